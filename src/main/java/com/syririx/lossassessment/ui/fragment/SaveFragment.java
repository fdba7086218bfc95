/*
 * Shows a paged list of loss-assessment records that combines locally stored entries with pages
 * fetched from the server, and serves as a local search result list when hosted in SearchActivity.
 * Every load path branches on the host. Outside SearchActivity, reload and the pull gestures run
 * loadPage, whose reply handler puts the records from loadLocalBeans ahead of page one. Inside it,
 * onSearch fills the list from the local store only. pageNo and beans are shared by all paths, and
 * each change to beans is followed by notifyDataSetChanged. Tapping a row navigates by local id
 * for rows flagged local and by sheet id otherwise.
 */
package com.syririx.lossassessment.ui.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.bean.request.PageRequest;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.EnquiryManagerActivity;
import com.syririx.lossassessment.ui.activity.SearchActivity;
import com.syririx.lossassessment.ui.adapter.SaveForAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.ToastUtil;

import app.query.LossAssessmentManager;

import java.util.ArrayList;
import java.util.List;

import gardadex.SearchListener;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public class SaveFragment extends BaseFragment implements SearchListener {
    public static final String TAG = "SaveFragment";

    public static enum RefreshMode {
        PULL_UP, PULL_DOWN, NORMAL
    }

    @BindView(R.id.rv_save)
    RecyclerView mRecyclerView;
    @BindView(R.id.xrv_refresh_view)
    XRefreshView xRefreshView;

    private SaveForAdapter adapter; //适配器
    private LinearLayoutManager layoutManager;
    private RefreshMode refreshMode = RefreshMode.NORMAL; //刷新模式
    /**
     * 1-based page last requested from the server. It is stepped back whenever that page fails or
     * comes back empty, so the next load-more retries it.
     */
    private int pageNo = 1;
    /**
     * Last key given to onSearch; a pull-down inside SearchActivity runs the search again with it.
     */
    String searchKey;
    /**
     * Rows handed to the adapter. Local and server rows sit in this one list, and click positions
     * index into it.
     */
    List<LossAssessmentBean> beans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.savefragment_layout;
    }

    @Override
    protected void initEventAndData() {
        adapter = new SaveForAdapter(getContext(), beans);

        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        //设置点击事件
        adapter.setOnItemClickListener(itemClickListener);

        // Load-more is enabled and automatic. onLoadMore below turns it into page requests outside
        // search mode and ignores it inside.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Outside search, a pull-down restarts paging at page 1. In SearchActivity there
                // is no paging, so the spinner is stopped at once and the local search is rerun
                // with the last key.
                if (!(getActivity() instanceof SearchActivity)) {
                    pageNo = 1;
                    refreshMode = RefreshMode.PULL_DOWN;
                    loadPage();
                } else {
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                    }
                    onSearch(searchKey);
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (!(getActivity() instanceof SearchActivity)) {
                    // pageNo advances before the load. loadPage or its reply handler moves it back
                    // if the new page fails or is empty: with page 2 loaded, load-more asks for 3,
                    // and an empty reply returns pageNo to 2.
                    pageNo++;
                    refreshMode = RefreshMode.PULL_UP;
                    loadPage();
                } else {
                    if (xRefreshView != null) {
                        xRefreshView.stopLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is rebuilt each time the user returns to this screen.
        reload();
    }

    public void reload() {
        if (!(getActivity() instanceof SearchActivity)) {
            pageNo = 1;
            refreshMode = RefreshMode.NORMAL;
            loadPage();
        } else {
            // In SearchActivity loadLocalBeans adds nothing, so this leaves the list empty until
            // onSearch runs.
            beans.clear();
            loadLocalBeans();
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 加载数据
     */
    public void loadPage() {
        // Offline: stop both spinners and undo the page advance made by onLoadMore. The rows
        // already shown are left as they are.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), "网络异常！");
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
        request.pageNo = "" + pageNo;
        // Pages hold 10 rows; both values are sent as strings.
        request.pageCount = "10";
        // Records which page this request is for, so a late reply can be checked against the
        // current pageNo.
        final int requestPage = pageNo;

        // The casts below require the host to be EnquiryManagerActivity whenever it is not
        // SearchActivity. The request is registered with the host through addSubscription.
        WebServerLoader loader = new WebServerLoader();
        ((EnquiryManagerActivity) getActivity()).addSubscription(loader.waitingSubmitList(new ApiCallback<List<LossAssessmentBean>>((EnquiryManagerActivity) getActivity(), true) {
            @Override
            protected void onNetSuccess(List<LossAssessmentBean> s) {
                showList(s);
            }

            protected void showList(List<LossAssessmentBean> s) {
                if (s == null) {
                    s = new ArrayList<>();
                }
                // The fragment may be detached by the time the reply arrives; if so, nothing is
                // updated.
                if (getActivity() == null) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // Drops stale replies: if a pull-down reset pageNo to 1 while page 3 was in
                // flight, the page 3 rows are discarded. The spinners were already stopped above
                // either way.
                if (requestPage != pageNo) {
                    return;
                }

                if (s != null && s.size() > 0) {
                    // Page 1 rebuilds the list with local records first and then the server rows,
                    // so local entries stay at the top.
                    if (pageNo == 1) {
                        beans.clear();
                        loadLocalBeans();
                        beans.addAll(s);
                        adapter.notifyDataSetChanged();
                    } else {
                        beans.addAll(s);
                        adapter.notifyDataSetChanged();
                    }
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    // An empty page after the first means the end was reached: show a toast and
                    // step back so the next load-more asks for the same page again. An empty first
                    // page leaves only the local records.
                    if (pageNo > 1) {
                        ToastUtil.show(getContext(), "没有更多数据了");
                        pageNo--;
                    } else if (pageNo == 1) {
                        beans.clear();
                        loadLocalBeans();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // ApiCallback handles the error first. The rest mirrors the empty-reply branch of
                // showList.
                super.onFailed(e);
                if (getActivity() == null) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                if (pageNo > 1) {
                    pageNo--;
                } else if (pageNo == 1) {
                    beans.clear();
                    loadLocalBeans();
                    adapter.notifyDataSetChanged();
                }
            }
        }, request));
    }

    /**
     * Appends and never clears, so callers clear beans first. It does nothing inside
     * SearchActivity; otherwise it adds the result of queryByLicenseNo called with an empty key.
     */
    public void loadLocalBeans() {
        if (!(getActivity() instanceof SearchActivity)) {
            LossAssessmentManager manager = LossAssessmentManager.getInstance(getContext());
            List<LossAssessmentBean> savelist = manager.queryByLicenseNo("");
            beans.addAll(savelist);
        }
    }

    @Override
    public void onSearch(String searchKey) {
        this.searchKey = searchKey;
        // TextUtils.isEmpty treats null and an empty key alike, and either one empties the list
        // instead of querying.
        if (!TextUtils.isEmpty(searchKey)) {
            LossAssessmentManager manager = LossAssessmentManager.getInstance(getContext());
            // Search reads only the local store and replaces the whole list with its matches.
            List<LossAssessmentBean> savelist = manager.queryByLicenseNo(searchKey);
            beans.clear();
            beans.addAll(savelist);
            adapter.notifyDataSetChanged();
        } else {
            beans.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * position indexes beans directly, so it must match the rows the adapter currently shows.
     */
    SaveForAdapter.OnItemClickListener itemClickListener = new SaveForAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            LossAssessmentBean bean = beans.get(position);
            if (bean != null) {
                // Rows whose islocal flag is "1" open startCarInformationActivity with their local
                // id. All other rows open startWaitSubmitActivity with their sheet id.
                if (!TextUtils.isEmpty(bean.getIslocal()) && bean.getIslocal().equals("1")) {
                    Long pk = bean.getId();
                    Log.i(TAG, " lossAssessmentId = " + pk);
                    String enquiryType = bean.getEnquiryCarStyle();
                    // enquiryCarStyle "0" selects "shopCar"; any other value, including null,
                    // selects "passengerCar".
                    if ("0".equals(enquiryType)) {
                        Navigate.startCarInformationActivity(getContext(), pk.longValue(), "shopCar", "savetype");
                    } else {
                        Navigate.startCarInformationActivity(getContext(), pk.longValue(), "passengerCar", "savetype");
                    }
                } else {
                    Navigate.startWaitSubmitActivity(getContext(), bean.getSheetId());
                }
            }
        }
    };
}
