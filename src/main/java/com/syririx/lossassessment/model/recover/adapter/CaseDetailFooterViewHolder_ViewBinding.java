/*
 * Connects the footer holder's show-more text view to its view in the footer row, and disconnects
 * it later: the constructor looks the view up and assigns it, and unbind sets it to null.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseDetailFooterViewHolder_ViewBinding implements Unbinder {
  private CaseDetailFooterViewHolder target;

  @UiThread
  public CaseDetailFooterViewHolder_ViewBinding(CaseDetailFooterViewHolder target, View source) {
    this.target = target;

    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailFooterViewHolder target = this.target;
    // Unbind may run only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowMore = null;
  }
}
