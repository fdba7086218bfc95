/*
 * Lets the user search for a repair shop by name and pick one, or type a new name, and hands the
 * choice back to the calling activity through setResult with a Serializable "item" extra.
 * SearchView text, pull-to-refresh and load-more all lead into searchRepairs. That method sends a
 * paged REC12 request and merges each page into repairList, which the adapter renders. pageNo and
 * searchKeyword are shared state: callers set or bump pageNo before calling searchRepairs, and its
 * callbacks roll the bump back when a page brings nothing. A typed new name is checked against the
 * server before it is returned.
 */
package com.syririx.lossassessment.model.recover.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.recover.RepairFatoryRequest;
import com.syririx.lossassessment.model.bean.recover.RepairFatoryResponse;
import com.syririx.lossassessment.model.recover.adapter.RepairListAdapter;
import com.syririx.lossassessment.util.StatusBarUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.WindowSoftModeAdjustResizeExecutor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索并选择修理厂
 */
public class SunyuSelectRepairFactoryActivity extends BaseActivity {

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.rvRepairList)
    RecyclerView mRecyclerView;
    TextView searchTextView;
    LinearLayoutManager layoutManager;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;

    @BindView(R.id.mSearchLayout)
    View mSearchLayout;

    @BindView(R.id.et_addName)
    EditText et_addName;
    @BindView(R.id.tv_addItem)
    TextView tv_addItem;

    /**
     * Backing list shown by the adapter; each change here is followed by notifyDataSetChanged so
     * the list redraws. When a search leaves it empty, one blank RepairFatoryResponse is inserted,
     * so a size of 1 can also mean no results.
     */
    List<RepairFatoryResponse> repairList = new ArrayList<>();

    private RepairListAdapter adapter;

    /**
     * Page of the next request, counted from 1; the page size is fixed at 10 in every request.
     * Load-more raises it before the request, and the response handlers lower it again when that
     * page is empty or fails.
     */
    private int pageNo = 1;
    /**
     * Last text seen from the SearchView; refresh and load-more reuse it, so while it is empty
     * they fetch with an empty name.
     */
    private String searchKeyword = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_select_repair_factory;
    }

    /**
     * Builds the search view and the list before refreshData runs, because refreshData and the
     * search listeners both use the adapter that initRecyclerView creates.
     */
    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar,"汽修店搜索");
        WindowSoftModeAdjustResizeExecutor.assistActivity(this);
        initSearchView();
        initRecyclerView();

        clearSearchFocus();
        refreshData();
        // The character filter runs before the 30-character cap, and a rejected insert is dropped
        // whole rather than trimmed.
        et_addName.setFilters(new InputFilter[]{searchInputFilter, new InputFilter.LengthFilter(30)});
        tv_addItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加
                final String repairName = et_addName.getText().toString();
                if (!TextUtils.isEmpty(repairName)) {
                    // Two characters is the minimum, so a one-letter name stops here without
                    // sending a request.
                    if (repairName.length()<2){
                        ToastUtil.show(mContext,"修理厂名称最少2个字");
                        return;
                    }
                    RepairFatoryRequest repairFatoryRequest = new RepairFatoryRequest();
                    repairFatoryRequest.pageCount = 10;
                    repairFatoryRequest.pageNo = 1;
                    repairFatoryRequest.repairName = repairName;
                    // This existence check sends findType "1", while the list search sends "2".
                    // pageNo stays at 1 because the check only needs to know whether any row comes
                    // back.
                    repairFatoryRequest.findType = "1";

                    BaseRequest baseRequest = new BaseRequest("REC12");
                    baseRequest.setRequestBaseInfo(repairFatoryRequest);

                    BaseLoader.repairList(baseRequest, new CallBackListener<List<RepairFatoryResponse>>(SunyuSelectRepairFactoryActivity.this, true) {
                        @Override
                        protected void onSuccess(BaseResponse<List<RepairFatoryResponse>> response) {
                            // Any returned row counts as a clash, and the toast suggests adding a
                            // suffix to make the name distinct.
                            if (response.body != null && response.body.baseInfo != null && response.body.baseInfo.size() > 0) {
                                ToastUtil.show(SunyuSelectRepairFactoryActivity.this.mContext,"该修理厂名称已存在，您可输入（XX店）进行区分");
                            } else {
                                // A new entry carries only the typed name and goes back through
                                // the same "item" extra as a picked row, so the caller reads both
                                // cases the same way.
                                RepairFatoryResponse repairFatoryResponse = new RepairFatoryResponse();
                                repairFatoryResponse.setRepairName(repairName);
                                Intent intent = new Intent(SunyuSelectRepairFactoryActivity.this, CreateCaseActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("item", repairFatoryResponse);
                                intent.putExtras(bundle);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }

                        }
                    });
                } else {
                    ToastUtil.show(mContext,"请输入修理厂名称");
                }
            }
        });

    }

    /**
     * Clears the backgrounds of the SearchView's private mSearchPlate and mSubmitArea fields by
     * reflection. If either field is absent on the running platform, the exception is printed and
     * the view keeps its default look.
     */
    private void removeSearchViewBackground() {
        try {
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

    private void initSearchView() {
        StatusBarUtil.initStatusBarConfig(this, mSearchLayout);
        if (search_view == null) return;

        //移除SearchView的背景
        removeSearchViewBackground();

        // The platform SearchView's inner views are looked up by framework id name at run time;
        // getIdentifier returns 0 for an unknown name.
        int search_id = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchTextView = search_view.findViewById(search_id);
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchTextView.setTextColor(getContext().getResources().getColor(R.color.black));

        searchTextView.setHint("汽修店搜索");


        int magId = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        final ImageView magImage = search_view.findViewById(magId);
        // Posted, so it runs after the rest of this setup, including setIconifiedByDefault below.
        search_view.post(new Runnable() {
            @Override
            public void run() {
                magImage.setImageDrawable(null);
                magImage.setVisibility(View.GONE);
            }
        });
        int closeId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeImage = search_view.findViewById(closeId);
        closeImage.setImageResource(R.drawable.delete_gray);

        int goId = search_view.getContext().getResources().getIdentifier("android:id/search_go_btn", null, null);
        ImageView goImage = search_view.findViewById(goId);
        goImage.setImageResource(R.drawable.new_search);

        search_view.setIconifiedByDefault(false);//设为TRUE去掉搜索框默认铺满宽度
        search_view.setSubmitButtonEnabled(true);//显示提交按钮

        clearSearchFocus();
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit always restarts at page 1. An empty query clears the list without a
                // request, while the change listener below does send a request for empty text.
                pageNo = 1;
                searchKeyword = query;
                if ("".equals(query)) {
                    ToastUtil.show(SunyuSelectRepairFactoryActivity.this, "请输入搜索条件");
                    repairList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    searchRepairs(searchKeyword);
                }
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }


            @Override
            public boolean onQueryTextChange(String newText) {
                searchKeyword = newText;
                pageNo = 1;
                // Searches on empty text or on two or more characters. For example, typing "a"
                // changes nothing, "ab" clears the list and fetches page 1, and clearing the box
                // fetches with an empty name.
                if (newText.length() == 0 || newText.length() > 1) {
                    if ("".equals(newText)) {
                        repairList.clear();
                        adapter.notifyDataSetChanged();

                        searchRepairs(searchKeyword);
                    } else {
                        repairList.clear();
                        adapter.notifyDataSetChanged();

                        searchRepairs(newText);
                    }

                }
                return false;
            }
        });
    }


    /**
     * Pull-to-refresh reloads page 1, and scrolling near the end loads the next page silently
     * through the same searchRepairs call.
     */
    private void initRecyclerView() {
        // RecyclerView大小固定,可提高效率
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RepairListAdapter(getContext(), repairList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnRepairClickListener(itemClickListener);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isRefresh) {
                refreshData();
            }

            @Override
            public void onLoadMore(boolean isLoadMore) {
                // Raised before the request; the callbacks in searchRepairs lower it again if the
                // page is empty or the call fails.
                pageNo++;
                searchRepairs(searchKeyword);
            }
        });
    }

    /**
     * Sends a tapped row back to the caller and closes the screen; a null item is ignored.
     */
    RepairListAdapter.OnRepairClickListener itemClickListener = new RepairListAdapter.OnRepairClickListener() {
        @Override
        public void onRepairClick(RepairFatoryResponse item) {
            if (item == null){
                return;
            }
            Intent intent = new Intent(SunyuSelectRepairFactoryActivity.this, CreateCaseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", item);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Rejects the whole inserted text if it contains any character in the listed emoji ranges. It
     * also rejects text that is not made up entirely of letters, digits, CJK ideographs,
     * underscore, hyphen, punctuation or whitespace.
     */
    InputFilter searchInputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);//表情


        //只能包含汉字,英文，数字
        String regex = "[A-Za-z0-9_\\-\\u4e00-\\u9fa5\\p{P}\\d\\s\\d]+";
        private Pattern pattern = Pattern.compile(regex);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {

            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtil.show(mContext, "不支持输入表情");
                // Returning "" drops the inserted text, while returning null keeps it unchanged.
                return "";
            }

            Matcher matcher = pattern.matcher(source);
            // Empty source, as when text is deleted, also returns "", which leaves the deletion in
            // effect.
            if (TextUtils.isEmpty(source.toString())){
                return "";
            }
            if (matcher.matches()){
                return null;
            }else {
                ToastUtil.show(mContext, "只能输入汉字,英文，数字");
                return "";
            }
        }
    };


    /**
     * Resets paging to page 1 and turns load-more back on, since searchRepairs turns it off once a
     * short or empty page arrives.
     */
    public void refreshData() {
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        adapter.setSelectable(false);
        pageNo = 1;
        searchRepairs(searchKeyword);
    }

    /**
     * Fetches page pageNo, 10 rows at a time, for the given name. The parameter hides the field,
     * so each caller decides which text is sent.
     */
    public void searchRepairs(String searchKeyword) {
        RepairFatoryRequest repairFatoryRequest = new RepairFatoryRequest();
        repairFatoryRequest.pageCount = 10;
        repairFatoryRequest.pageNo = pageNo;
        repairFatoryRequest.repairName = searchKeyword;
        repairFatoryRequest.findType = "2";

        BaseRequest baseRequest = new BaseRequest("REC12");
        baseRequest.setRequestBaseInfo(repairFatoryRequest);

        BaseLoader.repairList(baseRequest, new CallBackListener<List<RepairFatoryResponse>>(SunyuSelectRepairFactoryActivity.this, true) {
            @Override
            protected void onSuccess(BaseResponse<List<RepairFatoryResponse>> response) {
                // Both spinners are stopped whatever the result.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }

                if (response.body != null && response.body.baseInfo != null) {
                    List<RepairFatoryResponse> baseInfo = response.body.baseInfo;

                    if (baseInfo != null && baseInfo.size() > 0) {
                        // Page 1 replaces the list; later pages are appended to it.
                        if (pageNo == 1) {
                            repairList.clear();
                            repairList.addAll(baseInfo);
                            adapter.notifyDataSetChanged();
                        } else {
                            repairList.addAll(baseInfo);
                            adapter.notifyDataSetChanged();
                        }

                        // A page with fewer than 10 rows is taken as the last one, and load-more
                        // stays off until refreshData turns it on again. For example, 23 matches
                        // arrive as pages of 10, 10 and 3, and the third page stops paging.
                        if (baseInfo.size() < 10) {
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                            adapter.setSelectable(true);
                        }
                    } else {
                        if (pageNo == 1) {
                            repairList.clear();
                            adapter.notifyDataSetChanged();

                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                            // Drops pageNo to 0; the next refresh, submit or text change sets it
                            // back to 1.
                            pageNo--;
                        } else {
                            adapter.setSelectable(true);
                            ToastUtil.showShort(getContext(), "没有更多数据了");
                            // Rolls back the load-more bump, so the next attempt asks for the same
                            // page again.
                            pageNo--;
                        }
                    }
                    // The blank item stands in for an empty result.
                    if (repairList.size() == 0) {
                        repairList.add(new RepairFatoryResponse());
                    }
                } else {
                    // A missing body on page 1 shows only the blank item. On later pages the list
                    // stays as it is and the page bump is undone.
                    if (pageNo == 1) {
                        repairList.clear();
                        repairList.add(new RepairFatoryResponse());
                        adapter.notifyDataSetChanged();
                    }
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }

            @Override
            protected void requestError(String msg) {
                super.requestError(msg);
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                if (pageNo > 1) {
                    pageNo--;
                }
                if (repairList.size() == 0) {
                    repairList.add(new RepairFatoryResponse());
                    adapter.notifyDataSetChanged();
                }
                // msg + "" turns a null message into the text "null" instead of passing null.
                ToastUtil.showShort(getContext(), msg + "");
            }
        });
    }


    /**
     * Called during setup and again from stopLoading, so the search box gives up focus once a load
     * ends.
     */
    public void clearSearchFocus() {
        search_view.clearFocus();
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        clearSearchFocus();
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }


}
