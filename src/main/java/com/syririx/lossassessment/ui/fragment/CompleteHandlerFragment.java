/*
 * Lists damage work orders for operate type 03, loaded page by page through a WorkOrderPresenter.
 * The WorkOrderView callbacks fill the list, show errors, toggle a loading dialog or go to login.
 * initEventAndData registers with EventBus, builds the views and presenter, then loads page 1, and
 * onDestroyView unregisters. The page field is shared by refresh, load-more and the callbacks:
 * page 1 replaces the list, later pages append, and an empty later page or an error steps page
 * back. A BPListReusltEvent whose status contains "0" triggers a reload from page 1.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompleteHandlerFragment extends BaseFragment implements WorkOrderView{

    private LinearLayoutManager layoutManager;
    private LargeApprovalListAdapter adapter;
    @BindView(R.id.damage_typeRecycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;

    private int page =1;//用作初始化


    private List<Damage> damages;
    private WorkOrderPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_handler;
    }

    @Override
    protected void initEventAndData() {
         // The isRegistered check keeps a repeated initEventAndData from registering twice.
         if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
         }
         initViews();
         initRefreshView();
         loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    private void initViews(){
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The list is created here, so initViews must run before loadData or any callback touches
        // damages.
        damages = new ArrayList<>();
        adapter = new LargeApprovalListAdapter(getContext(), damages,3);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        // The presenter is built last and takes this fragment as its view; loadData needs it,
        // which is why initViews precedes loadData in initEventAndData.
        presenter = new WorkOrderPresenter(this);

    }
    /**
     * 获取页面数据
     */
    public void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", page + "");
        // Operate type 03 selects this list's orders; the same code is passed to the detail screen
        // on click.
        params.put("operateType", "03");
        // User values missing from SpUtil are sent as empty strings.
        params.put("userName", SpUtil.getString(getContext(),"userName",""));
        params.put("newAccessToken", SpUtil.getString(getContext(),"newAccessToken",""));
        params.put("userId", SpUtil.getString(getContext(),"userId",""));
        // Skipped when the fragment is detached, so a late refresh does not call the presenter
        // without a context.
        if(getContext()!=null){
        presenter.loadWorkOrders(params,getContext());}

    }

    private void initRefreshView() {
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                }
                //下拉刷新逻辑
                refreshData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //上拉加载更多逻辑
                if (damages == null || damages.size() == 0) {
                    page = 1;
                } else if (page == 1 && damages.size() > 10) {
                    page = 1;
                } else {
                    page++;
                }
                loadData();
            }

        });
    }
    public void refreshData() {
        page = 1;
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
    public void onDamages(List<Damage> result) {
        // Results that arrive after the fragment is detached are dropped.
        if(getContext()==null){
            return;
        }
        if(xRefreshView!=null){
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
        }
        if (result != null && result.size() > 0) {
            // Page 1 clears the list and jumps to the top before adding; later pages only add.
            if(page==1){
                damages.clear();
                mRecyclerView.scrollToPosition(0);
            }
            damages.addAll(result);
            adapter.notifyDataSetChanged();
        } else {
            // An empty later page steps back, for example 3 to 2, so the next load-more asks for
            // page 3 again.
            if (page > 1) {
                page--;
                ToastUtil.show(getContext(), "没有更多数据了");
            }else if(page==1){
                damages.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(String message) {
        if(xRefreshView!=null){
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
        }
        // A failed load-more steps the page back, and the presenter's message is shown as a toast.
        if (page > 1) {
            page--;
        }
        ToastUtil.show(getContext(), message);
    }

    LargeApprovalListAdapter.OnItemClickListener itemClickListener = new LargeApprovalListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            //跳转到详情页
            Damage damage=damages.get(position);
            Intent intent = new Intent(getContext(), LargeApprovalDetailsActivity.class);
            String damageId = damage.getDamageId();
            intent.putExtra("damageId",damageId);
            intent.putExtra("operateType","03");
            intent.putExtra("damageNo",damage.getDamageNo());
            intent.putExtra("batchNo",damage.getBatchNo());
            startActivity(intent);
        }
    };

    @Override
    public void onNotLogin(String message) {
        Navigate.startLoginActivity(getContext(), message);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BPListReusltEvent event) {
        // Any status containing 0, for example "0" or "10", reloads page 1.
        if (event.getStatus() .contains("0")){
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
