/*
 * Drives the BDS hand-over and submitter screens under Robolectric, using orders created through
 * DefLossApi for company COM01 and assessor C1001. Each test creates its order with order() first
 * and opens the task list with taskList() as the host would. It then works one screen and checks
 * the result: the order as standInOrder reads it back, a toast, an emptied list or a failure
 * dialog. The submitting tests reach the repair-order list through openedFromTheTaskList, which
 * sets the evaluation type on the shared EvalOrderSession before the order's row is tapped.
 */
package com.jy.eval.bds.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.view.EvalTranslationActivity;
import com.jy.eval.bds.task.view.SubmitterActivity;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.corelib.network.ApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.defloss.DefLossApi;
import eval.session.EvalOrderSession;

/** A case handed over to another assessor of the company, and an order submitted through a chosen submitter or refused once submitted elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class BdsHandOverJobsTest extends BdsScreens {
    /** The task list as the host opens it for assessor C1001 of company COM01. */
    private static TaskActivity taskList() {
        // WRITE_EXTERNAL_STORAGE is granted on the shadow application before the activity is
        // created, so the permission is already held when the task list starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The host's reach_task action, with comCode and handlerCode naming the company and
        // assessor the list opens for.
        Intent reach = new Intent("com.bangbang.bds.eval.reach_task");
        reach.putExtra("comCode", "COM01");
        reach.putExtra("handlerCode", "C1001");
        return open(TaskActivity.class, reach);
    }

    /**
     * Creates the order synchronously through execute(), so it exists on the server before any
     * screen opens. It returns the server's copy, whose DefLossNo and RegistNo the tests use;
     * submitType is passed through as given, 01 or 02 here.
     */
    private static OrderInfo order(String licenseNo, String submitType) throws Exception {
        OrderInfo order = new OrderInfo();
        order.setLicenseNo(licenseNo);
        order.setBusinessType("02");
        order.setComCode("COM01");
        order.setHandlerCode("C1001");
        order.setEvalOneStatus("01");
        order.setSubmitType(submitType);
        return ApiManager.getInstance().getApiService(DefLossApi.class).createDefLossInfo(order).execute().body().getResult();
    }

    /** The order's repair-order list, opened from its row in the task list, in the assessor's evaluation, which submits. */
    private static RepairOrderListActivity openedFromTheTaskList(String licenseNo) throws Exception {
        TaskActivity task = taskList();
        EvalOrderSession.getInstance().setEvalType("01");
        RecyclerView list = task.findViewById(R.id.task_list_view);
        // The list fills asynchronously, so the plate is tapped only once the adapter holds a row;
        // the intent that next(task) returns is then opened as the repair-order list.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        tapText(task, licenseNo);
        return open(RepairOrderListActivity.class, next(task));
    }

    @Test
    public void caseHandedOverIsTheOtherAssessors() throws Exception {
        OrderInfo order = order("粤B71001", "01");
        // The task list is opened first as the host would, though its activity is not kept; the
        // hand-over screen is then opened directly with the order's plate, report number and loss
        // number.
        taskList();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalTranslationActivity.class);
        intent.putExtra("licenseNo", order.getLicenseNo());
        intent.putExtra("reportNo", order.getRegistNo());
        intent.putExtra("defLossNo", order.getDefLossNo());
        EvalTranslationActivity handOver = open(EvalTranslationActivity.class, intent);
        // translation_take in the 第二定损员 row opens a confirmation popup, which is the latest one on
        // the shadow application; its submit_btn confirms the hand-over.
        tapIn(handOver.getWindow().getDecorView(), "第二定损员", R.id.translation_take);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(confirm.getContentView().findViewById(R.id.submit_btn));
        // Once the 移交成功 toast shows, the server's copy should name C1002 as AssHandlerCode.
        waitFor(() -> "移交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("C1002", standInOrder(order.getDefLossNo()).getAssHandlerCode());
    }

    @Test
    public void handOverSearchThatFindsNobodyEmptiesTheList() throws Exception {
        taskList();
        // Opened with no extras, unlike the test above; the assessor list still has to show 第二定损员
        // before the search runs.
        EvalTranslationActivity handOver = open(EvalTranslationActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTranslationActivity.class));
        shows(handOver, "第二定损员");
        TextView keyword = handOver.findViewById(R.id.task_query_bar_number);
        keyword.setText("无此人");
        // The IME search action runs the search; a keyword matching nobody should raise 暂未查询到移交人员
        // and leave translation_group_list empty.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "暂未查询到移交人员".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) handOver.findViewById(R.id.translation_group_list)).getAdapter().getItemCount());
    }

    @Test
    public void submitterSearchThatFindsNobodyEmptiesTheList() throws Exception {
        taskList();
        // Passes SubmitType 02 as an extra; the same no-match keyword should raise this screen's
        // own toast and empty submitter_rv.
        SubmitterActivity submitters = open(SubmitterActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubmitterActivity.class).putExtra("SubmitType", "02"));
        shows(submitters, "第二定损员");
        TextView keyword = submitters.findViewById(R.id.task_query_bar_number);
        keyword.setText("无此人");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "暂未查询到定损人员".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) submitters.findViewById(R.id.submitter_rv)).getAdapter().getItemCount());
    }

    @Test
    public void orderIsSubmittedThroughTheChosenSubmitter() throws Exception {
        // Submit type 02; here eval_submit is expected to start the submitter picker, whereas the
        // last test's 01 order goes straight to submitting.
        OrderInfo order = order("粤B71002", "02");
        RepairOrderListActivity repairList = openedFromTheTaskList("粤B71002");
        tap(repairList.findViewById(R.id.eval_submit));
        Intent pick = next(repairList);
        SubmitterActivity submitters = open(SubmitterActivity.class, pick);
        // Choosing 第二定损员 and confirming the AlertDialog sets the picker's result. Robolectric does
        // not deliver results by itself, so receiveResult hands that result intent to the repair
        // list under the original pick intent.
        tapIn(submitters.getWindow().getDecorView(), "第二定损员", R.id.translation_num);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(repairList).receiveResult(pick, Activity.RESULT_OK, shadowOf(submitters).getResultIntent());
        // Submission is awaited through AssOneStatus reaching 02; after that, the order's
        // HandlerCode should be the chosen submitter, C1002.
        waitFor(() -> "02".equals(standInOrder(order.getDefLossNo()).getAssOneStatus()));
        assertEquals("C1002", standInOrder(order.getDefLossNo()).getHandlerCode());
    }

    @Test
    public void orderSubmittedMeanwhileElsewhereShowsWhyItsSubmissionFailed() throws Exception {
        OrderInfo order = order("粤B71003", "01");
        RepairOrderListActivity repairList = openedFromTheTaskList("粤B71003");
        // The order is submitted through the API after the repair list is already open, so the
        // screen's own submit meets an order that was submitted elsewhere.
        ApiManager.getInstance().getApiService(DefLossApi.class).submitLossAssessment(standInOrder(order.getDefLossNo())).execute();
        tap(repairList.findViewById(R.id.eval_submit));
        // The failure dialog can appear after the tap returns, so the wait checks both that a
        // dialog exists and that it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog failure = ShadowDialog.getLatestDialog();
        String told = ((TextView) failure.findViewById(R.id.dialog_translation_content)).getText() + " "
                + ((TextView) failure.findViewById(R.id.dialog_translation_failure_cause)).getText();
        tap(failure.findViewById(R.id.dialog_to_task));
        // The texts were read before dialog_to_task was tapped: content 估损单提交失败 plus cause 定损单已提交,
        // then false because the tap closed the dialog.
        assertEquals("估损单提交失败 定损单已提交 false", told + " " + failure.isShowing());
    }
}
