/*
 * Binds the name text of an XingzhiAdapter.TopViewHolder to the row's view with that id, failing
 * if it is absent. unbind clears the field and the stored target, and calling it again throws
 * IllegalStateException.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class XingzhiAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private XingzhiAdapter.TopViewHolder target;

  @UiThread
  public XingzhiAdapter$TopViewHolder_ViewBinding(XingzhiAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingzhiAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what marks the binding as already cleared.
    this.target = null;

    target.name = null;
  }
}
