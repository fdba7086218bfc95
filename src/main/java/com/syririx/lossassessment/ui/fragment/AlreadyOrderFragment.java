/*
 * Lists damage records fetched directly through Retrofit with damage status "5", ten per page.
 * Tapping one opens its details or, when the fragment sits in an EnquiryManagerActivity in select
 * mode, returns it as a result. initEventAndData sets up the list and refresh view, then loads
 * page 1. Pull-down resets pageNo and re-enables load-more, and pull-up advances it.
 * responseCallback is the single completion path: it stops the indicators, replaces or appends
 * damageList by pageNo, and turns off load-more after a short or empty page. A failed or empty
 * later page steps pageNo back.
 */
package com.syririx.lossassessment.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.SearchLicenseNoBean;
import com.syririx.lossassessment.model.bean.SearchLicenseNoRequestBean;
import com.syririx.lossassessment.model.bean.SearchLicenseNoRequestBodyBean;
import com.syririx.lossassessment.model.bean.SearchLicenseNoRequestHeadBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.EnquiryManagerActivity;
import com.syririx.lossassessment.ui.activity.OrderDetailsActivity;
import com.syririx.lossassessment.ui.adapter.AlreadyOrderAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 已经询价的订单
 */
public class AlreadyOrderFragment extends BaseFragment {
    public static final String FRAGMENT_TAG = "EnquiryedFragment";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    LinearLayoutManager layoutManager;
    private AlreadyOrderAdapter adapter;

    /**
     * responseCallback reads this when the reply arrives, to choose between replacing and
     * appending.
     */
    private int pageNo = 1;

