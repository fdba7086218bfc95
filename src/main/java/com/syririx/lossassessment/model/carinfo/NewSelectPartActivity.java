/*
 * Runs the screen where parts are picked for one locally stored loss assessment order and then
 * stored or sent as an enquiry. Parts can come from three places: a server-fetched list of common
 * names, a typed or spoken search whose results mix server matches with the user's own words, or
 * classification screens whose choices are reloaded from the database through onActivityResult.
 * Every choice lives in the shared selectedParts list, which three adapters render, and
 * savePartsToDb mirrors that list into the local part and photo tables. Submitting builds one
 * request from the order record and the stored parts, clears the local order on success, and
 * routes to approval or enquiry screens.
 */
package com.syririx.lossassessment.model.carinfo;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.CheckSubmitBean;
import com.syririx.lossassessment.model.bean.CheckSubmitRequestBean;
import com.syririx.lossassessment.model.bean.DamageIDRequestBean;
import com.syririx.lossassessment.model.bean.DamageIdBean;
import com.syririx.lossassessment.model.bean.GetPartRequest;
import com.syririx.lossassessment.model.bean.GetPartRespose;
import com.syririx.lossassessment.model.bean.NewInformationBean;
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
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.bean.netbean.request.NewNetInformationRequestBean;
import com.syririx.lossassessment.model.bean.netbean.response.NewNetInformationBean;
import com.syririx.lossassessment.model.carinfo.adapter.NormalPartAdapter;
import com.syririx.lossassessment.model.carinfo.adapter.PartAdaper;
import com.syririx.lossassessment.model.carinfo.adapter.SearchPartAdapter;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.LargeApprovalListActivity;
import com.syririx.lossassessment.ui.activity.NewBribeVelDetailsActivity;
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
import com.syririx.lossassessment.widget.FlowLayoutManager;
import com.syririx.lossassessment.widget.MyPinzhiCLAIMSelectDialog;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.VoiceButton;

import app.net.ApiCallback;
import app.net.WebServerLoader;
import app.query.CarPhotoManager;
import app.query.LossAssessmentManager;
import app.query.PartBeanManager;

import event7.CaseItemHolder;
import event7.TextHolder;

import jackmego.com.jieba_android.JiebaSegmenter;
import jackmego.com.jieba_android.RequestCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * State lives in fields: the intent extras read once at start, the in-memory part lists, and the
 * order fields that loadDamageInfo fills just before a submission.
 */
public class NewSelectPartActivity extends BaseActivity {

    /**
     * Assigned only by loadDamageInfo, so it stays null until a submission is confirmed; the
     * success paths of both submission handlers pass it to the brand-saving calls.
     */
    LossAssessmentBean lossAssessment;

