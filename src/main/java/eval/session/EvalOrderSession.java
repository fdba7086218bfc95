/*
 * Holds the shared state of the order being evaluated: order and loss numbers, evaluation type,
 * the OrderInfo, a task, and the first level of the damage-photo tree. Item data moves between the
 * order and four managers (part, repair, material, outside repair) keyed by loss number. saveAll
 * writes the order's lists through them, loadSubmitData reads them back into the order and sets a
 * total, and deleteAllByLossNo removes them. The switch helpers parse the order's switch maps, and
 * the opinion helpers scan the four item lists of a given order. getOrder, getTask and getEvalType
 * create defaults on demand, while the total and switch methods read the order field directly and
 * do nothing, or return false, when it is null.
 */
package eval.session;

import android.text.TextUtils;

import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.tree.bean.RepairFirstTree;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 单例模式
 */
public class EvalOrderSession {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * object.
     */
    private static volatile EvalOrderSession instance;
    private String orderNo;
    private String lossNo;
    /**
     * Stays null until set; getEvalType then stores and returns "02".
     */
    private String evalType;
    private OrderInfo order;
    /* 损伤照片第一层级*/
    private List<RepairFirstTree> repairFirstTreeList;
    private TaskInfo task;
    //是否是四类模型
    private boolean fourTypeModel = false;

    private EvalOrderSession() {
    }

    public static EvalOrderSession getInstance() {
        if (instance == null) {
            synchronized (EvalOrderSession.class) {
                if (instance == null) {
                    instance = new EvalOrderSession();
                }
            }
        }
        return instance;
    }

    /*任务信息 状态*/
    public TaskInfo getTask() {
        // getTask never returns null. Even after setTask(null), the next call creates a new empty
        // TaskInfo.
        if (task == null) {
            task = new TaskInfo();
        }
        return task;
    }

    /*是否是四类模型*/
    public boolean isFourModel() {
        // The result is cached in fourTypeModel and only updated when both the order and its model
        // info exist. Otherwise the previous answer is returned. For example, after an order whose
        // model type is "4", setOrder(null) still leaves this returning true.
        if(order != null) {
            VehicleInfo modelInfo = order.getModelInfo();
            if (modelInfo != null) {
                fourTypeModel = "4".equals(modelInfo.getModelDefinitionType());
            }
        }
        return fourTypeModel;
    }


    public void setTask(TaskInfo task) {
        this.task = task;
    }

    public String getEvalType() {
        // Defaults to "02" and keeps it. loadSubmitData treats "02" as the evaluation branch and
        // any other value as the other branch.
        if (evalType == null) {
            evalType = "02";
        }
        return evalType;
    }

