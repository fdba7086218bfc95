package com.jy.eval.business.loss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jy.eval.EvalActivity;
import com.jy.eval.R;
import com.jy.eval.business.ClaimScreens;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.business.outer.view.EvalOutsideRepairCustomFragment;
import com.jy.eval.business.outer.view.EvalOutsideRepairFragment;
import com.jy.eval.business.part.view.EvalGetPartWayFragment;
import com.jy.eval.business.part.view.EvalPartFragment;
import com.jy.eval.business.part.view.EvalPartKeyFragment;
import com.jy.eval.business.part.view.EvalPartListFragment;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalInsuranceItemManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.jy.eval.table.model.InsuranceItem;
import com.syririx.lossassessment.Finger;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Opens a claim in the evaluation module as a host does, then the evaluation hub from its main page,
 * where the loss items are added.
 */
public abstract class LossItemScreens extends ClaimScreens {
    private EvalConfig configBefore;

    /** The screen the given one started last, opened with the intent it built. */
    @Override
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", but " + intent);
        }
        return open(type, intent);
    }

    /** Opens claim lossNo (car of model VC1001, factory F1) on the module's main page. */
    protected EvalMainActivity openClaim(String lossNo, String evalId) throws Exception {
        return openClaim(lossNo, evalId, "{}");
    }

    /** Opens claim lossNo as above, the host naming the policy's terms (InsuranceItemList's items). */
    protected EvalMainActivity openClaim(String lossNo, String evalId, String terms) throws Exception {
        EvalCarModel car = new EvalCarModel();
        car.setEvalID(evalId);
        car.setReportCode("R" + lossNo);
        car.setLossNo(lossNo);
        car.setInsCompanyCode("RSBX");
        car.setRequestRebackInfoFlag("1");
        car.setModelId("VC1001");
        car.setVinNo("LFV2A21K6B3000001");
        car.setPlateNum("粤B54321");
        EvalCarModelManager.getInstance().insertOrReplaceCar(car);
        EvalRepairFactoryDetail factory = new EvalRepairFactoryDetail();
        factory.setEvalId(evalId);
        factory.setRepairFacId("F1");
        EvalRepairFactoryDetailManager.getInstance().saveEvalFactory(factory);
        return openMain(claimIntent(lossNo, "3100", terms));
    }

    /**
     * Opens claim lossNo of company COM01, which the phone doesn't hold yet: the stand-in gives its
     * evaluation (LS9001's, whose outside repairs it holds) and the company's business config.
     */
    protected EvalMainActivity openNewClaim(String lossNo, String terms) throws Exception {
        EvalMainActivity main = openMain(claimIntent(lossNo, "COM01", terms));
        until("the claim's evaluation", () -> EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo) != null);
        return main;
    }

    /** The host's intent for claim lossNo of the company, naming the policy's terms (InsuranceItemList's items). */
    private static Intent claimIntent(String lossNo, String company, String terms) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        intent.putExtra("REQUEST_DATA", "{\"UserCode\":\"demo_user\",\"Password\":\"PASSWORD_PLACEHOLDER\",\"RequestType\":\"001\""
                + ",\"ReportCode\":\"R" + lossNo + "\",\"LossNo\":\"" + lossNo + "\",\"ComCode\":\"" + company + "\",\"RequestSourceCode\":\"RSBX\",\"InsuranceItemList\":[" + terms + "]}");
        return intent;
    }

    /**
     * The evaluation hub of claim lossNo whose rescue fees are its own (as the server's base config
     * sets it; the config is restored after the test) and which has a rescue-fee cover.
     */
    protected EvalActivity openHubWithRescueCover(String lossNo, String evalId) throws Exception {
        EvalConfig rescueFeesOwn = new EvalConfig();
        rescueFeesOwn.setSalvSumSelfFlag("2");
        configure(rescueFeesOwn);
        EvalMainActivity main = openClaim(lossNo, evalId);
        EvalInsuranceItemManager.getInstance().insertInsuranceItemBatch(lossNo,
                Collections.singletonList(new InsuranceItem(null, "施救费用", "S", "2", null)));
        return openHub(main);
    }

    /** Puts the module's config in place for this test, as the server's base config sets it; it is restored after the test. */
    protected void configure(EvalConfig config) {
        if (configBefore == null) {
            configBefore = EvalConfigManager.getInstance().getEvalConfig();
        }
        EvalConfigManager.getInstance().setEvalConfig(config);
    }

    @After
    public void restoreConfig() {
        if (configBefore != null) {
            EvalConfigManager.getInstance().setEvalConfig(configBefore);
            configBefore = null;
        }
    }

    /**
     * The evaluation hub (标准定损) as the main page opens it, once its catalogue (where no collision
     * site's parts open instead) shows what it asks on its own: the groups, then the first one's sub-groups.
     */
    protected EvalActivity openHub(EvalMainActivity main) throws InterruptedException {
        main.openEvalActivity();
        EvalActivity hub = next(main, EvalActivity.class);
        if (page(hub.getSupportFragmentManager(), EvalPartFragment.class) != null) {
            rows(hub, EvalPartFragment.class, R.id.eval_part_sconed_group_recyclerview_site, 2); // 前部's
        }
        return hub;
    }

    /** Adds the catalogue's front bumper skin to the evaluation, found in the hub by the keyword 保险杠 (its first row). */
    protected static void addPartByKeyword(EvalActivity hub) throws InterruptedException {
        RecyclerView ways = page(hub, EvalGetPartWayFragment.class).findViewById(R.id.part_rv);
        tapRow(ways, 2, R.id.item_tv);
        idle(300);
        View keyword = page(hub, EvalPartKeyFragment.class);
        ((EditText) keyword.findViewById(R.id.content_et)).setText("保险杠");
        Finger.tap(keyword.findViewById(R.id.search_tv));
        RecyclerView parts = rows(hub, EvalPartListFragment.class, R.id.eval_part_sconed_group_recyclerview_site, 2);
        tapRow(parts, 0, R.id.add_img);
        idle(1000);
    }

    /** Adds the custom outside repair 后视镜外修 (a name that no catalogue repair holds) to evaluation evalId on the hub's 外修 page. */
    protected static void addCustomOutsideRepair(EvalActivity hub, String evalId) throws InterruptedException {
        int before = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId).size();
        tapRow(page(hub, EvalOutsideRepairFragment.class).findViewById(R.id.outer_operate_type_rv), 1, R.id.item_tv); // 自定义
        idle(300);
        View custom = page(hub, EvalOutsideRepairCustomFragment.class);
        ((EditText) custom.findViewById(R.id.outer_name_et)).setText("后视镜外修");
        ((EditText) custom.findViewById(R.id.outer_reference_price_et)).setText("150");
        ((EditText) custom.findViewById(R.id.outer_part_price_et)).setText("600");
        Finger.tap(custom.findViewById(R.id.outer_sure_add_tv));
        until("custom outside repair saved", () -> EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId).size() > before);
    }

    /** The view of the shown fragment of the given type, searched through the screen's fragments and theirs. */
    protected static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        View found = page(screen.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("not shown: " + type.getSimpleName());
        }
        return found;
    }

    private static View page(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null) {
                return fragment.getView();
            }
            View found = fragment.isAdded() ? page(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list of that id on the shown fragment of the type, once it shows that many rows (the stand-in answering meanwhile). */
    protected static RecyclerView rows(FragmentActivity screen, Class<? extends Fragment> type, int listId, int count) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        until(count + " rows on " + type.getSimpleName(), () -> {
            View shown = page(screen.getSupportFragmentManager(), type);
            list[0] = shown == null ? null : shown.findViewById(listId);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    /** Row position of a list, made and bound by the list's adapter as when it is shown. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }
}
