/*
 * Lists vehicle types by their series name, reusing the car series row layout with one text row
 * per entry in vehicleTypes. As in the series list, each row's root view carries its bound
 * position as a tag and shares this adapter as its click listener. onClick turns the tag back into
 * a position for the ThreeClickListener.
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
import com.syririx.lossassessment.model.bean.CarThreeBean;

import java.util.List;

/**
 * 车三级适配器
 */
public class CarThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> vehicleTypes;

    public CarThreeAdapter(Context context, List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> vehicleTypes) {
        this.context = context;
        this.vehicleTypes = vehicleTypes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expandlist_child_car_series, parent, false);
        CarThreeAdapter.TopViewHolder topViewHolder = new CarThreeAdapter.TopViewHolder(view);
        // A single shared listener for all rows means onClick cannot know the row by itself, so it
        // relies on the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return topViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Set on each bind, so recycled rows carry the position they show now rather than the one
        // from creation.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean responseBrandInfoBean = vehicleTypes.get(position);
        // The visible text is getSeriesName of the entry at this position.
        String seriesName = responseBrandInfoBean.getSeriesName();
        viewHolder.carSeriesChildNameTv.setText(seriesName);
    }

    @Override
    public int getItemCount() {
        // A null vehicleTypes list yields zero rows.
        return vehicleTypes == null ? 0 : vehicleTypes.size();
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

    public interface ThreeClickListener {
        void onItemClick(View view, int positon);
    }

    /**
     * Optional; nothing happens on a row click until a listener is set.
     */
    private ThreeClickListener clickListener;

    public void setOnItemClickListener(ThreeClickListener listener) {
        this.clickListener = listener;
    }
}
