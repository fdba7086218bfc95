package com.jy.eval.business.supply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.detailedlist.adapter.DetailedListPartAdapter;
import com.jy.eval.business.detailedlist.view.DetailedListPartFragment;
import com.jy.eval.business.detailedlist.view.EvalDetailedListActivity;
import com.jy.eval.business.loss.LossItemScreens;
import com.jy.eval.business.part.view.EvalGetPartWayFragment;
import com.jy.eval.business.part.view.EvalPartKeyFragment;
import com.jy.eval.business.part.view.EvalPartListFragment;
import com.jy.eval.business.supply.view.EvalConfirmInquiryActivity;
import com.jy.eval.business.supply.view.EvalConfirmReceiptAddressActivity;
import com.jy.eval.business.supply.view.EvalInquiryQuotationPriceActivity;
import com.jy.eval.databinding.EvalDailedlistPartFragmentBinding;
import com.jy.eval.databinding.EvalInquiryQuotationPriceActivityBinding;
import com.jy.eval.photopicklib.PhotoPickerActivity;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalPsPartInquiryManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalPart;
import com.syririx.lossassessment.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The direct-supply parts inquiry (询价/报价) of an evaluation, from the part list of its detailed
 * list: parts sent for inquiry, the suppliers' quotes fetched, a quote taken as the part's price.
 */
@RunWith(RobolectricTestRunner.class)
public class PartInquiryJobsTest extends LossItemScreens {
    private EvalPart part;

    /** The part list of the claim's detailed list, with a headlamp added. */
    private EvalDetailedListActivity partList(String lossNo, String evalId) throws Exception {
        part = new EvalPart();
        part.setEvalId(evalId);
        part.setPartName("左前大灯");
        part.setFactPartCode("4G0941003");
        part.setEvalPartAmount(1);
        part.setEvalPartPrice(2650.0);
        EvalPartManager.getInstance().savePartItem(part);
        return detailedList(openHub(openClaim(lossNo, evalId)));
    }

    /** The detailed list opened from the hub's count, at a repair factory that takes direct supply, in batch editing. */
    private EvalDetailedListActivity detailedList(EvalActivity hub) throws Exception {
        EvalAppData.getInstance().setSupplyFlag(null); // as a fresh start holds it
        Finger.tap(hub.findViewById(R.id.count_layout));
        EvalDetailedListActivity list = next(hub, EvalDetailedListActivity.class);
        until(() -> "1".equals(EvalAppData.getInstance().getSupplyFlag())); // factory F1's direct-supply flag, asked by the list
        Finger.tap(list.findViewById(R.id.title_right_btn)); // 批量编辑: the part list's 全选 and 更多 show
        return list;
    }

    /** Checks all parts of the list. */
    private static void checkAll(EvalDetailedListActivity list) {
        EvalDailedlistPartFragmentBinding binding = DataBindingUtil.getBinding(page(list, DetailedListPartFragment.class));
        Finger.tap(binding.checkBox); // the rows have check boxes of that id too
    }

    /** Opens the more-actions popup and taps the action, which shows there. */
    private static void partAction(EvalDetailedListActivity list, int action) throws InterruptedException {
        Finger.tap(page(list, DetailedListPartFragment.class).findViewById(R.id.more_btn));
        idle(100);
        View shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(action);
        assertEquals(View.VISIBLE, shown.getVisibility());
        Finger.tap(shown);
    }

    /** Idles while the stand-in answers, until the screens show the outcome (at most 15 s). */
    private static void until(BooleanSupplier shown) throws InterruptedException {
        for (int waited = 0; !shown.getAsBoolean() && waited < 15000; waited += 100) {
            idle(100);
        }
    }

    private EvalPart stored() {
        return EvalPartManager.getInstance().getPartById(part.getId());
    }

