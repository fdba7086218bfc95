/*
 * Keeps running subtotals for one loss assessment in fields and writes them, with the totals
 * derived from them, onto the stored car model. The subtotals cover parts, remains, management
 * fee, self-pay, in-house labour, outside repair, materials and rescue fee. Each public
 * calcXxxTotal method recomputes one category through a private sumXxx helper, then calls
 * calculateTotal, which combines whatever all the fields currently hold. Categories that were not
 * recomputed therefore keep their earlier values. loadSums seeds the fields from a saved car
 * model, and recalcAll recomputes every category before totalling. The config flags
 * RescuefeeSepCal and SalvSumSelfFlag decide whether the rescue fee counts in totals and where it
 * comes from, and allocateLossToPart turns the stored whole-loss total into a price for the
 * whole-loss part.
 */
package app.claim;

import com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalRepairPackManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairPackItem;
import com.jy.eval.table.model.EvalSalv;

import java.util.List;

public class EvalTotalCalculator {

    /**
     * Subtotals survive between calls and are read by calculateTotal; each is written only by its
     * own sum helper, by loadSums, by allocateLossToPart (partSum) or by a setter.
     */
    private double partSum;  //配件sum
    private double remainsSum;//残值sum
    private double manageSum;//管理费sum
    private double selfPayPriceSum;//自付金额
    private double repairSum;//自修工时sum
    private double draviDorSum;//外修sum
    private double mateSum;//辅料material sum
    private double salvSum;//施救费用 sum
    /**
     * Car model last loaded by calculateTotal or allocateLossToPart; it is replaced on every such
     * call and is null when calculateTotal finds no record for the evalId.
     */
    private EvalCarModel carModel;

    /**
     * Lazily created shared instance returned by getInstance; the public constructor can still
     * make separate instances, each with its own subtotals.
     */
    private static EvalTotalCalculator instance;

    public EvalTotalCalculator(){
        super();
    };
    public static EvalTotalCalculator getInstance(){
        if(instance==null){
            instance=new EvalTotalCalculator();
        }
        return instance;
    }

    /**
     * Copies all eight stored sums into the fields, taking 0 for any null, so a later calcXxxTotal
     * combines one fresh category with the saved others; carModel must not be null and the
     * carModel field is left untouched.
     */
    public void loadSums(EvalCarModel carModel){
        Double evalPartSum = carModel.getEvalPartSum();
        Double evalRepairSum = carModel.getEvalRepairSum();
        Double evalMateSum = carModel.getEvalMateSum();
        Double evalDraviDorSum = carModel.getEvalDraviDorSum();
        Double evalRemainsSum = carModel.getEvalRemainsSum();
        Double evalManageSum = carModel.getEvalManageSum();
        Double evalSelfPayPriceSum = carModel.getEvalSelfPayPriceSum();
        Double evalSalvSum= carModel.getEvalSalvSum();
        partSum = evalPartSum == null? 0 : evalPartSum;
        repairSum = evalRepairSum == null?0:evalRepairSum;
        mateSum = evalMateSum == null?0: evalMateSum;
        draviDorSum = evalDraviDorSum == null?0:evalDraviDorSum;
        remainsSum = evalRemainsSum == null?0:evalRemainsSum;
        manageSum = evalManageSum == null?0:evalManageSum;
        selfPayPriceSum = evalSelfPayPriceSum == null?0 : evalSelfPayPriceSum;
        salvSum = evalSalvSum == null?0:evalSalvSum;
    }

    /**
     * 汇总定损
     */
    public EvalCarModel calculateTotal(String evalId){
        // Works only on current field values and recomputes no category, so the caller must have
        // run the relevant sum helper or loadSums first.
        double partSum = getPartSum();
        double remainsSum = getRemainsSum();
        double manageSum = getManageSum();
        double selfPayPriceSum = getSelfPayPriceSum();
        double repairSum = getRepairSum();
        double draviDorSum = getDraviDorSum();
        double mateSum = getMateSum();

        EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();

        //计算施救费sum
        double salvSum = getSalvSum();

        // Reloaded on every call so the sums land on the latest stored copy; when no record exists
        // the totals are still computed, but nothing is saved and null is returned.
        carModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);

