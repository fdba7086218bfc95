/*
 * Drives the detail screens of a paid order whose packet has shipped, seeding the order through
 * OrderPaymentTest helpers and checking what each screen shows. shipped() adds an order with
 * status "2" and one packet, and returns the stored packet object so a test can watch its status
 * change. packet() opens the details screen with hand-built extras. Each test chains the inherited
 * helpers as open, tap, next, open, so a screen is opened from the Intent that the previous screen
 * fired.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.ui.fragment.FinishPayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A paid order's shipped packet: its receipt confirmed, its delivery tracked, its traceability report read. */
@RunWith(RobolectricTestRunner.class)
public class OrderDeliveryTest extends SignedInScreens {

    /** A paid order with one packet on its way, with the carrier's records. */
    private static JsonObject shipped(String orderNo, String plate) {
        // The packet's ids are built from the order number, so "DDR0001" gives packageNo
        // "BDDR0001" and waybillNo "SFDDR0001", which the tests look for on screen. The packet
        // starts at status "3" and carries two schedule records.
        OrderPaymentTest.order(orderNo, plate, "2", ",payWay:'2',packet:[{packageNo:'B" + orderNo + "',status:'3',packPartsInfo:'前照灯',"
                + "kdname:'顺丰速运',waybillNo:'SF" + orderNo + "',expectedArrivalTime:'2026-03-05',deliveryScheduleList:["
                + "{status:'1',date:'2026-03-02 09:00',msg:'已揽收'},{status:'2',date:'2026-03-03 18:00',msg:'派送中'}]}]");
        // Returns the packet object held inside the seeded order rather than a copy, so a later
        // read sees any status the app writes back to it.
        return OrderPaymentTest.order(orderNo).getAsJsonArray("packet").get(0).getAsJsonObject();
    }

    /** The details of an order's shipped packet, as its row in the paid tab opens them. */
    private FinishOrderDetailsActivity packet(String orderNo) throws Exception {
        // Builds the details Intent directly instead of tapping a row in the order manager, with
        // packageNo "B"+orderNo matching the id that shipped() gives the packet.
        Intent intent = new Intent(context, FinishOrderDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("status", "2");
        intent.putExtra("packageNo", "B" + orderNo);
        intent.putExtra("finishPayState", "3");
        FinishOrderDetailsActivity details = open(FinishOrderDetailsActivity.class, intent);
        // Checks that the waybill number "SF"+orderNo is on screen before returning, so callers
        // get a screen whose packet has loaded.
        shows(details, "SF" + orderNo);
        return details;
    }

    @Test
    public void receiptOfAShippedPacketIsConfirmed() throws Exception {
        JsonObject packet = shipped("DDR0001", "粤R10001");
        Intent intent = new Intent(context, OrderManageActivity.class);
        // currentItem 2 opens the manager on its paid tab, the one holding FinishPayFragment.
        intent.putExtra("currentItem", 2);
        OrderManageActivity manager = open(OrderManageActivity.class, intent);
        // Finds the order row by its plate in the paid tab's list, then the packet ListView nested
        // inside that row. Tapping its first entry fires the details Intent.
        ListView packets = OrderPaymentTest.row(manager, OrderPaymentTest.tab(manager, FinishPayFragment.class, R.id.recycler_view), "粤R10001").findViewById(R.id.mylistview);
        Finger.tapRow(packets, 0);
        Intent detailsIntent = next(manager);
        assertEquals("BDDR0001", detailsIntent.getStringExtra("packageNo"));
        FinishOrderDetailsActivity details = open(FinishOrderDetailsActivity.class, detailsIntent);
        shows(details, "SFDDR0001");
        tap(details.findViewById(R.id.btn_payment));
        // The receipt counts as confirmed once the packet object returned by shipped() reads
        // status "4" instead of "3". The condition is polled, not read once.
        await("the packet received at the stand-in", () -> "4".equals(packet.get("status").getAsString()));
    }

    @Test
    public void deliveryTrackingShowsTheCarriersRecords() throws Exception {
        shipped("DDR0002", "粤R10002");
        FinishOrderDetailsActivity details = packet("DDR0002");
        // Delivery tracking opens from the ll_time area of the details screen.
        tap(details.findViewById(R.id.ll_time));
        PartTimeLineActivity timeLine = open(PartTimeLineActivity.class, next(details));
        shows(timeLine, "BDDR0002");
        RecyclerView records = timeLine.findViewById(R.id.my_recycler_view);
        // The two records match the two deliveryScheduleList entries that shipped() seeds. row()
        // throws an AssertionError if either message is missing.
        assertEquals(2, records.getAdapter().getItemCount());
        OrderPaymentTest.row(timeLine, records, "已揽收");
        OrderPaymentTest.row(timeLine, records, "派送中");
    }

    @Test
    public void traceabilityReportListsTheCaseAndThePartsChecks() throws Exception {
        shipped("DDR0003", "粤R10003");
        // shipped() leaves out isRfid and traceabilityInfo, so both are added to the same stored
        // order before the details screen opens.
        OrderPaymentTest.order("DDR0003").addProperty("isRfid", "1");
        OrderPaymentTest.order("DDR0003").add("traceabilityInfo", new JsonParser().parse("{reportNo:'RDDR0003',carNo:'粤R10003',vin:'LFV2A21K5B3000003',"
                + "vehicleName:'大众',parts:[{code:'T0003',name:'前照灯',oe:'OE3',quality:'原厂',result:'00',resultDesc:'验证通过'}]}"));
        FinishOrderDetailsActivity details = packet("DDR0003");
        tap(details.findViewById(R.id.suyuan));
        ResultActivity report = open(ResultActivity.class, next(details));
        shows(report, "RDDR0003");
        // The part's code is shown after its label, and its resultDesc is shown as well.
        shows(report, "溯源码：T0003");
        shows(report, "验证通过");
        tap(report.findViewById(R.id.tv_scan));
        // Tapping tv_scan finishes the report screen.
        assertTrue(report.isFinishing());
    }
}
