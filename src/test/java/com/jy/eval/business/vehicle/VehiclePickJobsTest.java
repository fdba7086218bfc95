/*
 * Drives the screens that put a vehicle on a claim: a VIN search, the brand, series and group
 * picker, a name search in the model list, the custom vehicle form, and the vehicle page's
 * collision sites, price and actual value. Most tests open the claim's main page, confirm a model
 * in the popup the search leads to, and wait for the collision site screen to be started, which
 * marks the end of the save. They then compare the model kept in EvalCarModelManager with the car
 * of the evaluation JSON. Tests that add a second vehicle to the server's shared evalVehicles
 * remove it in a finally block.
 */
package com.jy.eval.business.vehicle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jy.eval.R;
import com.jy.eval.business.ClaimScreens;
import com.jy.eval.business.collision.view.EvalCollisionSiteActivity;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.business.vehicle.adapter.EvalVehicleListAdapter;
import com.jy.eval.business.vehicle.view.EvalCustomVechileActivity;
import com.jy.eval.business.vehicle.view.EvalVehicleActivity;
import com.jy.eval.business.vehicle.view.EvalVehicleByVinBrandActivity;
import com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity;
import com.jy.eval.databinding.EvalCollisionSiteLayoutActivityBinding;
import com.jy.eval.databinding.EvalMainActivityBinding;
import com.jy.eval.databinding.EvalVehicleActivityBinding;
import com.jy.eval.databinding.EvalVehicleByvinbrandActivityBinding;
import com.jy.eval.databinding.EvalVehicleCustomActivityBinding;
import com.jy.eval.databinding.EvalVehicleInfoLayoutBinding;
import com.jy.eval.databinding.EvalVehicleSearchActivityBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;
import com.syririx.lossassessment.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.picker.VehicleModelInfo;

import server.StandInServer;

/** Typing the claim's vehicle (by VIN or as a custom vehicle), its price and actual value, and marking its collision sites. */
@RunWith(RobolectricTestRunner.class)
public class VehiclePickJobsTest extends ClaimScreens {

