/*
 * Lets the user type or scan a 17-character VIN, looks it up on the server, and hands the matched
 * vehicle either back to the calling screen or on to DCarInfo, depending on the "origin" intent
 * extra. initEventAndData wires up the custom keyboard, the prefilled VIN, the recent-history
 * list, the "no match" dialog and the question list. A search then runs validateAndSearch,
 * queryVin and handleVinResult. That path applies a single vehicle directly, shows a picker, or
 * walks the user through server-supplied questions via onItemClickListener. With origin 1 the
 * result goes through dispatchCarBean and setResultCarInfo, which set an activity result and
 * finish; with origin 2 it goes through navigateToCarInfo, which starts DCarInfo and finishes. The
 * fields vin, carType, origin and plateNo are shared between these paths and the dialog callbacks.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.syririx.lossassessment.ui.adapter.HistoryVinAdapter;
import com.syririx.lossassessment.ui.adapter.QuestionAdaper;
import com.syririx.lossassessment.util.RecyclerViewDivider;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.scanner.ui.ScannerActivity;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;
import com.ziyeyouhu.library.VinValidator;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIN码查询页面 - 输入VIN → 查询 → 问题预处理 → 车型找不到 → 品牌选择跳转
 */
public class DVin extends BaseActivity {
    /**
     * Request code for DSelectCayStyleActivity; onActivityResult forwards any OK result with data
     * that is not a scan result to this page's caller.
     */
    public static final int REQUEST_SELECT_CAR = 3000;
    /**
     * Request code for ScannerActivity; an OK result carries the VIN in the "vin" extra and starts
     * a search at once.
     */
    private static final int REQUEST_SCAN = 104;
    public static final int REQUEST_CODE_OTHER = 10002;
    @BindView(R.id.et_seacher)
    EditText et_seacher;

    @BindView(R.id.iv_delect_search)
    ImageView iv_delect_search;

