/*
 * A data-binding RecyclerView adapter that inflates one vehicle item layout per row and fills it
 * from BaseVMAdapter's mList. onCreateVH and onBindVH forward to createItemViewHolder and
 * bindViewHolder. Binding sets the row position, the inherited ItemPresenter as click listener,
 * and the list element, then runs the pending bindings straight away.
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

public class EvalVehicleListAdapter extends BaseVMAdapter {
    @Override
    public void onBindVH(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder this adapter creates comes from
        // createItemViewHolder.
        bindViewHolder((BaseViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public EvalVehicleListAdapter(Context c) {
        super(c);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.eval_vechile_layout_item, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // position, itemClickListener and vehicleIdentifyDTO are the variables the layout declares.
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.vehicleIdentifyDTO, mList.get(position));
        // Applies the new values now, so a reused row does not show the previous item's data until
        // the next frame.
        binding.executePendingBindings();
    }
}
