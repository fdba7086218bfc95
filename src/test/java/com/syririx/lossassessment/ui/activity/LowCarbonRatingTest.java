/*
 * Adds one low-carbon task to the server's data, with one part at repairStatus 99. It then opens
 * DDetialActivity the way the sheet list does, taps 评价外修商, and follows the started intent into
 * EvaluateActivity. The test checks that each star bar sits beside its own label and that a
 * submission without the 时效 rating is refused. A full rating must then reach the task as an
 * evaluations entry and close the screen with RESULT_OK, and once that result is handed back, the
 * details screen must hide its rating button.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.ditan.DDetialActivity;
import com.syririx.lossassessment.view.StarBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rating the repair shop of a low-carbon repair from the task's details, once its parts are repaired. */
@RunWith(RobolectricTestRunner.class)
public class LowCarbonRatingTest extends SignedInScreens {

    @Test
    public void repairShopOfTheRepairedPartsIsRatedFromTheDetails() throws Exception {
        JsonObject task = new JsonParser().parse("{infoId:'DT0001',userName:'tester',status:'8',carNo:'粤G70707',repairId:'RF001',"
                + "repairName:'测试修理厂',parts:[{id:'DT0001-1',lowcarbonName:'后保险杠',quantity:'1',repairStatus:'99'}]}").getAsJsonObject();
        // The array is created only when it is missing, so tasks added by other tests are kept and
        // this task is added next to them.
        if (!standIn().has("lowcarbons")) {
            standIn().add("lowcarbons", new JsonArray());
        }
        // The task object itself is added, not a copy, so the server writes evaluations into this
        // same JsonObject and the test reads them from task.
        standIn().getAsJsonArray("lowcarbons").add(task);
        DDetialActivity details = open(DDetialActivity.class, new Intent(context, DDetialActivity.class)
                .putExtra("infoId", "DT0001").putExtra("operateType", "3")); // as the sheet list opens it
        tap(shows(details, "评价外修商"));
        Intent rate = next(details);
        EvaluateActivity rating = open(EvaluateActivity.class, rate);
        // Sharing a parent with its label shows that each star row sits next to the text naming
        // what it rates.
        assertEquals(shows(rating, "时效").getParent(), rating.findViewById(R.id.star_sx).getParent()); // each row of stars says what it rates
        assertEquals(shows(rating, "服务").getParent(), rating.findViewById(R.id.star_fuwu).getParent());
        assertEquals(shows(rating, "质量").getParent(), rating.findViewById(R.id.star_zl).getParent());
        ((StarBarView) rating.findViewById(R.id.star_fuwu)).setStarRating(5);
        ((StarBarView) rating.findViewById(R.id.star_zl)).setStarRating(3);
        ((EditText) rating.findViewById(R.id.et_proposal)).setText("修得及时");
        tap(rating.findViewById(R.id.submission));
        // The toast text and the task's state are joined into one string, so a single assert shows
        // both that 时效 is required and that nothing was sent.
        assertEquals("请对该订单评分 false", ShadowToast.getTextOfLatestToast() + " " + task.has("evaluations"));
        ((StarBarView) rating.findViewById(R.id.star_sx)).setStarRating(4);
        tap(rating.findViewById(R.id.submission));
        await("the rating at the stand-in", () -> task.has("evaluations"));
        JsonObject evaluation = task.getAsJsonArray("evaluations").get(0).getAsJsonObject();
        // The repair number joins the task's infoId and repairId with a dash: DT0001 and RF001
        // give DT0001-RF001.
        assertEquals("DT0001-RF001", evaluation.get("repairNo").getAsString());
        // The 5 given to star_fuwu is sent as fwScore.
        assertEquals("5", evaluation.get("fwScore").getAsString());
        assertEquals("修得及时", evaluation.get("remark").getAsString());
        await("the screen closing", rating::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(rating).getResultCode());
        // Robolectric does not hand the finished screen's result back by itself, so the details
        // screen is given the rating's result code and intent here.
        shadowOf(details).receiveResult(rate, Activity.RESULT_OK, shadowOf(rating).getResultIntent());
        await("the rated shop's button gone", () -> {
            View root = details.getWindow().getDecorView();
            // Each round lays the window out at 1080 by 1920 before looking up the button, which
            // must be found and not shown.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            View button = details.findViewById(R.id.pingjia_or_tousu);
            return button != null && !button.isShown();
        });
    }
}
