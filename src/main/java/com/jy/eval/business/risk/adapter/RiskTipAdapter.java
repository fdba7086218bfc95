/*
 * Builds risk tip rows from eval_risk_tip_item_layout. Each row gets its list entry as
 * riskMainRules and the adapter's item presenter as evalRiskClick. That second variable is the
 * only difference from the evaluation adapter, and it carries the click handler set through
 * setItemPresenter.
 */
package com.jy.eval.business.risk.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

/**
 * Desction: 风险提示适配器
 */
public class RiskTipAdapter extends BaseVMAdapter {


    public RiskTipAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createTipHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.eval_risk_tip_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindTipHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.riskMainRules, mList.get(position));
        // EvalRiskActivity sets this to its EvalRiskClick before attaching the adapter, so every
        // row gets the same handler instance.
        binding.setVariable(BR.evalRiskClick,ItemPresenter);
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createTipHolder(parent, viewType);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindTipHolder((BaseViewHolder) holder, position);
    }
}
