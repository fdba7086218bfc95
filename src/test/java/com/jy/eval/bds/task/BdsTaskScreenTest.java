/*
 * Opens the BDS task list through the host's reach_task intent for one handler and works the
 * screens reached from it under Robolectric. The tests cover listing the handler's orders;
 * submitting, returning or approving an order from its repair-order list; and searching by plate
 * with the history the query screen keeps. Orders are created first through DefLossApi for a
 * handler code that only one test uses, so each list holds only that test's orders. Background
 * work is let through with idle() or waitFor. Results are read back from the server through
 * DefLossApi or standInOrder.
 */
package com.jy.eval.bds.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.view.inputmethod.EditorInfo;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.adapter.AuditHistoryAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.bds.task.view.TaskQueryActivity;
import com.jy.eval.corelib.network.ApiManager;
import com.syririx.lossassessment.Finger;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.network.defloss.DefLossApi;
import eval.session.EvalOrderSession;

/**
 * The BDS task list as the host app opens it (MainActivity's reach_task intent with the handler extras), and its plate search.
 */
@RunWith(RobolectricTestRunner.class)
public class BdsTaskScreenTest extends BdsScreens {
    /**
     * The Robolectric application, used to resolve the host's intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Besides the handler code, the intent carries a fixed name, phone, province and city codes
     * and isdev false. It names no component, so it reaches TaskActivity only through the
     * manifest's intent filter.
     */
    static Intent reachTask(String handlerCode) {
        Intent intent = new Intent("com.bangbang.bds.eval.reach_task");
        intent.putExtra("handlerCode", handlerCode);
        intent.putExtra("handlerName", "测试定损员");
        intent.putExtra("handlerDamagePersonTel", "13800000000");
        intent.putExtra("handlerProvinceCode", "440000");
        intent.putExtra("handlerCityCode", "440100");
        intent.putExtra("isdev", false);
        return intent;
    }

    /**
     * Twenty rounds of advancing the main looper 100 ms and sleeping 50 ms: 2 s of looper time and
     * about 1 s of wall time. Posted main-thread work runs, and work on other threads gets real
     * time to finish and post back.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** A BDS order in progress at the stand-in for the handler. */
    private static OrderInfo createOrder(String licenseNo, String handlerCode, String submitType) throws Exception {
        OrderInfo order = new OrderInfo();
        order.setLicenseNo(licenseNo);
        order.setBusinessType("02");
        order.setHandlerCode(handlerCode);
        order.setEvalOneStatus("01");
        // submitType may be null, as the listing and search tests pass it.
        order.setSubmitType(submitType);
        return ApiManager.getInstance().getApiService(DefLossApi.class).createDefLossInfo(order).execute().body().getResult();
    }

