/*
 * Binds each element of the base list into the search-list item layout as outRepairInfo, together
 * with its position and the base class's ItemPresenter under outRepairFragment. No view state is
 * set in code; the layout's own bindings do all the rendering.
 */
package com.jy.eval.bds.materials.adapter;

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
 * Extends the raw base type, so list elements are passed to the binding without any cast here.
 */
public class OutRepairSearchListAdapter extends BaseVMAdapter {
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    public OutRepairSearchListAdapter(Context mContext) {
        super(mContext);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_outrepair_search_list_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder,int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.outRepairInfo, mList.get(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.outRepairFragment, ItemPresenter);
        // Executes the bindings immediately so the row reflects this position before it is laid
        // out.
        binding.executePendingBindings();
    }
}
