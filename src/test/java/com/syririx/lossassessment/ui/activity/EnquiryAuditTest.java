package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The assessor's audit of an enquiry the repair factory filled in (the enquiry list's audit tab). */
@RunWith(RobolectricTestRunner.class)
public class EnquiryAuditTest extends SignedInScreens {

    private OrderDetailsActivityForAudit openAudit(String damageId) throws Exception {
        JsonObject enquiry = new JsonParser().parse("{damageId:'" + damageId + "',damageNo:'S" + damageId + "',userName:'tester',licenseNo:'粤D50505',"
                + "status:'30',brandName:'大众',parts:[{partId:'P" + damageId + "',partName:'引擎盖',price:600.0,num:1}]}").getAsJsonObject();
        standIn().getAsJsonArray("enquiries").add(enquiry);
        Intent intent = new Intent(context, OrderDetailsActivityForAudit.class);
        intent.putExtra("damageId", damageId);
        intent.putExtra("status", "30");
        intent.putExtra("auditStatus", "1");
        OrderDetailsActivityForAudit audit = open(OrderDetailsActivityForAudit.class, intent);
        shows(audit, "引擎盖");
        return audit;
    }

    private static JsonObject enquiry(String damageId) {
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
        OrderDetailsActivityForAudit audit = openAudit("D3001");
        tap(audit.findViewById(R.id.cb_all_select));
        tap(audit.findViewById(R.id.tv_audit));
        JsonObject part = enquiry("D3001").getAsJsonArray("parts").get(0).getAsJsonObject();
        await("the approval at the stand-in", () -> part.has("partsAuditStatus"));
        assertEquals("1", part.get("partsAuditStatus").getAsString());
    }

    @Test
    public void sentBackEnquiryShowsTheReasonInItsFlowRecords() throws Exception {
        OrderDetailsActivityForAudit audit = openAudit("D3002");
        tap(audit.findViewById(R.id.tv_sendback));
        tap(dialogButton(DialogInterface.BUTTON_NEGATIVE));
        WriteOrderDetailsActivity sendBack = open(WriteOrderDetailsActivity.class, next(audit));
        shows(sendBack, "引擎盖");
        ((EditText) sendBack.findViewById(R.id.et_total_cause)).setText("照片不清晰");
        tap(sendBack.findViewById(R.id.tv_sendback));
        await("the send-back at the stand-in", () -> enquiry("D3002").has("flows"));
        ((Toolbar) audit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.title_search, 0); // 时间轨迹
        Intent flows = next(audit);
        assertEquals("SD3002", flows.getStringExtra("damageNo"));
        shows(open(TimeOrderDetailsActivity.class, flows), "定损员整单退回原因：照片不清晰");
    }
}
