/*
 * Exposes one lookup of a stored repair factory detail by id: the view model's shared liveData is
 * handed to FastFactoryModel to fill, and that same instance is returned, so every call reuses one
 * observable.
 */
package com.jy.eval.fasteval.factory.viewmodel;

import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;
import com.jy.eval.fasteval.factory.model.FastFactoryModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

public class FastEvalFactoryVM extends CoreViewModel {

    @Model
    FastFactoryModel factoryModel;
    @LiveData
    CoreLiveData<EvalRepairFactoryDetail> liveData;

    public  CoreLiveData<EvalRepairFactoryDetail> searchFactoryDetail(String repairFactoryDetailId){
        factoryModel.loadFactoryDetail(liveData,repairFactoryDetailId);
        return liveData;
    }
}
