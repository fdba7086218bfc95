/*
 * Lists parts as RecyclerView rows, each with a name and a checkbox. Every occurrence of the
 * current keyword in a name is coloured red, and a row is checked when its name matches a part in
 * the selected list. Both lists are kept by reference. A row tap toggles its checkbox in place and
 * reports the position and new state to CommonPartsListener. setKeyword only stores the search
 * text, so the caller must notify the adapter for the highlight to change.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public class DCommonPartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<PartBean> parts;
    private List<PartBean> selectedParts;
    private Context context;
    private CommonPartsListener listener;
    private String keyword;

    public DCommonPartsAdapter(Context context, List<PartBean> list, List<PartBean> selectedList, CommonPartsListener listener) {
        this.context = context;
        this.parts = list;
        this.selectedParts = selectedList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_d_common_part, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read back by onClick as the tapped position, so it is reset on every bind of a recycled
        // row.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        PartBean part = parts.get(position);

        String name = TextUtils.isEmpty(part.getPartsName()) ? "" : part.getPartsName();
        if (name.length() > 0 && keyword != null && keyword.length() > 0) {
            // 高亮名称中所有匹配的关键字
            SpannableString matchSpan = new SpannableString(name);
            // Searching from index + 1 after each hit also finds overlapping matches; for example,
            // keyword "aa" in "aaa" colours 0–2 and 1–3. Matching is case-sensitive.
            int index = -1;
            int length = keyword.length();
            while ((index = name.indexOf(keyword, index + 1)) != -1) {
                ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.RED);
                matchSpan.setSpan(highlightSpan, index, index + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            viewHolder.tvName.setText(matchSpan);
        } else {
            viewHolder.tvName.setText(name);
        }

        // Selection is decided by part name, not by object identity. A part with a null name is
        // never checked, and a matching name anywhere in the selected list checks the row.
        boolean selected = false;
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                String selectedName = selectedParts.get(i).getPartsName();
                if (part.getPartsName() != null && part.getPartsName().equals(selectedName)) {
                    selected = true;
                }
            }
        }
        viewHolder.cbSelect.setChecked(selected);
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap does nothing, not even toggling the checkbox.
        if (listener != null) {
            int position = (int) v.getTag();
            // The checkbox is flipped directly, but the next bind recomputes it from
            // selectedParts, so the listener must update that list for the new state to last.
            CheckBox cb = (CheckBox) v.findViewById(R.id.cb_select);
            boolean selected = !cb.isChecked();
            cb.setChecked(selected);
            listener.onItemCheck(v, position, selected);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(CommonPartsListener listener) {
        this.listener = listener;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public interface CommonPartsListener {
        void onItemClick(View view, int position);
        void onItemCheck(View view, int position, boolean isChecked);
    }
}
