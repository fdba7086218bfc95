/*
 * Shows a paged, pull-to-refresh list of tasks filtered by a status chosen from three radio
 * buttons, and opens order details or other screens for a chosen task. onCreate must run
 * handleIntent, initAdapters and setupViews in that order: the first fixes appType and copies user
 * codes from the intent extras into BdsUserData, the second picks the list adapter by appType, and
 * the third wires the lists and checks a radio button, whose listener sets taskStatus and starts
 * the first load. Each load builds a TaskRequest from appType, taskStatus, pageNo and the
 * BdsUserData codes, and showTaskList replaces taskList on page 1 or appends to it on later pages.
 * For appType "01" an untreated count in the title and a three-item untreated preview are loaded
 * as well. The @Subscribe methods react to detail-screen events with a delayed reload, a status
 * switch or an in-place amount update.
 */
package com.jy.eval.bds.task.view;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.adapter.BdsEvalTaskListAdapter;
import com.jy.eval.bds.task.adapter.BdsRepairTaskListAdapter;
import com.jy.eval.bds.task.adapter.RepairUntreatedTaskListAdapter;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.viewmodel.TaskVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityTaskLayoutBinding;
import com.jy.eval.table.manager.DictManager;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import eval.session.BdsUserData;
import eval.session.EvalOrderSession;
import app.event.detail.DetailCloseEvent;
import app.event.detail.DetailOpenEvent;
import app.event.detail.DetailWeightEvent;
import app.callback.task.TaskCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the swipe layout's refresh listener and as item presenter for both adapters; its
 * TaskCallback methods onTaskReceived and onTaskUpdated start the order-detail and translation
 * flows.
 */
public class TaskActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        TaskCallback {

    @ViewModel
    TaskVM taskViewModel;
    @ViewModel
    OrderVM orderViewModel;

    private EvalBdsActivityTaskLayoutBinding binding;
    private BaseVMAdapter taskAdapter;
    private RepairUntreatedTaskListAdapter untreatedAdapter;
    private View emptyView;
    /**
     * Accumulates every loaded page in order; it is cleared only when a non-empty first page
     * arrives.
     */
    private List<TaskInfo> taskList;
    private List<TaskInfo> untreatedTaskList;
    /**
     * Status code sent as assOneStatus for appType "01" or evalOneStatus for "02"; the radio
     * listener sets it before every status-driven load.
     */
    private String taskStatus;
    private String appType;
    /**
     * One-based page index read by buildTaskRequest; refresh, status change and the close event
     * reset it to 1, and load-more increments it.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Set by showTaskList when a page comes back shorter than pageSize; while true, onLoadMore
     * does nothing.
     */
    private boolean noMoreData = false;
    TaskLoadMoreListener loadMoreListener = null;
    /**
     * Lets onResume tell the first resume after onCreate apart from later returns to this screen.
     */
    private boolean firstResume = true;
    /**
     * Holds the task across the storage permission request, because the grant arrives later in
     * onRequestPermissionsResult.
     */
    private TaskInfo selectedTask;
    /**
     * Set by onRefreshTaskEvent so that the next onResume leaves the loading dialog alone and only
     * clears the flag.
     */
    private boolean refreshFromEvent = false;

