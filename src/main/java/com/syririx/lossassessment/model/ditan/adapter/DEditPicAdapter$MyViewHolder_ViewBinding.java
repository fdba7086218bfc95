/*
 * Wires a DEditPicAdapter.MyViewHolder to its photo layout. It looks up the photo image, the
 * delete image and the root view, and routes clicks on the two images to the holder's
 * ivDisPlayItemPhoto and ivDelete methods through debouncing listeners. It keeps the two clicked
 * views in fields so that unbind can detach their listeners after clearing the holder's fields.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DEditPicAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DEditPicAdapter.MyViewHolder target;

  private View photoView;

  private View deleteView;

  @UiThread
  public DEditPicAdapter$MyViewHolder_ViewBinding(final DEditPicAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Finding the view and casting it are separate steps so that one lookup serves both the field
    // and the click binding. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto' and method 'ivDisPlayItemPhoto'");
    target.ivDisPlayItemPhoto = Utils.castView(view, R.id.ivDisPlayItemPhoto, "field 'ivDisPlayItemPhoto'", ImageView.class);
    photoView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a fast double tap calls the holder method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivDisPlayItemPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'ivDelete'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivDelete();
      }
    });
    // The root view is bound as a plain View and gets no click handler.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DEditPicAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDisPlayItemPhoto = null;
    target.ivDelete = null;
    target.mRootView = null;

    // Detaching the listeners stops the views from holding a reference to the holder once the
    // bindings are cleared.
    photoView.setOnClickListener(null);
    photoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
