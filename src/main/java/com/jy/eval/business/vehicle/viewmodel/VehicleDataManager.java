/*
 * Reads vehicle records and collision lists for an evaluation through two per-instance model
 * objects, and writes basic info through a model held in a static field. hasModel builds on
 * findCarModel, so it sees the same record that a direct lookup returns. Every constructor
 * replaces the static model, so saveInfo uses whichever one was assigned last, and all instances
 * share it.
 */
package com.jy.eval.business.vehicle.viewmodel;

import android.text.TextUtils;

import com.jy.eval.business.collision.model.CollisionModel;
import com.jy.eval.business.collision.model.CollisionModelImpl;
import com.jy.eval.business.vehicle.model.VehicleInfoModel;
import com.jy.eval.business.vehicle.model.VehicleInfoModelImpl;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;

import java.util.List;

public class VehicleDataManager {
    private VehicleInfoModel vehicleModel;
    private CollisionModel collisionModel;
    /**
     * This field is static, initialized when the class loads and reassigned by every
     * constructor, so saveInfo can be called before any instance has been constructed.
     */
    private static com.jy.eval.business.info.model.EvalBasicInfoModel infoModel =
            new com.jy.eval.business.info.model.EvalBasicInfoModelImpl();

    public VehicleDataManager() {
        vehicleModel = new VehicleInfoModelImpl();
        collisionModel = new CollisionModelImpl();
        infoModel = new com.jy.eval.business.info.model.EvalBasicInfoModelImpl();
    }

    public EvalCarModel findCarModel(String potentialNo, String lossNo) {
        return vehicleModel.getEvalBasicInfoByReport(potentialNo, lossNo);
    }

    public List<EvalCollision> findCollisions(String potentialNo) {
        return collisionModel.getCollisionsByEvalId(potentialNo);
    }

    /**
     * Returns true only when a record exists and its model id is neither null nor empty, so a
     * record whose model id is "" counts as having no model.
     */
    public boolean hasModel(String potentialNo, String lossNo) {
        EvalCarModel model = findCarModel(potentialNo, lossNo);
        if (model != null) {
            return !TextUtils.isEmpty(model.getModelId());
        } else {
            return false;
        }
    }

    public static void saveInfo(EvalCarModel carModel) {
        infoModel.saveBasicInfo(carModel);
    }
}
