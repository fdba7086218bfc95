/*
 * Serves the labour-hour screens by passing each request to RepairModel with a live data field and
 * returning that field for observation. It has six queries: the first-level group tree, its second
 * and third levels, hours by group, by name, custom hours and hours by mechanical code. Each one
 * reuses its own field, so repeated calls of the same query return the same instance.
 */
package com.jy.eval.bds.tree.viewmodel;

import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.CustomRepairRequest;
import com.jy.eval.bds.tree.bean.RepairChildTree;
import com.jy.eval.bds.tree.bean.RepairChildTreeRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairFirstTreeRequest;
import com.jy.eval.bds.tree.bean.RepairNameRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.bds.tree.model.RepairModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

/**
 * 工时相关
 */
public class RepairVM extends CoreViewModel {
    /**
     * Never assigned in this class, yet every query dereferences it, so it must be set before the
     * first call.
     */
    @Model
    private RepairModel repairModel;

    @LiveData
    CoreLiveData<List<RepairInfo>> repairListByMechanical;
    @LiveData
    CoreLiveData<List<RepairInfo>> repairListByName;
    @LiveData
    CoreLiveData<List<RepairInfo>> repairListByGroup;
    @LiveData
    CoreLiveData<List<RepairInfo>> repairListBySelf;
    @LiveData
    CoreLiveData<List<RepairFirstTree>> repairFirstTreeList;
    @LiveData
    CoreLiveData<List<RepairChildTree>> repairChildTreeList;


    /**
     * 工时分组1级目录查询
     */
    public CoreLiveData<List<RepairFirstTree>> getRepairGroupTree(RepairFirstTreeRequest rft) {
        repairModel.loadFirstRepairTree(repairFirstTreeList,rft);
        return repairFirstTreeList;
    }


    /**
     * 工时分组2、3级目录查询
     */
    public CoreLiveData<List<RepairChildTree>> getRepairChildGroup(RepairChildTreeRequest rct) {
        repairModel.loadChildRepairTree(repairChildTreeList,rct);
        return repairChildTreeList;
    }

    /**
     * 分组查询工时
     */
    public CoreLiveData<List<RepairInfo>> getRepairByGroup(RepairRequest repairRequest) {
        // Group search and mechanical-code search share the RepairRequest type but go to different
        // model methods, and their results are kept in separate fields.
        repairModel.loadRepairsByGroup(repairListByGroup,repairRequest);
        return repairListByGroup;
    }


    /**
     * 按名称查询工时
     */
    public CoreLiveData<List<RepairInfo>> getRepairByName(RepairNameRequest nameRequest) {
        repairModel.loadRepairsByName(repairListByName,nameRequest);
        return repairListByName;
    }

    /**
     * 查询自定义工时
     */
    public CoreLiveData<List<RepairInfo>> getRepairBySelfName(CustomRepairRequest request) {
        // Custom hours go to the shared repairListBySelf field, unlike the custom-part query in
        // PartVM, which builds fresh live data each time.
        repairModel.loadCustomRepairs(repairListBySelf,request);
        return repairListBySelf;
    }


    /**
     * 按机械代码查询工时
     */
    public CoreLiveData<List<RepairInfo>> getRepairListByMechanical(RepairRequest request) {
        repairModel.queryRepairsByMachine(repairListByMechanical,request);
        return repairListByMechanical;
    }



}
