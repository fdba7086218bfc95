/*
 * Holds a header row with a title text view filled by ButterKnife.bind; unlike
 * InspectDetailTitleHolder it offers only a getter, so the title view can be read but not
 * replaced.
 */
package com.syririx.lossassessment.model.inspection.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

public class InspectPhotoHeaderHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.tv_title)
	TextView tvTitle;

	public InspectPhotoHeaderHolder(@NonNull View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public TextView getTvTitle() {
		return tvTitle;
	}
}
