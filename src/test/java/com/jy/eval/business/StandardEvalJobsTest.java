/*
 * Drives the claim's main page through Robolectric, using the screen helpers inherited from
 * ClaimScreens and simulated taps from Finger. Each test builds a claim, either from a car passed
 * to openClaim or from a raw REQUEST_DATA intent. It then walks the UI forward through next,
 * popups and dialogs, and asserts against three places: the local managers (EvalCarModelManager,
 * EvalRepairFactoryDetailManager, DictManager), the test server's JSON data and the visible views.
 * Tests that replace the global EvalConfig first save the old one in configBefore, and an @After
 * hook puts it back. Several tests wait with until instead of asserting at once, because the
 * page's answers arrive asynchronously.
 */
package com.jy.eval.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.factory.view.EvalFactoryCityActivity;
import com.jy.eval.business.factory.view.EvalFactoryCustomActivity;
import com.jy.eval.business.factory.view.EvalFactoryDetailActivity;
import com.jy.eval.business.factory.view.EvalFactoryProActivity;
import com.jy.eval.business.factory.view.EvalRepairFactoryActivity;
import com.jy.eval.business.info.view.EvalBasicInfoActivity;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.business.vehicle.view.EvalVehicleActivity;
import com.jy.eval.business.vehicle.view.EvalVehicleByVinBrandActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalBasicInfoActivityBinding;
import com.jy.eval.databinding.EvalFactoryCityActivityBinding;
import com.jy.eval.databinding.EvalFactoryCustomActivityBinding;
import com.jy.eval.databinding.EvalFactoryProActivityBinding;
import com.jy.eval.databinding.EvalMainActivityBinding;
import com.jy.eval.databinding.EvalMainRepairFactoryLayoutBinding;
import com.jy.eval.databinding.EvalMainTotalLossLayoutBinding;
import com.jy.eval.databinding.EvalMainVehicleLayoutBinding;
import com.jy.eval.databinding.EvalVehicleActivityBinding;
import com.jy.eval.databinding.EvalVehicleByvinbrandActivityBinding;
import com.jy.eval.databinding.EvalVehicleInfoLayoutBinding;
import com.jy.eval.table.manager.DictManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.syririx.lossassessment.Finger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;


import insurance.InsuranceTermViewModel;
import server.StandInServer;

/** The claim's basic information, its repair factory and the evaluation hub, reached from the claim's main page. */
@RunWith(RobolectricTestRunner.class)
public class StandardEvalJobsTest extends ClaimScreens {
    private EvalConfig configBefore;

    @After
    public void restoreConfig() {
        // Only tests that changed the global config restore it, so the config one test sets never
        // leaks into the next.
        if (configBefore != null) {
            EvalConfigManager.getInstance().setEvalConfig(configBefore);
            // Cleared after restoring, so a later test that doesn't touch the config can't restore
            // this stale value.
            configBefore = null;
        }
    }

