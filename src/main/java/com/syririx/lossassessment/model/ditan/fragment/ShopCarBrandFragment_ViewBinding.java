/*
 * Binds the views of ShopCarBrandFragment's layout to its fields and clears them again through the
 * butterknife Unbinder contract. The constructor looks up six required views by id in the source
 * view and casts each one to its field's type. unbind drops the fragment reference and nulls the
 * same six fields.
 */
package com.syririx.lossassessment.model.ditan.fragment;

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

public class ShopCarBrandFragment_ViewBinding implements Unbinder {
  private ShopCarBrandFragment target;

  @UiThread
  public ShopCarBrandFragment_ViewBinding(ShopCarBrandFragment target, View source) {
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
    ShopCarBrandFragment target = this.target;
    // A second unbind call finds target already null and fails here, so each binding object can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields are nulled is what makes any later call hit
    // the check above.
    this.target = null;

    target.sidrbar = null;
    target.dialog = null;
    target.autoSearch = null;
    target.my_recycler_view = null;
    target.nodata = null;
    target.self = null;
  }
}
