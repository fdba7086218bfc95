package com.jy.eval.business.loss;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.business.careeval.view.CareEvalFragment;
import com.jy.eval.business.material.view.EvalMaterialCustomFragment;
import com.jy.eval.business.material.view.EvalMaterialFragment;
import com.jy.eval.business.material.view.EvalMaterialResultFragment;
import com.jy.eval.business.outer.view.EvalOutsideRepairResultFragment;
import com.jy.eval.business.part.view.EvalGetPartWayFragment;
import com.jy.eval.business.part.view.EvalPartKeyFragment;
import com.jy.eval.business.part.view.EvalPartListFragment;
import com.jy.eval.table.manager.EvalConfigManager;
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
 * The loss items of an evaluation (parts, labour, material, outside repair, rescue fee), added in
 * the evaluation hub's tabs and kept in the evaluation's tables.
 */
@RunWith(RobolectricTestRunner.class)
public class LossItemJobsTest extends LossItemScreens {
    @Test
    public void partFoundByKeywordIsAddedToTheEvaluation() throws Exception {
        EvalActivity hub = openHub(openClaim("LS6001", "7601"));
        RecyclerView ways = page(hub, EvalGetPartWayFragment.class).findViewById(R.id.part_rv);
        row(ways, 2).findViewById(R.id.item_tv).performClick();
        idle(300);
        View keyword = page(hub, EvalPartKeyFragment.class);
        ((EditText) keyword.findViewById(R.id.content_et)).setText("保险杠");
        keyword.findViewById(R.id.search_tv).performClick();
        idle(1500);
        RecyclerView parts = page(hub, EvalPartListFragment.class).findViewById(R.id.eval_part_sconed_group_recyclerview_site);
        row(parts, 0).findViewById(R.id.add_img).performClick();
        idle(1000);
        List<EvalPart> saved = EvalPartManager.getInstance().getAllPartByEvalId("7601");
        assertEquals("1 前保险杠皮", saved.size() + " " + saved.get(0).getPartName());
    }

    @Test
    public void materialOfTheModelIsAddedToTheEvaluation() throws Exception {
        EvalActivity hub = openHub(openClaim("LS6002", "7602"));
        page(hub, CareEvalFragment.class).findViewById(R.id.material_rb).performClick();
        idle(1500);
        RecyclerView materials = page(hub, EvalMaterialResultFragment.class).findViewById(R.id.material_result_rv);
        ((ViewGroup) row(materials, 1)).getChildAt(2).performClick(); // the add area around add_img
        idle(1000);
        List<EvalMaterial> saved = EvalMaterialManager.getInstance().getMaterialByEvalId("7602");
        assertEquals("1 空调制冷剂", saved.size() + " " + saved.get(0).getMateName());
    }

    @Test
    public void customMaterialIsAddedToTheEvaluation() throws Exception {
        EvalActivity hub = openHub(openClaim("LS6004", "7604"));
        page(hub, CareEvalFragment.class).findViewById(R.id.material_rb).performClick();
        idle(1500);
        RecyclerView types = page(hub, EvalMaterialFragment.class).findViewById(R.id.material_operate_type_rv);
        ((ViewGroup) row(types, 1)).getChildAt(0).performClick(); // the "自定义" entry
        idle(500);
        View custom = page(hub, EvalMaterialCustomFragment.class);
        ((EditText) custom.findViewById(R.id.material_name_et)).setText("密封胶");
        ((EditText) custom.findViewById(R.id.material_unit_price_et)).setText("25");
        ((EditText) custom.findViewById(R.id.material_num_et)).setText("2");
        custom.findViewById(R.id.material_sure_add_tv).performClick();
        idle(1000);
        List<EvalMaterial> saved = EvalMaterialManager.getInstance().getMaterialByEvalId("7604");
        assertEquals("1 密封胶 50.0", saved.size() + " " + saved.get(0).getMateName() + " " + saved.get(0).getEvalMateSum());
    }

    @Test
    public void outsideRepairOfTheEvaluationIsAdded() throws Exception {
        EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();
        EvalConfig outsideRepairOn = new EvalConfig(); // as the server's base config turns it on
        outsideRepairOn.setIsUseDraviDor("1");
        EvalConfigManager.getInstance().setEvalConfig(outsideRepairOn);
        try {
            EvalActivity hub = openHub(openClaim("LS9001", "9001"));
            page(hub, CareEvalFragment.class).findViewById(R.id.dravi_dor_rb).performClick();
            idle(1500);
            RecyclerView repairs = page(hub, EvalOutsideRepairResultFragment.class).findViewById(R.id.outer_result_rv);
            ((ViewGroup) row(repairs, 0)).getChildAt(2).performClick(); // the add area around add_img
            idle(1000);
            List<EvalOutsideRepair> saved = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId("9001");
            assertEquals("1 前保险杠外修", saved.size() + " " + saved.get(0).getRepairName());
        } finally {
            EvalConfigManager.getInstance().setEvalConfig(config);
        }
    }
}
