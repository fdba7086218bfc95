/*
 * Builds risk evaluation rows from eval_risk_eval_item_layout and binds each list entry to the
 * layout's riskMainRules variable. onCreateVH and onBindVH forward to the public create and bind
 * helpers. The cast in onBindVH holds because every holder made here is a BaseViewHolder.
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
 * Desction: 风险评估适配器
 */
public class RiskEvalAdapter extends BaseVMAdapter {


    public RiskEvalAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createEvalHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.eval_risk_eval_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindEvalHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.riskMainRules, mList.get(position));
        // Runs the binding at once instead of on the next frame, so a recycled row does not
        // briefly show the previous entry.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createEvalHolder(parent, viewType);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindEvalHolder((BaseViewHolder) holder, position);
    }
}
