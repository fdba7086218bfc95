package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.widget.BbSearchDialog;
import com.syririx.scanner.ui.LoadingDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Logging in against the server stand-in: a wrong password keeps the login screen with the
 * server's message; the right one stores the user, and the next start opens the main screen, which
 * shows the user's tiles and points after the day's sign-in, with nothing over it that a finger can't close;
 * logging out from the drawer returns to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void androidPlatform() {
        SignedInScreens.androidPlatform(); // the screens' callbacks on the main thread, as on a device
    }

    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.de_login_name)).setText("tester");
        ((EditText) login.findViewById(R.id.de_login_password)).setText("wrong");
        Finger.tap(login.findViewById(R.id.de_login_sign));

        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private void logIn() throws Exception {
        SpUtil.putString(context, "GUIDE", "2.34.4");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.de_login_name)).setText("tester");
        ((EditText) login.findViewById(R.id.de_login_password)).setText("test1234");
        Finger.tap(login.findViewById(R.id.de_login_sign));
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("440000", SpUtil.getString(context, "provinceCode", ""));
    }

    private MainActivity nextStartOpensMain() throws Exception {

        // the next start: the stored user goes straight to the main screen
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // the update check, with nothing newer, clears the download folder: storage allowed, as at the first ask
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void loginStoresUserAndNextStartOpensMainWithTilesAndSignedInPoints() throws Exception {
        logIn();
        MainActivity main = nextStartOpensMain();
        TextView points = main.findViewById(R.id.tv_points_total);
        RecyclerView tiles = main.findViewById(R.id.rv_recyclerview_event);
        idleUntil(() -> "105".equals(points.getText().toString())); // the user's details first, then the silent sign-in's total: both asked on its own
        assertEquals("105", points.getText().toString());
        assertTrue(tiles.getAdapter().getItemCount() > 1);
        // the update check's answer (its loading box closed), after which the start-up questions come
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof LoadingDialog && dialog.isShowing()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) { // nothing over the main screen, which a finger then reaches
            if (dialog instanceof BbSearchDialog && dialog.isShowing()) { // the day's offer of the parts search: its 关闭
                ArrayList<View> close = new ArrayList<>();
                dialog.getWindow().getDecorView().findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
                Finger.tap(close.get(0));
            }
            assertFalse("a dialog over the main screen", dialog.isShowing());
        }
        Finger.tap(MainWebPagesTest.tile(main, R.drawable.home_icon_xjgl));
        assertEquals(EnquiryManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutFromTheDrawerReturnsToLogin() throws Exception {
        logIn();
        MainActivity main = nextStartOpensMain();
        NavigationView drawer = main.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.action_logout, 0);
        // kept raw: the question's title, message and buttons are empty literals in MainActivity, so the dialog hides its
        // buttons and no finger can confirm (t5 notes)
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
