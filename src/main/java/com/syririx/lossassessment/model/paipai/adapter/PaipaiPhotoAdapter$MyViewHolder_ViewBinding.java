/*
 * Binds the three image views of a photo row holder to its fields and routes their clicks to the
 * holder's handler methods. The constructor finds each view by id, casts it to ImageView, stores
 * it on the holder, keeps it here and gives it a debounced click listener that calls the matching
 * holder method. unbind reverses this and may be called only once; after it, the holder's view
 * fields are null.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PaipaiPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private PaipaiPhotoAdapter.MyViewHolder target;

  /**
   * These views are kept only so that unbind can remove the click listeners set on them.
   */
  private View addPhotoView;
  private View displayPhotoView;
  private View deleteView;

  @UiThread
  public PaipaiPhotoAdapter$MyViewHolder_ViewBinding(final PaipaiPhotoAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The quoted text names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'mIvAddPhoto' and method 'ivAddPhoto'");
    target.mIvAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'mIvAddPhoto'", ImageView.class);
    addPhotoView = view;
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
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaipaiPhotoAdapter.MyViewHolder target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAddPhoto = null;
    target.ivDisPlayItemPhoto = null;
    target.ivDelete = null;

    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    displayPhotoView.setOnClickListener(null);
    displayPhotoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
