/*
 * Each test runs LoginActivity under Robolectric, with requests going to the address that
 * StandInServer.start() returns. One test shows the hidden environment row, taps its test, UAT and
 * format buttons, and checks Constants.ENVIRONMENT, the version label and ApiClient's base URL
 * after each tap, logging in after two of the switches. The other test checks that logging in with
 * the save box checked refills the name, the password and the box on a newly built screen. Because
 * the environment is static, the After method resets it and rebuilds the clients.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.BuildConfig;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.net.RetrofitHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.ApiClient;
import server.StandInServer;

/** The login screen's remembered password and its environment switch. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Before
    public void pointAtStandIn() throws Exception {
        // The address is put into the system property before any activity is built, so every
        // request that a screen makes in the test already sees it.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
    }

    /** Constants.ENVIRONMENT and the clients built for it are static: the next test starts unswitched. */
    @After
    public void switchBack() {
        // The field is reset before RetrofitHelper.init() and applyEnvironment() run, so the
        // rebuilt clients are made with environment 0 and not with the value the test left behind.
        Constants.ENVIRONMENT = 0;
        RetrofitHelper.init();
        ApiClient.getInstance().applyEnvironment();
    }

    /**
     * Fills in the fixed credentials that the server accepts, taps sign-in, and waits for the
     * login to start MainActivity.
     */
    private static void logIn(LoginActivity login) throws InterruptedException {
        ((EditText) login.findViewById(R.id.de_login_name)).setText("tester");
        ((EditText) login.findViewById(R.id.de_login_password)).setText("test1234");
        SignedInScreens.tap(login.findViewById(R.id.de_login_sign));
        // This polls for up to 200 rounds of idling the main looper and sleeping 50 ms, about 10
        // seconds in all. peekNextStartedActivity leaves the queued intent in place, so the assert
        // below can still take it with getNextStartedActivity.
        for (int i = 0; i < 200 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The version_state label is the screen's visible sign of which environment is chosen.
     */
    private static String versionState(LoginActivity login) {
        return ((TextView) login.findViewById(R.id.version_state)).getText().toString();
    }

    /**
     * Each switch is a tap of its own (SignedInScreens.tap): an unidled one left later logins unclicked.
     * The screen hides the switch's row (envi) and nothing in the app shows it: the test shows it, as a
     * build that offers the switch would, before tapping its buttons.
     */
    @Test
    public void environmentSwitchRebuildsTheClientsAndLoginStillWorks() throws Exception {
        // A new screen starts on the production label 正式版 with the envi row GONE.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("正式版", versionState(login));
        assertEquals(View.GONE, login.findViewById(R.id.envi).getVisibility());
        // The row is made VISIBLE so that taps reach its buttons.
        login.findViewById(R.id.envi).setVisibility(View.VISIBLE);
        SignedInScreens.tap(login.findViewById(R.id.test));
        // The test button sets ENVIRONMENT to 2 and points ApiClient at Constants.NEWESTROOT.
        assertEquals(2, Constants.ENVIRONMENT);
        assertEquals("测试版本号", versionState(login));
        assertEquals(Constants.NEWESTROOT, ApiClient.getInstance().getBaseUrl());
        SignedInScreens.tap(login.findViewById(R.id.uat));
        assertEquals("UAT版本号", versionState(login));
        // UAT points ApiClient back at BuildConfig.SERVER_URL, and a login after the switch must
        // still reach MainActivity.
        assertEquals(BuildConfig.SERVER_URL, ApiClient.getInstance().getBaseUrl());
        logIn(login);

        // The format button sets ENVIRONMENT to 1 and changes the label to 版本号. The second login
        // then runs on a newly built screen.
        SignedInScreens.tap(login.findViewById(R.id.format));
        assertEquals(1, Constants.ENVIRONMENT);
        assertEquals("版本号", versionState(login));
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }

    @Test
    public void rememberedPasswordIsFilledInNextTime() throws Exception {
        // The save box is checked before logging in, so the login stores the name and the
        // password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.save)).setChecked(true);
        logIn(login);

        // A separate activity instance reads back the stored values, which shows they outlast the
        // first screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("tester", ((EditText) again.findViewById(R.id.de_login_name)).getText().toString());
        assertEquals("test1234", ((EditText) again.findViewById(R.id.de_login_password)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.save)).isChecked());
    }
}
