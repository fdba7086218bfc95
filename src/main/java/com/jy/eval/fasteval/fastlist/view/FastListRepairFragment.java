/*
 * Shows the labour-hour repair items of the current evaluation as a list split by work type, with
 * a summary pack for the chosen type, and lets the user edit pack totals, remarks, levels and
 * insurance terms or delete items. initLayout wires the binding, the adapter and a
 * RepairViewModel, then loadRepairs reads the repairs, picks the current pack and asks the view
 * model to switch work type. The view model answers through the FastListView callbacks (showError,
 * showMessage, onProgress, onFinish, refresh), which select the radio button and refill the
 * adapter. onCreate must run before initLayout because it reads the flags and creates the
 * RepairItemActions that the layout and adapter use. The fragment registers on EventBus in
 * initLayout and unregisters in onDestroyView, reloading when delete events arrive.
 */
package com.jy.eval.fasteval.fastlist.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.IsContainSuggestDelete;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalFastListRepairLayoutBinding;
import com.jy.eval.fasteval.fastlist.adapter.FastListRepairAdapter;
import com.jy.eval.fasteval.fastlist.viewmodel.RepairViewModel;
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

import app.claim.WorkItemConverter;

import insurance.InsuranceTermViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：快速估损工时列表
 */
public class FastListRepairFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, FastListView {

    /**
     * Work type code last passed to showError; onFinish and both delete-event handlers reload with
     * it, and initLayout filters by it when it is already set in edit mode.
     */
    public String selectedRepairType;
    private FastListRepairAdapter adapter;

    /**
     * Read from preferences in onCreate; the value "003" makes showRepair refuse editing.
     */
    private String requestType;

    // 数据绑定
    private EvalFastListRepairLayoutBinding binding;

    // ViewModel
    private RepairViewModel viewModel;

    // 工时类型或级别选择
    private PopupWindow popupWindow;
    /**
     * Created on the first popup and reused for every later one, so onProgress can index the rows
     * of whichever popup was shown last.
     */
    private PopupWindowAdapter popupAdapter;

    /**
     * Both ids are read from the EvalAppData singleton when the fragment object is built, not at
     * each use.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String evalId = EvalAppData.getInstance().getEvalId();
    /**
     * Created in onCreate and shared by the layout binding and the adapter as their click handler.
     */
    private RepairItemActions itemActions;
    /**
     * Host activity captured in onCreate; it is the context for the adapter, the view model and
     * the dialogs.
     */
    private Context activity;

    private boolean rebackFlag;
    private EvalCarModel evalCarModel;

    /* 从arguments中传递过来的标识 */
    // 标记打开的工时列表是查询还是编辑
    // true为查看，false为编辑
    private boolean queryFlag;
    // 选择是否启用工时金额的编辑功能
    private boolean enableFlag;


