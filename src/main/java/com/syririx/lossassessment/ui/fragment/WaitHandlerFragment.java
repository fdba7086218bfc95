/*
 * Lists damage work orders page by page through WorkOrderPresenter and opens
 * LargeApprovalDetailsActivity for a tapped row, passing along enough fields to identify it. Setup
 * registers with EventBus, builds the list and the refresh view, and loads page 1. The
 * WorkOrderView callbacks then stop the spinners, merge or replace the rows, and correct pageNo. A
 * refresh is also triggered by a matching BPListReusltEvent while registered. The damages list is
 * shared by the adapter, the callbacks and the click handler.
 */
package com.syririx.lossassessment.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.Damage;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.LargeApprovalDetailsActivity;
import com.syririx.lossassessment.ui.adapter.LargeApprovalListAdapter;
import com.syririx.lossassessment.util.BPListReusltEvent;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import workorder.WorkOrderView;
import workorder.WorkOrderPresenter;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 待办大件
 */

public class WaitHandlerFragment extends BaseFragment implements WorkOrderView {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrv_refresh_view)
    XRefreshView xRefreshView;

    private List<Damage> damages;
    private LargeApprovalListAdapter adapter; //适配器
    private LinearLayoutManager layoutManager;
    private WorkOrderPresenter presenter;

    /**
     * 1-based page for the next request. It is stepped back after errors and after empty pages
     * beyond the first.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_handler;
    }

    @Override
    protected void initEventAndData() {
        // The check stops EventBus from throwing when the fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();

        initRefreshListener();

        loadData();
    }

    @Override
    public void onResume() {
        // Adds nothing to the base behaviour; the list is not reloaded on resume.
        super.onResume();
    }

    private void initViews() {
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        damages = new ArrayList<>();

        // Passes 1 as the last argument, where ToLaunchedFragment passes 0 to the same adapter.
        adapter = new LargeApprovalListAdapter(getContext(), damages, 1);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);


        presenter = new WorkOrderPresenter(this);
    }

    public void loadData() {
        // A load can be started by an EventBus refresh after the fragment has left its activity.
        // It is skipped then, because every parameter below is read through getContext().
        if (getActivity() == null || getContext() == null) {
            return;
        }
        HashMap<String, String> paramsList = new HashMap<>();
        // Same parameters as ToLaunchedFragment except requestType. operateType "01" is also
        // handed to the detail screen on click.
        paramsList.put("pageNo", "" + pageNo);
        paramsList.put("operateType", "01");
        paramsList.put("userName", SpUtil.getString(getContext(), "userName", ""));
        paramsList.put("newAccessToken", SpUtil.getString(getContext(), "newAccessToken", ""));
        paramsList.put("userId", SpUtil.getString(getContext(), "userId", ""));
        presenter.loadWorkOrders(paramsList, getContext());
    }

    private void initRefreshListener() {
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // The pull spinner is stopped before the request starts, not when it finishes.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                }
                refreshData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Chooses the page for load-more. An empty list restarts at 1. Page 1 holding more
                // than 10 rows asks for page 1 again. Otherwise it moves on: 10 rows on page 1
                // gives pageNo 2.
                if (damages == null || damages.size() == 0) {
                    pageNo = 1;
                } else {
                    if (pageNo == 1 && damages.size() > 10) {
                        pageNo = 1;
                    } else {
                        pageNo++;
                    }
                }
                loadData();
            }
        });
    }

    public void refreshData() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void showLoading() {
        startLoading("加载中");
    }

    @Override
    public void hideLoading() {
        stopLoading();
    }


    @Override
    public void onDamages(List<Damage> data) {
        // There is no detached-fragment check here; stopping the spinners relies only on the null
        // check after unbind.
        if (xRefreshView != null) {
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
        }
        if (data != null && data.size() > 0) {
            // Page 1 replaces the list and scrolls back to the top; later pages append.
            if (pageNo == 1) {
                damages.clear();
                mRecyclerView.scrollToPosition(0);
            }
            damages.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            // An empty page after the first means there are no more rows: step back and show a
            // toast. An empty first page clears the list.
            if (pageNo > 1) {
                pageNo--;
                ToastUtil.show(getContext(), "没有更多数据了");
            } else if (pageNo == 1) {
                damages.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (xRefreshView != null) {
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
        }
        // Undoes the load-more advance so the same page is requested again: a failed page 4 leaves
        // pageNo at 3, and the next load-more asks for 4.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void onNotLogin(String msg) {
        Navigate.startLoginActivity(getContext(), msg);
    }

    LargeApprovalListAdapter.OnItemClickListener itemClickListener = new LargeApprovalListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position indexes damages directly. The damage id, number and batch number go to the
            // detail screen with operateType "01".
            Damage damage = damages.get(position);
            Intent intent = new Intent(getContext(), LargeApprovalDetailsActivity.class);
            intent.putExtra("damageId", damage.getDamageId());
            intent.putExtra("operateType", "01");
            intent.putExtra("damageNo", damage.getDamageNo());
            intent.putExtra("batchNo", damage.getBatchNo());
            startActivity(intent);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from calling refreshData once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BPListReusltEvent event) {
        // Refreshes from page 1 when the status string contains "0" anywhere, so both "0" and "10"
        // qualify.
        if (event.getStatus().contains("0")) {
            refreshData();
        }
    }
}
