/*
 * Drives the screens that read a part's code: the case scanner through a fed camera frame, typed
 * entry, skip and exit, and the scanners of 回收报名 and 再制造询价. It also covers CameraActivity's damage
 * photos and BitmapUtil's file naming. Each test signs in first and registers a back camera.
 * Helpers build the scanner after areaSettings has stored the flags that allow typing and
 * skipping, type a code through the 手动输入 dialog, and paint a QR code into a raw preview frame in
 * the camera's turned orientation.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.find;
import static com.syririx.lossassessment.model.ModelScreens.located;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.tapText;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.recover.activity.CaseDetailActivity;
import com.syririx.lossassessment.model.recover.activity.CreateCaseActivity;
import com.syririx.lossassessment.model.reproductpart.ReProductSelectPartActivity;
import com.syririx.lossassessment.model.takePhoto.CameraActivity;
import com.syririx.lossassessment.model.zxing.ZxingScanActivity;
import com.syririx.lossassessment.model.zxing.ZxingScanNewActivity;
import com.syririx.lossassessment.model.zxing.ZxingScanReProductActivity;
import com.syririx.lossassessment.ui.activity.MainActivity;
import com.syririx.lossassessment.util.BitmapUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.scanner.QRCodeScaner.QRCodeView;
import com.syririx.scanner.QRCodeScaner.ZXingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import server.StandInServer;

/** A part's QR code scanned or typed by hand (a case's, 回收报名's, 再制造询价's) and checked at the server; damage photos taken, kept, viewed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PartCaptureJobsTest {

    @Before
    public void setUp() throws Exception {
        signIn();
        // The scanners use the camera and the photo screens write to storage, so both permissions
        // are granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A back-facing camera is registered at index 0 so the scanner's camera opens and has a
        // preview size for frame() to use.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void partQrCodeScannedForTheCase() throws Exception {
        // The case is listed under this user with its plate, and its part code is put among the
        // codes the server checks scans against.
        seed("recoverCases", "[{caseId: '70960', userName: 'tester', recyStatus: '1', isProvinces: 'N', licenseNo: '粤A70960'}]");
        seed("recoverQrCodes", "[{qrShortCode: 'QR70960', qrCode: 'https://parts.example/ptr/QR70960'}]");
        CaseDetailActivity detail = open(CaseDetailActivity.class, new Intent(CONTEXT, CaseDetailActivity.class).putExtra("caseId", "70960"));
        // Waiting for the plate makes sure the case details have loaded before 添加配件 is tapped.
        shows(detail, "粤A70960");
        tap(detail.findViewById(R.id.btn_add_part_list));
        // next takes the intent the tap started, and open runs the scanner with it.
        ZxingScanActivity scanner = open(ZxingScanActivity.class, next(detail));
        ZXingView view = scanner.findViewById(R.id.zXingView);
        // The scanner's camera is a private field of QRCodeView, read here because the frame must
        // match its preview size.
        Field field = QRCodeView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(view);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame is handed over as the camera's preview callback would hand it, so the scanner
        // decodes it and checks the code.
        view.onPreviewFrame(frame("https://parts.example/ptr/QR70960", size.width, size.height, view.getScanBoxRect()), camera);
        // Decoding and the server check finish only while waitFor idles, so the scanner's finish
        // is awaited.
        waitFor(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("https://parts.example/ptr/QR70960", shadowOf(scanner).getResultIntent().getStringExtra(ZxingScanActivity.KEY_SCAN_RESULT));
    }

    @Test
    public void partCodeThatWontScanTypedByHand() throws Exception {
        ZxingScanActivity scanner = scanner("70961");
        // scanner() put the code '7000000' plus the case id at the server, so for "70961" that is
        // "700000070961", the one typed here.
        typed(scanner, "700000070961");
        waitFor(scanner::isFinishing);
        assertEquals("700000070961", shadowOf(scanner).getResultIntent().getStringExtra(ZxingScanActivity.KEY_SCAN_RESULT));
        // KEY_IS_INPUT marks a result as typed by hand rather than scanned.
        assertTrue(shadowOf(scanner).getResultIntent().getBooleanExtra(ZxingScanActivity.KEY_IS_INPUT, false));
    }

    @Test
    public void partScanSkippedOrLeft() throws Exception {
        ZxingScanActivity scanner = scanner("70962");
        // Skipping is offered only because areaSettings stored jumpSweepCode, and tap idles, so
        // the finish can be checked at once.
        tap(scanner.findViewById(R.id.tv_skip));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // A copy of the first scanner's intent opens a second scanner for the exit path.
        ZxingScanActivity again = open(ZxingScanActivity.class, new Intent(scanner.getIntent()));
        tap(again.findViewById(R.id.ll_exit));
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    /**
     * The scanner a case's 添加配件 opens, once the main screen has taken the area's settings (manual entry and
     * skipping allowed), with a part code of the case's at the server.
     */
    private static ZxingScanActivity scanner(String caseId) throws Exception {
        // The flags must be stored before the scanner opens.
        areaSettings();
        seed("recoverCases", "[{caseId: '" + caseId + "', userName: 'tester', recyStatus: '1', isProvinces: 'N', licenseNo: '粤A" + caseId + "'}]");
        seed("recoverQrCodes", "[{qrShortCode: 'QR" + caseId + "', qrCode: '7000000" + caseId + "'}]");
        CaseDetailActivity detail = open(CaseDetailActivity.class, new Intent(CONTEXT, CaseDetailActivity.class).putExtra("caseId", caseId));
        shows(detail, "粤A" + caseId);
        tap(detail.findViewById(R.id.btn_add_part_list));
        return open(ZxingScanActivity.class, next(detail));
    }

    /** 回收报名's 扫码拍照: a code typed in the scanner's 手动输入 is photographed and listed on the form; 退出 leaves the scanner. */
    @Test
    public void recycledCasePartCodeTypedByHand() throws Exception {
        areaSettings();
        located(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE); // the photo's too
        seed("recoverQrCodes", "[{qrShortCode: 'QR70963', qrCode: '700000070963'}]");
        CreateCaseActivity create = open(CreateCaseActivity.class);
        ((EditText) create.findViewById(R.id.et_report)).setText("RDAA202644000000070963");
        tap(create.findViewById(R.id.btn_scanQRAndPicture));
        ZxingScanNewActivity scanner = open(ZxingScanNewActivity.class, next(create));
        // Earlier starts are cleared so that next(scanner) answers the camera screen the typed
        // code opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        typed(scanner, "700000070963");
        Intent camera = next(scanner);
        // The camera screen's answer, a list with one picture, is handed back to the scanner as
        // the camera would return it.
        shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(Constants.PATHLIST, new ArrayList<>(Arrays.asList(RecycledCaseJobsTest.picture("P70963")))));
        // The typed code shows on the 回收报名 form once the photo is back.
        shows(create, "700000070963");
        tap(scanner.findViewById(R.id.ll_exit));
        assertTrue(scanner.isFinishing());
    }

    /** 再制造询价's 点击扫码 on a picked part: a code typed in the scanner's 手动输入 shows on the part's row. */
    @Test
    public void remanufacturedPartCodeTypedByHand() throws Exception {
        located(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        seed("commonParts", "[{goodsTypeCode: '04', partsName: '前保险杠皮'}]");
        seed("recoverQrCodes", "[{qrShortCode: 'QR70964', qrCode: '700000070964'}]");
        // PartPickingJobsTest.pickParts builds the intent for this number, and press selects the
        // seeded part.
        ReProductSelectPartActivity pick = open(ReProductSelectPartActivity.class, PartPickingJobsTest.pickParts(70964));
        PartPickingJobsTest.press(pick, "前保险杠皮");
        tapText(pick, "点击扫码");
        // The intent is kept so the scanner's result can be given back to the picking screen as
        // the answer to this request.
        Intent scanning = next(pick);
        ZxingScanReProductActivity scanner = open(ZxingScanReProductActivity.class, scanning);
        typed(scanner, "700000070964");
        waitFor(scanner::isFinishing);
        // The scanner's result code and data are passed to the picking screen by hand, as the
        // system would on the phone.
        shadowOf(pick).receiveResult(scanning, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shows(pick, "700000070964");
    }

    /** 再制造询价's scanner in the dark: the light button turns the camera's torch on, and off again. */
    @Test
    public void remanufacturedPartScannerLightSwitched() throws Exception {
        // The torch check is shared with InspectionJobsTest and runs here on the 再制造询价 scanner.
        InspectionJobsTest.lightSwitchesTheTorch(open(ZxingScanReProductActivity.class));
    }

    /** The main screen opened, which takes the area's settings: manual entry and skipping allowed. */
    private static void areaSettings() throws Exception {
        // The server's area settings are given jumpSweepCode "1", which the main screen stores as
        // the boolean read below.
        StandInServer.get().data().getAsJsonObject("areaConfig").addProperty("jumpSweepCode", "1");
        open(MainActivity.class);
        // Both flags must be stored before a scanner is opened, or it would offer no typing and no
        // skip.
        waitFor(() -> SpUtil.getBoolean(CONTEXT, "isSupportQrCode", false) && SpUtil.getBoolean(CONTEXT, "jumpSweepCode", false));
    }

    /** A code that won't scan typed in the dialog that the scanner's 手动输入 opens, and 确定. */
    private static void typed(Activity scanner, String code) {
        // 手动输入 opens a dialog whose focused view is the text box that takes the code.
        tap(scanner.findViewById(R.id.inputCode));
        Dialog typing = ShadowDialog.getLatestDialog();
        ((EditText) typing.getCurrentFocus()).setText(code);
        // 确定 is found by its text inside the dialog's window, not the activity's.
        tap(find(typing.getWindow().getDecorView(), "确定"));
    }

    @Test
    public void damagePhotosTakenAndUploaded() throws Exception {
        // The screen gets the address and report number extras it is opened with.
        CameraActivity camera = open(CameraActivity.class, new Intent(CONTEXT, CameraActivity.class)
                .putExtra("address", "测试市三路30号").putExtra("registNo", "RDAA202644000000070970"));
        for (int i = 1; i <= 3; i++) {
            File shot = new File(camera.getExternalFilesDir("photo"), "shot" + i + ".jpg");
            // Real JPEG files are written so each shot exists on disk when handed over.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", shot);
            camera.onPictureTaken(shot, 64, 48, 0); // as the camera hands its picture over
        }
        // Idling runs what the three hand-overs posted, so the counter shows their total.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", ((TextView) camera.findViewById(R.id.tv_phone_number)).getText().toString());
        // Saving uploads the shots and ends the screen with the list of pictures.
        tap(camera.findViewById(R.id.video_save));
        waitFor(camera::isFinishing);
        List<DamagePicture> pictures = (List<DamagePicture>) shadowOf(camera).getResultIntent().getSerializableExtra(Constants.PATHLIST);
        Set<String> kept = new HashSet<>();
        for (DamagePicture picture : pictures) {
            // Each returned picture's uid is looked up among the server's pictures, and its stored
            // image name is collected.
            kept.add(record("recoverPictures", "uid", picture.getUid()).get("imageName").getAsString());
        }
        // Three different names mean no upload overwrote another.
        assertEquals(3, kept.size());
    }

    @Test
    public void photosWatermarkedTogetherKeepTheirOwnFiles() {
        Set<File> saved = new HashSet<>();
        // maxPhotoCount bitmaps are saved to one directory in quick succession, as watermarked
        // photos are.
        for (int i = 0; i < CameraActivity.maxPhotoCount; i++) {
            saved.add(BitmapUtil.saveBitmap(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888), CONTEXT.getCacheDir().getPath()));
        }
        // The set is as large as the count only if every save returned a file of its own.
        assertEquals(CameraActivity.maxPhotoCount, saved.size());
    }

    /**
     * A camera frame (luma plane, then chroma) showing the text as a QR code in the scan box, as a user holds it: the
     * box is in the upright frame that the scanner decodes, this frame's rows turned a quarter clockwise.
     */
    static byte[] frame(String text, int width, int height, Rect box) throws Exception {
        // The code takes three quarters of the box's shorter side, so a 600 by 400 box gives a
        // 300-pixel code.
        int side = Math.min(box.width(), box.height()) * 3 / 4;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // The scanner turns the frame a quarter clockwise, so the box's vertical centre becomes
        // the raw column, and the raw row is the height less the box's horizontal centre.
        int left = box.centerY() - side / 2;
        int top = height - box.centerX() - side / 2;
        // The luma plane is width times height bytes, and the chroma half after it stays zero;
        // 1920 by 1080 gives 2073600 plus 1036800 bytes.
        byte[] data = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int codeX = x - left;
                int codeY = y - top;
                // A pixel is dark only inside the code's square and where its module is set, so
                // the rest of the frame is white.
                boolean dark = codeX >= 0 && codeY >= 0 && codeX < side && codeY < side && code.get(codeX, codeY);
                data[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return data;
    }
}
