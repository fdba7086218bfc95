/*
 * Shows one inspection record, identified by an auditInfoId intent extra, as a stack of sections
 * in a sectioned RecyclerView, and lets the user resubmit or cancel it. Startup wires the toolbar
 * and list, then queries the detail. The reply is stored, turned into sections chosen by its
 * status, and used to seed a SubmitInspectionRequest. The repeat button fetches the inspection
 * rule and opens SubmitInspectionMessageActivity for a result, and an OK result reloads the detail
 * in refresh mode. The cancel button collects a reason in a dialog, sends the cancel request,
 * posts an InspectStatusHolder event and closes the screen.
 */
package com.syririx.lossassessment.model.inspection;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.inspection.CancelInspectionReason;
import com.syririx.lossassessment.model.bean.inspection.InspectDetailBean;
import com.syririx.lossassessment.model.bean.inspection.InspectImageBean;
import com.syririx.lossassessment.model.bean.inspection.InspectRuleBean;
import com.syririx.lossassessment.model.bean.inspection.TraceabilityPathBean;
import com.syririx.lossassessment.model.bean.inspection.request.CancelInspectionRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryInspectDetailRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryInspectRuleByInspectIdRequest;
import com.syririx.lossassessment.model.bean.inspection.request.SubmitInspectionRequest;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.inspection.section.InspectDetailDescSection;
import com.syririx.lossassessment.model.inspection.section.InspectDetailInfoSection;
import com.syririx.lossassessment.model.inspection.section.InspectDetailPartSection;
import com.syririx.lossassessment.model.inspection.section.InspectDetailRemarkSection;
import com.syririx.lossassessment.model.inspection.section.InspectDetailResultSection;
import com.syririx.lossassessment.model.inspection.section.InspectDetailStatusSection;
import com.syririx.lossassessment.model.inspection.section.InspectDetailTraceabilitySection;
import com.syririx.lossassessment.model.inspection.section.InspectTitleSection;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ToastUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import event7.InspectStatusHolder;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatLauncher;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;

public class InspectDetailActivity extends BaseActivity
{

    /**
     * Request code for the submit screen; onActivityResult reloads the detail only when a result
     * comes back under this code with RESULT_OK.
     */
    public static final int REQUEST_CODE_SUBMIT = 1011;

    /**
     * The toolbar's view id resolves through the OCR library's resource class rather than this
     * app's R.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.btn_repeat)
    Button btnRepeat;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Holds the sections in display order. Sections are only ever appended, so a reload must
     * remove all of them first or the old ones stay on screen.
     */
    private SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();

    /**
     * Loader used for the detail and rule queries; cancelInspection builds its own instance
     * instead.
     */
    private WebServerLoader inspectService = new WebServerLoader();

    /**
     * Read from the launching intent's extras. It stays null when there is no intent or no extras;
     * the detail query is then still sent, but resubmit and cancel return early.
     */
    private String auditInfoId;

    /**
     * Built after each successful detail load from the part info's registration and car numbers,
     * then handed to the submit screen. It is null until the first load succeeds.
     */
    private SubmitInspectionRequest submitRequest;


    /**
     * Last loaded detail, kept so the cancel success handler can post its status.
     */
    private InspectDetailBean detailBean;

    /**
     * Reason code picked in the cancel dialog. It is reset to null each time the dialog opens, so
     * only a choice made in the current dialog can trigger a cancel.
     */
    private String cancelReason;

    @Override
    protected int getLayout()
    {
        return R.layout.activity_inspect_detail;
    }