        //  汇总金额 = 配件金额 + 换件管理费 - 残值 - 自付金额 + 自修工时费 + 辅料费+ 施救费 +外修费
        double sum= NumberUtil.bigDecimalTwo(partSum+manageSum-remainsSum-selfPayPriceSum+repairSum+mateSum+salvSum+draviDorSum);
        // Stored as EvalRepairAllsum; both branches below leave the rescue fee out of it.
        double repairSum1;
        //RescuefeeSepCal为1时总金额不含施救费, 否则只有维修合计不含施救费
        if ("1".equals(config.getRescuefeeSepCal())){
            // With the example above, flag 1 makes both the total and the repair-all sum 1330;
            // otherwise the total stays 1530 and only the repair-all sum is 1330.
            sum = NumberUtil.bigDecimalTwo(sum - salvSum);
            repairSum1 = sum;
        }else {
            repairSum1 = NumberUtil.bigDecimalTwo(sum - salvSum);
        }

        if (carModel != null) {
            carModel.setEvalPartSum(partSum);

            carModel.setEvalRemainsSum(remainsSum);

            carModel.setEvalManageSum(manageSum);

            carModel.setEvalSelfPayPriceSum(selfPayPriceSum);

            carModel.setEvalRepairSum(repairSum);

            carModel.setEvalDraviDorSum(draviDorSum);

            carModel.setEvalMateSum(mateSum);

            carModel.setEvalSalvSum(salvSum);

            carModel.setEvalTotalSum(sum);

            carModel.setEvalRepairAllsum(repairSum1);

            //计算出险级别的合计金额(SalvSumSelfFlag为2时)
            if ("2".equals(config.getSalvSumSelfFlag())){
                EvalMainVM evalMainVM = new EvalMainVM();
                //判断按出险级别计算是否有数据
                boolean flag = evalMainVM.checkEvalAllLossInfo(com.jy.eval.bean.EvalAppData.getInstance().getInsCode(), carModel.getEvalTypeCode());
                if (flag){
                    // Whole-loss sum and remains come from the stored model and are not
                    // recomputed; for example, 5000 and 800 with rescue fee 200 give 4200 under
                    // flag 1 and 4400 otherwise.
                    double evalAllLoseSum = carModel.getEvalAllLoseSum()==null? 0 :carModel.getEvalAllLoseSum();
                    double evalAllLoseRemainsSum = carModel.getEvalAllLoseRemainsSum()==null? 0 :carModel.getEvalAllLoseRemainsSum();
                    //RescuefeeSepCal为1时全损合计不含施救费
                    double sumAlllose = 0;
                    if ("1".equals(config.getRescuefeeSepCal())){
                         sumAlllose  =NumberUtil.bigDecimalTwo(evalAllLoseSum -evalAllLoseRemainsSum);
                    }else {
                         sumAlllose  =NumberUtil.bigDecimalTwo(evalAllLoseSum+salvSum-evalAllLoseRemainsSum);
                    }

                    carModel.setEvalAllLoseTotalSum(sumAlllose);
                    // The rescue fee is stored here in both branches, even when it is left out of
                    // the whole-loss total.
                    carModel.setEvalAllLoseSalvSum(salvSum);
                }
            }
            // One update persists every value set above.
            EvalCarModelManager.getInstance().updateEvalBasicInfo(carModel);
        }
        return carModel;
    }

    /**
     * 汇总配件
     */
    private double sumParts(String evalId, List<EvalPart> partList){
        //查询是否有配件信息
        if (partList == null || partList.size() == 0) {
            // A null or empty list makes the helper read the stored parts instead; if that is
            // empty too, all four part subtotals become 0.
            partList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
        }

        double partSum = 0;
        double selfPayPriceSum = 0;
        double manageSum = 0;
        double remainsSum = 0;
        if (partList != null && partList.size() > 0) {
            double evalPartAmount;//配件数
            double evalPartPrice;//配件金额
            double evalManageRate;//管理费
            double evalSelfPayPriceRate;//自付比例
            double evalRemainsPrice; //残值金额

            double tempPartSum = 0;
            double tempManageSum = 0;
            double tempSelfPayPriceSum = 0;
            double tempRemainsSum = 0;

            for (EvalPart evalPart : partList) {

                evalPartAmount = evalPart.getEvalPartAmount();
                evalPartPrice = evalPart.getEvalPartPrice();
                //配件中每个配件的金额 = 数量 * 单价
                evalPart.setEvalPartSum(evalPartAmount * evalPartPrice);

                tempPartSum += evalPart.getEvalPartSum() == null ?0:evalPart.getEvalPartSum();

                //全部配件残值金额累计
                evalRemainsPrice = evalPart.getEvalRemainsPrice() == null?0.0:evalPart.getEvalRemainsPrice();
                // Remains are added as each part's stored amount and are not multiplied by
                // quantity.
                tempRemainsSum += evalRemainsPrice;

                //管理费 = 配件原单价 * 数量 * 比例 / 100
                evalManageRate = evalPart.getEvalManageRate() == null ? 0 : evalPart.getEvalManageRate();
                // Each line fee is normalised through bigDecimalTwo before it is added and again
                // as a total; for example, 2 × 150.00 at rate 10 gives 30.00.
                tempManageSum += NumberUtil.bigDecimalTwo(evalPartAmount * evalPartPrice * evalManageRate / 100);

                //自付金额 = 数量 * 单价 * 自付比例 / 100
                evalSelfPayPriceRate = evalPart.getSelfPayPrice() == null ? 0 : evalPart.getSelfPayPrice();
                // getSelfPayPrice is used as a percentage on the same base; for example, 2 ×
                // 150.00 at rate 20 gives 60.00.
                tempSelfPayPriceSum += NumberUtil.bigDecimalTwo(evalPartAmount * evalPartPrice * evalSelfPayPriceRate / 100);
            }
            //管理费合计
            manageSum = NumberUtil.bigDecimalTwo(tempManageSum);
            //自付金额 = 四舍五入(account*price * rate /100)
            selfPayPriceSum = NumberUtil.bigDecimalTwo(tempSelfPayPriceSum);
            //汇总配件费 = 四舍五入（配件定损合计金额）
            partSum = NumberUtil.bigDecimalTwo(tempPartSum);

            remainsSum = NumberUtil.bigDecimalTwo(tempRemainsSum);
        }

        // The fields are always overwritten, so an evaluation with no parts resets them to 0
        // instead of keeping older values.
        setPartSum(partSum); //汇总配件费
        setRemainsSum(remainsSum); //残值
        setManageSum(manageSum); // 管理费
        setSelfPayPriceSum(selfPayPriceSum); //自付金额
        return partSum;
    }

    /**
     * Pairs one category recompute with a full calculateTotal, so the stored car model is updated
     * as a side effect; the return value is only that category's subtotal.
     */
    public double calcPartTotal(String evalId, List<EvalPart> partList){
        double sumParts = sumParts(evalId, partList);
        calculateTotal(evalId);
        return sumParts;
    }

    /**
     * 汇总自修
     */
    private double sumRepairs(String evalId, List<EvalRepair> itemList){
        //查询是否有自修信息
        double sum = 0;
        // GsType 1 sums individual labour items, falling back to stored ones when no list is
        // passed; any other value ignores itemList and sums the stored labour-pack items.
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getGsType())) {
            if (itemList == null || itemList.size() == 0) {
                itemList = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
            }

            if (itemList != null && itemList.size() > 0) {
                for (EvalRepair evalRepair : itemList) {
                    sum += evalRepair.getEvalRepairSum() == null ? 0 : evalRepair.getEvalRepairSum();
                }
            }
        }else {
            List<EvalRepairPackItem> manHourPackList = EvalRepairPackManager.getInstance()
                    .getManHourPackListByEvalId(evalId);
            if (manHourPackList!=null&&manHourPackList.size()>0){
                for (EvalRepairPackItem item : manHourPackList){
                    sum += item.getEvalRepairSum() == null ? 0 : item.getEvalRepairSum();
                }
            }
        }
        sum = NumberUtil.bigDecimalTwo(sum);
        setRepairSum(sum); //自修合计
        return sum;
    }

    public double calcRepairTotal(String evalId, List<EvalRepair> itemList){
        double sumRepairs = sumRepairs(evalId, itemList);
        calculateTotal(evalId);
        return sumRepairs;
    }

    /**
     * 辅材信息总额
     */
    private double sumMaterials(String evalId, List<EvalMaterial> itemList){
        //查询是否有辅材信息
        if (itemList == null || itemList.size() == 0) {
            // Same fallback as the other helpers: a null or empty list means stored materials are
            // used.
            itemList = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        }

        double mateSum = 0;
        if (itemList != null && itemList.size() > 0) {
            double tempMateSum = 0;
            for (EvalMaterial evalMaterial: itemList) {
                tempMateSum += evalMaterial.getEvalMateSum()==null ?0:evalMaterial.getEvalMateSum();
            }
            mateSum = NumberUtil.bigDecimalTwo(tempMateSum);
        }
        // Written even when there are no materials, so the subtotal drops to 0.
        setMateSum(mateSum); //辅材合计
        return mateSum;
    }

    public double calcMaterialTotal(String evalId, List<EvalMaterial> itemList){
        double sumMaterials = sumMaterials(evalId, itemList);
        calculateTotal(evalId);
        return sumMaterials;
    }

    /**
     * 外修总额
     */
    private double sumOutsideRepairs(String evalId, List<EvalOutsideRepair> itemList){
        //查询是否有外修信息
        if (itemList == null || itemList.size() == 0) {
            itemList = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        }

        double draviDorSum = 0;
        if (itemList != null && itemList.size() > 0) {
            double tempDraviDorSum = 0;
            for (EvalOutsideRepair evalOutsideRepair : itemList){
                // Each outside repair contributes its EvalRepairTotal, and a null total counts as
                // 0.
                tempDraviDorSum += evalOutsideRepair.getEvalRepairTotal() == null ? 0 : evalOutsideRepair.getEvalRepairTotal();
            }
            draviDorSum = NumberUtil.bigDecimalTwo(tempDraviDorSum);
        }
        setDraviDorSum(draviDorSum); //外修合计
        return draviDorSum;
    }

    public double calcOutsideRepairTotal(String evalId, List<EvalOutsideRepair> itemList){
        double sumOutsideRepairs = sumOutsideRepairs(evalId, itemList);
        calculateTotal(evalId);
        return sumOutsideRepairs;
    }

    private double sumSalvage(String evalId, List<EvalSalv> itemList){
        //查询是否有施救信息
        if (itemList == null || itemList.size() == 0) {
            // evalId must parse as a long here, otherwise Long.parseLong throws
            // NumberFormatException; the other helpers pass it on as a string.
            itemList = EvalSalvManager.getInstance().getEvalSalvListByEvalId(Long.parseLong(evalId));
        }

        double draviDorSum = 0;
        if (itemList != null && itemList.size() > 0) {
            double tempDraviDorSum = 0;
            for (EvalSalv evalOutsideRepair : itemList){
                tempDraviDorSum += evalOutsideRepair.getEvalSalvPrice() == null ? 0 : evalOutsideRepair.getEvalSalvPrice();
            }
            draviDorSum = NumberUtil.bigDecimalTwo(tempDraviDorSum);
        }
        // The result goes only to salvSum; the outside-repair subtotal is not changed.
        setSalvSum(draviDorSum); //赋值施救费用
        return draviDorSum;
    }

    public double calcSalvageTotal(String evalId, List<EvalSalv> itemList){
        double sumSalvage = sumSalvage(evalId, itemList);
        calculateTotal(evalId);
        return sumSalvage;
    }

    //直接设置施救费用并重新汇总
    public double applySalvSum(String evalId, double sumSalvage){
        setSalvSum(sumSalvage); //赋值施救费用
        calculateTotal(evalId);
        return sumSalvage;
    }

    //配件内容改变,自修内容改变,辅材内容改变, 外修内容改变
    public void recalcAll(String evalId){
        // Passing null makes every helper reload its items from storage.
        sumParts(evalId,null);
        sumRepairs(evalId,null);
        sumMaterials(evalId,null);
        sumOutsideRepairs(evalId,null);
        EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();
        // Flag 2 sums itemised rescue records, and 0 or 1 take the car model's saved figure. Any
        // other value leaves salvSum as it was. In the 0 or 1 case a stored record for evalId is
        // required, because it is read directly.
        if ("2".equals(config.getSalvSumSelfFlag())){
            sumSalvage(evalId, null);
        }else if ("0".equals(config.getSalvSumSelfFlag()) || "1".equals(config.getSalvSumSelfFlag())){//取基础信息的施救费
            EvalCarModel evalCarModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
            setSalvSum(evalCarModel.getEvalSalvSum() == null ? 0 : evalCarModel.getEvalSalvSum()); //赋值施救费用
        }
        calculateTotal(evalId);
    }
    //把全损合计与其余费用合计的差额分摊到全损件上
    public EvalPart allocateLossToPart(EvalPart evalPart, List<DetailedPartViewModel> viewModelList){
        //全损合计金额
        double evalALLLoseTotalSum = 0;
        // Looks up by the current loss number from EvalAppData rather than by an evalId; the
        // result is read directly, so it must exist.
        EvalCarModel evalBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(com.jy.eval.bean.EvalAppData.getInstance().getLossNo());
        if (evalBasicInfo.getEvalAllLoseTotalSum() == null){
            evalALLLoseTotalSum = 0;
        }else {
            evalALLLoseTotalSum = evalBasicInfo.getEvalAllLoseTotalSum();
        }



        //取出实时算出的各项费用
        double remainsSum = getRemainsSum();
        double manageSum = getManageSum();
        double selfPayPriceSum = getSelfPayPriceSum();
        double repairSum = getRepairSum();
        double draviDorSum = getDraviDorSum();
        double mateSum = getMateSum();
        EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();
        carModel = EvalCarModelManager.getInstance().getEvalBasicInfo(com.jy.eval.bean.EvalAppData.getInstance().getLossNo());
        double salvSum = 0;
        //SalvSumSelfFlag为1或2时取汇总的施救费, 否则取基础信息的施救费
        if ("1".equals(config.getSalvSumSelfFlag()) || "2".equals(config.getSalvSumSelfFlag())){
            salvSum = getSalvSum();
        }else {
            //使用基础信息的施救费
            if (carModel != null){
                salvSum = carModel.getEvalSalvSum() == null ?0:carModel.getEvalSalvSum();
            }
        }

        //取出车型的全损残值合计
        double AllLoseRemainsSum = 0;
        if (carModel.getEvalAllLoseRemainsSum() == null){
            AllLoseRemainsSum = 0;
        }else {
            AllLoseRemainsSum = carModel.getEvalAllLoseRemainsSum();
        }
        //累计非全损件的配件金额和残值
        double evalTotalSum = 0;
        double evalRemainsSum = 0;
        if (viewModelList != null && viewModelList.size() > 0){
            for (DetailedPartViewModel viewModel : viewModelList){
                // Rows whose factPartCode is ALLLOSSPARTCODE are skipped, so the whole-loss part's
                // own price and remains do not feed the amount it is about to receive.
                if (!"ALLLOSSPARTCODE".equals(viewModel.part.getFactPartCode())){
                    double partSum1 = viewModel.part.getEvalPartSum() == null ? 0 : viewModel.part.getEvalPartSum();
                    evalTotalSum += partSum1;
                    double remainsSum1 = viewModel.part.getEvalRemainsPrice() == null ? 0 : viewModel.part.getEvalRemainsPrice();
                    evalRemainsSum += remainsSum1;
                }
            }
        }
        double carTotalSum = evalTotalSum;
        double carRemainsSum = evalRemainsSum;
        // Same formula as calculateTotal, with the view-model part total in place of partSum. For
        // example, a stored whole-loss total of 5000 against a totalSum of 1530 gives the part a
        // price and sum of 3470. Whole-loss remains of 800 minus 300 from the other rows give 500.
        double totalSum = NumberUtil.bigDecimalTwo(carTotalSum + manageSum - remainsSum - selfPayPriceSum + repairSum + mateSum + salvSum + draviDorSum);

        if ("1".equals(config.getRescuefeeSepCal())){
            totalSum = NumberUtil.bigDecimalTwo(totalSum - salvSum);
        }else {
            // Only flag 1 removes the rescue fee from totalSum; on this path totalSum keeps its
            // value.
            NumberUtil.bigDecimalTwo(totalSum - salvSum);
        }

        //全损件金额 = 全损合计 - 实时算出的其余费用合计
        double loseTotalPart = NumberUtil.bigDecimalTwo(evalALLLoseTotalSum - totalSum);
        //全损件残值 = 全损残值合计 - 其余配件残值之和
        double allLossRemainsSum = NumberUtil.bigDecimalTwo(AllLoseRemainsSum - carRemainsSum);

        //全损件的单价
        evalPart.setEvalPartPrice(loseTotalPart);
        //全损件的合计金额
        evalPart.setEvalPartSum(loseTotalPart);
        //残值金额
        evalPart.setEvalRemainsPrice(allLossRemainsSum);
        //价格体系
        evalPart.setPriceSchemeCode(carModel.getPriceSchemeCode());
        // Price scheme fields are copied from the loaded model so the whole-loss part matches it.
        evalPart.setPriceSchemeName(carModel.getPriceSchemeName());

        //只更新配件合计
        setPartSum(carTotalSum+loseTotalPart);
        // Only partSum changes, to the other parts plus the whole-loss part; storage is untouched,
        // so a later calculateTotal is needed to persist the totals.
        return evalPart;
    }

    /**
     * Plain accessors; setters store values as given, with no rounding, and do not trigger
     * calculateTotal.
     */
    public double getPartSum() {
        return partSum;
    }

    public void setPartSum(double partSum) {
        this.partSum = partSum;
    }

    public double getRemainsSum() {
        return remainsSum;
    }

    public void setRemainsSum(double remainsSum) {
        this.remainsSum = remainsSum;
    }

    public double getManageSum() {
        return manageSum;
    }

    public void setManageSum(double manageSum) {
        this.manageSum = manageSum;
    }

    public double getSelfPayPriceSum() {
        return selfPayPriceSum;
    }

    public void setSelfPayPriceSum(double selfPayPriceSum) {
        this.selfPayPriceSum = selfPayPriceSum;
    }

    public double getRepairSum() {
        return repairSum;
    }

    public void setRepairSum(double repairSum) {
        this.repairSum = repairSum;
    }

    public double getDraviDorSum() {
        return draviDorSum;
    }

    public void setDraviDorSum(double draviDorSum) {
        this.draviDorSum = draviDorSum;
    }

    public double getMateSum() {
        return mateSum;
    }

    public void setMateSum(double mateSum) {
        this.mateSum = mateSum;
    }

    public double getSalvSum() {
        return salvSum;
    }

    public void setSalvSum(double salvSum) {
        this.salvSum = salvSum;
    }
}