    /**
     * Given to the adapter at setup and filled in place; click positions index into it.
     */
    List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.already_order_layout;
    }

    @Override
    protected void initEventAndData() {
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        adapter = new AlreadyOrderAdapter(getContext(),damageList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Restarts paging and turns load-more back on, since an earlier short or empty
                // page may have switched it off.
                if (xRefreshView!=null){
                    pageNo = 1;
                    xRefreshView.stopRefresh();
                    xRefreshView.setPullLoadEnable(true);
                    xRefreshView.setAutoLoadMore(true);
                    loadData();
                }
            }

            @Override
            public void onLoadMore(boolean isPullDown) {
                // Checked here as well as in loadData, so the indicator stops and pageNo does not
                // advance while offline.
                if (!AppInfo.checkInternet(getContext())) {
                    ToastUtil.showShort(getContext(), "网络异常！");
                    xRefreshView.stopLoadMore();
                    return;
                }
                pageNo++;
                loadData();
            }
        });
        loadData();
    }

    public void  loadData(){
       // Offline, nothing is sent and responseCallback never runs, so pageNo and the list stay as
       // they were.
       if (!AppInfo.checkInternet(getContext())){
            ToastUtil.showShort(getContext(),"网络异常！");
            return;
        }
        startLoading("加载中");

        // The nested head and baseInfo come from the bean's getters and are filled in place; the
        // timestamp doubles as the transaction number.
        SearchLicenseNoRequestBean receiveOrderRequestBean = new SearchLicenseNoRequestBean();
        SearchLicenseNoRequestHeadBean head = receiveOrderRequestBean.getHead();
        head.setRequestType("D06");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("1234");

        SearchLicenseNoRequestBodyBean.BaseInfoBean baseInfo = receiveOrderRequestBean.getBody().getBaseInfo();
        baseInfo.setUserName(SpUtil.getString(getContext(),"userName",""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(),"newAccessToken",""));
        baseInfo.setDamageStatus("5");
        baseInfo.setPageNo(""+pageNo);
        // responseCallback compares against this page size of 10 to detect the last page.
        baseInfo.setPageCount("10");
        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis().searchLicenseNoBean(receiveOrderRequestBean)
                .enqueue(responseCallback);
    }

    Callback<SearchLicenseNoBean> responseCallback = new Callback<SearchLicenseNoBean>() {
        @Override
        public void onResponse(Call<SearchLicenseNoBean> call, Response<SearchLicenseNoBean> response) {
            // A reply that arrives after the fragment has left its activity is dropped, since it
            // would have no context to use.
            if (getActivity()==null) return;
            if (xRefreshView!=null){
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            stopLoading();
            // A non-200 reply ends here after the indicators stop, with no message and no change
            // to pageNo.
            if (response.code()!=200) return;
            SearchLicenseNoBean receiveOrderListBean = response.body();
            if (receiveOrderListBean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = receiveOrderListBean.getHead().getErrCode();
            String errMessage = receiveOrderListBean.getHead().getErrMsg();
            // Opens login but does not return, so the error-code check below still runs.
            if ("未登陆".equals(errMessage)) {
                Navigate.startLoginActivity(getContext(), errMessage);
            }
            if ("000".equals(errCode) && mRecyclerView!=null && damageList!=null) {
                SearchLicenseNoBean.BodyBean body = receiveOrderListBean.getBody();
                SearchLicenseNoBean.BodyBean.BaseInfoBean baseInfo = body.getBaseInfo();
                List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages = baseInfo.getDamages();
                // An empty page past page 1 means no more data, so pageNo steps back (4 to 3) and
                // load-more stays off until a refresh. An empty page 1 clears the list.
                if (damages == null || damages.isEmpty()) {
                    if (pageNo > 1) {
                        ToastUtil.show(getContext(), "没有更多数据了");
                        pageNo -= 1;
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    } else if (pageNo == 1) {
                        damageList.clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (pageNo == 1) {
                        damageList.clear();
                        damageList.addAll(damages);
                        adapter.notifyDataSetChanged();
                        mRecyclerView.scrollToPosition(0);
                    } else {
                        damageList.addAll(damages);
                        adapter.notifyDataSetChanged();
                    }
                    // A page shorter than the 10 asked for, such as 7 items, is treated as the
                    // last one. A full page keeps load-more on, so the next pull-up may come back
                    // empty.
                    if (damages.size() < 10){
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    }
                }
            }else {
                // An error code other than "000", or an unbound view, rolls back a later page and
                // shows the server message.
                if (pageNo > 1){pageNo--;}
                ToastUtil.showShort(getContext(),errMessage);
            }
        }

        @Override
        public void onFailure(Call<SearchLicenseNoBean> call, Throwable t) {
            if (getActivity()==null) return;
            stopLoading();
            if (xRefreshView!=null){
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            // Rolling back lets the next pull-up retry the failed page.
            if (pageNo > 1){
                pageNo--;
            }
            ToastUtil.showShort(getContext(),"请求失败请重试！");
        }
    };

    AlreadyOrderAdapter.OnItemClickListener itemClickListener = new AlreadyOrderAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean damagesBean = damageList.get(position);
            if (damagesBean == null)return;
            FragmentActivity activity = getActivity();
            // In select mode the item goes back to the host as the serializable extra "result"
            // with RESULT_OK, and the host finishes without opening a details screen.
            if (activity instanceof EnquiryManagerActivity){
                EnquiryManagerActivity managerActivity = (EnquiryManagerActivity) activity;
                if (managerActivity.isSelect()){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("result",damagesBean);
                    intent.putExtras(bundle);
                    managerActivity.setResult(Activity.RESULT_OK,intent);
                    managerActivity.finish();
                    return;
                }
            }
            String damageId = damagesBean.getDamageId();
            String status = damagesBean.getStatus();
            String enquiryModel = damagesBean.getEnquiryModel();
            // An enquiry model of "1" opens the purchased-details screen with only the damage id;
            // any other or empty value opens OrderDetailsActivity with id and status.
            if (!TextUtils.isEmpty(enquiryModel)&&enquiryModel.equals("1")){
                Navigate.startPurchasedDetialActivity(getContext(),damageId);
            }else {
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("damageId", damageId);
                intent.putExtra("status", status);
                startActivity(intent);
            }
        }
    };


    public void reloadData(){
        // Does nothing before the view is bound; otherwise it works like a pull-down, resetting to
        // page 1 and re-enabling load-more before loading.
        if (xRefreshView!=null){
            pageNo = 1;
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setAutoLoadMore(true);
            loadData();
        }
    }
}
