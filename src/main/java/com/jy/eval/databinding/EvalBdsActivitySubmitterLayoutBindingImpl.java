/*
 * Binds the submitter screen layout to a SubmitterActivity by taking the root RelativeLayout, the
 * publicPool LinearLayout, a SearchBarView and a RecyclerView out of a slot array, and wiring one
 * click listener. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and applies only the
 * work they mark. A click on publicPool arrives in _internalCallbackOnClick, which calls
 * finishWithResult on the current activity when one is set.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalBdsActivitySubmitterLayoutBindingImpl extends EvalBdsActivitySubmitterLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indices into the array built by mapBindings. Slots 2 and 3 line up with the
        // SearchBarView and RecyclerView casts in the private constructor, and slots 0 and 1 are
        // not listed in this map.
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.submitter_rv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback307;

    public EvalBdsActivitySubmitterLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, are filled from the view tree before the private constructor casts
        // them into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivitySubmitterLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.jy.eval.utils.SearchBarView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and publicPool views are cleared once the views are captured, and
        // setRootTag then associates root with this binding.
        this.mboundView0.setTag(null);
        this.publicPool.setTag(null);
        setRootTag(root);
        // listeners
        mCallback307 = new ClickForwarder(this, 1);
        // The listener object is built before this call because the first executeBindings, driven
        // by the 0x2 bit set here, attaches it to publicPool.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. Only 0x2 drives
                // any work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the submitterActivity id. Any other id changes nothing and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.submitterActivity == variableId) {
            setSubmitterActivity((com.jy.eval.bds.task.view.SubmitterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitterActivity(@Nullable com.jy.eval.bds.task.view.SubmitterActivity SubmitterActivity) {
        this.mSubmitterActivity = SubmitterActivity;
        synchronized(this) {
            // Setting 0x1 alone makes executeBindings do nothing visible, because the click
            // handler reads mSubmitterActivity at click time rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.submitterActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock, so a setter that runs during the
            // bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.task.view.SubmitterActivity submitterActivity = mSubmitterActivity;
        // Only the initial 0x2 pass attaches the listener, and a later activity change needs no
        // new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.publicPool.setOnClickListener(mCallback307);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jy.eval.bds.task.view.SubmitterActivity submitterActivity = mSubmitterActivity;
        // submitterActivity != null
        boolean submitterActivityJavaLangObjectNull = false;
        // The field is read once into a local. With no activity set, a click does nothing.
        submitterActivityJavaLangObjectNull = (submitterActivity) != (null);
        if (submitterActivityJavaLangObjectNull) {
            submitterActivity.finishWithResult();
        }
    }
    // dirty flags: 0x1L submitterActivity, 0x2L initial listener binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
