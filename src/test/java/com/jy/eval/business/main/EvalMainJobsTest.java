package com.jy.eval.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import app.eval.LossAssessment;
import com.jy.eval.bean.QueryData;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.google.gson.JsonObject;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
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

    @Test
    public void temporarySaveSendsTheEvaluationToTheServerAndAnswersTheHost() throws Exception {
        EvalCarModel car = new EvalCarModel(); // the claim as an earlier opening stored it
        car.setEvalID("7100");
        car.setReportCode("R3003");
        car.setLossNo("LS3003");
        car.setInsCompanyCode("RSBX");
        EvalCarModelManager.getInstance().insertOrReplaceCar(car);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        intent.putExtra("REQUEST_DATA", "{\"UserCode\":\"demo_user\",\"Password\":\"PASSWORD_PLACEHOLDER\",\"RequestType\":\"001\","
                + "\"ReportCode\":\"R3003\",\"LossNo\":\"LS3003\",\"ComCode\":\"3100\",\"RequestSourceCode\":\"RSBX\",\"InsuranceItemList\":[{}]}");
        EvalMainActivity main = Robolectric.buildActivity(EvalMainActivity.class, intent).setup().get();
        idle(1000);
        EventBus.post(new CoreMessage(60089, null));
        idle(1500);
        JsonObject saved = StandInServer.get().data().getAsJsonObject("evaluations").getAsJsonObject("LS3003");
        assertEquals("7100", saved.get("id").getAsString());
        ShadowActivity shadow = shadowOf(main);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getStringExtra("CLAIMEVAL_DATA").contains("R3003"));
    }
}
