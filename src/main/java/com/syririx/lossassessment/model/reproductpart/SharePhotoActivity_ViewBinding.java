/*
 * Connects SharePhotoActivity to its layout. It looks up the required views by id into the
 * activity's fields and wires the delete, take-photo and back controls to their handler methods
 * through debounced click listeners. unbind undoes all of it by clearing the fields and listeners,
 * and it may run only once.
 */
package com.syririx.lossassessment.model.reproductpart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.ViewPagerEx;

public class SharePhotoActivity_ViewBinding implements Unbinder {
  private SharePhotoActivity target;

  private View photoDeleteView;

  private View takePhotoView;

  private View backView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public SharePhotoActivity_ViewBinding(SharePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePhotoActivity_ViewBinding(final SharePhotoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // the wrong type.
    target.vp_photos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vp_photos'", ViewPagerEx.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'mTopView'", FrameLayout.class);
    target.tv_photo_index = Utils.findRequiredViewAsType(source, R.id.tv_photo_index, "field 'tv_photo_index'", TextView.class);
    target.tv_photo_count = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo_delect, "field 'iv_photo_delect' and method 'iv_photo_delect'");
    target.iv_photo_delect = Utils.castView(view, R.id.iv_photo_delect, "field 'iv_photo_delect'", ImageView.class);
    // The clickable views are kept so that unbind can detach their listeners.
    photoDeleteView = view;
    // Debouncing ignores repeated clicks in quick succession, so one tap calls iv_photo_delect
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_photo_delect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tv_take_photo' and method 'tv_take_photo'");
    target.tv_take_photo = Utils.castView(view, R.id.tv_take_photo, "field 'tv_take_photo'", TextView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_take_photo();
      }
    });
    // The back icon has only a handler and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePhotoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_photos = null;
    target.mTopView = null;
    target.tv_photo_index = null;
    target.tv_photo_count = null;
    target.iv_photo_delect = null;
    target.tv_take_photo = null;

    photoDeleteView.setOnClickListener(null);
    photoDeleteView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
