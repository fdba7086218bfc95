package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.syririx.lossassessment.R;

import com.syririx.lossassessment.model.exception.ExceptionHandlingDetailActivity;
import com.syririx.lossassessment.model.exception.ExceptionHandlingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Main tile 12: the recyclers' exception feedback, list, detail and handling. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionJobsTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    @Test
    public void pendingFeedbackListedAndOpenedInDetail() throws Exception {
        ExceptionHandlingListActivity list = open(ExceptionHandlingListActivity.class);
        clickRow(list, "粤A12345");
        Intent intent = next(list);
        assertEquals("1", intent.getStringExtra("damageHandle"));
        ExceptionHandlingDetailActivity detail = open(ExceptionHandlingDetailActivity.class, intent);
        shows(detail, "大众速腾");
    }

    @Test
    public void assessorHandlesFeedback() throws Exception {
        seed("exceptions", "[{expId: 5002, userName: 'tester', damageHandle: '1', carNo: '粤A55555',"
                + " picNames: [], parts: [], expRecoreds: []}]");
        Intent intent = new Intent(CONTEXT, ExceptionHandlingDetailActivity.class).putExtra("expId", 5002L).putExtra("damageHandle", "1");
        ExceptionHandlingDetailActivity detail = open(ExceptionHandlingDetailActivity.class, intent);
        shows(detail, "粤A55555");
        tap(detail.findViewById(R.id.btn_handle));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_continue_in));
        tap(dialog.findViewById(R.id.btn_sure));
        waitFor(detail::isFinishing);
        JsonObject handled = record("exceptions", "expId", "5002");
        assertEquals("0", handled.get("damageHandle").getAsString());
        assertEquals("01", handled.get("damageHandleResultCode").getAsString());
    }
}
