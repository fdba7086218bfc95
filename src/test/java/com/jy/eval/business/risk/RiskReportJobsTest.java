/*
 * Opens claims through ClaimScreens and reaches the risk report from the main page's risk block.
 * It checks what the report screen, its rule-result screen and the main page show. holdReport
 * seeds StandInServer's riskReports and riskRules for an evaluation before its claim opens, while
 * LS1001's report is already in the server's data. Answers arrive asynchronously, so each check
 * first waits with until for a list to fill. The sign-in tests set the static FAST_TOKEN_APP
 * through LoginVM and mark it expired at the server, which is why signOut clears both tokens after
 * each test.
 */
package com.jy.eval.business.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.ClaimScreens;
import com.jy.eval.business.login.viewmodel.LoginVM;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.business.risk.view.EvalRiskActivity;
import com.jy.eval.business.risk.view.RiskDetailActivity;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.databinding.EvalMainActivityBinding;
import com.jy.eval.databinding.EvalMainRiskLayoutBinding;
import com.jy.eval.databinding.EvalRiskActivityBinding;
import com.jy.eval.databinding.EvalRiskDetailActivityBinding;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.UserInfo;
import com.syririx.lossassessment.Finger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.StandInServer;

/** The claim's risk report and its tip's rule results, and the token refresh that a lapsed sign-in meets there. */
@RunWith(RobolectricTestRunner.class)
public class RiskReportJobsTest extends ClaimScreens {

    @After
    public void signOut() {
        // The token fields are static, so without clearing them a later test that never signs in
        // would still send these tokens.
        UrlConstants.FAST_TOKEN_APP = null;
        UrlConstants.FAST_REFRESH_TOKEN_APP = null;
    }

    @Test
    public void reportShowsTheScoreAndItsTipOpensTheRuleResults() throws Exception {
        // holdReport seeds riskScore 72.6, shown rounded as 73分, with one tip, so the tip list is
        // expected to hold one row.
        EvalRiskActivity risk = openRisk("LS6301", "8301");
        EvalRiskActivityBinding page = binding(risk, EvalRiskActivityBinding.class);
        until("risk report", () -> page.riskTipRv.getAdapter().getItemCount() == 1);
        assertEquals("73分 疑似扩大损失", page.riskCaseScoreTv.getText() + " " + page.caseTypeTv.getText());
        // Tapping the tip's row starts RiskDetailActivity, whose rule list then fills from the
        // server in turn.
        tapRow(page.riskTipRv, 0, 0);
        RiskDetailActivity detail = next(risk, RiskDetailActivity.class);
        RecyclerView rules = binding(detail, EvalRiskDetailActivityBinding.class).riskDetailRv;
        until("rule results", () -> rules.getAdapter().getItemCount() == 1);
    }

    @Test
    public void seededReportShowsItsTipAndEvaluationRows() throws Exception {
        EvalMainActivity main = openMain(claimRequest("LS1001", "CICP")); // the host opens the held claim, the report the stand-in holds
        // EvalAppData's eval id turning 7001 marks the held claim as loaded before its risk block
        // is tapped.
        until("claim opened", () -> "7001".equals(EvalAppData.getInstance().getEvalId()));
        EvalRiskActivityBinding page = binding(openClaimsRisk(main), EvalRiskActivityBinding.class);
        until("risk report", () -> page.riskTipRv.getAdapter().getItemCount() == 1);
        View tip = boundRow(page.riskTipRv, 0);
        View eval = boundRow(page.riskEvalRv, 0);
        assertEquals("35分,1项 1", page.riskEvalScoreTv.getText() + " " + page.riskEvalRv.getAdapter().getItemCount()); // its count, the rows it lists
        // One assertion joins five values: the tip score, the tip's text, and the first evaluation
        // row's rule, score and description, as LS1001's report gives them.
        assertEquals("1项 工时费用高于参考工时 配件价格 21.0分 配件价格高于参考价20%", page.riskTipScoreTv.getText() + " "
                + ((TextView) tip.findViewById(R.id.data_one)).getText() + " " + ((TextView) eval.findViewById(R.id.risk_rule_name_tv)).getText() + " "
                + ((TextView) eval.findViewById(R.id.risk_eval_score_tv)).getText() + " " + ((TextView) eval.findViewById(R.id.risk_desc_tv)).getText());
    }

    @Test
    public void mainPageShowsTheCaseAndEvaluationScoresOfTheReport() throws Exception {
        EvalMainActivity main = openMain(claimRequest("LS1001", "CICP"));
        until("claim opened", () -> "7001".equals(EvalAppData.getInstance().getEvalId()));
        EvalRiskActivityBinding page = binding(openClaimsRisk(main), EvalRiskActivityBinding.class);
        until("risk report", () -> page.riskTipRv.getAdapter().getItemCount() == 1);
        returnTo(main); // the main page shows what the report kept
        EvalMainRiskLayoutBinding risk = binding(main, EvalMainActivityBinding.class).includeEvalMainRiskLayout;
        assertEquals("35分 35分,1项", risk.riskReportRisk.getText() + " " + risk.riskEvalRisk.getText());
    }

    @Test
    public void headersFoldTheirGroups() throws Exception {
        EvalRiskActivityBinding page = binding(openRisk("LS6305", "8305"), EvalRiskActivityBinding.class);
        until("risk report", () -> page.riskTipRv.getAdapter().getItemCount() == 1);
        for (View arrow : new View[]{page.riskClaimIv, page.riskTipIv, page.riskEvalIv}) {
            Finger.tap((View) arrow.getParent()); // the group's header: 出险类型, 风险提示, 风险评估
        }
        // One tap on each header hides its group, so all three end as View.GONE. The report is
        // waited for first so the lists hold rows before they fold.
        assertEquals(View.GONE + " " + View.GONE + " " + View.GONE, page.riskCaseTypeLayout.getVisibility() + " " + page.riskTipRv.getVisibility() + " " + page.riskEvalRv.getVisibility());
    }

