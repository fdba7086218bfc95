/*
 * Fills each row of a part-details list for a loss assessment order, one PartBenByDetials per row,
 * through the fields bound in TopViewHolder. onBindViewHolder reads the part at the given position
 * and shows ll_supplier_heard only where the supplier id changes from the previous row. It then
 * sets texts and visibilities from the part's name, count, reference type, quote state, prices,
 * remarks and photo ids. The adapter keeps the activity, the list, the report number from the
 * constructor and a chat tag set from outside. tv_kefu uses these to open a chat with the row's
 * supplier through ChatLauncher, and the photo grid uses them to open the row's photos.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.CustomerServiceActivity;
import com.syririx.lossassessment.util.ToastUtil;

import app.chat.ChatLauncher;
import chat.model.ChatParams;
import chat.ui.SdkProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：新定损单的配件详情的适配器
 */

public class NewOrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity context;
    private List<PartBenByDetials> partList;
    /**
     * Report number from the constructor's third argument, passed to every supplier chat the rows
     * open.
     */
    private String reportNo;
    /**
     * Null until setChatTag is called. The chat click reads it at tap time, so a later setChatTag
     * also applies to rows already bound.
     */
    private String chatTag;

    public NewOrderDetailsAdapter(BaseActivity context, List<PartBenByDetials> partList, String str) {
        this.context = context;
        this.partList = partList;
        this.reportNo = str;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder, whatever viewType is.
        View itemView = LayoutInflater.from(context).inflate(R.layout.new_order_details_item, parent, false);
        return new TopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TopViewHolder viewHolder = (TopViewHolder) holder;
        // ll_supplier_heard is shown for the first row and whenever the supplier id differs from
        // the row above, so the list is expected to be grouped by supplier. For ids A, A, B it
        // appears on rows 0 and 2. Both branches set visibility because holders are recycled.
        if (position > 0) {
            if (TextUtils.equals(partList.get(position).getSupperId(), partList.get(position - 1).getSupperId())) {
                viewHolder.ll_supplier_heard.setVisibility(View.GONE);
            } else {
                viewHolder.ll_supplier_heard.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.ll_supplier_heard.setVisibility(View.VISIBLE);
        }
        final PartBenByDetials partBenByDetials = partList.get(position);
        final String supplierId = partBenByDetials.getSupperId();
        // The dispatch time text is shown as given, without any formatting.
        String consignDispatchLong = partBenByDetials.getConsignDispatchLong();
        viewHolder.tv_time.setText(consignDispatchLong);
        // tv_kefu is hidden when the part has no supplier id.
        if (TextUtils.isEmpty(supplierId)) {
            viewHolder.tv_kefu.setVisibility(View.GONE);
        } else {
            viewHolder.tv_kefu.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind. That way the recycled view captures this row's
        // supplier id and supplier name rather than a previous row's.
        viewHolder.tv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入到和供应商聊天的页面
                ChatLauncher.openChatByUserId(context, "a2v",supplierId,reportNo,chatTag,1,"没有获取到供应商相关信息",partBenByDetials.getSupplierName());

            }
        });
        //供应商名称
        String supplierName = partBenByDetials.getSupplierName();
        viewHolder.tv_supplier.setText(supplierName);
        //配件信息
        String partsName = partBenByDetials.getPartsName();             //配件名称
        String directPartPrice = partBenByDetials.getDirectPartPrice(); //配件报价
        String referenceType = partBenByDetials.getReferenceType();     //参照类型
        String partsOe = partBenByDetials.getPartsOe();                 //配件OE编号
        String partsRemark = partBenByDetials.getPartsRemark();         //配件备注
        String quoteRemark = partBenByDetials.getQuoteRemark();         //配件报价备注
        String number = partBenByDetials.getNumber();                    //订单数量

        // Photo ids are collected in the order getPartImg returns them. A null or empty image list
        // leaves photoIds empty, which hides the grid further down.
        final List<String> photoIds = new ArrayList<>();
        if (partBenByDetials.getPartImg() != null && partBenByDetials.getPartImg().size() > 0) {
            for (PartBenByDetials.PartImage partImage : partBenByDetials.getPartImg()) {
                String photoId = partImage.getPhotoId();
                photoIds.add(photoId);
            }
        }
        //赋值
        viewHolder.partNameTV.setText(TextUtils.isEmpty(partsName) ? "" : partsName);
        // The count must parse as an integer. Only counts above one are shown: "3" becomes "*3" on
        // both count views, while "1" or an empty count clears them.
        if (!TextUtils.isEmpty(number) && Integer.valueOf(number) > 1) {
            viewHolder.tv_partnumber.setText(TextUtils.isEmpty(number) ? "" : "*" + number);
            viewHolder.tv_partnumber2.setText(TextUtils.isEmpty(number) ? "" : "*" + number);
        } else {
            viewHolder.tv_partnumber.setText("");
            viewHolder.tv_partnumber2.setText("");
        }
        if (TextUtils.isEmpty(referenceType)) {
            viewHolder.tv_partstate.setVisibility(View.GONE);
            viewHolder.old_price.setVisibility(View.GONE);
        } else {
            viewHolder.tv_partstate.setVisibility(View.VISIBLE);
            viewHolder.tv_partstate.setText(referenceType);
            // The old-part price appears only for the reference type 适用价 with a non-empty
            // oldPrice. It is parsed as a double and formatted to two decimals, so "12.5" shows as
            // 旧件价:¥12.50.
            if (referenceType.equals("适用价")) {
                String oldPrice = partBenByDetials.getOldPrice();
                if (TextUtils.isEmpty(oldPrice)) {
                    viewHolder.old_price.setVisibility(View.GONE);
                } else {
                    DecimalFormat format = new DecimalFormat("######0.00");
                    viewHolder.old_price.setVisibility(View.VISIBLE);
                    String xx = format.format(Double.parseDouble(oldPrice));
                    viewHolder.old_price.setText("旧件价:¥" + xx);
                }
            } else {
                viewHolder.old_price.setVisibility(View.GONE);
            }
        }
        String directQuality = partBenByDetials.getDirectQuality();
        if (!TextUtils.isEmpty(directQuality)) {
            viewHolder.tv_direct_quality.setVisibility(View.VISIBLE);
            viewHolder.tv_direct_quality.setText(directQuality);
        } else {
            viewHolder.tv_direct_quality.setVisibility(View.GONE);
        }

        //stute（1.报价中 2.已报价 3.无法供货）
        String stute = partBenByDetials.getStute();
        // Quote state 1, 2 or 3 sets the price text and shows tv_partnumber2. Any other value
        // leaves both as the recycled holder last had them.
        if ("1".equals(stute)) {
            viewHolder.partPriceTV.setText("报价中");
            viewHolder.tv_partnumber2.setVisibility(View.VISIBLE);
        } else if ("2".equals(stute)) {
            // For state 2 the quoted price is formatted with two fixed decimals, so "3" shows as
            // ¥3.00; an empty price shows ¥0.00.
            if (!TextUtils.isEmpty(directPartPrice)) {
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                String format = decimalFormat.format(Double.parseDouble(directPartPrice));
                viewHolder.partPriceTV.setText(TextUtils.isEmpty(format) ? "" : "¥" + format);
            } else {
                viewHolder.partPriceTV.setText("¥0.00");
            }

            viewHolder.tv_partnumber2.setVisibility(View.VISIBLE);
        } else if ("3".equals(stute)) {
            viewHolder.partPriceTV.setText("无法供货");
            viewHolder.tv_partnumber2.setVisibility(View.VISIBLE);
        }


        String directPartPricePt = partBenByDetials.getDirectPartPricePt();
        String newPrice = partBenByDetials.getNewPrice();
        // With reference type 适用价, the quoted price and tv_partnumber are hidden and only the
        // supply price can show; otherwise both are shown again. In either case the supply price
        // appears only when getDirectPartPricePt is non-empty, formatted as 供货价:¥ with two
        // decimals.
        if (!TextUtils.isEmpty(referenceType) && referenceType.equals("适用价")) {
            if (TextUtils.isEmpty(directPartPricePt)) {
                viewHolder.tv_supplyPrice.setVisibility(View.GONE);
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                viewHolder.tv_supplyPrice.setVisibility(View.VISIBLE);
                String format = decimalFormat.format(Double.parseDouble(directPartPricePt));
                viewHolder.tv_supplyPrice.setText("供货价:¥" + format);
            }
            viewHolder.partPriceTV.setVisibility(View.GONE);
            viewHolder.tv_partnumber.setVisibility(View.GONE);
        } else {
            viewHolder.partPriceTV.setVisibility(View.VISIBLE);
            viewHolder.tv_partnumber.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(directPartPricePt)) {
                viewHolder.tv_supplyPrice.setVisibility(View.GONE);
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                viewHolder.tv_supplyPrice.setVisibility(View.VISIBLE);
                String format = decimalFormat.format(Double.parseDouble(directPartPricePt));
                viewHolder.tv_supplyPrice.setText("供货价:¥" + format);
            }
        }


        viewHolder.partOETV.setText(TextUtils.isEmpty(partsOe) ? "" : partsOe);
        // Each remark row is shown only when its text is non-empty. Otherwise it is hidden, so a
        // recycled row does not keep a previous part's remark.
        if (!TextUtils.isEmpty(quoteRemark)) {
            viewHolder.ll_quoteRemark.setVisibility(View.VISIBLE);
            viewHolder.tv_quoteRemark.setText(quoteRemark);
        } else {
            viewHolder.ll_quoteRemark.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(partsRemark)) {
            viewHolder.ll_partRemark.setVisibility(View.VISIBLE);
            viewHolder.partRemarkTV.setText(partsRemark);
        } else {
            viewHolder.ll_partRemark.setVisibility(View.GONE);
        }
        if (photoIds.size() > 0) {
            viewHolder.partRecycleView.setVisibility(View.VISIBLE);
            // A new four-column grid adapter and layout manager are built on each bind, so the
            // grid reflects this row's photo ids rather than a recycled row's.
            LookMoreAdapter partAdapter = new LookMoreAdapter(context, photoIds, 4);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            viewHolder.partRecycleView.setLayoutManager(gridLayoutManager);
            viewHolder.partRecycleView.setAdapter(partAdapter);
            partAdapter.setOnItemClickListener(new LookMoreAdapter.OnPhotoItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (photoIds != null && photoIds.size() > 0) {
                        // Tapping any thumbnail wraps every photo id of the part in a CarPhotoBean
                        // as its upload-finished id. The whole list and the tapped position are
                        // then passed to Navigate.startActivitySharePhoto.
                        ArrayList<CarPhotoBean> carPhotoBeans = new ArrayList<>();
                        for (String photoId : photoIds) {
                            CarPhotoBean carPhotoBean = new CarPhotoBean();
                            carPhotoBean.setUploadFinishedId(photoId);
                            carPhotoBeans.add(carPhotoBean);
                        }
                        Navigate.startActivitySharePhoto(context, carPhotoBeans, position);
                    } else {
                        ToastUtil.showShort(context, "暂无相关图片");
                    }
                }
            });
        } else {
            viewHolder.partRecycleView.setVisibility(View.GONE);
        }
    }

    public String getChatTag() {
        return chatTag;
    }

    /**
     * Rows already on screen are not rebound here, since the tag is only read when tv_kefu is
     * clicked.
     */
    public void setChatTag(String chatTag) {
        this.chatTag = chatTag;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return partList == null ? 0 : partList.size();
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills the annotated fields from itemView in the
     * constructor, so the row layout must contain every listed id.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_supplier_heard)
        LinearLayout ll_supplier_heard;
        @BindView(R.id.tv_kefu)
        TextView tv_kefu;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_supplier)
        TextView tv_supplier;
        @BindView(R.id.tv_partName)
        TextView partNameTV;
        @BindView(R.id.tv_partstate)
        TextView tv_partstate;
        @BindView(R.id.tv_partPrice)
        TextView partPriceTV;
        @BindView(R.id.tv_partOE)
        TextView partOETV;
        @BindView(R.id.tv_partRemark)
        TextView partRemarkTV;
        @BindView(R.id.tv_quoteRemark)
        TextView tv_quoteRemark;
        @BindView(R.id.ll_quoteRemark)
        LinearLayout ll_quoteRemark;
        @BindView(R.id.recycleview_parts)
        RecyclerView partRecycleView;
        @BindView(R.id.ll_partRemark)
        LinearLayout ll_partRemark;
        @BindView(R.id.tv_partnumber)
        TextView tv_partnumber;
        @BindView(R.id.tv_partnumber2)
        TextView tv_partnumber2;
        @BindView(R.id.supply_price)
        TextView tv_supplyPrice;
        @BindView(R.id.old_price)
        TextView old_price;
        @BindView(R.id.tv_direct_quality)
        TextView tv_direct_quality;


        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void startChat(String targetId) {
        ChatParams chatParams = new ChatParams();
        int i = SdkProvider.getDataApi().startChat(context, targetId, "", chatParams, CustomerServiceActivity.class);
        if (i == 0) {
            Log.e("startChat", "打开聊窗成功");
        } else {
            Log.e("startChat", "打开聊窗失败，错误码:" + i);
        }
    }
}
