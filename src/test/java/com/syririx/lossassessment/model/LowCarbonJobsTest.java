/*
 * Runs Robolectric tests that drive the low-carbon sheet screens against seeded server records.
 * Each test signs in, seeds records with seed, and opens an activity with the intent its list or
 * tile would send. It then taps views and checks the next intent, the screen text, or the server
 * record afterwards. The pending and submitted helpers seed a sheet with status '1' or '2' and
 * open DWaitDetialActivity or DDetialActivity, and confirmed drives one part action through its
 * dialogs. newSheet, newSheetEntered and sentOn fill DNewCarInfo and are reused by
 * LowCarbonSheetJobsTest. A picker's result is handed back to its caller with receiveResult after
 * the picker is opened from the caller's next intent.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.hints;
import static com.syririx.lossassessment.model.ModelScreens.next;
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
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.iflytek.cloud.RecognizerResult;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.Gallery;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.ditan.DDetialActivity;
import com.syririx.lossassessment.model.ditan.DNewCarInfo;
import com.syririx.lossassessment.model.ditan.DisputeOrComplaintActivity;
import com.syririx.lossassessment.model.ditan.DSelectPart;
import com.syririx.lossassessment.model.ditan.DSelectRepairFactoryActivity;
import com.syririx.lossassessment.model.ditan.DWaitDetialActivity;
import com.syririx.lossassessment.model.ditan.DWaitListActivity;

import app.query.LossAssessmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The low-carbon sheets: the pending ones opened, completed and submitted. */
@RunWith(RobolectricTestRunner.class)
public class LowCarbonJobsTest {

    /**
     * Runs before every test, so each one starts signed in; the seeded sheets all carry userName
     * 'tester'.
     */
    @Before
    public void setUp() throws Exception {
        signIn();
    }

    /** A saved sheet with its parts (前保险杠 when none are named; with the fields given), opened as its list row opens it. */
    private static DWaitDetialActivity pending(String infoId, String fields, String... partNames) throws Exception {
        // With no part names given, the sheet gets a single part, so pending(id, "") yields a
        // one-part sheet.
        String[] names = partNames.length == 0 ? new String[] {"前保险杠"} : partNames;
        StringBuilder parts = new StringBuilder();
        // Parts are joined with ", " and numbered from 1, so two names on DT202601010004 give ids
        // DT202601010004-1 and DT202601010004-2; a non-empty fields argument also gives every part
        // imgIds ['P900'].
        for (int i = 0; i < names.length; i++) {
            parts.append(i == 0 ? "" : ", ").append("{id: '").append(infoId).append('-').append(i + 1).append("', lowcarbonName: '")
                    .append(names[i]).append("', quantity: '1'").append(fields.isEmpty() ? "" : ", imgIds: ['P900']").append('}');
        }
        // The plate uses the infoId from index 10, so DT202601010003 gives 粤A0003. fields is
        // spliced in raw before parts, so a non-empty value must end with a comma, as
        // 'repairFactoryCode: 'RF001',' does.
        seed("lowcarbons", "[{infoId: '" + infoId + "', userName: 'tester', carNo: '粤A" + infoId.substring(10) + "', registNo: 'R" + infoId + "',"
                + " status: '1', statusName: '已保存', provinceName: '测试省', cityName: '测试市', provinceCode: '440000', cityCode: '440100',"
                + fields + " parts: [" + parts + "]}]");
        // operateType "1" goes with the pending detail screen; the submitted helper below uses "3"
        // for DDetialActivity.
        DWaitDetialActivity detail = open(DWaitDetialActivity.class, new Intent(CONTEXT, DWaitDetialActivity.class)
                .putExtra("infoId", infoId).putExtra("operateType", "1"));
        // Returns only once the registNo text R+infoId is on screen, so callers work on a sheet
        // whose detail has loaded.
        shows(detail, "R" + infoId);
        return detail;
    }

    /**
     * next(car) gives the intent that tapping next started; its lossAssessmentId must name a
     * locally stored bean that holds the typed report number and VIN.
     */
    @Test
    public void newSheetsVehicleEnteredGoesOnToItsParts() throws Exception {
        DNewCarInfo car = newSheetEntered("粤A30006", "PDAA202601010000000006");
        Intent parts = next(car);
        assertEquals(DSelectPart.class.getName(), parts.getComponent().getClassName());
        assertEquals("13800001234", parts.getStringExtra("contactPhone"));
        // The extra falls back to 0 if missing, and the assertions on saved then fail.
        LossAssessmentBean saved = LossAssessmentManager.getInstance(car).findById(parts.getLongExtra("lossAssessmentId", 0));
        assertEquals("PDAA202601010000000006", saved.getRegistNo());
        assertEquals("LSVAB2188E2100001", saved.getVin());
    }

