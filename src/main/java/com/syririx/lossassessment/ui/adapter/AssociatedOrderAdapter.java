/*
 * Shows orders in two row layouts, chosen by whether an order has packets. getItemViewType maps a
 * null or empty packet list to the not-sent layout and any other order to the already-sent layout,
 * returning the enum ordinal that onCreateViewHolder compares against. Already-sent rows show
 * plate, price and a nested list of packets, and tapping a packet reports the order position and
 * the packet index. Not-sent rows show order details with a status badge, and tapping the row
 * reports its position. Both kinds of tap go to the one listener set through
 * setOnItemClickListener.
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
import com.syririx.lossassessment.model.bean.OrderBean;
import com.syririx.lossassessment.widget.MyListView;

import java.util.List;

public class AssociatedOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnItemClickListener itemClickListener;

    private List<OrderBean> orders;

    public AssociatedOrderAdapter(Context context, List<OrderBean> orders) {
        this.orders = orders;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Any viewType other than the already-sent ordinal, including ITEM_NOT_SEND, gets the
        // not-sent layout.
        if (viewType == ItemViewType.ITEM_ALREADY_SEND.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.associatedorder_item, parent, false);
            AlreadySendViewHolder holder = new AlreadySendViewHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.finish_payfor_not_send_item, parent, false);
            NotSendViewHolder holder = new NotSendViewHolder(view);
            return holder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        List<OrderBean.PacketBean> packet = orders.get(position).getPacket();
        ItemViewType type;
        // Example: packet null or [] gives ITEM_NOT_SEND (ordinal 1); a list with one or more
        // packets gives ITEM_ALREADY_SEND (ordinal 0).
        if (packet == null || packet.size() == 0) {
            type = ItemViewType.ITEM_NOT_SEND;
        } else {
            type = ItemViewType.ITEM_ALREADY_SEND;
        }
        return type.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The branch is chosen by the holder's class, which onCreateViewHolder picked from this
        // position's view type.
        if (holder instanceof AlreadySendViewHolder) {
            AlreadySendViewHolder holder1 = (AlreadySendViewHolder) holder;
            OrderBean orderBean = orders.get(position);
            String licenseNo = orderBean.getLicenseNo();
            holder1.tvPlate.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);
            String orderPrice = orderBean.getOrderPrice();
            // Only this layout prefixes the price with ¥, e.g. "120" shows ¥120; the not-sent
            // branch shows the raw value.
            holder1.tvTotalPrice.setText(TextUtils.isEmpty(orderPrice) ? "" : "¥" + orderPrice);
            List<OrderBean.PacketBean> packet = orderBean.getPacket();
            if (packet != null) {
                // A new PacketAdapter and item listener are created on every bind, replacing those
                // from the row's previous item.
                PacketAdapter packetAdapter = new PacketAdapter(context, packet);
                holder1.myListView.setAdapter(packetAdapter);
                holder1.myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        if (itemClickListener != null) {
                            // position is the order position captured at bind time; i is the
                            // packet's index within the nested list.
                            itemClickListener.onSubItemClick(view, position, i);
                        }
                    }
                });
            }
        } else if (holder instanceof NotSendViewHolder) {
            NotSendViewHolder holder1 = (NotSendViewHolder) holder;
            OrderBean orderBean = orders.get(position);
            String status = orderBean.getStatus();
            String licenseNo = orderBean.getLicenseNo();
            holder1.tvPlate.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);
            String orderPrice = orderBean.getOrderPrice();
            holder1.tvTotalPrice.setText(TextUtils.isEmpty(orderPrice) ? "" : orderPrice);
            String orderPartsInfo = orderBean.getOrderPartsInfo();
            holder1.tvPartName.setText(TextUtils.isEmpty(orderPartsInfo) ? "" : orderPartsInfo);
            String orderPartsNumInfo = orderBean.getOrderPartsNumInfo();
            // The count is prefixed with 共, e.g. "5" shows 共5, and it stays blank when missing.
            holder1.tvTotalAcount.setText(TextUtils.isEmpty(orderPartsNumInfo) ? "" : "共" + orderPartsNumInfo);
            String orderDate = orderBean.getOrderDate();
            holder1.tvDate.setText(TextUtils.isEmpty(orderDate) ? "" : orderDate);
            // Status is compared as a string, so null or any code not listed here, such as "3",
            // falls through to the transparent background at the end.
            if ("2".equals(status)) {
                //已付款但是未发货
                holder1.state.setBackgroundResource(R.drawable.areadlypay_notsend);
            } else if ("0".equals(status)) {
                //已取消
                holder1.state.setBackgroundResource(R.drawable.canceled);
            } else if ("1".equals(status)) {
                //待支付
                holder1.state.setBackgroundResource(R.drawable.daizhifu_andriod);
            } else if ("4".equals(status)) {
                //待上传
                holder1.state.setBackgroundResource(R.drawable.zhifudaishangchuan);
            } else if ("5".equals(status)) {
                //待确认
                holder1.state.setBackgroundResource(R.drawable.zhifudaiqueren);
            } else if ("6".equals(status)) {
                //凭证驳回
                holder1.state.setBackgroundResource(R.drawable.pingzhengbohui);
            } else if ("7".equals(status)) {
                //账期未同意
                holder1.state.setBackgroundResource(R.drawable.zhangqiweitongyi1);
            } else {
                // A transparent background also clears a badge left over from a recycled row.
                holder1.state.setBackgroundResource(R.color.transparent);
            }


            // The row listener is replaced on each bind and captures that bind's position, which
            // onItemClick3 then receives.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick3(view, position);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list is treated as zero items.
        return orders == null ? 0 : orders.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * onItemClick3 is called for not-sent rows; onSubItemClick is called for a packet inside an
     * already-sent row, with the order position and the packet index.
     */
    public interface OnItemClickListener {
        void onItemClick3(View view, int position);

        void onSubItemClick(View view, int position, int i);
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
        @BindView(R.id.state)
        ImageView state;

        public NotSendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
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

    /**
     * The ordinals 0 and 1 serve as RecyclerView view-type ids; getItemViewType and
     * onCreateViewHolder both use ordinal(), so they stay consistent if the constants are
     * reordered.
     */
    public static enum ItemViewType {
        ITEM_ALREADY_SEND,
        ITEM_NOT_SEND
    }
}
