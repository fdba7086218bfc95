/*
 * Shows a list of GListResponse records in a RecyclerView. Each row shows the car number, an audit
 * status label and colour, the type name, the estimated loss with a ¥ prefix, the repair name and
 * the submit time. The status text depends on the record's auditStatus code and, for code "0", on
 * the approveAudit value read from SpUtil once when the adapter is built. Clicks follow the same
 * path as other list adapters here: the bind stores the position in the item view's tag, the
 * adapter's onClick reads it back, and it calls the GListClickListener.
 */
package com.syririx.lossassessment.model.gansu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.gansu.GListResponse;
import com.syririx.lossassessment.util.SpUtil;

import java.util.List;

public class GListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<GListResponse> responses;
    private Context context;
    private GListClickListener clickListener;
    /**
     * Read once in the constructor; a different stored value only takes effect in a new adapter.
     */
    String approveAuditValue;
    String auditFlag;

    public GListAdapter(Context context, List<GListResponse> responses) {
        this.context = context;
        this.responses = responses;
        // Falls back to "" when nothing is stored under "approveAudit", which sends status "0" to
        // the pending label.
        approveAuditValue = SpUtil.getString(context, "approveAudit", "");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_glist_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter is the shared click listener for every row; onClick takes the row's position
        // from the tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag stores the bound position, which onClick unboxes; it is refreshed only when the
        // row is rebound.
        holder.itemView.setTag(position);
        ViewHolder holder1 = (ViewHolder) holder;
        GListResponse gListResponse = responses.get(position);
        String carNo = gListResponse.carNo;
        holder1.tv_carNumber.setText(TextUtils.isEmpty(carNo) ? "" : carNo);
        // Every branch sets both the text and the colour, so a recycled row never keeps the
        // previous record's status. An empty or null status takes the pending label.
        String auditStatus = gListResponse.auditStatus;
        if (!TextUtils.isEmpty(auditStatus)) {
            // Code "0" depends on approveAuditValue. With "1" it uses the gbohui colour and its
            // own label; any other value, including empty, gives the pending label in
            // gshenpizhong.
            if (auditStatus.equals("0")) {
                if (!TextUtils.isEmpty(approveAuditValue)) {
                    if (approveAuditValue.equals("1")) {
                        holder1.tv_state.setText("已驳回");
                        holder1.tv_state.setTextColor(context.getResources().getColor(R.color.gbohui));
                    } else {
                        holder1.tv_state.setText("待处理");
                        holder1.tv_state.setTextColor(context.getResources().getColor(R.color.gshenpizhong));
                    }
                } else {
                    holder1.tv_state.setText("待处理");
                    holder1.tv_state.setTextColor(context.getResources().getColor(R.color.gshenpizhong));
                }
            } else if (auditStatus.equals("1")) {
                holder1.tv_state.setText("审核中");
                holder1.tv_state.setTextColor(context.getResources().getColor(R.color.gshenpizhong));
            } else if (auditStatus.equals("2")) {
                holder1.tv_state.setText("审核完成");
                holder1.tv_state.setTextColor(context.getResources().getColor(R.color.main_color));
            } else if (auditStatus.equals("3")) {
                holder1.tv_state.setText("审核驳回");
                holder1.tv_state.setTextColor(context.getResources().getColor(R.color.gshenpizhong));
            } else if (auditStatus.equals("4")) {
                holder1.tv_state.setText("审核撤销");
                holder1.tv_state.setTextColor(context.getResources().getColor(R.color.gshenpizhong));
            }else{
                holder1.tv_state.setText("待处理");
                holder1.tv_state.setTextColor(context.getResources().getColor(R.color.gshenpizhong));
            }
        } else {
            holder1.tv_state.setText("待处理");
            holder1.tv_state.setTextColor(context.getResources().getColor(R.color.gshenpizhong));
        }
        String typeName = gListResponse.typeName;
        // Set without the empty check used for the other fields; TextView shows a null value as
        // empty text.
        holder1.tv_brand.setText(typeName);
        String loss = gListResponse.estimateLoss;
        // The loss string is used as given: "1200" shows as "¥1200", with no number formatting.
        holder1.price.setText(TextUtils.isEmpty(loss) ? "" : "¥" + loss);
        String repairName = gListResponse.repairName;
        holder1.tv_manufacturer.setText(TextUtils.isEmpty(repairName) ? "" : repairName);
        String submitTime = gListResponse.submitTime;
        holder1.tv_orderTime.setText(TextUtils.isEmpty(submitTime) ? "" : submitTime);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carNumber)
        TextView tv_carNumber;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_brand)
        TextView tv_brand;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.tv_manufacturer)
        TextView tv_manufacturer;
        @BindView(R.id.tv_orderTime)
        TextView tv_orderTime;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Replaces any earlier listener; with null, row clicks are ignored.
     */
    public void setOnItemClickListener(GListClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not called on it.
        return responses == null ? 0 : responses.size();
    }

    public interface GListClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Unboxes the Integer tag set in onBindViewHolder, which is read only when a listener
            // exists.
            int position = (int) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }
}
