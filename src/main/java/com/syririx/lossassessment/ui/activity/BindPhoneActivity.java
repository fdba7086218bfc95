/*
 * Runs a one-step phone binding: the user enters a number, asks the presenter to send a code, and
 * submits the number and code to be bound. The presenter answers through the VerificationListener
 * callbacks. onCodeSent starts a 60-second countdown on the send button, and onPhoneBound stores
 * the bound number and closes the screen. Leaving by the toolbar arrow asks for confirmation, and
 * destroying the activity always advances the shared TaskQueue.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.HashMap;

import account.verify.VerificationListener;
import account.verify.VerificationPresenter;

import app.queue.TaskQueue;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity implements VerificationListener {

    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.tv_getPhoneVeriCode)
    TextView tv_getPhoneVeriCode;
    @BindView(R.id.et_phone_verifcode)
    EditText et_phone_verifcode;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in initEventAndData; every request method reports back through this activity.
     */
    VerificationPresenter presenter;
    /**
     * Number the last code was requested for, used only to mask it in the sent-code toast.
     */
    private String phoneNumber;
    private PhoneCodeTimer verifyCodeTimer;

    /**
     * Number of the last bind request; onPhoneBound saves this rather than the current field text,
     * so edits made while the request is pending are not stored.
     */
    private String submittedPhone = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "绑定手机");

        // The toolbar arrow opens a confirm dialog; only the positive button finishes the
        // activity, while the negative one just closes the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("您尚未完成手机绑定，确定取消?");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
            }
        });
        // 60000 ms with a tick every 1000 ms; start() is called only from onCodeSent.
        verifyCodeTimer = new PhoneCodeTimer(60000, 1000);
        verifyCodeTimer.cancel();
        presenter = new VerificationPresenter(this);
    }

    @OnClick({R.id.tv_getPhoneVeriCode, R.id.tv_next_step})
    public void getVeriCode(View view) {
        switch (view.getId()) {
            case R.id.tv_getPhoneVeriCode:
                if (isInvalidPhone(et_phone_number.getText().toString())) return;
                phoneNumber = et_phone_number.getText().toString();
                HashMap<String, String> params = new HashMap<>();
                params.put("phone_number", phoneNumber);
                // Type "02" is sent here, the same value BindNewPhoneActivity sends for a new
                // number.
                params.put("type", "02");
                params.put("userName", SpUtil.getString(getContext(), "userName", ""));
                presenter.sendVerificationCode(params, getContext());
                break;

            case R.id.tv_next_step:
                submitVerifyCode(et_phone_number.getText().toString(), et_phone_verifcode.getText().toString());
                break;
        }
    }

    /**
     * Shows a toast and returns true for empty input or for anything other than 11 digits of the
     * form 1, then 3 to 9, then nine digits; 15800001111 passes, and 1580000111 fails on length.
     */
    private boolean isInvalidPhone(String number) {
        if (TextUtils.isEmpty(number)) {
            ToastUtil.show(getContext(), "请输入手机号");
            return true;
        }

        if (!number.matches("^[1][3-9]\\d{9}$")) {
            ToastUtil.show(this, "请输入真实的手机号！");
            return true;
        }
        return false;
    }

    private void submitVerifyCode(String sentPhone, String code) {
        if (isInvalidPhone(sentPhone)) return;
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(getContext(), "请填写验证码");
            return;
        }

        // Recorded only after both checks pass, so a rejected submission never changes the number
        // that onPhoneBound saves.
        submittedPhone = sentPhone;
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", sentPhone);
        params.put("code", code);
        params.put("userName", SpUtil.getString(getContext(), "userName", ""));
        // The token saved under "newAccessToken" is sent along with the user name.
        params.put("accessToken", SpUtil.getString(getContext(),
                "newAccessToken", ""));
        presenter.bindPhoneNumber(params, getContext());
    }

    @Override
    public void showLoading() {
        startLoading("加载中");
    }

    @Override
    public void hideLoading() {
        stopLoading();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.show(getContext(), errorMsg);
    }

    @Override
    public void onNotLoggedIn(String notLoggedInMsg) {
        Navigate.startLoginActivity(getContext(), notLoggedInMsg);
    }

    /**
     * phoneNumber was set in getVeriCode before the request, so it matches the number the code
     * went to.
     */
    @Override
    public void onCodeSent(String successMsg) {
        ToastUtil.show(getContext(), "验证码已发送至手机\n" + maskPhone(phoneNumber));
        verifyCodeTimer.start();
    }

    @Override
    public void onMobileVerified(String successMsg) {

    }

    @Override
    public void onPasswordReset(String resetMsg) {

    }

    @Override
    public void onTokenReceived(String accessToken) {

    }

    /**
     * Keeps characters 0 to 2 and everything from index 7 on, so 15800001111 becomes 158****1111.
     */
    private String maskPhone(String number) {
        return number.substring(0, 3) + "****" + number.substring(7, number.length());
    }


    /**
     * Stores the number under "phone", the key BindNewPhoneActivity reads as the current number.
     */
    @Override
    public void onPhoneBound(String bindMsg) {
        SpUtil.putString(getContext(), "phone", submittedPhone);
        ToastUtil.show(getContext(), "绑定完成！");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        verifyCodeTimer.cancel();
        // Runs after the timer is stopped on every destroy, so the queue moves on whether the user
        // bound a number or backed out.
        TaskQueue.getInstance().next();
    }

    /**
     * Disables the send button and counts down on it each second, then makes it clickable again
     * when the time is up.
     */
    public class PhoneCodeTimer extends CountDownTimer {

        public PhoneCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_getPhoneVeriCode.setTextColor(Color.WHITE);
            tv_getPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_color_circle);
            tv_getPhoneVeriCode.setText("获取验证码");
            tv_getPhoneVeriCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_getPhoneVeriCode.setTextColor(getResources().getColor(R.color.color_mywork_cancle));
            tv_getPhoneVeriCode.setClickable(false);
            tv_getPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_grey_circle);
            // Integer division means 12700 ms remaining reads as 12.
            tv_getPhoneVeriCode.setText((millisUntilFinished / 1000) + "秒后重发");
        }
    }
}
