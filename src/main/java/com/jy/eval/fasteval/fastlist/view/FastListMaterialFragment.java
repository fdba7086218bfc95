/*
 * Shows an evaluation's material items in a RecyclerView and lets the user delete, edit, confirm
 * or change the insurance term of checked items. Rows come either from the local store through
 * EvalMaterialViewModel or, in survey mode, from the list held by QueryData. loadMaterials is the
 * one place that rebuilds the adapter, the empty-state layout and the row count. The inner click
 * handler is bound to the layout and to each row, while the list-view callbacks drive select-all
 * and the insurance-term popup. While its view exists the fragment is registered on the event bus
 * and reloads on a CancelEvent.
 */
package com.jy.eval.fasteval.fastlist.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.jy.eval.business.material.MaterialUtil;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalFastListMaterialLayoutBinding;
import com.jy.eval.fasteval.fastlist.adapter.FastListMaterialAdapter;
import com.jy.eval.fasteval.fastlist.viewmodel.EvalMaterialViewModel;
import com.jy.eval.fasteval.fastlist.viewmodel.MaterialItemViewModel;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalMaterial;

import event6.CancelEvent;
import insurance.InsuranceTermViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * describe: 材料清单
 */
public class FastListMaterialFragment extends BaseFragment implements MaterialListView {

    private EvalFastListMaterialLayoutBinding binding;
    private Context mContext;
    /**
     * One instance, created in onCreate, is shared by the layout binding and by the adapter's
     * rows.
     */
    private MaterialClickHandler presenter;
    private EvalMaterialViewModel viewModel;
    private FastListMaterialAdapter adapter;
    private PopupWindowAdapter popupAdapter;
    private PopupWindow popupWindow;
    /**
     * Read when the fragment object is constructed, so both insurance-term lookups use the loss
     * number current at that moment.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();    //定损单号
    private EvalCarModel carModel;  //车辆数据
    private boolean isReback; //是否退回
    private String requestType; // 工单类型
    /**
     * Chooses the data source in loadMaterials and is passed to the adapter and to createItems;
     * when true, edits are ignored.
     */
    private boolean queryFlag;//是否查勘
    private boolean enableFlag;//是否点击
    /**
     * Set in onCreate only when arguments exist; loadMaterials reads it only when queryFlag is
     * true.
     */
    private List<EvalMaterial> materials;//查勘的材料


    /**
     * Reads the flags before any view exists. Without arguments both flags stay false
     * and the surveyed list stays null, so loading falls back to the local store.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        presenter = new MaterialClickHandler();
        Bundle argument = getArguments();
        if (argument != null) {
            queryFlag = argument.getBoolean("QUERY_FLAG");
            enableFlag = argument.getBoolean("ENABLE_FLAG");
            materials = QueryData.getInstance().getQueryEvalInfo().getMateList();
        }
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_material_layout, container, false);
        // Paired with the unregister in onDestroyView, so events are handled only while the view
        // exists.
        EventBus.register(this);
        // recyclerview配置
        adapter = new FastListMaterialAdapter(mContext,queryFlag);
        adapter.setItemPresenter(presenter);
        binding.listMaterialRv.setAdapter(adapter);
        binding.listMaterialRv.setNestedScrollingEnabled(false);
        // The fragment itself is passed in as the MaterialListView, the interface whose callbacks
        // are implemented below.
        viewModel = new EvalMaterialViewModel(mContext, enableFlag,this);
        carModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(EvalAppData.getInstance().getEvalId());
        isReback = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
        // Rows are loaded before the binding variables are set, so the view model's list and total
        // are already filled when the layout first reads them.
        loadMaterials();
        binding.setEvalCarModel(carModel);
        binding.setMaterialClick(presenter);
        binding.setMaterialVM(viewModel);
        binding.setIsReback(isReback);
        binding.setEvalConfig(viewModel.evalConfig);
        // The adapter receives the same totalPrice object the view model exposes, so both work on
        // one total.
        adapter.setObservable(viewModel.totalPrice);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }


    /**
     * Each action that writes to EvalMaterialManager finishes with a reload, either directly or
     * through a dialog callback, so the adapter and count match the store.
     */
    public class MaterialClickHandler  {
        //删除
        public void onDeleteClick(EvalMaterial goods) {
            // The view model's rows are saved first, so changes in other rows are in the store
            // before the reload reads it back.
            viewModel.saveMaterials();
            EvalMaterialManager.getInstance().deleteEvalMaterial(goods);
            loadMaterials();
        }

