/*
 * Tests the low-carbon audit list and detail screens, with setUp signing in. The private helpers
 * seed one audit with one part and one earlier repair record, open its detail, and scroll to a row
 * once the list holds it. The detail tests pass parts by 全选 or by a part's own box and read the
 * stored auditstatus and auditResult back. The list tests cover a plate search, narrowing by a VIN
 * returned from the scanner, and a detail named by a notice being opened exactly once.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.seenRow;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.tapText;
import static com.syririx.lossassessment.model.ModelScreens.touch;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.ditan.DCheckDetailActivity;
import com.syririx.lossassessment.model.ditan.DCheckListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The low-carbon audit of a sheet's parts (from the main screen's audit tile's list), with the sheet's earlier repair records. */
@RunWith(RobolectricTestRunner.class)
public class LowCarbonAuditJobsTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    /** A sheet's audit opened, scrolled to the row at the position. */
    private static DCheckDetailActivity audit(String auditId, int position) throws Exception {
        // Only the audit id varies; the audit has one part, 前保险杠, and one earlier repair record
        // whose part 后视镜 has a reference price of 120.
        seed("lowcarbonAudits", "[{auditId: '" + auditId + "', infoId: 'DT202601010007', auditUserName: 'tester', carNo: '粤A30007', registNo: 'R30007',"
                + " auditType: '01', auditstatus: '0', auditLows: [{auditPartId: 'AP1', standardPartName: '前保险杠', auditPrice: '300', quantity: '1'}],"
                + " lowcarbonRecordList: [{submitTime: '2026-01-01 10:00:00', damagePartsNum: '1',"
                + " lows: [{partId: 'RP1', lowcarbonName: '后视镜', quantity: '1', refPartPrice: '120'}]}]}]");
        // The detail is started with the audit id under DCheckDetailActivity.SHEET_ID.
        return scrolled(new Intent(CONTEXT, DCheckDetailActivity.class).putExtra(DCheckDetailActivity.SHEET_ID, auditId), position);
    }

    /** The audit that the intent opens, scrolled to the row at the position. */
    private static DCheckDetailActivity scrolled(Intent intent, int position) throws Exception {
        DCheckDetailActivity detail = open(DCheckDetailActivity.class, intent);
        RecyclerView rows = detail.findViewById(R.id.rv_list);
        // Rows arrive after loading, so the scroll waits until the adapter holds more than
        // position rows; position 5 needs at least 6.
        waitFor(() -> rows.getAdapter().getItemCount() > position);
        rows.scrollToPosition(position);
        return detail;
    }

    /**
     * A plate search narrows the list, and the part row of the audit it finds must start the
     * detail for AU903.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: an empty text view takes a line
    public void auditFoundInTheListByPlateOpensItsParts() throws Exception {
        seed("lowcarbonAudits", "[{auditId: 'AU903', infoId: 'DT202601010008', auditUserName: 'tester', carNo: '粤A30008', registNo: 'R30008',"
                + " auditType: '01', auditstatus: '0', submitTime: '2026-01-02 10:00:00', repairName: '测试修理厂',"
                + " auditLows: [{auditPartId: 'AP3', standardPartName: '左前门', auditPrice: '200', quantity: '1'}]}]");
        DCheckListActivity list = open(DCheckListActivity.class); // as Main's tile 23 opens it
        // The search text is set directly on the screen's searchTextView field, and tv_search then
        // runs the search.
        list.searchTextView.setText("粤A30008");
        tap(list.findViewById(R.id.tv_search));
        ModelScreens.clickRow(list, "左前门");
        Intent audit = next(list);
        // The intent started from the row names the audit under SHEET_ID.
        assertEquals("AU903", audit.getStringExtra(DCheckDetailActivity.SHEET_ID));
        seenRow(open(DCheckDetailActivity.class, audit), R.id.rv_list, "粤A30008"); // on the first screen
    }

    @Test
    public void auditListNarrowedByAScannedVin() throws Exception {
        seed("lowcarbonAudits", "[{auditId: 'AU906', infoId: 'DT202601010009', auditUserName: 'tester', carNo: '粤A30009', vinNo: 'LSVAB2188E2130009', registNo: 'R30009',"
                + " auditType: '01', auditstatus: '0', auditLows: [{auditPartId: 'AP6', standardPartName: '右前门', auditPrice: '200', quantity: '1'}]},"
                + " {auditId: 'AU907', infoId: 'DT202601010010', auditUserName: 'tester', carNo: '粤A30010', vinNo: 'LSVAB2188E2130010', registNo: 'R30010',"
                + " auditType: '01', auditstatus: '0', auditLows: [{auditPartId: 'AP7', standardPartName: '左后门', auditPrice: '200', quantity: '1'}]}]");
        DCheckListActivity list = open(DCheckListActivity.class);
        shows(list, "左后门");
        // Camera and storage permissions are granted before the scan button is tapped.
        shadowOf(list.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(list.findViewById(R.id.iv_scan));
        Intent scan = next(list);
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, // as the scanner answers: its type and the code read
                new Intent().putExtra("type", scan.getIntExtra("type", 1)).putExtra("vin", "LSVAB2188E2130009"));
        // The narrowing is complete once 左后门, the part of the other VIN's audit, is no longer
        // found in the window.
        waitFor(() -> ModelScreens.find(list.getWindow().getDecorView(), "左后门") == null);
        shows(list, "右前门");
    }

    @Test
    public void auditNamedByANoticeOpensOnce() throws Exception {
        // A notice opens the list with actionType 1 and the sheet id, and the list must start the
        // detail for that id.
        DCheckListActivity list = open(DCheckListActivity.class, new Intent(CONTEXT, DCheckListActivity.class)
                .putExtra("actionType", "1").putExtra("sheetId", "AU905"));
        assertEquals("AU905", next(list).getStringExtra(DCheckDetailActivity.SHEET_ID));
        // Any second started activity would mean the detail was opened twice.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void allPartsPassTheAudit() throws Exception {
        // The detail is scrolled to row 1 before its controls are used.
        DCheckDetailActivity detail = audit("AU901", 1);
        shows(detail, "粤A30007");
        tap(shows(detail, "全选")); // the screen's box under the list (each part row holds a box of that id too)
        tap(detail.findViewById(R.id.btn_accept));
        // Accepting must set the audit's auditstatus to 1 and its part's auditResult to 1.
        waitFor(() -> "1".equals(record("lowcarbonAudits", "auditId", "AU901").get("auditstatus").getAsString()));
        JsonObject part = record("lowcarbonAudits", "auditId", "AU901").getAsJsonArray("auditLows").get(0).getAsJsonObject();
        assertEquals("1", part.get("auditResult").getAsString());
        // The detail screen must close after the accept.
        waitFor(detail::isFinishing);
    }

    @Test
    public void partTickedByItsBoxPassesTheAudit() throws Exception {
        // Uses its own audit id, separate from the 全选 test.
        DCheckDetailActivity detail = audit("AU904", 1);
        touch(seenRow(detail, R.id.rv_list, "前保险杠").findViewById(R.id.cb_all_select)); // the part's box, ticked by a finger
        tap(detail.findViewById(R.id.btn_accept));
        waitFor(() -> "1".equals(record("lowcarbonAudits", "auditId", "AU904").get("auditstatus").getAsString()));
    }

    @Test
    public void earlierRepairRecordShowsItsParts() throws Exception {
        // Scrolls to position 5 before the repair record's title is tapped.
        DCheckDetailActivity detail = audit("AU902", 5);
        tapText(detail, "第1次发起外修");
        // The repair record's detail must show its part's refPartPrice of 120 as ¥120.
        shows(ModelScreens.open(next(detail)), "¥120");
    }
}
