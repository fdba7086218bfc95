/*
 * Renders order parts as rows with part name, spec, material, stock state, quantity, unit price
 * and line total, plus quote and part remarks that appear only when present. The includeTax flag,
 * true by default, selects the taxed ptPrice or the untaxed ptPriceNoTax for both the unit price
 * and the total. The flag is read only inside getView, so after setIncludeTax the list view must
 * be redrawn before rows change. Each price is rounded to two places by NumberUtils.keepPrecision
 * before it is multiplied by the quantity, so the total is computed from the rounded price.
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

//订单配件适配器
public class OrderPartAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; a null list yields zero rows in getCount.
     */
    List<OrderBean.PartBean> partList;
    /**
     * Read on every bind, so changing it affects only rows bound afterward.
     */
    private boolean includeTax = true; //配件单价是否包含税费 默认true


    public OrderPartAdapter2(Context context, List<OrderBean.PartBean> partList) {
        this.context = context;
        this.partList = partList;
    }
    public boolean getIncludeTax() {
        return includeTax;
    }

    public void setIncludeTax(boolean includeTax) {
        this.includeTax = includeTax;
    }

    @Override
    public int getCount() {
        int count = 0;
        count = partList == null ? 0 : partList.size();
        return count;
    }

    @Override
    public Object getItem(int i) {
        return partList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new row view is inflated once and its child views are cached in the holder. Recycled
        // views get the holder back from their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.wait_order_details_item, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.addressText = (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.numberText = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.univalentText = (TextView) convertView.findViewById(R.id.tv_univalent);
            viewHolder.qualityText = (TextView) convertView.findViewById(R.id.tv_quality);
            viewHolder.totalText = (TextView) convertView.findViewById(R.id.tv_total);
            viewHolder.resourcesText = (TextView) convertView.findViewById(R.id.tv_resources);   //现货
            viewHolder.moneyNumberText = (TextView) convertView.findViewById(R.id.tv_money_number); //数量
            viewHolder.quoteRemarkText = (TextView) convertView.findViewById(R.id.tv_quoteRemark); //报价备注
            viewHolder.partRemarkText = (TextView) convertView.findViewById(R.id.tv_partRemark); //配件备注
            viewHolder.quoteRemarkLayout = (LinearLayout) convertView.findViewById(R.id.ll_quoteRemark); //报价备注是否显示
            viewHolder.partRemarkLayout = (LinearLayout) convertView.findViewById(R.id.ll_partRemark); //配件备注是否显示

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderBean.PartBean partBean = partList.get(i);
        String partsName = partBean.getPartsName();
        String ptPartsName = partBean.getPtPartsName();
        String counts = partBean.getCounts();
        String ptPriceNoTax = partBean.getPtPriceNoTax(); //无税
        String qualityDescription = partBean.getQualityDescription();   //规格型号
        String quality = partBean.getQuality();    //配件材质
        String isNonSpot = partBean.getIsNonSpot(); //现货  0-现货， 1- 非现货

        // counts, when not empty, must parse as a number here; non-numeric input throws. The total
        // below reuses this parsed value.
        Double moneyCounts = TextUtils.isEmpty(counts) ? null : Double.valueOf(counts);
        // Shows the raw quantity text with a leading "*", for example "3" becomes "*3". A null
        // counts value is concatenated as "null".
        viewHolder.moneyNumberText.setText("*" + counts);
        // "0" means in stock and "1" means not in stock. Any other value, null included, clears
        // resourcesText.
        if ("0".equals(isNonSpot)) {
            viewHolder.resourcesText.setText("现货");
        } else if ("1".equals(isNonSpot)) {
            viewHolder.resourcesText.setText("非现货");
        } else {
            viewHolder.resourcesText.setText("");
        }

        // The row title comes from ptPartsName.
        viewHolder.nameText.setText(ptPartsName);
        // An empty or null spec shows a placeholder instead of blank text.
        viewHolder.addressText.setText(TextUtils.isEmpty(qualityDescription)?"暂无":qualityDescription);
        String ptPrice = partBean.getPtPrice();  //含税
        // Only the exact material value "再制造价" switches the label to the difference label. Any
        // other material, and an empty one, use the unit price label.
        if(!TextUtils.isEmpty(quality)){
            if(quality.equals("再制造价")){
                viewHolder.numberText.setText("差价：");
            }else{
                viewHolder.numberText.setText("单价：");
            }
        }else{
            viewHolder.numberText.setText("单价：");
            ptPrice = partBean.getPtPrice();
        }

        //默认展示含税
        if (includeTax) {
            // The formatted string is shown as the unit price and is then parsed back for the
            // total. For ptPrice "12.50" and counts "3", the product 12.5 * 3 = 37.5 is passed to
            // keepPrecision.
            String ptPrice2 = NumberUtils.keepPrecision(ptPrice, 2);
            viewHolder.univalentText.setText("¥" + ptPrice2);
            // The total is written only when counts and the formatted price are both non-empty;
            // otherwise totalText is cleared.
            if (!TextUtils.isEmpty(counts) && !TextUtils.isEmpty(ptPrice2)) {
                // moneyCounts is non-null here because counts was checked non-empty above.
                // Float.valueOf throws if the formatted price is not numeric.
                Float ptPrice1 = Float.valueOf(ptPrice2);
                viewHolder.totalText.setText("¥" + NumberUtils.keepPrecision(ptPrice1 * moneyCounts.floatValue(), 2));
            } else {
                viewHolder.totalText.setText("");
            }
        } else {
            //去掉税
            String ptPriceNoTax2 = NumberUtils.keepPrecision(ptPriceNoTax, 2);
            viewHolder.univalentText.setText("¥" + ptPriceNoTax2);
            if (!TextUtils.isEmpty(counts) && !TextUtils.isEmpty(ptPriceNoTax2)) {
                Float ptPriceNoTax1 = Float.valueOf(ptPriceNoTax2);
                viewHolder.totalText.setText("¥" + NumberUtils.keepPrecision(ptPriceNoTax1 * moneyCounts.floatValue(),2));
            } else {
                viewHolder.totalText.setText("");
            }
        }

        // The material text is shown as received, including a null value.
        viewHolder.qualityText.setText(quality);
        String quoteRemark = partBean.getQuoteRemark();
        String partsRemark = partBean.getPartsRemark();
        // Each remark block is hidden when its text is empty, so a recycled row never keeps an
        // earlier item's remark visible.
        if(!TextUtils.isEmpty(quoteRemark)){
            viewHolder.quoteRemarkLayout.setVisibility(View.VISIBLE);
            viewHolder.quoteRemarkText.setText(quoteRemark);
        }else{
            viewHolder.quoteRemarkLayout.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(partsRemark)){
            viewHolder.partRemarkLayout.setVisibility(View.VISIBLE);
            viewHolder.partRemarkText.setText(partsRemark);
        }else{
            viewHolder.partRemarkLayout.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Caches the row's child views. unusedIcon is never looked up or assigned in getView.
     */
    class ViewHolder{
        TextView nameText;//配件名字
        TextView addressText;//规格型号
        TextView numberText;//单价标签
        TextView univalentText;//单价
        TextView totalText;//总额
        ImageView unusedIcon;
        TextView qualityText;//材质
        TextView resourcesText;//现货状态
        TextView moneyNumberText;//数量
        TextView quoteRemarkText; //报价备注
        TextView partRemarkText; //配件备注
        LinearLayout quoteRemarkLayout; //报价备注layout
        LinearLayout partRemarkLayout; //配件备注layout

    }
}
