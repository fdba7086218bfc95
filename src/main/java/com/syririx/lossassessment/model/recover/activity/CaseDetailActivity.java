/*
 * Shows one loss-assessment case in a sectioned list and lets the user add recovered parts to it
 * or unbind parts that are already bound. initEventAndData needs a non-empty "caseId" extra;
 * loadCaseDetails then fetches the case, and renderDetails builds or reuses the info, pictures,
 * bound-parts and unrecovered-parts sections, keyed by the tags the adapter returns. New parts
 * come either from the part selection screen (for cases where isProvinces is true) or from the
 * capture flow's scan and photo results. These parts collect in appendParts, which also backs the
 * append section, so a row position passed by a section callback is an index into that list.
 * submitParts validates the list, sends it, then clears it and reloads the case.
 */
package com.syririx.lossassessment.model.recover.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.recover.CaseAddPartsRequest;
import com.syririx.lossassessment.model.bean.recover.CaseDetailsResponse;
import com.syririx.lossassessment.model.bean.recover.CaseDetaislRequest;
import com.syririx.lossassessment.model.bean.recover.CaseMessageBean;
import com.syririx.lossassessment.model.bean.recover.UnBindingPartQrCodeRequest;
import com.syririx.lossassessment.model.ditan.DSelectPartsActivity;
import com.syririx.lossassessment.model.recover.adapter.CaseDetailAppendPartsSection;
import com.syririx.lossassessment.model.recover.adapter.CaseDetailInfoSection;
import com.syririx.lossassessment.model.recover.adapter.CaseDetailPartsSection;
import com.syririx.lossassessment.model.recover.adapter.CaseDetailPicturesSection;
import com.syririx.lossassessment.model.recover.adapter.CaseDetailRecordsSection;
import com.syririx.lossassessment.model.recover.adapter.CaseNoRecoverPartsSection;
import com.syririx.lossassessment.model.zxing.CaptureFlowController;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import event7.CaseItemHolder;
import event7.ValueHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * **********************************
 * Description: 案件详情列表
 */
