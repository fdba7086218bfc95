/*
 * Binds parts to show_part_item_tofillthe rows, reusing child views through a PartItemHolder kept
 * in each row's tag. Each bind reads one part and fills name, count, reference type, quality,
 * price, OE code, remark, photo strip, and the residual, self-pay and offer amounts, hiding views
 * whose values are empty. Checkbox taps flip the part's checked flag in the shared list before
 * notifying the PartItemClickListener. Remark-flag taps pass the part and its photo ids to that
 * listener, and photo taps open the share-photo screen. The remark-flag listener is bound for
 * every part, with no status check.
 */
package com.syririx.lossassessment.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PartItemAdapter extends BaseAdapter {
    /**
     * Optional; each callback site checks it for null.
     */
    private PartItemClickListener partClickListener;
    private Context context;
    /**
     * Held by reference, so checkbox taps write into these part objects.
     */
    List<PartBenByDetials> parts;

    public PartItemAdapter(Context context, List<PartBenByDetials> parts) {
        this.context = context;
        this.parts = parts;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return parts == null ? 0 : parts.size() ;
    }

    @Override
    public Object getItem(int i) {
        // Returns the part at the index; an out-of-range index throws.
        return parts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent)
    {
        PartItemHolder holder ;
        // Child views are looked up once, when the row is inflated, and are then reused from the
        // tag.
        if (view == null) {
            holder = new PartItemHolder();
            view = LayoutInflater.from(context).inflate(R.layout.show_part_item_tofillthe, null);
            holder.partName = (TextView) view.findViewById(R.id.tv_partName);
            holder.referenceTypeText = (TextView) view.findViewById(R.id.tv_partstate);
            holder.price = (TextView) view.findViewById(R.id.tv_partPrice);
            holder.oe = (TextView) view.findViewById(R.id.tv_partOE);
            holder.remark = (TextView) view.findViewById(R.id.tv_partRemark);
            holder.directQuality= (TextView) view.findViewById(R.id.tv_direct_quality);
            holder.partsRecycler = (RecyclerView) view.findViewById(R.id.recycleview_parts);
            holder.number = (TextView) view.findViewById(R.id.tv_partnumber);
            holder.nonSpot = (TextView) view.findViewById(R.id.tv_isNonSpot);
            holder.manufacturer = (TextView) view.findViewById(R.id.tv_manufacturer);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            holder.remarkFlag = (TextView) view.findViewById(R.id.tv_remark_flag);
            holder.remnant = (TextView) view.findViewById(R.id.canzhi);
            holder.selfRate = (TextView) view.findViewById(R.id.zifu);
            holder.remnantTag = (TextView) view.findViewById(R.id.canzhitag);
            holder.selfRateTag = (TextView) view.findViewById(R.id.zifutag);
            holder.offerPrice = (TextView)view.findViewById(R.id.offerPrice);
            holder.offerPriceTag = (TextView)view.findViewById(R.id.offerPricetag);
            view.setTag(holder);
        } else {
            holder = (PartItemHolder) view.getTag();
        }
        final PartBenByDetials partBenByDetials = parts.get(position);
        final String  partsName = partBenByDetials.getPartsName();
        String directPartPrice = partBenByDetials.getDirectPartPrice();
        final String referenceType = partBenByDetials.getReferenceType();
        String partsOe = partBenByDetials.getPartsOe();
        final String  partsRemark = partBenByDetials.getPartsRemark();
        String number = partBenByDetials.getNumber();
        // The box is set from the model on every bind, because a recycled row's box still carries
        // the previous part's state.
        if (partBenByDetials.isChecked()){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }
        final PartItemHolder  itemHolder = holder;
        // Rebound on each bind, so the captured position and holder match the part now shown in
        // this row.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the list entry at tap time and mirrors it on the box before
                // notifying, so the listener reads the new value from the list.
                if (parts.get(position).isChecked()){
                        parts.get(position).setChecked(false);
                        itemHolder.checkBox.setChecked(false);
                }else {
                    parts.get(position).setChecked(true);
                    itemHolder.checkBox.setChecked(true);
                }
                if (partClickListener != null){
                    partClickListener.onPartChecked(position);
                }
            }
        });

        holder.partName.setText(TextUtils.isEmpty(partsName)?"":partsName);
        // The count shows with a "*" prefix only when it parses to 1 or more: "2" shows "*2",
        // while "0" or "-1" shows nothing. A value that is not a whole number throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(number) && Integer.valueOf(number)>=1) {
            holder.number.setText(TextUtils.isEmpty(number) ? "" : "*"+number);
        }else {
            holder.number.setText("");
        }
        if (TextUtils.isEmpty(referenceType)) {
            holder.referenceTypeText.setVisibility(View.GONE);
        } else {
            holder.referenceTypeText.setVisibility(View.VISIBLE);
            holder.referenceTypeText.setText(referenceType);
        }

        // Quality text has its own view here and is shown alongside the reference type; each is
        // hidden when empty.
        String directQuality = partBenByDetials.getDirectQuality();
        if (!TextUtils.isEmpty(directQuality)){
            holder.directQuality.setVisibility(View.VISIBLE);
            holder.directQuality.setText(directQuality);
        }else{
            holder.directQuality.setVisibility(View.GONE);
        }

        // Status "1" shows quoting text, "2" shows the price and "3" shows the unavailable text.
        // Any other value clears the price text.
        String stute = partBenByDetials.getStute();
        if ("1".equals(stute)){
            holder.price.setText("报价中");
        }else if("2".equals(stute)){
            if (!TextUtils.isEmpty(directPartPrice)){
                // The pattern keeps exactly two decimals and at least one integer digit, so "12.5"
                // shows "¥12.50" and ".5" shows "¥0.50". A non-numeric price throws
                // NumberFormatException from parseDouble.
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                String priceFormat = decimalFormat.format(Double.parseDouble(directPartPrice));
                holder.price.setText(TextUtils.isEmpty(priceFormat)?"":"¥"+priceFormat);
            }else {
                // An empty price in status "2" shows a zero amount rather than a blank.
                holder.price.setText("¥0.00");
            }

        }else if ("3".equals(stute)){
            holder.price.setText("无法供货");
        }else {
            holder.price.setText("");
        }
        holder.oe.setText(TextUtils.isEmpty(partsOe)?"":partsOe);
        holder.remark.setText(TextUtils.isEmpty(partsRemark)?"":partsRemark);

        final List<String> photoIds = partBenByDetials.getPartphotoIds();
        // The horizontal strip shows only when the part has photo ids. Its adapter and layout
        // manager are replaced on each bind, so the strip matches this part.
        if (photoIds != null && photoIds.size()>0) {
            holder.partsRecycler.setVisibility(View.VISIBLE);
            CarPhotoAdapter adapter = new CarPhotoAdapter(context, photoIds);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.partsRecycler.setLayoutManager(layoutManager);
            holder.partsRecycler.setAdapter(adapter);

            adapter.setOnItemClickListener(new CarPhotoAdapter.PhotoItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // One CarPhotoBean per id, carrying only its uploaded id, keeps the strip's
                    // order so the index points at the same photo. The cast below requires an
                    // Activity context.
                    ArrayList<CarPhotoBean> photoBeans = new ArrayList<>();
                    for (String photoId: photoIds ) {
                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(photoId);
                        photoBeans.add(carPhotoBean);
                    }
                    Navigate.startActivitySharePhoto((Activity) context, photoBeans, position);
                }
            });
        }else {
            holder.partsRecycler.setVisibility(View.GONE);
        }
        // Bound for every part regardless of status. It sends the part's photo list as read at tap
        // time.
        holder.remarkFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (partClickListener != null) {
                    partClickListener.onRemarkFlagClick(position, partBenByDetials, partBenByDetials.getPartphotoIds());
                }
            }
        });

        //Describe：设置残值以及自付
        String remnant = partBenByDetials.getRemnant();
        // Residual value gets a ¥ prefix and the self-pay rate a % suffix, so "80" shows "¥80" and
        // "10" shows "10%". Each tag label shows or hides with its value.
        String selfRate = partBenByDetials.getSelfRate();
        if (!TextUtils.isEmpty(remnant)){
            holder.remnant.setText("¥"+remnant);
            holder.remnant.setVisibility(View.VISIBLE);
            holder.remnantTag.setVisibility(View.VISIBLE);
        }else{
            holder.remnant.setVisibility(View.GONE);
            holder.remnantTag.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(selfRate)){
            holder.selfRate.setText(selfRate+"%");
            holder.selfRate.setVisibility(View.VISIBLE);
            holder.selfRateTag.setVisibility(View.VISIBLE);
        }else{
            holder.selfRate.setVisibility(View.GONE);
            holder.selfRateTag.setVisibility(View.GONE);
        }

        //回收报价
        String offerPrice = partBenByDetials.getOfferPrice();
        // An empty offer price hides both the amount and its tag; otherwise "300" shows "¥300".
        if (!TextUtils.isEmpty(offerPrice)){
            holder.offerPrice.setText("¥"+offerPrice);
            holder.offerPrice.setVisibility(View.VISIBLE);
            holder.offerPriceTag.setVisibility(View.VISIBLE);
        }else {
            holder.offerPriceTag.setVisibility(View.GONE);
            holder.offerPrice.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnPartItemClickListener(PartItemClickListener partClickListener) {
        this.partClickListener = partClickListener;
    }

    /**
     * onPartChecked fires after the flag is already flipped and receives only the position.
     * onRemarkFlagClick also receives the part and its photo ids.
     */
    public interface PartItemClickListener {
        void onPartChecked(int position);
        void onRemarkFlagClick(int position, PartBenByDetials partBenByDetials,List<String> photoIds);
    }

    /**
     * Caches the row's child views; one instance lives in each row's tag.
     */
    class PartItemHolder {
        TextView partName;
        TextView oe;
        TextView price;
        TextView remark;
        TextView directQuality;
        TextView referenceTypeText, nonSpot, manufacturer, number;
        CheckBox checkBox;
        TextView remarkFlag;
        RecyclerView partsRecycler;
        TextView remnant, selfRate;
        TextView remnantTag, selfRateTag;
        TextView offerPrice;
        TextView offerPriceTag;
    }
}
