/*
 * Connects NOPICCSelectRepairFactoryActivity's annotated fields and click methods to views found
 * in a given root view, and undoes those links in unbind. Each required lookup fails with an error
 * naming the field or method if the view is missing. The five views that get click listeners are
 * also stored in this object, so unbind can remove their listeners after clearing the activity's
 * view fields.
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

public class NOPICCSelectRepairFactoryActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks the bindings as cleared.
   */
  private NOPICCSelectRepairFactoryActivity target;

  private View view2131299364;

  private View view2131296693;

  private View view2131300165;

  private View view2131299810;

  private View view2131296530;

  @UiThread
  public NOPICCSelectRepairFactoryActivity_ViewBinding(
      NOPICCSelectRepairFactoryActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NOPICCSelectRepairFactoryActivity_ViewBinding(final NOPICCSelectRepairFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.voice_ll = Utils.findRequiredViewAsType(source, R.id.voice_ll, "field 'voice_ll'", LinearLayout.class);
    target.siriView = Utils.findRequiredViewAsType(source, R.id.siriView, "field 'siriView'", SiriView.class);
    target.voice_img = Utils.findRequiredViewAsType(source, R.id.voice_img, "field 'voice_img'", VoiceButton.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    // The stop button is both a field and a click target, so it is found once, cast to Button and
    // given a listener that calls stopVoice.
    view = Utils.findRequiredView(source, R.id.stopvoice, "field 'stopvoice' and method 'stopVoice'");
    target.stopvoice = Utils.castView(view, R.id.stopvoice, "field 'stopvoice'", Button.class);
    view2131299364 = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a double tap
    // invokes the method once.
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
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.mSearchLayout = Utils.findRequiredView(source, R.id.ll_search, "field 'mSearchLayout'");
    view = Utils.findRequiredView(source, R.id.voice_start, "method 'voice_start'");
    view2131300165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voice_start();
      }
    });
    // Both the cancel text and the close button call tv_off, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_off'");
    view2131299810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_off();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'tv_off'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_off();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NOPICCSelectRepairFactoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.mRecyclerView = null;
    target.list = null;
    target.voice_ll = null;
    target.siriView = null;
    target.voice_img = null;
    target.tag1 = null;
    target.stopvoice = null;
    target.cancelvoice_ll = null;
    target.line = null;
    target.xRefreshView = null;
    target.mSearchLayout = null;

    // Listeners are removed from the stored views so they no longer call into the activity.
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
  }
}
