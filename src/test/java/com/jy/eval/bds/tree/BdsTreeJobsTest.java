/*
 * Works the BDS evaluation screens for an order's vehicle model under Robolectric. These are the
 * structure tree, the name searches of TreeSearchActivity and FastSearchActivity, the shopping
 * list, the car picture of LoopGraphActivity, and the custom part and labour forms. Each test
 * first makes an order current with sessionOrder, and some seed it through PartManager or
 * DefLossApi. It then taps through the screens and checks the items the local managers hold for
 * that DefLossNo, the intents the screens start, or the server's copy via standInOrder. searched,
 * enterPart and held hold typing several tests share; sheetMetalOfTheBumperSkinAtHeavyDegree
 * leaves the order holding one 钣金 labour item, which two tests build on.
 */
package com.jy.eval.bds.tree;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.BdsScreens;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.image.view.RepairOrderImageActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.SearchHistoryManager;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.RepairFragment;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.jy.eval.corelib.network.ApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.network.defloss.DefLossApi;
import eval.session.EvalOrderSession;

/** The evaluation tree of the order's vehicle model: items picked from it, kept locally and saved with the order. */
@RunWith(RobolectricTestRunner.class)
public class BdsTreeJobsTest extends BdsScreens {
    @Test
    public void partPickedFromTheTreeIsSavedWithTheOrderAndItsImagesOpen() throws Exception {
        OrderInfo order = sessionOrder("粤B70001");
        EvalTreeActivity tree = open(EvalTreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTreeActivity.class));
        shows(tree, "前保险杠");
        // The tree opens on the front, where 前保险杠 shows; 后部 switches to the rear and 后保险杠, and 前部
        // comes back before the bumper is expanded.
        tapText(tree, "后部");
        shows(tree, "后保险杠");
        tapText(tree, "前部");
        tapText(tree, "前保险杠");
        // add_img in the 前保险杠骨架 row adds the part; the loss counter's text reaching 1 marks it as
        // added.
        tapIn(tree.getWindow().getDecorView(), "前保险杠骨架", R.id.add_img);
        waitFor(() -> "1".equals(((TextView) tree.findViewById(R.id.eval_loss_count_tv)).getText().toString()));
        // detail_list_btn starts the repair-order list; by then the server's copy should hold that
        // one part, with original code 5G0807109.
        tap(tree.findViewById(R.id.detail_list_btn));
        Intent listed = next(tree);
        assertEquals(RepairOrderListActivity.class.getName(), listed.getComponent().getClassName());
        OrderInfo saved = standInOrder(order.getDefLossNo());
        assertEquals("1 5G0807109", saved.getPartList().size() + " " + saved.getPartList().get(0).getOriginalPartCode());
        EvalOrderSession.getInstance().setEvalType("01"); // an order in assessment: a part's images open from its row
        RepairOrderListActivity list = open(RepairOrderListActivity.class, listed);
        // The left layout of the part's row starts the image screen for that part.
        tapIn(list.getWindow().getDecorView(), "前保险杠骨架", R.id.item_repair_part_list_left_layout);
        RepairOrderImageActivity images = open(RepairOrderImageActivity.class, next(list));
        images.openScreenCenter(); // the screen's image-centre tile (a view the layout leaves nameless)
        // The id the server gave the part must equal the parOrOutRepairId extra of the
        // image-centre intent; 0 is only getLongExtra's default for an absent extra.
        assertEquals((long) saved.getPartList().get(0).getId(), next(images).getLongExtra("parOrOutRepairId", 0));
    }

    @Test
    public void searchListsThePartsThatOrdersOfTheModelHold() throws Exception {
        OrderInfo earlier = sessionOrder("粤B70010");
        PartInfo part = new PartInfo();
        part.setSupPartName("前保险杠骨架");
        part.setSupPartCode("P2");
        earlier.setPartList(Collections.singletonList(part));
        // The part reaches the server only through this save, since it is never stored with
        // PartManager; the search of the later order 粤B70011 should still list its name.
        ApiManager.getInstance().getApiService(DefLossApi.class).saveLossAssessmentTemporarily(earlier).execute();
        sessionOrder("粤B70011");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreeSearchActivity.class);
        // bdsSearchType 1 with loss type 1, the parts search that searched() describes.
        intent.putExtra("bdsSearchType", 1);
        intent.putExtra("evalBdsLossType", "1");
        shows(open(TreeSearchActivity.class, intent), "前保险杠骨架");
    }

    @Test
    public void labourOfASubGroupOfTheLabourTreeIsAdded() throws Exception {
        OrderInfo order = sessionOrder("粤B70006");
        EvalTreeActivity tree = open(EvalTreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTreeActivity.class));
        tap(tree.findViewById(R.id.radio_btn_repair)); // 钣金, the first group, opens (a tap on it asks its sub-groups again)
        tapText(tree, "前部钣金"); // the group's sub-groups
        tapIn(tree.getWindow().getDecorView(), "前翼子板钣金", R.id.add_img);
        // The wait ends once the session counts one item for the order.
        waitFor(() -> EvalOrderSession.getInstance().countUnDeletedItems(order.getDefLossNo()) == 1);
        tap(tree.findViewById(R.id.detail_list_btn));
        RepairOrderListActivity list = open(RepairOrderListActivity.class, next(tree));
        shows(list, "前翼子板钣金"); // the labour's row in the order's list
    }

    @Test
    public void partFoundByNameIsAddedToTheOrderAndTheTermKept() throws Exception {
        OrderInfo order = sessionOrder("粤B70003");
        // Loss type 1 searches parts for 大灯 and 左前大灯 is added. The history's first entry should
        // keep the term 大灯 as its SupPartName, not the added part's name.
        tapIn(searched("1", "大灯").getWindow().getDecorView(), "左前大灯", R.id.add_img);
        waitFor(() -> EvalOrderSession.getInstance().countUnDeletedItems(order.getDefLossNo()) == 1);
        assertEquals("大灯", SearchHistoryManager.getInstance().searchAll().get(0).getSupPartName());
    }

    @Test
    public void partSearchedAgainAfterANameWithNoHitsIsListed() throws Exception {
        sessionOrder("粤B70018");
        TreeSearchActivity search = searched("1", "雨刮");
        // 雨刮 finds nothing, so the result fragment in R.id.container shows empty_layout; a second
        // search from the same screen must then list 左前大灯.
        waitFor(() -> search.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        ((EditText) search.findViewById(R.id.search_bar_et)).setText("大灯");
        tap(search.findViewById(R.id.activity_search));
        shows(search, "左前大灯");
    }

    @Test
    public void lowCarbonItemIsAddedWhileTheSameNamedPartIsBelowItsFittedQuantity() throws Exception {
        OrderInfo order = sessionOrder("粤B70019");
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setSupPartName("大灯修复");
        // AssPartAmount 1 against SingleQuantity 2 is the case the test's name describes, set up
        // before the loss type 4 search runs.
        part.setAssPartAmount(1);
        part.setSingleQuantity(2);
        PartManager.getInstance().savePartInfo(part);
        tapIn(searched("4", "大灯").getWindow().getDecorView(), "大灯修复", R.id.add_img);
        // The low-carbon item is expected as one row of queryUnDelOutRepairListByLossNo, not among
        // the parts.
        waitFor(() -> OutRepairManager.getInstance().queryUnDelOutRepairListByLossNo(order.getDefLossNo()).size() == 1);
    }

    @Test
    public void labourFoundByNameIsAddedToTheOrder() throws Exception {
        OrderInfo order = sessionOrder("粤B70008");
        tapIn(searched("2", "喷漆").getWindow().getDecorView(), "前保险杠喷漆", R.id.add_img);
        waitFor(() -> RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).size() == 1);
        // Loss type 2 searches labour; 前保险杠喷漆 should be stored with RepairCode R21.
        assertEquals("R21", RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).get(0).getRepairCode());
    }

    @Test
    public void paintOfAPartFoundByNameIsAddedToTheOrder() throws Exception {
        OrderInfo order = sessionOrder("粤B70009");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastSearchActivity.class);
        intent.putExtra("bdsSearchType", 1);
        FastSearchActivity search = open(FastSearchActivity.class, intent);
        EditText term = search.findViewById(R.id.search_bar_et);
        term.setText("保险杠皮");
        // FastSearchActivity's search runs from the IME action rather than a button.
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(search, "前保险杠皮");
        // 喷漆 is looked for inside search_result_rv, so the part's own chip is the one tapped.
        tapText(search.findViewById(R.id.search_result_rv), "喷漆");
        waitFor(() -> RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).size() == 1);
        // The paint labour added from the part's chip should carry the same R21 as 前保险杠喷漆 from the
        // labour search.
        assertEquals("R21", RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).get(0).getRepairCode());
    }

    @Test
    public void handEnteredPartIsKeptUnlessTheCatalogueHasIt() throws Exception {
        OrderInfo order = sessionOrder("粤B70004");
        EvalTreeActivity tree = open(EvalTreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTreeActivity.class));
        // eval_bds_part_custom opens the hand-entry form that enterPart fills.
        tap(tree.findViewById(R.id.eval_bds_part_custom));
        enterPart(tree, "5G0807221", "前保险杠皮");
        // Code 5G0807221 named 前保险杠皮 is refused with a toast pointing to the system item, and no
        // part is counted.
        waitFor(() -> "自定义项目存在系统项，请选择系统项".equals(ShadowToast.getTextOfLatestToast()));
        enterPart(tree, "zx-001", "前牌照架");
        waitFor(() -> "1".equals(((TextView) tree.findViewById(R.id.eval_loss_count_tv)).getText().toString()));
        // The hand-entered code is kept upper-cased, zx-001 as ZX-001, and its sum is enterPart's
        // price times amount: 12.5 × 3 = 37.5.
        assertEquals("ZX-001 37.5", PartManager.getInstance().queryUnDelPartListByLossNo(order.getDefLossNo()).get(0).getSupPartCode() + " "
                + PartManager.getInstance().queryUnDelPartListByLossNo(order.getDefLossNo()).get(0).getAssPartSum());
    }

    @Test
    public void itemRemovedFromTheShoppingListLeavesTheOrder() throws Exception {
        OrderInfo order = sessionOrder("粤B70005");
        held(order, "前保险杠皮");
        // Two parts flagged IsNewAdd are stored for the order before the shopping list opens with
        // sourceFlag 1.
        held(order, "左前大灯");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingListActivity.class);
        intent.putExtra("sourceFlag", 1);
        ShoppingListActivity list = open(ShoppingListActivity.class, intent);
        // count_down on 左前大灯's row removes that part. The order then keeps only 前保险杠皮, and the
        // replacement count reads 1.
        tapIn(list.getWindow().getDecorView(), "左前大灯", R.id.count_down);
        assertEquals("前保险杠皮 1", PartManager.getInstance().queryUnDelPartListByLossNo(order.getDefLossNo()).get(0).getSupPartName()
                + " " + ((TextView) list.findViewById(R.id.frag_shopping_replacement_count)).getText());
    }

    /** A new part of that name kept with the session's order. */
    private static void held(OrderInfo order, String name) {
        PartInfo part = new PartInfo();
        part.setDefLossNo(order.getDefLossNo());
        part.setSupPartName(name);
        part.setIsNewAdd("1");
        PartManager.getInstance().savePartInfo(part);
    }

    /** The part search's area tabs turn its pages; its shopping list's 影像中心, its own 影像中心 and 估损清单 open their screens. */
    @Test
    public void partSearchsAreaTabsAndBottomBarOpenTheirScreens() throws Exception {
        held(sessionOrder("粤B70017"), "左前大灯");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastSearchActivity.class);
        intent.putExtra("bdsSearchType", 1);
        FastSearchActivity search = open(FastSearchActivity.class, intent);
        tapText(search, "左侧");
        // The 左侧 area tab turns history_vp to page 1, counting from 0.
        assertEquals(1, ((ViewPager) search.findViewById(R.id.history_vp)).getCurrentItem());
        tap(search.findViewById(R.id.eval_bds_shopping_list));
        ShoppingListActivity list = open(ShoppingListActivity.class, next(search));
        tap(list.findViewById(R.id.act_shopping_list_screen_center_layout)); // its 影像中心
        assertEquals(ScreenCenterActivity.class.getName(), next(search).getComponent().getClassName());
        // The search screen's own 影像中心 and 估损清单 entries are then tapped in turn, each checked by
        // the class its started intent names.
        tapText(search, "影像中心");
        assertEquals(ScreenCenterActivity.class.getName(), next(search).getComponent().getClassName());
        tapText(search, "估损清单");
        assertEquals(RepairOrderListActivity.class.getName(), next(search).getComponent().getClassName());
    }

    @Test
    public void regionDrawnOnTheCarPictureOpensItsCollisionTree() throws Exception {
        sessionOrder("粤B70006");
        LoopGraphActivity graph = open(LoopGraphActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoopGraphActivity.class));
        String opened = strokeOpens(graph);
        tapText(graph, "底盘");
        opened += " " + strokeOpens(graph);
        tapText(graph, "正面");
        opened += " " + strokeOpens(graph);
        // Three strokes at the same place, on the default view, after 底盘 and after 正面;
        // front3,front4 coming back last shows that returning to 正面 gives the first result again.
        assertEquals("front3,front4 bottom2 front3,front4", opened);
    }

    /** The regions that a stroke across the car picture (laid out 600 by 600) at its top, x 250 to 350, hands to the collision tree. */
    private static String strokeOpens(LoopGraphActivity graph) throws Exception {
        View car = graph.findViewById(R.id.customeDrawLayout);
        // Robolectric runs no real layout pass here, so the view gets its 600 by 600 size by hand
        // and its global-layout listeners are fired before any touch.
        car.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        car.layout(0, 0, 600, 600);
        car.getViewTreeObserver().dispatchOnGlobalLayout();
        long now = SystemClock.uptimeMillis();
        // A horizontal stroke at y 130: down at x 250, a move on the same point, a move to x 350,
        // and up there, 10 ms apart.
        car.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 250, 130, 0));
        car.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 250, 130, 0));
        car.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 350, 130, 0));
        car.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 350, 130, 0));
        // The stroke's end should start FastEvalTreeActivity, with the regions crossed as the
        // collision string extra.
        Intent tree = next(graph);
        assertEquals(FastEvalTreeActivity.class.getName(), tree.getComponent().getClassName());
        return tree.getStringExtra("collision");
    }

    @Test
    public void carPictureEntriesOpenTheirScreens() throws Exception {
        sessionOrder("粤B70008");
        LoopGraphActivity graph = open(LoopGraphActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoopGraphActivity.class));
        StringBuilder opened = new StringBuilder();
        // Each entry must start one screen; the loop records that screen's simple class name
        // followed by its bdsSearchType extra, which is 0 when absent.
        for (String entry : new String[]{"结构树", "影像中心", "辅料/机电", "估损清单", "搜索配件、工时", "语音"}) {
            tapText(graph, entry);
            Intent started = next(graph);
            // The greedy regex strips everything up to the last dot, so
            // .bds.tree.view.EvalTreeActivity, or a full name, becomes EvalTreeActivity, which
            // gives EvalTreeActivity0 with no extra.
            opened.append(started.getComponent().getShortClassName().replaceAll(".*\\.", "")).append(started.getIntExtra("bdsSearchType", 0)).append(' ');
        }
        // The search entry and 语音 both start FastSearchActivity, told apart by bdsSearchType 1 and
        // 2.
        assertEquals("EvalTreeActivity0 ScreenCenterActivity0 MaterialsMechanicalActivity0 RepairOrderListActivity0 FastSearchActivity1 FastSearchActivity2 ",
                opened.toString());
    }

    @Test
    public void customLabourOfAChosenGroupAndDegreeIsAdded() throws Exception {
        OrderInfo order = sessionOrder("粤B70007");
        storeCodeTables();
        EvalTreeActivity tree = open(EvalTreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTreeActivity.class));
        tap(tree.findViewById(R.id.radio_btn_repair));
        tapText(tree, "自定义");
        tap(tree.findViewById(R.id.repair_group_select_tv));
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "钣金");
        tap(tree.findViewById(R.id.repair_degree_select_tv));
        // 自定义 shows the custom labour form; its group and degree selectors each open a popup, the
        // latest on the shadow application, where 钣金 and 重度 are tapped.
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "重度");
        ((EditText) tree.findViewById(R.id.repair_name_et)).setText("左前门钣金");
        tap(tree.findViewById(R.id.repair_add));
        waitFor(() -> RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).size() == 1);
        RepairInfo added = RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).get(0);
        // Expected: the typed name, group 钣金, damage level 03 from the 重度 pick, and HandAddFlag 1.
        assertEquals("左前门钣金 钣金 03 1", added.getRepairName() + " " + added.getRepairGroupName() + " " + added.getRepairDamageLevel() + " " + added.getHandAddFlag());
    }

    /** The tree's search of that loss type (1 parts, 2 labour, 4 low carbon) after the term was searched. */
    private static TreeSearchActivity searched(String lossType, String term) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreeSearchActivity.class);
        intent.putExtra("bdsSearchType", 1);
        intent.putExtra("evalBdsLossType", lossType);
        TreeSearchActivity search = open(TreeSearchActivity.class, intent);
        ((EditText) search.findViewById(R.id.search_bar_et)).setText(term);
        // Searches with activity_search, not the IME action, and returns without waiting, so the
        // callers' own lookups find the rows.
        tap(search.findViewById(R.id.activity_search));
        return search;
    }

    @Test
    public void aiEvaluationOfTheMoreMenuSaysItIsComingAndCloses() throws Exception {
        sessionOrder("粤B70012");
        EvalTreeActivity tree = open(EvalTreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTreeActivity.class));
        tap(tree.findViewById(R.id.more_img_btn));
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "智能定损");
        // more_img_btn opens a menu popup; its 智能定损 entry opens a second popup, which becomes the
        // latest, and 确定 is tapped inside it.
        PopupWindow expect = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(expect.getContentView(), "确定");
        // The popup's first child text is read after 确定; isShowing false shows that 确定 closed it.
        assertEquals("新功能即将上线。敬请期待！ false", ((TextView) ((ViewGroup) expect.getContentView()).getChildAt(0)).getText() + " " + expect.isShowing());
    }

    @Test
    public void partDetailOfTheTreeShowsItsCatalogueFactsHidesTheFactoryPriceWhileItsSwitchIsOffAndCloses() throws Exception {
        sessionOrder("粤B70013");
        EvalTreeActivity tree = open(EvalTreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTreeActivity.class));
        tapText(tree, "前保险杠");
        // Tapping the part's name, not its add_img, opens the detail popup.
        tapText(tree, "前保险杠骨架");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View detail = popup.getContentView();
        // Expected: name and part both 前保险杠骨架, dosage 1, price text 650.0, yet the price view
        // GONE.
        assertEquals("前保险杠骨架 前保险杠骨架 1 650.0 " + View.GONE, ((TextView) detail.findViewById(R.id.pop_detail_name)).getText() + " "
                + ((TextView) detail.findViewById(R.id.pop_detail_part)).getText() + " " + ((TextView) detail.findViewById(R.id.pop_detail_dosage)).getText() + " "
                + ((TextView) detail.findViewById(R.id.pop_detail_price)).getText() + " " + detail.findViewById(R.id.pop_detail_price).getVisibility());
        tap(detail.findViewById(R.id.detail_cancel));
        assertEquals(false, popup.isShowing());
    }

    @Test
    public void sheetMetalOfAPartFoundByNameStaysCheckedAtItsDegree() throws Exception {
        OrderInfo order = sessionOrder("粤B70014");
        FastSearchActivity search = sheetMetalOfTheBumperSkinAtHeavyDegree(order);
        // shows returns the view with the 钣金 text in the results; its parent is taken as the chip
        // that carries the degree label.
        View chip = (View) shows(search.findViewById(R.id.search_result_rv), "钣金").getParent();
        // Expected: RepairCode R12, damage level 03 from the 重度 pick, and the chip's level label
        // visible.
        assertEquals("R12 03 " + View.VISIBLE, RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).get(0).getRepairCode() + " "
                + RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).get(0).getRepairDamageLevel() + " "
                + chip.findViewById(R.id.item_part_operate_repair_level_label).getVisibility());
    }

    @Test
    public void sheetMetalOfAPartFoundByNameIsTheLabourTabsOwnAndHeldOnce() throws Exception {
        OrderInfo order = sessionOrder("粤B70015");
        sheetMetalOfTheBumperSkinAtHeavyDegree(order);
        // The bumper skin's 钣金 at 重度 is added from the part search first, then the tree's labour
        // tab opens on the same order.
        EvalTreeActivity tree = open(EvalTreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTreeActivity.class));
        tap(tree.findViewById(R.id.radio_btn_repair)); // 钣金, the first group, opens
        tapText(tree, "前部钣金");
        View held = shows(tree, "前保险杠钣金--较重"); // the chip's degree
        // Climbs from the matched text view to the first ancestor that contains an add_img, the
        // row's add button.
        while (held.findViewById(R.id.add_img) == null) {
            held = (View) held.getParent();
        }
        // eval_added as the add button's drawable marks the row as already held.
        assertEquals(R.drawable.eval_added, shadowOf(((ImageView) held.findViewById(R.id.add_img)).getDrawable()).getCreatedFromResId());
        // Adding the --轻微 variant of the same labour must be refused with the duplicate toast,
        // leaving one labour item.
        tapIn(tree.getWindow().getDecorView(), "前保险杠钣金--轻微", R.id.add_img);
        assertEquals("已存在同名同分组工时项目 1", ShadowToast.getTextOfLatestToast() + " "
                + RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).size());
    }

    @Test
    public void labourTabsSearchBarFindsLabourByName() throws Exception {
        sessionOrder("粤B70016");
        EvalTreeActivity tree = open(EvalTreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvalTreeActivity.class));
        tap(tree.findViewById(R.id.radio_btn_repair));
        shows(tree, "前部钣金"); // the tab's groups are in
        View labourTab = null;
        for (Fragment fragment : tree.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the last RepairFragment among the tree's fragments, which is the
            // labour tab's view once its groups show.
            labourTab = fragment instanceof RepairFragment ? fragment.getView() : labourTab;
        }
        tap(((ViewGroup) labourTab.findViewById(R.id.search_bar)).getChildAt(1)); // 请输入工时名称
        // The tap's started intent is opened as TreeSearchActivity, whose search for 保险杠钣金 must
        // list 前保险杠钣金.
        TreeSearchActivity search = open(TreeSearchActivity.class, next(tree));
        ((EditText) search.findViewById(R.id.search_bar_et)).setText("保险杠钣金");
        tap(search.findViewById(R.id.activity_search));
        shows(search, "前保险杠钣金");
    }

    /** The part search (the car picture's 搜索配件、工时) for 保险杠皮, its 钣金 chip tapped at 重度 until the order holds the labour. */
    private static FastSearchActivity sheetMetalOfTheBumperSkinAtHeavyDegree(OrderInfo order) throws Exception {
        storeCodeTables();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastSearchActivity.class);
        intent.putExtra("bdsSearchType", 1);
        FastSearchActivity search = open(FastSearchActivity.class, intent);
        EditText term = search.findViewById(R.id.search_bar_et);
        term.setText("保险杠皮");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(search, "前保险杠皮");
        tapText(search.findViewById(R.id.search_result_rv), "钣金");
        // The result's 钣金 chip opens a degree popup where 重度 is picked; the wait ends once the
        // order holds one labour item, so callers start from a stored item.
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "重度");
        waitFor(() -> RepairManager.getInstance().queryUnDelRepairListByLossNo(order.getDefLossNo()).size() == 1);
        return search;
    }

    /**
     * Fills the hand-entry form at price 12.5 and amount 3, so an accepted part sums to 37.5, then
     * taps part_add.
     */
    private static void enterPart(EvalTreeActivity tree, String code, String name) {
        ((EditText) tree.findViewById(R.id.part_no)).setText(code);
        ((EditText) tree.findViewById(R.id.part_name)).setText(name);
        ((EditText) tree.findViewById(R.id.part_price)).setText("12.5");
        ((EditText) tree.findViewById(R.id.part_amount)).setText("3");
        tap(tree.findViewById(R.id.part_add));
    }
}
