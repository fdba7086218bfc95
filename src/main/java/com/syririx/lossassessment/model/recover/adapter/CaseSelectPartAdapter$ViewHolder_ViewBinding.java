/*
 * Connects a CaseSelectPartAdapter.ViewHolder to the views of one inflated row, then later
 * releases them. ButterKnife.bind, called from the holder's constructor, finds this class by the
 * holder's class name plus _ViewBinding and runs the constructor. The constructor stores each
 * looked-up view in the holder's package-private fields, and unbind nulls them again; unbind can
 * run only once per binding.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseSelectPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseSelectPartAdapter.ViewHolder holder;

  @UiThread
  public CaseSelectPartAdapter$ViewHolder_ViewBinding(CaseSelectPartAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type, so a row layout without any of these six ids fails at row creation.
    holder.tv_part_position = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tv_part_position'", TextView.class);
    holder.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    holder.tv_part_price = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tv_part_price'", TextView.class);
    holder.tv_Oe = Utils.findRequiredViewAsType(source, R.id.tv_Oe, "field 'tv_Oe'", TextView.class);
    holder.iv_isClick = Utils.findRequiredViewAsType(source, R.id.iv_isClick, "field 'iv_isClick'", ImageView.class);
    holder.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseSelectPartAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first marks this binding as spent, while the local copy is still used
    // to null the fields below.
    this.holder = null;

    holder.tv_part_position = null;
    holder.tv_part_name = null;
    holder.tv_part_price = null;
    holder.tv_Oe = null;
    holder.iv_isClick = null;
    holder.ll_root = null;
  }
}
