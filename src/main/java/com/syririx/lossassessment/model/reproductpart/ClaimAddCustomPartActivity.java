/*
 * Edits one part of a loss assessment, either a new PartBean (add mode) or one passed in (edit
 * mode), and hands it back to the caller in the result intent. initEventAndData reads the intent
 * extras, builds or loads the bean, and wires the name, OE, quantity, reference type and photo
 * widgets to it. Typing a name runs an online search whose suggestions fill listName; picking one
 * turns partList into a single OE candidate, while candidates passed as partBeans seed partList
 * directly. Photos are picked, uploaded, and then stored both as local CarPhotoBean rows and as a
 * JSON id string on the bean, after savePart has given the bean a database id. Save writes the
 * bean through PartBeanManager before returning it, while the back key returns the in-memory bean
 * with a "back" extra.
 */
package com.syririx.lossassessment.model.reproductpart;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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

import log.LogUtil2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description：编辑配件
 */
public class ClaimAddCustomPartActivity extends BaseActivity implements NewRemarkAdapter.OnRemarkActionListener {


    public static final int REQUEST_EDIT_PART = 10004;
    public static final int REQUEST_ADD_PHOTO = 10005;
    /**
     * Request code for the photo viewer opened from onPhotoClick; a RESULT_OK reply makes
     * onActivityResult reload this part's type "5" photos from the database.
     */
    public static final int REQUEST_SHARE_PHOTO = 10006;

    private static final String LOG_TAG = ClaimAddCustomPartActivity.class.getSimpleName();
    /**
     * Request code shared by both EPC pickers that layoutContent launches.
     */
    private static final int REQUEST_EPC = 1000;

