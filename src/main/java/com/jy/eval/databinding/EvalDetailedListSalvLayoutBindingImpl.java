/*
 * Binds the salvage list layout to its data. It pushes values from the view model, car model,
 * config and isReback flag into a checkbox, a RecyclerView, two price texts and two batch-action
 * buttons, and sends clicks on three of those views to a ListSalvClick handler. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock, recomputes only the expressions whose inputs are marked,
 * and writes only to the affected views. Three observable fields of the view model and the car
 * model itself are watched through local field ids 0 to 3.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListSalvFragment;
import com.jy.eval.business.detailedlist.viewmodel.SalvListViewModel;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalDetailedListSalvLayoutBindingImpl extends EvalDetailedListSalvLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * This layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression that are still exposed on the binding get fixed slots 7
        // to 13 in the 14-entry bindings array. Slots 0 to 6 hold the views with bound
        // expressions, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_salv_layout, 7);
        sViewsWithIds.put(R.id.eval_textview, 8);
        sViewsWithIds.put(R.id.list_salv_count_tv, 9);
        sViewsWithIds.put(R.id.list_appr_salv_price_layout, 10);
        sViewsWithIds.put(R.id.list_salv_add_tv, 11);
        sViewsWithIds.put(R.id.list_no_data_layout, 12);
        sViewsWithIds.put(R.id.list_no_salv_add_tv, 13);
    }

    /**
     * The three click listeners are created once in the constructor and attached only during a
     * full rebind. Each one forwards to _internalCallbackOnClick with its own id.
     */
    private
    @Nullable
    final View.OnClickListener mCallbackAgreeAppr;
    private
    @Nullable
    final View.OnClickListener mCallbackSelectInsure;
    // views
    private
    @NonNull
    final LinearLayout mboundView0;
    private
    @Nullable
    final View.OnClickListener mCallbackAllSelected;
    // variables
    private long mDirtyFlags = -1L;

    public EvalDetailedListSalvLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private EvalDetailedListSalvLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.jy.eval.corelib.view.TextViewTheme) bindings[13]
                , (com.jy.eval.corelib.view.TextViewTheme) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.evalSalvAgreeApprTv.setTag(null);
        this.evalSalvInsureBatchTv.setTag(null);
        this.listApprRepairPriceTv.setTag(null);
        this.listSalvRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.salvCheckBox.setTag(null);
        this.salvTotalPrice.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallbackAgreeAppr = new ClickForwarder(this, 2);
        mCallbackSelectInsure = new ClickForwarder(this, 3);
        mCallbackAllSelected = new ClickForwarder(this, 1);
        // Schedules the first full bind. Until it runs, the views show their layout defaults.
        invalidateAll();
    }

    /**
     * Bit meanings: 0x1, 0x2 and 0x8 mark the view model's checked, salvPriceTotal and editable
     * fields; 0x4 marks the car model; 0x10 to 0x80 mark isReback, salvVM, evalConfig and
     * salvClick; 0x100 marks a full refresh. Every view mask in executeBindings includes 0x100, so
     * this bit alone redoes all bindings plus the one-time listener and layout-manager setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any dirty bit, including the full-refresh bit, counts as a pending pass. There are no
     * included bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable by its BR id and returns false, changing nothing, for ids this
     * layout does not declare. The isReback value is unboxed from Boolean, so it must not be null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.evalCarModel == variableId) {
            setEvalCarModel((EvalCarModel) variable);
        } else if (BR.isReback == variableId) {
            setIsReback((Boolean) variable);
        } else if (BR.salvVM == variableId) {
            setSalvVM((SalvListViewModel) variable);
        } else if (BR.evalConfig == variableId) {
            setEvalConfig((EvalConfig) variable);
        } else if (BR.salvClick == variableId) {
            setSalvClick((ListSalvFragment.ListSalvClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvalCarModel(@Nullable EvalCarModel EvalCarModel) {
        // Registering the model under local id 2 makes its change notifications arrive in
        // onFieldChange. The other setters skip this because their observables are registered
        // inside executeBindings.
        updateRegistration(2, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }

    /**
     * Each setter stores the value, marks its own bit and asks for a rebind. Several changes made
     * before the next frame are merged into one executeBindings pass.
     */
    @Override
    public void setIsReback(boolean isReback) {
        this.mIsReback = isReback;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isReback);
        super.requestRebind();
    }

    @Override
    public void setSalvVM(@Nullable SalvListViewModel salvVM) {
        this.mSalvVM = salvVM;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.salvVM);
        super.requestRebind();
    }

    @Override
    public void setEvalConfig(@Nullable EvalConfig evalConfig) {
        this.mEvalConfig = evalConfig;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.evalConfig);
        super.requestRebind();
    }

    @Override
    public void setSalvClick(@Nullable ListSalvFragment.ListSalvClick salvClick) {
        // The click handler is looked up when a click arrives, so replacing it takes effect with
        // no view update; no view mask tests bit 0x80.
        this.mSalvClick = salvClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.salvClick);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by its local id. It returns true only when a
     * bit was marked, which tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSalvVMChecked((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSalvVMSalvPriceTotal((ObservableDouble) object, fieldId);
            case 2:
                return onChangeEvalCarModel((EvalCarModel) object, fieldId);
            case 3:
                return onChangeSalvVMEditable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSalvVMChecked(ObservableBoolean SalvVMChecked, int fieldId) {
        // Only whole-object notifications (BR._all, which an ObservableBoolean sends on set) mark
        // the field dirty; a specific property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSalvVMSalvPriceTotal(ObservableDouble salvVMSalvPriceTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEvalCarModel(EvalCarModel EvalCarModel, int fieldId) {
        // For the car model, a notification naming a single property returns false and causes no
        // rebind. Only a whole-object change refreshes the sum text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSalvVMEditable(ObservableBoolean SalvVMEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only what the snapshot of dirty bits requires, then writes to the views in a
     * separate pass once all values are known.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that lands while binding
            // runs sets a fresh bit. That bit triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        boolean isReback = mIsReback;
        double salvVMSalvPriceTotalGet = 0.0;
        java.lang.String stringValueOfApprSalvSum = null;
        java.lang.String eval = null;
        boolean salvVMCheckedGet = false;
        com.jy.eval.business.detailedlist.viewmodel.SalvListViewModel salvVM = mSalvVM;
        com.jy.eval.table.model.EvalConfig evalConfig = mEvalConfig;
        com.jy.eval.business.detailedlist.view.ListSalvFragment.ListSalvClick salvClick = mSalvClick;
        android.databinding.ObservableBoolean salvVMEditable = null;
        boolean salvVMEditableGet = false;
        boolean javaLangStringEvalConfigGetInsuranceModeEquals0 = false;
        android.databinding.ObservableBoolean salvVMChecked = null;
        int salvVMEditableViewVISIBLEViewGONE = 0;

        int insuranceModeEquals0ViewVISIBLEViewGONE = 0;
        int isRebackViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableDouble salvVMSalvPriceTotal = null;

        // Builds the approved salvage sum text, prefixed with the yen sign. It is rebuilt only
        // when the car model changes or on a full refresh.
        if ((dirtyFlags & 0x104L) != 0) {
            // read com.jy.eval.table.model.EvalCarModel.apprSalvSum
            stringValueOfApprSalvSum = "¥" + String.valueOf(evalCarModel != null ? evalCarModel.getApprSalvSum() : null);
        }
        // 0x17b joins every bit that feeds a view-model-based expression. A change to only the car
        // model (0x4) or the click handler (0x80) skips this block.
        if ((dirtyFlags & 0x17bL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                if (salvVM != null) {
                    // read com.jy.eval.business.detailedlist.viewmodel.SalvListViewModel.checked
                    salvVMChecked = salvVM.checked;
                }
                // Points observation slot 0 at the current view model's checked field. With a null
                // view model the old registration is dropped, so a replaced view model stops
                // driving the checkbox.
                updateRegistration(0, salvVMChecked);


                if (salvVMChecked != null) {
                    // read com.jy.eval.business.detailedlist.viewmodel.SalvListViewModel.checked.get()
                    salvVMCheckedGet = salvVMChecked.get();
                }

                if ((dirtyFlags & 0x121L) != 0) {

                    if (salvVMCheckedGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Builds the total price text: the eval_total string followed by the double. For
            // example, a total of 1500.0 appends "1500.0"; with no view model or field, the
            // default 0.0 is appended.
            if ((dirtyFlags & 0x122L) != 0) {

                if (salvVM != null) {
                    // read com.jy.eval.business.detailedlist.viewmodel.SalvListViewModel.salvPriceTotal
                    salvVMSalvPriceTotal = salvVM.salvPriceTotal;
                }
                updateRegistration(1, salvVMSalvPriceTotal);


                if (salvVMSalvPriceTotal != null) {
                    // read com.jy.eval.business.detailedlist.viewmodel.SalvListViewModel.salvPriceTotal.get()
                    salvVMSalvPriceTotalGet = salvVMSalvPriceTotal.get();
                }


                // read @string/eval_total + salvVM.salvPriceTotal.get()
                eval = salvTotalPrice.getResources().getString(R.string.eval_total) + salvVMSalvPriceTotalGet;
            }
            // 0x178 is the union of the three editable-based masks below (0x128, 0x168, 0x138). So
            // editable is read whenever any view that depends on it must be recomputed.
            if ((dirtyFlags & 0x178L) != 0) {

                if (salvVM != null) {
                    // read com.jy.eval.business.detailedlist.viewmodel.SalvListViewModel.editable
                    salvVMEditable = salvVM.editable;
                }
                updateRegistration(3, salvVMEditable);


                if (salvVMEditable != null) {
                    // read com.jy.eval.business.detailedlist.viewmodel.SalvListViewModel.editable.get()
                    salvVMEditableGet = salvVMEditable.get();
                }

                if ((dirtyFlags & 0x128L) != 0) {
                    if (salvVMEditableGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Bit 0x4000 marks the editable branch of the insure-batch expression. It gates
                // the insurance-mode read below, so the config is consulted only when editable is
                // true.
                if ((dirtyFlags & 0x168L) != 0) {
                    if (salvVMEditableGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x138L) != 0) {
                    if (salvVMEditableGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // The select-all checkbox is removed from the layout (GONE) when the list is not
                // editable.
                salvVMEditableViewVISIBLEViewGONE = ((dirtyFlags & 0x128L) != 0) ? (salvVMEditableGet ? View.VISIBLE : View.GONE) : 0;
            }
        }
        // "0".equals yields false for a null config or null mode, so the insure-batch button then
        // stays GONE.
        if ((dirtyFlags & 0x4000L) != 0) {

            // read "0".equals(evalConfig.getInsuranceMode())
            javaLangStringEvalConfigGetInsuranceModeEquals0 = "0".equals(evalConfig != null ? evalConfig.getInsuranceMode() : null);
        }
        if ((dirtyFlags & 0x168L) != 0) {
            // Completes editable && insuranceMode == "0". When editable is false the result is
            // forced to false, so editable false with mode "0" still gives GONE.
            if (!salvVMEditableGet) {
                javaLangStringEvalConfigGetInsuranceModeEquals0 = false;
            }
            if ((dirtyFlags & 0x168L) != 0) {
                if ((javaLangStringEvalConfigGetInsuranceModeEquals0)) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            insuranceModeEquals0ViewVISIBLEViewGONE = ((javaLangStringEvalConfigGetInsuranceModeEquals0)) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x138L) != 0) {
            // The agree-approval button likewise needs both editable and isReback. Only the local
            // copy is cleared here; mIsReback keeps its stored value.
            if (!salvVMEditableGet) {
                isReback = false;
            }
            if ((dirtyFlags & 0x138L) != 0) {
                if ((isReback)) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
            isRebackViewVISIBLEViewINVISIBLE = ((isReback)) ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners and the RecyclerView's linear layout manager depend on no variable, so
            // they are set only on full refreshes triggered through invalidateAll.
            this.evalSalvAgreeApprTv.setOnClickListener(mCallbackAgreeAppr);
            this.evalSalvInsureBatchTv.setOnClickListener(mCallbackSelectInsure);
            ViewBindingAdter.setLayoutManager(this.listSalvRv, LayoutManagers.linear());
            this.salvCheckBox.setOnClickListener(mCallbackAllSelected);
        }
        // Each view write below runs under the same mask used to compute its value, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x138L) != 0) {

            this.evalSalvAgreeApprTv.setVisibility(isRebackViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x168L) != 0) {

            this.evalSalvInsureBatchTv.setVisibility(insuranceModeEquals0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            TextViewBindingAdapter.setText(this.listApprRepairPriceTv, stringValueOfApprSalvSum);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.salvCheckBox, salvVMCheckedGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.salvCheckBox.setVisibility(salvVMEditableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            TextViewBindingAdapter.setText(this.salvTotalPrice, eval);
        }
    }

    /**
     * Receives clicks from the three ClickForwarder instances by id: 1 is the select-all checkbox,
     * 2 is agree-approval and 3 is insure-batch. Each case reads mSalvClick at click time and does
     * nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // salvClick != null
                boolean salvClickJavaLangObjectNull = false;
                com.jy.eval.business.detailedlist.view.ListSalvFragment.ListSalvClick salvClick = mSalvClick;


                salvClickJavaLangObjectNull = (salvClick) != (null);
                if (salvClickJavaLangObjectNull) {


                    salvClick.allSelectedChecked();
                }
                break;
            }
            case 2: {
                // salvClick != null
                boolean salvClickJavaLangObjectNull = false;
                com.jy.eval.business.detailedlist.view.ListSalvFragment.ListSalvClick salvClick = mSalvClick;


                salvClickJavaLangObjectNull = (salvClick) != (null);
                if (salvClickJavaLangObjectNull) {


                    salvClick.agreeApprBatch();
                }
                break;
            }
            case 3: {
                // salvClick != null
                boolean salvClickJavaLangObjectNull = false;
                com.jy.eval.business.detailedlist.view.ListSalvFragment.ListSalvClick salvClick = mSalvClick;


                salvClickJavaLangObjectNull = (salvClick) != (null);
                if (salvClickJavaLangObjectNull) {


                    salvClick.selectInsureBatch();
                }
                break;
            }
        }
    }

}
