/*
 * Runs a keyword search for low-carbon items, lists the matches page by page, and lets the user
 * add or remove each one in the local store. initData reads the session order, the registNo and
 * defLossNo arguments and an initial keyword from the "result" argument. It builds the list and
 * searches at once only when that keyword is non-empty. search restarts from page 1 and stores the
 * keyword that later pages reuse. Adding applies the same same-name checks as the main low-carbon
 * list, and a ResultClearEvent re-marks the loaded rows.
 */
package com.jy.eval.bds.tree.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.SpaceLastItemDecoration;
import com.jy.eval.bds.materials.adapter.OutRepairSearchListAdapter;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.OutRepairRequest;
import com.jy.eval.bds.tree.viewmodel.OutRepairVM;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentOutrepairSearchLayoutBinding;
import com.jy.eval.fasteval.task.listener.LoadMoreListener;

import app.event.result.ResultClearEvent;
import app.event.result.ResultLoadEvent;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 低碳查询列
 */

public class OutRepairSearchFragment extends BroadcastTreeFragment<TitleBar> {
    private EvalBdsFragmentOutrepairSearchLayoutBinding binding;
    //流程信息
    private OrderInfo orderInfo;
    //车型信息
    private VehicleInfo vehicleInfo;

    private String registNo,defLossNo;

    /**
     * Holds all pages of the current search; cleared when page 1 of a search arrives, whether it
     * has rows or not.
     */
    private List<OutRepairInfo> resultList;
    private OutRepairSearchListAdapter adapter;

    /**
     * Reset to 1 by initData and search, and raised by LoadMoreListener2 before each further
     * request.
     */
    private int page = 1;
    private final int pageSize = 20;
    private boolean lastPage = false;

    /**
     * The last searched text; LoadMoreListener2 sends it again with each further page.
     */
    private String keyword;

    private OutRepairManager manager;

    LoadMoreListener2 loadMoreListener = null;

