/*
 * Connects DClassifyCarFourActivity to its layout. It finds the toolbar, list, counter and buttons
 * in a root view and stores them in the activity's fields. It also routes clicks on the black view
 * and on the back and submit buttons to the activity methods of the same name. unbind undoes all
 * of this and may run only once.
 */
package com.syririx.lossassessment.model.ditan.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class DClassifyCarFourActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind uses null here to detect a second call.
   */
  private DClassifyCarFourActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewBlack;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public DClassifyCarFourActivity_ViewBinding(DClassifyCarFourActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DClassifyCarFourActivity_ViewBinding(final DClassifyCarFourActivity target, View source) {
    this.target = target;

    View view;
    // The ids come from three different R classes, matching the ones the activity uses in its
    // annotations. A required view that is not found makes the lookup throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.black, "field 'black' and method 'black'");
    target.black = view;
    viewBlack = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.black(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, com.jy.eval.R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, com.jy.eval.R.id.back, "field 'back'", Button.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, com.syririx.lossassessment.R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DClassifyCarFourActivity target = this.target;
    // A second unbind fails instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners keeps the views from holding on to the activity after
    // unbind.
    target.toolbar = null;
    target.partlist = null;
    target.black = null;
    target.num = null;
    target.back = null;
    target.submit = null;

    viewBlack.setOnClickListener(null);
    viewBlack = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
