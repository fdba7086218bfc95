/*
 * Reads and writes insurance-item rows for a loss number through a GreenDao DAO held by one lazily
 * created shared instance. Queries filter by loss number, and two of them also by item type: types
 * "1" and "3" form one list, and types "2" and "3" form another. Batch insert stamps each row with
 * the loss number, an id and a default type before one transactional insert. A separate method
 * finds the evaluation for a report code and loss number, then blanks the insurance item code and
 * name on its part, labour, outside-repair and material rows.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.util.common.UUIDUtil;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.InsuranceItemDao;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.InsuranceItem;

import java.util.List;

/**
 * 险别项目Manager
 */
public class EvalInsuranceItemManager {
    private static EvalInsuranceItemManager instance;

    private InsuranceItemDao insuranceItemDao;

    /**
     * Creates the shared instance from the application context on first call; later calls return
     * the same object.
     */
    public static EvalInsuranceItemManager getInstance() {
        if (instance == null) {
            instance = new EvalInsuranceItemManager(CoreApplication.get());
        }
        return instance;
    }

    /**
     * Takes the DAO once from the helper's session, and every query below goes through it.
     */
    public EvalInsuranceItemManager(Context mContext) {
        insuranceItemDao = GreenDaoHelper.getInstance().getDaoSession(mContext).getInsuranceItemDao();
    }


    /**
     * 获取定损项目险别列表
     */
    public List<InsuranceItem> getAllInsuranceItemList(String lossNo) {
        // Returns every item stored for the loss number, whatever its type.
        List<InsuranceItem> insuranceItems = insuranceItemDao.queryBuilder().where(InsuranceItemDao.Properties.LossNo.eq(lossNo)).list();
        return insuranceItems;
    }

    public List<InsuranceItem> getInsuranceCarList(String lossNo) {
        // An empty or null loss number yields null rather than a list, so callers must check for
        // null.
        if (TextUtils.isEmpty(lossNo)) {
            return null;
        }
        // The where and whereOr conditions are joined with AND, so this matches the loss number
        // AND (type "1" OR type "3").
        List<InsuranceItem> insuranceItems = insuranceItemDao.queryBuilder().where(InsuranceItemDao.Properties.LossNo.eq(lossNo))
                .whereOr(InsuranceItemDao.Properties.ItemType.eq("1"), InsuranceItemDao.Properties.ItemType.eq("3"))
                .list();
        return insuranceItems;
    }

    public List<InsuranceItem> getInsuranceSalvList(String lossNo) {
        // Same shape as the query above but with types "2" and "3", so a type "3" row appears in
        // both lists; this one has no empty-loss-number guard.
        List<InsuranceItem> insuranceItems = insuranceItemDao.queryBuilder().where(InsuranceItemDao.Properties.LossNo.eq(lossNo))
                .whereOr(InsuranceItemDao.Properties.ItemType.eq("2"), InsuranceItemDao.Properties.ItemType.eq("3"))
                .list();
        return insuranceItems;
    }

    public void deleteInsuranceItemBatch(List<InsuranceItem> itemList) {
        // Null or empty lists are ignored, so no empty transaction is opened.
        if (itemList != null && itemList.size() > 0) {
            insuranceItemDao.deleteInTx(itemList);
        }
    }

    public void insertInsuranceItemBatch(String lossNo, List<InsuranceItem> list) {
        if (list != null && list.size() > 0) {
            for (InsuranceItem insuranceItem : list) {
                // An id the caller supplied is kept, and a UUID is generated only for a blank one,
                // so re-inserting items that were read earlier keeps their ids.
                String ID = TextUtils.isEmpty(insuranceItem.getId()) ? UUIDUtil.getUUID() : insuranceItem.getId();
                insuranceItem.setId(ID);
                insuranceItem.setLossNo(lossNo);
                // A blank type becomes "1", so such an item later shows up in the type "1"/"3"
                // list and not in the "2"/"3" list.
                if (TextUtils.isEmpty(insuranceItem.getItemType())) {
                    insuranceItem.setItemType("1");
                }
            }
            // The items in the caller's list have already been changed in place when this single
            // transactional insert runs.
            insuranceItemDao.insertInTx(list);
        }
    }

    /**
     * 清除定损维修项目险别信息
     */
    public void clearLossItemRisk(String reportCode, String lossNo) {
        // The evaluation id comes from the record for this report code and loss number; if there
        // is no record or the id is blank, nothing is cleared.
        EvalCarModel evalBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfoByReportCodeAndLossNo(reportCode, lossNo);
        String evalId = evalBasicInfo != null ? evalBasicInfo.getEvalID() : null;

        if (TextUtils.isEmpty(evalId))
            return;

        // 维修配件损失类
        List<EvalPart> partList = EvalPartManager.getInstance().getAllPartByEvalId(evalId);
        // Each of the four blocks writes back only when its list is non-empty, and it clears the
        // code and name together so that no row keeps one without the other.
        if (partList != null && partList.size() > 0) {
            for (EvalPart item : partList) {
                item.setPartItemCode(null);
                item.setPartItemName(null);
            }
            EvalPartManager.getInstance().updatePartBatch(partList);
        }

        // 手工费
        List<EvalRepair> repairList = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        if (repairList != null && repairList.size() > 0) {
            for (EvalRepair item : repairList) {
                item.setRepairItemCode(null);
                item.setRepairItemName(null);
            }
            EvalRepairManager.getInstance().updateEvalRepairBatch(repairList);
        }

        // 外修费
        List<EvalOutsideRepair> outsideRepairList = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        if (outsideRepairList != null && outsideRepairList.size() > 0) {
            for (EvalOutsideRepair item : outsideRepairList) {
                item.setRepairItemCode(null);
                item.setRepairItemName(null);
            }
            EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(outsideRepairList);
        }

        // 辅料费
        List<EvalMaterial> materialList = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        if (materialList != null && materialList.size() > 0) {
            for (EvalMaterial item : materialList) {
                item.setMateItemCode(null);
                item.setMateItemName(null);
            }
            EvalMaterialManager.getInstance().updateEvalMaterialBatch(materialList);
        }
    }
}
