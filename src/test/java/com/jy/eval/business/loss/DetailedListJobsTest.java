/*
 * Drives an evaluation's detailed list under Robolectric from the hub EvalActivity. Items are
 * added on the hub's labour, material, rescue-fee and outside-repair pages. The list is then
 * opened through the hub's count layout, and its rows are changed through their edit popups, batch
 * mode and 保存. Results are read back from the table managers and from the list's views, and joined
 * into one string per assertEquals so every value is compared at once. Helpers such as openHub,
 * openNewClaim, page, rows, next, idle and returnTo come from LossItemScreens; Finger taps views
 * and finds rows.
 */
package com.jy.eval.business.loss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.business.careeval.view.CareEvalFragment;
import com.jy.eval.business.detailedlist.view.DetailedListPartFragment;
import com.jy.eval.business.detailedlist.view.EvalDetailedListActivity;
import com.jy.eval.business.detailedlist.view.ListMaterialFragment;
import com.jy.eval.business.detailedlist.view.ListOutsideRepairFragment;
import com.jy.eval.business.detailedlist.view.ListRepairFragment;
import com.jy.eval.business.detailedlist.view.ListSalvFragment;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.business.material.view.EvalMaterialResultFragment;
import com.jy.eval.business.outer.view.EvalOutsideRepairResultFragment;
import com.jy.eval.business.repair.view.EvalRepairGroupFragment;
import com.jy.eval.business.repair.view.EvalRepairResultFragment;
import com.jy.eval.business.salv.view.EvalSalvFragment;
import com.jy.eval.business.salv.view.EvalSalvResultFragment;
import com.jy.eval.databinding.EvalDetailedListMaterialItemLayoutBinding;
import com.jy.eval.databinding.EvalDetailedListOutsideRepairItemLayoutBinding;
import com.jy.eval.databinding.EvalDetailedListRepairItemLayoutBinding;
import com.jy.eval.databinding.EvalDetailedListSalvItemLayoutBinding;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalSalv;
import com.syririx.lossassessment.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The detailed list (估损清单) of an evaluation, opened from the hub's count of loss items: its batch
 * changes and its save.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailedListJobsTest extends LossItemScreens {
    /**
     * This code and name show up again on the saved labour and outside repair in the first test's
     * assertion, which is how that test shows the term reached both items.
     */
    private static final String TERM = "{\"InsureTermCode\":\"01\",\"InsureTerm\":\"车损险\"}"; // the README's

    /** The detailed list, opened from the hub's count of loss items. */
    private EvalDetailedListActivity detailedList(EvalActivity hub) throws InterruptedException {
        // The count layout is the hub's way into the list; next waits for that activity to be
        // started from the hub.
        Finger.tap(hub.findViewById(R.id.count_layout));
        EvalDetailedListActivity list = next(hub, EvalDetailedListActivity.class);
        // Queued work runs for 500 ms before the list is returned, so callers look up pages that
        // have had time to fill their rows.
        idle(500);
        return list;
    }

    /** From the hub's labour page: 钣金's group, then 左前翼子板钣金's add area and 中度 in its level popup. */
    private static void addMediumPanelLabour(EvalActivity hub) throws InterruptedException {
        // Row 1, child 0 of the group list is the 钣金 group; the 1500 ms idle after the tap gives
        // that group's labour time to load before its first row is read.
        tapRow(page(hub, EvalRepairGroupFragment.class).findViewById(R.id.repair_operate_type_rv), 1, 0); // 钣金
        idle(1500);
        RecyclerView labour = page(hub, EvalRepairResultFragment.class).findViewById(R.id.repair_result_rv);
        // Child 2 of a result row is the add area, the same index used for labour, material,
        // rescue-fee and outside-repair rows throughout.
        Finger.tap(((ViewGroup) Finger.row(labour, 0)).getChildAt(2)); // 左前翼子板钣金's add area
        // The level choices sit in the application's latest popup window, not a dialog. layout2 is
        // 中度, which gives this labour the 200 that the labour-tab test adds to 90 and 60.
        Finger.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout2)); // 中度
        idle(1000);
    }

    @Test
    public void labourAndOutsideRepairsTakeTheLevelChosenInTheListAndAreSaved() throws Exception {
        // Claim LS9001 maps to evaluation id "9001", which is the id the managers are queried with
        // below.
        EvalActivity hub = openHub(openNewClaim("LS9001", TERM)); // the evaluation whose outside repairs the stand-in holds
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.repair_rb));
        // rows waits until the result list holds 2 rows before the labour is added.
        rows(hub, EvalRepairResultFragment.class, R.id.repair_result_rv, 2); // the groups, then 拆装's labour, asked on its own
        addMediumPanelLabour(hub);
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.dravi_dor_rb));
        // The outside-repair page must hold its one row before its add area is tapped.
        RecyclerView outside = rows(hub, EvalOutsideRepairResultFragment.class, R.id.outer_result_rv, 1);
        Finger.tap(((ViewGroup) Finger.row(outside, 0)).getChildAt(2)); // the add area around add_img
        idle(1000);
        EvalDetailedListActivity list = detailedList(hub);
        // The binding is taken from the row view so its named item layout can be tapped instead of
        // a guessed child index.
        Finger.tap(((EvalDetailedListOutsideRepairItemLayoutBinding) DataBindingUtil.getBinding(Finger.row(page(list, ListOutsideRepairFragment.class)
                .findViewById(R.id.list_outside_repair_rv), 0))).materialItemLayout); // a row opens its edit popup
        // The popup's words are captured while it is still open, because 确定 below closes it.
        String outsideWords = boxWords();
        AlertDialog outsidePopup = (AlertDialog) ShadowDialog.getLatestDialog();
        // withWord reads a view with its label; here that gives 配件参考价格 1200.0 and 费用总计 120.0.
        String outsideShown = withWord(outsidePopup.findViewById(R.id.part_reference_price_tv)) + " | " + withWord(outsidePopup.findViewById(R.id.eval_repair_total_tv));
        Finger.tap(outsidePopup.getButton(DialogInterface.BUTTON_POSITIVE)); // 确定, as it was
        View labourList = page(list, ListRepairFragment.class);
        EvalDetailedListRepairItemLayoutBinding labourRow = DataBindingUtil.getBinding(Finger.row(labourList.findViewById(R.id.list_repair_rv), 0));
        // Index 0 of the level choices is 轻度. It replaces the 中度 chosen on the hub, so the stored
        // labour ends up with level code "1" and sum 100.0 instead of 200.
        Finger.tap(labourRow.repairLevelSp); // the row's level, shown for 钣金
        pickInLatestPopup(0); // 轻度
        // Batch mode must be on first, because the select-all boxes only show then.
        Finger.tap(list.findViewById(R.id.title_right_btn)); // 批量编辑: the select-all boxes show
        Finger.tap(labourList.findViewById(R.id.repair_check_box)); // all
        View outsideList = page(list, ListOutsideRepairFragment.class);
        Finger.tap(outsideList.findViewById(R.id.outside_repair_check_box)); // all
        // A save that passes its checks finishes the list, which is why isFinishing reads true
        // below.
        Finger.tap(list.findViewById(R.id.eval_save_back_btn)); // 保存, the list holding the outside repair
        EvalRepair repair = EvalRepairManager.getInstance().getManhourCountByEvalId("9001").get(0);
        EvalOutsideRepair outsideRepair = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId("9001").get(0);
        // Expected, in order: labour level "1" and sum 100.0, the term's code and name on both
        // items, outside-repair part price 1200.0, the list finishing, then the popup's words and
        // its two labelled values.
        assertEquals("1 100.0 01 车损险 01 车损险 1200.0 true 外修价格 配件价格 配件数量 备注 | 配件参考价格 1200.0 | 费用总计 120.0", repair.getRepairLevelCode() + " " + repair.getEvalRepairSum() + " " + repair.getRepairItemCode() + " "
                + repair.getRepairItemName() + " " + outsideRepair.getRepairItemCode() + " " + outsideRepair.getRepairItemName() + " "
                + outsideRepair.getEvalPartPrice() + " " + list.isFinishing() + " " + outsideWords + " | " + outsideShown);
    }

    @Test
    public void anOutsideRepairPricedAboveItsPartKeepsTheListOpenAndUnsaved() throws Exception {
        // Clearing first makes get(0) below the custom repair added in this test.
        EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepairByEvalId("9001"); // none yet: the store outlives a test
        EvalActivity hub = openHub(openNewClaim("LS9001", TERM));
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.dravi_dor_rb));
        rows(hub, EvalOutsideRepairResultFragment.class, R.id.outer_result_rv, 1);
        addCustomOutsideRepair(hub, "9001"); // 150, its part 600
        EvalDetailedListActivity list = detailedList(hub);
        EvalDetailedListOutsideRepairItemLayoutBinding outsideRow = DataBindingUtil.getBinding(Finger.row(page(list, ListOutsideRepairFragment.class)
                .findViewById(R.id.list_outside_repair_rv), 0));
        // 700 is above the part's 600. The save below is refused: the list stays open and the
        // stored sum stays 150.0.
        outsideRow.materialUnitPriceEt.setText("700");
        Finger.tap(list.findViewById(R.id.eval_save_back_btn)); // 保存
        assertEquals("false 150.0", list.isFinishing() + " " + EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId("9001").get(0).getEvalRepairSum());
    }

    @Test
    public void listHoldingACataloguePartAddsAMaterialAndOutsideRepairsFromTheirSectionsAndEditsInBatch() throws Exception {
        EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepairByEvalId("9001"); // none yet: the store outlives a test, and the labour test leaves one
        // "{}" gives the claim no insurance term, unlike the other new claims in these tests.
        EvalActivity hub = openHub(openNewClaim("LS9001", "{}")); // the evaluation whose outside repairs the stand-in holds
        // The catalogue part is what the test name means by a list holding a part.
        addPartByKeyword(hub);
        EvalDetailedListActivity list = detailedList(hub); // each add below saves the list first
        Finger.tap(page(list, ListMaterialFragment.class).findViewById(R.id.list_no_material_add_tv)); // the section's 添加辅料
        EvalActivity materials = next(list, EvalActivity.class);
        // Two material rows must load before row 0, 玻璃胶, is added.
        Finger.tap(((ViewGroup) Finger.row(rows(materials, EvalMaterialResultFragment.class, R.id.material_result_rv, 2), 0)).getChildAt(2)); // 玻璃胶's add area
        idle(1000); // a second tap within a second is taken for a double tap
        // The count layout of this second hub leads back to the list that opened it; returnTo
        // waits for it.
        Finger.tap(materials.findViewById(R.id.count_layout));
        returnTo(list);
        Finger.tap(page(list, ListOutsideRepairFragment.class).findViewById(R.id.list_no_outside_repair_add_tv)); // the section's 添加外修
        EvalActivity outsideRepairs = next(list, EvalActivity.class);
        RecyclerView repairs = rows(outsideRepairs, EvalOutsideRepairResultFragment.class, R.id.outer_result_rv, 1);
        Finger.tap(((ViewGroup) Finger.row(repairs, 0)).getChildAt(2)); // the add area around add_img
        idle(1000);
        // The custom outside repair is stored after the catalogue one. The assertion expects
        // 前保险杠外修 at index 0 and 后视镜外修 at index 1.
        addCustomOutsideRepair(outsideRepairs, "9001");
        Finger.tap(outsideRepairs.findViewById(R.id.count_layout)); // 清单: back to the list that opened the hub
        returnTo(list);
        TextView batch = list.findViewById(R.id.title_right_btn);
        // Visibility and text are read before the tap, so they show the button as the list first
        // offers it.
        String shown = batch.getVisibility() + " " + batch.getText();
        Finger.tap(batch); // 批量编辑: the rows take their check boxes
        // After batch mode is turned on, the part row's check box is expected to be VISIBLE.
        View partRow = row(page(list, DetailedListPartFragment.class).findViewById(R.id.part_list_view), 0);
        assertEquals("玻璃胶 前保险杠外修 后视镜外修 " + View.VISIBLE + " 批量编辑 " + View.VISIBLE, EvalMaterialManager.getInstance().getMaterialByEvalId("9001").get(0).getMateName() + " "
                + EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId("9001").get(0).getRepairName() + " "
                + EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId("9001").get(1).getRepairName() + " "
                + shown + " " + partRow.findViewById(R.id.check_box).getVisibility());
    }

    @Test
    public void batchEditingShowsTheSelectAllOfLabourMaterialAndRescueFeesAndSelectsTheirRows() throws Exception {
        // The rescue cover lets the hub offer the rescue-fee page used below.
        EvalActivity hub = openHubWithRescueCover("LS7104", "7714");
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.repair_rb));
        Finger.tap(((ViewGroup) Finger.row(rows(hub, EvalRepairResultFragment.class, R.id.repair_result_rv, 2), 0)).getChildAt(2)); // 前保险杠拆装's add area
        idle(1000);
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.material_rb));
        Finger.tap(((ViewGroup) Finger.row(rows(hub, EvalMaterialResultFragment.class, R.id.material_result_rv, 2), 0)).getChildAt(2)); // 玻璃胶's add area
        idle(1000);
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.salv_rb));
        Finger.tap(((ViewGroup) Finger.row(rows(hub, EvalSalvResultFragment.class, R.id.salv_result_rv, 2), 0)).getChildAt(2)); // 拖车费's add area
        idle(1000);
        EvalDetailedListActivity list = detailedList(hub);
        Finger.tap(list.findViewById(R.id.title_right_btn)); // 批量编辑
        // 100 ms lets the select-all boxes appear before their visibility is read.
        idle(100);
        View labour = page(list, ListRepairFragment.class), materials = page(list, ListMaterialFragment.class), fees = page(list, ListSalvFragment.class);
        // All three visibilities are read before any box is tapped, so they reflect batch mode
        // alone.
        String shown = labour.findViewById(R.id.repair_check_box).getVisibility() + " " + materials.findViewById(R.id.material_check_box).getVisibility()
                + " " + fees.findViewById(R.id.salv_check_box).getVisibility();
        Finger.tap(labour.findViewById(R.id.repair_check_box)); // all
        Finger.tap(materials.findViewById(R.id.material_check_box));
        Finger.tap(fees.findViewById(R.id.salv_check_box));
        EvalDetailedListRepairItemLayoutBinding labourRow = DataBindingUtil.getBinding(row(labour.findViewById(R.id.list_repair_rv), 0));
        EvalDetailedListMaterialItemLayoutBinding materialRow = DataBindingUtil.getBinding(row(materials.findViewById(R.id.list_material_rv), 0));
        EvalDetailedListSalvItemLayoutBinding feeRow = DataBindingUtil.getBinding(row(fees.findViewById(R.id.list_salv_rv), 0));
        // Pending bindings are applied so the rows' check boxes show the selection made by the
        // select-all taps before isChecked is read.
        labourRow.executePendingBindings();
        materialRow.executePendingBindings();
        feeRow.executePendingBindings();
        assertEquals(View.VISIBLE + " " + View.VISIBLE + " " + View.VISIBLE + " true true true", shown + " " + labourRow.checkBox.isChecked() + " " + materialRow.checkBox.isChecked() + " " + feeRow.checkBox.isChecked());
        // The row is fetched again through Finger.row to open the labour popup after the checks
        // above.
        Finger.tap(((EvalDetailedListRepairItemLayoutBinding) DataBindingUtil.getBinding(Finger.row(labour.findViewById(R.id.list_repair_rv), 0))).repairItemLayout); // a row opens its edit popup
        String labourWords = boxWords();
        AlertDialog labourPopup = (AlertDialog) ShadowDialog.getLatestDialog();
        // Expected 工种 拆装 and 参考工时 1.5, each read with its label.
        String labourShown = withWord(labourPopup.findViewById(R.id.manhour_worktype_tv)) + " | " + withWord(labourPopup.findViewById(R.id.manhour_reference_hour_tv));
        Finger.tap(labourPopup.getButton(DialogInterface.BUTTON_POSITIVE));
        idle(1000); // a second tap within a second is taken for a double tap
        // boxWords for this material popup is read inside the assertion, after the tap, giving 单价
        // 数量 备注.
        Finger.tap(((EvalDetailedListMaterialItemLayoutBinding) DataBindingUtil.getBinding(Finger.row(materials.findViewById(R.id.list_material_rv), 0))).materialItemLayout);
        assertEquals("工时费 备注 | 单价 数量 备注 | 工种 拆装 | 参考工时 1.5", labourWords + " | " + boxWords() + " | " + labourShown);
    }

    @Test
    public void labourTabsKeepTheSumOfAllTheLabourShownStoredAndSubmitted() throws Exception {
        // A submittable claim from source CICP F1, whose submit below is recorded by StandInServer
        // under its loss number.
        EvalMainActivity main = openClaim(submittable("LS7106", "7716"), "CICP", "F1");
        EvalActivity hub = openHub(main);
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.repair_rb));
        // Both 拆装 rows are added, 90 and 60, with a second's gap so the second tap is not taken as
        // a double tap.
        RecyclerView removals = rows(hub, EvalRepairResultFragment.class, R.id.repair_result_rv, 2); // 拆装's labour: 90 and 60
        Finger.tap(((ViewGroup) Finger.row(removals, 0)).getChildAt(2));
        idle(1000); // a second tap within a second is taken for a double tap
        Finger.tap(((ViewGroup) Finger.row(removals, 1)).getChildAt(2));
        idle(1000);
        // Labour now totals 90 + 60 + 200 = 350, the figure every total below is expected to show.
        addMediumPanelLabour(hub); // 200
        EvalDetailedListActivity list = detailedList(hub);
        View labour = page(list, ListRepairFragment.class);
        // Switching through all three tabs and back to 喷漆 checks that the section total stays
        // 350.0 whichever tab was shown last.
        for (int tab : new int[] {R.id.list_repair_pq_rb, R.id.list_repair_cz_rb, R.id.list_repair_bj_rb, R.id.list_repair_pq_rb}) {
            Finger.tap(labour.findViewById(tab)); // 喷漆, 拆装, 钣金, 喷漆
        }
        String listed = ((TextView) labour.findViewById(R.id.repair_total_price)).getText() + " " + list.totalSumText.getText();
        // Backing out of the list and then the hub returns to the main page, whose labour sum is
        // read after an idle.
        Finger.tap(list.findViewById(R.id.title_back_btn));
        Finger.tap(hub.findViewById(R.id.title_back_btn));
        returnTo(main);
        idle(0);
        String shown = withWord(main.findViewById(R.id.eval_repair_price_sum_tv));
        // The evaluations object is taken before submitting, so the until below sees LS7106 appear
        // in it.
        JsonObject evaluations = StandInServer.get().data().getAsJsonObject("evaluations");
        Finger.tap(main.findViewById(R.id.title_right_btn)); // 完成
        until("the submit asked", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // 确定
        until("submitted", () -> evaluations.has("LS7106"));
        JsonObject sent = evaluations.getAsJsonObject("LS7106").getAsJsonObject("car");
        // The list total, the main page's 工时 and the submitted car's labour and total sums are all
        // expected to be 350.0.
        assertEquals(list.getString(R.string.eval_total) + "350.0 定损总金额：¥350.0 | 工时： 350.0 | 350.0 350.0", listed + " | " + shown + " | "
                + sent.get("evalRepairSum").getAsDouble() + " " + sent.get("evalTotalSum").getAsDouble());
    }

    @Test
    public void labourAddedFromAListHoldingLabourListsTheLabour() throws Exception {
        EvalActivity hub = openHub(openClaim("LS7105", "7715"));
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.repair_rb));
        Finger.tap(((ViewGroup) Finger.row(rows(hub, EvalRepairResultFragment.class, R.id.repair_result_rv, 2), 0)).getChildAt(2)); // 前保险杠拆装's add area
        idle(1000);
        EvalDetailedListActivity list = detailedList(hub);
        Finger.tap(page(list, ListRepairFragment.class).findViewById(R.id.list_repair_add_tv)); // the section's 添加工时, beside its rows
        // The rows wait itself is the check: the reopened labour page must show 拆装's two rows.
        rows(next(list, EvalActivity.class), EvalRepairResultFragment.class, R.id.repair_result_rv, 2); // the labour page opened again: 拆装's labour
    }

    @Test
    public void rescueFeeLeftAfterDeletingAReturnedOneShowsNoHighlight() throws Exception {
        EvalActivity hub = openHubWithRescueCover("LS7108", "7718");
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.salv_rb));
        RecyclerView fees = rows(hub, EvalSalvResultFragment.class, R.id.salv_result_rv, 2);
        Finger.tap(((ViewGroup) Finger.row(fees, 0)).getChildAt(2)); // 拖车费's add area
        idle(1000); // a second tap within a second is taken for a double tap
        Finger.tap(((ViewGroup) Finger.row(fees, 1)).getChildAt(2));
        idle(1000);
        // The rescue-fee manager is queried by a numeric id, 7718L, not the string ids the other
        // managers take.
        EvalSalv returned = EvalSalvManager.getInstance().getEvalSalvListByEvalId(7718L).get(0);
        returned.setSalvApprCheckState("02"); // as a claim returned from approval holds it
        // The changed check state must be stored before the list is opened, since the list reads
        // it from the store.
        EvalSalvManager.getInstance().updateEvalSalv(returned);
        RecyclerView list = page(detailedList(hub), ListSalvFragment.class).findViewById(R.id.list_salv_rv);
        // Child 0 of the row, then its child 3, is the delete control of the returned fee.
        Finger.tap(((ViewGroup) ((ViewGroup) Finger.row(list, 0)).getChildAt(0)).getChildAt(3)); // the returned fee's delete
        idle(100);
        EvalDetailedListSalvItemLayoutBinding left = DataBindingUtil.getBinding(Finger.row(list, 0));
        // One fee is expected to remain, and its background is expected to be built from the plain
        // item selector drawable, not a highlighted one.
        assertEquals("1 " + R.drawable.eval_detailed_list_item_selecter, list.getAdapter().getItemCount() + " "
                + shadowOf(left.salvItemLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void labourAndRescueFeeSectionsOpenTheHubOnTheirPages() throws Exception {
        EvalActivity hub = openHubWithRescueCover("LS7103", "7713");
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.material_rb));
        Finger.tap(((ViewGroup) Finger.row(rows(hub, EvalMaterialResultFragment.class, R.id.material_result_rv, 2), 0)).getChildAt(2)); // 玻璃胶's add area
        idle(1000);
        EvalDetailedListActivity list = detailedList(hub);
        Finger.tap(page(list, ListRepairFragment.class).findViewById(R.id.list_no_repair_add_tv)); // the section's 添加工时
        // The page lookups are the checks: 添加工时 must open the hub on its repair group page and
        // 添加施救费 on its rescue-fee page.
        page(next(list, EvalActivity.class), EvalRepairGroupFragment.class);
        returnTo(list);
        Finger.tap(page(list, ListSalvFragment.class).findViewById(R.id.list_no_salv_add_tv)); // the section's 添加施救费
        page(next(list, EvalActivity.class), EvalSalvFragment.class);
    }
}
