/*
 * Lets the user attach inspection photos to each part rule in a four-column sectioned grid, add a
 * remark, and submit the result. Tapping add on a part records it in selectedPart and starts a
 * chain: permission request, GPS check, a location fix, then the upload dialog. Photos picked from
 * the gallery are downscaled, watermarked with the fixed address, the time, the user and the case
 * numbers, uploaded together, and the returned image beans are appended to selectedPart's
 * certInfos. Submit checks each part's minimum photo count, then sends a resubmission when an
 * audit id was passed in, otherwise a new submission built on the request from the intent.
 * selectedPart and address are shared across asynchronous callbacks, so both hold whatever the
 * latest tap or fix set.
 */
package com.syririx.lossassessment.model.inspection;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.inspection.InspectImageBean;
import com.syririx.lossassessment.model.bean.inspection.InspectRuleBean;
import com.syririx.lossassessment.model.bean.inspection.InspectStatus;
import com.syririx.lossassessment.model.bean.inspection.request.ResubmitInspectionRequest;
import com.syririx.lossassessment.model.bean.inspection.request.SubmitInspectionRequest;
import com.syririx.lossassessment.model.bean.inspection.response.InspectSubmitResponse;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.inspection.section.InspectPhotoSection;
import com.syririx.lossassessment.model.inspection.section.InspectRemarkSection;
import com.syririx.lossassessment.model.inspection.widget.InspectUploadImageDialog;
import com.syririx.lossassessment.model.service.LocationHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.BitmapUtil;
import com.syririx.lossassessment.util.GPSUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.WatermarkSettings;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import event7.InspectStatusHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import logging.LogUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SubmitInspectionMessageActivity extends BaseActivity implements InspectPhotoSection.PhotoActionListener {
    /**
     * Extra keys read by readIntentExtras: the serialized submit request, the audit id string and
     * the serialized rule bean.
     */
    public static final String EXTRA_QUERY_INSPECT_RULE_REQUEST = "query_inspect_rule_request";
    public static final String EXTRA_AUDIT_INFO_ID = "auditInfoId";
    public static final String EXTRA_RULE = "rule";
    /**
     * Written by locationListener on each fix and stamped into every watermark; while it stays
     * empty, a diagnostic callback opens the relocate dialog.
     */
    String address = "";
    private static final int MAX_UPLOAD_COUNT = 5;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_root_view)
    RelativeLayout llRootView;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Blocks submission until every part meets its minimum. For example, a part with a minimum of
     * 2 and one attached photo shows "…至少需要2张照片", and nothing is sent.
     */
    @OnClick({R.id.btn_submit})
    public void click(View v) {
        if (R.id.btn_submit == v.getId()) {
            for (InspectRuleBean.InspectPartRuleBean rule : ruleBean.getPartRules()) {
                if (getCertImages(rule).size() < rule.getMinUploadSize()) {
                    ToastUtil.show(SubmitInspectionMessageActivity.this, rule.getAcceptStdInfoName() + "至少需要" + rule.getMinUploadSize() + "张照片");
                    return;
                }
            }
            submitInspection();
        }
    }


    /**
     * When non-null, submitInspection sends a ResubmitInspectionRequest instead of filling
     * submitRequest.
     */
    private String auditInfoId;
    /**
     * Starts as an empty list, so when the intent carries no rule bean setupRecyclerView builds
     * only the remark section.
     */
    private List<InspectRuleBean.InspectPartRuleBean> partRules = new ArrayList<>();
    private SectionedRecyclerViewAdapter sectionAdapter;
    private InspectUploadImageDialog uploadDialog;

    private WebServerLoader inspectApi = new WebServerLoader();
    private InspectRemarkSection remarkSection;
    private SubmitInspectionRequest submitRequest;
    private InspectRuleBean ruleBean;

    /**
     * Part whose add button was tapped last. It is read later by the location listener and by the
     * upload callback, so a second tap before those finish redirects them to the new part.
     */
    private InspectRuleBean.InspectPartRuleBean selectedPart;

    String registNo;
    String carNo;
    /**
     * Request code passed when the GPS dialog opens the system location settings screen.
     */
    public static final int REQUEST_CODE_LOCATION_SETTINGS = 101;

    /**
     * Filled by locationListener on each fix alongside address.
     */
    String townAndStreet;
    String latitude;
    String longitude;
    private LocationHelper locationService;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationService.unregisterListener(locationListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_submit_inspection_message;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "验件信息");

        readIntentExtras();
        setupRecyclerView();
    }

    private void readIntentExtras() {
        // The listener is registered before the intent checks and their early returns, so
        // locationService is always set when onDestroy uses it.
        locationService = ((AppApplication) getApplication()).locationService;
        locationService.registerListener(locationListener); //注册监听函数
        locationService.setOption(locationService.getDefaultOption());

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        auditInfoId = intent.getStringExtra(EXTRA_AUDIT_INFO_ID);
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        ruleBean = (InspectRuleBean) bundle.getSerializable(EXTRA_RULE);
        if (ruleBean != null) {
            // partRules aliases the bean's own list, so images added through getCertImages land on
            // the same rule objects that submitInspection later sends with setCertStdInfos.
            partRules = ruleBean.getPartRules();
        }

        submitRequest = (SubmitInspectionRequest) bundle.getSerializable(EXTRA_QUERY_INSPECT_RULE_REQUEST);
        // registNo and carNo are copied from the request; the watermark reads them from
        // submitRequest directly.
        if (submitRequest != null) {
            registNo = submitRequest.getRegistNo();
            carNo = submitRequest.getCarNo();
        }
    }

    private void setupRecyclerView() {
        sectionAdapter = new SectionedRecyclerViewAdapter();
        // Four spans per row; the lookup below decides how many spans each adapter position takes.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                int viewType = sectionAdapter.getSectionItemViewType(position);
                // view type 0 spans the whole row; the remark section does too
                if (viewType == 0) {
                    return 4;
                } else {
                    // Inside a photo section each item takes one of the four spans, so thumbnails
                    // fill rows of four; the comparison relies on remarkSection being the instance
                    // added below.
                    return sectionAdapter.getSectionForPosition(position) != remarkSection ? 1 : 4;
                }
            }
        });

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(sectionAdapter);


        // 遍历创建的各个section

        for (InspectRuleBean.InspectPartRuleBean rule : partRules) {
            InspectPhotoSection section = new InspectPhotoSection(this, sectionAdapter, rule);
            section.setListener(this);
            // The tag is the key addImages and removeImage rebuild from the same code to find this
            // section when notifying changes, so each part needs its own code.
            final String sectionTag = buildSectionTag(rule.getAcceptStdInfoCode());

            sectionAdapter.addSection(sectionTag, section);
        }

        // 创建最后备注的section
        remarkSection = new InspectRemarkSection(this, "备注（选填）", "");
        // Added after every photo section, so the remark box always comes last.
        sectionAdapter.addSection(remarkSection);

        // 准备弹出的dialog
        uploadDialog = new InspectUploadImageDialog(this);
    }

    //查看图片
    @Override
    public void onPhotoClick(int position, InspectRuleBean.InspectPartRuleBean rule) {
        final List<InspectImageBean> images = getCertImages(rule);


        if (images != null && images.size() > 0) {
            ArrayList<CarPhotoBean> photos = new ArrayList<>();

            for (InspectImageBean bean : images) {
                CarPhotoBean photoBean = new CarPhotoBean();
                photoBean.setUploadFinishedId(bean.getUrl());
                photos.add(photoBean);
            }

            Navigate.startActivitySharePhoto(getContext(), photos, position);
        } else {
            ToastUtil.showShort(getContext(), "暂无相关图片");
        }


    }

    @Override
    public void onAddPhotoClick(int position, InspectRuleBean.InspectPartRuleBean rule) {
        selectedPart = rule;
        requestLocationPermission();
    }

    @Override
    public void onDeletePhotoClick(int position, InspectRuleBean.InspectPartRuleBean rule) {
        removeImage(position, rule);
    }

    private void showUploadDialog(InspectRuleBean.InspectPartRuleBean rule) {
        // A second location fix while the dialog is open must not reset its settings.
        if (uploadDialog.isShowing()) {
            return;
        }

        // getCertImages attaches an empty list when the part has none, so images is never null
        // here.
        final List<InspectImageBean> images = getCertImages(rule);
        // Caps one selection by the room left in the part. For example, with a part maximum of 5
        // and 2 photos already attached the dialog allows 3 more.
        uploadDialog.setMaxCount(Math.min(rule.getMaxUploadSize() - images.size(), 9));
        uploadDialog.setImagePath(rule.getSplDemoUrl());
        uploadDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picture selector result
        if (PictureConfig.CHOOSE_REQUEST == requestCode && RESULT_OK == resultCode && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            List<String> photoList = new ArrayList<>();
            for (LocalMedia media : selectList) {
                // The selector's compressed path is used, not the original file path.
                photoList.add(media.getCompressPath());
            }
            // Nothing was picked, so neither watermarking nor an upload is started.
            if (photoList.isEmpty()) {
                return;
            }
            LogUtil.log(photoList.toString());


            List<String> paths = new ArrayList<>();
            for (int a = 0; a < photoList.size(); a++) {
                String path = photoList.get(a);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at half width and half height, a quarter of the pixels; for example,
                // 4000x3000 decodes to 2000x1500.
                options.inSampleSize = 2;
                Bitmap originalBitmap = BitmapFactory.decodeFile(path, options);


                // User name stored in preferences under "damagePerson"; it becomes one line of the
                // watermark.
                String damagePerson = SpUtil.getString(getContext(), "damagePerson", "");

                // Without a submit request no watermark can carry the case numbers, so the photo
                // is skipped. If all are skipped, paths stays empty and uploadImages returns at
                // once.
                if (submitRequest != null) {
                    Bitmap bitmap = WatermarkSettings.getInstance(this).
                            createInspectWatermark(baseActivity, originalBitmap, address, TimeUtil.getDateToString(), damagePerson, submitRequest.getRegistNo(), submitRequest.getCarNo(), getResources().getColor(R.color.translucent));
                    // The loop index is passed to BitmapUtil.dcompressImage, and the path of the
                    // file it returns is kept for upload.
                    String localpath = BitmapUtil.dcompressImage(bitmap, String.valueOf(a)).getPath();
                    paths.add(localpath);
                }

            }

            // All watermarked files go up in one multipart request; the response is attached to
            // selectedPart.
            uploadImages(paths);
        }
    }


    private void submitInspection() {
        // The remark is optional and is sent as the section returns it.
        String remark = remarkSection.getRemark();

        if (auditInfoId != null) {
            // Resubmission sends the audit id, the remark, the stored userId and every part rule
            // with its attached images.
            ResubmitInspectionRequest reviewRequest = new ResubmitInspectionRequest();
            reviewRequest.setAuditInfoId(auditInfoId);
            reviewRequest.setRemark(remark);
            reviewRequest.setDamageUserId(SpUtil.getString(SubmitInspectionMessageActivity.this, "userId", ""));
            reviewRequest.setCertStdInfos(ruleBean.getPartRules());
            addSubscription(inspectApi.resubmitInspection(new ApiCallback(baseActivity, true) {
                @Override
                protected void onNetSuccess(Object detailBean) {
                    handleSubmitResponse((InspectSubmitResponse) detailBean);
                }

                protected void handleSubmitResponse(InspectSubmitResponse response) {
                    if (response != null) {
                        // "0000" is the only code treated as success; anything else shows the
                        // server message, or "未知错误" when it is empty.
                        if ("0000".equals(response.getCode())) {
                            ToastUtil.show(SubmitInspectionMessageActivity.this, "发起验件成功");
                            // Posts INSPECTING on the default EventBus so registered subscribers
                            // can update before this screen closes with RESULT_OK.
                            EventBus.getDefault().post(new InspectStatusHolder(InspectStatus.INSPECTING));
                            SubmitInspectionMessageActivity.this.setResult(RESULT_OK);
                            SubmitInspectionMessageActivity.this.finish();
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtil.show(SubmitInspectionMessageActivity.this.getContext(), response.getMsg());
                            } else {
                                ToastUtil.show(SubmitInspectionMessageActivity.this.getContext(), "未知错误");
                            }
                        }
                    } else {
                        ToastUtil.show(SubmitInspectionMessageActivity.this.getContext(), "未知错误");
                    }
                }
            }, reviewRequest));
        } else {
            // The request object from the intent is filled in place with the rule's mainId, the
            // remark and the part rules, including their images.
            submitRequest.setMainId(ruleBean.getMainId());
            submitRequest.setRemark(remarkSection.getRemark());
            submitRequest.setCertStdInfos(ruleBean.getPartRules());
            addSubscription(inspectApi.submitInspection(new ApiCallback(baseActivity, true) {
                @Override
                protected void onNetSuccess(Object detailBean) {
                    handleSubmitResponse((InspectSubmitResponse) detailBean);
                }

                protected void handleSubmitResponse(InspectSubmitResponse response) {
                    if (response != null) {
                        if ("0000".equals(response.getCode())) {
                            // A new submission does not close the screen at once; the success
                            // dialog lets the user choose where to go.
                            SubmitInspectionMessageActivity.this.showSubmitSuccessDialog();
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtil.show(SubmitInspectionMessageActivity.this.getContext(), response.getMsg());
                            } else {
                                ToastUtil.show(SubmitInspectionMessageActivity.this.getContext(), "未知错误");
                            }
                        }
                    } else {
                        ToastUtil.show(SubmitInspectionMessageActivity.this.getContext(), "未知错误");
                    }
                }
            }, submitRequest));
        }

    }

    private void uploadImages(List<String> paths) {
        // A null or empty list means the watermark loop produced nothing, so no request is made.
        if (paths == null || paths.size() == 0) {
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();

        // The access token and login name are read from preferences and sent as plain-text parts
        // next to the files.
        String access_token = SpUtil.getString(getContext(), "newAccessToken", "");
        RequestBody access_tokenBody = RequestBody.create(MediaType.parse("text/plain"), access_token);
        String loginName = SpUtil.getString(getContext(), "userName", "");
        RequestBody loginNameBody = RequestBody.create(MediaType.parse("text/plain"), loginName);


        for (int a = 0; a < paths.size(); a++) {
            String path = paths.get(a);
            File file = new File(path);
            // Files missing on disk are left out of the request without any notice.
            if (file.exists()) {
                RequestBody fileBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                String name = file.getName();
                if (TextUtils.isEmpty(name)) {
                    // Gives the part a name made of the first 8 characters of a random UUID when
                    // the file name is empty.
                    name = UUID.randomUUID().toString().substring(0, 8);
                }
                // Every file uses the same form field name "files", so the server receives them as
                // one list.
                builder.addFormDataPart("files", name, fileBody);
            }
        }

        addSubscription(inspectApi.uploadInspectImageList(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object detailBean) {
                // The response is cast to a raw List; its elements are treated as InspectImageBean
                // without checking.
                handleUploadResponse((List) detailBean);
            }

            protected void handleUploadResponse(List<InspectImageBean> response) {
                if (response != null) {
                    // Uses selectedPart as it is when the response arrives, not as it was when the
                    // upload started.
                    SubmitInspectionMessageActivity.this.addImages(response, selectedPart);
                } else {
                    ToastUtil.show(SubmitInspectionMessageActivity.this.getContext(), "图片上传失败");
                }
            }
        }, builder.build().parts(), loginNameBody, access_tokenBody));

    }

    private void showSubmitSuccessDialog() {
        // Shown only after a new submission succeeds. It cannot be cancelled, so the user must
        // pick one of the two buttons.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("发起验件成功");
        dialog.setMessage("请稍后注意APP消息提醒，查看验件结果");
        dialog.setNegativeButton("继续验件", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "继续验件" closes only this activity.
                finish();
            }
        });
        dialog.setPositiveButton("返回首页", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "返回首页" calls ActivityManager.finishActivity() and then closes
                // InspectToolActivity as well.
                ActivityManager.getInstance().finishActivity();
                ActivityManager.getInstance().finishActivity(InspectToolActivity.class);
            }
        });
        dialog.setCancelable(false);
        dialog.create().show();
    }

    private List<InspectImageBean> getCertImages(InspectRuleBean.InspectPartRuleBean rule) {
        // A null rule gets a fresh list that is not stored anywhere, so additions to it are lost.
        if (rule == null) {
            return new ArrayList<>();
        }

        List<InspectImageBean> images = rule.getCertInfos();
        if (images == null) {
            // The new list is attached to the rule, so later additions stay with the rule and are
            // sent on submit.
            images = new ArrayList<>();
            rule.setCertInfos(images);
        }
        return images;
    }

    /**
     * Appends uploaded images to the part's list and notifies only that section. For example, with
     * 2 old and 3 new images it inserts positions 2 to 4, then refreshes position 5, the slot just
     * past the last image.
     */
    private void addImages(List<InspectImageBean> images, InspectRuleBean.InspectPartRuleBean rule) {
        if (images == null || images.size() == 0) {
            return;
        }

        List<InspectImageBean> certInfos = getCertImages(rule);
        final int oldCount = certInfos.size();
        final int addCount = images.size();
        certInfos.addAll(images);

        final String sectionTag = buildSectionTag(rule.getAcceptStdInfoCode());
        sectionAdapter.notifyItemRangeInsertedInSection(sectionTag, oldCount, addCount);
        sectionAdapter.notifyItemChangedInSection(sectionTag, certInfos.size());
    }

    /**
     * An index at or beyond the list size is ignored. Otherwise the image is removed and the slot
     * after the new last image is refreshed; with 3 images, removing one refreshes position 2.
     */
    private void removeImage(int position, InspectRuleBean.InspectPartRuleBean rule) {
        List<InspectImageBean> certInfos = getCertImages(rule);
        if (certInfos.size() > position) {
            certInfos.remove(position);

            final String sectionTag = buildSectionTag(rule.getAcceptStdInfoCode());
            sectionAdapter.notifyItemRemovedFromSection(sectionTag, position);
            sectionAdapter.notifyItemChangedInSection(sectionTag, certInfos.size());
        }
    }

    private String buildSectionTag(String code) {
        // A null or empty code gives the empty tag, not "sectionTag_".
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        return "sectionTag_" + code;
    }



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

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix or a server-error fix is dropped without calling stopLoading, so the
            // loading message stays up until a diagnostic callback clears it.
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }

            // Both parts are concatenated directly, with no separator.
            townAndStreet = location.getTown() + location.getStreet();
            latitude = location.getLatitude() + "";
            longitude = location.getLongitude() + "";

            List<Poi> poiList = location.getPoiList();
            // Prefers the first nearby POI's address and name; when the POI list is empty, the
            // plain address string is used.
            if (poiList.size() > 0) {
                address = poiList.get(0).getAddr() + " " + poiList.get(0).getName();
            } else {
                address = location.getAddrStr();
            }
            Log.e("Location", "address = " + address);

            stopLoading();
            // Re-checks the part's maximum after the fix. For example, with a maximum of 5 and 5
            // attached, it shows "最多上传5张图片" instead of the dialog.
            if (getCertImages(selectedPart).size() >= selectedPart.getMaxUploadSize()) {
                ToastUtil.showShort(getContext(), String.format("最多上传%d张图片", selectedPart.getMaxUploadSize()));
            } else {
                showUploadDialog(selectedPart);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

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
            // The relocate prompt appears only while no address has been obtained; once any fix
            // has set address, later diagnostics are only logged.
            if (TextUtils.isEmpty(address)) {
                showRelocateDialog();
            }
        }

    };

    private void showRelocateDialog() {
        // Cannot be cancelled: cancelling closes the whole screen, and confirming runs the
        // permission and GPS chain again.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setTitle("提示");
        dialog.setMessage("重新获取当前位置?");
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestLocationPermission();
            }
        });
        dialog.create().show();
    }


    /**
     * 请求定位权限
     */
    public void requestLocationPermission() {
        requestPermission(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.READ_PHONE_STATE},
                getContext(),
                new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (GPSUtil.isOPen(baseActivity)) {
                            startLocating();
                        } else {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                            dialog.setTitle("提示");
                            dialog.setMessage("未开启GPS无法正常定位，是否立即设置?");
                            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                            dialog.setCancelable(false);
                            dialog.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    SubmitInspectionMessageActivity.this.startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);
                                    // Only the dialog is dismissed; locating is not started here.
                                    dialog.dismiss();
                                }
                            });
                            dialog.create().show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        finish();
                        ToastUtil.show(getContext(), "请到设置页面开启定位权限！");
                    }
                });
    }


}
