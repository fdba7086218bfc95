/*
 * A data-binding RecyclerView adapter for vehicle brand rows, built on BaseVMAdapter's mList and
 * ItemPresenter. onCreateVH inflates the brand item layout into a BaseViewHolder. onBindVH sets
 * the position, the click presenter and the list element as layout variables, then applies them at
 * once.
 */
package com.jy.eval.business.vehicle.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class VehicleBrandItemAdapter extends BaseVMAdapter {
    @Override
    public void onBindVH(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder comes from createItemViewHolder below.
        bindViewHolder((BaseViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public VehicleBrandItemAdapter(Context c) {
        super(c);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_brand_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        // The brand element is bound under the scpMobileBrandInfoDTO variable, which the brand
        // layout must declare.
        binding.setVariable(BR.scpMobileBrandInfoDTO, mList.get(position));
        binding.executePendingBindings();
    }
}
