/*
 * Binds WriteOrderDetailsActivity's annotated fields and click handlers to views found under a
 * root view, and undoes the binding in unbind. The single-argument constructor uses the window's
 * decor view as the root, so it only finds views once the activity's layout has been set. Each
 * required lookup fails when an id is missing, quoting the field or method label in its error.
 * Both click targets get debouncing listeners and are kept so that unbind can detach them.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.BaseInformationView;
import com.syririx.lossassessment.widget.MyListView;

public class WriteOrderDetailsActivity_ViewBinding implements Unbinder {
  private WriteOrderDetailsActivity target;

  private View showBigImageView;

  private View sendbackView;

  @UiThread
  public WriteOrderDetailsActivity_ViewBinding(WriteOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteOrderDetailsActivity_ViewBinding(final WriteOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The unqualified R here is the imported OCR UI resource class. Only the toolbar id resolves
    // through it; every other id names the app's own R explicitly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_license = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_license, "field 'rv_license'", RecyclerView.class);
    target.partListview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_listview, "field 'partListview'", MyListView.class);
    target.tv_prescription = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_prescription, "field 'tv_prescription'", TextView.class);
    target.et_total_cause = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_total_cause, "field 'et_total_cause'", EditText.class);
    target.top_baseinfo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.top_baseinfo, "field 'top_baseinfo'", BaseInformationView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_show_bigimage, "method 'onViewClicked'");
    showBigImageView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_sendback, "method 'tv_sendback'");
    sendbackView = view;
    // Debouncing matters most here, since each accepted tap on send-back starts a network request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_sendback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteOrderDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_license = null;
    target.partListview = null;
    target.tv_prescription = null;
    target.et_total_cause = null;
    target.top_baseinfo = null;

    // Listeners are removed because the anonymous listeners capture target, and leaving them
    // attached would keep the activity reachable from its views.
    showBigImageView.setOnClickListener(null);
    showBigImageView = null;
    sendbackView.setOnClickListener(null);
    sendbackView = null;
  }
}
