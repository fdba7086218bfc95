package com.jy.eval.business.loss;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.DetailedListPartFragment;
import com.jy.eval.business.detailedlist.view.EvalDetailedListActivity;
import com.jy.eval.business.detailedlist.view.ListMaterialFragment;
import com.jy.eval.business.detailedlist.view.ListSalvageFeeFragment;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.business.risk.view.EvalRiskActivity;
import com.jy.eval.databinding.EvalDetailedListSalvagefeeLayoutBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalPart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reviewing an evaluation: its detailed list (估损清单), opened from the hub's count of loss items,
 * and its risk report (风险), opened from the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class EvalReviewJobsTest extends LossItemScreens {
    @Test
    public void listShowsTheItemsTheEvaluationHolds() throws Exception {
        EvalPart part = new EvalPart();
        part.setEvalId("7701");
        part.setPartName("左前大灯");
        part.setEvalPartAmount(1);
        part.setEvalPartPrice(2650.0);
        EvalPartManager.getInstance().savePartItem(part);
        EvalMaterial material = new EvalMaterial();
        material.setEvalId("7701");
        material.setMateName("玻璃胶");
        EvalMaterialManager.getInstance().saveEvalMaterialData(material);
        EvalActivity hub = openHub(openClaim("LS7001", "7701"));
        hub.findViewById(R.id.count_layout).performClick();
        EvalDetailedListActivity list = next(hub, EvalDetailedListActivity.class);
        idle(500);
        RecyclerView parts = page(list, DetailedListPartFragment.class).findViewById(R.id.part_list_view);
        RecyclerView materials = page(list, ListMaterialFragment.class).findViewById(R.id.list_material_rv);
        assertEquals("1 1", parts.getAdapter().getItemCount() + " " + materials.getAdapter().getItemCount());
    }

    @Test
    public void rescueFeeEnteredInTheListIsKeptOnTheClaimsCar() throws Exception {
        EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();
        EvalConfig rescueFeeOn = new EvalConfig(); // as the server's base config turns it on
        rescueFeeOn.setSalvSumSelfFlag("1");
        EvalConfigManager.getInstance().setEvalConfig(rescueFeeOn);
        try {
            EvalPart part = new EvalPart();
            part.setEvalId("7703");
            part.setPartName("左前大灯");
            part.setEvalPartAmount(1);
            part.setEvalPartOriAmount(1.0);
            part.setEvalPartPrice(2650.0);
            EvalPartManager.getInstance().savePartItem(part);
            EvalActivity hub = openHub(openClaim("LS7003", "7703"));
            hub.findViewById(R.id.count_layout).performClick();
            EvalDetailedListActivity list = next(hub, EvalDetailedListActivity.class);
            idle(500);
            EvalDetailedListSalvagefeeLayoutBinding fee = DataBindingUtil.getBinding(page(list, ListSalvageFeeFragment.class));
            fee.salvagefeeUnitPriceEt.setText("300");
            list.findViewById(R.id.eval_save_back_btn).performClick();
            assertEquals("300.0 true", EvalCarModelManager.getInstance().getEvalBasicInfo("LS7003").getEvalSalvSum() + " " + list.isFinishing());
        } finally {
            EvalConfigManager.getInstance().setEvalConfig(config);
        }
    }

    @Test
    public void riskReportShowsTheScoreTheServerGives() throws Exception {
        EvalMainActivity main = openClaim("LS7002", "7001");
        main.findViewById(R.id.risk_no_data_clicked_layout).performClick();
        EvalRiskActivity risk = next(main, EvalRiskActivity.class);
        idle(1500);
        RecyclerView tips = risk.findViewById(R.id.risk_tip_rv);
        assertEquals("1", tips.getAdapter().getItemCount() + "");
    }
}
