/*
 * Screen for picking loss items on the current evaluation order. It loads the circled parts for
 * the collision positions passed in the intent, then requests standard repair recommendations for
 * those parts page by page into a RecyclerView. It also builds a row of tab buttons that switch
 * between that list and the mechanical, materials and custom fragments. Order, vehicle and loss
 * number are read from EvalOrderSession in initData. Tapping an operation adds a part through
 * LossItemEditor, or fetches repair info from the view model first, and each successful add
 * triggers a mutual-exclusion check. Saving posts the session's submit data and, on a non-null
 * reply, replaces the stored items and returns to the order list.
 */
package com.jy.eval.bds.fast.view;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;
import com.jy.eval.bds.fast.adapter.FastEvalTreeRecommendAdapter;
import com.jy.eval.bds.fast.bean.PartAndRepairByStandardListRequest;
import com.jy.eval.bds.fast.bean.RequestPart;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.RequestPartItemDetails;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.viewmodel.FastEvalTreeVM;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.materials.view.MaterialsFragment;
import com.jy.eval.bds.materials.view.MechanicalFragment;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.Utils;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityFastEvalTreeLayoutBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import app.dictionary.EvalDictionary;
import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;
import app.event.result.ResultPageEvent;
import app.loss.LossItemEditor;
import event2.RequestEvent;
import event2.ResultEvent;
import eval.session.EvalOrderSession;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the popup callback so the damage-level list opened by showRepairLevelPopup reports
 * back through popupWindowResponse and popupWindowCancle.
 */
public class FastEvalTreeActivity extends BaseActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack {
    private final String className = getClass().getSimpleName();
    private EvalOrderSession evalSession;
    private EvalBdsActivityFastEvalTreeLayoutBinding binding;
    @ViewModel
    FastEvalTreeVM viewModel;
    @ViewModel
    EvalComVM evalComViewModel;
    private FastEvalTreeRecommendAdapter recommendAdapter;
    /**
     * Accumulates every loaded recommendation page; it is cleared only when page 1 arrives, and it
     * is what the adapter shows and what initOperateStates is rerun on.
     */
    private List<ResponsePartAndRepairByStandardList> standardRepairList;
    /**
     * Circled parts from loadPartItemDetails; every later page request sends this same list.
     */
    private List<PartInfo> selectedParts;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private String registNo;
    private String defLossNo;
    private String collisionPositions;
    private FastEvalTreePartFragment partFragment;
    private MaterialsFragment materialsFragment;
    private MechanicalFragment mechanicalFragment;
    private FastEvalTreeCustomFragment customFragment;
    /**
     * Cached by refreshLossCount; openShoppingList reads this cached value instead of counting
     * again.
     */
    private int lossCount;
    /**
     * True once circled parts arrived; it decides whether the 推荐 tab is built first.
     */
    private boolean hasParts;
    // set once a page shorter than pageSize arrived; further loading then stops
    private boolean hasMoreData = false;
    /**
     * 1-based page number sent with each recommendation request; LoadMoreHandler raises it before
     * each further request.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    private LoadMoreHandler loadMoreListener = null;
    private PopupWindow popupWindow;
    /**
     * selectedPart and selectedOperate keep the last tapped operation so popupWindowResponse can
     * finish the sheet-metal request after a damage level is picked.
     */
    private PartInfo selectedPart;
    private OperateRepair selectedOperate;

    @Override
    protected void initTitle(Object titleBarObj) {
        TitleBar titleBar = (TitleBar)titleBarObj;
        configureTitle(titleBar);
    }

    protected void configureTitle(TitleBar titleBar) {
        titleBar.title = "损失项目";
        titleBar.showBack = true;
    }

