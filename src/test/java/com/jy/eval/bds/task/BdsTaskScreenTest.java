package com.jy.eval.bds.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.common.net.http.ServerAddressInterceptor;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.network.defloss.DefLossApi;
import server.StandInServer;

/**
 * The BDS task list as the host app opens it (MainActivity's reach_task intent with the handler extras).
 */
@RunWith(RobolectricTestRunner.class)
public class BdsTaskScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static Intent reachTask(String handlerCode) {
        Intent intent = new Intent("com.bangbang.bds.eval.reach_task");
        intent.putExtra("handlerCode", handlerCode);
        intent.putExtra("handlerName", "测试定损员");
        intent.putExtra("handlerDamagePersonTel", "13800000000");
        intent.putExtra("handlerProvinceCode", "440000");
        intent.putExtra("handlerCityCode", "440100");
        intent.putExtra("isdev", false);
        return intent;
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void hostIntentOpensTaskListWithTheHandlersOrders() throws Exception {
        OrderInfo order = new OrderInfo();
        order.setLicenseNo("粤B12121");
        order.setBusinessType("02");
        order.setHandlerCode("H2001");
        order.setEvalOneStatus("01");
        ApiManager.getInstance().getApiService(DefLossApi.class).createDefLossInfo(order).execute();

        Intent intent = reachTask("H2001");
        ResolveInfo resolved = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(TaskActivity.class.getName(), resolved.activityInfo.name);
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        idle();
        RecyclerView list = task.findViewById(R.id.task_list_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void orderOpenedFromTheListIsSubmitted() throws Exception {
        OrderInfo order = new OrderInfo();
        order.setLicenseNo("粤B56565");
        order.setBusinessType("02");
        order.setHandlerCode("H2002");
        order.setEvalOneStatus("01");
        order.setSubmitType("01");
        DefLossApi api = ApiManager.getInstance().getApiService(DefLossApi.class);
        String defLossNo = api.createDefLossInfo(order).execute().body().getResult().getDefLossNo();
        order.setLicenseNo("粤B56566");
        api.createDefLossInfo(order).execute();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, reachTask("H2002")).setup().get();
        idle();
        // the other order opened and left first: the next one opened is the one tapped
        BdsScreens.tapText(task, "粤B56566");
        idle();
        shadowOf(task).getNextStartedActivity();
        BdsScreens.tapText(task, "粤B56565");
        idle();
        Intent details = shadowOf(task).getNextStartedActivity();
        RepairOrderListActivity repairList = Robolectric.buildActivity(RepairOrderListActivity.class, details).setup().get();
        idle();
        repairList.findViewById(R.id.eval_submit).performClick();
        idle();
        OrderDetailsRequest asked = new OrderDetailsRequest();
        asked.setDefLossNo(defLossNo);
        assertEquals("02", api.getLossAssessmentDetail(asked).execute().body().getResult().getAssOneStatus());
    }
}
