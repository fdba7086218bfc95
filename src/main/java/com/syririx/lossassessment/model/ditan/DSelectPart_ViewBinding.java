/*
 * Connects the views of the DSelectPart layout to the screen's fields and sends their clicks to
 * its handler methods, then undoes both. The constructor finds each view by id under a source
 * view, casts it to the declared widget type and stores it on the target. For clickable views it
 * also installs a debouncing listener that calls the matching target method. Each clickable view
 * is kept in a private field here so that unbind can detach its listener. Binding runs on the UI
 * thread after the layout exists, and unbind may run only once per binding.
 */
package com.syririx.lossassessment.model.ditan;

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

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.SiriView;
import com.syririx.lossassessment.widget.VoiceButton;

/**
 * Holds the target and the clickable views between construction and unbind. A null target is the
 * marker that the bindings have already been cleared.
 */
public class DSelectPart_ViewBinding implements Unbinder {
    private DSelectPart target;

    /**
     * Views that carry a click listener, kept so unbind can clear each one. Three of them
     * (finishoption, pinzhi, delete) have no matching field on the target and are referenced only
     * here.
     */
    private View classificationView;
    private View saveView;
    private View submitView;
    private View openLlView;
    private View stopvoiceView;
    private View cancelvoiceLlView;
    private View cancelpartlistRlView;
    private View morepartView;
    private View llAllselectView;
    private View voiceStartView;
    private View epcView;
    private View peizhiView;
    private View copyView;
    private View circleView;
    private View thirteenpartView;
    private View finishoptionView;
    private View pinzhiView;
    private View deleteView;

