/*
 * Connects MyAPPUpdateDialog's view fields to the views in its inflated layout, routes clicks on
 * cancel and submit to its black method, and undoes both in unbind. The two-argument constructor
 * does the lookups, and the one-argument form falls back to the window's decor view as the source.
 */
package com.syririx.lossassessment.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class MyAPPUpdateDialog_ViewBinding implements Unbinder {
  private MyAPPUpdateDialog target;

  /**
   * Holds the cancel button so that unbind can detach its listener; the next field does the same
   * for submit.
   */
  private View view2131296683;

  private View view2131299369;

  @UiThread
  public MyAPPUpdateDialog_ViewBinding(MyAPPUpdateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAPPUpdateDialog_ViewBinding(final MyAPPUpdateDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the view is missing
    // or has the wrong type.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.jy.eval.R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'black'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    view2131296683 = view;
    // Both listeners call black with the clicked view, and black switches on its id. The
    // debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'black'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131299369 = view;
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
    MyAPPUpdateDialog target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
    target.version = null;
    target.content = null;
    target.cancel = null;
    target.submit = null;

    // Removing the listeners stops the views from holding references to the dialog.
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131299369.setOnClickListener(null);
    view2131299369 = null;
  }
}
