/*
 * Sends def-loss requests through the app's ApiManager to StandInServer and checks what comes back
 * for a collision site. Before each test the server-address property and the eval token are set,
 * so every request built afterwards reaches that server. The related helper builds a
 * DefLossRequest from a collision way and car type code, runs it synchronously and hands back the
 * decoded body.
 */
package com.jy.eval.business.collision;

import static org.junit.Assert.assertEquals;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.collision.api.DefLossService;
import app.collision.dto.DefLossRequest;
import app.collision.dto.DefLossResult;
import server.StandInServer;

/**
 * The losses that a chosen collision site brings, as CollisionModelImpl asks for them, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CollisionRequestsTest {
    /**
     * StandInServer.start() runs first because it yields the address the property takes, and the
     * token is then issued by that same server's endpoints.
     */
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    /**
     * The first DefLossRequest argument is the same "7001" on every call, so the two tests differ
     * only in collision way and car type.
     */
    private static Response<DefLossResult> related(String collisionWay, String carTypeCode) throws Exception {
        DefLossRequest request = new DefLossRequest("7001", collisionWay, carTypeCode);
        // execute() blocks, so the body is ready when the helper returns and the tests need no
        // waiting.
        return ApiManager.getInstance().getApiService(DefLossService.class).requestDefLoss(request).execute().body();
    }

    @Test
    public void frontCollisionBringsItsPartsAndRepairs() throws Exception {
        DefLossResult loss = related("01", "01").getResult();
        // Three values are joined into one string so a single assertEquals shows all of them: part
        // count 2, the part at index 1, then repair count 2.
        assertEquals("2 左前大灯 2", loss.getPartNames().size() + " " + loss.getPartNames().get(1) + " " + loss.getRepairNames().size());
    }

    @Test
    public void siteOfAnotherCarTypeIsNotFound() throws Exception {
        // Same collision way "01" as the other test but car type "02"; only the response code is
        // read, and "1" is taken as not found.
        assertEquals("1", related("01", "02").getCode());
    }
}