    @Test
    public void partOfTheCatalogueIsSentForInquiry() throws Exception {
        EvalActivity hub = openHub(openClaim("LS8101", "8101"));
        tapRow(page(hub, EvalGetPartWayFragment.class).findViewById(R.id.part_rv), 2, R.id.item_tv); // by keyword
        until(() -> shown(hub, EvalPartKeyFragment.class) != null);
        View keyword = page(hub, EvalPartKeyFragment.class);
        DataBindingUtil.getBinding(keyword).executePendingBindings(); // as when it is drawn: the field's text is bound
        ((EditText) keyword.findViewById(R.id.content_et)).setText("大灯");
        Finger.tap(keyword.findViewById(R.id.search_tv));
        until(() -> shown(hub, EvalPartListFragment.class) != null
                && ((RecyclerView) shown(hub, EvalPartListFragment.class).findViewById(R.id.eval_part_sconed_group_recyclerview_site)).getAdapter() != null);
        tapRow(page(hub, EvalPartListFragment.class).findViewById(R.id.eval_part_sconed_group_recyclerview_site), 0, R.id.add_img);
        until(() -> EvalPartManager.getInstance().getAllPartByEvalId("8101").size() == 1);
        part = EvalPartManager.getInstance().getAllPartByEvalId("8101").get(0); // 左前大灯, as the catalogue gives it
        EvalConfirmInquiryActivity confirm = inquiryOf(detailedList(hub));
        ViewGroup partRow = (ViewGroup) Finger.row(confirm.findViewById(R.id.part_inquiry_rv), 0); // the part's name, then its box
        Finger.reach(partRow.getChildAt(1));
        String partWords = ((TextView) partRow.getChildAt(0)).getText() + " " + ((TextView) partRow.getChildAt(1)).getHint();
        photo(confirm, R.id.take_pic_vin_iv);
        photo(confirm, R.id.take_pic_car_iv);
        Thread.sleep(1100); // a second tap within a second of the part's is taken for a double tap
        Finger.tap(confirm.findViewById(R.id.sure_inquiry_tv));
        until(confirm::isFinishing);
        JsonArray inquiries = StandInServer.get().data().getAsJsonArray("partInquiries");
        JsonObject sent = inquiries.get(inquiries.size() - 1).getAsJsonObject();
        JsonObject sentPart = sent.getAsJsonArray("partList").get(0).getAsJsonObject();
        assertEquals("左前大灯 状态 LS8101 王定损 5G0941005 1 true", partWords + " " + sent.get("lossCause").getAsString() + " " + sent.get("vehicleModel").getAsString() + " "
                + sentPart.get("attachmentUrl").getAsString() + " " + stored().getInquiryFlag() + " " + confirm.isFinishing());
    }

    /** The view of the shown fragment of the type, or null while it is not shown. */
    private static View shown(EvalActivity hub, Class<? extends Fragment> type) {
        try {
            return page(hub, type);
        } catch (AssertionError notYet) {
            return null;
        }
    }

    /** The inquiry of all the list's parts, its person and phone filled in. */
    private EvalConfirmInquiryActivity inquiryOf(EvalDetailedListActivity list) throws Exception {
        checkAll(list);
        partAction(list, R.id.inquiry_price_tv);
        EvalConfirmInquiryActivity confirm = next(list, EvalConfirmInquiryActivity.class);
        idle(500);
        ((EditText) confirm.findViewById(R.id.inquiry_person_et)).setText("王定损");
        ((EditText) confirm.findViewById(R.id.phone_no_et)).setText("13800138000");
        return confirm;
    }