    @Test
    public void hostIntentOpensTaskListWithTheHandlersOrders() throws Exception {
        // One order for H2001, so the list below should count exactly one row.
        createOrder("粤B12121", "H2001", null);

        Intent intent = reachTask("H2001");
        // Resolving the action through the package manager checks that the manifest maps
        // reach_task to TaskActivity before the activity is built from that same intent.
        ResolveInfo resolved = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(TaskActivity.class.getName(), resolved.activityInfo.name);
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        // The orders arrive asynchronously, so the looper is idled before the adapter is counted.
        idle();
        RecyclerView list = task.findViewById(R.id.task_list_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void orderOpenedFromTheListIsSubmitted() throws Exception {
        DefLossApi api = ApiManager.getInstance().getApiService(DefLossApi.class);
        // Two orders for H2002; only the first one's loss number is kept, for the status check at
        // the end.
        String defLossNo = createOrder("粤B56565", "H2002", "01").getDefLossNo();
        createOrder("粤B56566", "H2002", "01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, reachTask("H2002")).setup().get();
        idle();
        EvalOrderSession.getInstance().setEvalType("01"); // the assessor's evaluation, which submits
        // the other order opened and left first: the next one opened is the one tapped
        BdsScreens.tapText(task, "粤B56566");
        idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so dropping the first
        // one here makes the next call return the intent for 粤B56565.
        shadowOf(task).getNextStartedActivity();
        BdsScreens.tapText(task, "粤B56565");
        idle();
        Intent details = shadowOf(task).getNextStartedActivity();
        RepairOrderListActivity repairList = Robolectric.buildActivity(RepairOrderListActivity.class, details).setup().get();
        idle();
        // With evaluation type 01 and submit type 01, the tap submits without a picker; the
        // server's copy should then read AssOneStatus 02.
        tap(repairList.findViewById(R.id.eval_submit));
        idle();
        OrderDetailsRequest asked = new OrderDetailsRequest();
        asked.setDefLossNo(defLossNo);
        assertEquals("02", api.getLossAssessmentDetail(asked).execute().body().getResult().getAssOneStatus());
    }

    /** An order of the handler's that the repair factory submitted with a remark. */
    private static String submittedOrder(String licenseNo, String handlerCode) throws Exception {
        OrderInfo order = new OrderInfo();
        order.setLicenseNo(licenseNo);
        order.setBusinessType("02");
        order.setHandlerCode(handlerCode);
        order.setEvalOneStatus("01");
        DefLossApi api = ApiManager.getInstance().getApiService(DefLossApi.class);
        OrderInfo created = api.createDefLossInfo(order).execute().body().getResult();
        DefLossRemarkHistoryVo remark = new DefLossRemarkHistoryVo();
        // The remark goes to the server attached to the created order during the submit; the
        // remark history later expects it as its only entry.
        remark.setDefLossNo(created.getDefLossNo());
        remark.setRemarkType("01");
        remark.setCurrentOperate("01");
        remark.setWorkerName("修理厂定损员");
        remark.setRemark("左前大灯需更换");
        created.setRemarkHistory(remark);
        // Submitted straight after creation, so the order is already submitted when the task list
        // first fetches it.
        api.submitLossAssessment(created).execute();
        return created.getDefLossNo();
    }

    /** The handler's task list, from the host's intent, with the first order opened. */
    private static RepairOrderListActivity openFirstOrder(String handlerCode) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, reachTask(handlerCode)).setup().get();
        RecyclerView list = task.findViewById(R.id.task_list_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0); // the handler's orders, which the list asks on its own
        // Only row 0 is tapped, which relies on each handler here having a single order; the
        // intent the list starts from it is built into the repair-order list.
        tap(Finger.row(list, 0));
        idle();
        RepairOrderListActivity repairList = Robolectric.buildActivity(RepairOrderListActivity.class, shadowOf(task).getNextStartedActivity()).setup().get();
        idle();
        return repairList;
    }

    @Test
    public void orderReturnedWithARemarkGoesBackToTheFactory() throws Exception {
        String defLossNo = submittedOrder("粤B56601", "H2101");
        RepairOrderListActivity repairList = openFirstOrder("H2101");
        tap(((ViewGroup) repairList.findViewById(R.id.eval_remark_layout)).getChildAt(0)); // the remarks so far
        // A one-element array lets the waitFor lambda keep the popup it finds, since a lambda
        // cannot assign a local variable.
        PopupWindow[] history = new PopupWindow[1];
        waitFor(() -> (history[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        RecyclerView remarks = history[0].getContentView().findViewById(R.id.audit_recycler_view);
        List<DefLossRemarkHistoryVo> listed = ((AuditHistoryAdapter) remarks.getAdapter()).getData();
        // The popup's RecyclerView gets an exact width of 1080 and a height of at most 1920, then
        // a layout, so that it creates its rows; without the layout, getChildCount would stay 0
        // even with data in the adapter.
        remarks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        remarks.layout(0, 0, 1080, remarks.getMeasuredHeight());
        // Expected: one remark in the adapter's data, its text 左前大灯需更换, and one row drawn.
        assertEquals("1 左前大灯需更换 1", listed.size() + " " + listed.get(0).getRemark() + " " + remarks.getChildCount()); // the row drawn
        history[0].dismiss();

        // eval_back opens the remark-entry popup. The text entered there is sent with the return,
        // and yes on the dialog that follows goes ahead.
        tap(repairList.findViewById(R.id.eval_back));
        View note = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) note.findViewById(R.id.remark_et)).setText("大灯价格偏高");
        tap(note.findViewById(R.id.remark_sure_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_yes)); // no item was marked down
        // The return is awaited through AssTwoStatus 21; the order should then read AssOneStatus
        // 01 with the entered text as EvalRemarks.
        waitFor(() -> "21".equals(standInOrder(defLossNo).getAssTwoStatus()));
        OrderInfo returned = standInOrder(defLossNo);
        assertEquals("01 大灯价格偏高", returned.getAssOneStatus() + " " + returned.getEvalRemarks());
    }

    @Test
    public void orderApprovedIsCompleted() throws Exception {
        String defLossNo = submittedOrder("粤B56602", "H2102");
        RepairOrderListActivity repairList = openFirstOrder("H2102");
        // eval_pass, then yes on its dialog; approval is awaited through AssTwoStatus 20, after
        // which AssOneStatus should read 03 and EvalTwoStatus 20.
        tap(repairList.findViewById(R.id.eval_pass));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_yes));
        waitFor(() -> "20".equals(standInOrder(defLossNo).getAssTwoStatus()));
        assertEquals("03 20", standInOrder(defLossNo).getAssOneStatus() + " " + standInOrder(defLossNo).getEvalTwoStatus());
    }

