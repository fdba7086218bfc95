/*
 * Searches tasks by licence plate number, shows the results page by page, and opens the order
 * details for a chosen task. onCreate fixes businessType to "02", builds the views, and then picks
 * one of two result adapters based on that type. Searches start from several sources: editor
 * actions, keyboard and search-bar callbacks, history entries and the unregistered-vehicle button.
 * All of them end in requestTaskList, which builds a TaskRequest from BdsUserData and observes a
 * single TaskVM emission. handleSearchResult swaps the history area for the results area, appends
 * the page to the list, and saves each result's plate to the search history. The fields pageNo,
 * lastKeyword, taskList and noMoreData carry state between a request, its response and the next
 * page.
 */
package com.jy.eval.bds.task.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.image.adapter.SpacesItemDecoration;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.manager.HistorySearchRecordManager;
import com.jy.eval.bds.table.model.HistorySearchRecordInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.adapter.BdsEvalTaskListAdapter;
import com.jy.eval.bds.task.adapter.RepairTaskQueryListAdapter;
import com.jy.eval.bds.task.adapter.TaskQueryHistorySearchRecordAdapter;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.viewmodel.TaskVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityTaskQueryLayoutBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.utils.InputCallback;
import com.jy.eval.utils.SearchBarView;
import com.jy.eval.utils.TextKeyboard;

import eval.session.BdsUserData;

import eval.session.EvalOrderSession;

import app.callback.task.TaskCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for the editor, the search bar and the custom keyboard, and it
 * is the item presenter passed to whichever result adapter is created.
 */
