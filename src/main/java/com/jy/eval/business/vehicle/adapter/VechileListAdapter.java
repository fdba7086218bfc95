/*
 * A plain RecyclerView adapter listing VehicleModelInfo entries, with each row showing a name, a
 * code and a year-type label. During binding the holder stores the row's item as the tag of its
 * layout. The click listener created in the holder reads that tag back and passes it to the
 * ViewCallback. The adapter keeps the caller's list reference, so outside changes to that list
 * show through.
 */
package com.jy.eval.business.vehicle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;

import app.picker.VehicleModelInfo;

import app.callback.ViewCallback;

import java.util.ArrayList;
import java.util.List;

public class VechileListAdapter extends RecyclerView.Adapter {

    private Context context;
    public List<VehicleModelInfo> items;
    /**
     * Only the three-argument constructor sets this; the other two constructors leave it null.
     */
    ViewCallback listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((ViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public VechileListAdapter(Context context, List<VehicleModelInfo> items) {
        this.context = context;
        this.items = items;
    }

    public VechileListAdapter(Context context, List<VehicleModelInfo> items, ViewCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public VechileListAdapter(Context c) {
        this.context = c;
        // Starts with an empty list, so getItemCount returns 0 until setItems supplies data.
        this.items = new ArrayList<>();
    }

    /**
     * Empties the old list in place, which also empties a list the caller passed in before.
     * Passing the list already held keeps its contents. The adapter is not notified here.
     */
    public void setItems(List<VehicleModelInfo> items) {
        if (this.items != null && this.items != items) {
            this.items.clear();
        }
        this.items = items;
    }

    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent view. RecyclerView attaches the returned row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.eval_vechile_layout_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void bindViewHolder(ViewHolder holder, int i) {
        // 重新赋值
        VehicleModelInfo item = items.get(i);

        // The tag is refreshed on every bind, so the single click listener created in the holder's
        // constructor always sees the item now shown, even after the holder has been recycled to
        // another position.
        holder.layout.setTag(item);

        holder.tvItem.setText(item.getVehCertainName());
        holder.gearItem.setText(item.getVehCertainCode());
        // Null or empty year types show a fallback; for example, "" gives the text "年款：暂无".
        String type = TextUtils.isEmpty(item.getVehYearType()) ? "暂无" : item.getVehYearType();
        holder.displacementItem.setText("年款：" + type);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Kept as an inner class so that its click handler can reach the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView tvItem;
        public TextView displacementItem;
        public TextView gearItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in eval_vechile_layout_item with the matching widget type, or
            // findViewById returns null or the cast fails.
            this.layout = (LinearLayout) itemView.findViewById(R.id.vechicle_list_layout);
            this.tvItem = (TextView) itemView.findViewById(R.id.item_tv);
            this.gearItem = (TextView) itemView.findViewById(R.id.gear);
            this.displacementItem = (TextView) itemView.findViewById(R.id.displacement);

            // One listener per holder; it resolves the item from the tag at click time, not when
            // the listener is created.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VehicleModelInfo model = (VehicleModelInfo) view.getTag();
                    listener.onResult(model);
                }
            });
        }
    }
}
