/*
 * Lists repair items by name in a RecyclerView. Each row receives its RepairInfo, position and the
 * shared ItemPresenter, which the layout receives as repairSearchFragment, through binding
 * variables. A separate level TextView is written by hand: it shows a damage-level label only for
 * items in group G1 and is blank otherwise. onCreateVH and onBindVH are the base adapter's hooks
 * and delegate to inflateViewHolder and bindViewHolder.
 */
package com.jy.eval.bds.tree.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

/**
 * Describe: 修复项目名称列表
 */
public class RepairNameListAdapter extends BaseVMAdapter<RepairInfo> {

    public RepairNameListAdapter(Context context) {
        super(context);
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row; parent provides layout params.
     */
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.eval_bds_adapter_repair_name_list_item_layout, parent, false);
        BaseViewHolder holder = new BaseViewHolder(dataBinding);
        return holder;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding dataBinding = holder.getBinding();
        RepairInfo model = mList.get(position);
        dataBinding.setVariable(BR.position, position);
        dataBinding.setVariable(BR.repairInfo, model);
        dataBinding.setVariable(BR.repairSearchFragment, ItemPresenter);
        //设置等级
        TextView levelNameTv = (TextView) dataBinding.getRoot().findViewById(R.id.level_name_tv);
        // For G1 with level "01" the label reads "轻微". Every branch sets the text, even to an
        // empty string, because holders are reused and an old row's label would otherwise stay
        // visible.
        if (!TextUtils.isEmpty(model.getBbGroupCode())) {
            if ("G1".equals(model.getBbGroupCode())) {
                // Unknown or missing codes show an empty label.
                String damageLevelName = getDamageLevelName(
                        model.getRepairDamageLevel() == null ? "" : model.getRepairDamageLevel());
                // A null level is mapped to an empty string first, since a switch on a null String
                // throws NullPointerException.
                levelNameTv.setText(damageLevelName);
            } else {
                levelNameTv.setText("");
            }
        } else {
            levelNameTv.setText("");
        }
        // Forces the bindings through now so the reused row shows this item before drawing.
        dataBinding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH only returns holders from inflateViewHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Known codes 01 to 03 and 11 to 15 map to fixed labels; anything else yields an empty string.
     * grade must be non-null.
     */
    private String getDamageLevelName(String grade) {
        String gradeName = "";
        switch (grade) {
            case "01":
                gradeName = "轻微";
                break;
            case "02":
                gradeName = "一般";
                break;
            case "03":
                gradeName = "较重";
                break;
            case "11":
                gradeName = "新件喷漆";
                break;
            case "12":
                gradeName = "划伤喷漆";
                break;
            case "13":
                gradeName = "轻度损伤喷漆";
                break;
            case "14":
                gradeName = "中度损伤喷漆";
                break;
            case "15":
                gradeName = "重度损伤喷漆";
                break;
            default:
                gradeName = "";
        }
        return gradeName;
    }
}