    @BindView(R.id.layoutContent)
    ImageView layoutContent;
    @BindView(R.id.part_recycleview)
    RecyclerView partRecycleview;
    @BindView(R.id.part_name)
    EditText partName;
    @BindView(R.id.listName)
    RecyclerView listName;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.ed_oe)
    EditText edOe;
    @BindView(R.id.ll_radioGroup)
    LinearLayout ll_radioGroup;
    @BindView(R.id.radioGroup)
    LinearLayout radioGroup;
    @BindView(R.id.ss_num)
    AmountView ss_num;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.icon_waring)
    LinearLayout icon_waring;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.Rb_one)
    RadioButton RbOne;


    @BindView(R.id.Rb_two)
    RadioButton RbTwo;


    @BindView(R.id.Rb_three)
    RadioButton RbThree;


    @BindView(R.id.Rb_four)
    RadioButton RbFour;
    @BindView(R.id.sv)
    ScrollView sv;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.numtext)
    TextView numtext;


    EditPartAdapter partAdapter;
    private LinearLayoutManager layoutManager;
    List<PartBean> partBeans;
    PetNameAdapter petNameAdapter;
    Call<BaseResponse<PetResponseBean>> petCall;

    private InputMethodManager inputMethodManager;
    /**
     * Backs photoAdapter; in edit mode it starts as the bean's saved photos, then grows with
     * uploads and shrinks with deletes. Its size limits picking to 20 photos in total.
     */
    ArrayList<CarPhotoBean> photoList = new ArrayList<>();
    /**
     * Name-search suggestions shown in listName; a search result that is not stale replaces the
     * whole list.
     */
    ArrayList<PetResponseBean.Pet> petList = new ArrayList<>();

    CarInfo carInfo;
    private boolean isCustom;
    private String partNameValue;
    private String enquiryType;
    private long lossAssessmentId;
    private String image;
    private String origin;
    private String partRemark;
    private String partOe;
    private String partGroupId;
    private String organizaCode;

    SpacesItemDecoration spacesDecoration;
    /**
     * Set just before the code itself writes partName, so the next afterTextChanged skips one
     * search and resets the flag.
     */
    private boolean skipSearch = false;
    boolean isCustomOeChecked = false;

    /**
     * The part being edited; every handler writes into this one object, and it is what savePart
     * persists and what the result intent carries.
     */
    private PartBean partBean;

    /**
     * Limit for the remark counter; editTextDetailChange shows this value minus the current remark
     * length.
     */
    int maxRemarkLength = 200;

    private NewRemarkAdapter photoAdapter;
    private SelectPictureDialog pictureDialog;
    private Bitmap bitmap;
    private String pendingPath;
    /**
     * Database id of partBean; null in add mode until savePart stores the bean, and used to tie
     * uploaded and viewed photos to this part.
     */
    private Long partBeanId;
    private String number;
    private String remark;
    private String seriesNo;
    private String vin;
    private String urlImg;
    private String picId;
    CarBean carBean;
    private String brandCode;
    /**
     * Parts already chosen elsewhere, from the mCheckList extra; save rejects a name equal to any
     * of theirs.
     */
    private List<PartBean> checkedParts;


    @Override
    protected int getLayout() {
        return R.layout.reproduct_claim_activity_add_custom_part;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "编辑配件");
        toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
        spacesDecoration = new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 2.0F));
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        isCustom = getIntent().getBooleanExtra("iscustom", false);
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0L);
        enquiryType = getIntent().getStringExtra("enquiryType");
        carInfo = getIntent().getParcelableExtra("carInfo");
        image = getIntent().getStringExtra("image");
        partNameValue = getIntent().getStringExtra("name");
        vin = getIntent().getStringExtra("vin");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        partBeans = (List<PartBean>) getIntent().getSerializableExtra("partBeans");
        partBean = (PartBean) getIntent().getSerializableExtra("partBean");
        urlImg = getIntent().getStringExtra("urlimg");
        picId = getIntent().getStringExtra("pic_id");
        partGroupId = getIntent().getStringExtra("part_group_id");
        origin = getIntent().getStringExtra("origin");
        carBean = (CarBean) getIntent().getSerializableExtra("carBean");

        ll_radioGroup.setVisibility(View.VISIBLE);

        // No bean extra means add mode: a new bean gets the passed name and reference type "5".
        // The number field is still null at this point, and the fallback below fills it with "1".
        if (partBean == null) {
            //新增模式
            partBean = new PartBean();
            partBean.setPartsName(partNameValue);
            partBean.setReferenceType("5");
            partBean.setNumber(number);

        } else {
            //编辑模式
            partBeanId = partBean.getId();
            partNameValue = partBean.getPartsName();
            partOe = partBean.getPartsOe();
            partRemark = partBean.getPartRemark();
            remark = partBean.getRemark();
            number = partBean.getNumber();
            if (partBean.getPartPhotos() != null) {
                photoList.clear();
                photoList.addAll(partBean.getPartPhotos());
            }
        }
        edRemark.setText(remark);
        partBean.getReferenceType();
        RbTwo.setChecked(true);
        checkedParts = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");
        // Both modes fall back to a quantity of "1" when none is set, so the quantity parsing
        // below starts from a number.
        if (TextUtils.isEmpty(number)) {
            number = "1";
            partBean.setNumber(number);
        }
        partName.setText(partNameValue);
        // Only custom parts let the user edit the name; otherwise the passed name is fixed.
        if (isCustom) {
            partName.setEnabled(true);
        } else {
            partName.setEnabled(false);
        }

        // Without a loss assessment id the form still opens and only shows a toast; the bean keeps
        // whatever assessment id it already had.
        if (lossAssessmentId == 0) {
            ToastUtil.showShort(getContext(), "单据异常");
        } else {
            partBean.setLossAssessmentId(lossAssessmentId);
        }
        photoAdapter = new NewRemarkAdapter(getContext(), photoList);
        AutoLinearLayoutManager manager = new AutoLinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        partRecycleview.setLayoutManager(manager);
        partRecycleview.addItemDecoration(spacesDecoration);
        partRecycleview.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
        pictureDialog = new SelectPictureDialog(getContext(), true);
        listName.setLayoutManager(new AutoLinearLayoutManager(this));
        listName.setItemAnimator(new DefaultItemAnimator());
        listName.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        petNameAdapter = new PetNameAdapter(this, petList);
        listName.setAdapter(petNameAdapter);
        petNameAdapter.setOnItemClickListener(petNameClickListener);
        // The watcher is added after partName.setText above, so filling in the name on open does
        // not start a search.
        partName.addTextChangedListener(new PartNameWatcher());
        // Any touch on the scroll view hides the suggestion list; returning false lets the scroll
        // view still handle the touch.
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                listName.setVisibility(View.GONE);
                return false;
            }
        });

        // The candidate list sits inside the ScrollView, so its own vertical scrolling is switched
        // off and the outer view scrolls instead.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        };

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        partAdapter = new EditPartAdapter(getContext(), partList);
        mRecyclerView.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener(partItemListener);

        // Clamps the amount to 1..999 before storing it as a string, e.g. 1000 becomes 999 and 0
        // becomes 1, and writes it back so the view shows the clamped value.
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
            public void onToast(String msg) {
            }
        });
        // A quantity that does not parse leaves the view's current value unchanged.
        try {
            ss_num.setCurrentNum(Integer.parseInt(number));
        } catch (Exception e) {
        }

        ss_num.setMin(1);
        ss_num.setMaX(999);
        // Matches the buttons to the limits: at 1 the decrease button is disabled, at 999 the
        // increase button is, and in between both work.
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
        // Candidates passed in fill partList; isMuOE becomes "2" for exactly one candidate and "1"
        // for more. The checkbox and candidate list are then hidden.
        if (partBeans != null && partBeans.size() > 0) {
            partList.clear();
            partList.addAll(partBeans);
            if (partList.size() == 1) {
                partBean.setIsMuOE("2");
            } else {
                partBean.setIsMuOE("1");
            }
            checkBox.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            // In edit mode the stored OE marks the matching candidate row as selected, unless the
            // OE was custom, in which case the custom checkbox is ticked instead.
            if (!TextUtils.isEmpty(partOe) && partList != null) {
                if (!partBean.getIsCustomOE()) {
                    for (int i = 0; i < partList.size(); i++) {
                        if (partOe.equals(partList.get(i).getPartsOe())) {
                            PartBean entity = partList.get(i);
                            entity.setClick(true);
                        }
                    }
                } else {
                    checkBox.setChecked(true);
                }
            }
        } else {
            // With no candidates the OE is custom from the start and only one OE is possible.
            checkBox.setChecked(true);
            partBean.setIsMuOE("2");
            hideResults();
        }
        edOe.setText(partOe);
        // The OE field keeps the stored value only while the custom checkbox is ticked; a
        // candidate OE is shown through the row selection instead.
        if (!checkBox.isChecked()) {
            edOe.setText("");
        }
        // Ticking the box switches the bean to a custom OE taken from the edit field and clears
        // every candidate row's selection; unticking empties partOe.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    isCustomOeChecked = true;
                    partOe = edOe.getText().toString();
                    partBean.setCustomOE(true);
                    if (partAdapter != null) {
                        for (int i = 0; i < partList.size(); i++) {
                            PartBean entity = partList.get(i);
                            entity.setClick(false);
                        }
                        partAdapter.notifyDataSetChanged();
                    }
                } else {
                    isCustomOeChecked = false;
                    partOe = "";
                }
            }
        });

        // Each click re-ticks the box, so the user cannot untick it by hand; it is unticked only
        // when a candidate row is chosen in partItemListener.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBox.setChecked(true);
            }
        });


    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    @OnTextChanged(value = R.id.ed_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable s) {
        int msgLength = s.length();
        numtext.setText(String.valueOf(maxRemarkLength - msgLength));
    }

    @OnClick(R.id.layoutContent)
    public void layoutContent() {
        if (!TextUtils.isEmpty(partGroupId) && partGroupId.equals("circle")) {
            Intent intent = new Intent(this, EPCCircleActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("carInfo", carInfo);
            intent.putExtras(bundle);
            intent.putExtra("image", image);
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
            intent.putExtra("url", urlImg);
            intent.putExtra("vehicleid", carBean.getSeriesNo());
            intent.putExtra("part_group_id", partGroupId);
            intent.putExtra("origin", "forResult");
            startActivityForResult(intent, REQUEST_EPC);
        }
    }


    /**
     * 通过配件名称在线获取型号
     */
    WebServerLoader partRequest = new WebServerLoader();

    /**
     * Candidate parts with OE numbers shown by partAdapter; filled from the partBeans extra or
     * from a picked suggestion, and emptied by hideResults.
     */
    List<PartBean> partList = new ArrayList<>();

    /**
     * Queries parts by name for the current series and VIN, asking for up to 30 results.
     * vehicleType is "1" for passenger cars (enquiryType "passengerCar" or "1"), "0" for any other
     * non-empty type, and left unset when enquiryType is empty.
     */
    public void searchPartByName(String search, boolean andCarType) {
        PartByNameRequest byNameRequest = new PartByNameRequest();
        byNameRequest.vehicleId = seriesNo;
        byNameRequest.partName = search;
        byNameRequest.vinCode = vin;
        byNameRequest.totalCount = "30";
        // enquiryType 报价类型，是否为乘用车等
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                byNameRequest.vehicleType = "1";
            } else {
                byNameRequest.vehicleType = "0";
            }
        }
        addSubscription(partRequest.findPartByName(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                showPetResults((List) o);
            }

            protected void showPetResults(List<PetResponseBean.Pet> list) {
                // Drops a reply whose search text no longer matches the name field, so a slow
                // reply for an older input cannot replace the suggestions for newer input.
                if (!search.equals(partName.getText().toString())) return;
                if (list != null && list.size() > 0) {
                    petList.clear();
                    petList.addAll(list);
                    petNameAdapter.notifyDataSetChanged();
                    listName.setVisibility(View.VISIBLE);
                } else {
                    listName.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onNetFailed(ApiException e) {
                // A failed search simply hides the suggestions, with no message.
                listName.setVisibility(View.GONE);
            }

        }, byNameRequest));
    }

    /**
     * Both callbacks do the same thing: choosing a candidate unticks the custom-OE box, copies the
     * candidate's OE, organiza code and remark, and marks only that row selected. savePart later
     * stores the organiza code and remark taken here, while it reads the OE from the edit field.
     */
    EditPartAdapter.PartItemListener partItemListener = new EditPartAdapter.PartItemListener() {
        @Override
        public void onItemClick(View v, int pos) {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
            partOe = partList.get(pos).getPartsOe();
            partBean.setCustomOE(false);
            organizaCode = partList.get(pos).getOrganizaCode();
            //备注
            partRemark = partList.get(pos).getPartRemark();
            for (int i = 0; i < partList.size(); i++) {
                if (i != pos) {
                    PartBean entity = partList.get(i);
                    entity.setClick(false);
                } else {
                    PartBean entity = partList.get(i);
                    entity.setClick(true);
                }
            }
            partAdapter.notifyDataSetChanged();
        }

        @Override
        public void isClick(int pos) {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
            partOe = partList.get(pos).getPartsOe();
            partBean.setCustomOE(false);
            organizaCode = partList.get(pos).getOrganizaCode();
            partRemark = partList.get(pos).getPartRemark();
            for (int i = 0; i < partList.size(); i++) {
                if (i != pos) {
                    PartBean entity = partList.get(i);
                    entity.setClick(false);
                } else {
                    PartBean entity = partList.get(i);
                    entity.setClick(true);
                }
            }
            partAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Empties and hides the candidate list and hides the checkbox; the name watcher calls it on
     * every edit, so candidates never outlive the name they came from.
     */
    public void hideResults() {
        mRecyclerView.setVisibility(View.GONE);
        checkBox.setVisibility(View.GONE);
        partList.clear();
        partAdapter.notifyDataSetChanged();
    }


    /**
     * 搜索结果点击事件
     */
    PetNameAdapter.ItemClickListener petNameClickListener = new PetNameAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View v, int pos) {
            // Set before setText so the watcher skips the search; the watcher still calls
            // hideResults, which clears partList before the chosen candidate is added below.
            skipSearch = true;
            partName.setText(petList.get(pos).stdPartName);
            partName.setSelection(partName.getText().length());
            listName.setVisibility(View.GONE);
            partList.clear();
            // The chosen suggestion becomes the only candidate, carrying its OE and standard name.
            PartBean partInsertData = new PartBean();
            partInsertData.setPartsOe(petList.get(pos).oe);
            partInsertData.setPartsName(petList.get(pos).stdPartName);
            partList.add(partInsertData);
            partAdapter.notifyDataSetChanged();
            checkBox.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    };


    @OnClick(R.id.save)
    public void onViewClicked() {
        partNameValue = partName.getText().toString().trim();
        if (TextUtils.isEmpty(partNameValue)) {
            ToastUtil.show(getContext(), "请输入配件名称");
            return;
        }
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                String name = checkedParts.get(i).getPartsName();
                if (partNameValue.equals(name)) {
                    ToastUtil.showShort(getContext(), "该配件已经添加过了");
                    return;
                }
            }
        }

        savePart();
        inputMethodManager.hideSoftInputFromWindow(partName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edOe.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.hideSoftInputFromWindow(edRemark.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        Intent intent = getIntent();
        intent.putExtra("partBean", partBean);
        setResult(RESULT_OK, intent);
        finish();

    }


    /**
     * Reacts to each name edit after it is applied: old candidates are always cleared, then a
     * non-empty name starts a new search and an empty one hides the suggestions. An edit made by
     * the code itself passes through once without a search, via skipSearch.
     */
    public class PartNameWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            hideResults();
            if (!skipSearch) {
                if (petCall != null) petCall.cancel();
                if (s != null && s.length() > 0) {
                    searchPartByName(s.toString(), false);
                } else {
                    listName.setVisibility(View.GONE);
                }
            } else {
                skipSearch = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    @OnClick(R.id.sv)
    public void onSVViewClicked() {
        listName.setVisibility(View.GONE);
    }

    @OnClick({R.id.Rb_one, R.id.Rb_two, R.id.Rb_three, R.id.Rb_four, R.id.icon_waring})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_waring:

                AlertDialog.Builder dialog = new AlertDialog.Builder(ClaimAddCustomPartActivity.this);
                dialog.setTitle("提示").setMessage(getResources().getString(R.string.oewaring)).setCancelable(false)
                        .setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                });
                dialog.show();
                break;

            case R.id.Rb_one:
                partBean.setReferenceType("5");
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
        }
    }

    /**
     * Allows at most 9 photos per pick and 20 in total: with 15 attached, 20 - 15 = 5 may be
     * picked; with 5 attached, 15 exceeds 9 so the limit is 9.
     */
    public void showPictureDialog() {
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
        Log.i(LOG_TAG, "onActivityResult()resultCode = " + resultCode);
        if (REQUEST_SHARE_PHOTO == requestCode && RESULT_OK == resultCode) {
            List<CarPhotoBean> carPhotoBeans = CarPhotoManager.getInstance(getContext()).queryByPart(lossAssessmentId, partBeanId, "5");
            photoList.clear();
            photoList.addAll(carPhotoBeans);
            photoAdapter.notifyDataSetChanged();
        } else if (PictureConfig.CHOOSE_REQUEST == requestCode && RESULT_OK == resultCode && null != data) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> path = new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                path.add(localMedia.getCompressPath());
            }
            if (!path.isEmpty()) {
                LogUtil2.debug(path.toString());
                uploadImages(path);
            }
        }
    }


    /**
     * 保存到数据库
     */
    private void savePart() {
        // The saved bean keeps the reference type the radio buttons set, and custom OE is set to
        // true. The OE comes from the edit field.
        partNameValue = partName.getText().toString().trim();
        remark = edRemark.getText().toString().trim();
        partBean.setPartsName(partNameValue);
        partOe = edOe.getText().toString();
        partBean.setCustomOE(true);
        partBean.setPartsOe(TextUtils.isEmpty(partOe) ? "" : partOe);
        partBean.setRemark(TextUtils.isEmpty(remark) ? "" : remark);
        partBean.setOrganizaCode(TextUtils.isEmpty(organizaCode) ? "" : organizaCode);
        partBean.setPartRemark(TextUtils.isEmpty(partRemark) ? "" : partRemark);
        partBean.setCustom(isCustom);

        // A null id means the bean was never stored: save inserts it and returns the new id, which
        // uploaded photos then record as their part id. Otherwise the existing row is updated.
        partBeanId = partBean.getId();
        if (partBeanId == null) {
            partBeanId = PartBeanManager.getInstance(getContext()).save(partBean);
        } else {
            PartBeanManager.getInstance(getContext()).update(partBean);
        }
    }


    /**
     * 用新的照片集合替换本地保存的配件照片
     *
     * @param carPhotoBeanList 更新后的照片集合
     */
    private void savePhotos(long lossAssessmentID, Long partBeanId, List<CarPhotoBean> carPhotoBeanList) {
        Log.i(LOG_TAG, "upDataPhoto() lossAssessmentID = " + lossAssessmentID + " partBeanId = " + partBeanId + " carPhotoBeanList = " + carPhotoBeanList);

        //1、删除本地全部图片
        CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentID, partBeanId, "5");
        //2、保存照片集合到本地
        if (carPhotoBeanList.size() > 0 && carPhotoBeanList != null) {
            // Ids are cleared before saveAll, since the rows they referred to were deleted just
            // above.
            for (int i = 0; i < carPhotoBeanList.size(); i++) {
                carPhotoBeanList.get(i).setId(null);
            }
        }

        CarPhotoManager.getInstance(getContext()).saveAll(carPhotoBeanList);
    }


    /**
     * Uploads only the paths that exist as files, with the stored user name and access token and
     * photo type "5". On status "000" with a non-empty id list, the returned ids become new
     * CarPhotoBean entries appended to photoList and to the bean's JSON id list, and all of this
     * part's local photo rows are rewritten from photoList.
     */
    private void uploadImages(List<String> fileList) {
        if (fileList == null || fileList.size() == 0)
            return;
        List<File> uploadFiles = new ArrayList<File>();
        for (int i = 0; i < fileList.size(); i++) {
            String path = fileList.get(i);
            File file = new File(path);
            if (file.exists()) {
                uploadFiles.add(file);
            }
        }

        String userName = SpUtil.getString(getContext(), "userName", "");
        String accessToken = SpUtil.getString(getContext(), "newAccessToken", "");
        startLoading("");
        UploadImageUtil.uploadList(uploadFiles, userName, accessToken, "01", "5", "", "", new Callback <ImageUploadResposeBean>() {
            @Override
            public void onResponse(Call<ImageUploadResposeBean> call, Response <ImageUploadResposeBean> response) {
                if (getContext() == null) return;
                stopLoading();
                ImageUploadResposeBean bean = response.body();
                if (bean != null) {
                    if ("000".equals(bean.getStatus())) {
                        if (bean.getImgList() == null || bean.getImgList().size() == 0)
                            return;
                        // Saving first gives a new bean its database id, which each photo built
                        // below records as its part id.
                        savePart();
                        List<CarPhotoBean> carPhotoBeans = new ArrayList<>();
                        for (int i = 0; i < bean.getImgList().size(); i++) {
                            CarPhotoBean carPhotoBean = new CarPhotoBean();
                            carPhotoBean.setUploadFinishedId(bean.getImgList().get(i));
                            carPhotoBean.setPhotoType("5");
                            carPhotoBean.setLossAssessmentId(lossAssessmentId);
                            carPhotoBean.setPartDbId(partBeanId);
                            carPhotoBeans.add(carPhotoBean);
                        }
                        photoList.addAll(carPhotoBeans);
                        Gson gson = new Gson();
                        Type type = new TypeToken <ArrayList <String>>() {
                        }.getType();
                        List <String> partphotoIds;
                        // An empty id string starts a new list; e.g. stored ["a"] plus returned
                        // ["b","c"] gives ["a","b","c"]. The bean was saved before this change, so
                        // the new string is stored only by a later savePart, such as the one on
                        // save.
                        if (!TextUtils.isEmpty(partBean.getPartphotoIdsstr())) {
                            partphotoIds = gson.fromJson(partBean.getPartphotoIdsstr(), type);
                        } else {
                            partphotoIds = new ArrayList <>();
                        }

                        partphotoIds.addAll(bean.getImgList());
                        String json = gson.toJson(partphotoIds);
                        partBean.setPartphotoIdsstr(json);
                        // Replaces this part's photo rows with the whole photoList, so earlier and
                        // new photos are stored together.
                        savePhotos(lossAssessmentId, partBeanId, photoList);
                        photoAdapter.notifyDataSetChanged();
                        // Scrolls the photo strip to its last item so the newest upload is
                        // visible.
                        partRecycleview.scrollToPosition(photoAdapter.getItemCount() - 1);
                    } else {
                        ToastUtil.show(getContext(), "" + bean.getMsg());
                    }
                } else {
                    ToastUtil.show(getContext(), "" + response.message());
                }
            }

            @Override
            public void onFailure(Call <ImageUploadResposeBean> call, Throwable t) {
                stopLoading();
                ToastUtil.show(getContext(), "" + t.getMessage());
            }
        });
    }


    @OnClick(R.id.ivAddPhoto)
    public void ivAddPhoto() {
        partNameValue = partName.getText().toString().trim();
        if (TextUtils.isEmpty(partNameValue)) {
            ToastUtil.show(getContext(), "请输入配件名称");
            return;
        }
        if (photoList.size() >= 20) {
            ToastUtil.showShort(getContext(), getResources().getString(R.string.picmax));
            return;
        }
        showPictureDialog();
    }

    @Override
    public void onPhotoClick(int position) {
        Navigate.startActivitySharePhotoForResult(getContext(), lossAssessmentId, partBeanId, "5", position, REQUEST_SHARE_PHOTO);
    }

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
                CarPhotoBean carPhotoBean = photoList.get(position);
                if (carPhotoBean.getId() != null) {
                    CarPhotoManager.getInstance(getContext()).delete(carPhotoBean);
                }
                Gson gson = new Gson();
                Type type = new TypeToken <ArrayList <String>>() {
                }.getType();
                List <String> partphotoIds = gson.fromJson(partBean.getPartphotoIdsstr(), type);
                if (partphotoIds != null && partphotoIds.size() > 0) {
                    // Assumes photoList and the stored id list share the same order. The id is
                    // removed only when the position also exists in the id list.
                    if (position < partphotoIds.size()) {
                        partphotoIds.remove(position);
                        String json = gson.toJson(partphotoIds);
                        partBean.setPartphotoIdsstr(json);
                    }
                }
                photoList.remove(position);
                photoAdapter.notifyDataSetChanged();
            }
        });
        builder.create().show();
    }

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

    @Override
    public void onItemClick2(int position) {

    }
}
