/*
 * Keeps a vehicle-details form in step with its data objects in both directions. Each setter
 * stores its variable, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings then
 * snapshots and clears those bits, works out texts, visibilities and an enabled state only for the
 * dirty groups, and pushes them into the views. evalCarModel and evalLossInfo are also observed,
 * so an upValue change on either marks them dirty without a setter call. Typing in the edit fields
 * flows back into the models through the InverseBindingListeners, and taps go through numbered
 * ClickForwarder instances to _internalCallbackOnClick, which calls the bound activity.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

/**
 * Implements ClickForwarder.ClickCallback so the eight click forwarders built in the constructor
 * can route back into _internalCallbackOnClick with their numeric id. The superclass exposes most
 * of the bound views as public fields, passed up by the private constructor; the rest live in the
 * private mboundView fields below.
 */
public class EvalBasicInfoActivityBindingImpl extends EvalBasicInfoActivityBinding implements ClickForwarder.ClickCallback {

    /**
     * No included sub-layouts are merged, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 46 through 67 of the bindings array, for views that carry an id but
     * no binding expression. mapBindings places those views by it, and the private constructor
     * reads them back by the same indices; for example R.id.sure_save_tv lands at 67 and is passed
     * up as the TextViewTheme.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layer_layout, 46);
        sViewsWithIds.put(R.id.error_tip_tv, 47);
        sViewsWithIds.put(R.id.insure_vehicle_vin_tv, 48);
        sViewsWithIds.put(R.id.vin_no_ocr_img, 49);
        sViewsWithIds.put(R.id.plate_no_ocr_img, 50);
        sViewsWithIds.put(R.id.drive_mileage_et, 51);
        sViewsWithIds.put(R.id.is_law_suit_rg, 52);
        sViewsWithIds.put(R.id.is_law_suit_yes, 53);
        sViewsWithIds.put(R.id.is_law_suit_no, 54);
        sViewsWithIds.put(R.id.self_compensation_rg, 55);
        sViewsWithIds.put(R.id.core_self_compenstation_yes, 56);
        sViewsWithIds.put(R.id.core_self_compenstation_no, 57);
        sViewsWithIds.put(R.id.if_follow_eval_rg, 58);
        sViewsWithIds.put(R.id.if_follow_eval_yes, 59);
        sViewsWithIds.put(R.id.if_follow_eval_no, 60);
        sViewsWithIds.put(R.id.rescue_cost_remark_et, 61);
        sViewsWithIds.put(R.id.extra_layout_fbic, 62);
        sViewsWithIds.put(R.id.is_subrogationFlag_yes, 63);
        sViewsWithIds.put(R.id.is_subrogationFlag_no, 64);
        sViewsWithIds.put(R.id.remark_key_tv, 65);
        sViewsWithIds.put(R.id.bottom_layout, 66);
        sViewsWithIds.put(R.id.sure_save_tv, 67);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 is the root RelativeLayout and mboundView1 a FrameLayout; both only have their
     * tags cleared in the constructor and get no bound values.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * From here on the layouts and views come in pairs that share one visibility: 13 with 15 for
     * plateTypeDTO, 19 with 20 for isLawsuitDTO, 21 with 22 for selfCompensationDTO, 23 with 24
     * for ifFollowEvalDTO, 25 with 27 for evalPersonIdDTO, 28 with 30 for the salvage-sum flags,
     * 31 with 33 for driverDTO, 34 with 36 for driverTypeDTO, 37 with 39 for driverIdDTO and 40
     * with 42 for driversLicenseDTO.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.view.View mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.view.View mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.view.View mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.view.View mboundView42;
    /**
     * Label above the VIN field; executeBindings picks its text from one of two string resources
     * by loss type.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback370;
    /**
     * The click listeners are final and built once in the constructor. The suffix numbers 367 to
     * 374 map in order to the ids 1 to 8 handed to ClickForwarder.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback371;
    @Nullable
    private final android.view.View.OnClickListener mCallback374;
    @Nullable
    private final android.view.View.OnClickListener mCallback372;
    @Nullable
    private final android.view.View.OnClickListener mCallback373;
    @Nullable
    private final android.view.View.OnClickListener mCallback367;
    @Nullable
    private final android.view.View.OnClickListener mCallback368;
    @Nullable
    private final android.view.View.OnClickListener mCallback369;
    // Inverse Binding Event Handlers
    private InverseBindingListener coreRemarkEtandroidTextAttrChanged = new InverseBindingListener() {
        // Called after the remark field's text changes. The text is read back from the EditText
        // and written into evalNotion of the current car model. With no car model bound, the typed
        // text is not stored anywhere, and the view keeps it until the next car model rebind
        // overwrites it.
        @Override
        public void onChange() {
            // 备注
            java.lang.String coreRemarkEtandroidTextVar = TextViewBindingAdapter.getTextString(coreRemarkEt);
            // localize variables for thread safety
            // core != null
            boolean coreJavaLangObjectNull = false;
            // core
            com.jy.eval.table.model.EvalCarModel core = mEvalCarModel;

            coreJavaLangObjectNull = (core) != (null);
            if (coreJavaLangObjectNull) {

                core.setEvalNotion(((java.lang.String) (coreRemarkEtandroidTextVar)));
            }
        }
    };
    /**
     * Same pattern for the engine-number field, writing through EvalCarModel.setEngineNo.
     * executeBindings pushes getEngineNo back into this field when the car model group is dirty,
     * which closes the two-way loop.
     */
    private InverseBindingListener engineNoEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //发动机号
            java.lang.String engineNoEtandroidTextVar = TextViewBindingAdapter.getTextString(engineNoEt);
            // localize variables for thread safety
            // core != null
            boolean coreJavaLangObjectNull = false;
            // core
            com.jy.eval.table.model.EvalCarModel core = mEvalCarModel;

