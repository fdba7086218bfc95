/*
 * Binds the views of a SeachVinActivity and routes clicks on two of them to its click method;
 * unbind reverses this. The constructor stores each required view in the activity's fields and
 * keeps the two clickable views so unbind can detach their listeners. unbind works once per
 * binding.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class SeachVinActivity_ViewBinding implements Unbinder {
  private SeachVinActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View deleteSearchView;

  private View scanView;

  @UiThread
  public SeachVinActivity_ViewBinding(SeachVinActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachVinActivity_ViewBinding(final SeachVinActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the com.baidu.ocr.ui R class, all the others from the app's R
    // class. findRequiredViewAsType throws if the view is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_seacher = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_seacher, "field 'et_seacher'", EditText.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_delect_search, "field 'iv_delect_search' and method 'click'");
    target.iv_delect_search = Utils.castView(view, com.syririx.lossassessment.R.id.iv_delect_search, "field 'iv_delect_search'", ImageView.class);
    deleteSearchView = view;
    // DebouncingOnClickListener drops rapid repeat taps before target.click runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.questions = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.questions, "field 'questions'", RecyclerView.class);
    target.question_ll = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.question_ll, "field 'question_ll'", LinearLayout.class);
    target.questiontv = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.questiontv, "field 'questiontv'", TextView.class);
    target.cancelquestion = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cancelquestion, "field 'cancelquestion'");
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.m_recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.tv_historyHint = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_historyHint, "field 'tv_historyHint'", TextView.class);
    // ll_scan is bound only for its click handler; no activity field holds it.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_scan, "method 'click'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachVinActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of running on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_seacher = null;
    target.iv_delect_search = null;
    target.rootView = null;
    target.questions = null;
    target.question_ll = null;
    target.questiontv = null;
    target.cancelquestion = null;
    target.mRecycleView = null;
    target.tv_historyHint = null;

    // Detaching the listeners drops their references to the activity.
    deleteSearchView.setOnClickListener(null);
    deleteSearchView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
