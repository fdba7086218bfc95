/*
 * Renders each MaterialInfo row and marks whether an entry with the same supplier code and name is
 * already stored for this task. onCreateVH inflates the data-bound item layout into a
 * BaseViewHolder. onBindVH casts the holder back and calls bindItem, which sets the layout
 * variables and asks MaterialManager for the stored entry keyed by taskId, code and name. The
 * result of that lookup switches the icon, the count and the name color. The taskId given to the
 * constructor scopes every lookup.
 */
package com.jy.eval.bds.materials.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsAdapterMaterialItemLayoutBinding;

import java.text.MessageFormat;

public class MaterialAdapter extends BaseVMAdapter<MaterialInfo> {
    /**
     * Key passed to every MaterialManager lookup; set once in the constructor.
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

    public MaterialAdapter(Context mContext, String taskId) {
        super(mContext);
        this.taskId = taskId;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_material_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        EvalBdsAdapterMaterialItemLayoutBinding binding = (EvalBdsAdapterMaterialItemLayoutBinding) holder.getBinding();
        binding.setVariable(BR.materialInfo, mList.get(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.materialFragment, ItemPresenter);
        MaterialInfo suppMaterial = (MaterialInfo) mList.get(position);
        // A non-null result means this row has a stored counterpart, and the stored entry's
        // amount, not the row's own, drives the count shown.
        MaterialInfo materialInfo = MaterialManager.getInstance().queryMaterialInfo(taskId, suppMaterial.getSupMaterialCode(), suppMaterial.getSupMaterialName());

        if (materialInfo != null) {
            binding.includeIv.setVisibility(View.VISIBLE);
            binding.nameTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_3A62FF));
            binding.num.setVisibility(View.VISIBLE);
            // A positive amount is shown as is; zero or less is shown plus one, so amount 0
            // displays "1" and -1 displays "0".
            if (materialInfo.getAssMateAmount() > 0) {
                binding.num.setText(MessageFormat.format("{0}", materialInfo.getAssMateAmount()));
            } else {
                binding.num.setText(MessageFormat.format("{0}", materialInfo.getAssMateAmount() + 1));
            }
        } else {
            binding.includeIv.setVisibility(View.GONE);
            binding.num.setVisibility(View.GONE);
            binding.nameTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_121314));
            binding.num.setText(MessageFormat.format("{0}", 0));
        }

        // Runs the pending variable bindings now, so the row shows this position's data before
        // RecyclerView lays it out.
        binding.executePendingBindings();
    }
}
