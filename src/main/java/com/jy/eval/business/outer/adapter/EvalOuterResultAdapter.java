/*
 * Shows outside-repair results, one EvalOutsideRepair per row, inflated from
 * eval_outside_result_adapter_layout. bindItem sets the item, the inherited ItemPresenter listener
 * and the row position as binding variables. It then adjusts two views directly: the add icon
 * follows the item's add flag, and the deviation price follows the shielding setting in
 * EvalConfigManager.
 */
package com.jy.eval.business.outer.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalOutsideResultAdapterLayoutBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalOutsideRepair;

/**
 * 外修结果适配器
 */
public class EvalOuterResultAdapter extends BaseVMAdapter {

    public EvalOuterResultAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int position) {
        ViewDataBinding itemBinding = DataBindingUtil.inflate(this.inflater, R.layout.eval_outside_result_adapter_layout,
                parent, false);
        return new BaseViewHolder<>(itemBinding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        // The list must hold EvalOutsideRepair objects; the cast fails otherwise.
        EvalOutsideRepair evalOutsideRepair = (EvalOutsideRepair) this.mList.get(position);
        EvalOutsideResultAdapterLayoutBinding itemBinding = (EvalOutsideResultAdapterLayoutBinding) holder.getBinding();
        itemBinding.setVariable(BR.evalOutsideRepair, evalOutsideRepair);
        itemBinding.setVariable(BR.itemClickListener, ItemPresenter);
        itemBinding.setVariable(BR.position, position);
        itemBinding.executePendingBindings();
        // Only the value "1" counts as added; null, "0" or any other value shows the add icon.
        // Both branches set the image because holders are reused across rows.
        if ("1".equals(evalOutsideRepair.getIsAddFlag())) {
            itemBinding.addImg.setImageResource(R.drawable.eval_added);
        } else {
            itemBinding.addImg.setImageResource(R.drawable.eval_add);
        }

        // INVISIBLE hides the price but keeps its space in the row layout.
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getIsShieldingPrice())) {
            itemBinding.outsideDerogationPriceTv.setVisibility(View.INVISIBLE);
        } //外修结果的偏差价格屏蔽


    }

}
