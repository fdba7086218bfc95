/*
 * Binds the salvage-fee search results, a list of EvalSalv, to RecyclerView rows through data
 * binding. Each row receives its item, its position and the shared ItemPresenter as click handler.
 * The reference price view is hidden whenever the global eval config turns price shielding on.
 */
package com.jy.eval.business.salv.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalSalvResultAdapterLayoutBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalSalv;

/**
 * 施救费查询结果适配器
 */
public class EvalSalvResultAdapter extends BaseVMAdapter<EvalSalv>
{

    public EvalSalvResultAdapter(Context context)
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
        // The layout is inflated unattached (false) so the RecyclerView can attach the row itself;
        // the binding is kept in the holder for reuse.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_salv_result_adapter_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItemHolder(BaseViewHolder holder, int position)
    {
        // mList is the list last given to the adapter, so position must be inside its bounds.
        EvalSalv item = mList.get(position);
        EvalSalvResultAdapterLayoutBinding binding = (EvalSalvResultAdapterLayoutBinding) holder.getBinding();
        binding.setVariable(BR.evalSalv, item);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.position, position);
        // Bindings are flushed right away so the row shows the new item before it is drawn, not on
        // a later frame.
        binding.executePendingBindings();

        //屏蔽价格时隐藏参考价
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getIsShieldingPrice()))
        {
            // INVISIBLE rather than GONE keeps the view's space, so the row layout does not shift.
            // The view is never set back to VISIBLE here, so a recycled row stays hidden once this
            // branch has run.
            binding.referenceTv.setVisibility(View.INVISIBLE);
        }
    }
}