    @Override
    protected void initTitle(Object titleBar) {
        configureTitle((TitleBar) titleBar);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    /**
     * Sets the title text, a search icon on the right button (handled in onClick as
     * title_right_btn) and the back button.
     */
    protected void configureTitle(TitleBar titleBar) {
        titleBar.title = "邦定损";
        titleBar.showRightBtn = true;
        titleBar.right_btn_icon = getResources().getDrawable(R.mipmap.eval_bds_search_icon);
        titleBar.showBack = true;
    }

    @Override
    protected Object initLayout() {
        // Inflated without a parent; the data binding is attached to the same view that is
        // returned as the content.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_task_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initAdapters reads appType set here, and setupViews needs the adapters
        // and fires the first load through the radio listener.
        handleIntent(getIntent());
        initAdapters();
        setupViews();
        // Requests dictionary data tagged with this activity's TAG.
        DictManager.getInstance().requestDictInfo(TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume nothing is done; on later resumes the loading dialog is dismissed
        // unless a close event triggered a reload.
        if (firstResume) {
            firstResume = false;
        } else if (!refreshFromEvent) {
            dismissLoadingDialog();
        } else {
            refreshFromEvent = false;
        }
    }

    private void initAdapters() {
        // appType and the activity itself are handed to the binding before anything else, so the
        // layout can read them.
        binding.setAppType(appType);
        binding.setTaskActivity(this);
        untreatedAdapter = new RepairUntreatedTaskListAdapter(this);
        // Both branches start taskStatus at "01" and differ only in the list adapter; the radio
        // listener overwrites taskStatus during setupViews.
        if (appType.equals("01")) {
            taskStatus = "01";
            taskAdapter = new BdsRepairTaskListAdapter(this);
        } else {
            taskStatus = "01";
            taskAdapter = new BdsEvalTaskListAdapter(this);
        }
    }

    private void handleIntent(Intent intent) {
        // appType is fixed to "02" here before any other method reads it, and is also stored in
        // EvalOrderSession for other screens.
        appType = "02";
        EvalOrderSession.getInstance().setEvalType(appType);
        // For appType "01" the title shows a task counter starting at "0"; loadUntreatedCount
        // later replaces it.
        if (appType.equals("01")) {
            ((TitleBar) titleBar).showTitleNumber = true;
            ((TitleBar) titleBar).taskNumber = "0";
            ((TitleBar) titleBar).updateTitle();
        }
        // A missing intent or missing extras leaves BdsUserData untouched.
        if (intent != null) {
            Log.d("------","11111111111111");
            Bundle intentData = intent.getExtras();
            if (intentData != null) {
                Log.d("------","22222222222");
                if (appType.equals("01")) { //定损用户
                    Log.d("------","333333333333333");
                    String comCode = intentData.getString(BdsUserData.COM_CODE);
                    String comName = intentData.getString(BdsUserData.COM_NAME);
                    String factoryCode = intentData.getString(BdsUserData.FACTORY_CODE);
                    String factoryName = intentData.getString(BdsUserData.FACTORY_NAME);
                    String handlerCode = intentData.getString(BdsUserData.ASS_HANDLER_CODE);
                    String handlerName = intentData.getString(BdsUserData.ASS_HANDLER_NAME);
                    String handlerTel = intentData.getString(BdsUserData.ASS_HANDLER_TEL);
                    String assCode = intentData.getString(BdsUserData.ASS_COM_CODE);
                    String assName = intentData.getString(BdsUserData.ASS_COM_NAME);
                    String cityCode = intentData.getString(BdsUserData.ASS_CITY_CODE);
                    String cityName = intentData.getString(BdsUserData.ASS_CITY_NAME);

                    // Each value is copied only when non-empty, so an absent or empty extra keeps
                    // whatever BdsUserData already held.
                    if (!TextUtils.isEmpty(comCode)) {
                        BdsUserData.getInstance().setComCode(comCode);
                    }
                    if (!TextUtils.isEmpty(comName)) {
                        BdsUserData.getInstance().setComName(comName);
                    }
                    if (!TextUtils.isEmpty(factoryCode)) {
                        BdsUserData.getInstance().setFactoryCode(factoryCode);
                    }
                    if (!TextUtils.isEmpty(factoryName)) {
                        BdsUserData.getInstance().setFactoryName(factoryName);
                    }
                    if (!TextUtils.isEmpty(handlerCode)) {
                        BdsUserData.getInstance().setAssHandlerCode(handlerCode);
                    }
                    if (!TextUtils.isEmpty(handlerName)) {
                        BdsUserData.getInstance().setAssHandlerName(handlerName);
                    }
                    if (!TextUtils.isEmpty(handlerTel)) {
                        BdsUserData.getInstance().setAssHandlerTel(handlerTel);
                    }
                    if (!TextUtils.isEmpty(assCode)) {
                        BdsUserData.getInstance().setAssComCode(assCode);
                    }
                    if (!TextUtils.isEmpty(assName)) {
                        BdsUserData.getInstance().setAssComName(assName);
                    }
                    if (!TextUtils.isEmpty(cityCode)) {
                        BdsUserData.getInstance().setAssCityCode(cityCode);
                    }
                    if (!TextUtils.isEmpty(cityName)) {
                        BdsUserData.getInstance().setAssCityName(cityName);
                    }
                    Log.d("------",BdsUserData.getInstance().toString());
                } else if (appType.equals("02")) { // 定损员
                    Log.d("------","4444444444444444444");
                    // The "02" branch reads the handler keys instead of the factory and
                    // assessment-handler keys, with the same skip-if-empty rule.
                    String comCode = intentData.getString(BdsUserData.COM_CODE);
                    String comName = intentData.getString(BdsUserData.COM_NAME);
                    String handlerCode = intentData.getString(BdsUserData.HANDLER_CODE);
                    String handlerName = intentData.getString(BdsUserData.HANDLER_NAME);
                    String handlerTel = intentData.getString(BdsUserData.HANDLER_DAMAGE_PERSON_TEL);
                    String provinceCode = intentData.getString(BdsUserData.HANDLER_PROVINCE_CODE);
                    String cityCode = intentData.getString(BdsUserData.HANDLER_CITY_CODE);

                    if (!TextUtils.isEmpty(comCode)) {
                        BdsUserData.getInstance().setComCode(comCode);
                    }
                    if (!TextUtils.isEmpty(comName)) {
                        BdsUserData.getInstance().setComName(comName);
                    }
                    if (!TextUtils.isEmpty(handlerCode)) {
                        BdsUserData.getInstance().setHandlerCode(handlerCode);
                    }
                    if (!TextUtils.isEmpty(handlerName)) {
                        BdsUserData.getInstance().setHandlerName(handlerName);
                    }
                    if (!TextUtils.isEmpty(handlerTel)) {
                        BdsUserData.getInstance().setHandlerDamagePersonTel(handlerTel);
                    }
                    if (!TextUtils.isEmpty(provinceCode)) {
                        BdsUserData.getInstance().setHandlerProvinceCode(provinceCode);
                    }
                    if (!TextUtils.isEmpty(cityCode)) {
                        BdsUserData.getInstance().setHandlerCityCode(cityCode);
                    }
                    Log.d("------",BdsUserData.getInstance().toString());
                }
            }
        }
    }

    /**
     * Builds the list query for the current taskStatus and pageNo; for an appType other than "01"
     * or "02" an empty TaskRequest is returned.
     */
    private TaskRequest buildTaskRequest(String appType) {
        TaskRequest request = new TaskRequest();
        if (appType.equals("01")) {
            request.setBusinessType(appType);
            request.setComCode(BdsUserData.getInstance().getComCode());
            request.setFactoryCode(BdsUserData.getInstance().getFactoryCode());
            request.setAssHandlerCode(BdsUserData.getInstance().getAssHandlerCode());
            // The status goes into a different field per appType: assOneStatus for "01",
            // evalOneStatus for "02".
            request.setAssOneStatus(taskStatus);
            request.setPageNo(pageNo);
            request.setPageSize(pageSize);
        } else if (appType.equals("02")) {
            request.setBusinessType(appType);
            request.setComCode(BdsUserData.getInstance().getComCode());
            request.setHandlerCode(BdsUserData.getInstance().getHandlerCode());
            request.setEvalOneStatus(taskStatus);
            request.setPageNo(pageNo);
            request.setPageSize(pageSize);
        }
        return request;
    }

    // 加载 任务列表
    private void loadTaskList() {
        // Shows the main list area and hides the untreated preview; loadUntreatedPreview reverses
        // this if page 1 comes back empty.
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.untreatedTaskLayout.setVisibility(View.GONE);
        stopRefreshing();

        TaskRequest request = buildTaskRequest(appType);
        // The result is handed to showTaskList through observeOnce; stopRefreshing runs both
        // before the request and when the result arrives.
        taskViewModel.getTaskList(request).observeOnce(this, list -> showTaskList(list));
    }

    private void showTaskList(List<TaskInfo> list) {
        stopRefreshing();
        if (list != null && list.size() > 0) {
            // A non-empty page 1 clears the old list and resets the load-more listener's previous
            // total, so paging restarts from the new data.
            if (pageNo == 1) {
                loadMoreListener.resetPreviousTotal();
                taskList.clear();
            }
            taskList.addAll(list);
            // With pageSize 10 and 23 matching tasks, pages return 10, 10 and 3 items; the third
            // sets noMoreData and further scrolls stop loading.
            if (list.size() < pageSize) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }
            emptyView.setVisibility(View.GONE);
            binding.taskListView.setVisibility(View.VISIBLE);
            taskAdapter.refreshData(taskList);
        } else {
            // An empty later page changes nothing on screen; pageNo keeps its incremented value
            // and noMoreData keeps its previous value.
            if (pageNo == 1) {
                emptyView.setVisibility(View.VISIBLE);
                binding.taskListView.setVisibility(View.GONE);

                // Only appType "01" on status "01" falls back to the untreated preview when the
                // first page is empty.
                if (appType.equals("01") && taskStatus.equals("01")) {
                    loadUntreatedPreview();
                }
            }
        }
    }

    // 取 定损员/邦定损 - 未处理->前3个
    private void loadUntreatedPreview() {
        // Asks for the first three tasks with assOneStatus "03" and three-status list "02" and
        // "03", using the same user codes as the main "01" query.
        TaskRequest request = new TaskRequest();
        request.setBusinessType(appType);
        request.setComCode(BdsUserData.getInstance().getComCode());
        request.setFactoryCode(BdsUserData.getInstance().getFactoryCode());
        request.setAssHandlerCode(BdsUserData.getInstance().getAssHandlerCode());
        request.setAssOneStatus("03");
        List<String> statusList = new ArrayList<>();
        statusList.add("02");
        statusList.add("03");
        request.setThreeStatusList(statusList);
        request.setPageNo(1);
        request.setPageSize(3);
        taskViewModel.getTaskList(request).observeOnce(this, new Observer<List<TaskInfo>>() {
            @Override
            public void onChanged(@Nullable List<TaskInfo> taskInfos) {
                // Only a non-empty result swaps the empty view for the preview; an empty or null
                // result leaves the empty view showing.
                if (taskInfos != null && taskInfos.size() > 0) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    binding.untreatedTaskLayout.setVisibility(View.VISIBLE);
                    untreatedTaskList.clear();
                    untreatedTaskList.addAll(taskInfos);
                    untreatedAdapter.refreshData(untreatedTaskList);
                }
            }
        });
    }

