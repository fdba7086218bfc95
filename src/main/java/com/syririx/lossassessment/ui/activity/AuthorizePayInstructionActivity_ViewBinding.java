/*
 * Looks up this activity's views by id, stores them in the activity's fields, and wires clicks on
 * the select icon, confirm button and finish button, plus edits to the remark box, to the matching
 * activity methods. The constructor does all the lookups and listener setup at once, and unbind
 * later undoes both. unbind must run at most once, and only after the constructor has finished.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class AuthorizePayInstructionActivity_ViewBinding implements Unbinder {
    private AuthorizePayInstructionActivity target;
    /**
     * Each view that gets a listener is also kept here, so unbind can remove that listener even
     * after the activity's own fields are cleared.
     */
    private View viewIvSelect;
    private View viewBtnConfirm;
    private View viewEdRemark;
    private TextWatcher viewEdRemarkTextWatcher;
    private View viewBtnFinish;

    @UiThread
    public AuthorizePayInstructionActivity_ViewBinding(AuthorizePayInstructionActivity target) {
        // Searches from the window's decor view, so any view in the whole window can match the ids
        // below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthorizePayInstructionActivity_ViewBinding(final AuthorizePayInstructionActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView throws IllegalStateException, built from the description string, when
        // the id is missing from the layout. The lookup stops at the first missing view.
        View view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_select, "field 'iv_select' and method 'iv_select'");
        target.iv_select = Utils.castView(view, com.syririx.lossassessment.R.id.iv_select, "field 'iv_select'", ImageView.class);
        viewIvSelect = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one has been handled, so a quick double tap calls iv_select once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_select();
            }
        });
        target.rv_maintain = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_maintain, "field 'rv_maintain'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
        target.btn_confirm = Utils.castView(view, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_confirm();
            }
        });
        target.numtext = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numtext'", TextView.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ed_remark, "field 'edRemark' and method 'editTextDetailChange'");
        target.edRemark = Utils.castView(view, com.syririx.lossassessment.R.id.ed_remark, "field 'edRemark'", EditText.class);
        viewEdRemark = view;
        // Only afterTextChanged forwards anything: it passes the full Editable to
        // editTextDetailChange after every edit. The other two callbacks are left empty.
        viewEdRemarkTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.editTextDetailChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewEdRemarkTextWatcher);
        // The finish button has no field in the activity, only a click method. Its view is kept
        // here only so unbind can detach the listener.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_finish, "method 'btn_finish'");
        viewBtnFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorizePayInstructionActivity target = this.target;
        // A second call fails at this point because target was nulled on the first call. The early
        // null assignment guards against double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.iv_select = null;
        target.rv_maintain = null;
        target.btn_confirm = null;
        target.numtext = null;
        target.edRemark = null;
        // The listeners are anonymous classes that capture the activity. Detaching them stops the
        // views from keeping the activity reachable.
        viewIvSelect.setOnClickListener(null);
        viewIvSelect = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        ((TextView) viewEdRemark).removeTextChangedListener(viewEdRemarkTextWatcher);
        viewEdRemarkTextWatcher = null;
        viewEdRemark = null;
        viewBtnFinish.setOnClickListener(null);
        viewBtnFinish = null;
    }
}
