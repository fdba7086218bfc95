/*
 * Shows the salvage-fee operation tabs (search and custom) as RecyclerView rows through data
 * binding. Each row gets its list item as typeItem, its position and the shared ItemPresenter,
 * which the parent fragment sets to switch child screens.
 */
package com.jy.eval.business.salv.adapter;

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
 * 施救费操作类型适配器
 */
public class EvalSalvTypeAdapter extends BaseVMAdapter
{

    public EvalSalvTypeAdapter(Context context)
    {
        super(context);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position)
    {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType)
    {
        return createItemHolder(parent, viewType);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType)
    {
        // Inflated without attaching, because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_salv_adapter_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItemHolder(BaseViewHolder holder, int position)
    {
        ViewDataBinding binding = holder.getBinding();
        // The adapter is raw-typed, so the item goes to the layout variable uncast; the layout
        // decides how to read it.
        binding.setVariable(BR.typeItem, mList.get(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.executePendingBindings();
    }
}
