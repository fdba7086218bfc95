/*
 * Inflates one eval_risk_detail_item_layout row per list entry and binds that entry to the
 * layout's riskDetail variable. The base adapter's onCreateVH and onBindVH hooks forward to the
 * two public helpers. Every holder made here is a BaseViewHolder, which is what lets onBindVH cast
 * it.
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
 * Desction: 风险详情适配器
 */
public class RiskDetailAdapter extends BaseVMAdapter {


    public RiskDetailAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createDetailHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.eval_risk_detail_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindDetailHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // mList is the inherited item list, and position must be inside its bounds.
        binding.setVariable(BR.riskDetail, mList.get(position));
        // Applies the binding now rather than on the next frame, so a reused row never briefly
        // shows the previous entry.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createDetailHolder(parent, viewType);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindDetailHolder((BaseViewHolder) holder, position);
    }
}
