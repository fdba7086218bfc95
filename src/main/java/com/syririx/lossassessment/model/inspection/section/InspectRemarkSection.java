/*
 * Shows a header title and a single editable remark field, keeping the typed text in the section
 * so that callers can read it through getRemark. The remark passed to the constructor fills the
 * field on bind. A text watcher added when the holder is created copies every edit back into that
 * same field.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.inspection.holder.InspectPhotoHeaderHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

/**
 * 备注输入区块，remark 保存输入的备注内容
 */
public class InspectRemarkSection extends StatelessSection {

    private String title;
    private String remark;
    private Context context;

    public InspectRemarkSection(Context context, String title, String remark) {

        super(SectionParameters.builder().itemResourceId(R.layout.section_inspection_remark_item).headerResourceId(R.layout.section_inspection_header).build());

        this.title = title;

        this.remark = remark;

        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {

        // The section always shows exactly one row: the remark editor.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // setText notifies the watcher, which stores the shown text back into remark.
        itemHolder.etRemark.setText(remark);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {

        return new InspectPhotoHeaderHolder(view);

    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

        InspectPhotoHeaderHolder headerHolder = (InspectPhotoHeaderHolder) holder;

        headerHolder.getTvTitle().setText(title);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.et_remark)
        EditText etRemark;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The filter also applies to the text set on bind, so a longer starting remark is cut
            // to 50 characters, and the watcher then stores the shortened text.
            etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

            etRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes into the enclosing section's field, so getRemark returns the latest
                    // edit without reading the view.
                    remark = s.toString();
                }
            });
        }
    }

    /**
     * Returns the constructor's value until the user edits the field.
     */
    public String getRemark() {

        return remark;
    }
}
