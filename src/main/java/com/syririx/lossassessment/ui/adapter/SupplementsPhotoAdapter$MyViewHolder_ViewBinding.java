/*
 * Binds the add-photo image, the display-photo image and the root view of a
 * SupplementsPhotoAdapter.MyViewHolder. Clicks on the two images are routed to the holder's
 * ivAddPhoto and ivDisPlayItemPhoto. The clicked views are also kept in fields so that unbind can
 * remove their listeners; calling unbind twice throws.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class SupplementsPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SupplementsPhotoAdapter.MyViewHolder holder;

  /**
   * Kept only so unbind can detach the click listener from this same view.
   */
  private View addPhotoView;

  private View displayPhotoView;

  @UiThread
  public SupplementsPhotoAdapter$MyViewHolder_ViewBinding(
      final SupplementsPhotoAdapter.MyViewHolder holder, View source) {
    this.holder = holder;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'mIvAddPhoto' and method 'ivAddPhoto'");
    holder.mIvAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'mIvAddPhoto'", ImageView.class);
    addPhotoView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated clicks, so the holder
    // method runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.ivAddPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    holder.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    displayPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.ivDisPlayItemPhoto();
      }
    });
    holder.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementsPhotoAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mIvAddPhoto = null;
    holder.ivDisPlayItemPhoto = null;
    holder.mRootView = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the holder, alive.
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    displayPhotoView.setOnClickListener(null);
    displayPhotoView = null;
  }
}
