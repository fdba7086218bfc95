/*
 * Shows a paged, pull-to-refresh list of damage records for a different fixed status than
 * EnquiryedFragment, and lets the user pick a record or open its details. Page 1 loads in
 * initEventAndData. A pull-down and refresh() reset pageIndex to 1, a load-more increments it, and
 * each then calls loadData, whose asynchronous reply reaches searchCallback. The callback reads
 * the current pageIndex to replace or append rows, and every failed or empty load-more path steps
 * pageIndex back so the same page is requested next time. The details screen is opened without
 * expecting a result.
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
import com.syririx.lossassessment.ui.activity.OrderDetailsActivityForEnquirying;
import com.syririx.lossassessment.ui.adapter.EnquiryingAdapter;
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
 * 待询价界面
 */
public class EnquiryingFragment extends BaseFragment {
    public static final String TAG = "WaitPayFragment";
    LinearLayoutManager layoutManager;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    /**
     * Rows handed to the adapter and indexed by position in onItemClick; searchCallback updates
     * this list in place and then calls notifyDataSetChanged.
     */
    List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages = new ArrayList<>();
    private EnquiryingAdapter adapter;
    /**
     * 1-based page number sent to the server; searchCallback reads it to choose between replacing
     * and appending rows.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.enquirying_layout;
    }

    @Override
    protected void initEventAndData() {
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new EnquiryingAdapter(getContext(), damages);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        // Load-more starts enabled; a short or empty page disables it, and the refresh paths
        // enable it again.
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
                    // Going back to page 1 makes the reply replace the list; the pull indicator
                    // stops at once while startLoading shows progress.
                    pageIndex = 1;
                    xRefreshView.stopRefresh();
                    xRefreshView.setPullLoadEnable(true);
                    xRefreshView.setAutoLoadMore(true);
                    loadData();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // There is no network check here because loadData undoes the increment when
                // offline. Example: pageIndex goes from 2 to 3, and an offline loadData drops it
                // back to 2.
                pageIndex++;
                loadData();
            }
        });
        loadData();
    }

    /**
     * Sends one page request, and the reply goes to searchCallback. With no network it shows
     * a toast, steps back a load-more page and sends nothing.
     */
    public void loadData() {
        if (!AppInfo.checkInternet(getContext())) {
            // Only load-more pages are stepped back; page 1 never goes below 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            if (xRefreshView != null) {
                xRefreshView.stopLoadMore();
            }
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        startLoading("加载中");
        //获取定损信息
        SearchLicenseNoRequestBean request = new SearchLicenseNoRequestBean();
        SearchLicenseNoRequestHeadBean head = request.getHead();
        head.setRequestType("D06");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("PASSWORD_PLACEHOLDER");

        SearchLicenseNoRequestBodyBean.BaseInfoBean baseInfo = request.getBody().getBaseInfo();
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        // This status value is what separates this list from the one EnquiryedFragment requests.
        baseInfo.setDamageStatus("2");
        baseInfo.setPageNo(pageIndex + "");
        // The page size of 10 matches the short-page check in searchCallback.
        baseInfo.setPageCount("10");
        startLoading("加载中...");
        Call<SearchLicenseNoBean> call = RetrofitHelper.getNewBaseApis().searchLicenseNoBean(request);
        call.enqueue(searchCallback);
    }

    //搜索车牌回调
    Callback<SearchLicenseNoBean> searchCallback = new Callback<SearchLicenseNoBean>() {
        @Override
        public void onResponse(Call<SearchLicenseNoBean> call, Response<SearchLicenseNoBean> response) {
            // The reply may arrive after the fragment has left its activity; in that case it is
            // ignored.
            if (getActivity() == null) {
                return;
            }
            stopLoading();
            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            SearchLicenseNoBean searchLicenseNoBean = response.body();
            // A missing parsed body, such as on a non-2xx HTTP status, ends here with a toast, and
            // pageIndex keeps its advanced value.
            if (searchLicenseNoBean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String head = searchLicenseNoBean.getHead().getErrCode();
            String errMsg = searchLicenseNoBean.getHead().getErrMsg();
            // The login screen is started for this message, but the code below still runs and
            // shows the message through the error branch.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            if ("000".equals(head) && mRecyclerView != null && damages != null) {
                List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> tempList = searchLicenseNoBean.getBody().getBaseInfo().getDamages();
                // An empty page after the first marks the end: pageIndex returns to the last page
                // that had rows and load-more is turned off. An empty first page clears the list.
                if (tempList == null || tempList.size() <= 0) {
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
                // Page 1 replaces the rows and scrolls to the top; later pages append.
                if (pageIndex == 1) {
                    damages.clear();
                    damages.addAll(tempList);
                    adapter.notifyDataSetChanged();
                    mRecyclerView.scrollToPosition(0);
                } else {
                    damages.addAll(tempList);
                    adapter.notifyDataSetChanged();
                }
                // Fewer than 10 rows means there is no further page. Example: if page 2 returns 7
                // rows, 17 rows are shown and load-more is off.
                if (tempList.size() < 10) {
                    xRefreshView.setPullLoadEnable(false);
                    xRefreshView.setPullRefreshEnable(true);
                }
            } else {
                // A server error on a load-more page steps pageIndex back so the same page is
                // requested again.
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
            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            stopLoading();
            // The same step-back applies on a transport failure.
            if (pageIndex > 1) {
                pageIndex--;
            }
            ToastUtil.showShort(getContext(), "请求失败请重试！");
        }
    };

    //点击事件
    EnquiryingAdapter.EnquiryingItemListener itemClickListener = new EnquiryingAdapter.EnquiryingItemListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position indexes damages directly and must match the adapter's current rows.
            final SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean damagesBean = damages.get(position);
            if (damagesBean == null) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity instanceof EnquiryManagerActivity) {
                EnquiryManagerActivity tempActivity = (EnquiryManagerActivity) activity;
                // In select mode the chosen record goes back to the caller as the serializable
                // extra "result" with RESULT_OK, and the activity closes.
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
            String receiveTaskId = damagesBean.getStatus();
            Intent intent;
            //然后进入订单详情，做进一步的信息操作
            intent = new Intent(getContext(), OrderDetailsActivityForEnquirying.class);
            intent.putExtra("damageId", damageId);
            intent.putExtra("status", receiveTaskId);
            // The screen is started without a result, so returning from it does not reload this
            // list; only a pull-down or refresh() does.
            startActivity(intent);
        }
    };

    /**
     * 刷新
     */
    public void refresh() {
        // Does nothing before the views are bound; otherwise it re-enables load-more and reloads
        // page 1.
        if (xRefreshView != null) {
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setAutoLoadMore(true);
            pageIndex = 1;
            loadData();
        }
    }

}
