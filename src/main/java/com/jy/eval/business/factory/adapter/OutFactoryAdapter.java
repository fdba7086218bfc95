/*
 * Binds each item and the shared ItemPresenter into the eval_factory_out_item_layout row, one
 * inflated data-binding layout per holder. RecyclerView's create and bind calls go straight to
 * createItemHolder and bindItem.
 */
package com.jy.eval.business.factory.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

/**
 * Rows of the outside-repair factory list; ItemPresenter is the activity's OuterFactoryClick.
 */
public class OutFactoryAdapter extends BaseVMAdapter {
    public OutFactoryAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_factory_out_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // The variable ids outDto and outerFactoryClick must match variables declared in the
        // layout; setVariable returns false and sets nothing for an id the layout does not use.
        binding.setVariable(BR.outDto, mList.get(position));
        binding.setVariable(BR.outerFactoryClick, ItemPresenter);
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
