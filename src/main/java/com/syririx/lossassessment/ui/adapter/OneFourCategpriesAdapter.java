/*
 * Lists plain strings as category rows, one TextView each. Names containing 总成 are drawn in the
 * app's main color and all others in dark gray #333333. The adapter listens for its own row
 * clicks. It keeps each row's position in the view tag at bind time and forwards that position to
 * a CategoryItemClickListener when one is set.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

import java.util.List;

public class OneFourCategpriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private List<String> items;

    private CategoryItemClickListener clickListener;


    public OneFourCategpriesAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.one_fourcategriesitem, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is refreshed on every bind so onClick reads the row's current position.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        String name = items.get(position);
        // Both branches set a color because rows are recycled; without the else, a reused row
        // could keep the highlight of an earlier name.
        if (name.indexOf("总成") != -1) {
            viewHolder.tvPartName.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            viewHolder.tvPartName.setTextColor(Color.parseColor("#333333"));
        }
        viewHolder.tvPartName.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The position read here is the one stored by the latest bind of this row.
            int position = (Integer) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    /**
     * 设置点击事件
     *
     * @param listen
     */

    public void setOnItemClickListener(CategoryItemClickListener listen) {
        // Replaces any earlier listener; null makes clicks do nothing.
        this.clickListener = listen;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvPartName;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CategoryItemClickListener {
        void onItemClick(View v, int position);
    }
}
