/*
 * Screen where the user enters the vehicle details of a loss assessment enquiry: plate, report
 * number, VIN, brand and series, repair shop and vehicle photos. Values come from the launching
 * intent, a locally stored assessment, sub-screens through onActivityResult, and EventBus events,
 * and are held in activity fields, with vin2 as the working VIN. saveDraft and btn_next copy the
 * inputs into lossAssessment, save or update it locally, and rewrite its type "1" photo rows from
 * photoIds. btn_next first validates, then opens part selection; for passenger cars it may query
 * the VIN's vehicle and open CircleActivity instead. A scanned VIN goes through a remote lookup
 * that can ask narrowing questions before a model is applied.
 */
package com.syririx.lossassessment.model.carinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mj.sdk.bean.CarInfo;
import com.mj.sdk.exception.LicenseNotFoundException;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.HistoryVinRequest;
import com.syririx.lossassessment.model.bean.HistoryVintBean;
import com.syririx.lossassessment.model.bean.RepairFactorysBean;
import com.syririx.lossassessment.model.bean.SelfFactory;
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.model.bean.VinRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.circle.CircleActivity;
import com.syririx.lossassessment.model.epc.EPCSelectPartActivity;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.model.reproductpart.ReProductSelectPartActivity;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.QuestionAdaper;
import com.syririx.lossassessment.util.RecyclerViewDivider;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.lossassessment.widget.VinHistoryDialog;
import com.syririx.scanner.ui.ScannerActivity;
import com.ziyeyouhu.library.KeyboardUtil;

import event7.ReportDataHolder;

import app.query.CarPhotoManager;
import app.query.LossAssessmentManager;
import app.query.PartBeanManager;

import callback2.ActionCallback;
import callback2.DataCallback;

import parts.PartsServiceImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.ziyeyouhu.library.VinValidator;
import com.ziyeyouhu.library.KeyboardTouchListener;

