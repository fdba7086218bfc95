/*
 * Shows a paged list of repair factories from a remote search, lets the user filter it by typed or
 * spoken keyword, and hands the chosen factory back to the caller through setResult before
 * finishing. Every path (typing, submit, pull-to-refresh, load-more, voice result) sets keyword,
 * pageNo and loadMode and then calls searchRepairFactory, which enqueues one request and stores it
 * in searchCall. The shared callback drops any response whose call is not the latest one, then
 * replaces or appends to repairFactorys, the list the adapter renders. A config lookup decides
 * whether the bottom bar for entering a custom factory may appear when a search finds nothing.
 * That custom name is posted to the server, and the reply or a fallback bean is returned the same
 * way as a list pick.
 */
package com.syririx.lossassessment.model.ditan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.example.voicelibrary.VoiceResultEvent;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.ConfigRequest;
import com.syririx.lossassessment.model.bean.ConfigRespones;
import com.syririx.lossassessment.model.bean.RepairFactoryCallBean;
import com.syririx.lossassessment.model.bean.RepairFactoryRequestBean;
import com.syririx.lossassessment.model.bean.RepairFactoryRequestBodyBean;
import com.syririx.lossassessment.model.bean.RepairFactoryRequestHeadBean;
import com.syririx.lossassessment.model.bean.RepairFactorysBean;
import com.syririx.lossassessment.model.bean.ditan.DRepairFactoryRequestBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.SelectedRepairFactoryAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StatusBarUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.SoftKeyBoardListener;
import com.syririx.lossassessment.widget.VoiceButton;

import dalravex.R;

import jackmego.com.jieba_android.JiebaSegmenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in plain fields that the listeners and callbacks read and write, so the order
 * in which a listener sets keyword, pageNo and loadMode before calling searchRepairFactory
 * matters.
 */
public class DSelectRepairFactoryActivity extends BaseActivity {
    private static final String TAG = DSelectRepairFactoryActivity.class.getSimpleName();
    @BindView(com.syririx.lossassessment.R.id.back)
    RelativeLayout beck;

    @BindView(com.syririx.lossassessment.R.id.cancelvoice_ll)
    View cancelvoice_ll;
    @BindView(com.syririx.lossassessment.R.id.use)
    TextView use;
    @BindView(com.syririx.lossassessment.R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(com.syririx.lossassessment.R.id.voice_ll)
    LinearLayout voice_ll;
    @BindView(com.syririx.lossassessment.R.id.tag1)
    TextView tag1;
    @BindView(com.syririx.lossassessment.R.id.voice_img)
    VoiceButton voice_img;
    @BindView(com.syririx.lossassessment.R.id.stopvoice)
    Button stopvoice;
    @BindView(com.syririx.lossassessment.R.id.siriView)
    SiriView siriView;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(com.syririx.lossassessment.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.syririx.lossassessment.R.id.search_view)
    SearchView search_view;
    /**
     * Not bound by ButterKnife: it is the SearchView's internal text field, looked up in
     * initEventAndData, and it stays null until then, although VoiceEvent writes into it.
     */
    TextView searchTextView;
    @BindView(com.syririx.lossassessment.R.id.search_layout)
    View mSearchLayout;
    private LinearLayoutManager layoutManager;
    private SelectedRepairFactoryAdapter adapter;
    /**
     * Only decides whether searchRepairFactory shows the loading dialog; it starts as NORMAL, so
     * the first request shows one.
     */
    private LoadMode loadMode = LoadMode.NORMAL;
    /**
     * Null or empty means the request carries no company name filter.
     */
    private String keyword;

    boolean isRecording = false;
    WebServerLoader presenter = new WebServerLoader();
    /**
     * The same list instance is given to the adapter, so it is cleared and filled in place and
     * followed by notifyDataSetChanged; assigning a new list here would leave the adapter showing
     * the old one.
     */
    List<RepairFactorysBean> repairFactorys = new ArrayList<>();
    /**
     * One-based page index; load-more raises it before the request, and offline, error and failure
     * paths lower it again so the next attempt retries the same page.
     */
    private int pageNo = 1;
    /**
     * Holds the most recent request so the callback can ignore older ones; typing "ab" then "abc"
     * quickly enqueues two calls, and only the reply to the second is applied.
     */
    private Call<RepairFactoryCallBean> searchCall;
    /**
     * Set only by loadConfig and never cleared; it gates showing the bottom custom-factory bar
     * when a search fails or finds nothing.
     */
    boolean showBottom = false;

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.d_select_shop_car;
    }

