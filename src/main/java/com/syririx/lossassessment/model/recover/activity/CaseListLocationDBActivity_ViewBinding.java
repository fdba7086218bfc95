/*
 * Looks up the list activity's toolbar, hint layout, hint text and RecyclerView in a source view
 * and assigns them to the activity's fields; unbind clears those fields again.
 */
package com.syririx.lossassessment.model.recover.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class CaseListLocationDBActivity_ViewBinding implements Unbinder {
  private CaseListLocationDBActivity target;

  @UiThread
  public CaseListLocationDBActivity_ViewBinding(CaseListLocationDBActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseListLocationDBActivity_ViewBinding(CaseListLocationDBActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails here with an exception whose message names the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_listHint = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_listHint, "field 'll_listHint'", LinearLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.swipe_menuRecyclerView, "field 'menuRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListLocationDBActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll_listHint = null;
    target.tv_hint = null;
    target.menuRecyclerView = null;
  }
}
