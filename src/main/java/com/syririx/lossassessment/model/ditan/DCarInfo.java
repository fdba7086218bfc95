/*
 * Drives the first step of a loss-assessment order: the user enters the vehicle, the report
 * number, the repair shop and the contact details, then saves a draft or continues to part
 * selection. A VIN from the scanner goes to a lookup service that returns candidate vehicles. One
 * candidate fills the form, several lead to a question panel or a pick list, and none leads to a
 * prompt to choose the model by hand. Fields such as brandName, seriesNo, vin and
 * repairFactoryCode are shared by every branch, so the form reflects whichever step ran last. On
 * save or next, the form values are copied into a LossAssessmentBean in the local store, and the
 * licence photos of type "1" are replaced under the same id.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.DatePicker;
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
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.model.bean.VinRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.circle.CircleActivity;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.QuestionAdaper;
import com.syririx.lossassessment.util.RecyclerViewDivider;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.lossassessment.util.Utils;
import com.syririx.lossassessment.widget.VinHistoryDialog;
import com.syririx.scanner.ui.ScannerActivity;
import com.ziyeyouhu.library.KeyboardUtil;

import event7.ReportDataHolder;

import app.net.ApiCallback;
import app.net.WebServerLoader;
import app.query.CarPhotoManager;
import app.query.LossAssessmentManager;
import app.query.PartBeanManager;
import callback2.ActionCallback;
import parts.PartsServiceImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.ziyeyouhu.library.VinValidator;
import com.ziyeyouhu.library.KeyboardTouchListener;

public class DCarInfo extends BaseActivity {

    /**
     * Static slot for the vehicle that parseCarInfoJson builds; openCircleActivity reads it when
     * it puts the parcelable into the bundle, so it outlives this screen.
     */
    public static CarInfo carInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Record for the order being edited; a new bean when lossAssessmentId is 0, otherwise the
     * stored row loaded by loadLossAssessment.
     */
    private LossAssessmentBean lossAssessment;
    private static final int REQUEST_REPAIR_FACTORY = 2;
    /**
     * Working copy of the form. It is filled from CarBean results, from the stored record, from
     * activity results and from history lookups, and read back by fillAssessmentBean when saving.
     * vin holds the VIN from scanning or lookup, while vinNo is re-read from tv_vin by
     * readInputFields and is the value that gets saved.
     */
    private String factoryCode, enquiryType, repairFactoryCode, repairFactoryName, plateNumber, yearStyle, seriesName, brandName, vin, seriesNo, registNo,
            vinNo, brandCode, brandNo;
    /**
     * 0 means no row exists yet; saveNewAssessment replaces it with the id the store returns, and
     * every later photo or part query uses this value.
     */
    private long lossAssessmentId;

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.sv_root_view)
    ScrollView sv_root_view;
    private KeyboardUtil keyboardHelper;
    private static final int REQUEST_BRAND = 1;
    @BindView(R.id.btn_next)
    Button btn_next;
    String selectFlag;//选择车系的类型
    String vehicleId;
    String carRegistDate, contactPerson, contactPhone, shippingAddress;//车登日期
    private Constants.LossType lossType = Constants.LossType.CLAIM;

    /**
     * Set from the "origin" extra. "epc" hides the VIN row in initEventAndData, and
     * parseCarInfoJson overwrites it with "circle".
     */
    String origin = "";

    @BindView(R.id.cancelquestion)
    View cancelquestion;

    @BindView(R.id.question_ll)
    LinearLayout question_ll;
    @BindView(R.id.questiontv)
    TextView questiontv;

    @BindView(R.id.questions)
    RecyclerView questions;
    QuestionAdaper questionAdapter;
    @BindView(R.id.toggle)
    TextView dp;
    /**
     * Tracks the direct-pay switch state. It starts on, matching directPay "1".
     */
    boolean toggleOn = true;
    /**
     * Handles a tap on an answer in the question panel. Each answer narrows the candidate vehicles
     * until one remains or no questions are left.
     */
    QuestionAdaper.OnItemClickListener questionItemListener = new QuestionAdaper.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (values != null && values.size() > 0) {
                // Both trails grow with every answer. For example, picking "A" then "B" leaves
                // conditions as "A#B", with "#" only between entries.
                nextquestiontag = nextquestiontag + values.get(position);
                if (TextUtils.isEmpty(conditions)) {
                    conditions = "" + values.get(position);
                } else {
                    conditions = conditions + "#" + values.get(position);
                }
                if (!TextUtils.isEmpty(nextquestiontag) && !TextUtils.isEmpty(conditions)) {
                    fixVehiclesTemp();
                    VinBean.Question q = getNextQuestion();
                    // No further question: one remaining candidate is applied at once, several go
                    // to a pick dialog, and the panel is closed either way.
                    if (q == null) {
                        if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                            if(vehiclesTemp.size()==1){
                                applyVehicle(vin, vehiclesTemp.get(0));
                            }else {
                                showSelectVinDialog(DCarInfo.this, vehiclesTemp);
                            }
                        }
                        clean(question_ll);
                    } else if (vehiclesTemp != null && vehiclesTemp.size() == 1) {
                        applyVehicle(vin, vehiclesTemp.get(0));
                    } else {
                        refreshQuestion(q, questiontv, questionAdapter);
                    }
                } else {
                    // Fallback when either trail is still empty: offer whatever candidates exist,
                    // then close the panel.
                    if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                        showSelectVinDialog(DCarInfo.this, vehiclesTemp);
                    }
                    clean(question_ll);
                }
            }
        }
    };
    @BindView(R.id.tv_vin)
    TextView tv_vin;

    @BindView(R.id.ll_vin)
    LinearLayout ll_vin;
    @BindView(R.id.et_report)
    EditText et_report;
    @BindView(R.id.ll_shopcar)
    LinearLayout ll_shopcar;

    @BindView(R.id.ll_tongyong)
    LinearLayout ll_tongyong;
    @BindView(R.id.et_tongyong)
    EditText et_tongyong;

    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.ll_brandArrows)
    LinearLayout ll_brandArrows;
    @BindView(R.id.ll_plate)
    LinearLayout llPlate;

    @BindView(R.id.tv_photo_hint)
    TextView tv_photo_hint;

    @BindView(R.id.tv_shopcar)
    TextView tv_shopcar;
    @BindView(R.id.tv_change_brand)
    TextView tv_change_brand;//更换车型
    /**
     * Built in initEventAndData; loadHistoryVin shows it with a past plate and report number, and
     * choosing an entry copies both into the form.
     */
    private VinHistoryDialog vinHistoryDialog;//历史报案号列表
    @BindView(R.id.et_plateNumber)
    EditText et_plateNumber;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_person)
    EditText et_person;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Reused with different codes. applyEnquiryType stores "passengerCar" or "shopCar", while
     * onclick and loadHistoryVin overwrite it with "1" for passenger cars and "0" otherwise.
     */
    private String carType = "";
    /**
     * Time of the last click that passed the throttle in btn_next. A click rejected by validation
     * returns before this is updated.
     */
    private long lastClickTime = 0;
    public static final String TAG = "DCarInfo";
    private static final int REQUEST_SCAN_VIN = 104;
    public static final int REQUEST_SELECT_CAR = 3000;

    /**
     * Minimum gap between accepted clicks on the next button. A click 800 ms after an accepted one
     * is ignored; one 1001 ms later is handled.
     */
    public static final long CLICK_INTERVAL_MS = 1000;
    private static final int SHORT_DELAY_MS = 1000;
    /**
     * Direct-pay flag written into the record and passed on: "1" while the switch is on, "0" after
     * it is turned off.
     */
    String directPay = "1";
    /**
     * Upload ids of the licence photos, type "1". Shared with the photo screen through a map and
     * rewritten into the photo table on save.
     */
    List<String> photoIds = new ArrayList<>();
    /**
     * Client for the VIN lookup request used by queryVin.
     */
    WebServerLoader vinQueryService = new WebServerLoader();

    @Override
    protected int getLayout() {
        return R.layout.ac_dcarinfo_new;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        //SDK激活
        initSdk();
        // Makes the dimmed area behind the question panel partly transparent; 64 of 255 is about a
        // quarter opacity.
        cancelquestion.getBackground().setAlpha(64);
        Intent intent = getIntent();
        origin = getIntent().getStringExtra("origin");
        vehicleId = getIntent().getStringExtra("vehicleid");
        enquiryType = intent.getStringExtra("EnquiryType");
        // The cap of 22 characters matches the report-number pattern checked in btn_next: 4
        // capital letters plus 18 letters or digits.
        et_report.setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
        // Runs before the record id is read, so a CarBean passed in fills the form first;
        // fillFromCarBean may also start a history lookup when a VIN is present.
        applyEnquiryType((CarBean) intent.getSerializableExtra("carBean"));
        lossAssessmentId = intent.getLongExtra("lossAssessmentId", 0);
        //初始化键盘
        initKeyboard();

        // A new order gets an empty bean; an existing one is reloaded into the form from the local
        // store.
        if (lossAssessmentId == 0) {
            lossAssessment = new LossAssessmentBean();
        } else {
            //回显数据库数据
            loadLossAssessment();
        }
        // New orders are marked "0" here. loadLossAssessment shows the plate row only when this
        // flag is "0".
        if (lossAssessmentId == 0) {
            lossAssessment.setPlateAndEngine("0");
        }
        // Restores licence photos already stored for this order; with a new order the id is 0, so
        // the query uses 0.
        List<CarPhotoBean> list = CarPhotoManager.getInstance(getContext()).queryByPhotoType(lossAssessmentId, "1");
        photoIds.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                photoIds.add(list.get(i).getUploadFinishedId());
            }
        }
        // With no model shown, the model-change arrow is hidden. For origin "epc" the VIN row is
        // hidden in both cases, and so is the arrow.
        if (TextUtils.isEmpty(tv_brand.getText().toString())) {
            ll_brandArrows.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(origin)&&origin.equals("epc")){
                ll_vin.setVisibility(View.GONE);
            }else{
                ll_vin.setVisibility(View.VISIBLE);
            }
        } else {
            if(!TextUtils.isEmpty(origin)&&origin.equals("epc")){
                ll_brandArrows.setVisibility(View.GONE);
                ll_vin.setVisibility(View.GONE);
            }else{
                ll_brandArrows.setVisibility(View.VISIBLE);
                ll_vin.setVisibility(View.VISIBLE);
            }

        }
        questions.setLayoutManager(new LinearLayoutManager(this));
        //设置item动画
        questions.setItemAnimator(new DefaultItemAnimator());
        questions.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        // keys and values are the same lists the click listener reads, so refreshing the question
        // in place updates what the adapter shows.
        questionAdapter = new QuestionAdaper(getContext(), keys, values);
        questions.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(questionItemListener);
        refreshPhotoHint();
        // Choosing a history entry overwrites the plate and the report number, and leaves the
        // other fields untouched.
        vinHistoryDialog = new VinHistoryDialog(getContext(), new VinHistoryDialog.DialogListener() {
            @Override
            public void onItem1Listener(String carNo, String registNo) {
                et_plateNumber.setText(carNo);
                et_report.setText(registNo);
            }
        });

        // Flips the direct-pay switch. From the initial state the first tap shows the closed image
        // and sets directPay to "0", and the second tap restores "1".
        dp.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(toggleOn){
                    dp.setBackgroundResource(R.drawable.dclose);
                    directPay = "0";
                }else{
                    dp.setBackgroundResource(R.drawable.dopen);
                    directPay = "1";
                }
                toggleOn = !toggleOn;
            }
        });
    }

    /**
     * Activates the parts service with the stored user id, or an empty string when none is stored.
     * The success, failure and missing-licence paths post empty runnables, so the activation
     * outcome does not change the screen.
     */
    public void initSdk() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    PartsServiceImpl.getInstance().activateFromFile(DCarInfo.this.getApplication(), SpUtil.getString(DCarInfo.this.getContext(), "userId", ""), new ActionCallback() {
                        public void onSuccess() {
                            DCarInfo.this.runOnUiThread(new Runnable() {
                                public void run() {
                                }
                            });
                        }

                        public void onFailure(Exception e) {
                            DCarInfo.this.runOnUiThread(new Runnable() {
                                public void run() {
                                }
                            });
                        }
                    });
                } catch (LicenseNotFoundException e) {
                    e.printStackTrace();
                    DCarInfo.this.runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the uploaded count, for example "3" for three ids in the highlight colour, or the
     * at-least-one prompt in the normal colour when the list is empty.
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

    /**
     * 重写onPause()可以在用户离开Activity时自动收回键盘
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when leaving the screen if the helper's isShow flag is set.
        if (keyboardHelper.isShow) {
            keyboardHelper.hideAllKeyBoard();
        }
    }

    /**
     * Picks the vehicle class and styles the screen for it. A non-empty enquiry type in the bean
     * overrides the current one; then "passengerCar" or "1" selects passenger styling and anything
     * else selects commercial. The form is filled from the bean only when enquiryType ends up
     * non-empty.
     */
    private void applyEnquiryType(CarBean carBean) {
        if (carBean != null) {
            if (!TextUtils.isEmpty(carBean.getEnquiryType())) {
                enquiryType = carBean.getEnquiryType();
            }
        }
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                setBLACKToolBar(toolbar, "乘用车外修");
                btn_next.setBackgroundResource(R.drawable.shape_red_btn_background);
                carType = "passengerCar";
                if (carBean != null) {
                    fillFromCarBean(carBean);
                }
            } else {
                carType = "shopCar";
                setBLACKToolBar(toolbar, "商用车外修");
                btn_next.setBackgroundResource(R.drawable.shape_gray_btn_background);
                if (carBean != null) {
                    fillFromCarBean(carBean);
                }
            }
        }
    }

    /**
     * Leaving with back deletes the stored record for this order, so a draft saved earlier under
     * this id is removed as well.
     */
    @Override
    public void onBackPressed() {

        if (lossAssessmentId != 0) {
            LossAssessmentManager.getInstance(getContext()).deleteById(lossAssessmentId);//删除数据库记录
        }

        super.onBackPressed();
    }

    /**
     * Copies every field of the bean into the form, including nulls, so values set earlier are
     * overwritten even when the bean lacks them. vehicleId is first set from seriesNo and then
     * falls back to the vehicle-kind id.
     */
    private void fillFromCarBean(CarBean carBean) {
        brandName = carBean.getBrandName();
        seriesName = carBean.getSeriesName();
        yearStyle = carBean.getYearStyle();
        brandCode = carBean.getBrandCode();
        seriesNo = carBean.getSeriesNo();
        vehicleId = carBean.getSeriesNo();
        selectFlag = carBean.getSelectFlag();
        brandNo = carBean.getBrandNo();
        plateNumber = carBean.getCarNo();
        contactPerson = carBean.getContactPerSon();
        contactPhone = carBean.getContactPhone();
        registNo = carBean.getRegistNo();
        factoryCode = carBean.getRepairFactoryCode();
        repairFactoryCode = carBean.getRepairId();
        repairFactoryName = carBean.getRepairName();

        // Each fallback applies only when the primary field came back empty. For example, a bean
        // with no series name but a vehicle-series name shows the latter.
        if (TextUtils.isEmpty(seriesName)) seriesName = carBean.getVehseriName();
        if (TextUtils.isEmpty(seriesNo)) seriesNo = carBean.getVehkindId();
        if (TextUtils.isEmpty(yearStyle)) yearStyle = carBean.getVehkindName();
        if (TextUtils.isEmpty(vehicleId)) vehicleId = carBean.getVehkindId();

        vinNo = carBean.getVinNo();
        // The model label prefers the year style, then the series, then the brand, and shows the
        // most specific name available.
        if (!TextUtils.isEmpty(yearStyle)) {
            tv_brand.setText(yearStyle);
        } else if (!TextUtils.isEmpty(seriesName)) {
            tv_brand.setText(seriesName);
        } else {
            tv_brand.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
        }
        ll_brandArrows.setVisibility(View.VISIBLE);
        // vin is taken from the bean only when it carries one. Otherwise the earlier vin stays and
        // is still used for the history lookup.
        if (!TextUtils.isEmpty(carBean.getVin())) {
            vin = carBean.getVin();
            tv_vin.setText(TextUtils.isEmpty(vin) ? "" : vin);
        }
        // Runs even when the bean had no VIN, using the VIN already held, so a later pick still
        // triggers a history lookup.
        if (!TextUtils.isEmpty(vin)) {
            loadHistoryVin(vin);
        }
        et_report.setText(registNo);
        tv_shopcar.setText(repairFactoryName);
        et_person.setText(contactPerson);
        et_phone.setText(contactPhone);
        et_plateNumber.setText(plateNumber);
    }

    /**
     * Resets the model fields to empty strings and hides the change arrow. vin, plate and shop
     * details are kept.
     */
    private void clearCarFields() {
        tv_vin.setText("");
        tv_brand.setText("");
        ll_brandArrows.setVisibility(View.GONE);
        brandName = "";
        seriesName= "";
        yearStyle= "";
        brandCode= "";
        seriesNo= "";
        selectFlag= "";
        brandNo= "";
    }

    /**
     * Pulls the current text of the report, plate, VIN and shop views into the fields; callers run
     * it before validating or saving so that edits made by typing are included.
     */
    private void readInputFields() {
        registNo = et_report.getText().toString().trim();
        plateNumber = et_plateNumber.getText().toString().trim();
        vinNo = tv_vin.getText().toString().trim();
        repairFactoryName = tv_shopcar.getText().toString().trim();
    }

    /**
     * load loss assessment from db
     */
    private void loadLossAssessment() {
        // The record is expected to exist for this id; its fields replace the model fields and
        // decide whether the plate row is shown.
        LossAssessmentManager loadLossAssessmentManager = LossAssessmentManager.getInstance(getContext());
        lossAssessment = loadLossAssessmentManager.findById(lossAssessmentId);
        lossType = Constants.LossType.CLAIM;
        String registNo = lossAssessment.getRegistNo();
        String vin = lossAssessment.getVin();
        String licenseNo = lossAssessment.getLicenseNo();
        brandName = lossAssessment.getBrandName();
        brandCode = lossAssessment.getBrandCode();
        seriesNo = lossAssessment.getSeriesNo();
        if (TextUtils.isEmpty(vehicleId)) vehicleId = lossAssessment.getSeriesNo();
        seriesName = lossAssessment.getTrainName();
        yearStyle = lossAssessment.getTypeName();

        //报案号
        et_report.setText(TextUtils.isEmpty(registNo) ? "" : registNo);
        if ("0".equals(lossAssessment.getPlateAndEngine())) {
            et_plateNumber.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);
            llPlate.setVisibility(View.VISIBLE);
        } else {
            llPlate.setVisibility(View.GONE);
        }
        tv_vin.setText(TextUtils.isEmpty(vin) ? "" : vin);
        // Keeps the vin field equal to what is displayed, so a null stored VIN becomes an empty
        // string rather than null.
        this.vin = tv_vin.getText().toString();
        //品牌
        if (!TextUtils.isEmpty(yearStyle)) {
            tv_brand.setText(yearStyle);
        } else if (!TextUtils.isEmpty(seriesName)) {
            tv_brand.setText(seriesName);
        } else {
            tv_brand.setText(brandName);
        }
        // The shop text is forced to black to show that a value was loaded, even if the name is
        // empty.
        repairFactoryName = lossAssessment.getRepairFactoryName();
        tv_shopcar.setText(TextUtils.isEmpty(repairFactoryName) ? "" : repairFactoryName);
        tv_shopcar.setTextColor(getResources().getColor(R.color.black));
        repairFactoryCode = lossAssessment.getRepairFactoryCode();
    }


    /**
     * 保存首页
     *
     * @param formattedDate 提交时间
     */
    private void saveNewAssessment(String formattedDate) {
        // Writes the form into the bean, inserts it, and keeps the returned id so photos saved
        // next are linked to the new row.
        fillAssessmentBean(formattedDate);
        lossAssessmentId = LossAssessmentManager.getInstance(getContext()).saveLocal(lossAssessment);
    }

    /**
     * Enquiry style "1" means passenger car ("passengerCar" or "1"); every other type is saved as
     * "0".
     */
    private void fillAssessmentBean(String formattedDate) {
        if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
            lossAssessment.setEnquiryCarStyle("1");
        } else {
            lossAssessment.setEnquiryCarStyle("0");
        }
        lossAssessment.setLicenseNo(plateNumber);//车牌号
        lossAssessment.setRegistNo(registNo);
        lossAssessment.setRepairFactoryName(repairFactoryName);
        lossAssessment.setRepairFactoryCode(repairFactoryCode);
        lossAssessment.setFactoryCode(factoryCode);
        // When no brand was picked, the model label text is stored as the brand so the record
        // still names a vehicle.
        if (TextUtils.isEmpty(brandName)) {
            //车型
            brandName = tv_brand.getText().toString().trim();
        }
        lossAssessment.setSeriesNo(seriesNo);
        lossAssessment.setVin(vinNo);
        lossAssessment.setBrandName(brandName);
        lossAssessment.setTrainName(seriesName);
        lossAssessment.setTypeName(yearStyle);
        lossAssessment.setBrandCode(brandCode);

        lossAssessment.setSubmitTime(formattedDate);
        lossAssessment.setSelectFlag(selectFlag);
        lossAssessment.setBrandNo(brandNo);
        lossAssessment.setCarRegistDate(carRegistDate);
        lossAssessment.setContactPerson(contactPerson);
        lossAssessment.setContactPhone(contactPhone);
        lossAssessment.setShippingAddress(shippingAddress);
        lossAssessment.setDirectPay(directPay);
    }

    /**
     * Same field mapping as a new save, but it updates the existing row for lossAssessmentId.
     */
    private void updateAssessment(String formattedDate) {
        fillAssessmentBean(formattedDate);
        LossAssessmentManager.getInstance(getContext()).updateLocal(lossAssessment);
    }

    /**
     * Dispatches results by request code: brand pick (1), car-style pick (3000), repair shop (2),
     * VIN search (2000) and scanner (104).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_BRAND == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                brandName = data.getStringExtra("brand");
                brandCode = data.getStringExtra("brandCode");
                seriesNo = data.getStringExtra("seriesNo");
                tv_brand.setText(brandName);
                ll_brandArrows.setVisibility(View.VISIBLE);
                // A new model invalidates earlier work, so parts and photos stored for this order
                // are deleted before the label changes.
                PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                CarPhotoManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                tv_vin.setText(TextUtils.isEmpty(vin) ? "" : vin);
                if (!TextUtils.isEmpty(vin)) {
                    loadHistoryVin(vin);
                }
            }
        } else if (REQUEST_SELECT_CAR == requestCode) {
            // The car-style result refills the model fields. The VIN changes only when the result
            // carries one, and applyEnquiryType then refills the whole form from the same bean.
            if (Activity.RESULT_OK == resultCode) {
                CarBean carBean = (CarBean) data.getSerializableExtra("carBean");
                brandName = carBean.getBrandName();
                seriesName = carBean.getSeriesName();
                yearStyle = carBean.getYearStyle();
                brandCode = carBean.getBrandCode();
                seriesNo = carBean.getSeriesNo();
                selectFlag = carBean.getSelectFlag();
                brandNo = carBean.getBrandNo();
                PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                CarPhotoManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                if (!TextUtils.isEmpty(yearStyle)) {
                    tv_brand.setText(yearStyle);
                } else if (!TextUtils.isEmpty(seriesName)) {
                    tv_brand.setText(seriesName);
                } else {
                    tv_brand.setText(brandName);
                }
                ll_brandArrows.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(carBean.getVin())) {
                    vin = carBean.getVin();
                    tv_vin.setText(TextUtils.isEmpty(vin) ? "" : vin);
                }
                if (!TextUtils.isEmpty(vin)) {
                    loadHistoryVin(vin);
                }
                applyEnquiryType(carBean);
            }
        } else if (REQUEST_REPAIR_FACTORY == requestCode) {
            // A code of "99999" reveals the free-text shop field; btn_next then uses that text as
            // the shop name.
            if (Activity.RESULT_OK == resultCode && data != null) {
                RepairFactorysBean repairFactorysBean = (RepairFactorysBean) data.getSerializableExtra("repairFactorysBean");
                repairFactoryName = repairFactorysBean.getCompanyName();
                repairFactoryCode = repairFactorysBean.getRepairFactoryCode();
                factoryCode = repairFactorysBean.getFactoryCode();
                contactPerson = repairFactorysBean.getContactPerSon();
                contactPhone = repairFactorysBean.getContactPhone();
                if (!TextUtils.isEmpty(contactPerson)) et_person.setText(contactPerson);
                if (!TextUtils.isEmpty(contactPhone)) et_phone.setText(contactPhone);
                tv_shopcar.setText(repairFactoryName);

                if (!TextUtils.isEmpty(repairFactoryCode) && repairFactoryCode.equals("99999")) {
                    ll_tongyong.setVisibility(View.VISIBLE);
                } else {
                    ll_tongyong.setVisibility(View.GONE);
                }
            }
        } else if (2000 == requestCode) {
            // The VIN search either returns a full vehicle, which fills the form, or only a VIN,
            // which clears the model fields so the user picks one.
            if (Activity.RESULT_OK == resultCode && data != null) {

                CarBean carBean = (CarBean) data.getSerializableExtra("carBean");
                if (carBean != null) {
                    applyEnquiryType(carBean);
                } else {
                    vin = data.getStringExtra("vin");
                    clearCarFields();
                }
                String szPlateNo = data.getStringExtra("szPlateNo");
                if (!TextUtils.isEmpty(szPlateNo))
                    et_plateNumber.setText(szPlateNo);
            }
        } else if (requestCode == REQUEST_SCAN_VIN && resultCode == RESULT_OK) {
            // The scanned VIN is stored in the field before the lookup, because the lookup
            // callbacks read it back from there. Any open question panel is closed first.
            vin = data.getStringExtra("vin");
            clean(question_ll);
            queryVin(vin);
        }
    }

    /**
     * 初始化键盘功能
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboard() {
        // The custom keyboard serves the report and plate fields only. Each field opens it on
        // touch or focus and pushes its current text into the helper so the keyboard state
        // matches.
        keyboardHelper = new KeyboardUtil(getContext(), rootView, sv_root_view);// 构造此工具方便展开和收起键盘
        keyboardHelper.setOtherEdittext(new EditText[]{et_report, et_plateNumber});
        keyboardHelper.setKeyBoardStateChangeListener(new KeyboardStateListener());
        keyboardHelper.setInputOverListener(new KeyboardNumberListener());

        et_report.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, 1));
        et_plateNumber.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 9, -1, 3));
        et_report.addTextChangedListener(reportWatcher);
        et_plateNumber.addTextChangedListener(plateWatcher);
        keyboardHelper.setButtonListener(new KeyboardCloseListener());
        // Focus gained opens the keyboard if needed and syncs the text; focus lost hides it only
        // if it is showing.
        et_report.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!keyboardHelper.isShow) keyboardHelper.showKeyBoardLayout(et_report, 1);
                    keyboardHelper.updateReportText(et_report.getText().toString().trim());
                } else if (keyboardHelper.isShow) {
                    keyboardHelper.hideAllKeyBoard();
                }
            }
        });
        et_plateNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!keyboardHelper.isShow) keyboardHelper.showKeyBoardLayout(et_plateNumber, 3);
                    keyboardHelper.updatePlateText(et_plateNumber.getText().toString().trim());
                } else if (keyboardHelper.isShow) {
                    keyboardHelper.hideAllKeyBoard();
                }
            }
        });
    }

    /**
     * After each edit the report text is mirrored into the keyboard helper. This happens only
     * while the static keyboard view exists.
     */
    TextWatcher reportWatcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String plateNo = et_report.getText().toString().trim();
            if (KeyboardUtil.keyboardView != null) {
                keyboardHelper.updateReportText(plateNo);
            }
        }

    };
    TextWatcher plateWatcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String plateNo = et_plateNumber.getText().toString().trim();
            // The plate length cap depends on the first character. A leading "货" allows 11
            // characters and uses the cargo-plate keyboard path; anything else, including empty
            // text, allows 8.
            if (!TextUtils.isEmpty(plateNo) && plateNo.length() > 0) {
                if (plateNo.substring(0, 1).equals("货")) {
                    et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    if (KeyboardUtil.keyboardView != null) {
                        keyboardHelper.updateCargoPlateText(plateNo);
                    }
                } else {
                    et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    if (KeyboardUtil.keyboardView != null) {
                        keyboardHelper.updatePlateText(plateNo);
                    }
                }
            } else {
                et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                if (KeyboardUtil.keyboardView != null) {
                    keyboardHelper.updatePlateText(plateNo);
                }
            }
        }

    };

    /**
     * Keyboard callbacks needed by KeyboardUtil; this screen takes no action on them.
     */
    class KeyboardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {
        @Override
        public void KeyBoardStateChange(int state, EditText editText) {
        }
    }

    class KeyboardNumberListener implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int visibleOrNot, EditText et) {

        }
    }

    /**
     * 重写键退键，用于收缩键盘
     *
     * @param keyCode 按键keyCode
     * @param event   KeyEvent
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the custom keyboard is up, the first back press only closes the keyboards and skips
        // the default handling for that press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (keyboardHelper.isShow) {
                keyboardHelper.hideSystemKeyBoard();
                keyboardHelper.hideKeyboardLayout();
                keyboardHelper.hideAllKeyBoard();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    class KeyboardCloseListener implements KeyboardUtil.ButtonListener {
        @Override
        public void buttonEvent(EditText editText) {
        }
    }


    /**
     * Saves without validation and closes the screen. The record is inserted or updated, then the
     * licence photos are rewritten under its id.
     */
    public void saveDraft() {
        readInputFields();
        carRegistDate = tv_date.getText().toString().trim();
        contactPerson = et_person.getText().toString().trim();
        contactPhone = et_phone.getText().toString().trim();
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        //车型
        if (TextUtils.isEmpty(brandName)) {
            brandName = tv_brand.getText().toString().trim();
        }

        // A new save sets lossAssessmentId, which the photo beans built just below need.
        if (lossAssessmentId == 0) {
            readInputFields();

            saveNewAssessment(formattedDate);
        } else {
            readInputFields();

            updateAssessment(formattedDate);
        }

        // Photos are rebuilt from the upload ids and written under the current order id, replacing
        // any stored photos of type "1".
        if (photoIds != null) {
            List<CarPhotoBean> list = new ArrayList<>();
            for (int i = 0; i < photoIds.size(); i++) {
                CarPhotoBean carPhotoBean = new CarPhotoBean();
                carPhotoBean.setUploadFinishedId(photoIds.get(i));
                carPhotoBean.setLossAssessmentId(lossAssessmentId);
                carPhotoBean.setPhotoType("1");
                list.add(carPhotoBean);
            }
            replacePhotos(lossAssessmentId, "1", list);
        }

        UmengEvents.Enquiry.Companion.pFirstStore(enquiryType + "_" + lossType);

        Toast.makeText(getContext(), "暂存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Opens a date picker starting at today; the chosen date is written to tv_date as
     * year-month-day with zero padding.
     */
    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog;
        datePickerDialog = new DatePickerDialog(getContext(), android.app.AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is zero-based. Month index 2 and day 5 become "03" and "05".
                month = month + 1;
                String tempmonth = "";
                String tempday = "";

                if (month < 10) {
                    tempmonth = "0" + month;
                } else {
                    tempmonth = "" + month;
                }
                if (day < 10) {
                    tempday = "0" + day;
                } else {
                    tempday = day + "";
                }
                String dateText = year + "-" + tempmonth + "-" + tempday;

                Date date = new Date();
                new SimpleDateFormat("yyyy-MM-dd").format(date);
                tv_date.setText(dateText);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    //选择日期
    @OnClick(R.id.rl_select_goods_time)
    public void rl_select_goods_time() {
        showDatePicker();
    }

    /**
     * Validates the form and continues to part selection for passenger cars. The first failing
     * check shows a message and stops, leaving lastClickTime unchanged.
     */
    @OnClick(R.id.btn_next)
    public void btn_next() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > CLICK_INTERVAL_MS) {

            // Only passenger-car enquiries are accepted; other types show a not-supported message.
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                UmengEvents.Enquiry.Companion.pFirstNextStore(enquiryType + "_" + lossType);

                readInputFields();
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                //报案号
                String reportNo = et_report.getText().toString().trim();
                //车型
                if (TextUtils.isEmpty(brandName)) {
                    brandName = tv_brand.getText().toString().trim();
                }
                //vin
                String vin = tv_vin.getText().toString().trim();
                // This local vin shadows the field. The checks below use the displayed VIN, while
                // openPartSelection sends the field value.
                carRegistDate = tv_date.getText().toString().trim();
                contactPerson = et_person.getText().toString().trim();
                contactPhone = et_phone.getText().toString().trim();
                // plateNumber comes from readInputFields and is never null here. A plate starting
                // with "货" is checked by VinValidator.isValidCargoPlate. Any other plate must be 7 or 8 characters and
                // match the pattern below.
                if (TextUtils.isEmpty(plateNumber) || plateNumber.length() <= 0) {
                    ToastUtil.showShort(getContext(), "请填写车牌号");
                    return;
                } else if (plateNumber.substring(0, 1).equals("货")) {
                    if (!VinValidator.isValidCargoPlate(plateNumber)) {
                        Toast.makeText(getContext(), "请填写真实车牌号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (7 == plateNumber.length() || 8 == plateNumber.length()) {
                    // 7 or 8 characters must match one listed region character, one capital
                    // letter, 4 or 5 letters or digits, and 1 or 2 final characters from the last
                    // set.
                    Pattern p = Pattern.compile("[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领测]{1}[A-Z]{1}[A-Z0-9]{4,5}[A-Z0-9挂学警港澳台]{1,2}$");
                    Matcher m = p.matcher(plateNumber);
                    if (!m.matches()) {
                        Toast.makeText(getContext(), "请填写真实车牌号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(getContext(), "车牌号应为7位字符,首字符应为省份简称", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Report numbers must be exactly 22 characters: 4 capital letters followed by 18
                // capital letters or digits.
                if (TextUtils.isEmpty(reportNo)) {
                    ToastUtil.showShort(getContext(), "请填写报案号");
                    return;
                }
                if (!Pattern.compile("[A-Z]{4}[A-Z0-9]{18}").matcher(reportNo).matches()) {
                    Toast.makeText(getContext(), "报案号请录入22位字符, 前4位字母大写", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The VIN must be present, be 17 characters long and pass VinValidator, checked in
                // that order.
                if (TextUtils.isEmpty(vinNo)) {
                    Toast.makeText(getContext(), "请填写VIN码", Toast.LENGTH_SHORT).show();
                    return;
                }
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

                // For the "99999" shop code the typed free-text name replaces the chosen name
                // before the empty check.
                if (!TextUtils.isEmpty(repairFactoryCode) && repairFactoryCode.equals("99999")) {
                    repairFactoryName = et_tongyong.getText().toString().trim();
                }
                if (repairFactoryName.isEmpty()) {
                    ToastUtil.showShort(getContext(), "请填写汽修店！");
                    return;
                }

                if (TextUtils.isEmpty(contactPerson)) {
                    ToastUtil.showShort(getContext(), "请填写联系人");
                    return;
                }
                if (TextUtils.isEmpty(contactPhone)) {
                    ToastUtil.showShort(getContext(), "请填写联系电话");
                    return;
                }
                // The phone must pass Utils.isMobile11No after the empty check.
                if (!Utils.isMobile11No(contactPhone)) {
                    ToastUtil.show(this, "请输入真实的手机号！");
                    return;
                }
                // On update, the inputs are re-read and the free-text shop name is applied again
                // before the row is written.
                if (lossAssessmentId == 0) {
                    saveNewAssessment(formattedDate);
                } else {
                    readInputFields();
                    if (!TextUtils.isEmpty(repairFactoryCode) && repairFactoryCode.equals("99999")) {
                        repairFactoryName = et_tongyong.getText().toString().trim();
                    }
                    updateAssessment(formattedDate);
                }
                if (photoIds != null) {
                    List<CarPhotoBean> list = new ArrayList<>();
                    for (int i = 0; i < photoIds.size(); i++) {
                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(photoIds.get(i));
                        carPhotoBean.setLossAssessmentId(lossAssessmentId);
                        carPhotoBean.setPhotoType("1");
                        list.add(carPhotoBean);
                    }
                    replacePhotos(lossAssessmentId, "1", list);
                }
                openPartSelection();
            } else {
                ToastUtil.show(this, "不支持商用车发起低碳单");
            }
            // Only clicks that passed every check are recorded, so after a failed check the user
            // can retry at once.
            lastClickTime = currentTime;
        }
    }


    /**
     * Starts part selection with the order id and the full vehicle and contact context; tag
     * "submit" and the current origin go with it.
     */
    public void openPartSelection() {
        UmengEvents.Enquiry.Companion.carPicNextStore(enquiryType + "_" + lossType);

        Intent intent = new Intent(this, DSelectPart.class);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("EnquiryType", enquiryType);
        intent.putExtra("tag", "submit");
        intent.putExtra("vin", vin);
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
        intent.putExtra("carRegistDate", carRegistDate);
        intent.putExtra("contactPerson", contactPerson);
        intent.putExtra("contactPhone", contactPhone);
        intent.putExtra("shippingAddress", shippingAddress);
        intent.putExtra("directPay", directPay);
        intent.putExtra("factoryCode", factoryCode);
        startActivity(intent);
    }

    /**
     * Parses a vehicle lookup reply. Code "0000" with at least one entry builds a CarInfo from the
     * first vehicle and opens the circle screen. Any other code, an empty list or a JSON error
     * opens part selection instead. The loading indicator is stopped first in every case.
     */
    public void parseCarInfoJson(String param, String vin) {
        try {
            stopLoading();
            JSONObject jsonObject = new JSONObject(param);
            String code = jsonObject.optString("code");
            if (!TextUtils.isEmpty(code) && code.equals("0000")) {
                CarInfo carInfo = new CarInfo();
                JSONArray jsonArray = jsonObject.optJSONArray("vehicleList");
                if (jsonArray != null && jsonArray.length() > 0) {
                    JSONObject object = jsonArray.optJSONObject(0);
                    JSONObject vehicle = object.optJSONObject("vehicle");
                    String bodyType = vehicle.optString("body");
                    // An empty body, or the literal text "null" that optString can return, is
                    // replaced by the default body type "三厢4门".
                    if (TextUtils.isEmpty(bodyType) || bodyType.equals("") || bodyType.equals("null")) {
                        bodyType = "三厢4门";
                    }
                    carInfo.d(vehicle.optString("gyroBrand"));
                    carInfo.j(bodyType);
                    carInfo.a(vin);
                    carInfo.b(vehicle.optString("optionCode"));
                    carInfo.f(vehicle.optString("carCountry"));
                    carInfo.c(vehicle.optString("maker"));
                    carInfo.e(vehicle.optString("vehicleChn"));
                    carInfo.g(vehicle.optString("carGrade"));
                    carInfo.h(vehicle.optString("minPrice"));
                    carInfo.i(vehicle.optString("maxPrice"));
                    carInfo.k(vehicle.optString("prefix"));

                    // Stored statically so openCircleActivity can read it; origin becomes "circle"
                    // for this screen, while the circle screen receives "circlenext".
                    DCarInfo.carInfo = carInfo;
                    origin = "circle";
                    openCircleActivity();
                } else {
                    openPartSelection();
                }
            } else {
                openPartSelection();
            }
        } catch (JSONException e) {
            openPartSelection();
        }
    }

    /**
     * Carries the same vehicle context as part selection, minus the contact data, plus the CarInfo
     * stored by parseCarInfoJson.
     */
    public void openCircleActivity() {
        Intent intent = new Intent(this, CircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("carInfo", carInfo);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("EnquiryType", enquiryType);
        intent.putExtra("tag", "submit");
        intent.putExtra("vin", vin);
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
        // KeyboardUtil.ed is static and would otherwise keep its value after this screen is gone.
        if (null != KeyboardUtil.ed) {
            KeyboardUtil.ed = null;
        }
        clean(question_ll);
        super.onDestroy();
    }

    @OnClick({R.id.ll_brandArrows, R.id.tv_vin, R.id.tv_photo_hint, R.id.ll_shopcar, R.id.ll_scan})
    public void onclick(View view) {
        // carType is set to "1" for passenger cars and "0" otherwise before it is passed to the
        // photo and VIN-search screens.
        if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
            carType = "1";
        } else {
            carType = "0";
        }
        switch (view.getId()) {
            case R.id.ll_scan:
                requestCameraPermission();
                break;
            case R.id.ll_shopcar:
                // Request code 2 equals REQUEST_REPAIR_FACTORY, which onActivityResult uses to
                // read the picked shop.
                Navigate.startDSelectShopCarActivity(getContext(), 2);
                break;
            case R.id.tv_photo_hint:
                // The current photo-id list goes to the photo screen under "licensePhotoIdsList";
                // the updated list comes back through onMessageEvent.
                Map<String, List<String>> map = new HashMap<>();
                map.put("licensePhotoIdsList", photoIds);
                Navigate.startNewMessagePhotoActivity(this, "1", map, carType,false);
                break;
            case R.id.ll_brandArrows:
                openCarStyleSelector();
                break;
            case R.id.tv_vin:
                // Code 2000 is the VIN-search branch in onActivityResult; the current vin is
                // passed in.
                Navigate.startSeachVinActivity(getContext(), 2000, 1, carType, vin);
                break;
            default:
                break;
        }
    }

    /**
     * The selector gets "0" for passenger cars and "1" otherwise, and the result comes back under
     * REQUEST_SELECT_CAR.
     */
    public void openCarStyleSelector() {
        String carType;
        if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
            carType = "0";
        } else {
            carType = "1";
        }
        Navigate.startSelectCayStyleActivityForResulr(getContext(), REQUEST_SELECT_CAR, carType, true);
    }

    /**
     * Receives the photo screen's result. Report number "0" with a section map replaces the
     * licence photo ids, and the count hint is refreshed either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportDataHolder param) {
        Map<String, List<String>> maps = param.getSections();
        if (param != null) {
            if ("0".equals(param.getReportNo()) && maps != null) {
                photoIds.clear();

                if (maps.get("licensePhotoIdsList") != null) {
                    photoIds.addAll(maps.get("licensePhotoIdsList"));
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

    /**
     * Deletes every stored photo of the type for this order, clears the ids of the new beans, then
     * saves them all. An empty list leaves no photos of that type.
     */
    private void replacePhotos(long lossAssessmentId, String type, List<CarPhotoBean> list) {
        CarPhotoManager.getInstance(getContext()).deleteByPhotoType(lossAssessmentId, type);
        if (list.size() > 0 && list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setId(null);
            }
        }
        CarPhotoManager.getInstance(getContext()).saveAll(list);
    }

    /**
     * Looks up the VIN and routes the result: one vehicle fills the form, several go to the
     * question panel if questions exist or otherwise to a pick dialog, and none or a failed
     * request prompt a manual choice.
     */
    private void queryVin(String vin) {
        addSubscription(vinQueryService.vinD19(new ApiCallback<VinBean>(this.baseActivity, true) {
            @Override
            protected void onNetSuccess(VinBean vinBean) {
                handleVinBean(vinBean);
            }

            protected void handleVinBean(VinBean vinBean) {
                // vehicles and questionList are kept so the question listener can keep narrowing
                // the same candidates.
                vehicles = vinBean.getVehicles();
                questionList = vinBean.getQuestionList();
                // Reads the field set by onActivityResult rather than the method parameter; an
                // empty field skips straight to the manual-choice prompt.
                if(!TextUtils.isEmpty(DCarInfo.this.vin)){
                    if(vehicles != null && vehicles.size() > 0){
                        if(vehicles.size() == 1){
                            if(vehicles.get(0)!=null){
                                applyVehicle(DCarInfo.this.vin, vehicles.get(0));
                            }else{
                                applyCarOrVin(null, DCarInfo.this.vin);
                            }
                        }else{
                            // Several candidates with questions open the panel on its first
                            // question; without questions the user picks from all candidates.
                            if(questionList != null && questionList.size() > 0){
                                question_ll.setVisibility(View.VISIBLE);
                                VinBean.Question question = getOneQuestion();
                                refreshQuestion(question, questiontv, questionAdapter);
                            }else{
                                showSelectVinDialog(DCarInfo.this,vehicles);
                            }
                        }
                    }else{
                        applyCarOrVin(null, DCarInfo.this.vin);
                    }
                }else{
                    applyCarOrVin(null, DCarInfo.this.vin);
                }
            }

            // After the base failure handling, the VIN is kept on screen and the user is asked to
            // choose the model by hand.
            @Override
            protected void onNetFailed(ApiException error) {
                super.onNetFailed(error);
                applyCarOrVin(null, DCarInfo.this.vin);
            }
        }, new VinRequestBean(vin)));
    }


    /**
     * The empty VIN argument is ignored because the bean is non-null; the VIN goes into the bean
     * itself.
     */
    public void applyVehicle(String vin, VinBean.VehicleBean vehicle) {
        CarBean carBean = toCarBean(vehicle, vin);
        applyCarOrVin(carBean, "");
    }

    /**
     * Maps a lookup vehicle to a CarBean. The vehicle's car type becomes the enquiry type, and the
     * same VIN fills both vin and vinNo.
     */
    private CarBean toCarBean(VinBean.VehicleBean vehicle, String vin) {
        String brandName = vehicle.getBrandName();
        String seriesName = vehicle.getFamilyName();
        String yearStyle = vehicle.getVehicleName();

        CarBean carBean = new CarBean();
        carBean.setBrandName(brandName);
        carBean.setSeriesName(seriesName);
        carBean.setYearStyle(yearStyle);
        carBean.setBrandCode(vehicle.getBrandCode());
        carBean.setSeriesNo(vehicle.getVehicIeld());

        carBean.setBrandNo(vehicle.getBrandNo());
        carBean.setSelectFlag(vehicle.getSelectFlag());
        carBean.setEnquiryType(vehicle.getCarType());
        carBean.setVin(vin);
        carBean.setVinNo(vin);

        return carBean;
    }

    /**
     * Sticky, so a vehicle posted before this screen subscribed is still delivered. Null clears
     * the model fields.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//最后一条消息
    public void onMessageEvent(VinBean.VehicleBean vehicle) {
        if (vehicle != null) {
            CarBean carBean = toCarBean(vehicle, vin);
            applyCarOrVin(carBean, vin);
            ll_brandArrows.setVisibility(View.VISIBLE);
        } else {
            clearCarFields();
        }
    }

    /**
     * A bean refills the form through applyEnquiryType. Without one, the VIN is stored and shown,
     * the model is cleared and the manual-choice dialog opens.
     */
    private void applyCarOrVin(CarBean carBean, String vin) {
        if (carBean != null) {
            applyEnquiryType(carBean);
        } else {
            this.vin = vin;
            clearCarFields();
            tv_vin.setText(TextUtils.isEmpty(vin) ? "" : vin);
            showManualSelectDialog();
        }
    }

    /**
     * Non-cancelable prompt: cancel leaves the form as it is, and confirm opens the car-style
     * selector.
     */
    public void showManualSelectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setCancelable(false);
        builder.setMessage("当前VIN没有解析到对应车型，是否手动选择车型?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("立即前往", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                openCarStyleSelector();
            }

        });
        builder.create().show();
    }

    /**
     * The scanner opens only after camera and storage permissions are granted; a refusal shows a
     * message pointing to the settings page.
     */
    private void requestCameraPermission() {
        String[] perms = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        requestPermission(perms, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                openScanner();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
            }
        });
    }

    /**
     * Type 1 is passed to the scanner, and the result returns under REQUEST_SCAN_VIN.
     */
    public void openScanner() {
        Intent intent = new Intent(DCarInfo.this, ScannerActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, REQUEST_SCAN_VIN);
    }

    /**
     * Requests this VIN's past orders from the last two months (request type "D20"). The first
     * entry fills only fields that are still empty, and it offers its plate and report number
     * through the history dialog.
     */
    private void loadHistoryVin(String vin) {
        BaseRequest REQUEST = new BaseRequest<>();
        REQUEST.setRequestType("D20");
        HistoryVinRequest baseInfo = new HistoryVinRequest();
        String endTime = TimeUtil.getDateToString();
        try {
            baseInfo.setStartTime(TimeUtil.stepMonth(-2));
        } catch (Exception e) {
        }
        baseInfo.setType("1");
        baseInfo.setEndTime(endTime);
        baseInfo.setSelfFlag("0");
        // Also overwrites the shared carType field, with "1" for passenger cars and "0" otherwise.
        if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
            carType = "1";
        } else {
            carType = "0";
        }
        baseInfo.setCarType(carType);
        baseInfo.setVin(vin);
        REQUEST.setRequestBaseInfo(baseInfo);
        RetrofitHelper.getNewBaseApis().getHistoryVin(REQUEST).enqueue(new CallBackListener<HistoryVintBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<HistoryVintBean> response) {
                if (response.body.baseInfo == null) return;
                ArrayList<HistoryVintBean.HistoryItem> list = (ArrayList<HistoryVintBean.HistoryItem>) response.body.baseInfo.getCarInfoList();
                if (list != null && list.size() > 0) {
                    if (list.get(0) == null) return;

                    // Values the user already has are kept; history fills only empty shop and
                    // contact fields.
                    if (TextUtils.isEmpty(factoryCode)) {
                        factoryCode = list.get(0).getRepairFactoryCode();
                    }
                    if (TextUtils.isEmpty(repairFactoryCode)) {
                        repairFactoryCode = list.get(0).getRepairId();
                    }
                    if (TextUtils.isEmpty(repairFactoryName)) {
                        repairFactoryName = list.get(0).getRepairName();
                    }
                    String carNo = list.get(0).getCarNo();
                    String registNo = list.get(0).getRegistNo();
                    if (TextUtils.isEmpty(contactPerson)) {
                        contactPerson = list.get(0).getContactPerSon();
                    }
                    if (TextUtils.isEmpty(contactPhone)) {
                        contactPhone = list.get(0).getContactPhone();
                    }
                    if (!TextUtils.isEmpty(contactPerson)) {
                        et_person.setText(contactPerson);
                    }
                    if (!TextUtils.isEmpty(contactPhone)) {
                        et_phone.setText(contactPhone);
                    }
                    if (!TextUtils.isEmpty(repairFactoryName)) {
                        tv_shopcar.setText(repairFactoryName);
                    }
                    // The dialog opens only when the entry has both a plate and a report number
                    // and is not already showing, so repeated lookups do not stack dialogs.
                    if (!TextUtils.isEmpty(carNo) && !TextUtils.isEmpty(registNo) && vinHistoryDialog != null && !vinHistoryDialog.isShowing()) {
                        vinHistoryDialog.setMessage(carNo, registNo);
                        vinHistoryDialog.show();
                    }
                }
            }
        });
    }
}
