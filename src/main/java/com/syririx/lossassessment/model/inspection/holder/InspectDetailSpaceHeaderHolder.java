/*
 * Holds a spacer row in the sectioned list, with ButterKnife.bind filling its LinearLayout field;
 * the info section uses this holder both for its untitled header and for its footer.
 */
package com.syririx.lossassessment.model.inspection.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

public class InspectDetailSpaceHeaderHolder extends RecyclerView.ViewHolder {


	@BindView(R.id.ll_space_header)
	LinearLayout llSpaceHeader;

	public InspectDetailSpaceHeaderHolder(@NonNull View itemView) {
		super(itemView);
		ButterKnife.bind(this,itemView);
	}
}
