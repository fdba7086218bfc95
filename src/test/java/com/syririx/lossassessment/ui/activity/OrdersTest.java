/*
 * Opens the order manager on its paid tab and checks it against orders already held in the JSON
 * returned by standIn(), including a paid order for plate 粤A54321 that these tests do not seed.
 * One test counts the tester's orders with status "2", expects the tab to list exactly that many
 * and checks a row's layout. The other opens that order's details, reads a part's unit price and
 * expects the chat to reach repair factory RF002.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.ui.fragment.FinishPayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order screens of the main screen's order tile. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends SignedInScreens {

    @Test
    public void paidTabListsTheUsersPaidOrders() throws Exception {
        Intent intent = new Intent(context, OrderManageActivity.class);
        intent.putExtra("currentItem", 2);
        OrderManageActivity screen = open(OrderManageActivity.class, intent);
        RecyclerView list = OrderPaymentTest.tab(screen, FinishPayFragment.class, R.id.recycler_view);
        // The expected row count is worked out from the data rather than fixed, so it follows
        // every paid order of the tester in the seeded JSON.
        int paid = 0;
        for (JsonElement order : standIn().getAsJsonArray("orders")) {
            if ("tester".equals(order.getAsJsonObject().get("userName").getAsString())
                    && "2".equals(order.getAsJsonObject().get("status").getAsString())) {
                paid++;
            }
        }
        assertEquals(paid, list.getAdapter().getItemCount());
        View row = OrderPaymentTest.row(screen, list, "粤A54321"); // not sent yet: its mark 未发货 at the row's end
        assertTrue("the list holds most of the screen", list.getHeight() > 1920 / 2);
        // The strict < means the row must end inside the list, not merely reach its bottom edge.
        assertTrue("the row whole with its mark, as high as its content", row.getBottom() < list.getHeight());
    }

    /** The seeded paid order (粤A54321): its detail lists its enquiry's part at its price, and 联系修理厂 reaches that enquiry's repair factory. */
    @Test
    public void paidOrdersRepairFactoryIsContactedInTheChat() throws Exception {
        Intent intent = new Intent(context, OrderManageActivity.class);
        intent.putExtra("currentItem", 2);
        OrderManageActivity screen = open(OrderManageActivity.class, intent);
        RecyclerView list = OrderPaymentTest.tab(screen, FinishPayFragment.class, R.id.recycler_view);
        tap(OrderPaymentTest.whole(list, OrderPaymentTest.row(screen, list, "粤A54321")));
        FinishOrderDetailsActivity details = open(FinishOrderDetailsActivity.class, next(screen));
        View part = shows(details, "雾灯");
        // findViewById also searches descendants, so this walks up from the view showing the
        // part's name until an ancestor holds tv_univalent. The price read then belongs to that
        // same part's row.
        while (part.findViewById(R.id.tv_univalent) == null) {
            part = (View) part.getParent();
        }
        assertEquals("¥120.00", ((TextView) part.findViewById(R.id.tv_univalent)).getText().toString());
        // RF002 is the repair factory expected for the enquiry behind this seeded order.
        chatsWithRepairFactory(details, "RF002");
    }
}
