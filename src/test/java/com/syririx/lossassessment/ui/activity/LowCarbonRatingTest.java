package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.view.StarBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rating the repair shop of a low-carbon repair (from the task's details). */
@RunWith(RobolectricTestRunner.class)
public class LowCarbonRatingTest extends SignedInScreens {

    @Test
    public void ratingOfTheRepairShopIsKeptWithTheTask() throws Exception {
        JsonObject task = new JsonParser().parse("{infoId:'DT0001',userName:'tester',status:'8',licenseNo:'粤G70707'}").getAsJsonObject();
        if (!standIn().has("lowcarbons")) {
            standIn().add("lowcarbons", new JsonArray());
        }
        standIn().getAsJsonArray("lowcarbons").add(task);
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("infoId", "DT0001");
        intent.putExtra("repairNo", "RF001");
        EvaluateActivity rating = open(EvaluateActivity.class, intent);
        ((StarBarView) rating.findViewById(R.id.star_fuwu)).setStarRating(5);
        ((StarBarView) rating.findViewById(R.id.star_zl)).setStarRating(3);
        ((EditText) rating.findViewById(R.id.et_proposal)).setText("修得及时");
        tap(rating.findViewById(R.id.submission));
        assertEquals("请对该订单评分 false", ShadowToast.getTextOfLatestToast() + " " + task.has("evaluations"));
        ((StarBarView) rating.findViewById(R.id.star_sx)).setStarRating(4);
        tap(rating.findViewById(R.id.submission));
        await("the rating at the stand-in", () -> task.has("evaluations"));
        JsonObject evaluation = task.getAsJsonArray("evaluations").get(0).getAsJsonObject();
        assertEquals("RF001", evaluation.get("repairNo").getAsString());
        assertEquals("5", evaluation.get("fwScore").getAsString());
        assertEquals("修得及时", evaluation.get("remark").getAsString());
        await("the screen closing", rating::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(rating).getResultCode());
    }
}
