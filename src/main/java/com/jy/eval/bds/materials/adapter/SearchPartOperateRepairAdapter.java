/*
 * Lists the OperateRepair entries of one part and binds each with the same shared search result
 * and PartInfo. setPartData stores those two objects and must be called before rows are bound.
 * bindItem passes whatever the fields hold, null included, into every row, along with the row's
 * own OperateRepair and the base ItemPresenter.
 */
package com.jy.eval.bds.materials.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsItemSearchPartOperateRepairLayoutBinding;

public class SearchPartOperateRepairAdapter extends BaseVMAdapter<OperateRepair> {

    /**
     * Shared by every row and set only through setPartData; null until that call.
     */
    private ResponsePartAndRepairByStandardList partAndRepair;
    private PartInfo partInfo;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public SearchPartOperateRepairAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Only stores the values and triggers no refresh, so rows already bound keep the old objects
     * until they are bound again.
     */
    public void setPartData(ResponsePartAndRepairByStandardList partAndRepair, PartInfo partInfo) {
        this.partAndRepair = partAndRepair;
        this.partInfo = partInfo;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.eval_bds_item_search_part_operate_repair_layout,
                parent,
                false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        EvalBdsItemSearchPartOperateRepairLayoutBinding binding = (EvalBdsItemSearchPartOperateRepairLayoutBinding) holder.getBinding();
        OperateRepair operateRepair = (OperateRepair) mList.get(position);

        // The same two shared objects go to every row; only operateRepair varies with position.
        binding.setVariable(BR.info, partAndRepair);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.operateRepair, operateRepair);
        binding.setVariable(BR.itemClickListenerAct, ItemPresenter);

        // Runs the bindings now so the row is complete before RecyclerView measures it.
        binding.executePendingBindings();
    }
}
