/*
 * Shows WaitPayCallBackBean order entries as cards with plate, price, part info, part count, date
 * and a status stamp. Clicks go through one listener, the adapter itself, attached to each row
 * view when it is created. onBindViewHolder stores the bound position in the row's tag, and
 * onClick reads it back and forwards it to the ItemClickListener if one is set. The stamp drawable
 * is chosen from the status code and, for two of the statuses, also from the pay way.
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
import com.syririx.lossassessment.model.bean.WaitPayCallBackBean;

import java.util.List;

public class WaitPayForAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> orders;
    private Context context;

    public WaitPayForAdapter(Context context, List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> orders) {
        this.orders = orders;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.wait_payfor_item, parent, false);
        TopViewHolder topViewHolder = new TopViewHolder(inflate);
        // The adapter listens to every row. The position is not captured here, because the holder
        // will later be rebound to other positions.
        inflate.setOnClickListener(this);
        return topViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Refreshed on each bind so a recycled row reports its current position in onClick; the
        // value is stored boxed as an Integer.
        holder.itemView.setTag(position);

        TopViewHolder topViewHolder = (TopViewHolder) holder;
        WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean order = orders.get(position);
        String licenseNo = order.getLicenseNo();
        // Null or empty values become empty text, so a recycled card does not keep old content.
        topViewHolder.tvPlate.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);
        String orderPrice = order.getOrderPrice();

        topViewHolder.tvTotalPrice.setText(TextUtils.isEmpty(orderPrice) ? "" : orderPrice);

        String orderPartsInfo = order.getOrderPartsInfo();
        topViewHolder.tvPartName.setText(TextUtils.isEmpty(orderPartsInfo) ? "" : orderPartsInfo);
        String orderPartsNumInfo = order.getOrderPartsNumInfo();
        topViewHolder.tvTotalAcount.setText(TextUtils.isEmpty(orderPartsNumInfo) ? "" : orderPartsNumInfo);

        String orderDate = order.getOrderDate();
        topViewHolder.tvDate.setText(TextUtils.isEmpty(orderDate) ? "" : orderDate);

        String status = order.getStatus();

        String payWay = order.getPayWay();
        // Statuses "1", "4", "5", "6", "7" and "10" show the stamp, each with its own drawable.
        // For "1" and "5", a pay way of "4" selects a different drawable. For example, status "5"
        // with pay way "4" shows shz, while status "5" with pay way "2" shows
        // pay_wait_confirm_circle.
        if ("1".equals(status)) {//待付款
            topViewHolder.stateIm.setVisibility(View.VISIBLE);

            if("4".equals(payWay)){
                topViewHolder.stateIm.setBackgroundResource(R.drawable.daiqianshu);
            }else{
                topViewHolder.stateIm.setBackgroundResource(R.drawable.wait_pay_circle);
            }

        } else if ("4".equals(status)) {//待上游付款
            topViewHolder.stateIm.setVisibility(View.VISIBLE);

            topViewHolder.stateIm.setBackgroundResource(R.drawable.pay_wait_up_circle);

        } else if ("5".equals(status)) {//待确认
            topViewHolder.stateIm.setVisibility(View.VISIBLE);
            if("4".equals(payWay)){
                topViewHolder.stateIm.setBackgroundResource(R.drawable.shz);

            }else{
                topViewHolder.stateIm.setBackgroundResource(R.drawable.pay_wait_confirm_circle);

            }

        } else if ("6".equals(status)) {//驳回
            topViewHolder.stateIm.setVisibility(View.VISIBLE);

            topViewHolder.stateIm.setBackgroundResource(R.drawable.reject);

        } else if ("7".equals(status)) {//账期未通过
            topViewHolder.stateIm.setVisibility(View.VISIBLE);

            topViewHolder.stateIm.setBackgroundResource(R.drawable.zhangqiweitongyi);
        } else if ("10".equals(status)) {
            topViewHolder.stateIm.setVisibility(View.VISIBLE);
            topViewHolder.stateIm.setBackgroundResource(R.drawable.baitiaobohui);
        } else {
            // Any other status, including null, hides the stamp, which also clears a stamp left on
            // a recycled card.
            topViewHolder.stateIm.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are ignored.
        if (itemClickListener != null) {
            // The tag set in onBindViewHolder is an Integer and is unboxed here.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Optional. It is set through setItemClickListener and may be replaced or set to null at any
     * time.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_img)
        ImageView main_Img;

        @BindView(R.id.tv_plate)
        TextView tvPlate;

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

        public TopViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
