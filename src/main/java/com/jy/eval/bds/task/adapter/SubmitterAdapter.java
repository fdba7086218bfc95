/*
 * Binds each element of mList into a data-bound submitter row. onCreateVH and onBindVH cast and
 * delegate to createItemHolder, which inflates the row layout, and bindItemHolder, which sets the
 * element as submitterBean and the inherited ItemPresenter as itemPresenter.
 */
package com.jy.eval.bds.task.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsAdapterSubmitterItemViewBinding;

public class SubmitterAdapter extends BaseVMAdapter {

    public SubmitterAdapter(Context context){
        super(context);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_submitter_item_view, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItemHolder(BaseViewHolder baseViewHolder, int position) {
        EvalBdsAdapterSubmitterItemViewBinding binding = (EvalBdsAdapterSubmitterItemViewBinding) baseViewHolder.getBinding();
        // The adapter has no type argument, so the list element goes into the binding as a plain
        // Object.
        binding.setVariable(BR.submitterBean, mList.get(position));
        binding.setVariable(BR.itemPresenter, ItemPresenter);
        // Applies both variables at once, so a recycled row shows the new submitter before it is
        // drawn.
        binding.executePendingBindings();
    }
}
