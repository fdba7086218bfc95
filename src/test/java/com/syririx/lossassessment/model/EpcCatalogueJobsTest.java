/*
 * Drives picking a part from the parts catalogue: from the pick screen into the group tree, the
 * group's pictures and the picture's parts. In that last screen a price is looked up and the part
 * added. Robolectric does not return activity results by itself, so each screen's result code is
 * passed back by hand up the chain. Only then does the pick screen show the count, and the part is
 * read from the local PartBeanManager store. Two more tests open single screens directly with the
 * extras their callers send.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static com.syririx.lossassessment.model.PartPickingJobsTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.ditan.DSelectPart;
import com.syririx.lossassessment.model.epc.EPCFiveActivity;
import com.syririx.lossassessment.model.epc.EPCSelectPartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.query.PartBeanManager;

/** Picking a part from the parts catalogue: group tree, the group's pictures, the picture's parts with their prices. */
@RunWith(RobolectricTestRunner.class)
public class EpcCatalogueJobsTest {

    @Before
    public void setUp() throws Exception {
        // Every test here runs signed in.
        signIn();
    }

    @Test
    public void partPickedFromTheCataloguePicture() throws Exception {
        EPCSelectPartActivity pick = open(EPCSelectPartActivity.class, new Intent(CONTEXT, EPCSelectPartActivity.class)
                .putExtra("lossAssessmentId", 72010L).putExtra("EnquiryType", "passengerCar").putExtra("tag", "submit")
                .putExtra("vin", "LSVAB2180E2100001").putExtra("yearStyle", "2019款 1.4T").putExtra("seriesNo", "V72010")
                .putExtra("lossType", Constants.LossType.CLAIM));
        // Clearing the queue leaves only the intent the epc tap starts, so next(pick) cannot pick
        // up one started while opening.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(pick.findViewById(R.id.epc));
        Intent toTree = next(pick);
        Activity tree = open(toTree);
        press(tree, "前保险杠");
        Intent toPictures = next(tree);
        Activity pictures = open(toPictures);
        press(pictures, "前保险杠总成");
        Intent toParts = next(pictures);
        Activity parts = open(toParts);
        TextView price = shows(parts, "查看价格");
        tap(price);
        // The price is fetched after the tap, so the test waits for "¥860" to appear instead of
        // reading it at once.
        waitFor(() -> "¥860".equals(price.getText().toString()));
        tap(parts.findViewById(R.id.epc_part_add));
        tap(parts.findViewById(R.id.submit));
        // Submitting the parts screen sets RESULT_OK, which starts the result chain below.
        assertEquals(Activity.RESULT_OK, shadowOf(parts).getResultCode());
        // The results go back by hand, innermost first. The pictures screen gets RESULT_OK, then
        // the tree and the pick each get the code that the screen below them set.
        shadowOf(pictures).receiveResult(toParts, Activity.RESULT_OK, new Intent());
        shadowOf(tree).receiveResult(toPictures, shadowOf(pictures).getResultCode(), new Intent());
        shadowOf(pick).receiveResult(toTree, shadowOf(tree).getResultCode(), new Intent());
        // The pick screen's counter shows one part picked.
        assertEquals("1", ((TextView) pick.findViewById(R.id.num)).getText().toString());
        // The picked part is stored under loss assessment 72010 with OE code OE72010.
        assertEquals("OE72010", PartBeanManager.getInstance(CONTEXT).queryByLossAssessmentId(72010).get(0).getPartsOe());
    }

    @Test
    public void vehicleConfigurationShownFromTheLowCarbonParts() throws Exception {
        DSelectPart parts = open(DSelectPart.class, new Intent(CONTEXT, DSelectPart.class) // as DCarInfo sends a picked vehicle on
                .putExtra("lossAssessmentId", 72011L).putExtra("EnquiryType", "passengerCar").putExtra("tag", "submit")
                .putExtra("vin", "LSVAB2180E2100001").putExtra("vehicleid", "V72010").putExtra("yearStyle", "2019款 1.4T")
                .putExtra("seriesNo", "V72010").putExtra("lossType", Constants.LossType.CLAIM));
        // Cleared so that next(parts) returns the screen started by the 配置 tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(shows(parts, "配置"));
        Activity config = open(next(parts));
        shows(config, "7速双离合");
        // The configuration screen's engine field shows EA211.
        assertEquals("EA211", ((TextView) config.findViewById(R.id.fadongji)).getText().toString());
    }

    /** A part's row tapped while its picture is not loaded yet. */
    @Test
    public void partRowTappedBeforeThePictureLoads() throws Exception {
        // An empty url leaves the part's picture unloaded when the row is pressed.
        EPCFiveActivity parts = open(EPCFiveActivity.class, new Intent(CONTEXT, EPCFiveActivity.class) // as EPCFourActivity sends a picture on
                .putExtra("carBean", new CarBean()).putExtra("lossAssessmentId", 72013L).putExtra("id", "P11").putExtra("url", "")
                .putExtra("vehicleid", "V72010").putExtra("part_group_id", "G11").putExtra("origin", "forResult"));
        press(parts, "前保险杠皮");
        // Pressing a row before the picture loads must not close the parts screen.
        assertFalse(parts.isFinishing());
    }
}
