/*
 * Exposes three queries to observers: each hands a live data object to EvalComModel, which fills
 * it, and returns that object. The technology report and relevance queries reuse one field each,
 * so every call returns the same instance, while the mutually exclusive query builds a new one per
 * call.
 */
package com.jy.eval.bds.tree.viewmodel;

import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.bds.tree.model.EvalComModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class EvalComVM extends CoreViewModel {
    @Model
    EvalComModel evalComModel;
    @LiveData
    CoreLiveData<List<RelevanceBean>> relevanceBean;
    @LiveData
    CoreLiveData<TechnologyReport> reportBean;

    /**
     * Repeated calls return the same reportBean instance, so observers attached after an earlier
     * brand watch the same object as later ones.
     */
    public CoreLiveData<TechnologyReport> getTecReport(String brand){
        evalComModel.loadTechnologyReport(reportBean,brand);
        return reportBean;
    }

    public CoreLiveData<List<MutuallyBean>> getMutuallyExclusive(MutuallyRequest request) {
        CoreLiveData<List<MutuallyBean>> liveData = new CoreLiveData<>();
        evalComModel.loadMutuallyBeans(liveData,request);
        return liveData;
    }


    public CoreLiveData<List<RelevanceBean>> getRelevance(RelevanceRequest request) {
        evalComModel.loadRelevanceBeans(relevanceBean,request);
        return relevanceBean;
    }
}
