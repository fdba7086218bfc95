/*
 * Shows the parts adjacent to one part, which comes from the intent extra "partInfo", as a paged
 * list with that part's image, and lets the user add or remove replacement and labor operations on
 * them for the current loss number. onCreate builds the list and calls loadAdjoinParts, and
 * onAdjoinPartsLoaded fills the list; scrolling near the end raises currentPage and fetches again.
 * A tap on an operation reaches onOperateSelected, which rejects same-name duplicates, then adds
 * the part or asks for repair data before adding the repair; a successful add triggers a
 * mutual-exclusion check. EventBus subscribers keep the loss count and operation states in step
 * with other screens.
 */
package com.jy.eval.bds.fast.view;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.fast.adapter.FastEvalTreeAdjacentPartAdapter;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.viewmodel.FastEvalTreeVM;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.order.view.PictureDisplayZoomActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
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
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import app.util2.ImageFileUtil;

import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;
import app.event.result.ResultPageEvent;

import app.dictionary.EvalDictionary;
import app.loss.LossItemEditor;
import eval.session.EvalOrderSession;
import event2.ResultEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:FastEvalTreeAdjacentPart
 * 相邻配件界面
 */
public class FastEvalTreeAdjacentPartActivity extends BaseActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack {

    /**
     * Source of the adjoin-part, repair-info and order-save requests; each result is observed once
     * through observeOnce.
     */
    @ViewModel
    FastEvalTreeVM fastEvalTreeViewModel;

    /**
     * Source of the mutual-exclusion and relevance lookups that follow an added part or repair.
     */
    @ViewModel
    EvalComVM evalComViewModel;

    private EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding binding;

    private FastEvalTreeAdjacentPartAdapter adapter;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private PartInfo partInfo;
    /**
     * Cached count of undeleted loss items for defLossNo, changed only by refreshLossCount;
     * openShoppingList decides from this cached value.
     */
    private int lossCount;
    private String defLossNo;
    /**
     * Rows from every page loaded so far; cleared only when a page-1 response with rows arrives,
     * so later pages append.
     */
    private List<ResponseAdjoinPartInfo> adjoinPartList;
    private PopupWindow popupWindow;
    /**
     * Set when the shopping list opens, so that the next ResultClearEvent recomputes operation
     * states; cleared again by refreshAdjoinParts.
     */
    private boolean needRefreshData = false;
    /**
     * True once a page returns fewer than 20 rows; onLoadMore then stops asking for more pages.
     */
    private boolean loadDataOver = false;

    /**
     * Part and operation of the last tap, kept so popupWindowResponse can finish a sheet-metal
     * request after the user picks a degree.
     */
    private PartInfo tempPartInfo;
    private OperateRepair tempCurrentRepair;
    private String partImgUrl;
    /**
     * One-based page sent with each request; onLoadMore increments it before fetching.
     */
    private int currentPage = 1;
    private final int PAGE_SIZE = 20;

    @Override
    protected void initTitle(Object titleBar) {
        setupTitleBar((TitleBar) titleBar);
    }

    protected void setupTitleBar(TitleBar bar) {
        bar.title = "相邻配件";
        bar.showBack = true;
    }

