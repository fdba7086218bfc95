/*
 * Stores and queries the damage-assessment parts (EvalPart rows) of each evaluation through
 * greenDAO, all via a lazily created singleton whose shared DaoSession cache is cleared on every
 * getInstance call. Deletion is mostly soft: DelFlag "1" hides a row from most queries and
 * recoveryDeletedPart sets it back to "0", while deletePart, deletePartBatch and
 * deletePartByEvalId remove rows for good. savePartItem is the path for single new parts: it fills
 * default flags, rounds the unit prices, derives the management fee from EvalConfigManager and the
 * repair factory record, inserts the row and posts a ValueEvent. The remaining methods are lookups
 * scoped by evalId, and checks that decide whether a part conflicts with, or exceeds the amounts
 * of, parts already recorded.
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
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalPartDao;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.vehicle.message.ValueEvent;

import app.inc.PartSelection;

import app.claim.CaseComparator;
import app.claim.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 定损配件DAO操作类
 *
 */
public class EvalPartManager {
    public static EvalPartManager instance;
    /**
     * Assigned by the constructor and cleared on each getInstance call and at the start of
     * savePartItem, so entities handed out earlier leave the identity cache and later queries
     * build fresh objects from the database.
     */
    private static DaoSession daoSession;
    private Context mContext;
    EvalPartDao evalPartDao;

    /**
     * Creates the singleton with the application context on first use; every call clears the
     * session cache, so callers see rows as currently stored rather than objects cached by earlier
     * queries.
     */
    public static EvalPartManager getInstance() {
        if (instance == null) {
            instance = new EvalPartManager(CoreApplication.get());
        }
        daoSession.clear();
        return instance;
    }

    private EvalPartManager(Context context) {
        super();
        this.mContext = context;
        daoSession = GreenDaoHelper.getInstance().getDaoSession(mContext);
        evalPartDao = daoSession.getEvalPartDao();
    }

    /**
     * 保存单个配件
     *
     * @param part
     * @return
     */
    public long savePartItem(EvalPart part) {
        daoSession.clear();
        // Returns -1 without touching the database when the part is null or has no name; otherwise
        // the result is the row id returned by greenDAO's insert.
        if (part == null || TextUtils.isEmpty(part.getPartName())) {
            return -1;
        }
        // Every new part is tagged with the insurance term item from MainUtil, overwriting any
        // code and name the caller set.
        TypeItem sbyt = MainUtil.getInsureTermItem();
        part.setPartItemCode(sbyt.getID());
        part.setPartItemName(sbyt.getValue());

        //新增配件判定是否是返修结算，true返修结算
        if (UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false)) {
            // AdditionalFlag mirrors the IS_REBACK_FLAG preference at insert time: "1" when it is
            // set, "0" otherwise.
            part.setAdditionalFlag("1");
        } else {
            part.setAdditionalFlag("0");
        }

        //对配件金额保留两位小数处理
        Double referencePrice = (part.getReferencePrice() == null ? 0.00 : part.getReferencePrice());
        Double evalPartPrice = (part.getEvalPartPrice() == null ? 0.00 : part.getEvalPartPrice());
        // Unlike the two unit prices, the part sum only has null replaced by 0 and is stored
        // without rounding; it is also the base for the management fee below.
        Double singleTotalFee = part.getEvalPartSum() == null ? 0.00 : part.getEvalPartSum();
        part.setReferencePrice(NumberUtil.bigDecimalTwo(referencePrice));
        part.setEvalPartPrice(NumberUtil.bigDecimalTwo(evalPartPrice));
        part.setEvalPartSum(singleTotalFee);
        // Fit-back, check-waiting and direct-supply flags start at "0", so a freshly saved part is
        // not counted by isNeedReceviceNum until its fit-back flag is updated.
        part.setFitBackFlag("0");
        part.setCheckWaitingFlag("0");
        part.setIfDirectSupply("0");
        // A hand-added flag set by the caller is kept; only an empty one defaults to "0".
        if (TextUtils.isEmpty(part.getHandAddpartFlag())) {
            part.setHandAddpartFlag("0");
        }

