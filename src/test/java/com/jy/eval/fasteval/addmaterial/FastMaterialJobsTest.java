/*
 * Checks that an item picked in the items screen, opened from the replace screen, is saved to the
 * order's table. One test builds an order straight through order() and opens the replace screen
 * directly; the other creates the order through the task page with newOrder(). Both then wait for
 * the page's list to fill from the server, tap the first row's add control and read back what the
 * manager saved for that evaluation id.
 */
package com.jy.eval.fasteval.addmaterial;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.addmaterial.view.MaterialFragment;
import com.jy.eval.fasteval.addmaterial.view.RepairFragment;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalRepair;
import com.syririx.lossassessment.Finger;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Material and mechanical items of a fast estimate, opened from the replace screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FastMaterialJobsTest extends FastEvalScreens {
    /** The list of the items screen's page of that type, once it shows the model's items, which the page asks for on its own. */
    private static RecyclerView listOf(Fragment items, Class<? extends Fragment> type) throws InterruptedException {
        // The last child fragment of the given type wins; found stays null when no page of that
        // type exists.
        Fragment found = null;
        for (Fragment page : items.getChildFragmentManager().getFragments()) {
            found = type.isInstance(page) ? page : found;
        }
        RecyclerView list = found.getView().findViewById(R.id.recycle_view);
        // Waits until row 0 exists, so the returned list has at least one row.
        shownRow(list, 0);
        return list;
    }

    @Test
    public void mechanicalItemOfTheModelIsAddedToTheOrder() throws Exception {
        String evalId = order("8201");
        EvalReplaceActivity replace = open(EvalReplaceActivity.class, new Intent().putExtra("openType", "voiceEvalActivity"));
        Finger.tap(replace.findViewById(R.id.material_jidian_tv));
        idle();
        Fragment items = replace.getSupportFragmentManager().findFragmentById(R.id.fragment_content_layout);
        listOf(items, MaterialFragment.class); // the first tab's materials in, before the mechanical tab
        Finger.tap(items.getView().findViewById(R.id.jidian));
        idle();
        RecyclerView list = listOf(items, RepairFragment.class);
        Finger.tap(row(list, 0).findViewById(R.id.material_add));
        List<EvalRepair> saved = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        // The three values are joined into one string so a failure shows list size, saved count
        // and saved name together. 2 is the row count the page shows for the model, and 1 is the
        // item just added.
        assertEquals("2 1 前保险杠拆装", list.getAdapter().getItemCount() + " " + saved.size() + " " + saved.get(0).getRepairName());
    }

    @Test
    public void materialOfTheModelIsAddedToANewOrder() throws Exception {
        EvalReplaceActivity replace = newOrder("LFV2A21K5B3000002", "粤B20501");
        Finger.tap(replace.findViewById(R.id.material_jidian_tv));
        idle();
        RecyclerView list = listOf(replace.getSupportFragmentManager().findFragmentById(R.id.fragment_content_layout), MaterialFragment.class);
        Finger.tap(row(list, 0).findViewById(R.id.material_add));
        // The evaluation id comes from EvalAppData, since newOrder creates it through the screens
        // rather than taking one in.
        List<EvalMaterial> saved = EvalMaterialManager.getInstance().getMaterialByEvalId(EvalAppData.getInstance().getEvalId());
        assertEquals("2 1 玻璃胶", list.getAdapter().getItemCount() + " " + saved.size() + " " + saved.get(0).getMateName());
    }
}
