/*
 * Binds the outside-repair list screen: it sets a linear layout manager on the RecyclerView on
 * full rebinds and shows the view model's running total in lossTotalPriceTv with a "¥" prefix. The
 * total is an ObservableDouble that executeBindings registers in observable slot 1. A change to it
 * arrives through onFieldChange, sets dirty bit 0x2 and schedules another pass. Only
 * setOutsideRepairVM requests a rebind from its setter; the click handler, car model, config and
 * reback flag are stored, but no view in this binding reads them.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalFastListOutsideRepairLayoutBindingImpl extends EvalFastListOutsideRepairLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by resource id, and each value is that view's
     * slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loss_name_tv, 3);
        sViewsWithIds.put(R.id.selected_loss_num_tv, 4);
        sViewsWithIds.put(R.id.sum_tv, 5);
        sViewsWithIds.put(R.id.have_data_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 7 slots: 0 the root, 1 the total text, 2 the list, and 3 to 6 the id-only views above.
     */
    public EvalFastListOutsideRepairLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvalFastListOutsideRepairLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, 0 for the car model and 1 for the total price,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.listOutsideRepairRv.setTag(null);
        this.lossTotalPriceTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and is part of both masks executeBindings tests
                // (0x40 and 0x4a), so the layout manager setup and the total both run.
                mDirtyFlags = 0x40L;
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
        if (BR.outsideClick == variableId) {
            setOutsideClick((com.jy.eval.fasteval.fastlist.view.FastListOutsideRepairFragment.OutsideRepairClickHandler) variable);
        }
        else if (BR.outsideRepairVM == variableId) {
            setOutsideRepairVM((com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairViewModel) variable);
        }
        else if (BR.evalCarModel == variableId) {
            setEvalCarModel((com.jy.eval.table.model.EvalCarModel) variable);
        }
        else if (BR.isReback == variableId) {
            setIsReback((java.lang.Boolean) variable);
        }
        else if (BR.evalConfig == variableId) {
            setEvalConfig((com.jy.eval.table.model.EvalConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutsideClick(@Nullable com.jy.eval.fasteval.fastlist.view.FastListOutsideRepairFragment.OutsideRepairClickHandler OutsideClick) {
        this.mOutsideClick = OutsideClick;
    }
    /**
     * Bit 0x8 reruns the total block, which also moves the slot 1 registration from the old total
     * to the new view model's total.
     */
    @Override
    public void setOutsideRepairVM(@Nullable com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairViewModel OutsideRepairVM) {
        this.mOutsideRepairVM = OutsideRepairVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.outsideRepairVM);
        super.requestRebind();
    }
    @Override
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        this.mEvalCarModel = EvalCarModel;
    }
    @Override
    public void setIsReback(boolean IsReback) {
        this.mIsReback = IsReback;
    }
    @Override
    public void setEvalConfig(@Nullable com.jy.eval.table.model.EvalConfig EvalConfig) {
        this.mEvalConfig = EvalConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells the
        // binding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalCarModel((com.jy.eval.table.model.EvalCarModel) object, fieldId);
            case 1 :
                return onChangeOutsideRepairVMOuterPriceTotal((ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalCarModel(com.jy.eval.table.model.EvalCarModel EvalCarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change notification for the whole total (BR._all) sets 0x2, and other field ids are
     * ignored.
     */
    private boolean onChangeOutsideRepairVMOuterPriceTotal(ObservableDouble OutsideRepairVMOuterPriceTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairViewModel outsideRepairVM = mOutsideRepairVM;
        java.lang.String outsideRepairVMTotalPriceJavaLangStringOutsideRepairVMOuterPriceTotal = null;
        ObservableDouble outsideRepairVMOuterPriceTotal = null;

        // Mask 0x4a covers a full rebind (0x40), a new view model (0x8) and a changed total (0x2).
        if ((dirtyFlags & 0x4aL) != 0) {



                if (outsideRepairVM != null) {
                    outsideRepairVMOuterPriceTotal = outsideRepairVM.totalPrice;
                }
                // Registering a null total clears slot 1, so with no view model no total changes
                // are observed until one is set.
                updateRegistration(1, outsideRepairVMOuterPriceTotal);


                // read outsideRepairVM.totalPrice
                outsideRepairVMTotalPriceJavaLangStringOutsideRepairVMOuterPriceTotal = "¥" + ((outsideRepairVMOuterPriceTotal == null) ? 0 : outsideRepairVMOuterPriceTotal.get());
        }
        // The layout manager is set only on full rebinds, not when the total or the view model
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdter.setLayoutManager(this.listOutsideRepairRv, LayoutManagers.linear());
        }
        // Worked case: a total of 120.5 shows "¥120.5"; with no view model or no total, the
        // conditional widens the int 0 to a double and the text is "¥0.0".
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.lossTotalPriceTv, outsideRepairVMTotalPriceJavaLangStringOutsideRepairVMOuterPriceTotal);
        }
    }
    // dirty flag
    // 0x1 evalCarModel, 0x2 outsideRepairVM.totalPrice, 0x8 outsideRepairVM, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