    @ViewModel
    OutRepairVM viewModel;


    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.eval_bds_fragment_outrepair_search_layout,container,false);
        return binding.getRoot();
    }

    @Override
    public void initData(){
        super.initData();

        orderInfo = EvalOrderSession.getInstance().getOrder();
        if(orderInfo!=null){
            vehicleInfo = orderInfo.getModelInfo();
        }

        Bundle bundle = getArguments();
        if(bundle!=null){
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            // When this initial keyword is empty, the list stays blank until search is called.
            keyword = bundle.getString("result");
        }

        manager = OutRepairManager.getInstance();
        // The list must exist before loadData, because its callback uses resultList, the adapter
        // and loadMoreListener.
        initList();

        if(!TextUtils.isEmpty(keyword)){
            page = 1;
            loadData(keyword);
        }

    }

    private void initList(){
        resultList = new ArrayList<>();

        adapter = new OutRepairSearchListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.outRepairSearchRv.setLayoutManager(linearLayoutManager);
        adapter.setItemPresenter(this);
        binding.outRepairSearchRv.addItemDecoration(new SpaceLastItemDecoration(0, 70));
        binding.outRepairSearchRv.setAdapter(adapter);
        // The listener is built from the layout manager set above, so setLayoutManager must come
        // first.
        loadMoreListener = new LoadMoreListener2((LinearLayoutManager) binding.outRepairSearchRv.getLayoutManager());
        binding.outRepairSearchRv.addOnScrollListener(loadMoreListener);

    }

    public void search(String keyword){
        if(adapter!=null){
            // The adapter is emptied at once. resultList itself is cleared when page 1
            // is delivered.
            adapter.clearData();
        }
        //翻页时沿用当前关键字
        this.keyword = keyword;
        // Resetting page to 1 makes the next result replace the rows instead of appending to them.
        page = 1;
        loadData(keyword);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent event) {
        // Re-marks the loaded rows against the store; nothing happens while the list is empty.
        if (resultList != null && resultList.size() != 0) {
            refreshList(resultList);
        }
    }

    /**
     * Replaces resultList with the manager's returned list rather than changing it in place.
     */
    private void refreshList(List<OutRepairInfo> newList){
        resultList = manager.changeAddImgStatus(defLossNo,newList);
        adapter.refreshData((List<OutRepairInfo>) resultList);

    }

    public void toggleItem(OutRepairInfo outRepairInfo) {
        // Keyed on defLossNo, code and name. A match is deleted; otherwise the same-name checks
        // run in order, and the item is saved only when none reject it.
        OutRepairInfo remove = manager.queryOutRepairInfo(defLossNo, outRepairInfo.getSupLowCarbonCode(), outRepairInfo.getSupLowCarbonName());
        //新添加
        if(remove==null){
            List<OutRepairInfo> outRepairs = OutRepairManager.getInstance().queryOutRepairByName(defLossNo,outRepairInfo.getSupLowCarbonName());
            RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo,outRepairInfo.getSupLowCarbonName());
            PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo,outRepairInfo.getSupLowCarbonName());
            //存在同名低碳项目
            if (outRepairs!=null&&outRepairs.size()>0){
                UtilManager.Toast.show(getContext(),"已存在同名低碳项目");
            }
            //存在同名非拆装、喷漆工时项目
            else if (repairInfo!=null&&(!"G2".equals(repairInfo.getRepairGroup())&&!"G3".equals(repairInfo.getRepairGroup()))){
                UtilManager.Toast.show(getContext(),"已存在同名非拆装/喷漆工时项目");
            }
            //存在同名更换配件
            else if (partInfo!=null){
                // Example: with a fitted quantity of 4, an amount of 4 is rejected, while an
                // amount of 3 lets the item be saved.
                if (partInfo.getAssPartAmount()>=partInfo.getSingleQuantity()){
                    UtilManager.Toast.show(getContext(),outRepairInfo.getSupLowCarbonName()+"配件:低碳+同名换件数量不得超过装车用量："+partInfo.getSingleQuantity());
                } else {
                    saveNewItem(outRepairInfo);
                }
            }
            else{

                saveNewItem(outRepairInfo);
            }

        }
        //删除
        else{
            // Only the flag on the shown item is cleared; the stored copy found by the query is
            // deleted.
            outRepairInfo.setIsAdded("0");
            manager.deleteOutRepairInfo(remove);
        }
        // Redraws the list in every branch and then posts ResultLoadEvent.
        adapter.refreshData((List<OutRepairInfo>) resultList);
        //加载已选
        EventBus.post(new ResultLoadEvent());
    }

    /**
     * Changes the shown item in place, so the adapter marks it as added without a reload; the sup
     * original fields are copied into the original-part fields before storing.
     */
    private void saveNewItem(OutRepairInfo outRepairInfo) {
        outRepairInfo.setRegistNo(registNo);
        outRepairInfo.setDefLossNo(defLossNo);
        outRepairInfo.setIsAdded("1");
        //手工加项标识（0：网络接口，1：手工加项）
        outRepairInfo.setHandAddFlag("0");
        outRepairInfo.setAssLowCarbonAmount(1);
        outRepairInfo.setAssPrice(0.0);
        outRepairInfo.setIsNewAdd("1");  //是否为新增项目(1：为新增项目，0：非新增项目)
        outRepairInfo.setMbId(null);   //定损配件对应的模板ID
        outRepairInfo.setGarageFlag("0"); //是否为描述项（0：非描述项，1：描述项）
        outRepairInfo.setOriginalPartId(outRepairInfo.getSupOriginalId());
        outRepairInfo.setOriginalPartCode(outRepairInfo.getSupOriginalCode());
        outRepairInfo.setOriginalPartName(outRepairInfo.getSupOriginalName());
        //端小码重赋值
        outRepairInfo.setOriginalPartShortCode(outRepairInfo.getSupOriginalShortCode());

        manager.saveOutRepairInfo(outRepairInfo);
    }



    private void loadData(String keyword){
        OutRepairRequest request=new OutRepairRequest();
        // orderInfo and vehicleInfo are used without checks, so the session order and its model
        // must be present.
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        request.setLowcarbonName(keyword);
        //分页查询参数
        request.setPage(String.valueOf(page));
        request.setSize(String.valueOf(pageSize));
        request.setLowcarbonName(keyword);
        if(keyword.isEmpty()) {
            request.setPage(String.valueOf(page));
            request.setSize(String.valueOf(pageSize));
        }
        // observeOnce hands one result to handleResults, which reads the page field at delivery
        // time.
        viewModel.getOutRepairByName(request).observeOnce(this, (result) -> handleResults((List<OutRepairInfo>) result));

    }

    /**
     * Page 1 with rows resets the listener and replaces the old rows. Page 1 without rows shows
     * the empty layout and clears both the list and the adapter. An empty later page changes
     * nothing.
     */
    private void handleResults(List list){
        if (list != null && list.size() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
            //第一页，重置总数
            if (page == 1) {
                loadMoreListener.resetPreviousTotal();
                resultList.clear();
            }
            //已添加低碳项判断
            List<OutRepairInfo> changeList = manager.changeAddImgStatus(defLossNo,list);

            resultList.addAll(changeList);

            //分页判断
            if (list.size() < pageSize) {
                lastPage = true;
            } else {
                lastPage = false;
            }
            //刷新数据
            adapter.refreshData((List<OutRepairInfo>) resultList);
        } else {
            //第一页时无数据进行处理，其他页无数据不处理
            if (page == 1) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                resultList.clear();
                adapter.clearData();
            }
        }
    }

    /**
     * Asks for the next page of the stored keyword unless the previous result was shorter than
     * pageSize.
     */
    private class LoadMoreListener2 extends LoadMoreListener{
        LoadMoreListener2(LinearLayoutManager layoutManager){
            super(layoutManager);
        }
        @Override
        public void onLoadMore() {
            //是否最后一页
            if (!lastPage) {
                page++;
                loadData(keyword);
            }
        }
    }

}
