/*
 * Lists damage records, a page of 10 at a time, in a RecyclerView inside an XRefreshView. Taps
 * either return a damage to the host or open order creation for it. Gestures, refresh() and every
 * onResume set pageNo and refreshType and then call loadData. loadData builds a
 * RequestHandlePurchaseBean with a header and the user's name and token from SpUtil, and enqueues
 * it through Retrofit with the shared responseCallback. The callback reads the current pageNo to
 * decide between replacing and appending damageList, steps pageNo back on empty later pages, on
 * error codes and on failure, and stops the refresh indicators.
 */
package com.syririx.lossassessment.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.HandlePurchaseCallBackBean;
import com.syririx.lossassessment.model.bean.RequestHandlePurchaseBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.OrderManageActivity;
import com.syririx.lossassessment.ui.adapter.HandlePurchaseAdapter;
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
 * 施工下单
 */

public class HandlePurchaseFragment extends BaseFragment {

    public static final String TAG = "HandlePurchaseFragment";


    private HandlePurchaseAdapter adapter;

    @BindView(R.id.ll_progress)
    LinearLayout llNoData;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;

    LinearLayoutManager layoutManager;

    // 定义当前列表刷新状态
    private HandlePurchaseRefreshState refreshType = HandlePurchaseRefreshState.NORMAL;

    /**
     * Backs the adapter, which is constructed with it; every change here is followed by
     * notifyDataSetChanged, and click positions index into it.
     */
    List<HandlePurchaseCallBackBean.BodyBean.BaseInfoBean.DamagesBean> damageList = new ArrayList<>();

    public enum HandlePurchaseRefreshState {
        PULL_UP,
        PULL_DOWN,
        NORMAL
    }

