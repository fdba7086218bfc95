/*
 * Lists loss-assessment records, one row per item. Each row shows the plate, the report number,
 * the damaged-parts text, the part count, the submit time and a colored status badge, with an
 * optional watermark. onBindViewHolder fills each text field, using an empty string for null or
 * empty values. It then picks the badge from the server's status name when one is present, or
 * otherwise from the status code, through bindStatus. Row clicks reach this adapter's onClick,
 * which reads the bind-time position from the row's tag and passes it to the ItemClickListener.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import com.syririx.lossassessment.model.bean.ditan.DList;

import java.util.List;

/**
 * Description:定损列表adapter
 */
public class DListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<DList.AppLowcarbonVo> items;   //接口返回的数据
    private ItemClickListener listener;

    public DListAdapter(Context context, List<DList.AppLowcarbonVo> items) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View menuItemView = LayoutInflater.from(context).inflate(R.layout.dlist_item, parent, false);
        TopViewHolder topViewHolder = new TopViewHolder(menuItemView);
        // One adapter instance serves every row, and the tag set in onBindViewHolder tells the
        // rows apart.
        menuItemView.setOnClickListener(this);
        return topViewHolder;
    }

    static public class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate)
        TextView tvPlate;  //车牌
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rigist)
        TextView rigist;  //报案号
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.num)
        TextView num;   //定损配件总数
        @BindView(R.id.iv_watermark)
        ImageView iv_watermark;
        @BindView(R.id.tv_status_desc)
        TextView tvStatusDesc;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The boxed position is read back and unboxed by onClick.
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;

        DList.AppLowcarbonVo mVo = items.get(position);
        String carNo = mVo.getCarNo();
        topViewHolder.tvPlate.setText(TextUtils.isEmpty(carNo) ? "" : carNo);     //车牌
        String registNo = mVo.getRegistNo();
        topViewHolder.rigist.setText(TextUtils.isEmpty(registNo) ? "" : registNo);     //报案号
        String damagePartsInfo = mVo.getDamagePartsInfo();
        topViewHolder.name.setText(TextUtils.isEmpty(damagePartsInfo) ? "" : damagePartsInfo);
        String damagePartsNum = mVo.getDamagePartsNum();   //定损配件总数
        // For example, "3" is shown as "共3件", while null or empty leaves the field blank.
        topViewHolder.num.setText(TextUtils.isEmpty(damagePartsNum) ? "" : "共" + damagePartsNum + "件");

        String submitTime = mVo.getSubmitTime();    //提交时间
        topViewHolder.tvDate.setText(TextUtils.isEmpty(submitTime) ? "" : submitTime);   //提交时间

        String status = mVo.getStatus();  //状态码
        String statusName = mVo.getStatusName(); //状态中文描述
        // A non-empty status name always wins over the status code. It always gets the orange
        // scheme and never shows the watermark.
        if (!TextUtils.isEmpty(statusName)) {
            bindStatus(topViewHolder, "#FCECDE", "#F3A46C", statusName);
            topViewHolder.iv_watermark.setVisibility(View.GONE);
        } else {
            // This red tint stays only when no code below matches, and in that case the badge is
            // hidden; every known code retints through bindStatus.
            topViewHolder.tvStatusDesc.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
            // Codes 0, 1 and 2 show a badge alone, while codes 3 and 4 also show a watermark
            // image. Comparing the literal against the code keeps a null status from throwing.
            if ("1".equals(status)) {
                bindStatus(topViewHolder, "#FCECDE", "#F3A46C", "维修中");
                topViewHolder.iv_watermark.setVisibility(View.GONE);
            } else if ("2".equals(status)) {
                bindStatus(topViewHolder, "#E4F1C8", "#7EBA18", "已完成");
                topViewHolder.iv_watermark.setVisibility(View.GONE);
            } else if ("0".equals(status)) {
                bindStatus(topViewHolder, "#FCECDE", "#F3A46C", "待发起");
                topViewHolder.iv_watermark.setVisibility(View.GONE);
            } else if ("3".equals(status)) {
                bindStatus(topViewHolder, "#E1EEC5", "#7FBA1A", "发起竞价待审核");
                topViewHolder.iv_watermark.setVisibility(View.VISIBLE);
                topViewHolder.iv_watermark.setImageResource(R.drawable.ic_dc_audit);
            } else if ("4".equals(status)) {
                bindStatus(topViewHolder, "#EFE3CF", "#B67A2E", "发起竞价被驳回");
                topViewHolder.iv_watermark.setVisibility(View.VISIBLE);
                topViewHolder.iv_watermark.setImageResource(R.drawable.ic_dc_rejected);
            } else {
                // An unknown or null code hides both the badge and the watermark. bindStatus makes
                // the badge visible again, so a recycled row that was hidden here shows the badge
                // on its next known status.
                topViewHolder.tvStatusDesc.setVisibility(View.GONE);
                topViewHolder.iv_watermark.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the badge to visible and tints its background drawable with SRC_IN, which keeps the
     * drawable's shape but replaces its color. It also sets the text color and the text.
     * Color.parseColor throws on a malformed string, and every caller passes a #RRGGBB literal.
     */
    private void bindStatus(TopViewHolder topViewHolder, String backgroundColorStr, String textColorStr, String textStr) {
        topViewHolder.tvStatusDesc.setVisibility(View.VISIBLE);
        topViewHolder.tvStatusDesc.getBackground().setColorFilter(Color.parseColor(backgroundColorStr), PorterDuff.Mode.SRC_IN);
        topViewHolder.tvStatusDesc.setTextColor(Color.parseColor(textColorStr));
        topViewHolder.tvStatusDesc.setText(textStr);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return items == null ? 0 : items.size();
    }


    /**
     * 整项点击，位置取自tag
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag must have been set by onBindViewHolder, and the cast unboxes it.
            final int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    /**
     * Replaces any earlier listener. With null, row clicks are ignored.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }
}
