/*
 * Robolectric tests that drive a claim's evaluation hub the way a user would, using helpers
 * inherited from LossItemScreens. Each test opens a claim and its hub, then switches tabs on
 * CareEvalFragment or picks a group. It waits until a result list has rows, then taps a row's add
 * area and idles so the save can finish. Finally it reads back what the table managers stored
 * under the evaluation id. Several values are joined into one string, so a single assertEquals
 * checks them together and a failure prints all of them.
 */
package com.jy.eval.business.loss;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.business.careeval.view.CareEvalFragment;
import com.jy.eval.business.material.view.EvalMaterialCustomFragment;
import com.jy.eval.business.material.view.EvalMaterialFragment;
import com.jy.eval.business.material.view.EvalMaterialResultFragment;
import com.jy.eval.business.outer.view.EvalOutsideRepairResultFragment;
import com.jy.eval.business.part.view.CollisionPartFragment;
import com.jy.eval.business.part.view.EvalGetPartWayFragment;
import com.jy.eval.business.part.view.EvalPartFragment;
import com.jy.eval.business.part.view.EvalPartListFragment;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.syririx.lossassessment.Finger;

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
    /**
     * The searching is done by addPartByKeyword; this test only checks what was stored for
     * evaluation 7601: exactly one part, with its name.
     */
    @Test
    public void partFoundByKeywordIsAddedToTheEvaluation() throws Exception {
        addPartByKeyword(openHub(openClaim("LS6001", "7601")));
        List<EvalPart> saved = EvalPartManager.getInstance().getAllPartByEvalId("7601");
        assertEquals("1 前保险杠皮", saved.size() + " " + saved.get(0).getPartName());
    }

    @Test
    public void partOfACatalogueGroupIsAddedToTheEvaluation() throws Exception {
        EvalActivity hub = openHub(openClaim("LS6004", "7604"));
        // Child 1 of the flow group is checked to be 后部 before it is tapped, so a change in group
        // order fails here rather than as a wrong part further down.
        ViewGroup groups = page(hub, EvalPartFragment.class).findViewById(R.id.flow_view_group); // 前部's two sub-groups shown (openHub)
        assertEquals("后部", ((TextView) groups.getChildAt(1)).getText().toString());
        Finger.tap(groups.getChildAt(1));
        RecyclerView subGroups = rows(hub, EvalPartFragment.class, R.id.eval_part_sconed_group_recyclerview_site, 1); // 后部's
        Finger.tap(((ViewGroup) Finger.row(subGroups, 0)).getChildAt(0)); // 后保险杠
        // The part list uses the same view id as the sub-group list, so the lookup goes through
        // EvalPartListFragment rather than through the id alone.
        RecyclerView parts = rows(hub, EvalPartListFragment.class, R.id.eval_part_sconed_group_recyclerview_site, 1); // no deeper groups: the part list opens in the extended group's place
        tapRow(parts, 0, R.id.add_img);
        idle(1000);
        List<EvalPart> saved = EvalPartManager.getInstance().getAllPartByEvalId("7604");
        assertEquals("1 后保险杠皮 1100.0", saved.size() + " " + saved.get(0).getPartName() + " " + saved.get(0).getEvalPartPrice());
    }

    @Test
    public void partOfTheCollisionSiteShowsItsReferencePriceAndIsAdded() throws Exception {
        // The collision site is stored for evaluation 7605 before the claim opens, so the hub
        // opens with that site's part list instead of the catalogue groups.
        EvalCollision site = new EvalCollision(); // as the vehicle page's collision sites store it
        site.setId("7605-01");
        site.setEvalId("7605");
        site.setCollisionWay("前部");
        site.setCollisionWayCode("01");
        site.setCollisionDegree("中度");
        site.setCollisionDegreeCode("B");
        EvalCollisionManager.getInstance().saveEvalCollision(site);
        EvalActivity hub = openHub(openClaim("LS6005", "7605"));
        RecyclerView parts = page(hub, EvalPartListFragment.class).findViewById(R.id.eval_part_sconed_group_recyclerview_site);
        // The wait needs more than one row because row 1, the headlamp, is read next.
        until("the site's parts", () -> parts.getAdapter() != null && parts.getAdapter().getItemCount() > 1);
        View headlamp = Finger.row(parts, 1);
        // Without pending bindings being executed, the TextViews could still hold unbound text
        // when read. The 2650.0 shown after ¥ is then expected again as the stored part price.
        DataBindingUtil.getBinding(headlamp).executePendingBindings(); // as when the row is drawn
        assertEquals("左前大灯 ¥2650.0", ((TextView) headlamp.findViewById(R.id.part_name_tv)).getText() + " "
                + ((TextView) headlamp.findViewById(R.id.repair_reference_price_tv)).getText());
        Finger.tap(headlamp.findViewById(R.id.add_img));
        idle(1000);
        List<EvalPart> saved = EvalPartManager.getInstance().getAllPartByEvalId("7605");
        assertEquals("1 左前大灯 2650.0", saved.size() + " " + saved.get(0).getPartName() + " " + saved.get(0).getEvalPartPrice());
    }

    @Test
    public void collisionSitePickedInTheHubBringsItsParts() throws Exception {
        EvalActivity hub = openHub(openClaim("LS6006", "7606"));
        RecyclerView ways = page(hub, EvalGetPartWayFragment.class).findViewById(R.id.part_rv);
        tapRow(ways, 0, R.id.item_tv); // 碰撞部位
        idle(300);
        View selector = page(hub, CollisionPartFragment.class);
        Finger.tap(selector.findViewById(R.id.rl_collision_part_select));
        // Index 1 is picked in both the site popup and the degree popup. The final assertion
        // checks the labels the selector shows after these picks.
        pickInLatestPopup(1); // 左前部
        Finger.tap(selector.findViewById(R.id.rl_collision_degree));
        pickInLatestPopup(1); // 中度
        Finger.tap(selector.findViewById(R.id.btn_search_part));
        RecyclerView parts = page(hub, EvalPartListFragment.class).findViewById(R.id.eval_part_sconed_group_recyclerview_site);
        // This wait only needs some parts to have arrived; the assertion checks the selector's
        // labels, not the parts themselves.
        until("the site's parts", () -> parts.getAdapter() != null && parts.getAdapter().getItemCount() > 0);
        assertEquals("左前部 中度", ((TextView) selector.findViewById(R.id.collision_site_tv)).getText() + " "
                + ((TextView) selector.findViewById(R.id.collision_degree_tv)).getText());
    }

    @Test
    public void materialOfTheModelIsAddedToTheEvaluation() throws Exception {
        EvalActivity hub = openHub(openClaim("LS6002", "7602"));
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.material_rb));
        RecyclerView materials = rows(hub, EvalMaterialResultFragment.class, R.id.material_result_rv, 2);
        // Row 1 rather than row 0 is tapped, so the one saved material is expected to be the
        // second listed, 空调制冷剂.
        Finger.tap(((ViewGroup) Finger.row(materials, 1)).getChildAt(2)); // the add area around add_img
        idle(1000);
        List<EvalMaterial> saved = EvalMaterialManager.getInstance().getMaterialByEvalId("7602");
        assertEquals("1 空调制冷剂", saved.size() + " " + saved.get(0).getMateName());
    }

    @Test
    public void customMaterialIsAddedToTheEvaluation() throws Exception {
        // This uses the same claim and evaluation id as
        // partOfACatalogueGroupIsAddedToTheEvaluation, but only the material table is read for
        // 7604.
        EvalActivity hub = openHub(openClaim("LS6004", "7604"));
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.material_rb));
        rows(hub, EvalMaterialResultFragment.class, R.id.material_result_rv, 2); // the model's, asked on its own
        RecyclerView types = page(hub, EvalMaterialFragment.class).findViewById(R.id.material_operate_type_rv);
        Finger.tap(((ViewGroup) Finger.row(types, 1)).getChildAt(0)); // the "自定义" entry
        idle(500);
        View custom = page(hub, EvalMaterialCustomFragment.class);
        ((EditText) custom.findViewById(R.id.material_name_et)).setText("密封胶");
        ((EditText) custom.findViewById(R.id.material_unit_price_et)).setText("25");
        ((EditText) custom.findViewById(R.id.material_num_et)).setText("2");
        // The sum is derived from the form: unit price 25 times quantity 2 gives the asserted
        // 50.0.
        Finger.tap(custom.findViewById(R.id.material_sure_add_tv));
        idle(1000);
        List<EvalMaterial> saved = EvalMaterialManager.getInstance().getMaterialByEvalId("7604");
        assertEquals("1 密封胶 50.0", saved.size() + " " + saved.get(0).getMateName() + " " + saved.get(0).getEvalMateSum());
    }

    @Test
    public void outsideRepairsOfTheCatalogueAndCustomAreAdded() throws Exception {
        // Unlike openClaim, openNewClaim takes no evaluation id here; the rows are later read
        // under 9001.
        EvalActivity hub = openHub(openNewClaim("LS9001", "{}")); // its company's config turns outside repair on
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.dravi_dor_rb));
        RecyclerView repairs = rows(hub, EvalOutsideRepairResultFragment.class, R.id.outer_result_rv, 1);
        Finger.tap(((ViewGroup) Finger.row(repairs, 0)).getChildAt(2)); // the add area around add_img
        idle(1000);
        // The catalogue repair is added before the custom one, so the list's index 0 holds the
        // catalogue item and index 1 the custom item. The custom item is expected to carry
        // hand-add flag 1 and sum 150.0.
        addCustomOutsideRepair(hub, "9001");
        List<EvalOutsideRepair> saved = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId("9001");
        assertEquals("前保险杠外修 后视镜外修 1 150.0", saved.get(0).getRepairName() + " " + saved.get(1).getRepairName() + " "
                + saved.get(1).getRepairHandaddFlag() + " " + saved.get(1).getEvalRepairSum());
    }
}