        //编辑
        public void onEditClick(EvalMaterial goods) {
            if (queryFlag || "003".equals(requestType)) {//查勘或003工单不可编辑
                return;
            }
            // Saved before the dialog opens, as in onDeleteClick; the list is reloaded only when
            // the dialog reports it finished.
            viewModel.saveMaterials();
            ArrayList<TypeItem> termList = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            MaterialUtil.showEditMaterialDialog(getContext(), goods, termList, new MaterialUtil.EdidMaterialDialog() {
                @Override
                public void editMaterialDialogFinished() {
                    loadMaterials();
                }
            });
        }

        // 确认
        public void onConfirmClick() {
            List<EvalMaterial> evalMaterialList = viewModel.getCheckedMaterials();
            if (evalMaterialList.size() == 0) {
                UtilManager.Toast.show(mContext, "请选择同意核损方案的辅料项目");
                return;
            }
            //过滤建议删除项
            IsContainSuggestDelete suggestDelete = MaterialUtil.filterSuggestDelete(evalMaterialList);
            // A null result from the filter writes nothing and leaves the checks as they are.
            // Example: three checked rows with one marked for deletion give a delete list of one
            // and a submit list of two, which sends the flow into the confirmation dialog.
            if (suggestDelete != null) {
                final List<EvalMaterial> deleteList = suggestDelete.getSuggestDeleteList();
                final List<EvalMaterial> submitList = suggestDelete.getEvalItemList();
                if (deleteList == null || deleteList.size() <= 0) {//若只有提交数据,没有删除数据
                    updateMaterials(submitList);
                } else {//有删除数据
                    // Cancelling only clears the checks and writes neither list; confirming
                    // deletes the marked rows and then saves the rest.
                    MaterialUtil.confirmSyncLossDelete(getContext(),
                            () -> onCancelDelete(),
                            () -> deleteAndRefresh(deleteList, submitList)
                    );
                }
            }
        }

        // 取消删除
        private void onCancelDelete() {
            resetSelection();
        }


        /**
         * Deleting first means the reload inside updateMaterials no longer sees the removed rows.
         */
        private void deleteAndRefresh(List<EvalMaterial> dList, List<EvalMaterial> uList) {
            EvalMaterialManager.getInstance().deleteEvalMaterialBatch(dList);
            updateMaterials(uList);
        }

        //修改险别
        public void onRiskChangeClick() {
            // The chosen term is applied later, one tap at a time, in onProgress, and the list is
            // refreshed in onFinish.
            if (viewModel.getCheckedMaterials().size() == 0) {
                UtilManager.Toast.show(mContext, "请选择要修改险别的项目");
                return;
            }
            ArrayList<TypeItem> termList = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            showPopupWindow(getResources().getString(R.string.eval_select_insure), getView(), viewModel.createTypeItems(termList));
        }

        public void onEmptyClick() {
        }
    }

    /**
     * 是否修改
     */
    public boolean hasSelection() {
        return this.viewModel.validateAndSave(false);
    }

