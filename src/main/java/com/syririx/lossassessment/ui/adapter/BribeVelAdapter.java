/*
 * Binds a list of PartBenByDetials records to list rows, one item_new_bribevel_layout row per
 * part, and reuses rows through a BribeVelHolder kept in each view's tag. Each getView call
 * rewrites the row's views from the part at that position, so a recycled row does not keep an
 * earlier part's text or visibility. Tapping the checkbox flips the part's checked flag in the
 * shared list and then tells the BribeVelClickListener. Tapping the remark flag hands the part and
 * its photo ids to that same listener, and tapping a photo opens the share-photo screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;

import java.util.ArrayList;
import java.util.List;

/**
 * 定损大配件
 */

public class BribeVelAdapter extends BaseAdapter {
    /**
     * Receives check and remark-flag taps. It may stay null, and every callback site checks for
     * that before calling.
     */
    private BribeVelClickListener partClickListener;
    private Context context;
    /**
     * The list is held by reference, so checkbox taps write their checked flag straight into the
     * caller's part objects; a null list yields zero rows.
     */
    private List<PartBenByDetials> parts;

    public BribeVelAdapter(Context context, List<PartBenByDetials> parts) {
        this.context = context;
        this.parts = parts;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position as a boxed Integer rather than the part, so callers read the part
        // from their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        BribeVelHolder holder;
        // Child views are looked up only when a new row is inflated; a recycled row gets its
        // holder back from the tag, which avoids repeated findViewById calls.
        if (view == null) {
            holder = new BribeVelHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.item_new_bribevel_layout, null);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            holder.partName = (TextView) view.findViewById(R.id.tv_part_name);
            holder.referenceTypeText = (TextView) view.findViewById(R.id.tv_referenceType);
            holder.oe = (TextView) view.findViewById(R.id.tv_partOE);
            holder.partsRecycler = (RecyclerView) view.findViewById(R.id.recycleview_parts);
            holder.price = (TextView) view.findViewById(R.id.tv_part_pricel);
            holder.number = (TextView) view.findViewById(R.id.tv_number);
            holder.remark = (TextView) view.findViewById(R.id.tv_remarks);
            holder.remarkFlag = (TextView) view.findViewById(R.id.tv_remark_flag);
            holder.auditStatusText = (TextView) view.findViewById(R.id.tv_partstate);
            holder.topTag = (ImageView) view.findViewById(R.id.iv_top_tag);
            holder.remnant = (TextView) view.findViewById(R.id.canzhi);
            holder.selfRate = (TextView) view.findViewById(R.id.zifu);
            holder.remnantTag = (TextView) view.findViewById(R.id.canzhitag);
            holder.selfRateTag = (TextView) view.findViewById(R.id.zifutag);
            holder.offerPrice = (TextView)view.findViewById(R.id.offerPrice);
            holder.offerPriceTag = (TextView)view.findViewById(R.id.offerPricetag);
            view.setTag(holder);
        } else {
            holder = (BribeVelHolder) view.getTag();
        }
        // The position must lie inside the list. It is final so the click listeners below can
        // capture it.
        final PartBenByDetials portBen = parts.get(position);
        holder.partName.setText(TextUtils.isEmpty(portBen.getPartsName()) ? "" : portBen.getPartsName());
        String referenceType = portBen.getReferenceType();
        String directQuality = portBen.getDirectQuality();
        // Quality text wins over reference type in the same view, so a part with quality "A" and
        // reference type "B" shows "A". The view is hidden only when both are empty.
        if (!TextUtils.isEmpty(directQuality)){
            holder.referenceTypeText.setVisibility(View.VISIBLE);
            holder.referenceTypeText.setText(directQuality);
        }else {
            if (TextUtils.isEmpty(referenceType)) {
                holder.referenceTypeText.setVisibility(View.GONE);
            } else {
                holder.referenceTypeText.setVisibility(View.VISIBLE);
                holder.referenceTypeText.setText(referenceType);
            }
        }
        holder.oe.setText(TextUtils.isEmpty(portBen.getPartsOe()) ? "" : portBen.getPartsOe());
        holder.remark.setText(TextUtils.isEmpty(portBen.getPartsRemark()) ? "" : portBen.getPartsRemark());
        // The count gets an "x" prefix, so "3" shows as "x3"; an empty count shows nothing.
        holder.number.setText(TextUtils.isEmpty(portBen.getNumber()) ? "" : "x" + portBen.getNumber());
        // A part with no price shows the fixed placeholder literal instead of an amount.
        holder.price.setText(TextUtils.isEmpty(portBen.getDirectPartPrice()) ? "报价中" : portBen.getDirectPartPrice());
        final List<String> photoIds = portBen.getPartphotoIds();
        // Only parts with photo ids get the horizontal strip. A fresh CarPhotoAdapter and layout
        // manager are attached on each bind, so the strip shows this part's ids.
        if (photoIds != null && photoIds.size() > 0) {
            holder.partsRecycler.setVisibility(View.VISIBLE);
            CarPhotoAdapter adapter = new CarPhotoAdapter(context, photoIds);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.partsRecycler.setLayoutManager(layoutManager);
            holder.partsRecycler.setAdapter(adapter);

            // The inner position parameter shadows the row position. It is the index of the tapped
            // photo and becomes the start index of the share-photo screen.
            adapter.setOnItemClickListener(new CarPhotoAdapter.PhotoItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Builds one CarPhotoBean per id with only its uploaded id set, in the strip's
                    // order, so the tapped index points at the same photo.
                    ArrayList<CarPhotoBean> photoBeans = new ArrayList<>();
                    for (String photoId : photoIds) {
                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(photoId);
                        photoBeans.add(carPhotoBean);
                    }
                    // The cast requires the adapter's context to be an Activity; any other Context
                    // throws ClassCastException on tap.
                    Navigate.startActivitySharePhoto((Activity) context, photoBeans, position);
                }
            });
        } else {
            holder.partsRecycler.setVisibility(View.GONE);
        }
        String bigPartsAuditStatus = portBen.getBigPartsAuditStatus();
        // Audit status "2" and "1" both lock the row by hiding the checkbox and the remark flag,
        // and differ only in the status text. Any other value, null included, shows them and
        // clears the status text, because constant-first equals sends a null status to the last
        // branch.
        if ("2".equals(bigPartsAuditStatus)) {
            holder.auditStatusText.setText("审批完成");
            holder.checkBox.setVisibility(View.GONE);
            holder.remarkFlag.setVisibility(View.GONE);
        } else if ("1".equals(bigPartsAuditStatus)) {
            holder.auditStatusText.setText("审批中");
            holder.checkBox.setVisibility(View.GONE);
            holder.remarkFlag.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.auditStatusText.setText("");
            holder.remarkFlag.setVisibility(View.VISIBLE);
            // The remark listener is rebound only in the editable branch. In the locked branches
            // the flag is gone and receives no taps.
            holder.remarkFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (partClickListener != null) {
                        partClickListener.onRemarkFlagClick(position, portBen, portBen.getPartphotoIds());
                    }
                }
            });
        }
        // Checked state is restored from the model on every bind, because a recycled row's
        // checkbox still holds the previous part's state.
        if (portBen.isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        final String bigPartsFlag = portBen.getBigPartsFlag();
        // Only a big-parts flag of exactly "1" shows the top tag image.
        if ("1".equals(bigPartsFlag)) {
            holder.topTag.setVisibility(View.VISIBLE);
        } else {
            holder.topTag.setVisibility(View.GONE);
        }
        // Captured so the click listener can update this row's checkbox. The holder belongs to the
        // view, so it matches the row being tapped.
        final  BribeVelHolder boundHolder = holder;
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag read from the list at tap time, then mirrors it on the box, so
                // model and view agree before the listener runs. The listener gets only the
                // position and reads the new state from the list.
                if (parts.get(position).isChecked()) {
                    parts.get(position).setChecked(false);
                    boundHolder.checkBox.setChecked(false);
                } else {
                    parts.get(position).setChecked(true);
                    boundHolder.checkBox.setChecked(true);
                }
                if (partClickListener != null) {
                    partClickListener.onPartChecked(position);
                }
            }
        });

        //Describe：设置残值以及自付
        String remnant = portBen.getRemnant();
        // Residual value gets a ¥ prefix and the self-pay rate a % suffix, so "120" shows "¥120"
        // and "15" shows "15%". Each tag label is shown or hidden together with its value.
        String selfRate = portBen.getSelfRate();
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
        String offerPrice = portBen.getOfferPrice();
        // Offer price follows the same rule: "300" shows "¥300", and an empty value hides both the
        // amount and its tag.
        if (!TextUtils.isEmpty(offerPrice)){
            holder.offerPrice.setText("¥"+offerPrice);
            holder.offerPrice.setVisibility(View.VISIBLE);
            holder.offerPriceTag.setVisibility(View.VISIBLE);
        }else {
            holder.offerPrice.setVisibility(View.GONE);
            holder.offerPriceTag.setVisibility(View.GONE);
        }


        return view;
    }


    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnPartItemClickListener(BribeVelClickListener partClickListener) {
        this.partClickListener = partClickListener;
    }

    /**
     * onPartChecked fires after the part's checked flag has already been flipped.
     * onRemarkFlagClick receives the part itself and its current photo id list.
     */
    public interface BribeVelClickListener {
        void onPartChecked(int position);
        void onRemarkFlagClick(int position, PartBenByDetials partBenByDetials, List<String> photoIds);
    }


    /**
     * Caches the row's child views. One instance lives in each row's tag for the life of that row.
     */
    class BribeVelHolder {
        ImageView topTag;
        CheckBox checkBox;
        TextView partName;
        TextView oe;
        TextView price;
        TextView remark;
        TextView referenceTypeText, number;
        RecyclerView partsRecycler;
        TextView remarkFlag, auditStatusText;
        TextView remnant, selfRate;
        TextView remnantTag, selfRateTag;
        TextView offerPrice;
        TextView offerPriceTag;
    }
}
