/*
 * Holds the "show more" text view of a case detail footer row, looked up by ButterKnife when the
 * holder is built.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

public class CaseDetailFooterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;

    public CaseDetailFooterViewHolder(@NonNull View view) {
        super(view);
        // Fills tvShowMore from the footer view; the view must contain tv_show_more.
        ButterKnife.bind(this, view);
    }
}
