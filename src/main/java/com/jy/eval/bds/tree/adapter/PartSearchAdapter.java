/*
 * Binds each part in mList into the part search layout, together with its position, the shared
 * ItemPresenter as partSearchFragment and a factory price flag. The flag is read once from
 * EvalOrderSession in the constructor and passed to every row. Apart from the layout and presenter
 * name, it matches the part list adapter.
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

import eval.session.EvalOrderSession;

public class PartSearchAdapter extends BaseVMAdapter {
    public PartSearchAdapter(Context context) {
        super(context);
        // The field is declared below the constructor, but it has no initializer, so this
        // assignment is the value that stays.
        canView = EvalOrderSession.getInstance().isSupExhibitionFactoryPriceSwitchOn();
    }
    /**
     * Fixed for the adapter's lifetime; later changes to the session switch are not picked up.
     */
    private boolean canView;

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_part_search_list_item_layout, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding);
        return holder;
    }
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.partInfo, mList.get(position));
        binding.setVariable(BR.partSearchFragment, ItemPresenter);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.factoryPriceSwitchFlag, canView);
        // Executes the bindings now so reused rows show this part and flag immediately.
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
