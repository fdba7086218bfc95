package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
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
import com.syririx.lossassessment.model.waitsubmitdetail.WaitSubmitDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved enquiry sheet opened from the saved list and submitted for quotes. */
@RunWith(RobolectricTestRunner.class)
public class EnquirySheetJobsTest {

    @Test
    public void savedSheetShownAndSubmitted() throws Exception {
        signIn();
        seed("enquiries", "[{damageId: 'D9001', damageNo: 'R9001', userName: 'tester', licenseNo: '粤A90001', status: '1', brandName: '大众',"
                + " repairFactoryName: '测试修理厂', parts: [{partId: 'P9', partName: '右后视镜', price: 260.0, num: 1}]}]");
        WaitSubmitDetailActivity sheet = open(WaitSubmitDetailActivity.class,
                new Intent(CONTEXT, WaitSubmitDetailActivity.class).putExtra("sheetId", "D9001")); // as Navigate.startWaitSubmitActivity
        shows(sheet, "粤A90001");
        shows(sheet, "右后视镜");
        tap(sheet.findViewById(R.id.btn_confirm));
        waitFor(sheet::isFinishing);
        assertEquals("2", record("enquiries", "damageId", "D9001").get("status").getAsString());
    }
}
