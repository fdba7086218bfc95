/*
 * Lets a user create or edit one part of a loss-assessment order: its name, OE code, reference
 * type, quantity, remark and photos. The part is saved through PartBeanManager and handed back to
 * the caller as the "partBean" extra of the result intent. initEventAndData reads the launch
 * extras, fills the form from a passed PartBean or builds a new one, then wires the lists and
 * listeners. Typing a name starts a server search whose hits fill listName, and picking a hit
 * replaces the OE row list. Picked photos are uploaded, and each successful upload saves the part
 * first so its database id can be stamped on every new photo row.
 */
package com.syririx.lossassessment.model.carinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj.sdk.bean.CarInfo;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.PetResponseBean;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.request.PartByNameRequest;
import com.syririx.lossassessment.model.carinfo.adapter.NewRemarkAdapter;
import com.syririx.lossassessment.model.epc.EPCCircleActivity;
import com.syririx.lossassessment.model.epc.EPCFiveActivity;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.EditPartAdapter;
import com.syririx.lossassessment.ui.adapter.PetNameAdapter;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.view.AmountView;
import com.syririx.lossassessment.view.SpacesItemDecoration;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;
import com.syririx.lossassessment.widget.SelectPictureDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import app.query.CarPhotoManager;
import app.query.PartBeanManager;

import logger.LogUtil2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自定义配件 / Custom parts
 * 编辑配件 / Edit parts
 */
public class ClaimAddCustomPartActivity extends BaseActivity implements NewRemarkAdapter.OnRemarkActionListener {

    private static final String TAG = ClaimAddCustomPartActivity.class.getSimpleName();
    /**
     * Request codes for the screens this activity starts. Of these three, only REQUEST_SHARE_PHOTO
     * is checked in onActivityResult.
     */
    public static final int REQUEST_ADD_PART = 10005;//增加配件 / add parts
    public static final int REQUEST_EDIT_PART = 10004;//编辑配件 / edit parts
    public static final int REQUEST_SHARE_PHOTO = 10006;//照片 / photos

    /**
     * Request code used when layoutContent opens either EPC picture screen.
     */
    private static final int REQUEST_EPC = 1000;
    /**
     * Read from the "carInfo" extra and forwarded only to EPCCircleActivity.
     */
    private CarInfo carInfo;
    @BindView(R.id.part_name)
    EditText partName;//配件名称 / part name
    /**
     * Starts from the "name" extra or the passed bean, and is re-read and trimmed from partName at
     * submit, before adding photos and in savePartBean.
     */
    private String partNameText;
    @BindView(R.id.ed_oe)
    EditText edOe;//oe,默认为手动填写
    @BindView(R.id.part_recycleview)
    RecyclerView partRecycleview;//拍照