    /**
     * Colors the status bar every time the activity becomes visible, not only on first creation.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    protected Object initLayout() {
        // Inflated without a parent; bindView's root view later anchors the degree popup.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_fast_eval_tree_adjacent_part_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData has run at the end of super.onCreate: loadAdjoinParts in initView reads
        // defLossNo, orderInfo, vehicleInfo and partInfo.
        initView();
    }

    /**
     * Reads the loss number and order from the session and the part from the intent; vehicleInfo
     * is set only when an order exists, and loadAdjoinParts and requestRepairAndSave read all four
     * fields.
     */
    public void initData() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        partInfo = (PartInfo) getIntent().getSerializableExtra("partInfo");
        binding.setActivity(this);
    }

    /**
     * Wires the RecyclerView before the first fetch; the load-more listener must exist first
     * because a page-1 response calls its resetPreviousTotal.
     */
    private void initView() {
        adjoinPartList = new ArrayList<>();

        adapter = new FastEvalTreeAdjacentPartAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.actAdjacentPartRv.setLayoutManager(layoutManager);
        binding.actAdjacentPartRv.addItemDecoration(new SpaceLastItemDecoration(0, 70));

        loadMoreListener = new AdjacentPartLoadMoreListener((LinearLayoutManager) binding.actAdjacentPartRv.getLayoutManager());
        binding.actAdjacentPartRv.addOnScrollListener(loadMoreListener);
        adapter.setItemPresenter(this);
        binding.actAdjacentPartRv.setAdapter(adapter);
        refreshLossCount();
        loadAdjoinParts();

    }

    /**
     * Recounts undeleted items from the session and shows them twice, e.g. a count of 3 gives "3"
     * and "估损清单(3)".
     */
    private void refreshLossCount() {
        lossCount = EvalOrderSession.getInstance().countUnDeletedItems(defLossNo);
        binding.evalLossCountTv.setText(String.valueOf(lossCount));
        binding.detailListBtn.setText(MessageFormat.format("估损清单({0})", String.valueOf(lossCount)));
    }

    /**
     * Builds the page request from the session order, its vehicle and the source part, with
     * PAGE_SIZE rows for currentPage; isExact is read from the session order again rather than
     * from the orderInfo field.
     */
    private void loadAdjoinParts() {
        RequestPartAndRepairByAdjoin requestBody = new RequestPartAndRepairByAdjoin();
        requestBody.setDefLossNo(defLossNo);
        requestBody.setSupCode(orderInfo.getSupCode());
        requestBody.setSupModelCode(vehicleInfo.getSupModelCode());
        requestBody.setVin(orderInfo.getVinNo());
        requestBody.setCarType(vehicleInfo.getCarType());
        requestBody.setSupPartCode(partInfo.getSupPartCode());
        requestBody.setSupOriginalId(partInfo.getSupOriginalId());
        requestBody.setSupPartGroupCode(partInfo.getSupPartGroupCode());
        requestBody.setSupOriginalCode(partInfo.getSupOriginalCode());
        requestBody.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        requestBody.setSize(PAGE_SIZE);
        requestBody.setPage(currentPage);
        fastEvalTreeViewModel.getPartAndRepairByAdjoin(requestBody).observeOnce(this, this::onAdjoinPartsLoaded);
    }

    /**
     * Handles three cases. With rows, the empty view hides, page 1 replaces the list and later
     * pages append. With no rows, the empty view shows only on page 1. With a null response, only
     * page 1 shows the no-image placeholder and the empty view. Example: page 2 returns 20 rows,
     * so loadDataOver stays false and the next scroll asks for page 3; if page 3 returns 7 rows,
     * loadDataOver becomes true and paging stops.
     */
    private void onAdjoinPartsLoaded(ResponsePartAndRepairByAdjoin responsePartAndRepairByAdjoin) {
        if (responsePartAndRepairByAdjoin != null) {
            String imgUrl = responsePartAndRepairByAdjoin.getPartImgUrl();
            // Stored even when empty, so openPartImagePreview sees whether an image exists.
            partImgUrl = imgUrl;
            if (TextUtils.isEmpty(imgUrl)) {
                binding.actAdjacentPartImage.setImageResource(R.mipmap.eval_bds_adjoin_no);
            } else {
                // The bitmap is decoded off the main thread on AsyncTask's shared executor, and
                // the result is posted back in loadPartImage.
                AsyncTask.execute(() -> loadPartImage(imgUrl));
            }
            List<ResponseAdjoinPartInfo> partInfoList = responsePartAndRepairByAdjoin.getPartInfo();
            if (partInfoList != null && partInfoList.size() != 0) {
                binding.emptyLayout.setVisibility(View.GONE);
                if (currentPage == 1) {
                    // Page 1 restarts the scroll listener's item count, so a reload from the top
                    // is not mistaken for an already-loaded total.
                    loadMoreListener.resetPreviousTotal();
                    adjoinPartList.clear();
                }
                // Sets each new row's checked flags from the session's loss items before the rows
                // are shown.
                LossItemEditor.getInstance(this).initOperateStates(partInfoList);
                // This literal 20 matches PAGE_SIZE; a full page means more may follow.
                if (partInfoList.size() < 20) {
                    loadDataOver = true;
                } else {
                    loadDataOver = false;
                }
                adjoinPartList.addAll(partInfoList);
                adapter.refreshData(adjoinPartList);
            } else {
                if (currentPage == 1) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (currentPage == 1) {
                binding.actAdjacentPartImage.setImageResource(R.mipmap.eval_bds_adjoin_no);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * 显示配件图片
     */
    private void loadPartImage(String partImgUrl1) {
        // Runs on the background thread; only the view update is moved to the UI thread.
        Bitmap bitmap = ImageFileUtil.loadBitmap(partImgUrl1);
        runOnUiThread(() -> showPartImage(bitmap));
    }

    /**
     * 配件图片
     */
    private void showPartImage(Bitmap bitmap) {
        binding.actAdjacentPartImage.setImageBitmap(bitmap);
    }

    /**
     * 图片预览
     */
    public void openPartImagePreview() {
        // Does nothing when the last response had no image URL.
        if (!TextUtils.isEmpty(partImgUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("sourceFlag", "adjacentPartAct");
            bundle.putString("partImgUrl", partImgUrl);
            startActivity(PictureDisplayZoomActivity.class, bundle);
        }
    }

    /**
     * Handles an operation tapped on a child part of an adjoin group. operationSelected is the
     * checked state at entry, so true means the user is removing the operation. When adding inside
     * a group of more than one part, it first searches every part in the group for a checked
     * operation with the same name and shows a toast for each kind; a duplicate stops all further
     * work except the final redraw.
     */
    public void onOperateSelected(ResponseAdjoinPartInfo parent, PartInfo child, OperateRepair operation) {
        tempPartInfo = child;
        tempCurrentRepair = operation;
        List<PartInfo> partInfos = parent.getPartList();
        List<OperateRepair> operate = child.getOperate();
        boolean operationDupe = false;
        String operationName = operation.getOperateName();
        boolean operationSelected = operation.isChecked();

        if (partInfos.size() > 1 && !operationSelected) {
            for (PartInfo parentPart : partInfos) {
                // Leaves the outer loop once the inner loop has found a duplicate.
                if (operationDupe) break;
                List<OperateRepair> repairList = parentPart.getOperate();
                for (OperateRepair repair : repairList)
                    if (repair.getOperateName().equals(operationName) && repair.isChecked()) {
                        if ("换件".equals(operationName)) {
                            UtilManager.Toast.show(this, "已存在同名换件项目");
                        } else if ("低碳".equals(operationName)) {
                            UtilManager.Toast.show(this, "已存在同名低碳项目");
                        } else {
                            UtilManager.Toast.show(this, "已存在同名同分组工时项目");
                        }
                        operationDupe = true;
                        break;
                    }
            }
        }

        if (!operationDupe) {
            // Finds the child's operation with the tapped code, then sends it by name: replacement
            // goes to tryAddPart, and the labor kinds go to requestRepairAndSave with their own
            // degree and operation codes.
            for (OperateRepair repair : operate) {
                if (repair.getOperateCode().equals(operation.getOperateCode())) {
                    if ("换件".equals(operationName)) {
                        boolean selected = LossItemEditor.getInstance(this).tryAddPart(adapter, child, operation, 3);
                        // The mutual-exclusion check runs only when tryAddPart reports the part as
                        // selected.
                        if (selected) {
                            requestMutuallyExclusive(child, 0);
                        }
                        // When a replacement is being removed and the associated-repair switch is
                        // on, every row's states are recomputed, since linked repairs may have
                        // changed too.
                        if (operationSelected && EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
                            LossItemEditor.getInstance(this).initOperateStates(adjoinPartList);
                            adapter.refresh();
                        }
                        break;
                    } else if ("低碳".equals(operationName)) {
                        requestRepairAndSave(child, operation, "02", "08");
                        break;
                    } else if ("拆装".equals(operationName)) {
                        requestRepairAndSave(child, operation, "02", "01");
                        break;
                    } else if ("喷漆".equals(operationName)) {
                        requestRepairAndSave(child, operation, "12", "05");
                        break;
                    } else if ("机修".equals(operationName)) {
                        requestRepairAndSave(child, operation, "02", "07");
                        break;
                    } else if ("电工".equals(operationName)) {
                        requestRepairAndSave(child, operation, "02", "07");
                        break;
                    } else if ("钣金".equals(operationName)) {
                        // A checked sheet-metal item reuses its stored damage level; an unchecked
                        // one waits for the degree popup, which continues in popupWindowResponse
                        // with tempPartInfo and tempCurrentRepair.
                        if (operationSelected) {
                            requestRepairAndSave(child, operation, operation.getRepairDamageLevelCode(), "03");
                        } else {
                            showDegreePopup();
                        }
                        break;
                    }
                }
            }
        }
        // Runs on every path, including a rejected duplicate, so the tapped checkbox is redrawn
        // from its model state.
        adapter.refresh();
    }

    /**
     * 显示程度Popup
     */
    private void showDegreePopup() {
        // Offers the dictionary's damage grades with this activity as callback; the user's choice
        // arrives in popupWindowResponse and cancel arrives in popupWindowCancle.
        View popupLayout = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);

        PopupWindowResponseUtil.bindPopWindow(this, popupLayout, "程度", R.id.pop_title,
                R.id.recycle_view, R.id.pop_window_cancel_btn, EvalDictionary.getDamageGrades(),
                "", null, this);

        // Kept so dismissPopup can close it after a choice or cancel.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), popupLayout);

    }

    /**
     * 打开购物清单
     */
    public void openShoppingList() {
        // Uses the cached lossCount; when items exist, flags needRefreshData so that states are
        // recomputed after the shopping list changes them.
        if (lossCount != 0) {
            needRefreshData = true;
            Bundle bundle = new Bundle();
            bundle.putInt("sourceFlag", 4);
            startActivity(ShoppingListActivity.class, bundle);
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    public void openScreenCenter() {
        startActivity(ScreenCenterActivity.class);
    }

    /**
     * 提交订单
     */
    public void submitOrder() {
        // Counts fresh from the session instead of trusting lossCount. It marks both the order and
        // its vehicle with update type "1" before saving.
        if (EvalOrderSession.getInstance().countUnDeletedItems(defLossNo) > 0) {
            OrderInfo orderInfo = EvalOrderSession.getInstance().loadSubmitData();
            orderInfo.getModelInfo().setUpdateType("1");
            orderInfo.setUpdateType("1");
            fastEvalTreeViewModel.saveOrder(orderInfo)
                    .observeOnce(this, this::onOrderSaved);
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * A null result leaves the session untouched. Otherwise the session's items for this loss
     * number are replaced by the saved order, and after 300 ms the screen returns to the order
     * list.
     */
    private void onOrderSaved(OrderInfo orderInfo) {
        if (orderInfo != null) {
            EvalOrderSession.getInstance().deleteAllByLossNo();
            EvalOrderSession.getInstance().saveAll(orderInfo);
            EvalOrderSession.getInstance().setOrder(orderInfo);
            refreshLossCount();
            getMainHandler().postDelayed(this::backToRepairOrderList, 300L);
        }
    }

    /**
     * 返回到订单列表界面
     */
    private void backToRepairOrderList() {
        // Pops one fragment when the back stack has any, then opens the order list and closes this
        // screen.
        if (getBackStackFragments() != null && getBackStackFragments().size() > 0) {
            onBackPressed();
        }
        startActivity(RepairOrderListActivity.class);
        finish();
    }

    /**
     * Sends a one-item repair lookup for the part. For the "08" code the item's operation is "08"
     * itself; otherwise it is the tapped operation's code. The operation argument also tells
     * handleRepairResponse which part of the answer to use.
     */
    private void requestRepairAndSave(PartInfo partInfo, OperateRepair operateRepair, String degree, String operation) {
        RequestPartAndRepairInfo rootBody = new RequestPartAndRepairInfo();
        rootBody.setSupCode(orderInfo.getSupCode());
        rootBody.setDefLossNo(defLossNo);
        rootBody.setSupModelCode(vehicleInfo.getSupModelCode());
        rootBody.setVin(orderInfo.getVinNo());
        rootBody.setCarType(vehicleInfo.getCarType());

        List<RequestPartAndRepairInfo.Item> items = new ArrayList<>();
        RequestPartAndRepairInfo.Item item = new RequestPartAndRepairInfo.Item();
        item.setSupPartId(partInfo.getSupPartId());
        item.setSupPartCode(partInfo.getSupPartCode());
        item.setSupOriginalId(partInfo.getSupOriginalId());
        item.setSupOriginalCode(partInfo.getSupOriginalCode());
        if ("08".equals(operation)) {
            item.setOperation("08");
        } else {
            item.setOperation(operateRepair.getOperateCode());
        }
        item.setRepairDamageLevel(degree);
        items.add(item);
        rootBody.setItems(items);
        fastEvalTreeViewModel.getPartAndRepairInfo(rootBody).observeOnce(this, list -> handleRepairResponse(operation, operateRepair, list));

    }

    /**
     * Reads only the first response element. For "08" it toggles the low-carbon item; otherwise it
     * adds the repair and, when that succeeds, runs the mutual-exclusion check for the repair. A
     * missing section shows a toast and changes nothing.
     */
    private void handleRepairResponse(String operation, OperateRepair operateRepair, List list) {
        if (list == null || list.size() == 0) {
            UtilManager.Toast.show(this, "无相关数据");
        } else {
            ResponsePartAndRepairInfo info = (ResponsePartAndRepairInfo) list.get(0);
            if ("08".equals(operation)) {
                OutRepairInfo outRepairInfo = info.getLowCarbon();
                if (outRepairInfo == null) {
                    UtilManager.Toast.show(this, "无低碳关联信息");
                } else {
                    LossItemEditor.getInstance(this).toggleOutRepair(adapter, outRepairInfo, operateRepair);
                }
            } else {
                RepairInfo repairInfo = info.getRepair();
                if (repairInfo == null) {
                    UtilManager.Toast.show(this, "无工时关联信息");
                } else {
                    boolean success = LossItemEditor.getInstance(this).tryAddRepair(adapter, repairInfo, operateRepair);
                    if (success) {
                        requestMutuallyExclusive(repairInfo, 1);
                    }
                }
            }
        }
    }

    /**
     * Sends one mutual-exclusion item. Type 0 means a part, sent as operation "00" with its part
     * code; any other type means a repair, sent with its group code and repair code. The repair is
     * copied into an effectively final local for the lambda, and it is null for parts.
     */
    private <T> void requestMutuallyExclusive(T part, int type) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest rootBody = new MutuallyRequest();
        rootBody.setSupCode(orderInfo.getSupCode());
        rootBody.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        rootBody.setVin(orderInfo.getVinNo());
        rootBody.setCarType(orderInfo.getModelInfo().getCarType());

        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem repairItem = new MutuallyItem();
        RepairInfo repairInfo = null;
        if (type == 0) {
            PartInfo partInfo = (PartInfo) part;
            repairItem.setOperation("00");
            repairItem.setStandardCode(partInfo.getSupPartCode());
        } else {
            repairInfo = (RepairInfo) part;
            repairItem.setOperation(repairInfo.getRepairGroupCode());
            repairItem.setStandardCode(repairInfo.getRepairCode());
        }
        items.add(repairItem);
        rootBody.setItems(items);

        rootBody.setDefLossNo(defLossNo);
        RepairInfo finalRepairInfo = repairInfo;
        evalComViewModel.getMutuallyExclusive(rootBody).observeOnce(this, list -> handleMutuallyExclusive(type, finalRepairInfo, list));


    }

    /**
     * Passes the answer to the part or repair validator by type; only the repair validator gets
     * the repair.
     */
    private void handleMutuallyExclusive(int type, RepairInfo repairInfo, List list) {
        if (type == 0) {
            LossItemEditor.getInstance(this).validateMutuallyPart(list);
        } else {
            LossItemEditor.getInstance(this).validateMutuallyRepair(list, repairInfo);
        }
    }

    /**
     * Expands the part's comma-separated relOperate into one relevance item per code, all with the
     * part's code and relation type "1". For example, "A,B" gives two items. A null relOperate
     * sends nothing. The order is read fresh from the session.
     */
    public void requestRelevance(PartInfo partInfo) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest rootBody = new RelevanceRequest();
        rootBody.setSupCode(orderInfo.getSupCode());
        rootBody.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        rootBody.setVin(orderInfo.getVinNo());
        rootBody.setCarType(orderInfo.getModelInfo().getCarType());

        List<RelevanceItem> items = new ArrayList<>();
        String relOperate = partInfo.getRelOperate();
        if (relOperate == null) {
            return;
        }
        String[] split = relOperate.split(",");
        for (int i = 0; i < split.length; i++) {
            RelevanceItem repairItem = new RelevanceItem();
            repairItem.setStandardCode(partInfo.getSupPartCode());
            repairItem.setOperation(split[i]);
            repairItem.setRelationType("1");
            items.add(repairItem);
        }

        rootBody.setItems(items);
        rootBody.setDefLossNo(defLossNo);
        evalComViewModel.getRelevance(rootBody).observeOnce(this, this::handleRelevance);
    }

    /**
     * After linked repairs are added, every row's states are recomputed so the new checks show.
     */
    private void handleRelevance(List list) {
        LossItemEditor.getInstance(this).addRelevantRepairs(list);
        LossItemEditor.getInstance(this).initOperateStates(adjoinPartList);
        adapter.refresh();
    }

    /**
     * Reacts only when pageIndex is 4: a pageSize of 1 opens the screen center and 2 submits the
     * order; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(ResultPageEvent event) {
        int status = event.getPageSize();
        int index = event.getPageIndex();
        if (index == 4) {
            if (status == 1) {
                openScreenCenter();
            } else if (status == 2) {
                //提交订单
                submitOrder();
            }
        }
    }

    /**
     * Refreshes the count, then posts ResultClearEvent, which onEvalRefreshDataEvent also
     * subscribes to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultLoadEvent event) {
        refreshLossCount();
        EventBus.post(new ResultClearEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalRefreshDataEvent(ResultClearEvent event) {
        // Does the recompute only after a shopping-list visit, and only when rows have been
        // loaded.
        if (needRefreshData && adjoinPartList != null && adjoinPartList.size() != 0) {
            refreshAdjoinParts(adjoinPartList);
        }
    }

    private void refreshAdjoinParts(List<ResponseAdjoinPartInfo> adjoinPartList) {
        LossItemEditor.getInstance(this).initOperateStates(adjoinPartList);
        adapter.refresh();
        needRefreshData = false;
    }

    /**
     * Only status 3 carries a PartInfo payload whose related repairs should be fetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeAssociatedEvent(ResultEvent event) {
        int status = event.getStatus();
        if (status == 3) {
            PartInfo partInfo = (PartInfo) event.getData();
            requestRelevance(partInfo);
        }
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    /**
     * Finishes a deferred sheet-metal tap with the chosen grade's code as the degree; the grade's
     * display value is read but not used.
     */
    @Override
    public void popupWindowResponse(TypeItem bigGroup, String msg, List<?> object) {
        String degreeCode = bigGroup.getCode();
        String degreeValue = bigGroup.getValue();
        requestRepairAndSave(tempPartInfo, tempCurrentRepair, degreeCode, "03");
        dismissPopup();
    }

    /**
     * Clears the reference so a later call is a no-op until a new popup is shown.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the LossItemEditor instance after the activity's own teardown.
        LossItemEditor.getInstance(this).release();
    }

    /**
     * Assigned in initView and read by onAdjoinPartsLoaded to reset paging.
     */
    AdjacentPartLoadMoreListener loadMoreListener = null;

    /**
     * Turns the scroll listener's near-end callback into the next page request.
     */
    private class AdjacentPartLoadMoreListener extends LoadMoreListener {

        AdjacentPartLoadMoreListener(LinearLayoutManager manager) {
            super(manager);
        }

        @Override
        public void onLoadMore() {
            // Once a short page has arrived, further scrolls fetch nothing.
            if (!loadDataOver) {
                currentPage++;
                loadAdjoinParts();
            }
        }
    }
}
