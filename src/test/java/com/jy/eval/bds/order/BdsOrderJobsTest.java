package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.bean.LossItemBean;
import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.bds.order.view.OrderInfoActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.view.RiskAssessmentActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eval.session.EvalOrderSession;
import server.EvalBdsEndpoints;
import server.StandInServer;

/** The order's information, risk assessment and claim technology report. */
@RunWith(RobolectricTestRunner.class)
public class BdsOrderJobsTest extends BdsScreens {
    @Test
    public void orderInfoShowsTheOrderAndItsModel() throws Exception {
        OrderInfo order = sessionOrder("粤B72001");
        OrderInfoActivity info = open(OrderInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class));
        // Plate, VIN, loss number and model name must all be shown.
        shows(info, "粤B72001");
        shows(info, "LFV2A21K5B3000002");
        shows(info, order.getDefLossNo());
        shows(info, "速腾 1.4T 自动舒适型");
    }

    @Test
    public void technologyReportOfTheVehicleOpensInTheWebPage() throws Exception {
        OrderInfo order = sessionOrder("粤B72002");
        EvalTreeActivity tree = open(EvalTreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTreeActivity.class));
        // The more button opens a popup, and its claim-report entry starts the web page.
        tap(tree.findViewById(R.id.more_img_btn));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.eval_bds_pop_claim_report_layout));
        WebViewActivity page = open(WebViewActivity.class, next(tree));
        String url = StandInServer.get().baseUrl() + "bds/technologyReport/" + order.getDefLossNo();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void directSupplyOrderGoesOnToThePartsPurchaseApp() throws Exception {
        OrderInfo order = sessionOrder("粤B72004");
        for (JsonElement element : StandInServer.get().data().getAsJsonArray("bdsOrders")) {
            JsonObject held = element.getAsJsonObject();
            if (order.getDefLossNo().equals(held.get("defLossNo").getAsString())) { // as the platform marks a direct-supply order of Hubei
                held.addProperty("directSupplyFlag", "03");
                held.addProperty("damageId", "DM72004");
                held.addProperty("assOneStatus", "03"); // and as it marks the order once approved (已完成)
            }
        }
        EvalOrderSession.getInstance().setOrder(standInOrder(order.getDefLossNo()));
        TaskInfo task = new TaskInfo(); // as the task list hands the order's task on
        task.setDefLossNo(order.getDefLossNo());
        task.setDirectSupplyFlag("03");
        task.setAssOneStatus("03");
        EvalOrderSession.getInstance().setTask(task);
        EvalOrderSession.getInstance().setEvalType("01"); // the assessor's evaluation, whose done direct-supply order offers the purchase
        // Action and category must match what the list asks for; registering a ResolveInfo makes
        // the shadowed package manager resolve the intent as if the purchase app were installed.
        Intent purchaseApp = new Intent("com.syririx.jiaanpei.action.hubei").addCategory("com.syririx.jiaanpei.category.hubei");
        ResolveInfo installed = new ResolveInfo();
        installed.activityInfo = new ActivityInfo();
        installed.activityInfo.packageName = "com.syririx.jiaanpei";
        installed.activityInfo.name = "PurchaseActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(purchaseApp, installed);
        RepairOrderListActivity repairList = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        tap(repairList.findViewById(R.id.to_purchase));
        Intent jump = next(repairList);
        // The jump carries the platform's damage id as an extra.
        assertEquals("com.syririx.jiaanpei.action.hubei DM72004", jump.getAction() + " " + jump.getStringExtra("damageId"));
    }

    @Test
    public void riskCheckOfTheSavedOrderShowsItsRisks() throws Exception {
        RiskCommonBean prompt = new RiskCommonBean();
        prompt.setRuleName("配件价格偏高");
        RiskCommonBean tool = new RiskCommonBean();
        tool.setRuleName("工时偏高");
        List<LossItemBean> items = new ArrayList<>();
        // The tool rule holds two scored loss items.
        for (double score : new double[]{1.231, 2.002}) {
            LossItemBean item = new LossItemBean();
            item.setScore(score);
            items.add(item);
        }
        tool.setRuleList(items);
        RiskBean risk = new RiskBean();
        risk.setPrompRiskRuleList(Collections.singletonList(prompt));
        risk.setToolRiskRuleList(Collections.singletonList(tool));
        sessionOrder("粤B72003", risk);
        RepairOrderListActivity repairList = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        // Called directly to run the save and the risk check, which then starts the assessment
        // screen.
        repairList.saveAndCheckRisk();
        RiskAssessmentActivity assessment = open(RiskAssessmentActivity.class, next(repairList));
        shows(assessment, "配件价格偏高");
        shows(assessment, "3.24分");
    }

    @Test
    public void orderWhoseSubmitFindsRisksIsSubmittedAnywayFromTheRiskScreen() throws Exception {
        RiskCommonBean prompt = new RiskCommonBean();
        prompt.setRuleName("配件价格偏高");
        RiskBean risk = new RiskBean();
        risk.setPrompRiskRuleList(Collections.singletonList(prompt));
        OrderInfo order = sessionOrder("粤B72005", risk);
        EvalOrderSession.getInstance().getOrder().setSubmitType("01"); // submitted directly, as the platform marks the order
        EvalOrderSession.getInstance().setEvalType("01"); // the assessor's evaluation, whose risk screen offers the submit
        TaskInfo task = new TaskInfo(); // as the task list hands the order's task on: in assessment, its submit shown
        task.setDefLossNo(order.getDefLossNo());
        task.setAssOneStatus(order.getAssOneStatus());
        EvalOrderSession.getInstance().setTask(task);
        RepairOrderListActivity repairList = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        // Submitting an order with a prompt risk opens the risk screen first instead of
        // submitting.
        tap(repairList.findViewById(R.id.eval_submit));
        Intent risks = next(repairList);
        RiskAssessmentActivity assessment = open(RiskAssessmentActivity.class, risks);
        shows(assessment, "配件价格偏高");
        assertEquals(EvalBdsEndpoints.IN_PROGRESS, standInOrder(order.getDefLossNo()).getAssOneStatus());
        tapText(assessment, "仍然提交");
        // The two activities were built separately, so the risk screen's result code is delivered
        // back to the list by hand.
        shadowOf(repairList).receiveResult(risks, shadowOf(assessment).getResultCode(), null);
        waitFor(() -> EvalBdsEndpoints.SUBMITTED.equals(standInOrder(order.getDefLossNo()).getAssOneStatus()));
    }

    @Test
    public void orderWithNoRiskShowsTheNoRiskBlock() throws Exception {
        sessionOrder("粤B72007");
        RepairOrderListActivity repairList = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        // A height above zero shows the no-risk block is laid out and visible, not just present.
        assertTrue(shows(repairList.findViewById(R.id.risk_none), "暂无风险").getHeight() > 0);
    }

    @Test
    public void riskBlockOfTheOrderCountsItsRisksAndOpensTheirRules() throws Exception {
        RiskCommonBean prompt = new RiskCommonBean();
        prompt.setRuleName("配件价格偏高");
        RiskCommonBean tool = new RiskCommonBean();
        tool.setRuleClassify1Name("工时风险");
        tool.setRuleName("工时偏高");
        LossItemBean item = new LossItemBean();
        item.setName("前保险杠喷漆");
        item.setScore(1.5);
        item.setSuggest("核减喷漆工时");
        // The empty second item still counts, giving 2 under the tool rule's count.
        tool.setRuleList(Arrays.asList(item, new LossItemBean()));
        RiskBean risk = new RiskBean();
        risk.setPrompRiskRuleList(Collections.singletonList(prompt));
        risk.setToolRiskRuleList(Collections.singletonList(tool));
        sessionOrder("粤B72006", risk);
        RepairOrderListActivity repairList = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        ViewGroup counts = repairList.findViewById(R.id.risk_level);
        String shown = "";
        // Each child of the risk-level block holds its count as its first child; the counts are
        // joined with spaces.
        for (int i = 0; i < counts.getChildCount(); i++) {
            shown += ((TextView) ((ViewGroup) counts.getChildAt(i)).getChildAt(0)).getText() + " ";
        }
        assertEquals("1 0 2 ", shown); // 提示风险, 强制风险, 定损风险 (the tool rule's items)
        // 查看详情 opens the assessment with the rule's class, name, item, score and suggestion.
        tapText(repairList, "查看详情");
        RiskAssessmentActivity assessment = open(RiskAssessmentActivity.class, next(repairList));
        shows(assessment, "工时风险");
        shows(assessment, "工时偏高");
        shows(assessment, "前保险杠喷漆");
        shows(assessment, "1.5分");
        shows(assessment, "核减喷漆工时");
    }
}
