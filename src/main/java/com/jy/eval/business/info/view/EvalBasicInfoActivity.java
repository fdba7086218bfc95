/*
 * Shows and edits the basic information of one vehicle loss evaluation: vehicle model data,
 * evaluation type, accident cause, insurance term, configured extra fields and, for some request
 * sources, extra flags. entryInterceptor reads the report, loss and evaluation ids from
 * EvalAppData and any records passed in the intent. onCreate then loads or adopts the car model,
 * loss info and extra-field rows, and the init methods fill the views from EvalConfig before
 * everything is bound. Selector taps open popups whose picks come back through callBack into
 * handleSelection, which routes on each item's extraInfo code. Saving runs validateInputs, writes
 * the car model, extra fields and extra flags, and closes the screen; the HAIC title button can
 * instead save and submit a zero-settle case.
 */
package com.jy.eval.business.info.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.business.main.viewmodel.EvalLossViewModel;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.business.vehicle.viewmodel.VehicleUtils;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.IDCardUtil;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.TimeUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBasicInfoActivityBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalExtraFieldManager;
import com.jy.eval.table.manager.EvalInsuranceItemManager;
import com.jy.eval.table.manager.EvalLossInfoManager;
import com.jy.eval.table.manager.LpExtraFieldNewManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalExtraFieldDetailDTO;
import com.jy.eval.table.model.EvalLossInfo;
import com.jy.eval.table.model.InsuranceCar;
import com.jy.eval.table.model.InsuranceItem;
import com.jy.eval.table.model.LpExtraFieldNew;

import basicinfo.EvalBasicInfoPresenter;
import app.claim.EvalTypeLists;
import app.claim.HaicSubmitHelper;
import app.claim.NumberUtil;
import app.picker.ClaimEvalDetail;
import event4.EvalRefreshEvent;
import picker.DatePicker2;
import app.eval.TreeNodeDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the view for EvalBasicInfoPresenter's load callbacks and as the ItemCallback that
 * popup list items report their selection to.
 */
public class EvalBasicInfoActivity extends BaseActivity implements EvalBasicInfoView, ItemCallback {

    private static ArrayList<TypeItem> typeItems;
    /**
     * Codes carried in a popup item's extraInfo; handleSelection matches "3" to "6" to plate type,
     * driver ID type, accident duty and handling type, while "0", "1" and "2" appear there as
     * literals.
     */
    private static final String CODE_ZERO = "0";
    private static final String CODE_ONE = "1";
    private static final String CODE_TWO = "2";
    private static final String CODE_THREE = "3";
    private static final String CODE_FOUR = "4";
    private static final String CODE_FIVE = "5";
    private static final String CODE_SIX = "6";
    private EvalBasicInfoActivityBinding binding;
    /**
     * Set in entryInterceptor when the intent carries an EvalCarModel; it makes init code read the
     * passed extras instead of the database, hides the save button and skips the presenter setup
     * in onCreate.
     */
    private boolean isExistingRecord;
    /**
     * Read from the "REQUEST_TYPE" preference; "003" also hides the save button.
     */
    private String requestType;
    private String evalId;
    @ViewModel
    private EvalMainVM evalMainViewModel;
    private EvalLossViewModel lossInfoViewModel;
    private EvalCarModel evalCarModel;
    private EvalConfig evalConfig;
    private Context context;
    /**
     * Does the loading, validating and saving for this screen; on the new-record path onCreate
     * creates it, and on other paths only initFbicExtra does.
     */
    private EvalBasicInfoPresenter evalBusinessHelper;
    private EvalLossInfo evalLossInfo;
    /**
     * Each of these holds one extra-field row, matched by its column name in initExtraFields; a
     * null field means that column is not configured, and its checks in validateInputs and its
     * write in saveExtraFields are then skipped.
     */
    private EvalExtraFieldDetailDTO isLawsuitDto;
    private EvalExtraFieldDetailDTO selfCompensationDto;
    private EvalExtraFieldDetailDTO plateTypeDto;
    private EvalExtraFieldDetailDTO evalPersonIdDto;
    private EvalExtraFieldDetailDTO driverDto;
    private EvalExtraFieldDetailDTO driverIdDto;
    private EvalExtraFieldDetailDTO driverTypeDto;
    private EvalExtraFieldDetailDTO driversLicenseDto;
    private EvalExtraFieldDetailDTO insureTermDto;
    private EvalExtraFieldDetailDTO isFollowEvalDto;
    /**
     * Extra-field rows passed in with an existing record; scanned by initExtraFields and
     * loadInsuranceItems instead of querying by evalId.
     */
    private ArrayList<EvalExtraFieldDetailDTO> extraFieldDtoList;
    /**
     * Extra flags that initFbicExtra loads or creates, used only when insCode is "FPIC".
     */
    private LpExtraFieldNew lpExtraField;
    private InsuranceCar insuranceCar;
    private String reportNo = "";
    private String lossNo = "";
    private TextView parentTitleView;
    /**
     * Insurer code from the "INS_CODE" preference, "" when unset; it decides the HAIC, FPIC and
     * YAIC branches, unlike the request source code on evalLossInfo.
     */
    String insCode;
    private DatePicker2 datePicker;//时间选择器

    @Override
    protected void initTitle(Object title) {
        initTitleBar((TitleBar) title);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        // Each of the three ids is required; the first one found empty makes this return its error
        // string resource at once, before the intent extras are read.
        reportNo = EvalAppData.getInstance().getReportNo();
        lossNo = EvalAppData.getInstance().getLossNo();
        if (TextUtils.isEmpty(reportNo)) {
            return R.string.eval_report_id_empty;
        }
        if (TextUtils.isEmpty(lossNo)) {
            return R.string.eval_loss_no_empty;
        }
        evalId = EvalAppData.getInstance().getEvalId();
        if (TextUtils.isEmpty(evalId)) {
            return R.string.eval_eval_id_empty;
        }
        // With no extras at all, evalCarModel, extraFieldDtoList and insuranceCar all stay null.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            evalCarModel = (EvalCarModel) extras.getSerializable("EvalCarModel");
            if (evalCarModel != null) {
                isExistingRecord = true;
            }
            extraFieldDtoList = (ArrayList<EvalExtraFieldDetailDTO>) extras.getSerializable("EvalExtraFieldDetailDTOList");
            insuranceCar = (InsuranceCar) extras.getSerializable("InsuranceCar");
            // A missing InsuranceCar in present extras is replaced with an empty one, so initVinNo
            // can read its VIN.
            if (insuranceCar == null) {
                insuranceCar = new InsuranceCar();
            }
        }
        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout() {
        // The layout is inflated with no parent and then bound, so binding exposes the typed views
        // and the setters used in onCreate.
        bindView = getLayoutInflater().inflate(R.layout.eval_basic_info_activity, null, false);
        binding = (EvalBasicInfoActivityBinding) DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void initTitleBar(TitleBar bar) {
        bar.title = "基本信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestType has to be read before updateSaveVisibility, which tests it; isExistingRecord
        // is already set by entryInterceptor.
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
        updateSaveVisibility();
        context = this;
        insCode = UtilManager.SP.eval().getString("INS_CODE", "");
        // New-record path: the car model and loss info come from the database by report and loss
        // number, and the presenter's lawsuit flag overwrites the stored one.
        if (!isExistingRecord) {
            evalBusinessHelper = new EvalBasicInfoPresenter(context, this);
            lossInfoViewModel = new EvalLossViewModel();
            evalCarModel = evalBusinessHelper.queryCarModel(reportNo, lossNo);
            evalLossInfo = lossInfoViewModel.queryEvalLossInfo(reportNo, lossNo);
            evalCarModel.setIsLawsuit(evalBusinessHelper.getLawsuitFlag());
            // For HAIC the self-compensation flag is kept as stored and handled later by
            // setupSelfCompensation.
            if (!"HAIC".equals(insCode)) {
                evalCarModel.setSelfCompensation(evalBusinessHelper.getSelfCompensationFlag());
            }
            initZeroSettleButton();
        }
        // The config must be loaded before the init calls below, since each reads its flags.
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        initEvalType();
        initAccidentCause();
        // initExtraFields has to run before the insurance check below, because it is what sets
        // insureTermDto.
        initExtraFields();
        initRescueCostInput();
        initFbicExtra();
        initVinNo();
        // The insurance row is shown only when insurance mode is "1" or "2" and an insureTerm
        // extra field exists; only then are its items loaded.
        String insuranceMode = evalConfig.getInsuranceMode();
        Integer isShowInsurance = View.GONE;
        if (("1".equals(insuranceMode) || "2".equals(insuranceMode)) && insureTermDto != null) {
            isShowInsurance = View.VISIBLE;
            loadInsuranceItems();
        }
        if ("HAIC".equals(insCode)) {
            setupSelfCompensation();
        }
        initRemarkColor();
        // Binding comes last so the layout sees the fields the init methods have filled, such as
        // the eval type and accident cause names.
        binding.setEvalCarModel(evalCarModel);
        binding.setEvalLossInfo(evalLossInfo);
        binding.setEvalConfig(evalConfig);
        binding.setIsShowInsurance(isShowInsurance);
        binding.setEvalBasicInfoActivity(this);
        // Shows the typed VIN in upper case; the stored text is upper-cased only on save in
        // saveEvalInfo.
        binding.vinNoEt.setTransformationMethod(ValidateUtil.inputLowerToUpper);
    }

    //满足条件时标题栏显示一键零结按钮
    private void initZeroSettleButton() {
        // The button appears only for HAIC requests and only when HaicSubmitHelper.getNoneValue
        // returns "1"; its tap reaches onClick through title_right_btn.
        if (evalLossInfo != null && "HAIC".equals(evalLossInfo.getRequestSourceCode())) {
            String zeroSettleFlag = HaicSubmitHelper.getNoneValue();
            if (evalLossInfo != null && "1".equals(zeroSettleFlag) && "HAIC".equals(evalLossInfo.getRequestSourceCode())) {
                ((TitleBar) titleBar).rightBtnText = "一键零结";
                ((TitleBar) titleBar).showRightBtn = true;
                ((TitleBar) titleBar).updateTitle();
            }
        }
    }

    /**
     * Click handler from the layout; it runs the full validate-and-save path, the same as
     * saveBtnClick for request types other than "005".
     */
    public void updateEvalBasicInfo(View view) {
        saveCarModel(evalCarModel);
    }

    public void saveBtnClick(View view) {
        // Request type "005" needs only the first registration date: the model is saved directly,
        // without validateInputs, extra fields or FPIC flags, and the screen closes.
        if ("005".equals(evalLossInfo.getRequestType())) {
            if (TextUtils.isEmpty(binding.enrolTimeTv.getText().toString())) {
                UtilManager.Toast.show(context, "初登日期不能为空");
            } else {
                evalCarModel.setEnrolTimeFormate(binding.enrolTimeTv.getText().toString());
                evalBusinessHelper.saveCarModel(evalCarModel);
                finish();
            }
        } else {
            saveCarModel(evalCarModel);
        }
    }

    //保存金额、里程等信息
    public void saveCarModel(EvalCarModel evalCarModel) {
        // validateInputs returns "0" when all checks pass, "1" when a required field is empty and
        // "2" after a length error; for "2" the toast was already shown there, so nothing more
        // happens here.
        String flag = validateInputs(evalCarModel);
        if ("0".equals(flag)) {
            saveEvalInfo();
        } else if ("1".equals(flag)) {//错误提示
            // The error tip is shown, animated, and hidden again when the animation ends.
            binding.errorTipTv.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.core_error_tip_down_up_anim);
            binding.errorTipTv.setAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.errorTipTv.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
        }
    }

