/*
 * Covers the list screens behind the main tiles; setUp signs in, and the seeded records name the
 * user tester. Recycled-parts cases are opened, deleted, cancelled and all ticked in edit mode on
 * the 待派单 tab. Low-carbon sheets and Gansu approvals open their details from a clicked row, and
 * the auction list shows its record. Each outcome is checked by the intent a row starts, by what a
 * screen shows, or by reading the seeded store back with record after waiting.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.tapTab;
import static com.syririx.lossassessment.model.ModelScreens.tapText;
import static com.syririx.lossassessment.model.ModelScreens.touch;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seenRow;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syririx.lossassessment.R;

import com.syririx.lossassessment.model.ditan.DListActivity;
import com.syririx.lossassessment.model.gansu.GList;
import com.syririx.lossassessment.model.paipai.PaipaiListActivity;
import com.syririx.lossassessment.model.recover.activity.CaseDetailActivity;
import com.syririx.lossassessment.model.recover.activity.CaseListActivity;
import com.syririx.lossassessment.ui.activity.OrderPaymentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** The case and sheet lists of the main tiles: each shows the user's records from the stand-in and opens one. */
@RunWith(RobolectricTestRunner.class)
public class ListJobsTest {

    /**
     * Signs in before each test.
     */
    @Before
    public void setUp() throws Exception {
        signIn();
    }

    /**
     * Clicking the plate must start an intent carrying caseId 70900, and the detail opened from
     * that intent must show the same plate.
     */
    @Test
    public void recycledPartsCaseListOpensCaseDetail() throws Exception {
        seed("recoverCases", "[{caseId: '70900', userName: 'tester', recyStatus: '1', recyStatusName: '待派单', cancelFlag: '1',"
                + " licenseNo: '粤A70900', vinNo: 'LSVAB2180E2100001', registNo: 'R70900'}]");
        // The list is started with an empty title extra.
        CaseListActivity list = open(CaseListActivity.class, new Intent(CONTEXT, CaseListActivity.class).putExtra("title", ""));
        clickRow(list, "粤A70900");
        Intent intent = next(list);
        assertEquals("70900", intent.getStringExtra("caseId"));
        shows(open(CaseDetailActivity.class, intent), "粤A70900");
    }

