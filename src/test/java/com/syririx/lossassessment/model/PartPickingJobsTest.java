/*
 * Drives the part-picking screens of a claim under Robolectric. Each test signs in, seeds the
 * lists a screen reads, opens the screen with an intent carrying an assessment id, and taps
 * through it with the ModelScreens helpers. It then checks what PartBeanManager or CarPhotoManager
 * stored, the intent started, a toast, or a view's state. pickParts builds the intent the picker
 * tests share, and storedPart reads back the first part stored for an id. press climbs from a text
 * to its tappable ancestor, and customPart stores a part before opening its edit screen. The
 * speech test sets a system property that hearNothing clears after every test, and the location
 * tests check that leaving a screen stops the application's location service.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.seenRow;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerResult;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.carinfo.ThirteenPartActivity;
import com.syririx.lossassessment.model.carinfo.classify.ClassifyCarOneActivity;
import com.syririx.lossassessment.model.epc.EPCOneActivity;
import com.syririx.lossassessment.model.epc.EPCSelectPartActivity;
import com.syririx.lossassessment.model.reproductpart.ClaimAddCustomPartActivity;
import com.syririx.lossassessment.model.reproductpart.ReProductSelectPartActivity;
import com.syririx.lossassessment.model.reproductpart.SharePhotoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.query.CarPhotoManager;
import app.query.PartBeanManager;

import java.util.Collections;

/** Picking the parts of an enquiry: from the common and large parts the stand-in lists, by voice, by name, by the classification tree. */
@RunWith(RobolectricTestRunner.class)
public class PartPickingJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen below opens signed in.
        signIn();
    }

    @After
    public void hearNothing() {
        // System properties are process-wide, so without this the heard text set by the voice test
        // would still be set for every later test in the run.
        System.clearProperty(RecognizerResult.SPEECH_PROPERTY);
    }

    static Intent pickParts(long assessmentId) {
        // Opens the picker for a passenger-car claim with a fixed VIN and tag "submit". Each test
        // passes its own assessment id, so storedPart for that id sees only that test's parts.
        return new Intent(CONTEXT, ReProductSelectPartActivity.class).putExtra("lossAssessmentId", assessmentId)
                .putExtra("EnquiryType", "passengerCar").putExtra("tag", "submit").putExtra("vin", "LSVAB2180E2100001")
                .putExtra("lossType", Constants.LossType.CLAIM);
    }

    private static String storedPart(long assessmentId) {
        // Takes the first stored part for the id. If nothing was saved, get(0) on the empty list
        // throws and the test fails there.
        return PartBeanManager.getInstance(CONTEXT).queryByLossAssessmentId(assessmentId).get(0).getPartsName();
    }

    /** Taps the view the row's text sits in that listens to taps. */
    static void press(Activity activity, String text) throws Exception {
        // The text's own view is often not the one listening for taps, so the loop walks up the
        // parents to the first clickable one. If no ancestor up to the root is clickable, the
        // climb ends in an exception instead of a silent miss.
        View view = shows(activity, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    @Test
    public void commonPartPickedAndKept() throws Exception {
        // Two common parts are listed and only 前保险杠皮 is pressed, so after save exactly that name
        // must be the stored part.
        seed("commonParts", "[{goodsTypeCode: '04', partsName: '前保险杠皮'}, {goodsTypeCode: '02', partsName: '货箱'}]");
        ReProductSelectPartActivity pick = open(ReProductSelectPartActivity.class, pickParts(72001));
        press(pick, "前保险杠皮");
        tap(pick.findViewById(R.id.save));
        assertEquals("前保险杠皮", storedPart(72001));
    }

    @Test
    public void spokenPartNameSearchedThroughTheSegmenter() throws Exception {
        seed("partNames", "[{standardName: '左前大灯总成', stdPartName: '左前大灯总成', commonName: '左大灯', vehicleType: '1'}]");
        ReProductSelectPartActivity pick = open(ReProductSelectPartActivity.class, pickParts(72002));
        // Both permissions are granted up front so the voice button goes on to record rather than
        // stopping at a permission request.
        shadowOf(pick.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This is the text the recognizer is to hear. hearNothing clears it after the test.
        System.setProperty(RecognizerResult.SPEECH_PROPERTY, "左前大灯");
        // Starting and then stopping the recording ends the utterance. The heard 左前大灯 is shorter
        // than the seeded standard name 左前大灯总成 and differs from its common name 左大灯, so the row
        // pressed next appears only through the search.
        tap(pick.findViewById(R.id.voice_start));
        tap(pick.findViewById(R.id.stopvoice));
        press(pick, "左前大灯总成");
        waitFor(() -> record("speechStatistics", "content", "左前大灯") != null); // the spoken search counted
        tap(pick.findViewById(R.id.save));
        assertEquals("左前大灯总成", storedPart(72002));
    }

    @Test
    public void pickedPartRenamedFromTheNameSearch() throws Exception {
        // One part name is seeded with its common name 右尾灯, so typing 尾灯 in the name field below
        // can list 右后尾灯总成.
        seed("partNames", "[{standardName: '右后尾灯总成', stdPartName: '右后尾灯总成', commonName: '右尾灯', vehicleType: '1'}]");
        PartBean part = new PartBean();
        part.setLossAssessmentId(72005L);
        part.setPartsName("尾灯");
        part.setNumber("1");
        // The part is saved first so the edit screen works on a stored row, and the assertions
        // read back that row rather than a new one.
        PartBeanManager.getInstance(CONTEXT).save(part);
        // The "forResult" origin is what the RESULT_OK check below relies on.
        ClaimAddCustomPartActivity custom = open(ClaimAddCustomPartActivity.class, new Intent(CONTEXT, ClaimAddCustomPartActivity.class)
                .putExtra("partBean", part).putExtra("lossAssessmentId", 72005L).putExtra("enquiryType", "passengerCar")
                .putExtra("origin", "forResult").putExtra("vin", "LSVAB2180E2100001"));
        ((EditText) custom.findViewById(R.id.part_name)).setText("尾灯");
        // Pressing the search hit replaces the typed 尾灯 as the part's name.
        press(custom, "右后尾灯总成");
        ((EditText) custom.findViewById(R.id.ed_oe)).setText("OE72005");
        tap(custom.findViewById(R.id.tv_submit));
        assertEquals(Activity.RESULT_OK, shadowOf(custom).getResultCode());
        // The first stored row for 72005 must now carry both the new name and the typed OE, so the
        // submit updates the saved part.
        PartBean kept = PartBeanManager.getInstance(CONTEXT).queryByLossAssessmentId(72005).get(0);
        assertEquals("右后尾灯总成", kept.getPartsName());
        assertEquals("OE72005", kept.getPartsOe());
    }

    @Test
    public void customPartKeepsTheQualityChosen() throws Exception {
        // Stores 尾灯 with count 1 and opens its screen.
        ClaimAddCustomPartActivity custom = customPart(72015L, "1");
        tap(custom.findViewById(R.id.Rb_three)); // 品质三
        tap(custom.findViewById(R.id.tv_submit));
        // The third quality button is stored as reference type "3".
        assertEquals("3", PartBeanManager.getInstance(CONTEXT).queryByLossAssessmentId(72015).get(0).getReferenceType());
    }

    /** A count too long for a number typed on a picked part's screen: the count stays as it was. */
    @Test
    public void customPartCountTooLongKeepsTheCount() throws Exception {
        // Stores 尾灯 with count 2.
        ClaimAddCustomPartActivity custom = customPart(72014L, "2");
        EditText count = custom.findViewById(R.id.ss_num).findViewById(R.id.etAmount);
        // No submit follows; the same field is read back straight after setText, so the check is
        // on what the field itself accepts.
        count.setText("99999999999");
        assertEquals("2", count.getText().toString());
    }

    /** The screen of a stored picked part, 尾灯, of that count, of the claim with that id. */
    private static ClaimAddCustomPartActivity customPart(long lossAssessmentId, String number) throws Exception {
        // The part is saved before opening, so its edit screen has a stored row to change. Unlike
        // the rename test, no origin extra is passed.
        PartBean part = new PartBean();
        part.setLossAssessmentId(lossAssessmentId);
        part.setPartsName("尾灯");
        part.setNumber(number);
        PartBeanManager.getInstance(CONTEXT).save(part);
        return open(ClaimAddCustomPartActivity.class, new Intent(CONTEXT, ClaimAddCustomPartActivity.class)
                .putExtra("partBean", part).putExtra("lossAssessmentId", lossAssessmentId).putExtra("enquiryType", "passengerCar"));
    }

    /** A picked part's remark photo, deleted by the mark under it on the part's screen. */
    @Test
    public void customPartRemarkPhotoDeletedByItsMark() throws Exception {
        // This part is not saved. It carries one photo id and one photo bean, so the photo list
        // opens with exactly one row.
        PartBean part = new PartBean();
        part.setLossAssessmentId(72012L);
        part.setPartsName("尾灯");
        part.setPartphotoIdsstr("[\"PH72012\"]");
        part.setPartPhotos(Collections.singletonList(new CarPhotoBean()));
        ClaimAddCustomPartActivity custom = open(ClaimAddCustomPartActivity.class, new Intent(CONTEXT, ClaimAddCustomPartActivity.class)
                .putExtra("partBean", part).putExtra("lossAssessmentId", 72012L).putExtra("enquiryType", "passengerCar"));
        RecyclerView photos = custom.findViewById(R.id.part_recycleview);
        // Row 0 is the only photo, and its delete mark is looked up inside that row.
        ImageView mark = Finger.row(photos, 0).findViewById(R.id.ivDelete);
        assertEquals("删除", String.valueOf(mark.getContentDescription()));
        assertNotNull(mark.getDrawable()); // the mark shows 删除
        tap(mark);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // 是否删除图片？
        // After the confirm, the adapter holds no rows, so the one photo is gone from the list.
        assertEquals(0, photos.getAdapter().getItemCount());
    }

    @Test
    public void pickedPartRenamedAsAnotherPickedPartIsRefused() throws Exception {
        // Both names share goods type '04' and both are pressed below, so each is already a picked
        // part before the rename.
        seed("commonParts", "[{goodsTypeCode: '04', partsName: '前保险杠皮'}, {goodsTypeCode: '04', partsName: '中网'}]");
        ReProductSelectPartActivity pick = open(ReProductSelectPartActivity.class, pickParts(72009));
        press(pick, "前保险杠皮");
        press(pick, "中网");
        // Empties the queue of started activities, so the intent next(pick) reads comes from the
        // row tap below and not from the presses.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(seenRow(pick, R.id.partlist, "前保险杠皮"));
        // The picked row opens the custom-part screen for 前保险杠皮, where it is renamed to the other
        // picked name.
        ClaimAddCustomPartActivity custom = open(ClaimAddCustomPartActivity.class, next(pick));
        ((EditText) custom.findViewById(R.id.part_name)).setText("中网");
        tap(custom.findViewById(R.id.tv_submit));
        // Submitting a name already among the picked parts shows this toast, and the screen stays
        // open instead of finishing.
        assertEquals("该配件已经添加过了", ShadowToast.getTextOfLatestToast());
        assertFalse(custom.isFinishing());
    }

    @Test
    public void pickedPartsAllTickedForABatchChange() throws Exception {
        seed("commonParts", "[{goodsTypeCode: '04', partsName: '前保险杠皮'}, {goodsTypeCode: '04', partsName: '中网'}]");
        // The EPC picker is opened with the same extras as pickParts, here for assessment 72011.
        EPCSelectPartActivity pick = open(EPCSelectPartActivity.class, new Intent(CONTEXT, EPCSelectPartActivity.class)
                .putExtra("lossAssessmentId", 72011L).putExtra("EnquiryType", "passengerCar").putExtra("tag", "submit")
                .putExtra("vin", "LSVAB2180E2100001").putExtra("lossType", Constants.LossType.CLAIM));
        tap(pick.findViewById(R.id.open_ll)); // ▼: every common part
        press(pick, "前保险杠皮");
        press(pick, "中网");
        tap(pick.findViewById(R.id.morepart)); // 批量操作
        tap(pick.findViewById(R.id.ll_allselect)); // 全选
        // Every picked row's own checkbox must be ticked, and the name is the assertion message,
        // so a failure shows which row was left unticked.
        for (String name : new String[]{"前保险杠皮", "中网"}) {
            assertTrue(name, ((CheckBox) seenRow(pick, R.id.partlist, name).findViewById(R.id.select)).isChecked());
        }
        // The select-all checkbox itself shows ticked as well.
        assertTrue(((CheckBox) pick.findViewById(R.id.allselect)).isChecked());
    }

    /** The catalogue's own screens are driven in EpcCatalogueJobsTest. */
    @Test
    public void catalogueOpenedForTheVehiclesYearStyle() throws Exception {
        // The yearStyle extra is what the catalogue intent must pass on inside its CarBean.
        EPCSelectPartActivity pick = open(EPCSelectPartActivity.class, new Intent(CONTEXT, EPCSelectPartActivity.class)
                .putExtra("lossAssessmentId", 72006L).putExtra("EnquiryType", "passengerCar").putExtra("tag", "submit")
                .putExtra("vin", "LSVAB2180E2100001").putExtra("yearStyle", "2019款 1.4T").putExtra("lossType", Constants.LossType.CLAIM));
        // Clears earlier started activities so next(pick) returns the intent from the epc tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(pick.findViewById(R.id.epc));
        Intent intent = next(pick);
        assertEquals(EPCOneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("forResult", intent.getStringExtra("origin"));
        // The started intent asks for a result and carries the vehicle's year style unchanged.
        assertEquals("2019款 1.4T", ((CarBean) intent.getSerializableExtra("carBean")).getYearStyle());
    }

    @Test
    public void partPhotoDeletedInFullScreen() throws Exception {
        // Two photos are listed, so one delete leaves one and a second delete leaves none.
        java.util.ArrayList<DamagePicture> photos = new java.util.ArrayList<>();
        for (String uid : new String[]{"P72007", "P72008"}) {
            DamagePicture photo = new DamagePicture();
            photo.setUid(uid);
            photo.setUrl("");
            photos.add(photo);
        }
        Intent intent = new Intent(CONTEXT, SharePhotoActivity.class).putExtra("isCreateCase", true).putExtra("photoBeanList", photos)
                .putExtra("curPosition", 0).putExtra("adapterPosition", 0).putExtra("isCanDelete", true).putExtra("address", "");
        SharePhotoActivity share = open(SharePhotoActivity.class, intent);
        // Deletes the photo at position 0, and the count then reads "1".
        tap(share.findViewById(R.id.iv_photo_delect));
        assertEquals("1", ((TextView) share.findViewById(R.id.tv_photo_count)).getText().toString());
        tap(share.findViewById(R.id.iv_photo_delect));
        // Deleting the last photo finishes the full-screen screen.
        assertTrue(share.isFinishing());
    }

    @Test
    public void locationThatTheFullScreensTakePhotoStartedStopsWhenTheScreenIsLeft() throws Exception {
        ModelScreens.located(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        DamagePicture photo = new DamagePicture();
        photo.setUid("P72009");
        photo.setUrl("");
        Intent intent = new Intent(CONTEXT, SharePhotoActivity.class).putExtra("photoBeanList", new java.util.ArrayList<>(Collections.singletonList(photo)))
                .putExtra("isCanDelete", true).putExtra("registNo", "RDAA202644000000072009").putExtra("address", "");
        // Built through an ActivityController rather than open, so the test can drive pause, stop
        // and destroy itself.
        ActivityController<SharePhotoActivity> share = Robolectric.buildActivity(SharePhotoActivity.class, intent).setup();
        tap(share.get().findViewById(R.id.tv_take_photo)); // no address yet: the tap locates first
        // Polls until the application's location service reports started, so the later check tests
        // the stop and not a service that never ran.
        waitFor(() -> ((AppApplication) CONTEXT).locationService.isStarted());
        share.pause().stop().destroy(); // the screen left
        // Once the screen is destroyed, the shared service on the application must be stopped.
        assertFalse(((AppApplication) CONTEXT).locationService.isStarted());
    }

    @Test
    public void locationThatAPickedPartsScanStartedStopsWhenThePickerIsLeft() throws Exception {
        ModelScreens.located(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        seed("commonParts", "[{goodsTypeCode: '04', partsName: '前保险杠皮'}]");
        // Uses a controller for the same reason as the full-screen test: the picker's lifecycle is
        // ended by hand below.
        ActivityController<ReProductSelectPartActivity> picking = Robolectric.buildActivity(ReProductSelectPartActivity.class, pickParts(72016)).setup();
        press(picking.get(), "前保险杠皮");
        ModelScreens.tapText(picking.get(), "点击扫码"); // no address yet: the tap locates first
        // Waits for the scan tap to have started the location service before leaving.
        waitFor(() -> ((AppApplication) CONTEXT).locationService.isStarted());
        picking.pause().stop().destroy(); // the picker left
        // Leaving the picker must stop the location service that the scan started.
        assertFalse(((AppApplication) CONTEXT).locationService.isStarted());
    }

    @Test
    public void commercialVehicleLargePartPicked() throws Exception {
        // The large part's list comes from the seeded largeParts, with one entry, 驾驶室总成.
        seed("largeParts", "[{goodsTypeCode: '01', partName: '驾驶室总成', egImg: ''}]");
        ThirteenPartActivity large = open(ThirteenPartActivity.class, new Intent(CONTEXT, ThirteenPartActivity.class)
                .putExtra("lossAssessmentId", 72003L).putExtra("lossType", Constants.LossType.CLAIM));
        press(large, "驾驶室总成");
        // Submitting stores the pressed large part under 72003.
        tap(large.findViewById(R.id.submit));
        assertEquals("驾驶室总成", storedPart(72003));
    }

    @Test
    public void largePartUnpickedThenLeftByBackKeepsItsPhotos() throws Exception {
        seed("largeParts", "[{goodsTypeCode: '01', partName: '驾驶室总成', egImg: ''}]");
        // The part and one photo of type "5" tied to its database id are stored first, so the
        // screen opens with the part already picked.
        PartBean part = new PartBean();
        part.setLossAssessmentId(72013L);
        part.setPartsName("驾驶室总成");
        part.setNumber("1");
        PartBeanManager.getInstance(CONTEXT).save(part);
        CarPhotoBean photo = new CarPhotoBean();
        photo.setLossAssessmentId(72013L);
        // getId is read after save, so the photo points at the stored part's id.
        photo.setPartDbId(part.getId());
        photo.setPhotoType("5");
        CarPhotoManager.getInstance(CONTEXT).saveAll(Collections.singletonList(photo));
        ThirteenPartActivity large = open(ThirteenPartActivity.class, new Intent(CONTEXT, ThirteenPartActivity.class)
                .putExtra("lossAssessmentId", 72013L).putExtra("lossType", Constants.LossType.CLAIM));
        press(large, "驾驶室总成"); // unpicked
        large.onBackPressed(); // and left without saving
        // Back without submit must not drop the unpicked part: it stays stored, and its type-5
        // photo is still found by queryByPart.
        assertEquals("驾驶室总成", storedPart(72013));
        assertEquals(1, CarPhotoManager.getInstance(CONTEXT).queryByPart(72013L, part.getId(), "5").size());
    }

    @Test
    public void partPickedFromTheClassificationTree() throws Exception {
        // One classification row is inserted straight into its DAO, giving the levels 车身 → 前部 →
        // 前翼子板.
        AppApplication.getInstance().getDaoSession().getPartsClassifyDao().insert(
                new PartsClassify("车身", "前部", "", "前翼子板", "J001", "", "", ""));
        Activity level = open(ClassifyCarOneActivity.class, new Intent(CONTEXT, ClassifyCarOneActivity.class)
                .putExtra("lossAssessmentId", 72004L).putExtra("lossType", Constants.LossType.CLAIM));
        // Each click opens the next level's screen, and that started intent is opened in turn.
        // After the three names, a fourth screen is open, where 前翼子板 is clicked once more to pick
        // it.
        for (String name : new String[]{"车身", "前部", "前翼子板"}) {
            clickRow(level, name);
            level = ModelScreens.open(next(level));
        }
        clickRow(level, "前翼子板");
        tap(level.findViewById(R.id.submit));
        // Polls until a part exists for 72004 before reading its name, so storedPart does not run
        // on an empty list.
        waitFor(() -> !PartBeanManager.getInstance(CONTEXT).queryByLossAssessmentId(72004).isEmpty());
        assertEquals("前翼子板", storedPart(72004));
    }
}