    @Override
    protected int getLayout() {
        return R.layout.ac_newselectpart;
    }
    //空白处
    @BindView(R.id.cancelvoice_ll)
    View cancelvoice_ll;
    //正常显示的界面
    @BindView(R.id.normal_area)
    LinearLayout normal_area;
    //搜索结果没有数据
    @BindView(R.id.nodata)
    TextView nodata;
    //搜索结果列表
    @BindView(R.id.searchlist)
    RecyclerView searchlist;
    //列表
    @BindView(R.id.partlist)
    RecyclerView partlist;
    /**
     * Dimmed overlay behind the search result panel; tapping it calls showNormalView.
     */
    @BindView(R.id.cancelpartlist_rl)
    View cancelpartlist_rl;
    /**
     * Not bound by ButterKnife; initViews looks it up inside the SearchView by its framework id,
     * then replaces its icon and its click handling.
     */
    ImageView searchCloseIcon;
    //搜索配件
    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.search_area)
    LinearLayout search_area;
    //显示搜索页面的列表与cancel
    @BindView(R.id.partlist_rl)
    LinearLayout partlist_rl;
    @BindView(R.id.siriView)
    SiriView siriView;
    //声音与文本
    @BindView(R.id.voice_ll)
    LinearLayout voice_ll;
    @BindView(R.id.voice_img)
    VoiceButton voice_img;
    //分类线
    @BindView(R.id.classification)
    Button classification;
    @BindView(R.id.ll_allselect)
    LinearLayout ll_allselect;
    @BindView(R.id.allselect)
    CheckBox allselect;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.voice_start)
    RelativeLayout voice_start;

    /**
     * Apart from enquiryType, entryType, brandCode and seriesNo, which readIntentExtras takes from
     * the intent, most of these are filled from the stored order by loadDamageInfo just before a
     * submission. submitOrder sends most of them.
     */
    private String enquiryCarStyle;
    private String vin;
    private String registNo;
    private String licenseNo;
    private String enquiryType;
    private String entryType;
    private String businessLicensePhoto;
    private String legalIdPhotoFront;
    private String legalIdPhotoBack;
    private String brandName;
    private String trainName;
    private String typeName;
    private String brandCode;
    private String seriesNo;
    private String repairFactoryName;
    private String repairFactoryCode;
    private String childRepairFactoryName;
    private String childRepairFactoryCode;
    private String repairFactoryPhone;
    private String modelType = "";
    /**
     * Starts as an empty string, and loadDamageInfo replaces it only with a non-empty remark.
     * submitOrder skips an empty remark, so the request's remark stays unset when the order has
     * none.
     */
    private String remark = "";
    private String damagePeopleId;
    private String reservedText;
    /**
     * Request code for the shared photo screen opened from a part's image; onActivityResult reacts
     * only to 1000, not to this code.
     */
    public static final int SHARE_PHOTO_REQUEST_CODE = 10006;



    /**
     * Snapshot of the selection as last stored. It is filled from the database at start and
     * refreshed by every save, submit or store-and-leave. The cancel choice of the leave dialog
     * writes this snapshot back, which undoes changes made since then.
     */
    List<PartBean> savedParts=new ArrayList<>();
    /**
     * Launch mode read from the tag extra. With modify, submit returns RESULT_OK right after
     * storing, and leaving skips the store dialog; any other value goes through the full
     * submission flow.
     */
    private String tag="submit";
    /**
     * Order matters. readIntentExtras sets lossAssessmentId and enquiryType before initViews
     * builds the adapters and picks the visible views. loadPartNames then uses enquiryType and
     * notifies normalPartAdapter, which initViews has just created.
     */
    @Override
    protected void initEventAndData() {
        readIntentExtras();
        initViews();
        loadPartNames();
    }

    /**
     * Focus is cleared on both resume and pause, so the search box is not focused when the screen
     * comes back from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        searchEditText.clearFocus();
    }


    @Override
    protected void onPause() {
        super.onPause();
        searchEditText.clearFocus();
    }

    /**
     * Id of the local order under which every part and photo row is filed. It is read from the
     * intent with 0 as the default; 0 only triggers a toast, and the screen carries on querying
     * with it.
     */
    private long lossAssessmentId;//外部获得
    /**
     * Defaults to CLAIM, but readIntentExtras overwrites it with the intent extra, so it is null
     * when the extra is missing. It is concatenated into analytics labels and decides the
     * reference type of new parts.
     */
    private Constants.LossType lossType=Constants.LossType.CLAIM;
    /**
     * Fetches the list of common part names with request type G06. Each name becomes a name-only
     * PartBean in normalParts, the source of the quick-pick chips.
     */
    private void loadPartNames(){
        final GetPartRequest request = new GetPartRequest();
        // The goods type code follows the same split used elsewhere. passengerCar or 1 gives 04,
        // and any other non-empty value gives 02. An empty enquiryType sends the request without a
        // code.
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")){
                request.setGoodsTypeCode("04");
            }else{
                request.setGoodsTypeCode("02");
            }
        }

        final BaseRequest<GetPartRequest> getPartRequestBaseRequest = new BaseRequest<>("G06");
        getPartRequestBaseRequest.setRequestBaseInfo(request);
        BaseLoader.getParts(getPartRequestBaseRequest, new CallBackListener<GetPartRespose>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<GetPartRespose> response) {
                GetPartRespose respose = response.body.baseInfo;
                if (respose != null) {
                    List<String> partsNameList = respose.getPartsNameList();
                    // Names are appended in server order, and the adapter is notified after each
                    // one. A null or empty list, a missing baseInfo and a failed request all go to
                    // showEmptyParts instead.
                    if (partsNameList != null && partsNameList.size() > 0) {
                        for (int i = 0; i < partsNameList.size(); i++) {
                            PartBean bean = new PartBean();
                            bean.setPartsName(partsNameList.get(i));
                            normalParts.add(bean);
                            normalPartAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showEmptyParts();
                    }
                } else {
                    showEmptyParts();
                }
            }

            @Override
            protected void requestError(String errorMessage) {
                super.requestError(errorMessage);
                showEmptyParts();
            }
        });
    }

    private void showEmptyParts() {

    }

    /**
     * Reads the launch extras. It then restores the parts already stored for this order into both
     * selectedParts and the savedParts snapshot, so a reopened draft starts with its earlier
     * selection.
     */
    private void readIntentExtras() {
        entryType = getIntent().getStringExtra("type");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        enquiryType=getIntent().getStringExtra("enquiryType");
        lossType= ((Constants.LossType)getIntent().getSerializableExtra("lossType"));
        tag=getIntent().getStringExtra("tag");
        if (lossAssessmentId==0){
            ToastUtil.show(getContext(),"定损单异常！");
        }
        List<PartBean> parts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        if (parts != null && parts.size() > 0) {
            savedParts.clear();
            savedParts.addAll(parts);
            selectedParts.clear();
            selectedParts.addAll(parts);
            // partState still has its initial value of 1 here, so restored parts start in the
            // normal, non-edit display state.
            setAllState(partState);
        }
    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.morepart)
    TextView morepart;
    @BindView(R.id.option)
    LinearLayout option;
    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.stopvoice)
    Button stopvoice;
    @BindView(R.id.thirteenpart)
    Button thirteenpart;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.open_ll)
    LinearLayout open_ll;
    @BindView(R.id.normal)
    RecyclerView normal;

    /**
     * Wires up the views. This covers the text field inside the SearchView, the three lists with
     * their adapters, the voice wave defaults, and which quick-pick controls suit the enquiry
     * type.
     */
    private void initViews() {
        setBLACKToolBar(toolbar, "添加配件");

        //透明度
        cancelvoice_ll.getBackground().setAlpha(64);
        // Both overlay backgrounds get alpha 64 out of 255, which makes them about a quarter
        // opaque.
        cancelpartlist_rl.getBackground().setAlpha(64);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // 修改字体大小
        int id = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        // 此处得到了你在布局中定义的SearchView编辑框
        searchEditText = (EditText) search_view.findViewById(id);
        // The SearchView's own EditText is found through the framework id
        // android:id/search_src_text, and its text is set to 12sp. Every later use of
        // searchEditText relies on that lookup succeeding.
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);


        int id1 = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        searchCloseIcon = (ImageView) search_view.findViewById(id1);
        searchCloseIcon.setImageResource(R.drawable.title_search_close);
        // With iconified-by-default off, the search field is shown expanded instead of as an icon
        // only.
        search_view.setIconifiedByDefault(false);
        // Clearing the text also fires SearchTextWatcher, which calls showNormalView again for
        // empty text; both paths end in the normal view.
        searchCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNormalView();
                searchEditText.setText("");
            }
        });
        // Only the keyboard's search action is consumed. It hides the keyboard and shows the
        // result panel; the search itself has already been started by the text watcher on each
        // edit.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    showPartListView();
                    return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new SearchTextWatcher());
        // Touching the box cancels any in-flight search call, then picks the panel from the
        // current text: empty text shows the normal view, and any text shows the result list.
        // Returning false lets the EditText still handle the touch.
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (petCall != null) {
                    petCall.cancel();
                }
                if (TextUtils.isEmpty(searchEditText.getText().toString()) || searchEditText.getText().toString().length() <= 0) {
                    showNormalView();
                } else {
                    showPartListView();
                }
                return false;

            }
        });

        // partlist renders selectedParts. partAdapter's callbacks come back through partListener
        // with positions into that same list.
        partlist.setLayoutManager(new AutoLinearLayoutManager(this));
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        // selectedParts is handed to all three adapters. The field is never reassigned; the code
        // changes that one list object only through clear, addAll, add and remove.
        partAdapter = new PartAdaper(getContext(), selectedParts,lossAssessmentId);
        partlist.setAdapter(partAdapter);
        partlist.setNestedScrollingEnabled(false);
        partAdapter.setOnPartActionListener(partListener);

        // The flow layout wraps the common names as chips. normalPartAdapter receives
        // selectedParts as well as normalParts, and refreshPartViews notifies it whenever the
        // selection changes.
        normal.setLayoutManager(new FlowLayoutManager(this, true));
        normalPartAdapter = new NormalPartAdapter(mContext, normalParts,selectedParts);
        normal.setAdapter(normalPartAdapter);
        normal.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 4)));
        normalPartAdapter.setOnPartClickListener(normalPartListener);

        searchlist.setLayoutManager(new AutoLinearLayoutManager(this));
        // searchPartAdapter renders searchPets, the mixed list built by the searchPets method, and
        // also receives selectedParts.
        searchPartAdapter = new SearchPartAdapter(mContext, searchPets,selectedParts);
        searchlist.setAdapter(searchPartAdapter);
        searchlist.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 5)));
        searchPartAdapter.setListener(searchPartListener);

        // The wave starts stopped and low, with height and speed at 0.1. VoiceEvent volume updates
        // later scale both between 0.1 and 1.0.
        siriView.stop();
        siriView.setWaveHeight(0.1f);
        siriView.setWaveWidth(5f);
        siriView.setWaveColor(getResources().getColor(R.color.main_color));
        siriView.setWaveOffsetX(0.0f);
        siriView.setWaveAmount(4);
        siriView.setWaveSpeed(0.1f);

        // Called once here so the count label already shows the parts restored from the database.
        refreshPartViews();
        // passengerCar or 1 shows the expandable common-name list and hides the thirteen-part
        // button; other non-empty types do the reverse. An empty enquiryType leaves the layout's
        // default visibility.
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")){
                thirteenpart.setVisibility(View.GONE);
                open_ll.setVisibility(View.VISIBLE);
                normal.setVisibility(View.VISIBLE);
            }else {
                thirteenpart.setVisibility(View.VISIBLE);
                open_ll.setVisibility(View.GONE);
                normal.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on the event type. Type 0 resets the prompt texts, and type 1 stops recording and
     * processes the recognized text. Type 2 stops recording and shows the retry prompt, and type 3
     * turns the reported volume into the wave's height and speed.
     */
    @Subscribe
    public void VoiceEvent(VoiceResultEvent event) {
        int what = event.getType();
        final int volume = event.getVolume();
        final String speechString = event.getResult();
        Log.i(TAG, speechString);
        switch (what) {
            case 0:
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;
            case 1:
                stopVoiceRecord();

                // The recognized sentence is split into words by the Jieba segmenter singleton,
                // which voice_start initializes before recording begins. The word list arrives in
                // onSuccess.
                JiebaSegmenter.getJiebaSegmenterSingleton().getDividedStringAsync(speechString,
                        new RequestCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                handleSegments(((ArrayList<String>) result));
                            }

                            // Joins the segments with single spaces, except that no space goes
                            // before a segment equal to 总成, so that segment stays attached to the
                            // word before it. For example, 前, 保险杠, 总成 gives 前 保险杠总成. resultCount
                            // is set to the segment count, here 3.
                            public void handleSegments(ArrayList<String> result) {
                                StringBuilder sb = new StringBuilder();
                                if (result != null && result.size() > 0) {
                                    resultCount = result.size();
                                    for (int i = 0; i < result.size(); i++) {

                                        sb.append(result.get(i));
                                        if (i != result.size() - 1) {
                                            String next = result.get(i + 1);
                                            if (TextUtils.isEmpty(next) || !next.equals("总成")) {
                                                sb.append(" ");
                                            }
                                        }
                                        Log.d(TAG, "Async识别结果为 :  " + result.get(i));
                                    }
                                }
                                // Setting the text fires SearchTextWatcher, which starts the part
                                // search. resultCount has already been updated, so that search
                                // asks for 10 results after several segments and 30 after a single
                                // one.
                                if (!TextUtils.isEmpty(sb.toString())) {
                                    searchEditText.setText(sb.toString());
                                    searchEditText.requestFocus();
                                    searchEditText.setSelection(searchEditText.getText().length()); // 将光标移至文字末尾
                                    if (!TextUtils.isEmpty(speechString)) {
                                        String content = searchEditText.getText().toString();
                                        // analySize counts the space-separated words of the joined
                                        // text, not the raw segments. For example, 前 保险杠总成 gives 2
                                        // although Jieba returned 3 segments.
                                        int analySize=1;
                                        String[] split;
                                        if (!TextUtils.isEmpty(content)) {
                                            split = content.split(" ");
                                            if (split != null && split.length > 0) {
                                                analySize = split.length;
                                            }
                                        }
                                        // Reports the raw recognized sentence, together with user,
                                        // device, app version and a seconds timestamp, to the
                                        // statistics endpoint. sendVoiceCallback only stops
                                        // loading, whatever the outcome.
                                        SendVoiceRequestBean bean = new SendVoiceRequestBean();
                                        List<SendVoiceRequestBean.Voice> voiceList = new ArrayList<>();
                                        SendVoiceRequestBean.Voice voice = new SendVoiceRequestBean.Voice();
                                        voice.user_name = SpUtil.getString(getContext(), "userName", "");
                                        voice.user_id = SpUtil.getString(getContext(), "userId", "");
                                        voice.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
                                        // version_id is an empty string when the application
                                        // instance is not set.
                                        voice.version_id = AppApplication.instance == null ? "" : PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName());
                                        voice.operat_system = "01";
                                        voice.app_name = "01";
                                        voice.use_time = String.valueOf(TimeUtil.getSecondTimestamp());
                                        voice.content = speechString;
                                        voice.analy_num = String.valueOf(analySize);//分词结果
                                        voiceList.add(voice);
                                        bean.statistic_list = voiceList;
                                        NetHelper.getInstance().sendVoice(bean, sendVoiceCallback);
                                    }

                                } else {
                                    // An empty joined text, for example from a null or empty
                                    // segment list, leaves the search box untouched and shows the
                                    // retry prompt.
                                    stopvoice.setText("点击说话 搜索配件");
                                    tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                                }
                            }


                            @Override
                            public void onError(String errorMessage) {
                                Log.d("speechrooney", errorMessage);
                            }
                        });
                break;
            case 2:
                stopVoiceRecord();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            // Volume maps to wave height and speed as volume divided by 20, clamped to the range
            // 0.1 to 1.0. For example, 0 gives 0.1, 1 or 2 give 2/20 = 0.1, 10 gives 0.5, and 30
            // is capped at 20/20 = 1.0.
            case 3:
                if (volume == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else {
                    if (volume > 20) {
                        siriView.setWaveHeight(20 / 20.0f);
                        siriView.setWaveSpeed(20 / 20.0f);
                    } else {
                        if (volume > 2) {
                            siriView.setWaveHeight(volume / 20.0f);
                            siriView.setWaveSpeed(volume / 20.0f);
                        } else {
                            siriView.setWaveHeight(2 / 20.0f);
                            siriView.setWaveSpeed(2 / 20.0f);
                        }
                    }
                }
                break;
        }
    }

    /**
     * True between startVoiceRecord and stopVoiceRecord; the stop button toggles between the two
     * based on it.
     */
    boolean voiceRecording = false;

    @OnClick(R.id.stopvoice)
    public void stopvoice() {
        if (voiceRecording) {
            stopVoiceRecord();
        } else {
            startVoiceRecord();
        }

    }

    //开始录音
    public void startVoiceRecord() {
        // Shows the wave and starts the recognizer without its own UI. Recognition results and
        // volume levels come back as VoiceResultEvent through VoiceEvent.
        siriView.setVisibility(View.VISIBLE);
        voiceRecording = true;
        voice_img.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    //停止录音
    public void stopVoiceRecord() {
        // Listening is stopped only if the VoiceButton already has a recognizer. The wave is
        // hidden and the flag cleared in either case.
        siriView.setVisibility(View.GONE);
        voiceRecording = false;
        if (voice_img.recognizer != null) {
            voice_img.recognizer.stopListening();
        }
    }

    private static final String TAG = "VoiceButton";

    /**
     * The three show methods switch among the normal content, the search result panel and the
     * voice panel. showPartListView leaves normal_area and the keyboard alone, while the other two
     * hide the keyboard.
     */
    public void showPartListView() {
        voice_ll.setVisibility(View.GONE);
        partlist_rl.setVisibility(View.VISIBLE);
    }

    public void showNormalView() {
        normal_area.setVisibility(View.VISIBLE);
        voice_ll.setVisibility(View.GONE);
        partlist_rl.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void showVoiceView() {
        voice_ll.setVisibility(View.VISIBLE);
        partlist_rl.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * showSearchList and showNoData toggle, inside the result panel, between the list and the
     * empty message.
     */
    public void showSearchList() {
        searchlist.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
    }

    public void showNoData() {
        searchlist.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }


    /**
     * Every edit cancels the previous search call, if any. Non-empty text opens the result panel
     * and searches the whole text without a loading indicator. Empty text returns to the normal
     * view without searching.
     */
    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (petCall != null) {
                petCall.cancel();
            }
            if (s != null && s.length() > 0) {
                showPartListView();
                searchPets(s.toString(), false);
            } else {
                showNormalView();
            }
        }
    }

    /**
     * Applies a display state to each selected part: morepart passes 2 for edit mode and
     * finishoption passes 1. A null or empty list is left unchanged.
     */
    public void setAllState(int state) {
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int x = 0; x < selectedParts.size(); x++) {
                selectedParts.get(x).setState(state);
            }
        }
    }

    /**
     * Toggles one name in the selection, taken from the common list (type 2) or the search list
     * (type 3). It first reloads selectedParts from the database, so the check runs against stored
     * rows. A name already stored is deleted together with its type 5 photos; any other name is
     * added by addNewPart.
     */
    public void selectPart(int index, int type) {
        selectedParts.clear();
        List<PartBean> parts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        selectedParts.addAll(parts);
        if (type == 2) {
            // For type 2 the index points into normalParts; for type 3 it points into searchPets,
            // where the standard name may be a user's own word added as a custom entry.
            currentPart = normalParts.get(index);
            currentPartName = currentPart.getPartsName();
        } else if (type == 3) {
            PetResponseBean.Pet pet = searchPets.get(index);
            currentPart = new PartBean();
            currentPartName = pet.getStandardName();
        }
        // Matching is by exact part name. For example, picking 前大灯 while a stored part is named
        // 前大灯 removes that part, and the count drops by one; picking it again adds a fresh row
        // with quantity 1.
        boolean isRepeat = false;
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                String partName = selectedParts.get(i).getPartsName();
                if (currentPartName.equals(partName)) {
                    isRepeat = true;
                    PartBeanManager.getInstance(getContext()).delete(selectedParts.get(i));
                    CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, selectedParts.get(i).getId(), "5");
                    selectedParts.clear();
                    selectedParts.addAll(PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId));
                }
            }
        }
        // After a removal, the header check box is cleared only when no parts are left. After an
        // addition, addNewPart clears it itself.
        if (isRepeat) {
            refreshPartViews();
            if (selectedParts == null || selectedParts.size() == 0) {//取消重复选择
                allselect.setChecked(false);
            }
        } else {
            addNewPart();
        }
    }

    /**
     * Notifies all three adapters and updates the count label from selectedParts, then requests
     * focus on search_area. When the search text is a single word, the normal view returns. So
     * picking a result for 保险杠 closes the panel, while for 保险杠 前大灯 the panel stays open for the
     * next pick.
     */
    private void refreshPartViews() {
        partAdapter.notifyDataSetChanged();
        normalPartAdapter.notifyDataSetChanged();
        searchPartAdapter.notifyDataSetChanged();
        num.setText(String.valueOf(selectedParts.size()));
        search_area.requestFocus();
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            String[] split = searchEditText.getText().toString().split(" ");
            if (split != null && split.length == 1) {
                showNormalView();
            }
        }
    }

    /**
     * Creates the part row for currentPartName with quantity 1 and the current display state. It
     * adds the row to the in-memory list and saves it to the database immediately.
     */
    private void addNewPart() {
        PartBean bean = new PartBean();
        // CLAIM and NOCLAIM both get reference type 3; any other loss type, including null, leaves
        // the reference type unset.
        if (lossType==Constants.LossType.CLAIM){
            bean.setReferenceType("3");
        }else if(lossType==Constants.LossType.NOCLAIM){
            bean.setReferenceType("3");
        }
        bean.setLossAssessmentId(lossAssessmentId);
        bean.setPartsName(TextUtils.isEmpty(currentPartName) ? "" : currentPartName);
        bean.setNumber("1");
        bean.setState(partState);
        selectedParts.add(bean);
        refreshPartViews();
        // The immediate save matters because selectPart rebuilds the list from the database on
        // every pick; a part that was never saved would drop out of the selection.
        PartBeanManager.getInstance(getContext()).save(bean);
        allselect.setChecked(false);
    }

    /**
     * Same leave flow as onKeyDown. With parts chosen and a tag other than modify, a dialog offers
     * either to store the selection or to write savedParts back; otherwise the screen simply
     * closes.
     */
    @Override
    protected void onBackButtonPress() {

        if (selectedParts.size() > 0&&!tag.equals("modify")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("您还没有提交询价，暂存后可在“待提交”继续操作");
            builder.setPositiveButton("暂存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (selectedParts.size() <= 0) {
                        ToastUtil.show(getContext(), "请选择配件");
                        return;
                    }
                    // Store choice: the snapshot becomes the current selection, which is written
                    // to the database before the screen closes.
                    savedParts.clear();
                    savedParts.addAll(selectedParts);
                    savePartsToDb(selectedParts);
                    UmengEvents.Enquiry.Companion.partsStore(enquiryType+"_"+lossType);
                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    finish();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The cancel choice still writes to the database. It restores the rows to the
                    // savedParts snapshot, because parts picked from the lists were saved as soon
                    // as they were added.
                    savePartsToDb(savedParts);
                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    finish();
                }
            });
            builder.create().show();
        }else {
            finish();
        }
    }

       /**
        * Loader used by submitOrder; the call it returns is registered through addSubscription.
        */
       WebServerLoader submitHelper = new WebServerLoader();
        /*****************       批量        ***************************/
        private void showPinzhiDialog() {
            // Any quality dialog already showing is dismissed and dropped before a new one is
            // created, so at most one is open from here.
            if (pinzhiDialog != null && pinzhiDialog.isShowing()) {
                pinzhiDialog.dismiss();
                pinzhiDialog = null;
            }
            pinzhiDialog = new MyPinzhiCLAIMSelectDialog(this);
            pinzhiDialog.show();
        }

    /*****************       选择品质        ***************************/
    MyPinzhiCLAIMSelectDialog pinzhiDialog;

    /**
     * Receives the quality choice as a TextHolder on the main thread through a sticky
     * subscription. The text becomes the reference type of every checked part, in memory only,
     * until a save, submit or leave writes the list out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)

    public void onMessageEvent(TextHolder event) {
        if (event != null) {
            String text = event.getText();
            // 将选中配件的品质设为收到的值
            if (selectedParts != null && selectedParts.size() > 0) {
                for (int i = 0; i < selectedParts.size(); i++) {
                    PartBean partBean = selectedParts.get(i);
                    if (partBean.isClick()) {
                        partBean.setReferenceType(text);
                    }
                }
            }

        }
    }

    /*****************       编辑        ***************************/
    @OnClick(R.id.morepart)
    public void morepart() {
        // Enters edit mode. Every part gets state 2, the batch option bar and select-all row are
        // shown, and the voice entry is hidden.
        partState = 2;
        morepart.setVisibility(View.GONE);
        option.setVisibility(View.VISIBLE);
        ll_allselect.setVisibility(View.VISIBLE);
        setAllState(2);
        partAdapter.notifyDataSetChanged();
        voice_start.setVisibility(View.GONE);
    }

    /**
     * Leaves edit mode with the reverse settings and clears every part's check mark, so checks do
     * not carry over into the next edit session.
     */
    @OnClick(R.id.finishoption)
    public void finishoption() {
        partState = 1;
        morepart.setVisibility(View.VISIBLE);
        option.setVisibility(View.GONE);
        ll_allselect.setVisibility(View.GONE);
        setAllState(1);
        partAdapter.notifyDataSetChanged();
        voice_start.setVisibility(View.VISIBLE);
        deselectAllParts();
    }

    /**
     * Batch quality needs at least one checked part; otherwise a toast asks the user to pick some.
     */
    @OnClick(R.id.pinzhi)
    public void pinzhi() {
        boolean isSelect = false;
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                if (selectedParts.get(i).isClick()) {
                    isSelect = true;
                    break;
                }
            }
        }
        if (isSelect) {
            showPinzhiDialog();
        } else {
            ToastUtil.show(this, "请选择需要批量操作的配件");
        }
    }

    /**
     * Display state that new and reloaded parts take on: 1 outside edit mode and 2 inside it.
     */
    int partState = 1;
    //已选配件列表的点击事件
    PartAdaper.OnPartActionListener partListener = new PartAdaper.OnPartActionListener() {
        // A row tap remembers the part in selectedPart and queries OE parts by its name.
        // showCustomPartPage later relies on selectedPart being set. A part without a name does
        // nothing.
        @Override
        public void onItemRowClick(View view, int position) {
            selectedPart = selectedParts.get(position);
            if (selectedPart != null && !TextUtils.isEmpty(selectedPart.getPartsName())) {
                requestOEParts(selectedPart.getPartsName());
            }


        }

        // Deletes the part row and its type 5 photos from the database, then removes the part from
        // the list by position.
        @Override
        public void onDeleteClick(View view, int position) {
            //删除
            UmengEvents.Enquiry.Companion.pSelectPartDelete(enquiryType+"_"+lossType);
            PartBean partBean = selectedParts.get(position);
            if (partBean != null) {
                PartBeanManager.getInstance(getContext()).delete(partBean);
                CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, partBean.getId(), "5");
                selectedParts.remove(position);
                refreshPartViews();
            }
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        // Opens the shared photo screen for this part's database id, with photo type 5 and
        // SHARE_PHOTO_REQUEST_CODE.
        @Override
        public void onImageClick(View view, int position) {
            PartBean partBean = selectedParts.get(position);
            if (partBean != null) {
                long dbId = partBean.getId();
                Navigate.startActivitySharePhotoForResult(getContext(), lossAssessmentId, dbId, "5", 0, SHARE_PHOTO_REQUEST_CODE);
            }
        }

        // Stores the check on the part, then sets the header box from isAllSelected 200 ms later.
        @Override
        public void onItemCheckedChange(View view, int position, boolean checked) {
            selectedParts.get(position).setClick(checked);
            allselect.postDelayed(new Runnable() {
                @Override
                public void run() {
                    allselect.setChecked(isAllSelected());
                }
            }, 200);

        }
    };

    /**
     * A tap on the header row toggles: when it is checked, every part is unchecked; when it is
     * unchecked, every part is checked.
     */
    @OnClick(R.id.ll_allselect)
    public void ll_allselect() {

        if (allselect.isChecked()) {
            deselectAllParts();
        } else {
            selectAllParts();
        }
    }

    /**
     * selectAllParts and deselectAllParts set the header box first. They notify partAdapter only
     * when there are parts to change.
     */
    private void selectAllParts() {
        allselect.setChecked(true);
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                selectedParts.get(i).setClick(true);
            }
            partAdapter.notifyDataSetChanged();
        }
    }

    private void deselectAllParts() {
        allselect.setChecked(false);
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                selectedParts.get(i).setClick(false);
            }
            partAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Batch delete. After confirmation it keeps only the unchecked parts and rewrites the order's
     * rows through savePartsToDb. For example, five parts with two checked leave three, and the
     * count label reads 3.
     */
    @OnClick(R.id.delete)
    public void delete() {

        boolean isSelect = false;
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                if (selectedParts.get(i).isClick()) {
                    isSelect = true;
                    break;
                }
            }
        }
        if (isSelect) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("请确认删除选中配件吗？");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    List<PartBean> newParts = new ArrayList<>();
                    if (selectedParts != null && selectedParts.size() > 0) {
                        for (int i = 0; i < selectedParts.size(); i++) {
                            PartBean part = selectedParts.get(i);
                            if (!part.isClick()) {
                                newParts.add(part);
                            }
                        }
                    }
                    selectedParts.clear();
                    selectedParts.addAll(newParts);//重新赋值
                    // savePartsToDb deletes all of the order's part rows and part photos before
                    // saving the remaining list. That is how the checked parts leave the database;
                    // only the remaining parts' photos are rebuilt.
                    savePartsToDb(selectedParts);
                    UmengEvents.Enquiry.Companion.partsStore(enquiryType+"_"+lossType);
                    refreshPartViews();
                    if (selectedParts == null || selectedParts.size() == 0) {
                        allselect.setChecked(false);
                    }
                    ToastUtil.show(getContext(), "删除成功");
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            ToastUtil.show(this, "请选择需要批量操作的配件");
        }
    }

    /**
     * Only passengerCar opens the car classification screen; every other non-empty type opens the
     * shop car one. Both use request code 1000, so onActivityResult reloads the selection. An
     * empty type does nothing.
     */
    @OnClick(R.id.classification)//分类线点击
    public void classification() {
        UmengEvents.Enquiry.Companion.pSelectPartClass(enquiryType+"_"+lossType);
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar")){
                Navigate.startClassifyCarActivity(this, lossAssessmentId, enquiryType,lossType,brandCode,seriesNo, 1000);
            }else {
                Navigate.startClassifyShopCarActivity(this, lossAssessmentId, enquiryType, lossType, brandCode, seriesNo, 1000);
            }
        }
    }
    @OnClick(R.id.thirteenpart)
    public void thirteenpart(){
        UmengEvents.Enquiry.Companion.pSelectPartClass(enquiryType+"_"+lossType);
        // Opens ThirteenPartActivity only for non-empty types other than passengerCar, also with
        // request code 1000.
        if (!TextUtils.isEmpty(enquiryType) && !enquiryType.equals("passengerCar")) {
            Intent intent=new Intent(this,ThirteenPartActivity.class);
            intent.putExtra("lossType",lossType);
            intent.putExtra("lossAssessmentId",lossAssessmentId);
            startActivityForResult(intent,1000);
        }


    }

    /**
     * Toggles the common-name list and its arrow icon. normalExpanded starts true, which matches
     * the list being visible when it is shown at all.
     */
    @OnClick(R.id.open_ll)
    public void open_ll() {
        if (normalExpanded) {
            normalExpanded = false;
            normal.setVisibility(View.GONE);
            open.setBackgroundResource(R.drawable.icon_arrow_lower);
        } else {
            normalExpanded = true;
            normal.setVisibility(View.VISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_upper);
        }
    }


    @OnClick(R.id.voice_start)
    public void voice_start() {

        // When permission is granted, initializes the Jieba segmenter that VoiceEvent needs, shows
        // the voice panel and starts recording. When it is denied, a toast says voice search is
        // unavailable.
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                //跳转到录音界面
                JiebaSegmenter.init(getApplicationContext());
                showVoiceView();
                startVoiceRecord();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show(NewSelectPartActivity.this, "没有响应权限，无法使用语音搜索功能");
            }
        });
    }

    /**
     * Tapping the dimmed area around the voice panel stops recording and returns to the normal
     * view.
     */
    @OnClick(R.id.cancelvoice_ll)
    public void cancelvoice_ll() {
        stopVoiceRecord();
        showNormalView();
    }

    @OnClick(R.id.cancelpartlist_rl)
    public void cancelpartlist_rl() {
        showNormalView();
    }
    /**
     * Stores the selection without leaving. It needs at least one part, updates the savedParts
     * snapshot, rewrites the database and shows a toast.
     */
    @OnClick(R.id.save)
    public void save() {
        if (selectedParts.size() <= 0) {
            ToastUtil.show(getContext(), "请选择配件");
            return;
        }
        savedParts.clear();
        savedParts.addAll(selectedParts);
        savePartsToDb(selectedParts);
        UmengEvents.Enquiry.Companion.partsStore(enquiryType+"_"+lossType);
        ToastUtil.show(getContext(),"暂存成功");
    }
    /**
     * Stores the selection first, as save does, because submitOrder reads parts from the database.
     * With tag modify, it returns RESULT_OK and closes. Otherwise a confirmation dialog leads to
     * loadDamageInfo and then submitOrder.
     */
    @OnClick(R.id.submit)
    public void submit() {
        if (selectedParts.size() <= 0) {
            ToastUtil.show(getContext(), "请选择配件");
            return;
        }
        UmengEvents.Enquiry.Companion.partNextStore(enquiryType+"_"+lossType);
        savedParts.clear();
        savedParts.addAll(selectedParts);
        savePartsToDb(selectedParts);
        if (tag.equals("modify")){
            setResult(RESULT_OK);
            finish();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("请确认填写完整并提交");
        builder.setPositiveButton("确认提交", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // loadDamageInfo must run first: submitOrder sends the fields it fills, and the
                // success path passes lossAssessment to the brand-saving calls.
                loadDamageInfo();
                submitOrder();
            }
        });
        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * 检查当前案件是否已发起过询价
     */
    public void checkBeforeSubmit() {

        // Sends request type 60 with registNo and licenseNo. Both are set only by loadDamageInfo,
        // so that method must have run before this one.
        CheckSubmitRequestBean requestBean = new CheckSubmitRequestBean();
        requestBean.licenseNo = licenseNo;
        requestBean.registNo = registNo;


        final BaseRequest<CheckSubmitRequestBean> checkSubmitRequestBaseRequest = new BaseRequest<>("60");
        checkSubmitRequestBaseRequest.setRequestBaseInfo(requestBean);

        BaseLoader.CheckSubmitBean(checkSubmitRequestBaseRequest, new CallBackListener<CheckSubmitBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<CheckSubmitBean> response) {
                CheckSubmitBean bean = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;
                // Only errCode 000 with a body counts as an answer. A pass value of 1 asks the
                // user to confirm a repeat enquiry, and any other pass value submits directly. Any
                // other errCode shows the server's message.
                if (bean != null && errCode.equals("000")) {
                    String pass = bean.getPass();
                    if (!TextUtils.isEmpty(pass) && pass.equals("1")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewSelectPartActivity.this.getContext());
                        builder.setTitle("提示");
                        builder.setMessage("当前案件已经发起过询价，相同配件不允许重复询价，是否确定提交？");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                submitOrder();
                            }
                        });
                        builder.create().show();
                    } else {
                        submitOrder();
                    }
                } else {
                    ToastUtil.show(NewSelectPartActivity.this, errMsg);
                }
            }

            @Override
            protected void requestError(String errorMessage) {
                super.requestError(errorMessage);
            }
        });
    }

    /**
     * Returns true when every part is checked, and also when the list is empty or null. For
     * example, three parts with one unchecked give false, and zero parts give true.
     */
    private boolean isAllSelected() {
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                boolean click = selectedParts.get(i).isClick();
                if (!click) {
                    return false;
                }
            }
        }
        return true;
    }


    /*****************       用于添加手工配件页面回传数据         ***************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 comes from the classification, thirteen-part and custom-part launches.
        // On RESULT_OK, the selection is reloaded from the database, given the current display
        // state, and the header box is recomputed.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                List<PartBean> partBeans = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
                selectedParts.clear();
                selectedParts.addAll(partBeans);
                setAllState(partState);
                refreshPartViews();
                allselect.setChecked(isAllSelected());
            }
        }
    }

    /*****************       查询OE配件        ***************************/
    public void requestOEParts(String name) {
        // Logs the analytics event with enquiryType, or with an empty label when it is unset,
        // before the connectivity check.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(enquiryType)) {
            sb.append(enquiryType);
        }
        UmengEvents.Enquiry.Companion.purchase(TextUtils.isEmpty(sb.toString()) ? "" : sb.toString());
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), "网络异常！");
            return;
        }
        // Builds a Q05 OE request for one part name, using the intent's brandCode and seriesNo.
        // carType is 0 only for passengerCar, 1 for any other non-empty type, and unset otherwise.
        BaseRequest<NewOERequestBean> oeRequest = new BaseRequest<>();
        oeRequest.setRequestType("Q05");
        NewOERequestBean requestBean = new NewOERequestBean();

        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar")){
                requestBean.carType = "0";
            } else {
                requestBean.carType = "1";
            }
        }

        List<NewOERequestBean.PartInfo> partInfoList = new ArrayList<>();
        NewOERequestBean.PartInfo partInfo = new NewOERequestBean.PartInfo();
        partInfo.setPartName(name);
        partInfo.setBrandCode(brandCode);
        partInfo.setSeriesNo(seriesNo);
        partInfoList.add(partInfo);
        requestBean.partInfoList = partInfoList;

        oeRequest.setRequestBaseInfo(requestBean);

        startLoading("加载中...");
        // Both outcomes open the custom part page. Success passes the part list of the first
        // returned partInfo, or null when there is none; failure passes null.
        RetrofitHelper.getNewBaseApis().OERequest(oeRequest).enqueue(new CallBackListener<OEResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<OEResponse> response) {
                NewSelectPartActivity.this.stopLoading();
                OEResponse baseInfo = response.body.baseInfo;

                List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> beans = null;
                List<OEBean.BodyBean.BaseInfoBean.PartInfo> list = null;
                if (baseInfo != null && (list = baseInfo.getPartInfoList()) != null && list.size() > 0) {
                    beans = list.get(0).getPartList();
                }


                showCustomPartPage(beans);
            }

            @Override
            protected void requestError(String errorMessage) {
                NewSelectPartActivity.this.stopLoading();
                showCustomPartPage(null);
            }
        });


    }

    /**
     * Requires selectedPart to be set, as onItemRowClick does before the OE request. The part's
     * type 5 photos are loaded from the database and attached before the bean goes into the
     * intent, and the page starts with request code 1000.
     */
    private void showCustomPartPage(List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> beans) {
        UmengEvents.Enquiry.Companion.pSelectPartSelf(enquiryType+"_"+lossType);
        List<CarPhotoBean> photos = new ArrayList<>();
        List<CarPhotoBean> carPhotoBeans = CarPhotoManager.getInstance(mContext).queryByPart(lossAssessmentId, selectedPart.getId(), "5");
        photos.addAll(carPhotoBeans);
        Intent intent = new Intent(getContext(), ClaimAddCustomPartActivity.class);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("enquiryType",enquiryType);
        selectedPart.setPartPhotos(photos);
        intent.putExtra("partBean", selectedPart);
        intent.putExtra("partBeans", ((Serializable) beans));
        intent.putExtra("iscustom", selectedPart.isCustom());
        intent.putExtra("brandCode", brandCode);
        intent.putExtra("seriesNo", seriesNo);
        startActivityForResult(intent, 1000);
    }

    /**
     * currentPart and currentPartName describe the pending pick in selectPart; addNewPart reads
     * only the name.
     */
    PartBean currentPart;
    String currentPartName;
    /*****************       选择部分        ***************************/
    private List<PartBean> selectedParts = new ArrayList<>();
    PartAdaper partAdapter;

    /**
     * Makes the database match the given list for this order. It stamps each part with
     * lossAssessmentId, then deletes every part row and every type 5 photo of the order. It then
     * saves the parts and rebuilds each part's photo rows from its partphotoIdsstr JSON array, so
     * photo rows not recorded in that string are not kept.
     */
    private void savePartsToDb(List<PartBean> parts) {
        // The loop dereferences the list, so callers must pass a list. An empty list clears the
        // order's parts and part photos.
        for (int i=0;i<parts.size();i++) {
            parts.get(i).setLossAssessmentId(lossAssessmentId);
        }
        //1.删除所有parts
        CarPhotoManager.getInstance(getContext()).deleteByPhotoType(lossAssessmentId,"5");
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        //2.添加所有的parts
        if (parts!=null&&parts.size()>0) {
            PartBeanManager.getInstance(getContext()).saveAll(parts);
            //3.为每个parts添加对应的photoid
            for (int i=0;i<parts.size();i++){
                Gson mGson = new Gson();
                // For example, a partphotoIdsstr of ["a","b"] yields two type 5 photo rows, each
                // carrying the part's database id as read after saveAll. A null string yields no
                // rows.
                ArrayList<String> datas = mGson.fromJson(parts.get(i).getPartphotoIdsstr(), new TypeToken<ArrayList<String>>() {
                }.getType());
                Long id = parts.get(i).getId();
                List<CarPhotoBean> carPhotoBeans=new ArrayList<>();
                if (datas!=null&&datas.size()>0){

                    for (int j=0;j<datas.size();j++){
                        CarPhotoBean carPhotoBean=new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(datas.get(j));
                        carPhotoBean.setPhotoType("5");
                        carPhotoBean.setLossAssessmentId(lossAssessmentId);
                        carPhotoBean.setPartDbId(id);
                        carPhotoBeans.add(carPhotoBean);
                    }
                }
                CarPhotoManager.getInstance(getContext()).saveAll(carPhotoBeans);
            }
        }
    }
    /*****************       提交部分        ***************************/
    PartBean selectedPart;

    /**
     * Copies the stored order's fields for the submission. The vehicle, repair factory, licence
     * photo ids and remark all come from the order found by lossAssessmentId.
     */
    private void loadDamageInfo() {
        lossAssessment = LossAssessmentManager.getInstance(getContext()).findById(lossAssessmentId);
        //车牌号信息
        registNo = lossAssessment.getRegistNo();
        licenseNo = lossAssessment.getLicenseNo();
        vin = lossAssessment.getVin();
        brandName = lossAssessment.getBrandName();
        trainName = lossAssessment.getTrainName();
        typeName = lossAssessment.getTypeName();
        enquiryCarStyle = lossAssessment.getEnquiryCarStyle();
        modelType=lossAssessment.getModelType();
        damagePeopleId = lossAssessment.getDamagePeopleId();
        if(!TextUtils.isEmpty(lossAssessment.getRemark())){
            remark = lossAssessment.getRemark();
        }
        repairFactoryName = lossAssessment.getRepairFactoryName();
        repairFactoryCode = lossAssessment.getRepairFactoryCode();
        repairFactoryPhone=lossAssessment.getRepairFactoryPhone();
        businessLicensePhoto = lossAssessment.getZhizhaoid();
        legalIdPhotoFront = lossAssessment.getShenfenid1();
        legalIdPhotoBack = lossAssessment.getShenfenid2();
        childRepairFactoryName = lossAssessment.getChirdrenRepairFactoryName();
        childRepairFactoryCode = lossAssessment.getChirdrenRepairFactoryCode();
    }
    /**
     * Retrofit callback with the same outcome handling as the ApiCallback in submitOrder. It
     * requires errCode 000 in the head and reads the result from the body's baseInfo. A missing
     * body shows a timeout toast, and an errMsg of 未登陆 opens the login screen before the other
     * checks.
     */
    retrofit2.Callback<NewInformationBean> submitCallback1 = new retrofit2.Callback<NewInformationBean>() {
        @Override
        public void onResponse(Call<NewInformationBean> call, Response<NewInformationBean> response) {
            stopLoading();
            if (response == null || response.body() == null) {
                ToastUtil.showShort(getContext(), "网络异常超时,上传失败!");
                return;
            }

            NewInformationBean ninformationBean = response.body();
            //获取上传结果
            if (ninformationBean != null && ninformationBean.getHead() != null) {
                String errCode = ninformationBean.getHead().getErrCode();
                String errMsg = ninformationBean.getHead().getErrMsg();
                if ("未登陆".equals(errMsg)) {
                    Navigate.startLoginActivity(getContext(), errMsg);
                }
                if ("000".equals(errCode)) {
                    //判断是否为大件
                    NewInformationBean.BodyBean.BaseInfoBean baseInfo = ninformationBean.getBody().getBaseInfo();
                    String status = baseInfo.getStatus();
                    final String bribeVelFlag = baseInfo.getBigPartsFlag();
                    final String damageId = baseInfo.getDamageId();
                    if ("SUCCESS".equals(status)) {
                        // The brand is saved for style 0 unconditionally, and for style 1 only
                        // when the order has a brandNo.
                        if (!TextUtils.isEmpty(enquiryCarStyle) && enquiryCarStyle.equals("0")) {
                            saveCarBrand(NewSelectPartActivity.this, lossAssessment);
                        } else if (!TextUtils.isEmpty(enquiryCarStyle) && enquiryCarStyle.equals("1") && lossAssessment != null && !TextUtils.isEmpty(lossAssessment.getBrandNo())) {
                            savePassengerCarBrand(NewSelectPartActivity.this, lossAssessment);
                        }

                        UmengEvents.Enquiry.Companion.pSubmitOrderSuccess(enquiryType);
                        // On success, the order, its photos and its parts are removed from the
                        // local database, so the draft no longer exists locally.
                        LossAssessmentManager.getInstance(getContext()).deleteById(lossAssessmentId);
                        CarPhotoManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                        // passengerCar or 1 navigates straight on. Other types with big-parts flag
                        // 1 are offered big-part approval, which requests the damage id;
                        // declining, or a missing flag, navigates normally.
                        if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {	// 非商用车不需要弹出
                            navigateAfterSubmit();

                        } else {
                            if (!TextUtils.isEmpty(bribeVelFlag) && bribeVelFlag.equals("1")) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setMessage("询价配件中，包含商用车大件，是否发起大件审批？");
                                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        requestDamageId(damageId);
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        navigateAfterSubmit();
                                    }
                                });
                                builder.create().show();

                            } else {
                                navigateAfterSubmit();
                            }
                        }

                    } else if ("FAILED".equals(status)) {
                        // FAILED shows the server's message. Any other status does nothing beyond
                        // the earlier stopLoading.
                        UmengEvents.Enquiry.Companion.pSubmitOrderFailed(enquiryType);
                        ToastUtil.showShort(getContext(), baseInfo.getErrMsg());
                    }
                } else {
                    UmengEvents.Enquiry.Companion.pSubmitOrderFailed(enquiryType);
                    ToastUtil.showShort(getContext(), errMsg);
                }
            }


        }

        @Override
        public void onFailure(Call<NewInformationBean> call, Throwable t) {
            // A transport failure logs the failed submission and asks the user to retry.
            stopLoading();
            UmengEvents.Enquiry.Companion.pSubmitOrderFailed(enquiryType);
            ToastUtil.showShort(getContext(), "网络错误请重试！");
        }
    };

    /**
     * Builds the enquiry from the database rather than from selectedParts, so callers store the
     * selection first. Order photos of type 1 go into carPhotoIds, and each part carries the
     * upload ids of its own type 5 photos.
     */
    private void submitOrder() {
        UmengEvents.Enquiry.Companion.pSubmitOrder(enquiryType);
        List<String> carphotoIds = new ArrayList<>();
        List<CarPhotoBean> carPhotoEntities = CarPhotoManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        // Only photo type 1 counts as an order photo here, and its upload id is added even when
        // empty.
        for (int i = 0; i < carPhotoEntities.size(); i++) {
            String id = carPhotoEntities.get(i).getUploadFinishedId();
            String p = carPhotoEntities.get(i).getPhotoType();
            if ("1".equals(p)) {
                carphotoIds.add(id);
            }
        }
        //获取配件信息
        List<PartBean> partList=PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        // For each part, empty upload ids are skipped. The ids are set both as a JSON string and
        // as a list, and partPhotos is set to null, leaving the id lists as the part's photo data.
        for (PartBean part:partList){
            Long partId = part.getId();
            List<CarPhotoBean> carPhotoBeans = CarPhotoManager.getInstance(getContext()).queryByPart(lossAssessmentId, partId, "5");
            ArrayList<String> phtoptors=new ArrayList<>();
            for (CarPhotoBean c:carPhotoBeans){
                String uploadFinishedId = c.getUploadFinishedId();
                if (!TextUtils.isEmpty(uploadFinishedId)){
                    phtoptors.add(uploadFinishedId);
                }
            }

            // For example, photos with upload ids u1 and u2 give partphotoIdsstr ["u1","u2"].
            part.setPartphotoIdsstr(new Gson().toJson(phtoptors));
            part.setPartphotoIds(phtoptors);
            part.setPartPhotos(null);


        }
        NewNetInformationRequestBean informationBean = new NewNetInformationRequestBean();

        informationBean.setUserName(SpUtil.getString(mContext, "userName", ""));
        // The user name and newAccessToken come from shared preferences, with empty strings as
        // defaults.
        informationBean.setAccessToken(SpUtil.getString(mContext, "newAccessToken", ""));
        informationBean.setRegistNo(registNo);
        // licenseNo and remark are set only when non-empty; the other fields are set as loaded,
        // null included.
        if (!TextUtils.isEmpty(licenseNo))
            informationBean.setLicenseNo(licenseNo);
        informationBean.setVin(vin);
        informationBean.setBrandName(brandName);
        informationBean.setTrainName(trainName);
        informationBean.setTypeName(typeName);

        if (!TextUtils.isEmpty(remark))
            informationBean.setRemark(remark);
        informationBean.setRepairFactoryName(repairFactoryName);
        informationBean.setRepairFactoryCode(repairFactoryCode);
        informationBean.setRemarkRepairName(repairFactoryName);
        informationBean.setRemarkRepairPhone(repairFactoryPhone);
        informationBean.setRemarkRepairBusinessPhoto(businessLicensePhoto);
        informationBean.setRemarkRepairLegalPhoto(legalIdPhotoFront);
        informationBean.setRemarkRepairLegalPhotoSide(legalIdPhotoBack);
        informationBean.setCarType(enquiryCarStyle);
        informationBean.setModelType(modelType);
        informationBean.setOperateType("2");
        informationBean.setCarPhotoIds(carphotoIds);
        informationBean.setParts(partList);
        // Connectivity is checked after the request is built, so an offline tap only shows a toast
        // and sends nothing.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        addSubscription(submitHelper.newInformationBean(new ApiCallback(this, true) {
            @Override
            protected void onNetSuccess(Object data) {
                NewNetInformationBean resultBean = ((NewNetInformationBean) data);
                // A null result ends silently. SUCCESS follows the same cleanup and routing as
                // submitCallback1, but hands infoId, not a damageId, to requestDamageId.
                if (resultBean == null) {
                    return;
                }
                String state = resultBean.getStatus();
                String bribeVel = resultBean.getBigPartsFlag();
                final String infoId = resultBean.getInfoId();
                if ("SUCCESS".equals(state)) {

                    if (!TextUtils.isEmpty(enquiryCarStyle) && enquiryCarStyle.equals("0")) {
                        saveCarBrand(NewSelectPartActivity.this, lossAssessment);
                    } else if (!TextUtils.isEmpty(enquiryCarStyle) && enquiryCarStyle.equals("1") && lossAssessment != null && !TextUtils.isEmpty(lossAssessment.getBrandNo())) {
                        savePassengerCarBrand(NewSelectPartActivity.this, lossAssessment);
                    }
                    UmengEvents.Enquiry.Companion.pSubmitOrderSuccess(enquiryType);
                    LossAssessmentManager.getInstance(NewSelectPartActivity.this.getContext()).deleteById(lossAssessmentId);
                    CarPhotoManager.getInstance(NewSelectPartActivity.this.getContext()).deleteByLossAssessmentId(lossAssessmentId);
                    PartBeanManager.getInstance(NewSelectPartActivity.this.getContext()).deleteByLossAssessmentId(lossAssessmentId);
                    if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {	// 非商用车不需要弹出
                        navigateAfterSubmit();

                    } else {
                        if (!TextUtils.isEmpty(bribeVel) && bribeVel.equals("1")) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(NewSelectPartActivity.this.getContext());
                            builder.setMessage("询价配件中，包含商用车大件，是否发起大件审批？");
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    requestDamageId(infoId);
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    navigateAfterSubmit();
                                }
                            });
                            builder.create().show();

                        } else {
                            navigateAfterSubmit();
                        }
                    }
                } else if ("FAILED".equals(state)) {
                    UmengEvents.Enquiry.Companion.pSubmitOrderFailed(enquiryType);
                    ToastUtil.showShort(NewSelectPartActivity.this.getContext(), resultBean.getErrMsg());
                }

            }
        }, informationBean));

    }

    /**
     * Sends request type D21 with the given id as infoId. A first id that is present and non-empty
     * opens the big-part detail. An empty list, a null body or an errCode other than 000 opens the
     * approval list.
     */
    public void requestDamageId(String inforid) {

        DamageIDRequestBean damageIDRequestBean = new DamageIDRequestBean();
        damageIDRequestBean.infoId = inforid;
        final BaseRequest<DamageIDRequestBean> bessRequest = new BaseRequest<>("D21");
        bessRequest.setRequestBaseInfo(damageIDRequestBean);

        BaseLoader.DamageIdBean(bessRequest, new CallBackListener<DamageIdBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<DamageIdBean> response) {
                DamageIdBean bean = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;
                if (bean != null && errCode.equals("000")) {
                    List<String> damageIdList = bean.getDamageIdList();
                    if (damageIdList != null && damageIdList.size() > 0 && !TextUtils.isEmpty(damageIdList.get(0)))
                        openBribeVelDetail(damageIdList.get(0));
                    else {
                        navigateApprovalList();
                    }
                } else {
                    navigateApprovalList();
                }
            }

            @Override
            protected void requestError(String errorMessage) {
                super.requestError(errorMessage);
            }
        });
    }

    /**
     * Closes this screen and the car information screen through ActivityManager. With entryType
     * savetype, a CaseItemHolder of 3 is posted on EventBus; otherwise the enquiry manager opens
     * with argument 2.
     */
    public void navigateAfterSubmit() {

        ActivityManager.getInstance().finishActivity(NewSelectPartActivity.class);
        ActivityManager.getInstance().finishActivity(NewCarInformationActivity.class);
        if (!TextUtils.isEmpty(entryType) && "savetype".equals(entryType)) {
            EventBus.getDefault().post(new CaseItemHolder("3"));
        } else {
            Navigate.startEnquiryManagerActivity(getContext(), 2);
        }

        finish();
    }

    /**
     * Closes both screens and opens the big-part detail for damageId, with way set to 2.
     */
    public void openBribeVelDetail(String damageId) {

        ActivityManager.getInstance().finishActivity(NewSelectPartActivity.class);
        ActivityManager.getInstance().finishActivity(NewCarInformationActivity.class);
        Intent intent = new Intent(getContext(), NewBribeVelDetailsActivity.class);
        intent.putExtra("damageId", damageId);
        intent.putExtra("way", 2);
        startActivity(intent);
        finish();
    }

    /**
     * onlyAudit is true only when the category preference equals 2; a missing preference gives
     * false.
     */
    public void navigateApprovalList() {

        ActivityManager.getInstance().finishActivity(NewSelectPartActivity.class);
        ActivityManager.getInstance().finishActivity(NewCarInformationActivity.class);
        Intent intent = new Intent(this, LargeApprovalListActivity.class);
        intent.putExtra("onlyAudit", "2".equals(SpUtil.getString(this, "category", "")));
        startActivity(intent);
        finish();
    }

    /**
     * The first back key press, with repeat count 0, shows the same dialog as onBackButtonPress
     * and is consumed by returning true. With no parts, or with tag modify, the key goes to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 返回键的键值是4
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (selectedParts.size() > 0&&!tag.equals("modify")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("您还没有提交询价，暂存后可在“待提交”继续操作");
                builder.setPositiveButton("暂存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (selectedParts.size() <= 0) {
                            ToastUtil.show(getContext(), "请选择配件");
                            return;
                        }
                        savedParts.clear();
                        savedParts.addAll(selectedParts);
                        savePartsToDb(selectedParts);
                        UmengEvents.Enquiry.Companion.partsStore(enquiryType+"_"+lossType);
                        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        finish();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        savePartsToDb(savedParts);
                        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        finish();
                    }
                });
                builder.create().show();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds 1000, the same value as the literal request code used by the classification and
     * custom-part launches and checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 1000;
    /**
     * Set in initViews; used to hide the keyboard through the search view's window token.
     */
    private InputMethodManager inputMethodManager;
    private EditText searchEditText;
    /**
     * Backing list of searchPartAdapter. Custom entries for the user's own words come first, then
     * server matches. It is rebuilt on each search response and shrunk by the result list's delete
     * button.
     */
    List<PetResponseBean.Pet> searchPets = new ArrayList<>();

    SearchPartAdapter searchPartAdapter;

    /**
     * Latest part search call, kept so that a new edit or a touch on the search box can cancel it.
     */
    Call<BaseResponse<PetResponseBean>> petCall;

    private boolean normalExpanded = true;
    /**
     * Segment count of the last voice result, 1 by default. searchPets asks for 30 results when it
     * is 1 and for 10 otherwise, and typed searches keep whatever value the last voice input left.
     */
    private int resultCount = 1;

    /**
     * Searches part names with request type Q06 and query type 1 for the whole text. The vehicle
     * type follows the same split that loadPartNames uses for the goods type. The loading flag
     * goes straight to CallBackListener, and the text watcher passes false.
     */
    public void searchPets(String content, boolean loading) {
        PetRequestBean bean = new PetRequestBean();
        final BaseRequest<PetRequestBean> request = new BaseRequest<>();
        request.setRequestType("Q06");
        bean.setPartName(content);
        bean.setQueryType("1");
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")){
                bean.setVehicleType("0");
            } else {
                bean.setVehicleType("1");
            }
        }
        if (resultCount==1) {
            bean.setTotalCount("30");

        } else {
            bean.setTotalCount("10");
        }
        request.setRequestBaseInfo(bean);
        petCall = BaseLoader.petWithBean(request, new CallBackListener<PetResponseBean>(NewSelectPartActivity.this, loading) {
            @Override
            protected void onSuccess(BaseResponse<PetResponseBean> response) {
                PetResponseBean petResponseBean = response.body.baseInfo;
                List<PetResponseBean.Pet> object = petResponseBean.getPartList();
                searchPets.clear();
                // Each non-empty, space-separated word that has no exact standard-name match in
                // the response becomes a custom entry marked self 1, placed before the server
                // matches. For example, 保险杠 前大灯 with a response naming only 前大灯 gives a custom 保险杠
                // followed by the returned list.
                if (!TextUtils.isEmpty(content)) {
                    String[] split = content.split(" ");
                    if (split != null && split.length > 0) {
                        for (int x = 0; x < split.length; x++) {
                            // Empty pieces from doubled spaces are skipped, so 保险杠  前大灯 does not
                            // add a blank entry.
                            if(TextUtils.isEmpty(split[x])){
                              continue;
                            }
                            // 搜索结果中没有的词作为自定义配件加入
                            boolean unknow = true;
                            if (object != null && object.size() > 0) {
                                for (int y = 0; y < object.size(); y++) {
                                    if (object.get(y).getStandardName().equals(split[x])) {
                                        unknow = false;
                                        break;
                                    }
                                }
                            }
                            if (unknow) {
                                PetResponseBean.Pet selfPet = new PetResponseBean.Pet();
                                selfPet.setStandardName(split[x]);
                                selfPet.setSelf("1");
                                searchPets.add(selfPet);

                            }

                        }
                    }
                }
                // The list is shown whenever there is any entry, from the server or custom; the
                // no-data message appears only when both are empty.
                if (object != null && object.size() > 0) {
                    searchPets.addAll(object);
                    showSearchList();
                } else {
                    if (searchPets != null && searchPets.size() > 0) {
                        showSearchList();
                    } else {
                        showNoData();
                    }
                }
                searchPartAdapter.notifyDataSetChanged();
            }

            // A failed search shows the no-data message and leaves searchPets as it was.
            @Override
            protected void requestError(String errorMessage) {
                showNoData();
            }
        });
    }

    //搜索部分的条目点击事件
    SearchPartAdapter.PartActionListener searchPartListener = new SearchPartAdapter.PartActionListener() {
        // A tap hides the keyboard and toggles that result in the selection through selectPart
        // with type 3.
        @Override
        public void onItemClick(View view, int position) {
            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            selectPart(position, 3);
        }

        // Delete only removes the entry from the visible results; nothing in the database changes.
        @Override
        public void onDeleteClick(View view, int position) {
            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            searchPets.remove(position);
            searchPartAdapter.notifyDataSetChanged();
        }
    };
    NormalPartAdapter normalPartAdapter;
    /**
     * Name-only beans from loadPartNames; the position that normalPartListener receives indexes
     * this list in selectPart.
     */
    List<PartBean> normalParts = new ArrayList<>();
    NormalPartAdapter.OnPartClickListener normalPartListener = new NormalPartAdapter.OnPartClickListener() {
        @Override
        public void onPartClick(View view, int position) {
            selectPart(position, 2);
        }
    };

    /**
     * Result of the voice statistics upload; both outcomes only stop the loading indicator.
     */
    retrofit2.Callback<SendVoiceCallbackBean> sendVoiceCallback = new retrofit2.Callback<SendVoiceCallbackBean>() {
        @Override
        public void onResponse(Call<SendVoiceCallbackBean> call, Response<SendVoiceCallbackBean> response) {
            stopLoading();

        }

        @Override
        public void onFailure(Call<SendVoiceCallbackBean> call, Throwable t) {
            stopLoading();
        }
    };





}
