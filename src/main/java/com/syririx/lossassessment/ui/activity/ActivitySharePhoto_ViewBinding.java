/*
 * Binds ActivitySharePhoto's views by id into its fields and sends clicks on the delete and back
 * icons to its handler methods; unbind undoes all of it. Each lookup throws, naming the field or
 * method, if its view is missing from the source layout.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ActivitySharePhoto_ViewBinding implements Unbinder {
  private ActivitySharePhoto target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View deleteView;
  private View backView;

  @UiThread
  public ActivitySharePhoto_ViewBinding(ActivitySharePhoto target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySharePhoto_ViewBinding(final ActivitySharePhoto target, View source) {
    this.target = target;

    View view;
    target.vp_photos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vp_photos'", ViewPager.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'mTopView'", FrameLayout.class);
    target.tv_photo_name = Utils.findRequiredViewAsType(source, R.id.tv_photo_name, "field 'tv_photo_name'", TextView.class);
    target.tv_photo_index = Utils.findRequiredViewAsType(source, R.id.tv_photo_index, "field 'tv_photo_index'", TextView.class);
    target.tv_photo_count = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo_delect, "field 'iv_photo_delect' and method 'iv_photo_delect'");
    target.iv_photo_delect = Utils.castView(view, R.id.iv_photo_delect, "field 'iv_photo_delect'", ImageView.class);
    deleteView  = view;
    // The debouncing listener drops further clicks until the main thread has run once more, so a
    // quick double tap calls iv_photo_delect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_photo_delect();
      }
    });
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
    ActivitySharePhoto target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the views after unbinding.
    target.vp_photos = null;
    target.mTopView = null;
    target.tv_photo_name = null;
    target.tv_photo_index = null;
    target.tv_photo_count = null;
    target.iv_photo_delect = null;

    deleteView .setOnClickListener(null);
    deleteView  = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
