/*
 * Binds each packet of a finished order to a recycled row showing its parts summary, pack date,
 * parts-count text, price, a status stamp and a traceability label. Empty strings clear the text
 * fields, so a recycled row keeps no stale values.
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
import com.syririx.lossassessment.model.bean.FinishPayCallBackBean;

import java.util.List;

/**
 * 包
 */
public class FinishPacketAdapter extends BaseAdapter {
    private Context context;
    List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean.PacketBean> packets;

    public FinishPacketAdapter(Context context, List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean.PacketBean> packets) {
        this.context = context;
        this.packets = packets;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView still expect a non-null list.
        return null == packets ? 0 : packets.size();
    }

    @Override
    public Object getItem(int position) {
        return packets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PacketViewHolder holder;
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // stored in the tag.
        if (null == convertView) {
            holder = new PacketViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.finish_second_item, null);
            holder.state = (ImageView)convertView.findViewById(R.id.state);
            holder.partName = (TextView) convertView.findViewById(R.id.tv_part_name1);
            holder.date = (TextView) convertView.findViewById(R.id.tv_date1);
            holder.price = (TextView) convertView.findViewById(R.id.tv_part_price1);
            holder.totalAmount = (TextView) convertView.findViewById(R.id.tv_total_acount);
            holder.rfidView = (TextView)convertView.findViewById(R.id.suyuan);
            convertView.setTag(holder);
        } else {
            holder = (PacketViewHolder) convertView.getTag();
        }
        FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean.PacketBean packetBean = packets.get(position);
        String packPartsInfo = packetBean.getPackPartsInfo();

        String packDate = packetBean.getPackDate();
        String orderPartsNumInfo = packetBean.getOrderPartsNumInfo();

        String packPrice = packetBean.getPackPrice();
        String status = packetBean.getStatus();
        String isRfid = packetBean.getIsRfid();
        // The traceability label shows only when isRfid is exactly "1"; null, empty or any other
        // value, such as "0", hides it.
        if (!TextUtils.isEmpty(isRfid)){
            if(isRfid.equals("1")){
                holder.rfidView.setVisibility(View.VISIBLE);
            }else {
                holder.rfidView.setVisibility(View.GONE);
            }
        }else {
            holder.rfidView.setVisibility(View.GONE);
        }
        holder.partName.setText(TextUtils.isEmpty(packPartsInfo) ? "" : packPartsInfo);
        holder.date.setText(TextUtils.isEmpty(packDate) ? "" : packDate);
        holder.totalAmount.setText(TextUtils.isEmpty(orderPartsNumInfo) ? "" : orderPartsNumInfo);
        holder.price.setText(TextUtils.isEmpty(packPrice)? "" : packPrice);
        // Status "3", "4" and "5" each pick a stamp drawable. Any other status, null included,
        // sets resource 0, which removes the background so a recycled row does not keep the stamp
        // of the packet it showed before.
        if ("3".equals(status)) {
            holder.state.setBackgroundResource(R.drawable.yifahuo);
        } else if ("4".equals(status)) {
            holder.state.setBackgroundResource(R.drawable.yishouhuo);
        } else if("5".equals(status)){
            holder.state.setBackgroundResource(R.drawable.yipingjia);
        } else {
            holder.state.setBackgroundResource(0);
        }
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; one is stored in each row's tag.
     */
    static class PacketViewHolder {
        ImageView state;
        TextView partName;
        TextView date;
        TextView price;
        TextView totalAmount;
        TextView rfidView;
    }


}
