/*
 * Lets the user type or scan a 17-character VIN, queries it on the server, and routes the matched
 * vehicle according to the integer origin extra in the launch intent. A single match opens the
 * car-information screen or returns the car as this activity's result. Several matches are
 * narrowed by server-provided questions, whose answers are joined with '#', or by a picker dialog.
 * No match shows a passenger/commercial choice that leads to manual car-style selection. A history
 * list from about the last two months is loaded on start and its entries route the same way. Input
 * goes through a custom keyboard kept in sync by text watchers, and the fields vin, carType and
 * origin are shared by dialogs and callbacks, so vin must hold the intended VIN before the
 * no-match dialog is shown.
 */
package com.syririx.lossassessment.ui.activity;

import android.Manifest;
import android.app.Activity;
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.HistoryVinRequest;
import com.syririx.lossassessment.model.bean.HistoryVintBean;
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.model.bean.VinRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.carinfo.NewCarInformationActivity;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.HistoryVinAdapter;
import com.syririx.lossassessment.ui.adapter.QuestionAdaper;
import com.syririx.lossassessment.ui.select_car_style.activity.SelectCayStyleActivity;
import com.syririx.lossassessment.util.RecyclerViewDivider;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.scanner.ui.ScannerActivity;
import com.ziyeyouhu.library.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.ziyeyouhu.library.VinValidator;
import com.ziyeyouhu.library.KeyboardTouchListener;

/**
 * Origin 1 returns the car via setResult, 2 or 3 start NewCarInformationActivity, and 4 calls
 * Navigate.setResultPartListActivity; any other value takes none of these exits when a vehicle is
 * found.
 */
public class SeachVinActivity extends BaseActivity {

