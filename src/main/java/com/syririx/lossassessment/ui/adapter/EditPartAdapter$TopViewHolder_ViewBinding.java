/*
 * Looks up each view of an EditPartAdapter.TopViewHolder row by id, stores it in the holder's
 * fields, and clears those fields again on unbind. Construct it once per holder on the UI thread,
 * passing the row's inflated root view. unbind can run only once, because a second call finds
 * target already null and throws.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jy.eval.R;

@SuppressWarnings("ALL")
public class EditPartAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EditPartAdapter.TopViewHolder target;

  @UiThread
  public EditPartAdapter$TopViewHolder_ViewBinding(EditPartAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type. These ids, including content from com.jy.eval.R, must match the holder's
    // @BindView annotations.
    target.oe = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.oe, "field 'oe'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.capa1 = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.capa1, "field 'capa1'", ImageView.class);
    target.capa = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.capa, "field 'capa'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPartAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the holder.
    this.target = null;

    target.oe = null;
    target.content = null;
    target.checkBox = null;
    target.capa1 = null;
    target.capa = null;
    target.ll = null;
  }
}
