/*
 * Shows a searchable, paged list of repair factories and returns the one the user taps to the
 * calling activity as its result. The search box, pull-down refresh and load-more each set pageNo
 * and refreshMode and then call loadRepairFactorys. That method builds a request from stored
 * credentials and the current query and enqueues it on the shared responseCallback. The callback
 * drops any response whose Call is not lastCall, then replaces the list on page 1 or appends on
 * later pages. It rolls pageNo back on errors so the next load-more asks for the same page again.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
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
import com.syririx.lossassessment.model.bean.RepairFactoryCallBean;
import com.syririx.lossassessment.model.bean.RepairFactoryRequestBean;
import com.syririx.lossassessment.model.bean.RepairFactoryRequestBodyBean;
import com.syririx.lossassessment.model.bean.RepairFactoryRequestHeadBean;
import com.syririx.lossassessment.model.bean.RepairFactorysBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.SelectedRepairFactoryAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectChrildRepairFactoryActivity extends BaseActivity {


    /**
     * Decides whether loadRepairFactorys opens the loading dialog: PULL_DOWN skips it, while
     * PULL_UP and NORMAL both show it.
     */
    public enum RefreshMode {
        PULL_UP, PULL_DOWN, NORMAL
    }

    ;
    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.rv_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.custom_view)
    XRefreshView xRefreshView;

    private RefreshMode refreshMode = RefreshMode.NORMAL;
    /**
     * The adapter is built on this exact list instance, so the callback must clear and refill it
     * in place rather than reassign it, or the adapter would keep showing the old list.
     */
    List<RepairFactorysBean> repairFactorys = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private SelectedRepairFactoryAdapter adapter;
    /**
     * One-based page sent with each request; load-more increments it before the call, and the
     * offline, error-code and failure paths decrement it, never below 1.
     */
    private int pageNo = 1;
    /** The latest request; responses to older ones are dropped. */
    private Call<RepairFactoryCallBean> lastCall;
    /**
     * Null or empty means no company-name filter is put in the request.
     */
    private String queryText;


    @Override
    protected void initEventAndData() {
        // Without the bound search view nothing is set up: no adapter, no listeners and no first
        // load.
        if (search_view == null) {
            return;
        }
        // SearchView标题栏(输入框文字)
        int searchId = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView mGlassTextView = (TextView) search_view.findViewById(searchId);// 找到输入框中的TextView
        mGlassTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mGlassTextView.setTextColor(getContext().getResources().getColor(R.color.black));
        mGlassTextView.setHintTextColor(getContext().getResources().getColor(R.color.black));
        mGlassTextView.setHint("请输入修理厂查询");
        int magid = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView magImage = (ImageView) search_view.findViewById(magid);
        magImage.setImageResource(R.drawable.search_car);
        //一开始就展开
        search_view.setIconifiedByDefault(false);
        //提交按钮
        search_view.setSubmitButtonEnabled(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
        adapter = new SelectedRepairFactoryAdapter(getContext(), repairFactorys);
        mRecyclerView.setAdapter(adapter);
        adapter.setFactoryClickListener(itemClickListener);
        // Submitting restarts from page 1 with the new query; returning false leaves SearchView's
        // default submit handling in place.
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                queryText = s;
                pageNo = 1;
                refreshMode = RefreshMode.PULL_UP;
                loadRepairFactorys();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                //当填写数据为空是再次进行搜索
                if (TextUtils.isEmpty(s)) {
                    queryText = null;
                    pageNo = 1;
                    refreshMode = RefreshMode.PULL_UP;
                    loadRepairFactorys();
                }
                return false;
            }
        });

        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(100); //设置回弹加载时间
        xRefreshView.setMoveForHorizontal(true); //滑动冲突处理
        //设置下拉刷新与上拉加载监听
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isKeepLoad) {
                refreshMode = RefreshMode.PULL_DOWN;
                search_view.clearFocus();
                pageNo = 1;
                loadRepairFactorys();

            }

            @Override
            public void onLoadMore(boolean isReload) {
                refreshMode = RefreshMode.PULL_UP;
                search_view.clearFocus();
                pageNo++;
                loadRepairFactorys();
            }
        });
        //初次开启进行搜索实行加载
        loadRepairFactorys();

    }

    /**
     * 加载修理厂列表
     */

    private void loadRepairFactorys() {
        // When offline, both refresh animations are stopped and a load-more increment is undone,
        // e.g. pageNo 3 becomes 2, while page 1 stays 1.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        if (refreshMode == RefreshMode.PULL_UP) {
            startLoading("加载中");
        } else if (refreshMode == RefreshMode.PULL_DOWN) {
        } else {
            startLoading("加载中");
        }
        // The head gets fixed request-type, source and user fields; the same timestamp string is
        // used as the transaction number.
        RepairFactoryRequestBean repairFactoryRequestBean = new RepairFactoryRequestBean();
        RepairFactoryRequestHeadBean request = repairFactoryRequestBean.getHead();

        request.setRequestType("21");
        request.setRequestSource("3");
        request.setTimeStamp(TimeUtil.getDateToString());
        request.setTransactionNo(TimeUtil.getDateToString());
        request.setUserCode("defLossAPP");
        request.setPassWord("YOUR_PASSWORD");
        RepairFactoryRequestBodyBean.BaseInfoBean baseBody = repairFactoryRequestBean.getBody().getBaseInfo();
        // Username and access token come from shared preferences, defaulting to an empty string
        // when absent.
        baseBody.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseBody.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        if (!TextUtils.isEmpty(queryText)) {
            baseBody.setCompanyName(queryText);
        }
        // The page number is sent as a string with a fixed page size of 10.
        baseBody.setPageNo(pageNo + "");
        baseBody.setPageCount("10");
        // lastCall is set before enqueueing so the callback can tell this request from older ones
        // still in flight.
        lastCall = RetrofitHelper.getBaseApis().searchLRepairFactoryBean(repairFactoryRequestBean);
        lastCall.enqueue(responseCallback);
    }

    /**
     * One callback instance serves every request and decides staleness by comparing the call it
     * receives with lastCall.
     */
    Callback<RepairFactoryCallBean> responseCallback = new Callback<RepairFactoryCallBean>() {
        @Override
        public void onResponse(Call<RepairFactoryCallBean> call, Response<RepairFactoryCallBean> response) {
            // A newer request has replaced lastCall, so this reply is ignored without touching the
            // list, pageNo or the refresh indicators.
            if (call != lastCall) {
                return;
            }

            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            stopLoading();
            // Retrofit gives a null body for a non-2xx status; that case shows the network-error
            // toast and stops here.
            RepairFactoryCallBean bean = response.body();
            if (bean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errorCode = bean.getHead().getErrCode();
            String errorMsg = bean.getHead().getErrMsg();
            // A not-logged-in message opens the login screen, and the error-code checks below
            // still run afterwards.
            if ("未登陆".equals(errorMsg)) {
                Navigate.startLoginActivity(getContext(), errorMsg);
            }

            if ("000".equals(errorCode)) {
                List<RepairFactorysBean> repairFactorys = bean.getBody().getBaseInfo().getRepairFactorys();

                //去除指定保险公司分支机构
                if(repairFactorys != null && repairFactorys.size()>0){
                    for (int i = 0; i <repairFactorys.size() ; i++) {
                        if(repairFactorys.get(i).getCompanyName().contains("Example Insurer Co. Sample Branch")){
                            repairFactorys.remove(i);
                            i--;
                        }
                    }
                }

                if (repairFactorys != null && repairFactorys.size() > 0) {
                    // Page 1 replaces the whole list and scrolls to the top; later pages are
                    // appended below the existing rows.
                    if (pageNo == 1) {
                        SelectChrildRepairFactoryActivity.this.repairFactorys.clear();
                        SelectChrildRepairFactoryActivity.this.repairFactorys.addAll(repairFactorys);
                        adapter.notifyDataSetChanged();
                        mRecyclerView.scrollToPosition(0);
                    } else {
                        SelectChrildRepairFactoryActivity.this.repairFactorys.addAll(repairFactorys);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty first page clears old rows, for example after a search with no
                    // match, while an empty later page only tells the user there is no more data.
                    if (pageNo == 1) {
                        if (SelectChrildRepairFactoryActivity.this.repairFactorys.size() > 0) {
                            SelectChrildRepairFactoryActivity.this.repairFactorys.clear();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.showShort(getContext(), "没有更多数据！");
                    }
                }
            } else if ("101".equals(errorCode)) {
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.showShort(getContext(), errorMsg);
            } else if ("401".equals(errorCode)) {
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.showShort(getContext(), errorMsg);
            } else if ("402".equals(errorCode)) {
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.showShort(getContext(), errorMsg);
            }
        }

        @Override
        public void onFailure(Call<RepairFactoryCallBean> call, Throwable t) {
            if (call != lastCall) {
                return;
            }
            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            stopLoading();
            if (pageNo > 1) {
                pageNo--;
            }
            ToastUtil.showShort(getContext(), "请求失败请重试！");
        }
    };

    /**
     * Returns the tapped factory under the extra key chrildRepairFactorysBean with RESULT_OK and
     * closes; putExtra accepts the bean only because it is Serializable or Parcelable.
     */
    SelectedRepairFactoryAdapter.FactoryClickListener itemClickListener = new SelectedRepairFactoryAdapter.FactoryClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent data = new Intent();
            data.putExtra("chrildRepairFactorysBean",repairFactorys.get(position));
            setResult(RESULT_OK, data);
            finish();
        }
    };

    /**
     * Closes without calling setResult, so the caller receives the activity default,
     * RESULT_CANCELED.
     */
    @OnClick(R.id.tv_off)
    public void tv_off() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_chrlid_factory;
    }
}
