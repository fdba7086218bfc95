/*
 * Shows damage records as rows with plate, damaged parts, part count, repair shop, submit time and
 * an audit-status image. The adapter keeps the caller's list by reference and reads it on every
 * count and bind. One click listener serves all rows. onCreateViewHolder registers the adapter
 * itself as each row's listener, and onBindViewHolder stores the row's position as its tag.
 * onClick then reads that tag back and hands it to the AuditItemClickListener given through
 * setOnItemClickListener.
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

public class AuditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener  {
    /**
     * Held by reference, so changes to the caller's list show on the next bind; null gives zero
     * rows.
     */
    private List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages;
    private Context context;
    /**
     * Stays null until setOnItemClickListener runs, and clicks are dropped while it is null.
     */
    private AuditItemClickListener itemClickListener;
    public AuditAdapter(Context context, List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean> damages){
        this.damages = damages;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.audit_item,
                parent,false);
        TopViewHolder topViewHolder = new TopViewHolder(itemView);
        // Every row shares this adapter as its listener, so the clicked position must come from
        // the row's tag rather than from the listener.
        itemView.setOnClickListener(this);
        return topViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is reset on every bind because a recycled row view is reused at other positions,
        // and onClick depends on it.
        holder.itemView.setTag(position);
        // onCreateViewHolder builds only TopViewHolder, so every holder passed here has that type.
        TopViewHolder viewHolder = (TopViewHolder) holder;
        SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean damagesBean = damages.get(position);
        String licenseNo = damagesBean.getLicenseNo();
        // Null or empty values are shown as blank text rather than the string "null".
        viewHolder.tv_plate.setText(TextUtils.isEmpty(licenseNo)? "":licenseNo);
        String damagePartsInfo = damagesBean.getDamagePartsInfo();
        viewHolder.tv_part_name.setText(TextUtils.isEmpty(damagePartsInfo)? "":damagePartsInfo);
        String damagePartsNum = damagesBean.getDamagePartsNum();
        // The count is wrapped as 共N件, so "3" shows 共3件 and a missing count shows 共0件.
        viewHolder.tv_total_acount.setText("共"+(TextUtils.isEmpty(damagePartsNum)? "0":damagePartsNum)+"件");
        String repairFactoryName = damagesBean.getRepairFactoryName();
        // The 修理厂： prefix stays even when the factory name is empty.
        viewHolder.tv_carMessage.setText("修理厂："+(TextUtils.isEmpty(repairFactoryName)? "":repairFactoryName));
        String submitTime = damagesBean.getSubmitTime();
        viewHolder.tv_data.setText(TextUtils.isEmpty(submitTime)? "":submitTime);
        String auditStatus = damagesBean.getAuditStatus();
        //审核状态(1待审核 2已审核 3已退回)
        if("1".equals(auditStatus)){
            viewHolder.img_state.setImageResource(R.drawable.dsh);
        }else if("2".equals(auditStatus)){
            viewHolder.img_state.setImageResource(R.drawable.ysh);
        }else if("3".equals(auditStatus)){
            viewHolder.img_state.setImageResource(R.drawable.yth);
        }else {
            // Any other status, including null, shows the same yth image as status 3.
            viewHolder.img_state.setImageResource(R.drawable.yth);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached with it.
        return damages == null ? 0 : damages.size();
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before a listener is set are ignored.
        if (itemClickListener != null) {
            // 注意这里使用getTag方法获取position
            int position = (int)view.getTag();
            itemClickListener.onItemClick(view ,position);// 点击事件监听回调
        }
    }
    /**
     * Replaces any earlier listener, and passing null turns click delivery off.
     */
    public void setOnItemClickListener(AuditItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate) TextView tv_plate;
        @BindView(R.id.tv_data) TextView tv_data;
        @BindView(R.id.tv_part_name) TextView tv_part_name;
        @BindView(R.id.tv_total_acount) TextView tv_total_acount;
        @BindView(R.id.tv_carMessage) TextView tv_carMessage;
        @BindView(R.id.img_state) ImageView img_state;
        public TopViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through AuditAdapter$TopViewHolder_ViewBinding, whose
            // returned Unbinder is not kept here.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Receives the clicked row view and the position read from its tag.
     */
    public interface AuditItemClickListener {
        public void onItemClick(View v, int position);
    }
}
