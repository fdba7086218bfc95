/*
 * Shows a paged, searchable list of repair factories and returns the one the user taps to the
 * calling activity as its result. Submitting text in the search box, a recognized voice phrase,
 * pull-to-refresh and load-more each set companyName and pageNo, then call loadData, which sends
 * the shared areaRequest to the repair endpoint. A response is applied only if it belongs to the
 * newest request, and each page is written into factoryList, the same list the adapter renders.
 * Voice results arrive as subscribed events that drive the listening overlay and its waveform. The
 * self button opens a nested instance of this screen and passes on any successful result it
 * returns before closing.
 */
package com.syririx.lossassessment.model.gansu;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.example.voicelibrary.VoiceResultEvent;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.RepairFactorysBean;
import com.syririx.lossassessment.model.bean.SelfFactory;
import com.syririx.lossassessment.model.bean.request.AreaRequest;
import com.syririx.lossassessment.ui.adapter.SelectedRepairFactoryAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.StatusBarUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.VoiceButton;

import jackmego.com.jieba_android.JiebaSegmenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.Subscribe;

public class GSelectRepairFactoryActivity extends BaseActivity {

    private static final String TAG = GSelectRepairFactoryActivity.class.getSimpleName();

    @BindView(R.id.mSearchLayout)
    View mSearchLayout;

    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    /**
     * Not bound by annotation; initEventAndData looks it up inside the SearchView, so it stays
     * null if that setup returns early, and voice event type 1 writes the recognized text into it.
     */
    TextView searchText;
    @BindView(R.id.voice_ll)
    LinearLayout voice_ll;
    @BindView(R.id.siris_view)
    SiriView siriView;
    @BindView(R.id.voice_img)
    VoiceButton voice_img;
    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.stopvoice)
    Button stopvoice;
    @BindView(R.id.cancelvoice_ll)
    View cancelvoice_ll;

    private String companyName;
    private LinearLayoutManager layoutManager;
    private SelectedRepairFactoryAdapter adapter;

    public enum RefreshMode {
        PULL_UP, PULL_DOWN, NORMAL
    }

    private RefreshMode refreshMode = RefreshMode.NORMAL;
    SelfFactory selfFactory;
    boolean isVoiceListening=false;


    /**
     * The adapter renders this exact list, so every clear or addAll here must be followed by
     * notifyDataSetChanged.
     */
    List<RepairFactorysBean> factoryList = new ArrayList<>();
    /**
     * One-based page index. Load-more increments it before the request, and the empty-page and
     * failure paths decrement it again, so the next load-more asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Incremented once per request; each callback compares its captured value with this to tell
     * whether a newer request has started since.
     */
    private int loadSeq;


    /**
     * position indexes factoryList directly because the adapter was built on that list; the chosen
     * bean goes back under the "repairFactorysBean" extra with RESULT_OK.
     */
    SelectedRepairFactoryAdapter.FactoryClickListener onItemClickListener = new SelectedRepairFactoryAdapter.FactoryClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent();
            intent.putExtra("repairFactorysBean", factoryList.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    };


    @Override
    protected int getLayout() {
        return R.layout.activity_select_shop_car;
    }

    /**
     * A single request object reused by every load; its companyName and pageNo are overwritten
     * just before each call.
     */
    private AreaRequest areaRequest = new AreaRequest();

    WebServerLoader repairFactoryApi = new WebServerLoader();


    /**
     * 去掉搜索框的背景色
     */
    private void hideSearchViewBackground() {
        // Reads the SearchView's private mSearchPlate and mSubmitArea fields by reflection and
        // makes their backgrounds transparent; if either field is missing, the exception is
        // printed and the default backgrounds stay.
        try {

            Class<?> argClass = search_view.getClass();
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            Field submitField = argClass.getDeclaredField("mSubmitArea");
            ownField.setAccessible(true);
            submitField.setAccessible(true);
            final View mSearchPlate = (View) ownField.get(search_view);
            final View mSubmitArea = (View) submitField.get(search_view);
            mSearchPlate.setBackgroundColor(Color.TRANSPARENT);
            mSubmitArea.setBackgroundColor(Color.TRANSPARENT);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static final int SELF_REQUEST_CODE = 1000;

    @Override
    protected void initEventAndData() {
        StatusBarUtil.initStatusBarConfig(this, mSearchLayout);
        // Kept only so self() can hand the same object to the nested instance under the same "sf"
        // key.
        selfFactory = (SelfFactory) getIntent().getSerializableExtra("sf");
        // 0x40 is 64 of 255, so the cancel area's background is drawn at about a quarter opacity.
        cancelvoice_ll.getBackground().setAlpha(0x40);
        // Returning here skips all list, listener and paging setup, including the first load, so
        // the list stays empty.
        if (null == search_view) {
            return;
        }
        hideSearchViewBackground();
        //获取到TextView的ID
        int searchText_id = search_view.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        searchText = (TextView) search_view.findViewById(searchText_id);
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchText.setTextColor(getContext().getResources().getColor(R.color.black));
        searchText.setHint("请输入汽修厂查询");


        //修改搜索框的放大镜图片
        int magId = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView magImage = (ImageView) search_view.findViewById(magId);
        magImage.setImageResource(R.drawable.search_car);

        //修改搜索框X图片
        int closeId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeImage = (ImageView) search_view.findViewById(closeId);
        closeImage.setImageResource(R.drawable.title_search_close);

        // Keeps the text field always expanded and hides the submit button, so searches start from
        // the keyboard's search action.
        search_view.setIconifiedByDefault(false);
        search_view.setSubmitButtonEnabled(false);

        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
        adapter = new SelectedRepairFactoryAdapter(getContext(), factoryList);
        mRecyclerView.setAdapter(adapter);
        adapter.setFactoryClickListener(onItemClickListener);

        //搜索内容监听
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submitted query restarts paging at page 1 with that name as the filter.
                companyName = s;
                pageNo = 1;
                refreshMode = RefreshMode.PULL_UP;
                loadData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only clearing the text reloads, with companyName null so page 1 is fetched
                // without a name; other edits wait for submit.
                if (TextUtils.isEmpty(s)) {
                    companyName = null;
                    pageNo = 1;
                    refreshMode = RefreshMode.PULL_UP;
                    loadData();
                }
                return false;
            }
        });
        //开启上拉加载
        xRefreshView.setPullLoadEnable(true);
        // Load-more fires on its own when the list is scrolled to the end; handleFactoryList turns
        // it off once a short or empty page shows there is no more data.
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(100);
        xRefreshView.setMoveForHorizontal(true);
        //下拉刷新上拉加载的监听
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down reloads page 1 with the current companyName, so an active search
                // filter is kept.
                refreshMode = RefreshMode.PULL_DOWN;
                search_view.clearFocus();
                pageNo = 1;
                loadData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                refreshMode = RefreshMode.PULL_UP;
                search_view.clearFocus();
                // Example: on page 2, this asks for page 3; if page 3 comes back empty or fails,
                // pageNo drops back to 2.
                pageNo++;
                loadData();
            }
        });

        // First load: page 1, with companyName still null.
        loadData();
    }

    private void loadData() {
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        areaRequest.companyName = companyName;
        areaRequest.pageNo = String.valueOf(pageNo);
        // Example: a submitted search starts request 5, then clearing the box starts request 6; if
        // the reply to 5 arrives last, it is dropped because loadSeq is already 6.
        final int seq = ++loadSeq;


        addSubscription(repairFactoryApi.repair(new ApiCallback<List<RepairFactorysBean>>(baseActivity) {
            @Override
            protected void onNetSuccess(List<RepairFactorysBean> repairFactorysBeans) {
                if (seq != loadSeq) {
                    return;
                }
                handleFactoryList(repairFactorysBeans);
            }

            @Override
            public void onFailed(ApiException e) {
                // The base class's failure handling runs even for stale requests; only the list
                // updates below are skipped.
                super.onFailed(e);
                if (seq != loadSeq) {
                    return;
                }
                if (GSelectRepairFactoryActivity.this.baseActivity != null) {
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                    // A failed later page only rolls back the index and keeps the rows already
                    // shown, while a failed first page empties the list.
                    if (pageNo > 1) {
                        pageNo--;
                    } else if (pageNo == 1) {
                        factoryList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Runs only for the newest request. It stops both refresh indicators first so neither
            // keeps spinning whatever the outcome.
            protected void handleFactoryList(List<RepairFactorysBean> list) {
                if (GSelectRepairFactoryActivity.this.baseActivity != null) {
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                    search_view.clearFocus();
                    if (list != null && list.size() > 0) {
                        // Page 1 replaces the list and scrolls to the top, and it re-enables
                        // load-more in case an earlier short page had turned it off.
                        if (pageNo == 1) {
                            mRecyclerView.scrollToPosition(0);
                            factoryList.clear();
                            xRefreshView.setPullLoadEnable(true);

                        }
                        factoryList.addAll(list);
                        adapter.notifyDataSetChanged();
                        // A page shorter than 10 rows is taken as the last one. Example: page 3
                        // returns 7 rows, so they are appended and load-more is disabled.
                        if (list.size() < 10) {
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                        }
                    } else {
                        // An empty later page undoes the increment and stops further load-more; an
                        // empty first page clears any rows left from an earlier query.
                        if (pageNo > 1) {
                            pageNo--;
                            xRefreshView.setPullLoadEnable(false);
                            xRefreshView.setPullRefreshEnable(true);
                            ToastUtil.show(GSelectRepairFactoryActivity.this.getContext(), "没有更多数据了");
                        } else if (pageNo == 1) {
                            factoryList.clear();
                            adapter.notifyDataSetChanged();
                        }


                    }
                }
            }
        }, areaRequest));
    }

    public String repairFactoryName;

    /**
     * True if any loaded factory's company name contains the given marker text; false for an empty
     * list.
     */
    private boolean containsGeneralRepairFactory() {
        if (factoryList != null && factoryList.size() > 0) {
            for (int i = 0; i < factoryList.size(); i++) {
                if (factoryList.get(i).getCompanyName().contains("通用三类修理厂")) {
                    return true;
                }
            }
        }
        return false;

    }


    //语音录制
    @OnClick(R.id.voice_start)
    public void voice_start() {
        // Recording needs both permissions; the overlay opens only after they are granted.
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                // The segmenter is initialized each time permission is granted, before recording
                // starts.
                JiebaSegmenter.init(getApplicationContext());
                voice_ll.setVisibility(View.VISIBLE);
                startVoiceRecording();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtil.show(baseActivity, "没有响应权限，无法使用语音搜索功能");
            }
        });
    }

    //语音识别事件
    @Subscribe
    public void VoiceEvent(VoiceResultEvent event) {
        int volume = event.getVolume();
        String str = event.getText();
        Log.i(TAG, str);
        // Type 0 resets the prompts, 1 carries final text and runs a search, 2 reports a failed
        // recognition and 3 carries the volume for the waveform.
        switch (event.getType()) {
            case 0:
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;
            case 1:
                // Closes the overlay and stops the recognizer before the text becomes a page-1
                // search, so no further events follow this result.
                stopVoice();
                searchText.setText(str);
                companyName = str;
                pageNo = 1;
                refreshMode = RefreshMode.PULL_UP;
                loadData();
                break;
            case 2:
                stopVoice();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            case 3:
                //音量范围为0-20，按比例设置波形
                if (volume == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else if (volume <= 2) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else if (volume <= 20) {
                    // Volumes 3 to 20 scale linearly; for example, volume 10 gives a height and
                    // speed of 0.5, while 0 to 2 stay at a floor of 0.1 and anything above 20 is
                    // capped at 1.
                    siriView.setWaveHeight(volume / 20f);
                    siriView.setWaveSpeed(volume / 20f);
                } else {
                    siriView.setWaveHeight(1f);
                    siriView.setWaveSpeed(1f);
                }

                break;
            default:
                break;
        }
    }

    //取消录音
    @OnClick(R.id.cancelvoice_ll)
    public void cancelvoice_ll() {
        stopVoice();
    }

    //录音
    public void startVoiceRecording() {
        // Clearing focus dismisses the keyboard before the voice overlay is used.
        search_view.clearFocus();
        siriView.setVisibility(View.VISIBLE);
        isVoiceListening=true;
        voice_img.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }
    //停止录音
    @OnClick(R.id.stopvoice)
    public void stopVoice() {
        voice_ll.setVisibility(View.GONE);
        siriView.setVisibility(View.GONE);
        isVoiceListening = false;
        if (voice_img.recognizer!=null){
            voice_img.recognizer.stopListening();
        }
    }

    @OnClick({R.id.tv_off, R.id.tv_off_back})
    public void tv_off() {
        finish();
    }


    @OnClick(R.id.self)
    public void self() {
        // Opens another instance of this same screen with the same "sf" object; its result is
        // handled in onActivityResult.
        Intent intent = new Intent(this, GSelectRepairFactoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sf", selfFactory);
        intent.putExtras(bundle);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELF_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK with data is handled, whatever the requestCode. Its extras are
        // passed on before this screen closes.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // The "sf" extra read from the returned data is written back under the same key
                // after all of data's extras are copied, so the result keeps every returned extra,
                // including a chosen "repairFactorysBean".
                SelfFactory serializable = (SelfFactory) data.getSerializableExtra("sf");
                Intent intent = new Intent();
                intent.putExtras(data);
                Bundle bundle = new Bundle();
                bundle.putSerializable("sf", serializable);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }
}
