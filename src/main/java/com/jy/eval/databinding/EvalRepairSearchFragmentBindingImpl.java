/*
 * Binds the repair search layout. It sets up a linear RecyclerView and routes taps on the search
 * text to the searchBtnClick listener. The constructor maps four views, creates a ClickForwarder
 * that calls back into this class, and invalidates the binding. The first executeBindings then
 * installs the layout manager and attaches the forwarder. The listener is read only when a tap
 * arrives, so setting it needs no view update. A tap calls searchRepair() on whatever listener is
 * current at that moment, and does nothing while the listener is null.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalRepairSearchFragmentBindingImpl extends EvalRepairSearchFragmentBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // content_et has an id but no binding tag, so it goes to slot 3; slots 0 to 2 hold the
        // tagged root, the TextViewTheme and the RecyclerView.
        sViewsWithIds.put(R.id.content_et, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public EvalRepairSearchFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalRepairSearchFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jy.eval.iflylib.EditTextWithIfly) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repairSearchRv.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit for bindings that depend on no variable; the 0x1L listener bit
                // is not needed for them.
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
        // searchBtnClick is the only variable; any other id returns false.
        if (BR.searchBtnClick == variableId) {
            // The cast throws ClassCastException if the value is not an ItemClickListener.
            setSearchBtnClick((com.jy.eval.business.repair.view.EvalRepairSearchFragment.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBtnClick(@Nullable com.jy.eval.business.repair.view.EvalRepairSearchFragment.ItemClickListener SearchBtnClick) {
        this.mSearchBtnClick = SearchBtnClick;
        synchronized(this) {
            // executeBindings tests only 0x2L, so this bit refreshes no view; it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchBtnClick);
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
            // The flags are read and reset under the lock, so changes made during the pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchBtnClick
        com.jy.eval.business.repair.view.EvalRepairSearchFragment.ItemClickListener searchBtnClick = mSearchBtnClick;

        // This branch runs only after an invalidate, including the one in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

                com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.repairSearchRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
            // The forwarder is attached instead of the listener itself, so a listener replaced
            // later takes effect on the next tap without a rebind.
            this.searchTv.setOnClickListener(mCallback132);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchBtnClick
        com.jy.eval.business.repair.view.EvalRepairSearchFragment.ItemClickListener searchBtnClick = mSearchBtnClick;
        // searchBtnClick != null
        boolean searchBtnClickJavaLangObjectNull = false;



        // The field is copied to a local before this check, so a tap while no listener is set is
        // ignored.
        searchBtnClickJavaLangObjectNull = (searchBtnClick) != (null);
        if (searchBtnClickJavaLangObjectNull) {


            searchBtnClick.searchRepair();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBtnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
