/*
 * Lists the group names of Vehicle entries in a RecyclerView and paints the row whose group name
 * equals selectedName light gray, all others white. Binding writes each row's position into its
 * view tag. One shared click handler forwards that position to the listener. setSelectedName
 * changes the match and rebinds the whole list.
 */
package com.syririx.lossassessment.model.bbyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.bbyp.BBYPListBean;

import java.util.List;

/**
 * 车型（所选品牌下的车型组）：选中的车型以灰底标出，按名称比较
 */
public class BbyVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<BBYPListBean.CarInfo.Vehicle> vehicles;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * When this is empty nothing is highlighted. Matching is by group name, so duplicate names are
     * highlighted together.
     */
    private String selectedName = "";

    public BbyVehicleAdapter(Context context, List<BBYPListBean.CarInfo.Vehicle> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bbyp_type, parent, false);
        // The adapter itself is the click listener for every row view, set once when the view is
        // inflated.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is refreshed at each bind, since a recycled view may now show a different
        // item; onClick unboxes it as an int.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        String name = vehicles.get(position).getGroupName();
        viewHolder.name.setText(name);
        // Example: selectedName "X" with group names ["Y", "X"] makes position 1 gray and position
        // 0 white. Setting white explicitly clears gray left on a recycled view.
        if (!TextUtils.isEmpty(selectedName) && selectedName.equals(name)) {
            viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.lightgray));
        } else {
            viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list so the RecyclerView shows nothing.
        return vehicles == null ? 0 : vehicles.size();
    }

    @Override
    public void onClick(View view) {
        // Without a listener the tap is dropped.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        RelativeLayout rl;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * null or "" removes every highlight; notifyDataSetChanged rebinds all rows to apply the
     * change.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
        notifyDataSetChanged();
    }
}
