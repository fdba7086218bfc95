package com.jy.eval.fasteval.fastlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jy.eval.R;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.fastlist.view.FastListActivity;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalPart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api4.DefLossApi;
import server.StandInServer;

/**
 * The fast estimate list (FastListActivity) and its submission, as the replace screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class FastListJobsTest extends FastEvalScreens {
    @Test
    public void listedPartIsSubmittedWithTheOrder() throws Exception {
        EvalCarModel car = new EvalCarModel();
        car.setPlateNum("粤B12345");
        String evalId = order(String.valueOf(ApiManager.getInstance().getApiService(DefLossApi.class).postDefLoss(car).execute().body().getResult().getStartId()));
        EvalPart part = new EvalPart();
        part.setEvalId(evalId);
        part.setPartName("左前大灯");
        part.setEvalPartAmount(1);
        part.setEvalPartPrice(2650.0);
        part.setEvalPartSum(2650.0);
        part.setEvalPartOriAmount(1.0);
        EvalPartManager.getInstance().savePartItem(part);

        FastListActivity list = open(FastListActivity.class, new Intent());
        list.findViewById(R.id.eval_save_back_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        JsonObject submitted = StandInServer.get().data().getAsJsonArray("fastOrders").get(0).getAsJsonObject().getAsJsonObject("submitted");
        assertEquals("1 左前大灯", submitted.getAsJsonArray("partList").size() + " " + submitted.getAsJsonArray("partList").get(0).getAsJsonObject().get("partName").getAsString());
        assertEquals("com.jy.eval.fasteval.task.view.MainPageActivity", shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
