/*
 * Connects DisputeOrComplaintActivity to its layout. The constructor looks up each required view
 * under a root, stores it in the activity's field, and wires the add-photo area and the cancel and
 * submit buttons to the activity's click method through debouncing listeners. unbind reverses this
 * by nulling the fields and detaching the three listeners, and it may run only once per binding.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class DisputeOrComplaintActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, which is how a second call is detected.
   */
  private DisputeOrComplaintActivity target;

  /**
   * These are kept so unbind can remove the click listeners set on them.
   */
  private View addPicView;
  private View cancelView;
  private View submitView;

  @UiThread
  public DisputeOrComplaintActivity_ViewBinding(DisputeOrComplaintActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisputeOrComplaintActivity_ViewBinding(final DisputeOrComplaintActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_title = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_title, "field 'et_title'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_pic_num = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_pic_num, "field 'tv_pic_num'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.tv_edit_title = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_edit_title, "field 'tv_edit_title'", TextView.class);
    target.tv_edit_remark = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_edit_remark, "field 'tv_edit_remark'", TextView.class);
    // ll_addPic is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_addPic, "field 'll_addPic' and method 'click'");
    target.ll_addPic = Utils.castView(view, com.syririx.lossassessment.R.id.ll_addPic, "field 'll_addPic'", LinearLayout.class);
    addPicView = view;
    // Each listener calls the same click method, and the activity tells the three views apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.bt_cancle, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.bt_submission, "method 'click'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisputeOrComplaintActivity target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_title = null;
    target.et_remark = null;
    target.tv_pic_num = null;
    target.rv_pic = null;
    target.tv_edit_title = null;
    target.tv_edit_remark = null;
    target.ll_addPic = null;

    // Listeners are removed because each one holds the activity through the captured target.
    addPicView.setOnClickListener(null);
    addPicView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
