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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.bds.task.view.TaskQueryActivity;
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
 * The BDS task list as the host app opens it (MainActivity's reach_task intent with the handler extras), and its plate search.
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

    /** A BDS order in progress at the stand-in for the handler. */
    private static OrderInfo createOrder(String licenseNo, String handlerCode, String submitType) throws Exception {
        OrderInfo order = new OrderInfo();
        order.setLicenseNo(licenseNo);
        order.setBusinessType("02");
        order.setHandlerCode(handlerCode);
        order.setEvalOneStatus("01");
        order.setSubmitType(submitType);
        return ApiManager.getInstance().getApiService(DefLossApi.class).createDefLossInfo(order).execute().body().getResult();
    }

    @Test
    public void hostIntentOpensTaskListWithTheHandlersOrders() throws Exception {
        createOrder("粤B12121", "H2001", null);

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
        DefLossApi api = ApiManager.getInstance().getApiService(DefLossApi.class);
        String defLossNo = createOrder("粤B56565", "H2002", "01").getDefLossNo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, reachTask("H2002")).setup().get();
        idle();
        RecyclerView list = task.findViewById(R.id.task_list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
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

    @Test
    public void plateSearchedBeforeIsOfferedAgainAndFindsItsOrder() throws Exception {
        createOrder("粤B33333", "H2003", null);
        Robolectric.buildActivity(TaskActivity.class, reachTask("H2003")).setup();
        idle();
        TaskQueryActivity query = Robolectric.buildActivity(TaskQueryActivity.class).setup().get();
        EditText plate = query.findViewById(R.id.task_query_bar_number);
        plate.setText("粤B33333");
        plate.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        query.finish();

        TaskQueryActivity again = Robolectric.buildActivity(TaskQueryActivity.class).setup().get();
        idle();
        RecyclerView history = again.findViewById(R.id.act_task_query_history_record);
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 600);
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_history_search_record_name).performClick();
        idle();
        RecyclerView results = again.findViewById(R.id.act_task_query_search_result);
        assertEquals("粤B33333 1", ((EditText) again.findViewById(R.id.task_query_bar_number)).getText() + " " + results.getAdapter().getItemCount());
    }
}
