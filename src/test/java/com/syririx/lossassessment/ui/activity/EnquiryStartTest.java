package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.Gallery;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.carinfo.NewCarInformationActivity;
import com.syririx.lossassessment.model.carinfo.ThirteenPartActivity;
import com.syririx.lossassessment.model.epc.EPCSelectPartActivity;
import com.syririx.lossassessment.model.reproductpart.CameraActivity;
import com.syririx.lossassessment.model.reproductpart.ReProductSelectPartActivity;
import com.syririx.lossassessment.ui.select_car_style.activity.SelectCayStyleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** Starting an enquiry from the main screen's enquiry tile: the VIN search and the car model pickers. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryStartTest extends SignedInScreens {

    /** The VIN search as the main screen's enquiry tile opens it (origin 2; 3 for 再制造询价), the VIN typed and the search key of its keyboard pressed. */
    private SeachVinActivity searched(int origin, String vin) {
        Intent intent = new Intent(context, SeachVinActivity.class);
        intent.putExtra("origin", origin);
        intent.putExtra("carType", "");
        intent.putExtra("vin", "");
        SeachVinActivity search = open(SeachVinActivity.class, intent);
        EditText field = search.findViewById(R.id.et_seacher);
        Finger.layOut(field);
        Finger.touch(field); // the field's keyboard opens
        field.setText(vin);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE); // its search key
        return search;
    }

    @Test
    public void vinOfACatalogueModelOpensTheCarInformationWithThatModel() throws Exception {
        Intent carInformation = next(searched(2, "LFV2A21K6B3000001"));
        assertEquals(NewCarInformationActivity.class.getName(), carInformation.getComponent().getClassName());
        CarBean car = (CarBean) carInformation.getSerializableExtra("carBean");
        assertEquals("速腾", car.getSeriesName());
        assertEquals("1", carInformation.getStringExtra("EnquiryType")); // a passenger car
        assertEquals("1", carInformation.getStringExtra("modelType"));
    }

    /** A VIN that two models share (英朗 1.3T, manual or automatic): the search asks what tells them apart, and the answer opens the car information with that one. */
    @Test
    public void vinOfTwoModelsIsAnsweredToOneByTheQuestionPanel() throws Exception {
        SeachVinActivity search = searched(2, "LSGKE54L8MA000036");
        shows(search, "请选择变速器类型");
        clickRow(search, "手动");
        Intent carInformation = next(search);
        assertEquals(NewCarInformationActivity.class.getName(), carInformation.getComponent().getClassName());
        CarBean car = (CarBean) carInformation.getSerializableExtra("carBean");
        assertEquals("S020102", car.getSeriesNo());
        assertEquals("英朗 1.3T 手动精英型", car.getYearStyle());
    }

    /** An unmatched VIN asks for passenger or commercial car, then opens the model picker for it. */
    private SelectCayStyleActivity pickerAfterUnmatchedVin(int button) throws Exception {
        SeachVinActivity search = searched(2, "LHGCM8264A1000005");
        tap(dialogButton(button));
        Intent picker = next(search);
        assertEquals("LHGCM8264A1000005", picker.getStringExtra("vin"));
        return open(SelectCayStyleActivity.class, picker);
    }

    /** The car that the picker hands to the vehicle form it opens. */
    private static CarBean vehicleForm(SelectCayStyleActivity picker) throws Exception {
        Intent carInformation = next(picker);
        assertEquals(NewCarInformationActivity.class.getName(), carInformation.getComponent().getClassName());
        return (CarBean) carInformation.getSerializableExtra("carBean");
    }

    @Test
    public void passengerCarIsPickedByBrandSeriesAndYear() throws Exception {
        SelectCayStyleActivity picker = pickerAfterUnmatchedVin(DialogInterface.BUTTON_NEGATIVE);
        clickRow(picker, "别克");
        clickRow(picker, "英朗");
        clickRow(picker, "英朗 1.5L 手动进取型");
        CarBean car = vehicleForm(picker);
        assertEquals("别克", car.getBrandName());
        assertEquals("英朗", car.getSeriesName());
        assertEquals("S020101", car.getSeriesNo());
        assertEquals("passengerCar", car.getEnquiryType());
        assertEquals("LHGCM8264A1000005", car.getVin());
    }

    /** A commercial brand with its series: the picker goes on from the brand and the series to the series' models, whose row opens the vehicle form. */
    @Test
    public void commercialCarIsPickedDownToItsModel() throws Exception {
        SelectCayStyleActivity picker = pickerAfterUnmatchedVin(DialogInterface.BUTTON_POSITIVE);
        clickRow(picker, "东风");
        clickRow(picker, "天龙");
        shows(picker, "天龙KL 2020款 6×4 牵引车");
        clickRow(picker, "发动机型号：ISL9.5N400-61");
        CarBean car = vehicleForm(picker);
        assertEquals("东风", car.getBrandName());
        assertEquals("S040102", car.getSeriesNo());
        assertEquals("天龙KL 2020款 6×4 牵引车", car.getYearStyle());
        assertEquals("shopCar", car.getEnquiryType());
        assertEquals("LHGCM8264A1000005", car.getVin());
    }

    @Test
    public void commercialCarIsPickedByBrand() throws Exception {
        SelectCayStyleActivity picker = pickerAfterUnmatchedVin(DialogInterface.BUTTON_POSITIVE);
        clickRow(picker, "解放");
        CarBean car = vehicleForm(picker);
        assertEquals("解放", car.getBrandName());
        assertEquals("shopCar", car.getEnquiryType());
    }

    /** The vehicle form filled in as a user does (plate, report number, a shop picked, a photo from the gallery), then 下一步: the part picker it opens. */
    private Intent filledIn(NewCarInformationActivity form, String plate) throws Exception {
        ((EditText) form.findViewById(R.id.et_plateNumber)).setText(plate);
        ((EditText) form.findViewById(R.id.et_report)).setText("RDAA2026000000000" + plate.substring(2));
        tap(form.findViewById(R.id.ll_shopcar));
        Intent picking = next(form);
        SelectRepairFactoryActivity shops = open(SelectRepairFactoryActivity.class, picking);
        clickRow(shops, "第二汽车维修中心");
        shadowOf(form).receiveResult(picking, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(form.findViewById(R.id.tv_photo_hint));
        NewCarMessagePhotoActivity photos = open(NewCarMessagePhotoActivity.class, next(form));
        RecyclerView slots = photos.findViewById(R.id.rv_license);
        tap(Finger.row(slots, 0).findViewById(R.id.iv_addphoto));
        Finger.tapRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1); // 相册
        Intent gallery = next(photos);
        shadowOf(photos).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Gallery.picture(plate + "车"))));
        tap(shows(photos, "完成(1/20)"));
        tap(form.findViewById(R.id.btn_next));
        return next(form);
    }

    /** 发起询价 for a commercial car picked by its brand, the vehicle form filled in: the part picker. */
    private EPCSelectPartActivity commercialParts(String plate) throws Exception {
        SelectCayStyleActivity picker = pickerAfterUnmatchedVin(DialogInterface.BUTTON_POSITIVE);
        clickRow(picker, "解放");
        NewCarInformationActivity form = open(NewCarInformationActivity.class, next(picker));
        return open(EPCSelectPartActivity.class, filledIn(form, plate));
    }

    /** 提交 and 确认提交 on the part picker. */
    private static void submit(Activity parts) throws InterruptedException {
        tap(parts.findViewById(R.id.submit));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The submitted enquiry, under 询价中 of the enquiry list that the picker goes on to, opens showing its part. */
    private static void openedUnderEnquiring(Activity parts, String plate, String part) throws InterruptedException {
        Intent enquiring = next(parts);
        assertEquals(2, enquiring.getIntExtra("currentItem", 0));
        EnquiryManagerActivity enquiries = open(EnquiryManagerActivity.class, enquiring);
        clickRow(enquiries, plate);
        shows(open(OrderDetailsActivityForEnquirying.class, next(enquiries)), part);
    }

    @Test
    public void commercialEnquirySubmittedIsListedAsEnquiringAndOpens() throws Exception {
        standIn().add("commonParts", new JsonParser().parse("[{goodsTypeCode:'02',partsName:'货箱'}]"));
        EPCSelectPartActivity parts = commercialParts("粤A74001");
        clickRow(parts, "货箱");
        submit(parts);
        openedUnderEnquiring(parts, "粤A74001", "货箱");
    }

    /** A commercial enquiry holding a large part: 是否发起大件审批 → 确认 opens the approval's sheet of that part, to launch. */
    @Test
    public void commercialEnquiryWithALargePartStartsItsApproval() throws Exception {
        standIn().add("largeParts", new JsonParser().parse("[{goodsTypeCode:'01',partName:'驾驶室总成',egImg:''}]"));
        EPCSelectPartActivity parts = commercialParts("粤A74002");
        tap(parts.findViewById(R.id.thirteenpart)); // 大件
        Intent picking = next(parts);
        ThirteenPartActivity large = open(ThirteenPartActivity.class, picking);
        clickRow(large, "驾驶室总成");
        tap(large.findViewById(R.id.submit)); // 确定
        shadowOf(parts).receiveResult(picking, shadowOf(large).getResultCode(), shadowOf(large).getResultIntent());
        submit(parts);
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE)); // 确认: 发起大件审批
        Intent sheet = next(parts);
        assertEquals(NewBribeVelDetailsActivity.class.getName(), sheet.getComponent().getClassName());
        shows(open(NewBribeVelDetailsActivity.class, sheet), "驾驶室总成");
    }

    /** 再制造询价: a catalogue car, its part photographed (as the part's row asks), submitted. */
    @Test
    public void remanufacturedEnquirySubmittedIsListedAsEnquiringAndOpens() throws Exception {
        standIn().add("commonParts", new JsonParser().parse("[{goodsTypeCode:'04',partsName:'前保险杠皮'}]"));
        NewCarInformationActivity form = open(NewCarInformationActivity.class, next(searched(3, "LFV2A21K6B3000001")));
        ReProductSelectPartActivity parts = open(ReProductSelectPartActivity.class, filledIn(form, "粤A74003"));
        clickRow(parts, "前保险杠皮");
        tap(Finger.row(parts.findViewById(R.id.partlist), 0).findViewById(R.id.ll_recycle)); // 拍照
        Intent photographing = next(parts);
        CameraActivity camera = open(CameraActivity.class, photographing);
        camera.onPictureTaken(Gallery.picture("粤A74003件"), 0, 0, 0); // as the camera hands a capture over
        tap(camera.findViewById(R.id.video_save));
        await("the photo uploaded", camera::isFinishing);
        shadowOf(parts).receiveResult(photographing, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        submit(parts);
        openedUnderEnquiring(parts, "粤A74003", "前保险杠皮");
    }
}
