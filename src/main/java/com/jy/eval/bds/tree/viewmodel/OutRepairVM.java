/*
 * Routes three out-repair lookups to OutRepairModel, each with its own live data field, and
 * returns that field for observation. Name search and assembly-code search both take an
 * OutRepairRequest but call different model methods and are kept in separate fields.
 */
package com.jy.eval.bds.tree.viewmodel;

import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.tree.bean.CustomOutRepairRequest;
import com.jy.eval.bds.tree.bean.OutRepairRequest;
import com.jy.eval.bds.tree.model.OutRepairModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class OutRepairVM extends CoreViewModel {
    @Model
    private OutRepairModel outRepairModel;
    @LiveData
    CoreLiveData<List<OutRepairInfo>> outRepairListByName;
    @LiveData
    CoreLiveData<List<OutRepairInfo>> outRepairSelfByName;
    @LiveData
    CoreLiveData<List<OutRepairInfo>> outRepairSelfByAssemblyCode;

    public CoreLiveData<List<OutRepairInfo>> getOutRepairByName(OutRepairRequest request) {
        outRepairModel.loadOutRepairs(outRepairListByName,request);
        return outRepairListByName;
    }

    /**
     * Custom lookups take a CustomOutRepairRequest and always return the shared
     * outRepairSelfByName field, so repeated calls hand back the same object.
     */
    public CoreLiveData<List<OutRepairInfo>> getOutRepairSelfByName(CustomOutRepairRequest orr) {
        outRepairModel.loadCustomOutRepairs(outRepairSelfByName,orr);
        return outRepairSelfByName;
    }

    public CoreLiveData<List<OutRepairInfo>> getOutRepairSelfByAssemblyCode(OutRepairRequest request) {
        outRepairModel.queryOutRepairs(outRepairSelfByAssemblyCode,request);
        return outRepairSelfByAssemblyCode;
    }
}
