/*
 * Edits one part of a loss-assessment order and hands it back to the caller as an activity result.
 * The part comes from the "partBean" extra, or a new one is built from the "name" extra. The
 * screen shows its name, OE code, price, material, quantity, reference type and photos. Server
 * calls fill in the price and OE, the material list, name suggestions while typing, and OE
 * candidates for a chosen name. Adding a photo runs through permission checks, a location fix, the
 * camera, a location watermark and an upload. After that, savePart writes the part to the database
 * and savePhotos stores its photo rows. partBean, photoList, oePartList and partOe are shared by
 * the views, adapters and callbacks, so each change is made on these fields and then followed by a
 * notify call.
 */
package com.syririx.lossassessment.model.ditan;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj.sdk.bean.CarInfo;
import com.syririx.common.net.exception.ApiException;
import com.syririx.common.picture.PictureSelectorHelper;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.OEBean;
import com.syririx.lossassessment.model.bean.OERequestBean;
import com.syririx.lossassessment.model.bean.OERequestBodyBean;
import com.syririx.lossassessment.model.bean.OERequestHeadBean;
import com.syririx.lossassessment.model.bean.PetRequestBean;
import com.syririx.lossassessment.model.bean.PetResponseBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.ditan.DCaizhi;
import com.syririx.lossassessment.model.bean.ditan.DCaizhiRequest;
import com.syririx.lossassessment.model.bean.ditan.DXIshuRequest;
import com.syririx.lossassessment.model.bean.ditan.DXishu;
import com.syririx.lossassessment.model.bean.epc.EPCPartInfoBean;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.carinfo.ClaimAddCustomPartActivity;
import com.syririx.lossassessment.model.carinfo.adapter.NewRemarkAdapter;
import com.syririx.lossassessment.model.epc.EPCCircleActivity;
import com.syririx.lossassessment.model.epc.EPCFiveActivity;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.EditPartAdapter;
import com.syririx.lossassessment.ui.adapter.OEAdapter;
import com.syririx.lossassessment.ui.adapter.PetNameAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.BitmapUtil;
import com.syririx.lossassessment.util.GPSUtil;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.util.Utils;
import com.syririx.lossassessment.util.WatermarkSettings;
import com.syririx.lossassessment.view.AmountView;
import com.syririx.lossassessment.view.SpacesItemDecoration;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;
import com.syririx.lossassessment.widget.SelectPictureDialog;

import app.query.CarPhotoManager;
import app.query.LossAssessmentManager;
import app.query.PartBeanManager;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import event7.StringListHolder;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import log.LogUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the remark adapter's listener so that taps and deletes in the photo strip arrive at
 * onPhotoClick and onDeleteClick below.
 */
public class DEditPart extends BaseActivity implements NewRemarkAdapter.OnRemarkActionListener {

    private static final String TAG = ClaimAddCustomPartActivity.class.getSimpleName();
    /**
     * Request code for the diagram screens that layoutContent() opens with startActivityForResult.
     */
    private static final int EPC_REQUEST_CODE = 1000;
    public static final int RESERVED_REQUEST_CODE = 10004;
    public static final int SPARE_REQUEST_CODE = 10005;
    /**
     * Used by onPhotoClick; when the photo screen returns RESULT_OK, onActivityResult reloads this
     * part's type "5" photos from the database.
     */
    public static final int PHOTO_REQUEST_CODE = 10006;

    @BindView(R.id.part_name)
    TextView partName;

    @BindView(R.id.ed_oe)
    EditText edOe;

