/*
 * Seeds one large-part approval into the server data and finds it by a partial plate in the
 * approval search screen. It then follows the row to the details screen, checking the extras the
 * search passes and what the details show.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import com.google.gson.JsonParser;
import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Large-part approvals found by plate, viewed and handled. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobsTest extends SignedInScreens {

    @Test
    public void plateSearchOpensTheApprovalWithItsParts() throws Exception {
        // The approval has tester as launcher and handler and an empty handled list, plus one part
        // whose name the details screen must show.
        standIn().getAsJsonArray("approvals").add(new JsonParser().parse("{damageId:'D5001',damageNo:'SD5001',batchNo:'B5001',licenseNo:'粤F60606',"
                + "type:'0',bigPartsAuditStatus:'1',launcher:'tester',handler:'tester',handled:[],parts:[{partId:'P51',partsName:'纵梁'}]}"));
        LargeApprovalSearchActivity search = open(LargeApprovalSearchActivity.class, new Intent(context, LargeApprovalSearchActivity.class));
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("粤F606", true);
        clickRow(search, "粤F60606");
        Intent details = next(search);
        assertEquals(LargeApprovalDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("B5001", details.getStringExtra("batchNo"));
        assertEquals("01", details.getStringExtra("operateType"));
        // The details screen is opened from the intent the search started, so it receives exactly
        // the extras checked above.
        LargeApprovalDetailsActivity approval = open(LargeApprovalDetailsActivity.class, details);
        shows(approval, "纵梁");
        // waiting on a category-1 user: it opens for editing, the handling result gives way
        assertEquals(View.GONE, approval.findViewById(R.id.ll_handle_result).getVisibility());
    }
}
