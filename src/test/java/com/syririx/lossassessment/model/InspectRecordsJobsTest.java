/*
 * Robolectric tests for part inspection records. They cover the status tabs of the records screen,
 * the detail screen with its photo sections and report, cancelling a pending record, resubmitting
 * a rejected one, and the service item that opens a chat. The inspection helper seeds one record
 * whose plate is derived from its id, and records opens the list on a tab and waits for that
 * plate. The tests pair seeded auditStatus values with tabs: "0" with 待上传, "1" with 验件中 and "3"
 * with 已驳回. Cancelling is expected to store "-1" and resubmitting "1".
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.seenRow;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.tapTab;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static com.syririx.lossassessment.model.RecycledCaseJobsTest.scrolledTo;
import static com.syririx.lossassessment.model.RecycledCaseJobsTest.tapInRow;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.im.ChatActivity;
import com.syririx.lossassessment.model.inspection.InspectDetailActivity;
import com.syririx.lossassessment.model.inspection.InspectRecordsActivity;
import com.syririx.lossassessment.model.inspection.InspectReportActivity;
import com.syririx.lossassessment.model.inspection.SubmitInspectionMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The records of part inspections, by status: opened in detail, cancelled, submitted again, their report read. */
@RunWith(RobolectricTestRunner.class)
public class InspectRecordsJobsTest {
    /**
     * One certificate standard, FRONT, shown as 配件正面, allowing 1 to 5 uploads and holding one
     * photo URL on the loopback address; every seeded inspection carries it as certStdInfos.
     */
    private static final String FRONT = "[{stdInfoId: 'S1', acceptStdInfoCode: 'FRONT', acceptStdInfoName: '配件正面', minUploadSize: 1,"
            + " maxUploadSize: 5, certInfos: [{url: 'http://127.0.0.1/front.jpg'}]}]";

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    /**
     * The plate drops the id's first character, so "A9001" gives 粤A9001; a non-empty extra goes
     * inside the record's braces and so must begin with ", ".
     */
    private static void inspection(String id, String status, String extra) {
        seed("inspections", "[{auditInfoId: '" + id + "', userName: 'tester', auditStatus: '" + status + "', carNo: '粤A" + id.substring(1)
                + "', partStdName: '前保险杠', registNo: 'RDAA202644000000009001', vinNo: 'LSVAB2188E2100001', certStdInfos: " + FRONT + extra + "}]");
    }

    /** The records screen on the status's tab, tapped by a finger, showing the record's plate. */
    private static InspectRecordsActivity records(String tab, String plate) throws Exception {
        InspectRecordsActivity records = open(InspectRecordsActivity.class);
        tapTab(records, tab);
        shows(records, plate);
        return records;
    }

    @Test
    public void inspectingRecordOpenedInDetail() throws Exception {
        inspection("A9001", "1", "");
        InspectRecordsActivity records = records("验件中", "粤A9001");
        clickRow(records, "粤A9001");
        Intent intent = next(records);
        assertEquals("A9001", intent.getStringExtra("auditInfoId"));
        // The detail screen is opened from the Intent the tapped row started, and its
        // recycler_view is kept for the waits below.
        RecyclerView list = open(InspectDetailActivity.class, intent).findViewById(R.id.recycler_view);
        // The list is searched only once its adapter is set, and the wait ends when the part name
        // 前保险杠 is reachable.
        waitFor(() -> list.getAdapter() != null && scrolledTo(list, "前保险杠") != null);
        tapInRow(scrolledTo(list, "配件正面"), R.id.ll_root); // the part's header opens its photos
        // Once the header is tapped, the section's photo view iv_left_photo can be found in the
        // list.
        waitFor(() -> scrolledTo(list, "配件正面") != null && list.findViewById(R.id.iv_left_photo) != null);
    }

    /** Each record's row shows its status beside the plate. */
    @Test
    public void rejectedRecordShowsItsStatus() throws Exception {
        inspection("A9006", "3", "");
        // seenRow finds the row showing 粤A9006 in recycler_view, and tv_record_type is the status
        // text inside that row.
        TextView type = seenRow(records("已驳回", "粤A9006"), R.id.recycler_view, "粤A9006").findViewById(R.id.tv_record_type);
        assertEquals(View.VISIBLE, type.getVisibility());
        assertEquals("重新发起", type.getText().toString());
    }

    @Test
    public void pendingInspectionCancelled() throws Exception {
        inspection("A9002", "0", "");
        InspectRecordsActivity records = records("待上传", "粤A9002");
        // shows returns what tapInRow takes as the row, and btn_cancel is tapped inside that row.
        tapInRow(shows(records, "粤A9002"), R.id.btn_cancel);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first reason is picked before the positive button is pressed.
        Finger.tapRow(reasons.getListView(), 0);
        tap(reasons.getButton(DialogInterface.BUTTON_POSITIVE));
        // Cancelling moves the stored auditStatus from "0" to "-1".
        waitFor(() -> "-1".equals(record("inspections", "auditInfoId", "A9002").get("auditStatus").getAsString()));
    }

    @Test
    public void rejectedInspectionSubmittedAgain() throws Exception {
        inspection("A9003", "3", "");
        InspectRecordsActivity records = records("已驳回", "粤A9003");
        // btn_repeat on a rejected record starts SubmitInspectionMessageActivity with the record's
        // auditInfoId.
        tapInRow(shows(records, "粤A9003"), R.id.btn_repeat);
        Intent intent = next(records);
        assertEquals("A9003", intent.getStringExtra("auditInfoId"));
        SubmitInspectionMessageActivity submit = open(SubmitInspectionMessageActivity.class, intent);
        tap(submit.findViewById(R.id.btn_submit));
        // Submitting again moves auditStatus from "3" back to "1".
        waitFor(() -> "1".equals(record("inspections", "auditInfoId", "A9003").get("auditStatus").getAsString()));
    }

    @Test
    public void completedInspectionReportRead() throws Exception {
        // A completed record with examReport and an exmaPersonInfo whose finalResult 符合原厂 is the
        // text the row is found by.
        inspection("A9004", "2", ", examReport: 'http://127.0.0.1/report/A9004.html', exmaPersonInfo: {isOriginal: '1', finalResult: '符合原厂'}");
        InspectDetailActivity detail = open(InspectDetailActivity.class,
                new Intent(ModelScreens.CONTEXT, InspectDetailActivity.class).putExtra("auditInfoId", "A9004"));
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && scrolledTo(list, "符合原厂") != null);
        // btn_report sits in the row that shows the final result.
        tapInRow(scrolledTo(list, "符合原厂"), R.id.btn_report);
        InspectReportActivity report = open(InspectReportActivity.class, next(detail));
        WebView page = report.findViewById(R.id.webView1);
        // The report screen loads the examReport URL exactly as seeded.
        assertEquals("http://127.0.0.1/report/A9004.html", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void detailsServiceItemOpensTheAfterSalesConversation() throws Exception {
        inspection("A9005", "2", "");
        InspectDetailActivity detail = open(InspectDetailActivity.class,
                new Intent(ModelScreens.CONTEXT, InspectDetailActivity.class).putExtra("auditInfoId", "A9005"));
        // item_service_hotline is found under the toolbar, and tapping it starts ChatActivity.
        tap(detail.findViewById(R.id.toolbar).findViewById(R.id.item_service_hotline));
        assertEquals(ChatActivity.class.getName(), next(detail).getComponent().getClassName());
    }
}
