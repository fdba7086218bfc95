package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.carinfo.NewCarInformationActivity;
import com.syririx.lossassessment.model.waitsubmitdetail.WaitSubmitDetailActivity;
import com.syririx.lossassessment.ui.activity.EnquiryManagerActivity;
import com.syririx.lossassessment.ui.activity.SeachVinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved enquiry sheet opened from the enquiry list's 待提交 tab and submitted for quotes; its car comes back in the VIN search's history. */
@RunWith(RobolectricTestRunner.class)
public class EnquirySheetJobsTest {

    @Test
    public void savedSheetShownAndSubmitted() throws Exception {
        signIn();
        // The enquiry is seeded with status '1'; submitting it should move the record to '2', as
        // checked below.
        seed("enquiries", "[{damageId: 'D9001', damageNo: 'R9001', userName: 'tester', licenseNo: '粤A90001', status: '1', brandName: '大众',"
                + " vin: 'LSVCC6A40B3009001', trainName: '帕萨特', typeName: '帕萨特 2.0T 豪华版', carType: '1',"
                + " repairFactoryName: '测试修理厂', parts: [{partId: 'P9', partName: '右后视镜', price: 260.0, num: 1}]}]");
        EnquiryManagerActivity enquiries = open(EnquiryManagerActivity.class,
                new Intent(CONTEXT, EnquiryManagerActivity.class).putExtra("currentItem", 0)); // as Main's tile 1, on its 待提交 tab
        clickRow(enquiries, "粤A90001");
        // The row tap only starts the detail screen; next(...) fetches that intent so it can be
        // checked before the screen is built from it.
        Intent saved = next(enquiries);
        assertEquals("D9001", saved.getStringExtra("sheetId"));
        WaitSubmitDetailActivity sheet = open(WaitSubmitDetailActivity.class, saved);
        shows(sheet, "右后视镜");
        tap(sheet.findViewById(R.id.btn_confirm));
        // Submission answers later, so the test waits until the sheet starts finishing before
        // reading the server record.
        waitFor(sheet::isFinishing);
        assertEquals("2", record("enquiries", "damageId", "D9001").get("status").getAsString());

        SeachVinActivity search = open(SeachVinActivity.class, new Intent(CONTEXT, SeachVinActivity.class)
                .putExtra("origin", 2).putExtra("carType", "").putExtra("vin", "")); // as Main's tile 0
        // The seeded VIN is expected as a row of the search's history, found by its text.
        clickRow(search, "LSVCC6A40B3009001");
        Intent car = next(search);
        assertEquals(NewCarInformationActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("1", car.getStringExtra("EnquiryType"));
        // The series name in the carBean matches the seeded trainName.
        assertEquals("帕萨特", ((CarBean) car.getSerializableExtra("carBean")).getSeriesName());
    }
}
