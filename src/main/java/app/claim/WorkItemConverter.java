/*
 * Flattens evaluation parts, repair items and materials into ClaimRecord rows by copying each
 * source field into a fixed ClaimRecord slot; for example, insuredName receives the standard part
 * id and status receives the inc code. A kind code goes into lossTime and lossAddress: P00 with 换件
 * for parts, the work-type code and name for repairs, A20 with 辅料 for materials. Each converter
 * returns a new list in source order, empty for a null or empty input. fillOperateCodes writes
 * comma-joined operation codes back onto a PartInfo2, but only when the stored user type is "1".
 */
package app.claim;

import android.text.TextUtils;

import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;

import java.util.ArrayList;
import java.util.List;

import app.claim.dto.ClaimRecord;
import app.claim.dto.PartInfo2;
import app.claim.dto.RepairRelation;

public class WorkItemConverter {

    public static boolean isAdminUser(){
        // User type is read from the evaluation SharedPreferences; a missing key defaults to "-1",
        // which gives false.
        String userType = UtilManager.SP.eval().getString("USER_TYPE", "-1");
        return  "1".equals(userType);
    }

    /**
     * 拼接原始操作代码（跳过 R06）及其中动作标记为 1 的代码,以逗号分隔回填
     */
    public static void fillOperateCodes(PartInfo2 partInfo){
        if(!isAdminUser()){
            return;
        }
        List<RepairRelation> oriItemOperateList = partInfo.getOriItemOperateList();
        StringBuilder operateCodesSB = new StringBuilder();
        StringBuilder actionCodesSB = new StringBuilder();
        // A null or empty list leaves the part's operate and action codes untouched rather than
        // clearing them. If every entry is R06, both are set to empty strings.
        if(oriItemOperateList != null && oriItemOperateList.size() > 0){
            for(int i = 0; i < oriItemOperateList.size(); i++){
                RepairRelation repairRelation = oriItemOperateList.get(i);
                String oriStdOperateCode = repairRelation.getOriStdOperateCode();
                String actionFlag = repairRelation.getActionFlag();
                // R06 entries are skipped for both outputs; only entries whose actionFlag is "1"
                // also go into the action list.
                if("R06".equals(oriStdOperateCode)){
                    continue;
                }
                operateCodesSB.append( oriStdOperateCode );
                operateCodesSB.append(",");
                if("1".equals(actionFlag)){
                    actionCodesSB.append( oriStdOperateCode );
                    actionCodesSB.append(",");
                }
            }
            // Drops the trailing separator: entries R01 (flag 1), R06, R02 (flag 0) give
            // operateCodes "R01,R02" and actionCodes "R01".
            if(operateCodesSB.length() > 0){
                operateCodesSB.deleteCharAt(operateCodesSB.lastIndexOf(","));
            }
            if(actionCodesSB.length() > 0){
                actionCodesSB.deleteCharAt(actionCodesSB.lastIndexOf(","));
            }
            partInfo.setOperateCodes(operateCodesSB.toString());
            partInfo.setActionCodes(actionCodesSB.toString());
        }
    }

    public static List<ClaimRecord> convertParts(List<EvalPart> evalParts){
        List<ClaimRecord> records = new ArrayList();
        if(evalParts != null && evalParts.size() > 0){
            for( int i = 0; i < evalParts.size(); i++){
                EvalPart evalPart = evalParts.get(i);
                ClaimRecord record = new ClaimRecord();
                // The evaluation id must be a numeric string. Otherwise Long.parseLong throws
                // NumberFormatException, which aborts the whole conversion.
                record.setPolicyId(Long.parseLong(evalPart.getEvalId()));
                record.setInsuredName(evalPart.getPartStandId());
                record.setInsuredPhone(evalPart.getPartJyNo());
                record.setInsuredIdCard(evalPart.getPartName());
                // These fixed values mark the row as a part replacement.
                record.setLossTime("P00");
                record.setLossAddress("换件");
                record.setLossReason("P000");
                record.setLossCause("换件");
                record.setHandler(evalPart.getFactPartId());//id
                record.setHandlerPhone(evalPart.getFactPartCode());//code
                record.setRemark(evalPart.getFactPartName());//name
                record.setStatus(evalPart.getIncCode());
                record.setLossAmount(evalPart.getReferencePrice());
                record.setPaidAmount(evalPart.getEvalPartOriAmount());
                record.setPlateNo(evalPart.getHandAddpartFlag());//手工添加配件标识
                record.setVehicleModel(evalPart.getJyRemark());
                record.setDriverName(evalPart.getSvgGroupId());
                // Built from the lossTime and insuredName values set above, so it must stay after
                // those setters; for a part it reads "P00_" followed by the standard part id.
                record.setSurveyor(record.getLossTime()+"_"+record.getInsuredName());
                record.setCreateTime(evalPart.getEvalItemId());
                records.add(record);
            }

        }
        return records;
    }

