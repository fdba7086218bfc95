/*
 * Builds a loss-item search screen around the current order held in EvalOrderSession, with a
 * layout chosen by the "evalBdsLossType" intent extra. Text that is typed, spoken or picked from
 * history sits in the search bar as a '|'-separated list, is mirrored into the
 * SearchHistoryManager singleton, and on submit becomes a comma-separated query. doSearch passes
 * that query to one of four result fragments, picked by the same loss type. EventBus links the
 * screen to its fragments: a StringListHolder is posted after changes to the bar, and
 * SearchHistoryBean picks, ResultLoadEvent count refreshes and ResultPageEvent bottom-bar actions
 * come back in. onCreate must call loadOrderData before building any page, because every page
 * bundle carries defLossNo and the text watcher writes to historyManager.
 */
package com.jy.eval.bds.tree.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.materials.view.SearchListHistoryFragment;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.manager.SearchHistoryManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.business.careeval.adapter.FragmentPageAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivitySearchTreeBinding;
import com.jy.eval.iflylib.ImageViewWithIfly;

import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;
import app.event.result.ResultPageEvent;
import app.holder.StringListHolder;
import eval.session.EvalOrderSession;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own touch, editor-action and voice-result listener for the search bar. bindView,
 * addFragment, getMainHandler, getBackStackFragments and startActivity are inherited rather than
 * declared here.
 */
