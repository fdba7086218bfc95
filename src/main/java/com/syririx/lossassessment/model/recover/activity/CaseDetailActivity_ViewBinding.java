/*
 * Binds CaseDetailActivity's views in Butter Knife's generated form. The constructor looks up four
 * required views by id and stores them in the activity's fields. Clicks on the commit text and the
 * add-part button go to target.click through debouncing listeners. unbind reverses all of this and
 * may run only once.
 */
package com.syririx.lossassessment.model.recover.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseDetailActivity_ViewBinding implements Unbinder {
  private CaseDetailActivity target;

  private View tvToolBarCommitView;

  private View btnAddPartListView;

  @UiThread
  public CaseDetailActivity_ViewBinding(CaseDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailActivity_ViewBinding(final CaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is absent from source, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.tv_toolBar_commit, "field 'tvToolBarCommit' and method 'click'");
    target.tvToolBarCommit = Utils.castView(view, R.id.tv_toolBar_commit, "field 'tvToolBarCommit'", TextView.class);
    // The raw view is kept so that unbind can detach its click listener.
    tvToolBarCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_part_list, "field 'btnAddPartList' and method 'click'");
    target.btnAddPartList = Utils.castView(view, R.id.btn_add_part_list, "field 'btnAddPartList'", Button.class);
    btnAddPartListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarCommit = null;
    target.toolbar = null;
    target.rvList = null;
    target.btnAddPartList = null;

    tvToolBarCommitView.setOnClickListener(null);
    tvToolBarCommitView = null;
    btnAddPartListView.setOnClickListener(null);
    btnAddPartListView = null;
  }
}
