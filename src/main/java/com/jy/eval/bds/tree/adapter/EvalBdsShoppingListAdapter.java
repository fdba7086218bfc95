/*
 * Binds each entry of the base adapter's mList into the shopping-list item layout through data
 * binding. Each row gets the item, its position and the shared ItemPresenter under the
 * shoppingFragment variable. onCreateVH and onBindVH only delegate to createItemViewHolder and
 * bindItemViewHolder.
 */
package com.jy.eval.bds.tree.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class EvalBdsShoppingListAdapter extends BaseVMAdapter {
    public EvalBdsShoppingListAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_shopping_list_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding);
        return holder;
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // This uses the bind-time position, the same one the item lookup below uses.
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.shoppingFragment, ItemPresenter);
        binding.setVariable(BR.shoppingList, mList.get(position));
        // Applies the variables now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
