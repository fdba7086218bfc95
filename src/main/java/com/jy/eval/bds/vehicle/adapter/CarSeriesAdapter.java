/*
 * Binds car series rows of a RecyclerView. Each row is inflated from a data-binding layout and
 * receives its position, the click presenter and the list item at that position as vehicleInfo.
 * The inflater, ItemPresenter and mList are inherited from BaseVMAdapter.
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

public class CarSeriesAdapter extends BaseVMAdapter{

    public CarSeriesAdapter(Context context) {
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
        // The view type is not used, so all rows share this layout. Passing false lets the
        // RecyclerView attach the view itself.
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_car_series_item_layout, parent, false);
        return new BaseViewHolder(bind);
    }

    //绑定ViewHolder，bindItem
    public void bindItem(BaseViewHolder holder,int position){
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.position,position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.vehicleInfo, mList.get(position));
        // Forces the bindings to apply now, so a reused holder never shows the old item's values
        // for a frame while scrolling.
        binding.executePendingBindings();
    }
}
