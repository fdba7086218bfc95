/*
 * Exercises the image centre and the loss-sheet screens of an order. Images uploaded through
 * ImageUploadApi are counted by type code, and an empty slot opens the camera. Loss sheets come
 * from the album or the portrait camera and are uploaded, and OCR recognition of a sheet either
 * replaces the order's parts or leaves them in place. Each test starts from sessionOrder with its
 * own plate, drives screens with the BdsScreens helpers, and follows each started intent with next
 * and open. image, jpeg, locatedWithABackCamera and lossSheets build the inputs the tests share.
 */
package com.jy.eval.bds.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.service.ImageUploadApi;
import com.jy.eval.bds.image.service.UpLoadImageService;
import com.jy.eval.bds.image.view.CameraActivity;
import com.jy.eval.bds.image.view.CameraPortraitActivity;
import com.jy.eval.bds.image.view.LossSheetNaviActivity;
import com.jy.eval.bds.image.view.LossSheetOCRActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.image.view.ScreenCenterPicPreActivity;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.photopicklib.PhotoPickerActivity;
import com.syririx.lossassessment.Finger;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The image centre of an order: the platform's images by kind, an uploaded one opened in the preview. */
@RunWith(RobolectricTestRunner.class)
public class BdsImageJobsTest extends BdsScreens {
    /**
     * Builds an upload record of one type code for an order. The tests use 01 for the permit tile,
     * 03 for damage and 05 for loss sheets, as the assertions on those tiles show.
     */
    private static ImageUploadTDO image(String defLossNo, String type, String name) {
        ImageUploadTDO image = new ImageUploadTDO();
        image.setDefLossNo(defLossNo);
        image.setImageType(type);
        image.setImageName(name);
        image.setImageFile("/9j/"); // taken on the device: sent as the file, as the upload of a local picture is
        return image;
    }

    /**
     * Writes a real 8 by 8 JPEG into the app cache dir, so a screen that reads the path gets a
     * decodable image. A second call with the same name overwrites the file.
     */
    private static File jpeg(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The loss-sheet screen (定损清单) as the car picture's more menu opens it. */
    /** The phone knows where it is and has a back camera. */
    private static void locatedWithABackCamera() {
        // Grants both location permissions, posts a GPS fix through the shadow LocationManager and
        // registers camera id 0 with a default CameraInfo, whose facing value is the back camera.
        // The shooting tests call this before reaching the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.05);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
    }

    /**
     * Reaches the loss-sheet screen the way a user does: the more button on LoopGraphActivity
     * opens a popup, and its inventory row starts LossSheetNaviActivity.
     */
    private static LossSheetNaviActivity lossSheets() throws Exception {
        LoopGraphActivity graph = open(LoopGraphActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoopGraphActivity.class));
        tap(graph.findViewById(R.id.more_img_btn));
        // The inventory row is looked up in the latest popup window's content view, not in the
        // activity's own layout.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.eval_bds_pop_inventory_layout));
        return open(LossSheetNaviActivity.class, next(graph));
    }

