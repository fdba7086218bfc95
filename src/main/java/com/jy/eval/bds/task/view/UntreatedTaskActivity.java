/*
 * Shows a paged, pull-to-refresh list of pending tasks for the session user and, when a task is
 * picked, fetches that task's order details and passes them to goTaskDetails with
 * RepairOrderListActivity. loadTaskList builds a TaskRequest from BdsUserData and the shared
 * pageNo. onTaskListLoaded either replaces the list when pageNo is 1 or appends to it, and sets
 * noMoreData when a page comes back short. A refresh resets pageNo to 1, and the scroll listener
 * raises it. Picking a task goes through onTaskReceived, which may first ask for storage
 * permission; it keeps the task in selectedTask so onRequestPermissionsResult can carry on with
 * it.
 */
package com.jy.eval.bds.task.view;

import android.Manifest;
import android.arch.lifecycle.Observer;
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
import android.util.TypedValue;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.adapter.BdsRepairTaskListAdapter;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.viewmodel.TaskVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityUntreatedTaskBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import eval.session.BdsUserData;

import eval.session.EvalOrderSession;

import app.callback.task.TaskCallback;

import java.util.ArrayList;
import java.util.List;

public class UntreatedTaskActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TaskCallback {

    @ViewModel
    TaskVM taskVM;
    @ViewModel
    OrderVM orderVM;
    private EvalBdsActivityUntreatedTaskBinding binding;
    private BdsRepairTaskListAdapter adapter;
    /**
     * One-based page counter shared by refresh, load-more and onTaskListLoaded. onTaskListLoaded
     * reads it to decide whether to clear the list or append to it.
     */
    private int pageNo = 1;
    private final int pageSize = 10;            //每页查询数

    private List<TaskInfo> taskList;

    private TaskInfo selectedTask;

    /**
     * Set when the last page held fewer than pageSize items, and cleared only when a full page
     * arrives. While it is true, onLoadMore does not advance the page.
     */
    private boolean noMoreData = false;

    @Override
    protected void initTitle(Object titleBar) {
        setupTitle((TitleBar) titleBar);
    }

    protected void setupTitle(TitleBar titleBar) {
        titleBar.title = "业务待处理";
        titleBar.showBack = true;
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_untreated_task, null, false);
        // initViews reaches every view through binding after super.onCreate, so this inflation and
        // bind must already have happened by then.
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        pageNo = 1;
        taskList = new ArrayList<>();
        adapter = new BdsRepairTaskListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.taskListView.setLayoutManager(layoutManager);

        // The listener is created before the first loadTaskList because onTaskListLoaded calls
        // resetPreviousTotal on it for page 1 and would fail if it were still null.
        loadMoreListener = new UntreatedLoadMoreListener((LinearLayoutManager) binding.taskListView.getLayoutManager());
        binding.taskListView.addOnScrollListener(loadMoreListener);
        adapter.setItemPresenter(this);
        binding.taskListView.setAdapter(adapter);
        // First load, with pageNo at 1.
        loadTaskList();

        binding.refreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // The end offset is 24dp converted to pixels for this screen. For example, at density 3.0
        // it is 72px.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    @Override
    public void onTaskReceived(TaskInfo task) {
        // Kept so that, if a permission dialog interrupts the flow, onRequestPermissionsResult can
        // resume with the same task.
        selectedTask = task;
        /**6.0以上需要请求运行时权限*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    UtilManager.Toast.show(this, "数据存储权限");
                }
                // Request code 1 must match the check in onRequestPermissionsResult. The details
                // request is sent only after the user grants the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                requestOrderDetails(task);
            }
        } else {
            requestOrderDetails(task);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only one permission was requested, so only the first result is checked. A denial
            // shows a toast and leaves selectedTask unopened.
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestOrderDetails(selectedTask);
            } else {
                UtilManager.Toast.show(this, "请打开存储权限");
            }
        }
    }

    private void requestOrderDetails(TaskInfo task) {
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setRegistNo(task.getRegistNo());
        request.setDefLossNo(task.getDefLossNo());
        request.setBusinessType("01");
        // The task goes into the session before the request, so it is stored even when no order
        // details come back.
        EvalOrderSession.getInstance().setTask(task);
        orderVM.getOrderDetails(request).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object orderInfo) {
                openDetails((OrderInfo) orderInfo);
            }

            public void openDetails(@Nullable OrderInfo orderInfo) {
                // A null result opens nothing, and the user stays on the list.
                if (orderInfo != null) {
                    goTaskDetails(orderInfo, RepairOrderListActivity.class);
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onTaskListLoaded clear the old rows before adding the fresh
        // ones.
        pageNo = 1;
        loadTaskList();
    }

    @Override
    public void onRefresh2() {

    }

    private class UntreatedLoadMoreListener extends LoadMoreListener {
        UntreatedLoadMoreListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            // Example: after a page of 7 items with pageSize 10, noMoreData is true and scrolling
            // to the end fetches nothing more.
            if (!noMoreData) {
                pageNo++;
                loadTaskList();
            }
        }
    }

    UntreatedLoadMoreListener loadMoreListener = null;

    private void stopRefreshing() {
        if (null != binding.refreshLayout && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void loadTaskList() {
        // Called at the start of every load as well as on its result, so a pull-to-refresh spinner
        // is hidden as soon as the request is sent.
        stopRefreshing();
        TaskRequest request = new TaskRequest();
        request.setBusinessType("01");
        request.setComCode(BdsUserData.getInstance().getComCode());
        request.setFactoryCode(BdsUserData.getInstance().getFactoryCode());
        request.setAssHandlerCode(BdsUserData.getInstance().getAssHandlerCode());
        // Fixed filter values sent with every page, so refresh and load-more query the same set
        // and differ only in pageNo.
        request.setAssOneStatus("03");
        List<String> threStatus = new ArrayList<>();
        threStatus.add("02");
        threStatus.add("03");
        request.setThreeStatusList(threStatus);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        // TaskVM.getTaskList returns a new holder on each call, so each page's result is observed
        // on its own.
        taskVM.getTaskList(request).observeOnce(this, list -> onTaskListLoaded(list));
    }

    private void onTaskListLoaded(List list) {
        stopRefreshing();
        // A null or empty page on pageNo 1 shows the empty layout. On a later page it leaves the
        // list as it was.
        if (null != list && list.size() > 0) {

            if (pageNo == 1) {
                loadMoreListener.resetPreviousTotal();
                taskList.clear();
            }
            taskList.addAll(list);
            // Example with pageSize 10: 7 items set noMoreData to true. Exactly 10 items leave it
            // false, even if the next page turns out to be empty.
            if (list.size() < pageSize) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }

            binding.emptyLayout.setVisibility(View.GONE);
            binding.taskListView.setVisibility(View.VISIBLE);
            // The adapter is always given the whole accumulated list, not just the newest page.
            adapter.refreshData(taskList);
        } else if (pageNo == 1) {
            UtilManager.Toast.show(UntreatedTaskActivity.this, "暂未获取到任务！");
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.taskListView.setVisibility(View.GONE);
        }
    }
}
