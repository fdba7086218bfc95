/*
 * Shows the material (辅料) items of the current loss in a list, with a header checkbox and batch
 * actions. In live mode the items come from the view model; in query mode they come from a
 * QueryData snapshot. onCreate reads the arguments and the stored request type. initLayout then
 * builds the binding, adapter, view model and car, and calls refreshMaterialList, which every
 * later action reuses to redraw after a change. ListMaterialClick receives UI events and writes
 * batch changes through EvalMaterialManager. The fragment passes itself to the view model as its
 * SalvageFeeListView. It listens for CancelEvent from view creation until onDestroyView.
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
import com.jy.eval.business.detailedlist.adapter.ListMaterialAdapter;
import com.jy.eval.business.detailedlist.viewmodel.MaterialItemViewModel;
import com.jy.eval.business.detailedlist.viewmodel.MaterialListViewModel;
import com.jy.eval.business.material.MaterialUtil;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalDetailedListMaterialLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalMaterial;

import event6.CancelEvent;
import insurance.InsuranceTermViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListMaterialFragment extends BaseFragment implements SalvageFeeListView {

    /**
     * 上下文对象
     */
    private Context context;
    /**
     * 界面UI控制(当前界面所有控件)
     */
    private EvalDetailedListMaterialLayoutBinding mBinding;
    /**
     * UI事件控制
     */
    private ListMaterialClick click;
    /**
     * 材料适配器
     */
    private ListMaterialAdapter adapter;
    /**
     * 材料对应的事项内容弹框适配器
     */
    private PopupWindowAdapter popupAdapter;
    /**
     * 当前界面的PopupWindow
     */
    private PopupWindow popupWindow;

    /**
     * 车辆对象
     */
    private EvalCarModel car;
    /**
     * 损失号
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();
    /**
     * 请求类型
     */
    private String requestType;
    /**
     * 业务逻辑处理对象
     */
    private MaterialListViewModel viewModel;

    /**
     * Read from SharedPreferences in initLayout. The approved material price layout is shown only
     * when this is true and the car has a non-empty approval handler code.
     */
    private boolean isReback;

    /**
     * 标识是否显示已选待做
     */
    private boolean queryFlag;
    /**
     * 标识是否可以编辑
     */
    private boolean enableFlag;

    /**
     * Taken from QueryData in onCreate, and only when arguments exist. In query mode it replaces
     * the view model's own load.
     */
    private List<EvalMaterial> materialList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // With no arguments, queryFlag and enableFlag stay false and materialList stays null, so
        // the fragment works in live mode.
        super.onCreate(savedInstanceState);
        context = getActivity();
        click = new ListMaterialClick();
        Bundle bundle = getArguments();
        if (null != bundle) {
            // 是否显示已选待做
            queryFlag = bundle.getBoolean("QUERY_FLAG");
            // 是否可编辑
            enableFlag = bundle.getBoolean("ENABLE_FLAG");
            materialList = QueryData.getInstance().getQueryEvalInfo().getMateList();
        }
        // A request type of "003" hides the add buttons and ignores item clicks, the same as query
        // mode.
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subscription lasts from each view's creation until onDestroyView.
        EventBus.register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_material_layout, container, false);
        // 初始化材料列表
        adapter = new ListMaterialAdapter(context, queryFlag);
        adapter.setItemPresenter(click);
        mBinding.listMaterialRv.setAdapter(adapter);
        mBinding.listMaterialRv.setNestedScrollingEnabled(false);

        // 初始化业务逻辑处理层
        viewModel = new MaterialListViewModel(context, enableFlag, this);

        // 获取车辆对象
        car = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        isReback = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);

        // Must run after viewModel, car and isReback are set, because refreshMaterialList reads
        // all three.
        refreshMaterialList();

        // 绑定车辆对象
        mBinding.setEvalCarModel(car);
        mBinding.setMaterialClick(click);
        mBinding.setMaterialVM(viewModel);
        mBinding.setIsReback(isReback);
        mBinding.setEvalConfig(viewModel.evalConfig);
        // The adapter gets the view model's totalPrice observable, which query mode fills from the
        // car's material sum.
        adapter.setObservable(viewModel.totalPrice);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initLayout, so each recreated view subscribes exactly
        // once.
        EventBus.unregister(this);
    }

    /**
     * Returns whatever validateAndSave(false) reports, so the result depends on the view model's
     * validation as well as on selection.
     */
    public boolean isAllSelected() {
        return viewModel.validateAndSave(false);
    }

    /**
     * 刷新材料列表
     */
    public void refreshMaterialList() {
        // The add buttons are only hidden here, never shown again, so they stay hidden once either
        // read-only condition has held.
        if (queryFlag || "003".equals(requestType)) {
            mBinding.listNoMaterialAddTv.setVisibility(View.GONE);
            mBinding.listMaterialAddTv.setVisibility(View.GONE);
        }

        List<EvalMaterial> lst;

        // Query mode also assigns the snapshot to viewModel.materials, so later view model calls
        // work on the same list.
        if (!queryFlag) {
            lst = viewModel.loadMaterials();
        } else {
            lst = materialList;
            viewModel.materials = lst;
            EvalCarModel carModel = QueryData.getInstance().getQueryEvalInfo().getCar();
            if (carModel != null) {
                // A null material sum becomes 0.
                viewModel.totalPrice.set(carModel.getEvalMateSum() == null ? 0 : carModel.getEvalMateSum().doubleValue());
            }
        }

        // A null or empty list clears the adapter, nulls materialItems and shows the no-data
        // layout instead of the list.
        if (lst != null && lst.size() > 0) {
            mBinding.listNoDataLayout.setVisibility(View.GONE);
            mBinding.listMaterialLayout.setVisibility(View.VISIBLE);
            List<MaterialItemViewModel> itemViewModels = viewModel.buildItems(lst, queryFlag);
            adapter.refreshData(itemViewModels);
        } else {
            adapter.clearData();
            viewModel.materialItems = null;
            mBinding.listNoDataLayout.setVisibility(View.VISIBLE);
            mBinding.listMaterialLayout.setVisibility(View.GONE);
        }

        // For example, 3 materials give "已选辅料：3", and a null list gives "已选辅料：0".
        String mateCount = lst == null ? "0" : String.valueOf(lst.size());
        mBinding.listMaterialCountTv.setText("已选辅料：" + mateCount);

        if (car != null) {
            // A null car always hides the approved price layout.
            boolean isShowApprSalvageLayout = isReback && !TextUtils.isEmpty(car.getApprHandlerCode());
            mBinding.listApprMaterialPriceLayout.setVisibility(isShowApprSalvageLayout ? View.VISIBLE : View.GONE);
        } else {
            mBinding.listApprMaterialPriceLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 显示险别信息，复用界面
     *
     * @param view  弹框依附的控件
     * @param title 弹框的标题
     * @param list  要显示的项
     */
    private void showInsurePopup(String title, View view, List<TypeItemViewModel> list) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popup_window_layout, null, false);
        ViewDataBinding binding = DataBindingUtil.bind(itemView);
        TextView title_tv = (TextView) itemView.findViewById(R.id.dialog_title);
        title_tv.setText(title);
        // Kept in a field so dismissPopup can close it after the batch insurance change finishes.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow())
                .initPopuptWindowNoCancelBtn(view, itemView, R.id.cancel_tv);
        // Created once and reused for later popups; onProgress reads its list by position.
        if (popupAdapter == null) {
            popupAdapter = new PopupWindowAdapter(getContext());
        }
        binding.setVariable(BR.adapter, popupAdapter);
        binding.setVariable(BR.column, 1);
        popupAdapter.refreshData(list);
    }

    private void dismissPopup() {
        // Dismisses only a popup that is showing, then drops the reference so the next popup
        // starts fresh.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 更新材料项
     *
     * @param materialItems 要更新的数据
     */
    private void updateMaterials(List<EvalMaterial> materialItems) {
        // Writes the batch, clears the selection, then rebuilds the list from storage.
        EvalMaterialManager.getInstance().updateEvalMaterialBatch(materialItems);
        clearSelection();
        refreshMaterialList();
    }

    /**
     * 清空选中状态
     */
    private void clearSelection() {
        viewModel.setAllSelected(false);
    }

    /**
     * 当操作删除损失后，刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRepairDataByDeleteAppendLoss(CancelEvent event) {
        // Delivered on the main thread because refreshing touches views.
        refreshMaterialList();
    }

    @Override
    public void onResult(boolean isAllSelected) {
        // A null adapter means the view is not built yet, so the callback is ignored. Otherwise
        // checked state, selectAll and editable are all set to the same value before the adapter
        // redraws.
        if (adapter != null) {
            viewModel.setAllChecked(isAllSelected);
            viewModel.selectAll.set(isAllSelected);
            viewModel.editable.set(isAllSelected);
            adapter.refresh();
        }
    }

    @Override
    public void onProgress(int pos) {
        // pos indexes the popup adapter's list, so showInsurePopup must have run first.
        TypeItem item = popupAdapter.mList.get(pos).typeItem;
        viewModel.applyItemType(item);
    }

    @Override
    public void onFinish() {
        // Ends a batch insurance change: clears the selection, reloads the list and closes the
        // popup.
        clearSelection();
        refreshMaterialList();
        dismissPopup();
    }

    @Override
    public void onCancel() {
        // The header checkbox is checked only when every built item is selected. For example, 2
        // selected of 2 checks it, and 1 of 2 unchecks it.
        if (viewModel.getSelectedMaterials().size() == viewModel.materialItems.size()) {
            mBinding.materialCheckBox.setChecked(true);
        } else {
            mBinding.materialCheckBox.setChecked(false);
        }
    }

    public class ListMaterialClick {

        /**
         * 全选点击
         */
        public void allSelectedChecked() {
            // Reads the checkbox state after the click and applies it to every item.
            boolean checked = ListMaterialFragment.this.mBinding.materialCheckBox.isChecked();
            ListMaterialFragment.this.viewModel.setAllSelected(checked);
        }

        /**
         * 同意核损方案
         */
        public void agreeApprBatch() {
            // With nothing selected, a toast is shown and no data changes.
            List<EvalMaterial> materialItems = viewModel.getSelectedMaterials();
            if (materialItems.size() == 0) {
                UtilManager.Toast.show(context, "请选择同意核损方案的辅料项目");
                return;
            }

            // Splits the selection into items suggested for deletion and items to update. A null
            // result does nothing.
            IsContainSuggestDelete isContainSuggestDelete = MaterialUtil.filterSuggestDelete(materialItems);
            if (isContainSuggestDelete != null) {
                List<EvalMaterial> suggestDeleteList = isContainSuggestDelete.getSuggestDeleteList();
                List<EvalMaterial> updateList = isContainSuggestDelete.getEvalItemList();

                if (suggestDeleteList != null && suggestDeleteList.size() > 0) {
                    // The first callback only clears the selection. The second deletes the
                    // suggested items, then updates the rest and reloads.
                    MaterialUtil.confirmSyncLossDelete(ListMaterialFragment.this.getContext(), () -> {
                        ListMaterialFragment.this.clearSelection();
                    }, () -> {
                        EvalMaterialManager.getInstance().deleteEvalMaterialBatch(suggestDeleteList);
                        ListMaterialFragment.this.updateMaterials(updateList);
                    });
                } else {
                    ListMaterialFragment.this.updateMaterials(updateList);
                }

            }
        }

        /**
         * 选择险别
         */
        public void selectInsureBatch() {
            if (viewModel.getSelectedMaterials().size() == 0) {
                UtilManager.Toast.show(context, "请选择要修改险别的项目");
                return;
            }
            // The insurance terms for this loss are converted to popup items and shown anchored to
            // the fragment's root view.
            ArrayList<TypeItem> list = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            showInsurePopup(getResources().getString(R.string.eval_select_insure), getView(), viewModel.toPartItems(list));
        }


        /**
         * 删除材料项
         *
         * @param material 材料项
         */
        public void deleteMaterial(EvalMaterial material) {
            // Edits in the current items are saved before the delete, because refreshMaterialList
            // reloads from storage.
            viewModel.saveMaterials();
            EvalMaterialManager.getInstance().deleteEvalMaterial(material);
            refreshMaterialList();
        }

        /**
         * 点击材料项，显示新的窗口更改相应的数据
         *
         * @param item 需要编辑的材料项
         */
        public void onItemClick(EvalMaterial item) {
            // Read-only modes ignore item clicks, so no edit dialog opens.
            if (queryFlag || "003".equals(requestType)) {
                return;
            }

            // Current edits are saved before the dialog opens so the dialog and the reload see
            // them.
            viewModel.saveMaterials();
            ArrayList<TypeItem> list = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            MaterialUtil.showEditMaterialDialog(getContext(), item, list, new MaterialUtil.EdidMaterialDialog() {
                @Override
                public void editMaterialDialogFinished() {

                    // The list reloads once the dialog reports that editing is finished.
                    refreshMaterialList();

                }
            });
        }


    }

}
