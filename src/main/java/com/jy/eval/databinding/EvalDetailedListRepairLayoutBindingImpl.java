/*
 * Binds one section of a repair list to its data: a car model, a repair pack item, a repair view
 * model, an evaluation config, a reback flag and a click handler. Each setter, and each observed
 * change, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under a lock, recomputes only the texts, visibilities and backgrounds whose inputs
 * are dirty, and writes them to the views. Five observables (the car model, the pack item and
 * three view-model fields) are registered by index 0–4, and onFieldChange maps their notifications
 * back to bits. Ten click forwarders and an inverse text listener carry user actions back to the
 * view model, the click handler or the pack item.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListRepairFragment;
import com.jy.eval.business.detailedlist.viewmodel.RepairDetailViewModel;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.view.RadioButtonTheme;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepairPackItem;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import callback.ClickForwarder;

/**
 * Implements ClickForwarder.ClickCallback so that every forwarder built in the constructor reports
 * its numeric id back to this object.
 */
public class EvalDetailedListRepairLayoutBindingImpl extends EvalDetailedListRepairLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no bound expressions get fixed slots 18–28 in the bindings
        // array. The constructor casts slots by these same numbers, so the numbers and the casts
        // must change together.
        sViewsWithIds.put(R.id.list_repair_layout, 18);
        sViewsWithIds.put(R.id.eval_textview_repair, 19);
        sViewsWithIds.put(R.id.list_repair_count_all_tv, 20);
        sViewsWithIds.put(R.id.loss_rg, 21);
        sViewsWithIds.put(R.id.list_repair_pack_layout, 22);
        sViewsWithIds.put(R.id.work_type_tv, 23);
        sViewsWithIds.put(R.id.list_pack_line, 24);
        sViewsWithIds.put(R.id.list_appr_repair_price_layout, 25);
        sViewsWithIds.put(R.id.list_repair_add_tv, 26);
        sViewsWithIds.put(R.id.list_no_data_layout, 27);
        sViewsWithIds.put(R.id.list_no_repair_add_tv, 28);
    }

    /**
     * Root layout of the section, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Click listeners, each a ClickForwarder carrying an id from 1 to 10. The number in a field's
     * name is not its id; the constructor shows which id each field holds.
     */
    @Nullable
    private final View.OnClickListener mCallback394;
    @Nullable
    private final View.OnClickListener mCallback395;
    @Nullable
    private final View.OnClickListener mCallback392;
    @Nullable
    private final View.OnClickListener mCallback393;
    @Nullable
    private final View.OnClickListener mCallback387;
    @Nullable
    private final View.OnClickListener mCallback396;
    @Nullable
    private final View.OnClickListener mCallback388;
    @Nullable
    private final View.OnClickListener mCallback389;
    @Nullable
    private final View.OnClickListener mCallback390;
    @Nullable
    private final View.OnClickListener mCallback391;
    // Inverse Binding Event Handlers
    private InverseBindingListener evalRemarkTvandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the remark view's text changes, once the text watcher has been installed at
        // first bind. It copies the text back into the current pack item and drops the text when
        // no item is set.
        @Override
        public void onChange() {
            // Inverse of evalRepairPackItem.evalRemark
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(evalRemarkTv);
            // localize variables for thread safety
            EvalRepairPackItem evalRepairPackItem = mEvalRepairPackItem;

            boolean evalRepairPackItemJavaLangObjectNull = (evalRepairPackItem) != (null);
            if (evalRepairPackItemJavaLangObjectNull) {
                evalRepairPackItem.setEvalRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending work as bits: 0x1 car model, 0x2 checked, 0x4 pack item, 0x8 editable, 0x10 price
     * total, 0x20 click handler, 0x40 reback, 0x80 view model, 0x100 config, 0x200 repair sum, and
     * 0x400 means rebind everything. The value starts at -1, so a bind is already pending before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into 29 slots, using the id table for slots 18–28, and hands the
     * slots to the private constructor.
     */
    public EvalDetailedListRepairLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private EvalDetailedListRepairLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registrations; updateRegistration and onFieldChange
        // use indexes 0–4.
        super(bindingComponent, root, 5
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[27]
            , (TextViewTheme) bindings[28]
            , (View) bindings[24]
            , (TextViewTheme) bindings[26]
            , (RadioButtonTheme) bindings[3]
            , (TextView) bindings[20]
            , (RadioButtonTheme) bindings[4]
            , (RadioButtonTheme) bindings[6]
            , (RadioButtonTheme) bindings[5]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[22]
            , (RadioButtonTheme) bindings[2]
            , (RecyclerView) bindings[13]
            , (RadioGroup) bindings[21]
            , (CheckBox) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[23]
            );
        // Clears the tags that were used to find these views during mapping, so the views are not
        // mapped a second time.
        this.discountTv.setTag(null);
        this.evalRemarkTv.setTag(null);
        this.evalRepairAgreeApprTv.setTag(null);
        this.evalRepairInsureBatchTv.setTag(null);
        this.itemCountTv.setTag(null);
        this.itemDiscountReferencePriceSumTv.setTag(null);
        this.itemEvalPriceTv.setTag(null);
        this.itemReferencePriceSumTv.setTag(null);
        this.listApprRepairPriceTv.setTag(null);
        this.listRepairBjRb.setTag(null);
        this.listRepairCzRb.setTag(null);
        this.listRepairDgRb.setTag(null);
        this.listRepairJxRb.setTag(null);
        this.listRepairPqRb.setTag(null);
        this.listRepairRv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repairCheckBox.setTag(null);
        this.repairTotalPrice.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback394 = new ClickForwarder(this, 8);
        // Forwarder ids: 1–5 go to the Pq, Bj, Cz, Jx and Dg radio buttons, 6 to the evaluated
        // price, 7 to the remark, 8 to the select-all box, 9 to agree-appr and 10 to insure-batch.
        // The id, not the field name, decides the branch taken in _internalCallbackOnClick.
        mCallback395 = new ClickForwarder(this, 9);
        mCallback392 = new ClickForwarder(this, 6);
        mCallback393 = new ClickForwarder(this, 7);
        mCallback387 = new ClickForwarder(this, 1);
        mCallback396 = new ClickForwarder(this, 10);
        mCallback388 = new ClickForwarder(this, 2);
        mCallback389 = new ClickForwarder(this, 3);
        mCallback390 = new ClickForwarder(this, 4);
        mCallback391 = new ClickForwarder(this, 5);
        // Requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them. 0x400 alone is enough, because
                // every mask tested in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has consumed every dirty bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type throws at the cast, and isReback needs a non-null Boolean
     * because it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemClick == variableId) {
            setItemClick((com.jy.eval.business.detailedlist.view.ListRepairFragment.ItemLevelClick) variable);
        }
        else if (BR.evalCarModel == variableId) {
            setEvalCarModel((com.jy.eval.table.model.EvalCarModel) variable);
        }
        else if (BR.isReback == variableId) {
            setIsReback((boolean) variable);
        }
        else if (BR.evalRepairPackItem == variableId) {
            setEvalRepairPackItem((com.jy.eval.table.model.EvalRepairPackItem) variable);
        }
        else if (BR.repairVM == variableId) {
            setRepairVM((com.jy.eval.business.detailedlist.viewmodel.RepairDetailViewModel) variable);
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
    public void setItemClick(@Nullable com.jy.eval.business.detailedlist.view.ListRepairFragment.ItemLevelClick ItemClick) {
        // No mask in executeBindings includes bit 0x20, so changing the handler redraws no view.
        // Click cases read mItemClick at the moment of the click.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        // Registers the car model as observable 0, replacing any earlier one, so its notifications
        // reach onFieldChange.
        updateRegistration(0, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }
    @Override
    public void setIsReback(boolean IsReback) {
        // Bit 0x40 feeds only the agree-appr visibility, through mask 0x4c8.
        this.mIsReback = IsReback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isReback);
        super.requestRebind();
    }
    @Override
    public void setEvalRepairPackItem(@Nullable com.jy.eval.table.model.EvalRepairPackItem EvalRepairPackItem) {
        // Registers the pack item as observable 2, so a whole-object change or an evalRepairSum
        // change reaches onFieldChange.
        updateRegistration(2, EvalRepairPackItem);
        this.mEvalRepairPackItem = EvalRepairPackItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalRepairPackItem);
        super.requestRebind();
    }
    @Override
    public void setRepairVM(@Nullable com.jy.eval.business.detailedlist.viewmodel.RepairDetailViewModel RepairVM) {
        // Only the reference is stored here. Its checked, editable and repairPriceTotal fields are
        // registered as 1, 3 and 4 during executeBindings, when the new model is read.
        this.mRepairVM = RepairVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.repairVM);
        super.requestRebind();
    }
    @Override
    public void setEvalConfig(@Nullable com.jy.eval.table.model.EvalConfig EvalConfig) {
        // Bit 0x100 drives the price background and, while the list is editable, the insure-batch
        // visibility.
        this.mEvalConfig = EvalConfig;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.evalConfig);
        super.requestRebind();
    }

    /**
     * Maps a registration index to its handler. A true result means a dirty bit was set, and the
     * base class then schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvalCarModel((com.jy.eval.table.model.EvalCarModel) object, fieldId);
            case 1 :
                return onChangeRepairVMChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEvalRepairPackItem((com.jy.eval.table.model.EvalRepairPackItem) object, fieldId);
            case 3 :
                return onChangeRepairVMEditable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRepairVMRepairPriceTotal((android.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification is handled; notifications for single car-model properties
     * return false and change nothing.
     */
    private boolean onChangeEvalCarModel(com.jy.eval.table.model.EvalCarModel EvalCarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepairVMChecked(android.databinding.ObservableBoolean RepairVMChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification refreshes every pack-item text. An evalRepairSum notification
     * sets only 0x200, which, through mask 0x604, refreshes the evaluated price text alone.
     */
    private boolean onChangeEvalRepairPackItem(com.jy.eval.table.model.EvalRepairPackItem EvalRepairPackItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.evalRepairSum) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepairVMEditable(android.databinding.ObservableBoolean RepairVMEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepairVMRepairPriceTotal(android.databinding.ObservableDouble RepairVMRepairPriceTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass. The variables are then copied into locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListRepairFragment.ItemLevelClick itemClick = mItemClick;
        EvalCarModel evalCarModel = mEvalCarModel;
        boolean isReback = mIsReback;
        EvalRepairPackItem evalRepairPackItem = mEvalRepairPackItem;
        RepairDetailViewModel repairVM = mRepairVM;
        EvalConfig evalConfig = mEvalConfig;

        java.lang.String apprRepairSumText = null;
        // Mask 0x401 means the car model changed or a full rebind is due.
        if ((dirtyFlags & 0x401L) != 0) {
            apprRepairSumText = "\u00a5" + String.valueOf(evalCarModel != null ? evalCarModel.getApprRepairSum() : null);
        }

        java.lang.String itemCountText = null;
        java.lang.String referencePriceText = null;
        java.lang.String afterDiscountRefPriceText = null;
        java.lang.String hourDiscountText = null;
        java.lang.String evalRemark = null;
        java.lang.String evalRepairSumText = null;
        // Mask 0x604 covers the pack item, its repair sum and a full rebind. The inner 0x404 test
        // skips the count, price and discount texts when only the repair sum changed.
        if ((dirtyFlags & 0x604L) != 0) {
            if ((dirtyFlags & 0x404L) != 0) {
                java.lang.Integer itemCount = null;
                java.lang.Double referencePrice = null;
                java.lang.Double afterDiscountRefPrice = null;
                java.lang.Double hourDiscount = null;
                if (evalRepairPackItem != null) {
                    itemCount = evalRepairPackItem.getItemCount();
                    referencePrice = evalRepairPackItem.getReferencePrice();
                    evalRemark = evalRepairPackItem.getEvalRemark();
                    afterDiscountRefPrice = evalRepairPackItem.getAfterDiscountRefPrice();
                    hourDiscount = evalRepairPackItem.getHourDiscount();
                }
                // safeUnbox turns null into zero, so a missing item or value shows 0. For example,
                // a null itemCount gives "0", and a reference price of 100 gives "100.0" because
                // String.valueOf(double) keeps the decimal.
                int itemCountValue = ViewDataBinding.safeUnbox(itemCount);
                double referencePriceValue = ViewDataBinding.safeUnbox(referencePrice);
                double afterDiscountRefPriceValue = ViewDataBinding.safeUnbox(afterDiscountRefPrice);
                double hourDiscountValue = ViewDataBinding.safeUnbox(hourDiscount);
                java.lang.String itemCountString = String.valueOf(itemCountValue);
                java.lang.String referencePriceString = String.valueOf(referencePriceValue);
                java.lang.String afterDiscountRefPriceString = String.valueOf(afterDiscountRefPriceValue);
                java.lang.String hourDiscountString = String.valueOf(hourDiscountValue);
                // Each text is a string-resource label followed directly by the number; no
                // separator is added here.
                itemCountText = itemCountTv.getResources().getString(R.string.eval_repair_count) + itemCountString;
                referencePriceText = itemReferencePriceSumTv.getResources().getString(R.string.eval_repair_reference_price) + referencePriceString;
                afterDiscountRefPriceText = itemDiscountReferencePriceSumTv.getResources()
                        .getString(R.string.eval_repair_reference_price_after_discount) + afterDiscountRefPriceString;
                hourDiscountText = discountTv.getResources().getString(R.string.eval_repair_discount) + hourDiscountString;
            }
            // Recomputed under 0x604 whether or not 0x404 is set; a null item or a null sum shows
            // zero.
            evalRepairSumText = String.valueOf(ViewDataBinding.safeUnbox(evalRepairPackItem != null
                    ? evalRepairPackItem.getEvalRepairSum() : null));
        }

        boolean checked = false;
        boolean editable = false;
        int repairCheckBoxVisibility = 0;
        java.lang.String repairPriceTotalText = null;
        // Mask 0x5da gathers every input of the view-model section: full rebind, config, view
        // model, reback, price total, editable and checked.
        if ((dirtyFlags & 0x5daL) != 0) {
            if ((dirtyFlags & 0x482L) != 0) {
                // The checked field is re-registered as observable 1 on each pass, so a new view
                // model's field replaces the old one. With no view model, checked stays false.
                ObservableBoolean repairVMChecked = repairVM != null ? repairVM.checked : null;
                updateRegistration(1, repairVMChecked);
                if (repairVMChecked != null) {
                    checked = repairVMChecked.get();
                }
                if((dirtyFlags & 0x482L) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Editable is read under mask 0x5c8, which contains the masks tested at the visibility
            // steps below, so those steps always see a fresh value.
            if ((dirtyFlags & 0x5c8L) != 0) {
                ObservableBoolean repairVMEditable = repairVM != null ? repairVM.editable : null;
                updateRegistration(3, repairVMEditable);
                if (repairVMEditable != null) {
                    editable = repairVMEditable.get();
                }
                // Bit 0x1000 is set only while the list is editable. That bit gates the later read
                // of the insurance mode, so the config is consulted only when the result can
                // matter.
                if((dirtyFlags & 0x588L) != 0) {
                    if(editable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x488L) != 0) {
                    if(editable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x4c8L) != 0) {
                    if(editable) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x488L) != 0) {
                    // the select-all box is only shown while the list is editable
                    repairCheckBoxVisibility = editable ? View.VISIBLE : View.GONE;
                }
            }
            // With no view model, or a null field, the total is 0.0, which shows the label
            // followed by "0.0".
            if ((dirtyFlags & 0x490L) != 0) {
                ObservableDouble repairVMRepairPriceTotal = repairVM != null ? repairVM.repairPriceTotal : null;
                updateRegistration(4, repairVMRepairPriceTotal);
                double repairPriceTotal = repairVMRepairPriceTotal != null ? repairVMRepairPriceTotal.get() : 0.0;
                repairPriceTotalText = repairTotalPrice.getResources().getString(R.string.eval_total) + repairPriceTotal;
            }
        }

        Drawable itemEvalPriceBackground = null;
        if ((dirtyFlags & 0x500L) != 0) {
            // A null config or a null gsType compares unequal to "0" and selects
            // core_white_corner_bg. Only the exact string "0" selects core_edit_text_bg.
            boolean gsTypeZero = "0".equals(evalConfig != null ? evalConfig.getGsType() : null);
            if((dirtyFlags & 0x500L) != 0) {
                if(gsTypeZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            itemEvalPriceBackground = getDrawableFromResource(itemEvalPriceTv,
                    gsTypeZero ? R.drawable.core_edit_text_bg : R.drawable.core_white_corner_bg);
        }

        boolean insuranceModeZero = false;
        // Runs only when bit 0x1000 was set above; otherwise insuranceModeZero stays false.
        if ((dirtyFlags & 0x1000L) != 0) {
            insuranceModeZero = "0".equals(evalConfig != null ? evalConfig.getInsuranceMode() : null);
        }

        int insureBatchVisibility = 0;
        // Example: editable true with insurance mode "0" shows the insure-batch view. Editable
        // false hides it with GONE and never reads the config.
        if ((dirtyFlags & 0x588L) != 0) {
            // batch insure selection needs an editable list and insurance mode "0"
            boolean showInsureBatch = editable && insuranceModeZero;
            if((dirtyFlags & 0x588L) != 0) {
                if(showInsureBatch) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            insureBatchVisibility = showInsureBatch ? View.VISIBLE : View.GONE;
        }

        int agreeApprVisibility = 0;
        if ((dirtyFlags & 0x4c8L) != 0) {
            // Only the local copy is cleared, and mIsReback keeps its value. Making the list
            // editable again therefore brings the agree-appr view back on the next bind.
            if (!editable) {
                isReback = false;
            }
            if((dirtyFlags & 0x4c8L) != 0) {
                if(isReback) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // INVISIBLE keeps the view's space in the layout, unlike the GONE used for the
            // select-all box and the insure-batch view.
            agreeApprVisibility = isReback ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x404L) != 0) {
                TextViewBindingAdapter.setText(discountTv, hourDiscountText);
                TextViewBindingAdapter.setText(evalRemarkTv, evalRemark);
                TextViewBindingAdapter.setText(itemCountTv, itemCountText);
                TextViewBindingAdapter.setText(itemDiscountReferencePriceSumTv, afterDiscountRefPriceText);
                TextViewBindingAdapter.setText(itemReferencePriceSumTv, referencePriceText);
        }
        // Only invalidateAll sets 0x400. The listeners, the remark text watcher and the linear
        // layout manager are therefore attached on the first bind or after a later invalidateAll,
        // not on every change.
        if ((dirtyFlags & 0x400L) != 0) {
                evalRemarkTv.setOnClickListener(mCallback393);
                // Installs the inverse listener, so user edits to the remark flow back into the
                // pack item.
                TextViewBindingAdapter.setTextWatcher(evalRemarkTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, evalRemarkTvandroidTextAttrChanged);
                evalRepairAgreeApprTv.setOnClickListener(mCallback395);
                evalRepairInsureBatchTv.setOnClickListener(mCallback396);
                itemEvalPriceTv.setOnClickListener(mCallback392);
                listRepairBjRb.setOnClickListener(mCallback388);
                listRepairCzRb.setOnClickListener(mCallback389);
                listRepairDgRb.setOnClickListener(mCallback391);
                listRepairJxRb.setOnClickListener(mCallback390);
                listRepairPqRb.setOnClickListener(mCallback387);
                ViewBindingAdter.setLayoutManager(listRepairRv,LayoutManagers.linear());
                repairCheckBox.setOnClickListener(mCallback394);
        }
        if ((dirtyFlags & 0x4c8L) != 0) {
                evalRepairAgreeApprTv.setVisibility(agreeApprVisibility);
        }
        if ((dirtyFlags & 0x588L) != 0) {
                evalRepairInsureBatchTv.setVisibility(insureBatchVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                ViewBindingAdapter.setBackground(itemEvalPriceTv, itemEvalPriceBackground);
        }
        // The repair-sum text is written under 0x604, so a repair-sum notification updates this
        // view without touching the other pack-item texts.
        if ((dirtyFlags & 0x604L) != 0) {
                TextViewBindingAdapter.setText(itemEvalPriceTv, evalRepairSumText);
        }
        if ((dirtyFlags & 0x401L) != 0) {
                TextViewBindingAdapter.setText(listApprRepairPriceTv, apprRepairSumText);
        }
        if ((dirtyFlags & 0x482L) != 0) {
                CompoundButtonBindingAdapter.setChecked(repairCheckBox, checked);
        }
        if ((dirtyFlags & 0x488L) != 0) {
                repairCheckBox.setVisibility(repairCheckBoxVisibility);
        }
        if ((dirtyFlags & 0x490L) != 0) {
                TextViewBindingAdapter.setText(repairTotalPrice, repairPriceTotalText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches by forwarder id. Each case reads the fields at click time and does nothing
        // when the receiver it needs is null.
        switch(sourceId) {
            // Ids 1–5 come from the Pq, Bj, Cz, Jx and Dg radio buttons in that order. Each passes
            // its own fixed work-type code to the view model.
            case 1: {
                // localize variables for thread safety
                RepairDetailViewModel repairVM = mRepairVM;
                if (repairVM != null) {
                    repairVM.switchWorkType("R02");
                }
                break;
            }
            case 2: {
                RepairDetailViewModel repairVM = mRepairVM;
                if (repairVM != null) {
                    repairVM.switchWorkType("R03");
                }
                break;
            }
            case 3: {
                RepairDetailViewModel repairVM = mRepairVM;
                if (repairVM != null) {
                    repairVM.switchWorkType("R01");
                }
                break;
            }
            case 4: {
                RepairDetailViewModel repairVM = mRepairVM;
                if (repairVM != null) {
                    repairVM.switchWorkType("R04");
                }
                break;
            }
            case 5: {
                RepairDetailViewModel repairVM = mRepairVM;
                if (repairVM != null) {
                    repairVM.switchWorkType("R05");
                }
                break;
            }
            // Id 6, the evaluated price view. The pack item is passed even when it is null, unlike
            // cases 7 and 9, which require it.
            case 6: {
                EvalRepairPackItem evalRepairPackItem = mEvalRepairPackItem;
                ListRepairFragment.ItemLevelClick itemClick = mItemClick;
                if (itemClick != null) {
                    itemClick.repairPriceInverse(evalRepairPackItem);
                }
                break;
            }
            // Id 7, the remark view. It passes the item's current remark, which already holds any
            // edits written back by the inverse listener.
            case 7: {
                EvalRepairPackItem evalRepairPackItem = mEvalRepairPackItem;
                ListRepairFragment.ItemLevelClick itemClick = mItemClick;
                if (itemClick != null && evalRepairPackItem != null) {
                    itemClick.showEditDialog(evalRepairPackItem.getEvalRemark());
                }
                break;
            }
            // Id 8, the select-all box. The box's checked state is not passed; its shown state
            // comes from repairVM.checked at the next bind.
            case 8: {
                ListRepairFragment.ItemLevelClick itemClick = mItemClick;
                if (itemClick != null) {
                    itemClick.allSelectedChecked();
                }
                break;
            }
            // Id 9, the agree-appr view. It passes the work type code of the current pack item.
            case 9: {
                EvalRepairPackItem evalRepairPackItem = mEvalRepairPackItem;
                ListRepairFragment.ItemLevelClick itemClick = mItemClick;
                if (itemClick != null && evalRepairPackItem != null) {
                    itemClick.agreeApprBatch(evalRepairPackItem.getWorkTypeCode());
                }
                break;
            }
            // Id 10, the insure-batch view. It is shown only while the list is editable and the
            // insurance mode is "0".
            case 10: {
                ListRepairFragment.ItemLevelClick itemClick = mItemClick;
                if (itemClick != null) {
                    itemClick.selectInsureBatch();
                }
                break;
            }
            // Unknown ids are ignored.
            default:
                break;
        }
    }
}
