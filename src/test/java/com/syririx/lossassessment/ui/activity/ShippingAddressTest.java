/*
 * Drives the address manager, the add-or-edit screen and the order details screen against the
 * StandInServer, then checks the server's data after each change. Each test seeds addresses and
 * orders straight into that data. It opens the screen, taps rows through the helpers of
 * SignedInScreens, and polls with await until the server's record shows the change, since each
 * save goes over HTTP and answers asynchronously. The pull helper gives a swipe-to-refresh gesture
 * by hand, and the last test hands the chooser's result back to the details screen itself.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

/** The shipping addresses of the order screens. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest extends SignedInScreens {

    /**
     * Linear search of the server's array under key for the first item whose field equals value;
     * it returns null when none matches, which is how a deletion is detected. Every item must have
     * the field, or get(field) is null and getAsString throws.
     */
    private static JsonObject record(String key, String field, String value) {
        for (JsonElement item : standIn().getAsJsonArray(key)) {
            if (value.equals(item.getAsJsonObject().get(field).getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** An address of the signed-in user at the stand-in. */
    private static void address(String id, String street) {
        // The id and street are pasted into the JSON text as they are, so neither may contain a
        // single quote; each address starts with defaultAdress '0' for user tester.
        standIn().getAsJsonArray("addresses").add(new JsonParser().parse("{shippingAddId:'" + id + "',userName:'tester',shippingAddProvince:'广东省',"
                + "shippingAddCity:'深圳市',shippingAddDistrict:'南山区',shippingAddress:'" + street + "',contactPerson:'收货人',contactPhone:'13800000000',defaultAdress:'0'}"));
    }

    /**
     * Seeds an address with id "A" plus the order number (DDA0001 gives ADDA0001, the id the tests
     * look up later) and an order of status '1' that has no shippingAddress field. It then opens
     * the manager with that orderNo.
     */
    private InvoAdressrManagerActivity addresses(String orderNo, String street) throws Exception {
        address("A" + orderNo, street);
        standIn().getAsJsonArray("orders").add(new JsonParser().parse("{orderNo:'" + orderNo + "',userName:'tester',damageId:'D0900',licenseNo:'粤A54321',"
                + "status:'1',orderPrice:'120.00',orderPartsInfo:'雾灯',orderPartsNumInfo:'1',orderDate:'2026-01-01 10:00:00',payWay:'2'}"));
        Intent intent = new Intent(context, InvoAdressrManagerActivity.class);
        intent.putExtra("orderNo", orderNo);
        return open(InvoAdressrManagerActivity.class, intent);
    }

    @Test
    public void editedAddressIsSavedAtTheServer() throws Exception {
        InvoAdressrManagerActivity addresses = addresses("DDA0001", "科技路8号");
        tap(inRow(addresses, "科技路8号", R.id.tv_edit));
        AddOrUpdateAdressActivity edit = open(AddOrUpdateAdressActivity.class, next(addresses));
        EditText street = edit.findViewById(R.id.ed_area_info);
        assertEquals("请输入街道地区", String.valueOf(street.getHint()));
        street.setText("科技路9号");
        tap(edit.findViewById(R.id.btn_save));
        // Saving goes through the server, so the test polls the server's record rather than the
        // screen.
        await("the edited address at the stand-in", () -> "科技路9号".equals(record("addresses", "shippingAddId", "ADDA0001").get("shippingAddress").getAsString()));
        // A field that was not edited must come back unchanged after the save.
        assertEquals("南山区", record("addresses", "shippingAddId", "ADDA0001").get("shippingAddDistrict").getAsString());
    }

    @Test
    public void listShowsAThirdAddressInItsHeightAndAPullReloadsIt() throws Exception {
        // A0900 (the seeded row), these four and the fifth added by addresses() make six rows, the
        // count awaited below.
        for (int i = 1; i <= 4; i++) { // with the seeded one, more than the screen holds: a pull starts away from the list's end
            address("AYQ" + i, "园区路" + i + "号");
        }
        InvoAdressrManagerActivity addresses = addresses("DDA0005", "园区路5号");
        RecyclerView list = addresses.findViewById(R.id.mRecycleView);
        await("the addresses", () -> list.getAdapter().getItemCount() >= 6);
        // findViewByPosition only returns views the layout manager has laid out, so the list is
        // laid out before the third row is read.
        Finger.layOut(list);
        View third = list.getLayoutManager().findViewByPosition(2);
        assertNotNull("the third address on the screen", third);
        OrderPaymentTest.whole(list, third);
        // Changed only in the server's data after the list loaded, so the new street can reach the
        // screen only through a reload.
        record("addresses", "shippingAddId", "A0900").addProperty("shippingAddress", "园区路9号"); // the first row, changed since
        pull(addresses.findViewById(R.id.swipe_refresh), list);
        shows(addresses, "园区路9号");
    }

    /**
     * A finger's pull down the list from its top, which the list's swipe layout takes (its spinner moves in), then the
     * end of the spinner's move, where the layout calls its listener (Robolectric runs the move but doesn't tell the view).
     */
    private static void pull(SwipeRefreshLayout swipe, View list) throws Exception {
        // The pull starts 20 px below the list's top edge, in the list's horizontal middle, in
        // window coordinates because the events go to the root view.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 20;
        long now = SystemClock.uptimeMillis();
        View root = list.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms apart, each 80 px lower, end 800 px below the start; the up at 220 ms
        // closes the gesture there.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y + 80 * i, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x, y + 800, 0));
        // One second of main-looper time lets the spinner's move run, so the layout reports it is
        // refreshing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the pull taken by the list's swipe layout", swipe.isRefreshing());
        // onAnimationEnd is not public on View, so it is reached by reflection and opened with
        // setAccessible.
        Method moved = View.class.getDeclaredMethod("onAnimationEnd");
        moved.setAccessible(true);
        // Of the two children, the spinner is whichever is not the list: with the list at index 0
        // that is index 1, otherwise index 0.
        moved.invoke(swipe.getChildAt(swipe.indexOfChild(list) == 0 ? 1 : 0)); // the spinner
    }

    @Test
    public void deletedAddressLeavesTheServer() throws Exception {
        InvoAdressrManagerActivity addresses = addresses("DDA0004", "科技路10号");
        TextView delete = (TextView) inRow(addresses, "科技路10号", R.id.tv_delece);
        assertEquals("删除", delete.getText().toString());
        tap(delete);
        // record returns null once no address with that id remains in the server's data.
        await("the address gone from the stand-in", () -> record("addresses", "shippingAddId", "ADDA0004") == null);
    }

    @Test
    public void defaultAddressTappedOffOnceIsSavedAsNotDefault() throws Exception {
        address("ADF0001", "科技路11号");
        // Made the default directly in the server's data, so a single tap on the default button
        // turns it off and the save must send "0".
        record("addresses", "shippingAddId", "ADF0001").addProperty("defaultAdress", "1");
        InvoAdressrManagerActivity addresses = open(InvoAdressrManagerActivity.class, new Intent(context, InvoAdressrManagerActivity.class));
        tap(inRow(addresses, "科技路11号", R.id.tv_edit));
        AddOrUpdateAdressActivity edit = open(AddOrUpdateAdressActivity.class, next(addresses));
        tap(edit.findViewById(R.id.btn_default));
        tap(edit.findViewById(R.id.btn_save));
        await("the address no longer the default at the stand-in", () -> "0".equals(record("addresses", "shippingAddId", "ADF0001").get("defaultAdress").getAsString()));
    }

    @Test
    public void deletedOnlyAddressLeavesTheList() throws Exception {
        // The address added below is seeded under assessor2's name, so it is the only row and
        // deleting it must leave zero.
        signIn("assessor2", "test5678"); // a user with no address of their own
        standIn().getAsJsonArray("addresses").add(new JsonParser().parse("{shippingAddId:'AAS0001',userName:'assessor2',shippingAddProvince:'广东省',"
                + "shippingAddCity:'深圳市',shippingAddDistrict:'南山区',shippingAddress:'科技路12号',contactPerson:'收货人',contactPhone:'13800000000',defaultAdress:'0'}"));
        InvoAdressrManagerActivity addresses = open(InvoAdressrManagerActivity.class, new Intent(context, InvoAdressrManagerActivity.class));
        tap(inRow(addresses, "科技路12号", R.id.tv_delece));
        RecyclerView list = addresses.findViewById(R.id.mRecycleView);
        await("the deleted address gone from the list", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void chosenAddressIsPutOnTheOrder() throws Exception {
        InvoAdressrManagerActivity addresses = addresses("DDA0002", "学府路2号");
        clickRow(addresses, "学府路2号");
        // The seeded order has no shippingAddress field, so its presence shows the choice has
        // reached the server.
        await("the order's address at the stand-in", () -> record("orders", "orderNo", "DDA0002").has("shippingAddress"));
        assertEquals("学府路2号", record("orders", "orderNo", "DDA0002").get("shippingAddress").getAsString());
    }

    @Test
    public void addressChosenFromTheOrderIsShownOnIt() throws Exception {
        OrderPaymentTest.order("DDA0003", "粤A10003", "1", ",payWay:'2'");
        // The id follows the "A" plus order number pattern of the other tests.
        address("ADDA0003", "学府路3号");
        WaitOrderDetailsActivity details = open(WaitOrderDetailsActivity.class, new Intent(context, WaitOrderDetailsActivity.class).putExtra("orderNo", "DDA0003"));
        // Waits for this text so the details screen has loaded its order before its address row is
        // tapped.
        shows(details, "测试路1号");
        tap(details.findViewById(R.id.ll_receipt_address));
        Intent choose = next(details);
        InvoAdressrManagerActivity addresses = open(InvoAdressrManagerActivity.class, choose);
        RecyclerView list = addresses.findViewById(R.id.mRecycleView);
        await("the addresses", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // a swipe to the list's end, where the added address is
        clickRow(addresses, "学府路3号");
        await("the order's address at the stand-in", () -> "学府路3号".equals(record("orders", "orderNo", "DDA0003").get("shippingAddress").getAsString()));
        Toolbar bar = addresses.findViewById(R.id.toolbar);
        // Taps each ImageButton among the toolbar's children; the toolbar's navigation button is
        // one of them.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                tap(bar.getChildAt(i));
            }
        }
        // Robolectric does not route a finished activity's result back by itself, so the chooser's
        // code and intent are handed to the details screen under the intent it started.
        shadowOf(details).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        shows(details, "学府路3号");
    }
}
