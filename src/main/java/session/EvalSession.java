/*
 * Process-wide holder for the car model and repair-factory detail tied to one evaluation id.
 * getInstance creates the single instance lazily under a class lock; loadByEvalId fills both
 * fields from their managers, and the getters hand out an empty object in place of null. release
 * drops the static reference, so the next getInstance starts with empty state.
 */
package session;

import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

/**
 * @description 定损相关存储
 */
public class EvalSession {

    private EvalRepairFactoryDetail repairFactory;
    private EvalCarModel carModel;

    private static EvalSession instance;

    private EvalSession() {
    }

    public static EvalSession getInstance() {
        // The outer check skips locking once created; the inner check stops two threads that both
        // saw null from each creating an instance.
        if (instance == null) {
            synchronized (EvalSession.class) {
                if (instance == null) {
                    instance = new EvalSession();
                }
            }
        }
        return instance;
    }


    /**
     * 通过定损单ID获取维修厂车辆关联数据
     *
     * @param evalId
     */
    public void loadByEvalId(String evalId) {
        EvalCarModel evalCarModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
        // Both lookups finish before either field is assigned; a null result is later replaced by
        // the getter.
        EvalRepairFactoryDetail repairFactory = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(evalId);
        this.carModel = evalCarModel;
        this.repairFactory = repairFactory;
    }

    public EvalRepairFactoryDetail getRepairFactory() {
        // The new empty object is stored, so later calls return the same object and edits made to
        // it persist.
        if (repairFactory == null) {
            repairFactory = new EvalRepairFactoryDetail();
        }
        return repairFactory;
    }

    public void setRepairFactory(EvalRepairFactoryDetail repairFactory) {
        this.repairFactory = repairFactory;
    }

    public EvalCarModel getCarModel() {
        if (carModel == null) {
            carModel = new EvalCarModel();
        }
        return carModel;
    }

    public void setCarModel(EvalCarModel carModel) {
        this.carModel = carModel;
    }

    public void release(){
        // Only the static reference is cleared; objects already obtained from this instance keep
        // their old fields.
        instance = null;
    }
}
