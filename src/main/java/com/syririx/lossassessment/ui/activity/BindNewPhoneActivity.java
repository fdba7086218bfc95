/*
 * Runs a two-step change of the bound phone number. Step one shows the stored number, asks the
 * presenter to send a code to it and verifies that code; the presenter's onMobileVerified callback
 * then hides the first panel and shows the second. Step two sends a code to a new number and binds
 * it, after which onPhoneBound saves the number and closes the screen. Which panel is visible is
 * the shared state that decides which request submitVerifyCode makes and which countdown
 * onCodeSent starts. The back key walks from step two back to step one before leaving the screen.
 */
package com.syririx.lossassessment.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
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

import account.verify.VerificationListener;
import account.verify.VerificationPresenter;

public class BindNewPhoneActivity extends BaseActivity implements VerificationListener {
    @BindView(R.id.et_new_phone_number)
    EditText et_new_phone_number;
    @BindView(R.id.et_newphone_verifcode)
    EditText et_newphone_verifcode;
    @BindView(R.id.ll_frist_part)
    LinearLayout ll_frist_part;
    @BindView(R.id.et_oldphone_verifcode)
    EditText et_oldphone_verifcode;
    @BindView(R.id.tv_old_phone_number)
    TextView tv_old_phone_number;
    @BindView(R.id.tv_getOldPhoneVeriCode)
    TextView tv_getOldPhoneVeriCode;
    @BindView(R.id.ll_second_part)
    LinearLayout ll_second_part;
    @BindView(R.id.tv_getNewPhoneVeriCode)
    TextView tv_getNewPhoneVeriCode;
    @BindView(R.id.tv_second_part)
    TextView tv_second_part;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * Created in initEventAndData, and it reports back through this activity's
     * VerificationListener methods, so it must exist before any click handler runs.
     */
    VerificationPresenter presenter;

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    /**
     * One countdown per step; each one disables its own send button for 60 seconds after a code is
     * sent.
     */
    private OldPhoneCodeTimer oldPhoneTimer;
    private NewPhoneCodeTimer newPhoneTimer;