    /**
     * Searches from the activity window's decor view, so every id must exist somewhere in the
     * activity's content. Call it after the content view is set, or the required lookups throw.
     */
    @UiThread
    public DSelectPart_ViewBinding(DSelectPart target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DSelectPart_ViewBinding(final DSelectPart target, View source) {
        // Stored first so unbind can later null the same fields and detect a second call.
        this.target = target;

        View view;
        // The toolbar id comes from another package's R class rather than the app's own.
        // findRequiredViewAsType throws an IllegalStateException naming 'field toolbar' if the id
        // is absent or the view is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
        target.voice_img = Utils.findRequiredViewAsType(source, R.id.voice_img, "field 'voice_img'", VoiceButton.class);
        target.partlist = Utils.findRequiredViewAsType(source, R.id.partlist, "field 'partlist'", RecyclerView.class);
        // For views that are both a field and a click target, lookup and cast are split.
        // findRequiredView yields the plain View that gets the listener, and castView checks the
        // type for the field. The description string ends up in the exception message if either
        // step fails.
        view = Utils.findRequiredView(source, R.id.classification, "field 'classification' and method 'classification'");
        target.classification = Utils.castView(view, R.id.classification, "field 'classification'", Button.class);
        classificationView = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, and
        // that flag is shared by all such listeners. So a quick double tap, here or across two
        // bound views, leads to one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final constructor parameter, not this.target, so the click
                // still reaches the screen after unbind nulls the field, until unbind also removes
                // this listener.
                target.classification();
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        // Plain fields with no click handler are only looked up and cast; this class keeps no
        // reference to them.
        target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", RecyclerView.class);
        target.normal_area = Utils.findRequiredViewAsType(source, R.id.normal_area, "field 'normal_area'", LinearLayout.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.search_area = Utils.findRequiredViewAsType(source, R.id.search_area, "field 'search_area'", LinearLayout.class);
        target.searchlist = Utils.findRequiredViewAsType(source, R.id.searchlist, "field 'searchlist'", RecyclerView.class);
        target.partlist_rl = Utils.findRequiredViewAsType(source, R.id.partlist_rl, "field 'partlist_rl'", LinearLayout.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
        target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", TextView.class);
        view = Utils.findRequiredView(source, R.id.open_ll, "field 'open_ll' and method 'open_ll'");
        target.open_ll = Utils.castView(view, R.id.open_ll, "field 'open_ll'", LinearLayout.class);
        openLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.open_ll();
            }
        });
        target.voice_ll = Utils.findRequiredViewAsType(source, R.id.voice_ll, "field 'voice_ll'", LinearLayout.class);
        target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stopvoice, "field 'stopvoice' and method 'stopvoice'");
        target.stopvoice = Utils.castView(view, R.id.stopvoice, "field 'stopvoice'", Button.class);
        stopvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stopvoice();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelvoice_ll, "field 'cancelvoice_ll' and method 'cancelvoice_ll'");
        // cancelvoice_ll is stored as a bare View with no cast, so any view type at that id is
        // accepted.
        target.cancelvoice_ll = view;
        cancelvoiceLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelvoice_ll();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelpartlist_rl, "field 'cancelpartlist_rl' and method 'cancelpartlist_rl'");
        // Same bare-View binding as cancelvoice_ll: no type check, the click still goes to the
        // target method.
        target.cancelpartlist_rl = view;
        cancelpartlistRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelpartlist_rl();
            }
        });
        // siriView and voice_img are app widgets. The cast only checks that the inflated view is
        // that class or a subclass.
        target.siriView = Utils.findRequiredViewAsType(source, R.id.siriView, "field 'siriView'", SiriView.class);
        target.option = Utils.findRequiredViewAsType(source, R.id.option, "field 'option'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.morepart, "field 'morepart' and method 'morepart'");
        target.morepart = Utils.castView(view, R.id.morepart, "field 'morepart'", TextView.class);
        morepartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.morepart();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_allselect, "field 'll_allselect' and method 'll_allselect'");
        target.ll_allselect = Utils.castView(view, R.id.ll_allselect, "field 'll_allselect'", LinearLayout.class);
        llAllselectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_allselect();
            }
        });
        // allselect is only read as a field. Clicks on the surrounding ll_allselect row go to
        // ll_allselect() instead.
        target.allselect = Utils.findRequiredViewAsType(source, R.id.allselect, "field 'allselect'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.voice_start, "field 'voice_start' and method 'voice_start'");
        target.voice_start = Utils.castView(view, R.id.voice_start, "field 'voice_start'", RelativeLayout.class);
        voiceStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.voice_start();
            }
        });
        view = Utils.findRequiredView(source, R.id.epc, "field 'epc' and method 'epc'");
        target.epc = Utils.castView(view, R.id.epc, "field 'epc'", TextView.class);
        epcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.epc();
            }
        });
        target.normalview = Utils.findRequiredViewAsType(source, R.id.normalview, "field 'normalview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.peizhi, "field 'peizhi' and method 'peizhi'");
        target.peizhi = Utils.castView(view, R.id.peizhi, "field 'peizhi'", TextView.class);
        peizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.peizhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'copy'");
        target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copy();
            }
        });
        target.vinview = Utils.findRequiredViewAsType(source, R.id.vinview, "field 'vinview'", TextView.class);
        target.cartype = Utils.findRequiredViewAsType(source, R.id.cartype, "field 'cartype'", TextView.class);
        view = Utils.findRequiredView(source, R.id.circle, "field 'circle' and method 'circle'");
        target.circle = Utils.castView(view, R.id.circle, "field 'circle'", TextView.class);
        circleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.circle();
            }
        });
        view = Utils.findRequiredView(source, R.id.thirteenpart, "field 'thirteenpart' and method 'thirteenpart'");
        target.thirteenpart = Utils.castView(view, R.id.thirteenpart, "field 'thirteenpart'", TextView.class);
        thirteenpartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thirteenpart();
            }
        });
        // Method-only binding: the view must exist and is clickable, but no target field receives
        // it, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.finishoption, "method 'finishoption'");
        finishoptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishoption();
            }
        });
        view = Utils.findRequiredView(source, R.id.pinzhi, "method 'pinzhi'");
        pinzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pinzhi();
            }
        });
        // delete follows the same method-only pattern as finishoption and pinzhi; its view is
        // reachable only through deleteView.
        view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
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
        // Copies and clears the target up front, so a second call throws instead of running on
        // null fields.
        DSelectPart target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field on the target so the screen no longer points at views of a
        // torn-down layout. The three method-only views have no fields to clear here.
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

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captures the target. The view reference is then dropped as well.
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
        morepartView.setOnClickListener(null);
        morepartView = null;
        llAllselectView.setOnClickListener(null);
        llAllselectView = null;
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
        thirteenpartView.setOnClickListener(null);
        thirteenpartView = null;
        // The method-only views are cleared the same way, since their listeners also hold the
        // target.
        finishoptionView.setOnClickListener(null);
        finishoptionView = null;
        pinzhiView.setOnClickListener(null);
        pinzhiView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
