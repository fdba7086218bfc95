/*
 * Opens enquiries in each state the app lists, reaching them from the enquiry manager's tabs, the
 * plate search or a direct intent, and checks what the screens send to the server's data. The
 * enquiry helper adds a record owned by tester and returns that same object, so part reads the
 * enquiry as it stands in the data. enquiring opens an open enquiry from manager tab 2. finished
 * opens a finished enquiry by damage id and waits until its part shows. The photo tests grant
 * permissions on the Robolectric application and feed a picture back as an activity result.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.SearchView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.Gallery;
import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import server.OrderEndpoints;

/** An enquiry opened from the enquiry lists or the plate search, by its state. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryDetailsTest extends SignedInScreens {

    /** Adds an enquiry of the signed-in user to the stand-in. */
    private static JsonObject enquiry(String json) {
        JsonObject enquiry = new JsonParser().parse(json).getAsJsonObject();
        // Overwrites any userName in the JSON with tester; the object returned is the one added to
        // the array.
        enquiry.addProperty("userName", "tester");
        standIn().getAsJsonArray("enquiries").add(enquiry);
        return enquiry;
    }

    private static JsonObject part(JsonObject enquiry, String partId) {
        // Returns the first part with that id, or null when none matches; a part without a partId
        // makes getAsString throw.
        for (JsonElement part : enquiry.getAsJsonArray("parts")) {
            if (partId.equals(part.getAsJsonObject().get("partId").getAsString())) {
                return part.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void plateSearchOpensTheOpenEnquiryOfThatPlate() throws Exception {
        enquiry("{damageId:'D2001',damageNo:'DS2001',licenseNo:'粤C77777',status:'2',brandName:'别克',parts:[]}");
        SearchActivity search = open(SearchActivity.class, new Intent(context, SearchActivity.class));
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("粤C77", true);
        clickRow(search, "粤C77777");
        Intent details = next(search);
        assertEquals(OrderDetailsActivityForEnquirying.class.getName(), details.getComponent().getClassName());
        assertEquals("D2001", details.getStringExtra("damageId"));
    }

    @Test
    public void openEnquirySendsAPartRemarkWithTheCarPhotos() throws Exception {
        JsonObject enquiry = enquiry("{damageId:'D2002',damageNo:'DS2002',licenseNo:'粤C88888',status:'2',brandName:'大众',"
                + "carPhotoIds:['IMG-1'],parts:[{partId:'P21',partName:'后视镜',price:90.0,num:1}]}");
        OrderDetailsActivityForEnquirying details = enquiring("粤C88888");
        tap(inRow(details, "后视镜", R.id.tv_remark_flag));
        EditRemarksActivity remarks = open(EditRemarksActivity.class, next(details));
        ((EditText) remarks.findViewById(R.id.refundsRemark)).setText("镜片碎裂");
        // Grants the camera and storage permissions before the add-image tap; that tap shows a
        // choice dialog, and row 1 of its list is picked.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(remarks.findViewById(R.id.iv_addImg));
        Finger.tapRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1); // 相册
        Intent gallery = next(remarks);
        // Answers the gallery intent that the screen started with RESULT_OK and the file Uri of a
        // picture from Gallery.
        shadowOf(remarks).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Gallery.picture("镜片"))));
        // Waits until the photo list holds more than one item after the upload.
        await("the photo uploaded", () -> ((RecyclerView) remarks.findViewById(R.id.photo_recycler)).getAdapter().getItemCount() > 1);
        tap(remarks.findViewById(R.id.btn_confirm));
        tap(details.findViewById(R.id.btn_confirm));
        // The has check keeps the wait from calling get on a part that has no partsRemark yet;
        // until the remark arrives, the lambda compares against null and keeps waiting.
        await("the remark at the stand-in", () -> "镜片碎裂".equals(part(enquiry, "P21").has("partsRemark") ? part(enquiry, "P21").get("partsRemark").getAsString() : null));
        // The car photo ids seeded with the enquiry must still be in place after the remark is
        // sent.
        assertEquals("IMG-1", enquiry.getAsJsonArray("carPhotoIds").get(0).getAsString());
        OrderDetailsActivityForEnquirying again = enquiring("粤C88888"); // opened again: the remark shows its photo, loaded by its id
        tap(inRow(again, "后视镜", R.id.tv_remark_flag));
        EditRemarksActivity reopened = open(EditRemarksActivity.class, next(again));
        // On the reopened screen, the first row of the photo list must finish loading its image.
        ImageView photo = Finger.row(reopened.findViewById(R.id.photo_recycler), 0).findViewById(R.id.ivDisPlayItemPhoto);
        await("the photo", () -> Gallery.loaded(photo));
    }

    @Test
    public void partRemarkPhotoDeletedAtTheServer() throws Exception {
        // The photo id is listed both among the uploaded photos and in the part's partphotoIds, so
        // deleting it on the remark screen must remove it at the server.
        standIn().getAsJsonArray("uploadedPhotos").add(new JsonParser().parse("{photoId:'P2007',userName:'tester'}"));
        enquiry("{damageId:'D2007',damageNo:'DS2007',licenseNo:'粤C77007',status:'2',brandName:'大众',"
                + "parts:[{partId:'P27',partName:'后视镜',price:90.0,num:1,partphotoIds:['P2007']}]}");
        OrderDetailsActivityForEnquirying details = enquiring("粤C77007");
        tap(inRow(details, "后视镜", R.id.tv_remark_flag));
        EditRemarksActivity remarks = open(EditRemarksActivity.class, next(details));
        tap(Finger.row(remarks.findViewById(R.id.photo_recycler), 0).findViewById(R.id.ivDelete)); // 删除
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        tap(remarks.findViewById(R.id.btn_confirm));
        await("the remark screen closed", remarks::isFinishing);
        // Checks the whole array's JSON text, so the id must be gone from every entry.
        assertFalse(standIn().getAsJsonArray("uploadedPhotos").toString().contains("P2007"));
        tap(inRow(details, "后视镜", R.id.tv_remark_flag));
        // Reopening the remark passes a photoList extra, which must now be empty.
        assertTrue(next(details).getStringArrayListExtra("photoList").isEmpty());
    }

    /** The open enquiry's details, opened by its plate from 询价管理's 询价中 (where a submitted enquiry lands). */
    private OrderDetailsActivityForEnquirying enquiring(String plate) throws InterruptedException {
        // currentItem selects tab 2 of the manager, and the row is picked by its plate.
        EnquiryManagerActivity manager = open(EnquiryManagerActivity.class, new Intent(context, EnquiryManagerActivity.class).putExtra("currentItem", 2));
        clickRow(manager, plate);
        return open(OrderDetailsActivityForEnquirying.class, next(manager));
    }

    /** The finished enquiry's details, once they show its part. */
    private EnquiryOverDetailsActivity finished(String damageId, String part) throws InterruptedException {
        Intent intent = new Intent(context, EnquiryOverDetailsActivity.class);
        intent.putExtra("damageId", damageId);
        // The intent sets status "3" along with the damage id.
        intent.putExtra("status", "3");
        EnquiryOverDetailsActivity details = open(EnquiryOverDetailsActivity.class, intent);
        shows(details, part);
        return details;
    }

    @Test
    public void finishedEnquiryConfirmsTheChosenOffers() throws Exception {
        // The part has a supplier and a supply price, so the confirmation below must mark it with
        // supplyConfirmed "1".
        JsonObject enquiry = enquiry("{damageId:'D2003',damageNo:'DS2003',licenseNo:'粤C99999',status:'3',brandName:'大众',"
                + "parts:[{partId:'P31',partName:'中网',price:300.0,num:1,supperId:'S1',supplierName:'测试供应商',directPartPricePt:'280.00'}]}");
        EnquiryOverDetailsActivity details = finished("D2003", "中网");
        tap(details.findViewById(R.id.btn_confirm));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        await("the confirmed offer at the stand-in", () -> part(enquiry, "P31").has("supplyConfirmed"));
        assertEquals("1", part(enquiry, "P31").get("supplyConfirmed").getAsString());
    }

    /** An offer without a supply price counts as 0; an offer unchecked after a cancelled confirm is left out. */
    @Test
    public void finishedEnquiryConfirmsTheOffersCheckedAtTheLastConfirm() throws Exception {
        JsonObject enquiry = enquiry("{damageId:'D2008',damageNo:'DS2008',licenseNo:'粤C99998',status:'3',brandName:'大众',"
                + "parts:[{partId:'P38',partName:'叶子板',price:300.0,num:1,supperId:'S1',supplierName:'测试供应商'},"
                + "{partId:'P39',partName:'大灯',price:500.0,num:1,supperId:'S1',supplierName:'测试供应商',directPartPricePt:'480.00'}]}");
        EnquiryOverDetailsActivity details = finished("D2008", "叶子板");
        tap(details.findViewById(R.id.btn_confirm));
        // The first confirm is cancelled, then the second part's ll_check is tapped before
        // confirming again.
        tap(dialogButton(DialogInterface.BUTTON_NEGATIVE)); // 取消
        tap(inRow(details, "大灯", R.id.ll_check));
        tap(details.findViewById(R.id.btn_confirm));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        await("the confirmed offer at the stand-in", () -> part(enquiry, "P38").has("supplyConfirmed"));
        assertEquals("1", part(enquiry, "P38").get("supplyConfirmed").getAsString());
        // The offer left checked is marked "1" and the one unchecked after the cancelled confirm
        // is marked "0".
        assertEquals("0", part(enquiry, "P39").get("supplyConfirmed").getAsString());
    }

    @Test
    public void finishedEnquiryIsSavedAsAPicture() throws Exception {
        // Marks the external storage mounted and registers 10000 total, free and available blocks
        // for it, so StatFs queries on that directory report space.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
        enquiry("{damageId:'D2006',damageNo:'DS2006',licenseNo:'粤C99996',status:'3',brandName:'大众',"
                + "parts:[{partId:'P36',partName:'雾灯',price:200.0,num:1,supperId:'S1',supplierName:'测试供应商',directPartPricePt:'180.00'}]}");
        EnquiryOverDetailsActivity details = finished("D2006", "雾灯");
        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.title_savescreenshot, 0); // 截图
        // The toolbar's screenshot item is run directly, and the toast is checked at once, with no
        // wait.
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    /** An enquiry ordered from: its part carries the order's number. */
    private static void orderedEnquiry(String damageId, String orderNo, String plate) {
        // The enquiry has status '5' and isOrdered '1', and its part carries the order number; a
        // matching order owned by tester, with status '1', is added to the "orders" array.
        enquiry("{damageId:'" + damageId + "',damageNo:'S" + damageId + "',licenseNo:'" + plate + "',status:'5',brandName:'大众',isOrdered:'1',"
                + "parts:[{partId:'P" + damageId + "',partName:'尾灯',price:150.0,num:2,orderNo:'" + orderNo + "'}]}");
        standIn().getAsJsonArray("orders").add(new JsonParser().parse("{orderNo:'" + orderNo + "',userName:'tester',damageId:'" + damageId
                + "',licenseNo:'" + plate + "',status:'1',orderPrice:'300.00',orderPartsInfo:'尾灯',orderPartsNumInfo:'2',orderDate:'2026-02-01 10:00:00',payWay:'1'}"));
    }

    @Test
    public void orderedTabOpensTheEnquiryAndItsOrders() throws Exception {
        orderedEnquiry("D2004", "DDT2004", "粤C12121");
        Intent intent = new Intent(context, EnquiryManagerActivity.class);
        // currentItem 4 selects the tab whose row for an ordered enquiry opens
        // OrderDetailsActivity.
        intent.putExtra("currentItem", 4);
        EnquiryManagerActivity manager = open(EnquiryManagerActivity.class, intent);
        clickRow(manager, "粤C12121");
        Intent detailsIntent = next(manager);
        assertEquals(OrderDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        OrderDetailsActivity details = open(OrderDetailsActivity.class, detailsIntent);
        shows(details, "尾灯");
        // Tapping rl_order_visiable opens the associated orders, passing the enquiry's damage id.
        tap(details.findViewById(R.id.rl_order_visiable));
        Intent orders = next(details);
        assertEquals(AssociatedOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("D2004", orders.getStringExtra("damageId"));
    }

    @Test
    public void ordersOfADamageRecordOpenTheOrderDetails() throws Exception {
        orderedEnquiry("D2005", "DDT2005", "粤C13131");
        // paymentReceived must return true for the order that orderedEnquiry added.
        assertTrue(OrderEndpoints.paymentReceived("DDT2005")); // paid, not shipped yet
        Intent intent = new Intent(context, AssociatedOrderActivity.class);
        intent.putExtra("damageId", "D2005");
        AssociatedOrderActivity orders = open(AssociatedOrderActivity.class, intent);
        clickRow(orders, "尾灯");
        Intent details = next(orders);
        assertEquals(AssociatedOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("DDT2005", details.getStringExtra("orderNo"));
        // The count shown matches the seeded part's num and the order's orderPartsNumInfo, both of
        // which are 2.
        shows(open(AssociatedOrderDetailsActivity.class, details), "共2件");
    }

    /** The seeded open enquiry (粤A12345), repaired at the stand-in's 测试修理厂. */
    @Test
    public void openEnquirysRepairFactoryIsContactedFromItsCard() throws Exception {
        // Works on the record the server is seeded with rather than one added by the test,
        // reaching it through tab 2 like the other open enquiries.
        OrderDetailsActivityForEnquirying details = enquiring("粤A12345");
        shows(details, "前保险杠");
        chatsWithRepairFactory(details, "RF001");
    }
}
