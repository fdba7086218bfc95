/*
 * Drives the module's LoginActivity under Robolectric: it fills the name and password fields, taps
 * login, checks that the started intent targets TaskActivity, opens that activity with the intent,
 * and then reads the assessor's codes from BdsUserData. The tap and open helpers come from
 * BdsScreens.
 */
package com.jy.eval.business.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.business.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import eval.session.BdsUserData;

/** The module's own login screen opens the BDS task list as the loss assessor it names. */
@RunWith(RobolectricTestRunner.class)
public class BdsLoginJobsTest extends BdsScreens {
    @Test
    public void loginOpensTheTaskListForTheAssessor() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_text_name)).setText("baojia002");
        ((EditText) login.findViewById(R.id.edit_text_pwd)).setText("123456");
        // The tap goes through the BdsScreens helper, not a direct click on the view.
        tap(login.findViewById(R.id.login_button));
        // getNextStartedActivity returns the intent the login fired without launching it, so the
        // target class can be checked before the task screen runs.
        Intent task = shadowOf(login).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), task.getComponent().getClassName());
        // BdsUserData is read only after the task screen is opened with that same intent.
        open(TaskActivity.class, task);
        // Company, handler and city codes are joined so one comparison reports any of them that
        // differ.
        assertEquals("53000000 baojia002 53010000", BdsUserData.getInstance().getComCode() + " "
                + BdsUserData.getInstance().getHandlerCode() + " " + BdsUserData.getInstance().getHandlerCityCode());
    }
}
