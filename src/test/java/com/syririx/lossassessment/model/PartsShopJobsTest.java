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
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bbyp.BbypItemDetailsActivity;
import com.syririx.lossassessment.model.bbyp.PartListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The direct-supply parts shop: goods listed and opened in detail, one put in the cart. */
@RunWith(RobolectricTestRunner.class)
public class PartsShopJobsTest {

    @Before
    public void setUp() throws Exception {
        MainThreadCallbacks.install();
        signIn();
        seed("shopGoods", "[{supGoodsId: 'G8001', partName: '前大灯总成', goodsTypeCode: 'T1', goodsTypeName: '灯具', price: '880',"
                + " supplyFlag: 1, vehicleName: '速腾', quality: '原厂件', company: '测试供应商'}]");
    }

    @After
    public void tearDown() throws Exception {
        MainThreadCallbacks.restore();
    }

    @Test
    public void goodsListedAndOpenedInDetail() throws Exception {
        PartListActivity shop = open(PartListActivity.class);
        clickRow(shop, "前大灯总成");
        Intent intent = next(shop);
        assertEquals("G8001", intent.getStringExtra(BbypItemDetailsActivity.EXTRA_GOODS_ID));
        shows(open(BbypItemDetailsActivity.class, intent), "¥880");
    }

    @Test
    public void goodsPutInTheCart() throws Exception {
        BbypItemDetailsActivity detail = open(BbypItemDetailsActivity.class,
                new Intent(CONTEXT, BbypItemDetailsActivity.class).putExtra(BbypItemDetailsActivity.EXTRA_GOODS_ID, "G8001"));
        shows(detail, "前大灯总成");
        tap(detail.findViewById(R.id.bt_confirm));
        waitFor(() -> record("shopCarts", "supGoodsId", "G8001") != null);
        assertEquals("1", record("shopCarts", "supGoodsId", "G8001").get("goodsNum").getAsString());
    }
}
