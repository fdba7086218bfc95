/*
 * Concrete binding for eval_vehicle_search_activity that turns the keyboard's search action into a
 * call to EvalVehicleSearchActivity.searchByInput. The constructor maps three views, creates one
 * EditorActionForwarder with source id 1 and calls invalidateAll. The first executeBindings then
 * attaches that listener to the text field and gives the result list a linear layout manager.
 * Editor actions come back through _internalCallbackOnEditorAction, which reads the activity as it
 * stands at that moment.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalVehicleSearchActivityBindingImpl extends EvalVehicleSearchActivityBinding implements callback.EditorActionForwarder.EditorActionCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the text field and slot 2 the list; mapBindings fills the
        // three-slot array in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_et, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback1;
    // Inverse Binding Event Handlers

    public EvalVehicleSearchActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalVehicleSearchActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.EditorActionForwarder(this, 1);
        // Runs after the forwarder exists, so the first full rebind has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes the next executeBindings do the full setup.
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
        if (BR.evalVehicleSearchActivity == variableId) {
            setEvalVehicleSearchActivity((com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings does work only for 0x2. Changing the
     * activity therefore leaves the listener and layout manager untouched; the editor callback
     * reads the new activity directly.
     */
    public void setEvalVehicleSearchActivity(@Nullable com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity EvalVehicleSearchActivity) {
        this.mEvalVehicleSearchActivity = EvalVehicleSearchActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalVehicleSearchActivity);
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
        // Takes a snapshot and clears it under the lock, so bits set during the rebind wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout manager is applied only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // Both steps need only the views, not the activity, so they depend on the full-rebind
            // bit alone.
            this.contentEt.setOnEditorActionListener(mCallback1);
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.recyclerview, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // evalVehicleSearchActivity
        com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity evalVehicleSearchActivity = mEvalVehicleSearchActivity;
        // evalVehicleSearchActivity != null
        boolean evalVehicleSearchActivityJavaLangObjectNull = false;
        // the keyboard's search key searches the typed name; other actions are left to the field
        if (callbackArg_1 != android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            // Returning false leaves any other action, such as IME_ACTION_DONE, for the text field
            // to handle itself.
            return false;
        }

        evalVehicleSearchActivityJavaLangObjectNull = (evalVehicleSearchActivity) != (null);
        if (evalVehicleSearchActivityJavaLangObjectNull) {


            evalVehicleSearchActivity.searchByInput();
        }
        // Returns true for every search action, even when no activity is set and no search ran.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalVehicleSearchActivity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
