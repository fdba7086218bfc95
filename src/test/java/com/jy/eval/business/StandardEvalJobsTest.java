package com.jy.eval.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.business.factory.view.EvalFactoryDetailActivity;
import com.jy.eval.business.factory.view.EvalFactoryResultActivity;
import com.jy.eval.business.factory.view.EvalRepairFactoryActivity;
import com.jy.eval.business.info.view.EvalBasicInfoActivity;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.databinding.EvalBasicInfoActivityBinding;
import com.jy.eval.databinding.EvalFactoryActivityBinding;
import com.jy.eval.databinding.EvalFactoryResultActivityBinding;
import com.jy.eval.databinding.EvalMainActivityBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The claim's basic information, its repair factory and the evaluation hub, reached from the claim's main page. */
@RunWith(RobolectricTestRunner.class)
public class StandardEvalJobsTest extends ClaimScreens {

    @Test
    public void basicInfoSaveKeepsTheMileageOnTheClaimsCar() throws Exception {
        EvalCarModel car = car("LS6201", "8201");
        car.setEvalTypeCode("01");
        car.setAccidentCauseName("碰撞");
        car.setEngineNo("EA211001");
        car.setVinNo("LFV2A21K6B3000001");
        car.setPlateNum("粤B54321");
        EvalMainActivity main = openClaim(car, "CICP", null);
        binding(main, EvalMainActivityBinding.class).includeEvalMainBasicLayout.evalBasicInfoClickLayout.performClick();
        EvalBasicInfoActivity info = next(main, EvalBasicInfoActivity.class);
        EvalBasicInfoActivityBinding form = binding(info, EvalBasicInfoActivityBinding.class);
        form.driveMileageEt.setText("12345");
        form.sureSaveTv.performClick();
        assertEquals(12345L, (long) EvalCarModelManager.getInstance().getEvalBasicInfo("LS6201").getTravelMileAges());
        assertTrue(info.isFinishing());
    }

    @Test
    public void claimsFactoryShownInItsDetailIsReplacedByOnePickedFromTheSearch() throws Exception {
        JsonObject evaluation = keepEvaluation("LS6202", "8202");
        EvalCarModel car = car("LS6202", "8202");
        car.setModelId("VC1001");
        EvalMainActivity main = openClaim(car, "RSBX", "F1");
        binding(main, EvalMainActivityBinding.class).includeEvalMainRepairFactoryLayout.evalRepairFactoryClickLayout.performClick();
        ViewGroup details = next(main, EvalFactoryDetailActivity.class).findViewById(R.id.content_layout);
        assertEquals("修理厂名称 测试修理厂", ((TextView) ((ViewGroup) details.getChildAt(2)).getChildAt(0)).getText() + " "
                + ((TextView) ((ViewGroup) details.getChildAt(2)).getChildAt(1)).getText());
        ((ViewGroup) binding(main, EvalMainActivityBinding.class).includeEvalMainRepairFactoryLayout.getRoot()).getChildAt(5).performClick();
        EvalRepairFactoryActivity search = next(main, EvalRepairFactoryActivity.class);
        binding(search, EvalFactoryActivityBinding.class).searchTv.performClick();
        EvalFactoryResultActivity result = next(search, EvalFactoryResultActivity.class);
        RecyclerView list = binding(result, EvalFactoryResultActivityBinding.class).factoryResultRv;
        until("factories listed", () -> list.getAdapter().getItemCount() == 2);
        tapRow(list, 1, 0);
        PopupWindow confirm = popupAfter(null);
        Thread.sleep(1100); // a second tap within a second is taken for a double tap
        confirm.getContentView().findViewById(R.id.dialog_ok_button).performClick();
        assertEquals("F2", EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId("8202").getRepairFacId());
        assertEquals("F2", evaluation.getAsJsonObject("evalRepair").get("repairFacId").getAsString());
    }

    @Test
    public void hubOpensOnTheLossItemTabs() throws Exception {
        EvalCarModel car = car("LS6203", "8203");
        car.setModelId("VC1001");
        EvalMainActivity main = openClaim(car, "RSBX", "F1");
        binding(main, EvalMainActivityBinding.class).includeEvalMainEvalLayout.evalUnInfoLayout.performClick();
        EvalActivity hub = next(main, EvalActivity.class);
        idle(500);
        ViewPager tabs = hub.findViewById(R.id.eval_viewpager);
        assertEquals(3, tabs.getAdapter().getCount());
    }
}
