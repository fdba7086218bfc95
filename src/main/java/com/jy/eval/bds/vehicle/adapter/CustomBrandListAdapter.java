/*
 * Binds the rows of a custom brand list. onCreateVH inflates a data-binding layout for each
 * holder, and onBindVH sets the row's position, the shared click presenter and the item at that
 * position as brandInfo. The inflater, ItemPresenter and mList belong to BaseVMAdapter.
 */
package com.jy.eval.bds.vehicle.adapter;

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
 * 描述：自定义品牌列表adapter
 */
public class CustomBrandListAdapter extends BaseVMAdapter{

    public CustomBrandListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }

    //创建ViewHolder，inflateItem
    public BaseViewHolder inflateItem(ViewGroup parent, int viewType) {
        // Every view type gets this same layout. Passing false lets the RecyclerView attach the
        // view itself.
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_custom_brand_item_layout, parent, false);
        return new BaseViewHolder(bind);
    }

    //绑定ViewHolder，bindItem
    public void bindItem(BaseViewHolder holder,int position){
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.position,position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.brandInfo, mList.get(position));
        // Applies the variables right away rather than on the next frame, so a recycled row does
        // not flash data from its previous item.
        binding.executePendingBindings();
    }
}
