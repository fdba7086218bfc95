/*
 * Calls the module's DefLossApi and LossApi against StandInServer, with the server property and
 * static TOKEN_APP set before each test. One test creates an order and finds it both in the task
 * query and by its start id. The other test posts an order with neither plate nor VIN and expects
 * the refusal code.
 */
package com.jy.eval.fasteval.task;

import static org.junit.Assert.assertEquals;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.table.model.EvalCarModel;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api4.DefLossApi;
import app.eval.LossAssessment;
import app.eval.api2.LossApi;
import app.eval.payload.DriverVehicleInfo;
import app.eval.payload.PagedResult;
import dto2.IdRange;
import server.StandInServer;

/**
 * The fast evaluation's orders through the module's clients against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FastEvalRequestsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    @Test
    public void createdOrderIsListedAndOpensByItsId() throws Exception {
        EvalCarModel car = new EvalCarModel();
        car.setPlateNum("粤D12345");
        car.setEvalComName("测试分公司");
        // The result's startId serves as the order's id both in the task list and in the detail
        // lookup.
        IdRange created = ApiManager.getInstance().getApiService(DefLossApi.class).postDefLoss(car).execute().body().getResult();

        DriverVehicleInfo query = new DriverVehicleInfo();
        query.setOwnerPhone("粤D12345"); // the plate, where the task screens send it
        query.setSeatCount(1);
        query.setPassengerCount(10);
        LossApi api = ApiManager.getInstance().getApiService(LossApi.class);
        PagedResult tasks = api.submitLossReport(query).execute().body().getResult();
        Response<LossAssessment> detail = api.getEvalDetail(created.getStartId()).execute().body();
        // Exactly one task must match; its evalId must equal startId, its branch must be the
        // evalComName sent at creation, and the detail must carry the plate.
        assertEquals("1 " + created.getStartId() + " 测试分公司 粤D12345", tasks.getItems().size() + " " + tasks.getItems().get(0).getEvalId()
                + " " + tasks.getItems().get(0).getBranch() + " " + detail.getResult().getCar().getPlateNum());
    }

    @Test
    public void orderWithoutPlateOrVinIsRefused() throws Exception {
        EvalCarModel car = new EvalCarModel();
        car.setEvalComName("测试分公司");
        // The refusal arrives as code "400" inside the response body, so body() is present and the
        // failure is read from getCode().
        assertEquals("400", ApiManager.getInstance().getApiService(DefLossApi.class).postDefLoss(car).execute().body().getCode());
    }
}
