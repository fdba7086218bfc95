package com.jy.eval.iflylib;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jy.eval.R;
import com.jy.eval.business.ClaimScreens;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;
import com.syririx.lossassessment.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The zero-loss note, written in the speech-enabled field of the claim's save dialog. */
@RunWith(RobolectricTestRunner.class)
public class ZeroLossNoteJobsTest extends ClaimScreens {

    @Test
    public void zeroLossNoteIsKeptOnTheCarAndTheEvaluationSaved() throws Exception {
        EvalCarModel car = car("LS6401", "8401");
        car.setModelId("VC1001");
        EvalMainActivity main = openClaim(car, "RSBX", "F1");
        Finger.tap(main.findViewById(R.id.title_right_btn_save)); // 暂存
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditTextWithIfly) note.findViewById(R.id.content_tv)).setText("车辆无损失");
        Finger.tap(((AlertDialog) note).getButton(DialogInterface.BUTTON_POSITIVE));
        // The save answers later, so until(...) polls the server data; the local record is checked
        // only after the evaluation has arrived.
        until("evaluation saved", () -> StandInServer.get().data().getAsJsonObject("evaluations").has("LS6401"));
        assertEquals("车辆无损失", EvalCarModelManager.getInstance().getEvalBasicInfo("LS6401").getEvalNotion());
    }
}
