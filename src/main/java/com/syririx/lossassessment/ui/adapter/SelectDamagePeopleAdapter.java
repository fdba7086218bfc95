/*
 * Lists damage-people entries as damage_people_item rows, each with a name and a check box that
 * mirrors the entry's checked flag, and reports row taps as positions. The adapter never changes
 * the flag itself. The box shows the flag's value at the time of the last bind, so a listener that
 * changes the flag must have the row rebound before the box updates.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.DamagePeopleBean;

import java.util.List;

public class SelectDamagePeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<DamagePeopleBean> damagePeople;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public SelectDamagePeopleAdapter(Context context, List<DamagePeopleBean> damagePeople) {
        this.context = context;
        this.damagePeople = damagePeople;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View messageView = LayoutInflater.from(context).inflate(R.layout.damage_people_item, parent, false);
        TopViewHolder viewHolder = new TopViewHolder(messageView);
        messageView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is set on every bind because recycled rows change position, and onClick reads it
        // back.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        DamagePeopleBean damagePeopleBean = damagePeople.get(position);

        String damagePeopleName = damagePeopleBean.getDamagePeopleName();
        viewHolder.tv_damageName.setText(TextUtils.isEmpty(damagePeopleName) ? "" : damagePeopleName);

        boolean checked = damagePeopleBean.isChecked();
        // Both branches set the box explicitly, otherwise a recycled row could keep the previous
        // entry's check state.
        if (checked) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows instead of throwing.
        return damagePeople == null ? 0 : damagePeople.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // This unboxes the Integer tag stored in onBindViewHolder, so the row must have been
            // bound first.
            int position = (int) v.getTag();
            onItemClickListener.onItemClick(v, position);
        }

    }

    /**
     * Passing null makes row taps no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_damageName) TextView tv_damageName;
        @BindView(R.id.checkBox) CheckBox checkBox;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
