/*
 * Lets the user look up records by plate number: the SearchView query feeds searchLicenseNo, which
 * builds a paged request and enqueues it through Retrofit, and searchCallback merges each returned
 * page into the damages list shown by the RecyclerView adapter. The fields page and searchText are
 * shared by the query listener, the XRefreshView refresh and load-more listener and the callback.
 * The callback reads page to decide whether to replace or append rows, and steps page back when a
 * request fails or comes back empty. initEventAndData must finish before any query, since it
 * creates searchAdapter, which the listeners and the callback all use. Tapping a row opens a
 * detail screen chosen by the row's status.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.SearchLicenseNoBean;
import com.syririx.lossassessment.model.bean.SearchLicenseNoRequestBean;
import com.syririx.lossassessment.model.bean.SearchLicenseNoRequestBodyBean;
import com.syririx.lossassessment.model.bean.SearchLicenseNoRequestHeadBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.SearchSubmitAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StatusBarUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：查询界面
 */
public class SearchActivity extends BaseActivity {

    String logTag = SearchActivity.class.getSimpleName();

    @BindView(R.id.search_view)
    SearchView search_view;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.searchView)
    View mSearchLayout;

    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;

    private LinearLayoutManager layoutManager;
    private SearchSubmitAdapter searchAdapter;
    /**
     * 1-based page number sent as pageNo; load-more advances it before requesting, and
     * searchCallback steps it back when that page fails or is empty.
     */
    private int page = 1;
    /**
     * Last query text, reused by refresh and load-more; an empty value makes them clear the list
     * instead of sending a request.
     */
    public String searchText = "";

    @Override
    protected void initEventAndData() {
        // The isRegistered check keeps a repeated call from registering twice; onDestroy undoes
        // this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        StatusBarUtil.initStatusBarConfig(this, mSearchLayout);

        // Returning here skips all the remaining setup, including the adapter and the refresh
        // listener.
        if (search_view == null) {
            return;
        }

        // Runs before the inner views are restyled; if it fails it only prints the stack trace,
        // and the default backgrounds stay.
        removeSearchPlateBackground();


        // These ids belong to the platform SearchView layout and are looked up by name; the casts
        // and calls that follow assume each view is present.
        int id = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView view = (TextView) search_view.findViewById(id);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(getContext().getResources().getColor(R.color.black));
        view.setHint("请输入车牌号码查询");

        int magId = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView magImage = (ImageView) search_view.findViewById(magId);
        magImage.setImageResource(R.drawable.search_car);

        int clostId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView clostImage = (ImageView) search_view.findViewById(clostId);
        clostImage.setImageResource(R.drawable.title_search_close);


        int goId = search_view.getContext().getResources().getIdentifier("android:id/search_go_btn", null, null);
        ImageView goImage = (ImageView) search_view.findViewById(goId);
        goImage.setImageResource(R.drawable.title_search_go);

        search_view.setIconifiedByDefault(false); //设置该SearchView默认不自动缩小为图标

        // 设置默认是否显示提交按钮，如果启用了suggestions且没有文本被输入则此选项不可见
        search_view.setSubmitButtonEnabled(true);

        //设置搜索文本监听，当文本改变或提交的时候会调用
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {   //当点击搜索按钮时触发该方法.这里会每次点击都触发搜索功能
                // Submitting always restarts at page 1; an empty query empties the list instead of
                // sending a request. Returning false leaves the SearchView's default submit
                // handling in place.
                page = 1;
                searchText = s;
                if("".equals(s)){
                    damages.clear();
                    searchAdapter.notifyDataSetChanged();
                }else {
                    searchLicenseNo(searchText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {  //当搜索内容改变时触发该方法
                searchText = s;
                page = 1;
                // Typing sends no request and only a cleared box empties the list, yet every
                // keystroke still updates searchText and resets page, so a later pull-to-refresh
                // searches the typed text even if it was never submitted.
                if (s.length() == 0) {  //搜索框为空
                    if("".equals(s)){
                        damages.clear();
                        searchAdapter.notifyDataSetChanged();
                    }else {
                        searchLicenseNo(searchText);
                    }
                }
                return false;
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter is given the damages list that the callback and listeners later clear and
        // fill, each time followed by notifyDataSetChanged.
        searchAdapter = new SearchSubmitAdapter(getContext(), damages);
        mRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(itemClickListener);
        // Load-more starts enabled; searchCallback switches it off when a page comes back empty or
        // short, and reloadFirstPage switches it back on.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            // 下拉刷新
            @Override
            public void onRefresh(boolean b) {
                // Refresh always asks for page 1; with no query it stops the refresh indicator
                // itself, because no callback will run to do it.
                page = 1;
                if("".equals(searchText)){
                    xRefreshView.stopRefresh();
                    damages.clear();
                    searchAdapter.notifyDataSetChanged();
                }else {
                    searchLicenseNo(searchText);
                }
            }

            // 上拉加载更多
            @Override
            public void onLoadMore(boolean b) {
                // The page is advanced before the request, and searchCallback steps it back on
                // failure or an empty page: on page 2 a failed load-more tries 3 and leaves page
                // at 2 again.
                page++;
                if("".equals(searchText)){
                    xRefreshView.stopLoadMore();
                    damages.clear();
                    searchAdapter.notifyDataSetChanged();
                }else {
                    searchLicenseNo(searchText);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @OnClick(R.id.tv_off)
    public void tv_off(){
        finish();
    }

    public void clearSearchFocus() {
        search_view.clearFocus();
    }

    /**
     * Uses reflection to reach SearchView's private fields mSearchPlate and mSubmitArea and makes
     * the backgrounds of the query area and the submit area transparent.
     */
    private void removeSearchPlateBackground() {

        try {
            Class<?> clazz = search_view.getClass();
            Field mSearchPlate = clazz.getDeclaredField("mSearchPlate");
            Field mSubmitArea = clazz.getDeclaredField("mSubmitArea");

            mSearchPlate.setAccessible(true);
            mSubmitArea.setAccessible(true);

            View plate = (View) mSearchPlate.get(search_view);
            View submitArea = (View) mSubmitArea.get(search_view);
            plate.setBackgroundColor(Color.TRANSPARENT);
            submitArea.setBackgroundColor(Color.TRANSPARENT);


        } catch (Exception e) {
            // Any reflection failure, such as a SearchView class lacking these fields, is only
            // logged.
            e.printStackTrace();
        }
    }

    /**
     * Rows shown by searchAdapter; searchCallback replaces them on page 1 and appends on later
     * pages, and item clicks index into the list by adapter position.
     */
    List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages = new ArrayList<>();

    Callback<SearchLicenseNoBean> searchCallback = new Callback<SearchLicenseNoBean>() {
        @Override
        public void onResponse(Call<SearchLicenseNoBean> call, Response<SearchLicenseNoBean> response) {

            // No view or page state is touched when getContext() gives null.
            if (null == getContext()) {
                return;
            }

            // Both indicators are stopped before any early return below, so neither keeps spinning
            // whatever the response contains.
            if (null != xRefreshView) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            stopLoading();
            if (response == null) {
                return;
            }
            SearchLicenseNoBean searchLicenseNoBean = response.body();
            if (searchLicenseNoBean == null || searchLicenseNoBean.getHead() == null) {
                return;
            }
            String code = searchLicenseNoBean.getHead().getErrCode();
            String error = searchLicenseNoBean.getHead().getErrMsg();
            // The not-logged-in message opens the login screen with that message, and the method
            // then still goes on to check the code below.
            if (!TextUtils.isEmpty(error) && "未登陆".equals(error)) {
                Navigate.startLoginActivity(getContext(), error);
            }
            // Only code "000" counts as success; any other or missing code rolls back a load-more
            // page and shows errMsg as a toast.
            if (!TextUtils.isEmpty(code) && "000".equals(code) && mRecyclerView != null && damages != null) {
                SearchLicenseNoBean.BodyBean body = searchLicenseNoBean.getBody();
                if (body != null && body.getBaseInfo() != null) {
                    List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> moreDamages = body.getBaseInfo().getDamages();
                        
                    // Empty page: on page 1 the list is cleared and load-more disabled; on later
                    // pages only a toast appears. Either way page is stepped back, so the next
                    // load-more asks for the same page again.
                    if (null == moreDamages || moreDamages.isEmpty()) {
                        if (page == 1 ) {

                            damages.clear();
                            searchAdapter.notifyDataSetChanged();
                            ToastUtil.showShort(getContext(), "暂无数据");
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                            page--;
                        } else {
                            ToastUtil.showShort(getContext(),"没有更多数据了");
                            page--;
                        }

                        return;
                    }

                    // Page 1 replaces the list and scrolls back to the top; later pages append to
                    // it.
                    if (page == 1) {
                        damages.clear();
                        damages.addAll(moreDamages);
                        searchAdapter.notifyDataSetChanged();
                        mRecyclerView.scrollToPosition(0);
                    } else {
                        damages.addAll(moreDamages);
                        searchAdapter.notifyDataSetChanged();
                    }

                    // Pages hold at most 10 rows, so fewer marks the last page: 7 rows disable
                    // load-more, while exactly 10 leave it on and the next load-more may return an
                    // empty page.
                    if (moreDamages.size() < 10) {
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    }
                }
            } else {
                // Steps back only above page 1, so a failed load-more can be retried with the same
                // page number.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showShort(getContext(), error);
            }
        }

        @Override
        public void onFailure(Call<SearchLicenseNoBean> call, Throwable t) {

            if (null == getContext()) {
                return;
            }

            if (null != xRefreshView) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            stopLoading();
            // Same rollback as for an error code: a failed load-more is undone, while page 1 stays
            // 1.
            if (page > 1) {
                page--;
            }
            ToastUtil.showShort(getContext(), "请求失败请重试！");
        }
    };

    /**
     * Builds a request for the current page of 10 rows matching the given plate text and enqueues
     * it, so its result reaches searchCallback; page is read at call time, so callers set it
     * first.
     */
    private void searchLicenseNo(String license) {
        // Without connectivity only a toast is shown: no request is sent, searchCallback does not
        // run, and page keeps the value the caller set.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }

        startLoading("加载中");

        // The head carries fixed identification values plus the current time from TimeUtil as both
        // timestamp and transaction number.
        SearchLicenseNoRequestBean requestBean = new SearchLicenseNoRequestBean();
        SearchLicenseNoRequestHeadBean headBean = requestBean.getHead();
        headBean.setRequestType("D06");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil.getDateToString());
        headBean.setTransactionNo(TimeUtil.getDateToString());
        headBean.setUserCode("defLossAPP");
        headBean.setPassWord("<password>");


        SearchLicenseNoRequestBodyBean bodyBean = requestBean.getBody();
        SearchLicenseNoRequestBodyBean.BaseInfoBean baseInfoBean = bodyBean.getBaseInfo();
        // User name and access token are read through SpUtil, with an empty string as the default.
        baseInfoBean.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfoBean.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        baseInfoBean.setLicenseNo(license);
        // pageNo is the string form of page, e.g. "2" on the first load-more; pageCount "10"
        // matches the short-page check in searchCallback.
        baseInfoBean.setPageNo(page + "");
        baseInfoBean.setPageCount("10");

        startLoading("加载中...");
        Call<SearchLicenseNoBean> call = RetrofitHelper.getNewBaseApis().searchLicenseNoBean(requestBean);
        call.enqueue(searchCallback);
    }

    /**
     * Switches load-more back on, since searchCallback may have turned it off, and requests page 1
     * of searchText again.
     */
    public void reloadFirstPage() {
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        page = 1;
        searchLicenseNo(searchText);
    }



    /**
     * Both searchCallback methods call stopLoading, so any request that reaches searchCallback
     * also ends with focus taken off the search box.
     */
    @Override
    public void stopLoading() {
        super.stopLoading();
        clearSearchFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    SearchSubmitAdapter.OnItemClickListener itemClickListener = new SearchSubmitAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            // position comes from the adapter and indexes damages directly, so the two must hold
            // the same rows.
            SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean damagesBean = damages.get(position);
            String damageId = damagesBean.getDamageId();
            String status = damagesBean.getStatus();
            String confirmOfferCommodity = damagesBean.getConfirmOfferCommodity();

            // Status picks the target: "3" and "2" open activities with the damage id and status,
            // plus confirmOfferCommodity for "3"; "30" and "31" go through Navigate; any other
            // status does nothing.
            if ("3".equals(status)) {
                Intent intent = new Intent(getContext(), EnquiryOverDetailsActivity.class);
                intent.putExtra("damageId", damageId);
                intent.putExtra("status", status);
                intent.putExtra("confirmOfferCommodity", confirmOfferCommodity);
                SearchActivity.this.startActivity(intent);
            } else if ("2".equals(status)) {
                Intent intent = new Intent(getContext(), OrderDetailsActivityForEnquirying.class);
                intent.putExtra("damageId", damageId);
                intent.putExtra("status", status);
                SearchActivity.this.startActivity(intent);
            } else if ("30".equals(status) || "31".equals(status)) {


                // The status is rewritten before navigating, e.g. a row with status "31" reaches
                // startAuditDetialActivity with "2".
                if ("30".equals(status)) {
                    status = "1";
                } else if ("31".equals(status)) {
                    status = "2";
                }
                Navigate.startAuditDetialActivity(getContext(), damageId, status);
            }
        }

    };
}
