/*
 * Shows province or city rows in a RecyclerView through data binding. onCreateVH and onBindVH
 * delegate to createItemHolder and bindItem. bindItem binds each mList entry together with
 * ItemPresenter and the city string given at construction.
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

public class FastFactoryProCityAdapter extends BaseVMAdapter {
    /**
     * Bound as the type variable on every row; the one-argument constructor leaves it null.
     */
    private String city;

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_factory_pro_city_item_layout,parent,false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.proCityDTO, mList.get(position));
        binding.setVariable(BR.proCityVM, ItemPresenter);
        // Every row gets the same value, and it is fixed for the adapter's lifetime because it is
        // set only in the constructor.
        binding.setVariable(BR.type, city);
        // Runs the pending bindings now, so a recycled row is up to date before it is drawn.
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

    public FastFactoryProCityAdapter(Context context) {
        super(context);
    }

    public FastFactoryProCityAdapter(Context context, String city){
        super(context);
        this.city = city;
    }
}
