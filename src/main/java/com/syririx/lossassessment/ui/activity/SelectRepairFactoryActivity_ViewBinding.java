/*
 * Butter Knife binding for SelectRepairFactoryActivity. The constructor finds every bound view in
 * the source view, stores it in the activity's fields, and wires debounced click listeners to the
 * annotated click methods. It keeps each clicked view so that unbind can later detach its listener
 * and null every field.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.VoiceButton;

public class SelectRepairFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private SelectRepairFactoryActivity target;

  /**
   * Each clicked view is kept so that unbind can remove its listener.
   */
  private View view2131299364;

  private View view2131296693;

  private View view2131300165;

  private View view2131299810;

  private View view2131296530;

  private View view2131299282;

  @UiThread
  public SelectRepairFactoryActivity_ViewBinding(SelectRepairFactoryActivity target) {
    // Binds against the window's decor view, so it must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRepairFactoryActivity_ViewBinding(final SelectRepairFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has the
    // wrong type.
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.voice_ll = Utils.findRequiredViewAsType(source, R.id.voice_ll, "field 'voice_ll'", LinearLayout.class);
    target.siriView = Utils.findRequiredViewAsType(source, R.id.siriView, "field 'siriView'", SiriView.class);
    target.voice_img = Utils.findRequiredViewAsType(source, R.id.voice_img, "field 'voice_img'", VoiceButton.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    // stopvoice is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.stopvoice, "field 'stopvoice' and method 'stopVoice'");
    target.stopvoice = Utils.castView(view, R.id.stopvoice, "field 'stopvoice'", Button.class);
    view2131299364 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelvoice_ll, "field 'cancelvoice_ll' and method 'cancelvoice_ll'");
    target.cancelvoice_ll = view;
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelvoice_ll();
      }
    });
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.mSearchLayout = Utils.findRequiredView(source, R.id.mSearchLayout, "field 'mSearchLayout'");
    view = Utils.findRequiredView(source, R.id.voice_start, "method 'voice_start'");
    view2131300165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voice_start();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_off, "method 'tv_off'");
    view2131299810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_off();
      }
    });
    // The close view and tv_off both route to the same finishing method.
    view = Utils.findRequiredView(source, R.id.close, "method 'tv_off'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_off();
      }
    });
    view = Utils.findRequiredView(source, R.id.self, "method 'self'");
    view2131299282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.self();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRepairFactoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then each stored view loses its listener, so no click can reach a
    // released activity.
    target.search_view = null;
    target.mRecyclerView = null;
    target.voice_ll = null;
    target.siriView = null;
    target.voice_img = null;
    target.tag1 = null;
    target.stopvoice = null;
    target.cancelvoice_ll = null;
    target.xRefreshView = null;
    target.mSearchLayout = null;

    view2131299364.setOnClickListener(null);
    view2131299364 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131300165.setOnClickListener(null);
    view2131300165 = null;
    view2131299810.setOnClickListener(null);
    view2131299810 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131299282.setOnClickListener(null);
    view2131299282 = null;
  }
}
