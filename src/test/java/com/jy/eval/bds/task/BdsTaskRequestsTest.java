/*
 * Calls the BDS order and task endpoints directly through ApiManager's DefLossApi and TaskApi
 * clients, with no screen, and checks the replies. Before each test the server address property is
 * set to what StandInServer.start() returns. Each test then creates its own order by plate with
 * create() and works on the copy the server returned.
 */
package com.jy.eval.bds.task;

import static org.junit.Assert.assertEquals;

import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.bean.EvalTranslationBean;
import com.jy.eval.bds.task.bean.EvalTranslationRequest;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.bean.TurnOverRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.network.defloss.DefLossApi;
import app.network.task.TaskApi;
import server.StandInServer;

/**
 * The BDS loss orders and task lists through the module's clients against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BdsTaskRequestsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        // Runs before every test and sets the property named by
        // ServerAddressInterceptor.SERVER_PROPERTY before any client call in it.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
    }

    /**
     * Creates a type 01 order for COM01 and returns the server's copy, which carries the DefLossNo
     * that later calls look up.
     */
    private static OrderInfo create(String licenseNo) throws Exception {
        OrderInfo order = new OrderInfo();
        order.setLicenseNo(licenseNo);
        order.setBusinessType("01");
        order.setComCode("COM01");
        return ApiManager.getInstance().getApiService(DefLossApi.class).createDefLossInfo(order).execute().body().getResult();
    }

    @Test
    public void createdOrderIsListedAsInProgress() throws Exception {
        OrderInfo created = create("粤B66666");
        TaskRequest request = new TaskRequest();
        request.setBusinessType("01");
        // The plate is used by no other test here, so the listing by plate can expect exactly one
        // row.
        request.setLicenseNo("粤B66666");
        Response<List<TaskInfo>> tasks = ApiManager.getInstance().getApiService(TaskApi.class).getAssessmentInfoList(request).execute().body();
        // Four fields joined by spaces: reply code 0000, one task for this plate, that task's
        // DefLossNo equal to the created one, and AssOneStatus 01.
        assertEquals("0000 1 " + created.getDefLossNo() + " 01", tasks.getCode() + " " + tasks.getResult().size() + " "
                + tasks.getResult().get(0).getDefLossNo() + " " + tasks.getResult().get(0).getAssOneStatus());
    }

    @Test
    public void caseHandedToAnotherAssessorIsTheirs() throws Exception {
        OrderInfo order = create("粤B88888");
        EvalTranslationRequest asked = new EvalTranslationRequest();
        asked.setComCode("COM01");
        asked.setUserCode("C1001");
        TaskApi tasks = ApiManager.getInstance().getApiService(TaskApi.class);
        // The assessors offered to C1001 of COM01; the first one becomes the new handler, and the
        // assertion below expects exactly one of them.
        List<EvalTranslationBean> assessors = tasks.getTransferList(asked).execute().body().getResult();
        TurnOverRequest handOver = new TurnOverRequest();
        handOver.setDefLossNo(order.getDefLossNo());
        handOver.setHandlerCode(assessors.get(0).getUserCode());
        handOver.setHandlerName(assessors.get(0).getUserName());
        tasks.transferAssessor(handOver).execute();
        OrderDetailsRequest detail = new OrderDetailsRequest();
        detail.setDefLossNo(order.getDefLossNo());
        // The detail fetched after the transfer should read AssHandlerCode C1002 and HandlerName
        // 第二定损员.
        OrderInfo handed = ApiManager.getInstance().getApiService(DefLossApi.class).getLossAssessmentDetail(detail).execute().body().getResult();
        assertEquals("1 C1002 第二定损员", assessors.size() + " " + handed.getAssHandlerCode() + " " + handed.getHandlerName());
    }

    @Test
    public void submittedOrderCanNoLongerBeSaved() throws Exception {
        OrderInfo order = create("粤B77777");
        order.setAssTotalSum(880.0);
        DefLossApi api = ApiManager.getInstance().getApiService(DefLossApi.class);
        // Submitting returns the order at AssOneStatus 02. A temporary save of the same order
        // afterwards is expected to come back with code 0001, not the 0000 of a normal reply.
        assertEquals("02", api.submitLossAssessment(order).execute().body().getResult().getAssOneStatus());
        assertEquals("0001", api.saveLossAssessmentTemporarily(order).execute().body().getCode());
    }
}
