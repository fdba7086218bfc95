/*
 * Fills the activity's bound view fields from its layout and clears them again on unbind. Each
 * lookup is required, so a missing id or a wrong view type fails at bind time instead of leaving a
 * field null.
 */
package com.syririx.lossassessment.model.recover.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.baidu.ocr.ui.R;

public class SunyuSelectRepairFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private SunyuSelectRepairFactoryActivity target;

  @UiThread
  public SunyuSelectRepairFactoryActivity_ViewBinding(SunyuSelectRepairFactoryActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SunyuSelectRepairFactoryActivity_ViewBinding(SunyuSelectRepairFactoryActivity target,
      View source) {
    this.target = target;

    // The toolbar id comes from the imported library R class, matching the @BindView on the
    // activity; every other id uses the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSearchLayout = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.mSearchLayout, "field 'mSearchLayout'");
    target.search_view = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.search_view, "field 'search_view'", SearchView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rvRepairList, "field 'mRecyclerView'", RecyclerView.class);
    target.et_addName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_addName, "field 'et_addName'", EditText.class);
    target.tv_addItem = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_addItem, "field 'tv_addItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SunyuSelectRepairFactoryActivity target = this.target;
    // A second unbind throws, because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the views once unbind has run.
    target.toolbar = null;
    target.mSearchLayout = null;
    target.search_view = null;
    target.xRefreshView = null;
    target.mRecyclerView = null;
    target.et_addName = null;
    target.tv_addItem = null;
  }
}
