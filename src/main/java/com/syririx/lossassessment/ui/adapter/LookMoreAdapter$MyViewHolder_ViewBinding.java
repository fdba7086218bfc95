/*
 * Finds the photo image, the root view and the photo count text in a preview row and stores them
 * in the holder. It clears them once on unbind.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class LookMoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LookMoreAdapter.MyViewHolder holder;

  @UiThread
  public LookMoreAdapter$MyViewHolder_ViewBinding(LookMoreAdapter.MyViewHolder holder, View view) {
    this.holder = holder;

    holder.ivDisPlayItemPhoto = Utils.findRequiredViewAsType(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    // The root view is looked up without a type check because the field is a plain View.
    holder.mRootView = Utils.findRequiredView(view, R.id.rootView, "field 'mRootView'");
    holder.tv_photo_count = Utils.findRequiredViewAsType(view, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMoreAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      // Unbinding twice throws, since the first call has already set the holder reference to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivDisPlayItemPhoto = null;
    holder.mRootView = null;
    holder.tv_photo_count = null;
  }
}
