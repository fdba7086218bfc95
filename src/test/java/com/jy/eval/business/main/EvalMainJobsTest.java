package com.jy.eval.business.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import app.eval.LossAssessment;
import com.jy.eval.bean.QueryData;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.corelib.constant.UrlConstants;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import server.StandInServer;

/**
 * The host app opens a claim in the evaluation module (EvalMainActivity) and gets the evaluation back.
 */
@RunWith(RobolectricTestRunner.class)
public class EvalMainJobsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void queryModeShowsTheClaimTheServerHolds() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        intent.putExtra("QUERY_JSON", "{\"requestSourceCode\":\"05\",\"data\":{\"lossNo\":\"LS1001\"}}");
        intent.putExtra("ReportNo", "R1001");
        EvalMainActivity main = Robolectric.buildActivity(EvalMainActivity.class, intent).setup().get();
        idle(1500);
        LossAssessment shown = QueryData.getInstance().getQueryEvalInfo();
        assertEquals("粤A12345 前保险杠", shown.getCar().getPlateNum() + " " + shown.getPartList().get(0).getPartName());
    }
}
