/*
 * Shows factory result rows in a RecyclerView through data binding. The BaseVMAdapter hooks
 * onCreateVH and onBindVH delegate to createItemHolder, which inflates the row layout, and to
 * bindItem. bindItem sets the row's entry from mList and the shared ItemPresenter as binding
 * variables.
 */
package com.jy.eval.fasteval.factory.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class FastEvalFactoryResultAdapter extends BaseVMAdapter {
    public FastEvalFactoryResultAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_factory_item_layout,parent,false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.factoryListDTO, mList.get(position));
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        // Applies the variables immediately, so a recycled row shows its new item before it is
        // drawn instead of briefly showing old data.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }


}
