/*
 * Shows damage records in a RecyclerView whose state column depends on a mode chosen at
 * construction and on a category value read from SpUtil. onBindViewHolder fills the common text
 * fields from each Damage. It then picks the state text, the top-tag visibility and the
 * report-number line through one chain of branches on mode, type, big-parts flags and audit
 * status. Whole-row taps go through the adapter's own onClick to the listener from
 * setOnItemClickListener, using the position stored in the row's tag.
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
import com.syririx.lossassessment.model.bean.Damage;
import com.syririx.lossassessment.util.SpUtil;

import java.util.List;

public class LargeApprovalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<Damage> damageList;
    private OnItemClickListener itemClickListener;
    /**
     * Fixed for the adapter's lifetime. Only MODE_HISTORY, MODE_LIST and MODE_RECEIVE are compared
     * directly; every other value goes to the audit-status branches.
     */
    private int mode = 0;
    private String category;

    public static final int MODE_LIST = 0;
    public static final int MODE_RECEIVE = 1;
    public static final int MODE_CHECK = 2;
    public static final int MODE_RESULT = 3;
    public static final int MODE_HISTORY = 4;

    public LargeApprovalListAdapter(Context context, List<Damage> companies, int mode) {
        this.context = context;
        this.damageList = companies;
        this.mode = mode;
        // Read once here, so a later change to the stored category only shows in a new adapter.
        category = SpUtil.getString(context, "category", "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myworklist_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter itself listens to every row and finds the tapped row through the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Written before the null check below, so even a row for a null entry reports its position
        // when tapped.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        Damage damageBean = damageList.get(position);
        // A null entry leaves the reused holder's views as the previous bind set them.
        if (damageBean == null) {
            return;
        }
        viewHolder.tv_carNumber.setText(damageBean.getLicenseNo());
        viewHolder.tv_name.setText(damageBean.getDamagePartsInfo());
        viewHolder.tv_manufacturer.setText(damageBean.getRepairFactoryName());
        viewHolder.tv_orderTime.setText(damageBean.getSubmitTime());
        String bigPartsAuditStatus = damageBean.getBigPartsAuditStatus();

        // Type "1" shows the server's status text, and shows the top tag when the big-parts flag
        // is "1". Other types hide the tag and map the audit status to fixed text.
        if (mode == MODE_HISTORY) {
            if ("1".equals(damageBean.getType())) {

                viewHolder.tv_state.setText(TextUtils.isEmpty(damageBean.getStatus()) ? "" : damageBean.getStatus());
                if ("1".equals(damageBean.getBigPartsFlag())) {
                    viewHolder.iv_top_tag.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_top_tag.setVisibility(View.GONE);
                }
            } else {
                viewHolder.iv_top_tag.setVisibility(View.GONE);
                String bigPartsAuditStatus1 = damageBean.getBigPartsAuditStatus();
                // Status "1" and "0" read as pending for category "2" and as rejected otherwise.
                // In this branch "2" means processed, "3" means approval complete, "4" means
                // revoked, and anything else gives blank text.
                if ("1".equals(bigPartsAuditStatus1) || "0".equals(bigPartsAuditStatus1)) {
                    if ("2".equals(category)) {
                        viewHolder.tv_state.setText("待处理");
                    } else {
                        viewHolder.tv_state.setText("已驳回");
                    }
                } else if ("2".equals(bigPartsAuditStatus1)) {

                    viewHolder.tv_state.setText("已处理");
                } else if ("3".equals(bigPartsAuditStatus1)) {

                    viewHolder.tv_state.setText("审批完成");
                } else if ("4".equals(bigPartsAuditStatus1)) {

                    viewHolder.tv_state.setText("已撤销");
                } else {
                    viewHolder.tv_state.setText("");
                }
            }


        } else if (mode == MODE_LIST) {
            viewHolder.tv_state.setText(TextUtils.isEmpty(damageBean.getStatus()) ? "" : damageBean.getStatus());
            if ("1".equals(damageBean.getBigPartsFlag())) {
                viewHolder.iv_top_tag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_top_tag.setVisibility(View.GONE);
            }
        } else if (mode == MODE_RECEIVE && "1".equals(bigPartsAuditStatus) && category.equals("2")) {
            if ("1".equals(damageBean.getBigPartsReceive())) {//待领取
                viewHolder.tv_state.setText("待领取");
                String registNo = damageBean.getRegistNo();
                // The report number needs at least four characters, and only the last four are
                // shown, so "AB123456" gives "3456".
                if (!TextUtils.isEmpty(registNo) && registNo.length() > 3) {
                    viewHolder.tv_registNo.setVisibility(View.VISIBLE);
                    String substring = registNo.substring(registNo.length() - 4, registNo.length());
                    viewHolder.tv_registNo.setText("报案号后4位：" + substring);
                } else {
                    viewHolder.tv_registNo.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_state.setText("");
                viewHolder.tv_registNo.setVisibility(View.GONE);
            }
        } else if ("2".equals(bigPartsAuditStatus)) {
            viewHolder.tv_state.setText("审批完成");
            viewHolder.tv_registNo.setVisibility(View.GONE);
        } else if ("3".equals(bigPartsAuditStatus)) {
            viewHolder.tv_state.setText("已撤销");
            viewHolder.tv_registNo.setVisibility(View.GONE);
        } else if ("1".equals(bigPartsAuditStatus)) {
            viewHolder.tv_state.setText("");
            viewHolder.tv_registNo.setVisibility(View.GONE);
        } else {
            viewHolder.tv_state.setText("");
            viewHolder.tv_registNo.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return damageList == null ? 0 : damageList.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Reads the position from the tag set at bind time; the cast assumes the tag is an
            // Integer.
            int position = (int) v.getTag();
            this.itemClickListener.onItemClick(v, position);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_carNumber)
        TextView tv_carNumber;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_manufacturer)
        TextView tv_manufacturer;
        @BindView(R.id.tv_orderTime)
        TextView tv_orderTime;
        @BindView(R.id.tv_state)
        TextView tv_state;


        @BindView(R.id.iv_top_tag)
        ImageView iv_top_tag;
        @BindView(R.id.tv_registNo)//报案号后四位
                TextView tv_registNo;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * item监听
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * item点击监听设置
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
