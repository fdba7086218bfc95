/*
 * Binds salvage rows of a detailed list to a RecyclerView and wires one shared SalvSumWatcher to
 * the unit-price field. Each bind passes the layout the row view model, the click presenter, the
 * position and the stored request type. For editable rows, the watcher is reconfigured with the
 * adapter list and observable, and it is attached to the price field only when that field gains
 * focus. Approval check state "02" or "03" switches the row to the pressed background with a
 * state-specific text color.
 */
package com.jy.eval.business.detailedlist.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.SalvSumWatcher;
import com.jy.eval.business.detailedlist.viewmodel.SalvItemViewModel;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalDetailedListSalvItemLayoutBinding;
import com.jy.eval.table.model.EvalSalv;

import java.util.List;

public class ListSalvAdapter extends BaseVMAdapter<SalvItemViewModel> {

    private boolean readOnly;
    private String requestType;
    /**
     * A single watcher serves every row's unit-price field.
     */
    private SalvSumWatcher priceWatcher = new SalvSumWatcher<>();

    public ListSalvAdapter(Context context, boolean readOnly) {
        super(context);
        this.readOnly = readOnly;
        // Read once from shared preferences; null when "REQUEST_TYPE" is unset.
        this.requestType = UtilManager.SP.eval().getString("REQUEST_TYPE",null);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        EvalDetailedListSalvItemLayoutBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_detailed_list_salv_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        EvalDetailedListSalvItemLayoutBinding binding = (EvalDetailedListSalvItemLayoutBinding) holder.getBinding();
        SalvItemViewModel salvItem = mList.get(position);
        binding.setVariable(BR.salvModel, salvItem);
        binding.setVariable(BR.itemClick, ItemPresenter);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.requestType,this.requestType);

        EvalSalv salv = salvItem.salv;
        // Only existing rows with a record, under a request type other than "003", get the focus
        // hook.
        if (!salvItem.newItem && !"003".equals(this.requestType) && salv != null) {
            binding.salvUnitPriceEt.setOnFocusChangeListener((View v,boolean hasFocus) -> { onPriceFocusChange(binding,v,hasFocus); });
            // Setup on each editable bind keeps the shared watcher pointed at the current list and
            // observable.
            priceWatcher.setup(true, mList, getObservable(), false);
        }

        String salvApprCheckState =salv.getSalvApprCheckState();
        // Any other state, or none, gets the plain background and text color, so a recycled row
        // loses its highlight.
        binding.salvItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_selecter);
        binding.apprRepairCheckState.setTextColor(mContext.getResources().getColor(R.color.core_text_color_333333));
        if (!TextUtils.isEmpty(salvApprCheckState)) {
            // "02" and "03" share the pressed background and differ only in text color.
            if ("02".equals(salvApprCheckState)) {
                binding.salvItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
                binding.apprRepairCheckState.setTextColor(mContext.getResources().getColor(R.color.eval_reback_risk_text));
            } else if ("03".equals(salvApprCheckState)) {
                binding.salvItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
                binding.apprRepairCheckState.setTextColor(mContext.getResources().getColor(R.color.core_text_color_333333));
            }
        }
        // Applies pending bindings now so the recycled row is correct before it is drawn.
        binding.executePendingBindings();

    }
    /**
     * Removing first means repeated focus gains leave only one registration of the watcher on the
     * field.
     */
    private void onPriceFocusChange(EvalDetailedListSalvItemLayoutBinding binding,View v, boolean hasFocus) {
        if (hasFocus) {
            binding.salvUnitPriceEt.removeTextChangedListener(priceWatcher);
            binding.salvUnitPriceEt.addTextChangedListener(priceWatcher);
        }
    }


    /**
     * When read-only, the watcher keeps its last configuration.
     */
    @Override
    public void refreshData(List<SalvItemViewModel> data) {
        super.refreshData(data);
        if (readOnly) return;
        priceWatcher.setup(true, mList, getObservable(), false);
    }

    /**
     * Reconfigures the watcher whether or not readOnly is set.
     */
    @Override
    public void refresh() {
        super.refresh();
        priceWatcher.setup(true, mList, getObservable(), false);
    }
}
