/*
 * Lists TypeItemViewModel rows inside a popup window through data binding, with onCreateVH and
 * onBindVH delegating to createItemViewHolder and bindItemViewHolder. Each row is bound to its
 * view model, whose selected and visible flags are observable. The layout can therefore follow
 * changes to those flags without the adapter rebinding the row.
 */
package com.jy.eval.business.repair.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;

public class PopupWindowAdapter extends BaseVMAdapter<TypeItemViewModel> {
    public PopupWindowAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_pop_window_adapter_layout,
                parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Only typeItemMV and position are bound; unlike the other adapters, no presenter is set
        // for this layout.
        binding.setVariable(BR.typeItemMV, mList.get(position));
        binding.setVariable(BR.position, position);
        // Flushes the two bindings at once, so a recycled row shows the new view model's state
        // when it is displayed.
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
