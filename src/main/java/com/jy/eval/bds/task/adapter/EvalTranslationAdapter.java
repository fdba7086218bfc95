/*
 * Minimal data-binding RecyclerView adapter for translation rows. It inflates the item layout,
 * then binds each list element as evalTranslationInfo and the shared ItemPresenter as
 * evalTranslateListener, leaving all display logic to the layout.
 */
package com.jy.eval.bds.task.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsAdapterTranslationItemViewBinding;

/**
 * Extends the raw BaseVMAdapter, so list elements are untyped and are handed to the binding
 * without a cast.
 */
public class EvalTranslationAdapter extends BaseVMAdapter {

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public EvalTranslationAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_bds_adapter_translation_item_view, parent, false);
        return new BaseViewHolder<ViewDataBinding>(binding);
    }

    public void bindItemHolder(BaseViewHolder viewHolder, int position) {

        EvalBdsAdapterTranslationItemViewBinding binding = (EvalBdsAdapterTranslationItemViewBinding)viewHolder.getBinding();
        // The element is passed as is; the layout's declared variable type decides what it will
        // accept.
        binding.setVariable(BR.evalTranslationInfo, mList.get(position));
        binding.setVariable(BR.evalTranslateListener, ItemPresenter);
        // Applies both variables immediately so the row is measured with this position's data
        // before layout.
        binding.executePendingBindings();
    }

}
