/*
 * Static helpers for the evaluation main screen. They show confirmation dialogs before a
 * total-loss switch or a submission, and an editor that checks the total-loss amounts, writes them
 * to the stored car model and rebuilds an all-loss placeholder part. They also provide lookups for
 * loss ratio, insurance term and whether to show the rescue fee. In the total-loss editor,
 * validateAllLossAmount runs first, then the car-model update, then saveAllLossPart, which depends
 * on EvalAppData holding the current evaluation id. removeAllLossPart deletes the placeholder part
 * again.
 */
package com.jy.eval.business.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.DensityUtil;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalExtraFieldManager;
import com.jy.eval.table.manager.EvalInsuranceItemManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalSalvDictManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalSalvDict;
import com.jy.eval.table.model.InsuranceItem;

import app.claim.EvalTotalCalculator;
import app.claim.NumberUtil;
import app.claim.EvalTypeLists;
import app.eval.LossAssessment;
import app.event.EvalEvent;

import java.util.ArrayList;
import java.util.List;

public class MainUtil {

    public Context context;

    /**
     * Filled with the application context on the first getInstance call and reused after that; it
     * is public and non-final, so outside code can also replace it.
     */
    public static MainUtil instance;

    public static MainUtil getInstance() {
        if (instance == null) {
            instance = new MainUtil(CoreApplication.get());
        }
        return instance;
    }

    public MainUtil(Context context) {
        this.context = context;
    }

    /**
     * 确定要不要用定损金额大于出险时实际价值的标准去推到全损
     */
    public static void showTotalLossConfirm(Context context, EvalCarModel carModel, double rate, DialogUtil.DialogOnClickListener cancleListener, DialogUtil.DialogOnClickListener sureListener) {
        // A second tap shortly after the first returns here, so no dialog appears and neither
        // listener runs.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        TextView tv = new TextView(context);
        DensityUtil densityUtil = new DensityUtil();
        int padding = densityUtil.dip2px(context, 12);
        tv.setPadding(padding, padding, padding, padding);
        // The threshold is actual value times rate, e.g. 100000 × 0.8 prints 80000.0;
        // getActualValue must be non-null here because doubleValue is called on it directly.
        tv.setText("合计定损金额:" + carModel.getEvalTotalSum() + "应低于全损标准:" + carModel.getActualValue().doubleValue() * rate + "," + "是否按照推定全损方式进行定损");
        // Each button dismisses the dialog before calling the passed listener, so listeners
        // receive a dialog that is already dismissed.
        UtilManager.DialogUtil.dialogCancleOrSure(context, tv, "是否确认推定全损？", dialog -> {
            dialog.dismiss();
            cancleListener.onClickListener(dialog);
        }, dialog -> {
            dialog.dismiss();
            sureListener.onClickListener(dialog);
        });

    }

