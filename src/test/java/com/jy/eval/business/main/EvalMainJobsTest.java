/*
 * Drives EvalMainActivity under Robolectric the way a host app does, with an intent carrying
 * REQUEST_DATA or QUERY_JSON, against StandInServer. Each test then checks one of four places: the
 * server's data, the module's local tables, the screen's result intent or its dialogs.
 * pointAtStandIn must run before any screen opens, since screens ask the server while they are set
 * up. Every screen goes through open, which records its controller for closeScreens. Network
 * answers arrive off the main thread, so tests pump the main looper with idle, or with openClaim's
 * wait loop, before asserting.
 */
package com.jy.eval.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.eval.LossAssessment;
import com.jy.eval.bean.QueryData;
import com.jy.eval.R;
import com.jy.eval.business.ClaimScreens;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.business.opinion.view.EvalHistoricalOpinionActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.Finger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The host app opens a claim in the evaluation module (EvalMainActivity) and gets the evaluation back.
 */
@RunWith(RobolectricTestRunner.class)
public class EvalMainJobsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        // The address StandInServer.start() returns becomes the system property that
        // ServerAddressInterceptor names, set before any screen opens so the first request already
        // goes there.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        // Robolectric's ShadowEnvironment makes Environment report external storage as mounted for
        // this test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // TOKEN_APP is static, so each test starts from a server-issued token; openClaim later
        // watches this field change to know the page fetched its own.
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    /** Screens opened by a test; closed after it so that they leave the event bus. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * The list is static and outlives the test instance, so it is cleared here; otherwise the next
     * test would tear down the same screens again.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /**
     * setup() takes the screen through create, start and resume with the given intent, so whatever
     * it asks during those steps has already been sent when this returns.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /**
     * Alternates draining the main looper with 50 ms sleeps, giving network threads time to post
     * their answers, then drains once more. idle(1500) makes 30 rounds, idle(120) makes 3 with 150
     * ms of sleep, and idle(0) only drains once.
     */
    static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void queryModeShowsTheClaimTheServerHolds() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        intent.putExtra("QUERY_JSON", "{\"requestSourceCode\":\"05\",\"data\":{\"lossNo\":\"LS1001\"}}");
        intent.putExtra("ReportNo", "R1001");
        EvalMainActivity main = open(EvalMainActivity.class, intent);
        idle(1500);
        LossAssessment shown = QueryData.getInstance().getQueryEvalInfo();
        // Both values are joined into one string, so a failure shows them together.
        assertEquals("粤A12345 前保险杠", shown.getCar().getPlateNum() + " " + shown.getPartList().get(0).getPartName());
    }

    /** Opens a claim as a host does, with REQUEST_DATA, after an earlier opening stored its car. */
    private static EvalCarModel car(String lossNo, String evalId) {
        // Builds the car without storing it: the report code is "R" plus the loss number, so
        // car("LS3005", "7100") gives RLS3005, which the save test later finds in the host's
        // answer.
        EvalCarModel car = new EvalCarModel();
        car.setEvalID(evalId);
        car.setReportCode("R" + lossNo);
        car.setLossNo(lossNo);
        car.setInsCompanyCode("RSBX");
        car.setRequestRebackInfoFlag("1");
        return car;
    }

    /**
     * The car is stored before the screen opens so the page finds the claim locally. The car's
     * company is passed as RequestSourceCode, which is how flowNodes makes a HAIC or AMIC claim.
     */
    private static EvalMainActivity openRequest(EvalCarModel car, String requestType) throws Exception {
        EvalCarModelManager.getInstance().insertOrReplaceCar(car);
        return openClaim(car.getLossNo(), requestType, car.getInsCompanyCode());
    }

    /** Opens the claim with REQUEST_DATA as the host does, its handler named. */
    private static EvalMainActivity openClaim(String lossNo, String requestType) throws Exception {
        return openClaim(lossNo, requestType, "RSBX");
    }

    private static EvalMainActivity openClaim(String lossNo, String requestType, String source) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        // Every request names ComCode 3100, handler H01 called 测试定损员 and one empty insurance term;
        // only the loss number, request type and source vary.
        intent.putExtra("REQUEST_DATA", "{\"UserCode\":\"demo_user\",\"Password\":\"PASSWORD_PLACEHOLDER\",\"RequestType\":\"" + requestType
                + "\",\"ReportCode\":\"R" + lossNo + "\",\"LossNo\":\"" + lossNo + "\",\"ComCode\":\"3100\",\"RequestSourceCode\":\"" + source
                + "\",\"HandlerCode\":\"H01\",\"HandlerName\":\"测试定损员\",\"InsuranceItemList\":[{}]}");
        // Read before opening, so a token the page fetches during setup still counts as a change
        // in the loop.
        String before = UrlConstants.TOKEN_APP;
        EvalMainActivity main = open(EvalMainActivity.class, intent);
        // what the page asks on its own: its token, then for a new claim its evaluation
        for (int waited = 0; before.equals(UrlConstants.TOKEN_APP) || EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo) == null; waited += 50) {
            // The loop runs until the token has changed and a car is stored under lossNo. waited
            // grows by 50 each round, so this fails after 300 rounds. A claim whose car is already
            // stored waits only for the new token.
            assertTrue("claim opened", waited < 15000);
            idle(50);
        }
        return main;
    }

    @Test
    public void newClaimIsGivenItsEvaluationByTheServer() throws Exception {
        // LS8008 is not stored locally, so the car found afterwards came from the server. Its id
        // must equal the server's kept id, and its handler name comes from REQUEST_DATA.
        openClaim("LS8008", "001");
        JsonObject kept = StandInServer.get().data().getAsJsonObject("evaluations").getAsJsonObject("LS8008");
        EvalCarModel car = EvalCarModelManager.getInstance().getEvalBasicInfo("LS8008");
        assertEquals(kept.get("id").getAsString() + " 测试定损员", car.getEvalID() + " " + car.getEvalHandlerName());
    }

    @Test
    public void heldClaimOpensWithTheEvaluationTheServerHolds() throws Exception {
        // LS1001 is held by the server with id 7001 and plate 粤A12345, the same claim that query
        // mode reads.
        openClaim("LS1001", "001");
        EvalCarModel car = EvalCarModelManager.getInstance().getEvalBasicInfo("LS1001");
        assertEquals("7001 粤A12345", car.getEvalID() + " " + car.getPlateNum());
    }

    @Test
    public void temporarySaveSendsTheEvaluationToTheServerAndAnswersTheHost() throws Exception {
        EvalMainActivity main = openRequest(car("LS3005", "7100"), "001");
        // Event 60089 on the module's EventBus starts a temporary save; the idle lets the upload
        // and the answer to the host finish.
        EventBus.post(new CoreMessage(60089, null));
        idle(1500);
        JsonObject saved = StandInServer.get().data().getAsJsonObject("evaluations").getAsJsonObject("LS3005");
        assertEquals("7100", saved.get("id").getAsString());
        ShadowActivity shadow = shadowOf(main);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The host's answer carries the evaluation as CLAIMEVAL_DATA, and RLS3005 is the report
        // code that car() built.
        assertTrue(shadow.getResultIntent().getStringExtra("CLAIMEVAL_DATA").contains("RLS3005"));
    }

    @Test
    public void temporarySaveAnswersTheHostWithThePartsSelfPayFeeAtItsPercentage() throws Exception {
        // The part is stored under evaluation 7101 before the claim opens, so the save includes
        // it.
        EvalPart part = new EvalPart();
        part.setEvalId("7101");
        part.setPartName("左前大灯");
        part.setEvalPartAmount(1);
        part.setEvalPartPrice(500.0);
        part.setEvalPartSum(500.0);
        part.setSelfPayPrice(20.0); // percent
        EvalPartManager.getInstance().savePartItem(part);
        EvalMainActivity main = openRequest(car("LS3006", "7101"), "001");
        EventBus.post(new CoreMessage(60089, null));
        idle(1500);
        String answer = shadowOf(main).getResultIntent().getStringExtra("CLAIMEVAL_DATA");
        JsonObject sent = new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("EvalLossInfo").getAsJsonArray("EvalPartList").get(0).getAsJsonObject();
        // The fee is the percentage of the part's sum: 500 × 20 / 100 = 100.0, sent beside the
        // rate 20.0.
        assertEquals("20.0 100.0", sent.get("SelfPayRate").getAsDouble() + " " + sent.get("SelfPayFee").getAsDouble());
    }

    @Test
    public void returnedClaimListsTheSavesOfItAsOpinions() throws Exception {
        openClaim("LS4004", "001");
        EventBus.post(new CoreMessage(60089, null)); // a temporary save
        idle(1500);
        // This reopening waits in openClaim only for a new token, since LS4004's car is already
        // stored.
        EvalMainActivity main = openClaim("LS4004", "002"); // the claim comes back
        Finger.tap(main.findViewById(R.id.include_historical_opinion_layout));
        // Robolectric records the started screen instead of showing it, so the opinions screen is
        // opened here with that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        EvalHistoricalOpinionActivity opinions = open(EvalHistoricalOpinionActivity.class, next);
        idle(1000);
        RecyclerView list = opinions.findViewById(R.id.eval_opinion_rv);
        View row = Finger.row(list, 0);
        String handler = ((TextView) row.findViewById(R.id.opinion_handler_name)).getText().toString();
        String when = ((TextView) row.findViewById(R.id.opinion_date)).getText().toString();
        // Only the text from the first '(' on is compared, dropping what the date field shows
        // before it. One save gives one row.
        assertEquals("1 测试定损员 (暂存)", list.getAdapter().getItemCount() + " " + handler + " " + when.substring(when.indexOf('(')));
    }

    /** A claim whose car, factory and insurance term are filled in for a submit. */
    private static EvalCarModel submittable(String lossNo, String evalId) {
        // Factory F1 is stored for evalId at once, while the car itself is stored only when
        // openRequest runs.
        EvalCarModel car = ClaimScreens.submittable(lossNo, evalId);
        car.setInsCompanyCode("RSBX");
        car.setRequestRebackInfoFlag("1");
        EvalRepairFactoryDetail factory = new EvalRepairFactoryDetail();
        factory.setEvalId(evalId);
        factory.setRepairFacId("F1");
        EvalRepairFactoryDetailManager.getInstance().saveEvalFactory(factory);
        return car;
    }

    @Test
    public void confirmedSubmitSendsTheEvaluationAsSubmitted() throws Exception {
        EvalMainActivity main = openRequest(submittable("LS5005", "7300"), "001");
        Finger.tap(main.findViewById(R.id.title_right_btn));
        // title_right_btn opens a confirmation dialog, and its positive button sends the submit.
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle(1500);
        JsonObject saved = StandInServer.get().data().getAsJsonObject("evaluations").getAsJsonObject("LS5005");
        assertEquals("submit 粤B54321", saved.get("submitFlag").getAsString() + " " + saved.getAsJsonObject("car").get("plateNum").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
    }

    @Test
    public void submitOfAFlowClaimSendsTheChosenNodeWithItsRemark() throws Exception {
        AlertDialog nodes = flowNodes("LS5006", "7400", "HAIC", "[{code:'N1',name:'核损'},{code:'N2',name:'理算'}]");
        RadioGroup choices = nodes.findViewById(R.id.select_rg);
        // The radio buttons follow the order of the offered nodes and read code:name, so child 1
        // is N2.
        assertEquals("N2:理算", ((RadioButton) choices.getChildAt(1)).getText().toString());
        ((RadioButton) choices.getChildAt(1)).setChecked(true);
        ((EditText) nodes.findViewById(R.id.remark_et)).setText("转理算");
        Finger.tap(nodes.getButton(DialogInterface.BUTTON_POSITIVE));
        idle(1500);
        JsonObject node = StandInServer.get().data().getAsJsonObject("evaluations").getAsJsonObject("LS5006").getAsJsonObject("submitNode");
        // The server keeps the chosen node's code together with the typed remark under submitNode.
        assertEquals("N2 转理算", node.get("code").getAsString() + " " + node.get("remark").getAsString());
    }

    @Test
    public void submitOfAnAmicFlowClaimSendsTheChosenNode() throws Exception {
        AlertDialog nodes = flowNodes("LS5007", "7410", "AMIC", "[{code:'N7',name:'核价'}]");
        ((RadioButton) ((RadioGroup) nodes.findViewById(R.id.select_rg)).getChildAt(0)).setChecked(true);
        ((EditText) nodes.findViewById(R.id.remark_et)).setText("转核价");
        Finger.tap(nodes.getButton(DialogInterface.BUTTON_POSITIVE));
        idle(1500);
        JsonObject node = StandInServer.get().data().getAsJsonObject("evaluations").getAsJsonObject("LS5007").getAsJsonObject("submitNode");
        assertEquals("N7 转核价", node.get("code").getAsString() + " " + node.get("remark").getAsString());
    }

    /** The node dialog that 提交 → 确定 opens on a stored flow claim of that company, whose copy at the server offers those next nodes. */
    private static AlertDialog flowNodes(String lossNo, String evalId, String company, String nextNodes) throws Exception {
        // Putting the claim into the server's evaluations before opening replaces any entry under
        // lossNo, so the server offers these submitDTO nodes. JsonParser parses leniently, which
        // accepts nextNodes' single quotes and unquoted keys.
        JsonObject kept = new JsonObject(); // the claim at the server, with the flow's next nodes
        kept.addProperty("id", evalId);
        kept.addProperty("lossNo", lossNo);
        kept.add("submitDTO", new JsonParser().parse(nextNodes));
        StandInServer.get().data().getAsJsonObject("evaluations").add(lossNo, kept);
        EvalCarModel car = submittable(lossNo, evalId);
        car.setInsCompanyCode(company);
        EvalMainActivity main = openRequest(car, "001");
        Finger.tap(main.findViewById(R.id.title_right_btn));
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle(1500);
        // After the confirmation, the latest dialog is the node choice.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void requestOfUnknownTypeIsRefusedWithItsErrorCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        // 009 is not an accepted request type. The refusal dialog shows while the screen is set
        // up, so no idle is needed.
        intent.putExtra("REQUEST_DATA", "{\"UserCode\":\"demo_user\",\"Password\":\"PASSWORD_PLACEHOLDER\",\"RequestType\":\"009\"}");
        open(EvalMainActivity.class, intent);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("错误码：401,错误信息: 请求码不正确", message.getText().toString());
    }
}
