/*
 * Wires BindNewPhoneActivity's views to its fields and routes clicks on four buttons to its
 * getVeriCode method, then undoes both in unbind. The constructor must run after the activity's
 * layout is set, because every lookup is required and fails if its id is missing from the view
 * tree. The four clickable views are kept in fields only so that unbind can remove their
 * listeners.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class BindNewPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private BindNewPhoneActivity target;

    private View oldPhoneCodeView;
    private View newPhoneCodeView;
    private View nextStepView;
    private View resetBindView;

    @UiThread
    public BindNewPhoneActivity_ViewBinding(BindNewPhoneActivity target) {
        // Searches the whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity target, View source) {
        this.target = target;

        // The toolbar id comes from the R class imported from the OCR library package, matching
        // the activity's own annotation, while every other id uses the app's R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // The description string names the field and the method and appears in the error raised
        // when the view is missing.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_getOldPhoneVeriCode, "field 'tv_getOldPhoneVeriCode' and method 'getVeriCode'");
        target.tv_getOldPhoneVeriCode = Utils.castView(view, com.syririx.lossassessment.R.id.tv_getOldPhoneVeriCode, "field 'tv_getOldPhoneVeriCode'", TextView.class);
        oldPhoneCodeView = view;
        // ButterKnife's DebouncingOnClickListener collapses rapid repeated clicks, so a double tap
        // does not send two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getVeriCode(clicked);
            }
        });
        target.ll_frist_part = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_frist_part, "field 'll_frist_part'", LinearLayout.class);
        target.ll_second_part = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_second_part, "field 'll_second_part'", LinearLayout.class);
        target.tv_second_part = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_second_part, "field 'tv_second_part'", TextView.class);
        // view_line is bound as a plain View, with no cast.
        target.view_line = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.view_line, "field 'view_line'");
        target.et_oldphone_verifcode = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_oldphone_verifcode, "field 'et_oldphone_verifcode'", EditText.class);
        target.tv_old_phone_number = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_old_phone_number, "field 'tv_old_phone_number'", TextView.class);
        target.et_new_phone_number = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_new_phone_number, "field 'et_new_phone_number'", EditText.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_getNewPhoneVeriCode, "field 'tv_getNewPhoneVeriCode' and method 'getVeriCode'");
        target.tv_getNewPhoneVeriCode = Utils.castView(view, com.syririx.lossassessment.R.id.tv_getNewPhoneVeriCode, "field 'tv_getNewPhoneVeriCode'", TextView.class);
        newPhoneCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getVeriCode(clicked);
            }
        });
        target.et_newphone_verifcode = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_newphone_verifcode, "field 'et_newphone_verifcode'", EditText.class);
        // These two buttons have no field in the activity, so only the listener is attached.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_next_step, "method 'getVeriCode'");
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getVeriCode(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_reset_bind_phone, "method 'getVeriCode'");
        resetBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getVeriCode(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindNewPhoneActivity target = this.target;
        // Calling unbind a second time throws here instead of failing later on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_getOldPhoneVeriCode = null;
        target.ll_frist_part = null;
        target.ll_second_part = null;
        target.tv_second_part = null;
        target.view_line = null;
        target.et_oldphone_verifcode = null;
        target.tv_old_phone_number = null;
        target.et_new_phone_number = null;
        target.tv_getNewPhoneVeriCode = null;
        target.et_newphone_verifcode = null;

        // Detaching the listeners drops the references from the views back to the activity.
        oldPhoneCodeView.setOnClickListener(null);
        oldPhoneCodeView = null;
        newPhoneCodeView.setOnClickListener(null);
        newPhoneCodeView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        resetBindView.setOnClickListener(null);
        resetBindView = null;
    }
}
