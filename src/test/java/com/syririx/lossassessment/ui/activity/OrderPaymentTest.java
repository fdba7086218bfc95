/*
 * Holds the order fixtures and list helpers used by the other order tests, and tests paying an
 * order. order(...) seeds a matching enquiry and order into the JSON held by standIn(). The
 * prefixes "D", "S", "P" and "B" on the order number give the damageId, damageNo, partId and
 * packageNo, and order(orderNo) and repairedBy() find the records again by those keys. tab() waits
 * for a fragment's list to fill, row() scrolls and lays out the window until a row shows the text,
 * and whole() checks that the row fits inside its list. The tests drive the waiting tab, details,
 * bank and pay screens, then check the order's status in the seeded JSON.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.ui.fragment.FinishPayFragment;
import com.syririx.lossassessment.ui.fragment.WaitPayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.OrderEndpoints;

/** Paying an order from the waiting-for-payment tab, by bank transfer, until it is paid. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest extends SignedInScreens {

    /**
     * Searches the seeded orders by orderNo and returns the stored object itself, so properties
     * added to it later are seen by the screens opened afterwards. Returns null when no order
     * matches, and callers that chain get() on the result would then throw.
     */
    static JsonObject order(String orderNo) {
        for (JsonElement order : standIn().getAsJsonArray("orders")) {
            if (orderNo.equals(order.getAsJsonObject().get("orderNo").getAsString())) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    /** An order of one part of a seeded enquiry, with its shipping address. */
    static void order(String orderNo, String plate, String status, String more) {
        // The enquiry always gets status "5" and one part of 2 at 250.0, already tied to this
        // order and its package, whatever status the order itself is given.
        standIn().getAsJsonArray("enquiries").add(new JsonParser().parse("{damageId:'D" + orderNo + "',damageNo:'S" + orderNo + "',userName:'tester',"
                + "licenseNo:'" + plate + "',status:'5',brandName:'大众',parts:[{partId:'P" + orderNo + "',partName:'前照灯',price:250.0,num:2,orderNo:'" + orderNo + "',packageNo:'B" + orderNo + "'}]}"));
        // The more text is pasted just before the closing brace, so it must either start with a
        // comma, as in ",payWay:'2'", or be empty. Gson's lenient parse accepts the unquoted keys
        // and single quotes, and orderPrice 500.00 equals 2 parts at 250.
        standIn().getAsJsonArray("orders").add(new JsonParser().parse("{orderNo:'" + orderNo + "',userName:'tester',damageId:'D" + orderNo + "',licenseNo:'" + plate
                + "',status:'" + status + "',orderPrice:'500.00',orderPartsInfo:'前照灯',orderPartsNumInfo:'2',orderDate:'2026-03-01 10:00:00',"
                + "shippingAddProvince:'广东省',shippingAddCity:'广州市',shippingAddDistrict:'天河区',shippingAddress:'测试路1号'" + more + "}"));
    }

    /** The enquiry of the order that order() adds gets its repair factory. */
    static void repairedBy(String orderNo, String repairFactoryCode) {
        // Every enquiry whose damageId is "D"+orderNo gets the code added as a property.
        for (JsonElement enquiry : standIn().getAsJsonArray("enquiries")) {
            if (("D" + orderNo).equals(enquiry.getAsJsonObject().get("damageId").getAsString())) {
                enquiry.getAsJsonObject().addProperty("repairFactoryCode", repairFactoryCode);
            }
        }
    }

    /** The list of an order tab once it holds rows. */
    static RecyclerView tab(FragmentActivity manager, Class<? extends Fragment> tab, int listId) throws InterruptedException {
        // The one-slot array lets the lambda passed to await hand back the list it finds, since a
        // local variable used in a lambda must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        await("the " + tab.getSimpleName() + " list", () -> {
            // Checks every fragment on each poll, because the tab's fragment or its view may not
            // exist yet. If more than one fragment matches, the last one wins.
            for (Fragment fragment : manager.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(fragment) && fragment.getView() != null) {
                    list[0] = fragment.getView().findViewById(listId);
                }
            }
            // The condition holds only when the list exists, has an adapter and has at least one
            // row, so await keeps polling until the tab's data has arrived.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** The row of the list that shows the text, scrolled to. */
    static View row(Activity activity, RecyclerView list, String text) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView creates views only for visible positions. Each position is therefore
            // scrolled to, and the whole window is measured and laid out at 1080 by 1920, before
            // findViewByPosition can return its view.
            list.scrollToPosition(i);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            View row = list.getLayoutManager().findViewByPosition(i);
            // Returns the first row in which any TextView contains the text as a substring, not as
            // a full match.
            if (row != null && holds(row, text)) {
                return row;
            }
        }
        // Reached only after every position has been laid out and checked.
        throw new AssertionError("no row shows " + text);
    }

    /** The row, whole in its list, which at phone size (1920 px high) holds most of the screen. */
    public static View whole(RecyclerView list, View row) {
        // 1920 / 2 is 960 px, so a list squeezed into half the screen or less fails before the
        // row's bounds are checked.
        assertTrue("the list holds most of the screen", list.getHeight() > 1920 / 2);
        // getTop and getBottom are relative to the list, so both edges lying within 0 and the
        // list's height means no part of the row is clipped.
        assertTrue("the row whole in the list", row.getTop() >= 0 && row.getBottom() <= list.getHeight());
        return row;
    }

    /**
     * Depth-first search through the view tree. It returns true when this view or any descendant
     * is a TextView whose text contains the given text.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The order of that plate opened from the waiting-for-payment tab, once it shows its address and its part. */
    private WaitOrderDetailsActivity unpaid(String plate) throws InterruptedException {
        Intent waiting = new Intent(context, OrderManageActivity.class);
        waiting.putExtra("currentItem", 1);
        OrderManageActivity manager = open(OrderManageActivity.class, waiting);
        RecyclerView list = tab(manager, WaitPayFragment.class, R.id.mRecyclerView);
        // The row must fit fully inside the list before it is tapped.
        tap(whole(list, row(manager, list, plate)));
        WaitOrderDetailsActivity details = open(WaitOrderDetailsActivity.class, next(manager));
        shows(details, "测试路1号");
        shows(details, "前照灯"); // its part's row
        return details;
    }

    @Test
    public void orderPaidByBankTransferMovesToThePaidTab() throws Exception {
        order("DDP0001", "粤P10001", "1", ",payWay:'2'");
        WaitOrderDetailsActivity details = unpaid("粤P10001");
        assertEquals("¥500.00", ((TextView) details.findViewById(R.id.tv_allmoney)).getText().toString()); // the parts' total (2 at 250)
        tap(details.findViewById(R.id.btn_payment));
        Intent bankIntent = next(details);
        // Paying from the details screen opens the bank instructions in AREADLY_PAY mode.
        assertEquals(BankTransferInstructionsActivity.SubmitType.AREADLY_PAY, bankIntent.getSerializableExtra("submitType"));
        BankTransferInstructionsActivity bank = open(BankTransferInstructionsActivity.class, bankIntent);
        shows(bank, "¥500.00");
        assertFalse(bank.findViewById(R.id.btn_confirm).isEnabled()); // until "agree" or a photo
        // Ticking iv_select is the "agree" path, which enables confirm without a photo.
        tap(bank.findViewById(R.id.iv_select));
        assertTrue(bank.findViewById(R.id.btn_confirm).isEnabled());
        tap(bank.findViewById(R.id.btn_confirm));
        Intent result = next(bank);
        assertEquals("bank", result.getStringExtra("name"));
        // After confirm, the seeded order reads status "4" and the next screen's Intent carries
        // the name "bank".
        assertEquals("4", order("DDP0001").get("status").getAsString());
        PayActivity pay = open(PayActivity.class, result);
        shows(pay, "稍后请上传凭证");
        tap(pay.findViewById(R.id.btn_confirm));
        assertTrue(pay.isFinishing());

        // paymentReceived is expected to return true for this order number. After it, the paid tab
        // opened with currentItem 2 must list the plate.
        assertTrue(OrderEndpoints.paymentReceived("DDP0001"));
        Intent paid = new Intent(context, OrderManageActivity.class);
        paid.putExtra("currentItem", 2);
        OrderManageActivity paidTab = open(OrderManageActivity.class, paid);
        row(paidTab, tab(paidTab, FinishPayFragment.class, R.id.recycler_view), "粤P10001");
    }

    @Test
    public void rejectedDirectPaymentConfirmedWithoutAProofAsksForOne() throws Exception {
        order("DDP0002", "粤P10002", "6", ",payWay:'3'");
        // Opened directly with the orderNo extra, without the waiting tab. payWay '3' with status
        // "6" leads the pay button to RejectDirectCompensationActivity.
        WaitOrderDetailsActivity details = open(WaitOrderDetailsActivity.class, new Intent(context, WaitOrderDetailsActivity.class).putExtra("orderNo", "DDP0002"));
        shows(details, "测试路1号");
        tap(details.findViewById(R.id.btn_payment));
        RejectDirectCompensationActivity reject = open(RejectDirectCompensationActivity.class, next(details));
        // Confirm is tapped before any proof has been picked, which raises the toast checked
        // below.
        tap(reject.findViewById(R.id.btn_confirm));
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidOrdersRepairFactoryIsContactedInTheChat() throws Exception {
        order("DDP0003", "粤P10003", "1", ",payWay:'2'");
        // The repair factory code is set on this order's enquiry, and chatsWithRepairFactory
        // expects the chat to reach that code.
        repairedBy("DDP0003", "RF001");
        chatsWithRepairFactory(unpaid("粤P10003"), "RF001");
    }
}
