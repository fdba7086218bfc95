/*
 * Pages through the list of pending damage records, ten per request, into a pull-to-refresh list.
 * pageNo is the shared state: pull-down and onResume reset it to 1, and load-more raises it. Any
 * failed or empty load of a page above 1 steps it back, so the next load-more asks for that page
 * again. Each answer checks that the page it requested is still current and discards itself
 * otherwise. Page 1 replaces the list, and later pages append to it.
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
import com.syririx.lossassessment.model.audit.adapter.UnauditAdapter;
import com.syririx.lossassessment.model.bean.audit.UnAuditBean;
import com.syririx.lossassessment.model.bean.audit.UnAuditRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待定损
 */
public class UnAuditFragment extends BaseFragment {

    @BindView(R.id.xre)
    XRefreshView xRefreshView;
    @BindView(R.id.rvBase)
    RecyclerView mRecyclerView;
    LinearLayoutManager layoutManager;
    private UnauditAdapter adapter;
    @BindView(R.id.ll_progress)
    LinearLayout llNoData;
    /**
     * Backing list shared with the adapter and changed in place.
     */
    List<UnAuditBean.Damage> damages = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, and this class never lowers it below 1.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.unaudit_layout;
    }

    @Override
    protected void initEventAndData() {
        //设置RecyclerView大小固定
        mRecyclerView.setHasFixedSize(true);
        //声明布局管理器
        layoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        //设置Item增加、移除动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置Item分隔符
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        //声明适配器并且设置
        adapter = new UnauditAdapter(getContext(), damages);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemListener);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);

        xRefreshView.setAutoLoadMore(true);

        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // The refresh indicator is stopped at once rather than waiting for the answer, and
                // then page 1 is requested.
                if (xRefreshView != null) {
                    pageNo = 1;
                    xRefreshView.stopRefresh();
                    loadUnAuditList();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Raises the page before loading. The answer handlers lower it again if that page
                // brings nothing or fails.
                pageNo++;
                loadUnAuditList();
            }


        });
        loadUnAuditList();
    }

    /**
     * 加载待定损列表
     */
    public void loadUnAuditList() {
        UnAuditRequestBean unAuditRequestBean = new UnAuditRequestBean();
        // Ten records per page. pageNo is copied into the request, and the answer handler later
        // compares that copy with the field.
        unAuditRequestBean.pageCount = 10;
        unAuditRequestBean.pageNo = pageNo;
        BaseRequest<UnAuditRequestBean> request = new BaseRequest<>("27");
        request.setRequestBaseInfo(unAuditRequestBean);
        BaseLoader.UnAuditBean(request, new CallBackListener<UnAuditBean>((BaseActivity) getActivity(), true) {

            @Override
            protected void onSuccess(BaseResponse<UnAuditBean> t) {
                if (getActivity() == null) {
                    return;
                }

                // Both indicators stop on every answer, before the stale check, so a discarded
                // answer still ends them.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // For example, load-more asks for page 3, and then a pull-down resets pageNo to 1
                // before the answer arrives. Since 3 is not 1, page 3's rows are dropped.
                if (unAuditRequestBean.pageNo != pageNo) {
                    return;
                }
                UnAuditBean baseInfo = t.body.baseInfo;

                String errCode = t.head.errCode;
                String errMsg = t.head.errMsg;
                if (baseInfo != null && errCode.equals("000")) {
                    List<UnAuditBean.Damage> damageList = baseInfo.getDamages();
                    if (damageList != null && damageList.size() > 0) {
                        // Page 1 replaces the whole list. Later pages append after the existing
                        // rows.
                        if (pageNo == 1) {
                            damages.clear();
                            damages.addAll(damageList);
                            adapter.notifyDataSetChanged();
                        } else {
                            damages.addAll(damageList);
                            adapter.notifyDataSetChanged();
                        }
                        llNoData.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // An empty later page shows a toast and steps pageNo back, for example
                        // from 4 to 3, so the next load-more asks for page 4 again. An empty page
                        // 1 clears the list and shows the empty view.
                        if (pageNo > 1) {
                            ToastUtil.show(getContext(), "没有更多数据了");
                            --pageNo;
                        } else if (pageNo == 1) {
                            damages.clear();
                            adapter.notifyDataSetChanged();
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // After a rejected answer, only a page above 1 is stepped back. The server
                    // message is shown only for head code "101".
                    if (pageNo > 1) {
                        --pageNo;
                    }
                    if ("101".equals(errCode)) {
                        ToastUtil.showShort(getContext(), errMsg);
                    }
                }
            }

            @Override
            protected void requestError(String errorMsg) {
                super.requestError(errorMsg);
                if (getActivity() == null) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // Also stops the base fragment's loading state, which the success path does not
                // call.
                UnAuditFragment.this.stopLoading();
                if (pageNo > 1) {
                    --pageNo;
                }
                ToastUtil.showShort(getContext(), "请求失败请重试！");
            }

        });
    }

    UnauditAdapter.OnItemClickListener itemListener = new UnauditAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            // Every row opens the same detail screen with two empty strings. The tapped position
            // is not passed on.
            Navigate.startAuditDetialActivity(getContext(), "", "");
        }
    };

    /**
     * Resets to page 1 and loads. The next answer then replaces the whole list.
     */
    public void reloadFromFirstPage() {
        pageNo = 1;
        loadUnAuditList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the list is rebuilt from the first page.
        reloadFromFirstPage();
    }
}
