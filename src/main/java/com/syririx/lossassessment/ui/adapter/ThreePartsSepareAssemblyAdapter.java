/*
 * Lists part names as clickable rows, coloring names that contain 总成 in the main color and all
 * others in dark grey. One click handler, the adapter itself, serves every row. It reads the row
 * position from the view tag written on each bind and forwards it to the listener set through
 * setOnItemClickListener.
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

public class ThreePartsSepareAssemblyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<String> items;
    private Context context;

    public ThreePartsSepareAssemblyAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.one_fourcategriesitem, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // Set once per created view rather than per bind, so the tag is the only link from a tap
        // to its current row.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Refreshed on every bind, because a reused view would otherwise report its earlier
        // position.
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        String item = items.get(position);
        // Any item containing the 总成 substring anywhere takes the main color; the color is set in
        // both branches so reused rows do not keep the previous one.
        if (item.indexOf("总成") != -1) {
            topViewHolder.tvPartName.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            topViewHolder.tvPartName.setTextColor(Color.parseColor("#333333"));
        }
        topViewHolder.tvPartName.setText(TextUtils.isEmpty(item) ? "" : item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            //注意这里使用getTag方法获取position
            int position = (int) view.getTag();
            //注意这里回调的是协议对象(或称作为接口对象)
            listener.onItemClick(view, position);
        }
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvPartName;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //定义接口
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //声明监听器对象
    private OnItemClickListener listener;

    //设置监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
