/*
 * Binds a RecyclerView of part child-tree entries using a raw BaseVMAdapter, so items come from
 * mList as plain objects. onCreateVH inflates the child-tree row layout through data binding.
 * onBindVH passes each item, its position and the base class's ItemPresenter to the row's
 * variables.
 */
package com.jy.eval.bds.fast.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class FastEvalTreePartChildGroupTreeAdapter extends BaseVMAdapter {
    public FastEvalTreePartChildGroupTreeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_part_child_tree_layout, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    public void bindItemViewHolder(BaseViewHolder viewHolder, int position) {
        ViewDataBinding binding = viewHolder.getBinding();
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        // The item is passed as Object, so its class must match the partChildTree variable that
        // the row layout declares.
        binding.setVariable(BR.partChildTree, mList.get(position));
        // Flushing here makes a recycled row show the new position and item before it is drawn.
        binding.executePendingBindings();
    }
}
