/*
 * Lists parts for a single choice and draws every occurrence of the current keyword within each
 * name in red. The keyword is set through setKeyword and only takes effect at the next bind, so
 * rows already on screen keep their old highlighting until the list is refreshed. Row clicks go
 * through the adapter's onClick, which reads the position stored in the row's tag and passes it to
 * OnPartClickListener.
 */
package com.syririx.lossassessment.model.inspection.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public class SingleChoiceAutoPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<PartBean> parts;
    private OnPartClickListener listener;

    /**
     * Null or empty turns highlighting off.
     */
    private String keyword;

    public SingleChoiceAutoPartAdapter(Context context, List<PartBean> parts, OnPartClickListener listener) {
        this.context = context;
        this.parts = parts;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_single_choice_part, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Written first because onClick reads this tag to report the position.
        holder.itemView.setTag(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        PartBean bean = parts.get(position);

        // A null or empty part name is shown as empty text.
        String name = TextUtils.isEmpty(bean.getPartsName()) ? "" : bean.getPartsName();

        if (name.length() > 0 && keyword != null && keyword.length() > 0) {

            SpannableString spanString = new SpannableString(name);

            int length = keyword.length();

            int start = name.indexOf(keyword);

            // Highlight every occurrence of the keyword; each needs its own span instance.
            while (start != -1) {
                spanString.setSpan(new ForegroundColorSpan(Color.RED), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Advancing by one instead of by the keyword length also finds overlapping
                // matches, case-sensitively: for name "aaa" and keyword "aa", spans cover 0–2 and
                // 1–3.
                start = start + 1;
                start = name.indexOf(keyword, start);
            }

            viewHolder.tvName.setText(spanString);
        } else {
            viewHolder.tvName.setText(name);
        }
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored without a listener; one can also be supplied later through
        // setListener.
        if (listener != null) {
            int position = (int) v.getTag();
            listener.onPartClick(v, position);
        }
    }

    public void setListener(OnPartClickListener listener) {
        this.listener = listener;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPartClickListener {
        void onPartClick(View view, int position);
    }
}
