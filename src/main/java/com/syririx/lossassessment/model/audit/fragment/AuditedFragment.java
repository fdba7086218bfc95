/*
 * Shows a paged, pull-to-refresh list of damage records, requesting pages of 10 rows through
 * BaseLoader. pageNo is the state shared by all paths. Pull-down resets it to 1, load-more raises
 * it before fetching, and an empty or failed later page lowers it again. A successful response
 * replaces the rows for page 1 and appends them for later pages, and shows or hides the no-data
 * view. The fragment reloads from page 1 on every resume, and row taps do nothing.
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
import com.syririx.lossassessment.model.audit.adapter.AuditedAdapter;
import com.syririx.lossassessment.model.bean.audit.UnAuditBean;
import com.syririx.lossassessment.model.bean.audit.UnAuditRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AuditedFragment extends BaseFragment {

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout llNoData;
    LinearLayoutManager layoutManager;
    private AuditedAdapter adapter;
    /**
     * The adapter holds this same list, so rows are changed in place here and followed by
     * notifyDataSetChanged. Assigning a new list object would leave the adapter showing the old
     * one.
     */
    List<UnAuditBean.Damage> damages = new ArrayList<>();
    /**
     * One-based index of the last page requested.
     */
    private int pageNo = 1;


    @Override
    protected int getLayoutId() {
        // The layout must hold the xrefreshview, recycler_view and ll_progress views that the
        // binding looks up.
        return R.layout.constructing_layout;
    }

    /**
     * Row taps reach this listener, but it takes no action.
     */
    AuditedAdapter.AuditedItemListener itemClickListener = new AuditedAdapter.AuditedItemListener() {
        @Override
        public void onItemClick(View v, int position) {
        }
    };

    @Override
    protected void initEventAndData() {
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapter = new AuditedAdapter(getContext(), damages);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(itemClickListener);

        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);

        // Pull-down and load-more both go through loadData and differ only in how they set pageNo
        // first.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                if (xRefreshView != null) {
                    pageNo = 1;
                    // The pull indicator is dismissed at once, and the rows change later, when the
                    // response arrives.
                    xRefreshView.stopRefresh();
                    loadData();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Raised before the request so loadData asks for the next page. For example, page
                // 2 becomes 3, and an empty or failed answer sets it back to 2.
                pageNo++;
                loadData();
            }
        });
        loadData();


    }

    public void loadData() {
        // Final so the callback can compare the page it asked for with the current pageNo.
        final UnAuditRequestBean requestBean = new UnAuditRequestBean();

        requestBean.pageCount = 10;
        requestBean.pageNo = pageNo;

        BaseRequest<UnAuditRequestBean> request = new BaseRequest<>("27");
        request.setRequestBaseInfo(requestBean);


        // The host activity must be a BaseActivity, or this cast throws.
        BaseLoader.UnAuditBean(request, new CallBackListener<UnAuditBean>((BaseActivity) getActivity(), true) {
            @Override
            protected void onSuccess(BaseResponse<UnAuditBean> response) {
                // A response that arrives after the fragment has left its activity is dropped
                // before it touches any view.
                if (getActivity() == null) return;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // Drops a response for a page that is no longer current. If load-more asked for
                // page 3 and a pull-down then reset pageNo to 1, the page-3 answer arrives with 3
                // != 1 and is ignored. The indicators are stopped before this check so they never
                // stay spinning.
                if (requestBean.pageNo != pageNo) {
                    return;
                }


                UnAuditBean unAuditBean = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;
                // Only "000" with a body adds rows. "101" shows the server's message, and other
                // codes end the refresh and step the index back.
                if (unAuditBean != null && errCode.equals("000")) {

                    List<UnAuditBean.Damage> list = unAuditBean.getDamages();
                    if (list != null && list.size() > 0) {
                        // Page 1 replaces the rows and later pages append. With 10 rows shown, a
                        // page 2 of 10 rows leaves 20.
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
                        // An empty later page marks the end of the list. The toast reports that
                        // there is no more data, and the index steps back so the next load-more
                        // asks for the same page again.
                        if (pageNo > 1) {
                            ToastUtil.show(getContext(), "没有更多数据了");
                            pageNo--;
                        } else if (pageNo == 1) {
                            // An empty first page clears the old rows and shows the no-data view.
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
                // Page 1 is never lowered, so the index stays at one or above.
                if (pageNo > 1) {
                    pageNo--;
                }

                ToastUtil.showShort(getContext(), "请求失败请重试！");

            }
        });
    }

    public void reload() {
        // Resets to the first page, and the response then replaces all rows.
        pageNo = 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment fetches page 1 again and discards rows from later pages.
        reload();
    }
}
