/*
 * Lists question strings as tappable rows. The adapter itself is the one click handler, attached
 * to every row view when it is created. Each bind stores the row's current position as the view
 * tag, and onClick reads it back to tell the listener which question was tapped.
 */
package com.syririx.lossassessment.model.ditan.adapter;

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
    private List<String> items;
    private Context context;
    private QuestionAdaper.OnQuestionClickListener listener;
    private String keyword = "";

    public QuestionAdaper(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_question_item, parent, false);
        QuestionAdaper.ViewHolder holder = new QuestionAdaper.ViewHolder(view);
        // Attaching the handler once here, rather than on each bind, is enough because the
        // position is read from the tag at click time.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The tag is rewritten on every bind because a recycled row view moves to a new position.
        // onClick relies on it holding an Integer.
        holder.itemView.setTag(position);

        QuestionAdaper.ViewHolder viewHolder = (QuestionAdaper.ViewHolder) holder;
        viewHolder.name.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            int position = (int) v.getTag();
            listener.onQuestionClick(v, position);
        }
    }

    public void setListener(QuestionAdaper.OnQuestionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the keyword and asks the list to rebind every row.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public interface OnQuestionClickListener {
        void onQuestionClick(View target, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
