/*
 * Two Robolectric tests drive FastEvalCustomActivity after order(...) from FastEvalScreens has set
 * up an order under a test-specific number. The first test fills the part form inside
 * FastEvalPartCustomFragment, confirms it, and reads the saved row back through EvalPartManager by
 * the returned evalId. The second test taps the outside-repair radio button and checks which of
 * the activity's fragments is visible. The tests share no state apart from what the base class
 * holds.
 */
package com.jy.eval.fasteval.custom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.jy.eval.R;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.custom.view.FastEvalCustomActivity;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalOutsideRepairCustomFragment;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalPartCustomFragment;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalPart;
import com.syririx.lossassessment.Finger;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Custom items of a fast estimate (FastEvalCustomActivity), opened from the replace screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FastCustomJobsTest extends FastEvalScreens {
    @Test
    public void customPartNotInTheCatalogueIsSavedOnTheOrder() throws Exception {
        // The returned evalId is the key used later to read the saved parts back, so the number
        // passed here must differ from the numbers used in other tests.
        String evalId = order("8301");
        FastEvalCustomActivity custom = open(FastEvalCustomActivity.class, new Intent());
        View form = null;
        // The loop keeps the view of the last FastEvalPartCustomFragment it finds; if the manager
        // holds none, form stays null and the first findViewById below throws a
        // NullPointerException.
        for (Fragment page : custom.getSupportFragmentManager().getFragments()) {
            form = page instanceof FastEvalPartCustomFragment ? page.getView() : form;
        }
        ((EditText) form.findViewById(R.id.part_code_et)).setText("ZD001");
        ((EditText) form.findViewById(R.id.part_name_et)).setText("自制挡泥板");
        ((EditText) form.findViewById(R.id.part_unit_price_tv)).setText("150");
        ((EditText) form.findViewById(R.id.part_num_et)).setText("2");
        Finger.tap(form.findViewById(R.id.sure_tv));
        idle();
        List<EvalPart> parts = EvalPartManager.getInstance().getAllPartByEvalId(evalId);
        // Worked numbers: a unit price of 150 times a quantity of 2 gives an evalPartSum of 300.0,
        // and the hand-added flag is 1. All five values are joined into one string so that a
        // mismatch shows every one of them at once.
        assertEquals("1 自制挡泥板 ZD001 300.0 1", parts.size() + " " + parts.get(0).getPartName() + " " + parts.get(0).getFactPartCode()
                + " " + parts.get(0).getEvalPartSum() + " " + parts.get(0).getHandAddpartFlag());
    }

    @Test
    public void outsideRepairButtonShowsTheOutsideRepairForm() throws Exception {
        order("8302");
        FastEvalCustomActivity custom = open(FastEvalCustomActivity.class, new Intent());
        Finger.tap(custom.findViewById(R.id.radio_btn_repair));
        idle();
        for (Fragment page : custom.getSupportFragmentManager().getFragments()) {
            // Each fragment must be visible exactly when it is the outside-repair fragment, so
            // every other page has to be hidden; the simple class name is the failure message,
            // which identifies the offending page.
            assertEquals(page.getClass().getSimpleName(), page instanceof FastEvalOutsideRepairCustomFragment, page.isVisible());
        }
    }
}