    public static final int SELECT_CAR_REQUEST = 10002;

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.et_seacher)
    EditText et_seacher;
    @BindView(R.id.iv_delect_search)
    ImageView iv_delect_search;
    @BindView(R.id.question_ll)
    LinearLayout question_ll;
    @BindView(R.id.cancelquestion)
    View cancelquestion;
    @BindView(R.id.questions)
    RecyclerView questions;
    @BindView(R.id.questiontv)
    TextView questiontv;
    QuestionAdaper questionAdapter;
    private String logTag = "SeachVinActivity";
    /**
     * Forwarded as the szPlateNo extra when returnCarResult hands a car back to the caller.
     */
    String pendingCode;
    private HistoryVinAdapter historyAdapter;
    /**
     * Backing list passed to historyAdapter; it is refilled in place on load, and history clicks
     * read entries from it by adapter position.
     */
    private ArrayList<HistoryVintBean.HistoryItem> historyList = new ArrayList<>();
    @BindView(R.id.tv_historyHint)
    TextView tv_historyHint;
    @BindView(R.id.recyclerview)
    RecyclerView mRecycleView;

    /**
     * Handles one answer to the current narrowing question: the clicked value is appended to
     * nextquestiontag and to conditions, so picking "A" then "B" leaves conditions as "A#B".
     */
    QuestionAdaper.OnItemClickListener questionListener = new QuestionAdaper.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The VIN is read from the field at click time, so it is whatever text is currently
            // shown there.
            String vinno = et_seacher.getText().toString().trim();
            // Guards the get(position) calls below against an empty answer list.
            if (values == null || values.size() <= 0) {
                return;
            }
            nextquestiontag += values.get(position);
            if (TextUtils.isEmpty(conditions)) {
                conditions = "" + values.get(position);
            } else {
                conditions += ("#" + values.get(position));
            }
            // After the appends this can only be true if the picked value was itself empty;
            // narrowing then stops and any remaining candidates go to the picker.
            if (TextUtils.isEmpty(nextquestiontag) || TextUtils.isEmpty(conditions)) {
                if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                    showSelectVinDialog(SeachVinActivity.this, vehiclesTemp);
                }
                clean(question_ll);
                return;
            }
            // Candidates are filtered with the updated conditions before the next question is
            // fetched, so the size checks below see the narrowed list.
            fixVehiclesTemp();
            VinBean.Question nextquestion = getNextQuestion();
            if (nextquestion != null) {
                // Even when another question exists, a single remaining candidate is opened
                // directly instead of being asked about.
                if (vehiclesTemp != null && vehiclesTemp.size() == 1) {
                    openCarInfo(vinno, vehiclesTemp.get(0), "1");
                } else {
                    refreshQuestion(nextquestion, questiontv, questionAdapter);
                }
            } else {
                // With no questions left, one candidate opens with flag "1", several go to the
                // picker, and none only closes the panel.
                if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                    if (vehiclesTemp.size() == 1) {
                        openCarInfo(vinno, vehiclesTemp.get(0), "1");
                    } else {
                        showSelectVinDialog(SeachVinActivity.this, vehiclesTemp);
                    }
                }
                clean(question_ll);
            }
        }
    };
    /**
     * Launch origin read from the "origin" extra, 0 when absent.
     */
    private int origin;
    /**
     * Set from the intent, overwritten by checkVinAndQuery and showVinDialog, and read later by
     * the no-match dialog buttons and the openCarInformation callers.
     */
    private String vin;
    /**
     * Set by the no-match dialog buttons just before startSelectCarStyle reads it; the empty
     * default maps to carType "1" there.
     */
    private String carType = "";
    /**
     * Separates scanner results from car-style results (request 3000) in onActivityResult.
     */
    private static final int SCAN_REQUEST_CODE = 104;

    private KeyboardUtil searchKeyboard;
    /**
     * Single reusable no-match dialog built once in initEventAndData; checkVinAndQuery also reads
     * its showing state to block new queries.
     */
    AlertDialog dialog;
    AlertDialog.Builder dialogBuilder;

    @Override
    protected int getLayout() {
        return R.layout.activity_seach_vin;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "VIN搜索");
        // Alpha 0x40 is 64 out of 255, so the background is about a quarter opaque.
        cancelquestion.getBackground().setAlpha(0x40);
        // searchKeyboard must exist before the next line and the focus listener use it.
        initKeyboard();
        origin = getIntent().getIntExtra("origin", 0);
        vin = getIntent().getStringExtra("vin");

        // Pushes the field's current text into the keyboard buffer; setVinText has not run yet, so
        // this reflects only what the layout held.
        searchKeyboard.updateText(et_seacher.getText().toString().trim());

        // Focus drives the custom keyboard: gaining focus opens it if it is closed and resyncs its
        // text, and losing focus hides it together with the clear icon.
        et_seacher.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!searchKeyboard.isShow) {
                        searchKeyboard.showKeyBoardLayout(et_seacher, 2);
                    }
                    searchKeyboard.updateText(et_seacher.getText().toString().trim());
                    if (!TextUtils.isEmpty(et_seacher.getText())) {
                        iv_delect_search.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (searchKeyboard.isShow) searchKeyboard.hideAllKeyBoard();
                    iv_delect_search.setVisibility(View.GONE);
                }
            }
        });
        // Shows the clear icon only while the field has text; searchWatcher is a second watcher on
        // the same field.
        et_seacher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    iv_delect_search.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_search.setVisibility(View.GONE);
                }
            }
        });
        // Setting the text fires both watchers, so the clear icon and the keyboard buffer follow
        // the intent's VIN; no query is started here.
        setVinText(vin);
        setupHistoryList();
        loadHistoryVin();

        // Negative button is passenger car and positive is commercial vehicle; each sets carType
        // and opens car-style selection with the vin field as it is at click time.
        dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("VIN码未匹配到车型，请手动选择");
        dialogBuilder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                carType = "passengerCar";
                startSelectCarStyle(vin);
            }
        });
        dialogBuilder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                carType = "shopCar";
                startSelectCarStyle(vin);
            }
        });
        dialog = dialogBuilder.create();
        questions.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        questions.setItemAnimator(new DefaultItemAnimator());
        questions.addItemDecoration(new RecyclerViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, 1,
                ContextCompat.getColor(getContext(), R.color.titleview_color)
        ));
        // The adapter is built on keys and values, the same values list that questionListener
        // indexes by clicked position.
        questionAdapter = new QuestionAdaper(getContext(), keys, values);
        questions.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(questionListener);
    }

    /**
     * The keyboard's action button runs the same validation and query as a scan result.
     */
    class SearchTriggerListener implements KeyboardUtil.ButtonListener {
        @Override
        public void buttonEvent(EditText txt) {
            checkVinAndQuery();
        }
    }

    /**
     * Keyboard state changes and input-finished events are ignored; only SearchTriggerListener
     * starts a query.
     */
    class KeyActionNoop implements KeyboardUtil.KeyBoardStateChangeListener {
        @Override
        public void KeyBoardStateChange(int primaryCode, EditText txt) {
        }
    }

    class KeyListenerNoop implements KeyboardUtil.InputFinishListener {
        @Override
        public void inputHasOver(int primaryCode, EditText txt) {
        }
    }

    /**
     * A history tap maps the stored item into a CarBean and routes it by origin without a new VIN
     * query.
     */
    private void setupHistoryList() {

        // 创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        historyAdapter = new HistoryVinAdapter(this, historyList, new HistoryVinAdapter.OnVinClickListener() {
            @Override
            public void onVinClick(int positon) {

                HistoryVintBean.HistoryItem carInfoBean = historyList.get(positon);
                if (carInfoBean == null) {
                    return;
                }
                CarBean carBean = new CarBean();
                carBean.setBrandName(carInfoBean.getBrandName());
                carBean.setSeriesName(carInfoBean.getVehseriName());
                carBean.setBrandCode(carInfoBean.getBrandCode());
                // Both brandCode and brandNo are filled from getBrandCode().
                carBean.setBrandNo(carInfoBean.getBrandCode());
                carBean.setSeriesNo(carInfoBean.getVehseriCode());
                carBean.setEnquiryType(carInfoBean.getCarType());
                carBean.setYearStyle(carInfoBean.getVehkindName());
                carBean.setVin(carInfoBean.getVinNo());
                if (origin == 1) {
                    // Origin 1 returns the car with an empty VIN argument and empty modelType; 2
                    // and 3 open the info screen with the vin field, while the item's own VIN
                    // travels inside carBean; 4 opens the part list with empty group fields and
                    // flag.
                    dispatchCarBean(carBean, "", pendingCode, "");
                } else if (origin == 2 || origin == 3) {
                    openCarInformation(getContext(), carBean, vin, "");
                } else if (origin == 4) {
                    Navigate.setResultPartListActivity(getContext(), carBean.getBrandCode(), carBean.getSeriesNo(), "", "", "");
                }
            }
        });
        // 设置适配器
        mRecycleView.setAdapter(historyAdapter);
    }

    /**
     * Requests history for the span from two months back to TimeUtil.getDateToString(), using
     * request type D18 and data source "2".
     */
    private void loadHistoryVin() {

        BaseRequest<HistoryVinRequest> baseRequest = new BaseRequest<>();
        baseRequest.setRequestType("D18");
        HistoryVinRequest vinRequest = new HistoryVinRequest();
        String endDate = TimeUtil.getDateToString();
        // If stepMonth throws, the start time stays unset and the request is still sent.
        try {
            vinRequest.setStartTime(TimeUtil.stepMonth(-2));//往前推两个月
        } catch (Exception ignore) {
        }
        vinRequest.setEndTime(endDate);
        vinRequest.setDataSource("2");
        baseRequest.setRequestBaseInfo(vinRequest);


        RetrofitHelper.getNewBaseApis().getHistoryVin(baseRequest)
                .enqueue(new CallBackListener<HistoryVintBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<HistoryVintBean> baseResponse) {

                        // A response without baseInfo leaves both the list and the hint untouched.
                        if (baseResponse.body.baseInfo == null) return;
                        ArrayList<HistoryVintBean.HistoryItem> carInfoList = (ArrayList<HistoryVintBean.HistoryItem>) baseResponse.body.baseInfo.getCarInfoList();
                        // An empty or missing list keeps the earlier entries rather than clearing
                        // them.
                        if (carInfoList != null && carInfoList.size() > 0) {
                            historyList.clear();
                            historyList.addAll(carInfoList);
                            historyAdapter.notifyDataSetChanged();
                        }
                        // The hint label is shown only when at least one entry is present.
                        if (historyList == null || historyList.size() == 0) {
                            tv_historyHint.setVisibility(View.GONE);
                        } else {
                            tv_historyHint.setVisibility(View.VISIBLE);
                        }

                    }


                });
    }

    /**
     * Routes one matched vehicle by origin; flag becomes the modelType extra or, for origin 4, the
     * last argument of setResultPartListActivity. For origin 4 the brand number and series id come
     * from vehicles.get(0) of the last query, and the group id and name from vehicle.
     */
    public void openCarInfo(String vinno, VinBean.VehicleBean vehicle, String flag) {
        CarBean carBean = toCarBean(vehicle, vinno);
        if (origin == 1) {
            dispatchCarBean(carBean, "", pendingCode, flag);
        } else if (origin == 2 || origin == 3) {
            openCarInformation(getContext(), carBean, vin, flag);
        } else if (origin == 4) {
            Navigate.setResultPartListActivity(getContext(), vehicles.get(0).getBrandNo(),
                    vehicles.get(0).getVehicIeld(), vehicle.getGroupId(), vehicle.getGroupName(), flag);
        }
    }

    /**
     * Family name becomes series name, vehicle name becomes year style, getVehicIeld becomes
     * series number and carType becomes enquiry type. An empty enquiry type later triggers the
     * type-choice dialog.
     */
    private CarBean toCarBean(VinBean.VehicleBean vehicl, String vin) {
        String brandName = vehicl.getBrandName();
        String familyName = vehicl.getFamilyName();
        String yearStyle = vehicl.getVehicleName();
        CarBean carBean = new CarBean();
        carBean.setBrandName(brandName);
        carBean.setSeriesName(familyName);
        carBean.setYearStyle(yearStyle);
        carBean.setBrandCode(vehicl.getBrandCode());
        carBean.setSeriesNo(vehicl.getVehicIeld());
        carBean.setBrandNo(vehicl.getBrandNo());
        carBean.setSelectFlag(vehicl.getSelectFlag());
        carBean.setEnquiryType(vehicl.getCarType());
        carBean.setVin(vin);
        return carBean;
    }

    /**
     * Runs before initEventAndData attaches the focus listener, so the requestFocus at the end
     * does not go through that listener.
     */
    private void initKeyboard() {
        searchKeyboard = new KeyboardUtil(getContext(), rootView, null);
        searchKeyboard.setOtherEdittext(new EditText[]{et_seacher});
        searchKeyboard.setKeyBoardStateChangeListener(new KeyActionNoop());
        searchKeyboard.setInputOverListener(new KeyListenerNoop());
        et_seacher.setOnTouchListener(new KeyboardTouchListener(searchKeyboard, 0x6, 0xffffffff, 2));
        // searchWatcher keeps the keyboard buffer equal to the trimmed field text after every
        // edit, including setText calls.
        et_seacher.addTextChangedListener(searchWatcher);
        searchKeyboard.setButtonListener(new SearchTriggerListener());
        et_seacher.requestFocus();
    }

    /**
     * Clearing the field also hides the clear icon through the first text watcher; scanning asks
     * for permissions first.
     */
    @OnClick({R.id.iv_delect_search, R.id.ll_scan})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_delect_search://清除
                et_seacher.setText("");
                break;
            case R.id.ll_scan:
                openScanner();
                break;
        }

    }

    /**
     * Only afterTextChanged acts, and it skips the update while the static
     * KeyboardUtil.keyboardView is null.
     */
    TextWatcher searchWatcher = new TextWatcher() {
        private CharSequence lastText;

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            String s1 = et_seacher.getText().toString().trim();
            if (KeyboardUtil.keyboardView != null) {
                searchKeyboard.updateText(s1);
            }
        }
    };

    /**
     * Receives a vehicle posted on EventBus, on the main thread; being sticky, the last such event
     * posted before registration is also delivered once the activity registers. Results from this
     * path carry modelType "4".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(VinBean.VehicleBean vehicl) {
        // The VIN comes from the field, not from the event.
        String vinno = et_seacher.getText().toString().trim();
        if (vehicl != null) {
            CarBean carBean = toCarBean(vehicl, vinno);
            if (origin == 1) {
                dispatchCarBean(carBean, "", pendingCode, "4");
            } else if (origin == 2 || origin == 3) {
                // With no enquiry type, origins 2 and 3 first ask passenger (sets "1") or
                // commercial (sets "0"), the same choice as showCarTypeDialog, before the info
                // screen opens.
                if (TextUtils.isEmpty(carBean.getEnquiryType())) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
                    dialogBuilder.setTitle("提示");
                    dialogBuilder.setMessage("VIN码未匹配到车型，请手动选择");
                    dialogBuilder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            carBean.setEnquiryType("1");
                            openCarInformation(getContext(), carBean, vin, "");
                        }
                    });
                    dialogBuilder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            carBean.setEnquiryType("0");
                            openCarInformation(getContext(), carBean, vin, "");
                        }
                    });
                    dialogBuilder.create().show();

                } else {
                    openCarInformation(getContext(), carBean, vin, "");
                }
            } else if (origin == 4) {
                Navigate.setResultPartListActivity(getContext(), vehicl.getBrandNo(), vehicl.getVehicIeld(), vehicl.getGroupId(), vehicl.getGroupName(), "1");
            }
        } else {
            if (origin == 1) {
                dispatchCarBean(null, vinno, pendingCode, "4");
            } else if (origin == 2 || origin == 3) {
                dispatchCarBean(null, vinno, pendingCode, "4");
            } else {
                ToastUtil.show(getContext(), getResources().getString(R.string.onfind));
            }
        }
    }

    /**
     * isForResult is true for origin 1, false for 2 and 3, and absent otherwise. carType
     * "passengerCar" or "1" maps to extra "0" and anything else, the empty default included, maps
     * to "1". Request 3000 comes back through onActivityResult's pass-through branch.
     */
    public void startSelectCarStyle(String vin) {
        Intent intent = new Intent(getContext(), SelectCayStyleActivity.class);
        if (origin == 1)
            intent.putExtra("isForResult", true);
        else if (origin == 2 || origin == 3)
            intent.putExtra("isForResult", false);
        if (carType.equals("passengerCar") || carType.equals("1")) {
            intent.putExtra("carType", "0");
        } else {
            intent.putExtra("carType", "1");
        }
        intent.putExtra("isReplace", false);
        intent.putExtra("vin", vin);
        intent.putExtra("intoorigin", origin);
        startActivityForResult(intent, 3000);
    }

    /**
     * A successful scan with type 1 fills the field and runs the full validation and query; other
     * types are ignored. Any other successful result carrying data, such as from car-style
     * selection, is forwarded as this activity's result and the activity finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            int type = data.getIntExtra("type", 1);
            if (type == 1) {
                String vin = data.getStringExtra("vin");
                setVinText(vin);
                checkVinAndQuery();
            }

        } else if (resultCode == Activity.RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }

    }


    /**
     * A null or empty VIN leaves the field empty; otherwise the cursor goes after the last
     * character.
     */
    public void setVinText(String vin) {
        et_seacher.setText(vin);
        if (!TextUtils.isEmpty(vin)) {
            et_seacher.setSelection(et_seacher.getText().length());
        }
    }

    /**
     * Trimmed text overwrites the vin field before validation, so even rejected input replaces it.
     * Checks run in order: empty, a length of exactly 17, then VinValidator; a 16-character entry
     * stops at the length check with the vinerror message.
     */
    public void checkVinAndQuery() {
        vin = et_seacher.getText().toString().trim();
        if (TextUtils.isEmpty(vin)) {
            ToastUtil.showShort(getContext(), "请输入VIN码");
            return;
        } else {
            if (17 != vin.length()) {
                Toast.makeText(getContext(), getResources().getString(R.string.vinerror), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!VinValidator.isValid(vin)) {
                Toast.makeText(getContext(), getResources().getString(R.string.vinerror), Toast.LENGTH_SHORT).show();
                return;
            }

            clean(question_ll);
            // A valid VIN is queried only while neither the no-match dialog nor the vehicle picker
            // is showing, so a second trigger during a pending choice is dropped.
            if (dialog != null && !dialog.isShowing() && !isShowSelectVinDialog()) {
                queryVin(vin);
            }
        }
    }

    // 打开扫描页面
    public void startScanner(int request) {
        // Type 1 is requested here and checked again in onActivityResult before the result is
        // treated as a VIN.
        Intent intent = new Intent(this, ScannerActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, request);
    }

    /**
     * Camera and external-storage write permissions are both requested; the scanner starts only
     * when they are granted, and a denial shows a toast asking the user to enable them in
     * settings.
     */
    public void openScanner() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestPermission(permissions, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                startScanner(SCAN_REQUEST_CODE);
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
            }
        });
    }

    /**
     * The negative button means passenger car and sets enquiry type "1"; the positive one means
     * commercial and sets "0". Either then calls openCarInformation again, which now passes its
     * empty check, reading the vin field at click time.
     */
    public void showCarTypeDialog(CarBean carBean) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("VIN码未匹配到车型，请手动选择");
        dialogBuilder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                carBean.setEnquiryType("1");
                openCarInformation(getContext(), carBean, vin, "");
            }
        });
        dialogBuilder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                carBean.setEnquiryType("0");
                openCarInformation(getContext(), carBean, vin, "");
            }
        });
        dialogBuilder.create().show();
    }

    /**
     * Same choice as showCarTypeDialog but ends in returnCarResult with pendingCode, for the path
     * that returns a result.
     */
    public void showCarTypeDialogWithModel(CarBean carBean) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage("VIN码未匹配到车型，请手动选择");
        dialogBuilder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                carBean.setEnquiryType("1");
                returnCarResult(getContext(), carBean, vin, pendingCode, "");
            }
        });
        dialogBuilder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                carBean.setEnquiryType("0");
                returnCarResult(getContext(), carBean, vin, pendingCode, "");
            }
        });
        dialogBuilder.create().show();
    }

    /**
     * Starts NewCarInformationActivity only once an enquiry type is set, passing carBean,
     * modelType, origin and the type, then finishes this activity; the vin argument is not put on
     * the intent. An empty type defers to the type-choice dialog, whose buttons call back here.
     */
    public void openCarInformation(Activity activity, CarBean car, String vin, String modeltype) {
        if (!TextUtils.isEmpty(car.getEnquiryType())) {
            Intent intent = new Intent(activity, NewCarInformationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", car);
            intent.putExtra("modelType", modeltype);
            intent.putExtra("intoorigin", origin);
            intent.putExtras(bundle);
            intent.putExtra("EnquiryType", car.getEnquiryType());
            activity.startActivity(intent);
            finish();
        } else {
            showCarTypeDialog(car);
        }
    }

    /**
     * The intent is never started; it only carries vin, szPlateNo, modelType and carBean back to
     * the caller through setResult before finishing. An empty enquiry type first goes through
     * showCarTypeDialogWithModel.
     */
    public void returnCarResult(Activity activity, CarBean car, String vin, String pendingCode, String modeltype) {
        if (!TextUtils.isEmpty(car.getEnquiryType())) {
            Intent intent = new Intent(activity, NewCarInformationActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("vin", vin);
            intent.putExtra("szPlateNo", pendingCode);
            intent.putExtra("modelType", modeltype);
            if (car != null) {
                bundle.putSerializable("carBean", car);
                intent.putExtra("EnquiryType", car.getEnquiryType());
            }
            intent.putExtras(bundle);
            activity.setResult(RESULT_OK, intent);
            finish();
        } else {
            showCarTypeDialogWithModel(car);
        }
    }

    /**
     * A present car goes straight back to the caller; a null car opens the no-match dialog for the
     * given VIN, whatever the origin.
     */
    private void dispatchCarBean(CarBean vehicl, String vin, String pendingCode, String modeltype) {
        if (vehicl != null) {
            returnCarResult(getContext(), vehicl, vin, pendingCode, modeltype);
        } else {
            showVinDialog(vin);
        }
    }

    /**
     * vin is set before showing because the dialog buttons pass this field to startSelectCarStyle.
     */
    public void showVinDialog(String vin) {
        this.vin = vin;
        dialog.show();
    }

    /**
     * The first back press while the custom keyboard is open only hides it and returns without
     * calling super, so the activity stays; held-key repeats go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (searchKeyboard.isShow) {
                searchKeyboard.hideSystemKeyBoard();
                searchKeyboard.hideKeyboardLayout();
                searchKeyboard.hideAllKeyBoard();
                return false;
            } else
                return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // The question panel is cleaned before the base class tears down.
        clean(question_ll);
        super.onDestroy();
    }

    /**
     * One loader instance is reused for every VIN query.
     */
    WebServerLoader vinQuery = new WebServerLoader();

    /**
     * Sends the VIN through vinD19 and registers the call with addSubscription; success goes to
     * handleVinResult and failure to onNetFailed.
     */
    private void queryVin(String vinno) {
        addSubscription(vinQuery.vinD19(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                handleVinResult((VinBean) o);
            }

            // Branches on the result: one non-null vehicle opens with flag "1"; one null entry, no
            // vehicles or an empty VIN fall back to the no-match dialog for origins 1 to 3 or to a
            // toast otherwise; several vehicles start the question panel or the picker.
            protected void handleVinResult(VinBean vinResponse) {
                // A null result does nothing, and the keyboard stays as it was.
                if (vinResponse == null) {
                    return;
                }
                if (searchKeyboard.isShow) searchKeyboard.hideAllKeyBoard();
                // The VIN is the queried argument, so an edit made meanwhile does not decide the
                // branch.
                String vin = vinno;
                // vehicles and questionList are kept on the activity so questionListener and
                // openCarInfo can use them later.
                vehicles = vinResponse.getVehicles();
                questionList = vinResponse.getQuestionList();
                if (!TextUtils.isEmpty(vin)) {
                    if (vehicles != null && vehicles.size() > 0) {
                        if (vehicles.size() == 1) {
                            if (vehicles.get(0) != null) {
                                openCarInfo(vin, vehicles.get(0), "1");
                            } else {
                                if (origin == 1) {
                                    dispatchCarBean(null, vin, pendingCode, "1");
                                } else if (origin == 2 || origin == 3) {
                                    dispatchCarBean(null, vin, pendingCode, "1");
                                } else {
                                    ToastUtil.show(getContext(), getResources().getString(R.string.onfind));
                                }
                            }
                        } else {
                            // When questions came back, the panel is made visible with the first
                            // question, and later answers are handled by questionListener.
                            if (questionList != null && questionList.size() > 0) {
                                question_ll.setVisibility(View.VISIBLE);
                                VinBean.Question oneQuestion = getOneQuestion();
                                refreshQuestion(oneQuestion, questiontv, questionAdapter);
                            } else {
                                showSelectVinDialog(SeachVinActivity.this, vehicles);
                            }
                        }
                    } else {
                        if (origin == 1) {
                            dispatchCarBean(null, vin, pendingCode, "");
                        } else if (origin == 2 || origin == 3) {
                            dispatchCarBean(null, vin, pendingCode, "");
                        } else {
                            ToastUtil.show(getContext(), getResources().getString(R.string.onfind));
                        }
                    }
                } else {
                    if (origin == 1) {
                        dispatchCarBean(null, vin, pendingCode, "");
                    } else if (origin == 2 || origin == 3) {
                        dispatchCarBean(null, vin, pendingCode, "");
                    } else {
                        ToastUtil.show(getContext(), getResources().getString(R.string.onfind));
                    }

                }
            }

            // A failed request is handled like a no-match: the no-match dialog for origins 1 to 3,
            // a toast otherwise.
            @Override
            protected void onNetFailed(ApiException e) {
                String vin = vinno;
                if (origin == 1) {
                    dispatchCarBean(null, vin, pendingCode, "");
                } else if (origin == 2 || origin == 3) {
                    dispatchCarBean(null, vin, pendingCode, "");
                } else {
                    ToastUtil.show(getContext(), getResources().getString(R.string.onfind));
                }
            }
        }, new VinRequestBean(vinno)));
    }

}
