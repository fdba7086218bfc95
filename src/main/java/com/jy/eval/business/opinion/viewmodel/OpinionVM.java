/*
 * Hands each opinion request to OpinionModel and returns the live data that the model will fill.
 * Each call creates a fresh CoreLiveData, starts the load and returns at once, before any data is
 * there. Every call therefore issues a new network request, and callers observe the returned
 * object for the result.
 */
package com.jy.eval.business.opinion.viewmodel;

import com.jy.eval.business.opinion.model.OpinionModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;

import history.RepairRecord;

import java.util.List;

public class OpinionVM extends CoreViewModel {
    
	@Model OpinionModel opinionModel;
	
	/**
	 * 获取车损意见
	 */
	public CoreLiveData<List<RepairRecord>> getEvalCarOpinionList(String evalId, String lossNo) {
		CoreLiveData<List<RepairRecord>> notionList = new CoreLiveData<List<RepairRecord>>();
		opinionModel.loadCarOpinions(evalId, lossNo, notionList);
		return notionList;
	}
	
	/**
	 * 获取货损意见
	 */
	public CoreLiveData<List<RepairRecord>> getEvalCargoOpinionList(String flowId) {
		CoreLiveData<List<RepairRecord>> notionList = new CoreLiveData<List<RepairRecord>>();
		opinionModel.loadCargoOpinions(flowId, notionList);
		return notionList;
	}
	
}
