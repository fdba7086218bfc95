/*
 * Lists loss assessment tasks page by page in one of two modes: search mode by default, where the
 * user types a plate number, or filter mode when the intent carries a QueryData2 under
 * "queryData", which hides the search bar and shows a titled bar with a back button. Every page
 * request goes through TaskVM.getTaskList; replies are added to resultList, which is then passed
 * to the adapter, and the scroll listener asks for further pages until the last page is reached.
 * Tapping an item arrives in onResult, which opens the assessment from the local table or, if it
 * is absent there, fetches it, saves it and then opens it.
 */
package com.jy.eval.fasteval.task.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.eval.LossAssessment;
import app.eval.api2.LossCallback;
import app.eval.payload.DriverVehicleInfo;
import app.eval.payload.LossReport;
import app.eval.payload.PagedResult;
import app.insurer.dto.QueryData2;

import com.jy.eval.R;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalTaskQueryResultActivityLayoutBinding;
import com.jy.eval.fasteval.task.adapter.EvalFastTaskListAdapter;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;
import com.jy.eval.fasteval.task.viewmodel.TaskVM;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务查询结果
 */

public class TaskQueryResultActivity extends BaseActivity implements LossCallback
{
    private EvalTaskQueryResultActivityLayoutBinding binding;

    private View emptyView;
    private RecyclerView recyclerView;
    private EvalFastTaskListAdapter adapter;

    /**
     * Set once pageNo reaches the server's page count; while true, onLoadMore shows a toast
     * instead of requesting more.
     */
    private boolean isLastPage;
    private int totalPages;

    private Handler handler = new Handler();

    /**
     * Holds every page loaded so far and is cleared only when a first-page reply arrives; the same
     * list instance is handed to the adapter after each reply.
     */
    private List<LossReport> resultList = new ArrayList<>();

    /**
     * Read by setupTitle, initViews and loadTasks to choose between plate search and the passed-in
     * filter criteria.
     */
    private boolean isSearchMode = true;
    private QueryData2 queryData = null; // 传入的查询条件

    @ViewModel
    private TaskVM taskVM;

    private String plateNo;    // 车牌号作为查询条件

    /**
     * The 1-based number of the last page that loaded successfully.
     */
    private int pageNo = 1;
    private final int pageSize = 10;

    private QueryLoadMoreListener scrollListener = null;

    @Override
    protected void initTitle( Object titleBar )
    {
        setupTitle((TitleBar) titleBar);
    }

