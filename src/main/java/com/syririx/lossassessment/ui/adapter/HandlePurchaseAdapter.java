/*
 * Lists damage records as uniform rows in a RecyclerView. Each row shows plate, brand, damaged
 * parts, pending purchase count, price, submit time, and a status image chosen from the status
 * code. The adapter itself is the click listener for every row: onBindViewHolder stores the row
 * position as the view's tag, and onClick reads it back before calling the optional
 * OnPurchaseClickListener.
 */
package com.syririx.lossassessment.ui.adapter;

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
import com.syririx.lossassessment.model.bean.HandlePurchaseCallBackBean;

import java.util.List;

public class HandlePurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<HandlePurchaseCallBackBean.BodyBean.BaseInfoBean.DamagesBean> damages;
    private OnPurchaseClickListener listener;

    public HandlePurchaseAdapter(Context context, List<HandlePurchaseCallBackBean.BodyBean.BaseInfoBean.DamagesBean> list) {
        this.damages = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.handle_purchase_item, viewGroup, false);
        TopViewHolder holder = new TopViewHolder(view);
        // The listener is attached once per created view, not on each bind. The position comes
        // from the tag, which onBindViewHolder refreshes every time.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The tag holds a boxed Integer and is overwritten on each bind, so a recycled view
        // reports the row it now shows.
        viewHolder.itemView.setTag(i);
        TopViewHolder holder = (TopViewHolder) viewHolder;
        HandlePurchaseCallBackBean.BodyBean.BaseInfoBean.DamagesBean bean = damages.get(i);
        String licenseNo = bean.getLicenseNo();
        holder.tvPlate.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);
        String brandName = bean.getBrandName();
        holder.tvBrand.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
        String damagePartsInfo = bean.getDamagePartsInfo();
        holder.tvPartName.setText(TextUtils.isEmpty(damagePartsInfo) ? "" : damagePartsInfo);
        String totalPtNum = bean.getTotalPtNum();
        // An empty or null count still fills the %1$s slot, with an empty string, so the
        // surrounding label text always shows.
        holder.tvTotalAcount.setText(String.format("待采购数量%1$s件", TextUtils.isEmpty(totalPtNum) ? "" : totalPtNum));
        String totalPtPrice = bean.getTotalPtPrice();
        holder.tvTotalPrice.setText(TextUtils.isEmpty(totalPtPrice) ? "" : totalPtPrice);
        String SubmitTime = bean.getSubmitTime();
        holder.tvDate.setText(TextUtils.isEmpty(SubmitTime) ? "" : SubmitTime);

        String status = bean.getStatus();
        // Status codes are compared as strings with the constant first, so a null status reaches
        // the else branch. The codes "1", "2" and "3" each pick their own drawable.
        if ("1".equals(status)) {
            holder.stateIm.setVisibility(View.VISIBLE);
            //未采购
            holder.stateIm.setBackgroundResource(R.drawable.weicaigou_circle);
        } else if ("2".equals(status)) {
            holder.stateIm.setVisibility(View.VISIBLE);
            //部分采购
            holder.stateIm.setBackgroundResource(R.drawable.bufencaigou_circle);
        } else if ("3".equals(status)) {
            holder.stateIm.setVisibility(View.VISIBLE);
            //全部采购
            holder.stateIm.setBackgroundResource(R.drawable.quanbucaigou);
        }else {
            // Any other status hides the image. Setting visibility in every branch matters because
            // a recycled holder may still be showing a previous row's image.
            holder.stateIm.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads it.
        return damages == null ? 0 : damages.size();
    }

    @Override
    public void onClick(View view) {
        if (listener != null){
            Object tag = view.getTag();
            // Unboxes the Integer position that onBindViewHolder set as the tag.
            int postion = (int) tag;
            listener.onPurchaseClick(view,postion);
        }
    }

    public void setOnPurchaseClickListener(OnPurchaseClickListener listener){
        this.listener = listener;
    }

    public interface OnPurchaseClickListener{
        void onPurchaseClick(View view, int position);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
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

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
