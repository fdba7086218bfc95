/*
 * Wires the ten view fields of NetEditPartAdaper.ViewHolder to the children of a row view, looking
 * each one up by id and checking its class, and clears them again on unbind. The constructor must
 * run on the UI thread, and an instance can be unbound only once. The spinner field is bound as a
 * plain TextView while spinnersunshi is a Spinner, matching the holder's field types.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.view.AmountView;

public class NetEditPartAdaper$ViewHolder_ViewBinding implements Unbinder {
  private NetEditPartAdaper.ViewHolder target;

  @UiThread
  public NetEditPartAdaper$ViewHolder_ViewBinding(NetEditPartAdaper.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the message names
    // the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", TextView.class);
    target.spinnersunshi = Utils.findRequiredViewAsType(source, R.id.spinnersunshi, "field 'spinnersunshi'", Spinner.class);
    target.ss_num = Utils.findRequiredViewAsType(source, R.id.ss_num, "field 'ss_num'", AmountView.class);
    target.photolist = Utils.findRequiredViewAsType(source, R.id.photolist, "field 'photolist'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
    target.ll_caizhi = Utils.findRequiredViewAsType(source, R.id.ll_caizhi, "field 'll_caizhi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetEditPartAdaper.ViewHolder target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so this binding no longer holds the holder.
    this.target = null;

    target.name = null;
    target.remark = null;
    target.oe = null;
    target.price = null;
    target.spinner = null;
    target.spinnersunshi = null;
    target.ss_num = null;
    target.photolist = null;
    target.add = null;
    target.ll_caizhi = null;
  }
}
