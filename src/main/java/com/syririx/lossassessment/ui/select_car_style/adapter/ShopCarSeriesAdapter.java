/*
 * Shows one RecyclerView row per entry of brandList, displaying its family name, and forwards row
 * taps to an optional OnItemClickListener. The adapter itself is the click listener of every row.
 * onBindViewHolder stores the position in each row's tag, and onClick reads that tag back to
 * report which row was tapped.
 */
package com.syririx.lossassessment.ui.select_car_style.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ShopCarSeriesBean;

import java.util.List;

public class ShopCarSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> brandList;
    private OnItemClickListener listener;

    public ShopCarSeriesAdapter(Context context, List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> brandList) {
        this.context = context;
        this.brandList = brandList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expandlist_child_car_series, parent, false);
        RecyclerView.ViewHolder viewHolder = new TopViewHolder(view);
        // One shared listener is attached at creation; the position is not captured here but comes
        // from the tag set on each bind.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Re-set on every bind so a recycled row reports its current position; for example, a view
        // rebound from position 2 to 7 then reports 7.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        String chinaName = brandList.get(position).getFamilyName();
        viewHolder.carSeriesChildNameTv.setText(chinaName);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return brandList == null ? 0 : brandList.size();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            //注意这里使用getTag方法获取数据
            int pos = (int) view.getTag();
            listener.onItemClick(view, pos);
        }
    }

    /**
     * Passing null stops taps from being forwarded, because onClick checks for a listener first.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carSeriesChildNameTv)
        TextView carSeriesChildNameTv;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
