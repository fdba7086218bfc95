/*
 * Connects a NewSelectPartActivity to the views of its layout through Butter Knife. The
 * constructor looks up each required view under the given root and stores it into the activity's
 * field of the same name. For each clickable view it also installs a debouncing listener that
 * calls the activity's handler, and keeps that view in a private field of this binder so unbind()
 * can detach the listener later. unbind() may run once: it clears the activity's fields and every
 * listener, and a second call throws. The views for finishoption, pinzhi and delete get only a
 * listener, with no activity field.
 */
package com.syririx.lossassessment.model.carinfo;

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
 * Holds two kinds of reference: the activity being bound, and the clickable views whose listeners
 * it must remove later. Plain display views are written straight into the activity and are not
 * remembered here.
 */
public class NewSelectPartActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind(). A null value is how a repeated
     * unbind() is detected.
     */
    private NewSelectPartActivity target;

    /**
     * This and each View field below keep one clicked view so that unbind() can clear the listener
     * set on it in the constructor.
     */
    private View classificationView;

    private View saveView;

    private View submitView;

    private View openLlView;

    private View stopvoiceView;

    private View cancelvoiceLlView;

    private View cancelpartlistRlView;

    private View thirteenpartView;

    private View morepartView;

    private View llAllselectView;

    private View voiceStartView;

    private View finishoptionView;

    private View pinzhiView;

    private View deleteView;

    /**
     * Binds against the window's decor view, so every ID is searched in the whole window. The
     * activity's content must already be set when this runs, or the required lookups throw.
     */
    @UiThread
    public NewSelectPartActivity_ViewBinding(NewSelectPartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread. Every lookup is required: if an ID is missing under source, or
     * its view has the wrong class, Butter Knife throws IllegalStateException and names the field
     * from the description string. A layout change that drops or retypes one of these views
     * therefore fails here, at bind time.
     */
    @UiThread
    public NewSelectPartActivity_ViewBinding(final NewSelectPartActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is looked up once, cast into the activity
        // field, remembered in this binder and then given its listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.search_view = Utils.findRequiredViewAsType(source, 2131299253, "field 'search_view'", SearchView.class);
        target.voice_img = Utils.findRequiredViewAsType(source, 2131300162, "field 'voice_img'", VoiceButton.class);
        target.partlist = Utils.findRequiredViewAsType(source, 2131298607, "field 'partlist'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.classification, "field 'classification' and method 'classification'");
        target.classification = Utils.castView(view, com.syririx.lossassessment.R.id.classification, "field 'classification'", Button.class);
        classificationView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until its posted
        // re-enable runs on the main thread. A fast double tap therefore calls classification()
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.classification();
            }
        });
        view = Utils.findRequiredView(source, 2131299185, "field 'save' and method 'save'");
        target.save = Utils.castView(view, 2131299185, "field 'save'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        view = Utils.findRequiredView(source, 2131299369, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, 2131299369, "field 'submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.normal = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.normal, "field 'normal'", RecyclerView.class);
        target.normal_area = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.normal_area, "field 'normal_area'", LinearLayout.class);
        target.num = Utils.findRequiredViewAsType(source, 2131298368, "field 'num'", TextView.class);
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
        target.voice_ll = Utils.findRequiredViewAsType(source, 2131300163, "field 'voice_ll'", LinearLayout.class);
        target.tag1 = Utils.findRequiredViewAsType(source, 2131299437, "field 'tag1'", TextView.class);
        view = Utils.findRequiredView(source, 2131299364, "field 'stopvoice' and method 'stopvoice'");
        target.stopvoice = Utils.castView(view, 2131299364, "field 'stopvoice'", Button.class);
        stopvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stopvoice();
            }
        });
        view = Utils.findRequiredView(source, 2131296693, "field 'cancelvoice_ll' and method 'cancelvoice_ll'");
        // cancelvoice_ll and cancelpartlist_rl are stored as plain View without a cast, so any
        // view class under these IDs is accepted.
        target.cancelvoice_ll = view;
        cancelvoiceLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelvoice_ll();
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cancelpartlist_rl, "field 'cancelpartlist_rl' and method 'cancelpartlist_rl'");
        target.cancelpartlist_rl = view;
        cancelpartlistRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelpartlist_rl();
            }
        });
        target.siriView = Utils.findRequiredViewAsType(source, 2131299321, "field 'siriView'", SiriView.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.thirteenpart, "field 'thirteenpart' and method 'thirteenpart'");
        target.thirteenpart = Utils.castView(view, com.syririx.lossassessment.R.id.thirteenpart, "field 'thirteenpart'", Button.class);
        thirteenpartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thirteenpart();
            }
        });
        target.option = Utils.findRequiredViewAsType(source, 2131298400, "field 'option'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131298314, "field 'morepart' and method 'morepart'");
        target.morepart = Utils.castView(view, 2131298314, "field 'morepart'", TextView.class);
        morepartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.morepart();
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_allselect, "field 'll_allselect' and method 'll_allselect'");
        target.ll_allselect = Utils.castView(view, com.syririx.lossassessment.R.id.ll_allselect, "field 'll_allselect'", LinearLayout.class);
        llAllselectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_allselect();
            }
        });
        // Bound without a listener, so clicks on the checkbox itself reach no handler here; taps
        // on ll_allselect go to the activity's ll_allselect().
        target.allselect = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.allselect, "field 'allselect'", CheckBox.class);
        view = Utils.findRequiredView(source, 2131300165, "field 'voice_start' and method 'voice_start'");
        target.voice_start = Utils.castView(view, 2131300165, "field 'voice_start'", RelativeLayout.class);
        voiceStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.voice_start();
            }
        });
        // These three IDs are bound only for their click handlers. No activity field receives the
        // view, so unbind() has nothing to clear on the activity for them.
        view = Utils.findRequiredView(source, 2131297343, "method 'finishoption'");
        finishoptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishoption();
            }
        });
        view = Utils.findRequiredView(source, 2131298659, "method 'pinzhi'");
        pinzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pinzhi();
            }
        });
        view = Utils.findRequiredView(source, 2131296922, "method 'delete'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSelectPartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every view the constructor assigned. The views
        // themselves stay in the layout.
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
        target.thirteenpart = null;
        target.option = null;
        target.morepart = null;
        target.ll_allselect = null;
        target.allselect = null;
        target.voice_start = null;

        // Listeners are removed through the views remembered in this binder, not through the
        // activity fields. Those fields are already null, and the three handler-only views never
        // had one.
        classificationView.setOnClickListener(null);
        classificationView = null;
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
        thirteenpartView.setOnClickListener(null);
        thirteenpartView = null;
        morepartView.setOnClickListener(null);
        morepartView = null;
        llAllselectView.setOnClickListener(null);
        llAllselectView = null;
        voiceStartView.setOnClickListener(null);
        voiceStartView = null;
        finishoptionView.setOnClickListener(null);
        finishoptionView = null;
        pinzhiView.setOnClickListener(null);
        pinzhiView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