    @Test
    public void basicInfoSaveKeepsTheMileageAndAccidentCauseOnTheClaimsCar() throws Exception {
        EvalCarModel car = car("LS6201", "8201");
        car.setEvalTypeCode("01");
        car.setAccidentCauseName("碰撞");
        car.setVinNo("LFV2A21K6B3000001");
        car.setPlateNum("粤B54321");
        // the accident causes as an earlier opening of a claim stored them: a cause, and one with kinds
        UtilManager.SP.eval().put("ACCIDENT_CAUSE_TYPE", "[{name:'01',code:'碰撞'},{name:'02',code:'水淹',children:[{name:'W1',code:'一级水淹'}]}]");
        EvalMainActivity main = openClaim(car, "CICP", null);
        Finger.tap((View) binding(main, EvalMainActivityBinding.class).includeEvalMainBasicLayout.seeEvalBaseTv.getParent()); // 基本信息 … 查看
        EvalBasicInfoActivity info = next(main, EvalBasicInfoActivity.class);
        EvalBasicInfoActivityBinding form = binding(info, EvalBasicInfoActivityBinding.class);
        form.driveMileageEt.setText("12345");
        Finger.tap(form.accidentCauseTv);
        // popupAfter(null) takes whatever popup is newest, here the accident-cause list opened by
        // the tap.
        ExpandableListView causes = popupAfter(null).getContentView().findViewById(R.id.expand_list_view);
        // Two groups, matching the two top-level causes seeded above. The child of 水淹 is not a
        // group.
        assertEquals(2, causes.getExpandableListAdapter().getGroupCount());
        Finger.tapRow(causes, 1); // 水淹: opens its kinds
        // Rows are counted across the flattened list: 碰撞 is row 0 and 水淹 row 1, and once 水淹 is
        // expanded its only kind, 一级水淹, becomes row 2.
        Finger.tapRow(causes, 2); // 一级水淹
        assertEquals("一级水淹", form.accidentCauseTv.getText().toString());
        ShadowChoreographer.setPaused(true); // a frame comes as the clock passes it, as on the phone: the tip isn't played out at once
        Finger.tap(form.sureSaveTv); // 发动机号 still empty
        // After one second of frames the error tip for the empty engine number is up, and the page
        // has neither closed nor stored the mileage.
        idleFrames(1000);
        assertEquals("请完善必填信息 true", form.errorTipTv.getText() + " " + form.errorTipTv.isShown());
        assertFalse(info.isFinishing());
        // A refused save stores nothing: the typed mileage 12345 is not yet on the stored car.
        assertEquals(null, EvalCarModelManager.getInstance().getEvalBasicInfo("LS6201").getTravelMileAges());
        // Another three seconds of frames, four in all, and the tip has been hidden again.
        idleFrames(3000);
        assertFalse(form.errorTipTv.isShown());
        form.engineNoEt.setText("EA211001");
        // With the engine number filled in, the save goes through, writes mileage and cause to the
        // stored car, and finishes the activity.
        Finger.tap(form.sureSaveTv);
        EvalCarModel stored = EvalCarModelManager.getInstance().getEvalBasicInfo("LS6201");
        assertEquals(12345L, (long) stored.getTravelMileAges());
        assertEquals("02 一级水淹 W1", stored.getAccidentCauseCode() + " " + stored.getAccidentCauseName() + " " + stored.getWadingClass());
        assertTrue(info.isFinishing());
    }

