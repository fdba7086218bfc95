/*
 * Shows a paged list of GListResponse rows for one channel in a RecyclerView inside an
 * XRefreshView, fetching 10 rows per page through WebServerLoader.glist with the channel sent as
 * operateType. regfresh resets to page 1 and reloads; it runs on every resume, on pull-down, and
 * when onActivityResult gets RESULT_OK for DETAIL, while load-more raises page first. The shared
 * callback clears mList when page 1 returns rows, appends each page, turns load-more off after a
 * short page, and steps page back when a later page is empty or fails. Tapping a row opens GDetial
 * with that row's approveId. Views are reached through an id cache that onDestroyView empties.
 */
package com.syririx.lossassessment.model.gansu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.gansu.GListRequeat;
import com.syririx.lossassessment.model.bean.gansu.GListResponse;
import com.syririx.lossassessment.model.gansu.GDetial;
import com.syririx.lossassessment.model.gansu.adapter.GListAdapter;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public final class GListFragment extends BaseFragment {
    /**
     * Returns the request code that onActivityResult matches before reloading.
     */
    public final int getDETAIL() {
        return DETAIL;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_gflist;
    }


    @Override
    protected void initEventAndData() {
        // Only wires views and listeners; the first fetch comes from onResume, which runs after
        // this.
        initRefreshView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads the list from page 1, so rows already shown are not appended again.
        regfresh();
    }

    public final void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    public final LinearLayoutManager getLinearLayoutManager() {
        return this.linearLayoutManager;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final void setMList(List<GListResponse> mList) {
        this.mList = mList;
    }

    public final List<GListResponse> getMList() {
        return this.mList;
    }

    /**
     * Builds a separate fragment whose arguments carry channel under "channel", the same key
     * onCreate reads back.
     */
    public final GListFragment newInstance(String channel) {
        GListFragment fragment = new GListFragment();
        Bundle args = new Bundle();
        args.putString("channel", channel);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments channel stays null, and that null is what getDataForNet sends as
        // operateType.
        Bundle arg = this.getArguments();
        if (arg != null) {
            channel = arg.getString("channel");
        }
    }

    private final void initRefreshView() {
        ((RecyclerView) _$_findCachedViewById(R.id.mRecyclerView)).setHasFixedSize(true);
        this.linearLayoutManager = new LinearLayoutManager(this.getContext());
        ((RecyclerView) _$_findCachedViewById(R.id.mRecyclerView)).setLayoutManager(this.linearLayoutManager);
        ((RecyclerView) _$_findCachedViewById(R.id.mRecyclerView)).setItemAnimator(new DefaultItemAnimator());
        Activity activity = this.getContext();

        ((RecyclerView) _$_findCachedViewById(R.id.mRecyclerView)).addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        // The adapter gets the same mList instance that showResult later clears and appends to
        // before calling notifyDataSetChanged.
        this.adapter = new GListAdapter(this.getContext(), this.mList);
        ((RecyclerView) _$_findCachedViewById(R.id.mRecyclerView)).setAdapter(this.adapter);
        GListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.setOnItemClickListener(this.myItemClickListener);
        }

        ((XRefreshView) _$_findCachedViewById(R.id.xRefreshView)).setPullLoadEnable(true);
        ((XRefreshView) _$_findCachedViewById(R.id.xRefreshView)).setSilenceLoadMore(true);
        ((XRefreshView) _$_findCachedViewById(R.id.xRefreshView)).setAutoLoadMore(true);
        ((XRefreshView) _$_findCachedViewById(R.id.xRefreshView)).setPinnedTime(500);
        ((XRefreshView) _$_findCachedViewById(R.id.xRefreshView)).setMoveForHorizontal(true);
        ((XRefreshView) _$_findCachedViewById(R.id.xRefreshView)).setPreLoadCount(4);
        ((XRefreshView) _$_findCachedViewById(R.id.xRefreshView)).setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            // pull-down refresh
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down restarts from page 1 rather than reloading the current page.
                XRefreshView refreshView = (XRefreshView) _$_findCachedViewById(R.id.xRefreshView);
                if (refreshView != null) {
                    regfresh();
                }

            }

            // load next page
            @Override
            public void onLoadMore(boolean isSilence) {
                // page is raised before the request; the callbacks lower it again when that page
                // is empty or fails, so page ends at the last page that returned rows.
                page = page + 1;
                getDataForNet(false);
            }

        });
    }

    public final void getDataForNet(boolean isShow) {
        GListRequeat requeat = new GListRequeat();
        requeat.pageNo = String.valueOf(this.page);
        // Page size is fixed at 10, the same number showResult compares against to detect the last
        // page.
        requeat.pageCount = String.valueOf(10);
        requeat.operateType = channel;
        // isShow is forwarded to ApiCallback: regfresh passes true, load-more passes false.
        context.addSubscription((new WebServerLoader()).glist((ApiCallback) (new ApiCallback(context, isShow) {
            @Override
            public void onNetSuccess(Object data) {
                showResult((List) data);
            }

            protected void showResult(List<? extends GListResponse> result) {
                // The reply can arrive after the fragment has left its activity; then all list and
                // view work is skipped.
                if (GListFragment.this.getActivity() != null) {
                    XRefreshView refreshView = (XRefreshView) GListFragment.this._$_findCachedViewById(R.id.xRefreshView);
                    if (refreshView != null) {
                        ((XRefreshView) GListFragment.this._$_findCachedViewById(R.id.xRefreshView)).stopRefresh();
                        ((XRefreshView) GListFragment.this._$_findCachedViewById(R.id.xRefreshView)).stopLoadMore();
                    }

                    if (result.size() > 0) {
                        // The old rows stay until a first page with rows arrives, and only then is
                        // the list cleared and scrolled to the top.
                        if (GListFragment.this.page == 1) {
                            ((RecyclerView) GListFragment.this._$_findCachedViewById(R.id.mRecyclerView)).scrollToPosition(0);
                            GListFragment.this.getMList().clear();
                        }

                        GListFragment.this.getMList().addAll((Collection) result);
                        GListAdapter listAdapter = GListFragment.this.adapter;
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }

                        // A short page is taken as the last one: with 23 rows the pages hold 10,
                        // 10 and 3, and on page 3 load-more is switched off while pull-down stays
                        // on.
                        if (result.size() < 10) {
                            ((XRefreshView) GListFragment.this._$_findCachedViewById(R.id.xRefreshView)).setPullLoadEnable(false);
                            ((XRefreshView) GListFragment.this._$_findCachedViewById(R.id.xRefreshView)).setPullRefreshEnable(true);
                        }
                    } else if (GListFragment.this.page > 1) {
                        // With exactly 20 rows, page 3 comes back empty, page drops back to 2,
                        // load-more is switched off and a toast is shown.
                        --GListFragment.this.page;
                        ((XRefreshView) GListFragment.this._$_findCachedViewById(R.id.xRefreshView)).setPullLoadEnable(false);
                        ((XRefreshView) GListFragment.this._$_findCachedViewById(R.id.xRefreshView)).setPullRefreshEnable(true);
                        ToastUtil.show(GListFragment.this.getContext(), "没有更多数据了");
                    } else if (GListFragment.this.page == 1) {
                        // An empty first page clears the list so rows from an earlier load do not
                        // remain.
                        GListFragment.this.getMList().clear();
                        GListAdapter listAdapter = GListFragment.this.adapter;
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onFailed(ApiException e) {
                // The base class handles the error first; the code below only restores list and
                // paging state.
                super.onFailed(e);
                if (GListFragment.this.getActivity() != null) {
                    XRefreshView refreshView = (XRefreshView) GListFragment.this._$_findCachedViewById(R.id.xRefreshView);
                    if (refreshView != null) {
                        ((XRefreshView) GListFragment.this._$_findCachedViewById(R.id.xRefreshView)).stopRefresh();
                        ((XRefreshView) GListFragment.this._$_findCachedViewById(R.id.xRefreshView)).stopLoadMore();
                    }

                    // On a later page the counter steps back so the next load-more asks for the
                    // same page again; a failed first page empties the list.
                    if (GListFragment.this.page > 1) {
                        --GListFragment.this.page;
                    } else if (GListFragment.this.page == 1) {
                        GListFragment.this.getMList().clear();
                        GListAdapter listAdapter = GListFragment.this.adapter;
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }

        }), requeat));
    }


    public final void setMyItemClickListener(GListAdapter.GListClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public final GListAdapter.GListClickListener getMyItemClickListener() {
        return this.myItemClickListener;
    }

    public final void regfresh() {
        // Resets paging and turns load-more back on, since showResult may have switched it off at
        // the last page.
        page = 1;
        ((XRefreshView) _$_findCachedViewById(R.id.xRefreshView)).setPullLoadEnable(true);
        ((XRefreshView) _$_findCachedViewById(R.id.xRefreshView)).setAutoLoadMore(true);
        ((XRefreshView) _$_findCachedViewById(R.id.xRefreshView)).stopRefresh();
        // Passes true, unlike load-more, which passes false.
        getDataForNet(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply carrying the DETAIL request code reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DETAIL) {
                regfresh();
            }
        }
    }

    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;
    private GListAdapter adapter;
    /**
     * Request code compared in onActivityResult.
     */
    private final int DETAIL = 1000;

    /**
     * position indexes mList directly; rows that are null or have an empty approveId open nothing.
     */
    private GListAdapter.GListClickListener myItemClickListener = new GListAdapter.GListClickListener() {
        @Override
        public final void onItemClick(View view, int position) {
            // get throws if position is outside mList, so the adapter's positions must follow
            // mList.
            GListResponse tu = GListFragment.this.getMList().get(position);
            if (tu != null && !TextUtils.isEmpty(tu.approveId)) {
                Intent intent = new Intent(GListFragment.this.getActivity(), GDetial.class);
                intent.putExtra("approveId", tu.approveId);
                startActivity(intent);
            }

        }
    };
    /**
     * Backing list shared with the adapter; it is changed in place, never replaced, inside this
     * class.
     */
    private List<GListResponse> mList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private String channel;
    private HashMap _$_findViewCache;

    /**
     * Looks a view up once per id and returns it from the map afterwards; before the view exists,
     * or after it is gone, it returns null.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        // A null lookup result is stored too, but since null also means a miss, that id is looked
        // up again next time.
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Drops every cached view so lookups go back to the current view hierarchy.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views from a destroyed hierarchy being returned after the view is
        // recreated.
        this._$_clearFindViewByIdCache();
    }

}
