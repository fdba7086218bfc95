/*
 * Fills and clears the show-more text view of an InspectDetailMoreFooterHolder: the constructor
 * looks the view up by id in the source view and fails if it is absent, and unbind drops the
 * reference.
 */
package com.syririx.lossassessment.model.inspection.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InspectDetailMoreFooterHolder_ViewBinding implements Unbinder {
	private InspectDetailMoreFooterHolder target;

	@UiThread
	public InspectDetailMoreFooterHolder_ViewBinding(InspectDetailMoreFooterHolder target, View source) {
		this.target = target;

		target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		InspectDetailMoreFooterHolder target = this.target;
		// A second unbind call finds target already null and throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvShowMore = null;
	}
}
