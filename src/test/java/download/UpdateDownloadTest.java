/*
 * Checks the app update download against the StandInServer and against a separate chunked HTTP
 * server. The first test signs in with a newer version offered in the server's appUpdate data,
 * taps the update dialog's submit button and expects an install intent plus the served package in
 * lossassessment.apk. The other two call LoginActivity.downMyApp directly and poll while the
 * static Constants.down flag is set. Each compares the file's bytes with what the server sent.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.ui.activity.LoginActivity;
import com.syririx.lossassessment.ui.activity.MainActivity;
import com.syririx.lossassessment.widget.MyAPPUpdateDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Supplier;

import server.StandInServer;

/** The app's update download: the package the server serves lands as lossassessment.apk in the app's folder. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    /**
     * The StandInServer's base URL, used as a prefix for package names, as in server +
     * "lossassessment-2.35.0.apk".
     */
    private String server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, server);
    }

    /** Retrofit answers on the main thread where it finds Dalvik (as SignedInScreens explains). */
    @BeforeClass
    public static void androidPlatform() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void newerVersionOfferedAtSignInIsDownloadedAndHandedToTheInstaller() throws Exception {
        JsonObject data = StandInServer.get().data();
        // A copy taken before the changes below, put back in the finally block so the newer
        // version and URL don't stay in the server's data.
        JsonObject seeded = data.getAsJsonObject("appUpdate").deepCopy();
        data.getAsJsonObject("appUpdate").addProperty("newVersion", "2.35.0");
        data.getAsJsonObject("appUpdate").addProperty("apkUrl", server + "lossassessment-2.35.0.apk");
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.de_login_name)).setText("tester");
            ((EditText) login.findViewById(R.id.de_login_password)).setText("test1234");
            Finger.tap(login.findViewById(R.id.de_login_sign));
            // The local await polls until the login has started its next screen, the main screen
            // built next.
            Intent main = await(() -> shadowOf(login).getNextStartedActivity());
            Robolectric.buildActivity(MainActivity.class, main).setup();

            // Polls until the latest dialog is a showing MyAPPUpdateDialog and returns it; until
            // then the supplier gives null and the loop continues.
            MyAPPUpdateDialog offer = await(() -> ShadowDialog.getLatestDialog() instanceof MyAPPUpdateDialog
                    && ShadowDialog.getLatestDialog().isShowing() ? (MyAPPUpdateDialog) ShadowDialog.getLatestDialog() : null);
            Finger.tap(offer.findViewById(R.id.submit));
            // getNextStartedActivity removes each intent it returns, so started intents that are
            // not ACTION_VIEW are dropped while the loop waits for the install one.
            Intent install = await(() -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
            });

            // The install intent must point at the file through the app's file provider authority.
            assertEquals("com.syririx.lossassessment.fileProvider", install.getData().getAuthority());
            // The file must hold, byte for byte, the JSON text Gson's toString gives for the
            // served package's entry.
            assertEquals(data.getAsJsonObject("appPackages").get("lossassessment-2.35.0.apk").toString(),
                    new String(Files.readAllBytes(new File(Constants.BASEPATH, "lossassessment.apk").toPath()), StandardCharsets.UTF_8));
        } finally {
            data.add("appUpdate", seeded);
        }
    }

    /**
     * Idles the main looper and asks the supplier up to 200 times, 50 ms apart (about ten
     * seconds), returning the first non-null value; if none comes, assertNotNull fails the test.
     */
    private static <T> T await(Supplier<T> found) throws InterruptedException {
        T value = null;
        for (int i = 0; i < 200 && value == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            value = found.get();
            if (value == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(value);
        return value;
    }

    @Test
    public void updateDownloadWritesTheServedPackage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String name = "lossassessment-2.35.0.apk";
        File file = new File(Constants.BASEPATH, "lossassessment.apk");

        activity.downMyApp(server + name);
        // Up to 100 rounds of 50 ms while the static Constants.down flag stays set; if the flag is
        // already clear, the loop ends at once and the file is checked as it is.
        for (int i = 0; i < 100 && Constants.down; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        String served = StandInServer.get().data().getAsJsonObject("appPackages").get(name).toString();
        assertEquals(served, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** A length of 0 makes the server send the package chunked, so the download sees no Content-Length. */
    @Test
    public void packageWithoutAContentLengthIsDownloaded() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address, read back through
        // getAddress.
        HttpServer chunked = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The context "/" answers every path with the same six bytes, 2.35.0.
        chunked.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("2.35.0".getBytes(StandardCharsets.UTF_8));
            }
        });
        chunked.start();
        // The base URL ends in "/", like the StandInServer's address it replaces for the app's
        // requests.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, "http://127.0.0.1:" + chunked.getAddress().getPort() + "/");
        File file = new File(Constants.BASEPATH, "lossassessment.apk");
        // Deleting any earlier file first means only this download can make the content match.
        file.delete();
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

            activity.downMyApp(server + "lossassessment-2.35.0.apk");
            for (int i = 0; i < 100 && Constants.down; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }

            // Only the chunked server's body is 2.35.0, so a match shows the download went there
            // and was written without a length.
            assertEquals("2.35.0", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            // Stops without a delay and removes the file, so later tests start without it.
            chunked.stop(0);
            file.delete();
        }
    }
}