    /**
     * Nothing is written unless the first registration date is filled; an evalPersonId row whose
     * value fails IDCardUtil.isIDCard also stops the save with a toast.
     */
    private void saveEvalInfo() {
        if (!TextUtils.isEmpty(binding.enrolTimeTv.getText().toString())) {
            evalCarModel.setEnrolTimeFormate(binding.enrolTimeTv.getText().toString());
            if (evalPersonIdDto != null && !IDCardUtil.isIDCard(evalPersonIdDto.getInValue())) {
                UtilManager.Toast.show(getBaseContext(), "请填写正确的身份证号码");
                return;
            }
            // Any text that does not parse as a long counts as 0 km, so an empty field or "12a"
            // both save 0.
            long travelMileAges = 0;
            try {
                travelMileAges = Long.parseLong(binding.driveMileageEt.getText().toString());
            } catch (NumberFormatException e) {
                travelMileAges = 0;
            }
            evalCarModel.setTravelMileAges(travelMileAges);
            if (binding.evalTypeTv.getText() != null) {
                evalCarModel.setEvalTypeName(binding.evalTypeTv.getText().toString());
            }
            // The radio state is stored as "1" for Yes and "0" otherwise, for the model here and
            // again for the extra-field rows in saveExtraFields.
            evalCarModel.setIsLawsuit(binding.isLawSuitYes.isChecked() ? "1" : "0");
            evalCarModel.setSelfCompensation(binding.coreSelfCompenstationYes.isChecked() ? "1" : "0");
            // The rescue cost is read only when its field is visible and the salvage sum is not
            // computed elsewhere (SalvSumSelfFlag "0"); bad text saves 0.
            if (binding.rescueCostEt.getVisibility() == View.VISIBLE && "0".equals(evalConfig.getSalvSumSelfFlag())) {
                double salvSum = 0;
                try {
                    salvSum = Double.parseDouble(binding.rescueCostEt.getText().toString());
                } catch (NumberFormatException e) {
                    salvSum = 0;
                }
                evalCarModel.setEvalSalvSum(salvSum);
            }
            evalCarModel.setRemark(binding.coreRemarkEt.getText().toString());
            // Plate number and VIN are stored upper-case whatever was typed.
            if (!TextUtils.isEmpty(evalCarModel.getPlateNum())) {
                evalCarModel.setPlateNum(evalCarModel.getPlateNum().toUpperCase());
            }
            if (!TextUtils.isEmpty(evalCarModel.getVinNo())) {
                evalCarModel.setVinNo(evalCarModel.getVinNo().toUpperCase());
            }

            // Must run before the model is saved so the computed actual value is persisted with
            // it.
            calcActualValue();

            // When the salvage sum comes from its own item (SalvSumSelfFlag "1"), the salvage item
            // code and name are copied from the stored basic info for this loss so the save below
            // keeps them.
            if ("1".equals(evalConfig.getInsuranceMode()) || "2".equals(evalConfig.getInsuranceMode())) {
                if ("1".equals(evalConfig.getSalvSumSelfFlag())) {//残值项目save
                    EvalCarModel basicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
                    evalCarModel.setSalvItemCode(basicInfo.getSalvItemCode());
                    evalCarModel.setSalvItemName(basicInfo.getSalvItemName());
                }
            }

            // Order of writes: car model, then extra-field rows, then FPIC flags; finish follows
            // the writes.
            evalBusinessHelper.saveCarModel(evalCarModel);
            //保存重要特征项
            saveExtraFields();
            saveFbicExtra();//保存FPIC的特有字段
            finish();

            hideSoftInput();
        } else {
            String tipMsg = binding.enrolTimeTv.getText().toString();
            UtilManager.Toast.show(context, "初登日期不能为空");

        }
    }

    /**
     * Only for loss type "0202": the vehicle price loses 0.6% per month since first registration,
     * never going below zero. Example: price 100000 and 20 months give 100000 × (1 − 0.12) =
     * 88000; at 167 months 1 − 1.002 is negative, so 0 is stored. A null price counts as 0.
     */
    private void calcActualValue(){
        String enrolTime = binding.enrolTimeTv.getText().toString();
        if("0202".equals(evalCarModel.getLossType())){
            int monthSpace = TimeUtil.getMonthSpaceBetweenNow(enrolTime);

            double vehiclePriceD = evalCarModel.getVehiclePrice() == null ? 0 : evalCarModel.getVehiclePrice().doubleValue();
            double actualValueD = vehiclePriceD * (1 - monthSpace * 0.006);
            if(actualValueD < 0){
                actualValueD = 0;
            }
            double actualValue = NumberUtil.bigDecimalTwo(actualValueD);
            evalCarModel.setActualValue(actualValue);
        }
    }

