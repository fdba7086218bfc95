/*
 * Lists part names to pick from and greys out every part whose name already appears among the
 * selected parts. Binding tags each row with its position, sets the name and chooses the
 * background through a linear name search in selectedParts. Taps come back through the shared
 * onClick, which passes the tag to OnItemClickListener. selectedParts is read on each bind, so
 * changes to it show only after the rows are rebound.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DPartList;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

/**
 * 配件名称列表：已选入单子的配件（同名）以灰底标出
 */
public class DPartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<DPartList.PartVo> partList;
    /**
     * Parts already on the order, matched to this list by name only; if null, nothing is greyed.
     */
    private List<PartBean> selectedParts;
    private OnItemClickListener listener;

    public DPartListAdapter(Context context, List<DPartList.PartVo> partList, List<PartBean> selectedParts) {
        this.context = context;
        this.partList = partList;
        this.selectedParts = selectedParts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bbyp_type, parent, false);
        view.setOnClickListener(this);
        return new PartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        PartViewHolder viewHolder = (PartViewHolder) holder;
        String partName = partList.get(position).getPartName();
        viewHolder.name.setText(TextUtils.isEmpty(partName) ? "" : partName);
        // The background is set in both cases so that a recycled row that was grey turns white
        // again.
        viewHolder.itemView.setBackgroundColor(context.getResources().getColor(isSelected(partName) ? R.color.lightgray : R.color.white));
    }

    private boolean isSelected(String partName) {
        // A null or empty name never counts as selected, even if a selected part also has an empty
        // name.
        if (selectedParts == null || TextUtils.isEmpty(partName)) {
            return false;
        }
        for (PartBean partBean : selectedParts) {
            // The match is exact and case-sensitive, so "Bumper" and "bumper" differ. The loop
            // stops at the first hit, so duplicates in the selected list change nothing.
            if (partName.equals(partBean.getPartsName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return partList == null ? 0 : partList.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    static class PartViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        PartViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
