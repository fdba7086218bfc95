/*
 * Lists the EvalSalv records of the current loss and lets the user delete, edit, approve in batch
 * or change the insurance term of checked items. In edit mode the records come from
 * SalvListViewModel. In query mode they come from QueryData and the view is read-only. refreshUi
 * redraws the list, count and empty state, and every change path ends in it: delete, batch update,
 * edit dialog, CancelEvent and popup finish. The fragment is also the SalvListCallback passed to
 * the view model, and its callbacks carry selection and popup results back. onCreate must run
 * before initLayout, because refreshUi reads the flags it sets.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.IsContainSuggestDelete;
import com.jy.eval.bean.QueryData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.adapter.ListSalvAdapter;
import com.jy.eval.business.detailedlist.viewmodel.SalvItemViewModel;
import com.jy.eval.business.detailedlist.viewmodel.SalvListViewModel;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.business.salv.SalvUtil;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalDetailedListSalvLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalSalvDictManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalSalv;

import event6.CancelEvent;
import insurance.InsuranceTermViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * define:施救费
 */
public class ListSalvFragment extends BaseFragment implements SalvListCallback {

    /**
     * Created in initLayout; refreshUi and the click handlers dereference it, so they need the
     * view to exist.
     */
    private EvalDetailedListSalvLayoutBinding binding;
    private SalvListViewModel viewModel;
    private ListSalvClick salvClick;
    private ListSalvAdapter adapter;
    private Context activity;
    private boolean enableFlag;
    /**
     * Query mode: the list comes from QueryData instead of the view model, add buttons are hidden
     * and item clicks are ignored.
     */
    private boolean queryFlag;
    /**
     * Read from preferences in initLayout; together with the car model's approval handler code it
     * decides whether the approval price layout shows.
     */
    private boolean isReback;
    /**
     * Filled only when arguments exist; read only in query mode.
     */
    private List<EvalSalv> salvList;
    /**
     * Created at the first popup and then reused; onProgress indexes into its list.
     */
    private PopupWindowAdapter popupAdapter;
    private PopupWindow popupWindow;
    private EvalCarModel carModel;
    /**
     * The value "003" hides the add buttons and blocks item edits, the same as query mode.
     */
    private String requestType;
    /**
     * Read once when the fragment instance is constructed, so a later change in EvalAppData is not
     * seen here.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        activity = getActivity();
        salvClick = new ListSalvClick();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getBoolean returns false for a missing key, so absent flags mean edit mode
            // and not enabled.
            queryFlag = arguments.getBoolean("QUERY_FLAG");
            enableFlag = arguments.getBoolean("ENABLE_FLAG");
            salvList = QueryData.getInstance().getQueryEvalInfo().getSalvList();
        }
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so CancelEvent reaches refreshUi only while
        // the binding exists.
        EventBus.register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_salv_layout, container, false);
        adapter = new ListSalvAdapter(activity, queryFlag);
        adapter.setItemPresenter(salvClick);
        binding.listSalvRv.setAdapter(adapter);
        //去掉滑动冲突
        binding.listSalvRv.setNestedScrollingEnabled(false);
        // The fragment passes itself as the callback, so the view model's selection and popup
        // results come back to onResult, onProgress, onFinish and onCancel.
        viewModel = new SalvListViewModel(activity, enableFlag, this);
        // Loaded before refreshUi runs, because refreshUi reads carModel to decide the approval
        // price layout.
        carModel = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        // Must also be set before refreshUi, which reads it for the same layout.
        isReback = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
        refreshUi();
        binding.setEvalCarModel(carModel);
        binding.setSalvClick(salvClick);
        binding.setSalvVM(viewModel);
        binding.setIsReback(isReback);
        binding.setEvalConfig(viewModel.evalConfig);
        // The adapter observes the same salvSum that refreshUi sets from the car in query mode.
        adapter.setObservable(viewModel.salvSum);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    public boolean isAllChecked() {
        // Returns the view model's validation result; the false argument is passed through
        // unchanged.
        return viewModel.validateAndSave(false);
    }

    public void refreshUi() {
        // This method only sets these buttons to GONE and never back to VISIBLE.
        if (queryFlag || "003".equals(requestType)) {
            binding.listNoSalvAddTv.setVisibility(View.GONE);
            binding.listSalvAddTv.setVisibility(View.GONE);
        }
        List<EvalSalv> salvs;
        if (!queryFlag) {
            salvs = viewModel.loadSalvs();
        } else {
            salvs = salvList;
            // The query list is also handed to the view model, so its checked-item lookups work on
            // the same records.
            viewModel.salvList = salvList;
            EvalCarModel car = QueryData.getInstance().getQueryEvalInfo().getCar();
            if (car != null) {
                // A null stored total counts as 0.0; if the car is null, salvSum keeps its
                // previous value.
                double salvSum = car.getEvalSalvSum() == null ? 0.0d : car.getEvalSalvSum();
                viewModel.salvSum.set(salvSum);
            }
        }
        if (salvs != null && salvs.size() > 0) {
            binding.listNoDataLayout.setVisibility(View.GONE);
            binding.listSalvLayout.setVisibility(View.VISIBLE);
            List<SalvItemViewModel> salvItems = viewModel.buildSalvItems(salvs, queryFlag);
            adapter.refreshData(salvItems);
        } else {
            adapter.clearData();
            // The empty branch clears both the adapter and the view model's item list, so no stale
            // rows remain.
            viewModel.salvItems = null;
            binding.listNoDataLayout.setVisibility(View.VISIBLE);
            binding.listSalvLayout.setVisibility(View.GONE);
        }
        // A null list shows "0"; three records show "已选施救费：3".
        String size = salvs == null ? "0" : String.valueOf(salvs.size());
        binding.listSalvCountTv.setText("已选施救费：" + size);
        if (carModel != null) {
            // Visible only when isReback is true and the car has a non-empty approval handler
            // code; otherwise GONE.
            binding.listApprSalvPriceLayout.setVisibility(isReback && !TextUtils.isEmpty(carModel.getApprHandlerCode()) ? View.VISIBLE : View.GONE);
        } else {
            binding.listApprSalvPriceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter bound to both the layout and the adapter; its methods are called from view events.
     */
    public class ListSalvClick {
        public void deleteSalv(EvalSalv salv){
            // The record is deleted from storage, then the whole list is reloaded rather than
            // patched.
            EvalSalvManager.getInstance().deleteEvalSalv(salv);
            refreshUi();
        }
        public void allSelectedChecked() {
            // The header checkbox state is pushed to every item through the view model.
            boolean checked = binding.salvCheckBox.isChecked();
            viewModel.setAllChecked(checked);
        }


