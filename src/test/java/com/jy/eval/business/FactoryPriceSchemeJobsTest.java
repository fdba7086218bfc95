/*
 * Checks that choosing a factory's market-price scheme from the claim's main-page search does not
 * change its special-brand flag. The test opens a claim with a kept evaluation and picks the first
 * factory with scheme choice 1. It waits for the factory to be stored locally, then compares the
 * stored flag with the one in the evaluation object.
 */
package com.jy.eval.business;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The price scheme of a factory picked from the search on the claim's main page. */
@RunWith(RobolectricTestRunner.class)
public class FactoryPriceSchemeJobsTest extends ClaimScreens {

    @Test
    public void marketPricePickedForAFactoryOfferedAt4SPriceStays() throws Exception {
        JsonObject evaluation = keepEvaluation("LS6207", "8207");
        EvalCarModel car = car("LS6207", "8207");
        car.setModelId("VC1001");
        EvalMainActivity main = openClaim(car, "RSBX", null);
        pickFactory(main, 0, 1); // 测试修理厂, offered at 4S店价: 市场价
        until("factory kept", () -> EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId("8207") != null);
        // Both values are joined into one string so that a failure shows the local flag and the
        // evaluation's flag together. Each must still be "0" after the market price is picked.
        assertEquals("0 0", EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId("8207").getSpecialBrand() + " "
                + evaluation.getAsJsonObject("evalRepair").get("specialBrand").getAsString());
    }
}
