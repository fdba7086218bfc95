/*
 * Shows one loss-assessment order as a scrolling list and drives the save, submit, audit and
 * delete flows for it. `onCreate` works in a fixed order. `loadOrderData` copies the order and
 * task from the `EvalOrderSession` and `EvalItemSession` singletons and snapshots the status
 * fields. `applyStatusStyle` then picks the layout and the `readOnly` flag from the status codes,
 * and `initFragments` passes that flag to the four list fragments. Every server action first pulls
 * the fragment lists into the session and replaces `orderInfo` with `loadSubmitData()`, then
 * observes a view-model result once. Failures and cancelled confirmations copy the snapshot back
 * over the status fields. Sub-screens report back through `onActivityResult`, and other screens
 * reach this one through EventBus events.
 */
package com.jy.eval.bds.order.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.order.adapter.AuditHistoryAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.OrderDeleteInfo;
import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskRequest;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.order.viewmodel.RiskVM;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.view.SubmitterActivity;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.WebViewActivity;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityRepairListLayoutBinding;
import com.jy.eval.databinding.EvalBdsListPriceLayoutBinding;
import com.jy.eval.databinding.EvalBdsPopAddNoteBinding;
import com.jy.eval.databinding.EvalBdsPopPleaseExpectBinding;
import com.jy.eval.databinding.EvalBdsPopSetStructureBinding;
import com.jy.eval.databinding.EvalBdsPopupWindowAuditBinding;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import app.event.misc.EvalDeleteEvent;
import app.event.misc.EvalEndEvent;
import app.event.misc.EvalEnabledEvent;
import app.event.misc.EvalRefreshEvent;
import app.event.misc.EvalStartEvent;

import app.event.detail.DetailCloseEvent;
import app.event.detail.DetailWeightEvent;

import app.callback.list.EvalActionListener;

import app.claim.NumberUtil;

import eval.session.BdsUserData;
import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements `EvalActionListener` so that the popups bound with `setOnClick(this)` can route their
 * buttons to `onConfirm`, `onAIEval`, `onEvalList` and `onCancel` below.
 */
public class RepairOrderListActivity extends BaseActivity implements EvalActionListener {
    /**
     * Reassigned from `orderDataManager.loadSubmitData()` before each save, submit and audit, and
     * read by both price binders; `restoreOrderStatus` writes into whichever instance this field
     * holds at that moment.
     */
    private OrderInfo orderInfo = null;// 工单上传对象
    private EvalOrderSession orderDataManager;// 基本信息缓存对象
    /**
     * Its extra-data map, keyed by `defLossNo`, caches the draft remark between visits and is
     * cleared for this order after a successful submit.
     */
    private EvalItemSession  lossDataManager;// 定损数据缓存   计划备注信息
    /**
     * Last non-empty text confirmed in the remark popup, or the cached remark for this order;
     * `submitToServer` attaches it as the submit remark and the audit-pass path echoes it.
     */
    private String           remark;                // 保存备注信息
    private TaskInfo         taskInfo;// 任务对象
    private String           registNo;// 报案号
    private String           defLossNo;// 定损号
    private String           repairType;// 工单类型
    /**
     * Set inside `applyStatusStyle`, which runs before `initFragments` copies it into the fragment
     * bundle, so the order of those two calls in `onCreate` decides whether the lists are
     * editable; when true, back leaves without saving.
     */
    private boolean          readOnly            = false;// 是否只读
    /**
     * Becomes true only after a successful submit, audit or delete, so that a later back press no
     * longer tries to save an order that has left this user's hands.
     */
    private boolean          submitted           = false;// 是否提交工单
    /**
     * Makes the next successful `saveOrder` open the next assessment screen instead of finishing;
     * it is reset once that screen is started.
     */
    private boolean          jumpToRiskAfterSave = false;// 保存后是否继续定损
    /**
     * Set by the title-bar continue button; `onStart` posts `EvalEnabledEvent` while it is true,
     * and an `EvalStartEvent` clears it.
     */
    private boolean          refreshOnStart;
    private boolean          pendingRefresh;
    private boolean          pendingSave;
    private Boolean          auditPassed         = false;// 定损审核类型
    /**
     * The four list fragments are created in `initFragments` and are required by
     * `saveFragmentData` and by the validation chains before submit and audit.
     */
    private RepairOrderRepairFragment   repairFragment;
    private RepairOrderMaterialFragment materialFragment;
    private RepairOrderPartFragment     partFragment;
    private RepairOrderOutRepairFragment    outRepairFragment; // 外修
    /**
     * Only created when `repairType` is "02".
     */
    private OrderRiskFragment               riskFragment;
    /**
     * Chosen in `SubmitterActivity` and copied into the handler and evaluation-company fields on
     * submit; `submitWithType` clears it first, so a direct submit never reuses a previous choice.
     */
    private SubmitterBean                   submitter;

    /**
     * Holds the nine status fields as loaded, so a failed or declined submit or audit can put them
     * back on `orderInfo`.
     */
    private OrderInfo                             statusSnapshot;
    /**
     * Kept in a field so the dialog button and `onDestroy` can cancel it before it fires
     * `onFinish`.
     */
    private CountdownHintTimer                    countdownTimer;
    private EvalBdsActivityRepairListLayoutBinding repairListBinding;
    /**
     * Replaced on every `showTranslationDialog` call; the timer's callbacks reach the newest
     * dialog and time text through these fields.
     */
    private Dialog                                translationDialog;// 提交/审核结果弹窗
    private TextView                              dialogFailureTv;
    private TextView                              dialogTimeTv;// 倒计时文本
    private PopupWindow                           popupWindow;
    /**
     * Combined height of the status strip and the vehicle block, used as the scroll threshold for
     * the back-to-top button.
     */
    private int                                   headerHeight;
    /**
     * 111 and 444 are request codes for the risk screen and the submitter picker; 222 and 333 are
     * result codes the risk screen returns; `onActivityResult` pairs them.
     */
    private final int riskRequestCode    = 111;
    private final int riskSkipRequestCode = 222;
    private final int submitRequestCode   = 333;
    private final int submitterRequestCode = 444;
    /**
     * Extra name under which the risk screen returns the section to scroll to: "1", "2" or "3", as
     * `scrollToSection` expects.
     */
    private final String riskTypeKey = "riskType";
    @ViewModel
    OrderVM orderVm;
    @ViewModel
    RiskVM  riskVm;
    @ViewModel
    EvalComVM evalComVm;

