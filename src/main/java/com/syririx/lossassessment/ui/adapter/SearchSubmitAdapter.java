/*
 * Lists the damage records from a licence-plate search result in a RecyclerView using
 * searchsubmit_item rows, and reports row taps as positions. The adapter inflates each row and
 * sets itself as the row's click handler. Binding writes the position into the row's tag, fills
 * five text fields and picks a status image from the record's change status. onClick reads the tag
 * back and passes it on only when a listener has been set.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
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

public class SearchSubmitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public SearchSubmitAdapter(Context context, List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages) {
        this.context = context;
        this.damages = damages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View messageView = LayoutInflater.from(context).inflate(R.layout.searchsubmit_item, parent, false);
        viewHolder viewHolder = new viewHolder(messageView);
        // Every row shares this adapter as its listener, and a row identifies itself only through
        // the tag set when it is bound.
        messageView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is refreshed on every bind because a recycled row takes a new position.
        holder.itemView.setTag(position);
        viewHolder viewHolder = (viewHolder) holder;
        // Entries must be non-null, because the getters below are called with no check.
        SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean damagesBean = damages.get(position);

        String licenseNo = damagesBean.getLicenseNo();
        viewHolder.tv_plate.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);

        String createTime = damagesBean.getSubmitTime();
        viewHolder.tv_data.setText(TextUtils.isEmpty(createTime) ? "" : createTime);

        String damagePartsNum = damagesBean.getDamagePartsNum();
        // The wrapper is always written, so an empty count shows 共件 and "3" shows 共3件.
        viewHolder.tv_total_acount.setText("共" + (TextUtils.isEmpty(damagePartsNum) ? "" : damagePartsNum) + "件");

        String brandName = damagesBean.getBrandName();
        viewHolder.tv_carMessage.setText(TextUtils.isEmpty(brandName) ? "" : brandName);

        String damagePartsInfo = damagesBean.getDamagePartsInfo();
        viewHolder.tv_part_name.setText(TextUtils.isEmpty(damagePartsInfo) ? "" : damagePartsInfo);

        // Status codes "1" to "4" each select one drawable. An empty or unmatched status shows
        // no image.
        viewHolder.img.setImageDrawable(null);
        String changeStatus = damagesBean.getChangeStatus();
        if (!TextUtils.isEmpty(changeStatus)) {
            // The comparisons are exact string matches, so a value such as " 1" or "01" matches no
            // branch and the image stays cleared.
            if (changeStatus.equals("1")) {
                viewHolder.img.setImageResource(R.drawable.hesunzhong);

            } else if (changeStatus.equals("2")) {
                viewHolder.img.setImageResource(R.drawable.hesun);
            } else if (changeStatus.equals("3")) {
                viewHolder.img.setImageResource(R.drawable.dsh);
            } else if (changeStatus.equals("4")) {
                viewHolder.img.setImageResource(R.drawable.ysh);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return damages == null ? 0 : damages.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // This unboxes the Integer tag stored in onBindViewHolder.
            int position = (int) v.getTag();
            onItemClickListener.onItemClick(v, position);
        }
    }

    /**
     * Passing null turns row taps into no-ops, because onClick checks for a listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * The fields are package-visible so the binding class in this package can assign and clear
     * them.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate)  TextView tv_plate;
        @BindView(R.id.tv_data)  TextView tv_data;
        @BindView(R.id.tv_part_name)  TextView tv_part_name;
        @BindView(R.id.tv_total_acount)  TextView tv_total_acount;
        @BindView(R.id.tv_carMessage) TextView tv_carMessage;
        @BindView(R.id.img)  ImageView img;

        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
