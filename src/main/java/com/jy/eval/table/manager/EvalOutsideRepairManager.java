/*
 * Keeps outside-repair rows (EvalOutsideRepair) in the local greenDAO database and serves them by
 * eval id, name, work type, part or repair. One lazily created instance holds the DAO taken from
 * the shared DaoSession. saveEvalOutsideRepairData fills missing fields with defaults before
 * inserting and posts a ValueEvent on success. The other methods run filtered queries or batch
 * insert, update and delete calls, and the delete-by-part, delete-by-repair and delete-by-eval
 * methods reuse the query methods to find the rows they remove.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalOutsideRepairDao;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalOutsideRepair;

import app.vehicle.message.ValueEvent;

import java.util.List;

public class EvalOutsideRepairManager {

    private String errorEnum;

    /**
     * Built on the first getInstance call and reused afterwards.
     */
    private static EvalOutsideRepairManager instance;
    private Context mContext;
    private EvalOutsideRepairDao outsideRepairDao;

    private DaoSession daoSession;


    /**
     * The DAO comes from the shared session, so rows written here are seen by other DAOs of that
     * session.
     */
    private EvalOutsideRepairManager(Context context) {
        this.mContext = context;
        daoSession = GreenDaoHelper.getInstance().getDaoSession(mContext);
        outsideRepairDao = daoSession.getEvalOutsideRepairDao();
    }

    /**
     * The first call builds the manager with CoreApplication.get() as its context, and every later
     * call returns that same object.
     */
    public static EvalOutsideRepairManager getInstance() {

        if (instance == null) {
            instance = new EvalOutsideRepairManager(CoreApplication.get());
        }
        return instance;
    }

    /**
     * Returns the first row whose Id equals the argument, or null when no row matches.
     */
    public EvalOutsideRepair getOutsideRepairById(String id) {

        List<EvalOutsideRepair> list = outsideRepairDao.queryBuilder().
                where(EvalOutsideRepairDao.Properties.Id.eq(id)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    public List<EvalOutsideRepair> getOutsideRepairListByEvalId(String evalId) {

        // Clearing the session drops its cached entities, so the query below reads fresh objects
        // from the database rather than instances held in memory from earlier calls.
        daoSession.clear();
        List<EvalOutsideRepair> outsideRepairList = outsideRepairDao.queryBuilder().
                where(EvalOutsideRepairDao.Properties.EvalId.eq(evalId)).list();

        return outsideRepairList;
    }

    /**
     * 保存订立标的外修理费
     *
     * @param repair
     */
    public long saveEvalOutsideRepairData(EvalOutsideRepair repair) {
        // A null repair or a blank repair name skips the insert and returns -1, so callers can
        // tell this case apart from a real row id.
        if(repair ==null || TextUtils.isEmpty(repair.getRepairName())) return -1;
        // The item code and name are always overwritten from MainUtil.getInsureTermItem(),
        // whatever the caller set.
        TypeItem insureTermItem = MainUtil.getInsureTermItem();
        repair.setRepairItemCode(insureTermItem.getID());
        repair.setRepairItemName(insureTermItem.getValue());

        // The additional flag becomes "1" when the IS_REBACK_FLAG preference is true, and "0" when
        // it is false or missing.
        if (UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false)) {
            repair.setAdditionalFlag("1");//补录
        }else{
            repair.setAdditionalFlag("0");
        }
        if(TextUtils.isEmpty(repair.getRepairHandaddFlag())){
            repair.setRepairHandaddFlag("0"); //手工增加
        }
        // Defaults are applied only to fields that are null: both prices become 0.0 and the amount
        // becomes 1, whereas updateOutsideRepair defaults a missing amount to 0.
        if (null == repair.getDerogationPrice()) {
            repair.setDerogationPrice(0D);
        }
        if (null == repair.getEvalRepairSum()) {
            repair.setEvalRepairSum(0D);
        }
        if (null == repair.getEvalRepairAmount()) {
            repair.setEvalRepairAmount(1);
        }
        // Any id carried by the passed object is cleared, so its old key is not reused by the
        // insert.
        if(repair.getId()!=null) repair.setId(null);
        // The price type comes from the car model of the current eval in EvalAppData, not from
        // repair.getEvalId(), and stays empty when no car model is found.
        if (TextUtils.isEmpty(repair.getDerogationPriceType())) {
            EvalCarModel evalCarModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(EvalAppData.getInstance().getEvalId());
            if (evalCarModel != null) {/*设置工时单价取值类型*/
                repair.setDerogationPriceType(evalCarModel.getPriceSchemeCode());
                repair.setDerogationPriceName(evalCarModel.getPriceSchemeName());
            }
        }

        long insert = outsideRepairDao.insert(repair);
        // The event is posted only when the returned row id is greater than 0.
        if(insert > 0) EventBus.post(new ValueEvent(repair));
        return insert;

    }

    /**
     * A null or empty list does nothing; otherwise all rows are inserted in a single transaction.
     */
    public void saveEvalOutsideRepairBatch(List<EvalOutsideRepair> list) {

        if (null != list && list.size() > 0) {
            outsideRepairDao.insertInTx(list);
        }
    }

    /**
     * Rows are matched by key and updated in a single transaction; a null or empty list does
     * nothing.
     */
    public void updateEvalOutsideRepairBatch(List<EvalOutsideRepair> list) {

        if (null != list && list.size() > 0) {
            outsideRepairDao.updateInTx(list);
        }
    }

    //判断repair项目是否存在

    public List<EvalOutsideRepair> checkIsExist(EvalOutsideRepair repair) {

        // All three conditions must hold, and every matching row is returned, so an empty list
        // means the item is absent.
        List<EvalOutsideRepair> list = outsideRepairDao.queryBuilder().where(
                EvalOutsideRepairDao.Properties.EvalId.eq(repair.getEvalId()),
                EvalOutsideRepairDao.Properties.WorkTypeCode.eq(repair.getWorkTypeCode()),
                EvalOutsideRepairDao.Properties.RepairName.eq(repair.getRepairName())
        ).list();
        return list;
    }


    /**
     * Same match as the three-argument overload plus FactPartId; only the first matching row is
     * returned, or null.
     */
    public EvalOutsideRepair checkOutIsExist(String evalId, String repairName, String workTypeCode, String factPartId) {

        List<EvalOutsideRepair> list = outsideRepairDao.queryBuilder().where(
                EvalOutsideRepairDao.Properties.EvalId.eq(evalId),
                EvalOutsideRepairDao.Properties.WorkTypeCode.eq(workTypeCode),
                EvalOutsideRepairDao.Properties.FactPartId.eq(factPartId),
                EvalOutsideRepairDao.Properties.RepairName.eq(repairName)
        ).list();
        if (list != null && list.size() > 0) {

            return list.get(0);
        }
        return null;
    }

    public EvalOutsideRepair checkOutIsExist(String evalId, String repairName, String workTypeCode) {

        List<EvalOutsideRepair> list = outsideRepairDao.queryBuilder().where(
                EvalOutsideRepairDao.Properties.EvalId.eq(evalId),
                EvalOutsideRepairDao.Properties.WorkTypeCode.eq(workTypeCode),
                EvalOutsideRepairDao.Properties.RepairName.eq(repairName)
        ).list();
        if (list != null && list.size() > 0) {

            return list.get(0);
        }
        return null;
    }

    /**
     * The result is inverted against the name: true when no matching row exists, false when at
     * least one does.
     */
    public boolean checkIsExistBool(EvalOutsideRepair repair) {

        List<EvalOutsideRepair> list = outsideRepairDao.queryBuilder().where(
                EvalOutsideRepairDao.Properties.EvalId.eq(repair.getEvalId()),
                EvalOutsideRepairDao.Properties.WorkTypeCode.eq(repair.getWorkTypeCode()),
                EvalOutsideRepairDao.Properties.RepairName.eq(repair.getRepairName())
        ).list();
        if (list == null || list.size() <= 0) {
            return true;
        }
        return false;
    }


    public List<EvalOutsideRepair> checkIsExistWholeCar(EvalOutsideRepair repair) {

        // Matches fixed work type and repair name literals instead of the repair's own values;
        // only the eval id is taken from the argument.
        List<EvalOutsideRepair> list = outsideRepairDao.queryBuilder().where(
                EvalOutsideRepairDao.Properties.EvalId.eq(repair.getEvalId()),
                EvalOutsideRepairDao.Properties.WorkTypeCode.eq("R02"),
                EvalOutsideRepairDao.Properties.RepairName.eq("全车喷漆")
        ).list();
        return list;
    }


    /**
     * Returns every row of the eval whose work type code is "R02".
     */
    public List<EvalOutsideRepair> checkIsExistPQ(String evalId) {

        List<EvalOutsideRepair> list = outsideRepairDao.queryBuilder().where(

                EvalOutsideRepairDao.Properties.EvalId.eq(evalId),
                EvalOutsideRepairDao.Properties.WorkTypeCode.eq("R02")
        ).list();
        return list;
    }


    //根据维修项名称获取label 工时费
    public EvalOutsideRepair getMutualEvalOutsideRepair(String evalId, String param) {
        EvalOutsideRepair repair = null;
        // The query means evalId matches AND (DerogationItemName equals param OR RepairName equals
        // param); the first hit is returned, or null.
        List<EvalOutsideRepair> repairs = outsideRepairDao.queryBuilder()
                .where(EvalOutsideRepairDao.Properties.EvalId.eq(evalId))
                .whereOr(EvalOutsideRepairDao.Properties.DerogationItemName.eq(param),
                        EvalOutsideRepairDao.Properties.RepairName.eq(param))
                .list();
        if (repairs != null && repairs.size() > 0) {
            repair = repairs.get(0);
        }

        return repair;
    }




    public EvalOutsideRepair getMutualEvalOutsideRepair4Num(String evalId, String param) {
        EvalOutsideRepair repair = null;
        // A blank param returns null without querying; otherwise matching is done on
        // DerogationItemCode.
        if(!TextUtils.isEmpty(param)){
            List<EvalOutsideRepair> repairs = outsideRepairDao.queryBuilder()
                    .where(EvalOutsideRepairDao.Properties.EvalId.eq(evalId),
                            EvalOutsideRepairDao.Properties.DerogationItemCode.eq(param))
                    .list();
            if (repairs != null && repairs.size() > 0) {
                repair = repairs.get(0);
            }
        }

        return repair;
    }


    //根据零件id查询list
    public List<EvalOutsideRepair> getAppendManHourListByPartId(String evalId, String partId) {

        List<EvalOutsideRepair> appendManHourList = null;
        // Only rows with EvalType "1" are returned for the part.
        appendManHourList = outsideRepairDao.queryBuilder()
                .where(EvalOutsideRepairDao.Properties.EvalId.eq(evalId),
                        EvalOutsideRepairDao.Properties.PartId.eq(partId),
                        EvalOutsideRepairDao.Properties.EvalType.eq("1")).list();

        return appendManHourList;
    }

    public List<EvalOutsideRepair> getAppendManHourListByRepairId(String evalId, String repairId) {

        List<EvalOutsideRepair> appendManHourList = null;
        // Only rows with EvalType "2" are returned for the repair id.
        appendManHourList = outsideRepairDao.queryBuilder()
                .where(EvalOutsideRepairDao.Properties.EvalId.eq(evalId),
                        EvalOutsideRepairDao.Properties.RepairId.eq(repairId),
                        EvalOutsideRepairDao.Properties.EvalType.eq("2")).list();

        return appendManHourList;
    }

    //根据零件id删除附加工时 repair 项
    public void deleteAppendManHourListByPartId(String evalId, String partId) {

        List<EvalOutsideRepair> appendManHourList = null;

        // Reuses the part query, so only EvalType "1" rows of this part are deleted.
        appendManHourList = getAppendManHourListByPartId(evalId, partId);

        if (appendManHourList != null && appendManHourList.size() > 0) {

            deleteEvalOutsideRepairBatch(appendManHourList);
        }

    }


    public List<EvalOutsideRepair> deleteAppendManHourListByRepairId(String evalId, String repairId) {

        List<EvalOutsideRepair> appendManHourList = null;

        // The returned list holds the rows that were just deleted, and is empty when none matched.
        appendManHourList = getAppendManHourListByRepairId(evalId, repairId);

        if (appendManHourList != null && appendManHourList.size() > 0) {

            deleteEvalOutsideRepairBatch(appendManHourList);
        }
        return appendManHourList;

    }


    /*更新维修项*/
    public void updateOutsideRepair(EvalOutsideRepair outsideRepair) {
        // A null unit sum becomes 0.0 and a null amount becomes 0, so the product below never
        // unboxes null.
        if (outsideRepair.getEvalRepairSum() == null) {
            outsideRepair.setEvalRepairSum(0D);
        }
        if (outsideRepair.getEvalRepairAmount() == null) {
            outsideRepair.setEvalRepairAmount(0);
        }
        // Total is sum times amount, for example 150.0 × 2 = 300.0; with a missing amount the
        // total is 0.0.
        outsideRepair.setEvalRepairTotal(outsideRepair.getEvalRepairSum() * outsideRepair.getEvalRepairAmount());
        outsideRepairDao.update(outsideRepair);
    }


    public void deleteEvalOutsideRepairBatch(List<EvalOutsideRepair> list) {

        // Deletes by entity keys in one transaction; a null or empty list does nothing.
        if (null != list && list.size() > 0) {
            outsideRepairDao.deleteInTx(list);
        }
    }

    /**
     * @param repair
     * @description 删除维修项
     */
    public void deleteEvalOutsideRepair(EvalOutsideRepair repair) {

        // Deletion is by the entity's key.
        outsideRepairDao.delete(repair);
    }

    public void deleteEvalOutsideRepairByEvalId(String evalId) {

        // Going through getOutsideRepairListByEvalId also clears the session cache before the rows
        // are loaded and deleted.
        List<EvalOutsideRepair> list = getOutsideRepairListByEvalId(evalId);

        if (null != list && list.size() > 0) {

            outsideRepairDao.deleteInTx(list);
        }
    }


    /*
     * 获取空附加项
     */
    public List<EvalOutsideRepair> getEmptyEvalOutRepairList(String evalId) {
        // Chained where calls are ANDed: the eval matches, RepairCode is null and PartStandId is
        // not null.
        return outsideRepairDao.queryBuilder()
                .where(EvalOutsideRepairDao.Properties.EvalId.eq(evalId))
                .where(EvalOutsideRepairDao.Properties.RepairCode.isNull())
                .where(EvalOutsideRepairDao.Properties.PartStandId.isNotNull()).list();
    }

    public List<EvalOutsideRepair> getOutsideRepairByName(String evalId, String repairName) {
        // Returns every row of the eval with exactly this name, which may be an empty list.
        return outsideRepairDao.queryBuilder()
                .where(EvalOutsideRepairDao.Properties.EvalId.eq(evalId),
                        EvalOutsideRepairDao.Properties.RepairName.eq(repairName))
                .list();
    }


}
