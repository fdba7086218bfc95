/*
 * Shows repair search results as data-bound rows, with onCreateVH and onBindVH delegating to
 * createItemViewHolder and bindItemViewHolder. Each row gets the repair, the shared ItemPresenter
 * and its position. It also gets a work-type label whose background is picked from the repair's
 * work type code and whose text is the work type name. The global EvalConfig then decides whether
 * the reference price is hidden.
 */
package com.jy.eval.business.repair.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalRepairSearchResultAdapterLayoutBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepair;

/**
 * 定损工时搜索结果页Adapter
 */
public class EvalRepairSearchResultAdapter extends BaseVMAdapter<EvalRepair> {
    public EvalRepairSearchResultAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        EvalRepairSearchResultAdapterLayoutBinding binding =
                (EvalRepairSearchResultAdapterLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_repair_search_result_adapter_layout, parent,
                        false);
        return new BaseViewHolder<EvalRepairSearchResultAdapterLayoutBinding>(binding);
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        EvalRepairSearchResultAdapterLayoutBinding binding = (EvalRepairSearchResultAdapterLayoutBinding) holder.getBinding();
        EvalRepair itemEvalRepair = mList.get(position);
        binding.setVariable(BR.evalRepair, itemEvalRepair);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.position, position);

        // 按工种代码设置工种标签背景
        TextView repairWorkTypeTv = binding.repairWorkTypeTv;
        // A null or empty code, or one outside R01 to R06, sets no background, so a recycled row
        // keeps whatever background the previous item gave it.
        String workType = itemEvalRepair.getWorkTypeCode();
        if (!TextUtils.isEmpty(workType)) {
            // Each of the six codes maps to its own drawable, e.g. a repair with code R03 gets
            // eval_repair_banjin_text_bg.
            if (workType.equals("R03")) {
                repairWorkTypeTv.setBackgroundResource(R.drawable.eval_repair_banjin_text_bg);
            } else if (workType.equals("R01")) {
                repairWorkTypeTv.setBackgroundResource(R.drawable.eval_repair_chaizhuang_text_bg);
            } else if (workType.equals("R05")) {
                repairWorkTypeTv.setBackgroundResource(R.drawable.eval_repair_diangong_text_bg);
            } else if (workType.equals("R04")) {
                repairWorkTypeTv.setBackgroundResource(R.drawable.eval_repair_jixiu_text_bg);
            } else if (workType.equals("R06")) {
                repairWorkTypeTv.setBackgroundResource(R.drawable.eval_repair_ditan_text_bg);
            } else if (workType.equals("R02")) {
                repairWorkTypeTv.setBackgroundResource(R.drawable.eval_repair_penqi_text_bg);
            }
        }

        // The name is set whether or not the code matched, so an unknown code still shows its
        // text.
        repairWorkTypeTv.setText(itemEvalRepair.getWorkTypeName());
        // Runs the pending bindings now, so the row shows this repair's data before the config
        // check below.
        binding.executePendingBindings();
        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        // The config is read on each bind, so any rebound row follows the current settings. A "1"
        // in either the shielding-price or the hour reference price flag makes the price INVISIBLE
        // while keeping its space.
        if ("1".equals(evalConfig.getIsShieldingPrice()) || "1".equals(evalConfig.getHidHourRefPrice())) {
            binding.repairReferencePriceTv.setVisibility(View.INVISIBLE);
        }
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
