/*
 * Binds the repair material list layout. The constructor maps the root and two id-marked views
 * into a three-slot array, hands the text view and the SlideRecyclerView to the superclass, and
 * calls invalidateAll. executeBindings acts only on the full-refresh bit 0x2, passing the list
 * view and LayoutManagers.linear() to ViewBindingAdter.setLayoutManager. That happens on the first
 * pass and after each later invalidateAll. The fragment variable is stored, but no binding here
 * reads it.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalBdsFragmentRepairMaterialListBindingImpl extends EvalBdsFragmentRepairMaterialListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout; slots 1 and 2 become the superclass's lossTotalPriceTv
        // and materialListView.
        sViewsWithIds.put(R.id.loss_total_price_tv, 1);
        sViewsWithIds.put(R.id.material_list_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsFragmentRepairMaterialListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the array length covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentRepairMaterialListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.jy.eval.bds.order.view.SlideRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 remains set; that bit is the one executeBindings tests.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.repairOrderMaterialFragment == variableId) {
            setRepairOrderMaterialFragment((com.jy.eval.bds.order.view.RepairOrderMaterialFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepairOrderMaterialFragment(@Nullable com.jy.eval.bds.order.view.RepairOrderMaterialFragment RepairOrderMaterialFragment) {
        // Only assigns the field: it sets no dirty bit, sends no notifyPropertyChanged and
        // requests no rebind. executeBindings reads nothing from it.
        this.mRepairOrderMaterialFragment = RepairOrderMaterialFragment;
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
            // The flags are copied and cleared under the lock, so a bit set during the work below
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs on the first pass after construction and after any invalidateAll, because those
            // are the only places 0x2 is set here.
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.materialListView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairOrderMaterialFragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
