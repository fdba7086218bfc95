/*
 * Wires the activity's annotated fields and handlers to its layout. The constructor looks up each
 * required view by id, stores it in the matching activity field, and attaches debounced click
 * listeners and a text watcher that forward to onClickedBribeVel, onClickedSubmit and
 * editTextDetailChange. unbind clears those fields and detaches the listeners, and it may run only
 * once per binding.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class BribeVelInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as cleared.
     */
    private BribeVelInfoActivity target;

    /**
     * These views are kept only so that unbind can detach the listeners attached to them.
     */
    private View topersonRlView;
    private View remarkView;
    private TextWatcher remarkWatcher;
    private View submitView;

    @UiThread
    public BribeVelInfoActivity_ViewBinding(BribeVelInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BribeVelInfoActivity_ViewBinding(final BribeVelInfoActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing or of the wrong type throws an exception whose message includes
        // the field and method description.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.toperson_rl, "field 'toperson_rl' and method 'onClickedBribeVel'");
        target.toperson_rl = Utils.castView(view, R.id.toperson_rl, "field 'toperson_rl'", RelativeLayout.class);
        topersonRlView = view;
        // Debouncing ignores a second click that arrives before the first is reset, so a quick
        // double tap doesn't open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedBribeVel();
            }
        });
        view = Utils.findRequiredView(source, R.id.remark, "field 'remark' and method 'editTextDetailChange'");
        target.remark = Utils.castView(view, R.id.remark, "field 'remark'", EditText.class);
        remarkView = view;
        // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
        // editTextDetailChange.
        remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.editTextDetailChange(p0);
            }
        };
        ((TextView) view).addTextChangedListener(remarkWatcher);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClickedSubmit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedSubmit();
            }
        });
        target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
        target.numtext = Utils.findRequiredViewAsType(source, R.id.numtext, "field 'numtext'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BribeVelInfoActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the listener views, which have
        // already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toperson_rl = null;
        target.remark = null;
        target.submit = null;
        target.person = null;
        target.numtext = null;

        // Removing the listeners drops the references that the anonymous handlers hold to the
        // activity.
        topersonRlView.setOnClickListener(null);
        topersonRlView = null;
        ((TextView) remarkView).removeTextChangedListener(remarkWatcher);
        remarkWatcher = null;
        remarkView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
