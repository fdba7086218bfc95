/*
 * Connects the OE dialog's annotated view fields to views looked up by id in a source view, and
 * sends clicks on both radio buttons and on the submit button to onViewClicked. Each clickable
 * view is kept in its own field so that unbind can remove its listener. unbind also nulls every
 * view field on the dialog and can run only once.
 */
package com.syririx.lossassessment.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class MyOENOCLAIMSelectDialog_ViewBinding implements Unbinder {
    /**
     * A null value here means the bindings have already been cleared.
     */
    private MyOENOCLAIMSelectDialog target;

    /**
     * Holds the clickable views only so that unbind can detach their listeners.
     */
    private View view2131296267;
    private View view2131296269;
    private View view2131299369;

    @UiThread
    public MyOENOCLAIMSelectDialog_ViewBinding(MyOENOCLAIMSelectDialog target) {
        // With no source given, views are looked up in the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOENOCLAIMSelectDialog_ViewBinding(final MyOENOCLAIMSelectDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the source or the view has a
        // different type, so the layout and the field types must agree.
        target.oes = Utils.findRequiredViewAsType(source, R.id.offeragings, "field 'oes'", RecyclerView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.Rb_one, "field 'RbOne' and method 'onViewClicked'");
        target.RbOne = Utils.castView(view, R.id.Rb_one, "field 'RbOne'", RadioButton.class);
        view2131296267 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap does not submit twice.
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
        target.oetag = Utils.findRequiredViewAsType(source, R.id.oetag, "field 'oetag'", TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        view2131299369 = view;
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
        MyOENOCLAIMSelectDialog target = this.target;
        // Calling unbind a second time throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oes = null;
        target.radioGroup = null;
        target.RbOne = null;
        target.RbTwo = null;
        target.oetag = null;
        target.hint = null;
        target.submit = null;

        // Removing the listeners stops stray clicks from reaching the dialog after unbinding.
        view2131296267.setOnClickListener(null);
        view2131296267 = null;
        view2131296269.setOnClickListener(null);
        view2131296269 = null;
        view2131299369.setOnClickListener(null);
        view2131299369 = null;
    }
}
