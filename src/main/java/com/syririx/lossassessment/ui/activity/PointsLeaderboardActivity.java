/*
 * Shows a paged points ranking fetched from the server, filtered by a date range chosen with the
 * top tabs and an area chosen with an optional segment control. Tab and segment clicks update
 * dateRangeType or areaType and call resetAndReload, which returns to page 1. Pull-up load-more
 * increments pageNo and then calls loadRanking. A first-page response replaces userList and the
 * header, while later pages append to it. Empty or failed responses go to handleLoadResult, which
 * either rolls pageNo back or shows the empty view. All of these paths share pageNo, the two
 * filter fields, userList and one reused request object.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.netbean.request.ObtainRankingRequest;
import com.syririx.lossassessment.model.bean.netbean.response.ObtainRankingResponse;
import com.syririx.lossassessment.ui.adapter.PointsLeaderboardAdapter;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.segmentcontrol.SegmentControl;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class PointsLeaderboardActivity extends BaseActivity {

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job_number)
    TextView tvJobNumber;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.segment_control)
    SegmentControl segmentControl;
    @BindView(R.id.ll_segment)
    LinearLayout llSegment;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh_view)
    XRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_tips)
    TextView tvTips;


    /**
     * Sent as the page count, and also used as the last-page test: a page with fewer than 50 rows
     * turns load-more off.
     */
    private final int pageSize = 50;
    /**
     * One-based. It is raised before a load-more request and lowered again by handleLoadResult
     * when that page is empty or fails, so it keeps naming the last page actually shown.
     */
    private int pageNo = 1;
    /**
     * Starts at 2, the value the click handler gives the first tab.
     */
    private int dateRangeType = 2;//0 累计 1 月 2 周
    /**
     * Starts at 0, the value the segment handler gives its first entry.
     */
    private int areaType = 0;//0 全国 1省 2市
    private WebServerLoader rankingModel = new WebServerLoader();
    private PointsLeaderboardAdapter adapter;
    /**
     * Handed to the adapter in setupListView and changed in place by the response handlers, each
     * change followed by notifyDataSetChanged.
     */
    private List<ObtainRankingResponse.UserBean> userList = new ArrayList<>();
    private List<String> tabTitles;
    /**
     * The request is reused, so loadRanking rewrites all four of its paging and filter fields
     * before every call.
     */
    private ObtainRankingRequest request = new ObtainRankingRequest();

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        setBLACKToolBar(toolbar, "");
        setupTabs();
        setupSegmentControl();
        setupListView();
        // Runs last because the response handler uses adapter, userList and refreshView, which
        // setupListView prepares.
        loadRanking();
    }

    private void setupListView() {
        adapter = new PointsLeaderboardAdapter(getContext(), userList);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(adapter);
        // Paging is driven only from the bottom. Pull-down refresh is off, and load-more fires
        // automatically and silently, with a pre-load count of 4 passed to the library.
        refreshView.setPullLoadEnable(true);
        refreshView.setPullRefreshEnable(false);
        refreshView.setSilenceLoadMore(true);
        refreshView.setAutoLoadMore(true);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPreLoadCount(4);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean bln) {
                if (refreshView != null) {
                    resetAndReload();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Raised before the request; handleLoadResult undoes this if the page brings no
                // rows or fails.
                pageNo++;
                loadRanking();
            }
        });
    }

    private void setupTabs() {
        // Tab order is week, month, cumulative. The click handler maps each position to a
        // dateRangeType code.
        tabTitles = new ArrayList<>();
        tabTitles.add("周");
        tabTitles.add("月");
        tabTitles.add("累计");
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Normal and selected colours are the same, so only the line indicator marks the
                // chosen tab.
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        // With no pager attached, the click moves the indicator itself: it selects
                        // the tab and places it at offset 0.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        // Example: index 0 gives 2 and index 1 gives 1, while index 2 matches
                        // neither branch and keeps 0.
                        int dateRange = 0;
                        if (index == 0) {
                            dateRange = 2;
                        } else if (index == 1) {
                            dateRange = 1;
                        }
                        // Clicking the tab that is already active sends no request.
                        if (dateRangeType != dateRange) {
                            dateRangeType = dateRange;
                            resetAndReload();
                        }
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(5);
                indicator.setLineHeight(4);
                indicator.setColors(getResources().getColor(R.color.white));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    private void setupSegmentControl() {
        String cityCode = SpUtil.getString(getContext(), "cityCode", "");
        String provinceCode = SpUtil.getString(getContext(), "provinceCode", "");
        // With neither code saved, the segment stays hidden and areaType stays 0.
        if (TextUtils.isEmpty(cityCode) && TextUtils.isEmpty(provinceCode)) {
            llSegment.setVisibility(View.GONE);
            return;
        }
        llSegment.setVisibility(View.VISIBLE);
        // The national entry is always first, and the province and city entries appear only when
        // their codes exist, so positions shift with the saved codes.
        List<String> areTitles = new ArrayList<>();
        areTitles.add("全国");
        if (!TextUtils.isEmpty(provinceCode)) {
            areTitles.add("省");
        }
        if (!TextUtils.isEmpty(cityCode)) {
            areTitles.add("市");
        }
        String[] titles = areTitles.toArray(new String[0]);
        segmentControl.setText(titles);
        segmentControl.setDirection(SegmentControl.Direction.HORIZONTAL);
        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Example: with only a city code the titles are national and city, and index 1
                // fails the province check, so area stays 2. With both codes, index 1 gives 1 and
                // index 2 gives 2.
                int area = 2;
                if (index == 0) {
                    area = 0;
                } else if (index == 1 && !TextUtils.isEmpty(provinceCode)) {
                    area = 1;
                }
                if (areaType != area) {
                    areaType = area;
                    resetAndReload();
                }
            }
        });
    }

    private void showUserInfo(ObtainRankingResponse.UserBean currentUserInfo) {
        // Passing null blanks the name and code and hides the tips view with INVISIBLE, so its
        // space in the layout is kept.
        tvName.setText(currentUserInfo == null || TextUtils.isEmpty(currentUserInfo.getUserName()) ? "" : currentUserInfo.getUserName());
        // The user code goes through the adapter's mask helper and is wrapped in full-width
        // parentheses.
        tvJobNumber.setText(currentUserInfo == null || TextUtils.isEmpty(currentUserInfo.getUserCode()) ? ""
                : "（" + PointsLeaderboardAdapter.maskPhoneNumber(currentUserInfo.getUserCode()) + "）");
        tvTips.setVisibility(currentUserInfo == null ? View.INVISIBLE : View.VISIBLE);
    }

    private void resetAndReload() {
        // Going back to page 1 makes the next response replace the list. Load-more is switched
        // back on because a short final page may have turned it off.
        pageNo = 1;
        llEmpty.setVisibility(View.GONE);
        refreshView.stopRefresh();
        refreshView.setPullLoadEnable(true);
        loadRanking();
    }

    private void loadRanking() {
        request.setPageNo(pageNo);
        request.setPageCount(pageSize);
        request.setDateRangeType(dateRangeType);
        request.setAreaType(areaType);

        this.addSubscription(rankingModel.requestRanking(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                handleResponse((ObtainRankingResponse) data);
            }

            protected void handleResponse(ObtainRankingResponse data) {
                // Load-more is stopped on every response, before any of the branches below.
                if (refreshView != null) {
                    refreshView.stopLoadMore();
                }
                if (data == null) {
                    handleLoadResult(false);
                    return;
                }
                // The update time is shown even when the page has no rows.
                tvUpdateTime.setText(TextUtils.isEmpty(data.getUpdateTime()) ? "" : "数据更新于：" + data.getUpdateTime());
                // A reply with no rows counts as a successful request, so later pages report the
                // end of the data and the first page shows the empty view.
                if (data.userBeanList() == null || data.userBeanList().isEmpty()) {
                    handleLoadResult(true);
                    return;
                }
                // On the first page the list is cleared and the current user's entry, when
                // present, goes ahead of the ranking rows. The header is filled from the first
                // user info.
                if (pageNo == 1) {
                    recycleView.scrollToPosition(0);
                    userList.clear();
                    if (data.getCurrentUserInfo() != null) {
                        userList.add(data.getCurrentUserInfo());
                    }
                    showUserInfo(data.getFirstUserInfo());
                }
                // Example: page 1 with 50 rows plus the current user holds 51 items. Page 2 with
                // 20 rows brings it to 71 and turns load-more off, since 20 is less than 50.
                userList.addAll(data.userBeanList());
                adapter.notifyDataSetChanged();
                if (data.userBeanList().size() < pageSize) {
                    refreshView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onFailed(ApiException apiException) {
                super.onFailed(apiException);

                handleLoadResult(false);
            }
        }, request));
    }

    /**
     * isRequestSuccess is true when the server answered with no rows and false when the call
     * failed or returned null.
     */
    private void handleLoadResult(boolean isRequestSuccess) {
        if (refreshView != null) {
            refreshView.stopLoadMore();
        }
        // A later page is rolled back so the next load-more asks for the same page again. Only the
        // empty-success case stops paging and shows the no-more-data toast.
        if (pageNo > 1) {
            pageNo -= 1;
            if (isRequestSuccess) {
                refreshView.setPullLoadEnable(false);
                ToastUtil.show(getContext(), "没有更多数据了");
            }
        } else if (pageNo == 1) {
            userList.clear();
            adapter.notifyDataSetChanged();
            showUserInfo(null);
            llEmpty.setVisibility(View.VISIBLE);
            showUserInfo(null);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_points_leaderboard;
    }

}
