/*
 * Lists ReceverBindCodeBean records as rows showing licence number, registration number,
 * registration date and VIN. Each row sends two actions to an optional OnItemActionListener: a tap
 * on the row root passes the case id and position, and a tap on the delete text passes only the
 * position. Nothing here removes an entry on delete; a row stays until the held list changes and
 * the adapter is notified.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.creatcase.ReceverBindCodeBean;

import java.util.List;

public class CaseListLocationDBAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ReceverBindCodeBean> beans;
    private Context context;

    /**
     * Callbacks for the two row actions; both get the position captured at bind time.
     */
    public interface OnItemActionListener {
        void onDeleteClick(int position);

        void onLocationClick(String caseId, int position);
    }

    private OnItemActionListener itemActionListener;

    public void setOnItemActionListener(OnItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * The list is kept by reference, not copied, and a null list shows as empty.
     */
    public CaseListLocationDBAdapter( Context context, List<ReceverBindCodeBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_case_dblist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // position must be within beans, so removals have to be followed by a notify call before
        // the next bind.
        ReceverBindCodeBean bean = beans.get(position);
        viewHolder.tv_carNumber.setText(bean.getLicenseNo());
        viewHolder.tv_report_number.setText(bean.getRegistNo());
        viewHolder.tv_time.setText(bean.getRegistDate());
        viewHolder.tv_VIN.setText(bean.getVin());

        // Replaced on each bind so a reused holder reports the case id of its current row.
        viewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null)
                    itemActionListener.onLocationClick(beans.get(position).getCaseId(),position);
            }
        });

        // Only the position is passed; finding and removing the record is left to the listener.
        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.onDeleteClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list yields zero rows.
        return beans == null ? 0 : beans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carNumber)
        TextView tv_carNumber;
        @BindView(R.id.tv_report_number)
        TextView tv_report_number;
        @BindView(R.id.tv_VIN)
        TextView tv_VIN;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_root)
        RelativeLayout ll_root;
        @BindView(R.id.tv_delete)
        TextView tv_delete;

        public ViewHolder(View view) {
            super(view);
            // Binds the six fields from item_case_dblist; a missing required id fails here.
            ButterKnife.bind(this, view);
        }
    }
}
