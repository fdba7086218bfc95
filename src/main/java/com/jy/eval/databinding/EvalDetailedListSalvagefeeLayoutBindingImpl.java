/*
 * Binds a salvage-fee list row to its view model, config and click handler, and keeps two edit
 * boxes in two-way sync with static observable text fields of SalvageFeeViewModel. Setters and
 * observable-change callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, then updates only the views whose masks intersect them.
 * User edits flow back through the two InverseBindingListener fields, which write the edited text
 * into the same observables; their change notifications then mark bit 0x1 or 0x2 for the next
 * pass. Clicks on the row container go through one forwarder into _internalCallbackOnClick, which
 * reads the current click handler and car model at click time.
 */
package com.jy.eval.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.viewmodel.SalvageFeeViewModel;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalDetailedListSalvagefeeLayoutBindingImpl extends EvalDetailedListSalvagefeeLayoutBinding implements callback.ClickForwarder.ClickCallback {

    /**
     * No included layouts. sViewsWithIds maps view ids to slots 6 to 8 of the bindings array built
     * by mapBindings, while slots 0 to 5 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_single_data_layout, 6);
        sViewsWithIds.put(R.id.check_box, 7);
        sViewsWithIds.put(R.id.adjust_loss_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    // Inverse Binding Event Handlers
    private InverseBindingListener evalAdjustLossSumPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SalvageFeeVM.adjustLossText
            //         is SalvageFeeVM.adjustLossText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(evalAdjustLossSumPriceEt);
            // SalvageFeeVM
            com.jy.eval.business.detailedlist.viewmodel.SalvageFeeViewModel SalvageFeeVM = mSalvageFeeVM;
            // SalvageFeeVM.adjustLossText != null
            boolean SalvageFeeVMAdjustLossTextJavaLangObjectNull = false;
            // SalvageFeeVM.adjustLossText
            android.databinding.ObservableField<java.lang.String> SalvageFeeVMAdjustLossText = null;
            // Reads the static field rather than the bound mSalvageFeeVM instance, so the edit
            // lands in the observable that every binding of this layout reads.
            SalvageFeeVMAdjustLossText = SalvageFeeViewModel.adjustLossText;

            SalvageFeeVMAdjustLossTextJavaLangObjectNull = (SalvageFeeVMAdjustLossText) != (null);
            if (SalvageFeeVMAdjustLossTextJavaLangObjectNull) {
                // Setting the observable notifies its listeners; this binding registered it as
                // local field 1, so onFieldChange marks bit 0x2 and the next pass writes the text
                // back into the box.
                SalvageFeeVMAdjustLossText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse listener for salvagefeeUnitPriceEt: copies the box's text into the static
     * SalvageFeeViewModel.salvSumText, which also feeds the total-price label, so typing a value
     * updates that label on the next pass through bit 0x1.
     */
    private InverseBindingListener salvagefeeUnitPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SalvageFeeVM.salvSumText
            //         is SalvageFeeVM.salvSumText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(salvagefeeUnitPriceEt);
            // SalvageFeeVM
            com.jy.eval.business.detailedlist.viewmodel.SalvageFeeViewModel SalvageFeeVM = mSalvageFeeVM;
            // SalvageFeeVM.salvSumText != null
            boolean SalvageFeeVMSalvSumTextJavaLangObjectNull = false;
            // SalvageFeeVM.salvSumText
            android.databinding.ObservableField<java.lang.String> SalvageFeeVMSalvSumText = null;
            SalvageFeeVMSalvSumText = SalvageFeeViewModel.salvSumText;

            SalvageFeeVMSalvSumTextJavaLangObjectNull = (SalvageFeeVMSalvSumText) != (null);
            if (SalvageFeeVMSalvSumTextJavaLangObjectNull) {
                SalvageFeeVMSalvSumText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mapBindings walks the inflated root and fills a 9-slot array (indices 0 to 8) that the
     * private constructor unpacks by index.
     */
    public EvalDetailedListSalvagefeeLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvalDetailedListSalvagefeeLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the tags that located these views during mapping, then tags the root so the
        // binding can be found from it.
        this.evalAdjustLossSumPriceEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.salvagefeeSingleTotalPrice.setTag(null);
        this.salvagefeeSingleVg.setTag(null);
        this.salvagefeeUnitPriceEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new callback.ClickForwarder(this, 1);
        // Marks a full pass so listeners and all view values are applied by the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings (0x290, 0x201, 0x202,
                // 0x300) and alone gates the watcher and click-listener setup, so assigning it
                // forces a complete rebind.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value held until the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.salvageFeeClick == variableId) {
            setSalvageFeeClick((com.jy.eval.business.detailedlist.view.ListSalvageFeeFragment.ListSalvageFeeClick) variable);
        }
        else if (BR.queryFlag == variableId) {
            setQueryFlag((java.lang.Boolean) variable);
        }
        else if (BR.evalCarModel == variableId) {
            setEvalCarModel((com.jy.eval.table.model.EvalCarModel) variable);
        }
        else if (BR.isReback == variableId) {
            setIsReback((java.lang.Boolean) variable);
        }
        else if (BR.salvageFeeVM == variableId) {
            setSalvageFeeVM((com.jy.eval.business.detailedlist.viewmodel.SalvageFeeViewModel) variable);
        }
        else if (BR.requestType == variableId) {
            setRequestType((java.lang.String) variable);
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
    public void setSalvageFeeClick(@Nullable com.jy.eval.business.detailedlist.view.ListSalvageFeeFragment.ListSalvageFeeClick SalvageFeeClick) {
        this.mSalvageFeeClick = SalvageFeeClick;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings; the handler is read when a click arrives,
            // so recording it is enough.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.salvageFeeClick);
        super.requestRebind();
    }
    @Override
    public void setQueryFlag(boolean QueryFlag) {
        this.mQueryFlag = QueryFlag;
        synchronized(this) {
            // Bit 0x10 is in mask 0x290, which recomputes whether the unit-price box is enabled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.queryFlag);
        super.requestRebind();
    }
    @Override
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        // Registers the model as observable local field 2, replacing any earlier registration, so
        // its change events reach onChangeEvalCarModel.
        updateRegistration(2, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }
    @Override
    public void setIsReback(boolean IsReback) {
        // Only stores the flag; executeBindings never reads mIsReback, so no dirty bit or rebind
        // is requested.
        this.mIsReback = IsReback;
    }
    @Override
    public void setSalvageFeeVM(@Nullable com.jy.eval.business.detailedlist.viewmodel.SalvageFeeViewModel SalvageFeeVM) {
        this.mSalvageFeeVM = SalvageFeeVM;
        synchronized(this) {
            // Bit 0x40 is in no mask of executeBindings, which reads the view model's static
            // fields rather than this instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.salvageFeeVM);
        super.requestRebind();
    }
    @Override
    public void setRequestType(@Nullable java.lang.String RequestType) {
        this.mRequestType = RequestType;
        synchronized(this) {
            // Bit 0x80 is in mask 0x290 because the enabled state of the unit-price box depends on
            // requestType.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.requestType);
        super.requestRebind();
    }
    @Override
    public void setEvalConfig(@Nullable com.jy.eval.table.model.EvalConfig EvalConfig) {
        this.mEvalConfig = EvalConfig;
        synchronized(this) {
            // Bit 0x100 is in mask 0x300, which recomputes the visibility of mboundView1.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.evalConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is salvSumText, 1 is
        // adjustLossText and 2 is the car model.
        switch (localFieldId) {
            case 0 :
                return onChangeSalvageFeeVMSalvageFeeTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSalvageFeeVMEvalAdjustLossSumOb((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEvalCarModel((com.jy.eval.table.model.EvalCarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalvageFeeVMSalvageFeeTotal(android.databinding.ObservableField<java.lang.String> SalvageFeeVMSalvageFeeTotal, int fieldId) {
        // Only whole-object notifications (BR._all, the id ObservableField.set reports) mark the
        // field dirty; a single-property change returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalvageFeeVMEvalAdjustLossSumOb(android.databinding.ObservableField<java.lang.String> SalvageFeeVMEvalAdjustLossSumOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvalCarModel(com.jy.eval.table.model.EvalCarModel EvalCarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is not tested in executeBindings, so a model change schedules a pass
                    // that updates no view; the click path reads mEvalCarModel directly.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter calls made while views are being
            // updated mark a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.business.detailedlist.view.ListSalvageFeeFragment.ListSalvageFeeClick salvageFeeClick = mSalvageFeeClick;
        boolean queryFlag = mQueryFlag;
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        java.lang.String requestType = mRequestType;
        com.jy.eval.table.model.EvalConfig evalConfig = mEvalConfig;
        boolean queryFlagNot = false;
        java.lang.String salvSumText = null;
        java.lang.String salvageFeeTotalText = null;
        java.lang.String evalAdjustLossPriceText = null;
        int salvSumSelfVisibility = 0;

        // Branch bits: 0x2000 records that queryFlag is false, 0x1000 that it is true. With
        // queryFlag false and requestType "003", 0x2000 is set, requestTypeNotEquals003 is false
        // and the unit-price box is disabled; with "001" it would be enabled; with queryFlag true
        // it is disabled whatever requestType holds.
        if ((dirtyFlags & 0x290L) != 0) {

                // read !queryFlag
                queryFlagNot = !queryFlag;
            if((dirtyFlags & 0x290L) != 0) {
                if(queryFlagNot) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Runs on a full pass or when salvSumText fired; re-reads and re-registers it as field 0,
        // and the same text fills both the total label (after the eval_total string resource) and
        // the unit-price box.
        if ((dirtyFlags & 0x201L) != 0) {

                // read SalvageFeeViewModel.salvSumText
                android.databinding.ObservableField<java.lang.String> salvageFeeVMSalvageFeeTotal = SalvageFeeViewModel.salvSumText;
                updateRegistration(0, salvageFeeVMSalvageFeeTotal);

                if (salvageFeeVMSalvageFeeTotal != null) {
                        // read salvageFeeVM.salvSumText.get()
                        salvSumText = salvageFeeVMSalvageFeeTotal.get();
                }

                // read @string/eval_total + salvageFeeVM.salvSumText.get()
                salvageFeeTotalText = salvagefeeSingleTotalPrice.getResources().getString(R.string.eval_total) + salvSumText;
        }
        if ((dirtyFlags & 0x202L) != 0) {

                // read SalvageFeeViewModel.adjustLossText
                android.databinding.ObservableField<java.lang.String> salvageFeeVMEvalAdjustLossSumOb = SalvageFeeViewModel.adjustLossText;
                // Re-registering keeps the listener on the current static observable, so later set
                // calls, including those from the inverse listener, mark bit 0x2.
                updateRegistration(1, salvageFeeVMEvalAdjustLossSumOb);

                if (salvageFeeVMEvalAdjustLossSumOb != null) {
                        // read salvageFeeVM.adjustLossText.get()
                        evalAdjustLossPriceText = salvageFeeVMEvalAdjustLossSumOb.get();
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // read "1".equals(evalConfig.salvSumSelfFlag)
                boolean stringSalvSumSelfFlagEqualsOne = "1".equals(evalConfig != null ? evalConfig.getSalvSumSelfFlag() : null);
            if((dirtyFlags & 0x300L) != 0) {
                if(stringSalvSumSelfFlagEqualsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read "1".equals(evalConfig.salvSumSelfFlag) ? View.VISIBLE : View.GONE
                salvSumSelfVisibility = stringSalvSumSelfFlagEqualsOne ? 0 : 8;
        }
        // read !"003".equals(requestType)
        boolean requestTypeNotEquals003 = ((dirtyFlags & 0x2000L) != 0) ? !"003".equals(requestType) : false;
        // read !queryFlag ? !"003".equals(requestType) : false
        boolean unitPriceEnabled = ((dirtyFlags & 0x290L) != 0) ? ((queryFlagNot) ? (requestTypeNotEquals003) : (false)) : false;
        // batch finished
        if ((dirtyFlags & 0x202L) != 0) {
                TextViewBindingAdapter.setText(this.evalAdjustLossSumPriceEt, evalAdjustLossPriceText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Watchers and the row click listener are attached only on a full pass (bit
                // 0x200), so each view gets them once per invalidateAll rather than on every value
                // change.
                TextViewBindingAdapter.setTextWatcher(this.evalAdjustLossSumPriceEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, evalAdjustLossSumPriceEtandroidTextAttrChanged);
                this.salvagefeeSingleVg.setOnClickListener(mCallback153);
                TextViewBindingAdapter.setTextWatcher(this.salvagefeeUnitPriceEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, salvagefeeUnitPriceEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                this.mboundView1.setVisibility(salvSumSelfVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {
                TextViewBindingAdapter.setText(this.salvagefeeSingleTotalPrice, salvageFeeTotalText);
                TextViewBindingAdapter.setText(this.salvagefeeUnitPriceEt, salvSumText);
        }
        if ((dirtyFlags & 0x290L) != 0) {
                // Enabled only when queryFlag is false and requestType is not "003", as traced at
                // the branch bits above.
                this.salvagefeeUnitPriceEt.setEnabled(unitPriceEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // salvageFeeClick
        com.jy.eval.business.detailedlist.view.ListSalvageFeeFragment.ListSalvageFeeClick salvageFeeClick = mSalvageFeeClick;
        // evalCarModel
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        // salvageFeeClick.singleDataItemClick(evalCarModel)
        if (salvageFeeClick != null) {
            // Both fields are read at click time, so the latest handler and car model apply
            // without a rebind; a null handler makes the click do nothing, while a null car model
            // is passed through.
            salvageFeeClick.singleDataItemClick(evalCarModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
