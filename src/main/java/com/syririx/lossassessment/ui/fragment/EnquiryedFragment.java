/*
 * Shows a paged, pull-to-refresh list of damage records for one fixed status, and lets the user
 * either pick a record or open its details. initEventAndData sets up the list and the refresh
 * view, then loads page 1. A pull-down, a load-more, refresh() and a RESULT_OK return from the
 * details screen all set pageIndex and call loadData, whose asynchronous reply arrives in
 * searchCallback. The callback reads the current pageIndex to decide whether to replace or append
 * rows, so pageIndex must be set before loadData and left alone until the reply arrives. Failed or
 * empty load-more pages step pageIndex back.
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
import com.syririx.lossassessment.ui.activity.EnquiryOverDetailsActivity;
import com.syririx.lossassessment.ui.adapter.EnquiryedAdapter;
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
 * 已询价界面
 */
public class EnquiryedFragment extends BaseFragment {
    public static final String TAG = "EnquiryedFragment";
    /**
     * Request code for the details screen; onActivityResult reloads page 1 only when that screen
     * returns RESULT_OK under this code.
     */
    public static final int REQUEST_CODE = 100;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    LinearLayoutManager layoutManager;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    /**
     * Rows handed to the adapter and indexed by position in onItemClick; searchCallback changes
     * this list in place and then calls notifyDataSetChanged.
     */
    List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages = new ArrayList<>();
    private EnquiryedAdapter adapter;
    /**
     * 1-based page number sent to the server; searchCallback also reads it to choose between
     * replacing and appending rows.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.enquiryed_layout;
    }


    @Override
    protected void initEventAndData() {
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new EnquiryedAdapter(getContext(), damages);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        // Load-more starts enabled; searchCallback disables it once a short or empty page shows
        // the end, and the refresh paths enable it again.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                if (xRefreshView != null) {
                    // Restarting from page 1 makes the reply replace the list instead of appending
                    // to it; the pull indicator stops at once while startLoading shows progress.
                    pageIndex = 1;
                    xRefreshView.stopRefresh();
                    xRefreshView.setPullLoadEnable(true);
                    xRefreshView.setAutoLoadMore(true);
                    loadData();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The network check runs before pageIndex is incremented, so an offline attempt
                // leaves the page number unchanged and only ends the load-more state.
                if (!AppInfo.checkInternet(getContext())) {
                    ToastUtil.showShort(getContext(), "网络异常！");
                    xRefreshView.stopLoadMore();
                    return;
                }
                // The increment comes first because loadData sends pageIndex and the callback
                // appends when it is above 1. Example: with 20 rows loaded, pageIndex goes from 2
                // to 3 and the reply is added after row 20.
                pageIndex++;
                loadData();
            }
        });
        loadData();
    }

    /**
     * Builds a request for one page of up to 10 records, using the stored user name and access
     * token, and sends it asynchronously to searchCallback. When offline it shows a toast and
     * returns without touching pageIndex or the refresh view.
     */
    public void loadData() {
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        startLoading("加载中");
        //获取定损信息
        SearchLicenseNoRequestBean request = new SearchLicenseNoRequestBean();
        SearchLicenseNoRequestHeadBean head = request.getHead();
        head.setRequestType("D06");
        head.setRequestSource("3");
        // The timestamp and the transaction number both come from the same time helper, through
        // two separate calls.
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("PASSWORD_PLACEHOLDER");

        SearchLicenseNoRequestBodyBean.BaseInfoBean baseInfo = request.getBody().getBaseInfo();
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        // This status value is what separates this list from the one EnquiryingFragment requests.
        baseInfo.setDamageStatus("3");
        // Page number and page size are sent as strings; the size of 10 matches the short-page
        // check in searchCallback.
        baseInfo.setPageNo(pageIndex + "");
        baseInfo.setPageCount("10");
        startLoading("加载中...");
        Call<SearchLicenseNoBean> call = RetrofitHelper.getNewBaseApis().searchLicenseNoBean(request);
        call.enqueue(searchCallback);
    }

