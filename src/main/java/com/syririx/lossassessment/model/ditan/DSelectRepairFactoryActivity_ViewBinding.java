/*
 * Wires DSelectRepairFactoryActivity's view fields to views from its layout, routes clicks on five
 * views to the activity's handler methods, and undoes both in unbind. The constructor looks up
 * each view by id with Butter Knife's Utils and writes it into a target field. For each clickable
 * view it also keeps a private reference and attaches a DebouncingOnClickListener whose anonymous
 * class holds the activity. unbind may run once, after construction: it nulls the target fields,
 * then clears the listeners through the private references, so the listeners no longer hold the
 * activity.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.VoiceButton;

public class DSelectRepairFactoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; a null value here marks the binding
   * as already released.
   */
  private DSelectRepairFactoryActivity target;

  /**
   * These private copies of the clickable views let unbind clear their listeners after the
   * matching target fields are nulled; voiceStartView and tvOffView have no target field at all.
   */
  private View beckView;

  private View useView;

  private View cancelvoiceView;

  private View voiceStartView;

  private View tvOffView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the first required lookup throws.
   */
  @UiThread
  public DSelectRepairFactoryActivity_ViewBinding(DSelectRepairFactoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each findRequired or castView call throws IllegalStateException
   * when the id is absent or the view has the wrong class, naming the field or method from its
   * description string. A throw partway leaves the earlier fields and listeners in place, with no
   * binding returned to undo them.
   */
  @UiThread
  public DSelectRepairFactoryActivity_ViewBinding(final DSelectRepairFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // beck is both a field and a click target; its clicks and those on tv_off below both go to
    // target.tv_off().
    view = Utils.findRequiredView(source, R.id.beck, "field 'beck' and method 'tv_off'");
    target.beck = Utils.castView(view, R.id.beck, "field 'beck'", RelativeLayout.class);
    beckView = view;
    // The debouncing listener drops taps that arrive before the first one has been handled; the
    // anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_off();
      }
    });
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    // No class argument is given, so mSearchLayout receives the plain View without a cast check.
    target.mSearchLayout = Utils.findRequiredView(source, R.id.serach_ll, "field 'mSearchLayout'");
    view = Utils.findRequiredView(source, R.id.use, "field 'use' and method 'use'");
    target.use = Utils.castView(view, R.id.use, "field 'use'", TextView.class);
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.use();
      }
    });
    target.voice_ll = Utils.findRequiredViewAsType(source, R.id.voice_ll, "field 'voice_ll'", LinearLayout.class);
    target.siriView = Utils.findRequiredViewAsType(source, R.id.siriView, "field 'siriView'", SiriView.class);
    target.voice_img = Utils.findRequiredViewAsType(source, R.id.voice_img, "field 'voice_img'", VoiceButton.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    target.stopvoice = Utils.findRequiredViewAsType(source, R.id.stopvoice, "field 'stopvoice'", Button.class);
    view = Utils.findRequiredView(source, R.id.cancelvoice_ll, "field 'cancelvoice_ll' and method 'cancelvoice_ll'");
    target.cancelvoice_ll = view;
    cancelvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelvoice_ll();
      }
    });
    // This id comes from the dalravex library's R class, not the app's, so the layout view must carry
    // that library's id for the lookup to succeed.
    target.bottom = Utils.findRequiredViewAsType(source, dalravex.R.id.bottom, "field 'bottom'", LinearLayout.class);
    // voice_start is bound only for its click handler; voiceStartView is the only handle unbind
    // has to detach it.
    view = Utils.findRequiredView(source, R.id.voice_start, "method 'voice_start'");
    voiceStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voice_start();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_off, "method 'tv_off'");
    tvOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_off();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the first nulled target; nulling
   * this.target before clearing the fields also makes a reentrant call fail that way.
   */
  @Override
  @CallSuper
  public void unbind() {
    DSelectRepairFactoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.mRecyclerView = null;
    target.beck = null;
    target.xRefreshView = null;
    target.mSearchLayout = null;
    target.use = null;
    target.voice_ll = null;
    target.siriView = null;
    target.voice_img = null;
    target.tag1 = null;
    target.stopvoice = null;
    target.cancelvoice_ll = null;
    target.bottom = null;

    // Each listener is removed before its reference is dropped, so the view no longer keeps the
    // activity reachable through the captured target.
    beckView.setOnClickListener(null);
    beckView = null;
    useView.setOnClickListener(null);
    useView = null;
    cancelvoiceView.setOnClickListener(null);
    cancelvoiceView = null;
    voiceStartView.setOnClickListener(null);
    voiceStartView = null;
    tvOffView.setOnClickListener(null);
    tvOffView = null;
  }
}
