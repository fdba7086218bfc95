/*
 * Shows a paged, pull-to-refresh list of loss reports filtered by one of three query types picked
 * with radio buttons, plus a plate-number search box and a button that starts a new order. The
 * first load runs 400 ms after the view is created, and the LossEvent handler schedules the same
 * delayed reload. loadTasks builds a request, observes the view model's answer once, then either
 * resets or advances pageIndex and appends to taskList, the one list the adapter is always handed.
 * Each report's loss amount is overwritten from locally stored car models with a matching id.
 * onResult opens a report, using a cached car model or fetching and saving the detail first.
 */
package com.jy.eval.fasteval.task.view;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalFastMainActivityLayoutBinding;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.fasteval.task.adapter.EvalFastTaskListAdapter;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;
import com.jy.eval.fasteval.task.viewmodel.TaskVM;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;

import app.eval.LossAssessment;
import app.eval.api2.LossCallback;
import app.eval.event.LossEvent;
import app.eval.payload.DriverVehicleInfo;
import app.eval.payload.LossReport;
import app.eval.payload.PagedResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速定损任务列表页
 */
public class FastEvalTaskFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
                                                                  LossCallback {
    private EvalFastTaskListAdapter adapter;
    private RecyclerView            recyclerView;
    private View                    emptyLayout;
    /**
     * Query type sent with every request; starts as "1" to match the radio button checked in
     * initViews, and the radio listener sets it to "1", "2" or "3".
     */
    private String                  queryType = "1";
    private Handler                 handler   = new Handler();
    /**
     * Rows gathered across pages; cleared only when a page-1 load succeeds, so a failed refresh
     * keeps the old rows on screen.
     */
    private List<LossReport>        taskList  = new ArrayList<>();
    /**
     * 1-based number of the last page loaded; changed only inside the result callback.
     */
    private int                     pageIndex = 1;
    private final int               pageSize  = 10;
    TaskLoadMoreListener            loadMoreListener;

    private SwipeRefreshLayout swipeRefreshLayout;
    @ViewModel
    private TaskVM vm;

    private int     totalPages;
    /**
     * Set once pageIndex reaches totalPages; stops the scroll listener from requesting further
     * pages until the next successful reset.
     */
    private boolean noMoreData;

    private EvalFastMainActivityLayoutBinding binding;

    @Override
    protected void initTitle(Object barObject) {
        configureTitle((TitleBar) barObject);
    }

    protected void configureTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        // Hides the shared title bar for this screen.
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the base class receives the root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_main_activity_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads stored totals for rows already loaded so the amounts match the current local
        // car models; on the first resume taskList is still empty and this returns at once.
        bindCarModelTotals(taskList);
        adapter.refreshData(taskList);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        loadDataDelayed();
    }

    private void loadDataDelayed() {
        // Delayed reset load; the same path runs for the first display and for each LossEvent.
        handler.postDelayed(()->{
            loadFirstPage();
        }, 400);
    }

    private void loadFirstPage() {
        loadTasks(true);
    }

    private void initViews(View view) {
        emptyLayout = view.findViewById(R.id.empty_layout);
        recyclerView = view.findViewById(R.id.task_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EvalFastTaskListAdapter(getContext());
        adapter.setItemPresenter(this);
        recyclerView.setAdapter(adapter);
        // Load-more detection follows the same LinearLayoutManager that lays out the list.
        loadMoreListener = new TaskLoadMoreListener((LinearLayoutManager) recyclerView.getLayoutManager());
        recyclerView.addOnScrollListener(loadMoreListener);

        // Checked before the change listener is attached, so this does not trigger a load of its
        // own.
        binding.radioBtnHandle.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(new QueryTypeCheckListener());
        // When focused, the search box is aligned left with a 20 px margin; otherwise it is
        // centred.
        binding.queryEt.setOnFocusChangeListener((v, hasFocus)->{
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            if (hasFocus) {
                lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                lp.leftMargin = 20;
            } else {
                lp.gravity = Gravity.CENTER;
            }
            binding.queryEt.setLayoutParams(lp);
        });
        binding.queryEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.clearImg.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does
                    // not shift while typing.
                    binding.clearImg.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The search action is consumed even when the plate is empty, so the keyboard stays open
        // and only a toast is shown.
        binding.queryEt.setOnEditorActionListener((v, actionId, event)->{
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String plateNo = binding.queryEt.getText().toString().trim();
                if (!TextUtils.isEmpty(plateNo)) {
                    hideSoftInput();
                    Bundle bundle = new Bundle();
                    bundle.putString("PLATENO", plateNo);
                    // The result screen receives the trimmed plate under "PLATENO"; the box is
                    // then emptied and unfocused so it returns to the centred layout.
                    startActivity(TaskQueryResultActivity.class, bundle);
                    binding.queryEt.setText("");
                    binding.queryEt.clearFocus();
                } else {
                    UtilManager.Toast.show(getContext(), "请输入车牌号");
                }
                return true;
            }
            return false;
        });

        swipeRefreshLayout = view.findViewById(R.id.view_load_more);
        // 圆圈的背景色
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 进度圆圈的颜色
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Converts 24 dp to pixels for the spinner's resting position; at a density of 2.0 this
        // gives 48 px.
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        swipeRefreshLayout.setProgressViewOffset(false, 0, offset);
        swipeRefreshLayout.setOnRefreshListener(this);
        binding.createOrder.setOnClickListener(this);
        binding.clearImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The create-order and clear buttons both route here, and the view id picks the action.
        int vid = v.getId();
        if (vid == R.id.create_order) {
            openCreateOrder(v);
        } else if (vid == R.id.clear_img) {
            clearQueryMessage(v);
        }
    }

    public void clearQueryMessage(View view) {
        binding.queryEt.setText("");
    }

    public void openCreateOrder(View view) {
        // Marks the next order request with type "001" and empties the shared app data before the
        // create screen opens.
        UtilManager.SP.eval().put("REQUEST_TYPE", "001");
        EvalAppData.getInstance().clearData();
        startActivity(CreateOrderActivity.class);
    }

    private void loadTasks(boolean rst) {
        // The pull-to-refresh spinner is hidden when the request is sent, not when the answer
        // arrives.
        hideRefreshing();
        // The request carries engine no "1", owner id card = queryType, seat count = page number
        // and passenger count = page size.
        DriverVehicleInfo vi = new DriverVehicleInfo();
        vi.setEngineNo("1");
        vi.setOwnerIdCard(queryType);
        if (rst) {
            // A reset always asks for page 1, whatever pageIndex holds.
            vi.setSeatCount(1);
        } else {
            // The page number advances only when a result arrives, so the load-more request asks
            // for the page after the last one loaded and a failed request asks for it again.
            vi.setSeatCount(pageIndex + 1);
        }
        vi.setPassengerCount(pageSize);
        // A null value means the request failed; in every case the adapter is refreshed at the end
        // with the current taskList.
        vm.getTaskList(vi).observeOnce(this, (PagedResult value)->{
            if (value != null) {
                if (rst) {
                    // Reset state is cleared only after a successful answer, including the
                    // load-more listener's running total.
                    pageIndex = 1;
                    noMoreData = false;
                    loadMoreListener.resetPreviousTotal();
                    taskList.clear();
                } else {
                    pageIndex++;
                }
                totalPages = value.getPages();
                // With 3 pages, loading page 3 leaves pageIndex at 3, which is not below 3, so
                // noMoreData becomes true; a page count of 0 never sets it.
                if (totalPages != 0 && pageIndex >= totalPages) {
                    noMoreData = true;
                }

                List<LossReport> list = value.getItems();
                // An empty page on reset shows the empty layout over a list that has just been
                // cleared. An empty page on load-more only shows a toast, yet pageIndex has still
                // been advanced.
                if (list != null && list.size() != 0) {
                    emptyLayout.setVisibility(View.GONE);
                    // Stored totals are applied to the new rows before they join taskList.
                    bindCarModelTotals(list);
                    taskList.addAll(list);
                } else {
                    if (rst) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        UtilManager.Toast.show(getContext(), "暂未查询到任务");
                    } else {
                        UtilManager.Toast.show(getContext(), "没有更多了...");
                    }
                }
            } else {
                UtilManager.Toast.show(getContext(), "任务列表获取失败");
            }
            adapter.refreshData(taskList);
        });
    }

    @Override
    public void onResult(LossReport data) {
        // Null data is ignored; a report without an eval id stops here with a toast.
        if (data != null) {
            if (data.getEvalId() == null) {
                UtilManager.Toast.show(getContext(), "定损单ID为空");
                return;
            }
            String evalId = String.valueOf(data.getEvalId());
            EvalCarModel model = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
            // A locally stored car model lets the screen open at once; otherwise the detail is
            // fetched and saved, and its car is used. A null detail opens nothing.
            if (model != null) {
                vm.jumpActivity(data, model, getContext());
            } else {
                vm.requestEvalInfoDetail(data.getEvalId()).observeOnce(this, (LossAssessment value)->{
                    if (value != null) {
                        vm.saveEvalInfo(value);
                        vm.jumpActivity(data, value.getCar(), getContext());
                    }
                });
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads from page 1 with the current query type.
        loadTasks(true);
    }

    private void hideRefreshing() {
        // Does nothing if the view has not been bound yet or the spinner is not showing.
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Inner class, so it reads the fragment's noMoreData and calls its loadTasks directly.
     */
    private class TaskLoadMoreListener extends LoadMoreListener {

        TaskLoadMoreListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            if (!noMoreData) {
                loadTasks(false);
            } else {
                UtilManager.Toast.show(getContext(), "已加载到最后一页");
            }
        }
    }

    @Override
    protected void msgCallBack(CoreMessage coreMessage) {
        super.msgCallBack(coreMessage);
        // Only code 80002 is handled here, and it shows a toast only when a message text is
        // present.
        switch (coreMessage.msgCode) {
            case 80002:
                if (!TextUtils.isEmpty(coreMessage.message)) {
                    UtilManager.Toast.show(getContext(), coreMessage.message);
                }
                break;
        }
    }

    /**
     * Clears the search box, bolds the checked button and sets the others to normal, maps the
     * button id to a query type, then reloads page 1. An unknown id leaves queryType as it was but
     * still reloads.
     */
    class QueryTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            binding.queryEt.clearFocus();
            binding.queryEt.setText("");
            RadioButton radioButton;
            for (RadioButton btn : new RadioButton[]{binding.radioBtnHandle, binding.radioBtnTrialed, binding.radioBtnTrialing}) {
                if (btn.getId() == checkedId) {
                    radioButton = btn;
                    radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            if (checkedId == R.id.radio_btn_handle) {
                queryType = "1";
            } else if (checkedId == R.id.radio_btn_trialing) {
                queryType = "2";
            } else if (checkedId == R.id.radio_btn_trialed) {
                queryType = "3";
            }
            loadTasks(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTaskList(LossEvent data) {
        loadDataDelayed();
    }

    /**
     * Loads every stored car model once for each report and compares ids as strings; for example a
     * report with eval id 42 matches a car with id 42 through "42".equals("42"). A match sets the
     * loss amount to the car's total, or 0 when that total is null, and reports with no match keep
     * their amount.
     */
    private void bindCarModelTotals(List<LossReport> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        for (LossReport item : data) {
            List<EvalCarModel> cars = EvalCarModelManager.getInstance().loadAllCarInfo();
            if (cars != null && cars.size() > 0) {
                for (EvalCarModel car : cars) {
                    if (String.valueOf(car.getId()).equals(String.valueOf(item.getEvalId()))) {
                        item.setLossAmount(car.getEvalTotalSum() == null ? 0d : car.getEvalTotalSum());
                    }
                }
            }
        }
    }

}
