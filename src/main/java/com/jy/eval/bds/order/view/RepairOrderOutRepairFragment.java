/*
 * Shows the out-repair (low-carbon) items of one loss order and keeps their count and price totals
 * in step with the session order. In read-only mode the items come from the session order,
 * otherwise from OutRepairManager by defLossNo. Eval type "01" works on the ass* fields of each
 * item and of the order, and "02" on the eval* fields. EventBus events trigger a reload
 * (EvalEnabledEvent), a totals refresh (EvalEditableEvent) or an image-count update
 * (ResultDetailEvent). The public item methods each take one OutRepairInfo, and the save methods
 * recompute totals and per-item sums before the list is persisted.
 */
package com.jy.eval.bds.order.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderImageActivity;
import com.jy.eval.bds.order.adapter.AuditHistoryAdapter;
import com.jy.eval.bds.order.adapter.RepairOrderListOutRepairAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentRepairOutrepairListBinding;
import com.jy.eval.databinding.EvalBdsPopupWindowAuditBinding;

import app.dictionary.EvalDictionary;
import app.event.misc.EvalEditableEvent;
import app.event.misc.EvalEnabledEvent;
import app.event.misc.EvalRefreshEvent;
import app.event.misc.EvalStartEvent;
import app.event.result.ResultDetailEvent;
import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the popup callback so the loss-opinion popup can report a chosen option back through
 * popupWindowResponse or popupWindowCancle.
 */
public class RepairOrderOutRepairFragment extends BaseFragment implements PopupWindowResponseUtil.PopupWindowResponseCallBack {

    /**
     * Used only by loadRemarkHistory to fetch the remark history of one item.
     */
    @ViewModel
    OrderVM viewModel;
    // 评估类型
    private String orderType;
    // 报案号
    private String registNo;
    // 定损单号
    private String defLossNo;
    // 外修信息管理类
    private OutRepairManager outRepairManager;
    // 任务信息
    private TaskInfo taskInfo;
    // 数据列表
    private List<OutRepairInfo> outRepairList = new ArrayList<>();

    /**
     * Written only by refreshTotals, together with the matching totals on the session order.
     */
    public ObservableInt totalNum = new ObservableInt();
    public ObservableDouble totalPrice = new ObservableDouble();
    private RepairOrderListOutRepairAdapter adapter;

    EvalBdsFragmentRepairOutrepairListBinding binding;
    // 记录当前选中的项目
    private OutRepairInfo selectedInfo;
    /**
     * Shared by the audit-history popup and the loss-opinion popup; dismissPopup closes it and
     * clears the reference.
     */
    private PopupWindow popupWindow;

    /**
     * Read from the READ_ONLY_FLAG argument and passed on to the detail and image screens.
     */
    private boolean readOnly = false;
    // 评估模式下是否同时更新定损低碳合计
    private boolean lowCarbonRefresh = false;

    @Override
    protected void initTitle(Object title) {
        initTitleBar((TitleBar) title);
    }

