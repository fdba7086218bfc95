/*
 * Connects the DSelectPartsActivity layout to its fields and click handlers. The constructor finds
 * each view by id under a source view, stores the cast widget on the activity and, for the five
 * clickable views, installs a debouncing listener that calls the matching activity method. Those
 * five views are also kept here so unbind can detach their listeners after nulling the activity's
 * fields.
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

public class DSelectPartsActivity_ViewBinding implements Unbinder {
    private DSelectPartsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View btnConfirmView;
    private View voiceStartView;
    private View cancelvoiceLlView;
    private View stopvoiceView;
    private View backView;

    @UiThread
    public DSelectPartsActivity_ViewBinding(DSelectPartsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DSelectPartsActivity_ViewBinding(final DSelectPartsActivity target, View source) {
        this.target = target;

        View view;
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        // The confirm button's listener calls commitSelectedParts, a method not named after the
        // view. The description string ties field and method together for the exception message if
        // the lookup fails.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'commitSelectedParts'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitSelectedParts();
            }
        });
        target.vbVoiceSearch = Utils.findRequiredViewAsType(source, R.id.vb_voice_search, "field 'vbVoiceSearch'", VoiceButton.class);
        view = Utils.findRequiredView(source, R.id.voice_start, "field 'voiceStart' and method 'voice_start'");
        target.voiceStart = Utils.castView(view, R.id.voice_start, "field 'voiceStart'", RelativeLayout.class);
        voiceStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.voice_start();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelvoice_ll, "field 'cancelvoiceLl' and method 'cancelvoice_ll'");
        // Stored as a bare View with no cast, so any view type at cancelvoice_ll is accepted.
        target.cancelvoiceLl = view;
        cancelvoiceLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelvoice_ll();
            }
        });
        view = Utils.findRequiredView(source, R.id.stopvoice, "field 'stopvoice' and method 'stopvoice'");
        target.stopvoice = Utils.castView(view, R.id.stopvoice, "field 'stopvoice'", Button.class);
        stopvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stopvoice();
            }
        });
        target.siriView = Utils.findRequiredViewAsType(source, R.id.siriView, "field 'siriView'", SiriView.class);
        target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
        target.widgetVoice = Utils.findRequiredViewAsType(source, R.id.widget_voice, "field 'widgetVoice'", LinearLayout.class);
        // back's id comes from another package's R class. That id must be present in the inflated
        // tree, or construction throws.
        view = Utils.findRequiredView(source, com.jy.eval.R.id.back, "field 'back' and method 'back'");
        target.back = Utils.castView(view, com.jy.eval.R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DSelectPartsActivity target = this.target;
        // A second unbind throws, because the target reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Detaches each listener, which captures the activity, then drops the view reference.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        voiceStartView.setOnClickListener(null);
        voiceStartView = null;
        cancelvoiceLlView.setOnClickListener(null);
        cancelvoiceLlView = null;
        stopvoiceView.setOnClickListener(null);
        stopvoiceView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
