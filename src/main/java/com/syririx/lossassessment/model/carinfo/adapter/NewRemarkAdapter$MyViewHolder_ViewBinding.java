/*
 * Wires a NewRemarkAdapter.MyViewHolder to its item layout. The constructor finds the photo,
 * delete and root views under source and stores them in the holder's fields. It also attaches
 * debounced click listeners that forward to the holder's ivDisPlayItemPhoto and ivDelete methods.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may run only once
 * per binding.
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

public class NewRemarkAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewRemarkAdapter.MyViewHolder target;

  /**
   * Kept so unbind can still reach the photo view and remove its click listener after the holder's
   * own field has been nulled.
   */
  private View ivDisPlayItemPhotoView;

  private View ivDeleteView;

  @UiThread
  public NewRemarkAdapter$MyViewHolder_ViewBinding(final NewRemarkAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and its message names
    // the field and method in the description string.
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    ivDisPlayItemPhotoView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls the holder method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDisPlayItemPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'ivDelete'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDelete();
      }
    });
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRemarkAdapter.MyViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDisPlayItemPhoto = null;
    target.ivDelete = null;
    target.mRootView = null;

    // Listeners are removed through the views remembered in this binding, because the holder's
    // fields were already nulled above.
    ivDisPlayItemPhotoView.setOnClickListener(null);
    ivDisPlayItemPhotoView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
