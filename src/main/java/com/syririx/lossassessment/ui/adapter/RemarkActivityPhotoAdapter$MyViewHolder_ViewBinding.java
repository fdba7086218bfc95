/*
 * Wires a RemarkActivityPhotoAdapter.MyViewHolder to its row. It assigns the add-photo image, the
 * displayed photo, the delete container and the root view, and routes taps on the first three to
 * the holder's ivAddPhoto, ivDisPlayItemPhoto and ivDelete methods through
 * DebouncingOnClickListener. The three tapped views are also kept in this object's own fields, so
 * that unbind can remove their listeners after clearing the holder's fields.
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

public class RemarkActivityPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RemarkActivityPhotoAdapter.MyViewHolder target;

  private View addPhotoView;

  private View photoView;

  private View deleteView;

  @UiThread
  public RemarkActivityPhotoAdapter$MyViewHolder_ViewBinding(
      final RemarkActivityPhotoAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    // The view is found untyped for the listener and cast separately for the field, so a wrong
    // view type fails with a message naming the field.
    view = Utils.findRequiredView(source, R.id.ivAddPhoto, "field 'mIvAddPhoto' and method 'ivAddPhoto'");
    target.mIvAddPhoto = Utils.castView(view, R.id.ivAddPhoto, "field 'mIvAddPhoto'", ImageView.class);
    addPhotoView = view;
    // target is final so the anonymous listener can call back into the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAddPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    photoView = view;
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
    // The root view gets no cast and no click handler.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivityPhotoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAddPhoto = null;
    target.ivDisPlayItemPhoto = null;
    target.ivDelete = null;
    target.mRootView = null;

    // Removing the listeners drops the closures, and with them each view's reference to the
    // holder.
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
