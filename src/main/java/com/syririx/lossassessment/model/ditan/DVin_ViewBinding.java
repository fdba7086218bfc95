/*
 * Binds DVin's toolbar, search box, history views and question views from its layout. Clicks on
 * the search-clear icon and the scan row both go to the activity's single click(View) handler,
 * which receives the tapped view and must tell the two apart from it. unbind, called once, nulls
 * the ten target fields and detaches both listeners.
 */
package com.syririx.lossassessment.model.ditan;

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

public class DVin_ViewBinding implements Unbinder {
  private DVin target;

  private View deleteSearchView;

  private View scanView;

  @UiThread
  public DVin_ViewBinding(DVin target) {
    // Uses the decor view as the lookup root, so DVin's content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DVin_ViewBinding(final DVin target, View source) {
    this.target = target;

    View view;
    // Only the toolbar id comes from the imported R class, which is not the app's; every other id
    // here is qualified with com.syririx.lossassessment.R. The layout's toolbar must therefore
    // carry the imported class's id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_seacher = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_seacher, "field 'et_seacher'", EditText.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_delect_search, "field 'iv_delect_search' and method 'click'");
    target.iv_delect_search = Utils.castView(view, com.syririx.lossassessment.R.id.iv_delect_search, "field 'iv_delect_search'", ImageView.class);
    deleteSearchView = view;
    // The debouncing listener drops taps that arrive before the first is handled; it captures
    // target, so unbind has to remove it.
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
    // No class argument is given, so cancelquestion keeps the plain View type.
    target.cancelquestion = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cancelquestion, "field 'cancelquestion'");
    // The field is named mRecycleView but the id is mRecyclerView; only the id matters for the
    // lookup.
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.mRecyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.tv_historyHint = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_historyHint, "field 'tv_historyHint'", TextView.class);
    // ll_scan has no field; scanView is the only reference unbind can use to remove its listener.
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
    DVin target = this.target;
    // Throws on a second call, since the first call already nulled target.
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

    // Listeners are cleared through the binding's own references because the target field for the
    // clear icon was just nulled and the scan row never had one.
    deleteSearchView.setOnClickListener(null);
    deleteSearchView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
