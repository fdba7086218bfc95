package com.syririx.lossassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;

/**
 * The start command (README): the app from its launcher, against the server stand-in; each screen
 * it reaches is saved as a PNG under target/screens/. Splash, guide, login with a seeded user,
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTourTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherThroughLoginToMainScreen() throws Exception {
        // StandInServer.start() returns the value put under SERVER_PROPERTY, which
        // ServerAddressInterceptor reads.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        // the update check, with nothing newer, clears the download folder: storage allowed, as at the first ask
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);
        Activity guide = open(next(splash));
        // The pager is reached by position: the first child of the first child of the content
        // view. A layout change there would break this cast.
        ViewPager pages = (ViewPager) ((ViewGroup) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Passing false skips the smooth scroll, so the last page is current at once.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false); // swiped to the last guide page
        Finger.layOut(pages);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page on screen is the one whose left edge equals the pager's scroll. With pages
            // 1080 wide, the third page sits at left 2160 when scrollX is 2160.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                Finger.tap(pages.getChildAt(i)); // a tap on the page shown
            }
        }
        Intent toLogin = next(guide);
        // The guide has to send splash "yes" to the login screen.
        assertEquals("yes", toLogin.getStringExtra("splash")); // the login screen asks for an update
        Activity login = open(toLogin);
        ((EditText) login.findViewById(R.id.de_login_name)).setText("tester");
        ((EditText) login.findViewById(R.id.de_login_password)).setText("test1234");
        Finger.tap(login.findViewById(R.id.de_login_sign));
        Activity main = open(next(login));
        assertEquals(MainActivity.class, main.getClass());
    }

    /** Waits for the activity's next start, idling the main looper while the stand-in answers. */
    private Intent next(Activity from) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 200 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        // The intent must name an explicit component, as the launch intent and the started intents
        // do; the class name is loaded to build that activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and visible. The idle that
        // follows runs work those steps posted.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(activity);
        return activity;
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // An unlaid-out decor view reports 0 in width or height, which createBitmap rejects, so
        // 1080 by 1920 is used then.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named after the activity's simple class name, so opening the same class
        // again overwrites its picture.
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
