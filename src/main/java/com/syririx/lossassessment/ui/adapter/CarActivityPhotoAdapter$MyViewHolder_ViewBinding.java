/*
 * Binds a CarActivityPhotoAdapter.MyViewHolder's add, display, delete and root views by id. Clicks
 * on the first three views go to the holder's ivAddPhoto, ivDisPlayItemPhoto and ivDelete methods.
 * Those three views are also kept in fields so unbind can detach their listeners. The root view
 * gets a field but no listener. unbind works only once, because it nulls target first and a second
 * call throws IllegalStateException.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CarActivityPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CarActivityPhotoAdapter.MyViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the next two fields serve
   * the same role.
   */
  private View addPhotoView;

  private View displayPhotoView;

  private View deleteView;

  @UiThread
  public CarActivityPhotoAdapter$MyViewHolder_ViewBinding(final CarActivityPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, because the same instance serves both the field and
    // the click listener; the message names both.
    view = Utils.findRequiredView(source, R.id.iv_addphoto, "field 'mIvAddPhoto' and method 'ivAddPhoto'");
    target.mIvAddPhoto = Utils.castView(view, R.id.iv_addphoto, "field 'mIvAddPhoto'", ImageView.class);
    addPhotoView = view;
    // DebouncingOnClickListener lets a rapid double tap reach doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivAddPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    displayPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivDisPlayItemPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'ivDelete'");
    // The delete target is bound as a LinearLayout, not an ImageView.
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivDelete();
      }
    });
    // The root view is only looked up; there is no cast to a narrower type and no listener.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivityPhotoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAddPhoto = null;
    target.ivDisPlayItemPhoto = null;
    target.ivDelete = null;
    target.mRootView = null;

    // Detaching the listeners stops later clicks from calling into the holder that was just
    // released.
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    displayPhotoView.setOnClickListener(null);
    displayPhotoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
