/*
 * Binds risk-hint rows through data binding and forwards a tap on each row's layout, together with
 * the full list and the position, to an optional RiskHintClickListener. The base adapter is used
 * without a type argument, so the list handed to the listener is only assumed to hold
 * RiskCommonBean items.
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

import java.util.List;

/**
 * 风险提示
 */

public class RiskHintAdapter extends BaseVMAdapter {

    public RiskHintAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemViewHolder(final ViewGroup parent, int ViewType){
        ViewDataBinding binding= DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_risk_hint_item_layout,parent,false));
        return new BaseViewHolder(binding);
    }

    /**
     * A new click handler is made on each bind so that it captures this row's position.
     */
    public void bindViewHolder(BaseViewHolder holder, final int position){
        ViewDataBinding binding=holder.getBinding();
        binding.setVariable(BR.riskCommonBean,mList.get(position));
        binding.setVariable(BR.itemPresenter,ItemPresenter);
        View item = binding.getRoot();
        item.findViewById(R.id.risk_hint_item_layout).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onRiskHintClick(mList,position);
                }
            }
        });
        binding.executePendingBindings();
    }

    /**
     * Null until setRiskHintClickListener is called; taps are ignored until then.
     */
    private RiskHintClickListener clickListener;

    public interface RiskHintClickListener {
        void onRiskHintClick(List<RiskCommonBean> hints, int position);
    }

    public void setRiskHintClickListener(RiskHintClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int view) {
        return createItemViewHolder(parent,view);
    }
}
