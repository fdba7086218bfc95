/*
 * Calls the module's Retrofit clients for parts, repair labour and materials directly, with no
 * screen, against StandInServer. Each test checks the count and the first result of one search.
 */
package com.jy.eval.business.part;

import static org.junit.Assert.assertEquals;

import com.jy.eval.business.part.service.PartApi;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.api.RetrofitApi;
import app.dto.repairform.RepairDetailDto;
import app.request.LossRequest;
import material.api.MaterialApi;
import server.StandInServer;

/**
 * Searching a model's parts, repair labour and materials through the module's clients against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueRequestsTest {
    /**
     * Points ServerAddressInterceptor's property at StandInServer and sets TOKEN_APP before any
     * client call, so each call goes there carrying a server-issued token.
     */
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    @Test
    public void partsOfTheModelAreFoundByKeyword() throws Exception {
        RepairDetailDto request = new RepairDetailDto();
        request.setModel("7001");
        request.setPlateNo("VC1001");
        request.setInsureNo("保险杠");
        // execute() runs the call synchronously on the test thread, so the answer is in hand
        // without pumping a looper. body().getResult() is the list the server returned.
        List<EvalPart> parts = ApiManager.getInstance().getApiService(PartApi.class).fetchParts(request).execute().body().getResult();
        assertEquals("2 前保险杠皮 7001", parts.size() + " " + parts.get(0).getPartName() + " " + parts.get(0).getEvalId());
    }

    @Test
    public void repairLabourIsFoundByKeyword() throws Exception {
        LossRequest request = new LossRequest();
        request.setLossNo("VC1001");
        request.setKeyword("喷漆");
        // LossRequest carries VC1001 in its loss-number field and 喷漆 as the keyword.
        List<EvalRepair> repairs = ApiManager.getInstance().getApiService(RetrofitApi.class).fetchRepairs(request).execute().body().getResult();
        assertEquals("1 前保险杠喷漆", repairs.size() + " " + repairs.get(0).getRepairName());
    }

    @Test
    public void materialsOfTheModelAreFoundByName() throws Exception {
        // fetchDefLoss takes the model and the name fragment as plain arguments.
        List<EvalMaterial> materials = ApiManager.getInstance().getApiService(MaterialApi.class).fetchDefLoss("VC1001", "制冷").execute().body().getResult();
        assertEquals("1 空调制冷剂", materials.size() + " " + materials.get(0).getMateName());
    }
}
