/*
 * Connects SharePhotoActivity's view fields and click handlers to its layout. The constructor
 * finds each id in the source view, failing when a required view is missing or of the wrong type,
 * and attaches debouncing listeners that call iv_photo_delect, tv_take_photo and iv_back on the
 * activity. unbind undoes this once, nulling the activity's fields and detaching the listeners.
 */
package com.syririx.lossassessment.model.recover.activity;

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

  /**
   * Click-bound views are held so unbind can remove their listeners.
   */
  private View ivPhotoDelectView;
  private View tvTakePhotoView;
  private View ivBackView;

  @UiThread
  public SharePhotoActivity_ViewBinding(SharePhotoActivity target) {
    // Uses the window's decor view as the source so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePhotoActivity_ViewBinding(final SharePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.vp_photos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vp_photos'", ViewPagerEx.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'mTopView'", FrameLayout.class);
    target.tv_photo_index = Utils.findRequiredViewAsType(source, R.id.tv_photo_index, "field 'tv_photo_index'", TextView.class);
    target.tv_photo_count = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo_delect, "field 'iv_photo_delect' and method 'iv_photo_delect'");
    target.iv_photo_delect = Utils.castView(view, R.id.iv_photo_delect, "field 'iv_photo_delect'", ImageView.class);
    ivPhotoDelectView = view;
    // Debouncing listener keeps rapid repeat taps from running the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_photo_delect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tv_take_photo' and method 'tv_take_photo'");
    target.tv_take_photo = Utils.castView(view, R.id.tv_take_photo, "field 'tv_take_photo'", TextView.class);
    tvTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_take_photo();
      }
    });
    // iv_back has a click binding only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an unbind that throws part-way cannot be retried.
    this.target = null;

    target.vp_photos = null;
    target.mTopView = null;
    target.tv_photo_index = null;
    target.tv_photo_count = null;
    target.iv_photo_delect = null;
    target.tv_take_photo = null;

    // Listeners are detached so the views no longer hold the activity through them.
    ivPhotoDelectView.setOnClickListener(null);
    ivPhotoDelectView = null;
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
