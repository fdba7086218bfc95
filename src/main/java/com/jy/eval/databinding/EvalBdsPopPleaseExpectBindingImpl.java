/*
 * Hooks a TextView in the please-expect layout to the bindable EvalActionListener. The class
 * passes itself and source id 1 to a ClickForwarder, sets that object as the text view's click
 * listener, and implements _internalCallbackOnClick, which calls onCancel on the listener current
 * at click time. Dirty bit 0x1 marks a new listener and 0x2 marks a full invalidation.
 * executeBindings attaches the click listener only when 0x2 is set, because the callback reads
 * mOnClick on each click and needs no rebinding when only the listener changes.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;

@SuppressWarnings("unchecked")
public class EvalBdsPopPleaseExpectBindingImpl extends EvalBdsPopPleaseExpectBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback487;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsPopPleaseExpectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 sizes the array for the root LinearLayout at index 0 and the TextView at index
        // 1; sViewsWithIds is null, so neither is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsPopPleaseExpectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback487 = new ClickForwarder(this, 1);
        // Runs after mCallback487 is assigned, so the first binding pass has a non-null listener
        // to attach to the text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, and that is the bit executeBindings tests before calling
                // setOnClickListener; setting 0x1 alone never reattaches the listener.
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
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            // The cast throws ClassCastException if an object other than an EvalActionListener
            // arrives under BR.onClick.
            setOnClick((app.callback.list.EvalActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable app.callback.list.EvalActionListener OnClick) {
        // The field is stored before bit 0x1 is raised, so any pass that sees the bit also sees
        // the new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that onClick changed, and the rebind is then
        // requested on the base.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together under the lock; a bit set after this point is
            // left for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback487);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        app.callback.list.EvalActionListener onClick = mOnClick;



        // The test uses the local copy of mOnClick, so a setOnClick(null) arriving after the copy
        // cannot turn the call into a NullPointerException; with no listener the click does
        // nothing.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            // The listener always receives onCancel, whatever sourceId is; this layout wires only
            // one clickable view.
            onClick.onCancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
