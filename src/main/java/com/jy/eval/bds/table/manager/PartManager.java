/*
 * Stores, looks up and deletes the damaged-part rows of a loss order through greenDAO, and builds
 * summaries over them. Rows are soft-deleted by setting MbDelFlag to "1", so most lookups filter
 * that flag out, but the full-list query and the submit path keep deleted rows. The matching
 * helpers mark catalogue parts as already added when a local row shares their supOriginalCode and
 * supPartName. The totals and the remains methods turn part lists into rounded money and counts,
 * and the remains methods also write a count into the current order session. The check methods and
 * the remark binder prepare rows for submission.
 */
package com.jy.eval.bds.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.PartInfoDao;

import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PartManager {
    /**
     * Created lazily by getInstance; every caller shares this one manager and its DAO.
     */
    private static PartManager instance;
    /**
     * Static, so the session is shared by all users of the class; queryPartInfoListByLossNo clears
     * its entity cache.
     */
    private static DaoSession daoSession;

    /**
     * DAO for the PartInfo table, taken once from the shared session in the constructor.
     */
    private PartInfoDao partInfoDao;

    /**
     * The lock is taken only while instance is still null, and the second null check inside it
     * stops two threads that both saw null from each building a manager.
     */
    public static PartManager getInstance() {
        if (null == instance) {
            synchronized (PartManager.class) {
                if (null == instance) {
                    instance = new PartManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the database session with the application context, so the singleton holds no reference
     * to an Activity.
     */
    private PartManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        partInfoDao = daoSession.getPartInfoDao();
    }

    /**
     * A non-null MbId is taken to mean the row already exists and is updated; a null MbId inserts
     * a new row. A null part is ignored.
     */
    public void savePartInfo(PartInfo partInfo) {
        if (null != partInfo) {
            if (null != partInfo.getMbId()) {
                partInfoDao.update(partInfo);
            } else {
                partInfoDao.insert(partInfo);
            }
        }
    }

    /**
     * 查询自定义配件名称相同的配件是否有重复
     */
    public boolean isCustomPartExist(String lossNo, String supPartName) {
        // Counts only rows that are not soft-deleted, so a name that belongs only to a deleted
        // part does not count as a duplicate.
        List<PartInfo> checkSameNamePart = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(lossNo),
                PartInfoDao.Properties.MbDelFlag.notEq("1"),
                PartInfoDao.Properties.SupPartName.eq(supPartName)).list();
        return checkSameNamePart != null && checkSameNamePart.size() > 0;
    }

    public void deletePartInfo(PartInfo partInfo) {
        // A part with no MbId was never stored, so nothing is deleted and its repairs are left
        // alone. Linked repairs are looked up with the session's loss number, not the part's own
        // DefLossNo.
        if (null != partInfo && null != partInfo.getMbId()) {
            // 如果是新增的则直接物理删除，否则变更删除标识
            if ("1".equals(partInfo.getIsNewAdd())) {
                // A row added in this session is removed outright, because there is no earlier
                // copy that the submit step must report as deleted.
                partInfoDao.delete(partInfo);
            } else {
                // An existing row is kept with the flag set, so that getSubmitData can later send
                // it with UpdateType "2".
                partInfo.setMbDelFlag("1");
                partInfoDao.update(partInfo);
            }
            //删除引用此配件的修理项目
            deleteRefRepair(EvalOrderSession.getInstance().getLossNo(), partInfo);
        }
    }

    /**
     * Each repair that points at this part is removed through RepairManager, which applies its own
     * delete rules; an empty or null result does nothing.
     */
    public void deleteRefRepair(String lossNo, PartInfo partInfo) {
        List<RepairInfo> refRepairInfoList = getRefRepairList(lossNo, partInfo);
        if (null != refRepairInfoList && refRepairInfoList.size() > 0) {
            for (RepairInfo refRepairInfo : refRepairInfoList) {
                RepairManager.getInstance().deleteRepairInfo(refRepairInfo);
            }
        }
    }

    /**
     * 获取配件关联的修理项目
     *
     * @param lossNo
     * @param partInfo
     */
    public List<RepairInfo> getRefRepairList(String lossNo, PartInfo partInfo) {
        List<RepairInfo> refRepairInfoList = new ArrayList<>();
        // The reference code is the original code followed by the sup part code, with
        // supOriginalCode preferred and originalPartCode used when it is empty. For example, an
        // empty supOriginalCode, "A1" as originalPartCode and "B2" as supPartCode give "A1B2".
        String refPartCode = (TextUtils.isEmpty(partInfo.getSupOriginalCode()) ? partInfo.getOriginalPartCode() : partInfo.getSupOriginalCode()) + partInfo.getSupPartCode();
        return RepairManager.getInstance().getRefRepairInfoList(lossNo, refPartCode);
    }

    /**
     * Returns the first row whose MbId matches, or null when mbId is null or nothing matches;
     * soft-deleted rows are not filtered out.
     */
    public PartInfo getPartInfoByMbID(Long mbId) {
        PartInfo partInfo = null;
        if (null != mbId) {
            List<PartInfo> partInfoList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.MbId.eq(mbId)).list();
            if (null != partInfoList && partInfoList.size() > 0) {
                partInfo = partInfoList.get(0);
            }
        }
        return partInfo;
    }

    /**
     * Fills each empty sup* field from its original counterpart before saving, so later matching
     * on supOriginalCode and supPartName also works for rows that only carry original codes.
     */
    public void savePartInfoList(List<PartInfo> partInfoList) {
        if (null != partInfoList && partInfoList.size() > 0) {
            for (PartInfo partInfo : partInfoList) {
                if (TextUtils.isEmpty(partInfo.getSupOriginalId())) {
                    partInfo.setSupOriginalId(partInfo.getOriginalPartId());
                }
                if (TextUtils.isEmpty(partInfo.getSupOriginalCode())) {
                    partInfo.setSupOriginalCode(partInfo.getOriginalPartCode());
                }
                if (TextUtils.isEmpty(partInfo.getSupOriginalName())) {
                    partInfo.setSupOriginalName(partInfo.getOriginalPartName());
                }
                if (TextUtils.isEmpty(partInfo.getSupPartGroupCode())) {
                    partInfo.setSupPartGroupCode(partInfo.getPartGroupCode());
                }
                if (TextUtils.isEmpty(partInfo.getSupPartGroupName())) {
                    partInfo.setSupPartGroupName(partInfo.getPartGroupName());
                }
                // UpdateType "2" means deleted, so such rows are stored as soft-deleted instead of
                // being dropped.
                if ("2".equals(partInfo.getUpdateType())) {
                    partInfo.setMbDelFlag("1");//标记删除
                }
            }
            // All rows are written in one transaction, and a row whose key already exists is
            // replaced. An empty or null list writes nothing.
            partInfoDao.insertOrReplaceInTx(partInfoList);
        }
    }

    /**
     * Physical delete in one transaction; unlike deletePartInfo, it neither sets the flag nor
     * removes linked repairs.
     */
    public void deletePartInfoList(List<PartInfo> partInfoList) {
        if (null != partInfoList && partInfoList.size() > 0) {
            partInfoDao.deleteInTx(partInfoList);
        }
    }

    /**
     * Updates only; rows that are not already stored are not inserted by this call.
     */
    public void updatePartInfoList(List<PartInfo> partInfoList) {
        if (null != partInfoList && partInfoList.size() > 0) {
            partInfoDao.updateInTx(partInfoList);
        }
    }

    /**
     * Returns the first live part matching the loss number, sup original code and sup part name.
     * If any argument is empty, it returns null without querying.
     */
    public PartInfo queryPartInfo(String lossNo, String originalSupCode, String supPartName) {
        PartInfo partInfo=null;
        if (!TextUtils.isEmpty(lossNo) && !TextUtils.isEmpty(originalSupCode) && !TextUtils.isEmpty(supPartName)) {
            List<PartInfo> partInfoList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(lossNo),
                    PartInfoDao.Properties.MbDelFlag.notEq("1"),
                    PartInfoDao.Properties.SupOriginalCode.eq(originalSupCode),
                    PartInfoDao.Properties.SupPartName.eq(supPartName)).list();
            if (null != partInfoList && partInfoList.size() > 0) {
                partInfo = partInfoList.get(0);
            }
        }
        return partInfo;
    }

    /**
     * Name-only variant of queryPartInfo: the first live part with this sup part name, or null
     * when either argument is empty or nothing matches.
     */
    public PartInfo queryPartInfoByName(String lossNo, String partName) {
        PartInfo partInfo=null;
        if (!TextUtils.isEmpty(lossNo) && !TextUtils.isEmpty(partName)) {
            List<PartInfo> partInfoList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(lossNo),
                    PartInfoDao.Properties.MbDelFlag.notEq("1"),
                    PartInfoDao.Properties.SupPartName.eq(partName)).list();
            if (null != partInfoList && partInfoList.size() > 0) {
                partInfo = partInfoList.get(0);
            }
        }
        return partInfo;
    }

    /**
     * Matches on the code pair (sup original code plus sup part code) instead of the name, and
     * also ignores soft-deleted rows.
     */
    public PartInfo queryPartInfoByOe(String lossNo, String originalCode, String partCode) {
        PartInfo partInfo=null;
        if (!TextUtils.isEmpty(lossNo)&&!TextUtils.isEmpty(originalCode)&&!TextUtils.isEmpty(partCode)){
            List<PartInfo> resultList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(lossNo),
                    PartInfoDao.Properties.MbDelFlag.notEq("1"),
                    PartInfoDao.Properties.SupOriginalCode.eq(originalCode),
                    PartInfoDao.Properties.SupPartCode.eq(partCode)).list();
            if (null != resultList && resultList.size() > 0) {
                partInfo = resultList.get(0);
            }
        }
        return partInfo;
    }

    /**
     * Returns every row of the loss, soft-deleted ones included, or null when lossNo is empty.
     */
    public List<PartInfo> queryPartInfoListByLossNo(String lossNo) {
        List<PartInfo> partInfoList = null;
        if (!TextUtils.isEmpty(lossNo)) {
            // Clearing the session's identity cache makes greenDAO build fresh objects from the
            // database instead of handing back cached instances.
            daoSession.clear();
            partInfoList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(lossNo)).list();
        }
        return partInfoList;
    }

    /**
     * 查询未删除的配件数据，按Id升序
     *
     * @param lossNo
     */
    public List<PartInfo> queryUnDelPartListByLossNo(String lossNo) {
        // Returns null, not an empty list, when lossNo is empty; callers such as
        // changeAddImgStatus check for that.
        List<PartInfo> partInfoList = null;
        if (!TextUtils.isEmpty(lossNo)) {
            partInfoList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(lossNo),
                    PartInfoDao.Properties.MbDelFlag.notEq("1"))
                    .orderAsc(PartInfoDao.Properties.Id)
                    .list();
        }
        return partInfoList;
    }

    private PartInfo queryUnDelPart(String lossNo, String supPartName, String supOrignalCode) {
        PartInfo partInfo = null;
        if (!TextUtils.isEmpty(lossNo) && !TextUtils.isEmpty(supPartName) && !TextUtils.isEmpty(supOrignalCode)) {
            // Besides soft-deleted rows, hand-added parts (HandAddFlag "1") are skipped, and when
            // several rows match, the one with the highest Id is returned.
            List<PartInfo> rsList = partInfoDao.queryBuilder().where(PartInfoDao.Properties.DefLossNo.eq(lossNo),
                    PartInfoDao.Properties.SupPartName.eq(supPartName),
                    PartInfoDao.Properties.SupOriginalCode.eq(supOrignalCode),
                    PartInfoDao.Properties.HandAddFlag.notEq("1"),
                    PartInfoDao.Properties.MbDelFlag.notEq("1"))
                    .orderDesc(PartInfoDao.Properties.Id)
                    .list();
            if (null != rsList && rsList.size() > 0) {
                partInfo = rsList.get(0);
            }
        }
        return partInfo;
    }

    /**
     * 在当前配件列表中查找是否有对应的配件数据
     *
     * @param currentPartList
     * @param partInfo
     * @param operateRepair
     */
    public void initializeOperateStatus(List<PartInfo> currentPartList, PartInfo partInfo, OperateRepair operateRepair) {
        // The reset below is the same in both branches: the part starts as not added, and only the
        // first operation named 换件 is unchecked.
        if (null == currentPartList || currentPartList.size() == 0) {
            partInfo.setIsAdded("0");
            for (OperateRepair operate : partInfo.getOperate()) {
                if ("换件".equals(operate.getOperateName())) {
                    operate.setChecked(false);
                    break;
                }
            }
        } else {
            partInfo.setIsAdded("0");
            for (OperateRepair operate : partInfo.getOperate()) {
                if ("换件".equals(operate.getOperateName())) {
                    operate.setChecked(false);
                    break;
                }
            }
            // Hand-added rows are never matched, so a catalogue part is flagged only by a local
            // row of catalogue origin with the same sup original code and sup part name.
            for (PartInfo tmpPartInfo : currentPartList) {
                if ("1".equals(tmpPartInfo.getHandAddFlag())) {
                    continue;
                }
                String currentSupOriginalCode = tmpPartInfo.getSupOriginalCode();
                String currentSupPartName = tmpPartInfo.getSupPartName();
                // Both codes on the local row must be non-empty, so two blank values never count
                // as a match.
                if (!TextUtils.isEmpty(currentSupOriginalCode) && !TextUtils.isEmpty(currentSupPartName)
                        && currentSupOriginalCode.equals(partInfo.getSupOriginalCode())
                        && currentSupPartName.equals(partInfo.getSupPartName())) {
                    partInfo.setIsAdded("1");
                    for (OperateRepair operate : partInfo.getOperate()) {
                        if ("换件".equals(operate.getOperateName())) {
                            operate.setChecked(true);
                            break;
                        }
                    }
                    // Copying MbId links the catalogue entry to the stored row, so a later
                    // savePartInfo updates that row instead of inserting a duplicate.
                    partInfo.setMbId(tmpPartInfo.getMbId());
                    break;
                }
            }
        }
    }

    /**
     * 根据本地未删除的配件初始化操作状态
     *
     * @param lossNo
     * @param currentPartInfo
     * @param operateRepair
     */
    public void initializeOperateStatus(String lossNo, PartInfo currentPartInfo, OperateRepair operateRepair) {
        // Same outcome as the list-based overload, but the match comes from the database through
        // queryUnDelPart, and the operation passed in is the one checked or unchecked.
        PartInfo partInfo = queryUnDelPart(lossNo, currentPartInfo.getSupPartName(), currentPartInfo.getSupOriginalCode());
        if (null != partInfo) {
            currentPartInfo.setIsAdded("1");
            operateRepair.setChecked(true);
            currentPartInfo.setMbId(partInfo.getMbId());
        } else {
            currentPartInfo.setIsAdded("0");
            operateRepair.setChecked(false);
        }
    }

    /**
     * 更新图标状态
     *
     * @param lossNo
     * @param reqPartInfos
     */
    public List<PartInfo> changeAddImgStatus(String lossNo, List<PartInfo> reqPartInfos) {
        // The request list is changed in place and then returned; each of its parts ends up as "0"
        // unless a live local row matches it.
        List<PartInfo> partInfoList = queryUnDelPartListByLossNo(lossNo);
        if (partInfoList != null && partInfoList.size() > 0) {
            // All flags are reset first, so a part marked in an earlier call but since deleted
            // locally shows as not added.
            for (PartInfo reqPartInfo : reqPartInfos) {
                reqPartInfo.setIsAdded("0");
            }
            for (PartInfo partInfo : partInfoList) {
                if ("1".equals(partInfo.getHandAddFlag())) {
                    continue;
                }
                String supOriginalCode = partInfo.getSupOriginalCode();
                String supPartName = partInfo.getSupPartName();
                if (!TextUtils.isEmpty(supOriginalCode) && !TextUtils.isEmpty(supPartName)) {
                    for (PartInfo tmpPartInfo : reqPartInfos) {
                        String currentSupOriginalCode = tmpPartInfo.getSupOriginalCode();
                        String currentSupPartName = tmpPartInfo.getSupPartName();
                        // Only the first request part with the same code pair is marked for each
                        // local row. If two local rows match the same request part, the one read
                        // later (higher Id) sets its MbId.
                        if (supOriginalCode.equals(currentSupOriginalCode) && supPartName.equals(currentSupPartName)) {
                            tmpPartInfo.setIsAdded("1");
                            tmpPartInfo.setMbId(partInfo.getMbId());
                            break;
                        }
                    }
                }
            }
            return reqPartInfos;
        } else {
            // With no live local rows, every request part is reported as not added.
            for (PartInfo reqPartInfo : reqPartInfos) {
                reqPartInfo.setIsAdded("0");
            }
            return reqPartInfos;
        }
    }

    /**
     * Plain sum of assessment quantities; a null or empty list gives 0.
     */
    public int countAssPartNum(List<PartInfo> partInfoList) {
        int amount = 0;
        if (partInfoList != null && partInfoList.size() > 0) {
            for (PartInfo partInfo : partInfoList) {
                amount = amount + partInfo.getAssPartAmount();
            }
        }
        return amount;
    }

    /**
     * Plain sum of evaluation quantities; a null or empty list gives 0.
     */
    public int countEvalPartNum(List<PartInfo> partInfoList) {
        int amount = 0;
        if (partInfoList != null && partInfoList.size() > 0) {
            for (PartInfo partInfo : partInfoList) {
                amount = amount + partInfo.getEvalPartAmount();
            }
        }
        return amount;
    }

    public double countAssPartPrice(List<PartInfo> partInfoList) {
        BigDecimal price = new BigDecimal(0);
        if (partInfoList != null && partInfoList.size() > 0) {
            for (PartInfo partInfo : partInfoList) {
                // Each line adds quantity × assessment price. BigDecimal.valueOf uses the double's
                // usual decimal form, so 10.5 is taken as exactly 10.5.
                price = price.add(new BigDecimal(partInfo.getAssPartAmount()).multiply(BigDecimal.valueOf(partInfo.getAssPrice())));
            }
        }
        // Each line total is built from the decimal form of the double price, and only the final
        // sum is rounded half-up to 2 places. For example, 2 × 10.5 gives 21.00.
        return price.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Sums the assessment remains value of all parts and counts the quantity of those whose
     * remains value is above zero.
     */
    public double countAssRemainPrice(List<PartInfo> partInfoList) {
        BigDecimal assRemainPrice = new BigDecimal(0);
        int remainAmount = 0;
        if (null != partInfoList && partInfoList.size() > 0) {
            for (PartInfo partInfo : partInfoList) {
                double assRemainsPrice = partInfo.getAssRemainsPrice();
                // new BigDecimal(double) takes the exact binary value of the double, so the sum
                // may carry long fractions until the final rounding to 2 places.
                assRemainPrice = assRemainPrice.add(new BigDecimal(assRemainsPrice));
                if (assRemainsPrice > 0) {
                    remainAmount += partInfo.getAssPartAmount();
                }
            }
        }
        assRemainPrice = assRemainPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        // Side effect: the order in the session gets the quantity with remains value. For example,
        // remains 10.0 on 2 pieces and 0 on 3 pieces give a total of 10.00 and a count of 2.
        EvalOrderSession.getInstance().getOrder().setAssRemainsAmount(remainAmount);
        return assRemainPrice.doubleValue();
    }

    /**
     * Evaluation counterpart of countAssRemainPrice, using the evaluation remains, evaluation
     * quantity and the order's eval remains count.
     */
    public double countEvalRemainPrice(List<PartInfo> partInfoList) {
        BigDecimal evalRemainPrice = new BigDecimal(0);
        int remainAmount = 0;
        if (null != partInfoList && partInfoList.size() > 0) {
            for (PartInfo partInfo : partInfoList) {
                double evalRemainsPrice = partInfo.getEvalRemainsPrice();
                evalRemainPrice = evalRemainPrice.add(new BigDecimal(evalRemainsPrice));
                if (evalRemainsPrice > 0) {
                    remainAmount += partInfo.getEvalPartAmount();
                }
            }
        }
        evalRemainPrice = evalRemainPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        EvalOrderSession.getInstance().getOrder().setEvalRemainsAmount(remainAmount);
        return evalRemainPrice.doubleValue();

    }

    /**
     * Each line is quantity × evaluation price × (100 − self-pay percentage) / 100, rounded only
     * once at the end. For example, 2 pieces at 50.0 with 20 self-pay give 2 × 50 × 0.8 = 80.00.
     */
    public double countEvalPartPrice(List<PartInfo> partInfoList) {
        BigDecimal evalPartSum = new BigDecimal(0);
        if (partInfoList != null && partInfoList.size() > 0) {
            for (PartInfo partInfo : partInfoList) {
                // Dividing by 100 always gives a finite decimal, so BigDecimal.divide without a
                // rounding mode does not throw here.
                evalPartSum = evalPartSum.add(new BigDecimal(partInfo.getEvalPartAmount()).multiply(BigDecimal.valueOf(partInfo.getEvalPrice()))
                        .multiply(new BigDecimal(100).subtract(new BigDecimal(partInfo.getEvalSelfPay())).divide(new BigDecimal(100))));
            }
        }
        return evalPartSum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Same total as countAssRemainPrice, but it neither counts quantities nor touches the session
     * order.
     */
    public double countPartRemain(List<PartInfo> partInfoList) {
        BigDecimal partRemain = new BigDecimal(0);
        if (partInfoList != null && partInfoList.size() > 0) {
            for (PartInfo partInfo : partInfoList) {
                partRemain = partRemain.add(new BigDecimal(partInfo.getAssRemainsPrice()));
            }
        }
        return partRemain.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 删除定损单下的所有配件信息
     *
     * @param lossNo
     */
    public void deleteAllByDelLossNo(String lossNo) {
        // Removes every row of the loss at once, soft-deleted ones included, without touching
        // linked repairs.
        List<PartInfo> partInfoList = queryPartInfoListByLossNo(lossNo);
        if (null != partInfoList && partInfoList.size() > 0) {
            partInfoDao.deleteInTx(partInfoList);
        }
    }

    /**
     * 通过方案code判断其是哪种方案：4S、品牌、原厂、再制造
     *
     * @param code
     */
    public static String getAssSchemeName(String code) {
        // A null, empty or unknown code leaves the name empty.
        String name = "";
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "MS_RETAIL_PRICE"://4S零售价
                    name = "4S原厂价";
                    break;
                case "MARKET_BRANK_PRICE"://市场品牌件
                    name = "市场品牌价";
                    break;
                case "MARKET_PRICE"://市场价
                    name = "市场原厂价";
                    break;
                case "MARKET_RECYCLE_PRICE"://市场价（再)
                    name = "再制造价";
                    break;
            }
        }
        return name;
    }

    public static String getAssFitBackName(String assFitBackFlag) {
        // Only "A", "B" and "N" have names; anything else, or an empty flag, gives an empty
        // string. The check methods treat "N" as the only flag under which a remains value is
        // kept.
        String name = "";
        if (!TextUtils.isEmpty(assFitBackFlag)) {
            switch (assFitBackFlag) {
                case "A":
                    name = "单个回收";
                    break;
                case "B":
                    name = "批量回收";
                    break;
                case "N":
                    name = "不回收";
                    break;
            }
        }
        return name;
    }

    /**
     * Soft-deleted rows are included, so the receiver also learns about deletions. The state is
     * chosen in this order: deleted gives "D" and type 2, newly added gives "A" and type 0, and
     * any other row gives "U" and type 1.
     */
    public List<PartInfo> getSubmitData(boolean isEval, String lossNo) {
        List<PartInfo> partInfoList = new ArrayList<>();
        List<PartInfo> partInfos = queryPartInfoListByLossNo(lossNo);
        if (partInfos != null && partInfos.size() > 0) {
            for (PartInfo partInfo : partInfos) {
                String state;
                // The deleted check comes first, so a part both added and deleted in this session
                // is sent as a deletion.
                if ("1".equals(partInfo.getMbDelFlag())) {
                    partInfo.setUpdateType("2");//UpdateType 0-新增；1-更新；2-删除
                    state = "D";
                } else if ("1".equals(partInfo.getIsNewAdd())) {
                    partInfo.setUpdateType("0");
                    state = "A";
                } else {
                    partInfo.setUpdateType("1");
                    state = "U";
                }
                // In evaluation mode only the evaluation state is set, and an empty evaluation
                // recycling flag takes over the assessment one. Otherwise both states get the same
                // value.
                if (isEval) {
                    partInfo.setEvalState(state);
                    if (TextUtils.isEmpty(partInfo.getEvalFitBackFlag())) {
                        partInfo.setEvalFitBackFlag(partInfo.getAssFitBackFlag());
                    }
                } else {
                    partInfo.setAssState(state);
                    partInfo.setEvalState(state);
                }
                partInfoList.add(partInfo);
            }
        }
        return partInfoList;
    }

    /**
     * 检查配件定损信息是否填写完整
     */
    public boolean checkedAssPartData(Context context, List<PartInfo> partInfoList) {
        // The first failing rule shows a toast naming the part and returns false, so later parts
        // are not checked. A null or empty list passes.
        if (partInfoList != null && partInfoList.size() > 0) {
            for (PartInfo partInfo : partInfoList) {
                if (TextUtils.isEmpty(partInfo.getAssSchemeCode())) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "请选择配件价格类型");
                    return false;
                }
                if (partInfo.getAssPartAmount() <= 0) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "请填写配件数量");
                    return false;
                }
                // A zero or negative single quantity means no mounting limit, so the quantity cap
                // applies only when it is positive.
                if (partInfo.getSingleQuantity() > 0 && partInfo.getAssPartAmount() > partInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "配件数量不能大于装车数量：" +
                            String.valueOf(partInfo.getSingleQuantity()));
                    return false;
                }
                if (TextUtils.isEmpty(partInfo.getAssFitBackFlag())) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "请选择配件回收标识");
                    return false;
                }
                // Any recycling flag other than "N" clears the remains value on the passed object,
                // so this check changes data as well as validating it.
                if (!"N".equals(partInfo.getAssFitBackFlag())) {
                    partInfo.setAssRemainsPrice(0);
                } else {
                    // Under "N" the remains value may equal the part subtotal but not exceed it.
                    if (partInfo.getAssRemainsPrice() > partInfo.getAssPartSum()) {
                        UtilManager.Toast.show(context, partInfo.getSupPartName() + "残值不允许超过配件小计");
                        return false;
                    }
                }
                //照片检查
                if (EvalOrderSession.getInstance().hasImageMandatory("1")
                        && !TextUtils.isEmpty(partInfo.getLowCarbonFlag())
                        && "1".equals(partInfo.getLowCarbonFlag())) {
                    // Runs only when the session requires images under rule "1" and the part's
                    // LowCarbonFlag is "1". ImageSize is a string, so a value that does not parse
                    // as a number goes to the catch and shows a separate message.
                    try {
                        if (TextUtils.isEmpty(partInfo.getImageSize())) {
                            UtilManager.Toast.show(context, partInfo.getSupPartName() + "车损照片不能为空");
                            return false;
                        } else {
                            if (Double.valueOf(partInfo.getImageSize()) <= 0) {
                                UtilManager.Toast.show(context, partInfo.getSupPartName() + "车损照片不能为空");
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        UtilManager.Toast.show(context, partInfo.getSupPartName() + "车损照片数量异常");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 检查配件定损信息是否填写完整
     */
    public boolean checkedEvalPartData(Context context, List<PartInfo> partInfoList) {
        // Evaluation version of checkedAssPartData with the same early return on the first
        // failure; it has no image check but adds a price ceiling rule.
        if (partInfoList != null && partInfoList.size() > 0) {
            for (PartInfo partInfo : partInfoList) {
                if (TextUtils.isEmpty(partInfo.getEvalSchemeCode())) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "请选择定损配件价格类型");
                    return false;
                }
                if (partInfo.getEvalPartAmount() <= 0) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "请填写定损配件数量");
                    return false;
                }
                if (partInfo.getSingleQuantity() > 0 && partInfo.getEvalPartAmount() > partInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "定损配件数量不能大于装车数量：" +
                            String.valueOf(partInfo.getSingleQuantity()));
                    return false;
                }
                if (TextUtils.isEmpty(partInfo.getEvalFitBackFlag())) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "请选择定损配件回收标识");
                    return false;
                }
                // As in the assessment check, a flag other than "N" zeroes the evaluation remains
                // value on the passed part.
                if (!"N".equals(partInfo.getEvalFitBackFlag())) {
                    partInfo.setEvalRemainsPrice(0);
                } else {
                    if (partInfo.getEvalRemainsPrice() > partInfo.getEvalPartSum()) {
                        UtilManager.Toast.show(context, partInfo.getSupPartName() + "定损残值不允许超过定损配件小计");
                        return false;
                    }
                }
                // A ceiling of zero or less means no cap; otherwise the evaluation price must not
                // exceed it.
                if (partInfo.getPriceCeiling() > 0 && partInfo.getEvalPrice() > partInfo.getPriceCeiling()) {
                    UtilManager.Toast.show(context, partInfo.getSupPartName() + "定损价格不能高于最高限价：" + partInfo.getPriceCeiling());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Attaches a remark history record to each part that has a non-empty remark for the current
     * stage and a non-null Id; other parts are left unchanged.
     */
    public void bindPartRemarks(String operateType, List<PartInfo> partInfoList) {
        if (null != partInfoList && partInfoList.size() > 0) {
            // An eval type of "01" selects the assessment remark and handler; any other type
            // selects the evaluation ones.
            String evalType = EvalOrderSession.getInstance().getEvalType();
            String remark = "";
            for (PartInfo partInfo : partInfoList) {
                if ("01".equals(evalType)) {
                    remark = partInfo.getAssRemark();
                } else {
                    remark = partInfo.getEvalRemark();
                }
                if (!TextUtils.isEmpty(remark) && null != partInfo.getId()) {
                    DefLossRemarkHistoryVo defLossRemarkHistoryVo = new DefLossRemarkHistoryVo();
                    defLossRemarkHistoryVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
                    // Every record gets remark type "02", and its main id is the part's Id, which
                    // is why parts without an Id are skipped.
                    defLossRemarkHistoryVo.setRemarkType("02");
                    defLossRemarkHistoryVo.setCurrentLink(evalType);
                    defLossRemarkHistoryVo.setCurrentOperate(operateType);
                    defLossRemarkHistoryVo.setMainId(partInfo.getId());
                    if ("01".equals(evalType)) {
                        defLossRemarkHistoryVo.setWorkerCode(BdsUserData.getInstance().getAssHandlerCode());
                        defLossRemarkHistoryVo.setWorkerName(BdsUserData.getInstance().getAssHandlerName());
                    } else {
                        defLossRemarkHistoryVo.setWorkerCode(BdsUserData.getInstance().getHandlerCode());
                        defLossRemarkHistoryVo.setWorkerName(BdsUserData.getInstance().getHandlerName());
                    }
                    defLossRemarkHistoryVo.setRemark(remark);
                    partInfo.setRemarkHistory(defLossRemarkHistoryVo);
                }
            }
        }
    }
}