        // New parts start undeleted; soft deletion elsewhere sets this flag to "1".
        part.setDelFlag("0");
        //清除主键，按新记录插入
        if (part.getId() != null) {
            // With the id cleared the insert does not reuse the existing key, so saving an already
            // persisted part creates another row instead of overwriting it.
            part.setId(null);
        }

        //匹配管理费费率
        EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();

        if (!"1".equals(config.getManageFeeForce())) {  //管理费非强制时,费率取修理厂的管理费率

            // Only edit flags "1" and "3" take the repair factory's rate; in every other case, and
            // when the factory has no rate, the rate and fee already on the part are kept.
            if ("1".equals(config.getEvalManageRateEditFlag()) || "3".equals(config.getEvalManageRateEditFlag())) {

                EvalRepairFactoryDetail model = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(part.getEvalId());
                if (model.getManageRate() != null) {
                    // The factory rate is stored multiplied by 100 and the fee is sum × stored
                    // rate / 100: factory rate 0.05 becomes 5.0, and with a part sum of 200 the
                    // fee is 200 × 5.0 / 100 = 10.00.
                    part.setEvalManageRate(model.getManageRate() * 100);
                    part.setEvalManageFee(NumberUtil.bigDecimalTwo(singleTotalFee * part.getEvalManageRate() / 100));
                }
            }
        }

        long rowId = evalPartDao.insert(part);

        // Listeners receive a ValueEvent carrying the saved part only when the insert returned a
        // positive row id.
        if (rowId > 0) {
            EventBus.post(new ValueEvent(part));
        }

