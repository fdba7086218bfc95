/*
 * Keeps the create-order screen's text views and two model objects in step in both directions.
 * setEvalCarModel and setFactoryDetail store their object, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and copies model strings into the
 * matching views. Five InverseBindingListener fields go the other way: each copies a view's
 * current text back into a model setter, and they are attached to their views only on a pass where
 * the full-refresh bit 0x8 is set. Every method touches mDirtyFlags only inside
 * synchronized(this), so bits set by a setter during a pass are not lost.
 */
package com.jy.eval.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalActivityCreateOrderBindingImpl extends EvalActivityCreateOrderBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array handed to the private constructor. Slots 6 to 23 are
        // views the superclass exposes but no expression updates; slots 0 to 5 are the root and
        // the bound views, which are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_info_layout, 6);
        sViewsWithIds.put(R.id.vin_clear_img, 7);
        sViewsWithIds.put(R.id.vin_no_ocr_img, 8);
        sViewsWithIds.put(R.id.province_tv, 9);
        sViewsWithIds.put(R.id.plate_et, 10);
        sViewsWithIds.put(R.id.plate_clear_img, 11);
        sViewsWithIds.put(R.id.reVehicle, 12);
        sViewsWithIds.put(R.id.goVehicle, 13);
        sViewsWithIds.put(R.id.order_details_layout, 14);
        sViewsWithIds.put(R.id.insName_tv, 15);
        sViewsWithIds.put(R.id.orgName_tv, 16);
        sViewsWithIds.put(R.id.price_scheme_4s, 17);
        sViewsWithIds.put(R.id.price_scheme_normal, 18);
        sViewsWithIds.put(R.id.price_scheme_brand, 19);
        sViewsWithIds.put(R.id.repair_rb, 20);
        sViewsWithIds.put(R.id.rework_rb, 21);
        sViewsWithIds.put(R.id.createOrder, 22);
        sViewsWithIds.put(R.id.bottom_line, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the comment view's text changes: reads it as a String and writes it to the car
        // model's evalNotion. With no car model set, the typed text is dropped and not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of mEvalCarModel.evalNotion
            //         is mEvalCarModel.setEvalNotion((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(comment);
            // The field is read once into a local, so the null check and the setter call act on
            // the same object even if the field is replaced in between.
            com.jy.eval.table.model.EvalCarModel mEvalCarModel = EvalActivityCreateOrderBindingImpl.this.mEvalCarModel;
            // mEvalCarModel != null
            boolean mEvalCarModelEvalNotionJavaLangObjectNull = false;



            mEvalCarModelEvalNotionJavaLangObjectNull = (mEvalCarModel) != (null);
            if (mEvalCarModelEvalNotionJavaLangObjectNull) {


                mEvalCarModel.setEvalNotion(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the factory name view, writing into the factory detail's repairFacName; a
     * null factory detail discards the text.
     */
    private InverseBindingListener factoryTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFactoryDetail.repairFacName
            //         is mFactoryDetail.setRepairFacName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(factoryTv);
            com.jy.eval.table.model.EvalRepairFactoryDetail mFactoryDetail = EvalActivityCreateOrderBindingImpl.this.mFactoryDetail;
            // mFactoryDetail != null
            boolean mFactoryDetailRepairFacNameJavaLangObjectNull = false;



            mFactoryDetailRepairFacNameJavaLangObjectNull = (mFactoryDetail) != (null);
            if (mFactoryDetailRepairFacNameJavaLangObjectNull) {


                mFactoryDetail.setRepairFacName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the group grade view's text into the car model's groupGradeName, only when a car
     * model is set.
     */
    private InverseBindingListener vehicleGroupGradeTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEvalCarModel.groupGradeName
            //         is mEvalCarModel.setGroupGradeName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(vehicleGroupGradeTv);
            com.jy.eval.table.model.EvalCarModel mEvalCarModel = EvalActivityCreateOrderBindingImpl.this.mEvalCarModel;
            // mEvalCarModel != null
            boolean mEvalCarModelGroupGradeNameJavaLangObjectNull = false;



            mEvalCarModelGroupGradeNameJavaLangObjectNull = (mEvalCarModel) != (null);
            if (mEvalCarModelGroupGradeNameJavaLangObjectNull) {


                mEvalCarModel.setGroupGradeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the vehicle view's text into the car model's modelName, only when a car model is set.
     */
    private InverseBindingListener vehicleTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEvalCarModel.modelName
            //         is mEvalCarModel.setModelName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(vehicleTv);
            com.jy.eval.table.model.EvalCarModel mEvalCarModel = EvalActivityCreateOrderBindingImpl.this.mEvalCarModel;
            // mEvalCarModel != null
            boolean mEvalCarModelModelNameJavaLangObjectNull = false;



            mEvalCarModelModelNameJavaLangObjectNull = (mEvalCarModel) != (null);
            if (mEvalCarModelModelNameJavaLangObjectNull) {


                mEvalCarModel.setModelName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the VIN field's text into the car model's vinNo, only when a car model is set.
     */
    private InverseBindingListener vinNoEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEvalCarModel.vinNo
            //         is mEvalCarModel.setVinNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(vinNoEt);
            com.jy.eval.table.model.EvalCarModel mEvalCarModel = EvalActivityCreateOrderBindingImpl.this.mEvalCarModel;
            // mEvalCarModel != null
            boolean mEvalCarModelVinNoJavaLangObjectNull = false;



            mEvalCarModelVinNoJavaLangObjectNull = (mEvalCarModel) != (null);
            if (mEvalCarModelVinNoJavaLangObjectNull) {


                mEvalCarModel.setVinNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * the first pass. Bits: 0x1 means the car model changed, 0x4 the factory detail changed, and
     * 0x8 a full refresh. executeBindings tests 0x9 and 0xc, which combine these bits.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each cast takes a fixed slot, so the slot numbers must agree with sViewsWithIds and with the
     * order of the superclass constructor's parameters.
     */
    private EvalActivityCreateOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed model slots, matching the single slot 0 that
        // setEvalCarModel registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags mapBindings used to find these bound views.
        this.comment.setTag(null);
        this.factoryTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vehicleGroupGradeTv.setTag(null);
        this.vehicleTv.setTag(null);
        this.vinNoEt.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every text and attaches the text
        // watchers.
        invalidateAll();
    }

    public EvalActivityCreateOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the slot array; the highest slot used is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x8 alone is enough, because both
                // the 0x9 and 0xc tests in executeBindings match it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x8, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not handle, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.evalCarModel == variableId) {
            setEvalCarModel((com.jy.eval.table.model.EvalCarModel) variable);
        }
        else if (BR.createOrderActivity == variableId) {
            setCreateOrderActivity((com.jy.eval.fasteval.order.view.CreateOrderActivity) variable);
        }
        else if (BR.factoryDetail == variableId) {
            setFactoryDetail((com.jy.eval.table.model.EvalRepairFactoryDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        // Registers the new car model in observer slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }
    @Override
    public void setCreateOrderActivity(@Nullable com.jy.eval.fasteval.order.view.CreateOrderActivity CreateOrderActivity) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mCreateOrderActivity = CreateOrderActivity;
    }
    @Override
    public void setFactoryDetail(@Nullable com.jy.eval.table.model.EvalRepairFactoryDetail FactoryDetail) {
        // The factory detail is not registered for observation, so changes made inside it appear
        // only after this setter or invalidateAll runs again.
        this.mFactoryDetail = FactoryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.factoryDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalCarModel((com.jy.eval.table.model.EvalCarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalCarModel(com.jy.eval.table.model.EvalCarModel EvalCarModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the car model dirty. A notification for
        // a single property returns false, so the views keep their old text until a whole-object
        // change or a setter call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A setter running during this pass
            // therefore sets fresh bits that cause another pass, instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string stays null when its source object is null, and that null is what gets passed
        // to the views.
        java.lang.String javaLangStringVinNoEvalCarModel = null;
        java.lang.String javaLangStringModelNameEvalCarModel = null;
        java.lang.String javaLangStringRepairFacNameFactoryDetail = null;
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        com.jy.eval.table.model.EvalRepairFactoryDetail factoryDetail = mFactoryDetail;
        java.lang.String javaLangStringGroupGradeNameEvalCarModel = null;
        java.lang.String javaLangStringEvalNotionEvalCarModel = null;

        // 0x9 is 0x1 or 0x8: the car model changed, or a full refresh. Example: after
        // setFactoryDetail alone the flags are 0x4, so both the car model reads and the car model
        // text writes are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (evalCarModel != null) {
                    // read EvalCarModel.vinNo
                    javaLangStringVinNoEvalCarModel = evalCarModel.getVinNo();
                    // read EvalCarModel.modelName
                    javaLangStringModelNameEvalCarModel = evalCarModel.getModelName();
                    // read EvalCarModel.groupGradeName
                    javaLangStringGroupGradeNameEvalCarModel = evalCarModel.getGroupGradeName();
                    // read EvalCarModel.evalNotion
                    javaLangStringEvalNotionEvalCarModel = evalCarModel.getEvalNotion();
                }
        }
        // 0xc is 0x4 or 0x8: the factory detail changed, or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                if (factoryDetail != null) {
                    // read FactoryDetail.repairFacName
                    javaLangStringRepairFacNameFactoryDetail = factoryDetail.getRepairFacName();
                }
        }
        // On the first pass this text is written before the watchers below are attached, so
        // filling the views does not call the model setters.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.comment, javaLangStringEvalNotionEvalCarModel);
            TextViewBindingAdapter.setText(this.vehicleGroupGradeTv, javaLangStringGroupGradeNameEvalCarModel);
            TextViewBindingAdapter.setText(this.vehicleTv, javaLangStringModelNameEvalCarModel);
            TextViewBindingAdapter.setText(this.vinNoEt, javaLangStringVinNoEvalCarModel);
        }
        // Watchers are attached only on a full refresh, such as the one the constructor requests,
        // not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three null callbacks leave the inverse listener as the only reaction to typing.
            TextViewBindingAdapter.setTextWatcher(this.comment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.factoryTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, factoryTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.vehicleGroupGradeTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vehicleGroupGradeTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.vehicleTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vehicleTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.vinNoEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vinNoEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.factoryTv, javaLangStringRepairFacNameFactoryDetail);
        }
    }
}
