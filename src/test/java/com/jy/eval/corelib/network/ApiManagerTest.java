/*
 * Sends one list request through ApiManager's async path to the server whose address
 * StandInServer.start() supplies, and checks which NetworkResponse callback the answer reaches.
 * Both callbacks write a summary into outcome and release the latch, so each test compares one
 * string. With a token issued by that server, the data path runs. With the token cleared, the
 * error path receives the server's code and the request code.
 */
package com.jy.eval.corelib.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.remote.loss.OutsideRepairLossService;
import request.LossQuery;
import server.StandInServer;

/**
 * The evaluation module's requests through ApiManager, sent to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh latch of count one.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private final String[] outcome = new String[1];

    @Before
    public void pointAtStandIn() throws Exception {
        // Points ServerAddressInterceptor's property at the address StandInServer.start() returns,
        // before any request of the test is built.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
    }

    private void listOutsideRepairs(String lossId) throws InterruptedException {
        LossQuery query = new LossQuery();
        query.setLossId(lossId);
        OutsideRepairLossService service = ApiManager.getInstance().getApiService(OutsideRepairLossService.class);
        // 96 is the request code; the error test expects it to come back unchanged as requestCode.
        ApiManager.getInstance().asyncNetWork("test", 96, service.listOutsideRepairs(query), new NetworkResponse<Response<List<EvalOutsideRepair>>>() {
            @Override
            public void onDataReady(Response<List<EvalOutsideRepair>> entity) {
                outcome[0] = "ready " + entity.getCode() + " " + entity.getResult().size() + " " + entity.getResult().get(0).getRepairName();
                done.countDown();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                outcome[0] = "error " + errorCode + " " + requestCode;
                done.countDown();
            }
        });
        // Waits at most 200 rounds of 50 ms, about 10 s, idling the main looper between checks; if
        // no callback fires, outcome[0] stays null and the assertion fails.
        for (int i = 0; i < 200 && !done.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // the answer is handed on on the main thread
        }
    }

    @Test
    public void answerWithTokenReachesOnDataReady() throws Exception {
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
        listOutsideRepairs("9001");
        assertEquals("ready 0 1 前保险杠外修", outcome[0]);
    }

    @Test
    public void serverErrorCodeReachesOnDataError() throws Exception {
        UrlConstants.TOKEN_APP = "";
        listOutsideRepairs("9001");
        assertEquals("error 401 96", outcome[0]);
    }
}
