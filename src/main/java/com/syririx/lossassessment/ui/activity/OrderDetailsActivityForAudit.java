/*
 * Shows one loss-assessment order for auditing and lets the auditor approve selected parts, send
 * the whole order back, or attach part photos. `initEventAndData` reads `auditStatus` and
 * `damageId` from the Intent, wires the adapters and starts the details request. `detailsCallback`
 * then fills the header, the car photo strip and the part list, and sets `damageNo`, which the
 * audit, send-back and trail actions all read afterwards. The part list `parts` is shared with
 * `OrderPartAuditAdapter`. `checkedParts` is always rebuilt from each part's checked flag. A part
 * click stores `partIndex`, `selectedPart`, `partImages` and `partPhotoIds`, which the later
 * upload callback reads and writes back into `parts`.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.BaseInformationBean;
import com.syririx.lossassessment.model.bean.ConfirmAuditBean;
import com.syririx.lossassessment.model.bean.ConfirmAuditRequestBean;
import com.syririx.lossassessment.model.bean.ConfirmAuditRequestBodyBean;
import com.syririx.lossassessment.model.bean.ConfirmAuditRequestHeadBean;
import com.syririx.lossassessment.model.bean.DetailsBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBody;
import com.syririx.lossassessment.model.bean.DetailsRequestHeadBean;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.CarPhotoAdapter;
import com.syririx.lossassessment.ui.adapter.OrderPartAuditAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.view.BaseInformationView;
import com.syririx.lossassessment.widget.MyListView;
import com.syririx.lossassessment.widget.SelectPictureDialog;

import event7.CaseItemHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import logger.LogUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also acts as the car photo adapter's click listener, so tapping a thumbnail lands in
 * `onItemClick` with that thumbnail's position.
 */
public class OrderDetailsActivityForAudit extends BaseActivity implements CarPhotoAdapter.PhotoItemClickListener {


    @BindView(R.id.tv_ordernumber)
    TextView tvOrderNumber;
    @BindView(R.id.rl_order_visiable)
    RelativeLayout rlOrderVisiable;

