/*
 * Binds repair rows of a detailed list to a RecyclerView and wires one shared SalvSumWatcher to
 * the evaluation-price field. Each bind passes the layout the row view model, the level-click
 * presenter, the position, the current evaluation config and the stored request type. For editable
 * rows, the watcher is configured with the adapter list and observable. It is also handed the
 * repair list supplied through setRepairList, then attached to the price field when that field
 * gains focus. Rows with approval check state "02" or "03" get the pressed background and a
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
import com.jy.eval.business.detailedlist.viewmodel.RepairItemViewModel;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalDetailedListRepairItemLayoutBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalRepair;

import java.util.ArrayList;
import java.util.List;

public class ListRepairAdapter extends BaseVMAdapter<RepairItemViewModel> {

    private Context context;
    private boolean readOnly;
    private String requestType;
    /**
     * One watcher serves every row and is moved onto whichever price field gains focus.
     */
    private SalvSumWatcher priceWatcher;
    /**
     * Starts empty, so the watcher receives a non-null list even before setRepairList is called.
     */
    private List<EvalRepair> repairList = new ArrayList<>();

    public ListRepairAdapter(Context context, boolean readOnly) {
        super(context);
        this.context = context;
        this.readOnly = readOnly;
        priceWatcher = new SalvSumWatcher<>();
        // Read once at construction; null when the "REQUEST_TYPE" preference is unset.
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
        EvalDetailedListRepairItemLayoutBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_detailed_list_repair_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        EvalDetailedListRepairItemLayoutBinding binding = (EvalDetailedListRepairItemLayoutBinding) holder.getBinding();
        RepairItemViewModel repairItem = mList.get(position);
        binding.setVariable(BR.repairModel, repairItem);
        binding.setVariable(BR.itemLevelClick, ItemPresenter);
        binding.setVariable(BR.position, position);
        // The config is fetched on every bind, so rows bound after a config change pick up the new
        // value.
        binding.setVariable(BR.evalConfig, EvalConfigManager.getInstance().getEvalConfig());
        binding.setVariable(BR.requestType,this.requestType);
        EvalRepair repair = repairItem.repair;
        // Hooks are set only for existing rows with a record, and only when the request type is
        // not "003".
        if (repair != null && !repairItem.newItem && !"003".equals(this.requestType)) {
            binding.repairEvalPriceEt.setOnFocusChangeListener((View v, boolean hasFocus) -> {
                onPriceFocusChange(binding, v, hasFocus);
            });
            priceWatcher.setup(true, mList, getObservable(), false);
            // Because the watcher is shared, the list set here is the one every row's edits reach.
            priceWatcher.setRepairList(repairList);
        }

        if (!TextUtils.isEmpty(repair.getRepairApprCheckState())) {
            String repairApprCheckState = repair.getRepairApprCheckState();
            // Both states get the pressed background; only the text color tells them apart.
            if ("02".equals(repairApprCheckState)) {
                binding.repairItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
                binding.apprRepairCheckState.setTextColor(context.getResources().getColor(R.color.eval_reback_risk_text));
            } else if ("03".equals(repairApprCheckState)) {
                binding.repairItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
                binding.apprRepairCheckState.setTextColor(context.getResources().getColor(R.color.core_text_color_333333));
            }
        }

        // Forces the bindings to apply immediately so a recycled row shows this item's values.
        binding.executePendingBindings();
    }


    /**
     * Removing before adding keeps exactly one registration of the watcher, however often the
     * field regains focus.
     */
    private void onPriceFocusChange(EvalDetailedListRepairItemLayoutBinding binding,View v, boolean hasFocus) {
        if (hasFocus) {
            binding.repairEvalPriceEt.removeTextChangedListener(priceWatcher);
            binding.repairEvalPriceEt.addTextChangedListener(priceWatcher);
        }
    }
    /**
     * Also skipped for request type "003", matching the bind-time condition. With no refresh
     * override here, a plain refresh leaves the watcher as it was last configured.
     */
    @Override
    public void refreshData(List<RepairItemViewModel> data) {
        super.refreshData(data);
        if (readOnly || "003".equals(this.requestType)) return;
        priceWatcher.setup(true, mList, getObservable(), false);
    }

    /**
     * The reference is replaced, not copied. The shared watcher gets the new list at the next
     * editable bind.
     */
    public void setRepairList(List<EvalRepair> repairList) {
        this.repairList = repairList;
    }
}
