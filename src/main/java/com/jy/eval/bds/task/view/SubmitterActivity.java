/*
 * Lets the user search a paged list of people and return the chosen one to the calling screen.
 * SubmitType from the launching intent decides in onCreate whether the public pool entry is shown.
 * Typed search, voice input and scroll paging share pageNo, keyWord, noMoreData and submitterList
 * through loadSubmitters and SubmitterLoadMoreListener. confirmSubmitter asks for confirmation,
 * then finishes with RESULT_OK and the chosen bean. finishWithResult finishes with RESULT_OK and
 * no data.
 */
package com.jy.eval.bds.task.view;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.task.adapter.SubmitterAdapter;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.bean.SubmitterRequest;
import com.jy.eval.bds.task.viewmodel.TaskVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivitySubmitterLayoutBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.utils.SearchBarView;

import eval.session.BdsUserData;

import java.util.ArrayList;
import java.util.List;

public class SubmitterActivity extends BaseActivity implements
        TextView.OnEditorActionListener, EditTextWithIfly.FinishListener, SearchBarView.SearchBarWatcherListener {
    private EvalBdsActivitySubmitterLayoutBinding binding;
    private SubmitterAdapter adapter;
    private String submitType;
    @ViewModel
    TaskVM taskVM;
    private List<SubmitterBean> submitterList;

    @Override
    protected void initTitle(Object titleBar) {
        configureTitleBar((TitleBar) titleBar);
    }

    protected void configureTitleBar(TitleBar titleBar) {
        titleBar.title = "选择提交人";
        titleBar.showBack = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves submitType null, and TextUtils.isEmpty then skips every
        // visibility change.
        submitType = getIntent().getStringExtra("SubmitType");
        if (!TextUtils.isEmpty(submitType)) {
            // only submit type "02" hides the public pool entry
            if ("01".equals(submitType)) {
            } else if ("02".equals(submitType)) {
                // binding is used before initViews runs, so it must already have been set by
                // initLayout at this point.
                binding.publicPool.setVisibility(View.GONE);
            } else if ("03".equals(submitType)) {
            } else if ("04".equals(submitType)) {
            }
        }
        initViews();
    }

    @Override
    public void initData() {
        super.initData();
        pageNo = 1;
        submitterList = new ArrayList<>();
        // The first request asks for page 1 with an empty keyword.
        loadSubmitters(keyWord);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.submitterRv.setLayoutManager(linearLayoutManager);
        adapter = new SubmitterAdapter(this);
        binding.submitterRv.setAdapter(adapter);
        // Hands this activity to the layout's binding variable.
        binding.setSubmitterActivity(this);
        // The listener must exist before any response comes back, because the page-1 branch calls
        // resetPreviousTotal on it.
        loadMoreListener = new SubmitterLoadMoreListener((LinearLayoutManager) binding.submitterRv.getLayoutManager());
        binding.submitterRv.addOnScrollListener(loadMoreListener);
        adapter.setItemPresenter(this);
        binding.searchBar.initSearchBar("请输入名称或工号", R.color.eval_bds_color_white,
                R.drawable.eval_bds_fragment_outrepair_bar_shape, false, true);
        searchEdit = (EditTextWithIfly) binding.searchBar.findViewById(R.id.task_query_bar_number);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchBar.setOnSearchBarWatcherListener(this);
        searchEdit.setRecognizerFinishListener(this);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_submitter_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    public void finishWithResult() {
        // Returns RESULT_OK without an intent, so the caller gets no submitterBean extra, unlike
        // the confirm path of confirmSubmitter.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 确认提交人,跳转之前先把提交的人员返回去
     */
    public void confirmSubmitter(final SubmitterBean submitterBean) {
        String message = "确认选择定损员" + submitterBean.getUserName() + "?";
        // Nothing is returned until a button is pressed. The first listener only closes the
        // dialog, and the second closes it and returns the pick.
        DialogUtil.dialogCancleAndSure(this, message, new DialogUtil.DialogOnClickListener() {
            @Override
            public void onClickListener(Dialog dialog) {
                dialog.cancel();
            }
        }, new DialogUtil.DialogOnClickListener() {
            @Override
            public void onClickListener(Dialog dialog) {
                dialog.cancel();
                Intent intent = new Intent();
                // The caller reads the choice under the key "submitterBean" together with
                // RESULT_OK.
                intent.putExtra("submitterBean", submitterBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }

    private EditTextWithIfly searchEdit;
    private int pageNo = 1;
    /**
     * Sent as the page size and also used to detect the last page: 20 rows keep paging on, while
     * fewer set noMoreData.
     */
    private final int pageSize = 20;
    private boolean noMoreData = false;
    SubmitterLoadMoreListener loadMoreListener = null;
    /**
     * Last search text, reused by load-more so later pages match the current search.
     */
    private String keyWord = "";

    public void loadSubmitters(String keyword) {
        // Sends factory code and name, company code, the fixed user type "02", the current page,
        // the page size and the keyword, but no handler code.
        BdsUserData userData = BdsUserData.getInstance();
        SubmitterRequest request = new SubmitterRequest();
        request.setFactoryCode(userData.getFactoryCode());
        request.setFactoryName(userData.getFactoryName());
        request.setComCode(userData.getComCode());
        request.setUserType("02");
        request.setPageSize(pageSize);
        request.setPageNo(pageNo);
        request.setKeyWord(keyword);
        taskVM.getSubmitter(request).observeOnce(this, new Observer<List<SubmitterBean>>() {
            @Override
            public void onChanged(@Nullable List<SubmitterBean> submitterBeans) {
                handleSubmitterList(submitterBeans);
            }

            public void handleSubmitterList(@Nullable List<SubmitterBean> submitters) {
                // A null or empty page shows a toast and leaves noMoreData unchanged. A first page
                // clears the list, a later page leaves it as it is.
                if (submitters != null && submitters.size() > 0) {
                    // pageNo is read when the response arrives, not taken from the request that
                    // was sent.
                    if (pageNo == 1) {
                        loadMoreListener.resetPreviousTotal();
                        submitterList.clear();
                    }
                    submitterList.addAll(submitters);
                    if (submitters.size() < pageSize) {
                        noMoreData = true;
                    } else {
                        noMoreData = false;
                    }
                } else {
                    if (pageNo == 1) {
                        submitterList.clear();
                    }
                    UtilManager.Toast.show(SubmitterActivity.this, "暂未查询到定损人员");
                }
                // The adapter is refreshed in every branch, so an empty first page shows an empty
                // list.
                adapter.refreshData(submitterList);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The text is read and trimmed on every editor action, but only IME_ACTION_SEARCH restarts
        // at page 1. Returning false leaves the event unconsumed.
        keyWord = searchEdit.getText().toString().trim();
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                pageNo = 1;
                loadSubmitters(keyWord);
                break;
        }
        return false;
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input service is unavailable, focus is not moved either.
        if (imm != null) {
            searchEdit.requestFocus();
            imm.showSoftInput(searchEdit, 0);
        }
    }

    @Override
    public void onBack() {

    }

    @Override
    public void onResult3(String keyWord) { //语音输入完成时回调
        // The recognized text is used untrimmed and becomes the keyword for later pages.
        this.keyWord = keyWord;
        pageNo = 1;
        loadSubmitters(this.keyWord);
    }


    @Override
    public void onSearch() {

    }

    @Override
    public void onSearchBarLeftBackClick(View searchBar) {

    }

    @Override
    public void onSearchBarClicked() {
        showKeyboard();
    }

    @Override
    public void onRecognizerCancel() {

    }


    private class SubmitterLoadMoreListener extends LoadMoreListener {
        SubmitterLoadMoreListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            // After a short page sets noMoreData, scrolling sends no requests. Otherwise pageNo
            // advances first, so page 1 is followed by page 2 with the same keyWord.
            if (!noMoreData) {
                pageNo++;
                loadSubmitters(keyWord);
            }
        }
    }

}