    // 定损员/邦定损 - 未处理->数量
    private void loadUntreatedCount() {
        // Uses the same filters as the preview but without paging; the result is the count as a
        // string.
        TaskRequest request = new TaskRequest();
        request.setBusinessType(appType);
        request.setComCode(BdsUserData.getInstance().getComCode());
        request.setFactoryCode(BdsUserData.getInstance().getFactoryCode());
        request.setAssHandlerCode(BdsUserData.getInstance().getAssHandlerCode());
        request.setAssOneStatus("03");
        List<String> statusList = new ArrayList<>();
        statusList.add("02");
        statusList.add("03");
        request.setThreeStatusList(statusList);
        taskViewModel.getUntreatedTaskNum(request).observeOnce(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String num) {
                ((TitleBar) titleBar).taskNumber = num;
                ((TitleBar) titleBar).updateTitle();

                // 多于3个 显示 “查看更多”
                try {
                    // The count goes to the title as received; "5" shows the look-more link, "3"
                    // hides it, and a null or non-numeric value throws, is caught, and leaves the
                    // link's visibility unchanged.
                    int count = Integer.valueOf(num);
                    if (count > 3) {
                        binding.untreatedLookMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.untreatedLookMore.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void setupViews() {
        // Page and list state are set up here because the radio check at the end of this method
        // triggers the first load.
        pageNo = 1;
        taskList = new ArrayList<>();
        emptyView = binding.emptyLayout;
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.taskListView.setLayoutManager(llm);
        // Created before any load, since showTaskList calls resetPreviousTotal on it for every
        // non-empty first page.
        loadMoreListener = new TaskLoadMoreListener((LinearLayoutManager) binding.taskListView.getLayoutManager());
        binding.taskListView.addOnScrollListener(loadMoreListener);
        // The activity is the presenter for both lists, so item actions come back through its
        // public and TaskCallback methods.
        taskAdapter.setItemPresenter(this);
        binding.taskListView.setAdapter(taskAdapter);
        untreatedTaskList = new ArrayList<>();
        LinearLayoutManager llm1 = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.untreatedTaskRv.setLayoutManager(llm1);
        untreatedAdapter.setItemPresenter(this);
        binding.untreatedTaskRv.setAdapter(untreatedAdapter);
        // The listener is attached before a button is checked, so the check below runs
        // onCheckedChanged and the initial load.
        binding.radioGroup.setOnCheckedChangeListener(new TaskStatusChangeListener());
        // appType "01" starts on the first status (which also loads the untreated count); other
        // types start on the second.
        if (appType.equals("01")) {
            binding.radioBtnStatus1.setChecked(true);
        } else {
            binding.radioBtnStatus2.setChecked(true);
        }
        // 刷新控件
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉动画颜色（可以设置1-4种颜色）
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light
                , android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // The spinner's end offset is 24dp converted to pixels, e.g. 48px at a display density of
        // 2.0.
        binding.refreshLayout.setProgressViewOffset(false, 0
                , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // 监听刷新
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right title button opens the task query screen; the title task layout opens the
        // untreated task list.
        if (v.getId() == R.id.title_right_btn) {
            startActivity(TaskQueryActivity.class);
        } else if (v.getId() == R.id.title_task_layout) {
            startActivity(UntreatedTaskActivity.class);
        }
    }

    /**
     * The activity is passed to the binding in initAdapters, which lets the layout reach public
     * methods such as this one.
     */
    public void openUntreatedTasks() {
        startActivity(UntreatedTaskActivity.class);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1, so showTaskList replaces the list instead of
        // appending.
        pageNo = 1;
        loadTaskList();
    }

    private void stopRefreshing() {
        // The binding field is checked for null, and refreshing is stopped only while the spinner
        // is active.
        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onTaskReceived(TaskInfo taskInfo) {
        // Kept in a field so the permission callback can continue with the same task.
        selectedTask = taskInfo;
        // Runtime permissions exist from API 23; below that the details load at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                boolean shouldPrompt = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (shouldPrompt) {
                    // The rationale toast only appears when the system reports that an explanation
                    // should be shown; the request is made either way.
                    UtilManager.Toast.show(this, "数据存储权限");
                }
                // Request code 1 is what onRequestPermissionsResult checks to resume loading
                // selectedTask.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                loadOrderDetails(taskInfo);
            }
        } else {
            loadOrderDetails(taskInfo);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only a grant of the first (and only) requested permission continues; a denial or an
            // empty result shows a toast and the task is not opened.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadOrderDetails(selectedTask);
            } else {
                UtilManager.Toast.show(this, "请打开存储权限");
            }
        }
    }

    private void loadOrderDetails(TaskInfo taskInfo) {
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setRegistNo(taskInfo.getRegistNo());
        request.setDefLossNo(taskInfo.getDefLossNo());
        request.setBusinessType(appType);
        // The task is stored in EvalOrderSession before the request, so later screens can read it.
        EvalOrderSession.getInstance().setTask(taskInfo);

        orderViewModel.getOrderDetails(request).observeOnce(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(@Nullable OrderInfo orderInfo) {
                // A null OrderInfo leaves the user on this screen without a message.
                if (orderInfo != null) {
                    goTaskDetails(orderInfo, RepairOrderListActivity.class);
                }
            }
        });
    }

    @Override
    public void onTaskUpdated(TaskInfo taskInfo) {
        Bundle data = new Bundle();
        // Each extra falls back to an empty string when the task field is empty; the registration
        // number is passed under the key "reportNo".
        data.putString("licenseNo", TextUtils.isEmpty(taskInfo.getLicenseNo()) ? "" : taskInfo.getLicenseNo());
        data.putString("reportNo", TextUtils.isEmpty(taskInfo.getRegistNo()) ? "" : taskInfo.getRegistNo());
        data.putString("defLossNo", TextUtils.isEmpty(taskInfo.getDefLossNo()) ? "" : taskInfo.getDefLossNo());
        startActivity(EvalTranslationActivity.class, data);
    }

    @Override
    protected void msgCallBack(CoreMessage msg) {
        super.msgCallBack(msg);
        // Only message code 1 is handled here: its text is shown as a toast when non-empty.
        switch (msg.msgCode) {
            case 1:
                if (!TextUtils.isEmpty(msg.message)) {
                    UtilManager.Toast.show(this, msg.message);
                }
                break;

        }
    }

    // 打开创建新订单页
    public void openCreateOrder() {
        startActivity(CreateNewOrderActivity.class);
    }

    /**
     * Reloads from the first page 500 ms after a detail screen closes. The flag stops onResume from
     * dismissing the dialog in between.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTaskEvent(DetailCloseEvent detailCloseEvent) {
        // The flag is set at once, before the delayed reload, so an onResume in between sees it.
        refreshFromEvent = true;
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // pageNo is reset here, so showTaskList replaces the list instead of appending.
                pageNo = 1;
                loadTaskList();
            }
        }, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTaskTypeEvent(DetailOpenEvent detailOpenEvent) {
        // For appType "01" the first status is selected; if it is not already checked, its
        // listener reloads the count and page 1.
        if (appType.equals("01")) {
            binding.radioBtnStatus1.setChecked(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAmountEvent(DetailWeightEvent event) {
        if (appType.equals("01")) {
            // Finds the first task whose defLossNo equals the event name, sets its assessed total
            // to the event weight, and stops there.
            if (taskList != null && taskList.size() > 0) {
                String name = event.getName();
                double weight = event.getWeight();
                for (TaskInfo task : taskList) {
                    if (name.equals(task.getDefLossNo())) {
                        task.setAssTotalSum(weight);
                        break;
                    }
                }
            }
            // The adapter is refreshed even when no task matched or the list was empty.
            taskAdapter.refresh();
        }
    }

    /**
     * Handles status radio changes: it dims the unselected buttons, maps the chosen button to a
     * taskStatus code by appType, and reloads page 1.
     */
    class TaskStatusChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checked button gets full opacity and the other two 0.6.
            RadioButton[] allButtons = {binding.radioBtnStatus1, binding.radioBtnStatus2, binding.radioBtnStatus3};
            for (RadioButton button : allButtons) {
                if (button.getId() == checkedId) {
                    button.setAlpha(1.0f);
                } else {
                    button.setAlpha(0.6f);
                }
            }
            // The first button always maps to "01" and also refreshes the untreated count.
            if (checkedId == R.id.radio_btn_status1) { // 未处理 01
                taskStatus = "01";
                loadUntreatedCount();
            } else if (checkedId == R.id.radio_btn_status2) { //  待处理 邦定损02  / 定损员01
                // Example: with appType "02" the second button maps to "01" and the third to "02";
                // with "01" they map to "02" and "03".
                taskStatus = appType.equals("01") ? "02" : "01";
            } else if (checkedId == R.id.radio_btn_status3) { //  已处理 邦定损03  / 定损员02
                taskStatus = appType.equals("01") ? "03" : "02";
            }
            // Every status change restarts paging so the new status list replaces the old one.
            pageNo = 1;
            loadTaskList();
        }

    }

    /**
     * Continues paging from scroll events until showTaskList reports a short page.
     */
    private class TaskLoadMoreListener extends LoadMoreListener {

        TaskLoadMoreListener(LinearLayoutManager llm) {
            super(llm);
        }

        @Override
        public void onLoadMore() {
            if (noMoreData) return;
            // pageNo is raised before loading because buildTaskRequest reads the field; a later
            // empty page leaves it raised.
            pageNo++;
            loadTaskList();
        }
    }

}
