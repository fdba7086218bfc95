package com.jy.eval.fasteval.vehicle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jy.eval.R;
import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.fasteval.task.view.MainPageActivity;
import com.jy.eval.fasteval.vehicle.view.FastEvalCustomVechileActivity;
import com.jy.eval.fasteval.vehicle.view.FastEvalVehicleByVinBrandActivity;
import com.jy.eval.fasteval.vehicle.view.FastEvalVehicleSearchActivity;
import com.syririx.lossassessment.Finger;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import session.EvalSession;

/**
 * The fast evaluation's vehicle pick, opened from the new order with its VIN.
 */
@RunWith(RobolectricTestRunner.class)
public class FastVehicleJobsTest extends FastEvalScreens {
    @Test
    public void vinSearchConfirmsTheVehicleIntoTheOrder() throws Exception {
        FastEvalVehicleByVinBrandActivity pick = open(FastEvalVehicleByVinBrandActivity.class,
                new Intent().putExtra("vinNo", "LFV2A21K5B3000002"));
        // The search button is reached by position, as child index 2 of the VIN field's parent.
        // Reordering that layout would make this tap land on a different view.
        Finger.tap(((ViewGroup) pick.getBinding().contentEt.getParent()).getChildAt(2)); // the search button after the VIN
        idle();
        // The session's car model is read only after this OK in the confirmation popup is tapped.
        Finger.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_ok_button));
        // Model id and name are joined with a space, so one assertion checks both.
        assertEquals("VC1001 大众速腾 1.4T 自动舒适型", EvalSession.getInstance().getCarModel().getModelId() + " " + EvalSession.getInstance().getCarModel().getModelName());
    }

    @Test
    public void vinOfSeveralVehiclesIsPickedOnTheSearchScreen() throws Exception {
        JsonArray vehicles = StandInServer.get().data().getAsJsonArray("evalVehicles");
        // deepCopy gives an independent object, so setting vehCertainId below leaves the seeded
        // first entry as it was.
        JsonObject second = vehicles.get(0).getAsJsonObject().deepCopy(); // another model of the same VIN start, alike in what the VIN service asks
        second.addProperty("vehCertainId", "VC1002");
        vehicles.add(second);
        try {
            FastEvalVehicleByVinBrandActivity pick = open(FastEvalVehicleByVinBrandActivity.class,
                    new Intent().putExtra("vinNo", "LFV2A21K5B3000002"));
            Finger.tap(((ViewGroup) pick.getBinding().contentEt.getParent()).getChildAt(2)); // the search button after the VIN
            idle();
            // With two vehicles, the pick starts the search screen instead of a confirmation
            // popup. openNext builds that started screen.
            FastEvalVehicleSearchActivity search = openNext(pick, FastEvalVehicleSearchActivity.class);
            RecyclerView list = search.findViewById(R.id.recyclerview);
            // Row 1 is the copy added at the end of the array, which is why VC1002 is expected.
            Finger.tap(row(list, 1).findViewById(R.id.vechicle_list_layout));
            idle();
            Finger.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_ok_button));
            // Expected "2 VC1002 2": the list holds two rows, the tapped model's id is stored, and
            // its vehicle setting mode reads 2.
            assertEquals("2 VC1002 2", list.getAdapter().getItemCount() + " " + EvalSession.getInstance().getCarModel().getModelId()
                    + " " + EvalSession.getInstance().getCarModel().getVehicleSettingMode());
        } finally {
            vehicles.remove(second);
        }
    }

    @Test
    public void vehicleSearchedOnTheVinsPickIsConfirmed() throws Exception {
        // The search screen receives a one-entry vehicle list whose only entry has id VC1001,
        // together with Vin_Mode "2".
        ArrayList<VehicleQuestionResponse.VehicleListBean> ofVin = new ArrayList<>();
        ofVin.add(new VehicleQuestionResponse.VehicleListBean());
        ofVin.get(0).setId("VC1001");
        FastEvalVehicleSearchActivity search = open(FastEvalVehicleSearchActivity.class,
                new Intent().putExtra("Vin_Mode", "2").putParcelableArrayListExtra("vehicleList", ofVin));
        ((EditText) search.findViewById(R.id.content_et)).setText("KLL19");
        // Searching "KLL19" fills the list; row 1 of the results is the model expected below.
        Finger.tap(search.findViewById(R.id.search_tv));
        idle();
        Finger.tap(row(search.findViewById(R.id.recyclerview), 1).findViewById(R.id.vechicle_list_layout));
        idle();
        Finger.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_ok_button));
        // The model searched for, VC3002, is stored in the session, not the VC1001 that came with
        // the VIN.
        assertEquals("VC3002", EvalSession.getInstance().getCarModel().getModelId());
    }

    @Test
    public void modelPickedFromTheBrandPopupIsConfirmedWithItsDisplacementAndGearbox() throws Exception {
        // Walks the real path: main page, create order, VIN typed, goVehicle, confirm, then
        // reVehicle. The pick screen is therefore opened by the order screen itself.
        MainPageActivity main = open(MainPageActivity.class, new Intent());
        Finger.tap(main.findViewById(R.id.create_order));
        CreateOrderActivity create = openNext(main, CreateOrderActivity.class);
        ((EditText) create.findViewById(R.id.vin_no_et)).setText("LFV2A21K5B3000002");
        Finger.tap(create.findViewById(R.id.goVehicle));
        idle();
        // Confirms the VIN's vehicle first. The reVehicle tap then reopens the pick so a different
        // model can be chosen.
        Finger.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_ok_button));
        Finger.tap(create.findViewById(R.id.reVehicle)); // 重新定型
        FastEvalVehicleByVinBrandActivity pick = openNext(create, FastEvalVehicleByVinBrandActivity.class);
        Finger.tap(shownRow(pick.getBinding().recycleView, 2).findViewById(R.id.brand_name_tv)); // F: 丰田
        idle();
        // The brand tap opens a popup whose pages are looked up by view ids 0, 1 and 2: series,
        // then groups, then models.
        View pages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView series = pages.findViewById(0).findViewById(R.id.car_serial_recyclerview);
        // The series list and this row's view are kept, so their item count and text can be
        // asserted after the later taps.
        TextView named = shownRow(series, 0).findViewById(R.id.item_tv);
        Finger.tap(named);
        idle();
        Finger.tap(shownRow(pages.findViewById(1).findViewById(R.id.car_group_recyclerview), 0).findViewById(R.id.item_tv)); // 卡罗拉(2019款)
        idle();
        Finger.tap(shownRow(pages.findViewById(2).findViewById(R.id.car_group_recyclerview), 1).findViewById(R.id.vechicle_list_layout)); // 1.2T 自动
        idle();
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Displacement and gear are read from the confirmation popup before its OK is tapped.
        String shown = ((TextView) confirm.findViewById(R.id.displacement)).getText() + " " + ((TextView) confirm.findViewById(R.id.gear)).getText();
        Finger.tap(confirm.findViewById(R.id.dialog_ok_button));
        // Expected: the brand has one series, named 卡罗拉. The popup showed 1.2T and 自动, and VC3002
        // is stored as the model.
        assertEquals("1 卡罗拉 1.2T 自动 VC3002", series.getAdapter().getItemCount() + " " + named.getText() + " " + shown + " " + EvalSession.getInstance().getCarModel().getModelId());
    }

    /** The custom vehicle screen, opened from the vehicle pick's title button. */
    private FastEvalCustomVechileActivity customVehicle() throws Exception {
        // The pick screen's title_right_btn starts the custom vehicle screen, which openNext then
        // builds.
        FastEvalVehicleByVinBrandActivity pick = open(FastEvalVehicleByVinBrandActivity.class,
                new Intent().putExtra("vinNo", "LFV2A21K5B3000002"));
        Finger.tap(pick.findViewById(R.id.title_right_btn));
        return openNext(pick, FastEvalCustomVechileActivity.class);
    }

    @Test
    public void customVehiclesBrandIsFoundByItsName() throws Exception {
        FastEvalCustomVechileActivity custom = customVehicle();
        ((EditText) custom.findViewById(R.id.vechile_brand_name_et)).setText("大");
        Finger.tap(custom.findViewById(R.id.brand_search_layout));
        // pick(0) takes the first entry the brand search offers for the typed "大".
        pick(0);
        assertEquals("大众", ((EditText) custom.findViewById(R.id.vechile_brand_name_et)).getText().toString());
    }

    @Test
    public void customVehicleTakesTheBrandOfThePickedSeries() throws Exception {
        FastEvalCustomVechileActivity custom = customVehicle();
        ((EditText) custom.findViewById(R.id.car_serial_et)).setText("速腾");
        Finger.tap(custom.findViewById(R.id.serial_search_layout));
        // Only the series is searched and picked; no brand is typed, so the brand checked below
        // has to come from the picked series.
        pick(0);
        ((TextView) custom.findViewById(R.id.model_year_tv)).setText("2019");
        ((EditText) custom.findViewById(R.id.vechicle_name_et)).setText("速腾 改装");
        ((EditText) custom.findViewById(R.id.vehicle_code_et)).setText("zdy01");
        ((EditText) custom.findViewById(R.id.car_group_name_et)).setText("速腾(2019款)");
        ((EditText) custom.findViewById(R.id.car_group_code_et)).setText("st19");
        // sure_tv saves the custom vehicle; the assertion then reads it from the session.
        Finger.tap(custom.findViewById(R.id.sure_tv));
        EvalCarModel car = EvalSession.getInstance().getCarModel();
        // The brand 大众 and the codes DZ and ST must all come from the picked series, since only
        // names, year and the custom codes were typed.
        assertEquals("大众 速腾 DZ ST", car.getBrandName() + " " + car.getFamilyName() + " " + car.getBrandCode() + " " + car.getFamilyCode());
    }
}
