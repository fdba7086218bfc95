/*
 * Lists areas by city name, highlights flagged ones and reports taps through one listener. Each
 * row gets the adapter as its click listener when created. Each bind stores the position in the
 * row's tag, which onClick reads back. Selection is not tracked here: the isclick flag on each
 * AreaResponse picks the colour, so a caller that changes the flag must refresh the adapter to
 * repaint.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.response.AreaResponse;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    private Context context;
    private List<AreaResponse> areas;
    private OnItemClickListener itemClickListener;

    public AreaAdapter(Context context, List<AreaResponse> areas) {
        this.areas = areas;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_epctwoitem, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is stored per bind so that onClick, shared by every row, can tell which
        // item was tapped.
        holder.itemView.setTag(position);
        TopViewHolder holder1 = (TopViewHolder) holder;
        AreaResponse ar = areas.get(position);
        holder1.name.setText(ar.cityName);
        // isclick true paints main_color, otherwise black; both branches set a colour, so a
        // recycled row never keeps the highlight of its previous item.
        if (ar.isclick) {
            holder1.name.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder1.name.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero items.
        return areas == null ? 0 : areas.size();
    }


    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // The tag holds the position from the row's last bind.
            int position = (int) view.getTag();
            itemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
