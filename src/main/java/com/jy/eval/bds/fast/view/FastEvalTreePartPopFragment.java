/*
 * Shows a paged vertical list of part groups for the PartGroupRequest passed in the fragment
 * arguments, and lets the user switch repair operations on each part. initData caches the session
 * order and vehicle, builds the RecyclerView and loads page 1; the scroll listener then advances
 * page and calls loadPartGroups until a page comes back shorter than pageSize. A tap on an
 * operation goes through onOperateClick, which blocks a duplicate name inside the group and then
 * either adds the part through LossItemEditor or fetches repair data in submitPartRepair. A
 * successful add triggers a mutual-exclusion query. For 钣金, a damage-level popup comes first, and
 * its choice re-enters submitPartRepair with the remembered selectedPart and selectedOperate.
 */
package com.jy.eval.bds.fast.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.bds.fast.adapter.FastEvalTreePopFragmentAdapter;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.viewmodel.FastEvalTreeVM;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.view.BroadcastTreeFragment;
import com.jy.eval.bds.tree.viewmodel.EvalComVM;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentFastEvalTreePartPopLayoutBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import app.event.result.ResultClearEvent;
import app.dictionary.EvalDictionary;
import app.loss.LossItemEditor;
import eval.session.EvalOrderSession;
import event2.ResultEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 配件树弹出Fragment
 */
public class FastEvalTreePartPopFragment extends BroadcastTreeFragment implements PopupWindowResponseUtil.PopupWindowResponseCallBack {

    private EvalBdsFragmentFastEvalTreePartPopLayoutBinding binding;

    /**
     * Holds the rows of every page loaded so far; it is emptied only when page 1 returns data.
     */
    private List<ResponsePartAndRepairByStandardList> partGroupList;

    private FastEvalTreePopFragmentAdapter adapter;

    /**
     * Set when a page returns fewer than pageSize rows; the scroll listener checks it before
     * asking for another page.
     */
    private boolean noMoreData = false;

    private int page = 1;//当前页

    private final int pageSize = 20;//每页显示数据

    PartGroupRequest groupRequest;//请求参数

    @ViewModel
    FastEvalTreeVM fastEvalVM;

    @ViewModel
    EvalComVM evalComVM;//公共请求调用类
    /**
     * Remembered on each operation tap so popupWindowResponse can submit the chosen damage degree
     * for the same part and operation.
     */
    private PartInfo selectedPart;
    private OperateRepair selectedOperate;
    private String lossNoCache;
    private String defLossNo;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    /**
     * The damage-level popup currently shown; dismissPopup clears it.
     */
    private PopupWindow popupWindow;

    @Override
    protected void initTitle(Object titleBarObject) {
        TitleBar titleBar = (TitleBar) titleBarObject;
        hideTitleBar(titleBar);
    }

