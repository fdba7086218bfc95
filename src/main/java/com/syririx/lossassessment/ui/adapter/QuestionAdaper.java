/*
 * Shows a list of question strings in a RecyclerView, one ac_question_item row per string, and
 * reports row taps to an optional listener. Every row shares one click handler, the adapter
 * itself. onBindViewHolder stores each row's position as the row view's tag, and onClick reads
 * that tag back to pass the index on, so a row must be bound before its click can be reported.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

import java.util.List;

public class QuestionAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;
    private List<String> items;
    private Context context;
    private String filterText = "";
    private List<String> secondaryItems;

    public QuestionAdaper(Context context, List<String> items, List<String> secondaryItems) {
        this.items = items;
        this.context = context;
        this.secondaryItems = secondaryItems;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_question_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The row index is not held in the holder; it comes later from the tag written in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        String question = items.get(position);
        viewHolder.name.setText(question);


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The tag is the boxed Integer set during binding, so tapping the fourth row passes 3
            // to the listener.
            int position = (int) v.getTag();
            onItemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
        // notifyDataSetChanged rebinds every visible row after the new text is stored.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
}
