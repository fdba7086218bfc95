/*
 * Shows the inspection's status as a one-row section with a spacer footer. The status picks a
 * label, a text colour and an icon. The rejection reason and time appear only when the status is
 * REJECTED and the value is non-empty. Status and texts are fixed at construction, so every rebind
 * shows the same values.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.inspection.InspectStatus;
import com.syririx.lossassessment.model.inspection.holder.InspectDetailSpaceHeaderHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class InspectDetailStatusSection extends Section {
    private Context context;
    private InspectStatus status;
    private String rejectedReason;
    private String rejectedTime;

    public InspectDetailStatusSection(Context context, InspectStatus status, String rejectedReason, String rejectedTime) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_inspect_detail_status)
                .footerResourceId(R.layout.section_inspect_detail_space)
                .build());

        this.status = status;
        this.rejectedReason = rejectedReason;
        this.rejectedTime = rejectedTime;
        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        // Defaults apply if the status matches no case: empty text, opaque black, and no icon.
        String statusText = "";
        String colorText = "#FF000000";
        // 0 means no icon; COMPLETED leaves it at 0, so no icon is set for it here.
        int drawableId = 0;
        // status must be non-null, because a switch on a null enum throws NullPointerException.
        switch (status) {
            case PENDING_UPLOAD:
                statusText = "待上传";
                colorText = "#FF8FC320";
                drawableId = R.drawable.pending_upload_icon;
                break;
            case INSPECTING:
                statusText = "验件中";
                colorText = "#FF8FC320";
                drawableId = R.drawable.inspecting_icon;
                break;
            case REJECTED:
                statusText = "已驳回";
                colorText = "#FFFF8F00";
                drawableId = R.drawable.rejected_icon;
                break;
            case COMPLETED:
                statusText = "已完成";
                colorText = "#FF62B5EE";
                break;
            case CANCEL:
                statusText = "已取消";
                colorText = "#FFFF8F00";
                drawableId = R.drawable.rejected_icon;
                break;
        }
        itemHolder.tvStatus.setText(statusText);
        // Colours are ARGB strings in #AARRGGBB form, parsed by Color.parseColor.
        itemHolder.tvStatus.setTextColor(Color.parseColor(colorText));
        // With drawableId 0 the compound drawables are left unchanged. Otherwise bounds are set to
        // the minimum size, because setCompoundDrawables needs them.
        if (drawableId != 0) {
            Drawable drawable = context.getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            itemHolder.tvStatus.setCompoundDrawables(drawable, null, null, null);
        }

        // Each line shows only for a rejected inspection with a non-empty value; REJECTED with an
        // empty time shows the reason alone.
        itemHolder.tvRejectedReason.setVisibility(
                (status == InspectStatus.REJECTED && !TextUtils.isEmpty(rejectedReason)) ?
                        View.VISIBLE : View.GONE);
        itemHolder.tvRejectedTime.setVisibility(
                (status == InspectStatus.REJECTED && !TextUtils.isEmpty(rejectedTime)) ?
                        View.VISIBLE : View.GONE);
        // The reason gets a fixed prefix. Text is set whenever a value is non-empty, even while
        // its view is hidden.
        if (!TextUtils.isEmpty(rejectedReason)) {
            itemHolder.tvRejectedReason.setText("原因：" + rejectedReason);
        }
        if (!TextUtils.isEmpty(rejectedTime)) {
            itemHolder.tvRejectedTime.setText(rejectedTime);
        }
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        // The footer uses the shared spacer holder, with nothing bound beyond the base class.
        return new InspectDetailSpaceHeaderHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder) {
        super.onBindFooterViewHolder(viewHolder);
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, and a missing
     * view throws there.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_rejected_reason)
        TextView tvRejectedReason;
        @BindView(R.id.tv_rejected_time)
        TextView tvRejectedTime;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
