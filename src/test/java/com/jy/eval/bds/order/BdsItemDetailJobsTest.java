/*
 * Tests in which one item of a new order, a part, a material or a low-carbon repair item, is
 * stored locally and then opened from the repair-order list in its detail screen. Each test puts
 * an order for a plate into the session through the inherited sessionOrder, saves the item with
 * its manager, and opens the list. It taps the row entry to reach the detail screen, changes
 * amounts, prices or objection fields through the screen's data binding or its visible texts, and
 * saves. Checks read the item the screen leaves in EvalItemSession, what the screen shows, and
 * whether it finished. The helpers detailOf and views are shared by most tests, and detailOf
 * asserts which screen the row opens.
 */
package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.order.view.EvalPartDetailActivity;
import com.jy.eval.bds.order.view.MaterialDetailActivity;
import com.jy.eval.bds.order.view.OutRepairDetailActivity;
import com.jy.eval.bds.order.view.OutRepairObjectionActivity;
import com.jy.eval.bds.order.view.PartDetailActivity;
import com.jy.eval.bds.order.view.PartDetailActivity2;
import com.jy.eval.bds.order.view.PictureDisplayZoomActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.databinding.EvalBdsActivityEvalPartDetailLayoutBinding;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.databinding.EvalBdsActivityMaterialObjectionBinding;
import com.jy.eval.databinding.EvalBdsActivityOutRepairDetailLayoutBinding;
import com.jy.eval.databinding.EvalBdsActivityPartDetailLayoutBinding;
import com.jy.eval.databinding.EvalBdsActivityPartDetailLayout2Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.dictionary.EvalDictionary;
import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;
import server.StandInServer;

/** An item of the repair-order list opened in its detail screen and changed there. */
@RunWith(RobolectricTestRunner.class)
public class BdsItemDetailJobsTest extends BdsScreens {
    @Test
    public void partAmountRaisedInItsDetailChangesTheListedPart() throws Exception {
        PartDetailActivity detail = partDetail("粤B60001", "前保险杠皮", 1200);
        EvalBdsActivityPartDetailLayoutBinding views = views(detail);
        // Amount 1 at price 1200: the increase makes it 2, and the save must give a sum of 2 ×
        // 1200 = 2400.0 and close the screen.
        tap(views.partIncrease);
        tap(views.partSave);
        PartInfo changed = EvalItemSession.getInstance().getPart();
        assertEquals("2 2400.0 true", changed.getAssPartAmount() + " " + changed.getAssPartSum() + " " + detail.isFinishing());
    }

    @Test
    public void partAmountClearedInItsDetailIsLeftForTyping() throws Exception {
        PartDetailActivity detail = partDetail("粤B60008", "后保险杠皮", 900);
        EvalBdsActivityPartDetailLayoutBinding views = views(detail);
        // With the amount cleared, the increase button must leave the field empty instead of
        // treating it as zero, and the screen stays open.
        views.partNum.setText("");
        tap(views.partIncrease);
        assertEquals(" false", views.partNum.getText() + " " + detail.isFinishing());
    }

    @Test
    public void partAmountClearedInItsObjectionDetailIsLeftForTyping() throws Exception {
        // Only evaluation-side fields are set, and the part goes straight into the session rather
        // than being stored and picked from the list.
        PartInfo part = new PartInfo();
        part.setDefLossNo(sessionOrder("粤B60009").getDefLossNo());
        part.setSupPartName("左前大灯");
        part.setEvalSchemeCode("01");
        part.setEvalFitBackFlag("N");
        part.setEvalPartAmount(1);
        EvalItemSession.getInstance().setPart(part);
        // Opened with a bare intent; the part above was put in EvalItemSession first.
        PartDetailActivity2 detail = open(PartDetailActivity2.class, new Intent(RuntimeEnvironment.getApplication(), PartDetailActivity2.class));
        EvalBdsActivityPartDetailLayout2Binding views = views(detail);
        views.partNum.setText("");
        detail.increaseNum(); // the screen's increase button (an image the layout gives no room)
        assertEquals(" false", views.partNum.getText() + " " + detail.isFinishing());
    }

