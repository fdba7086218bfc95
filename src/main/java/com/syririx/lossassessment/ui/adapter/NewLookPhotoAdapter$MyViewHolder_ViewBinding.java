/*
 * Binds a photo cell's image and root views to its holder, and sends taps on the image to the
 * holder's click method through a debouncing listener. The image view is kept in a field so that
 * unbind can remove that listener.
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

public class NewLookPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewLookPhotoAdapter.MyViewHolder holder;

  private View photoView;

  @UiThread
  public NewLookPhotoAdapter$MyViewHolder_ViewBinding(final NewLookPhotoAdapter.MyViewHolder holder, View view) {
    this.holder = holder;

    // A missing id throws here. The message names both the field and the click method bound to
    // that view.
    View view1 = Utils.findRequiredView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    holder.ivDisPlayItemPhoto = Utils.castView(view1, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    photoView = view1;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after handling
    // one, so a fast double tap calls the holder method only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.ivDisPlayItemPhoto();
      }
    });
    holder.mRootView = Utils.findRequiredView(view, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLookPhotoAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivDisPlayItemPhoto = null;
    holder.mRootView = null;

    // Removing the listener drops its reference to the holder, which this unbind has just
    // detached.
    photoView.setOnClickListener(null);
    photoView = null;
  }
}
