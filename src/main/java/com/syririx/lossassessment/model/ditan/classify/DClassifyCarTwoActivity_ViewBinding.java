/*
 * Finds the toolbar, part list and black view of DClassifyCarTwoActivity in a root view and stores
 * them in its fields. A click on the black view calls the activity's black method, which closes
 * the screen. unbind clears the fields and removes that listener, and may run only once.
 */
package com.syririx.lossassessment.model.ditan.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class DClassifyCarTwoActivity_ViewBinding implements Unbinder {
  private DClassifyCarTwoActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewBlack;

  @UiThread
  public DClassifyCarTwoActivity_ViewBinding(DClassifyCarTwoActivity target) {
    // The lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DClassifyCarTwoActivity_ViewBinding(final DClassifyCarTwoActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from a different R class than the other ids, matching the activity's
    // annotation. A missing required view makes the lookup throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.black, "field 'black' and method 'black'");
    target.black = view;
    viewBlack = view;
    // Debounced so rapid repeat taps are filtered before black runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DClassifyCarTwoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.partlist = null;
    target.black = null;

    viewBlack.setOnClickListener(null);
    viewBlack = null;
  }
}
