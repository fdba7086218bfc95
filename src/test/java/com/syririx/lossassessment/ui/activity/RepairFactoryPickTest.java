package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SearchView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.RepairFactorysBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking the repair factory of an enquiry by name, in the enquiry's picker and in the non-PICC one. */
@RunWith(RobolectricTestRunner.class)
public class RepairFactoryPickTest extends SignedInScreens {

    /** The factory that the picker returns after a search by name and a tap on its row. */
    private RepairFactorysBean searchedAndPicked(Class<? extends Activity> picker) throws Exception {
        Activity pick = open(picker, new Intent(context, picker));
        ((SearchView) pick.findViewById(R.id.search_view)).setQuery("第二", true);
        clickRow(pick, "第二汽车维修中心");
        await("the pick", pick::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        return (RepairFactorysBean) shadowOf(pick).getResultIntent().getSerializableExtra("repairFactorysBean");
    }

    @Test
    public void searchedFactoryIsReturnedToTheCaller() throws Exception {
        assertEquals("RF002", searchedAndPicked(SelectRepairFactoryActivity.class).getRepairFactoryCode());
    }

    @Test
    public void nonPiccPickerReturnsTheSearchedFactory() throws Exception {
        assertEquals("RF002", searchedAndPicked(NOPICCSelectRepairFactoryActivity.class).getRepairFactoryCode());
    }

    /** On a phone the factory lists hold most of the screen: the voice panel stays hidden until speaking, the non-PICC city list stands beside the factories. */
    @Test
    public void pickersListsHoldMostOfTheScreen() throws Exception {
        Activity pick = open(SelectRepairFactoryActivity.class, new Intent(context, SelectRepairFactoryActivity.class));
        assertTrue(pick.findViewById(R.id.mRecyclerView).getHeight() > pick.getWindow().getDecorView().getHeight() * 2 / 3);
        pick = open(NOPICCSelectRepairFactoryActivity.class, new Intent(context, NOPICCSelectRepairFactoryActivity.class));
        assertTrue(pick.findViewById(R.id.recyclerView).getHeight() > pick.getWindow().getDecorView().getHeight() * 2 / 3);
    }
}
