/*
 * Lists damage records page by page with pull-to-refresh and automatic load-more, requesting 10
 * rows per page through BaseLoader. A tap on any row opens the purchased-detail screen. pageNo
 * ties the paths together: a refresh sets it to 1, load-more increments it ahead of the request,
 * and an empty or failed later page decrements it. Page 1 results replace the shown rows and later
 * pages are appended, and onResume restarts from page 1 each time.
 */
package com.syririx.lossassessment.model.audit.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.audit.adapter.PurchasedAdapter;
import com.syririx.lossassessment.model.bean.audit.UnAuditBean;
import com.syririx.lossassessment.model.bean.audit.UnAuditRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchasedFragment extends BaseFragment {

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout llNoData;
    LinearLayoutManager layoutManager;

    private PurchasedAdapter adapter;
    /**
     * Shared by reference with the adapter, so every change here must be followed by
     * notifyDataSetChanged, and the field must keep pointing at the same list.
     */
    List<UnAuditBean.Damage> damages = new ArrayList<>();
    /**
     * Page currently requested, counted from 1.
     */
    private int pageNo = 1;


    @Override
    protected int getLayoutId() {
        // This layout has to contain the three views bound above, or binding fails.
        return R.layout.constructing_layout;
    }

    PurchasedAdapter.PurchasedItemListener itemClickListener = new PurchasedAdapter.PurchasedItemListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Every row opens the same detail screen with an empty string as its second argument,
            // and the tapped position is not used.
            Navigate.startPurchasedDetialActivity(getContext(), "");
        }
    };

    @Override
    protected void initEventAndData() {
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapter = new PurchasedAdapter(getContext(), damages);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(itemClickListener);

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
                    // Reset before loading so the response is treated as a fresh first page.
                    pageNo = 1;
                    xRefreshView.stopRefresh();
                    loadData();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Incremented ahead of the request. If page 4 is asked for and comes back empty,
                // the callback returns the index to 3.
                pageNo++;
                loadData();
            }
        });

        loadData();
    }

    public void loadData() {
        // Kept final so onSuccess can check whether the page it requested is still the current
        // one.
        final UnAuditRequestBean requestBean = new UnAuditRequestBean();

        requestBean.pageNo = pageNo;
        requestBean.pageCount = 10;

        BaseRequest<UnAuditRequestBean> request = new BaseRequest<>("27");
        request.setRequestBaseInfo(requestBean);
        // getActivity() is cast to BaseActivity, so the fragment may only live in a BaseActivity.
        BaseLoader.UnAuditBean(request, new CallBackListener<UnAuditBean>((BaseActivity) getActivity(), true) {
            @Override
            protected void onSuccess(BaseResponse<UnAuditBean> response) {
                // Ignores responses that land after the fragment is detached, since its views and
                // context are gone.
                if (getActivity() == null) return;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // A reply for an outdated page is discarded after the indicators stop. For
                // example, a pull-down while page 2 is loading sets pageNo to 1, so the page-2
                // reply no longer matches and changes nothing.
                if (requestBean.pageNo != pageNo) {
                    return;
                }


                UnAuditBean unAuditBean = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;
                // Only "000" with a body changes the rows. "101" shows the server's message, and
                // other codes end the refresh and step the index back.
                if (unAuditBean != null && errCode.equals("000")) {

                    List<UnAuditBean.Damage> list = unAuditBean.getDamages();
                    if (list != null && list.size() > 0) {
                        // The first page clears the old rows before adding new ones, and later
                        // pages only add. Ten rows plus a second page of 10 gives 20.
                        if (pageNo == 1) {
                            damages.clear();
                            damages.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            damages.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        llNoData.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // No rows on a later page: the user is told there is no more data, and
                        // pageNo drops back so a retry requests the same page.
                        if (pageNo > 1) {
                            ToastUtil.show(getContext(), "没有更多数据了");
                            pageNo--;
                        } else if (pageNo == 1) {
                            // No rows on page 1: the list is emptied and the no-data view is
                            // shown.
                            damages.clear();
                            adapter.notifyDataSetChanged();
                            llNoData.setVisibility(View.VISIBLE);
                        }

                    }

                } else {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    if ("101".equals(errCode)) {
                        ToastUtil.showShort(getContext(), errMsg);
                    }

                }


            }

            @Override
            protected void requestError(String msg) {
                super.requestError(msg);
                if (getActivity() == null) return;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                stopLoading();
                // Only later pages are stepped back, which keeps pageNo at 1 or more.
                if (pageNo > 1) {
                    pageNo--;
                }

                ToastUtil.showShort(getContext(), "请求失败请重试！");

            }
        });
    }

    public void reload() {
        // Starts over from the first page, whose response replaces every row.
        pageNo = 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume triggers a full reload of page 1.
        reload();
    }
}
