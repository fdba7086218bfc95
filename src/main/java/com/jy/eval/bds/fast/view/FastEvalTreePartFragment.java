/*
 * Shows the part child groups under one first-level part tree node and drills deeper on selection.
 * The node arrives through setFirstTree. initData reads the order, loss number and vehicle from
 * the session and loads that node's children; any later setFirstTree call reloads at once. Child
 * groups come back from the view model and fill the recycler view through a new adapter that holds
 * this fragment as its item presenter. Selecting a child either requests that child's own groups
 * or posts a part-group request event on the event bus.
 */
package com.jy.eval.bds.fast.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.fast.adapter.FastEvalTreePartChildGroupTreeAdapter;
import com.jy.eval.bds.fast.viewmodel.FastEvalTreeVM;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentFastEvalTreePartLayoutBinding;

import event2.RequestEvent;

import eval.session.EvalOrderSession;

import java.util.List;

/**
 * 车型树（零部件）
 */
public class FastEvalTreePartFragment extends BaseFragment<TitleBar> {

    private EvalBdsFragmentFastEvalTreePartLayoutBinding binding;

    @ViewModel
    FastEvalTreeVM treeVM;

    private PartFirstTree firstTree;

    /**
     * Stays true until initData finishes. While it is true, setFirstTree only stores the node,
     * because the order and vehicle data the requests need are not loaded yet.
     */
    private boolean initialized = true;

    private String registNo;
    private String defLossNo;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private PartInfo partInfo;

    @Override
    protected void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (EvalBdsFragmentFastEvalTreePartLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_fast_eval_tree_part_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null)
            vehicleInfo = orderInfo.getModelInfo();
        // Expects setFirstTree to have supplied a node before this fragment initialises.
        loadChildren(firstTree);

        // From here on, setFirstTree loads children directly.
        initialized = false;
    }

    public void setFirstTree(PartFirstTree tree) {
        firstTree = tree;
        if (!initialized)
            loadChildren(firstTree);
    }

    private void loadChildren(PartFirstTree tree) {
        // When the node's isLeaf is "1", its child groups are requested, with parentCode equal to
        // the node's own group code.
        if ("1".equals(tree.getIsLeaf())) {
            requestChildGroup(buildChildRequest(tree));
        } else {
            PartGroupRequest request = new PartGroupRequest();
            request.setSupCode(orderInfo.getSupCode());
            request.setDefLossNo(defLossNo);
            request.setSupModelCode(vehicleInfo.getSupModelCode());
            request.setSupPartGroupCode(tree.getPartGroupCode());
            request.setVin(orderInfo.getVinNo());
            request.setCarType(vehicleInfo.getCarType());
            request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        }
    }

    /**
     * Both partGroupCode and parentCode take the node's group code. Supplier, model, VIN and car
     * type come from the session's order and vehicle.
     */
    private PartChildTreeRequest buildChildRequest(PartFirstTree tree) {
        PartChildTreeRequest request = new PartChildTreeRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setPartGroupCode(tree.getPartGroupCode());
        request.setParentCode(tree.getPartGroupCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        return request;
    }

    private void requestChildGroup(PartChildTreeRequest request) {
        // isExact is read from the session order at request time, not from the cached orderInfo.
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        //观察获取零部件子分组的liveData
        treeVM.getPartChildGroup(request).observeOnce(this, this::showChildGroups);
    }

    /**
     * A null or empty result leaves the current list as it was; otherwise a new adapter replaces
     * the previous one.
     */
    private void showChildGroups(List childGroups) {
        if (childGroups != null && childGroups.size() > 0) {
            FastEvalTreePartChildGroupTreeAdapter adapter = new FastEvalTreePartChildGroupTreeAdapter(getContext());
            binding.partListRecycleView.setAdapter(adapter);
            adapter.setItemPresenter(this);
            adapter.refreshData(childGroups);
        }
    }

    /**
     * An isLeaf of "1" drills into the child's groups; any other value, including null, opens the
     * part list.
     */
    public void onChildTreeSelected(PartChildTree groupTree) {
        if ("1".equals(groupTree.getIsLeaf()))
            openChildGroup(groupTree);
        else
            openPartList(groupTree);
    }

    /**
     * Keeps the first-level node's code as partGroupCode and uses the chosen child's code as
     * parentCode.
     */
    private void openChildGroup(PartChildTree groupTree) {
        PartChildTreeRequest request = new PartChildTreeRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setPartGroupCode(firstTree.getPartGroupCode());
        request.setParentCode(groupTree.getChildGroupCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        requestChildGroup(request);
    }

    /**
     * The request is posted as a RequestEvent with status 1 to whichever event-bus subscriber
     * handles it; nothing here waits for a reply.
     */
    private void openPartList(PartChildTree tree) {
        PartGroupRequest request = new PartGroupRequest();
        request.setDefLossNo(defLossNo);
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setSupPartGroupCode(tree.getChildGroupCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        RequestEvent<PartGroupRequest> event = new RequestEvent<>();
        event.setStatus(1);
        event.setData(request);
        EventBus.post(event);
    }
}
