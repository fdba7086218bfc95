/*
 * Walks the recycled-parts case through its screens under Robolectric, driving views with the
 * ModelScreens helpers and checking the server side through seed and record. Screens are opened
 * one at a time: an action on one screen queues an intent, next(...) takes it, open(...) starts
 * the target with it, and receiveResult hands the target's result intent back to the screen that
 * asked. The private helpers build state in a fixed order: scanned seeds a case, opens its detail
 * screen and answers the QR scanner, and captured goes on from there to answer the camera with
 * pictures made by picture. scrolledTo, holds and tapInRow find a row's view inside a RecyclerView
 * by the text it shows and tap it.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.hints;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.seenRow;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.tapTab;
import static com.syririx.lossassessment.model.ModelScreens.tapText;
import static com.syririx.lossassessment.model.ModelScreens.touch;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.Gallery;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.bean.creatcase.CaseItem;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.ditan.DSelectPartsActivity;
import com.syririx.lossassessment.model.recover.activity.CaseDetailActivity;
import com.syririx.lossassessment.model.recover.activity.CaseListLocationDBActivity;
import com.syririx.lossassessment.model.recover.activity.CreateCaseActivity;
import com.syririx.lossassessment.model.recover.activity.SharePhotoActivity;
import com.syririx.lossassessment.model.recover.activity.SunyuSelectRepairFactoryActivity;
import com.syririx.lossassessment.model.recover.fragment.FeiTongpeiFragment;
import com.syririx.lossassessment.model.recover.fragment.TongpeiFragment;
import com.syririx.lossassessment.model.takePhoto.CameraActivity;
import com.syririx.lossassessment.model.zxing.ZxingScanActivity;
import com.syririx.lossassessment.widget.SunyuVinHistoryDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import event7.CaseItemHolder;

/** The recycled-parts case: made on the create screen, kept as a local draft, its repair shop picked, its part QR codes bound, a provinces case's parts picked by name. */
@RunWith(RobolectricTestRunner.class)
public class RecycledCaseJobsTest {

    @Before
    public void setUp() throws Exception {
        // signIn runs before each test, so no test depends on another having signed in first.
        signIn();
    }

    /**
     * VIN and report number are always the same here, so tests tell their records apart by the
     * plate alone, as caseCreatedAtTheServer does through licenseNo.
     */
    private static void fill(CreateCaseActivity create, String plate) {
        ((EditText) create.findViewById(R.id.et_vin)).setText("LSVAB2188E2100001");
        ((EditText) create.findViewById(R.id.et_plateNumber)).setText(plate);
        ((EditText) create.findViewById(R.id.et_report)).setText("RDAA202644000000000001");
    }

    @Test
    public void caseCreatedAtTheServer() throws Exception {
        CreateCaseActivity create = open(CreateCaseActivity.class);
        fill(create, "粤A71001");
        tap(create.findViewById(R.id.btn_next));
        // Waiting until the screen finishes gives the submit time to reach the server before the
        // record is looked up.
        waitFor(create::isFinishing);
        // record looks a case up by a field and its value, here licenseNo 粤A71001, and the VIN and
        // report number then show that fill's values were sent as vinNo and registNo.
        JsonObject made = record("recoverCases", "licenseNo", "粤A71001");
        assertEquals("LSVAB2188E2100001", made.get("vinNo").getAsString());
        assertEquals("RDAA202644000000000001", made.get("registNo").getAsString());
    }

    /** A part whose QR code was scanned but not yet photographed stops 下一步 with the photo prompt. */
    @Test
    public void partScannedButNotPhotographedAsksForItsPhotos() throws Exception {
        CreateCaseActivity create = open(CreateCaseActivity.class);
        fill(create, "粤A71011");
        CaseItem scanned = new CaseItem();
        scanned.setQrCode("https://parts.example/ptr/QR71011");
        scanned.setPictureIds(new ArrayList<>()); // as the scanner posts a code left without photos
        // The holder is posted on the default EventBus before 下一步 is tapped, so the screen already
        // holds the part without photos when it checks the form.
        EventBus.getDefault().post(new CaseItemHolder("sunyu", scanned, -1));
        tap(create.findViewById(R.id.btn_next));
        assertEquals("请对配件进行拍照", ShadowToast.getTextOfLatestToast());
    }

