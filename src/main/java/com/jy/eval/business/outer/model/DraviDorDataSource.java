/*
 * Looks up local data for outside repairs: whether a repair is already stored, and an evaluation's
 * repair factory.
 */
package com.jy.eval.business.outer.model;

import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

public interface DraviDorDataSource {

	public boolean isRepairExisting(EvalOutsideRepair outsideRepair);
	
	public EvalRepairFactoryDetail findRepairFactory(String evalId);
}
