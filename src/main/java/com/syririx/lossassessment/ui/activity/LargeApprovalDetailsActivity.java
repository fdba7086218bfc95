/*
 * Shows one large-parts approval record, fetched by batch number, and lets the user act on it:
 * approve, reject, revoke, resubmit, edit parts and attach remark photos. initEventAndData reads
 * the intent extras, builds the adapters over shared lists, and then calls loadDamageDetail. Its
 * callback fills photoIds, parts, originalParts, auditTrails and photoPaths. It also chooses which
 * action rows and toolbar items appear, based on operateType, audit status, category and the
 * resubmit flag. The BP05 and BP06 dialogs store the chosen result and approver through
 * setApprover, and submitApproval sends these with the parts and remark photos to the presenter.
 * Reject-list and photo-picker results come back through onActivityResult. Picked photos are
 * uploaded, and the returned ids are appended to photoPaths.
 */
package com.syririx.lossassessment.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.ApprovalPersonBean;
import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.BaseInformationBean;
import com.syririx.lossassessment.model.bean.BigRequestBean;
import com.syririx.lossassessment.model.bean.DamgerPersonBean;
import com.syririx.lossassessment.model.bean.DamgerPersonRequestBean;
import com.syririx.lossassessment.model.bean.DeletePictureRequestBodyBean;
import com.syririx.lossassessment.model.bean.DetailsBean;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.CarPhotoAdapter;
import com.syririx.lossassessment.ui.adapter.RemarkActivityPhotoAdapter;
import com.syririx.lossassessment.ui.adapter.ApprovalPartAdapter;
import com.syririx.lossassessment.ui.adapter.TrajectoryAdapter;
import com.syririx.lossassessment.util.BPListReusltEvent;
import com.syririx.lossassessment.util.ScreenShot;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.view.BaseInformationView;
import com.syririx.lossassessment.view.SpacesItemDecoration;
import com.syririx.lossassessment.widget.ApproveAnimDialog;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;
import com.syririx.lossassessment.widget.MyEditText;
import com.syririx.lossassessment.widget.MyListView;
import com.syririx.lossassessment.widget.PersonAnimDialog;
import com.syririx.lossassessment.widget.SelectPictureDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bribevel.BribeVelPresenter;
import bribevel.BribeVelView;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import log.LogUtil2;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 大件审批详情页面
 */

public class LargeApprovalDetailsActivity extends BaseActivity implements CarPhotoAdapter.PhotoItemClickListener, BribeVelView {
    /**
     * Request code for the reject-list screen opened from the edit menu item. A RESULT_OK reply
     * replaces parts and may reset the approver.
     */
    private static final int REQUEST_REJECT_LIST = 100;
    /**
     * Request code used when this activity starts a new copy of itself in resubmit mode. A
     * RESULT_OK reply from that copy also finishes this screen.
     */
    public static final int REQUEST_RESUBMIT = 1000;

    private CarPhotoAdapter carPhotoAdapter;
    private ApprovalPartAdapter partAdapter;
    /**
     * Static and public, so it can be reached without an instance of this activity. The toolbar
     * listener stores every tapped item here before acting on it.
     */
    public static MenuItem clickedMenuItem;
    private TrajectoryAdapter auditTrailAdapter;
    private RemarkActivityPhotoAdapter remarkPhotoAdapter;
    private SelectPictureDialog pictureDialog;
    private String unusedText;
    private BribeVelPresenter submitPresenter;
    /**
     * Read from the intent. "01" selects the editable part list and the editable action branches,
     * and the value is also carried in the BPListReusltEvent.
     */
    private String operateType; //操作类型
    /**
     * Starts as the intent extra and is replaced by the id in the loaded detail. Submit parameters
     * and the resubmit intent use whichever value is current.
     */
    private String damageId;
    private String damageNo;
    private String batchNo;
    private List<PartBenByDetials> checkOrderList;
    /**
     * toUserName, toUserId and handleResult hold the chosen approver and result. They are written
     * by setApprover and by the reject-list result handling, and read when submitting.
     */
    String toUserName;
    String toUserId;
    String handleResult;
    /**
     * Last detail received from the server. It stays null until loadDamageDetail succeeds.
     */
    BPDetailsBean.BodyBean.BaseInfoBean.DamageBean damageBean;
    /**
     * Set from the loaded detail. Only "0" lets handle result "5" be chosen without an approver;
     * any other value shows a blocking alert instead.
     */
    String restrictFlag;
    List<DamgerPersonBean.DamagePeople> damagePeople;
    List<ApprovalPersonBean.Damage> approvalDamages;
    /**
     * Sent with every submission. BP05/BP06 responses replace it, and it goes back to "0" when the
     * edited parts are still all among the original parts.
     */
    String peopleType = "0";
    /**
     * Backing list shared with carPhotoAdapter. It is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the same list.
     */
    List<String> photoIds = new ArrayList<>();
    /**
     * Set from the "resubmit" extra. Any non-empty value makes the "01" editable branch apply even
     * when the audit status is not "1".
     */
    private String resubmitFlag = ""; //重新发起

