/*
 * Builds the list of damaged parts for one loss assessment, then either stores it as a draft or
 * submits it to the server as an enquiry. Parts can come from tapping common part names, from a
 * typed or spoken search, or from picker screens started from here. When a picker returns, this
 * screen reloads the parts from the local PartBeanManager store. selectedParts is a single list
 * shared by all four adapters, so it is changed in place and then followed by refreshList.
 * savedParts holds the last stored snapshot, which the back-press dialog writes back if the user
 * cancels. Submitting reads the stored assessment, attaches the uploaded photo ids, posts the
 * order, and then deletes the local records before moving on to the next screen.
 */
package com.syririx.lossassessment.model.epc;

import android.Manifest;
import android.content.ClipboardManager;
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
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.CheckSubmitBean;
import com.syririx.lossassessment.model.bean.CheckSubmitRequestBean;
import com.syririx.lossassessment.model.bean.DamageIDRequestBean;
import com.syririx.lossassessment.model.bean.DamageIdBean;
import com.syririx.lossassessment.model.bean.GetPartRequest;
import com.syririx.lossassessment.model.bean.GetPartRespose;
import com.syririx.lossassessment.model.bean.PetResponseBean;
import com.syririx.lossassessment.model.bean.SendVoiceCallbackBean;
import com.syririx.lossassessment.model.bean.SendVoiceRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeBean;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.bean.netbean.request.NewNetInformationRequestBean;
import com.syririx.lossassessment.model.bean.netbean.response.NewNetInformationBean;
import com.syririx.lossassessment.model.bean.request.PartByNameRequest;
import com.syririx.lossassessment.model.carinfo.ClaimAddCustomPartActivity;
import com.syririx.lossassessment.model.carinfo.NewCarInformationActivity;
import com.syririx.lossassessment.model.carinfo.ThirteenPartActivity;
import com.syririx.lossassessment.model.carinfo.adapter.NormalPartAdapter;
import com.syririx.lossassessment.model.carinfo.adapter.PartAdaper;
import com.syririx.lossassessment.model.carinfo.adapter.SearchPartAdapter;
import com.syririx.lossassessment.model.circle.CircleActivity;
import com.syririx.lossassessment.model.circle.CircleListActivity;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.LargeApprovalListActivity;
import com.syririx.lossassessment.ui.activity.NewBribeVelDetailsActivity;
import com.syririx.lossassessment.ui.activity.SeachVinActivity;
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

import event7.CaseItemHolder;
import event7.TextHolder;

import jackmego.com.jieba_android.JiebaSegmenter;
import jackmego.com.jieba_android.RequestCallback;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 查询配件信息
 */
public class EPCSelectPartActivity extends BaseActivity {

    /**
     * Request code for every picker started from here; onActivityResult reloads the parts only for
     * this code together with RESULT_OK. openCircle passes the literal 1000, which equals this
     * value, so its result is handled the same way.
     */
    private static final int REQUEST_CODE = 1000;
    private static final String VOICE_TAG = "VoiceButton";
    /**
     * Created by showPartGroupDialog, which first dismisses any copy still showing, so at most one
     * is visible.
     */
    protected EPCPartpicDialog partPicDialog;//选择部位
    /**
     * Part number of the part whose image was tapped last; onImageClick writes it and
     * showPartGroupDialog passes it into the dialog.
     */
    String partNum;

    private String brandCode;
    private String seriesNo;
    private String enquiryType;
    private String vehicleId;
    private String brandName;
    private String seriesName;
    private String yearStyle;
    private String origin;
    private String selectFlag;
    private String brandNo;
    private String picUrl;
    private String picId;
    private String partGroupId;

    private InputMethodManager inputMethodManager;

    /**
     * loadLossAssessment fills these fields from the stored assessment just before submitOrder
     * reads them. Until then they hold null or the defaults below. brandName and vin are also
     * overwritten there.
     */
    private String registNo;//报案号
    private String licenseNo;//车牌号
    private String vin;//vin
    private String trainName;//车系名称
    private String typeName;//车型名称
    private String enquiryCarStyle;//车辆类型
    /**
     * Fallback model type; loadLossAssessment restores "4" whenever the stored value is empty, so
     * submitOrder always sends a non-empty value.
     */
    private String modelType = "4";//车型
    private String damagePeopleId;//定损员id
    /**
     * Starts as "" and is replaced only by a non-empty stored remark; submitOrder sends it only
     * when non-empty.
     */
    private String remark = "";//备注
    private String repairFactoryName;//修理厂名称
    private String repairFactoryCode;//修理厂code
    private String provinceCode;//省code
    private String cityCode;//市code
    private String repairFactoryPhone;//修理厂电话
    private String provinceName;//省名称
    private String cityName;//市名称
    private String reserved;
    private String zhizhaoId;//营业执照照片
    private String shenfenId1;//法人身份证正面
    private String shenfenId2;//法人身份证反面
    private String chirdrenRepairFactoryCode;
    private String chirdrenRepairFactoryName;