    @Test
    public void vinTypingKeepsTheServersVehicleOnTheClaim() throws Exception {
        JsonObject evaluation = keepEvaluation("LS6101", "8101");
        EvalVehicleByVinBrandActivity typing = vinSearched(typing("LS6101", "8101"), "LFV2A21K6B3000001");
        // The VIN search answers one model here, so the first popup shown is the model
        // confirmation.
        View confirm = popupAfter(null).getContentView();
        // The fields fill in after the answer arrives, so the wait compares all six of them as
        // fields() joins them.
        until("the model's fields", () -> "大众速腾 1.4T 自动舒适型 大众 速腾 速腾(2019款) 1.4T 自动".equals(fields(confirm)));
        Finger.tap(confirm.findViewById(R.id.dialog_ok_button));
        // Peeking leaves the started intent in place, so the last assertion can still take it.
        until("collision sites opened", () -> shadowOf(typing).peekNextStartedActivity() != null);
        EvalCarModel stored = EvalCarModelManager.getInstance().getEvalBasicInfo("LS6101");
        // The model id saved locally and the one in the evaluation's car agree: VC1001 both times.
        assertEquals("大众速腾 1.4T 自动舒适型 VC1001 VC1001", stored.getModelName() + " " + stored.getModelId() + " " + evaluation.getAsJsonObject("car").get("modelId").getAsString());
        assertEquals(EvalCollisionSiteActivity.class.getName(), shadowOf(typing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modelPickedByBrandSeriesAndGroupIsKeptOnTheClaim() throws Exception {
        JsonObject evaluation = keepEvaluation("LS6106", "8106");
        EvalVehicleByVinBrandActivity typing = typing("LS6106", "8106");
        RecyclerView brands = binding(typing, EvalVehicleByvinbrandActivityBinding.class).recycleView;
        until("brands", () -> brands.getAdapter() != null);
        tapRow(brands, 0, R.id.brand_name_tv); // B: 别克
        // Tapping a brand opens the picker popup; its page of models is later found by the id 2.
        PopupWindow pages = popupAfter(null);
        View picker = pages.getContentView();
        pick(picker, R.id.car_serial_recyclerview, R.id.item_tv); // 英朗
        pick(picker, R.id.car_group_recyclerview, R.id.item_tv); // 英朗(2018款)
        // The models page reuses the car_group_recyclerview id, so the list is looked up inside
        // page 2 rather than across the whole popup.
        until("models", () -> ((RecyclerView) picker.findViewById(2).findViewById(R.id.car_group_recyclerview)).getAdapter() != null);
        // Only the checked tab differs in text colour, so unequal colours show that 车型 is checked
        // while the models are listed.
        boolean toldApart = ((TextView) picker.findViewById(R.id.vechicle_rb)).getCurrentTextColor()
                != ((TextView) picker.findViewById(R.id.serial_rb)).getCurrentTextColor(); // the checked tab 车型's look
        // Row 1, the second model of the group.
        tapRow(picker.findViewById(2).findViewById(R.id.car_group_recyclerview), 1, R.id.vechicle_list_layout); // 1.5L 自动
        // The confirmation comes after the picker popup, so the picker is passed to popupAfter to
        // skip it.
        Finger.tap(popupAfter(pages).getContentView().findViewById(R.id.dialog_ok_button));
        until("collision sites opened", () -> shadowOf(typing).peekNextStartedActivity() != null);
        EvalCarModel stored = EvalCarModelManager.getInstance().getEvalBasicInfo("LS6106");
        // Traced: true, then model 别克英朗 1.5L 自动 with id VC2002 both locally and in the evaluation,
        // and a vehicle setting mode of 3 for a pick by brand, where the custom vehicle further
        // down gives 6.
        assertEquals("true 别克英朗 1.5L 自动 VC2002 VC2002 3", toldApart + " " + stored.getModelName() + " " + stored.getModelId() + " "
                + evaluation.getAsJsonObject("car").get("modelId").getAsString() + " " + evaluation.getAsJsonObject("car").get("vehicleSettingMode").getAsString());
    }

    /** The vehicle typing screen of the claim, opened from its main page's vehicle area. */
    private EvalVehicleByVinBrandActivity typing(String lossNo, String evalId) throws Exception {
        // The claim gets a fresh car from car(); "RSBX" and null are passed as they stand.
        EvalMainActivity main = openClaim(car(lossNo, evalId), "RSBX", null);
        // The area tapped is the one used for a car without a model; vehiclePage sets a model id
        // and taps another area.
        Finger.tap(binding(main, EvalMainActivityBinding.class).includeEvalMainVehicleLayout.evalUnVehicleLayout);
        return next(main, EvalVehicleByVinBrandActivity.class);
    }

    /** The typing screen once the VIN is entered and 查询 tapped. */
    private static EvalVehicleByVinBrandActivity vinSearched(EvalVehicleByVinBrandActivity typing, String vin) {
        // The text is set directly; 查询 then searches whatever the field holds, a VIN or a model
        // name.
        binding(typing, EvalVehicleByvinbrandActivityBinding.class).contentEt.setText(vin);
        Finger.tap(typing.findViewById(R.id.search_button));
        return typing;
    }

    /** Taps the first row of the list of the given id on the picker's last page, once the list is loaded. */
    private static void pick(View picker, int list, int viewId) throws InterruptedException {
        // Right after a tap the page may not hold the list yet, so the wait covers a missing view,
        // a list without an adapter and an empty adapter before any row is tapped.
        until("picker rows", () -> {
            View rows = picker.findViewById(list);
            return rows != null && ((RecyclerView) rows).getAdapter() != null && ((RecyclerView) rows).getAdapter().getItemCount() > 0;
        });
        tapRow(picker.findViewById(list), 0, viewId);
    }

    @Test
    public void vinOfTwoVehiclesListsBothAndKeepsThePickedOne() throws Exception {
        // The vehicles list is server data shared by all tests; the copy of its first entry
        // differs only in id, name and code, so the VIN now matches two vehicles.
        JsonArray vehicles = StandInServer.get().data().getAsJsonArray("evalVehicles");
        JsonObject second = vehicles.get(0).getAsJsonObject().deepCopy(); // another model of the same VIN start
        second.addProperty("vehCertainId", "VC1002");
        second.addProperty("vehCertainName", "大众速腾 1.2T 手动风尚型");
        second.addProperty("vehCertainCode", "FV7126");
        vehicles.add(second);
        try {
            keepEvaluation("LS6105", "8105");
            EvalMainActivity main = openClaim(car("LS6105", "8105"), "RSBX", null);
            Finger.tap(binding(main, EvalMainActivityBinding.class).includeEvalMainVehicleLayout.evalUnVehicleLayout);
            EvalVehicleByVinBrandActivity typing = next(main, EvalVehicleByVinBrandActivity.class);
            binding(typing, EvalVehicleByvinbrandActivityBinding.class).contentEt.setText("LFV2A21K6B3000001");
            Finger.tap(typing.findViewById(R.id.search_button));
            // With two matches the typing screen starts the search list instead of showing a
            // confirmation popup.
            until("the vehicles listed", () -> shadowOf(typing).peekNextStartedActivity() != null);
            EvalVehicleSearchActivity pick = next(typing, EvalVehicleSearchActivity.class);
            RecyclerView list = binding(pick, EvalVehicleSearchActivityBinding.class).recyclerview;
            // Laid out so that the rows exist as children and the count below is of rows shown.
            Finger.layOut(list);
            assertEquals(2, list.getChildCount());
            // Row 1 is the added copy, VC1002, which the wait below looks for.
            Finger.tap(Finger.row(list, 1));
            Finger.tap(popupAfter(null).getContentView().findViewById(R.id.dialog_ok_button));
            until("the picked vehicle kept", () -> "VC1002".equals(EvalCarModelManager.getInstance().getEvalBasicInfo("LS6105").getModelId()));
            until("collision sites opened", () -> shadowOf(pick).peekNextStartedActivity() != null); // the end of its save: no answer left for the next test
        } finally {
            // Removed whatever the outcome, so the VIN matches one vehicle again in later tests.
            vehicles.remove(second);
        }
    }

    @Test
    public void modelSearchedByNameAmongAVinsVehiclesIsKept() throws Exception {
        JsonArray vehicles = StandInServer.get().data().getAsJsonArray("evalVehicles");
        JsonObject second = vehicles.get(0).getAsJsonObject().deepCopy(); // another model of the same VIN start
        second.addProperty("vehCertainId", "VC1002");
        second.addProperty("vehCertainName", "大众速腾 1.2T 手动风尚型");
        vehicles.add(second);
        try {
            keepEvaluation("LS6109", "8111");
            EvalVehicleByVinBrandActivity typing = vinSearched(typing("LS6109", "8111"), "LFV2A21K6B3000001");
            until("the vehicles listed", () -> shadowOf(typing).peekNextStartedActivity() != null);
            EvalVehicleSearchActivity pick = next(typing, EvalVehicleSearchActivity.class);
            EvalVehicleSearchActivityBinding search = binding(pick, EvalVehicleSearchActivityBinding.class);
            // The adapter's own list is kept, so the waits below see later searches only because
            // the adapter refills this same list.
            List<?> named = ((EvalVehicleListAdapter) search.recyclerview.getAdapter()).mList;
            search.contentEt.setText("1.2T");
            // Fires the field's search as the keyboard's search key would, with 1.2T as the name.
            search.contentEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            until("the named models", () -> named.size() == 3);
            tapRow(search.recyclerview, 2, 0); // 大众速腾 1.2T 手动风尚型, the third row of a VIN of two vehicles
            Finger.tap(popupAfter(null).getContentView().findViewById(R.id.dialog_ok_button));
            until("the picked model kept", () -> "VC1002".equals(EvalCarModelManager.getInstance().getEvalBasicInfo("LS6109").getModelId()));
            until("collision sites opened", () -> shadowOf(pick).peekNextStartedActivity() != null);
        } finally {
            vehicles.remove(second);
        }
    }

    @Test
    public void vinOfModelsTellingApartByGearboxIsAnsweredToOneModel() throws Exception {
        JsonObject evaluation = keepEvaluation("LS6107", "8109");
        // This VIN matches models that differ only in gearbox, so a question popup comes before
        // any confirmation.
        EvalVehicleByVinBrandActivity typing = vinSearched(typing("LS6107", "8109"), "LFMAP22C3K0000001");
        PopupWindow question = popupAfter(null);
        Button automatic = question.getContentView().findViewById(R.id.dialog_ok_button);
        // The buttons get their answers after the popup shows, so the wait is on the OK button
        // reading 自动; the other button reads 手动.
        until("the question's answers", () -> "自动".equals(automatic.getText().toString()));
        assertEquals("变速器是手动还是自动？ 手动", ((TextView) question.getContentView().findViewById(R.id.content_txt)).getText()
                + " " + ((Button) question.getContentView().findViewById(R.id.dialog_button)).getText());
        Finger.tap(automatic);
        // The confirmation follows the question, which is passed to popupAfter to skip it.
        View confirm = popupAfter(question).getContentView();
        until("the model's fields", () -> "丰田卡罗拉 1.2T 自动先锋版 丰田 卡罗拉 卡罗拉(2019款) 1.2T 自动".equals(fields(confirm)));
        Finger.tap(confirm.findViewById(R.id.dialog_ok_button));
        until("collision sites opened", () -> shadowOf(typing).peekNextStartedActivity() != null);
        EvalCarModel stored = EvalCarModelManager.getInstance().getEvalBasicInfo("LS6107");
        // The typed VIN is kept on the car together with the model chosen by the gearbox answer.
        assertEquals("丰田卡罗拉 1.2T 自动先锋版 VC3002 LFMAP22C3K0000001 VC3002", stored.getModelName() + " " + stored.getModelId() + " "
                + stored.getVinNo() + " " + evaluation.getAsJsonObject("car").get("modelId").getAsString());
    }

    /** The 确定车型 popup's fields: model, brand, series, group, displacement, gearbox. */
    private static String fields(View confirm) {
        // Joins the six fields with single spaces and none at the start, matching the tests'
        // expected strings.
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.model_name_tv, R.id.ppmc, R.id.car_serial, R.id.car_group, R.id.displacement, R.id.gear}) {
            text.append(text.length() > 0 ? " " : "").append(((TextView) confirm.findViewById(id)).getText());
        }
        return text.toString();
    }

    @Test
    public void modelSearchedByNameInTheModelListIsKept() throws Exception {
        keepEvaluation("LS6108", "8110");
        // A model name typed in the VIN field opens the model list instead of a popup.
        EvalVehicleByVinBrandActivity typing = vinSearched(typing("LS6108", "8110"), "速腾");
        until("the model list opened", () -> shadowOf(typing).peekNextStartedActivity() != null);
        EvalVehicleSearchActivity models = next(typing, EvalVehicleSearchActivity.class);
        EvalVehicleSearchActivityBinding search = binding(models, EvalVehicleSearchActivityBinding.class);
        List<?> named = ((EvalVehicleListAdapter) search.recyclerview.getAdapter()).mList;
        // The list first holds the one model named 速腾; searching 卡罗拉 refills it with two, the
        // manual one first, so row 1 is the automatic VC3002.
        until("the typed name's model", () -> named.size() == 1);
        search.contentEt.setText("卡罗拉");
        search.contentEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until("the named models", () -> named.size() == 2 && "丰田卡罗拉 1.2T 手动先锋版".equals(((VehicleModelInfo) named.get(0)).getVehCertainName()));
        tapRow(search.recyclerview, 1, 0);
        Finger.tap(popupAfter(null).getContentView().findViewById(R.id.dialog_ok_button));
        until("the picked model kept", () -> "VC3002".equals(EvalCarModelManager.getInstance().getEvalBasicInfo("LS6108").getModelId()));
        until("collision sites opened", () -> shadowOf(models).peekNextStartedActivity() != null);
    }

    @Test
    public void customVehicleOfAServerBrandIsKeptAsCustom() throws Exception {
        JsonObject evaluation = keepEvaluation("LS6102", "8102");
        openClaim(car("LS6102", "8102"), "RSBX", null);
        // Opened by its own intent after openClaim, not from a screen of the claim.
        EvalCustomVechileActivity custom = open(EvalCustomVechileActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalCustomVechileActivity.class));
        EvalVehicleCustomActivityBinding form = binding(custom, EvalVehicleCustomActivityBinding.class);
        form.vechileBrandNameEt.setText("大众");
        // The brand search shows a popup of brands and, once the first is picked, a second popup,
        // whose first row is picked as well.
        Finger.tap(form.brandSearchLayout);
        PopupWindow brands = popupAfter(null);
        pickInLatestPopup(0);
        popupAfter(brands);
        pickInLatestPopup(0);
        form.modelYearTv.setText("2019");
        form.vechicleNameEt.setText("速腾 改装");
        // Typed in lower case; the stored code reads ZDY01 in upper case.
        form.vehicleCodeEt.setText("zdy01");
        form.carGroupNameEt.setText("速腾(2019款)");
        form.carGroupCodeEt.setText("st19");
        Finger.tap(form.sureTv);
        until("collision sites opened", () -> shadowOf(custom).peekNextStartedActivity() != null);
        EvalCarModel stored = EvalCarModelManager.getInstance().getEvalBasicInfo("LS6102");
        // Traced: custom flag 1, code ZDY01 and family name 速腾.
        assertEquals("1 ZDY01 速腾", stored.getCustomerFlag() + " " + stored.getModelCode() + " " + stored.getFamilyName());
        // The evaluation's car carries mode 6 for this custom vehicle, where the brand pick above
        // gives 3.
        assertEquals("6", evaluation.getAsJsonObject("car").get("vehicleSettingMode").getAsString());
    }

