/*
 * Shows a dialog with four mutually exclusive radio buttons, each mapped to a reference-type code,
 * and posts the chosen code as a TextHolder on the default EventBus. No option is checked when the
 * dialog opens, so submit refuses to continue until one is tapped. onViewClicked keeps the checked
 * state and referenceType in step, and dismiss releases the bindings made in initView.
 */
package com.syririx.lossassessment.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.ui.adapter.EditPartAdapter;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.ToastUtil;

import event7.TextHolder;

import org.greenrobot.eventbus.EventBus;

public class MyPinzhiCLAIMSelectDialog extends Dialog {

    @BindView(R.id.Rb_one)
    RadioButton RbOne;
    @BindView(R.id.Rb_two)
    RadioButton RbTwo;
    @BindView(R.id.Rb_three)
    RadioButton RbThree;
    @BindView(R.id.Rb_four)
    RadioButton RbFour;
    @BindView(R.id.submit)
    Button submit;
    private Activity context;
    EditPartAdapter oeAdapter;
    LinearLayout view;
    /**
     * tag is never set or read here.
     */
    int tag;
    private LayoutInflater inflater;
    Unbinder mUnBinder;
    /**
     * An empty value means nothing has been chosen yet, and submit checks exactly that.
     */
    String referenceType = "";

    public MyPinzhiCLAIMSelectDialog(Activity context) {
        super(context, R.style.WaitingDialog);
        this.setCancelable(true);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        inflater = getLayoutInflater();
        // The root is cast to LinearLayout, so the inflated root has to be one.
        view = (LinearLayout) inflater.inflate(R.layout.ac_pinzhiclaimcar_layout, null);
        setContentView(view);
        mUnBinder = ButterKnife.bind(this, view);
        // All four start unchecked, which matches the empty referenceType.
        RbOne.setChecked(false);
        RbTwo.setChecked(false);
        RbThree.setChecked(false);
        RbFour.setChecked(false);
    }

    /**
     * Each case checks its own button and unchecks the other three by hand, so exactly one is
     * checked after any radio tap.
     */
    @OnClick({R.id.Rb_one, R.id.Rb_two, R.id.Rb_three, R.id.Rb_four, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rb_one:
                referenceType = "1";
                RbOne.setChecked(true);
                RbTwo.setChecked(false);
                RbThree.setChecked(false);
                RbFour.setChecked(false);
                break;
            case R.id.Rb_two:
                referenceType = "2";
                RbOne.setChecked(false);
                RbTwo.setChecked(true);
                RbThree.setChecked(false);
                RbFour.setChecked(false);
                break;
            case R.id.Rb_three:
                referenceType = "3";
                RbOne.setChecked(false);
                RbTwo.setChecked(false);
                RbThree.setChecked(true);
                RbFour.setChecked(false);
                break;
            case R.id.Rb_four:
                // The fourth button posts "5", not "4".
                referenceType = "5";
                RbOne.setChecked(false);
                RbTwo.setChecked(false);
                RbThree.setChecked(false);
                RbFour.setChecked(true);
                break;
            case R.id.submit:
                // For example, if the user opens the dialog and taps submit right away,
                // referenceType is still "", a toast appears and the dialog stays open.
                if (TextUtils.isEmpty(referenceType)) {
                    ToastUtil.show(context, "请选择品质");
                    return;
                }
                EventBus.getDefault().post(new TextHolder(referenceType));
                dismiss();
                break;
        }
    }

    /**
     * Sets the window to 300 by 200 dp, converted to pixels, once the dialog is shown.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtil.dp2px(context, 300);
        lp.height = ScreenUtil.dp2px(context, 200);
        window.setAttributes(lp);
    }

    /**
     * After unbinding, the radio and submit fields are null, so no code may use them after
     * dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mUnBinder.unbind();
    }

}
