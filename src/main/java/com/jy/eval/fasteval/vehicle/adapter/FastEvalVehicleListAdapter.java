/*
 * Shows the items of the inherited list in the vehicle list item layout using data binding.
 * onCreateVH inflates the layout into a BaseViewHolder. onBindVH then sets three variables on that
 * holder's binding: the row position, the inherited click presenter, and the item at that
 * position.
 */
package com.jy.eval.fasteval.vehicle.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class FastEvalVehicleListAdapter extends BaseVMAdapter {
    @Override
    public void onBindVH(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemHolder((BaseViewHolder) viewHolder,i);
    }
    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup,i);
    }
    public FastEvalVehicleListAdapter(Context context) {
        super(context);
    }
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding vechileLayoutItemBinding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_vechile_layout_item, parent, false);
        return new BaseViewHolder(vechileLayoutItemBinding);
    }
    /**
     * The position must be a valid index into the inherited list, because mList.get(position)
     * reads it directly.
     */
    public void bindItemHolder(BaseViewHolder holder, int position) {
        ViewDataBinding itemBinding = (ViewDataBinding) holder.getBinding();
        itemBinding.setVariable(BR.position, position);
        itemBinding.setVariable(BR.itemClickListener, ItemPresenter);
        itemBinding.setVariable(BR.vehicleIdentifyDTO, mList.get(position));
        // This forces the three variables into the views right away instead of on the next frame,
        // so a recycled holder is updated before it is drawn.
        itemBinding.executePendingBindings();
    }
}
