/*
 * Binds views from a DDetialActivity layout to that activity's fields and attaches two click
 * handlers, then reverses all of it in unbind. The constructor finds each required view by id
 * under the source view and assigns it to the target. It also keeps the two clickable views so
 * unbind can later detach their listeners. unbind may run only once; a second call throws.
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

public class DDetialActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind and checked there, so it marks whether the bindings are still live.
     */
    private DDetialActivity target;

    /**
     * Kept only so unbind can remove the edit listener after the target's field is cleared.
     */
    private View tvEditView;
    private View backView;
    @UiThread
    public DDetialActivity_ViewBinding(DDetialActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DDetialActivity_ViewBinding(final DDetialActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has the wrong type; the description string names
        // the field in that error.
        target.zhipei = Utils.findRequiredViewAsType(source, R.id.zhipei, "field 'zhipei'", TextView.class);
        target.rigist = Utils.findRequiredViewAsType(source, R.id.rigist, "field 'rigist'", TextView.class);
        target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
        target.plate = Utils.findRequiredViewAsType(source, R.id.plate, "field 'plate'", TextView.class);
        target.repair = Utils.findRequiredViewAsType(source, R.id.repair, "field 'repair'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);

        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvResponsibility = Utils.findRequiredViewAsType(source, R.id.tv_responsibility, "field 'tvResponsibility'", TextView.class);
        target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
        target.tvCarBand = Utils.findRequiredViewAsType(source, R.id.tv_car_band, "field 'tvCarBand'", TextView.class);
        // Found once and reused for both the field cast and the click handler.
        View tvEdit = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'edit'");
        target.tv_edit = Utils.castView(tvEdit, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        tvEditView = tvEdit;
        // The debouncing listener drops rapid repeat clicks, so edit is not run twice for one
        // double tap.
        tvEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.edit();
            }
        });

        // The id comes from com.jy.eval.R rather than the app's own R. Only a click handler is
        // bound here, not a field.
        backView = Utils.findRequiredView(source, com.jy.eval.R.id.back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DDetialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the guard above.
        this.target = null;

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
        target.tv_edit = null;
        // Detaching the listener drops the anonymous class's reference to the activity.
        tvEditView.setOnClickListener(null);
        tvEditView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
