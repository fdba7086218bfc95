/*
 * Static helpers for editing auxiliary material records (EvalMaterial) in dialogs.
 * showEditMaterialDialog fills an edit view from one material and the global EvalConfig, and wires
 * one TextWatcher that keeps the total in step with unit price and count. It routes the delete
 * button to deleteMaterial and the confirm button to saveMaterialEdit, which both write through
 * EvalMaterialManager and then fire the optional EdidMaterialDialog callback. filterSuggestDelete
 * copies approval values into the evaluation fields and separates items in check state "03". The
 * remaining methods show confirm or warning dialogs that close themselves and, for the sync
 * prompt, notify a callback.
 */
package com.jy.eval.business.material;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.IsContainSuggestDelete;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;

import app.claim.EvalTypeLists;
import app.claim.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 与编辑单个单价辅料有关的工具类
 **/
public class MaterialUtil {


    /**
     * eval_material_single_edit_layout.xml
     * 编辑单价材料
     *
     * @param ctx          Context
     * @param material     EvalMaterial
     * @param typeItemList 保险类型,不需要时传递null
     * @param dialog       可空
     */
    @SuppressLint("InflateParams")
    public static void showEditMaterialDialog(final Context ctx,
                                              final EvalMaterial material,
                                              final ArrayList<TypeItem> typeItemList,
                                              final EdidMaterialDialog dialog) {
        // A second tap inside the ButtonUtils debounce window returns here without building or
        // showing any dialog.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(ctx).inflate(R.layout.eval_material_single_edit_layout, null);
        TextView riskDesc_Tv = view.findViewById(R.id.risk_desc_tv);
        EditText unitPrice_et = view.findViewById(R.id.material_unitprice_et);
        EditText number_et = view.findViewById(R.id.material_number_et);
        EditText remark_et = view.findViewById(R.id.material_remark_et);
        TextView total_et = view.findViewById(R.id.material_total_et);
        View itemInsureType_layout = view.findViewById(R.id.mate_insure_layout);
        Spinner spinner = view.findViewById(R.id.mate_insure_spin);
        View extendInfoLayout = view.findViewById(R.id.mate_extend_info_layout);
        TextView mate_parameter_tv = view.findViewById(R.id.mate_parameter_tv);
        TextView mate_reference_price_tv = view.findViewById(R.id.mate_reference_price_tv);
        TextView mate_conduct_amount_tv = view.findViewById(R.id.mate_conduct_amount_tv);
        TextView unit_tv = view.findViewById(R.id.unit_tv);
        // 核实层辅料信息
        View appr_layout = view.findViewById(R.id.appr_layout);
        TextView appr_price_tv = view.findViewById(R.id.appr_price_tv);
        TextView appr_count_tv = view.findViewById(R.id.appr_count_tv);
        TextView appr_remark_tv = view.findViewById(R.id.appr_remark_tv);
        // 输入过滤
        unitPrice_et.setFilters(InputLimitUtil.inputFilters());
        number_et.setFilters(InputLimitUtil.inputFilters());
        // 输入监听
        OnTextChanged onTextChanged = new OnTextChanged(unitPrice_et, number_et, total_et);
        unitPrice_et.addTextChangedListener(onTextChanged);
        number_et.addTextChangedListener(onTextChanged);

        String ruleModel = material.getRuleModel();
        // A non-empty rule model shows the risk line with its prefix; otherwise the view is
        // removed from the layout with GONE.
        if (!TextUtils.isEmpty(ruleModel)) {
            riskDesc_Tv.setVisibility(View.VISIBLE);
            riskDesc_Tv.setText("风险描述：" + ruleModel);
        } else {
            riskDesc_Tv.setVisibility(View.GONE);
        }
        // A null price or amount is shown as 0, which String.valueOf renders as "0.0".
        double unitPrice = (material.getEvalUnitPrice() == null ? 0D : material.getEvalUnitPrice()); // 单价
        double count = (material.getEvalMateAmount() == null ? 0D : material.getEvalMateAmount()); // 数量

        unitPrice_et.setText(String.valueOf(unitPrice));
        unitPrice_et.setSelection(unitPrice_et.getText().length());
        number_et.setText(String.valueOf(count));
        remark_et.setText(material.getEvalRemark());
        double sum = (material.getEvalMateSum() == null ? 0D : material.getEvalMateSum());
        // This runs after the price and count texts are set, so the stored sum replaces the total
        // the watcher just computed; e.g. stored price 10, count 3 and sum 29.5 show 29.5, not
        // 30.0.
        total_et.setText(String.valueOf(NumberUtil.bigDecimalTwo(sum)));
        // The approval block is made visible only when the formatted approval state is non-empty;
        // otherwise it keeps the visibility given in the layout.
        if (!TextUtils.isEmpty(material.getFormateMateApprState())) {
            appr_layout.setVisibility(View.VISIBLE);
            appr_price_tv.setText(String.valueOf(material.getApprUnitPrice()));
            appr_count_tv.setText(String.valueOf(material.getApprMateAmount()));
            appr_remark_tv.setText(material.getApprRemark());
        }

        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        //辅料物理屏蔽单价
        if ("1".equals(evalConfig.getIsShieldingPrice()) && "0.0".equals(unitPrice_et.getText().toString())) {
            unitPrice_et.setText("");
        }
        //辅料为“备注”模式，“保险分类”不显示
        if ("1".equals(evalConfig.getInsuranceMode())) {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            itemInsureType_layout.setVisibility(View.INVISIBLE);
        } else {
            itemInsureType_layout.setVisibility(View.VISIBLE);
        }
        // 单价拓展标识：展示辅料相关信息
        String showMaterialExpand = evalConfig.getShowMaterialExtend();
        // The flag is read once here and passed on to saveMaterialEdit, so the reference-amount
        // check on save follows the same setting as this display.
        if ("1".equals(showMaterialExpand)) {
            extendInfoLayout.setVisibility(View.VISIBLE);
            mate_parameter_tv.setText(material.getParameter());
            mate_reference_price_tv.setText(String.valueOf((material.getPrice() == null ? 0D : material.getPrice())));
            mate_conduct_amount_tv.setText(String.valueOf((material.getConductAmount() == null ? 0D : material.getConductAmount())));
            unit_tv.setText(material.getUnit());
        }
        // With no type list the spinner gets no adapter, so its selected item is null on save and
        // the material's item code and name stay unchanged; this also overrides the visibility
        // chosen from the insurance mode.
        if (typeItemList == null) {
            itemInsureType_layout.setVisibility(View.INVISIBLE);
        } else {
            ArrayAdapter<TypeItem> spinAdapter = EvalTypeLists.getInstance().createSpinnerAdapter(ctx, typeItemList);
            if (spinAdapter != null) {
                spinner.setAdapter(spinAdapter);
            }
            spinner.setSelection(EvalTypeLists.getInstance().getIndexById(typeItemList, material.getMateItemCode()));
        }
        // The first handler belongs to the delete button and the second to the confirm button;
        // both receive the shown dialog so each handler can close it.
        DialogUtil.dialogDeleteOrSure(ctx, view, material.getMateName(), R.string.core_dialog_delete, -1,
                (dialog1) -> {
                    deleteMaterial(material, dialog, dialog1);
                },
                (dialog1) -> {
                    saveMaterialEdit(unitPrice_et, ctx, number_et, showMaterialExpand, material, remark_et, total_et, spinner, dialog, dialog1);
                });
    }

