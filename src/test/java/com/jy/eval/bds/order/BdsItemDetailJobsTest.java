package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.view.MaterialDetailActivity;
import com.jy.eval.bds.order.view.OutRepairDetailActivity;
import com.jy.eval.bds.order.view.PartDetailActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.databinding.EvalBdsActivityMaterialObjectionBinding;
import com.jy.eval.databinding.EvalBdsActivityOutRepairDetailLayoutBinding;
import com.jy.eval.databinding.EvalBdsActivityPartDetailLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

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
        PartManager.getInstance().savePartInfo(part);
        RepairOrderListActivity list = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        View name = shows(list, "前保险杠皮");
        ViewGroup row = (ViewGroup) name.getParent();
        tap(row.getChildAt(row.indexOfChild(name) - 1));
        Intent intent = next(list);
        assertEquals(PartDetailActivity.class.getName(), intent.getComponent().getClassName());
        PartDetailActivity detail = open(PartDetailActivity.class, intent);
        EvalBdsActivityPartDetailLayoutBinding views = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        tap(views.partIncrease);
        tap(views.partSave);
        PartInfo changed = EvalItemSession.getInstance().getPart();
        assertEquals("2 2400.0 true", changed.getAssPartAmount() + " " + changed.getAssPartSum() + " " + detail.isFinishing());
    }

    @Test
    public void materialObjectedToInItsDetailGetsTheAmountEntered() throws Exception {
        OrderInfo order = sessionOrder("粤B60002");
        storeCodeTables();
        MaterialInfo material = new MaterialInfo();
        material.setDefLossNo(order.getDefLossNo());
        material.setSupMaterialName("玻璃胶");
        material.setAssMateAmount(1);
        material.setAssPrice(30);
        material.setAssMateSum(30);
        MaterialManager.getInstance().saveMaterialInfo(material);
        RepairOrderListActivity list = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        tapIn(list.getWindow().getDecorView(), "玻璃胶", R.id.add_suggest_tv);
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "异议");
        Intent intent = next(list);
        assertEquals(MaterialDetailActivity.class.getName(), intent.getComponent().getClassName());
        MaterialDetailActivity detail = open(MaterialDetailActivity.class, intent);
        EvalBdsActivityMaterialObjectionBinding views = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        tap(views.actEvalMaterialDetailObjection);
        tap(views.materialIncrease);
        tap(views.materialSave);
        MaterialInfo changed = EvalItemSession.getInstance().getMaterial();
        assertEquals("2.0 60.0 1 true", changed.getEvalMateAmount() + " " + changed.getEvalMateSum() + " " + changed.getEvalOpinion() + " " + detail.isFinishing());
    }

    @Test
    public void lowCarbonAmountRaisedInItsDetailChangesTheListedItem() throws Exception {
        OrderInfo order = sessionOrder("粤B60003");
        EvalOrderSession.getInstance().setEvalType("01");
        OutRepairInfo outRepair = new OutRepairInfo();
        outRepair.setDefLossNo(order.getDefLossNo());
        outRepair.setSupLowCarbonName("前保险杠修复");
        outRepair.setAssMaterialType("1");
        outRepair.setGarageFlag("1");
        outRepair.setAssLowCarbonAmount(1);
        outRepair.setAssPrice(300);
        OutRepairManager.getInstance().saveOutRepairInfo(outRepair);
        RepairOrderListActivity list = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        View name = shows(list, "前保险杠修复");
        ViewGroup row = (ViewGroup) name.getParent();
        tap(row.getChildAt(row.indexOfChild(name) - 1));
        Intent intent = next(list);
        assertEquals(OutRepairDetailActivity.class.getName(), intent.getComponent().getClassName());
        OutRepairDetailActivity detail = open(OutRepairDetailActivity.class, intent);
        EvalBdsActivityOutRepairDetailLayoutBinding views = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        views.lowCarNum.setText("2");
        tap(views.outRepairSave);
        OutRepairInfo changed = EvalItemSession.getInstance().getOutRepair();
        assertEquals("2 600.0 true", changed.getAssLowCarbonAmount() + " " + changed.getAssLowCarbonSum() + " " + detail.isFinishing());
    }
}
