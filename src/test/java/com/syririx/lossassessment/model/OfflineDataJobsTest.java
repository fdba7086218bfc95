/*
 * Checks the start-up download of the parts classification: a signed-in test puts records in the
 * test server's data, the splash screen starts InitOfflineDataService, and the test builds that
 * service and waits for the records to reach the local tables. The second test starts the same
 * service with nothing put in and waits only until it stops itself.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.service.InitOfflineDataService;
import com.syririx.lossassessment.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** At start the app downloads the parts classification and keeps it in its tables for offline use. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDataJobsTest {

    @Before
    public void setUp() throws Exception {
        // The service's requests need this test's sign-in token, and signIn returns only once it
        // is stored.
        signIn();
    }

    @Test
    public void partsClassificationKeptForOfflineUse() throws Exception {
        // One record goes into each of the two lists the service downloads, so a count of 1 in
        // each table below means each record was stored once.
        seed("partsClassify", "[{peiLedger: 'L1', peiJmc: '前保险杠', peiJmcId: 'J1', completePinyin: 'qianbaoxiangang', pinyinInitials: 'qbxg', oe: 'OE1'}]");
        seed("partsClassifyShop", "[{peiLedger: 'L1', peiJmc: '前保险杠', peiJmcId: 'J1', partName: '前保险杠皮', brandCode: 'B1', seriesNo: 'S1', oe: 'OE1'}]");
        // Setting up the splash screen only records the service it starts, so the service is built
        // by hand from that recorded intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(InitOfflineDataService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(InitOfflineDataService.class, started).create();
        // The answers come back through the main looper, which waitFor keeps idling, so the tables
        // fill only while this waits.
        waitFor(() -> AppApplication.getInstance().getDaoSession().getPartsClassifyShopDao().count() == 1
                && AppApplication.getInstance().getDaoSession().getPartsClassifyDao().count() == 1);
        List<PartsClassify> parts = AppApplication.getInstance().getDaoSession().getPartsClassifyDao().loadAll();
        assertEquals("前保险杠", parts.get(0).getPeiJmc());
    }

    /** The service ends itself once both requests have answered, with the lists or without. */
    @Test
    public void serviceStopsOnceBothRequestsHaveAnswered() throws Exception {
        // Nothing is put in here, so the stop is checked with the server's data as it stands for
        // this test.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        InitOfflineDataService service = Robolectric.buildService(InitOfflineDataService.class, started).create().get();
        // isStoppedBySelf turns true only once the service has called stopSelf.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }
}
