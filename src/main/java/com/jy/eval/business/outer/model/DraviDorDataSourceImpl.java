/*
 * Answers DraviDorDataSource queries from the local table managers for repair factories and
 * outside repairs.
 */
package com.jy.eval.business.outer.model;

import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import java.util.List;

public class DraviDorDataSourceImpl implements DraviDorDataSource {

	public List<EvalRepairFactoryDetail> getRepairFactoryList(String evalId) {
		return EvalRepairFactoryDetailManager.getInstance().getRepairFactoryByEvalId(evalId);
	}
	
	@Override
	public EvalRepairFactoryDetail findRepairFactory(String evalId) {
		// Returns the first factory stored for the evaluation, or null when the lookup gives null
		// or an empty list; any further factories are ignored.
		List<EvalRepairFactoryDetail> factories = getRepairFactoryList(evalId);
		if (null == factories || factories.size() <= 0){
			return null;
		} else {
			return factories.get(0);
		}
	}
	
	@Override
	public boolean isRepairExisting(EvalOutsideRepair outsideRepair) {
		return EvalOutsideRepairManager.getInstance().checkIsExistBool(outsideRepair);
	}

}
