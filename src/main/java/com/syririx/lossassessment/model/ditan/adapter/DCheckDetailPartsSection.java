/*
 * Supplies a sectioned RecyclerView section listing the audited parts of the first
 * DCheckDetailBean, under the shared detail header. Each item row shows a part's name, codes,
 * prices, remark, merchant, thumbnail and checkbox, plus an editable audit price. Text typed into
 * that field is first corrected by the holder's onTextChanged and then stored back into the part
 * bean by a PriceTextWatcher that knows the row's position. getParts runs on every count, bind,
 * click and keystroke and also refreshes auditType, which decides whether the price row or the
 * reason row is shown.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailResponse.DCheckDetailBean;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailResponse.DCheckDetailBean.DCheckDetailPartBean;
import com.syririx.lossassessment.util.ImageUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class DCheckDetailPartsSection extends Section {
    private final String title;
    private final String subtitle;
    final List<DCheckDetailBean> details;
    private final PartsListener listener;
    /**
     * Used for the Glide requests and for building the image URLs.
     */
    final Context context;
    /**
     * The last audit type read by getParts from the first detail bean. The value "02" swaps the
     * price row for the reason row.
     */
    String auditType;

    /**
     * Create a new instance of {@link DCheckDetailPartsSection}.
     *
     * @param title      the title of this Section
     * @param subtitle   the subtitle of this Section
     * @param details    the list of detail beans
     * @param context    the context
     * @param listener   the listener for this Section
     */
    public DCheckDetailPartsSection(String title, String subtitle, List<DCheckDetailBean> details,
                                    Context context,
                                    PartsListener listener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_d_check_detail_parts)
                .headerResourceId(R.layout.item_d_check_detail_header)
                .build());

        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        // Counting also refreshes auditType through getParts.
        List<DCheckDetailPartBean> parts = getParts();
        return parts == null ? 0 : parts.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Each holder gets its own PriceTextWatcher, which the holder attaches to its price field
        // in its constructor.
        return new ViewHolder(view, new PriceTextWatcher());
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        List<DCheckDetailPartBean> parts = getParts();

        // With no detail beans or no parts, the row is left unbound.
        if ((parts == null) || parts.isEmpty()) {
            return;
        }

        final DCheckDetailPartBean bean = parts.get(position);
        String materialName = bean.getMaterialName();
        String standardPartName = bean.getStandardPartName();
        String quantity = bean.getQuantity();
        // auditType was refreshed by the getParts call above. Exactly "02" hides the prices and
        // shows the reason; any other value, including null, does the opposite.
        if (!TextUtils.isEmpty(auditType) && auditType.equals("02")) {//没价格 有原因
            holder.llprice.setVisibility(View.GONE);
            holder.ll_reason.setVisibility(View.VISIBLE);
        }else{
            holder.llprice.setVisibility(View.VISIBLE);
            holder.ll_reason.setVisibility(View.GONE);
        }
        String  reasonRemark = bean.getReasonRemark();
        if (!TextUtils.isEmpty(reasonRemark)){
            holder.reason.setText(reasonRemark);
        }else{
            holder.reason.setText("无");
        }
        // The name line joins the bracketed material name, the standard part name and "x" plus the
        // quantity, skipping any that are empty. Material "A", part "B" and quantity "2" give
        // "【A】Bx2".
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(materialName)){
            buffer.append("【"+materialName+"】");
        }
        if (!TextUtils.isEmpty(standardPartName)){
            buffer.append(standardPartName);
        }
        if (!TextUtils.isEmpty(quantity)){
            buffer.append("x"+quantity);
        }
        holder.tvName.setText(buffer.toString());//名称
        String code = bean.getFactPartCode();
        if (TextUtils.isEmpty(code)){
            code = "";
        }
        holder.tvQrCode.setText(code);//二维码

        String changePrice = bean.getRefPartPrice();
        if (TextUtils.isEmpty(changePrice)){
            changePrice = "";
        }else{
            // A non-empty price gains a yen prefix, so "120" shows as "¥120".
            changePrice = "¥"+changePrice;
        }
        holder.tvChangePrice.setText(changePrice);//【换件】

        String evalPrice = bean.getEvalPrice();
        if (TextUtils.isEmpty(evalPrice)){
            evalPrice = "";
        }else{
            evalPrice = "¥"+evalPrice;
        }
        holder.tvEvalPrice.setText(evalPrice);//【定损】

        String checkPrice = bean.getAuditPrice();
        // The position must be set before the setText below. setText fires the watchers, and the
        // PriceTextWatcher writes the text into the bean at its stored position, which must
        // already be this row's.
        holder.etCheckPrice.setTag(position);
        holder.textWatcher.setPosition(position);
        if (TextUtils.isEmpty(checkPrice)){
            checkPrice = "";
        }else{
            checkPrice = ""+checkPrice;
        }
        // This setText re-enters the holder's onTextChanged. A stored price that breaks the input
        // rules is corrected on display, and the corrected text is written back into the bean.
        holder.etCheckPrice.setText(checkPrice);//【复勘】

        String remark = bean.getLowcarbonRemark();
        if (TextUtils.isEmpty(remark)){
            remark = "";
        }
        holder.tvRemark.setText(remark);//【备注】

        String business = bean.getRepairName();
        if (TextUtils.isEmpty(business)){
            business = "";
        }
        holder.tvBusiness.setText(business);//【商户】

        // The checkbox mirrors the bean's checked flag, so the bean, not the view, keeps the
        // selection across recycling.
        holder.cbAllSelect.setChecked(bean.isChecked());

        List<String> imgIds = bean.getImgIds();
        String thumbUrl = "";
        // Only the first image id is used for the thumbnail. With no ids, an empty string is
        // passed to Glide.
        if (imgIds != null && imgIds.size() > 0){
            thumbUrl = ImageUtils.getUrl(context, imgIds.get(0), "10");
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(thumbUrl).placeholder(R.drawable.dease_default_image)).centerCrop()).into(holder.pic);//图片

        // Listeners are set again on every bind so that they capture this row's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DCheckDetailPartBean> parts = getParts();

                if ((parts == null) || parts.isEmpty()) {
                    return;
                }

                DCheckDetailPartBean bean = parts.get(position);
                // The click flips the bean's flag and the checkbox together, then reports the
                // section title and position.
                boolean checked = !bean.isChecked();

                holder.cbAllSelect.setChecked(checked);
                bean.setChecked(checked);

                if (listener != null) {
                    listener.onItemClick(title, position);
                }

            }
        });

        holder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onPicClick(title, position);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new DCheckHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        DCheckHeaderViewHolder headerViewHolder = (DCheckHeaderViewHolder) viewHolder;

        headerViewHolder.tvHeaderTitle.setText(title);
        headerViewHolder.tvHeaderSubtitle.setText(subtitle);
    }

    /**
     * Returns the audit-part list of the first detail bean only, or null when there are no detail
     * beans. As a side effect it stores that bean's audit type in auditType.
     */
    private List<DCheckDetailPartBean> getParts() {
        if ((details == null) || details.isEmpty()) {
            return null;
        }
        DCheckDetailBean bean = details.get(0);
        auditType = bean.getAuditType();
        return bean.getAuditLows();
    }

    /**
     * One instance per holder. Its position is set on each bind and names the part whose audit
     * price follows the field's text.
     */
    private class PriceTextWatcher implements TextWatcher {

        private int position;
        /**
         * The holder's price field, read in onTextChanged in preference to the text passed in.
         */
        private EditText editText;

        public void setPosition(int position){
            this.position = position;
        }

        void setEditText(EditText editText){
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This watcher runs after the correcting watcher, which ButterKnife.bind registers
            // before the holder adds this one.
            List<DCheckDetailPartBean> parts = getParts();
            if ((parts == null) || parts.isEmpty()) {
                return;
            }

            DCheckDetailPartBean partBean = parts.get(position);
            // The field's current text is stored, since a nested correction may already have
            // replaced the text passed in here.
            partBean.setAuditPrice(editText != null ? editText.getText().toString() : s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * The ViewHolder for the item of this Section.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cb_all_select)
        CheckBox cbAllSelect;
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.tv_qr_code)
        TextView tvQrCode;

        @BindView(R.id.tv_change_price)
        TextView tvChangePrice;
        @BindView(R.id.tv_eval_price)
        TextView tvEvalPrice;
        @BindView(R.id.et_check_price)
        EditText etCheckPrice;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_business)
        TextView tvBusiness;
        @BindView(R.id.reason)
        TextView reason;
        @BindView(R.id.llprice)
        LinearLayout llprice;

        @BindView(R.id.ll_reason)
        LinearLayout ll_reason;

        /**
         * Set once in the constructor; the section updates its position on each bind.
         */
        private final PriceTextWatcher textWatcher;


        public ViewHolder(@NonNull View itemView, PriceTextWatcher watcher) {
            super(itemView);

            // bind must come first. It fills etCheckPrice and registers the correcting watcher, so
            // the PriceTextWatcher added next is the second listener to run.
            ButterKnife.bind(this, itemView);
            textWatcher = watcher;
            textWatcher.setEditText(etCheckPrice);
            etCheckPrice.addTextChangedListener(textWatcher);
        }


        @OnTextChanged(R.id.et_check_price)
        void onTextChanged(CharSequence str, int start, int before, int count) {
            // s keeps the incoming text, while str is replaced by each truncation so that later
            // checks see the shortened text. Each setText here calls this method again with the
            // new text before returning. Empty text is left as it is.
            String s = str.toString();
            if (TextUtils.isEmpty(s)){
                return;
            }
            // Without a decimal point, at most 10 characters are kept: "12345678901" becomes
            // "1234567890" with the cursor at the end.
            if (!s.contains(".") && str.toString().length() > 10) {
                //限制纯数字最多输入10位
                str = s.subSequence(0, 10);
                etCheckPrice.setText(str);
                etCheckPrice.setSelection(10);
            }
            // before == 0 means the point was just inserted, not left behind by a deletion.
            if (s.equals(".") && before == 0) {
                //首次输入点时补成0.
                etCheckPrice.setText("0.");
                etCheckPrice.setSelection(etCheckPrice.getText().toString().trim().length());
            }
            // More than two digits after the point are cut off. "3.456" has 5 - 1 - 1 = 3
            // decimals, so it becomes "3.45".
            if (str.toString().contains(".") && str.length() - 1 - str.toString().indexOf(".") > 2) {
                //限制只能输入2位小数，否则截断
                str = str.toString().subSequence(0, str.toString().indexOf(".") + 3);
                etCheckPrice.setText(str);
                etCheckPrice.setSelection(str.length());
            }
            // After a leading 0, only a point may follow: "05" is cut back to "0" and the method
            // returns. A four-character value such as "0.00" that is below 0.01 is raised to
            // "0.01".
            if (str.toString().startsWith("0") && str.toString().trim().length() > 1) {
                //限制首次输入0时，只后输入小数点。否则截断
                if (!str.toString().substring(1, 2).equals(".")) {
                    etCheckPrice.setText(str.subSequence(0, 1));
                    etCheckPrice.setSelection(1);
                    return;
                }else {
                    if (str.toString().length() == 4 && Double.valueOf(str.toString()) < 0.01) {
                        etCheckPrice.setText("0.01");
                        etCheckPrice.setSelection(etCheckPrice.getText().toString().trim().length());
                    }
                }
            }

        }
    }

    /**
     * Both callbacks carry this section's title and the row position within the section. Item
     * clicks come after the checked flag has been toggled.
     */
    public interface PartsListener {
        void onItemClick(@NonNull String title, int position);

        void onPicClick(@NonNull String title, int position);
    }
}
