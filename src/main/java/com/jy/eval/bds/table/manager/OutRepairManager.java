/*
 * Stores and queries OutRepairInfo rows through a GreenDao DAO, held by one lazily created
 * instance that shares a single static DaoSession. Deletion is mostly soft: MbDelFlag "1" hides a
 * row from several queries, while rows whose IsNewAdd is "1" are removed outright. Beyond storage,
 * it keeps UI state in step with the database: it checks a part's "低碳" operation, marks candidate
 * items as added, sums amounts and prices, and validates survey or evaluation input with toasts.
 * It also derives submit states and attaches remark history records. Several list queries clear
 * the session cache first, so they return rows read fresh from the database.
 */
package com.jy.eval.bds.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.OutRepairInfoDao;

import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OutRepairManager {

    /**
     * Static and assigned only in the constructor, so it is the same session that all methods and
     * the cache clears in the list queries act on.
     */
    private static DaoSession daoSession;
    private static OutRepairManager instance;
    private OutRepairInfoDao outRepairInfoDao;

    /**
     * Created on the first call; later calls return the same object, so every caller shares one
     * DAO and session.
     */
    public static OutRepairManager getInstance() {
        if (instance == null) {
            synchronized (OutRepairManager.class) {
                if (instance == null) {
                    instance = new OutRepairManager();
                }
            }
        }
        return instance;
    }

    private OutRepairManager() {
        // Needs the application context from CoreApplication.get(), so the first getInstance call
        // must come after the application object exists.
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        outRepairInfoDao = daoSession.getOutRepairInfoDao();
    }

    /**
     * 保存外修项目数据
     */
    public void saveOutRepairInfo(OutRepairInfo outRepairInfo) {
        // A null argument is ignored. A non-null MbId is taken to mean the row already exists and
        // is updated; otherwise it is inserted as new.
        if (outRepairInfo != null) {
            if (outRepairInfo.getMbId() != null) {
                outRepairInfoDao.update(outRepairInfo);
            } else {
                outRepairInfoDao.insert(outRepairInfo);
            }
        }
    }

    /**
     * 判断低碳配件外修项目在表中是否存在
     */
    public boolean isCustomOutExist(String defLossNo, String arriDate) {
        // The arriDate argument is compared against SupLowCarbonName, not against a date column.
        // Rows soft-deleted with MbDelFlag "1" do not count.
        List<OutRepairInfo> list =  outRepairInfoDao.queryBuilder()
                .where(OutRepairInfoDao.Properties.DefLossNo.eq(defLossNo)
                    ,OutRepairInfoDao.Properties.MbDelFlag.notEq("1")
                    ,OutRepairInfoDao.Properties.SupLowCarbonName.eq(arriDate)).list();
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除外修项目的数据
     */
    public void deleteOutRepairInfo(OutRepairInfo outRepairInfo) {
        if (outRepairInfo != null && outRepairInfo.getMbId() != null) {
            // Rows created locally (IsNewAdd "1") are deleted from the table. Other rows only get
            // MbDelFlag "1" and stay stored, so getSubmitData can still report them with code "D".
            if ("1".equals(outRepairInfo.getIsNewAdd())) {
                outRepairInfoDao.delete(outRepairInfo);
            } else {
                outRepairInfo.setMbDelFlag("1");
                outRepairInfoDao.update(outRepairInfo);
            }
        }
    }

    /**
     * 根据主键查询外修项目
     */
    public OutRepairInfo getOutRepairInfoByMbID(Long mbId) {
        if (mbId != null) {
            // No MbDelFlag filter here, so a soft-deleted row is still returned. When several rows
            // match, the first one in the result list is used.
            List<OutRepairInfo> list = outRepairInfoDao.queryBuilder().where(OutRepairInfoDao.Properties.MbId.eq(mbId)).list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * 保存外修项目数据列表
     */
    public void saveOutRepairInfoList(List<OutRepairInfo> outRepairInfoList) {
        if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
            for (OutRepairInfo repairInfo : outRepairInfoList) {
                // Filling an empty SupOriginalCode matters because initializeOperateStatus matches
                // items to parts by SupOriginalCode.
                if (TextUtils.isEmpty(repairInfo.getSupOriginalCode())) {//低碳助记值为空时用原厂代码来赋值
                    repairInfo.setSupOriginalCode(repairInfo.getOriginalPartCode());
                }
                // UpdateType "2" is turned into the soft-delete flag. This is the reverse of
                // getSubmitData, which sets "2" on rows that have MbDelFlag "1".
                if ("2".equals(repairInfo.getUpdateType())) {//标记删除
                    repairInfo.setMbDelFlag("1");
                }
            }
            // All rows are written in one transaction; a row whose key already exists is replaced,
            // not duplicated.
            outRepairInfoDao.insertOrReplaceInTx(outRepairInfoList);
        }
    }

    /**
     * 删除外修项目列表
     */
    public void deleteOutRepairInfoList(List<OutRepairInfo> outRepairInfoList) {
        if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
            outRepairInfoDao.deleteInTx(outRepairInfoList);
        }
    }

    /**
     * 根据定损单号、低碳助记值和低碳名称查询未删除的外修项目
     */
    public OutRepairInfo queryOutRepairInfo(String defLossNo, String supLowCarbonCode, String supLowCarbonName) {
        // If any of the three arguments is null or empty, null is returned without running a
        // query.
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(supLowCarbonCode) && !TextUtils.isEmpty(supLowCarbonName)) {
            List<OutRepairInfo> list = outRepairInfoDao.queryBuilder().where(OutRepairInfoDao.Properties.DefLossNo.eq(defLossNo)
                    , OutRepairInfoDao.Properties.SupLowCarbonCode.eq(supLowCarbonCode)
                    , OutRepairInfoDao.Properties.MbDelFlag.notEq("1")
                    , OutRepairInfoDao.Properties.SupLowCarbonName.eq(supLowCarbonName)).list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * 根据定损单号来查询外修项目信息
     */
    public List<OutRepairInfo> queryOutRepairInfoListByLossNo(String defLossNo) {
        if (!TextUtils.isEmpty(defLossNo)) {
            // Clearing the session cache makes the query build new entities from the database
            // instead of handing back cached ones that may hold unsaved edits. Soft-deleted rows
            // are included.
            daoSession.clear();
            return outRepairInfoDao.queryBuilder().where(OutRepairInfoDao.Properties.DefLossNo.eq(defLossNo)).list();
        }
        return null;
    }

    /**
     * 根据定损单号和低碳名称来查询未删除的外修项目信息
     */
    public List<OutRepairInfo> queryOutRepairByName(String defLossNo, String arriDate) {
        if (!TextUtils.isEmpty(defLossNo) && !TextUtils.isEmpty(arriDate)) {
            daoSession.clear();
            return  outRepairInfoDao.queryBuilder()
                    .where(OutRepairInfoDao.Properties.DefLossNo.eq(defLossNo),
                            OutRepairInfoDao.Properties.SupLowCarbonName.eq(arriDate),
                            OutRepairInfoDao.Properties.MbDelFlag.notEq("1")).list();
        }
        return null;
    }
    /**
     * 根据定损单号来查询关联的外修项目项目
     */
    public List<OutRepairInfo> queryUnDelOutRepairListByLossNo(String defLossNo) {
        if (!TextUtils.isEmpty(defLossNo)) {
            daoSession.clear();
            // Only rows that are not soft-deleted are returned, ordered by Id ascending, so the
            // order stays stable between calls.
            return outRepairInfoDao.queryBuilder()
                    .where(OutRepairInfoDao.Properties.DefLossNo.eq(defLossNo)
                            , OutRepairInfoDao.Properties.MbDelFlag.notEq("1")).orderAsc(OutRepairInfoDao.Properties.Id).list();

        }
        return null;
    }

    /**
     * 修改当前配件下的外修项目的操作状态
     */
    public void initializeOperateStatus(List<OutRepairInfo> outRepairInfoList, PartInfo partInfo, OperateRepair currentOperateRepair) {
        // With no items, the part's "低碳" operation is only unchecked. The method returns before
        // the matching loop.
        if (outRepairInfoList == null || outRepairInfoList.size() == 0) {
            for (OperateRepair operateRepair : partInfo.getOperate()) {
                if ("低碳".equals(operateRepair.getOperateName())) {//重置当前低碳操作的状态
                    operateRepair.setChecked(false);
                    break;
                }
            }
            return;
        }
        if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
            for (OperateRepair operateRepair : partInfo.getOperate()) {
                if ("低碳".equals(operateRepair.getOperateName())) {//先重置当前低碳操作的状态
                    operateRepair.setChecked(false);
                    break;
                }
            }
            // Hand-added items never affect the check mark. The first other item whose
            // SupOriginalCode equals the part's checks the operation and ends the search. For
            // example, with a part code "A1" and item codes "B2" then "A1", the second item checks
            // it.
            for (OutRepairInfo info : outRepairInfoList) {
                if ("1".equals(info.getHandAddFlag())) continue;//跳过手动添加的项目
                String supOriginalCode = info.getSupOriginalCode();
                if (!TextUtils.isEmpty(supOriginalCode) && supOriginalCode.equals(partInfo.getSupOriginalCode())) {
                    for (OperateRepair operateRepair : partInfo.getOperate()) {
                        if ("低碳".equals(operateRepair.getOperateName())) {//找到相同助记值的外修项目则将低碳操作设置为选中
                            operateRepair.setChecked(true);
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * 改变外采加号的状态
     */
    public List<OutRepairInfo> changeAddImgStatus(String defLossNo, List<OutRepairInfo> outRepairInfoList) {
        // Only rows that are not soft-deleted are read. Every item in the passed list is reset to
        // IsAdded "0" before any matching.
        List<OutRepairInfo> dbOutRepairList = queryUnDelOutRepairListByLossNo(defLossNo);
        //首先将传入的低碳项目列表全部设置为未添加，然后再将数据库里面已经添加的低碳项目的状态设置为已添加
        if (dbOutRepairList != null && dbOutRepairList.size() > 0) {//如果对应的定损单有外修配件数据
            for (OutRepairInfo CCMOutRepairInfo : outRepairInfoList) {
                CCMOutRepairInfo.setIsAdded("0");
            }
            // A database row counts only if it is not hand-added and has both a code and a name.
            // It marks the first passed item with the same code and name as added and copies its
            // MbId, so a later saveOutRepairInfo updates that row instead of inserting a new one.
            // The passed list is changed in place and returned.
            for (OutRepairInfo dbOutRepairInfo : dbOutRepairList) {//设置某些项目为已经添加状态
                if ("1".equals(dbOutRepairInfo.getHandAddFlag())) continue;
                String dbSupLowCarbonCode = dbOutRepairInfo.getSupLowCarbonCode();
                String dbSupLowCarbonName = dbOutRepairInfo.getSupLowCarbonName();
                if (TextUtils.isEmpty(dbSupLowCarbonCode) || TextUtils.isEmpty(dbSupLowCarbonName)) continue;
                for (OutRepairInfo CCMOutRepairInfo : outRepairInfoList) {
                    String CCMSupLowCarbonCode = CCMOutRepairInfo.getSupLowCarbonCode();
                    String CCMSupLowCarbonName = CCMOutRepairInfo.getSupLowCarbonName();
                    if (dbSupLowCarbonCode.equals(CCMSupLowCarbonCode) && dbSupLowCarbonName.equals(CCMSupLowCarbonName)) {
                        CCMOutRepairInfo.setIsAdded("1");
                        CCMOutRepairInfo.setMbId(dbOutRepairInfo.getMbId());
                        break;
                    }
                }
            }
        } else {//对应的定损单没有外修配件数据
            for (OutRepairInfo CCMOutRepairInfo : outRepairInfoList) {
                CCMOutRepairInfo.setIsAdded("0");
            }
        }
        return outRepairInfoList;
    }

    /**
     * 计算外修项目查勘填写的外修配件数量
     */
    public int countAssOutRepairNum(List<OutRepairInfo> outRepairInfoList) {
        // Adds the survey amounts as ints; a null or empty list gives 0.
        int outRepairNum = 0;
        if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
            for (OutRepairInfo outRepairInfo : outRepairInfoList) {
                outRepairNum = outRepairNum + outRepairInfo.getAssLowCarbonAmount();
            }
        }
        return outRepairNum;
    }

    /**
     * 计算外修项目定损填写的外修配件数量
     */
    public int countEvalOutRepairNum(List<OutRepairInfo> outRepairInfoList) {
        int outRepairNum = 0;
        if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
            for (OutRepairInfo outRepairInfo : outRepairInfoList) {
                outRepairNum = outRepairNum + outRepairInfo.getEvalLowCarbonAmount();
            }
        }
        return outRepairNum;
    }

    /**
     * 计算外修项目按照查勘填写的外修配件单价计算各个外修项目的价格
     */
    public double countAssOutRepairPrice(List<OutRepairInfo> outRepairInfoList) {
        // Each survey price is multiplied by its amount in BigDecimal, the products are summed,
        // and the sum is rounded half up to two decimals. For example, 10.005 × 1 plus 0.5 × 3
        // gives 11.505, which rounds to 11.51. BigDecimal.valueOf takes the double's string form,
        // so 10.005 stays exact.
        BigDecimal initPrice = new BigDecimal(0.0);
        if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
            for (OutRepairInfo outRepairInfo : outRepairInfoList) {
                BigDecimal quantityPrice = BigDecimal.valueOf(outRepairInfo.getAssPrice()).multiply(new BigDecimal(outRepairInfo.getAssLowCarbonAmount()));
                initPrice = initPrice.add(quantityPrice);
            }
        }
        return initPrice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算外修项目按照定损填写的外修配件单价计算各个外修项目的价格
     */
    public double countEvalOutRepairPrice(List<OutRepairInfo> outRepairInfoList) {
        // Same sum as countAssOutRepairPrice, but it uses the evaluation price and evaluation
        // amount; an empty list gives 0.00.
        BigDecimal initPrice = new BigDecimal(0.0);
        if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
            for (OutRepairInfo outRepairInfo : outRepairInfoList) {
                BigDecimal quantityPrice = BigDecimal.valueOf(outRepairInfo.getEvalPrice()).multiply(new BigDecimal(outRepairInfo.getEvalLowCarbonAmount()));
                initPrice = initPrice.add(quantityPrice);
            }
        }
        return initPrice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 删除定损单号下的低碳配件项目信息
     */
    public void deleteAllByDelLossNo(String defLossNo) {
        // Uses the unfiltered query, so soft-deleted rows are removed too. All matching rows are
        // deleted in one transaction; an empty loss number deletes nothing.
        List<OutRepairInfo> list = queryOutRepairInfoListByLossNo(defLossNo);
        if (list != null && list.size() > 0) {
            outRepairInfoDao.deleteInTx(list);
        }
    }

    /**
     * 获取所有的外修低碳项目
     */
    public List<OutRepairInfo> getSubmitData(boolean isEval, String defLossNo) {
        List<OutRepairInfo> outRepairInfoList = new ArrayList<>();
        // Reads every row, including soft-deleted ones. The soft-delete check comes first, so a
        // row with both MbDelFlag "1" and IsNewAdd "1" gets "D" and UpdateType "2". Otherwise a
        // new row gets "A"/"0" and all others get "U"/"1". The entities are changed in memory only
        // and are not saved here.
        List<OutRepairInfo> dbOutRepairInfoList = queryOutRepairInfoListByLossNo(defLossNo);
        if (dbOutRepairInfoList != null && dbOutRepairInfoList.size() > 0) {
            for (OutRepairInfo outRepairInfo : dbOutRepairInfoList) {
                String operateCode;
                if ("1".equals(outRepairInfo.getMbDelFlag())) {
                    operateCode = "D";
                    outRepairInfo.setUpdateType("2");
                } else {
                    if ("1".equals(outRepairInfo.getIsNewAdd())) {//如果标记位是新增，那么就变更为新增状态
                        operateCode = "A";
                        outRepairInfo.setUpdateType("0");
                    } else {
                        operateCode = "U";
                        outRepairInfo.setUpdateType("1");
                    }
                }
                // An evaluation submit sets only the evaluation state; any other submit sets the
                // code on both the survey and evaluation states.
                if (isEval) {
                    outRepairInfo.setEvalState(operateCode);
                } else {
                    outRepairInfo.setAssState(operateCode);
                    outRepairInfo.setEvalState(operateCode);
                }
                outRepairInfoList.add(outRepairInfo);
            }
        }
        return outRepairInfoList;
    }

    /**
     * 布尔值来检测当前查勘外修项目数据是否有效
     */
    public boolean checkAssOutData(Context context, List<OutRepairInfo> outRepairInfoList) {
        // The flag is true when the data is valid. Checks run in a fixed order, and the first
        // failing item shows one toast and stops the loop. The quantity cap applies only when
        // SingleQuantity is above zero: an amount of 3 against a SingleQuantity of 2 fails.
        boolean isInvalidate = true;
        if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
            for (OutRepairInfo outRepairInfo : outRepairInfoList) {
                if (TextUtils.isEmpty(outRepairInfo.getAssMaterialType())) {
                    UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "请选择材质");
                    isInvalidate = false;
                    break;
                } else if (outRepairInfo.getAssLowCarbonAmount() <= 0) {
                    UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "请填写数量");
                    isInvalidate = false;
                    break;
                } else if (outRepairInfo.getSingleQuantity() > 0 && outRepairInfo.getAssLowCarbonAmount() > outRepairInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "低碳数量不能大于装车用量：" + outRepairInfo.getSingleQuantity());
                    isInvalidate = false;
                    break;
                } else if (TextUtils.isEmpty(outRepairInfo.getGarageFlag())) {
                    UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "请选择维修方式");
                    isInvalidate = false;
                    break;
                } else {
                    //车损照片必拍时校验照片数量
                    if (EvalOrderSession.getInstance().hasImageMandatory("4")) {
                        try {
                            if (TextUtils.isEmpty(outRepairInfo.getImageSize())) {
                                UtilManager.Toast.show(context, outRepairInfo.getSupPartName() + "车损照片不能为空");
                                isInvalidate = false;
                                break;
                            } else if (Double.valueOf(outRepairInfo.getImageSize()) <= 0) {
                                UtilManager.Toast.show(context, outRepairInfo.getSupPartName() + "车损照片不能为空");
                                isInvalidate = false;
                                break;
                            }
                        } catch (Exception e) {
                            UtilManager.Toast.show(context, outRepairInfo.getSupPartName() + "车损照片数量异常");
                            isInvalidate = false;
                            break;
                        }
                    }

                }
            }
        }
        return isInvalidate;
    }

    /**
     * 布尔值判断当前定损外修项目数据是否有效
     */
    public boolean checkEvalOutData(Context context, List<OutRepairInfo> outRepairInfoList) {
        // Same ordered checks as checkAssOutData, but on the evaluation fields. It adds a price
        // ceiling check that applies only when PriceCeiling is above zero, and it does no photo
        // check.
        boolean isInvalidate = true;
        if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
            for (OutRepairInfo outRepairInfo : outRepairInfoList) {
                if (TextUtils.isEmpty(outRepairInfo.getEvalMaterialType())) {
                    UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "请选择定损材质");
                    isInvalidate = false;
                    break;
                } else if (outRepairInfo.getEvalLowCarbonAmount() <= 0) {
                    UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "请填写定损数量");
                    isInvalidate = false;
                    break;
                } else if (outRepairInfo.getSingleQuantity() > 0 && outRepairInfo.getEvalLowCarbonAmount() > outRepairInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "低碳数量不能大于装车用量：" + outRepairInfo.getSingleQuantity());
                    isInvalidate = false;
                    break;
                } else if (TextUtils.isEmpty(outRepairInfo.getGarageFlag())) {
                    UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "请选择定损维修方式");
                    isInvalidate = false;
                    break;
                } else if (outRepairInfo.getPriceCeiling() > 0 && outRepairInfo.getEvalPrice() > outRepairInfo.getPriceCeiling()) {
                    UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "定损价格不能高于最高限价：" + outRepairInfo.getPriceCeiling());
                    isInvalidate = false;
                    break;
                }

            }
        }
        return isInvalidate;
    }

    /**
     * 绑定外修备注记录
     */
    public void bindOutRepairRemarks(String currentOperate, List<OutRepairInfo> outRepairInfos) {
        if (outRepairInfos != null && outRepairInfos.size() > 0) {
            // An evaluation type of "01" selects the survey remark and survey handler; any other
            // value selects the evaluation remark and handler.
            String currentLink = EvalOrderSession.getInstance().getEvalType();
            String remark;
            for (OutRepairInfo info : outRepairInfos) {
                if ("01".equals(currentLink)) {
                    remark = info.getAssRemark();
                } else {
                    remark =info.getEvalRemark();
                }
                // A record is built only for items with a non-empty remark and a non-null Id,
                // because the Id becomes the record's main id. The record is stored on the item,
                // not written to the database here.
                if (!TextUtils.isEmpty(remark) && info.getId() != null) {
                    DefLossRemarkHistoryVo defLossRemarkHistoryVo = new DefLossRemarkHistoryVo();
                    defLossRemarkHistoryVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
                    defLossRemarkHistoryVo.setRemarkType("04");
                    defLossRemarkHistoryVo.setCurrentLink(currentLink);
                    defLossRemarkHistoryVo.setCurrentOperate(currentOperate);
                    defLossRemarkHistoryVo.setMainId(info.getId());
                    if ("01".equals(currentLink)) {
                        defLossRemarkHistoryVo.setWorkerCode(BdsUserData.getInstance().getAssHandlerCode());
                        defLossRemarkHistoryVo.setWorkerName(BdsUserData.getInstance().getAssHandlerName());
                    } else {
                        defLossRemarkHistoryVo.setWorkerCode(BdsUserData.getInstance().getHandlerCode());
                        defLossRemarkHistoryVo.setWorkerName(BdsUserData.getInstance().getHandlerName());
                    }
                    defLossRemarkHistoryVo.setRemark(remark);
                    info.setRemarkHistory(defLossRemarkHistoryVo);
                }
            }
        }
    }
}
