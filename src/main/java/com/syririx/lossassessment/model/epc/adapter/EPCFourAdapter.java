/*
 * Shows EPC diagrams, each item a picture loaded from the type's picture URL with the type name
 * under it, and reports which item was tapped. All items share the adapter as their click handler.
 * Binding stores the position in the view's tag, and onClick passes it, with the view, to
 * EPCFourItemClickListener.
 */
package com.syririx.lossassessment.model.epc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.epc.EPCType;

import java.util.List;

/**
 * EPC配件图：每格一张图和图名
 */
public class EPCFourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Held by reference; null means zero items.
     */
    private List<EPCType> types;
    private EPCFourItemClickListener listener;

    public EPCFourAdapter(Context context, List<EPCType> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_epc_four, parent, false);
        view.setOnClickListener(this);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is refreshed on every bind, because recycled views keep the previous item's tag.
        holder.itemView.setTag(position);
        PicViewHolder viewHolder = (PicViewHolder) holder;
        EPCType type = types.get(position);
        viewHolder.name.setText(type.getName());
        // Glide replaces any load still pending for this recycled ImageView, so an earlier picture
        // cannot arrive late.
        Glide.with(context).load(type.getPic_url()).into(viewHolder.pic);
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Taps are dropped while no listener is set.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView name;

        PicViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.epc_pic);
            name = itemView.findViewById(R.id.epc_type_name);
        }
    }

    public void setOnItemClickListener(EPCFourItemClickListener listener) {
        this.listener = listener;
    }

    public interface EPCFourItemClickListener {
        void onItemClick(View view, int pos);
    }
}
