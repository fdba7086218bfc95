package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
        assertTrue("the row whole with its mark, as high as its content", row.getBottom() < list.getHeight());
    }

    @Test
    public void paidOrdersRepairFactoryIsContactedInTheChat() throws Exception {
        OrderPaymentTest.order("DDQ0001", "粤Q10001", "2", "");
        OrderPaymentTest.repairedBy("DDQ0001", "RF002");
        Intent intent = new Intent(context, OrderManageActivity.class);
        intent.putExtra("currentItem", 2);
        OrderManageActivity screen = open(OrderManageActivity.class, intent);
        RecyclerView list = OrderPaymentTest.tab(screen, FinishPayFragment.class, R.id.recycler_view);
        tap(OrderPaymentTest.whole(list, OrderPaymentTest.row(screen, list, "粤Q10001")));
        FinishOrderDetailsActivity details = open(FinishOrderDetailsActivity.class, next(screen));
        shows(details, "粤Q10001");
        chatsWithRepairFactory(details, "RF002");
    }
}
