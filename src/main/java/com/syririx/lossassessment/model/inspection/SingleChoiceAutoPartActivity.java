/*
 * Lets the user pick one auto part from server search results and hands it back to the calling
 * screen as an activity result. Each edit in the search box sends a part-name query. Matching
 * responses refill partList, which the adapter shares. Tapping a row puts that part's name and OE
 * into the result intent and finishes. A voice mode records speech through VoiceButton and gets
 * VoiceResultEvent objects through an EventBus @Subscribe handler. It splits the recognized text
 * into words with Jieba and writes the joined words into the search box, which starts the same
 * text-driven search, then posts a voice-usage statistic.
 */
package com.syririx.lossassessment.model.inspection;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.voicelibrary.VoiceResultEvent;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.PetResponseBean;
import com.syririx.lossassessment.model.bean.SendVoiceCallbackBean;
import com.syririx.lossassessment.model.bean.SendVoiceRequestBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.request.PartByNameRequest;
import com.syririx.lossassessment.model.inspection.adapter.SingleChoiceAutoPartAdapter;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.VoiceButton;

import jackmego.com.jieba_android.JiebaSegmenter;
import jackmego.com.jieba_android.RequestCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 配件选择
 */

public class SingleChoiceAutoPartActivity extends BaseActivity {


    /**
     * Result-extra key for the chosen part's name; the click handler only sets it when the name is
     * non-empty, so callers can read null.
     */
    protected static final String KEY_PART_NAME="partName";

    /**
     * Result-extra key for the chosen part's OE code; it is left out when the OE is empty, as it
     * is for the typed-text fallback row.
     */
    protected static final String KEY_PART_OE="partOE";

    protected static final String KEY_PART_ID="partId";

