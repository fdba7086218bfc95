/*
 * Binds the seven views of an audit-detail part row into the holder's fields by resource id, and
 * clears them again on unbind. The constructor looks up each view under the source view and keeps
 * the holder, so that unbind can null the same fields. Unbind may run only once per binding.
 */
package com.syririx.lossassessment.model.audit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class AuditDetialAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. Unbind sets it to null, so a second unbind call can be
   * detected.
   */
  private AuditDetialAdapter.ViewHolder target;

  @UiThread
  public AuditDetialAdapter$ViewHolder_ViewBinding(AuditDetialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing under the source view or
    // the view has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.cb_pass = Utils.findRequiredViewAsType(source, R.id.cb_pass, "field 'cb_pass'", CheckBox.class);
    target.cb_unpass = Utils.findRequiredViewAsType(source, R.id.cb_unpass, "field 'cb_unpass'", CheckBox.class);
    target.result_tv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'result_tv'", TextView.class);
    target.result_rl = Utils.findRequiredViewAsType(source, R.id.result_rl, "field 'result_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditDetialAdapter.ViewHolder target = this.target;
    // A second call throws instead of nulling an already-cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views once the binding ends.
    target.name = null;
    target.num = null;
    target.tag = null;
    target.cb_pass = null;
    target.cb_unpass = null;
    target.result_tv = null;
    target.result_rl = null;
  }
}