    @BindView(R.id.questiontv)
    TextView questiontv;
    @BindView(R.id.questions)
    RecyclerView questions;

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.question_ll)
    LinearLayout question_ll;
    @BindView(R.id.cancelquestion)
    View cancelquestion;

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.tv_historyHint)
    TextView tv_historyHint;

    private String TAG = "DVin";
    private KeyboardUtil keyboardHelper;
    private HistoryVinAdapter historyAdapter;
    private ArrayList<HistoryVintBean.HistoryItem> historyItems = new ArrayList<>();
    String plateNo;
    /**
     * Read from the "origin" extra, default 0: 1 routes the vehicle back as a result, 2 opens
     * DCarInfo, any other value only shows a toast when nothing is found.
     */
    private int origin;
    /**
     * Shared VIN: set from the intent, overwritten by validateAndSearch and showMismatchDialog,
     * and read later by dialog callbacks and by navigateToCarInfo calls in the origin-2 paths.
     */
    private String vin;

    QuestionAdaper questionAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_seach_vin;
    }

    /**
     * Built once in initEventAndData and reused; validateAndSearch also checks it to avoid
     * searching while it is visible.
     */
    AlertDialog mismatchDialog;
    AlertDialog.Builder mismatchDialogBuilder;
    /**
     * Set by the mismatch dialog buttons just before openCarStyleSelector reads it.
     */
    private String carType;

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "VIN搜索");
        Drawable drawable = cancelquestion.getBackground();
        // 64 out of 255 makes the overlay background roughly a quarter opaque.
        drawable.setAlpha(64);
        initKeyboard();
        origin = getIntent().getIntExtra("origin", 0);
        vin = getIntent().getStringExtra("vin");
        // The field is still empty here unless it has layout text; the intent VIN is filled later
        // by fillVin, whose setText then reaches the keyboard helper through vinTextWatcher.
        keyboardHelper.updateText(et_seacher.getText().toString().trim());
        // On focus the custom keyboard (type 2) is shown if hidden and synced with the text; on
        // blur it is hidden, so the clear icon only shows while the field is focused and
        // non-empty.
        et_seacher.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!keyboardHelper.isShow) {
                        keyboardHelper.showKeyBoardLayout(et_seacher, 2);
                    }
                    EditText editText = (EditText) v;
                    keyboardHelper.updateText(editText.getText().toString().trim());
                    if (!TextUtils.isEmpty(et_seacher.getText())) {
                        iv_delect_search.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (keyboardHelper.isShow) {
                        keyboardHelper.hideAllKeyBoard();
                    }
                    iv_delect_search.setVisibility(View.GONE);
                }
            }
        });
        // Toggles the clear icon on every text change, including programmatic ones from fillVin
        // and the clear button.
        et_seacher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    iv_delect_search.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_search.setVisibility(View.GONE);
                }
            }
        });

        // A null or empty intent VIN leaves the field empty and the cursor where it was.
        fillVin(vin);
        initHistoryView();
        loadHistory();

        mismatchDialogBuilder = new AlertDialog.Builder(getContext());
        mismatchDialogBuilder.setTitle("提示");
        mismatchDialogBuilder.setMessage("VIN码未匹配到车型，请手动选择");
        // The negative button is "passenger car" and the positive "commercial"; the stored carType
        // is later mapped to the "carType" extra by openCarStyleSelector.
        mismatchDialogBuilder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                carType = "passengerCar";
                // Uses the vin field as it is at tap time, which showMismatchDialog sets just
                // before showing the dialog.
                openCarStyleSelector(vin);
            }
        });
        mismatchDialogBuilder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                carType = "shopCar";
                openCarStyleSelector(vin);
            }
        });
        mismatchDialog = mismatchDialogBuilder.create();

        questions.setLayoutManager(new LinearLayoutManager(this));
        questions.setItemAnimator(new DefaultItemAnimator());
        questions.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        // The adapter shows keys, while the click listener reads values at the same position, so
        // the two lists must stay aligned.
        questionAdapter = new QuestionAdaper(getContext(), keys, values);
        questions.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(onItemClickListener);
    }

    private void initHistoryView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        // Rebuilds a CarBean from a history entry so a past lookup can be reused without querying
        // again; origin 1 returns it as a result, origin 2 opens DCarInfo, and other origins
        // ignore the tap.
        historyAdapter = new HistoryVinAdapter(this, historyItems, new HistoryVinAdapter.OnVinClickListener() {
            @Override
            public void onVinClick(int position) {
                HistoryVintBean.HistoryItem item = historyItems.get(position);
                if (item == null) {
                    return;
                }
                final CarBean carBean = new CarBean();
                carBean.setBrandName(item.getBrandName());
                carBean.setSeriesName(item.getVehseriName());
                carBean.setBrandCode(item.getBrandCode());
                carBean.setBrandNo(item.getBrandCode());
                carBean.setSeriesNo(item.getVehseriCode());
                // If the entry has no car type, the routing below first shows the
                // passenger/commercial dialog before continuing.
                carBean.setEnquiryType(item.getCarType());
                carBean.setYearStyle(item.getVehkindName());
                carBean.setSeriesNo(item.getVehkindId());

                carBean.setCarNo(item.getCarNo());
                carBean.setContactPerSon(item.getContactPerSon());
                carBean.setContactPhone(item.getContactPhone());
                carBean.setRegistNo(item.getRegistNo());
                carBean.setRepairFactoryCode(item.getRepairFactoryCode());
                carBean.setRepairId(item.getRepairId());
                carBean.setRepairName(item.getRepairName());
                carBean.setVehkindId(item.getVehkindId());
                carBean.setVehkindName(item.getVehkindName());
                carBean.setVehseriName(item.getVehseriName());
                carBean.setVinNo(item.getVinNo());
                carBean.setVin(item.getVinNo());

                if (origin == 1) {
                    dispatchCarBean(carBean, "", plateNo);
                } else if (origin == 2) {
                    navigateToCarInfo(getContext(), carBean, vin);
                }
            }
        });
        mRecycleView.setAdapter(historyAdapter);
    }

    private void loadHistory() {
        HistoryVinRequest historyVinRequest = new HistoryVinRequest();
        String currentDate = TimeUtil.getDateToString();
        try {
            // Queries the last two months up to today; if stepMonth throws, the start time is left
            // unset and the request is sent without it.
            String monthBefore = TimeUtil.stepMonth(-2);
            historyVinRequest.setStartTime(monthBefore);
        } catch (Exception e) {
        }
        historyVinRequest.setEndTime(currentDate);
        historyVinRequest.setDataSource("2");
        addSubscription(webServerLoader.historyVin(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                handleHistory((List<HistoryVintBean.HistoryItem>) o);
            }

            protected void handleHistory(List<HistoryVintBean.HistoryItem> history) {
                // A null or empty response keeps whatever items were already listed; the hint
                // label is visible only when the list has at least one item.
                if (null != history && history.size() > 0) {
                    historyItems.clear();
                    historyItems.addAll(history);
                    historyAdapter.notifyDataSetChanged();
                }
                if (historyItems == null || historyItems.size() == 0) {
                    tv_historyHint.setVisibility(View.GONE);
                } else {
                    tv_historyHint.setVisibility(View.VISIBLE);
                }
            }
        }, historyVinRequest));
    }

    private void initKeyboard() {
        // Binds the custom keyboard to the root layout; its search button runs validateAndSearch
        // through SearchListener.
        keyboardHelper = new KeyboardUtil(getContext(), rootView, null);
        keyboardHelper.setOtherEdittext(new EditText[]{et_seacher});
        keyboardHelper.setInputOverListener(new KeyboardHideListener());
        keyboardHelper.setKeyBoardStateChangeListener(new KeyboardShowListener());
        et_seacher.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1, 2));
        et_seacher.addTextChangedListener(vinTextWatcher);
        keyboardHelper.setButtonListener(new SearchListener());
        et_seacher.requestFocus();
    }

    @OnClick({R.id.ll_scan, R.id.iv_delect_search})
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.ll_scan) {
            // The scanner opens only after camera and storage permissions are granted; denial only
            // shows a toast.
            requestCameraPermission();
        } else if (id == R.id.iv_delect_search) {
            et_seacher.setText("");
        }
    }


    WebServerLoader webServerLoader = new WebServerLoader();


    /**
     * Keeps the keyboard helper's copy of the text in step with the field, but only once the
     * static keyboardView exists.
     */
    TextWatcher vinTextWatcher = new TextWatcher() {
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = et_seacher.getText().toString().trim();
            if (KeyboardUtil.keyboardView != null) {
                keyboardHelper.updateText(text);
            }
        }
    };


    /**
     * Each answer appends its value to nextquestiontag and to conditions joined by "#"; for
     * example, picking "A" then "B" gives conditions "A#B". The candidates in vehiclesTemp are
     * then updated by fixVehiclesTemp and the next question is chosen.
     */
    QuestionAdaper.OnItemClickListener onItemClickListener = new QuestionAdaper.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Shadows the vin field; this trimmed text is what goes into the CarBean.
            String vin = et_seacher.getText().toString().trim();
            if (values != null && values.size() > 0) {
                nextquestiontag += values.get(position);
                if (TextUtils.isEmpty(conditions)) {
                    conditions = "" + values.get(position);
                } else {
                    conditions = conditions + "#" + values.get(position);
                }
                // With either value empty, any remaining candidates are offered in the picker and
                // the question panel is cleared.
                if (TextUtils.isEmpty(nextquestiontag) || TextUtils.isEmpty(conditions)) {
                    if (vehiclesTemp != null) {
                        //选择车
                        if (vehiclesTemp.size() > 0) {
                            showSelectVinDialog(DVin.this, vehiclesTemp);
                        }
                    }
                    clean(question_ll);
                } else {
                    fixVehiclesTemp();
                    VinBean.Question question = getNextQuestion();
                    if (question != null) {
                        // A single remaining candidate is applied straight away, even though
                        // another question exists.
                        if (vehiclesTemp != null && vehiclesTemp.size() == 1) {
                            //只剩一款车型时直接使用
                            applyVehicle(vin, vehiclesTemp.get(0));
                        } else {
                            refreshQuestion(question, questiontv, questionAdapter);
                        }
                    } else {
                        // No further question: one candidate is applied, several open the picker,
                        // none does nothing; in each case the question panel is then cleared.
                        if (vehiclesTemp != null) {
                            if (vehiclesTemp.size() > 0) {
                                if (vehiclesTemp.size() == 1) {
                                    applyVehicle(vin, vehiclesTemp.get(0));
                                } else {
                                    showSelectVinDialog(DVin.this, vehiclesTemp);
                                }
                            }
                        }
                        clean(question_ll);
                    }
                }
            }
        }
    };

    /**
     * Converts with the given VIN, but the origin-2 branch passes the vin field to
     * navigateToCarInfo, not the parameter.
     */
    public void applyVehicle(String vin, VinBean.VehicleBean bean) {
        CarBean carBean = toCarBean(bean, vin);
        if (origin == 1) {
            dispatchCarBean(carBean, "", plateNo);
        } else if (origin == 2) {
            navigateToCarInfo(getContext(), carBean, this.vin);
        }
    }

    /**
     * Sticky subscription on the main thread, so a VehicleBean posted before this page registered
     * is still delivered. A null bean is treated as "not found": origins 1 and 2 open the mismatch
     * dialog, and other origins get a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(VinBean.VehicleBean bean) {
        String vin = et_seacher.getText().toString().trim();
        if (bean != null) {
            CarBean carBean = toCarBean(bean, vin);
            if (origin == 1) {
                dispatchCarBean(carBean, "", plateNo);
            } else if (origin == 2) {
                // Only origin 2 builds its own type dialog here; origin 1 relies on
                // setResultCarInfo to ask when the type is empty.
                if (TextUtils.isEmpty(carBean.getEnquiryType())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("提示");
                    builder.setMessage("VIN码未匹配到车型，请手动选择");
                    builder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // In these dialogs, passenger car sets enquiry type "1" and commercial
                            // sets "0".
                            carBean.setEnquiryType("1");
                            navigateToCarInfo(getContext(), carBean, DVin.this.vin);
                        }
                    });
                    builder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            carBean.setEnquiryType("0");
                            navigateToCarInfo(getContext(), carBean, DVin.this.vin);
                        }
                    });
                    builder.create().show();
                } else {
                    navigateToCarInfo(getContext(), carBean, this.vin);
                }

            }
        } else {
            if (origin == 1) {
                dispatchCarBean(null, vin, plateNo);
            } else if (origin == 2) {
                dispatchCarBean(null, vin, plateNo);
            } else {
                ToastUtil.show(getContext(), getResources().getString(R.string.onfind));

            }
        }
    }

    /**
     * 打开选择车型页面
     *
     * @param vin 车架号
     */
    public void openCarStyleSelector(String vin) {
        // isForResult is true for origin 1, false for origin 2, and absent for any other origin.
        Intent intent = new Intent(getContext(), DSelectCayStyleActivity.class);
        if (origin == 1) {
            intent.putExtra("isForResult", true);
        } else if (origin == 2) {
            intent.putExtra("isForResult", false);
        }
        // carType must already be set; "passengerCar" or "1" sends "0", anything else such as
        // "shopCar" sends "1".
        if(carType.equals("passengerCar")||carType.equals("1")){
            intent.putExtra("carType", "0");
        }else{
            intent.putExtra("carType", "1");
        }
        intent.putExtra("isReplace", false);
        intent.putExtra("vin", vin);
        startActivityForResult(intent, REQUEST_SELECT_CAR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理扫描结果（在界面上显示）
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result fills the field and searches immediately, so the user does not have to
        // press search.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            String vin = data.getStringExtra("vin");
            fillVin(vin);
            validateAndSearch();
        }else if(resultCode==RESULT_OK&&data!=null){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    /**
     * 验证VIN码并查询（点击搜索或扫码后触发）
     */
    public void validateAndSearch() {
        // Stores the typed VIN before validating, so later dialogs and navigation use what the
        // user entered.
        vin = et_seacher.getText().toString().trim();
        if (TextUtils.isEmpty(vin)) {
            ToastUtil.showShort(getContext(), "请输入VIN码");
            return;
        }
        // Needs exactly 17 characters and must pass VinValidator; a 16-character entry stops here
        // with the vinerror message.
        if (17 != vin.length() || !VinValidator.isValid(vin)) {
            Toast.makeText(getContext(), getResources().getString(R.string.vinerror), Toast.LENGTH_SHORT).show();
            return;
        }
        // Clears any previous question panel before a new lookup.
        clean(question_ll);
        // The lookup is skipped while the mismatch dialog is showing or missing, and while
        // isShowSelectVinDialog reports true, which stops a second search stacking on an open
        // prompt.
        if (mismatchDialog == null || mismatchDialog.isShowing()) {
            return;
        }

        if (isShowSelectVinDialog()) {
            return;
        }

        queryVin(vin);
    }

    public void openScanner() {
        Intent recognizeIntent = new Intent(DVin.this, ScannerActivity.class);
        recognizeIntent.putExtra("type", 1);
        startActivityForResult(recognizeIntent, REQUEST_SCAN);
    }

    public void requestCameraPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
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
     * VIN码未匹配到车型，显示类型选择弹窗
     *
     * @param carBean 车辆信息
     */
    public void showEnquiryTypeDialog(final CarBean carBean) {
        // Sets enquiry type ("1" passenger, "0" commercial) and calls navigateToCarInfo again,
        // which now sees a non-empty type and opens DCarInfo.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("VIN码未匹配到车型，请手动选择");
        builder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                carBean.setEnquiryType("1");
                navigateToCarInfo(getContext(), carBean, vin);
            }
        });
        builder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                carBean.setEnquiryType("0");
                navigateToCarInfo(getContext(), carBean, vin);
            }
        });
        builder.create().show();
    }

    /**
     * 带plateNo的类型选择弹窗
     *
     * @param carBean 车辆信息
     */
    public void showEnquiryTypeDialogWithPlate(final CarBean carBean) {
        // Same choice as showEnquiryTypeDialog, but finishes through setResultCarInfo so the
        // caller receives the vehicle together with the plate number.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("VIN码未匹配到车型，请手动选择");
        builder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                carBean.setEnquiryType("1");
                setResultCarInfo(getContext(), carBean, vin, plateNo);
            }
        });
        builder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                carBean.setEnquiryType("0");
                setResultCarInfo(getContext(), carBean, vin, plateNo);
            }
        });
        builder.create().show();
    }

    /**
     * 跳转到车辆信息页面
     *
     * @param activity 上下文Activity
     * @param carBean  车辆信息
     * @param vin      车架号
     */
    public void navigateToCarInfo(Activity activity, final CarBean carBean, String vin) {
        // An empty enquiry type sends the user to the type dialog, whose buttons set the type and
        // call back here, so only one choice is needed.
        if (!TextUtils.isEmpty(carBean.getEnquiryType())) {
            Intent intent = new Intent(activity, DCarInfo.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", carBean);
            intent.putExtras(bundle);
            intent.putExtra("EnquiryType", carBean.getEnquiryType());
            activity.startActivity(intent);
            // Finishing removes the VIN page, so back from DCarInfo skips it.
            finish();
        } else {
            showEnquiryTypeDialog(carBean);
        }
    }

    /**
     * 把车辆信息作为结果返回给上一页面
     *
     * @param activity 上下文Activity
     * @param carBean  车辆信息
     * @param vin      车架号
     */
    public void setResultCarInfo(Activity activity, final CarBean carBean, String vin, String plateNo) {
        if (!TextUtils.isEmpty(carBean.getEnquiryType())) {
            // The intent is only a carrier for setResult; the caller reads "vin", "szPlateNo",
            // "carBean" and "EnquiryType" from it.
            Intent intent = new Intent(activity, DCarInfo.class);
            Bundle bundle = new Bundle();
            intent.putExtra("vin", vin);
            intent.putExtra("szPlateNo", plateNo);
            if (carBean != null) {
                bundle.putSerializable("carBean", carBean);
                intent.putExtra("EnquiryType", carBean.getEnquiryType());
            }
            intent.putExtras(bundle);

            activity.setResult(RESULT_OK, intent);
            finish();
        } else {
            showEnquiryTypeDialogWithPlate(carBean);
        }
    }


    /**
     * A bean goes to the result path; null means no match and opens the mismatch dialog with the
     * given VIN.
     */
    private void dispatchCarBean(CarBean carBean, String vin, String plateNo) {
        if (carBean != null) {
            setResultCarInfo(getContext(), carBean, vin, plateNo);
        } else {
            showMismatchDialog(vin);
        }
    }

    public void showMismatchDialog(String vin) {
        // Stored so the dialog buttons pass this VIN on to openCarStyleSelector.
        this.vin = vin;
        mismatchDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the custom keyboard is shown, the first back press only hides it; super is
        // skipped, so the page stays open.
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


    @Override
    protected void onDestroy() {
        // Clears the question panel before the base class tears down.
        clean(question_ll);
        super.onDestroy();
    }

    class KeyboardShowListener implements KeyboardUtil.KeyBoardStateChangeListener {

        @Override
        public void KeyBoardStateChange(int i, EditText editText) {

        }
    }


    class KeyboardHideListener implements KeyboardUtil.InputFinishListener {

        @Override
        public void inputHasOver(int i, EditText editText) {
        }
    }

    class SearchListener implements KeyboardUtil.ButtonListener {

        @Override
        public void buttonEvent(EditText editText) {
            // The custom keyboard's action button searches exactly as the scan path does.
            validateAndSearch();
        }
    }

    public void fillVin(String vin) {
        // setText fires both text watchers, updating the clear icon and the keyboard helper; the
        // cursor is then moved to the end.
        et_seacher.setText(vin);
        if (!TextUtils.isEmpty(vin)) {
            et_seacher.setSelection(vin.length());
        }
    }

    private void queryVin(final String vin) {
        VinRequestBean vinRequestBean = new VinRequestBean(vin);
        // The response is handled in handleVinResult, and failures in onNetFailed.
        addSubscription(webServerLoader.vinD19(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                handleVinResult((VinBean) o);
            }

            protected void handleVinResult(VinBean bean) {
                // A null response does nothing, and the keyboard stays as it was.
                if (bean == null) return;
                if (keyboardHelper.isShow) {
                    keyboardHelper.hideAllKeyBoard();
                }
                // Reads the field again rather than the queryVin parameter, so edits made during
                // the request are what get used.
                String vin = et_seacher.getText().toString().trim();
                // Stored in shared fields so the question flow and picker can work on them after
                // this callback returns.
                vehicles = bean.getVehicles();
                questionList = bean.getQuestionList();
                if (TextUtils.isEmpty(vin)) {

                    if (origin == 1) {
                        dispatchCarBean(null, vin, plateNo);
                    } else if (origin == 2) {
                        dispatchCarBean(null, vin, plateNo);
                    } else {
                        ToastUtil.show(getContext(), getResources().getString(R.string.onfind));
                    }
                    return;
                }
                // No vehicles means not found; exactly one is applied directly (a null entry
                // counts as not found); several open the picker when there are no questions, or
                // the question panel with the first question.
                if (vehicles == null || vehicles.size() <= 0) {
                    if (origin == 1) {
                        dispatchCarBean(null, vin, plateNo);
                    } else if (origin == 2) {
                        dispatchCarBean(null, vin, plateNo);
                    } else {
                        ToastUtil.show(getContext(), getResources().getString(R.string.onfind));
                    }
                } else {
                    if (vehicles.size() == 1) {
                        if (vehicles.get(0) != null) {
                            applyVehicle(vin, vehicles.get(0));
                        } else {
                            if (origin == 1) {
                                dispatchCarBean(null, vin, plateNo);
                            } else if (origin == 2) {
                                dispatchCarBean(null, vin, plateNo);
                            } else {
                                ToastUtil.show(getContext(), getResources().getString(R.string.onfind));
                            }
                        }
                    } else {
                        if (questionList == null || questionList.size() <= 0) {
                            //选择车
                            showSelectVinDialog(DVin.this, vehicles);
                        } else {
                            //显示问题分组
                            question_ll.setVisibility(View.VISIBLE);
                            VinBean.Question question = getOneQuestion();
                            refreshQuestion(question, questiontv, questionAdapter);
                        }
                    }
                }
            }

            @Override
            protected void onNetFailed(ApiException e) {
                // On failure, origins 1 and 2 still let the user pick a model by hand through the
                // mismatch dialog; other origins get only the base failure handling.
                super.onNetFailed(e);
                String vin = et_seacher.getText().toString().trim();
                if (origin == 1) {
                    dispatchCarBean(null, vin, plateNo);
                } else if (origin == 2) {
                    dispatchCarBean(null, vin, plateNo);
                }
            }
        }, vinRequestBean));
    }

    /**
     * Maps the lookup result onto a CarBean; the enquiry type comes from the vehicle's car type,
     * and when it is empty the routing methods ask for it. The same VIN is stored in both vin and
     * vinNo.
     */
    private CarBean toCarBean(VinBean.VehicleBean vehicleBean, String vin) {
        String brandName = vehicleBean.getBrandName();
        String seriesName = vehicleBean.getFamilyName();
        String yearStyle = vehicleBean.getVehicleName();
        CarBean carBean = new CarBean();
        carBean.setBrandName(brandName);
        carBean.setSeriesName(seriesName);
        carBean.setYearStyle(yearStyle);
        carBean.setBrandCode(vehicleBean.getBrandCode());
        carBean.setSeriesNo(vehicleBean.getVehicIeld());
        carBean.setBrandNo(vehicleBean.getBrandNo());
        carBean.setSelectFlag(vehicleBean.getSelectFlag());
        carBean.setEnquiryType(vehicleBean.getCarType());
        carBean.setVin(vin);
        carBean.setVinNo(vin);
        return carBean;
    }
}
