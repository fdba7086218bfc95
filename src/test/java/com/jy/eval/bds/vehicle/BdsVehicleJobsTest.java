/*
 * Drives VehicleActivity for an order that BdsScreens.sessionOrder provides. It picks a brand, a
 * series and a model by their visible text, then confirms in the popup shown last. The test then
 * checks two things: that RepairOrderListActivity is the next screen started, and that the
 * server's copy of the order now carries the new model code.
 */
package com.jy.eval.bds.vehicle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.vehicle.view.VehicleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Vehicle typing of an order: brand, series and model picked from the stand-in's lists. */
@RunWith(RobolectricTestRunner.class)
public class BdsVehicleJobsTest extends BdsScreens {
    @Test
    public void anotherModelPickedForTheOrderIsSaved() throws Exception {
        OrderInfo order = sessionOrder("粤B70002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleActivity.class);
        intent.putExtra("supModelCode", order.getModelInfo().getSupModelCode());
        VehicleActivity vehicle = open(VehicleActivity.class, intent);
        tapText(vehicle, "大众");
        tapText(vehicle, "迈腾");
        tapText(vehicle, "迈腾 1.8T 豪华型");
        // The model tap leaves a confirmation popup; the sure button inside it is what saves the
        // choice.
        PopupWindow affirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(affirm.getContentView().findViewById(R.id.eval_bds_pop_affirm_sure));
        assertEquals(RepairOrderListActivity.class.getName(), next(vehicle).getComponent().getClassName());
        // The order is read back by its loss number from the server's data, so the check covers
        // the saved model and not the screen's state.
        assertEquals("FV7187", standInOrder(order.getDefLossNo()).getModelInfo().getSupModelCode());
    }
}
