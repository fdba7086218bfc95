/*
 * Reads repair factory data for an evaluation from the local EvalRepairFactoryDetailManager store
 * and checks outside repair items through EvalOutsideRepairManager; it makes no network calls.
 */
package eval.model.impl;

import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import java.util.List;

import com.jy.eval.business.outer.model.DraviDorDataSource;

public class DraviDorFactoryModelImpl implements DraviDorDataSource {


    /**
     * 获取修理厂信息
     */
    public List<EvalRepairFactoryDetail> getRepairFactoriesByEvalId(String evalId) {
        return EvalRepairFactoryDetailManager.getInstance().getRepairFactoryByEvalId(evalId);
    }

    @Override
    public EvalRepairFactoryDetail findRepairFactory(String evalId) {
        List<EvalRepairFactoryDetail> list = getRepairFactoriesByEvalId(evalId);
        // A null or empty list yields null; otherwise the first factory in list order is returned,
        // so callers must handle a missing factory.
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    @Override
    public boolean isRepairExisting(EvalOutsideRepair item) {
        return EvalOutsideRepairManager.getInstance().checkIsExistBool(item);
    }


}
