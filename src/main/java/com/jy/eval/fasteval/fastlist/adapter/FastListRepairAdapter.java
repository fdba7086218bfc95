/*
 * Shows repair rows of the fast estimate list through data binding, with one shared SalvSumWatcher
 * on the price field and, for work type R03, a spinner for the repair level. onBindVH sets the
 * row's view model, click presenter, position, the eval config and a request type read once from
 * preferences, then wires listeners for rows that allow editing. Choosing a level writes that
 * level's reference hour and price into the repair record. When the level actually changes, it
 * also replaces the entered price. The collision-level list and its spinner adapter are built once
 * and shared by every row.
 */
package com.jy.eval.fasteval.fastlist.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.claim.EvalTypeLists;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.view.SalvSumWatcher;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalFastListRepairItemLayoutBinding;
import com.jy.eval.fasteval.fastlist.viewmodel.RepairItemViewModel;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalRepair;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速估价清单-修理-适配器
 */

public class FastListRepairAdapter extends BaseVMAdapter<RepairItemViewModel> {
    private SalvSumWatcher repairWatcher;
    private boolean readOnly;
    /**
     * Starts empty, so the watcher gets an empty repair list until setRepairs supplies one.
     */
    private List<EvalRepair> repairs = new ArrayList<>();
    private ArrayList<TypeItem> levelItems;
    private Context context;
    private String requestType;
    /**
     * When not null, this single adapter is set on every R03 row's spinner; spinner positions
     * index levelItems because the adapter was created from that list.
     */
    private ArrayAdapter<TypeItem> levelAdapter;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public FastListRepairAdapter(Context context, boolean readOnly) {
        super(context);
        this.context = context;
        this.readOnly = readOnly;
        repairWatcher = new SalvSumWatcher<>();
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE",null);
        levelItems = EvalTypeLists.getInstance().getCollisionLevels();
        levelAdapter = EvalTypeLists.getInstance().createSpinnerAdapter(context,levelItems);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        EvalFastListRepairItemLayoutBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.eval_fast_list_repair_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        final EvalFastListRepairItemLayoutBinding binding = (EvalFastListRepairItemLayoutBinding) holder.getBinding();
        final RepairItemViewModel viewModel = mList.get(position);
        binding.setVariable(BR.repairModel, viewModel);
        binding.setVariable(BR.itemLevelClick, ItemPresenter);
        binding.setVariable(BR.position,position);// 绑定自己的position
        binding.setVariable(BR.evalConfig,EvalConfigManager.getInstance().getEvalConfig());
        binding.setVariable(BR.requestType, requestType);
        final EvalRepair evalRepair = viewModel.repair;

        // Price focus handling and watcher setup happen only for unselected rows with a repair
        // record, and never when the request type is "003".
        if (evalRepair != null && !viewModel.selected && !"003".equals(requestType)) {
            binding.repairEvalPriceEt.setOnFocusChangeListener(
                    (view, hasFocus) -> onPriceFocusChanged(binding, view, hasFocus));
            // The watcher is shared, so on every qualifying bind it receives the full list and the
            // current repair list, not just this row.
            repairWatcher.setup(true, mList, getObservable(), true);
            repairWatcher.setRepairList(repairs);
        }

        //核价状态为02或03时设置背景
        if(evalRepair != null && !TextUtils.isEmpty(evalRepair.getRepairApprCheckState())){
            String repairApprCheckState = evalRepair.getRepairApprCheckState();
            // Either state picks the pressed drawable; other states leave the background as it is.
            if("02".equals(repairApprCheckState)){
                binding.repairItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
            } else if("03".equals(repairApprCheckState)){
                binding.repairItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
            }
        }
        //工时类型为R03时显示修理级别选择
        if(evalRepair != null && "R03".equals(evalRepair.getWorkTypeCode())){
            Spinner mSpinner = binding.manhourRepairLevelSpin;
            if(levelAdapter != null){
                mSpinner.setAdapter(levelAdapter);
            }
            mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    TypeItem typeItem = levelItems.get(position);
                    // The stored code is compared before any setter runs, so levelChanged records
                    // whether the picked level differs from the one stored.
                    boolean levelChanged = !TextUtils.equals(typeItem.getID(), evalRepair.getRepairLevelCode());
                    // Each level copies its own system reference hour and price, using 0 when the
                    // record has none; an id other than 1, 2 or 3 leaves the record unchanged.
                    if ("1".equals(typeItem.getID())) {
                        evalRepair.setRepairLevelCode("1");
                        evalRepair.setRepairLevelName("轻微");
                        evalRepair.setReferenceHour(evalRepair.getMildSysRefHour() == null ? 0 : evalRepair.getMildSysRefHour());
                        evalRepair.setReferencePrice(evalRepair.getMildSysRefPrice() == null ? 0 : evalRepair.getMildSysRefPrice());
                    } else if ("2".equals(typeItem.getID())) {
                        evalRepair.setRepairLevelCode("2");
                        evalRepair.setRepairLevelName("一般");
                        evalRepair.setReferenceHour(evalRepair.getMiddleSysRefHour() == null ? 0 : evalRepair.getMiddleSysRefHour());
                        evalRepair.setReferencePrice(evalRepair.getMiddleSysRefPrice() == null ? 0 : evalRepair.getMiddleSysRefPrice());
                    } else if ("3".equals(typeItem.getID())) {
                        evalRepair.setRepairLevelCode("3");
                        evalRepair.setRepairLevelName("严重");
                        evalRepair.setReferenceHour(evalRepair.getSevereSysRefHour() == null ? 0 : evalRepair.getSevereSysRefHour());
                        evalRepair.setReferencePrice(evalRepair.getSevereSysRefPrice() == null ? 0 : evalRepair.getSevereSysRefPrice());
                    }
                    //当切换级别后，重新计算工时单价
                    if (levelChanged && evalRepair.getReferencePrice() != 0) {
                        evalRepair.setEvalRepairSum(evalRepair.getReferencePrice());
                        evalRepair.setEvalHour(evalRepair.getReferenceHour());
                        binding.repairEvalPriceEt.setText(evalRepair.getEvalRepairSum() + "");
                    }

                    // Re-attaches the shared watcher to this row's price field after the level
                    // handling, again with the full list and repair list, under the same
                    // conditions as bind.
                    if (!viewModel.selected && !"003".equals(requestType)) {
                        binding.repairEvalPriceEt.removeTextChangedListener(repairWatcher);
                        binding.repairEvalPriceEt.addTextChangedListener(repairWatcher);
                        repairWatcher.setup(true, mList, getObservable(), true);
                        repairWatcher.setRepairList(repairs);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // The listener is set first, so the stored level selected here can reach
            // onItemSelected, which refreshes that level's reference values on bind; the entered
            // price is replaced only when the level changes.
            int index = EvalTypeLists.getInstance().getIndexById(levelItems,evalRepair.getRepairLevelCode());
            mSpinner.setSelection(index);
        }

        // Applies the variables set above before the row is drawn, so a recycled holder shows this
        // position's data.
        binding.executePendingBindings();
    }
    /**
     * Remove-then-add keeps a single registration on repeated focus; the watcher stays on the
     * field after focus is lost.
     */
    private void onPriceFocusChanged(EvalFastListRepairItemLayoutBinding binding, View view, boolean hasFocus) {
        if (hasFocus) {
            binding.repairEvalPriceEt.removeTextChangedListener(repairWatcher);
            binding.repairEvalPriceEt.addTextChangedListener(repairWatcher);
        }
    }
    @Override
    public void refreshData(List list) {
        super.refreshData(list);
        // Read-only adapters and request type "003" skip setup; otherwise the watcher gets the new
        // list but not the repair list, which it receives only on bind or a level selection.
        if (readOnly || "003".equals(requestType)) return;
        repairWatcher.setup(true, mList, getObservable(), true);
    }
    /**
     * Keeps the list reference as given; the watcher sees it only on the next qualifying bind or
     * level selection.
     */
    public void setRepairs(List<EvalRepair> repairs) {
        this.repairs = repairs;
    }
}
