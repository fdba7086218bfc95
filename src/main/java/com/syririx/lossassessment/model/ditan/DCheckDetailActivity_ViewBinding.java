/*
 * Connects DCheckDetailActivity's list, select-all box and buttons to its fields and click
 * handlers. It also keeps each clicked view so that unbind can detach its listener. The binding
 * must be created once the layout exists, and unbind may be called only once.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DCheckDetailActivity_ViewBinding implements Unbinder {
  private DCheckDetailActivity target;

  private View cbAllSelectView;

  private View btnRejectView;

  private View btnAcceptView;

  private View backView;

  @UiThread
  public DCheckDetailActivity_ViewBinding(DCheckDetailActivity target) {
    // Searches the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DCheckDetailActivity_ViewBinding(final DCheckDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cbAllSelect' and method 'cbAllSelectOnClicked'");
    target.cbAllSelect = Utils.castView(view, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
    cbAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to CheckBox before the handler is called; the cast fails if the
        // view under that id is not a CheckBox.
        target.cbAllSelectOnClicked((CheckBox) Utils.castParam(p0, "doClick", 0, "cbAllSelectOnClicked", 0, CheckBox.class));
      }
    });
    // Reject and accept both call btnOnClick, which tells them apart by view id, so the two ids
    // must stay distinct.
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'btnOnClick'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'btnOnClick'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOnClick(p0);
      }
    });
    // The back id comes from another module's R class and has no field on the activity; only its
    // listener is bound.
    view = Utils.findRequiredView(source, com.jy.eval.R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DCheckDetailActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.cbAllSelect = null;
    target.btnReject = null;
    target.btnAccept = null;

    // Detaching every listener stops clicks after unbind from reaching the finished activity.
    cbAllSelectView.setOnClickListener(null);
    cbAllSelectView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
