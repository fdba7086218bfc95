/*
 * Binds the outside-repair list layout to its inputs through a bit set of dirty flags. Setters and
 * observable callbacks set low bits, and invalidateAll sets 0x100, which every refresh mask
 * contains. executeBindings clears the flags and recomputes only the view properties whose mask
 * intersects them. Four observable slots (selectable, the car model, selectAll, totalPrice) are
 * registered with updateRegistration, so their change notifications return through onFieldChange
 * as dirty bits. Four click forwarders are attached on a full rebind and route clicks to
 * _internalCallbackOnClick, which calls whichever click handler is current at click time.
 */
package com.jy.eval.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListOutsideRepairFragment;
import com.jy.eval.business.detailedlist.viewmodel.OutsideRepairListViewModel;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickForwarder.ClickCallback so that the forwarders built in the constructor can
 * report clicks back here by a numeric source id.
 */
public class EvalDetailedListOutsideRepairlLayoutBindingImpl extends EvalDetailedListOutsideRepairlLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * There are no included layouts, so no include slots are reserved in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 14 of the bindings array. These views are found by id only;
     * slots 0 to 7 hold the root and the views that carry bound values or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_outside_repair_layout, 8);
        sViewsWithIds.put(R.id.list_outside_repair_count_tv, 9);
        sViewsWithIds.put(R.id.list_outside_repair_price_tv, 10);
        sViewsWithIds.put(R.id.list_appr_outer_repair_price_layout, 11);
        sViewsWithIds.put(R.id.list_outside_repair_add_tv, 12);
        sViewsWithIds.put(R.id.list_no_data_layout, 13);
        sViewsWithIds.put(R.id.list_no_outside_repair_add_tv, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Source ids carried by the listeners: 267 carries 1 (checkbox), 268 carries 2 (select
     * factory), 269 carries 3 (agree approval) and 270 carries 4 (insure batch).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;

    /**
     * mapBindings walks root and fills a 15-slot array by index, using sViewsWithIds for slots 8
     * to 14. The private constructor then hands those slots to the base class.
     */
    public EvalDetailedListOutsideRepairlLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EvalDetailedListOutsideRepairlLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots passed to updateRegistration. The casts follow the
        // base constructor's parameter order, not array order; for example, bindings[6] becomes
        // evalOutsideRepairAgreeApprTv and bindings[1] becomes outsideTotalPrice.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[14]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are reset to null after mapping. setRootTag then records this
        // binding on root so the binding can be found from that view.
        this.evalOutsideRepairAgreeApprTv.setTag(null);
        this.evalOutsideRepairInsureBatchTv.setTag(null);
        this.evalOutsideRepairSelectFactoryTv.setTag(null);
        this.listApprRepairPriceTv.setTag(null);
        this.listOutsideRepairRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outsideRepairCheckBox.setTag(null);
        this.outsideTotalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new ClickForwarder(this, 3);
        mCallback267 = new ClickForwarder(this, 1);
        mCallback268 = new ClickForwarder(this, 2);
        mCallback270 = new ClickForwarder(this, 4);
        // Sets 0x100 and requests a rebind, so the first executeBindings refreshes every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x100 is in every mask of
                // executeBindings, so it alone forces a full refresh, and any bits set before it
                // are covered.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set. That includes 0x10 from setOutsideClick, which
            // no view refresh reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id. An unknown id returns false and changes nothing, and a value
        // of the wrong type throws ClassCastException at the cast. A null value for isReback
        // throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.outsideClick == variableId) {
            setOutsideClick((ListOutsideRepairFragment.ListOutsideRepairClick) variable);
        }
        else if (BR.outsideRepairVM == variableId) {
            setOutsideRepairVM((OutsideRepairListViewModel) variable);
        }
        else if (BR.evalCarModel == variableId) {
            setEvalCarModel((EvalCarModel) variable);
        }
        else if (BR.isReback == variableId) {
            setIsReback((Boolean) variable);
        }
        else if (BR.evalConfig == variableId) {
            setEvalConfig((EvalConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutsideClick(@Nullable ListOutsideRepairFragment.ListOutsideRepairClick OutsideClick) {
        // 0x10 is in no mask of executeBindings. The listeners are fixed ClickForwarders that read
        // mOutsideClick when a click happens, so a new handler takes effect without any view being
        // touched.
        this.mOutsideClick = OutsideClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.outsideClick);
        super.requestRebind();
    }
    @Override
    public void setOutsideRepairVM(@Nullable OutsideRepairListViewModel OutsideRepairVM) {
        // 0x20 is in every mask derived from the view model (0x121, 0x124, 0x128, 0x164, 0x1a4).
        // Swapping the view model therefore recomputes the checkbox state, the three button
        // visibilities and the total, and re-registers the new instance's observable fields.
        this.mOutsideRepairVM = OutsideRepairVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.outsideRepairVM);
        super.requestRebind();
    }
    @Override
    public void setEvalCarModel(@Nullable EvalCarModel EvalCarModel) {
        // Registers the model in slot 1 before storing it. A different model replaces the previous
        // registration and null clears the slot, so notifications from an old model stop arriving.
        updateRegistration(1, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }
    @Override
    public void setIsReback(boolean isReback) {
        // 0x40 only reaches the agree-approval button (mask 0x164), and it matters only while
        // selectAll is true.
        this.mIsReback = isReback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isReback);
        super.requestRebind();
    }
    @Override
    public void setEvalConfig(@Nullable EvalConfig EvalConfig) {
        // 0x80 only reaches the insure-batch and select-factory buttons (mask 0x1a4). The config
        // itself is read only while selectAll is true.
        this.mEvalConfig = EvalConfig;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.evalConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration. Each case casts
        // to the type registered in that slot and returns whether anything was marked dirty; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOutsideRepairVMChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEvalCarModel((EvalCarModel) object, fieldId);
            case 2 :
                return onChangeOutsideRepairVMEditable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOutsideRepairVMOuterPriceTotal((android.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutsideRepairVMChecked(android.databinding.ObservableBoolean Selectable, int fieldId) {
        // Only whole-object notifications (the _all field id) set bit 0x1. A notification naming a
        // single property returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvalCarModel(EvalCarModel EvalCarModel, int fieldId) {
        // This is the same bit that setEvalCarModel sets, so a model notification refreshes only
        // the repair price text (mask 0x102).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutsideRepairVMEditable(android.databinding.ObservableBoolean SelectAll, int fieldId) {
        // Bit 0x4 is in masks 0x124, 0x164 and 0x1a4, so a selectAll change recomputes the
        // checkbox visibility and all three button visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutsideRepairVMOuterPriceTotal(android.databinding.ObservableDouble TotalPrice, int fieldId) {
        // Bit 0x8 only refreshes the total price text (mask 0x128).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and the views are updated outside
            // it. A setter that runs meanwhile sets fresh bits and requests another pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so each pass works from one consistent set of values.
        ListOutsideRepairFragment.ListOutsideRepairClick outsideClick = mOutsideClick;
        OutsideRepairListViewModel outsideRepairVM = mOutsideRepairVM;
        EvalCarModel evalCarModel = mEvalCarModel;
        boolean isReback = mIsReback;
        EvalConfig evalConfig = mEvalConfig;
        boolean outsideRepairVMSelectableGet;
        boolean outsideRepairVMSelectAllGet;
        int outsideRepairCheckBoxVisibility;
        String outsideTotalPriceText;

        // 0x1ed covers every bit except the car model (0x2) and the click handler (0x10). If none
        // of those bits is set, the view-model values keep defaults, and no view setter below uses
        // them.
        if ((dirtyFlags & 0x1edL) != 0) {
            long selectableDirtyFlags = dirtyFlags & 0x121L;
            // Runs for a full reset, a new view model or a selectable change (0x100, 0x20 or 0x1).
            if (selectableDirtyFlags != 0) {
                ObservableBoolean outsideRepairVMSelectable;
                if (outsideRepairVM != null) {
                    // read OutsideRepairVM.selectable
                    outsideRepairVMSelectable = outsideRepairVM.selectable;
                }
                else {
                    outsideRepairVMSelectable = null;
                }
                // Re-registering slot 0 moves the listener to the current view model's field. With
                // no view model the slot is cleared and the checkbox reads unchecked.
                updateRegistration(0, outsideRepairVMSelectable);

                if (outsideRepairVMSelectable != null) {
                    // read OutsideRepairVM.selectable.get()
                    outsideRepairVMSelectableGet = outsideRepairVMSelectable.get();
                }
                else {
                    outsideRepairVMSelectableGet = false;
                }
                if (selectableDirtyFlags != 0) {
                    if (outsideRepairVMSelectableGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            else {
                outsideRepairVMSelectableGet = false;
            }
            // 0x1e4 includes 0x80 and 0x40 because selectAll gates the config and reback results
            // as well as checkbox visibility. A change to evalConfig or isReback alone therefore
            // still forces selectAll to be read.
            if ((dirtyFlags & 0x1e4L) != 0) {
                ObservableBoolean outsideRepairVMSelectAll;
                if (outsideRepairVM != null) {
                    // read OutsideRepairVM.selectAll
                    outsideRepairVMSelectAll = outsideRepairVM.selectAll;
                }
                else {
                    outsideRepairVMSelectAll = null;
                }
                updateRegistration(2, outsideRepairVMSelectAll);

                if (outsideRepairVMSelectAll != null) {
                    // read OutsideRepairVM.selectAll.get()
                    outsideRepairVMSelectAllGet = outsideRepairVMSelectAll.get();
                }
                else {
                    outsideRepairVMSelectAllGet = false;
                }
                // Bits from 0x200 upward record which branch each result took. Of these, only
                // 0x10000 and 0x1000000 are tested later, to decide whether evalConfig has to be
                // read.
                if ((dirtyFlags & 0x124L) != 0) {
                    if (outsideRepairVMSelectAllGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1a4L) != 0) {
                    if (outsideRepairVMSelectAllGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x164L) != 0) {
                    if (outsideRepairVMSelectAllGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read OutsideRepairVM.selectAll.get() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x124L) != 0) {
                    outsideRepairCheckBoxVisibility = outsideRepairVMSelectAllGet ? View.VISIBLE : View.GONE;
                }
                else {
                    // 0 is a placeholder. It would only be applied under the same 0x124 mask, and
                    // that mask is clear whenever this branch runs.
                    outsideRepairCheckBoxVisibility = 0;
                }
            }
            else {
                outsideRepairVMSelectAllGet = false;
                outsideRepairCheckBoxVisibility = 0;
            }
            // Runs for a full reset, a new view model or a totalPrice change. For example, a total
            // of 150.0 gives the eval_total string followed by "150.0", and no view model gives
            // the string followed by "0.0".
            if ((dirtyFlags & 0x128L) != 0) {
                ObservableDouble outsideRepairVMTotalPrice;
                if (outsideRepairVM != null) {
                    // read OutsideRepairVM.totalPrice
                    outsideRepairVMTotalPrice = outsideRepairVM.totalPrice;
                }
                else {
                    outsideRepairVMTotalPrice = null;
                }
                updateRegistration(3, outsideRepairVMTotalPrice);

                // read OutsideRepairVM.totalPrice.get()
                double outsideRepairVMTotalPriceGet = outsideRepairVMTotalPrice != null ? outsideRepairVMTotalPrice.get() : 0.0;

                // read @string/eval_total + OutsideRepairVM.totalPrice.get()
                outsideTotalPriceText = this.outsideTotalPrice.getResources().getString(R.string.eval_total) + outsideRepairVMTotalPriceGet;
            }
            else {
                outsideTotalPriceText = null;
            }
        }
        else {
            outsideTotalPriceText = null;
            outsideRepairVMSelectableGet = false;
            outsideRepairVMSelectAllGet = false;
            outsideRepairCheckBoxVisibility = 0;
        }

        // read "¥" + EvalCarModel.getApprDraviDorSum()
        String listApprRepairPriceText = (dirtyFlags & 0x102L) != 0
                ? "\u00a5" + String.valueOf(evalCarModel != null ? evalCarModel.getApprDraviDorSum() : null) : null;

        boolean useOutsideFactory;
        boolean insuranceModeZero;
        // The config is read only if the selectAll branch set 0x10000 or 0x1000000, which means
        // selectAll is true and mask 0x1a4 is dirty. A null evalConfig makes both comparisons
        // false.
        if ((dirtyFlags & 0x1010000L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0) {
                // read "1".equals(EvalConfig.getIsUseOutsideFactory())
                useOutsideFactory = "1".equals(evalConfig != null ? evalConfig.getIsUseOutsideFactory() : null);
            }
            else {
                useOutsideFactory = false;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read "0".equals(EvalConfig.getInsuranceMode())
                insuranceModeZero = "0".equals(evalConfig != null ? evalConfig.getInsuranceMode() : null);
            }
            else {
                insuranceModeZero = false;
            }
        }
        else {
            insuranceModeZero = false;
            useOutsideFactory = false;
        }

        // Each button needs selectAll to be true and a matching config value. For example,
        // selectAll true, insuranceMode "0" and isUseOutsideFactory "2" show insure batch and hide
        // select factory; selectAll false hides both whatever the config holds.
        long batchDirtyFlags = dirtyFlags & 0x1a4L;
        int insureBatchVisibility;
        int selectFactoryVisibility;
        if (batchDirtyFlags != 0) {
            if (!outsideRepairVMSelectAllGet) {
                insuranceModeZero = false;
            }
            if (!outsideRepairVMSelectAllGet) {
                useOutsideFactory = false;
            }
            if (batchDirtyFlags != 0) {
                if (insuranceModeZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1a4L) != 0) {
                if (useOutsideFactory) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            insureBatchVisibility = insuranceModeZero ? View.VISIBLE : View.GONE;
            selectFactoryVisibility = useOutsideFactory ? View.VISIBLE : View.GONE;
        }
        else {
            insureBatchVisibility = 0;
            selectFactoryVisibility = 0;
        }

        // The agree-approval button shows only when selectAll and isReback are both true. Only the
        // local isReback is overwritten, so mIsReback keeps its value.
        long rebackDirtyFlags = dirtyFlags & 0x164L;
        int agreeApprVisibility;
        if (rebackDirtyFlags != 0) {
            // read OutsideRepairVM.selectAll.get() ? isReback : false
            if (!outsideRepairVMSelectAllGet) {
                isReback = false;
            }
            if (rebackDirtyFlags != 0) {
                if (isReback) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            agreeApprVisibility = isReback ? View.VISIBLE : View.GONE;
        }
        else {
            // As above, this 0 is never applied, because the setVisibility call below is guarded
            // by the same 0x164 mask.
            agreeApprVisibility = 0;
        }

        // Listeners and the layout manager are set only on a full reset (0x100). The forwarders
        // are fixed objects, so a later handler change needs no rebinding here.
        if ((dirtyFlags & 0x100L) != 0) {
            this.evalOutsideRepairAgreeApprTv.setOnClickListener(mCallback269);
            this.evalOutsideRepairInsureBatchTv.setOnClickListener(mCallback270);
            this.evalOutsideRepairSelectFactoryTv.setOnClickListener(mCallback268);
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.listOutsideRepairRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
            this.outsideRepairCheckBox.setOnClickListener(mCallback267);
        }
        if ((dirtyFlags & 0x164L) != 0) {
            this.evalOutsideRepairAgreeApprTv.setVisibility(agreeApprVisibility);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            this.evalOutsideRepairInsureBatchTv.setVisibility(insureBatchVisibility);
            this.evalOutsideRepairSelectFactoryTv.setVisibility(selectFactoryVisibility);
        }
        // The text is the yen sign followed by String.valueOf of getApprDraviDorSum(). With no car
        // model, it becomes the yen sign followed by "null".
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.listApprRepairPriceTv, listApprRepairPriceText);
        }
        // The checked state follows selectable, while the visibility in the next block follows
        // selectAll.
        if ((dirtyFlags & 0x121L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.outsideRepairCheckBox, outsideRepairVMSelectableGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.outsideRepairCheckBox.setVisibility(outsideRepairCheckBoxVisibility);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.outsideTotalPrice, outsideTotalPriceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each forwarder was built with. While no handler is set, a click does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ListOutsideRepairFragment.ListOutsideRepairClick outsideClick = mOutsideClick;
                if (outsideClick != null) {
                    outsideClick.allSelectedChecked();
                }
                break;
            }
            case 2: {
                // Each case copies mOutsideClick once, so the null check and the call use the same
                // reference.
                ListOutsideRepairFragment.ListOutsideRepairClick outsideClick = mOutsideClick;
                if (outsideClick != null) {
                    outsideClick.selectFactory();
                }
                break;
            }
            case 3: {
                ListOutsideRepairFragment.ListOutsideRepairClick outsideClick = mOutsideClick;
                if (outsideClick != null) {
                    outsideClick.agreeApprBatch();
                }
                break;
            }
            case 4: {
                ListOutsideRepairFragment.ListOutsideRepairClick outsideClick = mOutsideClick;
                if (outsideClick != null) {
                    outsideClick.selectInsureBatch();
                }
                break;
            }
            // Ids other than 1 to 4 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