    public void setEvalType(String evalType) {
        this.evalType = evalType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    public OrderInfo getOrder() {
        // Creates and keeps an empty OrderInfo on first use, so after this call the calc methods
        // and switch helpers see a non-null order.
        if (order == null) {
            order = new OrderInfo();
        }
        return order;
    }

    public void setOrder(OrderInfo order) {
        this.order = order;
    }

    public List<RepairFirstTree> getRepairFirstTreeList() {
        return repairFirstTreeList;
    }

    public void setRepairFirstTreeList(List<RepairFirstTree> repairFirstTreeList) {
        this.repairFirstTreeList = repairFirstTreeList;
    }

    /**
     * 删除损失
     */
    public void deleteAllByLossNo() {
        // Does nothing when the loss number is null or empty. Otherwise it deletes in the order
        // part, repair, material, outside repair. An exception in one call skips the ones after
        // it.
        if (!TextUtils.isEmpty(lossNo)) {
            PartManager.getInstance().deleteAllByDelLossNo(lossNo);
            RepairManager.getInstance().deleteAllByDelLossNo(lossNo);
            MaterialManager.getInstance().deleteAllByDelLossNo(lossNo);
            OutRepairManager.getInstance().deleteAllByDelLossNo(lossNo);
        }
    }

    /**
     * 保存配件、维修、材料、外修列表
     *
     * @param orderInfo
     */
    public void saveAll(OrderInfo orderInfo) {
        // orderInfo must not be null. The low-carbon list goes to OutRepairManager, since
        // low-carbon items use the OutRepairInfo type.
        PartManager.getInstance().savePartInfoList(orderInfo.getPartList());
        RepairManager.getInstance().saveRepairInfoList(orderInfo.getRepairList());
        MaterialManager.getInstance().saveMaterialInfoList(orderInfo.getMaterialList());
        OutRepairManager.getInstance().saveOutRepairInfoList(orderInfo.getLowCarbonList());
    }

    public OrderInfo loadSubmitData() {

        // getEvalType is used rather than the field, so an unset type counts as "02", the
        // evaluation branch.
        boolean isEvalFlag = "02".equals(getEvalType());

        // Works on the session's own order, created if missing. The lists below replace those on
        // the shared object, and that same object is returned, not a copy.
        OrderInfo orderInfo = getOrder();
        // Each manager is asked for its submit data for the current lossNo field, so setLossNo
        // must have been called first.
        orderInfo.setPartList(PartManager.getInstance().getSubmitData(isEvalFlag, lossNo));
        orderInfo.setRepairList(RepairManager.getInstance().getSubmitData(isEvalFlag, lossNo));
        orderInfo.setMaterialList(MaterialManager.getInstance().getSubmitData(isEvalFlag, lossNo));
        orderInfo.setLowCarbonList(OutRepairManager.getInstance().getSubmitData(isEvalFlag, lossNo));

        // Recomputes only the total for the active branch. It sums the category totals already
        // stored on the order and does not rebuild them from the lists just loaded.
        if (isEvalFlag) {
            calcEvalTotalSum();
        } else {
            calcAssTotalSum();
        }

        VehicleInfo modelInfo = orderInfo.getModelInfo();
        // Only empty brand or series codes are filled from the vehicle model. Values already on
        // the order are kept.
        if (modelInfo != null) {
            //品牌、车系为空时从车型信息补齐
            if (android.text.TextUtils.isEmpty(orderInfo.getStdBrandCode())) {
                orderInfo.setStdBrandCode(modelInfo.getStdBrandCode());
            }

            if (android.text.TextUtils.isEmpty(orderInfo.getStdSeriesCode())) {
                orderInfo.setStdSeriesCode(modelInfo.getStdSeriesCode());
            }
        }
        return orderInfo;
    }

    /**
     * 统计未删除的项目数
     *
     * @param lossNo
     * @return
     */
    public int countUnDeletedItems(String lossNo) {

        // Uses the lossNo argument, not the session field. A null list from a manager counts as
        // zero items.
        int unDeletedItems = 0;
        List<PartInfo> partList = PartManager.getInstance().queryUnDelPartListByLossNo(lossNo);
        unDeletedItems = unDeletedItems + (partList == null ? 0 : partList.size());

        List<RepairInfo> repairList = RepairManager.getInstance().queryUnDelRepairListByLossNo(lossNo);
        unDeletedItems = unDeletedItems + (repairList == null ? 0 : repairList.size());

        List<MaterialInfo> materialList = MaterialManager.getInstance().queryUnDelMaterialListByLossNo(lossNo);
        unDeletedItems = unDeletedItems + (materialList == null ? 0 : materialList.size());

        List<OutRepairInfo> outRepairList = OutRepairManager.getInstance().queryUnDelOutRepairListByLossNo(lossNo);
        unDeletedItems = unDeletedItems + (outRepairList == null ? 0 : outRepairList.size());

        return unDeletedItems;
    }

    public void calcAssTotalSum() {
        if (order != null) {
            // Sums the four assessment category totals and rounds half up to two places. For
            // example, 10.125 + 5 + 0 + 0 = 15.125, which becomes 15.13. Nothing happens when
            // order is null.
            BigDecimal assTotalSum = new BigDecimal(0.0);
            assTotalSum = assTotalSum.add(BigDecimal.valueOf(order.getAssPartSum()));
            assTotalSum = assTotalSum.add(BigDecimal.valueOf(order.getAssRepairSum()));
            assTotalSum = assTotalSum.add(BigDecimal.valueOf(order.getAssMaterialSum()));
            assTotalSum = assTotalSum.add(BigDecimal.valueOf(order.getAssLowCarbonSum()));
            assTotalSum = assTotalSum.setScale(2, BigDecimal.ROUND_HALF_UP);
            order.setAssTotalSum(assTotalSum.doubleValue());
        }
    }

    public void calcEvalTotalSum() {
        if (order != null) {
            // Same rounding as the assessment total, applied to the four evaluation category
            // totals and stored as the evaluation total.
            BigDecimal evalTotalSum = new BigDecimal(0.0);
            evalTotalSum = evalTotalSum.add(BigDecimal.valueOf(order.getEvalPartSum()));
            evalTotalSum = evalTotalSum.add(BigDecimal.valueOf(order.getEvalRepairSum()));
            evalTotalSum = evalTotalSum.add(BigDecimal.valueOf(order.getEvalMaterialSum()));
            evalTotalSum = evalTotalSum.add(BigDecimal.valueOf(order.getEvalLowCarbonSum()));
            evalTotalSum = evalTotalSum.setScale(2, BigDecimal.ROUND_HALF_UP);
            order.setEvalTotalSum(evalTotalSum.doubleValue());
        }
    }

    public void refreshOrder() {
        OrderInfo orderInfo = order;
    }

    /**
     * 是否存在非正常（非0）的意见
     *
     * @param orderInfo
     * @return
     */
    public boolean hasEvalOpinion(OrderInfo orderInfo) {
        // Returns true at the first item whose opinion is not exactly "0", checking parts, then
        // repairs, then low-carbon items, then materials. A null opinion also counts, since
        // "0".equals(null) is false. A null order or all-empty lists give false.
        if (orderInfo != null) {
            List<PartInfo> partList = orderInfo.getPartList();
            if (partList != null && partList.size() > 0) {
                for (PartInfo partInfo : partList
                ) {
                    if (!"0".equals(partInfo.getEvalOpinion())) {
                        return true;
                    }
                }
            }
            List<RepairInfo> repairList = orderInfo.getRepairList();
            if (repairList != null && repairList.size() > 0) {
                for (RepairInfo repairInfo : repairList
                ) {
                    if (!"0".equals(repairInfo.getEvalOpinion())) {
                        return true;
                    }
                }
            }
            List<OutRepairInfo> lowCarbonList = orderInfo.getLowCarbonList();
            if (lowCarbonList != null && lowCarbonList.size() > 0) {
                for (OutRepairInfo lowInfo : lowCarbonList
                ) {
                    if (!"0".equals(lowInfo.getEvalOpinion())) {
                        return true;
                    }
                }
            }
            List<MaterialInfo> materialList = orderInfo.getMaterialList();
            if (materialList != null && materialList.size() > 0) {
                for (MaterialInfo materialInfo : materialList
                ) {
                    if (!"0".equals(materialInfo.getEvalOpinion())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否所有意见都是0
     *
     * @param orderInfo
     * @return
     */
    public boolean allEvalOpinionZero(OrderInfo orderInfo) {
        // The same scan with the results inverted, so for any input this returns the opposite of
        // hasEvalOpinion. A null order or all-empty lists give true.
        if (orderInfo != null) {
            List<PartInfo> partList = orderInfo.getPartList();
            if (partList != null && partList.size() > 0) {
                for (PartInfo partInfo : partList
                ) {
                    if (!"0".equals(partInfo.getEvalOpinion())) {
                        return false;
                    }
                }
            }
            List<RepairInfo> repairList = orderInfo.getRepairList();
            if (repairList != null && repairList.size() > 0) {
                for (RepairInfo repairInfo : repairList
                ) {
                    if (!"0".equals(repairInfo.getEvalOpinion())) {
                        return false;
                    }
                }
            }
            List<OutRepairInfo> lowCarbonList = orderInfo.getLowCarbonList();
            if (lowCarbonList != null && lowCarbonList.size() > 0) {
                for (OutRepairInfo lowInfo : lowCarbonList
                ) {
                    if (!"0".equals(lowInfo.getEvalOpinion())) {
                        return false;
                    }
                }
            }
            List<MaterialInfo> materialList = orderInfo.getMaterialList();
            if (materialList != null && materialList.size() > 0) {
                for (MaterialInfo materialInfo : materialList
                ) {
                    if (!"0".equals(materialInfo.getEvalOpinion())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 将所有意见重置为0
     *
     * @param orderInfo
     */
    public void resetEvalOpinions(OrderInfo orderInfo) {
        // Sets "0" on every item in place, so afterwards allEvalOpinionZero returns true for this
        // order. A null order is ignored.
        if (orderInfo != null) {
            List<PartInfo> partList = orderInfo.getPartList();
            if (partList != null && partList.size() > 0) {
                for (PartInfo partInfo : partList
                ) {
                    partInfo.setEvalOpinion("0");
                }
            }
            List<RepairInfo> repairList = orderInfo.getRepairList();
            if (repairList != null && repairList.size() > 0) {
                for (RepairInfo repairInfo : repairList
                ) {
                    repairInfo.setEvalOpinion("0");
                }
            }
            List<OutRepairInfo> lowCarbonList = orderInfo.getLowCarbonList();
            if (lowCarbonList != null && lowCarbonList.size() > 0) {
                for (OutRepairInfo lowInfo : lowCarbonList
                ) {
                    lowInfo.setEvalOpinion("0");
                }
            }
            List<MaterialInfo> materialList = orderInfo.getMaterialList();
            if (materialList != null && materialList.size() > 0) {
                for (MaterialInfo materialInfo : materialList
                ) {
                    materialInfo.setEvalOpinion("0");
                }
            }
        }
    }

    /**
     * 为配件、材料、外修绑定备注
     *
     * @param remarks
     * @param orderInfo
     */
    public void bindRemarks(String remarks, OrderInfo orderInfo) {
        // Applies the remark to the part, material and low-carbon lists; the repair list is not
        // passed to any manager here. A null order is ignored.
        if (orderInfo != null) {
            PartManager.getInstance().bindPartRemarks(remarks, orderInfo.getPartList());
            MaterialManager.getInstance().bindMaterialInfoRemarks(remarks, orderInfo.getMaterialList());
            OutRepairManager.getInstance().bindOutRepairRemarks(remarks, orderInfo.getLowCarbonList());
        }
    }

    /**
     * 是否拆分关联修复开关
     *
     * @return
     */
    public boolean isAssociatedRepairSwitchOn() {
        // The switch is on only when the map holds exactly "1" under "AssociatedRepairSwitch". A
        // missing order, map or key gives false.
        if (order != null) {
            Map<String, String> defSwitchMap = order.getDefSwitchMap();
            if (defSwitchMap != null) {
                String status = defSwitchMap.get("AssociatedRepairSwitch");
                return "1".equals(status);
            }
        }
        return false;
    }

    /**
     * 换件方式开关
     *
     * @return
     */
    public boolean isReplacementMethodSwitchOn() {
        if (order != null) {
            Map<String, String> defSwitchMap = order.getDefSwitchMap();
            if (defSwitchMap != null) {
                // This switch counts as on for the value "2", not "1". Its key begins in
                // lowercase, and the lookup matches the key string exactly.
                String status = defSwitchMap.get("replacementMethodSwitch");
                return "2".equals(status);
            }
        }
        return false;
    }

    /**
     * 主机厂展业价格开关
     *
     * @return
     */
    public boolean isSupExhibitionFactoryPriceSwitchOn() {
        if (order != null) {
            Map<String, String> defSwitchMap = order.getDefSwitchMap();
            if (defSwitchMap != null) {
                // On only for exactly "1" under this key. Any other value, a missing key or a null
                // map gives false.
                String status = defSwitchMap.get("supExhibitionFactoryPriceSwitch");
                return "1".equals(status);
            }
        }
        return false;
    }

    /**
     * 获取定支损-工种
     *
     * @return
     */
    public List<String> getWorkTypeList() {
        // Returns a new list on each call, empty when the order, map or value is missing. Pieces
        // are not trimmed, and String.split drops trailing empty pieces: "A, B," gives "A" and "
        // B".
        List<String> workTypeList = new ArrayList<>();
        if (order != null) {
            Map<String, String> factorySwitchMap = order.getFactorySwitchMap();
            if (factorySwitchMap != null) {
                if (!TextUtils.isEmpty(factorySwitchMap.get("workTypeSwitch"))) {
                    //工种逗号分隔
                    String[] workTypeArr = factorySwitchMap.get("workTypeSwitch").split(",");
                    for (String workType : workTypeArr) {
                        workTypeList.add(workType);
                    }
                }
            }
        }
        return workTypeList;
    }


    /**
     * 获取定支损-个性化配置
     *
     * @return
     */
    public boolean hasCustomSwitch(String swtichType) {

        // Returns true for any switch type when the vehicle model type is "4", without reading the
        // map and without updating isFourModel's cache. Otherwise the comma-separated
        // "customSwitch" value must contain the type exactly: "a,b" matches "b" but not " b".
        List<String> customList = new ArrayList<>();
        /* 四类模型直接返回true */
        if(order != null) {
            VehicleInfo modelInfo = order.getModelInfo();
            if (modelInfo != null) {
                if (!TextUtils.isEmpty(modelInfo.getModelDefinitionType()) && "4".equals(modelInfo.getModelDefinitionType())) {
                    return true;
                }
            }
            Map<String, String> factorySwitchMap = order.getFactorySwitchMap();
            if (factorySwitchMap != null) {
                if (!TextUtils.isEmpty(factorySwitchMap.get("customSwitch"))) {
                    //逗号分隔
                    String[] customArr = factorySwitchMap.get("customSwitch").split(",");
                    for (String custom : customArr) {
                        customList.add(custom);
                    }
                }
            }
        }

        return customList.contains(swtichType);
    }

    /**
     * 获取定支损-件附件
     *
     * @return
     */
    public boolean hasImageMandatory(String swtichType) {
        // Works like hasCustomSwitch over "imageMandatory", but without the model-type shortcut.
        // An empty or missing value always gives false.
        List<String> imgList = new ArrayList<>();
        if(order != null){
            Map<String, String> factorySwitchMap = order.getFactorySwitchMap();
            if (factorySwitchMap != null) {
                if (!TextUtils.isEmpty(factorySwitchMap.get("imageMandatory"))) {
                    //逗号分隔
                    String[] imgArr = factorySwitchMap.get("imageMandatory").split(",");
                    for (String img : imgArr) {
                        imgList.add(img);
                    }
                }
            }
        }

        return imgList.contains(swtichType);
    }

    /**
     * Nulls only the static reference. The next getInstance builds a fresh session with no order,
     * task or loss number.
     */
    public void clearInstance() {
        instance = null;
    }
}
