/*
 * Reads and writes repair items (EvalRepair) for an evaluation through greenDAO, mostly by
 * filtering on EvalId plus work type code, repair name, part or code. getInstance clears the
 * shared DaoSession on every call, and several queries clear it too, so entities come back freshly
 * built from the database rather than from the identity cache. The save paths number items one
 * past the evaluation's current highest SerialNo, fill default flags and prices, and post events
 * on EventBus. The mutual-exclusion helpers compare each stored item's IncCode with other codes
 * through CaseComparator and turn its "1"/"-1" results into holders or DTOs.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.core.EvalApplication;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalRepairDao;
import com.jy.eval.table.model.EvalRepair;

import app.vehicle.message.ValueEvent;

import event.SubmitEvent;

import app.fastadd.repair.RepairItemHolder;

import app.claim.CaseComparator;
import app.claim.NumberUtil;

import app.dto.lossdetail.CustomerInfoDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvalRepairManager {

    private static EvalRepairManager instance = null;
    private Context mContext;
    /**
     * Static and shared by every instance; each constructor call reassigns it, and getInstance
     * plus some queries clear it.
     */
    private static DaoSession daoSession=null;
    private EvalRepairDao evalRepairDao;

    public static EvalRepairManager getInstance() {
        if (instance == null) {
            synchronized (EvalRepairManager.class) {
                if (instance == null) {
                    instance = new EvalRepairManager(EvalApplication.get());
                }
            }
        }
        // Runs on every getInstance call, not only on creation: it empties the session's identity
        // cache, so entities loaded earlier are detached and later queries build new objects with
        // current database values.
        daoSession.clear();
        return instance;
    }

    public EvalRepairManager(Context context) {
        this.mContext = context;
        daoSession = GreenDaoHelper.getInstance().getDaoSession(mContext);
        evalRepairDao = daoSession.getEvalRepairDao();
    }

    /**
     * 根据主键查询查勘项目
     *
     * @param id 主键
     * @return 查勘项目
     */
    public EvalRepair getManhourById(String id) {
        // Matches the primary-key column and returns the first hit, or null when there is none.
        List<EvalRepair> list = evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.Id.eq(id)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据id(EvalId)查找出解析出来的工时或配件
     *
     * @param evalId 评估报告ID
     * @return 解析出来的工时或配件
     */
    public List<EvalRepair> getManhourCountByEvalId(String evalId) {
        // Clearing first means the returned objects reflect the stored rows, not unsaved edits
        // made earlier to cached instances.
        daoSession.clear();
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalId)).list();
    }


    public List<EvalRepair> getRiskManhourListByEvalId(String EvalId) {
        daoSession.clear();
        // Keeps only items whose RuleModel is neither NULL nor an empty string, after the session
        // is cleared.
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(EvalId),
                EvalRepairDao.Properties.RuleModel.isNotNull(),
                EvalRepairDao.Properties.RuleModel.notEq("")).list();
    }

    /**
     * 通过工种获取工时
     *
     * @param workTypeCode 工种代码
     * @return 工时
     */
    public List<EvalRepair> getManhourCountByEvalIdWorkType(String EvalId, String workTypeCode) {
        // Sorted by SerialNo ascending, which is the entry order that the save methods assign.
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(EvalId),
                EvalRepairDao.Properties.WorkTypeCode.eq(workTypeCode)).orderAsc(EvalRepairDao.Properties.SerialNo).list();
    }

    /**
     * A raw insert: unlike saveEvalRepairData, it sets no serial number, flags or prices and posts
     * no event.
     */
    public void justSaveEvalRepair(EvalRepair evalRepair) {
        evalRepairDao.insert(evalRepair);

    }
    /**
     * 插入一条查勘项目
     *
     * @param evalRepair 查勘项目
     */
    public long saveEvalRepairData(EvalRepair evalRepair) {
        // An item that is null or has no repair name is not written, and -1 is returned.
        if (evalRepair != null && !TextUtils.isEmpty(evalRepair.getRepairName())) {
            // The repair item code and name always come from MainUtil's insurance term item,
            // whatever the caller set.
            TypeItem item = MainUtil.getInsureTermItem();
            evalRepair.setRepairItemCode(item.getID());
            evalRepair.setRepairItemName(item.getValue());
            // Reads the IS_REBACK_FLAG preference (false if absent): true sets AdditionalFlag "1",
            // false sets "0".
            boolean isBack = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
            if (isBack) {
                evalRepair.setAdditionalFlag("1");
            } else {
                evalRepair.setAdditionalFlag("0");
            }
            //  非空判断
            Double referencePrice = evalRepair.getReferencePrice() == null ? 0 : evalRepair.getReferencePrice();
            Double evalRepairSum = evalRepair.getEvalRepairSum() == null ? 0 : evalRepair.getEvalRepairSum();
            evalRepair.setReferencePrice(NumberUtil.bigDecimalTwo(referencePrice));
            evalRepair.setEvalRepairSum(NumberUtil.bigDecimalTwo(evalRepairSum));

            //判断是否加处
            if (TextUtils.isEmpty(evalRepair.getRepairHandaddFlag())) {
                evalRepair.setRepairHandaddFlag("0");
            }
            // Appends after the existing items: a stored max of 4 gives 5, and an evaluation with
            // no items gives 0 + 1 = 1.
            evalRepair.setSerialNo(getMaxSerialNo(evalRepair.getEvalId()) + 1);
            // Always overwritten with the normalized reference price, unlike the batch path, which
            // fills it only when it is missing.
            evalRepair.setReferencePriceCalculation(evalRepair.getReferencePrice());
            // A cleared id makes greenDAO assign a new key, so saving an object that is already
            // persisted inserts a new row instead of reusing its key.
            if (evalRepair.getId() != null) {
                evalRepair.setId(null);
            }
            long s= evalRepairDao.insert(evalRepair);
            // ValueEvent is posted only when the insert returned a positive row id.
            if(s>0){
                EventBus.post(new ValueEvent(evalRepair));
            }
            return s;
        }
        return -1;
    }

    /**
     * 批量插入查勘项目
     *
     * @param datas 查勘项目集合
     */
    public void saveEvalRepairBatch(List<EvalRepair> datas) {
        if (datas != null && datas.size() > 0) {
            // Holds the next serial number for each evalId, so the database max is read once per
            // evaluation and items in one batch get consecutive numbers. Example: with a stored
            // max of 3, three items of the same eval get 4, 5 and 6; an item from another eval
            // starts from that eval's own max.
            Map<String, Integer> nextSerialNos = new HashMap<>();
            for (EvalRepair MH : datas) {
                Integer nextSerialNo = nextSerialNos.get(MH.getEvalId());
                if (nextSerialNo == null) {
                    nextSerialNo = getMaxSerialNo(MH.getEvalId()) + 1;
                }
                MH.setSerialNo(nextSerialNo);
                nextSerialNos.put(MH.getEvalId(), nextSerialNo + 1);
                // Filled from the reference price only when the caller left it null.
                if (MH.getReferencePriceCalculation() == null) {
                    MH.setReferencePriceCalculation(MH.getReferencePrice());
                }
                //判断是否加处
                if (TextUtils.isEmpty(MH.getRepairHandaddFlag())) {
                    MH.setRepairHandaddFlag("0");
                }
            }
            // All items go in one transaction. Unlike the single save, this path has no name
            // check, does not clear ids or round prices, and posts no event.
            evalRepairDao.insertInTx(datas);
        }
    }

    /**
     * 批量更新查勘项目
     *
     * @param datas 查勘项目集合
     */
    public void updateEvalRepairBatch(List<EvalRepair> datas) {
        if (datas != null && datas.size() > 0) {
            // Updates every item by its key in a single transaction; a null or empty list does
            // nothing.
            evalRepairDao.updateInTx(datas);
        }
    }

    /**
     * 检测该工种下是否有重复的维修项目
     *
     * @param evalRepair 查勘项目
     * @return 重复的维修项目
     */
    public List<EvalRepair> checkIsExist(EvalRepair evalRepair) {
        // Returns all rows in the same evaluation with the same work type and repair name; an
        // empty list means there is no duplicate.
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalRepair.getEvalId()),
                EvalRepairDao.Properties.WorkTypeCode.eq(evalRepair.getWorkTypeCode()),
                EvalRepairDao.Properties.RepairName.eq(evalRepair.getRepairName())).list();
    }

    /**
     * 根据维修项目名称，部位ID,工种,查询库中是否已存在，若已存在返回该项目
     *
     * @param evalId     勾价报告ID
     * @param repairName 维修项目名称
     * @param partId     部位ID
     * @return
     */
    public EvalRepair checkRepairIsExist(String evalId, String repairName, String workTypeCode, String partId) {
        // Adds a FactPartId match: the partId argument is compared with the FactPartId column, not
        // PartId.
        List<EvalRepair> list = evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalId),
                EvalRepairDao.Properties.WorkTypeCode.eq(workTypeCode),
                EvalRepairDao.Properties.FactPartId.eq(partId),
                EvalRepairDao.Properties.RepairName.eq(repairName)).list();
        if(list!=null&&list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据维修项目名称,StdItemId,工种,查询库中是否已存在，若已存在返回该项目
     *
     * @param evalId     勾价报告ID
     * @param repairName 维修项目名称
     * @param stdItemId  StdItemId
     * @return
     */
    public EvalRepair checkRepairIsExist2(String evalId, String repairName, String workTypeCode, String stdItemId) {
        // Same as the four-argument lookup, but matches on StdItemId instead of the part.
        List<EvalRepair> list = evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalId),
                EvalRepairDao.Properties.WorkTypeCode.eq(workTypeCode),
                EvalRepairDao.Properties.StdItemId.eq(stdItemId),
                EvalRepairDao.Properties.RepairName.eq(repairName)).list();
        if(list!=null&&list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据维修项目名称及工种,查询库中是否已存在，若已存在返回该项目
     *
     * @param evalId     勾价报告ID
     * @param repairName 维修项目名称
     * @return
     */
    public EvalRepair checkRepairIsExist(String evalId, String repairName, String workTypeCode) {
        // Matches on evaluation, work type and name only, so it can return a row from any part.
        List<EvalRepair>  list = evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalId),
                EvalRepairDao.Properties.WorkTypeCode.eq(workTypeCode),
                EvalRepairDao.Properties.RepairName.eq(repairName)).list();
        if(list!=null&&list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 检查是否所维修项目中存在全车喷漆，车身总成（车壳）
     *
     * @param evalRepair 查勘项目
     * @return 检测结果
     */
    public List<EvalRepair> checkIsExistWholeCar(EvalRepair evalRepair) {
        // Uses the argument only for its eval id; it matches work type "R02" rows named exactly
        // one of the two literal names.
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalRepair.getEvalId()),
                EvalRepairDao.Properties.WorkTypeCode.eq("R02"),
                EvalRepairDao.Properties.RepairName.in("全车喷漆","车身总成（车壳）")).list();
    }

    /**
     * 检查是否所维修项目中存在全车喷漆，车身总成（车壳）
     * @param EvalId
     * @return
     */
    public List<EvalRepair> checkIsExistWholeCar(String EvalId) {
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(EvalId),
                EvalRepairDao.Properties.WorkTypeCode.eq("R02"),
                EvalRepairDao.Properties.RepairName.in("全车喷漆","车身总成（车壳）")).list();
    }

    /**
     * 获取工种R02下的维修项目
     *
     * @param EvalId 评估报告ID
     * @return 工种R02下的维修项目
     */
    public List<EvalRepair> checkIsExistPQ(String EvalId) {
        // Returns every "R02" row of the evaluation, whatever its name.
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(EvalId),
                EvalRepairDao.Properties.WorkTypeCode.eq("R02")).list();
    }


    /**
     * Returns the first row with this name whose work type is one of R03–R06, or null.
     */
    public EvalRepair getMutualEvalRepair(String evalId, String repairName) {
        List<EvalRepair> list = evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalId),
                EvalRepairDao.Properties.RepairName.eq(repairName),
                EvalRepairDao.Properties.WorkTypeCode.in("R03", "R04", "R05", "R06")).list();
        return (list != null && list.size() > 0) ? list.get(0) : null;
    }

    /**
     * The same filter as getMutualEvalRepair, but returns every match.
     */
    public List<EvalRepair> getMutualEvalRepairs(String evalId, String repairName) {
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalId),
                EvalRepairDao.Properties.RepairName.eq(repairName),
                EvalRepairDao.Properties.WorkTypeCode.in("R03", "R04", "R05", "R06")).list();
    }

    /**
     * True when at least one R03–R06 row with this name exists in the evaluation.
     */
    public boolean mutualEvalRepair(String evalId, String repairName) {
        List<EvalRepair> list = evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalId),
                EvalRepairDao.Properties.RepairName.eq(repairName),
                EvalRepairDao.Properties.WorkTypeCode.in("R03", "R04", "R05", "R06")).list();
        return (list != null && list.size() > 0);
    }

    /**
     * 根据勾价主表id,部位id，获取该定损单下关联该部位的加处工时
     *
     * @param evalId 勾价主表id
     * @param partId 部位id
     * @return
     */
    public List<EvalRepair> getAppendManHourListByPartId(String evalId, String partId) {
        // Only rows with EvalType "1" that are tied to the part are returned.
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalId),
                EvalRepairDao.Properties.PartId.eq(partId),
                EvalRepairDao.Properties.EvalType.eq("1")).list();
    }

    /**
     * 根据项目id,获取项目关联的项目，从工时中查询
     *
     * @param evalId   勾价主表ID
     * @param repairId 项目id
     * @return
     */
    public List<EvalRepair> getAppendManHourListByRepairId(String evalId, String repairId) {
        // Only rows with EvalType "2" that are tied to the repair id are returned.
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalId),
                EvalRepairDao.Properties.RepairId.eq(repairId),
                EvalRepairDao.Properties.EvalType.eq("2")).list();
    }

    /**
     * 获取部位关联的加处工时，并删除这些工时
     *
     * @param evalId 勾价报告ID
     * @param partId 部位ID
     */
    public List<EvalRepair> deleteAppendManHourListByPartId(String evalId, String partId) {
        // The matches are deleted in one transaction, and SubmitEvent is posted only when
        // something was deleted. The list is returned either way, so callers can see what was
        // removed.
        List<EvalRepair> eligibleList = getAppendManHourListByPartId(evalId, partId);
        if (eligibleList != null && eligibleList.size() > 0) {
            deleteEvalRepairBatch(eligibleList);
            EventBus.post(new SubmitEvent());
        }
        return eligibleList;
    }

    /**
     * 获取项目关联的项目，从工时中查询，并删除这些工时
     *
     * @param evalId 勾价报告ID
     * @param repairId 维修项目ID
     */
    public List<EvalRepair> deleteAppendManHourListByRepairId(String evalId, String repairId) {
        // Same as deleteAppendManHourListByPartId, but it posts no event.
        List<EvalRepair> eligibleList = getAppendManHourListByRepairId(evalId, repairId);
        if (eligibleList != null && eligibleList.size() > 0) {
            deleteEvalRepairBatch(eligibleList);
        }
        return eligibleList;
    }



    /**
     * 更新工时
     *
     * @param evalRepair 工时
     */
    public void updateManHour(EvalRepair evalRepair) {
        // Updates the row matching the item's key.
        evalRepairDao.update(evalRepair);
    }

    /**
     * 根据集合批量删除查勘项目
     *
     * @param EvalRepairs 查勘项目集合
     */
    public void deleteEvalRepairBatch(List<EvalRepair> EvalRepairs) {
        if (EvalRepairs != null && EvalRepairs.size() > 0) {
            // Deletes all given items in one transaction; a null or empty list does nothing.
            evalRepairDao.deleteInTx(EvalRepairs);
        }
    }

    /**
     * 删除所有的查勘项目
     *
     * @param evalId 评估报告ID
     */
    public void deleteEvalRepairByEvalId(String evalId) {
        // Loads through getManHourCountByEvalId, which clears the session first, and then deletes
        // those rows in one transaction.
        List<EvalRepair> list = getManhourCountByEvalId(evalId);

        if (list != null && list.size() > 0) {
            evalRepairDao.deleteInTx(list);
        }
    }

    /**
     * 删除查勘项目
     *
     * @param EvalRepair 查勘项目
     */
    public void deleteEvalRepair(EvalRepair EvalRepair) {
        // Deletes the row matching the given entity's key.
        evalRepairDao.delete(EvalRepair);
    }

    /**
     * 获取当前的维修项目中 序号最大值
     *
     * @param EvalId
     * @return
     */
    public int getMaxSerialNo(String EvalId) {
        // Loads all rows of the evaluation sorted by SerialNo descending and reads the first one.
        // An evaluation with no rows, or a null SerialNo on that row, gives 0.
        Integer serialNo = 0;
        List<EvalRepair> list = evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(EvalId))
                .orderDesc(EvalRepairDao.Properties.SerialNo).list();
        if (list != null && list.size() > 0) {
            EvalRepair EvalRepair = list.get(0);
            serialNo = EvalRepair.getSerialNo();
        }
        return (int) (serialNo != null ? serialNo : 0);
    }


    /**
     * 互斥检测
     *
     * @param EvalID 勾价主表ID
     * @param retGC  已经选择的项目
     * @return 检测结果
     */
    public RepairItemHolder mutexRepair(String EvalID, String retGC) {
        // The title starts as "0", meaning no conflict. For each stored item with an IncCode,
        // compareIncs against retGC decides: "1" records that item as selected and stops the loop,
        // while "-1" adds it to the candidates and continues. So after some "-1" hits and then a
        // "1", the title is "1" and the earlier candidates are kept.
        RepairItemHolder holder = new RepairItemHolder();
        holder.setTitle("0");
        List<EvalRepair> candidates = new ArrayList<>();
        List<EvalRepair> list = getManhourCountByEvalId(EvalID);
        StringBuilder candidateTitle = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (EvalRepair EvalRepair : list) {
                String GC = EvalRepair.getIncCode();
                if (!TextUtils.isEmpty(GC)) {
                    // Items with an empty IncCode are skipped and never compared.
                    String title = CaseComparator.compareIncs(GC, retGC);
                    if ("1".equals(title)) {
                        holder.setTitle(title);
                        holder.setSelectedRepair(EvalRepair);
                        break;
                    } else if ("-1".equals(title)) {
                        holder.setTitle(title);
                        candidates.add(EvalRepair);
                        candidateTitle.append(EvalRepair.getRepairName());
                        candidateTitle.append(",");
                    }
                }
            }
        }
        holder.setCandidates(candidates);
        return holder;
    }

    public EvalRepair getEvalRepairByRepairCode(String EvalID, String repairCode) {
        // The two where clauses are combined with AND.
        List<EvalRepair> list = evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(EvalID))
                .where(EvalRepairDao.Properties.RepairCode.eq(repairCode)).list();
        return (list != null && list.size() > 0) ? list.get(0) : null;
    }

    /**
     * Compares each given rule repair with every stored item of EvalAppData's current evaluation.
     * A result of "1" adds a DTO with CarPlate "2", and "-1" adds one with CarPlate "1". In each
     * DTO, phone and name hold the stored item's code and name, and remark and insurer hold the
     * rule item's code and name. The method returns null when the input or the stored list is
     * empty, and otherwise a possibly empty list of up to repairs × stored entries.
     */
    public List<CustomerInfoDto> getExclusionRepairList(List<EvalRepair> repairs) {
        if (repairs != null && repairs.size() > 0) {
            List<EvalRepair> list = getManhourCountByEvalId(EvalAppData.getInstance().getEvalId());
            if (list != null && list.size() > 0) {
                List<CustomerInfoDto> exclusions = new ArrayList<>();
                for (EvalRepair ruleRepair : repairs) {
                    String GC_RULE = ruleRepair.getIncCode();
                    for (EvalRepair EvalRepair : list) {
                        String GC = EvalRepair.getIncCode();
                        if (!TextUtils.isEmpty(GC)) {
                            String title = CaseComparator.compareIncs(GC, GC_RULE);
                            CustomerInfoDto info = new CustomerInfoDto();
                            info.setCustomerPhone(EvalRepair.getRepairCode());
                            info.setCustomerName(EvalRepair.getRepairName());
                            info.setRemark(ruleRepair.getRepairCode());
                            info.setInsurer(ruleRepair.getRepairName());
                            if ("1".equals(title)) {
                                info.setCarPlate("2");
                                exclusions.add(info);
                            } else if ("-1".equals(title)) {
                                info.setCarPlate("1");
                                exclusions.add(info);
                            }
                        }
                    }
                }
                return exclusions;
            }
        }
        return null;
    }

    /**
     * Returns the key of the first row that matches the item's eval id, repair code and repair
     * name, or null when none does.
     */
    public Long getRepair_Id(EvalRepair EvalRepair) {
        List<EvalRepair> list = evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(EvalRepair.getEvalId()),
                EvalRepairDao.Properties.RepairCode.eq(EvalRepair.getRepairCode()),
                EvalRepairDao.Properties.RepairName.eq(EvalRepair.getRepairName())).list();
        if (list != null && list.size() > 0) {
            return list.get(0).getId();
        }
        return null;
    }

    /**
     * 获取没有维修项目编码但有部位的项目
     * @param inspectId
     * @return
     */
    public List<EvalRepair> getEmptyEvalRepairList(String inspectId) {
        // Rows of this evaluation whose RepairCode is NULL and whose PartStandId is not NULL; the
        // where clauses are combined with AND.
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(inspectId)).where(
                        EvalRepairDao.Properties.RepairCode.isNull(),
                        EvalRepairDao.Properties.PartStandId.isNotNull())
                .list();
    }

    public List<EvalRepair> getRepairsByRepairName(String evalid, String RepairName) {
        // Every row of the evaluation whose repair name matches exactly.
        return evalRepairDao.queryBuilder().where(EvalRepairDao.Properties.EvalId.eq(evalid))
                .where(EvalRepairDao.Properties.RepairName.eq(RepairName)).list();
    }
}
