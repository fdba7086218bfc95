/*
 * Shows a list of quoted parts grouped by supplier, one row per part, with prices, remarks, a
 * selection checkbox and a horizontal strip of part photos. onCreateViewHolder inflates a row into
 * a TopViewHolder whose views ButterKnife binds. onBindViewHolder fills every view from the
 * PartBenByDetials at that position and sets visibility in both branches, because holders are
 * reused across positions. Selection state lives on each part object, so it survives recycling,
 * and callers read it back from the list after the check listener fires. Taps leave the row
 * through ChatLauncher, Navigate and the part click listener.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import chat.model.ChatParams;
import app.chat.ChatLauncher;
import chat.ui.SdkProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SupplyNoCommodityPartsListVoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference, not copied; rows read it by index on every bind.
     */
    private List<PartBenByDetials> parts;
    private BaseActivity activity;
    /**
     * Passed to the chat launcher when the customer-service text is tapped; it is read at tap
     * time, so setKey also affects rows already bound.
     */
    private String key;
    private String caseId;

    public SupplyNoCommodityPartsListVoAdapter(BaseActivity activity, List<PartBenByDetials> parts, String caseId) {
        this.parts = parts;
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.supply_no_commodity_parts_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TopViewHolder topViewHolder = (TopViewHolder) holder;
        // The supplier header appears only on the first row of a run of equal supplier ids: with
        // ids A, A, B the headers are shown, hidden, shown. Runs form only if the list keeps each
        // supplier's parts adjacent, and two null ids count as equal.
        if (position > 0) {
            if (TextUtils.equals(this.parts.get(position).getSupperId(), this.parts.get(position - 1).getSupperId())) {
                topViewHolder.ll_supplier_heard.setVisibility(View.GONE);
            } else {
                topViewHolder.ll_supplier_heard.setVisibility(View.VISIBLE);
            }
        } else {
            topViewHolder.ll_supplier_heard.setVisibility(View.VISIBLE);
        }
        final PartBenByDetials part = this.parts.get(position);
        final String supplierId = part.getSupperId();
        String consignDispatchLong = part.getConsignDispatchLong();
        topViewHolder.tv_time.setText(consignDispatchLong);
        // The chat entry is shown only for rows with a supplier id, which the tap passes to
        // ChatLauncher along with caseId and key.
        if (TextUtils.isEmpty(supplierId)) {
            topViewHolder.tv_kefu.setVisibility(View.GONE);
        } else {
            topViewHolder.tv_kefu.setVisibility(View.VISIBLE);
            topViewHolder.tv_kefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatLauncher.openChatByUserId(activity, "a2v", supplierId, caseId, key, 1, "没有获取到供应商相关信息", part.getSupplierName());
                }
            });
        }
        String supplierName = part.getSupplierName();
        topViewHolder.tv_supplier.setText(supplierName);
        // Restores the checkbox from the part on every bind, since a reused holder still shows the
        // previous row's state.
        if (part.isChecked()) {
            topViewHolder.checkBox.setChecked(true);
        } else {
            topViewHolder.checkBox.setChecked(false);
        }
        // Taps land on the wrapping layout. The handler flips the part's flag first, mirrors it on
        // the checkbox, then notifies the listener without arguments, so the listener must scan
        // the parts for checked items.
        topViewHolder.checkLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (part.isChecked()) {
                    part.setChecked(false);
                    topViewHolder.checkBox.setChecked(false);
                } else {
                    part.setChecked(true);
                    topViewHolder.checkBox.setChecked(true);
                }
                if (checkChangeListener != null) {
                    checkChangeListener.onCheckChanged();
                }
            }
        });
        topViewHolder.tv_remark_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the position captured at bind time, the part itself and
                // its photo id list.
                if (partItemClickListener != null) {
                    partItemClickListener.onPartClick(position, part, part.getPartphotoIds());
                }
            }
        });
        final String partsName = part.getPartsName();
        final String directPartPrice = part.getDirectPartPrice();
        final String referenceType = part.getReferenceType(); //参考类型
        final String partsOe = part.getPartsOe();
        final String partsRemark = part.getPartsRemark();
        String quoteRemark = part.getQuoteRemark();
        final String number = part.getNumber();
        topViewHolder.partNameTV.setText(TextUtils.isEmpty(partsName) ? "" : partsName);
        // A quantity suffix is shown only above one: number "3" gives "*3", while "1" or an empty
        // number clears both labels. A non-empty number must parse as an integer, or
        // Integer.valueOf throws.
        if (!TextUtils.isEmpty(number) && Integer.valueOf(number).intValue() > 1) {
            topViewHolder.tv_partnumber.setText(TextUtils.isEmpty(number) ? "" : "*" + number);
            topViewHolder.tv_partnumber2.setText(TextUtils.isEmpty(number) ? "" : "*" + number);
        } else {
            topViewHolder.tv_partnumber.setText("");
            topViewHolder.tv_partnumber2.setText("");
        }
        // The reference-type badge and old price are hidden when no reference type is set; the old
        // price is shown only for the 适用价 type with a non-empty old price.
        if (TextUtils.isEmpty(referenceType)) {
            topViewHolder.tv_partstate.setVisibility(View.GONE);
            topViewHolder.old_price.setVisibility(View.GONE);
        } else {
            topViewHolder.tv_partstate.setVisibility(View.VISIBLE);
            topViewHolder.tv_partstate.setText(referenceType);
            if (referenceType.equals("适用价")) {
                String oldPrice = part.getOldPrice();
                if (TextUtils.isEmpty(oldPrice)) {
                    topViewHolder.old_price.setVisibility(View.GONE);
                } else {
                    // The pattern keeps at least one integer digit and exactly two decimals, so an
                    // old price of "12.5" shows as 12.50 and "3" as 3.00; the string must parse as
                    // a double.
                    DecimalFormat df = new DecimalFormat("######0.00");
                    topViewHolder.old_price.setVisibility(View.VISIBLE);
                    double d = Double.parseDouble(oldPrice);
                    String format = df.format(d);
                    topViewHolder.old_price.setText("旧件价:¥" + format);
                }
            } else {
                topViewHolder.old_price.setVisibility(View.GONE);
            }
        }

        String directQuality = part.getDirectQuality();
        if (!TextUtils.isEmpty(directQuality)) {
            topViewHolder.tv_direct_quality.setVisibility(View.VISIBLE);
            topViewHolder.tv_direct_quality.setText(directQuality);
        } else {
            topViewHolder.tv_direct_quality.setVisibility(View.GONE);
        }
        final String stute = part.getStute();
        String directPartPricePt = part.getDirectPartPricePt();
        String newPrice = part.getNewPrice();
        // For the 适用价 type only the supply price is shown, and the quoted price and first quantity
        // label are hidden. For any other type both are shown, and the quoted price text depends
        // on stute.
        if (!TextUtils.isEmpty(referenceType) && referenceType.equals("适用价")) {
            if (TextUtils.isEmpty(directPartPricePt)) {
                topViewHolder.tv_supplyPrice.setVisibility(View.GONE);
            } else {
                DecimalFormat df = new DecimalFormat("######0.00");
                topViewHolder.tv_supplyPrice.setVisibility(View.VISIBLE);
                double d = Double.parseDouble(directPartPricePt);
                String format = df.format(d);
                topViewHolder.tv_supplyPrice.setText("供货价:¥" + format);
            }
            topViewHolder.partPriceTV.setVisibility(View.GONE);
            topViewHolder.tv_partnumber.setVisibility(View.GONE);
        } else {
            topViewHolder.partPriceTV.setVisibility(View.VISIBLE);
            topViewHolder.tv_partnumber.setVisibility(View.VISIBLE);
            // The supply price line depends on directPartPricePt alone and uses the same
            // two-decimal format as above.
            if (TextUtils.isEmpty(directPartPricePt)) {
                topViewHolder.tv_supplyPrice.setVisibility(View.GONE);
            } else {
                DecimalFormat df = new DecimalFormat("######0.00");
                topViewHolder.tv_supplyPrice.setVisibility(View.VISIBLE);
                double d = Double.parseDouble(directPartPricePt);
                String format = df.format(d);
                topViewHolder.tv_supplyPrice.setText("供货价:¥" + format);
            }
            // stute "1" shows the quoting text; "2" shows the formatted directPartPrice, or ¥0.00
            // when it is empty; "3" shows the cannot-supply text. Each of these also shows the
            // second quantity label.
            if ("1".equals(stute)) {
                //状态为  1:报价中
                topViewHolder.partPriceTV.setText("报价中");
                topViewHolder.tv_partnumber2.setVisibility(View.VISIBLE);
            } else if ("2".equals(stute)) {
                if (!TextUtils.isEmpty(directPartPrice)) {
                    DecimalFormat df = new DecimalFormat("######0.00");
                    double d = Double.parseDouble(directPartPrice);
                    String format = df.format(d);
                    topViewHolder.partPriceTV.setText(TextUtils.isEmpty(format) ? "" : "¥" + format);
                } else {
                    topViewHolder.partPriceTV.setText("¥0.00");
                }
                topViewHolder.tv_partnumber2.setVisibility(View.VISIBLE);
            } else if ("3".equals(stute)) {
                //无法供货
                topViewHolder.partPriceTV.setText("无法供货");
                topViewHolder.tv_partnumber2.setVisibility(View.VISIBLE);
            }
        }
        topViewHolder.partOETV.setText(TextUtils.isEmpty(partsOe) ? "" : partsOe);
        // Each remark block is shown only when its text is non-empty and is hidden otherwise, so
        // reused rows drop earlier remarks.
        if (!TextUtils.isEmpty(quoteRemark)) {
            topViewHolder.ll_quoteRemark.setVisibility(View.VISIBLE);
            topViewHolder.tv_quoteRemark.setText(quoteRemark);
        } else {
            topViewHolder.ll_quoteRemark.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(partsRemark)) {
            topViewHolder.ll_partRemark.setVisibility(View.VISIBLE);
            topViewHolder.partRemarkTV.setText(partsRemark);
        } else {
            topViewHolder.ll_partRemark.setVisibility(View.GONE);
        }
        final List<String> partphotoIds = part.getPartphotoIds();
        // A null or empty photo list hides the strip; otherwise a new photo adapter and a
        // horizontal layout manager are attached on every bind.
        if (partphotoIds != null && partphotoIds.size() > 0) {
            topViewHolder.partRecycleView.setVisibility(View.VISIBLE);
            CarPhotoAdapter partphotoAdapter = new CarPhotoAdapter(activity, partphotoIds);
            LinearLayoutManager partLinearLayoutManager = new LinearLayoutManager(activity);
            partLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            topViewHolder.partRecycleView.setLayoutManager(partLinearLayoutManager);
            topViewHolder.partRecycleView.setAdapter(partphotoAdapter);
            // The position here is the tapped photo's index within this part's photos, not the row
            // position.
            partphotoAdapter.setOnItemClickListener(new CarPhotoAdapter.PhotoItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Wraps each photo id in a CarPhotoBean in the same order, so the tapped index
                    // still points at the same photo in the viewer.
                    ArrayList<CarPhotoBean> carPhotoBeans = new ArrayList<>();
                    for (String partphotoId : partphotoIds) {
                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(partphotoId);
                        carPhotoBeans.add(carPhotoBean);
                    }
                    Navigate.startActivitySharePhoto(activity, carPhotoBeans, position);
                }
            });
        } else {
            topViewHolder.partRecycleView.setVisibility(View.GONE);
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int getItemCount() {
        // A null parts list is treated as empty.
        return parts == null ? 0 : parts.size();
    }

    /**
     * Row holder whose fields ButterKnife fills in the constructor through the generated binding;
     * every annotated view must exist in the row layout.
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
        @BindView(R.id.recycleview_parts)
        RecyclerView partRecycleView;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.ll_check)
        LinearLayout checkLl;
        @BindView(R.id.tv_remark_flag)
        TextView tv_remark_flag;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void startChat(String supplierId) {
        ChatParams style = new ChatParams();
        // A result of 0 is logged as success, and any other value is logged with its code.
        int i = SdkProvider.getDataApi().startChat(activity, supplierId, "", style, CustomerServiceActivity.class);
        if (i == 0) {
            Log.e("startChat", "打开聊窗成功");
        } else {
            Log.e("startChat", "打开聊窗失败，错误码:" + i);
        }
    }

    //interface 回调
    public interface CheckChangeListener {
        /**
         * Called after each checkbox toggle in any row; it carries no data, so the receiver reads
         * the checked flags from the parts list.
         */
        void onCheckChanged();
    }

    /**
     * Optional; when null, toggles still update the part but no one is notified.
     */
    private CheckChangeListener checkChangeListener;

    public void setOnCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public interface PartItemClickListener {
        void onPartClick(int postion, PartBenByDetials partBenByDetials, List<String> stringList);
    }

    /**
     * Optional; when null, taps on the remark flag do nothing.
     */
    private PartItemClickListener partItemClickListener;

    public void setmOnPartItemClickListener(PartItemClickListener listener) {
        this.partItemClickListener = listener;
    }
}