    /**
     * 删除单个辅料修改
     *
     * @param material     EvalMaterial
     * @param dialog       回调，可为空
     * @param dialogDelete Dialog
     */
    private static void deleteMaterial(EvalMaterial material,
                                       EdidMaterialDialog dialog,
                                       Dialog dialogDelete) {
        // The dialog is closed first, then the row is deleted, and only then is the callback
        // fired, so a listener that reloads materials no longer finds this one.
        if (dialogDelete != null) {
            if (dialogDelete.isShowing()) {
                dialogDelete.dismiss();
            }
        }
        // 删除配置辅的方法
        EvalMaterialManager.getInstance().deleteEvalMaterial(material);
        if (dialog != null) {
            dialog.editMaterialDialogFinished();
        }
        List<EvalMaterial> list = new ArrayList<>();
        list.add(material);
    }

    /**
     * 保存已编辑的单个辅料
     *
     * @param unit_tv          //单价
     * @param ctx              Context
     * @param number_et        //数量
     * @param showMaterialExpand 单价拓展标识
     * @param material         EvalMaterial
     * @param remark_et        //备注
     * @param total_et         //共计
     * @param spinner          类型 ： EvalMaterial的类型
     * @param dialog           回调，可为null
     * @param dialogDelete     Dialog
     */
    private static void saveMaterialEdit(EditText unit_tv,
                                         Context ctx,
                                         EditText number_et,
                                         String showMaterialExpand,
                                         EvalMaterial material,
                                         EditText remark_et,
                                         TextView total_et,
                                         Spinner spinner,
                                         EdidMaterialDialog dialog,
                                         Dialog dialogDelete) {
        // When the stored COM_CODE preference equals this constant, the zero-price and zero-count
        // checks below are skipped and zero values can be saved; any other or missing value keeps
        // the checks.
        boolean pizzaLast = !("52000000".equals(UtilManager.SP.eval().getString("COM_CODE", "")));
        // 单价
        String unitPrice = unit_tv.getText().toString().trim();
        double unitPriceDouble = 0D;
        // Empty or unparsable text such as "" or "." leaves the price at 0, which the check below
        // then rejects.
        try {
            unitPriceDouble = Double.parseDouble(unitPrice);
        } catch (NumberFormatException e) {
        }
        if (pizzaLast) {
            if (unitPriceDouble == 0) {
                UtilManager.Toast.show(ctx, "请填写辅料单价");
                return;
            }
        }
        // 数量
        String number = number_et.getText().toString().trim();
        double numberDouble = 0D;
        try {
            // The count uses the same fallback: text that does not parse counts as 0.
            numberDouble = Double.parseDouble(number);
        } catch (NumberFormatException e) {
        }
        if (pizzaLast) {
            if (numberDouble == 0) {
                UtilManager.Toast.show(ctx, "请填写辅料数量");
                return;
            }
        }
        // 单价拓展标识：辅料数量不能大于参考用量
        if ("1".equals(showMaterialExpand)) {
            double conductAmount = (material.getConductAmount() == null ? 0D : material.getConductAmount());
            if (conductAmount != 0 &&
                    numberDouble > conductAmount) {
                UtilManager.Toast.show(ctx, "辅料数量不能大于参考用量");
                return;
            }
        }
        // Every failed check returns before this point, so the dialog is dismissed here only once
        // all checks pass.
        if (dialogDelete != null) {
            if (dialogDelete.isShowing()) {
                dialogDelete.dismiss();
            }
        }
        // 更新辅料信息
        material.setEvalRemark(remark_et.getText().toString().trim());

        // The parsed values are stored, so a price that failed to parse is saved as 0 when the
        // zero checks are skipped.
        material.setEvalUnitPrice(unitPriceDouble);
        material.setEvalMateAmount(numberDouble);
        // The sum comes from the total text that the watcher keeps current rather than being
        // recomputed, e.g. price 12.5 and count 2 give "25.0"; if neither field was edited since
        // opening, the stored sum is written back.
        material.setEvalMateSum(Double.parseDouble(total_et.getText().toString().trim()));
        // The item code and name are replaced only when the spinner has an adapter and a selected
        // TypeItem.
        TypeItem typeItem = (TypeItem) spinner.getSelectedItem();
        if (typeItem != null) {
            material.setMateItemCode(typeItem.getID());
            material.setMateItemName(typeItem.getValue());
        }
        // The row is persisted before the callback fires, so the listener sees the updated values.
        EvalMaterialManager.getInstance().updateMaterial(material);
        if (dialog != null) {
            dialog.editMaterialDialogFinished();
        }
    }
    /**
     * 过滤可删除的辅料
     *
     * @param materialList 本地数据库返回来的辅料数据
     * @return IsContainSuggestDelete 过滤结果
     */
    public static IsContainSuggestDelete filterSuggestDelete(List<EvalMaterial> materialList) {
        // The input items are modified in place; items with additional flag "1" are left out of
        // both lists, and every item in suggestDeleteList is also in evalItemList. An empty input
        // gives two empty lists.
        IsContainSuggestDelete isContainSuggestDelete = new IsContainSuggestDelete();
        List<EvalMaterial> evalItemList = new ArrayList<>();
        List<EvalMaterial> suggestDeleteList = new ArrayList<>();
        for (EvalMaterial eval : materialList) {
            if (!"1".equals(eval.getAdditionalFlag())) {
                //非附加项更新单 查勘数据
                eval.setEvalUnitPrice(eval.getApprUnitPrice());
                eval.setEvalMateAmount(eval.getApprMateAmount());
                eval.setEvalMateSum(eval.getApprMateSum());
                // An item in check state "03" goes into both lists; any other state goes only into
                // evalItemList.
                if ("03".equals(eval.getMateApprCheckState())) {
                    suggestDeleteList.add(eval);
                }
                evalItemList.add(eval);
            }
        }
        isContainSuggestDelete.setEvalItemList(evalItemList);
        isContainSuggestDelete.setSuggestDeleteList(suggestDeleteList);
        return isContainSuggestDelete;
    }
    /**
     * @param ctx    Context
     * @param dialog 回调，可为null
     *               是否确认要同步核损删除? 确认后操作
     */
    public static void confirmSyncLossDelete(Context ctx,
                                             EdidMaterialDialog dialog,
                                             EdidMaterialDialog dialog1) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(ctx).inflate(R.layout.eval_textview_content_layout, null);
        TextView content_tv = view.findViewById(R.id.content_tv);
        content_tv.setText("\n要操作的辅料项目中存在核损建议剔除的，" +
                "同步核损操作会删除建议剔除的项目，" +
                "确认此操作吗？");