    protected void initTitleBar(TitleBar act) {
        super.initTitle(act);
        act.hasTitleBar = false;
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so the three @Subscribe handlers below get events; the matching
        // unregister is in onDestroyView.
        EventBus.register(this);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_outrepair_list, container, false);
        // bindView is kept as the anchor for the popups shown by showAuditHistory and
        // showLossOpinionPopup.
        bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extra = getArguments();
        // Without arguments defLossNo stays null and readOnly stays false.
        if (extra != null) {
            registNo = extra.getString("registNo");
            defLossNo = extra.getString("defLossNo");
            readOnly = extra.getBoolean("READ_ONLY_FLAG");
        }
        outRepairManager = OutRepairManager.getInstance();
        taskInfo = EvalOrderSession.getInstance().getTask();
        // 绑定修饰类
        binding.setRepairOrderOutRepairFragment(this);
        // loadOutRepairList and checkOutData call equals on orderType, so it must be set before
        // they run.
        orderType = EvalOrderSession.getInstance().getEvalType();

    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
    }

    @Override
    public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //获取外修项目数据列表
        loadOutRepairList();
        showOutRepairList(outRepairList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    /**
     * Clears and refills the same list instance, so the adapter and callers of getOutRepairList
     * keep seeing current data. Ends with refreshTotals so the session order's totals match the
     * new list.
     */
    private void loadOutRepairList() {
        outRepairList.clear();
        // 只读时使用订单中的低碳列表
        if (readOnly) {
            if (EvalOrderSession.getInstance().getOrder().getLowCarbonList() != null) {
                outRepairList.addAll(EvalOrderSession.getInstance().getOrder().getLowCarbonList());
            }
        } else {
            // When not read-only, the items are queried for this loss number, and any item with a
            // blank material type gets "M8" before it is shown.
            List<OutRepairInfo> outRepairs = outRepairManager.queryUnDelOutRepairListByLossNo(defLossNo);
            if (outRepairs != null && outRepairs.size() > 0) {
                for (OutRepairInfo info : outRepairs) {
                    // Any type other than "01" fills the eval material type, not only "02".
                    if (orderType.equals("01")) {
                        if (TextUtils.isEmpty(info.getAssMaterialType())) {
                            info.setAssMaterialType("M8");
                        }
                    } else {
                        if (TextUtils.isEmpty(info.getEvalMaterialType())) {
                            info.setEvalMaterialType("M8");
                        }
                    }
                }
                outRepairList.addAll(outRepairs);
            }
        }
        refreshTotals();
    }

    /**
     * With items, type "01" writes the ass count and price to the order; "02" writes the eval
     * ones, and also the ass ones when lowCarbonRefresh is set. Any other type changes no order
     * total, so zero is shown. With no items, "01" zeroes the ass totals and every other type
     * zeroes the eval totals (plus ass when lowCarbonRefresh). Both paths post EvalRefreshEvent.
     */
    private void refreshTotals() {
        if (outRepairList != null && outRepairList.size() > 0) {
            int totalNum = 0;
            double price = 0D;
            if ("01".equals(EvalOrderSession.getInstance().getEvalType())) {
                totalNum = outRepairManager.countAssOutRepairNum(outRepairList);
                price = outRepairManager.countAssOutRepairPrice(outRepairList);
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonAmount(totalNum);
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonSum(price);

            } else if ("02".equals(EvalOrderSession.getInstance().getEvalType())) {
                totalNum = outRepairManager.countEvalOutRepairNum(outRepairList);
                price = outRepairManager.countEvalOutRepairPrice(outRepairList);
                EvalOrderSession.getInstance().getOrder().setEvalLowCarbonAmount(totalNum);
                EvalOrderSession.getInstance().getOrder().setEvalLowCarbonSum(price);

                if (lowCarbonRefresh) {
                    int assTotalNum = outRepairManager.countAssOutRepairNum(outRepairList);
                    double assTotalPrice = outRepairManager.countAssOutRepairPrice(outRepairList);
                    EvalOrderSession.getInstance().getOrder().setAssLowCarbonAmount(assTotalNum);
                    EvalOrderSession.getInstance().getOrder().setAssLowCarbonSum(assTotalPrice);
                }
            }
            this.totalNum.set(totalNum);
            this.totalPrice.set(price);
            // Rounds half up to two places, e.g. a price of 12.345 shows "12.35" and 3 shows
            // "3.00"; the empty-list path shows just "0".
            binding.lossTotalPriceTv.setText(BigDecimal.valueOf(price).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
            EventBus.post(new EvalRefreshEvent());
        } else {
            if ("01".equals(EvalOrderSession.getInstance().getEvalType())) {
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonAmount(0);
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonSum(0D);
            } else {
                EvalOrderSession.getInstance().getOrder().setEvalLowCarbonAmount(0);
                EvalOrderSession.getInstance().getOrder().setEvalLowCarbonSum(0D);
                if (lowCarbonRefresh) {
                    EvalOrderSession.getInstance().getOrder().setAssLowCarbonAmount(0);
                    EvalOrderSession.getInstance().getOrder().setAssLowCarbonSum(0D);
                }
            }
            totalNum.set(0);
            totalPrice.set(0);
            binding.lossTotalPriceTv.setText("0");
            EventBus.post(new EvalRefreshEvent());
        }
    }


    public void showLowCarbonProgressTip() {
        UtilManager.Toast.show(getContext(), "低碳进度查询尚未开放");
    }

    /**
     * The adapter is built once, on the first call; later calls only hand it the new list.
     */
    private void showOutRepairList(List<OutRepairInfo> itemList) {
        if (adapter == null) {
            adapter = new RepairOrderListOutRepairAdapter(getContext());

            binding.outrepairListView.setAdapter(adapter);
            // 只读或评估模式不可滑动
            if (readOnly || (("02").equals(orderType))) {
                binding.outrepairListView.setCanSlide(false);
            }
            adapter.setItemPresenter(this);
            adapter.setTaskInfo(taskInfo);
        }
        adapter.refreshData(itemList);
    }



    /**
     * 删除外修项目
     *
     * @param outRepairInfo
     */
    public void deleteOutRepair(OutRepairInfo outRepairInfo) {
        // Deletes through the manager first, then drops the same object from the in-memory list
        // before the view and totals refresh.
        outRepairManager.deleteOutRepairInfo(outRepairInfo);
        outRepairList.remove(outRepairInfo);
        adapter.refreshData(outRepairList);
        refreshTotals();
    }

    public void openDetail(OutRepairInfo outRepairInfo) {
        // The item is passed to the next screen through EvalItemSession, while the intent carries
        // only the read-only flag.
        EvalItemSession.getInstance().setOutRepair(outRepairInfo);
        Intent scopeIntent = null;
        // Type "01" opens the detail screen and "02" the objection screen.
        if (("01").equals(orderType)) {
            scopeIntent = new Intent(getContext(), OutRepairDetailActivity.class);
        } else if (("02").equals(orderType)) {
            scopeIntent = new Intent(getContext(), OutRepairObjectionActivity.class);
        }

        scopeIntent.putExtra("READ_ONLY_FLAG", readOnly);
        startActivity(scopeIntent);
    }

    /**
     * 进入图片浏览
     *
     * @param item
     */
    public void onImageClick(OutRepairInfo item) {
        // EvalStartEvent is posted on every click, even when no image screen opens.
        EventBus.post(new EvalStartEvent());
        // Editable "01" always opens the image screen, so photos can be taken. Read-only "01" and
        // any "02" open it only when imageSize is set and not "0"; an item with imageSize "0"
        // opens nothing.
        if ("01".equals(orderType)) {
            if (readOnly) {
                if (item.getImageSize() != null && !"0".equals(item.getImageSize())) {
                    openImageActivity(item);
                }
            } else {
                // 打开图片页
                openImageActivity(item);
            }
        } else if ("02".equals(orderType)) {
            if (item.getImageSize() != null && !"0".equals(item.getImageSize())) {
                openImageActivity(item);
            }
        }
    }

    // 点击拍照后跳转
    private void openImageActivity(OutRepairInfo outRepair) {
        // Keeps the item in the session so onEvalRepairOrderListImageRefreshEvent can later write
        // the photo result back onto this same object.
        EvalItemSession.getInstance().setOutRepair(outRepair);
        Bundle bundle = new Bundle();
        bundle.putBoolean("READ_ONLY_FLAG", readOnly);
        // This flag value is the title that onEvalRepairOrderListImageRefreshEvent checks for.
        bundle.putString("imageSkipFlag", "imageSkipFlagOutRepair");
        startActivity(RepairOrderImageActivity.class, bundle);
    }

    /**
     * 校验外修数据
     */
    public boolean checkOutData() {
        boolean flag = false;
        // "01" runs the ass checks; any other type runs the eval checks.
        if (orderType.equals("01")) {
            flag = outRepairManager.checkAssOutData(getContext(), outRepairList);
        } else {
            flag = outRepairManager.checkEvalOutData(getContext(), outRepairList);
        }
        return flag;
    }

    //接收刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderOutRepairEvent(EvalEditableEvent event) {
        // When editable, the adapter and totals refresh only once the adapter exists; otherwise
        // only the totals refresh.
        if (event != null) {
            if (event.getEditable()) {
                if (adapter != null) {
                    adapter.refresh();
                    refreshTotals();
                }
            } else {
                refreshTotals();
            }

        }
    }

    /**
     * 重新加载外修项目列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderListEvent(EvalEnabledEvent event) {
        if (event != null) {
            // The flag is set before the reload so refreshTotals inside loadOutRepairList already
            // uses the new value.
            if (event.getEnabled()) {
                lowCarbonRefresh = true;
            } else {
                lowCarbonRefresh = false;
            }
            //刷新适配器
            loadOutRepairList();
            showOutRepairList(outRepairList);
        }
    }

    /**
     * Returns the live list, which loadOutRepairList clears and refills in place.
     */
    public List<OutRepairInfo> getOutRepairList() {
        return outRepairList;
    }

    /**
     * 保存外修数据
     */
    public void saveOutRepairData() {
        //更新金额数量
        refreshTotals();
        // Per-item sums are recomputed after the order totals, just before saving.
        calculateLowCarbonSums();
        if (outRepairList != null && outRepairList.size() > 0) {
            for (OutRepairInfo info : outRepairList) {
                //材料类型
                if (TextUtils.isEmpty(info.getMaterialType())) {
                    info.setMaterialType(info.getAssMaterialType());
                }
            }
        }
        // Saved even when the list is empty.
        outRepairManager.saveOutRepairInfoList(outRepairList);
    }
    /**
     * 保存外修数据
     */
    public void saveEvalData() {
        //更新金额数量
        refreshTotals();
        calculateLowCarbonSums();
        if (outRepairList != null && outRepairList.size() > 0) {
            for (OutRepairInfo info : outRepairList) {
                // Every item's opinion is reset to "0" before saving, and nothing is saved when
                // the list is empty.
                info.setEvalOpinion("0");
            }
            outRepairManager.saveOutRepairInfoList(outRepairList);
        }

    }
    /**
     * 计算集合中低碳修正项目的金额
     */
    private void calculateLowCarbonSums() {
        // Each item's sum is amount times price, rounded half up to two places, e.g. amount 2 and
        // price 10.5 give 21.00. Only the ass fields change for "01" and only the eval fields for
        // "02"; other types leave items untouched.
        if(outRepairList != null && outRepairList.size() > 0) {
            for(OutRepairInfo info : outRepairList){
                BigDecimal bigSum = new BigDecimal(0);
                if(("01").equals(EvalOrderSession.getInstance().getEvalType())){
                    bigSum = new BigDecimal(info.getAssLowCarbonAmount()).multiply(new BigDecimal(info.getAssPrice()));
                    info.setAssLowCarbonSum(bigSum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                } else if(("02").equals(EvalOrderSession.getInstance().getEvalType())){
                    bigSum = new BigDecimal(info.getEvalLowCarbonAmount()).multiply(new BigDecimal(info.getEvalPrice()));
                    info.setEvalLowCarbonSum(bigSum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                }

            }

        }
    }
    /**
     * 处理评估意见
     *
     * @param outRepairInfo
     */
    public void handleEvalOpinion(final OutRepairInfo outRepairInfo) {
        //根据意见状态的不同，给出不同的处理。
        if (!"0".equals(outRepairInfo.getEvalOpinion())) {
            // Opinion "1" copies the eval amount, price, sum and material type into the ass fields
            // and resets the opinion to "0".
            if ("1".equals(outRepairInfo.getEvalOpinion())) {
                outRepairInfo.setAssLowCarbonAmount(outRepairInfo.getEvalLowCarbonAmount());
                outRepairInfo.setAssPrice(outRepairInfo.getEvalPrice());
                outRepairInfo.setAssLowCarbonSum(outRepairInfo.getEvalLowCarbonSum());
                outRepairInfo.setAssMaterialType(outRepairInfo.getEvalMaterialType());
                outRepairInfo.setEvalOpinion("0");
            } else if ("2".equals(outRepairInfo.getEvalOpinion())) {
                //"2" 不做处理
            } else if ("3".equals(outRepairInfo.getEvalOpinion())) {
                // Opinion "3" deletes the item only after the user confirms; the cancel button
                // just closes the dialog.
                DialogUtil.dialogCancleAndSure(getActivity(),
                        "确认同意剔除此项目吗？",
                        new DialogUtil.DialogOnClickListener() {
                            @Override
                            public void onClickListener(Dialog dialog) {
                                dialog.dismiss();
                            }
                        },
                        new DialogUtil.DialogOnClickListener() {
                            @Override
                            public void onClickListener(Dialog dialog) {
                                dialog.dismiss();
                                outRepairManager.deleteOutRepairInfo(outRepairInfo);
                                outRepairList.remove(outRepairInfo);
                                refreshTotals();
                                adapter.refreshData(outRepairList);
                            }
                        });
            }
        }
        // Runs right away, before the user answers the "3" dialog, so a confirmed delete refreshes
        // a second time. A null or "0" opinion reaches here with no change.
        refreshTotals();
        adapter.refreshData(outRepairList);
    }

    /**
     * 查询审核历史
     *
     * @param outRepairInfo
     */
    public void queryRemarkHistory(OutRepairInfo outRepairInfo) {
        loadRemarkHistory(outRepairInfo);
    }

    /**
     * 获取低碳项目审核历史
     */
    public void loadRemarkHistory(OutRepairInfo outRepairInfo) {
        DefLossRemarkHistoryVo defLossRemarkHistoryVo = new DefLossRemarkHistoryVo();
        // The loss number comes from the session order, not from the defLossNo argument, and
        // remark type "04" selects the low-carbon remarks.
        defLossRemarkHistoryVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        defLossRemarkHistoryVo.setMainId(outRepairInfo.getId());
        defLossRemarkHistoryVo.setRemarkType("04");

        viewModel.getOrderHistorySuggest(defLossRemarkHistoryVo).
                observeOnce(this, new Observer() {
                    @Override
                    public void onChanged(@android.support.annotation.Nullable Object o) {
                        // The result is cast to a list of history records; a null or empty result
                        // shows a toast instead of the popup.
                        onHistoryLoaded((List<DefLossRemarkHistoryVo>) o);
                    }

                    public void onHistoryLoaded(@android.support.annotation.Nullable List<DefLossRemarkHistoryVo> data) {
                        if (data != null && data.size() > 0) {
                            showAuditHistory(data);
                        } else {
                            UtilManager.Toast.show(getContext(), "暂无低碳备注信息");
                        }
                    }
                });
    }

    /**
     * 显示历史审核信息
     */
    private void showAuditHistory(List<DefLossRemarkHistoryVo> data) {
        View auditInfo = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_popup_window_audit, null, false);
        // The popup is stored in the shared popupWindow field so dismissPopup can close it.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow())
                .initPopuptWindowNoCancelBtn(bindView, auditInfo);
        EvalBdsPopupWindowAuditBinding bindingauditInfo = DataBindingUtil.bind(auditInfo);
        // This local adapter is separate from the field adapter of the item list.
        AuditHistoryAdapter adapter = new AuditHistoryAdapter(getContext());
        bindingauditInfo.auditRecyclerView.setAdapter(adapter);
        adapter.refreshData(data);
    }


    /**
     * 显示定损意见弹框
     */
    public void showLossOpinionPopup(OutRepairInfo outRepairInfo) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_popwindow_layout2, null, false);
        // The options come from the review dictionary under key "4", and this fragment receives
        // the choice.
        PopupWindowResponseUtil.bindPopWindow(getActivity(), popupView,
                                              "定损意见",
                                              R.id.pop_title,
                                              R.id.recycle_view,
                                              R.id.pop_window_cancel_btn,
                                              EvalDictionary.getReviewOptions("4"),
                                              "", null, this);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow())
                .initPopuptWindowNoCancelBtn(bindView.getRootView(), popupView);
        // The item is stored after the popup is shown; the callback reads it when an option is
        // picked.
        selectedInfo = outRepairInfo;

    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(TypeItem selectedItem, String title, List<?> originalData) {
        String code = selectedItem.getCode();
        String value = selectedItem.getValue();

        if (selectedInfo != null) {
            // Code "1" opens the objection screen for the item without changing its opinion; any
            // other code is stored as the item's eval opinion.
            if ("1".equals(code)) {
                EvalItemSession.getInstance().setOutRepair(selectedInfo);
                startActivity(OutRepairObjectionActivity.class);
            } else {
                selectedInfo.setEvalOpinion(code);
            }
        }
        adapter.refresh();
        dismissPopup();
    }


    private void dismissPopup() {
        // Only a popup that is still showing is closed and cleared; otherwise the reference is
        // kept.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * 接收拍照结果事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalRepairOrderListImageRefreshEvent(ResultDetailEvent event) {
        // Events from other image flows are ignored, so only results started by openImageActivity
        // apply here.
        if (event.getTitle().equals("imageSkipFlagOutRepair")) {
            int count = event.getCount();
            String lossImgRemark = event.getRemark();
            // The item is the one openImageActivity put in the session. The count is stored as
            // text, e.g. 3 becomes "3", which lets onImageClick open the image screen in read-only
            // "01" or in "02".
            OutRepairInfo outRepair = EvalItemSession.getInstance().getOutRepair();
            outRepair.setLossLowCarbonImgUrl(lossImgRemark);
            outRepair.setImageSize(count + "");
            adapter.refresh();
        }


    }

}