public class NewCarInformationActivity extends BaseActivity {
    private static final int SEARCH_DELAY_MS = 1000;
    /**
     * Request code for ScannerActivity, started by startScanner; onActivityResult acts on it only
     * together with RESULT_OK.
     */
    private static final int REQUEST_VIN_SCAN = 104;
    public static final String TAG = "NewCarInformationActivity";
    /**
     * Custom on-screen keyboard for the report and plate fields. It is created in initKeyboard, so
     * onPause, onKeyDown and both text watchers depend on initKeyboard having run.
     */
    private KeyboardUtil keyboardHelper;
    /**
     * Offers the plate and report number of an earlier claim on the same VIN; picking it fills
     * both fields. It is built at the end of initEventAndData, after applyCarBean may already have
     * started queryHistoryVin, which is why the response handler checks it for null.
     */
    private VinHistoryDialog vinHistoryDialog;
    /**
     * Shows the answer options of the current VIN narrowing question; it is built over keys and
     * values, and the click listener reads the picked answer from values by position.
     */
    QuestionAdaper questionAdapter;
    /**
     * VIN推荐
     */
    @BindView(R.id.questions)
    RecyclerView questions;
    /**
     * Its background alpha is set to 64 out of 255 in initEventAndData.
     */
    @BindView(R.id.cancelquestion)
    View cancelquestion;
    /**
     * vin推荐问题
     */
    @BindView(R.id.questiontv)
    TextView questiontv;
    /**
     * vin推荐
     */
    @BindView(R.id.question_ll)
    LinearLayout question_ll;
    /**
     * 工具栏
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Displays the VIN. readInputs takes vin from this text, while vin2 holds the working VIN used
     * for lookups and passed to later screens.
     */
    @BindView(R.id.tv_vin)
    TextView tv_vin;
    /**
     * Shows the most specific model name available: yearStyle, else seriesName, else brandName.
     * saveDraft, btn_next and fillAssessment fall back to this text when brandName is empty.
     */
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.tv_change_brand)
    TextView tv_change_brand;


    /**
     * 拍摄车辆照
     */
    @BindView(R.id.tv_photo_hint)
    TextView tv_photo_hint;

    @BindView(R.id.ll_shopcar)
    LinearLayout ll_shopcar;
    /**
     * Repair shop name; readInputs copies it into repairFactoryName, which btn_next requires to be
     * non-empty.
     */
    @BindView(R.id.tv_shopcar)
    TextView tv_shopcar;

    /**
     * 车牌号
     */
    @BindView(R.id.et_plateNumber)
    EditText et_plateNumber;
    /**
     * Report number, limited to 22 characters in initEventAndData, the exact length btn_next
     * demands.
     */
    @BindView(R.id.et_report)
    EditText et_report;
    /**
     * Hidden when category is "3", where no report number is needed.
     */
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    /**
     * Shown by loadLossAssessment only when the stored assessment has plateAndEngine "0"; new
     * assessments are given "0".
     */
    @BindView(R.id.ll_plate)
    LinearLayout llPlate;

    @BindView(R.id.ll_vin)
    LinearLayout ll_vin;
    @BindView(R.id.ll_brandArrows)
    LinearLayout ll_brandArrows;
    @BindView(R.id.sv_root_view)
    ScrollView sv_root_view;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Model selection currently held by the screen. It is filled from a CarBean, a stored
     * assessment or a picker result, and copied into lossAssessment by fillAssessment.
     */
    private String brandName;
    private String seriesName;
    private String yearStyle;
    private String brandCode;
    private String seriesNo;
    /**
     * After a car-style pick, "2" here sets modelType to "4"; any other value sets "3".
     */
    String selectFlag;
    private String brandNo;

    /**
     * Request code used by chooseCarStyle for the brand, series and year-style picker.
     */
    public static final int REQUEST_CAR_STYLE = 3000;
    /**
     * Set from a RepairFactorysBean pick and reset to null when a SelfFactory is returned.
     */
    private String repairFactoryCode;

    /**
     * 维修厂名称
     */
    private String repairFactoryName;
    private String repairFactoryPhone;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    /**
     * Trimmed snapshot of the input views taken by readInputs. Validation and fillAssessment read
     * these fields, not the views, so readInputs must run before them.
     */
    private String vin;
    private String reportNo;
    private String plateNumber;
    /**
     * Taken from the intent extra vehicleid; when empty it falls back to seriesNo of the car bean
     * or the stored assessment. It is forwarded to part selection and CircleActivity.
     */
    String vehicleId ;

    /**
     * Record being edited: a fresh object when lossAssessmentId is 0, otherwise loaded from local
     * storage.
     */
    private LossAssessmentBean lossAssessment;
    /**
     * "passengerCar" or "1" means passenger car; any other non-empty value is treated as
     * commercial. A CarBean carrying its own enquiry type overrides the intent value in
     * applyCarBean.
     */
    private String enquiryType;
    /**
     * Read from SpUtil key "category". "3" hides the report row, skips report validation, stores a
     * null report number and uses the other repair-shop picker.
     */
    String category;
    /**
     * 0 means not yet stored; saveLocal returns the new id, which then also keys the photo rows.
     */
    private long lossAssessmentId;
    /**
     * Ids carried with a SelfFactory repair shop and stored on the assessment.
     */
    private String zhizhaoid, shenfenid1, shenfenid2;
    /**
     * From intent extra intoorigin, default 2. Value 3 marks the assessment with isNeedSave "3",
     * deletes local data on back and routes to ReProductSelectPartActivity.
     */
    int originType;

    /**
     * Written by parseCarInfoJson and read by goToCircle; being static, it outlives this activity
     * instance.
     */
    public static CarInfo carInfo;

    private String modelType = "";

    /**
     * Stays CLAIM in every shown path; it is sent to part selection and joined into analytics
     * labels.
     */
    private Constants.LossType lossType = Constants.LossType.CLAIM;

    /**
     * 进入方式
     */
    String origin = "";

    /**
     * 智能提问选项点击：累积所选条件并继续提问或确定车型
     */
    QuestionAdaper.OnItemClickListener onQuestionClickListener = new QuestionAdaper.OnItemClickListener() {
        // Each pick is appended to nextquestiontag and to conditions, which joins picks with "#":
        // picking "X" then "Y" leaves conditions "X#Y". One remaining vehicle is applied at once;
        // with no further question, several remaining vehicles go to a selection dialog.
        @Override
        public void onItemClick(View view, int position) {
            // Does nothing when no answer values are loaded.
            if (values != null && values.size() > 0) {
                nextquestiontag = nextquestiontag + values.get(position);
                if (TextUtils.isEmpty(conditions)) {
                    conditions = "" + values.get(position);
                } else {
                    conditions = conditions + "#" + values.get(position);
                }
                if (!TextUtils.isEmpty(nextquestiontag) && !TextUtils.isEmpty(conditions)) {
                    fixVehiclesTemp();
                    VinBean.Question nextQuestion = getNextQuestion();
                    if (nextQuestion != null) {
                        // Even when another question exists, a single remaining candidate ends the
                        // questioning and is applied directly.
                        if (vehiclesTemp != null && vehiclesTemp.size() == 1) {
                            applyVehicle(vin2, vehiclesTemp.get(0));
                        } else {
                            refreshQuestion(nextQuestion, questiontv, questionAdapter);
                        }
                    } else {
                        // With no next question and no candidates left, only the panel is cleared
                        // and nothing is applied.
                        if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                            if (vehiclesTemp.size() == 1) {
                                applyVehicle(vin2, vehiclesTemp.get(0));
                            } else {
                                showSelectVinDialog(NewCarInformationActivity.this, vehiclesTemp);
                            }
                        }
                        clean(question_ll);
                    }
                } else {
                    // When the accumulated strings are empty, the user chooses from the remaining
                    // candidates in the dialog instead.
                    if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                        showSelectVinDialog(NewCarInformationActivity.this, vehiclesTemp);
                    }
                    clean(question_ll);
                }
            }
        }
    };

    /**
     * onActivityResult tests the literal 1, which equals this constant.
     */
    private static final int REQUEST_BRAND = 1;
    /**
     * Passed to both repair-shop pickers and matched in onActivityResult.
     */
    private static final int REQUEST_REPAIR_FACTORY = 2;

    /**
     * Order matters here: applyCarBean runs before loadLossAssessment, so values stored in an
     * existing assessment replace those from the intent's carBean, except vehicleId and modelType,
     * which storage fills only when still empty.
     */
    @Override
    protected void initEventAndData() {
        //初始化快加载sdk的License
        initLicense();
        cancelquestion.getBackground().setAlpha(64);
        Intent intent = getIntent();

        // 2 is the default when the caller sends no intoorigin; only 3 changes behaviour in this
        // class.
        originType = getIntent().getIntExtra("intoorigin", 2);
        origin = getIntent().getStringExtra("origin");
        vehicleId = getIntent().getStringExtra("vehicleid");
        enquiryType = intent.getStringExtra("EnquiryType");
        // 22 matches the report-number pattern in btn_next: 4 letters plus 18 letters or digits.
        et_report.setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
        CarBean carBean = (CarBean) intent.getSerializableExtra("carBean");
        modelType = intent.getStringExtra("modelType");
        // carBean may be null; applyCarBean still sets the toolbar title and carType from
        // enquiryType, or does nothing when enquiryType is empty.
        applyCarBean(carBean);
        lossAssessmentId = intent.getLongExtra("lossAssessmentId", 0L);
        category = SpUtil.getString(this, "category", "");
        if (!TextUtils.isEmpty(category) && category.equals("3")) {
            ll_report.setVisibility(View.GONE);
        } else {
            ll_report.setVisibility(View.VISIBLE);
        }
        // The watchers are attached before loadLossAssessment fills the fields, so setting a
        // stored plate also triggers the plate length filter in plateTextWatcher.
        initKeyboard();
        // 新建定损单
        if (lossAssessmentId == 0) {
            lossAssessment = new LossAssessmentBean();
        } else {
            loadLossAssessment();
        }
        // New assessments get plateAndEngine "0", the value under which loadLossAssessment shows
        // the plate row when the draft is reopened.
        if (lossAssessmentId == 0) {
            lossAssessment.setPlateAndEngine("0");
        }
        // 车辆照片  type=1
        List<CarPhotoBean> carPhotos = CarPhotoManager.getInstance(getContext()).queryByPhotoType(lossAssessmentId,"1");
        // Cleared first so photo ids from an earlier state of this list are not kept.
        photoIds.clear();
        if (carPhotos != null && carPhotos.size() > 0) {
            for (int i = 0; i < carPhotos.size(); i++) {
                photoIds.add(carPhotos.get(i).getUploadFinishedId());
            }
        }

        // Example: with no model shown and origin "epc", both the brand row and the VIN row are
        // hidden; with a model and any other origin, both are shown.
        if (TextUtils.isEmpty(tv_brand.getText().toString())) {
            ll_brandArrows.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(origin) && origin.equals("epc")) {
                ll_vin.setVisibility(View.GONE);
            } else {
                ll_vin.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(origin) && origin.equals("epc")) {
                ll_brandArrows.setVisibility(View.GONE);
                ll_vin.setVisibility(View.GONE);
            } else {
                ll_brandArrows.setVisibility(View.VISIBLE);
                ll_vin.setVisibility(View.VISIBLE);
            }
        }
        /**
         * VIN智能提问
         */
        questions.setLayoutManager(new LinearLayoutManager(this));
        questions.setItemAnimator(new DefaultItemAnimator());
        questions.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        // The adapter holds the keys and values lists, so the question code updates those lists
        // for the adapter to show.
        questionAdapter = new QuestionAdaper(getContext(), keys, values);
        questions.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(onQuestionClickListener);
        /* 照片数量提醒 */
        refreshPhotoHint();
        // Picking a history entry overwrites both the plate and the report field.
        vinHistoryDialog = new VinHistoryDialog(getContext(), new VinHistoryDialog.DialogListener() {
            @Override
            public void onItem1Listener(String carNo, String registNo) {
                et_plateNumber.setText(carNo);
                et_report.setText(registNo);
            }
        });
    }

    /**
     * 初始化快加载sdk的License
     */
    public void initLicense() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    PartsServiceImpl.getInstance()
                            .activateFromFile(getApplication(), SpUtil.getString(getContext(), "userId", ""), new ActionCallback() {
                                @Override
                                public void onSuccess() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                }
                            });
                } catch (LicenseNotFoundException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Example: three ids show "已上传3张" in the main colour; an empty list shows "至少上传一张" in the
     * normal text colour.
     */
    private void refreshPhotoHint() {
        if (photoIds != null && photoIds.size() > 0) {
            tv_photo_hint.setText("已上传" + photoIds.size() + "张");
            tv_photo_hint.setTextColor(getContext().getResources().getColor(R.color.main_color));
        } else {
            tv_photo_hint.setTextColor(getContext().getResources().getColor(R.color.textcolor));
            tv_photo_hint.setText("至少上传一张");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the custom keyboard so it is not left open while the screen is paused.
        if (keyboardHelper.isShow) {
            keyboardHelper.hideAllKeyBoard();
        }
    }

    /**
     * carType is set here to "passengerCar" or "shopCar"; onclick and queryHistoryVin later
     * overwrite it with "1" or "0". Nothing is filled when enquiryType is empty, even when a bean
     * is given.
     */
    private void applyCarBean(CarBean carBean) {
        if (carBean != null && !TextUtils.isEmpty(carBean.getEnquiryType())) {
            enquiryType = carBean.getEnquiryType();
        }
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                setBLACKToolBar(toolbar, "乘用车询价");
                carType = "passengerCar";
                if (carBean != null)
                    fillFromCarBean(carBean);
            } else {
                carType = "shopCar";
                setBLACKToolBar(toolbar, "商用车询价");
                if (carBean != null)
                    fillFromCarBean(carBean);
            }
        }
    }

    @Override
    protected void setBLACKToolBar(Toolbar mToolBar, String title) {
        this.mToolBar = mToolBar;
        mToolBar.setTitle(title);
        mToolBar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonPress();
            }
        });
    }

    // 进入方式为3时，返回前删除本单在本地的照片、零件和定损单
    @Override
    protected void onBackButtonPress() {
        // Photos of type "5" are the only photo type deleted here; parts and the assessment row
        // are removed as a whole.
        if (originType == 3) {
            CarPhotoManager.getInstance(getContext()).deleteByPhotoType(lossAssessmentId, "5");
            PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
            LossAssessmentManager.getInstance(getContext()).deleteById(lossAssessmentId);
        }
        super.onBackButtonPress();
    }

    /**
     * vin2 is replaced only when the bean carries a VIN; otherwise the earlier vin2 stays and its
     * history is still queried.
     */
    private void fillFromCarBean(CarBean carBean) {
        brandName = carBean.getBrandName();
        seriesName = carBean.getSeriesName();
        yearStyle = carBean.getYearStyle();
        brandCode = carBean.getBrandCode();
        seriesNo = carBean.getSeriesNo();
        selectFlag = carBean.getSelectFlag();
        brandNo = carBean.getBrandNo();
        if (TextUtils.isEmpty(vehicleId)) {
            vehicleId = carBean.getSeriesNo();
        }
        if (!TextUtils.isEmpty(yearStyle)) {
            tv_brand.setText("" + yearStyle);
        } else if (!TextUtils.isEmpty(seriesName)) {
            tv_brand.setText("" + seriesName);
        } else {
            tv_brand.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
        }
        ll_brandArrows.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(carBean.getVin())) {
            vin2 = carBean.getVin();
            tv_vin.setText(TextUtils.isEmpty(vin2) ? "" : vin2);
        }
        if (!TextUtils.isEmpty(vin2)) {
            queryHistoryVin(vin2);
        }
    }

    /**
     * vin2, vehicleId and modelType are left unchanged, so callers set vin2 themselves before or
     * after calling this.
     */
    private void clearCarFields() {
        tv_vin.setText("");
        tv_brand.setText("");
        ll_brandArrows.setVisibility(View.GONE);
        brandName = "";
        seriesName = "";
        yearStyle = "";
        brandCode = "";
        seriesNo = "";
        selectFlag = "";
        brandNo = "";
    }

    /**
     * Called again in btn_next before updateAssessment, so the stored values match the views at
     * save time.
     */
    private void readInputs() {
        reportNo = et_report.getText().toString().trim();
        plateNumber = et_plateNumber.getText().toString().trim();
        vin = tv_vin.getText().toString().trim();
        repairFactoryName = tv_shopcar.getText().toString().trim();

    }

    /**
     * 加载定损单的基本信息
     */
    private void loadLossAssessment() {
        lossAssessment = LossAssessmentManager.getInstance(getContext()).findById(lossAssessmentId);
        lossType = Constants.LossType.CLAIM;
        String reportNo = lossAssessment.getRegistNo();//报案号
        String vin = lossAssessment.getVin();
        String plateNumber = lossAssessment.getLicenseNo();//车牌
        brandName = lossAssessment.getBrandName();
        brandCode = lossAssessment.getBrandCode();
        seriesNo = lossAssessment.getSeriesNo();
        if (TextUtils.isEmpty(vehicleId)) {
            vehicleId = lossAssessment.getSeriesNo();
        }
        seriesName = lossAssessment.getTrainName();
        yearStyle = lossAssessment.getTypeName();
        if (TextUtils.isEmpty(modelType)) {
            modelType = lossAssessment.getModelType();
        }
        et_report.setText(TextUtils.isEmpty(reportNo) ? "" : reportNo);
        // Other plateAndEngine values hide the plate row and leave et_plateNumber empty.
        if ("0".equals(lossAssessment.getPlateAndEngine())) {
            et_plateNumber.setText(TextUtils.isEmpty(plateNumber) ? "" : plateNumber);
            llPlate.setVisibility(View.VISIBLE);
        } else {
            llPlate.setVisibility(View.GONE);
        }

        tv_vin.setText(TextUtils.isEmpty(vin) ? "" : vin);
        // The working VIN is taken from the displayed text, so a missing stored VIN gives an empty
        // vin2.
        vin2 = tv_vin.getText().toString();
        if (!TextUtils.isEmpty(yearStyle)) {
            tv_brand.setText("" + yearStyle);
        } else if (!TextUtils.isEmpty(seriesName)) {
            tv_brand.setText("" + seriesName);
        } else {
            // Here the plain brandName is shown, even when it is null.
            tv_brand.setText(brandName);
        }
        repairFactoryName = lossAssessment.getRepairFactoryName();
        tv_shopcar.setText(TextUtils.isEmpty(repairFactoryName) ? "" : repairFactoryName);
        tv_shopcar.setTextColor(getResources().getColor(R.color.black));
        repairFactoryCode = lossAssessment.getRepairFactoryCode();
        provinceCode = lossAssessment.getProvinceCode();
        provinceName = lossAssessment.getProvinceName();
        cityCode = lossAssessment.getCityCode();
        cityName = lossAssessment.getCityName();
        repairFactoryPhone = lossAssessment.getRepairFactoryPhone();
        zhizhaoid = lossAssessment.getZhizhaoid();
        shenfenid1 = lossAssessment.getShenfenid1();
        shenfenid2 = lossAssessment.getShenfenid2();
    }

    /**
     * 填充定损单并保存
     *
     * @param submitTime
     */
    private void saveNewAssessment(String submitTime) {
        // saveLocal's returned id replaces 0, so later saves from this screen go through
        // updateAssessment.
        fillAssessment(submitTime);
        lossAssessmentId = LossAssessmentManager.getInstance(getContext()).saveLocal(lossAssessment);
    }

    /**
     * 填充定损单信息，包括车架号、报案号、车牌号、品牌车系、维修厂、提交时间等
     *
     * @param submitTime 提交时间
     */
    private void fillAssessment(String submitTime) {
        // Copies the screen fields into lossAssessment without saving; callers persist it
        // afterwards through saveLocal or updateLocal.
        if (originType == 3){
            lossAssessment.setIsNeedSave("3");
        }
        // The stored style flag is "1" for passenger enquiries and "0" otherwise, the reverse of
        // the type chooseCarStyle sends.
        if (enquiryType.equals("passengerCar")  || enquiryType.equals("1")) {
            lossAssessment.setEnquiryCarStyle("1");
        } else {
            lossAssessment.setEnquiryCarStyle("0");
        }
        lossAssessment.setLicenseNo(plateNumber);//车牌号
        // Category "3" stores a null report number, whatever the field holds.
        if (!TextUtils.isEmpty(category) && category.equals("3")) {
            lossAssessment.setRegistNo(null);//报案号
        } else {
            lossAssessment.setRegistNo(reportNo);//报案号
        }
        lossAssessment.setRepairFactoryName(repairFactoryName);
        lossAssessment.setRepairFactoryCode(repairFactoryCode);
        lossAssessment.setProvinceCode(provinceCode);
        lossAssessment.setProvinceName(provinceName);
        lossAssessment.setCityCode(cityCode);
        lossAssessment.setCityName(cityName);
        // Falls back to the visible model text, so a name shown from yearStyle or seriesName can
        // end up stored as the brand name.
        if (TextUtils.isEmpty(brandName)) {
            brandName = tv_brand.getText().toString().trim();
        }
        lossAssessment.setSeriesNo(seriesNo);
        lossAssessment.setVin(vin);
        lossAssessment.setBrandName(brandName);
        lossAssessment.setTrainName(seriesName);
        lossAssessment.setTypeName(yearStyle);
        lossAssessment.setBrandCode(brandCode);
        lossAssessment.setSubmitTime(submitTime);
        lossAssessment.setSelectFlag(selectFlag);
        lossAssessment.setBrandNo(brandNo);
        lossAssessment.setModelType(modelType);
        lossAssessment.setZhizhaoid(zhizhaoid);
        lossAssessment.setShenfenid2(shenfenid2);
        lossAssessment.setShenfenid1(shenfenid1);
        lossAssessment.setRepairFactoryPhone(repairFactoryPhone);
    }

    /**
     * 更新定损单
     *
     * @param submitTime
     */
    private void updateAssessment(String submitTime) {
        // Same fill as saveNewAssessment, but it updates the existing row and keeps
        // lossAssessmentId.
        fillAssessment(submitTime);
        LossAssessmentManager.getInstance(getContext()).updateLocal(lossAssessment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Only brand fields change here; seriesName and yearStyle keep earlier values, and
                // tv_brand shows the brand name.
                brandName = data.getStringExtra("brand");
                brandCode = data.getStringExtra("brandCode");
                seriesNo = data.getStringExtra("seriesNo");
                tv_brand.setText(brandName);
                ll_brandArrows.setVisibility(View.VISIBLE);
                /**
                 * 如果车型被修改,清空零件,清空车辆照片
                 */
                PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                CarPhotoManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                tv_vin.setText(TextUtils.isEmpty(vin2) ? "" : vin2);
                if (!TextUtils.isEmpty(vin2)) {
                    queryHistoryVin(vin2);
                }
            }

        } else if (REQUEST_CAR_STYLE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                CarBean carBean = (CarBean) data.getSerializableExtra("carBean");
                brandName = carBean.getBrandName();
                seriesName = carBean.getSeriesName();
                yearStyle = carBean.getYearStyle();
                brandCode = carBean.getBrandCode();
                seriesNo = carBean.getSeriesNo();
                selectFlag = carBean.getSelectFlag();
                brandNo = carBean.getBrandNo();
                // Example: selectFlag "2" gives modelType "4"; null, empty or "1" gives "3".
                if (!TextUtils.isEmpty(selectFlag) && selectFlag.equals("2")) {
                    modelType = "4";
                } else {
                    modelType = "3";
                }
                /**
                 * 如果车型被修改,清空零件,清空车辆照片
                 */
                PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                CarPhotoManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                // Emptied together with the stored rows, so the hint shows zero and later saves do
                // not write back the old photo ids.
                photoIds.clear();
                refreshPhotoHint();
                if (!TextUtils.isEmpty(yearStyle)) {
                    tv_brand.setText("" + yearStyle);
                } else if (!TextUtils.isEmpty(seriesName)) {
                    tv_brand.setText("" + seriesName);
                } else {
                    tv_brand.setText(brandName);
                }
                ll_brandArrows.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(carBean.getVin())) {
                    vin2 = carBean.getVin();
                    tv_vin.setText(TextUtils.isEmpty(vin2) ? "" : vin2);
                }
                if (!TextUtils.isEmpty(vin2)) {
                    queryHistoryVin(vin2);
                }
                applyCarBean(carBean);
            }

        } else if (REQUEST_REPAIR_FACTORY == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    RepairFactorysBean serializableExtra = (RepairFactorysBean) data.getSerializableExtra("repairFactorysBean");
                    SelfFactory sf = (SelfFactory) data.getSerializableExtra("sf");

                    if (serializableExtra != null) {
                        repairFactoryName = serializableExtra.getCompanyName();
                        repairFactoryCode = serializableExtra.getRepairFactoryCode();
                        tv_shopcar.setText(repairFactoryName);
                        provinceName = serializableExtra.getProvinceName();
                        provinceCode = serializableExtra.getProvinceCode();
                        cityName = serializableExtra.getCityName();
                        cityCode = serializableExtra.getCityCode();
                    } else if (sf != null) {
                        // A SelfFactory carries no code, so any earlier code is dropped.
                        repairFactoryCode = null;
                        repairFactoryName = sf.repairFactoryName;
                        repairFactoryPhone = sf.repairFactoryPhone;
                        shenfenid1 = sf.shenfenid1;
                        shenfenid2 = sf.shenfenid2;
                        zhizhaoid = sf.zhizhaoid;
                        tv_shopcar.setText(repairFactoryName);
                        //保存维修厂后 如果定损单号是0 走一次保存  重新退回来的时候就有这个定损单id了
                        lossAssessment.setRepairFactoryName(repairFactoryName);
                        lossAssessment.setRepairFactoryPhone(repairFactoryPhone);

                        lossAssessment.setShenfenid1(shenfenid1);
                        lossAssessment.setShenfenid2(shenfenid2);
                        lossAssessment.setZhizhaoid(zhizhaoid);
                        // Only the SelfFactory path writes to storage at once; a
                        // RepairFactorysBean choice is stored on the next save.
                        if (lossAssessmentId == 0) {
                            lossAssessmentId = LossAssessmentManager.getInstance(getContext()).saveLocal(lossAssessment);
                        } else {
                            LossAssessmentManager.getInstance(getContext()).updateLocal(lossAssessment);
                        }
                    }


                }

            }
        } else if (2000 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    CarBean carBean = (CarBean) data.getSerializableExtra("carBean");
                    if (carBean != null) {
                        applyCarBean(carBean);
                    } else {
                        // Without a bean, the returned VIN is kept as vin2 but the model fields
                        // and the shown VIN are cleared.
                        vin2 = data.getStringExtra("vin");
                        clearCarFields();
                    }


                    // A returned plate replaces the field only when non-empty.
                    String str = data.getStringExtra("szPlateNo");
                    if (!TextUtils.isEmpty(str)) {
                        et_plateNumber.setText(str);
                    }
                }
            }
        } else if (REQUEST_VIN_SCAN == requestCode && RESULT_OK == resultCode) {
            // Only type 1 results, the type startScanner requests, are handled.
            int type = data.getIntExtra("type", 1);
            if (type == 1) {
                String scannedVin = data.getStringExtra("vin");
                vin2 = scannedVin;
                // The question panel is cleared before the new lookup so answers from an earlier
                // VIN are not shown.
                clean(question_ll);
                requestVinInfo(scannedVin);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboard() {
        this.keyboardHelper = new KeyboardUtil(getContext(), this.rootView, this.sv_root_view);
        this.keyboardHelper.setOtherEdittext(new EditText[]{this.et_report, this.et_plateNumber});
        this.keyboardHelper.setKeyBoardStateChangeListener(new ReportKeyboardCallback());
        this.keyboardHelper.setInputOverListener(new PlateKeyboardCallback());
        // The report field uses mode 1 and the plate field mode 3, the same modes passed to
        // showKeyBoardLayout in the focus listeners.
        this.et_report.setOnTouchListener(new KeyboardTouchListener(this.keyboardHelper, 6, -1, 1));
        this.et_plateNumber.setOnTouchListener(new KeyboardTouchListener(this.keyboardHelper, 9, -1, 3));
        this.et_report.addTextChangedListener(this.reportTextWatcher);
        this.et_plateNumber.addTextChangedListener(this.plateTextWatcher);
        this.keyboardHelper.setButtonListener(new KeyboardDismissCallback());
        this.et_report.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!NewCarInformationActivity.this.keyboardHelper.isShow) {
                        NewCarInformationActivity.this.keyboardHelper.showKeyBoardLayout(NewCarInformationActivity.this.et_report, 1);
                    }

                    // Loads the current text into the keyboard every time the field gains focus.
                    NewCarInformationActivity.this.keyboardHelper.updateReportText(NewCarInformationActivity.this.et_report.getText().toString().trim());
                } else if (NewCarInformationActivity.this.keyboardHelper.isShow) {
                    NewCarInformationActivity.this.keyboardHelper.hideAllKeyBoard();
                }

            }
        });
        this.et_plateNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!NewCarInformationActivity.this.keyboardHelper.isShow) {
                        NewCarInformationActivity.this.keyboardHelper.showKeyBoardLayout(NewCarInformationActivity.this.et_plateNumber, 3);
                    }

                    NewCarInformationActivity.this.keyboardHelper.updatePlateText(NewCarInformationActivity.this.et_plateNumber.getText().toString().trim());
                } else if (NewCarInformationActivity.this.keyboardHelper.isShow) {
                    NewCarInformationActivity.this.keyboardHelper.hideAllKeyBoard();
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is the value of KeyEvent.KEYCODE_BACK; a held key repeats with a count above 0 and
        // goes to the default handling.
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            if (this.keyboardHelper.isShow) {
                this.keyboardHelper.hideSystemKeyBoard();
                this.keyboardHelper.hideKeyboardLayout();
                this.keyboardHelper.hideAllKeyBoard();
                // Returning false here closes only the keyboard; the activity stays open.
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    class KeyboardDismissCallback implements KeyboardUtil.ButtonListener {
        @Override
        public void buttonEvent(EditText et) {
        }
    }

    class PlateKeyboardCallback implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int type, EditText et) {
        }
    }

    class ReportKeyboardCallback implements KeyboardUtil.KeyBoardStateChangeListener {
        @Override
        public void KeyBoardStateChange(int type, EditText et) {
        }
    }

    /**
     * Sends the trimmed report text to the custom keyboard, but only while
     * KeyboardUtil.keyboardView exists.
     */
    TextWatcher reportTextWatcher = new TextWatcher() {
        private CharSequence previousText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.previousText = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String availableText = NewCarInformationActivity.this.et_report.getText().toString().trim();
            if (KeyboardUtil.keyboardView != null) {
                NewCarInformationActivity.this.keyboardHelper.updateReportText(availableText);
            }

        }
    };
    /**
     * Example: "货" as the first character allows up to 11 characters and uses the cargo-plate
     * keyboard update; any other start, or an empty field, allows 8.
     */
    TextWatcher plateTextWatcher = new TextWatcher() {
        private CharSequence previousText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.previousText = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String availableText = NewCarInformationActivity.this.et_plateNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(availableText) && availableText.length() > 0) {
                if (availableText.substring(0, 1).equals("货")) {
                    NewCarInformationActivity.this.et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    if (KeyboardUtil.keyboardView != null) {
                        NewCarInformationActivity.this.keyboardHelper.updateCargoPlateText(availableText);
                    }
                } else {
                    NewCarInformationActivity.this.et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    if (KeyboardUtil.keyboardView != null) {
                        NewCarInformationActivity.this.keyboardHelper.updatePlateText(availableText);
                    }
                }
            } else {
                NewCarInformationActivity.this.et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                if (KeyboardUtil.keyboardView != null) {
                    NewCarInformationActivity.this.keyboardHelper.updatePlateText(availableText);
                }
            }

        }
    };

    /**
     * Stores the form without any validation, so an incomplete form is saved as well, then closes
     * the screen.
     */
    public void saveDraft() {
        this.readInputs();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String submitTime = sdf.format(new Date());
        if (TextUtils.isEmpty(this.brandName)) {
            this.brandName = this.tv_brand.getText().toString().trim();
        }

        if (this.lossAssessmentId == 0L) {
            this.saveNewAssessment(submitTime);
        } else {
            this.updateAssessment(submitTime);
        }

        int i;
        CarPhotoBean picturePath;
        // An empty photoIds list still deletes the stored type "1" rows, because replacePhotos
        // deletes before saving.
        if (this.photoIds != null) {
            List<CarPhotoBean> picturePaths = new ArrayList<>();

            for (i = 0; i < this.photoIds.size(); ++i) {
                picturePath = new CarPhotoBean();
                picturePath.setUploadFinishedId(this.photoIds.get(i));
                picturePath.setLossAssessmentId(this.lossAssessmentId);
                picturePath.setPhotoType("1");
                picturePaths.add(picturePath);
            }

            this.replacePhotos(this.lossAssessmentId, "1", picturePaths);
        }

        // Analytics label joins enquiryType and lossType with "_".
        UmengEvents.Enquiry.Companion.pFirstStore(this.enquiryType + "_" + this.lossType);
        Toast.makeText(this.getContext(), "暂存成功", Toast.LENGTH_SHORT).show();
        this.finish();
    }

    /***
     * 进入零件选择页面
     */

    @OnClick({R.id.btn_next})
    public void btn_next() {
        long currentClickTime = System.currentTimeMillis();
        // lastClickTime is set only at the end of a completed pass, so a tap after a failed
        // validation is accepted at once.
        if ((currentClickTime - lastClickTime) > CLICK_INTERVAL_MS) {
            UmengEvents.Enquiry.Companion.pFirstNextStore(this.enquiryType + "_" + this.lossType);
            readInputs();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String submitTime = sdf.format(new Date());
            String reportNo = et_report.getText().toString().trim();
            if (TextUtils.isEmpty(brandName)) {
                brandName = tv_brand.getText().toString().trim();
            }
            String vin = tv_vin.getText().toString().trim();
            if (TextUtils.isEmpty(plateNumber) || plateNumber.length() <= 0) {
                ToastUtil.showShort(getContext(), "请填写车牌号");
                return;
            }
            // Plates starting with "货" are checked by VinValidator.isValidCargoPlate instead of
            // the length and pattern checks below.
            if (plateNumber.substring(0, 1).equals("货")) {
                boolean checkPlate = VinValidator.isValidCargoPlate(plateNumber);
                if (!checkPlate) {
                    Toast.makeText(getContext(), "请填写真实车牌号", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // Only 7 or 8 characters pass, the same upper limit of 8 set by plateTextWatcher.
                if (7 != plateNumber.length() && 8 != plateNumber.length()) {
                    Toast.makeText(getContext(), "车牌号应为7位字符,首字符应为省份简称", Toast.LENGTH_SHORT).show();
                    return;
                }
                /**
                 * 校验车牌：省份简称 + 发牌机关代号 + 序号
                 */
                Pattern p = Pattern.compile("[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领测]{1}[A-Z]{1}[A-Z0-9]{4,5}[A-Z0-9挂学警港澳台]{1,2}$");
                Matcher m = p.matcher(plateNumber);
                if (!m.matches()) {
                    Toast.makeText(getContext(), "请填写真实车牌号", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // An empty category also skips the report check, since the condition needs a non-empty
            // value other than "3".
            if (!TextUtils.isEmpty(category) && !category.equals("3")) {
                if (TextUtils.isEmpty(reportNo)) {
                    ToastUtil.showShort(getContext(), "请填写报案号");
                    return;
                }
                // Example: "ABCD" followed by 18 digits matches; 22 characters with a lowercase
                // first letter does not.
                Pattern pattern = Pattern.compile("[A-Z]{4}[A-Z0-9]{18}");
                Matcher matcher = pattern.matcher(reportNo);
                if (!matcher.matches()) {
                    Toast.makeText(getContext(), "报案号请录入22位字符, 前4位字母大写", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (TextUtils.isEmpty(this.vin)) {
                Toast.makeText(getContext(), "请填写VIN码", Toast.LENGTH_SHORT).show();
                return;
            }
            // VINs must be exactly 17 characters before VinValidator.isValid checks them.
            if (17 != vin.length()) {
                Toast.makeText(getContext(), "VIN号长度错误", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!VinValidator.isValid(vin)) {
                Toast.makeText(getContext(), "不符合VIN规则", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(brandName)) {
                ToastUtil.showShort(getContext(), "请填写品牌");
                return;
            }
            if (photoIds == null || photoIds.size() == 0) {
                Toast.makeText(getContext(), "请上传车辆图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // repairFactoryName was filled from tv_shopcar by readInputs.
            if (repairFactoryName.isEmpty()) {
                ToastUtil.showShort(getContext(), "请填写汽修店！");
                return;
            }
            if (lossAssessmentId == 0) {
                saveNewAssessment(submitTime);
            } else {
                readInputs();
                updateAssessment(submitTime);
            }
            int i;
            CarPhotoBean picturePath;
            if (photoIds != null) {
                List<CarPhotoBean> picturePaths = new ArrayList<>();
                for (i = 0; i < photoIds.size(); i++) {
                    picturePath = new CarPhotoBean();
                    picturePath.setUploadFinishedId(photoIds.get(i));
                    picturePath.setLossAssessmentId(lossAssessmentId);
                    picturePath.setPhotoType("1");
                    picturePaths.add(picturePath);
                }
                replacePhotos(lossAssessmentId, "1", picturePaths);
            }

            // Passenger enquiries from EPC or with originType 3, and all commercial enquiries, go
            // straight to part selection; other passenger enquiries first query the vehicle.
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                if (!TextUtils.isEmpty(origin) && origin.equals("epc")) {
                    goToSelectPart();
                } else if (originType == 3) {
                    goToSelectPart();
                } else {
                    /**
                     * 乘用车询价：按VIN查询车辆信息
                     */
                    startLoading("");
                    // The query uses vin2, the working VIN, and its result is parsed on the UI
                    // thread.
                    PartsServiceImpl.getInstance().queryVehicleParts(vin2, 3, new DataCallback() {
                        @Override
                        public void onSuccess(final String result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    parseCarInfoJson(result, vin2);
                                }
                            });
                        }

                        @Override
                        public void onFailure(Exception e) {
                            stopLoading();
                            goToSelectPart();
                        }
                    });
                }
            } else {
                goToSelectPart();
            }
            lastClickTime = currentClickTime;
        }
    }

    /**
     * 进入零件选择页面
     */
    public void goToSelectPart() {

        UmengEvents.Enquiry.Companion.carPicNextStore(enquiryType + "_" + lossType);
        Intent intent = null;
        if(originType == 3){
             intent = new Intent(this, ReProductSelectPartActivity.class);
        }else{
              intent = new Intent(this, EPCSelectPartActivity.class);
        }
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("EnquiryType", enquiryType);
        intent.putExtra("tag", "submit");
        intent.putExtra("vin", vin2);
        intent.putExtra("vehicleid", vehicleId);
        intent.putExtra("brandName", brandName);
        intent.putExtra("seriesName", seriesName);
        intent.putExtra("seriesName", seriesName);
        intent.putExtra("yearStyle", yearStyle);
        intent.putExtra("seriesNo", seriesNo);
        intent.putExtra("origin", origin);
        intent.putExtra("selectFlag", selectFlag);
        intent.putExtra("brandNo", brandNo);
        intent.putExtra("lossType", lossType);
        startActivity(intent);
    }

    /**
     * Time of the last completed btn_next pass, compared against CLICK_INTERVAL_MS.
     */
    private long lastClickTime = 0;
    public static final long CLICK_INTERVAL_MS = 1000L;//防止重复点击间隔
    /**
     * Holds two vocabularies: "passengerCar"/"shopCar" from applyCarBean, and "1"/"0" from onclick
     * and queryHistoryVin.
     */
    private String carType = "";

    /**
     * Expects code "0000" and a vehicleList whose first entry has a vehicle object. Any other
     * code, an empty list or a JSON error sends the user to part selection instead of
     * CircleActivity.
     */
    public void parseCarInfoJson(String jsonStr, String vin) {
        try {
            stopLoading();
            JSONObject jsonObject = new JSONObject(jsonStr);
            String code = jsonObject.optString("code");
            if (!TextUtils.isEmpty(code) && code.equals("0000")) {
                CarInfo carInfo = new CarInfo();
                JSONArray vehicleList = jsonObject.optJSONArray("vehicleList");
                if (vehicleList != null && vehicleList.length() > 0) {
                    JSONObject vehicle = vehicleList.optJSONObject(0).optJSONObject("vehicle");
                    String body = vehicle.optString("body");
                    // Missing or literal "null" body values default to "三厢4门".
                    if (TextUtils.isEmpty(body) || body.equals("") || body.equals("null")) {
                        body = "三厢4门";
                    }
                    // Each vehicle field is handed to a CarInfo method, and the VIN given to this
                    // method is passed as well.
                    carInfo.d(vehicle.optString("gyroBrand"));
                    carInfo.j(body);
                    carInfo.a(vin);
                    carInfo.b(vehicle.optString("optionCode"));
                    carInfo.f(vehicle.optString("carCountry"));
                    carInfo.c(vehicle.optString("maker"));
                    carInfo.e(vehicle.optString("vehicleChn"));
                    carInfo.g(vehicle.optString("carGrade"));
                    carInfo.h(vehicle.optString("minPrice"));
                    carInfo.i(vehicle.optString("maxPrice"));
                    carInfo.k(vehicle.optString("prefix"));
                    NewCarInformationActivity.carInfo = carInfo;

                    // origin is changed on this instance before leaving, so a later goToSelectPart
                    // from here forwards "circle".
                    origin = "circle";
                    goToCircle();
                } else {
                    goToSelectPart();
                }
            } else {
                goToSelectPart();
            }
        } catch (JSONException e) {
            goToSelectPart();
        }
    }


    /**
     * Same extras as goToSelectPart, plus the static carInfo as a Parcelable; the origin extra is
     * always "circlenext".
     */
    public void goToCircle() {
        Intent intent = new Intent(this, CircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("carInfo", carInfo);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("EnquiryType", enquiryType);
        intent.putExtra("tag", "submit");
        intent.putExtra("vin", vin2);
        intent.putExtra("vehicleid", vehicleId);
        intent.putExtra("brandName", brandName);
        intent.putExtra("seriesName", seriesName);
        intent.putExtra("seriesName", seriesName);
        intent.putExtra("yearStyle", yearStyle);
        intent.putExtra("seriesNo", seriesNo);
        intent.putExtra("origin", "circlenext");
        intent.putExtra("selectFlag", selectFlag);
        intent.putExtra("brandNo", brandNo);
        intent.putExtra("lossType", lossType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // KeyboardUtil.ed is static, so it outlives this activity unless it is cleared here.
        if (KeyboardUtil.ed != null) {
            KeyboardUtil.ed = null;
        }
        // Clears the question panel before the activity goes away.
        clean(question_ll);
        super.onDestroy();
    }


    @OnClick({R.id.ll_brandArrows, R.id.ll_shopcar, R.id.scan, R.id.tv_vin, R.id.tv_photo_hint})
    public void onclick(View view) {
        // Sets carType to "1" for passenger enquiries and "0" otherwise, the values the photo and
        // VIN-search screens receive.
        if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
            carType = "1";
        } else {
            carType = "0";
        }
        switch (view.getId()) {
            case R.id.ll_brandArrows:
                chooseCarStyle();
                break;
            case R.id.ll_shopcar:
                // Category "3" uses a picker that gets no SelfFactory; other categories pass the
                // current self-entered shop details.
                if ("3".equals(category)) {
                    Navigate.startNOPICCSelectShopCarActivity(getContext(), REQUEST_REPAIR_FACTORY);
                } else {
                    SelfFactory sf = new SelfFactory(repairFactoryName, repairFactoryPhone, zhizhaoid, shenfenid1, shenfenid2);
                    Navigate.startSelectShopCarActivity(getContext(), REQUEST_REPAIR_FACTORY, sf);
                }
                break;
            /**
             * 扫描车架号
             */
            case R.id.scan:
                requestScanPermission();
                break;
            /**
             * 拍摄车辆照片
             */
            case R.id.tv_photo_hint:
                // The key "licensePhotoIdsList" is the one onMessageEvent reads back from
                // ReportDataHolder.
                Map<String, List<String>> sections = new HashMap<>();
                sections.put("licensePhotoIdsList", photoIds);
                Navigate.startNewMessagePhotoActivity(this, "1", sections, carType, false);
                break;
            case R.id.tv_vin:
                // The current vin2 is passed to the search screen; its result comes back under
                // request code 2000.
                Navigate.startSeachVinActivity(getContext(), 2000, 1, carType, vin2);
                break;
        }
    }

    /**
     * 选择车辆品牌-车系
     */
    public void chooseCarStyle() {
        String type;
        if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
            type = "0";
        } else {
            type = "1";
        }
        Navigate.startSelectCayStyleActivityForResulr(getContext(), REQUEST_CAR_STYLE, type, true);
    }



    /**
     * Replaces all photo rows of one type for an assessment: delete by type, then save the given
     * list.
     */
    private void replacePhotos(long id, String second, List<CarPhotoBean> picturePaths) {
        CarPhotoManager.getInstance(getContext()).deleteByPhotoType(id, second);
        // Ids are reset to null before saveAll, so the saved rows carry no earlier id.
        if (picturePaths.size() > 0 && picturePaths != null) {
            for (int i = 0; i < picturePaths.size(); i++) {
                picturePaths.get(i).setId(null);
            }
        }
        CarPhotoManager.getInstance(getContext()).saveAll(picturePaths);
    }

    /**
     * Uploaded type "1" photo ids. Loaded from storage in initEventAndData, replaced by
     * ReportDataHolder events, and read by the hint, validation and both save paths.
     */
    List<String> photoIds = new ArrayList<>();

    /**
     * Only an event with reportNo "0" and non-null sections replaces the list; the hint is
     * refreshed for every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportDataHolder reportDataHolder) {
        Map<String, List<String>> sections = reportDataHolder.getSections();
        if (reportDataHolder != null) {
            if ("0".equals(reportDataHolder.getReportNo()) && sections != null) {
                photoIds.clear();
                if (sections.get("licensePhotoIdsList") != null) {
                    photoIds.addAll(sections.get("licensePhotoIdsList"));
                }
            }
            if (photoIds != null && photoIds.size() > 0) {
                tv_photo_hint.setText("已上传" + photoIds.size() + "张");
                tv_photo_hint.setTextColor(getContext().getResources().getColor(R.color.main_color));
            } else {
                tv_photo_hint.setTextColor(getContext().getResources().getColor(R.color.textcolor));
                tv_photo_hint.setText("至少上传一张");
            }
        }
    }

    /////////////////////////////////////////////////////////////// VIN扫码智能推荐 ///////////////////////////////////////////////////////////////////
    private String vin2;
    /**
     * Sends the vinD19 request used by requestVinInfo.
     */
    WebServerLoader vinPresenter = new WebServerLoader();


    /**
     * Looks up the vehicles for a scanned VIN. One vehicle is applied directly, several lead to
     * narrowing questions or a selection dialog, and no match leads to the not-match dialog.
     */
    private void requestVinInfo(String vin) {
        addSubscription(
                vinPresenter.vinD19(
                        new ApiCallback(baseActivity, true) {
                            @Override
                            protected void onNetSuccess(Object data) {
                                handleVin((VinBean) data);
                            }

                            // Stores vehicles and questionList in fields so the question click
                            // listener can continue from them.
                            protected void handleVin(VinBean data) {
                                if (data == null) return;
                                vehicles = data.getVehicles();
                                questionList = data.getQuestionList();
                                if (!TextUtils.isEmpty(vin2)) {
                                    if (vehicles != null && vehicles.size() > 0) {
                                        //只有一个车型时直接使用
                                        if (vehicles.size() == 1) {
                                            if (vehicles.get(0) != null) {
                                                applyVehicle(vin2, vehicles.get(0));
                                            } else {
                                                applyVinResult(null, vin2);
                                            }
                                        } else if (questionList != null && questionList.size() > 0) {
                                            question_ll.setVisibility(View.VISIBLE);
                                            VinBean.Question question = getOneQuestion();
                                            refreshQuestion(question, questiontv, questionAdapter);
                                        } else {
                                            showSelectVinDialog(NewCarInformationActivity.this, vehicles);
                                        }
                                    } else {
                                        applyVinResult(null, vin2);
                                    }
                                } else {
                                    applyVinResult(null, vin2);
                                }
                            }

                            // A failed request is treated like a VIN with no match: fields cleared
                            // and the not-match dialog shown.
                            @Override
                            protected void onNetFailed(ApiException data) {
                                super.onNetFailed(data);
                                applyVinResult(null, vin2);
                            }


                        },
                        new VinRequestBean(vin)));
    }

    /**
     * 应用选中的车型
     */
    public void applyVehicle(String vin, VinBean.VehicleBean vehicle) {
        CarBean carBean = toCarBean(vehicle, vin);
        applyVinResult(carBean, "");
    }

    /**
     * seriesNo is taken from getVehicIeld and enquiryType from getCarType, so applying the bean
     * can switch the screen between passenger and commercial.
     */
    private CarBean toCarBean(VinBean.VehicleBean vehicle, String vin) {
        String brand = vehicle.getBrandName();
        String series = vehicle.getFamilyName();
        String yearStyle = vehicle.getVehicleName();
        CarBean car = new CarBean();
        car.setBrandName(brand);
        car.setSeriesName(series);
        car.setYearStyle(yearStyle);
        car.setBrandCode(vehicle.getBrandCode());
        car.setSeriesNo(vehicle.getVehicIeld());
        car.setBrandNo(vehicle.getBrandNo());
        car.setSelectFlag(vehicle.getSelectFlag());
        car.setEnquiryType(vehicle.getCarType());
        car.setVin(vin);
        return car;
    }

    /**
     * Sticky, so a VehicleBean posted before this subscriber registers is still delivered once it
     * does; null clears the model fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(VinBean.VehicleBean vehicle) {
        if (vehicle != null) {
            CarBean car = toCarBean(vehicle, vin2);
            applyVinResult(car, vin2);
            ll_brandArrows.setVisibility(View.VISIBLE);
        } else {
            clearCarFields();
        }
    }

    /* 应用车辆 */
    private void applyVinResult(CarBean carBean, String vin) {
        if (carBean != null) {
            applyCarBean(carBean);
        } else {
            vin2 = vin;
            clearCarFields();
            showVinNotMatchDialog();
        }
    }

    /* VIN不匹配时的提示 */
    public void showVinNotMatchDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setCancelable(false);
        // Cancel only closes the dialog; confirm opens the car-style picker through
        // chooseCarStyle.
        dialog.setMessage("当前VIN没有解析到对应车型，是否手动选择车型?");
        dialog.setNegativeButton("取消", null);
        dialog.setPositiveButton("立即前往", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                chooseCarStyle();
            }
        });
        dialog.create().show();
    }

    /**
     * The scanner starts only after camera and storage permissions are granted; denial shows a
     * hint toast.
     */
    private void requestScanPermission() {
        requestPermission(
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                },
                getContext(),
                new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        startScanner(REQUEST_VIN_SCAN);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_carinfo_new;
    }

    /**
     * Type 1 is the only scanner result type onActivityResult handles.
     */
    public void startScanner(int requestCode) {
        Intent intent = new Intent(this, ScannerActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 查询VIN出险历史记录
     *
     * @param vin
     */
    private void queryHistoryVin(String vin) {
        final BaseRequest<HistoryVinRequest> baseRequest = new BaseRequest<>();
        baseRequest.setRequestType("D20");
        HistoryVinRequest historyVinRequest = new HistoryVinRequest();
        String endTime = TimeUtil.getDateToString();
        try {
            // When stepMonth throws, the request is sent without a start time.
            historyVinRequest.setStartTime(TimeUtil.stepMonth(-2));
        } catch (Exception e) {
            // 起始时间计算失败时不设置
        }
        historyVinRequest.setEndTime(endTime);
        historyVinRequest.setSelfFlag("0");
        // Overwrites the shared carType field with "1" or "0" as a side effect of building the
        // request.
        if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
            carType = "1";
        } else {
            carType = "0";
        }
        historyVinRequest.setCarType(carType);
        historyVinRequest.setVin(vin);
        baseRequest.setRequestBaseInfo(historyVinRequest);
        RetrofitHelper.getNewBaseApis().getHistoryVin(baseRequest).enqueue(new CallBackListener<HistoryVintBean>(this, true) {

            @Override
            protected void onSuccess(BaseResponse<HistoryVintBean> response) {
                // Responses without baseInfo, or with a null first item, show nothing.
                if (response.body.baseInfo == null) {
                    return;
                }
                HistoryVintBean baseInfo = response.body.baseInfo;
                ArrayList<HistoryVintBean.HistoryItem> list = (ArrayList<HistoryVintBean.HistoryItem>) baseInfo.getCarInfoList();
                if (list != null && list.size() > 0) {
                    if (list.get(0) == null) {
                        return;
                    }
                    String carNo = list.get(0).getCarNo();
                    String registNo = list.get(0).getRegistNo();
                    if (!TextUtils.isEmpty(carNo)
                            && !TextUtils.isEmpty(registNo)
                            && vinHistoryDialog != null
                            && !vinHistoryDialog.isShowing()) {
                        vinHistoryDialog.setMessage(carNo, registNo);
                        vinHistoryDialog.show();
                    }
                }
            }
        });
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }
}