    /**
     * Number the last code request went to; onCodeSent masks it for the toast, so it must be set
     * before the request is made.
     */
    private String sentPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_new_phone;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "修改绑定手机");
        // 60000 ms in total with a tick every 1000 ms. The timer is only started in onCodeSent, so
        // cancelling it here just leaves it idle.
        oldPhoneTimer = new OldPhoneCodeTimer(60000, 1000);
        oldPhoneTimer.cancel();
        newPhoneTimer = new NewPhoneCodeTimer(60000, 1000);
        newPhoneTimer.cancel();
        presenter = new VerificationPresenter(this);
        // The number saved under "phone" is the one step one verifies; onPhoneBound overwrites it
        // with the new number.
        tv_old_phone_number.setText(SpUtil.getString(getContext(), "phone", ""));

    }

    /**
     * All four buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_getOldPhoneVeriCode, R.id.tv_next_step
            , R.id.tv_reset_bind_phone, R.id.tv_getNewPhoneVeriCode})
    public void getVeriCode(View view) {
        switch (view.getId()) {
            case R.id.tv_getOldPhoneVeriCode:
                // Validation runs before sentPhone is assigned, so a rejected number never
                // replaces the one shown in the sent-code toast.
                if (isInvalidPhone(tv_old_phone_number.getText().toString())) return;
                sentPhone = tv_old_phone_number.getText().toString();
                HashMap<String, String> params = new HashMap<>();
                params.put("phone_number", sentPhone);
                // Type "01" is sent for the stored number, while the new-number request below
                // sends "02".
                params.put("type", "01");
                params.put("userName", SpUtil.getString(getContext(), "userName", ""));
                presenter.sendVerificationCode(params, getContext());
                break;
            case R.id.tv_getNewPhoneVeriCode:
                if (isInvalidPhone(et_new_phone_number.getText().toString())) return;
                sentPhone = et_new_phone_number.getText().toString();
                HashMap<String, String> new_param = new HashMap<>();
                new_param.put("phone_number", sentPhone);
                new_param.put("type", "02");
                new_param.put("userName", SpUtil.getString(getContext(), "userName", ""));
                presenter.sendVerificationCode(new_param, getContext());
                break;
            // Both submit buttons go through submitVerifyCode, which picks the request by the
            // visible panel rather than by the button pressed.
            case R.id.tv_next_step:
                submitVerifyCode(tv_old_phone_number.getText().toString(), et_oldphone_verifcode.getText().toString());
                break;
            case R.id.tv_reset_bind_phone:
                submitVerifyCode(et_new_phone_number.getText().toString(), et_newphone_verifcode.getText().toString());
                break;
        }
    }

    /**
     * Shows a toast and returns true when the input is empty or is not 11 digits of the form 1,
     * then 3 to 9, then nine digits; for example, 13912345678 passes and 12912345678 fails on its
     * second digit.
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


        HashMap<String, String> params = new HashMap<>();
        // The visible panel decides the step: while step one is shown, the code is checked with
        // checkType "04"; otherwise the new number is bound using the saved user name and the
        // token stored under "newAccessToken".
        if (ll_frist_part.getVisibility() == View.VISIBLE) {
            params.put("phone", sentPhone);
            params.put("code", code);
            params.put("checkType", "04");
            presenter.verifyMobile(params, getContext());
        } else {
            // Here the values are read again from the new-number fields, which are the same fields
            // the reset button passes in.
            params.put("phone", et_new_phone_number.getText().toString());
            params.put("userName", SpUtil.getString(getContext(), "userName", ""));
            params.put("accessToken", SpUtil.getString(getContext(),
                    "newAccessToken", ""));
            params.put("code", et_newphone_verifcode.getText().toString());
            presenter.bindPhoneNumber(params, getContext());
        }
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
     * The panel that is visible when the reply arrives, not the button that was pressed, decides
     * which countdown starts.
     */
    @Override
    public void onCodeSent(String successMsg) {
        if (ll_frist_part.getVisibility() == View.VISIBLE) {
            ToastUtil.show(getContext(), "验证码已发送至手机\n" + maskPhone(sentPhone));
            oldPhoneTimer.start();
        } else {


            ToastUtil.show(getContext(), "验证码已发送至手机\n" + maskPhone(sentPhone));
            newPhoneTimer.start();
        }

    }

    /**
     * Moves to step two and restyles the step marker and the line. CountDownTimer.cancel does not
     * call onFinish, so a new-number countdown cancelled by goBackStep leaves its button grey and
     * unclickable. The button is therefore reset here by hand, and both new-number fields are
     * cleared.
     */
    @Override
    public void onMobileVerified(String successMsg) {
        ll_frist_part.setVisibility(View.GONE);
        ll_second_part.setVisibility(View.VISIBLE);
        tv_second_part.setTextColor(getResources().getColor(R.color.main_color));
        view_line.setBackgroundColor(getResources().getColor(R.color.main_color));

        Drawable drawable = getResources().getDrawable(R.drawable.two_select);
        tv_second_part.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv_getNewPhoneVeriCode.setTextColor(Color.WHITE);
        tv_getNewPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_color_circle);
        tv_getNewPhoneVeriCode.setText("获取验证码");
        tv_getNewPhoneVeriCode.setClickable(true);
        et_new_phone_number.setText("");
        et_newphone_verifcode.setText("");

    }

    @Override
    public void onPasswordReset(String resetMsg) {

    }

    @Override
    public void onTokenReceived(String accessToken) {

    }

    /**
     * Keeps the first three characters and everything from index 7 on, so 13912345678 becomes
     * 139****5678. sentPhone only ever holds numbers that passed isInvalidPhone, so it always has
     * 11 characters.
     */
    private String maskPhone(String number) {
        return number.substring(0, 3) + "****" + number.substring(7, number.length());
    }


    /**
     * Saves the new number under the same "phone" key that initEventAndData reads, then closes the
     * screen.
     */
    @Override
    public void onPhoneBound(String bindMsg) {
        SpUtil.putString(getContext(), "phone", et_new_phone_number.getText().toString());
        ToastUtil.show(getContext(), "修改完成！");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is intercepted and consumed; repeated events from a held
        // key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            goBackStep();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * From step two it returns to step one, restores the grey step marker and line, and cancels
     * the new-number countdown; from step one it closes the screen. The old-number countdown is
     * left running.
     */
    private void goBackStep() {
        if (ll_second_part.getVisibility() == View.VISIBLE) {
            ll_second_part.setVisibility(View.GONE);
            ll_frist_part.setVisibility(View.VISIBLE);
            tv_second_part.setTextColor(getResources().getColor(R.color.color_999999));
            Drawable drawable = getResources().getDrawable(R.drawable.two_no_select);
            tv_second_part.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            view_line.setBackground(getResources().getDrawable(R.drawable.gray_line));
            newPhoneTimer.cancel();

        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timers do not keep updating the buttons of a destroyed
        // screen.
        oldPhoneTimer.cancel();
        newPhoneTimer.cancel();
    }

    /**
     * On each tick it greys out and disables the old-number send button and shows the seconds
     * left, then restores the button when the 60 seconds end.
     */
    public class OldPhoneCodeTimer extends CountDownTimer {

        public OldPhoneCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_getOldPhoneVeriCode.setTextColor(Color.WHITE);
            tv_getOldPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_color_circle);
            tv_getOldPhoneVeriCode.setText("获取验证码");

            tv_getOldPhoneVeriCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_getOldPhoneVeriCode.setTextColor(getResources().getColor(R.color.color_mywork_cancle));
            tv_getOldPhoneVeriCode.setClickable(false);
            tv_getOldPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_grey_circle);
            // Integer division drops the remainder, so 45300 ms left shows as 45.
            tv_getOldPhoneVeriCode.setText((millisUntilFinished / 1000) + "秒后重发");
        }
    }

    /**
     * Behaves like OldPhoneCodeTimer, but for the new-number send button.
     */
    public class NewPhoneCodeTimer extends CountDownTimer {

        public NewPhoneCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_getNewPhoneVeriCode.setTextColor(Color.WHITE);
            tv_getNewPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_color_circle);
            tv_getNewPhoneVeriCode.setText("获取验证码");
            tv_getNewPhoneVeriCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_getNewPhoneVeriCode.setTextColor(getResources().getColor(R.color.color_mywork_cancle));
            tv_getNewPhoneVeriCode.setClickable(false);
            tv_getNewPhoneVeriCode.setBackgroundResource(R.drawable.shape_main_grey_circle);
            tv_getNewPhoneVeriCode.setText((millisUntilFinished / 1000) + "秒后重发");
        }
    }

}
