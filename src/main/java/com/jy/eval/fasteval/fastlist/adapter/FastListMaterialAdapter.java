/*
 * Shows material rows of the fast estimate list in a RecyclerView through data binding, and
 * connects the loss-number and unit-price fields to two SalvSumWatcher instances. onCreateVH
 * inflates a row binding, and onBindVH fills it with the row's view model, the click presenter,
 * its position and a request type read once from the eval preferences. A field gets its watcher
 * only when it gains focus. Both watchers are shared by every row, so each qualifying bind, and
 * each refreshData on an editable adapter, calls setup again with the whole current list.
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
import com.jy.eval.databinding.EvalFastListMaterialItemLayoutBinding;
import com.jy.eval.fasteval.fastlist.viewmodel.MaterialItemViewModel;
import com.jy.eval.table.model.EvalMaterial;

import java.util.List;

/**
 * 快速估价清单项目制列表
 */

public class FastListMaterialAdapter extends BaseVMAdapter<MaterialItemViewModel> {
    /**
     * Shared by every row's loss-number field; it is set up with false as its first argument,
     * while the unit-price watcher below gets true.
     */
    private SalvSumWatcher lossNumWatcher = new SalvSumWatcher<>();
    private SalvSumWatcher unitPriceWatcher = new SalvSumWatcher<>();
    /**
     * Only refreshData reads this; bindItem attaches listeners on its own conditions whether or
     * not the adapter is read-only.
     */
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

    public FastListMaterialAdapter(Context context, boolean readOnly) {
        super(context);
        this.readOnly = readOnly;
        // Null when the key is absent; a value of "003" keeps bindItem from attaching any
        // listener.
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE",null);
    }
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        EvalFastListMaterialItemLayoutBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.eval_fast_list_material_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItem(BaseViewHolder holder, final int position) {
        final EvalFastListMaterialItemLayoutBinding binding = (EvalFastListMaterialItemLayoutBinding) holder.getBinding();
        final MaterialItemViewModel viewModel = mList.get(position);
        binding.setVariable(BR.materialModel, viewModel);
        binding.setVariable(BR.itemClick, ItemPresenter);
        binding.setVariable(BR.position, position);// 绑定自己的position
        binding.setVariable(BR.requestType, requestType);
        final EvalMaterial material = viewModel.material;

        // Focus listeners and watcher setup happen only when the row is not selected, the request
        // type is not "003" and the row carries a material; all three must hold.
        if (!viewModel.selected && !"003".equals(requestType) && material != null){
            binding.materialLossNum.setOnFocusChangeListener(
                    (view, hasFocus) -> onLossNumFocusChanged(binding,view,hasFocus));
            // The watcher is not tied to this row, so each qualifying bind hands it the full list
            // and the observable again, with true as the last argument.
            lossNumWatcher.setup(false, mList, getObservable(), true);
            binding.materialUnitPriceEt.setOnFocusChangeListener(
                    (view, hasFocus) -> onUnitPriceFocusChanged(binding,view,hasFocus));
            unitPriceWatcher.setup(true, mList, getObservable(),true);
        }

        // 核价状态为02或03时设置背景
        String mateApprCheckState = material == null ? null : material.getMateApprCheckState();
        // Any other state, or none, gets the plain background, so a recycled row loses its highlight.
        binding.materialItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_selecter);
        // For example state "02" or "03" picks the pressed drawable, while "01" or an empty state
        // leaves the plain one set just above.
        if (!TextUtils.isEmpty(mateApprCheckState)) {
            if ("02".equals(mateApprCheckState)) {
                binding.materialItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
            } else if ("03".equals(mateApprCheckState)) {
                binding.materialItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
            }
        }
    }
    /**
     * Removing before adding keeps a single registration when the field gains focus again; losing
     * focus does nothing, so the watcher stays attached afterwards.
     */
    private void onLossNumFocusChanged(EvalFastListMaterialItemLayoutBinding binding, View view, boolean hasFocus) {
        if (hasFocus) {
            binding.materialLossNum.removeTextChangedListener(lossNumWatcher);
            binding.materialLossNum.addTextChangedListener(lossNumWatcher);
        }
    }
    private void onUnitPriceFocusChanged(EvalFastListMaterialItemLayoutBinding binding, View view, boolean hasFocus) {
        if (hasFocus) {
            binding.materialUnitPriceEt.removeTextChangedListener(unitPriceWatcher);
            binding.materialUnitPriceEt.addTextChangedListener(unitPriceWatcher);
        }
    }

    /**
     * Replaces the rows through the base class, then, unless read-only, points both watchers at
     * the new list, passing false as the last argument where bindItem passes true.
     */
    @Override
    public void refreshData(List list) {
        super.refreshData(list);
        if (readOnly) return;
        lossNumWatcher.setup(false, mList, getObservable(), false);
        unitPriceWatcher.setup(true, mList, getObservable(),false);
    }
}
