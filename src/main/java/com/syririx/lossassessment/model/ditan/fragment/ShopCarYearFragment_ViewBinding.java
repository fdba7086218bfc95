/*
 * Binds ShopCarYearFragment's search box and expandable list from its layout through the
 * butterknife Unbinder contract, looking up each view as required and casting it to its field
 * type, and clears both fields on unbind.
 */
package com.syririx.lossassessment.model.ditan.fragment;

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

    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainRecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarYearFragment target = this.target;
    // A null target marks bindings already released, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoSearch = null;
    target.mRecyclerView = null;
  }
}
