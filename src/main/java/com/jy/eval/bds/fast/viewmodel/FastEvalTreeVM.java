/*
 * Exposes the quick-evaluation part tree data to the UI as CoreLiveData objects. Every public
 * method follows the same path: it creates a fresh CoreLiveData, hands it with the request to one
 * fetch or submit method of fastEvalTreeModel, and returns it at once. The caller then observes
 * that object for whatever the model posts into it. Nothing is cached or shared between calls, and
 * the model reference is the only state.
 */
package com.jy.eval.bds.fast.viewmodel;

import com.jy.eval.bds.fast.bean.PartAndRepairByNameRequest;
import com.jy.eval.bds.fast.bean.PartAndRepairByStandardListRequest;
import com.jy.eval.bds.fast.bean.PartItemCommonRequest;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.RequestPartItemDetails;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.model.FastEvalTreeModel;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

/**
 * 快速评估配件树的viewModel
 */
public class FastEvalTreeVM extends CoreViewModel {

    /**
     * This class never assigns the field, yet every method dereferences it. It must therefore be
     * set before the first call, or that call throws NullPointerException.
     */
    @Model
    private FastEvalTreeModel fastEvalTreeModel;

    public CoreLiveData<List<SearchHistoryBean>> getPartItemCommon(PartItemCommonRequest itemCommonRequest) {
        // Each call makes a new holder, so calling twice yields two independent objects, and an
        // observer of the first never sees results meant for the second.
        CoreLiveData<List<SearchHistoryBean>> mLiveData = new CoreLiveData<>();
        // The model receives the holder as its output slot; this method neither waits for nor
        // inspects the result.
        fastEvalTreeModel.fetchSearchHistory(mLiveData, itemCommonRequest);
        return mLiveData;
    }

    /**
     * 根据检索词获取结果
     */
    public CoreLiveData<List<ResponsePartAndRepairByStandardList>> getPartAndRepairByName(PartAndRepairByNameRequest itemRequest) {
        CoreLiveData<List<ResponsePartAndRepairByStandardList>> mLiveData = new CoreLiveData<>();
        fastEvalTreeModel.fetchPartAndRepairByName(mLiveData, itemRequest);
        return mLiveData;
    }

    public CoreLiveData<List<PartInfo>> getPartItemDetails(RequestPartItemDetails itemRequest) {
        CoreLiveData<List<PartInfo>> mLiveData = new CoreLiveData<>();
        fastEvalTreeModel.fetchPartItemDetails(mLiveData, itemRequest);
        return mLiveData;
    }

    /**
     * The result element type is the same as in getPartAndRepairByName; only the request type and
     * the model method differ.
     */
    public CoreLiveData<List<ResponsePartAndRepairByStandardList>> getPartAndRepairByStandardList(PartAndRepairByStandardListRequest itemRequest) {
        CoreLiveData<List<ResponsePartAndRepairByStandardList>> mLiveData = new CoreLiveData<>();
        fastEvalTreeModel.fetchPartAndRepairByStandardList(mLiveData, itemRequest);
        return mLiveData;
    }

    public CoreLiveData<List<ResponsePartAndRepairInfo>> getPartAndRepairInfo(RequestPartAndRepairInfo itemRequest) {
        CoreLiveData<List<ResponsePartAndRepairInfo>> mLiveData = new CoreLiveData<>();
        fastEvalTreeModel.fetchPartAndRepairInfo(mLiveData, itemRequest);
        return mLiveData;
    }

    /**
     * Delegates to fetchPartGroup. The result type matches the name search and the standard-list
     * search.
     */
    public CoreLiveData<List<ResponsePartAndRepairByStandardList>> getPartAndRepairByGroup(PartGroupRequest itemRequest) {
        CoreLiveData<List<ResponsePartAndRepairByStandardList>> mLiveData = new CoreLiveData<>();
        fastEvalTreeModel.fetchPartGroup(mLiveData, itemRequest);
        return mLiveData;
    }

    /**
     * Unlike the other getters, this yields a single ResponsePartAndRepairByAdjoin rather than a
     * list.
     */
    public CoreLiveData<ResponsePartAndRepairByAdjoin> getPartAndRepairByAdjoin(RequestPartAndRepairByAdjoin itemRequest) {
        CoreLiveData<ResponsePartAndRepairByAdjoin> mLiveData = new CoreLiveData<>();
        fastEvalTreeModel.fetchPartAndRepairByAdjoin(mLiveData, itemRequest);
        return mLiveData;
    }

    /**
     * 配件树的第一层
     */
    public CoreLiveData<List<PartFirstTree>> getPartGroupTree(PartFirstTreeRequest itemRequest) {
        CoreLiveData<List<PartFirstTree>> mLiveData = new CoreLiveData<>();
        fastEvalTreeModel.fetchPartFirstTree(mLiveData, itemRequest);
        return mLiveData;
    }

    /**
     * 配件树的子层
     */
    public CoreLiveData<List<PartChildTree>> getPartChildGroup(PartChildTreeRequest itemRequest) {
        // Each call for a child level gets its own holder, which keeps the results of different
        // requests apart.
        CoreLiveData<List<PartChildTree>> mLiveData = new CoreLiveData<>();
        fastEvalTreeModel.fetchPartChildTree(mLiveData, itemRequest);
        return mLiveData;
    }

    /**
     * 保存订单信息
     */
    public CoreLiveData<OrderInfo> saveOrder(OrderInfo orderInfo) {
        // The order itself is the request, and the holder is typed OrderInfo so the model can post
        // an order object back after submitting.
        CoreLiveData<OrderInfo> mLiveData = new CoreLiveData<>();
        fastEvalTreeModel.submitOrderInfo(mLiveData, orderInfo);
        return mLiveData;
    }
}
