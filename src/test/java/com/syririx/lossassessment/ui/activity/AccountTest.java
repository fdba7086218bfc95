/*
 * Drives the account screens, including those reached from the main screen's drawer, under
 * Robolectric. The SignedInScreens helpers open screens, tap views, follow the next started intent
 * and wait for conditions. Text goes in through type, which also checks each box's hint. Outcomes
 * are read from the server's JSON data: the "users" array through user, and the sent codes in
 * "smsCodes" through smsCode. Tests that need an SMS code tap the get-code button first, then wait
 * for the code to appear in that data before typing it.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account jobs of the main screen's drawer and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends SignedInScreens {

    /**
     * Puts back tester's phone and assessor2's password, which bindPhone, changeBoundPhone,
     * changePasswordWithTheOldOne and resetForgottenPasswordBySms overwrite, so each test starts
     * from the seed values.
     */
    @After
    public void restoreSeedUsers() {
        user("tester").addProperty("phone", "13900000000");
        user("assessor2").addProperty("password", "test5678");
    }

    @Test
    public void changePasswordWithTheOldOne() throws Exception {
        signIn("assessor2", "test5678");
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        Toolbar bar = main.findViewById(R.id.toolbar);
        // Taps every ImageButton among the toolbar's children rather than looking one up by id.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                tap(bar.getChildAt(i)); // the drawer's icon
            }
        }
        Finger.slid(main); // the drawer slides in
        NavigationView drawer = main.findViewById(R.id.navigationView);
        // The row is found by the title of the drawer menu item action_balance, and the assertion
        // after the tap requires the opened screen's toolbar title to equal that text.
        TextView row = shows(main, drawer.getMenu().findItem(R.id.action_balance).getTitle().toString());
        tap(row);
        ForgetPassWordActivity screen = open(ForgetPassWordActivity.class, next(main));
        assertEquals(row.getText().toString(), ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString()); // the row reads as the screen it opens
        type(screen, R.id.et_old_password, "请输入旧密码", "test5678");
        type(screen, R.id.et_newPassword, "请输入新密码", "Abcdefg12");
        type(screen, R.id.et_newPasswordAgain, "请再次输入密码", "Abcdefg12");
        // Checked after typing, so each filled box must mask its text with a
        // PasswordTransformationMethod.
        hidden(screen, R.id.et_old_password, R.id.et_newPassword, R.id.et_newPasswordAgain);
        tap(screen.findViewById(R.id.tv_reset_secret));
        await("the screen to close", screen::isFinishing);
        // The wait on isFinishing only shows that the screen closed; this assertion shows that the
        // new password reached the user record.
        assertEquals("Abcdefg12", user("assessor2").get("password").getAsString());
    }

    @Test
    public void bindPhone() throws Exception {
        BindPhoneActivity screen = open(BindPhoneActivity.class, new Intent(context, BindPhoneActivity.class));
        type(screen, R.id.et_phone_number, "请输入手机号", "13812345678");
        tap(shows(screen, "获取验证码"));
        type(screen, R.id.et_phone_verifcode, "请填写验证码", smsCode("13812345678"));
        tap(screen.findViewById(R.id.tv_next_step));
        await("the screen to close", screen::isFinishing);
        assertEquals("13812345678", user("tester").get("phone").getAsString());
    }

    @Test
    public void bindPhoneRefusesANumberWithADigitTooMany() throws Exception {
        BindPhoneActivity screen = open(BindPhoneActivity.class, new Intent(context, BindPhoneActivity.class));
        // The number has twelve digits; the screen must refuse it with a toast and request no
        // code, so smsCodes gains no entry for it.
        type(screen, R.id.et_phone_number, "请输入手机号", "138123456789");
        tap(shows(screen, "获取验证码"));
        assertEquals("请输入真实的手机号！", ShadowToast.getTextOfLatestToast());
        assertFalse(standIn().getAsJsonObject("smsCodes").has("138123456789"));
    }

    @Test
    public void resetCodeToastNamesTheNumberAfterThePhoneBoxIsCleared() throws Exception {
        ResetSecretActivity screen = open(ResetSecretActivity.class, new Intent(context, ResetSecretActivity.class));
        type(screen, R.id.et_employee_number, "请输入用户名", "assessor2");
        type(screen, R.id.et_phone_number, "请输入手机号", "13900001111");
        TextView getCode = shows(screen, "获取验证码");
        // performClick is called directly instead of tap, and the phone box is emptied right
        // after, so the awaited toast must carry the number as it was when the request was sent,
        // masked, not the box's current text.
        Finger.reach(getCode);
        getCode.performClick();
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(""); // cleared before the stand-in answers
        await("the code-sent toast", () -> "验证码已发送至手机\n139****1111".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetForgottenPasswordBySms() throws Exception {
        ResetSecretActivity screen = open(ResetSecretActivity.class, new Intent(context, ResetSecretActivity.class));
        type(screen, R.id.et_employee_number, "请输入用户名", "assessor2");
        type(screen, R.id.et_phone_number, "请输入手机号", "13900001111");
        tap(shows(screen, "获取验证码"));
        type(screen, R.id.et_verification_code, "请填写验证码", smsCode("13900001111"));
        tap(screen.findViewById(R.id.tv_next_step));
        // Step two is reached once the code is accepted and the ll_second_part layout becomes
        // visible.
        await("step two", () -> screen.findViewById(R.id.ll_second_part).getVisibility() == android.view.View.VISIBLE);
        assertEquals("设置新密码", ((TextView) screen.findViewById(R.id.tv_second_part)).getText().toString()); // the step mark's word
        type(screen, R.id.et_newPassword, "请输入新密码", "Xyz#12345");
        type(screen, R.id.et_newPasswordAgain, "请再次输入密码", "Xyz#12345");
        hidden(screen, R.id.et_newPassword, R.id.et_newPasswordAgain);
        tap(screen.findViewById(R.id.tv_reset_secret));
        await("the screen to close", screen::isFinishing);
        assertEquals("Xyz#12345", user("assessor2").get("password").getAsString());
    }

    @Test
    public void changeBoundPhone() throws Exception {
        // Gives tester a known old phone first, so the code for the old number can be read from
        // smsCodes under that key.
        user("tester").addProperty("phone", "13700000001");
        signIn("tester", "test1234");
        BindNewPhoneActivity screen = open(BindNewPhoneActivity.class, new Intent(context, BindNewPhoneActivity.class));
        tap(shows(screen, "获取验证码"));
        type(screen, R.id.et_oldphone_verifcode, "请填写验证码", smsCode("13700000001"));
        tap(screen.findViewById(R.id.tv_next_step));
        await("step two", () -> screen.findViewById(R.id.ll_second_part).getVisibility() == android.view.View.VISIBLE);
        assertEquals("绑定新手机", ((TextView) screen.findViewById(R.id.tv_second_part)).getText().toString()); // the step mark's word
        type(screen, R.id.et_new_phone_number, "请输入新手机号", "13700000002");
        // The new number's code is requested with its own button, and smsCode waits for it under
        // the new number.
        tap(screen.findViewById(R.id.tv_getNewPhoneVeriCode));
        type(screen, R.id.et_newphone_verifcode, "请填写验证码", smsCode("13700000002"));
        tap(screen.findViewById(R.id.tv_reset_bind_phone));
        // Waits on the user record itself, because the result of the rebinding is checked only at
        // the server.
        await("the new phone bound", () -> "13700000002".equals(user("tester").get("phone").getAsString()));
    }

    /** Types into the box that is shown with the word (its hint) that says what it takes. */
    private static void type(android.app.Activity screen, int id, String hint, String text) {
        // Finger.reach runs before the hint check and setText, so a box with any other hint fails
        // the test before anything is typed into it.
        EditText box = screen.findViewById(id);
        Finger.reach(box);
        assertEquals(hint, String.valueOf(box.getHint()));
        box.setText(text);
    }

    /** The password boxes show what is typed in them as dots, as the login's box does. */
    private static void hidden(android.app.Activity screen, int... ids) {
        for (int id : ids) {
            assertTrue(((EditText) screen.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }

    /** The code the stand-in "sent" to the phone. */
    private static String smsCode(String phone) throws InterruptedException {
        // Fetches the smsCodes object once and polls that same object until the phone is a key,
        // then returns its value as a string.
        JsonObject codes = standIn().getAsJsonObject("smsCodes");
        await("a code sent to " + phone, () -> codes.has(phone));
        return codes.get(phone).getAsString();
    }

    static JsonObject user(String name) {
        // Searches linearly by userName and returns the element itself, so addProperty on it
        // changes the array that standIn() holds; a missing name fails with an AssertionError
        // carrying that name.
        for (JsonElement user : standIn().getAsJsonArray("users")) {
            if (name.equals(user.getAsJsonObject().get("userName").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError(name);
    }
}
