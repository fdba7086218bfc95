package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shipping addresses of the order screens. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest extends SignedInScreens {

    private static JsonObject record(String key, String field, String value) {
        for (JsonElement item : standIn().getAsJsonArray(key)) {
            if (value.equals(item.getAsJsonObject().get(field).getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private InvoAdressrManagerActivity addresses(String orderNo, String street) throws Exception {
        standIn().getAsJsonArray("addresses").add(new JsonParser().parse("{shippingAddId:'A" + orderNo + "',userName:'tester',shippingAddProvince:'广东省',"
                + "shippingAddCity:'深圳市',shippingAddDistrict:'南山区',shippingAddress:'" + street + "',contactPerson:'收货人',contactPhone:'13800000000',defaultAdress:'0'}"));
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
        ((EditText) edit.findViewById(R.id.ed_area_info)).setText("科技路9号");
        tap(edit.findViewById(R.id.btn_save));
        await("the edited address at the stand-in", () -> "科技路9号".equals(record("addresses", "shippingAddId", "ADDA0001").get("shippingAddress").getAsString()));
        assertEquals("南山区", record("addresses", "shippingAddId", "ADDA0001").get("shippingAddDistrict").getAsString());
    }

    @Test
    public void deletedAddressLeavesTheServer() throws Exception {
        InvoAdressrManagerActivity addresses = addresses("DDA0004", "科技路10号");
        TextView delete = (TextView) inRow(addresses, "科技路10号", R.id.tv_delece);
        assertEquals("删除", delete.getText().toString());
        tap(delete);
        await("the address gone from the stand-in", () -> record("addresses", "shippingAddId", "ADDA0004") == null);
    }

    @Test
    public void chosenAddressIsPutOnTheOrder() throws Exception {
        InvoAdressrManagerActivity addresses = addresses("DDA0002", "学府路2号");
        clickRow(addresses, "学府路2号");
        await("the order's address at the stand-in", () -> record("orders", "orderNo", "DDA0002").has("shippingAddress"));
        assertEquals("学府路2号", record("orders", "orderNo", "DDA0002").get("shippingAddress").getAsString());
    }

    @Test
    public void addressChosenFromTheOrderIsShownOnIt() throws Exception {
        OrderPaymentTest.order("DDA0003", "粤A10003", "1", ",payWay:'2'");
        standIn().getAsJsonArray("addresses").add(new JsonParser().parse("{shippingAddId:'ADDA0003',userName:'tester',shippingAddProvince:'广东省',"
                + "shippingAddCity:'深圳市',shippingAddDistrict:'南山区',shippingAddress:'学府路3号',contactPerson:'收货人',contactPhone:'13800000000',defaultAdress:'0'}"));
        WaitOrderDetailsActivity details = open(WaitOrderDetailsActivity.class, new Intent(context, WaitOrderDetailsActivity.class).putExtra("orderNo", "DDA0003"));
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
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                tap(bar.getChildAt(i));
            }
        }
        shadowOf(details).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        shows(details, "学府路3号");
    }
}