    @BindView(R.id.top_baseinfo)
    BaseInformationView top_baseinfo;
    @BindView(R.id.tv_isHaveCarPhoto)
    TextView tv_isHaveCarPhoto;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_revoke)
    TextView tv_revoke; //撤销
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_edit_div)
    View ll_edit_div;
    @BindView(R.id.tv_resubmit)
    TextView tv_resubmit; //重新发起
    @BindView(R.id.tv_submit)
    TextView tv_submit; //提交
    @BindView(R.id.ll_audit)
    LinearLayout ll_audit; //审批人
    @BindView(R.id.part_listview)
    MyListView partListview;
    @BindView(R.id.trajectory_listview)
    MyListView trajectory_listview;
    @BindView(R.id.et_remark)
    MyEditText et_remark; //备注
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.seeprice)
    TextView seeprice;
    @BindView(R.id.ll_handle_result)
    LinearLayout ll_handle_result; //处理结果
    @BindView(R.id.tv_handler_result)
    TextView tv_handler_result; //处理结果
    @BindView(R.id.tv_approver)
    TextView tv_approver; //审批人
    @BindView(R.id.num)
    TextView numtext;
    @BindView(R.id.photo_recycler)
    RecyclerView photo_recycler;
    @BindView(R.id.rv_license)
    RecyclerView rv_license;
    @BindView(R.id.ll_audit_layout)
    LinearLayout ll_audit_layout; //审批信息展示

    /**
     * Kept as a field so the approver dialog opened from it can dismiss it after a person is
     * picked.
     */
    ApproveAnimDialog approveDialog;
    PersonAnimDialog personDialog; //请选择审批人
    /**
     * Captured in onPrepareOptionsMenu. While it is still null, showDamageDetail leaves the
     * toolbar items untouched.
     */
    private Menu toolbarMenu;
    /**
     * When this is "1" and the audit status is "2", the read-only view shows the audit block and
     * the resubmit button.
     */
    String resetAuditStatus; //重发发起标识

    @Override

    protected int getLayout() {
        return R.layout.activity_large_approval_details;
    }

    /**
     * Backing list of partAdapter. It is replaced from the detail and from the reject-list result,
     * and it is sent item by item on submit.
     */
    private List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean> parts = new ArrayList<>();
    /**
     * Copy of the part list as loaded. containsAllParts compares edited parts against it to decide
     * whether a new approver must be chosen.
     */
    private List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean> originalParts = new ArrayList<>(); //原始配件
    /**
     * Matches the 500-character LengthFilter on et_remark. The counter shows this minus the
     * current length.
     */
    int remarkMaxLength = 500;
    String creatorId = ""; //报单人ID
    String creatorName = ""; //报单人姓名
    /**
     * Filled in the reject-edit branch. These values become the approver again when the edited
     * part list still falls within the original parts.
     */
    String rejectedPeopleId = ""; //驳回审批人ID
    String rejectedPeopleName = ""; //驳回审批人姓名

    List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.AuditTrailsBean> auditTrails = new ArrayList<>(); //审批轨迹列表
    SpacesItemDecoration spacesDecoration;
    /**
     * Read from shared preferences. With operateType "01", "2" makes the parts editable, and "1"
     * together with status "1" selects the reject-edit branch.
     */
    String category = "";

    @Override
    protected void initEventAndData() {
        // The string extras may be null when the caller does not supply them. resubmitFlag then
        // becomes null rather than its "" default.
        category = SpUtil.getString(mContext, "category", "");
        operateType = getIntent().getStringExtra("operateType");
        damageId = getIntent().getStringExtra("damageId");
        damageNo = getIntent().getStringExtra("damageNo");
        batchNo = getIntent().getStringExtra("batchNo");
        resubmitFlag = getIntent().getStringExtra("resubmit");
        initToolbar();
        spacesDecoration = new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 2.0F));
        // The adapter holds the photoIds list itself, so filling that list later and notifying the
        // adapter updates the horizontal strip.
        carPhotoAdapter = new CarPhotoAdapter(getContext(), photoIds);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_license.setLayoutManager(manager);
        rv_license.setAdapter(carPhotoAdapter);
        carPhotoAdapter.setOnItemClickListener(this);
        rv_license.setFocusable(false);

        // Only operateType "01" with category "2" gives an editable part adapter; every other
        // combination is read-only.
        if ("01".equals(operateType) && category.equals("2")) { //若为审批页面,配件可编辑
            partAdapter = new ApprovalPartAdapter(getContext(), parts, true);
        } else {
            partAdapter = new ApprovalPartAdapter(getContext(), parts, false);
        }
        partListview.setAdapter(partAdapter);
        partListview.setFocusable(false);

        submitPresenter = new BribeVelPresenter(this);
        // The emoji filter runs first and rejects a whole insertion that contains a listed
        // character. The length filter then trims input beyond 500 characters.
        et_remark.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(500)});

        // The approver row is shown again only when the reject-list result contains a part outside
        // the original list.
        ll_audit.setVisibility(View.GONE); //默认审批人隐藏,编辑重新选择
        auditTrailAdapter = new TrajectoryAdapter(this, auditTrails);
        trajectory_listview.setAdapter(auditTrailAdapter);
        trajectory_listview.setFocusable(false);

        // photoPaths is a field initialised before this method runs, so it is non-empty-safe here.
        // The adapter allows at most 20 photos, the same cap enforced below.
        remarkPhotoAdapter = new RemarkActivityPhotoAdapter(this, photoPaths, 20, "7", false, false);
        AutoLinearLayoutManager manager1 = new AutoLinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        photo_recycler.setLayoutManager(manager1);
        photo_recycler.addItemDecoration(spacesDecoration);
        photo_recycler.setAdapter(remarkPhotoAdapter);
        remarkPhotoAdapter.setOnItemClickListener(new RemarkActivityPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddPhotoClick(int position, String s) {
                // With 20 photos already attached, the add tile only shows a toast and does not
                // open the picker.
                if (photoPaths.size() >= 20) {
                    ToastUtil.showShort(getContext(), getResources().getString(R.string.picmax));
                    return;
                }
                openPhotoPicker();
            }

            @Override
            public void onPhotoClick(int position, String s) {
                //分享图片
                if (photoPaths == null || photoPaths.size() <= 0) {
                    ToastUtil.showShort(getContext(), "暂无相关图片");
                    return;
                }
                // Each entry is wrapped as a CarPhotoBean whose upload-finished id is the stored
                // value. The share viewer then opens at the tapped position.
                ArrayList<CarPhotoBean> uploadPhotoBeans = new ArrayList<>();
                for (String path : photoPaths) {
                    CarPhotoBean photoBean = new CarPhotoBean();
                    photoBean.setUploadFinishedId(path);
                    uploadPhotoBeans.add(photoBean);
                }

                Navigate.startActivitySharePhoto(getContext(), uploadPhotoBeans, position, "7");
            }

            @Override
            public void onDeletePhotoClick(int position, String s) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("是否删除图片？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Guards against a position that is no longer valid by the time the user
                        // confirms. For example, with 3 photos, position 3 gives 2 >= 3, which is
                        // false, so nothing is removed. Removal only changes the local list.
                        if (photoPaths.size() - 1 >= position) {
                            photoPaths.remove(position);
                            remarkPhotoAdapter.notifyDataSetChanged();
                            // Hides the strip once its last photo has been removed.
                            refreshPhotoVisibility();
                        }
                    }
                });
                builder.create().show();
            }
        });

        pictureDialog = new SelectPictureDialog(getContext(), true);
        loadDamageDetail();
    }

    @Override
    public void onItemClick(int position) { //大图预览
        // Uses the vehicle photo ids, not the remark photos. An empty list shows a toast instead
        // of opening the viewer.
        List<String> photoIds = this.photoIds;
        if (photoIds != null && photoIds.size() > 0) {
            ArrayList<CarPhotoBean> carPhotoBeans = new ArrayList<>();
            for (String path : photoIds) {
                CarPhotoBean carPhotoBean = new CarPhotoBean();
                carPhotoBean.setUploadFinishedId(path);
                carPhotoBeans.add(carPhotoBean);
            }
            Navigate.startActivitySharePhoto(mContext, carPhotoBeans, position);
        } else {
            ToastUtil.showShort(mContext, "暂无相关图片");
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the empty strip keeps its space in the layout.
     */
    private void refreshPhotoVisibility() {
        if (photoPaths == null || photoPaths.size() == 0) {
            photo_recycler.setVisibility(View.INVISIBLE);
        } else {
            photo_recycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        setBLACKToolBar(toolbar, "详情");
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Stored before the switch, so every tapped item is recorded, including ids that
                // match no case.
                clickedMenuItem = item;
                switch (item.getItemId()) {
                    case R.id.title_edit:
                        Intent intent = new Intent(getContext(), LargeApprovalRejectListActivity.class);
                        intent.putExtra("batchNo", batchNo);
                        Bundle bundle = new Bundle();
                        // Sends the current part list to the reject list under "isClickList".
                        // parts is an ArrayList, so the Serializable cast holds.
                        bundle.putSerializable("isClickList", (Serializable) parts);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_REJECT_LIST);
                        // Disabled so that a second tap cannot open another reject list. The
                        // reject list enables it again on each way out.
                        item.setEnabled(false);
                        break;
                    case R.id.title_savescreenshot:
                        // Saving the screenshot needs storage permissions. Once they are granted,
                        // it checks free space, then draws the whole ScrollView into a bitmap and
                        // saves it, with the loading indicator shown around the work.
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (ScreenShot.getSDAvailableSize(LargeApprovalDetailsActivity.this)) {
                                    LargeApprovalDetailsActivity.this.startLoading("加载中...");
                                    Bitmap bitmap = ScreenShot.getBitmapByView(sv);
                                    ScreenShot.savePic(LargeApprovalDetailsActivity.this, bitmap, "");
                                    LargeApprovalDetailsActivity.this.stopLoading();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ToastUtil.show(getContext(), "请到设置页面开启读写权限！");
                            }
                        });
                        break;
                }
                return true;
            }
        });
    }

    private void loadDamageDetail() {
        // Fetches the detail by batchNo. onNetSuccess casts the result to DamageBean and hands it
        // to showDamageDetail.
        addSubscription(new WebServerLoader().findDetailsByBatchNo(new ApiCallback(baseActivity, true) {
            @Override

            protected void onNetSuccess(Object o) {
                showDamageDetail((BPDetailsBean.BodyBean.BaseInfoBean.DamageBean) o);
            }

            protected void showDamageDetail(BPDetailsBean.BodyBean.BaseInfoBean.DamageBean bean) {
                // A null detail leaves every view in its initial state.
                if (bean == null) return;
                damageBean = bean;
                // The price button appears only when showOfferPart is exactly "1".
                String showOfferPart = damageBean.getShowOfferPart();
                if (!TextUtils.isEmpty(showOfferPart) && showOfferPart.equals("1")) {
                    seeprice.setVisibility(View.VISIBLE);
                } else {
                    seeprice.setVisibility(View.GONE);
                }
                resetAuditStatus = damageBean.getResetAuditStatus();
                top_baseinfo.setData(new BaseInformationBean(damageBean.getRegistNo(), damageBean.getLicenseNo(),
                        damageBean.getVin(), damageBean.getBrandName(), damageBean.getTypeName(),
                        damageBean.getRemark(), damageBean.getRepairFactoryName(), "",damageBean.getCarType()));
                restrictFlag = damageBean.getRestrictFlag();
                // Vehicle photos are replaced only when the response has some. Otherwise the list
                // stays empty and the "no photo" label is shown.
                if (damageBean.getPhotoIds() != null && damageBean.getPhotoIds().size() > 0) {
                    photoIds.clear();
                    photoIds.addAll(damageBean.getPhotoIds());
                    carPhotoAdapter.notifyDataSetChanged();
                }
                damageId = damageBean.getDamageId();
                if (photoIds == null || photoIds.size() < 1) {
                    tv_isHaveCarPhoto.setVisibility(View.VISIBLE);
                } else {
                    tv_isHaveCarPhoto.setVisibility(View.GONE);
                }
                List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean> partsBeans = damageBean.getParts();
                // parts and originalParts are filled from the same response, so a comparison made
                // before any edit finds them equal.
                if (partsBeans != null && partsBeans.size() > 0) {
                    parts.clear();
                    originalParts.clear();
                    parts.addAll(partsBeans);
                    originalParts.addAll(partsBeans);
                    partAdapter.notifyDataSetChanged();
                }

                // Audit trails are appended to the adapter's list rather than replacing it.
                auditTrails.addAll(damageBean.getAuditTrails());
                auditTrailAdapter.notifyDataSetChanged();
                ll_audit_layout.setVisibility(View.VISIBLE);
                // Remark photos from the server seed photoPaths, so later submissions include them
                // along with newly uploaded ones.
                List<String> photoList = damageBean.getPhotoList();
                if (photoList != null && photoList.size() > 0) {
                    photoPaths.clear();
                    photoPaths.addAll(photoList);
                    remarkPhotoAdapter.notifyDataSetChanged();
                    refreshPhotoVisibility();
                }

                // Reject-edit branch, taken when operateType is "01", status is "1" and category
                // is "1". It presets handle result "6" with no approver, shows the edit area,
                // hides the handle-result row and enables the first toolbar item. The rejecting
                // approver then becomes the default recipient.
                if (operateType.equals("01") && damageBean.getBigPartsAuditStatus().equals("1") && category.equals("1")) {
                    setApprover("", "", "6");
                    ll_edit.setVisibility(View.VISIBLE);
                    ll_edit_div.setVisibility(View.VISIBLE);
                    ll_handle_result.setVisibility(View.GONE);
                    top_baseinfo.setImageResource(R.drawable.icon_reject);
                    if (toolbarMenu != null) {
                        toolbarMenu.getItem(0).setVisible(true); //驳回选择
                        toolbarMenu.getItem(0).setEnabled(true);
                    }
                    rejectedPeopleId = damageBean.getRejectedPeopleId();
                    rejectedPeopleName = damageBean.getRejectedPeopleName();
                    toUserId = rejectedPeopleId;
                    toUserName = rejectedPeopleName;
                } else if (operateType.equals("01") && (damageBean.getBigPartsAuditStatus().equals("1") || !TextUtils.isEmpty(resubmitFlag))) {
                    ll_edit.setVisibility(View.VISIBLE);
                    ll_edit_div.setVisibility(View.VISIBLE);
                    tv_revoke.setVisibility(View.GONE);
                    tv_submit.setText("提交");
                    top_baseinfo.setImageResource(R.drawable.icon_wait_approval);
                    creatorId = damageBean.getCreatorId();
                    creatorName = damageBean.getCreatorName();
                } else {
                    // Read-only branch. The audit block starts hidden, and only status "2" with
                    // resetAuditStatus "1" shows it again with the resubmit button. Status "2"
                    // also enables the second toolbar item.
                    ll_audit_layout.setVisibility(View.GONE);
                    String bigPartsAuditStatus = damageBean.getBigPartsAuditStatus(); //审批状态
                    if (bigPartsAuditStatus.equals("2")) {
                        //如果有重新发起标识并且标识是1则显示审批信息和重新发起
                        if (!TextUtils.isEmpty(resetAuditStatus) && resetAuditStatus.equals("1")) {
                            ll_audit_layout.setVisibility(View.VISIBLE);
                            tv_revoke.setVisibility(View.GONE);
                            tv_submit.setVisibility(View.GONE);
                            tv_resubmit.setVisibility(View.VISIBLE);
                        } else {
                            ll_audit_layout.setVisibility(View.GONE);
                        }
                        top_baseinfo.setImageResource(R.drawable.icon_approval_complete);
                        if (toolbarMenu != null) {
                            toolbarMenu.getItem(1).setVisible(true);
                            toolbarMenu.getItem(1).setEnabled(true);
                        }
                    } else if (bigPartsAuditStatus.equals("3")) {
                        top_baseinfo.setImageResource(R.drawable.icon_approval_revoke);
                    } else if (bigPartsAuditStatus.equals("1")) {
                        top_baseinfo.setImageResource(R.drawable.icon_wait_approval);
                        creatorId = damageBean.getCreatorId(); //报单人id
                        creatorName = damageBean.getCreatorName(); //报单人名称
                    }
                }
            }

        }, batchNo));
    }

    @Override
    public void onBpDetails(DetailsBean.BodyBean.BaseInfoBean baseInfoBean) {

    }

    @Override
    public void onBpDetails(BPDetailsBean.BodyBean.BaseInfoBean baseInfoBeans) {

    }

    /**
     * Drops the whole inserted text if any character falls in the listed ranges. Returning ""
     * rejects the input, and returning null accepts it unchanged. For example, pasting "ok"
     * followed by one matching character inserts nothing and shows a toast.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtil.show(getContext(), "不支持输入表情");
                return "";
            }
            return null;
        }
    };

    @OnTextChanged(value = R.id.et_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        // Shows the characters left. For example, 120 typed characters make it display 380.
        int length = editable.length();
        numtext.setText(String.valueOf(remarkMaxLength - length));
    }

    @OnClick({R.id.seeprice, R.id.tv_handler_result, R.id.tv_approver, R.id.tv_resubmit, R.id.tv_revoke, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seeprice:
                Intent intent = new Intent(getContext(), LargeApprovalPricesActivity.class);
                intent.putExtra("batchNo", batchNo);
                startActivity(intent);
                break;
            case R.id.tv_handler_result: //选择处理结果
                loadApprovePersons();
                break;
            case R.id.tv_approver: //选择审批人
                // An approver can be picked only after a handle result exists, because the chosen
                // person is stored together with the current handleResult.
                if (TextUtils.isEmpty(handleResult)) {
                    ToastUtil.show(getContext(), "请选择处理结果");
                    return;
                }
                loadDamagePersons();
                break;
            case R.id.tv_resubmit:
                // Opens a new copy of this screen with operateType "01" and the resubmit extra,
                // which sends it into the editable branch. When that copy returns RESULT_OK, this
                // one finishes as well.
                Intent resubmitIntent = new Intent(getContext(), LargeApprovalDetailsActivity.class);
                resubmitIntent.putExtra("damageId", damageId);
                resubmitIntent.putExtra("operateType", "01");
                resubmitIntent.putExtra("damageNo", damageNo);
                resubmitIntent.putExtra("batchNo", batchNo);
                resubmitIntent.putExtra("resubmit", "resubmit");
                startActivityForResult(resubmitIntent, REQUEST_RESUBMIT);
                break;
            case R.id.tv_revoke:
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("撤销后，将关闭当前审批流程，可重新选择配件再次发起大件审批。");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Revoke submits operate type "7". submitApproval then sends an empty
                        // approver, whatever was selected.
                        submitApproval("7");
                    }
                });
                builder.create().show();
                break;
            case R.id.tv_submit:
                // Each check applies only while its row is visible. In the reject-edit branch the
                // approver row is hidden, and the default rejecting approver is used instead.
                if (ll_audit.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(toUserId) || TextUtils.isEmpty(toUserName)) {
                        ToastUtil.show(this, "请选择审批人");
                        return;
                    }
                }
                if (ll_handle_result.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(tv_handler_result.getText().toString())) {
                        ToastUtil.show(this, "请选择处理结果");
                        return;
                    }
                }
                // Submits whatever setApprover stored last. In the reject-edit branch, for
                // example, that is "6" unless another result was chosen.
                submitApproval(handleResult);
                break;
        }
    }

    public void loadDamagePersons() {
        DamgerPersonRequestBean bean = new DamgerPersonRequestBean();
        // BP06 request with an empty body. The response is ignored unless a body is present and
        // errCode is "000".
        BaseRequest request = new BaseRequest<>("BP06");
        request.setRequestBaseInfo(bean);
        BaseLoader.DamgerPersonBean(request, new CallBackListener<DamgerPersonBean>(this, true) {

            @Override
            protected void onSuccess(BaseResponse<DamgerPersonBean> response) {
                DamgerPersonBean damgerPersonBean = response.body.baseInfo;
                String errCode = response.head.errCode;
                if (damgerPersonBean == null || !errCode.equals("000")) {
                    return;
                }

                damagePeople = damgerPersonBean.getDamagePeoples();
                peopleType = damgerPersonBean.getPeopleType();
                // An empty list of people opens no dialog and shows no message.
                if (damagePeople != null && damagePeople.size() > 0) {
                    personDialog = new PersonAnimDialog(getContext(), damagePeople, null, "3",
                            "请选择审批人", peopleType, new PersonAnimDialog.BottonAnimDialogListener() {
                        @Override
                        public void onItem1Listener(DamgerPersonBean.DamagePeople people) {
                            // Keeps the current handleResult, so picking a different approver here
                            // never changes the chosen result.
                            setApprover(people.getDamagePeopleName(), people.getDamagePeopleCode(), handleResult);
                            tv_approver.setText(toUserName);
                            personDialog.dismiss();
                        }
                    });
                    personDialog.show();
                }
            }

            @Override
            protected void requestError(String msg) {
                super.requestError(msg);
            }

        });
    }

    /**
     * 加载处理结果及审批人
     */
    public void loadApprovePersons() {
        DamgerPersonRequestBean bean = new DamgerPersonRequestBean();
        if (!TextUtils.isEmpty(batchNo)) {
            bean.setBatchNo(batchNo);
        }
        // BP05 request for this batch. Each returned entry is one handle-result option and carries
        // its own list of approvers.
        BaseRequest request = new BaseRequest<>("BP05");
        request.setRequestBaseInfo(bean);
        BaseLoader.ApprovePersonBean(request, new CallBackListener<ApprovalPersonBean>(this, true) {

            @Override
            protected void onSuccess(BaseResponse<ApprovalPersonBean> response) {
                ApprovalPersonBean damgerPersonBean = response.body.baseInfo;
                String errCode = response.head.errCode;
                if (damgerPersonBean == null || !errCode.equals("000")) {
                    return;
                }

                approvalDamages = damgerPersonBean.getDamagePeoples();
                if (approvalDamages != null && approvalDamages.size() > 0) {
                    approveDialog = new ApproveAnimDialog(getContext(), approvalDamages,
                            tv_handler_result.getText().toString(), new ApproveAnimDialog.BottonAnimDialogListener() {
                        @Override
                        public void onItem1Listener(int position) {
                            ApprovalPersonBean.Damage checkedDamage = approvalDamages.get(position);
                            String operationCode = checkedDamage.getOperationCode();
                            String operationName = checkedDamage.getOperationName();
                            peopleType = checkedDamage.getPeopleType();
                            List damgerPersons = checkedDamage.getDamagePeoples();
                            // Codes "2", "3" and "4" need an approver from the option's own list.
                            // The chosen person is stored with that code as handleResult.
                            if (operationCode.equals("3") || operationCode.equals("2") || operationCode.equals("4")) {
                                if (damgerPersons != null && damgerPersons.size() > 0) {
                                    personDialog = new PersonAnimDialog(getContext(), damgerPersons, approveDialog, operationCode,
                                            operationName + "    " + "请选择审批人", peopleType, new PersonAnimDialog.BottonAnimDialogListener() {
                                        @Override
                                        public void onItem1Listener(DamgerPersonBean.DamagePeople people) {
                                            setApprover(people.getDamagePeopleName(), people.getDamagePeopleCode(), operationCode);

                                            //显示在textview上的数据，增加给谁
                                            if (operationCode.equals("4")) {
                                                tv_handler_result.setText(operationName + "给_" + toUserName);
                                            } else {
                                                tv_handler_result.setText(operationName + "_" + toUserName);
                                            }
                                            personDialog.dismiss();
                                            approveDialog.dismiss();
                                        }
                                    });
                                    personDialog.show();
                                } else {
                                    ToastUtil.show(LargeApprovalDetailsActivity.this, "暂无审批人");
                                }
                            } else if (operationCode.equals("5")) {
                                if (!TextUtils.isEmpty(restrictFlag) && restrictFlag.equals("0")) {
                                    setApprover("", "", operationCode);
                                    tv_handler_result.setText(operationName);
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(LargeApprovalDetailsActivity.this);
                                    builder.setTitle("提示")
                                            .setMessage("已选配件中包含13种商用车大件，需省级人员审批")
                                            .setCancelable(true)
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    builder.show();
                                }
                                // For code "5" the option dialog closes either way. Codes not
                                // handled above leave it open with nothing changed.
                                approveDialog.dismiss();
                            }
                        }
                    });
                    approveDialog.show();
                }
            }

            @Override
            protected void requestError(String msg) {
                super.requestError(msg);
            }
        });
    }

    @Override
    public void showLoading() {
        startLoading("加载中");
    }

    @Override
    public void hideLoading() {
        stopLoading();
    }

    @Override
    public void onError2(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void onNotLogin(String result) {
        Navigate.startLoginActivity(getContext(), result);
    }

    @Override
    public void showSuccess() {
        // Calls submitApproval again with the stored handleResult each time the presenter reports
        // success.
        submitApproval(handleResult);
    }

    @Override
    public void onWarning(String errMsg) {
        // Posts an event carrying operateType, returns RESULT_OK and closes. A parent copy that
        // opened this one with REQUEST_RESUBMIT then finishes too.
        EventBus.getDefault().post(new BPListReusltEvent(operateType));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled. A cancelled reject list leaves the parts and
        // approver as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_REJECT_LIST) {
                // Reads the returned list from data; a null or empty list leaves parts unchanged.
                returnedParts = (ArrayList<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean>) data.getSerializableExtra("returnList");
                checkOrderList = (List<PartBenByDetials>) data.getSerializableExtra("CheckOrderList");
                if (returnedParts != null && returnedParts.size() > 0) {
                    parts.clear();
                    parts.addAll(returnedParts);
                    // If every returned part is among the originals, the rejecting approver is
                    // restored and the row is hidden. Otherwise the row is shown and the approver
                    // cleared, so submit demands a new choice.
                    if (containsAllParts(originalParts, parts)) {
                        ll_audit.setVisibility(View.GONE);
                        toUserId = rejectedPeopleId;
                        toUserName = rejectedPeopleName;
                        peopleType = "0";
                    } else {
                        ll_audit.setVisibility(View.VISIBLE);
                        toUserId = "";
                        toUserName = "";
                    }
                    partAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == REQUEST_RESUBMIT) { //重新发起返回到列表页面
                finish();
            } else if (188 == requestCode) { //选择图片返回
                if (RESULT_OK != resultCode) {
                    return;
                }

                if (data != null) {
                    List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                    List<String> imgList = new ArrayList<>();
                    for (LocalMedia localMedia : resultList) {
                        imgList.add(localMedia.getCompressPath());
                    }

                    if (!imgList.isEmpty()) {
                        LogUtil2.print(imgList.toString());
                        uploadPhotos(imgList);
                    }
                }
            } else if (REQUEST_RESUBMIT == requestCode) {
                if (RESULT_OK == resultCode) {
                    finish();
                }
            }
        }
    }

    /**
     * 比较配件列表
     */
    public boolean containsAllParts(List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean> lista, List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean> listb) {
        List<String> newlista = new ArrayList<>();
        List<String> newlistb = new ArrayList<>();
        for (BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean bean : lista) {
            newlista.add(bean.getPartId());
        }
        for (BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean bean : listb) {
            newlistb.add(bean.getPartId());
        }

        if (newlista.size() < newlistb.size()) {
            return false;
        }
        boolean b = true;
        // The loop is bounded by lista's size, but listb is never longer at this point, so every
        // listb id is checked.
        for (int i = 0; i < newlista.size(); i++) {
            if (i < newlistb.size()) {
                if (!TextUtils.isEmpty(newlistb.get(i))) { //不为空
                    if (!newlista.contains(newlistb.get(i))) {
                        b = false;
                    }
                }
            }
        }
        return b;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_part, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs on each prepare and hides and disables both items. showDamageDetail switches on the
        // ones its branch needs only if this menu was already captured.
        toolbarMenu = menu;
        if (toolbarMenu != null) {
            toolbarMenu.getItem(0).setVisible(false);
            toolbarMenu.getItem(0).setEnabled(false);
            toolbarMenu.getItem(1).setVisible(false);
            toolbarMenu.getItem(1).setEnabled(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The only helper that writes the three approver fields together. Results that need no
     * approver pass empty strings.
     */
    public void setApprover(String name, String id, String result) {
        toUserName = name;
        toUserId = id;
        handleResult = result;
    }

    /**
     * Holds the last part list returned by the reject list before it is copied into parts.
     */
    ArrayList<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean> returnedParts = new ArrayList<>();
    /**
     * Ids of the remark photos, taken from the loaded detail and from upload responses, not local
     * file paths. This list is sent with every submission.
     */
    private List<String> photoPaths = new ArrayList<>(); //备注界面图片
    /**
     * Request body for deleteSelectedPhotos.
     */
    private List<String> deletePhotoIds = new ArrayList<>();

    @OnClick(R.id.iv_add_photo)
    public void ivAddPhoto() {
        // Uses the same 20-photo cap as the adapter's add tile.
        if (photoPaths.size() >= 20) {
            ToastUtil.showShort(getContext(), getResources().getString(R.string.picmax));
            return;
        }
        openPhotoPicker();
    }

    public void openPhotoPicker() {
        // Sets the batch size to the smaller of 9 and the remaining room. For example, 15 attached
        // photos allow 5, and 3 attached photos allow 9.
        if (20 - photoPaths.size() > 9) {
            pictureDialog.setMaxPicNumber(9);
        } else {
            pictureDialog.setMaxPicNumber(20 - photoPaths.size());
        }
        pictureDialog.showDialog();
    }

    /**
     * The parameter shadows the operateType field, so the value tested here is the chosen result
     * code, not the intent extra. User name and token come from shared preferences.
     */
    public void submitApproval(String operateType) {
        HashMap params = new HashMap<>();
        params.put("userName", SpUtil.getString(getContext(), "userName", ""));
        params.put("newAccessToken", SpUtil.getString(getContext(), "newAccessToken", ""));
        params.put("damageNo", damageNo);
        params.put("damageId", damageId + "");
        params.put("operateType", operateType);
        params.put("peopleType", peopleType);
        params.put("remark", et_remark.getText().toString());
        params.put("batchNo", batchNo);
        if (!"7".equals(operateType)) { //操作类型为7,审批人为空
            params.put("toUserName", toUserName);
            params.put("toUserId", toUserId);
        } else {
            params.put("toUserName", "");
            params.put("toUserId", "");
        }

        // Both branches build the same part list from id, remnant, self rate and offer price. Only
        // the "4", "6" and "0" branch skips the call when parts is null.
        if ("4".equals(operateType) || "6".equals(operateType) || "0".equals(operateType)) {
            if (parts != null) { //配件列表
                List<BigRequestBean.BigRequestBodyBean.BaseInfoBean.Part> partList = new ArrayList<>();
                for (int i = 0; i < parts.size(); i++) {
                    BigRequestBean.BigRequestBodyBean.BaseInfoBean.Part part = new BigRequestBean.BigRequestBodyBean.BaseInfoBean.Part();
                    part.setPartId(parts.get(i).getPartId());
                    part.setRemnant(parts.get(i).getRemnant());
                    part.setSelfRate(parts.get(i).getSelfRate());
                    part.setOfferPrice(parts.get(i).getOfferPrice());
                    partList.add(part);
                }
                submitPresenter.submitApproval(params, photoPaths, getContext(), partList);
            }
        } else {
            List<BigRequestBean.BigRequestBodyBean.BaseInfoBean.Part> partList = new ArrayList<>();
            for (int i = 0; i < parts.size(); i++) {
                BigRequestBean.BigRequestBodyBean.BaseInfoBean.Part part = new BigRequestBean.BigRequestBodyBean.BaseInfoBean.Part();
                part.setPartId(parts.get(i).getPartId());
                part.setRemnant(parts.get(i).getRemnant());
                part.setSelfRate(parts.get(i).getSelfRate());
                part.setOfferPrice(parts.get(i).getOfferPrice());
                partList.add(part);
            }
            submitPresenter.submitApproval(params, photoPaths, getContext(), partList);
        }
    }

    /**
     * The parameter shadows the photoPaths field and holds local files. Paths whose file does not
     * exist are skipped; for example, 3 picked with 1 missing uploads 2.
     */
    private void uploadPhotos(List<String> photoPaths) {
        if (photoPaths == null || photoPaths.size() == 0) {
            return;
        }

        List<File> files = new ArrayList<>();
        for (int i = 0; i < photoPaths.size(); i++) {
            String path = photoPaths.get(i);
            File file = new File(path);
            if (file.exists()) {
                files.add(file);
            }
        }

        String userCode = SpUtil.getString(getContext(), "userName", "");
        String accessToken = SpUtil.getString(getContext(), "newAccessToken", "");
        startLoading("");
        UploadImageUtil.uploadList(files, userCode, accessToken, "07", "", "",
                "", new retrofit2.Callback<ImageUploadResposeBean>() {

                    @Override
                    public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                        // Loading is stopped in both callbacks, so the indicator clears on
                        // success, on a server error and on a network failure.
                        stopLoading();
                        ImageUploadResposeBean body = response.body();
                        if (body != null) {
                            // Only status "000" appends the returned image ids. Any other status
                            // or an empty body shows the HTTP message instead.
                            if ("000".equals(body.getStatus())) {
                                List<String> imgList = body.getImgList();
                                if (imgList == null || imgList.size() == 0) {
                                    return;
                                }
                                // The explicit qualifier reaches the field, because inside this
                                // method photoPaths means the parameter.
                                LargeApprovalDetailsActivity.this.photoPaths.addAll(imgList);
                                remarkPhotoAdapter.notifyDataSetChanged();
                                refreshPhotoVisibility();
                            } else {
                                ToastUtil.show(getContext(), response.message() + "");
                            }
                        } else {
                            ToastUtil.show(getContext(), response.message() + "");
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                        stopLoading();
                        ToastUtil.show(getContext(), t.getMessage() + "");
                    }
                });
    }

    /**
     * Sends a TP01 request with photo type "01" and the ids in deletePhotoIds. Its success
     * callback does nothing.
     */
    private void deleteSelectedPhotos() {
        DeletePictureRequestBodyBean request = new DeletePictureRequestBodyBean();
        request.setPhotoType("01");
        request.setPhotoIdList(deletePhotoIds);

        BaseRequest baseRequest = new BaseRequest<DeletePictureRequestBodyBean>("TP01");
        baseRequest.setRequestBaseInfo(request);
        BaseLoader.deletePicture(baseRequest, new CallBackListener<NullResponse>(this, true) {

            @Override
            protected void onSuccess(BaseResponse<NullResponse> response) {

            }
        });
    }
}
