/*
 * Shows the paged list of orders awaiting payment in a RecyclerView wrapped by an XRefreshView,
 * inside the host OrderManageActivity. Pull-down resets to page 1, and load-more bumps the page
 * number. loadOrders checks the network, optionally shows a loading dialog, and sends a
 * 10-per-page request through WebServerLoader, registered as a subscription on the host activity.
 * bindOrders replaces the list on page 1 and appends on later pages; empty or failed later pages
 * roll the page number back. pageNo, refreshState and orderList are shared by the listeners and
 * callbacks, all of which assume they run on the UI thread. Tapping an order either hands it back
 * to the host in select mode or opens its details.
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
import com.syririx.lossassessment.model.bean.WaitPayCallBackBean;
import com.syririx.lossassessment.model.bean.request.PageRequest;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.OrderManageActivity;
import com.syririx.lossassessment.ui.activity.WaitOrderDetailsActivity;
import com.syririx.lossassessment.ui.adapter.WaitPayForAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitPayFragment extends BaseFragment {
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Bound to ll_progress; hidden, with the list shown, only once a non-empty page has been
     * bound.
     */
    @BindView(R.id.ll_progress)
    LinearLayout llNoData;

    /**
     * Created in initEventAndData over orderList; every change to orderList is followed by
     * notifyDataSetChanged on it.
     */
    private WaitPayForAdapter adapter;
    public final static String TAG = "WaitPayFragment";

    /**
     * Records which gesture started the current load; loadOrders skips the loading dialog for
     * PULL_DOWN, and the failure path skips stopLoading for it.
     */
    public enum RefreshState {
        PULL_UP, PULL_DOWN, NORMAL
    }


    private RefreshState refreshState = RefreshState.NORMAL;
    /**
     * Passed to the adapter at construction and afterwards only changed in place with clear and
     * addAll, never reassigned; item click positions index into it.
     */
    List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> orderList = new ArrayList<>();
    /**
     * 1-based page of the latest request. Load-more raises it before loading, and an empty or
     * failed later page lowers it again so the next load-more asks for the same page: at page 2,
     * load-more sends 3, and if page 3 is empty it returns to 2.
     */
    private int pageNo = 1;
    LinearLayoutManager layoutManager;

    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            pageNo = 1;
            refreshState = RefreshState.PULL_DOWN;
            loadOrders();
        }
    };

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == 0) {
                    return;
                }
                int itemCount = layoutManager.getItemCount();
                if (lastVisibleItemPosition >= itemCount - 1) {
                    // 下一页递增
                    pageNo++;
                    refreshState = RefreshState.PULL_UP;
                    loadOrders();
                }
            }

        }
    };

    WaitPayForAdapter.ItemClickListener itemClickListener = new WaitPayForAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean orderData = orderList.get(position);
            if (orderData == null) {
                return;
            }

            FragmentActivity activity = getActivity();
            // In select mode the order number and licence number go back to the host as an OK
            // result and the host finishes, so no details screen opens.
            if (activity instanceof OrderManageActivity) {
                OrderManageActivity ordermanage = (OrderManageActivity) activity;
                if (ordermanage.isSelectMode()) {
                    Intent data = new Intent();
                    data.putExtra("orderNo", orderData.getOrderNo());
                    data.putExtra("licenseNo", orderData.getLicenseNo());
                    ordermanage.setResult(Activity.RESULT_OK, data);
                    ordermanage.finish();
                    return;
                }
            }

            // Otherwise the details screen gets the order number and its status as extras.
            String orderNo = orderData.getOrderNo();
            String status = orderData.getStatus();
            Intent intent = new Intent(getContext(), WaitOrderDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("status", status);
            startActivity(intent);
        }
    };

    Callback<WaitPayCallBackBean> pageCallback = new Callback<WaitPayCallBackBean>() {
        @Override
        public void onResponse(Call<WaitPayCallBackBean> call, Response<WaitPayCallBackBean> response) {

            if (getActivity() == null) return;

            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }

            if (refreshState == RefreshState.PULL_UP) {
                stopLoading();
            } else if (refreshState == RefreshState.PULL_DOWN) {
                stopLoading();
            } else
                stopLoading();

            WaitPayCallBackBean entity = response.body();
            if (entity == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }

            String errCode = entity.getHead().getErrCode();
            String errMsg = entity.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            if ("000".equals(errCode) && mRecyclerView != null && orderList != null) {
                List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> list = entity.getBody().getBaseInfo().getOrder();
                if (list != null && list.size() > 0) {
                    if (pageNo == 1) {
                        orderList.clear();
                        orderList.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        orderList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    llNoData.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else if (pageNo > 1) {
                    ToastUtil.show(getContext(), "没有更多数据了");
                    pageNo--;
                } else if (pageNo == 1) {
                    orderList.clear();
                    adapter.notifyDataSetChanged();
                }
            } else if ("101".equals(errCode)) {
                if (pageNo > 1) pageNo--;
                ToastUtil.showShort(getContext(), errMsg);
            } else if ("401".equals(errCode)) {
                if (pageNo > 1) pageNo--;
                ToastUtil.showShort(getContext(), errMsg);
            } else if ("402".equals(errCode)) {
                if (pageNo > 1) pageNo--;
                ToastUtil.showShort(getContext(), errMsg);
            }
        }

        @Override
        public void onFailure(Call<WaitPayCallBackBean> call, Throwable t) {
            if (getActivity() == null) return;

            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            if (refreshState == RefreshState.PULL_UP) {
                stopLoading();
            } else if (refreshState == RefreshState.PULL_DOWN) {

            } else
                stopLoading();

            if (pageNo > 1) pageNo--;
            ToastUtil.showShort(getContext(), "请求失败请重试！");

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.waitpay_layout;
    }

    /**
     * The layout manager and adapter must be set up before the first loadOrders at the end,
     * because bindOrders calls adapter.notifyDataSetChanged.
     */
    @Override
    protected void initEventAndData() {
        mRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Adapter
        adapter = new WaitPayForAdapter(getContext(), orderList);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);

        // Auto load-more with a preload count of 4 lets XRefreshView call onLoadMore before the
        // user reaches the very last row.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isRefresh) {
                // Pull-down always restarts from page 1 and stops the refresh indicator at once;
                // as PULL_DOWN, the reload shows no loading dialog.
                pageNo = 1;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                }
                refreshState = RefreshState.PULL_DOWN;
                loadOrders();
            }

            @Override
            public void onLoadMore(boolean isRefresh) {
                // Advances the page before loading; loadOrders, bindOrders and onFailed undo this
                // when the page cannot be used.
                pageNo++;
                refreshState = RefreshState.PULL_UP;
                loadOrders();
            }
        });

        // First load runs with refreshState still NORMAL, so the loading dialog is shown.
        loadOrders();


    }


    /**
     * Uses pageNo and refreshState exactly as the caller left them; it does not reset either.
     */
    public void loadOrders() {
        // Offline, the page bump from load-more is undone and the load-more indicator stopped
        // without any request being sent.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            if (pageNo > 1) pageNo--;
            if (xRefreshView != null) {
                xRefreshView.stopLoadMore();
            }
            return;
        }
        // The empty PULL_DOWN branch means pull-down loads rely on the refresh indicator instead
        // of the loading dialog.
        if (refreshState == RefreshState.PULL_UP) {
            startLoading("加载中");
        } else if (refreshState == RefreshState.PULL_DOWN) {
        } else {
            startLoading("加载中");
        }
        PageRequest request = new PageRequest();
        // Both paging fields are sent as strings; the page size is fixed at 10.
        request.pageCount = "10";
        request.pageNo = "" + pageNo;
        // Captures the page this request is for, so bindOrders can detect that pageNo moved on
        // while the call was in flight.
        final int requestPage = pageNo;


        ((OrderManageActivity) getActivity()).addSubscription(new WebServerLoader().waitPayList(new ApiCallback((OrderManageActivity) getActivity(), true) {
            @Override
            protected void onNetSuccess(Object data) {
                // Unchecked cast: the loader is expected to deliver the order list itself as data.
                List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> orderList = (List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean>) data;
                bindOrders(orderList);
            }

            protected void bindOrders(List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> list) {
                if (getActivity() == null) return;

                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }

                // Every branch calls stopLoading, including pull-down where no dialog was started.
                if (refreshState == RefreshState.PULL_UP) {
                    stopLoading();
                } else if (refreshState == RefreshState.PULL_DOWN) {
                    stopLoading();
                } else
                    stopLoading();

                // A stale response is dropped: if a page-3 load-more is in flight and the user
                // pulls down, pageNo becomes 1 while requestPage is 3, so the late page-3 result
                // is not appended to the fresh list.
                if (requestPage != pageNo) return;

                if (list != null && list.size() > 0) {
                    // Page 1 replaces the whole list; any later page is appended after the rows
                    // already shown.
                    if (pageNo == 1) {
                        orderList.clear();
                        orderList.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        orderList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    llNoData.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else if (pageNo > 1) {
                    ToastUtil.show(getContext(), "没有更多数据了");
                    pageNo--;
                } else if (pageNo == 1) {
                    orderList.clear();
                    adapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onFailed(ApiException exception) {
                // The base handler runs first, before the fragment checks that it is still
                // attached.
                super.onFailed(exception);

                if (getActivity() == null) return;

                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // Pull-down started no dialog, so only pull-up and normal loads call stopLoading
                // here.
                if (refreshState == RefreshState.PULL_UP) {
                    stopLoading();
                } else if (refreshState == RefreshState.PULL_DOWN) {

                } else
                    stopLoading();

                // Page 1 is never lowered, so pageNo stays at 1 or above.
                if (pageNo > 1) pageNo--;

            }


        }, request));
    }

    /**
     * Restarts from page 1 as a pull-down, so no loading dialog appears; public so other code can
     * trigger a full refresh.
     */
    public void reload() {
        // 回到第一页
        pageNo = 1;
        // 刷新一遍
        refreshState = RefreshState.PULL_DOWN;
        loadOrders();
    }

}
