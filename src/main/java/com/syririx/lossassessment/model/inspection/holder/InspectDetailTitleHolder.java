/*
 * Holds a section title row whose text view is bound by ButterKnife; the description section and
 * the titled info section cast their header holder to this type and write the title through
 * getTvTitle.
 */
package com.syririx.lossassessment.model.inspection.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

public class InspectDetailTitleHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.tv_title)
	TextView tvTitle;

	public InspectDetailTitleHolder(@NonNull View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public TextView getTvTitle() {
		return tvTitle;
	}

	public void setTvTitle(TextView tvTitle) {
		this.tvTitle = tvTitle;
	}
}
