/*
 * Checks two follow-ups on orders against data seeded into the JSON held by standIn(). The first
 * is the purchase-tracking tab, where each enquiry shows a count still to buy and opens the order
 * sheet. The first test also opens AuditManageActivity, whose two tabs must list the same seeded
 * enquiry. The second resends a bank-transfer proof after a rejection. It walks the waiting tab,
 * the details, RejectBankActivity, a gallery pick answered through Robolectric, the upload and the
 * confirm, then reads the order's status and photo ids back from the seeded JSON.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.audit.AuditManageActivity;
import com.syririx.lossassessment.model.audit.fragment.AuditedFragment;
import com.syririx.lossassessment.model.audit.fragment.UnAuditFragment;
import com.syririx.lossassessment.ui.fragment.HandlePurchaseFragment;
import com.syririx.lossassessment.ui.fragment.WaitPayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The order manager's purchase tracking tab (and 定损审核, which lists the same), and payment proof sent again after it was rejected. */
@RunWith(RobolectricTestRunner.class)
public class OrderFollowUpTest extends SignedInScreens {

    @Test
    public void purchaseTrackingListsTheEnquiriesToBuyFor() throws Exception {
        // Seeds an enquiry with status "3" and one part of num 3 that has no orderNo. The order
        // DDQ0002 seeded next brings a second enquiry whose part is already tied to an order.
        standIn().getAsJsonArray("enquiries").add(new JsonParser().parse("{damageId:'DQ1',userName:'tester',licenseNo:'粤Q10001',"
                + "status:'3',brandName:'丰田',damagePartsInfo:'后视镜',parts:[{partId:'PQ1',partName:'后视镜',price:120.0,num:3}]}"));
        OrderPaymentTest.order("DDQ0002", "粤Q10002", "2", "");
        OrderManageActivity manager = open(OrderManageActivity.class, new Intent(context, OrderManageActivity.class));
        RecyclerView list = OrderPaymentTest.tab(manager, HandlePurchaseFragment.class, R.id.recycler_view);
        View ordered = OrderPaymentTest.whole(list, OrderPaymentTest.row(manager, list, "粤Q10002"));
        // The enquiry behind DDQ0002 has a part of num 2 that carries an orderNo, and its row
        // shows 0. The unordered enquiry's row shows its part's num of 3.
        assertEquals("待采购数量0件", ((TextView) ordered.findViewById(R.id.tv_total_acount)).getText().toString());
        View quoted = OrderPaymentTest.whole(list, OrderPaymentTest.row(manager, list, "粤Q10001"));
        assertEquals("待采购数量3件", ((TextView) quoted.findViewById(R.id.tv_total_acount)).getText().toString());
        // Tapping the quoted row opens CreatOrderActivity with the enquiry's damageId and status
        // "1", and the opened sheet then lists the part by name.
        tap(quoted);
        Intent sheet = next(manager);
        assertEquals(CreatOrderActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals("DQ1", sheet.getStringExtra("damageId"));
        assertEquals("1", sheet.getStringExtra("status"));
        shows(open(CreatOrderActivity.class, sheet), "后视镜");

        AuditManageActivity audits = open(AuditManageActivity.class, new Intent(context, AuditManageActivity.class)); // its tabs ask the same list ("27")
        // UnAuditFragment's list has the id rvBase, while AuditedFragment uses recycler_view.
        // whole() requires the seeded plate's row to fit fully in each list.
        RecyclerView unaudited = OrderPaymentTest.tab(audits, UnAuditFragment.class, R.id.rvBase);
        OrderPaymentTest.whole(unaudited, OrderPaymentTest.row(audits, unaudited, "粤Q10001"));
        RecyclerView audited = OrderPaymentTest.tab(audits, AuditedFragment.class, R.id.recycler_view);
        OrderPaymentTest.whole(audited, OrderPaymentTest.row(audits, audited, "粤Q10001"));
    }

    @Test
    public void rejectedBankProofIsSentAgainWithANewPhoto() throws Exception {
        // Seeds status "6" with a rejection record and one earlier photo, PH-OLD. The last
        // assertion expects PH-OLD to be kept behind the new photo.
        OrderPaymentTest.order("DDR0003", "粤R10003", "6", ",payWay:'2',orderPhotoId:['PH-OLD'],"
                + "rejectVoucherList:[{rejectTime:'2026-03-02 10:00:00',rejectRemarks:'金额不符',voucherImgIdsList:['PH-OLD']}]");
        Intent waiting = new Intent(context, OrderManageActivity.class);
        // currentItem 1 opens the manager on the waiting-for-payment tab.
        waiting.putExtra("currentItem", 1);
        OrderManageActivity manager = open(OrderManageActivity.class, waiting);
        tap(OrderPaymentTest.row(manager, OrderPaymentTest.tab(manager, WaitPayFragment.class, R.id.mRecyclerView), "粤R10003"));
        WaitOrderDetailsActivity details = open(WaitOrderDetailsActivity.class, next(manager));
        shows(details, "测试路1号");
        tap(details.findViewById(R.id.btn_payment));
        RejectBankActivity proof = open(RejectBankActivity.class, next(details));
        // The amount shown comes from the orderPrice of 500.00 that order() seeds.
        shows(proof, "¥500.00");

        // Camera and storage permissions are granted before the add-photo tap, and the picture
        // dialog is awaited right after that tap.
        shadowOf(proof.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(proof.findViewById(R.id.add_recycler_view).findViewById(R.id.iv_add_photo));
        await("the picture dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Row 1 of the dialog's list is the choice that fires ACTION_GET_CONTENT, as the next
        // assertion checks.
        Finger.tapRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        Intent gallery = next(proof);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = new File(proof.getCacheDir(), "proof.jpg");
        // Writes a real 64 by 48 JPEG into the app's cache dir, so the URI returned as the result
        // points to an image that can be decoded.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Robolectric hands the file's URI back as the result of the gallery Intent, as if the
        // user had picked it.
        shadowOf(proof).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo id given by the upload is read back so the final assertion can expect it first
        // in orderPhotoId.
        await("the uploaded proof", () -> standIn().has("orderPhotos") && !proof.isShowLoading()); // the upload's answer taken
        String photoId = standIn().getAsJsonArray("orderPhotos").get(0).getAsJsonObject().get("photoId").getAsString();

        // Confirming finishes the proof screen, passes "replace_bank" as the next screen's name
        // and sets the seeded order to status "5".
        tap(proof.findViewById(R.id.btn_confirm));
        Intent paid = next(proof);
        assertEquals("replace_bank", paid.getStringExtra("name"));
        assertTrue(proof.isFinishing());
        assertEquals("5", OrderPaymentTest.order("DDR0003").get("status").getAsString());
        JsonArray sent = OrderPaymentTest.order("DDR0003").getAsJsonArray("orderPhotoId");
        // The new photo id comes first, followed by PH-OLD, so the resent list keeps the earlier
        // proof behind the fresh one.
        assertEquals(new JsonParser().parse("['" + photoId + "','PH-OLD']"), sent);
    }
}
