package com.jy.eval.fasteval.factory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.jy.eval.R;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.fasteval.task.view.MainPageActivity;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.jy.eval.fasteval.factory.view.FastEvalFactoryCityActivity;
import com.jy.eval.fasteval.factory.view.FastEvalFactoryCustomActivity;
import com.jy.eval.fasteval.factory.view.FastEvalFactoryProActivity;
import com.jy.eval.fasteval.factory.view.FastEvalFactoryResultActivity;
import com.jy.eval.fasteval.factory.view.FastEvalRepairFactoryActivity;
import com.syririx.lossassessment.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import session.EvalSession;

/**
 * The fast evaluation's repair factory, opened from the new order: search, region, custom, and the order made with the factory chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class FastFactoryJobsTest extends FastEvalScreens {
    @Test
    public void searchFromTheChosenSourceListsItsFactories() throws Exception {
        FastEvalRepairFactoryActivity search = open(FastEvalRepairFactoryActivity.class, new Intent());
        loaded(); // the sources, types and levels, which the screen asks on its own
        Finger.tap(search.findViewById(R.id.comcode_search_tv));
        pick(1);
        Finger.tap(search.findViewById(R.id.factory_area_tv));
        FastEvalFactoryProActivity province = openNext(search, FastEvalFactoryProActivity.class);
        Finger.tap(shownRow(province.findViewById(R.id.recycle_view), 0).findViewById(R.id.item_name_tv)); // the provinces, asked on its own
        ((EditText) search.findViewById(R.id.content_et)).setText("修");
        Finger.tap(search.findViewById(R.id.search_tv));

        FastEvalFactoryResultActivity result = openNext(search, FastEvalFactoryResultActivity.class);
        RecyclerView list = result.findViewById(R.id.factory_result_rv);
        idle(); // the list's end, reached with its one page
        assertEquals("测试分公司 测试省 2 false", ((TextView) search.findViewById(R.id.comcode_search_tv)).getText() + " "
                + ((TextView) search.findViewById(R.id.factory_area_tv)).getText() + " " + list.getAdapter().getItemCount()
                + " " + ShadowToast.showedToast("未查询到修理厂数据"));
    }

    @Test
    public void customFactoryWithItsRegionBecomesTheOrdersFactory() throws Exception {
        CreateOrderActivity create = orderScreen(open(MainPageActivity.class, new Intent()), "LFV2A21K5B3000002");
        FastEvalRepairFactoryActivity search = factorySearch(create);
        Finger.tap(search.findViewById(R.id.title_right_btn));
        FastEvalFactoryCustomActivity custom = openNext(search, FastEvalFactoryCustomActivity.class);
        ((EditText) custom.findViewById(R.id.factory_name_tv)).setText("自建修理厂");
        ((EditText) custom.findViewById(R.id.factory_address_tv)).setText("测试路1号");
        ((EditText) custom.findViewById(R.id.factory_phone_tv)).setText("13800000000");
        Finger.tap(custom.findViewById(R.id.factory_type_tv));
        pick(2);
        Finger.tap(custom.findViewById(R.id.factory_level_tv));
        pick(1);
        Finger.tap(custom.findViewById(R.id.factory_area_tv));
        FastEvalFactoryProActivity province = openNext(custom, FastEvalFactoryProActivity.class);
        Finger.tap(shownRow(province.findViewById(R.id.recycle_view), 0).findViewById(R.id.item_name_tv)); // the provinces, asked on its own
        FastEvalFactoryCityActivity city = openNext(province, FastEvalFactoryCityActivity.class);
        Finger.tap(shownRow(city.findViewById(R.id.recycle_view), 0).findViewById(R.id.item_name_tv)); // the province's, asked on its own
        idle();
        Finger.tap(custom.findViewById(R.id.title_right_btn));

        EvalRepairFactoryDetail factory = EvalSession.getInstance().getRepairFactory();
        assertEquals("自建修理厂 1 2 1 440100 测试省 测试市 测试路1号", factory.getRepairFacName() + " " + factory.getDefinedRepairFactoryFlag() + " " + factory.getRepairType()
                + " " + factory.getFactoryQualification() + " " + factory.getCityComCode() + " " + factory.getRepairAddress());
        assertEquals("自建修理厂 自建修理厂 1", orderedWithFactory(create, "粤B30802"));
    }

    @Test
    public void factoryPickedFromTheSearchBecomesTheOrdersFactory() throws Exception {
        CreateOrderActivity create = orderScreen(open(MainPageActivity.class, new Intent()), "LFV2A21K5B3000002");
        FastEvalRepairFactoryActivity search = factorySearch(create);
        Finger.tap(search.findViewById(R.id.comcode_search_tv));
        pick(1);
        ((EditText) search.findViewById(R.id.content_et)).setText("测试修理厂");
        Finger.tap(search.findViewById(R.id.search_tv));
        FastEvalFactoryResultActivity result = openNext(search, FastEvalFactoryResultActivity.class);
        Finger.tap(shownRow(result.findViewById(R.id.factory_result_rv), 0));
        idle(); // the factory's detail, asked by its id
        Thread.sleep(1100); // a second tap within a second is taken for a double tap
        Finger.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_ok_button));
        assertEquals("测试修理厂 测试修理厂 F1", orderedWithFactory(create, "粤B30803"));
    }

    /** The factory search, opened from the new order's 修理厂 once its sources, types and levels are in. */
    private FastEvalRepairFactoryActivity factorySearch(CreateOrderActivity create) throws Exception {
        Finger.tap(create.findViewById(R.id.factory_tv));
        FastEvalRepairFactoryActivity search = openNext(create, FastEvalRepairFactoryActivity.class);
        loaded(); // the sources, types and levels, which the screen asks on its own
        return search;
    }

    /** The factory that the order screen shows once back, then the name and the id or custom flag of the factory that the order made there keeps. */
    private String orderedWithFactory(CreateOrderActivity create, String plate) throws Exception {
        returnTo(create);
        String shown = ((TextView) create.findViewById(R.id.factory_tv)).getText().toString();
        createOrder(create, plate);
        JsonArray orders = StandInServer.get().data().getAsJsonArray("fastOrders");
        String evalId = orders.get(orders.size() - 1).getAsJsonObject().get("id").getAsString();
        EvalRepairFactoryDetail kept = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(evalId);
        return shown + " " + kept.getRepairFacName() + " " + ("1".equals(kept.getDefinedRepairFactoryFlag()) ? "1" : kept.getRepairFacId());
    }
}
