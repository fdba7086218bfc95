/*
 * Shows outside-repair rows of the fast estimate list through data binding, following the same
 * flow as the material list. onCreateVH inflates a row binding, and onBindVH fills it with the
 * row's view model, click presenter, position and a request type read once from preferences. Rows
 * that meet the editing conditions attach the shared loss-number and unit-price watchers to their
 * fields when those fields gain focus. Both watchers are set up again with the whole list on each
 * qualifying bind, on refreshData unless read-only, and on every refresh call.
 */
package com.jy.eval.fasteval.fastlist.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.SalvSumWatcher;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalFastListOutsideRepairItemLayoutBinding;
import com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairItemViewModel;
import com.jy.eval.table.model.EvalOutsideRepair;

import java.util.List;

/**
 * 快速估价清单项目制列表
 */

public class FastListOutsideRepairAdapter extends BaseVMAdapter<OutsideRepairItemViewModel> {
    /**
     * One watcher serves all rows' loss-number fields, so its setup receives the whole list rather
     * than a single row.
     */
    private SalvSumWatcher lossNumWatcher = new SalvSumWatcher<>();
    private SalvSumWatcher unitPriceWatcher = new SalvSumWatcher<>();
    private boolean readOnly;
    private String requestType;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public FastListOutsideRepairAdapter(Context context, boolean readOnly) {
        super(context);
        this.readOnly = readOnly;
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE",null);
    }
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        EvalFastListOutsideRepairItemLayoutBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.eval_fast_list_outside_repair_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItem(BaseViewHolder holder, final int position) {
        final EvalFastListOutsideRepairItemLayoutBinding binding = (EvalFastListOutsideRepairItemLayoutBinding) holder.getBinding();
        final OutsideRepairItemViewModel viewModel = mList.get(position);
        binding.setVariable(BR.outsideModel, viewModel);
        binding.setVariable(BR.itemClick, ItemPresenter);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.requestType, requestType);
        // Named material, but this holds the row's outside-repair record; a null record skips both
        // the listener setup and the background choice.
        final EvalOutsideRepair material = viewModel.outsideRepair;

        // Listeners are attached only for unselected rows that have a record, and never when the
        // request type is "003".
        if (!viewModel.selected && !"003".equals(requestType) && material != null){
            binding.materialLossNum.setOnFocusChangeListener(
                    (view, hasFocus) -> onLossNumFocusChanged(binding,view,hasFocus));
            lossNumWatcher.setup(false, mList, getObservable(), true);
            binding.materialUnitPriceEt.setOnFocusChangeListener(
                    (view, hasFocus) -> onUnitPriceFocusChanged(binding,view,hasFocus));
            unitPriceWatcher.setup(true, mList, getObservable(),true);
        }

        // 核价状态为02或03时设置背景
        String apprCheckState = material == null ? null : material.getApprCheckState();
        // States "02" and "03" both select the pressed drawable; any other state leaves the
        // background as it was.
        if (!TextUtils.isEmpty(apprCheckState)) {
            if ("02".equals(apprCheckState)) {
                binding.materialItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
            } else if ("03".equals(apprCheckState)) {
                binding.materialItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
            }
        }
        // Applies the variables set above right away, so the row shows the new position's values
        // within this bind.
        binding.executePendingBindings();
    }
    /**
     * Remove-then-add avoids registering the watcher twice on repeated focus; losing focus leaves
     * it attached.
     */
    private void onLossNumFocusChanged(EvalFastListOutsideRepairItemLayoutBinding binding, View view, boolean hasFocus) {
        if (hasFocus) {
            binding.materialLossNum.removeTextChangedListener(lossNumWatcher);
            binding.materialLossNum.addTextChangedListener(lossNumWatcher);
        }
    }
    private void onUnitPriceFocusChanged(EvalFastListOutsideRepairItemLayoutBinding binding, View view, boolean hasFocus) {
        if (hasFocus) {
            binding.materialUnitPriceEt.removeTextChangedListener(unitPriceWatcher);
            binding.materialUnitPriceEt.addTextChangedListener(unitPriceWatcher);
        }
    }

    @Override
    public void refreshData(List list) {
        super.refreshData(list);
        // Read-only adapters keep their watchers as they were; otherwise both are set up again
        // with true as the last argument, as in bindItem.
        if (readOnly) return;
        lossNumWatcher.setup(false, mList, getObservable(), true);
        unitPriceWatcher.setup(true, mList, getObservable(),true);
    }
    /**
     * Unlike refreshData, this sets up both watchers with no read-only check, so even a read-only
     * adapter's watchers receive the current list.
     */
    @Override
    public void refresh() {
        super.refresh();
        lossNumWatcher.setup(false, mList, getObservable(), true);
        unitPriceWatcher.setup(true, mList, getObservable(),true);
    }
}
