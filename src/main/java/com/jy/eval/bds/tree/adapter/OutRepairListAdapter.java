/*
 * Binds each entry of mList into the outside-repair item layout, passing the item, its position
 * and the shared ItemPresenter as outRepairFragment. RecyclerView's create and bind callbacks
 * forward to createItemViewHolder and bindItemViewHolder, where all the work happens.
 */
package com.jy.eval.bds.tree.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class OutRepairListAdapter extends BaseVMAdapter {
    public OutRepairListAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false since RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_outrepair_list_item_layout, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding);
        return holder;
    }
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.outRepairInfo, mList.get(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.outRepairFragment, ItemPresenter);
        // Applies the variables before returning so a reused holder shows the current item right
        // away.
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
