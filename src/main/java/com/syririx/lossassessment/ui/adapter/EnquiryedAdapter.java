/*
 * Lists SearchLicenseNoBean damage records in a RecyclerView, one row per DamagesBean.
 * onBindViewHolder copies plate, part info, part count, brand and submit time into text views. It
 * then picks a status icon from the change status and a coloured badge from the offer-confirmation
 * state. Each row carries its position as a tag, and the adapter's own onClick reads it back to
 * call EnquiryedItemListener.onItemClick. Row taps do nothing until a listener is set.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.SearchLicenseNoBean;

import java.util.List;

/**
 * @Description: 报价审核 已询价
 */
public class EnquiryedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference. A null list shows no rows through getItemCount.
     */
    private List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damageList;//车辆数据源
    private Context context;
    private EnquiryedItemListener listener;
    public EnquiryedAdapter(Context context, List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damageList) {
        this.damageList = damageList;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.enquiryed_item, parent, false);
        TopViewHolder holder = new TopViewHolder(v);
        // Every row shares this adapter as its click listener. The tapped row is identified by the
        // view's tag.
        v.setOnClickListener(this);
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stores the adapter position for onClick. It is rewritten on each bind, so a recycled row
        // reports its current position.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean damagesBean = damageList.get(position);
        damagesBean.getStatus();
        String licenseNo = damagesBean.getLicenseNo();
        // Null or empty values become an empty string, so a recycled row never keeps the text of
        // its previous item.
        viewHolder.tv_plate.setText(TextUtils.isEmpty(licenseNo)?"":licenseNo);
        String damagePartsInfo = damagesBean.getDamagePartsInfo();
        viewHolder.tv_part_name.setText(TextUtils.isEmpty(damagePartsInfo)?"":damagePartsInfo);
        String damagePartsNum = damagesBean.getDamagePartsNum();
        // The count is wrapped as text, not parsed. For example, "5" gives 共5件, and an empty or
        // null count gives 共0件.
        viewHolder.tv_total_acount.setText("共"+(TextUtils.isEmpty(damagePartsNum)?"0":damagePartsNum)+"件");
        String brandName = damagesBean.getBrandName();
        viewHolder.tv_carMessage.setText(TextUtils.isEmpty(brandName)?"":brandName);
        String submitTime = damagesBean.getSubmitTime();
        viewHolder.tv_data.setText(TextUtils.isEmpty(submitTime)?"":submitTime);
        String status = damagesBean.getChangeStatus();
        // An empty change status hides the icon. "1" and "2" choose the image. Any other non-empty
        // value also hides the icon.
        if (TextUtils.isEmpty(status)){
            viewHolder.img_state.setVisibility(View.GONE);
        }else {
            viewHolder.img_state.setVisibility(View.VISIBLE);
            if ("1".equals(status)){
                viewHolder.img_state.setImageResource(R.drawable.hesunzhong);
            }else if ("2".equals(status)){
                viewHolder.img_state.setImageResource(R.drawable.hesun);
            }else {
                viewHolder.img_state.setVisibility(View.GONE);
            }
        }
        String confirmCommodity = damagesBean.getConfirmOfferCommodity();
        // Confirmation states "1" to "4" each set text, background and text colour together. Any
        // other value clears the badge text and background.
        if ("1".equals(confirmCommodity)){
            viewHolder.tv_affirm_state.setText("待确认");
            viewHolder.tv_affirm_state.setBackgroundResource(R.drawable.shape_wait_affirm_state);
            viewHolder.tv_affirm_state.setTextColor(Color.parseColor("#ff8d9c"));
        }else if ("2".equals(confirmCommodity)){
            viewHolder.tv_affirm_state.setText("部分确认");
            viewHolder.tv_affirm_state.setBackgroundResource(R.drawable.shape_part_affirm_state);
            viewHolder.tv_affirm_state.setTextColor(Color.parseColor("#844cdd"));
        }else if ("3".equals(confirmCommodity)){
            viewHolder.tv_affirm_state.setText("全部确认");
            viewHolder.tv_affirm_state.setBackgroundResource(R.drawable.shape_all_affirm_state);
            viewHolder.tv_affirm_state.setTextColor(Color.parseColor("#aeb1b6"));
        }else if ("4".equals(confirmCommodity)){
            viewHolder.tv_affirm_state.setText("已推送");
            viewHolder.tv_affirm_state.setBackgroundResource(R.drawable.shape_push_state);
            viewHolder.tv_affirm_state.setTextColor(Color.parseColor("#3cb44d"));
        }else {
            viewHolder.tv_affirm_state.setText("");
            // Resource id 0 removes any badge background drawable.
            viewHolder.tv_affirm_state.setBackgroundResource(0);
        }
    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return damageList == null ? 0 : damageList.size();
    }
    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are dropped.
        if (listener!=null){
            int index = (int) v.getTag();
            listener.onItemClick(v, index);
        }
    }
    public void setOnItemClickListener(EnquiryedItemListener listener) {
        this.listener = listener;
    }
    /**
     * A single callback that receives the tapped row view and its bound position.
     */
    public interface EnquiryedItemListener {
        void onItemClick(View v, int position);
    }
    /**
     * The fields are filled in the constructor through EnquiryedAdapter$TopViewHolder_ViewBinding,
     * so every id must exist in the enquiryed_item layout.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_plate)
        TextView tv_plate;
        @BindView(R.id.tv_data)
        TextView tv_data;
        @BindView(R.id.tv_part_name)
        TextView tv_part_name;
        @BindView(R.id.tv_total_acount)
        TextView tv_total_acount;
        @BindView(R.id.tv_carMessage)
        TextView tv_carMessage;
        @BindView(R.id.tv_affirm_state)
        TextView tv_affirm_state;
        @BindView(R.id.img_state)
        ImageView img_state;
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
