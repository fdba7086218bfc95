package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.view.PartDetailActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.databinding.EvalBdsActivityPartDetailLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dictionary.EvalDictionary;
import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

/** An item of the repair-order list opened in its detail screen and changed there. */
@RunWith(RobolectricTestRunner.class)
public class BdsItemDetailJobsTest extends BdsScreens {
    @Test
    public void partAmountRaisedInItsDetailChangesTheListedPart() throws Exception {
        OrderInfo order = sessionOrder("粤B60001");
        EvalOrderSession.getInstance().setEvalType("01");
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setSupPartName("前保险杠皮");
        part.setAssSchemeCode("01");
        part.setAssFitBackFlag("N");
        part.setAssPartAmount(1);
        part.setAssPrice(1200);
        part.setIsNewAdd("1");
        PartDetailActivity detail = openDetail(part);
        EvalBdsActivityPartDetailLayoutBinding views = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        tap(views.partIncrease);
        tap(views.partSave);
        PartInfo changed = EvalItemSession.getInstance().getPart();
        assertEquals("2 2400.0 true", changed.getAssPartAmount() + " " + changed.getAssPartSum() + " " + detail.isFinishing());
    }

    @Test
    public void priceTypesOfAPartComeFromTheCodeTablesThatTheEntrySynced() throws Exception {
        Intent entry = new Intent("com.bangbang.bds.eval.reach_task"); // the host's tile, as the README gives it
        entry.setClass(RuntimeEnvironment.getApplication(), TaskActivity.class);
        entry.putExtra("handlerCode", "F001");
        entry.putExtra("handlerName", "测试定损员");
        open(TaskActivity.class, entry);
        waitFor(() -> EvalDictionary.getPriceTypesFrom(null).size() == 4);
        OrderInfo order = sessionOrder("粤B60002");
        EvalOrderSession.getInstance().setEvalType("01");
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setSupPartName("前保险杠骨架");
        part.setAssFitBackFlag("N");
        part.setAssPartAmount(1);
        part.setAssPrice(520);
        part.setIsNewAdd("1");
        PartDetailActivity detail = openDetail(part);
        EvalBdsActivityPartDetailLayoutBinding views = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        tap(views.partType);
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view);
        assertEquals(4, types.getAdapter().getItemCount());
    }

    /** Saves the part to the session's order and opens its detail from the repair-order list, as a tap on its row does. */
    private static PartDetailActivity openDetail(PartInfo part) throws Exception {
        PartManager.getInstance().savePartInfo(part);
        RepairOrderListActivity list = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        View name = shows(list, part.getSupPartName());
        ViewGroup row = (ViewGroup) name.getParent();
        tap(row.getChildAt(row.indexOfChild(name) - 1));
        Intent intent = next(list);
        assertEquals(PartDetailActivity.class.getName(), intent.getComponent().getClassName());
        return open(PartDetailActivity.class, intent);
    }
}
