/*
 * Builds and checks the edit dialog for one outside-repair item of a loss evaluation, plus static
 * helpers for related warning and conflict dialogs. showEditOutsideRepairDialog fills the dialog
 * from the EvalOutsideRepair and the evaluation config. It wires two TextWatchers that keep the
 * derogation amount and repair total in step with the fee, part price and quantity fields. On
 * confirm it validates the input, writes it back to the item and saves it through
 * EvalOutsideRepairManager. Delete and the repair-factory link both close the dialog kept in the
 * shared static currentDialog. buildSuggestDeleteInfo copies pricing-review values into the
 * evaluation fields, and checkFactPartConflict finds fact part ids shared by two part lists.
 */
package com.jy.eval.business.outer;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.IsCanAddDTO;
import com.jy.eval.bean.IsContainSuggestDelete;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;

import event5.RepairEvent;
import event5.RepairGroup;

import app.claim.NumberUtil;
import app.claim.EvalTypeLists;

import java.util.ArrayList;
import java.util.List;

public class OutsideRepairUtil {

    /**
     * The edit dialog most recently built by showEditOutsideRepairDialog. Each call overwrites it,
     * and the factory click handler and deleteOutsideRepair dismiss whatever it holds, so only the
     * latest dialog is reachable here.
     */
    private static Dialog currentDialog;