        public void agreeApprBatch() {
            List<EvalSalv> salvs = viewModel.getCheckedSalvs();
            // At least one checked item is required; otherwise a toast is shown and nothing
            // changes.
            if (salvs.size() == 0) {
                UtilManager.Toast.show(activity, "请选择同意核损方案的施救费项目");
                return;
            }
            // filterSalvs splits the checked items into ones suggested for deletion and ones to
            // update; a null result does nothing.
            IsContainSuggestDelete isContainSuggestDelete = SalvUtil.filterSalvs(salvs);
            if (isContainSuggestDelete != null) {
                List<EvalSalv> suggestDeleteList = isContainSuggestDelete.getSuggestDeleteList();
                List<EvalSalv> updateList = isContainSuggestDelete.getEvalItemList();
                if (suggestDeleteList != null && suggestDeleteList.size() > 0) {
                    // The first lambda only clears the selection; the second deletes the suggested
                    // items, then updates and reloads the rest.
                    SalvUtil.showSuggestDeleteConfirm(getContext(), () -> clearSelection(), () -> {
                        EvalSalvManager.getInstance().deleteEvalSalvBatch(suggestDeleteList);
                        updateSalvBatch(updateList);
                    });

                } else {
                    updateSalvBatch(updateList);
                }
            }

        }

        public void selectInsureBatch() {
            if (viewModel.getCheckedSalvs().size() == 0) {
                UtilManager.Toast.show(activity, "请选择要修改险别的项目");
                return;
            }
            ArrayList<TypeItem> insurances = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, "2");
            // The chosen term comes back through onProgress, which applies it, and onFinish, which
            // reloads and closes the popup.
            showPopupWindow(getResources().getString(R.string.eval_select_insure), getView(), viewModel.buildTypeItems(insurances));
        }

        public void onItemClick(EvalSalv salv) {
            // Uses the same read-only guard as the add buttons in refreshUi.
            if (queryFlag || "003".equals(requestType)) {
                return;
            }
            ArrayList<TypeItem> insurances = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, "2");
            List salvs = EvalSalvDictManager.getInstance().getEvalSalvDictList();
            // After the dialog saves, refreshUi reloads the list from storage.
            SalvUtil.showEditSalvDialog(getContext(), salv, insurances, salvs, () -> refreshUi());
        }
    }

    /**
     * 显示pop弹出框
     */
    private void showPopupWindow(String title, View v, List<TypeItemViewModel> datas) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.eval_popup_window_layout, null, false);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        dialogTitle.setText(title);
        // Kept in a field so dismissPopupWindow can close it later.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(v, view, R.id.cancel_tv);
        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(getContext());
        }
        viewDataBinding.setVariable(BR.adapter, popupAdapter);
        viewDataBinding.setVariable(BR.column, 1);
        // The list is refreshed on every open, so the shared adapter shows the latest terms.
        popupAdapter.refreshData(datas);
    }

    /**
     * 关闭pop弹出框
     */
    private void dismissPopupWindow() {
        // The field is nulled after dismissing, so repeated calls do nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void updateSalvBatch(List<EvalSalv> salvs) {
        EvalSalvManager.getInstance().updateEvalSalvBatch(salvs);
        // The selection is cleared before the reload, so rebuilt rows start unchecked.
        clearSelection();
        refreshUi();
    }

    private void clearSelection() {
        viewModel.setAllChecked(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairDataByDeleteAppendLoss(CancelEvent event) {
        refreshUi();
    }

    @Override
    public void onResult(boolean isAllsettled) {
        // Skipped until initLayout has created the adapter; the one flag drives select-all,
        // selectAll and editable together, then the rows redraw.
        if (adapter != null) {
            viewModel.setAllSelected(isAllsettled);
            viewModel.selectAll.set(isAllsettled);
            viewModel.editable.set(isAllsettled);

            adapter.refresh();
        }
    }

    @Override
    public void onProgress(int progress) {
        // The progress value is used as a position in the popup's list, and the TypeItem found
        // there is passed to the view model.
        TypeItemViewModel typeItemViewModel = popupAdapter.mList.get(progress);
        TypeItem typeItem = typeItemViewModel.typeItem;
        viewModel.applySalvItem(typeItem);
    }

    @Override
    public void onFinish() {
        // Clears the selection, reloads the list, then closes the popup.
        clearSelection();
        refreshUi();
        dismissPopupWindow();
    }

    @Override
    public void onCancel() {
        // The header checkbox is checked only when every item is checked: 3 of 3 checks it, 2 of 3
        // unchecks it.
        if (viewModel.getCheckedSalvs().size() == viewModel.salvItems.size()) {
            binding.salvCheckBox.setChecked(true);
        } else {
            binding.salvCheckBox.setChecked(false);
        }
    }

}
