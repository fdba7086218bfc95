/*
 * Opens the ordered tab of the enquiry manager with one seeded enquiry of two parts. It follows
 * that enquiry's row to PurchasedDetialActivity and checks the totals, the supplier, the margin,
 * and a quoted part's profit on screen.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.RecycledCaseJobsTest.tapInRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.audit.PurchasedDetialActivity;
import com.syririx.lossassessment.ui.activity.EnquiryManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purchase overview of an ordered enquiry: what the parts were assessed at and bought for, by supplier. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOverviewTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    @Test
    public void orderedEnquiryShowsItsPurchaseOverview() throws Exception {
        // The expected figures fit these parts: 400 + 800 assessed gives ¥1200. 前保险杠 bought at 350
        // against 400 leaves 50, which is 50/400 = 12.50% and 50.00 per piece at num 1. Only 前保险杠
        // has a supplier and order.
        seed("enquiries", "[{damageId: 'D3001', damageNo: 'DS3001', userName: 'tester', licenseNo: '粤A30013', status: '5', enquiryModel: '1',"
                + " brandName: '大众', registNo: 'R30013', repairFactoryName: '测试修理厂', damagePartsNum: '2', parts: ["
                + "{partId: 'P31', partName: '前保险杠', damagePrice: 400, price: 350, num: 1, supperId: 'S1', supplierName: '华南配件直供', orderNo: 'O3001'},"
                + " {partId: 'P32', partName: '左前大灯', price: 800, num: 1}]}]");
        EnquiryManagerActivity enquiries = open(EnquiryManagerActivity.class,
                new Intent(CONTEXT, EnquiryManagerActivity.class).putExtra("currentItem", 4)); // the ordered tab
        clickRow(enquiries, "粤A30013");
        // The row tap's started intent is checked for its target before that screen is opened.
        Intent overview = next(enquiries);
        assertEquals(PurchasedDetialActivity.class.getName(), overview.getComponent().getClassName());
        Activity purchase = ModelScreens.open(overview);
        shows(purchase, "R30013");
        // The enquiry total shows as ¥1200 and the bought price as ¥350.
        shows(purchase, "¥1200");
        shows(purchase, "¥350");
        shows(purchase, "12.50%");
        shows(purchase, "华南配件直供");
        tapInRow(shows(purchase, "前保险杠"), R.id.open_rl); // the quoted part's offers
        shows(purchase, "利润：50.00/件");
    }
}
