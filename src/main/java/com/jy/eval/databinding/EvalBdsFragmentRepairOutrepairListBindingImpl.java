/*
 * Concrete binding for the out-repair list layout. The constructor resolves views through
 * mapBindings, creates a click listener and schedules a first pass. Setting the fragment, or a
 * change in its totalNum, raises bits in mDirtyFlags, and executeBindings consumes those bits to
 * show totalNum as text in selectedLossNumTv. A click on lowCarbonProgress calls
 * showLowCarbonProgressTip on the bound fragment when one is set. mDirtyFlags is shared by the
 * setter, the change callback and the binding pass, and it is only touched under the instance
 * lock.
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
import com.jy.eval.bds.order.view.RepairOrderOutRepairFragment;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsFragmentRepairOutrepairListBindingImpl extends EvalBdsFragmentRepairOutrepairListBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes for views found by id only. Indexes 0 to 3 are taken by the root and by the tagged
     * views that carry bindings, so the array passed to mapBindings needs 10 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.man_hour_line, 4);
        sViewsWithIds.put(R.id.loss_name_tv, 5);
        sViewsWithIds.put(R.id.man_hour_line2, 6);
        sViewsWithIds.put(R.id.sum_tv, 7);
        sViewsWithIds.put(R.id.loss_total_price_tv, 8);
        sViewsWithIds.put(R.id.have_data_layout, 9);
    }

    /**
     * Built with this binding as its callback and source id 1, and attached to lowCarbonProgress
     * on the first full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback271;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 means totalNum changed, bit 2 means the fragment variable was set, and bit 4 means
     * everything is invalid. The field starts with all bits set, and the constructor then replaces
     * that with 4.
     */
    private long mDirtyFlags = -1;

    public EvalBdsFragmentRepairOutrepairListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EvalBdsFragmentRepairOutrepairListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, serves the registration on the fragment's totalNum. The
        // casts follow the base constructor's parameter order.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                , (com.jy.eval.bds.order.view.SlideRecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        // The layout tags only served mapBindings to locate these views and are cleared once the
        // views are resolved.
        this.lowCarbonProgress.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outrepairListView.setTag(null);
        this.selectedLossNumTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback271 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because bit 4 alone makes executeBindings
            // redo every block, so the lower bits need not be kept.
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
        if (BR.repairOrderOutRepairFragment == variableId) {
            setRepairOrderOutRepairFragment((RepairOrderOutRepairFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepairOrderOutRepairFragment(@Nullable RepairOrderOutRepairFragment RepairOrderOutRepairFragment) {
        this.mRepairOrderOutRepairFragment = RepairOrderOutRepairFragment;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.repairOrderOutRepairFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRepairOrderOutRepairFragmentAssLowCarbonAmount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRepairOrderOutRepairFragmentAssLowCarbonAmount(ObservableInt AssLowCarbonAmount, int fieldId) {
        // Only the all-fields notification marks the text dirty (bit 1). Returning true asks for a rebind.
        if (fieldId == BR._all) {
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
            // Reading and clearing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AssLowCarbonAmountGet = 0;
        com.jy.eval.bds.order.view.RepairOrderOutRepairFragment fragment = mRepairOrderOutRepairFragment;
        android.databinding.ObservableInt AssLowCarbonAmount = null;
        java.lang.String AssLowCarbonAmountString = null;

        // 7 covers all three bits. For example, a new fragment gives flags 2, and 2 & 7 = 2, so
        // the text is recomputed; 2 & 4 = 0, so the listener block is skipped.
        if ((dirtyFlags & 7L) != 0) {


            if (fragment != null) {
                // read fragment.totalNum
                AssLowCarbonAmount = fragment.totalNum;
            }
            // Passing null when no fragment is set drops the registration on any earlier totalNum.
            // With a fragment set, changes on its totalNum reach onFieldChange through slot 0.
            updateRegistration(0, AssLowCarbonAmount);


            // With no fragment or no totalNum, the count stays 0, so the text reads "0".
            if (AssLowCarbonAmount != null) {
                // read fragment.totalNum.get()
                AssLowCarbonAmountGet = AssLowCarbonAmount.get();
            }


            // read String.valueOf(fragment.totalNum.get())
            AssLowCarbonAmountString = java.lang.String.valueOf(AssLowCarbonAmountGet);
        }
        // Only a full invalidation sets the click listener and the linear layout manager, since
        // neither depends on the fragment.
        if ((dirtyFlags & 4L) != 0) {

            this.lowCarbonProgress.setOnClickListener(mCallback271);
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.outrepairListView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.selectedLossNumTv, AssLowCarbonAmountString);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jy.eval.bds.order.view.RepairOrderOutRepairFragment fragment = mRepairOrderOutRepairFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // With no fragment bound, the click does nothing; sourceId and the clicked view are not
        // consulted.
        fragmentJavaLangObjectNull = (fragment != null);
        if (fragmentJavaLangObjectNull) {


            fragment.showLowCarbonProgressTip();
        }
    }

}
