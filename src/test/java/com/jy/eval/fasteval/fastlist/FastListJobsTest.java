/*
 * Tests FastListActivity, the estimate list. Items are stored locally on an order, the list is
 * opened, and the save button is tapped and confirmed with the dialog's positive button. The tests
 * then read the last entry of StandInServer's fastOrders data and inspect its submitted object, or
 * check the list state after a row is deleted. orderWithPart creates the order at the server first
 * and passes its startId to order(...). The evalId that order(...) returns is used as the key for
 * every locally saved part, repair and material.
 */
package com.jy.eval.fasteval.fastlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jy.eval.R;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.fastlist.view.FastListActivity;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.syririx.lossassessment.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api4.DefLossApi;
import server.StandInServer;

/**
 * The fast estimate list (FastListActivity) and its submission, as the replace screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class FastListJobsTest extends FastEvalScreens {
    /** An order of the seeded vehicle at the stand-in, with a headlamp on its part list. */
    private static String orderWithPart() throws Exception {
        EvalCarModel car = new EvalCarModel();
        car.setPlateNum("粤B12345");
        // postDefLoss returns the server's new start id. order(...) receives it as a string and
        // gives back the evalId used for the local records.
        String evalId = order(String.valueOf(ApiManager.getInstance().getApiService(DefLossApi.class).postDefLoss(car).execute().body().getResult().getStartId()));
        EvalPart part = new EvalPart();
        part.setEvalId(evalId);
        part.setPartName("左前大灯");
        // Quantity 1 times price 2650.0 gives the sum of 2650.0 set two lines below.
        part.setEvalPartAmount(1);
        part.setEvalPartPrice(2650.0);
        part.setEvalPartSum(2650.0);
        part.setEvalPartOriAmount(1.0);
        // The part must be saved before FastListActivity opens so that the list shows it.
        EvalPartManager.getInstance().savePartItem(part);
        return evalId;
    }

    @Test
    public void partReplacedOnANewOrderIsSubmittedAtItsReferencePrice() throws Exception {
        EvalReplaceActivity replace = newOrder("LFV2A21K5B3000002", "粤B20601");
        // The part is taken from the replace screen's search for "大灯". It does not come from
        // orderWithPart, so its price comes from that search result.
        replaceFirstFound(replace, "大灯");
        Finger.tap(replace.findViewById(R.id.go_eval_list_btn));
        FastListActivity list = openNext(replace, FastListActivity.class);
        Finger.tap(list.findViewById(R.id.eval_save_back_btn));
        // Saving asks for confirmation first; the latest dialog is cast to AlertDialog and its
        // positive button confirms the submission.
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();

        JsonArray orders = StandInServer.get().data().getAsJsonArray("fastOrders");
        // The last entry of fastOrders is taken as the order this test just submitted.
        JsonObject submitted = orders.get(orders.size() - 1).getAsJsonObject().getAsJsonObject("submitted");
        JsonObject part = submitted.getAsJsonArray("partList").get(0).getAsJsonObject();
        assertEquals("1 左前大灯 2650.0", submitted.getAsJsonArray("partList").size() + " " + part.get("partName").getAsString() + " " + part.get("evalPartPrice").getAsDouble());
        // After a confirmed submission, the list starts MainPageActivity next.
        assertEquals("com.jy.eval.fasteval.task.view.MainPageActivity", shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listedPartAndRepairAreSubmittedWithTheOrder() throws Exception {
        String evalId = orderWithPart();
        EvalRepair repair = new EvalRepair();
        repair.setEvalId(evalId);
        repair.setRepairName("前保险杠喷漆");
        repair.setWorkTypeCode("R02");
        repair.setEvalRepairSum(300.0);
        EvalRepairManager.getInstance().saveEvalRepairData(repair);
        FastListActivity list = open(FastListActivity.class, new Intent());
        // The repair RecyclerView is nested inside the repair content layout and is found through
        // it.
        RecyclerView repairs = list.findViewById(R.id.eval_repair_content_layout).findViewById(R.id.list_repair_rv);
        // Checks the list before submission: the first child of the first row shows the repair
        // name.
        assertEquals("前保险杠喷漆", ((TextView) ((ViewGroup) row(repairs, 0)).getChildAt(0)).getText().toString());
        Finger.tap(list.findViewById(R.id.eval_save_back_btn));
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();

        JsonArray orders = StandInServer.get().data().getAsJsonArray("fastOrders");
        JsonObject submitted = orders.get(orders.size() - 1).getAsJsonObject().getAsJsonObject("submitted");
        assertEquals("1 左前大灯", submitted.getAsJsonArray("partList").size() + " " + submitted.getAsJsonArray("partList").get(0).getAsJsonObject().get("partName").getAsString());
        assertEquals("前保险杠喷漆", submitted.getAsJsonArray("repairList").get(0).getAsJsonObject().get("repairName").getAsString());
        assertEquals("com.jy.eval.fasteval.task.view.MainPageActivity", shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bodyRepairAtItsStoredLevelIsSubmittedAtItsEnteredPrice() throws Exception {
        String evalId = orderWithPart();
        EvalRepair repair = new EvalRepair();
        repair.setEvalId(evalId);
        repair.setRepairName("前保险杠钣金");
        // The repair carries level code "2", a reference price of 200.0 and an entered sum of
        // 260.0. The assertion requires the entered 260.0 to be submitted, not the reference
        // price.
        repair.setWorkTypeCode("R03");
        repair.setRepairLevelCode("2");
        repair.setMiddleSysRefPrice(200.0);
        repair.setEvalRepairSum(260.0);
        EvalRepairManager.getInstance().saveEvalRepairData(repair);
        FastListActivity list = open(FastListActivity.class, new Intent());
        idle();
        Finger.tap(list.findViewById(R.id.eval_save_back_btn));
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();

        JsonArray orders = StandInServer.get().data().getAsJsonArray("fastOrders");
        JsonObject submitted = orders.get(orders.size() - 1).getAsJsonObject().getAsJsonObject("submitted");
        // A tolerance of 0.001 allows for floating-point representation of the submitted sum.
        assertEquals(260.0, submitted.getAsJsonArray("repairList").get(0).getAsJsonObject().get("evalRepairSum").getAsDouble(), 0.001);
    }

    @Test
    public void partDeletedFromItsRowLeavesTheList() throws Exception {
        String evalId = orderWithPart();
        FastListActivity list = open(FastListActivity.class, new Intent());
        RecyclerView parts = list.findViewById(R.id.eval_part_content_layout).findViewById(R.id.part_list_view);
        assertEquals(1, parts.getAdapter().getItemCount());
        Finger.tap(((ViewGroup) row(parts, 0)).getChildAt(3)); // the row's delete icon
        idle();
        // Both the stored parts for the evalId and the adapter must drop to zero, so the deletion
        // has to reach storage as well as the list.
        assertEquals("0 0", EvalPartManager.getInstance().getAllPartByEvalId(evalId).size() + " " + parts.getAdapter().getItemCount());
    }

    @Test
    public void materialLeftAfterDeletingAReturnedOneShowsNoHighlight() throws Exception {
        String evalId = orderWithPart();
        // Two materials share the order: state "02" gets the name 机油, and the null state gets 玻璃胶.
        for (String state : new String[] {"02", null}) { // the first as an order returned from approval holds it
            EvalMaterial material = new EvalMaterial();
            material.setEvalId(evalId);
            material.setMateName(state == null ? "玻璃胶" : "机油");
            material.setEvalMateAmount(1.0);
            material.setEvalUnitPrice(20.0);
            material.setMateApprCheckState(state);
            EvalMaterialManager.getInstance().saveEvalMaterialData(material);
        }
        FastListActivity list = open(FastListActivity.class, new Intent());
        RecyclerView materials = list.findViewById(R.id.eval_material_content_layout).findViewById(R.id.list_material_rv);
        Finger.tap(((ViewGroup) row(materials, 0)).getChildAt(3)); // the returned material's delete icon
        idle();
        // One row must remain after the deletion, and its background must be built from
        // eval_detailed_list_item_selecter, the plain row selector rather than a highlight.
        assertEquals("1 " + R.drawable.eval_detailed_list_item_selecter, materials.getAdapter().getItemCount() + " "
                + shadowOf(row(materials, 0).getBackground()).getCreatedFromResId());
    }
}
