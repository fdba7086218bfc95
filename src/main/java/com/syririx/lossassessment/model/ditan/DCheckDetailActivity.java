/*
 * Shows an audit sheet and lets the user accept or reject some or all of its listed parts. On
 * start it reads the sheet id from the launching intent and sets up three sections: info, parts
 * and records. All three sections receive the same details list. One network load appends the
 * response to that list. Every handler reads element 0 and returns early while the list is still
 * empty. A submit sends only the checked parts. If some parts stay unchecked, the submitted parts
 * are removed from the list after success. If all parts were submitted, the screen closes with
 * RESULT_OK one second later. When the audit type is "02", a remark dialog must be completed
 * before the request is sent.
 */
package com.syririx.lossassessment.model.ditan;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailRequest;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailResponse;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailReviewRequest;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.ditan.adapter.DCheckDetailInfoSection;
import com.syririx.lossassessment.model.ditan.adapter.DCheckDetailPartsSection;
import com.syririx.lossassessment.model.ditan.adapter.DCheckDetailRecordsSection;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ImageUtils;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.AuditRemoveRemarkDialog;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public class DCheckDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the sheet id. The launcher must put the id under this key, because the
     * id is sent unchanged in both the detail and the submit requests.
     */
    public static final String SHEET_ID = "sheetId";
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    private SectionedRecyclerViewAdapter sectionAdapter;
    private String partsSectionTag;
    private String sheetId;
    WebServerLoader presenter=new WebServerLoader();

    @Override
    protected int getLayout() {
        return R.layout.activity_d_check_detail;
    }
    private Boolean submitting = false;
    private DCheckDetailRequest request =new DCheckDetailRequest();
    /**
     * Passed to all three sections and filled by loadDetail. Because loadDetail runs once per
     * screen, the list normally holds a single bean, and every reader uses only element 0.
     */
    final List<DCheckDetailResponse.DCheckDetailBean> details = new ArrayList<>();
    /**
     * Set from the loaded detail; submitAudit compares it with "02" to decide whether a remark
     * dialog is shown first.
     */
    String auditType;

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        // If the extra is missing, sheetId is null and is still sent as-is in both requests.
        sheetId = intent.getStringExtra(SHEET_ID);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        sectionAdapter = new SectionedRecyclerViewAdapter();
        sectionAdapter.addSection(new DCheckDetailInfoSection("基本信息","【直赔】",
                details, null));
        partsSectionTag = sectionAdapter.addSection(new DCheckDetailPartsSection("维修配件列表", "",details,
                getContext(), new DCheckDetailPartsSection.PartsListener() {
            @Override
            public void onItemClick(@NonNull String id, int position) {
                // Item clicks can arrive before the detail has loaded; without data there is no
                // flag to mirror.
                if (details == null || details.isEmpty()) {
                    return;
                }
                DCheckDetailResponse.DCheckDetailBean bean = details.get(0);
                // Keeps the select-all box in step after a single part is toggled, using the
                // all-checked flag the bean reports.
                DCheckDetailActivity.this.cbAllSelect.setChecked(bean.isPartListAllChecked());
            }

            @Override
            public void onPicClick(@NonNull String id, int position) {
                if (details == null || details.isEmpty()) {
                    return;
                }
                DCheckDetailResponse.DCheckDetailBean bean = details.get(0);
                List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailPartBean> parts = bean.getAuditLows();
                // Guards a position outside the current parts list. The list can shrink after a
                // partial submit, so a stale position is possible.
                if (parts == null || parts.isEmpty() || parts.size() <= position) {
                    return;
                }
                List<String> imgIds = parts.get(position).getImgIds();
                if (imgIds == null || imgIds.isEmpty()) {
                    ToastUtil.showShort(mContext, "暂无相关图片");
                    return;
                }
                ArrayList<CarPhotoBean> pics = new ArrayList<>();
                // Each image id becomes a photo bean whose upload id holds the URL built by
                // ImageUtils.getUrl, which is the form the shared photo viewer takes.
                for (String url : imgIds) {
                    CarPhotoBean item = new CarPhotoBean();
                    item.setUploadFinishedId(ImageUtils.getUrl(baseActivity, url, "10"));
                    pics.add(item);
                }
                // Opens the viewer at the first picture.
                Navigate.startActivitySharePhoto(mContext, pics, 0, "10");

            }
        }));

        sectionAdapter.addSection(new DCheckDetailRecordsSection("历史发起外修记录", "",details,
                new DCheckDetailRecordsSection.SectionItemClickListener() {
                    @Override
                    public void onSectionItemClick(@NonNull String id, int position) {
                        if (details == null || details.isEmpty()) {
                            return;
                        }
                        DCheckDetailResponse.DCheckDetailBean bean = details.get(0);
                        List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean> records = bean.getLowcarbonRecordList();
                        // Returns when there are no records or the position is out of range, so no
                        // empty intent is started.
                        if (records == null || records.size() <= position) {
                            return;
                        }
                        // The cast lets the list go through the intent extra overload for lists.
                        // It relies on getLows returning an ArrayList.
                        ArrayList<DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean.DCheckDetailRecordPartBean> parts = (ArrayList<DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean.DCheckDetailRecordPartBean>) records.get(position).getLows();
                        Intent intent = new Intent(getContext(),DCheckRecordDetailActivity.class);
                        intent.putExtra("part_list", parts);
                        startActivity(intent);
                    }
                }));
        mRecyclerView.setAdapter(sectionAdapter);
        loadDetail();
    }

    @OnClick(R.id.back)
    public void back() {
        hideKeyboard();
        finish();
    }

    @OnClick(R.id.cb_all_select)
    public void cbAllSelectOnClicked(CheckBox cb) {
        // The checked state is read after the tap has already toggled the box, so isChecked is the
        // new state the user wants.
        boolean isChecked = cb.isChecked();
        if (details == null || details.isEmpty()) {
            return;
        }
        DCheckDetailResponse.DCheckDetailBean bean = details.get(0);
        // The bean's flag is the state that is kept; the full redraw lets the parts section show
        // every row in the new state.
        bean.setPartListAllChecked(isChecked);
        sectionAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_reject, R.id.btn_accept})
    public void btnOnClick(View v) {
        hideKeyboard();
        // Both buttons share this handler: the accept id means accept, and any other id means
        // reject.
        submitAudit(v.getId() == R.id.btn_accept);
    }

    private void loadDetail() {
        // A fresh request built locally, not the field of the same name; only the sheet id is set.
        DCheckDetailRequest request = new DCheckDetailRequest();
        request.setSheetId(sheetId);
        addSubscription(presenter.dAuditDetail(new ApiCallback<DCheckDetailResponse.DCheckDetailBean>(baseActivity,true) {
            @Override
            protected void onNetSuccess(DCheckDetailResponse.DCheckDetailBean data) {
                showDetail(data);
            }

            protected void showDetail(DCheckDetailResponse.DCheckDetailBean data) {
                if (data == null) {
                    return;
                }

                // A null response leaves details empty, so every handler keeps returning early.
                auditType = data.getAuditType();
                details.add(data);
                sectionAdapter.notifyDataSetChanged();
            }
        }, request));
    }



    /**
     * Builds a review request from the checked parts of element 0. For example, with 3 parts of
     * which 2 are checked, two part infos are sent and the same two beans are kept in target for
     * removal after success.
     */
    private void submitAudit(boolean isAccept) {
        if (details == null || details.isEmpty()) {
            return;
        }
        DCheckDetailResponse.DCheckDetailBean detailBean = details.get(0);
        List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailPartBean> allParts = detailBean.getAuditLows();
        if (allParts == null || allParts.isEmpty()) {
            return;
        }
        final DCheckDetailReviewRequest requests = new DCheckDetailReviewRequest();
        // Accept is sent as "1" and reject as "0".
        requests.setOperateType(isAccept? "1" : "0");
        requests.setSheetId(sheetId);
        final List<DCheckDetailReviewRequest.DCheckDetailPartInfo> parts = new ArrayList<>();
        final List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailPartBean> target = new ArrayList<>();
        requests.setParts(parts);
        // For each checked part, only its audit part id and audit price go into the request.
        for (DCheckDetailResponse.DCheckDetailBean.DCheckDetailPartBean bean : allParts) {
            if (bean.isChecked()) {
                DCheckDetailReviewRequest.DCheckDetailPartInfo info = new DCheckDetailReviewRequest.DCheckDetailPartInfo();
                info.setAuditPartId(bean.getAuditPartId());
                info.setAuditPrice(bean.getAuditPrice());
                parts.add(info);
                target.add(bean);
            }
        }

        // With nothing checked, no request is sent and the user gets a toast.
        if (parts.isEmpty()) {
            ToastUtil.show(getContext(), "请选择配件");
            return;
        }

        // For audit type "02", the request is sent only from the dialog's remark callback. If the
        // dialog never delivers a remark, nothing is submitted. The flag passed to the dialog is
        // true for a reject.
        if ("02".equals(auditType)) {
            AuditRemoveRemarkDialog dialog = new AuditRemoveRemarkDialog(getContext(), !isAccept, new AuditRemoveRemarkDialog.BottonAnimDialogListener() {
                @Override
                public void getRemark(String remark) {
                    requests.setAuditRemoveRemark(remark);
                    // Compares counts taken when the remark arrives. With 2 of 3 parts sent, this
                    // is false, so the screen stays open and the sent parts are removed.
                    final boolean allChecked = parts.size() == allParts.size();
                    addSubscription(presenter.dOperation(new ApiCallback<Void>(baseActivity, true) {
                        @Override
                        protected void onNetSuccess(Void data) {
                            onSubmitSuccess(data);
                        }

                        protected void onSubmitSuccess(Void data) {
                            ToastUtil.show(DCheckDetailActivity.this, "成功！");
                            dismissDialog();
                            if (!allChecked) {
                                allParts.size();
                                // Removes the submitted beans from the shared parts list, which
                                // relies on the beans' equals, and then redraws the sections. The
                                // parts left can be submitted in a later action.
                                allParts.removeAll(target);
                                sectionAdapter.notifyDataSetChanged();
                            } else {
                                // When every part was submitted, the screen waits 1000 ms and then
                                // finishes with RESULT_OK.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }, 1000);
                            }
                        }
                    }, requests));
                }
            });
            dialog.show();
        }else{
            // Same outcome logic as the remark path, but the request is sent at once with no
            // remark.
            final boolean allChecked = parts.size() == allParts.size();
            addSubscription(presenter.dOperation(new ApiCallback<Void>(baseActivity, true) {
                @Override
                protected void onNetSuccess(Void data) {
                    onSubmitSuccess(data);
                }

                protected void onSubmitSuccess(Void data) {
                    ToastUtil.show(DCheckDetailActivity.this, "成功！");
                    if (!allChecked) {
                        allParts.size();
                        allParts.removeAll(target);
                        sectionAdapter.notifyDataSetChanged();
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, 1000);
                    }
                }
            }, requests));
        }

    }

    /**
     * Only hides the keyboard when some view holds focus; the focused view's window token is
     * needed to hide it.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
