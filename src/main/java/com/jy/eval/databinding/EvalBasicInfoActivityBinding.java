/*
 * Declares the view references and bindable variables for R.layout.eval_basic_info_activity. A
 * subclass supplies the views through the protected constructor and implements each abstract
 * setter. The getters here only return what those setters stored. The static inflate and bind
 * overloads all go through DataBindingUtil with this layout id. They use the default
 * DataBindingComponent when none is passed and cast the result to this type.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.info.view.EvalBasicInfoActivity;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalExtraFieldDetailDTO;
import com.jy.eval.table.model.EvalLossInfo;

/**
 * 基础信息
 */
public abstract class EvalBasicInfoActivityBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor from the view the subclass
     * passes in. Callers can use these fields directly, for example to attach listeners or read
     * input, without going through the bindable variables.
     */
    @NonNull
    public final TextView accidentCauseTv;
    @NonNull
    public final TextView accidentCourseTv;
    @NonNull
    public final TextView accidentDutyTv;
    @NonNull
    public final TextView accidentReasonName;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText coreRemarkEt;
    @NonNull
    public final RadioButton coreSelfCompenstationNo;
    @NonNull
    public final RadioButton coreSelfCompenstationYes;
    @NonNull
    public final EditText driveMileageEt;
    @NonNull
    public final EditText engineNoEt;
    @NonNull
    public final TextView enrolTimeTv;
    @NonNull
    public final TextView errorTipTv;
    @NonNull
    public final EditText evalDriverEt;
    @NonNull
    public final EditText evalDriverIdEt;
    @NonNull
    public final TextView evalDriverTypeTv;
    @NonNull
    public final EditText evalDriversLicenseEt;
    @NonNull
    public final EditText evalPersonIdEt;
    @NonNull
    public final TextView evalTypeTv;
    @NonNull
    public final LinearLayout extraLayoutFbic;
    @NonNull
    public final RadioButton ifFollowEvalNo;
    @NonNull
    public final RadioGroup ifFollowEvalRg;
    @NonNull
    public final RadioButton ifFollowEvalYes;
    @NonNull
    public final LinearLayout insuranceLayout;
    /**
     * insuranceLine and layerLayout are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View insuranceLine;
    @NonNull
    public final TextView insuranceTv;
    @NonNull
    public final TextView insureVehicleNameTv;
    @NonNull
    public final TextView insureVehicleVinTv;
    @NonNull
    public final RadioButton isLawSuitNo;
    @NonNull
    public final RadioGroup isLawSuitRg;
    @NonNull
    public final RadioButton isLawSuitYes;
    @NonNull
    public final RadioButton isSubrogationFlagNo;
    @NonNull
    public final RadioButton isSubrogationFlagYes;
    @NonNull
    public final View layerLayout;
    @NonNull
    public final TextView lossTypeTv;
    @NonNull
    public final TextView manageTypeTv;
    @NonNull
    public final EditText plateNoEt;
    @NonNull
    public final ImageView plateNoOcrImg;
    @NonNull
    public final TextView plateTypeTv;
    @NonNull
    public final TextView remarkKeyTv;
    @NonNull
    public final EditText rescueCostEt;
    @NonNull
    public final EditText rescueCostRemarkEt;
    @NonNull
    public final RadioGroup selfCompensationRg;
    @NonNull
    public final TextViewTheme sureSaveTv;
    @NonNull
    public final EditText vinNoEt;
    @NonNull
    public final ImageView vinNoOcrImg;
    @Bindable
    protected EvalCarModel mEvalCarModel;
    @Bindable
    protected EvalLossInfo mEvalLossInfo;
    @Bindable
    protected EvalConfig mEvalConfig;
    @Bindable
    protected EvalBasicInfoActivity mEvalBasicInfoActivity;
    /**
     * This is a boxed Integer, so an unset value reads as null rather than 0; any code that
     * unboxes it must check for null first.
     */
    @Bindable
    protected Integer mIsShowInsurance;
    /**
     * Nine variables share the EvalExtraFieldDetailDTO type, so passing a DTO to the wrong setter
     * compiles without complaint. Only the setter name tells them apart.
     */
    @Bindable
    protected EvalExtraFieldDetailDTO mIsLawsuitDTO;
    @Bindable
    protected EvalExtraFieldDetailDTO mSelfCompensationDTO;
    @Bindable
    protected EvalExtraFieldDetailDTO mPlateTypeDTO;
    @Bindable
    protected EvalExtraFieldDetailDTO mEvalPersonIdDTO;
    @Bindable
    protected EvalExtraFieldDetailDTO mDriverDTO;
    @Bindable
    protected EvalExtraFieldDetailDTO mDriverIdDTO;
    @Bindable
    protected EvalExtraFieldDetailDTO mDriverTypeDTO;
    @Bindable
    protected EvalExtraFieldDetailDTO mDriversLicenseDTO;
    @Bindable
    protected EvalExtraFieldDetailDTO mIfFollowEvalDTO;

    /**
     * localFieldCount is the number of observable slots the subclass tracks and goes straight to
     * ViewDataBinding. The views must arrive in exactly this order: many share a type, so a
     * swapped argument would compile but wire the wrong view to the field.
     */
    protected EvalBasicInfoActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           TextView accidentCauseTv,
                                           TextView accidentCourseTv,
                                           TextView accidentDutyTv,
                                           TextView accidentReasonName,
                                           LinearLayout bottomLayout,
                                           EditText coreRemarkEt,
                                           RadioButton coreSelfCompenstationNo,
                                           RadioButton coreSelfCompenstationYes,
                                           EditText driveMileageEt,
                                           EditText engineNoEt,
                                           TextView enrolTimeTv,
                                           TextView errorTipTv,
                                           EditText evalDriverEt,
                                           EditText evalDriverIdEt,
                                           TextView evalDriverTypeTv,
                                           EditText evalDriversLicenseEt,
                                           EditText evalPersonIdEt,
                                           TextView evalTypeTv,
                                           LinearLayout extraLayoutFbic,
                                           RadioButton ifFollowEvalNo,
                                           RadioGroup ifFollowEvalRg,
                                           RadioButton ifFollowEvalYes,
                                           LinearLayout insuranceLayout,
                                           View insuranceLine,
                                           TextView insuranceTv,
                                           TextView insureVehicleNameTv,
                                           TextView insureVehicleVinTv,
                                           RadioButton isLawSuitNo,
                                           RadioGroup isLawSuitRg,
                                           RadioButton isLawSuitYes,
                                           RadioButton isSubrogationFlagNo,
                                           RadioButton isSubrogationFlagYes,
                                           View layerLayout,
                                           TextView lossTypeTv,
                                           TextView manageTypeTv,
                                           EditText plateNoEt,
                                           ImageView plateNoOcrImg,
                                           TextView plateTypeTv,
                                           TextView remarkKeyTv,
                                           EditText rescueCostEt,
                                           EditText rescueCostRemarkEt,
                                           RadioGroup selfCompensationRg,
                                           TextViewTheme sureSaveTv,
                                           EditText vinNoEt,
                                           ImageView vinNoOcrImg
    ) {
        // Java requires the parent constructor to run before any field is assigned, so
        // ViewDataBinding is set up before the view fields.
        super(bindingComponent, root, localFieldCount);
        this.accidentCauseTv = accidentCauseTv;
        this.accidentCourseTv = accidentCourseTv;
        this.accidentDutyTv = accidentDutyTv;
        this.accidentReasonName = accidentReasonName;
        this.bottomLayout = bottomLayout;
        this.coreRemarkEt = coreRemarkEt;
        this.coreSelfCompenstationNo = coreSelfCompenstationNo;
        this.coreSelfCompenstationYes = coreSelfCompenstationYes;
        this.driveMileageEt = driveMileageEt;
        this.engineNoEt = engineNoEt;
        this.enrolTimeTv = enrolTimeTv;
        this.errorTipTv = errorTipTv;
        this.evalDriverEt = evalDriverEt;
        this.evalDriverIdEt = evalDriverIdEt;
        this.evalDriverTypeTv = evalDriverTypeTv;
        this.evalDriversLicenseEt = evalDriversLicenseEt;
        this.evalPersonIdEt = evalPersonIdEt;
        this.evalTypeTv = evalTypeTv;
        this.extraLayoutFbic = extraLayoutFbic;
        this.ifFollowEvalNo = ifFollowEvalNo;
        this.ifFollowEvalRg = ifFollowEvalRg;
        this.ifFollowEvalYes = ifFollowEvalYes;
        this.insuranceLayout = insuranceLayout;
        this.insuranceLine = insuranceLine;
        this.insuranceTv = insuranceTv;
        this.insureVehicleNameTv = insureVehicleNameTv;
        this.insureVehicleVinTv = insureVehicleVinTv;
        this.isLawSuitNo = isLawSuitNo;
        this.isLawSuitRg = isLawSuitRg;
        this.isLawSuitYes = isLawSuitYes;
        this.isSubrogationFlagNo = isSubrogationFlagNo;
        this.isSubrogationFlagYes = isSubrogationFlagYes;
        this.layerLayout = layerLayout;
        this.lossTypeTv = lossTypeTv;
        this.manageTypeTv = manageTypeTv;
        this.plateNoEt = plateNoEt;
        this.plateNoOcrImg = plateNoOcrImg;
        this.plateTypeTv = plateTypeTv;
        this.remarkKeyTv = remarkKeyTv;
        this.rescueCostEt = rescueCostEt;
        this.rescueCostRemarkEt = rescueCostRemarkEt;
        this.selfCompensationRg = selfCompensationRg;
        this.sureSaveTv = sureSaveTv;
        this.vinNoEt = vinNoEt;
        this.vinNoOcrImg = vinNoOcrImg;
    }

    /**
     * The subclass decides how the value is stored and what it refreshes. The matching getter
     * returns mEvalCarModel, which is null until that implementation stores something.
     */
    public abstract void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel);

    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }

    public abstract void setEvalLossInfo(@Nullable com.jy.eval.table.model.EvalLossInfo EvalLossInfo);

    @Nullable
    public EvalLossInfo getEvalLossInfo() {
        return mEvalLossInfo;
    }

    public abstract void setEvalConfig(@Nullable com.jy.eval.table.model.EvalConfig EvalConfig);

    @Nullable
    public EvalConfig getEvalConfig() {
        return mEvalConfig;
    }

    public abstract void setEvalBasicInfoActivity(@Nullable com.jy.eval.business.info.view.EvalBasicInfoActivity EvalBasicInfoActivity);

    @Nullable
    public EvalBasicInfoActivity getEvalBasicInfoActivity() {
        return mEvalBasicInfoActivity;
    }

    /**
     * The getter hands back whatever Integer was passed, so null comes back as null, not 0.
     */
    public abstract void setIsShowInsurance(@Nullable Integer isShowInsurance);

    @Nullable
    public Integer getIsShowInsurance() {
        return mIsShowInsurance;
    }

    /**
     * The DTO setters follow the same pattern as the model setters: the subclass decides storage
     * and refresh, and each getter only returns the stored field.
     */
    public abstract void setIsLawsuitDTO(@Nullable EvalExtraFieldDetailDTO isLawsuitDTO);

    @Nullable
    public EvalExtraFieldDetailDTO getIsLawsuitDTO() {
        return mIsLawsuitDTO;
    }

    public abstract void setSelfCompensationDTO(@Nullable EvalExtraFieldDetailDTO SelfCompensationDTO);

    @Nullable
    public EvalExtraFieldDetailDTO getSelfCompensationDTO() {
        return mSelfCompensationDTO;
    }

    public abstract void setPlateTypeDTO(@Nullable EvalExtraFieldDetailDTO plateTypeDTO);

    @Nullable
    public EvalExtraFieldDetailDTO getPlateTypeDTO() {
        return mPlateTypeDTO;
    }

    public abstract void setEvalPersonIdDTO(@Nullable EvalExtraFieldDetailDTO evalPersonIdDTO);

    @Nullable
    public EvalExtraFieldDetailDTO getEvalPersonIdDTO() {
        return mEvalPersonIdDTO;
    }

    public abstract void setDriverDTO(@Nullable EvalExtraFieldDetailDTO driverDTO);

    @Nullable
    public EvalExtraFieldDetailDTO getDriverDTO() {
        return mDriverDTO;
    }

    public abstract void setDriverIdDTO(@Nullable EvalExtraFieldDetailDTO driverIdDTO);

    @Nullable
    public EvalExtraFieldDetailDTO getDriverIdDTO() {
        return mDriverIdDTO;
    }

    public abstract void setDriverTypeDTO(@Nullable EvalExtraFieldDetailDTO driverTypeDTO);

    @Nullable
    public EvalExtraFieldDetailDTO getDriverTypeDTO() {
        return mDriverTypeDTO;
    }

    public abstract void setDriversLicenseDTO(@Nullable EvalExtraFieldDetailDTO driversLicenseDTO);

    @Nullable
    public EvalExtraFieldDetailDTO getDriversLicenseDTO() {
        return mDriversLicenseDTO;
    }

    public abstract void setIfFollowEvalDTO(@Nullable EvalExtraFieldDetailDTO ifFollowEvalDTO);

    @Nullable
    public EvalExtraFieldDetailDTO getIfFollowEvalDTO() {
        return mIfFollowEvalDTO;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot keeps its usual LayoutInflater meaning:
     * when true, the inflated view is added to root.
     */
    @NonNull
    public static EvalBasicInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBasicInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding DataBindingUtil builds for this layout
        // is not of this type.
        return (EvalBasicInfoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.eval_basic_info_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere; the caller must add
     * it, for example with setContentView.
     */
    @NonNull
    public static EvalBasicInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBasicInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater has no container to resolve the root element's
        // layout_ attributes against.
        return (EvalBasicInfoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.eval_basic_info_activity, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static EvalBasicInfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBasicInfoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the inflate overloads, the result is not marked @NonNull, so callers should not
        // assume a binding comes back.
        return (EvalBasicInfoActivityBinding) bind(bindingComponent, view, R.layout.eval_basic_info_activity);
    }
}
