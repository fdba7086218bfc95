/*
 * Binds and clears the spacer layout of an InspectDetailSpaceHeaderHolder. The constructor must
 * receive the holder's own row view so that the required lookup by id succeeds, and unbind may run
 * only once.
 */
package com.syririx.lossassessment.model.inspection.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InspectDetailSpaceHeaderHolder_ViewBinding implements Unbinder {
	private InspectDetailSpaceHeaderHolder target;

	@UiThread
	public InspectDetailSpaceHeaderHolder_ViewBinding(InspectDetailSpaceHeaderHolder target, View source) {
		this.target = target;

		target.llSpaceHeader = Utils.findRequiredViewAsType(source, R.id.ll_space_header, "field 'llSpaceHeader'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reading target into a local before nulling the field lets the view field still be
		// cleared after the binding is marked spent.
		InspectDetailSpaceHeaderHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.llSpaceHeader = null;
	}
}
