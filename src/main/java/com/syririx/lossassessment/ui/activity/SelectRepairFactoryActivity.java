/*
 * Lets the user pick a repair factory from a paged server list and returns the chosen bean to the
 * caller as the activity result, or passes on a self-run factory chosen in a follow-up screen.
 * Typed queries, voice recognition results and pull gestures each set companyName and pageNo and
 * then call loadRepairFactorys, which sends the shared areaRequest through WebServerLoader. The
 * callback applies only the response to the newest request. It replaces the list on page 1,
 * appends on later pages, and steps pageNo back when a page fails or comes back empty. Voice
 * search is driven by VoiceButton, and its progress and results arrive as VoiceResultEvent
 * messages handled by VoiceEvent.
 */
package com.syririx.lossassessment.ui.activity;

import android.Manifest;
import android.app.Activity;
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
import com.syririx.lossassessment.model.carinfo.SelfFactoryActivity;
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

public class SelectRepairFactoryActivity extends BaseActivity {
    /**
     * Request code used when self() opens SelfFactoryActivity for a result.
     */
    public static final int REQUEST_SELF_FACTORY=1000;
    /**
     * Filter text copied into areaRequest.companyName on each load; it is set to null when the
     * search box is emptied.
     */
    private String companyName;
    public String searchKey;
    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.voice_ll)
    LinearLayout voice_ll;
    @BindView(R.id.siriView)
    SiriView siriView;
    @BindView(R.id.voice_img)
    VoiceButton voice_img;

    @BindView(R.id.tag1)
    TextView tag1;

    @BindView(R.id.cancelvoice_ll)
    View cancelvoice_ll;
    @BindView(R.id.stopvoice)
    Button stopvoice;

    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    private RefreshMode refreshMode = RefreshMode.NORMAL;
    boolean isVoiceListening = false;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter is built over this list, and every change to it is followed by
     * notifyDataSetChanged, so adapter positions index straight into it.
     */
    List<RepairFactorysBean> repairFactorys = new ArrayList<>();
    private SelectedRepairFactoryAdapter adapter;
    /**
     * Page number, starting at 1; onLoadMore raises it before loading, and offline, failed or
     * empty loads lower it again so the same page is asked for next time.
     */
    private int pageNo = 1;
    /** Counts requests so that only the response to the latest one is applied. */
    private int requestSeq = 0;
    /**
     * Read from the "gansu" extra and forwarded unchanged to SelfFactoryActivity.
     */
    boolean isGansu=false;
    /**
     * A tap returns the bean at that position under "repairFactorysBean" with RESULT_OK and closes
     * the screen.
     */
    SelectedRepairFactoryAdapter.FactoryClickListener itemClickListener = new SelectedRepairFactoryAdapter.FactoryClickListener() {
        @Override
        public void onItemClick(View v, int postion) {
            Intent intent = new Intent();
            intent.putExtra("repairFactorysBean", repairFactorys.get(postion));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };
    /**
     * One request object is reused; loadRepairFactorys overwrites companyName and pageNo on it
     * before every call.
     */
    private AreaRequest areaRequest = new AreaRequest();
    WebServerLoader repairFactoryModel = new WebServerLoader();
    /**
     * Taken from the "sf" extra and handed on to SelfFactoryActivity under the same key.
     */
    SelfFactory selfFactory;
    private static final String TAG = "SelectRepairFactoryActivity";
    /**
     * The SearchView's inner text field, looked up in initEventAndData; voice results are written
     * into it.
     */
    TextView searchTextView;

    public enum RefreshMode {
        PULL_UP,
        PULL_DOWN,
        NORMAL
    }

    @BindView(R.id.mSearchLayout)
    View mSearchLayout;

    /**
     * Reflection reaches SearchView's private mSearchPlate and mSubmitArea views and clears their
     * backgrounds; if either field is missing, the exception is printed and the default background
     * stays.
     */
    private void hideSearchPlateBackground() {
        try {
            Class<?> clazz = search_view.getClass();
            Field searchPlateField = clazz.getDeclaredField("mSearchPlate");
            Field submitAreaField = clazz.getDeclaredField("mSubmitArea");
            searchPlateField.setAccessible(true);
            submitAreaField.setAccessible(true);
            View searchPlate = (View) searchPlateField.get(search_view);
            View submitArea = (View) submitAreaField.get(search_view);
            searchPlate.setBackgroundColor(Color.TRANSPARENT);
            submitArea.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_shop_car;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.initStatusBarConfig(this, mSearchLayout);
        selfFactory =(SelfFactory) getIntent().getSerializableExtra("sf");
        isGansu=getIntent().getBooleanExtra("gansu",false);
        // Alpha runs from 0 to 255, so 64 leaves the overlay background about a quarter opaque.
        cancelvoice_ll.getBackground().setAlpha(64);
        // Without a bound search view, nothing after this point runs, including the list setup and
        // the first load.
        if (search_view == null) {
            return;
        }
        hideSearchPlateBackground();
        // Framework ids are resolved by name at runtime to reach the SearchView's inner text,
        // search icon and close button.
        int textViewID = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchTextView = (TextView) search_view.findViewById(textViewID);
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchTextView.setTextColor(getContext().getResources().getColor(R.color.black));
        searchTextView.setHint("请输入汽修厂查询");

        int iconId = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ((ImageView) search_view.findViewById(iconId)).setImageResource(R.drawable.search_car);
        int cancelId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ((ImageView) search_view.findViewById(cancelId)).setImageResource(R.drawable.title_search_close);
        // Keeps the field expanded and hides the submit button; the keyboard's search action still
        // reaches onQueryTextSubmit.
        search_view.setIconifiedByDefault(false);
        search_view.setSubmitButtonEnabled(false);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
        adapter = new SelectedRepairFactoryAdapter(getContext(), repairFactorys);
        mRecyclerView.setAdapter(adapter);
        adapter.setFactoryClickListener(itemClickListener);

        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                companyName=query;
                pageNo = 1;
                refreshMode = RefreshMode.PULL_UP;
                loadRepairFactorys();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches; only clearing the text triggers a reload, and that
                // reload has no filter.
                if (TextUtils.isEmpty(newText)) {
                    companyName=null;
                    pageNo = 1;
                    refreshMode = RefreshMode.PULL_UP;
                   loadRepairFactorys();
                }
                return false;
            }
        });


        // Pull-up paging is switched on and fires on its own when the list end is reached;
        // handleRepairFactorys turns it off once a short or empty page arrives.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(100);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean pullToRefresh) {
                // Pull-down reloads page 1, replacing the current list.
                refreshMode = RefreshMode.PULL_DOWN;
                search_view.clearFocus();
                pageNo = 1;
                loadRepairFactorys();
            }

            @Override
            public void onLoadMore(boolean pullToRefresh) {
                refreshMode = RefreshMode.PULL_UP;
                search_view.clearFocus();
                pageNo = pageNo + 1;
                loadRepairFactorys();

            }
        });
        loadRepairFactorys();
    }

    /**
     * Offline, both refresh animations are stopped and any onLoadMore increment is undone; for
     * example, pageNo 3 drops back to 2, so the next pull retries page 3.
     */
    private void loadRepairFactorys() {
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        areaRequest.companyName = companyName;
        areaRequest.pageNo = String.valueOf(pageNo);
        // Each call takes a new id. For example, if a query sends id 4 and a pull-down then sends
        // id 5, a late reply to 4 fails requestId == requestSeq and is ignored.
        final int requestId = ++requestSeq;
        addSubscription(repairFactoryModel.repair(new ApiCallback(baseActivity) {
            @Override
            protected void onNetSuccess(Object data) {
                // The loader's result is cast to a list of RepairFactorysBean without a check.
                List<RepairFactorysBean> factoryResultBean = (List<RepairFactorysBean>) data;
                handleRepairFactorys(factoryResultBean);
            }

            protected void handleRepairFactorys(List<RepairFactorysBean> data) {
                // When baseActivity is null, or a newer request has been sent, the response is
                // dropped without touching any views.
                if (SelectRepairFactoryActivity.this.baseActivity == null || requestId != requestSeq) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                search_view.clearFocus();
                // An empty later page means the end of the data: pageNo is stepped back and
                // load-more is turned off. An empty first page just clears the list.
                if (data == null || data.size() <= 0) {// 第一页或下一页没数据
                    if (pageNo > 1) {
                        pageNo--;
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                        ToastUtil.show(SelectRepairFactoryActivity.this.getContext(), "没有更多数据了");
                    } else {// 第一页数据
                        if (pageNo == 1) {
                            repairFactorys.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    // A first page replaces the list, scrolls to the top and turns load-more back
                    // on, since an earlier short page may have turned it off.
                    if (pageNo == 1) {
                        xRefreshView.setPullLoadEnable(true);
                        mRecyclerView.scrollToPosition(0);
                        repairFactorys.clear();
                    }
                    repairFactorys.addAll(data);
                    adapter.notifyDataSetChanged();
                    // Fewer than 10 items is taken as the last page. For example, 7 results on
                    // page 2 are appended and no page 3 is requested.
                    if (data.size() < 10) {
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);

                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // After the same staleness check, a failed later page undoes the page increment,
                // and a failed first page empties the list.
                super.onFailed(e);
                if (SelectRepairFactoryActivity.this.baseActivity == null || requestId != requestSeq) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                if (pageNo > 1) {
                    pageNo--;
                } else if (pageNo == 1) {
                    repairFactorys.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }, areaRequest));
    }

    /**
     * Scans the current list and returns true at the first factory whose company name contains the
     * given text; an empty list gives false.
     */
    private boolean hasGeneralRepairFactory() {
        boolean isExistGeneralRepair = false;
        if (null != repairFactorys && repairFactorys.size() > 0) {
            for (int i = 0; i < repairFactorys.size(); i++) {
                RepairFactorysBean factorysBean = repairFactorys.get(i);
                if (factorysBean.getCompanyName().contains("通用三类修理厂")) {
                    return true;
                }
            }
        }
        return isExistGeneralRepair;
    }

    @OnClick(value = {R.id.voice_start})
    public void voice_start() {
        // Both recording and storage permission are needed. Once granted, the segmenter is
        // initialised before the voice panel opens and recording starts.
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
            public void onGranted() {
                JiebaSegmenter.init(getApplicationContext());
                voice_ll.setVisibility(View.VISIBLE);
                startVoiceSearch();
            }

            public void onDenied(List<String> permissions) {
                ToastUtil.show(SelectRepairFactoryActivity.this.baseActivity, "没有响应权限，无法使用语音搜索功能");
            }
        });
    }

    /**
     * Event type 0 resets the prompts, 1 carries the final text and runs a page-1 search with it,
     * 2 means nothing was understood, and 3 reports volume.
     */
    @Subscribe
    public void VoiceEvent(VoiceResultEvent voiceResultEvent) {
        int power = voiceResultEvent.getPower();
        String text = voiceResultEvent.getText();
        Log.i(TAG, text);
        switch (voiceResultEvent.getType()) {
            case 0:
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;
            case 1:
                stopVoice();
                searchTextView.setText(text);
                companyName=text;
                pageNo = 1;
                refreshMode = RefreshMode.PULL_UP;
                loadRepairFactorys();
                break;
            case 2:
                stopVoice();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            //音量等级
            case 3:
                // Volume 0 flattens the wave to 0.1. Otherwise power is clamped to 2..20 and
                // divided by 20: 35 becomes 1.0, 10 becomes 0.5, and 1 becomes 0.1.
                if (power == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                    return;
                }
                if (power > 20) {
                    power = 20;
                } else if (power <= 2) {
                    power = 2;
                }
                siriView.setWaveHeight(power / (float) 20);
                siriView.setWaveSpeed(power / (float) 20);
                break;
        }
    }

    @OnClick(value = {R.id.cancelvoice_ll})
    public void cancelvoice_ll() {
        stopVoice();
    }

    /**
     * 开始语音搜索
     */
    public void startVoiceSearch() {
        // Clearing focus keeps the keyboard away while the voice panel is showing.
        search_view.clearFocus();
        siriView.setVisibility(View.VISIBLE);
        isVoiceListening = true;
        voice_img.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    /**
     * 停止语音搜索
     */
    @OnClick(value = {R.id.stopvoice})
    public void stopVoice() {
        // Hides the panel and stops the recognizer only if VoiceButton has created one.
        voice_ll.setVisibility(View.GONE);
        siriView.setVisibility(View.GONE);
        isVoiceListening = false;
        if (voice_img.recognizer != null) {
            voice_img.recognizer.stopListening();
        }

    }

    /**
     * Both close buttons finish without calling setResult, so the caller receives RESULT_CANCELED.
     */
    @OnClick(value = {R.id.tv_off, R.id.close})
    public void tv_off() {
        finish();
    }

    /**
     * 自营维修厂
     */
    @OnClick(value = {R.id.self})
    public void self() {
        Intent intent=new Intent(SelectRepairFactoryActivity.this, SelfFactoryActivity.class);
        Bundle bundle=new Bundle();
        // The factory goes in a Bundle under "sf", and the flag goes in as a plain extra; both
        // reach the child through the same intent.
        bundle.putSerializable("sf",selfFactory);
        intent.putExtra("gansu",isGansu);
        intent.putExtras(bundle);
        startActivityForResult(intent,REQUEST_SELF_FACTORY);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&&data!=null){
            SelfFactory returnedFactory=(SelfFactory) data.getSerializableExtra("sf");
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("sf",returnedFactory);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
