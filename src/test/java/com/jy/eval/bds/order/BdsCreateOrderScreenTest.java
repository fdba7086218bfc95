package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.common.net.http.ServerAddressInterceptor;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import app.network.task.TaskApi;
import eval.session.EvalOrderSession;
import util.CameraManager;
import server.StandInServer;

/**
 * A new BDS loss order from the task list: VIN, plate and report number, the VIN's vehicle confirmed
 * (told apart by the question dialog where the VIN stands for several models).
 */
@RunWith(RobolectricTestRunner.class)
public class BdsCreateOrderScreenTest {
    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        // The camera test writes its photo under external storage, so the shadowed storage state
        // is made mounted for every test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Runs 20 rounds of 100 ms of simulated main-looper time plus 50 ms of real sleep, about 2 s
     * simulated and 1 s real. The sleep gives replies on background threads time to post back
     * before the looper is advanced again.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The new-order screen as the task list opens it, its VIN, plate and report number typed and its VIN sent. */
    private static CreateNewOrderActivity vinSent(String vin, String plate, String reportNo) throws Exception {
        // The task list is reached the way the host reaches it, by this action with a handler
        // code; each test passes its own code (H3001 here).
        Intent reach = new Intent("com.bangbang.bds.eval.reach_task");
        reach.putExtra("handlerCode", "H3001");
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, reach).setup().get();
        task.openCreateOrder();
        // getNextStartedActivity takes the intent the task list queued, so the create screen is
        // built with whatever extras the task list put on it.
        Intent next = shadowOf(task).getNextStartedActivity();
        CreateNewOrderActivity create = Robolectric.buildActivity(CreateNewOrderActivity.class, next).setup().get();
        ((EditText) create.findViewById(R.id.vin_no_et)).setText(vin);
        ((EditText) create.findViewById(R.id.province_tv)).setText("粤");
        ((EditText) create.findViewById(R.id.plate_et)).setText(plate);
        ((EditText) create.findViewById(R.id.plate_report_no_et)).setText(reportNo);
        // The tap sends the VIN query; idle() then waits for its reply and for the popup or dialog
        // that the reply brings up.
        BdsScreens.tap(create.findViewById(R.id.goVehicle));
        idle();
        return create;
    }

    @Test
    public void orderCreatedFromVinIsListed() throws Exception {
        CreateNewOrderActivity create = vinSent("LFV2A21K5B3000002", "B34343", "RG20261215000000000001");
        // After a VIN of one model, the latest popup window is the vehicle confirmation, and
        // tapping its sure button creates the order.
        PopupWindow affirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BdsScreens.tap(affirm.getContentView().findViewById(R.id.eval_bds_pop_affirm_sure));
        idle();

        // The order is looked up by the full plate, province and number joined as the screen's two
        // fields were typed ("粤" + "B34343").
        TaskRequest request = new TaskRequest();
        request.setLicenseNo("粤B34343");
        // execute() makes the call synchronously on the test thread, so the list is already
        // current once the idle above has let the create request finish.
        List<TaskInfo> tasks = ApiManager.getInstance().getApiService(TaskApi.class).getAssessmentInfoList(request).execute().body().getResult();
        // Count and report number are joined into one string so that a failure shows both; exactly
        // one task must carry the typed report number.
        assertEquals("1 RG20261215000000000001", tasks.size() + " " + tasks.get(0).getRegistNo());
        // Once created, the order is opened in the evaluation tree screen.
        assertEquals("com.jy.eval.bds.tree.view.EvalTreeActivity", shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportOfThePlatePickedFromThePopupFillsTheForm() throws Exception {
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, new Intent("com.bangbang.bds.eval.reach_task").putExtra("handlerCode", "H3003")).setup().get();
        task.openCreateOrder();
        CreateNewOrderActivity create = Robolectric.buildActivity(CreateNewOrderActivity.class, shadowOf(task).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.vin_no_et)).setText("LFV2A21K0A3000001");
        ((EditText) create.findViewById(R.id.province_tv)).setText("粤");
        ((EditText) create.findViewById(R.id.plate_et)).setText("A88888");
        // No send tap here: the VIN query is left to run on its own before the related-report
        // button is used.
        idle(); // the VIN's own query has answered
        BdsScreens.tapText(create, "关联报案");
        idle();
        // The popup lists the reports held for the plate; picking one must fill the report number
        // and keep the province and plate as typed.
        BdsScreens.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "RG20260105000000000001");
        assertEquals("RG20260105000000000001 粤 A88888", ((EditText) create.findViewById(R.id.plate_report_no_et)).getText() + " "
                + ((EditText) create.findViewById(R.id.province_tv)).getText() + " " + ((EditText) create.findViewById(R.id.plate_et)).getText());

        BdsScreens.tapText(create, "查看估损单"); // the report's existing order, listed, opens
        // The existing order is picked by its model name in the popup, which leads on to the
        // repair-order list.
        BdsScreens.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "大众速腾 1.4T");
        assertEquals("com.jy.eval.bds.order.view.RepairOrderListActivity", BdsScreens.next(create).getComponent().getClassName());
        // Opening the listed order puts its loss number in the order session.
        assertEquals("DS202601050001", EvalOrderSession.getInstance().getLossNo());
    }

    @Test
    public void drivingLicencePhotoWithNothingToReadIsSaidSo() throws Exception {
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, new Intent("com.bangbang.bds.eval.reach_task").putExtra("handlerCode", "H3002")).setup().get();
        task.openCreateOrder();
        CreateNewOrderActivity create = Robolectric.buildActivity(CreateNewOrderActivity.class, shadowOf(task).getNextStartedActivity()).setup().get();
        // Camera permission is granted before the recognition button is tapped, so the tap
        // proceeds to the type popup and the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BdsScreens.tap(create.findViewById(R.id.vin_no_ocr_img));
        BdsScreens.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "行驶证");
        // The camera request is captured so that its result can be delivered by hand below.
        ShadowActivity.IntentForResult camera = shadowOf(create).getNextStartedActivityForResult();
        // The file is written before the result is delivered, so it exists at
        // CameraManager.photoPath when the screen handles the result.
        Files.write(new File(CameraManager.photoPath).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}); // the photo taken
        shadowOf(create).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // Recognition runs asynchronously, so waitFor polls until the toast saying nothing was
        // read appears.
        BdsScreens.waitFor(() -> "未识别到行驶证信息".equals(ShadowToast.getTextOfLatestToast()));
        // When nothing is read, the VIN field stays empty.
        assertEquals("", ((EditText) create.findViewById(R.id.vin_no_et)).getText().toString());
    }

    @Test
    public void vinOfTwoModelsIsToldApartByTheQuestionDialog() throws Exception {
        JsonObject data = StandInServer.get().data();
        // A deep copy keeps the shared first vehicle unchanged; the new prefix LFV2A21M matches
        // the VIN sent below, giving one VIN two models.
        JsonObject plain = data.getAsJsonArray("bdsVehicles").get(0).getAsJsonObject().deepCopy();
        plain.addProperty("vinPrefix", "LFV2A21M");
        // The second model differs from the first only in its model code and name.
        JsonObject sunroof = plain.deepCopy();
        sunroof.addProperty("supModelCode", "FV7146S");
        sunroof.addProperty("supModelName", "速腾 1.4T 自动豪华型");
        data.getAsJsonArray("bdsVehicles").add(plain);
        data.getAsJsonArray("bdsVehicles").add(sunroof);
        // Two answers to one sunroof question on the same prefix: "是" keeps FV7146S and "否" keeps
        // FV7146.
        data.add("bdsVinQuestions", new JsonParser().parse("[{vinPrefix:'LFV2A21M',questionOne:'TC',questionOneName:'是否有天窗',answerOne:'是',vehicleList:[{supModelCode:'FV7146S'}]},"
                + "{vinPrefix:'LFV2A21M',questionOne:'TC',questionOneName:'是否有天窗',answerOne:'否',vehicleList:[{supModelCode:'FV7146'}]}]"));
        try {
            CreateNewOrderActivity create = vinSent("LFV2A21M5B3000003", "B34344", "RG20261215000000000002");
            // Because the VIN stands for two models, the reply raises the question dialog instead
            // of the confirmation popup.
            Dialog question = ShadowDialog.getLatestDialog();
            assertEquals("是否有天窗", ((TextView) question.findViewById(R.id.dialog_question_content)).getText().toString());
            // Answering yes narrows the choice to FV7146S, after which the confirmation popup
            // shows.
            BdsScreens.tap(question.findViewById(R.id.dialog_question_yes));
            idle();
            BdsScreens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.eval_bds_pop_affirm_sure));
            idle();
            TaskRequest request = new TaskRequest();
            request.setLicenseNo("粤B34344");
            List<TaskInfo> tasks = ApiManager.getInstance().getApiService(TaskApi.class).getAssessmentInfoList(request).execute().body().getResult();
            assertEquals(1, tasks.size());
            assertEquals("FV7146S", BdsScreens.standInOrder(tasks.get(0).getDefLossNo()).getModelInfo().getSupModelCode());
        } finally {
            // remove() matches these objects by equality, taking out the two vehicles added above
            // and restoring the shared list.
            data.getAsJsonArray("bdsVehicles").remove(plain);
            data.getAsJsonArray("bdsVehicles").remove(sunroof);
            data.remove("bdsVinQuestions");
        }
    }
}
