/*
 * Lists submitted damage records as rows showing plate, brand, damaged parts, part count, total
 * price and submit time, each with the same status image. onCreateViewHolder inflates a row and
 * registers the adapter as its click handler. onBindViewHolder fills the row and stores its
 * position as the view tag, which onClick reads back to report the tapped position to the
 * AuditedItemListener. Empty or null text values show as blank.
 */
package com.syririx.lossassessment.model.audit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.audit.UnAuditBean;

import java.util.List;

/**
 * Function：已审核页面 recycler  adapter
 */
public class AuditedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Read on every bind and kept as given, so changes the caller makes appear once the adapter is
     * notified.
     */
    private List<UnAuditBean.Damage> damages;
    /**
     * Null until setListener; row taps are dropped while it is null.
     */
    private AuditedItemListener listener;
    public AuditedAdapter(Context context, List<UnAuditBean.Damage> damages){
        this.damages = damages;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.handle_purchase_item, parent,false);
        AuditedAdapter.ViewHolder holder = new AuditedAdapter.ViewHolder(view);
        // Every row shares this adapter as its click handler; the tag set in onBindViewHolder
        // tells the rows apart.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The position is kept as a boxed Integer for onClick. It is set on each bind because a
        // recycled row may sit at a new position.
        viewHolder.itemView.setTag(i);
        ViewHolder holder = (ViewHolder) viewHolder;

        UnAuditBean.Damage damage = damages.get(i);
        String plate = damage.getLicenseNo();
        holder.tvPlate.setText(TextUtils.isEmpty(plate) ? "" : plate);
        String modal = damage.getBrandName();
        holder.tvBrand.setText(TextUtils.isEmpty(modal) ? "" : modal);
        String part = damage.getDamagePartsInfo();
        holder.tvPartName.setText(TextUtils.isEmpty(part) ? "" : part);
        String acount = damage.getTotalPtNum();
        // Example: count "3" shows "共3件", while an empty or null count still shows the frame "共件".
        holder.tvTotalAcount.setText(String.format("共%1$s件", TextUtils.isEmpty(acount) ? "" : acount));
        String price = damage.getTotalPtPrice();
        // Price is shown exactly as given, with no formatting added.
        holder.tvTotalPrice.setText(TextUtils.isEmpty(price) ? "" : price);
        String date = damage.getSubmitTime();
        holder.tvDate.setText(TextUtils.isEmpty(date) ? "" : date);
        damage.getStatus();
        // Visibility and background are set on every bind, so each row, recycled or not, shows the
        // ysh image.
        holder.stateIm.setVisibility(View.VISIBLE);
        holder.stateIm.setBackgroundResource(R.drawable.ysh);
    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return damages == null ? 0 : damages.size();
    }
    @Override
    public void onClick(View v) {
        if(listener != null){
            // Unboxes the tag stored in onBindViewHolder.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }
    /**
     * Holder for one damage row; ButterKnife.bind fills the annotated fields from the inflated
     * layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_img)
        ImageView main_Img;
        @BindView(R.id.tv_plate)
        TextView tvPlate;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_total_acount)
        TextView tvTotalAcount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.state)
        ImageView stateIm;
        @BindView(R.id.iv_loss_state)
        ImageView ivLossState;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Replaces any earlier listener; passing null stops row-tap callbacks.
     */
    public void setListener(AuditedItemListener listener){
        this.listener = listener;
    }
    public interface AuditedItemListener{
        void onItemClick(View view, int position);
    }
}
