/*
 * A TextWatcher that, after each edit, recomputes one sub-total and stores it in the shared
 * EvalTotalCalculator singleton and in a bound observable. The class of the first item picks the
 * sum: outside repair, material, repair, part or salvage fee. binding must match that branch: an
 * ObservableDouble for the list sums, or an ObservableField of String for the fee. isRemote picks
 * the fastlist or detailed view model classes for the casts. After the branch, the grand total is
 * recalculated for the current eval id and a ClearEvent is posted. setup must run before any edit.
 */
package com.jy.eval.business.detailedlist.view;

import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;

import app.claim.EvalTotalCalculator;
import app.claim.NumberUtil;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel;
import com.jy.eval.business.detailedlist.viewmodel.MaterialItemViewModel;
import com.jy.eval.business.detailedlist.viewmodel.OutsideRepairItemViewModel;
import com.jy.eval.business.detailedlist.viewmodel.RepairItemViewModel;
import com.jy.eval.business.detailedlist.viewmodel.SalvageFeeViewModel;
import com.jy.eval.business.part.viewmodel.PartItemViewModel;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;

import event.AmountEvent;
import event.ClearEvent;
import event6.SelectEvent;

import java.util.List;

/**
 * desc:监听输入变动
 */
public class SalvSumWatcher<T> implements TextWatcher {

    /**
     * Assumed to hold only one class of view model; the branch is chosen from the first item and
     * every item is cast the same way.
     */
    private List<T> items;
    private boolean enabled;
    /**
     * Cast to ObservableDouble or ObservableField depending on the branch, so a mismatch with the
     * item type throws ClassCastException.
     */
    private android.databinding.BaseObservable binding;
    private ObservableDouble repairSum;
    private ObservableDouble materialSum;
    private ObservableDouble partSum;
    private ObservableDouble outsideRepairSum;
    private ObservableField<String> inputField;
    /**
     * Extra repairs whose stored sums are added on top of the watched items in the repair branch.
     */
    private List<EvalRepair> repairList;
    private boolean isRemote;
    /**
     * Receives the part reference-price difference; only the five-argument setup sets it.
     */
    private ObservableDouble repairTotal;
    private String inputText;

    /**
     * Leaves repairTotal and repairList as they were.
     */
    public void setup(boolean enabled, List<T> items, android.databinding.BaseObservable binding, boolean isRemote) {
        this.enabled = enabled;
        this.items = items;
        this.binding = binding;
        this.isRemote = isRemote;
    }