    /**
     * 通过反射去掉搜索框的背景
     */
    private void resetSearchViewColors() {
        // Reads the private mSearchPlate and mSubmitArea fields by reflection because SearchView
        // exposes no setter for those backgrounds; any exception, such as a missing field, is
        // caught and printed and the default backgrounds stay.
        try {
            Class<?> searchViewClass = search_view.getClass();

            Field searchPlateField = searchViewClass.getDeclaredField("mSearchPlate");
            Field submitAreaField = searchViewClass.getDeclaredField("mSubmitArea");

            searchPlateField.setAccessible(true);
            submitAreaField.setAccessible(true);

            View searchPlateView = (View) searchPlateField.get(search_view);
            View submitAreaView = (View) submitAreaField.get(search_view);

            // 0x00000000 is a fully transparent ARGB color.
            searchPlateView.setBackgroundColor(0x00000000);
            submitAreaView.setBackgroundColor(0x00000000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.initStatusBarConfig(this, mSearchLayout);
        // Alpha 64 of 255 draws the cancel overlay at about a quarter opacity.
        cancelvoice_ll.getBackground().setAlpha(64);

        // Without the search view the method stops here, so the list, the refresh listener and the
        // first search are never set up.
        if (search_view == null) {
            return;
        }
        resetSearchViewColors();
        // The platform's search text field id is not public in R, so it is resolved by name at
        // runtime.
        int searchEditFrameId = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchTextView = (TextView) search_view.findViewById(searchEditFrameId);
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchTextView.setTextColor(getContext().getResources().getColor(com.syririx.lossassessment.R.color.black));
        searchTextView.setHint("请输入汽修厂查询");

        int iconId = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView search_icon = (ImageView) search_view.findViewById(iconId);
        search_icon.setImageResource(com.syririx.lossassessment.R.drawable.search_car);

        // Keeps the search field expanded instead of collapsed to an icon.
        search_view.setIconifiedByDefault(false);
        search_view.setSubmitButtonEnabled(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
        // The adapter receives repairFactorys itself, which is why the callback only mutates that
        // list.
        adapter = new SelectedRepairFactoryAdapter(getContext(), repairFactorys);
        mRecyclerView.setAdapter(adapter);
        adapter.setFactoryClickListener(itemClickListener);
        // When the keyboard opens, the bottom bar is moved up by the keyboard height through a
        // direct layout call; closing the keyboard does nothing here.
        SoftKeyBoardListener.setListener(baseActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                bottom.layout(bottom.getLeft() + 0, bottom.getTop() - height, bottom.getRight() + 0, bottom.getBottom() - height);
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query restarts at page one with PULL_UP so the loading dialog shows.
                keyword = query;
                pageNo = 1;
                loadMode = LoadMode.PULL_UP;
                searchRepairFactory();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Clearing the text reloads the unfiltered list; a single character sends nothing,
                // two or more search, so "a" sends no request and "ab" does.
                if (TextUtils.isEmpty(newText)) {
                    Log.e(TAG, "newText==" + newText);
                    keyword = null;
                    pageNo = 1;
                    loadMode = LoadMode.PULL_UP;
                    searchRepairFactory();
                } else if (newText.length() > 1) {
                    keyword = newText;
                    pageNo = 1;
                    loadMode = LoadMode.PULL_UP;
                    searchRepairFactory();
                }
                Log.e(TAG, "您的选择是" + newText);
                return false;
            }
        });
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);

        xRefreshView.setAutoLoadMore(true);

        xRefreshView.setPinnedTime(100);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean b) {
                loadMode = LoadMode.PULL_DOWN;
                search_view.clearFocus();
                pageNo = 1;
                searchRepairFactory();
            }

