/*
 * Connects EPCSelectPartActivity's view fields and click handlers to its layout, and later
 * disconnects them. The constructor finds each view by id under a source view and stores it in the
 * activity's package-visible field. For clickable views it also installs a debouncing listener
 * that calls the activity's matching no-argument method. Those clickable views are kept in this
 * object's own fields so that unbind can remove their listeners. Construct it only after the
 * activity's content view exists, and call unbind exactly once, because a second call throws.
 */
package com.syririx.lossassessment.model.epc;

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

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding with one unbind call.
 */
public class EPCSelectPartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the end of the constructor until unbind runs; unbind treats null here as its
   * already-cleared flag.
   */
  private EPCSelectPartActivity target;

  /**
   * Each of the eighteen saved views exists only so unbind can call setOnClickListener(null) on
   * it. Three of them (finishOptionView, pinzhiView, deleteView) have no matching field on the
   * activity.
   */
  private View classificationView;
  private View saveView;
  private View submitView;
  private View openLlView;
  private View stopVoiceView;
  private View cancelVoiceLlView;
  private View cancelPartListRlView;
  private View morepartView;
  private View llAllSelectView;
  private View voiceStartView;
  private View epcView;
  private View peizhiView;
  private View copyView;
  private View circleView;
  private View thirteenPartView;
  private View finishOptionView;
  private View pinzhiView;
  private View deleteView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The layout must already be set; otherwise the first required lookup throws.
   */
  @UiThread
  public EPCSelectPartActivity_ViewBinding(EPCSelectPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread. Each required lookup throws IllegalStateException when the id is
   * absent under source or the view has the wrong type. The message names the field or method in
   * the given description string, so a layout missing any of these ids fails here instead of
   * leaving a null field to crash later.
   */
  @UiThread
  public EPCSelectPartActivity_ViewBinding(final EPCSelectPartActivity target, View source) {
    this.target = target;

    // Shared by every clickable view. It carries the found view through the cast, the saved field
    // and the listener before the next lookup overwrites it.
    View view;
    // Only this id resolves through the imported com.baidu.ocr.ui R class. Every other id is named
    // through the app's fully qualified R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search_view = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.search_view, "field 'search_view'", SearchView.class);
    target.voice_img = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.voice_img, "field 'voice_img'", VoiceButton.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
    // Clickable views are first found uncast, so the same object can be saved for unbind and given
    // a listener. castView then checks it against the field's declared type, here Button.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.classification, "field 'classification' and method 'classification'");
    target.classification = Utils.castView(view, com.syririx.lossassessment.R.id.classification, "field 'classification'", Button.class);
    classificationView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into a single doClick. The
    // anonymous class captures the final target parameter, so the view keeps a path to the
    // activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classification();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.save, "field 'save' and method 'save'");
    target.save = Utils.castView(view, com.syririx.lossassessment.R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, com.syririx.lossassessment.R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Views that are only displayed get a typed lookup and no listener, so unbind just nulls their
    // fields.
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
      public void doClick(View p0) {
        target.open_ll();
      }
    });
    target.voice_ll = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.voice_ll, "field 'voice_ll'", LinearLayout.class);
    target.tag1 = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tag1, "field 'tag1'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.stopvoice, "field 'stopvoice' and method 'stopvoice'");
    target.stopvoice = Utils.castView(view, com.syririx.lossassessment.R.id.stopvoice, "field 'stopvoice'", Button.class);
    stopVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopvoice();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cancelvoice_ll, "field 'cancelvoice_ll' and method 'cancelvoice_ll'");
    // Stored without a cast, so the activity field is a plain View and any view type under this id
    // is accepted.
    target.cancelvoice_ll = view;
    cancelVoiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelvoice_ll();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cancelpartlist_rl, "field 'cancelpartlist_rl' and method 'cancelpartlist_rl'");
    // Same as cancelvoice_ll: no cast, so the field takes the view whatever its class.
    target.cancelpartlist_rl = view;
    cancelPartListRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelpartlist_rl();
      }
    });
    // SiriView and VoiceButton are the app's own widget classes; the typed lookup fails if the
    // layout uses another class for these ids.
    target.siriView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.siriView, "field 'siriView'", SiriView.class);
    target.option = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.option, "field 'option'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.morepart, "field 'morepart' and method 'morepart'");
    target.morepart = Utils.castView(view, com.syririx.lossassessment.R.id.morepart, "field 'morepart'", TextView.class);
    morepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.morepart();
      }
    });
    // The clickable row and the CheckBox inside it are bound separately. Only the row has a
    // listener, and it forwards to ll_allselect(); the allselect checkbox is set as a field only.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_allselect, "field 'll_allselect' and method 'll_allselect'");
    target.ll_allselect = Utils.castView(view, com.syririx.lossassessment.R.id.ll_allselect, "field 'll_allselect'", LinearLayout.class);
    llAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_allselect();
      }
    });
    target.allselect = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.allselect, "field 'allselect'", CheckBox.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.voice_start, "field 'voice_start' and method 'voice_start'");
    target.voice_start = Utils.castView(view, com.syririx.lossassessment.R.id.voice_start, "field 'voice_start'", RelativeLayout.class);
    voiceStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voice_start();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.epc, "field 'epc' and method 'epc'");
    target.epc = Utils.castView(view, com.syririx.lossassessment.R.id.epc, "field 'epc'", TextView.class);
    epcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.epc();
      }
    });
    target.normalview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.normalview, "field 'normalview'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.peizhi, "field 'peizhi' and method 'peizhi'");
    target.peizhi = Utils.castView(view, com.syririx.lossassessment.R.id.peizhi, "field 'peizhi'", TextView.class);
    peizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.peizhi();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.copy, "field 'copy' and method 'copy'");
    target.copy = Utils.castView(view, com.syririx.lossassessment.R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    target.vinview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.vinview, "field 'vinview'", TextView.class);
    target.cartype = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.cartype, "field 'cartype'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.circle, "field 'circle' and method 'circle'");
    target.circle = Utils.castView(view, com.syririx.lossassessment.R.id.circle, "field 'circle'", TextView.class);
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circle();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.thirteenpart, "field 'thirteenpart' and method 'thirteenpart'");
    target.thirteenpart = Utils.castView(view, com.syririx.lossassessment.R.id.thirteenpart, "field 'thirteenpart'", TextView.class);
    thirteenPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirteenpart();
      }
    });
    // The last three ids bind only a click method. No activity field is assigned, and the lookup
    // message names just the method.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.finish_option, "method 'finishoption'");
    finishOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishoption();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.pinzhi, "method 'pinzhi'");
    pinzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinzhi();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.delete, "method 'delete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  /**
   * Copies target and nulls this.target before clearing anything. A second call then fails fast
   * with the exception instead of running through the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    EPCSelectPartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field the constructor assigned on the activity. The three method-only views
    // have no field to clear.
    target.toolbar = null;
    target.search_view = null;
    target.voice_img = null;
    target.partlist = null;
    target.classification = null;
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
    target.epc = null;
    target.normalview = null;
    target.peizhi = null;
    target.copy = null;
    target.vinview = null;
    target.cartype = null;
    target.circle = null;
    target.thirteenpart = null;

    // Removing each listener breaks the path from the view to the activity through the captured
    // target. The saved view reference is then dropped as well.
    classificationView.setOnClickListener(null);
    classificationView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    openLlView.setOnClickListener(null);
    openLlView = null;
    stopVoiceView.setOnClickListener(null);
    stopVoiceView = null;
    cancelVoiceLlView.setOnClickListener(null);
    cancelVoiceLlView = null;
    cancelPartListRlView.setOnClickListener(null);
    cancelPartListRlView = null;
    morepartView.setOnClickListener(null);
    morepartView = null;
    llAllSelectView.setOnClickListener(null);
    llAllSelectView = null;
    voiceStartView.setOnClickListener(null);
    voiceStartView = null;
    epcView.setOnClickListener(null);
    epcView = null;
    peizhiView.setOnClickListener(null);
    peizhiView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    thirteenPartView.setOnClickListener(null);
    thirteenPartView = null;
    finishOptionView.setOnClickListener(null);
    finishOptionView = null;
    pinzhiView.setOnClickListener(null);
    pinzhiView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
