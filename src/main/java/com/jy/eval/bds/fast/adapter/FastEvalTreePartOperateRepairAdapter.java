/*
 * Binds a RecyclerView list of OperateRepair entries for one part of a standard part-and-repair
 * response, one row per operation. The base adapter's onCreateVH and onBindVH delegate to the
 * create and bind methods. setData stores the response and part that every row shares, and the
 * base class's ItemPresenter is passed as the click handler for the operations.
 */
package com.jy.eval.bds.fast.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding;

public class FastEvalTreePartOperateRepairAdapter extends BaseVMAdapter<OperateRepair> {

    private ResponsePartAndRepairByStandardList responsePartAndRepair;
    private PartInfo partInfo;

    public FastEvalTreePartOperateRepairAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Call this before the list is bound. Rows bound earlier get null info and partInfo variables
     * and keep them until they are bound again.
     */
    public void setData(ResponsePartAndRepairByStandardList response, PartInfo partInfo) {
        this.responsePartAndRepair = response;
        this.partInfo = partInfo;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout, parent, false);
        return new BaseViewHolder(viewDataBinding);
    }

    public void bindItemViewHolder(BaseViewHolder baseViewHolder, int position) {
        EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding binding = (EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding) baseViewHolder.getBinding();

        // Each row's own data is the operation at this position in mList, while info and partInfo
        // are shared by all rows.
        OperateRepair operateRepair = (OperateRepair) mList.get(position);

        binding.setVariable(BR.info, responsePartAndRepair);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.operateRepair, operateRepair);
        binding.setVariable(BR.itemClickListenerAct, ItemPresenter);
        // Flushing here makes a recycled row show its new operation before it is drawn.
        binding.executePendingBindings();
    }
}
