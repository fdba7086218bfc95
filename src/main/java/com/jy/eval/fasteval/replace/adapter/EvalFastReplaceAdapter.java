/*
 * Binds a list of PartInfo2 rows through data binding, with an optional header and footer view
 * around them. getItemViewType maps each adapter position to one of four types, and
 * createItemViewHolder picks a holder and layout for that type. bindItem then sets the part, its
 * list index, the action listener and extraValue as binding variables. Repeat-part rows use their
 * own layout, and header and footer rows receive no binding.
 */
package com.jy.eval.fasteval.replace.adapter;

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

import app.claim.dto.PartInfo2;

public class EvalFastReplaceAdapter extends BaseVMAdapter<PartInfo2> {


    /**
     * Handed to every part row as replaceItemListener. It stays null when the one-argument
     * constructor is used, and extraValue then stays null too.
     */
    private OnReplaceActionListener listener;
    private String extraValue;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }



    public EvalFastReplaceAdapter(Context context) {
        super(context);
    }

    public EvalFastReplaceAdapter(Context context, OnReplaceActionListener listener, String extraValue) {
        super(context);
        this.listener = listener;
        this.extraValue = extraValue;
    }

    /**
     * View type for rows whose getIsRepeatPart() is "1". createItemViewHolder tests the literal 3,
     * so the constant and that literal must stay equal.
     */
    public static final int MULTIPLE_ITEM_VIEW_TYPE = 3;

    public interface OnReplaceActionListener {
        void onItemAction(int position, String buttonTag, PartInfo2 bean);

        void onItemAdded(PartInfo2 bean);

        void onItemRemoved(PartInfo2 bean);
    }

    @Override
    public int getItemViewType(int position) {
        // Types are 0 for the header, 1 for the footer, 3 for a repeat part and 2 for any other
        // part. With a header present, the data index is the position minus one. For example,
        // position 3 reads mList.get(2).
        if (mHeaderView != null && position == 0) {
            return 0;
        } else if (mFooterView != null && position == getItemCount() - 1) {
            return 1;
        } else {
            if (mHeaderView != null) {
                if ("1".equals(mList.get(position - 1).getIsRepeatPart())) {
                    return MULTIPLE_ITEM_VIEW_TYPE;
                }
            } else {
                if ("1".equals(mList.get(position).getIsRepeatPart())) {
                    return MULTIPLE_ITEM_VIEW_TYPE;
                }
            }
            return 2;
        }
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == 0) {
            return new HeaderFooterViewHolder(mHeaderView);
        } else if (mFooterView != null && viewType == 1) {
            return new HeaderFooterViewHolder(mFooterView);
        } else if (viewType == 3) {
            // Repeat-part rows inflate a separate layout but bind the same variables as normal
            // rows.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_replace_adapter_multiple_item_layout, parent, false);
            return new BaseViewHolder(binding);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_replace_adapter_item_layout, parent, false);
            return new BaseViewHolder(binding);
        }
    }


    public void bindItem(BaseViewHolder holder, final int position) {
        // Header and footer positions are skipped here, so those rows keep their views as they
        // are.
        if (getItemViewType(position) == 2 || getItemViewType(position) == 3) {
            ViewDataBinding binding = holder.getBinding();
            // The position variable is the index in mList, not the adapter position. With a
            // header, adapter position 1 binds index 0.
            if (mHeaderView != null) {
                binding.setVariable(BR.partResultDTO, mList.get(position - 1));
                binding.setVariable(BR.position, position - 1);
            } else {
                binding.setVariable(BR.partResultDTO, mList.get(position));
                binding.setVariable(BR.position, position);
            }
            binding.setVariable(BR.replaceItemListener, listener);
            binding.setVariable(BR.isAdjoinFlag, extraValue);
            // Applies the pending variable changes immediately, so the row shows its new data
            // before it is drawn rather than a frame later.
            binding.executePendingBindings();
        }
    }

    private class HeaderFooterViewHolder extends BaseViewHolder {

        private HeaderFooterViewHolder(View view) {
            super(view);
            if (view == mHeaderView) {
                return;
            }
            if (view == mFooterView) {
                return;
            }
        }
    }

}
