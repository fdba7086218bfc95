/*
 * Shows a paged list of damage records requested with operate type "02" through a
 * WorkOrderPresenter, which reports back through the WorkOrderView callbacks below.
 * initEventAndData registers for EventBus, wires the list and refresh view, then asks for page 1.
 * Pull-down resets pageNo to 1, and pull-up picks the next page before loadData sends it.
 * onDamages and onError read the shared pageNo to decide whether results replace or extend
 * damageList, and step it back when a later page is empty or fails. A BPListReusltEvent reloads
 * from page 1.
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

import workorder.WorkOrderPresenter;
import workorder.WorkOrderView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 已处理的订单
 */
public class AlreadyHandlerFragment extends BaseFragment implements WorkOrderView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    /**
     * Page of the current request; set by refresh and load-more, and stepped back in onDamages and
     * onError.
     */
    private int pageNo = 1;
    private LargeApprovalListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Given to the adapter in initRecyclerView and filled in place by onDamages; click positions
     * index into it.
     */
    private List<Damage> damageList;
    private WorkOrderPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_handler;
    }

    @Override
    protected void initEventAndData() {
        // The guard stops a repeat call, such as after the view is recreated, from registering
        // twice; onDestroyView unregisters to match.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: initRecyclerView creates the presenter that loadData uses.
        initRecyclerView();
        initRefresh();
        loadData();

    }
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        damageList = new ArrayList<>();
        adapter = new LargeApprovalListAdapter(getContext(), damageList, 02);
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

    /**
     * Sends pageNo, the fixed operate type and the saved user name, token and id (empty when
     * absent) to the presenter; results come back through onDamages, onError or onNotLogin.
     */
    public void loadData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNo", pageNo+"");
        hashMap.put("operateType", "02");
        hashMap.put("userName", SpUtil.getString(getContext(), "userName", ""));
        hashMap.put("newAccessToken", SpUtil.getString(getContext(), "newAccessToken", ""));
        hashMap.put("userId", SpUtil.getString(getContext(), "userId", ""));
        presenter.loadWorkOrders(hashMap, getContext());
    }

    private void initRefresh() {
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                }
                refreshData();
            }

            @Override
            public void onLoadMore(boolean isPullDown) {
                // An empty list restarts at 1, page 1 holding more than 10 items asks for page 1
                // again, and anything else advances. With 10 items on page 1 the next request is
                // page 2; with 12 it is page 1 again.
                if (damageList==null || damageList.size() == 0){
                    pageNo = 1;
                }else if (pageNo == 1 && damageList.size()>10){
                    pageNo = 1;
                }else {
                    pageNo++;
                }
                loadData();
            }
        });
    }

    public void refreshData() {
        pageNo = 1;
        loadData();
    }

    LargeApprovalListAdapter.OnItemClickListener itemClickListener = new LargeApprovalListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Relies on the adapter showing damageList in the same order.
            Damage damage = damageList.get(position);
            Intent intent = new Intent(getContext(), LargeApprovalDetailsActivity.class);
            intent.putExtra("damageId",damage.getDamageId());
            intent.putExtra("operateType", "02");
            intent.putExtra("damageNo", damage.getDamageNo());
            intent.putExtra("batchNo", damage.getBatchNo());
            startActivity(intent);
        }
    };

    @Override
    public void showLoading() {
        startLoading("加载中");
    }

    @Override
    public void hideLoading() {
        stopLoading();
    }

    @Override
    public void onDamages(List<Damage> datas) {
        if (xRefreshView != null) {
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
        }
        if (datas != null && datas.size()>0){
            // Page 1 replaces the list and scrolls to the top; later pages append.
            if (pageNo==1){
                damageList.clear();
                mRecyclerView.scrollToPosition(0);
            }
            damageList.addAll(datas);
            adapter.notifyDataSetChanged();
        }else {
            // An empty later page is taken as the end, so pageNo steps back: an empty page 3
            // leaves it at 2, and the next pull-up asks for page 3 again.
            if (pageNo > 1){
                pageNo--;
                ToastUtil.show(getContext(),"没有更多数据了");
            }else if (pageNo == 1){
                damageList.clear();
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
        // A failed later page is rolled back the same way, so it can be retried.
        if (pageNo > 1){
            pageNo--;
        }
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void onNotLogin(String msg) {
        Navigate.startLoginActivity(getContext(), msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BPListReusltEvent event) {
        String status = event.getStatus();
        // Any status containing the character 0 reloads from page 1.
        if (status.contains("0")){
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