    private String TAG = OrderDetailsActivityForAudit.class.getSimpleName();
    @BindView(R.id.cb_all_select)
    CheckBox allcheckbox;
    @BindView(R.id.ll_audit_layout)
    LinearLayout ll_audit_layout;
    @BindView(R.id.top_baseinfo)
    BaseInformationView top_baseinfo;                   // 基础信息
    @BindView(R.id.part_listview)
    MyListView partListview;                     // 配件列表
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_license)
    RecyclerView rv_license;
    @BindView(R.id.tv_sendback)
    TextView tv_sendback;                       // 退回
    @BindView(R.id.tv_audit)
    TextView tv_audit;                          // 审核
    /**
     * The same list instance is handed to `CarPhotoAdapter`, so it is cleared and refilled in
     * place rather than replaced; a new list would leave the adapter showing stale ids.
     */
    List<String> carPhotoIds = new ArrayList<>();
    private CarPhotoAdapter carPhotoAdapter;

    private String damageId;
    private String damageNo;
    /**
     * Null until a details response with error code "000" arrives; `onClicked` checks for null so
     * a tap before loading does nothing.
     */
    DetailsBean.BodyBean.BaseInfoBean.DamageBean damage;
    /**
     * Read once from the Intent; "1" shows the audit controls, "2" and "3" hide them, and it is
     * also passed to the part adapter through `setState`.
     */
    private String auditStatus;                 // 单据状态
    private List<PartBenByDetials> parts = new ArrayList<>();
    private OrderPartAuditAdapter partAdapter;
    /**
     * Mirrors the select-all checkbox so that `cb_all_select` can flip it; every place that
     * changes the checkbox also sets this flag.
     */
    private boolean allChecked = false;
    /**
     * Derived from the checked flags in `parts`; `collectCheckedParts` only appends to it, so it
     * must be cleared before each rebuild.
     */
    private ArrayList<PartBenByDetials> checkedParts = new ArrayList<>();
    /**
     * Ids of the parts sent with an audit request; rebuilt in `tv_audit` just before `submitAudit`
     * reads it.
     */
    private List<String> selectedPartIds = new ArrayList<>();
    private String pendingText;
    private Uri imageUri;

    private MenuItem searchMenuItem;
    private String returnMsg;               // "0"：不展示 “1”：展示

    /**
     * Stores the photo type first because the upload callback reads `photoType` to decide what to
     * do with the returned id. `pictureDialog` is only created at the end of `initEventAndData`,
     * so this must not run earlier.
     */
    public void openPictureDialog(String type) {
        this.photoType = type;
        pictureDialog.showDialog();

    }


    private SelectPictureDialog pictureDialog;//选择图片对话框

    /**
     * Position in `parts` that the next successful part-photo upload overwrites; set in
     * `onPartClick`.
     */
    private int partIndex;        // 选择的是第几个配件的配件图
    private PartBenByDetials selectedPart;      // 选择的是哪一个配件
    private List<PartBenByDetials.PartImage> partImages;
    private String photoType="";         // 图片类型：5：配件照
    /**
     * Starts at "1" and is set to "2" after a successful upload; that value is stored in each new
     * `PartImage`.
     */
    private String uploadState = "1";
    /**
     * Taken from the click callback, or a new list when that is null; successful uploads append
     * the new photo id here.
     */
    private List<String> partPhotoIds;

    /**
     * Runs the screen setup in order: read the Intent extras, build both lists, hook the toolbar
     * menu, request the details, then create the picture dialog.
     */
    @Override
    protected void initEventAndData() {

        auditStatus = getIntent().getStringExtra("auditStatus");
        damageId = getIntent().getStringExtra("damageId");

        setBLACKToolBar(toolbar, "定损单详情");

        // 车辆图片列表
        carPhotoAdapter = new CarPhotoAdapter(getContext(), carPhotoIds);

        // A horizontal manager makes the car photos a single scrolling row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailsActivityForAudit.this);
        //设置方向
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //给RecyclerView设置管理器
        rv_license.setLayoutManager(layoutManager);

        rv_license.setAdapter(carPhotoAdapter);
        //是否获取焦点
        rv_license.setFocusable(false);

        carPhotoAdapter.setOnItemClickListener(this);

        // 加载配件列表
        partAdapter = new OrderPartAuditAdapter(getContext(), parts);
        partListview.setAdapter(partAdapter);
        partListview.setFocusable(false);
        // Three adapter callbacks are registered: the refresh listener re-syncs the select-all
        // box, the check listener toggles one part, and the part-click listener starts adding a
        // photo.
        partAdapter.setRefreshListener(partSelectionListener);
        partAdapter.setOnCheckClickListener(partCheckListener);
        partAdapter.setmOnPartItemClickListener(partItemClickListener);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Opens the time-trail screen with `damageNo`, which stays null until the details
                // response has arrived.
                if (item.getItemId() == R.id.title_search) {
                    UmengEvents.Enquiry.Companion.lossorderDetialTrail();
                    Intent intent = new Intent(getContext(), TimeOrderDetailsActivity.class);
                    intent.putExtra("damageNo", damageNo);
                    startActivity(intent);
                }
                return true;
            }
        });

        // 请求订单详情
        loadDetails();

        // 配件照片点击对话框
        pictureDialog = new SelectPictureDialog(getContext());

    }

    /**
     * Wraps each photo id in a `CarPhotoBean` that carries only the upload-finished id, then opens
     * the photo viewer at the tapped position. With no photos it shows a toast instead.
     */
    @Override
    public void onItemClick(int position) {
        if (carPhotoIds != null && carPhotoIds.size() > 0) {
            ArrayList<CarPhotoBean> carPhotos = new ArrayList<>();
            for (String carphotoid : carPhotoIds) {
                CarPhotoBean photoBean = new CarPhotoBean();
                photoBean.setUploadFinishedId(carphotoid);
                carPhotos.add(photoBean);
            }
            Navigate.startActivitySharePhoto(getContext(), carPhotos, position);
        } else {
            ToastUtil.showShort(getContext(), "暂无相关图片");
        }
    }

    // 定损单详情
    private void loadDetails() {
        // Builds a details request. The head carries fixed type and source codes, and the current
        // time string serves as both timestamp and transaction number. The body carries the stored
        // user name and access token (each defaults to "" when missing), sheet type "2" and the
        // order id.
        DetailsRequestBean requestBean = new DetailsRequestBean();
        DetailsRequestHeadBean head = requestBean.getHead();
        head.setRequestType("D12");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("YOUR_USER_CODE");
        head.setPassWord("YOUR_PASSWORD");

        DetailsRequestBody body = requestBean.getBody();
        DetailsRequestBody.BaseInfoBean baseInfo = new DetailsRequestBody.BaseInfoBean();
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        baseInfo.setSheetType("2");
        baseInfo.setInfoId(damageId);

        body.setBaseInfo(baseInfo);

        // The network check comes before `startLoading`, so an offline attempt never leaves a
        // loading indicator open; the request is simply not sent.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        startLoading("加载中...");
        // The response is handled asynchronously by `detailsCallback`, which also stops the
        // loading indicator on both success and failure.
        RetrofitHelper.getNewBaseApis().detailsBean(requestBean).enqueue(detailsCallback);
    }


    //创建toolbar导航栏中的时间轨迹菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the trail menu item so that `detailsCallback` can show or hide it according to
        // `returnMsg`. If the response arrives before this runs, the null check there skips that
        // step.
        getMenuInflater().inflate(R.menu.menu_time, menu);
        searchMenuItem = menu.findItem(R.id.title_search);
        return true;
    }

    /**
     * Same conversion as `onItemClick`, but the viewer always opens at the first photo.
     */
    @OnClick(R.id.tv_all_image)
    public void onViewClicked() {
        UmengEvents.Enquiry.Companion.lossorderDetialMoreCarpic();
        if (carPhotoIds != null && carPhotoIds.size() > 0) {
            ArrayList<CarPhotoBean> carPhotos = new ArrayList<>();
            for (String carphotoid : carPhotoIds) {
                CarPhotoBean photoBean = new CarPhotoBean();
                photoBean.setUploadFinishedId(carphotoid);
                carPhotos.add(photoBean);
            }
            Navigate.startActivitySharePhoto(getContext(), carPhotos, 0);
        } else {
            ToastUtil.showShort(getContext(), "暂无相关图片");
        }
    }

    /**
     * Opens the associated-order screen using the order id taken from the loaded `damage`, not the
     * `damageId` extra from the Intent.
     */
    @OnClick(R.id.rl_order_visiable)
    public void onClicked() {
        if (null != damage) {
            String damageId = damage.getDamageId();
            Navigate.startAssociatedOrderActivity(getContext(), damageId);
        }
    }

    /**
     * Only warns and explains; the send-back itself happens on the next screen, which collects the
     * reason.
     */
    @OnClick(R.id.tv_sendback)
    public void tv_sendback() {
        UmengEvents.Enquiry.Companion.lossorderDetialBeck();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("审核不通过将整单配件退回修理厂重新填写相关信息。请确认是否整单不通过，退回修理厂。如果确认退回您将填写退回原因。");

        // Starts the send-back screen with request code 1000, the same value as
        // `REQUEST_CODE_SEND_BACK`, so its `RESULT_OK` leads to a reload of the details.
        builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 传递定损单编号至退回页面
                Intent intent = new Intent(getContext(), WriteOrderDetailsActivity.class);
                intent.putExtra("damageNo", damageNo);
                intent.putExtra("damageId", damageId);
                startActivityForResult(intent, 1000);
            }
        });
        builder.show();

    }

    public static final int REQUEST_CODE_SEND_BACK = 1000;

    /**
     * Handles two flows: a finished send-back reloads the details, and a picture-selector result
     * uploads the chosen image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_SEND_BACK == requestCode) {
            if (RESULT_OK == resultCode) {
                // 刷新当前界面信息
                loadDetails();
            }
        }else if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            // Collects the compressed path of each chosen item, but only the first one is
            // uploaded; for example, picking three images uploads just the first.
            if (RESULT_OK == resultCode && data != null) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                List<String> mPaths = new ArrayList<>(); // 待上传的图片路径列表
                for (LocalMedia media : result) {
                    mPaths.add(media.getCompressPath());
                }
                if (!mPaths.isEmpty()) {
                    LogUtil.debug(mPaths.toString());
                    uploadPhoto(mPaths.get(0));
                }
            }
        }
    }

    /**
     * ButterKnife binds the annotated views after `super.onCreate` has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Flips every part's checked flag to the opposite of the current select-all state, then
     * rebuilds `checkedParts` and redraws the list.
     */
    @OnClick(R.id.cb_all_select)
    public void cb_all_select() {
        UmengEvents.Enquiry.Companion.lossorderDetialAllSelect();
        Log.e(TAG, "isselectall==" + allChecked);
        if (allChecked) {
            allcheckbox.setChecked(false);
            allChecked = false;
            for (int i = 0; i < parts.size(); i++) {
                parts.get(i).setChecked(false);
            }
        } else {
            allcheckbox.setChecked(true);
            allChecked = true;
            for (int i = 0; i < parts.size(); i++) {
                parts.get(i).setChecked(true);
            }
        }
        collectCheckedParts();
        partAdapter.notifyDataSetChanged();
    }

    /**
     * Appends each checked part in list order. It never clears `checkedParts` itself, so
     * `onRefresh` and `tv_audit` clear it first.
     */
    public void collectCheckedParts() {
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).isChecked()) {
                checkedParts.add(parts.get(i));
            }
        }
    }

    // 监听配件选择情况
    OrderPartAuditAdapter.OnRefreshListener partSelectionListener = new OrderPartAuditAdapter.OnRefreshListener() {

        // 刷新全选按钮状态
        @Override
        public void onRefresh() {
            // Rebuilds the checked set, then syncs the select-all box. With 3 parts and 2 checked,
            // the counts differ and the box is unchecked; with 3 of 3 it is checked; with 0 it is
            // unchecked.
            checkedParts.clear();
            collectCheckedParts();
            if (checkedParts.size() > 0) {
                if (parts.size() != checkedParts.size()) {
                    allcheckbox.setChecked(false);
                    allChecked = false;
                } else {
                    allcheckbox.setChecked(true);
                    allChecked = true;
                }
            } else {
                allChecked = false;
                allcheckbox.setChecked(false);
            }
        }
    };

    // 点击审核
    @OnClick(R.id.tv_audit)
    public void tv_audit() {
        // 请求审核
        UmengEvents.Enquiry.Companion.lossorderDetialSubmit();

        checkedParts.clear();
        selectedPartIds.clear();
        collectCheckedParts();
        if (checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                String partId = checkedParts.get(i).getPartId();
                selectedPartIds.add(partId);
            }
            submitAudit();
        } else {
            ToastUtil.showShort(getContext(), "亲，没有选择配件！");
        }

    }

    /**
     * Builds the confirm-audit request with the same head layout as `loadDetails`. The body
     * carries `damageNo` from the last details response and the ids from `selectedPartIds`.
     */
    private void submitAudit() {
        ConfirmAuditRequestBean requestBean = new ConfirmAuditRequestBean();
        ConfirmAuditRequestHeadBean head = requestBean.getHead();
        head.setRequestType("24");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("YOUR_USER_CODE");
        head.setPassWord("YOUR_PASSWORD");

        ConfirmAuditRequestBodyBean body = requestBean.getBody();
        ConfirmAuditRequestBodyBean.BaseInfoBean baseInfo = new ConfirmAuditRequestBodyBean.BaseInfoBean();
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        baseInfo.setDamageNo(damageNo);
        baseInfo.setPartsList(selectedPartIds);
        body.setBaseInfo(baseInfo);

        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }

        startLoading("加载中...");
        // The result goes to `confirmAuditCallback`, which closes this screen on success.
        RetrofitHelper.getNewBaseApis().confirmAuditBean(requestBean).enqueue(confirmAuditCallback);
    }

    /**
     * Uploads one image file when it exists. On status "000" with type "5", it adds the new photo
     * to the part chosen in `onPartClick`.
     */
    private void uploadPhoto(String path) {
        File file = new File(path);
        if (file.exists()) {
            String userName = SpUtil.getString(getContext(), "userName", "");
            String accessToken = SpUtil.getString(getContext(), "newAccessToken", "");
            startLoading("");
            UploadImageUtil.upload(file, userName, accessToken, "01",
                    photoType, "", "", new retrofit2.Callback<ImageUploadResposeBean>() {
                        @Override
                        public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                            stopLoading();
                            ImageUploadResposeBean body = response.body();
                            if (body != null) {
                                String photoId = body.getPhotoId();
                                String status = body.getStatus();     // 000：成功  001：失败
                                // Only "000" counts as success. "001" shows a failure toast, and
                                // any other status shows nothing.
                                if ("000".equals(status)) {
                                    uploadState = "2";

                                    if ("5".equals(photoType)) {
                                        partImages.add(new PartBenByDetials.PartImage(photoId, uploadState));
                                        partPhotoIds.add(photoId);
                                        selectedPart.setPartphotoIds(partPhotoIds);
                                        selectedPart.setPartImg(partImages);
                                        // Removing and re-inserting at `partIndex` puts the
                                        // updated part back in the same row; the adapter is then
                                        // refreshed to show the new photo.
                                        parts.remove(partIndex);
                                        parts.add(partIndex, selectedPart);
                                        partAdapter.notifyDataSetChanged();
                                    }

                                } else if ("001".equals(status)) {
                                    ToastUtil.showShort(getContext(), "图片上传失败");
                                }
                            } else {
                                ToastUtil.showShort(getContext(), "图片上传失败");
                            }
                        }

                        @Override
                        public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                            stopLoading();
                            ToastUtil.showShort(getContext(), "图片上传请求失败");
                        }

                    });
        } else {
            ToastUtil.showShort(mContext, "拍照图片出错，请重试");
        }
    }

    // 配件照片查看或添加
    OrderPartAuditAdapter.OnPartClickListener partItemClickListener = new OrderPartAuditAdapter.OnPartClickListener() {

        // Records which part was tapped and copies its image list and photo id list, using empty
        // lists when either is null, so that the upload callback has lists to append to.
        @Override
        public void onPartClick(int position, PartBenByDetials partBenByDetials,List<String> partphotoIds) {
            partIndex = position;

            selectedPart = partBenByDetials;

            partImages = selectedPart.getPartImg();
            if (partImages == null) {
                partImages = new ArrayList<>();
            }
            partPhotoIds=partphotoIds;
            if (partPhotoIds == null) {
                partPhotoIds = new ArrayList<>();
            }
            // Allows at most five photos per part: with 5 or more ids already present only a toast
            // appears, and with 4 the picker opens with type "5".
            if (partphotoIds!=null&&partphotoIds.size()>=5){
                ToastUtil.showShort(getContext(),"只能上传五张！");
            }else {
                openPictureDialog("5");
            }
        }
    };

    // 监听配件选择框点击
    OrderPartAuditAdapter.OnCheckClickListener partCheckListener = new OrderPartAuditAdapter.OnCheckClickListener() {
        // Toggles the tapped part, then scans all parts. The first unchecked part clears the
        // select-all box and returns; reaching the end means every part is checked.
        @Override
        public void onCheckClick(View view, int position) {
            PartBenByDetials partBean = parts.get(position);
            if (partBean.isChecked()) {     // 如果已经选中
                partBean.setChecked(false);
            } else {
                partBean.setChecked(true);
            }
            partAdapter.notifyDataSetChanged();

            // 遍历配件选中状态，刷新全选按钮
            for (PartBenByDetials partInfo : parts) {
                if (!partInfo.isChecked()) {
                    allcheckbox.setChecked(false);
                    allChecked = false;
                    return;
                }
            }
            allcheckbox.setChecked(true);
            allChecked = true;
        }

    };


    /**
     * 订单详情回调
     */
    retrofit2.Callback<DetailsBean> detailsCallback = new retrofit2.Callback<DetailsBean>() {

        // Handles the details response: an empty body only shows a toast; otherwise the head's
        // error code and message decide whether the screen is filled.
        @Override
        public void onResponse(Call<DetailsBean> call, Response<DetailsBean> response) {
            stopLoading();
            DetailsBean detailsBean = response.body();
            if (detailsBean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = detailsBean.getHead().getErrCode();
            String errMsg = detailsBean.getHead().getErrMsg();
            // Redirects to login when the message says the user is not logged in. The method does
            // not return here, so the error-code check below still runs.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }

            if ("000".equals(errCode)) {

                DetailsBean.BodyBean body = detailsBean.getBody();
                DetailsBean.BodyBean.BaseInfoBean baseInfo = body.getBaseInfo();
                damage = baseInfo.getDamage();
                returnMsg = damage.getReturnMsg();
                damageNo = damage.getDamageNo();
                String allReturnMsg = damage.getAllReturnMsg();

                // `returnMsg` "1" shows the trail item and "0" hides it; any other value leaves it
                // as it was.
                if (searchMenuItem != null) {
                    // 判断如果是"0"：不展示 “1”：展示
                    if ("1".equals(returnMsg)) {
                        searchMenuItem.setVisible(true);
                    } else if ("0".equals(returnMsg)) {
                        searchMenuItem.setVisible(false);
                    }
                }
                top_baseinfo.setData(new BaseInformationBean(damage.getRegistNo(), damage.getLicenseNo(),
                        damage.getVin(), damage.getBrandName(), damage.getTypeName(), damage.getRemark(), damage.getRepairFactoryName(), damage.getChirdrenRepairFactoryName(), damage.getCarType()));

                // Status "1" (pending) shows the audit bar with both buttons. "2" and "3" show a
                // different stamp image and hide them, and "3" also shows the return reason. Any
                // other value only hides the controls.
                if ("1".equals(auditStatus)) {    // 待审核
                    top_baseinfo.setImageResource(R.drawable.dsh);
                    ll_audit_layout.setVisibility(View.VISIBLE);
                    tv_sendback.setVisibility(View.VISIBLE);

                    tv_audit.setVisibility(View.VISIBLE);
                } else if ("2".equals(auditStatus)) {  // 已审核

                    top_baseinfo.setImageResource(R.drawable.ysh);
                    ll_audit_layout.setVisibility(View.GONE);
                    tv_sendback.setVisibility(View.GONE);
                    tv_audit.setVisibility(View.GONE);

                } else if ("3".equals(auditStatus)) { // 已退回
                    top_baseinfo.setImageResource(R.drawable.yth);
                    top_baseinfo.setCause(allReturnMsg);
                    ll_audit_layout.setVisibility(View.GONE);
                    tv_sendback.setVisibility(View.GONE);
                    tv_audit.setVisibility(View.GONE);
                } else {
                    ll_audit_layout.setVisibility(View.GONE);
                    tv_sendback.setVisibility(View.GONE);
                    tv_audit.setVisibility(View.GONE);
                }

                // 汽车照片列表
                carPhotoIds.clear();
                // The photo ids are copied into the adapter's own list; an empty or missing list
                // leaves the strip empty after the clear.
                List<String> carphotoids = damage.getCarPhotoIds();
                if (carphotoids != null && carphotoids.size() > 0) {
                    carPhotoIds.addAll(carphotoids);
                }
                carPhotoAdapter.notifyDataSetChanged();

                // 配件列表
                List<PartBenByDetials> parts1 = damage.getParts();
                // Every part starts checked and the select-all box starts ticked, so an audit
                // right after loading submits all parts. The list is replaced only when the
                // response has parts; otherwise just the checkbox is hidden.
                if (parts1 != null && parts1.size() > 0) {
                    parts.clear();
                    allcheckbox.setVisibility(View.VISIBLE);
                    allcheckbox.setChecked(true);
                    allChecked = true;
                    for (PartBenByDetials part : parts1) {
                        part.setChecked(true);
                    }
                    parts.addAll(parts1);
                    partAdapter.setState(auditStatus);
                    partAdapter.notifyDataSetChanged();
                } else {
                    allcheckbox.setVisibility(View.GONE);
                }

                // The associated-order row appears only when `isOrdered` is exactly "1".
                String isOrdered = damage.getIsOrdered();
                if (!TextUtils.isEmpty(isOrdered) && isOrdered.equals("1")) {
                    rlOrderVisiable.setVisibility(View.VISIBLE);
                    tvOrderNumber.setText("关联订单");
                } else {
                    rlOrderVisiable.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.showShort(getContext(), errMsg);
            }
        }

        @Override
        public void onFailure(Call<DetailsBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(), "网络错误请重试！");
        }
    };

    /**
     * 审核回调
     */
    retrofit2.Callback<ConfirmAuditBean> confirmAuditCallback = new retrofit2.Callback<ConfirmAuditBean>() {
        // On error code "000" with operation status "SUCCESS", posts a `CaseItemHolder` carrying
        // "3" on the default EventBus and closes the screen; other outcomes show a toast.
        @Override
        public void onResponse(Call<ConfirmAuditBean> call, Response<ConfirmAuditBean> response) {
            stopLoading();
            ConfirmAuditBean confirmAuditBean = response.body();
            if (confirmAuditBean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = confirmAuditBean.getHead().getErrCode();
            String errMsg = confirmAuditBean.getHead().getErrMsg();
            // As in the details callback, the login redirect does not stop the checks that follow.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            if ("000".equals(errCode)) {
                String operatStatus = confirmAuditBean.getBody().getBaseInfo().getOperatStatus();
                if ("SUCCESS".equals(operatStatus)) {
                    CaseItemHolder holder = new CaseItemHolder("3");
                    EventBus.getDefault().post(holder);
                    finish();
                } else {
                    ToastUtil.showShort(getContext(), "失败");
                }
            } else {
                ToastUtil.showShort(getContext(), errMsg);
            }
        }

        @Override
        public void onFailure(Call<ConfirmAuditBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(), "网络错误请重试！");
        }
    };

    /**
     * Supplies the layout resource that `BaseActivity` inflates for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_order_details_for_audit;
    }
}
