/*
 * Follows an enquiry's vehicle from the VIN search or a saved draft to the information form and on
 * to the part pickers, under Robolectric. Drafts and photos are stored through the local managers,
 * server data is placed with seed, and screens pass intents along through next(...), open(...) and
 * receiveResult. Two tests drive the circling screen with a CarInfo built by hand: one checks its
 * underside slide, the other the intent it hands to the catalogue picker.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.seenRow;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.tapText;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mj.sdk.bean.CarInfo;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.carinfo.NewCarInformationActivity;
import com.syririx.lossassessment.model.circle.CircleActivity;
import com.syririx.lossassessment.model.epc.EPCSelectPartActivity;
import com.syririx.lossassessment.ui.activity.SeachVinActivity;
import com.syririx.lossassessment.ui.activity.SelectRepairFactoryActivity;
import com.syririx.lossassessment.widget.VinHistoryDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import app.query.CarPhotoManager;
import app.query.LossAssessmentManager;
import app.query.PartBeanManager;

/**
 * The vehicle of an enquiry: its information kept, then on to picking parts. A passenger car first asks the parts SDK,
 * which has no licence here (none ships with the code) and so is never set up: that path is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleInfoJobsTest {
    /**
     * One fixed VIN is shared by the draft and both circling tests, and the picker's intent must
     * carry it back as its vin extra.
     */
    private static final String VIN = "1M8GDM9AXKP042788";

    @Before
    public void setUp() throws Exception {
        signIn();
        // Started activities left on the application's queue are cleared, so next(...) in each
        // test takes only an intent that test caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void commercialVehicleInfoKeptThenPartsPicked() throws Exception {
        LossAssessmentBean draft = new LossAssessmentBean();
        draft.setVin(VIN);
        draft.setBrandName("大众");
        draft.setRepairFactoryName("测试汽修厂");
        draft.setPlateAndEngine("0");
        // saveLocal returns the draft's id, which links the photo below, goes to the form as
        // lossAssessmentId, and later finds the saved plate and parts.
        long id = LossAssessmentManager.getInstance(CONTEXT).saveLocal(draft);
        CarPhotoBean photo = new CarPhotoBean();
        photo.setLossAssessmentId(id);
        // One photo of type 1, already uploaded as P73001, is tied to the draft before the form
        // opens.
        photo.setPhotoType("1");
        photo.setUploadFinishedId("P73001");
        CarPhotoManager.getInstance(CONTEXT).saveAll(java.util.Collections.singletonList(photo));
        NewCarInformationActivity info = open(NewCarInformationActivity.class, new Intent(CONTEXT, NewCarInformationActivity.class)
                .putExtra("lossAssessmentId", id).putExtra("EnquiryType", "shopCar").putExtra("type", "savetype"));
        ((EditText) info.findViewById(R.id.et_plateNumber)).setText("粤A73001");
        ((EditText) info.findViewById(R.id.et_report)).setText("RDAA2026000000000073001".substring(0, 22));
        // The report text was cut to its first 22 characters, the length of the other report
        // numbers here such as RDAA202644000000073004, and 下一步 then saves the form and opens the
        // part picker.
        tap(info.findViewById(R.id.btn_next));
        Intent intent = next(info);
        assertEquals(EPCSelectPartActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(VIN, intent.getStringExtra("vin"));
        // The draft itself now carries the typed plate, read back by its id.
        assertEquals("粤A73001", LossAssessmentManager.getInstance(CONTEXT).findById(id).getLicenseNo());
        // A single common part, 货箱, is seeded just before the picker opens.
        seed("commonParts", "[{goodsTypeCode: '02', partsName: '货箱'}]");
        EPCSelectPartActivity pick = open(EPCSelectPartActivity.class, intent);
        tap(seenRow(pick, R.id.normalview, "货箱").findViewById(R.id.namerl)); // the common parts' first names, the full list folded
        seenRow(pick, R.id.partlist, "货箱"); // the picked parts' list shows it
        tap(pick.findViewById(R.id.save));
        // Saving writes the picked part under the draft's id, and it is the first one the query
        // returns.
        assertEquals("货箱", PartBeanManager.getInstance(CONTEXT).queryByLossAssessmentId(id).get(0).getPartsName());
    }

    /** 发起询价: the VIN search as the main screen's enquiry tile opens it, a catalogue VIN, then the form's 汽修店 row. */
    @Test
    public void repairShopPickedFromItsRow() throws Exception {
        SeachVinActivity search = open(SeachVinActivity.class, new Intent(CONTEXT, SeachVinActivity.class)
                .putExtra("origin", 2).putExtra("carType", "").putExtra("vin", ""));
        // hints is given the whole content view and one id, so it returns that field's hint alone.
        assertEquals("请输入VIN码", ModelScreens.hints(search.findViewById(android.R.id.content), R.id.et_seacher));
        ((EditText) search.findViewById(R.id.et_seacher)).setText("LFV2A21K6B3000001");
        search.checkVinAndQuery(); // the search key of its keyboard
        // The search's next intent opens the information form for the typed VIN.
        NewCarInformationActivity info = open(NewCarInformationActivity.class, next(search));
        tap(info.findViewById(R.id.ll_shopcar));
        Intent picking = next(info);
        assertEquals(SelectRepairFactoryActivity.class.getName(), picking.getComponent().getClassName());
        SelectRepairFactoryActivity shops = open(SelectRepairFactoryActivity.class, picking);
        // clickRow picks the shop by the name its row shows.
        clickRow(shops, "第二汽车维修中心");
        waitFor(shops::isFinishing);
        // The picker's own result code and intent are forwarded, and the form's shop row then
        // shows the name picked.
        shadowOf(info).receiveResult(picking, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        assertEquals("第二汽车维修中心", ((TextView) info.findViewById(R.id.tv_shopcar)).getText().toString());
    }

    /** A VIN with a low-carbon sheet of the last two months: its history's 确定 takes the sheet's plate and report number into the form. */
    @Test
    public void plateAndReportNumberTakenFromTheVinsHistory() throws Exception {
        // createTime is formatted from the current moment, so the sheet falls within the last two
        // months whenever the test runs.
        seed("lowcarbons", "[{infoId: 'DT202601017304', userName: 'tester', vinNo: 'LFV2A21K0B3000074', carNo: '粤A73004',"
                + " registNo: 'RDAA202644000000073004', createTime: '" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "'}]");
        SeachVinActivity search = open(SeachVinActivity.class, new Intent(CONTEXT, SeachVinActivity.class)
                .putExtra("origin", 2).putExtra("carType", "").putExtra("vin", ""));
        ((EditText) search.findViewById(R.id.et_seacher)).setText("LFV2A21K0B3000074");
        search.checkVinAndQuery(); // the search key of its keyboard
        NewCarInformationActivity info = open(NewCarInformationActivity.class, next(search));
        // The history dialog comes up by itself once the form has the VIN, and the wait needs it
        // to be both a VinHistoryDialog and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VinHistoryDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_certainty);
        assertEquals("确定", confirm.getText().toString());
        tap(confirm);
        // The plate and report number come from the carNo and registNo of the seeded sheet.
        assertEquals("粤A73004", ((EditText) info.findViewById(R.id.et_plateNumber)).getText().toString());
        assertEquals("RDAA202644000000073004", ((EditText) info.findViewById(R.id.et_report)).getText().toString());
    }

    /** The circling screen's 底盘件 slides the car's body away to circle the underside, and 外观件 brings it back. */
    @Test
    public void circlingTurnsToTheUndersideByItsChannel() throws Exception {
        CarInfo car = new CarInfo();
        car.a(VIN);
        CircleActivity circle = open(CircleActivity.class, new Intent(CONTEXT, CircleActivity.class).putExtra("carInfo", car).putExtra("vin", VIN));
        // Child 1 of drawpartview is the body view whose translation is measured.
        View body = ((ViewGroup) circle.findViewById(R.id.drawpartview)).getChildAt(1);
        tapText(circle, "底盘件");
        // One second on the main looper lets the slide run to its end before the translation is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Slid away means moved down by its own height, to within a pixel.
        assertEquals(body.getHeight(), body.getTranslationY(), 1);
        tapText(circle, "外观件");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, body.getTranslationY(), 1);
    }

    @Test
    public void circlingGoesOnToPickingPartsByCatalogue() throws Exception {
        CarInfo car = new CarInfo();
        car.a(VIN);
        CircleActivity circle = open(CircleActivity.class, new Intent(CONTEXT, CircleActivity.class).putExtra("carInfo", car)
                .putExtra("lossAssessmentId", 73002L).putExtra("EnquiryType", "passengerCar").putExtra("vin", VIN)
                .putExtra("origin", "circlenext").putExtra("lossType", Constants.LossType.CLAIM));
        tap(circle.findViewById(R.id.toselectpart));
        Intent intent = next(circle);
        assertEquals(EPCSelectPartActivity.class.getName(), intent.getComponent().getClassName());
        // The lossAssessmentId 73002 given to the circling screen must reach the picker's intent
        // unchanged.
        assertEquals(73002L, intent.getLongExtra("lossAssessmentId", 0));
        // Opening the picker with that intent checks only that it starts without throwing; nothing
        // further is asserted.
        open(EPCSelectPartActivity.class, intent);
    }
}
