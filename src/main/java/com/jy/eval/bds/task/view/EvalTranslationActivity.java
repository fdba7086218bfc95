/*
 * Lets the user search a paged list of people, pick one, and hand a loss record over to that
 * person. Typed or spoken search text resets pageNo to 1 and calls loadTranslations. Scrolling
 * calls TranslationLoadMoreListener, which advances pageNo and loads the next page. Both paths
 * share pageNo, keyWord, noMoreData and translationList. A picked row arrives in
 * onTranslationLoaded, which builds turnOverRequest from the intent's loss number and the chosen
 * person, then opens a confirmation popup. submitTransfer sends that request through taskVM and
 * posts DetailCloseEvent when the result is true.
 */
package com.jy.eval.bds.task.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.task.adapter.EvalTranslationAdapter;
import com.jy.eval.bds.task.bean.EvalTranslationBean;
import com.jy.eval.bds.task.bean.EvalTranslationRequest;
import com.jy.eval.bds.task.bean.TurnOverRequest;
import com.jy.eval.bds.task.viewmodel.TaskVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityTranslationLayoutBinding;
import com.jy.eval.databinding.EvalBdsTransalationPopViewBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.utils.SearchBarView;

import app.callback.task.TranslationCallback;
import app.event.detail.DetailCloseEvent;
import eval.session.BdsUserData;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for the search field, voice recognizer, search bar, popup and item
 * callbacks, so every callback below works on the same fields.
 */
