/*
 * Drives the part-inspection screens under Robolectric; setUp signs in, passes camera, storage,
 * location and phone-state permissions to ModelScreens.located and registers a back-facing camera.
 * One path scans a traceability QR code in the scanner screen, hands the scanner's result back to
 * the inspection tool, picks the part, and checks the request built for the submission screen.
 * Other tests type a VIN and check the vehicle, part and plate that get filled in from it. The
 * submission screen is also opened directly with a hand-built rule and request, a camera photo is
 * returned to it, and the stored inspection record is checked. Results between screens are passed
 * by hand with receiveResult, because each started screen is opened separately from the one that
 * started it.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.hints;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.tapText;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static com.syririx.lossassessment.model.PartPickingJobsTest.press;
import static com.syririx.lossassessment.model.RecycledCaseJobsTest.scrolledTo;
import static com.syririx.lossassessment.model.RecycledCaseJobsTest.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.iflytek.cloud.RecognizerResult;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.inspection.InspectRuleBean;
import com.syririx.lossassessment.model.bean.inspection.request.SubmitInspectionRequest;
import com.syririx.lossassessment.model.inspection.InspectToolActivity;
import com.syririx.lossassessment.model.inspection.LeadsAutoPartActivity;
import com.syririx.lossassessment.model.inspection.SingleChoiceAutoPartActivity;
import com.syririx.lossassessment.model.inspection.SubmitInspectionMessageActivity;
import com.syririx.lossassessment.model.inspection.TraceabilityQRCodeScanActivity;
import com.syririx.lossassessment.ui.select_car_style.activity.SelectCayStyleActivity;
import com.syririx.scanner.QRCodeScaner.QRCodeView;
import com.syririx.scanner.QRCodeScaner.ZXingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.imageio.ImageIO;

/** Part inspection: started from a part's traceability code (its part chosen) or a typed VIN, submitted with photos; the records of inspections. */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest {

    /**
     * Runs before each test: signs in, grants the listed permissions through ModelScreens.located,
     * and registers camera 0 as back-facing so the scanner screens have a back camera with id 0.
     */
    @Before
    public void setUp() throws Exception {
        signIn();
        ModelScreens.located(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void traceabilityCodeFillsTheInspectionAndItsRuleOpensTheSubmission() throws Exception {
        // One traceability record whose code TC7001 matches the c parameter of the URL encoded
        // into the preview frame below; its name, OE, model and VIN are the values the later
        // assertions expect.
        seed("traceCodes", "[{code: 'TC7001', vin: 'LSVAB2188E2100001', reportNo: 'RDAA202644000000007001', carNo: '粤A70011',"
                + " name: '左前大灯', oe: 'OE7001', vehicleBrand: '大众', vehicleModel: '速腾 2020款', carType: '1'}]");
        InspectToolActivity tool = open(InspectToolActivity.class);
        // The scan entry is the menu item's action view, so the tap goes to that view rather than
        // to the menu item.
        tap(shadowOf(tool).getOptionsMenu().findItem(R.id.item_scan_trace_code).getActionView());
        // The intent the tool started is kept so the scanner's result can later be handed back as
        // the answer to that same request.
        Intent asked = next(tool);
        TraceabilityQRCodeScanActivity scanner = open(TraceabilityQRCodeScanActivity.class, asked);
        ZXingView view = scanner.findViewById(R.id.zXingView);
        // QRCodeView keeps its Camera in a private field named camera; it is read by reflection to
        // get the preview size and to pass the camera to onPreviewFrame.
        Field field = QRCodeView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(view);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is built at the camera's own preview width and height, around the view's scan
        // box rectangle, and handed to the view as if the camera had delivered it.
        view.onPreviewFrame(PartCaptureJobsTest.frame("https://partstrace.example/t?c=TC7001", size.width, size.height, view.getScanBoxRect()), camera);
        // The scanner finishes once it has read the code and set its result, and waitFor polls
        // until that happens.
        waitFor(scanner::isFinishing);
        // Robolectric does not route a finished screen's result back by itself, so the scanner's
        // result intent is delivered to the tool as the answer to the intent it started.
        shadowOf(tool).receiveResult(asked, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        // The part name from the seeded record appearing on the tool shows that the scanned code
        // was looked up.
        shows(tool, "左前大灯");
        assertEquals("速腾 2020款", ((TextView) tool.findViewById(R.id.tv_vehicle_name)).getText().toString());
        // Opens the part chooser; its intent is kept so the chooser's result can be returned to
        // the tool for it.
        tap(tool.findViewById(R.id.ll_car_parts));
        Intent choosing = next(tool);
        LeadsAutoPartActivity parts = open(LeadsAutoPartActivity.class, choosing);
        ListView list = parts.findViewById(R.id.list_view);
        // Row 0 of the chooser's list is tapped; the chooser's result intent is then read for the
        // part and its OE extra.
        Finger.tapRow(list, 0);
        shadowOf(tool).receiveResult(choosing, Activity.RESULT_OK, shadowOf(parts).getResultIntent());
        // Joins the tool's part label with the chooser's partOE extra, so one assertion checks
        // both 左前大灯 and OE7001.
        assertEquals("左前大灯 OE7001", ((TextView) tool.findViewById(R.id.tv_car_parts)).getText() + " " + shadowOf(parts).getResultIntent().getStringExtra("partOE"));
        // 下一步 leads to the submission screen, and the intent that starts it carries the built
        // request.
        tapText(tool, "下一步");
        Intent submit = next(tool);
        assertEquals(SubmitInspectionMessageActivity.class.getName(), submit.getComponent().getClassName());
        // The request is a Serializable extra under query_inspect_rule_request, the same key the
        // photo test uses to open the submission screen directly; its RFID must be the scanned
        // code and its VIN the traced record's.
        SubmitInspectionRequest request = (SubmitInspectionRequest) submit.getSerializableExtra("query_inspect_rule_request");
        assertEquals("TC7001", request.getRfid());
        assertEquals("LSVAB2188E2100001", request.getVinNo());
        assertEquals("null null", choosing.getStringExtra("vehicleId") + " " + request.getVehkindCode()); // the answer names the brand, no vehicle code
    }

    /**
     * Checks the flash button's icon by the resource its drawable was created from, not the
     * camera's flash mode; then the exit area must finish the scanner.
     */
    @Test
    public void traceabilityScannerLitAndLeft() throws Exception {
        InspectToolActivity tool = open(InspectToolActivity.class);
        tap(shadowOf(tool).getOptionsMenu().findItem(R.id.item_scan_trace_code).getActionView());
        TraceabilityQRCodeScanActivity scanner = open(TraceabilityQRCodeScanActivity.class, next(tool));
        ImageView light = scanner.findViewById(R.id.iv_flash_light);
        tap(light); // 闪光灯
        assertEquals(R.drawable.bd_ocr_light_on, shadowOf(light.getDrawable()).getCreatedFromResId());
        tap(scanner.findViewById(R.id.ll_exit));
        assertTrue(scanner.isFinishing());
    }

    /** The flash icon lights the camera's torch, and a second tap puts it out. */
    @Test
    public void traceabilityScannerTorchLit() throws Exception {
        // Here the scanner is opened on its own, not started from the tool.
        lightSwitchesTheTorch(open(TraceabilityQRCodeScanActivity.class));
    }

    /** A scanner's light button, tapped twice on a camera that has a torch: torch, then off. */
    static void lightSwitchesTheTorch(Activity scanner) throws Exception {
        // Reads the same private camera field of QRCodeView, this time from the zXingView of
        // whichever scanner activity is passed in.
        Field field = QRCodeView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner.findViewById(R.id.zXingView));
        Camera.Parameters parameters = camera.getParameters();
        // The shadowed camera is told it supports off and torch, and setParameters writes that
        // back before the first tap.
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        tap(scanner.findViewById(R.id.iv_flash_light));
        // After the first tap the camera must report torch, and after the second it must report
        // off, so the button toggles rather than only switching the torch on.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        tap(scanner.findViewById(R.id.iv_flash_light));
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }

    @Test
    public void typedVinFillsTheVehicleOfItsModel() throws Exception {
        InspectToolActivity tool = open(InspectToolActivity.class); // as Main's tile 32
        // hints joins the hint texts of the four boxes with single spaces, in the order the ids
        // are given.
        assertEquals("请输入报案号 请输入车牌号 请输入VIN码 配件OE号", hints(tool.findViewById(android.R.id.content),
                R.id.et_register_no, R.id.et_car_no, R.id.et_vin, R.id.et_part_oe));
        ScrollView form = tool.findViewById(R.id.sv_scroll_view);
        assertEquals(1, form.getChildCount()); // the form, from 报案号 to 下一步, scrolls as one
        // The button found inside the scroll view is the same one the activity finds, so 下一步 lies
        // within the scrolling form.
        assertEquals(form.findViewById(R.id.btn_next), tool.findViewById(R.id.btn_next));
        EditText vin = tool.findViewById(R.id.et_vin);
        assertEquals(top(vin) + vin.getHeight(), top(tool.findViewById(R.id.et_part_oe))); // 配件OE号 right under the VIN box
        tapBeside(tool.findViewById(R.id.et_car_no)); // the 扫描 at the plate box's end
        assertEquals(3, next(tool).getIntExtra("type", 0)); // a plate scan
        tapBeside(vin);
        assertEquals(1, next(tool).getIntExtra("type", 0)); // a VIN scan
        // Typing a full VIN starts the vehicle lookup; the name arrives later, so the test polls
        // instead of reading it at once.
        vin.setText("LFV2A21K6B3000077");
        TextView vehicle = tool.findViewById(R.id.tv_vehicle_name);
        waitFor(() -> "速腾 1.4T 自动舒适型".equals(vehicle.getText().toString()));
    }

    /**
     * Lays the view out first, since an unmeasured view has no place in the window, then returns
     * the y of its top-left corner in window coordinates; a box at (20, 340) gives 340.
     */
    private static int top(View view) {
        Finger.layOut(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** A finger just past the box's right end, at its middle height. */
    private static void tapBeside(View box) {
        Finger.layOut(box);
        int[] at = new int[2];
        box.getLocationInWindow(at);
        // The touch point is 4 px right of the box's right edge and at half its height; a 300 by
        // 48 box at (20, 100) is touched at (324, 124). The event goes to the root view so it
        // reaches whatever lies beside the box.
        Finger.touch(box.getRootView(), at[0] + box.getWidth() + 4, at[1] + box.getHeight() / 2f);
    }

    /**
     * Once the VIN has filled in a vehicle, the vehicle row opens the car-style picker, and the
     * model chosen there replaces the looked-up name.
     */
    @Test
    public void vehicleOfTheTypedVinChangedByHand() throws Exception {
        InspectToolActivity tool = open(InspectToolActivity.class);
        ((EditText) tool.findViewById(R.id.et_vin)).setText("LFV2A21K6B3000077");
        TextView vehicle = tool.findViewById(R.id.tv_vehicle_name);
        // Waits for the looked-up name before opening the picker, so the final assertion sees the
        // hand choice replacing a name that was already there.
        waitFor(() -> vehicle.getText().length() > 0);
        tap(tool.findViewById(R.id.ll_vehicle_name));
        Intent picking = next(tool);
        SelectCayStyleActivity picker = open(SelectCayStyleActivity.class, picking);
        // press taps the entries in order: brand, then series, then the model that becomes the
        // picker's result.
        press(picker, "别克");
        press(picker, "英朗");
        press(picker, "英朗 1.5L 手动进取型");
        shadowOf(tool).receiveResult(picking, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("英朗 1.5L 手动进取型", vehicle.getText().toString());
    }

    @Test
    public void spokenPartNamePicksThePartOfTheTypedVin() throws Exception {
        // One part-name record whose standard name 左前大灯总成 contains the spoken text 左前大灯, while its
        // common name differs.
        seed("partNames", "[{standardName: '左前大灯总成', stdPartName: '左前大灯总成', commonName: '左大灯', vehicleType: '1'}]");
        InspectToolActivity tool = open(InspectToolActivity.class);
        ((EditText) tool.findViewById(R.id.et_vin)).setText("LFV2A21K6B3000077");
        waitFor(() -> ((TextView) tool.findViewById(R.id.tv_vehicle_name)).getText().length() > 0);
        tap(tool.findViewById(R.id.ll_car_parts));
        Intent choosing = next(tool);
        SingleChoiceAutoPartActivity parts = open(SingleChoiceAutoPartActivity.class, choosing);
        // Recording permission is granted before the voice button is tapped.
        shadowOf(parts.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The text the recognizer is to report is set through the system property named by
        // RecognizerResult.SPEECH_PROPERTY, before listening starts.
        System.setProperty(RecognizerResult.SPEECH_PROPERTY, "左前大灯");
        tap(parts.findViewById(R.id.voice_start));
        tap(parts.findViewById(R.id.btn_stop_voice));
        // After voice input stops, the 左前大灯总成 row is clicked in the chooser, and its result is
        // returned to the tool.
        clickRow(parts, "左前大灯总成");
        shadowOf(tool).receiveResult(choosing, Activity.RESULT_OK, shadowOf(parts).getResultIntent());
        assertEquals("左前大灯总成", ((TextView) tool.findViewById(R.id.tv_car_parts)).getText().toString());
    }

    @Test
    public void typedVinOfALowCarbonSheetTakesItsVehicleAndPart() throws Exception {
        // A low-carbon sheet for the VIN, with createTime formatted from the current time; it
        // names the brand, series, model, plate and one part with its OE.
        seed("lowcarbons", "[{infoId: 'DT202601010078', userName: 'assessor2', createTime: '" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())
                + "', vinNo: 'LSGKB54H5B3000078', carNo: '粤A77078', registNo: 'RDAA202644000000007078', brandName: '别克', vehseriName: '英朗',"
                + " vehkindName: '英朗 1.5L 手动进取型', carType: '1', parts: [{id: 'DT202601010078-1', lowcarbonName: '右前门', factPartCode: 'OE77078'}]}]");
        InspectToolActivity tool = open(InspectToolActivity.class);
        ((EditText) tool.findViewById(R.id.et_vin)).setText("LSGKB54H5B3000078");
        shows(tool, "右前门");
        assertEquals("英朗 1.5L 手动进取型", ((TextView) tool.findViewById(R.id.tv_vehicle_name)).getText().toString());
        assertEquals("粤A77078", ((EditText) tool.findViewById(R.id.et_car_no)).getText().toString());
    }

    @Test
    public void inspectionSubmittedWithAPhotoOfThePart() throws Exception {
        // A hand-built inspection rule with code 0000 and one part rule, FRONT, that needs between
        // 1 and 5 uploads.
        InspectRuleBean rule = new InspectRuleBean();
        rule.setCode("0000");
        rule.setMainId("M7002");
        InspectRuleBean.InspectPartRuleBean front = new InspectRuleBean.InspectPartRuleBean();
        front.setAcceptStdInfoCode("FRONT");
        front.setAcceptStdInfoName("配件正面");
        front.setMinUploadSize(1);
        front.setMaxUploadSize(5);
        // The single rule goes into a new ArrayList, since Collections.singletonList by itself is
        // immutable.
        rule.setRules(new ArrayList<>(Collections.singletonList(front)));
        SubmitInspectionRequest request = new SubmitInspectionRequest();
        request.setRegistNo("RDAA202644000000007002");
        request.setCarNo("粤A70021");
        request.setPartsName("右后视镜");
        Bundle extras = new Bundle();
        extras.putSerializable("rule", rule);
        // The rule and the request travel as Serializable extras under rule and
        // query_inspect_rule_request.
        extras.putSerializable("query_inspect_rule_request", request);
        SubmitInspectionMessageActivity submit = open(SubmitInspectionMessageActivity.class,
                new Intent(CONTEXT, SubmitInspectionMessageActivity.class).putExtras(extras));
        RecyclerView list = submit.findViewById(R.id.recycler_view);
        // The list is filled after the screen opens, so the test waits until a row showing 配件正面
        // can be scrolled to.
        waitFor(() -> scrolledTo(list, "配件正面") != null);
        // Scrolls one position further and lays out again until the add-photo button appears in a
        // bound row.
        for (int i = 1; list.findViewById(R.id.iv_add_photo) == null; i++) {
            list.scrollToPosition(i);
            Finger.layOut(list);
        }
        tap(list.findViewById(R.id.iv_add_photo));
        // The photo-source dialog appears asynchronously, so the test waits until the latest
        // dialog exists and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera)); // the signed-in user's province (440000) has no album button
        // The camera intent is kept so the photo can be returned as its result.
        Intent camera = next(submit);
        File photo = new File(submit.getCacheDir(), "part.jpg");
        // A 64 by 48 RGB image is written as a JPEG into the cache, so the returned URI names a
        // real file.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(submit).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload has landed once the FRONT rule's cert list is no longer empty.
        waitFor(() -> !front.getCertInfos().isEmpty());
        // The remark row, found by scrolling to 备注（选填）, supplies the root view in which
        // et_remark's hint is read.
        assertEquals("请输入备注", hints(scrolledTo(list, "备注（选填）").getRootView(), R.id.et_remark));
        tap(submit.findViewById(R.id.btn_submit));
        // The stored inspection is looked up by partStdName, which must carry the request's parts
        // name 右后视镜.
        waitFor(() -> record("inspections", "partStdName", "右后视镜") != null);
        JsonObject made = record("inspections", "partStdName", "右后视镜");
        // The URL held for the rule's first photo must equal the first cert URL of the record's
        // first certStdInfos entry.
        assertEquals(front.getCertInfos().get(0).getUrl(), made.getAsJsonArray("certStdInfos").get(0).getAsJsonObject()
                .getAsJsonArray("certInfos").get(0).getAsJsonObject().get("url").getAsString());
    }
}
