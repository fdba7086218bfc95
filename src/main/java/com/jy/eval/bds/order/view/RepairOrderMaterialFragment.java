/*
 * Shows and edits the auxiliary-material rows of the current loss order. Rows come either from the
 * session's order (read-only view) or from MaterialManager by defLossNo, and are handed to a list
 * adapter that has this fragment as its item presenter. Each change to quantities, deletions or
 * opinions goes through refreshTotals, which recomputes totals for the session's evaluation type
 * ("01" or "02"), writes them onto the session order, updates the bound observables and the total
 * text, and posts an EvalRefreshEvent. The single materialList instance is shared by the adapter,
 * validation and saving. EventBus events received on the main thread trigger reloads or refreshes.
 */
package com.jy.eval.bds.order.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.databinding.ObservableDouble;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.order.adapter.AuditHistoryAdapter;
import com.jy.eval.bds.order.adapter.RepairOrderListMaterialAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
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
import com.jy.eval.databinding.EvalBdsFragmentRepairMaterialListBinding;
import com.jy.eval.databinding.EvalBdsPopupWindowAuditBinding;

import app.dictionary.EvalDictionary;
import app.event.misc.EvalEnabledEvent;
import app.event.misc.EvalExpandedEvent;
import app.event.misc.EvalRefreshEvent;
import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定损辅料单
 */
public class RepairOrderMaterialFragment extends BaseFragment implements PopupWindowResponseUtil.PopupWindowResponseCallBack {
    /**
     * Injected view model; used here only to fetch the remark history for a row.
     */
    @ViewModel
    OrderVM orderViewModel;
    /* dataBinding */
    EvalBdsFragmentRepairMaterialListBinding binding;
    private TaskInfo                         taskInfo;
    /**
     * One list instance, shared with the adapter and returned by getMaterialList; it is cleared
     * and refilled in place, never replaced.
     */
    private List<MaterialInfo>               materialList      = new ArrayList<>();
    private RepairOrderListMaterialAdapter   adapter;
    private MaterialManager                  materialManager;
    private String                           assessType;
    /**
     * Holds whichever popup was opened last (remark history or opinion picker), so dismissPopup
     * closes that one.
     */
    private PopupWindow                      popupWindow;
    /**
     * The row whose opinion popup is open; popupWindowResponse applies the chosen option to it.
     */
    private MaterialInfo                     selectedMaterial;
    /**
     * Public observables so the data-bound layout can read the totals; refreshTotals sets both on
     * every call.
     */
    public  ObservableDouble                 totalAmount       = new ObservableDouble();
    public  ObservableDouble                 totalPrice        = new ObservableDouble();
    /* bundle */
    private String                           registNo;
    /**
     * Read from the fragment arguments in initData; in editable mode it is the key used to query
     * materials.
     */
    private String                           defLossNo;
    // 是否是查看，当前列表是不能编辑的列表
    private boolean readOnly           = false;
    /**
     * 初始化标题
     *
     * @param titleBar 标题
     */
    @Override
    protected void initTitle(Object titleBar) {
        configTitleBar((TitleBar) titleBar);

    }

    protected void configTitleBar(TitleBar titleBar) {
        // 初始化当前的标题栏
        super.initTitle(titleBar);
        // The base setup runs first, then hasTitleBar is cleared so the fragment shows no title
        // bar of its own.
        titleBar.hasTitleBar = false;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration happens here so the two @Subscribe handlers below receive events;
        // onDestroyView unregisters.
        super.onCreate(savedInstanceState);
        // 订阅
        EventBus.register(this);
    }

