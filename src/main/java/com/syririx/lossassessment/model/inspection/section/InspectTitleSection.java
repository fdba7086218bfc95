package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.inspection.holder.InspectDetailTitleHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.b_2;
import io.github.luizgrp.sectionedrecyclerviewadapter.c_2;

/**
 * A single-row section that shows only a title line, using the detail title layout as its item.
 */
public class InspectTitleSection extends b_2 {

    private Context context;

    private String title;

    public InspectTitleSection(Context context, String title) {

        super(c_2.a().a(R.layout.section_inspection_detail_title_header).g());

        this.context = context;

        this.title = title;
    }

    @Override
    public int a() {

        return 1;
    }

    @Override
    public RecyclerView.ViewHolder a(View view) {

        return new InspectDetailTitleHolder(view);

    }

    @Override
    public void a(RecyclerView.ViewHolder holder, int position) {


        InspectDetailTitleHolder myHolder = (InspectDetailTitleHolder) holder;

        // A null or empty title leaves the view's existing text unchanged.
        if (!TextUtils.isEmpty(title)) {

            myHolder.getTvTitle().setText(title);
        }

    }
}
