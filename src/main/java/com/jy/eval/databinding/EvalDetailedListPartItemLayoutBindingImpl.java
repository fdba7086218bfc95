/*
 * Binds one part row of a detailed list to a DetailedPartViewModel and a request type string, and
 * copies edits in the amount and price fields back into the part. Setters and observable callbacks
 * OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings takes and
 * clears those bits, recomputes only the values whose input bits are set, and writes them to the
 * views. During a pass it ORs extra bits into its local copy to record which side of each
 * condition was taken, so values such as the fact part code are read only when a branch needs
 * them. Checkbox and click events reach the view model through callbacks dispatched by numeric id.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.table.model.EvalPart;

import callback.CheckedChangeForwarder;
import callback.ClickForwarder;

/**
  * DataBinder for ViewDataBinding
  */
public class EvalDetailedListPartItemLayoutBindingImpl extends EvalDetailedListPartItemLayoutBinding implements CheckedChangeForwarder.CheckedChangeCallback, ClickForwarder.ClickCallback {

    /**
     * No included layouts are merged into this row, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in slots 25
        // to 30 of the bindings array; slots 0 to 24 hold the views that bound values are written
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inquiry_flag_layout, 25);
        sViewsWithIds.put(R.id.fail_img, 26);
        sViewsWithIds.put(R.id.inquiry_flag_tv, 27);
        sViewsWithIds.put(R.id.part_jingmi_img, 28);
        sViewsWithIds.put(R.id.esti_remark, 29);
        sViewsWithIds.put(R.id.appr_part_amount, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view, mboundView2, mboundView22 and mboundView7 are VISIBLE when evalPartVM.editable is
     * true and GONE otherwise.
     */
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Shows the part's formatted estimate state in the color from evalPartVM.textColorId;
     * mboundView24 does the same for the approval state.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Delete icon. Its drawable follows editable, its visibility follows the delete rule computed
     * in executeBindings, and a click reaches onDeleteClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mDeleteCallback;
    /**
     * Set on the root row and dispatched with id 1, which _internalCallbackOnClick maps to
     * onEditClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mEditCallback;
    /**
     * Set on the checkbox with id 2; _internalCallbackOnCheckedChanged does not look at the id and
     * forwards every change to the view model when one is set.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedChangeCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener partLossNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of partLossNum and stores the parsed amount in the current
        // part; with no view model or no part the edit is dropped. parse gets the part's current
        // amount as its fallback, so text that is not an integer, such as "" or "2.5", leaves the
        // amount as it was.
        @Override
        public void onChange() {
            // Inverse of evalPartVM.part.evalPartAmount
            String partLossNumAndroidTextAttr = TextViewBindingAdapter.getTextString(partLossNum);
            // localize variables for thread safety
            com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel evalPartVM = mEvalPartVM;
            if (evalPartVM != null) {
                EvalPart evalPartVMPart = evalPartVM.part;
                if (evalPartVMPart != null) {
                    // The amount is read before it is replaced, because it serves as the fallback;
                    // typing "7" over an amount of 3 stores 7.
                    evalPartVMPart.setEvalPartAmount(parse(partLossNumAndroidTextAttr, evalPartVMPart.getEvalPartAmount().intValue()));
                }
            }
        }
    };
    /**
     * Same flow as the amount listener, but it parses a double: "12.50" stores 12.5, and text that
     * is not a number keeps the old price.
     */
    private InverseBindingListener partLossPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalPartVM.part.evalPartPrice
            String partLossPriceAndroidTextAttr = TextViewBindingAdapter.getTextString(partLossPrice);
            // localize variables for thread safety
            com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel evalPartVM = mEvalPartVM;
            if (evalPartVM != null) {
                EvalPart evalPartVMPart = evalPartVM.part;
                if (evalPartVMPart != null) {
                    evalPartVMPart.setEvalPartPrice(parse(partLossPriceAndroidTextAttr, evalPartVMPart.getEvalPartPrice().doubleValue()));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 mark the five observed fields (checked, editable, backgroudId, part,
     * textColorId), 0x20 the request type, 0x40 the view model and 0x100 a full rebind. Higher
     * bits are only set in the local copy inside executeBindings. The all-ones start value is
     * replaced by 0x100 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the row's view tree into 31 slots, indexed as the views are numbered in the layout, and
     * passes them to the private constructor.
     */
    public EvalDetailedListPartItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private EvalDetailedListPartItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange and
        // in the updateRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears each mapped view's tag once its slot is filled, so no view keeps the tag used to
        // find it.
        this.apprPrice.setTag(null);
        this.checkBox.setTag(null);
        this.estiPrice.setTag(null);
        this.evalApprLayout.setTag(null);
        this.evalEstiLayout.setTag(null);
        this.inquiryBuyImg.setTag(null);
        this.inquiryConfirmImg.setTag(null);
        this.inquirySelectQualityImg.setTag(null);
        // The root LinearLayout receives the edit click and the background from backgroudId.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.partHighImg.setTag(null);
        this.partLossNum.setTag(null);
        this.partLossPrice.setTag(null);
        this.partName.setTag(null);
        this.partRiskImg.setTag(null);
        this.partSupplyImg.setTag(null);
        this.partUpdateImg.setTag(null);
        this.rebackNewImg.setTag(null);
        this.waitCheckImg.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCheckedChangeCallback = new CheckedChangeForwarder(this, 2);
        mDeleteCallback = new ClickForwarder(this, 3);
        mEditCallback = new ClickForwarder(this, 1);
        // Marks everything dirty and schedules the first bind, which also attaches the listeners
        // created above.
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of ORing it in. Every group mask in executeBindings includes 0x100, so
     * the next pass recomputes all values and reattaches the listeners, text watchers and input
     * filters.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules a pass rather than binding on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from a change that arrived after the last
            // pass began, because executeBindings clears all bits at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.requestType == variableId) {
            setRequestType((String) variable);
        }
        else if (BR.evalPartVM == variableId) {
            setEvalPartVM((com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel) variable);
        }
        else if (BR.postion == variableId) {
            setPostion((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestType(@Nullable String RequestType) {
        this.mRequestType = RequestType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.requestType);
        // Notifies observers of this binding first, then schedules the rebind that applies the new
        // value.
        super.requestRebind();
    }
    @Override
    public void setEvalPartVM(@Nullable com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel EvalPartVM) {
        this.mEvalPartVM = EvalPartVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.evalPartVM);
        super.requestRebind();
    }
    @Override
    public void setPostion(int Postion) {
        this.mPostion = Postion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvalPartVMIsChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEvalPartVMEditable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEvalPartVMBackgroudId((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeEvalPartVMEvalPart((com.jy.eval.table.model.EvalPart) object, fieldId);
            case 4 :
                return onChangeEvalPartVMTextColorId((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks this field dirty. A notification naming any other property
     * id returns false and does not rebind.
     */
    private boolean onChangeEvalPartVMIsChecked(android.databinding.ObservableBoolean EvalPartVMIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which feeds the 0x142 and 0x14a groups: the four views that follow editable, the
     * delete icon drawable and the checkbox visibility. As with the checked handler, a
     * notification for a single property is ignored.
     */
    private boolean onChangeEvalPartVMEditable(android.databinding.ObservableBoolean EvalPartVMEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives only the root row background through mask 0x144; only BR._all counts.
     */
    private boolean onChangeEvalPartVMBackgroudId(android.databinding.ObservableInt EvalPartVMBackgroudId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The part's views refresh only when the part notifies BR._all. A notification for a single
     * property id leaves the bound views as they are.
     */
    private boolean onChangeEvalPartVMEvalPart(com.jy.eval.table.model.EvalPart EvalPartVMEvalPart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives only the text color of the two state labels through mask 0x150; only
     * BR._all counts.
     */
    private boolean onChangeEvalPartVMTextColorId(android.databinding.ObservableInt EvalPartVMTextColorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock and then works on the local copy, so a change
     * that arrives mid-pass sets fresh bits and schedules another pass instead of being lost.
     * Values are computed first in blocks guarded by group masks and written at the end under the
     * same masks, so a skipped block also skips its view writes and leaves those views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the whole pass works on one pair even if a setter runs
        // meanwhile.
        java.lang.String requestType = mRequestType;
        com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel evalPartVM = mEvalPartVM;
        boolean evalPartVMNotEnabled = false;
        boolean evalPartVMEditable = false;
        java.lang.String apprPriceText = null;
        int inquiryBuyImgVisibility = 0;
        int evalApprLayoutVisibility = 0;
        int inquirySelectQualityImgVisibility = 0;
        boolean evalPartVMChecked = false;
        Drawable mboundView6Drawable = null;
        int evalPartVMBackgroudId = 0;
        java.lang.String formatePartApprState = null;
        java.lang.String formatePartEstiState = null;
        int partSupplyImgVisibility = 0;
        int partRiskImgVisibility = 0;
        java.lang.String partLossNumText = null;
        int partUpdateImgVisibility = 0;
        int partHighImgVisibility = 0;
        java.lang.String estiPriceText = null;
        int inquiryConfirmImgVisibility = 0;
        int rebackNewImgVisibility = 0;
        int waitCheckImgVisibility = 0;
        int evalEstiLayoutVisibility = 0;
        int partNameTextColor = 0;
        java.lang.String partNameText = null;
        EvalPart evalPartVMPart = null;
        java.lang.String partLossPriceText = null;
        java.lang.String supplyBuyFlag = null;
        int editableVisibility = 0;
        int evalPartVMTextColorId = 0;

        // Entered when any observed field, the view model, the request type or a full rebind is
        // dirty.
        if ((dirtyFlags & 0x17fL) != 0) {

                // Group 0x141 covers the checked state: the checked field itself, a new view
                // model, or a full rebind.
                if ((dirtyFlags & 0x141L) != 0) {
                        ObservableBoolean evalPartVMCheckedField = null;
                        if (evalPartVM != null) {
                            // read evalPartVM.checked
                            evalPartVMCheckedField = evalPartVM.checked;
                        }
                        // Registering on every pass keeps the listener on whatever checked field
                        // the current model holds. A null model or field unregisters slot 0, and
                        // the checkbox is then set unchecked.
                        updateRegistration(0, evalPartVMCheckedField);

                        if (evalPartVMCheckedField != null) {
                            // read evalPartVM.checked.get()
                            evalPartVMChecked = evalPartVMCheckedField.get();
                        }
                }
                // Editable is also read when the part (0x8) changes, because the checkbox rule
                // combines it with the part's fact part code.
                if ((dirtyFlags & 0x14aL) != 0) {
                        ObservableBoolean evalPartVMEditableField = null;
                        if (evalPartVM != null) {
                            // read evalPartVM.editable
                            evalPartVMEditableField = evalPartVM.editable;
                        }
                        // Slot 1 follows the editable field; its notifications set 0x2 through
                        // onChangeEvalPartVMEditable.
                        updateRegistration(1, evalPartVMEditableField);

                        if (evalPartVMEditableField != null) {
                            // read evalPartVM.editable.get()
                            evalPartVMEditable = evalPartVMEditableField.get();
                        }
                    if ((dirtyFlags & 0x142L) != 0) {
                        if(evalPartVMEditable ){
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // Sets 0x1000000000000 only when editable is true, which lets the later block
                    // read the fact part code. When not editable the code is never read and the
                    // checkbox stays GONE.
                    if ((dirtyFlags & 0x14aL) != 0) {
                        if(evalPartVMEditable ){
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x142L) != 0) {
                        // An editable row gets the eval_delete_effective drawable and any other
                        // row gets eval_ic_delete. The drawable is set even when the delete rule
                        // later hides the icon.
                        if(evalPartVMEditable ){
                                // read R.drawable.eval_delete_effective
                                mboundView6Drawable = getDrawableFromResource(mboundView6, R.drawable.eval_delete_effective);
                        }
                        else {
                                // read R.drawable.eval_ic_delete
                                mboundView6Drawable = getDrawableFromResource(mboundView6, R.drawable.eval_ic_delete);
                        }
                        // GONE rather than INVISIBLE, so the four views take no space in a row
                        // that is not editable.
                        editableVisibility = evalPartVMEditable ? View.VISIBLE : View.GONE;
                    }
                }
                if ((dirtyFlags & 0x144L) != 0) {
                        ObservableInt evalPartVMBackgroudIdField = null;
                        if (evalPartVM != null) {
                            // read evalPartVM.backgroudId
                            evalPartVMBackgroudIdField = evalPartVM.backgroudId;
                        }
                        // Slot 2 follows the background id; a null model leaves
                        // evalPartVMBackgroudId at 0 for the background call.
                        updateRegistration(2, evalPartVMBackgroudIdField);

                        if (evalPartVMBackgroudIdField != null) {
                            // read evalPartVM.backgroudId.get()
                            evalPartVMBackgroudId = evalPartVMBackgroudIdField.get();
                        }
                }
                // enabled is a plain field with no registration, so a change to it shows only when
                // the view model, the request type, the part or a full rebind is dirty. A null
                // view model counts as not enabled.
                if ((dirtyFlags & 0x168L) != 0) {

                        // read !evalPartVM.enabled
                        evalPartVMNotEnabled = evalPartVM == null || !evalPartVM.enabled;
                    if ((dirtyFlags & 0x168L) != 0) {
                        // 0x100000 tells the pass to evaluate the request type; without it
                        // requestTypeNot003 stays false, which leaves canEdit false.
                        if(evalPartVMNotEnabled ){
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // The part is registered in slot 3 so that its BR._all notifications set 0x8.
                // Every read below checks for null, so a missing part leaves all the locals null.
                if ((dirtyFlags & 0x148L) != 0) {

                        if (evalPartVM != null) {
                            // read evalPartVM.part
                            evalPartVMPart = evalPartVM.part;
                        }
                        updateRegistration(3, evalPartVMPart);

                        java.lang.String inquiryFlag = null;
                        java.lang.String ruleModel = null;
                        java.lang.String partEstiCheckState = null;
                        java.lang.String partApprCheckState = null;
                        java.lang.Double estiPartSum = null;
                        java.lang.String additionalFlag = null;
                        java.lang.String deviceFlag = null;
                        java.lang.String hiddenFlag = null;
                        java.lang.Integer evalPartAmount = null;
                        java.lang.String handAddpartFlag = null;
                        java.lang.Double apprPartSum = null;
                        java.lang.Double evalPartPrice = null;
                        java.lang.String ifDirectSupply = null;
                        java.lang.String checkWaitingFlag = null;
                        if (evalPartVMPart != null) {
                            inquiryFlag = evalPartVMPart.getInquiryFlag();
                            ruleModel = evalPartVMPart.getRuleModel();
                            formatePartApprState = evalPartVMPart.getFormatePartApprState();
                            supplyBuyFlag = evalPartVMPart.getSupplyBuyFlag();
                            partEstiCheckState = evalPartVMPart.getPartEstiCheckState();
                            estiPartSum = evalPartVMPart.getEstiPartSum();
                            additionalFlag = evalPartVMPart.getAdditionalFlag();
                            deviceFlag = evalPartVMPart.getDeviceFlag();
                            hiddenFlag = evalPartVMPart.getHiddenFlag();
                            evalPartAmount = evalPartVMPart.getEvalPartAmount();
                            handAddpartFlag = evalPartVMPart.getHandAddpartFlag();
                            partNameText = evalPartVMPart.getPartName();
                            apprPartSum = evalPartVMPart.getApprPartSum();
                            checkWaitingFlag = evalPartVMPart.getCheckWaitingFlag();
                            evalPartPrice = evalPartVMPart.getEvalPartPrice();
                            partApprCheckState = evalPartVMPart.getPartApprCheckState();
                            formatePartEstiState = evalPartVMPart.getFormatePartEstiState();
                            ifDirectSupply = evalPartVMPart.getIfDirectSupply();
                        }

                        // The literals are on the left of equals, so a null flag just compares
                        // false; for example, a null inquiryFlag hides both inquiry icons.
                        boolean inquiryFlagEquals4 = "4".equals(inquiryFlag);
                        boolean inquiryFlagEquals2 = "2".equals(inquiryFlag);
                        boolean ruleModelEmpty = TextUtils.isEmpty(ruleModel);
                        boolean supplyBuyFlagEquals1 = "1".equals(supplyBuyFlag);
                        boolean partEstiCheckStateEmpty = TextUtils.isEmpty(partEstiCheckState);
                        // A sum of 120.5 becomes "¥120.5". The amount and price fields use plain
                        // string conversion, so an amount of 3 becomes "3" and a price of 45.0
                        // becomes "45.0".
                        estiPriceText = "\u00a5" + estiPartSum;
                        boolean additionalFlagEquals1 = "1".equals(additionalFlag);
                        boolean deviceFlagEquals1 = "1".equals(deviceFlag);
                        boolean hiddenFlagEquals1 = "1".equals(hiddenFlag);
                        partLossNumText = "" + evalPartAmount;
                        boolean handAddpartFlagEquals1 = "1".equals(handAddpartFlag);
                        apprPriceText = "\u00a5" + apprPartSum;
                        boolean checkWaitingFlagEquals1 = "1".equals(checkWaitingFlag);
                        partLossPriceText = "" + evalPartPrice;
                        boolean partApprCheckStateEmpty = TextUtils.isEmpty(partApprCheckState);
                        boolean ifDirectSupplyEquals1 = "1".equals(ifDirectSupply);
                    // Each pair below records the outcome of one condition in the local copy of
                    // the flags; these bits exist only for this pass.
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(inquiryFlagEquals4 ){
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(inquiryFlagEquals2 ){
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(ruleModelEmpty ){
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(supplyBuyFlagEquals1 ){
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(partEstiCheckStateEmpty ){
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(additionalFlagEquals1 ){
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(deviceFlagEquals1 ){
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(hiddenFlagEquals1 ){
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(handAddpartFlagEquals1 ){
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(checkWaitingFlagEquals1 ){
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(partApprCheckStateEmpty ){
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x148L) != 0) {
                        if(ifDirectSupplyEquals1 ){
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // inquiryFlag "4" shows the select-quality icon and "2" the confirm icon. The
                    // risk icon shows when ruleModel is non-empty, and the estimate and approval
                    // layouts show when their check state is non-empty.
                    inquirySelectQualityImgVisibility = inquiryFlagEquals4 ? View.VISIBLE : View.GONE;
                    inquiryConfirmImgVisibility = inquiryFlagEquals2 ? View.VISIBLE : View.GONE;
                    partRiskImgVisibility = ruleModelEmpty ? View.GONE : View.VISIBLE;
                    inquiryBuyImgVisibility = supplyBuyFlagEquals1 ? View.VISIBLE : View.GONE;
                    evalEstiLayoutVisibility = partEstiCheckStateEmpty ? View.GONE : View.VISIBLE;
                    rebackNewImgVisibility = additionalFlagEquals1 ? View.VISIBLE : View.GONE;
                    partUpdateImgVisibility = deviceFlagEquals1 ? View.VISIBLE : View.GONE;
                    partHighImgVisibility = hiddenFlagEquals1 ? View.VISIBLE : View.GONE;
                    // Hand-added parts, flagged "1", get core_theme_color for the name and all
                    // others get core_text_color_333333; the color is resolved here and set with
                    // the other part values at the end.
                    if(handAddpartFlagEquals1 ){
                            partNameTextColor = getColorFromResource(this.partName, R.color.core_theme_color);
                    }
                    else {
                            partNameTextColor = getColorFromResource(this.partName, R.color.core_text_color_333333);
                    }
                    // The wait-check and supply icons show only for the flag value "1", and a null
                    // flag hides them.
                    waitCheckImgVisibility = checkWaitingFlagEquals1 ? View.VISIBLE : View.GONE;
                    evalApprLayoutVisibility = partApprCheckStateEmpty ? View.GONE : View.VISIBLE;
                    partSupplyImgVisibility = ifDirectSupplyEquals1 ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x150L) != 0) {
                        ObservableInt evalPartVMTextColorIdField = null;
                        if (evalPartVM != null) {
                            // read evalPartVM.textColorId
                            evalPartVMTextColorIdField = evalPartVM.textColorId;
                        }
                        // Slot 4 follows textColorId; its notifications set 0x10, which recolors
                        // only the two state labels.
                        updateRegistration(4, evalPartVMTextColorIdField);

                        if (evalPartVMTextColorIdField != null) {
                            // read evalPartVM.textColorId.get()
                            evalPartVMTextColorId = evalPartVMTextColorIdField.get();
                        }
                }
        }

        // Evaluated only when the not-enabled branch was taken. A null request type also counts as
        // not "003".
        boolean requestTypeNot003 = false;
        if ((dirtyFlags & 0x100000L) != 0) {
                requestTypeNot003 = !"003".equals(requestType);
        }

        // parts other than the whole-loss entry are editable
        boolean notAllLossPart = false;
        java.lang.String factPartCode = null;
        // Reached only when editable is true, so the fact part code is read on demand.
        // "ALLLOSSPARTCODE" gives false, and any other code or null gives true.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (evalPartVM != null) {
                    evalPartVMPart = evalPartVM.part;
                }
                updateRegistration(3, evalPartVMPart);
                if (evalPartVMPart != null) {
                    factPartCode = evalPartVMPart.getFactPartCode();
                }
                notAllLossPart = !"ALLLOSSPARTCODE".equals(factPartCode);
        }

        boolean canEdit = false;
        if ((dirtyFlags & 0x168L) != 0) {
                // canEdit is true only when the model is null or not enabled and the request type
                // is not "003". For example, enabled false with request type "002" gives true, and
                // request type "003" gives false. Its branch bits gate the supply-buy and
                // fact-code reads below.
                canEdit = evalPartVMNotEnabled ? requestTypeNot003 : false;
            if ((dirtyFlags & 0x168L) != 0) {
                if(canEdit ){
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000000000L;
                }
            }
        }

        int checkBoxVisibility = 0;
        if ((dirtyFlags & 0x14aL) != 0) {
                // The checkbox shows only in editable rows whose part is not the whole-loss code;
                // for example, editable with code "ALLLOSSPARTCODE" leaves it GONE.
                boolean showCheckBox = evalPartVMEditable ? notAllLossPart : false;
            if ((dirtyFlags & 0x14aL) != 0) {
                if(showCheckBox ){
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
                checkBoxVisibility = showCheckBox ? View.VISIBLE : View.GONE;
        }

        boolean supplyBuyFlagNot1 = false;
        // Both bits of this mask are set only when canEdit is true. A row that cannot edit never
        // reads supplyBuyFlag or the fact code here, and both results stay false.
        if ((dirtyFlags & 0x40000000004000L) != 0) {
                if (evalPartVM != null) {
                    evalPartVMPart = evalPartVM.part;
                }
                updateRegistration(3, evalPartVMPart);
            if ((dirtyFlags & 0x4000L) != 0) {
                    if (evalPartVMPart != null) {
                        supplyBuyFlag = evalPartVMPart.getSupplyBuyFlag();
                    }
                    boolean supplyBuyFlagEquals1 = "1".equals(supplyBuyFlag);
                if ((dirtyFlags & 0x148L) != 0) {
                    if(supplyBuyFlagEquals1 ){
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    // Only the value "1" blocks amount and price editing here; a null flag counts
                    // as not "1".
                    supplyBuyFlagNot1 = !supplyBuyFlagEquals1;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                    if (evalPartVMPart != null) {
                        factPartCode = evalPartVMPart.getFactPartCode();
                    }
                    notAllLossPart = !"ALLLOSSPARTCODE".equals(factPartCode);
            }
        }

        boolean canEditNotSupplyBuy = false;
        int deleteImgVisibility = 0;
        if ((dirtyFlags & 0x168L) != 0) {
                // Amount and price editing also require supplyBuyFlag to differ from "1". The
                // delete icon needs only canEdit and a part that is not the whole-loss code.
                canEditNotSupplyBuy = canEdit ? supplyBuyFlagNot1 : false;
                boolean showDeleteImg = canEdit ? notAllLossPart : false;
            if ((dirtyFlags & 0x168L) != 0) {
                if(canEditNotSupplyBuy ){
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x168L) != 0) {
                if(showDeleteImg ){
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
                // INVISIBLE rather than GONE, so the delete icon keeps its space when hidden.
                deleteImgVisibility = showDeleteImg ? View.VISIBLE : View.INVISIBLE;
        }

        boolean supplyBuyFlagNot2 = false;
        // Entered only when canEditNotSupplyBuy is true. Its two bits select the supply-buy check
        // against "2" and a fresh read of the fact code.
        if ((dirtyFlags & 0x100000040000L) != 0) {
                if (evalPartVM != null) {
                    evalPartVMPart = evalPartVM.part;
                }
                updateRegistration(3, evalPartVMPart);
            if ((dirtyFlags & 0x100000000000L) != 0) {
                    if (evalPartVMPart != null) {
                        supplyBuyFlag = evalPartVMPart.getSupplyBuyFlag();
                    }
                    supplyBuyFlagNot2 = !"2".equals(supplyBuyFlag);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                    if (evalPartVMPart != null) {
                        factPartCode = evalPartVMPart.getFactPartCode();
                    }
                    notAllLossPart = !"ALLLOSSPARTCODE".equals(factPartCode);
            }
        }

        boolean partLossNumEnabled = false;
        boolean canEditPrice = false;
        if ((dirtyFlags & 0x168L) != 0) {
                // Worked case: model not enabled, request type "002", supplyBuyFlag "2", code "X".
                // canEdit and canEditNotSupplyBuy are true, so the amount field is enabled, but
                // supplyBuyFlag "2" makes canEditPrice false and disables the price field. With
                // supplyBuyFlag "1" both fields are disabled.
                partLossNumEnabled = canEditNotSupplyBuy ? notAllLossPart : false;
                canEditPrice = canEditNotSupplyBuy ? supplyBuyFlagNot2 : false;
            if ((dirtyFlags & 0x168L) != 0) {
                if(canEditPrice ){
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // The fact code is read again for the price field only while price editing is still
        // possible.
        if ((dirtyFlags & 0x400L) != 0) {
                if (evalPartVM != null) {
                    evalPartVMPart = evalPartVM.part;
                }
                updateRegistration(3, evalPartVMPart);
                if (evalPartVMPart != null) {
                    factPartCode = evalPartVMPart.getFactPartCode();
                }
                notAllLossPart = !"ALLLOSSPARTCODE".equals(factPartCode);
        }

        boolean partLossPriceEnabled = false;
        if ((dirtyFlags & 0x168L) != 0) {
                // The price field needs every condition of the amount field plus a supplyBuyFlag
                // other than "2".
                partLossPriceEnabled = canEditPrice ? notAllLossPart : false;
        }
        // batch finished
        if ((dirtyFlags & 0x148L) != 0) {
            // Writes all part-derived values together, so a part change updates every text, icon
            // and the name color of the row at once.
            TextViewBindingAdapter.setText(this.apprPrice, apprPriceText);
            TextViewBindingAdapter.setText(this.estiPrice, estiPriceText);
            this.evalApprLayout.setVisibility(evalApprLayoutVisibility);
            this.evalEstiLayout.setVisibility(evalEstiLayoutVisibility);
            this.inquiryBuyImg.setVisibility(inquiryBuyImgVisibility);
            this.inquiryConfirmImg.setVisibility(inquiryConfirmImgVisibility);
            this.inquirySelectQualityImg.setVisibility(inquirySelectQualityImgVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, formatePartEstiState);
            TextViewBindingAdapter.setText(this.mboundView24, formatePartApprState);
            this.partHighImg.setVisibility(partHighImgVisibility);
            TextViewBindingAdapter.setText(this.partLossNum, partLossNumText);
            TextViewBindingAdapter.setText(this.partLossPrice, partLossPriceText);
            TextViewBindingAdapter.setText(this.partName, partNameText);
            this.partName.setTextColor(partNameTextColor);
            this.partRiskImg.setVisibility(partRiskImgVisibility);
            this.partSupplyImg.setVisibility(partSupplyImgVisibility);
            this.partUpdateImg.setVisibility(partUpdateImgVisibility);
            this.rebackNewImg.setVisibility(rebackNewImgVisibility);
            this.waitCheckImg.setVisibility(waitCheckImgVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Sets the checked state from the model; the listener that reports user changes is
            // attached in the 0x100 block below.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, evalPartVMChecked);
        }
        if ((dirtyFlags & 0x14aL) != 0) {
            // Uses the 0x14a group, so a part change can hide the checkbox when the part's fact
            // code becomes the whole-loss code.
            this.checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // 0x100 is set only by invalidateAll, so the click and checked listeners, the text
            // watchers and the price input filters are attached once per full rebind, not on every
            // data change.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)mCheckedChangeCallback, (android.databinding.InverseBindingListener)null);
            this.mboundView0.setOnClickListener(mEditCallback);
            this.mboundView6.setOnClickListener(mDeleteCallback);
            // The watcher calls the inverse listener after each edit, which copies the field's
            // text into the part's amount.
            TextViewBindingAdapter.setTextWatcher(this.partLossNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partLossNumandroidTextAttrChanged);
            // Filters from InputLimitUtil are applied to the price field before its watcher is
            // attached.
            this.partLossPrice.setFilters(InputLimitUtil.inputFilters());
            TextViewBindingAdapter.setTextWatcher(this.partLossPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partLossPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // The background id goes to PartItemViewModel.setBackgroundRes for the root row.
            com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel.setBackgroundRes(this.mboundView0, evalPartVMBackgroudId);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView18.setVisibility(editableVisibility);
            this.mboundView2.setVisibility(editableVisibility);
            this.mboundView22.setVisibility(editableVisibility);
            // The drawable chosen from editable replaces the delete icon's image whenever
            // editable, the model or a full rebind is dirty.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
            this.mboundView7.setVisibility(editableVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // textColorId is passed straight to setTextColor, so it must hold a color value rather
            // than a resource id.
            this.mboundView20.setTextColor(evalPartVMTextColorId);
            this.mboundView24.setTextColor(evalPartVMTextColorId);
        }
        if ((dirtyFlags & 0x168L) != 0) {
            // The delete icon visibility and the enabled states of both fields come from the
            // chained rules above.
            this.mboundView6.setVisibility(deleteImgVisibility);
            this.partLossNum.setEnabled(partLossNumEnabled);
            this.partLossPrice.setEnabled(partLossPriceEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int localFieldId, android.widget.CompoundButton callbackArg0, boolean callbackArg1) {
        // localize variables for thread safety
        // evalPartVM
        com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel evalPartVM = mEvalPartVM;
        // evalPartVM != null
        boolean evalPartVMJavaLangObjectNull = false;

        evalPartVMJavaLangObjectNull = (evalPartVM) != (null);
        if (evalPartVMJavaLangObjectNull) {
            evalPartVM.onCheckedChanged(callbackArg0, callbackArg1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int localFieldId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evalPartVM
        com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel evalPartVM = mEvalPartVM;
        // evalPartVM != null
        boolean evalPartVMJavaLangObjectNull = false;

        switch(localFieldId) {
            case 3: {

                evalPartVMJavaLangObjectNull = (evalPartVM) != (null);
                if (evalPartVMJavaLangObjectNull) {
                    evalPartVM.onDeleteClick();
                }
                break;
            }
            case 1: {

                evalPartVMJavaLangObjectNull = (evalPartVM) != (null);
                if (evalPartVMJavaLangObjectNull) {
                    evalPartVM.onEditClick();
                }
                break;
            }
        }
    }
}
