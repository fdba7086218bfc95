/*
 * Shows the outside-repair items of the current loss as a selectable list with an item count and a
 * total reduction amount, and runs batch actions on the selected items. onCreate reads the
 * fragment arguments and the stored request type, and initLayout then builds the binding, adapter
 * and view model and fills the list through refreshView. In query mode refreshView takes the items
 * and total from QueryData; otherwise the view model loads them. Batch actions in
 * ListOutsideRepairClick act on viewModel.getSelectedRepairs(), write through
 * EvalOutsideRepairManager, clear the selection and call refreshView again. Popup choices come
 * back through the PartListView callbacks onProgress and onFinish, and AmountEvent messages
 * overwrite the reduction text.
 */
package com.jy.eval.business.detailedlist.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.IsContainSuggestDelete;
import com.jy.eval.bean.QueryData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.adapter.ListOutsideRepairAdapter;
import com.jy.eval.business.detailedlist.viewmodel.OutsideRepairItemViewModel;
import com.jy.eval.business.detailedlist.viewmodel.OutsideRepairListViewModel;
import com.jy.eval.business.outer.OutsideRepairUtil;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalDetailedListOutsideRepairlLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalOutsideRepair;

import event.AmountEvent;

import app.claim.NumberUtil;

import event5.RepairEvent;

import insurance.InsuranceTermViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 外修明细列表
 */
public class ListOutsideRepairFragment extends BaseFragment implements PartListView {

    private Context context;
    /**
     * Read once, when the fragment instance is constructed, so a later change of the loss number
     * in EvalAppData does not reach this fragment.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String requestType;
    private EvalCarModel carModel;

    private EvalDetailedListOutsideRepairlLayoutBinding binding;
    private OutsideRepairListViewModel viewModel;
    private ListOutsideRepairAdapter adapter;
    private ListOutsideRepairClick click;

    private boolean isReback;
    private boolean queryFlag;//查勘查询模式
    private boolean enableFlag;//可操作
    private List<EvalOutsideRepair> outerRepairs;

    private PopupWindowAdapter popupAdapter;
    private PopupWindow popupWindow;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.register(this);
        // Relies on context, click, queryFlag and enableFlag having been set in onCreate first,
        // because the adapter and view model are built from them. The event-bus registration here
        // is paired with the unregister in onDestroyView.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_outside_repairl_layout, container, false);

        // 外修项目列表适配器
        adapter = new ListOutsideRepairAdapter(context, queryFlag);
        adapter.setItemPresenter(click);
        binding.listOutsideRepairRv.setAdapter(adapter);
        binding.listOutsideRepairRv.setNestedScrollingEnabled(false);

        // Passing this gives the view model the PartListView callbacks (onResult, onProgress,
        // onFinish, onCancel) that it can call back on.
        viewModel = new OutsideRepairListViewModel(context, enableFlag, this);

        carModel = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        isReback = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);

        // Must run after binding, adapter and viewModel exist, because refreshView writes to all
        // three; the binding variables set below do not depend on it.
        refreshView();//刷新

        binding.setEvalCarModel(carModel);
        binding.setOutsideClick(click);
        binding.setOutsideRepairVM(viewModel);
        binding.setIsReback(isReback);
        binding.setEvalConfig(viewModel.evalConfig);

        // The adapter shares the view model's totalPrice observable, so the total shown is tied to
        // that single field.
        adapter.setObservable(viewModel.totalPrice);

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        click = new ListOutsideRepairClick();
        Bundle bundle = getArguments();// 获取fragment携带的参数
        if (bundle != null) {
            queryFlag = bundle.getBoolean("QUERY_FLAG");
            enableFlag = bundle.getBoolean("ENABLE_FLAG");
            // Query-mode items are read only when arguments exist; without a bundle outerRepairs
            // stays null and queryFlag stays false.
            outerRepairs = QueryData.getInstance().getQueryEvalInfo().getDraviDorList();
        }
        // A request type of "003" is treated like query mode in refreshView and onItemClick: the
        // add buttons are hidden and item editing is blocked.
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);// 获取请求类型
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    /**
     * Runs on the main thread and replaces the reduction text that refreshView computed, rounded
     * to two decimals by NumberUtil.bigDecimalTwo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairPartDerogationPrice(AmountEvent amountEvent) {
        //更新总减损费用
        binding.listOutsideRepairPriceTv.setText("减损费用：" + NumberUtil.bigDecimalTwo(amountEvent.getAmount()));
    }

    /**
     * 保存维修项目
     *
     * @return 是否保存成功
     */
    public boolean validateAndSave() {
        return viewModel.validateAndSave(false);
    }