    /**
     * Shows the editor for one outside-repair item. arrayList feeds the repair-item spinner, and
     * editOutsideRepairDialog is called after a successful save or a delete. Nothing is saved
     * until the confirm handler passes every check. Cancelling through the factory link or the
     * delete button follows its own path.
     */
    public static void showEditOutsideRepairDialog(Fragment fragment,
                                                   final EvalOutsideRepair outsideRepair,
                                                   ArrayList<TypeItem> arrayList, final EditOutsideRepairDialog editOutsideRepairDialog) {
        // A quick second tap returns here without building a second dialog.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }

        final Context context = fragment.getActivity();
        final View layout = LayoutInflater.from(context).inflate(
                R.layout.eval_outside_repair_single_edit_layout, null);

        ScrollView scrollView = (ScrollView) layout.findViewById(R.id.scroll_view);
        DisplayMetrics dm = UtilManager.System.getScreenSize(context);
        // The scroll area is fixed at half the screen height, so long forms scroll instead of
        // growing the dialog past the screen.
        scrollView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (dm.heightPixels) / 2));

        final TextView partPriceFromTv = (TextView) layout.findViewById(R.id.part_price_from_tv);
        final TextView derogationCodeTv = (TextView) layout.findViewById(R.id.part_derogation_code_tv);
        final TextView partUnitPriceTv = (TextView) layout.findViewById(R.id.unit_price_tv);
        final TextView partDerogationPriceTv = (TextView) layout.findViewById(R.id.reference_price_tv);
        final EditText manhourFeeEt = (EditText) layout.findViewById(R.id.outside_manhour_fee_et);
        final TextView outsidePartPriceTvRef = (TextView) layout.findViewById(R.id.part_reference_price_tv);
        final EditText outsidePartPriceTv = (EditText) layout.findViewById(R.id.outside_part_price_tv);
        final EditText partNumberEt = (EditText) layout.findViewById(R.id.part_number_et);
        final TextView evalRepairTotalTv = (TextView) layout.findViewById(R.id.eval_repair_total_tv);
        final TextView derogationPriceTv = (TextView) layout.findViewById(R.id.repair_derogation_price_tv);
        final Spinner out_spin = (Spinner) layout.findViewById(R.id.outside_factory_spin);
        final LinearLayout ll_out_repair_factory = (LinearLayout) layout.findViewById(R.id.ll_out_repair_factory);
        final EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        //外修系数
        String outRepairCoeficient = evalConfig.getDraviDorManageRatio();
        // An empty coefficient counts as 1. With 1, the ratio check on confirm only rejects a fee
        // above the full part price, for example fee 600 on part price 500.
        final double draviDorManageRatio = Double.valueOf(TextUtils.isEmpty(outRepairCoeficient) ? "1" : outRepairCoeficient);
        if (evalConfig != null) {
            // The factory row is shown unless the flag is exactly "0"; if the config is null the
            // row keeps its layout default.
            if ("0".equals(evalConfig.getIsUseOutsideFactory())) {
                ll_out_repair_factory.setVisibility(View.GONE);
            } else {
                ll_out_repair_factory.setVisibility(View.VISIBLE);
            }
        }
        final TextView out_repair_factory = (TextView) layout.findViewById(R.id.out_repair_factory);
        // The factory name is shown only when it is non-empty and not the literal text "null", so
        // the view keeps its layout text otherwise.
        if (!TextUtils.isEmpty(outsideRepair.getRepairFactoryName()) && !"null".equalsIgnoreCase(outsideRepair.getRepairFactoryName())) {
            out_repair_factory.setText(outsideRepair.getRepairFactoryName());
        }
        out_repair_factory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Posts a RepairEvent carrying this item, then closes the dialog without saving
                // any edits typed so far.
                EventBus.post(new RepairEvent(outsideRepair));
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });


        //外修保险
        final View insuranceLayout = layout.findViewById(R.id.insure_layout);
        final Spinner repairItemSpin = (Spinner) layout.findViewById(R.id.manhour_insure_spin);
        final EditText evalRemarkEt = (EditText) layout.findViewById(R.id.manhour_remark_et);

        //核损
        final View estiLayout = layout.findViewById(R.id.esti_layout);
        final TextView estiPartPriceTv = (TextView) layout.findViewById(R.id.esti_part_price_tv);

        //核价
        final View apprLayout = layout.findViewById(R.id.appr_layout);
        final TextView apprPartNumberTv = (TextView) layout.findViewById(R.id.appr_outside_part_num_tv);
        final TextView apprRepairSumTv = (TextView) layout.findViewById(R.id.appr_price_sum_tv);
        final TextView apprRepairPartPriceTv = (TextView) layout.findViewById(R.id.appr_part_price_tv);
        final TextView apprRemarkTv = (TextView) layout.findViewById(R.id.appr_remark_tv);

        manhourFeeEt.setFilters(InputLimitUtil.inputFilters());
        outsidePartPriceTv.setFilters(InputLimitUtil.inputFilters());

        partPriceFromTv.setText(outsideRepair.getDerogationPriceName());
        derogationCodeTv.setText(outsideRepair.getDerogationItemCode());
        // Null unit and reference prices are shown as 0 rather than the text "null".
        Double refPartPrice = outsideRepair.getRepairUnitPrice() == null ? 0 : outsideRepair.getRepairUnitPrice();
        Double partReferenceFee = outsideRepair.getReferencePrice() == null ? 0 : outsideRepair.getReferencePrice();
        partUnitPriceTv.setText(String.valueOf(refPartPrice));
        partDerogationPriceTv.setText(String.valueOf(partReferenceFee));

        //修理配件价格
        final Double derogationPrice = outsideRepair.getDerogationPrice() == null ? 0 : outsideRepair.getDerogationPrice();
        // When no evaluated part price is stored yet, the reference (derogation) price stands in
        // for it.
        Double partPrice = outsideRepair.getEvalPartPrice() == null ? derogationPrice : outsideRepair.getEvalPartPrice();

        //外修费用
        Double outsideRepairFee = outsideRepair.getEvalRepairSum() == null ? 0 : outsideRepair.getEvalRepairSum();

        //外修件数
        Integer outsideRepairNum = outsideRepair.getEvalRepairAmount() == null ? 1 : outsideRepair.getEvalRepairAmount();

        //计算定损金额 配件价格-外修费用
        Double outsideDerogationPrice = (partPrice - outsideRepairFee) * outsideRepairNum;
        if (outsideDerogationPrice < 0) {
            outsideDerogationPrice = 0.0;
        }
        derogationPriceTv.setText(String.valueOf(NumberUtil.bigDecimalTwo(outsideDerogationPrice)));

        // The fee field is left empty when no fee is stored, not "0", and the cursor is placed at
        // the end of the text.
        manhourFeeEt.setText(outsideRepair.getEvalRepairSum() == null ? "" : outsideRepair.getEvalRepairSum() + "");
        manhourFeeEt.setSelection(manhourFeeEt.getText().length());
        evalRepairTotalTv.setText(outsideRepair.getEvalRepairTotal() == null ? "0" : outsideRepair.getEvalRepairTotal() + "");
        // A stored part price of 0 also falls back to the reference price for display.
        outsidePartPriceTv.setText(String.valueOf(partPrice == 0 ? derogationPrice : partPrice));
        partNumberEt.setText(String.valueOf(outsideRepairNum));
        evalRemarkEt.setText(outsideRepair.getEvalRemark());
        outsidePartPriceTvRef.setText(String.valueOf(derogationPrice));

        // One watcher instance serves both the fee and quantity fields; it reads all fields itself
        // on each change, so it does not matter which one fired.
        OnTextChanged listener = new OnTextChanged(manhourFeeEt, outsidePartPriceTv, partNumberEt, derogationPriceTv, evalRepairTotalTv);
        manhourFeeEt.addTextChangedListener(listener);
        partNumberEt.addTextChangedListener(listener);
        // The part-price field gets its own watcher, which may cap the typed price at the
        // reference price and recomputes the derogation amount.
        outsidePartPriceTv.addTextChangedListener(new PartPriceTextWathch(context, derogationPrice, manhourFeeEt, partNumberEt,
                outsidePartPriceTv, derogationPriceTv));

        final Context mContext = context;
        //是否是保险
        if ("1".equals(evalConfig.getInsuranceMode())) {
            insuranceLayout.setVisibility(View.GONE);
        } else {
            insuranceLayout.setVisibility(View.VISIBLE);
        }

        // With no type list the block becomes INVISIBLE, overriding the mode check above while
        // still keeping its space in the layout.
        if (arrayList == null) {
            insuranceLayout.setVisibility(View.INVISIBLE);
        } else {
            ArrayAdapter<TypeItem> adapter = EvalTypeLists.getInstance().createSpinnerAdapter(context, arrayList);
            if (adapter != null) {
                repairItemSpin.setAdapter(adapter);
            }
            String id = outsideRepair.getRepairItemCode();
            // Preselects the spinner entry whose id matches the item's stored repair-item code.
            repairItemSpin.setSelection(EvalTypeLists.getInstance().getIndexById(arrayList, id));
        }

        //配件价格控制标志
        final String priceControlFlag = evalConfig.getPriceControlFlag();

        //显示核损录入的价格
        double estiPartPrice = outsideRepair.getEstiPartPrice() == null ? 0 : outsideRepair.getEstiPartPrice();
        // The loss-check price block stays in its layout state unless a nonzero loss-check price
        // exists.
        if (estiPartPrice != 0) {
            estiLayout.setVisibility(View.VISIBLE);
            estiPartPriceTv.setText(String.valueOf(estiPartPrice));
        }

        // The pricing-review block appears only once a review check state is present; its numbers
        // are display-only.
        if (!TextUtils.isEmpty(outsideRepair.getApprCheckState())) {
            apprLayout.setVisibility(View.VISIBLE);
            apprRepairSumTv.setText(String.valueOf(outsideRepair.getApprRepairSum()));//核价外修费用
            apprRemarkTv.setText(outsideRepair.getApprRemark());//核价备注
            apprPartNumberTv.setText(String.valueOf(outsideRepair.getApprRepairAmount()));//核价数量
            apprRepairPartPriceTv.setText(String.valueOf(outsideRepair.getApprPartPrice()));//核价配件价格
        }
        // The delete button calls deleteOutsideRepair, and the confirm button runs the checks
        // below. Each check that fails shows a toast and returns, leaving the dialog open.
        currentDialog = DialogUtil.dialogDeleteOrSure(context,
                layout,
                outsideRepair.getRepairName(),
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        deleteOutsideRepair(outsideRepair, editOutsideRepairDialog, dialog);
                    }
                },
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        //机构代码不为52000000时，外修价格、配件数量、配件价格必须填值
                        boolean validateOuterPrice = !"52000000".equals(UtilManager.SP.eval().getString("COM_CODE",""));
                        //修理费用
                        double outsideManhourFee = 0;
                        String outsideManhourFeeTemp = manhourFeeEt.getText().toString().trim();
                        // Text that does not parse, including an empty field, leaves the fee at 0,
                        // which the check below then rejects when validation is on.
                        try {
                            outsideManhourFee = Double.parseDouble(outsideManhourFeeTemp);
                        } catch (NumberFormatException e) {
                        }
                        if (validateOuterPrice && outsideManhourFee == 0) {
                            UtilManager.Toast.show(mContext, "请输入外修价格");
                            return;
                        }
                        //使用零部件费用
                        double outsidePartPrice = 0;
                        String outsidePartPriceTemp = outsidePartPriceTv.getText().toString();

                        //折扣优惠
                        String partDerogationPriceTemp = derogationPriceTv.getText().toString().trim();

                        //配件件数
                        String outsidePartAmountTemp = partNumberEt.getText().toString().trim();
                        int outsidePartAmount = 0;
                        try {
                            outsidePartAmount = Integer.valueOf(outsidePartAmountTemp);
                        } catch (NumberFormatException e) {
                        }
                        // The same zero rule applies to the quantity; an unparsable entry counts
                        // as 0.
                        if (validateOuterPrice && outsidePartAmount == 0) {
                            UtilManager.Toast.show(mContext, "请输入配件数量");
                            return;
                        }
                        try {
                            outsidePartPrice = Double.parseDouble(outsidePartPriceTemp);
                        } catch (NumberFormatException e) {
                        }
                        // The part price must be strictly positive when validation is on; a
                        // negative or unparsable value is rejected.
                        if (validateOuterPrice && outsidePartPrice <= 0) {
                            UtilManager.Toast.show(mContext, "请输入配件价格");
                            return;
                        }
                        // With price control "1" and a nonzero reference price, a part price above
                        // the reference is refused. Example: reference 400, entered 450 shows the
                        // toast.
                        if ("1".equals(priceControlFlag) && derogationPrice != 0) {
                            //判断输入的配件是否超过配件价格
                            if (outsidePartPrice > derogationPrice) {
                                UtilManager.Toast.show(mContext, "定损配件价格不能高于配件参考价");
                                return;
                            }
                        }
                        //配件大于外修
                        if (outsideManhourFee > outsidePartPrice) {
                            UtilManager.Toast.show(mContext, "外修价格不能大于配件价格");
                            return;
                        }
                        //外修比例超出时，标志为0仅提示
                        if ("0".equals(EvalConfigManager.getInstance().getEvalConfigFromDB().getOuterSumFlag())) {
                            if (outsideManhourFee > draviDorManageRatio * outsidePartPrice) {
                                UtilManager.Toast.show(mContext, "定损外修价格不能大于配件价格的" + draviDorManageRatio * 100.0 + "%");
                            }
                        } else {
                            //配件外修比例控制
                            if (outsideManhourFee > draviDorManageRatio * outsidePartPrice) {
                                UtilManager.Toast.show(mContext, "定损外修价格不能大于配件价格的" + draviDorManageRatio * 100.0 + "%");
                                return;
                            }

                        }

                        //判断配件参考价格和配件价格
                        if ("1".equals(priceControlFlag) && derogationPrice != 0) {
                            if (outsidePartPrice > derogationPrice) {
                                UtilManager.Toast.show(mContext, "定损配件价格不能高于配件参考价");
                                return;
                            }
                        }
                        //数量加的总和
                        int sumNumber = EvalPartManager.getInstance().getMutualPartByOuterCodeAndAmount(outsideRepair.getEvalId(), outsideRepair, outsidePartAmount);
                        if (sumNumber < 1) {
                            UtilManager.Toast.show(mContext, "已存在外修【" + outsideRepair.getRepairName() + "】的数量加配件的数量，不能大于装车总量【" + outsideRepair.getPartOriAmount() + "】");
                            return;
                        }

                        //是否注册外修 是否启用了外修管理
                        if ("1".equals(evalConfig.getIsUseOutsideFactory())) {
                            if ("1".equals(evalConfig.getOutRepairFlag()) && TextUtils.isEmpty(outsideRepair.getRepairFactoryName())) {

                                UtilManager.Toast.show(mContext, "请选择外修单位");
                                return;
                            }
                        }

                        //保存计算结果
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        outsideRepair.setEvalPartPrice(outsidePartPrice);
                        //外修费
                        outsideRepair.setEvalRepairSum(outsideManhourFee);
                        //增加配件折扣
                        outsideRepair.setRepairPartDerogationPrice(NumberUtil.parseDoubleOr(
                                partDerogationPriceTemp, 0));
                        //增加外修备注
                        outsideRepair.setEvalRemark(evalRemarkEt.getText().toString().trim());
                        //外修件数 设置外修录入的数量
                        outsideRepair.setEvalRepairAmount(outsidePartAmount);
                        //设置外修费用总计
                        outsideRepair.setEvalRepairTotal(NumberUtil.bigDecimalTwo(
                                outsideManhourFee * outsidePartAmount));
                        // The spinner selection is copied only when the spinner has a selected
                        // item.
                        TypeItem typeItem = (TypeItem) repairItemSpin.getSelectedItem();
                        if (typeItem != null) {
                            outsideRepair.setRepairItemCode(typeItem.getID());
                            outsideRepair.setRepairItemName(typeItem.getValue());
                        }
                        // The item is stored first and only then is the caller told, so a listener
                        // that reloads the list sees the new values.
                        EvalOutsideRepairManager.getInstance().updateOutsideRepair(outsideRepair);

                        if (editOutsideRepairDialog != null) {
                            editOutsideRepairDialog.editOutsideRepairDialogFinished();
                        }
                    }
                });
    }

    /**
     * Closes the open edit dialog, deletes the item, tells the caller, and then posts a
     * RepairGroup with "1" and a one-item list so subscribers learn of the removal. The dialog
     * parameter is not used; the dismissal goes through currentDialog.
     */
    private static void deleteOutsideRepair(EvalOutsideRepair updateOutsideRepair, EditOutsideRepairDialog listener, Dialog dialog) {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepair(updateOutsideRepair);
        if (listener != null) {
            listener.editOutsideRepairDialogFinished();
        }
        //通知外修项目已删除
        List<EvalOutsideRepair> list = new ArrayList<>();
        list.add(updateOutsideRepair);
        EventBus.post(new RepairGroup("1", list));
    }

    /**
     * Reports whether any fact part id in replaceList also appears in currentReplaceList. The flag
     * is set on the first match, but the outer loop keeps running, so the stored name is from the
     * last matching entry of replaceList. Example: replaceList ids A, B and current ids B, A give
     * the name of the current part with id B. Empty lists give flag false and a null name.
     */
    public static IsCanAddDTO checkFactPartConflict(List<EvalPart> replaceList,
                                                    List<EvalPart> currentReplaceList) {

        IsCanAddDTO isCanAddDTO = new IsCanAddDTO();
        isCanAddDTO.setFlag(false);
        String replacePartName = null;
        for (int i = 0; i < replaceList.size(); i++) {

            String position = replaceList.get(i).getFactPartId();
            for (int j = 0; j < currentReplaceList.size(); j++) {

                if (position.equals(currentReplaceList.get(j).getFactPartId())) {

                    //找到了 设置标志
                    isCanAddDTO.setFlag(true);
                    replacePartName = currentReplaceList.get(j).getPartName();
                    // Only the inner search stops here; the outer loop goes on to the next entry
                    // of replaceList.
                    break;
                }
            }
        }
        isCanAddDTO.setNameListString(replacePartName);
        return isCanAddDTO;
    }

    /**
     * Single-button notice that a replacement part already covers this position, so the outside
     * repair cannot be added.
     */
    public static void showReplacePartConflictDialog(Context context,
                                               String replacePartName, String currentOutRepairName) {
        DialogUtil.dialogSure(context,
                "\n已存在换件【" + replacePartName + "】项目，不可再添加外修【"
                        + currentOutRepairName + "】项目",
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        dismissReplacePartConflictDialog(dialog);
                    }
                });
    }

    private static void dismissReplacePartConflictDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Turns each item whose additional flag is not "1" into its reviewed state in place. It copies
     * the review fee, count, total and part price into the evaluation fields, and sets the
     * derogation to review part price minus review fee, for example 500 - 120 = 380. Items with
     * review state "03" go into both lists; items flagged "1" go into neither. Null or empty input
     * gives two empty lists.
     */
    public static IsContainSuggestDelete buildSuggestDeleteInfo(
            List<EvalOutsideRepair> outsideRepairs) {
        IsContainSuggestDelete suggestDelete = new IsContainSuggestDelete();
        List<EvalOutsideRepair> repairList = new ArrayList<>();
        List<EvalOutsideRepair> suggestDeleteList = new ArrayList<>();
        if (outsideRepairs != null && outsideRepairs.size() > 0) {
            for (EvalOutsideRepair repair : outsideRepairs) {
                //附加标志为1的项目不覆盖
                if (!"1".equals(repair.getAdditionalFlag())) {
                    Double sumDouble = repair.getApprRepairSum();
                    repair.setEvalRepairSum(sumDouble);
                    repair.setEvalRepairAmount(repair.getApprRepairAmount());
                    repair.setEvalRepairTotal(repair.getApprRepairTotal());
                    Double priceDouble = repair.getApprPartPrice();
                    repair.setEvalPartPrice(priceDouble);
                    repair.setRepairPartDerogationPrice(priceDouble - sumDouble);
                    //核价状态为03的项目建议剔除
                    if ("03".equals(repair.getApprCheckState())) {
                        suggestDeleteList.add(repair);
                    }
                    repairList.add(repair);
                }
            }
        }
        suggestDelete.setEvalItemList(repairList);
        suggestDelete.setSuggestDeleteList(suggestDeleteList);
        return suggestDelete;
    }

    /**
     * Asks whether to go on when the items include ones the loss check suggests removing. The
     * first handler passed to dialogCancleOrSure calls confirmedListener and the second calls
     * canceledListener, each after closing the dialog.
     */
    public static void showManHourDeleteConfirm(Context context,
                                                final ManHourUtil.EditManHourDialog confirmedListener,
                                                final ManHourUtil.EditManHourDialog canceledListener) {

        View layout = LayoutInflater.from(
                context).inflate(R.layout.eval_textview_content_layout, null);
        TextView contentTv = (TextView) layout.findViewById(R.id.content_tv);
        contentTv.setText("\n要操作的外修项目中存在核损建议剔除的，同步核损操作会删除建议剔除的项目，确认此操作吗？");
        DialogUtil.dialogCancleOrSure(context, layout, "提示",
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        onManHourCancel(confirmedListener, dialog);
                    }
                },
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        onManHourConfirm(canceledListener, dialog);
                    }
                });
    }

    /**
     * Closes the prompt, then calls the given listener if there is one.
     */
    private static void onManHourCancel(ManHourUtil.EditManHourDialog confirmedListener, Dialog dialog) {
        dialog.dismiss();
        if (confirmedListener != null) {
            confirmedListener.editManHourDialogFinished();
        }
    }

    /**
     * Closes the prompt, then calls the given listener if there is one.
     */
    private static void onManHourConfirm(ManHourUtil.EditManHourDialog canceledListener, Dialog dialog) {
        dialog.dismiss();
        if (canceledListener != null) {
            canceledListener.editManHourDialogFinished();
        }
    }

    /**
     * Single-button notice naming both the replacement part and the outside repair that cannot be
     * added beside it.
     */
    public static void showReplacePartExistsDialog(Context context, String currentReplacePartName,
                                             final EvalOutsideRepair currentRepair) {

        DialogUtil.dialogSure(context,
                "已存在换件【" + currentReplacePartName + "】的项目，不可再添加外修【"
                        + currentRepair.getRepairName() + "】",
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        dismissReplacePartExistsDialog(dialog);
                    }
                });
    }

    /**
     * Shared pattern for the helper notices below: the only button just closes its own dialog,
     * with no callback to the caller.
     */
    private static void dismissReplacePartExistsDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Notice that the outside repair's quantity cannot be 0; nothing is changed.
     */
    public static void showZeroQuantityDialog(Context context, EvalOutsideRepair currentRepair) {

        DialogUtil.dialogSure(context,
                "外修【" + currentRepair.getRepairName() + "】的数量，不能为0",
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        dismissZeroQuantityDialog(dialog);
                    }
                });
    }

    private static void dismissZeroQuantityDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Notice that the repair unit price exceeds the part price; nothing is changed.
     */
    public static void showUnitPriceExceedDialog(Context context, EvalOutsideRepair currentRepair) {

        DialogUtil.dialogSure(context,
                "外修【" + currentRepair.getRepairName()
                        + "】单价，不能大于配件价格",
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        dismissUnitPriceExceedDialog(dialog);
                    }
                });
    }

    private static void dismissUnitPriceExceedDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Notice that the unit price cannot be 0; nothing is changed.
     */
    public static void showZeroPriceDialog(Context context, EvalOutsideRepair currentRepair) {

        DialogUtil.dialogSure(context,
                "外修【" + currentRepair.getRepairName() + "】，单价不能为0",
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        dismissZeroPriceDialog(dialog);
                    }
                });
    }

    private static void dismissZeroPriceDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * A null fitted amount is shown as 1 in the message.
     */
    public static void showPartOriAmountExceedDialog(Context context,
                                               EvalOutsideRepair currentRepair) {
        Integer amounts = currentRepair.getPartOriAmount() == null
                ? 1 : currentRepair.getPartOriAmount();
        DialogUtil.dialogSure(context,
                "已存在外修【" + currentRepair.getRepairName() + "】的数量加配件的数量，不能大于装车总量【" + amounts + "】",
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        dismissPartOriAmountExceedDialog(dialog);
                    }
                });
    }

    private static void dismissPartOriAmountExceedDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * The coefficient is shown as a percentage; 0.3 prints as 30.0 or a nearby floating-point
     * value, since it is a plain double product.
     */
    public static void showDerogationCostExceedDialog(Context context,
                                                EvalOutsideRepair currentRepair, double outsideRepairCoeficientTemp) {

        DialogUtil.dialogSure(context,
                "外修【" + currentRepair.getRepairName() + "】定损费用超过配件费用的【"
                        + (outsideRepairCoeficientTemp * 100) + "%】，请在清单中重新录入费用",
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        dismissDerogationCostExceedDialog(dialog);
                    }
                });
    }

    private static void dismissDerogationCostExceedDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * The reverse of the replacement conflict: an outside repair already exists, so the named part
     * cannot be added.
     */
    public static void showRepairPartConflictDialog(Context context, String currentReplacePartName,
                                              final EvalOutsideRepair currentRepair) {

        DialogUtil.dialogSure(context,
                "已存在【" + currentRepair.getRepairName() + "】的外修项目，不可再添加"
                        + "【" + currentReplacePartName + "】配件项目",
                new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        dismissRepairPartConflictDialog(dialog);
                    }
                });
    }

    private static void dismissRepairPartConflictDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * currentQuantity is printed as a Double, so 2 appears as 2.0.
     */
    public static void showPartQuantityExceedDialog(Context context, String partRepairName,
                                              Double currentQuantity,
                                              final EvalOutsideRepair currentRepair) {

        String msg = "配件【" + partRepairName + "】定损数量加外修数量不能高于装车用量【"
                + currentQuantity + "】，请重新输入";
        DialogUtil.dialogSure(context,
                msg + "", new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        dismissPartQuantityExceedDialog(dialog);
                    }
                });
    }

    private static void dismissPartQuantityExceedDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Callback run after the edit dialog either saves the item or deletes it.
     */
    public interface EditOutsideRepairDialog {
        void editOutsideRepairDialogFinished();
    }

    /**
     * Watches the part-price field. It caps the price at the reference price when price control is
     * on, and sets the derogation amount to (part price - fee) * count, rounded to two decimals.
     * The fee and count fields are read fresh on each change.
     */
    static class PartPriceTextWathch implements TextWatcher {
        private Double derogationPrice;//配件参考价格
        private Double outsideManhourFee;//外修费用
        private TextView outsideManhourFee_et;//外修费用
        private Integer evalRepairAmount;//外修数量
        private TextView evalRepairAmount_tv;//外修数量
        private String priceControlFlag;//控制标识
        private TextView peijian_tv;//配件费用
        private TextView jiansun_vt;//减损
        private Context mContext;

        public PartPriceTextWathch(Context mContext, Double derogationPrice, TextView outsideManhourFee_et, TextView evalRepairAmount_tv, TextView peijian_tv, TextView jiansun_vt) {
            this.mContext = mContext;
            this.derogationPrice = derogationPrice;
            this.outsideManhourFee_et = outsideManhourFee_et;
            this.evalRepairAmount_tv = evalRepairAmount_tv;
            this.peijian_tv = peijian_tv;
            this.jiansun_vt = jiansun_vt;
            // The control flag is read once, so later config changes do not reach an open dialog.
            EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();
            priceControlFlag = config.getPriceControlFlag();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty fee counts as 0.0; non-numeric text in the fee field would throw here,
            // since this parse is not guarded.
            outsideManhourFee = Double.valueOf(TextUtils.isEmpty(outsideManhourFee_et.getText().toString()) ? "0.0" : outsideManhourFee_et.getText().toString());
            //数量为空或无效时按1计算
            evalRepairAmount = 1;
            try {
                evalRepairAmount = Integer.valueOf(evalRepairAmount_tv.getText().toString());
            } catch (NumberFormatException e) {
            }
            String sString = s.toString();
            if (!TextUtils.isEmpty(sString)) {
                double sDouble = 0;
                try {
                    sDouble = Double.parseDouble(sString);
                } catch (NumberFormatException e) {

                }
                // Example with control on and reference 400: typing 450 shows a toast and resets
                // the field to 400. Because peijian_tv is the watched field, that setText runs
                // this method again with 400.
                if ("1".equals(priceControlFlag) && !(derogationPrice == 0)) {
                    //判断输入的配件是否超过配件价格
                    if (sDouble > derogationPrice) {
                        UtilManager.Toast.show(mContext, "配件费用不能大于配件参考费用");
                        peijian_tv.setText(String.valueOf(derogationPrice));
                        return;
                    } else {
                        // Example: price 300, fee 100, count 2 gives 400. A fee of 350 would give
                        // -100, so 0 is shown along with a warning.
                        double jiansunTemp = (sDouble - outsideManhourFee) * evalRepairAmount;
                        jiansunTemp = NumberUtil.bigDecimalTwo(jiansunTemp);
                        if (jiansunTemp < 0) {
                            UtilManager.Toast.show(mContext, "配件费用不能小于外修费用");
                            jiansun_vt.setText("0");
                            return;
                        } else {
                            jiansun_vt.setText(jiansunTemp < 0 ? "0" : String.valueOf(jiansunTemp));
                        }

                    }
                } else {
                    // The same calculation without the reference cap, used when price control is
                    // off or the reference price is 0.
                    double jiansunTemp = (sDouble - outsideManhourFee) * evalRepairAmount;
                    jiansunTemp = NumberUtil.bigDecimalTwo(jiansunTemp);
                    if (jiansunTemp < 0) {
                        UtilManager.Toast.show(mContext, "配件费用不能小于外修费用");
                        jiansun_vt.setText("0");
                        return;
                    } else {
                        jiansun_vt.setText(jiansunTemp < 0 ? "0" : String.valueOf(jiansunTemp));
                    }
                }
            } else {
                // An empty part price shows a derogation of 0.
                jiansun_vt.setText("0");
            }
        }
    }

    /**
     * Shared by the fee and quantity fields. It recomputes the derogation amount and the total
     * (fee * count), reading every field itself instead of relying on which one fired.
     */
    static class OnTextChanged implements TextWatcher {
        //外修费用
        private TextView evalRepairSum_tv;
        //零件价格
        private TextView outsidePartPrice_tv;
        //零件价格
        private double outsidePartPrice;
        //外修数量
        private TextView evalRepairAmount_tv;
        //减损
        private TextView jiansun_vt;
        //费用总计
        private TextView evalRepairTotal_tv;

        public OnTextChanged(TextView evalRepairSum_tv, TextView outsidePartPrice_tv,
                             TextView evalRepairAmount_tv, TextView jiansun_vt, TextView evalRepairTotal_tv) {
            this.evalRepairSum_tv = evalRepairSum_tv;
            this.outsidePartPrice_tv = outsidePartPrice_tv;
            this.evalRepairAmount_tv = evalRepairAmount_tv;
            this.jiansun_vt = jiansun_vt;
            this.evalRepairTotal_tv = evalRepairTotal_tv;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String scString = outsidePartPrice_tv.getText().toString();
            try {
                outsidePartPrice = Double.parseDouble(scString);
            } catch (NumberFormatException e) {

            }
            String sString = s.toString();
            String ssungString = evalRepairAmount_tv.getText().toString();
            // An empty or invalid quantity counts as 1.
            Integer sung = 1;
            try {
                sung = Integer.valueOf(ssungString);
            } catch (NumberFormatException e) {

            }
            double evalRepairSum = 0.00;
            String evalRepairSumString = evalRepairSum_tv.getText().toString();
            try {
                evalRepairSum = Double.parseDouble(evalRepairSumString);
            } catch (NumberFormatException e) {

            }
            // The total is not rounded here; the confirm handler rounds it when saving.
            double sumEvalRepairTotal = evalRepairSum * sung;
            // s is the text of whichever field fired, so an empty fee or quantity field takes the
            // else branch.
            if (!TextUtils.isEmpty(sString)) {
                if (evalRepairSum <= outsidePartPrice) {
                    // Example: part 500, fee 120, count 3 gives 1140, and the total shown is
                    // 360.0. A fee above the part price shows 0 instead.
                    double jiansunTemp = (outsidePartPrice - evalRepairSum) * sung;

                    jiansunTemp = NumberUtil.bigDecimalTwo(jiansunTemp);
                    jiansun_vt.setText(String.valueOf(jiansunTemp));
                } else {
                    jiansun_vt.setText("0");
                }

            } else {
                // With the changed field empty, the derogation shows the bare part price, not
                // multiplied by any count.
                jiansun_vt.setText(String.valueOf(outsidePartPrice));
            }
            evalRepairTotal_tv.setText(String.valueOf(sumEvalRepairTotal));

        }
    }
}
