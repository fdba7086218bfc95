/*
 * Shows one row holding a title, using the title-header layout as the section's item. Binding sets
 * the text only when the title is non-empty; when the title is null or empty, the text view keeps
 * what it had.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.inspection.holder.InspectDetailTitleHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class InspectTitleSection extends Section {

    private Context context;

    private String title;

    public InspectTitleSection(Context context, String title) {

        super(SectionParameters.builder().itemResourceId(R.layout.section_inspection_detail_title_header).build());

        this.context = context;

        this.title = title;
    }

    @Override
    public int getContentItemsTotal() {

        // Always a single row: the title itself.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {

        return new InspectDetailTitleHolder(view);

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {


        InspectDetailTitleHolder myHolder = (InspectDetailTitleHolder) holder;

        if (!TextUtils.isEmpty(title)) {

            myHolder.getTvTitle().setText(title);
        }

    }
}
