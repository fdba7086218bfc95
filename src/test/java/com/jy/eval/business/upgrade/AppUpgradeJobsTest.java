package com.jy.eval.business.upgrade;

import static org.junit.Assert.assertEquals;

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

import app.eval.KeyValueDTO;
import server.StandInServer;

/** The module's version check: the upgrade server offers the newer version held for the app's platform and company. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeJobsTest extends ClaimScreens {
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
                answer[0] = "failed: " + errMsg;
            }

            @Override
            public void loadComplete() {
            }
        });
        until("upgrade answer", () -> answer[0] != null);
        KeyValueDTO offer = new Gson().fromJson(answer[0], KeyValueDTO.class);
        assertEquals("1 " + StandInServer.get().baseUrl() + "app-upgrade/downloadFile/eval_137.apk", offer.getKeyCode() + " " + offer.getKeyValue());
    }
}
