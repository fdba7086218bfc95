/*
 * Keeps material rows for a loss number in greenDAO through a single shared instance and computes
 * totals over them. Rows that were not newly added are deleted softly by setting MbDelFlag to "1",
 * and most lookups skip rows with that flag. getSubmitData turns those flags into update types
 * 0/1/2 and states A/U/D for upload. changeAddImgStatus marks incoming rows that already exist
 * locally, the count methods sum amounts or price times amount with two-decimal half-up rounding,
 * and bindMaterialInfoRemarks attaches remark history before submission. Queries by loss number
 * clear the session cache first.
 */
package com.jy.eval.bds.table.manager;

import android.text.TextUtils;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.MaterialInfoDao;

import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 配件DB操作控制类
 */

public class MaterialManager {

    private static MaterialManager instance;

    /**
     * Static and set by the constructor; the list queries clear it so cached entities do not mask
     * database state.
     */
    private static DaoSession daoSession;

    private MaterialInfoDao materialInfoDao;

    public static MaterialManager getInstance() {
        if (instance == null) {
            synchronized (MaterialManager.class) {
                if (instance == null) {
                    instance = new MaterialManager();
                }
            }
        }
        return instance;
    }

    private MaterialManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        materialInfoDao = daoSession.getMaterialInfoDao();
    }

    /**
     * 判断自定义配件是否存在
     */
    public boolean isCustomMaterialExist(String lossNo, String materialName) {
        // Rows flagged "1" are left out, so a softly deleted material of the same name does not
        // count as existing.
        List<MaterialInfo> lst = materialInfoDao.queryBuilder().where(MaterialInfoDao.Properties.DefLossNo.eq(lossNo)
                , MaterialInfoDao.Properties.SupMaterialName.eq(materialName)
                , MaterialInfoDao.Properties.MbDelFlag.notEq("1")).list();
        if (lst != null && lst.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 保存DCS配件信息
     */
    public void saveMaterialInfo(MaterialInfo materialInfo) {
        if (materialInfo != null) {
            // A non-null MbId is taken to mean the row is already stored, so it is updated;
            // otherwise it is inserted.
            if (materialInfo.getMbId() != null) {
                materialInfoDao.update(materialInfo);
            } else {
                materialInfoDao.insert(materialInfo);
            }
        }
    }

    /**
     * 删除DCS配件信息
     */
    public void deleteMaterialInfo(MaterialInfo materialInfo) {
        if (materialInfo != null && materialInfo.getMbId() != null) {
            //新增的标识 直接删除
            if ("1".equals(materialInfo.getIsNewAdd())) {
                materialInfoDao.delete(materialInfo);
            } else {
                //历史配件打删除标识
                materialInfo.setMbDelFlag("1");
                materialInfoDao.update(materialInfo);
            }
        }
    }

    /**
     * 根据主键查询DCS配件信息
     */
    public MaterialInfo getMaterialInfoByMbID(Long id) {
        if (id != null) {
            List<MaterialInfo> infos = materialInfoDao.queryBuilder().where(MaterialInfoDao.Properties.MbId.eq(id)).list();
            if (infos != null && infos.size() > 0) {
                return infos.get(0);
            }
        }
        return null;
    }

    /**
     * 批量新增和更新 注意updateType
     */
    public void saveMaterialInfoList(List<MaterialInfo> materialInfoList) {
        if (materialInfoList != null && materialInfoList.size() > 0) {
            for (MaterialInfo materialInfo : materialInfoList) {
                // Rows whose update type is "2" are stored as softly deleted rather than dropped,
                // and insertOrReplace overwrites rows that have the same key.
                if ("2".equals(materialInfo.getUpdateType())) {
                    materialInfo.setMbDelFlag("1");
                }
            }
            materialInfoDao.insertOrReplaceInTx(materialInfoList);
        }
    }

    /**
     * 批量删除
     */
    public void deleteMaterialInfoList(List<MaterialInfo> materialInfoList) {
        if (materialInfoList != null && materialInfoList.size() > 0) {
            materialInfoDao.deleteInTx(materialInfoList);
        }
    }

    /**
     * 根据查勘号和辅料编号、辅料名称查询辅料
     */
    public MaterialInfo queryMaterialInfo(String defLossNo, String supMaterialCode, String supMaterialName) {
        // All three values must be non-empty; only the first non-deleted match is returned.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(supMaterialCode) || TextUtils.isEmpty(supMaterialName)) {
            return null;
        }
        List<MaterialInfo> list = materialInfoDao.queryBuilder().where(MaterialInfoDao.Properties.DefLossNo.eq(defLossNo),
                MaterialInfoDao.Properties.SupMaterialName.eq(supMaterialName),
                MaterialInfoDao.Properties.MbDelFlag.notEq("1"),
                MaterialInfoDao.Properties.SupMaterialCode.eq(supMaterialCode)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据查勘号和辅料名称查询辅料
     */
    public MaterialInfo queryMaterialInfoByName(String defLossNo, String supMaterialName) {
        // Both values must be non-empty; returns the first non-deleted row with that name,
        // whatever its code.
        if (TextUtils.isEmpty(defLossNo) || TextUtils.isEmpty(supMaterialName)) {
            return null;
        }
        List<MaterialInfo> list = materialInfoDao.queryBuilder().where(MaterialInfoDao.Properties.DefLossNo.eq(defLossNo),
                MaterialInfoDao.Properties.MbDelFlag.notEq("1"),
                MaterialInfoDao.Properties.SupMaterialName.eq(supMaterialName)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据查勘号查询DCS配件信息集合
     */
    public List<MaterialInfo> queryMaterialInfoListByLossNo(String defLossNo) {
        List<MaterialInfo> materialInfos = null;
        if (!TextUtils.isEmpty(defLossNo)) {
            // Clearing first makes the list reflect the database rather than entities already
            // changed in memory. Flagged rows are included; an empty loss number returns null, not
            // an empty list.
            daoSession.clear();
            materialInfos = materialInfoDao.queryBuilder().where(MaterialInfoDao.Properties.DefLossNo.eq(defLossNo)).list();
        }
        return materialInfos;
    }

    /**
     * 根据查勘号查询没有被标记为删除的DCS配件信息集合
     */
    public List<MaterialInfo> queryUnDelMaterialListByLossNo(String defLossNo) {
        List<MaterialInfo> materialInfos = null;
        if (!TextUtils.isEmpty(defLossNo)) {
            daoSession.clear();
            // Same as the unfiltered query, minus flagged rows, ordered by ascending id.
            materialInfos = materialInfoDao.queryBuilder().where(MaterialInfoDao.Properties.DefLossNo.eq(defLossNo),
                    MaterialInfoDao.Properties.MbDelFlag.notEq("1"))
                    .orderAsc(MaterialInfoDao.Properties.Id).list();
        }
        return materialInfos;
    }

    /**
     * 查询新增标识
     *
     * @param defLossNo          DB中有删除的，也有手动新增的，删除的不用比对，手动新增的也不用比对
     * @param originalMatertials 接口原数据
     * @return 用增加标识的新的 辅料信息
     */
    public List<MaterialInfo> changeAddImgStatus(String defLossNo, List<MaterialInfo> originalMatertials) {
        //DB中有删除的，也有手动新增的，删除的不用比对
        List<MaterialInfo> mMaterialInfos = queryUnDelMaterialListByLossNo(defLossNo);
        if (mMaterialInfos != null && mMaterialInfos.size() > 0) {
            //将接口辅料数据的加号状态设置为false
            for (MaterialInfo tempInfo : originalMatertials) {
                // Every incoming row is reset to "0" first, so only rows matched below end up as
                // "1".
                tempInfo.setIsAdded("0");
            }
            // 将和数据库中"辅料编码"、"辅料名称"都相同的接口数据状态改为true
            for (MaterialInfo dbInfo : mMaterialInfos) {
                //手动新增的不用比对
                if ("1".equals(dbInfo.getHandAddFlag())) {
                    continue;
                }
                String dbCode = dbInfo.getSupMaterialCode();
                String dbName = dbInfo.getSupMaterialName();
                // A local row missing its code or name cannot match, and this also keeps the
                // equals calls below from running on null.
                if (TextUtils.isEmpty(dbCode) || TextUtils.isEmpty(dbName)) {
                    continue;
                }
                for (MaterialInfo tempInfo : originalMatertials) {
                    String code = tempInfo.getSupMaterialCode();
                    String name = tempInfo.getSupMaterialName();
                    // Calling equals on the local values means incoming rows with a null code or
                    // name simply fail to match.
                    if (dbCode.equals(code) && dbName.equals(name)) {
                        tempInfo.setIsAdded("1");
                        // Copying MbId lets saveMaterialInfo update the stored row instead of
                        // inserting a copy. The break means each local row marks at most the first
                        // incoming row with the same code and name.
                        tempInfo.setMbId(dbInfo.getMbId());
                        break;
                    }
                }
            }
        } else {
            //说明本地没有数据，那么接口所有数据都是新增的
            for (MaterialInfo tempInfo : originalMatertials) {
                tempInfo.setIsAdded("0");
            }
        }
        return originalMatertials;
    }

    /**
     * 车辆配件数量之和
     * ass_mate_amount
     */
    public double countAssMaterialNum(List<MaterialInfo> materialInfos) {
        // Amounts are summed exactly and rounded once at the end; for example, 1.5 and 2.25 give
        // 3.75.
        BigDecimal assMaterialAmount = new BigDecimal(0.00);
        if (materialInfos != null && materialInfos.size() > 0) {
            for (MaterialInfo materialInfo : materialInfos) {
                assMaterialAmount = assMaterialAmount.add(new BigDecimal(materialInfo.getAssMateAmount()));
            }
        }
        return assMaterialAmount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 核损车辆配件数量之和
     * eval_mate_amount
     */
    public double countEvalMaterialNum(List<MaterialInfo> materialInfos) {
        // Same summation as the assessment amount, but over the eval amount.
        BigDecimal evalMaterialAmount = new BigDecimal(0.00);
        if (materialInfos != null && materialInfos.size() > 0) {
            for (MaterialInfo materialInfo : materialInfos) {
                evalMaterialAmount = evalMaterialAmount.add(new BigDecimal(materialInfo.getEvalMateAmount()));
            }
        }
        return evalMaterialAmount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 车辆配件金额之和
     * assPrice * ass_mate_amount
     */
    public double countAssMaterialPrice(List<MaterialInfo> materialInfos) {
        BigDecimal totalNum = new BigDecimal(0.00);
        if (materialInfos != null && materialInfos.size() > 0) {
            for (MaterialInfo materialInfo : materialInfos) {
                // BigDecimal.valueOf uses each double's shortest text form, so 12.5 × 2 plus 3.333
                // × 3 sums to 34.999 and returns 35.00.
                totalNum = totalNum.add(BigDecimal.valueOf(materialInfo.getAssPrice()).multiply(BigDecimal.valueOf(materialInfo.getAssMateAmount())));
            }
        }
        return totalNum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 核损车辆配件金额之和
     * evalPrice * eval_mate_amount
     */
    public double countEvalMaterialPrice(List<MaterialInfo> materialInfos) {
        BigDecimal totalNum = new BigDecimal(0.00);
        if (materialInfos != null && materialInfos.size() > 0) {
            for (MaterialInfo materialInfo : materialInfos) {
                // Same as the assessment total, using eval price and eval amount.
                totalNum = totalNum.add(BigDecimal.valueOf(materialInfo.getEvalPrice()).multiply(BigDecimal.valueOf(materialInfo.getEvalMateAmount())));
            }
        }
        return totalNum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 根据查勘号删除所有配件对象
     */
    public void deleteAllByDelLossNo(String lossNo) {
        // This goes through the unfiltered query, so softly deleted rows are removed as well; an
        // empty loss number deletes nothing.
        List<MaterialInfo> materialInfos = queryMaterialInfoListByLossNo(lossNo);
        if (materialInfos != null && materialInfos.size() > 0) {
            materialInfoDao.deleteInTx(materialInfos);
        }
    }

    /**
     * 获取提交数据
     */
    public List<MaterialInfo> getSubmitData(boolean isRecheck, String lossNo) {
        List<MaterialInfo> lastSubmitNodes = new ArrayList<>();
        List<MaterialInfo> materialInfos = queryMaterialInfoListByLossNo(lossNo);
        if (materialInfos != null && materialInfos.size() > 0) {
            for (MaterialInfo materialInfo : materialInfos) {
                String tempState = null;
                //当前该条记录的mb_del_fag为1，就是已经删除了
                if ("1".equals(materialInfo.getMbDelFlag())) {
                    materialInfo.setUpdateType("2");// 0新增，1更新，2删除
                    tempState = "D";
                } else {
                    if ("1".equals(materialInfo.getIsNewAdd())) {
                        materialInfo.setUpdateType("0");
                        tempState = "A";
                    } else {
                        materialInfo.setUpdateType("1");
                        tempState = "U";
                    }
                }

                // A recheck writes only the eval state and leaves the assessment state as it was.
                if (isRecheck) {//复勘只记录核损状态，否则两种状态都记录：A，U，D
                    materialInfo.setEvalState(tempState);
                } else {
                    materialInfo.setAssState(tempState);
                    materialInfo.setEvalState(tempState);
                }
                lastSubmitNodes.add(materialInfo);
            }
        }
        return lastSubmitNodes;
    }

    /**
     * 为配件绑定备注历史
     *
     * @param tag 当前操作
     * @param lst 配件列表
     */
    public void bindMaterialInfoRemarks(String tag, List<MaterialInfo> lst) {
        if (lst != null && lst.size() > 0) {
            String workType = EvalOrderSession.getInstance().getEvalType();
            for (MaterialInfo materialInfo : lst) {
                String remarks = null;
                // Work type "01" reads the assessment remark and, below, the assessment handler;
                // any other type uses the eval remark and handler.
                if ("01".equals(workType)) {
                    remarks = materialInfo.getAssRemark();
                } else {
                    remarks = materialInfo.getEvalRemark();
                }
                if (TextUtils.isEmpty(remarks)) {
                    continue;
                }
                // Rows without an Id are skipped because the history entry refers to that Id as
                // its main id.
                if (materialInfo.getId() == null) {
                    continue;
                }
                DefLossRemarkHistoryVo historyVo = new DefLossRemarkHistoryVo();
                historyVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
                // Remark type is fixed at "05" for every material entry.
                historyVo.setRemarkType("05");
                historyVo.setCurrentLink(workType);
                historyVo.setCurrentOperate(tag);
                historyVo.setMainId(materialInfo.getId());
                if ("01".equals(workType)) {
                    historyVo.setWorkerCode(BdsUserData.getInstance().getAssHandlerCode());
                    historyVo.setWorkerName(BdsUserData.getInstance().getAssHandlerName());
                } else {
                    historyVo.setWorkerCode(BdsUserData.getInstance().getHandlerCode());
                    historyVo.setWorkerName(BdsUserData.getInstance().getHandlerName());
                }
                historyVo.setRemark(remarks);
                // The history is only attached to the object here; nothing is written to the
                // database.
                materialInfo.setRemarkHistory(historyVo);
            }
        }
    }

}
