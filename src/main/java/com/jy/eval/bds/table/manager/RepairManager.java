/*
 * Stores and looks up repair-item rows (RepairInfo) of a loss assessment through one lazily built
 * greenDAO singleton, keyed mostly by defLossNo. Most lookups skip rows whose MbDelFlag is "1".
 * Deleting a row that was not newly added therefore only marks it, while rows with IsNewAdd "1"
 * are removed outright. initializeOperateStatus sets the checked state of an operation across part
 * lists from the stored rows. changeAddImgStatus marks which candidate rows already exist in the
 * store, and getSubmitData turns each stored row's flags into an update type and a state letter
 * for submission.
 */
package com.jy.eval.bds.table.manager;

import android.text.TextUtils;

import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.RepairInfoDao;

import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RepairManager {
    private static RepairManager instance = null;
    /**
     * Static and reassigned by the constructor. Two list queries call clear() on it, and clear()
     * drops the cached entities of every DAO in this session, not only RepairInfo.
     */
    private static DaoSession daoSession;
    private RepairInfoDao repairInfoDao;

    /**
     * Resolves the session from GreenDaoHelper for the application context and takes the
     * RepairInfo DAO from it; every later call reuses this DAO.
     */
    private RepairManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        repairInfoDao = daoSession.getRepairInfoDao();
    }

    /**
     * Double-checked lazy creation: the outer null check avoids locking once the instance exists,
     * and the inner check stops two threads that both passed the outer one from each building an
     * instance.
     */
    public static RepairManager getInstance() {
        if (instance == null) {
            synchronized (RepairManager.class) {
                if (instance == null) {
                    instance = new RepairManager();
                }
            }
        }
        return instance;
    }

    /**
     * True when at least one hand-added row (HandAddFlag "1") with this loss number, group code
     * and exact name is not marked deleted. Unlike the lookups below, it does no emptiness checks
     * and passes its arguments straight into the query.
     */
    public boolean isCustomRepairExist(String defLossNo, String repairGroupCode, String repairName) {
        List<RepairInfo> repairInfos = repairInfoDao.queryBuilder()
                .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                        RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                        RepairInfoDao.Properties.HandAddFlag.eq("1"),
                        RepairInfoDao.Properties.MbDelFlag.notEq("1"),
                        RepairInfoDao.Properties.RepairName.eq(repairName))
                .list();
        return repairInfos != null && repairInfos.size() > 0;
    }

    /**
     * Returns the first non-deleted hand-added row in the group. It returns null when either key
     * is empty or nothing matches. Among several matches, order is whatever the query returns.
     */
    public RepairInfo queryCustomRepairInfoByGroup(String defLossNo, String repairGroupCode) {
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(repairGroupCode)) {
            List<RepairInfo> repairInfos = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.HandAddFlag.eq("1"),
                            RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .list();
            if (repairInfos != null && repairInfos.size() > 0) {
                return repairInfos.get(0);
            }
        }
        return null;
    }

    /**
     * Like queryCustomRepairInfoByGroup but also matches the name; all three keys must be
     * non-empty, or the result is null without a query.
     */
    public RepairInfo queryCustomRepairInfoByNameAndGroup(String defLossNo, String repairName, String repairGroupCode) {
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(repairName) && !TextUtils.isEmpty(repairGroupCode)) {
            List<RepairInfo> repairInfos = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.HandAddFlag.eq("1"),
                            RepairInfoDao.Properties.RepairName.eq(repairName),
                            RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .list();
            if (repairInfos != null && repairInfos.size() > 0) {
                return repairInfos.get(0);
            }
        }
        return null;
    }

    /**
     * Returns every non-deleted row linked to the part through RefPartId. It returns null rather
     * than an empty list when either key is empty, so callers must check for null.
     */
    public List<RepairInfo> getRefRepairInfoList(String defLossNo, String refPartId) {
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(refPartId)) {
            return repairInfoDao.queryBuilder().
                    where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.RefPartId.eq(refPartId),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .list();
        }
        return null;
    }

    /**
     * MbId decides the write: a row with an MbId is updated in place, and one without is inserted.
     * Null input is ignored.
     */
    public void saveRepairInfo(RepairInfo repairInfo) {
        if (repairInfo != null) {
            if (repairInfo.getMbId() != null) {
                repairInfoDao.update(repairInfo);
            } else {
                repairInfoDao.insert(repairInfo);
            }
        }
    }

    /**
     * Rows with IsNewAdd "1" are removed from the table. Any other row is kept and marked with
     * MbDelFlag "1", so the lookups here skip it, while queryRepairInfoListByLossNo still returns
     * it and getSubmitData reports it as a deletion. Rows without an MbId are ignored.
     */
    public void deleteRepairInfo(RepairInfo repairInfo) {
        if (repairInfo != null && repairInfo.getMbId() != null) {
            if ("1".equals(repairInfo.getIsNewAdd())) {
                repairInfoDao.delete(repairInfo);
            } else {
                repairInfo.setMbDelFlag("1");
                repairInfoDao.update(repairInfo);
            }
        }
    }

    /**
     * Looks up by MbId without the delete-flag filter, so a row marked deleted is still returned;
     * a null id gives null.
     */
    public RepairInfo getRepairInfoByMbID(Long mbId) {
        if (mbId != null) {
            List<RepairInfo> repairInfos = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.MbId.eq(mbId))
                    .list();
            if (repairInfos != null && repairInfos.size() > 0) {
                return repairInfos.get(0);
            }
        }
        return null;
    }

    /**
     * Rows whose UpdateType is "2" get MbDelFlag "1" before the batch write, so they are stored as
     * marked deleted and the lookups skip them. insertOrReplaceInTx writes the whole list in one
     * transaction and replaces rows whose key already exists.
     */
    public void saveRepairInfoList(List<RepairInfo> repairInfos) {
        if (repairInfos != null && repairInfos.size() > 0) {
            for (RepairInfo ri : repairInfos) {
                if ("2".equals(ri.getUpdateType())) {
                    ri.setMbDelFlag("1");
                }
            }
            repairInfoDao.insertOrReplaceInTx(repairInfos);
        }
    }

    /**
     * Removes the given rows from the table in one transaction; a null or empty list is ignored.
     */
    public void deleteRepairInfoList(List<RepairInfo> repairInfos) {
        if (repairInfos != null && repairInfos.size() > 0) {
            repairInfoDao.deleteInTx(repairInfos);
        }
    }

    /**
     * Finds the non-deleted rows with this loss number, repair code and group code, then returns
     * the first whose RepairDamageLevel equals repairDamageLevel. Only the first three arguments
     * must be non-empty.
     */
    public RepairInfo queryRepairInfo(String defLossNo, String repairCode, String repairGroupCode, String repairDamageLevel) {
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(repairCode) && !TextUtils.isEmpty(repairGroupCode)) {
            List<RepairInfo> repairInfos = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.RepairCode.eq(repairCode),
                            RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .list();
            if (repairInfos != null && repairInfos.size() > 0) {
                for (RepairInfo ri : repairInfos) {
                    // An empty repairDamageLevel accepts any row. Example: for matching rows with
                    // levels "A" then "B", a level of "B" returns the second row, and "" returns
                    // the first.
                    if (TextUtils.isEmpty(repairDamageLevel) || repairDamageLevel.equals(ri.getRepairDamageLevel())) {
                        return ri;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same match as queryCustomRepairInfoByNameAndGroup but without the HandAddFlag filter, so
     * rows match whether or not they were added by hand.
     */
    public RepairInfo queryRepairInfoByNameAndGroup(String defLossNo, String repairName, String repairGroupCode) {
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(repairName) && !TextUtils.isEmpty(repairGroupCode)) {
            List<RepairInfo> repairInfos = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.RepairName.eq(repairName),
                            RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .list();
            if (repairInfos != null && repairInfos.size() > 0) {
                return repairInfos.get(0);
            }
        }
        return null;
    }

    /**
     * Matches by name across groups but excludes rows whose RepairGroup is "G2" or "G3", as well
     * as deleted rows. It returns the first match, or null.
     */
    public RepairInfo queryRepairInfoByNameMutual(String defLossNo, String repairName) {
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(repairName)) {
            List<RepairInfo> repairInfos = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.RepairName.eq(repairName),
                            RepairInfoDao.Properties.RepairGroup.notEq("G2"),
                            RepairInfoDao.Properties.RepairGroup.notEq("G3"),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .list();
            if (repairInfos != null && repairInfos.size() > 0) {
                return repairInfos.get(0);
            }
        }
        return null;
    }

    /**
     * Name-only lookup with no group filter; returns the first non-deleted match, or null.
     */
    public RepairInfo queryRepairInfoByName(String defLossNo, String repairName) {
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(repairName)) {
            List<RepairInfo> repairInfos = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.RepairName.eq(repairName),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .list();
            if (repairInfos != null && repairInfos.size() > 0) {
                return repairInfos.get(0);
            }
        }
        return null;
    }

    /**
     * Group-only lookup that, unlike queryCustomRepairInfoByGroup, does not require HandAddFlag
     * "1".
     */
    public RepairInfo queryRepairInfoByGroup(String defLossNo, String repairGroupCode) {
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(repairGroupCode)) {
            List<RepairInfo> repairInfos = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.RepairGroupCode.eq(repairGroupCode),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .list();
            if (repairInfos != null && repairInfos.size() > 0) {
                return repairInfos.get(0);
            }
        }
        return null;
    }

    /**
     * The OE code is compared with the RepairCode column; returns the first non-deleted match, or
     * null.
     */
    public RepairInfo queryRepairInfoByOe(String defLossNo, String oeCode) {
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(oeCode)) {
            List<RepairInfo> repairInfos = repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"),
                            RepairInfoDao.Properties.RepairCode.eq(oeCode))
                    .list();
            if (repairInfos != null && repairInfos.size() > 0) {
                return repairInfos.get(0);
            }
        }
        return null;
    }


    /**
     * Returns all rows of the loss number, including those marked deleted; deleteAllByDelLossNo
     * and getSubmitData rely on that to see every row. It returns null for an empty loss number.
     */
    public List<RepairInfo> queryRepairInfoListByLossNo(String defLossNo) {
        if (!TextUtils.isEmpty(defLossNo)) {
            // Clearing the session cache first makes the query build fresh entities from the
            // database instead of handing back objects cached earlier.
            daoSession.clear();
            return repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo))
                    .list();
        }
        return null;
    }

    /**
     * Returns the non-deleted rows of the loss number in ascending Id order, re-read after the
     * cache is cleared, or null for an empty loss number. changeAddImgStatus uses this as the
     * stored set to compare against.
     */
    public List<RepairInfo> queryUnDelRepairListByLossNo(String defLossNo) {
        if (!TextUtils.isEmpty(defLossNo)) {
            daoSession.clear();
            return repairInfoDao.queryBuilder()
                    .where(RepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            RepairInfoDao.Properties.MbDelFlag.notEq("1"))
                    .orderAsc(RepairInfoDao.Properties.Id)
                    .list();
        }
        return null;
    }

    /**
     * Decides where the operation named like operateRepair ends up checked. It first unchecks that
     * operation in every part. It then looks for the first stored row that was not added by hand,
     * whose SupPartCode equals render's and whose RepairGroupCode equals operateRepair's
     * OperateCode. If no row matches, or repairInfos is null or empty, the operation stays
     * unchecked everywhere.
     */
    public void initializeOperateStatus(List<RepairInfo> repairInfos, List<PartInfo> operateInfos, PartInfo render, OperateRepair operateRepair) {
        // operateRepair and operateInfos must be non-null in both branches. operateName is the
        // receiver of equals, so it must not be null whenever any part has operations.
        String operateName = operateRepair.getOperateName();
        int damagePosition = 0;
        boolean isReplace = false;
        if (repairInfos != null && repairInfos.size() != 0) {
            Iterator iterator = operateInfos.iterator();

            Iterator operateIterator;
            // In each part only the first entry with this name is unchecked, because of the break.
            while (iterator.hasNext()) {
                PartInfo partInfo = (PartInfo) iterator.next();
                operateIterator = partInfo.getOperate().iterator();

                while (operateIterator.hasNext()) {
                    OperateRepair or = (OperateRepair) operateIterator.next();
                    if (operateName.equals(or.getOperateName())) {
                        or.setChecked(false);
                        break;
                    }
                }
            }

            RepairInfo repairInfo;
            String supPartCode;
            String operateCode;
            // Only the first qualifying stored row matters: both branches below return once it has
            // been handled.
            for (Iterator repairIterator = repairInfos.iterator(); repairIterator.hasNext(); ) {
                repairInfo = (RepairInfo) repairIterator.next();
                // Hand-added rows (HandAddFlag "1") are never used to restore the check.
                if (!"1".equals(repairInfo.getHandAddFlag())) {
                    supPartCode = repairInfo.getSupPartCode();
                    operateCode = repairInfo.getRepairGroupCode();
                    if (!TextUtils.isEmpty(supPartCode) && !TextUtils.isEmpty(operateCode) && supPartCode.equals(render.getSupPartCode()) && operateCode.equals(operateRepair.getOperateCode())) {
                        // Finds the first part, in list order, whose 换件 operation is checked. The
                        // !isReplace condition ends the loop at that part. Example: if parts 0 and
                        // 2 both have it checked, damagePosition stays 0.
                        for (int i = 0; i < operateInfos.size() && !isReplace; ++i) {
                            PartInfo partInfo = operateInfos.get(i);
                            operateIterator = partInfo.getOperate().iterator();

                            while (operateIterator.hasNext()) {
                                OperateRepair operate = (OperateRepair) operateIterator.next();
                                if ("换件".equals(operate.getOperateName()) && operate.isChecked()) {
                                    damagePosition = i;
                                    isReplace = true;
                                    break;
                                }
                            }
                        }

                        // A part with a checked 换件 operation receives the check; otherwise it goes
                        // on render. If the chosen list has no entry named operateName, the method
                        // returns with nothing checked.
                        if (isReplace) {
                            iterator = operateInfos.get(damagePosition).getOperate().iterator();

                            while (true) {
                                if (!iterator.hasNext()) {
                                    return;
                                }

                                OperateRepair or = (OperateRepair) iterator.next();
                                if (operateName.equals(or.getOperateName())) {
                                    or.setChecked(true);
                                    return;
                                }
                            }
                        } else {
                            iterator = render.getOperate().iterator();

                            while (true) {
                                if (!iterator.hasNext()) {
                                    return;
                                }

                                OperateRepair or = (OperateRepair) iterator.next();
                                if (operateName.equals(or.getOperateName())) {
                                    or.setChecked(true);
                                    return;
                                }
                            }
                        }
                    }
                }
            }

        } else {
            // No stored rows to restore from, so this only performs the same unchecking as the
            // start of the other branch.
            Iterator partIterator = operateInfos.iterator();

            while (partIterator.hasNext()) {
                PartInfo partInfo = (PartInfo) partIterator.next();
                Iterator operateIterator = partInfo.getOperate().iterator();

                while (operateIterator.hasNext()) {
                    OperateRepair or = (OperateRepair) operateIterator.next();
                    if (operateName.equals(or.getOperateName())) {
                        or.setChecked(false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Marks which candidates in repairInfos already exist among the stored non-deleted rows of the
     * loss number, changes the list in place and returns that same list. Each stored row that was
     * not added by hand and has a code, a group code and an effective level marks the first
     * candidate with the same three values. The mark sets IsAdded "1" and IsNewAdd "1" and copies
     * the stored row's MbId, so a later saveRepairInfo updates the stored row instead of inserting
     * one. repairInfos must be non-null.
     */
    public List<RepairInfo> changeAddImgStatus(String defLossNo, List<RepairInfo> repairInfos) {
        List<RepairInfo> allList = queryUnDelRepairListByLossNo(defLossNo);
        String repairDamageLevel;
        if (allList != null && allList.size() > 0) {
            // Every candidate starts as not added; only matches below turn it back on.
            for (RepairInfo repair : repairInfos) {
                repair.setIsAdded("0");
            }
            for (RepairInfo repairInfo : allList) {
                if ("1".equals(repairInfo.getHandAddFlag())) {
                    continue;
                }
                String repairCode = repairInfo.getRepairCode();
                String repairGroupCode = repairInfo.getRepairGroupCode();
                // The effective level is RepairDamageLevel when set, otherwise AssDamageLevel for
                // eval type "01" and EvalDamageLevel for any other type. Example: with
                // RepairDamageLevel empty, AssDamageLevel "2" and EvalDamageLevel "3", type "01"
                // compares "2" and other types compare "3". getEvalType() is the receiver of
                // equals, so it must not be null.
                if (EvalOrderSession.getInstance().getEvalType().equals("01")) {
                    if (TextUtils.isEmpty(repairInfo.getRepairDamageLevel())) {
                        repairDamageLevel = repairInfo.getAssDamageLevel();
                    } else {
                        repairDamageLevel = repairInfo.getRepairDamageLevel();
                    }
                } else {
                    if (TextUtils.isEmpty(repairInfo.getRepairDamageLevel())) {
                        repairDamageLevel = repairInfo.getEvalDamageLevel();
                    } else {
                        repairDamageLevel = repairInfo.getRepairDamageLevel();
                    }
                }
                if (!TextUtils.isEmpty(repairCode) && !TextUtils.isEmpty(repairGroupCode)) {
                    if (!TextUtils.isEmpty(repairDamageLevel)) {
                        for (RepairInfo repairInfo1 : repairInfos) {
                            String repairCode1 = repairInfo1.getRepairCode();
                            String repairGroupCode1 = repairInfo1.getRepairGroupCode();
                            String repairDamageLevel1 = repairInfo1.getRepairDamageLevel();
                            // A candidate is compared by its own RepairDamageLevel only, not by
                            // the fallbacks. Because of the break, one stored row marks at most
                            // one candidate. Several stored rows can still mark the same
                            // candidate, and the last one's MbId is kept.
                            if (repairCode.equals(repairCode1) && repairGroupCode.equals(repairGroupCode1) && repairDamageLevel.equals(repairDamageLevel1)) {
                                repairInfo1.setIsAdded("1");
                                repairInfo1.setIsNewAdd("1");
                                repairInfo1.setMbId(repairInfo.getMbId());
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // With no stored rows nothing can match, so every candidate stays not added.
            for (RepairInfo repair : repairInfos) {
                repair.setIsAdded("0");
            }
        }
        return repairInfos;
    }

    /**
     * 根据定损号删除
     */
    public void deleteAllByDelLossNo(String defLossNo) {
        // Uses the unfiltered list, so rows already marked deleted are removed too, all in one
        // transaction. An empty loss number yields null, and nothing is deleted.
        List<RepairInfo> repairInfos = queryRepairInfoListByLossNo(defLossNo);
        if (repairInfos != null && repairInfos.size() > 0) {
            repairInfoDao.deleteInTx(repairInfos);
        }
    }

    /**
     * Maps each stored row of the loss number, marked-deleted ones included, to an update type and
     * a state letter. With isEval only the eval state and eval level are set; otherwise the
     * assessment and eval fields both get the same state, and both levels are copied from
     * RepairDamageLevel. The changes stay on the in-memory entities and are not written back here.
     * The result is an empty list, never null, when there are no rows.
     */
    public List<RepairInfo> getSubmitData(boolean isEval, String defLossNo) {
        List<RepairInfo> submitRepairs = new ArrayList<>();
        List<RepairInfo> repairs = queryRepairInfoListByLossNo(defLossNo);
        String updateType = "";
        if (repairs != null && repairs.size() > 0) {
            for (RepairInfo repair : repairs) {
                // The order of checks decides the outcome: marked deleted gives "2"/"D" even when
                // IsNewAdd is "1", then IsNewAdd "1" gives "0"/"A", and anything else gives
                // "1"/"U".
                if ("1".equals(repair.getMbDelFlag())) {
                    repair.setUpdateType("2");
                    updateType = "D";
                } else if ("1".equals(repair.getIsNewAdd())) {
                    repair.setUpdateType("0");
                    updateType = "A";
                } else {
                    repair.setUpdateType("1");
                    updateType = "U";
                }
                if (isEval) {
                    repair.setEvalState(updateType);
                    repair.setEvalDamageLevel(repair.getRepairDamageLevel());
                } else {
                    repair.setAssState(updateType);
                    repair.setEvalState(updateType);
                    repair.setAssDamageLevel(repair.getRepairDamageLevel());
                    repair.setEvalDamageLevel(repair.getRepairDamageLevel());
                }
                submitRepairs.add(repair);
            }
        }
        return submitRepairs;
    }
}
