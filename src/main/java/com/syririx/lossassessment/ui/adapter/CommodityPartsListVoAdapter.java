/*
 * Renders a parts quotation list, one row per PartBenByDetials, grouped under supplier headers.
 * onBindViewHolder reads every display value from the bean at the position and sets both the text
 * and the visibility of each view on every branch, because holders are reused for other rows. The
 * reference type decides which price views appear, and quoteType picks the placeholder shown when
 * a price is missing. reportId and orderNumber go to the chat opened from the customer-service
 * label. Part photos show in a nested four-column grid, and a tap there opens a photo viewer over
 * all of the part's images.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.syririx.lossassessment.util.ToastUtil;

import app.chat.ChatLauncher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 零件报价单Adapator
 */

public class CommodityPartsListVoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inflation context, and also the host handed to the chat launcher, the image adapter and
     * navigation.
     */
    private BaseActivity          activity;
    /**
     * Read in place and never copied; it may be null, which getItemCount treats as empty.
     */
    private List<PartBenByDetials> parts;
    private String                 quoteType;
    private String                 reportId;
    /**
     * Set only through setOrderNumber; the chat listener reads this field at click time, so a
     * value set after binding still reaches the chat.
     */
    private String                 orderNumber;

    public CommodityPartsListVoAdapter(BaseActivity activity, List<PartBenByDetials> parts, String reportId, String
            quoteType) {
        this.activity = activity;
        this.parts = parts;
        this.quoteType = quoteType;
        this.reportId = reportId;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is ignored.
        View topView = LayoutInflater.from(activity).inflate(R.layout.commodity_part_item, parent, false);
        return new TopViewHolder(topView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        // The supplier header is shown only on the first part of each supplier
        if (position > 0) {
            // Rows are compared only with the row before them, so parts must arrive grouped by
            // supplier: ids A, A, B give visible, gone, visible. TextUtils.equals counts two null
            // ids as equal, which hides the header.
            if (TextUtils.equals(parts.get(position).getSupperId(), parts.get(position - 1).getSupperId())) {
                topViewHolder.ll_supplier_heard.setVisibility(View.GONE);
            } else {
                topViewHolder.ll_supplier_heard.setVisibility(View.VISIBLE);
            }
        } else {
            topViewHolder.ll_supplier_heard.setVisibility(View.VISIBLE);
        }
        final PartBenByDetials partBean = parts.get(position);
        // Final so the listener below can capture it; every bind replaces that listener, so a
        // reused holder never keeps an earlier row's supplier.
        final String supplierId = partBean.getSupperId();
        String time = partBean.getConsignDispatchLong();
        topViewHolder.tv_time.setText(time);
        String supplier = partBean.getSupplierName();
        topViewHolder.tv_supplier.setText(supplier);
        // Without a supplier id there is nothing to open a chat with, so the label is hidden.
        if (TextUtils.isEmpty(supplierId)) {
            topViewHolder.tv_kefu.setVisibility(View.GONE);
        } else {
            topViewHolder.tv_kefu.setVisibility(View.VISIBLE);
        }
        topViewHolder.tv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatLauncher.openChatByUserId(activity, "a2v", supplierId, reportId, orderNumber, 1, "没有获取到供应商相关信息", partBean.getSupplierName());
            }
        });
        String partName = partBean.getPartsName();
        String partPrice = partBean.getDirectPartPrice();
        String partState = partBean.getReferenceType();
        String partOE = partBean.getPartsOe();
        String partRemark = partBean.getPartsRemark();
        String quoteRemark = partBean.getQuoteRemark();
        String partnumber = partBean.getNumber();
        topViewHolder.partNameTV.setText(TextUtils.isEmpty(partName) ? "" : partName);
        // A count shows only when it is above 1, as a star prefix: "3" gives "*3", while empty,
        // "0" or "1" clears both count labels. Once non-empty, the string must parse as an
        // integer.
        if (!TextUtils.isEmpty(partnumber) && Integer.valueOf(partnumber) > 1) {
            topViewHolder.tv_partnumber.setText(TextUtils.isEmpty(partnumber) ? "" : "*" + partnumber);
            topViewHolder.tv_partnumber2.setText(TextUtils.isEmpty(partnumber) ? "" : "*" + partnumber);
        } else {
            topViewHolder.tv_partnumber.setText("");
            topViewHolder.tv_partnumber2.setText("");
        }

        // Without a reference type, both the state label and the old-part price are hidden.
        if (TextUtils.isEmpty(partState)) {
            topViewHolder.tv_partstate.setVisibility(View.GONE);
            topViewHolder.old_price.setVisibility(View.GONE);
        } else {
            topViewHolder.tv_partstate.setVisibility(View.VISIBLE);
            topViewHolder.tv_partstate.setText(partState);
            // Only the 适用价 reference type shows the old-part price. The pattern ######0.00 keeps
            // at least one integer digit and exactly two decimals, so "12.5" becomes "旧件价:¥12.50"
            // and ".5" becomes "0.50".
            if (partState.equals("适用价")) {
                String oldPrice = partBean.getOldPrice();
                if (TextUtils.isEmpty(oldPrice)) {
                    topViewHolder.old_price.setVisibility(View.GONE);
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                    topViewHolder.old_price.setVisibility(View.VISIBLE);
                    String price = decimalFormat.format(Double.parseDouble(oldPrice));
                    topViewHolder.old_price.setText("旧件价:¥" + price);

                }
            } else {
                topViewHolder.old_price.setVisibility(View.GONE);
            }
        }

        String quality = partBean.getDirectQuality();

        // Hidden when empty, so a reused row never keeps an earlier quality text.
        if (!TextUtils.isEmpty(quality)) {
            topViewHolder.tv_direct_quality.setVisibility(View.VISIBLE);
            topViewHolder.tv_direct_quality.setText(quality);
        } else {
            topViewHolder.tv_direct_quality.setVisibility(View.GONE);
        }

        String ptPrice = partBean.getDirectPartPricePt();

        String newPrice = partBean.getNewPrice();

        // The same reference-type test splits the price area. For 适用价, only the supply price and
        // the tv_partnumber2 count appear. Otherwise the direct price and tv_partnumber show, and
        // tv_partnumber2 appears only next to a real price.
        if (!TextUtils.isEmpty(partState) && partState.equals("适用价")) {

            // In both branches the supply price shows, formatted to two decimals, only when it is
            // present.
            if (TextUtils.isEmpty(ptPrice)) {
                topViewHolder.tv_supplyPrice.setVisibility(View.GONE);
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                topViewHolder.tv_supplyPrice.setVisibility(View.VISIBLE);
                String price = decimalFormat.format(Double.parseDouble(ptPrice));
                topViewHolder.tv_supplyPrice.setText("供货价:¥" + price);
            }
            topViewHolder.partPriceTV.setVisibility(View.GONE);
            topViewHolder.tv_partnumber.setVisibility(View.GONE);
            topViewHolder.tv_partnumber2.setVisibility(View.VISIBLE);
        } else {
            topViewHolder.partPriceTV.setVisibility(View.VISIBLE);
            topViewHolder.tv_partnumber.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(ptPrice)) {
                topViewHolder.tv_supplyPrice.setVisibility(View.GONE);
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                topViewHolder.tv_supplyPrice.setVisibility(View.VISIBLE);
                String price = decimalFormat.format(Double.parseDouble(ptPrice));
                topViewHolder.tv_supplyPrice.setText("供货价:¥" + price);
            }
            // A missing direct price shows a placeholder chosen by quoteType: "无法供货" when it is
            // "3", otherwise "报价中". quoteType must be non-null by this point.
            if (TextUtils.isEmpty(partPrice)) {
                if (quoteType.equals("3")) {
                    topViewHolder.partPriceTV.setText("无法供货");
                } else {
                    topViewHolder.partPriceTV.setText("报价中");
                }
                topViewHolder.tv_partnumber2.setVisibility(View.GONE);
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                String price = decimalFormat.format(Double.parseDouble(partPrice));
                topViewHolder.partPriceTV.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
                topViewHolder.tv_partnumber2.setVisibility(View.VISIBLE);
            }
        }


        topViewHolder.partOETV.setText(TextUtils.isEmpty(partOE) ? "" : partOE);
        // Each remark hides its whole container row, not just the text, when it is empty.
        if (!TextUtils.isEmpty(quoteRemark)) {
            topViewHolder.ll_quoteRemark.setVisibility(View.VISIBLE);
            topViewHolder.tv_quoteRemark.setText(quoteRemark);
        } else {
            topViewHolder.ll_quoteRemark.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(partRemark)) {
            topViewHolder.ll_partRemark.setVisibility(View.VISIBLE);
            topViewHolder.partRemarkTV.setText(partRemark);
        } else {
            topViewHolder.ll_partRemark.setVisibility(View.GONE);
        }
        topViewHolder.partRemarkTV.setText(TextUtils.isEmpty(partRemark) ? "" : partRemark);
        topViewHolder.tv_quoteRemark.setText(TextUtils.isEmpty(quoteRemark) ? "" : quoteRemark);
        // Final so the image click listener can rebuild the photo list from it.
        final List<PartBenByDetials.PartImage> partImg = partBean.getPartImg();
        // A new ImageTagAdapter and GridLayoutManager are set on every bind, so a reused holder's
        // grid always shows this part's images, four per row.
        if (partImg != null && partImg.size() > 0) {
            topViewHolder.partRecycleView.setVisibility(View.VISIBLE);
            ImageTagAdapter adapter = new ImageTagAdapter(activity, partImg);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            topViewHolder.partRecycleView.setLayoutManager(layoutManager);
            topViewHolder.partRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new ImageTagAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(int position) {
                    if (partImg != null && partImg.size() > 0) {

                        ArrayList<CarPhotoBean> photos = new ArrayList<>();
                        for (PartBenByDetials.PartImage partImage : partImg) {
                            CarPhotoBean bean = new CarPhotoBean();
                            // Photo type "1" ids get a "$" prefix before they reach the viewer;
                            // other ids pass through unchanged.
                            if ("1".equals(partImage.getPhotpType())) {
                                bean.setUploadFinishedId("$" + partImage.getPhotoId());
                            } else {
                                bean.setUploadFinishedId(partImage.getPhotoId());
                            }
                            photos.add(bean);
                        }
                        // The tapped grid index also indexes photos, because both are built from
                        // partImg in the same order.
                        Navigate.startActivitySharePhoto(activity, photos, position, "mux");
                    } else {
                        ToastUtil.show(activity, "暂无相关图片");
                    }
                }
            });
        } else {
            topViewHolder.partRecycleView.setVisibility(View.GONE);
        }
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Until this is called, the chat receives a null order number.
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (parts == null) {
            return 0;
        }
        return parts.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.old_price)
        TextView       old_price;
        @BindView(R.id.tv_partName)
        TextView       partNameTV;
        @BindView(R.id.tv_partstate)
        TextView       tv_partstate;
        @BindView(R.id.tv_partPrice)
        TextView       partPriceTV;
        @BindView(R.id.tv_partnumber)
        TextView tv_partnumber;
        @BindView(R.id.tv_partnumber2)
        TextView tv_partnumber2;
        @BindView(R.id.supply_price)
        TextView       tv_supplyPrice;
        @BindView(R.id.tv_direct_quality)
        TextView       tv_direct_quality;
        @BindView(R.id.tv_partOE)
        TextView       partOETV;
        @BindView(R.id.recycleview_parts)
        RecyclerView   partRecycleView;
        @BindView(R.id.tv_partRemark)
        TextView       partRemarkTV;
        @BindView(R.id.ll_quoteRemark)
        LinearLayout ll_quoteRemark;
        @BindView(R.id.tv_quoteRemark)
        TextView       tv_quoteRemark;
        @BindView(R.id.ll_partRemark)
        LinearLayout ll_partRemark;
        @BindView(R.id.ll_supplier_heard)
        LinearLayout ll_supplier_heard;
        @BindView(R.id.tv_time)
        TextView       tv_time;
        @BindView(R.id.tv_supplier)
        TextView       tv_supplier;
        @BindView(R.id.tv_kefu)
        TextView       tv_kefu;

        public TopViewHolder(View view) {
            super(view);
            // Binding must happen in the constructor, before onBindViewHolder touches any field.
            ButterKnife.bind(this, view);
        }
    }
}
