/*
 * Binds one material row of a detailed list to a MaterialItemViewModel. executeBindings copies the
 * row's EvalMaterial fields, the checked and enable flags, the newItem flag and the request type
 * into texts, colours, drawables and visibilities. Two inverse listeners write edited amount and
 * unit price text back into the EvalMaterial. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * lock and updates only the views whose mask matches. Checkbox and click events come back through
 * forwarders as numbered source ids and go to the view model or to the ListMaterialClick handler
 * read at event time.
 */
package com.jy.eval.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListMaterialFragment;
import com.jy.eval.business.detailedlist.viewmodel.MaterialItemViewModel;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.table.model.EvalMaterial;

import callback.CheckedChangeForwarder;
import callback.ClickForwarder;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements both forwarder callback interfaces so that every listener on the row funnels into the
 * two _internalCallback methods, told apart by the source id each forwarder was built with.
 */
public class EvalDetailedListMaterialItemLayoutBindingImpl extends EvalDetailedListMaterialItemLayoutBinding implements CheckedChangeForwarder.CheckedChangeCallback, ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression, so that mapBindings still places
        // them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the mate_agree_appr_tv view at bindings[14], the last of the 15 slots; it is handed
        // to the superclass but never written by executeBindings.
        sViewsWithIds.put(R.id.mate_agree_appr_tv, 14);
    }
    // listeners
    private InverseBindingListener materialLossNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of materialModel.evalMaterial.getEvalMateAmount()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(materialLossNum);
            // localize variables for thread safety
            MaterialItemViewModel materialModel = mMaterialModel;
            // If there is no model, or it has no evalMaterial, the edit is dropped and the view
            // keeps text that the model does not hold.
            if (materialModel != null) {
                EvalMaterial materialModelMaterial = materialModel.evalMaterial;
                if (materialModelMaterial != null) {
                    // parse receives the current amount, unboxed through safeUnbox so that a null
                    // Double arrives as 0.0, together with the new text.
                    materialModelMaterial.setEvalMateAmount(EvalDetailedListMaterialItemLayoutBindingImpl.parse(callbackArg_0, ViewDataBinding.safeUnbox(materialModelMaterial.getEvalMateAmount())));
                }
            }
        }
    };
    /**
     * Same round trip as the amount listener, for the unit price EditText and setEvalUnitPrice.
     */
    private InverseBindingListener materialUnitPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of materialModel.evalMaterial.getEvalUnitPrice()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(materialUnitPriceEt);
            // localize variables for thread safety
            MaterialItemViewModel materialModel = mMaterialModel;
            if (materialModel != null) {
                EvalMaterial materialModelMaterial = materialModel.evalMaterial;
                if (materialModelMaterial != null) {
                    materialModelMaterial.setEvalUnitPrice(EvalDetailedListMaterialItemLayoutBindingImpl.parse(callbackArg_0, ViewDataBinding.safeUnbox(materialModelMaterial.getEvalUnitPrice())));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 evalMaterial (any property), 0x2 checked, 0x4 enable, 0x8 itemClick, 0x20
     * requestType, 0x40 materialModel, 0x80 evalMaterial's material property, 0x100 full
     * invalidate. Higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Three listener instances are built once in the constructor and attached in the 0x100 pass,
     * so later variable changes never need to replace them.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback184;
    @Nullable
    private final View.OnClickListener mCallback185;
    @Nullable
    private final View.OnClickListener mCallback183;

    public EvalDetailedListMaterialItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, indices 0 to 14, that mapBindings fills from the layout
        // tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EvalDetailedListMaterialItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots (0 evalMaterial, 1 checked, 2 enable) used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view,
        // so the views' tags are free again.
        this.apprPrice.setTag(null);
        this.apprRepairCheckState.setTag(null);
        this.checkBox.setTag(null);
        this.evalApprLayout.setTag(null);
        this.materialItemLayout.setTag(null);
        this.materialLossNum.setTag(null);
        this.materialManualImg.setTag(null);
        this.materialNameTv.setTag(null);
        this.materialRiskImg.setTag(null);
        this.materialUnitPriceEt.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rebackNewImg.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback184 = new CheckedChangeForwarder(this, 2);
        mCallback185 = new ClickForwarder(this, 3);
        mCallback183 = new ClickForwarder(this, 1);
        // Sets the full-invalidate bit so the first executeBindings fills every view and installs
        // the listeners, filters and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is contained in every mask tested in
                // executeBindings and so already forces every view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x8 from setItemClick, even though no
            // view update in executeBindings depends on that bit.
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
        if (BR.itemClick == variableId) {
            setItemClick((com.jy.eval.business.detailedlist.view.ListMaterialFragment.ListMaterialClick) variable);
        }
        else if (BR.position == variableId) {
            // Unboxes the Integer, so passing null for position throws a NullPointerException
            // here.
            setPosition((Integer) variable);
        }
        else if (BR.requestType == variableId) {
            setRequestType((String) variable);
        }
        else if (BR.materialModel == variableId) {
            setMaterialModel((MaterialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and marks bit 0x8. No mask in executeBindings includes 0x8, so the rebind
     * changes no view; the click callbacks read mItemClick directly when the click happens.
     */
    @Override
    public void setItemClick(@Nullable com.jy.eval.business.detailedlist.view.ListMaterialFragment.ListMaterialClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setRequestType(@Nullable String RequestType) {
        // Bit 0x20 feeds only the 0x160 path, which recomputes whether the amount and price fields
        // are enabled and whether the delete icon shows.
        this.mRequestType = RequestType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.requestType);
        super.requestRebind();
    }
    @Override
    public void setMaterialModel(@Nullable MaterialItemViewModel MaterialModel) {
        // Bit 0x40 is in every view mask, so replacing the model refreshes all model-driven views
        // and moves the observable registrations to the new model's fields.
        this.mMaterialModel = MaterialModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.materialModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialModelEvalMaterial((EvalMaterial) object, fieldId);
            case 1 :
                return onChangeMaterialModelChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMaterialModelEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks every evalMaterial-derived value dirty (0x1). BR.material marks only 0x80,
     * which drives the unit price text alone.
     */
    private boolean onChangeMaterialModelEvalMaterial(EvalMaterial MaterialModelEvalMaterial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.material) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification on the checked ObservableBoolean counts; it sets 0x2, which
     * drives the checkbox state alone.
     */
    private boolean onChangeMaterialModelChecked(android.databinding.ObservableBoolean MaterialModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An enable change sets 0x4, which refreshes the checkbox, mboundView11 and mboundView6
     * visibility and the delete drawable.
     */
    private boolean onChangeMaterialModelEnable(android.databinding.ObservableBoolean MaterialModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits, so that bits set on the copy for branch bookkeeping
        // never leak back into the field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear happens under the lock; a change arriving during binding sets fresh
            // bits in the field and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemClick
        ListMaterialFragment.ListMaterialClick itemClick = mItemClick;
        // requestType
        java.lang.String requestType = mRequestType;
        // materialModel
        MaterialItemViewModel materialModel = mMaterialModel;
        // materialModel.evalMaterial.getMateApprCheckState() empty ? View.GONE : View.VISIBLE
        int apprLayoutVisibility;
        // materialModel.evalMaterial.getRepairId() empty ? View.VISIBLE : View.GONE
        int manualImgVisibility;
        // "1".equals(materialModel.evalMaterial.getAdditionalFlag()) ? View.VISIBLE : View.GONE
        int rebackNewImgVisibility;
        // materialModel.checked.get()
        boolean materialModelCheckedGet;
        // !materialModel.newItem
        boolean notNewItem;
        // "" + materialModel.evalMaterial.getEvalMateAmount()
        java.lang.String evalMateAmountStr;
        // "" + materialModel.evalMaterial.getEvalUnitPrice()
        java.lang.String evalUnitPriceStr;
        // materialModel.evalMaterial.getFormateMateApprState()
        java.lang.String materialModelMaterialFormateMateApprState;
        // materialModel.evalMaterial.getRuleModel() empty ? View.GONE : View.VISIBLE
        int riskImgVisibility;
        // materialModel.enable.get() ? eval_delete_effective : eval_ic_delete
        Drawable deleteImgDrawable;
        // mate_name_color
        int mateNameColor;
        // "¥" + materialModel.evalMaterial.getApprMateSum()
        java.lang.String apprPriceStr;
        // materialModel.evalMaterial.getMateName()
        java.lang.String materialModelMaterialMateName;
        // materialModel.enable.get() ? View.VISIBLE : View.GONE
        int enableVisibility;

        // 0x1e7 is the union of the model-driven masks. For example, if only setItemClick ran
        // (0x8), every value falls to the defaults in the final else and no later write block
        // matches.
        if ((dirtyFlags & 0x1e7L) != 0) {
            // 0x1c1 adds 0x80 to the 0x141 group, because a material-only change still needs
            // evalMaterial read for the unit price text.
            if ((dirtyFlags & 0x1c1L) != 0) {
                // read materialModel.evalMaterial
                EvalMaterial materialModelMaterial = null;
                if (materialModel != null) {
                    materialModelMaterial = materialModel.evalMaterial;
                }
                // Moves the change listener from the previously watched EvalMaterial to this one;
                // a null object leaves slot 0 watching nothing.
                updateRegistration(0, materialModelMaterial);

                // read "" + (materialModel.evalMaterial.getEvalUnitPrice())
                evalUnitPriceStr = "" + (materialModelMaterial != null ? materialModelMaterial.getEvalUnitPrice() : null);
                // Every field except the unit price is recomputed only here; when just 0x80 is
                // set, this block is skipped and its write block at the end is skipped too.
                if ((dirtyFlags & 0x141L) != 0) {
                    java.lang.String materialModelMaterialRuleModel = null;
                    java.lang.String materialModelMaterialMateApprCheckState = null;
                    java.lang.String materialModelMaterialRepairId = null;
                    java.lang.Double materialModelMaterialApprMateSum = null;
                    java.lang.String materialModelMaterialMateHandaddFlag = null;
                    java.lang.Double materialModelMaterialEvalMateAmount = null;
                    java.lang.String materialModelMaterialAdditionalFlag = null;
                    materialModelMaterialFormateMateApprState = null;
                    materialModelMaterialMateName = null;
                    if (materialModelMaterial != null) {
                        materialModelMaterialRuleModel = materialModelMaterial.getRuleModel();
                        materialModelMaterialFormateMateApprState = materialModelMaterial.getFormateMateApprState();
                        materialModelMaterialEvalMateAmount = materialModelMaterial.getEvalMateAmount();
                        materialModelMaterialAdditionalFlag = materialModelMaterial.getAdditionalFlag();
                        materialModelMaterialMateApprCheckState = materialModelMaterial.getMateApprCheckState();
                        materialModelMaterialRepairId = materialModelMaterial.getRepairId();
                        materialModelMaterialApprMateSum = materialModelMaterial.getApprMateSum();
                        materialModelMaterialMateName = materialModelMaterial.getMateName();
                        materialModelMaterialMateHandaddFlag = materialModelMaterial.getMateHandaddFlag();
                    }
                    boolean isRuleModelEmpty = TextUtils.isEmpty(materialModelMaterialRuleModel);
                    evalMateAmountStr = "" + materialModelMaterialEvalMateAmount;
                    // isAdditional
                    boolean isAdditional = ("1").equals(materialModelMaterialAdditionalFlag);
                    boolean isMateApprCheckStateEmpty = TextUtils.isEmpty(materialModelMaterialMateApprCheckState);
                    boolean isRepairIdEmpty = TextUtils.isEmpty(materialModelMaterialRepairId);
                    // safeUnbox turns a null appraised sum into 0.0, so the price text then reads
                    // ¥0.0.
                    double apprMateSumValue = ViewDataBinding.safeUnbox(materialModelMaterialApprMateSum);
                    // isHandAdd
                    boolean isHandAdd = ("1").equals(materialModelMaterialMateHandaddFlag);
                    // These branch bits are set only on the local copy, and no later test in this
                    // method reads them.
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (isRuleModelEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (isAdditional) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (isMateApprCheckStateEmpty) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (isRepairIdEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (isHandAdd) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    riskImgVisibility = isRuleModelEmpty ? View.GONE : View.VISIBLE;
                    rebackNewImgVisibility = isAdditional ? View.VISIBLE : View.GONE;
                    apprLayoutVisibility = isMateApprCheckStateEmpty ? View.GONE : View.VISIBLE;
                    // The manual-entry icon is the inverse case: it shows when repairId is empty
                    // and hides once a repair id exists.
                    manualImgVisibility = isRepairIdEmpty ? View.VISIBLE : View.GONE;
                    // String.valueOf on the double gives Java's default formatting, so a sum of
                    // 12.5 is shown as ¥12.5 and 3 as ¥3.0.
                    java.lang.String apprMateSumStr = String.valueOf(apprMateSumValue);
                    if (isHandAdd) {
                        // A hand-added material, with flag exactly "1", gets the theme colour; any
                        // other value, including null, gets the 333333 text colour.
                        mateNameColor = getColorFromResource(this.materialNameTv, R.color.core_theme_color);
                    }
                    else {
                        mateNameColor = getColorFromResource(this.materialNameTv, R.color.core_text_color_333333);
                    }
                    // read "¥" + materialModel.evalMaterial.getApprMateSum()
                    apprPriceStr = "¥" + apprMateSumStr;
                }
                else {
                    // These zero and null placeholders never reach a view, because the 0x141 write
                    // block runs under the same condition that skipped this computation.
                    apprPriceStr = null;
                    evalMateAmountStr = null;
                    materialModelMaterialFormateMateApprState = null;
                    materialModelMaterialMateName = null;
                    riskImgVisibility = 0;
                    mateNameColor = 0;
                    rebackNewImgVisibility = 0;
                    apprLayoutVisibility = 0;
                    manualImgVisibility = 0;
                }
            }
            else {
                apprPriceStr = null;
                evalMateAmountStr = null;
                evalUnitPriceStr = null;
                materialModelMaterialFormateMateApprState = null;
                materialModelMaterialMateName = null;
                riskImgVisibility = 0;
                mateNameColor = 0;
                rebackNewImgVisibility = 0;
                apprLayoutVisibility = 0;
                manualImgVisibility = 0;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                // read materialModel == null ? null : materialModel.checked
                ObservableBoolean materialModelChecked = null;
                if (materialModel != null) {
                    materialModelChecked = materialModel.checked;
                }
                // Registering under slot 1 means a later set() on checked reaches
                // onChangeMaterialModelChecked and refreshes the checkbox without a full rebind.
                updateRegistration(1, materialModelChecked);
                if (materialModelChecked != null) {
                    materialModelCheckedGet = materialModelChecked.get();
                }
                else {
                    // With no model or no checked field, the checkbox is shown unchecked.
                    materialModelCheckedGet = false;
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if (materialModelCheckedGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            else {
                materialModelCheckedGet = false;
            }
            // newItem is a plain field, not observable, so a change to it is picked up only when
            // the model, the request type or everything is invalidated (0x160).
            if ((dirtyFlags & 0x160L) != 0) {
                // read materialModel == null ? false : materialModel.newItem
                boolean materialModelNewItem = false;
                if (materialModel != null) {
                    materialModelNewItem = materialModel.newItem;
                }
                notNewItem = !materialModelNewItem;
                if ((dirtyFlags & 0x160L) != 0) {
                    // Bit 0x400 on the local copy carries "not a new item" into the editable
                    // calculation below.
                    if (notNewItem) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                notNewItem = false;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // read materialModel == null ? null : materialModel.enable
                ObservableBoolean materialModelEnable = null;
                if (materialModel != null) {
                    materialModelEnable = materialModel.enable;
                }
                // Slot 2 watches enable, so toggling it redraws only the views in the 0x144 write
                // block.
                updateRegistration(2, materialModelEnable);
                boolean materialModelEnableGet;
                if (materialModelEnable != null) {
                    materialModelEnableGet = materialModelEnable.get();
                }
                else {
                    // A missing model or enable field counts as disabled, which hides the checkbox
                    // and both divider views and selects eval_ic_delete.
                    materialModelEnableGet = false;
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if (materialModelEnableGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if (materialModelEnableGet) {
                    deleteImgDrawable = getDrawableFromResource(this.mboundView5, R.drawable.eval_delete_effective);
                }
                else {
                    deleteImgDrawable = getDrawableFromResource(this.mboundView5, R.drawable.eval_ic_delete);
                }
                // One visibility value is shared by the checkbox, mboundView11 and mboundView6.
                enableVisibility = materialModelEnableGet ? View.VISIBLE : View.GONE;
            }
            else {
                deleteImgDrawable = null;
                enableVisibility = 0;
            }
        }
        else {
            materialModelMaterialMateName = null;
            materialModelMaterialFormateMateApprState = null;
            apprPriceStr = null;
            evalMateAmountStr = null;
            deleteImgDrawable = null;
            evalUnitPriceStr = null;
            notNewItem = false;
            riskImgVisibility = 0;
            enableVisibility = 0;
            rebackNewImgVisibility = 0;
            materialModelCheckedGet = false;
            mateNameColor = 0;
            apprLayoutVisibility = 0;
            manualImgVisibility = 0;
        }

        // !materialModel.newItem && !"003".equals(requestType)
        boolean editable;
        // Editable requires the item not to be new and the request type not to be "003". For
        // example, newItem false with requestType "003" gives false; newItem false with "001"
        // gives true.
        if ((dirtyFlags & 0x400L) != 0) {
            editable = !("003").equals(requestType);
        }
        else {
            editable = false;
        }
        int deleteImgVisibility;
        // When 0x160 is clear this result is not used, since the amount, price and delete-icon
        // updates are gated by the same mask.
        if ((dirtyFlags & 0x160L) != 0) {
            if (!notNewItem) {
                editable = false;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if (editable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The delete icon's visibility follows editable, while its drawable follows enable;
            // these are separate conditions on the same ImageView.
            deleteImgVisibility = editable ? View.VISIBLE : View.GONE;
        }
        else {
            editable = false;
            deleteImgVisibility = 0;
        }

        // Text setters through TextViewBindingAdapter skip the write when the text is unchanged,
        // so a rebind does not reset the cursor in the amount field.
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.apprPrice, apprPriceStr);
            TextViewBindingAdapter.setText(this.apprRepairCheckState, materialModelMaterialFormateMateApprState);
            this.evalApprLayout.setVisibility(apprLayoutVisibility);
            // Writing the amount can trigger materialLossNum's inverse listener, which stores the
            // parsed text back into the same EvalMaterial.
            TextViewBindingAdapter.setText(this.materialLossNum, evalMateAmountStr);
            this.materialManualImg.setVisibility(manualImgVisibility);
            TextViewBindingAdapter.setText(this.materialNameTv, materialModelMaterialMateName);
            this.materialNameTv.setTextColor(mateNameColor);
            this.materialRiskImg.setVisibility(riskImgVisibility);
            this.rebackNewImg.setVisibility(rebackNewImgVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The adapter leaves the checkbox alone when it already has this state, which keeps
            // the rebind from firing mCallback184 again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, materialModelCheckedGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.checkBox.setVisibility(enableVisibility);
            this.mboundView11.setVisibility(enableVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, deleteImgDrawable);
            this.mboundView6.setVisibility(enableVisibility);
        }
        // Runs on the first bind and after invalidateAll only; listeners, input filters and text
        // watchers are installed then and reused afterwards.
        if ((dirtyFlags & 0x100L) != 0) {
            // Passing no inverse listener means checkbox changes reach the model only through
            // mCallback184 and setChecked.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback184, (InverseBindingListener) null);
            this.materialItemLayout.setOnClickListener(mCallback183);
            // Filters are attached before the text watcher, and each EditText gets its own array
            // from InputLimitUtil.inputFilters().
            this.materialLossNum.setFilters(InputLimitUtil.inputFilters());
            TextViewBindingAdapter.setTextWatcher(this.materialLossNum, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, materialLossNumandroidTextAttrChanged);
            this.materialUnitPriceEt.setFilters(InputLimitUtil.inputFilters());
            TextViewBindingAdapter.setTextWatcher(this.materialUnitPriceEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, materialUnitPriceEtandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback185);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // Disabled fields still show bound text; they only stop taking user input.
            this.materialLossNum.setEnabled(editable);
            this.materialUnitPriceEt.setEnabled(editable);
            this.mboundView5.setVisibility(deleteImgVisibility);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            // Also runs for 0x80, so a material-only notification refreshes the unit price without
            // touching the other texts.
            TextViewBindingAdapter.setText(this.materialUnitPriceEt, evalUnitPriceStr);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // materialModel
        MaterialItemViewModel materialModel = mMaterialModel;
        // materialModel != null
        boolean materialModelJavaLangObjectNull = false;



        // Only one checked-change forwarder exists, with id 2, so sourceId is not examined; with
        // no model the user's toggle is not stored.
        materialModelJavaLangObjectNull = (materialModel) != (null);
        if (materialModelJavaLangObjectNull) {







            materialModel.setChecked(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 is the row layout click and id 3 the delete image click; ids without a case,
        // including 2, do nothing here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // materialModel
                MaterialItemViewModel materialModel = mMaterialModel;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // itemClick
                com.jy.eval.business.detailedlist.view.ListMaterialFragment.ListMaterialClick itemClick = mItemClick;
                // materialModel != null
                boolean materialModelJavaLangObjectNull = false;



                materialModelJavaLangObjectNull = (materialModel) != (null);
                itemClickJavaLangObjectNull = (itemClick) != (null);
                // The row click is ignored unless both a handler and a model are bound;
                // evalMaterial is passed as it stands, even if null.
                if (itemClickJavaLangObjectNull && materialModelJavaLangObjectNull) {


                    itemClick.onItemClick(materialModel.evalMaterial);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // materialModel
                MaterialItemViewModel materialModel = mMaterialModel;
                // materialModel != null
                boolean materialModelJavaLangObjectNull = false;
                // itemClick
                com.jy.eval.business.detailedlist.view.ListMaterialFragment.ListMaterialClick itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                itemClickJavaLangObjectNull = (itemClick) != (null);
                // Delete needs both a handler and a model, just like the row click; the two checks
                // are nested here but have the same effect.
                if (itemClickJavaLangObjectNull) {




                    materialModelJavaLangObjectNull = (materialModel) != (null);
                    if (materialModelJavaLangObjectNull) {


                        itemClick.deleteMaterial(materialModel.evalMaterial);
                    }
                }
                break;
            }
        }
    }

}
