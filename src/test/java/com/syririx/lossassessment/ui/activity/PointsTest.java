/*
 * Checks the points leaderboard and the assessor ranking against rows added to the JSON held by
 * standIn(), each dated from LocalDate.now() so the screens' current period includes them. Each
 * test removes its rows in a finally block, so the shared data is restored even when an assertion
 * fails. The ranking test also picks the previous month from a popup and waits for the list to
 * reload.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The points and ranking screens of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends SignedInScreens {

    @Test
    public void leaderboardListsThisWeeksCredits() throws Exception {
        JsonObject credit = new JsonObject();
        credit.addProperty("userName", "assessor2");
        // Dated today, so the credit falls in the current week whatever day the test runs.
        credit.addProperty("date", LocalDate.now().toString());
        credit.addProperty("credit", 5);
        JsonArray credits = standIn().getAsJsonArray("credits");
        credits.add(credit);
        try {
            PointsLeaderboardActivity screen = open(PointsLeaderboardActivity.class, new Intent(context, PointsLeaderboardActivity.class));
            RecyclerView list = screen.findViewById(R.id.recycle_view);
            await("the ranking", () -> list.getAdapter().getItemCount() > 0);
            // The list must hold exactly one row once the credit for assessor2 is added.
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            // JsonArray.remove(JsonElement) drops the first element equal to the given one, here
            // the credit added above.
            credits.remove(credit);
        }
    }

    @Test
    public void assessorRankingListsThisMonthAndThePickedOne() throws Exception {
        LocalDate today = LocalDate.now();
        JsonObject row = new JsonObject();
        row.addProperty("damagePeopleName", "测试定损员");
        row.addProperty("year", String.valueOf(today.getYear()));
        row.addProperty("month", String.valueOf(today.getMonthValue()));
        row.addProperty("directsupplyPartsNum", 3);
        row.addProperty("originalPartsNum", 4);
        // minusMonths(1) turns January into December of the year before, so both year and month
        // are taken from lastMonth.
        LocalDate lastMonth = today.minusMonths(1);
        // deepCopy keeps row's part counts while the name, year and month are overwritten, so
        // editing earlier leaves row unchanged.
        JsonObject earlier = row.deepCopy();
        earlier.addProperty("damagePeopleName", "上月定损员");
        earlier.addProperty("year", String.valueOf(lastMonth.getYear()));
        earlier.addProperty("month", String.valueOf(lastMonth.getMonthValue()));
        JsonArray rows = standIn().getAsJsonArray("directSupply");
        rows.add(row);
        rows.add(earlier);
        try {
            RankingActivity screen = open(RankingActivity.class, new Intent(context, RankingActivity.class));
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            await("the ranking", () -> list.getAdapter().getItemCount() > 0);
            // At first only the current month's row is listed, not last month's.
            assertEquals(1, list.getAdapter().getItemCount());
            shows(screen, "测试定损员");
            shows(screen, "区域");
            shows(screen, "全省");
            shows(screen, "全国");
            assertNotNull(screen.findViewById(R.id.toolbar).getBackground()); // the white title 排行榜 on a ground

            tap(screen.findViewById(R.id.tv_time)); // the month picker: this month and the five before
            // The month picker is a popup window, so it is found through the application's latest
            // popup rather than through the activity's views.
            ListView months = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_lab);
            await("the months", () -> months.getChildCount() > 1); // the popup's rows, laid out as the user sees them
            // Child 1 is the month before the current one, which the next assertion checks against
            // lastMonth. Child 0 would be this month.
            tap(months.getChildAt(1));
            assertEquals(lastMonth.getMonthValue() + "月", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
            // Waits until the first row no longer names this month's assessor, which shows the
            // list has reloaded for the picked month.
            await("the picked month's ranking", () -> !"测试定损员".equals(((TextView) Finger.row(list, 0).findViewById(R.id.tv_damagePeopleName)).getText().toString()));
            list.scrollToPosition(list.getAdapter().getItemCount() - 1); // a swipe to the list's end: the seeded assessors of that month come first
            shows(screen, "上月定损员");
        } finally {
            // Both seeded rows are removed, whatever the assertions did.
            rows.remove(row);
            rows.remove(earlier);
        }
    }
}
