/*
 * Binds the repair layout by mapping the inflated views into the superclass fields and three
 * private views, and sends clicks on mboundView1, mboundView2 and mboundView3 to the bound
 * RepairFragment. The constructor builds three click listeners with ids 1 to 3. It then calls
 * invalidateAll, which sets the full-refresh bit and asks for a rebind, and the next
 * executeBindings attaches those listeners. _internalCallbackOnClick reads mFragment only when a
 * click arrives, so a fragment set or replaced after binding takes effect without reattaching any
 * listener.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;

@SuppressWarnings("unchecked")
public class EvalBdsFragmentRepairLayoutBindingImpl extends EvalBdsFragmentRepairLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 9 feed the superclass fields,
        // and slots 0 to 3 hold the root and the three private views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.eval_bds_repair_radio_group, 5);
        sViewsWithIds.put(R.id.repair_layout, 6);
        sViewsWithIds.put(R.id.repair_child_tree_rv, 7);
        sViewsWithIds.put(R.id.repair_list, 8);
        sViewsWithIds.put(R.id.custom_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback489;
    @Nullable
    private final android.view.View.OnClickListener mCallback490;
    @Nullable
    private final android.view.View.OnClickListener mCallback491;
    // Inverse Binding Event Handlers

    public EvalBdsFragmentRepairLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the length of the bindings array: slots 0 to 3 plus the six id-mapped slots, so
        // the largest index used, 9, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentRepairLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views have their tags cleared after mapping; the root is instead linked to this
        // binding by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback489 = new ClickForwarder(this, 1);
        mCallback490 = new ClickForwarder(this, 2);
        mCallback491 = new ClickForwarder(this, 3);
        // Runs after the three listeners exist, because the rebind it schedules is the pass that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x2, the full-refresh bit, is left set; that is
                // the bit executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. sIncludes is null, so there
            // are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.fragment leaves the binding unchanged and returns false.
        if (BR.fragment == variableId) {
            setFragment((com.jy.eval.bds.tree.view.RepairFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jy.eval.bds.tree.view.RepairFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on 0x2, so this rebind changes no view.
            // The new fragment is seen when a click handler reads mFragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            // The flags are copied and cleared under the same lock the setters take, so a bit set
            // while the views below update stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback489);
            this.mboundView2.setOnClickListener(mCallback490);
            this.mboundView3.setOnClickListener(mCallback491);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mboundView1. With a null fragment the click does nothing.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.jy.eval.bds.tree.view.RepairFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openSearchByType1();
                }
                break;
            }
            // Source 2 is mboundView2, and it calls the same method as source 1.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.jy.eval.bds.tree.view.RepairFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openSearchByType1();
                }
                break;
            }
            // Source 3 is mboundView3, the only source that calls openSearchByType2.
            case 3: {
                // localize variables for thread safety
                // fragment
                com.jy.eval.bds.tree.view.RepairFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openSearchByType2();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
