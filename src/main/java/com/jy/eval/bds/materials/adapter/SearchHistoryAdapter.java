/*
 * Shows search-history entries with a checkbox that both reflects and updates selection. bindItem
 * starts each row unchecked with its icon hidden. It then checks the row when any entry in
 * historyList shares its supPartName. Clicking the box copies the checked state into the row's
 * bean through setAdd and matches the icon to it. It then posts the bean and a new
 * StringListHolder on EventBus.
 */
package com.jy.eval.bds.materials.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.databinding.EvalBdsAdapterHistoryItemLayoutBinding;

import app.holder.StringListHolder;

import java.util.List;

public class SearchHistoryAdapter extends BaseVMAdapter {
    /**
     * Entries compared by supPartName to decide which rows start checked; the caller's list
     * reference is stored, so later changes to it show on the next bind.
     */
    private List<SearchHistoryBean> historyList;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public SearchHistoryAdapter(Context mContext, List<SearchHistoryBean> historyList) {
        super(mContext);
        this.historyList= historyList;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_history_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        EvalBdsAdapterHistoryItemLayoutBinding binding = (EvalBdsAdapterHistoryItemLayoutBinding) holder.getBinding();
        binding.setVariable(BR.searchHistoryInfo, mList.get(position));
        // Reset first, because a recycled holder may still show the previous row's checked state
        // and icon.
        binding.checkItem.setChecked(false);
        binding.searchIv.setVisibility(View.GONE);
        // A null or empty historyList leaves every row unchecked.
        if (historyList != null && historyList.size()>0){
            // The loop does not stop at a match; a duplicate name only repeats the same check.
            for (SearchHistoryBean bean:historyList){
                if (bean.getSupPartName().equals(((SearchHistoryBean) mList.get(position)).getSupPartName())){
                    binding.checkItem.setChecked(true);
                    binding.searchIv.setVisibility(View.VISIBLE);
                }
            }
        }
        // A new listener replaces any set on an earlier bind, so a click uses the position
        // captured by this bind.
        binding.checkItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchHistoryBean) mList.get(position)).setAdd(binding.checkItem.isChecked());
                if (binding.checkItem.isChecked()){
                    binding.searchIv.setVisibility(View.VISIBLE);
                }else {
                    binding.searchIv.setVisibility(View.GONE);
                }
                // The updated bean is posted first, then a new StringListHolder.
                EventBus.post(mList.get(position));
                EventBus.post(new StringListHolder());
            }
        });
        binding.executePendingBindings();
    }
}
