package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.SearchView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An enquiry opened from the enquiry lists or the plate search, by its state. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryDetailsTest extends SignedInScreens {

    /** Adds an enquiry of the signed-in user to the stand-in. */
    private static JsonObject enquiry(String json) {
        JsonObject enquiry = new JsonParser().parse(json).getAsJsonObject();
        enquiry.addProperty("userName", "tester");
        standIn().getAsJsonArray("enquiries").add(enquiry);
        return enquiry;
    }

    private static JsonObject part(JsonObject enquiry, String partId) {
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
        Intent intent = new Intent(context, OrderDetailsActivityForEnquirying.class);
        intent.putExtra("damageId", "D2002");
        intent.putExtra("status", "2");
        OrderDetailsActivityForEnquirying details = open(OrderDetailsActivityForEnquirying.class, intent);
        tap(inRow(details, "后视镜", R.id.tv_remark_flag));
        EditRemarksActivity remarks = open(EditRemarksActivity.class, next(details));
        ((EditText) remarks.findViewById(R.id.refundsRemark)).setText("镜片碎裂");
        tap(remarks.findViewById(R.id.btn_confirm));
        tap(details.findViewById(R.id.btn_confirm));
        await("the remark at the stand-in", () -> "镜片碎裂".equals(part(enquiry, "P21").has("partsRemark") ? part(enquiry, "P21").get("partsRemark").getAsString() : null));
        assertEquals("IMG-1", enquiry.getAsJsonArray("carPhotoIds").get(0).getAsString());
    }

    @Test
    public void finishedEnquiryConfirmsTheChosenOffers() throws Exception {
        JsonObject enquiry = enquiry("{damageId:'D2003',damageNo:'DS2003',licenseNo:'粤C99999',status:'3',brandName:'大众',"
                + "parts:[{partId:'P31',partName:'中网',price:300.0,num:1,supperId:'S1',supplierName:'测试供应商',directPartPricePt:'280.00'}]}");
        Intent intent = new Intent(context, EnquiryOverDetailsActivity.class);
        intent.putExtra("damageId", "D2003");
        intent.putExtra("status", "3");
        EnquiryOverDetailsActivity details = open(EnquiryOverDetailsActivity.class, intent);
        shows(details, "中网");
        tap(details.findViewById(R.id.btn_confirm));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        await("the confirmed offer at the stand-in", () -> part(enquiry, "P31").has("supplyConfirmed"));
        assertEquals("1", part(enquiry, "P31").get("supplyConfirmed").getAsString());
    }
}
