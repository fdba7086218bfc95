/*
 * Shows loss cases for one recovery status in a paged, pull-to-refresh list. In edit mode the user
 * can check cases to delete them, and can also cancel an order for a single case. newInstance
 * stores the status in the arguments, and initEventAndData reads it and builds the list. Only the
 * ALL status loads at once; other statuses wait for an outside call to reload. reload and
 * loadNextPage set pageNo and call loadCases, whose callback replaces or extends caseItems, the
 * same list the adapter draws. Checked flags live on the case items, so select-all, delete and the
 * select-all box all read that one list.
 */
package com.syririx.lossassessment.model.recover.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.recover.CancelCaseRequest;
import com.syririx.lossassessment.model.bean.recover.CaseDelRequest;
import com.syririx.lossassessment.model.bean.recover.CaseListRequest;
import com.syririx.lossassessment.model.bean.recover.CaseListResponse;
import com.syririx.lossassessment.model.recover.adapter.CaseListAdapter;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public class CaseListFragment extends BaseFragment
        implements CaseListAdapter.OnCaseActionListener {
    /**
     * Status filter for the list; getStatusCode maps each value except ALL to a server code.
     */
    public enum CaseStatus {
        /**
         * 全部
         */
        ALL,
        /**
         * 待派单
         * */
        PENDING_ORDER,
        /**
         * 待回收
         */
        PENDING_RECYCLED,
        /**
         * 部分回收
         */
        PARTIAL_RECYCLED,
        /**
         * 回收完成
         */
        COMPLETED
    }
    private static final String KEY_CASE_STATUS = "case_status";
    @BindView(R.id.recycler_view)
    RecyclerView               recyclerView;
    @BindView(R.id.xr_view)
    XRefreshView               xrView;
    @BindView(R.id.tv_hint)
    TextView                   tvHint;
    @BindView(R.id.ll_no_data)
    LinearLayout               llNoData;
    @BindView(R.id.cb_select)
    CheckBox                   cbSelect;
    @BindView(R.id.ll_select_all)
    LinearLayout               llSelectAll;
    @BindView(R.id.ll_tool)
    LinearLayout               llTool;

    /**
     * Rows asked for per page; a page with fewer rows than this is taken as the end of the data.
     */
    private static final int       PAGE_SIZE = 10;
    private              CaseStatus status;

    /**
     * This same instance is handed to the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    private  List<CaseListResponse.CaseItem> caseItems = new ArrayList<>();
    private CaseListAdapter adapter;
    /**
     * One-based number of the page last requested. loadNextPage raises it before the request, and
     * failure paths lower it again so the next load asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Sent with every list request; changing it does not reload by itself.
     */
    private String queryCondition = "";
    private boolean editMode = false;
    private WebServerLoader caseModel = new WebServerLoader();

    public static CaseListFragment newInstance(CaseStatus status) {
        CaseListFragment fragment = new CaseListFragment();
        Bundle           bundle   = new Bundle();
        bundle.putSerializable(KEY_CASE_STATUS, status);
        fragment.setArguments(bundle);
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
            // Without arguments status stays null, and getStatusCode then sends null as the status
            // code.
            status = (CaseStatus) bundle.getSerializable(KEY_CASE_STATUS);
        }
        initViews();
        if (status == CaseStatus.ALL) {
            reload();
        }
    }

    private void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter        = new CaseListAdapter(getContext(), caseItems,editMode);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        xrView.setPullLoadEnable(true);
        xrView.setSilenceLoadMore(true);
        xrView.setAutoLoadMore(true);
        xrView.setPinnedTime(500);
        xrView.setMoveForHorizontal(true);
        xrView.setPreLoadCount(4);
        // Pulling down restarts at page 1; loading more asks for the following page.
        xrView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                reload();
            }


            @Override
            public void onLoadMore(boolean isSilence) {
                loadNextPage();
            }
        });
    }

    public void reload() {
        pageNo = 1;
        loadCases();
        // Turns load-more back on, since a short or empty page may have turned it off.
        xrView.setPullLoadEnable(true);
    }

    private void loadNextPage() {
        pageNo++;
        loadCases();
    }

    public void loadCases() {
        // The request carries the current page, status code and query text. It also carries the
        // stored damagePerson and damageCode values, which are empty strings when unset, and is
        // wrapped in a BaseRequest with code REC17.
        CaseListRequest request = new CaseListRequest();
        request.setPageCount(PAGE_SIZE);
        request.setPageNo(pageNo);
        request.setQueryCondition(queryCondition);
        request.setDamagePerson(SpUtil.getString(getContext(),"damagePerson",""));
        request.setIsBinding("Y");
        request.setRecyStatus(getStatusCode(status));
        request.setReqtype("reqCaseList");
        request.setDamageCode(SpUtil.getString(getContext(),"damageCode",""));
        BaseRequest baseRequest = new BaseRequest("REC17");
        baseRequest.setRequestBaseInfo(request);
        // Hides the empty-state view while the request runs; the null check covers a call made
        // when the views are not bound.
        if (llNoData != null) {
            if (llNoData.getVisibility() == View.VISIBLE) {
                llNoData.setVisibility(View.GONE);
            }
        }

        BaseLoader.CaseFindList(baseRequest, new CallBackListener<CaseListResponse>(context, true) {

            @Override
            protected void onSuccess(BaseResponse<CaseListResponse> body) {
                // The same callback serves refresh and load-more, so both indicators are stopped.
                xrView.stopRefresh();
                xrView.stopLoadMore();
                // With no body, page 1 means no results, so the list is cleared. A later page is
                // rolled back, so pageNo again names the last page that loaded.
                if (body.body == null || body.body.baseInfo ==  null) {
                    if (pageNo == 1) {
                        caseItems.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    llNoData.setVisibility(caseItems == null || caseItems.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    CaseListResponse itemList = body.body.baseInfo;
                    String errCode = body.head.errCode;
                    // Only errCode "000" counts as success; any other code leaves the list as it
                    // was and rolls back a later page.
                    if (itemList != null && errCode.equals("000")) {
                        List<CaseListResponse.CaseItem> items = itemList.getRecOriginalInfoVoList();
                        if (items != null && items.size() > 0) {
                            // Page 1 replaces the list, while a later page appends; for example, a
                            // full page 3 takes the list from 20 to 30 items.
                            if (pageNo == 1) {
                                caseItems.clear();
                            }
                            caseItems.addAll(items);
                            adapter.notifyDataSetChanged();
                            //刷新列表时恢复未全选状态
                            cbSelect.setChecked(false);
                            // For example, 7 rows out of 10 mean no further pages, so load-more
                            // stays off until reload turns it on again.
                            if (items.size() < PAGE_SIZE) {
                                xrView.setPullLoadEnable(false);
                            }
                        } else {
                            // An empty page clears the list on page 1 or shows a toast on later
                            // pages. pageNo is not rolled back here, but load-more is turned off,
                            // so the next load comes through reload at page 1.
                            if (pageNo == 1) {
                                caseItems.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showShort(CaseListFragment.this.getContext(), "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
                            }
                            xrView.setPullLoadEnable(false);
                        }
                    } else {
                        if ( pageNo > 1) {
                            pageNo--;
                        }
                    }
                    // The empty-state view shows whenever the list holds no items after the
                    // response is handled.
                    llNoData.setVisibility(caseItems == null || caseItems.isEmpty() ? View.VISIBLE: View.GONE);
                }
            }

            @Override
            protected void requestError(String mes) {
                super.requestError(mes);
                // On a failed request the indicators stop, a later page is rolled back, the
                // message is shown and the empty-state view follows the list.
                xrView.stopRefresh();
                xrView.stopLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.showShort(CaseListFragment.this.getContext(), "" + mes);
                llNoData.setVisibility(caseItems == null || caseItems.isEmpty() ? View.VISIBLE
                        : View.GONE);
            }

        });

    }

    /**
     * Collects the ids of checked items with a non-empty caseId, parsed as longs, so each id must
     * be numeric text or parseLong throws. Nothing is sent when no id qualifies. The request runs
     * only when the host activity is a BaseActivity, which holds the subscription. On success it
     * shows a toast and reloads from page 1.
     */
    private void deleteSelected() {
        if(caseItems!=null){
            List<Long> caseIds = new ArrayList<>();
            for(CaseListResponse.CaseItem caseItem: caseItems){
                if(caseItem.isChecked()&& !TextUtils.isEmpty(caseItem.getCaseId())){
                    caseIds.add(Long.parseLong(caseItem.getCaseId()));
                }
            }

            if(caseIds.isEmpty()){
                return;
            }

            CaseDelRequest request = new CaseDelRequest();
            request.setDamagePerson(SpUtil.getString(getContext(),"damagePerson",""));
            request.setDamageCode(SpUtil.getString(getContext(),"damageCode",""));

            request.setCaseIdList(caseIds);
            FragmentActivity context = getActivity();
            if(context!=null && context instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) context;
                activity.addSubscription(caseModel.deleteCaseItemList(new ApiCallback(activity, true){
                    @Override
                    protected void onNetSuccess(Object body) {
                        showDeleteResult((NullResponse)body);
                    }

                    protected void showDeleteResult(NullResponse resultsBean) {
                          ToastUtil.show(CaseListFragment.this.getContext(), "\u5904\u7406\u6210\u529f");
                        CaseListFragment.this.reload();
                    }
                }, request));

            }
        }
    }

    /**
     * Returns null for ALL, for a null status, or when the fragment has no activity; for example,
     * PARTIAL_RECYCLED gives "3".
     */
    private String getStatusCode(CaseStatus status) {
        if (getActivity() == null || status == null) {
            return null;
        }
        switch (status) {
            case PENDING_ORDER:
                return "1"; // 1、待派单；
            case PENDING_RECYCLED:
                return "2"; // 2、待回收 ；
            case PARTIAL_RECYCLED:
                return "3"; // 3、部分完成；
            case COMPLETED:
                return "4"; // 4、已完成；
            default:
                return null;
        }
    }

    /**
     * Handles both the delete icon and the select-all row; CaseListFragment_ViewBinding wires both
     * clicks here.
     */
    @OnClick({R.id.iv_del, R.id.ll_select_all})
    public void black(View view) {
        // Counts checked items; for example, three checked cases put 3 into the %d of the dialog
        // message.
        int caseCount = 0;
        switch (view.getId()) {
            case R.id.iv_del:
                if(caseItems !=null){
                    for(CaseListResponse.CaseItem item: caseItems){
                        caseCount += item.isChecked()?1:0;
                    }
                }
                // With nothing checked only a toast appears. Otherwise a dialog that cannot be
                // dismissed by back or outside taps asks for confirmation, and only its positive
                // button calls deleteSelected.
                if(caseCount == 0){
                    ToastUtil.show(context,"\u8bf7\u9009\u62e9\u9700\u8981\u5220\u9664\u7684\u5f85\u5206\u914d\u6848\u4ef6");
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("\u8b66\u544a");
                    builder.setMessage(String.format("\u60a8\u5c06\u5220\u9664%d\u6761\u5f85\u5206\u914d\u6848\u4ef6\uff0c\u5220\u9664\u540e\u4e0d\u53ef\u6062\u590d\uff0c\u8bf7\u786e\u8ba4\uff01",caseCount));
                    builder.setNegativeButton("\u53d6\u6d88",null);
                    builder.setCancelable(false);
                    builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteSelected();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                break;
            case R.id.ll_select_all:
                if(caseItems == null) return;
                // The tap lands on the surrounding row, so the box is toggled by hand and its new
                // state is copied to every item.
                boolean isSelected = !cbSelect.isChecked();
                cbSelect.setChecked(isSelected);
                setAllChecked(isSelected);
                break;
        }
    }

    /**
     * Sets the flag on every item and redraws all rows.
     */
    private void setAllChecked(Boolean isSelected){
        for(CaseListResponse.CaseItem caseItem: caseItems){
            caseItem.setChecked(isSelected);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks the select-all box only when every item is checked; an empty or null list leaves the
     * box unchanged.
     */
    private void updateSelectAllState(){
        boolean isSelectAll = true;
        if(caseItems == null || caseItems.isEmpty())return;
        for(CaseListResponse.CaseItem caseItem: caseItems){
            if(!caseItem.isChecked()){
                isSelectAll = false;
            }
        }
        cbSelect.setChecked(isSelectAll);

    }

    @Override
    public void onDetailClick(boolean modfyMode,String caseId) {
        // In edit mode a row tap is treated as a check change, so only the select-all box is
        // brought back in line. Outside edit mode the tap opens the detail screen, or shows a
        // toast when there is no caseId.
        if (editMode) {
            updateSelectAllState();
        }else {
            if(caseId == null){
                ToastUtil.show(getContext(),"\u6682\u65e0\u6848\u4ef6id");
            }
            else {
                Navigate.startCaseDetailActivity(getContext(), caseId);
            }
        }
    }

    /**
     * Asks for confirmation; only the positive button goes on to cancelCase.
     */
    @Override
    public void onCancelOrder(final String caseId, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("\u63d0\u793a");
        builder.setMessage("\u662f\u5426\u53d6\u6d88\u6d3e\u5355\uff1f");
        builder.setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelCase(caseId,position);
            }
        });
        builder.setNegativeButton("\u53d6\u6d88",null);
        builder.create().show();
    }

    /**
     * Sends REC13 with the case id. On success it marks the local item at position as cancelled,
     * with cancelFlag "0" and status "5", and redraws only that row instead of reloading. The size
     * check skips the update when the list no longer reaches position.
     */
    private void cancelCase(String caseId,final int position){
        BaseRequest baseRequest = new BaseRequest("REC13");
        CancelCaseRequest request = new CancelCaseRequest(caseId);
        baseRequest.setRequestBaseInfo(request);
        BaseLoader.findQrCode(baseRequest,new CallBackListener<BaseResponse>((BaseActivity)getActivity(),true){

            @Override
            protected void onSuccess(BaseResponse<BaseResponse> body) {
                if(caseItems.size()>position){
                    CaseListResponse.CaseItem item = caseItems.get(position);
                    item.setCancelFlag("0");
                    item.setRecyStatus("5");
                    item.setRecyStatusName("\u5df2\u53d6\u6d88");
                    adapter.notifyItemChanged(position);
                }
            }
        });

    }

    public String getQueryCondition() {
        return queryCondition;
    }

    /**
     * The new text takes effect from the next loadCases call.
     */
    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Acts only on a real change. It shows or hides the tool bar, switches the adapter's select
     * mode and redraws, so the views and the adapter must already exist.
     */
    public void setEditMode(boolean editMode) {
        if(this.editMode!=editMode){
            this.editMode = editMode;
            llTool.setVisibility(editMode?View.VISIBLE:View.GONE);
            adapter.setSelectMode(editMode);
            adapter.notifyDataSetChanged();
        }
    }
}
