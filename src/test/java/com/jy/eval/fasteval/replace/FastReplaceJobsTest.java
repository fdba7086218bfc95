package com.jy.eval.fasteval.replace;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jy.eval.R;
import com.jy.eval.fasteval.FastEvalScreens;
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
        EvalReplaceActivity replace = open(EvalReplaceActivity.class, new Intent().putExtra("openType", "voiceEvalActivity"));
        EditText search = replace.findViewById(R.id.searchKeyEdit);
        search.setText("大灯");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();

        RecyclerView list = replace.findViewById(R.id.replace_recycle_view);
        ViewGroup row = (ViewGroup) row(list, 0);
        View partName = row.findViewById(R.id.part_tv);
        Finger.tap(((View) partName.getParent()));
        idle();
        List<EvalPart> parts = EvalPartManager.getInstance().getAllPartByEvalId(evalId);
        assertEquals("1 左前大灯", parts.size() + " " + parts.get(0).getPartName());
    }
}
