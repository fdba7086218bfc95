/*
 * Connects InspectUploadImageDialog's four view fields and its click(View) handler to views found
 * in a layout, and undoes this in unbind(). For each id, the constructor finds the view, casts it
 * to the field's type, stores it in the dialog, and installs a debouncing listener that forwards
 * to click. The views are also kept here so unbind can detach their listeners. An instance binds
 * once and can be unbound once.
 */
package com.syririx.lossassessment.model.inspection.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InspectUploadImageDialog_ViewBinding implements Unbinder {
  private InspectUploadImageDialog target;

  /**
   * Views kept only so unbind can remove their click listeners after the dialog's fields are
   * cleared.
   */
  private View llDismissView;
  private View btnCameraView;
  private View btnPhotoView;
  private View ivPhotoView;

  @UiThread
  public InspectUploadImageDialog_ViewBinding(InspectUploadImageDialog target) {
    // With no explicit root, views are looked up from the dialog window's decor view, so the
    // dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectUploadImageDialog_ViewBinding(final InspectUploadImageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_dismiss, "field 'llDismiss' and method 'click'");
    target.llDismiss = Utils.castView(view, R.id.ll_dismiss, "field 'llDismiss'", LinearLayout.class);
    llDismissView = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
    // previous click has run, which keeps a quick double tap from firing click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera, "field 'btnCamera' and method 'click'");
    target.btnCamera = Utils.castView(view, R.id.btn_camera, "field 'btnCamera'", Button.class);
    btnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo, "field 'btnPhoto' and method 'click'");
    target.btnPhoto = Utils.castView(view, R.id.btn_photo, "field 'btnPhoto'", Button.class);
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'click'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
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
    InspectUploadImageDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDismiss = null;
    target.btnCamera = null;
    target.btnPhoto = null;
    target.ivPhoto = null;

    // Each listener holds the dialog through the captured target, so clearing them stops the views
    // from referencing the dialog.
    llDismissView.setOnClickListener(null);
    llDismissView = null;
    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
  }
}
