/*
 * Drives the fast tree screen from a collision extra to the adjacent-part screen, picks a
 * replacement part there, and checks the part in two places. It is checked first in the local part
 * table and then in the order StandInServer holds after the screen moves on to the repair-order
 * list. Every step follows the intent the previous screen started, using next and open from
 * BdsScreens.
 */
package com.jy.eval.bds.fast;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fast tree of the regions drawn on the car picture, and the parts next to a part in it. */
@RunWith(RobolectricTestRunner.class)
public class FastTreeJobsTest extends BdsScreens {
    @Test
    public void adjacentPartOfACollisionPartIsAddedAndSavedWithTheOrder() throws Exception {
        OrderInfo order = sessionOrder("粤B71001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastEvalTreeActivity.class);
        // The collision extra is a comma-separated list of region keys, and with these two the
        // tree must list the headlamp entry checked next.
        intent.putExtra("collision", "front3,front4");
        FastEvalTreeActivity tree = open(FastEvalTreeActivity.class, intent);
        shows(tree, "左前大灯");
        // Taps the adjacent-part button in the row that shows this part name.
        tapIn(tree.getWindow().getDecorView(), "前保险杠皮", R.id.item_recommend_adjacent_tv);
        Intent adjacentIntent = next(tree);
        assertEquals(FastEvalTreeAdjacentPartActivity.class.getName(), adjacentIntent.getComponent().getClassName());
        FastEvalTreeAdjacentPartActivity adjacent = open(FastEvalTreeAdjacentPartActivity.class, adjacentIntent);
        shows(adjacent, "前保险杠骨架");
        tapText(adjacent, "换件");
        // waitFor polls until the count label reads 1, since it is not set at the moment of the
        // tap.
        waitFor(() -> "1".equals(((TextView) adjacent.findViewById(R.id.eval_loss_count_tv)).getText().toString()));
        // Index 0 is the only undeleted part, as the count above is 1, and its original code must
        // be the skeleton part picked.
        assertEquals("5G0807109", PartManager.getInstance().queryUnDelPartListByLossNo(order.getDefLossNo()).get(0).getOriginalPartCode());
        tap(adjacent.findViewById(R.id.detail_list_btn));
        assertEquals(RepairOrderListActivity.class.getName(), next(adjacent).getComponent().getClassName());
        // The order is read back by loss number from the server side, so the save on leaving the
        // screen is checked, not just the local table.
        OrderInfo saved = standInOrder(order.getDefLossNo());
        // Size and name are joined into one string so a single assertion reports both.
        assertEquals("1 前保险杠骨架", saved.getPartList().size() + " " + saved.getPartList().get(0).getSupPartName());
    }
}
