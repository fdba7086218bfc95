/*
 * Binds the seven TextView fields of HisinfoAdapter.TopViewHolder to the views with matching ids
 * under a row's root view, and sets them back to null on unbind. The constructor does all lookups
 * at once, on the UI thread, and unbind may succeed only once for each binding.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class HisinfoAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private HisinfoAdapter.TopViewHolder target;

  @UiThread
  public HisinfoAdapter$TopViewHolder_ViewBinding(HisinfoAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws an exception naming the field if the view is
    // absent or is not a TextView, so the row layout must contain all seven ids as TextViews.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'pics'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisinfoAdapter.TopViewHolder target = this.target;
    // The first unbind nulls target, so a second call finds it null and throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.up = null;
    target.name = null;
    target.down = null;
    target.status = null;
    target.content = null;
    target.pics = null;
  }
}
