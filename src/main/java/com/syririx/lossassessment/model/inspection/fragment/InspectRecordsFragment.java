/*
 * A fragment that lists inspection records for one InspectStatus, loading them from the server 10
 * per page into a RecyclerView with pull-to-refresh and automatic load-more. The records list is
 * shared in place between the adapter and the network callbacks. pageNo is advanced before a
 * load-more request and stepped back when that page comes back empty or fails. Row actions arrive
 * through the adapter listener: open the record's detail screen, cancel it with a reason picked in
 * a dialog, or fetch its rule and open the submit screen. Only the INSPECTING status loads on
 * creation; other statuses wait for refreshRecords or a pull.
 */
package com.syririx.lossassessment.model.inspection.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.inspection.CancelInspectionReason;
import com.syririx.lossassessment.model.bean.inspection.InspectRecordBean;
import com.syririx.lossassessment.model.bean.inspection.InspectRuleBean;
import com.syririx.lossassessment.model.bean.inspection.InspectStatus;
import com.syririx.lossassessment.model.bean.inspection.request.CancelInspectionRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryInspectRecordsRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryInspectRuleByInspectIdRequest;
import com.syririx.lossassessment.model.bean.inspection.request.SubmitInspectionRequest;
import com.syririx.lossassessment.model.bean.inspection.response.QueryInspectRecordsResponse;
import com.syririx.lossassessment.model.inspection.InspectDetailActivity;
import com.syririx.lossassessment.model.inspection.SubmitInspectionMessageActivity;
import com.syririx.lossassessment.model.inspection.adapter.InspectRecordAdapter;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public class InspectRecordsFragment extends BaseFragment implements InspectRecordAdapter.OnRecordActionListener{
    /**
     * Bundle key for the status, written by newInstance and read back in initEventAndData.
     */
    private static final String ARG_STATUS_TYPE = "inspect_records_type";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.xr_view)
    XRefreshView xrView;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Stays null if the fragment was created without arguments; it is handed to both the adapter
     * and each query request.
     */
    private InspectStatus status;
    /**
     * The adapter holds this same instance, so it is cleared and appended in place and then
     * notified; assigning a new list would leave the adapter showing the old one.
     */
    private List<InspectRecordBean> records=new ArrayList<>();
    private InspectRecordAdapter adapter;

    /**
     * One-based page index. It is incremented before a load-more request and decremented when that
     * later page is empty or fails, so the next load-more asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Reset to null each time the cancel dialog opens and set by the single-choice click; the OK
     * button sends a request only while it is non-null.
     */
    private String cancelReason;
    private WebServerLoader inspectApi=new WebServerLoader();
    public static InspectRecordsFragment newInstance(InspectStatus status) {
        InspectRecordsFragment fragment = new InspectRecordsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_STATUS_TYPE, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_list;
    }


    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = (InspectStatus) bundle.getSerializable(ARG_STATUS_TYPE);
        }
        // Must run after status is read, because the adapter is built with the status value.
        initRecyclerView();
        tvHint.setText("您还没有相关记录");
        // Only the INSPECTING tab fetches on creation.
        if (status==InspectStatus.INSPECTING){
            refreshRecords();
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new InspectRecordAdapter(getContext(),records,status);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        xrView.setPullLoadEnable(true);
        xrView.setSilenceLoadMore(true);
        xrView.setAutoLoadMore(true);
        xrView.setPinnedTime(500);
        xrView.setMoveForHorizontal(true);
        xrView.setPreLoadCount(4);
        //刷新回调
        xrView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDownRefresh) {
                // A refresh starts again from page 1 and turns load-more back on, since an earlier
                // short or empty page may have switched it off.
                pageNo = 1;
                xrView.setPullLoadEnable(true);
                xrView.setAutoLoadMore(true);
                llNoData.setVisibility(View.GONE);
                loadRecords();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNo moves forward before the request; handleRecords and onNetFailed undo this
                // on an empty or failed page.
                pageNo++;
                loadRecords();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Ignores positions past the end, which can happen if the list shrank after the row was
        // bound.
        if (records.size()>position){
            InspectRecordBean bean = records.get(position);
            Intent intent=new Intent(getContext(), InspectDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("auditInfoId",bean.getAuditInfoId());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onCancelClick(final int position) {

        android.support.v7.app.AlertDialog.Builder builder=new android.support.v7.app.AlertDialog.Builder(getContext(),0);
        builder.setTitle("请选择取消原因");
        List<String> strings=new ArrayList<>();
        for (CancelInspectionReason r:CancelInspectionReason.cancelReasonList){
            strings.add(r.getReasonMsg());
        }
        // Cleared so that a choice made in an earlier dialog is not reused when OK is pressed
        // without a new selection.
        cancelReason=null;
        builder.setSingleChoiceItems(strings.toArray(new String[strings.size()]), -1,  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The strings were built from cancelReasonList in the same order, so the clicked
                // index maps straight to that list's reason code.
                if (which<CancelInspectionReason.cancelReasonList.size()){
                    cancelReason = CancelInspectionReason.cancelReasonList.get(which).getReasonCode();
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pressing OK with nothing selected just closes the dialog, and no request is
                // sent.
                if (cancelReason!=null){
                    cancelInspection(position,cancelReason);
                }
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onRepeatClick(int position) {
        if (position>=records.size())
            return;
        InspectRecordBean bean = records.get(position);
        queryInspectRule(bean.getAuditInfoId());
    }

    /**
     * Reloads from the first page, replacing the list when results arrive.
     */
    public void refreshRecords() {
        pageNo=1;
        loadRecords();
    }

    private void loadRecords() {
        String userId = SpUtil.getString(getContext(), "userId", "");
        QueryInspectRecordsRequest request = new QueryInspectRecordsRequest(userId, status);
        request.pageNo = pageNo;
        // The page size of 10 must match the size check in handleRecords, which treats a shorter
        // page as the last one.
        request.pageCount = 10;
        // Assumes the host is a BaseActivity; the request is registered as a subscription on that
        // activity.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.addSubscription(inspectApi.queryInspectRecords(new ApiCallback(activity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                handleRecords((QueryInspectRecordsResponse) data);
            }

            protected void handleRecords(QueryInspectRecordsResponse data) {
                // The view fields are set to null by unbind, so a response that arrives after that
                // skips the view updates.
                if (xrView!=null){
                    xrView.stopRefresh();
                    xrView.stopLoadMore();
                }
                // A null response still stops the spinners above but leaves the list and the
                // no-data view unchanged.
                if (data == null || xrView == null)
                    return;
                List<InspectRecordBean> d = data.getData();
                if (d != null && d.size() > 0) {
                    // Page 1 replaces the list and scrolls to the top; later pages are appended.
                    if (pageNo == 1) {
                        recyclerView.scrollToPosition(0);
                        records.clear();
                    }
                    records.addAll(d);
                    adapter.notifyDataSetChanged();
                    // For example, if page 3 returns 4 rows, that is fewer than 10, so load-more
                    // is switched off and only pull-down refresh stays on.
                    if (d.size() < 10) {
                        xrView.setPullLoadEnable(false);
                        xrView.setPullRefreshEnable(true);
                    }
                } else {
                    // An empty later page rolls pageNo back (3 becomes 2) and stops further
                    // load-more.
                    if (pageNo > 1) {
                        pageNo--;
                        xrView.setPullLoadEnable(false);
                        xrView.setPullRefreshEnable(true);
                        ToastUtil.show(InspectRecordsFragment.this.getContext(), "没有更多数据了");
                    } else if (pageNo == 1) {
                        records.clear();
                        adapter.notifyDataSetChanged();
                        xrView.setPullLoadEnable(false);
                    }
                }
                // The no-data view is shown exactly when the list ends up empty.
                llNoData.setVisibility((records != null && !records.isEmpty()) ? View.GONE : View.VISIBLE);
            }

            @Override
            protected void onNetFailed(ApiException data) {
                super.onNetFailed(data);
                if (xrView!=null){
                    xrView.stopRefresh();
                    xrView.stopLoadMore();
                }
                // A failed later page only rolls back the page number; a failed first page empties
                // the list.
                if (pageNo > 1) {
                    pageNo--;
                } else if (pageNo == 1) {
                    records.clear();
                    adapter.notifyDataSetChanged();
                    if (llNoData != null)
                        llNoData.setVisibility((records != null && !records.isEmpty()) ? View.GONE : View.VISIBLE);
                }
            }
        },request));
    }
    /**
     * Fetches the rule for a record and, if the response carries code "0000", opens the submit
     * screen with that rule.
     */
    private void queryInspectRule(final String auditInfoId) {
        if (TextUtils.isEmpty(auditInfoId))
            return;

        QueryInspectRuleByInspectIdRequest request=new QueryInspectRuleByInspectIdRequest();
        request.setAuditInfoId(auditInfoId);

        final BaseActivity activity = (BaseActivity) getActivity();
        activity.addSubscription(new WebServerLoader().queryInspectRuleByInspectId(new ApiCallback(activity,true) {
            @Override
            protected void onNetSuccess(Object data) {
                handleRule((InspectRuleBean) data);
            }

            protected void handleRule(InspectRuleBean rule) {
                // A null rule or any other code shows an error toast and opens nothing.
                if (rule == null || !"0000".equals(rule.getCode())){
                    ToastUtil.show(InspectRecordsFragment.this.getContext(),"未知错误");
                    return;
                }


                Intent intent=new Intent(activity,SubmitInspectionMessageActivity.class);
                intent.putExtra("auditInfoId",auditInfoId);
                Bundle bundle=new Bundle();
                bundle.putSerializable("rule",rule);
                // A fresh, empty SubmitInspectionRequest is passed along with the rule.
                bundle.putSerializable("query_inspect_rule_request",new SubmitInspectionRequest());
                intent.putExtras(bundle);
                InspectRecordsFragment.this.startActivity(intent);


            }
        },request));
    }
    /**
     * Sends the cancel request for the row at position and removes that row once the server
     * confirms.
     */
    private void cancelInspection(final int position,String cancelReason){
        if (position>=records.size())
            return;
        // The bean is captured rather than the position, because the list may change while the
        // request is pending.
        final InspectRecordBean bean = records.get(position);
        String auditInfoId=bean.getAuditInfoId();

        if (TextUtils.isEmpty(auditInfoId))
            return;

        CancelInspectionRequest request=new CancelInspectionRequest();
        request.setAuditInfoId(auditInfoId);
        request.setCancelReason(cancelReason);

        final BaseActivity activity = (BaseActivity) getActivity();
        activity.addSubscription(new WebServerLoader().cancelInspection(new ApiCallback(activity,true) {
            @Override
            protected void onNetSuccess(Object data) {
                handleCancelResponse((NullResponse) data);
            }

            protected void handleCancelResponse(NullResponse response) {
                ToastUtil.show(InspectRecordsFragment.this.getContext(),"取消成功");
                // The bean is looked up again with indexOf; if it is no longer found, the index is
                // -1 and the list is left unchanged after the toast.
                int index = records.indexOf(bean);
                if (index < 0)
                    return;
                records.remove(index);
                adapter.notifyItemRemoved(index);
                // Rebinds the rows after the removed one so that the positions they report to the
                // listener stay correct.
                adapter.notifyItemRangeChanged(index,records.size() - index);
            }
        },request));
    }
}
