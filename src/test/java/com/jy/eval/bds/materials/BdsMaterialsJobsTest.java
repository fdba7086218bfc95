/*
 * Opens the materials and mechanical screen on a session order and adds items with the add button
 * of the row found by name. It then reads the local material or repair table for that order. The
 * mechanical list is reached by checking its radio button before tapping.
 */
package com.jy.eval.bds.materials;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.materials.view.MaterialsMechanicalActivity;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Materials and mechanical repairs picked from the vehicle model's lists for the order. */
@RunWith(RobolectricTestRunner.class)
public class BdsMaterialsJobsTest extends BdsScreens {
    @Test
    public void materialPickedTwiceIsKeptOnceWithAmountTwo() throws Exception {
        OrderInfo order = sessionOrder("粤B73001");
        MaterialsMechanicalActivity screen = open(MaterialsMechanicalActivity.class, new Intent(RuntimeEnvironment.getApplication(), MaterialsMechanicalActivity.class));
        // The same material is added twice. The table keeps one row with code M01 and amount 2.0,
        // while the loss count label reads 1.
        tapIn(screen.getWindow().getDecorView(), "玻璃胶", R.id.add_iv);
        tapIn(screen.getWindow().getDecorView(), "玻璃胶", R.id.add_iv);
        MaterialInfo kept = MaterialManager.getInstance().queryUnDelMaterialListByLossNo(order.getDefLossNo()).get(0);
        assertEquals("M01 2.0 1", kept.getSupMaterialCode() + " " + kept.getAssMateAmount() + " "
                + ((TextView) screen.findViewById(R.id.eval_loss_count_tv)).getText());
    }

    @Test
    public void mechanicalRepairPickedIsKeptWithTheOrder() throws Exception {
        OrderInfo order = sessionOrder("粤B73002");
        MaterialsMechanicalActivity screen = open(MaterialsMechanicalActivity.class, new Intent(RuntimeEnvironment.getApplication(), MaterialsMechanicalActivity.class));
        ((RadioButton) screen.findViewById(R.id.radio_btn_mechanical)).setChecked(true);
        // In the mechanical list the add button has the id add_img, not the add_iv used for
        // materials.
        tapIn(screen.getWindow().getDecorView(), "空调系统检测", R.id.add_img);
        // The repair table is polled until the order has one undeleted row, and its code is read
        // only after that.
        waitFor(() -> RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).size() == 1);
        assertEquals("R31", RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).get(0).getRepairCode());
    }
}