    /** A new sheet with its vehicle typed in, sent on. */
    static DNewCarInfo newSheetEntered(String plate, String report) {
        // The VIN and brand views are set directly instead of going through their pickers;
        // foundByVin in the other test class takes the picker route.
        DNewCarInfo car = newSheet();
        ((TextView) car.findViewById(R.id.tv_vin)).setText("LSVAB2188E2100001");
        ((TextView) car.findViewById(R.id.tv_brand)).setText("大众");
        // Returns the same activity, so callers take next(car) to reach the part picker it
        // started.
        return sentOn(car, plate, report);
    }

    /** DNewCarInfo, opened as Main's tile opens it (Navigate.startWaixiuActivity). */
    static DNewCarInfo newSheet() {
        // EnquiryType "passengerCar" is the extra this screen is opened with here; other tests
        // send "1" to DSelectPart.
        return open(DNewCarInfo.class, new Intent(CONTEXT, DNewCarInfo.class).putExtra("EnquiryType", "passengerCar"));
    }

    /** The new sheet's plate, report number, repair shop and contact entered, its vehicle given, and sent on. */
    static DNewCarInfo sentOn(DNewCarInfo car, String plate, String report) {
        ((EditText) car.findViewById(R.id.et_plateNumber)).setText(plate);
        ((EditText) car.findViewById(R.id.et_report)).setText(report);
        ((TextView) car.findViewById(R.id.tv_shopcar)).setText("测试低碳修理厂");
        ((EditText) car.findViewById(R.id.et_person)).setText("王师傅");
        ((EditText) car.findViewById(R.id.et_phone)).setText("13800001234");
        // The plate, report number, repair shop, contact and phone are all filled before this tap;
        // the vehicle fields come from the caller.
        tap(car.findViewById(R.id.btn_next));
        return car;
    }

    /** A submitted sheet (with the sheet's and its one part's fields given) with the part in repair, opened as the list opens it. */
    private static DDetialActivity submitted(String infoId, String sheet, String part) throws Exception {
        // status '2' marks the sheet as submitted. sheet is spliced before parts and needs its own
        // trailing comma, while part ends the one part's object, so its last field takes none.
        seed("lowcarbons", "[{infoId: '" + infoId + "', userName: 'tester', carNo: '粤A" + infoId.substring(10) + "', registNo: 'R" + infoId + "',"
                + " status: '2', statusName: '已提交', " + sheet + " parts: [{id: '" + infoId + "-1', lowcarbonName: '前保险杠', quantity: '1', "
                + part + "}]}]");
        // operateType "3" is what the list sends for a submitted sheet; pending sheets use "1".
        DDetialActivity detail = open(DDetialActivity.class, new Intent(CONTEXT, DDetialActivity.class)
                .putExtra("infoId", infoId).putExtra("operateType", "3"));
        // Waits for the part name so the part row and its action words exist before a caller taps
        // them.
        shows(detail, "前保险杠");
        return detail;
    }

