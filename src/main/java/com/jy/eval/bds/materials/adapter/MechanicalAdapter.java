/*
 * Renders RepairInfo rows and flags the ones already recorded for the task. bindItem sets the
 * layout variables, then queries RepairManager with taskId plus the row's repair code, group code
 * and damage level. A match changes the name color and the add icon. Holders come from
 * createItemHolder, which inflates the data-bound layout.
 */
package com.jy.eval.bds.materials.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsAdapterMechanicalItemLayoutBinding;

public class MechanicalAdapter extends BaseVMAdapter<RepairInfo> {
    /**
     * Scopes each RepairManager lookup; set once in the constructor.
     */
    private String taskId;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public MechanicalAdapter(Context mContext, String taskId) {
        super(mContext);
        this.taskId = taskId;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_mechanical_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        EvalBdsAdapterMechanicalItemLayoutBinding binding = (EvalBdsAdapterMechanicalItemLayoutBinding) holder.getBinding();
        binding.setVariable(BR.repairinfo, mList.get(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.mechanical, ItemPresenter);
        RepairInfo suppMaterial = (RepairInfo) mList.get(position);
        // Each row's lookup passes its own code, group code and damage level alongside taskId, so
        // two rows that differ only in damage level are looked up separately.
        RepairInfo repairInfo1 = RepairManager.getInstance().queryRepairInfo(taskId, suppMaterial.getRepairCode(), suppMaterial.getRepairGroupCode(), suppMaterial.getRepairDamageLevel());

        // Both branches set the color and the icon, so a recycled holder never keeps the previous
        // row's look.
        if (repairInfo1 != null) {
            binding.repairNameTv.setTextColor(Color.parseColor("#3a62ff"));
            binding.addImg.setImageResource(R.drawable.eval_added);
        } else {
            binding.repairNameTv.setTextColor(Color.parseColor("#121314"));
            binding.addImg.setImageResource(R.drawable.eval_add);
        }
        // Flushes the bindings immediately so the row shows this position before layout.
        binding.executePendingBindings();
    }
}
