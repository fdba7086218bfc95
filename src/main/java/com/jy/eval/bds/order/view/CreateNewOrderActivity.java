/*
 * Drives the screen where a user starts a new loss-assessment order by entering a VIN, a province
 * plus plate number (or ticking a no-plate box) and a 22-character report number, with camera OCR
 * or an external scanner as alternatives to typing. Every edit is mirrored into the shared
 * carPlate object, and refreshGoButton enables the vehicle button only while all three inputs are
 * present. A valid VIN, or the relevance action, queries tasks through TaskVM, and the report the
 * user picks from a popup refills the fields and exposes any existing orders. vinVehicleRequest
 * then resolves the vehicle model by VIN, narrowing several candidates with up to three yes/no
 * questions. A confirmed model is turned by buildOrderInfo into a create-order request, and the
 * response is stored in EvalOrderSession before the next screen opens.
 */
package com.jy.eval.bds.order.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.order.adapter.OrderPopAdapter;
import com.jy.eval.bds.order.adapter.ReportPopAdapter;
import com.jy.eval.bds.order.bean.CarPlate;
import com.jy.eval.bds.order.bean.OcrDriveBean;
import com.jy.eval.bds.order.bean.OcrDriveRequest;
import com.jy.eval.bds.order.bean.OcrVinBean;
import com.jy.eval.bds.order.bean.OcrVinRequest;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.bean.QuestionIconInfo;
import com.jy.eval.bds.order.bean.ReportBean;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.viewmodel.TaskVM;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.vehicle.bean.QuestionDto;
import com.jy.eval.bds.vehicle.bean.VehicleVinRequest;
import com.jy.eval.bds.vehicle.bean.VinCarInfoDto;
import com.jy.eval.bds.vehicle.view.CarSeriesActivity;
import com.jy.eval.bds.vehicle.view.VehicleActivity;
import com.jy.eval.bds.vehicle.viewmodel.VehicleVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.util.common.ViewUtils;
import com.jy.eval.corelib.util.common.VinUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityCreateOrderBinding;
import com.jy.eval.databinding.EvalBdsPopAffirmVehicleModelBinding;
import com.jy.eval.databinding.EvalBdsPopupWindowOrderBinding;
import com.jy.eval.databinding.EvalBdsPopupWindowReportBinding;
import com.jy.eval.utils.InputCallback;
import com.jy.eval.utils.TextKeyboard;

import app.event.detail.DetailCloseEvent;
import app.util2.ImageFileUtil;
import app.vehicle.event.VehicleEvent;
import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import util.CameraManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnTouchListener to choose which keyboard to hide, PopupWindowResponseCallBack to
 * receive the scan-type choice and its cancel, and InputCallback to receive the province picked on
 * the custom keyboard.
 */
public class CreateNewOrderActivity extends BaseActivity implements View.OnTouchListener, PopupWindowResponseUtil.PopupWindowResponseCallBack, InputCallback {

    @ViewModel
    OrderVM orderVM;
    @ViewModel
    VehicleVM vehicleVM;


    private EvalBdsActivityCreateOrderBinding binding;
    /**
     * One slot shared by every popup this screen opens; each show overwrites it and dismissPopup
     * clears it, so only the most recently shown popup can be closed through it.
     */
    private PopupWindow popupWindow;

    /**
     * Scan options offered by openSelectPopup; their ids are the values popupWindowResponse
     * switches on.
     */
    private List<TypeItem> typeItems; //扫描类型集合


    /**
     * Full candidate model list from the last VIN lookup; matchVehicles resolves the vehicles of
     * an answered question back to entries of this list by supModelCode.
     */
    private List<VehicleInfo> vehicleList;
    /**
     * Questions from the VIN lookup; showQuestionDialog takes its opening prompt and icon from the
     * first entry.
     */
    private List<QuestionDto> questionList;
    /**
     * Questions still consistent with the answers given so far; each yes or no tap replaces it
     * with the filtered subset.
     */
    private List<QuestionDto> filteredQuestions;
    /**
     * Current question round, starting at 1 and going up to 3; it selects which answer field
     * filterQuestions compares and which next prompt findQuestionIcon searches for.
     */
    private int questionStep;
    private VinCarInfoDto vinCarInfo;

    /**
     * Working copy of everything the user typed or that OCR and report selection filled in;
     * validators, request builders and buildOrderInfo all read from it instead of from the fields.
     */
    private CarPlate carPlate;
    /**
     * Kept from the last VIN lookup that returned one, and passed on to CarSeriesActivity and into
     * the vehicle event.
     */
    private String supCode;

    /**
     * Button backgrounds swapped by refreshGoButton to show whether the vehicle action is
     * available.
     */
    private Drawable disabledBackground;//去定型不可用
    private Drawable enabledBackground;//去定型可用

    /**
     * Scratch result of findQuestionIcon and answerQuestion, reset to null at the start of each of
     * them.
     */
    private QuestionIconInfo questionIcon; //问题Icon

    @Override
    protected void initTitle(Object titleBarPlugin) {
        TitleBar titleBar = (TitleBar) titleBarPlugin;
        applyTitleBar(titleBar);
    }

    /**
     * businessType is set before the base class handles the intent, so it is ready for later
     * order-detail requests.
     */
    @Override
    protected Object entryInterceptor(Intent intent) {
        setDefaultBusinessType();
        return super.entryInterceptor(intent);
    }

    protected void applyTitleBar(TitleBar titleBar) {
        titleBar.title = "新建估损单";
        titleBar.showBack = true;
    }

