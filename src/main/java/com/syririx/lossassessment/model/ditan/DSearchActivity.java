/*
 * Searches low-carbon records by plate number, VIN or report number and shows them in a paged
 * list; tapping a row opens DDetialActivity for that record. A search starts from the SearchView
 * submit key, the search button, or a VIN returned by the scanner, and each of these goes through
 * searchKeyword, which stores keyword and resets pageNo to 1. loadSearchResults requests pageNo in
 * pages of 10. Its callback replaces the list on page 1, appends on later pages, and winds pageNo
 * back when a page is empty or fails. Pull refresh, load-more and the sticky EnabledHolder event
 * reuse keyword and pageNo, so these two fields are the state every path shares.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import event7.EnabledHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 低碳搜索列表界面
 */
public class DSearchActivity extends BaseActivity {
    /**
     * Request code for the scanner. onActivityResult acts only on this code combined with
     * RESULT_OK.
     */
    private static final int REQUEST_SCAN = 104;
    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.ll_progress)
    LinearLayout llNoData;
    @BindView(R.id.mSearchLayout)
    View mSearchLayout;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView;

    String logTag = "SearchActivity";
    private LinearLayoutManager layoutManager;
    /**
     * One request object is reused, and each load overwrites its page, size, type and keyword
     * before sending.
     */
    private DListRequest request = new DListRequest();
    WebServerLoader presenter = new WebServerLoader();
    private DListAdapter adapter;
    /**
     * The last searched text. An empty string means no search, so refresh and load-more only empty
     * the list.
     */
    public String keyword = "";
    TextView searchSrcText;
    /**
     * Backing list of the adapter; item clicks index into it by position.
     */
    List<DList.AppLowcarbonVo> resultList = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        // Without bound views nothing below is set up, including the search listener and the list.
        if (search_view == null)
            return;
        clearSearchPlateBackground();
        // Finds SearchView's own child views through platform ids in the "android:id/..." form,
        // then restyles the text field and the search, close and go icons.
        int id = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchSrcText = (TextView) search_view.findViewById(id);
        searchSrcText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchSrcText.setTextColor(getContext().getResources().getColor(R.color.black));
        searchSrcText.setHint("请输入车牌号/VIN/报案号");
        int id_magIcon = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView magImage = (ImageView) search_view.findViewById(id_magIcon);
        magImage.setImageResource(R.drawable.title_search);
        int id_closeBtn = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeImage = (ImageView) search_view.findViewById(id_closeBtn);
        closeImage.setImageResource(R.drawable.title_search_close);
        int id_goBtn = search_view.getContext().getResources().getIdentifier("android:id/search_go_btn", null, null);
        ImageView goImage = (ImageView) search_view.findViewById(id_goBtn);
        goImage.setImageResource(R.drawable.title_search_go);
        // Keeps the field expanded instead of collapsed to an icon.
        search_view.setIconifiedByDefault(false);

        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted query is passed on untrimmed. Returning false leaves the
                // SearchView's default submit handling in place.
                searchKeyword(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never starts a search.
                return false;
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new DListAdapter(getContext(), resultList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        // Load-more starts enabled and is switched off when a page comes back short or empty. The
        // refresh paths and a new search turn it on again.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            // pull-down refresh
            @Override
            public void onRefresh(boolean isPullDown) {
                // A refresh restarts at page 1 and turns load-more back on, since a short page may
                // have switched it off.
                pageNo = 1;
                xRefreshView.setPullLoadEnable(true);
                xRefreshView.setAutoLoadMore(true);

                // With no keyword there is nothing to reload, so the spinner is stopped and the
                // list emptied without a request.
                if ("".equals(keyword)) {
                    xRefreshView.stopRefresh();
                    resultList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    loadSearchResults(keyword, true);
                }
            }

            // load next page
            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is advanced before the request, and the callbacks move it back when
                // that page is empty or fails, so the next load-more asks for the same page again.
                // For example, pageNo 2 becomes 3, page 3 comes back empty, and pageNo returns to
                // 2.
                pageNo++;

                if ("".equals(keyword)) {
                    xRefreshView.stopLoadMore();
                    resultList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    loadSearchResults(keyword, true);
                }
            }
        });
    }

    /**
     * 清除SearchView的下划线
     * mSearchPlate
     * mSubmitArea
     */
    private void clearSearchPlateBackground() {
        // Reads SearchView's private mSearchPlate and mSubmitArea through reflection and makes
        // their backgrounds transparent. If a field is absent or of another type, the exception is
        // printed and the default look stays.
        try {
            Class<?> clazz = search_view.getClass();
            Field mSearchPlate = clazz.getDeclaredField("mSearchPlate");
            Field mSubmitAreay = clazz.getDeclaredField("mSubmitArea");
            mSearchPlate.setAccessible(true);
            mSubmitAreay.setAccessible(true);
            View mSearchPlateView = (View) mSearchPlate.get(search_view);
            View mSubmitAreayView = (View) mSubmitAreay.get(search_view);

            mSearchPlateView.setBackgroundColor(Color.TRANSPARENT);
            mSubmitAreayView.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void searchKeyword(String keywords) {
        // Every new search starts from page 1 with load-more enabled again.
        pageNo = 1;
        keyword = keywords;
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);

        // An empty keyword only clears the list, and no request is sent.
        if ("".equals(keywords)) {
            resultList.clear();
            adapter.notifyDataSetChanged();
        } else {
            loadSearchResults(keywords, true);
        }
    }

    @OnClick(R.id.tv_search)
    public void tv_search() {
        // Trimming turns input made only of spaces into an empty keyword, which clears the list
        // instead of searching.
        String trim = searchSrcText.getText().toString().trim();
        keyword = trim;
        searchKeyword(trim);
    }

    @OnClick(R.id.beck)
    public void beck() {
        finish();
    }

    @OnClick(R.id.iv_scan)
    public void iv_scan() {
        requestScanPermission();
    }

    private void requestScanPermission() {
        // Camera and storage are asked for together, and the scanner opens only from onGranted.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        requestPermission(permissions, getContext(), new BaseActivity.OnPermissionCallback() {
            @Override
            public void onGranted() {
                startScanner();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show(getContext(), "请到设置页面开启拍照权限！");
            }
        });
    }

    public void startScanner() {
        Intent intent = new Intent(this, ScannerActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SCAN) {
            if (resultCode == RESULT_OK) {
                // The scanned VIN is put into the search field and then read back trimmed, so the
                // field and keyword match before the search runs.
                String vin = data.getStringExtra("vin");
                searchSrcText.setText(vin);
                keyword = searchSrcText.getText().toString().trim();
                searchKeyword(keyword);
            }
        }
    }

    public void clearSearchFocus() {
        search_view.clearFocus();
    }

    /**
     * Current page, counted from 1. It is changed by searchKeyword, refresh, load-more, the
     * EnabledHolder handler and the rollbacks in the callbacks.
     */
    private int pageNo = 1;

    public void loadSearchResults(String searchKeyword, boolean isShow) {
        request.pageNo = pageNo;
        // A page size of 10 matches the size < 10 check in showResults that marks the last page.
        request.pageCount = 10;
        // The same operateType "3" is passed to the detail screen on item click.
        request.operateType = "3";
        // The keyword goes in licenseNo whether it is a plate, a VIN or a report number.
        request.licenseNo = searchKeyword;

        addSubscription(presenter.dList(new ApiCallback(baseActivity, isShow) {
            @Override
            protected void onNetSuccess(Object response) {
                showResults((List<DList.AppLowcarbonVo>) response);
            }

            protected void showResults(List<DList.AppLowcarbonVo> dataList) {
                if (dataList == null) {
                    return;
                }

                // Results are applied only while baseActivity is set.
                if (DSearchActivity.this.baseActivity != null) {
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }

                    if (dataList != null && dataList.size() > 0) {
                        // Page 1 replaces the list and scrolls to the top, and later pages append.
                        // For example, 10 rows on page 1 followed by 4 on page 2 leave 14 rows
                        // with load-more off.
                        if (pageNo == 1) {
                            mRecyclerView.scrollToPosition(0);
                            resultList.clear();
                        }
                        resultList.addAll(dataList);
                        adapter.notifyDataSetChanged();

                        // Fewer than 10 rows means there is no further page, so load-more is
                        // switched off while pull refresh stays on.
                        if (dataList.size() < 10) {
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                        }
                    } else {
                        // An empty later page undoes the increment from onLoadMore, turns
                        // load-more off and shows a "no more data" toast. An empty first page
                        // empties the list.
                        if (pageNo > 1) {
                            pageNo--;
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                            ToastUtil.show(DSearchActivity.this.getContext(), "没有更多数据了");
                        } else if (pageNo == 1) {
                            resultList.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // On failure the same rollback applies: a later page steps pageNo back and keeps
                // the rows shown, while a failed first page empties the list.
                super.onFailed(e);
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }

                if (pageNo > 1) {
                    pageNo--;
                } else if (pageNo == 1) {
                    resultList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }, request));
    }

    DListAdapter.ItemClickListener itemClickListener = new DListAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {
            // The position indexes resultList, the same list the adapter shows.
            DList.AppLowcarbonVo dataBean = resultList.get(pos);
            if (dataBean != null) {
                String id = dataBean.getInfoId();
                dataBean.getStatus();
                Intent intent = new Intent(getContext(), DDetialActivity.class);
                intent.putExtra("infoId", id);
                // The detail screen gets the record's infoId and the operateType "3" that the
                // search used.
                intent.putExtra("operateType", "3");
                startActivity(intent);
            }
        }
    };

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void stateRefresh(EnabledHolder enabledHolder) {
        if (enabledHolder != null && enabledHolder.isEnabled()) {
            pageNo = 1;
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setAutoLoadMore(true);

            if ("".equals(keyword)) {
                xRefreshView.stopRefresh();
                resultList.clear();
                adapter.notifyDataSetChanged();
            } else {
                loadSearchResults(keyword, true);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.d_search;
    }

    @Override
    public void stopLoading() {
        // Besides the base behaviour, takes focus off the search field.
        super.stopLoading();
        clearSearchFocus();
    }
}
