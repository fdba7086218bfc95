/*
 * Checks which screen the splash starts: the guide on a first start, and the login once a GUIDE
 * value is stored, in which case the stored token and user id must come back empty. Each test
 * builds SplashActivity through Robolectric's setup and reads the first activity it started.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.syririx.lossassessment.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the splash picks the guide or the login, and the guide's last page leads to
 * the login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns null if the splash starts nothing during create, start and resume; the callers would
     * then fail on getComponent.
     */
    private Intent nextActivityAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartOpensGuide() {
        // Nothing is stored beforehand, and the first start takes the guide.
        Intent next = nextActivityAfterSplash();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startWithoutStoredLoginOpensLoginAndClearsUserData() {
        // With a GUIDE value stored, the splash must take the login path instead of the guide.
        SpUtil.putString(context, "GUIDE", "2.34.4");
        SpUtil.putString(context, "newAccessToken", "token-1");
        SpUtil.putString(context, "userId", "42");

        Intent next = nextActivityAfterSplash();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The token and user id written above must have been cleared by the splash.
        assertEquals("", SpUtil.getString(context, "newAccessToken", null));
        assertEquals("", SpUtil.getString(context, "userId", null));
    }
}
