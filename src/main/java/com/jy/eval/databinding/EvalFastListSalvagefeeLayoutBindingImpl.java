/*
 * Binds a salvage-fee layout: the shared salvage-fee total appears twice, as "¥"-prefixed text in
 * a TextView and as editable text in an EditText. Edits in the EditText flow back into that total
 * through a two-way listener. Setters and observable callbacks record what changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Whether the EditText is enabled depends on queryFlag and
 * requestType, and a click on the single-row group goes to the salvageFeeClick handler with the
 * current car model.
 */
package com.jy.eval.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.view.FastListSalvageFeeFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.SalvageFeeViewModel;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalFastListSalvagefeeLayoutBindingImpl extends EvalFastListSalvagefeeLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * No included layouts; sViewsWithIds gives binding-array slots 4 and 5 to the two views found
     * only by id, leaving slots 0 to 3 for the root and the three views whose tags the private
     * constructor clears.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loss_name_tv, 4);
        sViewsWithIds.put(R.id.sum_tv, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback336;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener salvagefeeUnitPriceEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way handler for the EditText's text: on each change it copies the typed text into
        // the static SalvageFeeViewModel.salvageFeeTotal and does nothing if that field is null.
        // Once executeBindings has registered the field, this write fires its change callback,
        // which sets bit 0x1 so both views are refreshed from the new total.
        @Override
        public void onChange() {
            // Inverse of salvageFeeVM.salvageFeeTotal.get()
            //         is salvageFeeVM.salvageFeeTotal.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(salvagefeeUnitPriceEt);
            // salvageFeeVM
            SalvageFeeViewModel salvageFeeVM = mSalvageFeeVM;
            // salvageFeeVM.salvageFeeTotal (a static field)
            ObservableField<String> salvageFeeVMSalvageFeeTotal = null;
            // salvageFeeVM.salvageFeeTotal != null
            boolean salvageFeeVMSalvageFeeTotalJavaLangObjectNull = false;



            // Because the target is class-level, every binding that reads
            // SalvageFeeViewModel.salvageFeeTotal sees the same edited value.
            salvageFeeVMSalvageFeeTotal = SalvageFeeViewModel.salvageFeeTotal;

            salvageFeeVMSalvageFeeTotalJavaLangObjectNull = (salvageFeeVMSalvageFeeTotal) != (null);
            if (salvageFeeVMSalvageFeeTotalJavaLangObjectNull) {


                salvageFeeVMSalvageFeeTotal.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Listeners

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a six-slot array (root, three tagged views, two id-only
     * views), which the private constructor then hands to the base class.
     */
    public EvalFastListSalvagefeeLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EvalFastListSalvagefeeLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observable slot 0 for salvageFeeTotal and slot 1 for
        // evalCarModel, matching the cases in onFieldChange; the array indices must match those
        // filled by mapBindings and sViewsWithIds.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // records this binding on root.
        this.lossTotalPriceTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.salvagefeeSingleVg.setTag(null);
        this.salvagefeeUnitPriceEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback336 = new ClickForwarder(this, 1);
        // Sets bit 0x100 so the first executeBindings updates every view, including the click
        // listener and text watcher that are attached only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every view update in executeBindings tests a mask that
            // includes 0x100, so this bit alone forces a full refresh.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or change callback until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a BR id to its typed setter and returns false for any other id; a null value for
        // queryFlag or isReback throws NullPointerException when the Boolean is unboxed.
        boolean variableSet = true;
        if (BR.salvageFeeClick == variableId) {
            setSalvageFeeClick((FastListSalvageFeeFragment.SalvageFeeActions) variable);
        } else if (BR.queryFlag == variableId) {
            setQueryFlag((Boolean) variable);
        } else if (BR.evalCarModel == variableId) {
            setEvalCarModel((EvalCarModel) variable);
        } else if (BR.isReback == variableId) {
            setIsReback((Boolean) variable);
        } else if (BR.salvageFeeVM == variableId) {
            setSalvageFeeVM((SalvageFeeViewModel) variable);
        } else if (BR.requestType == variableId) {
            setRequestType((String) variable);
        } else if (BR.evalConfig == variableId) {
            setEvalConfig((EvalConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSalvageFeeClick(@Nullable FastListSalvageFeeFragment.SalvageFeeActions SalvageFeeClick) {
        this.mSalvageFeeClick = SalvageFeeClick;
        synchronized (this) {
            // Bit 0x4 matches none of executeBindings' masks, so no view changes; the click
            // callback reads mSalvageFeeClick at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.salvageFeeClick);
        super.requestRebind();
    }

    @Override
    public void setQueryFlag(boolean QueryFlag) {
        this.mQueryFlag = QueryFlag;
        synchronized (this) {
            // Bit 0x8 lies in mask 0x148, which recomputes the EditText's enabled state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.queryFlag);
        super.requestRebind();
    }

    @Override
    public void setEvalCarModel(@Nullable EvalCarModel EvalCarModel) {
        // Registers the model as observable slot 1 so its whole-object notifications reach
        // onChangeEvalCarModel and set bit 0x2; no view update tests that bit, and the click
        // callback reads mEvalCarModel directly.
        updateRegistration(1, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }

    @Override
    public void setIsReback(boolean IsReback) {
        // Stores the flag without a dirty bit or rebind; executeBindings never reads mIsReback, so
        // no view depends on it.
        this.mIsReback = IsReback;

    }

    @Override
    public void setSalvageFeeVM(@Nullable SalvageFeeViewModel SalvageFeeVM) {
        this.mSalvageFeeVM = SalvageFeeVM;
        synchronized (this) {
            // Bit 0x20 matches no mask, because executeBindings reads the total from the static
            // field rather than through this instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.salvageFeeVM);
        super.requestRebind();
    }

    @Override
    public void setRequestType(@Nullable String RequestType) {
        this.mRequestType = RequestType;
        synchronized (this) {
            // Bit 0x40 lies in mask 0x148, so a new requestType re-evaluates the EditText's
            // enabled state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.requestType);
        super.requestRebind();
    }

    @Override
    public void setEvalConfig(@Nullable EvalConfig EvalConfig) {
        // Stored only, with no bit or rebind; no view update reads mEvalConfig.
        this.mEvalConfig = EvalConfig;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the salvage-fee total, 1 the car model; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSalvageFeeVMSalvageFeeTotal((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeEvalCarModel((EvalCarModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSalvageFeeVMSalvageFeeTotal(android.databinding.ObservableField<String> SalvageFeeVMSalvageFeeTotal, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a change reported under a single
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEvalCarModel(EvalCarModel EvalCarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so a change arriving while views are
        // updated sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // salvageFeeClick
        FastListSalvageFeeFragment.SalvageFeeActions salvageFeeClick = mSalvageFeeClick;
        // !queryFlag && !"003".equals(requestType)
        boolean salvagefeeUnitPriceEtEnabled = false;
        // queryFlag
        boolean queryFlag = mQueryFlag;
        // evalCarModel
        EvalCarModel evalCarModel = mEvalCarModel;
        // requestType
        String requestType = mRequestType;
        // salvageFeeVM.salvageFeeTotal.get()
        java.lang.String salvageFeeVMSalvageFeeTotalJavaLangObjectNullSalvageFeeVMSalvageFeeTotalGet = null;
        // "¥"+salvageFeeVM.salvageFeeTotal.get()
        java.lang.String StringformatRMBSalvageFeeVMSalvageFeeTotalGet = null;
        // !queryFlag
        boolean queryFlagNot = false;
        // salvageFeeVM.salvageFeeTotal
        ObservableField<String> salvageFeeVMSalvageFeeTotal = null;



        // Mask 0x148 covers invalidateAll, requestType and queryFlag; the local bit 0x400
        // (queryFlag false) or 0x200 (queryFlag true) records which branch applies below.
        if ((dirtyFlags & 0x148L) != 0) {
            // read !queryFlag
            queryFlagNot = !queryFlag;
            if ((dirtyFlags & 0x148L) != 0) {
                if (queryFlagNot) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x101 covers invalidateAll and a change to the total; the static field is re-read
        // and re-registered as slot 0 each time, so a replaced field instance is observed instead
        // of the old one.
        if ((dirtyFlags & 0x101L) != 0) {


            // salvageFeeTotal is a static field of the view model
            salvageFeeVMSalvageFeeTotal = SalvageFeeViewModel.salvageFeeTotal;

            updateRegistration(0, salvageFeeVMSalvageFeeTotal);


            // If the field is null the text stays null, so the TextView shows "¥null" and the
            // EditText gets null.
            if (salvageFeeVMSalvageFeeTotal != null) {
                // read salvageFeeVM.salvageFeeTotal.get()
                salvageFeeVMSalvageFeeTotalJavaLangObjectNullSalvageFeeVMSalvageFeeTotalGet = salvageFeeVMSalvageFeeTotal.get();
            }

            // read "¥"+salvageFeeVM.salvageFeeTotal.get()
            StringformatRMBSalvageFeeVMSalvageFeeTotalGet = "¥" + salvageFeeVMSalvageFeeTotalJavaLangObjectNullSalvageFeeVMSalvageFeeTotalGet;
        }
        // requestType matters only when queryFlag is false. Example: queryFlag false with
        // requestType "001" gives enabled true, and with "003" gives false.
        if ((dirtyFlags & 0x400L) != 0) {

            // read !"003".equals(requestType)
            salvagefeeUnitPriceEtEnabled = !"003".equals(requestType);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // When queryFlag is true the enabled value is forced to false whatever requestType
            // holds; the else branch's false is never applied, since setEnabled runs only under
            // the same mask.
            if (!queryFlagNot) {
                salvagefeeUnitPriceEtEnabled = false;
            }
        } else {
            salvagefeeUnitPriceEtEnabled = false;
        }

        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.lossTotalPriceTv, StringformatRMBSalvageFeeVMSalvageFeeTotalGet);
            TextViewBindingAdapter.setText(this.salvagefeeUnitPriceEt, salvageFeeVMSalvageFeeTotalJavaLangObjectNullSalvageFeeVMSalvageFeeTotalGet);
        }
        // Attached only when bit 0x100 is set, i.e. after invalidateAll, not on each data change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.salvagefeeSingleVg.setOnClickListener(mCallback336);
            TextViewBindingAdapter.setTextWatcher(this.salvagefeeUnitPriceEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, salvagefeeUnitPriceEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Example: queryFlag true gives a disabled EditText; queryFlag false with requestType
            // null also enables it, since "003".equals(null) is false.
            this.salvagefeeUnitPriceEt.setEnabled(salvagefeeUnitPriceEtEnabled);
        }
    }

    /**
     * ClickForwarder.ClickCallback entry reached through mCallback336; sourceId is not checked, as
     * this binding creates only one forwarder (id 1). With no handler set the click is dropped,
     * and the car model is passed as-is, null included.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // salvageFeeClick
        FastListSalvageFeeFragment.SalvageFeeActions salvageFeeClick = mSalvageFeeClick;
        // evalCarModel
        EvalCarModel evalCarModel = mEvalCarModel;
        // salvageFeeClick != null
        boolean salvageFeeClickJavaLangObjectNull = false;



        salvageFeeClickJavaLangObjectNull = (salvageFeeClick) != (null);
        if (salvageFeeClickJavaLangObjectNull) {


            salvageFeeClick.openDetailedList(evalCarModel);
        }
    }
}
