/*
 * Lists car series by family name, with one text row per entry in series. Each row's root view
 * stores its position as a tag and uses this adapter as its click listener. onClick reads the tag
 * back and reports the view and position to the SeriesClickListener. The position therefore comes
 * from the most recent bind, not from creation.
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
import com.syririx.lossassessment.model.bean.CarSeriesBean;

import java.util.List;

/**
 * 车系列适配器
 */
public class CarSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> series;

    public CarSeriesAdapter(Context context, List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> series) {
        this.context = context;
        this.series = series;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expandlist_child_car_series, parent, false);
        CarSeriesAdapter.TopViewHolder topViewHolder = new CarSeriesAdapter.TopViewHolder(view);
        // One listener instance serves all rows and is attached when the row is created, so the
        // position has to come from the tag written at bind time.
        view.setOnClickListener(this);
        return topViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rewritten on every bind, so a recycled view reports the position it currently shows.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean responseBrandInfoBean = series.get(position);
        String familyName = responseBrandInfoBean.getFamilyName();
        viewHolder.carSeriesChildNameTv.setText(familyName);
    }

    @Override
    public int getItemCount() {
        // A null series list yields no rows.
        return series == null ? 0 : series.size();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            //  注意这里使用getTag方法获取数据
            Integer position = (Integer) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carSeriesChildNameTv)
        TextView carSeriesChildNameTv;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SeriesClickListener {
        void onItemClick(View view, int positon);
    }

    /**
     * Optional; while it is null, row clicks are ignored.
     */
    private SeriesClickListener clickListener;

    public void setOnItemClickListener(SeriesClickListener listener) {
        this.clickListener = listener;
    }
}
