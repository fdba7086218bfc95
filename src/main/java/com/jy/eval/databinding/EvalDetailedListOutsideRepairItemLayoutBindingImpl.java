/*
 * Binds one outside-repair row to an OutsideRepairItemViewModel. It writes the repair name,
 * quantity, unit price, approval state and price into the views, and writes quantity and price
 * edits back into the model's outsideRepair. Setters and observable-field callbacks each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes those bits and refreshes only
 * the views whose inputs changed. The model's selected and checked ObservableBooleans are
 * registered as local fields 0 and 1, so their changes come back through onFieldChange. Row
 * clicks, delete-icon clicks and checkbox toggles return through forwarder objects into the
 * _internalCallback methods, which read the current model and itemClick when the event happens.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListOutsideRepairFragment;
import com.jy.eval.business.detailedlist.viewmodel.OutsideRepairItemViewModel;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.table.model.EvalOutsideRepair;

import callback.CheckedChangeForwarder;
import callback.ClickForwarder;

/**
 * Also acts as the target of the click and checked-change forwarders built in the constructor.
 */
public class EvalDetailedListOutsideRepairItemLayoutBindingImpl extends EvalDetailedListOutsideRepairItemLayoutBinding implements CheckedChangeForwarder.CheckedChangeCallback, ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Only outer_agree_appr_tv is listed, so mapBindings places
        // this id-only view, which has no expression, at slot 12 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outer_agree_appr_tv, 12);
    }

    /**
     * Click listener for the delete icon mboundView5, with source id 3. It is held in a field so
     * the same instance is attached when the full-invalidate bit is processed.
     */
    @Nullable
    private final View.OnClickListener mCallback156;
    @Nullable
    private final View.OnClickListener mCallback154;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback155;
    /**
     * These views have no field in the parent class. mboundView5 is the delete icon, while
     * mboundView6 and mboundView9 only follow the selected visibility.
     */
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView9;
    /**
     * Two-way path for the quantity field. Each text change parses the EditText into
     * evalRepairAmount of the current model's outsideRepair. Nothing happens while the model or
     * its outsideRepair is null.
     */
    private InverseBindingListener materialLossNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String materialLossNumandroidTextAttr = TextViewBindingAdapter.getTextString(materialLossNum);
            OutsideRepairItemViewModel outsideModelInstance = mOutsideModel;
            boolean outsideModelInstanceJavaLangObjectNull = (outsideModelInstance) != (null);
            if (outsideModelInstanceJavaLangObjectNull) {
                EvalOutsideRepair outsideModelOutsideRepair = outsideModelInstance.outsideRepair;
                boolean outsideModelOutsideRepairJavaLangObjectNull = (outsideModelOutsideRepair) != (null);
                if (outsideModelOutsideRepairJavaLangObjectNull) {
                    // The stored amount is unboxed and passed to ViewDataBinding.parse as the
                    // fallback. Text that is not an integer, such as an empty field, leaves the
                    // amount unchanged, while "12" stores 12.
                    Integer outsideModelOutsideRepairEvalRepairAmountOutsideModelOutsideRepairEvalRepairAmount = (outsideModelOutsideRepair.getEvalRepairAmount());



                    outsideModelOutsideRepair.setEvalRepairAmount(parse(materialLossNumandroidTextAttr,
                            outsideModelOutsideRepairEvalRepairAmountOutsideModelOutsideRepairEvalRepairAmount.intValue()));
                }
            }
        }
    };
    /**
     * The same two-way path for the unit price field, writing evalRepairSum.
     */
    private InverseBindingListener materialUnitPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String materialUnitPriceEtandroidTextAttr = TextViewBindingAdapter.getTextString(materialUnitPriceEt);
            OutsideRepairItemViewModel outsideModelInstance = mOutsideModel;
            boolean outsideModelInstanceJavaLangObjectNull = (outsideModelInstance) != (null);
            if (outsideModelInstanceJavaLangObjectNull) {
                EvalOutsideRepair outsideModelOutsideRepair = outsideModelInstance.outsideRepair;
                boolean outsideModelOutsideRepairJavaLangObjectNull = (outsideModelOutsideRepair) != (null);
                if (outsideModelOutsideRepairJavaLangObjectNull) {
                    Double outsideModelOutsideRepairEvalRepairSumOutsideModelOutsideRepairEvalRepairSum = (outsideModelOutsideRepair.getEvalRepairSum());



                    // parse with a double fallback keeps the old sum when the text is not a
                    // number, while "35.5" stores 35.5. The input filters set in executeBindings
                    // limit what can be typed here.
                    outsideModelOutsideRepair.setEvalRepairSum(parse(materialUnitPriceEtandroidTextAttr,
                            outsideModelOutsideRepairEvalRepairSumOutsideModelOutsideRepairEvalRepairSum.doubleValue()));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 means selected changed, 0x2 checked changed, 0x4 outsideModel set,
     * 0x8 itemClick set, 0x20 requestType set and 0x40 full invalidate. Starting at -1 marks
     * everything dirty until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    private EvalDetailedListOutsideRepairItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the selected and checked observables. Each slot index
        // matches the view's tag number in the layout, and slot 0 is the root materialItemLayout.
        super(bindingComponent, root, 2
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (CheckBox) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                , (EditText) bindings[4]
                , (TextView) bindings[12]
                , (ImageView) bindings[7]
        );
        // Clears the layout tags that mapBindings used to locate each view.
        this.apprPrice.setTag(null);
        this.apprRepairCheckState.setTag(null);
        this.checkBox.setTag(null);
        this.evalApprLayout.setTag(null);
        this.materialItemLayout.setTag(null);
        this.materialLossNum.setTag(null);
        this.materialNameTv.setTag(null);
        this.materialUnitPriceEt.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.rebackNewImg.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // listeners
        mCallback156 = new ClickForwarder(this, 3);
        mCallback154 = new ClickForwarder(this, 1);
        mCallback155 = new CheckedChangeForwarder(this, 2);
        // Must run after the listeners exist, because the first executeBindings attaches them
        // under the 0x40 bit.
        invalidateAll();
    }

    public EvalDetailedListOutsideRepairItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into 13 slots, indices 0 to 12, before handing off to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every source mask tested
                // in executeBindings includes it.
                mDirtyFlags = 0x40l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit, including the full-invalidate bit, has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable to its typed setter by BR id. It returns false for any id this layout
        // does not declare.
        if (BR.outsideModel == variableId) {
            setOutsideModel((OutsideRepairItemViewModel) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((ListOutsideRepairFragment.ListOutsideRepairClick) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.requestType == variableId) {
            setRequestType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutsideModel(@Nullable OutsideRepairItemViewModel OutsideModel) {
        this.mOutsideModel = OutsideModel;
        synchronized(this) {
            // The 0x4 bit makes executeBindings re-read every model-derived value and move the
            // selected and checked registrations to the new model.
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.outsideModel);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable ListOutsideRepairFragment.ListOutsideRepairClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // The 0x8 bit feeds no view update, because itemClick is read only when a click
            // arrives.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, since no binding expression reads position.
        this.mPosition = Position;
    }
    @Override
    public void setRequestType(@Nullable String RequestType) {
        this.mRequestType = RequestType;
        synchronized(this) {
            // The 0x20 bit reaches only the edit-enable and delete-icon visibility logic, through
            // the 0x64 mask.
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.requestType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is
        // outsideModel.selected and 1 is outsideModel.checked. Returning true tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOutsideModelEnable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOutsideModelChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutsideModelEnable(ObservableBoolean OutsideModelEnable, int fieldId) {
        // Only BR._all, which a plain ObservableBoolean reports on change, marks the selected bit
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutsideModelChecked(ObservableBoolean OutsideModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock. Changes that arrive during this pass
            // then set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable outsideModelSelectedGetAndroidDatabindingViewsBinderInverseDataBinderBooleanResIdBooleanDrawableDatabindingViewsBinderInverseDataBinderEvalDeleteEffectiveOutsideModelSelectedGetAndroidDatabindingViewsBinderInverseDataBinderBooleanResIdBooleanDrawableDatabindingViewsBinderInverseDataBinderEvalIcDelete = null;
        String outsideModelFormatEvalRepairAmount = null;
        int outsideModelOutsideRepairApprCheckStateApprApprTotal0VISIBLEViewGONE = 0;
        int outsideModelOutsideRepairAdditionalFlagViewVISIBLEViewGONE = 0;
        boolean outsideModelChecked = false;
        int outsideModelSelectedViewVISIBLEViewGONE = 0;
        String stringValueOfOutsideModelOutsideRepairApprRepairTotal = null;
        boolean outsideModelNewItem = false;
        String outsideModelOutsideRepairFormateApprState = null;
        String outsideModelOutsideRepairRepairName = null;
        String outsideModelOutsideRepairApprCheckState = null;
        boolean outsideModelSelected = false;
        Double outsideModelOutsideRepairApprRepairTotal = null;
        double outsideModelOutsideRepairApprRepairTotal1 = 0;
        String outsideModelOutsideRepairRepairHandaddFlag = null;
        boolean outsideModelOutsideRepairRepairHandaddFlag1 = false;
        int outsideModelNewItemNewMaterialColorMvmccResBgeb3b3b0MaterialColorMvmccResBg009687 = 0;
        ListOutsideRepairFragment.ListOutsideRepairClick itemClick = mItemClick;
        Double outsideModelOutsideRepairEvalRepairSum = null;
        String outsideModelOutsideRepairAdditionalFlag = null;
        EvalOutsideRepair outsideModelOutsideRepair = null;
        Integer outsideModelOutsideRepairEvalRepairAmount = null;
        boolean outsideModelOutsideRepairAdditionalFlag1 = false;
        boolean outsideModelOutsideRepairApprCheckState1 = false;
        String requestType = mRequestType;
        String outsideModelOutsideRepairEvalRepairSum1 = null;
        OutsideRepairItemViewModel outsideModelInstance = mOutsideModel;
        String outsideModelApprSum = null;

        // 0x67 is the union of every source that feeds a model-derived value. itemClick's 0x8 is
        // left out because no view depends on it.
        if ((dirtyFlags & 0x67l) != 0) {
            // selected drives checkbox visibility, mboundView6 and mboundView9 visibility, and the
            // delete-icon drawable. It is therefore recomputed on a model change, a selected
            // change or a full invalidate.
            if ((dirtyFlags & 0x45l) != 0) {
                    // read outsideModel.selected.get()
                    ObservableBoolean outsideModelSelectedField = outsideModelInstance != null ? outsideModelInstance.selected : null;
                    // Moves the slot-0 observer to the current model's selected field, or drops it
                    // when the field is null. After this, changes on a previously bound model no
                    // longer reach this row.
                    updateRegistration(0, outsideModelSelectedField);


                    // A null model or field counts as not selected, which hides the checkbox and
                    // uses eval_ic_delete.
                    outsideModelSelected = outsideModelSelectedField != null ? outsideModelSelectedField.get() : false;
                if((dirtyFlags & 0x45l) != 0) {
                    // These high bits only record which branch was taken in this pass. They never
                    // reach mDirtyFlags, and no later step tests them.
                    if(outsideModelSelected) {
                            dirtyFlags |= 0x40000l;
                            dirtyFlags |= 0x400000l;
                    }
                    else {
                            dirtyFlags |= 0x20000l;
                            dirtyFlags |= 0x200000l;
                    }
                }
                    // read outsideModel.selected.get() ? View.VISIBLE : View.GONE
                    outsideModelSelectedViewVISIBLEViewGONE = ((outsideModelSelected) ? (View.VISIBLE) : (View.GONE));


                    // read outsideModel.selected.get() ? @drawable/eval_delete_effective : @drawable/eval_ic_delete
                    outsideModelSelectedGetAndroidDatabindingViewsBinderInverseDataBinderBooleanResIdBooleanDrawableDatabindingViewsBinderInverseDataBinderEvalDeleteEffectiveOutsideModelSelectedGetAndroidDatabindingViewsBinderInverseDataBinderBooleanResIdBooleanDrawableDatabindingViewsBinderInverseDataBinderEvalIcDelete = outsideModelSelected ? getDrawableFromResource(mboundView5, R.drawable.eval_delete_effective) : getDrawableFromResource(mboundView5, R.drawable.eval_ic_delete);
            }
            if ((dirtyFlags & 0x46l) != 0) {
                    // read outsideModel.checked.get()
                    ObservableBoolean outsideModelCheckedField = outsideModelInstance != null ? outsideModelInstance.checked : null;
                    // Slot 1 follows the current model's checked field. A null model leaves the
                    // checkbox unchecked.
                    updateRegistration(1, outsideModelCheckedField);


                    outsideModelChecked = outsideModelCheckedField != null ? outsideModelCheckedField.get() : false;
                if((dirtyFlags & 0x46l) != 0) {
                    if(outsideModelChecked) {
                            dirtyFlags |= 0x400l;
                    }
                    else {
                            dirtyFlags |= 0x200l;
                    }
                }
            }
            if ((dirtyFlags & 0x64l) != 0) {

                    // read !outsideModel.newItem
                    outsideModelNewItem = outsideModelInstance != null ? !outsideModelInstance.newItem : true;
                if((dirtyFlags & 0x64l) != 0) {
                    if(outsideModelNewItem) {
                            // 0x4000 records that !newItem held, which is the only case in which
                            // requestType is read below.
                            dirtyFlags |= 0x4000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                    }
                }
            }
            // Only a new model or a full invalidate refreshes the outsideRepair values.
            // outsideRepair is a plain field that is not observed, so edits made to it directly
            // appear only after setOutsideModel or invalidateAll.
            if ((dirtyFlags & 0x44l) != 0) {

                    // read outsideModel.outsideRepair
                    outsideModelOutsideRepair = outsideModelInstance != null ? outsideModelInstance.outsideRepair : null;
                    // When outsideRepair is null, every string stays null and the amount and
                    // totals stay null.
                    if (outsideModelOutsideRepair != null) {
                            outsideModelOutsideRepairApprCheckState = outsideModelOutsideRepair.getApprCheckState();
                            outsideModelOutsideRepairAdditionalFlag = outsideModelOutsideRepair.getAdditionalFlag();
                            outsideModelOutsideRepairRepairName = outsideModelOutsideRepair.getRepairName();
                            outsideModelOutsideRepairEvalRepairSum = outsideModelOutsideRepair.getEvalRepairSum();
                            outsideModelOutsideRepairApprRepairTotal = outsideModelOutsideRepair.getApprRepairTotal();
                            outsideModelOutsideRepairRepairHandaddFlag = outsideModelOutsideRepair.getRepairHandaddFlag();
                            outsideModelOutsideRepairFormateApprState = outsideModelOutsideRepair.getFormateApprState();
                            outsideModelOutsideRepairEvalRepairAmount = outsideModelOutsideRepair.getEvalRepairAmount();
                    }


                    // read TextUtils.isEmpty(outsideModel.outsideRepair.apprCheckState)
                    outsideModelOutsideRepairApprCheckState1 = TextUtils.isEmpty(outsideModelOutsideRepairApprCheckState);
                    // read ("1").equals(outsideModel.outsideRepair.additionalFlag)
                    outsideModelOutsideRepairAdditionalFlag1 = ("1").equals(outsideModelOutsideRepairAdditionalFlag);
                    // read ("") + outsideModel.outsideRepair.evalRepairSum
                    outsideModelOutsideRepairEvalRepairSum1 = ("") + (outsideModelOutsideRepairEvalRepairSum);
                    // safeUnbox turns a null total into 0.0, so the price reads "¥0.0". A total of
                    // 120.5 becomes "¥120.5".
                    outsideModelOutsideRepairApprRepairTotal1 = ViewDataBinding.safeUnbox(outsideModelOutsideRepairApprRepairTotal);
                    // read ("1").equals(outsideModel.outsideRepair.repairHandaddFlag)
                    outsideModelOutsideRepairRepairHandaddFlag1 = ("1").equals(outsideModelOutsideRepairRepairHandaddFlag);
                    // read ("") + outsideModel.outsideRepair.evalRepairAmount
                    outsideModelFormatEvalRepairAmount = ("") + (outsideModelOutsideRepairEvalRepairAmount);
                // Empty or null apprCheckState hides evalApprLayout; any other value shows it.
                if((dirtyFlags & 0x44l) != 0) {
                    if(outsideModelOutsideRepairApprCheckState1) {
                            dirtyFlags |= 0x100000l;
                    }
                    else {
                            dirtyFlags |= 0x80000l;
                    }
                }
                // Only an additionalFlag of exactly "1" shows rebackNewImg. Null or any other
                // value hides it.
                if((dirtyFlags & 0x44l) != 0) {
                    if(outsideModelOutsideRepairAdditionalFlag1) {
                            dirtyFlags |= 0x10000l;
                    }
                    else {
                            dirtyFlags |= 0x8000l;
                    }
                }
                // A repairHandaddFlag of exactly "1" colours the name with core_theme_color.
                // Anything else, including null, uses core_text_color_333333.
                if((dirtyFlags & 0x44l) != 0) {
                    if(outsideModelOutsideRepairRepairHandaddFlag1) {
                            dirtyFlags |= 0x100l;
                    }
                    else {
                            dirtyFlags |= 0x80l;
                    }
                }


                    // read TextUtils.isEmpty(outsideModel.outsideRepair.apprCheckState) ? View.GONE : View.VISIBLE
                    outsideModelOutsideRepairApprCheckStateApprApprTotal0VISIBLEViewGONE = ((outsideModelOutsideRepairApprCheckState1) ? (View.GONE) : (View.VISIBLE));
                    // read ("1").equals(outsideModel.outsideRepair.additionalFlag) ? View.VISIBLE : View.GONE
                    outsideModelOutsideRepairAdditionalFlagViewVISIBLEViewGONE = ((outsideModelOutsideRepairAdditionalFlag1) ? (View.VISIBLE) : (View.GONE));
                    stringValueOfOutsideModelOutsideRepairApprRepairTotal = String.valueOf(outsideModelOutsideRepairApprRepairTotal1);
                    // read ("1").equals(outsideModel.outsideRepair.repairHandaddFlag) ? @color/core_theme_color : @color/core_text_color_333333
                    outsideModelNewItemNewMaterialColorMvmccResBgeb3b3b0MaterialColorMvmccResBg009687 = ((outsideModelOutsideRepairRepairHandaddFlag1) ? (getColorFromResource(materialNameTv, R.color.core_theme_color)) : (getColorFromResource(materialNameTv, R.color.core_text_color_333333)));
                    // read "\u00a5" + String.valueOf(outsideModel.outsideRepair.apprRepairTotal)
                    outsideModelApprSum = ("\u00a5") + (stringValueOfOutsideModelOutsideRepairApprRepairTotal);
            }
        }


        boolean requestTypeOut003 = false;
        boolean outsideModelRequestTypeRequestTypeEnableRequestTypeInstanceJavaLangObjectNull = false;
        int outsideModelNewItemViewVISIBLEViewGONEViewVISIBLEViewGONE0 = 0;

        // requestType is read only when !newItem held, matching the short-circuit of the ternary
        // below.
        if ((dirtyFlags & 0x4000l) != 0) {

                // read !"003".equals(requestType)
                requestTypeOut003 = !("003").equals(requestType);
        }
        // Edits and the delete icon are active only for an item that is not new and a request type
        // other than "003". With newItem false and "001", both fields are enabled and the icon is
        // VISIBLE; with "003", or with newItem true, they are disabled and the icon is GONE. A
        // null model counts as !newItem, so requestType alone then decides, and a null requestType
        // enables editing.
        if ((dirtyFlags & 0x64l) != 0) {

                // read !outsideModel.newItem ? !"003".equals(requestType) : false
                outsideModelRequestTypeRequestTypeEnableRequestTypeInstanceJavaLangObjectNull = ((outsideModelNewItem) ? (requestTypeOut003) : (false));
            if((dirtyFlags & 0x64l) != 0) {
                if(outsideModelRequestTypeRequestTypeEnableRequestTypeInstanceJavaLangObjectNull) {
                        dirtyFlags |= 0x1000l;
                }
                else {
                        dirtyFlags |= 0x800l;
                }
            }


                outsideModelNewItemViewVISIBLEViewGONEViewVISIBLEViewGONE0 = ((outsideModelRequestTypeRequestTypeEnableRequestTypeInstanceJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Text is written only on a model change or a full invalidate. The "" + value
        // concatenation turns an amount of 3 into "3" and a sum of 35.5 into "35.5".
        if ((dirtyFlags & 0x44l) != 0) {
                TextViewBindingAdapter.setText(this.apprPrice, outsideModelApprSum);
                TextViewBindingAdapter.setText(this.apprRepairCheckState, outsideModelOutsideRepairFormateApprState);
                this.evalApprLayout.setVisibility(outsideModelOutsideRepairApprCheckStateApprApprTotal0VISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.materialLossNum, outsideModelFormatEvalRepairAmount);
                TextViewBindingAdapter.setText(this.materialNameTv, outsideModelOutsideRepairRepairName);
                this.materialNameTv.setTextColor(outsideModelNewItemNewMaterialColorMvmccResBgeb3b3b0MaterialColorMvmccResBg009687);
                TextViewBindingAdapter.setText(this.materialUnitPriceEt, outsideModelOutsideRepairEvalRepairSum1);
                this.rebackNewImg.setVisibility(outsideModelOutsideRepairAdditionalFlagViewVISIBLEViewGONE);
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches.
        // Writing back the value the user just toggled therefore does not fire the checked
        // listener again.
        if ((dirtyFlags & 0x46l) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.checkBox, outsideModelChecked);
        }
        // One selected flag drives the checkbox, the delete drawable and both extra views
        // together.
        if ((dirtyFlags & 0x45l) != 0) {
                this.checkBox.setVisibility(outsideModelSelectedViewVISIBLEViewGONE);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView5, outsideModelSelectedGetAndroidDatabindingViewsBinderInverseDataBinderBooleanResIdBooleanDrawableDatabindingViewsBinderInverseDataBinderEvalDeleteEffectiveOutsideModelSelectedGetAndroidDatabindingViewsBinderInverseDataBinderBooleanResIdBooleanDrawableDatabindingViewsBinderInverseDataBinderEvalIcDelete);
                this.mboundView6.setVisibility(outsideModelSelectedViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(outsideModelSelectedViewVISIBLEViewGONE);
        }
        // Listeners, text watchers and input filters are attached only on a full invalidate. They
        // are installed once and read mOutsideModel when each event happens rather than holding a
        // model.
        if ((dirtyFlags & 0x40l) != 0) {
                CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback155, (InverseBindingListener)null);
                this.materialItemLayout.setOnClickListener(mCallback154);
                TextViewBindingAdapter.setTextWatcher(this.materialLossNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, materialLossNumandroidTextAttrChanged);
                this.materialUnitPriceEt.setFilters(InputLimitUtil.inputFilters());
                TextViewBindingAdapter.setTextWatcher(this.materialUnitPriceEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, materialUnitPriceEtandroidTextAttrChanged);
                this.mboundView5.setOnClickListener(mCallback156);
        }
            // Runs after the drawable step above. For mboundView5, the image therefore follows
            // selected, while visibility follows newItem and requestType.
            if((dirtyFlags & 0x64l) != 0) {
                    this.materialLossNum.setEnabled(outsideModelRequestTypeRequestTypeEnableRequestTypeInstanceJavaLangObjectNull);
                    this.materialUnitPriceEt.setEnabled(outsideModelRequestTypeRequestTypeEnableRequestTypeInstanceJavaLangObjectNull);
                    this.mboundView5.setVisibility(outsideModelNewItemViewVISIBLEViewGONEViewVISIBLEViewGONE0);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click cases read itemClick and the model at click time and do nothing if either is
        // null. The model's outsideRepair is passed on as it is, even when null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // outsideModel != null
                boolean outsideModelJavaLangObjectNull = false;
                // itemClick
                com.jy.eval.business.detailedlist.view.ListOutsideRepairFragment.ListOutsideRepairClick itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // outsideModel
                com.jy.eval.business.detailedlist.viewmodel.OutsideRepairItemViewModel outsideModel = mOutsideModel;
                // outsideModel != null
                outsideModelJavaLangObjectNull = (outsideModel) != (null);
                // itemClick != null
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {
                    if (outsideModelJavaLangObjectNull) {
                        itemClick.onItemClick(outsideModel.outsideRepair);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // outsideModel != null
                boolean outsideModelJavaLangObjectNull = false;
                // itemClick
                com.jy.eval.business.detailedlist.view.ListOutsideRepairFragment.ListOutsideRepairClick itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // outsideModel
                com.jy.eval.business.detailedlist.viewmodel.OutsideRepairItemViewModel outsideModel = mOutsideModel;
                // outsideModel != null
                outsideModelJavaLangObjectNull = (outsideModel) != (null);
                // itemClick != null
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {
                    if (outsideModelJavaLangObjectNull) {
                        // The delete icon hands the row's outsideRepair to deleteOutsideRepair;
                        // this binding removes nothing itself.
                        itemClick.deleteOutsideRepair(outsideModel.outsideRepair);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // outsideModel
        com.jy.eval.business.detailedlist.viewmodel.OutsideRepairItemViewModel outsideModel = mOutsideModel;
        // outsideModel != null
        boolean outsideModelJavaLangObjectNull = false;
        // outsideModel != null
        outsideModelJavaLangObjectNull = (outsideModel) != (null);
        // Writes the new checkbox state into the model. If that changes the checked observable,
        // bit 0x2 sends the value back to the checkbox, where the same-state check stops it.
        if (outsideModelJavaLangObjectNull) {
            outsideModel.setChecked(callbackArg_1);
        }
    }
}