    private String validateInputs(EvalCarModel evalCarModel) {
        // Starts from the presenter's result and runs every check in turn, each failing one
        // tinting its hint in the theme colour. Later checks overwrite the result, so a length
        // error ("2") followed by an empty remark returns "1", and a presenter "1" can become "2".
        String result = evalBusinessHelper.validateBasicInfo(binding, evalCarModel);
        // The insurance term is required only when the insurance row is shown, that is, when
        // onCreate made it visible.
        if (("1".equals(evalConfig.getInsuranceMode()) || "2".equals(evalConfig.getInsuranceMode())) && (insureTermDto != null) && (TextUtils.isEmpty(binding.insuranceTv.getText().toString()))) {//必填项目验证
            binding.insuranceTv.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            result = "1";
        }
        if (plateTypeDto != null && TextUtils.isEmpty(binding.plateTypeTv.getText().toString())) {//车牌类型
            binding.plateTypeTv.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            result = "1";
        }

        if (evalPersonIdDto != null && TextUtils.isEmpty(binding.evalPersonIdEt.getText().toString())) {//查勘员证件号码
            binding.evalPersonIdEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            result = "1";
        }

        if (driverDto != null && TextUtils.isEmpty(binding.evalDriverEt.getText().toString())) {//被保人姓名
            binding.evalDriverEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            result = "1";
        }


        if (driverIdDto != null && TextUtils.isEmpty(binding.evalDriverIdEt.getText().toString())) {//被保人证件号码
            binding.evalDriverIdEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            result = "1";
        }

        // The ID number is limited to 20 characters; a longer value shows a toast and gives "2"
        // even though the field is not empty.
        if (driverIdDto != null && binding.evalDriverIdEt.getText().toString().length() > 20) {
            binding.evalDriverIdEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            UtilManager.Toast.show(this, "证件长度不能超过20位");
            result = "2";
        }

        if (driverTypeDto != null && TextUtils.isEmpty(binding.evalDriverTypeTv.getText().toString())) {//被保人证件类型
            binding.evalDriverTypeTv.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            result = "1";
        }

        if (driversLicenseDto != null && TextUtils.isEmpty(binding.evalDriversLicenseEt.getText().toString())) {//驾驶证号
            binding.evalDriversLicenseEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            result = "1";
        }

        // The driving licence number has the same 20-character limit.
        if (driversLicenseDto != null && binding.evalDriversLicenseEt.getText().toString().length() > 20) {
            binding.evalDriversLicenseEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            UtilManager.Toast.show(this, "证件长度不能超过20位");
            result = "2";
        }
        // For AICS requests the remark is required; initRemarkColor gives those fields the darker
        // text colour.
        if ("AICS".equals(evalLossInfo.getRequestSourceCode())) {//备注必填
            if (TextUtils.isEmpty(binding.coreRemarkEt.getText().toString())) {
                binding.coreRemarkEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
                result = "1";
            }

        }

        return result;
    }

    /**
     * 初登日期选择器
     */
    private void initDatePicker() {
        // Built once from initViewProperty, so showDatePicker depends on that call having
        // happened; it opens on today's date and does not wrap around.
        datePicker = new DatePicker2(this, DatePicker2.DatePickerMode.YEAR_MONTH_DAY);
        datePicker.setDate(new Date());//默认当前日期
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
    }


    public void showDatePicker() {
        // The listener is set after show, with enrolTimeTv as the view that receives the picked
        // date.
        datePicker.show();
        datePicker.setDateSelectListener(dateSelectListener, binding.enrolTimeTv);
    }

    /**
     * Writes the picked date into the target view, formatted by TimeUtil.dateToStringYMD;
     * saveEvalInfo later reads that text back.
     */
    DatePicker2.DateSelectListener dateSelectListener = new DatePicker2.DateSelectListener() {
        @Override
        public void onTimeSelect(Date date, TextView view) {
            if (view != null) {
                view.setText(TimeUtil.dateToStringYMD(date));
            }
        }
    };

    public void setAccidentCauseType(View view) {
        // For YAIC the cause stays the fixed text set in initAccidentCause and no picker opens.
        if (!"YAIC".equals(insCode)) {
            showExpandPopup("事故类型", view.getRootView());
        }
    }

    public void setEvalType(View view) {
        // The eval type can be changed only when the config's EvalTypeOptFlag is "1"; the options
        // are built once, tagged with extraInfo "0", and reused on later taps.
        if ("1".equals(evalTypeOptFlag)) {
            if (evalTypeOptions == null) {
                evalTypeOptions = evalBusinessHelper.buildInsuranceItemsByType("0", evalLossInfo.getRequestSourceCode(), evalCarModel.getSuggestAllLoseFlag(), this);
            }
            showPopupWindow(getResources().getString(R.string.eval_select_eval_type), view.getRootView(), evalTypeOptions);
        }
    }

    public void setInsuranceInfo(View view) {
        // For HAIC requests on loss type "0201" the list is rebuilt on every tap, because it is
        // filtered by the current self-compensation radio; other cases build it once.
        if ("0201".equals(evalCarModel.getLossType()) && "HAIC".equals(evalLossInfo.getRequestSourceCode())) {
            boolean isYes = binding.coreSelfCompenstationYes.isChecked();
            insuranceOptions = evalBusinessHelper.buildFilteredInsuranceItemViews(isYes, lossNo, "1", this);
            showPopupWindow(getResources().getString(R.string.eval_select_insure), view.getRootView(), insuranceOptions);
        } else {
            if (insuranceOptions == null) {
                insuranceOptions = evalBusinessHelper.buildInsuranceItemViews(lossNo, "1", this);
            }
            showPopupWindow(getResources().getString(R.string.eval_select_insure), view.getRootView(), insuranceOptions);
        }
    }

    public void setPlateType(View view) {
        // currentSelectType is passed to the builder, which uses it as the extraInfo code that
        // routes the pick to setPlateType2.
        currentSelectType = "3";
        if (plateTypeOptions == null || plateTypeOptions.size() == 0) {
            plateTypeOptions = evalBusinessHelper.buildPlateTypeItems(this, currentSelectType);
        }
        showPopupWindow(getResources().getString(R.string.eval_select_plate_type), view.getRootView(), plateTypeOptions);
    }

    public void setDriverType(View view) {
        // Same pattern as setPlateType with code "4", which routes the pick to setDriverType2.
        currentSelectType = "4";
        if (driverTypeOptions == null || driverTypeOptions.size() == 0) {
            driverTypeOptions = evalBusinessHelper.buildDriverTypeItems(this, currentSelectType);
        }
        showPopupWindow(getResources().getString(R.string.eval_select_driver_type), view.getRootView(), driverTypeOptions);
    }

    public void setAccidentDutyCode(View view) {
        // The option lists are rebuilt only when missing or empty; initFbicExtra may already have
        // filled them for FPIC.
        if (accidentDutyOptions == null || accidentDutyOptions.size() == 0) {
            accidentDutyOptions = evalBusinessHelper.buildAccidentDutyItems(this, CODE_FIVE);
        }

        showPopupWindow("请选择事故责任", view.getRootView(), accidentDutyOptions);
    }

    public void setManageTypeCode(View view) {
        if (manageTypeOptions == null || manageTypeOptions.size() == 0) {
            manageTypeOptions = evalBusinessHelper.buildManageTypeItems(this, CODE_SIX);
        }
        showPopupWindow("请选择事故处理类型", view.getRootView(), manageTypeOptions);
    }