        return rowId;
    }

    /**
     * Writes all columns of the row matching the part's key; no defaults or fees are recalculated
     * here.
     */
    public void updatePart(EvalPart part) {
        evalPartDao.update(part);
    }

    /**
     * Inserts the whole list in one transaction and ignores null or empty lists; unlike
     * savePartItem, no fields are defaulted, ids are kept and no event is posted.
     */
    public void savePartBatch(List<EvalPart> partList) {
        if (partList != null && partList.size() > 0) {
            evalPartDao.insertInTx(partList);
        }
    }

    /**
     * Updates the whole list in one transaction; null or empty lists are ignored.
     */
    public void updatePartBatch(List<EvalPart> partList) {
        if (partList != null && partList.size() > 0) {
            evalPartDao.updateInTx(partList);
        }
    }

    /**
     * 批量标记删除完整配件
     *
     * @param list
     */
    public void setPartFlagDeletedBatch(List<EvalPart> list) {
        // Soft delete: rows stay in the table with flag "1", so queries filtering on DelFlag hide
        // them and recoveryDeletedPart can bring them back.
        if (list != null && list.size() > 0) {
            for (EvalPart part : list) {
                part.setDelFlag("1");
            }

            //批量更新
            updatePartBatch(list);
        }
    }

    /**
     * 恢复已删除的配件
     *
     * @param delPart //删除状态的配件
     * @return 回复成功的配件对象
     */
    public EvalPart recoveryDeletedPart(EvalPart delPart) {
        if (delPart == null) {
            return null;
        }
        // Looks only among soft-deleted rows of the same evaluation with equal name and factory
        // code; when several match, the first one returned is restored, and null means nothing was
        // found.
        EvalPart part = queryPartByPartNameAndCode(delPart);
        if (part != null) {
            part.setDelFlag("0");
            // Pricing scheme and reference price come from the passed part, so the restored row
            // takes the caller's current pricing while keeping its other stored values.
            part.setPriceSchemeCode(delPart.getPriceSchemeCode());
            part.setPriceSchemeName(delPart.getPriceSchemeName());
            part.setReferencePrice(delPart.getReferencePrice());
            updatePart(part);
        }
        return part;
    }

    /**
     * 按evalId配件名称，配件编码查找原已删除的配件
     *
     * @param delPart
     * @return
     */
    public EvalPart queryPartByPartNameAndCode(EvalPart delPart) {
        // delPart must be non-null because its getters are called directly; the first soft-deleted
        // match is returned, or null when none exists.
        List<EvalPart> list = evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(delPart.getEvalId()),
                EvalPartDao.Properties.PartName.eq(delPart.getPartName()),
                EvalPartDao.Properties.FactPartCode.eq(delPart.getFactPartCode()),
                EvalPartDao.Properties.DelFlag.eq("1"))
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 标记删除完整配件，配件本身保留在数据库中
     *
     * @param part
     */
    public void setPartFlagDeleted(EvalPart part) {
        // A null part is ignored; otherwise the row stays in the table with DelFlag "1".
        if (part != null) {
            part.setDelFlag("1");
            updatePart(part);
        }
    }

    /**
     * 彻底删除完整配件
     */
    public void deletePart(EvalPart part) {
        // Removes the row permanently, unlike setPartFlagDeleted.
        evalPartDao.delete(part);
    }

    public Long getPart_Id(EvalPart part) {
        // Matches regardless of DelFlag, so the id may belong to a soft-deleted row; null when no
        // row matches.
        List<EvalPart> partIdList = evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(part.getEvalId()),
                EvalPartDao.Properties.FactPartCode.eq(part.getFactPartCode()),
                EvalPartDao.Properties.PartName.eq(part.getPartName())).list();
        if (partIdList != null && partIdList.size() > 0) {
            return partIdList.get(0).getId();
        }
        return null;
    }

    public boolean checkIsExist(EvalPart part) {
        // True when at least one row of the evaluation with this name has DelFlag exactly "0"; the
        // factory code is not compared.
        List<EvalPart> list = evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(part.getEvalId()), EvalPartDao.Properties.PartName.eq(part.getPartName()), EvalPartDao.Properties.DelFlag.eq("0")).list();
        return list != null && list.size() > 0;
    }

    public boolean checkIsExist(String evalId, String partName) {
        List<EvalPart> list = evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(evalId), EvalPartDao.Properties.PartName.eq(partName), EvalPartDao.Properties.DelFlag.eq("0")).list();
        return list != null && list.size() > 0;
    }

    /**
     * 配件检验是否存在
     *
     * @param evalId
     * @param partName
     * @param partCode 配件编码 车型部件码
     * @return
     */
    public EvalPart checkPartIsExist(String evalId, String partName, String partCode) {
        // Returns the first undeleted row matching evaluation, name and factory code, or null.
        List<EvalPart> list = evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(evalId), EvalPartDao.Properties.PartName.eq(partName), EvalPartDao.Properties.FactPartCode.eq(partCode), EvalPartDao.Properties.DelFlag.eq("0")).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 配件检验是否存在
     *
     * @param evalId
     * @param partName
     * @return
     */
    public EvalPart checkPartIsExist(String evalId, String partName) {
        List<EvalPart> list = evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(evalId), EvalPartDao.Properties.PartName.eq(partName), EvalPartDao.Properties.DelFlag.eq("0")).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    public int isNeedReceviceNum(String evalId) {
        // Counts every row of the evaluation with FIT_BACK_FLAG '1', deleted or not; the id is
        // bound as a query parameter and 0 is returned when nothing matches.
        List<EvalPart> partList = evalPartDao.queryRaw("where eval_Id=?" + " and FIT_BACK_FLAG='1'", evalId);
        if (partList != null && partList.size() > 0) {
            return partList.size();
        }
        return 0;
    }

    /**
     * String and Long overloads run the same key lookup and return the first match or null.
     */
    public EvalPart getPartById(String partId) {
        List<EvalPart> partList = evalPartDao.queryBuilder().where(EvalPartDao.Properties.Id.eq(partId)).list();
        if (partList != null && partList.size() > 0) {
            return partList.get(0);
        }
        return null;
    }

    public EvalPart getPartById(Long partId) {
        List<EvalPart> partList = evalPartDao.queryBuilder().where(EvalPartDao.Properties.Id.eq(partId)).list();
        if (partList != null && partList.size() > 0) {
            return partList.get(0);
        }
        return null;
    }

    /**
     * 根据查勘Id查询未删除的配件列表
     *
     * @param id 任务id
     * @return 未被删除配件列表
     */
    public List<EvalPart> getPartCountByEvalId(String id) {
        // notEq("1") keeps rows whose flag is "0" or any other value except "1", so the result can
        // differ from the methods testing eq("0"); in SQL a null flag matches neither test.
        return evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(id), EvalPartDao.Properties.DelFlag.notEq("1")).list();
    }

    /**
     * 查询定损所有配件列表
     *
     * @param id 任务id
     * @return
     */
    public List<EvalPart> getAllPartByEvalId(String id) {
        // Includes soft-deleted rows; the overload below restricts to one exact DelFlag value.
        return evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(id)).list();
    }


    public List<EvalPart> getAllPartByEvalId(String id, String delFlag) {
        return evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(id), EvalPartDao.Properties.DelFlag.eq(delFlag)).list();
    }

    /**
     * 查询已标记删除的配件列表
     *
     * @param id 任务id
     * @return 被标记删除的配件列表
     */
    public List<EvalPart> getDeletePartListByEvalId(String id) {
        return evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(id), EvalPartDao.Properties.DelFlag.eq("1")).list();
    }

    /**
     * 查询存在风险的配件列表
     *
     * @param id 任务Id
     * @return 存在风险的配件列表（被RULE_MODEL标记的配件列表）
     */
    public List<EvalPart> getRiskPartListByEvalId(String id) {
        // A part counts as risky when RuleModel is neither null nor empty; DelFlag is not checked,
        // so soft-deleted parts are included.
        return evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(id), EvalPartDao.Properties.RuleModel.isNotNull(),
                EvalPartDao.Properties.RuleModel.notEq("")).list();
    }

    public List<EvalPart> getPartListBySumUp(String id) {
        // Undeleted parts (flag exactly "0") ordered by part sum, smallest first.
        return evalPartDao.queryBuilder().where(
                EvalPartDao.Properties.EvalId.eq(id),
                EvalPartDao.Properties.DelFlag.eq("0")
        ).orderAsc(EvalPartDao.Properties.EvalPartSum).list();
    }

    /**
     * 根据查询配件列表，根据order排序（ASC或DESC）
     *
     * @param evalId
     * @param order
     * @return
     */
    public List<EvalPart> getPartListOrderPartSum(String evalId, String order) {
        QueryBuilder<EvalPart> partQueryBuilder = evalPartDao.queryBuilder().where(
                EvalPartDao.Properties.EvalId.eq(evalId),
                EvalPartDao.Properties.DelFlag.notEq("1")
        );

        // Only the exact upper-case strings "ASC" and "DESC" are accepted; any other order,
        // including null or lower case, returns null rather than an unsorted list.
        if ("ASC".equals(order)) {
            return partQueryBuilder.orderAsc(EvalPartDao.Properties.EvalPartSum).list();
        } else if ("DESC".equals(order)) {
            return partQueryBuilder.orderDesc(EvalPartDao.Properties.EvalPartSum).list();
        }

        return null;
    }

    public List<EvalPart> getPartListBySumDown(String id) {
        // Undeleted parts (flag exactly "0") ordered by part sum, largest first.
        return evalPartDao.queryBuilder().where(
                EvalPartDao.Properties.EvalId.eq(id),
                EvalPartDao.Properties.DelFlag.eq("0")
        ).orderDesc(EvalPartDao.Properties.EvalPartSum).list();
    }

    public List<EvalPart> getPartListByResult(String id) {
        // Includes soft-deleted parts, ordered by check state.
        return evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(id)).orderAsc(EvalPartDao.Properties.PartApprCheckState).list();
    }

    /**
     * 查找定损单中同名且未删除的配件列表
     *
     * @param evalId
     * @param partName
     * @return
     */
    public List<EvalPart> getEvalPartsByPartName(String evalId, String partName) {
        // Uses notEq("1"), so rows with any DelFlag other than "1" count as present.
        return evalPartDao.queryBuilder().where(
                EvalPartDao.Properties.EvalId.eq(evalId),
                EvalPartDao.Properties.PartName.eq(partName),
                EvalPartDao.Properties.DelFlag.notEq("1")
        ).list();
    }

    /**
     * 查找是否存在
     * @param evalId
     * @param partName
     * @param repairItemCode
     * @return
     */
    public boolean mutualEvalPartByRepairName(String evalId, String partName, String repairItemCode) {
        // Only repair items R03 to R06 are checked against same-name parts; any other code returns
        // false without a query.
        if ("R03".equals(repairItemCode) || "R04".equals(repairItemCode)
                || "R05".equals(repairItemCode) || "R06".equals(repairItemCode)) {
            List<EvalPart> parts = getEvalPartsByPartName(evalId, partName);
            if (parts != null && parts.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as mutualEvalPartByRepairName, but returns the first same-name part, or null.
     */
    public EvalPart getMutualEvalPartByRepairName(String evalId, String partName, String repairItemCode) {
        if ("R03".equals(repairItemCode) || "R04".equals(repairItemCode)
                || "R05".equals(repairItemCode) || "R06".equals(repairItemCode)) {
            List<EvalPart> parts = getEvalPartsByPartName(evalId, partName);
            if (parts != null && parts.size() > 0) {
                return parts.get(0);
            }
        }
        return null;
    }

    /**
     * 配件编码查找
     *
     * @param evalId
     * @param factoryPartCode
     * @return
     */
    public EvalPart getEvalPartByFactPartCode(String evalId, String factoryPartCode) {
        // DelFlag is not checked, so the first match may be a soft-deleted part.
        List<EvalPart> parts = evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(evalId), EvalPartDao.Properties.FactPartCode.eq(factoryPartCode)).list();
        if (parts != null && parts.size() > 0) {
            return parts.get(0);
        }
        return null;
    }

    /**
     * 配件同项目的综合增加数量超过定损原始数量的不能保存
     * 分以下几种情况：
     * 1、若DerogationItemCode不为空，则取原始数量。
     * 2、按DerogationItemName找同名的定损配件，找不到时按配件编码查找，即可得出定损单数量。
     * 3、最后将上面得到的数量相加与原始数量作比较，若大于则不能保存
     * 4、否则，按维修项目名称找同名的定损配件，与其原始数量作比较
     *
     * @param evalId
     * @param part
     * @param prevPartAmount
     * @return 0：不能保存，1：可以保存
     */
    public int getMutualPartByOuterCodeAndAmount(String evalId, EvalOutsideRepair part, Integer prevPartAmount) {
        // A null original amount counts as 1 here, so on an item not added by hand any previous
        // amount above 1 is refused at once.
        int originPartAmount = part.getPartOriAmount() == null ? 1 : part.getPartOriAmount();

        //非手工添加且数量超过原始数量时不能保存
        if (!"1".equals(part.getRepairHandaddFlag()) && prevPartAmount > originPartAmount) {
            return 0;
        }

        String derogationItemCode = part.getDerogationItemCode();
        // Items with a derogation code that were not added by hand are decided in this branch
        // alone and never reach the repair-name check below.
        if (!TextUtils.isEmpty(derogationItemCode) && !"1".equals(part.getRepairHandaddFlag())) {
            Integer originalAmount = part.getPartOriAmount();

            int topFlag = 1;
            if (originalAmount == null) {
                // Without an original amount the item is allowed.
                return 1;
            }
            if (prevPartAmount > originalAmount) {
                topFlag = 0;
            } else {

                //原始数量没有超过上次已填数量,即已填数量在可填数量之内，接着比较定损数量与原始数量
                List<EvalPart> relateParts = getEvalPartsByPartName(evalId, part.getDerogationItemName());
                if (relateParts != null && relateParts.size() > 0) {
                    int evalAmount = relateParts.get(0).getEvalPartAmount();
                    if ((evalAmount + prevPartAmount) > originalAmount) {
                        topFlag = 0;
                    } else {
                        topFlag = 1;
                    }
                } else {
                    List<EvalPart> parts = evalPartDao.queryBuilder().where(EvalPartDao.Properties.EvalId.eq(evalId), EvalPartDao.Properties.FactPartCode.eq(derogationItemCode)).list();
                    if (parts != null && parts.size() > 0) {
                        int evalAmount = parts.get(0).getEvalPartAmount();
                        if ((evalAmount + prevPartAmount) > originalAmount) {
                            topFlag = 0;
                        } else {
                            topFlag = 1;
                        }
                    }
                }
            }
            return topFlag;
        }

        // Hand-added items and items without a derogation code are compared against the first
        // undeleted part named like the repair item, using that part's own original amount; no
        // match allows saving.
        List<EvalPart> parts = getEvalPartsByPartName(evalId, part.getRepairName());
        if (parts != null && parts.size() > 0) {
            EvalPart onePart = parts.get(0);

            //是否手工添加配件
            if ("1".equals(onePart.getHandAddpartFlag())) {
                return 1;
            }
            double originalPartAmount = onePart.getEvalPartOriAmount();
            if ((onePart.getEvalPartAmount() + prevPartAmount) > originalPartAmount) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * 相关配件互斥
     * 将该定损单未删除配件的险种编码逐一与当前险种编码比较：
     * 结果为1时记录该配件并结束比较，结果为-1时将配件收集到列表中，默认结果为0
     *
     * @param evalId
     * @param additionalIncCode
     * @return
     */
    public PartSelection mutexPart(String evalId, String additionalIncCode) {
        PartSelection partSelection = new PartSelection();
        // "0" is the result when no part's insurance code conflicts.
        partSelection.setName("0");

        List<EvalPart> list = new ArrayList<EvalPart>();
        List<EvalPart> plist = getPartCountByEvalId(evalId);
        if (plist != null && plist.size() > 0) {
            for (EvalPart part : plist) {
                String mutexRelateVihicles = part.getIncCode();
                // Parts without an insurance code are skipped.
                if (!TextUtils.isEmpty(mutexRelateVihicles)) {
                    String result = CaseComparator.compareIncs(mutexRelateVihicles, additionalIncCode);
                    // A "1" result ends the scan with that part; parts already collected under
                    // "-1" stay in the list, so the name can be "1" with a non-empty list.
                    if ("1".equals(result)) {

                        //只要发现就可以退出
                        partSelection.setName(result);
                        partSelection.setPart(part);
                        break;
                    } else if ("-1".equals(result)) {

                        // The name keeps the last non-empty result, so "-1" means at least one
                        // part was collected and none gave "1".
                        partSelection.setName(result);
                        list.add(part);
                    }
                }
            }
        }
        // The list is always set, empty when nothing matched.
        partSelection.setParts(list);
        return partSelection;
    }

    /**
     * 批量删除配件数据
     *
     * @param parts
     */
    public void deletePartBatch(List<EvalPart> parts) {
        if (parts != null && parts.size() > 0) {
            // Removes the given rows permanently in one transaction; null or empty lists are
            // ignored.
            evalPartDao.deleteInTx(parts);
        }
    }

    /**
     * 根据任务evalid删除未标记删除的定损配件数据
     *
     * @param evalId
     */
    public void deletePartByEvalId(String evalId) {
        // Only rows whose DelFlag is not "1" are removed permanently; soft-deleted rows of the
        // evaluation remain.
        List<EvalPart> parts = getPartCountByEvalId(evalId);
        if (parts != null && parts.size() > 0) {
            evalPartDao.deleteInTx(parts);
        }
    }

}
