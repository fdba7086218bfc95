/*
 * Renders OrderBean.PartBean entries as list rows showing name, quantity, unit price, a computed
 * line total, stock state, quality description, quality and two optional remarks. Row views are
 * inflated once and cached in a PartViewHolder kept in the view tag. Each getView call rewrites
 * every displayed field, including visibility, so a recycled row never keeps values from its
 * previous part. Prices pass through NumberUtils.keepPrecision with two digits before display.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.OrderBean;
import com.syririx.lossassessment.util.NumberUtils;

import java.util.List;

public class OrderPartAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference. getCount reads null as empty, while getItem and getView index the list
     * directly.
     */
    List<OrderBean.PartBean> parts;

    public OrderPartAdapter(Context context, List<OrderBean.PartBean> parts) {
        this.context = context;
        this.parts = parts;
    }


    @Override
    public int getCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public Object getItem(int i) {
        return parts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PartViewHolder holder;
        // Inflation and view lookups happen only for a new row; recycled rows reuse the cached
        // holder.
        if (view == null) {
            holder = new PartViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.wait_order_details_item, null);
            holder.partName = (TextView) view.findViewById(R.id.tv_name);
            holder.address = (TextView) view.findViewById(R.id.tv_address);
            holder.number = (TextView) view.findViewById(R.id.tv_number);
            holder.univalentPrice = (TextView) view.findViewById(R.id.tv_univalent);
            holder.quality = (TextView) view.findViewById(R.id.tv_quality);
            holder.totalPrice = (TextView) view.findViewById(R.id.tv_total);
            holder.resources = (TextView) view.findViewById(R.id.tv_resources);
            holder.moneyNumber = (TextView) view.findViewById(R.id.tv_money_number);

            holder.partRemark = (TextView) view.findViewById(R.id.tv_partRemark);
            holder.quoteRemark = (TextView) view.findViewById(R.id.tv_quoteRemark);
            holder.quoteLayout = (LinearLayout) view.findViewById(R.id.ll_quoteRemark);
            holder.partRemarkLayout = (LinearLayout) view.findViewById(R.id.ll_partRemark);


            view.setTag(holder);
        } else {
            holder = (PartViewHolder) view.getTag();
        }

        OrderBean.PartBean part = parts.get(i);

        String partsName = part.getPartsName();

        String ptPartsName = part.getPtPartsName();
        String counts = part.getCounts();
        String platformPrice = part.getPlatformPrice();
        String isNonSpot = part.getIsNonSpot();

        String qualityDescription = part.getQualityDescription();
        String quality = part.getQuality();


        String partName = ptPartsName;

        holder.partName.setText(partName);
        String qty = counts;

        // Quantity is shown with a leading asterisk, so counts "3" displays "*3".
        holder.moneyNumber.setText("*" + qty);

        String userQuotedPrice = platformPrice;
        // The unit price is rounded to two places before it is displayed and before the total
        // below is computed, so the total is built from the rounded value.
        userQuotedPrice = NumberUtils.keepPrecision(userQuotedPrice, 2);
        holder.univalentPrice.setText("¥" + userQuotedPrice);

        // The total is computed only when both strings are non-empty. qty must be integer text,
        // because Integer.parseInt throws otherwise. For example, price "12.5" and qty "3" give
        // 37.5, which keepPrecision formats to two places and which is shown with a ¥ prefix.
        if (!TextUtils.isEmpty(qty) && !TextUtils.isEmpty(userQuotedPrice)) {
            Float price = Float.valueOf(userQuotedPrice);
            String totalPrice = NumberUtils.keepPrecision(price * Integer.parseInt(qty), 2);
            holder.totalPrice.setText("¥" + totalPrice);
        } else {
            // Cleared explicitly so a recycled row does not show another part's total.
            holder.totalPrice.setText("");
        }

        // isNonSpot "0" and "1" each select one of two fixed labels. Any other value, including
        // null, leaves the field empty.
        if ("0".equals(isNonSpot)) {
            holder.resources.setText("现货");
        } else if ("1".equals(isNonSpot)) {
            holder.resources.setText("非现货");
        } else {
            holder.resources.setText("");
        }

        // An empty or null description falls back to a fixed placeholder text.
        holder.address.setText(TextUtils.isEmpty(qualityDescription) ? "暂无" : qualityDescription);
        // The quality view is hidden when empty and made visible again otherwise, because a
        // recycled row may have hidden it.
        if (TextUtils.isEmpty(quality)) {
            holder.quality.setVisibility(View.GONE);
        } else {
            holder.quality.setVisibility(View.VISIBLE);
            holder.quality.setText(quality);
        }

        String quoteRemark = part.getQuoteRemark();

        String partsRemark = part.getPartsRemark();
        // Each remark toggles its whole layout rather than only the text, so an absent remark
        // takes no space in the row.
        if(!TextUtils.isEmpty(quoteRemark)){
            holder.quoteLayout.setVisibility(View.VISIBLE);
            holder.quoteRemark.setText(quoteRemark);
        }else{
            holder.quoteLayout.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(partsRemark)){
            holder.partRemarkLayout.setVisibility(View.VISIBLE);
            holder.partRemark.setText(partsRemark);
        }else{
            holder.partRemarkLayout.setVisibility(View.GONE);
        }


        return view;
    }

    /**
     * Caches the child views that are looked up once per inflated row.
     */
    class PartViewHolder {
        TextView partName;
        TextView address;
        TextView number;
        TextView univalentPrice;
        TextView quality;
        TextView totalPrice;
        TextView resources;
        TextView moneyNumber;
        TextView partRemark;
        TextView quoteRemark;
        LinearLayout quoteLayout;
        LinearLayout partRemarkLayout;

    }
}
