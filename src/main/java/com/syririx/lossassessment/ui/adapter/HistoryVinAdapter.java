/*
 * Shows history VIN entries as rows, each giving the VIN and a car type label. The adapter is the
 * click listener of every row it creates. It stores each row's position as the view tag on bind,
 * then passes that position to the OnVinClickListener given in the constructor or set later with
 * setOnVinClickListener.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.HistoryVintBean;

import java.util.List;

public class HistoryVinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final Context context;
    private final List<HistoryVintBean.HistoryItem> items;
    private OnVinClickListener listener;

    public HistoryVinAdapter(Context context, List<HistoryVintBean.HistoryItem> vins,OnVinClickListener listener) {
        this.items = vins;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_vin, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        ViewHolder holder = (ViewHolder) viewHolder;
        HistoryVintBean.HistoryItem item = items.get(i);
        // The label falls back in order: vehicle kind name, then series name, then brand name. The
        // brand name is set even when it is empty or null. Example: an empty kind name and a
        // series name of "S1" show S1.
        if (!TextUtils.isEmpty(item.getVehkindName())) {
            holder.tv_carType.setText(item.getVehkindName());
        }else if (!TextUtils.isEmpty(item.getVehseriName())){
            holder.tv_carType.setText(item.getVehseriName());
        }else {
            holder.tv_carType.setText(item.getBrandName());
        }

        holder.tv_vin.setText(item.getVinNo());

    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }

    @Override
    public void onClick(View view) {
        // The listener is checked at click time, so a null listener passed to the constructor just
        // ignores taps until one is set.
        if (listener != null){
            Object o = view.getTag();
            int postion = (int) o;
            listener.onVinClick(postion);
        }
    }

    public void setOnVinClickListener(OnVinClickListener listener){
        this.listener = listener;
    }

    public interface OnVinClickListener{
        void onVinClick(int postion);
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vin)
        TextView tv_vin;
        @BindView(R.id.tv_carType)
        TextView tv_carType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
