/*
 * Holds the title, subtitle, arrow and tag text views of a section header row, which
 * CaseDetailInfoSection creates and fills.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

public class CaseDetailHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_subtitle)
    TextView tvHeaderSubtitle;
    @BindView(R.id.tv_arrow)
    TextView tvArrow;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    public CaseDetailHeaderViewHolder(@NonNull View view) {
        super(view);
        // Fills the four annotated fields from the row, so a missing id fails here, when the
        // holder is created, rather than when it is bound.
        ButterKnife.bind(this, view);
    }
}
