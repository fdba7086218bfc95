/*
 * Drives newOrder from FastEvalScreens with a VIN and a plate. The tests then check the car record
 * held in StandInServer's first fastOrders entry and the local EvalCarModel saved under that
 * order's evalID.
 */
package com.jy.eval.fasteval.order;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.table.manager.EvalCarModelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * A new fast estimate as the task page opens it (FastEvalScreens.newOrder): VIN typing, plate (its province from the picker), insurer and its branch from their lists, then the order.
 */
@RunWith(RobolectricTestRunner.class)
public class FastOrderJobsTest extends FastEvalScreens {
    @Test
    public void orderFromVinPlateAndBranchIsCreatedAndOpensReplace() throws Exception {
        EvalReplaceActivity replace = newOrder("LFV2A21K5B3000002", "粤B12345");
        // Index 0 is read, so the order made here has to be the first one stored at the server in
        // this class's run.
        JsonObject car = StandInServer.get().data().getAsJsonArray("fastOrders").get(0).getAsJsonObject().getAsJsonObject("car");
        // VC1001, INS01 and INS0101 are the model and insurer values the flow chooses; all five
        // values are compared in one string.
        assertEquals("粤B12345 LFV2A21K5B3000002 VC1001 INS01 INS0101", car.get("plateNum").getAsString() + " " + car.get("vinNo").getAsString()
                + " " + car.get("modelId").getAsString() + " " + car.get("insCode").getAsString() + " " + car.get("evalComCode").getAsString());
        // The server record's "evalID" key links it to the local car model.
        assertEquals("粤B12345", EvalCarModelManager.getInstance().getEvalCarModelByEvalId(car.get("evalID").getAsString()).getPlateNum());
        // The replace screen is opened with openType "voiceEvalActivity".
        assertEquals("voiceEvalActivity", replace.getIntent().getStringExtra("openType"));
    }

    @Test
    public void plateTypedInLowerCaseIsKeptInUpperCase() throws Exception {
        newOrder("LFV2A21K5B3000002", "粤b12345");
        String evalId = StandInServer.get().data().getAsJsonArray("fastOrders").get(0).getAsJsonObject().getAsJsonObject("car").get("evalID").getAsString();
        // Worked example: "粤b12345" typed in becomes "粤B12345" in the locally saved car model.
        assertEquals("粤B12345", EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId).getPlateNum());
    }
}