    @Override
    protected Object entryInterceptor( Intent intent )
    {
        // Both extras are optional; a missing plate leaves plateNo null, which the cursor
        // placement in initViews allows for.
        if (intent.getExtras() != null)
        {
            Bundle bundle = intent.getExtras();
            this.plateNo = bundle.getString("PLATENO");
            queryData = (QueryData2) bundle.getSerializable("queryData"); // 传入的查询条件

            if (queryData != null)
            {
                isSearchMode = false;
            }
        }

        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout()
    {
        // The inflated view is both bound for data binding and returned, so the binding fields
        // refer to the views that end up on screen.
        bindView = getLayoutInflater().inflate(R.layout.eval_task_query_result_activity_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void setupTitle( TitleBar titleBar )
    {
        if (isSearchMode)
        {
            // Search mode shows no title bar and uses its own search layout instead.
            titleBar.hasTitleBar = (false);
        }
        else
        {
            titleBar.hasTitleBar = (true);
            titleBar.showBack = (true);
            titleBar.title = ("查询结果");
        }
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        initViews();
        // The first page is requested 400 ms later via the handler, after all views and listeners
        // are in place.
        scheduleAutoQuery();
    }

    private void initViews()
    {
        emptyView = findViewById(R.id.empty_layout);

        recyclerView = findViewById(R.id.task_list_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new EvalFastTaskListAdapter(this);
        adapter.setItemPresenter(this);
        recyclerView.setAdapter(adapter);

        scrollListener = new QueryLoadMoreListener((LinearLayoutManager) recyclerView.getLayoutManager());
        recyclerView.addOnScrollListener(scrollListener);

        // Only the IME search action is consumed; other editor actions return false and keep their
        // default handling.
        binding.queryEt.setOnEditorActionListener(( view, actionId, event ) -> onSearchAction(view, actionId, event));

        binding.queryEt.addTextChangedListener(new TextWatcher()
        {
            @Override public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {
            }

            @Override public void onTextChanged( CharSequence s, int start, int before, int count )
            {
            }

            @Override public void afterTextChanged( Editable s )
            {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the field does not
                // shift while typing.
                if (s != null && s.length() > 0)
                {
                    binding.clearImg.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.clearImg.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.queryEt.setText(plateNo);
        // Puts the cursor after the prefilled plate; a null or empty plate uses 0 so that length()
        // is never called on null.
        binding.queryEt.setSelection(TextUtils.isEmpty(plateNo) ? 0 : plateNo.length());

        if (!isSearchMode)
        {
            binding.searchLayout.setVisibility(View.GONE);
        }
    }

    private boolean onSearchAction( TextView view, int actionId, KeyEvent event )
    {
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            plateNo = binding.queryEt.getText().toString().trim();

            // An empty plate is not sent; the user gets a toast asking for one, and the action
            // still counts as handled.
            if (!TextUtils.isEmpty(plateNo))
            {
                hideSoftInput();
                loadTasks(true);
            }
            else
            {
                UtilManager.Toast.show(this, "请输入车牌号");
            }

            return true;
        }

        return false;
    }

    private void scheduleAutoQuery()
    {
        handler.postDelayed(() -> loadFirstPage(), 400);
    }

    private void loadFirstPage()
    {
        loadTasks(true);
    }

    public void clearQueryMessage( View view )
    {
        binding.queryEt.setText("");
    }

    public void cancel( View view )
    {
        finish();
    }

    /**
     * 加载定损任务
     *
     * @param firstPage true表示加载第一页，false表示加载下一页
     */
    private void loadTasks( boolean firstPage )
    {
        // A new request object is built for every call: the page number goes in seatCount and the
        // page size of 10 goes in passengerCount.
        DriverVehicleInfo driverVehicleInfo = new DriverVehicleInfo();

        if (firstPage)
        {
            driverVehicleInfo.setSeatCount(1);
        }
        else
        {
            // pageNo advances only when a result arrives, so after page 2 the next call asks for
            // page 3 and a failed request asks for the same page again.
            driverVehicleInfo.setSeatCount(pageNo + 1); // 加载下一页
        }

        driverVehicleInfo.setPassengerCount(pageSize);

        // Search mode sends only the typed plate, in ownerPhone, with engineNo "1"; filter mode
        // copies every criterion from queryData and sets engineNo "0".
        if (isSearchMode)
        {
            driverVehicleInfo.setEngineNo("1");
            driverVehicleInfo.setOwnerPhone(plateNo);
        }
        else if (queryData != null)
        {
            driverVehicleInfo.setRegDate(queryData.getStartDate());
            driverVehicleInfo.setUseType(queryData.getEndDate());
            driverVehicleInfo.setLicenseNo(queryData.getInsCode()); // 保险公司
            driverVehicleInfo.setDriverName(queryData.getOrgCode()); // 分支机构
            driverVehicleInfo.setOwnerIdCard(queryData.getStatusCode()); // 定损状态
            driverVehicleInfo.setFrameNo(queryData.getOrderId()); // 定损任务单号
            driverVehicleInfo.setOwnerPhone(queryData.getPlateNo()); // 车牌号
            driverVehicleInfo.setCarModel(queryData.getVinNo()); // 车架号
            driverVehicleInfo.setEngineNo("0");
        }

        // observeOnce delivers one reply per request, and firstPage is captured so that the reply
        // knows whether to reset the list or append to it.
        taskVM.getTaskList(driverVehicleInfo).observeOnce(this, (pagedResult) -> onTaskListLoaded(firstPage, pagedResult));
    }

    private void onTaskListLoaded( boolean firstPage, PagedResult pagedResult )
    {
        // A null reply leaves pageNo, isLastPage and the list unchanged, so the same page can be
        // requested again.
        if (pagedResult != null)
        {
            List<LossReport> list = null;

            if (firstPage)
            {
                // A first-page reply resets the paging state and the scroll listener's remembered
                // total. Because the list is cleared here and not when the request is sent, the
                // old results stay visible until new data arrives.
                pageNo = 1;
                isLastPage = false;

                scrollListener.resetPreviousTotal();

                resultList.clear();
            }
            else
            {
                pageNo++;
            }

            totalPages = pagedResult.getPages();

            // Example: with pages = 3, the first page sets pageNo to 1, and two scroll loads raise
            // it to 2 and then 3, where 3 >= 3 marks the last page. A page count of 0 never marks
            // the last page, so loading continues until an empty page shows the "no more" toast.
            if (totalPages != 0 && pageNo >= totalPages)
            {
                isLastPage = true;
            }

            list = pagedResult.getItems();

            if (list != null && list.size() != 0)
            {
                emptyView.setVisibility(View.GONE);
                resultList.addAll(list);
            }
            else // 没有任务
            {
                // An empty first page shows the empty view; an empty later page keeps the rows
                // already loaded.
                if (firstPage)
                {
                    emptyView.setVisibility(View.VISIBLE);
                    UtilManager.Toast.show(this, "暂未查询到任务");
                }
                else
                {
                    UtilManager.Toast.show(this, "没有更多了...");
                }
            }
        }
        else
        {
            UtilManager.Toast.show(this, "任务列表获取失败");
        }

        // Runs in every branch, including failure, so the adapter always shows the current
        // resultList.
        adapter.refreshData(resultList);
    }

    @Override
    protected void msgCallBack( CoreMessage msg )
    {
        super.msgCallBack(msg);

        // Only messages with this code and non-empty text are shown; all others are left to the
        // base class.
        if (msg.msgCode == 80002 && !TextUtils.isEmpty(msg.message))
        {
            UtilManager.Toast.show(this, msg.message);
        }
    }

    @Override
    public void onResult( LossReport lossReport )
    {
        if (lossReport != null)
        {
            // Without an eval id the task can be looked up neither locally nor on the server, so
            // the tap stops here.
            if (lossReport.getEvalId() == null)
            {
                UtilManager.Toast.show(this, "定损单ID为空");
                return;
            }

            String evalId = String.valueOf(lossReport.getEvalId());
            EvalCarModel evalCarModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);

            // A local record skips the network request entirely.
            if (evalCarModel != null) // 本地存在的定损信息，直接跳转到下一页面
            {
                taskVM.jumpActivity(lossReport, evalCarModel, this);
            }
            else // 本地没有，需要向服务器获取
            {
                taskVM.requestEvalInfoDetail(lossReport.getEvalId()).observeOnce(this, (lossAssessment -> onEvalInfoLoaded(lossReport, lossAssessment)));
            }
        }
    }

    private void onEvalInfoLoaded( LossReport lossReport, LossAssessment lossAssessment )
    {
        // A null assessment, from a failed fetch, ends the tap silently with no navigation and no
        // toast.
        if (lossAssessment != null)
        {
            // Saved before the jump so that a later tap on the same task finds it through
            // getEvalCarModelByEvalId.
            taskVM.saveEvalInfo(lossAssessment); // 保存到本地
            taskVM.jumpActivity(lossReport, lossAssessment.getCar(), this);
        }
    }

    private class QueryLoadMoreListener extends LoadMoreListener
    {
        QueryLoadMoreListener( LinearLayoutManager linearLayoutManager )
        {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore()
        {
            // Reached from LoadMoreListener as the list scrolls; once isLastPage is set, only a
            // toast is shown.
            if (!isLastPage)
            {
                loadTasks(false);
            }
            else
            {
                UtilManager.Toast.show(TaskQueryResultActivity.this, "已加载到最后一页");
            }
        }
    }
}
