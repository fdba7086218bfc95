/*
 * Binds each damaged part of an approval to a list row: name, state, OE code, remark, count,
 * price, and a horizontal strip of photo thumbnails that opens a photo viewer when tapped. When
 * the adapter is built editable, each row also gets a toggle button that swaps read-only previews
 * of remnant value, self-pay rate and offer price for edit fields. Typing in a focused field
 * writes the text straight back into the shared parts list and refreshes the matching preview.
 * Rows are recycled through a view holder whose position is reset on every bind, so the text
 * callbacks update the part currently shown in that row.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.InputLimitWatcher;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批配件列表
 */
public class ApprovalPartAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference from the constructor, not copied: the edit-field callbacks write remnant,
     * self-pay rate and offer price into these beans, so the caller's list sees the edits.
     */
    List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean> parts;
    /**
     * Fixed at construction; it decides for every row whether the editable layout with the toggle
     * button or the read-only layout is shown.
     */
    private boolean editable = false;

    public ApprovalPartAdapter(Context context, List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean> parts, boolean editable) {
        this.context = context;
        this.parts = parts;
        this.editable = editable;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested; getItem and getView still assume
        // a non-null list once a row is asked for.
        return null == parts ? 0 : parts.size();
    }

    @Override
    public Object getItem(int position) {
        return parts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not follow an item if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ApprovalPartViewHolder holder;
        // Inflating and looking up the child views happen only for a new row; a recycled row
        // brings its holder back through the view tag.
        if (null == convertView) {
            holder = new ApprovalPartViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_large_approval_part, null);
            holder.partName = (TextView) convertView.findViewById(R.id.tv_partName);
            holder.partState = (TextView) convertView.findViewById(R.id.tv_partstate);
            holder.partOe = (TextView) convertView.findViewById(R.id.tv_partOE);
            holder.partRemark = (TextView) convertView.findViewById(R.id.tv_partRemark);
            holder.photoList = (RecyclerView) convertView.findViewById(R.id.recycleview_parts);
            holder.number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.partPrice = (TextView) convertView.findViewById(R.id.tv_part_pricel);
            holder.canzhiTag = (TextView) convertView.findViewById(R.id.canzhitag);
            holder.zifuTag = (TextView) convertView.findViewById(R.id.zifutag);
            holder.offerPriceTag = (TextView) convertView.findViewById(R.id.offerPricetag);
            holder.editPartButton = (TextView) convertView.findViewById(R.id.tv_edit_part);
            holder.canzhiEdit = (EditText) convertView.findViewById(R.id.et_canzhi);
            holder.offerPriceEdit = (EditText) convertView.findViewById(R.id.et_offerPrice);
            holder.zifuEdit = (EditText) convertView.findViewById(R.id.et_zifu);
            holder.noEditLayout = (LinearLayout) convertView.findViewById(R.id.ll_noCanEdit);
            holder.editLayout = (LinearLayout) convertView.findViewById(R.id.ll_canEdit);
            holder.zifu = (TextView) convertView.findViewById(R.id.zifu);
            holder.canzhi = (TextView) convertView.findViewById(R.id.canzhi);
            holder.offerPrice = (TextView) convertView.findViewById(R.id.offerPrice);
            holder.offerPriceEnd = (TextView) convertView.findViewById(R.id.tv_offerPriceEnd);
            holder.zifuEnd = (TextView) convertView.findViewById(R.id.tv_zifuEnd);
            holder.canzhiEnd = (TextView) convertView.findViewById(R.id.tv_canzhiEnd);
            holder.seeOfferPrice = (TextView) convertView.findViewById(R.id.tv_see_offerPrice);
            holder.seeCanzhi = (TextView) convertView.findViewById(R.id.tv_see_canzhi);
            holder.seeZifu = (TextView) convertView.findViewById(R.id.tv_see_zifu);

            convertView.setTag(holder);
        } else {
            holder = (ApprovalPartAdapter.ApprovalPartViewHolder) convertView.getTag();
        }
        // This is updated before any text is set further down. A watcher attached during an
        // earlier bind of this recycled row then writes into the part now at this position, not
        // the one the row first showed.
        holder.position = position;

        // Each bind sets a new focus listener. Each time the self-pay field gains focus, the
        // listener adds an InputLimitWatcher whose callback stores the raw text as the part's self
        // rate and mirrors it in the preview. For example, "15" shows "15%" and empty text shows
        // 未填写.
        holder.zifuEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    holder.zifuEdit.addTextChangedListener(new InputLimitWatcher(holder.zifuEdit, 2, new InputLimitWatcher.InputCallback() {
                        @Override
                        public void onTextChanged(EditText editText) {
                            parts.get(holder.position).setSelfRate(editText.getText().toString());
                            if (TextUtils.isEmpty(editText.getText().toString())){
                                holder.seeZifu.setText("未填写");
                            }else {
                                holder.seeZifu.setText(editText.getText().toString() + "%");
                            }

                        }
                    }));

                }
            }
        });
        // Same pattern for the remnant value: the text goes to setRemnant and the preview shows it
        // with a yuan sign, so "200" becomes "¥200", or 未填写 when empty.
        holder.canzhiEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    holder.canzhiEdit.addTextChangedListener(new InputLimitWatcher(holder.canzhiEdit, 6, new InputLimitWatcher.InputCallback() {
                        @Override
                        public void onTextChanged(EditText editText) {
                            parts.get(holder.position).setRemnant(editText.getText().toString());
                            if (TextUtils.isEmpty(editText.getText().toString())){
                                holder.seeCanzhi.setText("未填写");
                            }else {
                                holder.seeCanzhi.setText("¥"+editText.getText().toString());
                            }
                        }
                    }));

                }
            }
        });
        // Same pattern for the offer price: the text is stored through setOfferPrice and previewed
        // as "¥" plus the text, or 未填写 when empty.
        holder.offerPriceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    holder.offerPriceEdit.addTextChangedListener(new InputLimitWatcher(holder.offerPriceEdit, 6, new InputLimitWatcher.InputCallback() {
                        @Override
                        public void onTextChanged(EditText editText) {
                            parts.get(holder.position).setOfferPrice(editText.getText().toString());
                            if (TextUtils.isEmpty(editText.getText().toString()) ){
                                holder.seeOfferPrice.setText("未填写");
                            }else {
                                holder.seeOfferPrice.setText("¥"+editText.getText().toString() );
                            }
                        }
                    }));

                }
            }
        });

        // Final so the edit-button click handler below can read and flip this bean's edit status
        // when the click happens.
        final BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean partsBean = parts.get(position);
        String partsId = partsBean.getPartsName();
        String referenceType = partsBean.getReferenceType();
        String partsOe = partsBean.getPartsOe();
        String partsRemark = partsBean.getPartsRemark();
        String directQuality = partsBean.getDirectQuality();
        final List<String> partphotoIds = partsBean.getPartphotoIds();


        holder.partName.setText(TextUtils.isEmpty(partsId) ? "" : partsId);

        // The state label prefers directQuality, falls back to referenceType, and is hidden only
        // when both are empty. For example, an empty directQuality with referenceType "X" shows
        // "X".
        if (!TextUtils.isEmpty(directQuality)){
            holder.partState.setVisibility(View.VISIBLE);
            holder.partState.setText(directQuality);
        }else {
            if (TextUtils.isEmpty(referenceType)){
                holder.partState.setVisibility(View.GONE);
            }else {
                holder.partState.setVisibility(View.VISIBLE);
                holder.partState.setText(referenceType);
            }

        }


        holder.partOe.setText(TextUtils.isEmpty(partsOe) ? "" : partsOe);
        holder.partRemark.setText(TextUtils.isEmpty(partsRemark) ? "" : partsRemark);
        // A count of "2" is shown as "x2". On the next line, an empty direct part price shows 报价中
        // in place of a number.
        holder.number.setText(TextUtils.isEmpty(partsBean.getNumber()) ? "" : "x"+partsBean.getNumber());
        holder.partPrice.setText(TextUtils.isEmpty(partsBean.getDirectPartPrice()) ? "报价中" : partsBean.getDirectPartPrice());
        // A fresh adapter and horizontal layout manager are set on each bind, so a recycled strip
        // shows only this part's photos; with no photo ids the strip is hidden.
        if (partphotoIds != null && partphotoIds.size() > 0) {
            holder.photoList.setVisibility(View.VISIBLE);
            LookMoreAdapter partphotoAdapter = new LookMoreAdapter(context, partphotoIds, 21);
            AutoLinearLayoutManager manager1 = new AutoLinearLayoutManager(context);
            manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.photoList.setLayoutManager(manager1);
            holder.photoList.setAdapter(partphotoAdapter);
            partphotoAdapter.setOnItemClickListener(new LookMoreAdapter.OnPhotoItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    // Here position is the tapped photo's index in the strip, not the row. Every
                    // photo id is wrapped in a CarPhotoBean carrying only its upload id, and the
                    // viewer opens at that index, so tapping the third thumbnail opens the full
                    // list at index 2.
                    if (partphotoIds != null && partphotoIds.size() > 0) {

                        ArrayList<CarPhotoBean> carPhotos = new ArrayList<>();
                        for (String photoId : partphotoIds) {
                            CarPhotoBean carPhotoBean = new CarPhotoBean();
                            carPhotoBean.setUploadFinishedId(photoId);
                            carPhotos.add(carPhotoBean);
                        }


                        // The cast requires the adapter's context to be an Activity; any other
                        // Context throws ClassCastException on tap.
                        Navigate.startActivitySharePhoto((Activity) context, carPhotos, position);
                    } else {
                        ToastUtil.showShort(context, "暂无相关图片");
                    }


                }
            });
        } else {
            holder.photoList.setVisibility(View.GONE);
        }

        // In the editable layout, each click on the button switches the row between edit and
        // preview states.
        if (editable) {
            holder.editLayout.setVisibility(View.VISIBLE);
            holder.noEditLayout.setVisibility(View.GONE);
            holder.editPartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag is read before it is flipped at the end of the click. True means
                    // this click enters editing: it enables and shows the three edit fields and
                    // their end labels and renames the button 完成. False means this click leaves
                    // editing: it disables the fields, shows the previews and renames the button
                    // 修改.
                    if (partsBean.isEditStatus()) {
                        holder.offerPriceEdit.setEnabled(true);
                        holder.zifuEdit.setEnabled(true);
                        holder.canzhiEdit.setEnabled(true);
                        holder.canzhiEnd.setVisibility(View.VISIBLE);
                        holder.zifuEnd.setVisibility(View.VISIBLE);
                        holder.offerPriceEnd.setVisibility(View.VISIBLE);
                        holder.editPartButton.setText("完成");
                        holder.seeCanzhi.setVisibility(View.GONE);
                        holder.canzhiEdit.setVisibility(View.VISIBLE);
                        holder.seeZifu.setVisibility(View.GONE);
                        holder.zifuEdit.setVisibility(View.VISIBLE);
                        holder.seeOfferPrice.setVisibility(View.GONE);
                        holder.offerPriceEdit.setVisibility(View.VISIBLE);


                    } else {
                        holder.offerPriceEdit.setEnabled(false);
                        holder.zifuEdit.setEnabled(false);
                        holder.canzhiEdit.setEnabled(false);
                        holder.canzhiEnd.setVisibility(View.INVISIBLE);
                        holder.zifuEnd.setVisibility(View.INVISIBLE);
                        holder.offerPriceEnd.setVisibility(View.INVISIBLE);
                        holder.editPartButton.setText("修改");
                        holder.seeCanzhi.setVisibility(View.VISIBLE);
                        holder.canzhiEdit.setVisibility(View.GONE);
                        holder.seeZifu.setVisibility(View.VISIBLE);
                        holder.zifuEdit.setVisibility(View.GONE);
                        holder.seeOfferPrice.setVisibility(View.VISIBLE);
                        holder.offerPriceEdit.setVisibility(View.GONE);
                    }
                    // Flipped last, so the next click takes the other branch.
                    partsBean.setEditStatus(!partsBean.isEditStatus());
                }
            });
        } else {
            holder.editLayout.setVisibility(View.GONE);
            holder.noEditLayout.setVisibility(View.VISIBLE);
        }

        // Each of the three values is written to the read-only label, the preview and the edit
        // field, so all three agree after a rebind. For example, remnant "150" shows "¥150" in the
        // label and preview and "150" in the field. When the value is empty, the label and its tag
        // are hidden and the preview reads 未填写.
        String reeicon = partsBean.getRemnant();//残值
        String zifu = partsBean.getSelfRate();//自负比例
        if (!TextUtils.isEmpty(reeicon)){
            holder.canzhi.setText("¥"+reeicon);
            holder.seeCanzhi.setText("¥"+reeicon);
            holder.canzhiEdit.setText(reeicon);

            holder.canzhiTag.setVisibility(View.VISIBLE);
            holder.canzhi.setVisibility(View.VISIBLE);

        }else {
            holder.seeCanzhi.setText("未填写");
            holder.canzhiEdit.setText("");
            holder.canzhiTag.setVisibility(View.GONE);
            holder.canzhi.setVisibility(View.GONE);

        }

        // The self-pay rate gets a percent sign, so "20" becomes "20%"; an empty rate is handled
        // as for the remnant.
        if (!TextUtils.isEmpty(zifu)){
            holder.zifu.setText(zifu+"%");
            holder.seeZifu.setText(zifu+"%");
            holder.zifuEdit.setText(zifu);
            holder.zifuTag.setVisibility(View.VISIBLE);
            holder.zifu.setVisibility(View.VISIBLE);
        }else {
            holder.seeZifu.setText("未填写");
            holder.zifuEdit.setText("");
            holder.zifuTag.setVisibility(View.GONE);
            holder.zifu.setVisibility(View.GONE);
        }

        // The offer price follows the same rules as the remnant, with a yuan sign before the
        // value.
        String offerPrice = partsBean.getOfferPrice();//报价配件价格
        if (!TextUtils.isEmpty(offerPrice)){
            holder.offerPrice.setText("¥"+offerPrice);
            holder.seeOfferPrice.setText("¥"+offerPrice);
            holder.offerPriceEdit.setText(offerPrice);

            holder.offerPriceTag.setVisibility(View.VISIBLE);
            holder.offerPrice.setVisibility(View.VISIBLE);
        }else {
            holder.seeOfferPrice.setText("未填写");
            holder.offerPriceEdit.setText("");
            holder.offerPriceTag.setVisibility(View.GONE);
            holder.offerPrice.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the row's child views plus its current position. It lives in the row's tag so recycled
     * rows skip the lookups, and the callbacks created in getView read position from it when they
     * fire.
     */
    class ApprovalPartViewHolder {
        TextView partName, partState, partOe, partRemark, number, partPrice, canzhi, zifu, offerPrice,offerPriceTag,canzhiTag,zifuTag;
        TextView offerPriceEnd, zifuEnd, canzhiEnd, seeOfferPrice, seeZifu, seeCanzhi;
        RecyclerView photoList;
        TextView editPartButton;
        LinearLayout editLayout, noEditLayout;
        EditText offerPriceEdit, zifuEdit, canzhiEdit;
        int position;
    }


}
