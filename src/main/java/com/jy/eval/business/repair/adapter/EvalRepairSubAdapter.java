/*
 * Data-bound RecyclerView adapter over untyped items. The row layout is chosen once per adapter by
 * the layoutType string. A value of "1" selects the repair child item layout. Any other value,
 * including the null left by the one-argument constructor, selects the loss sub item layout. Every
 * row receives its item as typeItem and the shared ItemPresenter.
 */
package com.jy.eval.business.repair.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class EvalRepairSubAdapter extends BaseVMAdapter {
    /**
     * Set only by the two-argument constructor and never changed, so a different layout needs a
     * new adapter.
     */
    private String layoutType;
    public EvalRepairSubAdapter(Context context) {
        super(context);
    }

    public EvalRepairSubAdapter(String layoutType,Context context) {
        super(context);
        this.layoutType = layoutType;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Written as "1".equals(layoutType), so a null layoutType falls to the else branch instead
        // of throwing.
        if("1".equals(layoutType)){
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_repair_child_item_layout, parent, false);
        }else{
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_loss_sub_item_layout, parent, false);
        }
        return new BaseViewHolder<>(binding);
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Both layouts receive typeItem and itemClickListener but no position; data binding's
        // setVariable ignores a variable a layout does not declare.
        binding.setVariable(BR.typeItem,  mList.get(position));
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        // Applies the bindings immediately, so a recycled row never shows the previous item's
        // data.
        binding.executePendingBindings();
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
