package com.jy.eval.business.loss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.business.careeval.view.CareEvalFragment;
import com.jy.eval.business.repair.adapter.EvalRepairGroupResultAdapter;
import com.jy.eval.business.repair.view.EvalRepairCustomFragment;
import com.jy.eval.business.repair.view.EvalRepairGroupFragment;
import com.jy.eval.business.repair.view.EvalRepairResultFragment;
import com.jy.eval.business.repair.view.EvalRepairSearchFragment;
import com.jy.eval.business.repair.view.EvalRepairSubFragment;
import com.jy.eval.business.salv.view.EvalSalvCustomFragment;
import com.jy.eval.business.salv.view.EvalSalvFragment;
import com.jy.eval.business.salv.view.EvalSalvResultFragment;
import com.jy.eval.databinding.EvalSalvCustomFragmentBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalSalvDictManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalSalv;
import com.syririx.lossassessment.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Repair labour (工时) and rescue fees (施救费) added in the evaluation hub's tabs. */
@RunWith(RobolectricTestRunner.class)
public class LabourAndRescueJobsTest extends LossItemScreens {
    /** The evaluation hub of the claim, its labour tab open and the labour group at the position tapped. */
    private EvalActivity labourGroup(String lossNo, String evalId, int position) throws Exception {
        EvalActivity hub = openHub(openClaim(lossNo, evalId));
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.repair_rb));
        rows(hub, EvalRepairResultFragment.class, R.id.repair_result_rv, 2); // what the tab asks on its own: the model's groups, then the first one's (拆装's) labour
        RecyclerView groups = page(hub, EvalRepairGroupFragment.class).findViewById(R.id.repair_operate_type_rv);
        tapRow(groups, position, 0);
        return hub;
    }

    @Test
    public void labourOfTheFirstGroupIsAddedToTheEvaluationAndItsTotal() throws Exception {
        EvalConfig labourItemised = new EvalConfig(); // as the server's base config sets it: labour summed item by item
        labourItemised.setGsType("1");
        labourItemised.setSalvSumSelfFlag("0"); // rescue fees from the car's own sum, not those an earlier claim added
        configure(labourItemised);
        EvalActivity hub = openHub(openClaim("LB1001", "8101"));
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.repair_rb));
        RecyclerView items = rows(hub, EvalRepairResultFragment.class, R.id.repair_result_rv, 2); // the groups, then the first one's labour, asked on its own
        Finger.tap(((ViewGroup) Finger.row(items, 0)).getChildAt(2)); // the add area around add_img
        idle(1000);
        List<EvalRepair> saved = EvalRepairManager.getInstance().getManhourCountByEvalId("8101");
        String shownAdded = ((EvalRepairGroupResultAdapter) items.getAdapter()).mList.get(0).getIsAddFlag();
        EvalCarModel totals = EvalCarModelManager.getInstance().getEvalCarModelByEvalId("8101");
        assertEquals("2 1 1 前保险杠拆装 90.0 90.0", items.getAdapter().getItemCount() + " " + shownAdded + " " + saved.size() + " "
                + saved.get(0).getRepairName() + " " + totals.getEvalRepairSum() + " " + totals.getEvalTotalSum());
    }

    @Test
    public void labourFoundByNameIsAddedToTheEvaluation() throws Exception {
        EvalActivity hub = labourGroup("LB1002", "8102", 3); // after the three groups of the model: 搜索
        idle(300);
        View search = page(hub, EvalRepairSearchFragment.class);
        ((EditText) search.findViewById(R.id.content_et)).setText("大灯");
        Finger.tap(search.findViewById(R.id.search_tv));
        idle(1500);
        RecyclerView found = search.findViewById(R.id.repair_search_rv);
        Finger.tap(((ViewGroup) Finger.row(found, 0)).getChildAt(3)); // the add area around add_img
        idle(1000);
        List<EvalRepair> saved = EvalRepairManager.getInstance().getManhourCountByEvalId("8102");
        assertEquals("1 1 左前大灯拆装", found.getAdapter().getItemCount() + " " + saved.size() + " " + saved.get(0).getRepairName());
    }

    @Test
    public void labourOfASubgroupIsAddedToTheEvaluation() throws Exception {
        EvalActivity hub = labourGroup("LB1004", "8104", 2); // 机修, which has subgroups
        idle(1500);
        RecyclerView subgroups = page(hub, EvalRepairResultFragment.class).findViewById(R.id.repair_result_rv);
        tapRow(subgroups, 0, 0); // 发动机
        RecyclerView items = rows(hub, EvalRepairSubFragment.class, R.id.repair_sub_rv, 1); // no sub-groups: the labour page opened for it asks its labour
        tapRow(items, 0, 0);
        idle(1000);
        List<EvalRepair> saved = EvalRepairManager.getInstance().getManhourCountByEvalId("8104");
        assertEquals("1 1 气门室盖垫更换", items.getAdapter().getItemCount() + " " + saved.size() + " " + saved.get(0).getRepairName());
    }

    @Test
    public void panelLabourTakesTheHoursAndFeeOfTheChosenDamageLevel() throws Exception {
        EvalActivity hub = labourGroup("LB1005", "8105", 1); // 钣金
        idle(1500);
        RecyclerView items = page(hub, EvalRepairResultFragment.class).findViewById(R.id.repair_result_rv);
        Finger.tap(((ViewGroup) Finger.row(items, 0)).getChildAt(2));
        Finger.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout2));
        idle(1000);
        EvalRepair saved = EvalRepairManager.getInstance().getManhourCountByEvalId("8105").get(0);
        assertEquals("左前翼子板钣金 2 2.0 200.0", saved.getRepairName() + " " + saved.getRepairLevelCode() + " " + saved.getEvalHour() + " " + saved.getEvalRepairSum());
    }

    @Test
    public void customLabourOffersTheWorkTypesAndAsksForOne() throws Exception {
        EvalActivity hub = labourGroup("LB1007", "8107", 4); // after 搜索: 自定义
        idle(300);
        View form = page(hub, EvalRepairCustomFragment.class);
        Finger.tap(form.findViewById(R.id.repair_work_type_tv));
        RecyclerView types = popupAfter(null).getContentView().findViewById(R.id.recycle_view);
        ((EditText) form.findViewById(R.id.repair_name_et)).setText("左前门拆装");
        Finger.tap(form.findViewById(R.id.sure_add_tv)); // the popup's work types carry no tag that picks one (README)
        idle(100);
        assertEquals("5 请选择工时分类", types.getAdapter().getItemCount() + " " + ShadowToast.getTextOfLatestToast()); // 钣金 … 拆装
    }

    @Test
    public void rescueFeeIsAddedToTheEvaluation() throws Exception {
        EvalActivity hub = openHubWithRescueCover("LB1003", "8103");
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.salv_rb));
        RecyclerView fees = rows(hub, EvalSalvResultFragment.class, R.id.salv_result_rv, 2);
        Finger.tap(((ViewGroup) Finger.row(fees, 0)).getChildAt(2)); // the add area around add_img
        idle(1000);
        List<EvalSalv> saved = EvalSalvManager.getInstance().getEvalSalvListByEvalId(8103L);
        int dictionary = EvalSalvDictManager.getInstance().getEvalSalvDictList().size(); // the fee dictionary sent with the list
        assertEquals("2 5 1 拖车费", fees.getAdapter().getItemCount() + " " + dictionary + " " + saved.size() + " " + saved.get(0).getSalvProjectName());
    }

    @Test
    public void customRescueFeeIsAddedFromItsOwnTab() throws Exception {
        EvalActivity hub = openHubWithRescueCover("LB1006", "8106");
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.salv_rb));
        rows(hub, EvalSalvResultFragment.class, R.id.salv_result_rv, 2); // the fees, asked on its own
        tapRow(page(hub, EvalSalvFragment.class).findViewById(R.id.salv_operate_type_rv), 1, R.id.item_tv); // 自定义
        idle(100);
        EvalSalvCustomFragmentBinding form = DataBindingUtil.getBinding(page(hub, EvalSalvCustomFragment.class));
        form.salvProjectNameEt.setText("困境救援费"); // a fee the server does not list
        form.salvCarEt.setText("小型轿车");
        form.salvPriceEt.setText("300");
        Finger.tap(form.salvSureAddTv);
        until("custom fee saved", () -> !EvalSalvManager.getInstance().getEvalSalvListByEvalId(8106L).isEmpty());
        EvalSalv saved = EvalSalvManager.getInstance().getEvalSalvListByEvalId(8106L).get(0);
        assertEquals("困境救援费 1 300.0", saved.getSalvProjectName() + " " + saved.getHandAddsalvFlag() + " " + saved.getEvalSalvPrice());
    }

    @Test
    public void rescueFeeAddedIsNotAddedAgainByASecondTap() throws Exception {
        EvalActivity hub = openHubWithRescueCover("LB1008", "8108");
        Finger.tap(page(hub, CareEvalFragment.class).findViewById(R.id.salv_rb));
        RecyclerView fees = rows(hub, EvalSalvResultFragment.class, R.id.salv_result_rv, 2);
        Finger.tap(((ViewGroup) Finger.row(fees, 0)).getChildAt(2)); // the add area around add_img
        idle(1000);
        Thread.sleep(1100); // a second tap within a second of the first is taken for a double tap
        Finger.tap(((ViewGroup) Finger.row(fees, 0)).getChildAt(2));
        idle(1000);
        assertEquals(1, EvalSalvManager.getInstance().getEvalSalvListByEvalId(8108L).size());
    }
}