    /**
     * Runs the base title setup first, then marks the bar as absent so no title bar is shown.
     */
    protected void hideTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_fast_eval_tree_part_pop_layout, container, false);
        // bindView is kept because showLevelPopup anchors its popup to bindView's root view.
        bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        // Read once per initData; submitPartRepair later builds its requests from these cached
        // order and vehicle values.
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        // The adapter and loadMoreListener must exist before loadPartGroups runs, because its
        // callback uses both.
        initRecyclerView();

        page = 1;
        binding.fragPartPopLeftLayout.setOnClickListener(v -> {
            goBack();
        });

        // Without arguments no request is stored and no page is loaded.
        Bundle data = getArguments();
        if (data != null) {
            groupRequest = (PartGroupRequest) data.getSerializable("groupRequest");
            loadPartGroups();
        }
    }

    private void initRecyclerView() {
        // The list is recreated here, so each initData starts from an empty list.
        partGroupList = new ArrayList<>();
        adapter = new FastEvalTreePopFragmentAdapter(getContext());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.fragFastEvalTreePartPopRv.setLayoutManager(mLinearLayoutManager);
        // The listener is built on the same layout manager just set, so it tracks this list's
        // scroll position.
        loadMoreListener = new LoadMoreScrollListener((LinearLayoutManager) binding.fragFastEvalTreePartPopRv.getLayoutManager());
        binding.fragFastEvalTreePartPopRv.addOnScrollListener(loadMoreListener);
        adapter.setItemPresenter(this);
        binding.fragFastEvalTreePartPopRv.setAdapter(adapter);
    }

    /**
     * 加载配件组信息
     */
    private void loadPartGroups() {
        // Page and size are sent as strings; page starts at 1 and only onLoadMore increments it.
        groupRequest.setPage(String.valueOf(page));
        groupRequest.setSize(String.valueOf(pageSize));
        fastEvalVM.getPartAndRepairByGroup(groupRequest).observeOnce(this, response -> {
            // An empty answer on page 1 shows the empty view; on a later page it only hides that
            // view and keeps the rows already shown.
            if (response == null || response.size() == 0) {
                if (page == 1) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                }
            } else {
                binding.emptyLayout.setVisibility(View.GONE);

                // The first page resets the listener's remembered item count and drops old rows,
                // so a reload does not append to stale data.
                if (page == 1) {
                    loadMoreListener.resetPreviousTotal();
                    partGroupList.clear();
                }
                // Operated items are marked on the new rows before they join the list, so the
                // adapter draws their checked state.
                LossItemEditor.getInstance(getContext()).initOperateStates(response); //标记已操作的项目
                partGroupList.addAll(response);
                // Example: a full page of 20 keeps loading enabled, while a page of 13 sets
                // noMoreData and stops further loads.
                noMoreData = response.size() < pageSize;
                adapter.refreshData(partGroupList);
            }
        });
    }

    /**
     * Goes back only when the activity's tracked back stack has at least one fragment.
     */
    public void goBack() {
        LinkedList atList = ((CoreActivity) getActivity()).getBackStackFragments();
        if (atList != null && atList.size() > 0) {
            ((CoreActivity) getActivity()).onBackPressed();
        }
    }

    public void toggleShowMore(ResponsePartAndRepairByStandardList partGroup) {
        // Collapsing scrolls the group to the top with offset 0, so the shrunken row is not left
        // out of view; expanding only flips the flag before the refresh.
        if (partGroup.isShowMore()) {
            partGroup.setShowMore(false);
            int index = partGroupList.indexOf(partGroup);
            binding.fragFastEvalTreePartPopRv.scrollToPosition(index);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.fragFastEvalTreePartPopRv.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(index, 0);
        } else {
            partGroup.setShowMore(true);
        }
        adapter.refresh();
    }

    /**
     * Pops every fragment on the activity's back stack, removing its tracked entry at the same
     * time, then opens the adjacent-part screen for partInfo. The loop runs size+1 times, but the
     * isEmpty check stops popping once the list is empty. Example: with 2 entries, indexes 2 and 1
     * each pop one, and index 0 does nothing.
     */
    public void openAdjacentPart(PartInfo partInfo) {
        LinkedList atList = ((CoreActivity) getActivity()).getBackStackFragments();
        if (atList != null && atList.size() > 0) {
            int size = atList.size();
            for (int index = size; index >= 0; index--) {
                if (!atList.isEmpty()) {
                    getActivity().getSupportFragmentManager().popBackStack();
                    atList.removeLast();//移除最后一条
                }
            }
        }
        Bundle data = new Bundle();
        data.putSerializable("partInfo", partInfo);
        startActivity(FastEvalTreeAdjacentPartActivity.class, data);
    }

    /**
     * flag records that a checked operation with the same name already exists in the group; when
     * it is set, the operation is not applied.
     */
    public void onOperateClick(ResponsePartAndRepairByStandardList partGroup, PartInfo partInfo, OperateRepair operate) {
        boolean flag = false;
        selectedPart = partInfo;
        selectedOperate = operate;
        List<PartInfo> partInfos = partGroup.getPartList();
        List<OperateRepair> operates = partInfo.getOperate();
        String operateName = operate.getOperateName();
        boolean isChecked = operate.isChecked();

        // Checks for duplicates only when the group has more than one part and the tapped
        // operation is not checked yet. Every part in the group is scanned, including the tapped
        // one, and the first checked operation with the same name shows a toast for its type and
        // stops both loops.
        if (partInfos.size() > 1 && !isChecked) { // 组内有多个配件,判断是否已存在同名操作
            for (PartInfo oPart : partInfos) {
                for (OperateRepair ope : oPart.getOperate()) {
                    if (ope.getOperateName().equals(operateName) && ope.isChecked()) { // 已存在同名操作
                        if ("换件".equals(operateName)) {
                            UtilManager.Toast.show(getContext(),"已存在同名换件项目");
                        } else if ("低碳".equals(operateName)) {
                            UtilManager.Toast.show(getContext(), "已存在同名低碳项目");
                        } else {
                            UtilManager.Toast.show(getContext(),"已存在同名同分组工时项目");
                        }
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    break;
                }
            }
        }
        // Finds the tapped operation in the part's own list by operation code and lets its name
        // choose the action. An unrecognised name continues the scan; the first handled match ends
        // it.
        if (!flag) {
            for (OperateRepair ope : operates) {
                if (ope.getOperateCode().equals(operate.getOperateCode())) {
                    if ("换件".equals(operateName)) {
                        // 换件 adds the part directly, and only an add that succeeds leads to the
                        // mutual-exclusion query for the part.
                        boolean isTrueChecked = LossItemEditor.getInstance(getContext()).tryAddPart(adapter, partInfo, operate, 4);
                        if (isTrueChecked) {
                            requestMutuallyExclusive(partInfo, 0);
                        }
                        // When a 换件 that was already checked is tapped with the associated-repair
                        // switch on, every group is re-marked so linked items show their new
                        // state.
                        if (isChecked && EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) { // 标记已操作项目
                            LossItemEditor.getInstance(getContext()).initOperateStates(partGroupList);
                            adapter.refresh();
                        }
                    } else if ("低碳".equals(operateName)) {
                        submitPartRepair(partInfo, operate, "02", "08");
                    } else if ("拆装".equals(operateName)) {
                        submitPartRepair(partInfo, operate, "02", "01");
                    } else if ("喷漆".equals(operateName)) {
                        submitPartRepair(partInfo, operate, "12", "05");
                    } else if ("机修".equals(operateName)) {
                        submitPartRepair(partInfo, operate, "02", "07");
                    } else if ("电工".equals(operateName)) {
                        submitPartRepair(partInfo, operate, "02", "07");
                    } else if ("钣金".equals(operateName)) { // 钣金可以取消
                        if (isChecked) {
                            submitPartRepair(partInfo, operate, "", "03");
                        } else {
                            showLevelPopup();
                        }
                    } else {
                        continue;
                    }
                    break;
                }
            }
        }
        // Refreshes after every outcome, the duplicate toast included, so the checkbox shown
        // matches the model again.
        adapter.refresh();
    }

    /**
     * Fills the popup with the damage grades, using this fragment as the callback for a choice or
     * a cancel, then shows it over the root view. The reference is kept so dismissPopup can close
     * it.
     */
    private void showLevelPopup() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(
                getActivity(),
                popView,
                "程度",
                R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn,
                EvalDictionary.getDamageGrades(), "", null, this
        );
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), popView);
    }

    /**
     * 配件维修带出
     *
     * @param part   对应配件
     * @param operate 操作项目
     * @param degree 损伤程度
     */
    private void submitPartRepair(PartInfo part, OperateRepair operate, String degree, String type) {
        // Builds a single-item request from the cached order, vehicle and loss number plus the
        // part's identifiers.
        RequestPartAndRepairInfo request = new RequestPartAndRepairInfo();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        List<RequestPartAndRepairInfo.Item> partIds = new ArrayList<>();
        RequestPartAndRepairInfo.Item item = new RequestPartAndRepairInfo.Item();
        item.setSupPartId(part.getSupPartId());
        item.setSupPartCode(part.getSupPartCode());
        item.setSupOriginalId(part.getSupOriginalId());
        item.setSupOriginalCode(part.getSupOriginalCode());
        // Type "08" sends "08" as the operation instead of the operation's own code; every other
        // type sends the operation's code.
        if ("08".equals(type)) {
            item.setOperation("08");
        } else {
            item.setOperation(operate.getOperateCode());
        }
        item.setRepairDamageLevel(degree);
        partIds.add(item);
        request.setItems(partIds);
        // Only the first element of the response is used; an empty or null response ends with a
        // toast.
        fastEvalVM.getPartAndRepairInfo(request).observeOnce(this, response -> {
            if (response == null || response.size() == 0) {
                UtilManager.Toast.show(getContext(), "无相关数据");
                return;
            }
            ResponsePartAndRepairInfo result = response.get(0);
            // The 低碳 path toggles the out-repair item and returns without a mutual-exclusion
            // query.
            if ("08".equals(type)) { // 低碳判断
                OutRepairInfo lowCarbonInfo = result.getLowCarbon();
                if (lowCarbonInfo == null) {
                    UtilManager.Toast.show(getContext(), "无低碳关联信息");
                } else {
                    LossItemEditor.getInstance(getContext()).toggleOutRepair(adapter, lowCarbonInfo, operate);
                }
                return;
            }
            RepairInfo repairs = result.getRepair();
            if (repairs == null) {
                UtilManager.Toast.show(getContext(),"无工时关联信息");
                return;
            }
            // Only a repair that was actually added is checked for mutual exclusions, with type 1.
            boolean isTrueChecked = LossItemEditor.getInstance(getContext()).tryAddRepair(adapter, repairs, operate);
            if (isTrueChecked) { // 添加成功
                requestMutuallyExclusive(repairs, 1);
            }
        });
    }

    /**
     * 查询互斥项目
     */
    private <T> void requestMutuallyExclusive(T model, int type) {//0: PartInfo 1: RepairInfo
        OrderInfo order = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest request = new MutuallyRequest();
        request.setSupCode(order.getSupCode());
        request.setSupModelCode(order.getModelInfo().getSupModelCode());
        request.setVin(order.getVinNo());
        request.setCarType(order.getModelInfo().getCarType());

        List<MutuallyItem> items = new ArrayList<>();
        RepairInfo repairInfo = null;
        MutuallyItem item = new MutuallyItem();
        if (type == 0) {
            PartInfo partInfo = (PartInfo) model;
            item.setOperation("00");
            item.setStandardCode(partInfo.getSupPartCode());
        } else {
            repairInfo = (RepairInfo) model;
            item.setOperation(repairInfo.getRepairGroupCode());
            item.setStandardCode(repairInfo.getRepairCode());
        }
        items.add(item);
        request.setItems(items);

        request.setDefLossNo(defLossNo);
        // An effectively final copy is needed for the lambda, because repairInfo is reassigned
        // above.
        RepairInfo finalRepairInfo = repairInfo;
        evalComVM.getMutuallyExclusive(request).observeOnce(this, response -> {
            if (type == 0) {
                LossItemEditor.getInstance(getContext()).validateMutuallyPart(response);
            } else {
                LossItemEditor.getInstance(getContext()).validateMutuallyRepair(response, finalRepairInfo);
            }
        });
    }

    /**
     * Sends one relevance item per comma-separated code in the part's relOperate, all with the
     * part's code and relation type "1". Example: "01,05" gives two items. A null relOperate
     * returns before any request is sent.
     */
    public void requestRelevance(PartInfo partInfo) {
        OrderInfo order = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest request = new RelevanceRequest();
        request.setSupCode(order.getSupCode());
        request.setSupModelCode(order.getModelInfo().getSupModelCode());
        request.setVin(order.getVinNo());
        request.setCarType(order.getModelInfo().getCarType());

        List<RelevanceItem> items = new ArrayList<>();
        String relOperates = partInfo.getRelOperate();
        if (relOperates == null) {
            return;
        }
        String[] operates = relOperates.split(",");
        for (int i=0; i<operates.length; i++) {
            RelevanceItem item = new RelevanceItem();
            item.setStandardCode(partInfo.getSupPartCode());
            item.setOperation(operates[i]);
            item.setRelationType("1");
            items.add(item);
        }
        request.setItems(items);

        request.setDefLossNo(defLossNo);
        // Adds the returned related repairs, then re-marks every group so the list shows them as
        // operated.
        evalComVM.getRelevance(request).observeOnce(this, response -> {
            LossItemEditor.getInstance(getContext()).addRelevantRepairs(response);
            LossItemEditor.getInstance(getContext()).initOperateStates(partGroupList);
            adapter.refresh();
        });
    }

    /**
     * After a ResultClearEvent, the loaded rows are re-marked from the editor's current state;
     * with no rows there is nothing to redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent event) {
        if (partGroupList == null || partGroupList.size() == 0) {
            return;
        }
        refreshPartList(partGroupList);
    }

    private void refreshPartList(List<ResponsePartAndRepairByStandardList> list) {
        LossItemEditor.getInstance(getContext()).initOperateStates(list);
        adapter.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeAssociatedEvent(ResultEvent event) {
        // Only status 4 is handled here, and its data must be a PartInfo.
        if (event.getStatus() == 4) { //关联项目切换的通知事件
            requestRelevance((PartInfo) event.getData());
        }
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    /**
     * The chosen item's code becomes the damage degree, which is submitted for the part and
     * operation from the last onOperateClick.
     */
    @Override
    public void popupWindowResponse(TypeItem obj, String title, List<?> list) {
        String degree = obj.getCode();
        String damage = obj.getValue();
        submitPartRepair(selectedPart, selectedOperate, degree, "03");
        dismissPopup();
    }
    /**
     * 关闭弹窗
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the shared LossItemEditor state once this view is destroyed.
        LossItemEditor.getInstance(getContext()).release();
    }

    /**
     * Assigned in initRecyclerView; loadPartGroups resets it when page 1 arrives.
     */
    LoadMoreScrollListener loadMoreListener = null;

    /**
     * An inner class, so it can read noMoreData and advance the fragment's page before loading the
     * next page.
     */
    private class LoadMoreScrollListener extends LoadMoreListener {
        LoadMoreScrollListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            if (!noMoreData) {
                page += 1;
                loadPartGroups();
            }
        }
    }

}
