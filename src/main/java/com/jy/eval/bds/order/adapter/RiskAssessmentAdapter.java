/*
 * Binds each RiskNewBean as a section holding its own nested RecyclerView. Sections with a
 * non-empty sub-list show a score icon that reports taps to the RiskScoreClickListener, while
 * empty ones show a status icon instead. isShow decides whether the nested list is visible.
 * getType picks the child adapter: types 1 and 2 get a RiskHintAdapter and all others a
 * RiskLossAssessmentAdapter, each sharing this adapter's ItemPresenter.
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
import com.jy.eval.bds.order.bean.RiskNewBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.List;

/**
 * 风险评估
 */

public class RiskAssessmentAdapter extends BaseVMAdapter<RiskNewBean>{

    public RiskAssessmentAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemViewHolder(final ViewGroup parent, int ViewType){
        ViewDataBinding binding= DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_risk_item_layout,parent,false));
        return  new BaseViewHolder(binding);
    }

    /**
     * Builds a new child adapter on every bind instead of reusing one, so a recycled row never
     * keeps the previous section's items. The child list is filled even when the nested view is
     * hidden.
     */
    public void bindViewHolder(final BaseViewHolder holder, final int position){
        ViewDataBinding binding=holder.getBinding();
        binding.setVariable(BR.riskNewBean,mList.get(position));
        binding.setVariable(BR.itemPresenter,ItemPresenter);
        View item=binding.getRoot();
        RecyclerView recyclerView = item.findViewById(R.id.risk_item_recyclerview);

        if(mList.get(position).getRiskNewList()!=null && mList.get(position).getRiskNewList().size()>0){
            item.findViewById(R.id.risk_score_iv).setVisibility(View.VISIBLE);
            item.findViewById(R.id.risk_status_iv).setVisibility(View.GONE);
        }else{
            item.findViewById(R.id.risk_score_iv).setVisibility(View.GONE);
            item.findViewById(R.id.risk_status_iv).setVisibility(View.VISIBLE);
        }
        // The listener is attached whether or not the icon is visible. It passes the whole list
        // and the bind-time position, so the receiver can look up the section itself.
        item.findViewById(R.id.risk_score_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null){
                    clickListener.onRiskScoreClick(mList,position);
                }
            }
        });
        if(mList.get(position).isShow()){
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.GONE);
        }

        // Type 1 or 2 selects the hint layout; any other value, including 0, falls through to the
        // loss-assessment layout.
        if(mList.get(position).getType()==1||mList.get(position).getType()==2){
            final RiskHintAdapter riskHintAdapter=new RiskHintAdapter(mContext);
            riskHintAdapter.setItemPresenter(ItemPresenter);
            recyclerView.setAdapter(riskHintAdapter);
            riskHintAdapter.refreshData(mList.get(position).getRiskNewList());
        }else{
            final RiskLossAssessmentAdapter riskLossAssessmentAdapter=new RiskLossAssessmentAdapter(mContext);
            riskLossAssessmentAdapter.setItemPresenter(ItemPresenter);
            recyclerView.setAdapter(riskLossAssessmentAdapter);
            riskLossAssessmentAdapter.refreshData(mList.get(position).getRiskNewList());
        }
        binding.executePendingBindings();
    }

    /**
     * Null until setRiskScoreClickListener is called; score taps are ignored until then.
     */
    private RiskScoreClickListener clickListener;

    public interface RiskScoreClickListener{
        void onRiskScoreClick(List<RiskNewBean> risks, int position);
    }

    public void setRiskScoreClickListener(RiskScoreClickListener l){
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