    @Test
    public void lapsedSignInIsRefreshedAndTheReportAskedAgain() throws Exception {
        // signIn leaves the server treating this token as expired. The report can only arrive
        // after a refresh and a second request, and the held token then differs.
        String lapsed = signIn();
        EvalRiskActivityBinding page = binding(openRisk("LS6302", "8302"), EvalRiskActivityBinding.class);
        until("risk report", () -> page.riskTipRv.getAdapter().getItemCount() == 1);
        assertNotEquals(lapsed, UrlConstants.FAST_TOKEN_APP);
    }

    @Test
    public void refusedRefreshAsksToSignInAgain() throws Exception {
        signIn();
        // The server does not accept this refresh token, so the refresh fails; the test waits for
        // an alert dialog with the sign-in message.
        UrlConstants.FAST_REFRESH_TOKEN_APP = "lapsed";
        openRisk("LS6303", "8303");
        until("exit dialog", () -> exitDialog() != null);
        assertEquals("token失效，请重新登录", ((TextView) exitDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Returns the first alert dialog still showing, or null while none is, so until can poll it.
     */
    private static Dialog exitDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Signs in as the module's login does, then lets the server lapse the session; gives the lapsed token. */
    private static String signIn() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserName("evaluser");
        user.setPassWord("eval1234");
        new LoginVM().login(user);
        // The token lands in FAST_TOKEN_APP only after the login answer, so until waits for it.
        until("signed in", () -> UrlConstants.FAST_TOKEN_APP != null);
        // Once the token is listed in the server's expiredSessions, later requests that carry it
        // meet a lapsed session.
        StandInServer.get().data().getAsJsonArray("expiredSessions").add(UrlConstants.FAST_TOKEN_APP);
        return UrlConstants.FAST_TOKEN_APP;
    }

    @Test
    public void submittedClaimAsksItsOwnRiskByItsEvalId() throws Exception {
        // The report is held before opening, so the risk request made after the submit finds one
        // under 8304.
        holdReport("8304");
        EvalMainActivity main = openClaim(submittable("LS6304", "8304"), "FPIC", "F1"); // a source whose submit asks its own risk
        until("claim opened", () -> "8304".equals(EvalAppData.getInstance().getEvalId()));
        Finger.tap(main.findViewById(R.id.title_right_btn));
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The main page finishing marks the submit done. The idle then lets the risk request
        // started after it get its answer.
        until("submitted", main::isFinishing);
        idle(1000); // the risk report's answer
        // showedToast tells whether a toast with exactly that text was shown: the success toast
        // yes, the no-risk toast no.
        assertEquals("true false", ShadowToast.showedToast("定损提交成功") + " " + ShadowToast.showedToast("暂无风险信息"));
    }

    /** Opens the claim with a risk report on the server and taps the main page's risk block, the risk screen in front. */
    private EvalRiskActivity openRisk(String lossNo, String evalId) throws Exception {
        // Seeds the report before opening, so it is there whenever the risk screen asks for it.
        holdReport(evalId);
        EvalCarModel car = car(lossNo, evalId);
        car.setModelId("VC1001");
        return openClaimsRisk(openClaim(car, "CICP", "F1"));
    }

    /** Taps the claim's main page's risk block, the risk screen in front. */
    private EvalRiskActivity openClaimsRisk(EvalMainActivity main) {
        // Robolectric's ActivityManager shadow is given one task with EvalRiskActivity on top, so
        // code that reads the running tasks sees the risk screen in front after the tap.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), EvalRiskActivity.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Finger.tap(binding(main, EvalMainActivityBinding.class).includeEvalMainRiskLayout.riskNoDataClickedLayout);
        return next(main, EvalRiskActivity.class);
    }

    /** The risk report (score, one tip) and a rule of the tip that the server holds for the evaluation. */
    private static void holdReport(String evalId) {
        // The tip goes in groupsB and groupsA is empty, so the report has exactly one tip. A
        // report added under an evalId already held replaces the earlier one.
        JsonObject tip = new JsonObject();
        tip.addProperty("itemName", "RK" + evalId);
        tip.addProperty("weight", 12.0);
        tip.addProperty("updateTime", "1");
        tip.addProperty("updatedBy", "配件价格偏高");
        tip.addProperty("endDate", "配件价格偏高");
        JsonObject report = new JsonObject();
        report.addProperty("riskScore", 72.6);
        report.addProperty("memo", "疑似扩大损失");
        report.add("groupsA", new JsonArray());
        JsonArray tips = new JsonArray();
        tips.add(tip);
        report.add("groupsB", tips);
        JsonObject data = StandInServer.get().data();
        data.getAsJsonObject("riskReports").add(evalId, report);
        JsonObject rule = new JsonObject();
        rule.addProperty("ruleCode", "12");
        rule.addProperty("comCode", "COM01");
        rule.addProperty("value", "2020-06-01 10:00:00");
        // JsonArray.contains compares by equality, so seeding several evaluations adds this
        // identical rule only once.
        if (!data.getAsJsonArray("riskRules").contains(rule)) {
            data.getAsJsonArray("riskRules").add(rule);
        }
    }
}