            coreJavaLangObjectNull = (core) != (null);
            if (coreJavaLangObjectNull) {

                core.setEngineNo(((java.lang.String) (engineNoEtandroidTextVar)));
            }
        }
    };
    /**
     * The four driver and identity fields write into EvalExtraFieldDetailDTO.setInValue of their
     * own DTO rather than into the car model. This one uses mDriverDTO, so typing into this field
     * while that DTO is null changes nothing.
     */
    private InverseBindingListener evalDriverEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //驾驶员
            java.lang.String evalDriverEtandroidTextVar = TextViewBindingAdapter.getTextString(evalDriverEt);
            // localize variables for thread safety
            // core != null
            boolean coreJavaLangObjectNull = false;
            // core
            com.jy.eval.table.model.EvalExtraFieldDetailDTO core = mDriverDTO;

            coreJavaLangObjectNull = (core) != (null);
            if (coreJavaLangObjectNull) {

                core.setInValue(((java.lang.String) (evalDriverEtandroidTextVar)));
            }
        }
    };
    /**
     * Writes into mDriverIdDTO, not mDriverDTO. Both DTOs share the same setInValue, so pairing
     * the wrong field here would silently store the ID in the driver-name value.
     */
    private InverseBindingListener evalDriverIdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //驾驶员证件号
            java.lang.String evalDriverIdEtandroidTextVar = TextViewBindingAdapter.getTextString(evalDriverIdEt);
            // localize variables for thread safety
            // core != null
            boolean coreJavaLangObjectNull = false;
            // core
            com.jy.eval.table.model.EvalExtraFieldDetailDTO core = mDriverIdDTO;

            coreJavaLangObjectNull = (core) != (null);
            if (coreJavaLangObjectNull) {

                core.setInValue(((java.lang.String) (evalDriverIdEtandroidTextVar)));
            }
        }
    };
    /**
     * Writes into mDriversLicenseDTO. executeBindings reads it back through getInValue under mask
     * 0x5000, that is on a full invalidate or after setDriversLicenseDTO.
     */
    private InverseBindingListener evalDriversLicenseEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //驾驶证
            java.lang.String evalDriversLicenseEtandroidTextVar = TextViewBindingAdapter.getTextString(evalDriversLicenseEt);
            // localize variables for thread safety
            // core != null
            boolean coreJavaLangObjectNull = false;
            // core
            com.jy.eval.table.model.EvalExtraFieldDetailDTO core = mDriversLicenseDTO;

            coreJavaLangObjectNull = (core) != (null);
            if (coreJavaLangObjectNull) {

                core.setInValue(((java.lang.String) (evalDriversLicenseEtandroidTextVar)));
            }
        }
    };
    /**
     * Writes into mEvalPersonIdDTO, which executeBindings reads back under mask 0x6000.
     */
    private InverseBindingListener evalPersonIdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //身份证号
            java.lang.String evalPersonIdEtandroidTextVar = TextViewBindingAdapter.getTextString(evalPersonIdEt);
            // localize variables for thread safety
            // core != null
            boolean coreJavaLangObjectNull = false;
            // core
            com.jy.eval.table.model.EvalExtraFieldDetailDTO core = mEvalPersonIdDTO;

            coreJavaLangObjectNull = (core) != (null);
            if (coreJavaLangObjectNull) {

                core.setInValue(((java.lang.String) (evalPersonIdEtandroidTextVar)));
            }
        }
    };
    /**
     * Plate-number edits go through EvalCarModel.setPlateNum. executeBindings disables plateNoEt
     * unless evalConfig's plateNumOptFlag is exactly "1", and while disabled the user cannot type
     * into it.
     */
    private InverseBindingListener plateNoEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //车牌号
            java.lang.String plateNoEtandroidTextVar = TextViewBindingAdapter.getTextString(plateNoEt);
            // localize variables for thread safety
            // core != null
            boolean coreJavaLangObjectNull = false;
            // core
            com.jy.eval.table.model.EvalCarModel core = mEvalCarModel;

            coreJavaLangObjectNull = (core) != (null);
            if (coreJavaLangObjectNull) {

                core.setPlateNum(((java.lang.String) (plateNoEtandroidTextVar)));
            }
        }
    };
    /**
     * VIN edits go through EvalCarModel.setVinNo. The label above the field (mboundView6) is
     * chosen separately, from the loss type.
     */
    private InverseBindingListener vinNoEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //车架号
            java.lang.String vinNoEtandroidTextVar = TextViewBindingAdapter.getTextString(vinNoEt);
            // localize variables for thread safety
            // core != null
            boolean coreJavaLangObjectNull = false;
            // core
            com.jy.eval.table.model.EvalCarModel core = mEvalCarModel;

            coreJavaLangObjectNull = (core) != (null);
            if (coreJavaLangObjectNull) {

                core.setVinNo(((java.lang.String) (vinNoEtandroidTextVar)));
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this). Low bits mark which variable changed:
     * 0x1 evalCarModel, 0x2 evalLossInfo, 0x4 activity, 0x8 isLawsuitDTO, 0x10 driverDTO, 0x20
     * isShowInsurance, 0x40 driverIdDTO, 0x80 selfCompensationDTO, 0x100 ifFollowEvalDTO, 0x200
     * driverTypeDTO, 0x400 plateTypeDTO, 0x800 evalConfig, 0x1000 driversLicenseDTO, 0x2000
     * evalPersonIdDTO, and 0x4000 means rebind everything. Bits from 0x8000 up are set only on the
     * local copy inside executeBindings, to record which branch a value took. Starting at -1 marks
     * every bit pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 68-slot array with indices 0 to
     * 67. Slots 46 to 67 come from sViewsWithIds; the lower slots hold the views that carry
     * binding expressions.
     */
    public EvalBasicInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed to the superclass sizes the observed-field slots, matching updateRegistration
     * indices 0 (evalCarModel) and 1 (evalLossInfo). The long cast list hands the superclass its
     * view fields in its declared parameter order, so the order and indices here must stay in step
     * with that constructor and with the layout.
     */
    private EvalBasicInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[66]
                , (android.widget.EditText) bindings[45]
                , (android.widget.RadioButton) bindings[57]
                , (android.widget.RadioButton) bindings[56]
                , (android.widget.EditText) bindings[51]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[47]
                , (android.widget.EditText) bindings[32]
                , (android.widget.EditText) bindings[38]
                , (android.widget.TextView) bindings[35]
                , (android.widget.EditText) bindings[41]
                , (android.widget.EditText) bindings[26]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.RadioButton) bindings[60]
                , (android.widget.RadioGroup) bindings[58]
                , (android.widget.RadioButton) bindings[59]
                , (android.widget.LinearLayout) bindings[16]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[48]
                , (android.widget.RadioButton) bindings[54]
                , (android.widget.RadioGroup) bindings[52]
                , (android.widget.RadioButton) bindings[53]
                , (android.widget.RadioButton) bindings[64]
                , (android.widget.RadioButton) bindings[63]
                , (android.view.View) bindings[46]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[44]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[65]
                , (android.widget.EditText) bindings[29]
                , (android.widget.EditText) bindings[61]
                , (android.widget.RadioGroup) bindings[55]
                , (com.jy.eval.corelib.view.TextViewTheme) bindings[67]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[49]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, which
        // leaves the tag free for other use.
        this.accidentCauseTv.setTag(null);
        this.accidentCourseTv.setTag(null);
        this.accidentDutyTv.setTag(null);
        this.accidentReasonName.setTag(null);
        this.coreRemarkEt.setTag(null);
        this.engineNoEt.setTag(null);
        this.enrolTimeTv.setTag(null);
        this.evalDriverEt.setTag(null);
        this.evalDriverIdEt.setTag(null);
        this.evalDriverTypeTv.setTag(null);
        this.evalDriversLicenseEt.setTag(null);
        this.evalPersonIdEt.setTag(null);
        this.evalTypeTv.setTag(null);
        this.insuranceLayout.setTag(null);
        this.insuranceLine.setTag(null);
        this.insuranceTv.setTag(null);
        this.insureVehicleNameTv.setTag(null);
        this.lossTypeTv.setTag(null);
        this.manageTypeTv.setTag(null);
        // Views bound here but not exposed by the superclass are kept in the private mboundView
        // fields, named after their slot number.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.view.View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.view.View) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.plateNoEt.setTag(null);
        this.plateTypeTv.setTag(null);
        this.rescueCostEt.setTag(null);
        this.vinNoEt.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback370 = new ClickForwarder(this, 4);
        // Each forwarder carries the id that _internalCallbackOnClick switches on. mCallback370
        // above got 4, and executeBindings attaches plateTypeTv to it; this one, 5, goes to
        // insuranceTv.
        mCallback371 = new ClickForwarder(this, 5);
        mCallback374 = new ClickForwarder(this, 8);
        mCallback372 = new ClickForwarder(this, 6);
        mCallback373 = new ClickForwarder(this, 7);
        // Ids 1 to 3 go to enrolTimeTv (date picker), accidentCauseTv and evalTypeTv.
        mCallback367 = new ClickForwarder(this, 1);
        mCallback368 = new ClickForwarder(this, 2);
        mCallback369 = new ClickForwarder(this, 3);
        // Must run after the listeners exist. It sets the full-rebind bit 0x4000 and schedules the
        // first executeBindings, which attaches these listeners and text watchers to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4000 is part of every mask tested in executeBindings (for example 0x4008, 0x5000,
        // 0x6000), so this one bit makes every group recompute. It also re-attaches the click
        // listeners and text watchers, which happens only under this bit. Any variable bits
        // pending before are overwritten, which loses nothing because 0x4000 covers them.
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        // Only schedules the work; the views change when executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is pending, including right after construction until the first
        // executeBindings clears the field.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a BR id to its typed setter and returns false for ids this layout does not
        // declare, so callers can tell an unknown variable apart. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.evalBasicInfoActivity == variableId) {
            setEvalBasicInfoActivity((com.jy.eval.business.info.view.EvalBasicInfoActivity) variable);
        } else if (BR.isLawsuitDTO == variableId) {
            setIsLawsuitDTO((com.jy.eval.table.model.EvalExtraFieldDetailDTO) variable);
        } else if (BR.driverDTO == variableId) {
            setDriverDTO((com.jy.eval.table.model.EvalExtraFieldDetailDTO) variable);
        } else if (BR.isShowInsurance == variableId) {
            setIsShowInsurance((java.lang.Integer) variable);
        } else if (BR.driverIdDTO == variableId) {
            setDriverIdDTO((com.jy.eval.table.model.EvalExtraFieldDetailDTO) variable);
        } else if (BR.selfCompensationDTO == variableId) {
            setSelfCompensationDTO((com.jy.eval.table.model.EvalExtraFieldDetailDTO) variable);
        } else if (BR.evalCarModel == variableId) {
            setEvalCarModel((com.jy.eval.table.model.EvalCarModel) variable);
        } else if (BR.ifFollowEvalDTO == variableId) {
            setIfFollowEvalDTO((com.jy.eval.table.model.EvalExtraFieldDetailDTO) variable);
        } else if (BR.driverTypeDTO == variableId) {
            setDriverTypeDTO((com.jy.eval.table.model.EvalExtraFieldDetailDTO) variable);
        } else if (BR.evalLossInfo == variableId) {
            setEvalLossInfo((com.jy.eval.table.model.EvalLossInfo) variable);
        } else if (BR.plateTypeDTO == variableId) {
            setPlateTypeDTO((com.jy.eval.table.model.EvalExtraFieldDetailDTO) variable);
        } else if (BR.evalConfig == variableId) {
            setEvalConfig((com.jy.eval.table.model.EvalConfig) variable);
        } else if (BR.driversLicenseDTO == variableId) {
            setDriversLicenseDTO((com.jy.eval.table.model.EvalExtraFieldDetailDTO) variable);
        } else if (BR.evalPersonIdDTO == variableId) {
            setEvalPersonIdDTO((com.jy.eval.table.model.EvalExtraFieldDetailDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvalBasicInfoActivity(@Nullable com.jy.eval.business.info.view.EvalBasicInfoActivity EvalBasicInfoActivity) {
        // Only marks 0x4, which no mask in executeBindings contains except through 0x4000. The
        // activity is read at click time in _internalCallbackOnClick, so swapping it takes effect
        // on the next tap without any view update.
        this.mEvalBasicInfoActivity = EvalBasicInfoActivity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalBasicInfoActivity);
        super.requestRebind();
    }

    @Override
    public void setIsLawsuitDTO(@Nullable com.jy.eval.table.model.EvalExtraFieldDetailDTO IsLawsuitDTO) {
        // Plain variables follow one pattern: store the field, OR its own bit under the lock,
        // notify, and schedule a rebind. Calling several setters in a row just accumulates bits,
        // which a single later executeBindings pass applies together.
        this.mIsLawsuitDTO = IsLawsuitDTO;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLawsuitDTO);
        super.requestRebind();
    }

    @Override
    public void setDriverDTO(@Nullable com.jy.eval.table.model.EvalExtraFieldDetailDTO DriverDTO) {
        this.mDriverDTO = DriverDTO;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.driverDTO);
        super.requestRebind();
    }

    @Override
    public void setIsShowInsurance(@Nullable java.lang.Integer IsShowInsurance) {
        // Stored as given. executeBindings later hands the unboxed number straight to
        // setVisibility, so callers are expected to pass a View visibility constant; null unboxes
        // to 0, which is View.VISIBLE.
        this.mIsShowInsurance = IsShowInsurance;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isShowInsurance);
        super.requestRebind();
    }

    @Override
    public void setDriverIdDTO(@Nullable com.jy.eval.table.model.EvalExtraFieldDetailDTO DriverIdDTO) {
        this.mDriverIdDTO = DriverIdDTO;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.driverIdDTO);
        super.requestRebind();
    }

    @Override
    public void setSelfCompensationDTO(@Nullable com.jy.eval.table.model.EvalExtraFieldDetailDTO SelfCompensationDTO) {
        this.mSelfCompensationDTO = SelfCompensationDTO;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selfCompensationDTO);
        super.requestRebind();
    }

    @Override
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        // updateRegistration(0, ...) stops observing the previous car model and observes the new
        // one in slot 0, so later property changes on it arrive in onFieldChange with localFieldId
        // 0. Passing null just stops observing.
        updateRegistration(0, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized (this) {
            // 0x1 feeds both the 0x4001 group (car model texts) and the 0x4003 group (vehicle name
            // and registration date with loss-info fallback).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }

    @Override
    public void setIfFollowEvalDTO(@Nullable com.jy.eval.table.model.EvalExtraFieldDetailDTO IfFollowEvalDTO) {
        this.mIfFollowEvalDTO = IfFollowEvalDTO;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.ifFollowEvalDTO);
        super.requestRebind();
    }

    @Override
    public void setDriverTypeDTO(@Nullable com.jy.eval.table.model.EvalExtraFieldDetailDTO DriverTypeDTO) {
        this.mDriverTypeDTO = DriverTypeDTO;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.driverTypeDTO);
        super.requestRebind();
    }

    @Override
    public void setEvalLossInfo(@Nullable com.jy.eval.table.model.EvalLossInfo EvalLossInfo) {
        // Observed in slot 1, so its notifications reach onChangeEvalLossInfo through
        // onFieldChange case 1.
        updateRegistration(1, EvalLossInfo);
        this.mEvalLossInfo = EvalLossInfo;
        synchronized (this) {
            // 0x2 is tested only inside the 0x4003 mask. A new loss info therefore refreshes just
            // the vehicle-name and registration-date views, and only shows its values where the
            // car model lacks its own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evalLossInfo);
        super.requestRebind();
    }

    @Override
    public void setPlateTypeDTO(@Nullable com.jy.eval.table.model.EvalExtraFieldDetailDTO PlateTypeDTO) {
        this.mPlateTypeDTO = PlateTypeDTO;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.plateTypeDTO);
        super.requestRebind();
    }

    @Override
    public void setEvalConfig(@Nullable com.jy.eval.table.model.EvalConfig EvalConfig) {
        this.mEvalConfig = EvalConfig;
        synchronized (this) {
            // 0x800 drives the two salvage-sum row views, from isSalvSumFlag and salvSumSelfFlag,
            // and whether plateNoEt is enabled.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.evalConfig);
        super.requestRebind();
    }

    @Override
    public void setDriversLicenseDTO(@Nullable com.jy.eval.table.model.EvalExtraFieldDetailDTO DriversLicenseDTO) {
        this.mDriversLicenseDTO = DriversLicenseDTO;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.driversLicenseDTO);
        super.requestRebind();
    }

    @Override
    public void setEvalPersonIdDTO(@Nullable com.jy.eval.table.model.EvalExtraFieldDetailDTO EvalPersonIdDTO) {
        this.mEvalPersonIdDTO = EvalPersonIdDTO;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.evalPersonIdDTO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is evalCarModel and 1 is evalLossInfo.
        // Returning false for any other slot tells the base class nothing needs rebinding.
        switch (localFieldId) {
            case 0:
                return onChangeEvalCarModel((com.jy.eval.table.model.EvalCarModel) object, fieldId);
            case 1:
                return onChangeEvalLossInfo((com.jy.eval.table.model.EvalLossInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEvalCarModel(com.jy.eval.table.model.EvalCarModel EvalCarModel, int fieldId) {
        // Only a change reported for BR.upValue marks the car model dirty. Notifications for any
        // other property id return false and leave the views as they are, so only the model's
        // upValue notification refreshes its fields.
        if (fieldId == BR.upValue) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEvalLossInfo(com.jy.eval.table.model.EvalLossInfo EvalLossInfo, int fieldId) {
        // Same rule for the loss info: upValue sets 0x2, and other property ids are ignored.
        if (fieldId == BR.upValue) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs while views are
        // being updated sets fresh bits and triggers another pass, instead of being lost or
        // applied halfway.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is copied into a local once, so all groups in this pass work from the
        // same objects even if a setter replaces a field meanwhile.
        com.jy.eval.business.info.view.EvalBasicInfoActivity evalBasicInfoActivity = mEvalBasicInfoActivity;
        com.jy.eval.table.model.EvalExtraFieldDetailDTO isLawsuitDTO = mIsLawsuitDTO;
        com.jy.eval.table.model.EvalExtraFieldDetailDTO driverDTO = mDriverDTO;
        java.lang.Integer isShowInsurance = mIsShowInsurance;
        com.jy.eval.table.model.EvalExtraFieldDetailDTO driverIdDTO = mDriverIdDTO;
        com.jy.eval.table.model.EvalExtraFieldDetailDTO selfCompensationDTO = mSelfCompensationDTO;
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        com.jy.eval.table.model.EvalExtraFieldDetailDTO ifFollowEvalDTO = mIfFollowEvalDTO;
        com.jy.eval.table.model.EvalExtraFieldDetailDTO driverTypeDTO = mDriverTypeDTO;
        com.jy.eval.table.model.EvalLossInfo evalLossInfo = mEvalLossInfo;
        com.jy.eval.table.model.EvalExtraFieldDetailDTO plateTypeDTO = mPlateTypeDTO;
        com.jy.eval.table.model.EvalConfig evalConfig = mEvalConfig;
        com.jy.eval.table.model.EvalExtraFieldDetailDTO driversLicenseDTO = mDriversLicenseDTO;
        com.jy.eval.table.model.EvalExtraFieldDetailDTO evalPersonIdDTO = mEvalPersonIdDTO;
        // Starts hidden. The salvage-sum block near the end switches it to false only when no
        // config flag hides the row.
        boolean salvSumHidden = true;

        // isLawsuitDTO != null ? View.VISIBLE : View.GONE
        int isLawsuitDTOVisibility;
        // Pattern repeated for each optional DTO: when its bit or 0x4000 is set, a present DTO
        // gives View.VISIBLE and null gives View.GONE. Otherwise 0 is a placeholder that is never
        // applied, because the matching setVisibility call is guarded by the same mask.
        if ((dirtyFlags & 0x4008L) != 0) {
            boolean isLawsuitDTOJavaLangObjectNull = (isLawsuitDTO) != (null);
            if ((dirtyFlags & 0x4008L) != 0) {
                if (isLawsuitDTOJavaLangObjectNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            isLawsuitDTOVisibility = isLawsuitDTOJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            isLawsuitDTOVisibility = 0;
        }

        java.lang.String driverDTOInValue;
        int driverDTOVisibility;
        // The driver's inValue is read here too, so the EditText and its row update together; a
        // null DTO gives null text and a hidden row.
        if ((dirtyFlags & 0x4010L) != 0) {
            // read driverDTO.inValue
            driverDTOInValue = driverDTO != null ? driverDTO.getInValue() : null;
            boolean driverDTOJavaLangObjectNull = (driverDTO) != (null);
            if ((dirtyFlags & 0x4010L) != 0) {
                if (driverDTOJavaLangObjectNull) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            driverDTOVisibility = driverDTOJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            driverDTOInValue = null;
            driverDTOVisibility = 0;
        }

        // isShowInsurance is used directly as the visibility value
        int isShowInsuranceVisibility;
        if ((dirtyFlags & 0x4020L) != 0) {
            // safeUnbox turns null into 0, so an unset isShowInsurance shows insuranceLayout and
            // insuranceLine, while passing View.GONE (8) hides them.
            isShowInsuranceVisibility = ViewDataBinding.safeUnbox(isShowInsurance);
        } else {
            isShowInsuranceVisibility = 0;
        }

        java.lang.String driverIdDTOInValue;
        int driverIdDTOVisibility;
        if ((dirtyFlags & 0x4040L) != 0) {
            // read driverIdDTO.inValue
            driverIdDTOInValue = driverIdDTO != null ? driverIdDTO.getInValue() : null;
            boolean driverIdDTOJavaLangObjectNull = (driverIdDTO) != (null);
            if ((dirtyFlags & 0x4040L) != 0) {
                if (driverIdDTOJavaLangObjectNull) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            driverIdDTOVisibility = driverIdDTOJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            driverIdDTOInValue = null;
            driverIdDTOVisibility = 0;
        }

        int selfCompensationDTOVisibility;
        if ((dirtyFlags & 0x4080L) != 0) {
            boolean selfCompensationDTOJavaLangObjectNull = (selfCompensationDTO) != (null);
            if ((dirtyFlags & 0x4080L) != 0) {
                if (selfCompensationDTOJavaLangObjectNull) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            selfCompensationDTOVisibility = selfCompensationDTOJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            selfCompensationDTOVisibility = 0;
        }

        java.lang.String evalCarModelInsVehicleName;
        java.lang.String evalCarModelEnrolTimeFormate;
        boolean evalCarModelInsVehicleNameNull;
        boolean evalCarModelEnrolTimeFormateNull;
        java.lang.String evalCarModelEvalTypeName;
        boolean evalCarModelEvalTypeNameNull;
        java.lang.String evalCarModelEvalSalvSumText;
        java.lang.String evalCarModelVinNo;
        java.lang.String evalCarModelEvalNotion;
        java.lang.String evalCarModelAccidentReasonName;
        java.lang.String evalCarModelPlateNum;
        java.lang.String vinLabelText;
        java.lang.String lossTypeText;
        java.lang.String evalCarModelAccidentCourse;
        java.lang.String evalCarModelEngineNo;
        java.lang.String evalCarModelAccidentCauseName;
        // 0x4003 covers both the car model and the loss info. This outer part reads the two values
        // that can fall back to loss info and records in the local flags whether each was null
        // (0x400000000000 for the vehicle name, 0x40000000 for the registration date), so the
        // fallback block further down knows which loss-info getter to call.
        if ((dirtyFlags & 0x4003L) != 0) {
            if (evalCarModel != null) {
                // read evalCarModel.insVehicleName
                evalCarModelInsVehicleName = evalCarModel.getInsVehicleName();
                // read evalCarModel.enrolTimeFormate
                evalCarModelEnrolTimeFormate = evalCarModel.getEnrolTimeFormate();
            } else {
                evalCarModelInsVehicleName = null;
                evalCarModelEnrolTimeFormate = null;
            }
            evalCarModelInsVehicleNameNull = (evalCarModelInsVehicleName) == (null);
            evalCarModelEnrolTimeFormateNull = (evalCarModelEnrolTimeFormate) == (null);
            if ((dirtyFlags & 0x4003L) != 0) {
                if (evalCarModelInsVehicleNameNull) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x4003L) != 0) {
                if (evalCarModelEnrolTimeFormateNull) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // The remaining car model fields are read only when the car model itself or 0x4000 is
            // dirty. A loss-info-only change skips them, and the nulls assigned in the else branch
            // are never shown, because the 0x4001 view block is skipped as well.
            if ((dirtyFlags & 0x4001L) != 0) {
                java.lang.Double evalCarModelEvalSalvSum;
                java.lang.String evalCarModelLossType;
                if (evalCarModel != null) {
                    evalCarModelAccidentCauseName = evalCarModel.getAccidentCauseName();
                    evalCarModelEvalSalvSum = evalCarModel.getEvalSalvSum();
                    evalCarModelEvalTypeName = evalCarModel.getEvalTypeName();
                    evalCarModelVinNo = evalCarModel.getVinNo();
                    evalCarModelLossType = evalCarModel.getLossType();
                    evalCarModelEvalNotion = evalCarModel.getEvalNotion();
                    evalCarModelAccidentReasonName = evalCarModel.getAccidentReasonName();
                    evalCarModelPlateNum = evalCarModel.getPlateNum();
                    evalCarModelEngineNo = evalCarModel.getEngineNo();
                    evalCarModelAccidentCourse = evalCarModel.getAccidentCourse();
                } else {
                    evalCarModelLossType = null;
                    evalCarModelAccidentCourse = null;
                    evalCarModelEvalSalvSum = null;
                    evalCarModelEvalTypeName = null;
                    evalCarModelAccidentCauseName = null;
                    evalCarModelVinNo = null;
                    evalCarModelEvalNotion = null;
                    evalCarModelAccidentReasonName = null;
                    evalCarModelPlateNum = null;
                    evalCarModelEngineNo = null;
                }
                // read ViewDataBinding.safeUnbox(evalCarModel.evalSalvSum)
                double evalCarModelEvalSalvSumUnboxed = ViewDataBinding.safeUnbox(evalCarModelEvalSalvSum);
                // A null type name is remembered so that evalTypeTv later gets "" rather than
                // null.
                evalCarModelEvalTypeNameNull = (evalCarModelEvalTypeName) == (null);
                // loss type "0201" selects the target-vehicle texts, otherwise the third-party ones
                boolean lossTypeIsTargetVehicle = "0201".equals(evalCarModelLossType);
                if ((dirtyFlags & 0x4001L) != 0) {
                    if (evalCarModelEvalTypeNameNull) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x4001L) != 0) {
                    if (lossTypeIsTargetVehicle) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x100000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x80000000L;
                    }
                }
                // Unboxing first means a missing salvage sum shows as "0.0" rather than blank. A
                // sum of 1500 shows as "1500.0", and values of ten million or more switch to
                // notation such as "1.0E7" under String.valueOf(double).
                evalCarModelEvalSalvSumText = java.lang.String.valueOf(evalCarModelEvalSalvSumUnboxed);
                // Resources are fetched through the view that will show each text, so the label
                // and the loss-type text follow lossTypeIsTargetVehicle together. Any loss type
                // other than that exact string, including null, takes the second resource.
                vinLabelText = lossTypeIsTargetVehicle
                        ? mboundView6.getResources().getString(R.string.eval_biaodi_vin)
                        : mboundView6.getResources().getString(R.string.eval_sanzhe_vin);
                lossTypeText = lossTypeIsTargetVehicle
                        ? lossTypeTv.getResources().getString(R.string.eval_car_type_01)
                        : lossTypeTv.getResources().getString(R.string.eval_car_type_02);
            } else {
                lossTypeText = null;
                evalCarModelAccidentCauseName = null;
                evalCarModelEngineNo = null;
                evalCarModelAccidentCourse = null;
                evalCarModelAccidentReasonName = null;
                evalCarModelEvalNotion = null;
                evalCarModelEvalTypeName = null;
                evalCarModelPlateNum = null;
                vinLabelText = null;
                evalCarModelVinNo = null;
                evalCarModelEvalSalvSumText = null;
                evalCarModelEvalTypeNameNull = false;
            }
        } else {
            lossTypeText = null;
            evalCarModelAccidentCauseName = null;
            evalCarModelEngineNo = null;
            evalCarModelAccidentCourse = null;
            evalCarModelAccidentReasonName = null;
            evalCarModelEvalNotion = null;
            evalCarModelInsVehicleName = null;
            evalCarModelEnrolTimeFormate = null;
            evalCarModelEvalTypeName = null;
            evalCarModelPlateNum = null;
            vinLabelText = null;
            evalCarModelVinNo = null;
            evalCarModelEvalSalvSumText = null;
            evalCarModelInsVehicleNameNull = false;
            evalCarModelEnrolTimeFormateNull = false;
            evalCarModelEvalTypeNameNull = false;
        }

        int ifFollowEvalDTOVisibility;
        if ((dirtyFlags & 0x4100L) != 0) {
            boolean ifFollowEvalDTOJavaLangObjectNull = (ifFollowEvalDTO) != (null);
            if ((dirtyFlags & 0x4100L) != 0) {
                if (ifFollowEvalDTOJavaLangObjectNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            ifFollowEvalDTOVisibility = ifFollowEvalDTOJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            ifFollowEvalDTOVisibility = 0;
        }

        int driverTypeDTOVisibility;
        if ((dirtyFlags & 0x4200L) != 0) {
            boolean driverTypeDTOJavaLangObjectNull = (driverTypeDTO) != (null);
            if ((dirtyFlags & 0x4200L) != 0) {
                if (driverTypeDTOJavaLangObjectNull) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            driverTypeDTOVisibility = driverTypeDTOJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            driverTypeDTOVisibility = 0;
        }

        int plateTypeDTOVisibility;
        if ((dirtyFlags & 0x4400L) != 0) {
            boolean plateTypeDTOJavaLangObjectNull = (plateTypeDTO) != (null);
            if ((dirtyFlags & 0x4400L) != 0) {
                if (plateTypeDTOJavaLangObjectNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            plateTypeDTOVisibility = plateTypeDTOJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            plateTypeDTOVisibility = 0;
        }

        boolean isSalvSumFlagZero;
        boolean plateNumEditable;
        // Reads two config flags once. plateNumOptFlag must be exactly "1" for plateNoEt to be
        // enabled, so a null config or "0" disables it, and isSalvSumFlag equal to "0" hides the
        // salvage-sum row outright.
        if ((dirtyFlags & 0x4800L) != 0) {
            java.lang.String evalConfigIsSalvSumFlag;
            java.lang.String evalConfigPlateNumOptFlag;
            if (evalConfig != null) {
                // read evalConfig.plateNumOptFlag
                evalConfigPlateNumOptFlag = evalConfig.getPlateNumOptFlag();
                // read evalConfig.isSalvSumFlag
                evalConfigIsSalvSumFlag = evalConfig.getIsSalvSumFlag();
            } else {
                evalConfigIsSalvSumFlag = null;
                evalConfigPlateNumOptFlag = null;
            }
            plateNumEditable = "1".equals(evalConfigPlateNumOptFlag);
            if (evalConfigIsSalvSumFlag != null) {
                isSalvSumFlagZero = evalConfigIsSalvSumFlag.equals("0");
            } else {
                isSalvSumFlagZero = false;
            }
            // The 0x2000000 branch bit means isSalvSumFlag was not "0"; only then is
            // salvSumSelfFlag looked at in the block below.
            if ((dirtyFlags & 0x4800L) != 0) {
                if (isSalvSumFlagZero) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            isSalvSumFlagZero = false;
            plateNumEditable = false;
        }

        java.lang.String driversLicenseDTOInValue;
        int driversLicenseDTOVisibility;
        if ((dirtyFlags & 0x5000L) != 0) {
            if (driversLicenseDTO != null) {
                // read driversLicenseDTO.inValue
                driversLicenseDTOInValue = driversLicenseDTO.getInValue();
            } else {
                driversLicenseDTOInValue = null;
            }
            boolean driversLicenseDTOJavaLangObjectNull = (driversLicenseDTO) != (null);
            if ((dirtyFlags & 0x5000L) != 0) {
                if (driversLicenseDTOJavaLangObjectNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            driversLicenseDTOVisibility = driversLicenseDTOJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            driversLicenseDTOInValue = null;
            driversLicenseDTOVisibility = 0;
        }

        java.lang.String evalPersonIdDTOInValue;
        int evalPersonIdDTOVisibility;
        if ((dirtyFlags & 0x6000L) != 0) {
            // read evalPersonIdDTO.inValue
            evalPersonIdDTOInValue = evalPersonIdDTO != null ? evalPersonIdDTO.getInValue() : null;
            boolean evalPersonIdDTOJavaLangObjectNull = (evalPersonIdDTO) != (null);
            if ((dirtyFlags & 0x6000L) != 0) {
                if (evalPersonIdDTOJavaLangObjectNull) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            evalPersonIdDTOVisibility = evalPersonIdDTOJavaLangObjectNull ? View.VISIBLE : View.GONE;
        } else {
            evalPersonIdDTOInValue = null;
            evalPersonIdDTOVisibility = 0;
        }

        java.lang.String evalConfigSalvSumSelfFlag;
        boolean salvSumHiddenByConfig;
        // Runs only when 0x4800 was dirty and isSalvSumFlag was not "0". salvSumSelfFlag equal to
        // "1" hides the row by config; for example isSalvSumFlag "1" with salvSumSelfFlag "1" ends
        // with the row GONE.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (evalConfig != null) {
                // read evalConfig.salvSumSelfFlag
                evalConfigSalvSumSelfFlag = evalConfig.getSalvSumSelfFlag();
            } else {
                evalConfigSalvSumSelfFlag = null;
            }
            salvSumHiddenByConfig = "1".equals(evalConfigSalvSumSelfFlag);
        } else {
            evalConfigSalvSumSelfFlag = null;
            salvSumHiddenByConfig = false;
        }

        java.lang.String evalTypeText;
        if ((dirtyFlags & 0x4001L) != 0) {
            // A missing evaluation type name shows as an empty string.
            evalTypeText = evalCarModelEvalTypeNameNull ? "" : evalCarModelEvalTypeName;
        } else {
            evalTypeText = null;
        }

        // fall back to the loss info values when the car model has none
        java.lang.String evalLossInfoInsureVehicleName;
        java.lang.String evalLossInfoEnrolDate;
        // Loss info is read only for the values the car model lacked, using the null bits set
        // above. If the car model has both values, neither loss-info getter runs, and a null loss
        // info leaves the fallback null too.
        if ((dirtyFlags & 0x400040000000L) != 0) {
            evalLossInfoInsureVehicleName = (dirtyFlags & 0x400000000000L) != 0 && evalLossInfo != null
                    ? evalLossInfo.getInsureVehicleName() : null;
            evalLossInfoEnrolDate = (dirtyFlags & 0x40000000L) != 0 && evalLossInfo != null
                    ? evalLossInfo.getEnrolDate() : null;
        } else {
            evalLossInfoEnrolDate = null;
            evalLossInfoInsureVehicleName = null;
        }

        // Folds the hide conditions together. isSalvSumFlag "0" forces hidden regardless of
        // salvSumSelfFlag, and the result sets 0x4000000000 (hidden) or 0x2000000000 (still open)
        // in the local flags.
        if ((dirtyFlags & 0x4800L) != 0) {
            if (isSalvSumFlagZero) {
                salvSumHiddenByConfig = true;
            }
            if ((dirtyFlags & 0x4800L) != 0) {
                if (salvSumHiddenByConfig) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        } else {
            salvSumHiddenByConfig = false;
        }

        java.lang.String enrolTimeText;
        java.lang.String insureVehicleNameText;
        if ((dirtyFlags & 0x4003L) != 0) {
            // Worked case: a car model whose insVehicleName is null and a loss info whose
            // insureVehicleName is "X" give "X". When the car model has a name, the loss info is
            // ignored even if it differs; the registration date follows the same rule.
            insureVehicleNameText = evalCarModelInsVehicleNameNull ? evalLossInfoInsureVehicleName : evalCarModelInsVehicleName;
            enrolTimeText = evalCarModelEnrolTimeFormateNull ? evalLossInfoEnrolDate : evalCarModelEnrolTimeFormate;
        } else {
            enrolTimeText = null;
            insureVehicleNameText = null;
        }

        // Evaluated only when the row is not already hidden by config, and salvSumSelfFlag "2"
        // hides it as well. When evalConfig is null the local value is null too, so the result is
        // false.
        boolean salvSumSelfFlagTwo = (dirtyFlags & 0x2000000000L) != 0
                ? "2".equals(evalConfig != null ? evalConfig.getSalvSumSelfFlag() : evalConfigSalvSumSelfFlag) : false;

        int salvSumVisibility;
        if ((dirtyFlags & 0x4800L) != 0) {
            // Net rule: the salvage-sum row is GONE when isSalvSumFlag is "0" or salvSumSelfFlag
            // is "1" or "2", and VISIBLE otherwise, including when evalConfig is null. For example
            // isSalvSumFlag "1" with salvSumSelfFlag "0" leaves salvSumHidden false and the row
            // shown.
            if (!salvSumHiddenByConfig) {
                salvSumHidden = salvSumSelfFlagTwo;
            }
            if ((dirtyFlags & 0x4800L) != 0) {
                if (salvSumHidden) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // GONE when hidden, otherwise VISIBLE. The 0 in the else branch is never applied,
            // since the setVisibility calls share the 0x4800 mask.
            salvSumVisibility = salvSumHidden ? View.GONE : View.VISIBLE;
        } else {
            salvSumVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.accidentCauseTv.setOnClickListener(mCallback368);
            // Click wiring by id: accidentCauseTv 2, accidentDutyTv 7, enrolTimeTv 1,
            // evalDriverTypeTv 6, evalTypeTv 3, insuranceTv 5, manageTypeTv 8, plateTypeTv 4.
            // These run only under 0x4000, so ordinary setter calls never re-attach them.
            this.accidentDutyTv.setOnClickListener(mCallback373);
            // Each text watcher forwards changed text to the matching InverseBindingListener.
            // Typing in coreRemarkEt, engineNoEt, plateNoEt and vinNoEt updates the car model, and
            // typing in the four driver and ID fields updates their DTOs.
            TextViewBindingAdapter.setTextWatcher(this.coreRemarkEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, coreRemarkEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.engineNoEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, engineNoEtandroidTextAttrChanged);
            this.enrolTimeTv.setOnClickListener(mCallback367);
            TextViewBindingAdapter.setTextWatcher(this.evalDriverEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, evalDriverEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.evalDriverIdEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, evalDriverIdEtandroidTextAttrChanged);
            this.evalDriverTypeTv.setOnClickListener(mCallback372);
            TextViewBindingAdapter.setTextWatcher(this.evalDriversLicenseEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, evalDriversLicenseEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.evalPersonIdEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, evalPersonIdEtandroidTextAttrChanged);
            this.evalTypeTv.setOnClickListener(mCallback369);
            this.insuranceTv.setOnClickListener(mCallback371);
            this.manageTypeTv.setOnClickListener(mCallback374);
            TextViewBindingAdapter.setTextWatcher(this.plateNoEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, plateNoEtandroidTextAttrChanged);
            this.plateTypeTv.setOnClickListener(mCallback370);
            TextViewBindingAdapter.setTextWatcher(this.vinNoEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, vinNoEtandroidTextAttrChanged);
        }

        // batch finished
        if ((dirtyFlags & 0x4001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.accidentCauseTv, evalCarModelAccidentCauseName);
            // All car model texts are applied together when 0x1 or 0x4000 is set; a loss-info-only
            // change leaves these views untouched.
            TextViewBindingAdapter.setText(this.accidentCourseTv, evalCarModelAccidentCourse);
            TextViewBindingAdapter.setText(this.accidentReasonName, evalCarModelAccidentReasonName);
            TextViewBindingAdapter.setText(this.coreRemarkEt, evalCarModelEvalNotion);
            TextViewBindingAdapter.setText(this.engineNoEt, evalCarModelEngineNo);
            TextViewBindingAdapter.setText(this.evalTypeTv, evalTypeText);
            TextViewBindingAdapter.setText(this.lossTypeTv, lossTypeText);
            TextViewBindingAdapter.setText(this.mboundView6, vinLabelText);
            TextViewBindingAdapter.setText(this.plateNoEt, evalCarModelPlateNum);
            TextViewBindingAdapter.setText(this.rescueCostEt, evalCarModelEvalSalvSumText);
            TextViewBindingAdapter.setText(this.vinNoEt, evalCarModelVinNo);
        }

        // batch finished
        if ((dirtyFlags & 0x4003L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.enrolTimeTv, enrolTimeText);
            // Both texts come from the car model when present and from the loss info otherwise,
            // and they refresh when either object changes.
            TextViewBindingAdapter.setText(this.insureVehicleNameTv, insureVehicleNameText);
        }

        if ((dirtyFlags & 0x4010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.evalDriverEt, driverDTOInValue);
            // The driver row (mboundView31 and mboundView33) shows and hides with the same DTO
            // whose inValue fills evalDriverEt.
            this.mboundView31.setVisibility(driverDTOVisibility);
            this.mboundView33.setVisibility(driverDTOVisibility);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.evalDriverIdEt, driverIdDTOInValue);
            this.mboundView37.setVisibility(driverIdDTOVisibility);
            this.mboundView39.setVisibility(driverIdDTOVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.evalDriversLicenseEt, driversLicenseDTOInValue);
            this.mboundView40.setVisibility(driversLicenseDTOVisibility);
            this.mboundView42.setVisibility(driversLicenseDTOVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.evalPersonIdEt, evalPersonIdDTOInValue);
            this.mboundView25.setVisibility(evalPersonIdDTOVisibility);
            this.mboundView27.setVisibility(evalPersonIdDTOVisibility);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            // api target 1

            this.insuranceLayout.setVisibility(isShowInsuranceVisibility);
            // The number goes straight to setVisibility without mapping, unlike the DTO rows,
            // which map presence to VISIBLE or GONE.
            this.insuranceLine.setVisibility(isShowInsuranceVisibility);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(plateTypeDTOVisibility);
            this.mboundView15.setVisibility(plateTypeDTOVisibility);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // api target 1

            this.mboundView19.setVisibility(isLawsuitDTOVisibility);
            this.mboundView20.setVisibility(isLawsuitDTOVisibility);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // api target 1

            this.mboundView21.setVisibility(selfCompensationDTOVisibility);
            this.mboundView22.setVisibility(selfCompensationDTOVisibility);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            // api target 1

            this.mboundView23.setVisibility(ifFollowEvalDTOVisibility);
            this.mboundView24.setVisibility(ifFollowEvalDTOVisibility);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // api target 1

            this.mboundView28.setVisibility(salvSumVisibility);
            this.mboundView30.setVisibility(salvSumVisibility);
            // Applied in the config group because plateNumEditable depends only on evalConfig, so
            // a new car model does not change whether the plate can be edited.
            this.plateNoEt.setEnabled(plateNumEditable);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // api target 1

            this.mboundView34.setVisibility(driverTypeDTOVisibility);
            this.mboundView36.setVisibility(driverTypeDTOVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evalBasicInfoActivity
        com.jy.eval.business.info.view.EvalBasicInfoActivity evalBasicInfoActivity = mEvalBasicInfoActivity;
        // evalBasicInfoActivity != null
        boolean evalBasicInfoActivityJavaLangObjectNull = false;


        // A null activity makes every click a no-op, for example before setEvalBasicInfoActivity
        // has been called.
        evalBasicInfoActivityJavaLangObjectNull = (evalBasicInfoActivity) != (null);
        // sourceId is the number each ClickForwarder was built with; an id outside 1 to 8 matches
        // no case and nothing happens.
        switch (sourceId) {
            // Only id 1 calls its activity method without arguments; ids 2 to 8 hand the clicked
            // view to theirs.
            case 1: {
                if (evalBasicInfoActivityJavaLangObjectNull) {


                    evalBasicInfoActivity.showDatePicker();
                }
                break;
            }
            case 2: {
                if (evalBasicInfoActivityJavaLangObjectNull) {


                    evalBasicInfoActivity.setAccidentCauseType(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (evalBasicInfoActivityJavaLangObjectNull) {


                    evalBasicInfoActivity.setEvalType(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (evalBasicInfoActivityJavaLangObjectNull) {


                    evalBasicInfoActivity.setPlateType(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (evalBasicInfoActivityJavaLangObjectNull) {


                    evalBasicInfoActivity.setInsuranceInfo(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (evalBasicInfoActivityJavaLangObjectNull) {


                    evalBasicInfoActivity.setDriverType(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (evalBasicInfoActivityJavaLangObjectNull) {


                    evalBasicInfoActivity.setAccidentDutyCode(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (evalBasicInfoActivityJavaLangObjectNull) {


                    evalBasicInfoActivity.setManageTypeCode(callbackArg_0);
                }
                break;
            }
        }
    }
}
