/*
 * Screen where the stored user changes their password by entering the old password and the new one
 * twice. A click handler checks the three fields locally. It then builds a request map from the
 * form and from values kept in SpUtil, and passes it to a VerificationPresenter. The presenter
 * answers through the VerificationListener callbacks, where only loading, error, not-logged-in and
 * password-reset act. A second button asks for the phone-call permission and dials a fixed number,
 * and leaving through the toolbar arrow first asks for confirmation.
 */
package com.syririx.lossassessment.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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

/**
 * @Describe Reset password
 */

public class ForgetPassWordActivity extends BaseActivity implements VerificationListener {
    @BindView(com.baidu.ocr.ui.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.et_old_password) EditText et_old_password;

    @BindView(R.id.et_newPassword)EditText et_newPassword;

    @BindView(R.id.et_newPasswordAgain) EditText et_newPasswordAgain;

    /**
     * Created at the end of initEventAndData. resetPassword calls it, so it must exist before the
     * reset button is used.
     */
    VerificationPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initEventAndData() {
        // Calls setBLACKToolBar with the reset-password title, then overrides the navigation
        // arrow. Leaving shows a confirm dialog: the positive button finishes the activity, and
        // the negative button, with a null listener, only dismisses it.
        setBLACKToolBar(toolbar, "重置密码");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("您尚未完成修改密码，确定取消?");
                builder.setNegativeButton("取消",null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
            }
        });
        presenter=new VerificationPresenter(this);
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
    public void showError(String message) {
        ToastUtil.show(getContext(), message);
    }

    @Override
    public void onNotLoggedIn(String message) {
        // Hands the message to the login screen through Navigate.
        Navigate.startLoginActivity(getContext(),message);
    }

    @Override
    public void onTokenReceived(String message) {

    }

    @Override
    public void onCodeSent(String message) {

    }

    @Override
    public void onMobileVerified(String message) {

    }

    @Override
    public void onPhoneBound(String message) {

    }

    /**
     * On success, shows a confirmation toast and closes the screen.
     */
    @Override
    public void onPasswordReset(String message) {
        ToastUtil.show(getContext(), "修改密码成功！");
        finish();
    }

    /**
     * Shared handler for both buttons, dispatched on the clicked view's id. Any other id falls
     * through and does nothing.
     */
    @OnClick({R.id.tv_reset_secret, R.id.tv_serverNumber})
    public void getVeriCode(View view) {
        int i = view.getId();
        if(i ==R.id.tv_reset_secret){
            String oldPassword = et_old_password.getText().toString();
            String newPassword = et_newPassword.getText().toString();
            String newPasswordAgain = et_newPasswordAgain.getText().toString();

            // Checks run in order and stop at the first failure, each with one toast: empty old,
            // empty new, empty confirmation, format of new, format of confirmation, then equality.
            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtil.show(this, "请输入旧密码");
                return;
            }
            if (TextUtils.isEmpty(newPassword)) {
                ToastUtil.show(this, "请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(newPasswordAgain)) {
                ToastUtil.show(this, "请再次输入密码");
                return;
            }
            // Accepts 8 to 16 characters drawn from letters, digits, and non-word characters or
            // underscore. The negative lookaheads reject any string built from only one or two of
            // the four classes (lowercase, uppercase, digits, symbols), so at least three are
            // needed. For example, abcdEFGH fails the letters-only lookahead, while abcdEF12
            // passes.
            String passwordStrength = "^(?![a-z]+$)(?![A-Z]+$)(?![0-9]+$)(?![\\W_]+$)(?![a-zA-Z]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,16}$";
            boolean newPwdFlag=newPassword.matches(passwordStrength);
            boolean newPwdAgainFlag=newPasswordAgain.matches(passwordStrength);
            if(!newPwdFlag){
                ToastUtil.show(this, "新密码必须是8~16位数字、大小写字母和特殊符号至少3种的组合");
                return;
            }
            if(!newPwdAgainFlag){
                ToastUtil.show(this, "确认密码必须是8~16位数字、大小写字母和特殊符号至少3种的组合");
                return;
            }
            // The confirmation is format-checked before equality. A confirmation that is both
            // malformed and mismatched gets the format message, not the mismatch one.
            if (!newPassword.equals(newPasswordAgain)) {
                ToastUtil.show(this, "两次输入密码不一致");
                return;
            }
            resetPassword();
        }else if(i ==R.id.tv_serverNumber){
            // Dials only after CALL_PHONE is granted through requestPermission. ACTION_CALL places
            // the call directly rather than opening the dialer, which is why the permission is
            // needed. On denial, a toast tells the user to enable it in settings.
            requestPermission(new String[]{Manifest.permission.CALL_PHONE}, getContext(), new OnPermissionCallback() {
                @Override
                @SuppressLint("MissingPermission")
                public void onGranted() {
                    Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-0000000"));
                    startActivity(intent);
                }

                @Override
                public void onDenied(List<String> permissions) {
                    ToastUtil.show(getContext(),"请到设置开启拨号权限！");
                }
            });
        }
    }



    /**
     * Reads the edit texts again rather than reusing the validated strings. userName and
     * newAccessToken come from SpUtil with an empty-string default, and the whole untyped map goes
     * to the presenter together with the context.
     */
    private void resetPassword() {
        HashMap map = new HashMap();
        map.put("userName", SpUtil.getString(getContext(), "userName", ""));
        map.put("type", "02");
        map.put("newPassWord", et_newPassword.getText().toString() + "");
        map.put("oldPassWord", et_old_password.getText().toString() + "");
        map.put("accessToken", SpUtil.getString(getContext(), "newAccessToken", ""));
        presenter.resetPassword(map, getContext());
    }
}
