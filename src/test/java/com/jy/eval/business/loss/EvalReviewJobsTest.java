/*
 * Checks an evaluation's detailed list, the main page's totals, the risk report and the loss-rate
 * popup under Robolectric. Some tests store parts, materials, labour and outside repairs straight
 * through the table managers before the claim is opened; others add them through the hub's pages.
 * Values are then read from the list's rows, its edit popups and the stored rows. The list is
 * reached either by tapping 估损清单 on the main page or through the hub's count layout, and each
 * assertion joins several values into one string.
 */
package com.jy.eval.business.loss;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.app.Dialog;
import android.widget.TextView;

import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.DetailedListPartFragment;
import com.jy.eval.business.detailedlist.view.EvalDetailedListActivity;
import com.jy.eval.business.careeval.view.CareEvalFragment;
import com.jy.eval.business.detailedlist.view.ListMaterialFragment;
import com.jy.eval.business.detailedlist.view.ListSalvFragment;
import com.jy.eval.business.material.view.EvalMaterialResultFragment;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.business.risk.view.EvalRiskActivity;
import com.jy.eval.business.repair.view.EvalRepairResultFragment;
import com.jy.eval.business.salv.view.EvalSalvResultFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.business.detailedlist.view.ListSalvageFeeFragment;
import com.jy.eval.databinding.EvalDetailedListSalvagefeeLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalSalv;
import com.jy.eval.business.detailedlist.view.ListRepairFragment;
import com.jy.eval.business.detailedlist.view.ListOutsideRepairFragment;
import com.jy.eval.databinding.EvalDetailedListOutsideRepairItemLayoutBinding;
import com.jy.eval.databinding.EvalDetailedListPartItemLayoutBinding;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.databinding.EvalDetailedListRepairItemLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepair;
import com.syririx.lossassessment.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * Reviewing an evaluation: its detailed list (估损清单), opened from the hub's count of loss items,
 * and its risk report (风险) and loss rate (损失占比), opened from the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class EvalReviewJobsTest extends LossItemScreens {
    /** A part of the evaluation, one at that price. */
    private static void part(String evalId, String name, double price) {
        // The amount is always 1, so the price passed in is also the part's whole value, as the
        // loss-rate test relies on.
        EvalPart part = new EvalPart();
        part.setEvalId(evalId);
        part.setPartName(name);
        part.setEvalPartAmount(1);
        part.setEvalPartPrice(price);
        EvalPartManager.getInstance().savePartItem(part);
    }

    @Test
    public void listShowsTheItemsTheEvaluationHolds() throws Exception {
        // One item of each kind is stored for evaluation 7701 before claim LS7001 is opened, so
        // each list section should show exactly one row.
        part("7701", "左前大灯", 2650.0);
        EvalMaterial material = new EvalMaterial();
        material.setEvalId("7701");
        material.setMateName("玻璃胶");
        material.setEvalMateAmount(1.0);
        material.setEvalUnitPrice(35.0);
        EvalMaterialManager.getInstance().saveEvalMaterialData(material);
        EvalRepair labour = new EvalRepair();
        labour.setEvalId("7701");
        labour.setRepairName("前保险杠拆装");
        labour.setWorkTypeCode("R01");
        labour.setEvalRepairSum(120.0);
        EvalRepairManager.getInstance().saveEvalRepairData(labour);
        EvalOutsideRepair outside = new EvalOutsideRepair();
        outside.setEvalId("7701");
        outside.setRepairName("前大灯外修");
        outside.setEvalRepairSum(80.0);
        EvalOutsideRepairManager.getInstance().saveEvalOutsideRepairData(outside);
        // The claim is opened only after the items are stored, so the list reads them when it
        // loads.
        EvalMainActivity main = openClaim("LS7001", "7701");
        BdsScreens.tapText(main, "估损清单");
        EvalDetailedListActivity list = next(main, EvalDetailedListActivity.class);
        idle(500);
        RecyclerView parts = page(list, DetailedListPartFragment.class).findViewById(R.id.part_list_view);
        RecyclerView materials = page(list, ListMaterialFragment.class).findViewById(R.id.list_material_rv);
        RecyclerView repairs = page(list, ListRepairFragment.class).findViewById(R.id.list_repair_rv);
        RecyclerView outsides = page(list, ListOutsideRepairFragment.class).findViewById(R.id.list_outside_repair_rv);
        assertEquals("1 1 1 1", parts.getAdapter().getItemCount() + " " + materials.getAdapter().getItemCount() + " "
                + repairs.getAdapter().getItemCount() + " " + outsides.getAdapter().getItemCount());
        EvalDetailedListRepairItemLayoutBinding row = DataBindingUtil.getBinding(row(repairs, 0));
        EvalDetailedListPartItemLayoutBinding partRow = DataBindingUtil.getBinding(row(parts, 0));
        EvalDetailedListOutsideRepairItemLayoutBinding outsideRow = DataBindingUtil.getBinding(row(outsides, 0));
        outsideRow.executePendingBindings(); // as when the row is drawn
        // The names are read from the row bindings to show that each row is bound to its own
        // stored item.
        assertEquals("前保险杠拆装 左前大灯 前大灯外修", row.repairNameTv.getText() + " " + partRow.partName.getText() + " " + outsideRow.materialNameTv.getText());
    }

    @Test
    public void listTotalCountsTheLabourOnceAsTheMainPageDoes() throws Exception {
        EvalMainActivity main = openClaim("LS7005", "7705");
        EvalActivity hub = openHub(main);
        addPartByKeyword(hub); // 前保险杠皮
        // until waits for the part to reach the store before the hub is left, so the totals below
        // include it.
        until("the part kept", () -> EvalPartManager.getInstance().getAllPartByEvalId("7705").size() == 1);
        hub.onBackPressed(); // to the tabs
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.repair_rb));
        RecyclerView labour = rows(hub, EvalRepairResultFragment.class, R.id.repair_result_rv, 2); // the groups, then 拆装's labour, asked on its own
        idle(1000); // a tap, not a double tap, after the last
        Finger.tap(((ViewGroup) Finger.row(labour, 0)).getChildAt(2)); // 前保险杠拆装's add area
        until("the labour kept", () -> EvalRepairManager.getInstance().getManhourCountByEvalId("7705").size() == 1);
        Finger.tap(hub.findViewById(R.id.title_back_btn));
        returnTo(main);
        idle(0);
        TextView total = main.getWindow().getDecorView().findViewById(R.id.eval_eval_price_sum_tv);
        // The total's label is the first child of its parent, which gives 定损总计：.
        String mainTotal = ((TextView) ((ViewGroup) total.getParent()).getChildAt(0)).getText() + total.getText().toString(); // read with its label
        BdsScreens.tapText(main, "估损清单");
        EvalDetailedListActivity list = next(main, EvalDetailedListActivity.class);
        View repairs = page(list, ListRepairFragment.class);
        // The main page and the list both show 1290.0, which is the part's 1200.0 plus the 90.0
        // labour counted once; the labour section holds one row totalling 90.0.
        assertEquals("定损总计：1290.0 定损总金额：¥1290.0 1 " + list.getString(R.string.eval_total) + "90.0", mainTotal + " " + list.totalSumText.getText() + " "
                + ((RecyclerView) repairs.findViewById(R.id.list_repair_rv)).getAdapter().getItemCount() + " " + text(repairs, R.id.repair_total_price));
    }

    @Test
    public void catalogueMaterialAndRescueFeeEditedInTheListWithTheirTotals() throws Exception {
        EvalActivity hub = openHubWithRescueCover("LS7003", "7703");
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.material_rb));
        RecyclerView catalogue = page(hub, EvalMaterialResultFragment.class).findViewById(R.id.material_result_rv);
        // The two model materials must be listed before row 0, 玻璃胶, can be tapped.
        until("the model's materials", () -> catalogue.getAdapter().getItemCount() == 2);
        Finger.tap(((ViewGroup) Finger.row(catalogue, 0)).getChildAt(2)); // 玻璃胶's add area
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.salv_rb));
        RecyclerView rescueFees = page(hub, EvalSalvResultFragment.class).findViewById(R.id.salv_result_rv);
        until("the rescue fees", () -> rescueFees.getAdapter().getItemCount() == 2);
        idle(1000); // a tap, not a double tap, after the last
        Finger.tap(((ViewGroup) Finger.row(rescueFees, 0)).getChildAt(2)); // 拖车费's add area
        idle(500);
        Finger.tap(hub.findViewById(R.id.count_layout));
        EvalDetailedListActivity list = next(hub, EvalDetailedListActivity.class);
        idle(500);
        View materials = page(list, ListMaterialFragment.class);
        View material = Finger.row(materials.findViewById(R.id.list_material_rv), 0);
        DataBindingUtil.getBinding(material).executePendingBindings(); // as when the row is drawn
        // The row shows 1.0 of 玻璃胶 at 35.0, as taken from the catalogue.
        assertEquals("玻璃胶 1.0 35.0", text(material, R.id.material_name_tv) + " " + text(material, R.id.material_loss_num) + " " + text(material, R.id.material_unit_price_et));
        Finger.tap(material);
        AlertDialog editing = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) editing.findViewById(R.id.material_number_et)).setText("2");
        String totalShown = withWord(editing.findViewById(R.id.material_total_et)); // the popup's sum beside its word
        // 确定 stores the edit. The count 2 at 35.0 gives 2 × 35 = 70.0, which is expected in the
        // popup, the stored sum and the section total.
        Finger.tap(editing.getButton(DialogInterface.BUTTON_POSITIVE));
        EvalMaterial stored = EvalMaterialManager.getInstance().getMaterialByEvalId("7703").get(0);
        idle(100);
        assertEquals("共计 70.0 2.0 70.0 " + list.getString(R.string.eval_total) + "70.0", totalShown + " " + stored.getEvalMateAmount() + " " + stored.getEvalMateSum() + " " + text(materials, R.id.material_total_price));
        View fees = page(list, ListSalvFragment.class);
        View fee = Finger.row(fees.findViewById(R.id.list_salv_rv), 0);
        DataBindingUtil.getBinding(fee).executePendingBindings();
        assertEquals("拖车费", text(fee, R.id.salv_name_tv));
        idle(1000); // a tap, not a double tap, after the last
        Finger.tap(fee);
        AlertDialog feeEditing = (AlertDialog) ShadowDialog.getLatestDialog();
        feeEditing.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); // as the phone lays the form out
        // Index 1 on each of the four spinners is the first real choice; for the road spinner that
        // is stored as 城市道路.
        for (int spinner : new int[]{R.id.salv_road_spin, R.id.salv_car_spin, R.id.salv_company_spin, R.id.insure_spin}) {
            ((Spinner) feeEditing.findViewById(spinner)).setSelection(1); // the first choice after 请选择
        }
        Finger.tap(((ViewGroup) feeEditing.findViewById(R.id.salv_reason_layout)).getChildAt(0)); // 夜间施救
        ((EditText) feeEditing.findViewById(R.id.salv_distance_et)).setText("12");
        ((EditText) feeEditing.findViewById(R.id.salv_price_et)).setText("300");
        // The stored fee is expected to hold price 300.0, road 城市道路 and reason 夜间施救, with the
        // section total 300.0.
        Finger.tap(feeEditing.getButton(DialogInterface.BUTTON_POSITIVE));
        idle(100);
        EvalSalv storedFee = EvalSalvManager.getInstance().getEvalSalvListByEvalId(7703L).get(0);
        assertEquals("300.0 城市道路 夜间施救 " + list.getString(R.string.eval_total) + "300.0", storedFee.getEvalSalvPrice() + " "
                + storedFee.getSalvRoadName() + " " + storedFee.getSalvReasonName() + " " + text(fees, R.id.salv_total_price));
    }

    @Test
    public void materialCountClearedInTheListShowsAndSavesItsTotalAsZero() throws Exception {
        EvalMaterial material = new EvalMaterial();
        material.setEvalId("7706");
        material.setMateName("玻璃胶");
        material.setEvalMateAmount(1.0);
        material.setEvalUnitPrice(35.0);
        // The sum is stored as 35.0 here, so the zero read at the end comes from the edit and not
        // from an empty field.
        material.setEvalMateSum(35.0);
        EvalMaterialManager.getInstance().saveEvalMaterialData(material);
        EvalMainActivity main = openClaim("LS7006", "7706");
        UtilManager.SP.eval().put("COM_CODE", "52000000"); // the host's company, whose zero counts are kept
        BdsScreens.tapText(main, "估损清单");
        EvalDetailedListActivity list = next(main, EvalDetailedListActivity.class);
        idle(500);
        View row = Finger.row(page(list, ListMaterialFragment.class).findViewById(R.id.list_material_rv), 0);
        DataBindingUtil.getBinding(row).executePendingBindings(); // as when the row is drawn
        // Tapping the row opens its edit popup, the latest dialog.
        Finger.tap(row);
        AlertDialog editing = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) editing.findViewById(R.id.material_number_et)).setText("");
        String totalShown = withWord(editing.findViewById(R.id.material_total_et)); // the popup's sum beside its word
        Finger.tap(editing.getButton(DialogInterface.BUTTON_POSITIVE));
        EvalMaterial stored = EvalMaterialManager.getInstance().getMaterialByEvalId("7706").get(0);
        // An emptied count is expected as 0.0 for the amount, for the stored sum, and next to 共计
        // in the popup.
        assertEquals("共计 0.0 0.0 0.0", totalShown + " " + stored.getEvalMateAmount() + " " + stored.getEvalMateSum());
    }

    private static String text(View view, int id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rescue fee turned on as the server's base config does, and a claim with one part, opened to its hub. */
    private EvalActivity rescueFeeOnForAPart(String lossNo, String evalId) throws Exception {
        EvalConfig rescueFeeOn = new EvalConfig(); // as the server's base config turns it on
        rescueFeeOn.setSalvSumSelfFlag("1");
        configure(rescueFeeOn);
        EvalPart part = new EvalPart();
        part.setEvalId(evalId);
        part.setPartName("左前大灯");
        part.setEvalPartAmount(1);
        // The original amount is set along with the amount, unlike the plain part helper.
        part.setEvalPartOriAmount(1.0);
        part.setEvalPartPrice(2650.0);
        EvalPartManager.getInstance().savePartItem(part);
        // The config and part are stored before the claim opens, so the list shows the rescue-fee
        // section.
        return openHub(openClaim(lossNo, evalId));
    }

    @Test
    public void rescueFeeEnteredInTheListIsKeptOnTheClaimsCar() throws Exception {
        EvalActivity hub = rescueFeeOnForAPart("LS7004", "7704");
        Finger.tap(hub.findViewById(R.id.count_layout));
        EvalDetailedListActivity list = next(hub, EvalDetailedListActivity.class);
        idle(500);
        // The binding is taken from the fragment's root view, which gives the single-fee group and
        // its price field.
        EvalDetailedListSalvagefeeLayoutBinding fee = DataBindingUtil.getBinding(page(list, ListSalvageFeeFragment.class));
        Finger.tap(fee.salvagefeeSingleVg); // the fee's edit popup (施救费信息)
        String words = boxWords();
        // The popup is opened only for its words (施救费 备注) and closed with 取消, so the price is
        // typed in the list's own field.
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE)); // 取消
        fee.salvagefeeUnitPriceEt.setText("300");
        Finger.tap(list.findViewById(R.id.eval_save_back_btn));
        // The typed 300 is expected as the claim car's rescue-fee sum, read by loss number, with
        // the list finishing after 保存.
        assertEquals("施救费 备注 300.0 true", words + " " + EvalCarModelManager.getInstance().getEvalBasicInfo("LS7004").getEvalSalvSum() + " " + list.isFinishing());
    }

    @Test
    public void rescueFeeClearedInTheListKeepsBothStoredSums() throws Exception {
        EvalActivity hub = rescueFeeOnForAPart("LS7007", "7707");
        // Each pass opens the list afresh from the hub, types the value and saves.
        for (String typed : new String[]{"300", ""}) { // the fee entered, then its field cleared
            Finger.tap(hub.findViewById(R.id.count_layout));
            EvalDetailedListActivity list = next(hub, EvalDetailedListActivity.class);
            idle(500);
            EvalDetailedListSalvagefeeLayoutBinding fee = DataBindingUtil.getBinding(page(list, ListSalvageFeeFragment.class));
            fee.salvagefeeUnitPriceEt.setText(typed);
            Finger.tap(list.findViewById(R.id.eval_save_back_btn));
            idle(1000); // a tap, not a double tap, after the last
        }
        EvalCarModel stored = EvalCarModelManager.getInstance().getEvalBasicInfo("LS7007");
        // After the field is cleared and saved, both the rescue-fee sum and the all-lose
        // rescue-fee sum are still expected at 300.0.
        assertEquals("300.0 300.0", stored.getEvalSalvSum() + " " + stored.getEvalAllLoseSalvSum());
    }

    @Test
    public void riskReportShowsTheScoreTheServerGives() throws Exception {
        EvalMainActivity main = openClaim(car("LS7002", "7001"), "CICP", "F1"); // a source whose main page shows the risk block (an RSBX claim's hides it)
        Finger.tap(main.findViewById(R.id.risk_no_data_clicked_layout));
        EvalRiskActivity risk = next(main, EvalRiskActivity.class);
        // 1500 ms lets the risk page receive the server's answer before its tip list is counted.
        idle(1500);
        RecyclerView tips = risk.findViewById(R.id.risk_tip_rv);
        // The server's report is expected to give exactly one tip row.
        assertEquals("1", tips.getAdapter().getItemCount() + "");
    }

    @Test
    public void lossRateDetailSetsTheLossAgainstTheActualValue() throws Exception {
        // The 2650.0 part is the whole loss set against the actual value below.
        part("7703", "前保险杠", 2650.0);
        EvalMainActivity main = openClaim("LS7003", "7703");
        EvalCarModel car = EvalCarModelManager.getInstance().getEvalBasicInfo("LS7003");
        car.setActualValue(10600.0); // as the vehicle page keeps it
        EvalCarModelManager.getInstance().updateEvalBasicInfo(car);
        Thread.sleep(1100); // a second tap within a second is taken for a double tap
        // The popup reads the stored actual value, so it must be saved before this tap.
        Finger.tap(main.findViewById(R.id.loss_rate_tv));
        Dialog detail = ShadowDialog.getLatestDialog();
        // 2650 / 10600 = 0.25, shown as 25.0% next to ¥2650.0 and 10600.0.
        assertEquals("¥2650.0 10600.0 25.0%", ((TextView) detail.findViewById(R.id.eval_total_sum_tv)).getText() + " "
                + ((TextView) detail.findViewById(R.id.actual_value_tv)).getText() + " " + ((TextView) detail.findViewById(R.id.loss_rate_tv)).getText());
    }
}
