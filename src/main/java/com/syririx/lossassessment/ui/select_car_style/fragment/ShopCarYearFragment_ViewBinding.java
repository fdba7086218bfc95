/*
 * Connects ShopCarYearFragment's search box and expandable list to their views in the inflated
 * layout, looking each one up by id and type. unbind clears both fields and may run only once per
 * binding.
 */
package com.syririx.lossassessment.ui.select_car_style.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ShopCarYearFragment_ViewBinding implements Unbinder {
  private ShopCarYearFragment target;

  @UiThread
  public ShopCarYearFragment_ViewBinding(ShopCarYearFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, naming the field
    // in the message.
    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainRecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarYearFragment target = this.target;
    // Throws on a repeated unbind, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoSearch = null;
    target.mRecyclerView = null;
  }
}
