/*
 * Looks up the required tv_title text view in the row, stores it in an InspectDetailTitleHolder,
 * and releases it on unbind; findRequiredViewAsType fails when the id is missing or the view has
 * another type.
 */
package com.syririx.lossassessment.model.inspection.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InspectDetailTitleHolder_ViewBinding implements Unbinder {
	private InspectDetailTitleHolder target;

	@UiThread
	public InspectDetailTitleHolder_ViewBinding(InspectDetailTitleHolder target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		InspectDetailTitleHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTitle = null;
	}
}
