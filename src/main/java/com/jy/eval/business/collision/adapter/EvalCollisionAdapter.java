/*
 * Shows collision entries from the inherited mList in a RecyclerView. Each holder inflates one
 * data-bound row layout, and each bind sets the item, the shared click presenter and the row
 * position.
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

public class EvalCollisionAdapter extends BaseVMAdapter {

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
    public EvalCollisionAdapter(Context context) {
        super(context);

    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    public BaseViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_collision_site_list_item_layout, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder vh, final int position) {
        ViewDataBinding binding = vh.getBinding();
        binding.setVariable(BR.evalCollision, mList.get(position));
        // One inherited presenter serves all rows, and the position bound next tells the click
        // handler which item was used.
        binding.setVariable(BR.itemClickListener, ItemPresenter);

        binding.setVariable(BR.position, position);
        // Applies the variables now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        binding.executePendingBindings();
    }
}
