/*
 * Runs a search screen for loss items: the user types part names or OE numbers, taps saved history
 * entries, or dictates by voice, and paged results from the fast-eval view model fill a list of
 * parts with selectable operations. Keywords live in the search box as '|'-separated segments. A
 * text watcher mirrors them into SearchHistoryManager, and the segments are joined with commas
 * before each request. pageIndex, noMoreData and resultList are shared by the search entry points,
 * the load-more listener and the result handler. Selecting an operation goes through
 * LossItemEditor and may chain requests for repair data, mutual-exclusion checks and
 * auto-relevance, while bus events keep the loss count and item states current.
 */
package com.jy.eval.bds.materials.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.PartAndRepairByNameRequest;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.fast.view.SpaceLastItemDecoration;
import com.jy.eval.bds.fast.viewmodel.FastEvalTreeVM;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.materials.adapter.SearchResultAdapter;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.SearchHistoryManager;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.business.careeval.adapter.FragmentPageAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EcalBdsPopupSearchVoiceBinding;
import com.jy.eval.databinding.EvalBdsActivitySearchFastBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;
import com.jy.eval.iflylib.ImageViewWithIfly;
import com.jy.eval.iflylib.IflyResultParser;

import app.dictionary.EvalDictionary;
import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;
import app.event.result.ResultPageEvent;
import app.holder.StringListHolder;
import app.loss.LossItemEditor;
import event2.ResultEvent;
import eval.session.EvalOrderSession;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own touch, editor-action, popup-response and voice-result listener, so those
 * callbacks below arrive here rather than in separate objects.
 */
