/*
 * Binds a CarActivityPhotoAdapter.MyViewHolder to its item layout: it looks up the add, display
 * and delete views and the root view by id, and stores each in the holder's field. The three
 * clickable views get debounced listeners that call the holder's matching methods. Every lookup
 * happens once, in the constructor, and a layout missing any of these ids makes findRequiredView
 * throw. unbind reverses the work exactly once, clearing the holder's fields and detaching the
 * listeners.
 */
package com.syririx.lossassessment.model.gansu.adapter;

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
   * The views that received a click listener are kept here so unbind can detach those listeners,
   * since the holder's own fields are nulled first.
   */
  private View addPhotoView;

  private View displayPhotoView;

  private View deleteView;

  /**
   * The order of steps is lookup, then cast into the holder's field, then listener; the cast
   * throws if the view found is not of the declared type, such as a LinearLayout for ivDelete.
   */
  @UiThread
  public CarActivityPhotoAdapter$MyViewHolder_ViewBinding(CarActivityPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivAddPhoto, "field 'mIvAddPhoto' and method 'ivAddPhoto'");
    target.mIvAddPhoto = Utils.castView(view, R.id.ivAddPhoto, "field 'mIvAddPhoto'", ImageView.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAddPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    displayPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDisPlayItemPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'ivDelete'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDelete();
      }
    });
    // The root view only gets a field and no listener, so unbind does not keep a reference to it.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivityPhotoAdapter.MyViewHolder target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind throws instead of
    // dereferencing the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAddPhoto = null;
    target.ivDisPlayItemPhoto = null;
    target.ivDelete = null;
    target.mRootView = null;

    // Detaching each listener drops the anonymous listener's reference to the holder, so the view
    // no longer reaches it.
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    displayPhotoView.setOnClickListener(null);
    displayPhotoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
