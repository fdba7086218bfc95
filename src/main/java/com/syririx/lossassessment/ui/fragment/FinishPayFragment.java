/*
 * Shows the paged list of completed orders in a RecyclerView inside an XRefreshView, and opens or
 * returns an order when a row is tapped. Pull-down, the swipe listener and refresh() reset pageNo
 * to 1, load-more increments it, and each then calls loadData, which posts a request for a page of
 * 10 through the host OrderManageActivity. The callback replaces orderList on page 1 or appends to
 * it on later pages, then notifies the adapter that was built with that list. pageNo and
 * refreshType are shared between the gesture handlers and the callback, so they must be set before
 * loadData runs. Failed or empty later pages step pageNo back.
 */
package com.syririx.lossassessment.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.FinishPayCallBackBean;
import com.syririx.lossassessment.model.bean.request.PageRequest;
import com.syririx.lossassessment.ui.activity.FinishOrderDetailsActivity;
import com.syririx.lossassessment.ui.activity.OrderManageActivity;
import com.syririx.lossassessment.ui.adapter.FinishPayForAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

/**
 * 已完损
 */

public class FinishPayFragment extends BaseFragment {

    /**
     * Records which gesture started the current load; it is set before loadData is called, and
     * stays NORMAL only until the first pull.
     */
    public enum FinishPayRefreshState {
        PULL_UP,
        PULL_DOWN,
        NORMAL
    }
    public static final String TAG = "FinishPayFragment";

    private FinishPayForAdapter adapter;

    @BindView(R.id.ll_progress)
    LinearLayout llNoData;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;

    LinearLayoutManager layoutManager;

    /**
     * Set to true only by the swipe listener and cleared in both network callbacks, so that
     * listener will not start a second request while one is pending.
     */
    private boolean isLoading;

    // 当前列表刷新状态
    private FinishPayRefreshState refreshType = FinishPayRefreshState.NORMAL;

    /**
     * The adapter is constructed with this list, and every change to it below is followed by
     * notifyDataSetChanged; click positions index into it directly.
     */
    List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> orderList = new ArrayList<>();