    /**
     * Order matters: the adapter is attached before readIntentExtras starts the detail load, so
     * sections added by the reply land in a list that is already showing.
     */
    @Override
    protected void initEventAndData()
    {
        setupToolbar();
        setupRecyclerView();
        readIntentExtras();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_service_hotline, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setupToolbar(){
        setBLACKToolBar(toolbar,"");
        // Only the service hotline item opens the customer group chat. The listener returns true
        // for every item, so any click counts as handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.item_service_hotline) {
                    ChatLauncher.openCustomerGroupChat(InspectDetailActivity.this,
                            3, "");
                }
                return true;
            }
        });
    }

    private void setupRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(sectionAdapter);
    }

    /**
     * A missing intent or missing extras leave auditInfoId unchanged. The first load runs without
     * refresh because the adapter is still empty.
     */
    private void readIntentExtras(){
        Intent intent = getIntent();
        if(intent == null){
        }else {
            Bundle extras = intent.getExtras();
            if(extras == null){
            }else{
                auditInfoId = extras.getString("auditInfoId");
            }
        }

        loadInspectDetail(false);
    }

    /**
     * refresh is true only when returning from the submit screen; it clears the existing sections
     * before rebuilding so the list is not doubled.
     */
    private void loadInspectDetail(final boolean refresh){
        QueryInspectDetailRequest request = new QueryInspectDetailRequest();
        request.setAuditInfoId(auditInfoId);
        ApiCallback<InspectDetailBean> detailCallback = new ApiCallback<InspectDetailBean>(baseActivity, true) {
            @Override
            protected void onNetSuccess(InspectDetailBean detailBean)
            {
                onDetailLoaded(detailBean);
            }

            // The parameter shadows the activity field, so the field is assigned through
            // InspectDetailActivity.this. A null reply shows a toast and leaves the sections,
            // detailBean and submitRequest as they were.
            protected void onDetailLoaded(InspectDetailBean detailBean)
            {
                if(detailBean == null){
                    ToastUtil.show(InspectDetailActivity.this, "");
                    return;
                }else {
                    InspectDetailActivity.this.detailBean = detailBean;
                    if(refresh){
                        //清除所有的节点后再更新
                        sectionAdapter.removeAllSections();
                        showInspectDetail(detailBean);
                        sectionAdapter.notifyDataSetChanged();
                    }else {
                        showInspectDetail(detailBean);
                    }

                    // A new request is made on every load, so the values passed to the submit
                    // screen match the latest detail.
                    submitRequest = new SubmitInspectionRequest();
                    submitRequest.setRegistNo(detailBean.getPartInfo().getRegistNo());
                    submitRequest.setCarNo(detailBean.getPartInfo().getCarNo());
                }
            }
        };
        addSubscription(inspectService.queryInspectDetail(detailCallback, request));
    }

    /**
     * Resubmit path: without an auditInfoId nothing happens; otherwise the rule query decides
     * whether the submit screen opens.
     */
    private void loadRuleAndSubmit(){
        if(TextUtils.isEmpty(auditInfoId)){
            return;
        }
        QueryInspectRuleByInspectIdRequest request = new QueryInspectRuleByInspectIdRequest();
        request.setAuditInfoId(auditInfoId);
        ApiCallback<InspectRuleBean> inspectRuleCallback = new ApiCallback<InspectRuleBean>(baseActivity, true) {
            @Override
            protected void onNetSuccess(InspectRuleBean inspectRuleBean)
            {
                onRuleLoaded(inspectRuleBean);
            }

            protected void onRuleLoaded(InspectRuleBean inspectRuleBean)
            {
                // Only a non-null rule whose code equals "0000" opens the submit screen; any other
                // reply shows a toast and stays on this screen.
                if(inspectRuleBean == null || !"0000".equals(inspectRuleBean.getCode())){
                    ToastUtil.show(InspectDetailActivity.this.getContext(), "");
                }else {
                    Intent intent = new Intent(InspectDetailActivity.this, SubmitInspectionMessageActivity.class);
                    intent.putExtra("auditInfoId", auditInfoId);

                    //带入规定和请求，用于生成提交请求
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("rule", inspectRuleBean);
                    // Falls back to an empty request when no detail has loaded yet, so this extra
                    // is never null.
                    bundle.putSerializable("query_inspect_rule_request",
                            submitRequest == null ? new SubmitInspectionRequest()
                                    :submitRequest);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,REQUEST_CODE_SUBMIT);
                }
            }
        };
        addSubscription(inspectService.queryInspectRuleByInspectId(inspectRuleCallback, request));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of the submit screen keeps the current
        // sections without a network call.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode)
        {
            case REQUEST_CODE_SUBMIT:
                //重新加载页面
                loadInspectDetail(true);
                break;
            default:
                break;
        }
    }

    /**
     * Picks sections by the detail's status and appends them in display order, then redraws the
     * list once at the end.
     */
    private void showInspectDetail(InspectDetailBean detail){
        if(detail == null){
            return;
        }
        // PENDING_UPLOAD shows only status and info, with the operation bar visible and the repeat
        // button relabelled. INSPECTING and CANCEL add tip, part and remark sections but hide the
        // bar. REJECTED matches them with the bar shown. COMPLETED drops the status section and
        // adds result, traceability and description sections.
        switch (detail.getStatus())
        {
            case PENDING_UPLOAD:
                addStatusSection(detail);
                addInfoSection(detail, true);
                // The argument is a hidden flag, so passing true removes btnSubmit from the
                // layout.
                setSubmitButtonVisible(true);
                llOperation.setVisibility(View.VISIBLE);
                btnRepeat.setText("上传验件凭证");
                break;
            case INSPECTING:
                addStatusSection(detail);
                addInfoSection(detail, true);
                addTipSection("");
                addPartSections(detail);
                addRemarkSection(detail.getRemark());
                setSubmitButtonVisible(true);
                llOperation.setVisibility(View.GONE);
                break;
            case REJECTED:
                addStatusSection(detail);
                addInfoSection(detail, true);
                addTipSection("");
                addPartSections(detail);
                String remark = detail.getRemark();
                addRemarkSection(detail.getRemark());
                setSubmitButtonVisible(true);
                llOperation.setVisibility(View.VISIBLE);
                break;
            case COMPLETED:
                // Only this status passes false as the info section's loading flag.
                addInfoSection(detail, false);
                addResultSection(detail);
                addPartSections(detail);
                addRemarkSection(detail.getRemark());
                addTraceabilitySection(detail);
                addDescSection(detail.getPlatInfo());
                setSubmitButtonVisible(true);
                llOperation.setVisibility(View.GONE);
                break;
            case CANCEL:
                addStatusSection(detail);
                addInfoSection(detail, true);
                addTipSection("");
                addPartSections(detail);
                String remark1 = detail.getRemark();
                addRemarkSection(detail.getRemark());

                // Unlike the other handled statuses, CANCEL leaves btnSubmit's visibility
                // untouched.
                llOperation.setVisibility(View.GONE);
                break;
            // Unlisted statuses add no sections, yet refreshSections still runs.
            default:
                break;
        }
        //刷新
        refreshSections();
    }

    /**
     * Passes the status, together with the failure remark and failure time, to the status section.
     */
    private void addStatusSection(InspectDetailBean detailBean){
        if(detailBean == null){
            return;
        }
        InspectDetailStatusSection section = new InspectDetailStatusSection(this,
                detailBean.getStatus(),detailBean.getRemarkFail(),detailBean.getTimeLiteralFail());
        sectionAdapter.addSection(section);
    }

    private void addInfoSection(InspectDetailBean detailBean, boolean loading){
        if(detailBean == null){
            return;
        }
        // Missing examiner info counts as not passed rather than throwing.
        boolean passed = detailBean.getExmaPersonInfo() != null
                ? detailBean.getExmaPersonInfo().isPassed() : false;

        InspectDetailInfoSection section = new InspectDetailInfoSection(this,
                detailBean.getPartInfo(),detailBean.getStatus(),
                passed, loading,
                detailBean.getUrl());
        sectionAdapter.addSection(section);
    }

    /**
     * Null or empty text adds no section.
     */
    private void addTipSection(String s){
        if(TextUtils.isEmpty(s)){
            return;
        }
        InspectTitleSection section = new InspectTitleSection(this,
                s);
        sectionAdapter.addSection(section);
    }

    /**
     * Adds one section per certificate standard entry. Entries lacking a code or a name are
     * skipped, and a null or empty list adds nothing. For example, three entries where the second
     * has no name yield two sections.
     */
    private void addPartSections(InspectDetailBean detailBean){
        if(detailBean == null){
            return;
        }
        List<InspectDetailBean.PartResultBean> certStdInfos = detailBean.getCertStdInfos();
        if(certStdInfos == null){
            return;
        }
        if(certStdInfos.isEmpty()){
            return;
        }

        // partResult is final so the photo listener below can capture the entry it belongs to.
        for(final InspectDetailBean.PartResultBean partResult : certStdInfos){
            if(TextUtils.isEmpty(partResult.getAcceptStdInfoCode())){
                continue;
            }
            if(TextUtils.isEmpty(partResult.getAcceptStdInfoName())){
                continue;
            }
            InspectDetailPartSection section = new InspectDetailPartSection(this,
                    sectionAdapter,partResult, detailBean.getStatus());
            sectionAdapter.addSection(section);
            //点击事件
            section.setPhotoClickListener(new InspectDetailPartSection.OnPhotoClickListener() {
                @Override
                public void onPhotoClick(int position)
                {
                    // The photo list is rebuilt on each click from the entry's certInfos, with
                    // each image URL stored in uploadFinishedId.
                    ArrayList<CarPhotoBean> photos = new ArrayList<>();
                    for(InspectImageBean inspectImageBean : partResult.getCertInfos()){
                        //Url 映射到 UploadFinishedId
                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(inspectImageBean.getUrl());
                        photos.add(carPhotoBean);
                    }
                    // An out-of-range position opens the first photo: with 3 photos, position 2
                    // opens index 2 but position 5 opens index 0.
                    Navigate.startActivitySharePhoto(InspectDetailActivity.this.getContext(), photos,
                            photos.size() <= position ? 0 : position);
                }

            });
        }
    }

    /**
     * Null or empty remarks add no section.
     */
    private void addRemarkSection(String remark){
        if(TextUtils.isEmpty(remark)){
            return;
        }
        InspectDetailRemarkSection section = new InspectDetailRemarkSection(this,
                remark);
        sectionAdapter.addSection(section);
    }

    /**
     * Needs the examiner info; without it no result section is added. The section also gets the
     * exam report, part name and audit id.
     */
    private void addResultSection(InspectDetailBean detailBean){
        if(detailBean == null){
            return;
        }
        InspectDetailBean.ResultBean exmaPersonInfo = detailBean.getExmaPersonInfo();
        if(exmaPersonInfo == null){
            return;
        }
        InspectDetailResultSection section = new InspectDetailResultSection(this,
                exmaPersonInfo.getFinalResult(),
                detailBean.getExamReport(),
                detailBean.getPartInfo().getPartName(),
                detailBean.getAuditInfoId());
        sectionAdapter.addSection(section);
    }

    /**
     * A null or empty traceability list adds no section.
     */
    private void addTraceabilitySection(InspectDetailBean detailBean){
        if(detailBean == null){
            return;
        }
        List<TraceabilityPathBean> suyuanInfos = detailBean.getSuyuanInfos();
        if(suyuanInfos == null){
            return;
        }
        if(suyuanInfos.isEmpty()){
            return;
        }
        InspectDetailTraceabilitySection section = new InspectDetailTraceabilitySection(this,
                sectionAdapter,suyuanInfos);
        sectionAdapter.addSection(section);
    }

    /**
     * Only null is skipped here, so an empty description still gets a section, unlike remarks.
     */
    private void addDescSection(String desc){
        if(desc == null){
            return;
        }
        InspectDetailDescSection section = new InspectDetailDescSection(desc);
        sectionAdapter.addSection(section);
    }

    /**
     * hidden true removes the button from the layout. Empty text keeps the current label. The
     * listener is always replaced, so passing null removes click handling.
     */
    private void setSubmitButton(boolean hidden, String text, View.OnClickListener listener){
        btnSubmit.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if(!TextUtils.isEmpty(text)){
            btnSubmit.setText(text);
        }
        btnSubmit.setOnClickListener(listener);

    }
    /**
     * true sets GONE and false sets VISIBLE.
     */
    private void setSubmitButtonVisible( boolean hidden){
        btnSubmit.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Repeat starts the rule-then-submit flow; cancel opens a single-choice reason dialog.
     */
    @OnClick({R.id.btn_repeat, R.id.btn_cancel})
    public void onViewClicked(View view)
    {
        switch (view.getId()){
            case R.id.btn_repeat:
                loadRuleAndSubmit();
                break;
            case R.id.btn_cancel:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(),
                        0);
                dialogBuilder.setTitle("");

                // Labels are taken from cancelReasonList in order, so a dialog index maps straight
                // back to the same list entry.
                List<String> reasons = new ArrayList<>();
                for(CancelInspectionReason cancelReason : CancelInspectionReason.cancelReasonList){
                    reasons.add(cancelReason.getReasonMsg());
                }
                cancelReason = null;
                // -1 starts with nothing checked, so confirming without a pick leaves cancelReason
                // null and sends nothing.
                dialogBuilder.setSingleChoiceItems(reasons.toArray(new String[reasons.size()]), -1,
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // Bounds check so an index past the end of the list never throws.
                                if(which < CancelInspectionReason.cancelReasonList.size()){
                                    cancelReason = CancelInspectionReason.cancelReasonList.get(which)
                                            .getReasonCode();
                                }
                            }
                        });
                dialogBuilder.setPositiveButton("", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The dialog closes either way; a cancel request goes out only when a
                        // reason was picked.
                        if(cancelReason != null){
                            cancelInspection(cancelReason);
                        }
                    }
                });

                // With a null listener, the negative button only dismisses the dialog.
                dialogBuilder.setNegativeButton("", null);

                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                break;
        }
    }

    /**
     * Sends the audit id and reason code; without an audit id it returns before building any
     * request.
     */
    private void cancelInspection(String cancelReason){
        if (TextUtils.isEmpty(auditInfoId)){
            return;
        }
        CancelInspectionRequest cancelInspectionRequest = new CancelInspectionRequest();
        cancelInspectionRequest.setAuditInfoId(auditInfoId);
        cancelInspectionRequest.setCancelReason(cancelReason);

        ApiCallback<NullResponse> apiCallback = new ApiCallback<NullResponse>(this, true) {
            @Override
            protected void onNetSuccess(NullResponse data)
            {
                onCancelSuccess(data);
            }

            // Shows a toast, then posts an InspectStatusHolder carrying the status from the last
            // loaded detail, skipping the post if none loaded. Finally it finishes this activity.
            protected void onCancelSuccess(NullResponse data)
            {
                ToastUtil.show(InspectDetailActivity.this.getContext(), "");
                if(detailBean != null){
                    EventBus.getDefault().post(new InspectStatusHolder(detailBean.getStatus()));
                }
                InspectDetailActivity.this.finish();
            }
        };
        addSubscription(new WebServerLoader().cancelInspection(apiCallback, cancelInspectionRequest));
    }

    /**
     * Full redraw of every section; showInspectDetail calls this after appending sections.
     */
    private void refreshSections(){
        sectionAdapter.notifyDataSetChanged();
    }
}
