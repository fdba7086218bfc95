/*
 * Adapter for the part list in CirclePartActivity. Each row shows a labelled name, an OE number, a
 * 4S-store price and a thumbnail, with a placeholder image if loading fails. The adapter itself is
 * the click listener for every row: onBindViewHolder stores the position as the row's tag, and
 * onClick reads it back and passes it to PartItemClickListener.
 */
package com.syririx.lossassessment.model.circle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public class CirclePartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<PartBean> parts;
    private Context context;

    public CirclePartAdapter(Context context, List<PartBean> parts) {
        this.context = context;
        this.parts = parts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_circlefouritem, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // Views are looked up once when the holder is created, not on every bind.
        holder.nameView = (TextView) view.findViewById(R.id.name);
        holder.priceView = (TextView) view.findViewById(R.id.price);
        holder.oeView = (TextView) view.findViewById(R.id.oe);
        holder.nameLayout = (RelativeLayout) view.findViewById(R.id.namerl);
        holder.imageView = (ImageView) view.findViewById(R.id.pic);
        // One listener serves all rows, so it works out the position from the tag when the click
        // happens.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The tag has to be refreshed on every bind, because a recycled row may now show a
        // different position, and onClick relies on it.
        viewHolder.itemView.setTag(position);
        final TopViewHolder hotViewHolder = (TopViewHolder) viewHolder;
        // The "名称：" label is added only to a non-empty part name; the source-name fallback is
        // shown without a label.
        if (!TextUtils.isEmpty(parts.get(position).getPartsName())) {
            hotViewHolder.nameView.setText("名称：" + parts.get(position).getPartsName());
        } else {
            hotViewHolder.nameView.setText(parts.get(position).getSrcPartName());
        }
        hotViewHolder.oeView.setText("OE：" + parts.get(position).getPartsOe());
        hotViewHolder.priceView.setText("4S店价：¥" + parts.get(position).getPrice());
        ((RequestBuilder) Glide.with(context).load(parts.get(position).getPic_url()).error(R.drawable.banner_loding)).into(hotViewHolder.imageView);
    }


    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView oeView;
        TextView priceView;
        RelativeLayout nameLayout;
        ImageView imageView;

        public TopViewHolder(View itemView) {
            super(itemView);
        }
    }

    private PartItemClickListener itemClickListener;


    public void setOnItemClickListener(PartItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public interface PartItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // The tag is the Integer set in onBindViewHolder, and it is unboxed here to get the
            // position.
            int position = (Integer) view.getTag();
            itemClickListener.onItemClick(view, position);
        }
    }
}
