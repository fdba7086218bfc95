/*
 * Drives the direct-supply shop screens under Robolectric. setUp signs in and seeds one shopGoods
 * item, G8001, that each test can reach by name or id. Tests open the goods list, a detail screen
 * or the cart button, then check the started intent, the shown text, filtered row counts, or the
 * shopCarts record stored. pager searches a view tree depth-first for the first ViewPager, and
 * reaches both the detail screen's photos and the full-screen preview.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.seenRow;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static com.syririx.lossassessment.ui.activity.OrderPaymentTest.whole;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bbyp.BbypItemDetailsActivity;
import com.syririx.lossassessment.model.bbyp.PartListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The direct-supply parts shop: goods listed and opened in detail, its photo viewed full screen, one put in the cart. */
@RunWith(RobolectricTestRunner.class)
public class PartsShopJobsTest {

    @Before
    public void setUp() throws Exception {
        signIn();
        // G8001 priced 880 is what the detail screen later shows as ¥880 and what the cart test
        // adds by id.
        seed("shopGoods", "[{supGoodsId: 'G8001', partName: '前大灯总成', goodsTypeCode: 'T1', goodsTypeName: '灯具', price: '880',"
                + " supplyFlag: 1, vehicleName: '速腾', quality: '原厂件', company: '测试供应商'}]");
    }

    @Test
    public void goodsListedAndOpenedInDetail() throws Exception {
        PartListActivity shop = open(PartListActivity.class);
        whole(shop.findViewById(R.id.mRecyclerViewId), seenRow(shop, R.id.mRecyclerViewId, "前大灯总成"));
        clickRow(shop, "前大灯总成");
        Intent intent = next(shop);
        // The detail intent carries the tapped row's goods id under EXTRA_GOODS_ID.
        assertEquals("G8001", intent.getStringExtra(BbypItemDetailsActivity.EXTRA_GOODS_ID));
        shows(open(BbypItemDetailsActivity.class, intent), "¥880");
    }

    @Test
    public void goodsNarrowedByMakerVehicleGroupAndType() throws Exception {
        // The three goods here, with G8001 from setUp, give the list at least four rows. Maker V1
        // sells G8101 and G8103 and V2 sells G8102, while the brands split G8101 and G8102 under
        // DZ from G8103 under BK.
        seed("shopGoods", "[{supGoodsId: 'G8101', partName: '前保险杠皮', goodsTypeCode: 'T2', goodsTypeName: '外观件', authProjectName: '原厂认证',"
                + " carBrandCode: 'DZ', carBrandName: '大众', groupId: 'ST19', groupName: '速腾(2019款)', vendorCode: 'V1', vendorName: '一汽配件', price: '600'},"
                + " {supGoodsId: 'G8102', partName: '后保险杠皮', goodsTypeCode: 'T2', goodsTypeName: '外观件', authProjectName: '原厂认证',"
                + " carBrandCode: 'DZ', carBrandName: '大众', groupId: 'ST19', groupName: '速腾(2019款)', vendorCode: 'V2', vendorName: '华域配件', price: '500'},"
                + " {supGoodsId: 'G8103', partName: '左前大灯', goodsTypeCode: 'T3', goodsTypeName: '照明件', authProjectName: '品牌认证',"
                + " carBrandCode: 'BK', carBrandName: '别克', groupId: 'YL18', groupName: '英朗(2018款)', vendorCode: 'V1', vendorName: '一汽配件', price: '900'}]");
        PartListActivity shop = open(PartListActivity.class);
        RecyclerView goods = shop.findViewById(R.id.mRecyclerViewId);
        waitFor(() -> goods.getAdapter().getItemCount() >= 4);
        tap(shop.findViewById(R.id.manufacturer));
        waitFor(() -> ((RecyclerView) shop.findViewById(R.id.rv_manufacturer)).getAdapter().getItemCount() == 3); // 全部 and the two makers
        tap(seenRow(shop, R.id.rv_manufacturer, "一汽配件"));
        waitFor(() -> goods.getAdapter().getItemCount() == 2); // 前保险杠皮, 左前大灯
        tap(shop.findViewById(R.id.cartype));
        // With maker 一汽配件 still chosen, group 英朗(2018款) leaves only G8103, 左前大灯.
        tap(seenRow(shop, R.id.brand_recycleView, "别克"));
        tap(seenRow(shop, R.id.carname_recycleView, "英朗(2018款)"));
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        shows(shop, "左前大灯");
        tap(shop.findViewById(R.id.type));
        // 原厂认证 with 外观件 matches G8101 and G8102, and the kept maker V1 leaves only G8101, 前保险杠皮.
        tap(seenRow(shop, R.id.type_recycleViewOne, "原厂认证"));
        tap(seenRow(shop, R.id.type_recycleView, "外观件")); // a type drops the vehicle group, the maker stays
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        shows(shop, "前保险杠皮");
    }

    @Test
    public void goodsPutInTheCart() throws Exception {
        BbypItemDetailsActivity detail = open(BbypItemDetailsActivity.class,
                new Intent(CONTEXT, BbypItemDetailsActivity.class).putExtra(BbypItemDetailsActivity.EXTRA_GOODS_ID, "G8001"));
        shows(detail, "前大灯总成");
        tap(detail.findViewById(R.id.bt_confirm));
        // Polls until the confirm's cart record for G8001 exists before reading it.
        waitFor(() -> record("shopCarts", "supGoodsId", "G8001") != null);
        // A single confirm puts a count of "1" in the cart.
        assertEquals("1", record("shopCarts", "supGoodsId", "G8001").get("goodsNum").getAsString());
    }

    @Test
    public void goodsPhotoViewedFullScreen() throws Exception {
        File photo = new File(CONTEXT.getCacheDir(), "label.jpg");
        // A 40-by-400 pixel JPEG is ten times as high as wide, and its path becomes the goods'
        // ossKey.
        ImageIO.write(new BufferedImage(40, 400, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        seed("shopGoods", "[{supGoodsId: 'G8002', partName: '铭牌', goodsTypeCode: 'T1', price: '30', ossKey: ['" + photo.getPath() + "']}]");
        BbypItemDetailsActivity detail = open(BbypItemDetailsActivity.class,
                new Intent(CONTEXT, BbypItemDetailsActivity.class).putExtra(BbypItemDetailsActivity.EXTRA_GOODS_ID, "G8002"));
        shows(detail, "铭牌");
        // Tapping the first child of the detail pager opens the full-screen preview, which is then
        // opened from the started intent.
        tap(((ViewGroup) pager(detail.getWindow().getDecorView())).getChildAt(0));
        ViewGroup preview = (ViewGroup) pager(open(next(detail)).getWindow().getDecorView());
        // A photo over three times as high as wide shows in the long-image view.
        waitFor(() -> preview.getChildCount() > 0 && ((ViewGroup) preview.getChildAt(0)).getChildAt(1).getVisibility() == View.VISIBLE);
        // While the long-image view shows, the page's first child, the other view, is hidden.
        assertEquals(View.GONE, ((ViewGroup) preview.getChildAt(0)).getChildAt(0).getVisibility());
    }

    /**
     * Depth-first, it returns the view itself if it is a ViewPager, else the first pager found
     * among its children in order, else null. A leaf that is not a ViewGroup ends the loop at
     * once.
     */
    private static View pager(View view) {
        if (view instanceof ViewPager) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