public class EvalTranslationActivity extends BaseActivity implements
        TextView.OnEditorActionListener, PopupWindowResponseUtil.PopupWindowResponseCallBack,
        EditTextWithIfly.FinishListener, SearchBarView.SearchBarWatcherListener, TranslationCallback {
    private EvalBdsActivityTranslationLayoutBinding binding;
    private EvalTranslationAdapter adapter;
    private View popView;
    private EvalBdsTransalationPopViewBinding popBinding;
    public PopupWindow popupWindow;
    /**
     * Read from the launching intent in initData and null when an extra is absent. defLossNo goes
     * into the transfer request, while reportNo and licenseNo only fill the popup text.
     */
    private String defLossNo, reportNo, licenseNo;
    @ViewModel
    TaskVM taskVM;
    private List<EvalTranslationBean> translationList;
    /**
     * Built anew on each pick in onTranslationLoaded and read by submitTransfer. It stays null
     * until the first pick.
     */
    private TurnOverRequest turnOverRequest;

    @Override
    protected void initTitle(Object titleBar) {
        configureTitleBar((TitleBar) titleBar);
    }

    protected void configureTitleBar(TitleBar titleBar) {
        titleBar.title = "平移移交";
        titleBar.showBack = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews dereferences binding, which only initLayout assigns, so initLayout must have
        // run before this point.
        initViews();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            defLossNo = intent.getStringExtra("defLossNo");
            reportNo = intent.getStringExtra("reportNo");
            licenseNo = intent.getStringExtra("licenseNo");
        }
        // Starting at page 1 with an empty list makes the first response replace rather than
        // append. keyWord is still empty here, so the first request carries an empty keyword.
        pageNo = 1;
        translationList = new ArrayList<>();
        loadTranslations(keyWord);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.translationGroupList.setLayoutManager(linearLayoutManager);
        adapter = new EvalTranslationAdapter(this);
        binding.translationGroupList.setAdapter(adapter);
        // The listener must exist before any response comes back, because the page-1 branch of the
        // response handler calls resetPreviousTotal on it.
        loadMoreListener = new TranslationLoadMoreListener((LinearLayoutManager) binding.translationGroupList.getLayoutManager());
        binding.translationGroupList.addOnScrollListener(loadMoreListener);
        adapter.setItemPresenter(this);
        // The popup content is inflated once and reused for every pick; onTranslationLoaded only
        // rewrites its text fields.
        popView = LayoutInflater.from(this).inflate(R.layout.eval_bds_transalation_pop_view, null, false);
        popBinding = DataBindingUtil.bind(popView);
        // Hands this activity to the popup layout's binding variable.
        popBinding.setTranslationActivity(this);

        binding.searchBar.initSearchBar("请输入名称或工号", R.color.eval_bds_color_white,
                R.drawable.eval_bds_fragment_outrepair_bar_shape, false, true);
        searchEdit = (EditTextWithIfly) binding.searchBar.findViewById(R.id.task_query_bar_number);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        // Gives the keyboard a search action, the only editor action that onEditorAction reloads
        // on.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchBar.setOnSearchBarWatcherListener(this);
        searchEdit.setRecognizerFinishListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_back_btn) {
            onBackPressed();
        }
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_translation_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void popupWindowResponse(TypeItem item, String key, List<?> data) {
    }

    @Override
    public void onTranslationLoaded(EvalTranslationBean evalTranslationBean) {
        // 填写移交信息
        turnOverRequest = new TurnOverRequest();
        // defLossNo comes from the intent, and every handler, company and city field comes from
        // the picked row, so a later pick overwrites all of them.
        turnOverRequest.setDefLossNo(defLossNo);
        turnOverRequest.setHandlerCode(evalTranslationBean.getUserCode());
        turnOverRequest.setHandlerName(evalTranslationBean.getUserName());
        turnOverRequest.setHandlerTel(evalTranslationBean.getUserTel());
        turnOverRequest.setEvalComCode(evalTranslationBean.getComCode());
        turnOverRequest.setEvalComName(evalTranslationBean.getComName());
        turnOverRequest.setEvalCityCode(evalTranslationBean.getCityCode());
        turnOverRequest.setEvalCityName(evalTranslationBean.getCityName());
        // 填写展示数据
        popBinding.carNum.setText(licenseNo);
        popBinding.reportNum.setText(reportNo);
        // Shows the name followed by the work number: userName A with userCode 1001 gives
        // "A(工号:1001)".
        popBinding.translationNameWithNum.setText(evalTranslationBean.getUserName() + "(工号:" + evalTranslationBean.getUserCode() + ")");
        //显示弹窗
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowShowInAnyPlace(binding
                .translationGroupList, popView, Gravity.BOTTOM);
    }

    public void submitTransfer() {
        // The popup is closed before the request is sent. The request is turnOverRequest as last
        // built by onTranslationLoaded, and nothing here checks that it was set.
        dismissPopup();
        taskVM.transSubmit(turnOverRequest).observeOnce(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                handleTransferResult(aBoolean);
            }

            public void handleTransferResult(@Nullable Boolean success) {
                // A null result shows nothing. True shows a success toast and posts
                // DetailCloseEvent on the EventBus, and false only shows a failure toast.
                if (success != null) {
                    if (success) {
                        UtilManager.Toast.show(EvalTranslationActivity.this, "移交成功");
                        EventBus.post(new DetailCloseEvent());
                    } else {
                        UtilManager.Toast.show(EvalTranslationActivity.this, "移交失败");
                    }
                }
            }
        });
    }

    private EditTextWithIfly searchEdit;
    private int pageNo = 1;
    /**
     * Sent as the page size and also used to detect the last page: a page of 20 rows keeps paging
     * on, while a page of 7 sets noMoreData.
     */
    private final int pageSize = 20;
    private boolean noMoreData = false;
    TranslationLoadMoreListener loadMoreListener = null;
    /**
     * Last search text. Load-more reuses it, so later pages match the current search.
     */
    private String keyWord = "";

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The text is read and trimmed on every editor action, but only IME_ACTION_SEARCH restarts
        // at page 1 and reloads. Returning false leaves the event unconsumed.
        keyWord = searchEdit.getText().toString().trim();
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                pageNo = 1;
                loadTranslations(keyWord);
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
        // Unlike typed input, the recognized text is used untrimmed, and it becomes the keyword
        // for later load-more pages.
        this.keyWord = keyWord;
        pageNo = 1;
        loadTranslations(this.keyWord);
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

    public void dismissPopup() {
        // Clearing the reference makes a repeated call a no-op.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    /**
     * 加载转移给得人
     */
    public void loadTranslations(String keyword) {
        // Builds the query from the session user: factory code, company code and handler code. It
        // adds the fixed user type "02", the current pageNo and pageSize, and the given keyword.
        BdsUserData userData = BdsUserData.getInstance();
        EvalTranslationRequest request = new EvalTranslationRequest();
        request.setFactoryCode(userData.getFactoryCode());
        request.setComCode(userData.getComCode());
        request.setUserType("02");
        request.setUserCode(userData.getHandlerCode());
        request.setPageSize(pageSize);
        request.setPageNo(pageNo);
        request.setKeyWord(keyword);
        taskVM.getTranslation(request).observeOnce(this, new Observer<List<EvalTranslationBean>>() {
            @Override
            public void onChanged(@Nullable List<EvalTranslationBean> evalTranslationBeans) {
                handleTranslations(evalTranslationBeans);
            }

            public void handleTranslations(@Nullable List<EvalTranslationBean> translations) {
                // A null or empty page shows a toast and leaves noMoreData unchanged. A first page
                // clears the list, a later page leaves it as it is.
                if (translations != null && translations.size() > 0) {
                    // pageNo is read when the response arrives, not taken from the request that
                    // was sent.
                    if (pageNo == 1) {
                        loadMoreListener.resetPreviousTotal();
                        translationList.clear();
                    }
                    translationList.addAll(translations);
                    if (translations.size() < pageSize) {
                        noMoreData = true;
                    } else {
                        noMoreData = false;
                    }
                } else {
                    if (pageNo == 1) {
                        translationList.clear();
                    }
                    UtilManager.Toast.show(EvalTranslationActivity.this, "暂未查询到移交人员");
                }
                // The adapter is refreshed in every branch, so an empty first page shows an empty
                // list.
                adapter.refreshData(translationList);
            }
        });
    }


    private class TranslationLoadMoreListener extends LoadMoreListener {
        TranslationLoadMoreListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            // Once a short page has set noMoreData, scrolling sends no more requests. Otherwise
            // pageNo advances first, so page 1 is followed by page 2 with the same keyWord.
            if (!noMoreData) {
                pageNo++;
                loadTranslations(keyWord);
            }
        }
    }
}
