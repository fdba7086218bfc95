/*
 * Fills each row of a loss-item remark history from a DefLossRemarkHistoryVo: time, worker name,
 * remark, and a role label taken from the stage code. Views are looked up in the bound root on
 * every bind, and the texts are set directly.
 */
package com.jy.eval.bds.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class LossItemHistoryAdapter  extends BaseVMAdapter<DefLossRemarkHistoryVo> {

    public LossItemHistoryAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_loss_history_item, parent, false));
        return new BaseViewHolder(binding);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        DefLossRemarkHistoryVo vo = mList.get(position);

        View view = binding.getRoot();
        TextView historyTimeTv = (TextView) view.findViewById(R.id.history_time);
        TextView nameTv = (TextView) view.findViewById(R.id.name);
        TextView roleTv = (TextView) view.findViewById(R.id.role);
        TextView remarkTv = (TextView) view.findViewById(R.id.remark);

        // Only "01" gives the first role label; any other code, null included, gives the second.
        // The literal-first equals keeps a null code from throwing.
        if ("01".equals(vo.getCurrentLink())) {
            roleTv.setText("修理厂：");
        } else {
            roleTv.setText("定损员：");
        }

        historyTimeTv.setText(vo.getUpdateTime());
        nameTv.setText(vo.getWorkerName());
        remarkTv.setText(vo.getRemark());
        // Forces the binding to apply at once, so the recycled row shows this item before layout.
        binding.executePendingBindings();
    }


}
