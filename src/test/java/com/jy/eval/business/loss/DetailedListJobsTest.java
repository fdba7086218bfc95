package com.jy.eval.business.loss;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.business.careeval.view.CareEvalFragment;
import com.jy.eval.business.detailedlist.view.DetailedListPartFragment;
import com.jy.eval.business.detailedlist.view.EvalDetailedListActivity;
import com.jy.eval.business.detailedlist.view.ListMaterialFragment;
import com.jy.eval.business.material.view.EvalMaterialResultFragment;
import com.jy.eval.business.outer.view.EvalOutsideRepairResultFragment;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The detailed list (估损清单) of an evaluation, opened from the hub's count of loss items: its batch
 * changes and its save.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailedListJobsTest extends LossItemScreens {
    private static final String TERM = "{\"InsureTermCode\":\"01\",\"InsureTerm\":\"车损险\"}"; // the README's

    /** The detailed list, opened from the hub's count of loss items. */
    private EvalDetailedListActivity detailedList(EvalActivity hub) throws InterruptedException {
        hub.findViewById(R.id.count_layout).performClick();
        EvalDetailedListActivity list = next(hub, EvalDetailedListActivity.class);
        idle(500);
        return list;
    }

    @Test
    public void materialsAndPartsTakeTheTermChosenInBatch() throws Exception {
        EvalActivity hub = openHub(openClaim("LS7101", "7711", TERM));
        page(hub, CareEvalFragment.class).findViewById(R.id.material_rb).performClick();
        RecyclerView catalogue = rows(hub, EvalMaterialResultFragment.class, R.id.material_result_rv, 2);
        ((ViewGroup) row(catalogue, 0)).getChildAt(2).performClick(); // 玻璃胶's add area
        idle(500);
        page(hub, CareEvalFragment.class).findViewById(R.id.part_rb).performClick();
        idle(300);
        addPartByKeyword(hub);
        EvalDetailedListActivity list = detailedList(hub);
        View materials = page(list, ListMaterialFragment.class);
        materials.findViewById(R.id.material_check_box).performClick(); // all
        materials.findViewById(R.id.eval_material_insure_batch_tv).performClick(); // 批量险别, shown under insurance mode "0"
        pickInLatestPopup(0);
        View parts = page(list, DetailedListPartFragment.class);
        parts.findViewById(R.id.check_box).performClick(); // all (the header's box comes first)
        parts.findViewById(R.id.risk_item_tv).performClick(); // 批量险别, shown under insurance mode "0"
        pickInLatestPopup(0);
        EvalMaterial material = EvalMaterialManager.getInstance().getMaterialByEvalId("7711").get(0);
        EvalPart part = EvalPartManager.getInstance().getAllPartByEvalId("7711").get(0);
        assertEquals("01 车损险 01 车损险", material.getMateItemCode() + " " + material.getMateItemName() + " "
                + part.getPartItemCode() + " " + part.getPartItemName());
    }

    @Test
    public void listHoldingACataloguePartTakesAnOutsideRepairAndIsSaved() throws Exception {
        EvalConfig outsideRepairOn = new EvalConfig(); // as the server's base config turns it on
        outsideRepairOn.setIsUseDraviDor("1");
        configure(outsideRepairOn);
        EvalActivity hub = openHub(openClaim("LS9002", "9001")); // the evaluation whose outside repairs the stand-in holds
        addPartByKeyword(hub);
        EvalDetailedListActivity list = detailedList(hub);
        View outsideSection = list.findViewById(R.id.eval_outside_repair_content_layout);
        ViewGroup sections = (ViewGroup) outsideSection.getParent();
        sections.getChildAt(sections.indexOfChild(outsideSection) + 1).performClick(); // the list's 添加外修 below the section
        EvalActivity outsideRepairs = next(list, EvalActivity.class);
        RecyclerView repairs = rows(outsideRepairs, EvalOutsideRepairResultFragment.class, R.id.outer_result_rv, 1);
        ((ViewGroup) row(repairs, 0)).getChildAt(2).performClick(); // the add area around add_img
        idle(1000);
        outsideRepairs.findViewById(R.id.count_layout).performClick(); // 清单: back to the list that opened the hub
        returnTo(list);
        list.findViewById(R.id.eval_save_back_btn).performClick();
        List<EvalOutsideRepair> added = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId("9001");
        assertEquals("前保险杠皮 前保险杠外修 true true", EvalPartManager.getInstance().getAllPartByEvalId("9001").get(0).getPartName() + " "
                + added.get(0).getRepairName() + " " + outsideRepairs.isFinishing() + " " + list.isFinishing());
    }
}