    /**
     * One permit image (01) and two damage images (03) are uploaded straight through the API, so
     * the centre must read 2 for damage and 1 for the permit once it has loaded them.
     */
    @Test
    public void uploadedImagesAreCountedByKindAndOpenInThePreview() throws Exception {
        OrderInfo order = sessionOrder("粤B74001");
        ImageUploadListRequest upload = new ImageUploadListRequest();
        upload.setImageInfoList(Arrays.asList(image(order.getDefLossNo(), "01", "permit.jpg"),
                image(order.getDefLossNo(), "03", "bumper.jpg"), image(order.getDefLossNo(), "03", "lamp.jpg")));
        ApiManager.getInstance().getApiService(ImageUploadApi.class).uploadImageList(upload).execute();
        ScreenCenterActivity centre = open(ScreenCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScreenCenterActivity.class));
        TextView damage = centre.findViewById(R.id.act_screen_damage_count);
        // The damage count is polled, and the permit count is read only after it has come in.
        waitFor(() -> "2".equals(damage.getText().toString()));
        assertEquals("1", ((TextView) centre.findViewById(R.id.act_screen_traffic_permit_count)).getText().toString());
        RecyclerView permits = centre.findViewById(R.id.act_screen_traffic_permit_rv);
        // Finger.row picks the permit list's row at index 1, whose tile starts the preview with
        // selectTypeCode 01.
        tap(Finger.row(permits, 1).findViewById(R.id.item_eval_screen_center_layout));
        Intent preview = next(centre);
        assertEquals(ScreenCenterPicPreActivity.class.getName() + " 01", preview.getComponent().getClassName() + " " + preview.getStringExtra("selectTypeCode"));
        ScreenCenterPicPreActivity shown = open(ScreenCenterPicPreActivity.class, preview);
        Field loaded = ScreenCenterPicPreActivity.class.getDeclaredField("currentImagePath"); // the path its page loads
        loaded.setAccessible(true);
        // waitFor polls until the screen sets the field.
        waitFor(() -> loaded.get(shown) != null);
        // The expected path is the server base URL, then bds/images/, the loss number and the
        // image name, for example base + bds/images/<defLossNo>/permit.jpg.
        assertEquals(StandInServer.get().baseUrl() + "bds/images/" + order.getDefLossNo() + "/permit.jpg", loaded.get(shown));
    }

    @Test
    public void emptyLicenceTileOpensTheCameraOnItsSlot() throws Exception {
        sessionOrder("粤B74005"); // a new user: no location permission, no fix
        ScreenCenterActivity centre = open(ScreenCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScreenCenterActivity.class));
        ImageUploadTDO empty = new ImageUploadTDO();
        empty.setImageType("01");
        // onImageClicked is called directly with false, position 0 and an empty type-01 record,
        // and the camera it starts must list six slots in its picture tree.
        centre.onImageClicked(false, 0, empty);
        Intent shoot = next(centre);
        assertEquals(CameraActivity.class.getName(), shoot.getComponent().getClassName());
        CameraActivity camera = open(CameraActivity.class, shoot);
        RecyclerView slots = camera.findViewById(R.id.at_camera_pic_tree_rv);
        assertEquals(6, slots.getAdapter().getItemCount());
    }

    @Test
    public void lossSheetEditToggleKeepsTheScreen() throws Exception {
        sessionOrder("粤B74008");
        LossSheetNaviActivity sheets = lossSheets();
        // Passes if tapping the edit label while the sheet list is still empty leaves the activity
        // not finishing.
        tapText(sheets, "编辑"); // before any of the sheet's images is listed
        assertEquals(false, sheets.isFinishing());
    }

    @Test
    public void lossSheetPickedFromTheAlbumIsUploaded() throws Exception {
        OrderInfo order = sessionOrder("粤B74002");
        File picked = jpeg("sheet.jpg");
        LossSheetNaviActivity sheets = lossSheets();
        tapText(sheets, "本地导入");
        Intent pick = next(sheets);
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        // The pick is answered through receiveResult with a select_result list holding the one
        // JPEG path.
        Intent result = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picked.getPath())));
        shadowOf(sheets).receiveResult(pick, Activity.RESULT_OK, result);
        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        ImageUploadTDO asked = image(order.getDefLossNo(), "05", null);
        // The server's type-05 list for the order is polled until it holds exactly one image.
        waitFor(() -> api.getLossImageInfo(asked).execute().body().getResult().size() == 1);
    }

    /**
     * With location and a back camera set up, the shutter must store one local type-05 row, and
     * leaving through the back button must start UpLoadImageService.
     */
    @Test
    public void lossSheetTakenWithTheCameraIsKeptAndUploadedOnTheWayBack() throws Exception {
        OrderInfo order = sessionOrder("粤B74004");
        locatedWithABackCamera();
        LossSheetNaviActivity sheets = lossSheets();
        tapText(sheets, "现场拍照");
        Intent shoot = next(sheets);
        assertEquals(CameraPortraitActivity.class.getName(), shoot.getComponent().getClassName());
        CameraPortraitActivity camera = open(CameraPortraitActivity.class, shoot);
        SurfaceView preview = camera.findViewById(R.id.mSurfaceView);
        // Robolectric's fake holder creates no surface, so every registered callback is called by
        // hand before the shutter is tapped.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        tap(camera.findViewById(R.id.mBtnTakeCamera));
        assertEquals(1, ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(order.getDefLossNo(), "05").size());
        Thread.sleep(1100); // the back button takes a tap within a second of the last one anywhere (ButtonUtils) for a double tap
        tap(camera.findViewById(R.id.act_camera_back_btn));
        // The first service the camera activity started must be the upload service.
        assertEquals(UpLoadImageService.class.getName(), shadowOf(camera).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void flashTappedOnAPhoneWithoutOneSaysSoAndTheCameraGoesOn() throws Exception {
        sessionOrder("粤B74009");
        locatedWithABackCamera(); // and no flash
        // Only the camera feature is declared and no flash feature, so the flash button must show
        // the no-flash toast.
        FeatureInfo camera = new FeatureInfo();
        camera.name = PackageManager.FEATURE_CAMERA;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(camera);
        LossSheetNaviActivity sheets = lossSheets();
        tapText(sheets, "现场拍照");
        CameraPortraitActivity shooting = open(CameraPortraitActivity.class, next(sheets));
        tap(shooting.findViewById(R.id.mBtnLight));
        assertEquals("手机不支持闪光灯，无法设置", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Same path as the camera test above, except that the taken picture's preview is opened and
     * left before going back, and the upload service must still start.
     */
    @Test
    public void lossSheetTakenBeforeLookingAtThePreviewIsStillUploadedOnTheWayBack() throws Exception {
        sessionOrder("粤B74006");
        locatedWithABackCamera();
        LossSheetNaviActivity sheets = lossSheets();
        tapText(sheets, "现场拍照");
        CameraPortraitActivity camera = open(CameraPortraitActivity.class, next(sheets));
        SurfaceView preview = camera.findViewById(R.id.mSurfaceView);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        tap(camera.findViewById(R.id.mBtnTakeCamera));
        tap(camera.findViewById(R.id.mPreviewView));
        assertEquals(ScreenCenterPicPreActivity.class.getName(), next(camera).getComponent().getClassName());
        // returnTo brings the camera activity back after the preview was started.
        returnTo(camera);
        Thread.sleep(1100); // the back button takes a tap within a second of the last one anywhere (ButtonUtils) for a double tap
        tap(camera.findViewById(R.id.act_camera_back_btn));
        assertEquals(UpLoadImageService.class.getName(), shadowOf(camera).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void recognisedLossSheetBecomesTheOrdersParts() throws Exception {
        OrderInfo order = sessionOrder("粤B74003");
        // The server's recognition rows stored under DS202601050001, which ImageRequestsTest shows
        // are two, are deep-copied under this order's VIN, so the two data sets stay separate
        // objects.
        StandInServer.get().data().getAsJsonObject("lossSheets").add(order.getVinNo(),
                StandInServer.get().data().getAsJsonObject("lossSheets").get("DS202601050001").deepCopy());
        // A local type-05 picture row with part id -1 and a real JPEG path is the sheet the OCR
        // screen lists.
        ScreenCenterPicInfo sheet = new ScreenCenterPicInfo();
        sheet.setDefLossNo(order.getDefLossNo());
        sheet.setImageType("05");
        sheet.setPartId(-1L);
        sheet.setImagePath(jpeg("ocr.jpg").getPath());
        ScreenCenterPicManager.getInstance().insertPicInfo(sheet);
        LossSheetNaviActivity sheetScreen = lossSheets();
        tapText(sheetScreen, "OCR识别");
        LossSheetOCRActivity ocr = open(LossSheetOCRActivity.class, next(sheetScreen));
        RecyclerView sheets = ocr.findViewById(R.id.act_repair_order_screen_center_rv);
        // The state mark of row 1 selects the sheet, the upload button sends it, and the dialog's
        // positive button confirms it.
        tap(Finger.row(sheets, 1).findViewById(R.id.item_repair_order_screen_center_image_state));
        tap(ocr.findViewById(R.id.act_repair_order_screen_center_upload));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(RepairOrderListActivity.class.getName(), next(ocr).getComponent().getClassName());
        // Two parts on the server-side order, one for each of the two copied rows.
        assertEquals(2, standInOrder(order.getDefLossNo()).getPartList().size());
    }

    @Test
    public void lossSheetWithNothingRecognisedLeavesTheOrdersPartsInPlace() throws Exception {
        OrderInfo order = sessionOrder("粤B74007");
        // One local part is saved first so the test can check that it survives.
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setSupPartName("前保险杠皮");
        PartManager.getInstance().savePartInfo(part);
        JsonArray unread = new JsonArray(); // a row with neither part code nor name
        // The row has order, price, count and remark but no part code or name, so the recognition
        // must end in the no-match toast.
        unread.add(new JsonParser().parse("{order:'1',price:'300',num:'1',remark:'更换'}"));
        StandInServer.get().data().getAsJsonObject("lossSheets").add(order.getVinNo(), unread);
        ScreenCenterPicInfo sheet = new ScreenCenterPicInfo();
        sheet.setDefLossNo(order.getDefLossNo());
        sheet.setImageType("05");
        sheet.setPartId(-1L);
        sheet.setImagePath(jpeg("unread.jpg").getPath());
        ScreenCenterPicManager.getInstance().insertPicInfo(sheet);
        LossSheetNaviActivity sheetScreen = lossSheets();
        tapText(sheetScreen, "OCR识别");
        LossSheetOCRActivity ocr = open(LossSheetOCRActivity.class, next(sheetScreen));
        tap(Finger.row(ocr.findViewById(R.id.act_repair_order_screen_center_rv), 1).findViewById(R.id.item_repair_order_screen_center_image_state));
        tap(ocr.findViewById(R.id.act_repair_order_screen_center_upload));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "估损单识别信息未匹配到星河数据".equals(ShadowToast.getTextOfLatestToast()));
        // The part saved above is still the only undeleted part.
        assertEquals(1, PartManager.getInstance().queryUnDelPartListByLossNo(order.getDefLossNo()).size());
    }
}