    @Test
    public void plateSearchedBeforeIsOfferedAgainAndFindsItsOrder() throws Exception {
        // searchOnce leaves 粤B33333 in the history, so a fresh query screen built without an
        // intent should list it first.
        searchOnce("粤B33333", "H2003");
        TaskQueryActivity again = Robolectric.buildActivity(TaskQueryActivity.class).setup().get();
        idle();
        RecyclerView history = again.findViewById(R.id.act_task_query_history_record);
        // Tapping the history entry's name should fill the search bar with the plate and run the
        // search, which finds the one order: 粤B33333 1.
        tap(Finger.row(history, 0).findViewById(R.id.item_history_search_record_name));
        idle();
        RecyclerView results = again.findViewById(R.id.act_task_query_search_result);
        assertEquals("粤B33333 1", ((EditText) again.findViewById(R.id.task_query_bar_number)).getText() + " " + results.getAdapter().getItemCount());
    }

    @Test
    public void plateSearchHistoryIsDeletedByItsDelete() throws Exception {
        searchOnce("粤B33334", "H2004");
        TaskQueryActivity again = open(TaskQueryActivity.class, new Intent());
        shows(again, "粤B33334");
        // 删除 is tapped once the saved plate shows; a third screen opened afterwards is expected to
        // hide act_task_query_top_layout.
        tapText(again, "删除");
        TaskQueryActivity third = open(TaskQueryActivity.class, new Intent());
        assertEquals(View.GONE, third.findViewById(R.id.act_task_query_top_layout).getVisibility());
    }

    /** The handler's order, its plate searched once on the task list's plate search (which keeps it in the history). */
    private static void searchOnce(String licenseNo, String handlerCode) throws Exception {
        createOrder(licenseNo, handlerCode, null);
        // The task list is built for the handler first and not kept; the plate search then runs on
        // its own TaskQueryActivity.
        Robolectric.buildActivity(TaskActivity.class, reachTask(handlerCode)).setup();
        idle();
        TaskQueryActivity query = Robolectric.buildActivity(TaskQueryActivity.class).setup().get();
        EditText plate = query.findViewById(R.id.task_query_bar_number);
        plate.setText(licenseNo);
        // The IME search action runs the search, which keeps the plate in the history. finish()
        // then closes this screen, and the history outlives it, as the two tests above expect.
        plate.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        query.finish();
    }
}
