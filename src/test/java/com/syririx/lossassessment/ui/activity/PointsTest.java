package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The points and ranking screens of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends SignedInScreens {

    @Test
    public void leaderboardListsThisWeeksCredits() throws Exception {
        JsonObject credit = new JsonObject();
        credit.addProperty("userName", "assessor2");
        credit.addProperty("date", LocalDate.now().toString());
        credit.addProperty("credit", 5);
        JsonArray credits = standIn().getAsJsonArray("credits");
        credits.add(credit);
        try {
            PointsLeaderboardActivity screen = open(PointsLeaderboardActivity.class, new Intent(context, PointsLeaderboardActivity.class));
            RecyclerView list = screen.findViewById(R.id.recycle_view);
            await("the ranking", () -> list.getAdapter().getItemCount() > 0);
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            credits.remove(credit);
        }
    }

    @Test
    public void assessorRankingListsThisMonth() throws Exception {
        LocalDate today = LocalDate.now();
        JsonObject row = new JsonObject();
        row.addProperty("damagePeopleName", "测试定损员");
        row.addProperty("year", String.valueOf(today.getYear()));
        row.addProperty("month", String.valueOf(today.getMonthValue()));
        row.addProperty("directsupplyPartsNum", 3);
        row.addProperty("originalPartsNum", 4);
        JsonArray rows = standIn().getAsJsonArray("directSupply");
        rows.add(row);
        try {
            RankingActivity screen = open(RankingActivity.class, new Intent(context, RankingActivity.class));
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            await("the ranking", () -> list.getAdapter().getItemCount() > 0);
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            rows.remove(row);
        }
    }
}
