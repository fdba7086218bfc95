/*
 * Shows car brand entries as RecyclerView rows, each displaying only the brand name from the
 * car_hot_item layout. The adapter keeps the caller's list by reference, so getItemCount and
 * onBindViewHolder always see its current contents, and a null list counts as zero rows. Taps on a
 * row's container go to the listener registered through setOnBrandClickListener, carrying the
 * position the row was bound at.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.CarBrandBean;

import java.util.List;

public class HotBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandList;
    private OnBrandClickListener itemClickListener;

    public HotBrandAdapter(Context context, List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandList) {
        this.context = context;
        this.brandList = brandList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.car_hot_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseBrandInfoBean = brandList.get(position);
        String brandLetter = responseBrandInfoBean.getBrandLetter();
        String brandName = responseBrandInfoBean.getBrandName();
        topViewHolder.carBrandChildNameTv.setText(brandName);

        // The listener field is read at click time, so a listener set after binding still gets the
        // click. The position sent is the one captured at this bind, and nothing is sent while no
        // listener is set.
        topViewHolder.ll_car_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBrandClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandList == null ? 0 : brandList.size();
    }


    /**
     * The constructor fills the two annotated fields through ButterKnife, so both views must exist
     * in the row layout or creating the holder fails.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.carBrandChildNameTv)
        TextView carBrandChildNameTv;
        @BindView((R.id.ll_car_brand))
        LinearLayout ll_car_brand;


        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnBrandClickListener(OnBrandClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnBrandClickListener {
        void onBrandClick(int position);
    }
}
