package app.claim;

import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;

import app.util2.FileLogger;

/**
 * Records the add attempts that the part, repair, material and outside-repair screens turn away
 * (already added, mutex, spray and same-name conflicts) into the day's log, each with its check
 * type, the item the user tried to add and the stored item it met. Where a caller passes only the
 * evaluation id, the stored item is looked up through the table managers. Nothing is saved,
 * changed or deleted here.
 */
public class EvalPartHelper {

    /**
     * Check types by index, the same in every list below: 0 already added, 1 and 2 conflicts with
     * a whole or a sub item (spray, mutex, duplicate), 3 part against repair, 4 and 5 collision
     * choices, 6 hand-added spray, 7 same item or same-name part, 10 outside repair quantity.
     */
    private static final String[] CHECK_TYPES = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

    public static String[] getActionTypes() {
        return CHECK_TYPES.clone();
    }

    public static String[] repairRecordTypes() {
        return CHECK_TYPES.clone();
    }

    public static String[] getRepairTypes() {
        return CHECK_TYPES.clone();
    }

    public static String[] conflictTypes() {
        return CHECK_TYPES.clone();
    }

    public static String[] getSubTypes() {
        return CHECK_TYPES.clone();
    }

    public static String[] getAddSources() {
        return CHECK_TYPES.clone();
    }

    public static String[] materialRecordTypes() {
        return CHECK_TYPES.clone();
    }

    public static String[] getHandleModes() {
        return CHECK_TYPES.clone();
    }

    public static String[] getOptions() {
        return CHECK_TYPES.clone();
    }

    public static String[] getTypes() {
        return CHECK_TYPES.clone();
    }

    public static String[] getDefaultTypes() {
        return CHECK_TYPES.clone();
    }

    public static String[] getConvertTypes() {
        return CHECK_TYPES.clone();
    }

    // ---- parts ----

    /**
     * A part that is already in the evaluation (looked up by name under evalId, which some
     * screens pass as the loss number).
     */
    public static void recordPart(String evalId, EvalPart part, String type) {
        EvalPart stored = EvalPartManager.getInstance().checkPartIsExist(evalId, part.getPartName());
        record(type, "配件", evalId, describe(part), describe(stored));
    }

    public static void handleExistingPart(String evalId, EvalPart part) {
        recordPart(evalId, part, CHECK_TYPES[0]);
    }

    public static void recordMutexPart(EvalPart part, EvalPart existPart, String type) {
        record(type, "配件互斥", part.getEvalId(), describe(part), describe(existPart));
    }

    public static void recordRepairConflict(EvalPart part, EvalRepair repair, String type) {
        record(type, "配件-工时", part.getEvalId(), describe(part), describe(repair));
    }

    public static void handleMutualRepair(EvalPart part, EvalRepair repair) {
        recordRepairConflict(part, repair, CHECK_TYPES[3]);
    }

    public static void recordOutsideRepairConflict(EvalPart part, EvalOutsideRepair outsideRepair, String type) {
        record(type, "配件-外修", part.getEvalId(), describe(part), describe(outsideRepair));
    }

    // ---- repairs ----

    public static void recordRepairConflict(EvalRepair repair, EvalRepair existRepair, String type) {
        record(type, "工时", repair.getEvalId(), describe(repair), describe(existRepair));
    }

    public static void applyRepairMatch(EvalRepair repair, EvalRepair matchedRepair, String type) {
        recordRepairConflict(repair, matchedRepair, type);
    }

    public static void convertRepair(EvalRepair newRepair, EvalRepair remainRepair, String type) {
        recordRepairConflict(newRepair, remainRepair, type);
    }

    /**
     * A repair whose name and work type are already stored under evalId.
     */
    public static void recordExistingRepair(String evalId, EvalRepair repair, String type) {
        EvalRepair stored = EvalRepairManager.getInstance()
                .checkRepairIsExist(evalId, repair.getRepairName(), repair.getWorkTypeCode());
        record(type, "工时", evalId, describe(repair), describe(stored));
    }

    public static void recordEvalRepairConflict(String evalId, EvalRepair repair, String type) {
        recordExistingRepair(evalId, repair, type);
    }

    public static void applyAddedRepair(String evalId, EvalRepair repair, String type) {
        recordExistingRepair(evalId, repair, type);
    }

    public static void recordPartConflict(EvalPart part, EvalRepair repair, String type) {
        record(type, "工时-配件", repair.getEvalId(), describe(repair), describe(part));
    }

    public static void applyPartMatch(EvalPart part, EvalRepair repair, String type) {
        recordPartConflict(part, repair, type);
    }

    // ---- materials ----

    /**
     * A material whose name is already stored under evalId.
     */
    public static void recordExistingMaterial(String evalId, EvalMaterial material, String type) {
        EvalMaterial stored = EvalMaterialManager.getInstance().checkMaterialIsExist(evalId, material.getMateName());
        record(type, "辅料", evalId, describe(material), describe(stored));
    }

    public static void markExistingMaterial(String evalId, EvalMaterial material, String type) {
        recordExistingMaterial(evalId, material, type);
    }

    public static void handleDuplicateMaterial(String evalId, EvalMaterial material, String mode) {
        recordExistingMaterial(evalId, material, mode);
    }

    /**
     * Two materials that may not be in one evaluation together.
     */
    public static void markConflictMaterial(EvalMaterial material, EvalMaterial existMaterial) {
        record(CHECK_TYPES[2], "辅料互斥", existMaterial.getEvalId(), describe(material), describe(existMaterial));
    }

    public static void handleConflictMaterial(EvalMaterial material, EvalMaterial existMaterial) {
        markConflictMaterial(material, existMaterial);
    }

    // ---- outside repairs ----

    /**
     * An outside repair whose name and work type are already stored under evalId.
     */
    public static void saveOutsideRepair(String evalId, EvalOutsideRepair outsideRepair, String type) {
        // A row from the list may carry no work type code; it is then recorded without a lookup.
        EvalOutsideRepair stored = outsideRepair.getWorkTypeCode() == null ? null
                : EvalOutsideRepairManager.getInstance()
                .checkOutIsExist(evalId, outsideRepair.getRepairName(), outsideRepair.getWorkTypeCode());
        record(type, "外修", evalId, describe(outsideRepair), describe(stored));
    }

    public static void addOutsideRepair(String evalId, EvalOutsideRepair outsideRepair, String type) {
        saveOutsideRepair(evalId, outsideRepair, type);
    }

    public static void refreshRepairPart(String evalId, EvalOutsideRepair outsideRepair, String type) {
        saveOutsideRepair(evalId, outsideRepair, type);
    }

    // ---- the record ----

    private static void record(String type, String kind, String evalId, String item, String stored) {
        FileLogger.writeLog("校验类型:" + type + " " + kind + " 估损单:" + evalId
                + " 添加:" + item + " 已有:" + stored);
    }

    private static String describe(EvalPart part) {
        return part == null ? "-" : part.getPartName() + "(" + part.getFactPartCode() + ")";
    }

    private static String describe(EvalRepair repair) {
        return repair == null ? "-" : repair.getRepairName() + "(" + repair.getWorkTypeCode() + ")";
    }

    private static String describe(EvalOutsideRepair outsideRepair) {
        return outsideRepair == null ? "-" : outsideRepair.getRepairName() + "(" + outsideRepair.getWorkTypeCode() + ")";
    }

    private static String describe(EvalMaterial material) {
        return material == null ? "-" : material.getMateName() + "(" + material.getMateCode() + ")";
    }
}
