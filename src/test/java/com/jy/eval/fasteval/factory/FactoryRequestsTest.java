/*
 * Runs the module's IFastRepairFactory client against StandInServer. Before each test, the server
 * property and the static TOKEN_APP are set. The test then searches factories by keyword, wraps
 * the first hit in EvalRepairFactoryDetail, LossAssessment and DefLossInfo for evaluation 7001,
 * posts it with addFactory, and reads it back with getRepairFactoryInfo.
 */
package com.jy.eval.fasteval.factory;

import static org.junit.Assert.assertEquals;

import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.IFastRepairFactory;
import app.eval.LossAssessment;
import dto.DefLossInfo;
import dto.FactoryQuery;
import dto.RepairItem;
import dto.RepairSummary;
import server.StandInServer;

/**
 * Searching a repair factory and keeping it on the evaluation through the module's clients against
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FactoryRequestsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        // Both values are set before the test builds its service through ApiManager. TOKEN_APP is
        // static, so the token issued here stays in place for every later request in the run.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    @Test
    public void factoryFoundByKeywordIsKeptOnTheEvaluation() throws Exception {
        IFastRepairFactory api = ApiManager.getInstance().getApiService(IFastRepairFactory.class);
        FactoryQuery query = new FactoryQuery();
        query.setKeyWord("维修中心");
        MobileRequest<FactoryQuery> request = new MobileRequest<>();
        request.setData(query);
        RepairSummary summary = api.queryFactory(request).execute().body().getResult();
        // If the search returns no items, get(0) throws here, before anything else is posted.
        RepairItem item = summary.getItems().get(0);

        EvalRepairFactoryDetail factory = new EvalRepairFactoryDetail();
        factory.setRepairFacCode(item.getFactoryCode());
        factory.setRepairFacName(item.getItemName());
        LossAssessment info = new LossAssessment();
        info.setEvalRepair(factory);
        DefLossInfo chosen = new DefLossInfo();
        chosen.setEvalId("7001");
        chosen.setFactoryInfo(info);
        // The addFactory response is not inspected; the read-back in the assertion is what proves
        // the factory was kept.
        api.addFactory(chosen).execute();
        // The expected string requires exactly one match for the keyword and the same name coming
        // back for 7001, so the name makes a round trip from the search result to the kept detail.
        assertEquals("1 第二汽车维修中心", summary.getItems().size() + " "
                + api.getRepairFactoryInfo("7001").execute().body().getResult().getFactoryDetail().getRepairFacName());
    }
}
