/*
 * Shows CarInfo2 entries as rows with a name, a code and a year line, and reports a tapped row's
 * CarInfo2 to the ViewCallback. Each bind stores the item as the container's tag. The click
 * listener is attached once per holder and reads that tag back at click time, so a recycled holder
 * reports the item it currently shows. The list passed to a constructor or to setItems is held by
 * reference, not copied.
 */
package com.jy.eval.fasteval.vehicle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;

import vehicle.bean.CarInfo2;
import app.callback.ViewCallback;

import java.util.ArrayList;
import java.util.List;

public class FastVechileListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Public and replaceable through setItems; getItemCount reads it directly, so it must not be
     * null when the view asks for a count.
     */
    public List<CarInfo2> items;
    /**
     * Stays null with the first and third constructors; the click handler checks for that.
     */
    ViewCallback listener;
    public FastVechileListAdapter(Context context, List<CarInfo2> items) {
        this.context = context;
        this.items = items;
    }
    public FastVechileListAdapter(Context context, List<CarInfo2> items, ViewCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
    /**
     * Starts with its own empty list, so the adapter shows no rows until setItems supplies one.
     */
    public FastVechileListAdapter( Context context) {
        this.context = context;
        items = new ArrayList<>();
    }
    /**
     * Takes the new list, which is the caller's own object, leaving the previously held list
     * untouched. It does not notify the view, so callers must refresh it themselves.
     */
    public void setItems(List<CarInfo2> items) {
        this.items = items;
    }
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.eval_fast_vechile_layout_item, parent, false);
        ViewHolder holder = new ViewHolder(layout);
        return holder;
    }
    public void bindItemHolder(ViewHolder holder, int position) {
        CarInfo2 item = items.get(position);
        // The tag is what the click listener reads, so it must be set on every bind, or a recycled
        // row would report the item it showed before.
        holder.container.setTag(item);
        holder.nameText.setText(item.getVehCertainName());
        holder.gearText.setText(item.getVehCertainCode());
        // An empty or null year type is shown as 暂无; for example a year type of 2015 gives
        // 年款：2015, and null gives 年款：暂无.
        String year = TextUtils.isEmpty(item.getVehYearType())?"暂无":item.getVehYearType();
        holder.displacementText.setText("年款："+year);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup,i);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemHolder((ViewHolder) viewHolder,i);
    }

    /**
     * Looks up the four views once per inflated row so binds only set text and the tag.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView nameText;
        public TextView gearText;
        public TextView displacementText;
        public ViewHolder(View layout) {
            super(layout);
            container = (LinearLayout) layout.findViewById(R.id.vechicle_list_layout);
            nameText = (TextView) layout.findViewById(R.id.item_tv);
            gearText = (TextView) layout.findViewById(R.id.gear);
            displacementText = (TextView) layout.findViewById(R.id.displacement);
            // One listener per holder, not per bind; the item it reports comes from the tag at tap
            // time.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarInfo2 tag = (CarInfo2) v.getTag();
                    // adapters built without a listener ignore clicks
                    if (listener != null) {
                        listener.onResult(tag);
                    }
                }
            });
        }
    }
}
