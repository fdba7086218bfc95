/*
 * Runs the screen that starts a part inspection: the user enters a VIN, report number and plate,
 * then picks a vehicle model and a part, and submits. A valid VIN triggers a history query whose
 * result fills the report number, plate, vehicle and part list, or falls back to a VIN model
 * lookup and a question flow that narrows several candidate vehicles down to one. A scanned
 * traceability code fills the same fields and records the code for the scanned part. Vehicle and
 * part data collect in the reused inspectRequest, which submitInspection completes and sends to
 * the rule query before opening the submission screen.
 */
package com.syririx.lossassessment.model.inspection;

import android.Manifest;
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
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.HistoryVinRequest;
import com.syririx.lossassessment.model.bean.HistoryVintBean;
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.model.bean.VinRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.inspection.InspectPartBean;
import com.syririx.lossassessment.model.bean.inspection.InspectRuleBean;
import com.syririx.lossassessment.model.bean.inspection.TraceabilityInfoBean;
import com.syririx.lossassessment.model.bean.inspection.request.QueryInspectRuleRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryPartListRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryTraceabilityInfoRequest;
import com.syririx.lossassessment.model.bean.inspection.request.SubmitInspectionRequest;
import com.syririx.lossassessment.model.bean.recover.CaseListResponse;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.QuestionAdaper;
import com.syririx.lossassessment.util.ClearEditText;
import com.syririx.lossassessment.util.RecyclerViewDivider;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.SunyuVinHistoryDialog;
import com.syririx.scanner.ui.ScannerActivity;
import com.ziyeyouhu.library.VinValidator;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 验件工具页面
 */
public class InspectToolActivity extends BaseActivity implements QuestionAdaper.OnItemClickListener {
    /**
     * Request codes for the VIN scan, plate scan, car type picker and traceability scan;
     * onActivityResult branches on them, and the part picker uses the literal 108 instead of a
     * constant.
     */
    private final static int REQUEST_VIN_SCAN = 104;

    private final static int REQUEST_CAR_NO_SCAN = 106;

    private final static int REQUEST_CAR_TYPE = 107;

