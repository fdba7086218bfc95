package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Endpoints;

/** The account jobs of the main screen's drawer and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends SignedInScreens {

    @Test
    public void changePasswordWithTheOldOne() throws Exception {
        signIn("assessor2", "test5678");
        ForgetPassWordActivity screen = open(ForgetPassWordActivity.class, new Intent(context, ForgetPassWordActivity.class));
        ((EditText) screen.findViewById(R.id.et_old_password)).setText("test5678");
        ((EditText) screen.findViewById(R.id.et_newPassword)).setText("Abcdefg12");
        ((EditText) screen.findViewById(R.id.et_newPasswordAgain)).setText("Abcdefg12");
        screen.findViewById(R.id.tv_reset_secret).performClick();
        await("the screen to close", screen::isFinishing);
        assertEquals("Abcdefg12", user("assessor2").get("password").getAsString());
    }

    static com.google.gson.JsonObject user(String name) {
        for (com.google.gson.JsonElement user : standIn().getAsJsonArray("users")) {
            if (name.equals(user.getAsJsonObject().get("userName").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError(name);
    }
}
