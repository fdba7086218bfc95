/*
 * Connects the activity's annotated fields and click methods to its layout. The constructor looks
 * up each required view by id under a root view, stores it in the activity's field, and wires the
 * three clickable views to voice_start, cancelVoice and stop_voice. unbind reverses this: it nulls
 * the fields and detaches the three click listeners, and it can run only once.
 */
package com.syririx.lossassessment.model.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
 * Keeps the target and the three clickable views so that unbind can remove their listeners later.
 */
public class SingleChoiceAutoPartActivity_ViewBinding implements Unbinder {
    private SingleChoiceAutoPartActivity target;

    private View viewVoiceStart;
    private View viewCancelVoice;
    private View viewStopVoice;

    @UiThread
    public SingleChoiceAutoPartActivity_ViewBinding(SingleChoiceAutoPartActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleChoiceAutoPartActivity_ViewBinding(final SingleChoiceAutoPartActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id comes from the imported com.baidu.ocr.ui R class; every other id below
        // uses the app's own R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.searchView, "field 'searchView'", SearchView.class);
        target.vbVoiceSearch = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.vb_voice_search, "field 'vbVoiceSearch'", VoiceButton.class);
        // findRequiredView throws if the id is not in the layout. The description string names
        // both the field and the click method, so an error can point to them.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.voice_start, "field 'voiceStart' and method 'voice_start'");
        target.voiceStart = Utils.castView(view, com.syririx.lossassessment.R.id.voice_start, "field 'voiceStart'", RelativeLayout.class);
        viewVoiceStart = view;
        // Butter Knife's debouncing listener ignores rapid repeated clicks before forwarding one
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.voice_start();
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cancelvoice_ll, "field 'cancelvoiceLl' and method 'cancelVoice'");
        // The field is declared as a plain View, so no cast is needed here.
        target.cancelvoiceLl = view;
        viewCancelVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelVoice();
            }
        });
        target.tag1 = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tag1, "field 'tag1'", TextView.class);
        target.siriView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.siri_view, "field 'siriView'", SiriView.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_stop_voice, "field 'btnStopVoice' and method 'stop_voice'");
        target.btnStopVoice = Utils.castView(view, com.syririx.lossassessment.R.id.btn_stop_voice, "field 'btnStopVoice'", Button.class);
        viewStopVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stop_voice();
            }
        });
        target.widgetVoice = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.widget_voice, "field 'widgetVoice'", LinearLayout.class);

        target.rvPartsList= Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_parts_list, "field 'rvPartsList'", RecyclerView.class);
    }

    /**
     * Clears the target first, so a second call hits the null check and throws instead of nulling
     * fields twice. It then nulls every bound field and removes the three click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        SingleChoiceAutoPartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.searchView = null;
        target.vbVoiceSearch = null;
        target.voiceStart = null;
        target.searchLayout = null;
        target.cancelvoiceLl = null;
        target.tag1 = null;
        target.siriView = null;
        target.btnStopVoice = null;
        target.widgetVoice = null;
        target.rvPartsList = null;
        viewVoiceStart.setOnClickListener(null);
        viewVoiceStart = null;
        viewCancelVoice.setOnClickListener(null);
        viewCancelVoice = null;
        viewStopVoice.setOnClickListener(null);
        viewStopVoice = null;
    }
}