    /** The vehicle page of a claim whose car has its model, as the main page opens it. */
    private EvalVehicleActivity vehiclePage(String lossNo, String evalId) throws Exception {
        EvalCarModel car = car(lossNo, evalId);
        // A model id is set so the main page's vehicle area leads to the vehicle page instead of
        // the typing screen; the tap goes to seeVehicle's parent.
        car.setModelId("VC1001");
        EvalMainActivity main = openClaim(car, "RSBX", null);
        Finger.tap((View) binding(main, EvalMainActivityBinding.class).includeEvalMainVehicleLayout.seeVehicle.getParent()); // 车型信息
        return next(main, EvalVehicleActivity.class);
    }

    @Test
    public void collisionSiteMarkedFromTheVehiclePageIsStored() throws Exception {
        EvalVehicleActivity vehicle = vehiclePage("LS6103", "8103");
        Finger.tap(binding(vehicle, EvalVehicleActivityBinding.class).includeVehicleCollisionLayout.updateCollisionSite);
        EvalCollisionSiteActivity sites = next(vehicle, EvalCollisionSiteActivity.class);
        EvalCollisionSiteLayoutActivityBinding form = binding(sites, EvalCollisionSiteLayoutActivityBinding.class);
        Finger.tap(form.before);
        // The third entry of the popup that the front site opens.
        pickInLatestPopup(2);
        idle(100);
        // Read before saving, while the site screen still lists the site.
        String listed = ((TextView) form.recyclerview.getChildAt(0).findViewById(R.id.collision_way)).getText().toString();
        Finger.tap(form.sureTv); // 保存: back to the main page
        List<EvalCollision> stored = EvalCollisionManager.getInstance().getEvalCollisionList("8103");
        assertEquals(1, stored.size());
        // The codes as stored for the site picked: way 5 and degree C.
        assertEquals("5 C", stored.get(0).getCollisionWayCode() + " " + stored.get(0).getCollisionDegreeCode());
        assertEquals("正前 true true", listed + " " + sites.isFinishing() + " " + vehicle.isFinishing()); // the site listed, then both pages closed
    }

    @Test
    public void priceAndActualValueEnteredOnTheVehiclePageAreKept() throws Exception {
        EvalVehicleActivity vehicle = vehiclePage("LS6104", "8104");
        EvalVehicleInfoLayoutBinding info = binding(vehicle, EvalVehicleActivityBinding.class).includeVehicleInfoLayout;
        // Each tap opens an input dialog, and enterInDialog types the value and confirms it.
        Finger.tap(info.vehiclePriceTv);
        enterInDialog("120000");
        Finger.tap(info.actualValueTv);
        enterInDialog("90000");
        EvalCarModel stored = EvalCarModelManager.getInstance().getEvalBasicInfo("LS6104");
        // The values are kept as doubles, so 120000 reads back as 120000.0.
        assertEquals("120000.0 90000.0", stored.getVehiclePrice() + " " + stored.getActualValue());
        // The page shows the actual value as typed, without the decimal.
        assertEquals("90000", info.actualValueTv.getText().toString());
    }
}