    /** A tap on the empty photo slot opens the photo picker, which answers with one picture. */
    private static void photo(Activity screen, int slot) throws Exception {
        Finger.tap(screen.findViewById(slot));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(File.createTempFile("inquiry", ".jpg").getPath()));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT, picked));
    }

    @Test
    public void photosOfAnEarlierInquiryAtTheServerFillTheSlots() throws Exception {
        for (String[] kept : new String[][]{{"01", "vin"}, {"02", "car"}}) { // a VIN and a body photo of the claim
            JsonObject photo = new JsonObject();
            photo.addProperty("lossNo", "LS8105");
            photo.addProperty("subtype", kept[0]);
            photo.addProperty("url", StandInServer.get().baseUrl() + "inquiry/" + kept[1] + ".jpg");
            StandInServer.get().data().getAsJsonArray("inquiryPhotos").add(photo);
        }
        EvalConfirmInquiryActivity confirm = inquiryOf(partList("LS8105", "8105"));
        ImageView vin = confirm.findViewById(R.id.take_pic_vin_iv); // its placeholder gives way to the photo of the history, which the screen asks on its own
        until(() -> vin.getDrawable() == null || shadowOf(vin.getDrawable()).getCreatedFromResId() != R.mipmap.eval_inquiry_pic_vin_license);
        Finger.tap(confirm.findViewById(R.id.sure_inquiry_tv));
        until(confirm::isFinishing);
        JsonArray inquiries = StandInServer.get().data().getAsJsonArray("partInquiries");
        assertEquals("LS8105 true", inquiries.get(inquiries.size() - 1).getAsJsonObject().get("lossCause").getAsString() + " " + confirm.isFinishing());
    }

    /** Fetches the quotes (获取报价) of the part, inquired earlier at the server. */
    private void fetchQuotes(EvalDetailedListActivity list, String lossNo) throws InterruptedException {
        JsonObject inquired = new JsonObject(); // as the inquiry sent earlier left it at the server
        inquired.addProperty("lossId", String.valueOf(part.getId()));
        inquired.addProperty("attachmentUrl", "4G0941003");
        inquired.addProperty("operator", "左前大灯");
        JsonObject inquiry = new JsonObject();
        inquiry.addProperty("lossCause", lossNo);
        inquiry.add("partList", new JsonArray());
        inquiry.getAsJsonArray("partList").add(inquired);
        StandInServer.get().data().getAsJsonArray("partInquiries").add(inquiry);
        partAction(list, R.id.request_inquiry_price_tv);
        until(() -> "已更新报价".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void quotesOfTheInquiredPartsComeBack() throws Exception {
        fetchQuotes(partList("LS8102", "8102"), "LS8102");
        assertEquals("2 2 2650.0", EvalPsPartInquiryManager.getInstance().getEvalPsPartInquiryListByEvalId("8102").size() + " " + stored().getInquiryFlag()
                + " " + stored().getEvalPartPrice()); // the answer gives no price: the part keeps its own
    }

    @Test
    public void quoteTakenBecomesThePartPrice() throws Exception {
        EvalConfig qualityShown = new EvalConfig(); // as the server's base config turns it on
        qualityShown.setShowQuality("1");
        configure(qualityShown);
        EvalDetailedListActivity list = partList("LS8103", "8103");
        fetchQuotes(list, "LS8103");
        checkAll(list);
        partAction(list, R.id.quotation_price_tv);
        EvalInquiryQuotationPriceActivity quotes = next(list, EvalInquiryQuotationPriceActivity.class);
        idle(500);
        RecyclerView offers = quotes.findViewById(R.id.recycle_view); // the first supplier's, of the first quality
        tapRow(offers, 0, R.id.check_box);
        EvalInquiryQuotationPriceActivityBinding quoted = DataBindingUtil.getBinding((View) offers.getParent());
        boolean allChecked = quoted.getQuotationPriceBatchVM().isAllChecked.get(); // its one quote checked
        Finger.tap(quotes.findViewById(R.id.sure_tv));
        idle(500);
        RecyclerView parts = page(list, DetailedListPartFragment.class).findViewById(R.id.part_list_view);
        assertEquals("1 true 1850.0 1850.0 1850.0 true", offers.getAdapter().getItemCount() + " " + allChecked + " " + stored().getEvalPartPrice() + " "
                + stored().getEvalPartSum() + " " + ((DetailedListPartAdapter) parts.getAdapter()).getData().get(0).part.getEvalPartPrice()
                + " " + quotes.isFinishing());
    }

    @Test
    public void directSupplyIsConfirmedToTheReceiptAddress() throws Exception {
        EvalDetailedListActivity list = partList("LS8104", "8104");
        EvalConfirmReceiptAddressActivity address = receiptAddress(list, "LS8104");
        View regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewPager pages = regions.findViewById(R.id.viewpager);
        tapRow(pages.findViewById(0).findViewById(R.id.inquiry_recycler_view), 0, R.id.item_tv); // a province, which opens 市
        Finger.tap(regions.findViewById(R.id.province_rb)); // back at 省
        int backAt = pages.getCurrentItem();
        boolean toldApart = ((TextView) regions.findViewById(R.id.province_rb)).getCurrentTextColor()
                != ((TextView) regions.findViewById(R.id.city_rb)).getCurrentTextColor(); // the checked tab's look
        fillAddress(address, pages);
        Finger.tap(address.findViewById(R.id.sure_receipt_tv));
        until(address::isFinishing);
        JsonObject kept = StandInServer.get().data().getAsJsonObject("inquiryAddresses").getAsJsonObject("8104");
        assertEquals("0 true 张收货 石牌街道 2 2 1620.0 true", backAt + " " + toldApart + " " + kept.get("policyNo").getAsString() + " " + kept.get("driverPhone").getAsString() + " "
                + kept.get("driverLicense").getAsString() + " " + stored().getInquiryFlag() + " " + stored().getEvalPartPrice() + " " + address.isFinishing());
    }

    @Test
    public void vinConfirmedInItsDialogLetsTheDirectSupplyGo() throws Exception {
        EvalDetailedListActivity list = partList("LS8106", "8106");
        EvalCarModel car = EvalCarModelManager.getInstance().getEvalBasicInfo("LS8106");
        car.setVinNo("LFV2A21K6B300"); // the claim holds a VIN short of 17 characters
        EvalCarModelManager.getInstance().insertOrReplaceCar(car);
        EvalConfirmReceiptAddressActivity address = receiptAddress(list, "LS8106");
        ViewPager pages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.viewpager);
        fillAddress(address, pages);
        Finger.tap(address.findViewById(R.id.confirm_vin_img));
        AlertDialog vin = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) vin.findViewById(R.id.content_tv)).setText("LFV2A21K6B3000001");
        Finger.tap(vin.getButton(DialogInterface.BUTTON_POSITIVE));
        Finger.tap(address.findViewById(R.id.sure_receipt_tv));
        until(address::isFinishing);
        JsonObject kept = StandInServer.get().data().getAsJsonObject("inquiryAddresses").getAsJsonObject("8106");
        assertEquals("LFV2A21K6B3000001 true", kept.get("reportRemark").getAsString() + " " + address.isFinishing());
    }

    /** The receipt address of the direct supply of all the list's quoted parts, with receiver and phone typed and its regions opened. */
    private EvalConfirmReceiptAddressActivity receiptAddress(EvalDetailedListActivity list, String lossNo) throws Exception {
        fetchQuotes(list, lossNo);
        checkAll(list);
        partAction(list, R.id.direct_supply_select_tv);
        EvalConfirmReceiptAddressActivity address = next(list, EvalConfirmReceiptAddressActivity.class);
        idle(1000);
        ((EditText) address.findViewById(R.id.inquiry_person_et)).setText("张收货");
        ((EditText) address.findViewById(R.id.phone_no_et)).setText("13800138000");
        Finger.tap(address.findViewById(R.id.location_tv));
        idle(100);
        return address;
    }

    /** Chooses the first province, city, county and town, types the street and takes the repair factory as receiver. */
    private static void fillAddress(EvalConfirmReceiptAddressActivity address, ViewPager pages) throws InterruptedException {
        for (int level = 0; level < 4; level++) { // province, city, county, town: the first of each
            idle(100);
            tapRow(pages.findViewById(level).findViewById(R.id.inquiry_recycler_view), 0, R.id.item_tv);
        }
        ((EditText) address.findViewById(R.id.detail_address_et)).setText("天河路1号");
        Finger.tap(address.findViewById(R.id.repair_factory_rb));
    }
}
