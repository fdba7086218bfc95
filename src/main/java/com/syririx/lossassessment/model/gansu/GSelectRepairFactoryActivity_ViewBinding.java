/*
 * Connects the activity's annotated view fields and click handlers to the views in its layout and
 * releases them again. The constructor looks up each required view by ID, assigns it to the
 * activity's field and wraps each click target in a debouncing listener that calls the matching
 * activity method. unbind nulls those fields, detaches every listener and can run only once per
 * binding.
 */
package com.syririx.lossassessment.model.gansu;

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

public class GSelectRepairFactoryActivity_ViewBinding implements Unbinder {
  private GSelectRepairFactoryActivity target;

  /**
   * The click-target views are kept here so unbind can remove their listeners, including the three
   * that have no matching activity field.
   */
  private View stopvoiceView;

  private View cancelvoiceView;

  private View voiceStartView;

  private View tvOffView;

  private View tvOffBackView;

  private View selfView;

  @UiThread
  public GSelectRepairFactoryActivity_ViewBinding(GSelectRepairFactoryActivity target) {
    // Without an explicit root, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GSelectRepairFactoryActivity_ViewBinding(final GSelectRepairFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if an ID is missing or the view has the wrong type, naming the field
    // in the message.
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.voice_ll = Utils.findRequiredViewAsType(source, R.id.voice_ll, "field 'voice_ll'", LinearLayout.class);
    target.siriView = Utils.findRequiredViewAsType(source, R.id.siris_view, "field 'siriView'", SiriView.class);
    target.voice_img = Utils.findRequiredViewAsType(source, R.id.voice_img, "field 'voice_img'", VoiceButton.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    // The stop button is both stored in a field and wired to stopVoice, so it is looked up once,
    // then cast and used for both.
    view = Utils.findRequiredView(source, R.id.stopvoice, "field 'stopvoice' and method 'stopVoice'");
    target.stopvoice = Utils.castView(view, R.id.stopvoice, "field 'stopvoice'", Button.class);
    stopvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelvoice_ll, "field 'cancelvoice_ll' and method 'cancelvoice_ll'");
    target.cancelvoice_ll = view;
    cancelvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelvoice_ll();
      }
    });
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.mSearchLayout = Utils.findRequiredView(source, R.id.mSearchLayout, "field 'mSearchLayout'");
    view = Utils.findRequiredView(source, R.id.voice_start, "method 'voice_start'");
    voiceStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voice_start();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_off, "method 'tv_off'");
    tvOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_off();
      }
    });
    // The close button and the back button both call tv_off, so either one finishes the screen.
    view = Utils.findRequiredView(source, R.id.tv_off_back, "method 'tv_off'");
    tvOffBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_off();
      }
    });
    view = Utils.findRequiredView(source, R.id.self, "method 'self'");
    selfView = view;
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
    GSelectRepairFactoryActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops each wrapper's reference to the activity so the views no longer
    // reach it.
    stopvoiceView.setOnClickListener(null);
    stopvoiceView = null;
    cancelvoiceView.setOnClickListener(null);
    cancelvoiceView = null;
    voiceStartView.setOnClickListener(null);
    voiceStartView = null;
    tvOffView.setOnClickListener(null);
    tvOffView = null;
    tvOffBackView.setOnClickListener(null);
    tvOffBackView = null;
    selfView.setOnClickListener(null);
    selfView = null;
  }
}
