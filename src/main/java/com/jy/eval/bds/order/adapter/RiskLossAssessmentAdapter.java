/*
 * Shows RiskCommonBean groups in a RecyclerView, and each row nests its own RecyclerView of that
 * group's loss items. The base adapter's onCreateVH and onBindVH hand off to createRiskViewHolder
 * and bindRiskView, which bind the group and the shared ItemPresenter as data-binding variables.
 */
package com.jy.eval.bds.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class RiskLossAssessmentAdapter extends BaseVMAdapter<RiskCommonBean> {
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindRiskView((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createRiskViewHolder(parent,viewType);
    }

    public RiskLossAssessmentAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createRiskViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve.
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_risk_loss_item_layout,parent,false));
        return new BaseViewHolder(binding);
    }

    public void bindRiskView(BaseViewHolder vh,int position){
        ViewDataBinding binding = vh.getBinding();
        binding.setVariable(BR.riskItem,mList.get(position));
        binding.setVariable(BR.itemPresenter,ItemPresenter);
        View content = binding.getRoot();
        // Nested list showing the loss items of this group
        RiskLossItemAdapter itemAdapter = new RiskLossItemAdapter(mContext);
        itemAdapter.setItemPresenter(ItemPresenter);
        ((RecyclerView)content.findViewById(R.id.risk_loss_item_recyclerview)).setAdapter(itemAdapter);
        itemAdapter.refreshData(mList.get(position).getRuleList());
        // Applies the bindings at once, so the row holds the right values before it is measured.
        binding.executePendingBindings();
    }
}