    //搜索车牌回调
    Callback<SearchLicenseNoBean> searchCallback = new Callback<SearchLicenseNoBean>() {
        @Override
        public void onResponse(Call<SearchLicenseNoBean> call, Response<SearchLicenseNoBean> response) {
            // The reply can arrive after the fragment has left its activity; in that case nothing
            // is touched.
            if (getActivity() == null) {
                return;
            }
            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            stopLoading();
            SearchLicenseNoBean searchLicenseNoBean = response.body();
            // A missing parsed body, such as on a non-2xx HTTP status, ends here with a toast;
            // pageIndex is not stepped back on this path.
            if (searchLicenseNoBean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String head = searchLicenseNoBean.getHead().getErrCode();
            String errMsg = searchLicenseNoBean.getHead().getErrMsg();
            // The login screen is started for this message, but the code below still runs; with a
            // non-success code it reaches the else branch and shows the same message as a toast.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            if ("000".equals(head) && mRecyclerView != null && damages != null) {
                List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> tempList = searchLicenseNoBean.getBody().getBaseInfo().getDamages();
                // An empty page after the first marks the end: pageIndex returns to the last page
                // that had rows and load-more is turned off. An empty first page clears the list.
                if (tempList == null || tempList.isEmpty()) {
                    if (pageIndex > 1) {
                        ToastUtil.show(getContext(), "没有更多数据了");
                        pageIndex--;
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    } else if (pageIndex == 1) {
                        damages.clear();
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Page 1 replaces everything and scrolls to the top; later pages append.
                if (pageIndex == 1) {
                    damages.clear();
                    damages.addAll(tempList);
                    adapter.notifyDataSetChanged();
                    mRecyclerView.scrollToPosition(0);
                } else {
                    damages.addAll(tempList);
                    adapter.notifyDataSetChanged();
                }
                // Fewer than 10 rows means there is no further page. Example: if page 3 returns 4
                // rows, the list holds 24 rows and load-more is off.
                if (tempList.size() < 10) {
                    xRefreshView.setPullLoadEnable(false);
                    xRefreshView.setPullRefreshEnable(true);
                }
            } else {
                // A server error on a load-more page steps pageIndex back, so the next load-more
                // asks for the same page again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.showShort(getContext(), errMsg);
            }
        }

        @Override
        public void onFailure(Call<SearchLicenseNoBean> call, Throwable t) {
            if (getActivity() == null) {
                return;
            }
            stopLoading();
            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            // The same step-back applies on a transport failure; page 1 stays at 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtil.showShort(getContext(), "请求失败请重试！");
        }
    };

    //点击事件
    EnquiryedAdapter.EnquiryedItemListener itemClickListener = new EnquiryedAdapter.EnquiryedItemListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position indexes damages directly, so it must match the rows the adapter currently
            // shows.
            final SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean damagesBean = damages.get(position);
            FragmentActivity activity = getActivity();
            if (activity instanceof EnquiryManagerActivity) {
                EnquiryManagerActivity tempActivity = (EnquiryManagerActivity) activity;
                // In select mode the activity returns the chosen record as the serializable extra
                // "result" with RESULT_OK and closes, instead of opening the details screen.
                if (tempActivity.isSelect()) {
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("result", damagesBean);
                    data.putExtras(bundle);
                    tempActivity.setResult(Activity.RESULT_OK, data);
                    tempActivity.finish();
                    return;
                }
            }
            String damageId = damagesBean.getDamageId();
            // The record's status is passed on under the "status" key.
            String receiveTaskId = damagesBean.getStatus();
            String confirmOfferCommodity = damagesBean.getConfirmOfferCommodity();
            damagesBean.getEnquiryModel();
            Intent intent;
            //然后进入订单详情，做进一步的信息操作
            intent = new Intent(getContext(), EnquiryOverDetailsActivity.class);
            intent.putExtra("damageId", damageId);
            intent.putExtra("status", receiveTaskId);
            intent.putExtra("confirmOfferCommodity", confirmOfferCommodity);
            // The screen is started for a result so that onActivityResult can reload page 1 when
            // the details screen reports RESULT_OK.
            startActivityForResult(intent, REQUEST_CODE);
        }
    };

    /**
     * 刷新用
     */
    public void refresh() {
        // Does nothing before the views are bound; otherwise it re-enables load-more and reloads
        // from page 1.
        if (xRefreshView != null) {
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setAutoLoadMore(true);
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results keep the current list.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            pageIndex = 1;
            loadData();
        }
    }

}
