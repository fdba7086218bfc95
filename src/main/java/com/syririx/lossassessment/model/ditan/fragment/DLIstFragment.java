/*
 * Lists records for one channel, ten per page, with pull-to-refresh and load-more. onCreate reads
 * the channel that newInstance stored and registers for EventBus. initEventAndData sets up the
 * list and the refresh view, then loads page 1. Refreshing resets the shared pageNo to 1, and
 * loading more increments it first. loadData's callback replaces items on page 1, appends them on
 * later pages, turns off load-more after a short page, and rolls pageNo back when a later page is
 * empty or fails. A sticky enabled EnabledHolder event reloads from page 1. Tapping a row opens
 * DDetialActivity for that record.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.syririx.lossassessment.model.bean.ditan.DList;
import com.syririx.lossassessment.model.bean.ditan.DListRequest;
import com.syririx.lossassessment.model.ditan.DDetialActivity;
import com.syririx.lossassessment.model.ditan.adapter.DListAdapter;
import com.syririx.lossassessment.util.ToastUtil;

import event7.EnabledHolder;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DLIstFragment extends BaseFragment {
    public static final String TAG = "WaitPayFragment";
    /**
     * A single request object is reused, and its fields are overwritten on every load.
     */
    private DListRequest request = new DListRequest();
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout llNoData;
    /**
     * Sent as operateType; it stays "" without arguments, and becomes null if the arguments lack
     * "channel".
     */
    String channel = "";

    public static DLIstFragment newInstance(String channelStatus) {
        DLIstFragment fragment = new DLIstFragment();
        Bundle args = new Bundle();
        args.putString("channel", channelStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dlist_fragment;
    }

    WebServerLoader netManager = new WebServerLoader();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            channel = args.getString("channel");
        }
        // Because stateRefresh is sticky, the most recent EnabledHolder already posted is
        // delivered right away at registration. This registration is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEventAndData() {
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        listAdapter = new DListAdapter(getContext(), items);
        mRecyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(itemClickListener);


        // Load-more fires on its own and silently as the list nears its end, starting four items
        // before the last.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);

        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean b) {//下拉刷新
                if (null != xRefreshView) {
                    // Load-more is turned back on here because a short page earlier may have
                    // turned it off.
                    pageNo = 1;
                    xRefreshView.setPullLoadEnable(true);
                    xRefreshView.setAutoLoadMore(true);
                    // The refresh header is dismissed before the request; the callback stops it
                    // again.
                    xRefreshView.stopRefresh();
                    loadData(true);
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {//上拉加载
                // pageNo is advanced before the request, and the callback rolls it back if nothing
                // comes back.
                pageNo++;
                loadData(false);
            }

        });
        loadData(true);

    }


    /**
     * 下拉刷新
     */
    public void refresh(boolean isFirst) {
        pageNo = 1;
        loadData(isFirst);
    }

    public void loadData(boolean isFirst) {
        request.pageNo = pageNo;
        // The page size of 10 must match the list.size() < 10 check in the callback.
        request.pageCount = 10;
        request.operateType = channel;
        this.context.addSubscription(netManager.dList(new ApiCallback(this.context, isFirst) {
            @Override
            protected void onNetSuccess(Object o) {
                onListLoaded((List<DList.AppLowcarbonVo>) o);
            }

            protected void onListLoaded(List<DList.AppLowcarbonVo> list) {
                // The response can arrive after the fragment has left its activity, and in that
                // case it is ignored.
                if (getActivity() != null) {
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                    if (list != null && list.size() > 0) {

                        // Page 1 replaces the list and scrolls to the top; later pages append.
                        if (pageNo == 1) {
                            mRecyclerView.scrollToPosition(0);
                            items.clear();//列表内容
                        }
                        items.addAll(list);
                        listAdapter.notifyDataSetChanged();
                        //判断是否还可以加载
                        if (list.size() < 10) {
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                        }

                    } else {
                        // An empty later page undoes the increment from onLoadMore, so the same
                        // page is asked for again next time.
                        if (pageNo > 1) {
                            pageNo--;
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                            ToastUtil.show(getContext(), "没有更多数据了");
                        } else if (pageNo == 1) {//页数为1
                            items.clear();
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }


            }


            @Override
            public void onFailed(ApiException exceptionHandle) {
                super.onFailed(exceptionHandle);
                if (getActivity() != null) {
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                    // A failed later page is rolled back, while a failed first page empties the
                    // list.
                    if (pageNo > 1) {
                        pageNo--;
                    } else if (pageNo == 1) {
                        items.clear();
                        listAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, request));

    }

    /**
     * Runs on the main thread. Only an event whose isEnabled() is true triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void stateRefresh(EnabledHolder enabledHolder) {
        if (enabledHolder != null && enabledHolder.isEnabled()) {
            refresh(false);//重新请求获取数据
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    DListAdapter.ItemClickListener itemClickListener = new DListAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The position indexes items. Whatever the channel, the detail screen always gets
            // operateType "3".
            DList.AppLowcarbonVo item = items.get(position);
            if (item != null) {
                String accidentId = item.getInfoId();
                String state = item.getStatus();
                Intent intent = new Intent(getContext(), DDetialActivity.class);
                intent.putExtra("infoId", accidentId);
                intent.putExtra("operateType", "3");
                startActivity(intent);
            }
        }
    };
    /**
     * Shared by the refresh listener, loadData and both callbacks; it always holds the page most
     * recently requested.
     */
    private int pageNo = 1;
    LinearLayoutManager layoutManager;
    private DListAdapter listAdapter;

    /**
     * The adapter holds this exact list, so it is only cleared and refilled, never replaced.
     */
    List<DList.AppLowcarbonVo> items = new ArrayList<>();//用这个显示列表

}
