/*
 * Binds the seven views of a GHisinfoAdapter.TopViewHolder by id, casting each to the type its
 * field declares. There are no click listeners, so unbind only nulls the fields, and it may be
 * called once.
 */
package com.syririx.lossassessment.model.gansu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class GHisinfoAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private GHisinfoAdapter.TopViewHolder target;

  @UiThread
  public GHisinfoAdapter$TopViewHolder_ViewBinding(GHisinfoAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    // This id comes from the com.jy.eval R class, not this app's R. The item layout must contain a
    // view with that id, or the lookup throws.
    target.content = Utils.findRequiredViewAsType(source, com.jy.eval.R.id.content, "field 'content'", TextView.class);
    target.juse = Utils.findRequiredViewAsType(source, R.id.juse, "field 'juse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GHisinfoAdapter.TopViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.up = null;
    target.name = null;
    target.down = null;
    target.status = null;
    target.content = null;
    target.juse = null;
  }
}
