/*
 * Stores and queries the material fee rows of an evaluation through a GreenDao DAO held by one
 * lazily created shared instance. Most queries filter by evaluation id, and some also by name,
 * code, repair id or a non-blank rule model; the single-row lookups return the first match or
 * null. Saving one row fills in the insure-term, additional and hand-add fields, clears any
 * caller-set id, inserts the row and posts a ValueEvent on success. Updating one row recomputes
 * its sum from amount and unit price. Batch insert, update and delete each run in one transaction
 * and skip null or empty lists.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.EvalMaterialDao;
import com.jy.eval.table.model.EvalMaterial;

import app.vehicle.message.ValueEvent;

import java.util.List;

/**
 * 估损-费用(辅料费)Manager
 */
public class EvalMaterialManager {

    private static EvalMaterialManager instance;
    private String errorEnum;
    private Context mContext;
    private EvalMaterialDao materialDao;

    /**
     * The null test is repeated inside the class lock, so two threads that enter together still
     * build only one instance.
     */
    public static EvalMaterialManager getInstance() {
        if (instance == null) {
            synchronized (EvalMaterialManager.class) {
                if (instance == null) {
                    instance = new EvalMaterialManager(CoreApplication.get());
                }
            }
        }
        return instance;
    }

    private EvalMaterialManager(Context mContext) {
        this.mContext = mContext;
        materialDao = GreenDaoHelper.getInstance().getDaoSession(mContext).getEvalMaterialDao();
    }

    /**
     * Returns the first row with this id, or null when none matches.
     */
    public EvalMaterial getMaterialById(String id) {
        List<EvalMaterial> materialList = materialDao.queryBuilder()
                .where(EvalMaterialDao.Properties.Id.eq(id))
                .list();
        if (materialList != null && materialList.size() > 0) {
            return materialList.get(0);
        } else {
            return null;
        }

    }

    public List<EvalMaterial> getMaterialByEvalId(String evalId) {
        List<EvalMaterial> materialList = materialDao.queryBuilder()
                .where(EvalMaterialDao.Properties.EvalId.eq(evalId))
                .list();
        return materialList;
    }

    /**
     * Keeps only rows whose rule model is neither null nor an empty string.
     */
    public List<EvalMaterial> getRiskMaterialListByEvalId(String evalId) {
        List<EvalMaterial> materialList = materialDao.queryBuilder()
                .where(EvalMaterialDao.Properties.EvalId.eq(evalId),
                        EvalMaterialDao.Properties.RuleModel.isNotNull(),
                        EvalMaterialDao.Properties.RuleModel.notEq(""))
                .list();
        return materialList;
    }

    /**
     * Returns every row with this evaluation id and exact name, whatever the list's size.
     */
    public List<EvalMaterial> getMaterialByMateName(String evalId, String mateName) {

        List<EvalMaterial> materialList = materialDao.queryBuilder().where(
                EvalMaterialDao.Properties.EvalId.eq(evalId),
                EvalMaterialDao.Properties.MateName.eq(mateName)).list();

        Integer size = 0;
        if (materialList != null) {
            size = materialList.size();
        }
        return materialList;
    }


    public long saveEvalMaterialData(EvalMaterial evalMaterial) {
        // A null row or a blank name returns -1, which callers can tell apart from a positive row
        // id from the insert.
        if (evalMaterial == null || TextUtils.isEmpty(evalMaterial.getMateName())) {
            return -1;
        }
        // The item code and name are always overwritten from MainUtil.getInsureTermItem(),
        // whatever the caller set.
        TypeItem insureTermItem = MainUtil.getInsureTermItem();
        evalMaterial.setMateItemCode(insureTermItem.getID());
        evalMaterial.setMateItemName(insureTermItem.getValue());

        // The stored preference decides the additional flag: true gives "1", and false or missing
        // gives "0".
        boolean isReBackFlag = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
        if (isReBackFlag) {
            evalMaterial.setAdditionalFlag("1");
        } else {
            evalMaterial.setAdditionalFlag("0");
        }
        // A blank hand-add flag defaults to "0", and a value the caller set is kept; the batch
        // save below applies the same default.
        if (TextUtils.isEmpty(evalMaterial.getMateHandaddFlag())) {
            evalMaterial.setMateHandaddFlag("0");
        }
        // Any id the caller set is cleared before the insert, so the id passed in is not stored
        // with this row.
        if (evalMaterial.getId() != null) {
            evalMaterial.setId(null);
        }
        long id = materialDao.insert(evalMaterial);
        // The event is posted only when the insert returned a positive row id.
        if (id > 0) {
            EventBus.post(new ValueEvent(evalMaterial));
        }
        return id;
    }

