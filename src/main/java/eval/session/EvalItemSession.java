/*
 * Holds shared state for the evaluation item being edited: one part, one outside-repair record,
 * one material record, a string map of extra data, and five category amounts. getTotalSum
 * recomputes the total from the five amounts on every call, so a value stored with setTotalSum
 * only lasts until the next read. queryPartsByLossNo takes the loss number from the
 * EvalOrderSession singleton, so that session's loss number must be set first for the query to
 * run.
 */
package eval.session;

import android.text.TextUtils;

import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;

import java.math.BigDecimal;
import java.util.HashMap;

public class EvalItemSession {
    /**
     * Declared volatile so that under double-checked locking other threads see a fully built
     * object.
     */
    private static volatile EvalItemSession instance;
    /**
     * Starts as an empty map. setExtraData replaces the reference outright, so callers share
     * whatever map they pass in.
     */
    private HashMap<String, String> extraData = new HashMap<>();
    /**
     * Acts as a cache. calcTotalSum overwrites it from the other five amounts.
     */
    private double totalSum;
    private double partSum;
    private double repairSum;
    private double materialSum;
    private double lowCarbonSum;
    private double deductSum;
    private PartInfo part;
    private OutRepairInfo outRepair;
    private MaterialInfo material;


    private EvalItemSession() {
    }

    public static EvalItemSession getInstance() {
        if (instance == null) {
            synchronized (EvalItemSession.class) {
                if (instance == null) {
                    instance = new EvalItemSession();
                }
            }
        }
        return instance;
    }


    /**
     * Recomputes before returning, so the result always reflects the current category amounts, not
     * the last setTotalSum value.
     */
    public double getTotalSum() {
        calcTotalSum();
        return totalSum;
    }

    public void setTotalSum(double totalSum) {
        this.totalSum = totalSum;
    }

    public double getPartSum() {
        return partSum;
    }

    public void setPartSum(double partSum) {
        this.partSum = partSum;
    }

    public double getRepairSum() {
        return repairSum;
    }

    public void setRepairSum(double repairSum) {
        this.repairSum = repairSum;
    }

    public double getMaterialSum() {
        return materialSum;
    }

    public void setMaterialSum(double materialSum) {
        this.materialSum = materialSum;
    }

    public double getLowCarbonSum() {
        return lowCarbonSum;
    }

    public void setLowCarbonSum(double lowCarbonSum) {
        this.lowCarbonSum = lowCarbonSum;
    }

    public double getDeductSum() {
        return deductSum;
    }

    public void setDeductSum(double deductSum) {
        this.deductSum = deductSum;
    }

    public PartInfo getPart() {
        return part;
    }

    public void setPart(PartInfo part) {
        this.part = part;
    }

    public OutRepairInfo getOutRepair() {
        return outRepair;
    }

    public void setOutRepair(OutRepairInfo outRepair) {
        this.outRepair = outRepair;
    }

    public HashMap<String, String> getExtraData() {
        return extraData;
    }

    public void setExtraData(HashMap<String, String> extraData) {
        this.extraData = extraData;
    }

    public MaterialInfo getMaterial() {
        return material;
    }

    public void setMaterial(MaterialInfo material) {
        this.material = material;
    }

    /**
     * Skips the query when the loss number is null or empty. The query's result is not kept in
     * this class.
     */
    public void queryPartsByLossNo() {
        String lossNo = EvalOrderSession.getInstance().getLossNo();
        if (!TextUtils.isEmpty(lossNo)) {
            PartManager.getInstance().queryPartInfoListByLossNo(lossNo);
        }
    }

    /**
     * BigDecimal.valueOf goes through the double's decimal string, so 0.1 adds as 0.1 and not as
     * its long binary expansion. The result is parts plus repair plus material plus low-carbon,
     * minus the deduction, rounded half up to two places. For example, 100.005 + 20 + 0 + 0 - 0.5
     * = 119.505, which rounds to 119.51. It is then stored back as a double.
     */
    private void calcTotalSum() {
        BigDecimal total = new BigDecimal(0.0);
        total = total.add(BigDecimal.valueOf(partSum))
                .add(BigDecimal.valueOf(repairSum))
                .add(BigDecimal.valueOf(materialSum))
                .add(BigDecimal.valueOf(lowCarbonSum))
                .subtract(BigDecimal.valueOf(deductSum))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        totalSum = total.doubleValue();
    }

    /**
     * Nulls only the static reference. The next getInstance gives a fresh object with zero
     * amounts, null items and a new empty map.
     */
    public void clearInstance() {
        instance = null;
    }

}
