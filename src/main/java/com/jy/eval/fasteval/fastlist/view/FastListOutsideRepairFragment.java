/*
 * Lists the outside-repair items of an evaluation and lets the user modify the repair unit, edit,
 * delete, confirm or change the insurance term of checked items. Rows come from the local store
 * through OutsideRepairViewModel or, when the fragment is opened in survey mode, from QueryData's
 * list. loadOutsideRepairs rebuilds the adapter rows, the empty-state layout and the count each
 * time it runs. The inner click handler is bound to the layout and rows, while the list-view
 * callbacks handle select-all and the term popup. While the view exists the fragment listens on
 * the event bus and reloads on a ResultEvent.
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
import com.jy.eval.business.outer.OutsideRepairUtil;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalFastListOutsideRepairLayoutBinding;
import com.jy.eval.fasteval.fastlist.adapter.FastListOutsideRepairAdapter;
import com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairItemViewModel;
import com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairViewModel;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalOutsideRepair;

import event.AmountEvent;
import event5.RepairEvent;
import event6.ResultEvent;
import insurance.InsuranceTermViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * describe:外修
 */
public class FastListOutsideRepairFragment extends BaseFragment implements OutsideRepairListView {

    private EvalFastListOutsideRepairLayoutBinding binding;
    private Context mContext;
    /**
     * Created in onCreate and shared by the layout binding and by every row of the adapter.
     */
    private OutsideRepairClickHandler presenter;
    private OutsideRepairViewModel viewModel;
    private FastListOutsideRepairAdapter adapter;
    private PopupWindowAdapter popupAdapter;
    private PopupWindow popupWindow;
    /**
     * Captured when the fragment object is constructed, so the term lookups use the loss number
     * current at that moment.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();    //定损单号
    private EvalCarModel carModel;  //车辆数据
    private boolean isReback; //是否退回
    private String requestType; // 工单类型
    /**
     * Switches loadOutsideRepairs between the local store and the surveyed list, and makes
     * onEditClick return early when true.
     */
    private boolean queryFlag;//是否查勘
    private boolean enableFlag;//是否点击
    /**
     * Filled from QueryData in onCreate only when arguments exist; read only in survey mode.
     */
    private List<EvalOutsideRepair> outsideRepairs;//查勘的外修


    /**
     * Reads the arguments before any view exists. Without arguments both flags stay false
     * and the surveyed list stays null, so loading falls back to the local store.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        presenter = new OutsideRepairClickHandler();
        Bundle argument = getArguments();
        if (argument != null) {
            queryFlag = argument.getBoolean("QUERY_FLAG");
            enableFlag = argument.getBoolean("ENABLE_FLAG");
            outsideRepairs = QueryData.getInstance().getQueryEvalInfo().getDraviDorList();
        }
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_outside_repair_layout, container, false);
        // recyclerview配置
        adapter = new FastListOutsideRepairAdapter(mContext,queryFlag);
        adapter.setItemPresenter(presenter);
        binding.listOutsideRepairRv.setAdapter(adapter);
        binding.listOutsideRepairRv.setNestedScrollingEnabled(false);
        // The fragment is passed as the OutsideRepairListView whose callbacks it implements below.
        viewModel = new OutsideRepairViewModel(mContext, enableFlag, this);
        carModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(EvalAppData.getInstance().getEvalId());
        isReback = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
        // Loaded before the binding variables are set, so the view model's list and total are in
        // place when the layout first reads them.
        loadOutsideRepairs();
        binding.setEvalCarModel(carModel);
        binding.setOutsideClick(presenter);
        binding.setOutsideRepairVM(viewModel);
        binding.setIsReback(isReback);
        binding.setEvalConfig(viewModel.evalConfig);
        adapter.setObservable(viewModel.totalPrice);
        // Registered only after the first load and unregistered in onDestroyView, so bus events
        // reach the fragment only while its view exists.
        EventBus.register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    /**
     * 刷新外修清单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairDataByDeletePart(ResultEvent event) {
        // Runs on the main thread, since reloading touches the adapter and views.
        loadOutsideRepairs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairPartDerogationPrice(AmountEvent event) {
    }


    /**
     * Handler methods bound to the layout and rows; those that change stored items end with a
     * reload, either directly or through a dialog callback.
     */
    public class OutsideRepairClickHandler {
        //修改外修
        public void onModifyClick() {
            // Nothing is written here; the checked items travel in a RepairEvent to its
            // subscribers.
            List<EvalOutsideRepair> evalOutsideRepairList = viewModel.getCheckedRepairs();
            if (evalOutsideRepairList.size() == 0) {
                UtilManager.Toast.show(mContext, "请选择要修改外修单位的外修项目");
                return;
            }
            EventBus.post(new RepairEvent(evalOutsideRepairList));
        }

        //确认