    public void loadMaterials() {
        if (!queryFlag) {//未查勘
            if ("003".equals(requestType)) {//非充分查勘

            } else {//充分查勘

            }
        } else {//查勘

        }
        // In local mode the view model reads the store. In survey mode the surveyed list is handed
        // to the view model and the total comes from the surveyed car, with a null material sum
        // shown as 0.00.
        List<EvalMaterial> data;
        if (!queryFlag) {//未查勘
            data = this.viewModel.loadMaterials();
        } else {//查勘
            data = materials;
            this.viewModel.materials = data;
            EvalCarModel car = QueryData.getInstance().getQueryEvalInfo().getCar();
            if (car != null) {
                viewModel.totalPrice.set(car.getEvalMateSum()==null?0.00:car.getEvalMateSum().doubleValue());
            }
        }
        if (data != null && data.size() > 0) {
            // Row view models are rebuilt from the whole list on every load, and queryFlag decides
            // how each row is built.
            List<MaterialItemViewModel> objList = this.viewModel.createItems(data,queryFlag);
            this.adapter.refreshData(objList);
            this.binding.haveDataLayout.setVisibility(View.VISIBLE);
        } else {
            this.adapter.clearData();
            this.viewModel.items = null;
            this.binding.haveDataLayout.setVisibility(View.GONE);
        }
        // Shows the size of the loaded list, or "0" when it is null; for example, five materials
        // give "5".
        String evalDataNum = "0";
        if (data != null) {
            evalDataNum = String.valueOf(data.size());
        }
        binding.selectedLossNumTv.setText(evalDataNum);
    }

    /**
     * 展示弹窗
     * listType
     * 1:险别列表
     */
    private void showPopupWindow(String dialogTitle, View view, List<TypeItemViewModel> list) {
        View popupLayout = LayoutInflater.from(getContext()).inflate(R.layout.eval_popup_window_layout, null, false);
        ViewDataBinding bind = DataBindingUtil.bind(popupLayout);
        TextView dialogTitleTv = popupLayout.findViewById(R.id.dialog_title);
        dialogTitleTv.setText(dialogTitle);
        // The returned window is kept so dismissPopupWindow can close it once the choice is
        // finished.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(view, popupLayout, R.id.cancel_tv);
        // Created once and reused, so onProgress can look up the tapped position in the list that
        // the latest call put into it.
        if (null == popupAdapter) {
            popupAdapter = new PopupWindowAdapter(getContext());
        }
        bind.setVariable(BR.adapter, popupAdapter);
        // One column.
        bind.setVariable(BR.column, 1);
        popupAdapter.refreshData(list);
    }

    /**
     * dismiss弹窗
     */
    private void dismissPopupWindow() {
        // Clearing the field after dismissing makes later calls do nothing until a new popup is
        // shown.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void updateMaterials(List<EvalMaterial> list) {
        // Order: write the batch, clear every check, then reload so the list reflects the stored
        // values.
        EvalMaterialManager.getInstance().updateEvalMaterialBatch(list);
        resetSelection();
        loadMaterials();
    }

    private void resetSelection() {
        this.viewModel.setAllChecked(false);
    }

    /**
     * 刷新材料清单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairDataByDeleteAppendLoss(CancelEvent event) {
        // Runs on the main thread because loadMaterials touches views.
        loadMaterials();
    }

    /**
     * 全选、全不选
     */
    @Override
    public void onResult(boolean selectAll) {
        // Does nothing before initLayout has created the adapter; otherwise it sets every row's
        // check and the select-all flag, then redraws without reloading.
        if (adapter != null) {
            viewModel.setAllChecked(selectAll);
            viewModel.selectAllFlag.set(selectAll);
            adapter.refresh();
        }
    }

    @Override
    public void onProgress(int position) {
        // position indexes the popup adapter's current list, built by createTypeItems in
        // onRiskChangeClick; the tapped TypeItem is handed to the view model.
        List<TypeItemViewModel> list = popupAdapter.mList;
        TypeItem typeItem = list.get(position).typeItem;
        viewModel.setMaterialType(typeItem);
    }

    @Override
    public void onFinish() {
        // Ends a term change: clears the checks, reloads from the store, then closes the popup.
        resetSelection();
        loadMaterials();
        dismissPopupWindow();
    }

    @Override
    public void onCancel() {
        int size = viewModel.getCheckedMaterials().size();
        int size1 = viewModel.items.size();
    }
}
