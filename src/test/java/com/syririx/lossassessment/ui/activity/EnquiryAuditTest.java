/*
 * Seeds an enquiry waiting for the assessor's audit, then opens it from the enquiry manager's
 * audit tab through openAudit. The tests check the effect of approving it or sending it back in
 * the server's "enquiries" data. The enquiry helper looks a record up again by damage id on every
 * call, so each wait reads the current state.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The assessor's audit of an enquiry the repair factory filled in, from the enquiry list's audit tab. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryAuditTest extends SignedInScreens {

    /** An enquiry waiting for the user's audit, opened from the audit tab of the enquiry list (Main's tile 1). */
    private OrderDetailsActivityForAudit openAudit(String damageId, String plate) throws Exception {
        // The seeded enquiry has status '30' and auditStatus '1', belongs to tester, and has one
        // part whose name the audit screen must show; its damageNo is the damage id prefixed with
        // S.
        JsonObject enquiry = new JsonParser().parse("{damageId:'" + damageId + "',damageNo:'S" + damageId + "',userName:'tester',licenseNo:'" + plate + "',"
                + "status:'30',auditStatus:'1',brandName:'大众',parts:[{partId:'P" + damageId + "',partName:'引擎盖',price:600.0,num:1}]}").getAsJsonObject();
        standIn().getAsJsonArray("enquiries").add(enquiry);
        // currentItem 1 selects the audit tab, and the wait below ends once its list has rows.
        EnquiryManagerActivity enquiries = open(EnquiryManagerActivity.class, new Intent(context, EnquiryManagerActivity.class).putExtra("currentItem", 1));
        RecyclerView list = enquiries.findViewById(R.id.damage_typeRecycleview);
        await("the audit tab's list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tap(OrderPaymentTest.row(enquiries, list, plate)); // each row fills the list
        Intent intent = next(enquiries);
        assertEquals(damageId, intent.getStringExtra("damageId"));
        // The row passes the enquiry's damage id and audit status on to the audit screen.
        assertEquals("1", intent.getStringExtra("auditStatus"));
        OrderDetailsActivityForAudit audit = open(OrderDetailsActivityForAudit.class, intent);
        shows(audit, "引擎盖");
        return audit;
    }

    private static JsonObject enquiry(String damageId) {
        // Reads the array afresh on each pass and returns null when no enquiry has the id.
        for (int i = 0; i < standIn().getAsJsonArray("enquiries").size(); i++) {
            JsonObject enquiry = standIn().getAsJsonArray("enquiries").get(i).getAsJsonObject();
            if (damageId.equals(enquiry.get("damageId").getAsString())) {
                return enquiry;
            }
        }
        return null;
    }

    @Test
    public void approvedPartsAreMarkedAtTheServer() throws Exception {
        OrderDetailsActivityForAudit audit = openAudit("D3001", "粤D50505");
        tap(audit.findViewById(R.id.cb_all_select)); // the parts load checked: 全选 clears them,
        tap(audit.findViewById(R.id.cb_all_select)); // and again checks them all
        tap(audit.findViewById(R.id.tv_audit));
        // The audit is done once the enquiry's auditStatus reads "2"; the part's partsAuditStatus
        // must then read "1".
        await("the audit done at the stand-in", () -> "2".equals(enquiry("D3001").get("auditStatus").getAsString()));
        assertEquals("1", enquiry("D3001").getAsJsonArray("parts").get(0).getAsJsonObject().get("partsAuditStatus").getAsString());
    }

    @Test
    public void sentBackEnquiryShowsTheReasonInItsFlowRecords() throws Exception {
        OrderDetailsActivityForAudit audit = openAudit("D3002", "粤D50506");
        tap(audit.findViewById(R.id.tv_sendback));
        // The dialog's negative button leads to the send-back form, which is started from the
        // audit screen.
        tap(dialogButton(DialogInterface.BUTTON_NEGATIVE));
        WriteOrderDetailsActivity sendBack = open(WriteOrderDetailsActivity.class, next(audit));
        shows(sendBack, "引擎盖");
        ((EditText) sendBack.findViewById(R.id.et_total_cause)).setText("照片不清晰");
        tap(sendBack.findViewById(R.id.tv_sendback));
        // The send-back is done once the enquiry has a flows member; the reason must then show,
        // with its prefix, in the flow records screen.
        await("the send-back at the stand-in", () -> enquiry("D3002").has("flows"));
        ((Toolbar) audit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.title_search, 0); // 时间轨迹
        Intent flows = next(audit);
        // The flow records screen receives the damage number, which is the damage id prefixed with
        // S.
        assertEquals("SD3002", flows.getStringExtra("damageNo"));
        shows(open(TimeOrderDetailsActivity.class, flows), "定损员整单退回原因：照片不清晰");
    }
}