    @Override
    protected Object initLayout() {
        // bindView is kept because it later serves as the anchor view for most popups on this
        // screen, so it must exist before any popup is shown.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_create_order, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any loading dialog still showing whenever the screen returns to the foreground.
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //扫描类型集合初始化
    public void initData() {
        // The ids must match the cases in popupWindowResponse: 10 starts the external VIN scanner
        // and 6 opens the camera for a driving-licence photo. carPlate is also created here, and
        // every text watcher and validator dereferences it.
        typeItems = new ArrayList<>();
        typeItems.add(new TypeItem(10, "VIN扫描"));
        typeItems.add(new TypeItem(6, "行驶证"));
        carPlate = new CarPlate();

    }

    private final String tag = "CreateNewOrderActivity";

    /**
     * Business type sent with order-detail lookups; set to "02" by setDefaultBusinessType, whereas
     * task queries and new orders send "01".
     */
    private String businessType;
    @ViewModel
    private TaskVM taskVM;
    /**
     * Custom keyboard bound to the province field; created in initViews and recreated by
     * showKeyboard or prepareKeyboard if it is null.
     */
    private TextKeyboard keyboardHelper;
    /**
     * Tasks belonging to the report chosen in showReportPopup; checkOrder lists them and the order
     * popup indexes into this list by the tapped position.
     */
    private List<TaskInfo> taskList;
    private EditText provinceEt;
    private boolean provinceChoosing = true;

    /**
     * 设置默认的业务类型
     */
    private void setDefaultBusinessType() {
        businessType = "02";
    }


    /**
     * 界面初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // Both backgrounds are loaded once here so refreshGoButton can switch between them without
        // reloading resources.
        enabledBackground = getResources().getDrawable(R.drawable.eval_fast_button_enable_state);
        disabledBackground = getResources().getDrawable(R.drawable.eval_fast_button_disenable_state);
        provinceEt = binding.provinceTv;
        // The province field takes no focus and shows no cursor, so tapping it never raises the
        // system keyboard; choiceProvince shows the custom keyboard instead.
        provinceEt.setCursorVisible(false);
        provinceEt.setFocusable(false);
        provinceEt.setFocusableInTouchMode(false);

        //使用自定义键盘
        keyboardHelper = new TextKeyboard(binding.actTaskQueryBottomCustomKeyBoard, binding.actTaskQueryBottomCustomKeyBoard, provinceEt);
        // The custom keyboard starts hidden, and its callback is this activity, so the chosen
        // province arrives in onTextChanged2.
        keyboardHelper.hide();
        keyboardHelper.setCallback(this);

        //设置输入内容的显示转换
        binding.vinNoEt.setTransformationMethod(ViewUtils.getViewUtils().getTransformationMethod());
        binding.plateEt.setTransformationMethod(ViewUtils.getViewUtils().getTransformationMethod());

        // Ticking the no-plate box alone satisfies the plate requirement in isPlateFilled, so the
        // button state is recomputed on every change.
        binding.carPlateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshGoButton();
            }
        });

        binding.plateReportNoEt.setTransformationMethod(ViewUtils.getViewUtils().getTransformationMethod());

        binding.vinNoEt.setML(20);

        binding.vinNoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //vin中间含有空格，在存储前去除空格
                String vin = s.toString().replaceAll(" ", "");
                // The VIN is stored upper-cased with all spaces removed, e.g. typed " ab 12" is
                // kept as "AB12", while the field itself keeps the text as typed.
                carPlate.setVin(vin.toUpperCase());
                refreshGoButton();

                //任务查询
                if (isVinValid()) {
                    // A task lookup is sent on every edit that leaves a valid VIN, so each
                    // qualifying change issues a new request.
                    queryTasksByVin();
                }
            }
        });

        binding.plateEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The plate is upper-cased into carPlate; unlike the VIN and the report number,
                // spaces are kept.
                carPlate.setPlate(s.toString().toUpperCase());
                refreshGoButton();
            }
        });

        binding.plateReportNoEt.setML(25);

        binding.plateReportNoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed and the text is upper-cased so the 22-character length test
                // in checkReport counts only real characters.
                String reportNo = s.toString().replaceAll(" ", "");
                carPlate.setReport(reportNo.toUpperCase());
                refreshGoButton();
            }
        });

        binding.provinceTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The province text came from the custom keyboard or from code that fills the
                // fields; after storing it, focus moves to the plate field and the system keyboard
                // is requested there so the user can continue with the plate number.
                carPlate.setArea(s.toString());
                refreshGoButton();
                binding.plateEt.setFocusable(true);
                binding.plateEt.setFocusableInTouchMode(true);
                binding.plateEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) provinceEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.plateEt, 0);
            }
        });

        // All four inputs send their touches to onTouch, which decides which of the two keyboards
        // to hide.
        binding.plateReportNoEt.setOnTouchListener(this);
        binding.plateEt.setOnTouchListener(this);
        binding.vinNoEt.setOnTouchListener(this);
        provinceEt.setOnTouchListener(this);
    }

    /**
     * 刷新去定型按钮状态
     */
    private void refreshGoButton() {
        // Only presence is checked here, with the plate counting as present when the no-plate box
        // is ticked; format rules are enforced later by checkVin, checkPlate and checkReport.
        if (isVinFilled() && isPlateFilled() && isReportFilled()) {
            binding.goVehicle.setClickable(true);
            binding.goVehicle.setBackground(enabledBackground);
        } else {
            binding.goVehicle.setClickable(false);
            binding.goVehicle.setBackground(disabledBackground);
        }
    }

    /**
     * 展示自定义键盘
     */
    private void showKeyboard() {
        // The container is made visible before the keyboard is shown, and the helper is rebuilt
        // first if it is null.
        binding.actTaskQueryBottomCustomLayout.setVisibility(View.VISIBLE);
        if (keyboardHelper == null) {
            keyboardHelper = new TextKeyboard(binding.actTaskQueryBottomCustomKeyBoard, binding.actTaskQueryBottomCustomKeyBoard, provinceEt);
        }
        keyboardHelper.show();
    }

    @Override
    public void onTextChanged2( String str) {
        // Callback from the custom keyboard with the chosen province: it is stored straight into
        // carPlate and the keyboard closes.
        carPlate.setArea(str);
        keyboardHelper.hide();
    }

    @Override
    public void onTextDelayed(String str) {
    }

    @Override
    public void onConfirm() {
    }


    /**
     * These three presence checks read the fields directly rather than carPlate, and they only
     * drive the button state.
     */
    private boolean isVinFilled() {
        return !binding.vinNoEt.getText().toString().isEmpty();
    }

    private boolean isPlateFilled() {
        if (binding.carPlateCheckBox.isChecked()) {
            return true;
        }
        if (binding.provinceTv.getText().toString().isEmpty()) {
            return false;
        }
        if (binding.plateEt.getText().toString().isEmpty()) {
            return false;
        }
        return true;
    }

    private boolean isReportFilled() {
        return !binding.plateReportNoEt.getText().toString().isEmpty();
    }

    public void choiceProvince(View view) {
        provinceChoosing = true;
        showKeyboard();
    }

    /**
     * Quiet variant of checkVin used by the VIN watcher: it shows no toast and returns true only
     * when VinUtil.isVin returns an empty message.
     */
    public boolean isVinValid() {
        if (carPlate.getVin() == null || carPlate.getVin().isEmpty()) {
            return false;
        }
        String validResult = VinUtil.isVin(carPlate.getVin());
        if (validResult.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * An empty result from VinUtil.isVin means the VIN is accepted; any other text is the reason
     * for rejection and is shown to the user unchanged.
     */
    public boolean checkVin() {
        if (carPlate.getVin() == null || carPlate.getVin().isEmpty()) {
            UtilManager.Toast.show(this, "VIN码不能为空");
            return false;
        }
        String validResult = VinUtil.isVin(carPlate.getVin());
        if (validResult.isEmpty()) {
            return true;
        } else {
            UtilManager.Toast.show(this, validResult);
            return false;
        }
    }

    public boolean checkPlate() {
        // havaPlate is derived from the checkbox on every call, and buildTaskRequest and
        // buildOrderInfo read that flag, so this check must run before either of them.
        if (binding.carPlateCheckBox.isChecked()) {
            carPlate.setHavaPlate(false);
        } else {
            carPlate.setHavaPlate(true);
        }
        if (carPlate.isHavaPlate()) {
            if (carPlate.getArea() == null || carPlate.getArea().isEmpty()) {
                UtilManager.Toast.show(this, "车牌省份为空");
                return false;
            }
            if (carPlate.getPlate() == null || carPlate.getPlate().isEmpty()) {
                UtilManager.Toast.show(this, "车牌号为空");
                return false;
            }
            // Province and number are validated as one string, e.g. area "京" plus plate "A12345"
            // is checked as "京A12345".
            if (!ValidateUtil.isPlateNo(carPlate.getArea() + carPlate.getPlate())) {
                UtilManager.Toast.show(this, "车牌号码不正确");
                return false;
            }
        }
        return true;
    }

    public boolean checkReport() {
        if (carPlate.getReport() == null || carPlate.getReport().isEmpty()) {
            UtilManager.Toast.show(this, "报案号不能为空");
            return false;
        }
        // Exactly 22 characters are required, counted after the watcher stripped spaces, so an
        // entry of 21 or 23 characters is rejected.
        if (carPlate.getReport().length() != 22) {
            UtilManager.Toast.show(this, "报案号长度不正确，请输入22位报案号");
            return false;
        }
        // A report number that passes is written to EvalOrderSession as the order number
        // immediately, even if the calling action stops afterwards.
        EvalOrderSession.getInstance().setOrderNo(carPlate.getReport());
        return true;
    }

    public void relevanceClick(View view) {
        // The checks run in order, and checkPlate is what sets the havaPlate flag that
        // buildTaskRequest reads.
        if (checkVin() && checkPlate()) {
            queryTasksByPlate();
        }
    }

    /**
     * 根据Vin查询任务信息
     */
    private void queryTasksByVin() {
        // Unlike buildTaskRequest this never sets a licence number, so the lookup relies on the
        // VIN and the user's codes; only the first page of up to 50 tasks is requested.
        TaskRequest taskRequest = new TaskRequest();
        taskRequest.setBusinessType("01");
        taskRequest.setComCode(BdsUserData.getInstance().getComCode());
        taskRequest.setFactoryCode(BdsUserData.getInstance().getFactoryCode());
        taskRequest.setAssHandlerCode(BdsUserData.getInstance().getAssHandlerCode());
        taskRequest.setVinNo(carPlate.getVin().toUpperCase());
        taskRequest.setPageNo(1);
        taskRequest.setPageSize(50);

        taskVM.queryTaskList(taskRequest).observeOnce(CreateNewOrderActivity.this, taskInfoList -> {
            handleVinTasks(taskInfoList);
        });

    }

    private void handleVinTasks(List<TaskInfo> taskInfoList) {
        // A null or empty result shows a toast; otherwise the tasks go through prepareReports,
        // which can still filter all of them out.
        if (taskInfoList != null && taskInfoList.size() > 0) {
            prepareReports(taskInfoList);
        } else {
            UtilManager.Toast.show(this, "查询结果为空");
        }
    }


    /**
     * 根据车牌查询任务
     */
    private void queryTasksByPlate() {
        // Built after checkPlate has run, so the licence number is included only when the car has
        // a plate.
        TaskRequest taskRequest = buildTaskRequest("01");

        taskVM.queryTaskList(taskRequest).observeOnce(CreateNewOrderActivity.this, taskInfoList -> {
            handleReportTasks(taskInfoList);
        });
    }

    private void handleReportTasks(List<TaskInfo> taskInfoList) {
        if (taskInfoList != null && taskInfoList.size() > 0) {
            prepareReports(taskInfoList);
        } else {
            //显示手动输入报案号
            binding.hintLayout.setVisibility(View.VISIBLE);
            // No task was found for this VIN and plate, so the hint asks for manual entry and the
            // check-orders link is hidden, since taskList has nothing to show.
            binding.hintTv.setText("暂无报案信息，请手动输入报案号");
            binding.checkTv.setVisibility(View.GONE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    /**
     * Turns each usable task into a row for the report chooser, carrying the task's loss list for
     * later use as taskList. Tasks missing the report number, licence number or report date are
     * skipped. When the user has entered both province and plate, that plate replaces the task's
     * licence number, e.g. province "京" and typed "a12345" give "京A12345" on every row.
     */
    private void prepareReports(List<TaskInfo> taskInfoList) {
        List<ReportBean> reportBeanList = new ArrayList<>();
        for (int i = 0; i < taskInfoList.size(); i++) {
            TaskInfo taskInfo = taskInfoList.get(i);
            //过滤数据，报案号、车牌号、报案日期都不能为空
            if (TextUtils.isEmpty(taskInfo.getRegistNo()) || TextUtils.isEmpty(taskInfo.getLicenseNo()) || TextUtils.isEmpty(taskInfo.getRegistDate())) {
                continue;
            }
            String carNo = taskInfo.getLicenseNo();
            String registryDate = taskInfo.getRegistDate();
            String registryNo = taskInfo.getRegistNo();
            if (!TextUtils.isEmpty(carPlate.getArea()) && !TextUtils.isEmpty(carPlate.getPlate())) {
                carNo = carPlate.getArea() + carPlate.getPlate().toUpperCase();
            }
            ReportBean reportBean = new ReportBean(registryDate, registryNo, carNo, false, taskInfo.getLossList());
            reportBeanList.add(reportBean);
        }
        // If filtering dropped every task, the user gets the same empty-result toast as for an
        // empty response.
        if (reportBeanList.size() > 0) {
            showReportPopup(reportBeanList);
        } else {
            UtilManager.Toast.show(this, "查询结果为空");
        }
    }


    /**
     * Request shape shared by the plate-based lookup: user codes from BdsUserData, the VIN
     * upper-cased and the first page of 50. The licence number, province plus upper-cased plate,
     * is added only when havaPlate is true.
     */
    private TaskRequest buildTaskRequest(String taskType) {
        TaskRequest taskRequest = new TaskRequest();
        taskRequest.setBusinessType(taskType);
        taskRequest.setComCode(BdsUserData.getInstance().getComCode());
        taskRequest.setFactoryCode(BdsUserData.getInstance().getFactoryCode());
        taskRequest.setAssHandlerCode(BdsUserData.getInstance().getAssHandlerCode());
        if (carPlate.isHavaPlate()) {
            taskRequest.setLicenseNo(carPlate.getArea() + carPlate.getPlate().toUpperCase());
        }
        taskRequest.setVinNo(carPlate.getVin().toUpperCase());
        taskRequest.setPageNo(1);
        taskRequest.setPageSize(50);
        return taskRequest;
    }

    /**
     * A valid report number is required first; taskList is then shown, and it is only filled once
     * a report has been picked in showReportPopup.
     */
    public void checkOrder(View view) {
        if (!checkReport()) {
            return;
        }
        if (taskList != null && taskList.size() > 0) {
            showOrderPopup(taskList);
        } else {
            UtilManager.Toast.show(this, "没有查询到估损单");
        }
    }


    /**
     * A row click closes the popup and opens the task at the same index in taskList, so the list
     * given to the adapter has to be taskList itself, as it is when called from checkOrder.
     */
    private void showOrderPopup(List<TaskInfo> taskInfoList) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.eval_bds_popup_window_order, null, false);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView, contentView);
        // This local binding shadows the activity field and refers only to the popup content.
        EvalBdsPopupWindowOrderBinding binding = DataBindingUtil.bind(contentView);
        OrderPopAdapter reportPopAdapter = new OrderPopAdapter(this, taskInfoList);
        binding.reportRecyclerView.setAdapter(reportPopAdapter);
        OrderPopAdapter.ItemClickListener itemClickListener = new OrderPopAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dismissPopup();
                TaskInfo taskInfo = taskList.get(position);
                openOrderDetails(taskInfo);
            }
        };
        reportPopAdapter.setItemClickListener(itemClickListener);
    }

    /**
     * The task is stored in EvalOrderSession before the details request is made; a null details
     * response opens no screen.
     */
    private void openOrderDetails(TaskInfo taskInfo) {
        OrderDetailsRequest orderRequest = new OrderDetailsRequest();
        orderRequest.setRegistNo(taskInfo.getRegistNo());
        orderRequest.setDefLossNo(taskInfo.getDefLossNo());
        orderRequest.setBusinessType(businessType);
        EvalOrderSession.getInstance().setTask(taskInfo);

        orderVM.getOrderDetails(orderRequest).observeOnce(CreateNewOrderActivity.this, orderInfo -> {
            openDetails(orderInfo);
        });
    }

    private void openDetails(@Nullable OrderInfo orderInfo) {
        if (orderInfo != null) {
            goTaskDetails(orderInfo, RepairOrderListActivity.class);
        }
    }


    /**
     * Shows the matching reports for the user to pick one; the hint wording changes when more than
     * one report matches.
     */
    private void showReportPopup(List<ReportBean> reportBeanList) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.eval_bds_popup_window_report, null, false);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView, contentView);
        TextView tv = (TextView) contentView.findViewById(R.id.pop_hint);
        EvalBdsPopupWindowReportBinding reportBinding = DataBindingUtil.bind(contentView);
        ReportPopAdapter reportPopAdapter = new ReportPopAdapter(this, reportBeanList);
        reportBinding.reportRecyclerView.setAdapter(reportPopAdapter);
        if (reportBeanList.size() > 1) {
            tv.setText("该车牌关联多个结果，请选择正确的报案号");
        } else {
            tv.setText("请选择报案号");
        }
        ReportPopAdapter.ItemClickListener itemClickListener = new ReportPopAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //标记选中的报案号
                List<ReportBean> list = reportPopAdapter.getReports();
                // Exactly one row ends up checked: the tapped position is marked and every other
                // row is cleared before the adapter refreshes.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setChecked(true);
                    } else {
                        list.get(i).setChecked(false);
                    }
                }
                reportPopAdapter.updateReports(list);

                // The choice copies the report number into carPlate and its field, and taskList
                // becomes that report's tasks for checkOrder.
                carPlate.setReport(list.get(position).getRegistNo());
                binding.plateReportNoEt.setText(carPlate.getReport());
                taskList = list.get(position).getTaskList();
                // The row's plate is split after its first character, e.g. "京A12345" becomes
                // province "京" and number "A12345"; setting the province text also runs its
                // watcher, which moves focus to the plate field.
                carPlate.setArea(list.get(position).getPlate().substring(0, 1));
                carPlate.setPlate(list.get(position).getPlate().substring(1));
                binding.provinceTv.setText(carPlate.getArea());
                binding.plateEt.setText(carPlate.getPlate());
                dismissPopup();
                // The hint now says orders already exist under this report and shows the link that
                // leads to checkOrder.
                binding.hintLayout.setVisibility(View.VISIBLE);
                binding.hintTv.setText("该报案号下已存在估损单");
                binding.checkTv.setVisibility(View.VISIBLE);
            }
        };
        reportPopAdapter.setIvClickListener(itemClickListener);
    }

    /**
     * Both keyboards are closed first. On Android 6 and later the camera permission is needed;
     * when it is missing it is requested with code 1 and onRequestPermissionsResult opens the
     * chooser once it is granted, while older versions go straight to the chooser.
     */
    public void goVinOcr(View view) {
        hideSoftInput();
        prepareKeyboard();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // The rationale is only a toast, and the permission request is made in either
                    // case.
                    UtilManager.Toast.show(this, "ocr扫描识别权限");
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                openSelectPopup("VIN识别", typeItems);
            }
        } else {
            openSelectPopup("VIN识别", typeItems);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the camera request from goVinOcr, is handled here; a denial or an
        // empty results array shows a toast instead of the chooser.
        if (requestCode == 1) {
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openSelectPopup("VIN识别", typeItems);
            } else {
                UtilManager.Toast.show(CreateNewOrderActivity.this, "请打开拍照权限");
            }
        }
    }


    private void openSelectPopup(String title, List<TypeItem> typeItems) {
        // typeItems stays null until initData has run, and in that case only an error toast
        // appears.
        if (typeItems == null) {
            UtilManager.Toast.show(this, "获取选项字典表信息失败，请重新获取字典表");
            return;
        }
        final View contentView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);

        // Binds the option list, title and cancel button; a pick comes back through
        // popupWindowResponse and a cancel through popupWindowCancle.
        PopupWindowResponseUtil.simpleBindPopWindow(this, contentView,
                R.id.recycle_view, typeItems, "", null, "请选择",
                R.id.pop_title, R.color.core_black,
                R.id.pop_window_cancel_btn, "取消",
                R.color.core_black, this
        );
        // Anchored to the root view, whereas the other popups on this screen use bindView.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), contentView);
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(TypeItem item, String content, List<?> datas) {
        item.getValue();
        // Id 6 opens the camera with request code 6, which onActivityResult handles as licence
        // OCR. Id 10 starts an external scanner activity with request code 104, whose result
        // carries the VIN in the extra "vin".
        int picType = item.getId();

        switch (picType) {
            case 6:
                CameraManager.openCamera(this, 6);
                break;
            case 10:
                Intent intentScan = new Intent("com.syririx.jiaanpei.action.sacnner");
                intentScan.addCategory("com.syririx.jiaanpei.category.sacnner");
                intentScan.putExtra("tag", 3);
                intentScan.putExtra("type", 1);
                PackageManager packageManager = getPackageManager();
                // The code first checks whether any installed activity handles the scan intent,
                // because starting an intent that nothing handles throws; when none is found a
                // toast is shown.
                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intentScan, 0);
                if (resolveInfoList.size() <= 0) {
                    UtilManager.Toast.show(this, "vin扫描不可用");
                } else {
                    startActivityForResult(intentScan, 104);
                }
                break;

        }
        // The popup closes after any choice, including ids the switch does not handle.
        dismissPopup();
    }

    private void dismissPopup() {
        // The isShowing check means repeated calls do nothing, and clearing the field frees the
        // slot for the next popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Codes 10 and 6 start OCR on the saved photo, and 104 is
        // the scanner, whose VIN is written into the field; that re-runs the VIN watcher and
        // therefore possibly the task lookup.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    recognizeVinImage();
                    break;
                case 6:
                    recognizeDrivingLicense();
                    break;
                case 104:
                    String vinNo = data.getStringExtra("vin");
                    // An empty VIN from the scanner leaves the current value in place.
                    if (TextUtils.isEmpty(vinNo)) {
                        return;
                    }
                    carPlate.setVin(vinNo);
                    binding.vinNoEt.setText(carPlate.getVin());
                    break;
            }
        }
    }

    /**
     * Shows a loading dialog, then on a new thread cleans up the photo directory, prepares the
     * image into CameraManager.photoPath and sends it as a front-side licence OCR request.
     */
    private void recognizeDrivingLicense() {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // replace removes every occurrence, not just the prefix: "/root/camera_photos/a"
                // becomes "/camera_photos/a" here and then "/a" at the next check.
                if (CameraManager.photoDir.startsWith("/root")) {
                    CameraManager.photoDir = CameraManager.photoDir.replace("/root", "");
                }
                if (CameraManager.photoDir.startsWith("/camera_photos")) {
                    CameraManager.photoDir = CameraManager.photoDir.replace("/camera_photos", "");
                }
                ImageFileUtil.prepareImage(CameraManager.photoDir, CameraManager.photoPath);
                OcrDriveRequest request = new OcrDriveRequest();
                // Fixed client identification fields sent with every OCR request from this screen.
                request.setDevice_id("com.bangbang.dmp");
                request.setVersion_id("1.0.0");
                request.setOperat_system("01");
                request.setApp_name("01");
                request.setImgPath(CameraManager.photoPath);
                request.setVehicle_license_side("front");
                orderVM.ocrXingShi(request).observeOnce(CreateNewOrderActivity.this, ocrDriveBean -> {
                    handleDriveBean(ocrDriveBean);
                });
            }

            // A recognised plate is split after its first character into province and number, and
            // a recognised VIN replaces the VIN field; setting these texts runs the field
            // watchers, which update carPlate, the button state and possibly the task lookup.
            private void handleDriveBean(@Nullable OcrDriveBean ocrDriveBean) {
                if (ocrDriveBean != null) {
                    if (ocrDriveBean.getCar_no() != null && !ocrDriveBean.getCar_no().isEmpty()) {
                        carPlate.setArea(ocrDriveBean.getCar_no().substring(0, 1));
                        carPlate.setPlate(ocrDriveBean.getCar_no().substring(1));
                        binding.provinceTv.setText(carPlate.getArea());
                        binding.plateEt.setText(carPlate.getPlate());
                    }
                    if (ocrDriveBean.getVin_code() != null && !ocrDriveBean.getVin_code().isEmpty()) {
                        carPlate.setVin(ocrDriveBean.getVin_code());
                        binding.vinNoEt.setText(carPlate.getVin());
                    }
                }
                // Both photo files are deleted whether or not recognition returned anything.
                CameraManager.deleteFile(CameraManager.photoDir);
                CameraManager.deleteFile(CameraManager.photoPath);
            }
        }).start();
    }

    /**
     * Uses the same directory clean-up and image preparation as the licence flow, but sends a VIN
     * OCR request.
     */
    private void recognizeVinImage() {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (CameraManager.photoDir.startsWith("/root")) {
                    CameraManager.photoDir = CameraManager.photoDir.replace("/root", "");
                }
                if (CameraManager.photoDir.startsWith("/camera_photos")) {
                    CameraManager.photoDir = CameraManager.photoDir.replace("/camera_photos", "");
                }
                ImageFileUtil.prepareImage(CameraManager.photoDir, CameraManager.photoPath);
                OcrVinRequest request = new OcrVinRequest();
                request.setDevice_id("com.bangbang.dmp");
                request.setVersion_id("1.0.0");
                request.setOperat_system("01");
                request.setApp_name("01");
                request.setImgPath(CameraManager.photoPath);
                orderVM.ocrVin(request).observeOnce(CreateNewOrderActivity.this, ocrVinBean -> {
                    handleVinBean(ocrVinBean);
                });
            }

            private void handleVinBean(@Nullable OcrVinBean ocrVinBean) {
                if (ocrVinBean != null) {
                    if (ocrVinBean.getVin() != null && !ocrVinBean.getVin().isEmpty()) {
                        carPlate.setVin(ocrVinBean.getVin());
                    }
                    // The field is rewritten even when no VIN was recognised, which puts the
                    // current carPlate value back into it.
                    binding.vinNoEt.setText(carPlate.getVin());
                }
                CameraManager.deleteFile(CameraManager.photoDir);
                CameraManager.deleteFile(CameraManager.photoPath);
            }

        }).start();
    }

    /**
     * All three validations must pass, in this order, and checkReport also stores the order number
     * in the session. The report number is sent as the loss number and the VIN upper-cased.
     */
    public void vinVehicleRequest(View view) {
        if (checkVin() && checkPlate() && checkReport()) {
            VehicleVinRequest vehicleVinRequest = new VehicleVinRequest();
            vehicleVinRequest.setComCode(BdsUserData.getInstance().getComCode());
            vehicleVinRequest.setDefLossNo(carPlate.getReport().toUpperCase());
            vehicleVinRequest.setVin(carPlate.getVin().toUpperCase());

            vehicleVM.queryVehicleByVIN(vehicleVinRequest).observeOnce(this, vinCarInfoDto -> {
                handleVinCarInfo(vinCarInfoDto);
            });
        }
    }

    /**
     * Decides how the model gets fixed and records that in vinType: "1" when one candidate is
     * confirmed in a popup, "2" when several candidates go to CarSeriesActivity, "0" when nothing
     * matched and manual selection is offered. Several candidates that come with questions go
     * through showQuestionDialog first.
     */
    private void handleVinCarInfo(@Nullable VinCarInfoDto vinCarInfoDto) {
        if (vinCarInfoDto != null) {
            vinCarInfo = vinCarInfoDto;
            // supCode is replaced only when the response carries one, so a value from an earlier
            // lookup can remain.
            if (vinCarInfo.getSupCode() != null) {
                supCode = vinCarInfo.getSupCode();
            }
            // Reset for each lookup; questions are copied in only when a model list exists, so the
            // question dialog begins from the full set of questions.
            filteredQuestions = new ArrayList<>();
            if (vinCarInfo.getVehicleList() != null && vinCarInfo.getVehicleList().size() > 0) {
                vehicleList = vinCarInfo.getVehicleList();
                if (vinCarInfo.getQuestion() != null && vinCarInfo.getQuestion().size() > 0) {
                    questionList = vinCarInfo.getQuestion();
                    filteredQuestions.addAll(questionList);
                }

                // A single candidate is taken directly even when questions were returned.
                if (vehicleList.size() == 1) {
                    carPlate.setVinType("1");
                    showAffirmVehicle(vehicleList.get(0));
                } else {
                    if (filteredQuestions.size() > 0) {
                        showQuestionDialog();
                    } else {
                        carPlate.setVinType("2");
                        // The whole candidate list and supCode go to the series screen, where the
                        // user picks the model by hand.
                        Intent intent = new Intent(this, CarSeriesActivity.class);
                        intent.putExtra("SupCode", supCode);
                        intent.putExtra("VehicleList", (Serializable) vehicleList);
                        startActivity(intent);
                    }
                }
            } else {
                carPlate.setVinType("0");
                showUnknownModelDialog();
            }
        } else {
            carPlate.setVinType("0");
            showUnknownModelDialog();
        }
    }

    private void showUnknownModelDialog() {
        // Cancel only closes the dialog, and confirm opens VehicleActivity for manual model
        // selection; every caller in this class sets vinType to "0" before showing it.
        DialogUtil.dialogCancleAndSure(this, "无法通过VIN码定型，请手动选择车型", new DialogUtil.DialogOnClickListener() {

            @Override
            public void onClickListener(Dialog dialog) {
                dialog.dismiss();
            }
        }, new DialogUtil.DialogOnClickListener() {
            @Override
            public void onClickListener(Dialog dialog) {
                dialog.dismiss();
                startActivity(VehicleActivity.class);
            }
        });
    }

    /**
     * Narrows filteredQuestions with up to three yes or no questions. The first prompt and icon
     * come from the first question's first prompt. Each tap filters by the answer for questionStep
     * and then either resolves the model when one question remains, moves to the next prompt found
     * among the survivors, or falls back to manual selection when none remain or no further prompt
     * exists.
     */
    private void showQuestionDialog() {
        questionStep = 1;
        final Dialog dialog = new Dialog(this, R.style.core_dialog_style);
        View ocrChooseView = LayoutInflater.from(this).inflate(R.layout.eval_bds_dialog_question_layout, null, false);
        ImageView iconIv = (ImageView) ocrChooseView.findViewById(R.id.dialog_question_iv);
        TextView contentTv = (TextView) ocrChooseView.findViewById(R.id.dialog_question_content);
        TextView noTv = (TextView) ocrChooseView.findViewById(R.id.dialog_question_no);
        TextView yesTv = (TextView) ocrChooseView.findViewById(R.id.dialog_question_yes);
        ImageView ivClose = (ImageView) ocrChooseView.findViewById(R.id.dialog_close);

        dialog.setContentView(ocrChooseView);

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // The dialog is 80% of the display width, e.g. 1080 px gives 864 px.
        int width = wm.getDefaultDisplay().getWidth();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (width * 0.8);
        dialogWindow.setAttributes(lp);

        //默认图片及文字
        if (!TextUtils.isEmpty(questionList.get(0).getQuestionOneName())) {
            contentTv.setText(questionList.get(0).getQuestionOneName());
        }
        if (!TextUtils.isEmpty(questionList.get(0).getQuestionOne())) {
            iconIv.setImageResource(getIconResId(questionList.get(0).getQuestionOne()));
        }

        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: three questions whose step-1 answers are 否, 是 and 是; tapping no keeps
                // only the first, so the dialog closes and that question's vehicles go to
                // matchVehicles. Tapping yes keeps two, the next prompt is taken from the first
                // survivor that has a second question, and questionStep becomes 2.
                filteredQuestions = filterQuestions(questionStep, "否", filteredQuestions);

                if (filteredQuestions.size() > 0) {
                    if (filteredQuestions.size() == 1) {
                        dialog.dismiss();

                        List<VehicleInfo> vehicles = filteredQuestions.get(0).getVehicleList();
                        // A surviving question with no vehicles means no model can be fixed, so
                        // manual selection is offered.
                        if (vehicles.size() > 0) {
                            matchVehicles(vehicles);
                        } else {
                            carPlate.setVinType("0");
                            showUnknownModelDialog();
                        }
                    } else {
                        // findQuestionIcon is given the current step and returns the prompt for
                        // the following one; questionStep is incremented only when such a prompt
                        // is found.
                        QuestionIconInfo iconInfo = findQuestionIcon(questionStep, filteredQuestions);
                        if (iconInfo != null) {
                            iconIv.setImageResource(getIconResId(iconInfo.getCode()));
                            contentTv.setText(iconInfo.getContent());
                            questionStep++;
                        } else {
                            dialog.dismiss();
                            carPlate.setVinType("0");
                            showUnknownModelDialog();
                        }
                    }
                } else {
                    carPlate.setVinType("0");
                    dialog.cancel();
                    showUnknownModelDialog();
                }
            }
        });

        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the no button, filtering with the answer 是.
                filteredQuestions = filterQuestions(questionStep, "是", filteredQuestions);

                if (filteredQuestions.size() > 0) {
                    if (filteredQuestions.size() == 1) {
                        dialog.dismiss();
                        List<VehicleInfo> vehicles = filteredQuestions.get(0).getVehicleList();
                        if (vehicles.size() > 0) {
                            matchVehicles(vehicles);
                        } else {
                            carPlate.setVinType("0");
                            showUnknownModelDialog();
                        }
                    } else {
                        QuestionIconInfo iconInfo = findQuestionIcon(questionStep, filteredQuestions);
                        if (iconInfo != null) {
                            iconIv.setImageResource(getIconResId(iconInfo.getCode()));
                            contentTv.setText(iconInfo.getContent());
                            questionStep++;
                        } else {
                            dialog.dismiss();
                            carPlate.setVinType("0");
                            showUnknownModelDialog();
                        }
                    }
                } else {
                    carPlate.setVinType("0");
                    dialog.cancel();
                    showUnknownModelDialog();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only cancels the dialog; vinType is left as it is and no other screen
                // opens.
                dialog.cancel();
            }
        });

        // The dialog cannot be dismissed by back or an outside touch, so it ends only through an
        // answer or the close icon.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Maps a question code to a mipmap named "eval_bds_" plus the lower-cased code, looked up in a
     * fixed package; e.g. code "ABC" looks for eval_bds_abc. getIdentifier returns 0 when nothing
     * is found, and the default hint icon is used then.
     */
    public int getIconResId(String name) {
        String iconName = "eval_bds_" + name.toLowerCase();
        int resIcon = this.getResources().getIdentifier(iconName, "mipmap", "com.jy.repair");
        if (resIcon > 0) {
            return resIcon;
        } else {
            return R.mipmap.eval_bds_vin_hint;
        }
    }

    /**
     * Returns a new list of the questions whose answer for the given step equals result, leaving
     * the input list unchanged; a step outside 1 to 3 yields an empty list.
     */
    private List<QuestionDto> filterQuestions(int step, String result, List<QuestionDto> questionList) {
        List<QuestionDto> filteredList = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            QuestionDto questionDto = questionList.get(i);
            switch (step) {
                case 1:
                    if (result.equals(questionDto.getAnswerOne())) {
                        filteredList.add(questionDto);
                    }
                    break;
                case 2:
                    if (result.equals(questionDto.getAnswerTwo())) {
                        filteredList.add(questionDto);
                    }
                    break;
                case 3:
                    if (result.equals(questionDto.getAnswerThr())) {
                        filteredList.add(questionDto);
                    }
                    break;
            }
        }
        return filteredList;
    }

    /**
     * For step 1 it finds the first question having both a second-question name and code, and for
     * step 2 the third question; the code becomes the icon and the name the text. It returns null
     * for any other step or when no question has the next prompt, and callers treat that as unable
     * to continue.
     */
    private QuestionIconInfo findQuestionIcon(int step, List<QuestionDto> questionList) {
        questionIcon = null;
        switch (step) {
            case 1:
                for (int i = 0; i < questionList.size(); i++) {
                    if (!TextUtils.isEmpty(questionList.get(i).getQuestionTwoName()) && !TextUtils.isEmpty(questionList.get(i).getQuestionTwo())) {
                        questionIcon = new QuestionIconInfo();
                        questionIcon.setContent(questionList.get(i).getQuestionTwoName());
                        questionIcon.setCode(questionList.get(i).getQuestionTwo());
                        break;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < questionList.size(); i++) {
                    if (!TextUtils.isEmpty(questionList.get(i).getQuestionThr()) && !TextUtils.isEmpty(questionList.get(i).getQuestionThrName())) {
                        questionIcon = new QuestionIconInfo();
                        questionIcon.setContent(questionList.get(i).getQuestionThrName());
                        questionIcon.setCode(questionList.get(i).getQuestionThr());
                        break;
                    }
                }
                break;
        }
        return questionIcon;
    }

    /**
     * Combines filterQuestions and the next-prompt search in one pass and writes filteredQuestions
     * itself. It cancels the dialog on a final outcome and shows a toast when no model remains,
     * but it neither updates the dialog's text nor advances questionStep.
     */
    private void answerQuestion(int step, String result, List<QuestionDto> questionList, Dialog dialog) {
        questionIcon = null;
        List<QuestionDto> filteredList = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            QuestionDto questionDto = questionList.get(i);
            switch (step) {
                case 1:
                    if (result.equals(questionDto.getAnswerOne())) {
                        filteredList.add(questionDto);
                    }
                    break;
                case 2:
                    if (result.equals(questionDto.getAnswerTwo())) {
                        filteredList.add(questionDto);
                    }
                    break;
                case 3:
                    if (result.equals(questionDto.getAnswerThr())) {
                        filteredList.add(questionDto);
                    }
                    break;
            }
        }
        filteredQuestions = filteredList;

        if (filteredQuestions.size() > 0) {
            if (filteredQuestions.size() == 1) {
                dialog.cancel();
                List<VehicleInfo> vehicles = filteredQuestions.get(0).getVehicleList();
                if (vehicles.size() > 0) {
                    matchVehicles(vehicles);
                } else {
                    carPlate.setVinType("0");
                    showUnknownModelDialog();
                    UtilManager.Toast.show(this, "没有车型");
                }
            } else {
                switch (step) {
                    case 1:
                        for (int i = 0; i < filteredQuestions.size(); i++) {
                            if (!TextUtils.isEmpty(filteredQuestions.get(i).getQuestionTwoName()) && !TextUtils.isEmpty(filteredQuestions.get(i).getQuestionTwo())) {
                                questionIcon = new QuestionIconInfo();
                                questionIcon.setContent(filteredQuestions.get(i).getQuestionTwoName());
                                questionIcon.setCode(filteredQuestions.get(i).getQuestionTwo());
                                break;
                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < filteredQuestions.size(); i++) {
                            if (!TextUtils.isEmpty(filteredQuestions.get(i).getQuestionThr()) && !TextUtils.isEmpty(filteredQuestions.get(i).getQuestionThrName())) {
                                questionIcon = new QuestionIconInfo();
                                questionIcon.setContent(filteredQuestions.get(i).getQuestionThrName());
                                questionIcon.setCode(filteredQuestions.get(i).getQuestionThr());
                                break;
                            }
                        }
                        break;
                }
            }
        } else {
            carPlate.setVinType("0");
            dialog.cancel();
            showUnknownModelDialog();
            UtilManager.Toast.show(this, "没有车型");
        }
    }


    /**
     * Maps the chosen question's vehicles back to full entries of vehicleList by supModelCode,
     * taking the first match for each, so the result follows the order of the question's list and
     * drops vehicles with no match. One result is then confirmed in a popup (vinType "1"), several
     * go to CarSeriesActivity ("2"), and none falls back to manual selection ("0").
     */
    private void matchVehicles(List<VehicleInfo> vehicles) {
        List<VehicleInfo> finalList = new ArrayList<>(); //最终车型集合
        for (int i = 0; i < vehicles.size(); i++) {
            VehicleInfo vehicle = vehicles.get(i);
            String code = vehicle.getSupModelCode();
            for (int j = 0; j < vehicleList.size(); j++) {
                VehicleInfo info = vehicleList.get(j);
                if (code.equals(info.getSupModelCode())) {
                    finalList.add(info);
                    break;
                }
            }
        }

        if (finalList.size() > 0) {
            if (finalList.size() == 1) {
                carPlate.setVinType("1");
                showAffirmVehicle(finalList.get(0));
            } else {
                carPlate.setVinType("2");
                Intent intent = new Intent(this, CarSeriesActivity.class);
                intent.putExtra("SupCode", supCode);
                intent.putExtra("VehicleList", (Serializable) finalList);
                startActivity(intent);
            }
        } else {
            carPlate.setVinType("0");
            showUnknownModelDialog();
        }
    }


    /**
     * Shows the candidate's brand, series, level, price, model, year, engine and gearbox. Confirm
     * builds a VehicleEvent with name "1" and the current supCode and hands it straight to
     * onVehicleEvent, while change opens VehicleActivity instead.
     */
    public void showAffirmVehicle(final VehicleInfo vehicle) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.eval_bds_pop_affirm_vehicle_model, null, false);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView, contentView, R.id.eval_bds_pop_affirm_cancle);

        EvalBdsPopAffirmVehicleModelBinding affirmVehicleModelBinding = DataBindingUtil.bind(contentView);
        affirmVehicleModelBinding.evalBdsPopAffirmBrand.setText(vehicle.getSupBrandName());
        affirmVehicleModelBinding.evalBdsPopAffirmCarSeries.setText(vehicle.getSupSeriesName());
        affirmVehicleModelBinding.evalBdsPopAffirmCarLevel.setText(vehicle.getCarLevelName());
        // Concatenating with an empty string makes the price text, so setText displays it as text.
        affirmVehicleModelBinding.evalBdsPopAffirmCarPrice.setText("" + vehicle.getVehiclePrice());
        affirmVehicleModelBinding.evalBdsPopAffirmCarType.setText(vehicle.getSupModelName());
        affirmVehicleModelBinding.evalBdsPopAffirmCarDate.setText(vehicle.getModelYear());
        affirmVehicleModelBinding.evalBdsPopAffirmCarMachine.setText(vehicle.getEngineNo());
        affirmVehicleModelBinding.evalBdsPopAffirmCarGearboxModel.setText(vehicle.getGearboxModel());
        affirmVehicleModelBinding.evalBdsPopAffirmSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();

                VehicleEvent vehicleEvent = new VehicleEvent();
                vehicleEvent.setName("1");//vin定型
                vehicleEvent.setCode(supCode);
                vehicleEvent.setVehicleInfo(vehicle);//车型信息
                onVehicleEvent(vehicleEvent);
            }
        });
        affirmVehicleModelBinding.evalBdsPopAffirmCarChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
                startActivity(VehicleActivity.class);
            }
        });
    }


    @Override
    protected void msgCallBack(CoreMessage coreMessage) {
        super.msgCallBack(coreMessage);
        // Only message code 80001 with non-empty text is shown as a toast, after the base class
        // has handled the message.
        if (coreMessage.msgCode == 80001) {
            if (!TextUtils.isEmpty(coreMessage.message)) {
                UtilManager.Toast.show(this, coreMessage.message);
            }
        }
    }

    /**
     * Entry point for a chosen model, called directly by the confirm popup and also annotated as a
     * main-thread subscriber. The event's code becomes supCode and its name the model definition
     * type in buildOrderInfo, and the created order goes to handleCreatedOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVehicleEvent(VehicleEvent vehicleEvent) {
        if (vehicleEvent != null) {
            VehicleInfo vehicleInfo = vehicleEvent.getVehicleInfo();
            OrderInfo orderInfo = buildOrderInfo(vehicleEvent.getCode(), vehicleInfo, vehicleEvent.getName());
            orderVM.createDefLossInfo(orderInfo).observeOnce(CreateNewOrderActivity.this, orderResp -> {
                handleCreatedOrder(orderResp);
            });
        }
    }

    /**
     * Stores the created order, its report and loss numbers and a task holding its two status
     * fields in EvalOrderSession, then posts DetailCloseEvent and opens LoopGraphActivity or
     * EvalTreeActivity depending on the session switch.
     */
    private void handleCreatedOrder(@Nullable OrderInfo orderResp) {
        EvalOrderSession.getInstance().setOrder(orderResp);
        EvalOrderSession.getInstance().setEvalType("02"); //设置估损单评估流程类型
        EvalOrderSession.getInstance().setOrderNo(orderResp.getRegistNo());
        EvalOrderSession.getInstance().setLossNo(orderResp.getDefLossNo());
        TaskInfo task = new TaskInfo();
        task.setAssOneStatus(orderResp.getAssOneStatus());
        task.setAssTwoStatus(orderResp.getAssTwoStatus());
        EvalOrderSession.getInstance().setTask(task);
        EventBus.post(new DetailCloseEvent());
        if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
            startActivity(LoopGraphActivity.class);
        } else {
            startActivity(EvalTreeActivity.class);
        }
        // This screen is finished after the next one is started, so going back does not return to
        // order creation.
        finish();
    }


    /**
     * Reads carPlate, so checkVin, checkPlate and checkReport must already have filled it and set
     * havaPlate. The supCode parameter shadows the field, so the event's code is the one used;
     * business type is "01" and the status is "00".
     */
    public OrderInfo buildOrderInfo(String supCode, VehicleInfo vehicle, String name) {
        BdsUserData userData = BdsUserData.getInstance();
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setRegistNo(carPlate.getReport().toUpperCase());
        orderInfo.setComCode(userData.getComCode());
        orderInfo.setComName(userData.getComName());
        orderInfo.setVinNo(carPlate.getVin().toUpperCase());
        if (carPlate.isHavaPlate()) {
            orderInfo.setLicenseNo((carPlate.getArea() + carPlate.getPlate()).toUpperCase());
        } else {
            // With no plate a placeholder number is made: Math.random() * 9 + 1 lies in [1, 10),
            // the int cast gives 1 to 9, and multiplying by 100000 gives 100000 to 900000; e.g.
            // 0.5 becomes 5.5, then 5, then "暂500000".
            orderInfo.setLicenseNo("暂" + (int) (Math.random() * 9 + 1) * 100000);
        }
        orderInfo.setFactoryCode(BdsUserData.getInstance().getFactoryCode());
        orderInfo.setFactoryName(BdsUserData.getInstance().getFactoryName());
        orderInfo.setBusinessType("01");

        orderInfo.setSupCode(supCode);
        orderInfo.setSupName("");
        orderInfo.setStdBrandCode(vehicle.getStdBrandCode());
        orderInfo.setStdSeriesCode(vehicle.getStdSeriesCode());
        orderInfo.setSupModelName(vehicle.getSupModelName());
        orderInfo.setAssHandlerCode(userData.getAssHandlerCode());
        orderInfo.setAssHandlerName(userData.getAssHandlerName());
        orderInfo.setAssHandlerTel(userData.getAssHandlerTel());
        orderInfo.setAssComCode(userData.getAssComCode());
        orderInfo.setAssComName(userData.getAssComName());
        orderInfo.setCityCode(userData.getAssCityCode());
        orderInfo.setCityName(userData.getAssCityName());

        orderInfo.setAssStatus("00");
        orderInfo.setFactoryCode(userData.getFactoryCode());
        orderInfo.setFactoryName(userData.getFactoryName());

        orderInfo.setIsExact(vehicle.getIsExact()); //车型定型是否精准

        // The nested model record copies the standard and supplier brand, series, group and model
        // identifiers and the vehicle specs from the chosen vehicle, with the factory fields taken
        // from the user data.
        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.setUpdateType("0");
        vehicleInfo.setDefLossNo("");
        vehicleInfo.setCarLevelCode(vehicle.getCarLevelCode());
        vehicleInfo.setCarLevelName(vehicle.getCarLevelName());
        vehicleInfo.setStdBrandCode(vehicle.getStdBrandCode());
        vehicleInfo.setStdBrandName(vehicle.getStdBrandName());
        vehicleInfo.setStdSeriesCode(vehicle.getStdSeriesCode());
        vehicleInfo.setStdSeriesName(vehicle.getStdSeriesName());

        vehicleInfo.setSupBrandId(vehicle.getSupBrandId());
        vehicleInfo.setSupBrandCode(vehicle.getSupBrandCode());
        vehicleInfo.setSupBrandName(vehicle.getSupBrandName());

        vehicleInfo.setSupSeriesId(vehicle.getSupSeriesId());
        vehicleInfo.setSupSeriesCode(vehicle.getSupSeriesCode());
        vehicleInfo.setSupSeriesName(vehicle.getSupSeriesName());

        vehicleInfo.setSupGroupId(vehicle.getSupGroupId());
        vehicleInfo.setSupGroupCode(vehicle.getSupGroupCode());
        vehicleInfo.setSupGroupName(vehicle.getSupGroupName());

        vehicleInfo.setSupModelId(vehicle.getSupModelId());
        vehicleInfo.setSupModelCode(vehicle.getSupModelCode());
        vehicleInfo.setSupModelName(vehicle.getSupModelName());

        vehicleInfo.setCarType(vehicle.getCarType());
        vehicleInfo.setCarTypeName(vehicle.getCarTypeName());
        vehicleInfo.setCarNature(vehicle.getCarNature());
        vehicleInfo.setFactoryCode(userData.getFactoryCode());
        vehicleInfo.setFactoryName(userData.getFactoryName());
        vehicleInfo.setVehiclePrice(vehicle.getVehiclePrice());
        vehicleInfo.setActualValue(vehicle.getActualValue());
        vehicleInfo.setGearboxModel(vehicle.getGearboxModel());
        vehicleInfo.setModelYear(vehicle.getModelYear());
        vehicleInfo.setExhaustScale(vehicle.getExhaustScale());
        vehicleInfo.setEngineNo(vehicle.getEngineNo());
        vehicleInfo.setSeatCount(vehicle.getSeatCount());
        vehicleInfo.setDoorNum(vehicle.getDoorNum());
        vehicleInfo.setPowerType(vehicle.getPowerType());

        // vinType, which the VIN flow sets to "0", "1" or "2", is copied only when the model was
        // fixed by VIN (name "1"); the name itself is always stored as the model definition type.
        if (name.equals("1")) {
            vehicleInfo.setVinType(carPlate.getVinType());
        }
        vehicleInfo.setModelDefinitionType(name);
        orderInfo.setModelInfo(vehicleInfo);
        return orderInfo;
    }

    /**
     * Hides the custom province keyboard, creating the helper first if it is null.
     */
    private void prepareKeyboard() {
        if (keyboardHelper == null) {
            keyboardHelper = new TextKeyboard(binding.actTaskQueryBottomCustomKeyBoard, binding.actTaskQueryBottomCustomKeyBoard, provinceEt);
        }
        keyboardHelper.hide();
    }


    /**
     * Touching the province field calls hideSoftInput, while touching any other registered field
     * hides the custom keyboard. Returning false lets the view handle the touch as usual, so focus
     * and cursor behaviour are unchanged.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view == binding.provinceTv) {
            hideSoftInput();
        } else {
            prepareKeyboard();
        }
        return false;
    }
}
