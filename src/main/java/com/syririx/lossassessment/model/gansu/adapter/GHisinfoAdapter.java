/*
 * Shows audit trail entries as a vertical timeline in a RecyclerView. Each item shows the creation
 * time, the remark, the operation type in brackets and the username, with null or empty strings
 * shown as blank. The up and down connector views are hidden at the ends of the list. The adapter
 * is itself the click listener of every item view: onBindViewHolder stores the position in the
 * view's tag, and onClick reads it back to call the GHisClickListener.
 */
package com.syririx.lossassessment.model.gansu.adapter;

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
import com.syririx.lossassessment.model.bean.gansu.GDetailResponse;

import java.util.List;

public class GHisinfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<GDetailResponse.AuditTrail> trails;
    private Context context;
    private GHisClickListener clickListener;

    public GHisinfoAdapter(Context context, List<GDetailResponse.AuditTrail> trails) {
        this.trails = trails;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ghis_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // One adapter instance listens to all item views. The clicked position is recovered from
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag holds the position at bind time, boxed as an Integer. It is not updated if items
        // shift without being rebound.
        holder.itemView.setTag(position);
        TopViewHolder holder1 = (TopViewHolder) holder;
        GDetailResponse.AuditTrail auditTrail = trails.get(position);
        String createTime = auditTrail.createTime;
        holder1.date.setText(TextUtils.isEmpty(createTime) ? "" : createTime);
        String remark = auditTrail.remark;
        holder1.content.setText(TextUtils.isEmpty(remark) ? "" : remark);
        String username = auditTrail.username;
        String operationType = auditTrail.operationType;
        // An operation type "X" is shown as "【X】"; an empty one leaves the view blank rather than
        // showing empty brackets.
        holder1.juse.setText(TextUtils.isEmpty(operationType) ? "" : "【" + operationType + "】");
        // An empty username hides the name view with GONE and clears its text, so a recycled item
        // does not show an old name.
        if (!TextUtils.isEmpty(username)) {
            holder1.name.setText(username);
            holder1.name.setVisibility(View.VISIBLE);
        } else {
            holder1.name.setText("");
            holder1.name.setVisibility(View.GONE);
        }
        // With three trails, position 0 hides up and position 2 hides down, while position 1 shows
        // both. INVISIBLE keeps the view's space, so the rows stay aligned.
        if (position == 0) {
            holder1.up.setVisibility(View.INVISIBLE);
        } else {
            holder1.up.setVisibility(View.VISIBLE);
        }
        if (position == trails.size() - 1) {
            holder1.down.setVisibility(View.INVISIBLE);
        } else {
            holder1.down.setVisibility(View.VISIBLE);
        }
        // A single entry needs no connectors at all. GONE here overrides the INVISIBLE set above
        // and removes their space.
        if (trails.size() == 1) {
            holder1.up.setVisibility(View.GONE);
            holder1.down.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return trails == null ? 0 : trails.size();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Unboxes the Integer stored by onBindViewHolder. The tag is read only when a listener
            // is set.
            int position = (int) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.up)
        TextView up;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.down)
        TextView down;
        @BindView(R.id.status)
        ImageView status;
        @BindView(com.jy.eval.R.id.content)
        TextView content;
        @BindView(R.id.juse)
        TextView juse;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the clicked item view and the position stored in its tag.
     */
    public interface GHisClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener; null stops click forwarding.
     */
    public void setOnItemClickListener(GHisClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
