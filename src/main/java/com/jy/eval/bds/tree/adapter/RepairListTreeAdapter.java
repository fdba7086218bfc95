/*
 * Drives a RecyclerView of repair items shown under a tree. Each RepairInfo from mList is bound
 * into a row together with its position and the shared ItemPresenter, which the layout receives as
 * repairFragment. The bind step also writes the repair_name_tv text itself, adding a damage-level
 * label when the item's group is G1. onCreateVH and onBindVH are base-adapter hooks that forward
 * to inflateViewHolder and bindViewHolder.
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
 * Describe: 修复项目列表树
 */
public class RepairListTreeAdapter extends BaseVMAdapter<RepairInfo> {

    public RepairListTreeAdapter(Context context) {
        super(context);
    }

    /**
     * attachToRoot is false since RecyclerView adds the row to the list itself; parent is used
     * only for layout params.
     */
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.eval_bds_adapter_repair_list_tree_item_layout, parent, false);
        BaseViewHolder holder = new BaseViewHolder(dataBinding);
        return holder;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding dataBinding = holder.getBinding();
        dataBinding.setVariable(BR.repairInfo, mList.get(position));
        dataBinding.setVariable(BR.repairFragment, ItemPresenter);
        dataBinding.setVariable(BR.position, position);

        // This TextView is filled directly, so the row layout must contain repair_name_tv.
        TextView repairNameTv = (TextView) dataBinding.getRoot().findViewById(R.id.repair_name_tv);
        RepairInfo model = mList.get(position);
        // A null or empty group code, or any code other than G1, shows only the repair name. For
        // G1, name "Hood" with level "14" gives "Hood--中度损伤喷漆". A missing or unknown level gives
        // "Hood--", since the lookup returns an empty string.
        if (!TextUtils.isEmpty(model.getBbGroupCode())) {
            if ("G1".equals(model.getBbGroupCode())) {
                // The null guard is needed because switching on a null String throws
                // NullPointerException.
                String damageLevelName = getDamageLevelName(
                        model.getRepairDamageLevel() == null ? "" : model.getRepairDamageLevel());
                String repairName = model.getRepairName().concat("--").concat(damageLevelName);
                repairNameTv.setText(repairName);
            } else {
                repairNameTv.setText(model.getRepairName());
            }
        } else {
            repairNameTv.setText(model.getRepairName());
        }
        // Applying bindings at once keeps a reused holder from briefly showing the previous item.
        dataBinding.executePendingBindings();

    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Returns the label for a known code (01 to 03, 11 to 15) and an empty string for anything
     * else; a null grade would throw.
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