    /**
     * 确定提交定损
     */
    public static void showSubmitConfirm(Context context, EvalCarModel carModel, double rate, DialogUtil.DialogOnClickListener cancleListener, DialogUtil.DialogOnClickListener sureListener) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        TextView tv = new TextView(context);
        DensityUtil densityUtil = new DensityUtil();
        int padding = densityUtil.dip2px(context, 12);
        tv.setPadding(padding, padding, padding, padding);
        // Same message as the total-loss confirmation except for the closing question and the
        // title.
        tv.setText("合计定损金额:" + carModel.getEvalTotalSum() + "应低于全损标准:" + carModel.getActualValue().doubleValue() * rate + "," + "是否提交定损");
        UtilManager.DialogUtil.dialogCancleOrSure(context, tv, "是否确认提交？", dialog -> {
            dialog.dismiss();
            cancleListener.onClickListener(dialog);
        }, dialog -> {
            dialog.dismiss();
            sureListener.onClickListener(dialog);
        });
    }

    /**
     * 编辑简易全损
     */
    public static void showSimpleAllLossDialog(Context context, LossAssessment assessment, EditAllLossDialog editAllLossDialog) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Uses the same layout as showAllLossEditDialog, but nothing is prefilled and the
        // rescue-fee row is left as the layout defines it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.eval_all_loss_single_edit_layout, null);

        EditText all_loss_et = (EditText) contentView.findViewById(R.id.eval_type_all_lose_sum_et);
        EditText remains_loss_et = (EditText) contentView.findViewById(R.id.eval_type_all_remains_sum_et);
        EditText salv_loss_et = (EditText) contentView.findViewById(R.id.eval_type_all_salv_sum_et);

        all_loss_et.setFilters(InputLimitUtil.inputFilters());
        remains_loss_et.setFilters(InputLimitUtil.inputFilters());
        salv_loss_et.setFilters(InputLimitUtil.inputFilters());

        UtilManager.DialogUtil.dialogCancleOrSure(context, contentView, "是否确认推定全损？", dialog -> {
            dialog.dismiss();
        }, dialog -> {
            dialog.dismiss();
            // Blank or unparseable input counts as 0.0 through parseDoubleOr.
            double all_loss = NumberUtil.parseDoubleOr(all_loss_et.getText().toString().trim(), 0.0);
            double remains_loss = NumberUtil.parseDoubleOr(remains_loss_et.getText().toString().trim(), 0.0);
            double salv_loss = NumberUtil.parseDoubleOr(salv_loss_et.getText().toString().trim(), 0.0);

            // The car model is read again by loss number; if none is found, the dialog just
            // closes, nothing is saved and the callback is not called.
            EvalCarModel carModel = EvalCarModelManager.getInstance().getEvalBasicInfo(assessment.getLossNo());
            // Total = full-loss amount + rescue fee − recovered remains, rounded by bigDecimalTwo,
            // e.g. 50000 + 1200 − 8000 = 43200.
            double realAllLoseSum = all_loss + salv_loss - remains_loss; //全损总金额
            realAllLoseSum = NumberUtil.bigDecimalTwo(realAllLoseSum);
            if (carModel != null) {
                carModel.setEvalAllLoseTotalSum(realAllLoseSum);
                carModel.setEvalAllLoseSum(all_loss);
                carModel.setEvalAllLoseRemainsSum(remains_loss);
                carModel.setEvalAllLoseSalvSum(salv_loss);

                // The type is forced to code 02; only after the record is updated are EvalEvent
                // posted and the callback given the rescue fee as text.
                carModel.setEvalTypeCode("02");
                carModel.setEvalTypeName("推定全损");

                EvalCarModelManager.getInstance().updateEvalBasicInfo(carModel);
                EventBus.post(new EvalEvent());
                editAllLossDialog.editAllLossDialogFinished(String.valueOf(salv_loss));
            }

        });
    }

    /**
     * 显示损失占比详情弹窗
     */
    public static void showLossRateDialog(Context context,String insCode,EvalCarModel carModel){
        // A null car model is ignored in the same way as a double click.
        if(ButtonUtils.isFastDoubleClick() || carModel == null){
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.eval_loss_rate_layout, null);

        TextView lossRateTv = contentView.findViewById(R.id.loss_rate_tv);
        TextView actualKeyTv = contentView.findViewById(R.id.actual_key_tv);
        TextView actualValueTv = contentView.findViewById(R.id.actual_value_tv);
        TextView evalTotalSumTv = contentView.findViewById(R.id.eval_total_sum_tv);
        // A null actual value is shown as 0.
        actualValueTv.setText(String.valueOf(carModel.getActualValue() == null ? 0 : carModel.getActualValue()));
        String[] values = calculateLossRate(insCode,carModel);
        evalTotalSumTv.setText("¥" +values[0]);
        lossRateTv.setText(values[1] +"%");


        String lossType = carModel.getLossType();
        // The label changes to insured amount only for loss type 0201 with IsActualPriceUseInsFee
        // set to 1, the same rule validateAllLossAmount uses for its message.
        String isActualPriceUseInsFee = EvalConfigManager.getInstance().getEvalConfig().getIsActualPriceUseInsFee();
        if("0201".equals(lossType) &&
                "1".equals(isActualPriceUseInsFee)){
            actualKeyTv.setText(R.string.eval_insurance_price); //配置
        }else{
            actualKeyTv.setText(R.string.eval_vehicle_actual_value);
        }

        UtilManager.DialogUtil.
                dialogNoFooter(context,contentView,"损失占比详情");

    }

    /**
     * 计算损失金额与损失占比
     * @return [损失金额, 损失占比]
     */
    public static String[] calculateLossRate(String insCode,EvalCarModel carModel){
        // Each null amount counts as 0, so the arithmetic below never unboxes null.
        Double actualValue = carModel.getActualValue() == null ? 0 :carModel.getActualValue();
        Double evalTotalSum = carModel.getEvalTotalSum() ==null ? 0: carModel.getEvalTotalSum();
        Double evalSalvSum = carModel.getEvalSalvSum() ==null ? 0: carModel.getEvalSalvSum();
        Double evalAllLoseTotalSum = carModel.getEvalAllLoseTotalSum() ==null ? 0: carModel.getEvalAllLoseTotalSum();

        double lossAmount = 0;
        // If checkEvalAllLossInfo accepts the insurer and type code, the loss is the total-loss
        // sum minus rescue fee; otherwise it is the ordinary evaluation total minus rescue fee.
        // Both are floored at 0. E.g. total 30000, rescue fee 2000 and actual value 80000 give
        // loss 28000 and rate 35.
        if(new EvalMainVM().checkEvalAllLossInfo(insCode, carModel.getEvalTypeCode())){
            lossAmount = evalAllLoseTotalSum - evalSalvSum;
            if (lossAmount < 0){
                lossAmount = 0;
            }
        }else{
            if((evalTotalSum - evalSalvSum) < 0){
                lossAmount = 0;
            }else{
                lossAmount = evalTotalSum - evalSalvSum;
            }
        }
        double value = 0;
        // A zero actual value leaves the rate at 0 instead of producing Infinity or NaN from a
        // double division.
        if(actualValue != 0){
            value = lossAmount / actualValue * 100;
            value = NumberUtil.formatBigDecimal(value);
        }

        // Plain double-to-string conversion, so whole values keep a trailing .0, e.g. "28000.0"
        // and "35.0".
        String rate = value + "";
        String moneyStr = lossAmount +"";
        return new String[] {moneyStr,rate};

    }

    /**
     * 简易全损的编辑弹层
     */
    public static void showAllLossEditDialog(Context context, EvalCarModel carModel, EvalConfig evalConfig, String insCode, EditAllLossDialog allLossDialog) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.eval_all_loss_single_edit_layout, null);
        TextView eval_type_tips = contentView.findViewById(R.id.eval_type_tips);//标有必填标识的View
        EditText all_loss_et = (EditText) contentView.findViewById(R.id.eval_type_all_lose_sum_et);
        EditText remains_loss_et = (EditText) contentView.findViewById(R.id.eval_type_all_remains_sum_et);

        View salv_loss_layout = contentView.findViewById(R.id.salv_layout);
        EditText salv_loss_et = (EditText) contentView.findViewById(R.id.eval_type_all_salv_sum_et);
        eval_type_tips.setVisibility(View.GONE);                //此处去掉此标志View

        //"残值公司"字段的布局
        View remains_company_layout = contentView.findViewById(R.id.remain_company_layout);
        Spinner remains_company_spin = (Spinner)contentView.findViewById(R.id.remain_company_spin);

        String salvSumFlag = evalConfig.getIsSalvSumFlag();//获取施救费必填配置参数
        String salvSumSelfFlag = evalConfig.getSalvSumSelfFlag();//查看施救费是否自己编辑
        // The rescue-fee row is shown and editable only when IsSalvSumFlag is 1 and
        // SalvSumSelfFlag is 0; when hidden, its prefilled text is still read on confirm.
        salv_loss_layout.setVisibility("1".equals(salvSumFlag) && "0".equals(salvSumSelfFlag) ? View.VISIBLE : View.GONE);
        salv_loss_et.setEnabled("1".equals(salvSumFlag) && "0".equals(salvSumSelfFlag));
        // For insurer YAIC with type 02, a remains-company picker is filled from the
        // REMAINS_COMPANY dictionary; an entry with an empty code is put first to mean that
        // nothing has been chosen.
        if("YAIC".equals(insCode)
                && "02".equals(carModel.getEvalTypeCode())){    //推定全损时显示"残值公司"字段的布局
            remains_company_layout.setVisibility(View.VISIBLE);

            List<EvalSalvDict> mList = EvalSalvDictManager.getInstance().getEvalSalvDictList("REMAINS_COMPANY");
            ArrayList<TypeItem> typeItemList = new ArrayList<>();
            if(mList != null && mList.size() > 0){
                for (EvalSalvDict evalSalvDict : mList) {
                    typeItemList.add(new TypeItem(evalSalvDict.getDictCode(), evalSalvDict.getDictName()));
                }
                if (typeItemList.size() > 0) {
                    typeItemList.add(0, new TypeItem("", "请选择"));
                }
                ArrayAdapter<TypeItem> arrayAdapter = EvalTypeLists.getInstance().createSpinnerAdapter(context, typeItemList);
                if (arrayAdapter != null) {
                    remains_company_spin.setAdapter(arrayAdapter);
                }
                // The car model stores the company name (set on confirm), so the preselection
                // matches on the display value.
                int spinnerSelectedPosition = EvalTypeLists.getInstance().getIndexByValue(typeItemList, carModel.getRemainsCompany());
                remains_company_spin.setSelection(spinnerSelectedPosition);
            }
        }else{
            remains_company_layout.setVisibility(View.GONE);
        }


        all_loss_et.setFilters(InputLimitUtil.inputFilters());
        remains_loss_et.setFilters(InputLimitUtil.inputFilters());
        salv_loss_et.setFilters(InputLimitUtil.inputFilters());

        // Titles depend on the insurer: BPIC has its own names for codes 04 and 06, other insurers
        // also name 03 and 07, and any other code gets a generic prompt.
        String evalTypeCode = carModel.getEvalTypeCode();
        String title = "";
        if ("BPIC".equals(insCode)) {
            if ("02".equals(evalTypeCode)) {
                title = "推定全损";
            } else if ("04".equals(evalTypeCode)) {
                title = "一次性定损";
            } else if ("06".equals(evalTypeCode)) {
                title = "预估定损";
            } else {
                title = "提示";
            }
        } else {
            if ("02".equals(evalTypeCode)) {
                title = "推定全损";
            } else if ("03".equals(evalTypeCode)) {
                title = "实际全损";
            } else if ("04".equals(evalTypeCode)) {
                title = "协议定损";
            } else if ("06".equals(evalTypeCode)) {
                title = "评估定损";
            }else if ("07".equals(evalTypeCode)) {
                title = "包干定损";
            } 
            else {
                title = "提示";
            }
        }

        // Saved amounts are prefilled; fields whose value is null stay empty and later read as
        // 0.0.
        if (carModel.getEvalAllLoseSum() != null) {
            all_loss_et.setText(carModel.getEvalAllLoseSum().toString());
        }

        if (carModel.getEvalAllLoseRemainsSum() != null) {
            remains_loss_et.setText(carModel.getEvalAllLoseRemainsSum().toString());
        }

        if (carModel.getEvalAllLoseSalvSum() != null) {
            salv_loss_et.setText(carModel.getEvalAllLoseSalvSum().toString());
        }
        String finalTitle = title;
        Spinner finalRemains_company_spin = remains_company_spin;
        UtilManager.DialogUtil.dialogCancleOrSure(context, contentView, finalTitle, dialog -> {
            dialog.dismiss();
        }, dialog -> {
            double all_loss = NumberUtil.parseDoubleOr(all_loss_et.getText().toString().trim(), 0.0);

            double remains_loss = NumberUtil.parseDoubleOr(remains_loss_et.getText().toString().trim(), 0.0);
            double salv_loss = NumberUtil.parseDoubleOr(salv_loss_et.getText().toString().trim(), 0.0);
            double carAmount = ((carModel.getActualValue() == null) ? 0 :carModel.getActualValue() );	//车辆实际价值
            // validateAllLossAmount returns true on failure, so this block runs only when the
            // amounts pass.
            if(!validateAllLossAmount(context,carModel,all_loss,remains_loss,salv_loss)){
                // If the YAIC picker is still on the empty-code first entry, a toast is shown and
                // the save stops; a real choice stores its display name.
                if("YAIC".equals(insCode)
                        && "02".equals(evalTypeCode)){
                    TypeItem typeItem = (TypeItem)finalRemains_company_spin.getSelectedItem();
                    if(typeItem != null){
                        String code = typeItem.getID();
                        String name = typeItem.getValue();
                        if(TextUtils.isEmpty(code)){
                            UtilManager.Toast.show(context,"请选择残值公司");
                            return;
                        }else{
                            carModel.setRemainsCompany(name);
                        }
                    }
                }

                double realAllLoseSum ;
                // With RescuefeeSepCal set to 1 the rescue fee is left out of the total: 50000 −
                // 8000 = 42000; otherwise it is added: 50000 + 1200 − 8000 = 43200.
                if("1".equals(evalConfig.getRescuefeeSepCal())){
                    realAllLoseSum  = all_loss - remains_loss ; //定损金额、推定全损总金额
                }else {
                    realAllLoseSum = all_loss + salv_loss - remains_loss ; //定损金额、推定全损总金额
                }
                realAllLoseSum = NumberUtil.bigDecimalTwo(realAllLoseSum);

                carModel.setEvalSalvSum(salv_loss);//施救费
                carModel.setEvalAllLoseTotalSum(realAllLoseSum);
                carModel.setEvalAllLoseSum(all_loss);
                carModel.setEvalAllLoseRemainsSum(remains_loss);
                carModel.setEvalAllLoseSalvSum(salv_loss);

                // When a total loss was suggested, acceptance is recorded as 1 for type 02 and as
                // 0 for any other type; when it was not suggested, the flag is left unchanged.
                if( "1".equals(carModel.getSuggestAllLoseFlag())){
                    if( "02".equals(evalTypeCode)){
                        carModel.setAcceptAllLoseFlag("1");
                    }else {
                        carModel.setAcceptAllLoseFlag("0");
                    }
                }

                // The car model is stored before the placeholder part is rebuilt and totals are
                // recalculated, and the callback comes last.
                EvalCarModelManager.getInstance().updateEvalBasicInfo(carModel);
                //简易全损管理部件
                saveAllLossPart(evalConfig,carModel);
                allLossDialog.editAllLossDialogFinished(String.valueOf(salv_loss));
                dialog.dismiss();
            }
        });
    }

    /**
     * 校验全损表单
     * @return 校验不通过时返回true
     */
    public static boolean validateAllLossAmount(Context context, EvalCarModel carModel,double allLossSum,double remainSum,double salvSum){
        // A null actual value counts as 0, so any positive full-loss amount then fails the
        // upper-bound check.
        Double carAmountD = ((carModel.getActualValue() == null) ? 0 :carModel.getActualValue() );	//车辆实际价值
        double carAmount = carAmountD;
        //车辆实际价值、承保保额
        String tips = "出险时实际价值";
        String isActualPriceUseInsFee = EvalConfigManager.getInstance().getEvalConfig().getIsActualPriceUseInsFee();
        if("0201".equals(carModel.getLossType()) &&
                "1".equals(isActualPriceUseInsFee)){
            tips = "承保保额";
        }
        // Checks run in order and stop at the first failure with a toast: amount not positive,
        // amount below remains, amount above actual value, rescue fee above actual value. Equal
        // values pass; e.g. with actual value 80000, 90000 fails the third check.
        if (allLossSum <= 0) {
            UtilManager.Toast.show(context, "全损金额等于0");
            return true;
        } else if (allLossSum < remainSum) {
            UtilManager.Toast.show(context, "全损金额不能低于回收残值金额" );
            return true;
        } else if (allLossSum > carAmount) {
            UtilManager.Toast.show(context, "全损金额不能大于" + tips + "【"+carAmount+"】");
            return true;
        } else if (salvSum > carAmount) {
            UtilManager.Toast.show(context, "施救费不能大于" + tips + "【"+carAmount+"】" );
            return true;
        }
        return false;
    }

    /**
     * 简易全损管理配件
     */
    public static void saveAllLossPart(EvalConfig evalConfig, EvalCarModel carModel){
        // Only when IsUseAllLosePart is 1: one part coded ALLLOSSPARTCODE per evaluation is
        // created once with quantity 1 and price 0, and later calls reuse it.
        if("1".equals(evalConfig.getIsUseAllLosePart())){
            EvalPart evalPart = EvalPartManager.getInstance().getEvalPartByFactPartCode(EvalAppData.getInstance().getEvalId(), "ALLLOSSPARTCODE");
            if(evalPart == null){
                evalPart = new EvalPart();
                evalPart.setEvalId(EvalAppData.getInstance().getEvalId());
                evalPart.setFactPartCode("ALLLOSSPARTCODE");
                evalPart.setPartName("全损配件");
                evalPart.setHandAddpartFlag("1");
                evalPart.setEvalPartAmount(1);
                evalPart.setReferencePrice(0d);
                evalPart.setPriceSchemeCode(carModel.getPriceSchemeCode());
                evalPart.setPriceSchemeName(carModel.getPriceSchemeName());
                EvalPartManager.getInstance().savePartItem(evalPart);
            }
            String evalId = EvalAppData.getInstance().getEvalId();
            String lossNo = EvalAppData.getInstance().getLossNo();
            // allocateLossToPart receives the placeholder and one wrapper for each stored part of
            // the evaluation; the part it returns is written back before recalcAll runs for the
            // evaluation.
            List<EvalPart> allPartList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
            List<DetailedPartViewModel> models = new ArrayList<>();
            if (allPartList != null) {
                int allPartListSize = allPartList.size();
                for (int i = 0; i < allPartListSize; i++) {
                    DetailedPartViewModel model = new DetailedPartViewModel();
                    model.part = allPartList.get(i);
                    models.add(model);
                }
            }
            evalPart = EvalTotalCalculator.getInstance().allocateLossToPart(evalPart, models);
            EvalPartManager.getInstance().updatePart(evalPart);
            EvalTotalCalculator.getInstance().recalcAll(evalId);
        }
    }

    /**
     * Deletes the ALLLOSSPARTCODE placeholder under the same config flag; totals are not
     * recalculated here.
     */
    public static void removeAllLossPart(EvalConfig evalConfig){
        if("1".equals(evalConfig.getIsUseAllLosePart())){
            EvalPart evalPart = EvalPartManager.getInstance().getEvalPartByFactPartCode(EvalAppData.getInstance().getEvalId(), "ALLLOSSPARTCODE");
            if(evalPart != null){
                EvalPartManager.getInstance().deletePart(evalPart);
            }
        }
    }


    /**
     * Callback that receives the saved rescue fee as the text form of a double, e.g. "1200.0".
     */
    public interface EditAllLossDialog {
        void editAllLossDialogFinished(String salesfee);
    }

    /**
     * 是否为ABIC且定损类型为03
     */
    public static  boolean isAbicEvalType03(String evalTypeCode){
        // The insurer code comes from the shared EvalAppData, not from a parameter.
        return "ABIC".equals(EvalAppData.getInstance().getInsCode()) &&
                "03".equals(evalTypeCode);

    }

    /**
     * 获取承保期次选项：保险模式为1或2时取扩展字段，否则取车险险种列表的第一项
     */
    public static TypeItem getInsureTermItem() {
        // Starts empty, so with no car insurance items the caller gets an item with no ID or
        // value; in modes 1 and 2 it is replaced by whatever the extra-field lookup returns.
        TypeItem insureTermItem = new TypeItem();
        String lossNo = EvalAppData.getInstance().getLossNo();
        String evalId = EvalAppData.getInstance().getEvalId();
        String insuranceMode = EvalConfigManager.getInstance().getEvalConfig().getInsuranceMode();
        if ("1".equals(insuranceMode) ||
                "2".equals(insuranceMode)) {
            insureTermItem = EvalExtraFieldManager.getInstance().getInsureTermTypeItem(evalId);
        } else {
            List<InsuranceItem> insuranceItemList = EvalInsuranceItemManager.getInstance().getInsuranceCarList(lossNo);
            if (insuranceItemList != null && insuranceItemList.size() > 0) {
                InsuranceItem insuranceItem = insuranceItemList.get(0);
                insureTermItem.setID(insuranceItem.getInsureTermCode());
                insureTermItem.setValue(insuranceItem.getInsureTerm());
            }
        }
        return insureTermItem;
    }

    /**
     * 查看要不要显示施救费
     */
    public static boolean hasSalvInsurance() {
        List<InsuranceItem> salvList = EvalInsuranceItemManager.getInstance().getInsuranceSalvList(EvalAppData.getInstance().getLossNo());
        boolean salvSumSelfFlag = "2".equals(EvalConfigManager.getInstance().getEvalConfig().getSalvSumSelfFlag());
        // The flag must be 2 and the loss must have at least one rescue-fee insurance item;
        // because && short-circuits, salvList.size() is read only when the flag matches.
        return salvSumSelfFlag && salvList.size() > 0;
    }
}