    // 定义当前列表请求接口 页数
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.finish_payfor_layout;
    }

    @Override
    protected void initEventAndData() {
        // Row count changes do not change the RecyclerView's own size in this layout, so it can
        // skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        adapter = new HandlePurchaseAdapter(getContext(), damageList);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnPurchaseClickListener(itemClickListener);

        // Load-more runs automatically and silently; the preload count lets it fire shortly before
        // the last row is reached.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isSilence) {
                pageNo = 1;
                // The pull-down header is closed at once instead of waiting for the response.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                }
                refreshType = HandlePurchaseRefreshState.PULL_DOWN;
                loadData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                pageNo++;
                refreshType = HandlePurchaseRefreshState.PULL_UP;
                loadData();
            }
        });
        loadData();

    }

    /**
     * 列表的点击事件
     */
    HandlePurchaseAdapter.OnPurchaseClickListener itemClickListener = new HandlePurchaseAdapter.OnPurchaseClickListener() {
        @Override
        public void onPurchaseClick(View view, int position) {
            // position must be a valid index into damageList; a null entry is ignored.
            HandlePurchaseCallBackBean.BodyBean.BaseInfoBean.DamagesBean damagesBean = damageList.get(position);
            if (damagesBean == null) return;

            FragmentActivity activity = getActivity();
            if (activity instanceof OrderManageActivity) {
                OrderManageActivity orderActivity = (OrderManageActivity) activity;
                // In select mode the host activity receives RESULT_OK with damageId and licenseNo
                // and finishes, instead of opening order creation.
                if (orderActivity.isSelectMode()) {
                    Intent intent = new Intent();
                    String damageId = damagesBean.getDamageId();
                    String licenseNo = damagesBean.getLicenseNo();

                    intent.putExtra("damageId", damageId);
                    intent.putExtra("licenseNo", licenseNo);
                    orderActivity.setResult(Activity.RESULT_OK, intent);
                    orderActivity.finish();
                    return;
                }
            }
            String damageId = damagesBean.getDamageId();

            String status = damagesBean.getStatus();
            Navigate.startCreatOrderActivity(getContext(), damageId, status);
        }
    };

    /**
     * 网络加载数据的接口
     */
    public void loadData() {
        // Offline, only a toast is shown: no request is sent, and pageNo keeps whatever value the
        // caller just set.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(),"网络异常！");
            return;
        }
        // The labelled loading indicator is started for load-more and for the initial NORMAL load,
        // but not in this step for pull-down.
        if (refreshType == HandlePurchaseRefreshState.PULL_UP) {
            startLoading("加载中");
        } else if (refreshType != HandlePurchaseRefreshState.PULL_DOWN) {
            startLoading("加载中");
        }
        RequestHandlePurchaseBean handlePurchaseBean = new RequestHandlePurchaseBean();
        RequestHandlePurchaseBean.HeadBean headBean = new RequestHandlePurchaseBean.HeadBean();
        // Both the timestamp and the transaction number come from the same TimeUtil date string.
        headBean.setRequestType("27");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil.getDateToString());
        headBean.setTransactionNo(TimeUtil.getDateToString());
        headBean.setUserCode("defLossAPP");

        headBean.setPassWord("YOUR_PASSWORD");
        handlePurchaseBean.setHead(headBean);
        RequestHandlePurchaseBean.BodyBean bodyBean = new RequestHandlePurchaseBean.BodyBean();
        RequestHandlePurchaseBean.BodyBean.BaseInfoBean baseInfoBean = new RequestHandlePurchaseBean.BodyBean.BaseInfoBean();
        // Name and token come from SpUtil and default to empty strings when they are not stored.
        baseInfoBean.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfoBean.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        // Page number and page size of 10 are sent as strings, like the header fields.
        baseInfoBean.setPageNo(pageNo + "");
        baseInfoBean.setPageCount("10");
        bodyBean.setBaseInfo(baseInfoBean);
        handlePurchaseBean.setBody(bodyBean);
        startLoading("加载中...");
        // The request runs asynchronously, and every request shares the same responseCallback
        // instance.
        RetrofitHelper.getNewBaseApis().handlePurchaseBean(handlePurchaseBean).enqueue(responseCallback);
    }

    /**
     * 网络请求的回调接口
     */
    Callback<HandlePurchaseCallBackBean> responseCallback = new Callback<HandlePurchaseCallBackBean>() {
        @Override
        public void onResponse(Call<HandlePurchaseCallBackBean> call, Response<HandlePurchaseCallBackBean> response) {
            // Skips all handling when the fragment is no longer attached to an activity.
            if (getActivity() != null) {
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                if (refreshType == HandlePurchaseRefreshState.PULL_UP) {
                    stopLoading();
                } else if (refreshType == HandlePurchaseRefreshState.PULL_DOWN) {
                    stopLoading();
                } else {
                    stopLoading();
                }

                // Retrofit gives a null body for an unsuccessful HTTP response; that case only
                // shows a toast and leaves pageNo unchanged.
                HandlePurchaseCallBackBean handlePurchaseCallBackBean = response.body();
                if (handlePurchaseCallBackBean == null) {
                    ToastUtil.showShort(getContext(),"网络异常!");
                    return;
                }
                String errCode = handlePurchaseCallBackBean.getHead().getErrCode();
                String errMsg = handlePurchaseCallBackBean.getHead().getErrMsg();

                // "000" is the only code handled as success, and only while the list view and
                // damageList are present.
                if ("000".equals(errCode) && mRecyclerView != null && damageList != null) {
                    // The page data is taken from body, then baseInfo, then damages.
                    List<HandlePurchaseCallBackBean.BodyBean.BaseInfoBean.DamagesBean> vShowList = handlePurchaseCallBackBean.getBody().getBaseInfo().getDamages();
                    if (vShowList != null && vShowList.size() > 0) {

                        // Page 1 replaces the contents and later pages append; unlike the
                        // completed-orders list, there is no scroll back to the top.
                        if (pageNo == 1) {
                            damageList.clear();
                            damageList.addAll(vShowList);
                            adapter.notifyDataSetChanged();
                        } else {

                            damageList.addAll(vShowList);
                            adapter.notifyDataSetChanged();
                        }
                        llNoData.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else if (pageNo > 1) {
                        ToastUtil.show(getContext(), "没有更多数据了");
                        pageNo--;
                    } else if (pageNo == 1) {
                        damageList.clear();
                        adapter.notifyDataSetChanged();
                    }
                } else if ("101".equals(errCode)) {
                    if (pageNo > 1) {
                        pageNo--;
                    }

                    ToastUtil.showShort(getContext(),errMsg);

                } else if ("401".equals(errCode)) {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtil.showShort(getContext(),errMsg);

                } else if ("402".equals(errCode)) {
                    if (pageNo > 1) {
                        pageNo--;
                    }

                    ToastUtil.showShort(getContext(),errMsg);

                }
            }

        }

        @Override
        public void onFailure(Call<HandlePurchaseCallBackBean> call, Throwable t) {
            if (getActivity() != null) {
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                if (refreshType == HandlePurchaseRefreshState.PULL_UP) {
                    stopLoading();
                } else if (refreshType != HandlePurchaseRefreshState.PULL_DOWN) {
                    stopLoading();
                }
                if (pageNo > 1) {
                    pageNo--;
                }

                ToastUtil.showShort(getContext(),"请求失败请重试！");
            }

        }
    };

    /**
     * 从第一页重新加载
     */
    public void refresh() {
        pageNo = 1;
        refreshType = HandlePurchaseRefreshState.PULL_DOWN;
        loadData();
    }

    /**
     * Each time the fragment resumes, page 1 is requested again, replacing whatever pages were
     * loaded before.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }
}