    @Test
    public void waitingCaseDeletedFromTheList() throws Exception {
        // A waiting case (recyStatus 1) with an empty VIN and report number.
        seed("recoverCases", "[{caseId: '70901', userName: 'tester', recyStatus: '1', recyStatusName: '待派单', cancelFlag: '1',"
                + " licenseNo: '粤A70901', vinNo: '', registNo: ''}]");
        CaseListActivity list = open(CaseListActivity.class, new Intent(CONTEXT, CaseListActivity.class).putExtra("title", ""));
        tapTab(list, "待派单");
        shows(list, "粤A70901");
        // tv_edit puts the list into edit mode, in which the row boxes and the delete control are
        // used.
        tap(list.findViewById(R.id.tv_edit));
        View row = seenRow(list, R.id.recycler_view, "粤A70901");
        // OrderPaymentTest.whole is given the row's RecyclerView and the row before the row's box
        // is touched.
        OrderPaymentTest.whole((RecyclerView) row.getParent(), row);
        touch(row.findViewById(R.id.cb_select)); // the case's box, ticked by a finger
        // The delete control is not inside the row, so the loop climbs the parents until one holds
        // iv_del.
        while (row.findViewById(R.id.iv_del) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.iv_del));
        // Confirms the deletion in the alert; the case counts as gone once record no longer finds
        // case 70901.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> record("recoverCases", "caseId", "70901") == null);
    }

    @Test
    public void waitingCaseDispatchCancelled() throws Exception {
        seed("recoverCases", "[{caseId: '70904', userName: 'tester', recyStatus: '1', recyStatusName: '待派单', cancelFlag: '1', licenseNo: '粤A70904'}]");
        CaseListActivity list = open(CaseListActivity.class, new Intent(CONTEXT, CaseListActivity.class).putExtra("title", ""));
        tapTab(list, "待派单");
        // The cancel control is found in the row showing the plate and must read 取消派单.
        TextView cancel = seenRow(list, R.id.recycler_view, "粤A70904").findViewById(R.id.tv_cancel_order);
        assertEquals("取消派单", cancel.getText().toString());
        tap(cancel);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Once the cancel is confirmed, the case must end up with recyStatus 5.
        waitFor(() -> "5".equals(record("recoverCases", "caseId", "70904").get("recyStatus").getAsString()));
    }

    @Test
    public void waitingCasesAllTickedBySelectAllInEditMode() throws Exception {
        // Two waiting cases, 70902 and 70903, both to be ticked by 全选.
        seed("recoverCases", "[{caseId: '70902', userName: 'tester', recyStatus: '1', recyStatusName: '待派单', cancelFlag: '1', licenseNo: '粤A70902'},"
                + " {caseId: '70903', userName: 'tester', recyStatus: '1', recyStatusName: '待派单', cancelFlag: '1', licenseNo: '粤A70903'}]");
        CaseListActivity list = open(CaseListActivity.class, new Intent(CONTEXT, CaseListActivity.class).putExtra("title", ""));
        tapTab(list, "待派单");
        View page = seenRow(list, R.id.recycler_view, "粤A70903");
        // Climbs from a row until a parent holds ll_tool, the bar with 全选 and 删除.
        while (page.findViewById(R.id.ll_tool) == null) {
            page = (View) page.getParent();
        }
        View tool = page.findViewById(R.id.ll_tool);
        assertFalse(tool.isShown()); // 全选 and 删除 wait for 编辑
        tap(list.findViewById(R.id.tv_edit));
        // Finds the row again after edit mode is on, so the list is laid out with its boxes before
        // 全选 is touched.
        seenRow(list, R.id.recycler_view, "粤A70903");
        touch(tool.findViewById(R.id.cb_select)); // a finger on 全选
        assertTrue(((CheckBox) seenRow(list, R.id.recycler_view, "粤A70902").findViewById(R.id.cb_select)).isChecked());
        assertTrue(((CheckBox) seenRow(list, R.id.recycler_view, "粤A70903").findViewById(R.id.cb_select)).isChecked());
        tap(list.findViewById(R.id.tv_edit)); // 取消
        assertFalse(tool.isShown());
    }

    @Test
    public void lowCarbonSheetListOpensDetail() throws Exception {
        // A submitted sheet (status 2) with no parts; its detail must show the report number
        // R30001.
        seed("lowcarbons", "[{infoId: 'DT202601010001', userName: 'tester', carNo: '粤A30001', registNo: 'R30001', status: '2',"
                + " statusName: '已提交', submitTime: '2026-01-01 10:00:00', parts: []}]");
        DListActivity list = open(DListActivity.class);
        clickRow(list, "粤A30001");
        Intent intent = next(list);
        // This open takes only the intent, so the detail screen is whichever one the clicked row
        // started.
        shows(ModelScreens.open(intent), "R30001");
    }

    @Test
    public void gansuApprovalListOpensDetail() throws Exception {
        // One approval with tester as handler, whose detail must show the report number R90000.
        seed("gansuApprovals", "[{approveId: 'GA900', launcher: 'assessor2', handler: 'tester', handled: [], auditStatus: '1',"
                + " carNo: '甘A90000', registNo: 'R90000', estimateLoss: '3000', trail: []}]");
        GList list = open(GList.class);
        clickRow(list, "甘A90000");
        Intent intent = next(list);
        shows(ModelScreens.open(intent), "R90000");
    }

    /** The handled list scrolled to its second page, then back from an approval: each approval is listed once. */
    @Test
    public void gansuApprovalListBackFromADetailListsEachApprovalOnce() throws Exception {
        StringBuilder approvals = new StringBuilder();
        // Twelve approvals, GA910 to GA921 with plates 甘A90910 to 甘A90921, each already handled by
        // tester; a comma goes before every object except the first.
        for (int i = 10; i < 22; i++) {
            approvals.append(i > 10 ? "," : "").append("{approveId: 'GA9").append(i).append("', launcher: 'assessor2', handler: 'assessor2',"
                    + " handled: ['tester'], auditStatus: '1', carNo: '甘A909").append(i).append("', trail: []}");
        }
        seed("gansuApprovals", "[" + approvals + "]");
        // Built with a controller rather than open, so the test can drive the screen's lifecycle
        // later.
        ActivityController<GList> screen = Robolectric.buildActivity(GList.class, new Intent(CONTEXT, GList.class)).setup();
        // The RecyclerView is taken as the parent of the row for the first approval.
        RecyclerView rows = (RecyclerView) seenRow(screen.get(), R.id.mRecyclerView, "甘A90910").getParent();
        // Scrolls by one list height to reach the end of the loaded rows.
        rows.scrollBy(0, rows.getHeight()); // swiped to its end
        int[] at = new int[2];
        rows.getLocationInWindow(at);
        float x = at[0] + rows.getWidth() / 2f;
        // The finger starts on the list's centre line at three quarters of its height and moves
        // 200 px up; a list at top 100 that is 800 high is pressed at y 700 and released at y 500.
        float y = at[1] + rows.getHeight() * 3 / 4f;
        long now = SystemClock.uptimeMillis();
        View window = rows.getRootView(); // a finger pulls it up there: the next page
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
        // The pull loads the second page, bringing the count to all 12 approvals.
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        // Pausing, stopping and restarting the screen plays the part of leaving it for an approval
        // and coming back.
        screen.pause().stop().restart().start().resume(); // an approval opened, then back
        // Waits for the count to change after the return before checking it.
        waitFor(() -> rows.getAdapter().getItemCount() != 12);
        assertEquals(10, rows.getAdapter().getItemCount()); // its first page again, no row twice
    }

    @Test
    public void gansuApprovalListLeftByBack() throws Exception {
        GList list = open(GList.class);
        // 返回 must finish the list screen.
        tapText(list, "返回");
        assertTrue(list.isFinishing());
    }

    @Test
    public void auctionListShowsTheUsersAuctions() throws Exception {
        // One auction for tester with status 05; its plate must appear on the list.
        seed("auctions", "[{infoId: 'PP900', userName: 'tester', auctionStatus: '05', carNo: '粤A80000', vinNo: 'LSVAB2180E2180000'}]");
        shows(open(PaipaiListActivity.class), "粤A80000");
    }
}
