package com.jy.eval.fasteval.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jy.eval.R;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.fasteval.task.view.CompanyQueryActivity;
import com.jy.eval.table.manager.EvalCarModelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import region.RegionList;

import server.StandInServer;

/**
 * A new fast estimate (CreateOrderActivity) as the task list opens it: VIN typing, plate (its province from the picker), insurer branch, then the order.
 */
@RunWith(RobolectricTestRunner.class)
public class FastOrderJobsTest extends FastEvalScreens {
    @Test
    public void orderFromVinPlateAndBranchIsCreatedAndOpensReplace() throws Exception {
        CreateOrderActivity create = open(CreateOrderActivity.class, new Intent());
        ((EditText) create.findViewById(R.id.vin_no_et)).setText("LFV2A21K5B3000002");
        create.findViewById(R.id.goVehicle).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_ok_button).performClick();
        create.findViewById(R.id.province_tv).performClick();
        RecyclerView provinces = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view);
        row(provinces, RegionList.provinceNames().indexOf("粤")).findViewById(R.id.item_name_tv).performClick();
        assertEquals("粤", ((TextView) create.findViewById(R.id.province_tv)).getText().toString());
        ((EditText) create.findViewById(R.id.plate_et)).setText("B12345");

        CompanyQueryActivity branches = open(CompanyQueryActivity.class, new Intent(create, CompanyQueryActivity.class).putExtra("insCode", "INS01"));
        shownRow(branches.findViewById(R.id.query_branch_company_list_view), 0).performClick(); // the insurer's branches, asked on its own
        idle();

        create.findViewById(R.id.createOrder).performClick();
        idle();
        JsonObject order = StandInServer.get().data().getAsJsonArray("fastOrders").get(0).getAsJsonObject();
        String evalId = order.get("id").getAsString();
        assertEquals("粤B12345 LFV2A21K5B3000002 VC1001", order.getAsJsonObject("car").get("plateNum").getAsString()
                + " " + order.getAsJsonObject("car").get("vinNo").getAsString() + " " + order.getAsJsonObject("car").get("modelId").getAsString());
        assertEquals("粤B12345", EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId).getPlateNum());
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals("com.jy.eval.fasteval.replace.view.EvalReplaceActivity voiceEvalActivity", next.getComponent().getClassName() + " " + next.getStringExtra("openType"));
    }
}
