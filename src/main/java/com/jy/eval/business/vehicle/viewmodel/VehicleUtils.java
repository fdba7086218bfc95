/*
 * Does the storage work for a vehicle's loss assessment. It loads the stored parts, repairs,
 * materials and outside repairs for an evaluation, replaces them with a fetched claim detail, and
 * recomputes the totals kept on the car-model record. loadEvalDetail fills an EvalVehicleInfo and
 * hands it to the vehicle model with a listener, and a ClaimEvalDetail delivered to
 * VehicleCustomVM.loadSuccess is then passed to saveVehicleInfo. For each item kind,
 * saveVehicleInfo deletes the stored rows, saves the new ones, sums them rounded to two places,
 * and writes the sum both to the record and to the shared EvalTotalCalculator. The current loss
 * number and evaluation id are read from the EvalAppData singleton.
 */
package com.jy.eval.business.vehicle.viewmodel;

import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.business.vehicle.model.VehicleInfoModelImpl;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalRepairPackManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.jy.eval.table.model.EvalRepairPackItem;

import app.claim.EvalTotalCalculator;
import app.claim.NumberUtil;
import app.picker.ClaimEvalDetail;
import app.picker.EvalVehicleInfo;
import repair.RepairPriceHelper;

import java.util.List;

public class VehicleUtils {

    /**
     * Static, but assigned in the private constructor, so it is set once Holder creates the
     * singleton; loadEvalDetail relies on it.
     */
    private static VehicleInfoModelImpl vehicleModel;

    /**
     * Lazy holder: the single instance is built when getInstance first touches Holder, and class
     * loading makes that happen once.
     */
    private static class Holder {
        private static VehicleUtils instance = new VehicleUtils();
    }

    private VehicleUtils() {
        vehicleModel = new VehicleInfoModelImpl();
    }

    public static VehicleUtils getInstance() {
        return Holder.instance;
    }

    public long insertCar(EvalCarModel evalCarModel) {
        return EvalCarModelManager.getInstance().insertOrReplaceCar(evalCarModel);
    }


    /**
     * Reloads the stored rows for evalId and numbers each list's items from 1 in list order. A
     * missing part amount becomes 1.0, and a missing self-pay, manage rate or manage fee becomes
     * 0.0. The lists are then attached to vehicleInfo, with any null list attached as null. Only
     * the in-memory objects change here.
     */
    public static EvalVehicleInfo fillEvalDetail(EvalVehicleInfo vehicleInfo, String evalId) {
        List<EvalPart> partList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
        List<EvalRepair> repairList = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        List<EvalMaterial> materialList = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        // Repair pack items are attached as loaded and are not numbered.
        List<EvalRepairPackItem> repaiPackItemList = EvalRepairPackManager.getInstance().getManHourPackListByEvalId(evalId);
        List<EvalOutsideRepair> outsideRepairs = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);

        if (partList != null) {
            for (int i = 0, len = partList.size(); i < len; i++) {
                EvalPart part = partList.get(i);
                part.setSerialNo(i + 1);
                part.setEvalPartOriAmount(part.getEvalPartOriAmount() == null ? 1.0 : part.getEvalPartOriAmount());
                part.setSelfPayPrice(part.getSelfPayPrice() == null ? 0.0 : part.getSelfPayPrice());
                part.setEvalManageRate(part.getEvalManageRate() == null ? 0.0 : part.getEvalManageRate());
                part.setEvalManageFee(part.getEvalManageFee() == null ? 0.0 : part.getEvalManageFee());
            }
        }
        if (repairList != null) {
            for (int i = 0, len = repairList.size(); i < len; i++) {
                EvalRepair repair = repairList.get(i);
                repair.setSerialNo(i + 1);
            }
        }
        if (outsideRepairs!=null) {
            for (int i = 0, len = outsideRepairs.size(); i < len; i++) {
                EvalOutsideRepair outsideRepair = outsideRepairs.get(i);
                outsideRepair.setSerialNo(i + 1);
            }
        }
        if (materialList != null) {
            for (int i = 0, len = materialList.size(); i < len; i++) {
                EvalMaterial mate = materialList.get(i);
                mate.setSerialNo(i + 1);
            }
        }
        vehicleInfo.setPartList(partList);
        vehicleInfo.setRepairList(repairList);
        vehicleInfo.setMateList(materialList);
        vehicleInfo.setRepairExtendList(repaiPackItemList);
        vehicleInfo.setDraviDorList(outsideRepairs);

