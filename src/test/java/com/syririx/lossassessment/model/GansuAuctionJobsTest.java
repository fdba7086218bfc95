/*
 * Robolectric tests for two areas. One is the Gansu approval screen GDetial, where an approval is
 * passed to the next approver or rejected. The other is auction disposal across the Paipai list,
 * search, handle, reject and resubmit screens, along with the two repair-shop pickers. The
 * approval helper seeds one approval and opens its detail. The lines helper joins the visible text
 * of the rows that hold given views, so a block of labels and values is checked in a single
 * assertEquals. Tests capture each started Intent with next, open the target screen from it, and
 * check results in records read back by id or in an activity's result Intent.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.tapTab;
import static com.syririx.lossassessment.model.ModelScreens.touch;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.RepairFactorysBean;
import com.syririx.lossassessment.model.bean.paipai.response.BbpConfig;
import com.syririx.lossassessment.model.gansu.GDetial;
import com.syririx.lossassessment.model.gansu.GSelectRepairFactoryActivity;
import com.syririx.lossassessment.model.paipai.PaipaiActivity;
import com.syririx.lossassessment.model.paipai.PaipaiHandleActivity;
import com.syririx.lossassessment.model.paipai.PaipaiListActivity;
import com.syririx.lossassessment.model.paipai.PaipaiRejectActivity;
import com.syririx.lossassessment.model.paipai.PaipaiSearchActivity;
import com.syririx.lossassessment.model.paipai.PaipaiSelectRepairFactoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Gansu approvals handled by their approver, and the auctions searched, disposed of and sent again. */
@RunWith(RobolectricTestRunner.class)
public class GansuAuctionJobsTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    /**
     * The plate and report number are built from the id: "GA901" gives 甘AGA901 and RGA901, and
     * shows waits for the R-prefixed number before the detail is returned.
     */
    private static GDetial approval(String approveId) throws Exception {
        // The approval is launched by assessor2 and held by tester with auditStatus "1" and an
        // empty auditTrails list.
        seed("gansuApprovals", "[{approveId: '" + approveId + "', launcher: 'assessor2', handler: 'tester', handled: [], auditStatus: '1',"
                + " carNo: '甘A" + approveId + "', registNo: 'R" + approveId + "', estimateLoss: '3000', auditTrails: [],"
                + " vin: 'LSVAB2180E2180901', typeName: '朗逸', repairName: '第二汽车维修中心', policyName: '张三'}]");
        GDetial detail = open(GDetial.class, new Intent(CONTEXT, GDetial.class).putExtra("approveId", approveId));
        shows(detail, "R" + approveId);
        return detail;
    }

    @Test
    public void gansuApprovalPassedOnToTheNextApprover() throws Exception {
        GDetial detail = approval("GA901");
        // Each id names one view in a row, and the row's shown TextViews run together; pinzhi has
        // no seeded value, so "品质：" is followed by nothing but the space before the next row.
        assertEquals("报案号：RGA901 VIN码：LSVAB2180E2180901 车牌号：甘AGA901 车型：朗逸 预估总损失：3000 品质： 维修厂：第二汽车维修中心 被保险人：张三",
                lines(detail, R.id.rigistno, R.id.vin, R.id.carno, R.id.carbrand, R.id.price, R.id.pinzhi, R.id.xiulichang, R.id.qiye));
        // The pass button is tapped only once it is visible.
        waitFor(() -> detail.findViewById(R.id.tongguo).getVisibility() == View.VISIBLE);
        assertEquals("请输入审批意见", String.valueOf(((EditText) detail.findViewById(R.id.remark)).getHint()));
        ((EditText) detail.findViewById(R.id.remark)).setText("同意");
        tap(detail.findViewById(R.id.tongguo));
        // Tapping tongguo opens a dialog whose lv_list holds the people the approval can be passed
        // to.
        ListView people = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        waitFor(() -> people.getChildCount() > 0); // the dialog's rows, laid out as the user sees them
        // The first row's ll_root is tapped, not the row itself, because the row is taken from the
        // list's laid-out children.
        tap(people.getChildAt(0).findViewById(R.id.ll_root));
        waitFor(detail::isFinishing);
        // After passing, the handler is assessor2, the seeded launcher, and the remark typed into
        // the field is stored as the first audit trail.
        assertEquals("assessor2", record("gansuApprovals", "approveId", "GA901").get("handler").getAsString());
        assertEquals("同意", record("gansuApprovals", "approveId", "GA901").getAsJsonArray("auditTrails").get(0).getAsJsonObject().get("remark").getAsString());
    }

    @Test
    public void gansuApprovalRejected() throws Exception {
        GDetial detail = approval("GA902");
        waitFor(() -> detail.findViewById(R.id.bohui).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.bohui));
        waitFor(detail::isFinishing);
        // Rejecting with bohui stores auditStatus "3".
        assertEquals("3", record("gansuApprovals", "approveId", "GA902").get("auditStatus").getAsString());
    }

    @Test
    public void auctionFoundBySearchOpensItsScreen() throws Exception {
        // Only PP901 has a batchNo, so the batchNo checked on the started Intent can only come
        // from the row that was tapped.
        seed("auctions", "[{infoId: 'PP901', batchNo: 'PB901', userName: 'tester', auctionStatus: '03', carNo: '粤A80001', vinNo: 'LSVAB2180E2180001'},"
                + " {infoId: 'PP902', userName: 'tester', auctionStatus: '03', carNo: '粤A80002', vinNo: 'LSVAB2180E2180002'}]");
        PaipaiSearchActivity search = open(PaipaiSearchActivity.class);
        ((TextView) search.findViewById(R.id.search_view).findViewById(
                search.getResources().getIdentifier("android:id/search_src_text", null, null))).setText("LSVAB2180E2180001");
        tap(search.findViewById(R.id.tv_search));
        clickRow(search, "粤A80001");
        Intent intent = next(search);
        assertEquals(PaipaiHandleActivity.class.getName(), intent.getComponent().getClassName());
        // The VIN typed into the search narrows the results to PP901, and its batchNo PB901 goes
        // to PaipaiHandleActivity.
        assertEquals("PB901", intent.getStringExtra("batchNo"));
    }

    @Test
    public void repairShopFoundByNameIsChosen() throws Exception {
        PaipaiSelectRepairFactoryActivity shops = open(PaipaiSelectRepairFactoryActivity.class);
        ((SearchView) shops.findViewById(R.id.search_view)).setQuery("低碳", true);
        clickRow(shops, "测试低碳修理厂");
        waitFor(shops::isFinishing);
        // This picker returns a BbpConfig.Config under "repairFactorysBean", while the Gansu
        // picker returns a RepairFactorysBean under the same key.
        BbpConfig.Config chosen = (BbpConfig.Config) shadowOf(shops).getResultIntent().getSerializableExtra("repairFactorysBean");
        // Nothing is seeded for this test, so the shop LR001 must come from data the picker
        // reaches without a seed call.
        assertEquals("LR001 测试低碳修理厂", chosen.code + " " + chosen.value);
    }

    /** A repair shop chosen on the picker opened again by its 自营维修厂 button goes back to the Gansu form. */
    @Test
    public void repairShopChosenOnThePickerOpenedAgainGoesBack() throws Exception {
        GSelectRepairFactoryActivity shops = open(GSelectRepairFactoryActivity.class); // as GCarInfo's repair shop
        // The self button starts another GSelectRepairFactoryActivity, whose Intent is captured
        // and opened as the nested picker.
        tap(shops.findViewById(R.id.self));
        Intent again = next(shops);
        GSelectRepairFactoryActivity nested = open(GSelectRepairFactoryActivity.class, again);
        clickRow(nested, "第二汽车维修中心");
        // Robolectric does not hand a started activity's result back by itself, so receiveResult
        // passes the nested picker's result Intent to the outer picker.
        shadowOf(shops).receiveResult(again, Activity.RESULT_OK, shadowOf(nested).getResultIntent());
        // The outer picker's own result carries the shop chosen on the nested one, so the choice
        // crosses both screens.
        RepairFactorysBean chosen = (RepairFactorysBean) shadowOf(shops).getResultIntent().getSerializableExtra("repairFactorysBean");
        assertEquals("RF002 第二汽车维修中心", chosen.getRepairFactoryCode() + " " + chosen.getCompanyName());
    }

    @Test
    public void unsoldAuctionSentForRepair() throws Exception {
        // A status "03" auction with one price entry, whose four fields fill the price, company,
        // suggestcontent and suggest rows.
        seed("auctions", "[{infoId: 'PP903', batchNo: 'PB903', userName: 'tester', auctionStatus: '03', carNo: '粤A80003', vinNo: 'LSVAB2180E2180003',"
                + " jcAuctionPriceList: [{offerPrices: '12800', offerCompanyName: '城东拍卖行', tips: '成交价高于残值', systemTips: '建议拍卖'}]}]");
        PaipaiListActivity list = open(PaipaiListActivity.class); // as Main's tile 41
        tapTab(list, "待处置");
        clickRow(list, "粤A80003");
        PaipaiHandleActivity handle = open(PaipaiHandleActivity.class, next(list));
        shows(handle, "城东拍卖行");
        // "中标价：（¥）" and "12800" are the label and value of one row, joined without a space by
        // lines.
        assertEquals("中标价：（¥）12800 中标公司：城东拍卖行 建议理由：成交价高于残值 系统建议：建议拍卖",
                lines(handle, R.id.price, R.id.company, R.id.suggestcontent, R.id.suggest));
        tap(handle.findViewById(R.id.repair));
        // dealStatus is absent from the seeded record, so its appearance marks that the repair
        // request was stored.
        waitFor(() -> record("auctions", "infoId", "PP903").has("dealStatus"));
        assertEquals("01", record("auctions", "infoId", "PP903").get("dealStatus").getAsString());
        tap(handle.findViewById(R.id.back));
        // The back button finishes the handle screen.
        assertTrue(handle.isFinishing());
    }

    @Test
    public void rejectedDisposalFromTheAuctionListSentForRepair() throws Exception {
        // An auction with auctionStatus "02" and dealStatus "02", listed under the 被驳回 tab.
        seed("auctions", "[{infoId: 'PP905', batchNo: 'PB905', userName: 'tester', auctionStatus: '02', dealStatus: '02', carNo: '粤A80005',"
                + " vinNo: 'LSVAB2180E2180005', jcAuctionPriceList: [{offerPrices: '8000', offerCompanyName: '测试拍卖行'}]}]");
        PaipaiListActivity list = open(PaipaiListActivity.class);
        tap(list.findViewById(R.id.search));
        // The list's search button starts PaipaiSearchActivity; the test then moves on to the 被驳回
        // tab of the same list.
        assertEquals(PaipaiSearchActivity.class.getName(), next(list).getComponent().getClassName());
        tapTab(list, "被驳回");
        clickRow(list, "粤A80005");
        PaipaiRejectActivity rejected = open(PaipaiRejectActivity.class, next(list));
        shows(rejected, "测试拍卖行");
        assertEquals("中标价：（¥）8000 中标公司：测试拍卖行", lines(rejected, R.id.price, R.id.company));
        // The two buttons of the reject screen are pressed with touch rather than tap.
        touch(rejected.findViewById(R.id.repair));
        // The wait ends once the stored dealStatus has gone from the seeded "02" to "01".
        waitFor(() -> "01".equals(record("auctions", "infoId", "PP905").get("dealStatus").getAsString()));
        touch(rejected.findViewById(R.id.back));
        tap(list.findViewById(R.id.back));
        // Both back buttons finish their screens, first the reject screen's and then the list's.
        assertTrue(rejected.isFinishing() && list.isFinishing());
    }

    /** The shown words of the rows that hold the values, each row as a user reads it left to right. */
    private static String lines(Activity screen, int... values) {
        StringBuilder words = new StringBuilder();
        for (int value : values) {
            // Each value view's parent is taken as its row and must be a ViewGroup, or the cast
            // throws.
            ViewGroup row = (ViewGroup) screen.findViewById(value).getParent();
            // Rows are separated by one space, and no space goes before the first.
            words.append(words.length() > 0 ? " " : "");
            for (int i = 0; i < row.getChildCount(); i++) {
                // Only children that are shown and are TextViews add their text, with no
                // separator, so a label "中标公司：" and a value "城东拍卖行" give "中标公司：城东拍卖行"; hidden
                // views and other widgets add nothing.
                words.append(row.getChildAt(i).isShown() && row.getChildAt(i) instanceof TextView ? ((TextView) row.getChildAt(i)).getText() : "");
            }
        }
        return words.toString();
    }

    @Test
    public void rejectedAuctionSentAgain() throws Exception {
        // A status "02" auction with no price list, opened directly by infoId and batchNo.
        seed("auctions", "[{infoId: 'PP904', batchNo: 'PB904', userName: 'tester', auctionStatus: '02', carNo: '粤A80004', vinNo: 'LSVAB2180E2180004'}]");
        PaipaiRejectActivity rejected = open(PaipaiRejectActivity.class, new Intent(CONTEXT, PaipaiRejectActivity.class)
                .putExtra("infoId", "PP904").putExtra("batchNo", "PB904"));
        // The tap waits until the screen has loaded its bean, since the resubmit screen is started
        // from that bean.
        waitFor(() -> rejected.getBean() != null);
        // The reject screen's search button starts PaipaiActivity, where the auction is sent
        // again.
        tap(rejected.findViewById(R.id.search));
        PaipaiActivity again = open(PaipaiActivity.class, next(rejected));
        ((EditText) again.findViewById(R.id.remark)).setText("补充照片后重新发起");
        tap(again.findViewById(R.id.submit));
        waitFor(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        // Sending again moves auctionStatus from "02" to "05" and stores the remark typed on
        // PaipaiActivity.
        assertEquals("05", record("auctions", "infoId", "PP904").get("auctionStatus").getAsString());
        assertEquals("补充照片后重新发起", record("auctions", "infoId", "PP904").get("remark").getAsString());
    }
}
