/*
 * Lists EvalRepair items in a RecyclerView through data binding. The base adapter's onCreateVH and
 * onBindVH hooks delegate to createItemViewHolder and bindItemViewHolder. These inflate the
 * group-result row and fill it with the repair, the shared ItemPresenter and the row position.
 * After binding, the global EvalConfig decides whether the row's reference price stays visible.
 */
package com.jy.eval.business.repair.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalRepairGroupResultAdapterLayoutBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepair;

/**
 * 定损工时页Adapter
 */
public class EvalRepairGroupResultAdapter extends BaseVMAdapter<EvalRepair> {
    public EvalRepairGroupResultAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        EvalRepairGroupResultAdapterLayoutBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.eval_repair_group_result_adapter_layout, parent,
                        false);
        return new BaseViewHolder<EvalRepairGroupResultAdapterLayoutBinding>(binding);
    }

    /**
     * Binds the repair, its click listener and position, then applies the price-hiding config to this row.
     */
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        EvalRepairGroupResultAdapterLayoutBinding binding = (EvalRepairGroupResultAdapterLayoutBinding) holder.getBinding();
        binding.setVariable(BR.evalRepair, mList.get(position));
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.position, position);
        // Flushes the bindings at once instead of on the next frame, so the row already shows this
        // item's data when it is laid out.
        binding.executePendingBindings();
        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        // Either flag equal to "1" hides the price, e.g. a shielding flag "1" with a reference
        // flag "0" still hides it. INVISIBLE keeps the view's space, so the row does not shift. A
        // null flag compares false and leaves the price shown.
        if ("1".equals(evalConfig.getIsShieldingPrice()) || "1".equals(evalConfig.getHidHourRefPrice())) {
            binding.repairReferencePriceTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