        return vehicleInfo;
    }

    /**
     * 描述：保存报价细项信息
     */
    public void saveVehicleInfo(ClaimEvalDetail claimDetail) {
        //修理厂
        EvalRepairFactoryDetail repairFactoryInfo = claimDetail.getRepairFactory();
        String lossNo = EvalAppData.getInstance().getLossNo();
        String evalId = EvalAppData.getInstance().getEvalId();
        if (!TextUtils.isEmpty(lossNo)) {

            EvalCarModel evalBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
            if (evalBasicInfo == null)
                return;

            // The brand and car type codes of the stored record are published to EvalAppData
            // before the record is changed.
            EvalAppData.getInstance().setBrandCode(evalBasicInfo.getBrandCode());
            EvalAppData.getInstance().setCarTypeCode(evalBasicInfo.getCarTypeCode());
            //车辆基本信息
            evalBasicInfo.setModelId(claimDetail.getRepairNo());
            evalBasicInfo.setActualValue(claimDetail.getPartsTotal());
            evalBasicInfo.setVehiclePrice(claimDetail.getLaborTotal());
            evalBasicInfo.setPurchasePrice(claimDetail.getStatus());
            evalBasicInfo.setModelMatchFlag(claimDetail.getStatusText());
            evalBasicInfo.setOneVinPartFlag(claimDetail.getMemo());


            // The repair factory is looked up by the EvalAppData evaluation id, while the item
            // tables below use the record's own evalID. The incoming factory takes the stored
            // row's id and loss number, so the update targets that row. Nothing is written when
            // either side is null.
            EvalRepairFactoryDetail queryrepairFactoryInfo = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(evalId);
            if (queryrepairFactoryInfo != null && repairFactoryInfo != null) {
                repairFactoryInfo.setId(queryrepairFactoryInfo.getId());
                repairFactoryInfo.setLossNo(queryrepairFactoryInfo.getLossNo());
                EvalRepairFactoryDetailManager.getInstance().updateRepairFactory(repairFactoryInfo);
                RepairPriceHelper.updatePriceScheme(evalId, repairFactoryInfo.getSpecialBrand());
            }

            //配件
            double partSum = 0;
            double manageSum = 0;
            double remainsSum = 0;
            double selfPayPriceSum = 0;
            String evalID = evalBasicInfo.getEvalID();
            // Parts are replaced rather than merged: every stored part for evalID is deleted
            // before the claim's parts are saved.
            List<EvalPart> partList = EvalPartManager.getInstance().getPartCountByEvalId(evalID);
            //删除数据
            EvalPartManager.getInstance().deletePartBatch(partList);
            List<EvalPart> materialTotal = claimDetail.getParts();
            //保存数据
            EvalPartManager.getInstance().savePartBatch(materialTotal);
            if (materialTotal != null && materialTotal.size() > 0) {
                double tempPartSum = 0.0;
                double tempManageFee = 0.0;
                double tempRemainsPrice = 0.0;
                double tempSelfPay = 0.0;
                for (EvalPart material : materialTotal) {
                    // Each line's part sum is amount times price, with a null on either side
                    // counted as 0.
                    material.setEvalPartSum((material.getEvalPartAmount() == null ? 0.0 : material.getEvalPartAmount()) * (material.getEvalPartPrice() == null ? 0.0 : material.getEvalPartPrice()));
                    tempPartSum += (material.getEvalPartSum() == null ? 0.0 : material.getEvalPartSum());
                    tempRemainsPrice += (material.getEvalRemainsPrice() == null ? 0.0 : material.getEvalRemainsPrice());
                    tempManageFee += (material.getEvalManageFee() == null ? 0.0 : material.getEvalManageFee());
                    // Self-pay is a percentage of the line value. Example: amount 2, price 150 and
                    // self-pay 10 give 2 × 150 × 10 / 100 = 30.
                    tempSelfPay += (((material.getEvalPartAmount() == null ? 0.0 : material.getEvalPartAmount()) * (material.getEvalPartPrice() == null ? 0.0 : material.getEvalPartPrice()) * (material.getSelfPayPrice() == null ? 0.0 : material.getSelfPayPrice())) / 100);
                }
                // Each total is rounded to two places. With no incoming parts, all four sums stay
                // 0.
                partSum = app.claim.NumberUtil.bigDecimalTwo(tempPartSum);  //配件金额
                remainsSum = NumberUtil.bigDecimalTwo(tempRemainsPrice);//残值折旧
                manageSum = NumberUtil.bigDecimalTwo(tempManageFee);  //管理费
                selfPayPriceSum = NumberUtil.bigDecimalTwo(tempSelfPay);//自费件

            }
            evalBasicInfo.setEvalPartSum(partSum);
            evalBasicInfo.setEvalRemainsSum(remainsSum);
            evalBasicInfo.setEvalManageSum(manageSum);
            evalBasicInfo.setEvalSelfPayPriceSum(selfPayPriceSum);

            EvalTotalCalculator.getInstance().setPartSum(partSum);
            EvalTotalCalculator.getInstance().setRemainsSum(remainsSum);
            EvalTotalCalculator.getInstance().setSelfPayPriceSum(selfPayPriceSum);
            EvalTotalCalculator.getInstance().setManageSum(manageSum);

            EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
            // When the config flag is "1" and the check for the insurer and evaluation type
            // passes, the all-loss part data is saved as well.
            if ("1".equals(evalConfig.getIsUseAllLosePart()) && new EvalMainVM().checkEvalAllLossInfo(EvalAppData.getInstance().getInsCode(), evalBasicInfo.getEvalTypeCode()))
                MainUtil.saveAllLossPart(evalConfig, evalBasicInfo);


            //工时
            double repair_sum = 0;
            List<EvalRepair> repairList = EvalRepairManager.getInstance().getManhourCountByEvalId(evalID);
            EvalRepairManager.getInstance().deleteEvalRepairBatch(repairList);
            List<EvalRepair> repairs = claimDetail.getRepairs();
            EvalRepairManager.getInstance().saveEvalRepairBatch(repairs);
            List<EvalRepairPackItem> packItems = claimDetail.getPackItems();
            EvalRepairPackManager.getInstance().insertManHourPackBatch(packItems, evalID);

            double tempRepairSum = 0.0;
            // The labour total comes from the repair lines when gsType is "1" and from the pack
            // items otherwise. Both lists are stored either way.
            if ("1".equals(evalConfig.getGsType())) {
                if (repairs != null && repairs.size() > 0) {
                    for (EvalRepair repair : repairs) {
                        tempRepairSum += (repair.getEvalRepairSum() == null ? 0.0 : repair.getEvalRepairSum());
                    }
                }
            } else {
                if (packItems != null && packItems.size() > 0) {
                    for (EvalRepairPackItem repairPackItem : packItems) {
                        tempRepairSum += (repairPackItem.getEvalRepairSum() == null ? 0.0 : repairPackItem.getEvalRepairSum());
                    }
                }
            }
            repair_sum = NumberUtil.bigDecimalTwo(tempRepairSum);  //工时费
            evalBasicInfo.setEvalRepairSum(repair_sum);
            EvalTotalCalculator.getInstance().setRepairSum(repair_sum);

            //外修配件
            double outRepairSum = 0;
            // Outside repairs follow the same pattern of delete, save and sum, here summing each
            // row's repair total.
            List<EvalOutsideRepair> evalOutsideRepairs = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalID);
            EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepairBatch(evalOutsideRepairs);
            List<EvalOutsideRepair> outsideRepairList = claimDetail.getOutsideRepairs();
            EvalOutsideRepairManager.getInstance().saveEvalOutsideRepairBatch(outsideRepairList);
            if (outsideRepairList != null && outsideRepairList.size() > 0) {
                double draviDorTotal = 0.0;
                for (EvalOutsideRepair outsideRepair : outsideRepairList) {
                    draviDorTotal += (outsideRepair.getEvalRepairTotal() == null ? 0.0 : outsideRepair.getEvalRepairTotal());
                }
                outRepairSum = NumberUtil.bigDecimalTwo(draviDorTotal);
            }
            evalBasicInfo.setEvalDraviDorSum(outRepairSum);
            EvalTotalCalculator.getInstance().setDraviDorSum(outRepairSum);

            //辅料
            double evalMateSum = 0;
            List<EvalMaterial> materialList = EvalMaterialManager.getInstance().getMaterialByEvalId(evalID);
            EvalMaterialManager.getInstance().deleteEvalMaterialBatch(materialList);
            List<EvalMaterial> evalMaterials = claimDetail.getMaterials();
            EvalMaterialManager.getInstance().saveEvalMaterialBatch(evalMaterials);
            if (evalMaterials != null && evalMaterials.size() > 0) {
                double evalMaterialSum = 0.0;
                for (EvalMaterial evalMaterialItem : evalMaterials) {
                    Double mateSum = evalMaterialItem.getEvalMateSum();
                    evalMaterialSum += (mateSum == null ? 0.0 : mateSum);
                }
                evalMateSum = NumberUtil.bigDecimalTwo(evalMaterialSum);  //辅料费
            }
            evalBasicInfo.setEvalMateSum(evalMateSum);
            EvalTotalCalculator.getInstance().setMateSum(evalMateSum);

            // The salvage sum comes from the stored record, not from the claim detail; null counts
            // as 0.
            double salvePrice = evalBasicInfo.getEvalSalvSum() == null ? 0.0 : evalBasicInfo.getEvalSalvSum();

            // Example: parts 1000, manage 50, remains 20, self-pay 30, labour 400, materials 100,
            // salvage 300 and outside repair 200 give 1000 + 50 − 20 − 30 + 400 + 100 + 300 + 200
            // = 2000.
            double total_sum = NumberUtil.bigDecimalTwo(partSum + manageSum - remainsSum - selfPayPriceSum + repair_sum + evalMateSum + salvePrice + outRepairSum);  //总金额

            double repair_all_sum = 0;
            // When RescuefeeSepCal is "1", salvage is taken out of the total itself, so total and
            // repair-all sum are both 1700 in the example. Otherwise the total stays 2000 and only
            // the repair-all sum drops to 1700. The repair-all sum excludes salvage in both cases.
            if ("1".equals(evalConfig.getRescuefeeSepCal())) {
                total_sum = total_sum - salvePrice;
                total_sum = NumberUtil.bigDecimalTwo(total_sum);
                //维修工程费
                repair_all_sum = total_sum;
            } else {
                repair_all_sum = total_sum - salvePrice;
                repair_all_sum = NumberUtil.bigDecimalTwo(repair_all_sum);
            }

            evalBasicInfo.setEvalTotalSum(total_sum);
            evalBasicInfo.setEvalRepairAllsum(repair_all_sum);

            // This is the single write of the record; the copied fields and all the sums above
            // reach storage here.
            EvalCarModelManager.getInstance().updateEvalBasicInfo(evalBasicInfo);

        }
    }

    /**
     * bradeVo.getEvalID() must be a numeric string, or parseLong throws.
     */
    public void loadEvalDetail(EvalCarModel bradeVo, EvalVehicleInfo evalVehicleInfo, BaseLoadListener loadListener) {
        // Copies the setting mode, custom flag, evaluation id, enrol time and VIN from the record
        // onto the vehicle info.
        evalVehicleInfo.setVehSettingMode(bradeVo.getVehicleSettingMode());
        evalVehicleInfo.setCustomFlag(bradeVo.getCustomerFlag());
        evalVehicleInfo.setEvalId(Long.parseLong(bradeVo.getEvalID()));
        evalVehicleInfo.setEnrolTimeFormate(bradeVo.getEnrolTimeFormate());
        evalVehicleInfo.setVinCode(bradeVo.getVinNo());
        String evalId = evalVehicleInfo.getEvalId().toString();
        // These lists are looked up by the record's own evaluation id.
        List<EvalPart> partList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
        List<EvalRepair> repairList = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        List<EvalMaterial> materialList = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        List<EvalOutsideRepair> draviDorList = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        evalVehicleInfo.setPartList(partList);
        evalVehicleInfo.setRepairList(repairList);
        evalVehicleInfo.setMateList(materialList);
        evalVehicleInfo.setDraviDorList(draviDorList);
        getInstance();
        // fillEvalDetail reloads and replaces all four lists using the EvalAppData evaluation id
        // instead. It also numbers the items and attaches the repair pack items.
        fillEvalDetail(evalVehicleInfo, EvalAppData.getInstance().getEvalId());
        // The filled vehicle info goes to the vehicle model, which reports its outcome through
        // loadListener.
        vehicleModel.saveVehicle(evalVehicleInfo, loadListener);
    }

    public static EvalCarModel queryBasicInfo(String lossID) {
        return EvalCarModelManager.getInstance().getEvalBasicInfo(lossID);
    }

}