public class TreeSearchActivity extends BaseActivity implements View.OnTouchListener,
        TextView.OnEditorActionListener, ImageViewWithIfly.ResultListener {

    /**
     * Set in initLayout, and must already be set when the body of onCreate runs, since that body
     * uses it straight after super.onCreate.
     */
    private EvalBdsActivitySearchTreeBinding binding;

    /**
     * Not assigned in this class; its only use is saveOrderAndExit, which saves the order through
     * it.
     */
    @ViewModel
    OrderVM orderVM;

    /**
     * Read once in onCreate. The values "1" to "4" choose the tab layout there, the result
     * fragment in doSearch and the merge rules in onAddAndRemove.
     */
    private String lossType;

    /**
     * Shared singleton. It is emptied in loadOrderData, on every text change before being
     * refilled, in clearSearch and in finish, which also sets it to null.
     */
    private SearchHistoryManager historyManager;

    /**
     * Loss number from the session; every fragment bundle carries it, and refreshEvalCount counts
     * items under it.
     */
    private String defLossNo;

    private OrderInfo orderInfo;

    private VehicleInfo vehicleInfo;

    /**
     * Order number from the session, handed to each result fragment in its bundle.
     */
    private String registNo;

    /**
     * Cached by refreshEvalCount; openEvalList trusts this cached value instead of recounting.
     */
    private int evalLossCount;

    /**
     * These four result fragments stay null until the first doSearch for their loss type. After
     * that the same instance gets each new query through its own search method.
     */
    private PartSearchFragment partSearchFragment;

    private RepairSearchFragment repairSearchFragment;

    private OutRepairSearchFragment outRepairSearchFragment;

    private MaterialSearchFragment materialSearchFragment;

    private CoreActivity coreActivity;

    private FragmentPageAdapter pageAdapter;

    /**
     * Tab buttons where array index, view tag and ViewPager page index are the same number. Filled
     * by bindPartRadioButtons (four buttons) or initRepairButtons (one per tree); stays null for
     * loss types "3" and "4", and for "2" with no trees, so selectTab must not be reached in those
     * cases.
     */
    private RadioButton[] radioButtons;

    /**
     * Only set for loss type "2". Its order fixes the order of the repair tabs, of the pager pages
     * and of the index that currentPage points into.
     */
    private List<RepairFirstTree> repairTrees;

    /**
     * Updated only in onPageSelected. doSearch reads it when id is not 0, to pick the group code
     * of the visible repair page.
     */
    private int currentPage;

    // region Fragment Tabs
    private SearchListHistoryFragment statusOneFragment;
    /**
     * Field names do not follow page order: statusOneFragment is page 0, statusThreeFragment page
     * 1, statusFourFragment page 2 and statusTwoFragment page 3, as initPartPages adds them.
     */
    private SearchListHistoryFragment statusThreeFragment;
    private SearchListHistoryFragment statusFourFragment;
    private SearchListHistoryFragment statusTwoFragment;
    /**
     * Used for loss types "4" and "3": a single history fragment placed in history_container with
     * no pager.
     */
    private SearchListHistoryFragment outRepairHistoryFragment;
    private SearchListHistoryFragment materialHistoryFragment;

    // endregion Fragment Tabs

    @Override
    protected void initTitle(Object titleModel) {
        // Clearing the flag tells the base class this screen has no title bar; the search bar in
        // the layout serves as the header.
        hideTitleBar((TitleBar) titleModel);
    }

    @Override
    protected Object initLayout() {
        // Inflated with no parent, then bound so that binding and bindView share one view tree;
        // the returned view is the activity's content.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_search_tree, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    @RequiresApi(api = 21)
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the status bar colour is put back each time the activity becomes
        // visible again.
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    @Override
    @RequiresApi(api = 21)
    protected void initStatusBar(int statusBarColor) {
        //保证下面的setFitsSystemWindows效果
        ViewGroup contentFrameLayout = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        // The first child of the content frame is the inflated root. With fitsSystemWindows set it
        // is padded clear of the status bar once that bar is no longer translucent.
        View parentView = contentFrameLayout.getChildAt(0);
        if (parentView != null) {
            parentView.setFitsSystemWindows(true);
        }
        // API 21 and above get an opaque bar in the given colour; older versions get a translucent
        // bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 取消半透明状态栏并设置状态栏颜色
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(statusBarColor));
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exposes this activity to the layout's data-binding expressions, so its public methods
        // can be reached from the layout.
        binding.setActivity(this);
        // 保持资源
        coreActivity = this;
        // 加载订单信息
        loadOrderData();
        // Changes only how the text is displayed; getText still returns exactly what was typed,
        // and that is what gets split and searched.
        binding.searchBarEt.setTransformationMethod(ValidateUtil.inputLowerToUpper);

        // 1 focuses the bar and opens the keyboard, 2 starts voice recognition at once, and 0 (the
        // default when the extra is missing) does neither.
        int bdsSearchType = getIntent().getIntExtra("bdsSearchType", 0);
        if (bdsSearchType == 1) {
            binding.searchBarEt.setFocusable(true);
            binding.searchBarEt.setFocusableInTouchMode(true);
            binding.searchBarEt.requestFocus();
            showKeyboard();
        } else if (bdsSearchType == 2) {
            // 启动语音识别服务
            binding.searchBarIvVoiceRight.getInit();
        }

        // 加载查勘类型
        lossType = getIntent().getStringExtra("evalBdsLossType");
        // 页面适配器
        pageAdapter = new FragmentPageAdapter(getSupportFragmentManager());

        // "1" gets four fixed part tabs, "2" gets one tab per repair tree from the intent, and "3"
        // and "4" each get one history fragment with no pager. Any other value builds nothing,
        // leaving only the search bar.
        if (lossType.equals("1")) {
            initPartTabs(lossType);
        } else if (lossType.equals("2")) {
            binding.searchBarEt.setHint(R.string.eval_search_repair);
            binding.searchTv.setText("热搜配件（仅支持单选）");
            // May be null or empty; initRepairButtons then returns early and no pager adapter is
            // set.
            repairTrees = getIntent().getExtras().getParcelableArrayList("list");
            initRepairTabs(lossType);

        } else if (lossType.equals("3")) {
            binding.searchBarEt.setHint(R.string.eval_search_material);
            binding.historyContainer.setVisibility(View.VISIBLE);
            materialHistoryFragment = new SearchListHistoryFragment();
            Bundle bundle = new Bundle();
            // The "data" code is passed through unchanged; SearchListHistoryFragment reads it from
            // the bundle.
            bundle.putString("data", "11");
            bundle.putString("defLossNo", defLossNo);
            bundle.putString("evalBdsLossType", "3");
            addFragment(R.id.history_container, materialHistoryFragment, bundle, false);

        } else if (lossType.equals("4")) {
            binding.searchBarEt.setHint(R.string.eval_search_out_repair);
            binding.historyContainer.setVisibility(View.VISIBLE);
            outRepairHistoryFragment = new SearchListHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", "08");
            bundle.putString("defLossNo", defLossNo);
            bundle.putString("evalBdsLossType", "4");
            addFragment(R.id.history_container, outRepairHistoryFragment, bundle, false);
        }

        // 初始化搜索框
        initSearchBar();
    }

    /**
     * Shows the repair tab row and pager and hides the empty view before any button exists; the
     * buttons are added by initRepairButtons.
     */
    private void initRepairTabs(String lossType) {
        binding.radioGroupRepair.setVisibility(View.VISIBLE);
        binding.historyVp.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        initRepairButtons(lossType);
        // The checked-change listener does not switch pages; page switching comes from each
        // button's click listener and from swipes.
        binding.radioGroupRepair.setOnCheckedChangeListener(
                (group, checkedId) -> onRadioGroupChecked(group, checkedId));
    }

    private void onRadioGroupChecked(RadioGroup group, int checkedId) {
        // Posts one StringListHolder for each child of the group, so with five repair groups each
        // checked change posts five events.
        for (int i = 0; i < binding.radioGroupRepair.getChildCount(); i++) {
            EventBus.post(new StringListHolder());
        }
    }

    private void initRepairButtons(String lossType) {
        // With no trees the method exits before radioButtons is created, so it stays null and the
        // pager is left empty.
        if (repairTrees == null || repairTrees.size() <= 0) {
            return;
        }
        radioButtons = new RadioButton[repairTrees.size()];
        LayoutInflater inflate = LayoutInflater.from(this);
        // 显示一级维修项目（按组分页）
        for (int i = 0; i < repairTrees.size(); i++) {
            RepairFirstTree one = repairTrees.get(i);
            // Inflated with no parent so that addView below can attach it to the RadioGroup. The
            // tag holds the button's index in repairTrees.
            RadioButton firstButton = (RadioButton) inflate.inflate(R.layout.eval_bds_repair_search_type_item, null);
            firstButton.setText(one.getRepairGroupName());
            firstButton.setTag(i);
            radioButtons[i] = firstButton;
            // Copied into a per-iteration local so that each lambda captures its own index rather
            // than the changing loop variable.
            int index = i;
            radioButtons[i].setOnClickListener(v -> onRepairTabClick(index, v));
            binding.radioGroupRepair.addView(firstButton);
        }
        // 绑定一级维修项目
        for (int i = 0; i < radioButtons.length; i++) {
            // Tags match array positions; selectTab and onRepairTabClick read them back as page
            // indices.
            radioButtons[i].setTag(i);
        }
        // 加载 Fragment 页面
        initHistoryPages(lossType);
        // The listener is attached after the adapter has been set in initHistoryPages, so swipes
        // update currentPage and the checked button from here on.
        initPageListener();
        // Checks the first button and moves the pager to page 0.
        selectTab((int) radioButtons[0].getTag());
    }

    private void onRepairTabClick(int i, View v) {
        // Reads the tag rather than the captured index; both hold the same value because of the
        // tagging loop above.
        Log.i(TAG, "loadRepairButton: " + radioButtons[i].getTag());
        selectTab((int) radioButtons[i].getTag());
    }

    /**
     * Creates one page per child of the radio group, and gives page i the group code of
     * repairTrees[i]. Buttons and pages therefore line up only while the group holds exactly the
     * inflated buttons, in the same order.
     */
    private void initHistoryPages(String lossType) {
        // 创建 Fragment 页面
        for (int i = 0; i < binding.radioGroupRepair.getChildCount(); i++) {
            // Fragment Bundle
            Bundle statusOneBundle = new Bundle();
            statusOneBundle.putString("data", repairTrees.get(i).getBbGroupCode());
            statusOneBundle.putString("defLossNo", defLossNo);
            statusOneBundle.putString("evalBdsLossType", lossType);
            SearchListHistoryFragment searchListHistoryFragment = new SearchListHistoryFragment();
            pageAdapter.addFragment(coreActivity, searchListHistoryFragment, statusOneBundle);
        }
        // The adapter is set only after every page has been added, so the pager sees its full page
        // count on first layout.
        binding.historyVp.setAdapter(pageAdapter);
    }

    private void initSearchBar() {
        //搜索框点击监听
        binding.searchBarEt.setOnTouchListener(this);
        // Handles the IME search key and Enter; see onEditorAction.
        binding.searchBarEt.setOnEditorActionListener(this);
        binding.searchBarEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the history store from the bar on every edit. For example "A|B" deletes
                // everything, then writes A and then B. "A|" gives only A, because split drops
                // trailing empty strings.
                String searchBarText = binding.searchBarEt.getText().toString().trim();
                String[] result = searchBarText.split("\\|");

                historyManager.deleteAll();
                SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                for (int i = 0; i < result.length; i++) {
                    searchHistoryBean.setIsAdd(true);
                    searchHistoryBean.setSupPartName(result[i]);
                    historyManager.insertOrReplace(searchHistoryBean);
                }

                if (!TextUtils.isEmpty(searchBarText)) {
                    Editable text = binding.searchBarEt.getText();
                    // Moves the caret to the end, so text set by a history pick or a voice result
                    // can be typed onto straight away.
                    Selection.setSelection(text, binding.searchBarEt.getText().toString().length());
                    // A non-empty bar shows the clear icon in place of the voice icon; an empty
                    // bar swaps them back.
                    binding.searchBarIvRight.setVisibility(View.VISIBLE);
                    binding.searchBarIvVoiceRight.setVisibility(View.GONE);
                } else {
                    binding.searchBarIvRight.setVisibility(View.GONE);
                    binding.searchBarIvVoiceRight.setVisibility(View.VISIBLE);
                }

                // Tells the history fragments that the selection changed, so they can update from
                // the store refilled above.
                EventBus.post(new StringListHolder());
            }

        });

        // 查询添加分隔符
        binding.searchBarEt.setOnClickListener(v -> onSearchBarClick(v));

        // The voice widget's result replaces the bar text and runs a search; see applyVoiceResult.
        binding.searchBarIvVoiceRight.setRecognizerListener(result -> applyVoiceResult(result));
        // Shows the item count as soon as the bar is ready; defLossNo must already be loaded by
        // this point.
        refreshEvalCount();
    }

    private void onSearchBarClick(View v) {
        String result = binding.searchBarEt.getText().toString();
        // Adds a separator so the next pick or typed word starts a new term. For example "brake"
        // becomes "brake|"; an empty bar, or one already ending in '|', is left as it is.
        if (!result.isEmpty() && result.charAt(result.length() - 1) != '|') {
            binding.searchBarEt.setText(binding.searchBarEt.getText().toString() + "|");
        }
    }

    private void applyVoiceResult(String result) {
        // setText fires the text watcher, which resets the history to this result, before the
        // search below runs with id 0.
        binding.searchBarEt.setText(result);
        if (!TextUtils.isEmpty(result)) {
            doSearch(result, 0);
        }
    }

    private void loadOrderData() {
        // All four values come from the session singleton. vehicleInfo is set only when an order
        // exists, and otherwise stays null.
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        historyManager = SearchHistoryManager.getInstance();
        // Starts each visit with an empty history so that picks from an earlier screen do not
        // appear as selected.
        historyManager.deleteAll();
    }

    @Override
    public void onClick(View v) {
        // Only the four fixed part buttons are handled here. Their tags are 0 to 3, set in
        // bindPartRadioButtons.
        super.onClick(v);
        if (v == binding.radioBtnStatus1Part) {
            selectTab((int) binding.radioBtnStatus1Part.getTag());
        } else if (v == binding.radioBtnStatus2Part) {
            selectTab((int) binding.radioBtnStatus2Part.getTag());
        } else if (v == binding.radioBtnStatus3Part) {
            selectTab((int) binding.radioBtnStatus3Part.getTag());
        } else if (v == binding.radioBtnStatus4Part) {
            selectTab((int) binding.radioBtnStatus4Part.getTag());
        }
    }

    private void initPageListener() {
        binding.historyVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page before updating the tabs, so a search started right after a
                // swipe uses the visible repair group.
                currentPage = position;
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void selectTab(int position) {
        // Checks the button at position and moves the pager there; every other button is unchecked
        // and set back to the default typeface. A position outside the array leaves every button
        // unchecked and the pager where it was.
        for (int i = 0; i < radioButtons.length; i++) {
            if (i == position) {
                radioButtons[i].setChecked(true);
                binding.historyVp.setCurrentItem(position);
            } else {
                radioButtons[i].setChecked(false);
                radioButtons[i].setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * Receives a history pick or un-pick. For types "1", "3" and "4" the name is merged into or
     * removed from the bar. For "2" an add replaces the bar and searches at once, and a removal
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAndRemove(SearchHistoryBean searchHistoryBean) {

        if (lossType.equals("1")
                || lossType.equals("4")
                || lossType.equals("3")) {

            String s = binding.searchBarEt.getText().toString();

            // With an empty bar, an add sets the bar to the name and a removal only deletes it
            // from the store.
            if (TextUtils.isEmpty(s)) {
                if (searchHistoryBean.isAdd()) {
                    binding.searchBarEt.setText(searchHistoryBean.getSupPartName());
                    historyManager.insert(searchHistoryBean);
                } else {
                    historyManager.delete(searchHistoryBean.getSupPartName());
                }
            } else {
                if (searchHistoryBean.isAdd()) {
                    // Adds a separator only when needed: "A" plus B gives "A|B", and "A|" plus B
                    // also gives "A|B". setText runs the text watcher, which rebuilds the store,
                    // before the insert below.
                    if (String.valueOf(s.charAt(s.length() - 1)).compareTo("|") == 0) {
                        binding.searchBarEt.setText(s + searchHistoryBean.getSupPartName());
                    } else {
                        binding.searchBarEt.setText(s + "|" + searchHistoryBean.getSupPartName());
                    }
                    historyManager.insert(searchHistoryBean);
                } else {
                    // Rebuilds the list without every term equal to the name. For example,
                    // removing A from "A|B|A" leaves "B", and removing the only term leaves an
                    // empty bar.
                    String[] result = s.split("\\|");
                    String st = "";
                    for (int i = 0; i < result.length; i++) {
                        if (result[i].equals(searchHistoryBean.getSupPartName())) {
                            continue;
                        } else {
                            if (st.equals("")) {
                                st = result[i];
                            } else {
                                st = st + "|" + result[i];
                            }
                        }
                    }

                    binding.searchBarEt.setText(st);
                    historyManager.delete(searchHistoryBean.getSupPartName());
                }
            }

        } else if (lossType.equals("2")) {
            // id 1 makes doSearch limit the search to the group of the repair page now shown.
            if (searchHistoryBean.isAdd()) {
                binding.searchBarEt.setText(searchHistoryBean.getSupPartName());
                doSearch(searchHistoryBean.getSupPartName(), 1);
            }

        }

        // Posted after every pick, including a type "2" removal that changed nothing.
        EventBus.post(new StringListHolder());
    }

    /**
     * Returns the screen to its starting state: an empty bar and store, the keyboard hidden, the
     * voice icon back, and the recommendation panel shown instead of results.
     */
    public void clearSearch() {
        binding.searchBarEt.setText("");
        historyManager.deleteAll();
        EventBus.post(new StringListHolder());
        hideKeyboard();
        binding.searchBarIvRight.setVisibility(View.GONE);
        binding.searchBarIvVoiceRight.setVisibility(View.VISIBLE);

        binding.searchRecommendLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.searchResultLayout.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        // Turning off focusability stops the bar from taking focus again on its own; the next
        // touch turns it back on through showKeyboard.
        binding.searchBarEt.setFocusable(false);
        binding.searchBarEt.setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchBarEt.getWindowToken(), 0);
    }

    private void showKeyboard() {
        binding.searchBarEt.setFocusable(true);
        binding.searchBarEt.setFocusableInTouchMode(true);
        binding.searchBarEt.requestFocus();
        // Plain single-line text with the search IME action, so the keyboard shows a search key
        // that ends up in onEditorAction.
        binding.searchBarEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.searchBarEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        InputMethodManager imm = (InputMethodManager) binding.searchBarEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchBarEt, 0);
    }

    /**
     * Turns the bar's '|' list into a comma list, so "A|B" becomes the query "A,B". A blank bar,
     * after trimming, only shows a toast.
     */
    public void submitSearch() {
        String content = binding.searchBarEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入配件名或OE号!");
        } else {

            String[] result = content.split("\\|");
            String st = "";
            for (int i = 0; i < result.length; i++) {
                if (i == 0) {
                    st = st + result[i];
                } else {
                    st = st + "," + result[i];
                }
            }

            doSearch(st, 0);
        }
    }

    public void openEvalList() {
        // Uses the cached count. The 300 ms delay runs startShoppingList on the main handler after
        // this click returns.
        if (evalLossCount != 0) {
            getMainHandler().postDelayed(() -> startShoppingList(), 300L);
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    private void startShoppingList() {
        // Pops the back stack once if it holds fragments. That onBackPressed also posts
        // ResultClearEvent before ShoppingListActivity opens with sourceFlag 5.
        LinkedList<CoreFragment> fragments = getBackStackFragments();
        if (fragments != null && fragments.size() > 0) {
            onBackPressed();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("sourceFlag", 5);
        startActivity(ShoppingListActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultLoadEvent event) {
        refreshEvalCount();
    }

    private void refreshEvalCount() {
        // A count of 3 gives "3" in the badge and "(3)" in the button label. The count is passed
        // as a String so MessageFormat prints 1000 as 1000 rather than with a grouping separator.
        evalLossCount = EvalOrderSession.getInstance().countUnDeletedItems(defLossNo);
        binding.evalLossCountTv.setText(String.valueOf(evalLossCount));
        binding.materialsDetailListBtn.setText(MessageFormat.format("估损清单({0})", String.valueOf(evalLossCount)));

    }

    public void openScreenCenter() {
        startActivity(ScreenCenterActivity.class);
    }

    public void saveOrderAndExit() {
        // Counts straight from the session instead of using evalLossCount, so the check reflects
        // items added since the last refresh.
        if (EvalOrderSession.getInstance().countUnDeletedItems(defLossNo) > 0) {
            OrderInfo orderInfo = currentOrder();
            orderInfo.getModelInfo().setUpdateType("1");
            orderInfo.setUpdateType("1");
            // observeOnce delivers a single result. The order is built from the session through
            // currentOrder and marked with update type "1" on both the order and its model info.
            orderVM.saveOrder(orderInfo).observeOnce(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    handleSavedOrder((OrderInfo) o);
                }

                // Only a non-null result is acted on. It replaces the session's data for this loss
                // with the saved order, refreshes the count, and after 300 ms leaves for the order
                // list; with null the screen stays as it is.
                public void handleSavedOrder(@Nullable OrderInfo o) {
                    if (o != null) {
                        EvalOrderSession.getInstance().deleteAllByLossNo();
                        EvalOrderSession.getInstance().saveAll(o);
                        EvalOrderSession.getInstance().setOrder(o);
                        refreshEvalCount();

                        getMainHandler().postDelayed(() -> {
                            openRepairOrderList();
                        }, 300L);
                    }
                }

                // Pops one back-stack fragment if present, then opens the order list and closes
                // this activity.
                private void openRepairOrderList() {
                    if (getBackStackFragments() != null && getBackStackFragments().size() > 0) {
                        onBackPressed();
                    }
                    startActivity(RepairOrderListActivity.class);
                    finish(); // exit
                }

            });
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(ResultPageEvent event) {
        // Only pageIndex 5 is handled, and its pageSize selects the action; any other value is
        // ignored.
        int pageSize = event.getPageSize();
        int fargmentIndex = event.getPageIndex();
        if (fargmentIndex == 5) {
            if (pageSize == 1) { // 影像中心
                openScreenCenter();
            } else if (pageSize == 2) { // 保存并退出
                saveOrderAndExit();
            }
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard and empties the shared history store, so nothing from this screen is
        // left in the singleton.
        super.finish();
        hideKeyboard();
        historyManager.deleteAll();
        historyManager = null;
    }

    private OrderInfo currentOrder() {
        // Builds a new submit object from the session on every call.
        return EvalOrderSession.getInstance().loadSubmitData();
    }

    /**
     * 监听软件盘事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the bar swaps in the recommendation panel and opens the keyboard. Returning
        // false lets the EditText still handle the touch for the caret and its click listener.
        if (v == binding.searchBarEt) {
            binding.searchRecommendLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.searchResultLayout.setVisibility(View.GONE);
            showKeyboard();
            return false;
        }
        return true;
    }

    protected void hideTitleBar(TitleBar titleBar) {
        // The base class reads this flag to decide whether to show a title bar.
        titleBar.hasTitleBar = false;
    }

    /**
     * 点击搜索回调
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A blank bar shows the toast for any action, including ones that are not search.
        String content = binding.searchBarEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入配件名或OE号");
        } else {

            // && binds tighter than ||, so this is the search action, or else a non-null Enter
            // key-down. Enter key-up events are skipped, so one key press searches once.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {

                // Same '|' to ',' conversion as submitSearch: "A|B" becomes "A,B".
                String[] result = content.split("\\|");
                String st = "";
                for (int i = 0; i < result.length; i++) {
                    if (i == 0) {
                        st = st + result[i];
                    } else {
                        st = st + "," + result[i];
                    }
                }
                doSearch(st, 0);
            }
        }
        // Returning false leaves the default IME handling in place after the search.
        return false;
    }

    /**
     * id 0 means not tied to a group and is passed to the repair search as "0"; any other id means
     * the group of the repair page now shown. The other loss types ignore id.
     */
    private void doSearch(String result, int id) {
        binding.searchRecommendLayout.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
        binding.searchResultLayout.setVisibility(View.VISIBLE);

        // First search for a type: the query goes into the new fragment's bundle. Later searches
        // call its method directly, because the fragment is already in the container.
        if (!TextUtils.isEmpty(lossType)) {
            if (lossType.equals("1")) {
                if (partSearchFragment == null) {
                    partSearchFragment = new PartSearchFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("result", result);
                    bundle1.putString("registNo", registNo);
                    bundle1.putString("defLossNo", defLossNo);
                    addFragment(R.id.container, partSearchFragment, bundle1, false);
                } else {
                    partSearchFragment.searchPart(result);
                }

            } else if (lossType.equals("2")) {
                if (repairSearchFragment == null) {
                    repairSearchFragment = new RepairSearchFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("result", result);
                    if (id == 0) {
                        bundle2.putString("group", String.valueOf(id));
                    } else {
                        // repairTrees and currentPage must be set here; with id 1 this path is
                        // reached only from a type "2" history pick.
                        bundle2.putString("group", repairTrees.get(currentPage).getBbGroupCode());
                    }

                    bundle2.putString("registNo", registNo);
                    bundle2.putString("defLossNo", defLossNo);
                    bundle2.putParcelableArrayList("list", (ArrayList<RepairFirstTree>) repairTrees);
                    addFragment(R.id.container, repairSearchFragment, bundle2, false);
                } else {
                    if (id == 0) {
                        repairSearchFragment.selectGroup(result, String.valueOf(id));
                    } else {
                        repairSearchFragment.selectGroup(result, repairTrees.get(currentPage).getBbGroupCode());
                    }
                }
            } else if (lossType.equals("3")) {
                if (materialSearchFragment == null) {
                    materialSearchFragment = new MaterialSearchFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("result", result);
                    bundle3.putString("registNo", registNo);
                    bundle3.putString("defLossNo", defLossNo);
                    addFragment(R.id.container, materialSearchFragment, bundle3, false);
                } else {
                    materialSearchFragment.filterMaterials(result);
                }
            } else if (lossType.equals("4")) {
                if (outRepairSearchFragment == null) {
                    outRepairSearchFragment = new OutRepairSearchFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("result", result);
                    bundle4.putString("registNo", registNo);
                    bundle4.putString("defLossNo", defLossNo);
                    addFragment(R.id.container, outRepairSearchFragment, bundle4, false);
                } else {
                    outRepairSearchFragment.search(result);
                }
            }
        }
    }

    @Override
    public void onResult2(String result) {
        binding.searchBarEt.setText(result);
        doSearch(result, 0);
    }

    /**
     * Shows the part tab row and pager, hides the empty view, and builds the four pages before
     * attaching the checked-change listener.
     */
    private void initPartTabs(String lossType) {
        binding.radioGroupPart.setVisibility(View.VISIBLE);
        binding.historyVp.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        initPartPages(lossType);
        binding.radioGroupPart.setOnCheckedChangeListener(new RadioGroupListener());
    }

    private void initPartPages(String lossType) {
        // Fragment 1
        binding.radioBtnStatus1Part.setTag(0);
        statusOneFragment = new SearchListHistoryFragment();
        Bundle statusOneBundle = new Bundle();
        statusOneBundle.putString("data", "01");
        statusOneBundle.putString("defLossNo", defLossNo);
        statusOneBundle.putString("evalBdsLossType", lossType);
        pageAdapter.addFragment(coreActivity, statusOneFragment, statusOneBundle);

        // Fragment 3
        binding.radioBtnStatus2Part.setTag(1);
        statusThreeFragment = new SearchListHistoryFragment();
        Bundle statusThreeBundle = new Bundle();
        statusThreeBundle.putString("data", "03");
        statusThreeBundle.putString("defLossNo", defLossNo);
        statusThreeBundle.putString("evalBdsLossType", lossType);
        pageAdapter.addFragment(coreActivity, statusThreeFragment, statusThreeBundle);

        // Fragment 4
        binding.radioBtnStatus3Part.setTag(2);
        statusFourFragment = new SearchListHistoryFragment();
        Bundle statusFourBundle = new Bundle();
        statusFourBundle.putString("data", "04");
        statusFourBundle.putString("defLossNo", defLossNo);
        statusFourBundle.putString("evalBdsLossType", lossType);
        pageAdapter.addFragment(coreActivity, statusFourFragment, statusFourBundle);

        // Fragment 2
        binding.radioBtnStatus4Part.setTag(3);
        statusTwoFragment = new SearchListHistoryFragment();
        Bundle statusTwoBundle = new Bundle();
        statusTwoBundle.putString("data", "02");
        statusTwoBundle.putString("defLossNo", defLossNo);
        statusTwoBundle.putString("evalBdsLossType", lossType);
        pageAdapter.addFragment(coreActivity, statusTwoFragment, statusTwoBundle);

        // The listener is attached before the adapter, so the first page selection is already
        // tracked.
        initPageListener();
        binding.historyVp.setAdapter(pageAdapter);
        // radioButtons must be set before selectTab below, which loops over it.
        bindPartRadioButtons();
        selectTab((int) binding.radioBtnStatus1Part.getTag());
    }

    private void bindPartRadioButtons() {
        // Fixed to four buttons, in the same order as the pages added above.
        radioButtons = new RadioButton[]{
                binding.radioBtnStatus1Part, binding.radioBtnStatus2Part,
                binding.radioBtnStatus3Part, binding.radioBtnStatus4Part
        };
        binding.radioBtnStatus1Part.setOnClickListener(this);
        binding.radioBtnStatus2Part.setOnClickListener(this);
        binding.radioBtnStatus3Part.setOnClickListener(this);
        binding.radioBtnStatus4Part.setOnClickListener(this);
        for (int i = 0; i < radioButtons.length; i++) {
            radioButtons[i].setTag(i);
        }
    }

    @Override
    public void onBackPressed() {
        // ResultClearEvent is posted after the base class has handled the back press.
        super.onBackPressed();
        EventBus.post(new ResultClearEvent());
    }

    /**
     * Attached to the part tab group; like onRadioGroupChecked, it only posts events.
     */
    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // One StringListHolder for each tab button, so the four part tabs give four posts per
            // checked change.
            for (RadioButton radioButton : radioButtons) {

                EventBus.post(new StringListHolder());
            }

        }
    }

}
