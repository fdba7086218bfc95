/*
 * Covers the upgrade path in two steps: LoginVM's version check against a version entry held at
 * the StandInServer, and UpgradeDownloader fetching a package and handing it to the installer. The
 * newer version is added before each test and removed after it, so the shared server data holds it
 * only while a test runs.
 */
package com.jy.eval.business.upgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jy.eval.business.ClaimScreens;
import com.jy.eval.business.login.viewmodel.LoginVM;
import com.jy.eval.corelib.inter.IBaseViewListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.claim.UpgradeDownloader;
import app.eval.KeyValueDTO;
import server.StandInServer;

/** The module's version check: the upgrade server offers the newer version held for the app's platform and company; an upgrade's package goes to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeJobsTest extends ClaimScreens {
    /**
     * Kept in a field so that the object removed after a test is the same one added before it.
     */
    private final JsonObject newer = new JsonObject();

    /** A version after the app's 136, held for its platform and company while the test runs. */
    @Before
    public void holdNewerVersion() {
        newer.addProperty("platform", "0");
        newer.addProperty("companyCode", "001");
        newer.addProperty("versionCode", 137);
        newer.addProperty("path", "app-upgrade/downloadFile/eval_137.apk");
        StandInServer.get().data().getAsJsonArray("appVersions").add(newer);
    }

    @After
    public void dropNewerVersion() {
        StandInServer.get().data().getAsJsonArray("appVersions").remove(newer);
    }

    @Test
    public void versionCheckOffersTheNewerVersionsDownload() throws Exception {
        // A one-element array, because the callback may only capture an effectively final
        // variable; whichever callback runs fills it.
        String[] answer = new String[1];
        new LoginVM().checkVersionUpdate("V2", new IBaseViewListener<Object>() {
            @Override
            public void loadStart(int pageNo) {
            }

            @Override
            public void loadSuccess(Object json, String message) {
                answer[0] = (String) json;
            }

            @Override
            public void loadFailure(String errMsg) {
                // A failure fills the slot too, so the wait ends and the assertion shows the
                // message.
                answer[0] = "failed: " + errMsg;
            }

            @Override
            public void loadComplete() {
            }
        });
        until("upgrade answer", () -> answer[0] != null);
        KeyValueDTO offer = new Gson().fromJson(answer[0], KeyValueDTO.class);
        // Traced: key code "1" offers the upgrade, and the key value is the server's base address
        // joined with the held path.
        assertEquals("1 " + StandInServer.get().baseUrl() + "app-upgrade/downloadFile/eval_137.apk", offer.getKeyCode() + " " + offer.getKeyValue());
    }

    /** The package downloaded for an upgrade is kept in the app's own folder, and that file goes to the installer. */
    @Test
    public void upgradePackageGoesToTheInstallerFromTheAppsOwnFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = "lossassessment-2.35.0.apk";
        // The JSON handed in has the shape the version check answers with: key "1" and the
        // package's full address.
        new UpgradeDownloader(app, "{\"key\":\"1\",\"value\":\"" + StandInServer.get().baseUrl() + name + "\"}", "001", null);
        Intent[] install = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is kept in the slot
        // for the assertions.
        until("installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);

        // The saved file is named upgrade/jy_eval.apk, whatever name the package has in its
        // address.
        assertEquals("com.syririx.lossassessment.fileprovider /upgrade/jy_eval.apk",
                install[0].getData().getAuthority() + " " + install[0].getData().getPath());
        // The saved file's bytes equal what the server serves under the package's name.
        assertEquals(StandInServer.get().data().getAsJsonObject("appPackages").get(name).toString(),
                new String(Files.readAllBytes(new File(app.getFilesDir(), "upgrade/jy_eval.apk").toPath()), StandardCharsets.UTF_8));
    }
}
