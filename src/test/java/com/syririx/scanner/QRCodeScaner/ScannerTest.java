/*
 * Checks that the search screen's scan button starts the scanner for a result and that a QR code
 * in a camera frame comes back to the search screen as its keyword. Setup points HTTP at the
 * StandInServer, grants camera and storage permissions and registers a back camera with
 * Robolectric's ShadowCamera. The test then feeds a built frame straight into the scanner view's
 * preview callback, waits for the scanner to finish, and passes its result back to the search
 * screen by hand.
 */
package com.syririx.scanner.QRCodeScaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.ditan.DSearchActivity;
import com.syririx.scanner.ui.ScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;

import server.StandInServer;

/** The scanner as the search screen asks for it: the code in the camera's frame comes back as the keyword. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    /**
     * The text encoded into the QR code and the keyword the search screen must end up with.
     */
    private static final String VIN = "LSVAU2180N2183294";

    @Before
    public void setUp() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as facing back, so the scanner has a camera to open under
        // Robolectric.
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void scannedCodeReturnsToTheSearchScreen() throws Exception {
        DSearchActivity search = Robolectric.buildActivity(DSearchActivity.class).setup().get();
        Finger.tap(search.findViewById(R.id.iv_scan));
        shadowOf(Looper.getMainLooper()).idle();
        // The scanner is started for a result; this same intent is later handed to receiveResult.
        Intent asked = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), asked.getComponent().getClassName());

        ActivityController<ScannerActivity> controller = Robolectric.buildActivity(ScannerActivity.class, asked).setup();
        ScannerActivity scanner = controller.get();
        // Two seconds of main-looper time let the scanner finish its startup before the view's
        // camera and preview size are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ZXingView view = scanner.findViewById(R.id.top_scanner_view);
        Camera.Size size = view.camera.getParameters().getPreviewSize();
        // Gives the view one frame of the camera's preview size through its preview callback.
        view.onPreviewFrame(frame(size.width, size.height), view.camera);
        // Polls up to 100 rounds of 50 ms, about five seconds, for the scanner to finish after
        // decoding.
        for (int i = 0; i < 100 && !scanner.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals(1, result.getIntExtra("type", 0));
        // Robolectric does not route the result itself, so it is handed to the search screen,
        // which sets its keyword from it.
        shadowOf(search).receiveResult(asked, Activity.RESULT_OK, result);
        assertEquals(VIN, search.keyword);
    }

    /** A camera frame (luma plane, then chroma) showing the VIN as a QR code in its middle. */
    private static byte[] frame(int width, int height) throws Exception {
        // A 160-pixel code is drawn centred: in a 640 by 480 frame its top-left corner would sit
        // at x 240, y 160.
        int side = 160;
        BitMatrix code = new QRCodeWriter().encode(VIN, BarcodeFormat.QR_CODE, side, side);
        // The buffer size is the width times the height times 3/2, a luma plane followed by half
        // as many chroma bytes; only the luma plane is written and the chroma bytes stay zero.
        byte[] data = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int codeX = x - (width - side) / 2;
                int codeY = y - (height - side) / 2;
                boolean dark = codeX >= 0 && codeY >= 0 && codeX < side && codeY < side && code.get(codeX, codeY);
                // Dark modules become luma 0 and everything else, inside or outside the code,
                // becomes luma 255.
                data[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return data;
    }
}
