/*
 * Wires a DDetialEditActivity to its layout. The constructor looks up twelve views by id and
 * stores them in the activity's fields, then attaches debounced click listeners that call the
 * activity's edit() and back() methods. The two clicked views are kept here so unbind() can detach
 * their listeners later. unbind() may run only once after binding, and it nulls the activity's
 * fields.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DDetialEditActivity_ViewBinding implements Unbinder {

	/**
	 * Set only between construction and unbind(); null afterwards marks the binding as cleared.
	 */
	private DDetialEditActivity activity;

	private View submitView;
	private View backView;

	@UiThread
	public DDetialEditActivity_ViewBinding(DDetialEditActivity target) {
		// Uses the window's decor view as the search root, so every id below may sit anywhere in
		// the activity's content.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DDetialEditActivity_ViewBinding(final DDetialEditActivity activity, View view) {
		this.activity = activity;

		// Each lookup throws if the id is missing or the view is not of the requested type, so a
		// layout that drops one of these views fails at bind time rather than later.
		activity.zhipei = Utils.findRequiredViewAsType(view, R.id.zhipei, "field 'zhipei'", TextView.class);
		activity.rigist = Utils.findRequiredViewAsType(view, R.id.rigist, "field 'rigist'", TextView.class);
		activity.vin = Utils.findRequiredViewAsType(view, R.id.vin, "field 'vin'", TextView.class);
		activity.plate = Utils.findRequiredViewAsType(view, R.id.plate, "field 'plate'", TextView.class);
		activity.repair = Utils.findRequiredViewAsType(view, R.id.repair, "field 'repair'", TextView.class);
		activity.state = Utils.findRequiredViewAsType(view, R.id.state, "field 'state'", TextView.class);
		activity.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
		activity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
		activity.tvCarType = Utils.findRequiredViewAsType(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
		activity.tvResponsibility = Utils.findRequiredViewAsType(view, R.id.tv_responsibility, "field 'tvResponsibility'", TextView.class);
		activity.tvRisk = Utils.findRequiredViewAsType(view, R.id.tv_risk, "field 'tvRisk'", TextView.class);
		activity.tvCarBand = Utils.findRequiredViewAsType(view, R.id.tv_car_band, "field 'tvCarBand'", TextView.class);

		View view1 = Utils.findRequiredView(view, R.id.tv_submit, "method 'edit'");
		submitView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.edit();
			}
		});
		// The back button's id comes from a separate module's R class, so the layout must supply a
		// view with that id.
		view1 = Utils.findRequiredView(view, com.jy.eval.R.id.back, "method 'back'");
		backView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.back();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reading and then clearing the field first makes a second unbind() throw instead of
		// clearing twice.
		DDetialEditActivity target = activity;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		activity = null;

		target.zhipei = null;
		target.rigist = null;
		target.vin = null;
		target.plate = null;
		target.repair = null;
		target.state = null;
		target.price = null;
		target.list = null;
		target.tvCarType = null;
		target.tvResponsibility = null;
		target.tvRisk = null;
		target.tvCarBand = null;

		// Removing the listeners drops the anonymous classes' hold on the activity, which they
		// captured when calling edit() and back().
		submitView.setOnClickListener(null);
		submitView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