    public void saveEvalMaterialBatch(List<EvalMaterial> materialList) {
        if (materialList != null && materialList.size() > 0) {
            for (EvalMaterial evalMaterial : materialList) {
                if (TextUtils.isEmpty(evalMaterial.getMateHandaddFlag())) {
                    evalMaterial.setMateHandaddFlag("0");
                }
            }
            // Unlike saveEvalMaterialData, the batch insert keeps ids, item codes and every flag
            // except hand-add exactly as given.
            materialDao.insertInTx(materialList);
        }
    }

    public void updateEvalMaterialBatch(List<EvalMaterial> evalMaterialList) {
        if (evalMaterialList != null && evalMaterialList.size() > 0) {
            materialDao.updateInTx(evalMaterialList);
        }
    }

    /**
     * 检查辅料是否已经存在同一个名称的辅料
     */
    public List<EvalMaterial> checkIsExist(EvalMaterial evalMaterial) {
        // Matches by evaluation id and name only and returns all such rows;
        // checkEvalMaterialIsExist below also requires the material code to match.
        List<EvalMaterial> nowMaterialList = materialDao.queryBuilder()
                .where(EvalMaterialDao.Properties.EvalId.eq(evalMaterial.getEvalId()),
                        EvalMaterialDao.Properties.MateName.eq(evalMaterial.getMateName()))
                .list();
        return nowMaterialList;
    }

    public EvalMaterial checkEvalMaterialIsExist(EvalMaterial evalMaterial) {
        List<EvalMaterial> nowMaterialList = materialDao.queryBuilder()
                .where(EvalMaterialDao.Properties.EvalId.eq(evalMaterial.getEvalId()),
                        EvalMaterialDao.Properties.MateCode.eq(evalMaterial.getMateCode()),
                        EvalMaterialDao.Properties.MateName.eq(evalMaterial.getMateName()))
                .list();
        if (nowMaterialList != null && nowMaterialList.size() > 0) {
            return nowMaterialList.get(0);
        } else {
            return null;
        }
    }

    public EvalMaterial checkMaterialIsExist(String evalId, String mateName) {
        List<EvalMaterial> nowMaterialList = materialDao.queryBuilder()
                .where(EvalMaterialDao.Properties.EvalId.eq(evalId),
                        EvalMaterialDao.Properties.MateName.eq(mateName))
                .list();
        if (nowMaterialList != null && nowMaterialList.size() > 0) {
            return nowMaterialList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns the rows of an evaluation that are attached to one repair item through their repair
     * id.
     */
    public List<EvalMaterial> getAppendMaterialListByRepairId(String evalId, String repairId) {
        List<EvalMaterial> appendMateList = materialDao.queryBuilder()
                .where(EvalMaterialDao.Properties.EvalId.eq(evalId), EvalMaterialDao.Properties.RepairId.eq(repairId))
                .list();
        return appendMateList;
    }

    /**
     * Deletes those rows in one transaction and returns them, so the caller can see what was
     * removed.
     */
    public List<EvalMaterial> deleteAppendMaterialList(String evalId, String repairId) {
        List<EvalMaterial> appendMateList = getAppendMaterialListByRepairId(evalId, repairId);
        if (appendMateList != null && appendMateList.size() > 0) {
            deleteEvalMaterialBatch(appendMateList);
        }
        return appendMateList;
    }

    public void updateMaterial(EvalMaterial nowMaterial) {
        // A null amount or unit price is stored back as 0 before the multiplication, so the sum is
        // 0 in that case; for example, 2.5 × 40.0 gives a sum of 100.0.
        if(nowMaterial.getEvalMateAmount() == null){
            nowMaterial.setEvalMateAmount((double) 0);
        }
        if(nowMaterial.getEvalUnitPrice() == null){
            nowMaterial.setEvalUnitPrice((double) 0);
        }
        double sum = nowMaterial.getEvalMateAmount() * nowMaterial.getEvalUnitPrice();
        nowMaterial.setEvalMateSum(sum);
        // The defaults and the sum are written together in one update of the whole row.
        materialDao.update(nowMaterial);
    }

    public void deleteEvalMaterialBatch(List<EvalMaterial> evalMaterialList) {
        if (evalMaterialList != null && evalMaterialList.size() > 0) {
            materialDao.deleteInTx(evalMaterialList);
        }
    }

    /**
     * Removes every material row of the evaluation in one transaction; nothing happens when it has
     * none.
     */
    public void deleteEvalMaterialByEvalId(String evalId) {
        List<EvalMaterial> deleteList = getMaterialByEvalId(evalId);
        if (deleteList != null && deleteList.size() > 0) {
            materialDao.deleteInTx(deleteList);
        }
    }


    /**
     * Deletes the given row by its key.
     */
    public void deleteEvalMaterial(EvalMaterial evalMaterial) {
        materialDao.delete(evalMaterial);
    }

}
