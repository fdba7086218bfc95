/*
 * Shows loss-assessment records in a RecyclerView, one save_item row per record, and reports row
 * taps to a listener as the row position. onCreateViewHolder inflates a row and registers the
 * adapter itself as its click handler. onBindViewHolder stores the position in the row's tag and
 * fills the row, and onClick reads that tag back. Records with a non-empty islocal value take
 * their part name and total quantity from PartBeanManager, queried by the record id. Other records
 * use the part summary and count strings stored on the record itself.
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
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;

import app.query.PartBeanManager;

import java.util.List;

public class SaveForAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    List<LossAssessmentBean> beans;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public SaveForAdapter(Context context, List<LossAssessmentBean> beans) {
        this.context = context;
        this.beans = beans;

    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The tag is the Integer written by onBindViewHolder, and unboxing it relies on the
            // row having been bound before it is clicked.
            int position = (int) v.getTag();
            onItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View messageView = LayoutInflater.from(context).inflate(R.layout.save_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(messageView);
        // A single listener serves every row. Rows are told apart only by the position tag set at
        // bind time.
        messageView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // This runs on every bind because recycled rows move to new positions, and onClick depends
        // on the tag.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        LossAssessmentBean bean = beans.get(position);

        if (bean != null) {
            String islocal = bean.getIslocal();
            // locally saved orders: parts come from the local database
            if (!TextUtils.isEmpty(islocal)) {
                Long id = bean.getId();
                List<PartBean> list = PartBeanManager.getInstance(context).queryByLossAssessmentId(id);
                // Only the first queried part supplies the name, but the total adds up the number
                // of every part. For example, numbers "2" and "3" give 5 and the text 共5件. Each
                // number must parse as a decimal int, or Integer.valueOf throws.
                if (list.size() != 0) {
                    String partsName = list.get(0).getPartsName();
                    viewHolder.tv_part_name.setText(partsName);

                    int sum = 0;
                    for (int i = 0; i < list.size(); i++) {
                        String number = list.get(i).getNumber();
                        sum += Integer.valueOf(number);

                    }
                    viewHolder.tv_total_acount.setText("共" + sum + "件");
                } else {
                    // Both fields are cleared here, otherwise a recycled row would keep the
                    // previous record's part text.
                    viewHolder.tv_part_name.setText("");
                    viewHolder.tv_total_acount.setText("");
                }


                String damagePlate = bean.getLicenseNo();
                String createtime = bean.getSubmitTime();
                String brandName = bean.getBrandName();
                bean.getTrainName();
                bean.getTypeName();

                viewHolder.tv_plate.setText(TextUtils.isEmpty(damagePlate) ? "" : damagePlate);
                viewHolder.tv_data.setText(TextUtils.isEmpty(createtime) ? "" : createtime);
                viewHolder.tv_carMessage.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
                // The save image marks local records and the else branch sets waitsubmit, so every
                // non-null record replaces the row's image.
                viewHolder.img.setBackgroundResource(R.drawable.save);


            } else {

                String licenseNo = bean.getLicenseNo();
                viewHolder.tv_plate.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);

                String damagePartsInfo = bean.getDamagePartsInfo();
                viewHolder.tv_part_name.setText(damagePartsInfo);

                String damagePartsNum = bean.getDamagePartsNum();
                // An empty count leaves the field blank instead of writing the wrapper. A count of
                // "4" becomes 共4件.
                viewHolder.tv_total_acount.setText(TextUtils.isEmpty(damagePartsNum) ? "" : "共" + damagePartsNum + "件");

                String repairFactoryName = bean.getRepairFactoryName();
                viewHolder.tv_carMessage.setText(TextUtils.isEmpty(repairFactoryName) ? "" : repairFactoryName);

                String createTime = bean.getSubmitTime();
                viewHolder.tv_data.setText(TextUtils.isEmpty(createTime) ? "" : createTime);
                viewHolder.img.setBackgroundResource(R.drawable.waitsubmit);
            }
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return beans == null ? 0 : beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The fields are package-visible so the binding class in this package can assign and clear
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plate) TextView tv_plate;
        @BindView(R.id.tv_data) TextView tv_data;
        @BindView(R.id.tv_part_name) TextView tv_part_name;
        @BindView(R.id.tv_total_acount) TextView tv_total_acount;
        @BindView(R.id.tv_carMessage) TextView tv_carMessage;
        @BindView(R.id.img) ImageView img;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
