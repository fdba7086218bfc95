package com.jy.eval.bds.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.service.ImageUploadApi;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.image.view.LossSheetNaviActivity;
import com.jy.eval.bds.image.view.LossSheetOCRActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.photopicklib.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import server.StandInServer;

/** The order's images: the image centre of the repair-order list and pictures taken from the album. */
@RunWith(RobolectricTestRunner.class)
public class BdsImageJobsTest extends BdsScreens {
    private static ImageUploadTDO image(String defLossNo, String type, String secondType, String name) {
        ImageUploadTDO image = new ImageUploadTDO();
        image.setDefLossNo(defLossNo);
        image.setImageType(type);
        image.setImageTypeSecond(secondType);
        image.setImageName(name);
        return image;
    }

    @Test
    public void imageCentreCountsTheOrdersImagesByKind() throws Exception {
        OrderInfo order = sessionOrder("粤B90001");
        ImageUploadListRequest upload = new ImageUploadListRequest();
        upload.setImageInfoList(Arrays.asList(image(order.getDefLossNo(), "03", null, "a.jpg"), image(order.getDefLossNo(), "03", null, "b.jpg"),
                image(order.getDefLossNo(), "02", "0202", "c.jpg")));
        ApiManager.getInstance().getApiService(ImageUploadApi.class).uploadImageList(upload).execute();
        RepairOrderListActivity list = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        tap(list.findViewById(R.id.act_repair_order_list_screen_center));
        EvalScreenCenterActivity centre = open(EvalScreenCenterActivity.class, next(list));
        waitFor(() -> "2".equals(((TextView) centre.findViewById(R.id.act_screen_damage_count)).getText().toString()));
        assertEquals("1", ((TextView) centre.findViewById(R.id.act_screen_long_range_count)).getText().toString());
    }

    @Test
    public void albumPictureIsImportedAndUploadedAsALossSheet() throws Exception {
        OrderInfo order = sessionOrder("粤B90002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/sheet.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LossSheetNaviActivity navi = open(LossSheetNaviActivity.class, new Intent(RuntimeEnvironment.getApplication(), LossSheetNaviActivity.class));
        navi.openPhotoPicker();
        Intent picker = shadowOf(navi).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        Intent picked = new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(picture.getPath())));
        shadowOf(navi).receiveResult(picker, Activity.RESULT_OK, picked);
        ImageUploadTDO asked = image(order.getDefLossNo(), "05", null, null);
        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        waitFor(() -> api.getLossImageInfo(asked).execute().body().getResult().size() == 1);
    }

    @Test
    public void recognizedLossSheetBecomesTheOrdersPartsAndIsSaved() throws Exception {
        OrderInfo order = sessionOrder("粤B90003");
        StandInServer.get().data().getAsJsonObject("lossSheets").add(order.getVinNo(),
                StandInServer.get().data().getAsJsonObject("lossSheets").get("DS202601050001").deepCopy());
        File sheet = new File(Environment.getExternalStorageDirectory(), "DCIM/loss.jpg");
        sheet.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(sheet)) {
            out.write(new byte[2048]);
        }
        ScreenCenterPicInfo picture = new ScreenCenterPicInfo();
        picture.setDefLossNo(order.getDefLossNo());
        picture.setImageType("05");
        picture.setImageName(sheet.getName());
        picture.setImagePath(sheet.getPath());
        picture.setPartId(-1L);
        ScreenCenterPicManager.getInstance().insertPicInfo(picture);
        LossSheetOCRActivity ocr = open(LossSheetOCRActivity.class, new Intent(RuntimeEnvironment.getApplication(), LossSheetOCRActivity.class));
        tap(ocr.findViewById(R.id.title_right_btn));
        ocr.uploadOCR(null);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(RepairOrderListActivity.class.getName(), next(ocr).getComponent().getClassName());
        OrderInfo saved = standInOrder(order.getDefLossNo());
        assertEquals("2 5G0941005", saved.getPartList().size() + " " + saved.getPartList().get(1).getSupOriginalCode());
    }
}