    /**
     * The status bar is coloured on every start, and the method is marked for API 21 and above.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    /**
     * Inflates without a parent and binds the view; the returned view is also kept in bindView,
     * whose root view later anchors the damage-level popup.
     */
    @Override
    protected Object initLayout(){
        // binding has to be assigned here, because initData runs at the end of super.onCreate and
        // calls binding.setActivity at once.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_fast_eval_tree_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    /**
     * initViews runs after super.onCreate because it needs the binding and the loss number, order
     * and vehicle that initData sets during that call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    /**
     * vehicleInfo stays null when the session has no order, and the later requests dereference
     * both orderInfo and vehicleInfo, so a session order with model info is a precondition for
     * this screen.
     */
    public void initData(){
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        evalSession = EvalOrderSession.getInstance();
        // The collision extra is passed unchanged as the collision position codes of the
        // part-details request.
        collisionPositions = getIntent().getStringExtra("collision");
        binding.setActivity(this);
    }

    /**
     * The list, adapter and paging listener are set up before the first load starts, because
     * onStandardRepairsLoaded uses both loadMoreListener and recommendAdapter.
     */
    private void initViews() {
        selectedParts = new ArrayList<>();
        standardRepairList = new ArrayList<>();
        recommendAdapter = new FastEvalTreeRecommendAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.actFastEvalTreeRv.setLayoutManager(linearLayoutManager);
        // The handler is an inner class, so it reads and changes hasMoreData and pageIndex of this
        // activity directly.
        loadMoreListener = new LoadMoreHandler((LinearLayoutManager) binding.actFastEvalTreeRv.getLayoutManager());
        binding.actFastEvalTreeRv.addOnScrollListener(loadMoreListener);
        recommendAdapter.setItemPresenter(this);
        binding.actFastEvalTreeRv.setAdapter(recommendAdapter);
        refreshLossCount();
        loadPartItemDetails();
    }

    /**
     * Counts undeleted items for this loss number and writes the value both to the badge and into
     * the list button label, e.g. a count of 3 gives 估损清单(3).
     */
    private void refreshLossCount() {
        lossCount = EvalOrderSession.getInstance().countUnDeletedItems(defLossNo);
        binding.evalLossCountTv.setText(String.valueOf(lossCount));
        binding.detailListBtn.setText(MessageFormat.format("估损清单({0})", String.valueOf(lossCount)));
    }

    /**
     * First request of the screen; its result decides whether recommendations are loaded and which
     * tabs are built.
     */
    private void loadPartItemDetails() {
        RequestPartItemDetails request = new RequestPartItemDetails();
        request.setDefLossNo(defLossNo);
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelId(vehicleInfo.getSupModelId());
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCollisionPositionCodes(collisionPositions);
        viewModel.getPartItemDetails(request).observeOnce(this, list -> onPartItemsLoaded(list));
    }

    /**
     * Tabs are built in both branches, so an empty or null result still yields the mechanical,
     * materials and custom tabs the session allows, only without 推荐.
     */
    private void onPartItemsLoaded(List<PartInfo> items) {
        if (items != null && items.size() != 0) {
            hasParts = true;
            // Kept for paging: LoadMoreHandler resends this list with the next page number.
            selectedParts.addAll(items);
            loadStandardRepairs(items);
        } else {
            hasParts = false;
            UtilManager.Toast.show(this, "暂无圈选数据");
        }
        buildRepairTypeTabs(null, false);
    }

    /**
     * Sends only the code and name of each part plus pageSize and pageIndex;
     * onStandardRepairsLoaded then replaces or appends depending on pageIndex.
     */
    private void loadStandardRepairs(List<PartInfo> parts) {
        PartAndRepairByStandardListRequest request = new PartAndRepairByStandardListRequest();
        request.setDefLossNo(defLossNo);
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        List<RequestPart> partList = new ArrayList<>();
        for (PartInfo part : parts) {
            RequestPart requestPart = new RequestPart();
            requestPart.setSupPartCode(part.getSupPartCode());
            requestPart.setSupPartName(part.getSupPartName());
            partList.add(requestPart);
        }
        request.setPartList(partList);
        request.setSize(pageSize);
        request.setPage(pageIndex);
        viewModel.getPartAndRepairByStandardList(request).observeOnce(this, list -> onStandardRepairsLoaded(list));
    }

    private void onStandardRepairsLoaded(List<ResponsePartAndRepairByStandardList> repairList) {
        if (repairList != null && repairList.size() != 0) {
            // Page 1 replaces the list and resets the scroll listener's remembered item total so
            // its threshold starts over; later pages append.
            if (pageIndex == 1) {
                loadMoreListener.resetPreviousTotal();
                standardRepairList.clear();
            }
            // Runs LossItemEditor.initOperateStates on the new page alone, before it joins the
            // accumulated list.
            LossItemEditor.getInstance(this).initOperateStates(repairList);
            // With pageSize 20, a full page of 20 leaves the flag false and the next scroll to the
            // end loads again, while a page of 12 sets it true and paging stops.
            hasMoreData = repairList.size() < pageSize;
            standardRepairList.addAll(repairList);
            recommendAdapter.refreshData(standardRepairList);
        } else {
            UtilManager.Toast.show(this, "暂无标准信息数据");
        }
    }

    /**
     * Sends the isExact flag read fresh from the session order along with the vehicle fields; a
     * non-empty reply adds tabs through onPartGroupTreeLoaded.
     */
    private void loadPartGroupTree() {
        PartFirstTreeRequest request = new PartFirstTreeRequest();
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        viewModel.getPartGroupTree(request).observeOnce(this, list -> onPartGroupTreeLoaded(list));
    }

    /**
     * An empty or null tree list adds no tabs.
     */
    private void onPartGroupTreeLoaded(List<PartFirstTree> treeList) {
        if (treeList == null || treeList.size() <= 0) {
            return;
        }
        buildRepairTypeTabs(treeList, false);
    }

    /**
     * Adds buttons in a fixed order: 推荐 when parts exist, one per tree group only when skipDivider
     * is true, 机电 and 辅料 when the session work types contain 2 and 3, then 自定义 when any of custom
     * switches 1 to 4 is on. index counts the buttons added so far, so only the first one is
     * checked; with no parts and work types {3}, 辅料 gets index 0 and is checked.
     */
    private void buildRepairTypeTabs(List<PartFirstTree> treeList, boolean skipDivider) {
        int index = 0;
        if (hasParts) {
            addRepairTypeButton(index++, "推荐", "推荐", false);
        }
        if (skipDivider) {
            for (PartFirstTree tree : treeList) {
                addRepairTypeButton(index++, tree.getPartGroupName(), tree, false);
            }
        }
        // The work type list is used without a null check.
        List<String> fastEvalTypes = EvalOrderSession.getInstance().getWorkTypeList();
        if (fastEvalTypes.contains("2")) {
            addRepairTypeButton(index++, "机电", "机电", false);
        }
        if (fastEvalTypes.contains("3")) {
            addRepairTypeButton(index++, "辅料", "辅料", false);
        }
        if (evalSession.hasCustomSwitch("1") || evalSession.hasCustomSwitch("2")
                || evalSession.hasCustomSwitch("3") || evalSession.hasCustomSwitch("4")) {
            addRepairTypeButton(index, "自定义", "自定义", true);
        }
    }

    /**
     * Each button gets a fixed 60dp width, a single line, this activity as click listener and the
     * tag that onClick dispatches on; the custom tab uses its own item layout.
     */
    private <T> void addRepairTypeButton(int index, String label, T tag, boolean isCustom) {
        LayoutInflater inflater = LayoutInflater.from(this);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(Utils.dp2px(this, 60), ViewGroup.LayoutParams.WRAP_CONTENT);
        RadioButton button;
        if (isCustom) {
            button = (RadioButton) inflater.inflate(R.layout.eval_bds_repair_type_custom_item, null);
        } else {
            button = (RadioButton) inflater.inflate(R.layout.eval_bds_repair_type_item, null);
        }
        button.setText(label);
        button.setTag(tag);
        button.setSingleLine();
        button.setOnClickListener(this);
        button.setLayoutParams(params);
        binding.actFastEvalTreeRadioGroup.addView(button);
        // Checking the first button only sets the group's selection; RadioGroup.check does not
        // call the click listener, so no content is switched here.
        if (index == 0) {
            binding.actFastEvalTreeRadioGroup.check(button.getId());
        }
    }

    /**
     * Dispatches on the tag set in addRepairTypeButton; untagged views get only the base handling.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Object tag = view.getTag();
        if (tag == null) {
            return;
        }
        if (tag instanceof PartFirstTree) {
            PartFirstTree tree = (PartFirstTree) tag;
            // Leaf groups open the embedded part fragment directly. Other groups send a
            // PartGroupRequest as a status-1 RequestEvent, the status
            // onFastEvalTreePopFragmentEvent checks before adding the pop fragment.
            if ("1".equals(tree.getIsLeaf())) {
                showPartFragment(tree);
            } else {
                PartGroupRequest request = new PartGroupRequest();
                request.setDefLossNo(defLossNo);
                request.setSupCode(orderInfo.getSupCode());
                request.setSupModelCode(vehicleInfo.getSupModelCode());
                request.setSupPartGroupCode(tree.getPartGroupCode());
                request.setVin(orderInfo.getVinNo());
                request.setCarType(vehicleInfo.getCarType());
                request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());

                RequestEvent requestEvent = new RequestEvent<>();
                requestEvent.setStatus(1);
                requestEvent.setData(request);
                EventBus.post(requestEvent);
            }
        } else if (tag instanceof String) {
            if (tag.equals("推荐")) {
                showRecommendTab();
            } else if (tag.equals("机电")) {
                showMechanicalFragment();
            } else if (tag.equals("辅料")) {
                showMaterialsFragment();
            } else if (tag.equals("自定义")) {
                showCustomFragment();
            }
        }
    }

    /**
     * Shows the recommendation list and hides the fragment container; fragments already added stay
     * in place.
     */
    private void showRecommendTab() {
        binding.actFastEvalTreeCustomLayout.setVisibility(View.GONE);
        binding.actFastEvalTreeContainerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The fragment is created lazily and kept in a field. The first call sets the tree, adds the
     * fragment with registNo and defLossNo arguments and shows it; later calls only update the
     * tree and show it again.
     */
    private void showPartFragment(PartFirstTree tree) {
        binding.actFastEvalTreeCustomLayout.setVisibility(View.VISIBLE);
        binding.actFastEvalTreeContainerLayout.setVisibility(View.GONE);
        if (partFragment == null) {
            partFragment = new FastEvalTreePartFragment();
            Bundle args = new Bundle();
            args.putString("registNo", registNo);
            args.putString("defLossNo", defLossNo);
            partFragment.setFirstTree(tree);
            addFragment(R.id.act_fast_eval_tree_custom_layout, partFragment, args, false);
            showFragment(partFragment);
        } else {
            partFragment.setFirstTree(tree);
            showFragment(partFragment);
        }
    }

    /**
     * Same lazy create-then-show pattern as showPartFragment, without a tree;
     * showMechanicalFragment and showCustomFragment follow it too.
     */
    private void showMaterialsFragment() {
        binding.actFastEvalTreeCustomLayout.setVisibility(View.VISIBLE);
        binding.actFastEvalTreeContainerLayout.setVisibility(View.GONE);
        if (materialsFragment == null) {
            materialsFragment = new MaterialsFragment();
            Bundle args = new Bundle();
            args.putString("registNo", registNo);
            args.putString("defLossNo", defLossNo);
            addFragment(R.id.act_fast_eval_tree_custom_layout, materialsFragment, args, false);
            showFragment(materialsFragment);
        } else {
            showFragment(materialsFragment);
        }
    }

    private void showMechanicalFragment() {
        binding.actFastEvalTreeCustomLayout.setVisibility(View.VISIBLE);
        binding.actFastEvalTreeContainerLayout.setVisibility(View.GONE);
        if (mechanicalFragment == null) {
            mechanicalFragment = new MechanicalFragment();
            Bundle args = new Bundle();
            args.putString("registNo", registNo);
            args.putString("defLossNo", defLossNo);
            addFragment(R.id.act_fast_eval_tree_custom_layout, mechanicalFragment, args, false);
            showFragment(mechanicalFragment);
        } else {
            showFragment(mechanicalFragment);
        }
    }

    private void showCustomFragment() {
        binding.actFastEvalTreeCustomLayout.setVisibility(View.VISIBLE);
        binding.actFastEvalTreeContainerLayout.setVisibility(View.GONE);
        if (customFragment == null) {
            customFragment = new FastEvalTreeCustomFragment();
            Bundle args = new Bundle();
            args.putString("registNo", registNo);
            args.putString("defLossNo", defLossNo);
            addFragment(R.id.act_fast_eval_tree_custom_layout, customFragment, args, false);
            showFragment(customFragment);
        } else {
            showFragment(customFragment);
        }
    }

    /**
     * Collapsing also scrolls so the item's row sits at the top of the list with offset 0;
     * expanding leaves the scroll position alone. Either way the adapter is refreshed to show the
     * new state.
     */
    public void toggleShowMore(ResponsePartAndRepairByStandardList repairStandard) {
        if (repairStandard.isShowMore()) {
            repairStandard.setShowMore(false);
            int position = standardRepairList.indexOf(repairStandard);
            binding.actFastEvalTreeRv.scrollToPosition(position);
            ((LinearLayoutManager) binding.actFastEvalTreeRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            repairStandard.setShowMore(true);
        }
        recommendAdapter.refresh();
    }

    /**
     * Hands the part to FastEvalTreeAdjacentPartActivity as the serializable extra partInfo.
     */
    public void openAdjacentPart(PartInfo partInfo) {
        Bundle args = new Bundle();
        args.putSerializable("partInfo", partInfo);
        startActivity(FastEvalTreeAdjacentPartActivity.class, args);
    }

    /**
     * Handles one operation tap on a part of a recommendation row. When the row has several parts
     * and the operation is being switched on, it first looks across all parts for an operation of
     * the same name that is already checked, and stops with a toast if it finds one. Otherwise it
     * finds the operation in the part's own list by code and routes by name; the adapter is
     * refreshed in every case.
     */
    public void onRepairOperateClicked(ResponsePartAndRepairByStandardList repairStandard, PartInfo part, OperateRepair operate) {
        selectedPart = part;
        selectedOperate = operate;

        List<PartInfo> plist = repairStandard.getPartList();
        List<OperateRepair> olist = part.getOperate();
        String operateName = operate.getOperateName();
        boolean isOperateChecked = operate.isChecked();

        boolean hasDuplicate = false;
        // Unchecking, or a single-part row, skips the duplicate scan. The scan includes the tapped
        // part itself: with two parts and 喷漆 checked on the first, tapping 喷漆 on the second shows
        // a toast and adds nothing.
        if (plist.size() > 1 && !isOperateChecked) {
            for (PartInfo partItem : plist) {
                // Leaves the outer loop once the inner loop found a duplicate.
                if (hasDuplicate) {
                    break;
                }
                for (OperateRepair operateItem : partItem.getOperate()) {
                    if (operateItem.getOperateName().equals(operateName)
                            && operateItem.isChecked()) {
                        if ("换件".equals(operateName)) {
                            UtilManager.Toast.show(this, "已存在同名换件项目");
                        } else if ("低碳".equals(operateName)) {
                            UtilManager.Toast.show(this, "已存在同名低碳项目");
                        } else {
                            UtilManager.Toast.show(this, "已存在同名同分组工时项目");
                        }
                        hasDuplicate = true;
                        break;
                    }
                }
            }
        }
        if (!hasDuplicate) {
            for (OperateRepair op : olist) {
                // Only the first operation with a matching code is handled, then the loop breaks.
                if (op.getOperateCode().equals(operate.getOperateCode())) {
                    if ("换件".equals(operateName)) {
                        // Parts are added straight through LossItemEditor, and only a successful
                        // add asks for mutually exclusive items, with type 0.
                        boolean success = LossItemEditor.getInstance(this).tryAddPart(recommendAdapter, part, operate, 1);
                        if (success) {
                            loadMutuallyExclusive(part, 0);
                        }
                        // When the tapped operation was already checked and the associated-repair
                        // switch is on, the operation states of all rows are recomputed.
                        if (isOperateChecked && EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
                            LossItemEditor.getInstance(this).initOperateStates(standardRepairList);
                            recommendAdapter.refresh();
                        }
                    } else if ("低碳".equals(operateName)) {
                        // The remaining names request repair info with a damage-level code and an
                        // operation code. Later, only whether the operation code is 08 matters,
                        // since requestPartRepairInfo otherwise sends the operate's own code.
                        requestPartRepairInfo(part, operate, "02", "08");
                    } else if ("拆装".equals(operateName)) {
                        requestPartRepairInfo(part, operate, "02", "01");
                    } else if ("喷漆".equals(operateName)) {
                        requestPartRepairInfo(part, operate, "12", "05");
                    } else if ("机修".equals(operateName)) {
                        requestPartRepairInfo(part, operate, "02", "07");
                    } else if ("电工".equals(operateName)) {
                        requestPartRepairInfo(part, operate, "02", "07");
                    } else if ("钣金".equals(operateName)) {
                        // 钣金 needs a damage level. An already checked item reuses its stored level
                        // code; an unchecked one opens the level picker, and the request is then
                        // made from popupWindowResponse.
                        if (isOperateChecked) {
                            requestPartRepairInfo(part, operate, operate.getRepairDamageLevelCode(), "03");
                        } else {
                            showRepairLevelPopup();
                        }
                    }
                    break;
                }
            }
        }
        recommendAdapter.refresh();
    }

    /**
     * Binds the damage grades from EvalDictionary into a popup list titled 程度, with this activity
     * as the callback. The popup is anchored to the root of bindView and kept in a field so
     * dismissPopup can close it.
     */
    private void showRepairLevelPopup() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(this,
                view,
                "程度",
                R.id.pop_title,
                R.id.recycle_view,
                R.id.pop_window_cancel_btn,
                EvalDictionary.getDamageGrades(),
                "",
                null,
                this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), view);
    }

    /**
     * Opens the shopping list with sourceFlag 2 only when the cached count is not zero.
     */
    public void openShoppingList() {
        if (lossCount != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("sourceFlag", 2);
            startActivity(ShoppingListActivity.class, bundle);
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * Any searchType other than 1 is sent as 2.
     */
    public void openSearch(int searchType) {
        Bundle args = new Bundle();
        if (searchType == 1) {
            args.putInt("bdsSearchType", 1);
        } else {
            args.putInt("bdsSearchType", 2);
        }
        startActivity(FastSearchActivity.class, args);
    }

    public void openScreenCenter() {
        startActivity(ScreenCenterActivity.class);
    }

    /**
     * Saves only when the session holds undeleted items for this loss number; the submit data and
     * its model info are both marked with update type 1 before posting.
     */
    public void saveOrder() {
        if (EvalOrderSession.getInstance().countUnDeletedItems(defLossNo) > 0) {
            OrderInfo order = EvalOrderSession.getInstance().loadSubmitData();
            order.getModelInfo().setUpdateType("1");
            order.setUpdateType("1");

            viewModel.saveOrder(order).observeOnce(this, pageOrder -> onOrderSaved(pageOrder));
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * A null reply leaves everything as it was and shows no message. A non-null reply replaces the
     * session's stored items with the returned order, refreshes the count, and returns to the
     * order list 200 ms later through the main handler.
     */
    private void onOrderSaved(OrderInfo pageOrder) {
        if (pageOrder != null) {
            EvalOrderSession.getInstance().deleteAllByLossNo();
            EvalOrderSession.getInstance().saveAll(pageOrder);
            EvalOrderSession.getInstance().setOrder(pageOrder);
            refreshLossCount();
            getMainHandler().postDelayed(() -> {
                returnToOrderList();
            }, 200);
        }
    }

    /**
     * finish removes this screen after starting the list, so going back does not return here.
     */
    private void returnToOrderList() {
        startActivity(RepairOrderListActivity.class);
        finish();
    }

    /**
     * Builds a one-item request for the part. The item's operation is the literal 08 for
     * low-carbon and the operate's own code otherwise, while the operation argument is also handed
     * to the callback to pick the low-carbon or repair branch. For example, 喷漆 passes 05, sends
     * the operate's code and lands in the repair branch.
     */
    private void requestPartRepairInfo(PartInfo part, OperateRepair operate,
                                       String repairaDamageLevel, String operation) {
        RequestPartAndRepairInfo request = new RequestPartAndRepairInfo();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        List<RequestPartAndRepairInfo.Item> itemList = new ArrayList<>();
        RequestPartAndRepairInfo.Item item = new RequestPartAndRepairInfo.Item();
        item.setSupPartId(part.getSupPartId());
        item.setSupPartCode(part.getSupPartCode());
        item.setSupOriginalId(part.getSupOriginalId());
        item.setSupOriginalCode(part.getSupOriginalCode());
        if ("08".equals(operation)) {
            item.setOperation("08");
        } else {
            item.setOperation(operate.getOperateCode());
        }
        item.setRepairDamageLevel(repairaDamageLevel);
        itemList.add(item);
        request.setItems(itemList);
        viewModel.getPartAndRepairInfo(request).observeOnce(this, list -> onPartRepairInfoLoaded(operation, operate, list));
    }

    /**
     * Only the first element of the reply is used.
     */
    private void onPartRepairInfoLoaded(String operation, OperateRepair operate, List<ResponsePartAndRepairInfo> infoList) {
        if (infoList == null || infoList.size() == 0) {
            UtilManager.Toast.show(this, "无相关数据");
            return;
        }
        ResponsePartAndRepairInfo info = infoList.get(0);
        if ("08".equals(operation)) {
            OutRepairInfo outRepairInfo = info.getLowCarbon();
            if (outRepairInfo == null) {
                UtilManager.Toast.show(this, "无低碳关联信息");
            } else {
                // Low-carbon items go through toggleOutRepair and get no mutual-exclusion check.
                LossItemEditor.getInstance(this).toggleOutRepair(recommendAdapter, outRepairInfo, operate);
            }
        } else {
            RepairInfo repairInfo = info.getRepair();
            if (repairInfo == null) {
                UtilManager.Toast.show(this, "无工时关联信息");
            } else {
                // Only a repair that was added successfully asks for mutually exclusive items,
                // with type 1.
                boolean success = LossItemEditor.getInstance(this).tryAddRepair(recommendAdapter, repairInfo, operate);
                if (success) {
                    loadMutuallyExclusive(repairInfo, 1);
                }
            }
        }
    }

    /**
     * Builds a one-item mutual-exclusion request from the session order. Type 0 expects a PartInfo
     * and sends operation 00 with its part code; any other type expects a RepairInfo and sends its
     * group and repair codes. A mismatched object fails in the cast.
     */
    private <T> void loadMutuallyExclusive(T t, int type) {
        OrderInfo order = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest request = new MutuallyRequest();
        request.setSupCode(order.getSupCode());
        request.setSupModelCode(order.getModelInfo().getSupModelCode());
        request.setVin(order.getVinNo());
        request.setCarType(order.getModelInfo().getCarType());
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        RepairInfo repair = null;
        if (type == 0) {
            item.setOperation("00");
            PartInfo part = (PartInfo) t;
            item.setStandardCode(part.getSupPartCode());
        } else {
            repair = (RepairInfo) t;
            item.setOperation(repair.getRepairGroupCode());
            item.setStandardCode(repair.getRepairCode());
        }
        items.add(item);
        request.setItems(items);
        request.setDefLossNo(defLossNo);
        // The lambda needs an effectively final copy because repair is reassigned above; the copy
        // stays null for parts.
        RepairInfo finalRepair = repair;
        evalComViewModel.getMutuallyExclusive(request)
                .observeOnce(this, list -> onMutuallyExclusiveLoaded(type, finalRepair, list));
    }

    /**
     * Parts and repairs are checked by different LossItemEditor methods, and the repair is passed
     * along only for type 1.
     */
    private void onMutuallyExclusiveLoaded(int type, RepairInfo repair, List response) {
        if (type == 0) {
            LossItemEditor.getInstance(this).validateMutuallyPart(response);
        } else {
            LossItemEditor.getInstance(this).validateMutuallyRepair(response, repair);
        }
    }

    /**
     * Sends one relevance item per comma-separated entry of the part's relOperate, each with the
     * part's code and relation type 1, so 01,05 gives two items. A null relOperate sends nothing.
     */
    public void loadRelevance(PartInfo part) {
        OrderInfo order = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest request = new RelevanceRequest();
        request.setSupCode(order.getSupCode());
        request.setSupModelCode(order.getModelInfo().getSupModelCode());
        request.setVin(order.getVinNo());
        request.setCarType(order.getModelInfo().getCarType());
        List<RelevanceItem> items = new ArrayList<>();
        String[] operates = null;
        String operate = part.getRelOperate();
        if (operate == null) {
            return;
        }
        operates = operate.split(",");
        for (int i = 0; i < operates.length; i++){
            RelevanceItem item = new RelevanceItem();
            item.setStandardCode(part.getSupPartCode());
            item.setOperation(operates[i]);
            item.setRelationType("1");
            items.add(item);
        }
        request.setItems(items);
        request.setDefLossNo(defLossNo);
        evalComViewModel.getRelevance(request)
                .observeOnce(this, list -> onRelevanceLoaded(list));
    }

    /**
     * After the related repairs are added, the operation states of all rows are recomputed so the
     * list shows them.
     */
    private void onRelevanceLoaded(List response) {
        LossItemEditor.getInstance(this).addRelevantRepairs(response);
        LossItemEditor.getInstance(this).initOperateStates(standardRepairList);
        recommendAdapter.refresh();
    }

    /**
     * Adds the pop fragment for the group request into its own container with enter and exit
     * animations; events with any other status are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastEvalTreePopFragmentEvent(RequestEvent event) {
        if (event.getStatus() == 1) {
            PartGroupRequest request = (PartGroupRequest) event.getData();
            FastEvalTreePartPopFragment fragment = new FastEvalTreePartPopFragment();
            Bundle args = new Bundle();
            args.putSerializable("groupRequest", request);
            addFragment(R.id.act_fast_eval_tree_pop_frag, fragment, args, true,
                    R.anim.eval_bds_anim_enter_right, R.anim.eval_bds_anim_exit_left);
        }
    }

    /**
     * Only events with page index 2 are handled, and the page size field carries the target: 1
     * opens the screen center, 2 saves the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(ResultPageEvent event) {
        int targetPage = event.getPageSize();
        if (event.getPageIndex() == 2) {
            if (targetPage == 1) {
                openScreenCenter();
            } else if (targetPage == 2) {
                saveOrder();
            }
        }
    }

    /**
     * Any ResultLoadEvent recounts the items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultLoadEvent event) {
        refreshLossCount();
    }

    /**
     * Recomputes operation states for the whole list; nothing happens before the first page has
     * arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalRefreshDataEvent(ResultClearEvent event) {
        List<ResponsePartAndRepairByStandardList> repairList = standardRepairList;
        if (repairList == null || repairList.size() == 0) {
            return;
        }
        refreshRepairList(repairList);
    }

    private void refreshRepairList(List<ResponsePartAndRepairByStandardList> responseList) {
        LossItemEditor.getInstance(this).initOperateStates(responseList);
        recommendAdapter.refresh();
    }

    /**
     * Status-1 events carry a PartInfo whose relevant repairs are then loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeAssociatedEvent(ResultEvent event) {
        if (event.getStatus() == 1) {
            PartInfo part = (PartInfo) event.getData();
            loadRelevance(part);
        }
    }

    /**
     * Cancelling only closes the popup; the pending part and operation stay set.
     */
    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    /**
     * The picked item's code becomes the damage level for the pending 钣金 request, using the part
     * and operation stored by onRepairOperateClicked, with operation 03.
     */
    @Override
    public void popupWindowResponse(TypeItem Item, String filterText, List<?> list) {
        String code = Item.getCode();
        String depict = Item.getValue();
        requestPartRepairInfo(selectedPart, selectedOperate, code, "03");
        dismissPopup();
    }

    /**
     * Clearing the field makes a second call a no-op.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Releases the LossItemEditor obtained with this activity after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LossItemEditor.getInstance(this).release();
    }

    /**
     * Paging hook on the list: each time the base listener calls onLoadMore, the next page is
     * requested for the same circled parts unless the last page was short.
     */
    private class LoadMoreHandler extends LoadMoreListener {
        LoadMoreHandler(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            if (!hasMoreData) {
                // pageIndex is raised before the request, so onStandardRepairsLoaded sees a value
                // above 1 and appends.
                pageIndex++;
                loadStandardRepairs(selectedParts);
            }
        }
    }
}