    /**
     * 刷新视图
     */
    public void refreshView() {

        // 查询模式下，不显示所有的"增加"点击按钮
        if (queryFlag || "003".equals(requestType)) {
            // Nothing in this class makes these buttons visible again once they are hidden.
            binding.listNoOutsideRepairAddTv.setVisibility(View.GONE);
            binding.listOutsideRepairAddTv.setVisibility(View.GONE);
        }

        // 查询模式直接从获取的对象里面读取数据
        List<EvalOutsideRepair> evalOutsideRepairList;
        if (queryFlag) {
            evalOutsideRepairList = outerRepairs;
            // In query mode the view model's list is replaced by the query data, and the total
            // comes from the car's stored sum, with null shown as 0.
            viewModel.outsideRepairs = evalOutsideRepairList;

            // 设置总的费用
            EvalCarModel car = QueryData.getInstance().getQueryEvalInfo().getCar();
            if (car != null) {
                viewModel.totalPrice.set(car.getEvalDraviDorSum() == null ? 0d : car.getEvalDraviDorSum());
            }
        } else {
            // Outside query mode the view model loads the items itself.
            evalOutsideRepairList = viewModel.loadOutsideRepairs();
        }

        // 刷新
        if (evalOutsideRepairList != null && evalOutsideRepairList.size() > 0) {
            binding.listNoDataLayout.setVisibility(View.GONE);
            binding.listOutsideRepairLayout.setVisibility(View.VISIBLE);

            List<OutsideRepairItemViewModel> repairItems = viewModel.buildItems(evalOutsideRepairList, queryFlag);
            adapter.refreshData(repairItems);
        } else {
            // With no items, the item view models are cleared so that no stale rows remain in the
            // view model.
            viewModel.repairItems = null;

            binding.listNoDataLayout.setVisibility(View.VISIBLE);
            binding.listOutsideRepairLayout.setVisibility(View.GONE);
        }

        // 数量
        String tvCount = evalOutsideRepairList == null ? "0" : String.valueOf(evalOutsideRepairList.size());
        binding.listOutsideRepairCountTv.setText("已选外修：" + tvCount);

        // 总减损费
        double totalMinus = 0;
        // Each item adds max(original price − agreed repair sum, 0) × quantity, with null prices
        // read as 0 and a null quantity as 1. For example, price 500, agreed 320 and quantity 2
        // add 360, while an agreed sum of 600 adds 0.
        if (evalOutsideRepairList != null && evalOutsideRepairList.size() > 0) {
            for (EvalOutsideRepair repair : evalOutsideRepairList) {

                Double originalPrice = repair.getEvalPartPrice() == null ? 0.0 : repair.getEvalPartPrice();//原厂价格
                Double agreePrice = repair.getEvalRepairSum() == null ? 0.0 : repair.getEvalRepairSum();//同意报价
                double price = originalPrice - agreePrice;
                double minusPrice = price < 0 ? 0 : price;//当前减损费

                // intValue() drops any fraction of the amount, so 1.5 counts as 1.
                Integer querty = repair.getEvalRepairAmount() == null ? Integer.valueOf(1) : repair.getEvalRepairAmount().intValue();
                int quertyInt = Integer.valueOf(querty).intValue();
                totalMinus = totalMinus + (minusPrice * quertyInt);
            }
        }
        binding.listOutsideRepairPriceTv.setText("减损费用：" + NumberUtil.bigDecimalTwo(totalMinus));

        // Without car basic info the agreed-difference area is always hidden.
        if (carModel != null) {
            // 同意差异金额区域：回退状态且存在核损人时显示，否则隐藏。
            binding.listApprDraviDorPriceLayout.setVisibility(isReback && !TextUtils.isEmpty(carModel.getApprHandlerCode()) ? View.VISIBLE : View.GONE);
        } else {
            binding.listApprDraviDorPriceLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The popup layout is inflated and bound anew on each call, and the window is anchored to
     * parent with its cancel view. The adapter is kept, so onProgress can index its current list.
     */
    private void showPopup(String title, View parent, List<TypeItemViewModel> typeItems) {

        View popView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popup_window_layout, null, false);
        ViewDataBinding popBinding = DataBindingUtil.bind(popView);
        TextView tvTitle = (TextView) popView.findViewById(R.id.dialog_title);
        tvTitle.setText(title);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(parent, popView, R.id.cancel_tv);

        // Created once and reused, so a later call only replaces its data through refreshData.
        if (popupAdapter == null)
            popupAdapter = new PopupWindowAdapter(getContext());
        popBinding.setVariable(BR.adapter, popupAdapter);
        popBinding.setVariable(BR.column, 1);

        popupAdapter.refreshData(typeItems);
    }

    /**
     * The reference is cleared only when the window is showing; a hidden window keeps its
     * reference.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void updateOutsideRepairs(List<EvalOutsideRepair> listVal) {
        // The batch is written first; deselecting before refreshView means the rebuilt list shows
        // no checked items.
        EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(listVal);//批操作
        deselectAll();
        refreshView();
    }

    private void deselectAll() {
        viewModel.setAllSelected(false);
    }

    /**
     * 全选
     *
     * @param isSelected 是否全选
     */
    @Override
    public void onResult(boolean isSelected) {
        // Skipped until initLayout has created the adapter; otherwise it sets every item and the
        // select-all flag, then redraws.
        if (adapter != null) {
            viewModel.setAllChecked(isSelected);
            viewModel.selectAll.set(isSelected);
            adapter.refresh();
        }
    }

    /**
     * 选项回调
     */
    @Override
    public void onProgress(int position) {
        // The position indexes the popup adapter's current list, so showPopup must have run first
        // for popupAdapter to be set.
        TypeItem typeItem = popupAdapter.mList.get(position).typeItem;
        viewModel.applyItemType(typeItem);
    }

    @Override
    public void onFinish() {
        // Ends a popup choice: clears the selection, reloads the list, then closes the popup.
        deselectAll();
        refreshView();
        dismissPopup();
    }

    @Override
    public void onCancel() {
        // The header checkbox ends up checked only when every item view model is selected.
        List<EvalOutsideRepair> selectedRepairs = viewModel.getSelectedRepairs();
        if (selectedRepairs.size() == viewModel.repairItems.size()) {
            binding.outsideRepairCheckBox.setChecked(true);
        } else {
            binding.outsideRepairCheckBox.setChecked(false);
        }
    }

    /**
     * 页面项目点击事件
     */
    public class ListOutsideRepairClick {

        public void allSelectedChecked() {
            // Reads the checkbox after the user has toggled it and applies that state to every
            // item.
            boolean isSelected = binding.outsideRepairCheckBox.isChecked();
            viewModel.setAllSelected(isSelected);
        }

        /**
         * 选择外修单位
         */
        public void selectFactory() {
            List<EvalOutsideRepair> evalOutsideRepairs = viewModel.getSelectedRepairs();
            // An empty selection only shows a toast; otherwise the selected items are posted in a
            // RepairEvent.
            if (evalOutsideRepairs.size() == 0) {
                UtilManager.Toast.show(context, "请选择要修改外修单位的外修项目");
            } else {
                EventBus.post(new RepairEvent(evalOutsideRepairs));
            }
        }

        /**
         * 同意核损方案
         */
        public void agreeApprBatch() {
            final List<EvalOutsideRepair> listVal = viewModel.getSelectedRepairs();//当前选择项
            if (listVal.size() == 0) {
                UtilManager.Toast.show(context, "请选择同意核损方案的外修项目");
            } else {
                //是否存在建议删除
                IsContainSuggestDelete suggestDeleteInfo = OutsideRepairUtil.buildSuggestDeleteInfo(listVal);
                if (suggestDeleteInfo != null) {
                    final List<EvalOutsideRepair> suggestDeleteList = suggestDeleteInfo.getSuggestDeleteList();//待删除项
                    final List<EvalOutsideRepair> evalItemList = suggestDeleteInfo.getEvalItemList();//部分正常

                    if (suggestDeleteList != null && suggestDeleteList.size() > 0) {
                        //建议核损删除弹窗,如果弹窗选了同意,则删除建议删除项再保存其余项
                        OutsideRepairUtil.showManHourDeleteConfirm(getContext(), () -> {
                            deselectAll();
                        }, () -> {
                            EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepairBatch(suggestDeleteList);
                            updateOutsideRepairs(evalItemList);
                        });
                    } else {
                        //常规操作
                        updateOutsideRepairs(evalItemList);
                    }
                }
            }
        }

        /**
         * 选择保险险别
         */
        public void selectInsureBatch() {
            List<EvalOutsideRepair> listVal = viewModel.getSelectedRepairs();
            // Nothing is shown when no item is selected; otherwise the popup lists the insurance
            // terms for this loss number.
            if (listVal.size() == 0) {
                UtilManager.Toast.show(context, "请选择要修改险别的项目");
            } else {
                ArrayList<TypeItem> list = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
                // The popup lists insurance terms for the current loss number. The choice is
                // applied through onProgress.
                showPopup(getResources().getString(R.string.eval_select_insure), getView(), viewModel.toPartItems(list));
            }
        }


        /**
         * @param evalOutsideRepair 点击需要编辑的外修项
         */
        public void onItemClick(EvalOutsideRepair evalOutsideRepair) {
            // Read-only modes (query mode or request type "003") ignore the click, so no edit
            // dialog opens.
            if (queryFlag || "003".equals(requestType))
                return;

            // The current selection states are saved before the dialog opens, so the refreshView
            // after editing rebuilds the list from saved data.
            viewModel.saveRepairs();//保存之前选中的状态数据
            ArrayList<TypeItem> list = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            OutsideRepairUtil.showEditOutsideRepairDialog(ListOutsideRepairFragment.this, evalOutsideRepair, list,
                    new OutsideRepairUtil.EditOutsideRepairDialog() {
                        // Called when the dialog reports completion; the list, count and reduction
                        // total are then rebuilt.
                        @Override
                        public void editOutsideRepairDialogFinished() {
                            // 刷新数据
                            refreshView();
                        }
                    });
        }

        /**
         * 删除当前外修项
         *
         * @param evalOutsideRepair 点击删除的外修项
         */
        public void deleteOutsideRepair(EvalOutsideRepair evalOutsideRepair) {
            // Unlike onItemClick, no read-only check is made here. The selection states are saved
            // before the single item is deleted and the list is rebuilt.
            viewModel.saveRepairs();//保存之前选中的状态数据
            EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepair(evalOutsideRepair);
            refreshView();
        }
    }

}