public class FastSearchActivity extends BaseActivity implements View.OnTouchListener,
        TextView.OnEditorActionListener,
        PopupWindowResponseUtil.PopupWindowResponseCallBack, ImageViewWithIfly.ResultListener {

    @ViewModel
    FastEvalTreeVM fastEvalViewModel; // 快速估损ViewModel

    @ViewModel
    EvalComVM evalComViewModel; // 互斥关联ViewModel


    private EvalBdsActivitySearchFastBinding binding; // FastSearchActivity数据绑定

    private EcalBdsPopupSearchVoiceBinding voicePopupBinding; // 语音弹窗数据绑定


    /**
     * Holds every page loaded for the current keyword. Page 1 replaces it and later pages append
     * to it; the adapter is refreshed from this same list.
     */
    private List<ResponsePartAndRepairByStandardList> resultList;


    private String defLossNo; // 定损单号

    private OrderInfo orderInfo; // 订单信息

    private VehicleInfo vehicleInfo; // 车辆信息

    private int lossCount; // 损失项目数量


    private SearchResultAdapter searchResultAdapter; // 查询结果列表适配器

    /**
     * Starts at 1. searchByText, onEditorAction, searchFromInput and clearSearch reset it,
     * onLoadMore increments it, and requestPartByName sends its current value.
     */
    private int pageIndex = 1; // 页码(搜索专用)
    private final int pageSize = 10; // 条数(搜索专用)

    /**
     * Set when a page returns fewer than pageSize rows. onLoadMore then stops asking for more.
     */
    private boolean noMoreData = false; // 无更多数据标志

    private ResultLoadMoreListener loadMoreListener = null; // 结果列表加载更多监听


    /**
     * Remembered on each operation click so popupWindowResponse can still reach the part and
     * operation after the degree popup has closed.
     */
    private PartInfo selectedPart;          // 当前选中的配件


    private OperateRepair selectedOperate;  // 当前选中的操作


    private CoreActivity activityContext;

    /**
     * Shared by the voice popup and the degree popup. dismissPopup closes whichever is showing and
     * nulls the reference.
     */
    private PopupWindow popupWindow;

    private SearchHistoryManager searchHistoryManager;

    /**
     * Index i holds the button whose tag is i, so selectTab(position) and the ViewPager page index
     * line up.
     */
    private RadioButton[] statusButtons;

    private FragmentPageAdapter pageAdapter; // 历史查看列表的PageAdapter
    private SearchListHistoryFragment fragmentStatus1;
    private SearchListHistoryFragment fragmentStatus2;
    private SearchListHistoryFragment fragmentStatus3;
    private SearchListHistoryFragment fragmentStatus4;
    private SearchListHistoryFragment fragmentStatus5;


    /*************************************讯飞语音************************************/
    //语音模块
    private SharedPreferences voicePreferences; // 缓存用户参数

    private Animation showAnimation;
    private Animation hideAnimation;

    private SpeechRecognizer speechRecognizer;  //语音听写对象
    /**
     * Keyed by each recognizer segment's "sn" value. The LinkedHashMap keeps insertion order, so
     * concatenating the values rebuilds the text in arrival order.
     */
    private HashMap<String, String> voiceResultMap = new LinkedHashMap<>();  //用HashMap存储听写结果
    private StringBuffer voiceBuffer = new StringBuffer();  //当前的听写结果

    private String language = "zh_cn";  //设置语言
    private boolean listening = false;    //是否在听写
    private String resultType = "json"; //设置听写结果格式为json

    private ArrayList<ImageView> volumeImages = new ArrayList<>(); //存储音量判断的picture

    /**
     * Return code of startListening; any non-zero value is logged as a failure.
     */
    private int startListeningResult = 0; // 开始听写的返回码


    @Override
    protected void initTitle(Object o) {
        hideTitleBar((TitleBar) o);
    }

    @Override
    protected Object initLayout() {
        // Inflates the layout without attaching it and keeps the data binding that every other
        // method reads through binding.
        this.bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_search_fast, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListeners();

        /*************************************讯飞语音：语音输入界面************************************/

        int searchTYPE = getIntent().getIntExtra("bdsSearchType", 0);

        // The "bdsSearchType" extra picks the entry mode: 1 focuses the box and opens the
        // keyboard, 2 starts voice input through the voice button, and any other value, including
        // the default 0, does neither.
        if (searchTYPE == 1) {
            //跳转到输入框
            binding.searchBarEt.setFocusable(true);
            binding.searchBarEt.setFocusableInTouchMode(true);
            binding.searchBarEt.requestFocus();
            showKeyboard();
        } else if (searchTYPE == 2) {
            //跳转到语音
            binding.searchBarIvVoiceRight.getInit();
        }
    }


    /**
     * Reads the loss number, order and vehicle from the session. requestPartByName and
     * requestPartRepair later dereference orderInfo and vehicleInfo, so a search needs an order
     * with model info in the session.
     */
    public void initData() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        this.orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        searchHistoryManager = SearchHistoryManager.getInstance();
        // History is emptied on entry, so the history lists start from an empty selection.
        searchHistoryManager.deleteAll();
        pageAdapter = new FragmentPageAdapter(getSupportFragmentManager());
        initFragments();
    }


    /**
     * Builds four history fragments that differ only in their "data" code. The button order maps
     * to codes 01, 03, 04, 02, so the fragment field names do not follow the tab order.
     */
    private void initFragments() {
        //第一项
        binding.radioBtnStatus1.setTag(0);
        fragmentStatus1 = new SearchListHistoryFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("data", "01");
        bundle0.putString("evalBdsLossType", "1");
        bundle0.putString("defLossNo", defLossNo);
        pageAdapter.addFragment(activityContext, fragmentStatus1, bundle0);


        //第二项
        binding.radioBtnStatus2.setTag(1);
        fragmentStatus3 = new SearchListHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", "03");
        bundle.putString("defLossNo", defLossNo);
        bundle.putString("evalBdsLossType", "1");
        pageAdapter.addFragment(activityContext, fragmentStatus3, bundle);

        //第三项
        binding.radioBtnStatus3.setTag(2);
        fragmentStatus4 = new SearchListHistoryFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("data", "04");
        bundle1.putString("defLossNo", defLossNo);
        bundle1.putString("evalBdsLossType", "1");
        pageAdapter.addFragment(activityContext, fragmentStatus4, bundle1);

        //第四项
        binding.radioBtnStatus4.setTag(3);
        fragmentStatus2 = new SearchListHistoryFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("data", "02");
        bundle2.putString("defLossNo", defLossNo);
        bundle2.putString("evalBdsLossType", "1");
        pageAdapter.addFragment(activityContext, fragmentStatus2, bundle2);
        // Buttons must be collected and the page listener attached before the adapter is set and
        // tab 0 selected, because selectTab reads statusButtons.
        initRadioButtons();
        initPageListener();
        binding.historyVp.setAdapter(pageAdapter);
        //选中第一项
        selectTab(((Integer) binding.radioBtnStatus1.getTag()).intValue());
    }


    /**
     * 选中tab项目
     *
     * @param position 角标
     */
    private void selectTab(int position) {
        // Checks only the button at position and moves the pager there. Every other button is
        // unchecked and has its typeface reset to the default.
        for (int i = 0; i < statusButtons.length; i++) {
            if (i == position) {
                statusButtons[i].setChecked(true);
                binding.historyVp.setCurrentItem(position);
            } else {
                statusButtons[i].setChecked(false);
                statusButtons[i].setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each tab button carries its index as a tag, so a click selects the tab with the same
        // index as the pager page.
        if (v == binding.radioBtnStatus1) {
            selectTab(((Integer) binding.radioBtnStatus1.getTag()).intValue());
        } else if (v == binding.radioBtnStatus2) {
            selectTab(((Integer) binding.radioBtnStatus2.getTag()).intValue());
        } else if (v == binding.radioBtnStatus3) {
            selectTab(((Integer) binding.radioBtnStatus3.getTag()).intValue());
        } else if (v == binding.radioBtnStatus4) {
            selectTab(((Integer) binding.radioBtnStatus4.getTag()).intValue());
        }
    }

    private void initRadioButtons() {
        // The tags set in initFragments are overwritten here with the same indices 0 to 3.
        statusButtons = new RadioButton[4];
        statusButtons[0] = binding.radioBtnStatus1;
        statusButtons[1] = binding.radioBtnStatus2;
        statusButtons[2] = binding.radioBtnStatus3;
        statusButtons[3] = binding.radioBtnStatus4;
        binding.radioBtnStatus1.setOnClickListener(this);
        binding.radioBtnStatus2.setOnClickListener(this);
        binding.radioBtnStatus3.setOnClickListener(this);
        binding.radioBtnStatus4.setOnClickListener(this);
        for (int i = 0; i < statusButtons.length; i++) {
            statusButtons[i].setTag(i);
        }
    }


    /**
     * 初始化界面
     */
    private void initListeners() {

        binding.setActivity(this);
        resultList = new ArrayList<>();

        // Any check change on the group posts list-refresh events; see StatusRadioCheckListener.
        binding.radioGroup.setOnCheckedChangeListener(new StatusRadioCheckListener());

        initResultList();

        binding.searchBarEt.setOnTouchListener(this);

        binding.searchBarEt.setOnEditorActionListener(this);
        // The watcher treats the box text as the source of truth for the history store and
        // rebuilds that store on every edit.
        binding.searchBarEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: "前杠|叶子板" splits into two segments, each stored as a history entry. A
                // trailing '|' yields no extra empty segment because String.split drops trailing
                // empty strings.
                String keyword = binding.searchBarEt.getText().toString().trim();
                String[] split = keyword.split("\\|");
                // Clearing first and reinserting each segment keeps the store equal to the current
                // text. Segments deleted by hand therefore leave the history too.
                searchHistoryManager.deleteAll();
                SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                // One bean instance is reused for every segment, and insertOrReplace is called
                // after each name change.
                for (int i = 0; i < split.length; i++) {
                    searchHistoryBean.setIsAdd(true);
                    searchHistoryBean.setSupPartName(split[i]);
                    //插入缓存中
                    searchHistoryManager.insertOrReplace(searchHistoryBean);
                }
                // An empty box still splits into one empty segment, so one entry with an empty
                // name is written above.
                if (!TextUtils.isEmpty(keyword)) {
                    // Moves the caret to the end, since text set programmatically (for example by
                    // onAddAndRemove) would otherwise leave it at the start.
                    Selection.setSelection(binding.searchBarEt.getText(), binding.searchBarEt.getText().toString().length());
                    binding.searchBarIvRight.setVisibility(View.VISIBLE);
                    binding.searchBarIvVoiceRight.setVisibility(View.GONE);
                } else {
                    // With the box empty, the clear icon gives way to the voice icon, and the
                    // accumulated results and page are reset so the next search starts fresh.
                    binding.searchBarIvRight.setVisibility(View.GONE);
                    binding.searchBarIvVoiceRight.setVisibility(View.VISIBLE);
                    //清空resultList
                    resultList.clear();
                    //重置页码
                    pageIndex = 1;
                }
                // Posts an empty StringListHolder on the event bus after every edit.
                EventBus.post(new StringListHolder());
            }
        });
        // Tapping a non-empty box that does not already end in '|' appends one, so the next typed
        // or picked name becomes a new segment. Example: "前杠" becomes "前杠|". The setText call
        // re-runs the watcher above.
        binding.searchBarEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.searchBarEt.getText().toString();
                if (!text.isEmpty() && text.charAt(text.length() - 1) != '|') {
                    binding.searchBarEt.setText(binding.searchBarEt.getText().toString() + "|");
                }
            }
        });


        /*************************************讯飞语音：语音输入框参数设置************************************/
        speechRecognizer = SpeechRecognizer.createRecognizer(this, initListener);
        //初始化缓存对象
        voicePreferences = getSharedPreferences("voice_eval,", Context.MODE_PRIVATE);
        // Recognized text from the voice button goes to searchByText.
        binding.searchBarIvVoiceRight.setRecognizerListener(this::searchByText);


        refreshLossCount();

    }

    /**
     * Shows the result panel and, for non-empty text, runs a fresh page-1 search with the text as
     * given, without '|' splitting.
     */
    private void searchByText(String content) {
        binding.searchBarEt.setText(content);
        binding.searchRecommendLayout.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.searchResultLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(content)) {
            pageIndex = 1;
            this.requestPartByName(content);
        }
    }

    /**
     * 初始化结果列表
     */
    public void initResultList() {
        // The adapter gets the activity as its item presenter, which is how list clicks reach
        // openPartDetail, toggleShowMore and onOperateSelected.
        searchResultAdapter = new SearchResultAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.searchResultRv.setLayoutManager(layoutManager);

        SpaceLastItemDecoration spaceLastItemDecoration = new SpaceLastItemDecoration(0, 130);

        binding.searchResultRv.addItemDecoration(spaceLastItemDecoration);

        // The load-more listener is built from the list's own layout manager. handleSearchResults
        // resets its running total whenever page 1 arrives.
        loadMoreListener = new ResultLoadMoreListener((LinearLayoutManager) binding.searchResultRv.getLayoutManager());
        binding.searchResultRv.addOnScrollListener(loadMoreListener);

        //点击对应项目
        searchResultAdapter.setItemPresenter(this);
        binding.searchResultRv.setAdapter(searchResultAdapter); // 设置适配器
    }


    // 底部按钮跳转事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(ResultPageEvent syncEvent) {
        // The event's page size is used as the tab index and its page index as a status. Only
        // status 3 is handled here: tab 1 opens the screen center and tab 2 saves the order.
        int tabIndex = syncEvent.getPageSize();
        int status = syncEvent.getPageIndex();
        if (status != 3) {
            return;
        }

        if (tabIndex == 1) {
            this.openScreenCenter();

        } else if (tabIndex == 2) {
            this.saveOrder();

        }
    }

    private void initPageListener() {
        // Swiping the pager re-selects the matching radio button, keeping tabs and pages in step
        // in both directions.
        binding.historyVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    // 搜索按钮(键盘)处理
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // An empty box shows a toast whatever key was pressed. Otherwise only the IME search
        // action or an Enter key-down starts a search.
        String keyword = binding.searchBarEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入配件名或OE号");
        } else if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                        event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Turns '|' segments into a comma list. Example: "前杠|叶子板|大灯" becomes "前杠,叶子板,大灯".
            String[] split = keyword.split("\\|");
            String keyWorks = "";
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    keyWorks += split[i];
                } else {
                    keyWorks += "," + split[i];
                }
            }
            Log.i(TAG, "onEditorAction: " + keyWorks);
            pageIndex = 1;
            binding.searchRecommendLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.searchResultLayout.setVisibility(View.VISIBLE);
            requestPartByName(keyWorks);
        }

        // Returning false leaves the editor's default action handling in place.
        return false;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    /**
     * Voice-result callback: non-empty text is searched as given and the voice popup is closed.
     * Unlike the other entry points, pageIndex is not reset here.
     */
    @Override
    public void onResult2(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.searchRecommendLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.searchResultLayout.setVisibility(View.VISIBLE);
            binding.searchBarEt.setText(text);
            requestPartByName(text);
            dismissPopup();
        }
    }

    /**
     * Same join and page reset as the keyboard search, used when the search is triggered from the
     * layout instead of the keyboard.
     */
    public void searchFromInput() {
        String keyword = binding.searchBarEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入配件名或OE号!");
        } else {
            String[] split = keyword.split("\\|");
            String keyWorks = "";
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    keyWorks += split[i];
                } else {
                    keyWorks += "," + split[i];
                }
            }
            binding.searchRecommendLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.searchResultLayout.setVisibility(View.VISIBLE);
            pageIndex = 1;
            requestPartByName(keyWorks);
        }
    }

    protected void hideTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    /**
     * Returns the screen to its initial state: the box, history and results are cleared, the
     * keyboard is hidden, and the recommendation panel is shown instead of the result or empty
     * panels.
     */
    public void clearSearch() {
        binding.searchBarEt.setText("");
        searchHistoryManager.deleteAll();
        StringListHolder stringListHolder = new StringListHolder();
        pageIndex = 1;
        resultList.clear();
        EventBus.post(stringListHolder);
        hideKeyboard();
        binding.searchBarIvRight.setVisibility(View.GONE);
        binding.searchBarIvVoiceRight.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.searchResultLayout.setVisibility(View.GONE);
        binding.searchRecommendLayout.setVisibility(View.VISIBLE);
    }

    // ********************************************************************************
    // 语音转文字模块
    // ********************************************************************************
    private static void logInitError(int initResult) {
        // Called from initListener with the recognizer's init code; only non-zero codes are
        // logged.
        if (initResult != 0) {
            String msg = "初始化失败，错误码：" + initResult + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案";
            Log.e("voiceDemo", msg);
        }
    }

    /***************************************** 讯飞语音 *******************************************/
    /**
     * 初始化回调
     */
    private InitListener initListener = errorCode -> logInitError(errorCode);


    /**
     * 听写监听器
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {

        /**
         * 开始说话
         */
        @Override
        public void onBeginOfSpeech() {
            Log.e("voiceDemo", "sdk内部录音机已经准备好了，用户可以开始语音输入");
        }

        /**
         * 结束
         */
        @Override
        public void onEndOfSpeech() {
            Log.e("voiceDemo", "检测到了语音的尾端点，已经进入识别过程，不再接受语音输入");
        }

        /**
         * 结果处理
         */
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            handleRecognizeResult(results, isLast);
        }

        /**
         * 事件回调
         */
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        /**
         * 音量变化回调
         */
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Maps volume to one visible bar. 0 hides all bars (level -1), 1–10 shows bar 0, 11–20
            // bar 1, 21–30 bar 2, and anything else, including values above 30, bar 3. Example:
            // volume 15 shows bar 1.
            if (volume == 0) {
                updateVolumeBars(-1);
            } else if (volume > 0 && volume <= 10) {
                updateVolumeBars(0);
            } else if (volume > 10 && volume <= 20) {
                updateVolumeBars(1);
            } else if (volume > 20 && volume <= 30) {
                updateVolumeBars(2);
            } else {
                updateVolumeBars(3);
            }
        }

        /**
         * 错误处理
         */
        @Override
        public void onError(SpeechError error) {
        }

        /**
         * 允许等待的时间
         */
        public CountDownTimer countDownTimer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            // Runs 500 ms after the last recognizer result. Non-empty popup text is handed to
            // finishVoiceInput; empty text shows a retry toast.
            @Override
            public void onFinish() {
                String textStr = voicePopupBinding.searchVoiceTv.getText().toString();
                //识别文本不为空时结束语音输入
                if (!TextUtils.isEmpty(textStr)) {
                    finishVoiceInput(textStr);
                } else {
                    Toast.makeText(FastSearchActivity.this, "语音识别失败，重新上尝试", Toast.LENGTH_SHORT).show();
                }
            }
        };


        /**
         * 进行语音识别结果的处理。
         *
         * @param recognizerResult  语音识别实体类。
         * @param isLast            是否最后一条结果返回。
         */
        private void handleRecognizeResult(RecognizerResult recognizerResult, boolean isLast) {
            //通过解析器解析。
            String results = IflyResultParser.parse(recognizerResult.getResultString());
            // sn, pgs and rg come from the raw JSON; the displayed text comes from
            // IflyResultParser.
            String sn = null;
            String pgs = null;
            String rg = null;
            // 读取json结果中的sn字段
            try {
                JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
                sn = resultJson.optString("sn");
                pgs = resultJson.optString("pgs");
                rg = resultJson.optString("rg");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // With dynamic correction on, "rpl" marks a replacement. rg gives an inclusive range
            // of earlier segment keys to drop. Example: rg "[2,3]" removes keys "2" and "3" before
            // this segment is stored.
            if (pgs.equals("rpl")) {  //替换部分内容执行前根据rg字段删除HashMap的数据；
                String[] replaceStr = rg.replace("[", "").replace("]", "").split(",");
                int beginIndex = Integer.parseInt(replaceStr[0]);
                int endIndex = Integer.parseInt(replaceStr[1]);
                for (int i = beginIndex; i <= endIndex; i++) {
                    voiceResultMap.remove("" + i);
                }
            }

            // The segment is stored under its own sn, and the whole text is rebuilt from all kept
            // segments, so corrections show up in the popup immediately.
            voiceResultMap.put(sn, results);  //将解析好的部分放入到hashMap中保存
            StringBuffer resultBuffer = new StringBuffer();
            for (String key : voiceResultMap.keySet()) {
                resultBuffer.append(voiceResultMap.get(key));
            }
            //将识别的文本结果显示在视图上。
            voicePopupBinding.searchVoiceTv.setText(resultBuffer.toString());
            // Only the final result starts the timer, giving the text a short delay before it is
            // submitted.
            if (isLast) {
                countDownTimer.start();
            }
        }

        // Removes whitespace and the listed ASCII and full-width punctuation (including '|' and
        // ','), so dictated punctuation never reaches the keyword. If nothing is left, no search
        // runs and the popup stays open.
        private void finishVoiceInput(String textStr) {
            String replaceText = "";

            replaceText = textStr.replaceAll("[\\s*`~!@#$%^&()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？-～]", "");
            Log.e("voiceDemo", replaceText);
            if (!TextUtils.isEmpty(replaceText)) {
                searchByText(replaceText);
                dismissPopup();
            }
            // Cancelling covers the case where finishVoiceInput is reached before the timer has
            // run out.
            countDownTimer.cancel();  //提前取消countDown

        }

    };

    /**
     * 初始化语音输入弹窗
     */
    private void initVoicePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.ecal_bds_popup_search_voice, null, false);
        // The popup is anchored on the activity's root view, and its binding is kept so the
        // listener and timer can write the recognized text.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView, contentView);
        voicePopupBinding = DataBindingUtil.bind(contentView);
        voicePopupBinding.searchVoiceIv.setBackgroundResource(R.drawable.eval_bds_speak_up);
        voicePopupBinding.searchVoiceIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // 按下开始听写
                    voiceBuffer.setLength(0);
                    // Press-and-hold dictation: each press clears the previous text, segments and
                    // buffer, then reapplies the parameters before listening starts.
                    voicePopupBinding.searchVoiceTv.setText(null);
                    voiceResultMap.clear();
                    configureRecognizer();
                    startListeningResult = speechRecognizer.startListening(recognizerListener);
                    if (startListeningResult != 0) {
                        Log.e("voiceDemo", "听写失败,错误码：" + startListeningResult + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                    } else {
                        Log.e("voiceDemo", "开始听写");
                    }
                    voicePopupBinding.searchVoiceIv.setBackgroundResource(R.drawable.eval_bds_speak_down);
                } else if (action == MotionEvent.ACTION_UP) {
                    // 抬起停止听写
                    voicePopupBinding.searchVoiceIv.setBackgroundResource(R.drawable.eval_bds_speak_up);
                    // Releasing only stops recording. Results still arrive through
                    // recognizerListener afterwards.
                    speechRecognizer.stopListening();
                    Log.e("voiceDemo", "停止听写");
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    // 取消听写
                    clearVoiceText();
                    voicePopupBinding.searchVoiceIv.setBackgroundResource(R.drawable.eval_bds_speak_up);
                    // A cancelled gesture clears the shown text and discards the session.
                    speechRecognizer.cancel();
                    Log.e("voiceDemo", "取消听写");
                }
                // Consuming every event is required so that the UP and CANCEL events of the same
                // gesture reach this listener.
                return true;
            }
        });
    }

    public void clearVoiceText() {
        voicePopupBinding.searchVoiceTv.setText("");
    }

    /**
     * 参数设置
     */
    public void configureRecognizer() {
        // Clearing "params" first drops anything left from an earlier session before the fixed
        // values are set.
        speechRecognizer.setParameter("params", null);
        // 设置听写引擎
        speechRecognizer.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        speechRecognizer.setParameter("result_type", resultType);
        //设置听写结果动态修正
        speechRecognizer.setParameter("dwa", "wpgs");

        // language is always "zh_cn" here, so the accent comes from the saved
        // "iat_language_preference" value, defaulting to "mandarin".
        if (language.equals("zh_cn")) {
            String lag = voicePreferences.getString("iat_language_preference",
                    "mandarin");

            // 设置语言
            speechRecognizer.setParameter("language", "zh_cn");
            // 设置语言区域
            speechRecognizer.setParameter("accent", lag);
        } else {
            speechRecognizer.setParameter("language", language);
        }
        // 设置语音前端点静音超时时间
        speechRecognizer.setParameter("vad_bos", "10000");

        // 设置语音后端点静音检测时间
        speechRecognizer.setParameter("vad_eos", "10000");

        // 设置标点符号
        speechRecognizer.setParameter("asr_ptt", "1");

        // 设置音频格式和保存路径
        speechRecognizer.setParameter("audio_format", "wav");
        // The recording is written to "msc/iat.wav" under external storage.
        speechRecognizer.setParameter("asr_audio_path",
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * 改变语音的声音感应
     */
    public void updateVolumeBars(int level) {
        // Shows only the image at index level. Any level outside the list, such as -1, hides them
        // all.
        for (int i = 0; i < volumeImages.size(); i++) {
            ImageView image = volumeImages.get(i);
            if (i == level) {
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * 弹出键盘
     */
    private void showKeyboard() {
        binding.searchBarEt.setFocusable(true);
        binding.searchBarEt.setFocusableInTouchMode(true);
        //把焦点赋予输入框
        binding.searchBarEt.requestFocus();
        //设置输入类型
        binding.searchBarEt.setInputType(EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        //设置键类型
        binding.searchBarEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //设置键盘输入框获取焦点
        InputMethodManager imm = (InputMethodManager) binding.searchBarEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The email-variation input type and the search IME action set above make the keyboard's
        // action key arrive in onEditorAction as IME_ACTION_SEARCH.
        imm.showSoftInput(binding.searchBarEt, 0);
    }

    private void hideKeyboard() {
        // Focusability is turned off so the box does not keep focus. onTouch calls showKeyboard,
        // which turns it back on.
        binding.searchBarEt.setFocusable(false);
        binding.searchBarEt.setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchBarEt.getWindowToken(), 0);
    }

    /**
     * 关闭popup
     */
    private void dismissPopup() {
        // Safe to call when no popup exists. The field is nulled so a later call does not dismiss
        // a stale window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touching the box switches back to the recommendation panel before the keyboard opens.
        binding.searchRecommendLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.searchResultLayout.setVisibility(View.GONE);

        showKeyboard();
        // Returning false lets the EditText handle the touch itself, including its click listener
        // and cursor placement.
        return false;
    }

    /**
     * 添加或移除搜索关键字
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAndRemove(SearchHistoryBean bean) {
        // Handles a history entry being picked or unpicked elsewhere. Each setText below runs the
        // text watcher synchronously, which rebuilds the history store from the new text before
        // the insert or delete that follows.
        String text = binding.searchBarEt.getText().toString();
        if (TextUtils.isEmpty(text)) {
            if (bean.isAdd()) {
                binding.searchBarEt.setText(bean.getSupPartName());
                //插入到缓存里
                searchHistoryManager.insert(bean);
            } else {
                //从缓存里删除
                searchHistoryManager.delete(bean.getSupPartName());
            }
        } else {
            //如果需要添加
            if (bean.isAdd()) {
                // Adding to non-empty text: append directly after a trailing '|', otherwise insert
                // one. Example: "A|" plus B gives "A|B", and "A" plus B also gives "A|B".
                char chat = text.charAt(text.length() - 1);
                if (String.valueOf(chat).compareTo("|") == 0) {
                    binding.searchBarEt.setText(text + bean.getSupPartName());
                    //插入到缓存里
                    searchHistoryManager.insert(bean);
                } else {
                    binding.searchBarEt.setText(text + "|" + bean.getSupPartName());
                    searchHistoryManager.insert(bean);
                }
            } else {
                // Removing rebuilds the text from every segment not equal to the name. Example:
                // removing "A" from "A|B|A" leaves "B".
                String[] split = text.split("\\|");
                String keyWorks = "";
                for (int i = 0; i < split.length; i++) {
                    if (!split[i].equals(bean.getSupPartName())) {
                        if (keyWorks.equals("")) {
                            keyWorks = split[i];
                        } else {
                            keyWorks += "|" + split[i];
                        }
                    }
                }
                binding.searchBarEt.setText(keyWorks);
                //从缓存里删除
                searchHistoryManager.delete(bean.getSupPartName());
            }
        }
        // Posts an empty StringListHolder after each add or remove.
        StringListHolder stringListHolder = new StringListHolder();
        EventBus.post(stringListHolder);
    }

    /**
     * 根据名称查询配件与工时
     */
    private void requestPartByName(String keyword) {
        // Builds the name/OE query from the session's loss number, order and vehicle, plus the
        // current pageIndex and the fixed page size of 10.
        PartAndRepairByNameRequest partAndRepairByNameRequest = new PartAndRepairByNameRequest();
        partAndRepairByNameRequest.setDefLossNo(defLossNo);
        partAndRepairByNameRequest.setSupCode(orderInfo.getSupCode());
        partAndRepairByNameRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        partAndRepairByNameRequest.setVin(orderInfo.getVinNo());
        partAndRepairByNameRequest.setCarType(vehicleInfo.getCarType());

        partAndRepairByNameRequest.setSize(pageSize);
        partAndRepairByNameRequest.setPage(pageIndex);
        partAndRepairByNameRequest.setNameOrOe(keyword);

        // observeOnce delivers a single response to handleSearchResults.
        this.fastEvalViewModel.getPartAndRepairByName(partAndRepairByNameRequest).observeOnce(this, (data) -> {
            handleSearchResults(data);
        });
    }

    /**
     * 处理查询结果
     */
    private void handleSearchResults(List<ResponsePartAndRepairByStandardList> data) {
        // A non-empty page is merged into resultList. An empty or null page shows the empty layout
        // only when it is page 1, so running out while paging leaves the list as it is.
        if (data != null && data.size() > 0) {
            // Page 1 means a new search: the load-more counter is reset and old rows are dropped
            // before the new ones are added.
            if (this.pageIndex == 1) {
                this.loadMoreListener.resetPreviousTotal();
                resultList.clear();
            }

            LossItemEditor.getInstance(this).initOperateStates(data);

            // A short page marks the end. Example: 7 rows with pageSize 10 sets noMoreData, while
            // exactly 10 rows allows another load even if none remain.
            noMoreData = data.size() < pageSize;
            resultList.addAll(data);
            searchResultAdapter.refreshData(resultList); //刷新数据
        } else {
            //缺省页

            if (pageIndex == 1) {
                // Shows the empty view in place of the result panel.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.searchResultLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 打开详情Activity
     */
    public void openPartDetail(PartInfo item) {
        // Passes the part as a Serializable extra under "partInfo".
        Bundle b = new Bundle();
        b.putSerializable("partInfo", item);
        this.startActivity(FastEvalTreeAdjacentPartActivity.class, b);
    }


    /**
     * 更多内容切换
     */
    public void toggleShowMore(ResponsePartAndRepairByStandardList item) {

        // Collapsing scrolls the item to the top of the list (offset 0) so it stays in view after
        // its expanded rows disappear.
        if (item.isShowMore()) {
            item.setShowMore(false);
            int i = resultList.indexOf(item);
            binding.searchResultRv.scrollToPosition(i);
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.searchResultRv.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(i, 0);
        } else {
            item.setShowMore(true);
        }

        searchResultAdapter.refresh();
    }


    /**
     * 打开ScreenCenter界面
     */
    public void openScreenCenter() {
        this.startActivity(ScreenCenterActivity.class);
    }

    /**
     * 保存订单
     */
    public void saveOrder() {
        // Saving needs at least one undeleted loss item for this loss number. The order sent is
        // the session's submit data with update type "1" on both the order and its model info.
        if (EvalOrderSession.getInstance().countUnDeletedItems(this.defLossNo) > 0) {
            OrderInfo order = EvalOrderSession.getInstance().loadSubmitData();
            order.getModelInfo().setUpdateType("1");
            order.setUpdateType("1");

            this.fastEvalViewModel.saveOrder(order).observeOnce(this, result -> {
                this.onOrderSaved(result);
            });
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * 订单保存成功处理
     */
    private void onOrderSaved(OrderInfo order) {
        // A null result leaves everything unchanged. Otherwise the session's items for the loss
        // are replaced by the returned order, the count is refreshed, and after 200 ms the order
        // list opens and this screen finishes.
        if (order != null) {
            EvalOrderSession.getInstance().deleteAllByLossNo();
            EvalOrderSession.getInstance().saveAll(order);
            EvalOrderSession.getInstance().setOrder(order);
            this.refreshLossCount();
            getMainHandler().postDelayed(()->{openRepairOrderList();},200L);
        }
    }

    private void openRepairOrderList(){
        startActivity(RepairOrderListActivity.class);
        finish();

    }

    /**
     * 跳转项目清单
     */
    public void openShoppingList() {
        // Uses the cached lossCount from the last refreshLossCount, and opens the list with
        // "sourceFlag" 3.
        if (this.lossCount != 0) {
            Bundle b = new Bundle();
            b.putInt("sourceFlag", 3);
            this.startActivity(ShoppingListActivity.class, b);

        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * Counts undeleted items for the loss and writes the count to both labels. Example: 3 gives
     * "3" and "估损清单(3)".
     */
    private void refreshLossCount() {
        this.lossCount = EvalOrderSession.getInstance().countUnDeletedItems(this.defLossNo);
        binding.evalLossCountTv.setText(String.valueOf(this.lossCount));
        binding.materialsDetailListBtn.setText(MessageFormat.format("估损清单({0})", String.valueOf(lossCount)));
    }


    @Override
    public void finish() {
        // After finish the history manager is null, so the history-touching handlers must not run
        // from then on.
        super.finish();
        hideKeyboard();
        searchHistoryManager.deleteAll();
        searchHistoryManager = null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultLoadEvent syncEvent) {
        // Refreshes the count, then posts ResultClearEvent, which this activity also handles to
        // recompute the result rows' operation states.
        this.refreshLossCount();
        EventBus.post(new ResultClearEvent());
    }

    /**
     * 刷新按钮状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalRefreshDataEvent(ResultClearEvent syncEvent) {

        // With no results loaded there is nothing to recompute.
        if (this.resultList == null || this.resultList.size() == 0) {
            return;
        }
        this.refreshResultList(this.resultList);
    }


    private void refreshResultList(List<ResponsePartAndRepairByStandardList> resultList) {
        // Recomputes each row's operation states from LossItemEditor before redrawing, so
        // checkmarks follow changes made elsewhere.
        LossItemEditor.getInstance(this).initOperateStates(resultList);
        searchResultAdapter.refresh();
    }


    /**
     * 自动关联回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeAssociatedEvent(ResultEvent event) {
        // Status 2 carries a PartInfo, which starts auto-relevance for that part.
        if (event.getStatus() == 2) {
            PartInfo leftItem = (PartInfo) event.getData();
            this.requestRelevance(leftItem);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the LossItemEditor instance used by this screen.
        LossItemEditor.getInstance(this).release();
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 请求互斥项
     */
    private <T> void requestMutuallyExclusive(T data, int nodeLevel) {
        // Builds a one-item mutual-exclusion request. nodeLevel 0 means data is a PartInfo, sent
        // with operation "00" and its part code. Any other level means a RepairInfo, sent with its
        // group and repair codes.
        RepairInfo repairInfo = null;
        OrderInfo order = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest mutuallyRequest = new MutuallyRequest();
        mutuallyRequest.setSupCode(order.getSupCode());
        mutuallyRequest.setSupModelCode(order.getModelInfo().getSupModelCode());
        mutuallyRequest.setVin(order.getVinNo());
        mutuallyRequest.setCarType(order.getModelInfo().getCarType());


        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        if (nodeLevel == 0) {
            // 0 配件
            PartInfo leftItem = (PartInfo) data;
            item.setOperation("00");
            item.setStandardCode(leftItem.getSupPartCode());

        } else {
            // 1 工时
            repairInfo = (RepairInfo) data;
            item.setOperation(repairInfo.getRepairGroupCode());
            item.setStandardCode(repairInfo.getRepairCode());
        }
        items.add(item);
        mutuallyRequest.setItems(items);
        mutuallyRequest.setDefLossNo(defLossNo);

        // Copied into an effectively-final local so the lambda can capture it.
        RepairInfo finalRepairInfo = repairInfo;
        evalComViewModel.getMutuallyExclusive(mutuallyRequest).observeOnce(this, (result) -> {
            this.onMutuallyResult(nodeLevel, finalRepairInfo, result);
        });

    }

    /**
     * 互斥回调
     *
     * @param nodeLevel  层次
     * @param repairInfo 工时项目
     * @param result     返回结果
     */
    private void onMutuallyResult(int nodeLevel, RepairInfo repairInfo, List result) {
        // Level 0 validates against parts; other levels validate the given repair item.
        if (nodeLevel == 0) {
            // 0 配件
            LossItemEditor.getInstance(this).validateMutuallyPart(result);

        } else {
            // 1 工时
            LossItemEditor.getInstance(this).validateMutuallyRepair(result, repairInfo);
        }
    }


///////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * 配件自动关联
     * 根据关联请求数据，请求更新关联数据并自动添加配件
     */
    public void requestRelevance(PartInfo data) {
        // Auto-relevance for a part: each comma-separated code in relOperate becomes one item with
        // the part's standard code and relation type "1". Example: "01,05" sends two items.
        OrderInfo order = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest relevanceRequest = new RelevanceRequest();
        relevanceRequest.setSupCode(order.getSupCode());
        relevanceRequest.setSupModelCode(order.getModelInfo().getSupModelCode());
        relevanceRequest.setVin(order.getVinNo());
        relevanceRequest.setCarType(order.getModelInfo().getCarType());

        List<RelevanceItem> items = new ArrayList<>();

        String relOperate = data.getRelOperate();
        // A part without relOperate sends no request.
        if (relOperate == null) {
            return;
        }
        String[] relOperates = relOperate.split(",");
        for (int k = 0; k < relOperates.length; k++) {
            RelevanceItem usedItem = new RelevanceItem();
            usedItem.setStandardCode(data.getSupPartCode()); // standardCode
            usedItem.setOperation(relOperates[k]); // 操作码
            usedItem.setRelationType("1"); // 自动关联类型
            items.add(usedItem);
        }
        relevanceRequest.setItems(items);


        relevanceRequest.setDefLossNo(defLossNo);

        this.evalComViewModel.getRelevance(relevanceRequest).observeOnce(this, (result) -> {
            this.onRelevanceResult(result);
        });

    }


    /**
     * 关联回调
     */
    private void onRelevanceResult(List data) {
        // 将自动关联项目添加到关联队列
        LossItemEditor.getInstance(this).addRelevantRepairs(data);
        // After the related repairs are added, the result rows' states are recomputed and redrawn
        // to reflect them.
        LossItemEditor.getInstance(this).initOperateStates(this.resultList);
        searchResultAdapter.refresh();


    }

    /***************************************** list查询结果 操作回调  *****************************************/


    /**
     * 点击列表操作事件回调
     *
     * @param data     当前损失项
     * @param part     损失项部件
     * @param operator 损失项操作
     */
    public void onOperateSelected(ResponsePartAndRepairByStandardList data, PartInfo part, OperateRepair operator) {
        // Stored before any branching, for the sheet-metal path that finishes in
        // popupWindowResponse.
        selectedPart = part;
        selectedOperate = operator;


        // 1.判断是否已选中同名操作
        List<PartInfo> dataPartList = data.getPartList();
        List<OperateRepair> partOperates = part.getOperate();
        String operatorName = operator.getOperateName();
        boolean isChecked = operator.isChecked();

        boolean exists = false;
        // The duplicate check runs only when the row groups more than one part and the clicked
        // operation is being selected. It stops at the first checked operation with the same name
        // on any part in the row and shows a toast by name.
        if (dataPartList.size() > 1 && !isChecked) {

            for (PartInfo partTemp : dataPartList) {
                if (exists) {
                    break;
                }

                List<OperateRepair> partTempOperates = partTemp.getOperate();
                for (OperateRepair operateTemp : partTempOperates) {
                    if (operateTemp.getOperateName().equals(operatorName) && operateTemp.isChecked()) {
                        exists = true;
                        if ("换件".equals(operatorName)) {
                            UtilManager.Toast.show(this, "已存在同名换件项目");
                        } else if ("低碳".equals(operatorName)) {
                            UtilManager.Toast.show(this, "已存在同名低碳项目");

                        } else {
                            UtilManager.Toast.show(this, "已存在同名同分组工时项目");

                        }
                        break;
                    }
                }
            }
        }

        // The operation is matched by code in the part's list, then dispatched by name. Each
        // repair request passes a damage code and a type: low-carbon "02"/"08", dismantle
        // "02"/"01", paint "12"/"05", mechanical and electrical both "02"/"07", sheet metal type
        // "03".
        if (!exists) {

            for (OperateRepair oprTemp : partOperates) {
                if (oprTemp.getOperateCode().equals(operator.getOperateCode())) {
                    // 按操作名称区分处理
                    if ("换件".equals(operatorName)) {
                        // 换件
                        boolean partResult = LossItemEditor.getInstance(this).tryAddPart(searchResultAdapter, part, operator, 2);

                        if (partResult) {
                            requestMutuallyExclusive(part, 0);
                        }


                        // Unchecking a replaced part with the associated-repair switch on
                        // recomputes all row states, since linked repair items may have changed
                        // too.
                        if (isChecked) {
                            if (EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
                                // 撤销配件且关联工时开关开启时刷新状态
                                LossItemEditor.getInstance(this).initOperateStates(resultList);
                                searchResultAdapter.refresh();
                            }
                        }

                        break;

                    } else if ("低碳".equals(operatorName)) {
                        // 低碳
                        requestPartRepair(part, operator, "02", "08");
                        break;

                    } else if ("拆装".equals(operatorName)) {
                        // 拆装
                        requestPartRepair(part, operator, "02", "01");
                        break;

                    } else if ("喷漆".equals(operatorName)) {
                        // 喷漆
                        requestPartRepair(part, operator, "12", "05");
                        break;

                    } else if ("机修".equals(operatorName)) {

                        // 机修
                        requestPartRepair(part, operator, "02", "07");
                        break;

                    } else if ("电工".equals(operatorName)) {
                        // 电工
                        requestPartRepair(part, operator, "02", "07");
                        break;

                    } else if ("钣金".equals(operatorName)) {
                        // 钣金
                        if (isChecked) {
                            // 撤销钣金请求对应配件项目相同工时项目
                            requestPartRepair(part, operator, operator.getRepairDamageLevelCode(), "03");

                        } else {
                            // 选择钣金程度
                            this.showDegreePopup();
                        }
                        break;
                    }

                }
            }
        }

        // The list is redrawn after every click, including duplicate rejections and clicks that
        // only open the degree popup.
        searchResultAdapter.refresh();

    }


    /**
     * 请求与配件对应的工时数据
     *
     * @param partInfo 配件
     */
    private void requestPartRepair(PartInfo partInfo, OperateRepair operator, String damageCode, String type) {
        // Sends one item for the part. The operation code is "08" for low-carbon, otherwise the
        // operator's own code. type is passed through to onPartRepairResult to pick how the
        // response is applied.
        RequestPartAndRepairInfo partAndRepairInfo = new RequestPartAndRepairInfo();
        partAndRepairInfo.setSupCode(orderInfo.getSupCode());
        partAndRepairInfo.setDefLossNo(defLossNo);
        partAndRepairInfo.setSupModelCode(vehicleInfo.getSupModelCode());
        partAndRepairInfo.setVin(orderInfo.getVinNo());
        partAndRepairInfo.setCarType(vehicleInfo.getCarType());

        List<RequestPartAndRepairInfo.Item> items = new ArrayList<>();
        RequestPartAndRepairInfo.Item item = new RequestPartAndRepairInfo.Item();

        item.setSupPartId(partInfo.getSupPartId()); // 配件ID
        item.setSupPartCode(partInfo.getSupPartCode()); // 配件标准码
        item.setSupOriginalId(partInfo.getSupOriginalId()); // 配件原厂ID
        item.setSupOriginalCode(partInfo.getSupOriginalCode()); // 配件原厂码

        if ("08".equals(type)) {
            item.setOperation("08");

        } else {
            item.setOperation(operator.getOperateCode()); // 操作码

        }
        item.setRepairDamageLevel(damageCode); // 操作程度码

        items.add(item);
        partAndRepairInfo.setItems(items);


        this.fastEvalViewModel.getPartAndRepairInfo(partAndRepairInfo).observeOnce(this, (data) -> {
            this.onPartRepairResult(type, operator, data);
        });
    }


    private void onPartRepairResult(String type, OperateRepair operator, List<ResponsePartAndRepairInfo> data) {
        // 请求事件回调
        if (data == null || data.size() == 0) {
            UtilManager.Toast.show(this, "无相关数据");

        } else {
            // Only the first entry of the response is used.
            ResponsePartAndRepairInfo partAndRepairInfo = data.get(0);
            // Type "08" toggles the low-carbon item. Any other type adds the repair item and, if
            // that succeeds, runs a mutual-exclusion check at level 1.
            if ("08".equals(type)) {
                // 低碳
                OutRepairInfo outRepairInfo = partAndRepairInfo.getLowCarbon(); // 低碳项目
                if (outRepairInfo == null) {
                    UtilManager.Toast.show(this, "无低碳关联信息");
                } else {
                    LossItemEditor.getInstance(this).toggleOutRepair(searchResultAdapter, outRepairInfo, operator);
                }
            } else {

                // 工时
                RepairInfo repairInfo = partAndRepairInfo.getRepair(); // 工时项目
                if (repairInfo == null) {
                    UtilManager.Toast.show(this, "无工时关联信息");

                } else {
                    // 添加工时项目
                    boolean result = LossItemEditor.getInstance(this).tryAddRepair(this.searchResultAdapter, repairInfo, operator);
                    if (result) {
                        // 工时添加成功，发送互斥校验请求
                        requestMutuallyExclusive(repairInfo, 1);
                    }
                }
            }
        }
    }


    private void showDegreePopup() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.eval_popwindow_layout2, null, false);
        // Lists the damage grades from EvalDictionary with this activity as the callback, so a
        // pick arrives in popupWindowResponse and a cancel in popupWindowCancle.
        PopupWindowResponseUtil.bindPopWindow(this, contentView, "程度", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, EvalDictionary.getDamageGrades(), "", null, this);

        // Kept in popupWindow so dismissPopup can close it after a pick or a cancel.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(this.bindView.getRootView(), contentView);
    }


    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(TypeItem typeItem, String reason, List<?> list) {
        // The chosen grade code becomes the damage level for a sheet-metal (type "03") request on
        // the part and operation saved in onOperateSelected.
        String code = typeItem.getCode();
        String name = typeItem.getValue();

        // 钣金特殊处理
        requestPartRepair(selectedPart, selectedOperate, code, "03");

        dismissPopup();

    }

    /**
     * 加载更多监听
     */
    private class ResultLoadMoreListener extends LoadMoreListener {

        /**
         * Constructor
         *
         * @param layoutManager LinearLayoutManager
         */
        ResultLoadMoreListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        /**
         * 加载更多
         */
        @Override
        public void onLoadMore() {
            // 无更多数据返回
            if (noMoreData) {
                return;
            }
            // The page is advanced before the keyword is checked, then the current box text is
            // joined with commas as in the other searches. Example: page 1 becomes 2, and
            // handleSearchResults appends the rows.
            pageIndex++;
            String keyword = binding.searchBarEt.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                String[] split = keyword.split("\\|");
                String keyWorks = "";
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        keyWorks += split[i];
                    } else {
                        keyWorks += "," + split[i];
                    }
                }
                requestPartByName(keyWorks);
            }
        }
    }

    class StatusRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
        /**
         * 状态切换
         *
         * @param radioGroup 按钮组
         * @param id         选中按钮id
         */
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {

            // The checked id is not read. The loop body posts one StringListHolder per button, so
            // every check change posts four events.
            RadioButton[] buts = new RadioButton[4];
            buts[0] = binding.radioBtnStatus1;
            buts[1] = binding.radioBtnStatus2;
            buts[2] = binding.radioBtnStatus3;
            buts[3] = binding.radioBtnStatus4;
            for (final RadioButton but : buts) {
                EventBus.post(new StringListHolder());
            }
        }
    }

}
