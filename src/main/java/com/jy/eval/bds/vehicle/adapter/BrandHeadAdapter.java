/*
 * Binds the brand letter-header rows of a RecyclerView. Each row is inflated from a data-binding
 * layout and then given its position, the click presenter and the brand item at that position. The
 * inflater, ItemPresenter and mList are not declared here and come from BaseVMAdapter.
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
 * 业务描述：品牌字母头Adapter
 */

public class BrandHeadAdapter extends BaseVMAdapter{

    public BrandHeadAdapter(Context context) {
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
        // The view type is ignored, so every row uses this one layout. Passing false leaves
        // attaching the view to the RecyclerView.
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_brand_head_item_layout, parent, false);
        return new BaseViewHolder(bind);
    }

    //绑定ViewHolder，bindItem
    public void bindItem(BaseViewHolder holder,int position){
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.position,position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.brandBean, mList.get(position));
        // Binds immediately instead of on the next frame, so a recycled row does not briefly show
        // the previous item's data.
        binding.executePendingBindings();
    }
}