    /** 非统配 and 统配 switch the form's pages in their order (0 and 1), and 下一步 then submits the page shown. */
    @Test
    public void pagesSwitchedByTheirTabs() throws Exception {
        CreateCaseActivity create = open(CreateCaseActivity.class);
        fill(create, "粤A71009"); // the 非统配 page's form
        ViewPager pages = create.findViewById(R.id.id_viewpager);
        TextView tongpei = create.findViewById(R.id.tv_tongpei);
        shows(create, "非统配");
        // The tab's text is checked before the touch, so the touch below is known to land on 统配.
        assertEquals("统配", tongpei.getText().toString());
        touch(tongpei);
        assertEquals(1, pages.getCurrentItem());
        // hints joins the hint texts of the fields with single spaces, in the order the ids are
        // passed, so six ids give six hints.
        assertEquals("请填写VIN码 请填写报案号 请填写车牌号 请填写修理厂地址 请填写联系人 请填写联系电话", hints(page(create, TongpeiFragment.class),
                R.id.et_vin, R.id.et_report, R.id.et_plateNumber, R.id.et_address, R.id.et_contactPerson, R.id.et_contactPhone));
        tap(create.findViewById(R.id.btn_next));
        assertEquals("请填写VIN码", ShadowToast.getTextOfLatestToast()); // the 统配 page's empty form
        // tapTab finds the tab by its text, unlike the touch on the view above, so both ways of
        // switching pages are covered.
        tapTab(create, "非统配");
        assertEquals(0, pages.getCurrentItem());
    }

    /** 扫描VIN码 on the 统配 page opens the scanner for a VIN, and the code it reads fills the VIN. */
    @Test
    public void vinScannedOnTheTongpeiPageFillsItsVin() throws Exception {
        CreateCaseActivity create = open(CreateCaseActivity.class);
        touch(create.findViewById(R.id.tv_tongpei));
        // Camera and storage permissions are granted first, so the tap is not held up by a
        // permission request.
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(page(create, TongpeiFragment.class).findViewById(R.id.iv_carNo)); // 扫描VIN码
        Intent scan = next(create);
        // The type the scanner was started with is sent back, falling back to 1 only if the
        // request lacks it, so the answer matches the scan the screen asked for.
        shadowOf(create).receiveResult(scan, Activity.RESULT_OK, // as the scanner answers: its type and the code read
                new Intent().putExtra("type", scan.getIntExtra("type", 1)).putExtra("vin", "LSVAB2188E2171012"));
        // The code lands in the VIN field of the 统配 page, not the first page.
        assertEquals("LSVAB2188E2171012", ((EditText) page(create, TongpeiFragment.class).findViewById(R.id.et_vin)).getText().toString());
        waitFor(() -> "未找到相关案件，请手动录入案件信息".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing()); // searched by it
    }

    @Test
    public void caseFoundByItsVinIsLoadedIntoTheForm() throws Exception {
        // found("70801", ...) builds registNo RDAA2026440000000 + 70801 = RDAA202644000000070801,
        // the report number the wait below looks for.
        seed("recoverCases", "[" + found("70801", "粤A70801", "LSVAB2188E2170801") + "]");
        CreateCaseActivity create = open(CreateCaseActivity.class);
        ((EditText) create.findViewById(R.id.et_vin)).setText("LSVAB2188E2170801");
        tap(create.findViewById(R.id.iv_select_vin)); // 选择
        // The form fills asynchronously, so the wait keys on the report number, and the plate and
        // shop name are checked only once it has arrived.
        waitFor(() -> "RDAA202644000000070801".equals(((EditText) create.findViewById(R.id.et_report)).getText().toString()));
        assertEquals("粤A70801", ((EditText) create.findViewById(R.id.et_plateNumber)).getText().toString());
        assertEquals("测试汽修店", ((TextView) create.findViewById(R.id.tv_shopcar)).getText().toString());
    }