public class TaskQueryActivity extends BaseActivity implements TextView.OnEditorActionListener,
    EditTextWithIfly.FinishListener,SearchBarView.SearchBarWatcherListener, InputCallback,TaskCallback {

    private boolean isFirstLoad = true;
    private EvalBdsActivityTaskQueryLayoutBinding binding;
    private EditTextWithIfly numberEditText;//车牌号编辑框
    /**
     * Holds the keyword of the latest request. Load-more reuses it, and an empty result writes it
     * back into the editor.
     */
    private String lastKeyword;
    /**
     * The same list instance is handed to the history adapter, so refreshHistoryRecords clears and
     * refills it rather than replacing it.
     */
    private List<HistorySearchRecordInfo> historyRecords;
    private TaskQueryHistorySearchRecordAdapter historySearchAdapter;
    private RepairTaskQueryListAdapter repairTaskAdapter;
    private BdsEvalTaskListAdapter bdsTaskAdapter;
    private TextKeyboard keyboardHelper;
    GridLayoutManager historyLayoutManager;
    private boolean isHistoryShown = false;
    /**
     * Must be set before initResultAdapter, because equals is called on it there. The value "01"
     * selects the repair adapter and request fields; any other value selects the other adapter.
     */
    private String businessType;//任务类型 01快修 02公估
    /**
     * Accumulates every page received for the current keyword; refreshResultList clears it only
     * when pageNo is 1.
     */
    private List<TaskInfo> taskList;
    @ViewModel
    OrderVM orderVM;
    @ViewModel
    private TaskVM taskVM;
    /**
     * A response shorter than this marks the last page.
     */
    private final int pageSize = 20;
    TaskQueryLoadMoreListener loadMoreListener = null;
    /**
     * Set by handleSearchResult from the page size; while true, onLoadMore requests nothing.
     */
    private boolean noMoreData = false;
    /**
     * Starts at 1. New searches reset it to 1 before requesting, and load-more increments it.
     * buildTaskRequest, handleSearchResult and refreshResultList all read it, so it must not
     * change between a request and its response.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessType = "02";
        initView();
        // Runs after initView, which has already attached the linear layout manager and scroll
        // listener to the same RecyclerView.
        initResultAdapter();
    }

    @Override
    protected Object initLayout() {
        // Inflates with no parent, then binds the view so the generated binding fields are usable
        // before onCreate continues.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_task_query_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    protected void initTitle(Object titleBar) {
        hideTitleBar((TitleBar) titleBar);
    }

    //隐藏导航栏
    protected void hideTitleBar(TitleBar mTitleBar) {
        mTitleBar.hasTitleBar = false;
    }

    //适配器初始化
    private void initResultAdapter(){
        if (businessType.equals("01")){
            repairTaskAdapter = new RepairTaskQueryListAdapter(this);
            repairTaskAdapter.setItemPresenter(this);
            binding.actTaskQuerySearchResult.setAdapter(repairTaskAdapter);
        }else {
            bdsTaskAdapter = new BdsEvalTaskListAdapter(this);
            bdsTaskAdapter.setItemPresenter(this);
            binding.actTaskQuerySearchResult.setAdapter(bdsTaskAdapter);
        }
    }

    //初始化view
    private void initView() {
        binding.setTaskQueryActivity(this);
        taskList = new ArrayList<>();
        binding.actTaskQueryBar.setOnSearchBarWatcherListener(this);
        binding.actTaskQueryBar.initSearchBar("请输入车牌号", R.color.eval_bds_theme_color,
                R.drawable.eval_bds_core_quarry_bg, true, true);
        numberEditText = (EditTextWithIfly) binding.actTaskQueryBar.findViewById(R.id.task_query_bar_number);
        // Limits typed input to at most 7 characters.
        numberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)}); //最多7位
        numberEditText.setOnEditorActionListener(this);
        numberEditText.setTransformationMethod(ValidateUtil.inputLowerToUpper);
        // History entries are laid out in a vertical grid of 3 columns.
        historyLayoutManager = new GridLayoutManager(this, 3);
        historyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.actTaskQueryHistoryRecord.setLayoutManager(historyLayoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.actTaskQuerySearchResult.setLayoutManager(linearLayoutManager);
        // The cast holds because the linear layout manager was set on this RecyclerView on the
        // line above.
        loadMoreListener = new TaskQueryLoadMoreListener((LinearLayoutManager) binding.actTaskQuerySearchResult.getLayoutManager());
        binding.actTaskQuerySearchResult.addOnScrollListener(loadMoreListener);
        binding.actTaskQuerySearchResult.addItemDecoration(new SpacesItemDecoration(10));
        // The helper is hidden and given its callback first; showBottomKeyboard then reveals the
        // bottom layout and shows it, so its null check does not fire here.
        keyboardHelper = new TextKeyboard(binding.actTaskQueryBottomCustomKeyBoard,
                binding.actTaskQueryBottomCustomKeyBoard, numberEditText);
        keyboardHelper.hide();
        keyboardHelper.setCallback(this);
        showBottomKeyboard();
        loadSearchHistory();
        numberEditText.setRecognizerFinishListener(this);
        numberEditText.isDialogShowing=true;
        // Watches the visible window height to tell when the system keyboard opens or closes. The
        // first pass only records the height. A drop of more than 200 pixels counts as the
        // keyboard opening. Any other change updates the stored height, and a rise of more than
        // 200 pixels also hides the soft keyboard. For example, going from 1800 to 1000 records
        // 1000; going back from 1000 to 1800 calls hideSoftKeyboard.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(rect);
                int windowHeight = rect.height();
                if (lastWindowHeight == 0) {
                    lastWindowHeight = windowHeight;
                } else if (lastWindowHeight == windowHeight) {
                    //键盘状态未改变
                    return;
                } else if (lastWindowHeight - windowHeight > 200) {
                    //键盘弹出
                    lastWindowHeight = windowHeight;
                    return;
                } else {
                    //键盘落下
                    if (windowHeight - lastWindowHeight > 200) {
                        hideSoftKeyboard();
                    }
                    lastWindowHeight = windowHeight;
                }
            }
        });
    }

    /**
     * Zero means no layout pass has been measured yet.
     */
    int lastWindowHeight;

    //根据输入监听
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The text is trimmed and uppercased, so a lowercase plate is searched in uppercase.
        String number = numberEditText.getText().toString().trim().toUpperCase();
        // The empty check comes before the action check, so any editor action on empty text shows
        // the toast.
        if (TextUtils.isEmpty(number)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入车牌号!");
        } else {
            // Searches only on the IME search action or an Enter key-down event. Returning false
            // lets the default editor handling continue.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                    event.getAction() == KeyEvent.ACTION_DOWN)) {
                pageNo = 1;
                search(number, true);
            }
        }
        return false;
    }

    //加载搜索历史
    private void loadSearchHistory() {
        // queryList may return null or an empty list; both hide the whole top history area.
        List<HistorySearchRecordInfo> records = HistorySearchRecordManager.getInstance().queryList();
        if (records == null || records.size() == 0) {
            binding.actTaskQueryTopLayout.setVisibility(View.GONE);
        } else {
            //显示最近6条数据
            binding.actTaskQueryTopDelete.setVisibility(View.VISIBLE);
            showRecentHistory(records);
        }
    }

    //展示最近6条数据
    private void showRecentHistory(List<HistorySearchRecordInfo> records) {
        List<HistorySearchRecordInfo> list = new ArrayList<>();
        // Copies at most the first six records, in the order queryList returns them, into a new
        // list. For example, 9 stored records yield entries 0 to 5.
        if (records.size() > 6)
            list.addAll(records.subList(0, 6));
        else
            list.addAll(records);
        refreshHistoryRecords(list);
    }


    /**
     * Builds one clickable history entry, a TextView wrapped in a vertical LinearLayout, and adds
     * it to the flow layout. The record is stored as the wrapper's tag.
     */
    private void addHistoryItem(HistorySearchRecordInfo model) {
        TextView textView = new TextView(this);
        textView.setText(model.getHandlerName());
        textView.setPadding(26, 26, 26, 26);
        textView.setTextSize(14);
        textView.setBackgroundResource(R.drawable.eval_bds_history_search_record_item_bg);
        textView.setTextColor(getResources().getColor(R.color.eval_bds_text_color_121314));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(1, 1, 50, 30);
        params.gravity = Gravity.NO_GRAVITY;
        textView.setLayoutParams(params);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(textView);
        binding.actTaskQueryHistoryRecordFlowLayout.setHorizontalSpacing(50);
        binding.actTaskQueryHistoryRecordFlowLayout.addView(layout);
        // The tag is read back in onHistoryItemClick to recover the record.
        layout.setTag(model);
        layout.setOnClickListener(view -> onHistoryItemClick(view));
    }

    private void onHistoryItemClick(View view) {
        HistorySearchRecordInfo model = (HistorySearchRecordInfo) view.getTag();
        numberEditText.setText(model.getHandlerName());
        // The request uses whatever pageNo currently holds; searchByKeyword resets it to 1 first.
        requestTaskList(model.getHandlerName(), true);
    }

    private void refreshHistoryRecords(List<HistorySearchRecordInfo> records) {
        if (null == historyRecords) {
            historyRecords = new ArrayList<>();
        } else {
            historyRecords.clear();
        }
        historyRecords.addAll(records);
        if (null == historySearchAdapter) {
            // The adapter is created only once; later refreshes only notify it, since it already
            // holds historyRecords.
            historySearchAdapter = new TaskQueryHistorySearchRecordAdapter(this, historyRecords, R.layout.eval_bds_adapter_history_record_item);
            binding.actTaskQueryHistoryRecord.setAdapter(historySearchAdapter);
            historySearchAdapter.setLayoutManager(historyLayoutManager);
        } else {
            historySearchAdapter.notifyDataSetChanged();
        }
        // The click listener is re-set on every refresh and receives the keyword string of the
        // tapped record.
        historySearchAdapter.setOnHistorySearchRecordClickListener(record -> searchByKeyword(record));
    }

    private void searchByKeyword(String keyWord) {
        pageNo = 1;
        numberEditText.setText(keyWord);
        requestTaskList(keyWord, true);
    }

    public void clearSearchHistory() {
        // Deletes the stored records and hides the history views; the in-memory historyRecords
        // list is left as it is.
        HistorySearchRecordManager.getInstance().deleteSearchRecord();
        binding.actTaskQueryTopLayout.setVisibility(View.GONE);
        binding.actTaskQueryHistoryRecordFlowLayout.setVisibility(View.GONE);
        binding.actTaskQueryHistoryRecord.setVisibility(View.GONE);
    }

    public void searchUnlicensed() { //按钮查询暂未上牌数据
        // Fills the editor with the fixed keyword for vehicles not yet registered and searches it
        // as page 1.
        numberEditText.setText("暂未上牌");
        pageNo = 1;
        search("暂未上牌", true);
    }

    private void search(String keyWord, boolean needSpeak) {
        requestTaskList(keyWord, needSpeak);
    }

    //请求任务列表
    private void requestTaskList(String keyWord, boolean needSpeak) {
        TaskRequest request = buildTaskRequest(businessType, keyWord);
        lastKeyword = keyWord;
        // observeOnce delivers one result to handleSearchResult. needSpeak is carried through to
        // the adapter along with lastKeyword.
        taskVM.getTaskList(request).observeOnce(this, taskInfoResultBean -> handleSearchResult(needSpeak, taskInfoResultBean));
    }

    //处理最外层调用接口的结果
    private void handleSearchResult(boolean needSpeak, List taskInfoResultBean) {
        // A non-null, non-empty page switches the screen from history to results and closes both
        // keyboards.
        if (taskInfoResultBean != null && taskInfoResultBean.size() > 0) {
            hideSoftKeyboard();
            binding.actTaskQueryBottomCustomLayout.setVisibility(View.GONE);
            binding.actTaskQueryTopLayout.setVisibility(View.VISIBLE);
            binding.actTaskQueryTopTip.setText("搜索结果");
            binding.actTaskQueryTopDelete.setVisibility(View.GONE);
            binding.actTaskQueryTopResult.setVisibility(View.VISIBLE);
            binding.actTaskQueryHistoryRecord.setVisibility(View.GONE);
            binding.actTaskQueryHistoryRecordFlowLayout.setVisibility(View.GONE);
            binding.actTaskQuerySearchResult.setVisibility(View.VISIBLE);
            // For example, 20 results leave noMoreData false so scrolling can fetch the next page,
            // while 7 results set it true.
            if (taskInfoResultBean.size() < pageSize) {
                noMoreData = true;
            }else {
                noMoreData = false;
            }
            //刷新列表显示
            refreshResultList(taskInfoResultBean, needSpeak, lastKeyword);
            // Each plate is inserted once per page. contains relies on
            // HistorySearchRecordInfo.equals, so that class's equals decides what counts as a
            // duplicate.
            List<HistorySearchRecordInfo> searchRecordInfos = new ArrayList<>();
            for (TaskInfo taskInfo : (List<TaskInfo>) taskInfoResultBean) {
                HistorySearchRecordInfo model = new HistorySearchRecordInfo();
                model.setHandlerName(taskInfo.getLicenseNo());
                if (!searchRecordInfos.contains(model)) {
                    searchRecordInfos.add(model);
                    HistorySearchRecordManager.getInstance().insertSearchRecord(model);
                }
            }
        } else {
            // On a null or empty result, the last keyword is put back into the editor with the
            // cursor at its end.
            if (!TextUtils.isEmpty(lastKeyword)) {
                numberEditText.setFocusable(true);
                numberEditText.setFocusableInTouchMode(true);
                numberEditText.requestFocus();
                numberEditText.setText(lastKeyword);
                numberEditText.setSelection(lastKeyword.length());
                numberEditText.setCursorVisible(true);
            }
            // Only a first page shows the zero count and clears the adapter. An empty later page
            // leaves the current list and noMoreData as they were.
            if (pageNo == 1) {
                binding.actTaskQuerySearchResult.setVisibility(View.GONE);
                binding.actTaskQueryTopResult.setText("共找到0结果");
                //清空适配器
                if (businessType.equals("01")){
                    if (repairTaskAdapter!=null)
                        repairTaskAdapter.clearData();
                }else {
                    if (bdsTaskAdapter!=null)
                        bdsTaskAdapter.clearData();
                }
            }
        }
    }

    //封装请求实体
    private TaskRequest buildTaskRequest(String taskType, String keyWord) {
        TaskRequest request = new TaskRequest();
        // The "01" type sends factory and assessment-handler codes, while "02" sends the handler
        // code. Any other type returns a request with no fields set.
        if (taskType.equals("01")){ //快修
            request.setBusinessType(taskType);
            request.setComCode(BdsUserData.getInstance().getComCode());
            request.setFactoryCode(BdsUserData.getInstance().getFactoryCode());
            request.setAssHandlerCode(BdsUserData.getInstance().getAssHandlerCode());
            request.setLicenseNo(keyWord);
            request.setPageNo(pageNo);
            request.setPageSize(pageSize);
        }else if (taskType.equals("02")){ //公估
            request.setBusinessType(taskType);
            request.setComCode(BdsUserData.getInstance().getComCode());
            request.setHandlerCode(BdsUserData.getInstance().getHandlerCode());
            request.setLicenseNo(keyWord);
            request.setPageNo(pageNo);
            request.setPageSize(pageSize);
        }
        return request;
    }

    //刷新任务列表
    private void refreshResultList(List<TaskInfo> taskInfoResultBean, boolean needSpeak, String key) {
        // Page 1 resets the load-more counters and starts a fresh list; later pages append. For
        // example, pages of 20 and then 5 show "共找到25结果".
        if (pageNo == 1) {
            loadMoreListener.resetPreviousTotal();
            taskList.clear();
        }
        taskList.addAll(taskInfoResultBean);
        binding.actTaskQueryTopResult.setText("共找到" + taskList.size() + "结果");
        if (businessType.equals("01")){
            // The adapter used here is the one initResultAdapter created for the same
            // businessType, so it is not null.
            repairTaskAdapter.setSearch(needSpeak, key);
            repairTaskAdapter.refreshData(taskList);
        }else {
            bdsTaskAdapter.setSearchParams(needSpeak,key);
            bdsTaskAdapter.refreshData(taskList);
        }
    }

    @Override
    public void onSearch() {

    }

    public void onKeyboardHide() {

    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void onSearchBarLeftBackClick(View v) {
        onBackPressed();
    }

    /**
     * Focuses the editor without the system keyboard: reflection turns off soft input on focus,
     * the trimmed text is written back, the cursor moves to its end, and the custom bottom
     * keyboard is shown.
     */
    @Override
    public void onSearchBarFocus() {
        String number = numberEditText.getText().toString().trim();
        disableSoftInputOnFocus(numberEditText);
        numberEditText.setFocusable(true);
        numberEditText.setFocusableInTouchMode(true);
        numberEditText.requestFocus();
        if (!TextUtils.isEmpty(number)) {
            numberEditText.setText(number);
            numberEditText.setSelection(number.length());
        }
        numberEditText.setCursorVisible(true);
        showBottomKeyboard();
    }

    @Override
    public void onTextChanged2(String text) {
        // Text changes from the search bar bring up the system keyboard.
        showSoftKeyboard();
    }

    @Override
    public void onConfirm() {
        showSoftKeyboard();
    }

    @Override
    public void onTextDelayed(String text) {
        // Delayed text is uppercased and searched as page 1; empty text only shows the toast.
        if (TextUtils.isEmpty(text)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入车牌号!");
        } else {
            pageNo = 1;
            search(text.toUpperCase(), true);
        }
    }

    /**
     * 显示底部键盘
     */
    private void showBottomKeyboard() {
        // The helper is recreated here only if it is null, so this method works even before
        // initView has built it.
        binding.actTaskQueryBottomCustomLayout.setVisibility(View.VISIBLE);
        if (null == keyboardHelper) {
            keyboardHelper = new TextKeyboard(binding.actTaskQueryBottomCustomKeyBoard,
                    binding.actTaskQueryBottomCustomKeyBoard, numberEditText);
        }
        keyboardHelper.show();
    }

    /**
     * 显示软键盘
     */
    private void showSoftKeyboard() {
        numberEditText.setFocusable(true);
        numberEditText.setFocusableInTouchMode(true);
        numberEditText.requestFocus();
        // Sets the IME action to search, so the keyboard's action key reaches onEditorAction with
        // IME_ACTION_SEARCH.
        numberEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        numberEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        InputMethodManager inputManager = (InputMethodManager) numberEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(numberEditText, 0);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyboard() {
        // Clearing focusability drops the editor's focus. showSoftKeyboard and onSearchBarFocus
        // restore it before reuse.
        numberEditText.setFocusable(false);
        numberEditText.setFocusableInTouchMode(false);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(numberEditText.getWindowToken(), 0);
    }

    @Override
    public void onTaskReceived(TaskInfo taskInfo) { //点击跳转到任务详情
        openTaskDetail(taskInfo);
    }

    //跳转到任务详情
    private void openTaskDetail(TaskInfo taskInfo) {
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setRegistNo(taskInfo.getRegistNo());
        request.setDefLossNo(taskInfo.getDefLossNo());
        request.setBusinessType(businessType);
        // The task is stored in the session before the details request, so it is already set when
        // the order screen opens.
        EvalOrderSession.getInstance().setTask(taskInfo);
        orderVM.getOrderDetails(request).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                openOrder((OrderInfo) o);
            }

            // Navigates only when order details come back; a null result leaves the user on this
            // screen.
            public void openOrder(@Nullable OrderInfo order) {
                if (order != null) {
                    goTaskDetails(order, RepairOrderListActivity.class);
                }
            }
        });
    }

    @Override
    public void onResult3(String result) {
        // The result is searched as page 1, exactly as received, with no trimming, uppercasing or
        // empty check.
        pageNo = 1;
        search(result, true);
    }

    @Override
    public void onBack() {
        hideSoftKeyboard();
    }

    //获取焦点时不弹出软键盘
    public void disableSoftInputOnFocus(EditText editText) {
        // setShowSoftInputOnFocus is looked up by name as a public method and called with false.
        // Any exception, including the method not being found, is swallowed, and in that case the
        // editor keeps its default behaviour.
        try {
            final Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        } catch (Exception e) {
        }
    }

    /**
     * Turns scrolling near the end of the results into a request for the next page of the last
     * keyword.
     */
    private class TaskQueryLoadMoreListener extends LoadMoreListener {

        TaskQueryLoadMoreListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            // Once a short page has set noMoreData, further scrolling sends no request; otherwise
            // pageNo advances by one before the request.
            if (!noMoreData) {
                pageNo += 1;
                requestTaskList(lastKeyword, true);
            }
        }
    }
}
