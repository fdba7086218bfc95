/*
 * Shows vehicle models as a list of name rows and reports which row was tapped. Every inflated row
 * uses the adapter itself as its click handler. Binding stores the row position in the view's tag,
 * and onClick reads that tag back and passes it, with the view, to the OnItemClickListener set
 * through setOnItemClickListener.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.dmp.VehicleResponse;

import java.util.List;

/**
 * 车型适配器（低碳车型选择）
 */
public class CarThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Backing list, held by reference rather than copied; a null list shows zero rows.
     */
    private List<VehicleResponse.VehicleMode> series;
    private OnItemClickListener clickListener;

    public CarThreeAdapter(Context context, List<VehicleResponse.VehicleMode> series) {
        this.context = context;
        this.series = series;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expandlist_child_car_series, parent, false);
        // One handler serves all rows; the tapped row is identified later by its tag, not by any
        // field.
        view.setOnClickListener(this);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag changes only on bind, so after the list changes the adapter must be notified for
        // the tags to match the new positions.
        holder.itemView.setTag(position);
        ((TopViewHolder) holder).name.setText(series.get(position).vehicleName);
    }

    @Override
    public int getItemCount() {
        return series == null ? 0 : series.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
        if (clickListener != null) {
            clickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    static class TopViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        TopViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.carSeriesChildNameTv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
