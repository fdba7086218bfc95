/*
 * Lets the user pick a repair shop from a paged server list and hands the chosen shop back to the
 * caller as the activity result. Shops are queried either by a city picked from a stored area
 * list, or by a name typed, submitted or spoken into the search view. Each of these paths sets
 * companyName, currentCityCode and pageNo and then calls requestFactories, which copies them into
 * the shared areaRequest. Pull-down refresh and load-more reuse the same fields, so pageNo is
 * stepped before a request and stepped back when the request cannot run, fails or returns nothing.
 * Voice results arrive through an event bus subscriber and feed the same search path.
 */
package com.syririx.lossassessment.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.RepairFactorysBean;
import com.syririx.lossassessment.model.bean.SelfFactory;
import com.syririx.lossassessment.model.bean.request.AreaRequest;
import com.syririx.lossassessment.model.bean.response.AreaResponse;
import com.syririx.lossassessment.ui.adapter.AreaAdapter;
import com.syririx.lossassessment.ui.adapter.SelectedRepairFactoryAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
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

public class NOPICCSelectRepairFactoryActivity extends BaseActivity
{

    private static final String      TAG         = SelectRepairFactoryActivity.class.getSimpleName();

    public static final int     REQUEST_CODE = 1000;

    @BindView(R.id.search_view)
    SearchView  search_view;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.list)
    RecyclerView list;
    TextView searchTextView;

    @BindView(R.id.voice_ll)
    LinearLayout        voice_ll;

    @BindView(R.id.siriView)
    SiriView            siriView;

    @BindView(R.id.voice_img)
    VoiceButton voice_img;

    @BindView(R.id.tag1)
    TextView    tag1;

    @BindView(R.id.stopvoice)
    Button      stopvoice;

    @BindView(R.id.cancelvoice_ll)
    View                cancelvoice_ll;

    @BindView(R.id.line)
    TextView    line;

    private SelectedRepairFactoryAdapter    factoryAdapter;

    @BindView(R.id.xRefreshView)
    XRefreshView                            xRefreshView;
    private String            companyName;
    private SelectRepairFactoryActivity.RefreshMode refreshMode = SelectRepairFactoryActivity.RefreshMode.NORMAL;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager areaLayoutManager;

    @BindView(R.id.ll_search)
    View                mSearchLayout;

    boolean       voiceRecording = false;

    SelfFactory selfFactory;

    List<AreaResponse> areaList;


    List<AreaResponse>                      areas = new ArrayList<>();
    private AreaAdapter                     areaAdapter;
    /**
     * City code sent with the next request; a name search sets it to null so the query carries no
     * city.
     */
    public  String                   currentCityCode;
    /**
     * City restored when the search text is cleared; it keeps the last selected area even while a
     * name search has currentCityCode set to null.
     */
    public  String                   defaultCityCode;

    List<RepairFactorysBean> factories = new ArrayList<>();
    /**
     * One-based page number, sent as a string in areaRequest.pageNo.
     */
    private int           pageNo    = 1;
    /** Counts requests so that only the response to the latest one is applied. */
    private int           requestSeq = 0;

    /**
     * Returns the tapped shop under the extra key "repairFactorysBean" with RESULT_OK and closes;
     * the position indexes factories, the same list the adapter displays.
     */
    SelectedRepairFactoryAdapter.FactoryClickListener factoryClickListener = new SelectedRepairFactoryAdapter.FactoryClickListener()
    {
        @Override
        public void onItemClick(View itemView, int position)
        {
            Intent intent = new Intent();
            intent.putExtra("repairFactorysBean", factories.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    };
    /**
     * A single request object reused for every call, with its fields overwritten from the activity
     * state each time.
     */
    private AreaRequest areaRequest = new AreaRequest();
    WebServerLoader webServerLoader = new WebServerLoader();

    @Override
    protected int getLayout()
    {
        return R.layout.activity_nopicc_select_shop_car;
    }

    @OnClick({R.id.tv_cancel, R.id.bt_close})
    public void tv_off()
    {
        finish();
    }

    public enum RefreshMode
    {
        PULL_UP, PULL_DOWN, NORMAL
    }

    @Override
    protected void initEventAndData()
    {
        StatusBarUtil.initStatusBarConfig(this, mSearchLayout);
        selfFactory = (SelfFactory) getIntent().getSerializableExtra("sf");
        // Area data is read from preferences as JSON; if nothing is stored, areas stays empty and
        // no initial request is made.
        String areaJson = SpUtil.getString(this, "areaData","");
        if(!TextUtils.isEmpty(areaJson))
        {
            areaList = new Gson().fromJson(areaJson,new TypeToken<List<AreaResponse>>(){}.getType());
            // The first area is marked selected because its city becomes the starting city further
            // down.
            areaList.get(0).isclick=true;
            this.areas.addAll(areaList);
        }

        // Drawable alpha runs from 0 to 255, so 64 leaves the cancel area's background about a
        // quarter opaque.
        cancelvoice_ll.getBackground().setAlpha(64);
        if (search_view == null)
        {
            return;
        }


        hideSearchPlateBackground();
        //修改字体大小和颜色
        int id = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchTextView = (TextView) search_view.findViewById(id);
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        searchTextView.setTextColor(getContext().getResources().getColor(R.color.black));
        searchTextView.setHint("请输入汽修厂查询");
        // The magnifier and close icons are looked up through platform ids and replaced with app
        // drawables.
        int searchSource = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchSourceImg = (ImageView) search_view.findViewById(searchSource);
        searchSourceImg.setImageResource(R.drawable.search_car);
        int searchImgId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView searchImg = (ImageView) search_view.findViewById(searchImgId);
        searchImg.setImageResource(R.drawable.title_search_close);
        // Keeps the query field expanded instead of collapsed to an icon, with no submit button.
        search_view.setIconifiedByDefault(false);
        search_view.setSubmitButtonEnabled(false);


        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager
            .getOrientation()));
        // The adapter shares the factories list, so every change to it is followed by
        // notifyDataSetChanged.
        factoryAdapter = new SelectedRepairFactoryAdapter(getContext(), factories);
        mRecyclerView.setAdapter(factoryAdapter);
        factoryAdapter.setFactoryClickListener(factoryClickListener);


        areaLayoutManager = new LinearLayoutManager(getContext());
        this.list.setLayoutManager(areaLayoutManager);
        this.list.setItemAnimator(new DefaultItemAnimator());
        this.list.addItemDecoration(new DividerItemDecoration(getContext(), areaLayoutManager
            .getOrientation()));
        areaAdapter = new AreaAdapter(getContext(), areas);
        this.list.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(areaClickListener);




        // Submitting a query switches to a name search: the area list and divider are hidden, and
        // rows show their address.
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String key)
            {
                list.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                factoryAdapter.addressVisible = true;
                companyName = key;
                pageNo = 1;
                refreshMode = SelectRepairFactoryActivity.RefreshMode.PULL_UP;
                currentCityCode=null;

                requestFactories();


                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s)
            {
                // Only clearing the text acts; it returns to a city listing with the default city,
                // hiding addresses again, while typing itself sends no request.
                if (TextUtils.isEmpty(s))
                {
                    list.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    factoryAdapter.addressVisible = false;
                    companyName = null;
                    pageNo = 1;
                    refreshMode = SelectRepairFactoryActivity.RefreshMode.PULL_UP;

                    currentCityCode=defaultCityCode;
                    requestFactories();
                }
                return false;
            }
        });


        // Load-more runs silently and automatically when the list end is reached; pinned time is
        // 100 ms.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(100);
        xRefreshView.setMoveForHorizontal(true);
        // a: pull-down refresh, b: load next page
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown)
            {
                refreshMode = SelectRepairFactoryActivity.RefreshMode.PULL_DOWN;
                search_view.clearFocus();
                // A refresh always restarts from page 1, and the response then replaces the list.
                pageNo = 1;
                requestFactories();
            }

            @Override
            public void onLoadMore(boolean isSilence)
            {
                refreshMode = SelectRepairFactoryActivity.RefreshMode.PULL_UP;
                search_view.clearFocus();
                // The page is advanced before the request; requestFactories or its callbacks undo
                // this when nothing is loaded.
                pageNo++;
                requestFactories();
            }
        });
        // The initial listing is fetched only when stored areas exist, using the first area's city
        // as both current and default.
        if(areas!=null&&areas.size()>0)
        {
            currentCityCode=areas.get(0).cityCode;
            defaultCityCode = areas.get(0).cityCode;
            requestFactories();
        }



    }

    /**
     * Reaches the SearchView's private mSearchPlate and mSubmitArea fields by reflection to make
     * their backgrounds transparent. getDeclaredField looks only at the runtime class, and any
     * exception is caught and printed, leaving the default backgrounds.
     */
    private  void hideSearchPlateBackground(){

        try {
            Class<?> clz = search_view.getClass();
            Field mSearchPlateField = clz.getDeclaredField("mSearchPlate");
            Field mSubmitAreaField = clz.getDeclaredField("mSubmitArea");
            mSearchPlateField.setAccessible(true);
            mSubmitAreaField.setAccessible(true);

            View mSearchPlate = (View)mSearchPlateField.get(search_view);
            View mSubmitArea = (View)mSubmitAreaField.get(search_view);
            mSearchPlate.setBackgroundColor(Color.TRANSPARENT);
            mSubmitArea.setBackgroundColor(Color.TRANSPARENT);

        } catch (Exception e) {
            e.printStackTrace();
        }




    }


    /**
     * Sends one page request built from the current city, name and page, and merges the answer
     * into factories. With no network it shows a toast, stops both refresh indicators and lowers
     * pageNo above 1, so a load-more step that never ran is undone.
     */
    private void requestFactories()
    {
        // With no network, nothing is requested: the indicator stops and the page step is undone.
        if ( ! AppInfo.checkInternet(getContext()))
        {
            ToastUtil.showShort(getContext(), "网络异常！");
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
            if (pageNo > 1)
            {
                pageNo--;
            }
            return;
        }
        areaRequest.cityCode = currentCityCode;
        areaRequest.companyName = companyName;
        areaRequest.pageNo = String.valueOf(pageNo);
        // Each call takes a new sequence number; callbacks compare it with requestSeq and drop
        // results of older calls. Example: a submit sends request 1, a refresh sends request 2,
        // and when 1 answers last its requestId 1 differs from requestSeq 2, so it is ignored.
        final int requestId = ++requestSeq;
        addSubscription(webServerLoader.repair(new ApiCallback(baseActivity)
        {
            @Override
            protected void onNetSuccess(Object data)
            {
                showFactories((List<RepairFactorysBean>) data);
            }

            protected void showFactories(List<RepairFactorysBean> response)
            {
                // Results are also dropped once baseActivity is null.
                if (NOPICCSelectRepairFactoryActivity.this.baseActivity == null || requestId != requestSeq)
                {
                    return;
                }
                if (xRefreshView != null)
                {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                search_view.clearFocus();
                if (response != null && response.size() > 0)
                {
                    // Page 1 replaces the list and scrolls to the top; later pages append.
                    if (pageNo == 1)
                    {
                        mRecyclerView.scrollToPosition(0);
                        factories.clear();
                        xRefreshView.setPullLoadEnable(true);
                    }
                    factories.addAll(response);
                    factoryAdapter.notifyDataSetChanged();
                    // A page of fewer than 10 rows is taken as the last one, so load-more is
                    // turned off; for example 7 rows on page 3 stops paging there. A full first
                    // page turns it back on.
                    if (response.size() < 10)
                    {
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    }
                }
                else
                {

                    // An empty later page moves pageNo back to the last page that had data, turns
                    // off load-more and tells the user there is no more data.
                    if (pageNo > 1)
                    {
                        pageNo--;
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                        ToastUtil.show(NOPICCSelectRepairFactoryActivity.this.getContext(), "没有更多数据了");
                    }
                    else if (pageNo == 1)
                    {
                        // An empty first page clears any earlier results so a new search or city
                        // shows an empty list.
                        factories.clear();
                        factoryAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(ApiException e)
            {
                // super.onFailed runs before the staleness check, so it runs for dropped requests
                // too.
                super.onFailed(e);
                if (NOPICCSelectRepairFactoryActivity.this.baseActivity == null || requestId != requestSeq)
                {
                    return;
                }
                if (xRefreshView != null)
                {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // On failure a later page steps pageNo back, so the next load-more asks for the
                // same page; a failed first page clears the list.
                if (pageNo > 1)
                {
                    pageNo--;
                }
                else if (pageNo == 1)
                {
                    factories.clear();
                    factoryAdapter.notifyDataSetChanged();
                }
            }
        }, areaRequest));

    }


    /**
     * Asks for audio recording and storage permission; once granted, the segmenter is initialised,
     * the voice panel shown and recognition started, in that order. On denial a toast is shown and
     * nothing starts.
     */
    @OnClick(R.id.voice_start)
    public void voice_start()
    {
        requestPermission(new String[] { Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE }, getContext(), new OnPermissionCallback()
        {
            @Override
            public void onGranted()
            {
                JiebaSegmenter.init(getApplicationContext());
                voice_ll.setVisibility(View.VISIBLE);
                startVoiceRecognition();

            }

            @Override
            public void onDenied(List<String> deniedPermissions)
            {
                ToastUtil.show(baseActivity, "没有响应权限，无法使用语音搜索功能");
            }
        });

    }

    /**
     * Handles voice events by type: 0 resets the prompts, 1 runs a name search with the recognised
     * text, 2 stops and shows a retry hint, and 3 drives the wave animation from the volume.
     */
    @Subscribe
    public void VoiceEvent(VoiceResultEvent event)
    {


        int RecentlyVolume=event.getVolume();
        String name = event.getText();
        Log.i(TAG, name);
        switch (event.getEventType())
        {
            // recording started
            case 0:
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;
            // recognized text
            case 1:
                stopVoice();

                // The recognised text is written into the search field and used as the name query
                // with no city; an empty result shows the area list again.
                searchTextView.setText(name);
                companyName = name;
                pageNo = 1;
                refreshMode = SelectRepairFactoryActivity.RefreshMode.PULL_UP;
                currentCityCode=null;
                if (!TextUtils.isEmpty(companyName))
                {
                	list.setVisibility(View.GONE);
                	line.setVisibility(View.GONE);
                    factoryAdapter.addressVisible = true;
                } else{
            	list.setVisibility(View.VISIBLE);
            	line.setVisibility(View.VISIBLE);
                    factoryAdapter.addressVisible = false;

                }
                requestFactories();
                break;
            // recognition failed
            case 2:

                stopVoice();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            // volume update
            case 3:
                if (RecentlyVolume == 0)
                {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                }
                else
                {
                    // Volume is clamped to 2..20 and divided by 20, so wave height and speed stay
                    // between 0.1 and 1.0. Example: volume 35 gives 20 and 1.0, volume 10 gives
                    // 0.5, volume 1 gives 2 and 0.1.
                    int voiceControl =  RecentlyVolume > 20 ? 20 : RecentlyVolume > 2 ? RecentlyVolume : 2;
                    siriView.setWaveHeight( (float)voiceControl / 20);
                    siriView.setWaveSpeed((float)voiceControl /20);

                }

                break;
        }
    }

    @OnClick(R.id.cancelvoice_ll)
    public void cancelvoice_ll()
    {
        stopVoice();
    }


    /**
     * Clears search focus, shows the wave view and starts recording on the voice button while
     * setting the prompt texts.
     */
    public void startVoiceRecognition()
    {
	    search_view.clearFocus();

        siriView.setVisibility(View.VISIBLE);
        voiceRecording = true;
        voice_img.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    @OnClick(R.id.stopvoice)
    public void stopVoice()
    {
        voice_ll.setVisibility(View.GONE);
        siriView.setVisibility(View.GONE);
        voiceRecording = false;
        if (null != voice_img.recognizer)
        {
            voice_img.recognizer.stopListening();
        }
    }




    /**
     * Selecting an area marks only that row as clicked, makes its city both the current and the
     * default one, and requests that city's shops.
     */
    AreaAdapter.OnItemClickListener areaClickListener = new AreaAdapter.OnItemClickListener()
    {

        @Override
        public void onItemClick(View view, int pos)
        {
            search_view.clearFocus();
            AreaResponse bean = null;
            bean = areas.get(pos);
            for (int i = 0; i < areas.size(); i++)
            {
                if (pos == i)
                {
                    areas.get(i).isclick = true;
                }
                else
                {
                    areas.get(i).isclick = false;
                }
            }
            currentCityCode = bean.cityCode;
            defaultCityCode = bean.cityCode;
            areaAdapter.notifyDataSetChanged();
            requestFactories();
        }

    };
}
