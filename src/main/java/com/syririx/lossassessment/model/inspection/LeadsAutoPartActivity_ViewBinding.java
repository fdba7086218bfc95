/*
 * Binds LeadsAutoPartActivity's toolbar and list view from a root view, searching the window's
 * decor view by default. unbind nulls both fields once and throws on a second call.
 */
package com.syririx.lossassessment.model.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class LeadsAutoPartActivity_ViewBinding implements Unbinder {
  private LeadsAutoPartActivity target;

  @UiThread
  public LeadsAutoPartActivity_ViewBinding(LeadsAutoPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeadsAutoPartActivity_ViewBinding(LeadsAutoPartActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the imported OCR UI R class; the list id comes from the app's R
    // class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mListView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsAutoPartActivity target = this.target;
    // Repeated unbinding fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mListView = null;
  }
}
