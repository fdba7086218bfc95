/*
 * Turns a list of damage records into rows of the handle_purchase_item layout and reports row taps
 * to an optional listener. onCreateViewHolder inflates a row and registers the adapter itself as
 * that row's click listener. onBindViewHolder fills the text fields and stores the row's position
 * in the item view's tag, and onClick reads that tag back and forwards it. The list is held by
 * reference, so its owner changes it and then calls a notify method to redraw rows.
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

public class UnauditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<UnAuditBean.Damage> damages;

    private OnItemClickListener listener;

    /**
     * The list is kept as given, not copied, and may be null, which getItemCount treats as empty.
     */
    public UnauditAdapter(Context mContext, List<UnAuditBean.Damage> damages) {
        this.damages = damages;
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.handle_purchase_item, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        // One adapter instance serves as the click listener for every row, so the tapped row is
        // identified only by the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stored as a boxed Integer that onClick unboxes, so the tag must be set here before any
        // tap can reach the row.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        UnAuditBean.Damage item = damages.get(position);


        String plateNo = item.getLicenseNo();
        // TextUtils.isEmpty covers both null and "", so every field receives a non-null string.
        viewHolder.tvPlate.setText(TextUtils.isEmpty(plateNo) ? "" : plateNo);

        String brandName = item.getBrandName();
        viewHolder.tvBrand.setText(TextUtils.isEmpty(brandName) ? "" : brandName);

        String partName = item.getDamagePartsInfo();
        viewHolder.tvPartName.setText(TextUtils.isEmpty(partName) ? "" : partName);

        String totalPtNum = item.getTotalPtNum();
        // A count of "3" becomes 共3件, and a missing count still prints the surrounding text with
        // nothing in between.
        viewHolder.tvTotalAcount.setText(String.format("共%1$s件", TextUtils.isEmpty(totalPtNum) ? "" : totalPtNum));

        String totalPtPrice = item.getTotalPtPrice();
        viewHolder.tvTotalPrice.setText(TextUtils.isEmpty(totalPtPrice) ? "" : totalPtPrice);


        String submitTime = item.getSubmitTime();
        viewHolder.tvDate.setText(TextUtils.isEmpty(submitTime) ? "" : submitTime);

        item.getStatus();

        // The badge shows the same drawable on every row, whatever the record's status.
        viewHolder.stateIm.setVisibility(View.VISIBLE);
        viewHolder.stateIm.setBackgroundResource(R.drawable.dsh);
    }

    @Override
    public int getItemCount() {
        return damages == null ? 0 : damages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_loss_state)
        ImageView ivLossState;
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

        public ViewHolder(View itemview) {
            super(itemview);
            // Fills the annotated fields through the matching ViewBinding class, so every id above
            // must exist in the row layout.
            ButterKnife.bind(this, itemview);
        }

    }


    @Override
    public void onClick(View v) {
        if (listener != null) {
            // This is the position recorded when the row was last bound.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
