/*
 * Shows a paged list of exception-handling records, either processed or pending depending on the
 * flag passed to newInstance. loadList builds a request from pageNo, that flag, a stored
 * damageCode and the current list size, then sends it through WebServerLoader. Its callback merges
 * the returned page into dataList, which the adapter shares. A pull-down refresh resets pageNo to
 * 1, and scrolling near the end increments it. An empty or failed later page steps pageNo back
 * again. Returning OK from the detail screen or committing the operation dialog removes that row
 * and reports the new total to the DataChangeListener.
 */
package com.syririx.lossassessment.model.exception.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.exception.ExceptionHandlingBean;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionHandlingListRequest;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionHandlingListResponse;
import com.syririx.lossassessment.model.exception.ExceptionHandlingDetailActivity;
import com.syririx.lossassessment.model.exception.ExceptionHandlingListActivity;
import com.syririx.lossassessment.model.exception.adapter.ExceptionHandingListAdapter;
import com.syririx.lossassessment.model.exception.widget.ExceptionHandlingDialog;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import java.util.ArrayList;
import java.util.List;

public class ExceptionHandingListFragment extends BaseFragment implements ExceptionHandingListAdapter.OnItemActionListener {

    /**
     * Request code that onActivityResult checks to recognise a reply from the detail screen.
     */
    public static final int REQUEST_DETAIL = 20001;

