package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.ui.fragment.EnquiryingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The enquiry screens of the main screen's enquiry tile. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryTest extends SignedInScreens {

    @Test
    public void openTabListsTheUsersOpenEnquiries() throws Exception {
        Intent intent = new Intent(context, EnquiryManagerActivity.class);
        intent.putExtra("currentItem", 2);
        EnquiryManagerActivity screen = open(EnquiryManagerActivity.class, intent);
        // A one-element array, because the lambda below cannot assign to a local; it carries the
        // found list out of the wait.
        RecyclerView[] list = new RecyclerView[1];
        await("the open enquiries", () -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof EnquiryingFragment && fragment.getView() != null) {
                    list[0] = fragment.getView().findViewById(R.id.mRecyclerView);
                }
            }
            // The wait ends only once the fragment's view exists and its adapter holds a row, so
            // the count below is not read off a list still loading.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        int open = 0;
        for (JsonElement enquiry : standIn().getAsJsonArray("enquiries")) {
            if ("tester".equals(enquiry.getAsJsonObject().get("userName").getAsString())
                    && "2".equals(enquiry.getAsJsonObject().get("status").getAsString())) {
                open++;
            }
        }
        assertEquals(open, list[0].getAdapter().getItemCount());
    }
}
