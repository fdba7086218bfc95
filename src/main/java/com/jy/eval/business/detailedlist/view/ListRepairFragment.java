/*
 * Shows the evaluation's labor-hour repair items for one work-type code at a time and lets the
 * user edit them: repair level, insurance term, the pack total price, the remark, approving an
 * appraisal plan and removing items. onCreate reads the arguments and shared preferences.
 * initLayout builds the binding, adapter and RepairDetailViewModel, then calls refreshList, the
 * routine that reloads repairs and sets which views are visible. The view model and adapter call
 * back through RepairListCallback, the layout calls ItemLevelClick, and EventBus events arrive
 * while the view exists; most of these paths end in refreshList or an adapter refresh. queryFlag,
 * or a REQUEST_TYPE of "003", turns off the editing entry points.
 */
package com.jy.eval.business.detailedlist.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.IsContainSuggestDelete;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.adapter.ListRepairAdapter;
import com.jy.eval.business.detailedlist.viewmodel.RepairDetailViewModel;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.databinding.EvalDetailedListRepairLayoutBinding;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalRepairPackManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairPackItem;

import event6.CancelEvent;
import event6.SaveEvent;
import event6.SelectEvent;
import event.SubmitEvent;
import insurance.InsuranceTermViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工时项目维护
 */

public class ListRepairFragment extends BaseFragment implements RepairListCallback {

    private EvalDetailedListRepairLayoutBinding binding;
    private RepairDetailViewModel viewModel;
    private ListRepairAdapter adapter;
    private Context context;
    /**
     * Comes from the QUERY_FLAG argument. When true, itemClick, addRepair and repairPriceInverse
     * return early, refreshList hides the add views, and the adapter is built in query mode.
     */
    private boolean queryFlag; //true is query,false is others

    /**
     * Comes from the ENABLE_FLAG argument. Its only use here is being passed to the view model.
     */
    private boolean enableFlag; //状态
    /**
     * The work-type code now shown. It is null until set, is assigned by addRepairByCode, and is
     * the code that the event handlers and onFinish refresh with.
     */
    public String repairType;
    /**
     * Created in onCreate. initLayout hands it to both the adapter and the binding, and also reads
     * context and the flags, so onCreate must run first.
     */
    private ItemLevelClick clickHandler;
    private PopupWindow popupWindow;
    /**
     * Created on the first popup and reused for every later one. onProgress indexes its mList by
     * the clicked position.
     */
    private PopupWindowAdapter popupAdapter;
    private EvalCarModel carModel;

    /**
     * Read from the IS_REBACK_FLAG preference in initLayout. Together with the car model's
     * apprHandlerCode it decides whether refreshList shows the appraisal price layout.
     */
    private boolean rebackFlag;
    private String requestType;
    /**
     * Both values are read once, when the fragment is constructed. Later changes to EvalAppData
     * are not seen here.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String evalId = EvalAppData.getInstance().getEvalId();

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroyView, so the @Subscribe handlers
        // only run while the view exists.
        EventBus.register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_repair_layout, container, false);
        adapter = new ListRepairAdapter(context, queryFlag);
        adapter.setItemPresenter(clickHandler);
        binding.listRepairRv.setAdapter(adapter);
        binding.listRepairRv.setNestedScrollingEnabled(false);
        viewModel = new RepairDetailViewModel(context, queryFlag, enableFlag, this);

        carModel = viewModel.getCarModel();
        // carModel and rebackFlag are set before refreshList runs because refreshList reads both
        // to decide the appraisal price layout.
        rebackFlag = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
        // Passing null makes refreshList choose the view model's default work type and skip
        // savePackItems.
        refreshList(null);

        //设置数据绑定
        binding.setEvalCarModel(carModel);
        binding.setRepairVM(viewModel);
        binding.setItemClick(clickHandler);
        binding.setIsReback(rebackFlag);
        //配置文件中的配置项
        binding.setEvalConfig(viewModel.config);

        adapter.setObservable(viewModel.totalSum);

        // Runs only when a work type was already chosen before this view was created. For example,
        // with repairType "R02" and loaded repairs R01, R02, R02, R03, the list left is R01, R03.
        if (repairType != null && !queryFlag) {
            List<EvalRepair> allList = viewModel.loadRepairs();
            // The result becomes otherRepairs and the adapter's list.
            removeWorkType(allList, repairType);
            viewModel.otherRepairs = allList;
            adapter.setRepairList(allList);
        }

        // A config value of "1" hides both reference-price sums. Any other value leaves them as
        // the layout sets them.
        if ("1".equals(viewModel.config.getHidHourRefPrice())) {
            binding.itemReferencePriceSumTv.setVisibility(View.GONE);
            binding.itemDiscountReferencePriceSumTv.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        Bundle bundle = getArguments();
        // With no arguments, queryFlag and enableFlag stay false, so the fragment starts in edit
        // mode.
        if (bundle != null) {
            queryFlag = bundle.getBoolean("QUERY_FLAG");
            enableFlag = bundle.getBoolean("ENABLE_FLAG");
        }
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
        clickHandler = new ItemLevelClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    /**
     * Returns the result of viewModel.saveItems(), so calling it also performs that save.
     */
    public boolean isAllSelected() {
        return viewModel.saveItems();
    }

