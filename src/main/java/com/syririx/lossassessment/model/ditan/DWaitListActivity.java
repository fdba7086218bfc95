/*
 * Shows a paged, searchable list of waiting records. A query from the search box, the scanner
 * result or a returning detail screen goes through search(), which resets to page one and calls
 * loadList(). The load callback fills or extends the shared dataList behind the RecyclerView
 * adapter. XRefreshView pull-down and auto load-more change the shared pageNo counter before
 * loading, and the callback rolls it back when a later page comes back empty or fails. Tapping a
 * row opens DWaitDetialActivity for that record, and an OK result from it reloads the list with
 * the current box text.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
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
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.ditan.DList;
import com.syririx.lossassessment.model.bean.ditan.DListRequest;
import com.syririx.lossassessment.model.ditan.adapter.DListAdapter;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.scanner.ui.ScannerActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

/**
 * 搜索页
 */

public class DWaitListActivity extends BaseActivity {

    /**
     * Request code used both by the launch from intent extras and by row taps, so onActivityResult
     * can reload the list when a detail screen returns OK.
     */
    public static int detailRequestCode =2001;

    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.ll_progress)
    LinearLayout llNoData;
    @BindView(R.id.mSearchLayout)
    View mSearchLayout;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;

    TextView searchText;

    String tag = "SearchActivity";

    private static final int scanRequestCode = 104;

    @Override
    protected int getLayout() {
        return R.layout.d_wait_list;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // When both extras are present the detail screen opens at once for that sheet with
        // operateType "0". The list setup below still runs, so the list is ready when the detail
        // screen returns.
        String actionType=getIntent().getStringExtra("actionType");
        String sheetId=getIntent().getStringExtra("sheetId");
        if(!TextUtils.isEmpty(actionType)&&!TextUtils.isEmpty(sheetId)){
            Intent intent = new Intent(getContext(), DWaitDetialActivity.class);
            intent.putExtra("infoId", sheetId);
            intent.putExtra("operateType","0");
            startActivityForResult(intent, DWaitListActivity.detailRequestCode);

        }


        // Everything below needs the bound views. Without the search view nothing is set up and no
        // first load happens.
        if (search_view == null)return;
        removeSearchBackground();
        // The platform SearchView's inner views have no public accessors, so they are looked up by
        // their android: resource names. searchText must be found here because the close button,
        // tv_search and onActivityResult all read or write it.
        int id = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchText = (TextView) search_view.findViewById(id);
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        searchText.setTextColor(getContext().getResources().getColor(R.color.black));
        searchText.setHint("请输入车牌号/VIN/报案号");
        //放大镜颜色
        int idMagIcon = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchButton = (ImageView) search_view.findViewById(idMagIcon);
        searchButton.setImageResource(R.drawable.title_search);
        //叉叉
        int idx = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeBtn = (ImageView) search_view.findViewById(idx);
        closeBtn.setImageResource(R.drawable.title_search_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box also clears the stored query, so the next pull-down refresh or
                // load-more sends an empty licenseNo.
                licenseNo = "";
                searchText.setText("");
            }
        });
        int idy = search_view.getContext().getResources().getIdentifier("android:id/search_go_btn", null, null);
        ImageView goBtn = (ImageView) search_view.findViewById(idy);
        goBtn.setImageResource(R.drawable.title_search_go);


        //一直显示搜索图标在搜索框,expend模式
        search_view.setIconifiedByDefault(false);
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting searches with the raw query text, and returning false leaves the
                // default submit handling in place. Text changes alone never trigger a search.
                search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        //设置Adapter
        adapter = new DListAdapter(getContext(), dataList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        //设置xrefreshview的样式
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down starts over from page one and re-enables load-more, which handleList
                // switches off after a short or empty page.
                pageNo = 1;
                xRefreshView.setPullLoadEnable(true);
                xRefreshView.setAutoLoadMore(true);
                loadList(licenseNo,true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is advanced before the request. handleList or onFailed steps it back if
                // the page brings nothing; for example, an empty page 3 returns pageNo to 2.
                pageNo++;
                loadList(licenseNo,true);
            }
        });

        // The first load uses whatever licenseNo holds, which is the empty string unless changed
        // above.
        search(licenseNo);
    }

    /**
     * Makes the search plate and submit area backgrounds transparent by reading the SearchView's
     * private fields through reflection. If a field is missing on the running platform, the
     * exception is only printed and the default backgrounds stay.
     */
    private void removeSearchBackground() {
        try {
            // 获取搜索板对象，并隐藏背景
            Class<?> argClass = search_view.getClass();
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            Field ownField2 = argClass.getDeclaredField("mSubmitArea");
            ownField.setAccessible(true);
            ownField2.setAccessible(true);
            View mView = (View) ownField.get(search_view);
            View mView2 = (View) ownField2.get(search_view);
            mView.setBackgroundColor(Color.TRANSPARENT);
            mView2.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every new query restarts paging at page one and re-enables load-more and auto load-more,
     * because an earlier short page may have switched them off.
     */
    public void search(String searchString) {
       pageNo = 1;
        licenseNo = searchString;
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        loadList(licenseNo,true);
    }

    @OnClick(R.id.tv_search)
     public void tv_search(){
        // The query is read from the box and trimmed, so leading or trailing spaces are never
        // sent.
        licenseNo = searchText.getText().toString().trim();
        search(licenseNo);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }


    @OnClick(R.id.iv_scan)
     public void iv_scan() {
        checkCameraPermission();
    }


    /**
     * The scanner starts only from onGranted. On denial a toast is shown and no scan is started.
     */
    private void checkCameraPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new BaseActivity.OnPermissionCallback() {
            @Override
            public void onGranted() {
                startScanner();
            }
            @Override
            public void onDenied(List<String> deniedPermission) {
                ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
            }
        });
    }

    public void startScanner() {
        Intent intent = new Intent(this, ScannerActivity.class);
        intent.putExtra("type",1);
        startActivityForResult(intent, scanRequestCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scan result writes the "vin" extra into the box and searches with it, trimmed. A
        // detail screen closing with OK reloads from page one using the current box text. Other
        // request codes and non-OK results are ignored.
        if (requestCode == scanRequestCode && resultCode == RESULT_OK) {
            String vin = data.getStringExtra("vin");
            searchText.setText(vin);
            licenseNo = searchText.getText().toString().trim();
            search(licenseNo);
        }else if(requestCode==detailRequestCode&&resultCode==RESULT_OK){
            licenseNo = searchText.getText().toString().trim();
            search(licenseNo);
        }
    }

    public void clearSearchFocus() {
        search_view.clearFocus();
    }

    WebServerLoader presenter = new WebServerLoader();
    /**
     * One request object is reused for every page, and loadList overwrites each field it sends
     * before each call.
     */
    private DListRequest request = new DListRequest();
    private DListAdapter adapter;
    /**
     * pageNo is 1-based and shared by the refresh listener, search and both load callbacks.
     */
    private int pageNo = 1;
    public String licenseNo = "";

    /**
     * Asks for ten records per page with operateType "0". The licenseNo parameter, not the field,
     * goes into the request.
     */
    public void loadList(String licenseNo,boolean showLoading) {
        request.pageNo = pageNo;
        request.pageCount = 10;
        request.operateType = "0";
        request.licenseNo = licenseNo;
        addSubscription(presenter.dList(new ApiCallback<List<DList.AppLowcarbonVo>>(baseActivity,showLoading) {
            @Override
            protected void onNetSuccess(List<DList.AppLowcarbonVo> data) {
                handleList(data);
            }

            protected void handleList(List<DList.AppLowcarbonVo> data) {
                // A null list returns before the refresh and load-more indicators are stopped.
                if (data == null) {
                    return;
                }
                if (DWaitListActivity.this.baseActivity != null) {
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                    if (data != null && data.size() > 0) {
                        // Page one replaces the list and scrolls to the top; later pages are
                        // appended.
                        if (pageNo == 1) {
                            mRecyclerView.scrollToPosition(0);
                            dataList.clear();
                        }
                        dataList.addAll(data);
                        adapter.notifyDataSetChanged();
                        // A page with fewer than ten rows is taken as the last one, so load-more
                        // stays off until a refresh or new search turns it back on. For example, 7
                        // rows on page 2 switch it off, while exactly 10 rows leave it on, and the
                        // next page may then come back empty.
                        if (data.size() < 10) {
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                        }
                    } else {//如果是加载更多的情况，加载到的数据为空，就显示没有数据
                        // An empty later page undoes the increment from onLoadMore, which keeps
                        // pageNo at the last page that had data.
                        if (pageNo > 1) {
                            pageNo--;
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                            ToastUtil.show(DWaitListActivity.this.getContext(), "没有更多数据了");
                        } else {
                            // An empty first page clears rows left over from a previous query.
                            if (pageNo == 1) {
                                dataList.clear();
                                adapter.notifyDataSetChanged();

                            }
                        }

                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                super.onFailed(e);
                if (DWaitListActivity.this.baseActivity != null) {
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                    // A failure is handled like the empty case: a later page rolls pageNo back,
                    // and a failed first page empties the list.
                    if (pageNo > 1) {
                        pageNo--;
                    } else if(pageNo == 1){
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, request));

    }


    List<DList.AppLowcarbonVo> dataList = new ArrayList<>();
    DListAdapter.ItemClickListener itemClickListener = new DListAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {
            // The record's own status is sent as operateType, unlike the launch from extras, which
            // always sends "0".
            DList.AppLowcarbonVo detailVo = dataList.get(postion);
            if (detailVo != null) {
                Intent intent = new Intent(getContext(), DWaitDetialActivity.class);
                String infoId = detailVo.getInfoId();
                String operateType = detailVo.getStatus();
                intent.putExtra("infoId", infoId);
                intent.putExtra("operateType", operateType);
                startActivityForResult(intent, DWaitListActivity.detailRequestCode);
            }
        }
    };



    @Override
    public void stopLoading() {
        // Whenever loading stops, the search box also loses focus.
        super.stopLoading();
        clearSearchFocus();
    }

}