        public void onConfirmClick() {
            List<EvalOutsideRepair> evalOutsideRepairList = viewModel.getCheckedRepairs();
            if (evalOutsideRepairList.size() == 0) {
                UtilManager.Toast.show(mContext, "请选择同意核损方案的外修项目");
                return;
            }
            //过滤建议删除项
            IsContainSuggestDelete suggestDelete = OutsideRepairUtil.buildSuggestDeleteInfo(evalOutsideRepairList);
            // A null result from the builder writes nothing and keeps the checks. Example: four
            // checked items, none marked for deletion, give an empty delete list and go straight
            // to updateOutsideRepairs with all four.
            if (suggestDelete != null) {
                final List<EvalOutsideRepair> deleteList = suggestDelete.getSuggestDeleteList();
                final List<EvalOutsideRepair> submitList = suggestDelete.getEvalItemList();
                if (deleteList == null || deleteList.size() <= 0) {//若只有提交数据,没有删除数据
                    updateOutsideRepairs(submitList);
                } else {//有删除数据
                    // Cancelling only clears the checks; confirming deletes the marked items and
                    // then saves the remaining ones.
                    OutsideRepairUtil.showManHourDeleteConfirm(getContext(),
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


        private void deleteAndRefresh(List<EvalOutsideRepair> dList, List<EvalOutsideRepair> uList) {
            // Delete runs first, so the reload at the end of updateOutsideRepairs already lacks
            // the removed items.
            EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepairBatch(dList);
            updateOutsideRepairs(uList);
        }

        //修改险别
        public void onRiskChangeClick() {
            // Needs at least one checked item; the tapped term is applied in onProgress and the
            // list is refreshed in onFinish.
            if (viewModel.getCheckedRepairs().size() == 0) {
                UtilManager.Toast.show(mContext, "请选择要修改险别的项目");
                return;
            }
            ArrayList<TypeItem> termList = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            showPopupWindow(getResources().getString(R.string.eval_select_insure), getView(), viewModel.createTypeItems(termList));
        }

        public void onEmptyClick() {
        }

        //编辑

        public void onEditClick(EvalOutsideRepair goods) {
            if (queryFlag || "003".equals(requestType)) {//查勘或003工单不可编辑
                return;
            }
            // Saved before the dialog opens so pending row changes are stored; the dialog gets the
            // fragment itself and calls back to reload when finished.
            viewModel.saveRepairs();
            ArrayList<TypeItem> termList = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            OutsideRepairUtil.showEditOutsideRepairDialog(FastListOutsideRepairFragment.this, goods, termList, new OutsideRepairUtil.EditOutsideRepairDialog() {
                @Override
                public void editOutsideRepairDialogFinished() {
                    loadOutsideRepairs();
                }
            });
        }

        //删除
        public void onDeleteClick(EvalOutsideRepair goods) {
            // Saves the view model's rows first, then deletes the one item and reloads what the
            // store now holds.
            viewModel.saveRepairs();
            EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepair(goods);
            loadOutsideRepairs();
        }
    }

    /**
     * 是否修改
     */
    public boolean hasSelection() {
        return this.viewModel.validateAndSave(false);
    }

    public void loadOutsideRepairs() {
        if (!queryFlag) {//未查勘
            if ("003".equals(requestType)) {//非充分查勘
            } else {//充分查勘
            }
        } else {//查勘
        }
        // In local mode the view model reads the store. In survey mode the surveyed list becomes
        // the view model's list and the total comes from the surveyed car's outside-repair sum, or
        // 0.00 when that sum is null.
        List<EvalOutsideRepair> data;
        if (!queryFlag) {//未查勘
            data = this.viewModel.loadRepairs();
        } else {//查勘
            data = outsideRepairs;
            this.viewModel.repairs = data;
            EvalCarModel car = QueryData.getInstance().getQueryEvalInfo().getCar();
            if (car != null) {
                viewModel.totalPrice.set(car.getEvalDraviDorSum()==null?0.00:car.getEvalDraviDorSum().doubleValue());
            }
        }
        if (data != null && data.size() > 0) {
            // Every load rebuilds row view models from the whole list, with queryFlag deciding how
            // rows are built.
            List<OutsideRepairItemViewModel> objList = this.viewModel.createItems(data, queryFlag);
            this.adapter.refreshData(objList);
            binding.haveDataLayout.setVisibility(View.VISIBLE);
        } else {
            this.viewModel.items = null;
            binding.haveDataLayout.setVisibility(View.GONE);
        }
        // The count is the loaded list's size, or "0" when the list is null; two items give "2".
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
        // Kept in the field so dismissPopupWindow can close this window in onFinish.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(view, popupLayout, R.id.cancel_tv);
        // Reused across calls, so onProgress reads its mList, which holds the term list of the
        // latest popup.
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
        // Clearing after dismiss turns repeated calls into no-ops until the next popup.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void updateOutsideRepairs(List<EvalOutsideRepair> list) {
        // Stores the batch, clears every check, then reloads from the store.
        EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(list);
        resetSelection();
        loadOutsideRepairs();
    }

    private void resetSelection() {
        this.viewModel.setAllChecked(false);
    }

    /**
     * 全选、全不选
     */
    @Override
    public void onResult(boolean selectAll) {
        // Skipped until initLayout has made the adapter; otherwise sets each row's check and the
        // select-all flag, then redraws without reloading.
        if (adapter != null) {
            viewModel.setAllChecked(selectAll);
            viewModel.selectAllFlag.set(selectAll);
            adapter.refresh();
        }
    }

    @Override
    public void onProgress(int position) {
        // position indexes the popup's current list from createTypeItems; the chosen TypeItem goes
        // to the view model's setRepairType.
        List<TypeItemViewModel> list = popupAdapter.mList;
        TypeItem typeItem = list.get(position).typeItem;
        viewModel.setRepairType(typeItem);
    }

    @Override
    public void onFinish() {
        // Closes a term change: clear the checks, reload, then dismiss the popup.
        resetSelection();
        loadOutsideRepairs();
        dismissPopupWindow();
    }

    @Override
    public void onCancel() {
        viewModel.getCheckedRepairs();
    }
}
