/*
 * Backs a RecyclerView of first-level tree rows. onCreateVH inflates a data-bound row into a
 * BaseViewHolder. onBindVH then hands each row its position, the shared ItemPresenter and the list
 * item at that position as binding variables.
 */
package com.jy.eval.bds.tree.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

/**
 * Describe: 一级树
 */
public class RepairFirstTreeAdapter extends BaseVMAdapter {

    public RepairFirstTreeAdapter(Context context) {
        super(context);
    }

    /**
     * Passes false for attachToRoot because RecyclerView attaches the row itself; parent only
     * supplies layout params.
     */
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.eval_bds_adapter_repair_first_tree_item_layout, parent, false);
        BaseViewHolder holder = new BaseViewHolder(dataBinding);
        return holder;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding dataBinding = holder.getBinding();
        dataBinding.setVariable(BR.position, position);
        dataBinding.setVariable(BR.itemClickListener, ItemPresenter);
        dataBinding.setVariable(BR.repairFirstTree, mList.get(position));
        // Applies the bindings now rather than on the next frame, so a reused row never shows the
        // previous item's values.
        dataBinding.executePendingBindings();

    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH only returns holders built by inflateViewHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}
