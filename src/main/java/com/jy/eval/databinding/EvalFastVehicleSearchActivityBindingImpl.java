/*
 * Implements the vehicle search binding: it maps the inflated views into an array, keeps a bit set
 * of pending changes, and on rebind sets up the list's layout manager and the search button's
 * click listener. A click on searchTv arrives in _internalCallbackOnClick, which reads the
 * activity reference at that moment, so swapping the activity needs no rebind. invalidateAll and
 * setEvalVehicleSearchActivity each set a dirty bit under the object lock and request a rebind;
 * executeBindings takes and clears those bits under the same lock.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalFastVehicleSearchActivityBindingImpl extends EvalFastVehicleSearchActivityBinding implements ClickForwarder.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the array slot of each view that has an id but no binding tag; slots 0 to 2 are the
     * root, searchTv and recyclerview, which mapBindings finds through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.content_et, 4);
        sViewsWithIds.put(R.id.tip_tv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Bit 0x1 marks a changed activity variable and bit 0x2 a full invalidation; starting at -1
     * sets every bit before the constructor narrows it.
     */
    private long mDirtyFlags = -1L;
    public EvalFastVehicleSearchActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 5, matching the three tagged views plus the three ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvalFastVehicleSearchActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.jy.eval.corelib.view.ButtonTheme) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so the tags are
        // free once mapping is done.
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // Made once and kept for the life of the binding, so executeBindings attaches the same
        // listener on every full rebind.
        mCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so a pending 0x1 bit is dropped; that loses
                // nothing, since executeBindings acts only on 0x2.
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

    /**
     * Returns false for any variable id other than evalVehicleSearchActivity, which tells the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.evalVehicleSearchActivity == variableId) {
            setEvalVehicleSearchActivity((com.jy.eval.fasteval.vehicle.view.FastEvalVehicleSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalVehicleSearchActivity(@Nullable com.jy.eval.fasteval.vehicle.view.FastEvalVehicleSearchActivity EvalVehicleSearchActivity) {
        this.mEvalVehicleSearchActivity = EvalVehicleSearchActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalVehicleSearchActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // evalVehicleSearchActivity != null
        boolean evalVehicleSearchActivityJavaLangObjectNull = false;
        com.jy.eval.fasteval.vehicle.view.FastEvalVehicleSearchActivity evalVehicleSearchActivity = mEvalVehicleSearchActivity;



        // Clicks before an activity is set, or after it is set back to null, do nothing instead of
        // throwing; sourceId is not checked because only one click callback exists.
        evalVehicleSearchActivityJavaLangObjectNull = (evalVehicleSearchActivity) != (null);
        if (evalVehicleSearchActivityJavaLangObjectNull) {


            evalVehicleSearchActivity.onSearchClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them inside the lock means a setter that runs during
            // the rebind sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.jy.eval.fasteval.vehicle.view.FastEvalVehicleSearchActivity evalVehicleSearchActivity = mEvalVehicleSearchActivity;

        // Only a full invalidation installs the layout manager and listener; a change to the
        // activity alone (0x1) needs no view work here.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.recyclerview, com.jy.eval.corelib.adapter.LayoutManagers.linear());
            this.searchTv.setOnClickListener(mCallback);
        }
    }
}
