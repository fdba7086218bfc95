/*
 * Opens the approval list with onlyAudit false, then compares the to-launch tab's row count with a
 * count made from the server's approvals.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.ui.fragment.ToLaunchedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The large-part approval screens of the main screen's approval tile. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest extends SignedInScreens {

    @Test
    public void toLaunchTabListsTheUsersUnlaunchedApprovals() throws Exception {
        Intent intent = new Intent(context, LargeApprovalListActivity.class);
        intent.putExtra("onlyAudit", false);
        LargeApprovalListActivity screen = open(LargeApprovalListActivity.class, intent);
        // A one-element array lets the lambda below store the list it finds, because a local
        // captured by a lambda must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        await("the approvals to launch", () -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ToLaunchedFragment && fragment.getView() != null) {
                    list[0] = fragment.getView().findViewById(R.id.recyclerview);
                }
            }
            // The wait ends only once the ToLaunchedFragment's view has a RecyclerView whose
            // adapter holds at least one row, so the data needs at least one approval to launch.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        int toLaunch = 0;
        // Counts the approvals whose launcher is tester and whose handled array is empty; that
        // count must equal the number of rows shown.
        for (JsonElement element : standIn().getAsJsonArray("approvals")) {
            JsonObject approval = element.getAsJsonObject();
            if ("tester".equals(approval.get("launcher").getAsString()) && approval.getAsJsonArray("handled").size() == 0) {
                toLaunch++;
            }
        }
        assertEquals(toLaunch, list[0].getAdapter().getItemCount());
    }
}
