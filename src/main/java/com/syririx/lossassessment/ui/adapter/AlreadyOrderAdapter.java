/*
 * Shows damage records as clickable rows and reports taps to one registered listener.
 * onCreateViewHolder inflates a row and sets the adapter itself as the row's click listener.
 * onBindViewHolder stores the item's index in the row's tag and fills five text fields. onClick
 * reads that tag back to tell the listener which position was tapped. The constructor keeps the
 * list reference it is given, so callers that change that list must notify the adapter themselves.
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
import com.syririx.lossassessment.model.bean.SearchLicenseNoBean;

import java.util.List;

public class AlreadyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    private Context context;
    private List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages;
    private OnItemClickListener itemClickListener;

    public AlreadyOrderAdapter(Context context, List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages) {
        this.damages = damages;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.alread_order_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row reports the position it currently
        // shows; onClick unboxes it as an int.
        holder.itemView.setTag(position);
        TopViewHolder holder1 = (TopViewHolder) holder;
        SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean damagesBean = damages.get(position);
        String status = damagesBean.getStatus();
        String licenseNo = damagesBean.getLicenseNo();
        // Null or empty fields are shown as blank text.
        holder1.tv_plate.setText(TextUtils.isEmpty(licenseNo)?"":licenseNo);
        String damagePartsInfo = damagesBean.getDamagePartsInfo();
        holder1.tv_part_name.setText(TextUtils.isEmpty(damagePartsInfo)?"":damagePartsInfo);
        String damagePartsNum = damagesBean.getDamagePartsNum();
        // The count is wrapped as 共…件, e.g. "3" shows 共3件, and a null or empty count shows 共0件.
        holder1.tv_total_acount.setText("共"+ (TextUtils.isEmpty(damagePartsNum)?"0":damagePartsNum)+"件");
        String brandName = damagesBean.getBrandName();
        holder1.tv_carMessage.setText(TextUtils.isEmpty(brandName)?"":brandName);
        String submitTime = damagesBean.getSubmitTime();
        holder1.tv_data.setText(TextUtils.isEmpty(submitTime)?"":submitTime);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is supplied.
        return damages == null ? 0 : damages.size();
    }


    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // The tag was set in onBindViewHolder; with no listener registered, taps are ignored.
            int position = (int) view.getTag();
            itemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the tapped row view and the position read from its tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate)
        TextView tv_plate;
        @BindView(R.id.tv_data)
        TextView tv_data;
        @BindView(R.id.tv_part_name)
        TextView tv_part_name;
        @BindView(R.id.tv_total_acount)
        TextView tv_total_acount;
        @BindView(R.id.tv_carMessage)
        TextView tv_carMessage;

        public TopViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields above, so they must stay non-private and
            // their ids must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
