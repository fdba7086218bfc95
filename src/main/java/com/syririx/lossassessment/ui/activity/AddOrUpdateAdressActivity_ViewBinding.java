/*
 * Binds AddOrUpdateAdressActivity's annotated fields and click handlers to views in the Butter
 * Knife style. The constructor finds each required view under the source view, casts it into the
 * activity's field, and attaches debounced click listeners for save, area selection and the
 * default toggle. unbind reverses this by nulling the fields and detaching the three listeners,
 * and it may run only once.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class AddOrUpdateAdressActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, where it also marks the binding as already released.
     */
    private AddOrUpdateAdressActivity target;

    /**
     * These three views are kept so unbind can remove their listeners after the activity's fields
     * are nulled.
     */
    private View viewBtnSave;
    private View viewSelectedAdress;
    private View viewBtnDefault;

    @UiThread
    public AddOrUpdateAdressActivity_ViewBinding(AddOrUpdateAdressActivity target) {
        // The window's decor view serves as the search root, so any view in the content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrUpdateAdressActivity_ViewBinding(final AddOrUpdateAdressActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id resolves through the imported com.baidu.ocr.ui R class, while every other
        // id uses the app's fully qualified R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Butter Knife's findRequiredView throws when the id is missing, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_save, "field 'btn_save' and method 'btn_save'");
        target.btn_save = Utils.castView(view, com.syririx.lossassessment.R.id.btn_save, "field 'btn_save'", Button.class);
        viewBtnSave = view;
        // Butter Knife's debounced listener ignores clicks that arrive while an earlier click is
        // still being dispatched, across all views bound this way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_save();
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_selected_adress, "field 'llSelectedAdress' and method 'onSelectedClicked'");
        target.llSelectedAdress = Utils.castView(view, com.syririx.lossassessment.R.id.ll_selected_adress, "field 'llSelectedAdress'", LinearLayout.class);
        viewSelectedAdress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectedClicked();
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.edAreaInfo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ed_area_info, "field 'edAreaInfo'", EditText.class);
        target.phoneEd = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ed_phone, "field 'phoneEd'", EditText.class);
        target.nameTv = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.nameTv, "field 'nameTv'", EditText.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_default, "field 'btn_default' and method 'btn_default'");
        target.btn_default = Utils.castView(view, com.syririx.lossassessment.R.id.btn_default, "field 'btn_default'", Button.class);
        viewBtnDefault = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_default();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and cleared first, so a second unbind call hits the null check and
        // throws.
        AddOrUpdateAdressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.btn_save = null;
        target.llSelectedAdress = null;
        target.tvAddress = null;
        target.edAreaInfo = null;
        target.phoneEd = null;
        target.nameTv = null;
        target.btn_default = null;

        // Removing the listeners stops the views from holding the anonymous handlers, which
        // reference the activity.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewSelectedAdress.setOnClickListener(null);
        viewSelectedAdress = null;
        viewBtnDefault.setOnClickListener(null);
        viewBtnDefault = null;
    }
}
