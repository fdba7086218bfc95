/*
 * Connects the views of a ReProductSelectPartActivity layout to that activity's fields and sends
 * clicks on fourteen controls to its handler methods. Views are found under a source view, typed
 * and stored on the target, and each clickable one is also kept in a private field of the binding.
 * unbind nulls every target field and uses the private fields to detach the click listeners.
 * Binding must therefore happen first, and unbind may run only once. The remaining views get no
 * listener here.
 */
package com.syririx.lossassessment.model.reproductpart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.VoiceButton;

public class ReProductSelectPartActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and a null value marks the bindings as cleared.
   */
  private ReProductSelectPartActivity target;

  /**
   * One entry for each view given a click listener. finishoption, pinzhi and delete appear only
   * here because the activity has no field for them, and unbind needs all these references to
   * remove every listener.
   */
  private View saveView;
  private View submitView;
  private View openLlView;
  private View stopvoiceView;
  private View cancelvoiceLlView;
  private View cancelpartlistRlView;
  private View morepartView;
  private View allselectLlView;
  private View voiceStartView;
  private View peizhiView;
  private View copyView;
  private View finishoptionView;
  private View pinzhiView;
  private View deleteView;

  @UiThread
  public ReProductSelectPartActivity_ViewBinding(ReProductSelectPartActivity target) {
    // Falls back to the window decor view, so ids are searched across the whole window. Call it
    // only after the content layout is set, since a missing required view throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReProductSelectPartActivity_ViewBinding(final ReProductSelectPartActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar id is taken from the imported R class, while every other id here names the app's
    // R class in full.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is of
    // a different class. The quoted text names the field in that message.
    target.search_view = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.search_view, "field 'search_view'", SearchView.class);
    target.voice_img = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.voice_img, "field 'voice_img'", VoiceButton.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once as a plain View, cast for
    // the field, then kept as that View so its listener can be cleared later.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.save, "field 'save' and method 'save'");
    target.save = Utils.castView(view, com.syririx.lossassessment.R.id.save, "field 'save'", Button.class);
    saveView = view;
    // Every listener here is a DebouncingOnClickListener, which ignores clicks arriving before it
    // re-enables itself, so a fast double tap on save or submit reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, com.syririx.lossassessment.R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // normal, searchlist, partlist and normalview are RecyclerViews bound by type only; nothing
    // here attaches adapters or listeners to them.
    target.normal = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.normal, "field 'normal'", RecyclerView.class);
    target.normal_area = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.normal_area, "field 'normal_area'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.num, "field 'num'", TextView.class);
    target.search_area = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.search_area, "field 'search_area'", LinearLayout.class);
    target.searchlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.searchlist, "field 'searchlist'", RecyclerView.class);
    target.partlist_rl = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist_rl, "field 'partlist_rl'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.nodata, "field 'nodata'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.open, "field 'open'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.open_ll, "field 'open_ll' and method 'open_ll'");
    target.open_ll = Utils.castView(view, com.syririx.lossassessment.R.id.open_ll, "field 'open_ll'", LinearLayout.class);
    openLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.open_ll();
      }
    });
    target.voice_ll = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.voice_ll, "field 'voice_ll'", LinearLayout.class);
    target.tag1 = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tag1, "field 'tag1'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.stopvoice, "field 'stopvoice' and method 'stopvoice'");
    target.stopvoice = Utils.castView(view, com.syririx.lossassessment.R.id.stopvoice, "field 'stopvoice'", Button.class);
    stopvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stopvoice();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cancelvoice_ll, "field 'cancelvoice_ll' and method 'cancelvoice_ll'");
    // cancelvoice_ll is stored without a cast, so the activity field must accept a plain View. The
    // same holds for cancelpartlist_rl below.
    target.cancelvoice_ll = view;
    cancelvoiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelvoice_ll();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cancelpartlist_rl, "field 'cancelpartlist_rl' and method 'cancelpartlist_rl'");
    target.cancelpartlist_rl = view;
    cancelpartlistRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelpartlist_rl();
      }
    });
    // siriView and voice_img are custom widgets bound by type only; no listener is attached to
    // them here.
    target.siriView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.siriView, "field 'siriView'", SiriView.class);
    target.option = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.option, "field 'option'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.morepart, "field 'morepart' and method 'morepart'");
    target.morepart = Utils.castView(view, com.syririx.lossassessment.R.id.morepart, "field 'morepart'", TextView.class);
    morepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.morepart();
      }
    });
    // Clicks go to the ll_allselect handler on the row, while the allselect CheckBox bound next
    // gets no listener of its own here.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_allselect, "field 'll_allselect' and method 'll_allselect'");
    target.ll_allselect = Utils.castView(view, com.syririx.lossassessment.R.id.ll_allselect, "field 'll_allselect'", LinearLayout.class);
    allselectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_allselect();
      }
    });
    target.allselect = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.allselect, "field 'allselect'", CheckBox.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.voice_start, "field 'voice_start' and method 'voice_start'");
    target.voice_start = Utils.castView(view, com.syririx.lossassessment.R.id.voice_start, "field 'voice_start'", RelativeLayout.class);
    voiceStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voice_start();
      }
    });
    target.normalview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.normalview, "field 'normalview'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.peizhi, "field 'peizhi' and method 'peizhi'");
    target.peizhi = Utils.castView(view, com.syririx.lossassessment.R.id.peizhi, "field 'peizhi'", TextView.class);
    peizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.peizhi();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.copy, "field 'copy' and method 'copy'");
    target.copy = Utils.castView(view, com.syririx.lossassessment.R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy();
      }
    });
    target.vinview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.vinview, "field 'vinview'", TextView.class);
    target.cartype = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.cartype, "field 'cartype'", TextView.class);
    // finishoption, pinzhi and delete are bound only for clicks. They have no activity field and
    // are held only in this binding's private fields.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.finishoption, "method 'finishoption'");
    finishoptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishoption();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.pinzhi, "method 'pinzhi'");
    pinzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pinzhi();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.delete, "method 'delete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReProductSelectPartActivity target = this.target;
    // The check runs before any clearing, so a repeat call fails with this message rather than a
    // NullPointerException on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views, one per field assigned in the constructor.
    target.toolbar = null;
    target.search_view = null;
    target.voice_img = null;
    target.partlist = null;
    target.save = null;
    target.submit = null;
    target.normal = null;
    target.normal_area = null;
    target.num = null;
    target.search_area = null;
    target.searchlist = null;
    target.partlist_rl = null;
    target.nodata = null;
    target.open = null;
    target.open_ll = null;
    target.voice_ll = null;
    target.tag1 = null;
    target.stopvoice = null;
    target.cancelvoice_ll = null;
    target.cancelpartlist_rl = null;
    target.siriView = null;
    target.option = null;
    target.morepart = null;
    target.ll_allselect = null;
    target.allselect = null;
    target.voice_start = null;
    target.normalview = null;
    target.peizhi = null;
    target.copy = null;
    target.vinview = null;
    target.cartype = null;

    // Each listener captures the activity, so it is removed before the reference is dropped.
    // Otherwise a view outliving the binding would keep the activity reachable and could still
    // invoke its handlers after unbind.
    saveView.setOnClickListener(null);
    saveView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    openLlView.setOnClickListener(null);
    openLlView = null;
    stopvoiceView.setOnClickListener(null);
    stopvoiceView = null;
    cancelvoiceLlView.setOnClickListener(null);
    cancelvoiceLlView = null;
    cancelpartlistRlView.setOnClickListener(null);
    cancelpartlistRlView = null;
    morepartView.setOnClickListener(null);
    morepartView = null;
    allselectLlView.setOnClickListener(null);
    allselectLlView = null;
    voiceStartView.setOnClickListener(null);
    voiceStartView = null;
    peizhiView.setOnClickListener(null);
    peizhiView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    finishoptionView.setOnClickListener(null);
    finishoptionView = null;
    pinzhiView.setOnClickListener(null);
    pinzhiView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
