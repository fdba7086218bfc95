/*
 * Data-bound row adapter whose rows get three variables: the item at their position, the shared
 * ItemPresenter and one type string fixed at construction. Creating and binding holders go
 * straight to createItemHolder and bindItem.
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
 * Rows of the province/city list; ItemPresenter is the screen's FactoryListViewModel and every
 * row binds the same type ("1" province, "2" city).
 */
public class FactoryProCityAdapter extends BaseVMAdapter {

    /**
     * Set only by the two-argument constructor and never changed afterwards; with the one-argument
     * constructor every row binds null.
     */
    private String type;

    public FactoryProCityAdapter(Context context) {
        super(context);
    }

    public FactoryProCityAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_factory_pro_city_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.proCityDTO, mList.get(position));
        binding.setVariable(BR.proCityVM, ItemPresenter);
        // EvalFactoryCityActivity builds this adapter with "2", the one value its onRegionSelected
        // acts on.
        binding.setVariable(BR.type, type);
        // Forces the pending bindings at once, so a reused row does not show the previous item
        // until the next frame.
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