    private final static int REQUEST_TRACE_SCAN = 109;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_vehicle_name)
    TextView tvVehicleName;

    @BindView(R.id.tv_car_parts)
    TextView tvCarParts;

    @BindView(R.id.iv_scan_car_no)
    ImageView ivScanCarNo;
    @BindView(R.id.et_register_no)
    ClearEditText etRegisterNo;
    @BindView(R.id.questiontv)
    TextView tvQuestion;
    @BindView(R.id.cancelquestion)
    View cancelQuestion;

    @BindView(R.id.et_vin)
    ClearEditText etVin;

    @BindView(R.id.iv_scan_vin)
    ImageView ivScanVin;

    @BindView(R.id.questions)
    RecyclerView questions;

    @BindView(R.id.et_part_oe)
    ClearEditText etPartOe;

    @BindView(R.id.et_car_no)
    ClearEditText etCarNo;

    @BindView(R.id.ll_vehicle_name)
    LinearLayout llVehicleName;

    @BindView(R.id.ll_car_parts)
    LinearLayout llCarParts;

    @BindView(R.id.ll_part_oe)
    LinearLayout llPartOe;

    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    @BindView(R.id.sv_scroll_view)
    ScrollView svScrollView;

    @BindView(R.id.ll_question)
    LinearLayout llQuestion;

    @BindView(R.id.btn_next)
    TextView btnNext;

    /**
     * Custom input keyboard shared by the VIN, report number and plate fields; the focus handlers
     * and text watchers feed it the current text.
     */
    private KeyboardUtil keyboardHelper;

    /**
     * Adapter for the question list, built over the shared keys and values lists that onItemClick
     * reads by position.
     */
    private QuestionAdaper questionAdapter1;
    /**
     * Vehicle category: "1" is set by the passenger car button and "0" by the commercial vehicle
     * button; empty or null means no category is chosen yet, and submitInspection rejects that.
     */
    private String carType;
    /**
     * Cleared only while a traceability result writes the VIN, so vinWatcher does not start a
     * history query for text the code set itself.
     */
    private boolean vinQueryEnabled = true;
    /**
     * Candidate parts for the current case; when it is empty the part row opens the single choice
     * picker, otherwise the leads picker with this list.
     */
    private List<InspectPartBean> partList = new ArrayList<>();
    /**
     * Part chosen by the user or selected automatically; submitInspection accepts it only if its
     * name equals the text in tvCarParts.
     */
    private InspectPartBean selectedPart;
    /**
     * One request object is reused and filled step by step by fillVehicleInfo and
     * submitInspection, so any field that is not reset keeps its value from an earlier pass.
     */
    private QueryInspectRuleRequest inspectRequest = new SubmitInspectionRequest();
    /**
     * Maps a part name to the traceability code it was scanned from; submitInspection looks up the
     * selected part's name here to set the rfid field.
     */
    private Map<String, String> rfidByPartName = new HashMap<>();

    private WebServerLoader requestManager = new WebServerLoader();

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "发起验件");
        setupInputViews();
        questions.setLayoutManager(new LinearLayoutManager(this));
        questions.setItemAnimator(new DefaultItemAnimator());
        // Divider with the title view colour between the question answer rows.
        questions.addItemDecoration(new RecyclerViewDivider(
                this, 0, 1, ContextCompat.getColor(this, R.color.titleview_color)));
        // The adapter shows the shared keys and values lists, which the question flow refreshes
        // through refreshQuestion.
        questionAdapter1 = new QuestionAdaper(baseActivity, keys, values);

        questions.setAdapter(questionAdapter1);

        questionAdapter1.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The scan entry uses a custom action view, so the click listener is set on that view
        // directly rather than handled through the options item selection callback.
        getMenuInflater().inflate(R.menu.menu_scan_traceability, menu);
        menu.findItem(R.id.item_scan_trace_code).getActionView().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startTraceScan();
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    private void setupInputViews() {
        keyboardHelper = new KeyboardUtil(getContext(), llRootView, svScrollView);
        // Registers the three text fields the custom keyboard works with.
        keyboardHelper.setOtherEdittext(etVin, etRegisterNo, etCarNo);
        keyboardHelper.setKeyBoardStateChangeListener(new KeyboardUtil.KeyBoardStateChangeListener() {
            @Override
            public void KeyBoardStateChange(int keyboardId, EditText editText) {
            }
        });
        keyboardHelper.setInputOverListener(new KeyboardUtil.InputFinishListener() {
            @Override
            public void inputHasOver(int keyboardId, EditText editText) {
                // When the keyboard reports input finished and is no longer shown, focus is
                // cleared from all three fields, so the next tap fires the focus handlers again
                // and reopens the keyboard.
                if (keyboardHelper != null) {
                    if (!keyboardHelper.isShow) {
                        etCarNo.clearFocus();
                        etRegisterNo.clearFocus();
                        etVin.clearFocus();
                    }
                }

            }
        });

        keyboardHelper.setButtonListener(new KeyboardUtil.ButtonListener() {
            @Override
            public void buttonEvent(EditText editText) {
                // The keyboard's action button starts a history query only for the VIN field, and
                // only when the VIN passes VinValidator.
                if (editText.getId() == R.id.et_vin) {
                    String vin = editText.getText().toString();
                    if (TextUtils.isEmpty(vin) || !VinValidator.isValid(vin)) {
                        ToastUtil.show(getContext(), "请输入正确的VIN码");
                    } else {
                        queryHistoryByVin(vin);
                    }
                }
            }
        });


        // The last argument matches the layout id each focus handler passes to showKeyBoardLayout:
        // 2 for the VIN, 3 for the plate and 1 for the report number.
        etVin.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, 2));
        etVin.addTextChangedListener(vinWatcher);
        etCarNo.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 9, -1, 3));
        etCarNo.addTextChangedListener(carNoWatcher);
        etRegisterNo.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, 1));
        etRegisterNo.addTextChangedListener(registerNoWatcher);

        // Focus handlers show the custom keyboard when a field gains focus and hide it when the
        // field loses focus.
        setupVinFocus();
        setupCarNoFocus();
        setupRegisterNoFocus();
    }

    @OnClick({R.id.iv_scan_vin, R.id.iv_scan_car_no,
            R.id.ll_vehicle_name, R.id.ll_car_parts, R.id.btn_next})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_vin:
                scanWithPermission(REQUEST_VIN_SCAN);
                break;
            case R.id.iv_scan_car_no:
                scanWithPermission(REQUEST_CAR_NO_SCAN);
                break;
            case R.id.ll_vehicle_name:
                // The vehicle picker needs a valid VIN. If no category is known, the user picks
                // one in the dialog first; otherwise the picker opens with the category mapped to
                // its argument, e.g. carType "1" passes "0", which matches the passenger car
                // dialog button.
                String vin = etVin.getText().toString();
                if (TextUtils.isEmpty(vin) || !VinValidator.isValid(vin)) {
                    ToastUtil.show(getContext(), "请先录入VIN进行检索");
                    return;
                }
                if (TextUtils.isEmpty(carType)) {
                    showVehicleNotMatchedDialog();
                } else {
                    Navigate.startSelectCayStyleActivityForResulr(
                            this, REQUEST_CAR_TYPE, "1".equals(carType) ? "0" : "1", true);
                }
                break;
            case R.id.ll_car_parts:
                // A part cannot be chosen until a vehicle name is shown, and fillVehicleInfo shows
                // one only when a category is set.
                if (isVehicleNameEmpty()) {
                    ToastUtil.show(this, "请先录入VIN进行检索");
                    return;
                }
                Intent intent;
                if (partList == null || partList.isEmpty()) {
                    intent = new Intent(this, SingleChoiceAutoPartActivity.class);
                } else {
                    intent = new Intent(this, LeadsAutoPartActivity.class);
                    Bundle bundle = new Bundle();
                    // The current candidate list goes to the leads picker as a Serializable extra.
                    bundle.putSerializable("partList", (Serializable) partList);
                    intent.putExtras(bundle);
                }
                intent.putExtra("mCarType", carType);
                if (!TextUtils.isEmpty(etVin.getText().toString())) {
                    intent.putExtra("vin", etVin.getText().toString());
                }
                // The vehicle code is sent only when one has been set; fillVehicleInfo never
                // clears it, so it can come from an earlier vehicle.
                if (!TextUtils.isEmpty(inspectRequest.getVehkindCode())) {
                    intent.putExtra("vehicleId", inspectRequest.getVehkindCode());
                }
                // The chosen part returns through onActivityResult under request code 108.
                startActivityForResult(intent, 108);
                break;
            case R.id.btn_next:
                submitInspection();
                break;
        }
    }

    private void scanWithPermission(final int requestCode) {
        // Camera and storage permissions are requested before any scanner opens; a denial only
        // shows a toast asking the user to enable them in settings.
        requestPermission(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(),
                new BaseActivity.OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        startScanner(requestCode);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
                    }
                });
    }

    private void startScanner(int requestCode) {
        Intent intent = new Intent(this, ScannerActivity.class);
        // The scanner gets mode 3 for plates and mode 1 for everything else; onActivityResult
        // reads the same "type" extra back to choose which field to fill.
        if (REQUEST_CAR_NO_SCAN == requestCode) {
            intent.putExtra("type", 3);
        } else {
            intent.putExtra("type", 1);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (REQUEST_VIN_SCAN == requestCode || REQUEST_CAR_NO_SCAN == requestCode) {
            if (data == null) {
                return;
            }
            // A missing type defaults to 1, so the value is treated as a VIN; either way it
            // arrives in the "vin" extra. Setting the VIN text fires vinWatcher, which queries
            // history when the VIN is valid.
            int type = data.getIntExtra("type", 1);
            if (type == 1) {
                etVin.requestFocus();
                String vin = data.getStringExtra("vin");
                etVin.setText(vin);
            } else if (type == 3) {
                String vin = data.getStringExtra("vin");
                etCarNo.setText(vin);
            }
        } else if (REQUEST_CAR_TYPE == requestCode) {
            // The picked model is combined with the carType already in effect, which the category
            // dialog may have just set.
            fillFromCarBean((CarBean) data.getSerializableExtra("carBean"));
        } else if (108 == requestCode) {
            if (data != null) {
                String partName = data.getStringExtra("partName");
                String partOE = data.getStringExtra("partOE");
                String partId = data.getStringExtra("partId");
                // selectedPart is replaced even when partName is empty; the label then keeps its
                // old text, the names differ, and submitInspection asks the user to pick a part
                // again.
                selectedPart = new InspectPartBean(partId, partName, partOE);
                if (!TextUtils.isEmpty(partName)) {
                    tvCarParts.setText(partName);
                    etPartOe.setText(TextUtils.isEmpty(partOE) ? "" : partOE);
                }
            }
        } else if (REQUEST_TRACE_SCAN == requestCode) {
            if (data != null) {
                // An empty traceability code stops here with a toast and no query.
                String traceCode = data.getStringExtra("code");
                if (TextUtils.isEmpty(traceCode)) {
                    ToastUtil.show(this, "请扫描正确的溯源码");
                    return;
                }
                queryTraceability(traceCode);
            }
        }
    }

    private void queryHistoryByVin(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return;
        }

        // Focus is dropped and the custom keyboard hidden before the network call, so the keyboard
        // does not stay over the results or a selection dialog.
        etVin.clearFocus();
        resetKeyboard();
        BaseRequest request = new BaseRequest();
        request.setRequestType("D20");
        HistoryVinRequest hisRequest = new HistoryVinRequest();
        // Searches from TimeUtil.stepMonth(-6) to the current date string, with self flag "0" and
        // type "1", under request type "D20".
        hisRequest.setStartTime(TimeUtil.stepMonth(-6));
        hisRequest.setEndTime(TimeUtil.getDateToString());
        hisRequest.setSelfFlag("0");
        hisRequest.setVin(vin);
        request.setRequestBaseInfo(hisRequest);
        hisRequest.setType("1");
        RetrofitHelper.getNewBaseApis().getHistoryVin(request).enqueue(new CallBackListener<HistoryVintBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<HistoryVintBean> baseResponse) {
                // No base info or an empty car list falls back to fillFromHistory(null), which
                // starts a VIN model lookup.
                if (baseResponse.body.baseInfo == null) {
                    fillFromHistory((HistoryVintBean.HistoryItem) null);
                } else {
                    List<HistoryVintBean.HistoryItem> carInfoList = baseResponse.body.baseInfo.getCarInfoList();
                    if (carInfoList != null && !carInfoList.isEmpty()) {
                        // Exactly one history record fills the form directly; with several, the
                        // user chooses one from a dialog listing VIN, plate and report number.
                        if (carInfoList.size() == 1) {
                            HistoryVintBean.HistoryItem historyBean = carInfoList.get(0);
                            fillFromHistory(historyBean);
                        } else {
                            List<CaseListResponse.CaseItem> mlist = new ArrayList<>();
                            for (HistoryVintBean.HistoryItem item : carInfoList) {
                                CaseListResponse.CaseItem bean = new CaseListResponse.CaseItem();
                                bean.setVinNo(item.getVinNo());
                                bean.setLicenseNo(item.getCarNo());
                                bean.setRegistNo(item.getRegistNo());
                                mlist.add(bean);
                            }
                            SunyuVinHistoryDialog vinHistoryDialog = new SunyuVinHistoryDialog(InspectToolActivity.this,
                                    mlist, new SunyuVinHistoryDialog.DialogListener() {
                                @Override
                                public void onItem1Listener(int index, String type) {
                                    // The index is checked against the list size before use, so a
                                    // position outside the list does nothing.
                                    if (carInfoList.size() > index) {
                                        HistoryVintBean.HistoryItem historyBean = carInfoList.get(index);
                                        fillFromHistory(historyBean);
                                    }
                                }
                            });
                            vinHistoryDialog.show();
                        }
                    } else {
                        fillFromHistory((HistoryVintBean.HistoryItem) null);
                    }
                }
            }
        });
    }



    /**
     * Looks up candidate vehicles for the VIN. One vehicle fills the form; several with questions
     * open the question panel; several without questions open a selection dialog; none, or an
     * empty VIN, asks for a manual category choice.
     */
    private void queryVehiclesByVin(final String vin) {
        addSubscription(
                new WebServerLoader().vinD19(new ApiCallback(this.baseActivity, true) {
                    /**
                     * 网络请求成功
                     *
                     * @param data 结果数据
                     */
                    @Override
                    protected void onNetSuccess(Object data) {
                        handleVinResult((VinBean) data);
                    }

                    protected void handleVinResult(VinBean modelBean) {
                        // The vehicles and questionList fields are replaced by each lookup and are
                        // what the question flow in onItemClick works from.
                        vehicles = modelBean.getVehicles();
                        questionList = modelBean.getQuestionList();
                        if (!TextUtils.isEmpty(vin)) {
                            if (vehicles != null && vehicles.size() > 0) {
                                if (vehicles.size() == 1) {
                                    if (vehicles.get(0) != null) {

                                        fillFromVehicle(vehicles.get(0));
                                    }
                                } else {
                                    if (questionList != null && questionList.size() > 0) {
                                        llQuestion.setVisibility(View.VISIBLE);

                                        VinBean.Question question = getOneQuestion();
                                        if (null != question) {
                                            refreshQuestion(question, tvQuestion, questionAdapter1);
                                        }
                                    } else {
                                        showSelectVinDialog(baseActivity, vehicles);
                                    }
                                }
                            } else {
                                showVehicleNotMatchedDialog();
                            }
                        } else {
                            showVehicleNotMatchedDialog();
                        }

                    }
                }, new VinRequestBean(vin)));
    }

    /**
     * Loads the parts recorded for a history record. requestVehicles says whether the record
     * lacked vehicle data, in which case a VIN model lookup follows.
     */
    private void queryPartList(String infoId, boolean requestVehicles) {
        QueryPartListRequest request = new QueryPartListRequest();
        request.setOriginalInfoId(infoId);
        addSubscription(requestManager.queryPartListBySalesLeadId(
                new ApiCallback(baseActivity, true) {
                    @Override
                    protected void onNetSuccess(Object data) {
                        handlePartList((List) data);
                    }

                    // A list with exactly one part selects it automatically. A null list is stored
                    // as an empty list.
                    protected void handlePartList(List<InspectPartBean> list) {
                        partList = list != null ? list : new ArrayList<InspectPartBean>();
                        if (list != null && list.size() == 1) {
                            selectedPart = list.get(0);
                            if (!TextUtils.isEmpty(selectedPart.getPartsName())) {
                                tvCarParts.setText(selectedPart.getPartsName());
                            }
                            if (!TextUtils.isEmpty(selectedPart.getPartsOe())) {
                                etPartOe.setText(selectedPart.getPartsOe());
                            }
                        }

                        // When vehicle data came from history, only a null carType asks for a
                        // manual choice; an empty string does not reach this dialog.
                        if (requestVehicles) {
                            queryVehiclesByVin(etVin.getText().toString());
                        } else {
                            if (null == carType) {
                                showVehicleNotMatchedDialog();
                            }
                        }
                    }
                },
                request));
    }

    /**
     * Looks up a scanned traceability code. A null answer shows a toast saying the code is bound
     * to no part; otherwise the VIN, report number, plate, vehicle and part fields are filled from
     * it.
     */
    private void queryTraceability(final String traceCode) {
        QueryTraceabilityInfoRequest request = new QueryTraceabilityInfoRequest();
        request.setCode(traceCode);
        addSubscription(requestManager.queryTraceabilityInfo(
                new ApiCallback(baseActivity, true) {
                    @Override
                    protected void onNetSuccess(Object data) {
                        handleTraceability((TraceabilityInfoBean) data);
                    }

                    protected void handleTraceability(TraceabilityInfoBean bean) {
                        if (bean != null) {
                            String vin = bean.getVin();
                            if (!TextUtils.isEmpty(vin)) {
                                // The flag is cleared around setText so vinWatcher sees the new
                                // VIN but does not run a history query, which would reset the
                                // fields filled next.
                                vinQueryEnabled = false;
                                etVin.setText(bean.getVin());
                                vinQueryEnabled = true;
                            }
                            // Null report number or plate values become empty text, so old values
                            // never remain.
                            fillRegisterAndCarNo(bean.getReportNo(), bean.getCarNo());
                            fillFromTraceability(bean);

                            // Earlier parts and codes are cleared first, so afterwards the list
                            // and the code map hold at most this scanned part.
                            clearPartInfo();
                            String partName = bean.getName();
                            String partOe = bean.getOe();
                            if (!TextUtils.isEmpty(partName)) {
                                tvCarParts.setText(partName);
                                selectedPart = new InspectPartBean("", partName, partOe);
                                // Adding the part makes the list non-empty, so the part row then
                                // opens the leads picker with it.
                                partList.add(selectedPart);
                                if (traceCode != null) {
                                    // The code is stored under the part name so submitInspection
                                    // can attach it as the rfid.
                                    rfidByPartName.put(partName, traceCode);
                                }
                            }
                            // A model lookup runs only when the answer carried a valid VIN but no
                            // category; a category from the answer is kept as it is.
                            if (!TextUtils.isEmpty(vin) && VinValidator.isValid(vin)) {
                                if (TextUtils.isEmpty(carType)) {
                                    queryVehiclesByVin(vin);
                                }
                            }
                        } else {
                            ToastUtil.show(getContext(), "该溯源码未绑定配件");
                        }
                    }
                }, request));
    }

    /**
     * 提交检验请求
     */
    private void submitInspection() {
        // Checks run in order: VIN, report number, optional plate, vehicle, part. The first
        // failure shows a toast and stops, so no request is sent.
        String vin = etVin.getText().toString();
        if (TextUtils.isEmpty(vin) || !VinValidator.isValid(vin)) {
            ToastUtil.show(getContext(), "请输入正确的VIN码");
            return;
        }

        String registNo = etRegisterNo.getText().toString();
        if (TextUtils.isEmpty(registNo) || !VinValidator.isValidReportNo(registNo)) {
            ToastUtil.show(getContext(), "请输入正确的报案号，22位字符, 前4位字母大写");
            return;
        }
        String carNo = etCarNo.getText().toString();
        // An empty plate is allowed; a non-empty one must pass the plate check.
        if (!TextUtils.isEmpty(carNo) && !VinValidator.isValidPlate(carNo)) {
            ToastUtil.show(getContext(), "请输入正确的车牌号");
            return;
        }

        if (TextUtils.isEmpty(tvVehicleName.getText().toString()) || TextUtils.isEmpty(carType)) {
            ToastUtil.show(getContext(), "请选择车型");
            return;
        }

        String partName = tvCarParts.getText().toString();
        // The label text and selectedPart must agree, e.g. label "A" with selectedPart named "B"
        // is rejected.
        if (TextUtils.isEmpty(partName) || selectedPart == null ||
                !partName.equals(selectedPart.getPartsName())) {
            ToastUtil.show(getContext(), "请选择配件");
            return;
        }

        // The user id is read from shared preferences, with empty text when none is stored.
        inspectRequest.setDamageUserId(SpUtil.getString(AppApplication.getInstance(), "userId", ""));
        inspectRequest.setCarNo(carNo);
        inspectRequest.setRegistNo(registNo);
        inspectRequest.setPartsName(selectedPart.getPartsName());
        // The OE and id are cleared first and then set only when present, so values from an
        // earlier part are not sent again on the reused request.
        inspectRequest.setPartsOe(null);
        inspectRequest.setPartsId(null);
        if (!TextUtils.isEmpty(selectedPart.getPartsOe())) {
            inspectRequest.setPartsOe(selectedPart.getPartsOe());
        }
        if (!TextUtils.isEmpty(selectedPart.getPartsId())) {
            inspectRequest.setPartsId(selectedPart.getPartsId());
        }

        inspectRequest.setVinNo(etVin.getText().toString());
        inspectRequest.setCarType(carType);
        // rfid is cleared on each submit and set only when the selected part's name has a stored
        // traceability code.
        inspectRequest.setRfid(null);
        if (!TextUtils.isEmpty(selectedPart.getPartsName())) {
            String rfid = rfidByPartName.get(selectedPart.getPartsName());
            if (!TextUtils.isEmpty(rfid)) {
                inspectRequest.setRfid(rfid);
            }
        }

        addSubscription(requestManager.queryInspectRule(
                new ApiCallback(baseActivity, true) {
                    @Override
                    protected void onNetSuccess(Object data) {
                        handleInspectRule((InspectRuleBean) data);
                    }

                    protected void handleInspectRule(InspectRuleBean bean) {
                        if (bean != null) {
                            // An already inspected part shows the dialog that links to the earlier
                            // record, whatever the answer code.
                            if (bean.isAlreadyIn()) {
                                showPartInspectedDialog(bean.getAuditInfoId());
                            } else {
                                // Only code "0000" counts as supported; any other code, or a null
                                // answer, shows the unsupported part dialog.
                                if (!"0000".equals(bean.getCode())) {
                                    showUnsupportedPartDialog();
                                } else {
                                    Intent intent = new Intent(InspectToolActivity.this, SubmitInspectionMessageActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("rule", bean);
                                    // The rule and the filled request both go to the submission
                                    // screen, so that screen receives the request object this
                                    // activity keeps reusing.
                                    bundle.putSerializable("query_inspect_rule_request", inspectRequest);
                                    intent.putExtras(bundle);

                                    startActivity(intent);
                                }
                            }
                        } else {
                            showUnsupportedPartDialog();
                        }
                    }
                }, inspectRequest));
    }

    private void showUnsupportedPartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("该配件暂未开放验件，我们正在努力丰富配件品类，希望能为您提供优质的服务体验");
        builder.setPositiveButton("我知道了", null);
        builder.create().show();
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_inspect_tool;
    }

    /**
     * Sticky main-thread event: a vehicle posted through EventBus fills the form, including one
     * posted before this activity subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(VinBean.VehicleBean vehicle) {
        if (vehicle != null) {
            fillFromVehicle(vehicle);
        }
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Each answer is appended to nextquestiontag and to conditions joined by "#", e.g. answers
        // "A" then "B" give conditions "A#B", and the candidates are then narrowed by
        // fixVehiclesTemp.
        if (values != null && values.size() > 0) {
            nextquestiontag += values.get(pos);
            if (TextUtils.isEmpty(conditions)) {
                conditions = "" + values.get(pos);
            } else {
                conditions += "#" + values.get(pos);
            }
            if (!TextUtils.isEmpty(nextquestiontag) && !TextUtils.isEmpty(conditions)) {
                fixVehiclesTemp();
                VinBean.Question question = getNextQuestion();
                if (null != question) {
                    // While a next question exists, one remaining candidate fills the form and
                    // more than one shows that question.
                    if (null != vehiclesTemp && vehiclesTemp.size() == 1) {
                        fillFromVehicle(vehicles.get(0));
                    } else {
                        refreshQuestion(question, tvQuestion, questionAdapter1);
                    }
                } else {
                    // With no question left, one candidate fills the form, several open a
                    // selection dialog, and the question panel is cleared in either case.
                    if (null != vehiclesTemp && vehiclesTemp.size() > 0) {
                        if (vehiclesTemp.size() == 1) {
                            fillFromVehicle(vehicles.get(0));
                        } else {
                            showSelectVinDialog(baseActivity, vehiclesTemp);
                        }
                    }
                    clean(llQuestion);
                }
            } else {
                if (null != vehiclesTemp && vehiclesTemp.size() > 0) {
                    showSelectVinDialog(baseActivity, vehiclesTemp);
                }
                clean(llQuestion);
            }

        }
    }

    private void fillFromHistory(HistoryVintBean.HistoryItem historyBean) {
        // All case, vehicle and part fields are reset first so nothing from an earlier VIN remains
        // when the new data arrives.
        clearPartInfo();
        fillRegisterAndCarNo(null, null);
        fillVehicleFromHistory(null);
        if (null == historyBean) {
            queryVehiclesByVin(etVin.getText().toString());
        } else {
            fillRegisterAndCarNo(historyBean.getRegistNo(), historyBean.getCarNo());

            // A record with both series name and category fills the vehicle directly and loads its
            // parts without a model lookup; without an infoId the user picks a category by hand.
            if (!TextUtils.isEmpty(historyBean.getVehseriName()) &&
                    !TextUtils.isEmpty(historyBean.getCarType())) {
                fillVehicleFromHistory(historyBean);
                if (!TextUtils.isEmpty(historyBean.getInfoId())) {
                    queryPartList(historyBean.getInfoId(), false);
                } else {
                    showVehicleNotMatchedDialog();
                }
            } else {
                // A record without vehicle data still loads its parts when it has an infoId and
                // then runs the model lookup; otherwise only the lookup runs.
                if (!TextUtils.isEmpty(historyBean.getInfoId())) {
                    queryPartList(historyBean.getInfoId(), true);
                } else {
                    queryVehiclesByVin(etVin.getText().toString());
                }
            }
        }
    }

    private void showVehicleNotMatchedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("VIN码未匹配到车型，请手动选择");
        // Each button sets carType before opening the picker: passenger car sets "1" and passes
        // "0", commercial vehicle sets "0" and passes "1".
        builder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                carType = "1";
                Navigate.startSelectCayStyleActivityForResulr(
                        InspectToolActivity.this, REQUEST_CAR_TYPE, "0", true);
            }
        });
        builder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                carType = "0";
                Navigate.startSelectCayStyleActivityForResulr(
                        InspectToolActivity.this, REQUEST_CAR_TYPE, "1", true);
            }
        });
        builder.create().show();
    }
    private void showPartInspectedDialog(final String auditInfoId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("该配件您已发起验件");
        // The button to view the earlier inspection appears only when the answer gave an audit
        // record id.
        if (!TextUtils.isEmpty(auditInfoId)) {
            builder.setNegativeButton("前往查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(getContext(), InspectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("auditInfoId", auditInfoId);
                    intent.putExtras(bundle);

                    startActivity(intent);
                }
            });
        }
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();
    }
    private void fillRegisterAndCarNo(String registNo, String carNo) {
        etCarNo.setText(carNo == null ? "" : carNo);
        etRegisterNo.setText(registNo == null ? "" : registNo);
    }

    private void fillFromCarBean(CarBean carBean) {
        // A null bean turns every field into empty text, which clears the shown vehicle name while
        // carType stays as it was.
        String vehkindCode = carBean == null ? "" : carBean.getSeriesNo();
        String vehkindName = carBean == null ? "" : carBean.getYearStyle();
        String vehseriName = carBean == null ? "" : carBean.getSeriesName();
        String brandName = carBean == null ? "" : carBean.getBrandName();
        fillVehicleInfo(vehkindCode, vehkindName, vehseriName, brandName, carType);
    }

    private void fillVehicleFromHistory(HistoryVintBean.HistoryItem historyBean) {
        String vehkindCode = historyBean == null ? "" : historyBean.getVehkindId();
        String vehkindName = historyBean == null ? "" : historyBean.getVehkindName();
        String vehseriName = historyBean == null ? "" : historyBean.getVehseriName();
        String brandName = historyBean == null ? "" : historyBean.getBrandName();
        // This local carType shadows the field; fillVehicleInfo copies it into the field, and with
        // a null record it becomes empty text.
        String carType = historyBean == null ? "" : historyBean.getCarType();
        fillVehicleInfo(vehkindCode, vehkindName, vehseriName, brandName, carType);
    }

    public void fillFromVehicle(VinBean.VehicleBean vehiclesBean) {
        // A null vehicle passes nulls, which blanks the shown name and the category.
        String vehkindCode = vehiclesBean == null ? null : vehiclesBean.getVehicIeld();
        String vehkindName = vehiclesBean == null ? null : vehiclesBean.getVehicleName();
        String vehseriName = vehiclesBean == null ? null : vehiclesBean.getFamilyName();
        String brandName = vehiclesBean == null ? null : vehiclesBean.getBrandName();
        String carType = vehiclesBean == null ? null : vehiclesBean.getCarType();
        fillVehicleInfo(vehkindCode, vehkindName, vehseriName, brandName, carType);
    }

    public void fillFromTraceability(TraceabilityInfoBean bean) {
        // The answer names the brand but holds no vehicle code, so no code is given here.
        String vehkindCode = null;
        String vehkindName = bean == null ? null : bean.getVehicleModel();
        String vehseriName = bean == null ? null : bean.getVehicleSeries();
        String brandName = bean == null ? null : bean.getVehicleBrand();
        String carType = bean == null ? null : bean.getCarType();
        fillVehicleInfo(vehkindCode, vehkindName, vehseriName, brandName, carType);
    }

    /**
     * Stores names and the category in inspectRequest and in carType. The code is stored only when
     * non-empty, so earlier codes survive. The shown name falls back from model to series to brand
     * and is blanked when there is no category, e.g. model "", series "S", category "1" shows "S",
     * while category "" shows nothing.
     */
    private void fillVehicleInfo(
            String vehkindCode, String vehkindName, String vehseriName, String brandName, String carType) {
        inspectRequest.setVehkindName(vehkindName);
        inspectRequest.setVehseriName(vehseriName);
        inspectRequest.setBrandName(brandName);
        if (!TextUtils.isEmpty(vehkindCode)) {
            inspectRequest.setVehkindCode(vehkindCode);
        }
        this.carType = carType;
        if (TextUtils.isEmpty(vehkindName)) {
            vehkindName = !TextUtils.isEmpty(vehseriName) ? vehseriName : !TextUtils.isEmpty(brandName) ? brandName : null;
        }
        if (TextUtils.isEmpty(vehkindName) || TextUtils.isEmpty(carType)) {
            vehkindName = null;
        }
        tvVehicleName.setText(vehkindName);
    }

    private Boolean isVehicleNameEmpty() {
        return TextUtils.isEmpty(tvVehicleName.getText().toString());
    }

    /**
     * Resets the part list, selection, both part fields and the code map together so they stay
     * consistent with each other.
     */
    private void clearPartInfo() {
        partList.clear();
        selectedPart = null;
        tvCarParts.setText("");
        etPartOe.setText("");
        rfidByPartName.clear();
    }

    TextWatcher vinWatcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            String vin = etVin.getText().toString().trim();
            // The watcher acts only while the keyboard's static view exists; it mirrors the
            // trimmed text into the keyboard and starts a history query for each change that
            // leaves a valid VIN.
            if (null != KeyboardUtil.keyboardView) {
                keyboardHelper.updateText(vin);
                if (!TextUtils.isEmpty(vin) && VinValidator.isValid(vin)) {
                    if (vinQueryEnabled) {
                        queryHistoryByVin(vin);
                    }
                }
            }
        }
    };

    TextWatcher registerNoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Mirrors the trimmed report number into the custom keyboard while its view exists.
            if (null != KeyboardUtil.keyboardView) {
                keyboardHelper.updateReportText(etRegisterNo.getText().toString().trim());
            }
        }
    };

    TextWatcher carNoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String s1 = etCarNo.getText().toString().trim();
            // A plate starting with "货" is allowed 11 characters and uses the cargo plate display;
            // any other text, including empty, is limited to 8 characters with the normal plate
            // display.
            if (!TextUtils.isEmpty(s1) && s1.length() > 0) {
                String s2 = s1.substring(0, 1);
                if (s2.equals("货")) {
                    etCarNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    if (null != KeyboardUtil.keyboardView) {
                        keyboardHelper.updateCargoPlateText(s1);
                    }
                } else {
                    etCarNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    if (null != KeyboardUtil.keyboardView) {
                        keyboardHelper.updatePlateText(s1);
                    }
                }
            } else {
                etCarNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                if (null != KeyboardUtil.keyboardView) {
                    keyboardHelper.updatePlateText(s1);
                }
            }
        }
    };

    private void setupRegisterNoFocus() {
        etRegisterNo.setEventFocusChange(new ClearEditText.onGetFocusChange() {
            @Override
            public void hasFocus(boolean b) {
                if (b) {
                    // Shows the keyboard in report number mode only when it is hidden, then loads
                    // the current text into it; losing focus hides all keyboards.
                    if (!keyboardHelper.isShow) {
                        keyboardHelper.showKeyBoardLayout(etRegisterNo, 1);
                    }
                    keyboardHelper.updateReportText(etRegisterNo.getText().toString().trim());
                } else {
                    if (keyboardHelper.isShow) {
                        keyboardHelper.hideAllKeyBoard();
                    }
                }
            }
        });
    }

    private void setupCarNoFocus() {
        etCarNo.setEventFocusChange(new ClearEditText.onGetFocusChange() {
            @Override
            public void hasFocus(boolean b) {
                if (b) {
                    // Same pattern as the report number field, using plate mode 3.
                    if (!keyboardHelper.isShow) {
                        keyboardHelper.showKeyBoardLayout(etCarNo, 3);
                    }
                    keyboardHelper.updatePlateText(etCarNo.getText().toString().trim());
                } else {
                    if (keyboardHelper.isShow) {
                        keyboardHelper.hideAllKeyBoard();
                    }
                }
            }
        });
    }

    private void setupVinFocus() {
        etVin.setEventFocusChange(new ClearEditText.onGetFocusChange() {
            @Override
            public void hasFocus(boolean b) {
                if (b) {
                    // Same pattern again, using VIN mode 2.
                    if (!keyboardHelper.isShow) {
                        keyboardHelper.showKeyBoardLayout(etVin, 2);
                    }
                    keyboardHelper.updateText(etVin.getText().toString().trim());
                } else {
                    if (keyboardHelper.isShow) {
                        keyboardHelper.hideAllKeyBoard();
                    }
                }
            }
        });
    }

    private void resetKeyboard() {
        // Hides the system keyboard, the custom layout and every custom keyboard, and does nothing
        // when the custom keyboard is not shown.
        if (keyboardHelper != null && keyboardHelper.isShow) {
            keyboardHelper.hideSystemKeyBoard();
            keyboardHelper.hideKeyboardLayout();
            keyboardHelper.hideAllKeyBoard();
        }
    }

    private void startTraceScan() {
        requestPermission(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(),
                new BaseActivity.OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        // After permissions are granted the traceability scanner opens, and its
                        // "code" extra is handled under REQUEST_TRACE_SCAN.
                        Intent intent = new Intent(InspectToolActivity.this, TraceabilityQRCodeScanActivity.class);
                        startActivityForResult(intent, REQUEST_TRACE_SCAN);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
                    }
                });
    }

}
