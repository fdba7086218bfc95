/*
 * Holds the header's title, subtitle and root layout views, which ButterKnife.bind fills in the
 * constructor. The records section then sets their text and the root's visibility on each header
 * bind.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

public class DCheckHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_subtitle)
    TextView tvHeaderSubtitle;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    public DCheckHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