    /**
     * 事件接收：刷新辅料（详细）
     *
     * @param expandedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderMaterialEvent(EvalExpandedEvent expandedEvent) {
        // A collapsed event (getExpanded false) skips the list redraw but still recomputes totals,
        // so the session order's sums stay current either way.
        if (expandedEvent != null) {
            if (expandedEvent.getExpanded()) {
                // 刷新列表
                if (adapter != null) {
                    adapter.refresh();
                }
            }
            // 刷新总金额
            refreshTotals();
        }
    }

    /**
     * 事件接收：重新加载辅料列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderListEvent(EvalEnabledEvent event) {
        if (event != null) {
            // Reloads from the source before redrawing; showMaterialList reuses the existing
            // adapter and only passes it the refilled list.
            loadMaterials();
            showMaterialList(materialList);
        }
    }

    /* 加载界面 */
    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_material_list, container, false);
        // bindView is kept for the remark-history popup, which is built against it.
        bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // 读取数据
        Bundle datas = getArguments();
        if (datas != null) {
            registNo = datas.getString("registNo");
            defLossNo = datas.getString("defLossNo");
            // Without arguments all three keep their defaults: null numbers and readOnly false,
            // which selects the editable, database-backed path.
            readOnly = datas.getBoolean("READ_ONLY_FLAG");
        }
        materialManager = MaterialManager.getInstance();
        taskInfo = EvalOrderSession.getInstance().getTask();
        // Gives the layout binding a reference to this fragment, through which it can read the
        // public total observables.
        binding.setRepairOrderMaterialFragment(this);
        // assessType is captured once here and used for slide locking and validation, while
        // refreshTotals and recalculateSums reread the evaluation type from the session on each
        // call.
        assessType = EvalOrderSession.getInstance().getEvalType();
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // loadMaterials relies on materialManager, readOnly and defLossNo already being set by
        // initData.
        super.onActivityCreated(savedInstanceState);
        // 加载辅材列表
        loadMaterials();
        // 辅材列表展示
        showMaterialList(materialList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    /* 加载辅材数据 */
    private void loadMaterials() {
        // Clearing the list in place, rather than replacing it, keeps the same instance that the
        // adapter and getMaterialList callers hold, and stops reloads from duplicating rows.
        materialList.clear();
        // 加载辅材列表
        if (readOnly) {
            // 如果是查阅界面，那么从缓存中读取
            if (EvalOrderSession.getInstance().getOrder().getMaterialList() != null) {
                // Read-only mode copies the rows the session order already holds; nothing is read
                // from storage.
                materialList.addAll(EvalOrderSession.getInstance().getOrder().getMaterialList());
            }
        } else {
            // Editable mode queries the rows not marked deleted for this loss number; a null or
            // empty result leaves the list empty.
            List<MaterialInfo> materialInfos = materialManager.queryUnDelMaterialListByLossNo(defLossNo);
            if (materialInfos != null && materialInfos.size() > 0) {
                materialList.addAll(materialInfos);
            }
        }
        // 给定损辅料数数量
        if (materialList != null && materialList.size() > 0) {
            for (int i = 0; i < materialList.size(); i++) {
                MaterialInfo entity = materialList.get(i);
                // A row whose eval amount is 0 is raised to 1; for example rows with 0, 2.5, 0
                // become 1, 2.5, 1. Only the in-memory objects change here; saveMaterials persists
                // them later.
                if (entity.getEvalMateAmount() == 0) {
                    entity.setEvalMateAmount(1);
                }
            }
        }
        // 计算总价和总数
        refreshTotals();
    }

    /**
     * 合计总计
     */
    private void refreshTotals() {
        double totalAmount = 0;
        double totalPrice = 0;
        if (materialList != null && materialList.size() > 0) {
            // For "01" the totals come from the ass counters and are stored as the order's ass
            // material amount and sum; "02" uses the eval counters and fields. Any other type
            // leaves both totals at 0 and changes nothing on the order, though the text still
            // shows 0.00.
            if ("01".equals(EvalOrderSession.getInstance().getEvalType())) {
                totalAmount = materialManager.countAssMaterialNum(materialList);
                totalPrice = materialManager.countAssMaterialPrice(materialList);
                EvalOrderSession.getInstance().getOrder().setAssMaterialAmount(totalAmount);
                EvalOrderSession.getInstance().getOrder().setAssMaterialSum(totalPrice);
            } else if ("02".equals(EvalOrderSession.getInstance().getEvalType())) {
                totalAmount = materialManager.countEvalMaterialNum(materialList);
                totalPrice = materialManager.countEvalMaterialPrice(materialList);
                EvalOrderSession.getInstance().getOrder().setEvalMaterialAmount(totalAmount);
                EvalOrderSession.getInstance().getOrder().setEvalMaterialSum(totalPrice);
            }
            this.totalAmount.set(totalAmount);
            this.totalPrice.set(totalPrice);
            // BigDecimal.valueOf(double) uses the double's decimal form, and the result is then
            // rounded half-up to two places, e.g. 7.125 shows as 7.13.
            BigDecimal total = BigDecimal.valueOf(totalPrice);
            total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
            binding.lossTotalPriceTv.setText(total.toString());
            // Posted after every recomputation so subscribers to EvalRefreshEvent see the new
            // totals; the empty branch posts it too.
            EventBus.post(new EvalRefreshEvent());
        } else {
            // With no rows, type "01" zeroes the ass fields and every other type zeroes the eval
            // fields, and the text shows a bare "0" rather than "0.00".
            if ("01".equals(EvalOrderSession.getInstance().getEvalType())) {
                EvalOrderSession.getInstance().getOrder().setAssMaterialAmount(0.0);
                EvalOrderSession.getInstance().getOrder().setAssMaterialSum(0.0);
            } else {
                EvalOrderSession.getInstance().getOrder().setEvalMaterialAmount(0.0);
                EvalOrderSession.getInstance().getOrder().setEvalMaterialSum(0.0);
            }
            this.totalAmount.set(totalAmount);
            this.totalPrice.set(totalPrice);
            binding.lossTotalPriceTv.setText("0");
            EventBus.post(new EvalRefreshEvent());
        }
    }

    /**
     * 显示辅材列表
     */
    private void showMaterialList(List<MaterialInfo> materialInfos) {
        if (adapter == null) {
            adapter = new RepairOrderListMaterialAdapter(getContext());
            binding.materialListView.setAdapter(adapter);
            // Row sliding is disabled in read-only mode and for type "02".
            if (readOnly||"02".equals(assessType)) {
                binding.materialListView.setCanSlide(false);
            }
            adapter.setItemPresenter(this);
            adapter.setTaskInfo(taskInfo);
        }
        // The first call builds and configures the adapter once; later calls only pass the list
        // again.
        adapter.refreshData(materialInfos);
    }

    /**
     * 删除辅材
     */
    public void deleteMaterial(MaterialInfo material) {
        // The row is removed from storage first, then from the shared list, then the adapter and
        // totals are refreshed so the session order's sums drop it.
        materialManager.deleteMaterialInfo(material);
        materialList.remove(material);
        adapter.refreshData(materialList);
        refreshTotals();
    }

    /**
     * 辅料数量-
     */
    public void decreaseAmount(MaterialInfo material) {
        hideSoftInput();
        // The +/- buttons change the ass amount whatever the evaluation type; totals are
        // recomputed before the rows are redrawn.
        double oldAmount = material.getAssMateAmount();
        // The amount never goes below zero: 2.5 becomes 1.5, while 0.4 becomes 0 instead of -0.6.
        if (oldAmount >= 1) {
            material.setAssMateAmount(oldAmount - 1.0);
        } else {
            material.setAssMateAmount(0);
        }
        refreshTotals();
        adapter.refresh();
    }

    /**
     * 辅料数量+
     */
    public void increaseAmount(MaterialInfo material) {
        hideSoftInput();
        double oldAmount = material.getAssMateAmount();
        // Incrementing has no upper bound.
        material.setAssMateAmount(oldAmount + 1.0);
        refreshTotals();
        adapter.refresh();
    }

    /**
     * 处理辅料备注 历史点击事件
     *
     * @param material：当前需要操作的辅料信息
     */
    public void onHistoryClick(MaterialInfo material) {
        loadRemarkHistory(material);
    }

    /**
     * 加载历史备注建议列表
     *
     * @param material：当前的辅料信息
     */
    public void loadRemarkHistory(MaterialInfo material) {
        DefLossRemarkHistoryVo queryVo = new DefLossRemarkHistoryVo();
        // The query uses the loss number held by the session, not the defLossNo argument, along
        // with the row id and remark type "05".
        queryVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        queryVo.setMainId(material.getId());
        queryVo.setRemarkType("05");
        // observeOnce delivers a single result to this observer; a null or empty list shows a
        // toast instead of a popup.
        orderViewModel.getOrderHistorySuggest(queryVo).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleHistory((List<DefLossRemarkHistoryVo>) o);
            }

            public void handleHistory(@Nullable List<DefLossRemarkHistoryVo> list) {
                if (list != null && list.size() > 0) {
                    showAuditPopup(list);
                } else {
                    UtilManager.Toast.show(getContext(), "暂无辅料备注信息");
                }
            }
        });
    }

    /**
     * 显示历史备注列表
     */
    private void showAuditPopup(List<DefLossRemarkHistoryVo> list) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_popup_window_audit, null, false);
        // The popup returned by PopupWindowUtil is kept in popupWindow, replacing any earlier
        // reference, so dismissPopup closes this one.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView, contentView);
        EvalBdsPopupWindowAuditBinding rightBinding = DataBindingUtil.bind(contentView);
        // A fresh history adapter is made for each popup, separate from the row adapter field.
        AuditHistoryAdapter adapter = new AuditHistoryAdapter(getContext());
        rightBinding.auditRecyclerView.setAdapter(adapter);
        adapter.refreshData(list);
    }

    /**
     * 校验材料列表
     */
    public boolean validateMaterials() {
        if (materialList != null && materialList.size() > 0) {
            for (MaterialInfo material : materialList) {
                // Checking stops at the first failing row, which is named in a toast, and returns
                // false; an empty list passes.
                if (assessType.equals("01")) {
                    // Type "01" requires a positive ass amount; every other type requires a
                    // positive eval amount.
                    if (material.getAssMateAmount() <= 0) {
                        UtilManager.Toast.show(getContext(), material.getSupMaterialName() + "请填写辅料数量");
                        return false;
                    }
                } else {
                    if (material.getEvalMateAmount() <= 0) {
                        UtilManager.Toast.show(getContext(), material.getSupMaterialName() + "请填写定损辅料数量");
                        return false;
                    }
                }

                if (assessType.equals("02")) {
                    // The price ceiling applies only to "02" and only when a ceiling above 0 is
                    // set: ceiling 50 with eval price 60 fails, while ceiling 0 never fails.
                    if (material.getPriceCeiling() > 0 && material.getEvalPrice() > material.getPriceCeiling()) {
                        UtilManager.Toast.show(getContext(),
                                material.getSupMaterialName() + "定损价格不能高于最高限价：" + material.getPriceCeiling());
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 返回材料列表
     */
    public List<MaterialInfo> getMaterialList() {
        // Returns the live list, not a copy, so callers see and can change the same rows used
        // here.
        return materialList;
    }

    /**
     * 保存主界面
     */
    public void saveMaterials() {
        //合计
        refreshTotals();
        // Totals are written to the session order first, then each row's own sum is recomputed,
        // and only then is the list persisted.
        recalculateSums();
        materialManager.saveMaterialInfoList(materialList);
    }

    /**
     * 按数量和单价重新计算每项辅料的小计
     */
    private void recalculateSums() {
        if (materialList != null && materialList.size() > 0) {
            for (MaterialInfo material : materialList) {
                BigDecimal sumPrice = new BigDecimal(0.0d);
                if ("01".equals(EvalOrderSession.getInstance().getEvalType())) {
                    // Sum = amount × price, rounded half-up to two places: amount 3 and price
                    // 2.345 give 7.035, stored as 7.04. Each type writes only its own sum field,
                    // and other types leave the sums untouched.
                    BigDecimal amount = BigDecimal.valueOf(material.getAssMateAmount());
                    BigDecimal price = BigDecimal.valueOf(material.getAssPrice());
                    sumPrice = amount.multiply(price);
                    sumPrice = sumPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                    material.setAssMateSum(sumPrice.doubleValue());
                } else if ("02".equals(EvalOrderSession.getInstance().getEvalType())) {
                    BigDecimal amount = BigDecimal.valueOf(material.getEvalMateAmount());
                    BigDecimal price = BigDecimal.valueOf(material.getEvalPrice());
                    sumPrice = amount.multiply(price);
                    sumPrice = sumPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                    material.setEvalMateSum(sumPrice.doubleValue());
                }
            }
        }
    }

    /**
     * 重置明细对象的定损意见
     */
    public void resetEvalOpinions() {
        if (materialList != null && materialList.size() > 0) {
            for (MaterialInfo materialInfo : materialList) {
                // Every row's opinion becomes "0" and the list is saved at once; an empty list
                // saves nothing.
                materialInfo.setEvalOpinion("0");
            }
            materialManager.saveMaterialInfoList(materialList);
        }
    }

    /**
     * 定损意见点击后处理
     */
    public void handleEvalOpinion(MaterialInfo material) {
        // Opinion "1" copies the eval amount, price and sum into the ass fields and resets the
        // opinion to "0".
        if ("1".equals(material.getEvalOpinion())) {
            // 赋值assMateAmount assPrice assMateSum
            material.setAssMateAmount(material.getEvalMateAmount());
            material.setAssPrice(material.getEvalPrice());
            material.setAssMateSum(material.getEvalMateSum());
            material.setEvalOpinion("0");
        } else if ("3".equals(material.getEvalOpinion())) {
            // Opinion "3" asks for confirmation, and only the confirm button deletes the row from
            // storage and the list. The refresh after this branch runs right after the dialog is
            // shown, before the user answers, and the confirm path refreshes again.
            DialogUtil.dialogCancleAndSure(getActivity(), "确认同意剔除此项目吗？", new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    dialog.dismiss();
                }
            }, new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    dialog.dismiss();
                    materialManager.deleteMaterialInfo(material);
                    materialList.remove(material);
                    refreshTotals();
                    adapter.refreshData(materialList);
                }
            });
        }
        // 计算总价和总数
        refreshTotals();
        adapter.refreshData(materialList);
    }

    /**
     * 显示定损意见窗口
     */
    public void showEvalPopup(MaterialInfo material) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_popwindow_layout2, null, false);
        // Fills the popup's title and list from the dictionary's review options and registers this
        // fragment to receive popupWindowResponse and popupWindowCancle.
        PopupWindowResponseUtil.bindPopWindow(getActivity(),
                contentView,
                "定损意见",
                R.id.pop_title,
                R.id.recycle_view,
                R.id.pop_window_cancel_btn,
                EvalDictionary.getReviewOptions("3"),
                "",
                null,
                RepairOrderMaterialFragment.this);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), contentView);
        // Set after showing; the callback runs only on a later user choice, which then applies to
        // this row.
        selectedMaterial = material;
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(TypeItem itemBean, String permitAmounts, List<?> selectItems) {
        String optionCode = itemBean.getCode();
        String optionName = itemBean.getValue();
        if (selectedMaterial != null) {
            // Option "0" copies the ass amount, price and sum into the eval fields and records "0"
            // as the opinion.
            if ("0".equals(optionCode)) {
                selectedMaterial.setEvalMateAmount(selectedMaterial.getAssMateAmount());
                selectedMaterial.setEvalPrice(selectedMaterial.getAssPrice());
                selectedMaterial.setEvalMateSum(selectedMaterial.getAssMateSum());
                selectedMaterial.setEvalOpinion(optionCode);
            } else if ("1".equals(optionCode)) {
                // Option "1" leaves the opinion unchanged and opens the detail screen, passing the
                // row through the item session.
                EvalItemSession.getInstance().setMaterial(selectedMaterial);
                startActivity(MaterialDetailActivity.class);
            } else {
                // Any other code is stored as the opinion as it is.
                selectedMaterial.setEvalOpinion(optionCode);
            }
        }
        // The row redraw and popup dismissal run even when no row was selected.
        adapter.refresh();
        dismissPopup();
    }

    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Cleared after dismissing, so a later call does nothing until a new popup is stored.
            popupWindow = null;
        }
    }

    /**
     * Empty; calling it has no effect.
     */
    public void refreshView() {}

    /**
     * A tap on the row itself (not on one of its buttons) does nothing, as on the repair rows.
     */
    public void onItemLayoutClick() {
    }
}
