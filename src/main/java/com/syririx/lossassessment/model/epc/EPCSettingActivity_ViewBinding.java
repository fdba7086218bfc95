/*
 * Connects EPCSettingActivity's toolbar and seven text view fields to views found under a source
 * view, and clears them again in unbind. There are no click listeners, so unbinding only nulls the
 * fields. Calling unbind a second time throws because target is already null.
 */
package com.syririx.lossassessment.model.epc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class EPCSettingActivity_ViewBinding implements Unbinder {
  private EPCSettingActivity target;

  @UiThread
  public EPCSettingActivity_ViewBinding(EPCSettingActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCSettingActivity_ViewBinding(EPCSettingActivity target, View source) {
    this.target = target;

    // The toolbar id resolves through the imported com.baidu.ocr.ui R class, matching the
    // activity's @BindView. The other ids use the app's R class. Any missing id or wrong view type
    // throws IllegalStateException with the quoted field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.biansuxiang = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.biansuxiang, "field 'biansuxiang'", TextView.class);
    target.fadongji = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.fadongji, "field 'fadongji'", TextView.class);
    target.gongyou = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.gongyou, "field 'gongyou'", TextView.class);
    target.qudong = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.qudong, "field 'qudong'", TextView.class);
    target.qigang = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.qigang, "field 'qigang'", TextView.class);
    target.displacement = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.displacement, "field 'displacement'", TextView.class);
    target.year_pattern = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.year_pattern, "field 'year_pattern'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.toolbar = null;
    target.biansuxiang = null;
    target.fadongji = null;
    target.gongyou = null;
    target.qudong = null;
    target.qigang = null;
    target.displacement = null;
    target.year_pattern = null;
  }
}