            @Override
            public void onLoadMore(boolean b) {
                // Load-more raises pageNo before the request; the callback lowers it again if the
                // page cannot be loaded.
                loadMode = LoadMode.PULL_UP;
                search_view.clearFocus();
                pageNo++;
                searchRepairFactory();
            }
        });

        // The first search runs with loadMode NORMAL and no keyword while the config request is
        // still pending, so showBottom may still be false when its reply arrives.
        searchRepairFactory();
        loadConfig();
    }

    public void loadConfig() {
        ConfigRequest request = new ConfigRequest();
        // The config is looked up by this main code and type, and only its returned code decides
        // showBottom.
        request.mainCode = "lowCustomReapir";
        request.type = "02";
        addSubscription(presenter.findConfig(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                handleConfig((ConfigRespones) data);
            }

            protected void handleConfig(ConfigRespones data) {
                // Only a non-empty code equal to "1" enables the bottom bar; any other reply
                // leaves showBottom as it was.
                if (data != null && !TextUtils.isEmpty(data.code) && data.code.equals("1")) {
                    showBottom = true;
                }
            }
        }, request));
    }

    private void searchRepairFactory() {

        // With no connection no request is made: the page number is rolled back to undo a
        // load-more increment, and both refresh indicators are stopped so the list is not stuck
        // loading.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            if (pageNo > 1) {
                pageNo--;
            }
            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            return;
        }
        // Only PULL_DOWN skips startLoading; the other two branches behave the same.
        if (loadMode == LoadMode.PULL_UP) {
            // 上拉加载更多
            startLoading("加载中");
        } else if (loadMode == LoadMode.PULL_DOWN) {
            // 下拉刷新
        } else {
            // 初次加载
            startLoading("加载中");
        }

        RepairFactoryRequestBean params = new RepairFactoryRequestBean();
        RepairFactoryRequestHeadBean headBean = params.getHead();
        headBean.setRequestType("21");
        headBean.setRequestSource("3");
        // The same formatted time string is used as both the timestamp and the transaction number.
        headBean.setTimeStamp(TimeUtil.getDateToString());
        headBean.setTransactionNo(TimeUtil.getDateToString());
        headBean.setUserCode("YOUR_USER_CODE");
        headBean.setPassWord("YOUR_PASSWORD");

        RepairFactoryRequestBodyBean body = params.getBody();
        RepairFactoryRequestBodyBean.BaseInfoBean baseInfo = body.getBaseInfo();
        // User name and access token come from saved preferences and default to empty strings when
        // absent.
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        // The company name is sent only for a non-empty keyword, so a null or empty keyword
        // returns unfiltered results.
        if (!TextUtils.isEmpty(keyword)) {
            baseInfo.setCompanyName(keyword);
        }
        baseInfo.setPageNo("" + pageNo);
        // Pages hold 15 entries, sent as strings like the page number.
        baseInfo.setPageCount("15");
        baseInfo.setType("1");
        // searchCall is assigned before enqueue so that the identity check in the callback matches
        // this request.
        Call<RepairFactoryCallBean> searchLRepairFactoryBean = RetrofitHelper.getNewBaseApis().searchLRepairFactoryBean(params);
        searchCall = searchLRepairFactoryBean;
        searchLRepairFactoryBean.enqueue(searchCallback);
    }

    /**
     * Reports whether any loaded entry's company name contains the fixed generic factory name; an
     * empty or null list gives false.
     */
    private boolean hasGeneralRepairFactory() {
        if (repairFactorys != null && repairFactorys.size() > 0) {
            for (int i = 0; i < repairFactorys.size(); i++) {
                if (repairFactorys.get(i).getCompanyName().contains("通用三类修理厂")) {
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick(com.syririx.lossassessment.R.id.voice_start)
    public void voice_start() {
        // Voice search needs microphone and storage permission; once granted it initializes the
        // word segmenter, shows the voice panel and starts recording, and a denial only shows a
        // toast.
        requestPermission(new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"},
                getContext(), new BaseActivity.OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        JiebaSegmenter.init(getApplicationContext());
                        voice_ll.setVisibility(View.VISIBLE);
                        startVoiceSearch();
                    }

                    @Override
                    public void onDenied(List<String> list) {
                        ToastUtil.show(baseActivity, "没有响应权限，无法使用语音搜索功能");
                    }
                });
    }

    /**
     * 关闭页面
     */
    @OnClick({com.syririx.lossassessment.R.id.tv_off, com.syririx.lossassessment.R.id.back})
    public void tv_off() {
        finish();
    }

    /**
     * 点击事件
     */
    @OnClick(com.syririx.lossassessment.R.id.use)
    public void use() {
        //使用自定义的布局实现dialog
        LayoutInflater factory = LayoutInflater.from(this);
        // Inflated with a null parent because the dialog supplies the container through setView.
        final View view = factory.inflate(com.syririx.lossassessment.R.layout.editbox_layout, null);
        //从view中根据ID找到EditText
        final EditText input = (EditText) view.findViewById(com.syririx.lossassessment.R.id.et);
        new AlertDialog.Builder(this)
                .setTitle("自定义修理厂")
                .setView(view)
                .setPositiveButton("使用", new DialogInterface.OnClickListener() {
                    //setPositiveButton表示设置确定按钮，在其响应事件中
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //获取输入框的内容
                        String text = input.getText().toString();
                        // Only exactly empty text is rejected; whitespace-only text is submitted.
                        if (text.equals("")) {
                            Toast.makeText(getApplicationContext(), "修理厂名称不能为空！" + text, Toast.LENGTH_LONG).show();
                        } else {
                            submitCustomRepairFactory(text);
                        }
                    }
                }).setNegativeButton("取消", null).show();//setNegativeButton表示设置取消按钮，第二个参数不用写明响应事件就可以达到关闭dialog的效果

    }

    /**
     * Shows the wave view and starts recording without the button's own UI; the caller is
     * responsible for making voice_ll visible.
     */
    public void startVoiceSearch() {
        siriView.setVisibility(View.VISIBLE);
        isRecording = true;
        voice_img.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    /**
     * Hides the panel and stops the recognizer; recognizer can be null if recording never started,
     * hence the check.
     */
    public void stopVoiceSearch() {
        voice_ll.setVisibility(View.GONE);
        siriView.setVisibility(View.GONE);
        isRecording = false;
        if (voice_img.recognizer != null) {
            voice_img.recognizer.stopListening();
        }
    }


    @OnClick({com.syririx.lossassessment.R.id.cancelvoice_ll})
    public void cancelvoice_ll() {
        stopVoiceSearch();
    }

    /**
     * EventBus subscriber driven by the recognizer: type 0 resets the prompt, 1 delivers the
     * recognized text and searches it, 2 closes the panel and shows a retry hint, and 3 carries
     * the current volume for the wave.
     */
    @Subscribe
    public void VoiceEvent(VoiceResultEvent voiceResultEvent) {
        int log = voiceResultEvent.getVolume();
        String results = voiceResultEvent.getResult();
        Log.i(TAG, results);

        switch (voiceResultEvent.getType()) {
            case 0:
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;

            case 1:
                stopVoiceSearch();
                // The recognized text is placed in the search field and also used directly as the
                // keyword for a fresh page-one search.
                searchTextView.setText(results);
                keyword = results;
                pageNo = 1;
                loadMode = LoadMode.PULL_UP;
                searchRepairFactory();
                break;

            case 2:
                stopVoiceSearch();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;

            case 3:
                //录音声波
                if (log == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else {
                    if (log > 20) {
                        log = 20;
                    } else if (log <= 2) {
                        log = 2;
                    }
                    siriView.setWaveHeight(log * 1f / 20);
                    siriView.setWaveSpeed(log * 1f / 20);
                }
                break;
        }
    }

    /**
     * The clicked position indexes repairFactorys, which the adapter shares, and isitemclick true
     * marks the result as a picked list entry rather than a custom name.
     */
    SelectedRepairFactoryAdapter.FactoryClickListener itemClickListener = new SelectedRepairFactoryAdapter.FactoryClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent();
            intent.putExtra("repairFactorysBean", repairFactorys.get(position));
            intent.putExtra("isitemclick", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    Callback<RepairFactoryCallBean> searchCallback = new Callback<RepairFactoryCallBean>() {
        @Override
        public void onResponse(Call<RepairFactoryCallBean> call, Response<RepairFactoryCallBean> response) {
            // Replies from superseded requests are dropped before they can touch the list or the
            // indicators.
            if (call != searchCall) {
                return;
            }
            if (xRefreshView != null) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
            stopLoading();
            RepairFactoryCallBean repairFactoryCallBean = response.body();
            // A null body, such as from an unsuccessful HTTP status, is reported as a network
            // error and leaves the list unchanged.
            if (repairFactoryCallBean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = repairFactoryCallBean.getHead().getErrCode();
            String errMsg = repairFactoryCallBean.getHead().getErrMsg();
            // A not-logged-in message opens the login screen, but handling of the reply continues
            // below.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            // "000" marks success: page one replaces the list and scrolls to the top, later pages
            // append, and either way the bottom bar is hidden.
            if ("000".equals(errCode)) {
                List<RepairFactorysBean> factorysBeans = repairFactoryCallBean.getBody().getBaseInfo().getRepairFactorys();
                if (factorysBeans != null && factorysBeans.size() > 0) {
                    if (pageNo == 1) {
                        repairFactorys.clear();
                        mRecyclerView.scrollToPosition(0);//向上滑动到顶端
                    }
                    repairFactorys.addAll(factorysBeans);
                    adapter.notifyDataSetChanged();
                    bottom.setVisibility(View.GONE);
                } else {
                    // An empty page one clears the list and shows the custom-factory bar only when
                    // a keyword was searched and the config allowed it; an empty later page only
                    // shows a toast.
                    if (pageNo == 1) {
                        repairFactorys.clear();
                        if (!TextUtils.isEmpty(keyword) && showBottom) {
                            bottom.setVisibility(View.VISIBLE);
                        } else {
                            bottom.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.showShort(getContext(), "没有更多数据！");
                        bottom.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                // On a server error a later page is rolled back, while on page one the list is
                // kept and the bar is shown when the config allows it.
                if (pageNo > 1) {
                    pageNo--;
                    bottom.setVisibility(View.GONE);
                } else if (showBottom) {
                    bottom.setVisibility(View.VISIBLE);
                }
                ToastUtil.showShort(getContext(), errMsg);
            }
        }

        // Appends a fixed generic factory entry to the shared list without notifying the adapter,
        // so a caller has to refresh the adapter afterwards.
        public void addDefaultFactory() {
            RepairFactorysBean factorysBean = new RepairFactorysBean();
            if ("LOSS_ASSESSMENT_TEST".equals("releaseApi")) {
                factorysBean.setRepairFactoryCode("320400001102653");
                factorysBean.setCityCode("320400001102653");
                factorysBean.setCityName("");
                factorysBean.setCompanyName("通用三类修理厂");
                factorysBean.setProvinceCode("140000");
                factorysBean.setProvinceName("通用");
            } else {
                factorysBean.setRepairFactoryCode("2390");
                factorysBean.setCityCode("510700");
                factorysBean.setCityName("通用");
                factorysBean.setCompanyName("通用三类修理厂");
                factorysBean.setProvinceCode("510000");
                factorysBean.setProvinceName("通用");
            }
            repairFactorys.add(factorysBean);
        }

        @Override
        public void onFailure(Call<RepairFactoryCallBean> call, Throwable t) {
            if (call != searchCall) {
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
     * Posts the typed name and always returns a result and finishes: on success it returns the
     * first returned bean, filling in the typed name if that bean has none, or a new bean holding
     * only the name when the list is empty, and on failure a bean with the name and repair type
     * "1"; isitemclick is false in every case.
     */
    public void submitCustomRepairFactory(final String companyName) {
        DRepairFactoryRequestBean requestBean = new DRepairFactoryRequestBean();
        requestBean.companyName = companyName;
        addSubscription(presenter.dRepairFactory(new ApiCallback<List<RepairFactorysBean>>(baseActivity, true) {
            @Override
            protected void onNetSuccess(List<RepairFactorysBean> data) {
                handleRepairFactories(data);
            }

            @Override
            public void onFailed(ApiException e) {
                // The base handling runs first, and the screen still returns the typed name so the
                // user is not left without a result.
                super.onFailed(e);
                Intent intent = new Intent();
                RepairFactorysBean bean = new RepairFactorysBean();
                bean.setCompanyName(companyName);
                bean.setRepairType("1");
                intent.putExtra("repairFactorysBean", bean);
                intent.putExtra("isitemclick", false);
                setResult(RESULT_OK, intent);
                finish();
            }

            protected void handleRepairFactories(List<RepairFactorysBean> data) {
                Intent intent = new Intent();
                if (data != null && data.size() > 0) {
                    RepairFactorysBean bean = data.get(0);
                    if (!TextUtils.isEmpty(bean.getCompanyName())) {
                        intent.putExtra("repairFactorysBean", bean);
                    } else {
                        bean.setCompanyName(companyName);
                        intent.putExtra("repairFactorysBean", bean);
                    }
                } else {
                    RepairFactorysBean bean = new RepairFactorysBean();
                    bean.setCompanyName(companyName);
                    intent.putExtra("repairFactorysBean", bean);
                }
                intent.putExtra("isitemclick", false);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, requestBean));
    }

    /**
     * Only PULL_DOWN changes behavior, by skipping the loading dialog; PULL_UP and NORMAL are
     * handled the same.
     */
    public enum LoadMode {
        PULL_UP, // 上拉加载
        PULL_DOWN, // 下拉刷新
        NORMAL // 非上拉和下拉
    }
}