    /**
     * Request-extra keys read in readIntentExtras; both values are copied into every part-name
     * request.
     */
    protected final static String KEY_VEHICLE_ID ="vehicleId";// 车辆id
    protected final static String KEY_VIN = "vin";// vin码


    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.vb_voice_search)
    VoiceButton vbVoiceSearch;
    @BindView(R.id.voice_start)
    RelativeLayout voiceStart;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    /**
     * Cancel area of the voice panel; initViews makes its background translucent, and tapping it
     * stops recording and hides the panel.
     */
    @BindView(R.id.cancelvoice_ll)
    View cancelvoiceLl;
    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.siri_view)
    SiriView siriView;
    @BindView(R.id.btn_stop_voice)
    Button btnStopVoice;
    /**
     * Voice panel container shown or hidden by setVoicePanelVisible.
     */
    @BindView(R.id.widget_voice)
    LinearLayout widgetVoice;

    @BindView(R.id.rv_parts_list)
    RecyclerView rvPartsList;

    /**
     * Found by the platform's internal id in setupSearchView and null before that; getSearchText
     * guards against the null case.
     */
    private EditText searchEditText;      //SearchView源代码中的EditText
    private InputMethodManager inputMethodManager;
    private String vehicleId;
    private String vin;


    private SingleChoiceAutoPartAdapter partAdapter;

    /**
     * Set by startVoiceSearch and cleared by stopVoiceSearch; stop_voice reads it to decide
     * whether the shared button starts or stops recording.
     */
    private boolean isRecording = false; //是否正在录音
    private static final String TAG = "VoiceButton";


    @Override
    protected int getLayout() {
        return R.layout.activity_single_choice_auto_part;
    }

    /**
     * Views are built first so the list, adapter and search listeners exist. The intent extras are
     * read afterwards, because they are only needed once a search request is built.
     */
    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar,"选择配件");


        initViews();

        readIntentExtras();


    }


    /**
     * Sets up the keyboard service, the parts list with its row-click result handling, the search
     * box and the voice waveform.
     */
    private void initViews(){

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // An alpha of 64 out of 255 gives the cancel area's background about 25% opacity.
        cancelvoiceLl.getBackground().setAlpha(64);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rvPartsList.setLayoutManager(mLayoutManager);
        rvPartsList.setItemAnimator(new DefaultItemAnimator());

        //添加分割线
        rvPartsList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // The adapter is given partList itself, so clearing or refilling that list and then
        // calling notifyDataSetChanged is how rows are updated.
        partAdapter =new SingleChoiceAutoPartAdapter(getContext(), partList, new SingleChoiceAutoPartAdapter.OnPartClickListener() {
            @Override
            public void onPartClick(View view, int position) {

                // The position indexes straight into partList, so it matches the rows the adapter
                // last drew from that list.
                PartBean partBean=partList.get(position);

                String partName = partBean.getPartsName();
                String partOE = partBean.getPartsOe();

                Intent intent = new Intent();

                // Each extra is only added when non-empty, so the caller sees an absent extra
                // rather than an empty string.
                if (!TextUtils.isEmpty(partName)) {
                    intent.putExtra(KEY_PART_NAME, partName);
                }

                if (!TextUtils.isEmpty(partOE)) {
                    intent.putExtra(KEY_PART_OE, partOE);
                }

                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        rvPartsList.setAdapter(partAdapter);




        // Runs after inputMethodManager and partAdapter are assigned, because the search box
        // listeners and the delayed keyboard call use both.
        setupSearchView();
        setupSiriView();

    }


    /**
     * Copies the vehicle id, VIN and car type from the launch intent; any missing extra stays null
     * and is sent as null in the search request.
     */
    private void readIntentExtras(){
        //获取传值数据
        Intent intent = getIntent();
        if (intent != null) {
            vehicleId = intent.getStringExtra(KEY_VEHICLE_ID);
            vin = intent.getStringExtra(KEY_VIN);
            // The car type is read under a literal key, not one of the declared key constants.
            carType = intent.getStringExtra("mCarType");
        }
    }









    /**
     * Rows shown by the adapter. It is emptied when the search text becomes empty and rebuilt from
     * each response that still matches the current text.
     */
    private List<PartBean> partList=new ArrayList<>();

    private String carType;
    /**
     * Builds a part-name request from the query and the stored vehicle id, VIN and car type,
     * asking for a total count of 30. The response is handed to showParts.
     */
    private void loadPartsByName(final String partName) {
        PartByNameRequest request = new PartByNameRequest();
        request.partName = partName;
        request.vehicleId = vehicleId;
        request.vinCode = vin;
        request.totalCount = "30";
        request.vehicleType = carType;
        addSubscription(presenter.findPartByName(new ApiCallback(baseActivity,true) {
            @Override
            protected void onNetSuccess(Object o) {
                // Casts without a check; the callback expects the loader to deliver a list of Pet
                // records.
                showParts((List<PetResponseBean.Pet>) o);
            }

            protected void showParts(List<PetResponseBean.Pet> pets) {
                // Drops stale responses: typing "a" then "ab" sends two requests, and if the "a"
                // reply arrives last it no longer equals the box text and is ignored. Before
                // setup, getSearchText returns null, equals fails, and every response is dropped.
                if (!partName.equals(getSearchText())) {
                    return;
                }
                partList.clear();
                if (pets != null && pets.size() > 0) {
                    for (PetResponseBean.Pet pet : pets) {
                        PartBean partBean = new PartBean();

                        partBean.setPartsName(pet.stdPartName);
                        partBean.setPartsOe(pet.oe);

                        partList.add(partBean);
                    }
                } else{

                    // When nothing matches, the typed text becomes the only row, with no OE, so
                    // the user can still pick it.
                    PartBean partBean = new PartBean();
                    partBean.setPartsName(partName);

                    partList.add(partBean);
                }

                // The adapter gets the query that produced these rows, together with the refreshed
                // list.
                partAdapter.setKeyword(partName);
                partAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailed(ApiException e) {
                super.onFailed(e);
            }

            @Override
            protected void onNetFailed(ApiException e) {
                super.onNetFailed(e);
            }
        },request));
    }
    /**
     * Loader that issues the part-name request; it is created with the activity, so it is ready
     * before any text change.
     */
    private WebServerLoader presenter = new WebServerLoader();

    /**
     * Restyles the platform SearchView by finding its internal child views by resource name. It
     * sets icons, text size and colour, expands the box and opens the keyboard. It also attaches
     * the listeners that turn text edits into searches.
     */
    private void setupSearchView() {
        if (searchView == null) {
            return;
        }
        removeSearchPlateBackground();

        //设置输入框文字样式
        int searchEditFrameId = searchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        // Depends on the platform SearchView having a child with this internal id; the lookups
        // below depend in the same way on their ids.
        searchEditText = (EditText) searchView.findViewById(searchEditFrameId);
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchEditText.setTextColor(getContext().getResources().getColor(R.color.black));

        new Handler().postDelayed(new Runnable() {
            public void run() {
                inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);

        //设置搜索图标
        int searchIconId = searchView.getContext().getResources()
                .getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchIcon = (ImageView) searchView.findViewById(searchIconId);
        searchIcon.setImageResource(R.drawable.title_search);

        // The cast assumes the edit text sits inside a LinearLayout, so its layout params are
        // LinearLayout params.
        LinearLayout.LayoutParams layoutParamsEdit = (LinearLayout.LayoutParams) searchEditText
                .getLayoutParams();
        layoutParamsEdit.gravity = Gravity.CENTER_VERTICAL;
        searchEditText.setLayoutParams(layoutParamsEdit);

        //设置删除图标
        int closeBtnId = searchView.getContext().getResources()
                .getIdentifier("android:id/search_close_btn", null, null);
        ImageView searchCloseBtn = (ImageView) searchView.findViewById(closeBtnId);
        searchCloseBtn.setImageResource(R.drawable.title_search_close);
        searchCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with an empty string, which empties the
                // parts list.
                searchEditText.setText("");
            }
        });

        //设置搜索键图标
        int searchGoBtnId = searchView.getContext().getResources()
                .getIdentifier("android:id/search_go_btn", null, null);
        ImageView searchGoBtn = (ImageView) searchView.findViewById(searchGoBtnId);
        searchGoBtn.setImageResource(R.drawable.title_search_go);
        //默认展开searchView
        searchView.setIconifiedByDefault(false);

        // The keyboard's search action only hides the keyboard, because searches already run on
        // every edit. Returning true consumes the action.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every change sends a new request with no delay between them; out-of-date replies
                // are filtered in showParts instead.
                if (s != null) {
                    String keyword = s.toString();
                    if (keyword.length() == 0) {

                        partList.clear();
                        partAdapter.notifyDataSetChanged();


                    } else {

                        loadPartsByName(keyword);

                    }

                }

            }
        });





        // Losing focus hides the keyboard, so clearSearchFocus also hides the keyboard.
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(!hasFocus){
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        });

    }


    /**
     * Also clears search focus whenever loading ends, including after the voice statistic call
     * returns.
     */
    @Override
    public void stopLoading() {
        super.stopLoading();
        clearSearchFocus();
    }

    /**
     * Clears focus after finishing, so the focus listener hides the keyboard as the screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        clearSearchFocus();
    }

    /**
     * One button both starts and stops recording, depending on isRecording.
     */
    @OnClick(R.id.btn_stop_voice)
    public void stop_voice() {
        if (isRecording) {
            stopVoiceSearch();
        } else {
            startVoiceSearch();
        }
    }

    /**
     * Asks for audio and storage permissions first. When they are granted, Jieba is initialized
     * before the voice panel opens, because VoiceEvent later uses the segmenter singleton.
     */
    @OnClick(R.id.voice_start)
    public void voice_start() {
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                JiebaSegmenter.init(getApplicationContext());//需要使用分词功能时，必须要使用该方法进行初始化
                setVoicePanelVisible(true);
                startVoiceSearch();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtil.show(SingleChoiceAutoPartActivity.this, "没有响应权限，无法使用语音搜索功能");
            }
        });
    }

    /**
     * Stops any recording and hides the voice panel, which also hides the keyboard.
     */
    @OnClick(R.id.cancelvoice_ll)
    public void cancelVoice() {
        stopVoiceSearch();
        setVoicePanelVisible(false);
    }

    /**
     * Shows the waveform, marks recording and starts the recognizer without its own UI. It resets
     * the prompt texts and drops search focus so the keyboard goes away.
     */
    public void startVoiceSearch() {
        siriView.setVisibility(View.VISIBLE);
        isRecording = true;
        vbVoiceSearch.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        btnStopVoice.setText("点击停止录音");
        clearSearchFocus();
    }

    /**
     * The recognizer is only stopped when it exists, so this is harmless before any recording has
     * started.
     */
    public void stopVoiceSearch() {
        siriView.setVisibility(View.GONE);
        isRecording = false;
        if (vbVoiceSearch.recognizer != null)
            vbVoiceSearch.recognizer.stopListening();
    }

    /**
     * Handles recognizer events by state. 0 resets the prompts, 1 carries recognized text to
     * segment and search, 2 shows the retry hint, and 3 reports a volume that drives the waveform.
     */
    @Subscribe
    public void VoiceEvent(VoiceResultEvent event) {
        int volume = event.getVolume();
        final String content = event.getContent();
        Log.i(TAG, content);
        switch (event.getState()) {
            case 0:
                tag1.setText("说出你想找的配件名称或俗名");
                btnStopVoice.setText("点击停止录音");
                break;
            case 1:
                stopVoiceSearch();
                //对识别结果进行分词
                JiebaSegmenter.getJiebaSegmenterSingleton().getDividedStringAsync(content, new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        ArrayList<String> arrays = (ArrayList<String>) result;
                        handleSegments(arrays);
                    }

                    /**
                     * 拼接分词结果填入搜索框，并上报语音统计。
                     *
                     * @param segments 分割后的字符串。
                     */
                    private void handleSegments(ArrayList<String> segments) {
                        StringBuilder queryBuilder = new StringBuilder();
                        if (null != segments && segments.size() > 0) {
                            for (int i = 0; i < segments.size(); i++) {
                                queryBuilder.append(segments.get(i));
                                if (i != segments.size() - 1) {
                                    String string = segments.get(i + 1);
                                    if (!TextUtils.isEmpty(string) && string.equals("总成")) {

                                    } else {
                                        queryBuilder.append(" ");
                                    }
                                }
                                Log.d(TAG, "Async识别结果为 :  " + segments.get(i));
                            }

                        }
                        if (!TextUtils.isEmpty(queryBuilder.toString())) {
                            // Setting the text fires the text watcher, which starts the part
                            // search for the joined query.
                            searchEditText.setText(queryBuilder.toString());
                            // 1.统计语音对应的分词后得到的配件词条数(示例说明：”对应的分词后得到的配件词条数为2；左后杠轮毂对应的词条数为1” 相应发送的分析数量 设置为2和1。)
                            // 2.统计用户语音操作发起的搜索(说话输入),每次说话算1次
                            if (!TextUtils.isEmpty(content)) {
                                // Reads the box back and counts the space-separated words as the
                                // analysed count: "前 保险杠总成" splits into 2. split always returns at
                                // least one element, so the count is never below 1.
                                String string=searchEditText.getText().toString();
                                int length;
                                if (TextUtils.isEmpty(string)) {
                                    length=1;
                                } else {
                                    String[] arrays = string.split(" ");
                                    length =(arrays != null && arrays.length > 0) ? arrays.length : 1;
                                }
                                SendVoiceRequestBean requestBean=new SendVoiceRequestBean();
                                List<SendVoiceRequestBean.Voice> voices=new ArrayList<>();

                                SendVoiceRequestBean.Voice voice=new SendVoiceRequestBean.Voice();

                                voice.user_name= SpUtil.getString(getContext(),"userName","");
                                voice.user_id=SpUtil.getString(getContext(),"userId","");
                                voice.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
                                voice.version_id = (AppApplication.instance == null) ? "" : PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName());
                                voice.operat_system = "01";
                                voice.app_name = "01";
                                // Usage time is sent as a seconds timestamp converted to a string.
                                voice.use_time=String.valueOf(TimeUtil.getSecondTimestamp());
                                voice.content=content;//语音关键字
                                voice.analy_num=String.valueOf(length);

                                voices.add(voice);
                                requestBean.statistic_list=voices;
                                // The reply body is ignored; voiceCallback only ends loading,
                                // whether the call succeeds or fails.
                                NetHelper.getInstance().sendVoice(requestBean,voiceCallback);
                            }
                        } else {
                            // An empty join, from no segments or only empty ones, shows the retry
                            // prompt instead of searching.
                            btnStopVoice.setText("点击说话 搜索配件");
                            tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        Log.d("speechrooney", message);
                        btnStopVoice.setText("点击说话 搜索配件");
                        tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                    }
                });
                break;
            case 2:
                stopVoiceSearch();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                btnStopVoice.setText("点击说话 搜索配件");
                break;
            case 3:
                // 按音量调整波形
                if (volume == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else {
                    if (volume > 20) {
                        volume = 20;
                    } else if (volume <= 2) {
                        volume = 2;
                    }
                    siriView.setWaveHeight(volume / 20.0f);
                    siriView.setWaveSpeed(volume / 20.0f);
                }
                break;
        }
    }

    /**
     * Callback for the voice statistic request; both outcomes only call stopLoading, which also
     * clears search focus.
     */
    retrofit2.Callback<SendVoiceCallbackBean> voiceCallback=new retrofit2.Callback<SendVoiceCallbackBean>(){

        @Override
        public void onResponse(Call<SendVoiceCallbackBean> call, Response<SendVoiceCallbackBean> response) {
            stopLoading();
        }

        @Override
        public void onFailure(Call<SendVoiceCallbackBean> call, Throwable t) {
            stopLoading();
        }
    };

    /**
     * Clearing the SearchView's focus lets the edit text's focus listener hide the keyboard.
     */
    private void clearSearchFocus() {
        searchView.clearFocus();
    }


    /**
     * Gives the waveform its idle look; the 0.1 height and speed match what VoiceEvent sets at
     * zero volume.
     */
    private void setupSiriView() {
        // 波动效果
        siriView.stop();
        siriView.setWaveHeight(0.1f);
        siriView.setWaveWidth(5);
        siriView.setWaveColor(getResources().getColor(R.color.main_color));
        siriView.setWaveOffsetX(0);
        siriView.setWaveAmount(4);
        siriView.setWaveSpeed(0.1f);
    }


    /**
     * 通过java反射机制，去除searchView的背景
     */
    private void removeSearchPlateBackground() {
        try {
            Class<?> argClass = searchView.getClass();
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            Field ownSu = argClass.getDeclaredField("mSubmitArea");
            ownField.setAccessible(true);
            ownSu.setAccessible(true);
            View mView = (View) ownField.get(searchView);
            View submitView = (View) ownSu.get(searchView);
            mView.setBackgroundColor(Color.TRANSPARENT);
            submitView.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hides the keyboard whether the panel is being shown or hidden.
     */
    private void setVoicePanelVisible(Boolean isShow) {
        widgetVoice.setVisibility(isShow ? View.VISIBLE : View.GONE);
        inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Returns null until setupSearchView has found the edit text.
     */
    private String getSearchText() {
        if (searchEditText == null) return null;
        return searchEditText.getText().toString();
    }
}
