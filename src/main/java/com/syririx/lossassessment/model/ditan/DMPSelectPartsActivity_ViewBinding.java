/*
 * Binds DMPSelectPartsActivity to its search field, confirm button, voice-search controls and back
 * button. The constructor stores each view in the activity's fields. For five of them it also
 * attaches a debounced click listener that calls commitSelectedParts, voice_start, cancelvoice_ll,
 * stopvoice or back. Those five views are held here so unbind() can detach their listeners after
 * clearing all ten activity fields; a second unbind() throws.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.VoiceButton;

public class DMPSelectPartsActivity_ViewBinding implements Unbinder {
  private DMPSelectPartsActivity activity;

  private View confirmView;
  private View voiceStartView;
  private View cancelVoiceView;
  private View stopVoiceView;
  private View backView;

  @UiThread
  public DMPSelectPartsActivity_ViewBinding(DMPSelectPartsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMPSelectPartsActivity_ViewBinding(final DMPSelectPartsActivity activity, View view) {
    this.activity = activity;

    activity.searchView = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'searchView'", SearchView.class);
    // The confirm view is found once, checked as a Button for the field and given the listener, so
    // the field and the listener share one view.
    View view1 = Utils.findRequiredView(view, R.id.btn_confirm, "field 'btnConfirm' and method 'commitSelectedParts'");
    activity.btnConfirm = Utils.castView(view1, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.commitSelectedParts();
      }
    });
    // vbVoiceSearch only has its field set here and gets no listener.
    activity.vbVoiceSearch = Utils.findRequiredViewAsType(view, R.id.vb_voice_search, "field 'vbVoiceSearch'", VoiceButton.class);
    view1 = Utils.findRequiredView(view, R.id.voice_start, "field 'voiceStart' and method 'voice_start'");
    activity.voiceStart = Utils.castView(view1, R.id.voice_start, "field 'voiceStart'", RelativeLayout.class);
    voiceStartView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.voice_start();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.cancelvoice_ll, "field 'cancelvoiceLl' and method 'cancelvoice_ll'");
    // Stored without a cast, so this id needs no particular widget type.
    activity.cancelvoiceLl = view1;
    cancelVoiceView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.cancelvoice_ll();
      }
    });
    // The debounced listener drops repeated taps in quick succession, so a double tap on stop
    // reaches stopvoice() once.
    view1 = Utils.findRequiredView(view, R.id.stopvoice, "field 'stopvoice' and method 'stopvoice'");
    activity.stopvoice = Utils.castView(view1, R.id.stopvoice, "field 'stopvoice'", Button.class);
    stopVoiceView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.stopvoice();
      }
    });
    activity.siriView = Utils.findRequiredViewAsType(view, R.id.siri_view, "field 'siriView'", SiriView.class);
    activity.tag1 = Utils.findRequiredViewAsType(view, R.id.tag1, "field 'tag1'", TextView.class);
    activity.widgetVoice = Utils.findRequiredViewAsType(view, R.id.widget_voice, "field 'widgetVoice'", LinearLayout.class);
    // The back view is both a field, checked as a RelativeLayout, and the click target; its id
    // comes from a separate module's R class.
    view1 = Utils.findRequiredView(view, com.jy.eval.R.id.back, "field 'back' and method 'back'");
    activity.back = Utils.castView(view1, com.jy.eval.R.id.back, "field 'back'", RelativeLayout.class);
    backView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // activity is read and then nulled, so any later call hits the exception.
    DMPSelectPartsActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.searchView = null;
    target.btnConfirm = null;
    target.vbVoiceSearch = null;
    target.voiceStart = null;
    target.cancelvoiceLl = null;
    target.stopvoice = null;
    target.siriView = null;
    target.tag1 = null;
    target.widgetVoice = null;
    target.back = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    voiceStartView.setOnClickListener(null);
    voiceStartView = null;
    cancelVoiceView.setOnClickListener(null);
    cancelVoiceView = null;
    stopVoiceView.setOnClickListener(null);
    stopVoiceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
