/*
 * Wires a PartPhotoAdapter.MyViewHolder to its item layout. The constructor looks up each required
 * view by ID, stores it in the holder's fields, and attaches click listeners that forward to the
 * holder's ivAddPhoto, ivDisPlayItemPhoto and ivDelete methods. unbind reverses this once: it
 * clears the holder fields and detaches the listeners.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PartPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value afterwards marks the binding as
   * released, which is how unbind detects a second call.
   */
  private PartPhotoAdapter.MyViewHolder holder;

  /**
   * The three clickable views are kept apart from the holder so that unbind can still remove their
   * listeners after the holder's fields are nulled.
   */
  private View addPhotoView;

  private View displayPhotoView;

  private View deletePhotoView;

  @UiThread
  public PartPhotoAdapter$MyViewHolder_ViewBinding(final PartPhotoAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    View view;
    // findRequiredView throws if the layout has no view with this ID, and the description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ivAddPhoto, "field 'mIvAddPhoto' and method 'ivAddPhoto'");
    holder.mIvAddPhoto = Utils.castView(view, R.id.ivAddPhoto, "field 'mIvAddPhoto'", ImageView.class);
    addPhotoView = view;
    // The debouncing listener drops rapid repeat taps, so one tap reaches the holder's handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.ivAddPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    holder.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    displayPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.ivDisPlayItemPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'ivDelete'");
    holder.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    deletePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.ivDelete();
      }
    });
    // rootView and the count text get no click handlers, so they are only looked up and cast.
    holder.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    holder.tv_photo_count = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartPhotoAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mIvAddPhoto = null;
    holder.ivDisPlayItemPhoto = null;
    holder.ivDelete = null;
    holder.mRootView = null;
    holder.tv_photo_count = null;

    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    displayPhotoView.setOnClickListener(null);
    displayPhotoView = null;
    deletePhotoView.setOnClickListener(null);
    deletePhotoView = null;
  }
}
