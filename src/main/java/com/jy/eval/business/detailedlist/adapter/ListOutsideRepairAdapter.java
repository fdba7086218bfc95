/*
 * Binds outside-repair rows of a detailed list to a RecyclerView through data binding. It wires
 * two shared SalvSumWatcher instances, one for the loss-number field and one for the unit-price
 * field. Each row gets its view model, click presenter, position and the stored request type as
 * layout variables. The watchers are reconfigured with the adapter's current list and observable
 * on every editable bind and after every refresh, but are attached to a field only when that field
 * gains focus. Rows whose approval check state is "02" or "03" get the pressed background and a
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
import com.jy.eval.business.detailedlist.viewmodel.OutsideRepairItemViewModel;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalDetailedListOutsideRepairItemLayoutBinding;
import com.jy.eval.table.model.EvalOutsideRepair;

import java.util.List;

public class ListOutsideRepairAdapter extends BaseVMAdapter<OutsideRepairItemViewModel> {

    /**
     * Only refreshData checks this flag to skip watcher setup; bindHolder and refresh do not look
     * at it.
     */
    private boolean readOnly;
    /**
     * Read once from shared preferences under "REQUEST_TYPE" when the adapter is built, and null
     * when unset. A later change to the preference is not seen by this adapter.
     */
    private String requestType;
    /**
     * One instance serves every row; it follows whichever loss-number field last gained focus.
     */
    private SalvSumWatcher lossNumWatcher = new SalvSumWatcher<>();
    /**
     * Also shared by all rows, and moved onto the focused unit-price field.
     */
    private SalvSumWatcher unitPriceWatcher = new SalvSumWatcher<>();

    public ListOutsideRepairAdapter(Context context, boolean readOnly) {
        super(context);
        this.readOnly = readOnly;
        this.requestType = UtilManager.SP.eval().getString("REQUEST_TYPE",null);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH always returns the BaseViewHolder built by
        // createHolder.
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        EvalDetailedListOutsideRepairItemLayoutBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_detailed_list_outside_repair_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindHolder(BaseViewHolder holder, final int position) {

        EvalDetailedListOutsideRepairItemLayoutBinding binding = (EvalDetailedListOutsideRepairItemLayoutBinding) holder.getBinding();
        OutsideRepairItemViewModel outsideRepairItem = mList.get(position);
        binding.setVariable(BR.outsideModel, outsideRepairItem);
        binding.setVariable(BR.itemClick, ItemPresenter);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.requestType,this.requestType);
        EvalOutsideRepair item = outsideRepairItem.outsideRepair;

        // Edit hooks are set only on rows that are not newItem, that have a record, and whose
        // request type is not "003".
        if (!outsideRepairItem.newItem && !"003".equals(this.requestType) && item != null) {
            binding.materialLossNum.setOnFocusChangeListener((View v,boolean hasFocus) -> { onLossNumFocusChange(binding,v,hasFocus); });
            // Setup runs on each such bind, so the shared watcher always holds the current list
            // and observable. The first argument is false here and true for the unit-price
            // watcher.
            lossNumWatcher.setup(false, mList, getObservable(), false);
            binding.materialUnitPriceEt.setOnFocusChangeListener((View v,boolean hasFocus) -> { onUnitPriceFocusChange(binding,v,hasFocus); });
            unitPriceWatcher.setup(true, mList, getObservable(), false);
        }
        String outsideApprCheckState = item.getApprCheckState();
        if (!TextUtils.isEmpty(outsideApprCheckState)) {
            // "02" and "03" use the same pressed background and differ only in text color. Any
            // other value leaves both views as the holder last had them.
            if ("02".equals(outsideApprCheckState)) {
                binding.materialItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
                binding.apprRepairCheckState.setTextColor(mContext.getResources().getColor(R.color.eval_reback_risk_text));
            } else if ("03".equals(outsideApprCheckState)) {
                binding.materialItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
                binding.apprRepairCheckState.setTextColor(mContext.getResources().getColor(R.color.core_text_color_333333));
            }
        }
        // Applies the bound values now rather than on the next frame, so a recycled row never
        // shows the previous item's data.
        binding.executePendingBindings();
    }
    /**
     * Adding a TextWatcher that is already registered registers it a second time. Removing it
     * first leaves exactly one copy on the field after repeated focus gains. Losing focus does not
     * detach it.
     */
    private void onLossNumFocusChange(EvalDetailedListOutsideRepairItemLayoutBinding binding,View v, boolean hasFocus) {
        if (hasFocus) {
            binding.materialLossNum.removeTextChangedListener(lossNumWatcher);
            binding.materialLossNum.addTextChangedListener(lossNumWatcher);
        }
    }
    private void onUnitPriceFocusChange(EvalDetailedListOutsideRepairItemLayoutBinding binding,View v, boolean hasFocus) {
        if (hasFocus) {
            binding.materialUnitPriceEt.removeTextChangedListener(unitPriceWatcher);
            binding.materialUnitPriceEt.addTextChangedListener(unitPriceWatcher);
        }
    }

    /**
     * In read-only mode the watchers keep whatever configuration they received last.
     */
    @Override
    public void refreshData(List<OutsideRepairItemViewModel> data) {
        super.refreshData(data);
        if (readOnly) return;
        lossNumWatcher.setup(false, mList, getObservable(), false);
        unitPriceWatcher.setup(true, mList, getObservable(), false);
    }

    /**
     * Unlike refreshData, this reconfigures both watchers even when readOnly is set.
     */
    @Override
    public void refresh() {
        super.refresh();
        lossNumWatcher.setup(false, mList, getObservable(), false);
        unitPriceWatcher.setup(true, mList, getObservable(), false);
    }
}