public class CaseDetailActivity extends BaseActivity implements CaseDetailAppendPartsSection.AppendPartsListener,
        CaseDetailInfoSection.ExpandListener, CaseDetailPartsSection.OnBindClickListener, CaseDetailRecordsSection.HeaderClickListener,
        CaptureFlowController.CaptureCallback {

    /**
     * Request codes told apart in onActivityResult: one for the part selection screen, one for the
     * photo edit screen that onRecycleImageClick opens.
     */
    private final static int requestSelectParts = 1003;
    private final static int requestPictureEdit = 1004;

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolBar_commit)
    TextView tvToolBarCommit;
    @BindView(R.id.btn_add_part_list)
    Button btnAddPartList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * One adapter holds every section; a section is added the first time it has content and is
     * found again later through the tag string that addSection returned.
     */
    private SectionedRecyclerViewAdapter sectionAdapter;

    /**
     * Shared by reference with the info section, so bindInfoSection refills this same list in
     * place instead of building a new section.
     */
    private List<CaseMessageBean> infoMessages = new ArrayList<>();

    /**
     * Each tag stays null until its section is first added; the bind methods check it so that a
     * reload reuses the existing section rather than adding a duplicate.
     */
    private String infoSectionTag;//理赔信息
    private String partsSectionTag;//配件列表
    private String noRecoverSectionTag;//未回收配件
    private String picturesSectionTag;//定损照片
    private String appendSectionTag;//新增配件

    /**
     * Backing lists handed by reference to the bound-parts and unrecovered-parts sections; each
     * render clears and refills them, and unbinding removes items from bindPicParts by row
     * position.
     */
    private List<CaseDetailsResponse.CaseItem> bindPicParts = new ArrayList<>();
    private List<CaseDetailsResponse.CaseItem> noBindPicParts = new ArrayList<>();

    /**
     * Latest case returned by the server, null until the first load succeeds; part creation, the
     * info rows, button state and the isProvinces branches all read it.
     */
    private CaseDetailsResponse detailsResponse;

    /**
     * Taken from the "caseId" intent extra and sent with the detail, submit and unbind requests.
     */
    private String caseId = "";

    /**
     * Shared with the pictures section, which reads this list; bindPicturesSection refills it in
     * place.
     */
    private List<String> damagePics = new ArrayList<>();
    /**
     * Parts added on this screen but not yet submitted, null until the first addition; item i is
     * row i of the append section.
     */
    private List<CaseAddPartsRequest.CaseAddPart> appendParts;

    /**
     * Runs the scan and photo capture; an int passed to startCapture comes back from getPayload in
     * onCaptureComplete and picks the part to update.
     */
    private CaptureFlowController photoScanHelper;
    /**
     * Last non-empty value from a ValueHolder event, passed to the photo screen opened from an
     * appended part.
     */
    private String eventCaseNo;

    @Override
    protected int getLayout() {
        return R.layout.activity_case_detial_layout;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Reads the case id; when it is missing or empty the method shows a toast and returns, so no
     * list is set up, nothing loads and no capture helper is created.
     */
    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "案件详情");

        Intent intent = getIntent();
        if (intent != null) {
            caseId = intent.getStringExtra("caseId");
        }

        if (TextUtils.isEmpty(caseId)) {
            ToastUtil.show(this, "暂无案件id");
            return;
        }

        setupRecyclerView();
        loadCaseDetails();

        photoScanHelper = new CaptureFlowController(this, this);
    }

    private void setupRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        sectionAdapter = new SectionedRecyclerViewAdapter();
        rvList.setAdapter(sectionAdapter);
    }

    /**
     * Sends the case id and the stored "damagePerson" under service code "REC17". On success it
     * keeps the response, renders it and gives the capture helper the report number as its part
     * name. It runs at start, 500 ms after a successful submit, and on a matching CaseItemHolder
     * event.
     */
    private void loadCaseDetails() {
        CaseDetaislRequest caseDetaislRequest = new CaseDetaislRequest(caseId);
        caseDetaislRequest.setDamagePerson(SpUtil.getString(getContext(), "damagePerson", ""));
        BaseRequest request = new BaseRequest("REC17");
        request.setRequestBaseInfo(caseDetaislRequest);
        BaseLoader.CaseDetails(request, new CallBackListener<CaseDetailsResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<CaseDetailsResponse> response) {
                BaseResponse.BaseResponseBody<CaseDetailsResponse> body = response.body;
                detailsResponse = body.baseInfo;
                renderDetails(detailsResponse);
                photoScanHelper.setPartName(detailsResponse.getRegistNo());
            }

            @Override
            protected void requestError(String message) {
                super.requestError(message);
                ToastUtil.showShort(CaseDetailActivity.this.getContext(), message);
            }
        });
    }

    /**
     * Checks every appended part before anything is sent: the first part that fails stops the loop
     * with its toast text, and nothing is submitted.
     */
    private void submitParts() {
        if (appendParts == null || appendParts.isEmpty()) {
            ToastUtil.show(CaseDetailActivity.this, "请添加配件");
            return;
        }

        // The QR code is required only while the stored "jumpSweepCode" flag is false or absent;
        // when the flag is true, parts without a QR code still pass.
        boolean isJumpSweepCode = !SpUtil.getBoolean(getContext(), "jumpSweepCode", false);

        String invalidStr = null;
        for (CaseAddPartsRequest.CaseAddPart part : appendParts) {
            if (TextUtils.isEmpty(part.getQrCode()) && isJumpSweepCode) {
                invalidStr = "请扫描二维码";
                break;
            }
            if (part.getPictureList() == null || part.getPictureList().isEmpty()) {
                invalidStr = "请对配件进行拍照";
                break;
            } else {
                // The first picture's uid becomes the part's pictureId. With three parts where the
                // second has no pictures, the first part gets its pictureId, the loop stops on the
                // second, and the toast asks for a photo.
                DamagePicture damagePicture = part.getPictureList().get(0);
                part.setPictureId(damagePicture.getUid());
            }
        }

        if (invalidStr != null) {
            ToastUtil.show(CaseDetailActivity.this, invalidStr);
            return;
        }

        CaseAddPartsRequest partsRequest = new CaseAddPartsRequest();
        partsRequest.setCaseId(caseId);
        partsRequest.setPartList(appendParts);
        partsRequest.setDamageCode(SpUtil.getString(getContext(), "damageCode", ""));
        partsRequest.setDamagePerson(SpUtil.getString(getContext(), "damagePerson", ""));

        BaseRequest request = new BaseRequest("REC17");
        request.setRequestBaseInfo(partsRequest);
        BaseLoader.bindPartList(request, new CallBackListener<NullResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<NullResponse> response) {
                BaseResponse.BaseResponseBody<NullResponse> body = response.body;

                String errCode = response.head.errCode;
                String errMsg = response.head.errMsg;
                // Only head code "000" counts as success here; any other code shows errMsg and
                // leaves the appended parts in place so the user can submit again.
                if (errCode.equals("000")) {
                    // RESULT_OK tells the calling screen that parts were added.
                    setResult(RESULT_OK);
                    ToastUtil.show(CaseDetailActivity.this, "添加成功");

                    // The local list and its section are dropped before the reload, so the
                    // submitted parts appear only through the server's part lists.
                    appendParts.clear();
                    sectionAdapter.removeSection(appendSectionTag);
                    sectionAdapter.notifyDataSetChanged();

                    // The reload is posted 500 ms later on a new Handler, not called right away.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadCaseDetails();
                        }
                    }, 500L);

                } else {
                    ToastUtil.show(CaseDetailActivity.this, errMsg);
                }

            }

            @Override
            protected void requestError(String message) {
                super.requestError(message);
            }
        });
    }

    /**
     * The add button opens part selection or capture; the toolbar text, visible only while
     * appendParts is non-empty, submits.
     */
    @OnClick({R.id.btn_add_part_list, R.id.tv_toolBar_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_add_part_list:
                openPartSelection();
                break;
            case R.id.tv_toolBar_commit:
                submitParts();
                break;
        }
    }

    /**
     * Does nothing until the case has loaded. For isProvinces cases it opens the part selection
     * screen with the vehicle codes; otherwise it starts an AUTO capture with no payload, so
     * onCaptureComplete treats the result as a new part.
     */
    private void openPartSelection() {
        if (detailsResponse == null) {
            return;
        }

        if (detailsResponse.isProvinces()) {
            Intent intent = new Intent(getContext(), DSelectPartsActivity.class);
            intent.putExtra("brandCode", detailsResponse.getBrandCode());
            intent.putExtra("provinceCode", detailsResponse.getProvinceCode());
            intent.putExtra("seriesNo", detailsResponse.getVehicleId());
            intent.putExtra("vehicleType", detailsResponse.getCarType());
            startActivityForResult(intent, requestSelectParts);
        } else {
            photoScanHelper.startCapture(CaptureFlowController.CaptureMode.AUTO);
        }
    }

    /**
     * Only a CaseItemHolder whose title is "sunyu" triggers a reload; other titles are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseItemHolder event) {
        if (event != null && "sunyu".equals(event.getTitle())) {
            loadCaseDetails();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The capture helper sees every result, whatever its code, before this method filters on
        // RESULT_OK.
        photoScanHelper.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case requestSelectParts:
                // Each map in "checked_list" turns into one new part; only its first key is read,
                // as the part name, and that key's value becomes the OE number. A map with key
                // "bumper" and value "X1" gives a part named "bumper" with OE "X1".
                List<Map<String, String>> list = (List) data.getSerializableExtra("checked_list");
                List<CaseAddPartsRequest.CaseAddPart> parts = new ArrayList<>();
                for (Map<String, String> map : list) {
                    String partName = map.keySet().iterator().next();
                    String number = map.get(partName);

                    CaseAddPartsRequest.CaseAddPart part = createNewPart();
                    part.setPartName(partName);
                    part.setOe(number);

                    parts.add(part);
                }
                addAppendParts(parts);
                break;

            // The photo screen returns the part index as "adapterPosition" and the edited list as
            // "pictureList"; an index past the end of appendParts is ignored.
            case requestPictureEdit:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        int adapterPosition = extras.getInt("adapterPosition");
                        Serializable serializable = extras.getSerializable("pictureList");
                        if (serializable != null) {
                            List<DamagePicture> newPictureList = (List<DamagePicture>) serializable;
                            if (appendParts != null && appendParts.size() > adapterPosition) {
                                CaseAddPartsRequest.CaseAddPart part = appendParts.get(adapterPosition);

                                List<DamagePicture> oldPictureList = part.getPictureList();
                                // Since && binds tighter than ||, the last test reads "new first
                                // URL is non-null and differs from the old one". Old list [a, b]
                                // and new [a, c] give changed false, so the list is replaced but
                                // the row is not redrawn; new [a] gives changed true because the
                                // sizes differ.
                                boolean changed = oldPictureList == null || oldPictureList.isEmpty()
                                        || newPictureList.isEmpty()
                                        || oldPictureList.size() != newPictureList.size()
                                        || newPictureList.get(0).getUrl() != null
                                        && !newPictureList.get(0).getUrl().equals(oldPictureList.get(0).getUrl());

                                part.setPictureList(newPictureList);
                                if (changed) {
                                    sectionAdapter.notifyItemChangedInSection(appendSectionTag, adapterPosition);
                                }
                            }
                        }

                    }
                    break;
                }
        }
    }

    /**
     * Since addSection appends, the first render fixes the order info, pictures, bound parts,
     * unrecovered parts; an append section added later sits after them.
     */
    private void renderDetails(CaseDetailsResponse detailsResponse) {
        if (detailsResponse == null) {
            return;
        }

        bindInfoSection(detailsResponse);

        bindPicturesSection(detailsResponse);

        bindPartsSection(detailsResponse);

        bindNoRecoverSection(detailsResponse);

        sectionAdapter.notifyDataSetChanged();

        // The add button is hidden only when the case is isProvinces and isAcceptdds; in every
        // other case it shows, and its label depends on isProvinces alone.
        if (detailsResponse.isProvinces() && detailsResponse.isAcceptdds()) {
            btnAddPartList.setVisibility(View.GONE);
        } else {
            btnAddPartList.setVisibility(View.VISIBLE);
        }

        btnAddPartList.setText(detailsResponse.isProvinces() ? "添加配件" : "扫描二维码绑定案件");
    }

    /**
     * Builds the info section once. Its business-type label is fixed at creation from isProvinces,
     * and later reloads keep the same section and label.
     */
    private void bindInfoSection(CaseDetailsResponse detailsResponse) {
        if (detailsResponse == null) {
            return;
        }

        CaseDetailInfoSection infoSection = null;
        if (infoSectionTag != null) {
            infoSection = (CaseDetailInfoSection) sectionAdapter.getSection(infoSectionTag);
        }

        if (infoSection == null) {
            String bussinessTyp = detailsResponse.isProvinces() ? "提前回收" : "普通回收";
            infoSection = new CaseDetailInfoSection("理赔信息", bussinessTyp, infoMessages, this, this);
            infoSectionTag = sectionAdapter.addSection(infoSection);
        }

        // Three rows are always shown. A non-empty damage date adds six more rows and sets EXPAND;
        // without one the state is GONE, which also stops onMoreClicked from toggling. Each reload
        // sets the state again, undoing a collapse the user made.
        infoMessages.clear();
        infoMessages.add(new CaseMessageBean("车牌号：", detailsResponse.getLicenseNo()));
        infoMessages.add(new CaseMessageBean("报案号：", detailsResponse.getRegistNo()));
        infoMessages.add(new CaseMessageBean("Vin码：", detailsResponse.getVin()));
        if (!TextUtils.isEmpty(detailsResponse.getDamageDate())) {
            infoSection.setExpandState(CaseDetailInfoSection.ExpandState.EXPAND);

            infoMessages.add(new CaseMessageBean("车型名称：", detailsResponse.getVehkindName()));
            infoMessages.add(new CaseMessageBean("修理厂：", detailsResponse.getRepairName()));
            infoMessages.add(new CaseMessageBean("地址：", detailsResponse.getAllAddress()));
            infoMessages.add(new CaseMessageBean("联系人：", detailsResponse.getContactPerson(), detailsResponse.getContactPhone()));
            infoMessages.add(new CaseMessageBean("定损时间：", detailsResponse.getDamageDate()));
            infoMessages.add(new CaseMessageBean("报案时间：", detailsResponse.getRegistDate()));
        } else {
            infoSection.setExpandState(CaseDetailInfoSection.ExpandState.GONE);
        }
    }

    /**
     * A null part list leaves both the backing list and the section as they were; the section is
     * created and updated only when the list has at least one item.
     */
    private void bindPartsSection(CaseDetailsResponse detailsResponse) {
        if (detailsResponse == null) {
            return;
        }

        List<CaseDetailsResponse.CaseItem> partList = detailsResponse.getBindPicPartList();
        if (partList == null) {
            return;
        }

        bindPicParts.clear();
        int size = partList.size();
        if (partList != null && size > 0) {
            bindPicParts.addAll(partList);
        }

        CaseDetailPartsSection partsSection = null;
        if (bindPicParts.size() > 0) {
            if (partsSectionTag != null) {
                partsSection = (CaseDetailPartsSection) sectionAdapter.getSection(partsSectionTag);
            }
            if (partsSection == null) {
                partsSection = new CaseDetailPartsSection("绑码拍照列表", bindPicParts, this, this);
                partsSectionTag = sectionAdapter.addSection(partsSection);
            }

            // For isProvinces cases, unbinding shows only when the case is neither isAcceptdds nor
            // isGenerateTask; otherwise only isAcceptdds hides it. For example, isProvinces with
            // isGenerateTask set hides it, while a case that is not isProvinces with the same
            // flags shows it.
            boolean bindVisible = false;
            if (detailsResponse.isProvinces()) {
                bindVisible = !detailsResponse.isAcceptdds() && !detailsResponse.isGenerateTask();
            } else {
                bindVisible = !detailsResponse.isAcceptdds();
            }

            partsSection.setBindVisible(bindVisible);
            partsSection.setCount(size);
        }
    }

    /**
     * Same flow as bindPartsSection, applied to the unrecovered-parts list.
     */
    private void bindNoRecoverSection(CaseDetailsResponse detailsResponse) {
        if (detailsResponse == null) {
            return;
        }

        List<CaseDetailsResponse.CaseItem> noBindList = detailsResponse.getNoBindPicPartList();
        if (noBindList == null) {
            return;
        }

        noBindPicParts.clear();
        int size = noBindList.size();
        if (noBindList != null && size > 0) {
            noBindPicParts.addAll(noBindList);
        }

        CaseNoRecoverPartsSection noRecoverPartsSection = null;
        if (noBindPicParts.size() > 0) {
            if (noRecoverSectionTag != null) {
                noRecoverPartsSection = (CaseNoRecoverPartsSection) sectionAdapter.getSection(noRecoverSectionTag);
            }
            if (noRecoverPartsSection == null) {
                noRecoverPartsSection = new CaseNoRecoverPartsSection("回收单配件列表", noBindPicParts, this);
                noRecoverSectionTag = sectionAdapter.addSection(noRecoverPartsSection);
            }

            // Same visibility rule as the bound-parts section, passed to this section through
            // setChecked.
            boolean bindVisible = false;
            if (detailsResponse.isProvinces()) {
                bindVisible = !detailsResponse.isAcceptdds() && !detailsResponse.isGenerateTask();
            } else {
                bindVisible = !detailsResponse.isAcceptdds();
            }

            noRecoverPartsSection.setChecked(bindVisible);
            noRecoverPartsSection.setCount(size);
        }
    }

    /**
     * The local damagePics shadows the field, so the field is written through this; a null list
     * from the server leaves the earlier pictures in place.
     */
    private void bindPicturesSection(CaseDetailsResponse detailsResponse) {
        if (detailsResponse == null) {
            return;
        }

        List<String> damagePics = detailsResponse.getDamagePics();
        if (damagePics == null) {
            return;
        }

        this.damagePics.clear();
        this.damagePics.addAll(damagePics);

        CaseDetailPicturesSection picturesSection = null;
        int size = this.damagePics.size();
        if (size > 0) {
            if (picturesSectionTag != null) {
                picturesSection = (CaseDetailPicturesSection) sectionAdapter.getSection(picturesSectionTag);
            }
            if (picturesSection == null) {
                picturesSection = new CaseDetailPicturesSection("定损照片", this.damagePics, this);
                picturesSectionTag = sectionAdapter.addSection(picturesSection);
            }

            picturesSection.setCount(size);
        }
    }

    /**
     * Adds to appendParts, creating the list and its section when needed; an empty or null
     * argument changes nothing.
     */
    private void addAppendParts(List<CaseAddPartsRequest.CaseAddPart> parts) {
        if (parts == null || parts.isEmpty()) {
            return;
        }

        if (appendParts == null) {
            appendParts = new ArrayList<>();
        }
        appendParts.addAll(parts);

        CaseDetailAppendPartsSection appendSection = null;
        if (appendSectionTag != null) {
            appendSection = (CaseDetailAppendPartsSection) sectionAdapter.getSection(appendSectionTag);
        }

        // A new section needs a full refresh. An existing one gets an insert at the end: with 2
        // parts already present and 3 added, the size is 5 and the insert covers rows 2 to 4,
        // followed by a header refresh.
        if (appendSection == null) {
            appendSection = new CaseDetailAppendPartsSection("新增配件", appendParts, this, this);
            appendSectionTag = sectionAdapter.addSection(appendSection);

            sectionAdapter.notifyDataSetChanged();
        } else {
            sectionAdapter.notifyItemRangeInsertedInSection(appendSectionTag, appendParts.size() - parts.size(), parts.size());
            sectionAdapter.notifyHeaderChangedInSection(appendSectionTag);
        }

        // The section is given the new part count, and the submit action shows only while parts
        // are waiting.
        appendSection.setSectionIndex(appendParts.size());
        tvToolBarCommit.setVisibility(appendParts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills a part with the loaded case's id, the fixed user code "defLossAPP" and the stored user
     * name, damage code and person, so it must run after the details have arrived.
     */
    private CaseAddPartsRequest.CaseAddPart createNewPart() {
        CaseAddPartsRequest.CaseAddPart part = new CaseAddPartsRequest.CaseAddPart();
        part.setCaseId(detailsResponse.getCaseId());
        part.setUserCode("defLossAPP");
        part.setUserName(SpUtil.getString(getContext(), "userName", ""));
        part.setDamageCode(SpUtil.getString(getContext(), "damageCode", ""));
        part.setDamagePerson(SpUtil.getString(getContext(), "damagePerson", ""));
        return part;
    }

    //CaseDetailInfoSection.ExpandListener， 点击详情折叠
    @Override
    public void onMoreClicked(@NonNull CaseDetailInfoSection section) {
        // A GONE section has no extra rows and stays as it is; otherwise the state flips between
        // EXPAND and COLLAPSE and the whole list is redrawn.
        if (section.getExpandState() == CaseDetailInfoSection.ExpandState.GONE) {
            return;
        }

        if (section.getExpandState() == CaseDetailInfoSection.ExpandState.EXPAND) {
            section.setExpandState(CaseDetailInfoSection.ExpandState.COLLAPSE);
        } else {
            section.setExpandState(CaseDetailInfoSection.ExpandState.EXPAND);
        }

        sectionAdapter.notifyDataSetChanged();
    }

    //CaseDetailRecordsSection.HeaderClickListener， 点击折叠
    @Override
    public void onHeaderClick(@NonNull CaseDetailRecordsSection section) {
        // The inserted or removed row range is sized from bindPicParts, and the header is redrawn
        // afterwards to show the new state.
        if (section.isExpanded()) {
            section.setExpanded(false);
            sectionAdapter.notifyItemRangeRemovedFromSection(section, 0, bindPicParts.size());
        } else {
            section.setExpanded(true);
            sectionAdapter.notifyItemRangeInsertedInSection(section, 0, bindPicParts.size());
        }
        sectionAdapter.notifyHeaderChangedInSection(section);
    }


    // OnBindClickListener 解除绑定
    @Override
    public void onBindClick(final int position) {
        // Asks for confirmation, then sends the chosen bound part's ids under "REC04". Picture id,
        // QR code and group code go out only when non-empty; bind type is always set.
        if (bindPicParts == null || bindPicParts.size() <= position) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("确认要解除绑定吗?");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UnBindingPartQrCodeRequest unbingRequest = new UnBindingPartQrCodeRequest();
                CaseDetailsResponse.CaseItem bindItem = bindPicParts.get(position);
                unbingRequest.setDamagePerson(SpUtil.getString(getContext(), "damagePerson", ""));
                unbingRequest.setCaseId(caseId);
                unbingRequest.setDamageDetailId(bindItem.getDamageDetailId());
                if (!TextUtils.isEmpty(bindItem.getPictureId())) {
                    unbingRequest.setPicId(bindItem.getPictureId());
                }
                if (!TextUtils.isEmpty(bindItem.getQrCode())) {
                    unbingRequest.setQrCode(bindItem.getQrCode());
                }
                if (!TextUtils.isEmpty(bindItem.getPicGroupCode())) {
                    unbingRequest.setPicGroupCode(bindItem.getPicGroupCode());
                }
                unbingRequest.setBindType(bindItem.getBindType());

                BaseRequest request = new BaseRequest("REC04");
                request.setRequestBaseInfo(unbingRequest);
                BaseLoader.unBindingPartQrCode(request, new CallBackListener<BaseResponse>(CaseDetailActivity.this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<BaseResponse> response) {
                        // After removal, rows after the removed one have shifted up and are
                        // rebound. With 4 parts and position 1, three remain, and rows 1 and 2 are
                        // refreshed; removing the last part drops the section.
                        bindPicParts.remove(position);
                        CaseDetailPartsSection section = (CaseDetailPartsSection) sectionAdapter.getSection(partsSectionTag);
                        section.setCount(bindPicParts.size());
                        if (bindPicParts.size() == 0) {
                            sectionAdapter.removeSection(partsSectionTag);
                            sectionAdapter.notifyDataSetChanged();
                        } else {
                            sectionAdapter.notifyItemRangeRemovedFromSection(partsSectionTag, position, 1);
                            if (position < bindPicParts.size()) {
                                sectionAdapter.notifyItemRangeChangedInSection(partsSectionTag, position, bindPicParts.size() - position);
                            }
                            sectionAdapter.notifyHeaderChangedInSection(partsSectionTag);
                        }
                    }
                });
            }
        });

        builder.create().show();

    }

    /**
     * The payload is the row index from onScanClick or onPhotoClick. A missing payload (AUTO mode)
     * or an index past the list means a new part, which is created only when a QR code or at least
     * one picture came back; otherwise the existing part is updated in place and its row redrawn.
     */
    @Override
    public void onCaptureComplete(String qrCode, List<DamagePicture> pictureList, String latitude, String longitude) {
        CaseAddPartsRequest.CaseAddPart part = null;
        boolean isNewPart = true;

        Object payload = photoScanHelper.getPayload();
        int position = 0;
        if (payload != null) {
            position = (int) payload;
            if (appendParts != null && appendParts.size() > position) {
                part = appendParts.get(position);
                isNewPart = false;
            }
        }

        if (isNewPart) {
            if (TextUtils.isEmpty(qrCode) && (pictureList == null || pictureList.isEmpty())) {
                return;
            }
            part = createNewPart();
        }

        if (part == null) {
            return;
        }

        if (!TextUtils.isEmpty(qrCode)) {
            part.setQrCode(qrCode);
        }

        // A non-null picture list replaces the old one and also records the capture coordinates; a
        // null list leaves both unchanged.
        if (pictureList != null) {
            part.setPictureList(pictureList);
            part.setLatitude(latitude);
            part.setLongitude(longitude);
        }

        if (!TextUtils.isEmpty(qrCode)) {
            part.setQrCode(qrCode);
        }

        if (isNewPart) {
            List<CaseAddPartsRequest.CaseAddPart> list = new ArrayList<>();
            list.add(part);
            addAppendParts(list);
        } else {
            sectionAdapter.notifyItemChangedInSection(appendSectionTag, position);
        }
    }

    //实现照片编辑接口
    @Override
    public String getPartName() {
        // Gives the report number, the same value loadCaseDetails passes to the capture helper.
        return detailsResponse.getRegistNo();
    }

    //AppendPartsListener
    @Override
    public void onDeletePartsClick(int position) {
        // Removes the part and updates the section count and the submit action. The last removal
        // drops the section; any other removal redraws the rows after it and the header, as in the
        // unbind flow.
        if (appendParts == null || appendParts.size() <= position) {
            return;
        }

        appendParts.remove(position);
        CaseDetailAppendPartsSection section = (CaseDetailAppendPartsSection) sectionAdapter.getSection(appendSectionTag);
        section.setSectionIndex(appendParts.size());
        tvToolBarCommit.setVisibility(appendParts.isEmpty() ? View.GONE : View.VISIBLE);
        if (appendParts.size() == 0) {
            sectionAdapter.removeSection(appendSectionTag);
            sectionAdapter.notifyDataSetChanged();
        } else {
            sectionAdapter.notifyItemRangeRemovedFromSection(appendSectionTag, position, 1);
            if (position < appendParts.size()) {
                sectionAdapter.notifyItemRangeChangedInSection(appendSectionTag, position, appendParts.size() - position);
            }
            sectionAdapter.notifyHeaderChangedInSection(appendSectionTag);
        }
    }

    /**
     * Clears the part's pictures. The part stays when the case is isProvinces or the part has a QR
     * code; otherwise it would have neither, so it is deleted entirely.
     */
    @Override
    public void onDeleteRecyclePicClick(int position) {
        if (appendParts == null || appendParts.size() <= position) {
            return;
        }

        CaseAddPartsRequest.CaseAddPart part = appendParts.get(position);
        part.setPictureList(null);

        if (detailsResponse.isProvinces() || !TextUtils.isEmpty(part.getQrCode())) {
            sectionAdapter.notifyItemChangedInSection(appendSectionTag, position);
        } else {//非提前回收，没有二维码
            onDeletePartsClick(position);
        }
    }

    /**
     * Sets the QR code to an empty string, which submitParts treats as missing. A part that is not
     * isProvinces and has no pictures is deleted, since nothing would be left on it.
     */
    @Override
    public void onDeleteScanPicClick(int position) {
        if (appendParts == null || appendParts.size() <= position) {
            return;
        }

        CaseAddPartsRequest.CaseAddPart part = appendParts.get(position);
        part.setQrCode("");

        if (detailsResponse.isProvinces() || (part.getPictureList() != null && !part.getPictureList().isEmpty())) {
            sectionAdapter.notifyItemChangedInSection(appendSectionTag, position);
        } else {//非提前回收，没有照片
            onDeletePartsClick(position);
        }
    }

    /**
     * Opens the photo screen only when the part has pictures, starting at the first one; the
     * requestPictureEdit branch reads the part index back as "adapterPosition".
     */
    @Override
    public void onRecycleImageClick(int position) {
        if (appendParts == null || appendParts.size() <= position) {
            return;
        }

        CaseAddPartsRequest.CaseAddPart part = appendParts.get(position);
        if (part.getPictureList() != null && !part.getPictureList().isEmpty()) {
            Navigate.startSharePhotoActivity(this, true, part.getPictureList(), 0, position, detailsResponse.getRegistNo(), requestPictureEdit, eventCaseNo);
        }
    }

    /**
     * Passes the row index as the capture payload, so onCaptureComplete updates this part instead
     * of adding one.
     */
    @Override
    public void onScanClick(int position) {
        photoScanHelper.startCapture(CaptureFlowController.CaptureMode.SCAN, position);
    }

    @Override
    public void onPhotoClick(int position) {
        photoScanHelper.startCapture(CaptureFlowController.CaptureMode.PHOTO, position);
    }


    /**
     * Keeps the latest non-empty value; null events and empty values leave the previous case
     * number in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        if (event!=null && !TextUtils.isEmpty(event.getValue())) {
            eventCaseNo = event.getValue();
        }
    }

}
