/*
 * Shows OrderBean.PacketBean entries as rows with packed-part info, date, part count, price and a
 * status icon. Views are inflated once per row and cached in a PacketViewHolder stored in the view
 * tag. Every field, including the icon, is reset on each getView call, so recycled rows carry
 * nothing over.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.OrderBean;

import java.util.List;

public class PacketAdapter extends BaseAdapter {
    private Context context;
    List<OrderBean.PacketBean> packets;


    public PacketAdapter(Context context, List<OrderBean.PacketBean> packets) {
        this.context = context;
        this.packets = packets;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero rows; getItem and getView index it directly.
        return packets == null ? 0 : packets.size();
    }

    @Override
    public Object getItem(int i) {
        return packets.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        PacketViewHolder holder;
        if (view == null) {
            holder = new PacketViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.finish_second_item, null);
            holder.stateIcon = (ImageView) view.findViewById(R.id.state);
            holder.partName = (TextView) view.findViewById(R.id.tv_part_name1);
            holder.date = (TextView) view.findViewById(R.id.tv_date1);
            holder.price = (TextView) view.findViewById(R.id.tv_part_price1);
            holder.totalCount = (TextView) view.findViewById(R.id.tv_total_acount);
            view.setTag(holder);
        } else {
            holder = (PacketViewHolder) view.getTag();
        }

        OrderBean.PacketBean packetBean = packets.get(position);
        String packPartsInfo = packetBean.getPackPartsInfo();
        String packDate = packetBean.getPackDate();
        String orderPartsNumInfo = packetBean.getOrderPartsNumInfo();
        String packPrice = packetBean.getPackPrice();
        String status = packetBean.getStatus();

        // Empty or null values are shown as empty text. The count and price get their prefix only
        // when a value is present, so packPrice "99" displays "¥99" and an empty price displays
        // nothing.
        holder.partName.setText(TextUtils.isEmpty(packPartsInfo) ? "" : packPartsInfo);
        holder.date.setText(TextUtils.isEmpty(packDate) ? "" : packDate);
        holder.totalCount.setText(TextUtils.isEmpty(orderPartsNumInfo) ? "" : "共" + orderPartsNumInfo);
        holder.price.setText(TextUtils.isEmpty(packPrice) ? "" : "¥" + packPrice);
        // Status "3", "4" and "5" each select a distinct icon background. Any other status,
        // including null, falls back to the transparent color, so a recycled row loses its old
        // icon.
        if ("3".equals(status)) {
            holder.stateIcon.setBackgroundResource(R.drawable.yifahuo);
        } else if ("4".equals(status)) {
            holder.stateIcon.setBackgroundResource(R.drawable.yishouhuo);
        } else if ("5".equals(status)) {
            holder.stateIcon.setBackgroundResource(R.drawable.yipingjia);
        } else {
            holder.stateIcon.setBackgroundResource(R.color.transparent);
        }
        return view;
    }


    /**
     * Declared static so holders keep no reference to the adapter.
     */
    static class PacketViewHolder {
        ImageView stateIcon;
        TextView partName;
        TextView date;
        TextView totalCount;
        TextView price;
    }
}
