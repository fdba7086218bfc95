/*
 * Connects an ImageTagAdapter.MyViewHolder to one inflated image row. The constructor looks up the
 * photo ImageView, the root view and the tag ImageView by id and stores them in the holder. unbind
 * clears all three fields and throws if it has already run.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ImageTagAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageTagAdapter.MyViewHolder target;

  @UiThread
  public ImageTagAdapter$MyViewHolder_ViewBinding(ImageTagAdapter.MyViewHolder target, View source
  ) {
    this.target = target;

    target.ivDisPlayItemPhoto = Utils.findRequiredViewAsType(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    // The root view is fetched without a type check, because the holder field is a plain View.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTagAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDisPlayItemPhoto = null;
    target.mRootView = null;
    target.iv_tag = null;
  }
}
