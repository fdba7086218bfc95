/*
 * Runs a two-step password reset. On the first panel the user enters a user name and phone number,
 * requests an SMS code and submits it. When the presenter answers with a token, the screen swaps
 * to a second panel, where the new password is entered twice and sent together with that token.
 * Clicks from five views all enter getVeriCode, which validates input and calls
 * VerificationPresenter. Results come back through the VerificationListener callbacks, which
 * switch panels, start the resend countdown and store the token. Leaving always needs a
 * confirmation dialog, and the force extra decides whether confirming calls exit() or finish().
 */
package com.syririx.lossassessment.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

import account.verify.VerificationListener;
import account.verify.VerificationPresenter;

import app.queue.TaskQueue;

public class ResetSecretActivity extends BaseActivity implements VerificationListener {

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.et_employee_number)
    EditText et_employee_number;
    @BindView(R.id.tv_employee_number)
    TextView tv_employee_number;
    @BindView(R.id.et_newPassword)
    EditText et_newPassword;
    @BindView(R.id.et_newPasswordAgain)
    EditText et_newPasswordAgain;
    @BindView(R.id.tv_getVeriCode)
    TextView tv_getVeriCode;
    @BindView(R.id.tv_second_part)
    TextView tv_second_part;
    @BindView(R.id.ll_frist_part)
    LinearLayout ll_frist_part;
    @BindView(R.id.ll_second_part)
    LinearLayout ll_second_part;
    @BindView(R.id.view_line)
    View view_line;
    VerificationPresenter presenter;
    /**
     * Set only when a code is requested and only after validation has passed; onCodeSent masks
     * this value for its toast.
     */
    private String phoneNumber;
    //修改密码的token
    private String accessToken;

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_secret;
    }

    /**
     * Started only in onCodeSent; it locks and relabels tv_getVeriCode while counting down.
     */
    private CodeCountDownTimer codeTimer;

    @Override
    protected void initEventAndData() {
        // Defaults to 0; only the value 1 changes behaviour, making a confirmed cancel call exit()
        // instead of finish().
        force = getIntent().getIntExtra("force", 0);
        setBLACKToolBar(toolbar, "重置密码");
        // Unlike the back key, the toolbar arrow always asks for confirmation, even on the second
        // panel.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("您尚未完成修改密码，确定取消?");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (force==1){
                            exit();
                        }else{
                            finish();
                        }
                    }
                });
                AlertDialog alertDialog = builder.create();  //创建对话框
                alertDialog.show();
            }
        });
        // 100 * 600 ms is 60000 ms, so the resend lock lasts one minute and updates once per
        // second.
        codeTimer = new CodeCountDownTimer(100 * 600L, 1000);
        codeTimer.cancel();
        presenter = new VerificationPresenter(this);
        // Prefills the fields from the stored "phone" and "userName" preferences, but only when
        // they are non-empty.
        if (!TextUtils.isEmpty(SpUtil.getString(getContext(), "phone", ""))) {
            et_phone_number.setText(SpUtil.getString(getContext(), "phone", ""));
        }
        if (!TextUtils.isEmpty(SpUtil.getString(getContext(), "userName", ""))) {
            et_employee_number.setText(SpUtil.getString(getContext(), "userName", ""));
        }

    }

    /**
     * Each of the five views routes here, and the switch on view id picks the action.
     */
    @OnClick({R.id.tv_getVeriCode, R.id.tv_serverNumber, R.id.tv_serverNumberAgain, R.id.tv_reset_secret,R.id.tv_next_step})
    public void getVeriCode(View etv) {
        switch (etv.getId()) {
            case R.id.tv_getVeriCode:
                // validateEmployeeAndPhone returns true when the input is invalid, so true means
                // stop here.
                if (validateEmployeeAndPhone()) {
                    return;
                }
                // The number is recorded only after validation, so it is always 11 digits by the
                // time onCodeSent masks it.
                phoneNumber = et_phone_number.getText().toString();
                HashMap<String, String> params = new HashMap<>();
                params.put("phone_number", phoneNumber);
                params.put("type", "01");
                params.put("userName", et_employee_number.getText().toString());
                presenter.sendVerificationCode(params, getContext());
                break;
            case R.id.tv_next_step:
               // On success the presenter calls onTokenReceived, which moves the user to the
               // second panel.
               submitVerificationCode();
                break;
            case R.id.tv_reset_secret:
                String s1 = et_newPassword.getText().toString();
                String s2 = et_newPasswordAgain.getText().toString();
                if (TextUtils.isEmpty(s1)) {
                    ToastUtil.show(ResetSecretActivity.this, "请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(s2)) {
                    ToastUtil.show(ResetSecretActivity.this, "请再次输入密码");
                    return;
                }
                // Accepts 8–16 characters drawn from letters, digits, non-word characters or
                // underscore. The ten negative lookaheads reject any string made of only one or
                // two of the four classes (lowercase, uppercase, digits, symbols), so at least
                // three classes are needed. For example, "Abcdefg1" passes with upper, lower and
                // digit, while "abcdefg1" fails on (?![a-z0-9]+$).
                boolean isPassword1 = s1.matches("^(?![a-z]+$)(?![A-Z]+$)(?![0-9]+$)(?![\\W_]+$)(?![a-zA-Z]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,16}$");
                boolean isPassword2 = s2.matches("^(?![a-z]+$)(?![A-Z]+$)(?![0-9]+$)(?![\\W_]+$)(?![a-zA-Z]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,16}$");
                if (!isPassword1) {
                    ToastUtil.show(ResetSecretActivity.this, "新密码必须是8~16位数字、大小写字母和特殊符号至少3种的组合");
                    return;
                }
                if (!isPassword2) {
                    ToastUtil.show(ResetSecretActivity.this, "确认密码必须是8~16位数字、大小写字母和特殊符号至少3种的组合");
                    return;
                }
                // The mismatch message only appears once both entries already satisfy the rule.
                if (!s1.equals(s2)) {
                    ToastUtil.show(ResetSecretActivity.this, "两次输入密码不一致");
                    return;
                }
                // accessToken is set only by onTokenReceived; without it the reset request is
                // never sent.
                if (TextUtils.isEmpty(accessToken)) {
                    ToastUtil.show(ResetSecretActivity.this, "未返回accessToken");
                    return;
                }
                submitPasswordReset();
                break;
            case R.id.tv_serverNumber:
            case R.id.tv_serverNumberAgain:
                // Both hotline views share this branch. The call is placed directly with
                // ACTION_CALL, and only after CALL_PHONE is granted; otherwise a toast points the
                // user to settings.
                requestPermission(new String[]{Manifest.permission.CALL_PHONE}, getContext(), new OnPermissionCallback() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onGranted() {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-0000000"));
                        startActivity(callIntent);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtil.show(getContext(), "请到设置开启拨号权限！");
                    }
                });
                break;
        }
    }

    /**
     * Sends only the first password field; the caller has already checked that it equals the
     * second. The "01" type matches the one used when requesting the code.
     */
    private void submitPasswordReset() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", et_employee_number.getText().toString());
        params.put("type", "01");
        params.put("newPassWord", et_newPassword.getText().toString() + "");
        params.put("accessToken", accessToken);
        presenter.resetPassword(params, getContext());
    }

    /**
     * Returns true at the first failing check, after showing its toast. The checks are, in order:
     * empty user name, empty phone, and a phone that is not 1 followed by a digit 3–9 and nine
     * more digits. For example, "13812345678" passes and "12812345678" fails.
     */
    private boolean validateEmployeeAndPhone() {
        String phone = et_phone_number.getText().toString();
        if (TextUtils.isEmpty(et_employee_number.getText().toString())) {
            ToastUtil.show(getContext(), "请输入用户名");
            return true;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getContext(), "请输入手机号");
            return true;
        }
        if (!phone.matches("^[1][3-9]\\d{9}$")) {
            ToastUtil.show(ResetSecretActivity.this, "请输入真实的手机号！");
            return true;
        }
        return false;
    }
     /**
      * Re-runs the user name and phone checks on the current field values, then requires a
      * non-empty code. The phone sent is the one now in the field, not phoneNumber.
      */
     private void submitVerificationCode(){
       if (validateEmployeeAndPhone()){return;}
       if (TextUtils.isEmpty(et_verification_code.getText().toString())){
           ToastUtil.show(getContext(), "请填写验证码");
           return;
       }
         HashMap<String, String> params = new HashMap<>();
         params.put("phone", et_phone_number.getText().toString());
         params.put("code", et_verification_code.getText().toString());
         params.put("userName", et_employee_number.getText().toString());
         presenter.resetPasswordNextStep(params,getContext());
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
    public void showError(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void onPhoneBound(String message) {
    }

    @Override
    public void onCodeSent(String message) {
        // Masks phoneNumber recorded at send time, which may differ from the number now in the
        // field.
        ToastUtil.show(getContext(), "验证码已发送至手机\n" + getMobilePhone(phoneNumber));
        // Starting here ties the one-minute lock to a confirmed send rather than to the click
        // itself.
        codeTimer.start();
    }

    @Override
    public void onMobileVerified(String message) {

    }

    @Override
    public void onPasswordReset(String message) {
        // Writes an empty string under "checkPasswordRule" before closing the screen.
        SpUtil.putString(getContext(), "checkPasswordRule", "");
        ToastUtil.show(getContext(), "修改密码成功！");
        finish();
    }

    @Override
    public void onNotLoggedIn(String errorMsg) {
        Navigate.startLoginActivity(getContext(), errorMsg);
    }

    @Override
    public void onTokenReceived(String token) {
        // Hides the first panel, shows the second, colours the step label and divider, swaps the
        // step icon and shows the user name as read-only text.
        ll_frist_part.setVisibility(View.GONE);
        ll_second_part.setVisibility(View.VISIBLE);
        tv_second_part.setTextColor(getResources().getColor(R.color.main_color));
        view_line.setBackgroundColor(getResources().getColor(R.color.main_color));
        Drawable drawable = getResources().getDrawable(R.drawable.two_select);
        tv_second_part.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv_employee_number.setText(et_employee_number.getText().toString());
        // An empty token leaves any earlier accessToken in place, so a reset can still use a token
        // from a previous step.
        if (!TextUtils.isEmpty(token)) {
            accessToken = token;
        }
    }
    /**
     * Keeps the first three characters and everything from index 7 on, so "13812345678" becomes
     * "138****5678". This needs a length of at least 7, which the 11-digit check made before
     * phoneNumber is set provides.
     */
    private String getMobilePhone(String phone) {
        String target = phone.substring(0, 3);
        target = target + "****";
        int len = phone.length();
        target += phone.substring(7, len);
        return target;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is handled here; repeat events from a held key go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On the second panel, back returns to the first panel and restores the grey step style,
     * keeping accessToken and the field contents. On the first panel it asks for confirmation,
     * just like the toolbar arrow.
     */
    private void handleBackPress() {
        if (ll_second_part.getVisibility() == View.VISIBLE) {
            ll_second_part.setVisibility(View.GONE);
            ll_frist_part.setVisibility(View.VISIBLE);
            tv_second_part.setTextColor(getResources().getColor(R.color.color_999999));
            Drawable drawable = getResources().getDrawable(R.drawable.two_no_select);
            tv_second_part.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            view_line.setBackground(getResources().getDrawable(R.drawable.gray_line));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("您尚未完成修改密码，确定取消?");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (force==1){
                        exit();
                    }else {
                        finish();
                    }
                }
            });
            AlertDialog alertDialog = builder.create();  //创建对话框
            alertDialog.show();

        }
    }

    /**
     * Inner (non-static) class, so its callbacks can reach the activity's view fields and
     * resources directly.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The binding's unbind nulls tv_getVeriCode, and a tick can still arrive after that,
            // so updates are skipped once the field is null.
            if (tv_getVeriCode != null) {
                //设置不可点击
                tv_getVeriCode.setTextColor(getResources().getColor(R.color.color_mywork_cancle));
                // Not clickable while counting, so no new code can be requested. For example,
                // 42300 ms remaining shows "42秒后重发".
                tv_getVeriCode.setClickable(false);
                tv_getVeriCode.setBackgroundResource(R.drawable.shape_main_grey_circle);
                tv_getVeriCode.setText((millisUntilFinished / 1000) + "秒后重发");
            }
        }

        @Override
        public void onFinish() {
            if (tv_getVeriCode != null) {
                tv_getVeriCode.setTextColor(Color.WHITE);
                tv_getVeriCode.setBackgroundResource(R.drawable.shape_main_color_circle);
                tv_getVeriCode.setText("获取验证码");
                // Restores the original label and makes the view clickable again, allowing a new
                // request.
                tv_getVeriCode.setClickable(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that it stops ticking once the screen is gone.
        codeTimer.cancel();
        // Calls next() on the TaskQueue singleton on every destruction, whether the reset
        // completed or was cancelled.
        TaskQueue.getInstance().next();
    }
}
