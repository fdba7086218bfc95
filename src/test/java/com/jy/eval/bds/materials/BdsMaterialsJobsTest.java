package com.jy.eval.bds.materials;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.materials.view.MaterialsMechanicalActivity;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Materials picked from the vehicle model's list for the order. */
@RunWith(RobolectricTestRunner.class)
public class BdsMaterialsJobsTest extends BdsScreens {
    @Test
    public void materialPickedTwiceIsKeptOnceWithAmountTwo() throws Exception {
        OrderInfo order = sessionOrder("粤B73001");
        MaterialsMechanicalActivity screen = open(MaterialsMechanicalActivity.class, new Intent(RuntimeEnvironment.getApplication(), MaterialsMechanicalActivity.class));
        tapIn(screen.getWindow().getDecorView(), "玻璃胶", R.id.add_iv);
        tapIn(screen.getWindow().getDecorView(), "玻璃胶", R.id.add_iv);
        MaterialInfo kept = MaterialManager.getInstance().queryUnDelMaterialListByLossNo(order.getDefLossNo()).get(0);
        assertEquals("M01 2.0 1", kept.getSupMaterialCode() + " " + kept.getAssMateAmount() + " "
                + ((TextView) screen.findViewById(R.id.eval_loss_count_tv)).getText());
    }
}