    /** The detail screen of one part of a new order of that plate, of plan 01 and not to be returned, at that price. */
    private static PartDetailActivity partDetail(String plate, String name, double price) throws Exception {
        // Plan 01 of the evaluation type and scheme code 01 together select the screen that
        // detailOf expects.
        OrderInfo order = sessionOrder(plate);
        EvalOrderSession.getInstance().setEvalType("01");
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setSupPartName(name);
        part.setAssSchemeCode("01");
        part.setAssFitBackFlag("N");
        part.setAssPartAmount(1);
        // Amount 1 at this price, so each test can work out the sum after a change.
        part.setAssPrice(price);
        return detailOf(part, PartDetailActivity.class);
    }

    @Test
    public void priceTypesOfAPartComeFromTheCodeTablesThatTheEntrySynced() throws Exception {
        Intent entry = new Intent("com.bangbang.bds.eval.reach_task"); // the host's tile, as the README gives it
        // setClass makes the entry intent explicit so it opens TaskActivity inside the test.
        entry.setClass(RuntimeEnvironment.getApplication(), TaskActivity.class);
        entry.putExtra("handlerCode", "F001");
        entry.putExtra("handlerName", "测试定损员");
        open(TaskActivity.class, entry);
        // Opening the task list syncs the code tables, and the test waits until the dictionary
        // holds four price types before going on.
        waitFor(() -> EvalDictionary.getPriceTypesFrom(null).size() == 4);
        OrderInfo order = sessionOrder("粤B60002");
        EvalOrderSession.getInstance().setEvalType("01");
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setSupPartName("前保险杠骨架");
        // No scheme code is set here, so the popup's content comes only from the synced tables.
        part.setAssFitBackFlag("N");
        part.setAssPartAmount(1);
        part.setAssPrice(520);
        PartDetailActivity detail = detailOf(part, PartDetailActivity.class);
        EvalBdsActivityPartDetailLayoutBinding views = views(detail);
        tap(views.partType);
        // The price-type popup must list exactly as many entries as the dictionary held after the
        // sync.
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view);
        assertEquals(4, types.getAdapter().getItemCount());
    }

    @Test
    public void partOfTheEvaluationKeepsItsPriceTypeThroughItsDetail() throws Exception {
        OrderInfo order = sessionOrder("粤B60002");
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setSupPartName("左前大灯");
        // The part keeps scheme code MS_RETAIL_PRICE through the screen, which shows the label
        // 4S原厂价 for it.
        part.setEvalSchemeCode("MS_RETAIL_PRICE");
        part.setEvalFitBackFlag("N");
        part.setEvalPartAmount(1);
        part.setEvalPrice(800);
        EvalPartDetailActivity detail = detailOf(part, EvalPartDetailActivity.class);
        EvalBdsActivityEvalPartDetailLayoutBinding views = views(detail);
        tap(views.partIncrease);
        detail.submit(); // the screen's save button (a view the layout leaves nameless)
        PartInfo changed = EvalItemSession.getInstance().getPart();
        // Label, unchanged code, amount raised from 1 to 2, and a finished screen are checked
        // together.
        assertEquals("4S原厂价 MS_RETAIL_PRICE 2 true", views.partType.getText() + " " + changed.getEvalSchemeCode() + " "
                + changed.getEvalPartAmount() + " " + detail.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words measured as drawn
    public void partsChosenOpinionReadsWholeOnAPhone() throws Exception {
        OrderInfo order = sessionOrder("粤B60002");
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setSupPartName("右前大灯");
        part.setEvalPartAmount(1);
        EvalPartDetailActivity detail = detailOf(part, EvalPartDetailActivity.class);
        // The delete opinion is a TextView; after the tap its text and line count show it fits on
        // one line.
        TextView chosen = detail.findViewById(R.id.act_eval_part_detail_delete);
        tap(chosen);
        assertEquals("建议剔除 1", chosen.getText() + " " + chosen.getLineCount()); // beside its dot, on one line
    }

    @Test
    public void partsPictureOpensLargeAndIsLeftByBack() throws Exception {
        OrderInfo order = sessionOrder("粤B60003");
        JsonObject data = StandInServer.get().data();
        if (!data.has("bdsImages")) {
            data.add("bdsImages", new JsonArray());
        }
        // The picture is keyed to the order's loss number, so the part's detail screen finds it.
        data.getAsJsonArray("bdsImages").add(new JsonParser().parse("{defLossNo: '" + order.getDefLossNo()
                + "', imageType: '03', imageTypeSecond: '03', imageName: 'p1.jpg', imageUrl: 'http://images.example/'}")); // the part's picture
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setSupPartName("左后大灯");
        part.setId(60003L); // its id at the platform, where its picture is kept
        part.setEvalPartAmount(1);
        EvalPartDetailActivity detail = detailOf(part, EvalPartDetailActivity.class);
        // "1/1" is the pager's counter for the single picture.
        shows(detail, "1/1");
        // The first page of the pager is tapped to open the picture full size.
        tap(((ViewGroup) detail.findViewById(R.id.act_eval_part_detail_vp)).getChildAt(0));
        Activity viewer = open(PictureDisplayZoomActivity.class, next(detail));
        shows(viewer, "1/1");
        tap(viewer.findViewById(R.id.act_picture_display_zoom_close)); // 返回
        // The close button must finish the viewer.
        assertTrue(viewer.isFinishing());
    }

    /** The new part, kept with the session's order, opened from the repair-order list in its detail screen of that type. */
    private static <T extends Activity> T detailOf(PartInfo part, Class<T> type) throws Exception {
        // Marking the part as newly added before saving sets how it is listed and which screen its
        // row opens.
        part.setIsNewAdd("1");
        PartManager.getInstance().savePartInfo(part);
        return detailOf(part.getSupPartName(), type);
    }

    /** The item of that name, kept with the session's order, opened from the repair-order list's row in its detail screen of that type. */
    private static <T extends Activity> T detailOf(String itemName, Class<T> type) throws Exception {
        // A fresh list is opened each time, so it reads the items as they are now stored.
        RepairOrderListActivity list = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        // shows returns the view showing the name; its parent is the row.
        View name = shows(list, itemName);
        ViewGroup row = (ViewGroup) name.getParent();
        // The entry tapped is the row child placed just before the name, which ties this helper to
        // that row layout.
        tap(row.getChildAt(row.indexOfChild(name) - 1));
        Intent intent = next(list);
        // The target class is checked before the screen is built, so a wrong route fails here with
        // both class names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static <B extends ViewDataBinding> B views(Activity detail) {
        // The layout's root sits first under android.R.id.content; getBinding returns its binding,
        // typed by the caller's variable.
        return DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void materialObjectedToInItsDetailGetsTheAmountEntered() throws Exception {
        MaterialDetailActivity detail = materialObjection("粤B60002");
        EvalBdsActivityMaterialObjectionBinding views = views(detail);
        // One 玻璃胶 at 30 is raised to 2 by the objection: sum 2 × 30 = 60.0, opinion 1, and the
        // screen finishes.
        tap(views.materialIncrease);
        tap(views.materialSave);
        MaterialInfo changed = EvalItemSession.getInstance().getMaterial();
        assertEquals("2.0 60.0 1 true", changed.getEvalMateAmount() + " " + changed.getEvalMateSum() + " " + changed.getEvalOpinion() + " " + detail.isFinishing());
    }

    @Test
    public void materialObjectionIsSavedWithItsPriceLeftEmpty() throws Exception {
        MaterialDetailActivity detail = materialObjection("粤B60007");
        EvalBdsActivityMaterialObjectionBinding views = views(detail);
        tap(views.materialIncrease);
        // With the price cleared after the increase, the save must still go through with amount
        // 2.0 and close the screen.
        views.materialEvalPrice.setText("");
        tap(views.materialSave);
        MaterialInfo changed = EvalItemSession.getInstance().getMaterial();
        assertEquals("2.0 true", changed.getEvalMateAmount() + " " + detail.isFinishing());
    }

    /** The detail screen of a new order's 玻璃胶 (one at 30), opened by its 异议 in the list, with its objection form shown. */
    private static MaterialDetailActivity materialObjection(String plate) throws Exception {
        OrderInfo order = sessionOrder(plate);
        // Code tables are stored before the material screens are opened.
        storeCodeTables();
        MaterialInfo material = new MaterialInfo();
        material.setDefLossNo(order.getDefLossNo());
        material.setSupMaterialName("玻璃胶");
        material.setAssMateAmount(1);
        material.setAssPrice(30);
        // The stored sum equals amount times price, 1 × 30.
        material.setAssMateSum(30);
        MaterialManager.getInstance().saveMaterialInfo(material);
        RepairOrderListActivity list = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        // tapIn looks inside the list's whole window for the 玻璃胶 row and taps its suggestion
        // button there, which opens the popup holding 异议.
        tapIn(list.getWindow().getDecorView(), "玻璃胶", R.id.add_suggest_tv);
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "异议");
        Intent intent = next(list);
        assertEquals(MaterialDetailActivity.class.getName(), intent.getComponent().getClassName());
        MaterialDetailActivity detail = open(MaterialDetailActivity.class, intent);
        EvalBdsActivityMaterialObjectionBinding views = views(detail);
        // The objection button opens the objection form the tests then fill.
        tap(views.actEvalMaterialDetailObjection);
        return detail;
    }

    @Test
    public void remarksOnAMaterialShowInItsDetail() throws Exception {
        OrderInfo order = sessionOrder("粤B60004");
        storeCodeTables();
        MaterialInfo material = new MaterialInfo();
        material.setDefLossNo(order.getDefLossNo());
        material.setSupMaterialName("密封胶");
        material.setAssMateAmount(1);
        material.setAssPrice(30);
        MaterialManager.getInstance().saveMaterialInfo(material);
        // Remark type 05 and the material's id tie the remark to this material and this order.
        JsonObject remark = new JsonObject(); // the repair factory's remark on the material
        remark.addProperty("defLossNo", order.getDefLossNo());
        remark.addProperty("remarkType", "05");
        // The id is read after saveMaterialInfo, so it is the one the stored material carries.
        remark.addProperty("mainId", material.getId());
        remark.addProperty("remark", "原车密封胶老化");
        StandInServer.get().data().getAsJsonArray("bdsRemarks").add(remark);
        RepairOrderListActivity list = open(RepairOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairOrderListActivity.class));
        tapIn(list.getWindow().getDecorView(), "密封胶", R.id.add_suggest_tv);
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "异议");
        MaterialDetailActivity detail = open(MaterialDetailActivity.class, next(list));
        detail.loadRemarkHistory(); // the screen's remarks entry (a view the layout leaves nameless)
        shows(detail, "原车密封胶老化");
    }

    @Test
    public void lowCarbonAmountRaisedInItsDetailChangesTheListedItem() throws Exception {
        OrderInfo order = sessionOrder("粤B60003");
        EvalOrderSession.getInstance().setEvalType("01");
        OutRepairInfo outRepair = new OutRepairInfo();
        outRepair.setDefLossNo(order.getDefLossNo());
        outRepair.setSupLowCarbonName("前保险杠修复");
        // The material type and garage flag are set along with evaluation type 01 so the row opens
        // OutRepairDetailActivity.
        outRepair.setAssMaterialType("1");
        outRepair.setGarageFlag("1");
        outRepair.setAssLowCarbonAmount(1);
        outRepair.setAssPrice(300);
        OutRepairManager.getInstance().saveOutRepairInfo(outRepair);
        OutRepairDetailActivity detail = detailOf("前保险杠修复", OutRepairDetailActivity.class);
        EvalBdsActivityOutRepairDetailLayoutBinding views = views(detail);
        // The amount is typed rather than stepped: 2 × 300 = 600.0 is the sum expected after the
        // save.
        views.lowCarNum.setText("2");
        tap(views.outRepairSave);
        OutRepairInfo changed = EvalItemSession.getInstance().getOutRepair();
        assertEquals("2 600.0 true", changed.getAssLowCarbonAmount() + " " + changed.getAssLowCarbonSum() + " " + detail.isFinishing());
    }

    @Test
    public void lowCarbonObjectionIsSavedFromItsScreen() throws Exception {
        OrderInfo order = sessionOrder("粤B60005");
        OutRepairInfo outRepair = new OutRepairInfo();
        outRepair.setDefLossNo(order.getDefLossNo());
        outRepair.setSupLowCarbonName("后保险杠修复");
        outRepair.setAssMaterialType("1");
        // Both sides are filled: the assessed values and the evaluation values that the objection
        // screen edits.
        outRepair.setEvalMaterialType("1");
        outRepair.setGarageFlag("1");
        outRepair.setAssLowCarbonAmount(1);
        outRepair.setEvalLowCarbonAmount(1);
        outRepair.setEvalPrice(300);
        OutRepairManager.getInstance().saveOutRepairInfo(outRepair);
        OutRepairObjectionActivity detail = detailOf("后保险杠修复", OutRepairObjectionActivity.class);
        tapText(detail, "异议");
        TextView chosen = detail.findViewById(R.id.act_eval_part_detail_objection); // its word turned white on a ground that it reads on
        // The selected word's colour must have a contrast ratio of at least 3 against the
        // background's current colour; the background is read through getCurrent in case it is a
        // state list.
        assertTrue(ColorUtils.calculateContrast(chosen.getCurrentTextColor(), ((ColorDrawable) chosen.getBackground().getCurrent()).getColor()) >= 3);
        ((EditText) detail.findViewById(R.id.out_repair_number)).setText("2");
        tapText(detail, "保存");
        OutRepairInfo changed = EvalItemSession.getInstance().getOutRepair();
        assertEquals("1 2 600.0 true", changed.getEvalOpinion() + " " + changed.getEvalLowCarbonAmount() + " "
                + changed.getEvalLowCarbonSum() + " " + detail.isFinishing());
    }

    @Test
    public void lowCarbonObjectionByMaterialAloneIsSavedAtThatMaterialsPrice() throws Exception {
        OrderInfo order = sessionOrder("粤B60006");
        storeCodeTables();
        OutRepairInfo outRepair = new OutRepairInfo();
        outRepair.setDefLossNo(order.getDefLossNo());
        outRepair.setSupLowCarbonName("前保险杠修复");
        // The low-carbon code and material type M1 are what the code tables need to look up a
        // price when another material is picked.
        outRepair.setSupLowCarbonCode("LC01");
        outRepair.setAssMaterialType("M1");
        outRepair.setEvalMaterialType("M1");
        outRepair.setGarageFlag("1");
        outRepair.setAssLowCarbonAmount(1);
        outRepair.setEvalLowCarbonAmount(1);
        outRepair.setEvalPrice(360);
        OutRepairManager.getInstance().saveOutRepairInfo(outRepair);
        OutRepairObjectionActivity detail = detailOf("前保险杠修复", OutRepairObjectionActivity.class);
        tapText(detail, "异议");
        tap(detail.findViewById(R.id.out_repair_material_type));
        // Picking 其他 changes the material type, and its price is then filled into the price field.
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "其他");
        // The price does not change on the tap itself, so waitFor polls until the field shows
        // 280.00.
        waitFor(() -> "280.00".equals(((EditText) detail.findViewById(R.id.out_repair_price)).getText().toString()));
        tapText(detail, "保存");
        OutRepairInfo changed = EvalItemSession.getInstance().getOutRepair();
        // The saved item carries the new type M8 and the looked-up price 280.0, not the original
        // 360.
        assertEquals("1 M8 280.0 true", changed.getEvalOpinion() + " " + changed.getEvalMaterialType() + " "
                + changed.getEvalPrice() + " " + detail.isFinishing());
    }
}
