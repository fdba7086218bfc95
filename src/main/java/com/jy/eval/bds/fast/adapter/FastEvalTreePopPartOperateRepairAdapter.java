/*
 * Binds a RecyclerView list of OperateRepair entries for one part in the pop-up. It uses the pop
 * operate-repair layout that the pop adapters also inflate by hand as child views. setData stores
 * the response, the part and a flag shared by all rows. Each row gets its operation, the shared
 * response and part, and the base class's ItemPresenter as its click handler.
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

public class FastEvalTreePopPartOperateRepairAdapter extends BaseVMAdapter<OperateRepair> {

    private ResponsePartAndRepairByStandardList responsePartAndRepair;
    private PartInfo partInfo;
    private boolean enabled;

    public FastEvalTreePopPartOperateRepairAdapter(Context context) {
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
     * Call this before the list is bound. Rows read responsePartAndRepair and partInfo when they
     * bind, so rows bound earlier show null for both until they are bound again.
     */
    public void setData(ResponsePartAndRepairByStandardList response, PartInfo partInfo, boolean enabled) {
        this.responsePartAndRepair = response;
        this.partInfo = partInfo;
        this.enabled = enabled;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout, parent, false);
        return new BaseViewHolder(viewDataBinding);
    }

    public void bindItemViewHolder(BaseViewHolder baseViewHolder, int position) {
        ViewDataBinding binding = baseViewHolder.getBinding();
        // Each row's own data is the operation at this position in mList.
        OperateRepair operateRepair = (OperateRepair) mList.get(position);

        binding.setVariable(BR.info, responsePartAndRepair);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.operateRepair, operateRepair);
        binding.setVariable(BR.itemClickListenerPop, ItemPresenter);
        // Flushing here makes a recycled row show its new operation before it is drawn.
        binding.executePendingBindings();
    }
}
