/*
 * Shows orders in a RecyclerView using two row layouts. An order whose packet list is present gets
 * a row with a nested list of its packets. An order whose packet list is null gets a flat row with
 * parts, count, date and a status image. getItemViewType picks the type from the packet field,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder tells the holders apart by
 * class. Clicks go to one optional OnPayItemClickListener, which is read when the click happens,
 * so it can be set after rows are bound.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.FinishPayCallBackBean;
import com.syririx.lossassessment.widget.MyListView;

import java.util.List;

public class FinishPayForAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, as passed to the constructor; a null list shows no rows.
     */
    private List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> orders;
    private OnPayItemClickListener listener;

    public FinishPayForAdapter(Context context, List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> list) {
        this.orders = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any type other than the ALREADY_SEND ordinal falls to the not-sent layout, so this test
        // must agree with getItemViewType.
        if (i == ItemType.ITEM_ALREADY_SEND.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.finish_payfor_item, viewGroup, false);
            RecyclerView.ViewHolder holder = new AlreadySendViewHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.finish_payfor_not_send_item, viewGroup, false);
            RecyclerView.ViewHolder holder = new NotSendViewHolder(view);
            return holder;
        }

    }


    @Override
    public int getItemViewType(int position) {
        List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean.PacketBean> packet = orders.get(position).getPacket();
        // Only null counts as not sent: an empty packet list still yields ALREADY_SEND, and its
        // row's nested list shows nothing. Example: packet == null gives ordinal 1, which inflates
        // finish_payfor_not_send_item.
        if (packet == null) {
            return ItemType.ITEM_NOT_SEND.ordinal();
        } else {
            return ItemType.ITEM_ALREADY_SEND.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof AlreadySendViewHolder) {
            AlreadySendViewHolder holder = (AlreadySendViewHolder) viewHolder;
            FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean bean = orders.get(i);
            String licenseNo = bean.getLicenseNo();
            holder.tvPlate.setText(TextUtils.isEmpty(licenseNo)? "" : licenseNo);
            String orderPrice = bean.getOrderPrice();
            // The price gets a yen sign here but not in the not-sent row; an empty or null price
            // shows blank with no sign.
            holder.tvTotalPrice.setText(TextUtils.isEmpty(orderPrice)? "" : "¥" + orderPrice);
            final List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean.PacketBean> packet = bean.getPacket();
            if (packet != null) {
                // A new FinishPacketAdapter is made on every bind, because a recycled holder may
                // have shown another order's packets.
                FinishPacketAdapter packetAdapter = new FinishPacketAdapter(context, packet);
                holder.myListView.setAdapter(packetAdapter);
                holder.myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i1, long l) {
                        if (listener != null){
                            // Reports the outer row position i, as captured when this row was
                            // bound, plus the tapped packet index i1. Example: tapping the third
                            // packet of the order at position 2 gives (view, 2, 2).
                            listener.onChildItemClick(view,i,i1);
                        }
                    }
                });
            }

        } else if (viewHolder instanceof NotSendViewHolder) {
            NotSendViewHolder holder = (NotSendViewHolder) viewHolder;
            final FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean bean = orders.get(i);
            String licenseNo = bean.getLicenseNo();
            holder.tvPlate.setText(TextUtils.isEmpty(licenseNo)? "" : licenseNo);
            String orderPrice = bean.getOrderPrice();
            holder.tvTotalPrice.setText(TextUtils.isEmpty(orderPrice)? "" : orderPrice);
            String orderPartsInfo = bean.getOrderPartsInfo();
            holder.tvPartName.setText(TextUtils.isEmpty(orderPartsInfo)? "" : orderPartsInfo);
            String orderPartsNumInfo = bean.getOrderPartsNumInfo();
            holder.tvTotalAcount.setText(TextUtils.isEmpty(orderPartsNumInfo)? "" : orderPartsNumInfo);
            String orderDate = bean.getOrderDate();
            holder.tvDate.setText(TextUtils.isEmpty(orderDate)? "" : orderDate);
            // The state image is always weifahuo_circle, because only orders without packets reach
            // this holder.
            holder.state.setBackgroundResource(R.drawable.weifahuo_circle);

            // The click listener is replaced on every bind, so a recycled holder reports the
            // position it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.onItemClick4(view,i);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so getItemViewType and onBindViewHolder never read it.
        return orders == null ? 0 : orders.size();
    }

    public void setOnPayItemClickListener(OnPayItemClickListener listener){
        this.listener = listener;
    }

    /**
     * onItemClick4 receives whole-row taps on not-sent rows. onChildItemClick receives taps inside
     * the nested packet list, with the order position and the packet index.
     */
    public interface OnPayItemClickListener{
        void onItemClick4(View view,int postion);
        void onChildItemClick(View view,int postion, int item);
    }

    /**
     * Only the ordinals are used, as RecyclerView view type ints: ALREADY_SEND is 0 and NOT_SEND
     * is 1.
     */
    public enum ItemType {
        ITEM_ALREADY_SEND, ITEM_NOT_SEND
    }

    public static class AlreadySendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_img)
        ImageView mainImg;
        @BindView(R.id.tv_plate)
        TextView tvPlate;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.mylistview)
        MyListView myListView;

        public AlreadySendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class NotSendViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_to_price)
        TextView tv_to_price;
        @BindView(R.id.suyuan)
        TextView suyuan;
        @BindView(R.id.state)
        ImageView state;


        public NotSendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