    public static List<ClaimRecord> convertRepairs(List<EvalRepair> evalRepairs){
        List<ClaimRecord> records = new ArrayList();
        if(evalRepairs != null && evalRepairs.size() > 0){
            for( int i = 0; i < evalRepairs.size(); i++){
                EvalRepair evalRepair = evalRepairs.get(i);
                ClaimRecord claimRecord = new ClaimRecord();
                claimRecord.setPolicyId(Long.parseLong(evalRepair.getEvalId()));
                claimRecord.setInsuredName(evalRepair.getPartStandId());
                claimRecord.setInsuredPhone(evalRepair.getPartJyNo());
                claimRecord.setLossTime(evalRepair.getWorkTypeCode());
                claimRecord.setLossAddress(evalRepair.getWorkTypeName());
                // A repair that already has a level keeps its own code and name.
                if(!TextUtils.isEmpty(evalRepair.getRepairLevelCode())){
                    claimRecord.setLossReason(evalRepair.getRepairLevelCode());
                    claimRecord.setLossCause(evalRepair.getRepairLevelName());
                }else {
                    // 未设置修理等级时按工种给出默认等级
                    String levelCode = "";
                    String levelName = "";
                    // The ifs are independent, but the work-type codes are distinct, so at most
                    // one matches. R02 without a level gets R021/表面喷漆, and an unlisted work type
                    // leaves both code and name as empty strings.
                    if("R01".equals(evalRepair.getWorkTypeCode())){
                        levelCode = "R010";
                        levelName = "拆装";
                    }
                    if("R02".equals(evalRepair.getWorkTypeCode())){
                        levelCode = "R021";
                        levelName = "表面喷漆";
                    }
                    if("R03".equals(evalRepair.getWorkTypeCode())){
                        levelCode = "R031";
                        levelName = "钣金中";
                    }
                    if("R04".equals(evalRepair.getWorkTypeCode())){
                        levelCode = "R040";
                        levelName = "钣金中";
                    }
                    if("R05".equals(evalRepair.getWorkTypeCode())){
                        levelCode = "R050";
                        levelName = "电工";
                    }
                    if("R06".equals(evalRepair.getWorkTypeCode())){
                        levelCode = "R060";
                        levelName = "外修";
                    }
                    claimRecord.setLossReason(levelCode);
                    claimRecord.setLossCause(levelName);
                }

                claimRecord.setPlateNo(evalRepair.getRepairHandaddFlag());
                claimRecord.setDriverName(evalRepair.getSvgGroupId());
                // Same key scheme as for parts, using the work-type code: R02 with standard part
                // id 123 gives "R02_123".
                claimRecord.setSurveyor(claimRecord.getLossTime()+"_"+claimRecord.getInsuredName());
                claimRecord.setCreateTime(evalRepair.getEvalItemId());
                records.add(claimRecord);
            }
        }
        return records;
    }

    public static List<ClaimRecord> convertMaterials(List<EvalMaterial> evalMaterials){
        List<ClaimRecord> records = new ArrayList();
        if(evalMaterials != null && evalMaterials.size() > 0){
            for( int i = 0; i < evalMaterials.size(); i++){
                EvalMaterial evalMaterial = evalMaterials.get(i);
                ClaimRecord records1 = new ClaimRecord();
                records1.setPolicyId(Long.parseLong(evalMaterial.getEvalId()));
                records1.setInsuredPhone(evalMaterial.getMateCode());
                records1.setInsuredIdCard(evalMaterial.getMateName());
                records1.setLossTime("A20");
                records1.setLossAddress("辅料");
                // Materials carry an empty level code and get no standard part id or surveyor key.
                records1.setLossReason("");
                records1.setPlateNo(evalMaterial.getMateHandaddFlag());
                records1.setLossAmount(evalMaterial.getEvalMateSum());
                // A zero material amount is stored as 1; any other value passes through unchanged.
                records1.setPaidAmount(evalMaterial.getEvalMateAmount() == 0 ? 1 :evalMaterial.getEvalMateAmount());
                records1.setCreateTime(evalMaterial.getEvalItemId());
                records.add(records1);
            }
        }
        return records;
    }

}
