package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.view.OrderInfoActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.view.RiskAssessmentActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.tree.view.WebViewActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The repair-order list's order information and risk check. */
@RunWith(RobolectricTestRunner.class)
public class BdsOrderInfoJobsTest extends BdsScreens {
    static RepairOrderListActivity repairList() {
        return open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
    }

    @Test
    public void orderInfoShowsTheOrderAndCopiesThePlate() throws Exception {
        sessionOrder("粤B80001");
        RepairOrderListActivity list = repairList();
        tap(list.findViewById(R.id.act_repair_order_list_vehicle));
        Intent intent = next(list);
        assertEquals(OrderInfoActivity.class.getName(), intent.getComponent().getClassName());
        OrderInfoActivity info = open(OrderInfoActivity.class, intent);
        shows(info, "LFV2A21K5B3000002");
        shows(info, "粤B80001").performLongClick();
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("粤B80001", clipboard.getText().toString());
    }

    @Test
    public void riskCheckSavesTheOrderAndShowsItsRisks() throws Exception {
        OrderInfo order = sessionOrder("粤B80002");
        JsonObject risk = new JsonObject();
        risk.add("forceRiskRuleList", new JsonParser().parse("[{\"ruleName\":\"配件单价超出系统价\"}]"));
        for (JsonElement held : StandInServer.get().data().getAsJsonArray("bdsOrders")) {
            if (order.getDefLossNo().equals(held.getAsJsonObject().get("defLossNo").getAsString())) {
                held.getAsJsonObject().add("riskInfo", risk);
            }
        }
        RepairOrderListActivity list = repairList();
        View screenCenter = list.findViewById(R.id.act_repair_order_list_screen_center);
        ViewGroup actions = (ViewGroup) screenCenter.getParent();
        tap(actions.getChildAt(actions.indexOfChild(screenCenter) + 1));
        Intent intent = next(list);
        assertEquals(RiskAssessmentActivity.class.getName(), intent.getComponent().getClassName());
        RiskAssessmentActivity assessment = open(RiskAssessmentActivity.class, intent);
        shows(assessment, "配件单价超出系统价");
        assertEquals("01", standInOrder(order.getDefLossNo()).getAssOneStatus());
    }

    @Test
    public void claimReportOpensTheVehiclesReportPage() throws Exception {
        sessionOrder("粤B80003");
        RepairOrderListActivity list = repairList();
        tap(list.findViewById(R.id.more_img_btn));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.eval_bds_pop_claim_report_layout));
        Intent intent = next(list);
        WebViewActivity page = open(WebViewActivity.class, intent);
        assertEquals(StandInServer.get().baseUrl() + "report/tech/LFV2A21K5B3000002.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
