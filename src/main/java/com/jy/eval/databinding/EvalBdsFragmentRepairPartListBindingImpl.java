/*
 * Concrete binding for the part list layout. Setting the fragment sets bits in mDirtyFlags under
 * the instance lock and requests a rebind. So does a change to its partCount reported with the
 * all-properties id or the amount id. executeBindings then writes partCount as text into
 * selectedLossNumTv. A full invalidation, done once by the constructor, also gives partListView a
 * linear layout manager.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderPartFragment;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsFragmentRepairPartListBindingImpl extends EvalBdsFragmentRepairPartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root, selectedLossNumTv and partListView hold indexes 0 to 2 as bound views. The
        // id-only views below take 3 to 7, so mapBindings is given 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loss_name_tv, 3);
        sViewsWithIds.put(R.id.man_hour_line2, 4);
        sViewsWithIds.put(R.id.sum_tv, 5);
        sViewsWithIds.put(R.id.loss_total_price_tv, 6);
        sViewsWithIds.put(R.id.have_data_layout, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 means partCount changed, bit 2 means the fragment was set, and bit 4 means full
     * invalidation. The constructor replaces the initial all-ones value with 4.
     */
    private long mDirtyFlags = -1;

    public EvalBdsFragmentRepairPartListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EvalBdsFragmentRepairPartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 1 covers the single registration on partCount made in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[4]
                , (com.jy.eval.bds.order.view.SlideRecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partListView.setTag(null);
        this.selectedLossNumTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets both the layout manager and the count text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because bit 4 alone reruns every block in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids are rejected with false and leave the binding untouched.
        if (BR.repairOrderPartFragment == variableId) {
            setRepairOrderPartFragment((RepairOrderPartFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepairOrderPartFragment(@Nullable RepairOrderPartFragment RepairOrderPartFragment) {
        this.mRepairOrderPartFragment = RepairOrderPartFragment;
        synchronized (this) {
            // Bit 2 refreshes the count text on the next pass, but the layout manager is not set
            // again.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.repairOrderPartFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the registration made by updateRegistration(0, ...) on partCount.
            case 0:
                return onChangeRepairOrderPartFragmentAssPartAmount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRepairOrderPartFragmentAssPartAmount(ObservableInt AssPartAmount, int fieldId) {
        // The all-properties id or the amount property marks the text dirty (bit 1). Other
        // property ids on partCount are ignored.
        if (fieldId == BR._all || fieldId == BR.amount) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a flag raised while the pass runs
            // leads to another pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AssPartAmountGet = 0;
        com.jy.eval.bds.order.view.RepairOrderPartFragment fragment = mRepairOrderPartFragment;
        android.databinding.ObservableInt AssPartAmount = null;
        java.lang.String AssPartAmountString = null;

        if ((dirtyFlags & 7L) != 0) {


            if (fragment != null) {
                // read fragment.partCount
                AssPartAmount = fragment.partCount;
            }
            // Registering null when no fragment is bound drops the listener on any earlier
            // partCount.
            updateRegistration(0, AssPartAmount);


            // A missing fragment or partCount leaves the value at 0, which is shown as "0".
            if (AssPartAmount != null) {
                // read fragment.partCount.get()
                AssPartAmountGet = AssPartAmount.get();
            }


            // read String.valueOf(fragment.partCount.get())
            AssPartAmountString = java.lang.String.valueOf(AssPartAmountGet);
        }
        // Only bit 4 resets the layout manager. For example, a partCount change gives flags 1: 1 &
        // 4 = 0, so only the text block runs, because 1 & 7 = 1.
        if ((dirtyFlags & 4L) != 0) {

            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.partListView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.selectedLossNumTv, AssPartAmountString);
        }
    }

}
