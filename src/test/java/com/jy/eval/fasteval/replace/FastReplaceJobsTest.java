/*
 * Tests EvalReplaceActivity. In one test the screen is opened directly on an order given by
 * order(...); in the other it is reached through newOrder, and the test goes to FastListActivity
 * and back. replaceFirstFound searches a term and replaces the first hit, and the checks read
 * either EvalPartManager or the replace list's first row.
 */
package com.jy.eval.fasteval.replace;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.fastlist.view.FastListActivity;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalPart;
import com.syririx.lossassessment.Finger;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Replacing parts on a fast estimate (EvalReplaceActivity), as a new order or the task list opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class FastReplaceJobsTest extends FastEvalScreens {
    @Test
    public void searchedPartReplacedIsSavedOnTheOrder() throws Exception {
        String evalId = order("8101");
        // The openType extra carries the same value that newOrder's replace screen receives.
        replaceFirstFound(open(EvalReplaceActivity.class, new Intent().putExtra("openType", "voiceEvalActivity")), "大灯");
        idle();
        List<EvalPart> parts = EvalPartManager.getInstance().getAllPartByEvalId(evalId);
        // Exactly one part must be saved for the evalId, named 左前大灯 from the "大灯" search.
        assertEquals("1 左前大灯", parts.size() + " " + parts.get(0).getPartName());
    }

    @Test
    public void replaceScreenComesBackFromTheEstimateListWithItsTick() throws Exception {
        EvalReplaceActivity replace = newOrder("LFV2A21K5B3000002", "粤B20801");
        replaceFirstFound(replace, "大灯");
        Finger.tap(replace.findViewById(R.id.go_eval_list_btn));
        // The list's title back button returns to the replace screen without saving.
        Finger.tap(openNext(replace, FastListActivity.class).findViewById(R.id.title_back_btn));
        returnTo(replace);
        // The tick is the second child of the container that holds the first row's part_tv.
        ViewGroup box = (ViewGroup) row(replace.findViewById(R.id.replace_recycle_view), 0).findViewById(R.id.part_tv).getParent();
        assertEquals(View.VISIBLE, box.getChildAt(1).getVisibility()); // its tick
    }
}
