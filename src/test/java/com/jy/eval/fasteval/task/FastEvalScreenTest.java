/*
 * Drives the task screens, MainPageActivity, CompanyQueryActivity and TaskQueryResultActivity,
 * against StandInServer. Tests run in name order, so the company search, the main page, the new
 * order and the branch query follow one another, and each later test sees the orders posted by the
 * earlier ones. The main page test expects exactly one row, because the only test sorted ahead of
 * it posts no order. The new order test compares against the count it reads first.
 */
package com.jy.eval.fasteval.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.fasteval.task.view.CompanyQueryActivity;
import com.jy.eval.fasteval.task.view.MainPageActivity;
import com.jy.eval.fasteval.task.view.TaskQueryResultActivity;
import com.jy.eval.table.model.EvalCarModel;
import com.syririx.lossassessment.Finger;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api4.DefLossApi;

/**
 * The fast evaluation as a host app opens it (MainPageActivity) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the task list counts the orders that the tests before it made
public class FastEvalScreenTest extends FastEvalScreens {
    @Test
    public void companySearchAfterBackFromAGivenInsurersBranchesFindsNone() throws Exception {
        CompanyQueryActivity query = open(CompanyQueryActivity.class, new Intent().putExtra("insCode", "INS01"));
        // Back is pressed before searching, after which the search is expected to find nothing.
        query.onBackPressed();
        EditText key = query.findViewById(R.id.query_et);
        key.setText("测试");
        // The search is triggered by the keyboard's search action on the field rather than by a
        // button.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowToast.showedToast("未查询到数据"));
    }

    @Test
    public void mainPageListsTheOrdersAndOpensANewOne() throws Exception {
        EvalCarModel car = new EvalCarModel();
        car.setPlateNum("粤D54321");
        car.setEvalComName("测试分公司");
        ApiManager.getInstance().getApiService(DefLossApi.class).postDefLoss(car).execute();

        // The activity is built directly and taken through setup() instead of using open(), and
        // the list is read after idle().
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, new Intent()).setup().get();
        idle();
        RecyclerView list = main.findViewById(R.id.task_list_view);
        assertEquals("1 粤D54321", list.getAdapter().getItemCount() + " " + ((TextView) row(list, 0).findViewById(R.id.plate_tv)).getText());
        Finger.tap(main.findViewById(R.id.create_order));
        assertEquals(CreateOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newOrderIsListedOnTheTaskPageItComesBackTo() throws Exception {
        MainPageActivity main = open(MainPageActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.task_list_view);
        // The count is read first so that the check works relative to the orders earlier tests
        // made: one more row, with the new plate in row 0.
        int before = list.getAdapter().getItemCount();
        createOrder(orderScreen(main, "LFV2A21K5B3000002"), "粤B30801");
        returnTo(main);
        assertEquals((before + 1) + " 粤B30801", list.getAdapter().getItemCount() + " " + ((TextView) row(list, 0).findViewById(R.id.plate_tv)).getText());
    }

    @Test
    public void queryOfABranchAndPlateListsTheOrderMadeAtThatBranch() throws Exception {
        newOrder("LFV2A21K5B3000002", "粤B20701"); // at the insurer's first branch
        EvalCarModel elsewhere = new EvalCarModel();
        elsewhere.setPlateNum("粤B20701");
        elsewhere.setInsCode("INS01");
        elsewhere.setEvalComCode("INS0102");
        // This second order reuses the plate at branch INS0102, so the query below has to filter
        // by branch and not by plate alone.
        ApiManager.getInstance().getApiService(DefLossApi.class).postDefLoss(elsewhere).execute();

        MainPageActivity main = open(MainPageActivity.class, new Intent());
        Finger.tap(main.findViewById(R.id.radio_btn_query));
        idle();
        // the branch field opens the insurer's branch list once the insurer is chosen
        CompanyQueryActivity branches = open(CompanyQueryActivity.class, new Intent(main, CompanyQueryActivity.class).putExtra("insCode", "INS01"));
        Finger.tap(shownRow(branches.findViewById(R.id.query_branch_company_list_view), 0)); // the insurer's branches, asked on its own
        idle();
        ((EditText) main.findViewById(R.id.eval_plate_no)).setText("粤B20701");
        Finger.tap(main.findViewById(R.id.eval_query_btn));
        TaskQueryResultActivity result = openNext(main, TaskQueryResultActivity.class);
        idle();
        RecyclerView list = result.findViewById(R.id.task_list_view);
        // The org field must show the chosen branch's name, and only one of the two orders with
        // this plate may be listed.
        assertEquals("测试财产保险广州分公司 1", ((TextView) main.findViewById(R.id.org_nmae_tv)).getText() + " " + list.getAdapter().getItemCount());
    }
}