    // 定义当前列表请求接口 页数
    private int pageNo = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.finish_payfor_layout;
    }

    @Override
    protected void initEventAndData() {
        // The list is vertical, with a divider between rows and default add/remove animations.
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        adapter = new FinishPayForAdapter(getContext(),orderList);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnPayItemClickListener(itemClickListener);
        // Pull-up loading is enabled and runs automatically and silently, so reaching the end of
        // the list fires onLoadMore without a visible footer gesture.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(100);
        xRefreshView.setMoveForHorizontal(true);

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isSilence) {
                // pageNo must be reset before loadData, because loadData reads it to build the
                // request and the callback compares against it.
                pageNo = 1;
                refreshType = FinishPayRefreshState.PULL_DOWN;
                loadData();  //加载网络数据
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is advanced before the request is sent; an offline check, a failure or
                // an empty result later steps it back, e.g. 3 becomes 2 again so the next
                // load-more asks for 3 once more.
                pageNo++;
                refreshType = FinishPayRefreshState.PULL_UP;
                loadData();
            }
        });
        // Initial load of page 1 with refreshType still NORMAL.
        loadData();
    }


    /**
     * 列表的点击事件
     */
    FinishPayForAdapter.OnPayItemClickListener itemClickListener = new FinishPayForAdapter.OnPayItemClickListener() {
        @Override
        public void onItemClick4(View view, int position) {
            // position must be a valid index into orderList; a null entry is ignored.
            FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean orderBean = orderList.get(position);
            if (orderBean == null) return;

            FragmentActivity activity = getActivity();
            if (activity instanceof OrderManageActivity) {
                OrderManageActivity orderActivity = (OrderManageActivity) activity;
                // In select mode the tap does not open details: the host activity gets RESULT_OK
                // with orderNo and licenseNo as extras and finishes.
                if (orderActivity.isSelectMode()) {
                    Intent intent = new Intent();
                    String orderNo = orderBean.getOrderNo();
                    String licenseNo = orderBean.getLicenseNo();
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("licenseNo", licenseNo);
                    orderActivity.setResult(Activity.RESULT_OK, intent);
                    orderActivity.finish();
                    return;
                }
            }

            String orderNo = orderBean.getOrderNo();
            String status = orderBean.getStatus();

            Intent intent = new Intent(getContext(), FinishOrderDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("status", status);
            // A top-level row always sends the fixed state "6", while a child row sends its
            // packet's own status.
            intent.putExtra("finishPayState","6");

            startActivity(intent);
        }

        @Override
        public void onChildItemClick(View view, int parentPosition, int position) {
            // parentPosition picks the order and position picks the packet inside getPacket(), so
            // both must be in range for their lists.
            FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean orderBean = orderList.get(parentPosition);

            String orderNo = orderBean.getOrderNo();
            String status = orderBean.getStatus();

            FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean.PacketBean packetBean = orderBean.getPacket().get(position);
            String packageNo = packetBean.getPackageNo();
            String finishPayState = packetBean.getStatus();
            Intent intent = new Intent(getContext(), FinishOrderDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("status", status);
            intent.putExtra("packageNo", packageNo);
            intent.putExtra("finishPayState",finishPayState);

            // The child index is passed on as well, so the details screen knows which packet of
            // the order was tapped.
            intent.putExtra("childPosition", position);

            startActivity(intent);
        }
    };

    /**
     * 下拉刷新的监听
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The page is reset even while a load is running, but a new request is sent only when
            // isLoading is false.
            pageNo = 1;
            refreshType = FinishPayRefreshState.PULL_DOWN;
            if (!isLoading) {
                isLoading = true;
                loadData();  //加载网络数据
            }
        }
    };


    /**
     * 网络加载数据的接口
     */
    public void loadData() {
        // Without a connection it shows a toast, sends nothing and undoes a load-more's page step.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(),"网络异常！");
            // The view fields can be null once the ButterKnife binding has been unbound, hence the
            // check before stopping the indicators.
            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        PageRequest request = new PageRequest();
        // Page size and page number are sent as strings; requestPage keeps the page this request
        // asked for, so the callback can tell whether pageNo has changed since.
        request.pageCount = "10";
        request.pageNo = "" + pageNo;
        final int requestPage = pageNo;

        ((OrderManageActivity) getActivity()).addSubscription(new WebServerLoader().havPayList(new ApiCallback((OrderManageActivity) getActivity(), true) {

            @Override
            protected void onNetSuccess(Object result) {
                // The result is treated as a list of order beans for this page.
                handleOrders((List) result);
            }

            protected void handleOrders(List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> vShowList) {

                // A detached fragment has no activity, so the whole result is dropped without
                // touching views.
                if (getActivity() != null) {
                    isLoading = false;
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                    // Whatever the refresh state, the loading indicator is stopped the same way.
                    if (refreshType == FinishPayRefreshState.PULL_UP) {
                        stopLoading();
                    } else if (refreshType == FinishPayRefreshState.PULL_DOWN) {
                        stopLoading();
                    } else {
                        stopLoading();
                    }
                    // Drops a stale page. Example: load-more asks for page 2, the user pulls down
                    // before it returns, pageNo becomes 1, and the page-2 result is ignored
                    // because requestPage 2 != pageNo 1.
                    if (requestPage != pageNo) return;

                    if (vShowList != null && vShowList.size() > 0) {
                        // Page 1 replaces the list and scrolls back to the top; later pages are
                        // appended to the end.
                        if (pageNo == 1) {
                            orderList.clear();
                            orderList.addAll(vShowList);

                            adapter.notifyDataSetChanged();
                            mRecyclerView.scrollToPosition(0);
                        } else {
                            orderList.addAll(vShowList);
                            adapter.notifyDataSetChanged();
                        }
                        llNoData.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else if (pageNo > 1) {
                        ToastUtil.show(getContext(),"没有更多数据了");
                        pageNo--;
                    } else if (pageNo == 1) {
                        // An empty first page clears the list; the empty view visibility is left
                        // as it is.
                        orderList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                super.onFailed(e);
                if (getActivity() != null) {
                    isLoading = false;
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                    // Undoes the load-more increment, so the same page is requested again on the
                    // next load-more.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }

        }, request));
    }


    /**
     * 从第一页重新加载
     */
    public void refresh() {
        // Public entry point that reloads from page 1, e.g. from the host activity.
        pageNo = 1;
        refreshType = FinishPayRefreshState.PULL_DOWN;
        loadData();
    }

}