    /** Idles the main looper frame by frame for the given time. */
    private static void idleFrames(long millis) {
        // The loop steps by one frame delay per pass, so with a delay of d ms it idles ceil(millis
        // / d) frames. With d = 10, for example, 1000 ms means 100 idles. Idling one frame at a
        // time lets each frame run as the clock reaches it, rather than jumping the whole span in
        // one step.
        for (long passed = 0; passed < millis; passed += ShadowChoreographer.getFrameDelay().toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
    }

    @Test
    public void totalLossChosenAsTheEvaluationTypeKeepsTheSumsItsPopupAsks() throws Exception {
        // Saved first so restoreConfig can put it back after the test, even if an assertion fails.
        configBefore = EvalConfigManager.getInstance().getEvalConfig();
        EvalConfig typeChosen = new EvalConfig(); // as the base config of a company whose assessors choose the evaluation type, total losses among them
        typeChosen.setEvalTypeOptFlag("1");
        typeChosen.setIsUseAlllossFlag("1");
        typeChosen.setIsSalvSumFlag("1"); // the rescue fee asked with the sums, typed by the assessor
        typeChosen.setSalvSumSelfFlag("0");
        EvalConfigManager.getInstance().setEvalConfig(typeChosen);
        EvalCarModel car = car("LS6209", "8209");
        car.setEvalTypeCode("01");
        car.setActualValue(80000.0);
        EvalMainActivity main = openClaim(car, "CICP", null);
        Finger.tap((View) binding(main, EvalMainActivityBinding.class).includeEvalMainBasicLayout.seeEvalBaseTv.getParent()); // 基本信息 … 查看
        // Opens the basic-info page from the main page and taps its evaluation-type field, which
        // opens the type picker.
        Finger.tap(binding(next(main, EvalBasicInfoActivity.class), EvalBasicInfoActivityBinding.class).evalTypeTv);
        popupAfter(null);
        // Picking 推定全损 opens the dialog that asks for the total-loss sums.
        pickInLatestPopup(1); // 推定全损
        // The dialog's field labels are read here, before anything is typed, and checked against
        // the asked sums in the final assertion.
        String words = boxWords();
        AlertDialog sums = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) sums.findViewById(R.id.eval_type_all_lose_sum_et)).setText("50000");
        ((EditText) sums.findViewById(R.id.eval_type_all_remains_sum_et)).setText("8000");
        ((EditText) sums.findViewById(R.id.eval_type_all_salv_sum_et)).setText("2000");
        // Confirming stores type "02" and the typed total-loss sum. The total is derived as 50000
        // − 8000 residual + 2000 rescue fee = 44000, which is the value asserted next.
        Finger.tap(sums.getButton(DialogInterface.BUTTON_POSITIVE));
        EvalCarModel stored = EvalCarModelManager.getInstance().getEvalBasicInfo("LS6209");
        assertEquals("全损金额 残值金额 施救费 02 50000.0 44000.0", words + " " + stored.getEvalTypeCode() + " " + stored.getEvalAllLoseSum() + " " + stored.getEvalAllLoseTotalSum());
        returnTo(main); // back on the claim's main page, its 定损 block
        EvalMainTotalLossLayoutBinding shown = binding(main, EvalMainActivityBinding.class).includeEvalMainTotalLossLayout;
        // The main page's total-loss block shows the derived total 44000.0 and the rescue fee
        // 2000.0 as typed in the dialog.
        assertEquals("全损总金额 44000.0 | 施救费 2000.0", withWord(shown.evalProtocolPriceSumEt) + " | " + withWord(shown.evalProtocolSalvSumEt));
    }

    @Test
    public void totalLossSumTypedOnTheMainPageIsKeptWhenNoneWasSetBefore() throws Exception {
        configBefore = EvalConfigManager.getInstance().getEvalConfig();
        EvalConfig allLoss = new EvalConfig(); // a company whose claims of a total loss show the sums on the main page
        allLoss.setIsUseAlllossFlag("1");
        EvalConfigManager.getInstance().setEvalConfig(allLoss);
        EvalCarModel car = car("LS6210", "8210");
        car.setEvalTypeCode("02"); // 推定全损, its sums not asked yet
        EvalMainActivity main = openClaim(car, "CICP", null);
        EvalMainTotalLossLayoutBinding shown = binding(main, EvalMainActivityBinding.class).includeEvalMainTotalLossLayout;
        shown.evalProtocolCarSumEt.setText("50000");
        // Text typed into the main page's sum field reaches the bound car model as 50000.0, while
        // the field is visible for a claim of type "02".
        assertEquals("true 50000.0", shown.evalProtocolCarSumEt.isShown() + " " + shown.getEvalCarModel().getEvalAllLoseSum());
    }

    @Test
    public void actualTotalLossFromBPICShowsNoTotalLossSums() throws Exception {
        configBefore = EvalConfigManager.getInstance().getEvalConfig();
        EvalConfig allLoss = new EvalConfig();
        allLoss.setIsUseAlllossFlag("1");
        EvalConfigManager.getInstance().setEvalConfig(allLoss);
        EvalCarModel car = car("LS6211", "8211");
        car.setEvalTypeCode("03"); // 实际全损, a type BPIC doesn't offer
        EvalMainActivity main = openClaim(car, "BPIC", null);
        // For type "03" opened with this source code, the sum field is not shown, even though the
        // config turns total losses on.
        assertFalse(binding(main, EvalMainActivityBinding.class).includeEvalMainTotalLossLayout.evalProtocolCarSumEt.isShown());
    }

    @Test
    public void claimsFactoryShownInItsDetailIsReplacedByOnePickedFromTheSearch() throws Exception {
        // The evaluation object is kept so that, after the new pick, the factory id sent with it
        // can be checked below.
        JsonObject evaluation = keepEvaluation("LS6202", "8202");
        EvalCarModel car = car("LS6202", "8202");
        car.setModelId("VC1001");
        EvalMainActivity main = openClaim(car, "RSBX", "F1");
        Finger.tap((View) binding(main, EvalMainActivityBinding.class).includeEvalMainRepairFactoryLayout.evalRepairIconIv.getParent()); // 修理厂信息
        ViewGroup details = next(main, EvalFactoryDetailActivity.class).findViewById(R.id.content_layout);
        // The detail page's third row holds a label view and a value view, here the factory-name
        // label and the claim's first factory, 测试修理厂.
        assertEquals("修理厂名称 测试修理厂", ((TextView) ((ViewGroup) details.getChildAt(2)).getChildAt(0)).getText() + " "
                + ((TextView) ((ViewGroup) details.getChildAt(2)).getChildAt(1)).getText());
        pickSecondFactory(main);
        // After the pick, the local factory record for the claim's eval id and the evaluation's
        // evalRepair both hold the new id F2.
        assertEquals("F2", EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId("8202").getRepairFacId());
        assertEquals("F2", evaluation.getAsJsonObject("evalRepair").get("repairFacId").getAsString());
    }

    @Test
    public void hubRefusesUntilTheFirstFactoryPickedIsKept() throws Exception {
        keepEvaluation("LS6204", "8204");
        EvalCarModel car = car("LS6204", "8204");
        car.setModelId("VC1001");
        EvalMainActivity main = openClaim(car, "RSBX", null);
        EvalMainActivityBinding page = binding(main, EvalMainActivityBinding.class);
        // No factory is passed to openClaim, so the claim has none yet when the evaluation block
        // is tapped.
        Finger.tap(page.includeEvalMainEvalLayout.evalUnInfoLayout);
        EvalActivity refused = next(main, EvalActivity.class);
        // The hub activity does start, but it shows the "please choose a factory" toast and
        // finishes at once.
        assertEquals(main.getString(R.string.eval_repair_fac_please) + " true", ShadowToast.getTextOfLatestToast() + " " + refused.isFinishing());
        pickSecondFactory(main);
        assertEquals("F2", EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId("8204").getRepairFacId());
        // Once F2 is kept, the same tap opens a hub that stays open.
        Finger.tap(page.includeEvalMainEvalLayout.evalUnInfoLayout);
        EvalActivity hub = next(main, EvalActivity.class);
        assertFalse(hub.isFinishing());
        // Waits for the hub's own catalogue requests, so their answers can't arrive after the test
        // ends.
        catalogueShown(hub);
    }

    @Test
    public void customFactoryIsSavedWithItsRegionPickedProvinceThenCity() throws Exception {
        keepEvaluation("LS6208", "8208");
        configBefore = EvalConfigManager.getInstance().getEvalConfig();
        EvalConfig ownFactories = new EvalConfig();
        // With this flag set, the search's title button leads to the custom-factory form.
        ownFactories.setIsUseDefinedRepairFactoryFlag("1"); // as the base config of a company whose assessors add factories stored it: the search shows 自定义
        EvalConfigManager.getInstance().setEvalConfig(ownFactories);
        EvalCarModel car = car("LS6208", "8208");
        car.setModelId("VC1001");
        EvalMainActivity main = openClaim(car, "RSBX", null);
        Finger.tap((View) binding(main, EvalMainActivityBinding.class).includeEvalMainRepairFactoryLayout.seeRepairFactoryTv.getParent());
        EvalRepairFactoryActivity search = next(main, EvalRepairFactoryActivity.class);
        Finger.tap(search.findViewById(R.id.title_right_btn));
        EvalFactoryCustomActivity custom = next(search, EvalFactoryCustomActivity.class);
        Finger.tap(binding(custom, EvalFactoryCustomActivityBinding.class).factoryAreaTv);
        EvalFactoryProActivity province = next(custom, EvalFactoryProActivity.class);
        RecyclerView provinces = binding(province, EvalFactoryProActivityBinding.class).recycleView;
        // The province list fills asynchronously, so the test waits for at least one row before
        // tapping the first.
        until("provinces", () -> provinces.getAdapter().getItemCount() > 0);
        tapRow(provinces, 0, R.id.item_name_tv);
        EvalFactoryCityActivity city = next(province, EvalFactoryCityActivity.class);
        RecyclerView cities = binding(city, EvalFactoryCityActivityBinding.class).recycleView;
        until("cities", () -> cities.getAdapter().getItemCount() > 0);
        // Choosing the first city returns to the custom form, whose area now holds the chosen
        // province and city.
        tapRow(cities, 0, R.id.item_name_tv);
        EvalFactoryCustomActivityBinding fields = binding(custom, EvalFactoryCustomActivityBinding.class);
        fields.factoryNameTv.setText("自建修理厂");
        Finger.tap(fields.factoryLevelTv);
        pickInLatestPopup(1); // the first level under 请选择
        fields.factoryAddressTv.setText("一路1号");
        fields.factoryPhoneTv.setText("13800000000");
        // The title button saves the custom factory. The save is asynchronous, hence the wait for
        // the stored record below.
        Finger.tap(custom.findViewById(R.id.title_right_btn));
        until("factory kept", () -> EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId("8208") != null);
        // The stored address starts with the chosen province and city and ends with the typed
        // street, and the city code is stored alongside it.
        assertEquals("测试省 测试市 一路1号 440100", EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId("8208").getRepairAddress()
                + " " + EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId("8208").getCityComCode());
    }

    @Test
    public void hubOpensOnTheLossItemTabs() throws Exception {
        EvalCarModel car = car("LS6203", "8203");
        car.setModelId("VC1001");
        EvalMainActivity main = openClaim(car, "RSBX", "F1");
        Finger.tap(binding(main, EvalMainActivityBinding.class).includeEvalMainEvalLayout.evalUnInfoLayout);
        EvalActivity hub = next(main, EvalActivity.class);
        catalogueShown(hub);
        ViewPager tabs = hub.findViewById(R.id.eval_viewpager);
        // The outside-repair switch is visible only when the served config enables it.
        boolean outsideRepair = hub.findViewById(R.id.dravi_dor_rb).getVisibility() == View.VISIBLE; // as the config last served (a COM01 claim's: on) sets it
        // The tab count follows that switch: four tabs when outside repair shows, three when it
        // doesn't.
        assertEquals(outsideRepair ? 4 : 3, tabs.getAdapter().getCount());
    }

    /** A claim opened new and the seeded LS1001, opened one after the other, keep their own evaluations; LS1001's car shows its model. */
    @Test
    public void newClaimAndTheHeldClaimLS1001KeepTheirOwnEvaluations() throws Exception {
        EvalMainActivity fresh = openMain(claimRequest("LS6209", "RSBX"));
        // The eval id is assigned while the claim opens, so it can only be read once the local
        // record exists.
        until("evaluation opened", () -> EvalCarModelManager.getInstance().getEvalBasicInfo("LS6209") != null);
        String evalId = EvalCarModelManager.getInstance().getEvalBasicInfo("LS6209").getEvalID();
        // This factory is picked for the new claim before the second claim is opened, so the final
        // check shows whether opening LS1001 replaced it.
        pickFactory(fresh, 0, -1); // 测试修理厂
        until("factory kept", () -> EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(evalId) != null);
        EvalMainActivity held = openMain(claimRequest("LS1001", "RSBX"));
        until("LS1001 opened", () -> EvalCarModelManager.getInstance().getEvalBasicInfo("LS1001") != null);
        EvalMainVehicleLayoutBinding vehicle = binding(held, EvalMainActivityBinding.class).includeEvalMainVehicleLayout;
        // Forces the data binding to write its pending values into the views now, rather than on a
        // later frame.
        vehicle.executePendingBindings();
        assertEquals("大众速腾 true", vehicle.vechileName.getText() + " " + vehicle.vechileName.isShown());
        // Reopening LS6209 after LS1001 must still show the factory picked for LS6209, so each
        // claim's factory is kept under its own eval id.
        EvalMainRepairFactoryLayoutBinding factory = binding(openMain(claimRequest("LS6209", "RSBX")), EvalMainActivityBinding.class)
                .includeEvalMainRepairFactoryLayout;
        factory.executePendingBindings();
        assertEquals("测试修理厂", factory.repairFactoryNameTv.getText().toString());
    }

    /**
     * Waits for what the hub asks on its own, the catalogue's groups and then the first one's (前部's)
     * two sub-groups, so that no answer of it comes after the hub is closed.
     */
    private static void catalogueShown(EvalActivity hub) throws InterruptedException {
        RecyclerView subGroups = hub.findViewById(R.id.eval_part_sconed_group_recyclerview_site);
        // The wait ends only once the first group's two sub-groups are listed, which is the last
        // answer the hub asks for.
        until("前部's sub-groups", () -> subGroups.getAdapter().getItemCount() == 2);
    }

    /** Picks the second factory that the search from the claim's main page lists, and confirms it. */
    private void pickSecondFactory(EvalMainActivity main) throws Exception {
        // Index 1 picks the second row of the search results.
        pickFactory(main, 1, -1);
    }


    @Test
    public void newClaimOfASourceNotMappedToTwoGetsItsEvalIdAfterTheVersionCheckAndIsSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        // RequestType "001" opens a new claim, so the page has to get an eval id from the server
        // while it opens.
        intent.putExtra("REQUEST_DATA", "{\"UserCode\":\"demo_user\",\"Password\":\"PASSWORD_PLACEHOLDER\",\"RequestType\":\"001\""
                + ",\"ReportCode\":\"RLS6204\",\"LossNo\":\"LS6204\",\"ComCode\":\"COM01\",\"RequestSourceCode\":\"CICP\",\"PlateNo\":\"粤B62040\"}");
        EvalMainActivity main = open(EvalMainActivity.class, intent);
        until("evaluation opened", () -> EvalCarModelManager.getInstance().getEvalBasicInfo("LS6204") != null);
        String evalId = EvalCarModelManager.getInstance().getEvalBasicInfo("LS6204").getEvalID();
        EvalMainActivityBinding page = binding(main, EvalMainActivityBinding.class);
        // Both the page binding and its included basic-info binding are flushed, since the plate
        // number is shown by the included layout.
        page.executePendingBindings();
        page.includeEvalMainBasicLayout.executePendingBindings();
        // The local eval id must equal the id the server data holds for LS6204, and the plate from
        // the request must be on screen.
        assertEquals(StandInServer.get().data().getAsJsonObject("evaluations").getAsJsonObject("LS6204").get("id").getAsString() + " 粤B62040",
                evalId + " " + page.includeEvalMainBasicLayout.plateNoTv.getText());
        // The host's temporary save is posted through EventBus. The page answers by sending the
        // evaluation with its car to the server.
        EventBus.post(new CoreMessage(60089, null)); // the host's temporary save
        until("evaluation saved", () -> StandInServer.get().data().getAsJsonObject("evaluations").getAsJsonObject("LS6204").has("car"));
        // Saving keeps the same eval id at the server, so no second id is issued for the claim.
        assertEquals(evalId, StandInServer.get().data().getAsJsonObject("evaluations").getAsJsonObject("LS6204").get("id").getAsString());
    }

    @Test
    public void newClaimWhoseAnswerListsNoAccidentCausesIsSaved() throws Exception {
        JsonObject data = StandInServer.get().data();
        JsonElement causes = data.get("accidentCauses");
        // The original list is held in causes and restored in the finally block, so later tests
        // see the server data unchanged.
        data.add("accidentCauses", new JsonArray()); // a company with no causes in its dictionary
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
            intent.putExtra("REQUEST_DATA", "{\"UserCode\":\"demo_user\",\"Password\":\"PASSWORD_PLACEHOLDER\",\"RequestType\":\"001\""
                    + ",\"ReportCode\":\"RLS6212\",\"LossNo\":\"LS6212\",\"ComCode\":\"COM01\",\"RequestSourceCode\":\"CICP\",\"PlateNo\":\"粤B62120\"}");
            open(EvalMainActivity.class, intent);
            // The test passes once the evaluation is stored locally; an empty cause list must not
            // stop the claim from opening.
            until("evaluation opened", () -> EvalCarModelManager.getInstance().getEvalBasicInfo("LS6212") != null);
        } finally {
            data.add("accidentCauses", causes);
        }
    }

    @Test
    public void claimWhoseAnswerHoldsNoCarStaysOpenAndSavesNone() throws Exception {
        keepEvaluation("LS6213", "8213"); // the evaluation kept for the claim has no car
        EvalMainActivity main = open(EvalMainActivity.class, claimRequest("LS6213", "CICP"));
        // The page reports an evaluation without a car only through this toast, so the toast's
        // text is what the test waits for.
        until("the answer", () -> "获取定损单 ,evalInfo 为 null".equals(ShadowToast.getTextOfLatestToast()));
        // The page stays open and nothing is stored locally for the claim.
        assertEquals("false null", main.isFinishing() + " " + EvalCarModelManager.getInstance().getEvalBasicInfo("LS6213"));
    }

    @Test
    public void returnedClaimWhoseAnswerHoldsNoCarStaysOpenAndSavesNone() throws Exception {
        configBefore = EvalConfigManager.getInstance().getEvalConfig();
        JsonObject noOutsideRepair = new JsonObject();
        noOutsideRepair.addProperty("isUseDraviDor", "0");
        // The evaluation's businessConfigDTO turns outside repair off. The page applying it shows
        // that the answer was taken.
        keepEvaluation("LS6214", "8214").add("businessConfigDTO", noOutsideRepair); // no car kept, at a company without outside repair
        Intent returned = claimRequest("LS6214", "CICP");
        // Swaps RequestType "001" for "002" in the request JSON, so the claim is opened as a
        // returned one.
        returned.putExtra("REQUEST_DATA", returned.getStringExtra("REQUEST_DATA").replace("\"001\"", "\"002\""));
        EvalMainActivity main = open(EvalMainActivity.class, returned);
        View outsideRepair = binding(main, EvalMainActivityBinding.class).includeEvalMainEvalLayout.evalOutsideRepair;
        // The outside-repair view turning INVISIBLE means the answer's config has been applied,
        // which is the point to check that nothing was saved.
        until("the answer taken", () -> outsideRepair.getVisibility() == View.INVISIBLE);
        assertEquals("false null", main.isFinishing() + " " + EvalCarModelManager.getInstance().getEvalBasicInfo("LS6214"));
    }

    /** A claim whose evaluation at the server holds labour and its pack but no labour sum on its car. */
    @Test
    public void claimOpenedWithLabourFromItsAnswerIsAskedToBeSubmitted() throws Exception {
        JsonObject evaluation = keepEvaluation("LS6215", "8215");
        // The car is given a model and an actual value but no labour sum, while labour is listed
        // in repairList and its pack in repairExtendList.
        evaluation.add("car", new JsonParser().parse("{id:8215,evalID:'8215',lossNo:'LS6215',reportCode:'RLS6215',modelId:'VC1001',"
                + "vinNo:'LFV2A21K6B3000001',plateNum:'粤B62150',actualValue:80000.0,insCompanyCode:'RSBX'}"));
        evaluation.add("evalRepair", new JsonParser().parse("{repairFacId:'F1',repairFacName:'测试修理厂',comCode:'COM01'}"));
        evaluation.add("repairList", new JsonParser().parse("[{evalId:'8215',repairName:'前保险杠',workTypeCode:'R01',evalRepairSum:90.0}]"));
        evaluation.add("repairExtendList", new JsonParser().parse("[{evalId:'8215',workTypeCode:'R01',workTypeName:'拆装',evalRepairSum:90.0}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        intent.putExtra("REQUEST_DATA", "{\"UserCode\":\"demo_user\",\"Password\":\"PASSWORD_PLACEHOLDER\",\"RequestType\":\"001\",\"ReportCode\":\"RLS6215\","
                + "\"LossNo\":\"LS6215\",\"ComCode\":\"COM01\",\"RequestSourceCode\":\"RSBX\",\"EvalTypeCode\":\"01\",\"InsuranceItemList\":[{\"InsureTermCode\":\"01\",\"InsureTerm\":\"车损险\"}]}");
        EvalMainActivity main = open(EvalMainActivity.class, intent);
        until("evaluation opened", () -> EvalCarModelManager.getInstance().getEvalBasicInfo("LS6215") != null);
        // Tapping 完成 with labour present but no labour sum on the car must still lead to the
        // submit question.
        Finger.tap(main.findViewById(R.id.title_right_btn)); // 完成
        until("the submit asked", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The dialog's content text is trimmed before comparing, since only its words are checked.
        assertEquals("确定要提交此定损单吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString().trim());
    }

    /** The README's example claim, a new claim whose basic info doesn't open: its answer gives the accident cause and the term. */
    @Test
    public void readmesExampleClaimIsSubmittedWithTheCauseAndTermItsAnswerGives() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        intent.putExtra("REQUEST_DATA", "{\"UserCode\":\"demo_user\",\"Password\":\"PASSWORD_PLACEHOLDER\",\"RequestType\":\"001\","
                + "\"ReportCode\":\"RLS3003\",\"LossNo\":\"LS3003\",\"ComCode\":\"COM01\",\"RequestSourceCode\":\"RSBX\",\"IsSubjectVehicle\":\"1\","
                + "\"EvalTypeCode\":\"01\",\"PlateNo\":\"粤A30030\",\"EnrolDate\":\"2020-05-01\",\"InsuranceItemList\":[{\"InsureTermCode\":\"01\",\"InsureTerm\":\"车损险\"}]}"); // the README's
        EvalMainActivity main = open(EvalMainActivity.class, intent);
        until("evaluation opened", () -> EvalCarModelManager.getInstance().getEvalBasicInfo("LS3003") != null);
        pickSecondFactory(main);
        // The eval id is looked up again inside the wait, because the claim's local record is
        // where the factory is keyed.
        until("factory kept", () -> EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(
                EvalCarModelManager.getInstance().getEvalBasicInfo("LS3003").getEvalID()) != null);
        // The factory-confirm popup is remembered, so the wait after the VIN search only accepts a
        // popup newer than it.
        PopupWindow factoryConfirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Finger.tap(binding(main, EvalMainActivityBinding.class).includeEvalMainVehicleLayout.evalUnVehicleLayout);
        EvalVehicleByVinBrandActivity typing = next(main, EvalVehicleByVinBrandActivity.class);
        binding(typing, EvalVehicleByvinbrandActivityBinding.class).contentEt.setText("LFV2A21K6B3000001");
        Finger.tap(typing.findViewById(R.id.search_button));
        // Confirming the VIN-search popup picks the car model and goes on to the collision-site
        // page.
        Finger.tap(popupAfter(factoryConfirm).getContentView().findViewById(R.id.dialog_ok_button));
        // Waits only until the collision-site page has been started; the test doesn't act on it.
        until("collision sites opened", () -> shadowOf(typing).getNextStartedActivity() != null); // and left as they are
        returnTo(main);
        Finger.tap((View) binding(main, EvalMainActivityBinding.class).includeEvalMainVehicleLayout.seeVehicle.getParent()); // 车型信息
        EvalVehicleInfoLayoutBinding vehicle = binding(next(main, EvalVehicleActivity.class), EvalVehicleActivityBinding.class).includeVehicleInfoLayout;
        Finger.tap(vehicle.vehiclePriceTv);
        // The vehicle price and then the actual value are each typed into the dialog their field
        // opens.
        enterInDialog("120000");
        Finger.tap(vehicle.actualValueTv);
        enterInDialog("90000");
        returnTo(main);
        // The actual-value dialog is remembered, so the next wait needs a different dialog, the
        // submit question.
        Dialog actualValue = ShadowDialog.getLatestDialog();
        Finger.tap(main.findViewById(R.id.title_right_btn));
        until("the submit asked", () -> ShadowDialog.getLatestDialog() != actualValue && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Confirming submits the evaluation; the page then hands its result back to the host.
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until("the host answered", () -> shadowOf(main).getResultIntent() != null);
        JsonObject submitted = StandInServer.get().data().getAsJsonObject("evaluations").getAsJsonObject("LS3003");
        // The submitted car carries cause "01" 碰撞 and model VC1001, both from the answer and the
        // VIN pick, and the evaluation is flagged "submit".
        assertEquals("submit 01 碰撞 VC1001", submitted.get("submitFlag").getAsString() + " " + submitted.getAsJsonObject("car").get("accidentCauseCode").getAsString()
                + " " + submitted.getAsJsonObject("car").get("accidentCauseName").getAsString() + " " + submitted.getAsJsonObject("car").get("modelId").getAsString());
        // The result handed to the host carries the claim's report code in its CLAIMEVAL_DATA
        // extra.
        assertTrue(shadowOf(main).getResultIntent().getStringExtra("CLAIMEVAL_DATA").contains("RLS3003"));
    }

    @Test
    public void accidentDutyIsPickedFromTheCodeTablesSyncedWhenTheClaimOpens() throws Exception {
        EvalMainActivity main = openClaim(car("LS6205", "8205"), "FPIC", null);
        // The duty picker reads from the code tables synced when the claim opens, so the test
        // waits for ACCIDENT_DUTY_CODE to have entries.
        until("code tables", () -> DictManager.getInstance().getDictInfosByKey("ACCIDENT_DUTY_CODE").size() > 0);
        Finger.tap((View) binding(main, EvalMainActivityBinding.class).includeEvalMainBasicLayout.seeEvalBaseTv.getParent()); // 基本信息 … 查看
        EvalBasicInfoActivity info = next(main, EvalBasicInfoActivity.class);
        Finger.tap(binding(info, EvalBasicInfoActivityBinding.class).accidentDutyTv);
        RecyclerView duties = popupAfter(null).getContentView().findViewById(R.id.recycle_view);
        // Gives the popup's list time to fill before counting its rows.
        idle(100);
        // The five rows are the duty entries of the synced table.
        assertEquals(5, duties.getAdapter().getItemCount());
    }

    @Test
    public void insuranceTermsOfANewClaimComeFromItsAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        intent.putExtra("REQUEST_DATA", "{\"UserCode\":\"demo_user\",\"Password\":\"PASSWORD_PLACEHOLDER\",\"RequestType\":\"001\""
                + ",\"ReportCode\":\"RLS6206\",\"LossNo\":\"LS6206\",\"ComCode\":\"COM01\",\"RequestSourceCode\":\"AMIC\",\"InsuranceItemList\":["
                + "{\"InsureTermCode\":\"A\",\"InsureTerm\":\"车损险\",\"ItemType\":\"1\"},{\"InsureTermCode\":\"B\",\"InsureTerm\":\"第三者责任险\",\"ItemType\":\"1\"}]}");
        open(EvalMainActivity.class, intent);
        until("evaluation opened", () -> EvalCarModelManager.getInstance().getEvalBasicInfo("LS6206") != null);
        StringBuilder terms = new StringBuilder(); // the insurance terms that the loss items are given
        // Collects the term names the loss items are offered for this claim. null is passed as the
        // second argument.
        for (TypeItem term : InsuranceTermViewModel.getInstance().getInsuranceTerms("LS6206", null)) {
            terms.append(term.getValue()).append(' ');
        }
        // The trailing space comes from the loop appending one after each term. The two terms keep
        // the order of InsuranceItemList in the request.
        assertEquals("车损险 第三者责任险 ", terms.toString());
    }
}