    @Test
    public void caseOfAPlateWithTwoIsPickedFromThoseFound() throws Exception {
        // Both cases share plate 粤A70802 and differ only in caseId, 70802 and 70803, so the report
        // number shows which one was taken.
        seed("recoverCases", "[" + found("70802", "粤A70802", "LSVAB2188E2170802") + "," + found("70803", "粤A70802", "LSVAB2188E2170802") + "]");
        CreateCaseActivity create = open(CreateCaseActivity.class);
        ((EditText) create.findViewById(R.id.et_plateNumber)).setText("粤A70802");
        tap(create.findViewById(R.id.iv_select_plateNumber)); // 选择
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SunyuVinHistoryDialog);
        // The row list is read from the dialog's own views, not from the screen's.
        RecyclerView cases = ShadowDialog.getLatestDialog().findViewById(R.id.recycleview_parts);
        tapInRow(Finger.row(cases, 1), R.id.ll_root); // the second case found
        // Row 1 is the second case, 70803, so the form must end up with RDAA202644000000070803.
        waitFor(() -> "RDAA202644000000070803".equals(((EditText) create.findViewById(R.id.et_report)).getText().toString()));
    }

    /** A case of the user, as the create screen's 下一步 keeps it, with its report number made of its id. */
    private static String found(String caseId, String plate, String vin) {
        // The report number is the 17-character prefix RDAA2026440000000 plus the five-digit
        // caseId, 22 characters in all; for example, caseId 70803 gives RDAA202644000000070803.
        return "{caseId: '" + caseId + "', userName: 'tester', recyStatus: '1', isProvinces: 'N', licenseNo: '" + plate + "', vin: '" + vin
                + "', vinNo: '" + vin + "', registNo: 'RDAA2026440000000" + caseId + "', repairName: '测试汽修店'}";
    }

    @Test
    public void draftKeptLocallyAndTakenUpAgain() throws Exception {
        CreateCaseActivity create = open(CreateCaseActivity.class);
        fill(create, "粤A71002");
        // btn_save keeps the draft before tv_top_db opens the draft list, so the list already
        // holds 粤A71002.
        tap(create.findViewById(R.id.btn_save));
        tap(create.findViewById(R.id.tv_top_db));
        // The request intent is kept because it is used again below to deliver the draft list's
        // result to a second create screen.
        Intent asked = next(create);
        CaseListLocationDBActivity drafts = open(CaseListLocationDBActivity.class, asked);
        tapInRow(shows(drafts, "粤A71002"), R.id.ll_root);
        // A fresh create screen receives the result, which shows the draft comes back from what
        // the list returns and not from the first screen's fields.
        CreateCaseActivity again = open(CreateCaseActivity.class);
        shadowOf(again).receiveResult(asked, Activity.RESULT_OK, shadowOf(drafts).getResultIntent());
        assertEquals("LSVAB2188E2100001", ((EditText) again.findViewById(R.id.et_vin)).getText().toString());
        assertEquals("粤A71002", ((EditText) again.findViewById(R.id.et_plateNumber)).getText().toString());
    }

    @Test
    public void repairShopPickedForTheCase() throws Exception {
        CreateCaseActivity create = open(CreateCaseActivity.class);
        shows(create, "小额");
        touch(create.findViewById(R.id.iv_off_xiaohe)); // 小额 on: the repair shop's fields show
        shows(create, "选择修理厂");
        assertEquals("请填写VIN码 请填写报案号 请填写车牌号 请填写修理厂地址 请填写联系人 请填写联系电话", hints(page(create, FeiTongpeiFragment.class),
                R.id.et_vin, R.id.et_report, R.id.et_plateNumber, R.id.et_address, R.id.et_contactPerson, R.id.et_contactPhone));
        touch(create.findViewById(R.id.ll_repairfactory_tiem)); // a finger where the button shows
        Intent asked = next(create);
        assertEquals(SunyuSelectRepairFactoryActivity.class.getName(), asked.getComponent().getClassName());
        SunyuSelectRepairFactoryActivity shops = open(SunyuSelectRepairFactoryActivity.class, asked);
        tapInRow(shows(shops, "测试汽修店"), R.id.ll_root);
        // The shop list's own result intent is fed back under the same request intent, and the
        // shop's name and contact phone then appear in the form.
        shadowOf(create).receiveResult(asked, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        assertEquals("测试汽修店", ((TextView) create.findViewById(R.id.tv_shopcar)).getText().toString());
        assertEquals("02010007001", ((EditText) create.findViewById(R.id.et_contactPhone)).getText().toString());
    }

    @Test
    public void partQrCodeAndPhotosBoundToTheCase() throws Exception {
        // captured scans QR70950 and attaches one picture with uid P70950, so the bound entry
        // should pair the scanned URL with that uid.
        CaseDetailActivity detail = captured("70950", picture("P70950"));
        tapText(detail, "提交");
        // The submit is asynchronous, so the wait polls the stored case until bindPicPartList
        // exists before its first entry is read.
        waitFor(() -> record("recoverCases", "caseId", "70950").has("bindPicPartList"));
        JsonObject bound = record("recoverCases", "caseId", "70950").getAsJsonArray("bindPicPartList").get(0).getAsJsonObject();
        assertEquals("https://parts.example/ptr/QR70950", bound.get("qrCode").getAsString());
        assertEquals("P70950", bound.get("pictureId").getAsString());
    }

    @Test
    public void partPhotoViewedAndDeletedBeforeBinding() throws Exception {
        // Two pictures, P1 then P2, are attached so that one can be deleted and one can remain.
        CaseDetailActivity detail = captured("70952", picture("P1"), picture("P2"));
        RecyclerView list = detail.findViewById(R.id.rv_list);
        // The part's row is found by its QR code text, and rl_recycle_image is the image area of
        // that row that opens the viewer.
        tapInRow(scrolledTo(list, "QR70952"), R.id.rl_recycle_image);
        Intent viewing = next(detail);
        SharePhotoActivity photos = open(SharePhotoActivity.class, viewing);
        // One delete in the viewer leaves a count of 1 out of the two pictures.
        tap(photos.findViewById(R.id.iv_photo_delect));
        assertEquals("1", ((TextView) photos.findViewById(R.id.tv_photo_count)).getText().toString());
        tap(photos.findViewById(R.id.iv_back));
        // The viewer's result carries the remaining pictures back, and the bound pictureId P2 then
        // shows that P1 was removed and P2 kept.
        shadowOf(detail).receiveResult(viewing, Activity.RESULT_OK, shadowOf(photos).getResultIntent());
        tapText(detail, "提交");
        waitFor(() -> record("recoverCases", "caseId", "70952").has("bindPicPartList"));
        JsonObject bound = record("recoverCases", "caseId", "70952").getAsJsonArray("bindPicPartList").get(0).getAsJsonObject();
        assertEquals("P2", bound.get("pictureId").getAsString());
    }

    @Test
    public void locationThatThePhotoViewersTakePhotoStartedStopsWhenTheViewerIsLeft() throws Exception {
        CaseDetailActivity detail = captured("70956", picture("P70956"));
        tapInRow(scrolledTo(detail.findViewById(R.id.rv_list), "QR70956"), R.id.rl_recycle_image);
        Intent photos = next(detail).putExtra("address", (String) null); // viewed before the capture's fix had come in
        // The controller is kept, not just the activity, so the test can drive pause, stop and
        // destroy itself later on.
        ActivityController<SharePhotoActivity> viewing = Robolectric.buildActivity(SharePhotoActivity.class, photos).setup();
        tap(viewing.get().findViewById(R.id.tv_take_photo)); // no address yet: the tap locates first
        // The wait checks the location service held on the application object, the same one the
        // viewer's tap started.
        waitFor(() -> ((AppApplication) CONTEXT).locationService.isStarted());
        viewing.pause().stop().destroy(); // the viewer left
        assertEquals(false, ((AppApplication) CONTEXT).locationService.isStarted());
    }

    @Test
    public void partPhotoTakenIsUploadedAndShownAsAThumbnail() throws Exception {
        CaseDetailActivity detail = scanned("70953");
        Intent photographing = next(detail);
        CameraActivity camera = open(CameraActivity.class, photographing);
        File photo = Gallery.picture("part70953");
        camera.onPictureTaken(photo, 0, 0, 0); // as the camera hands a capture over
        // Idling the main looper runs whatever onPictureTaken posted before video_save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(camera.findViewById(R.id.video_save));
        waitFor(camera::isFinishing);
        // The camera's own result code and intent are forwarded unchanged, so the detail screen
        // sees exactly what the camera set.
        shadowOf(detail).receiveResult(photographing, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        View part = scrolledTo(detail.findViewById(R.id.rv_list), "QR70953");
        // The row for QR70953 now shows its image area with a count of 1, for the one photo taken.
        assertEquals(View.VISIBLE, part.findViewById(R.id.rl_recycle_image).getVisibility());
        assertEquals("1", ((TextView) part.findViewById(R.id.tv_recycle_image_num)).getText().toString());
    }

    @Test
    public void partOfAProvincesCaseIsPickedByItsTypedName() throws Exception {
        // isProvinces 'Y' and vehicleId V70954 tie this case to the lowcarbonParts row seeded
        // next, which carries the same vehicleId.
        seed("recoverCases", "[{caseId: '70954', userName: 'tester', recyStatus: '1', isProvinces: 'Y', licenseNo: '粤A70954',"
                + " brandCode: 'DZ', provinceCode: '440000', vehicleId: 'V70954'}]");
        seed("lowcarbonParts", "[{partId: 'LP7095', partName: '右后视镜', vehicleId: 'V70954', oe: '5GD857508', guidePrice: '600', rate: '0.5'}]");
        CaseDetailActivity detail = open(CaseDetailActivity.class, new Intent(CONTEXT, CaseDetailActivity.class).putExtra("caseId", "70954"));
        shows(detail, "粤A70954");
        tap(detail.findViewById(R.id.btn_add_part_list));
        Intent picking = next(detail);
        DSelectPartsActivity parts = open(DSelectPartsActivity.class, picking);
        RecyclerView found = parts.findViewById(R.id.ll_list_container).findViewById(R.id.rv_parts_list);
        waitFor(() -> scrolledTo(found, "右后视镜") != null); // the vehicle's low-carbon common parts, before a name is typed
        SearchView search = parts.findViewById(R.id.search_view);
        ((EditText) search.findViewById(parts.getResources().getIdentifier("android:id/search_src_text", null, null))).setText("玻璃升降器");
        // 玻璃升降器 is not among the seeded parts, so the row tapped carries the typed name.
        tap(seenRow(parts, R.id.rv_parts_list, "玻璃升降器"));
        tap(parts.findViewById(R.id.btn_confirm));
        // The picked list prints as one entry keyed by the typed name, with an empty value.
        assertEquals("[{玻璃升降器=}]", shadowOf(parts).getResultIntent().getSerializableExtra("checked_list").toString());
        // Feeding the picker's result back to the detail screen adds the named part to the case's
        // list.
        shadowOf(detail).receiveResult(picking, Activity.RESULT_OK, shadowOf(parts).getResultIntent());
        RecyclerView caseParts = detail.findViewById(R.id.rv_list);
        waitFor(() -> scrolledTo(caseParts, "玻璃升降器") != null);
    }

    @Test
    public void provincesPartPickerLeftByItsBack() throws Exception {
        seed("recoverCases", "[{caseId: '70955', userName: 'tester', recyStatus: '1', isProvinces: 'Y', licenseNo: '粤A70955',"
                + " brandCode: 'DZ', provinceCode: '440000', vehicleId: 'V70954'}]");
        CaseDetailActivity detail = open(CaseDetailActivity.class, new Intent(CONTEXT, CaseDetailActivity.class).putExtra("caseId", "70955"));
        shows(detail, "粤A70955");
        tap(detail.findViewById(R.id.btn_add_part_list));
        // No lowcarbonParts are seeded for this case; only leaving the picker by its back button
        // is checked.
        DSelectPartsActivity parts = open(DSelectPartsActivity.class, next(detail));
        tap(parts.findViewById(R.id.back));
        assertTrue(parts.isFinishing());
    }

    /** The case's detail screen with a part added as the app adds it: QR code scanned, then photos taken. */
    private static CaseDetailActivity captured(String caseId, DamagePicture... pictures) throws Exception {
        CaseDetailActivity detail = scanned(caseId);
        Intent camera = next(detail);
        // The screen must go straight from the scanner to the camera; any other next intent fails
        // this assertion.
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(Constants.PATHLIST, new ArrayList<>(Arrays.asList(pictures))));
        return detail;
    }

    /** The case's detail screen with a part added and its QR code scanned; the camera is opened next. */
    private static CaseDetailActivity scanned(String caseId) throws Exception {
        // The plate and report number of the seeded case are derived from caseId; for example,
        // 70953 gives 粤A70953 and RDAA202644000000070953, and shows waits on that plate below.
        seed("recoverCases", "[{caseId: '" + caseId + "', userName: 'tester', recyStatus: '1', isProvinces: 'N', licenseNo: '粤A" + caseId + "',"
                + " registNo: 'RDAA2026440000000" + caseId + "', vin: 'LSVAB2188E2100001'}]");
        // located is given the camera, storage, location and phone-state permissions before the
        // screen opens, so they are in place for the scan and camera steps.
        ModelScreens.located(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        CaseDetailActivity detail = open(CaseDetailActivity.class, new Intent(CONTEXT, CaseDetailActivity.class).putExtra("caseId", caseId));
        shows(detail, "粤A" + caseId);
        tap(detail.findViewById(R.id.btn_add_part_list));
        Intent scan = next(detail);
        // btn_add_part_list must open the QR scanner first, and the scanned text is a URL ending
        // in QR plus the caseId.
        assertEquals(ZxingScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scan_result", "https://parts.example/ptr/QR" + caseId));
        return detail;
    }

    static DamagePicture picture(String uid) {
        DamagePicture picture = new DamagePicture();
        picture.setUid(uid);
        // The URL points at the loopback host and is named after the uid, so each picture's
        // address is distinct as long as its uid is.
        picture.setUrl("http://127.0.0.1/" + uid + ".jpg");
        picture.setThumbUrl(picture.getUrl()); // as the upload answers it (one size kept)
        return picture;
    }

    @Test
    public void partUnboundFromTheCase() throws Exception {
        // The seeded case already has one bound part, 前保险杠 with qrCode QR70951, so unbinding has
        // something to remove.
        seed("recoverCases", "[{caseId: '70951', userName: 'tester', recyStatus: '1', isProvinces: 'N', licenseNo: '粤A70951',"
                + " bindPicPartList: [{damageDetailId: 'D1', bindType: '2', partName: '前保险杠', qrCode: 'QR70951'}]}]");
        CaseDetailActivity detail = open(CaseDetailActivity.class, new Intent(CONTEXT, CaseDetailActivity.class).putExtra("caseId", "70951"));
        seenRow(detail, R.id.rv_list, "粤A70951"); // 理赔信息's plate, on the first screen
        RecyclerView list = detail.findViewById(R.id.rv_list);
        // The list fills asynchronously, and the adapter null check comes first because scrolledTo
        // reads the adapter's count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && scrolledTo(list, "前保险杠") != null);
        tapInRow(scrolledTo(list, "前保险杠"), R.id.btn_bind);
        // Unbinding asks for confirmation, and the positive button of the latest dialog gives it.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Success is an empty bindPicPartList on the stored case, not the row leaving the screen.
        waitFor(() -> record("recoverCases", "caseId", "70951").getAsJsonArray("bindPicPartList").size() == 0);
    }

    /** The list's row view that shows the text, scrolled to. */
    static View scrolledTo(RecyclerView list, String text) {
        // Each position is scrolled to, and the list is measured and laid out at exactly 1080 by
        // 1920 so its rows are bound before the children are searched; an empty list or one with
        // no match gives null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int j = 0; j < list.getChildCount(); j++) {
                // The first child at the current scroll whose view tree holds the text is
                // returned, so of several matching rows the earliest one found wins.
                if (holds(list.getChildAt(j), text)) {
                    return list.getChildAt(j);
                }
            }
        }
        return null;
    }

    /**
     * Searches the view tree depth first for a TextView whose text contains the given text as a
     * substring, not as an exact match.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // The loop runs only for view groups, so a leaf that is not a matching TextView gives
        // false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static View page(CreateCaseActivity create, Class<?> type) {
        // Returns the view of the first attached fragment of the given class; get() throws if no
        // such fragment is attached.
        return create.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** Taps the view of the id (the one the list's adapter listens to) in the row that holds the view. */
    static void tapInRow(View view, int id) {
        // Climbs from the given view to its ancestors until one contains the id, so the view
        // passed must sit inside a row that holds that id.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        tap(view.findViewById(id));
    }
}
