/*
 * Lists LossItemBean entries, binding each row to its item and to the shared ItemPresenter through
 * data binding. A click on a row goes to an optional ItemClickListener along with the whole list
 * and the clicked position. If no listener is set, clicks do nothing.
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
import com.jy.eval.bds.order.bean.LossItemBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.List;

public class RiskLossItemAdapter extends BaseVMAdapter {

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindRiskItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createRiskItemViewHolder(parent, viewType);
    }

    public RiskLossItemAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createRiskItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_risk_loss_item2_layout, parent, false));
        return new BaseViewHolder(binding);
    }

    /**
     * position is final so the click handler reports the index this row was bound at;
     * setOnClickListener replaces the old handler on each rebind.
     */
    public void bindRiskItem(BaseViewHolder vh, final int position) {
        ViewDataBinding binding = vh.getBinding();
        binding.setVariable(BR.lossItem, mList.get(position));
        binding.setVariable(BR.itemPresenter, ItemPresenter);
        View content = binding.getRoot();
        content.findViewById(R.id.risk_loss_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(mList, position);
            }
        });
        binding.executePendingBindings();
    }


    /**
     * May stay null; it is read at click time, so a listener set after rows are bound still takes
     * effect.
     */
    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        /**
         * Gets the full backing list rather than one item, so the receiver looks the item up by
         * position.
         */
        void onItemClick(List<LossItemBean> allList, int position);
    }
}
