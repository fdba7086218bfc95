package download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.StandInServer;

/** The app's update download: the package the server serves lands as lossassessment.apk in the app's folder. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    private String server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, server);
    }

    @Test
    public void updateDownloadWritesTheServedPackage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String name = "lossassessment-2.35.0.apk";
        File file = new File(Constants.BASEPATH, "lossassessment.apk");

        activity.downMyApp(server + name);
        for (int i = 0; i < 100 && Constants.down; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        String served = StandInServer.get().data().getAsJsonObject("appPackages").get(name).toString();
        assertEquals(served, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
