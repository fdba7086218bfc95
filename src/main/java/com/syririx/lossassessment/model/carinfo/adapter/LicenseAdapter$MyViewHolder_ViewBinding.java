/*
 * Wires a LicenseAdapter.MyViewHolder to its row: finds the add, display and delete image views
 * and the root view by id, stores them in the holder, and attaches debounced click listeners that
 * call the holder's ivAddPhoto, ivDisPlayItemPhoto and ivDelete methods. The three clickable views
 * are also kept in this binding's own fields. That lets unbind detach their listeners after it has
 * cleared the holder's references, and only this binding object can undo the wiring.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class LicenseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LicenseAdapter.MyViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still reach this view after the holder's
   * reference is nulled.
   */
  private View addPhotoView;

  private View displayPhotoView;

  private View deleteView;

  @UiThread
  public LicenseAdapter$MyViewHolder_ViewBinding(final LicenseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the row; castView then checks the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.ivAddPhoto, "field 'mIvAddPhoto' and method 'ivAddPhoto'");
    target.mIvAddPhoto = Utils.castView(view, R.id.ivAddPhoto, "field 'mIvAddPhoto'", ImageView.class);
    addPhotoView = view;
    // A DebouncingOnClickListener ignores clicks that follow another too closely, so a quick
    // double tap calls ivAddPhoto once.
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
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDelete();
      }
    });
    // The root view is only stored in the holder; no click handler is attached to it here.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LicenseAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw before it touches views already cleared.
    this.target = null;

    target.mIvAddPhoto = null;
    target.ivDisPlayItemPhoto = null;
    target.ivDelete = null;
    target.mRootView = null;

    // Removing the listeners drops their hold on the holder, whose methods they call.
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    displayPhotoView.setOnClickListener(null);
    displayPhotoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