    /**
     * Reloads every repair through the view model and rebuilds the list state for workTypeCode. It
     * toggles the empty, list, pack and appraisal layouts and updates the count text.
     */
    public void refreshList(String workTypeCode) {
        // This method only hides these views and never shows them again.
        if (queryFlag || "003".equals(requestType)) {
            binding.listRepairAddTv.setVisibility(View.GONE);
            binding.listNoRepairAddTv.setVisibility(View.GONE);
            binding.itemEvalPriceTv.setEnabled(false);
        }

        // 查询所有工时项目数据
        viewModel.allRepairs = viewModel.loadRepairs();
        if (viewModel.allRepairs != null && viewModel.allRepairs.size() > 0) {
            binding.listNoDataLayout.setVisibility(View.GONE);
            binding.listRepairLayout.setVisibility(View.VISIBLE);
            // A null code, as in the first load, falls back to the default type without saving. A
            // given code first saves the pack items of all repairs, as happens after removeRepair,
            // an approval or a price change.
            if (workTypeCode == null) {
                workTypeCode = viewModel.getDefaultWorkType();
            } else {
                viewModel.savePackItems(viewModel.allRepairs);
            }

            //更新工单工时包显示内容
            EvalRepairPackItem repairPackItem = workTypeCode != null ? viewModel.findPackItem(workTypeCode) : null;
            if (repairPackItem == null) {
                viewModel.currentPackItem = null;
                binding.listRepairPackLayout.setVisibility(View.GONE);
                binding.listPackLine.setVisibility(View.GONE);
            } else {
                binding.listRepairPackLayout.setVisibility(View.VISIBLE);
                binding.listPackLine.setVisibility(View.VISIBLE);
            }

            //更新当前工种数据
            viewModel.switchAndRefresh(workTypeCode);
        } else {
            // With no repairs left, the pack items are deleted and every repair list in the view
            // model is cleared before the total is recalculated.
            viewModel.deleteAllPackItems();
            binding.listNoDataLayout.setVisibility(View.VISIBLE);
            binding.listRepairLayout.setVisibility(View.GONE);
            viewModel.allRepairs = null;
            viewModel.itemViewModels = null;
            viewModel.currentRepairs = null;
            viewModel.otherRepairs = null;
            viewModel.refreshTotalSum();
        }

        // For example, 3 loaded repairs give "已选工时：3". The cleared, empty case gives 0.
        String countStr = viewModel.allRepairs == null ? "0" : String.valueOf(viewModel.allRepairs.size());
        binding.listRepairCountAllTv.setText("已选工时：" + countStr);

        // 是否执行改派共享
        if (carModel != null) {
            // The layout is visible only when rebackFlag is true and the car model has a non-empty
            // apprHandlerCode.
            binding.listApprRepairPriceLayout.setVisibility(rebackFlag && !TextUtils.isEmpty(carModel.getApprHandlerCode()) ? View.VISIBLE : View.GONE);
        } else {
            binding.listApprRepairPriceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks are delivered to onProgress, which indexes the list by the clicked position.
     */
    private void showPopupList(String title, View parentView, List<TypeItemViewModel> data) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popup_window_layout, null, false);
        // This local binding belongs to the popup's view and hides the fragment's binding field
        // inside this method.
        ViewDataBinding binding = DataBindingUtil.bind(contentView);
        TextView dialogTitleTv = (TextView) contentView.findViewById(R.id.dialog_title);
        dialogTitleTv.setText(title);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(parentView, contentView, R.id.cancel_tv);
        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(getContext());
        }
        binding.setVariable(BR.adapter, popupAdapter);
        binding.setVariable(BR.column, 1);
        popupAdapter.refreshData(data);
    }

    /**
     * 释放popupWindow
     */
    private void dismissPopup() {
        // The field is cleared only after a popup that is actually showing has been dismissed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    private void clearSelection() {
        viewModel.setItemsSelected(false);
    }

    /**
     * Writes the given repairs with updateEvalRepairBatch, clears the selection, then refreshes. A
     * non-null workTypeCode also makes refreshList save the pack items.
     */
    private void deleteRepairsAndRefresh(final String workTypeCode, List<EvalRepair> allList) {
        EvalRepairManager.getInstance().updateEvalRepairBatch(allList);
        clearSelection();
        refreshList(workTypeCode);
    }

    /**
     * Handled on the main thread because refreshList touches views. SaveEvent and SubmitEvent both
     * reload the current work type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairDataByDeletePart(SaveEvent event) {
        refreshList(repairType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairDataByDeleteRepair(SubmitEvent event) {
        refreshList(repairType);
    }

    /**
     * SelectEvent only recalculates the pack summary and does not reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairPack(SelectEvent event) {
        viewModel.updatePackSummary();
    }

    /**
     * 工时项目回调
     *
     * @param repairTypeCode 工时类型
     */
    @Override
    public void addRepairByCode(String repairTypeCode) {
        // The selection is cleared and the items saved while repairType still holds the previous
        // code.
        clearSelection();
        viewModel.saveItems();
        //切换类型标识
        this.repairType = repairTypeCode;


        //切换工种布局
        if ("R02".equals(repairTypeCode)) {
            binding.listRepairPqRb.setChecked(true);
        } else if ("R03".equals(repairTypeCode)) {
            binding.listRepairBjRb.setChecked(true);
        } else if ("R01".equals(repairTypeCode)) {
            binding.listRepairCzRb.setChecked(true);
        } else if ("R04".equals(repairTypeCode)) {
            binding.listRepairJxRb.setChecked(true);
        } else if ("R05".equals(repairTypeCode)) {
            binding.listRepairDgRb.setChecked(true);

        }
        binding.setEvalRepairPackItem(viewModel.currentPackItem);
        if (viewModel.currentPackItem != null) {
            binding.listRepairPackLayout.setVisibility(View.VISIBLE);
            binding.listPackLine.setVisibility(View.VISIBLE);
        } else {
            binding.listRepairPackLayout.setVisibility(View.GONE);
            binding.listPackLine.setVisibility(View.GONE);
        }
        // In edit mode, the adapter's repair list becomes the repairs of every other work type, as
        // in initLayout.
        if (!queryFlag) {
            List<EvalRepair> allList = viewModel.loadRepairs();
            removeWorkType(allList, repairTypeCode);
            viewModel.otherRepairs = allList;
            adapter.setRepairList(allList);
        }

        adapter.refreshData(viewModel.createItemViewModels());
    }

    /**
     * 点击修理级别/险别选项回调
     *
     * @param position
     */
    @Override
    public void onProgress(int position) {
        TypeItem typeItem = null;
        // position indexes popupAdapter.mList, so a popup must have been shown first. The local
        // viewModel is a list item, which is why the fragment's view model is reached through
        // this.viewModel.
        TypeItemViewModel viewModel = popupAdapter.mList.get(position);
        typeItem = viewModel.typeItem;
        String repairLevel = viewModel.extraInfo.get().toString();
        // An extraInfo of "1" applies a repair level and "2" applies an insurance term. Any other
        // value does nothing.
        if ("1".equals(repairLevel)) {
            //修理级别
            this.viewModel.applyRepairLevel(typeItem);
        } else if ("2".equals(repairLevel)) {
            //保险类型
            this.viewModel.applyRepairItem(typeItem);
        }
    }

    /**
     * 工时项目全选回调
     */
    @Override
    public void onResult(boolean allFlag) {
        // The adapter is null before initLayout has run, so the call is ignored until then.
        if (adapter == null) {
            return;
        }
        // The same flag goes to the items, to checkAll and to editable, so checking all also makes
        // the items editable.
        viewModel.setItemsChecked(allFlag);
        viewModel.checkAll.set(allFlag);
        viewModel.editable.set(allFlag);
        adapter.refresh();
    }

    @Override
    public void removeRepairByCode(String workTypeCode) {
        refreshList(workTypeCode);
    }

    @Override
    public void addRepair(EvalRepair repair) {
        // Adding is blocked in query mode or when REQUEST_TYPE is "003".
        if (queryFlag || "003".equals(requestType)) {
            return;
        }
        ArrayList<TypeItem> insuranceTerms = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
        // The list refreshes to the repair's work type only through the dialog's callback.
        ManHourUtil.showEditManHourDialog(getContext(), repair, insuranceTerms, () -> refreshByWorkType(repair));
    }

    private void refreshByWorkType(EvalRepair repair) {
        refreshList(repair.getWorkTypeCode());
    }

    @Override
    public void onCancel() {
        List<EvalRepair> selectedRepairs = viewModel.getSelectedRepairs();
        // The header box is checked only when at least one item is selected and every item is. For
        // example, 3 of 3 checks it, while 2 of 3 or 0 leave it unchecked. With 0 selected the
        // size test ends the condition before itemViewModels is read.
        if (selectedRepairs.size() == 0 || selectedRepairs.size() != viewModel.itemViewModels.size()) {
            binding.repairCheckBox.setChecked(false);
        } else {
            binding.repairCheckBox.setChecked(true);
        }
    }

    @Override
    public void onFinish() {
        // Clears the selection, reloads the current type and closes any open popup.
        clearSelection();
        refreshList(repairType);
        dismissPopup();
    }

    @Override
    public void refreshRepairs() {
        // Only redraws the adapter, without reloading repairs from storage.
        adapter.notifyDataSetChanged();
        dismissPopup();
    }

    @Override
    public void removeRepair(EvalRepair repair) {
        // Deletes the repair, then the man-hour items and materials attached to its evalId and id.
        // An event is posted only for the kinds that actually had attached records.
        EvalRepairManager.getInstance().deleteEvalRepair(repair);
        List<EvalRepair> manHours = EvalRepairManager.getInstance().deleteAppendManHourListByRepairId(repair.getEvalId(), String.valueOf(repair.getId()));
        if (manHours != null && manHours.size() > 0) {
            EventBus.post(new SubmitEvent());
        }
        List<EvalMaterial> materials = EvalMaterialManager.getInstance().deleteAppendMaterialList(repair.getEvalId(), String.valueOf(repair.getId()));
        if (materials != null && materials.size() > 0) {
            EventBus.post(new CancelEvent());
        }
        refreshList(repair.getWorkTypeCode());
    }

    /**
     * An inner class, so its handlers read the fragment's flags, binding and view model directly.
     */
    public class ItemLevelClick {

        public void itemClick(int position) {
            if (queryFlag) {
                return;
            }
            // Opens the repair-level popup for the item at position. It is ignored in query mode.
            showPopupList(getResources().getString(R.string.eval_please_select_repair_level), getView(), viewModel.getPartItems(position));
        }

        //保险类型选择
        public void selectInsureBatch() {
            List<EvalRepair> selectRepairs = viewModel.getSelectedRepairs();
            // Without any selected repair, only a toast is shown.
            if (selectRepairs.size() == 0) {
                UtilManager.Toast.show(context, "请选择要修改险别的项目");
                return;
            }

            ArrayList<TypeItem> insuranceTerms = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            showPopupList(getResources().getString(R.string.eval_select_insure), getView(), viewModel.getAccessoryItems(insuranceTerms));
        }

        public void allSelectedChecked() {
            boolean checked = binding.repairCheckBox.isChecked();
            // Uses the checkbox state after the click, so the items follow whatever the box now
            // shows.
            viewModel.setItemsSelected(checked);
        }

        public void repairPriceInverse(final EvalRepairPackItem item) {
            // Does nothing when the config gsType is "1", the item is null, REQUEST_TYPE is "003",
            // or in query mode.
            if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getGsType())) {
                return;
            }
            if (item == null) {
                return;
            }
            // Re-reads the preference instead of using the field, so the current stored value is
            // checked.
            String requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
            if ("003".equals(requestType) || queryFlag) {
                return;
            }

            final View simpleEditLayout = LayoutInflater.from(context).inflate(R.layout.eval_edittext_price_layout, null);
            final EditText priceEt = (EditText) simpleEditLayout.findViewById(R.id.price_et);
            priceEt.setFilters(InputLimitUtil.inputFilters());
            // A null sum prefills an empty field.
            priceEt.setText(String.valueOf(item.getEvalRepairSum() == null ? "" : item.getEvalRepairSum()));
            priceEt.setSelection(priceEt.getText().length());
            UtilManager.DialogUtil.dialogSureEdit(context, simpleEditLayout, "请输入定损费用", (dialog) -> {
                hideSoftInput(priceEt);
                dialog.dismiss();
                // 点击确认按钮
                String amount = priceEt.getText().toString().trim();
                String amountStr = amount.toString();
                // Empty input stores 0.0 in the pack. Otherwise the text is shown and parsed; for
                // example, "1200" becomes 1200.0 and recalculates the work type's unit prices from
                // that total.
                if (!TextUtils.isEmpty(amountStr)) {
                    binding.itemEvalPriceTv.setText(amount);
                    Double evalRepairSum = 0.0;
                    try {
                        evalRepairSum = Double.parseDouble(amountStr);
                    } catch (NumberFormatException e) {
                        // NOOP
                    }
                    // A zero result, whether typed or left over from text that failed to parse,
                    // skips the unit-price recalculation but is still stored.
                    if (evalRepairSum != 0) {
                        ManHourUtil.recalcUnitPricesByTotal(evalId, item.getWorkTypeCode(), evalRepairSum);
                    }
                    item.setEvalRepairSum(evalRepairSum);
                    EvalRepairPackManager.getInstance().updateManHourPack(item);
                } else {
                    item.setEvalRepairSum(0.0);
                    EvalRepairPackManager.getInstance().updateManHourPack(item);
                }
                // The list reloads the item's work type after the pack is saved.
                refreshList(item.getWorkTypeCode());
            });
        }

        /**
         * Splits the selected repairs into the ones suggested for deletion and the rest. A null
         * split stops here.
         */
        public void agreeApprBatch(final String workTypeCode) {
            final List<EvalRepair> selectedRepairs = viewModel.getSelectedRepairs();
            if (selectedRepairs.size() == 0) {
                UtilManager.Toast.show(context, "请选择同意核损方案的工时项目");
                return;
            }
            IsContainSuggestDelete suggestDelete = ManHourUtil.splitSuggestDeleteRepairs(selectedRepairs);
            if (suggestDelete == null) {
                return;
            }
            final List<EvalRepair> suggestDeleteList = suggestDelete.getSuggestDeleteList();
            final List<EvalRepair> evalItemList = suggestDelete.getEvalItemList();
            // When any repair is suggested for deletion, the user must confirm. Cancelling only
            // clears the selection.
            if (suggestDeleteList != null && suggestDeleteList.size() > 0) {
                ManHourUtil.showDeleteSuggestConfirm(getContext(), () -> clearSelection(), () -> {
                    // The suggested repairs are deleted, and the remaining selected items are then
                    // written and the list refreshed.
                    EvalRepairManager.getInstance().deleteEvalRepairBatch(suggestDeleteList);
                    ManHourUtil.saveManHourPack(viewModel.currentPackItem);
                    deleteRepairsAndRefresh(workTypeCode, evalItemList);

                    // Collects the man-hour items attached to each deleted repair, using the
                    // fragment's evalId, and deletes them in one batch. SubmitEvent is posted only
                    // if some were found.
                    List<EvalRepair> deleteAppendList = new ArrayList<>();
                    for (EvalRepair deleteRepair : suggestDeleteList) {
                        if (suggestDeleteList == null || suggestDeleteList.size() == 0) {
                            break;
                        }
                        List<EvalRepair> appendList = EvalRepairManager.getInstance().getAppendManHourListByRepairId(evalId, String.valueOf(deleteRepair.getId()));
                        if (appendList != null && appendList.size() > 0) {
                            deleteAppendList.addAll(appendList);
                        }
                    }
                    if (deleteAppendList.size() > 0) {
                        EvalRepairManager.getInstance().deleteEvalRepairBatch(deleteAppendList);
                        EventBus.post(new SubmitEvent());
                    }
                    // Does the same for attached materials, posting CancelEvent only if some were
                    // found.
                    List<EvalMaterial> deleteAppendMaterials = new ArrayList<>();
                    for (EvalRepair deleteRepair : suggestDeleteList) {
                        List<EvalMaterial> evalMaterials = EvalMaterialManager.getInstance().getAppendMaterialListByRepairId(evalId, String.valueOf(deleteRepair.getId()));
                        if (evalMaterials != null && evalMaterials.size() > 0) {
                            deleteAppendMaterials.addAll(evalMaterials);
                        }
                    }
                    if (deleteAppendMaterials.size() > 0) {
                        EvalMaterialManager.getInstance().deleteEvalMaterialBatch(deleteAppendMaterials);
                        EventBus.post(new CancelEvent());
                    }
                });
            } else {
                // With no suggested deletions, the pack is saved and the selected items are
                // written with no confirmation.
                ManHourUtil.saveManHourPack(viewModel.currentPackItem);
                deleteRepairsAndRefresh(workTypeCode, evalItemList);
            }
        }

        public void showEditDialog(String remarkTvStr) {
            final View simpleEditLayout = LayoutInflater.from(context).inflate(R.layout.eval_edittext_content_layout, null);
            final EditTextWithIfly remarkEt = (EditTextWithIfly) simpleEditLayout.findViewById(R.id.content_tv);
            // An empty current remark leaves the field blank so the hint shows.
            if (!TextUtils.isEmpty(remarkTvStr)) {
                remarkEt.setText(remarkTvStr);
            }
            remarkEt.setHint("请输入定损备注");
            DialogUtil.dialogSureEdit(context, simpleEditLayout, "请输入定损备注", dialog -> {
                String content = remarkEt.getText().toString();
                // The remark is written to evalRemarkTv before viewModel.savePackItem() runs.
                binding.evalRemarkTv.setText(content);
                viewModel.savePackItem();
                hideSoftInput(remarkEt);
                dialog.dismiss();
            });
        }
    }

    /**
     * Keeps only repairs of other work types, matched by code: each load builds new objects
     * (EvalRepairManager clears its session), so they can't be removed by equality.
     */
    private static void removeWorkType(List<EvalRepair> repairs, String workTypeCode) {
        // Removes through the iterator so the list can shrink while it is being walked.
        // workTypeCode must be non-null; repairs whose code is null are kept.
        for (Iterator<EvalRepair> it = repairs.iterator(); it.hasNext(); ) {
            if (workTypeCode.equals(it.next().getWorkTypeCode())) it.remove();
        }
    }
}
