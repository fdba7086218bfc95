/*
 * Shows a paged list of damage entries for audit, fetched ten at a time through
 * WebServerLoader.checklist, with pull-to-refresh and automatic load-more from XRefreshView. The
 * page field is the shared cursor. Refresh and refreshData reset it to 1, and load-more increments
 * it. The response callback uses it to decide whether to replace or append to the damages list,
 * and steps it back when a later page comes back empty or fails. The hosting activity must be an
 * EnquiryManagerActivity, because loadData casts getActivity() to it to register the request, and
 * tapping a row opens one of two detail screens depending on the entry's enquiry model.
 */
package com.syririx.lossassessment.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.SearchLicenseNoBean;
import com.syririx.lossassessment.model.bean.request.PageRequest;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.EnquiryManagerActivity;
import com.syririx.lossassessment.ui.activity.OrderDetailsActivityForAudit;
import com.syririx.lossassessment.ui.adapter.AuditAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public class AuditFragment extends BaseFragment{
    private LinearLayoutManager layoutManager;
    private AuditAdapter adapter;
    @BindView(R.id.damage_typeRecycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;

    /**
     * 1-based page number sent as pageNo; the response handler also reads it to choose between
     * replacing the list (page 1) and appending (above 1).
     */
    private int page = 1;//用作初始化
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audit_layout;
    }

    @Override
    protected void initEventAndData() {
        //创建默认的线性LayoutManager
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
//        设置ItemAnimator
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
//        添加分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter gets the damages list, which later responses change in place before calling
        // notifyDataSetChanged.
        adapter = new AuditAdapter(getContext(),damages);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        // Load-more starts enabled; the response handler turns it off once a page returns fewer
        // than ten rows, and a refresh turns it back on.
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
                    // Resetting to page 1 makes the next response replace the list and scroll to
                    // the top instead of appending.
                    page = 1;
                    xRefreshView.stopRefresh();
                    xRefreshView.setPullLoadEnable(true);
                    xRefreshView.setAutoLoadMore(true);
                    loadData();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //上拉加载更多逻辑
                if (!AppInfo.checkInternet(getContext())) {
                    // The connection is checked before page++, so an offline load-more leaves the
                    // page number unchanged.
                    ToastUtil.showShort(getContext(), "网络异常！");
                    xRefreshView.stopLoadMore();
                    return;
                }
                 // Incremented before the request; the callback undoes this when the page is empty
                 // or the request fails.
                 page++;
                loadData();
            }
        });
        loadData();
    }
    List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages=new ArrayList<>();
    /**
     * 获取页面数据
     */
    public void loadData() {
        if (!AppInfo.checkInternet(getContext())){
            ToastUtil.showShort(getContext(),"网络异常！");
            return;
        }
        final PageRequest request = new PageRequest();
        request.pageNo = page + "";
        // Page size is fixed at ten, the same number the handler compares against to detect the
        // last page.
        request.pageCount = "10";
        ((EnquiryManagerActivity)getActivity()).addSubscription(new WebServerLoader().checklist(new ApiCallback<List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean>>(((EnquiryManagerActivity)getActivity()), true) {

            @Override
            protected void onNetSuccess(List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> body) {
               onDamages(body);
            }

            protected void onDamages(List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> body) {
                // A null body or a detached fragment is ignored, and in that case the refresh
                // indicators and loading dialog are left as they are.
                if (body == null||getActivity()==null) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                stopLoading();
                if (body != null && body.size() > 0) {
                    if(page==1){
                        damages.clear();
                        damages.addAll(body);
                        adapter.notifyDataSetChanged();
                        mRecyclerView.scrollToPosition(0);
                    }else{
                        damages.addAll(body);
                        adapter.notifyDataSetChanged();
                    }
                    // A short page, for example 7 rows, means no further pages, so load-more stays
                    // off until a refresh re-enables it.
                    if(body.size()<10){
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    }

                } else {
                    // An empty later page shows a toast, rolls page back (for example 3 to 2) and
                    // stops further load-more.
                    if (page > 1) {
                        ToastUtil.show(getContext(), "没有更多数据了");
                        page--;
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    }else if(page==1){
                        damages.clear();
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailed(ApiException e) {
                super.onFailed(e);
                if (getActivity() == null) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // Undoes the load-more increment so the same page is asked for next time; page 1
                // stays at 1.
                if (page > 1) {
                    page--;
                }
            }
        }, request));
    }

    AuditAdapter.AuditItemClickListener itemClickListener = new AuditAdapter.AuditItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            //跳转到订单详情页
            SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean entity = damages.get(position);
            String damageId = entity.getInfoId();
            String status = entity.getStatus();
            String auditStatus = entity.getAuditStatus();
            String enquiryModel= entity.getEnquiryModel();
            String infoId= entity.getDamageId();
            // Entries whose enquiry model is exactly "1" go through Navigate with the entry's
            // damage id (held in the local named infoId) and audit status. All others open
            // OrderDetailsActivityForAudit with the info id under the extra key "damageId", plus
            // status and audit status.
            if(!TextUtils.isEmpty(enquiryModel)&&enquiryModel.equals("1")){
                Navigate.startAuditDetialActivity(getContext(),infoId,auditStatus);
            }else {
                Intent intent = new Intent(getContext(), OrderDetailsActivityForAudit.class);
                intent.putExtra("damageId", damageId);
                intent.putExtra("status", status);
                intent.putExtra("auditStatus", auditStatus);
                startActivity(intent);
            }
        }
    };
    /**
     * Reloads from page 1 and re-enables load-more, but only once the views are bound, since
     * xRefreshView is null before binding.
     */
    public void refreshData() {
        if(xRefreshView!=null){
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setAutoLoadMore(true);
            page = 1;
            loadData();
        }
    }


}
