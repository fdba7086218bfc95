/*
 * Connects DCheckRecordDetailActivity to its layout: the constructor stores the RecyclerView in
 * the activity and makes the back button call back(). unbind clears both and may run only once.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jy.eval.R;

public class DCheckRecordDetailActivity_ViewBinding implements Unbinder {
  private DCheckRecordDetailActivity target;

  private View viewBack;

  @UiThread
  public DCheckRecordDetailActivity_ViewBinding(DCheckRecordDetailActivity target) {
    // The decor view is the search root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DCheckRecordDetailActivity_ViewBinding(final DCheckRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no RecyclerView with this id, which is why the activity can use
    // recycleView without a null check.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DCheckRecordDetailActivity target = this.target;
    // The stored target is nulled straight away, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's RecyclerView field is cleared and the back button's listener removed, so no
    // view keeps a path back to the activity.
    target.recycleView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
