/*
 * Binds CarPhotoAdapter.MyViewHolder to its photo_item view. The constructor finds the image view,
 * casts it to CustomRoundAngleImageView, routes its clicks through a debouncing listener to the
 * holder's ivDisPlayItemPhoto method, and finds the root view. unbind clears both fields and
 * detaches the click listener.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

public class CarPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarPhotoAdapter.MyViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View photoView;

  @UiThread
  public CarPhotoAdapter$MyViewHolder_ViewBinding(final CarPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, so a single lookup serves both the typed field and the click
    // wiring.
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", CustomRoundAngleImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivDisPlayItemPhoto();
      }
    });
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPhotoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDisPlayItemPhoto = null;
    target.mRootView = null;

    // Removing the listener drops its reference to the old holder, so that holder no longer
    // receives clicks.
    photoView.setOnClickListener(null);
    photoView = null;
  }
}
