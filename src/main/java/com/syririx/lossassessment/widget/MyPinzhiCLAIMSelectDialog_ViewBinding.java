/*
 * Connects the quality dialog's four radio buttons and its submit button to views looked up by id
 * in a source view, and sends every click on them to onViewClicked. The views are found in that
 * source, cast to their field types and stored on the dialog. Each view is also kept here so that
 * unbind can later detach its listener. unbind clears both the listeners and the dialog's fields,
 * and can run only once.
 */
package com.syririx.lossassessment.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class MyPinzhiCLAIMSelectDialog_ViewBinding implements Unbinder {
    /**
     * A null value means the bindings have been cleared and unbind may not run again.
     */
    private MyPinzhiCLAIMSelectDialog target;

    /**
     * One field per clickable view. They exist only so that unbind can reach the views after the
     * dialog's own fields are nulled.
     */
    private View view2131296267;
    private View view2131296269;
    private View view2131296268;
    private View view2131296266;
    private View view2131299369;

    @UiThread
    public MyPinzhiCLAIMSelectDialog_ViewBinding(MyPinzhiCLAIMSelectDialog target) {
        // With no source given, views are looked up in the dialog window's decor view, so the
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPinzhiCLAIMSelectDialog_ViewBinding(final MyPinzhiCLAIMSelectDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the source, and castView throws if the view
        // is not a RadioButton. The layout must therefore contain all five ids with these types.
        view = Utils.findRequiredView(source, R.id.Rb_one, "field 'RbOne' and method 'onViewClicked'");
        target.RbOne = Utils.castView(view, R.id.Rb_one, "field 'RbOne'", RadioButton.class);
        view2131296267 = view;
        // The debouncing listener drops further clicks until the current one has been handled,
        // which keeps a quick double tap on submit from posting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rb_two, "field 'RbTwo' and method 'onViewClicked'");
        target.RbTwo = Utils.castView(view, R.id.Rb_two, "field 'RbTwo'", RadioButton.class);
        view2131296269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rb_three, "field 'RbThree' and method 'onViewClicked'");
        target.RbThree = Utils.castView(view, R.id.Rb_three, "field 'RbThree'", RadioButton.class);
        view2131296268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Rb_four, "field 'RbFour' and method 'onViewClicked'");
        target.RbFour = Utils.castView(view, R.id.Rb_four, "field 'RbFour'", RadioButton.class);
        view2131296266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        view2131299369 = view;
        // Submit goes to the same handler as the radio buttons, and onViewClicked tells them apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPinzhiCLAIMSelectDialog target = this.target;
        // A second call fails loudly rather than leaving the dialog partly unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the dialog drop its references to the views. Any later access to
        // these fields will then throw a NullPointerException.
        target.RbOne = null;
        target.RbTwo = null;
        target.RbThree = null;
        target.RbFour = null;
        target.submit = null;

        // Each stored view loses its listener, so clicks after unbinding no longer reach the
        // dialog.
        view2131296267.setOnClickListener(null);
        view2131296267 = null;
        view2131296269.setOnClickListener(null);
        view2131296269 = null;
        view2131296268.setOnClickListener(null);
        view2131296268 = null;
        view2131296266.setOnClickListener(null);
        view2131296266 = null;
        view2131299369.setOnClickListener(null);
        view2131299369 = null;
    }
}