    @BindView(R.id.ed_remark)
    EditText edRemark;//备注 / remarks
    @BindView(R.id.Rb_four)
    RadioButton RbFour;
    @BindView(R.id.Rb_three)
    RadioButton RbThree;
    @BindView(R.id.Rb_two)
    RadioButton RbTwo;
    @BindView(R.id.Rb_one)
    RadioButton RbOne;
    @BindView(R.id.ss_num)
    AmountView ss_num;//数量 / quantity
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.radioGroup)
    LinearLayout radioGroup;
    EditPartAdapter partAdapter;
    @BindView(R.id.icon_waring)
    LinearLayout icon_waring;
    @BindView(R.id.part_mRecyclerView)
    RecyclerView mRecyclerView;//配件OE列表 / Part OE list
    @BindView(R.id.checkbox)//手动填写OE / Manually enter OE
    CheckBox checkBox;
    SpacesItemDecoration spacesDecoration;

    private LinearLayoutManager layoutManager;
    @BindView(R.id.listName)//配件名称搜索结果 / Part name search results
            RecyclerView listName;
    @BindView(R.id.layoutContent)
    ImageView layoutContent;//部件位置 / Part location
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.ll_radioGroup)
    LinearLayout ll_radioGroup;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    PetNameAdapter petNameAdapter;
    List<PartBean> partBeans;
    List<PartBean> partList = new ArrayList<>();

    /**
     * Read from the "iscustom" extra. It decides whether partName is editable and is stored on the
     * bean by savePartBean through setCustom.
     */
    private boolean customPart;//true 为自定义配件 false:查询配件
    /**
     * The working OE value. It is set by selecting a row, by ticking the manual-entry box (copied
     * from edOe) or by savePartBean, and reaches the bean only in savePartBean.
     */
    private String partOe;
    /**
     * Copied, together with partRemarkText, from the selected OE row. Either one is stored as ""
     * when it is empty at save time.
     */
    private String organizaCode;
    private String partRemarkText;
    private long lossAssessmentId;
    private String enquiryType;
    /**
     * The part being edited and the object returned to the caller. Listeners for quantity,
     * reference type and OE mode write into it directly, and the text fields are copied in only by
     * savePartBean.
     */
    private PartBean partBean;
    private String picId;
    private String brandCode;
    private String seriesNo;
    private String vin;
    private String imageUrl;
    /**
     * From the "mCheckList" extra. The submit button rejects a trimmed name that exactly equals
     * any name in this list.
     */
    private List<PartBean> checkedParts;//传递进来的已选配件列表
    /**
     * Quantity as a string. It comes from the passed bean and falls back to "1" when empty.
     */
    private String number;
    private String partGroupId;//circle[圆环图]
    private String origin;//来源
    CarBean carBean;
    private String imagePath;//circle[圆环图]

    /**
     * Database id of the part. It stays null for a new part until savePartBean inserts it, and it
     * keys every photo row of this part.
     */
    private Long partDbId;
    private SelectPictureDialog pictureDialog;
    private NewRemarkAdapter remarkAdapter;
    /**
     * Backing list of remarkAdapter, so any change here needs a notifyDataSetChanged call to show.
     * At most 20 entries are allowed through ivAddPhoto.
     */
    ArrayList<CarPhotoBean> photoList = new ArrayList<>();
    @BindView(R.id.numtext)
    TextView numtext;//剩余字数

    InputMethodManager inputMethodManager;//设置按返回则收缩软键盘
    ArrayList<PetResponseBean.Pet> petList = new ArrayList<>();
    /**
     * Used only for the counter in numtext, which shows 200 minus the remark length. A
     * 150-character remark shows 50. Nothing here limits the text itself.
     */
    int maxRemarkLength = 200;

    /**
     * Set only by the checkbox listener. When OE rows exist, savePartBean takes edOe's text as the
     * OE only while this is true.
     */
    boolean customOeEdited = false;//true：勾选了手动填写OE
    private String remarkText;

    @Override
    protected int getLayout() {
        return R.layout.claim_activity_add_custom_part;
    }

    @Override
    protected void initEventAndData() {
        // Extras are read first and the views are wired afterwards, because the adapters, quantity
        // view and checkbox state all depend on fields set from the extras.
        setBLACKToolBar(toolbar, "编辑配件");
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        spacesDecoration = new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 2.0F));
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        customPart = intent.getBooleanExtra("iscustom", false);
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        enquiryType = getIntent().getStringExtra("enquiryType");
        carInfo = getIntent().getParcelableExtra("carInfo");
        imagePath = getIntent().getStringExtra("image");
        partNameText = getIntent().getStringExtra("name");
        vin = getIntent().getStringExtra("vin");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        partBeans = (List<PartBean>) getIntent().getSerializableExtra("partBeans");
        partBean = (PartBean) getIntent().getSerializableExtra("partBean");
        imageUrl = getIntent().getStringExtra("urlimg");
        picId = getIntent().getStringExtra("pic_id");
        partGroupId = getIntent().getStringExtra("part_group_id");
        origin = getIntent().getStringExtra("origin");
        carBean = (CarBean) getIntent().getSerializableExtra("carBean");
        // The part-location picture is shown only when a URL was passed, and tapping it opens an
        // EPC screen.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext).load(imageUrl).into(layoutContent);
            layoutContent.setVisibility(View.VISIBLE);
        } else {
            layoutContent.setVisibility(View.GONE);
        }
        ll_radioGroup.setVisibility(View.VISIBLE);
        // Without a passed bean this is a new custom part. Reference type "3" makes RbThree start
        // checked, and the quantity becomes "1" because number has not been assigned yet.
        if (partBean == null) {
            //自定义配件 / custom part
            partBean = new PartBean();
            partBean.setPartsName(partNameText);
            partBean.setReferenceType("3");
            partBean.setNumber(TextUtils.isEmpty(number) ? "1" : number);
        } else {
            // For an existing part, keeping its id makes savePartBean update that row instead of
            // inserting a new one. Its fields are copied into the working variables.
            partDbId = partBean.getId();
            partNameText = partBean.getPartsName();
            partOe = partBean.getPartsOe();
            partRemarkText = partBean.getPartRemark();
            remarkText = partBean.getRemark();
            number = partBean.getNumber();
            if (partBean.getPartPhotos() != null) {
                photoList.clear();
                photoList.addAll(partBean.getPartPhotos());
            }

        }

        edRemark.setText(remarkText);

        // All four buttons are cleared first so that at most one ends up checked. The values map
        // "1"→RbOne, "2"→RbTwo, "3"→RbThree and "5"→RbFour, the same mapping the click handler
        // writes back. An empty or other value leaves all four unchecked.
        String referenceType = partBean.getReferenceType();

        RbOne.setChecked(false);
        RbTwo.setChecked(false);
        RbThree.setChecked(false);
        RbFour.setChecked(false);

        if (!TextUtils.isEmpty(referenceType)) {
            if ("1".equals(referenceType)) {
                RbOne.setChecked(true);
            } else if ("2".equals(referenceType)) {
                RbTwo.setChecked(true);
            } else if ("3".equals(referenceType)) {
                RbThree.setChecked(true);
            } else if ("5".equals(referenceType)) {
                RbFour.setChecked(true);
            }
        }


        checkedParts = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");


        // Covers an existing bean that carries no quantity, so the parsing below always gets a
        // value.
        if (TextUtils.isEmpty(number)) {
            number = "1";
        }

        partName.setText(partNameText);
        // Only a custom part has an editable name. A queried part keeps the name it came with.
        if (customPart) {
            partName.setEnabled(true);
        } else {
            partName.setEnabled(false);
        }

        // 0 is the default when the "lossAssessmentId" extra is missing. In that case the user
        // gets a toast and the bean keeps whatever order id it already had.
        if (lossAssessmentId == 0) {
            ToastUtil.showShort(getContext(), "单据异常");
        } else {
            partBean.setLossAssessmentId(lossAssessmentId);
        }

        // Horizontal photo strip. This activity receives its photo-click and delete-click
        // callbacks.
        remarkAdapter = new NewRemarkAdapter(getContext(), photoList);
        AutoLinearLayoutManager layoutManager2 = new AutoLinearLayoutManager(getContext());
        layoutManager2.setOrientation(AutoLinearLayoutManager.HORIZONTAL);
        partRecycleview.setLayoutManager(layoutManager2);
        partRecycleview.addItemDecoration(spacesDecoration);
        partRecycleview.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(this);
        pictureDialog = new SelectPictureDialog(getContext(), true);

        // Suggestion list for the name search, filled by handlePetList and hidden on most other
        // interactions.
        listName.setLayoutManager(new AutoLinearLayoutManager(this));
        listName.setItemAnimator(new DefaultItemAnimator());
        listName.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        petNameAdapter = new PetNameAdapter(this, petList);
        listName.setAdapter(petNameAdapter);
        petNameAdapter.setOnItemClickListener(petNameClickListener);
        // The watcher is added after partName.setText above, so the initial name neither clears
        // the OE list nor starts a search.
        partName.addTextChangedListener(new PartNameWatcher());
        // Any touch on the scroll view hides the suggestions. Returning false lets the touch go on
        // to scroll as usual.
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                listName.setVisibility(View.GONE);
                return false;
            }
        });
        // The OE list never scrolls by itself, which leaves scrolling to the enclosing ScrollView.
        layoutManager = new LinearLayoutManager(getContext()) {
            //禁止RecyclerView 垂直滚动 / Disable vertical scrolling of the RecyclerView
            @Override
            public boolean canScrollVertically() {
                //不滚动
                return false;
            }
        };
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        partAdapter = new EditPartAdapter(getContext(), partList);
        mRecyclerView.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener(partItemListener);

        // Clamps the amount to 1..999 (1000 becomes "999", 0 becomes "1") and writes it straight
        // into partBean, so the quantity is kept even without savePartBean.
        ss_num.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            //数量加减 / Quantity plus or minus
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
            public void onToast(String error) {
            }
        });

        // A value that fails to parse is ignored here, and the AmountView keeps its own current
        // number.
        try {
            ss_num.setCurrentNum(Integer.parseInt(number));
        } catch (Exception e) {
        }
        ss_num.setMin(1);
        ss_num.setMaX(999);
        // Sets the starting button state: decrease is disabled at 1, increase is disabled at 999,
        // and both are enabled for anything in between.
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

        // With a passed part list, partList takes its entries and isMuOE becomes "2" for exactly
        // one entry and "1" for more. If the bean already has an OE and is not marked custom,
        // every row with that same OE is marked clicked. Otherwise the manual-entry box is ticked.
        if (partBeans != null && partBeans.size() > 0) {
            //传入了配件列表 / A part list was passed in
            partList.clear();
            partList.addAll(partBeans);
            /*判断是否多OE*/
            if (partList.size() == 1) {
                partBean.setIsMuOE("2");
            } else {
                /*多OE*/
                partBean.setIsMuOE("1");
            }
            checkBox.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(partOe) && partList != null) {
                /**
                 * 判断是否使用用户输入OE
                 * true ,使用自定义输入
                 * false 使用从下面selete选择
                 */
                if (!partBean.getIsCustomOE()) {
                    for (int i = 0; i < partList.size(); i++) {
                        if (partOe.equals(partList.get(i).getPartsOe())) {
                            partList.get(i).setClick(true);
                        }
                    }
                } else {
                    checkBox.setChecked(true);
                }
            }

        } else {
            /*没有配件列表，直接使用手动填写OE*/
            checkBox.setChecked(true);
            partBean.setIsMuOE("2");
            clearPartList();
        }

        // edOe shows the stored OE only when manual entry is ticked. Otherwise the OE came from a
        // row, and the field starts empty.
        edOe.setText(partOe);
        if (!checkBox.isChecked()) {
            edOe.setText("");
        }
        // Ticking copies edOe's text into partOe, marks the bean custom and unselects every row.
        // Unticking clears partOe. The row listeners untick the box themselves before setting
        // partOe, so their value is not wiped.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // "手动填写";
                    customOeEdited = true;
                    partOe = edOe.getText().toString();
                    partBean.setCustomOE(true);
                    if (partAdapter != null) {
                        //全部不选中 / All unselected
                        for (int i = 0; i < partList.size(); i++) {
                            partList.get(i).setClick(false);
                        }
                        partAdapter.notifyDataSetChanged();
                    }
                } else {
                    customOeEdited = false;
                    partOe = "";
                }
            }
        });
        //点击多选框时保持选中 / Keep the checkbox checked when clicked
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(true);
            }
        });
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Refreshes the remaining-character counter after every edit of the remark.
     */
    @OnTextChanged(value = R.id.ed_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable s) {
        int len = s.length();
        numtext.setText(String.valueOf(maxRemarkLength - len));
    }

    //查看图片 / Check pictures
    @OnClick(R.id.layoutContent)
    public void layoutContent(){
        // Group "circle" opens EPCCircleActivity with carInfo and the image path. Any other value,
        // null included, opens EPCFiveActivity with carBean, picId, the image URL and carBean's
        // series number. Both pass origin "forResult".
        if (!TextUtils.isEmpty(partGroupId) && partGroupId.equals("circle")) {
            Intent intent = new Intent(this, EPCCircleActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("carInfo", carInfo);
            intent.putExtras(bundle);
            intent.putExtra("image", imagePath);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("part_group_id", partGroupId);
            intent.putExtra("origin", "forResult");
            startActivityForResult(intent, REQUEST_EPC);
        } else {
            Intent intent = new Intent(this, EPCFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", carBean);
            intent.putExtras(bundle);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("id", picId);
            intent.putExtra("url", imageUrl);
            intent.putExtra("vehicleid", carBean.getSeriesNo());//车型
            intent.putExtra("part_group_id", partGroupId);
            intent.putExtra("origin", "forResult");

            startActivityForResult(intent, REQUEST_EPC);
        }
    }

    /**
     * Loader used by searchPartByName for the name search.
     */
    WebServerLoader partService = new WebServerLoader();//查询服务
    /**
     * Both callbacks do the same thing. They untick manual entry first, because its listener
     * resets partOe to "", and only then take the row's OE, organization code and part remark. The
     * bean is marked non-custom and only the tapped row stays clicked.
     */
    EditPartAdapter.PartItemListener partItemListener = new EditPartAdapter.PartItemListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (checkBox.isChecked()) {//选中一个配件后取消多选框的操作

                checkBox.setChecked(false);
            }
            partOe = partList.get(position).getPartsOe();
            //当前选择的是进过查询选择的件，而非手动输入 / The current selected part is the selected part that has been queried, not manually entered
            partBean.setCustomOE(false);

            organizaCode = partList.get(position).getOrganizaCode();
            partRemarkText = partList.get(position).getPartRemark();
            for (int i = 0; i < partList.size(); i++) {
                if (i != position) {
                    partList.get(i).setClick(false);
                } else {
                    partList.get(i).setClick(true);
                }
            }
            partAdapter.notifyDataSetChanged();
        }

        @Override
        public void isClick(int position) {
            if (checkBox.isChecked()) {//选中一个配件后取消多选框的操作

                checkBox.setChecked(false);
            }
            partOe = partList.get(position).getPartsOe();
            //当前选择的是进过查询选择的件，而非手动输入 / The current selected part is the selected part that has been queried, not manually entered
            partBean.setCustomOE(false);
            organizaCode = partList.get(position).getOrganizaCode();
            partRemarkText = partList.get(position).getPartRemark();
            for (int i = 0; i < partList.size(); i++) {
                if (i != position) {
                    partList.get(i).setClick(false);
                } else {
                    partList.get(i).setClick(true);
                }
            }
            partAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Asks for at most "30" matches for the typed name, with the series number and VIN.
     * vehicleType is "1" for enquiryType "passengerCar" or "1", "0" for any other non-empty type,
     * and left unset when the type is empty.
     */
    public void searchPartByName(String name, boolean bool) {//按名称搜索配件
        PartByNameRequest request = new PartByNameRequest();
        request.vehicleId = seriesNo;
        request.partName = name;
        request.vinCode = vin;
        request.totalCount = "30";

        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                request.vehicleType = "1";
            } else {
                request.vehicleType = "0";
            }
        }

        addSubscription(partService.findPartByName(new ApiCallback<List<PetResponseBean.Pet>>(baseActivity, true) {
            @Override
            protected void onNetSuccess(List<PetResponseBean.Pet> data) {
                // Drops a reply whose name no longer matches the field. Typing "a" then "ab"
                // starts two searches, and if the reply for "a" arrives last it is ignored.
                if (!name.equals(partName.getText().toString())) return;
                handlePetList(data);
            }

            @Override
            protected void onNetFailed(ApiException ex) {
                listName.setVisibility(View.GONE);
            }
        }, request));
    }

    /**
     * A non-empty result replaces the suggestions and shows the list. A null or empty result only
     * hides it.
     */
    private void handlePetList(List<PetResponseBean.Pet> list) {
        if (list != null && list.size() > 0) {
            petList.clear();
            petList.addAll(list);
            petNameAdapter.notifyDataSetChanged();
            listName.setVisibility(View.VISIBLE);
        } else {
            listName.setVisibility(View.GONE);
        }
    }

    //进行中的配件名称搜索请求，输入变化时取消 / Pending part name search, cancelled when the input changes
    Call<BaseResponse<PetResponseBean>> searchCall;
    /**
     * Sets suppressNameSearch before setText, because setText runs PartNameWatcher synchronously.
     * That would clear partList and start a new search for the chosen name. The local partBean is
     * a new one-row entry holding the suggestion's OE and name, not the edited part. The OE list
     * and checkbox stay hidden.
     */
    PetNameAdapter.ItemClickListener petNameClickListener = new PetNameAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            suppressNameSearch = true;//切换输入框文字之前抑制搜索

            partName.setText(petList.get(position).stdPartName);
            partName.setSelection(partName.getText().length());

            listName.setVisibility(View.GONE);

            partList.clear();//清空配件列表

           PartBean partBean = new PartBean();

            partBean.setPartsOe(petList.get(position).oe);
            partBean.setPartsName(petList.get(position).stdPartName);
            partList.add(partBean);
            partAdapter.notifyDataSetChanged();


            checkBox.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    };
    /**
     * One-shot flag. The next afterTextChanged resets it and skips the search.
     */
    private boolean suppressNameSearch = false;

    /**
     * Every name change first clears the OE rows. After that it either consumes the suppress flag,
     * searches for non-empty text, or hides the suggestions for empty text.
     */
    public class PartNameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            //每次修改输入框文字以后，清空之前的配件搜索项 / Clear the previous parts search after each change of the input box text
            clearPartList();
            //在自动替换文字的时候不想搜索
            if (suppressNameSearch) {
                suppressNameSearch = false;
                return;
            }
            if (null != searchCall) searchCall.cancel();
            if (null != editable && editable.length() > 0) {//有输入时加载推荐列表
                searchPartByName(editable.toString(), false);
            }else{
                listName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 清空配件搜索项，同时控制手动填写等界面，多个地方用到 / Empty the parts search item, and control the interface such as manual completion, etc.
     */
    public void clearPartList() {
        mRecyclerView.setVisibility(View.GONE);
        checkBox.setVisibility(View.GONE);
        partList.clear();
        partAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {//点击确定后，检查名称是否为空及是否已添加，然后保存配件 / Check the name, then save the part
        partNameText = partName.getText().toString().trim();
        if (TextUtils.isEmpty(partNameText)) {
            ToastUtil.show(getContext(), "请输入配件名称");
            return;
        }

        //校验名称是否已存在 / Check the name exists
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                String name = checkedParts.get(i).getPartsName();
                if (partNameText.equals(name)) {
                    ToastUtil.showShort(getContext(), "该配件已经添加过了");
                    return;
                }
            }
        }
        savePartBean();
        inputMethodManager.hideSoftInputFromWindow(partName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(edOe.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(edRemark.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
        Intent intent = getIntent();
        intent.putExtra("partBean", partBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A plain tap on the scroll view also dismisses the suggestions.
     */
    @OnClick(R.id.sv)
    public void onSVViewClicked() {
        listName.setVisibility(View.GONE);
    }

    /**
     * The buttons sit in a LinearLayout rather than a RadioGroup, so each case unchecks the other
     * three by hand and writes the reference type into the bean. icon_waring shows the
     * R.string.oewaring text, and both of its buttons only close the dialog.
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
                builder.setTitle("提示").setMessage(getResources().getString(R.string.oewaring)).setCancelable(false).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * Allows at most 9 picks per round and never more than the room left under 20. With 14 photos
     * the limit is 6, and with 5 photos it is 9 rather than 15.
     */
    public void showPhotoPicker() {
        if (20 - photoList.size() > 9) {
            pictureDialog.setMaxPicNumber(9);
        } else {
            pictureDialog.setMaxPicNumber(20 - photoList.size());
        }
        pictureDialog.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult()resultCode = " + resultCode);
        // Coming back from the share-photo screen replaces the in-memory list with this part's
        // type "5" rows as stored in the database.
        if (REQUEST_SHARE_PHOTO == requestCode && RESULT_OK == resultCode) {
            List<CarPhotoBean> partPhotos = CarPhotoManager.getInstance(getContext()).queryByPart(lossAssessmentId, partDbId, "5");
            photoList.clear();
            photoList.addAll(partPhotos);
            remarkAdapter.notifyDataSetChanged();
        }
        // For CHOOSE_REQUEST the result is read with PictureSelector, and the compressed path of each
        // item is uploaded. An empty result uploads nothing.
        if (PictureConfig.CHOOSE_REQUEST == requestCode) {

            if (resultCode == RESULT_OK) {
                if (data != null) {
                    List<LocalMedia> lm = PictureSelector.obtainMultipleResult(data);
                    List<String> lp = new ArrayList<String>();
                    for (LocalMedia media : lm) {
                        lp.add(media.getCompressPath());
                    }
                    if (!lp.isEmpty()) {
                        LogUtil2.debug(lp.toString());
                        uploadPhotos(lp);
                    }
                }
            }
        }
    }

    /**
     * Resolves the OE before storing. When rows exist, edOe's text is used only while manual entry
     * was ticked, and otherwise partOe keeps the row choice. Without rows, edOe's text is always
     * the OE and the bean is marked custom. Null text fields become "". An insert stores the
     * returned id in partDbId, and a bean with an id is updated instead.
     */
    private void savePartBean() {
        partNameText = partName.getText().toString().trim();
        remarkText = edRemark.getText().toString().trim();
        partBean.setPartsName(partNameText);
        if (partList != null && partList.size() > 0) {
            //多OE模式
            if (customOeEdited) {
                partOe = edOe.getText().toString();
                partBean.setCustomOE(true);
            }
        } else {
            //无OE模式，默认使用edOe.getText()数值，作为为，用户自定OE
            partOe = edOe.getText().toString();
            partBean.setCustomOE(true);
        }

        partBean.setPartsOe(TextUtils.isEmpty(partOe) ? "" : partOe);
        partBean.setRemark(TextUtils.isEmpty(remarkText) ? "" : remarkText);
        partBean.setOrganizaCode(TextUtils.isEmpty(organizaCode) ? "" : organizaCode);
        partBean.setPartRemark(TextUtils.isEmpty(partRemarkText) ? "" : partRemarkText);
        partBean.setCustom(customPart);

        partDbId = partBean.getId();

        if (partDbId == null) {
            //添加
            partDbId = PartBeanManager.getInstance(getContext()).save(partBean);
        } else {
            //update
            PartBeanManager.getInstance(getContext()).update(partBean);
        }

    }

    /**
     * Replaces all type "5" rows of this part. It deletes them, then saves the whole list with ids
     * nulled so each entry is written as a fresh row.
     */
    private void savePhotosToDb(long lossAssessmentID, Long partBeanId, List<CarPhotoBean> carPhotoBeanList) {
        Log.i(TAG, "upDataPhoto() lossAssessmentID = " + lossAssessmentID + " partBeanId = "
                + partBeanId + " carPhotoBeanList = " + carPhotoBeanList);
        CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentID, partBeanId, "5");
        //保存到db 时，id 置为空
        if (carPhotoBeanList.size() > 0 && carPhotoBeanList != null) {
            for (int i = 0; i < carPhotoBeanList.size(); i++) {
                carPhotoBeanList.get(i).setId(null);
            }
        }
        CarPhotoManager.getInstance(getContext()).saveAll(carPhotoBeanList);

    }

    /**
     * Only paths that exist as files are sent. The user name and access token come from shared
     * preferences, and the loading indicator stays up until a reply or failure arrives.
     */
    private void uploadPhotos(List<String> photos) {
        if (null == photos || 0 == photos.size()) return;

        List<File> file = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            String url = photos.get(i);
            File fi = new File(url);
            if (fi.exists()) {
                file.add(fi);
            }
        }
        String mUserId = SpUtil.getString(getContext(), "userName", "");
        String mAccessToken = SpUtil.getString(getContext(), "newAccessToken", "");


        startLoading("");
        UploadImageUtil.uploadList(file, mUserId, mAccessToken, "01", "5", "", "", new Callback<ImageUploadResposeBean>() {
            @Override
            public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                // Returns before touching any view when the context is gone.
                if (getContext() == null) return;
                stopLoading();

                ImageUploadResposeBean bean = response.body();
                if (bean != null) {
                    // On status "000" with a non-empty id list, the part is saved first so
                    // partDbId exists. Then one CarPhotoBean per returned id is appended to
                    // photoList, the ids are added to the bean's JSON id list, and the photo rows
                    // are rewritten. A JSON list of one id plus two uploaded ids becomes a list of
                    // three. Any other status shows the server message, and a null body shows the
                    // HTTP message.
                    if ("000".equals(bean.getStatus())) {
                                if (bean.getImgList() == null || bean.getImgList().size() == 0) {
                                    return;
                                }

                                //拍照并且上传成功以后才需要保存配件 / You need to save parts after taking photos and uploading successfully  photo
                        savePartBean();
                        List<CarPhotoBean> list = new ArrayList<>();

                                int imgListSize = bean.getImgList().size();
                                for (int i = 0; i < imgListSize; i++) {
                                    CarPhotoBean partPhotoBean = new CarPhotoBean();
                                    partPhotoBean.setUploadFinishedId(bean.getImgList().get(i));
                                    partPhotoBean.setPhotoType("5");
                                    partPhotoBean.setLossAssessmentId(lossAssessmentId);
                                    partPhotoBean.setPartDbId(partDbId);
                                    list.add(partPhotoBean);//list是新增的图片 / List is the added picture
                                }

                                photoList.addAll(list);
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<String>>() {
                                }.getType();
                                List<String> imgList;
                                // A missing id string starts a new list, so the first upload
                                // stores only the newly returned ids.
                                if (!TextUtils.isEmpty(partBean.getPartphotoIdsstr())) {
                                    imgList = gson.fromJson(partBean.getPartphotoIdsstr(), listType);
                                } else {
                                    imgList = new ArrayList<>();
                                }
                                imgList.addAll(bean.getImgList());

                                String json = gson.toJson(imgList);
                                partBean.setPartphotoIdsstr(json);


                                savePhotosToDb(lossAssessmentId, partDbId, photoList);
                            remarkAdapter.notifyDataSetChanged();
                        // Scrolls the strip to the last photo, which is the newest upload.
                        partRecycleview.scrollToPosition(remarkAdapter.getItemCount() - 1);

                    } else {
                        ToastUtil.show(getContext(), "" + bean.getMsg());
                    }
                } else {
                    ToastUtil.show(getContext(), "" + response.message());
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                stopLoading();
                ToastUtil.show(getContext(), "" + t.getMessage());
            }
        });

    }

    @OnClick(R.id.iv_add_photo)
    public void ivAddPhoto() {
        // A name is required here because a successful upload saves the part. Twenty photos is the
        // cap.
        partNameText = partName.getText().toString().trim();

        if (TextUtils.isEmpty(partNameText)) {
            ToastUtil.show(getContext(), "请输入配件名称");
            return;
        }
        if (photoList.size() >= 20) {
            ToastUtil.showShort(getContext(), getResources().getString(R.string.picmax));
            return;
        }
        showPhotoPicker();
    }

    @Override
    public void onItemClick2(int position) {

    }

    @Override
    public void onPhotoClick(int position) {
        // Opens the share-photo screen on this part's type "5" photos at the tapped index. Its
        // RESULT_OK reloads photoList from the database.
        Navigate.startActivitySharePhotoForResult(getContext(), lossAssessmentId, partDbId, "5", position, REQUEST_SHARE_PHOTO);
    }

    @Override
    public void onDeleteClick(int position) {
        // On confirm, deletes the database row when the photo has an id. It then removes the same
        // index from the bean's JSON id list and from photoList, which relies on both lists
        // keeping the same order. An index beyond the JSON list removes nothing from the screen.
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
                CarPhotoBean carPhotoBean = photoList.get(position);
                if (carPhotoBean.getId() != null) {
                    CarPhotoManager.getInstance(getContext()).delete(carPhotoBean);
                }

                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<String>>() {
                }.getType();
                List<String> imgList = gson.fromJson(partBean.getPartphotoIdsstr(), listType);
                if (imgList != null && imgList.size() > 0 && position < imgList.size()) {
                    imgList.remove(position);
                    String json = gson.toJson(imgList);
                    partBean.setPartphotoIdsstr(json);

                    photoList.remove(position);

                    remarkAdapter.notifyDataSetChanged();
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 监听系统返回键 / Monitor system return key
     * 将配件对象传回上一页面 / Pass the part object back to the previous page
     */
    @Override
    public void onBackPressed() {
        inputMethodManager.hideSoftInputFromWindow(partName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(edOe.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(edRemark.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
        Intent intent = getIntent();
        intent.putExtra("partBean", partBean);
        intent.putExtra("back", "back");
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

}
