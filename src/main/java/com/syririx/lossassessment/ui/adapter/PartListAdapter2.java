/*
 * Binds each ordered part to a recycled row: name, quality description, stock state, a unit or
 * difference price, the count and a line total. Quote and part remarks are shown too, and each is
 * hidden when empty. The unit price is formatted to two places before it is shown and before it
 * feeds the total.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.OrderBean;
import com.syririx.lossassessment.util.NumberUtils;

import java.util.List;

/**
 * 订单配件列表
 */
public class PartListAdapter2 extends BaseAdapter {
    private Context context;
    List<OrderBean.PartBean> parts;

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    private boolean editable = true;//是否能够编辑 默认可以


    public PartListAdapter2(Context context, List<OrderBean.PartBean> parts) {
        this.context = context;
        this.parts = parts;
    }

    @Override
    public int getCount() {
        // A null list shows no rows; getItem and getView still assume the list is non-null.
        return null == parts ? 0 : parts.size();
    }

    @Override
    public Object getItem(int position) {
        return parts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PartViewHolder holder;
        if (null == convertView) {
            holder = new PartViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.wait_order_details_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.univalent = (TextView) convertView.findViewById(R.id.tv_univalent);
            holder.quality = (TextView) convertView.findViewById(R.id.tv_quality);
            holder.resources = (TextView) convertView.findViewById(R.id.tv_resources);
            holder.moneyNumber = (TextView) convertView.findViewById(R.id.tv_money_number);
            holder.total = (TextView) convertView.findViewById(R.id.tv_total);
            holder.quoteRemark = (TextView) convertView.findViewById(R.id.tv_quoteRemark);
            holder.partRemark = (TextView) convertView.findViewById(R.id.tv_partRemark);
            holder.quoteRemarkLayout = (LinearLayout) convertView.findViewById(R.id.ll_quoteRemark);
            holder.partRemarkLayout = (LinearLayout) convertView.findViewById(R.id.ll_partRemark);
            convertView.setTag(holder);
        } else {
            holder = (PartViewHolder) convertView.getTag();
        }
        OrderBean.PartBean partBean = parts.get(position);
        String ptPartsId = partBean.getPartsName();

        String ptPartsName = partBean.getPtPartsName();

        String counts = partBean.getCounts();

        String ptPrice = partBean.getPtPriceNoTax();

        String qualityDescription = partBean.getQualityDescription();

        String platformPrice = partBean.getPlatformPrice();

        String quality = partBean.getQuality();
        String isNonSpot = partBean.getIsNonSpot();


        // counts, when not empty, must be a numeric string here, because Double.valueOf throws on
        // non-numeric text.
        Double aDouble = TextUtils.isEmpty(counts) ? null : Double.valueOf(counts);
        // isNonSpot "0" shows 现货 and "1" shows 非现货; anything else clears the text, so a recycled
        // row shows no stale stock state.
        if ("0".equals(isNonSpot)) {
            holder.resources.setText("现货");
        } else if ("1".equals(isNonSpot)) {
            holder.resources.setText("非现货");
        } else {
            holder.resources.setText("");
        }
        holder.name.setText(ptPartsName);
        holder.address.setText(TextUtils.isEmpty(qualityDescription) ? "暂无" : qualityDescription);
        String ptPrice1 = partBean.getPtPrice();
        // The price label reads 差价： only when quality is exactly 再制造价; empty, null or any other
        // quality falls back to 单价：.
        if (!TextUtils.isEmpty(quality)) {
            if (quality.equals("再制造价")) {
                holder.number.setText("差价：");
            } else {
                holder.number.setText("单价：");
            }
        } else {
            holder.number.setText("单价：");
        }
        // NumberUtils formats platformPrice to two decimal places, and the same string is both
        // displayed and parsed for the line total.
        String price = NumberUtils.keepPrecision(platformPrice, 2);
        holder.univalent.setText("¥" + price);

        holder.quality.setText(quality);
        // The count is shown with a leading "*", so "3" becomes "*3"; nothing is written when
        // counts is empty.
        if (!TextUtils.isEmpty(counts)) {
            holder.moneyNumber.setText("*" + counts);
        }
        // The total multiplies the already formatted price, not the raw platformPrice, by the count
        // parsed above. Example: price "12.50" and counts "3" give 37.5, shown as "¥37.50" after
        // formatting.
        if (!TextUtils.isEmpty(counts) && !TextUtils.isEmpty(price)) {
            // aDouble is non-null here because it was parsed from the same non-empty counts. The
            // formatted price must parse as a float, and the product is computed in float
            // precision.
            Float aFloat = Float.valueOf(price);
            String total = NumberUtils.keepPrecision(aFloat * aDouble.floatValue(), 2);
            holder.total.setText("¥" + total);
        } else {
            holder.total.setText("");
        }
        String quoteRemark = partBean.getQuoteRemark();
        String partsRemark = partBean.getPartsRemark();
        // Each remark hides its whole layout when empty, so no blank label row remains.
        if (!TextUtils.isEmpty(quoteRemark)) {
            holder.quoteRemarkLayout.setVisibility(View.VISIBLE);
            holder.quoteRemark.setText(quoteRemark);
        } else {
            holder.quoteRemarkLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(partsRemark)) {
            holder.partRemarkLayout.setVisibility(View.VISIBLE);
            holder.partRemark.setText(partsRemark);
        } else {
            holder.partRemarkLayout.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Its views are found once per inflated row, and the holder is kept in the row's tag.
     */
    class PartViewHolder {
        TextView name;
        TextView address;
        TextView number;
        TextView univalent;
        TextView quality;
        TextView resources;
        TextView moneyNumber;
        TextView total;
        TextView quoteRemark;
        TextView partRemark;
        LinearLayout quoteRemarkLayout;

        LinearLayout partRemarkLayout;
        ImageView image;
    }


}
