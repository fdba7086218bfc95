/*
 * Fills each view field of a DPartAdaper.TopViewHolder by finding its id in the row's view tree
 * and casting it to the field's type, and clears every field again on unbind. ButterKnife.bind in
 * the holder's constructor finds this class by the holder's binary name plus "_ViewBinding" and
 * runs its constructor. All the lookups happen in that one call, so a layout missing any id fails
 * when the holder is created, not when the view is first used. unbind must run at most once per
 * instance.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DPartAdaper$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared, and unbind
   * checks this.
   */
  private DPartAdaper.TopViewHolder target;

  /**
   * Each findRequiredViewAsType call throws IllegalStateException if the id is absent from source
   * or the view is not of the requested class. The quoted field name only appears in that error
   * message, so it has to match the holder field for the message to help.
   */
  @UiThread
  public DPartAdaper$TopViewHolder_ViewBinding(DPartAdaper.TopViewHolder target, View source) {
    this.target = target;

    target.hprice = Utils.findRequiredViewAsType(source, R.id.hprice, "field 'hprice'", TextView.class);
    target.wprice = Utils.findRequiredViewAsType(source, R.id.wprice, "field 'wprice'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.over = Utils.findRequiredViewAsType(source, R.id.over, "field 'over'", TextView.class);
    target.see = Utils.findRequiredViewAsType(source, R.id.see, "field 'see'", TextView.class);
    target.repairfail = Utils.findRequiredViewAsType(source, R.id.repairfail, "field 'repairfail'", TextView.class);
    target.restartask = Utils.findRequiredViewAsType(source, R.id.restartask, "field 'restartask'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    target.sunshi = Utils.findRequiredViewAsType(source, R.id.sunshi, "field 'sunshi'", TextView.class);
    target.lipeistatus = Utils.findRequiredViewAsType(source, R.id.lipeistatus, "field 'lipeistatus'", TextView.class);
    target.lipeiprice = Utils.findRequiredViewAsType(source, R.id.lipeiprice, "field 'lipeiprice'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    // Uses findRequiredView without a type because the holder declares empty as a plain View; any
    // view class with that id is accepted.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll_wprice = Utils.findRequiredViewAsType(source, R.id.ll_wprice, "field 'll_wprice'", LinearLayout.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_sunshi = Utils.findRequiredViewAsType(source, R.id.ll_sunshi, "field 'll_sunshi'", LinearLayout.class);
    target.ll_lipeistatus = Utils.findRequiredViewAsType(source, R.id.ll_lipeistatus, "field 'll_lipeistatus'", LinearLayout.class);
    target.ll_lipeiprice = Utils.findRequiredViewAsType(source, R.id.ll_lipeiprice, "field 'll_lipeiprice'", LinearLayout.class);
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    target.ll_reject_reason = Utils.findRequiredViewAsType(source, R.id.ll_reject_reason, "field 'll_reject_reason'", LinearLayout.class);
    target.tv_reject_reason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tv_reject_reason'", TextView.class);
    target.repairResults = Utils.findRequiredViewAsType(source, R.id.repairResults, "field 'repairResults'", TextView.class);
    target.zhengyi = Utils.findRequiredViewAsType(source, R.id.zhengyi, "field 'zhengyi'", TextView.class);
    target.tv_auditRemoveRemark = Utils.findRequiredViewAsType(source, R.id.tv_auditRemoveRemark, "field 'tv_auditRemoveRemark'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this method, or the holder's fields
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before nulling the views, so a second
    // unbind call hits the null check and throws instead of running again.
    DPartAdaper.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the inflated views; a view added to the
    // constructor must also be cleared here.
    target.hprice = null;
    target.wprice = null;
    target.remark = null;
    target.shop = null;
    target.over = null;
    target.see = null;
    target.repairfail = null;
    target.restartask = null;
    target.pic = null;
    target.name = null;
    target.oe = null;
    target.sunshi = null;
    target.lipeistatus = null;
    target.lipeiprice = null;
    target.reason = null;
    target.status = null;
    target.empty = null;
    target.ll = null;
    target.ll_wprice = null;
    target.ll_remark = null;
    target.ll_shop = null;
    target.ll_sunshi = null;
    target.ll_lipeistatus = null;
    target.ll_lipeiprice = null;
    target.ll_reason = null;
    target.ll_reject_reason = null;
    target.tv_reject_reason = null;
    target.repairResults = null;
    target.zhengyi = null;
    target.tv_auditRemoveRemark = null;
  }
}
