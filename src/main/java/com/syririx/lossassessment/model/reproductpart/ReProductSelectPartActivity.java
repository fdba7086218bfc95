/*
 * Lets the user pick the parts for one stored loss assessment, give each part photos and a scanned
 * code, and then either keep the parts locally or submit the whole assessment. Parts come from a
 * list of common names, from a typed or spoken search, or from rows saved earlier. selectedParts
 * is the one in-memory list that every adapter, batch action and result handler reads and changes,
 * and savePartsToDb rewrites the assessment's part and part-photo rows from it. Spoken text is
 * split into words and written into the search box, whose text watcher then queries the server.
 * Scanning needs an address first, so it can go through location permission, a GPS check and a
 * ten-second timeout before the scanner opens.
 */
package com.syririx.lossassessment.model.reproductpart;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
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
import com.syririx.lossassessment.model.bean.creatcase.CaseItem;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeBean;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.bean.netbean.request.NewNetInformationRequestBean;
import com.syririx.lossassessment.model.bean.netbean.response.NewNetInformationBean;
import com.syririx.lossassessment.model.bean.request.PartByNameRequest;
import com.syririx.lossassessment.model.carinfo.NewCarInformationActivity;
import com.syririx.lossassessment.model.carinfo.adapter.NormalPartAdapter;
import com.syririx.lossassessment.model.carinfo.adapter.PartAdaper;
import com.syririx.lossassessment.model.carinfo.adapter.SearchPartAdapter;
import com.syririx.lossassessment.model.circle.CircleActivity;
import com.syririx.lossassessment.model.circle.CircleListActivity;
import com.syririx.lossassessment.model.epc.EPCCircleActivity;
import com.syririx.lossassessment.model.epc.EPCFiveActivity;
import com.syririx.lossassessment.model.epc.EPCFourActivity;
import com.syririx.lossassessment.model.epc.EPCOneActivity;
import com.syririx.lossassessment.model.epc.EPCSettingActivity;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.model.reproductpart.adapter.CaseCreatPartAdapter;
import com.syririx.lossassessment.model.service.LocationHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.LargeApprovalListActivity;
import com.syririx.lossassessment.ui.activity.NewBribeVelDetailsActivity;
import com.syririx.lossassessment.ui.activity.SeachVinActivity;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.GPSUtil;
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

import app.query.LossAssessmentManager;

import app.query.CarPhotoManager;
import app.query.PartBeanManager;
import event7.CaseItemHolder;
import event7.DamagePictureHolder;
import event7.TextHolder;