    /**
     * Steps run in a fixed order: the adapter and view model must exist before loadRepairs, which
     * writes to the view model and the binding's views, and before filterByWorkType, which pushes
     * rows into the adapter.
     */
    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String worktypecode;
        // 数据绑定
        binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_fast_list_repair_layout, container, false);
        // 初始化修复项目列表
        adapter = new FastListRepairAdapter(activity, queryFlag);
        adapter.setItemPresenter(itemActions);
        binding.listRepairRv.setAdapter(adapter);
        // 禁用嵌套滚动
        binding.listRepairRv.setNestedScrollingEnabled(false);

        // 初始化ViewModel
        viewModel = new RepairViewModel(activity, queryFlag, enableFlag, this);
        // The car model comes from the view model, so it must be built first.
        evalCarModel = viewModel.getEvalCar();

        rebackFlag = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
        // A null type makes loadRepairs fall back to the view model's recommended work type
        // instead of rebuilding pack links.
        worktypecode = null;

        loadRepairs(worktypecode);
        binding.setEvalCarModel(evalCarModel);

        // 绑定ViewModel、Actions和View
        binding.setRepairVM(viewModel);
        binding.setItemClick(itemActions);
        binding.setIsReback(rebackFlag);
        binding.setEvalConfig(viewModel.evalConfig);
        // The adapter observes the view model's totalSum, so changes to that value reach the list.
        adapter.setObservable(viewModel.totalSum);

        // selectedRepairType is only set by showError, so on a first build this is normally null
        // and no filtering happens here.
        String worktyp = selectedRepairType;
        if (worktyp != null && !queryFlag) {
            // 编辑情况下,按工时类型过滤
            filterByWorkType(worktyp);
        }
        // onCheckedChanged only restyles the buttons; work-type switching is driven by the view
        // model through showError.
        binding.lossRg.setOnCheckedChangeListener(this);

        // The R07 radio button is shown only to admin users; the other five buttons are always
        // left as the layout defines them.
        if (WorkItemConverter.isAdminUser()) {
            binding.listRepairGhRb.setVisibility(View.VISIBLE);
        } else {
            binding.listRepairGhRb.setVisibility(View.GONE);
        }
        // Registered with each view and unregistered in onDestroyView.
        EventBus.register(this);
        return binding.getRoot();
    }

    /**
     * Click handlers bound into the layout and the adapter; being an inner class, they read the
     * fragment's flags and view model directly.
     */
    public class RepairItemActions {

        /**
         * 弹窗选择工时级别
         *
         * @param infoLevel
         */
        public void showLevelPicker(int infoLevel) {
            // In query mode no picker is shown.
            if (queryFlag) {
                return;
            }
            String title = getResources().getString(R.string.eval_please_select_repair_level);
            // The picked row returns through onProgress, where an extraInfo of "1" marks it as a
            // level change.
            showPopupWindow(title, getView(), viewModel.getRepairLevelItems(infoLevel));
        }

        /**
         * 险别选择
         */
        public void confirmInsureSelection() {
            // With nothing selected, only a toast is shown and no popup opens.
            List<EvalRepair> repairs = viewModel.getSelectedRepairs();
            if (repairs.size() == 0) {
                UtilManager.Toast.show(activity, "请选择要修改险别的项目");
                return;
            }
            // Insurance terms are loaded for the current loss number; the picked term returns
            // through onProgress with an extraInfo of "2".
            ArrayList<TypeItem> terms = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            String title = getResources().getString(R.string.eval_select_insure);
            // The picked term comes back through onProgress.
            showPopupWindow(title, getView(), viewModel.getRepairItems(terms));
        }

        /**
         * 编辑工时项目的损失费用
         *
         * @param pack
         */
        public void editRepairSum(EvalRepairPackItem pack) {
            // When the config's GsType is "1", tapping the pack total does nothing.
            if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getGsType())) {
                return;
            }
            if (pack != null) {
                // REQUEST_TYPE is read again from preferences here rather than taken from the
                // requestType field.
                String s = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
                if ("003".equals(s) || queryFlag) {
                    // 请求类型为003或查询时不可编辑
                    return;
                }
                View content = LayoutInflater.from(activity).inflate(R.layout.eval_edittext_price_layout, null);
                EditText price = (EditText) content.findViewById(R.id.price_et);
                price.setFilters(InputLimitUtil.inputFilters());
                // A null sum shows an empty field, and the cursor is then moved to the end of the
                // text.
                price.setText(String.valueOf(pack.getEvalRepairSum() == null ? "" : pack.getEvalRepairSum()));
                price.setSelection(price.getText().length());

                UtilManager.DialogUtil.dialogSureEdit(activity, content, "请输入定损费用",
                        dialog -> {
                            hideSoftInput(price);
                            dialog.dismiss();
                            // Input is parsed into priceD: "1200" recalculates unit prices of that
                            // work type for a total of 1200 and saves 1200; "abc" fails to parse,
                            // becomes 0, skips recalculation and saves 0. Empty input saves 0.0.
                            // The list is then reloaded with the pack's work type, which rebuilds
                            // pack links.
                            String priceText = price.getText().toString().trim();
                            double priceD = 0;
                            if (!TextUtils.isEmpty(priceText)) {
                                try {
                                    priceD = Double.parseDouble(priceText);
                                } catch (NumberFormatException e) {
                                    priceD = 0;
                                }
                                if (priceD != 0) {
                                    // 费用输入为0时不需要计算单价
                                    ManHourUtil.recalcUnitPricesByTotal(evalId, pack.getWorkTypeCode(), priceD);
                                }
                                pack.setEvalRepairSum(priceD);
                                EvalRepairPackManager.getInstance().updateManHourPack(pack);
                            } else {
                                // 为空时需要重置为0.0
                                pack.setEvalRepairSum(0d);
                                EvalRepairPackManager.getInstance().updateManHourPack(pack);
                            }
                            // 刷新当前列表
                            loadRepairs(pack.getWorkTypeCode());
                        });
            }
        }


        /**
         * 删除选中的项目
         */
        public void deleteSelectedRepairs(String typeCode) {
            // The selected items are split into suggested-delete items and other items; when the
            // split result is null, nothing further happens.
            List<EvalRepair> selectedRepairs = viewModel.getSelectedRepairs();
            // 判空处理
            if (selectedRepairs.size() == 0) {
                UtilManager.Toast.show(activity, "请选择同意核损方案的工时项目");
                return;
            }
            // 先查询当前关联项目是否存在后台建议删除项，先移除后台建议删除项
            IsContainSuggestDelete mIsContainSuggestDelete = ManHourUtil.splitSuggestDeleteRepairs(selectedRepairs);
            if (mIsContainSuggestDelete != null) {
                // 后台建议删除项
                List<EvalRepair> suggestDeleteList = mIsContainSuggestDelete.getSuggestDeleteList();
                List<EvalRepair> evalList = mIsContainSuggestDelete.getEvalItemList();
                if (suggestDeleteList != null && suggestDeleteList.size() > 0) {// 存在后台建议删除项的情况
                    // Cancel only runs closeDialog; confirm deletes the suggested items and their
                    // appended labour hours and materials through deleteLinkedItems.
                    ManHourUtil.showDeleteSuggestConfirm(getContext(), this::closeDialog, () -> deleteLinkedItems(suggestDeleteList, typeCode, evalList));
                } else {
                    // With no suggested deletes, the current pack is saved, the selected items are
                    // written back and the list is reloaded.
                    ManHourUtil.saveManHourPack(viewModel.currentPack);
                    // 界面数据刷新
                    saveRepairsAndReload(typeCode, evalList);
                }
            }
        }

        /**
         * 取消删除
         */
        private void closeDialog() {

            // Turns off the view model's enabled state through hideProgress; nothing is deleted.
            hideProgress();
        }

        /**
         * 删除建议删除项及其附加的工时和材料
         */
        private void deleteLinkedItems(List<EvalRepair> suggestDeleteList, String typeCode, List<EvalRepair> evalList) {
            // The suggested items are deleted first, then the pack is saved and the remaining
            // items are updated and reloaded. Only after that are the appended labour hours and
            // materials looked up by each deleted repair's id and removed.
            EvalRepairManager.getInstance().deleteEvalRepairBatch(suggestDeleteList);
            ManHourUtil.saveManHourPack(viewModel.currentPack);
            saveRepairsAndReload(typeCode, evalList);
            List<EvalRepair> appendRepairs = new ArrayList<>();
            if (suggestDeleteList != null && suggestDeleteList.size() > 0) {
                for (EvalRepair repair : suggestDeleteList) {
                    List<EvalRepair> appendManHourList = EvalRepairManager.getInstance()
                            .getAppendManHourListByRepairId(evalId, String.valueOf(repair.getId()));
                    if (appendManHourList != null && appendManHourList.size() > 0) {
                        appendRepairs.addAll(appendManHourList);
                    }
                }
                if (appendRepairs.size() > 0) {
                    EvalRepairManager.getInstance().deleteEvalRepairBatch(appendRepairs);
                    // This fragment also subscribes to SubmitEvent, so this post causes another
                    // reload with selectedRepairType.
                    EventBus.post(new SubmitEvent());
                }
            }
            List<EvalMaterial> appendMaterials = new ArrayList<>();
            for (EvalRepair repair : suggestDeleteList) {
                List<EvalMaterial> appendMaterialList = EvalMaterialManager.getInstance()
                        .getAppendMaterialListByRepairId(evalId, String.valueOf(repair.getId()));
                if (appendMaterialList != null && appendMaterialList.size() > 0) {
                    appendMaterials.addAll(appendMaterialList);
                }
            }
            if (appendMaterials.size() > 0) {
                EvalMaterialManager.getInstance().deleteEvalMaterialBatch(appendMaterials);
                // CancelEvent is posted only when at least one appended material was removed.
                EventBus.post(new CancelEvent());
            }
        }

        /**
         * 编辑备注
         */
        public void editRemark(String remark) {
            // The dialog is prefilled with any existing remark; confirming writes the text into
            // the current pack, saves the pack and hides the keyboard.
            View content = LayoutInflater.from(activity).inflate(R.layout.eval_edittext_content_layout, null);
            EditTextWithIfly contentTv = (EditTextWithIfly) content.findViewById(R.id.content_tv);
            if (!TextUtils.isEmpty(remark)) {
                contentTv.setText(remark);
            }
            contentTv.setHint("请输入定损备注");
            UtilManager.DialogUtil.dialogSureEdit(activity, content, "请输入定损备注",
                    dialog -> {
                        viewModel.currentPack.setEvalRemark(contentTv.getText().toString());
                        viewModel.savePack();
                        hideSoftInput(contentTv);
                        dialog.dismiss();
                    });
        }

        /**
         * 取消
         */
        public void onCancel() {
        }

    }

    // 刷新界面数据
    private void loadRepairs(String typeCode) {
        // Reloads everything from the view model. With no repairs, it deletes all packs, hides the
        // data layout and clears the view model's lists. Otherwise, an explicit type rebuilds pack
        // links and a null type takes the recommended type without rebuilding. currentPack becomes
        // the pack for that type, or null, and the view model switches to the type. For example,
        // loadRepairs(null) with a recommended type of "R02" selects the R02 pack and calls
        // switchWorkType("R02").
        if (!queryFlag) {
            "003".equals(requestType);
        }
        viewModel.allRepairs = viewModel.getRepairsForEval();
        if (viewModel.allRepairs == null || viewModel.allRepairs.size() <= 0) { // 没有工时信息
            // 如果没有数据，则删除所有包信息
            viewModel.deleteAllPacks();
            binding.haveDataLayout.setVisibility(View.GONE);
            // viewmodel内容清除
            viewModel.allRepairs = null;
            viewModel.itemViewModels = null;
            viewModel.repairs = null;
            viewModel.extraRepairs = null;
            viewModel.refreshTotalSum();
        } else { // 有工时信息
            // 重新组每个包的关联关系
            if (typeCode != null) {
                viewModel.rebuildPackItems(viewModel.allRepairs);
            } else {
                typeCode = viewModel.getRecommendedWorkType();
            }
            EvalRepairPackItem pack = null;
            if (typeCode != null) {
                pack = viewModel.getPackByWorkType(typeCode);
            }
            // currentPack is replaced with pack, or cleared when no pack matches.
            viewModel.currentPack = pack;


            if (viewModel.currentPack != null) {
                // 只有在不为null时才显示projectlayout
                binding.workTypeLayout.setVisibility(View.VISIBLE);
                binding.setEvalRepairPackItem(viewModel.currentPack);
            } else {
                // 是null时就隐藏
                binding.workTypeLayout.setVisibility(View.GONE);
            }

            // 按工时类型加载
            viewModel.switchWorkType(typeCode);
        }

        // The counter shows the number of repairs across all work types, and "0" after the empty
        // branch cleared the list.
        String selectedLossNum = viewModel.allRepairs == null ? "0" : String.valueOf(viewModel.allRepairs.size());
        binding.selectedLossNumTv.setText(selectedLossNum);
    }

    // 显示选择级别或险别的PopupWindow
    private void showPopupWindow(String title, View parent, List<TypeItemViewModel> items) {
        // 初始化布局
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popup_window_layout, null, false);
        // Each call builds a new popup view and replaces popupWindow, but it binds the shared
        // popupAdapter in one column and refills it with the given items.
        ViewDataBinding popupViewBinding = DataBindingUtil.bind(popupView);
        TextView dialogTitle = (TextView) popupView.findViewById(R.id.dialog_title);
        dialogTitle.setText(title);

        // 新建PopupWindow，并且不带取消按钮
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(parent, popupView, R.id.cancel_tv);

        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(getContext());
        }

        popupViewBinding.setVariable(BR.adapter, popupAdapter);
        popupViewBinding.setVariable(BR.column, 1);
        popupAdapter.refreshData(items);
    }

    /**
     * The reference is cleared after dismissal so a second call does nothing; onFinish and refresh
     * both close the popup this way.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // 隐藏
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void hideProgress() {
        // Only switches the view model's enabled state off.
        viewModel.setAllEnabled(false);
    }

    // 保存更新后，刷新数据
    private void saveRepairsAndReload(String typeCode, List<EvalRepair> repairs) {
        // The batch is written before the reload, so loadRepairs reads the updated rows.
        EvalRepairManager.getInstance().updateEvalRepairBatch(repairs);
        hideProgress();
        loadRepairs(typeCode);
    }

    // 接收删除配件事件，更新修复项目数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairDataByDeletePart(SaveEvent event) {
        // Runs on the main thread because it touches views; it reloads with the last work type
        // reported through showError.
        loadRepairs(selectedRepairType);
    }

    // 接收删除工时事件，更新修复项目数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairDataByDeleteRepair(SubmitEvent event) {
        // Also posted by this fragment's own delete paths, so its deletions end with this reload.
        loadRepairs(selectedRepairType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairPack(SelectEvent event) {
        // Only recomputes the pack sums without reloading the list.
        viewModel.updatePackSums();
    }


    public boolean isAllSelected() {
        // The result comes straight from viewModel.saveRepairs().
        return viewModel.saveRepairs();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags and actions are set here so that they are ready before initLayout builds the
        // adapter and view model; missing arguments leave both flags false.
        activity = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            queryFlag = bundle.getBoolean("QUERY_FLAG");
            enableFlag = bundle.getBoolean("ENABLE_FLAG");
        }
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
        itemActions = new RepairItemActions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initLayout, so events stop once the view is gone.
        EventBus.unregister(this);
    }

    /**
     * Callback carrying the work type the view model switched to: it records the type, checks and
     * bolds the matching radio button, and does nothing to the buttons for an unlisted code. It
     * then shows or hides the pack summary, filters in edit mode and refills the adapter from
     * buildItems.
     */
    @Override
    public void showError(String workType) {
        hideProgress();
        selectedRepairType = workType;
        if ("R02".equals(workType)) {
            binding.listRepairPqRb.setChecked(true);
            binding.listRepairPqRb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if ("R03".equals(workType)) {
            binding.listRepairBjRb.setChecked(true);
            binding.listRepairBjRb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if ("R01".equals(workType)) {
            binding.listRepairCzRb.setChecked(true);
            binding.listRepairCzRb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if ("R04".equals(workType)) {
            binding.listRepairJxRb.setChecked(true);
            binding.listRepairJxRb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if ("R05".equals(workType)) {
            binding.listRepairDgRb.setChecked(true);
            binding.listRepairDgRb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if ("R07".equals(workType)) {
            binding.listRepairGhRb.setChecked(true);
            binding.listRepairGhRb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (viewModel.currentPack != null) {
            // 只有在不为null时才显示projectlayout
            binding.workTypeLayout.setVisibility(View.VISIBLE);
            binding.setEvalRepairPackItem(viewModel.currentPack);
        } else {
            // 是null时就隐藏
            binding.workTypeLayout.setVisibility(View.GONE);
        }


        if (!queryFlag) {
            // 编辑情况下,按工时类型过滤
            filterByWorkType(workType);
        }
        adapter.refreshData(viewModel.buildItems());
    }

    // 按工时类型,刷新数据
    private void filterByWorkType(String workType) {
        // Splits the repairs by work type and keeps in src those whose type differs from workType.
        // For example, [R01 a, R02 b, R02 c] filtered by "R02" leaves src as [a]. That list
        // becomes extraRepairs and is given to the adapter; a null list from the view model is
        // passed on as null.
        List<EvalRepair> src = viewModel.getRepairsForEval();
        List<EvalRepair> dst = new ArrayList<>();
        if (src != null && src.size() > 0) {

            for (EvalRepair repair : src) {
                if (repair.getWorkTypeCode().equals(workType)) {
                    dst.add(repair);
                }
            }
            src.removeAll(dst);
        }
        viewModel.extraRepairs = src;
        adapter.setRepairs(src);
    }

    @Override
    public void onProgress(int position) {
        // position indexes the rows of the last popup; extraInfo "1" applies a repair level, "2"
        // applies an insurance term, and any other value is ignored.
        TypeItemViewModel model = popupAdapter.mList.get(position);
        TypeItem item = model.typeItem;
        // 工时级别或险别
        String name = model.extraInfo.get().toString();
        if ("1".equals(name)) { // 修改级别
            viewModel.applyRepairLevel(item);
        } else if ("2".equals(name)) { // 修改险别
            viewModel.applyRepairItem(item);

        }
    }


    // checkbox回调
    @Override
    public void onResult(boolean checked) {
        // 全选或全不选工时项目
        if (adapter != null) {
            // The flag is set both on every item and on the observable selectAll, then the list is
            // redrawn.
            viewModel.setAllSelected(checked);
            viewModel.selectAll.set(checked);
            adapter.refresh();
        }
    }

    @Override
    public void showMessage(String typeCode) {
        // 刷新工时和类型列表
        loadRepairs(typeCode);
    }

    // 编辑项目的回调
    @Override
    public void showRepair(EvalRepair repair) {
        // 修改项目工时
        if (queryFlag || "003".equals(requestType)) {
            return;
        }

        // Editing is refused above in query mode or for request type 003; otherwise the edit
        // dialog receives the loss's insurance terms, and on completion the list reloads with the
        // edited repair's work type.
        ArrayList<TypeItem> terms = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
        ManHourUtil.showEditManHourDialog(getContext(), repair, terms, () -> refreshWorkType(repair));
    }

    private void refreshWorkType(EvalRepair repair) {
        // A non-null type makes loadRepairs rebuild pack links before switching.
        showMessage(repair.getWorkTypeCode());
    }

    @Override
    public void onCancel() {
        viewModel.getSelectedRepairs();
    }

    @Override
    public void onFinish() {
        hideProgress();
        // Reloads with the last reported work type and then closes any open popup.
        loadRepairs(selectedRepairType);
        dismissPopup();
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
        dismissPopup();
    }

    @Override
    public void hideRepair(EvalRepair repair) {// 删除显示项目
        // The repair is deleted together with the labour hours and materials appended to it,
        // matched by its eval id and repair id. Each event is posted only when something appended
        // was removed, and the list then reloads with the repair's work type.
        EvalRepairManager.getInstance().deleteEvalRepair(repair);
        List<EvalRepair> appendManHourList = EvalRepairManager.getInstance().deleteAppendManHourListByRepairId(repair.getEvalId(), String.valueOf(repair.getId()));
        if (appendManHourList != null && appendManHourList.size() > 0) {
            EventBus.post(new SubmitEvent());
        }
        // 删除所关联的材料
        List<EvalMaterial> materials = EvalMaterialManager.getInstance().deleteAppendMaterialList(repair.getEvalId(), String.valueOf(repair.getId()));
        if (materials != null && materials.size() > 0) {
            EventBus.post(new CancelEvent());
        }
        // 刷新当前工时类型的数据
        showMessage(repair.getWorkTypeCode());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {// 动态设置加粗样式
        // 其他控件恢复样式
        RadioButton[] buttons = new RadioButton[]{
                binding.listRepairPqRb, binding.listRepairBjRb, binding.listRepairCzRb,
                binding.listRepairJxRb, binding.listRepairDgRb, binding.listRepairGhRb
        };
        // The checked button is bolded and the other five are set to normal; an id that matches
        // none of the six leaves all of them normal.
        for (RadioButton button : buttons) {
            if (button.getId() == checkedId) {
                button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

}
