/*
 * Lists part names as clickable rows, coloring any name that contains 总成 with the app's main color
 * and every other name dark grey. onBindViewHolder stores each row's position as a tag on the row
 * view. The adapter is the click listener for every row, and onClick reads that tag and forwards
 * the view and position to the listener given through setOnItemClickListener. Clicks made before a
 * listener is set do nothing.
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

public class TwoPartsAssemblyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<String> partNames;
    private Context context;
    private TwoPartsAssemblyAdapter.OnItemClickListener itemClickListener; //点击事件

    public TwoPartsAssemblyAdapter(Context context, List<String> partNames) {
        this.partNames = partNames;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.one_fourcategriesitem, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // One listener instance serves all rows; it tells rows apart only by the position tag
        // written in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row reports its current position; it
        // is stored boxed and unboxed by the cast in onClick.
        holder.itemView.setTag(position);

        TopViewHolder topViewHolder = (TopViewHolder) holder;
        String partName = partNames.get(position);
        // A null entry throws NullPointerException at indexOf; an empty one gets the grey color
        // and blank text.
        if(partName.indexOf("总成")!=-1){
            topViewHolder.tvPartName.setTextColor(context.getResources().getColor(R.color.main_color));
        }else{
            // Both branches set a color, so a recycled row never keeps the previous name's color.
            topViewHolder.tvPartName.setTextColor(Color.parseColor("#333333"));
        }
        topViewHolder.tvPartName.setText(TextUtils.isEmpty(partName) ? "" : partName);

    }

    @Override
    public int getItemCount() {
        return partNames == null ? 0 : partNames.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvPartName;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取数据
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(TwoPartsAssemblyAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
