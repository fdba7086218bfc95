/*
 * Asks DefLossApi for the risk report of a known and an unknown evaluation id against
 * StandInServer. The server address and the evaluation token are set before each test.
 */
package app.eval.api;

import static org.junit.Assert.assertEquals;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.eval.model.EvalData;
import server.StandInServer;

/**
 * An evaluation's risk report through the module's client against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskRequestsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        // Puts a token issued by the server into UrlConstants.TOKEN_APP before any request is
        // made.
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    @Test
    public void riskReportIsFoundByEvaluationIdOrAnsweredAsMissing() throws Exception {
        DefLossApi api = ApiManager.getInstance().getApiService(DefLossApi.class);
        Response<EvalData> known = api.fetchDefLoss("7001").execute().body(); // LS1001's evaluation
        Response<EvalData> unknown = api.fetchDefLoss("9999").execute().body();
        // Joins three values into one string so a single assertion reports all of them: code 0 and
        // score 35.0 for 7001, and code 1 for 9999.
        assertEquals("0 35.0 1", known.getCode() + " " + known.getResult().getEvalResult().getRiskScore() + " " + unknown.getCode());
    }
}