    @Override
    protected void initTitle(Object t) {
        applyTitleBar((TitleBar) t);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_repair_list_layout, null, false);
        repairListBinding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void applyTitleBar(TitleBar tb) {
        // The more image is only turned on here for "02"; `applyStatusStyle` sets the same flag
        // again once `repairType` has been loaded.
        tb.title = "估损清单";
        if ("02".equals(repairType)) {
            tb.showTitleMoreImg = true;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadOrderData();
        initStatusViews();
        initFragments();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (refreshOnStart)
            EventBus.post(new EvalEnabledEvent());
    }

    /**
     * Reads everything from the two session singletons: the order, its numbers, the task and the
     * eval type. It binds the order and this activity to the layout and restores a cached remark.
     * It ends with `refreshPrices`, so the totals are recalculated before anything is shown.
     */
    private void loadOrderData() {
        orderDataManager = EvalOrderSession.getInstance();
        lossDataManager = EvalItemSession.getInstance();
        orderInfo = orderDataManager.getOrder();
        registNo = orderDataManager.getOrderNo();
        defLossNo = orderDataManager.getLossNo();
        // A separate `OrderInfo` holds a copy of the status codes and names, because the approve
        // and reject paths overwrite them on `orderInfo` before the server answers.
        statusSnapshot = new OrderInfo();
        statusSnapshot.setBusinessType(orderInfo.getBusinessType());
        statusSnapshot.setAssOneStatus(orderInfo.getAssOneStatus());
        statusSnapshot.setAssOneStatusName(orderInfo.getAssOneStatusName());
        statusSnapshot.setAssTwoStatus(orderInfo.getAssTwoStatus());
        statusSnapshot.setAssTwoStatusName(orderInfo.getAssTwoStatusName());
        statusSnapshot.setEvalOneStatus(orderInfo.getEvalOneStatus());
        statusSnapshot.setEvalOneStatusName(orderInfo.getEvalOneStatusName());
        statusSnapshot.setEvalTwoStatus(orderInfo.getEvalTwoStatus());
        statusSnapshot.setEvalTwoStatusName(orderInfo.getEvalTwoStatusName());
        taskInfo = orderDataManager.getTask();
        repairType = orderDataManager.getEvalType();
        // The brand image only loads when the task has a URL; otherwise the layout's own icon
        // stays.
        if (!TextUtils.isEmpty(taskInfo.getBrandImage()))
            Glide.with(mContext).load(taskInfo.getBrandImage()).placeholder(R.mipmap.eval_bds_pop_car_icon).skipMemoryCache(false).into(repairListBinding.repairOrderListVehicleIcon);
        repairListBinding.setRepairOrderListActivity(this);
        repairListBinding.setOrderInfo(orderInfo);
        // Only a non-empty cached remark is taken, so `remark` stays null for a new order and the
        // popup opens blank.
        if (lossDataManager.getExtraData().get(defLossNo) != null && !lossDataManager.getExtraData().get(defLossNo).isEmpty()) {
            remark = lossDataManager.getExtraData().get(defLossNo);
        }
        refreshPrices();
    }

    /**
     * Recomputes the loss and evaluation sums in the session, then fills both total layouts; both
     * are filled even though only one of them is visible for a given type.
     */
    private void refreshPrices() {
        orderDataManager.calcAssTotalSum();
        orderDataManager.calcEvalTotalSum();
        bindTotalPriceViews();
        bindEvalPriceViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initStatusViews() {
        applyStatusStyle();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void applyStatusStyle() {
        // The continue button is only offered to type "01" orders whose AssOne status is "01", the
        // still-editable state.
        if ("02".equals(repairType)) {
            ((TitleBar) titleBar).showRightBtn = false;
            ((TitleBar) titleBar).showTitleMoreImg = true;
        } else {
            if ("01".equals(taskInfo.getAssOneStatus())) {
                ((TitleBar) titleBar).showRightBtn = true;
                ((TitleBar) titleBar).rightBtnText = "继续定损";
            } else {
                ((TitleBar) titleBar).showRightBtn = false;
            }
        }
        // The theme color is kept unless a branch below picks a status color; the same resource
        // goes to both the title bar and `initStatusBar`.
        int statusColor = R.color.eval_bds_theme_color;
        if ("01".equals(repairType)) {
            // AssOne "01" keeps the order editable and shows the bottom action bar; only when
            // AssTwo is "21" does it add the red "审核退回" strip and the reviewer's remark, or "暂无"
            // when none exists.
            if ("01".equals(taskInfo.getAssOneStatus())) {
                repairListBinding.factoryOrderBottomActionLayout.setVisibility(View.VISIBLE);
                if ("21".equals(taskInfo.getAssTwoStatus())) {// 审核退回
                    statusColor = R.color.eval_bds_second_status_02;
                    ((TitleBar) titleBar).actionBarColor = R.color.eval_bds_second_status_02;
                    repairListBinding.secondStatusLayout.setVisibility(View.VISIBLE);
                    repairListBinding.secondStatusLayout.setBackgroundColor(getResources().getColor(R.color.eval_bds_second_status_02));
                    repairListBinding.secondStatusName.setText("审核退回");
                    repairListBinding.evalRemarkLayout.getRoot().setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(orderInfo.getEvalRemarks())) {
                        repairListBinding.evalRemarkLayout.remarkTv.setText(orderInfo.getEvalRemarks());
                    } else {
                        repairListBinding.evalRemarkLayout.remarkTv.setText("暂无");
                    }
                }
            } else if ("02".equals(taskInfo.getAssOneStatus())) {// 已提交
                repairListBinding.secondStatusLayout.setVisibility(View.VISIBLE);
                repairListBinding.secondStatusLayout.setBackgroundColor(getResources().getColor(R.color.eval_bds_second_status_01));
                repairListBinding.secondStatusName.setText("审核中");
                statusColor = R.color.eval_bds_second_status_01;
                ((TitleBar) titleBar).actionBarColor = R.color.eval_bds_second_status_01;
                ((TitleBar) titleBar).updateTitle();
                repairListBinding.deleteOrder.setVisibility(View.GONE);
                repairListBinding.lineView.setVisibility(View.GONE);
                repairListBinding.footerLayout.setVisibility(View.GONE);
                readOnly = true;
            } else if ("03".equals(taskInfo.getAssOneStatus())) {// 已完成
                repairListBinding.secondStatusLayout.setVisibility(View.VISIBLE);
                // For a completed order whose direct-supply flag is "02", "03" or "04" and whose
                // current link is not "05", the strip becomes a price-selection or purchase prompt
                // with a button for `jumpToExternalApp`, instead of the audit result. Example:
                // flag "02" shows "待选价"/"去选价".
                if (("02".equals(taskInfo.getDirectSupplyFlag()) || "03".equals(taskInfo.getDirectSupplyFlag()) || "04".equals(taskInfo.getDirectSupplyFlag()))
                        && !"05".equals(taskInfo.getCurrentLink())) {
                    statusColor = R.color.eval_bds_second_status_01;
                    repairListBinding.secondStatusLayout.setBackgroundColor(getResources().getColor(R.color.eval_bds_second_status_01));
                    //更新标题栏颜色
                    ((TitleBar) titleBar).actionBarColor = R.color.eval_bds_second_status_01;
                    //状态改成选价+查看已选配件
                    repairListBinding.toPurchase.setVisibility(View.VISIBLE);
                    if ("02".equals(taskInfo.getDirectSupplyFlag())) {
                        repairListBinding.secondStatusName.setText("待选价");
                        repairListBinding.purchaseTv.setText("去选价");
                    } else if ("03".equals(taskInfo.getDirectSupplyFlag())) {
                        repairListBinding.secondStatusName.setText("待采购");
                        repairListBinding.purchaseTv.setText("去采购");
                    } else if ("04".equals(taskInfo.getDirectSupplyFlag())) {
                        repairListBinding.secondStatusName.setText("待采购");
                        repairListBinding.purchaseTv.setText("去采购");
                    }
                } else {
                    if ("20".equals(taskInfo.getAssTwoStatus())) {// 审核通过
                        statusColor = R.color.eval_bds_second_status_03;
                        repairListBinding.secondStatusLayout.setBackgroundColor(getResources().getColor(R.color.eval_bds_second_status_03));
                        repairListBinding.secondStatusName.setText("审核通过");
                        ((TitleBar) titleBar).actionBarColor = R.color.eval_bds_second_status_03;
                    } else if ("99".equals(taskInfo.getAssTwoStatus())) {// 已注销
                        statusColor = R.color.eval_bds_second_status_02;
                        repairListBinding.secondStatusLayout.setBackgroundColor(getResources().getColor(R.color.eval_bds_second_status_02));
                        repairListBinding.secondStatusName.setText("已注销");
                        ((TitleBar) titleBar).actionBarColor = R.color.eval_bds_second_status_02;
                    }
                }
                // A completed order only keeps the reviewer remark block when there is text to
                // show.
                if (!TextUtils.isEmpty(orderInfo.getEvalRemarks())) {
                    repairListBinding.evalRemarkLayout.remarkTv.setText(orderInfo.getEvalRemarks());
                } else {
                    repairListBinding.evalRemarkLayout.getRoot().setVisibility(View.GONE);
                }
                // A completed order is read-only and loses delete and footer actions in every
                // sub-branch.
                repairListBinding.deleteOrder.setVisibility(View.GONE);
                repairListBinding.lineView.setVisibility(View.GONE);
                repairListBinding.footerLayout.setVisibility(View.GONE);
                readOnly = true;
            }
        } else {
            // Every type other than "01" takes the reviewer view: no delete button, the
            // screen-center entry shown, and the assessor's remark (or "暂无") shown above the
            // lists.
            repairListBinding.deleteOrder.setVisibility(View.GONE);
            repairListBinding.actRepairOrderListScreenCenter.setVisibility(View.VISIBLE);
            repairListBinding.assRemarkLayout.getRoot().setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(orderInfo.getAssRemarks())) {
                repairListBinding.assRemarkLayout.remarkTv.setText("暂无");
            } else {
                repairListBinding.assRemarkLayout.remarkTv.setText(orderInfo.getAssRemarks());
            }
            // 定损员端状态
            if ("01".equals(taskInfo.getEvalOneStatus())) {// 定损中
                repairListBinding.evalOrderBottomActionLayout.setVisibility(View.VISIBLE);
            } else if ("02".equals(taskInfo.getEvalOneStatus())) {
                if ("20".equals(taskInfo.getEvalTwoStatus())) {// 审核通过
                    repairListBinding.secondStatusLayout.setVisibility(View.VISIBLE);
                    statusColor = R.color.eval_bds_second_status_03;
                    repairListBinding.secondStatusLayout.setBackgroundColor(getResources().getColor(R.color.eval_bds_second_status_03));
                    repairListBinding.secondStatusName.setText("审核通过");
                    ((TitleBar) titleBar).actionBarColor = R.color.eval_bds_second_status_03;
                    repairListBinding.lineView.setVisibility(View.GONE);
                    readOnly = true;
                } else if ("21".equals(taskInfo.getEvalTwoStatus())) {// 审核退回
                    repairListBinding.secondStatusLayout.setVisibility(View.VISIBLE);
                    statusColor = R.color.eval_bds_second_status_02;
                    repairListBinding.secondStatusLayout.setBackgroundColor(getResources().getColor(R.color.eval_bds_second_status_02));
                    repairListBinding.secondStatusName.setText("审核退回");
                    ((TitleBar) titleBar).actionBarColor = R.color.eval_bds_second_status_02;
                    repairListBinding.lineView.setVisibility(View.GONE);
                    readOnly = true;
                } else if ("99".equals(taskInfo.getEvalTwoStatus())) {// 已注销
                    repairListBinding.secondStatusLayout.setVisibility(View.VISIBLE);
                    statusColor = R.color.eval_bds_second_status_02;
                    repairListBinding.secondStatusLayout.setBackgroundColor(getResources().getColor(R.color.eval_bds_second_status_02));
                    repairListBinding.secondStatusName.setText("已注销");
                    ((TitleBar) titleBar).actionBarColor = R.color.eval_bds_second_status_02;
                    repairListBinding.lineView.setVisibility(View.GONE);
                    readOnly = true;
                }
                repairListBinding.evalRemark.setVisibility(View.GONE);
            }
        }
        ((TitleBar) titleBar).updateTitle();
        // Applied after all branches so that the last color chosen wins.
        initStatusBar(statusColor);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.title_right_btn) {// 继续定损按钮
            refreshOnStart = true;
            saveAndOpenNext();
        } else if (id == R.id.title_back_btn) {// 返回按钮
            onBackPressed();
        } else if (v.getId() == R.id.more_img_btn) {//更多按钮
            // The more button only exists for type "02" orders, as set by the title-bar styling.
            showStructurePopup(v);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (!submitted
                && !readOnly) {
            saveOrder();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Copies the nine snapshotted status fields onto the current `orderInfo`, undoing what the
     * approve or reject path set. It is called when the confirmation is declined and when the
     * server reports a submit or audit error.
     */
    private void restoreOrderStatus() {
        orderInfo.setBusinessType(statusSnapshot.getBusinessType());
        orderInfo.setAssOneStatus(statusSnapshot.getAssOneStatus());
        orderInfo.setAssOneStatusName(statusSnapshot.getAssOneStatusName());
        orderInfo.setAssTwoStatus(statusSnapshot.getAssTwoStatus());
        orderInfo.setAssTwoStatusName(statusSnapshot.getAssTwoStatusName());
        orderInfo.setEvalOneStatus(statusSnapshot.getEvalOneStatus());
        orderInfo.setEvalOneStatusName(statusSnapshot.getEvalOneStatusName());
        orderInfo.setEvalTwoStatus(statusSnapshot.getEvalTwoStatus());
        orderInfo.setEvalTwoStatusName(statusSnapshot.getEvalTwoStatusName());
    }

    /**
     * Pulls the fragment lists into the session, rebuilds `orderInfo` and sends it to
     * `orderVm.saveOrder`, observing one result.
     */
    private void saveOrder() {
        if (orderInfo != null) {
            saveFragmentData();
            orderInfo = orderDataManager.loadSubmitData();
            orderVm.saveOrder(orderInfo).observeOnce(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object object) {
                    onOrderSaved((OrderInfo) object);
                }

                public void onOrderSaved(@Nullable OrderInfo t) {
                    if (t != null) {
                        // The 500 ms delay runs the navigation on the main handler after the save
                        // result arrives. Either way the saved order's total is then posted as a
                        // `DetailWeightEvent` named by its loss number.
                        getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (jumpToRiskAfterSave) {
                                    // The session switch chooses which of the two next assessment
                                    // screens the continue button leads to.
                                    if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                                        startActivity(LoopGraphActivity.class);
                                    } else {
                                        startActivity(EvalTreeActivity.class);
                                    }
                                    jumpToRiskAfterSave = false;
                                } else {
                                    finish();
                                }
                                DetailWeightEvent event = new DetailWeightEvent();
                                event.setName(t.getDefLossNo());
                                event.setWeight(t.getAssTotalSum());
                                EventBus.post(event);
                            }
                        }, 500);
                    }
                }
            });
        }
    }

    /**
     * Sets the flag before saving, so only this path makes the save callback open the next screen
     * instead of finishing.
     */
    private void saveAndOpenNext() {
        jumpToRiskAfterSave = true;
        saveOrder();
    }

    /**
     * Each fragment writes its current list back into the session; `loadSubmitData` depends on
     * this running first, otherwise it would build the order from older lists.
     */
    private void saveFragmentData() {
        partFragment.savePartList();
        repairFragment.saveRepairs();
        materialFragment.saveMaterials();
        outRepairFragment.saveOutRepairData();
    }

    private void reloadFragmentData() {
        partFragment.resetEvalOpinions();
        repairFragment.resetOpinions();
        materialFragment.resetEvalOpinions();
        outRepairFragment.saveEvalData();
    }

    private void initFragments() {
        // All four lists get the same bundle, so the loss number, order number and `readOnly`
        // value from the status styling apply to every one of them.
        partFragment = new RepairOrderPartFragment();
        repairFragment = new RepairOrderRepairFragment();
        materialFragment = new RepairOrderMaterialFragment();
        outRepairFragment = new RepairOrderOutRepairFragment();
        Bundle bundle = new Bundle();
        bundle.putString("registNo", registNo);
        bundle.putString("defLossNo", defLossNo);
        bundle.putBoolean("READ_ONLY_FLAG", readOnly);
        replaceFragment(R.id.eval_part_content_layout, partFragment, bundle);
        replaceFragment(R.id.eval_repair_content_layout, repairFragment, bundle);
        replaceFragment(R.id.eval_material_content_layout, materialFragment, bundle);
        replaceFragment(R.id.eval_outside_repair_content_layout, outRepairFragment, bundle);
        // Work-type codes gate sections. Without "2" the repair list and its total row are hidden,
        // and without "3" the material list and its total row are hidden, in whichever total
        // layout is in use.
        List<String> workTypes = EvalOrderSession.getInstance().getWorkTypeList();
        if (!workTypes.contains("2")) {
            repairListBinding.evalRepairContentLayout.setVisibility(View.GONE);
        }
        if (!workTypes.contains("3")) {
            repairListBinding.evalMaterialContentLayout.setVisibility(View.GONE);
        }
        // Type "02" adds the risk list and swaps the single-column totals for the
        // loss-versus-evaluation comparison layout.
        if ("02".equals(repairType)) {
            riskFragment = new OrderRiskFragment();
            replaceFragment(R.id.eval_risk_content_layout, riskFragment, bundle);
            repairListBinding.totalPriceLayout.setVisibility(View.GONE);
            repairListBinding.evalTotalPriceLayout.getRoot().setVisibility(View.VISIBLE);
        }
        if ("02".equals(repairType)) {
            if (!workTypes.contains("2")) {
                repairListBinding.evalTotalPriceLayout.totalRepairLayout.setVisibility(View.GONE);
            }
            if (!workTypes.contains("3")) {
                repairListBinding.evalTotalPriceLayout.totalMaterialLayout.setVisibility(View.GONE);
            }
        } else {
            if (!workTypes.contains("2")) {
                repairListBinding.totalPriceLayout.findViewById(R.id.total_repair_layout).setVisibility(View.GONE);
            }
            if (!workTypes.contains("3")) {
                repairListBinding.totalPriceLayout.findViewById(R.id.total_material_layout).setVisibility(View.GONE);
            }
        }
        // Each listener removes itself on the first layout, so the heights are measured once. The
        // first assigns and the second adds, for example a 120 px strip and a 200 px vehicle block
        // give `headerHeight` 320.
        repairListBinding.secondStatusLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                repairListBinding.secondStatusLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                headerHeight = repairListBinding.secondStatusLayout.getHeight();// secondStatusLayout height
            }
        });
        repairListBinding.actRepairOrderListVehicle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                repairListBinding.actRepairOrderListVehicle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                headerHeight += repairListBinding.actRepairOrderListVehicle.getHeight();// vehicle layout height
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Shows the back-to-top button once the scroll passes the header height. With
        // `headerHeight` 320, a `scrollY` of 321 shows it and 320 hides it; before measurement
        // `headerHeight` is 0, so any downward scroll shows it.
        repairListBinding.scroll.setOnScrollListener(new ScrollViewSlideMonitor.OnScrollListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > headerHeight) { // Scrolled past the header layout
                    repairListBinding.actRepairOrderListToTop.setVisibility(View.VISIBLE);
                } else {
                    repairListBinding.actRepairOrderListToTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolledToBottom() {

            }

            @Override
            public void onScrollStateChanged(ScrollViewSlideMonitor scrollViewSlideMonitor, int i) {

            }
        });
    }

    /**
     * Fills the single-column loss totals from `orderInfo`: sums through
     * `NumberUtil.formatNumber`, counts as plain integers. The out-repair row reads the low-carbon
     * sum and amount.
     */
    private void bindTotalPriceViews() {
        final View totalPriceLayout = repairListBinding.totalPriceLayout;
        TextView factoryTotalTv = totalPriceLayout.findViewById(R.id.factory_total_tv);// 总损失
        TextView partTotalTv = totalPriceLayout.findViewById(R.id.part_total_tv);// 配件总价
        TextView partTotalCountTv = totalPriceLayout.findViewById(R.id.part_total_count_tv);// 配件个数
        TextView repairTotalTv = totalPriceLayout.findViewById(R.id.repair_total_tv);// 维修总价
        TextView repairTotalCountTv = totalPriceLayout.findViewById(R.id.repair_total_count_tv);// 维修个数
        TextView materialTotalTv = totalPriceLayout.findViewById(R.id.material_total_tv);// 材料总价
        TextView materialTotalCountTv = totalPriceLayout.findViewById(R.id.material_total_count_tv);// 材料个数
        TextView outRepairTotalTv = totalPriceLayout.findViewById(R.id.out_repair_total_tv);// 外修总价
        TextView outRepairTotalCountTv = totalPriceLayout.findViewById(R.id.out_repair_total_count_tv); // 外修个数
        TextView remainsTv = totalPriceLayout.findViewById(R.id.remain_total_tv);
        TextView remainsTotalCountTv = totalPriceLayout.findViewById(R.id.remain_total_count_tv);
        factoryTotalTv.setText(NumberUtil.formatNumber(orderInfo.getAssTotalSum()));
        partTotalTv.setText(NumberUtil.formatNumber(orderInfo.getAssPartSum()));
        partTotalCountTv.setText(orderInfo.getAssPartAmount() + "");
        // The repair row shows "--" in place of a sum, while its count is still filled in.
        repairTotalTv.setText("--");
        repairTotalCountTv.setText(orderInfo.getAssRepairAmount() + "");
        materialTotalTv.setText(NumberUtil.formatNumber(orderInfo.getAssMaterialSum()));
        materialTotalCountTv.setText(orderInfo.getAssMaterialAmount() + "");
        outRepairTotalTv.setText(NumberUtil.formatNumber(orderInfo.getAssLowCarbonSum()));
        outRepairTotalCountTv.setText(orderInfo.getAssLowCarbonAmount() + "");
        remainsTv.setText(NumberUtil.formatNumber(orderInfo.getAssRemainsSum()));
        remainsTotalCountTv.setText(orderInfo.getAssRemainsAmount() + "");
    }

    public void openOrderInfo() {
        // The order-info screen receives the same read-only state as the lists, under the key
        // "readOnlyFlag".
        Bundle bundle = new Bundle();
        bundle.putBoolean("readOnlyFlag", readOnly);
        startActivity(OrderInfoActivity.class, bundle);
    }

    /**
     * Sends a delete request that carries a remark record with operation "04", whose worker comes
     * from the assessor handler for type "01" and from the general handler otherwise. It is
     * reached from remark-popup type "2" with the entered text.
     */
    public void deleteOrderWithRemark(final String textData) {
        // delete order request        // delete loss data // back to TaskActivity
        OrderDeleteInfo param = new OrderDeleteInfo();
        param.setDefLossNo(orderDataManager.getLossNo());
        param.setRegistNo(orderDataManager.getOrderNo());
        param.setBusinessType(repairType);
        DefLossRemarkHistoryVo deleteRemark = new DefLossRemarkHistoryVo();
        deleteRemark.setDefLossNo(defLossNo);
        deleteRemark.setRemarkType("01");
        deleteRemark.setCurrentLink(repairType);
        deleteRemark.setMainId(orderInfo.getId());
        deleteRemark.setCurrentOperate("04");
        // user code name
        if ("01".equals(repairType)) {
            deleteRemark.setWorkerCode(orderInfo.getAssHandlerCode());
            deleteRemark.setWorkerName(orderInfo.getAssHandlerName());
        } else {
            deleteRemark.setWorkerCode(orderInfo.getHandlerCode());
            deleteRemark.setWorkerName(orderInfo.getHandlerName());
        }
        param.setId(orderInfo.getId());
        deleteRemark.setRemark(textData);
        param.setRemarkHistory(deleteRemark);
        orderVm.deleteOrder(param).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                onDeleted((Boolean) object);
            }

            public void onDeleted(@Nullable Boolean ret) {
                // Only a true result clears the session data for this loss number and both session
                // instances, and closes the detail screen. It sets `submitted` so no later back
                // press saves, then returns to the task screen.
                if (ret != null && ret) {
                    EvalOrderSession.getInstance().deleteAllByLossNo();
                    EvalItemSession.getInstance().clearInstance();
                    EvalOrderSession.getInstance().clearInstance();
                    EventBus.post(new DetailCloseEvent());
                    submitted = true;
                    trackNodeClose(TaskActivity.class);
                }
            }
        });
    }

    public void showRepairRemarkPopup() {
        // Opens the remark popup in mode "2", whose confirm button deletes the order with the
        // entered text.
        showRemarkPopup("2");
    }

    /**
     * Scrolls to the top of the part ("1"), repair ("2") or material ("3") section; any other
     * value leaves the scroll position unchanged.
     */
    public void scrollToSection(String type) {
        switch (type) {
            case "1":
                repairListBinding.scroll.scrollTo(0, repairListBinding.evalPartContentLayout.getTop());
                break;
            case "2":
                repairListBinding.scroll.scrollTo(0, repairListBinding.evalRepairContentLayout.getTop());
                break;
            case "3":
                repairListBinding.scroll.scrollTo(0, repairListBinding.evalMaterialContentLayout.getTop());
                break;
        }
    }

    public void showPartRemarkPopup() {
        // Opens the remark popup in mode "1", whose confirm button only caches the text for this
        // order.
        showRemarkPopup("1");
    }

    /**
     * Clearing the reference after dismissing makes a second call do nothing.
     */
    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Builds a centered note popup with voice input, a character counter and a confirm button that
     * acts by `type`. The chosen text goes into `remark` before the type-specific action runs, so
     * later submits and approvals see it.
     */
    private void showRemarkPopup(final String type) {
        View views = LayoutInflater.from(this).inflate(R.layout.eval_bds_pop_add_note, null, false);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowShowInAnyPlace(bindView, views, Gravity.CENTER);
        final EvalBdsPopAddNoteBinding binding = DataBindingUtil.bind(views);
        binding.infoVoice.setRecognizerListener(new EvalBdsMicWithIfly.ResultListener() {
            @Override
            public void result(String result) {
                // Voice results are appended to existing text rather than replacing it, and a null
                // result counts as empty: "abc" plus "de" gives "abcde".
                String str = binding.remarkEt.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    if (result == null) {
                        result = "";
                    }
                    result = str + result;
                    binding.remarkEt.setText(result);
                } else {
                    if (result == null)
                        result = "";
                    binding.remarkEt.setText(result);
                }
            }
        });
        // 监听输入字数
        binding.remarkEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against a fixed 100, for example "12/100".
                binding.infoNum.setText(binding.remarkEt.getText().length() + "/" + 100);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.remarkCancel.setOnClickListener(view -> onRemarkCancel(view));
        // 数据回显
        if (!TextUtils.isEmpty(this.remark)) {
            binding.remarkEt.setText(this.remark);
        }
        // 提交
        binding.remarkSureBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String str = binding.remarkEt.getText().toString();
                // Empty text only raises a toast and keeps the popup open. For non-empty text, "1"
                // caches it under this loss number, "2" deletes the order and "3" rejects the
                // audit; other types only store it in `remark`.
                if (!TextUtils.isEmpty(str)) {
                    RepairOrderListActivity.this.remark = str;
                    if ("1".equals(type)) {
                        lossDataManager.getExtraData().put(defLossNo, str);
                    } else if ("2".equals(type)) {
                        deleteOrderWithRemark(str);
                    } else if ("3".equals(type)) {
                        approveOrReject(str, false);
                    }
                    // The popup is dismissed without clearing the field, unlike `dismissPopup`.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } else {
                    UtilManager.Toast.show(RepairOrderListActivity.this, "请输入备注信息");
                }
            }
        });
    }

    private void onRemarkCancel(View view) {
        dismissPopup();
    }

    /**
     * Prepares an audit decision and asks for or skips confirmation; nothing is sent until
     * `confirmAudit`.
     */
    public void approveOrReject(String remark, boolean approve) {
        orderInfo.setId(orderInfo.getId());
        orderInfo.setDefLossNo(defLossNo);
        orderInfo.setRegistNo(registNo);
        if (approve) {// 审核通过
            // The pass path requires each fragment's check in this order and stops at the first
            // failure, before any data is saved or status changed.
            if (!partFragment.validatePartData()) {
                return;
            }
            if (!repairFragment.checkPriceCeiling()) {
                return;
            }
            if (!materialFragment.validateMaterials()) {
                return;
            }
            if (!outRepairFragment.checkOutData()) {
                return;
            }
            // Status codes are set on the freshly built order: business "02", AssOne "03"/AssTwo
            // "20", EvalOne "02"/EvalTwo "20". If the dialog is declined, `restoreOrderStatus`
            // copies the snapshot back.
            saveFragmentData();
            orderInfo = orderDataManager.loadSubmitData();
            orderInfo.setBusinessType("02");
            orderInfo.setAssOneStatus("03");
            orderInfo.setAssTwoStatus("20");
            orderInfo.setEvalOneStatus("02");
            orderInfo.setEvalTwoStatus("20");
            orderInfo.setEvalTwoStatusName("审核通过");
            orderInfo.setAssTwoStatusName("审核通过");
            DefLossRemarkHistoryVo echoEvalSuggest = new DefLossRemarkHistoryVo();
            echoEvalSuggest.setDefLossNo(defLossNo);
            echoEvalSuggest.setRemarkType("01");
            echoEvalSuggest.setMainId(orderInfo.getId());
            echoEvalSuggest.setCurrentLink(repairType);
            echoEvalSuggest.setCurrentOperate("02");
            echoEvalSuggest.setWorkerCode(BdsUserData.getInstance().getHandlerCode());
            echoEvalSuggest.setWorkerName(BdsUserData.getInstance().getHandlerName());
            // The echoed pass remark comes from the `remark` field, not from this method's
            // parameter.
            echoEvalSuggest.setRemark(this.remark);
            orderInfo.setRemarkHistory(echoEvalSuggest);
            orderInfo.setLossExamineType("01");
            orderInfo.setRiskSwitch("1");
            orderDataManager.bindRemarks("02", orderInfo);
            // If any item opinion is not zero, the dialog warns that some items did not pass;
            // otherwise it asks a plain confirmation. Either way the audit only goes out from the
            // dialog's yes button.
            if (!orderDataManager.allEvalOpinionZero(orderInfo)) {
                showHintDialog(AUDITPASS, "存在未通过的项目，是否审核通过提交？");
            } else {
                showHintDialog(AUDITPASS, "确认审核通过吗？");
            }
        } else {// 审核退回
            // The reject path runs no validation. It stores the parameter as the evaluation remark
            // and sets business "01", AssOne "01"/AssTwo "21", EvalOne "02"/EvalTwo "21".
            saveFragmentData();
            orderInfo = orderDataManager.loadSubmitData();
            orderInfo.setEvalRemarks(remark);
            orderInfo.setBusinessType("01");
            orderInfo.setAssOneStatus("01");
            orderInfo.setAssTwoStatus("21");
            orderInfo.setEvalOneStatus("02");
            orderInfo.setEvalTwoStatus("21");
            orderInfo.setEvalTwoStatusName("审核退回");
            orderInfo.setAssTwoStatusName("审核退回");
            DefLossRemarkHistoryVo echoEvalSuggest = new DefLossRemarkHistoryVo();
            echoEvalSuggest.setDefLossNo(defLossNo);
            echoEvalSuggest.setRemarkType("01");
            echoEvalSuggest.setCurrentLink(repairType);
            echoEvalSuggest.setCurrentOperate("03");// 1：提交；2：审核通过；3：审核退回。
            echoEvalSuggest.setMainId(orderInfo.getId());
            echoEvalSuggest.setWorkerCode(BdsUserData.getInstance().getHandlerCode());
            echoEvalSuggest.setWorkerName(BdsUserData.getInstance().getHandlerName());
            echoEvalSuggest.setRemark(remark);
            orderInfo.setRemarkHistory(echoEvalSuggest);
            orderInfo.setLossExamineType("01");
            orderInfo.setRiskSwitch("1");
            orderDataManager.bindRemarks("03", orderInfo);
            // Reject asks for confirmation only when no item carries an evaluation opinion; when
            // some do, the audit is sent at once.
            if (!orderDataManager.hasEvalOpinion(orderInfo)) {
                showHintDialog(AUDITREJECT, "不存在非通过的项目，是否继续提交？");
            } else {
                confirmAudit(AUDITREJECT);
            }
        }
    }

    /**
     * `AUDITPASS` resets the evaluation opinions before sending; either way `orderInfo` as
     * prepared by `approveOrReject` goes to `auditOrder`.
     */
    private void confirmAudit(final int currentOperate) {
        auditPassed = false;
        if (currentOperate == AUDITPASS) {
            auditPassed = true;
            orderDataManager.resetEvalOpinions(orderInfo);
        }
        orderVm.auditOrder(orderInfo).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                onAuditResult((Boolean) object);
            }

            public void onAuditResult(@Nullable Boolean ret) {
                // Only a true result marks the order done and closes the detail screen. It shows
                // the audit-success dialog, which returns to the task screen after the countdown;
                // error codes arrive through `msgCallBack`.
                if (ret != null && ret) {
                    submitted = true;
                    EventBus.post(new DetailCloseEvent());
                    showTranslationDialog(R.layout.eval_bds_dialog_translation_successed, false, true, ",内自动跳转至任务池", "");
                }
            }
        });
    }

    /**
     * Lists the remark history in a popup without a cancel button, replacing the current
     * `popupWindow` reference.
     */
    private void showAuditHistory(List<DefLossRemarkHistoryVo> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.eval_bds_popup_window_audit, null, false);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView, view);
        EvalBdsPopupWindowAuditBinding binding = DataBindingUtil.bind(view);
        AuditHistoryAdapter adapter = new AuditHistoryAdapter(this);
        binding.auditRecyclerView.setAdapter(adapter);
        adapter.refreshData(list);
    }

    /**
     * Saves the current lists first so the risk check runs on stored data; a null save result
     * stops before the check.
     */
    public void saveAndCheckRisk() {
        if (orderInfo != null) {
            saveFragmentData();
            orderInfo = orderDataManager.loadSubmitData();
            orderVm.saveOrder(orderInfo).observeOnce(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object object) {
                    onOrderSaved((OrderInfo) object);
                }

                public void onOrderSaved(@Nullable OrderInfo t) {
                    if (t != null) {
                        openRiskAssessment();
                    }
                }
            });
        }
    }

    /**
     * Requests the risk result for this loss number with business type "01". A non-null result
     * opens the risk screen with request code 111, whose result codes `onActivityResult` handles.
     */
    public void openRiskAssessment() {
        RiskRequest param = new RiskRequest();
        param.setDefLossNo(orderDataManager.getLossNo());
        param.setBusinessType("01");
        riskVm.getRiskData(param).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                onRiskLoaded((RiskBean) object);
            }

            public void onRiskLoaded(@Nullable RiskBean bean) {
                if (bean != null) {
                    Intent intent = new Intent(RepairOrderListActivity.this, RiskAssessmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("riskResult", bean);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, riskRequestCode);
                    overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
                }
            }
        });
    }

    public void submitWithType(final String riskSwitch) {
        // Every fragment must exist and pass its check before anything else. The checks
        // short-circuit in order: parts, repair ceiling, materials, out-repair.
        if (partFragment == null || repairFragment == null || materialFragment == null || outRepairFragment == null
                || !partFragment.validatePartData() || !repairFragment.checkPriceCeiling() || !materialFragment
                .validateMaterials() || !outRepairFragment.checkOutData()) {
            return;
        } else {
            this.submitter = null;
            // Reads the order straight from the session into a local that hides the field. Submit
            // type "01" goes to the server at once with the given switch; "02", "03" and "04"
            // first open the submitter picker, whose result later submits with switch "1". Empty
            // or other types show a toast.
            OrderInfo orderInfo = orderDataManager.getOrder();
            if (!TextUtils.isEmpty(orderInfo.getSubmitType())) {
                if ("01".equals(orderInfo.getSubmitType())) {
                    submitToServer(riskSwitch, null);
                } else if ("02".equals(orderInfo.getSubmitType())) {
                    Intent intent = new Intent(RepairOrderListActivity.this, SubmitterActivity.class);
                    //用来标记是否需要有选价环节
                    intent.putExtra("SubmitType", "02");
                    startActivityForResult(intent, submitterRequestCode);
                } else if ("03".equals(orderInfo.getSubmitType())) {
                    Intent intent = new Intent(RepairOrderListActivity.this, SubmitterActivity.class);
                    //用来标记是否需要采购环节
                    intent.putExtra("SubmitType", "03");
                    startActivityForResult(intent, submitterRequestCode);
                } else if ("04".equals(orderInfo.getSubmitType())) {
                    Intent intent = new Intent(RepairOrderListActivity.this, SubmitterActivity.class);
                    //用来标记是否需要采购环节
                    intent.putExtra("SubmitType", "04");
                    startActivityForResult(intent, submitterRequestCode);
                } else {
                    UtilManager.Toast.show(RepairOrderListActivity.this, "提交方式不明确，无法提交");
                }
            } else {
                UtilManager.Toast.show(RepairOrderListActivity.this, "提交方式不明确，无法提交");
            }
        }
    }

    /**
     * Runs the same checks again because it is also reached from `onActivityResult`, which skips
     * `submitWithType`.
     */
    public void submitToServer(final String riskSwitch, SubmitterBean submitter) {
        if (partFragment == null || repairFragment == null || materialFragment == null || outRepairFragment == null
                || !partFragment.validatePartData() || !repairFragment.checkPriceCeiling() || !materialFragment
                .validateMaterials() || !outRepairFragment.checkOutData()) {
            return;
        }
        // The lists are pulled and the order rebuilt before the status refresh and the submit
        // fields are set, so none of those edits are lost to a later rebuild.
        saveFragmentData();/* 获取各列表数据 */
        orderInfo = orderDataManager.loadSubmitData();
        orderDataManager.refreshOrder();/* 刷新工单状态 */
        orderInfo.setBusinessType("02");
        orderInfo.getModelInfo().setUpdateType("1");
        orderInfo.setUpdateType("1");
        orderInfo.setRiskSwitch(riskSwitch);
        orderDataManager.bindRemarks("01", orderInfo);
        // A submit remark record with operation "01" and the assessor as worker is only attached
        // when a remark exists; the same text also becomes the order's assessor remark.
        if (!TextUtils.isEmpty(remark)) {
            DefLossRemarkHistoryVo echoRemarks = new DefLossRemarkHistoryVo();// 回显信息
            echoRemarks.setDefLossNo(defLossNo);
            echoRemarks.setRemarkType("01");
            echoRemarks.setCurrentLink(repairType);
            echoRemarks.setCurrentOperate("01");// 1：提交；2：审核通过；3：审核退回。
            echoRemarks.setMainId(orderInfo.getId());
            echoRemarks.setWorkerCode(BdsUserData.getInstance().getAssHandlerCode());// 定损员
            echoRemarks.setWorkerName(BdsUserData.getInstance().getAssHandlerName());
            echoRemarks.setRemark(remark);
            orderInfo.setRemarkHistory(echoRemarks);
            orderInfo.setAssRemarks(remark);// 反显信息
        }
        // A picked submitter fills the handler and evaluation company and city fields; a null
        // submitter leaves whatever `loadSubmitData` produced.
        if (submitter != null) {
            orderInfo.setHandlerCode(submitter.getUserCode());
            orderInfo.setHandlerName(submitter.getUserName());
            orderInfo.setHandlerTel(submitter.getUserTel());
            orderInfo.setEvalComCode(submitter.getComCode());
            orderInfo.setEvalComName(submitter.getComName());
            orderInfo.setEvalCityCode(submitter.getCityCode());
            orderInfo.setEvalCityName(submitter.getCityName());
        }
        orderVm.submitOrder(orderInfo).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                onOrderSubmitted((OrderInfo) object);
            }

            public void onOrderSubmitted(@Nullable OrderInfo ret) {
                // Counts risk rules across the three lists, a null list counting as zero: 2 tool
                // rules, no force list and 1 prompt rule give 3. Without risk info or with 0 rules
                // the submit counts as done.
                if (ret.getRiskInfo() != null) {
                    RiskBean bean = ret.getRiskInfo();
                    int toolRuleCount = bean.getToolRiskRuleList() == null ? 0 : bean.getToolRiskRuleList().size();
                    int forceRuleCount = bean.getForceRiskRuleList() == null ? 0 : bean.getForceRiskRuleList().size();
                    int promptRuleCount = bean.getPrompRiskRuleList() == null ? 0 : bean.getPrompRiskRuleList().size();
                    if (toolRuleCount + forceRuleCount + promptRuleCount > 0) {
                        // With rules found, switch "0" still counts as done, while switch "1"
                        // opens the risk screen with riskCode 2. Its submit result calls back with
                        // switch "0", so the second pass ends here; any other switch value does
                        // nothing.
                        if (riskSwitch.equals("0")) {// 校验开关关闭
                            // On success the cached remark for this order is removed, `submitted`
                            // is set and the detail screen is closed before the submit-success
                            // dialog starts its countdown.
                            lossDataManager.getExtraData().remove(defLossNo);
                            submitted = true;
                            EventBus.post(new DetailCloseEvent());
                            showTranslationDialog(R.layout.eval_bds_dialog_translation_successed, true, true, ",内自动跳转至任务池", "");
                        } else if (riskSwitch.equals("1")) {// 校验开关打开
                            Intent intent = new Intent(RepairOrderListActivity.this, RiskAssessmentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("riskResult", bean);
                            intent.putExtras(bundle);
                            intent.putExtra("riskCode", 2);
                            startActivityForResult(intent, riskRequestCode);
                            overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
                        }
                    } else {
                        lossDataManager.getExtraData().remove(defLossNo);
                        submitted = true;
                        EventBus.post(new DetailCloseEvent());
                        showTranslationDialog(R.layout.eval_bds_dialog_translation_successed, true, true, ",内自动跳转至任务池", "");
                    }

                } else {
                    lossDataManager.getExtraData().remove(defLossNo);
                    submitted = true;
                    EventBus.post(new DetailCloseEvent());
                    showTranslationDialog(R.layout.eval_bds_dialog_translation_successed, true, true, ",内自动跳转至任务池", "");
                }
            }
        });
    }

    @Override
    protected void msgCallBack(CoreMessage msg) {
        super.msgCallBack(msg);

        if (msg.msgCode == ORDER_SUBMIT_ERROR) {
            restoreOrderStatus();
            if (!TextUtils.isEmpty(msg.message)) {
                showTranslationDialog(R.layout.eval_bds_dialog_translation_failure, true, false, "内自动跳转至估损单", msg.message);
            }
        } else if (msg.msgCode == ORDER_AUDIT_ERROR) {
            restoreOrderStatus();
            if (!TextUtils.isEmpty(msg.message)) {
                showTranslationDialog(R.layout.eval_bds_dialog_translation_failure, false, false, "内自动跳转至估损单", msg.message);
            }
        }
    }

    private final static int ORDER_SUBMIT_ERROR = 274;
    private final static  int    ORDER_AUDIT_ERROR  = 276;
    private final static int     AUDITPASS          = 1;
    private final static int     AUDITREJECT        = 0;

    /**
     * `submit` picks submit or audit wording, and `successFailure` true means success. Only a
     * success jumps to the task screen, either from the button or when the 4 s countdown ends; a
     * failure also shows `failureText` in the cause view of the failure layout.
     */
    public void showTranslationDialog(int layout, boolean submit, boolean successFailure, String text, String failureText) {
        translationDialog = new Dialog(this, R.style.core_dialog_style);
        View dialogView = LayoutInflater.from(this).inflate(layout, null, false);
        dialogTimeTv = dialogView.findViewById(R.id.dialog_translation_time);
        TextView dialogContentTv = dialogView.findViewById(R.id.dialog_translation_content);
        if (!successFailure) {
            dialogFailureTv = dialogView.findViewById(R.id.dialog_translation_failure_cause);
            dialogFailureTv.setText(failureText);
            if (submit) {
                dialogContentTv.setText("估损单提交失败");
            } else {
                dialogContentTv.setText("估损单审核失败");
            }
        } else {
            if (submit) {
                dialogContentTv.setText("估损单提交成功");
            } else {
                dialogContentTv.setText("估损单审核成功");
            }
        }
        TextView toTaskTv = dialogView.findViewById(R.id.dialog_to_task);
        translationDialog.setContentView(dialogView);
        // The dialog is sized to 80% of the screen width, for example 864 px on a 1080 px screen.
        int screenWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        Window dialogWindow = translationDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (screenWidth * 0.8);
        dialogWindow.setAttributes(params);
        toTaskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the timer first keeps `onFinish` from cancelling the dialog and
                // starting the task screen a second time.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                translationDialog.cancel();
                if (successFailure) {
                    startActivity(TaskActivity.class);
                }
            }
        });
        // Not cancelable, so the dialog only closes through its button or the countdown.
        translationDialog.setCancelable(false);
        translationDialog.show();
        // Four seconds with one-second ticks.
        countdownTimer = new CountdownHintTimer(4000, 1000, text, successFailure);
        countdownTimer.start();
    }

    /**
     * Inner timer that writes the remaining seconds into the current dialog's time text and closes
     * that dialog when time runs out.
     */
    class CountdownHintTimer extends CountDownTimer {
        Boolean jumpToTask;
        String  hintText;

        /**
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CountdownHintTimer(long millisInFuture, long countDownInterval, String text, Boolean jump) {
            super(millisInFuture, countDownInterval);
            this.hintText = text;
            this.jumpToTask = jump;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds come from integer division, so 2500 ms remaining shows "2s" in blue,
            // followed by the hint text in grey.
            Spanned sp = Html.fromHtml("<font color=\"#3a62ff\">" + millisUntilFinished / 1000 + "s</font>" + "<font " +
                    "color=\"#8f9da6\">" + hintText + "</font>");
            dialogTimeTv.setText(sp);
        }

        @Override
        public void onFinish() {
            translationDialog.cancel();
            if (jumpToTask) {
                startActivity(TaskActivity.class);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending countdown from touching the dialog or starting the task
        // screen after this activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From the risk screen, result 333 submits again with switch "0" and the submitter kept
        // from the picker, and result 222 scrolls to the returned section. From the picker, only
        // `RESULT_OK` submits, with switch "1".
        if (requestCode == riskRequestCode) {
            if (resultCode == submitRequestCode) {// 带风险提示提交
                submitToServer("0", submitter);
            }
            if (resultCode == riskSkipRequestCode) {// 跳转至风险件页
                scrollToSection(data.getStringExtra(riskTypeKey));
            }
        } else if (requestCode == submitterRequestCode) {
            if (resultCode == RESULT_OK) {//这里要判断result ok直接提交
                if (data != null) {
                    // The picked submitter travels as the serializable extra "submitterBean"; a
                    // missing intent clears it.
                    submitter = (SubmitterBean) data.getSerializableExtra("submitterBean");
                } else {
                    submitter = null;
                }
                submitToServer("1", submitter);
            }
        }
    }

    public void showMaterialRemarkPopup() {
        // Opens the remark popup in mode "3", whose confirm button rejects the audit with the
        // entered text.
        showRemarkPopup("3");
    }

    public void approveWithoutRemark() {
        // Passes an empty remark; the pass record echoes the `remark` field anyway.
        approveOrReject("", true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTotalEvent(EvalRefreshEvent msg) {
        refreshPrices();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePostRefreshToFalseEvent(EvalStartEvent msg) {
        refreshOnStart = false;
    }

    public void scrollToTop() {
        // Posting waits until pending layout finishes before jumping to the top.
        repairListBinding.scroll.post(new Runnable() {
            @Override
            public void run() {
                repairListBinding.scroll.fullScroll(View.FOCUS_UP); //滚动顶部
            }
        });
    }

    // 更多备注信息
    public void showMoreRemarks() {
        // Asks for the remark history of this loss number with remark type "01". A non-empty list
        // hides the keyboard and opens the history popup, while null or empty shows a toast.
        DefLossRemarkHistoryVo sugguestion = new DefLossRemarkHistoryVo();
        sugguestion.setDefLossNo(defLossNo);
        sugguestion.setRemarkType("01");
        "01".equals(repairType);
        orderVm.getOrderHistorySuggest(sugguestion).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                onHistoryLoaded((List<DefLossRemarkHistoryVo>) object);
            }

            public void onHistoryLoaded(@Nullable List<DefLossRemarkHistoryVo> ret) {
                if (ret != null && ret.size() > 0) {
                    RepairOrderListActivity.this.hideSoftInput();
                    showAuditHistory(ret);
                } else {
                    UtilManager.Toast.show(RepairOrderListActivity.this, "暂无更多备注信息");
                }
            }
        });
    }

    /**
     * Fills the comparison layout with the loss sums beside the evaluation sums and counts.
     * Evaluation sums are then colored against their loss counterparts, using the same low-carbon
     * fields for the out-repair row.
     */
    private void bindEvalPriceViews() {
        EvalBdsListPriceLayoutBinding b = repairListBinding.evalTotalPriceLayout;
        TextView assTotalSumTv = b.assSum;
        TextView assPartSumTv = b.assPartSum;
        TextView assRepairSumTv = b.assRepairSum;
        TextView assMaterialSumTv = b.assMaterialSum;
        TextView assOutRepairSumTv = b.assOutSum;
        TextView assRemainSumTv = b.assRemainSum;
        TextView evalPartTotalCountTv = b.evalPartTotalCountTv;
        TextView evalRepairTotalCountTv = b.evalRepairTotalCountTv;
        TextView evalMaterialTotalCountTv = b.evalMaterialTotalCountTv;
        TextView evalOutRepairTotalCountTv = b.evalOutRepairTotalCountTv;
        TextView evalRemainTotalCountTv = b.evalRemainTotalCountTv;

        TextView evalTotalSumTv = b.evalSum;
        TextView evalPartSumTv = b.evalPartSum;
        TextView evalRepairSumTv = b.evalRepairSum;
        TextView evalMaterialSumTv = b.evalMaterialSum;
        TextView evalOutRepairSumTv = b.evalOutSum;
        TextView evaRemainSumTv = b.evalRemainSum;

        assTotalSumTv.setText(NumberUtil.formatNumber(orderInfo.getAssTotalSum()));
        assPartSumTv.setText(NumberUtil.formatNumber(orderInfo.getAssPartSum()));
        assRepairSumTv.setText(NumberUtil.formatNumber(orderInfo.getAssRepairSum()));
        assMaterialSumTv.setText(NumberUtil.formatNumber(orderInfo.getAssMaterialSum()));
        assOutRepairSumTv.setText(NumberUtil.formatNumber(orderInfo.getAssLowCarbonSum()));
        assRemainSumTv.setText(NumberUtil.formatNumber(orderInfo.getAssRemainsSum()));

        evalTotalSumTv.setText(NumberUtil.formatNumber(orderInfo.getEvalTotalSum()));
        evalPartSumTv.setText(NumberUtil.formatNumber(orderInfo.getEvalPartSum()));
        evalRepairSumTv.setText(NumberUtil.formatNumber(orderInfo.getEvalRepairSum()));
        evalMaterialSumTv.setText(NumberUtil.formatNumber(orderInfo.getEvalMaterialSum()));
        evalOutRepairSumTv.setText(NumberUtil.formatNumber(orderInfo.getEvalLowCarbonSum()));
        evaRemainSumTv.setText(NumberUtil.formatNumber(orderInfo.getEvalRemainsSum()));

        evalPartTotalCountTv.setText(orderInfo.getEvalPartAmount() + "");
        evalRepairTotalCountTv.setText(orderInfo.getEvalRepairAmount() + "");
        evalMaterialTotalCountTv.setText(orderInfo.getEvalMaterialAmount() + "");
        evalOutRepairTotalCountTv.setText(orderInfo.getEvalLowCarbonAmount() + "");
        evalRemainTotalCountTv.setText(orderInfo.getEvalRemainsAmount() + "");

        setPriceChangeColor(orderInfo.getAssTotalSum(), orderInfo.getEvalTotalSum(), evalTotalSumTv);
        setPriceChangeColor(orderInfo.getAssPartSum(), orderInfo.getEvalPartSum(), evalPartSumTv);
        setPriceChangeColor(orderInfo.getAssMaterialSum(), orderInfo.getEvalMaterialSum(), evalMaterialSumTv);
        setPriceChangeColor(orderInfo.getAssLowCarbonSum(), orderInfo.getEvalLowCarbonSum(), evalOutRepairSumTv);
        setPriceChangeColor(orderInfo.getAssRemainsSum(), orderInfo.getEvalRemainsSum(), evaRemainSumTv);

    }

    // 按价格涨跌设置颜色和图标
    private void setPriceChangeColor(double respectivePrice, double totalPrice, TextView priceTv) {
        // A zero evaluation sum, or one exactly equal to the loss sum, stays neutral. Loss 1000
        // with evaluation 1200 turns red with an up arrow; with 800 it turns green with a down
        // arrow. With evaluation 0 the value stays neutral even when the loss sum differs.
        if (totalPrice == 0 || respectivePrice == totalPrice) {
            priceTv.setTextColor(getResources().getColor(R.color.eval_bds_color_4B5B6A));
        } else {
            if (isPriceRising(respectivePrice, totalPrice)) {
                priceTv.setTextColor(getResources().getColor(R.color.eval_bds_red));
            } else {
                priceTv.setTextColor(getResources().getColor(R.color.eval_bds_green));
            }
        }
        // The arrow or the transparent placeholder is set as the left drawable, replacing any
        // earlier one.
        priceTv.setCompoundDrawablesWithIntrinsicBounds(getPriceChangeIcon(respectivePrice, totalPrice), null, null, null);
    }

    // 获取设置涨跌箭头
    private Drawable getPriceChangeIcon(double respectivePrice, double totalPrice) {
        // Both arrows are loaded on each call and only one is returned; the neutral case returns a
        // transparent color drawable.
        Drawable priceChangeIcon;
        Drawable up = getResources().getDrawable(R.mipmap.eval_icon_up);
        Drawable down = getResources().getDrawable(R.mipmap.eval_icon_down);
        if (totalPrice == 0 || respectivePrice == totalPrice) {
            priceChangeIcon = new ColorDrawable(getResources().getColor(R.color.eval_bds_transparent));
        } else {
            if (isPriceRising(respectivePrice, totalPrice)) {
                priceChangeIcon = up;
            } else {
                priceChangeIcon = down;
            }
        }
        return priceChangeIcon;
    }

    private boolean isPriceRising(double respectivePrice, double totalPrice) {
        // Rising means the second value, the evaluation sum, is greater than the first.
        return totalPrice > respectivePrice;
    }

    private String formatPrice(double price) {
        if (price == 0) {
            return "--";
        } else {
            return String.valueOf(price);
        }
    }

    /**
     * Confirmation for an audit decision. No puts the snapshotted status back, because
     * `approveOrReject` already changed it, and yes sends the audit with the given operation; the
     * dialog cannot be dismissed any other way.
     */
    private void showHintDialog(final int operate, String text) {
        final Dialog dialog = new Dialog(this, R.style.core_dialog_style);
        View rootView = LayoutInflater.from(this).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView hintContentTv = rootView.findViewById(R.id.dialog_hint_content);
        TextView hintNo = rootView.findViewById(R.id.dialog_hint_no);
        TextView hintYes = rootView.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(rootView);
        hintContentTv.setText(text);
        int screenWidth = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (screenWidth * 0.8);
        dialogWindow.setAttributes(params);
        hintNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreOrderStatus();
                dialog.cancel();
            }
        });
        hintYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                confirmAudit(operate);
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    public void jumpToExternalApp() {
        // Only runs for direct-supply flags "02", "03" and "04". It then asks the server which
        // external entry to use.
        if (taskInfo != null && ("02".equals(taskInfo.getDirectSupplyFlag()) || "03".equals(taskInfo.getDirectSupplyFlag()) || "04"
                .equals(taskInfo.getDirectSupplyFlag())))
            orderVm.getJANPJumpType(defLossNo).observeOnce(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object object) {
                    onJumpTypeLoaded((String) object);
                }

                public void onJumpTypeLoaded(@Nullable String jumpType) {
                    String damageId = orderInfo.getDamageId();
                    // Both the jump type and the order's damage id must be non-empty. Types "0",
                    // "1" and "2" each set their own action and category with the damage id, while
                    // any other value leaves the intent without them.
                    if (!TextUtils.isEmpty(jumpType) && !TextUtils.isEmpty(damageId)) {
                        Intent intentGo = new Intent();
                        if ("0".equals(jumpType)) {
                            intentGo.setAction("com.syririx.jiaanpei.action.reportfinish");
                            intentGo.addCategory("com.syririx.jiaanpei.category.reportfinish");
                            intentGo.putExtra("damageId", damageId);
                        } else if ("1".equals(jumpType)) {
                            intentGo.setAction("com.syririx.jiaanpei.action.hubei");
                            intentGo.addCategory("com.syririx.jiaanpei.category.hubei");
                            intentGo.putExtra("damageId", damageId);
                        } else if ("2".equals(jumpType)) {
                            intentGo.setAction("com.syririx.jiaanpei.action.ownership");
                            intentGo.addCategory("com.syririx.jiaanpei.category.ownership");
                            intentGo.putExtra("damageId", damageId);
                        }
                        // Checks that some installed app can handle the intent before starting it,
                        // and otherwise asks the user to install the app.
                        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intentGo, 0);
                        if (activities.size() > 0) {
                            startActivity(intentGo);
                        } else {
                            UtilManager.Toast.show(RepairOrderListActivity.this, "跳转不可用，请确认安装驾安配");
                        }
                    } else {
                        UtilManager.Toast.show(RepairOrderListActivity.this, "跳转类型为空");
                    }
                }
            });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTempSaveEvent(EvalDeleteEvent event) {
        if (event != null && orderInfo != null) {
            saveFragmentData();// 获取各列表数据
            orderInfo = orderDataManager.loadSubmitData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRepairOrderEvent(EvalEndEvent event) {
        finish();
    }

    @Override
    public void onConfirm() {
        showTechReport();
    }

    @Override
    public void onAIEval(View v) {
        onAi(v);
    }

    @Override
    public void onEvalList(View v) {
        onLossList(v);
    }

    @Override
    public void onCancel() {
        dismissPopup();
    }

    // 显示科技理赔报告
    public void showTechReport() {
        dismissPopup();
        String vinNo = EvalOrderSession.getInstance().getOrder().getVinNo();
        evalComVm.getTecReport(vinNo).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                onTechReportLoaded((TechnologyReport) object);
            }

            public void onTechReportLoaded(@Nullable TechnologyReport ret) {
                if (ret != null) {
                    if (!TextUtils.isEmpty(ret.getUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", ret.getUrl());
                        getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(WebViewActivity.class, bundle);
                            }
                        }, 500);
                    } else {
                        UtilManager.Toast.show(RepairOrderListActivity.this, "理赔报告地址为空");
                    }
                } else {
                    UtilManager.Toast.show(RepairOrderListActivity.this, "未查询到科技报告");
                }
            }
        });
    }

    // AI智能定损
    public void onAi(View v) {
        dismissPopup();
        View views = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_please_expect, null, false);
        EvalBdsPopPleaseExpectBinding binding = DataBindingUtil.bind(views);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopShowInCenter(v, views, Gravity.CENTER);
        binding.setOnClick(this);
    }

    // 定损清单
    public void onLossList(View v) {
        dismissPopup();
        View views = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_please_expect, null, false);
        EvalBdsPopPleaseExpectBinding binding = DataBindingUtil.bind(views);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopShowInCenter(v, views, Gravity.CENTER);
        binding.setOnClick(this);
    }

    /**
     * Popup for the title-bar more button. It binds this activity as its click handler before it
     * is shown, so its entries reach the `EvalActionListener` callbacks.
     */
    private void showStructurePopup(View view) {
        View views = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_set_structure, null, false);
        EvalBdsPopSetStructureBinding binding = DataBindingUtil.bind(views);
        binding.setOnClick(this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPop(view, views);
    }

    public void openScreenCenter() {
        // Opens the screen-center entry, which `applyStatusStyle` shows only outside type "01".
        startActivity(EvalScreenCenterActivity.class);
    }
}
