/*
 * Holds the view for a footer row in a RecyclerView list and exposes its show-more text view;
 * ButterKnife.bind in the constructor fills that field from the row's layout.
 */
package com.syririx.lossassessment.model.inspection.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

public class InspectDetailMoreFooterHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.tv_show_more)
	TextView tvShowMore;

	public InspectDetailMoreFooterHolder(@NonNull View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public TextView getTvShowMore() {
		return tvShowMore;
	}

	public void setTvShowMore(TextView tvShowMore) {
		this.tvShowMore = tvShowMore;
	}
}