import jackmego.com.jieba_android.JiebaSegmenter;
import jackmego.com.jieba_android.RequestCallback;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ReProductSelectPartActivity extends BaseActivity {
    private static final String VOICE_LOG_TAG = "VoiceButton";
    /**
     * Request code for the EPC picture screens and the custom part screen; onActivityResult
     * answers each of their returns by reloading selectedParts from the database.
     */
    private static final int REQUEST_PART_DETAIL = 1000;
    /**
     * Request code given to the scanner; its result carries "position" and "qrCode", and
     * onActivityResult writes the code onto that row.
     */
    public static final int REQUEST_QR_CODE = 10007;
    /**
     * Request code for the system location settings screen; its return runs
     * checkLocationPermission again.
     */
    public static final int REQUEST_LOCATION_SETTING = 101;
    public static final int REQUEST_SCAN = 10006;
    private InputMethodManager inputMethodManager;
    /**
     * Vehicle fields read from the launching intent in loadIntentData; fillLossAssessmentFields
     * later overwrites brandName and vin from the stored assessment.
     */
    private String yearStyle, vehicleId, brandCode, seriesNo, enquiryType, brandName, seriesName;
    /**
     * Repair shop and region fields are filled only by fillLossAssessmentFields, from the stored
     * assessment, just before submitNewAssessment builds the request.
     */
    private String repairFactoryName, repairFactoryCode, repairFactoryPhone, childRepairFactoryName, childRepairFactoryCode;
    private String provinceCode, provinceName, cityCode, cityName, intentType;
    /**
     * registNo comes from the stored assessment and gates photos: onPhotoClick refuses to open the
     * camera until it matches the 22-character pattern.
     */
    private String licenseNo, vin, registNo, businessLicenseId, idCardId1, idCardId2, picUrl;
    private String trainName, modelType = "4", typeName, carStyle, remark = "", damagePeopleId, pendingDamageId;
    protected EPCPartpicDialog partPicDialog;
    /**
     * Word count of the last speech segmentation. searchPartByName asks for 30 results while it is
     * 1 and for 10 otherwise; it starts at 1 and only speech results change it, so typed searches
     * after a three-word utterance still ask for 10.
     */
    private int voiceWordCount = 1;
    /**
     * Replaced by the intent's "lossType" extra; it is used only as text inside analytics event
     * names.
     */
    private Constants.LossType lossType = Constants.LossType.CLAIM;
    /**
     * Local database id of the assessment whose parts this screen edits; it reads 0 when the
     * intent carries none.
     */
    private long lossAssessmentId;

    private List<PartBean> pendingParts = new ArrayList<>();
    private String selectFlag;
    private String brandNo;
    /**
     * Tells the location listener what to open after the first address arrives: the photo screen
     * when true, the scanner when false.
     */
    private boolean takePhotoPending;
    /**
     * Set by the first usable address, so later location callbacks still update the photo tag but
     * no longer open a screen.
     */
    private boolean locationObtained;
    /**
     * True while the full common-part list is shown instead of the three-item row.
     */
    private boolean normalExpanded;
    private LocationHelper locationHelper;
    CaseCreatPartAdapter casePartAdapter;
    /**
     * Address text from the last location fix; while it is empty, a scan request goes through
     * requestLocation first.
     */
    public String address;
    /**
     * Index into selectedParts of the row whose photo or scan was requested last; photo and
     * scanner results are written to this row.
     */
    int currentPosition;
    /**
     * Coordinates of the last fix as decimal strings, passed to the scanner screen together with
     * address.
     */
    String latitude, longitude;
    /**
     * Part opened from the part list; goToCustomPart reads it, so each caller sets it first.
     */
    PartBean selectedPart;
    PartBean currentPart;
    /**
     * Name and OE number of the part being toggled by selectPart; addNewPart copies them and uses
     * the empty string for a missing value.
     */
    String currentPartName,currentPartOe;
    /**
     * Stored assessment row loaded by id; the success handler of submitNewAssessment passes it to
     * the brand-saving calls.
     */
    LossAssessmentBean lossAssessment;
    SearchPartAdapter searchAdapter;
    NormalPartAdapter normalAdapter;
    NormalPartAdapter normalViewAdapter;
    private String partGroupId, picId, origin;
    EditText searchEditText;
    ImageView searchCloseButton;


    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.stopvoice)
    Button stopvoice;
    @BindView(R.id.voice_img)
    VoiceButton voice_img;
    @BindView(R.id.normal)
    RecyclerView normal;
    @BindView(R.id.normalview)
    RecyclerView normalview;
    @BindView(R.id.peizhi)
    TextView peizhi;
    @BindView(R.id.allselect)
    CheckBox allselect;
    @BindView(R.id.cartype)
    TextView cartype;
    @BindView(R.id.vinview)
    TextView vinview;
    @BindView(R.id.search_view)
    SearchView search_view;
    @BindView(R.id.searchlist)
    RecyclerView searchlist;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.voice_ll)
    LinearLayout voice_ll;
    @BindView(R.id.search_area)
    LinearLayout search_area;
    @BindView(R.id.normal_area)
    LinearLayout normal_area;
    @BindView(R.id.partlist_rl)
    LinearLayout partlist_rl;
    @BindView(R.id.voice_start)
    RelativeLayout voice_start;
    @BindView(R.id.partlist)
    RecyclerView partlist;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.open_ll)
    LinearLayout open_ll;
    @BindView(R.id.cancelvoice_ll)
    View cancelvoice_ll;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.cancelpartlist_rl)
    View cancelpartlist_rl;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.siriView)
    SiriView siriView;
    @BindView(R.id.morepart)
    TextView morepart;
    @BindView(R.id.option)
    LinearLayout option;
    @BindView(R.id.ll_allselect)
    LinearLayout ll_allselect;




    /**
     * Batch dialog opened by the pinzhi button; showPinzhiDialog keeps at most one of them open.
     */
    MyPinzhiCLAIMSelectDialog pinzhiDialog;
    /**
     * The one in-memory part list for the screen. All four adapters are given this same list
     * object, and the code only ever clears, refills, adds to or removes from it in place.
     */
    private List<PartBean> selectedParts = new ArrayList<>();
    /**
     * Copy of the list as it was at the last local save; save, submit, back and loadIntentData
     * refresh it.
     */
    List<PartBean> savedParts = new ArrayList<>();
    CarInfo carInfo;
    /**
     * Replaced by the intent's "tag" extra. The value "modify" makes submit return RESULT_OK and
     * makes back close the screen without touching the database.
     */
    private String tag = "submit";


    @Override
    protected int getLayout() {
        return R.layout.ac_reproductpart;
    }


    @Override
    protected void initEventAndData() {
        // Intent data is read first because initViews hands registNo and the already filled
        // selectedParts to the part adapter; the common names load last because their callback
        // notifies adapters that initViews creates.
        loadIntentData();
        initViews();
        loadPartNames();
    }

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
     * The location client belongs to the application and outlives this screen, so the listener
     * that a scan request registered is removed here, location stops and a pending timeout is
     * dropped. locationHelper is null when no scan asked for a location.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.unregisterListener(locationListener);
            locationHelper.stop();
        }
        locationTimeoutHandler.removeMessages(0);
    }

    List<PartBean> normalParts = new ArrayList<>();
    List<PartBean> normalViewParts = new ArrayList<>();

    /**
     * 加载常用配件
     */
    private void loadPartNames() {
        // With no enquiry type the request goes out without a goods type code; "passengerCar" or
        // "1" selects the first code and any other value selects the second.
        GetPartRequest request = new GetPartRequest();
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                // 乘用车
                request.setGoodsTypeCode("04");
            } else {
                // 商用车
                request.setGoodsTypeCode("02");
            }
        }
        BaseRequest<GetPartRequest> basePartRequest = new BaseRequest<>("G06");
        basePartRequest.setRequestBaseInfo(request);
        BaseLoader.getParts(basePartRequest, new CallBackListener<GetPartRespose>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<GetPartRespose> response) {
                GetPartRespose baseInfo = response.body.baseInfo;
                if (baseInfo != null) {
                    List<String> PartsNameList = baseInfo.getPartsNameList();
                    if (PartsNameList != null && PartsNameList.size() > 0) {
                        // Each returned name becomes a bare PartBean in the full list, so 10 names
                        // give 10 chips; a missing body or an empty list goes to onPartLoadFailed
                        // instead.
                        for (int i = 0; i < PartsNameList.size(); i++) {
                            PartBean part = new PartBean();
                            part.setPartsName(PartsNameList.get(i));
                            normalParts.add(part);
                            normalAdapter.notifyDataSetChanged();

                            // normalViewParts holds indexes 0 to 2 of normalParts, so a tap at
                            // position p in either adapter names the same part; this is why both
                            // chip listeners index normalParts.
                            if (i < 3) {
                                normalViewParts.add(part);
                                normalViewAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        onPartLoadFailed();
                    }
                } else {
                    onPartLoadFailed();
                }
            }

            @Override
            protected void requestError(String errorMessage) {
                super.requestError(errorMessage);
                onPartLoadFailed();
            }
        });
    }


    private void loadIntentData() {
        // carInfo is a Parcelable extra, passed on as is to the EPC circle screen and the custom
        // part screen.
        carInfo = getIntent().getParcelableExtra("carInfo");
        intentType = getIntent().getStringExtra("type");
        lossType = (Constants.LossType) getIntent().getSerializableExtra("lossType");
        brandName = getIntent().getStringExtra("brandName");
        seriesName = getIntent().getStringExtra("seriesName");
        yearStyle = getIntent().getStringExtra("yearStyle");
        vehicleId = getIntent().getStringExtra("vehicleid");
        vin = getIntent().getStringExtra("vin");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        // A missing id reads as 0. The toast below warns but does not stop the method, and
        // findById then decides whether it goes on.
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        enquiryType = getIntent().getStringExtra("EnquiryType");
        tag = getIntent().getStringExtra("tag");
        origin = getIntent().getStringExtra("origin");
        selectFlag = getIntent().getStringExtra("selectFlag");
        brandNo = getIntent().getStringExtra("brandNo");

        cartype.setText(yearStyle);

        if (lossAssessmentId == 0) {
            ToastUtil.show(getContext(), "定损单异常！");
        }

        // With no stored assessment the method stops here, so registNo, the saved parts and the
        // VIN label all stay unset.
        lossAssessment = LossAssessmentManager.getInstance(getContext()).findById(lossAssessmentId);
        if (null == lossAssessment) {
            return;
        }
        if (lossAssessment != null) {
            registNo = lossAssessment.getRegistNo();
        }

        // Parts saved earlier for this assessment seed both lists; setAllState stamps the current
        // mode on them, which is still 1 at this point.
        List<PartBean> savedPartList = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        if (savedPartList != null && savedPartList.size() > 0) {
            savedParts.clear();
            savedParts.addAll(savedPartList);
            selectedParts.clear();
            selectedParts.addAll(savedPartList);
            setAllState(partState);
        }

        vinview.setText(vin);
    }

    private void initViews() {
        setBLACKToolBar(toolbar, "添加配件");
        // Alpha 64 out of 255 makes the dim overlays behind the voice panel and the part list
        // about a quarter opaque.
        cancelvoice_ll.getBackground().setAlpha(64);
        cancelpartlist_rl.getBackground().setAlpha(64);

        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The SearchView's inner EditText and close button are found by their platform ids, so the
        // text size, icon and listeners below act on them directly.
        int searchSrcTextId = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchEditText = (EditText) search_view.findViewById(searchSrcTextId);
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        int searchCloseButtonId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        searchCloseButton = (ImageView) search_view.findViewById(searchCloseButtonId);
        searchCloseButton.setImageResource(R.drawable.title_search_close);
        search_view.setIconifiedByDefault(false);

        // Closing the search returns to the common parts and empties the box; emptying the box
        // also fires the text watcher, which shows the common area again.
        searchCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNormalArea();
                searchEditText.setText("");
            }
        });
        // Only the search key is consumed; other editor actions return false and get the default
        // handling.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), 2); //隐藏键盘
                    showPartList();
                    return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new SearchTextWatcher());
        // A touch cancels a pending search call, then shows the result panel if the box has text
        // and the common area if not; returning false leaves the touch to the EditText as usual.
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (petCall != null) {
                    petCall.cancel();
                }
                if (!TextUtils.isEmpty(searchEditText.getText().toString()) && searchEditText.getText().toString().length() > 0) {
                    showPartList();
                } else {
                    showNormalArea();
                }
                return false;
            }
        });

        AutoLinearLayoutManager layoutManager = new AutoLinearLayoutManager(this);
        partlist.setLayoutManager(layoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), 0, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        // The row adapter shares selectedParts and receives registNo only once, here, so registNo
        // must already be loaded.
        casePartAdapter = new CaseCreatPartAdapter( getContext(), selectedParts,true,registNo);
        casePartAdapter.setListener(new CaseCreatPartAdapter.OnPartActionListener() {
            @Override
            public void onPhotoClick(int index) {
                //拍照
                if (TextUtils.isEmpty(registNo)) {
                    ToastUtil.showShort(ReProductSelectPartActivity.this.getContext(), "请填写报案号");
                    return;
                } else {
                    // A report number must be exactly 22 characters: 4 uppercase letters, then 18
                    // uppercase letters or digits. For example "ABCD" followed by 18 digits
                    // passes, while a lowercase start or a 21-character value shows the toast.
                    Pattern p = Pattern.compile("[A-Z]{4}[A-Z0-9]{18}");
                    Matcher m = p.matcher(registNo);
                    if (!m.matches()) {
                        Toast.makeText(getContext(), "报案号请录入22位字符, 前4位字母大写", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The photo path opens the camera screen at once and needs no address;
                // takePhotoPending only tells a later location fix to open the photo screen.
                takePhotoPending = true;
                currentPosition = index;
                openTakePhoto();
            }

            @Override
            public void onScanRequest(int index) {
                //扫一扫
                takePhotoPending = false;
                // The scanner needs an address. When there is none yet, requestLocation starts a
                // fix, and the listener opens the scanner for currentPosition once the first
                // address arrives.
                currentPosition = index;
                if (!TextUtils.isEmpty(address)) {
                    openScanner(lossAssessmentId, registNo, false, currentPosition);
                } else {
                    requestLocation();
                }
            }

            @Override
            public void onDeleteScanCode(int index) {
                // Clears the code in memory only; the database keeps the old value until the next
                // savePartsToDb.
                selectedParts.get(index).setQrCode("");
                casePartAdapter.notifyDataSetChanged();

            }

            @Override
            public void onDeletePhoto(int index) {
                //删除照片
                selectedParts.get(index).setPartphotoIds(new ArrayList<>());
                // Both the uploaded id list and the picture list are reset, in memory only, so the
                // row shows no photo.
                selectedParts.get(index).setDamagePicture(new ArrayList<>());
                casePartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteItem(int index) {
                // Unlike the photo and code deletions, this removes the row and its part photos
                // from the database at once, then from the list, and refreshes the count and the
                // chips.
                PartBean selectedPart = selectedParts.get(index);
                if (null == selectedPart) {
                    return;
                }
                //删除
                PartBeanManager.getInstance(getContext()).delete(selectedPart);
                CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, selectedPart.getId(), "5");
                selectedParts.remove(index);
                refreshAdapters();


            }

            @Override
            public void onItemClick(int position) {
                // The tapped part becomes selectedPart, and its EPC picture fields are kept for
                // goToCustomPart, which edits that part alone.
                selectedPart = selectedParts.get(position);
                if (null != selectedPart && !TextUtils.isEmpty(selectedPart.getPartsName())) {
                    picUrl = selectedPart.getPic_url();
                    picId = selectedPart.getPic_id();
                    partGroupId = selectedPart.getPart_group_id();
                    List<PartBean> partBeanList = new ArrayList<>();
                    partBeanList.add(selectedPart);
                    goToCustomPart(partBeanList);
                }
            }
        });
        partlist.setAdapter(casePartAdapter);
        partlist.setNestedScrollingEnabled(false);

        // Both chip lists use a flow layout; the full list gets 4 dp spacing and the three-item
        // row 3 dp.
        FlowLayoutManager managers = new FlowLayoutManager(this, true);
        normal.setLayoutManager(managers);
        normalAdapter = new NormalPartAdapter(mContext, normalParts, selectedParts);
        normal.setAdapter(normalAdapter);
        normal.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext,4)));
        normalAdapter.setOnPartClickListener(normalPartClickListener);

        FlowLayoutManager managerView = new FlowLayoutManager(this, true);
        normalview.setLayoutManager(managerView);
        normalViewAdapter = new NormalPartAdapter(mContext, normalViewParts, selectedParts);
        normalview.setAdapter(normalViewAdapter);
        normalview.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext,3)));
        normalViewAdapter.setOnPartClickListener(normalViewPartClickListener);

        AutoLinearLayoutManager searchLayoutManager = new AutoLinearLayoutManager(this);
        searchlist.setLayoutManager(searchLayoutManager);
        // Search results live in a separate list, and the adapter is also given selectedParts;
        // taps go to selectPart with type 3.
        searchAdapter = new SearchPartAdapter(mContext, searchResults, selectedParts);
        searchlist.setAdapter(searchAdapter);
        searchlist.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext,5)));
        searchAdapter.setListener(searchPartClickListener);


        //初始化语音波形View
        siriView.stop();
        // The wave starts flat and slow at 0.1, and VoiceEvent scales it with the input volume.
        siriView.setWaveHeight(0.1f);
        siriView.setWaveWidth(5);
        siriView.setWaveColor(getResources().getColor(R.color.main_color));
        siriView.setWaveOffsetX(0);
        siriView.setWaveAmount(4);
        siriView.setWaveSpeed(0.1f);

        // Fills the count label from any parts that loadIntentData loaded.
        refreshAdapters();

    }


    //处理语音识别的EventBus消息
    @Subscribe
    public void VoiceEvent(VoiceResultEvent results) {
        // Status 0 resets the prompt, status 3 carries volume for the wave, status 1 carries the
        // final text and status 2 ends the session without text; any other status is ignored.
        final int wave = results.getVolume();
        final String content = results.getText();
        Log.i(VOICE_LOG_TAG, content);
        switch (results.getStatus()) {
            case 0:
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;
            case 3:
                if (wave == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else {
                    // Volume is clamped to the range 2 to 20 and divided by 20: 1 gives 0.1, 10
                    // gives 0.5 and 50 gives 1.0. Zero is handled above with the same idle 0.1.
                    int realWave = 2;
                    if (wave > 20) {
                        realWave = 20;
                    } else if (wave > 2) {
                        realWave = wave;
                    }
                    siriView.setWaveHeight(realWave / 20f);
                    siriView.setWaveSpeed(realWave / 20f);
                }
                break;
            //语音识别结束
            case 1:
                // Recording stops before segmentation, so the wave hides and the next press of the
                // button starts a new session.
                stopVoiceRecording();
                //调用分词库
                JiebaSegmenter.getJiebaSegmenterSingleton().getDividedStringAsync(content, new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        ArrayList<String> thulacSegments = (ArrayList<String>) result;
                        handleSegments(thulacSegments);
                    }


                    public void handleSegments(ArrayList<String> segList) {
                        StringBuilder builder = new StringBuilder();
                        String lastSeg;
                        // voiceWordCount takes the raw segment count, for example 3, before any
                        // joining happens.
                        if (segList != null && segList.size() > 0) {
                            //分词结束返回结果
                            voiceWordCount = segList.size();
                            // Segments are joined with spaces, but no space goes before "总成", so
                            // ["前","保险杠","总成"] becomes "前 保险杠总成".
                            for (int i = 0; i < segList.size(); i++) {
                                builder.append(segList.get(i));
                                if (i != segList.size() - 1) {
                                    lastSeg = segList.get(i + 1);
                                    if (!TextUtils.isEmpty(lastSeg) && lastSeg.equals("总成")) {
                                    } else {
                                        builder.append(" ");
                                    }
                                }
                                Log.d("VoiceButton", "Async识别结果为 :  " + segList.get(i));
                            }
                        }
                        if (!TextUtils.isEmpty(builder.toString())) {
                            // Writing into the box fires SearchTextWatcher, which starts the
                            // server search; the cursor then moves to the end of the new text.
                            searchEditText.setText(builder.toString());
                            searchEditText.requestFocus();
                            searchEditText.setSelection(searchEditText.getText().length());
                            if (!TextUtils.isEmpty(content)) {

                                // The statistic counts words after joining: "前 保险杠总成" splits into
                                // 2, one fewer than the raw segment count.
                                String searchContent = searchEditText.getText().toString();
                                int analyNum = 1; //分词数目
                                if (!TextUtils.isEmpty(searchContent)) {
                                    //按照空格拆分
                                    String[] splitContents = searchContent.split(" ");
                                    if (splitContents != null && splitContents.length > 0) {
                                        analyNum = splitContents.length;
                                    }
                                }

                                // One usage record is posted for each recognized utterance, with
                                // user name and id from preferences and the time in seconds;
                                // sendVoiceCallback only stops the loading indicator.
                                SendVoiceRequestBean bean = new SendVoiceRequestBean();
                                List<SendVoiceRequestBean.Voice> sVoices = new ArrayList<>();
                                SendVoiceRequestBean.Voice sVoice = new SendVoiceRequestBean.Voice();
                                sVoice.user_name = SpUtil.getString(ReProductSelectPartActivity.this.getContext(), "userName", "");
                                sVoice.user_id = SpUtil.getString(ReProductSelectPartActivity.this.getContext(), "userId", "");
                                sVoice.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
                                // With no application instance the version is sent as an empty
                                // string.
                                sVoice.version_id = AppApplication.instance == null ? "" : PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName());
                                sVoice.operat_system = "01";
                                sVoice.app_name = "01";
                                sVoice.use_time = String.valueOf(TimeUtil.getSecondTimestamp());
                                sVoice.content = content;
                                sVoice.analy_num = String.valueOf(analyNum);
                                sVoices.add(sVoice);
                                bean.statistic_list = sVoices;
                                NetHelper.getInstance().sendVoice(bean, sendVoiceCallback);
                            }
                        } else {
                            // An empty join means there were no usable segments, so the screen
                            // shows the retry hint instead of searching.
                            stopvoice.setText("点击说话 搜索配件");
                            tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                        }
                    }

                    @Override
                    public void onError(String exception) {
                        // Segmentation failures are only logged; the box and the prompt stay as
                        // they were.
                        Log.d("speechsearch", exception);
                    }


                });


                break;
            //语音识别错误
            case 2:
                // On a recognition error the session ends with the same retry hint as an empty
                // result.
                stopVoiceRecording();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            default:
                break;

        }
    }


    public void showPartList() {
        // Shows the result panel and hides the voice panel; the common area is left as it is.
        voice_ll.setVisibility(View.GONE);
        partlist_rl.setVisibility(View.VISIBLE);
    }

    public void showNormalArea() {
        // Returns to the common parts and closes both overlays and the keyboard.
        normal_area.setVisibility(View.VISIBLE);
        voice_ll.setVisibility(View.GONE);
        partlist_rl.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), 2); //隐藏键盘
    }

    public void showVoiceArea() {
        // Opens the voice overlay; the visibility of normal_area is not changed.
        voice_ll.setVisibility(View.VISIBLE);
        partlist_rl.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), 2); //隐藏键盘
    }

    public void showSearchResults() {
        searchlist.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
    }

    public void showNoData() {
        // Swaps the result list for the empty-result label.
        searchlist.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }


    public void selectPart(int position, int type) {
        boolean isAdded = false;

        // The list is first replaced by the rows the database query returns, so the duplicate
        // check runs against stored parts.
        selectedParts.clear();
        List<PartBean> list = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        selectedParts.addAll(list);

        // Type 2 takes the name from normalParts with no OE number; type 3 takes both name and OE
        // number from searchResults.
        if (type == 2) {
            currentPart = normalParts.get(position);
            currentPartName = currentPart.getPartsName();
            currentPartOe = null;
        } else if (type == 3) {
            PetResponseBean.Pet searchBean = searchResults.get(position);
            currentPart = new PartBean();
            currentPartName = searchBean.stdPartName;
            currentPartOe = searchBean.oe;
        }

        // Picking a name that is already present removes it instead: the matching row and its part
        // photos are deleted and the list is reloaded. Tapping "保险杠" twice therefore adds it and
        // then removes it.
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                String selectPartName = selectedParts.get(i).getPartsName();
                if (currentPartName.equals(selectPartName)) {
                    isAdded = true;

                    PartBeanManager.getInstance(getContext()).delete(selectedParts.get(i));
                    CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, selectedParts.get(i).getId(), "5");

                    selectedParts.clear();
                    list = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
                    selectedParts.addAll(list);
                }
            }
        }

        // When no name matched, the name is appended as a new part; after a removal, the
        // select-all box is cleared once the list is empty.
        if (isAdded) {
            refreshAdapters();
            if (null == selectedParts || selectedParts.size() == 0) {
                allselect.setChecked(false);
            }
        } else {
            addNewPart();
        }

    }

    /**
     * Both chip listeners pass positions into normalParts; loadPartNames explains why the
     * three-item row can do this.
     */
    NormalPartAdapter.OnPartClickListener normalPartClickListener = new NormalPartAdapter.OnPartClickListener() {
        @Override
        public void onPartClick(View view, int position) {
            selectPart(position, 2);
        }
    };

    NormalPartAdapter.OnPartClickListener normalViewPartClickListener = new NormalPartAdapter.OnPartClickListener() {
        @Override
        public void onPartClick(View view, int position) {
            selectPart(position, 2);
        }
    };
    SearchPartAdapter.PartActionListener searchPartClickListener = new SearchPartAdapter.PartActionListener() {
        @Override
        public void onItemClick(View view, int position) {
            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), 2); //隐藏键盘
            selectPart(position, 3);
        }

        @Override
        public void onDeleteClick(View view, int position) {
            inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), 2); //隐藏键盘
            // Removing a result only changes the current result list; nothing is stored.
            searchResults.remove(position);
            searchAdapter.notifyDataSetChanged();
        }
    };

    private void refreshAdapters() {
        // Every adapter is notified because each of them reads selectedParts; the count label
        // follows the list size.
        casePartAdapter.notifyDataSetChanged();
        normalAdapter.notifyDataSetChanged();
        normalViewAdapter.notifyDataSetChanged();
        searchAdapter.notifyDataSetChanged();
        num.setText(String.valueOf(selectedParts.size()));
        search_area.requestFocus();

        // After a change, a one-word search returns to the common area while a multi-word search
        // keeps its results: "大灯" goes back, "前 大灯" stays.
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            String searchContent = searchEditText.getText().toString();
            String[] splitContents = searchContent.split(" ");
            if (splitContents != null && splitContents.length == 1) {
                showNormalArea();
            }
        }
    }

    private void addNewPart() {
        PartBean part = new PartBean();
        // A new part gets reference type "5", quantity "1" and the current mode, is stored at
        // once, and leaves select-all unchecked.
        part.setReferenceType("5");
        part.setLossAssessmentId(lossAssessmentId);
        String partsName = TextUtils.isEmpty(currentPartName) ? "" : currentPartName;
        part.setPartsName(partsName);

        String partsOe = TextUtils.isEmpty(currentPartOe) ? "" : currentPartOe;
        part.setPartsOe(partsOe);

        part.setNumber("1");
        part.setState(partState);
        selectedParts.add(part);
        refreshAdapters();
        PartBeanManager.getInstance(getContext()).save(part);
        allselect.setChecked(false);
    }

    @Override
    protected void onBackButtonPress() {
        // Outside "modify" mode, back keeps the database in step with the list: a non-empty list
        // is rewritten, and an empty one deletes all parts and part photos of the assessment. In
        // "modify" mode it just closes.
        if (!tag.equals("modify")) {
            if (selectedParts.size() > 0) {
                savedParts.clear();
                savedParts.addAll(selectedParts);
                savePartsToDb(selectedParts);

                // 友盟统计，暂存
                UmengEvents.Enquiry.Companion.partsStore(enquiryType + "_" + lossType);

                inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), 2); //隐藏键盘
                finish();
            } else {
                //清空
                CarPhotoManager.getInstance(getContext()).deleteByPhotoType(lossAssessmentId, "5");
                PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), 2); //隐藏键盘
                finish();
            }
        } else {
            //返回
            finish();
        }
    }


    /**
     * Every branch runs only for RESULT_OK, except the location settings return, which never
     * reports RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK || requestCode == REQUEST_LOCATION_SETTING) {
            if (requestCode == REQUEST_PART_DETAIL) {
                // The list is reloaded from the database, the current mode is stamped back on, and
                // select-all is recomputed.
                List<PartBean> list = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
                selectedParts.clear();
                selectedParts.addAll(list);
                setAllState(partState);
                refreshAdapters();
                allselect.setChecked(isAllChecked());

            } else if (requestCode == REQUEST_LOCATION_SETTING) {
                // Returning from the settings screen repeats the whole check, which asks again if
                // GPS is still off.
                checkLocationPermission();

            }else if (requestCode == 11000) {
                // Request 11000 is the photo screen started by openTakePhoto; its picture list
                // goes to the row at currentPosition.
                if (RESULT_OK != resultCode || data == null) {
                    return;
                }
                List<DamagePicture> pathList = (List<DamagePicture>) data.getSerializableExtra(Constants.PATHLIST);
                if (pathList == null) {
                    return;
                }
                onPicturesReturned(pathList);
            } else if (requestCode == REQUEST_QR_CODE) {
                // The scanner reports which row it was opened for, and a missing position reads as
                // 0; the code is set in memory and stored on the next save.
                int position = data.getIntExtra("position", 0);
                String qrCode = data.getStringExtra("qrCode");
                selectedParts.get(position).setQrCode(qrCode);
                casePartAdapter.notifyDataSetChanged();


            }
        }
    }

    String partNum;

    /**
     * 1 is the normal list mode and 2 is the batch mode opened by morepart; parts get it through
     * setAllState and addNewPart.
     */
    int partState = 1;

    public void setAllState(int state) {
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                selectedParts.get(i).setState(state);
            }
        }
    }

    @OnClick(R.id.morepart)
    public void morepart() {
        // Batch mode shows the option bar and select-all, hides the voice button, and redraws the
        // rows with state 2.
        partState = 2;
        morepart.setVisibility(View.GONE);
        option.setVisibility(View.VISIBLE);
        ll_allselect.setVisibility(View.VISIBLE);
        setAllState(2);
        casePartAdapter.notifyDataSetChanged();
        voice_start.setVisibility(View.GONE);
    }

    @OnClick(R.id.finishoption)
    public void finishoption() {
        // Leaving batch mode also clears every click flag, so a later batch action starts with
        // nothing selected.
        partState = 1;
        morepart.setVisibility(View.VISIBLE);
        option.setVisibility(View.GONE);
        ll_allselect.setVisibility(View.GONE);
        setAllState(1);
        casePartAdapter.notifyDataSetChanged();
        voice_start.setVisibility(View.VISIBLE);
        uncheckAll();
    }

    @OnClick(R.id.pinzhi)
    public void pinzhi() {

        boolean status = false;

        // Batch quality selection needs at least one ticked part; otherwise only a toast is shown.
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean partBean = selectedParts.get(i);
                if (partBean.isClick()) {
                    status = true;
                    break;
                }
            }
        }

        if (status) {
            showPinzhiDialog();
        } else {
            ToastUtil.show(this, "请选择需要批量操作的配件");
        }
    }

    private void showPinzhiDialog() {
        // A dialog that is still showing is dismissed before a new one is made.
        if (pinzhiDialog != null && pinzhiDialog.isShowing()) {
            pinzhiDialog.dismiss();
            pinzhiDialog = null;
        }

        pinzhiDialog = new MyPinzhiCLAIMSelectDialog(this);
        pinzhiDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(TextHolder holder) {
        // Sticky event from the batch dialog: each ticked part is given reference type "5".
        if (holder != null) {
            String partName = holder.getText();
            if (selectedParts != null && selectedParts.size() > 0) {
                for (int i = 0; i < selectedParts.size(); i++) {
                    PartBean partBean = selectedParts.get(i);
                    if (partBean.isClick()) {
                        partBean.setReferenceType("5");
                    }
                }
            }

        }
    }

    @OnClick(R.id.ll_allselect)
    public void ll_allselect() {
        // The row acts on the checkbox's current state: if it is checked, every part is unticked,
        // otherwise every part is ticked.
        if (allselect.isChecked()) {
            uncheckAll();
        } else {
            checkAll();
        }
    }


    private void checkAll() {
        allselect.setChecked(true);
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean partBean = selectedParts.get(i);
                partBean.setClick(true);
            }
            casePartAdapter.notifyDataSetChanged(); // 刷新
        }
    }

    private void uncheckAll() {
        allselect.setChecked(false);
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean partBean = selectedParts.get(i);
                partBean.setClick(false);
            }
            casePartAdapter.notifyDataSetChanged(); // 刷新
        }
    }

    private boolean isAllChecked() {
        // An empty list counts as all checked, so onActivityResult ticks select-all when no parts
        // remain.
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean partBean = selectedParts.get(i);
                if (!partBean.isClick()) {
                    return false; // 有一个没选中就返回false
                }
            }
        } else {
            return true;
        }
        return true;
    }

    @OnClick(R.id.delete)
    public void delete() {

        boolean status = false;

        // Delete asks for confirmation only when at least one part is ticked.
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean partBean = selectedParts.get(i);
                if (partBean.isClick()) {
                    status = true;
                    break;
                }
            }
        }

        if (status) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("请确认删除选中配件吗？");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Unticked parts are kept and the assessment's rows are rewritten from them:
                    // with three parts and two ticked, one row and its photos are stored again.
                    List<PartBean> undeletedList = new ArrayList<>();
                    if (selectedParts != null && selectedParts.size() > 0) {
                        for (int i = 0; i < selectedParts.size(); i++) {
                            PartBean partBean = selectedParts.get(i);
                            if (!partBean.isClick()) {
                                undeletedList.add(partBean);
                            }
                        }
                    }
                    selectedParts.clear();
                    selectedParts.addAll(undeletedList);
                    savePartsToDb(selectedParts);

                    // 友盟统计
                    UmengEvents.Enquiry.Companion.partsStore(enquiryType + "_" + lossType);

                    refreshAdapters();
                    if (null == selectedParts || selectedParts.size() == 0) {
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

    @OnClick(R.id.open_ll)
    public void open_ll() {
        // Expanding shows the full list and makes the three-item row INVISIBLE, which still takes
        // its layout space; collapsing swaps them back.
        if (normalExpanded) {
            normalExpanded = false;
            normal.setVisibility(View.GONE);
            normalview.setVisibility(View.VISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_lower);
        } else {
            normalExpanded = true;
            normal.setVisibility(View.VISIBLE);
            normalview.setVisibility(View.INVISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_upper);
        }
    }

    boolean isRecording = false;

    @OnClick(R.id.stopvoice)
    public void stopvoice() {
        // The same button starts and stops recording; isRecording tracks which one applies.
        if (isRecording) {
            stopVoiceRecording();
        } else {
            startVoiceRecording();
        }

    }

    public void startVoiceRecording() {
        siriView.setVisibility(View.VISIBLE);
        isRecording = true;
        voice_img.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    public void stopVoiceRecording() {
        siriView.setVisibility(View.GONE);
        isRecording = false;
        // Stopping reaches the recognizer only when VoiceButton has one.
        if (voice_img.recognizer != null) {
            voice_img.recognizer.stopListening();
        }
    }

    @OnClick(R.id.voice_start)
    public void voice_start() {
        // Voice search needs microphone and storage permission; the segmenter is initialized on
        // each grant, before recording starts.
        BaseActivity.requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new BaseActivity.OnPermissionCallback() {
            @Override
            public void onGranted() {
                JiebaSegmenter.init(getApplicationContext());
                showVoiceArea();
                startVoiceRecording();
            }

            @Override
            public void onDenied(List<String> deniedList) {
                ToastUtil.show(ReProductSelectPartActivity.this, "没有响应权限，无法使用语音搜索功能");
            }

        });
    }

    @OnClick(R.id.peizhi)
    public void peizhi() {
        // Opens the EPC settings screen for this vehicle; it is not started for a result.
        Intent intent = new Intent(ReProductSelectPartActivity.this, EPCSettingActivity.class);
        intent.putExtra("vehicleid", vehicleId);
        intent.putExtra("vehicle_type_name", yearStyle);
        startActivity(intent);
    }

    @OnClick(R.id.copy)
    public void copy() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(vin);
        ToastUtil.show(this, "复制成功");
    }

    @OnClick(R.id.cancelvoice_ll)
    public void cancelvoice_ll() {
        // Cancelling the voice overlay stops recording before returning to the common area.
        stopVoiceRecording();
        showNormalArea();
    }

    @OnClick(R.id.cancelpartlist_rl)
    public void cancelpartlist_rl() {
        showNormalArea();
    }

    @OnClick(R.id.save)
    public void save() {
        // Save needs at least one part; it rewrites the stored rows and keeps a copy in
        // savedParts.
        if (selectedParts.size() <= 0) {
            ToastUtil.show(getContext(), "请选择配件");
            return;
        }
        savedParts.clear();
        savedParts.addAll(selectedParts);
        savePartsToDb(selectedParts);

        // 友盟统计：暂存
        UmengEvents.Enquiry.Companion.partsStore(enquiryType + "_" + lossType);

        ToastUtil.show(getContext(), "暂存成功");
    }


    @OnClick(R.id.submit)
    public void submit() {
        if (selectedParts.size() <= 0) {
            ToastUtil.show(getContext(), "请选择配件");
            return;
        }
        // 友盟统计：下一步-配件添加
        UmengEvents.Enquiry.Companion.partNextStore(enquiryType + "_" + lossType);

        // The list is stored before either branch runs, so a cancelled confirmation still leaves
        // the parts saved.
        savedParts.clear();
        savedParts.addAll(selectedParts);
        savePartsToDb(selectedParts);
        if (tag.equals("modify")) {
            setResult(RESULT_OK);
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("请确认填写完整并提交");
            builder.setPositiveButton("确认提交", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Fields are read from the stored assessment only after confirmation, and the
                    // request is then built from them.
                    fillLossAssessmentFields();
                    submitNewAssessment();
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
    }

    private void fillLossAssessmentFields() {
        // Reloads the assessment row; when there is no row, every field keeps its earlier value.
        lossAssessment = LossAssessmentManager.getInstance(getContext()).findById(lossAssessmentId);
        if (null == lossAssessment) {
            return;
        }
        if (lossAssessment != null) {
            registNo = lossAssessment.getRegistNo();
            licenseNo = lossAssessment.getLicenseNo();
            vin = lossAssessment.getVin();
            brandName = lossAssessment.getBrandName();
            trainName = lossAssessment.getTrainName();
            typeName = lossAssessment.getTypeName();
            carStyle = lossAssessment.getEnquiryCarStyle();
            modelType = lossAssessment.getModelType();
            // modelType falls back to "4" when the stored value is empty, and remark is replaced
            // only by a non-empty value, so it otherwise stays the empty string.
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
            businessLicenseId = lossAssessment.getZhizhaoid();
            idCardId1 = lossAssessment.getShenfenid1();
            idCardId2 = lossAssessment.getShenfenid2();
            childRepairFactoryName = lossAssessment.getChirdrenRepairFactoryName();
            childRepairFactoryCode = lossAssessment.getChirdrenRepairFactoryCode();
        }
    }

    private void submitNewAssessment() {
        UmengEvents.Enquiry.Companion.pSubmitOrder(enquiryType);

        List<String> carIds = new ArrayList<>();
        //车辆照片
        List<CarPhotoBean> carPhotoBeanList = CarPhotoManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        String carId;
        String carPhotoType;
        // Only car photos of type "1" add upload ids here; part photos are sent inside each part.
        for (int i = 0; i < carPhotoBeanList.size(); i++) {
            carId = carPhotoBeanList.get(i).getUploadFinishedId();
            carPhotoType = carPhotoBeanList.get(i).getPhotoType();
            if ("1".equals(carPhotoType)) {
                carIds.add(carId);
            }
        }
        //配件照片
        List<PartBean> parts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);

        List<DamagePicture> partPhotos;
        List<String> partIds;
        boolean imgIsFull = true;

        // Every stored part needs at least one picture. The non-empty uids of its pictures become
        // both the JSON string and the id list; the first part without pictures stops the loop, a
        // toast is shown and nothing is sent.
        for (PartBean partBean : parts) {
            Long partId = partBean.getId();
            partPhotos = partBean.getDamagePicture();
            if (partPhotos != null && partPhotos.size() > 0) {
                partIds = new ArrayList<>();
                for (DamagePicture partPhoto : partPhotos) {
                    String uid = partPhoto.getUid();
                    if (!TextUtils.isEmpty(uid)) {
                        partIds.add(uid);
                    }
                }
                partBean.setPartphotoIdsstr(new Gson().toJson(partIds));
                partBean.setPartphotoIds(partIds);
                partBean.setPartPhotos(null);
            } else {
                //没有配件图片
                imgIsFull = false;
                break;
            }
        }

        if (!imgIsFull) {
            //请添加配件图片
            ToastUtil.show(this, "请上传配件图片");
            return;
        }

        // Credentials come from preferences; damage type "05" and operate type "2" are fixed for
        // this flow.
        NewNetInformationRequestBean bean = new NewNetInformationRequestBean();
        bean.setUserName(SpUtil.getString(mContext, "userName", ""));
        bean.setAccessToken(SpUtil.getString(mContext, "newAccessToken", ""));
        bean.setRegistNo(registNo);
        bean.setDamageType("05");
        if (!TextUtils.isEmpty(licenseNo)) {
            bean.setLicenseNo(licenseNo);
        }
        bean.setModelType(modelType);
        bean.setVin(vin);
        bean.setBrandName(brandName);
        bean.setTrainName(trainName);
        bean.setTypeName(typeName);
        bean.setProvinceCode(provinceCode);
        bean.setProvinceName(provinceName);
        bean.setCityCode(cityCode);
        bean.setCityName(cityName);
        if (!TextUtils.isEmpty(remark)) {
            bean.setRemark(remark);
        }

        // A known repair shop code sends the shop by name and code; without one, the free-text
        // shop name and phone and the licence and identity photo ids are sent instead.
        if (!TextUtils.isEmpty(repairFactoryCode)) {
            bean.setRepairFactoryName(repairFactoryName);
            bean.setRepairFactoryCode(repairFactoryCode);
        } else {
            bean.setRemarkRepairName(repairFactoryName);
            bean.setRemarkRepairPhone(repairFactoryPhone);
            bean.setRemarkRepairBusinessPhoto(businessLicenseId);
            bean.setRemarkRepairLegalPhoto(idCardId1);
            bean.setRemarkRepairLegalPhotoSide(idCardId2);
        }
        bean.setCarType(carStyle);
        bean.setOperateType("2");
        bean.setCarPhotoIds(carIds);
        bean.setParts(parts);

        // The network is checked after the local checks, so a missing picture is reported even
        // when offline.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        addSubscription(webServerLoader.newInformationBean(new ApiCallback<NewNetInformationBean>(this, true) {
            @Override
            protected void onNetSuccess(NewNetInformationBean newNetInformationBean) {
                handleResult(newNetInformationBean);
            }

            protected void handleResult(NewNetInformationBean newNetInformationBean) {
                // A null body ends here, with no navigation and nothing deleted locally.
                if (newNetInformationBean == null) {
                    return;
                }
                String bigPartsFlag = newNetInformationBean.getBigPartsFlag();
                String infoId = newNetInformationBean.getInfoId();

                // 商用车保存品牌
                if (!TextUtils.isEmpty(carStyle) && carStyle.equals("0")) {
                    // Brand saving depends on carStyle: "0" always saves, and "1" saves only when
                    // the stored assessment has a brand number.
                    saveCarBrand(ReProductSelectPartActivity.this.baseActivity, lossAssessment);
                } else if (!TextUtils.isEmpty(carStyle) && carStyle.equals("1") && lossAssessment != null && !TextUtils.isEmpty(lossAssessment.getBrandNo())) {
                    savePassengerCarBrand(ReProductSelectPartActivity.this.baseActivity, lossAssessment);
                }
                UmengEvents.Enquiry.Companion.pSubmitOrderSuccess(enquiryType);

                // After success, the local assessment, its photos and its parts are deleted before
                // leaving, so no local draft remains.
                LossAssessmentManager.getInstance(ReProductSelectPartActivity.this.getContext()).deleteById(lossAssessmentId);
                CarPhotoManager.getInstance(ReProductSelectPartActivity.this.getContext()).deleteByLossAssessmentId(lossAssessmentId);
                PartBeanManager.getInstance(ReProductSelectPartActivity.this.getContext()).deleteByLossAssessmentId(lossAssessmentId);
                finishToNext();
            }
        }, bean));
    }

    public void queryDamageId(String infoId) {
        DamageIDRequestBean bean = new DamageIDRequestBean();
        bean.infoId = infoId;
        BaseRequest<DamageIDRequestBean> baseRequest = new BaseRequest<>("D21");
        baseRequest.setRequestBaseInfo(bean);
        BaseLoader.DamageIdBean(baseRequest, new CallBackListener<DamageIdBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<DamageIdBean> response) {
                DamageIdBean baseInfo = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;
                // A "000" code with a non-empty first damage id opens that damage's detail screen;
                // any other answer opens the approval list. Request errors run only the base
                // handling and stay on this screen.
                if (baseInfo != null && errCode.equals("000")) {
                    List<String> damageIdList = baseInfo.getDamageIdList();
                    if (damageIdList != null && damageIdList.size() > 0 && !TextUtils.isEmpty(damageIdList.get(0))) {
                        goToBribeVelDetails(damageIdList.get(0));
                    } else {
                        goToApprovalList();
                    }
                } else {
                    goToApprovalList();
                }
            }

            @Override
            protected void requestError(String errorMessage) {
                super.requestError(errorMessage);
            }
        });
    }

    public void goToBribeVelDetails(String damageId) {

        // When origin is set, the EPC and VIN search screens opened along the way are closed too;
        // otherwise only the car information and circle screens are closed.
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

    public void goToApprovalList() {

        // Closes the same set of screens as goToBribeVelDetails, chosen by origin in the same way.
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
        Intent intent = new Intent(this, LargeApprovalListActivity.class);
        // The approval list is limited to audit items when the stored "category" preference is
        // "2".
        intent.putExtra("onlyAudit", "2".equals(SpUtil.getString(this, "category", "")));
        startActivity(intent);
        finish();
    }

    public void finishToNext() {
        // Closes the same screens as the other two exits, then picks the next screen by
        // intentType.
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

        // A "savetype" launch moves on through a CaseItemHolder event with title "3"; otherwise
        // the enquiry manager opens with argument 2.
        if (!TextUtils.isEmpty(intentType) && "savetype".equals(intentType)) {
            EventBus.getDefault().post(new CaseItemHolder("3"));
        } else {
            Navigate.startEnquiryManagerActivity(getContext(), 2);
        }
        finish();
    }

    public void checkSubmitState() {
        CheckSubmitRequestBean bean = new CheckSubmitRequestBean();
        bean.licenseNo = licenseNo;
        bean.registNo = registNo;
        BaseRequest<CheckSubmitRequestBean> baseRequest = new BaseRequest<>("60");
        baseRequest.setRequestBaseInfo(bean);
        BaseLoader.CheckSubmitBean(baseRequest, new CallBackListener<CheckSubmitBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<CheckSubmitBean> response) {
                CheckSubmitBean baseInfo = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;
                if (baseInfo != null && errCode.equals("000")) {
                    String pass = baseInfo.getPass();
                    // pass "1" shows a warning dialog whose two buttons each just close it; any
                    // answer other than "000" shows the server message.
                    if (!TextUtils.isEmpty(pass) && pass.equals("1")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ReProductSelectPartActivity.this.getContext());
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
                        builder.create().show();
                    }
                } else {
                    ToastUtil.show(ReProductSelectPartActivity.this, errMsg);
                }
            }
            @Override
            protected void requestError(String errorMessage) {
                super.requestError(errorMessage);
            }
        });
    }


    public void showEpcPartDialog(List<EPCType> list) {
        // An open dialog is dismissed first; the new one gets partNum from the last picture tap in
        // partItemListener.
        if (partPicDialog != null && partPicDialog.isShowing()) {
            partPicDialog.dismiss();
        }
        partPicDialog = new EPCPartpicDialog(this, list, partNum);
        partPicDialog.show();
    }

    PartAdaper.OnPartActionListener partItemListener = new PartAdaper.OnPartActionListener() {
        @Override
        public void onItemRowClick(View view, int position) {
            // Works like the part adapter's row click: the tapped part goes to goToCustomPart.
            selectedPart = selectedParts.get(position);
            if (selectedPart != null && !TextUtils.isEmpty(selectedPart.getPartsName())) {
                picUrl = selectedPart.getPic_url();
                picId = selectedPart.getPic_id();
                partGroupId = selectedPart.getPart_group_id();
                List<PartBean> partBeanList = new ArrayList<>();
                partBeanList.add(selectedPart);
                goToCustomPart(partBeanList);
            }
        }

        @Override
        public void onDeleteClick(View view, int position) {
            // Deletion reaches the database at once, as in onDeleteItem, and is also recorded in
            // analytics.
            UmengEvents.Enquiry.Companion.pSelectPartDelete(enquiryType + "_" + String.valueOf(lossType));
            PartBean part = selectedParts.get(position);
            if (part != null) {
                PartBeanManager.getInstance(getContext()).delete(part);
                CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, part.getId(), "5");
                selectedParts.remove(position);
                refreshAdapters();
            }
        }

        @Override
        public void onImageClick(View view, int position) {
            selectedParts.get(position).getOe_id();
            String groupId = selectedParts.get(position).getPart_group_id();
            partNum = selectedParts.get(position).getPart_num();
            String epcPicId = selectedParts.get(position).getPic_id();
            String epcPicUrl = selectedParts.get(position).getPic_url();
            String image = selectedParts.get(position).getImage();
            // A group id of "circle" opens the circle picture screen with the carInfo parcel; any
            // other id opens the EPC picture screen with a CarBean. Both return through
            // REQUEST_PART_DETAIL, which reloads the list.
            if (!TextUtils.isEmpty(groupId) && groupId.equals("circle")) {
                Intent intent = new Intent(ReProductSelectPartActivity.this, EPCCircleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("carInfo", carInfo);
                intent.putExtras(bundle);
                intent.putExtra("image", image);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("part_group_id", groupId);
                intent.putExtra("origin", "forResult");
                startActivityForResult(intent, REQUEST_PART_DETAIL);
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
                Intent intent = new Intent(ReProductSelectPartActivity.this, EPCFiveActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("carBean", carBean);
                intent.putExtras(bundle);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("id", epcPicId);
                intent.putExtra("url", epcPicUrl);
                intent.putExtra("vehicleid", vehicleId);
                intent.putExtra("part_group_id", groupId);
                intent.putExtra("origin", "forResult");
                startActivityForResult(intent, REQUEST_PART_DETAIL);
            }
        }

        @Override
        public void onItemCheckedChange(View view, int position, boolean checked) {
            selectedParts.get(position).setClick(checked);
            // The select-all box is updated 200 ms later, after the row's flag has been set.
            allselect.postDelayed(new Runnable() {
                @Override
                public void run() {
                    allselect.setChecked(isAllChecked());
                }
            }, 200L);
        }

        @Override
        public void onItemClick(View view, int position) {
        }
    };

    retrofit2.Callback<EPCPartGroupTreeBean> epcPartGroupCallback = new retrofit2.Callback<EPCPartGroupTreeBean>() {
        @Override
        public void onResponse(Call<EPCPartGroupTreeBean> call, Response<EPCPartGroupTreeBean> response) {
            // Loading stops on both outcomes; status "0" with a non-empty tree opens the picture
            // dialog, and anything else shows the status text.
            stopLoading();
            EPCPartGroupTreeBean treeBean = response.body();
            String status = treeBean.getStatus();
            String statusText = treeBean.getStatusText();
            if (!TextUtils.isEmpty(status) && status.equals("0")) {
                List<EPCType> data = treeBean.getData();
                if (data != null && data.size() > 0) {
                    showEpcPartDialog(data);
                } else {
                    ToastUtil.show(ReProductSelectPartActivity.this, statusText);
                }
            } else {
                ToastUtil.show(ReProductSelectPartActivity.this, statusText);
            }
        }

        @Override
        public void onFailure(Call<EPCPartGroupTreeBean> call, Throwable t) {
            stopLoading();
        }
    };


    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each change cancels petCall when one is held; non-empty text then starts a search
            // and empty text returns to the common area, so every keystroke sends a request.
            if (petCall != null) {
                petCall.cancel();
            }
            if (s != null && s.length() > 0) {
                showPartList();
                searchPartByName(s.toString(), false);
            } else {
                showNormalArea();
            }
        }
    }

    /**
     * Current search results; handleParts replaces them and searchAdapter reads them.
     */
    List<PetResponseBean.Pet> searchResults = new ArrayList<>();
    Call<BaseResponse<PetResponseBean>> petCall;
    /**
     * One loader serves both the part search and the submission.
     */
    WebServerLoader webServerLoader = new WebServerLoader();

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

    public void searchPartByName(final String partName, boolean isVoice) {
        PartByNameRequest request = new PartByNameRequest();
        // The series number is sent as the vehicle id, along with the VIN and the typed text.
        request.vehicleId = seriesNo;
        request.partName = partName;
        request.vinCode = vin;
        if (voiceWordCount == 1) {
            request.totalCount = "30";
        } else {
            request.totalCount = "10";
        }
        // vehicleType stays unset when enquiryType is empty.
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                // 乘用车
                request.vehicleType = "1";
            } else {
                // 商用车
                request.vehicleType = "0";
            }
        }
        addSubscription(webServerLoader.findPartByName(new ApiCallback<List<PetResponseBean.Pet>>(baseActivity, true) {
            @Override
            protected void onNetSuccess(List<PetResponseBean.Pet> pets) {
                handleParts(pets);
            }

            @Override
            protected void onNetFailed(ApiException e) {

            }

            // Each answer for the current text replaces searchResults. With no server hits, each space-separated word
            // becomes a self-defined entry (self "1") so it can still be added by name: "前 大灯"
            // with no hits gives two entries. With hits, only the server list is used.
            protected void handleParts(List<PetResponseBean.Pet> pets) {
                // A late answer for older text is dropped: results for "大灯" are ignored once the
                // box holds "大灯 前".
                if (!partName.equals(searchEditText.getText().toString())) {
                    return;
                }
                searchResults.clear();
                if (!TextUtils.isEmpty(partName)) {
                    String[] parts_name = partName.split(" ");
                    if (parts_name != null && parts_name.length > 0) {
                        for (int p = 0; p < parts_name.length; p++) {
                            String partName = parts_name[p];
                            if (!TextUtils.isEmpty(partName) && (pets == null || pets.size() <= 0)) {
                                //非空 并且 搜索结果没有
                                PetResponseBean.Pet pet = new PetResponseBean.Pet();
                                pet.stdPartName = partName;
                                pet.setSelf("1");
                                searchResults.add(pet);//设置自定义的类型
                            }
                        }
                    }
                }
                // Server hits are appended after the self-defined entries, which exist only when
                // there are no hits, so the list is either all hits or all typed words.
                if (pets != null && pets.size() > 0) {
                    searchResults.addAll(pets);
                    showSearchResults();
                } else if (searchResults != null && searchResults.size() > 0) {
                    showSearchResults();
                } else {

                    showNoData();
                }

                searchAdapter.notifyDataSetChanged();
            }

        }, request));
    }


    private void onPartLoadFailed() {
    }


    public void openScanner(Long lossAssessmentId, String registNo, boolean isUploadType, int position) {
        BaseActivity.requestPermission(new String[]{Manifest.permission.CAMERA}, getContext(), new BaseActivity.OnPermissionCallback() {
            @Override
            public void onGranted() {
                try {
                    // Opening and releasing the camera checks that it can be used; if open throws,
                    // the toast below points to the app settings instead of opening the scanner.
                    Camera camera = Camera.open();
                    camera.release();
                    // The scanner gets the address, the coordinates and the row's current
                    // pictures, and answers with REQUEST_QR_CODE.
                    Navigate.startZxingReProductScanActivity(baseActivity, address, lossAssessmentId, registNo, isUploadType, position, latitude, longitude, selectedParts.get(position).getDamagePicture(), REQUEST_QR_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShort(getContext(), "请在应用管理中打开“相机”访问权限！");
                }
            }

            @Override
            public void onDenied(List<String> deniedList) {
                ToastUtil.showShort(getContext(), "请在应用管理中打开“相机”访问权限！");
            }

        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DamagePictureHolder damagePictureHolder) {
        // Only a selected holder with a picture list is applied, to the row at its index, which
        // must be a valid index into selectedParts.
        if (damagePictureHolder != null && damagePictureHolder.isSelected()) {
            List<DamagePicture> damagePictures = damagePictureHolder.getPictures();
            if (damagePictures == null) {
                return;
            }
            selectedParts.get(damagePictureHolder.getIndex()).setDamagePicture(damagePictures);
            casePartAdapter.notifyDataSetChanged(); // 配件添加照片
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseItemHolder itemHolder) {
        if (itemHolder != null) {
            String title = itemHolder.getTitle();
            // Only the title "sunyu" with an index other than -1 is applied. The QR code is always
            // copied; the pictures replace the row's only when the item carries at least one.
            if ("sunyu".equals(title) && itemHolder != null) {
                CaseItem item = itemHolder.getItem();
                if (itemHolder.getIndex() != -1) {
                    selectedParts.get(itemHolder.getIndex()).setQrCode(item.getQrCode());
                    if (item.getDamagePicture() != null) {
                        if (item.getDamagePicture().size() > 0) {
                            selectedParts.get(itemHolder.getIndex()).setDamagePicture(item.getDamagePicture());
                        }
                    }
                    casePartAdapter.notifyDataSetChanged();
                }
            }
        }
    }






    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled here and repeats go to the base class. Outside "modify"
        // mode the press is consumed after the same save-or-clear that onBackButtonPress does.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!tag.equals("modify")) {
                if (selectedParts.size() > 0) {
                    savedParts.clear();
                    savedParts.addAll(selectedParts);
                    savePartsToDb(selectedParts);

                    // 友盟统计：暂存
                    UmengEvents.Enquiry.Companion.partsStore(enquiryType + "_" + lossType);

                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), 2); //隐藏键盘
                    finish();
                } else {
                    CarPhotoManager.getInstance(getContext()).deleteByPhotoType(lossAssessmentId, "5");
                    PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                    inputMethodManager.hideSoftInputFromWindow(search_view.getWindowToken(), 2); //隐藏键盘
                    finish();
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void requestLocation() {
        // The listener is registered before the options are set, and a fix is started only when no
        // address is known yet.
        locationHelper = ((AppApplication) getApplication()).locationService;
        //注册监听
        locationHelper.registerListener(locationListener);
        locationHelper.setOption(locationHelper.getDefaultOption());
        if (TextUtils.isEmpty(address)) {
            checkLocationPermission();
        }
    }

    /**
     * Fires 10 seconds after a fix starts; if the loading indicator is still up, the attempt
     * counts as failed and a retry is offered.
     */
    Handler locationTimeoutHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                if (isShowLoading()) {
                    stopLoading();
                    //10秒后提示是否重新获取地址
                    showLocationRetryDialog();
                }
            }
        }
    };

    private void showLocationRetryDialog() {
        // A pending timeout is removed first, so one attempt cannot show the dialog twice. The
        // dialog cannot be cancelled by touch or back, and "取消" just closes it.
        locationTimeoutHandler.removeMessages(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
        builder.setTitle("提示");
        builder.setMessage("重新获取当前位置?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkLocationPermission();
            }
        });
        builder.create().show();
    }

    private void checkLocationPermission() {
        // With no network the check stops before any permission prompt.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "请检查网络！");
            return;
        }
        BaseActivity.requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, this, new BaseActivity.OnPermissionCallback() {
            @Override
            public void onGranted() {

                if (GPSUtil.isOPen(ReProductSelectPartActivity.this.baseActivity)) {
                    startLoading("正在定位...");
                    // The timeout is armed before the client is asked: a running client is asked
                    // for a new fix, and a stopped one is started.
                    locationTimeoutHandler.sendEmptyMessageDelayed(0, 10000);
                    if (locationHelper.isStarted()) {
                        locationHelper.requestLocation();
                    } else {
                        locationHelper.start();
                    }
                } else {
                    // With GPS off nothing is started; the user may open the system settings, and
                    // the return through onActivityResult runs this check again.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ReProductSelectPartActivity.this.baseActivity);
                    builder.setTitle("提示");
                    builder.setMessage("未开启GPS无法正常定位，是否立即设置?");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setCancelable(false);
                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 跳转到系统GPS设置界面
                            Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(gpsIntent, REQUEST_LOCATION_SETTING);
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void onDenied(List<String> deniedList) {
                ToastUtil.show(ReProductSelectPartActivity.this.baseActivity, "请到设置页面开启定位权限！");
            }

        });
    }


    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Any callback cancels the timeout and the loading indicator; a null result or a
            // server error then leaves address unchanged.
            locationTimeoutHandler.removeMessages(0);
            stopLoading();
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的结果
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                latitude = "" + location.getLatitude();
                longitude = "" + location.getLongitude();
                List<Poi> poiList = null;
                if (location.getPoiList() != null && location.getPoiList().size() >= 1) {
                    poiList = location.getPoiList();
                    if (poiList.size() > 0) {
                        // The first POI gives "addr name": an addr of "Road 5" with the name
                        // "Gate" gives "Road 5 Gate". Without POIs the plain address string is
                        // used.
                        address = poiList.get(0).getAddr() + " " + poiList.get(0).getName();
                    } else {
                        address = location.getAddrStr();
                    }
                } else {
                    address = location.getAddrStr();
                }
                // An empty address offers a retry. A usable address is stamped on the photo rows,
                // and only the first one opens the pending screen.
                if (TextUtils.isEmpty(address)) {
                    showLocationRetryDialog();
                } else {
                    casePartAdapter.setPhotoTag(address);
                    if (!locationObtained) {
                        locationObtained = true;
                        if (takePhotoPending) {
                            openTakePhoto();
                        } else {
                            openScanner(lossAssessmentId, registNo, false, currentPosition);
                        }
                    }
                }
                Log.e("baidu", "address = " + address);
            }
        }


        @Override
        public void onConnectHotSpotMessage(String connectHotSpotMessage, int locModifyTime) {
            super.onConnectHotSpotMessage(connectHotSpotMessage, locModifyTime);
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            // Diagnostic messages end the attempt the same way a timeout does: loading stops and,
            // when there is no address, a retry is offered.
            stopLoading();
            super.onLocDiagnosticMessage(i, i1, s);
            locationTimeoutHandler.removeMessages(0);

            if (TextUtils.isEmpty(address)) {
                showLocationRetryDialog();
            }
        }
    };

    private void openTakePhoto() {
        // Camera and storage permission are requested each time; the photo screen receives address
        // and registNo and answers with request 11000.
        BaseActivity.requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, baseActivity, new BaseActivity.OnPermissionCallback() {
            @Override
            public void onGranted() {
                Navigate.startReProductTakePhotoActivityForResult(baseActivity, 11000, null, address, registNo);
            }

            @Override
            public void onDenied(List<String> deniedList) {
                ToastUtil.show(baseActivity, "请到设置页面开启拍照权限！");
            }

        });
    }

    private void onPicturesReturned(List<DamagePicture> pathList) {
        // A temporary PartBean carries the returned pictures and their non-empty uids; three
        // pictures with one empty uid give two ids.
        PartBean part = new PartBean();

        part.setDamagePicture(pathList);
        List<String> partphotos = new ArrayList<>();
        if (pathList != null) {
            for (int i = 0; i < pathList.size(); i++) {
                String uuid = pathList.get(i).getUid();
                if (!TextUtils.isEmpty(uuid)) {
                    partphotos.add(pathList.get(i).getUid());
                }
            }
        }
        part.setPartphotoIds(partphotos);
        applyPartPictures(part);
    }

    public void applyPartPictures(PartBean damage) {
        if (damage != null) {
            // currentPosition must index selectedParts; -1 skips the row update, but the adapter
            // still redraws.
            if (currentPosition != -1) {
                selectedParts.get(currentPosition).setDamagePicture(damage.getDamagePicture());
                selectedParts.get(currentPosition).setPartphotoIds(damage.getPartphotoIds());
            }
            casePartAdapter.notifyDataSetChanged(); //配件添加照片

        }
    }

    private void goToCustomPart(List<PartBean> partBeans) {

        // 友盟统计，添加其他配件
        UmengEvents.Enquiry.Companion.pSelectPartSelf(enquiryType + "_" + lossType);

        List<CarPhotoBean> partPhotos = new ArrayList<>();
        // selectedPart must be set by the caller; its stored part photos of type "5" are attached
        // to it before it is passed on.
        List<CarPhotoBean> photos = CarPhotoManager.getInstance(mContext).queryByPart(lossAssessmentId, selectedPart.getId(), "5");
        partPhotos.addAll(photos);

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

        // The edited part, the one-item list and the other picked parts go to the custom part
        // screen, which answers through REQUEST_PART_DETAIL.
        Intent intent = new Intent(getContext(), ClaimAddCustomPartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("carInfo", carInfo);
        bundle.putSerializable("carBean", carBean);
        intent.putExtras(bundle);
        intent.putExtra("image", selectedPart.getImage());
        intent.putExtra("urlimg", picUrl);
        intent.putExtra("pic_id", picId);
        intent.putExtra("origin", "forResult");
        intent.putExtra("part_group_id", partGroupId);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("enquiryType", enquiryType);
        selectedPart.setPartPhotos(partPhotos);
        intent.putExtra("partBean", selectedPart);
        intent.putExtra("partBeans", (Serializable) partBeans);
        // The duplicate check's list: the other parts picked, so the edited part may keep its name.
        List<PartBean> checkList = new ArrayList<>(selectedParts);
        checkList.remove(selectedPart);
        intent.putExtra("mCheckList", (Serializable) checkList);
        intent.putExtra("iscustom", selectedPart.isCustom());
        intent.putExtra("brandCode", brandCode);
        intent.putExtra("seriesNo", seriesNo);
        intent.putExtra("vin", vin);
        startActivityForResult(intent, REQUEST_PART_DETAIL);
    }

    private void savePartsToDb(List<PartBean> partBeans) {
        // Each part is stamped with this assessment first, so the rows saved below belong to it.
        for (int i = 0; i < partBeans.size(); i++) {
            partBeans.get(i).setLossAssessmentId(lossAssessmentId);
        }

        // All stored part photos and parts of the assessment are deleted before saving, so
        // repeated saves replace rows instead of adding them.
        CarPhotoManager.getInstance(getContext()).deleteByPhotoType(lossAssessmentId, "5");
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);

        if (partBeans != null && partBeans.size() > 0) {
            String partphotoIdsstr;
            Type listType;
            Gson gson;
            List<String> partphotoIds;
            Long partId;
            List<CarPhotoBean> partPhotos;
            PartBeanManager.getInstance(getContext()).saveAll(partBeans);
            for (int i = 0; i < partBeans.size(); i++) {
                gson = new Gson();
                // Photo rows are rebuilt from each part's JSON string, not from its id list; a
                // null or empty parse gives no rows, and each row is linked to the part id read
                // after saveAll.
                listType = new TypeToken<ArrayList<String>>() {
                }.getType();
                partphotoIdsstr = partBeans.get(i).getPartphotoIdsstr();
                partphotoIds = gson.fromJson(partphotoIdsstr, listType);
                partId = partBeans.get(i).getId();
                partPhotos = new ArrayList<>();
                if (partphotoIds != null && partphotoIds.size() > 0) {
                    for (int y = 0; y < partphotoIds.size(); y++) {
                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(partphotoIds.get(y));
                        carPhotoBean.setPhotoType("5");
                        carPhotoBean.setLossAssessmentId(lossAssessmentId);
                        carPhotoBean.setPartDbId(partId);
                        partPhotos.add(carPhotoBean);
                    }
                }
                // saveAll runs once for each part, with an empty list for a part that has no ids.
                CarPhotoManager.getInstance(getContext()).saveAll(partPhotos);
            }
        }

    }


}