    private static final String ARG_PROCESSED = "processed";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refresh_view)
    XRefreshView refreshView;

    private WebServerLoader model = new WebServerLoader();

    private ExceptionHandingListAdapter adapter;
    private ExceptionHandlingListRequest request;

    /**
     * The same list instance is handed to the adapter in initList, so it is only changed in place
     * with clear, addAll and remove, and never reassigned.
     */
    private List<ExceptionHandlingBean> dataList = new ArrayList<>();

    private int pageNo = 1;//请求第几页


    private boolean processed;//true:已处理  false：待处理
    private DataChangeListener listener;
    /**
     * Server-reported total count. removeItem decrements it locally so listeners see the count
     * shrink without a reload.
     */
    private int total;
    /**
     * Row last opened in the detail screen; onActivityResult reads it to know which row to remove.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exception_handling_list;
    }

    /**
     * The flag is read before initList because the adapter is constructed with it. Only the
     * pending list loads at once; the processed list waits for an outside reload() call.
     */
    @Override
    protected void initEventAndData() {
        Bundle args = getArguments();
        if (args != null) {
            processed = args.getBoolean(ARG_PROCESSED, false);
        }

        initList();

        if (!processed) {
            reload();
        }
    }

    /**
     * The flag travels in the arguments Bundle, so it is still there when the system re-creates
     * the fragment.
     */
    public static ExceptionHandingListFragment newInstance(boolean processed) {

        Bundle args = new Bundle();
        args.putBoolean(ARG_PROCESSED, processed);
        ExceptionHandingListFragment fragment = new ExceptionHandingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts a fresh first-page load. It does not clear dataList itself; the callback replaces the
     * rows when page 1 arrives.
     */
    public void reload() {
        pageNo = 1;
        loadList();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Passes the shared dataList, the flag, and this fragment as the item action listener.
        adapter = new ExceptionHandingListAdapter(getContext(), dataList, processed, this);
        recyclerView.setAdapter(adapter);
        refreshView.setPullLoadEnable(true);//设置为true表示支持加载更多
        refreshView.setSilenceLoadMore(true);//设置无缝加载更多, 实现自动加载下一页数据
        refreshView.setAutoLoadMore(true);//设置在可加载数据的情况下, 自动开启加载更多的功能
        refreshView.setPinnedTime(500); //设置HeaderView回弹时间
        refreshView.setMoveForHorizontal(true);

        refreshView.setPreLoadCount(4);//提前自动加载更多的条数（还剩多少条时自动加载更多）
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Turns load-more back on, since a short or empty page may have switched it off,
                // and hides the empty label while the fresh page loads.
                pageNo = 1;
                refreshView.setPullLoadEnable(true);
                refreshView.setAutoLoadMore(true);
                tvNoData.setVisibility(View.GONE);
                loadList();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Advances the page before loading. If that page comes back empty or fails, the
                // callback decrements it, so the next attempt asks for the same page.
                pageNo++;
                loadList();
            }
        });
    }

    private void loadList() {
        // One request object is reused across calls, and every field it sends is overwritten each
        // time.
        if (request == null) request = new ExceptionHandlingListRequest();
        request.pageNo = pageNo;
        request.pageCount = 10;
        // Processed lists send "0" and pending lists send "1"; onItemClick passes the same mapping
        // to the detail screen.
        request.setDamageHandle(processed ? "0" : "1");
        request.setDamageCode(SpUtil.getString(getContext(), "damageCode", ""));
        // Offset is 0 for the first page and otherwise the number of rows already held. For
        // example, after two full pages of 10, the third request carries pageNo 3 and offset 20.
        request.setOffset(pageNo == 1 ? 0 : (dataList != null ? dataList.size() : 0));
        ((ExceptionHandlingListActivity) getContext()).addSubscription(model.expList(new ApiCallback((ExceptionHandlingListActivity) getActivity(), true) {

            @Override
            protected void onNetSuccess(Object o) {
                handleResponse((ExceptionHandlingListResponse) o);
            }

            protected void handleResponse(ExceptionHandlingListResponse response) {
                // The view null checks cover a response that arrives after unbind has cleared the
                // bound views.
                if (refreshView != null) {
                    refreshView.stopRefresh();
                    refreshView.stopLoadMore();
                }

                List<ExceptionHandlingBean> list = response.getList();
                total = response.getTotal();
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the list and scrolls to the top; later pages append.
                    if (pageNo == 1) {
                        if (recyclerView != null) recyclerView.scrollToPosition(0);
                        dataList.clear();
                    }
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // A page with fewer than 10 rows, for example 7, means nothing follows.
                    // Load-more stays off until the next pull-down refresh turns it back on.
                    if (response.getList().size() < 10 && refreshView != null) {
                        refreshView.setPullLoadEnable(false);
                        refreshView.setPullRefreshEnable(true);
                    }
                } else {
                    // An empty later page undoes the increment from onLoadMore and shows a "no
                    // more data" toast. An empty first page empties the list.
                    if (pageNo > 1) {
                        pageNo--;
                        if (refreshView != null) {
                            refreshView.setPullLoadEnable(false);
                            refreshView.setPullRefreshEnable(true);
                        }
                        ToastUtil.show(getContext(), "没有更多数据了");
                    } else if (pageNo == 1) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                if (tvNoData != null) {
                    if (dataList == null || dataList.size() == 0)
                        tvNoData.setVisibility(View.VISIBLE);
                    else tvNoData.setVisibility(View.GONE);
                }

                if (listener != null) {
                    // Reports the server's total, not the number of rows loaded so far.
                    listener.onDataChanged(processed, total);
                }
            }

            @Override
            protected void onNetFailed(ApiException apiException) {
                super.onNetFailed(apiException);
                if (refreshView != null) {
                    refreshView.stopRefresh();
                    refreshView.stopLoadMore();
                }

                // If a later page fails, pageNo is rolled back and the rows already shown are
                // kept. If the first page fails, everything is cleared and a count of 0 is
                // reported.
                if (pageNo > 1) {
                    pageNo--;
                } else if (pageNo == 1) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    if (tvNoData != null) {
                        if (dataList == null || dataList.size() == 0)
                            tvNoData.setVisibility(View.VISIBLE);
                        else tvNoData.setVisibility(View.GONE);
                    }

                    if (listener != null) {
                        listener.onDataChanged(processed, dataList.size());
                    }
                }
            }
        }, request));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ignores positions beyond the current list size.
        if (dataList == null || dataList.size() <= position) return;
        ExceptionHandlingBean exceptionHandlingBean = dataList.get(position);
        Intent intent = new Intent(getContext(), ExceptionHandlingDetailActivity.class);
        intent.putExtra("expId", exceptionHandlingBean.getExpId());
        intent.putExtra("damageHandle", processed ? "0" : "1");
        // Remembers the row so that a RESULT_OK from the detail screen can remove it.
        this.position = position;
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to this fragment's own detail request removes the row; any other result
        // leaves the list unchanged.
        if (requestCode == REQUEST_DETAIL && getActivity().RESULT_OK == resultCode) {
            removeItem(position);
        }
    }

    @Override
    public void onOperationClick(View view, final int position) {
        if (dataList == null || dataList.size() <= position) return;
        ExceptionHandlingBean bean = dataList.get(position);
        // The position is captured as final, so the commit callback removes the same row the
        // dialog was opened for.
        ExceptionHandlingDialog dialog = new ExceptionHandlingDialog(getContext(), new ExceptionHandlingDialog.OnCommitListener() {
            @Override
            public void onCommitted() {
                removeItem(position);
            }
        }, bean.getExpId(),bean.getRecycleTaskPartId(),bean.getRecyclerTaskNo());
        dialog.show();
    }

    /**
     * Removes one row locally instead of reloading, decrements total and notifies the listener.
     * Out-of-range positions are ignored.
     */
    private void removeItem(int position) {
        if (dataList == null || dataList.size() <= position) return;
        dataList.remove(position);
        total--;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onDataChanged(processed, total);
        }
    }


    public boolean isProcessed() {
        return processed;
    }

    /**
     * The adapter received the flag at construction, so changing it here reaches later requests
     * but not that adapter.
     */
    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    /**
     * Lets the host learn each list's count. It is called after every load, after a failed first
     * page, and after each removal.
     */
    public interface DataChangeListener {
        void onDataChanged(boolean processed, int total);
    }

    public DataChangeListener getListener() {
        return listener;
    }

    public void setListener(DataChangeListener listener) {
        this.listener = listener;
    }
}