    public void setup(boolean enabled, List<T> items, android.databinding.BaseObservable binding, ObservableDouble repairTotal, boolean isRemote) {
        this.enabled = enabled;
        this.items = items;
        this.binding = binding;
        this.repairTotal = repairTotal;
        this.isRemote = isRemote;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no items, the method returns before the grand total is recalculated or any event is
        // posted.
        if (items == null || items.size() == 0) return;
        T t = items.get(0);
        if (items.size() > 0 && t instanceof OutsideRepairItemViewModel || t instanceof com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairItemViewModel) {
            updateOutsideRepairSums();
        } else if (t instanceof MaterialItemViewModel || t instanceof com.jy.eval.fasteval.fastlist.viewmodel.MaterialItemViewModel) {
            updateMaterialSums();
        } else if (t instanceof RepairItemViewModel || t instanceof com.jy.eval.fasteval.fastlist.viewmodel.RepairItemViewModel) {
            // When the config's gsType is "0", the method also returns before posting SelectEvent,
            // recalculating the total and posting ClearEvent.
            if("0".equals(EvalConfigManager.getInstance().getEvalConfig().getGsType()) ){
                return;
            }
            updateRepairSums();
            // SelectEvent is posted only by the repair branch.
            EventBus.post(new SelectEvent());
        } else if (t instanceof DetailedPartViewModel || t instanceof PartItemViewModel || t instanceof com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel) {
            updatePartSums();
        } else if (t instanceof SalvageFeeViewModel || t instanceof com.jy.eval.fasteval.fastlist.viewmodel.SalvageFeeViewModel) {
            updateFeeFromInput();
        }
        // Runs after the branch has stored its sub-total, so the grand total includes the new
        // value.
        String evalId = EvalAppData.getInstance().getEvalId();
        EvalTotalCalculator.getInstance().calculateTotal(evalId);
        EventBus.post(new ClearEvent());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 通过文本框数据来计算配件合计和系统合计
     */
    private void updatePartSums() {
        // For each part, amount × price is written back to the part and summed. Management and
        // self-pay are amount × price × rate / 100. The reference difference is (reference −
        // price) × amount, counted only when a reference price is set. Example: amount 2, price
        // 100, rate 10, self-pay 20, reference 120 gives sum 200, management 20, self-pay 40 and
        // difference 40.
        double partSums = 0;
        double referenceDiffSums = 0;
        double repairSums = 0;
        double selfPriceSums = 0;
        double remainsPriceSums = 0;
        EvalPart part;
        double selfPriceSumItem;
        double remainsPriceSumItem;
        double partPriceUnit;
        double partAmountItem;
        double manageRate;
        double referencePrice;
        double manageRateSum;

        for (int i = 0; i < items.size(); i++) {
            if (isRemote) {
                part = ((com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel) items.get(i)).part;
            } else {
                part = ((DetailedPartViewModel) items.get(i)).part;
            }
            partAmountItem = part.getEvalPartAmount();
            // A null price counts as 0, which makes every amount-based figure for that part 0.
            partPriceUnit = part.getEvalPartPrice() == null ? 0 : part.getEvalPartPrice();
            double partPriceSumItem = (partAmountItem * partPriceUnit);
            part.setEvalPartSum(partPriceSumItem);
            partSums += partPriceSumItem;
            remainsPriceSumItem = part.getEvalRemainsPrice() == null ? 0 : part.getEvalRemainsPrice();
            remainsPriceSums += remainsPriceSumItem;

            partAmountItem = part.getEvalPartAmount();
            partPriceUnit = part.getEvalPartPrice() == null ? 0 : part.getEvalPartPrice();
            manageRate = part.getEvalManageRate() == null ? 0 : part.getEvalManageRate();
            manageRateSum = partAmountItem * partPriceUnit * manageRate / 100;
            repairSums += manageRateSum;

            selfPriceSumItem = part.getSelfPayPrice() == null ? 0 : part.getSelfPayPrice();
            selfPriceSums += partAmountItem * partPriceUnit * selfPriceSumItem / 100;

            referencePrice = part.getReferencePrice() == null ? 0 : part.getReferencePrice();
            // A price above the reference price makes the difference negative, which lowers the
            // total.
            if (referencePrice != 0) {
                referenceDiffSums += (referencePrice - partPriceUnit) * partAmountItem;
            }
        }
        partSum = (ObservableDouble) binding;
        // The bound observable receives the sum after rounding through NumberUtil.bigDecimalTwo.
        partSum.set(NumberUtil.bigDecimalTwo(partSums));
        if (null != repairTotal) {
            repairTotal.set(NumberUtil.bigDecimalTwo(referenceDiffSums));
        }
        // All four part-related sub-totals go to the calculator; the reference difference goes
        // only to repairTotal.
        EvalTotalCalculator.getInstance().setPartSum(NumberUtil.bigDecimalTwo(partSums));
        EvalTotalCalculator.getInstance().setRemainsSum(NumberUtil.bigDecimalTwo(remainsPriceSums));
        EvalTotalCalculator.getInstance().setManageSum(NumberUtil.bigDecimalTwo(repairSums));
        EvalTotalCalculator.getInstance().setSelfPayPriceSum(NumberUtil.bigDecimalTwo(selfPriceSums));

    }

    /**
     * 通过文本框数据来计算维修总计
     */
    private void updateRepairSums() {
        // Adds the stored getEvalRepairSum of each item and of repairList; this method recomputes
        // no repair price.
        double sums = 0;
        for (int i = 0; i < items.size(); i++) {
            EvalRepair repair;
            if (isRemote) {
                repair = ((com.jy.eval.fasteval.fastlist.viewmodel.RepairItemViewModel) items.get(i)).repair;
            } else {
                repair = ((RepairItemViewModel) items.get(i)).repair;
            }
            sums += repair.getEvalRepairSum();
        }
        if (repairList != null) {
            for (EvalRepair evalRepair : repairList) {
                sums += evalRepair.getEvalRepairSum();
            }
        }
        repairSum = (ObservableDouble) binding;
        repairSum.set(NumberUtil.bigDecimalTwo(sums));
        EvalTotalCalculator.getInstance().setRepairSum(NumberUtil.bigDecimalTwo(sums));
    }

    /**
     * 通过文本框数据来计算辅料总计
     */
    private void updateMaterialSums() {
        // Each material's sum is amount × unit price, written back to the record and added up; 3 ×
        // 12.5 gives 37.5.
        double sums = 0;
        EvalMaterial material;
        for (int i = 0; i < items.size(); i++) {
            if (isRemote) {
                material = ((com.jy.eval.fasteval.fastlist.viewmodel.MaterialItemViewModel) items.get(i)).material;
            } else {
                material = ((MaterialItemViewModel) items.get(i)).material;
            }
            double amount = material.getEvalMateAmount();
            double unitPrice = material.getEvalUnitPrice();
            double sum = amount * unitPrice;
            material.setEvalMateSum(sum);
            sums += sum;
        }
        materialSum = (ObservableDouble) binding;
        materialSum.set(NumberUtil.bigDecimalTwo(sums));
        EvalTotalCalculator.getInstance().setMateSum(NumberUtil.bigDecimalTwo(sums));
    }

    /**
     * 通过文本框数据来计算外修总计
     */
    private void updateOutsideRepairSums() {
        // A null repair sum counts as 0.0 and a null amount as 1, and sum × amount is written back
        // as the repair total. The price difference is part price − repair sum, raised to 0 if
        // negative, then multiplied by amount. With part price 500, repair sum 300 and amount 2 it
        // is 400; with repair sum 600 it is 0.
        double sums = 0.0;
        double priceDiffSum = 0.0;
        EvalOutsideRepair outsideRepair;
        for (int i = 0; i < items.size(); i++) {
            if (isRemote) {
                outsideRepair = ((com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairItemViewModel) items.get(i)).outsideRepair;

            } else {
                outsideRepair = ((OutsideRepairItemViewModel) items.get(i)).outsideRepair;
            }
            double repairSum = outsideRepair.getEvalRepairSum() == null ? 0.0 : outsideRepair.getEvalRepairSum();
            Integer amount = outsideRepair.getEvalRepairAmount() == null ? 1 : outsideRepair.getEvalRepairAmount();

            outsideRepair.setEvalRepairTotal(repairSum * amount);
            sums += repairSum * amount;
            double outRepairPriceDiff = (outsideRepair.getEvalPartPrice() == null ? 0.0 : outsideRepair.getEvalPartPrice()) - repairSum;
            if (outRepairPriceDiff < 0) {
                outRepairPriceDiff = 0;
            }
            priceDiffSum += outRepairPriceDiff * amount;
        }
        outsideRepairSum = (ObservableDouble) binding;
        outsideRepairSum.set(NumberUtil.bigDecimalTwo(sums));
        EvalTotalCalculator.getInstance().setDraviDorSum(NumberUtil.bigDecimalTwo(sums));
        // The price-difference sum goes out as an AmountEvent instead of into the calculator.
        AmountEvent amountEvent = new AmountEvent(NumberUtil.bigDecimalTwo(priceDiffSum));
        EventBus.post(amountEvent);

    }

    /**
     * 通过文本框数据来计算施救费总计
     */
    private void updateFeeFromInput() {
        // Reads the fee text from the bound field; text that fails to parse counts as 0.0, so
        // "12.5" gives 12.5 and "abc" gives 0.0.
        inputField = (ObservableField) binding;
        String amountStr = inputField.get();
        double amount = 0.0;
        try {
            amount = Double.valueOf(amountStr);
        } catch (NumberFormatException e) {
        }
        EvalTotalCalculator.getInstance().setSalvSum(NumberUtil.bigDecimalTwo(amount));
    }

    /**
     * Read only in the repair branch, where its stored sums join the item sums.
     */
    public void setRepairList(List<EvalRepair> repairList) {
        this.repairList = repairList;
    }
}