    /**
     * ButterKnife injects each view below by id. readIntentExtras already writes to cartype,
     * thirteenpart, epc, circle and vinview, so those views must be bound before initEventAndData
     * runs.
     */
    @BindView(R.id.partlist)
    RecyclerView partlist;
    @BindView(R.id.normal)
    RecyclerView normal;
    @BindView(R.id.normal_area)
    LinearLayout normal_area;
    @BindView(R.id.search_area)
    LinearLayout search_area;
    @BindView(R.id.searchlist)
    RecyclerView searchlist;
    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.voice_ll)
    LinearLayout voice_ll;
    @BindView(R.id.voice_start)
    RelativeLayout voice_start;
    @BindView(R.id.voice_img)
    VoiceButton voice_img;
    @BindView(R.id.siriView)
    SiriView siriView;
    @BindView(R.id.stopvoice)
    Button stopvoice;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.tag)
    TextView tag1;
    @BindView(R.id.partlist_rl)
    LinearLayout partlist_rl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.option)
    LinearLayout option;
    @BindView(R.id.morepart)
    TextView morepart;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.normalview)
    RecyclerView normalview;
    @BindView(R.id.cartype)
    TextView cartype;
    @BindView(R.id.open_ll)
    LinearLayout open_ll;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.classification)
    Button classification;
    @BindView(R.id.vinview)
    TextView vinview;
    @BindView(R.id.allselect)
    CheckBox allselect;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.peizhi)
    TextView peizhi;
    @BindView(R.id.epc)
    TextView epc;
    @BindView(R.id.cancelpartlist_rl)
    View cancelpartlist_rl;
    @BindView(R.id.cancelvoice_ll)
    View cancelvoice_ll;
    @BindView(R.id.thirteenpart)
    TextView thirteenpart;
    @BindView(R.id.circle)
    TextView circle;
    @BindView(R.id.ll_allselect)
    LinearLayout ll_allselect;

    /**
     * partAdapter shows selectedParts, the two NormalPartAdapters show normalParts and its
     * three-item preview, and searchAdapter shows searchResults; each one also holds selectedParts
     * so it can mark picked parts.
     */
    PartAdaper partAdapter;
    NormalPartAdapter normalAdapter;
    NormalPartAdapter normalViewAdapter;
    SearchPartAdapter searchAdapter;

    CarInfo carInfo;
    /**
     * selectPart sets selectedPart, partsName and partOe, and addCustomPart reads them; partOe
     * stays null for a tap on a common name.
     */
    PartBean selectedPart;
    String partsName;
    String partOe;
    MyPinzhiCLAIMSelectDialog pinzhiDialog;
    LossAssessmentBean lossAssessment;
    EditText searchEditText;
    /**
     * Part whose row was tapped last; onItemRowClick sets it and openCustomPartAdd reads its id,
     * image and photos.
     */
    PartBean currentPart;

    /**
     * The live part list for this assessment, passed by reference to all four adapters. Replacing
     * the object would detach the adapters, so every reload uses clear followed by addAll.
     */
    private List<PartBean> selectedParts = new ArrayList<>();
    /**
     * Snapshot of the parts as last stored: at startup, after save or submit, and after the
     * back-dialog store. The back dialog's cancel writes this snapshot back through saveParts.
     */
    List<PartBean> savedParts = new ArrayList<>();
    /**
     * Overwritten by the "tag" intent extra. The value "modify" makes submit return RESULT_OK
     * without sending, and skips the back-press dialog.
     */
    private String tag = "submit";

    private String type;
    /**
     * Overwritten by the "lossType" extra; here it is only forwarded to other screens and appended
     * to analytics labels.
     */
    private Constants.LossType lossType = Constants.LossType.CLAIM;
    /**
     * normalParts holds every common part name from loadPartNames; normalViewParts holds the same
     * objects for the first three names and feeds the collapsed strip.
     */
    List<PartBean> normalParts = new ArrayList<>();
    List<PartBean> normalViewParts = new ArrayList<>();
    /**
     * Rebuilt by onPetsLoaded for the current search text; searchListener removes entries by
     * position.
     */
    List<PetResponseBean.Pet> searchResults = new ArrayList<>();
    /**
     * Tracks which strip of common names open_ll is showing: the full list when true, the
     * three-item preview when false.
     */
    private boolean expanded = false;

    ImageView searchCloseButton;
    /**
     * Key for every PartBeanManager and CarPhotoManager call; it is 0 when the intent lacks the
     * extra.
     */
    private long lossAssessmentId;

    public static final int REQUEST_CODE_OTHER = 10006;
    /**
     * Word count of the last segmented voice result. searchPart asks for 30 results when it is 1
     * and 10 otherwise. Nothing resets it, so typed searches after a voice search keep that limit.
     */
    private int voiceWordCount = 1;

    @Override
    protected int getLayout() {
        return R.layout.ac_epcselectpart;
    }

    @Override
    protected void initEventAndData() {
        // Order matters. readIntentExtras fills selectedParts and enquiryType first, initViews
        // then builds the adapters around those lists, and loadPartNames needs both enquiryType
        // and the normal adapters its callback notifies.
        readIntentExtras();
        initViews();
        loadPartNames();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing focus here and in onPause keeps the search field from holding focus as the
        // screen changes state.
        this.searchEditText.clearFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.searchEditText.clearFocus();
    }

    /**
     * Requests the list of common part names (request code "G06") and turns each name into a bare
     * PartBean for the two name strips. An empty or failed response goes to onPartsEmpty.
     */
    private void loadPartNames() {
        GetPartRequest parts = new GetPartRequest();
        // Passenger enquiries ("passengerCar" or "1") ask for goods type "04" and all other types
        // ask for "02"; an empty enquiryType sends no code.
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                parts.setGoodsTypeCode("04");
            } else {
                parts.setGoodsTypeCode("02");
            }
        }
        BaseRequest<GetPartRequest> baseRequest = new BaseRequest<>("G06");
        baseRequest.setRequestBaseInfo(parts);
        BaseLoader.getParts(baseRequest, new CallBackListener<GetPartRespose>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<GetPartRespose> response) {
                GetPartRespose getPartRespose = response.body.baseInfo;
                if (getPartRespose != null) {
                    List<String> partsNameList = getPartRespose.getPartsNameList();
                    if (partsNameList != null && partsNameList.size() > 0) {
                        for (int i = 0; i < partsNameList.size(); i++) {
                            PartBean mPartBean = new PartBean();
                            mPartBean.setPartsName(partsNameList.get(i));
                            normalParts.add(mPartBean);
                            // Notifies on every name rather than once after the loop; the result
                            // on screen is the same.
                            normalAdapter.notifyDataSetChanged();
                            // Only indices 0, 1 and 2 enter normalViewParts. The normal-view
                            // listener relies on these sharing positions with normalParts.
                            if (i < 3) {
                                normalViewParts.add(mPartBean);
                                normalViewAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        onPartsEmpty();
                    }
                } else {
                    onPartsEmpty();
                }
            }

            @Override
            protected void requestError(String errMsg) {
                super.requestError(errMsg);
                onPartsEmpty();
            }
        });
    }

    /**
     * Reads the car and assessment context from the intent, adjusts the buttons to the enquiry
     * type, and loads any parts already stored for this assessment.
     */
    private void readIntentExtras() {
        carInfo = getIntent().getParcelableExtra("carInfo");
        type = getIntent().getStringExtra("type");
        lossType = (Constants.LossType) getIntent().getSerializableExtra("lossType");
        brandName = getIntent().getStringExtra("brandName");
        seriesName = getIntent().getStringExtra("seriesName");
        yearStyle = getIntent().getStringExtra("yearStyle");
        vehicleId = getIntent().getStringExtra("vehicleid");
        vin = getIntent().getStringExtra("vin");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        enquiryType = getIntent().getStringExtra("EnquiryType");
        tag = getIntent().getStringExtra("tag");
        origin = getIntent().getStringExtra("origin");
        selectFlag = getIntent().getStringExtra("selectFlag");
        brandNo = getIntent().getStringExtra("brandNo");
        cartype.setText(yearStyle);

        // Only warns; the screen keeps running with id 0, and every store query then uses 0.
        if (lossAssessmentId == 0) {
            ToastUtil.show(getContext(), "定损单异常！");
        }

        // For passenger enquiries the "thirteen part" entry is hidden and the circle entry appears
        // only when origin is "circle" or "circlenext". For other enquiry types the thirteen-part
        // entry shows and the circle entry stays hidden. An empty enquiryType leaves the layout
        // defaults.
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                thirteenpart.setVisibility(View.GONE);
                epc.setText("EPC选件");
                if (!TextUtils.isEmpty(origin)) {
                    if (origin.equals("circle") || origin.equals("circlenext")) {
                        circle.setVisibility(View.VISIBLE);
                    } else {
                        circle.setVisibility(View.GONE);
                    }
                } else {
                    circle.setVisibility(View.GONE);
                }
            } else {
                thirteenpart.setVisibility(View.VISIBLE);
                epc.setText("按分类查找");
                circle.setVisibility(View.GONE);
            }
        }

        // The local variable shadows the field. Stored parts are copied into both the cancel
        // snapshot and the live list, and each part is given the current partState (1 at startup).
        List<PartBean> savedParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        if (savedParts != null && savedParts.size() > 0) {
            this.savedParts.clear();
            this.savedParts.addAll(savedParts);
            this.selectedParts.clear();
            this.selectedParts.addAll(savedParts);
            setAllPartState(partState);
        }

        vinview.setText(vin);
    }

    /**
     * Sets up the search field, the four lists and the idle voice wave. It must run after
     * readIntentExtras so partAdapter receives an already-filled selectedParts.
     */
    private void initViews() {
        setBLACKToolBar(toolbar, "添加配件");

        // 64 of 255 makes the two cancel overlays' backgrounds about one quarter opaque.
        cancelvoice_ll.getBackground().setAlpha(64);
        cancelpartlist_rl.getBackground().setAlpha(64);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SearchView does not expose its inner EditText and close button, so they are found
        // through the platform ids "search_src_text" and "search_close_btn". Later code uses
        // searchEditText for all text reads and writes.
        int id = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchEditText = search_view.findViewById(id);
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int close = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        searchCloseButton = (ImageView) search_view.findViewById(close);
        searchCloseButton.setImageResource(R.drawable.title_search_close);
        // Keeps the SearchView expanded so the text field is always visible instead of collapsing
        // to an icon.
        search_view.setIconifiedByDefault(false);
        searchCloseButton.setOnClickListener(new View.OnClickListener() {
            // Clearing the text also fires SearchTextWatcher, which calls showNormalArea again for
            // the empty string.
            @Override
            public void onClick(View v) {
                showNormalArea();
                searchEditText.setText("");
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key only hides the keyboard and shows the list; the query
                // itself is already sent by SearchTextWatcher on each edit.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    showPartList();
                    return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new SearchTextWatcher());
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch cancels any in-flight search, then shows the result list if the field
                // has text or the common names if it is empty.
                if (searchCall != null) {
                    searchCall.cancel();
                }
                if (!TextUtils.isEmpty(searchEditText.getText().toString()) && searchEditText.getText().toString().length() > 0) {
                    showPartList();
                } else {
                    showNormalArea();
                }
                // Returning false lets the EditText still handle the touch itself, such as focus
                // and cursor placement.
                return false;
            }
        });

        AutoLinearLayoutManager linearLayoutManager = new AutoLinearLayoutManager(this);
        partlist.setLayoutManager(linearLayoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        // Gets selectedParts by reference, so this adapter sees every later clear and addAll after
        // a notify.
        partAdapter = new PartAdaper(getContext(), selectedParts, lossAssessmentId);
        partlist.setAdapter(partAdapter);
        partlist.setNestedScrollingEnabled(false);
        partAdapter.setOnPartActionListener(partListener);

        normal.setLayoutManager(new FlowLayoutManager(this, true));
        // Both name adapters and the search adapter also take selectedParts, which lets them show
        // which names are already picked.
        normalAdapter = new NormalPartAdapter(mContext, normalParts, selectedParts);
        normal.setAdapter(normalAdapter);
        normal.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 4)));
        normalAdapter.setOnPartClickListener(normalListener);

        normalview.setLayoutManager(new FlowLayoutManager(this, true));
        normalViewAdapter = new NormalPartAdapter(mContext, normalViewParts, selectedParts);
        normalview.setAdapter(normalViewAdapter);
        normalview.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 3)));
        normalViewAdapter.setOnPartClickListener(normalViewListener);

        searchlist.setLayoutManager(new AutoLinearLayoutManager(this));
        searchAdapter = new SearchPartAdapter(mContext, searchResults, selectedParts);
        searchlist.setAdapter(searchAdapter);
        searchlist.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 5)));
        searchAdapter.setListener(searchListener);

        // Idle wave settings; VoiceEvent returns to height and speed 0.1 whenever the reported
        // volume is 0.
        siriView.stop();
        siriView.setWaveHeight((float) 0.1);
        siriView.setWaveWidth((float) 5);
        siriView.setWaveColor(getResources().getColor(R.color.main_color));
        siriView.setWaveOffsetX((float) 0);
        siriView.setWaveAmount(4);
        siriView.setWaveSpeed((float) 0.1);

        // Shows the count of preloaded parts right away; the search text is still empty, so no
        // area switch happens.
        refreshList();
    }

    WebServerLoader netRequest = new WebServerLoader();

    /**
     * The voice statistics upload only needs its loading indicator cleared, so success and failure
     * are handled the same way and the response body is ignored.
     */
    retrofit2.Callback<SendVoiceCallbackBean> voiceCallback = new retrofit2.Callback<SendVoiceCallbackBean>() {
        @Override
        public void onResponse(Call<SendVoiceCallbackBean> call, Response<SendVoiceCallbackBean> response) {
            stopLoading();
        }

        @Override
        public void onFailure(Call<SendVoiceCallbackBean> call, Throwable t) {
            stopLoading();
        }
    };

    retrofit2.Callback<EPCPartGroupTreeBean> partGroupTreeCallback = new retrofit2.Callback<EPCPartGroupTreeBean>() {
        @Override
        public void onResponse(Call<EPCPartGroupTreeBean> call, Response<EPCPartGroupTreeBean> response) {
            stopLoading();
            EPCPartGroupTreeBean treeBean = response.body();
            String status = treeBean.getStatus();
            String statusText = treeBean.getStatusText();
            if (!TextUtils.isEmpty(status) && status.equals("0")) {
                List<EPCType> data = treeBean.getData();
                if (data != null && data.size() > 0) {
                    showPartGroupDialog(data);
                } else {
                    ToastUtil.show(EPCSelectPartActivity.this, statusText);
                }
            } else {
                ToastUtil.show(EPCSelectPartActivity.this, statusText);
            }
        }

        @Override
        public void onFailure(Call<EPCPartGroupTreeBean> call, Throwable t) {
            stopLoading();
        }
    };


    /**
     * Receives recognizer events by type: 0 recording started, 1 recording ended with text, 2 no
     * usable speech, 3 volume level. Other types are ignored.
     */
    @Subscribe
    public void VoiceEvent(VoiceResultEvent event) {

        int v = event.getVolume();//音量
        final String text = event.getContent();//返回的值（事件）
        Log.i(VOICE_TAG, text);
        switch (event.getType()) {      //基于传递过来的参数，做出不同逻辑处理
            case 0:                 //开始录音
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;
            case 1://录音结束
                // Recording is stopped before segmentation so the wave hides while the text is
                // processed asynchronously.
                stopVoice();
                JiebaSegmenter.getJiebaSegmenterSingleton().getDividedStringAsync(text, new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        ArrayList<String> dividedStrings = (ArrayList<String>) o;
                        onSegmented(dividedStrings);
                    }

                    @Override
                    public void onError(String s) {
                        Log.d("speechrooney", s);
                    }

                    // Joins the segmented words with spaces, except that no space goes before the
                    // word "总成", which stays attached to the word before it. For example, ["前",
                    // "保险杠", "总成"] becomes "前 保险杠总成".
                    private void onSegmented(ArrayList<String> words) {
                        StringBuilder sb = new StringBuilder();
                        if (words != null && words.size() > 0) {
                            // Records the raw segment count, 3 in the example above; searchPart
                            // later uses it to choose the result limit.
                            voiceWordCount = words.size();
                            for (int i = 0; i < words.size(); i++) {
                                sb.append(words.get(i));
                                if (i != words.size() - 1) {
                                    String nextWord = words.get(i + 1);
                                    String label = "总成";
                                    if (TextUtils.isEmpty(nextWord) || !nextWord.equals(label)) {
                                        sb.append(" ");
                                    }
                                }
                                Log.d(VOICE_TAG, "Async识别结果为 :  " + words.get(i));

                            }
                        }
                        // Setting the text fires SearchTextWatcher, which shows the list and sends
                        // the search. The cursor is then moved to the end.
                        if (!TextUtils.isEmpty(sb.toString())) {
                            searchEditText.setText(sb.toString());
                            searchEditText.requestFocus();
                            searchEditText.setSelection(searchEditText.getText().length());
                            // analy_num is the number of space-separated terms actually placed in
                            // the field, which can be fewer than the segment count: 2 for "前
                            // 保险杠总成".
                            if (!TextUtils.isEmpty(text)) {
                                int count = 1;
                                String keywords = searchEditText.getText().toString();
                                if (!TextUtils.isEmpty(keywords)) {
                                    String[] cnts = keywords.split(" ");
                                    if (cnts != null && cnts.length > 0) {
                                        count = cnts.length;
                                    }
                                }
                                SendVoiceRequestBean requestBean = new SendVoiceRequestBean();
                                List<SendVoiceRequestBean.Voice> list = new ArrayList<>();
                                SendVoiceRequestBean.Voice voice = new SendVoiceRequestBean.Voice();
                                voice.user_name = SpUtil.getString(getContext(), "userName", "");
                                voice.user_id = SpUtil.getString(getContext(), "userId", "");
                                voice.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
                                voice.version_id = AppApplication.instance == null ? "" : PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName());
                                voice.operat_system = "01";
                                voice.app_name = "01";
                                voice.use_time = String.valueOf(TimeUtil.getSecondTimestamp());
                                voice.content = text;
                                voice.analy_num = String.valueOf(count);
                                list.add(voice);
                                requestBean.statistic_list = list;
                                // Reports the spoken text together with user, device, app version
                                // and a timestamp; the reply only clears the loading state through
                                // voiceCallback.
                                NetHelper.getInstance().sendVoice(requestBean, voiceCallback);
                            }
                        } else {
                            stopvoice.setText("点击说话 搜索配件");
                            tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                        }
                    }

                });
                break;
            // No usable speech: stops listening and shows the same retry prompt as an empty
            // segmentation.
            case 2:                 //未检测到有效语音
                stopVoice();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            // Maps volume onto the wave. 0 returns to the idle 0.1. Other values are clamped to
            // 2..20 and divided by 20, so 1 gives 0.1, 10 gives 0.5 and 35 gives 1.0.
            case 3:                 //分贝显示器
                if (v == 0) {
                    siriView.setWaveHeight((float) 0.1);
                    siriView.setWaveSpeed((float) 0.1);
                    break;
                }
                if (v > 20) {
                    v = 20;
                } else if (v <= 2) {
                    v = 2;
                }

                siriView.setWaveHeight(((float) v / 20));
                siriView.setWaveSpeed((float) v / 20);
                break;
        }
    }

    /**
     * Leaves normal_area untouched, so the common names stay visible under the result list.
     */
    public void showPartList() {
        voice_ll.setVisibility(View.GONE);
        partlist_rl.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the common names and hides the keyboard; the search text itself is not cleared
     * here.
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

    public void showSearchList() {
        searchlist.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
    }

    public void showNoData() {
        searchlist.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }

    /**
     * A result tap hides the keyboard and toggles that result through selectPart in search mode
     * (3). The delete action only removes the row from the displayed results and does not touch
     * stored parts.
     */
    SearchPartAdapter.PartActionListener searchListener = new SearchPartAdapter.PartActionListener() {
        @Override
        public void onItemClick(View view, int position) {
            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            selectPart(position, 3);
        }

        @Override
        public void onDeleteClick(View view, int position) {
            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            searchResults.remove(position);
            searchAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Both name strips call selectPart in mode 2, which reads normalParts. For the preview strip
     * this works because its three items sit at the same positions in normalParts.
     */
    NormalPartAdapter.OnPartClickListener normalListener = new NormalPartAdapter.OnPartClickListener() {
        @Override
        public void onPartClick(View view, int position) {
            selectPart(position, 2);
        }
    };
    NormalPartAdapter.OnPartClickListener normalViewListener = new NormalPartAdapter.OnPartClickListener() {
        @Override
        public void onPartClick(View view, int position) {
            selectPart(position, 2);
        }
    };


    /**
     * Toggles a part by name. If a stored part already has that name, it is deleted along with its
     * type "5" photos; otherwise a new self-entered part is added. tag 2 means a common name and
     * tag 3 a search result.
     */
    public void selectPart(int position, int tag) {
        // Reloads from the store first, so the name match sees parts written by other screens and
        // not just the in-memory list.
        selectedParts.clear();
        selectedParts.addAll(PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId));
        setAllPartState(partState);
        if (tag == 2) {
            selectedPart = normalParts.get(position);
            partsName = selectedPart.getPartsName();
            partOe = null;
        } else if (tag == 3) {
            // A search result carries a standard name and possibly an OE number. selectedPart
            // becomes an empty bean, and addCustomPart builds the real part from partsName and
            // partOe.
            PetResponseBean.Pet result = searchResults.get(position);
            selectedPart = new PartBean();
            partsName = result.stdPartName;
            partOe = result.oe;
        }
        boolean isSave = false;
        // Each name match deletes that stored part, then reloads the list, so a second part with
        // the same name is also removed in the same pass.
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean bean = selectedParts.get(i);
                String partName = bean.getPartsName();
                if (partsName.equals(partName)) {
                    PartBeanManager.getInstance(getContext()).delete(selectedParts.get(i));
                    CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, selectedParts.get(i).getId(), "5");
                    selectedParts.clear();
                    selectedParts.addAll(PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId));
                    setAllPartState(partState);
                    isSave = true;
                }
            }
        }
        // A removal only refreshes the lists and unchecks "select all" once nothing is left; no
        // removal means the name is new and gets added.
        if (isSave) {
            refreshList();
            if (selectedParts == null || selectedParts.size() == 0) {
                allselect.setChecked(false);
            }
        } else {
            addCustomPart();
        }
    }

    /**
     * Redraws all four lists and the part count, then moves focus to the search area so the text
     * field lets go of it.
     */
    private void refreshList() {
        partAdapter.notifyDataSetChanged();
        normalAdapter.notifyDataSetChanged();
        normalViewAdapter.notifyDataSetChanged();
        searchAdapter.notifyDataSetChanged();
        num.setText(String.valueOf(selectedParts.size()));

        search_area.requestFocus();

        // A single-term search returns to the common names after a pick, while a multi-term search
        // keeps the list open for the other terms. "大灯" gives 1 term; "保险杠 大灯" gives 2. A trailing
        // space still counts as 1, because split drops trailing empty strings.
        String keywords = searchEditText.getText().toString();
        if (!TextUtils.isEmpty(keywords)) {
            String[] cnts = keywords.split(" ");
            if (cnts != null && cnts.length == 1)
                showNormalArea();
        }
    }


    /**
     * Builds a self-entered part with reference type "3", quantity "1" and the current batch
     * state. It is added to the live list and written to the store at once, so the back dialog's
     * cancel is the only way to undo it.
     */
    private void addCustomPart() {
        PartBean bean = new PartBean();
        bean.setReferenceType("3");
        bean.setLossAssessmentId(lossAssessmentId);
        bean.setPartsName(TextUtils.isEmpty(partsName) ? "" : partsName);
        bean.setPartsOe(TextUtils.isEmpty(partOe) ? "" : partOe);
        bean.setNumber("1");
        bean.setState(partState);
        selectedParts.add(bean);
        refreshList();
        PartBeanManager.getInstance(getContext()).save(bean);
        allselect.setChecked(false);
    }

    /**
     * Toolbar back. When parts exist and the screen is not in "modify" mode, asks whether to store
     * the draft. onKeyDown repeats this dialog for the hardware back key.
     */
    @Override
    protected void onBackButtonPress() {
        //保存配件信息
        if (selectedParts.size() > 0 && !tag.equals("modify")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("您还没有提交询价，暂存后可在“待提交”继续操作");
            builder.setPositiveButton("暂存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Checks again because the list can change while the dialog is open; with no
                    // parts it stays on screen.
                    if (selectedParts.size() <= 0) {
                        ToastUtil.show(getContext(), "请选择配件");
                        return;
                    }
                    savedParts.clear();
                    savedParts.addAll(selectedParts);
                    saveParts(selectedParts);
                    UmengEvents.Enquiry.Companion.partsStore(enquiryType + "_" + lossType);
                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    finish();
                }
            });
            // Cancel writes the last stored snapshot back, undoing picks and deletions made since
            // then, because those were already written to the store as they happened.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    saveParts(savedParts);
                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            finish();
        }
    }


    /**
     * A fresh batch-quality dialog is made on each call; an open one is dismissed first.
     */
    private void showPinzhiDialog() {
        if (pinzhiDialog != null && pinzhiDialog.isShowing()) {
            pinzhiDialog.dismiss();
            pinzhiDialog = null;
        }
        pinzhiDialog = new MyPinzhiCLAIMSelectDialog(EPCSelectPartActivity.this);
        pinzhiDialog.show();
    }

    /**
     * Sticky main-thread event carrying a reference type. It is applied to every checked part, but
     * only in memory; the change reaches the store on the next save, submit or back-dialog store.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(TextHolder holder) {
        if (holder == null)
            return;
        String text = holder.getText();
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean bean = selectedParts.get(i);
                if (bean.isClick()) {
                    bean.setReferenceType(text);
                }
            }
        }
    }


    /**
     * Row actions for the picked-parts list. Positions index selectedParts directly, so the
     * adapter's rows must match that list's order.
     */
    PartAdaper.OnPartActionListener partListener = new PartAdaper.OnPartActionListener() {
        @Override
        public void onItemRowClick(View view, int position) {


            // A part without a name is ignored. Otherwise its picture id, picture URL and group id
            // are kept in fields for openCustomPartAdd, which edits just this one part.
            currentPart = selectedParts.get(position);
            if (null == currentPart || TextUtils.isEmpty(currentPart.getPartsName())) {
                return;
            }
            picUrl = currentPart.getPic_url();
            picId = currentPart.getPic_id();
            partGroupId = currentPart.getPart_group_id();
            List<PartBean> partBeans = new ArrayList<>();
            partBeans.add(currentPart);
            openCustomPartAdd(partBeans);
        }

        @Override
        public void onDeleteClick(View view, int position) {

            // Deletes the part and its type "5" photos from the store before removing it from the
            // list; savedParts is not changed, so the back dialog's cancel would write it back.
            UmengEvents.Enquiry.Companion.pSelectPartDelete(enquiryType + "_" + lossType);
            PartBean partBean = selectedParts.get(position);
            if (null != partBean) {
                PartBeanManager.getInstance(getContext()).delete(partBean);
                CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, partBean.getId(), "5");
                selectedParts.remove(position);
                refreshList();
            }
        }

        @Override
        public void onItemClick(View view, int position) {
        }

        // A tap on the part image reopens the picker the part came from. Parts whose group id is
        // "circle" go to the circle picker with their image; all others go to the EPC picture
        // screen with their picture id and URL. Both use REQUEST_CODE so the list reloads on
        // return.
        @Override
        public void onImageClick(View view, int position) {
            String oe_id = selectedParts.get(position).getOe_id();
            String part_group_id = selectedParts.get(position).getPart_group_id();
            partNum = selectedParts.get(position).getPart_num();
            String pic_id = selectedParts.get(position).getPic_id();
            String pic_url = selectedParts.get(position).getPic_url();
            String image = selectedParts.get(position).getImage();

            if (!TextUtils.isEmpty(part_group_id) && part_group_id.equals("circle")) {
                Intent intent = new Intent(EPCSelectPartActivity.this, EPCCircleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("carInfo", carInfo);
                intent.putExtras(bundle);
                intent.putExtra("image", image);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("part_group_id", part_group_id);
                intent.putExtra("origin", "forResult");
                startActivityForResult(intent, REQUEST_CODE);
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
                Intent intent = new Intent(EPCSelectPartActivity.this, EPCFiveActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("carBean", carBean);
                intent.putExtras(bundle);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("id", pic_id);
                intent.putExtra("url", pic_url);
                intent.putExtra("vehicleid", vehicleId);
                intent.putExtra("part_group_id", part_group_id);
                intent.putExtra("origin", "forResult");
                startActivityForResult(intent, REQUEST_CODE);
            }

        }

        // Marks the part checked in memory. The "select all" box is updated 200 ms later from
        // isAllSelected, so it follows each single check.
        @Override
        public void onItemCheckedChange(View view, int position, boolean isChecked) {
            selectedParts.get(position).setClick(isChecked);
            allselect.postDelayed(new Runnable() {
                @Override
                public void run() {
                    allselect.setChecked(isAllSelected());
                }
            }, 200);
        }


    };

    /**
     * Copies the given batch state onto every part so partAdapter can draw rows in normal or batch
     * mode; callers must then notify the adapter.
     */
    public void setAllPartState(int state) {
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean bean = selectedParts.get(i);
                bean.setState(state);
            }
        }
    }

    /**
     * Batch state applied to parts: 1 while browsing, 2 after morepart enters batch mode. Parts
     * loaded or added later receive the current value.
     */
    private int partState = 1;

    /**
     * Enters batch mode: shows the batch options and the "select all" row, and hides the voice
     * entry until finishoption.
     */
    @OnClick(R.id.morepart)
    public void morepart() {
        partState = 2;
        morepart.setVisibility(View.GONE);
        option.setVisibility(View.VISIBLE);
        ll_allselect.setVisibility(View.VISIBLE);
        setAllPartState(partState);
        partAdapter.notifyDataSetChanged();
        voice_start.setVisibility(View.GONE);
    }

    /**
     * Leaves batch mode and unchecks every part, so checks never carry over into the next batch
     * session.
     */
    @OnClick(R.id.finishoption)
    public void finishoption() {
        partState = 1;
        morepart.setVisibility(View.VISIBLE);
        option.setVisibility(View.GONE);
        ll_allselect.setVisibility(View.GONE);
        setAllPartState(partState);
        partAdapter.notifyDataSetChanged();
        voice_start.setVisibility(View.VISIBLE);
        deselectAll();
    }

    /**
     * The quality dialog opens only when at least one part is checked; otherwise a toast asks the
     * user to pick parts.
     */
    @OnClick(R.id.pinzhi)
    public void pinzhi() {
        //点击批品质的时候，先判断有没有选中的项目。
        boolean isCheck = false;
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean partBean = selectedParts.get(i);
                if (partBean.isClick()) {
                    isCheck = true;
                    break;
                }
            }
        }
        if (isCheck) {
            showPinzhiDialog();
        } else {
            ToastUtil.show(EPCSelectPartActivity.this, "请选择需要批量操作的配件");
        }


    }

    /**
     * Tapping the row flips the box by hand, setting both the box and every part's check together.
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
     * With an empty list only the box is checked; isAllSelected also treats an empty list as all
     * selected.
     */
    private void selectAll() {
        allselect.setChecked(true);
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean partBean = selectedParts.get(i);
                partBean.setClick(true);
            }
            partAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 全部取消
     */
    private void deselectAll() {
        allselect.setChecked(false);
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean partBean = selectedParts.get(i);
                partBean.setClick(false);
            }
            partAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Batch delete: after confirmation, keeps only the unchecked parts and rewrites the store with
     * them through saveParts.
     */
    @OnClick(R.id.delete)
    public void delete() {
        //批量删除
        boolean isCheck = false;
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean partBean = selectedParts.get(i);
                if (partBean.isClick()) {
                    isCheck = true;
                    break;
                }
            }
        }
        if (isCheck) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("请确认删除选中配件吗？");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Builds the remaining list and refills selectedParts in place, so the
                    // adapters keep their reference.
                    List<PartBean> partBeanList = new ArrayList<>();
                    if (selectedParts != null && selectedParts.size() > 0) {
                        for (int i = 0; i < selectedParts.size(); i++) {
                            PartBean partBean = selectedParts.get(i);
                            if (!partBean.isClick()) {
                                partBeanList.add(partBean);
                            }
                        }
                    }
                    selectedParts.clear();
                    selectedParts.addAll(partBeanList);
                    // saveParts deletes every stored part and type "5" photo for this assessment,
                    // then saves the remaining parts and rebuilds their photo rows from each
                    // part's stored photo id string.
                    saveParts(selectedParts);
                    UmengEvents.Enquiry.Companion.partsStore(enquiryType + "_" + lossType);
                    refreshList();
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
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            ToastUtil.show(EPCSelectPartActivity.this, "请选择需要批量操作的配件");
        }


    }

    /**
     * Opens the category picker. It writes parts to the store, and onActivityResult reloads them
     * on RESULT_OK.
     */
    @OnClick(R.id.classification)
    public void classification() {
        UmengEvents.Enquiry.Companion.pSelectPartClass(enquiryType + "_" + lossType);
        Navigate.startClassifyCarActivity(this, lossAssessmentId, enquiryType, lossType, brandCode, seriesNo, REQUEST_CODE);
    }

    /**
     * Passenger enquiries open the EPC picker with a CarBean built from the intent data; other
     * types open the shop category picker. Nothing happens when enquiryType is empty.
     */
    @OnClick(R.id.epc)
    public void epc() {
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                UmengEvents.Enquiry.Companion.homePageEPCPart();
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
                Navigate.startEPCOneActivityForResult(this, carBean, lossAssessmentId, REQUEST_CODE);
            } else {
                Navigate.startClassifyShopCarActivity(this, lossAssessmentId, enquiryType, lossType, brandCode, seriesNo, REQUEST_CODE);
            }
        }
    }

    /**
     * Swaps between the full name list and the three-item preview. The preview is set INVISIBLE
     * rather than GONE, so it still takes up space while the full list shows.
     */
    @OnClick(R.id.open_ll)
    public void open_ll() {
        if (expanded) {
            expanded = false;
            normal.setVisibility(View.GONE);
            normalview.setVisibility(View.VISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_lower);
        } else {
            expanded = true;
            normal.setVisibility(View.VISIBLE);
            normalview.setVisibility(View.INVISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_upper);
        }
    }

    @OnClick(R.id.circle)
    public void circle() {
        openCircle();
    }

    /**
     * Opens the circle picker with this screen's car and assessment data and origin "forResult",
     * so it returns here through onActivityResult.
     */
    public void openCircle() {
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
        intent.putExtra("lossType", lossType);
        intent.putExtra("origin", "forResult");

        intent.putExtras(bundle);
        startActivityForResult(intent, 1000);
    }

    /**
     * Only runs for a non-empty enquiryType other than "passengerCar". For "1" the button is
     * already hidden by readIntentExtras.
     */
    @OnClick(R.id.thirteenpart)
    public void thirteenpart() {
        UmengEvents.Enquiry.Companion.pSelectPartClass(enquiryType + "_" + lossType);
        if (!TextUtils.isEmpty(enquiryType) && !enquiryType.equals("passengerCar")) {
            Intent intent = new Intent(this, ThirteenPartActivity.class);
            intent.putExtra("lossType", lossType);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Asks for audio and storage permission. Once granted, it initialises the word segmenter that
     * VoiceEvent later calls, then opens the voice panel and starts recording.
     */
    @OnClick(R.id.voice_start)
    public void voice_start() {
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                JiebaSegmenter.init(getApplicationContext());
                showVoiceArea();
                startVoice();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtil.show(EPCSelectPartActivity.this, "没有响应权限，无法使用语音搜索功能");
            }
        });

    }

    /**
     * One button both stops and restarts recording, depending on voiceRecording.
     */
    @OnClick(R.id.stopvoice)
    public void stopvoice() {
        if (voiceRecording) {
            stopVoice();
        } else {
            startVoice();
        }
    }

    /**
     * True between startVoice and stopVoice; it only decides what the stop button does.
     */
    boolean voiceRecording = false;

    /**
     * Starts recognition without the button's own UI; results arrive through VoiceEvent.
     */
    public void startVoice() {
        siriView.setVisibility(View.VISIBLE);
        voiceRecording = true;
        voice_img.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    /**
     * Stops the recognizer only if the voice button created one, so stopping before any recording
     * does nothing beyond hiding the wave.
     */
    public void stopVoice() {
        siriView.setVisibility(View.GONE);
        voiceRecording = false;
        if (voice_img.recognizer != null) {
            voice_img.recognizer.stopListening();
        }
    }

    /**
     * Closing the voice panel stops recording first, so no late result refills the search field.
     */
    @OnClick(R.id.cancelvoice_ll)
    public void cancelvoice_ll() {
        stopVoice();
        showNormalArea();
    }

    @OnClick(R.id.cancelpartlist_rl)
    public void cancelpartlist_rl() {
        showNormalArea();
    }

    /**
     * Opens the vehicle configuration screen for the current vehicle id and year style; no result
     * is expected.
     */
    @OnClick({R.id.peizhi})
    public void peizhi() {
        Intent intent = new Intent(this, EPCSettingActivity.class);
        intent.putExtra("vehicleid", vehicleId);
        intent.putExtra("vehicle_type_name", yearStyle);
        startActivity(intent);
    }

    /**
     * Puts the VIN on the clipboard through the platform ClipboardManager text API.
     */
    @OnClick(R.id.copy)
    public void copy() {
        ClipboardManager copy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        copy.setText(vin);
        ToastUtil.show(this, "复制成功");
    }

    /**
     * Stores the draft: takes a new snapshot and rewrites the store. An empty list is refused with
     * a toast.
     */
    @OnClick(R.id.save)
    public void save() {
        if (selectedParts.size() <= 0) {
            ToastUtil.show(getContext(), "请选择配件");
            return;
        }
        savedParts.clear();
        savedParts.addAll(selectedParts);
        saveParts(selectedParts);
        UmengEvents.Enquiry.Companion.partsStore(enquiryType + "_" + lossType);
        ToastUtil.show(getContext(), "暂存成功");
    }

    /**
     * Stores the parts first so submitOrder reads the same list from the store. In "modify" mode
     * it only returns RESULT_OK; otherwise it confirms before sending.
     */
    @OnClick(R.id.submit)
    public void submit() {
        if (selectedParts.size() <= 0) {
            ToastUtil.show(getContext(), "请选择配件");
            return;
        }
        UmengEvents.Enquiry.Companion.partNextStore(enquiryType + "_" + lossType);
        savedParts.clear();
        savedParts.addAll(selectedParts);
        saveParts(selectedParts);
        if (tag.equals("modify")) {
            setResult(RESULT_OK);
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("请确认填写完整并提交");
            builder.setPositiveButton("确认提交", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // loadLossAssessment must run first, because submitOrder sends the fields it
                    // fills.
                    loadLossAssessment();
                    submitOrder();
                }
            });
            builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Copies the stored assessment into the order fields. When no record exists, the fields keep
     * their previous values and the submission still goes ahead with them.
     */
    private void loadLossAssessment() {
        lossAssessment = LossAssessmentManager.getInstance(getContext()).findById(lossAssessmentId);
        if (null == lossAssessment) {
            return;
        }
        registNo = lossAssessment.getRegistNo();
        licenseNo = lossAssessment.getLicenseNo();
        vin = lossAssessment.getVin();
        brandName = lossAssessment.getBrandName();
        trainName = lossAssessment.getTrainName();
        typeName = lossAssessment.getTypeName();
        enquiryCarStyle = lossAssessment.getEnquiryCarStyle();
        modelType = lossAssessment.getModelType();
        if (TextUtils.isEmpty(modelType)) {
            modelType = "4";
        }
        damagePeopleId = lossAssessment.getDamagePeopleId();
        if (!TextUtils.isEmpty(lossAssessment.getRemark())) {
            remark = lossAssessment.getRemark();
        }
        repairFactoryName = lossAssessment.getRepairFactoryName();
        repairFactoryCode = lossAssessment.getRepairFactoryCode();
        provinceCode = lossAssessment.getProvinceCode();
        cityCode = lossAssessment.getCityCode();
        provinceName = lossAssessment.getProvinceName();
        cityName = lossAssessment.getCityName();
        repairFactoryPhone = lossAssessment.getRepairFactoryPhone();
        zhizhaoId = lossAssessment.getZhizhaoid();
        shenfenId1 = lossAssessment.getShenfenid1();
        shenfenId2 = lossAssessment.getShenfenid2();
        chirdrenRepairFactoryName = lossAssessment.getChirdrenRepairFactoryName();
        chirdrenRepairFactoryCode = lossAssessment.getChirdrenRepairFactoryCode();
    }

    /**
     * Gathers the assessment photos and the per-part photo ids from the local store, builds the
     * order, posts it, and on success deletes the local records and routes to the next screen.
     */
    private void submitOrder() {
        UmengEvents.Enquiry.Companion.pSubmitOrder(enquiryType);
        //同步图片
        List<String> photoIds = new ArrayList<>();
        // Only photos of type "1" are sent as car photos, each by its upload-finished id as
        // stored.
        List<CarPhotoBean> photos = CarPhotoManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        for (int i = 0; i < photos.size(); i++) {
            CarPhotoBean bean = photos.get(i);
            String uploadFinishedId = bean.getUploadFinishedId();
            if ("1".equals(bean.getPhotoType())) {
                photoIds.add(uploadFinishedId);
            }
        }
        /*同步配件*/
        List<PartBean> parts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);

        // For each stored part, only non-empty upload ids of its type "5" photos are kept. They
        // are set both as a JSON string and as a list, and the photo objects are cleared before
        // the parts are sent.
        for (PartBean bean : parts) {
            Long partId = bean.getId();
            List<CarPhotoBean> partPhotos = CarPhotoManager.getInstance(getContext()).queryByPart(lossAssessmentId, partId, "5");
            ArrayList<String> photosids = new ArrayList<>();
            for (CarPhotoBean carPhotoBean : partPhotos) {
                String id = carPhotoBean.getUploadFinishedId();
                if (!TextUtils.isEmpty(id)) {

                    photosids.add(id);
                }
            }
            bean.setPartphotoIdsstr(new Gson().toJson(photosids));
            bean.setPartphotoIds(photosids);
            bean.setPartPhotos(null);
        }

        NewNetInformationRequestBean newSubmit = new NewNetInformationRequestBean();
        newSubmit.setUserName(SpUtil.getString(mContext, "userName", ""));
        newSubmit.setAccessToken(SpUtil.getString(mContext, "newAccessToken", ""));
        newSubmit.setRegistNo(registNo);
        if (!TextUtils.isEmpty(licenseNo)) {
            newSubmit.setLicenseNo(licenseNo);
        }
        newSubmit.setModelType(modelType);
        newSubmit.setVin(vin);
        newSubmit.setBrandName(brandName);
        newSubmit.setTrainName(trainName);
        newSubmit.setTypeName(typeName);
        newSubmit.setProvinceCode(provinceCode);
        newSubmit.setProvinceName(provinceName);
        newSubmit.setCityCode(cityCode);
        newSubmit.setCityName(cityName);
        if (!TextUtils.isEmpty(remark)) {
            newSubmit.setRemark(remark);
        }
        // With a factory code, the factory is sent by name and code. Without one, its name, phone
        // and the three document photo ids go into the remark fields instead.
        if (!TextUtils.isEmpty(repairFactoryCode)) {
            newSubmit.setRepairFactoryName(repairFactoryName);
            newSubmit.setRepairFactoryCode(repairFactoryCode);
        } else {
            newSubmit.setRemarkRepairName(repairFactoryName);
            newSubmit.setRemarkRepairPhone(repairFactoryPhone);
            newSubmit.setRemarkRepairBusinessPhoto(zhizhaoId);
            newSubmit.setRemarkRepairLegalPhoto(shenfenId1);
            newSubmit.setRemarkRepairLegalPhotoSide(shenfenId2);
        }

        newSubmit.setCarType(enquiryCarStyle);
        newSubmit.setOperateType("2");
        newSubmit.setCarPhotoIds(photoIds);
        newSubmit.setParts(parts);

        // Without a connection nothing is sent. The parts were already stored by submit, so the
        // draft is kept.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        addSubscription(netRequest.newInformationBean(new ApiCallback(this, true) {
            @Override
            protected void onNetSuccess(Object data) {
                NewNetInformationBean resultBean = (NewNetInformationBean) data;
                handleResult(resultBean);
            }

            protected void handleResult(NewNetInformationBean resultBean) {
                if (resultBean == null) {
                    return;
                }
                String bigPartsFlag = resultBean.getBigPartsFlag();
                final String infoId = resultBean.getInfoId();
                // Car style "0" stores the brand with saveCarBrand. Style "1" uses
                // savePassengerCarBrand, but only when the stored assessment has a brand number.
                if (!TextUtils.isEmpty(enquiryCarStyle) && enquiryCarStyle.equals("0")) {
                    saveCarBrand(baseActivity, lossAssessment);
                } else if (!TextUtils.isEmpty(enquiryCarStyle) && enquiryCarStyle.equals("1")) {
                    if (lossAssessment != null && !TextUtils.isEmpty(lossAssessment.getBrandNo())) {
                        savePassengerCarBrand(baseActivity, lossAssessment);
                    }
                }
                UmengEvents.Enquiry.Companion.pSubmitOrderSuccess(enquiryType);

                // The assessment, its photos and its parts are removed locally only after a
                // successful reply, so a failed send leaves the draft to retry.
                LossAssessmentManager.getInstance(getContext()).deleteById(lossAssessmentId);
                CarPhotoManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                // Passenger enquiries, and users whose stored category is "3", go straight on.
                // Other commercial-vehicle orders flagged with bigPartsFlag "1" first offer a
                // large-part approval.
                if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                    navigateAfterSubmit();
                } else {
                    String category = SpUtil.getString(getContext(), "category", "");
                    if (!TextUtils.isEmpty(category) && category.equals("3")) {
                        navigateAfterSubmit();
                    } else {
                        // 商用车
                        if (!TextUtils.isEmpty(bigPartsFlag) && bigPartsFlag.equals("1")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage("询价配件中，包含商用车大件，是否发起大件审批？");
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    queryDamageId(infoId);
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    navigateAfterSubmit();
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            navigateAfterSubmit();
                        }
                    }
                }
            }
        }, newSubmit));
    }

    /**
     * Looks up the approval record for the submitted order (request code "D21"). The first
     * non-empty damage id opens its detail screen. A missing id, an empty body or an error code
     * other than "000" opens the approval list instead.
     */
    public void queryDamageId(String infoId) {
        DamageIDRequestBean requestBean = new DamageIDRequestBean();
        requestBean.infoId = infoId;
        BaseRequest<DamageIDRequestBean> baseRequest = new BaseRequest<>("D21");
        baseRequest.setRequestBaseInfo(requestBean);
        BaseLoader.DamageIdBean(baseRequest, new CallBackListener<DamageIdBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<DamageIdBean> response) {
                DamageIdBean data = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;
                if (data == null || !errCode.equals("000")) {
                    openLargeApprovalList();
                    return;
                }
                List<String> damageIdList = data.getDamageIdList();
                if (damageIdList != null && damageIdList.size() > 0 && !TextUtils.isEmpty(damageIdList.get(0))) {
                    String damageId = damageIdList.get(0);
                    openBribeVelDetails(damageId);
                } else {
                    openLargeApprovalList();
                }
            }

            @Override
            protected void requestError(String errMsg) {
                super.requestError(errMsg);
            }
        });
    }

    /**
     * Closes the earlier screens of the flow through ActivityManager, opens the damage details
     * with way 2, and closes itself. A non-empty origin means the EPC and VIN search screens may
     * also be open, so those are closed too.
     */
    public void openBribeVelDetails(String damageId) {
        if (!TextUtils.isEmpty(origin)) {
            ActivityManager.getInstance().finishActivity(NewCarInformationActivity.class);
            ActivityManager.getInstance().finishActivity(EPCFiveActivity.class);
            ActivityManager.getInstance().finishActivity(EPCFourActivity.class);
            ActivityManager.getInstance().finishActivity(EPCOneActivity.class);
            ActivityManager.getInstance().finishActivity(SeachVinActivity.class);
            ActivityManager.getInstance().finishActivity(CircleListActivity.class);
            ActivityManager.getInstance().finishActivity(CircleActivity.class);
        } else {
            ActivityManager.getInstance().finishActivity(NewCarInformationActivity.class);
            ActivityManager.getInstance().finishActivity(CircleListActivity.class);
            ActivityManager.getInstance().finishActivity(CircleActivity.class);
        }
        Intent intent = new Intent(getContext(), NewBribeVelDetailsActivity.class);
        intent.putExtra("damageId", damageId);
        intent.putExtra("way", 2);
        startActivity(intent);
        finish();
    }

    /**
     * Closes the same screens as openBribeVelDetails, then opens the approval list; users whose
     * stored category is "2" see only the audit view.
     */
    public void openLargeApprovalList() {
        if (!TextUtils.isEmpty(origin)) {
            ActivityManager.getInstance().finishActivity(NewCarInformationActivity.class);
            ActivityManager.getInstance().finishActivity(EPCFiveActivity.class);
            ActivityManager.getInstance().finishActivity(EPCFourActivity.class);
            ActivityManager.getInstance().finishActivity(EPCOneActivity.class);
            ActivityManager.getInstance().finishActivity(SeachVinActivity.class);
            ActivityManager.getInstance().finishActivity(CircleListActivity.class);
            ActivityManager.getInstance().finishActivity(CircleActivity.class);
        } else {
            ActivityManager.getInstance().finishActivity(NewCarInformationActivity.class);
            ActivityManager.getInstance().finishActivity(CircleListActivity.class);
            ActivityManager.getInstance().finishActivity(CircleActivity.class);
        }
        Intent intent = new Intent(EPCSelectPartActivity.this, LargeApprovalListActivity.class);
        String category = SpUtil.getString(this, "category", "");
        if ("2".equals(category)) {
            intent.putExtra("onlyAudit", true);
        } else {
            intent.putExtra("onlyAudit", false);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Closes the same flow screens. When the type extra is "savetype", it posts
     * CaseItemHolder("3") on EventBus instead of opening the enquiry manager, then finishes.
     */
    public void navigateAfterSubmit() {
        if (!TextUtils.isEmpty(origin)) {
            ActivityManager.getInstance().finishActivity(NewCarInformationActivity.class);
            ActivityManager.getInstance().finishActivity(EPCFiveActivity.class);
            ActivityManager.getInstance().finishActivity(EPCFourActivity.class);
            ActivityManager.getInstance().finishActivity(EPCOneActivity.class);
            ActivityManager.getInstance().finishActivity(SeachVinActivity.class);
            ActivityManager.getInstance().finishActivity(CircleListActivity.class);
            ActivityManager.getInstance().finishActivity(CircleActivity.class);
        } else {
            ActivityManager.getInstance().finishActivity(NewCarInformationActivity.class);
            ActivityManager.getInstance().finishActivity(CircleListActivity.class);
            ActivityManager.getInstance().finishActivity(CircleActivity.class);
        }

        if (!TextUtils.isEmpty(type) && "savetype".equals(type)) {
            EventBus.getDefault().post(new CaseItemHolder("3"));
        } else {
            Navigate.startEnquiryManagerActivity(getContext(), 2);
        }
        finish();
    }

    public void checkSubmit() {
        CheckSubmitRequestBean requestBean = new CheckSubmitRequestBean();
        requestBean.licenseNo = licenseNo;
        requestBean.registNo = registNo;
        BaseRequest<CheckSubmitRequestBean> baseRequest = new BaseRequest<>("60");
        baseRequest.setRequestBaseInfo(requestBean);
        BaseLoader.CheckSubmitBean(baseRequest, new CallBackListener<CheckSubmitBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<CheckSubmitBean> response) {
                CheckSubmitBean data = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;
                if (data == null || !errCode.equals("000")) {
                    ToastUtil.show(EPCSelectPartActivity.this, errMsg);
                    return;
                }
                String isExit = data.getPass();
                if (!TextUtils.isEmpty(isExit) && isExit.equals("1")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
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
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }

            @Override
            protected void requestError(String errMsg) {
                super.requestError(errMsg);
            }
        });
    }

    /**
     * In-flight search request; when it is set, it is cancelled before each new search and when
     * the field is touched.
     */
    Call<BaseResponse<PetResponseBean>> searchCall;

    /**
     * Sends a search on every edit. An empty field returns to the common names instead of
     * searching.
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
            if (searchCall != null) {
                searchCall.cancel();
            }
            if (s != null && s.length() > 0) {
                showPartList();
                searchPart(s.toString(), false);
            } else {
                showNormalArea();
            }
        }
    }

    /**
     * Shows the part-picture dialog for the given group tree, first dismissing any dialog still
     * open, and passes partNum from the last image tap.
     */
    public void showPartGroupDialog(List<EPCType> productBeans) {
        if (partPicDialog != null && partPicDialog.isShowing()) {
            partPicDialog.dismiss();
        }
        partPicDialog = new EPCPartpicDialog(this, productBeans, partNum);
        partPicDialog.show();
    }

    /**
     * True when every part is checked, and also for an empty list; callers use it to set the
     * "select all" box.
     */
    private boolean isAllSelected() {
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                if (!selectedParts.get(i).isClick()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Pickers write their changes straight to the store, so on RESULT_OK the list is rebuilt from
     * it. The current batch state is re-applied and the "select all" box re-synced.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            List<PartBean> partBeans = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
            selectedParts.clear();
            selectedParts.addAll(partBeans);
            setAllPartState(partState);
            refreshList();
            allselect.setChecked(isAllSelected());
        }
    }

    /**
     * Queries parts by name for the current series and VIN, with vehicle type "1" for passenger
     * enquiries and "0" otherwise. When enquiryType is empty, no vehicle type is set.
     */
    public void searchPart(String partName, boolean isVoice) {
        PartByNameRequest requestBean = new PartByNameRequest();
        requestBean.vehicleId = seriesNo;
        requestBean.partName = partName;
        requestBean.vinCode = vin;
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                requestBean.vehicleType = "1";
            } else {
                requestBean.vehicleType = "0";
            }
        }
        // One spoken or typed term gets up to 30 results; several terms get 10.
        if (voiceWordCount == 1)
            requestBean.totalCount = "30";
        else
            requestBean.totalCount = "10";
        this.addSubscription(netRequest.findPartByName(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                onPetsLoaded((List<PetResponseBean.Pet>) data);
            }

            // The result list is rebuilt on every response for the current text. If the server returns nothing, each
            // space-separated keyword becomes a self-entered entry (self "1"), so the user can
            // still add it by name. If the server returns results, only those are shown.
            protected void onPetsLoaded(List<PetResponseBean.Pet> results) {
                // A late reply for older text is dropped, because the field may have changed while
                // the request was in flight.
                if (!partName.equals(searchEditText.getText().toString())) {
                    return;
                }
                searchResults.clear();

                if (!TextUtils.isEmpty(partName)) {
                    String[] cnts = partName.split(" ");
                    if (cnts != null && cnts.length > 0) {

                        for (int i = 0; i < cnts.length; i++) {
                            if (!TextUtils.isEmpty(cnts[i]) && (results == null || results.size() <= 0)) {
                                PetResponseBean.Pet pet = new PetResponseBean.Pet();
                                pet.stdPartName = cnts[i];
                                pet.setSelf("1");
                                searchResults.add(pet);
                            }
                        }

                    }
                }

                // Server results take priority. The no-data view shows only when neither server
                // results nor fallback terms exist, which happens when the text holds only spaces.
                if (results != null && results.size() > 0) {
                    searchResults.addAll(results);
                    showSearchList();
                } else {
                    if (searchResults == null || searchResults.size() <= 0) {
                        showNoData();
                    } else {
                        showSearchList();
                    }
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onNetFailed(ApiException ex) {
            }
        }, requestBean));
    }

    private void onPartsEmpty() {

    }


    /**
     * Opens the custom-part editor for currentPart. Its type "5" photos and the picture fields
     * stored by onItemRowClick go with it, and the editor returns here through REQUEST_CODE.
     */
    private void openCustomPartAdd(List<PartBean> partBeans) {
        UmengEvents.Enquiry.Companion.pSelectPartSelf(enquiryType + "_" + lossType);
        List<CarPhotoBean> photos = new ArrayList<>();
        // Photos are read from the store by the part's database id and attached to currentPart
        // before it is serialized into the intent.
        photos.addAll(CarPhotoManager.getInstance(mContext).queryByPart(lossAssessmentId, currentPart.getId(), "5"));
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
        Intent intent = new Intent(getContext(), ClaimAddCustomPartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("carInfo", carInfo);
        bundle.putSerializable("carBean", carBean);
        intent.putExtras(bundle);
        intent.putExtra("image", currentPart.getImage());
        intent.putExtra("urlimg", this.picUrl);
        intent.putExtra("pic_id", this.picId);
        intent.putExtra("origin", "forResult");
        intent.putExtra("part_group_id", this.partGroupId);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("enquiryType", enquiryType);
        currentPart.setPartPhotos(photos);
        intent.putExtra("partBean", currentPart);
        intent.putExtra("partBeans", (Serializable) partBeans);
        // The duplicate check's list: the other parts picked, so the edited part may keep its name.
        List<PartBean> checkList = new ArrayList<>(selectedParts);
        checkList.remove(currentPart);
        intent.putExtra("mCheckList", (Serializable) checkList);
        intent.putExtra("iscustom", currentPart.isCustom());
        intent.putExtra("brandCode", brandCode);
        intent.putExtra("seriesNo", seriesNo);
        intent.putExtra("vin", vin);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Handles only the first back press, ignoring key repeats, and shows the same store-or-cancel
     * dialog as onBackButtonPress. Returning true stops the system from also closing the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //按了back键做的处理
            //保存配件信息
            if (selectedParts.size() > 0 && !tag.equals("modify")) {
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
                        saveParts(selectedParts);
                        UmengEvents.Enquiry.Companion.partsStore(enquiryType + "_" + lossType);
                        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        finish();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        saveParts(savedParts);
                        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        finish();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces every stored part and part photo of this assessment with the given list, so what is
     * stored afterwards matches that list exactly.
     */
    private void saveParts(List<PartBean> parts) {

        for (int i = 0; i < parts.size(); i++) {
            parts.get(i).setLossAssessmentId(lossAssessmentId);
        }
        // All type "5" photos and all parts are deleted first. Photo rows are then rebuilt only
        // from each part's stored photo id string.
        CarPhotoManager.getInstance(getContext()).deleteByPhotoType(lossAssessmentId, "5");
        /*先删除所有配件，重新保存*/
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        if (parts != null && parts.size() > 0) {
            PartBeanManager.getInstance(getContext()).saveAll(parts);
            for (int j = 0; j < parts.size(); j++) {
                // Gson turns the JSON id list back into strings, and a part with a null string
                // gets no photo rows. Each new row links to the id the part carries after saveAll.
                String urls = parts.get(j).getPartphotoIdsstr();
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                List<String> uploadPhtos = gson.fromJson(urls, type);
                Long partId = parts.get(j).getId();
                List<CarPhotoBean> photos = new ArrayList<>();
                if (uploadPhtos != null && uploadPhtos.size() > 0)
                    for (int k = 0; k < uploadPhtos.size(); k++) {
                        CarPhotoBean bean3 = new CarPhotoBean();
                        bean3.setUploadFinishedId(uploadPhtos.get(k));
                        bean3.setPhotoType("5");
                        bean3.setLossAssessmentId(lossAssessmentId);
                        bean3.setPartDbId(partId);
                        photos.add(bean3);
                    }
                CarPhotoManager.getInstance(getContext()).saveAll(photos);
            }
        }
    }
}