    @BindView(R.id.ed_remark)
    EditText edRemark;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.ll_caizhi)
    LinearLayout ll_caizhi;

    @BindView(R.id.spinner)
    AppCompatSpinner spinner;

    @BindView(R.id.sv)
    ScrollView sv;

    @BindView(R.id.price)
    EditText price;

    @BindView(R.id.ss_num)
    AmountView ss_num;

    @BindView(R.id.numtext)
    TextView numtext;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.part_recycleview)
    RecyclerView partRecycleview;

    @BindView(R.id.ll_radioGroup)
    LinearLayout ll_radioGroup;

    @BindView(R.id.Rb_one)
    RadioButton RbOne;

    @BindView(R.id.Rb_two)
    RadioButton RbTwo;

    @BindView(R.id.Rb_three)
    RadioButton RbThree;

    @BindView(R.id.Rb_four)
    RadioButton RbFour;

    @BindView(R.id.listName)
    RecyclerView listName;

    @BindView(R.id.icon_waring)
    LinearLayout icon_waring;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.radioGroup)
    LinearLayout radioGroup;

    @BindView(R.id.layoutContent)
    ImageView layoutContent;

    /**
     * Renders photoList, the same list instance, so every change to photoList is followed by
     * notifyDataSetChanged on this adapter.
     */
    private NewRemarkAdapter newRemarkAdapter;

    SpacesItemDecoration itemDecoration;
    /**
     * Photos attached to this part: filled from the part's stored photos, then extended after
     * uploads and shrunk by deletes.
     */
    ArrayList<CarPhotoBean> photoList = new ArrayList<>();


    CarInfo carInfo;
    String unusedString;

    /**
     * The order's registration and license numbers, copied from the order record during setup and
     * stamped into every photo watermark.
     */
    String registNo = "";
    String licenseNo = "";
    LossAssessmentBean lossAssessment;

    /**
     * Working copies of the part's values. partOe holds the OE code that savePart will store, and
     * number holds the quantity as text.
     */
    private String partsName, partsNameId, unusedText, enquiryType, remark, partOe, refPartPrice, partRemark, brandCode, organizaCode;
    private String imageUrl, picId, partGroupId, origin, image;
    /**
     * Read from the "iscustom" extra; it makes the name field editable and is written to the part
     * by savePart.
     */
    private boolean isCustom;
    private Bitmap partBitmap;
    /**
     * Database id of the part. It stays null for a new part until savePart inserts it, and photo
     * rows and photo screens are keyed on it.
     */
    private Long partBeanId;
    /**
     * The part being edited; the confirm and back paths both put it into the "partBean" result
     * extra.
     */
    private PartBean partBean;
    private long lossAssessmentId;
    /**
     * Parts already on the order, from the "mCheckList" extra; the confirm handler rejects a name
     * equal to any of theirs.
     */
    private List<PartBean> checkedParts;
    private InputMethodManager inputMethodManager;
    private String seriesNo, factoryCode, vin;
    CarBean carBean;
    private SelectPictureDialog pictureDialog;
    private String number;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayout() {
        return R.layout.d_add_custom_part;
    }

    /**
     * Setup hook overridden from the base activity. It reads the intent extras, restores or
     * creates partBean, wires adapters and listeners, and only then starts the price and material
     * requests. The requests come last because their callbacks compare server values with partOe,
     * refPartPrice and materialType, which are read here.
     */
    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "编辑配件");
        toolbar.setNavigationOnClickListener(view -> onToolbarNavClick(view));
        // The listener is registered now so fixes requested later by startLocating reach
        // locationListener; onDestroy unregisters it and stops the service.
        locationService = ((AppApplication) getApplication()).locationService;
        //获取地位SDK返回信息
        locationService.registerListener(locationListener);
        //设置定位参数
        locationService.setOption(locationService.getDefaultOption());

        itemDecoration = new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 2));
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        Intent intent = getIntent();
        isCustom = intent.getBooleanExtra("iscustom", false);
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        enquiryType = getIntent().getStringExtra("enquiryType");
        carInfo = getIntent().getParcelableExtra("carInfo");
        image = getIntent().getStringExtra("image");
        partsName = getIntent().getStringExtra("name");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        factoryCode = getIntent().getStringExtra("factoryCode");
        vin = getIntent().getStringExtra("vin");
        // OE candidates supplied by the caller; when non-empty they are copied into oePartList
        // further down.
        intentPartList = (List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean>) getIntent().getSerializableExtra("partBeans");
        partBean = (PartBean) getIntent().getSerializableExtra("partBean");
        // lossAssessmentId must name an order that exists, because its registration and license
        // numbers are read from the result right away.
        lossAssessment = LossAssessmentManager.getInstance(getContext()).findById(lossAssessmentId);
        registNo = lossAssessment.getRegistNo();
        licenseNo = lossAssessment.getLicenseNo();
        imageUrl = getIntent().getStringExtra("urlimg");
        picId = getIntent().getStringExtra("pic_id");
        partGroupId = getIntent().getStringExtra("part_group_id");
        origin = getIntent().getStringExtra("origin");
        carBean = (CarBean) getIntent().getSerializableExtra("carBean");
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext).load(imageUrl).into(layoutContent);
            layoutContent.setVisibility(View.GONE);
        } else {
            layoutContent.setVisibility(View.GONE);
        }

        ll_radioGroup.setVisibility(View.GONE);
        // A missing part extra means a new part: it gets the passed name and reference type "3".
        // An existing part instead has its fields copied into the working fields so the views can
        // show them.
        if (partBean == null) {
            partBean = new PartBean();
            partBean.setPartsName(partsName);
            partBean.setReferenceType("3");//默认
            partBean.setNumber(number);
        } else {
            partBeanId = partBean.getId();
            partsName = partBean.getPartsName();
            partsNameId = partBean.getPartsNameId();
            partOe = partBean.getPartsOe();
            partRemark = partBean.getPartRemark();
            remark = partBean.getRemark();
            refPartPrice = partBean.getRefPartPrice();
            materialType = partBean.getMaterialType();
            number = partBean.getNumber();
            if (partBean.getPartPhotos() != null) {
                photoList.clear();
                photoList.addAll(partBean.getPartPhotos());
            }
        }

        edRemark.setText(remark);
        // Puts the cursor after the current price text; empty text gives position 0.
        price.setSelection(TextUtils.isEmpty(price.getText()) ? 0 : price.getText().length());
        String referenceType = partBean.getReferenceType();
        RbOne.setChecked(false);
        RbTwo.setChecked(false);
        RbThree.setChecked(false);
        RbFour.setChecked(false);
        // Only "1" to "5" check a button. Any other value, including empty, leaves all four
        // cleared.
        if (!TextUtils.isEmpty(referenceType)) {
            if ("1".equals(referenceType)) {
                RbOne.setChecked(true);
            } else if ("2".equals(referenceType)) {
                RbTwo.setChecked(true);
            } else if ("3".equals(referenceType)) {
                RbThree.setChecked(true);
            } else if ("4".equals(referenceType) || "5".equals(referenceType)) {
                RbFour.setChecked(true);
            }
        }

        checkedParts = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");

        // A part with no stored quantity starts at 1.
        if (TextUtils.isEmpty(number)) {
            number = "1";
        }

        partName.setText(partsName);
        // Only custom parts let the user retype the name; for other parts the name stays as passed
        // in.
        if (isCustom) {
            partName.setEnabled(true);
        } else {
            partName.setEnabled(false);
        }

        // The extra defaults to 0 when absent, so 0 means no order id was passed. The toast warns,
        // but setup still continues and the part keeps no order id.
        if (lossAssessmentId == 0) {
            ToastUtil.showShort(getContext(), "单据异常");
        } else {
            partBean.setLossAssessmentId(lossAssessmentId);
        }

        newRemarkAdapter = new NewRemarkAdapter(getContext(), photoList);
        //设置布局管理器
        AutoLinearLayoutManager manager = new AutoLinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        partRecycleview.setLayoutManager(manager);

        partRecycleview.addItemDecoration(itemDecoration);

        partRecycleview.setAdapter(newRemarkAdapter);
        newRemarkAdapter.setOnItemClickListener(this);

        pictureDialog = new SelectPictureDialog(getContext(), true);

        // Suggestion dropdown for part names. searchPetNames fills it, and it is hidden when a
        // suggestion is picked or the scroll view is touched.
        listName.setLayoutManager(new AutoLinearLayoutManager(this));
        listName.setItemAnimator(new DefaultItemAnimator());
        listName.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        petNameAdapter = new PetNameAdapter(this, petList);
        listName.setAdapter(petNameAdapter);
        petNameAdapter.setOnItemClickListener(petNameListener);

        // Added after setText above, so the initial name does not start a suggestion search or
        // clear the OE candidates.
        partName.addTextChangedListener(new PartNameWatcher());

        // Returning false leaves the touch unconsumed, so the ScrollView still scrolls while the
        // suggestion list is hidden.
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                listName.setVisibility(View.GONE);
                return false;
            }
        });

        // Vertical scrolling is switched off so the outer ScrollView does all the scrolling of the
        // OE candidate list.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter shares oePartList; the selection flags set on its items decide which row is
        // shown as picked.
        editPartAdapter = new OEAdapter(getContext(), oePartList);
        mRecyclerView.setAdapter(editPartAdapter);
        // Only onItemClick is routed from the adapter; editPartListener.isClick repeats the same
        // steps.
        editPartAdapter.setOnItemClickListener(editPartListener::onItemClick);

        // Clamps the counter to 1..999 and writes the result into the part at once. For example,
        // 1000 becomes 999 and 0 becomes 1.
        ss_num.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChanged(AmountView view, int amount) {
                if (amount < 1) {
                    amount = 1;
                }
                if (amount > 999) {
                    amount = 999;
                }
                partBean.setNumber(String.valueOf(amount));
                view.setCurrentNum(amount);
            }

            @Override
            public void onToast(String warning) {

            }
        });
        // A non-numeric number throws here; the counter and the checks below then use 1.
        try {
            ss_num.setCurrentNum(Integer.parseInt(number));
        } catch (Exception e) {
            number = "1";
            ss_num.setCurrentNum(1);
        }

        // Bounds of the counter match the clamp in the listener above.
        ss_num.setMin(1);
        ss_num.setMaX(999);

        // Sets the button states from the starting quantity. At 1 only increase is enabled, at 999
        // only decrease is enabled, and a value such as 5 enables both. The parse cannot fail
        // here, because the try block reset number to "1" on error.
        if (1 == Integer.valueOf(number)) {
            ss_num.setBtnDecreaseBackground(R.drawable.d_noreducebtn);
            ss_num.setBtnDecreaseEnabled(false);

            ss_num.setBtnIncreaseBackground(R.drawable.d_addbtn);
            ss_num.setBtnIncreaseEnabled(true);
        } else if (Integer.valueOf(number) == 999) {
            ss_num.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            ss_num.setBtnDecreaseEnabled(true);

            ss_num.setBtnIncreaseBackground(R.drawable.d_noaddbtn);
            ss_num.setBtnIncreaseEnabled(false);

        } else {
            ss_num.setBtnDecreaseBackground(R.drawable.d_reducebtn);
            ss_num.setBtnDecreaseEnabled(true);

            ss_num.setBtnIncreaseBackground(R.drawable.d_addbtn);
            ss_num.setBtnIncreaseEnabled(true);
        }

        //配件oe信息
        if (intentPartList != null && intentPartList.size() > 0) {
            oePartList.clear();
            oePartList.addAll(intentPartList);
            if (oePartList.size() == 1) {
                partBean.setIsMuOE("2");
            } else {
                partBean.setIsMuOE("1");
            }

            checkBox.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Restores the previous choice. A saved OE marks the candidate with the same code,
            // unless the part was saved with a custom OE; in that case the custom box is checked
            // and its row highlighted.
            if (!TextUtils.isEmpty(partOe)) {

                if (oePartList != null) {
                    if (!partBean.getIsCustomOE()) {
                        for (int i = 0; i < oePartList.size(); i++) {
                            if (partOe.equals(oePartList.get(i).getOe())) {
                                oePartList.get(i).setClick(true);
                            }
                        }
                    } else {
                        checkBox.setChecked(true);
                        ll.setBackgroundResource(R.drawable.green_line);
                    }
                }

            }
        } else {
            //oe信息为空自定义
            checkBox.setChecked(true);
            partBean.setIsMuOE("2");
            clearOeList();
        }
        // The typed OE field shows the saved code only when the custom box ended up checked; a
        // picked candidate leaves it empty.
        edOe.setText(partOe);
        if (!checkBox.isChecked()) {
            edOe.setText("");
        }

        // Checking the box takes the typed text as partOe and clears every candidate's selection.
        // Unchecking sets partOe to empty; a candidate pick then sets it again right afterwards.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ll.setBackgroundResource(R.drawable.green_line);
                    customOeChecked = true;
                    partOe = edOe.getText().toString();
                    partBean.setCustomOE(true);
                    if (editPartAdapter != null) {
                        for (int i = 0; i < oePartList.size(); i++) {
                            oePartList.get(i).setClick(false);
                        }
                        editPartAdapter.notifyDataSetChanged();
                    }
                } else {
                    ll.setBackgroundResource(com.syririx.lossassessment.R.color.white);
                    customOeChecked = false;
                    partOe = "";
                }
            }
        });

        // Each tap leaves the box checked, so it is unchecked only in code, by editPartListener
        // when a candidate is picked.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBox.setChecked(true);
            }
        });

        // The spinner shows caizhiList, which loadMaterials fills; choosing an entry stores its
        // material type in materialType.
        caizhiAdapter = new ArrayAdapter<>(this, R.layout.my_spinner_item, caizhiList);
        caizhiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(caizhiAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                materialType = caizhiList.get(position).getMaterialType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //什么都不做
            }
        });

        // Started last so their callbacks find the saved price, OE and material already in place.
        loadPartPriceAndOe();
        loadMaterials();

    }

    private void onToolbarNavClick(View view) {
        onBackPressed();
    }

    /**
     * Asks the server for the reference price and OE of this part, keyed by repair factory,
     * series, VIN and part-name id. Values already saved on the part win over the server's. For
     * example, a saved price "120" stays even if the server returns "150", and the server's values
     * only fill fields that are blank.
     */
    public void loadPartPriceAndOe() {
        DXIshuRequest request = new DXIshuRequest();
        request.repairFactoryCode = factoryCode;
        request.vehicleId = seriesNo;
        request.vin = vin;
        request.partId = partsNameId;
        addSubscription(requestManager.dPrice(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                onPriceLoaded((DXishu.RespPartVo) o);
            }

            protected void onPriceLoaded(DXishu.RespPartVo respPart) {
                // These locals hide the fields of the same name, so DEditPart.this.refPartPrice
                // below means the saved price.
                String refPartPrice = respPart.getRefPartPrice();
                String oe = respPart.getOe();
                if (!TextUtils.isEmpty(DEditPart.this.refPartPrice)) {
                    price.setText(DEditPart.this.refPartPrice);
                } else {
                    if (!TextUtils.isEmpty(refPartPrice)) {
                        price.setText(refPartPrice);
                    }
                }

                if (!TextUtils.isEmpty(partOe)) {
                    edOe.setText(partOe);
                } else {
                    if (!TextUtils.isEmpty(oe)) {
                        edOe.setText(oe);
                    }
                }
            }

            // On failure the saved price and OE are still shown, so an existing part keeps its
            // values on screen.
            @Override
            public void onFailed(ApiException e) {
                super.onFailed(e);
                if (!TextUtils.isEmpty(refPartPrice)) {
                    price.setText(refPartPrice);
                }

                if (!TextUtils.isEmpty(partOe)) {
                    edOe.setText(partOe);
                }
            }
        }, request));
    }

    /**
     * Loads the materials allowed for partsName and preselects the one equal to the saved
     * materialType, or else the first. For example, a saved "B" in the list [A, B, C] selects
     * position 1. The spinner row is shown only when the list is non-empty.
     */
    public void loadMaterials() {
        DCaizhiRequest request = new DCaizhiRequest();
        request.partName = partsName;
        addSubscription(requestManager.dMaterial(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                onMaterialsLoaded((DCaizhi) o);
            }

            protected void onMaterialsLoaded(DCaizhi respPart) {
                List<DCaizhi.Caizhi> materialList = respPart.getMaterialList();
                if (materialList != null && materialList.size() > 0) {
                    ll_caizhi.setVisibility(View.VISIBLE);
                    int position = 0;
                    if (!TextUtils.isEmpty(materialType)) {
                        for (int i = 0; i < materialList.size(); i++) {
                            DCaizhi.Caizhi caizhi = materialList.get(i);
                            if (caizhi.getMaterialType().equals(materialType)) {
                                materialType = caizhi.getMaterialType();
                                position = i;
                            }
                        }
                    }
                    // Entries are appended to caizhiList, the list the ArrayAdapter was built on,
                    // and the adapter is then notified.
                    caizhiList.addAll(materialList);
                    caizhiAdapter.notifyDataSetChanged();
                    spinner.setSelection(position);
                } else {
                    ll_caizhi.setVisibility(View.GONE);
                }
            }
        }, request));
    }

    /**
     * Shows how many characters are left out of maxTextLength; for example, a remark of 37
     * characters shows "63".
     */
    @OnTextChanged(value = R.id.ed_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        int length = editable.length();
        String s = String.valueOf(maxTextLength - length);
        numtext.setText(s);
    }

    /**
     * Opens a diagram screen for the part group with origin "forResult". The group "circle" opens
     * the circle screen with carInfo; any other group opens the five-view screen, which needs
     * carBean because its series number is read.
     */
    @OnClick(R.id.layoutContent)
    public void layoutContent() {
        if (!TextUtils.isEmpty(partGroupId) && partGroupId.equals("circle")) {
            Intent intent = new Intent(this, EPCCircleActivity.class);
            Bundle data = new Bundle();
            data.putParcelable("carInfo", carInfo);
            intent.putExtras(data);
            intent.putExtra("image", image);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("part_group_id", partGroupId);
            intent.putExtra("origin", "forResult");
            startActivityForResult(intent, EPC_REQUEST_CODE);
        } else {
            Intent intent = new Intent(this, EPCFiveActivity.class);
            Bundle data = new Bundle();
            data.putSerializable("carBean", carBean);
            intent.putExtras(data);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("id", picId);
            intent.putExtra("url", imageUrl);
            intent.putExtra("vehicleid", carBean.getSeriesNo());
            intent.putExtra("part_group_id", partGroupId);
            intent.putExtra("origin", "forResult");
            startActivityForResult(intent, EPC_REQUEST_CODE);
        }
    }

    PetNameAdapter petNameAdapter;


    /**
     * Every change to the name clears the OE candidates, since they belong to the old name. It
     * then cancels any pending suggestion search and starts a new one for non-empty text. When the
     * change came from picking a suggestion, suppressPetSearch skips the search once and resets
     * itself.
     */
    public class PartNameWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            clearOeList();
            if (!suppressPetSearch) {
                if (petCall != null) {
                    petCall.cancel();
                }
                if (s != null && s.length() > 0) {
                    searchPetNames(s.toString(), false);
                } else {
                    listName.setVisibility(View.GONE);
                }
            } else {
                suppressPetSearch = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> intentPartList;

    /**
     * 清空oe信息
     */
    public void clearOeList() {
        mRecyclerView.setVisibility(View.GONE);
        checkBox.setVisibility(View.GONE);
        oePartList.clear();
        if (editPartAdapter != null) {
            editPartAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loader used by loadPartPriceAndOe and loadMaterials; each call is passed to addSubscription.
     */
    WebServerLoader requestManager = new WebServerLoader();
    int maxTextLength = 100;
    /**
     * Mirrors the custom-OE checkbox; savePart reads it to decide whether the typed OE replaces
     * the picked one.
     */
    boolean customOeChecked = false;
    /**
     * Shared with editPartAdapter, so it is cleared and refilled in place rather than replaced.
     */
    List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> oePartList = new ArrayList<>();
    /**
     * oe接口返回数据
     */
    retrofit2.Callback<OEBean> oeCallback = new retrofit2.Callback<OEBean>() {

        @Override
        public void onResponse(Call<OEBean> call, Response<OEBean> response) {
            stopLoading();
            OEBean oeBean = response.body();
            if (null == oeBean) {
                ToastUtil.show(getContext(), "网络异常!");
                return;
            }
            String errCode = oeBean.getHead().getErrCode();
            String errMsg = oeBean.getHead().getErrMsg();
            if (!TextUtils.isEmpty(errMsg) && "未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }

            if (!TextUtils.isEmpty(errCode) && "0".equals(errCode)) {
                OEBean.BodyBean body = oeBean.getBody();
                if (body != null) {
                    OEBean.BodyBean.BaseInfoBean baseInfo = body.getBaseInfo();
                    if (baseInfo != null) {
                        List<OEBean.BodyBean.BaseInfoBean.PartInfo> partInfoList = baseInfo.getPartInfoList();
                        if (partInfoList != null && partInfoList.size() > 0) {
                            OEBean.BodyBean.BaseInfoBean.PartInfo partInfo = partInfoList.get(0);
                            if (partInfo.getPartList() != null && partInfo.getPartList().size() > 0) {
                                oePartList.clear();
                                oePartList.addAll(partInfo.getPartList());
                                if (editPartAdapter != null) {
                                    editPartAdapter.notifyDataSetChanged();
                                }
                                checkBox.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                            } else {
                                clearOeList();
                            }
                        } else {
                            clearOeList();
                        }
                    } else {
                        clearOeList();
                    }
                } else {
                    clearOeList();
                }
            } else {
                clearOeList();
            }

        }

        @Override
        public void onFailure(Call<OEBean> call, Throwable t) {
            stopLoading();
            clearOeList();
        }
    };

    /**
     * EPC配件信息接口返回数据
     */
    retrofit2.Callback<EPCPartInfoBean> epcPartInfoCallback = new retrofit2.Callback<EPCPartInfoBean>() {

        @Override
        public void onResponse(Call<EPCPartInfoBean> call, Response<EPCPartInfoBean> response) {
            stopLoading();
            EPCPartInfoBean epcPartInfoBean = response.body();
            if (epcPartInfoBean != null) {
                String status = epcPartInfoBean.getStatus();
                String statusText = epcPartInfoBean.getStatusText();
                if (!TextUtils.isEmpty(status) && status.equals("0")) {
                    EPCType data = epcPartInfoBean.getData();
                    if (data != null) {
                        price.setText(data.getGuide_price());
                    }
                } else {
                    ToastUtil.show(DEditPart.this, statusText);
                }
            }
        }

        @Override
        public void onFailure(Call<EPCPartInfoBean> call, Throwable t) {
            stopLoading();
        }
    };

    OEAdapter editPartAdapter;

    /**
     * Makes the tapped candidate the only picked one. The custom box is unchecked first because
     * its listener sets partOe to empty, and the assignment after it must win. The candidate's OE,
     * organization code and remark are kept for savePart.
     */
    EditPartAdapter.PartItemListener editPartListener = new EditPartAdapter.PartItemListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                ll.setBackgroundResource(R.color.white);
            }
            partOe = oePartList.get(position).getOe();
            partBean.setCustomOE(false);
            organizaCode = oePartList.get(position).getOrganizaCode();
            partRemark = oePartList.get(position).getPartRemark();
            for (int i = 0; i < oePartList.size(); i++) {
                if (i != position) {
                    oePartList.get(i).setClick(false);
                } else {
                    oePartList.get(i).setClick(true);
                }
            }
            editPartAdapter.notifyDataSetChanged();
        }

        @Override
        public void isClick(int position) {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                ll.setBackgroundResource(R.color.white);
            }
            partOe = oePartList.get(position).getOe();
            partBean.setCustomOE(false);
            organizaCode = oePartList.get(position).getOrganizaCode();
            partRemark = oePartList.get(position).getPartRemark();
            for (int i = 0; i < oePartList.size(); i++) {
                if (i != position) {
                    oePartList.get(i).setClick(false);
                } else {
                    oePartList.get(i).setClick(true);
                }
            }
            editPartAdapter.notifyDataSetChanged();
        }
    };


    /**
     * Confirm handler. It needs a non-empty name, a price that Utils.isZero does not reject, and a
     * name that differs from every part in checkedParts. Then it saves the part, hides the
     * keyboard and returns the part with RESULT_OK.
     */
    @OnClick(2131299962)
    public void onViewClicked() {

        partsName = partName.getText().toString().trim();
        if (TextUtils.isEmpty(partsName)) {
            ToastUtil.show(getContext(), "请输入配件名称");
            return;
        }

        refPartPrice = price.getText().toString().trim();
        if (Utils.isZero(refPartPrice)) {
            ToastUtil.show(getContext(), "请输入换件价格");
            return;
        }

        //判断当前单据配件是否有相同的配件存在，不让添加相同名称配件
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                String p_partsName = checkedParts.get(i).getPartsName();
                if (partsName.equals(p_partsName)) {
                    ToastUtil.showShort(getContext(), "该配件已经添加过了");
                    return;
                }
            }
        }

        // Saved before the result is built so partBean carries its database id back to the caller.
        savePart();

        inputMethodManager.hideSoftInputFromWindow(partName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edOe.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edRemark.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // The launching intent is reused, so its original extras go back to the caller together
        // with the updated part.
        Intent intent = getIntent();
        intent.putExtra("partBean", partBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.sv)
    public void onSVViewClicked() {
        listName.setVisibility(View.GONE);
    }


    /**
     * The four buttons sit in a LinearLayout, so exclusivity is kept by hand: each case sets one
     * button and clears the other three. The fourth button writes "5", and setup maps both "4" and
     * "5" back to it. icon_waring only shows a notice dialog.
     */
    @OnClick({R.id.Rb_one, R.id.Rb_two, R.id.Rb_three, R.id.Rb_four, R.id.icon_waring})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rb_one:
                partBean.setReferenceType("1");
                RbOne.setChecked(true);
                RbTwo.setChecked(false);
                RbThree.setChecked(false);
                RbFour.setChecked(false);
                break;
            case R.id.Rb_two:
                partBean.setReferenceType("2");
                RbOne.setChecked(false);
                RbTwo.setChecked(true);
                RbThree.setChecked(false);
                RbFour.setChecked(false);
                break;
            case R.id.Rb_three:
                partBean.setReferenceType("3");
                RbOne.setChecked(false);
                RbTwo.setChecked(false);
                RbThree.setChecked(true);
                RbFour.setChecked(false);
                break;
            case R.id.Rb_four:

                partBean.setReferenceType("5");
                RbOne.setChecked(false);
                RbTwo.setChecked(false);
                RbThree.setChecked(false);
                RbFour.setChecked(true);
                break;
            case R.id.icon_waring:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示").setMessage(getResources().getString(R.string.oewaring)).setCancelable(false)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                dialog.dismiss();
                            }
                        });
                builder.show();
                break;
        }
    }

    /**
     * 选择图片
     * <p>
     * 弹框样式选择
     */
    public void showPictureDialog() {
        int max = 20 - photoList.size();
        if (max > 9) {
            pictureDialog.setMaxPicNumber(9);
        } else {
            pictureDialog.setMaxPicNumber(max);
        }
        pictureDialog.showDialog();
    }

    /**
     * Handles two results. A return from the photo screen reloads the part's type "5" photos from
     * the database. A camera or picker result turns each compressed file into a watermarked copy,
     * and the copies are then uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult()resultCode = " + resultCode);

        if (PHOTO_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            List<CarPhotoBean> listByPart = CarPhotoManager.getInstance(getContext()).queryByPart(lossAssessmentId, partBeanId, "5");
            photoList.clear();
            photoList.addAll(listByPart);
            newRemarkAdapter.notifyDataSetChanged();
        }

        if (PictureConfig.CHOOSE_REQUEST == requestCode && RESULT_OK == resultCode && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            List<String> paths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                paths.add(media.getCompressPath());
            }

            if (!paths.isEmpty()) {

                LogUtil2.debug(paths.toString());
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decoding at sample size 2 halves width and height, so a 4000x3000 photo
                    // becomes 2000x1500, a quarter of the pixels, before watermarking.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                    final String personNmae = SpUtil.getString(getContext(), "damagePerson", "");
                    // The watermark carries locationAddress from the last location fix, the
                    // current time, the stored damagePerson name and the order's registration and
                    // license numbers; the compressed file's path is what gets uploaded.
                    strings.add(BitmapUtil.compressImage(WatermarkSettings.getInstance(this).createDWatermark(bitmap, locationAddress, TimeUtil.getDateToString(), personNmae, registNo, licenseNo, getResources().getColor(R.color.translucent))).getPath());
                }
                uploadImages(strings);
            }
        }
    }

    /**
     * 上传图片回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadImage(StringListHolder imageUploadResposeBean) {
        stopLoading();
        if (null == imageUploadResposeBean || null == imageUploadResposeBean.getItems()) {

        } else {
            int size = imageUploadResposeBean.getItems().size();

        }
    }

    /**
     * Copies the views into partBean and persists it. The typed OE is used only when the custom
     * box is checked or there are no candidates; otherwise partOe stays as the picked candidate.
     * Blank strings are stored as "". A part with no id is inserted and the new id kept in
     * partBeanId; otherwise it is updated.
     */
    private void savePart() {
        partsName = partName.getText().toString().trim();
        remark = edRemark.getText().toString().trim();
        refPartPrice = price.getText().toString().trim();
        partBean.setPartsName(partsName); //配件名称
        if (oePartList != null && oePartList.size() > 0) {
            if (customOeChecked) {
                partOe = edOe.getText().toString();
                partBean.setCustomOE(true);
            }
        } else {
            partOe = edOe.getText().toString();
            partBean.setCustomOE(true);
        }
        partBean.setRefPartPrice(TextUtils.isEmpty(refPartPrice) ? "" : refPartPrice);
        partBean.setPartsOe(TextUtils.isEmpty(partOe) ? "" : partOe);
        partBean.setRemark(TextUtils.isEmpty(remark) ? "" : remark);
        partBean.setOrganizaCode(TextUtils.isEmpty(organizaCode) ? "" : organizaCode);
        partBean.setPartRemark(TextUtils.isEmpty(partRemark) ? "" : partRemark);
        partBean.setCustom(isCustom);
        partBean.setMaterialType(materialType);

        partBeanId = partBean.getId();
        if (partBeanId == null) {
            partBeanId = PartBeanManager.getInstance(getContext()).save(partBean);
        } else {
            PartBeanManager.getInstance(getContext()).update(partBean);
        }
    }

    /**
     * 新增图片的时候，保存图片到本地数据
     */
    private void savePhotos(long lossAssessmentID, Long partBeanId, List<CarPhotoBean> carPhotoBeanList) {
        Log.i(TAG, "upDataPhoto() lossAssessmentID = " + lossAssessmentID + " partBeanId = " + partBeanId + " carPhotoBeanList = " + carPhotoBeanList);
        CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentID, partBeanId, "5");
        if (carPhotoBeanList.size() > 0 && carPhotoBeanList != null) {
            for (int i = 0; i < carPhotoBeanList.size(); i++) {
                carPhotoBeanList.get(i).setId(null);
            }
        }
        CarPhotoManager.getInstance(getContext()).saveAll(carPhotoBeanList);
    }

    /**
     * 上传图片到服务器（文件目录集合）
     */
    private void uploadImages(List<String> imageListPath) {
        if (imageListPath == null || imageListPath.size() == 0) {
            return;
        }
        final List<File> files = new ArrayList<>();
        for (int i = 0; i < imageListPath.size(); i++) {
            String imagePath = imageListPath.get(i);
            File file = new File(imagePath);
            if (file.exists()) {
                files.add(file);
            }
        }
        String userName = SpUtil.getString(getContext(), "userName", "");
        String accessToken = SpUtil.getString(getContext(), "newAccessToken", "");
        startLoading("");
        UploadImageUtil.uploadList(files, userName, accessToken, "20", "5", "", "", new retrofit2.Callback<ImageUploadResposeBean>() {
            @Override
            public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                // Stops handling the reply when getContext() returns null.
                if (getContext() == null) return;
                stopLoading();
                ImageUploadResposeBean imageUploadResposeBean = response.body();
                if (null != imageUploadResposeBean) {
                    // Only status "000" with at least one returned image id is applied; other
                    // statuses show the server message.
                    if ("000".equals(imageUploadResposeBean.getStatus())) {
                        if (imageUploadResposeBean.getImgList() == null || imageUploadResposeBean.getImgList().size() == 0) {
                            return;
                        }
                        // The part is saved first so partBeanId exists before the new photo beans
                        // are linked to it with setPartDbId.
                        savePart();
                        List<CarPhotoBean> carPhotoBeanList = new ArrayList<>();
                        for (int i = 0; i < imageUploadResposeBean.getImgList().size(); i++) {
                            CarPhotoBean newCarPhotoBean = new CarPhotoBean();
                            newCarPhotoBean.setUploadFinishedId(imageUploadResposeBean.getImgList().get(i));
                            newCarPhotoBean.setPhotoType("5");
                            newCarPhotoBean.setLossAssessmentId(lossAssessmentId);
                            newCarPhotoBean.setPartDbId(partBeanId);
                            newCarPhotoBean.setPhotoFlag("10");
                            carPhotoBeanList.add(newCarPhotoBean);
                        }
                        //追加保存
                        photoList.addAll(carPhotoBeanList);
                        Gson gson = new Gson();
                        // Gson needs a TypeToken to read the stored JSON back as a list of
                        // strings, since a plain List class carries no element type.
                        Type listType = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        List<String> PartList;
                        // Returned ids are appended to the part's JSON id list in the same order
                        // as the beans added to photoList. For example, a stored ["a"] plus an
                        // upload of ["b","c"] becomes ["a","b","c"].
                        if (!TextUtils.isEmpty(partBean.getPartphotoIdsstr())) {
                            PartList = gson.fromJson(partBean.getPartphotoIdsstr(), listType);
                        } else {
                            PartList = new ArrayList<>();
                        }
                        PartList.addAll(imageUploadResposeBean.getImgList());
                        partBean.setPartphotoIdsstr(gson.toJson(PartList));

                        savePhotos(lossAssessmentId, partBeanId, photoList);
                        newRemarkAdapter.notifyDataSetChanged();
                        // Scrolls to the last thumbnail so the newly added photos come into view.
                        partRecycleview.scrollToPosition(newRemarkAdapter.getItemCount() - 1);

                    } else {
                        ToastUtil.show(getContext(), "" + imageUploadResposeBean.getMsg());
                    }
                } else {
                    ToastUtil.show(getContext(), "网络异常!");
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                stopLoading();
                ToastUtil.show(getContext(), TextUtils.isEmpty(t.getMessage()) ? "网络异常!" : t.getMessage());
            }
        });

    }

    /**
     * Time of the last accepted add-photo tap, used by ivAddPhoto for debouncing.
     */
    private long lastClickTime = 0;
    String address;
    String latitude;
    String longitude;
    public static final long CLICK_INTERVAL_MS = 1000;

    /**
     * Ignores taps that come within CLICK_INTERVAL_MS of the last accepted one. With taps at 0 ms
     * and 800 ms the second is dropped, while a tap at 1200 ms goes through. Early returns for a
     * missing name or 10 photos leave lastClickTime unchanged.
     */
    @OnClick(R.id.iv_add_photo)
    public void ivAddPhoto() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD > CLICK_INTERVAL_MS) {
            partsName = partName.getText().toString().trim();
            if (TextUtils.isEmpty(partsName)) {
                ToastUtil.show(getContext(), "请输入配件名称");
                return;
            }

            if (photoList.size() >= 10) {
                ToastUtil.showShort(getContext(), getResources().getString(R.string.dpicmax));
                return;
            }

            //校验相机权限以及资源权限
            BaseActivity.requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, this, new OnPermissionCallback() {
                @Override
                public void onGranted() {
                    checkLocationPermission();
                }

                @Override
                public void onDenied(List<String> permissions) {
                    ToastUtil.show(DEditPart.this, "请到设置页面开启拍照权限！");
                }
            });
            lastClickTime = time;
        }
    }

    /**
     * 获取定位权限
     *
     */
    public void checkLocationPermission() {
        requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {
                if (GPSUtil.isOPen(DEditPart.this)) {
                    startLocating();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("未开启GPS无法正常定位，是否立即设置?");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    builder.setCancelable(false);
                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, LOCATION_SETTINGS_REQUEST_CODE);
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                finish();
                ToastUtil.show(getContext(), "请到设置页面开启定位权限！");
            }
        });
    }

    private com.syririx.lossassessment.model.service.LocationHelper locationService;
    /**
     * Every fix except a server error stops the loading indicator and records the address. The
     * watermark address is the first POI's address and name, or else the SDK's address string. An
     * empty result offers a retry; otherwise the camera opens, so a photo can only be taken after
     * a non-empty address.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                stopLoading();
                address = location.getTown() + location.getStreet();
                latitude = "" + location.getLatitude();
                longitude = "" + location.getLongitude();

                List<Poi> poiList = location.getPoiList();
                if (poiList != null && poiList.size() > 0) {
                    locationAddress = poiList.get(0).getAddr() + " " + poiList.get(0).getName();
                } else {
                    //监听返回值
                    locationAddress = location.getAddrStr();
                }
                Log.e("Location", "address = " + locationAddress);
                if (TextUtils.isEmpty(locationAddress)) {
                    showRelocateDialog();
                } else {
                    PictureSelectorHelper.openCameraFromActivity(DEditPart.this);
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        // Builds a readable diagnosis from the location type and diagnostic code and logs it. The
        // retry dialog appears only if no address has been found yet.
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            stopLoading();
            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");
            if (locType == BDLocation.TypeNetWorkLocation) {
                if (diagnosticType == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            Log.e("Location", sb.toString());
            if (TextUtils.isEmpty(locationAddress)) {
                showRelocateDialog();
            }
        }
    };

    /**
     * 开始定位
     */
    protected void startLocating() {
        startLoading("正在定位...");
        if (locationService.isStarted()) {
            locationService.requestLocation();
        } else {
            locationService.start();
        }
    }

    public static final int LOCATION_SETTINGS_REQUEST_CODE = 101;

    /**
     * 重新定位
     */
    private void showRelocateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("重新获取当前位置?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkLocationPermission();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Empty until the first usable fix; watermarks use whatever value it holds when the photo
     * result is handled.
     */
    String locationAddress = "";


    /**
     * Releases the listener registered during setup and stops the location service.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationService.unregisterListener(locationListener);
        locationService.stop();
    }

    @Override
    public void onItemClick2(int position) {

    }

    /**
     * Opens the photo screen for this part's type "5" photos at the tapped position; its result
     * comes back under PHOTO_REQUEST_CODE.
     */
    @Override
    public void onPhotoClick(int position) {
        Navigate.startDActivitySharePhotoForResult(getContext(), lossAssessmentId, partBeanId, "5", position, PHOTO_REQUEST_CODE, "10");
    }

    /**
     * After confirmation, the photo's database row is deleted if it has one. Its entry is then
     * removed from the part's JSON id list and from photoList at the same position.
     */
    @Override
    public void onDeleteClick(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("是否删除图片？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CarPhotoBean photoBean = photoList.get(position);
                if (photoBean.getId() != null) {
                    CarPhotoManager.getInstance(getContext()).delete(photoBean);
                }
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<String>>() {
                }.getType();
                // photoList and the JSON id list are removed at the same index, so both must stay
                // in the same order. The id list changes only when it has an entry at that
                // position.
                List<String> PartList = gson.fromJson(partBean.getPartphotoIdsstr(), listType);
                if (PartList != null && PartList.size() > 0) {
                    if (position < PartList.size()) {
                        PartList.remove(position);
                        partBean.setPartphotoIdsstr(gson.toJson(PartList));
                    }
                }
                photoList.remove(position);
                newRemarkAdapter.notifyDataSetChanged();
            }
        });
        builder.create().show();
    }

    /**
     * Returns partBean as it stands, with the "back" extra, so the caller can tell this path from
     * confirm; savePart is not called here.
     */
    @Override
    public void onBackPressed() {
        inputMethodManager.hideSoftInputFromWindow(partName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edOe.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edRemark.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        Intent intent = getIntent();
        intent.putExtra("partBean", partBean);
        intent.putExtra("back", "back");
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Material type saved with the part. It is restored from an existing part and changed by the
     * spinner.
     */
    private String materialType = "";
    /**
     * One-shot flag that makes PartNameWatcher skip the suggestion search for the next text
     * change.
     */
    private boolean suppressPetSearch = false;
    /**
     * Picking a suggestion sets the flag before setText, so the watcher clears the OE candidates
     * but does not search again. It then requests OE candidates for the standard name.
     */
    PetNameAdapter.ItemClickListener petNameListener = new PetNameAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            suppressPetSearch = true;
            partName.setText(petList.get(position).getStandardName());
            listName.setVisibility(View.GONE);
            searchOe(petList.get(position).getStandardName());

        }
    };

    /**
     * Kept so PartNameWatcher can cancel a suggestion search that is still pending when the name
     * changes again.
     */
    Call<BaseResponse<PetResponseBean>> petCall;
    ArrayList<PetResponseBean.Pet> petList = new ArrayList<>();
    List<DCaizhi.Caizhi> caizhiList = new ArrayList<>();
    ArrayAdapter<DCaizhi.Caizhi> caizhiAdapter;

    /**
     * 搜索相关配件
     *
     * @param partName //配件名称
     */
    public void searchPetNames(String partName, boolean isLoadingShow) {
        PetRequestBean req = new PetRequestBean();
        BaseRequest<PetRequestBean> base = new BaseRequest<>();
        base.setRequestType("Q06");
        req.setPartName(partName);
        req.setQueryType("1");
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar")) {
                req.setVehicleType("0");
            } else {
                req.setVehicleType("1");
            }
        }
        base.setRequestBaseInfo(req);
        petCall = BaseLoader.petWithBean(base, new CallBackListener<PetResponseBean>(this, isLoadingShow) {

            @Override
            protected void onSuccess(BaseResponse<PetResponseBean> resp) {
                PetResponseBean bean = resp.body.baseInfo;
                List<PetResponseBean.Pet> partList = bean.getPartList();
                if (partList != null && partList.size() > 0) {
                    petList.clear();
                    petList.addAll(partList);
                    petNameAdapter.notifyDataSetChanged();
                    listName.setVisibility(View.VISIBLE);
                } else {
                    listName.setVisibility(View.GONE);
                }
            }

            @Override
            protected void requestError(String s) {
                listName.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 配件oe接口
     *
     * @param partName
     */
    public void searchOe(String partName) {
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), "网络异常！");
            return;
        }

        OERequestBean req = new OERequestBean();
        OERequestHeadBean head = req.getHead();
        head.setRequestType("Q05");//请求指令
        head.setRequestSource("3");//请求来源
        head.setTimeStamp(TimeUtil.getDateToString());//请求时间戳
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("PASSWORD_PLACEHOLDER");
        OERequestBodyBean partBodyBean = req.getBody();
        OERequestBodyBean.BaseInfoBean carPartInfo = partBodyBean.new BaseInfoBean();
        carPartInfo.setProvinceCode(SpUtil.getString(getContext(), "provinceCode", ""));//省份代码
        carPartInfo.setUserName(SpUtil.getString(getContext(), "userName", ""));//用户账号
        carPartInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar")) {
                carPartInfo.setCarType("0");
            } else {
                carPartInfo.setCarType("1");
            }
        }
        List<OERequestBodyBean.BaseInfoBean.PartInfo> partInfoList = new ArrayList<>();
        OERequestBodyBean.BaseInfoBean.PartInfo partInfo = carPartInfo.new PartInfo();
        partInfo.setPartName(partName);
        partInfo.setBrandCode(brandCode);
        partInfo.setSeriesNo(seriesNo);
        partInfoList.add(partInfo);
        carPartInfo.setPartInfoList(partInfoList);
        partBodyBean.setBaseInfo(carPartInfo);
        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis().searchOEBean(req).enqueue(oeCallback);
    }

    class ExtraHolder {
        public String value;
    }
}
