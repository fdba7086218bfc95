/*
 * Connects the tv_desc text view of the description section's item holder on construction and
 * disconnects it on unbind; because the holder is an inner class, this binder reaches its
 * package-private field through the outer section's type.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InspectDetailDescSection$ItemViewHolder_ViewBinding implements Unbinder {
	private InspectDetailDescSection.ItemViewHolder target;

	@UiThread
	public InspectDetailDescSection$ItemViewHolder_ViewBinding(InspectDetailDescSection.ItemViewHolder target, View source) {
		this.target = target;

		target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		InspectDetailDescSection.ItemViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvDesc = null;
	}
}
