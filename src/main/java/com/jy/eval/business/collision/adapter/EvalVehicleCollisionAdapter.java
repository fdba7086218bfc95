/*
 * Shows collision entries from the inherited mList in a RecyclerView with a single data-bound row
 * layout. Rows get only the item, with no click presenter or position.
 */
package com.jy.eval.business.collision.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class EvalVehicleCollisionAdapter extends BaseVMAdapter {

    @Override
    public void onBindVH(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((BaseViewHolder)viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    /**
     * create adapter
     *
     * @param context context
     */
    public EvalVehicleCollisionAdapter(Context context) {
        super(context);

    }

    /**
     * viewType is ignored, so every row is inflated from the same layout.
     */
    public BaseViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_vehicle_collision_adapter_layout, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder vh, final int position) {
        ViewDataBinding binding = vh.getBinding();
        binding.setVariable(BR.evalCollision, mList.get(position));
        // Binds at once so a recycled row never shows stale data.
        binding.executePendingBindings();
    }

}
