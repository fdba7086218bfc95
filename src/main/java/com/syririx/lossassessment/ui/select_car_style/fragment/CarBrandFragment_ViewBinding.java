/*
 * Binds CarBrandFragment's six view fields to the views with matching ids in a source view, and
 * nulls them again on unbind. Each lookup uses findRequiredViewAsType, so a missing or wrongly
 * typed view fails at bind time, and the field name appears in the error message.
 */
package com.syririx.lossassessment.ui.select_car_style.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.view.SideBar;

public class CarBrandFragment_ViewBinding implements Unbinder {
  private CarBrandFragment target;

  @UiThread
  public CarBrandFragment_ViewBinding(CarBrandFragment target, View source) {
    this.target = target;

    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
    target.my_recycler_view = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.self = Utils.findRequiredViewAsType(source, R.id.self, "field 'self'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandFragment target = this.target;
    // Because target is nulled on the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout it no longer uses.
    target.sidrbar = null;
    target.dialog = null;
    target.autoSearch = null;
    target.my_recycler_view = null;
    target.nodata = null;
    target.self = null;
  }
}
