/*
 * Lists the parts already picked for the order by name and reports taps on a row or on its delete
 * button. The listener is fixed in the constructor. Each bind reattaches both handlers, which read
 * the holder's adapter position at tap time and pass it, with the tapped view, to
 * SelectedPartListener. The adapter only reports the index; it never removes an entry itself.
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
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

/**
 * 已选配件：点行查看，点删除键移除
 */
public class DSelectedPartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PartBean> parts;
    /**
     * May be null, in which case every tap is ignored.
     */
    private SelectedPartListener listener;

    public DSelectedPartsAdapter(Context context, List<PartBean> parts, SelectedPartListener listener) {
        this.context = context;
        this.parts = parts;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.aready_checked_part_item, parent, false);
        return new PartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PartViewHolder viewHolder = (PartViewHolder) holder;
        String partsName = parts.get(position).getPartsName();
        viewHolder.name.setText(TextUtils.isEmpty(partsName) ? "" : partsName);
        // Reattached on every bind because the holder may now show a different part. The closure
        // captures the holder, not the position, so the index is current when tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // It can be -1 (NO_POSITION) if the holder is no longer bound; the value is
                    // passed on unchecked.
                    listener.onSelectedPartClick(v, viewHolder.getAdapterPosition());
                }
            }
        });
        // The delete view handles its own tap, so a delete tap never also fires the row handler.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectedPartDelete(v, viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    static class PartViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View delete;

        PartViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_text);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    public interface SelectedPartListener {
        void onSelectedPartClick(View view, int position);

        void onSelectedPartDelete(View view, int position);
    }
}
