/*
 * Checks that a purchase sheet opened for an enquiry lists the enquiry's part and, on its payment
 * button, places an order at the StandInServer and opens the order's waiting screen. The test
 * seeds an enquiry into the server's data and opens CreatOrderActivity with that enquiry's
 * damageId. It waits for the part to show and taps, then looks the placed order up by the orderNo
 * carried in the intent the sheet starts.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Purchase orders: placed from an enquiry's purchase sheet, paid, shipped and received. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderTest extends SignedInScreens {

    /**
     * Scans the server's "orders" array for the first entry whose orderNo matches and returns null
     * when none does, so the assertions that follow would fail with a NullPointerException if the
     * order was never placed.
     */
    private static JsonObject order(String orderNo) {
        for (JsonElement order : standIn().getAsJsonArray("orders")) {
            if (orderNo.equals(order.getAsJsonObject().get("orderNo").getAsString())) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void purchaseSheetOrdersThePartsStillToBuy() throws Exception {
        // Gson's parser accepts these single-quoted, unquoted-key objects; the enquiry carries one
        // part with price 420.0 and num 1.
        standIn().getAsJsonArray("enquiries").add(new JsonParser().parse("{damageId:'D4001',damageNo:'SD4001',userName:'tester',licenseNo:'粤E40404',"
                + "status:'3',brandName:'别克',parts:[{partId:'P41',partName:'水箱',price:420.0,num:1,supperId:'S1',supplierName:'测试供应商'}]}"));
        Intent intent = new Intent(context, CreatOrderActivity.class);
        intent.putExtra("damageId", "D4001");
        intent.putExtra("status", "2");
        CreatOrderActivity sheet = open(CreatOrderActivity.class, intent);
        shows(sheet, "水箱");
        tap(sheet.findViewById(R.id.btn_payment));
        // Waits until the sheet has had the server's answer and started its next screen.
        Intent placed = next(sheet);
        assertEquals(WaitOrderDetailsActivity.class.getName(), placed.getComponent().getClassName());
        JsonObject order = order(placed.getStringExtra("orderNo"));
        assertEquals("D4001", order.get("damageId").getAsString());
        // The order holds the one part: price 420.0 at num 1 gives the expected 420.0.
        assertEquals("420.0", order.get("orderPrice").getAsString());
        assertEquals("1", order.get("status").getAsString());
    }
}