    /**
     * The submitted sheet's part row's action tapped by its word, the option at the position of its list picked where it
     * offers one (-1: none), and confirmed, until the part's repairStatus is the one given.
     */
    private static void confirmed(String infoId, String sheet, String part, String action, int option, String status) throws Exception {
        // Seeds and opens the sheet, taps the action found by its text, optionally picks a list
        // row, confirms, then waits on the server record.
        DDetialActivity detail = submitted(infoId, sheet, part);
        tap(shows(detail, action));
        // A negative option skips the list pick for actions whose dialog only asks for
        // confirmation; 0 and 1 pick the first and second rows.
        if (option >= 0) {
            Finger.tapRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), option);
        }
        // The dialog is read again after the list tap, so the confirm goes to whatever dialog is
        // newest at that point.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits on the stored first part's repairStatus, so the test checks what reached the
        // server, not only what the screen shows.
        waitFor(() -> status.equals(record("lowcarbons", "infoId", infoId).getAsJsonArray("parts").get(0).getAsJsonObject().get("repairStatus").getAsString()));
    }

    @Test
    public void partsRepairTaskTerminated() throws Exception {
        // Starts the part at repairStatus '02' with removeAuditStatus '0' and expects '07' after
        // 终止任务.
        confirmed("DT202601010008", "", "repairStatus: '02', removeAuditStatus: '0'", "终止任务", -1, "07");
    }

    @Test
    public void partsRecordsShowItsCourse() throws Exception {
        // The part already has repairStatus '07' and a reasonRemark, which the records dialog
        // should show.
        DDetialActivity detail = submitted("DT202601010015", "", "repairStatus: '07', reasonRemark: '车主自修'");
        View spacer = detail.findViewById(R.id.empty); // under the part
        // Visibility and background are joined into one string, so a failure shows both at once;
        // the expected value is VISIBLE with a null background.
        assertEquals("a blank spacer, no grey bar", View.VISIBLE + " null", spacer.getVisibility() + " " + spacer.getBackground());
        tap(shows(detail, "查看"));
        // The records dialog is told apart from other dialogs by having an R.id.cancel view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cancel) != null); // the records' dialog
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // The first record's text is the reasonRemark 车主自修 after the prefix 终止中：.
        assertEquals("终止中：车主自修", ((TextView) Finger.row(records, 0).findViewById(R.id.record_desc)).getText().toString());
    }

    @Test
    public void partBackFromAFailedRepairSentOutAgain() throws Exception {
        // From '13' with repairFail '1', picking the first row of the dialog's list must bring the
        // part back to '01'.
        confirmed("DT202601010009", "", "repairStatus: '13', repairFail: '1'", "取回任务", 0, "01"); // 重新发起
    }

    @Test
    public void partsTaskRestarted() throws Exception {
        // From '03' with restartTask '1', 重启任务 needs no list pick and also leads to '01'.
        confirmed("DT202601010013", "", "repairStatus: '03', restartTask: '1'", "重启任务", -1, "01");
    }

    @Test
    public void partsRepairResultTakenAsRepaired() throws Exception {
        // The sheet carries competitiveRepair '1'; picking the list's second row must set the part
        // to '99'.
        confirmed("DT202601010014", "competitiveRepair: '1',", "repairStatus: '06', repairFail: '1'", "查看结果", 1, "99"); // 维修成功, after 维修失败（不再外修）
    }

    @Test
    public void partsRepairDisputed() throws Exception {
        // The part has a repairNo and dispute '0', and the sheet competitiveRepair '1', the state
        // in which 理赔争议 is offered.
        DDetialActivity detail = submitted("DT202601010010", "competitiveRepair: '1',", "repairNo: 'WX10', repairStatus: '06', dispute: '0'");
        tap(shows(detail, "理赔争议"));
        // The dispute screen is opened from the intent the detail started, so it receives the
        // extras the detail sent.
        DisputeOrComplaintActivity dispute = open(DisputeOrComplaintActivity.class, next(detail));
        ((EditText) dispute.findViewById(R.id.et_title)).setText("价格有误");
        ((EditText) dispute.findViewById(R.id.et_remark)).setText("更换件价格高于市场价");
        tap(dispute.findViewById(R.id.bt_submission));
        // Submitting must finish the screen with RESULT_OK before the stored record is checked.
        waitFor(dispute::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(dispute).getResultCode());
        JsonObject part = record("lowcarbons", "infoId", "DT202601010010").getAsJsonArray("parts").get(0).getAsJsonObject();
        // The title typed in lands as the first entry of the part's disputes array on the server.
        assertEquals("价格有误", part.getAsJsonArray("disputes").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void pendingSheetOpensForSubmitting() throws Exception {
        // A pending sheet with no parts is enough for the list to show its row.
        seed("lowcarbons", "[{infoId: 'DT202601010002', userName: 'tester', carNo: '粤A30002', registNo: 'R30002', status: '1',"
                + " statusName: '已保存', parts: []}]");
        DWaitListActivity list = open(DWaitListActivity.class);
        // The row is found by its plate; the intent it starts must carry the sheet's infoId, and
        // opening that intent shows the registNo.
        clickRow(list, "粤A30002");
        Intent intent = next(list);
        assertEquals("DT202601010002", intent.getStringExtra("infoId"));
        shows(ModelScreens.open(intent), "R30002");
    }

    @Test
    public void repairShopPickedFillsTheSheet() throws Exception {
        // The sheet names no repair shop, so the shop row opens the picker.
        DWaitDetialActivity detail = pending("DT202601010003", "");
        tap(detail.findViewById(R.id.llxiulichang));
        Intent picker = next(detail);
        DSelectRepairFactoryActivity shops = open(DSelectRepairFactoryActivity.class, picker);
        // The list must be taller than 1920 / 2 = 960 px, that is more than half the 1920 px taken
        // as the screen height.
        assertTrue("the list holds most of the screen", shops.findViewById(R.id.mRecyclerView).getHeight() > 1920 / 2);
        clickRow(shops, "测试低碳修理厂");
        assertEquals(Activity.RESULT_OK, shadowOf(shops).getResultCode());
        // The picker's result intent is passed back to the sheet by hand, then the sheet must fill
        // the shop's phone and show its shard 测试一片区.
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        assertEquals("13800001234", ((EditText) detail.findViewById(R.id.phone)).getText().toString());
        shows(detail, "测试一片区");
    }

    @Test
    public void repairShopSpokenIsSearched() throws Exception {
        // A second shop is seeded, so a search for 城东 has something apart from the default 测试低碳修理厂
        // to find.
        seed("repairShops", "[{companyName: '城东汽修厂', repairFactoryCode: 'LR002', factoryCode: 'RF002'}]");
        DWaitDetialActivity detail = pending("DT202601010011", "");
        tap(detail.findViewById(R.id.llxiulichang));
        DSelectRepairFactoryActivity shops = open(DSelectRepairFactoryActivity.class, next(detail));
        shows(shops, "测试低碳修理厂");
        // Audio and storage permissions are granted before the voice button is tapped.
        shadowOf(shops.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The property holds the words the voice search should hear; hearNothing clears it after
        // every test.
        System.setProperty(RecognizerResult.SPEECH_PROPERTY, "城东");
        tap(shops.findViewById(R.id.voice_start));
        // Moves the main looper's clock three seconds on, so delayed callbacks from the voice
        // start get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> ((RecyclerView) shops.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 1); // the search's answer: the first page lists 城东 too
        shows(shops, "城东汽修厂");
    }

    @Test
    public void repairShopTypedInFillsTheSheet() throws Exception {
        DWaitDetialActivity detail = pending("DT202601010012", "");
        tap(detail.findViewById(R.id.llxiulichang));
        Intent picker = next(detail);
        DSelectRepairFactoryActivity shops = open(DSelectRepairFactoryActivity.class, picker);
        shows(shops, "测试低碳修理厂");
        // the setting that lets a shop be typed in is asked beside the first page: its answer first
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
        ((SearchView) shops.findViewById(R.id.search_view)).setQuery("城西汽修", true);
        waitFor(() -> shops.findViewById(R.id.use).isShown());
        tap(shops.findViewById(R.id.use));
        // This dialog is the framework AlertDialog, not the support one used for the other dialogs
        // here.
        android.app.AlertDialog typing = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) typing.findViewById(R.id.et)).setText("城西汽修厂");
        tap(typing.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(shops::isFinishing);
        // The picker's result is passed back by hand, and the typed shop name must fill the
        // sheet's xiulichang view.
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        assertEquals("城西汽修厂", ((TextView) detail.findViewById(R.id.xiulichang)).getText().toString());
    }

    @After
    public void hearNothing() {
        // Clearing the property leaves the voice search with no text for any later test.
        System.clearProperty(RecognizerResult.SPEECH_PROPERTY);
    }

    @Test
    public void partPhotoTakenFromTheGalleryIsUploadedShownAndDeletedByItsMark() throws Exception {
        // Grants location and phone-state permissions before the sheet opens.
        ModelScreens.located(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        DWaitDetialActivity detail = pending("DT202601010004", "", "前保险杠", "左前大灯");
        // hints joins the four fields' hints with spaces, so a single assertion checks all four
        // fields.
        assertEquals("请填写联系人 请填写联系电话 请填写详细地址 请输入换件价格", hints(detail.findViewById(android.R.id.content),
                R.id.person, R.id.phone, R.id.etaddress, R.id.hprice));
        View spacer = detail.findViewById(R.id.empty); // under the first part, before the second
        assertEquals("a blank spacer, no grey bar", View.VISIBLE + " null", spacer.getVisibility() + " " + spacer.getBackground());
        // The sheet names no repair shop, so its city's shards come as a list dialog; the photo dialog must come after it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The add view is looked up by id on the whole activity, so this is the first part's
        // button.
        ImageView add = detail.findViewById(R.id.ll_add_photo);
        // A missing drawable maps to 0, so the assertion fails with a number instead of throwing
        // on null.
        assertEquals(R.drawable.shangchuan, add.getDrawable() == null ? 0 : shadowOf(add.getDrawable()).getCreatedFromResId());
        // The button's parent is passed as the part row, because photoAdded looks up the list and
        // the button inside it.
        RecyclerView pictures = photoAdded(detail, (View) add.getParent());
        // Waits until the server holds an uploadedPhotos record for the user, so the upload has
        // finished before the count is checked.
        waitFor(() -> record("uploadedPhotos", "userName", "tester") != null);
        assertEquals(1, pictures.getAdapter().getItemCount());
        View shown = Finger.row(pictures, 0);
        Finger.reach(shown.findViewById(R.id.ivDisPlayItemPhoto));
        ImageView mark = shown.findViewById(R.id.ivDelete);
        assertEquals(R.drawable.delete_photo, mark.getDrawable() == null ? 0 : shadowOf(mark.getDrawable()).getCreatedFromResId());
        tap(mark);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // 是否删除图片？
        // After the delete is confirmed, the row's photo list must be empty again.
        assertEquals(0, pictures.getAdapter().getItemCount());
    }

    /** A photo from the gallery added to the part's row by its 添加照片, until the row lists it; the row's photos. */
    private static RecyclerView photoAdded(Activity sheet, View part) throws Exception {
        // Reads the count first, so the wait below works whether or not the row already had
        // photos.
        RecyclerView pictures = part.findViewById(R.id.list);
        int before = pictures.getAdapter().getItemCount();
        tap(part.findViewById(R.id.ll_add_photo));
        // Row 1 of the source dialog is the gallery; the file chosen is then returned as the
        // gallery's result.
        Finger.tapRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1); // 相册
        // next(sheet) is the gallery intent the dialog started, and the photo file's Uri is
        // returned to it as the picked image.
        shadowOf(sheet).receiveResult(next(sheet), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Gallery.picture("part"))));
        // Waits for exactly one more photo, so the helper cannot return before the row's adapter
        // updates.
        waitFor(() -> pictures.getAdapter().getItemCount() == before + 1);
        return pictures;
    }

    @Test
    public void completedSheetSubmitted() throws Exception {
        ModelScreens.located(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // Naming repairFactoryCode RF001 skips the city shard list dialog; the non-empty fields
        // also give both parts imgIds.
        DWaitDetialActivity detail = pending("DT202601010005", "repairFactoryCode: 'RF001',", "前保险杠", "左前大灯");
        ((EditText) detail.findViewById(R.id.person)).setText("王师傅");
        ((EditText) detail.findViewById(R.id.phone)).setText("13800001234");
        ((EditText) detail.findViewById(R.id.etaddress)).setText("测试市一路10号");
        shows(detail, "前保险杠");
        shows(detail, "左前大灯");
        // Every part row holds an hprice field, and its grandparent is the parts RecyclerView,
        // whose rows 0 and 1 hold the two parts.
        RecyclerView parts = (RecyclerView) detail.findViewById(R.id.hprice).getParent().getParent();
        ((EditText) parts.getChildAt(0).findViewById(R.id.hprice)).setText("350");
        ((EditText) parts.getChildAt(1).findViewById(R.id.hprice)).setText("420");
        // Waits for the shard that comes after the detail, so the submit does not run before it is
        // filled.
        shows(detail, "测试一片区"); // the shard the server fixes from the repair shop, answered after the detail
        photoAdded(detail, parts.getChildAt(0));
        tapText(detail, "主责");
        tapText(detail, "有风险");
        tap(detail.findViewById(R.id.submission));
        waitFor(detail::isFinishing);
        JsonObject task = record("lowcarbons", "infoId", "DT202601010005");
        // The three stored fields are joined into one string, so a single assertion covers status,
        // liability and refusedFlag.
        assertEquals("2 2 1", task.get("status").getAsString() + " " + task.get("accidentLiability").getAsString() + " "
                + task.get("refusedFlag").getAsString()); // submitted, 主责, 有风险
        assertEquals("350", task.getAsJsonArray("parts").get(0).getAsJsonObject().get("refPartPrice").getAsString());
        assertEquals("420", task.getAsJsonArray("parts").get(1).getAsJsonObject().get("refPartPrice").getAsString());
        // Reopening the sheet with operateType "3" shows it the way a submitted sheet is shown.
        DDetialActivity submitted = open(DDetialActivity.class, new Intent(CONTEXT, DDetialActivity.class) // opened again, as its list row opens it
                .putExtra("infoId", "DT202601010005").putExtra("operateType", "3"));
        shows(submitted, "前保险杠");
        ImageView picture = submitted.findViewById(R.id.pic); // the part's photo, at the address that its upload gave
        waitFor(() -> Gallery.loaded(picture));
        // Dividing pixels by density gives dp, so a 72 dp slot reads 72 whatever the test display
        // density is.
        float dp = picture.getResources().getDisplayMetrics().density; // shown whole in a 72 dp photo slot, as the app's others, not a 24 dp strip
        assertEquals("72x72 72x72", Math.round(picture.getWidth() / dp) + "x" + Math.round(picture.getHeight() / dp) + " "
                + Math.round(picture.getDrawable().getIntrinsicWidth() / dp) + "x" + Math.round(picture.getDrawable().getIntrinsicHeight() / dp));
    }
}
