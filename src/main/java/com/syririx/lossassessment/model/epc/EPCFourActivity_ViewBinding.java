/*
 * Looks up the toolbar and part-list views of an EPCFourActivity inside a source view and assigns
 * them to the activity's fields. When no source is given, the window's decor view is searched.
 * unbind() sets the fields back to null.
 */
package com.syririx.lossassessment.model.epc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class EPCFourActivity_ViewBinding implements Unbinder {
  private EPCFourActivity target;

  @UiThread
  public EPCFourActivity_ViewBinding(EPCFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCFourActivity_ViewBinding(EPCFourActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCFourActivity target = this.target;
    // Unbinding works only once: target is nulled on the next line, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.partlist = null;
  }
}