    /**
     * Every call inflates new content and replaces popupWindow, so dismissPopup closes the latest
     * popup. The adapter is shared by all these popups and refreshed with the list for this one,
     * in a single column.
     */
    private void showPopupWindow(String title, View parentView, List<TypeItemViewModel> values) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_popup_window_layout, null, false);
        ViewDataBinding popBinding = DataBindingUtil.bind(contentView);
        TextView selectTitle = (TextView) contentView.findViewById(R.id.dialog_title);
        selectTitle.setText(title);
        popupWindow = PopupWindowUtil.getInitince(getWindow())
                .initPopuptWindowNoCancelBtn(parentView, contentView, R.id.cancel_tv);
        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(this);
        }
        popBinding.setVariable(BR.adapter, popupAdapter);
        popBinding.setVariable(BR.column, 1);
        popupAdapter.refreshData(values);
    }

    private ExpandableListView expandListView;
    private MyExpandableListViewAdapter expandAdapter;
    private String[] causeNames;
    private List<TreeNodeDTO> accidentCauseList;
    private List<TreeNodeDTO> causeListBuffer;
    /**
     * Maps each parent node's code to its children; the adapter finds the groups through
     * causeNames with the same keys.
     */
    private Map<String, List<TreeNodeDTO>> causeChildrenMap = new HashMap<>();
    //被点击的组id 默认 -1
    private int mGroupIndex = -1;

    /**
     * Builds the two-level accident cause popup: a group with no children is chosen by tapping it,
     * otherwise one of its children is chosen.
     */
    private void showExpandPopup(String title, View parentView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_popup_window_expand_layout, null, false);
        TextView selectTitle = (TextView) contentView.findViewById(R.id.dialog_title);
        selectTitle.setText(title);
        popupWindow = PopupWindowUtil.getInitince(getWindow())
                .initPopuptWindowNoCancelBtn(parentView, contentView, R.id.cancel_tv);
        expandListView = (ExpandableListView) contentView.findViewById(R.id.expand_list_view);
        //去掉自带的箭头指示按钮
        expandListView.setGroupIndicator(null);

        // The data must be loaded before the adapter is set, since the adapter reads causeNames
        // and causeChildrenMap for its counts.
        loadAccidentCauseData();

        expandAdapter = new MyExpandableListViewAdapter();
        //给ExpandableListView设置适配器
        expandListView.setAdapter(expandAdapter);

        //设置监听事件
        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View view,
                                        int groupPosition, long id) {
                // Example: with nothing opened yet (−1), tapping group 2 expands it; tapping 2
                // again collapses it; tapping 4 next collapses 2 and expands 4. mGroupIndex then
                // remembers the last group tapped.
                if (mGroupIndex == -1)
                    expandListView.expandGroup(groupPosition);

                //当第一次打开的时候，mGroupIndex=-1，此时直接打开点击的组
                //当打开组非当前点击组的时候，关闭其它打开组，-1除外，下次点击又回到了从-1到打开，所以一样的。
                if (mGroupIndex != -1 && mGroupIndex != groupPosition) {
                    expandListView.collapseGroup(mGroupIndex);
                    expandListView.expandGroup(groupPosition);
                } else {
                    //-1 除外的展开组如果再次被点击，就关闭展开
                    if (mGroupIndex == groupPosition) {
                        if (expandListView.isGroupExpanded(groupPosition)) {
                            expandListView.collapseGroup(groupPosition);
                        } else if (!expandListView.isGroupExpanded(groupPosition)) {
                            expandListView.expandGroup(groupPosition);
                        }
                    }
                }
                mGroupIndex = groupPosition;
                // Read after the toggling above, so it reflects the group's new state.
                boolean isExpanded = parent.isGroupExpanded(groupPosition);
                //如果这个组没有儿子
                if (expandAdapter.getChildrenCount(groupPosition) == 0) {
                    //设置一级列表的点击事件
                    TypeItemViewModel typeModel = new TypeItemViewModel();
                    typeModel.typeItem = new TypeItem();
                    typeModel.typeItem.setID(accidentCauseList.get(groupPosition).getName());
                    typeModel.typeItem.setValue(accidentCauseList.get(groupPosition).getCode());
                    setAccidentCause(typeModel);
                    dismissPopup();
                } else {
                    // Returning true marks the click as handled, so ExpandableListView does not
                    // also toggle the group itself.
                    if (!isExpanded) {
                        expandListView.collapseGroup(groupPosition);
                    }
                }
                return true;
            }

        });

        //监听某个父视图被展开时的回调
        expandListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding any group collapses all the others, so at most one group is open at a
                // time.
                final int groupsCount = expandAdapter.getGroupCount();
                //只保留一个分组展开，其他的收起
                for (int i = 0; i < groupsCount; i++) {
                    if (groupPosition != i) {
                        expandListView.collapseGroup(i);
                    }
                }
            }
        });

        //监听子视图的点击事件
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                //设置二级列表的点击事件
                TypeItemViewModel typeModel = new TypeItemViewModel();
                typeModel.typeItem = new TypeItem();
                typeModel.typeItem.setID(accidentCauseList.get(groupPosition).getName());
                typeModel.typeItem.setValue(accidentCauseList.get(groupPosition).getChildren().get(childPosition).getCode());
                setAccidentCause(typeModel);
                evalCarModel.setWadingClass(accidentCauseList.get(groupPosition).getChildren().get(childPosition).getName());
                dismissPopup();
                return true;
            }
        });
    }

    private void loadAccidentCauseData() {
        // Loads only once, from the "ACCIDENT_CAUSE_TYPE" preference JSON; when it is empty or
        // does not parse to a list, the list stays null and the next call tries again.
        if (accidentCauseList == null) {
            // 读取事故类型JSON串  Gson
            String treeString = UtilManager.SP.eval().getString("ACCIDENT_CAUSE_TYPE", "");
            if (!TextUtils.isEmpty(treeString)) {
                Gson gson = new Gson();
                accidentCauseList = gson.fromJson(treeString, new TypeToken<List<TreeNodeDTO>>() {
                }.getType());
            }
            causeListBuffer = new ArrayList<>();
            if (accidentCauseList == null) {
                return;
            }
            causeNames = new String[accidentCauseList.size()];
            // causeNames[i] and the map key both use node i's code, which getGroupView also shows
            // as the group title.
            for (int i = 0; i < causeNames.length; i++) {
                causeNames[i] = accidentCauseList.get(i).getCode();
                //map 分类，key为父类节点名称，value为子节点
                causeChildrenMap.put(causeNames[i], accidentCauseList.get(i).getChildren());
            }
        }
    }


    private PopupWindowAdapter popupAdapter;
    private PopupWindow popupWindow;
    private String currentSelectType;
    private List<TypeItemViewModel> insuranceOptions;
    private List<TypeItemViewModel> plateTypeOptions;//车牌类型
    private List<TypeItemViewModel> evalTypeOptions;
    private List<TypeItemViewModel> driverTypeOptions;//被保人证件类型
    private List<TypeItemViewModel> accidentDutyOptions;//事故责任
    private List<TypeItemViewModel> manageTypeOptions;//事故处理类型

    private void dismissPopup() {
        // Clearing the field after dismissing lets a later call with no popup showing do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    public void handleSelection(int position, TypeItemViewModel model) {
        // Routes on the extraInfo code the list builder gave the item: "1" insurance term, "2"
        // accident cause, "0" eval type, "3" to "6" the codes above. The popup is closed
        // afterwards in every case.
        if ("1".equals(model.extraInfo.get())) {
            setInsurance(model);
        } else if ("2".equals(model.extraInfo.get())) {//父页面事故类型用
            setAccidentCause(model);
        } else if ("0".equals(model.extraInfo.get())) {
            // Eval types that MainUtil.isAbicEvalType03 accepts need confirmation, since the
            // dialog warns that every loss item will be deleted; on confirm an empty
            // ClaimEvalDetail is saved through VehicleUtils before the type is applied.
            if (MainUtil.isAbicEvalType03(model.typeItem.getID())) {
                UtilManager.DialogUtil.dialogSure(context, "提示", "请确认是否切换为实际全损，切换将删除全部定损项目！".toString(), -1, dialog -> {
                    dialog.dismiss();
                    ClaimEvalDetail detailDTO = new ClaimEvalDetail();
                    VehicleUtils.getInstance().saveVehicleInfo(detailDTO);
                    setEvalType2(model);
                });
            } else {
                setEvalType2(model);
            }
        } else if (CODE_THREE.equals(model.extraInfo.get())) {//设置车牌类型
            setPlateType2(model);
        } else if (CODE_FOUR.equals(model.extraInfo.get())) {//设置证件类型
            setDriverType2(model);
        } else if (CODE_FIVE.equals(model.extraInfo.get())) {//设置事故责任
            // The selected ID goes into the FPIC extra flags and the shown text into the view;
            // saveFbicExtra persists them on save.
            lpExtraField.setAccidentDutyCode(model.typeItem.getID());
            binding.accidentDutyTv.setText(model.typeItem.getValue());
        } else if (CODE_SIX.equals(model.extraInfo.get())) {//事故处理类型
            lpExtraField.setManageTypeCode(model.typeItem.getID());
            binding.manageTypeTv.setText(model.typeItem.getValue());
        }

        dismissPopup();
    }


    /**
     * 设置车牌类型
     *
     * @param model
     */
    private void setPlateType2(TypeItemViewModel model) {
        // The plate type row is written to the database as soon as it is picked, not at save;
        // saveExtraFields does not write it.
        TypeItem item = model.typeItem;
        String plateType = item.getValue();
        binding.plateTypeTv.setText(plateType);
        plateTypeDto.setInValue(item.getID());
        EvalExtraFieldManager.getInstance().updateExtraFieldDetail(plateTypeDto);
    }


    /**
     * 设置证件类型
     *
     * @param model
     */
    private void setDriverType2(TypeItemViewModel model) {
        // Like setPlateType2, the driver ID type row is persisted as soon as it is picked.
        TypeItem item = model.typeItem;
        String licenceType = item.getValue();
        binding.evalDriverTypeTv.setText(licenceType);
        driverTypeDto.setInValue(item.getID());
        EvalExtraFieldManager.getInstance().updateExtraFieldDetail(driverTypeDto);
    }

    /**
     * Copied from the config by initEvalType; only "1" lets setEvalType open the picker.
     */
    private String evalTypeOptFlag;

    /**
     * The model is saved at once with the new type. For a total-loss type the all-loss dialog
     * opens and writes the rescue cost back through setRescueCost; otherwise the four all-loss
     * sums are cleared and MainUtil.removeAllLossPart is called.
     */
    private void setEvalType2(TypeItemViewModel typeModel) {
        TypeItem item = typeModel.typeItem;
        binding.evalTypeTv.setText(item.getValue());
        evalCarModel.setEvalTypeCode(item.getID());
        evalCarModel.setEvalTypeName(item.getValue());
        evalBusinessHelper.saveCarModel(evalCarModel);

        // This local copy is the request source code of the loss, not the INS_CODE preference held
        // in the field of the same name.
        String insCode = evalLossInfo.getRequestSourceCode();
        if (evalMainViewModel.checkEvalAllLossInfo(insCode, evalCarModel.getEvalTypeCode())) {
            if ("1".equals(evalConfig.getIsSalvSumFlag())) {
                binding.rescueCostEt.setEnabled(false);
            }
            MainUtil.showAllLossEditDialog(context, evalCarModel, evalConfig, insCode, s -> setRescueCost(s));
        } else {
            evalCarModel.setEvalAllLoseTotalSum(null);
            evalCarModel.setEvalAllLoseSum(null);
            evalCarModel.setEvalAllLoseRemainsSum(null);
            evalCarModel.setEvalAllLoseSalvSum(null);

            // When a total loss was suggested, picking type "02" records that it was accepted
            // ("1") and any other non-total-loss type that it was not ("0").
            if ("1".equals(evalCarModel.getSuggestAllLoseFlag())) {
                if ("02".equals(evalCarModel.getEvalTypeCode())) {
                    evalCarModel.setAcceptAllLoseFlag("1");
                } else {
                    evalCarModel.setAcceptAllLoseFlag("0");
                }
            }

            // When IsSalvSumFlag is "1", the rescue cost field is disabled for total-loss types
            // and enabled again for other types.
            if ("1".equals(evalConfig.getIsSalvSumFlag())) {
                binding.rescueCostEt.setEnabled(true);
            }
            MainUtil.removeAllLossPart(evalConfig);
        }

    }

    private void setRescueCost(String s) {
        binding.rescueCostEt.setText(s);
    }

    /**
     * The item's ID is stored as the cause code and its value as the cause name.
     */
    private void setAccidentCause(TypeItemViewModel model) {
        TypeItem item = model.typeItem;
        String accidentCauseName = item.getValue();
        binding.accidentCauseTv.setText(accidentCauseName);
        evalCarModel.setAccidentCauseCode(item.getID());
        evalCarModel.setAccidentCauseName(item.getValue());

        // For BPIC requests one specific cause ID forces eval type "02": the model and the request
        // info are saved and the all-loss dialog opens, writing the rescue cost back through
        // setRescueCostText.
        if (evalLossInfo != null
                && !TextUtils.isEmpty(evalLossInfo.getRequestSourceCode())
                && "BPIC".equals(evalLossInfo.getRequestSourceCode())) {
            if ("0090006".equals(item.getID())) {
                evalCarModel.setEvalTypeCode("02");
                evalCarModel.setEvalType(getResources().getString(R.string.eval_type_bohai_2));
                evalBusinessHelper.saveCarModel(evalCarModel);
                //更新evalRequestinfo
                String insuranceCode = evalLossInfo.getRequestSourceCode();
                EvalLossInfoManager.getInstance().saveEvalRequestInfo(evalLossInfo);
                MainUtil.showAllLossEditDialog(context, evalCarModel, evalConfig, insuranceCode, s -> setRescueCostText(s));
            }
        }
    }

    private void setRescueCostText(String s) {
        binding.rescueCostEt.setText(s);
    }

    /**
     * 设置车险信息
     *
     * @param model
     */
    private void setInsurance(TypeItemViewModel model) {
        // The chosen term is applied by evalId to related item codes and to the insureTerm extra
        // field straight away, not at save.
        TypeItem item = model.typeItem;
        String insuranceName = item.getValue();
        binding.insuranceTv.setText(insuranceName);
        evalBusinessHelper.updateRelatedItemCodes(model.typeItem, evalId);
        EvalExtraFieldManager.getInstance().setInsureTermValue(item.getID(), evalId);
    }

    /**
     * Applies an InsuranceItem the same way as setInsurance, using its insure term code as the ID
     * and its name as the shown text.
     */
    private void setInsuranceItem(InsuranceItem item) {
        TypeItem typeItem = new TypeItem();
        typeItem.setID(item.getInsureTermCode());
        typeItem.setValue(item.getInsureTerm());
        String insuranceName = typeItem.getValue();
        binding.insuranceTv.setText(insuranceName);
        EvalExtraFieldManager.getInstance().setInsureTermValue(typeItem.getID(), evalId);
        evalBusinessHelper.updateRelatedItemCodes(typeItem, evalId);
    }

    /**
     * Radio-backed rows (lawsuit, self-compensation, follow evaluation) get "1" or "0" from their
     * Yes radio. The text-backed rows are saved with the value they already hold, since their text
     * views are not read here. Plate type, driver type and insure term are not written here; they
     * are saved when picked.
     */
    private void saveExtraFields() {
        if (isLawsuitDto != null) {
            String isLawSuit = binding.isLawSuitYes.isChecked() ? "1" : "0";
            isLawsuitDto.setInValue(isLawSuit);
            EvalExtraFieldManager.getInstance().updateExtraFieldDetail(isLawsuitDto);
        }

        if (selfCompensationDto != null) {
            String selfCompensation = binding.coreSelfCompenstationYes.isChecked() ? "1" : "0";
            selfCompensationDto.setInValue(selfCompensation);
            EvalExtraFieldManager.getInstance().updateExtraFieldDetail(selfCompensationDto);
        }

        if (evalPersonIdDto != null) {
            EvalExtraFieldManager.getInstance().updateExtraFieldDetail(evalPersonIdDto);
        }

        if (driverDto != null) {
            EvalExtraFieldManager.getInstance().updateExtraFieldDetail(driverDto);
        }

        if (driverIdDto != null) {
            EvalExtraFieldManager.getInstance().updateExtraFieldDetail(driverIdDto);
        }

        if (driversLicenseDto != null) {
            EvalExtraFieldManager.getInstance().updateExtraFieldDetail(driversLicenseDto);

        }
        if (isFollowEvalDto != null) {
            String isFollowEval = binding.ifFollowEvalYes.isChecked() ? "1" : "0";
            isFollowEvalDto.setInValue(isFollowEval);
            EvalExtraFieldManager.getInstance().updateExtraFieldDetail(isFollowEvalDto);

        }
    }

    private void initExtraFields() {
        // New records query each row by evalId and column name; existing records pick them out of
        // the passed list.
        if (!isExistingRecord) {
            isLawsuitDto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "isLawsuit");
            selfCompensationDto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "selfCompensation");
            plateTypeDto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "plateType");
            evalPersonIdDto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "evalPersonId");
            driverDto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "driver");
            driverIdDto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "driverId");
            driverTypeDto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "driverType");
            driversLicenseDto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "driversLicense");
            insureTermDto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "insureTerm");
            isFollowEvalDto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "isFollowEval");
        } else {
            if (extraFieldDtoList != null && extraFieldDtoList.size() > 0) {
                // Checked for every row, so if a column name appears twice the later row wins.
                for (EvalExtraFieldDetailDTO dto : extraFieldDtoList) {
                    if ("isLawsuit".equals(dto.getColumnName())) {
                        isLawsuitDto = dto;
                    }
                    if ("selfCompensation".equals(dto.getColumnName())) {
                        selfCompensationDto = dto;
                    }
                    if ("plateType".equals(dto.getColumnName())) {
                        plateTypeDto = dto;
                    }
                    if ("evalPersonId".equals(dto.getColumnName())) {
                        evalPersonIdDto = dto;
                    }
                    if ("driver".equals(dto.getColumnName())) {
                        driverDto = dto;
                    }
                    if ("driverId".equals(dto.getColumnName())) {
                        driverIdDto = dto;
                    }
                    if ("driverType".equals(dto.getColumnName())) {
                        driverTypeDto = dto;
                    }
                    if ("driversLicense".equals(dto.getColumnName())) {
                        driversLicenseDto = dto;
                    }
                    if ("insureTerm".equals(dto.getColumnName())) {
                        insureTermDto = dto;
                    }
                    if ("isFollowEval".equals(dto.getColumnName())) {
                        isFollowEvalDto = dto;
                    }
                }
            }
        }

        // A lawsuit value other than "1", including null, selects No.
        if (isLawsuitDto != null) {
            if ("1".equals(isLawsuitDto.getInValue())) {
                binding.isLawSuitYes.setChecked(true);
            } else {
                binding.isLawSuitNo.setChecked(true);
            }
        }
        binding.setIsLawsuitDTO(isLawsuitDto);

        if (selfCompensationDto != null) {
            if ("1".equals(selfCompensationDto.getInValue())) {
                binding.coreSelfCompenstationYes.setChecked(true);
            } else {
                binding.coreSelfCompenstationNo.setChecked(true);
            }
        }
        binding.setSelfCompensationDTO(selfCompensationDto);

        // The stored plate type ID is turned into its shown name by the first option with a
        // matching ID; existing records take the options from the row itself, new ones from the
        // plate type list for this evalId. No match leaves the view unchanged.
        if (plateTypeDto != null) {
            String plateTypeNo = plateTypeDto.getInValue();
            if (!TextUtils.isEmpty(plateTypeNo)) {
                List<TypeItem> items;
                if (isExistingRecord) {
                    items = EvalExtraFieldManager.getInstance().getTypeItemListFromExtralField(plateTypeDto);
                } else {
                    items = EvalExtraFieldManager.getInstance().getPlateTypeSelectList(evalId);
                }
                if (items != null && items.size() > 0) {
                    for (TypeItem item : items) {
                        if (plateTypeNo.equals(item.getID())) {
                            binding.plateTypeTv.setText(item.getValue());
                            break;
                        }
                    }
                }
            }
        }
        binding.setPlateTypeDTO(plateTypeDto);

        // Empty ID number, driver, driver ID and licence values are prefilled from preferences, so
        // they count as filled in validateInputs and are saved unless edited.
        if (evalPersonIdDto != null && TextUtils.isEmpty(evalPersonIdDto.getInValue())) {//如果为空则设置成用户表上的证件号码
            evalPersonIdDto.setInValue(UtilManager.SP.eval().getString("USER_CARD_NO", ""));
        }
        binding.setEvalPersonIdDTO(evalPersonIdDto);
        if (driverDto != null && TextUtils.isEmpty(driverDto.getInValue())) {
            driverDto.setInValue(UtilManager.SP.eval().getString("driver", ""));
        }
        binding.setDriverDTO(driverDto);
        if (driverIdDto != null && TextUtils.isEmpty(driverIdDto.getInValue())) {
            driverIdDto.setInValue(UtilManager.SP.eval().getString("driverId", ""));
        }
        binding.setDriverIdDTO(driverIdDto);

        // The driver ID type name is looked up the same way as the plate type above.
        if (driverTypeDto != null) {
            String driverTypeNo = driverTypeDto.getInValue();
            if (!TextUtils.isEmpty(driverTypeNo)) {
                List<TypeItem> items;
                if (isExistingRecord) {
                    items = EvalExtraFieldManager.getInstance().getTypeItemListFromExtralField(driverTypeDto);
                } else {
                    items = EvalExtraFieldManager.getInstance().getDriverTypeSelectList(evalId);
                }
                if (items != null && items.size() > 0) {
                    for (TypeItem item : items) {
                        if (driverTypeNo.equals(item.getID())) {
                            binding.evalDriverTypeTv.setText(item.getValue());
                            break;
                        }
                    }
                }
            }
        }
        binding.setDriverTypeDTO(driverTypeDto);

        if (driversLicenseDto != null && TextUtils.isEmpty(driversLicenseDto.getInValue())) {
            driversLicenseDto.setInValue(UtilManager.SP.eval().getString("driversLicense", ""));
        }
        binding.setDriversLicenseDTO(driversLicenseDto);

        // A follow-evaluation value other than "1" selects No.
        if (isFollowEvalDto != null) {
            if ("1".equals(isFollowEvalDto.getInValue())) {
                binding.ifFollowEvalYes.setChecked(true);
            } else {
                binding.ifFollowEvalNo.setChecked(true);
            }
        }
        binding.setIfFollowEvalDTO(isFollowEvalDto);
    }

    private void initFbicExtra() {
        // Everything below applies only to FPIC; other insurers keep the section hidden and
        // lpExtraField stays null.
        if (!"FPIC".equals(insCode)) {
            return;
        }
        binding.extraLayoutFbic.setVisibility(View.VISIBLE);
        // The flags are loaded by the numeric evalId; when none exist a new empty record is used
        // and saveFbicExtra sets its evalId before saving.
        lpExtraField = LpExtraFieldNewManager.getInstance().getLpExtraFieldNewDaoByEvalId(Long.parseLong(evalId));
        if (lpExtraField == null) {
            lpExtraField = new LpExtraFieldNew();
        }

        if ("1".equals(lpExtraField.getSubrogationFlag())) {
            binding.isSubrogationFlagYes.setChecked(true);
        } else {
            binding.isSubrogationFlagNo.setChecked(true);
        }

        // The presenter may not exist yet on the existing-record path, where onCreate does not
        // create it.
        if (evalBusinessHelper == null) {
            evalBusinessHelper = new EvalBasicInfoPresenter(context, this);
        }
        if (accidentDutyOptions == null || accidentDutyOptions.size() == 0) {
            accidentDutyOptions = evalBusinessHelper.buildAccidentDutyItems(this, CODE_FIVE);
        }

        // Stored codes are turned into their shown names through the option lists, so those lists
        // are built here if still missing.
        String accidentDutyName = evalBusinessHelper.findItemName(lpExtraField.getAccidentDutyCode(), accidentDutyOptions);
        binding.accidentDutyTv.setText(accidentDutyName);

        if (manageTypeOptions == null || manageTypeOptions.size() == 0) {
            manageTypeOptions = evalBusinessHelper.buildManageTypeItems(this, CODE_SIX);
        }

        String manageTypeName = evalBusinessHelper.findItemName(lpExtraField.getManageTypeCode(), manageTypeOptions);
        binding.manageTypeTv.setText(manageTypeName);
    }

    private void saveFbicExtra() {
        if (!"FPIC".equals(insCode)) {
            return;
        }
        // The subrogation flag is taken from the radio at save, while accident duty and handling
        // type were already set on lpExtraField when picked.
        lpExtraField.setEvalId(Long.parseLong(evalId));
        lpExtraField.setSubrogationFlag(binding.isSubrogationFlagYes.isChecked() ? "1" : "0");

        LpExtraFieldNewManager.getInstance().saveLpExtraFieldNew(lpExtraField);
    }

    //救援费输入框设置
    private void initRescueCostInput() {
        // The field is disabled when the salvage sum is computed elsewhere (SalvSumSelfFlag "1" or
        // "2"). The IsSalvSumFlag check runs after this and overrides it: with both flags "1" and
        // a non-total-loss type the field ends up enabled.
        if ("1".equals(evalConfig.getSalvSumSelfFlag()) || "2".equals(evalConfig.getSalvSumSelfFlag())) {
            binding.rescueCostEt.setEnabled(false);
        }
        // Input length is limited by InputLimitUtil.lengthfilter.
        InputFilter[] filters = {InputLimitUtil.lengthfilter};
        binding.rescueCostEt.setFilters(filters);
        if ("0".equals(evalConfig.getIsSalvSumFlag())) {
            binding.rescueCostEt.setEnabled(false);
        } else if ("1".equals(evalConfig.getIsSalvSumFlag())) {
            binding.rescueCostEt.setEnabled(true);
            // With a total-loss eval type the rescue cost stays locked; evalLossInfo is null on
            // the existing-record path, so this check is skipped there.
            if (evalLossInfo != null && evalMainViewModel.checkEvalAllLossInfo(evalLossInfo.getRequestSourceCode(), evalCarModel.getEvalTypeCode())) {
                binding.rescueCostEt.setEnabled(false);
            }
        }
    }

    private void initRemarkColor() {
        // AICS requests make the remark required in validateInputs, and their label and text get
        // the darker colour.
        if (evalLossInfo != null && "AICS".equals(evalLossInfo.getRequestSourceCode())) {
            binding.remarkKeyTv.setTextColor(getResources().getColor(R.color.core_text_color_333333));
            binding.coreRemarkEt.setTextColor(getResources().getColor(R.color.core_text_color_333333));
        }
    }

    //加载并显示保险项目
    private void loadInsuranceItems() {
        // New record: the loss's insurance items, filtered by the self-compensation radio for HAIC
        // requests on loss type "0201", are stored into the insureTerm extra field and its shown
        // value is put in the view.
        if (!isExistingRecord) {
            if (lossNo != null) {
                List<InsuranceItem> insuranceList = new ArrayList<>();
                if ("0201".equals(evalCarModel.getLossType()) && "HAIC".equals(evalLossInfo.getRequestSourceCode())) {
                    boolean isYes = binding.coreSelfCompenstationYes.isChecked();
                    insuranceList = evalBusinessHelper.filterInsuranceItems(isYes, lossNo, "1");
                } else {
                    insuranceList = EvalInsuranceItemManager.getInstance().getInsuranceCarList(lossNo);
                }
                if (insuranceList != null && insuranceList.size() > 0) {
                    EvalExtraFieldManager.getInstance().setInsureTermValueStr(insuranceList, evalId);//车险新生成重点项目
                    String insTermId = EvalExtraFieldManager.getInstance().getInsureTermTypeItemValue(evalId);
                    if (!TextUtils.isEmpty(insTermId)) {
                        binding.insuranceTv.setText(insTermId);
                    }
                }
            }
        } else {
            // Existing record: valueStr holds "code=name" pairs joined by commas, and the name
            // whose code equals inValue is shown; for "A=x,B=y" with inValue "B" the view shows
            // "y", and with no match it is blanked.
            if (extraFieldDtoList != null && extraFieldDtoList.size() > 0) {
                for (EvalExtraFieldDetailDTO detailDTO : extraFieldDtoList) {
                    if ("insureTerm".equals(detailDTO.getColumnName())) {
                        String insureTerm = "";
                        String valueStr = detailDTO.getValueStr();
                        if (!TextUtils.isEmpty(valueStr)) {
                            String[] insuranceInfo = valueStr.split(",");
                            if (insuranceInfo != null && insuranceInfo.length > 0) {
                                for (int i = 0; i < insuranceInfo.length; i++) {
                                    String[] splits = insuranceInfo[i].split("=");
                                    if (detailDTO.getInValue() != null && detailDTO.getInValue().equals(splits[0])) {
                                        insureTerm = splits[1];
                                        break;
                                    }
                                }
                            }
                        }
                        binding.insuranceTv.setText(insureTerm);
                        break;
                    }
                }
            }
        }
    }

    //保存项目显隐
    private void updateSaveVisibility() {
        // Called from onCreate after the layout is bound, so binding is already available.
        if (isExistingRecord || "003".equals(requestType)) {
            binding.sureSaveTv.setVisibility(View.GONE);
            findViewById(R.id.layer_layout).setVisibility(View.VISIBLE);
        }
    }

    private final String initialType = "1";

    /**
     * 零结
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.title_right_btn) {
            showZeroSettleDialog();
        }
    }

    private void initEvalType(){
        // Fills the eval type name from the built options when they exist and the model has a
        // code.
        if (evalTypeOptions != null && !TextUtils.isEmpty(evalCarModel.getEvalTypeCode())) {
            for(TypeItemViewModel typeItemViewModel : evalTypeOptions){
                if(evalCarModel.getEvalTypeCode().equals(typeItemViewModel.typeItem.getID())){
                    evalCarModel.setEvalTypeName(typeItemViewModel.typeItem.getValue());
                    break;
                }
            }
        }
        // With no name yet, BPIC requests use the insurer eval types and others the config ones.
        // The code comes from the model, then from the loss info, and failing both the first list
        // entry supplies both code and name; otherwise the name is looked up by the code.
        if(TextUtils.isEmpty(evalCarModel.getEvalTypeName())){
            ArrayList<TypeItem> allTypeItemList;
            String insCode = evalLossInfo != null ? evalLossInfo.getRequestSourceCode() : null;
            if("BPIC".equals(insCode)){
                allTypeItemList = EvalTypeLists.getInstance().getInsurerEvalTypes();
            } else {
                allTypeItemList = EvalTypeLists.getInstance().getEvalTypesByConfig();
            }
            String evalTypeCode = "";
            String evalTypeName = "";
            if(TextUtils.isEmpty(evalCarModel.getEvalTypeCode())){
                evalTypeCode = evalLossInfo != null ? evalLossInfo.getEvalTypeCode() : "";
            } else {
                evalTypeCode = evalCarModel.getEvalTypeCode();
            }
            if(TextUtils.isEmpty(evalTypeCode)){
                evalTypeCode = allTypeItemList.get(0).getID();
                evalTypeName = allTypeItemList.get(0).getValue();
            } else {
                evalTypeName = EvalTypeLists.getInstance().getValueById(allTypeItemList, evalTypeCode);
            }
            evalCarModel.setEvalTypeCode(evalTypeCode);
            evalCarModel.setEvalTypeName(evalTypeName);
        }
        // The go arrow marks the eval type as changeable, and setEvalTypeDrawable adds it only for
        // new records.
        evalTypeOptFlag = evalConfig.getEvalTypeOptFlag();
        if("1".equals(evalTypeOptFlag)){
            Drawable drawable = getResources().getDrawable(R.mipmap.core_icon_go);
            setEvalTypeDrawable(drawable);
        }
    }

    private void setEvalTypeDrawable(Drawable drawable) {
        if (!isExistingRecord) {
            // setCompoundDrawables needs bounds already set on the drawable, so they are taken
            // from its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());// 四个位置：左，上，右，下
            binding.evalTypeTv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void showZeroSettleDialog() {
        // Only HAIC requests get the dialog; Cancel just closes it and the other button runs
        // onZeroSettleConfirm.
        if (evalLossInfo != null && "HAIC".equals(evalLossInfo.getRequestSourceCode())) {
            LayoutInflater inflater = LayoutInflater.from(context);
            TextView textView = (TextView) inflater.inflate(R.layout.eval_textview_content_layout, null);
            textView.setText("零结案件会清空已经录入定损项目");
            textView.setPadding(0,20,0,0);
            DialogUtil.dialogCancleOrSure(this, textView, "是否零结案件", dialog -> {
                dialog.cancel();
            }, dialog -> {
                onZeroSettleConfirm(dialog);
            });
        }
    }

    private void onZeroSettleConfirm(Dialog dialog) {
        // This uses the same validation as the normal save. On "0" it saves the screen and, when
        // the save goes through, resets the loss sums and submits only if the pre-submit check
        // passes; otherwise it closes the dialog. On "2" the dialog stays open with only the toast.
        String flag = validateInputs(evalCarModel);
        if ("0".equals(flag)) {
            saveEvalInfo();
            // saveEvalInfo returns nothing, so the two conditions that make it stop early are
            // tested again here to avoid submitting after a save that did not happen.
            if (TextUtils.isEmpty(binding.enrolTimeTv.getText().toString())
                    || (evalPersonIdDto != null && !IDCardUtil.isIDCard(evalPersonIdDto.getInValue()))) {
                return;
            }
            // When the check passes, the loss sums are reset and the evaluation is submitted by
            // lossNo and evalId; the presenter's later hideLoading callback finishes the screen
            // and posts a refresh event.
            if(evalBusinessHelper.checkLossBeforeSubmit(evalId)){
                evalBusinessHelper.resetLossSums(evalId);
                evalBusinessHelper.saveEvalInfo(lossNo, evalId);
            } else {
                dialog.dismiss();
            }
        } else if ("1".equals(flag)) {
            dialog.dismiss();
            binding.errorTipTv.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.core_error_tip_down_up_anim);
            binding.errorTipTv.setAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.errorTipTv.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });

        }
    }

    private void initVinNo() {
        // For loss type "0201" the insured car's VIN is shown from the InsuranceCar passed in the
        // intent.
        if ("0201".equals(evalCarModel.getLossType())) {
            binding.insureVehicleVinTv.setText(insuranceCar.getVinNo());
        }
    }

    private void setupSelfCompensation(){
        // The listener is added only for new records and acts only on loss type "0201"; it keeps
        // the insurance term in line with the self-compensation choice.
        if (!isExistingRecord) {
            binding.selfCompensationRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if ("0201".equals(evalCarModel.getLossType())) {
                        if (binding.coreSelfCompenstationYes.isChecked()) {
                            // Choosing Yes requires a "BZ" insurance term, which is then applied;
                            // without one, the radio is set back to No with a toast, and that
                            // change runs this listener again through the No branch.
                            ArrayList<InsuranceItem> additionalInsuranceItemVoList = evalBusinessHelper.getAdditionalInsuranceItems(lossNo);
                            boolean hasBzInsureTerm = false;
                            //有交强险的才可以选择互碰自赔
                            if (additionalInsuranceItemVoList != null && additionalInsuranceItemVoList.size() > 0) {
                                for (InsuranceItem insuranceItem : additionalInsuranceItemVoList) {
                                    if ("BZ".equals(insuranceItem.getInsureTermCode())) {
                                        setInsuranceItem(insuranceItem);
                                        hasBzInsureTerm = true;
                                    }
                                }
                            }
                            if (!hasBzInsureTerm) {
                                binding.coreSelfCompenstationNo.setChecked(true);
                                UtilManager.Toast.show(EvalBasicInfoActivity.this, "无交强险，不可选互碰自赔");
                            }
                        }
                        if (binding.coreSelfCompenstationNo.isChecked()) {
                            // Choosing No drops the first "BZ" item from the list and applies the
                            // first remaining item, or clears the insurance term when none is
                            // left.
                            ArrayList<InsuranceItem> additionalInsuranceItemVoList = evalBusinessHelper.getAdditionalInsuranceItems(lossNo);
                            if (additionalInsuranceItemVoList != null && additionalInsuranceItemVoList.size() > 0) {
                                for (InsuranceItem insuranceItem : additionalInsuranceItemVoList) {
                                    if ("BZ".equals(insuranceItem.getInsureTermCode())) {
                                        additionalInsuranceItemVoList.remove(insuranceItem);
                                        break;
                                    }
                                }
                            }
                            if (additionalInsuranceItemVoList != null && additionalInsuranceItemVoList.size() > 0) {
                                setInsuranceItem(additionalInsuranceItemVoList.get(0));
                            } else {
                                TypeItem typeItem = new TypeItem();
                                typeItem.setID("");
                                typeItem.setValue("");
                                String insuranceName = typeItem.getValue();
                                binding.insuranceTv.setText(insuranceName);
                                EvalExtraFieldManager.getInstance().setInsureTermValue(typeItem.getID(), evalId);
                                evalBusinessHelper.updateRelatedItemCodes(typeItem, evalId);
                            }

                        }
                    }

                }
            });
        }
        // The initial check is set after the listener is added, so a stored "1" on a new record
        // runs the Yes branch once during onCreate.
        if (!TextUtils.isEmpty(evalCarModel.getSelfCompensation())) {
            if ("1".equals(evalCarModel.getSelfCompensation())) {
                binding.coreSelfCompenstationYes.setChecked(true);
            }
        }
    }

    private void initAccidentCause(){
        // For YAIC the cause is fixed text and the tree is never loaded.
        if ("YAIC".equals(insCode)) {
            binding.accidentCauseTv.setText("碰撞");
        } else {
            loadAccidentCauseData();
            if(accidentCauseList != null && accidentCauseList.size() > 0){
                // With no cause code, the first node is used, its name becoming the code and its
                // code the name, the same mapping as the popup uses.
                if(TextUtils.isEmpty(evalCarModel.getAccidentCauseCode())){
                    evalCarModel.setAccidentCauseName(accidentCauseList.get(0).getCode());
                    evalCarModel.setAccidentCauseCode(accidentCauseList.get(0).getName());
                } else if(TextUtils.isEmpty(evalCarModel.getAccidentCauseName())){
                    // With a code but no name, a stored wading class selects the child node whose
                    // name matches it under the parent whose name equals the code; otherwise the
                    // parent's own code becomes the name.
                    if(!TextUtils.isEmpty(evalCarModel.getWadingClass())){
                        TreeNodeDTO treeNodeDTO = null;
                        for(TreeNodeDTO treeNodeDTO1 : accidentCauseList){
                            if(treeNodeDTO1.getName().equals(evalCarModel.getAccidentCauseCode())){
                                treeNodeDTO = treeNodeDTO1;
                                break;
                            }
                        }
                        if(treeNodeDTO != null && treeNodeDTO.getChildren() != null){
                            for(TreeNodeDTO treeNodeDTO1 : treeNodeDTO.getChildren()){
                                if(treeNodeDTO1.getName().equals(evalCarModel.getWadingClass())){
                                    evalCarModel.setAccidentCauseName(treeNodeDTO1.getCode());
                                    break;
                                }
                            }
                        }
                    } else {
                        for(TreeNodeDTO treeNodeDTO : accidentCauseList){
                            if(treeNodeDTO.getName().equals(evalCarModel.getAccidentCauseCode())){
                                evalCarModel.setAccidentCauseName(treeNodeDTO.getCode());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化日期选择器
     */
    @Override
    public void initViewProperty() {
        // This is where the date picker is built, so showDatePicker relies on this having run.
        initDatePicker();
    }

    @Override
    public void loadStart(int startId) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
        UtilManager.Toast.show(context, msg);
    }

    @Override
    public void loadSuccess(Object result, String msg) {

    }

    /**
     * Called when the presenter's submit finishes: eval data is touched through HaicSubmitHelper,
     * the screen closes and an EvalRefreshEvent is posted for other screens.
     */
    @Override
    public void  hideLoading() {
        HaicSubmitHelper.touchEvalData();
        finish();
        EventBus.post(new EvalRefreshEvent());
    }

    @Override
    public void callBack(int vmId, Object object) {
        // Popup items report here; vmId is passed along as the position, which handleSelection
        // does not use.
        TypeItemViewModel vm = (TypeItemViewModel) object;
        handleSelection(vmId, vm);
    }

    /**
     * Serves the accident cause tree: groups are indexed through causeNames and children come from
     * causeChildrenMap under the same key.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Returns the child node itself; getChildView reads its code for display.
            return causeChildrenMap.get(causeNames[groupPosition]).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * 获取组中的儿子数
         */
        @Override
        public int getChildrenCount(int groupPosition) {

            // A parent with no children list counts as having none, which makes a tap on it select
            // the parent directly.
            if (causeChildrenMap.get(causeNames[groupPosition]) == null)
                return 0;
            return causeChildrenMap.get(causeNames[groupPosition]).size();
        }

        @Override
        public Object getGroup(int groupPosition) {

            return causeChildrenMap.get(causeNames[groupPosition]);
        }

        @Override
        public int getGroupCount() {
            // The group count is the number of map keys, while the views and click handlers index
            // causeNames and accidentCauseList by group position.
            if (causeChildrenMap == null)
                return 0;
            return causeChildrenMap.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.eval_expand_parent_layout, null);
            }
            //相比子视图中 ，父试图视图少一个标记，只传一个参数，就是组本身的标签
            convertView.setTag(R.layout.eval_expand_parent_layout, groupPosition);
            //-1 我定义当前没有子视图的时候应该设置为-1
            convertView.setTag(R.layout.eval_expand_parent_layout, -1);
            // The field is reassigned on every group view, so it refers to the last group drawn.
            parentTitleView = ((TextView) convertView.findViewById(R.id.parent_title));

            ImageView parentImage = (ImageView) convertView.findViewById(R.id.parent_img);
            //如果有子视图
            if (getChildrenCount(groupPosition) != 0) {
                //展示parent_img,并设置打开
                parentImage.setVisibility(View.VISIBLE);
                parentImage.setImageResource(R.mipmap.eval_icon_go);
            } else {
                //使其消失
                parentImage.setVisibility(View.INVISIBLE);
            }
            // An open group uses the darker text and the down icon, a closed one the lighter text
            // and the go icon.
            if (isExpanded) {
                //设置展开父组时候的字体颜色为深灰
                parentTitleView.setTextColor(getResources().getColor(R.color.core_text_color_333333));
                //显示向下打开的图标
                parentImage.setImageResource(R.mipmap.eval_icon_down);
            } else {
                //关闭父组时，设置灰色字体
                parentTitleView.setTextColor(getResources().getColor(R.color.core_text_color_666666));
                //显示向右打开的图标
                parentImage.setImageResource(R.mipmap.eval_icon_go);
            }

            parentTitleView.setText(causeNames[groupPosition]);

            return convertView;
        }


        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.eval_expand_child_layout, null);

            }
            //设置当前子视图tag标签，在小区域内通用
            convertView.setTag(R.layout.eval_expand_child_layout, groupPosition);
            convertView.setTag(R.layout.eval_expand_child_layout, childPosition);


            TextView childTitle = (TextView) convertView.findViewById(R.id.child_title);

            // Children are listed by their code, while onChildClick reads both their code and
            // their name.
            childTitle.setText
                    (causeChildrenMap.get(causeNames[groupPosition]).get(childPosition).getCode());
            return convertView;
        }


        @Override
        public boolean hasStableIds() {
            // Ids are the bare positions, so they are not reported as stable.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children must be selectable for onChildClick to fire.
            return true;
        }
    }

}