        // Confirm notifies dialog and cancel notifies dialog1, and each closes the prompt first,
        // so the caller tells the two answers apart by which callback fires.
        DialogUtil.dialogCancleOrSure(ctx, view, "提示", dialog11 ->
        {
            confirmAndFinish(dialog, dialog11);
        }, dialog12 -> {
            cancelAndFinish(dialog1, dialog12);
        });
    }

    /**
     * Closes the prompt and then notifies the confirm-side callback when one was given.
     */
    private static void confirmAndFinish(EdidMaterialDialog dialog, Dialog dialog1) {
        dialog1.dismiss();
        if (dialog != null) {
            dialog.editMaterialDialogFinished();
        }
    }

    /**
     * Mirrors confirmAndFinish for the cancel side, notifying the second callback instead.
     */
    private static void cancelAndFinish(EdidMaterialDialog dialog, Dialog dialog12) {
        dialog12.dismiss();
        if (dialog != null) {
            dialog.editMaterialDialogFinished();
        }
    }

    /**
     * @param ctx          Context
     * @param evalMaterial 单价为0
     */
    public static void showZeroPriceWarning(Context ctx, EvalMaterial evalMaterial) {
        // The warning only informs; its single button closes the dialog and nothing is saved or
        // changed.
        DialogUtil.dialogSure(ctx, "辅料【" + evalMaterial.getMateName() + "】，单价不能为0",
                dialog -> dismissPriceWarning(dialog));
    }

    private static void dismissPriceWarning(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * @param ctx          Context
     * @param evalMaterial 数量为0
     */
    public static void showZeroCountWarning(Context ctx, EvalMaterial evalMaterial) {
        // Counterpart of showZeroPriceWarning for a zero count; the button only closes the dialog.
        DialogUtil.dialogSure(ctx, "辅料【" + evalMaterial.getMateName() + "】，数量不能为0",
                dialog -> dismissCountWarning(dialog));
    }

    private static void dismissCountWarning(Dialog dialog) {
        dialog.dismiss();
    }


    /**
     * Fired after a delete, a save that passed its checks, or either answer to the sync prompt; it
     * carries no arguments, so listeners must reload any state they need.
     */
    public interface EdidMaterialDialog {
        void editMaterialDialogFinished();
    }

    /**
     * 简单实现TextWatcher
     */
    static class OnTextChanged implements TextWatcher {
        TextView total;
        EditText unitPrice, count;

        public OnTextChanged(EditText unitPrice, EditText count, TextView total) {
            this.unitPrice = unitPrice;
            this.count = count;
            this.total = total;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String strunitPrice = this.unitPrice.getText().toString();
            String strCount = this.count.getText().toString();
            // Empty text counts as 0, and text that fails to parse, such as ".", also leaves 0, so
            // the total is always rewritten; e.g. price "3" with an empty count shows 0.0.
            if (TextUtils.isEmpty(strunitPrice)) {
                strunitPrice = "0";
            }
            if (TextUtils.isEmpty(strCount)) {
                strCount = "0";
            }
            double unitPrice = 0;
            double count = 0;
            try {
                unitPrice = Double.parseDouble(strunitPrice);
            } catch (NumberFormatException e) {
            }
            try {
                count = Double.parseDouble(strCount);
            } catch (NumberFormatException e) {
            }

            // For example price 3 and count 1.5 give 4.5, which string concatenation writes as
            // "4.5".
            double res = NumberUtil.bigDecimalTwo(unitPrice * count);
            this.total.setText(res + "");
        }
    }
}
