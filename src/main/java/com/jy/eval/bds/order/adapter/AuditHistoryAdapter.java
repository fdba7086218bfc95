/*
 * Fills each row of an audit-history list from a DefLossRemarkHistoryVo. The first row is marked
 * as the current step and the rest as past steps. Stage and operation codes are turned into fixed
 * labels. Rows are built from data-bound layouts, but their views are filled directly through
 * findViewById.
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

public class AuditHistoryAdapter extends BaseVMAdapter<DefLossRemarkHistoryVo> {

    public AuditHistoryAdapter(Context mContext) {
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
        // The item layout is inflated without attaching it to the parent, then wrapped in a
        // binding so BaseViewHolder can hold it.
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_popup_window_audit_item, parent, false));
        return new BaseViewHolder(binding);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Both branches set all three views, so a recycled row that was first shown at position 0
        // loses its current-step styling when it is reused for a later row.
        if (position == 0) {
            binding.getRoot().findViewById(R.id.audit_iv_cur).setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.audit_iv_his).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.position_line).setBackgroundColor(mContext.getResources().getColor(R.color.eval_bds_color_3A62FF));

        } else {
            binding.getRoot().findViewById(R.id.audit_iv_cur).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.audit_iv_his).setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.position_line).setBackgroundColor(mContext.getResources().getColor(R.color.eval_bds_color_BAD1FF));

        }
        DefLossRemarkHistoryVo vo = mList.get(position);
        View view = binding.getRoot();
        TextView auditNameTv = (TextView) view.findViewById(R.id.audit_name);
        TextView auditTimeTv = (TextView) view.findViewById(R.id.audit_time);
        TextView auditContentTv = (TextView) view.findViewById(R.id.audit_content);
        TextView auditMarkTv = (TextView) view.findViewById(R.id.audit_mark);

        // Only the code "01" gets the first stage label; any other value, including null, gets the
        // second. Calling equals on the literal keeps a null field from throwing.
        if ("01".equals(vo.getCurrentLink())) {
            auditNameTv.setText("修理厂提交");
        } else {
            auditNameTv.setText("审核员审核");
        }
        auditTimeTv.setText(vo.getUpdateTime());
        // Operation codes "01" to "06" each map to a fixed label. Any other value, including null,
        // shows the placeholder label. For example, "03" shows the third label in the chain.
        if ("01".equals(vo.getCurrentOperate())) {
            auditContentTv.setText("提交审核");
        } else if ("02".equals(vo.getCurrentOperate())) {
            auditContentTv.setText("审核通过");
        } else if ("03".equals(vo.getCurrentOperate())) {
            auditContentTv.setText("审核退回");
        } else if ("04".equals(vo.getCurrentOperate())) {
            auditContentTv.setText("注销");
        } else if ("05".equals(vo.getCurrentOperate())) {
            auditContentTv.setText("删除");
        } else if ("06".equals(vo.getCurrentOperate())) {
            auditContentTv.setText("级移交");
        } else {
            auditContentTv.setText("暂无");
        }
        auditMarkTv.setText(vo.getRemark());
        // Applies pending binding work now, so the row is complete before RecyclerView measures
        // it.
        binding.executePendingBindings();
    }
}
