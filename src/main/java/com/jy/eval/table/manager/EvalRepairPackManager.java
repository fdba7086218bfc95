/*
 * Handles repair-package rows per evaluation through greenDAO. A singleton created on the first
 * getInstance call keeps one session and DAO. Batch insert first deletes every package of the
 * evaluation, so it replaces the whole set. The price helpers add up EvalRepairSum, with a null
 * value counted as 0.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalRepairPackItemDao;
import com.jy.eval.table.model.EvalRepairPackItem;

import java.util.List;

/**
 * 维修项目套餐管理类
 */
public class EvalRepairPackManager {

    private static EvalRepairPackManager instance;
    private DaoSession daoSession;
    private EvalRepairPackItemDao packItemDao;

    /**
     * Created on the first call with the application context; later calls reuse it.
     */
    public static EvalRepairPackManager getInstance() {
        if(instance == null) {
            instance = new EvalRepairPackManager(CoreApplication.get());
        }
        return instance;
    }

    public EvalRepairPackManager(Context context) {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        packItemDao = daoSession.getEvalRepairPackItemDao();
    }

    /**
     * 获取套餐列表
     * @param evalId 勾价报告id
     * @return 套餐列表
     */
    public List<EvalRepairPackItem> getManHourPackListByEvalId(String evalId){
        // Every package row of the evaluation; greenDAO returns an empty list when none exist.
        return packItemDao.queryBuilder().where(EvalRepairPackItemDao.Properties.EvalId.eq(evalId)).list();
    }

    /**
     * 根据ID、工种,查询第一条套餐
     * @param evalId 勾价报告id
     * @param workTypeCode 工种
     * @return 套餐
     */
    public EvalRepairPackItem getManHourPackByEvalIdWorkTypeCode(String evalId, String workTypeCode){
        // Clears the session's identity cache so the row is rebuilt from the database rather than
        // taken from cache.
        daoSession.clear();
        List<EvalRepairPackItem> list = packItemDao.queryBuilder().where(EvalRepairPackItemDao.Properties.EvalId.eq(evalId),
                EvalRepairPackItemDao.Properties.WorkTypeCode.eq(workTypeCode)).list();
        // The first match, or null when the work type has no package.
        return list!=null&&list.size()>0?list.get(0):null;
    }

    /**
     * 删除原有套餐后，根据集合批量插入套餐
     * @param packItemList 要插入的数据
     */
    public void insertManHourPackBatch(List<EvalRepairPackItem> packItemList, String evalId){
        // Existing packages are deleted first, so a null or empty list leaves the evaluation with
        // no packages. The delete and the insert run as separate transactions.
        deleteManHourPackBatch(evalId);
        if(packItemList!=null && packItemList.size() > 0){
            packItemDao.insertInTx(packItemList);
        }
    }

    /**
     * 更新一条Item
     * @param packItem 更新的item
     */
    public void updateManHourPack(EvalRepairPackItem packItem){
        if(packItem != null) {
            // A null item is ignored; otherwise the row is updated by its key.
            packItemDao.update(packItem);
        }
    }

    /**
     * 批量更新Item
     */
    public void updateManHourPackBatch(List<EvalRepairPackItem> packItemList){
        if(packItemList != null && packItemList.size() > 0) {
            // Updates all items in one transaction; a null or empty list does nothing.
            packItemDao.updateInTx(packItemList);
        }
    }

    /**
     * 删除所有的套餐
     * @param evalId 定损单号
     */
    public void deleteManHourPackBatch(String evalId){
        // Loads the rows first and then deletes exactly those entities in one transaction.
        List<EvalRepairPackItem> packItemList = getManHourPackListByEvalId(evalId);
        if(packItemList!=null && packItemList.size() > 0){
            packItemDao.deleteInTx(packItemList);
        }
    }

    /**
     * 根据定损单id和工种，获取该工种套餐的总价
     * @param evalId
     * @param workTypeCode
     * @return
     */
    public double getPackTotalPriceByWorkType(String evalId,String workTypeCode){
        // The price of the first package for this work type, or 0 when there is no package or its
        // sum is null.
        double allEvalRepairSum = 0;
        EvalRepairPackItem packItem = getManHourPackByEvalIdWorkTypeCode(evalId,workTypeCode);
        if(packItem != null) {
            allEvalRepairSum = packItem.getEvalRepairSum()==null?0:packItem.getEvalRepairSum();
        }
        return allEvalRepairSum;
    }

    /**
     * 获取所有套餐的总价
     */
    public double getAllPackTotalPrice(String evalId){
        // Adds every package's sum, with null counted as 0: sums of 100.0, null and 50.5 give
        // 150.5.
        double allTotalPrice = 0;
        List<EvalRepairPackItem> packItemList = getManHourPackListByEvalId(evalId);
        if(packItemList != null && packItemList.size() > 0) {
            for(EvalRepairPackItem repairPackItem : packItemList) {
                allTotalPrice += repairPackItem.getEvalRepairSum() == null ? 0 : repairPackItem.getEvalRepairSum();
            }
        }
        return allTotalPrice;
    }

    /**
     * 删除指定的 维修项目套餐
     * @param evalRepairPackItem ：要删除的
     */
    public void deleteEvalRepairPackItem(EvalRepairPackItem evalRepairPackItem) {

        // A null item returns without touching the database.
        if(null ==evalRepairPackItem)
            return;
        packItemDao.delete(evalRepairPackItem);

    }

}
