/*
 * Feeds the parts catalogue through PartModel with five queries: the first-level group tree, its
 * second and third levels, parts in a group, parts by name and custom parts. Each query hands a
 * live data object to the model and returns it for observation. The first four reuse a field, so
 * repeated calls return the same instance. The custom-part query creates a new one on every call
 * and leaves the partBySelfList field untouched.
 */
package com.jy.eval.bds.tree.viewmodel;

import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.bean.CustomPartRequest;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.model.PartModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class PartVM extends CoreViewModel {
    @Model
    private PartModel partModel;
    @LiveData
    CoreLiveData<List<PartFirstTree>> partFirstTreeList;
    @LiveData
    CoreLiveData<List<PartChildTree>> partChildTreeList;
    @LiveData
    CoreLiveData<List<PartInfo>> partByGroupList;
    @LiveData
    CoreLiveData<List<PartInfo>> partByNameList;
    @LiveData
    CoreLiveData<List<PartInfo>> partBySelfList;

    /**
     * 部件总成分组1级目录查询
     */
    public CoreLiveData<List<PartFirstTree>> getPartGroupTree(PartFirstTreeRequest pft){
        partModel.loadFirstPartTree(partFirstTreeList,pft);
        return partFirstTreeList;
    }

    /**
     * 部件总成分组2、3级目录查询
     */
    public CoreLiveData<List<PartChildTree>> getPartChildGroup(PartChildTreeRequest pct) {
        partModel.loadChildPartTree(partChildTreeList,pct);
        return partChildTreeList;
    }

    /**
     * 分组查询部件
     */
    public CoreLiveData<List<PartInfo>> getPartByGroup(PartGroupRequest pgr){
        // Group and name searches take the same PartGroupRequest type. Only the method called
        // decides which model method runs and which field receives the result.
        partModel.loadPartsByGroup(partByGroupList,pgr);
        return partByGroupList;
    }

    /**
     * 按名称查询部件
     */
    public CoreLiveData<List<PartInfo>> getPartByName(PartGroupRequest pgr) {
        partModel.loadPartsByName(partByNameList,pgr);
        return partByNameList;
    }

    /**
     * 查询自定义部件
     */
    public CoreLiveData<List<PartInfo>> getPartBySelfName(CustomPartRequest cpr) {
        // Each check gets its own live data: a shared one hands a later observer the previous
        // check's answer at once.
        CoreLiveData<List<PartInfo>> partBySelfList = new CoreLiveData<>();
        // The local shadows the partBySelfList field, so the model fills the new object, not the
        // field.
        partModel.loadCustomParts(partBySelfList,cpr);
        return partBySelfList;
    }

}
