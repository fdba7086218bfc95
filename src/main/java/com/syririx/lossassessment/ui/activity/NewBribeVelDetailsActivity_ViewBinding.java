/*
 * Binds the view fields of NewBribeVelDetailsActivity to views found under a source view, which
 * defaults to the activity's decor view. It also installs debounced click listeners: the
 * select-all box calls cb_all_select(), and both the photo-edit row and the submit button call
 * btn_confirm with the clicked view. unbind clears the fields and listeners once, and a second
 * call throws.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.view.BaseInformationView;
import com.syririx.lossassessment.widget.MyListView;

/**
 * ButterKnife binder for NewBribeVelDetailsActivity. It assigns the annotated view fields and wires
 * the three click targets.
 */
public class NewBribeVelDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewBribeVelDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the same holds for the next two
   * fields.
   */
  private View cbAllSelectView;

  private View editCarPhotoView;

  private View submitView;

  @UiThread
  public NewBribeVelDetailsActivity_ViewBinding(NewBribeVelDetailsActivity target) {
    // The activity's decor view is the root searched for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBribeVelDetailsActivity_ViewBinding(final NewBribeVelDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout without one of these ids fails at bind time
    // instead of leaving a null field. The toolbar id comes from another library's R class,
    // matching the activity's annotation.
    target.toolbar = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_editCarPhoto = Utils.findRequiredViewAsType(source, R.id.tv_editCarPhoto, "field 'tv_editCarPhoto'", TextView.class);
    target.tv_isHaveCarPhoto = Utils.findRequiredViewAsType(source, R.id.tv_isHaveCarPhoto, "field 'tv_isHaveCarPhoto'", TextView.class);
    target.rv_license = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'rv_license'", RecyclerView.class);
    target.part_listview = Utils.findRequiredViewAsType(source, R.id.part_listview, "field 'part_listview'", MyListView.class);
    // The checkbox is looked up once and serves both as the bound field and as the click source
    // for the select-all handler.
    view = Utils.findRequiredView(source, R.id.cb_all_select, "field 'cb_all_select' and method 'cb_all_select'");
    target.cb_all_select = Utils.castView(view, R.id.cb_all_select, "field 'cb_all_select'", CheckBox.class);
    cbAllSelectView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not toggle all parts
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cb_all_select();
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_editCarPhoto, "field 'll_editCarPhoto' and method 'btn_confirm'");
    target.ll_editCarPhoto = Utils.castView(view, R.id.ll_editCarPhoto, "field 'll_editCarPhoto'", LinearLayout.class);
    editCarPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through because btn_confirm chooses its action by the view's
        // id.
        target.btn_confirm(clicked);
      }
    });
    target.top_baseinfo = Utils.findRequiredViewAsType(source, R.id.top_baseinfo, "field 'top_baseinfo'", BaseInformationView.class);
    // The submit button has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'btn_confirm'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_confirm(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBribeVelDetailsActivity target = this.target;
    // Clearing target first makes any further unbind call throw instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_editCarPhoto = null;
    target.tv_isHaveCarPhoto = null;
    target.rv_license = null;
    target.part_listview = null;
    target.cb_all_select = null;
    target.ll_bottom = null;
    target.ll_editCarPhoto = null;
    target.top_baseinfo = null;

    // Listeners are removed from the saved views so that they no longer hold the activity after
    // unbinding.
    cbAllSelectView.setOnClickListener(null);
    cbAllSelectView = null;
    editCarPhotoView.setOnClickListener(null);
    editCarPhotoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
