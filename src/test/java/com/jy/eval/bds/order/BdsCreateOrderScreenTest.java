package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.common.net.http.ServerAddressInterceptor;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.RuntimeEnvironment;

import app.network.task.TaskApi;
import server.StandInServer;

/**
 * A new BDS loss order from the task list: VIN, plate and report number, the VIN's vehicle confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class BdsCreateOrderScreenTest {
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void orderCreatedFromVinIsListed() throws Exception {
        Intent reach = new Intent("com.bangbang.bds.eval.reach_task");
        reach.putExtra("handlerCode", "H3001");
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, reach).setup().get();
        task.openCreateOrder();
        Intent next = shadowOf(task).getNextStartedActivity();
        CreateNewOrderActivity create = Robolectric.buildActivity(CreateNewOrderActivity.class, next).setup().get();
        ((EditText) create.findViewById(R.id.vin_no_et)).setText("LFV2A21K5B3000002");
        ((EditText) create.findViewById(R.id.province_tv)).setText("粤");
        ((EditText) create.findViewById(R.id.plate_et)).setText("B34343");
        ((EditText) create.findViewById(R.id.plate_report_no_et)).setText("RG20261215000000000001");
        create.findViewById(R.id.goVehicle).performClick();
        idle();
        PopupWindow affirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        affirm.getContentView().findViewById(R.id.eval_bds_pop_affirm_sure).performClick();
        idle();

        TaskRequest request = new TaskRequest();
        request.setLicenseNo("粤B34343");
        List<TaskInfo> tasks = ApiManager.getInstance().getApiService(TaskApi.class).getAssessmentInfoList(request).execute().body().getResult();
        assertEquals("1 RG20261215000000000001", tasks.size() + " " + tasks.get(0).getRegistNo());
        assertEquals("com.jy.eval.bds.tree.view.EvalTreeActivity", shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }
}
