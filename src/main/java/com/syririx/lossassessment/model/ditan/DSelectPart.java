/*
 * Runs the screen where a user builds the list of damaged parts for one loss-assessment sheet,
 * keyed by lossAssessmentId, and then stores or submits it. At start it reads the intent extras
 * and loads the sheet's stored parts into partList. It then wires the adapters and fetches common
 * part names with request G06. Parts are added or removed by tapping a common name, by typing or
 * speaking a search (speech is split by Jieba and then searched with Q06), or in activities
 * started with request code 1000, after which partList is reloaded from the local database.
 * partList is the shared state that every list adapter renders. saveParts rewrites the sheet's
 * part and photo rows from it, and submit sends everything as request DT01, clearing the local
 * sheet on success.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.voicelibrary.VoiceResultEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mj.sdk.bean.CarInfo;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.GetPartRequest;
import com.syririx.lossassessment.model.bean.GetPartRespose;
import com.syririx.lossassessment.model.bean.OEBean;
import com.syririx.lossassessment.model.bean.PetRequestBean;
import com.syririx.lossassessment.model.bean.PetResponseBean;
import com.syririx.lossassessment.model.bean.SendVoiceCallbackBean;
import com.syririx.lossassessment.model.bean.SendVoiceRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.carinfo.NewOERequestBean;
import com.syririx.lossassessment.model.bean.carinfo.OEResponse;
import com.syririx.lossassessment.model.bean.ditan.DNewInformationBean;
import com.syririx.lossassessment.model.bean.ditan.DNewInformationRequestBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeBean;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.carinfo.ThirteenPartActivity;
import com.syririx.lossassessment.model.carinfo.adapter.NormalPartAdapter;
import com.syririx.lossassessment.model.carinfo.adapter.PartAdaper;
import com.syririx.lossassessment.model.carinfo.adapter.SearchPartAdapter;
import com.syririx.lossassessment.model.circle.CircleActivity;
import com.syririx.lossassessment.model.epc.EPCCircleActivity;
import com.syririx.lossassessment.model.epc.EPCFiveActivity;
import com.syririx.lossassessment.model.epc.EPCSettingActivity;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.RecyclerViewDivider;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.lossassessment.view.SpacesItemDecoration;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;
import com.syririx.lossassessment.widget.EPCPartpicDialog;
import com.syririx.lossassessment.widget.FlowLayoutManager;
import com.syririx.lossassessment.widget.MyPinzhiCLAIMSelectDialog;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.VoiceButton;

import app.query.CarPhotoManager;
import app.query.LossAssessmentManager;
import app.query.PartBeanManager;

import event7.TextHolder;

import jackmego.com.jieba_android.JiebaSegmenter;
import jackmego.com.jieba_android.RequestCallback;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DSelectPart extends BaseActivity {

    @BindView(R.id.thirteenpart)
    TextView thirteenpart;
    @BindView(R.id.epc)
    TextView epc;
    @BindView(R.id.allselect)
    CheckBox allselect;
    @BindView(R.id.searchlist)
    RecyclerView searchlist;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.normal)
    RecyclerView normal;
    @BindView(R.id.normal_area)
    LinearLayout normal_area;
    @BindView(R.id.normalview)
    RecyclerView normalview;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.open_ll)
    LinearLayout open_ll;
    @BindView(R.id.peizhi)
    TextView peizhi;
    @BindView(R.id.vinview)
    TextView vinview;
    @BindView(R.id.partlist)
    RecyclerView partlist;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    SearchView search_view;

    @BindView(R.id.voice_img)
    VoiceButton voice_img;
    @BindView(R.id.siriView)
    SiriView siriView;

    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.stopvoice)
    Button stopvoice;
    @BindView(R.id.option)
    LinearLayout option;
    @BindView(R.id.classification)
    Button classification;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.submit)
    Button submit;

    /**
     * The EditText inside search_view, found through its framework id in initViews. onResume,
     * onPause and the watchers all assume it has been looked up by then.
     */
    EditText searchEditText;
    ImageView clearButton;
    private InputMethodManager inputMethodManager;

    /**
     * Parcelable car data from the intent, passed unchanged to CircleActivity, EPCCircleActivity
     * and DEditPart.
     */
    CarInfo carInfo;

    /**
     * Car and order fields first filled from intent extras. loadOrderDetails later replaces most
     * of them with the stored sheet's values just before submitInformation reads them.
     */
    private String vehicleId;
    private String brandName;
    private String yearStyle;
    private String seriesName;
    private String vin;
    private String carRegistDate;
    private String contactPerson;
    private String contactPhone;
    private String shippingAddress;
    private String directPay;
    private String brandCode;
    private String seriesNo;
    private String factoryCode;
    private String childRepairFactoryName;
    private String childRepairFactoryCode;
    private String repairFactoryName;
    private String repairFactoryCode;

    /**
     * Sheet row loaded by loadOrderDetails. The DT01 success callback reuses it to decide which
     * car-brand save to run.
     */
    LossAssessmentBean lossAssessment;
    private String typeName;
    private String licenseNo;
    private String enquiryCarStyle;
    private String registNo;
    private String trainName;
    private String remark = "";
    private String damagePeopleId;
    private String entryType;

    /**
     * partName holds the part name last chosen by a tap or search. selectedPart is the partList
     * row last opened for editing, and openEditPart reads it.
     */
    NormalPartAdapter normalAdapter;
    NormalPartAdapter normalViewAdapter;
    SearchPartAdapter searchAdapter;
    String partName;
    PartBean currentPart;
    PartBean selectedPart;

    /**
     * The latest Q06 search call, kept so that SearchTextWatcher and the touch listener can cancel
     * it before starting or switching views.
     */
    Call<BaseResponse<PetResponseBean>> petCall;
    private String enquiryType;
    /**
     * Starts as CLAIM but is replaced by the lossType extra in readIntentExtras. It forms the
     * second half of the event keys built as enquiryType + "_" + lossTypeValue.
     */
    private Constants.LossType lossTypeValue = Constants.LossType.CLAIM;
    private String origin;

    private String selectFlag;
    private String brandNo;
    private long lossAssessmentId;
    private String partGroupId;
    private String picUrl;
    private String picId;
    String partNum;

    /**
     * The current parts of the sheet. This same list object is handed to all four adapters, and
     * the code only changes it in place with clear, addAll, add and remove, never reassigning it,
     * so the adapters keep seeing the current rows.
     */
    private List<PartBean> partList = new ArrayList<>();
    PartAdaper partAdapter;
    /**
     * A copy of partList refreshed just before each save. The shown code only writes to it.
     */
    List<PartBean> selectedParts = new ArrayList<>();
    /**
     * Read from the "tag" extra. The value "modify" makes submit return RESULT_OK instead of
     * sending DT01.
     */
    private String tagValue = "submit";

    /**
     * normalParts gets every name from G06, and normalTopParts gets only the first three. petList
     * holds search results plus locally made entries for typed words with no exact match.
     */
    List<PartBean> normalParts = new ArrayList<>();
    List<PartBean> normalTopParts = new ArrayList<>();
    List<PetResponseBean.Pet> petList = new ArrayList<>();

    /**
     * Tracks which common-names view open_ll shows: true for the full list in normal, false for
     * the top three in normalview.
     */
    private boolean optionsExpanded = false;

    MyPinzhiCLAIMSelectDialog claimDialog;
    /**
     * The number of Jieba segments in the last voice result, starting at 1. searchPets asks for 30
     * results when it is 1 and for 10 otherwise. Typing does not reset it.
     */
    private int searchResultCount = 1;
    boolean voiceActive = false;


    /**
     * Order matters. readIntentExtras fills partList and touches bound views, and initViews then
     * builds the adapters over that list. loadParts must come last because its callback notifies
     * normalAdapter and normalViewAdapter, which initViews creates.
     */
    @Override
    protected void initEventAndData() {
        readIntentExtras();
        initViews();
        loadParts();
    }

    @Override
    protected void onResume() {
        // Drops focus from the search field each time the screen comes back, so a return from
        // another activity does not leave it focused. The touch listener, not focus, decides which
        // area is shown.
        super.onResume();
        searchEditText.clearFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        searchEditText.clearFocus();
    }

    /**
     * Requests the common part names with G06. The goods type code is "04" when enquiryType is
     * "passengerCar" or "1", "02" for any other non-empty value, and left unset when enquiryType
     * is empty. Names are appended without clearing either list, so the method expects to run once
     * per screen.
     */
    private void loadParts() {
        GetPartRequest getPartRequest = new GetPartRequest();
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                getPartRequest.setGoodsTypeCode("04");
            } else {
                getPartRequest.setGoodsTypeCode("02");
            }
        }

        BaseRequest<GetPartRequest> baseRequest = new BaseRequest<>("G06");
        baseRequest.setRequestBaseInfo(getPartRequest);

        BaseLoader.getParts(baseRequest, new CallBackListener<GetPartRespose>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<GetPartRespose> response) {
                GetPartRespose bodyBean = response.body.baseInfo;
                if (bodyBean != null) {
                    List<String> partsNameList = bodyBean.getPartsNameList();
                    if (partsNameList != null && partsNameList.size() > 0) {
                        // Each name becomes a new PartBean in normalParts, and only indexes 0 to 2
                        // also go to normalTopParts. For example, ["A","B","C","D"] gives four
                        // common names and a top row of A, B and C. Both adapters are notified
                        // inside the loop, once per added name.
                        for (int i = 0; i < partsNameList.size(); i++) {
                            PartBean partBean = new PartBean();
                            partBean.setPartsName(partsNameList.get(i));
                            normalParts.add(partBean);
                            normalAdapter.notifyDataSetChanged();

                            if (i < 3) {
                                normalTopParts.add(partBean);
                                normalViewAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A null body, a null name list or an empty name list all lead to
                        // onPartsEmpty, as does a request error.
                        onPartsEmpty();
                    }
                } else {
                    onPartsEmpty();
                }
            }

            @Override
            protected void requestError(String msg) {
                super.requestError(msg);
                onPartsEmpty();
            }
        });
    }

    /**
     * Copies every extra into fields; missing string extras leave null. lossAssessmentId defaults
     * to 0, and a 0 only shows a toast, so the rest still runs against id 0. After the extras it
     * sets the entry buttons and loads the sheet's stored parts.
     */
    private void readIntentExtras() {
        carInfo = getIntent().getParcelableExtra("carInfo");
        entryType = getIntent().getStringExtra("type");

        lossTypeValue = (Constants.LossType) getIntent().getSerializableExtra("lossType");
        brandName = getIntent().getStringExtra("brandName");
        seriesName = getIntent().getStringExtra("seriesName");
        yearStyle = getIntent().getStringExtra("yearStyle");
        vehicleId = getIntent().getStringExtra("vehicleid");
        vin = getIntent().getStringExtra("vin");
        carRegistDate = getIntent().getStringExtra("carRegistDate");

        contactPerson = getIntent().getStringExtra("contactPerson");
        contactPhone = getIntent().getStringExtra("contactPhone");
        shippingAddress = getIntent().getStringExtra("shippingAddress");
        directPay = getIntent().getStringExtra("directPay");

        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        factoryCode = getIntent().getStringExtra("factoryCode");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        enquiryType = getIntent().getStringExtra("EnquiryType");
        tagValue = getIntent().getStringExtra("tag");
        origin = getIntent().getStringExtra("origin");
        selectFlag = getIntent().getStringExtra("selectFlag");
        brandNo = getIntent().getStringExtra("brandNo");
        // cartype is a bound view, so this needs binding to be done before initEventAndData.
        cartype.setText(yearStyle);

        if (lossAssessmentId == 0) {
            ToastUtil.show(getContext(), "定损单异常！");
        }

        // In every branch for a non-empty enquiryType, thirteenpart and circle are hidden and epc
        // gets the same label, whatever origin holds. With an empty enquiryType these views keep
        // their layout defaults.
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                thirteenpart.setVisibility(View.GONE);
                epc.setText("点选配件");
                if (!TextUtils.isEmpty(origin)) {
                    if (origin.equals("circle") || origin.equals("circlenext")) {
                        circle.setVisibility(View.GONE);
                    } else {
                        circle.setVisibility(View.GONE);
                    }
                } else {
                    circle.setVisibility(View.GONE);
                }
            } else {
                thirteenpart.setVisibility(View.GONE);
                epc.setText("点选配件");
                circle.setVisibility(View.GONE);
            }
        }

        // Parts already stored for this sheet, such as those kept by an earlier save or back
        // press, fill both lists. searchPartState is still 1 here, so each row starts in normal
        // mode.
        List<PartBean> partsList = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);

        if (partsList != null && partsList.size() > 0) {
            selectedParts.clear();
            selectedParts.addAll(partsList);

            partList.clear();
            partList.addAll(partsList);
            setAllPartsState(searchPartState);
        }

        vinview.setText(vin);
    }

    /**
     * Builds the search field, the three list views with their adapters, and the voice wave. It
     * ends with refreshAdapters so the count and lists show the parts loaded in readIntentExtras.
     */
    private void initViews() {
        setBLACKToolBar(toolbar, "添加配件");

        // Sets both overlay backgrounds to alpha 64 out of 255, about 25% opaque.
        cancelvoice_ll.getBackground().setAlpha(64);
        cancelpartlist_rl.getBackground().setAlpha(64);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // The SearchView's inner text field and close button are found by their framework ids
        // through getIdentifier, and the casts assume both views exist in this SearchView.
        int searchTextId = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchEditText = (EditText) search_view.findViewById(searchTextId);
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);

        int closeId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        clearButton = (ImageView) search_view.findViewById(closeId);
        clearButton.setImageResource(R.drawable.title_search_close);

        search_view.setIconifiedByDefault(false);


        // Shows the common names before clearing the text. Emptying the text also fires
        // SearchTextWatcher, which calls showNormalArea again.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNormalArea();
                searchEditText.setText("");
            }
        });

        // The keyboard's search action only hides the keyboard and opens the results list. The
        // search itself already runs from SearchTextWatcher on every edit. Returning true consumes
        // the action, and any other action falls through with false.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    showPartList();
                    return true;
                }
                return false;
            }
        });

        searchEditText.addTextChangedListener(new SearchTextWatcher());

        // Any touch cancels the pending Q06 call, then shows the common names for empty text or
        // the results list otherwise. Returning false lets the EditText still handle the touch for
        // focus and cursor.
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (petCall != null) {
                    petCall.cancel();
                }

                if (TextUtils.isEmpty(searchEditText.getText().toString()) || searchEditText.getText().toString().length() <= 0) {
                    showNormalArea();
                } else {
                    showPartList();
                }
                return false;
            }
        });


        AutoLinearLayoutManager manager = new AutoLinearLayoutManager(this);
        partlist.setLayoutManager(manager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));

        // The row list gets lossAssessmentId along with partList. Row taps, deletes, image taps
        // and check changes come back through partClickListener.
        partAdapter = new PartAdaper(getContext(), partList, lossAssessmentId);
        partlist.setAdapter(partAdapter);
        partlist.setNestedScrollingEnabled(false);
        partAdapter.setOnPartActionListener(partClickListener);

        // normal shows every common name and normalview only the top three. Both adapters also
        // receive partList, and both send taps to selectPart with list type 2.
        FlowLayoutManager layoutManager = new FlowLayoutManager(this, true);

        normal.setLayoutManager(layoutManager);
        normalAdapter = new NormalPartAdapter(mContext, normalParts, partList);
        normal.setAdapter(normalAdapter);
        normal.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 4f)));

        normalAdapter.setOnPartClickListener(normalClickListener);

        FlowLayoutManager layoutManager2 = new FlowLayoutManager(this, true);

        normalview.setLayoutManager(layoutManager2);
        normalViewAdapter = new NormalPartAdapter(mContext, normalTopParts, partList);
        normalview.setAdapter(normalViewAdapter);
        normalview.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 3f)));

        normalViewAdapter.setOnPartClickListener(normalViewClickListener);

        searchlist.setLayoutManager(new AutoLinearLayoutManager(this));
        // The search results adapter reads petList and also gets partList. Its taps go to
        // searchClickListener.
        searchAdapter = new SearchPartAdapter(mContext, petList, partList);
        searchlist.setAdapter(searchAdapter);
        searchlist.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 5f)));
        searchAdapter.setListener(searchClickListener);

        // Starts the wave stopped and flat, with height and speed 0.1 and four waves. VoiceEvent
        // status 3 later rescales height and speed from the volume.
        siriView.stop();
        siriView.setWaveHeight(0.1f);
        siriView.setWaveWidth(5f);
        siriView.setWaveColor(getResources().getColor(R.color.main_color));
        siriView.setWaveOffsetX(0f);
        siriView.setWaveAmount(4);
        siriView.setWaveSpeed(0.1f);

        refreshAdapters();
    }

    /**
     * EventBus subscriber with the default thread mode, so it runs on the posting thread. Status 0
     * shows the listening prompt, 1 handles a final result, 2 shows the didn't-hear prompt, and 3
     * scales the wave by volume. Other status values do nothing.
     */
    @Subscribe
    public void VoiceEvent(VoiceResultEvent event) {
        int max = event.getVolume();
        String result = event.getResult();
        Log.i("VoiceButton", result);
        switch (event.getStatus()) {
            case 0:
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;
            case 1:
                // Recording stops before segmentation starts. The Jieba singleton must already be
                // set up by JiebaSegmenter.init in voice_start.
                stopRecording();

                JiebaSegmenter.getJiebaSegmenterSingleton().
                        getDividedStringAsync(result, new RequestCallback() {
                            @Override
                            public void onSuccess(Object result2) {
                                final ArrayList<String> results = (ArrayList<String>) result2;
                                handleSegments(results);
                            }

                            // Joins the segments with spaces into the search text and records the
                            // segment count in searchResultCount before setText, so the search
                            // fired by the text change already uses it. For example,
                            // ["前","保险杠","总成"] gives "前 保险杠总成", and searchResultCount becomes 3,
                            // so Q06 asks for 10 results.
                            public void handleSegments(ArrayList<String> segments) {
                                StringBuilder builder = new StringBuilder();
                                if (segments != null && segments.size() > 0) {
                                    searchResultCount = segments.size();
                                    for (int i = 0; i < segments.size(); i++) {
                                        builder.append(segments.get(i));
                                        if (i != segments.size() - 1) {

                                            String s = segments.get(i+1);
                                            // "总成" stays attached to the preceding word
                                            if(TextUtils.isEmpty(s)||!s.equals("总成")) {
                                                builder.append(" ");
                                            }
                                        }
                                        Log.d("VoiceButton", "Async识别结果为 :  " + segments.get(i));
                                    }
                                }
                                if (!TextUtils.isEmpty(builder.toString())) {
                                    // setText fires SearchTextWatcher synchronously, which cancels
                                    // any earlier call, opens the results list and starts
                                    // searchPets. The cursor is then moved to the end.
                                    searchEditText.setText(builder.toString());
                                    searchEditText.requestFocus();
                                    searchEditText.setSelection(searchEditText.getText().length());

                                    // result here is the raw recognizer text from the event.
                                    // Statistics are sent only when it is non-empty.
                                    if (!TextUtils.isEmpty(result)) {

                                        // analy_num counts the space-separated words in the final
                                        // text, not the raw segments. In the example above it is
                                        // 2, while searchResultCount is 3, because "总成" was joined
                                        // without a space.
                                        String s = searchEditText.getText().toString();
                                        int i = 1;
                                        if (!TextUtils.isEmpty(s)) {
                                            String[] split = s.split(" ");
                                            if (split != null && split.length > 0) {
                                                i = split.length;
                                            }
                                        }
                                        // Builds a single-entry statistics list with the stored
                                        // user name and id, device id, app version, time in
                                        // seconds and the raw text, and sends it with sendVoice.
                                        // The reply only stops the loading indicator.
                                        SendVoiceRequestBean sendVoiceRequestBean = new SendVoiceRequestBean();
                                        List<SendVoiceRequestBean.Voice> voiceList = new ArrayList<>();
                                        SendVoiceRequestBean.Voice voice = new SendVoiceRequestBean.Voice();
                                        voice.user_name = SpUtil.getString(getContext(), "userName", "");
                                        voice.user_id = SpUtil.getString(getContext(), "userId", "");
                                        voice.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
                                        // The version stays empty when AppApplication.instance is
                                        // null, so the call does not depend on the application
                                        // object.
                                        voice.version_id = AppApplication.instance == null ? "" : PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName());
                                        voice.operat_system = "01";
                                        voice.app_name = "01";
                                        voice.use_time = String.valueOf(TimeUtil.getSecondTimestamp());
                                        voice.content = result;
                                        voice.analy_num = String.valueOf(i);
                                        voiceList.add(voice);
                                        sendVoiceRequestBean.statistic_list = voiceList;
                                        NetHelper.getInstance().sendVoice(sendVoiceRequestBean, sendVoiceCallback);
                                    }
                                } else {
                                    // An empty joined text, from null or empty segments, restores
                                    // the start-speaking button label and the sample-phrase hint.
                                    stopvoice.setText("点击说话 搜索配件");
                                    tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                                }
                            }

                            @Override
                            public void onError(String error) {
                                Log.d("speechrooney", error);
                            }
                        });
                break;
            case 2:
                stopRecording();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            case 3:
                // Volume is clamped to the range 2 to 20 and divided by 20 for both wave height
                // and speed. For example, 7 gives 0.35, 35 is capped at 20 and gives 1.0, and 1 is
                // raised to 2 and gives 0.1. A volume of 0 sets the same 0.1 directly.
                if (max == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else {
                    if (max > 20) {
                        max = 20;
                    } else if (max <= 2) {
                        max = 2;
                    }
                    float fl = max / 20f;
                    siriView.setWaveHeight(fl);
                    siriView.setWaveSpeed(fl);
                }
                break;
        }
    }

    /**
     * Only swaps the voice panel for the results panel. normal_area keeps its current visibility.
     */
    public void showPartList() {
        voice_ll.setVisibility(View.GONE);
        partlist_rl.setVisibility(View.VISIBLE);
    }

    /**
     * Besides showing the common names, this is the one view switch that also hides both the voice
     * and results panels and closes the keyboard. Cancel buttons, the clear button and
     * refreshAdapters all use it.
     */
    public void showNormalArea() {
        normal_area.setVisibility(View.VISIBLE);
        voice_ll.setVisibility(View.GONE);
        partlist_rl.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void showVoiceArea() {
        voice_ll.setVisibility(View.VISIBLE);
        partlist_rl.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void showSearchResults() {
        searchlist.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
    }

    public void showNoResults() {
        searchlist.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles a part by name. It first reloads partList from the database while keeping check
     * marks. If any row has the chosen name, every matching row is deleted along with its photo
     * rows of type "5"; otherwise a new row is added. The click listeners in this class pass list
     * type 2. Other values leave partName from the previous call.
     */
    public void selectPart(int position, int listType) {

        boolean shouldDelete = false;

        reloadPartsKeepingState();

        if (listType == 2) {
            // list type 2 indexes normalParts even for taps in normalview. This works because
            // normalTopParts holds the first three entries of normalParts, so positions 0 to 2 are
            // the same items.
            currentPart = normalParts.get(position);
            partName = currentPart.getPartsName();
        } else if (listType == 3) {
            PetResponseBean.Pet pet = petList.get(position);
            currentPart = new PartBean();
            partName = pet.getStandardName();
        }

        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                PartBean bean = partList.get(i);
                String pname = bean.getPartsName();
                // partName must be non-null here, because equals is called on it. Each deletion is
                // followed by a reload, so partList shrinks inside the loop.
                if (partName.equals(pname)) {
                    shouldDelete = true;

                    PartBeanManager.getInstance(getContext()).delete(partList.get(i));
                    CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, partList.get(i).getId(),"5");
                    reloadPartsKeepingState();
                }
            }
        }

        // After a removal, the select-all box is cleared only when no rows remain. A name with no
        // match is added through addPartByName with no OE.
        if (shouldDelete) {
            refreshAdapters();
            if (partList == null || partList.size() == 0) {
                allselect.setChecked(false);
            }
        } else {
            addPartByName();
        }
    }

    /**
     * Does the same toggle as selectPart for a search result. Any row named like the result's
     * standard name is removed; otherwise a new row is added with the OE found by queryOeForPart,
     * which may be "".
     */
    public void selectSearchResult(int position, String oe) {

        boolean shouldDelete = false;

        reloadPartsKeepingState();

        PetResponseBean.Pet pet = petList.get(position);
        currentPart = new PartBean();
        partName = pet.getStandardName();

        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                PartBean bean = partList.get(i);
                String pname = bean.getPartsName();
                if (partName.equals(pname)) {
                    shouldDelete = true;

                    PartBeanManager.getInstance(getContext()).delete(partList.get(i));
                    CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, partList.get(i).getId(),"5");
                    reloadPartsKeepingState();
                }
            }
        }

        if (shouldDelete) {
            refreshAdapters();
            if (partList == null || partList.size() == 0) {
                allselect.setChecked(false);
            }
        } else {
            addPartWithOe(oe);
        }
    }

    /**
     * Redraws all four lists, updates the count label and moves focus to search_area. If the
     * search text is a single word it goes back to the common names. For example, "保险杠" returns to
     * them, while "保险杠 前大灯" splits into 2 words and keeps the results open for the other word.
     * Empty text changes no view.
     */
    private void refreshAdapters() {
        partAdapter.notifyDataSetChanged();
        normalAdapter.notifyDataSetChanged();
        normalViewAdapter.notifyDataSetChanged();
        searchAdapter.notifyDataSetChanged();

        num.setText(String.valueOf(partList.size()));
        search_area.requestFocus();

        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            String[] split = searchEditText.getText().toString().split(" ");
            if (split != null && split.length == 1) {
                showNormalArea();
            }
        }
    }

    /**
     * A new row gets quantity "1" and the current searchPartState. It is added to partList and
     * redrawn before being saved to the database. The select-all box is then cleared.
     */
    private void addPartByName() {
        PartBean bean = new PartBean();
        bean.setLossAssessmentId(lossAssessmentId);
        bean.setPartsName(TextUtils.isEmpty(partName) ? "" : partName);
        bean.setNumber("1");
        bean.setState(searchPartState);
        partList.add(bean);
        refreshAdapters();
        PartBeanManager.getInstance(getContext()).save(bean);
        allselect.setChecked(false);
    }

    /**
     * Works like addPartByName but also stores the given OE, which can be "" when the lookup found
     * none or failed.
     */
    private void addPartWithOe(String oe) {
        PartBean bean = new PartBean();
        bean.setLossAssessmentId(lossAssessmentId);
        bean.setPartsName(TextUtils.isEmpty(partName) ? "" : partName);
        bean.setNumber("1");
        bean.setState(searchPartState);
        bean.setPartsOe(oe);

        partList.add(bean);
        refreshAdapters();
        PartBeanManager.getInstance(getContext()).save(bean);
        allselect.setChecked(false);
    }

    /**
     * Toolbar back snapshots and persists the current partList, then leaves.
     */
    @Override
    protected void onBackButtonPress() {
        selectedParts.clear();
        selectedParts.addAll(partList);

        saveParts(selectedParts);

        // The event key joins enquiryType and lossTypeValue, for example "passengerCar_CLAIM".
        UmengEvents.Enquiry.Companion.partsStore(enquiryType+"_"+lossTypeValue);

        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        finish();
    }

    /**
     * Keeps at most one claim dialog open by dismissing a showing one before opening a new one.
     */
    private void showClaimDialog() {
        if (claimDialog != null && claimDialog.isShowing()) {
            claimDialog.dismiss();
            claimDialog = null;
        }
        claimDialog = new MyPinzhiCLAIMSelectDialog(this);
        claimDialog.show();
    }

    /**
     * 会在主线程接受到结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(TextHolder textHolder) {
        // Copies the received text into referenceType on every checked row in memory. The event is
        // sticky and not removed here, so EventBus keeps delivering the latest TextHolder to this
        // handler each time it registers.
        if (textHolder != null) {
            String text = textHolder.getText();
            if (partList != null && partList.size() > 0) {
                for (int i = 0; i < partList.size(); i++) {
                    PartBean bean = partList.get(i);
                    if (bean.isClick()) {
                        bean.setReferenceType(text);
                    }
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_dselectpart;
    }

    /**
     * Taps in the full common-names list toggle the tapped name through selectPart.
     */
    NormalPartAdapter.OnPartClickListener normalClickListener = new NormalPartAdapter.OnPartClickListener() {
        @Override
        public void onPartClick(View view, int position) {
            selectPart(position, 2);
        }
    };

    /**
     * Taps in the top-three list use the same list type 2, relying on the shared order of
     * normalTopParts and normalParts.
     */
    NormalPartAdapter.OnPartClickListener normalViewClickListener = new NormalPartAdapter.OnPartClickListener() {
        @Override
        public void onPartClick(View view, int position) {
            selectPart(position, 2);
        }
    };

    /**
     * Tapping a result hides the keyboard and runs an OE lookup for its standard name, which then
     * toggles it through selectSearchResult. Deleting a result only removes it from petList; the
     * sheet's parts and the database are untouched.
     */
    SearchPartAdapter.PartActionListener searchClickListener = new SearchPartAdapter.PartActionListener() {
        @Override
        public void onItemClick(View view, int position) {
            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            PetResponseBean.Pet pet = petList.get(position);
            partName = pet.getStandardName();

            queryOeForPart(partName, position);
        }

        @Override
        public void onDeleteClick(View view, int position) {
            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            petList.remove(position);
            searchAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Puts one mode value on every row. The screen uses 1 normally and 2 while batch options are
     * open, and an empty list is left unchanged.
     */
    public void setAllPartsState(int state) {
        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                partList.get(i).setState(state);
            }
        }
    }

    /**
     * Logs the event first. Then only a non-empty enquiryType other than "passengerCar" opens
     * ThirteenPartActivity. Unlike the other checks in this class, "1" is not treated like
     * "passengerCar" here. Request code 1000 makes onActivityResult reload the parts.
     */
    @OnClick(R.id.thirteenpart)
    public void thirteenpart() {
        UmengEvents.Enquiry.Companion.pSelectPartClass(enquiryType+"_"+lossTypeValue);
        if (!TextUtils.isEmpty(enquiryType)) {
            if (!enquiryType.equals("passengerCar")) {
                Intent intent = new Intent(this, ThirteenPartActivity.class);
                intent.putExtra("lossType", lossTypeValue);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                startActivityForResult(intent, 1000);
            }
        }
    }

    @OnClick(R.id.circle)
    public void circle() {
        openCircleActivity();
    }



    /**
     * Passes the car and sheet details to CircleActivity with tag "submit" and origin "forResult".
     * Request code 1000 reloads partList from the database when it returns RESULT_OK.
     */
    public void openCircleActivity() {
        Intent intent = new Intent(this, CircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("carInfo", carInfo);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("EnquiryType", enquiryType);
        intent.putExtra("tag", "submit");
        intent.putExtra("vin", vin);
        intent.putExtra("vehicleid", vehicleId);
        intent.putExtra("brandName", brandName);
        intent.putExtra("seriesName", seriesName);
        intent.putExtra("seriesName", seriesName);
        intent.putExtra("yearStyle", yearStyle);
        intent.putExtra("seriesNo", seriesNo);
        intent.putExtra("selectFlag", selectFlag);
        intent.putExtra("brandNo", brandNo);
        intent.putExtra("lossType", lossTypeValue);
        intent.putExtra("origin", "forResult");
        intent.putExtras(bundle);
        startActivityForResult(intent, 1000);
    }

    @OnClick(R.id.epc)
    public void epc() {
        // Opens DPartListActivity with the car described in a CarBean. Parts chosen there are
        // expected in the database, where onActivityResult reloads them after RESULT_OK with
        // request code 1000.
        Intent intent = new Intent(this, DPartListActivity.class);
        Bundle bundle = new Bundle();
        CarBean carBean = new CarBean();
        carBean.setBrandCode(brandCode);
        carBean.setBrandName(brandName);
        carBean.setBrandNo(brandNo);
        carBean.setEnquiryType(enquiryType);
        carBean.setSelectFlag(selectFlag);
        carBean.setSeriesName(seriesName);
        carBean.setSeriesNo(seriesNo);
        carBean.setVin(vin);
        carBean.setYearStyle(yearStyle);
        bundle.putSerializable("carBean", carBean);
        intent.putExtras(bundle);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        startActivityForResult(intent, 1000);
    }

    @BindView(R.id.morepart)
    TextView morepart;
    @BindView(R.id.ll_allselect)
    LinearLayout ll_allselect;
    /**
     * The row mode for all parts: 1 normally, 2 after morepart. It is applied on load, reload, add
     * and onActivityResult, so new rows follow the current mode.
     */
    int searchPartState = 1;

    /**
     * Enters batch mode. It shows the batch options and the select-all control, switches every row
     * to mode 2 and hides the voice entry.
     */
    @OnClick(R.id.morepart)
    public void morepart() {
        searchPartState = 2;
        morepart.setVisibility(View.GONE);
        option.setVisibility(View.VISIBLE);
        ll_allselect.setVisibility(View.VISIBLE);
        setAllPartsState(2);
        partAdapter.notifyDataSetChanged();
        voice_start.setVisibility(View.GONE);
    }

    /**
     * Leaves batch mode, puts every row back in mode 1 and clears every check mark through
     * deselectAll.
     */
    @OnClick(R.id.finishoption)
    public void finishoption() {
        searchPartState = 1;
        morepart.setVisibility(View.VISIBLE);
        option.setVisibility(View.GONE);
        ll_allselect.setVisibility(View.GONE);
        setAllPartsState(1);
        partAdapter.notifyDataSetChanged();
        voice_start.setVisibility(View.VISIBLE);
        deselectAll();
    }

    /**
     * Opens the claim dialog only when at least one row is checked; otherwise it shows a toast
     * asking the user to pick parts.
     */
    @OnClick(R.id.pinzhi)
    public void pinzhi() {
        boolean hasSelected = false;
        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                if (partList.get(i).isClick()) {
                    hasSelected = true;
                    break;
                }
            }
        }
        if (hasSelected) {
            showClaimDialog();
        } else {
            ToastUtil.show(this, "请选择需要批量操作的配件");
        }
    }

    /**
     * Uses the current state of the box to choose the action, so a tap on the surrounding layout
     * toggles all rows.
     */
    @OnClick(R.id.ll_allselect)
    public void ll_allselect() {
        if (allselect.isChecked()) {
            deselectAll();
        } else {
            selectAll();
        }
    }

    /**
     * The box is checked even when partList is empty. The adapter is only notified when there are
     * rows to change.
     */
    private void selectAll() {
        allselect.setChecked(true);
        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                partList.get(i).setClick(true);
            }
            partAdapter.notifyDataSetChanged();
        }
    }

    private void deselectAll() {
        allselect.setChecked(false);
        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                partList.get(i).setClick(false);
            }
            partAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation only when some row is checked. On confirm, unchecked rows are kept and
     * saveParts rewrites the database from them. Removed rows therefore lose their database rows
     * and photo rows too.
     */
    @OnClick(R.id.delete)
    public void delete() {
        boolean hasSelected = false;
        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                if (partList.get(i).isClick()) {
                    hasSelected = true;
                    break;
                }
            }
        }
        if (hasSelected) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
            alertDialogBuilder.setMessage("请确认删除选中配件吗？");

            alertDialogBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ArrayList<PartBean> copies = new ArrayList<>();
                    if (partList != null && partList.size() > 0) {
                        for (int i = 0; i < partList.size(); i++) {
                            PartBean partBean = partList.get(i);
                            if (!partBean.isClick()) {
                                copies.add(partBean);
                            }
                        }
                    }
                    partList.clear();
                    partList.addAll(copies);

                    saveParts(partList);
                    UmengEvents.Enquiry.Companion.partsStore(enquiryType+"_"+lossTypeValue);
                    refreshAdapters();
                    if (partList == null || partList.size() == 0) {
                        allselect.setChecked(false);
                    }
                    ToastUtil.show(getContext(), "删除成功");
                }
            });
            alertDialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else {
            ToastUtil.show(this, "请选择需要批量操作的配件");
        }
    }

    /**
     * Logs the same event as thirteenpart, then opens the classify screen through Navigate with
     * request code 1000.
     */
    @OnClick(R.id.classification)
    public void classification() {
        UmengEvents.Enquiry.Companion.pSelectPartClass(enquiryType+"_"+lossTypeValue);
        Navigate.startClassifyCarActivity(this, lossAssessmentId, enquiryType, lossTypeValue, brandCode, seriesNo, 1000);

    }

    /**
     * Switches between the full list and the top three. normalview becomes INVISIBLE rather than
     * GONE, so it keeps its space while the full list is shown.
     */
    @OnClick(R.id.open_ll)
    public void open_ll() {
        if (optionsExpanded) {
            optionsExpanded = false;
            normal.setVisibility(View.GONE);
            normalview.setVisibility(View.VISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_lower);
        } else {
            optionsExpanded = true;
            normal.setVisibility(View.VISIBLE);
            normalview.setVisibility(View.INVISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_upper);
        }
    }

    /**
     * Toggles recording based on voiceActive.
     */
    @OnClick(R.id.stopvoice)
    public void stopvoice() {
        if (voiceActive) {
            stopRecording();
        } else {
            startRecording();
        }
    }

    /**
     * Starts recording without the button's own UI. Results come back as VoiceResultEvent posts to
     * VoiceEvent.
     */
    public void startRecording() {
        siriView.setVisibility(View.VISIBLE);
        voiceActive = true;
        voice_img.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    /**
     * Stops only if the recognizer exists. The labels are left for the caller to set.
     */
    public void stopRecording() {
        siriView.setVisibility(View.GONE);
        voiceActive = false;
        if (voice_img.recognizer != null) {
            voice_img.recognizer.stopListening();
        }
    }

    /**
     * Asks for the audio and storage permissions. Only when they are granted does it set up Jieba,
     * show the voice panel and start recording. That set-up must come before VoiceEvent segments
     * any result.
     */
    @OnClick(R.id.voice_start)
    public void voice_start() {
        String[] permission = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestPermission(permission, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                JiebaSegmenter.init(getApplicationContext());
                showVoiceArea();
                startRecording();
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                ToastUtil.show(DSelectPart.this, "没有响应权限，无法使用语音搜索功能");
            }
        });
    }

    /**
     * Opens EPCSettingActivity with the vehicle id and the year style as the type name. It is not
     * started for a result, so partList is not reloaded.
     */
    @OnClick(R.id.peizhi)
    public void peizhi() {
        Intent intent = new Intent(this, EPCSettingActivity.class);
        intent.putExtra("vehicleid", vehicleId);
        intent.putExtra("vehicle_type_name", yearStyle);
        startActivity(intent);
    }

    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.cartype)
    TextView cartype;
    @BindView(R.id.circle)
    TextView circle;

    @OnClick(R.id.copy)
    public void copy() {
        // Puts the VIN from the intent on the system clipboard.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(vin);
        ToastUtil.show(this, "复制成功");
    }

    @BindView(R.id.cancelvoice_ll)
    View cancelvoice_ll;

    /**
     * Stops any recording and goes back to the common names.
     */
    @OnClick(R.id.cancelvoice_ll)
    public void cancelvoice_ll() {
        stopRecording();
        showNormalArea();
    }

    @BindView(R.id.cancelpartlist_rl)
    View cancelpartlist_rl;

    @OnClick(R.id.cancelpartlist_rl)
    public void cancelpartlist_rl() {
        showNormalArea();
    }

    @BindView(R.id.voice_start)
    RelativeLayout voice_start;

    @BindView(R.id.voice_ll)
    LinearLayout voice_ll;

    @BindView(R.id.search_area)
    LinearLayout search_area;

    @BindView(R.id.partlist_rl)
    LinearLayout partlist_rl;

    /**
     * Refuses an empty list. Otherwise it saves the parts, logs the event and shows a toast.
     */
    @OnClick(R.id.save)
    public void save() {
        if (partList.size() <= 0) {
            ToastUtil.show(getContext(), "请选择配件");
        } else {
            selectedParts.clear();
            selectedParts.addAll(partList);

            saveParts(partList);
            UmengEvents.Enquiry.Companion.partsStore(enquiryType+"_"+lossTypeValue);
            ToastUtil.show(getContext(), "暂存成功");
        }
    }

    /**
     * Saves the parts before any confirmation, so cancelling the dialog still leaves them stored.
     * With tag "modify" it returns RESULT_OK and closes. Otherwise the confirm button loads the
     * stored sheet and then sends it; submitInformation reads the fields loadOrderDetails fills,
     * so that order is required.
     */
    @OnClick(R.id.submit)
    public void submit() {
        if (partList.size() <= 0) {
            ToastUtil.show(getContext(), "请选择配件");
        } else {

            UmengEvents.Enquiry.Companion.partNextStore(enquiryType+"_"+lossTypeValue);

            selectedParts.clear();
            selectedParts.addAll(partList);

            saveParts(partList);

            if (tagValue.equals("modify")) {
                setResult(RESULT_OK);
                finish();
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                alertDialogBuilder.setMessage("请确认填写完整并提交");

                alertDialogBuilder.setPositiveButton("确认提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        loadOrderDetails();
                        submitInformation();

                    }
                });
                alertDialogBuilder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }

        }
    }

    /**
     * Replaces the intent-derived fields with the stored sheet's values. remark is replaced only
     * when the stored value is non-empty, so otherwise it stays "".
     */
    private void loadOrderDetails() {
        lossAssessment = LossAssessmentManager.getInstance(getContext()).findById(lossAssessmentId);

        registNo = lossAssessment.getRegistNo();
        licenseNo = lossAssessment.getLicenseNo();
        vin = lossAssessment.getVin();
        brandName = lossAssessment.getBrandName();
        trainName = lossAssessment.getTrainName();
        typeName = lossAssessment.getTypeName();
        enquiryCarStyle = lossAssessment.getEnquiryCarStyle();
        damagePeopleId = lossAssessment.getDamagePeopleId();

        if (!TextUtils.isEmpty(lossAssessment.getRemark())) {
            remark = lossAssessment.getRemark();
        }

        repairFactoryName = lossAssessment.getRepairFactoryName();
        repairFactoryCode = lossAssessment.getRepairFactoryCode();
        factoryCode = lossAssessment.getFactoryCode();

        childRepairFactoryName = lossAssessment.getChirdrenRepairFactoryName();
        childRepairFactoryCode = lossAssessment.getChirdrenRepairFactoryCode();
        carRegistDate = lossAssessment.getCarRegistDate();
        contactPerson = lossAssessment.getContactPerson();
        contactPhone = lossAssessment.getContactPhone();
        shippingAddress = lossAssessment.getShippingAddress();
        directPay = lossAssessment.getDirectPay();
    }

    /**
     * Builds DT01 from the fields loaded by loadOrderDetails. repairId takes repairFactoryCode,
     * repairFactoryCode takes factoryCode, and vehicleId takes seriesNo. Each stored part must
     * have at least one photo row of type "5" and a reference price. The first part missing either
     * shows a toast and returns without sending. For example, with three parts where the second
     * has no photo rows, nothing is sent.
     */
    public void submitInformation() {
        DNewInformationRequestBean szRequestBean = new DNewInformationRequestBean();
        BaseRequest<DNewInformationRequestBean> baseRequest = new BaseRequest<>("DT01");

        szRequestBean.registNo = registNo;
        szRequestBean.carNo = licenseNo;
        szRequestBean.vin = vin;
        szRequestBean.carRegistDate = carRegistDate;
        szRequestBean.brandName = brandName;
        szRequestBean.trainName = trainName;
        szRequestBean.typeName = typeName;
        szRequestBean.carType = enquiryCarStyle;

        szRequestBean.repairId = repairFactoryCode;
        szRequestBean.repairName = repairFactoryName;

        szRequestBean.repairFactoryCode = factoryCode;

        szRequestBean.contactPerson = contactPerson;
        szRequestBean.contactPhone = contactPhone;
        szRequestBean.shippingAddress = shippingAddress;
        szRequestBean.directPay = directPay;

        szRequestBean.vehicleId = seriesNo;

        List<PartBean> partBeans = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);

        for (PartBean partBean : partBeans) {
            Long id = partBean.getId();
            List<CarPhotoBean> carPhotoBeans = CarPhotoManager.getInstance(getContext()).queryByPart(lossAssessmentId, id, "5");
            if (carPhotoBeans != null && carPhotoBeans.size() > 0) {
                // Only non-empty upload ids are collected. A part whose photo rows all lack ids
                // still passes, with an empty id list. The ids are stored both as JSON text and as
                // a list, and partPhotos is cleared so only the ids go into the request.
                ArrayList<String> picIds = new ArrayList<>();
                for (CarPhotoBean carBean : carPhotoBeans) {
                    String id1 = carBean.getUploadFinishedId();
                    if (!TextUtils.isEmpty(id1)) {
                        picIds.add(id1);
                    }
                }
                partBean.setPartphotoIdsstr(new Gson().toJson(picIds));
                partBean.setPartphotoIds(picIds);
                partBean.setPartPhotos(null);


                if (TextUtils.isEmpty(partBean.getRefPartPrice())) {
                    ToastUtil.showShort(getContext(), "请填写换件价格！");
                    return;
                }
            } else {
                ToastUtil.showShort(getContext(), "请上传配件图片！");
                return;
            }
        }
        szRequestBean.parts = partBeans;

        baseRequest.setRequestBaseInfo(szRequestBean);

        BaseLoader.DNewInformationBean(baseRequest, new CallBackListener<DNewInformationBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<DNewInformationBean> response) {
                DNewInformationBean baseInfo = response.body.baseInfo;
                String status = response.head.errCode;
                // Success needs both a baseInfo and errCode "000". enquiryCarStyle "0" saves the
                // car brand, and "1" saves the passenger-car brand only when the sheet has a brand
                // number. Then the sheet, its photos and its parts are deleted locally before
                // moving to the list.
                if (baseInfo != null && status.equals("000")) {
                    if (!TextUtils.isEmpty(enquiryCarStyle) && enquiryCarStyle.equals("0")) {
                        saveCarBrand(DSelectPart.this, lossAssessment);
                    } else if (!TextUtils.isEmpty(enquiryCarStyle) && enquiryCarStyle.equals("1")) {
                        if (lossAssessment != null && !TextUtils.isEmpty(lossAssessment.getBrandNo())) {
                            savePassengerCarBrand(DSelectPart.this, lossAssessment);
                        }
                    }

                    UmengEvents.Enquiry.Companion.pSubmitOrderSuccess(enquiryType);

                    LossAssessmentManager.getInstance(getContext()).deleteById(lossAssessmentId);
                    CarPhotoManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                    PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                    navigateToList();
                }
            }

            @Override
            protected void requestError(String msg) {
                super.requestError(msg);
            }
        });
    }

    /**
     * Finishes DCarInfo and DSearchActivity through ActivityManager, opens DListActivity and then
     * finishes this screen.
     */
    public void navigateToList() {
        ActivityManager.getInstance().finishActivity(DCarInfo.class);
        ActivityManager.getInstance().finishActivity(DSearchActivity.class);
        startActivity(new Intent(this, com.syririx.lossassessment.model.ditan.DListActivity.class));
        finish();
    }

    protected EPCPartpicDialog epcPartDialog;

    /**
     * Replaces any showing EPC picture dialog. partNum, set by the last image tap, goes to the new
     * dialog.
     */
    public void showEpcDialog(List<EPCType> epcTypes) {
        if (epcPartDialog != null && epcPartDialog.isShowing()) {
            epcPartDialog.dismiss();
        }
        epcPartDialog = new EPCPartpicDialog(this, epcTypes, partNum);
        epcPartDialog.show();
    }

    /**
     * Handles a part-group tree reply. Status "0" with data opens the picture dialog, and anything
     * else shows statusText. A transport failure only stops the loading indicator.
     */
    Callback<EPCPartGroupTreeBean> partGroupTreeCallback = new Callback<EPCPartGroupTreeBean>() {
        @Override
        public void onResponse(Call<EPCPartGroupTreeBean> call, Response<EPCPartGroupTreeBean> response) {
            stopLoading();
            EPCPartGroupTreeBean treeBean = response.body();
            String status = treeBean.getStatus();
            String statusText = treeBean.getStatusText();
            if (!TextUtils.isEmpty(status) && status.equals("0")) {
                List<EPCType> data = treeBean.getData();
                if (data != null && data.size() > 0) {
                    showEpcDialog(data);
                } else {
                    ToastUtil.show(DSelectPart.this, statusText);
                }
            } else {
                ToastUtil.show(DSelectPart.this, statusText);
            }
        }

        @Override
        public void onFailure(Call<EPCPartGroupTreeBean> call, Throwable t) {
            stopLoading();
        }
    };

    PartAdaper.OnPartActionListener partClickListener = new PartAdaper.OnPartActionListener() {
        @Override
        public void onItemRowClick(View view, int position) {

        }

        @Override
        public void onItemClick(View view, int position) {
            // Editing needs a named row. The row's picture and group fields are kept for
            // openEditPart, and the row's existing OE decides whether the lookup picks the first
            // match.
            selectedPart = partList.get(position);
            if (selectedPart == null || TextUtils.isEmpty(selectedPart.getPartsName())) {
                return;
            }
            picUrl = selectedPart.getPic_url();
            picId = selectedPart.getPic_id();
            partGroupId = selectedPart.getPart_group_id();
            queryOeAndAdd(selectedPart.getPartsName(), selectedPart.getPartsOe());
        }

        @Override
        public void onDeleteClick(View view, int position) {
            // Deletes one row from the database together with its type "5" photo rows, then
            // removes it from partList. No confirmation is asked, unlike the batch delete.
            UmengEvents.Enquiry.Companion.pSelectPartDelete(enquiryType+"_"+lossTypeValue);
            PartBean partBean = partList.get(position);
            if (partBean != null) {
                PartBeanManager.getInstance(getContext()).delete(partBean);
                CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, partBean.getId(),"5");
                partList.remove(position);
                refreshAdapters();
            }
        }

        @Override
        public void onImageClick(View view, int position) {
            String oeId = partList.get(position).getOe_id();
            String partGroupId = partList.get(position).getPart_group_id();
            partNum = partList.get(position).getPart_num();

            String pic_id = partList.get(position).getPic_id();
            String pic_url = partList.get(position).getPic_url();
            String image = partList.get(position).getImage();

            // A part_group_id of "circle" opens EPCCircleActivity with the row's image. Any other
            // value opens EPCFiveActivity with the row's picture id and url. Both use request code
            // 1000, so changes come back through onActivityResult.
            if (!TextUtils.isEmpty(partGroupId) && partGroupId.equals("circle")) {
                Intent intent = new Intent(DSelectPart.this, EPCCircleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("carInfo", carInfo);
                intent.putExtras(bundle);
                intent.putExtra("image", image);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("part_group_id", partGroupId);
                intent.putExtra("origin", "forResult");
                startActivityForResult(intent, 1000);
            } else {
                CarBean carBean = new CarBean();
                carBean.setBrandName(brandName);
                carBean.setSeriesName(seriesName);
                carBean.setYearStyle(yearStyle);
                carBean.setSeriesNo(seriesNo);
                carBean.setYearStyleToBrand(true);
                carBean.setEnquiryType("passengerCar");
                carBean.setSelectFlag(selectFlag);
                carBean.setBrandNo(brandNo);
                carBean.setVin(vin);

                Intent intent = new Intent(DSelectPart.this, EPCFiveActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("carBean", carBean);
                intent.putExtras(bundle);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("id", pic_id);
                intent.putExtra("url", pic_url);
                intent.putExtra("vehicleid", vehicleId);
                intent.putExtra("part_group_id", partGroupId);
                intent.putExtra("origin", "forResult");
                startActivityForResult(intent, 1000);
            }
        }

        @Override
        public void onItemCheckedChange(View view, int position, boolean isChecked) {
            // Sets the row's check at once but updates the select-all box only after 200 ms, from
            // areAllClicked.
            partList.get(position).setClick(isChecked);
            allselect.postDelayed(new Runnable() {
                @Override
                public void run() {
                    allselect.setChecked(areAllClicked());
                }
            }, 200);
        }
    };

    /**
     * Returns true for an empty list. So onActivityResult checks the select-all box when no parts
     * remain.
     */
    private boolean areAllClicked() {
        boolean all = true;
        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                PartBean partBean = partList.get(i);
                if (!partBean.isClick()) {
                    all = false;
                    break;
                }
            }
        }
        return all;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<PartBean> parts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
            partList.clear();
            partList.addAll(parts);

            setAllPartsState(searchPartState);

            refreshAdapters();
            allselect.setChecked(areAllClicked());
        }
    }

    /**
     * Looks up OE codes for one part name with request Q05. carType is "0" for "passengerCar" or
     * "1", "1" for other values, and unset for an empty enquiryType. Without network it shows a
     * toast and stops before starting the loading indicator. Both success and failure end in
     * openEditPart, so the editor opens even when nothing was found.
     */
    public void queryOeAndAdd(String partName, String oe) {
        StringBuilder carType = new StringBuilder();
        if (!TextUtils.isEmpty(enquiryType)) {
            carType.append(enquiryType);
        }
        UmengEvents.Enquiry.Companion.purchase(TextUtils.isEmpty(carType.toString()) ? "" : carType.toString());

        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), "网络异常！");
            return;
        }
        BaseRequest<NewOERequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setRequestType("Q05");

        NewOERequestBean petRequestBean = new NewOERequestBean();

        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar")||enquiryType.equals("1")) {
                petRequestBean.carType = "0";
            } else {
                petRequestBean.carType = "1";
            }
        }

        List<NewOERequestBean.PartInfo> partInfoList = new ArrayList<>();

        NewOERequestBean.PartInfo partInfo = new NewOERequestBean.PartInfo();
        partInfo.setPartName(partName);
        partInfo.setBrandCode(brandCode);
        partInfo.setSeriesNo(seriesNo);
        partInfoList.add(partInfo);
        petRequestBean.partInfoList = partInfoList;
        baseRequest.setRequestBaseInfo(petRequestBean);

        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis().OERequest(baseRequest).enqueue(new CallBackListener<OEResponse>(DSelectPart.this, true) {
            @Override
            protected void onSuccess(BaseResponse<OEResponse> response) {
                stopLoading();
                OEResponse baseInfoBean = response.body.baseInfo;
                String oeCode = "";
                // This local partList shadows the activity's partList field inside the callback;
                // it holds the OE candidates, not the sheet's parts.
                List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partList = null;
                if (baseInfoBean != null) {
                    List<OEBean.BodyBean.BaseInfoBean.PartInfo> baseInfoList = baseInfoBean.getPartInfoList();
                    if (baseInfoList != null && baseInfoList.size() > 0) {

                        partList = baseInfoList.get(0).getPartList();

                        if (TextUtils.isEmpty(oe)) {//从库匹配入口
                            if (partList != null && partList.size() > 0) {
                                // When the caller has no OE, the first candidate's OE is used and
                                // that candidate is marked clicked before the list goes to the
                                // editor. A null or empty OE leaves it unmarked and oeCode null or
                                // "".
                                if (partList.get(0) != null) {
                                    oeCode = partList.get(0).getOe();
                                    if (!TextUtils.isEmpty(oeCode)) {
                                        partList.get(0).setClick(true);
                                    }
                                }
                            }
                        } else {//oe直接匹配入口
                            oeCode = oe;
                        }

                    }
                }

                openEditPart(partList, oeCode);
            }

            @Override
            protected void requestError(String msg) {
                //请求失败
                stopLoading();
                // On failure the editor gets no candidates and an empty OE.
                openEditPart(null, "");
            }
        });
    }

    /**
     * Same "Q05" lookup as queryOeAndAdd, with the same carType. Success and failure both
     * continue to selectSearchResult, with the found OE or "".
     */
    public void queryOeForPart(String partName, int position) {
        // Takes the same network check as queryOeAndAdd; without network no selection happens.
        StringBuilder carType = new StringBuilder();
        if (!TextUtils.isEmpty(enquiryType)) {
            carType.append(enquiryType);
        }
        UmengEvents.Enquiry.Companion.purchase(TextUtils.isEmpty(carType.toString()) ? "" : carType.toString());

        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), "网络异常！");
            return;
        }
        BaseRequest<NewOERequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setRequestType("Q05");

        NewOERequestBean petRequestBean = new NewOERequestBean();

        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar")||enquiryType.equals("1")) {
                petRequestBean.carType = "0";
            } else {
                petRequestBean.carType = "1";
            }
        }

        List<NewOERequestBean.PartInfo> partInfoList = new ArrayList<>();

        NewOERequestBean.PartInfo partInfo = new NewOERequestBean.PartInfo();
        partInfo.setPartName(partName);
        partInfo.setBrandCode(brandCode);
        partInfo.setSeriesNo(seriesNo);
        partInfoList.add(partInfo);
        petRequestBean.partInfoList = partInfoList;
        baseRequest.setRequestBaseInfo(petRequestBean);

        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis().OERequest(baseRequest).enqueue(new CallBackListener<OEResponse>(DSelectPart.this, true) {
            @Override
            protected void onSuccess(BaseResponse<OEResponse> response) {
                stopLoading();
                OEResponse baseInfoBean = response.body.baseInfo;
                String oeCode = "";
                List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partList = null;
                if (baseInfoBean != null) {
                    List<OEBean.BodyBean.BaseInfoBean.PartInfo> baseInfoList = baseInfoBean.getPartInfoList();
                    if (baseInfoList != null && baseInfoList.size() > 0) {

                        partList = baseInfoList.get(0).getPartList();

                        // take the OE code of the first matched part, if any
                        if (partList != null && partList.size() > 0) {
                            if (partList.get(0) != null) {
                                oeCode = partList.get(0).getOe();
                            }
                        }

                    }
                }
                selectSearchResult(position, oeCode);
            }

            @Override
            protected void requestError(String msg) {
                //请求失败
                stopLoading();
                selectSearchResult(position, "");
            }
        });
    }

    /**
     * Searches standard part names with Q06 and queryType "1", asking for 30 results after a
     * single-segment voice result or 10 otherwise. petList is rebuilt from scratch. Typed words
     * with no exact standard-name match come first as self entries, followed by all server
     * results. For example, "保险杠 前大灯" with only 保险杠 returned gives [前大灯 (self), 保险杠].
     */
    public void searchPets(String searchText, boolean shouldLoad) {
        PetRequestBean petRequestBean = new PetRequestBean();

        BaseRequest<PetRequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setRequestType("Q06");

        petRequestBean.setPartName(searchText);
        petRequestBean.setQueryType("1");

        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                petRequestBean.setVehicleType("0");
            } else {
                petRequestBean.setVehicleType("1");
            }
        }

        if (searchResultCount == 1) {
            petRequestBean.setTotalCount("30");
        } else {
            petRequestBean.setTotalCount("10");
        }

        baseRequest.setRequestBaseInfo(petRequestBean);

        petCall = BaseLoader.petWithBean(baseRequest, new CallBackListener<PetResponseBean>(DSelectPart.this, shouldLoad) {
            @Override
            protected void onSuccess(BaseResponse<PetResponseBean> response) {
                PetResponseBean baseInfoBean = response.body.baseInfo;

                // baseInfo is used without a null check, so the reply is expected to carry it.
                List<PetResponseBean.Pet> petList1 = baseInfoBean.getPartList();

                petList.clear();
                if (!TextUtils.isEmpty(searchText)) {

                    String[] split = searchText.split(" ");
                    if (split != null && split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            if (!split[i].equals(" ")) {

                                if (petList1 != null && petList1.size() > 0) {
                                    boolean contains = false;
                                    for (int j = 0; j < petList1.size(); j++) {
                                        PetResponseBean.Pet bean1 = petList1.get(j);
                                        String standardName = bean1.getStandardName();
                                        if (standardName.equals(split[i])) {
                                            // 标准名称中包含有切词中的词 则取标准名称
                                            contains = true;
                                            break;
                                        }
                                    }
                                    if (!contains) {
                                        PetResponseBean.Pet bean2 = new PetResponseBean.Pet();
                                        bean2.setStandardName(split[i]);
                                        bean2.stdPartName = split[i];
                                        bean2.setSelf("1");
                                        petList.add(bean2);
                                    }
                                } else {
                                    PetResponseBean.Pet bean = new PetResponseBean.Pet();
                                    bean.setStandardName(split[i]);
                                    bean.stdPartName = split[i];
                                    bean.setSelf("1");
                                    petList.add(bean);
                                }
                            }
                        }
                    }
                }

                // The results list is shown when either the server or the word check produced
                // entries; otherwise the no-data text is shown. A request error also shows the
                // no-data text.
                if (petList1 != null && petList1.size() > 0) {
                    petList.addAll(petList1);
                    showSearchResults();
                } else {
                    if (petList != null && petList.size() > 0) {
                        showSearchResults();
                    } else {
                        showNoResults();
                    }
                }

                searchAdapter.notifyDataSetChanged();
            }

            @Override
            protected void requestError(String msg) {
                showNoResults();
            }
        });
    }

    /**
     * The statistics reply is ignored apart from stopping the loading indicator.
     */
    Callback<SendVoiceCallbackBean> sendVoiceCallback = new Callback<SendVoiceCallbackBean>() {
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
     * Every edit, typed or set by voice, cancels the previous search. Non-empty text opens the
     * results and searches without a loading indicator, and empty text returns to the common
     * names.
     */
    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (petCall != null) {
                petCall.cancel();
            }

            if (s != null && s.length() > 0) {
                showPartList();
                searchPets(s.toString(), false);
            } else {
                showNormalArea();
            }
        }
    }

    private void onPartsEmpty() {

    }

    /**
     * Reloads the sheet's rows from the database while keeping check marks. It records the ids of
     * checked rows, reloads, then sets the current mode on every row and re-checks the rows whose
     * id was recorded.
     */
    private void reloadPartsKeepingState() {
        List<Long> clickedIds = new ArrayList<>();
        for (PartBean bean : partList) {
            if (bean.isClick()) {
                clickedIds.add(bean.getId());
            }
        }
        partList.clear();
        partList.addAll(PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId));
        for (PartBean bean : partList) {
            bean.setState(searchPartState);
            bean.setClick(clickedIds.contains(bean.getId()));
        }
    }

    /**
     * Opens DEditPart for selectedPart, which must already be set by a row tap. It attaches that
     * part's stored photo rows and sets the given OE with isCustomOE false on the row object
     * itself before sending it. The candidate list may be null. Request code 1000 brings the
     * edited rows back through onActivityResult.
     */
    private void openEditPart(List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partBean, String oe) {

        UmengEvents.Enquiry.Companion.pSelectPartSelf(enquiryType+"_"+lossTypeValue);

        List<CarPhotoBean> beans = new ArrayList<>();
        List<CarPhotoBean> carPhotoBeans = CarPhotoManager.getInstance(mContext).queryByPart(lossAssessmentId, selectedPart.getId(), "5");
        beans.addAll(carPhotoBeans);

        CarBean carBean = new CarBean();
        carBean.setBrandName(brandName);
        carBean.setSeriesName(seriesName);
        carBean.setYearStyle(yearStyle);
        carBean.setSeriesNo(seriesNo);
        carBean.setYearStyleToBrand(true);
        carBean.setEnquiryType("passengerCar");
        carBean.setSelectFlag(selectFlag);
        carBean.setBrandNo(brandNo);
        carBean.setVin(vin);

        Intent intent = new Intent(getContext(), DEditPart.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("carInfo", carInfo);
        bundle.putSerializable("carBean", carBean);
        intent.putExtras(bundle);
        intent.putExtra("image", selectedPart.getImage());
        intent.putExtra("urlimg", picUrl);
        intent.putExtra("pic_id", picId);
        intent.putExtra("origin", "forResult");
        intent.putExtra("part_group_id", partGroupId);
        intent.putExtra("factoryCode", factoryCode);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("enquiryType", enquiryType);
        selectedPart.setPartPhotos(beans);
        selectedPart.setPartsOe(oe);
        selectedPart.setIsCustomOE(false);
        intent.putExtra("partBean", selectedPart);
        intent.putExtra("partBeans", (Serializable) partBean);
        intent.putExtra("iscustom", selectedPart.isCustom());
        ArrayList<PartBean> checkList = new ArrayList<>(partList); // the sheet's other parts, whose names it may not take
        checkList.remove(selectedPart);
        intent.putExtra("mCheckList", checkList);
        intent.putExtra("brandCode", brandCode);
        intent.putExtra("seriesNo", seriesNo);
        intent.putExtra("vin", vin);
        startActivityForResult(intent, 1000);
    }

    /**
     * Replaces all stored data for the sheet with the given parts. It stamps each part with the
     * sheet id, deletes every type "5" photo row and every part row, saves the parts, and then
     * rebuilds photo rows only from each part's partphotoIdsstr JSON using the id the part holds
     * after saveAll. For example, ["p1","p2"] gives two photo rows for that part. A null string
     * gives none.
     */
    private void saveParts(List<PartBean> parts) {
        for (int i = 0; i < parts.size(); i++) {
            parts.get(i).setLossAssessmentId(lossAssessmentId);
        }

        CarPhotoManager.getInstance(getContext()).deleteByPhotoType(lossAssessmentId, "5");

        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);

        if (parts != null && parts.size() > 0) {
            PartBeanManager.getInstance(getContext()).saveAll(parts);
            for (int i = 0; i < parts.size(); i++) {
                Gson gson = new Gson();
                String picIdsJson = parts.get(i).getPartphotoIdsstr();
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                List<String> ids = gson.fromJson(picIdsJson, type);

                Long dbId = parts.get(i).getId();
                List<CarPhotoBean> partPhotos = new ArrayList<>();

                if (ids != null && ids.size() > 0) {
                    for (int j = 0; j < ids.size(); j++) {
                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(ids.get(j));
                        carPhotoBean.setPhotoType("5");
                        carPhotoBean.setLossAssessmentId(lossAssessmentId);
                        carPhotoBean.setPartDbId(dbId);
                        partPhotos.add(carPhotoBean);
                    }
                }
                CarPhotoManager.getInstance(getContext()).saveAll(partPhotos);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press does the same as the toolbar back: snapshot, save, log, hide the
        // keyboard and finish. Returning true stops default back handling. Repeated key events go
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            selectedParts.clear();
            selectedParts.addAll(partList);

            saveParts(partList);
            UmengEvents.Enquiry.Companion.partsStore(enquiryType+"_"+lossTypeValue);

            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public static final int REQUEST_CODE_SELECT = 10006;
    private static final String TAG = "VoiceButton";
    private String pendingText;
    /**
     * Matches the literal 1000 used as the request code in every startActivityForResult call here
     * and checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 1000;

}
