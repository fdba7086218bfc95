/*
 * Shows the edit dialog for one EvalSalv record, checks what the user entered and writes it back
 * through EvalSalvManager. It also holds a few standalone prompts and a list filter.
 * showEditSalvDialog picks one of two builders by the record's hand-added flag: a
 * dictionary-driven form of spinners and reason checkboxes, or a free-text form. Each builder
 * gives its view to DialogUtil with a delete lambda and a save lambda; these change the stored
 * record, close the dialog and then call the EditSalvDialog callback so the caller can refresh.
 * The insurance mode from EvalConfigManager decides whether the insurance row is shown, and
 * whether dictionary saves check it.
 */
package com.jy.eval.business.salv;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.R;
import com.jy.eval.bean.IsContainSuggestDelete;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.view.FlowLayout;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.EvalSalv;
import com.jy.eval.table.model.EvalSalvDict;

import salv.dto.ClaimDetailDto;

import app.claim.EvalTypeLists;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers and no fields. Each dialog's widgets live only in the lambdas passed
 * to DialogUtil.
 */
public class SalvUtil {

    /**
     * Callback fired after a record is deleted or saved from a dialog, or after either choice in
     * the suggest-delete prompt; every helper skips it when it is null.
     */
    public interface EditSalvDialog {
        void editSalvDialogFinished();
    }

    /**
     * Entry point for editing one record. A repeat tap inside the ButtonUtils double-click window
     * is ignored, so the same dialog cannot open twice.
     */
    public static void showEditSalvDialog(Context act, EvalSalv item,
                                          ArrayList<TypeItem> insureItems, List<EvalSalvDict> dicts, EditSalvDialog editSalvDialog) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Records whose hand-added flag is "1" get the free-text dialog; every other value, null
        // included, gets the dictionary-driven one.
        if ("1".equals(item.getHandAddsalvFlag())) {
            showCustomEditDialog(act, item, insureItems, dicts,editSalvDialog);
            return;
        }
        showSingleEditDialog(act, item, insureItems, dicts, editSalvDialog);
    }

    private static void showSingleEditDialog(Context act, EvalSalv item, ArrayList<TypeItem> insureItems,
                                             List<EvalSalvDict> dicts, EditSalvDialog editSalvDialog) {
        // Inflated without a parent because DialogUtil hosts the view. The scroll area is then
        // fixed to half the screen height, for example 960 px on a 1920 px screen, so a long form
        // scrolls inside the dialog.
        View view = LayoutInflater.from(act).inflate(
                R.layout.eval_salv_single_edit_layout, null);
        ScrollView scrollView = view.findViewById(R.id.scroll_view);
        DisplayMetrics displayMetrics = UtilManager.System.getScreenSize(act);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels / 2));
        Spinner salv_road_spin = view.findViewById(R.id.salv_road_spin);
        FlowLayout salv_reason_layout = view.findViewById(R.id.salv_reason_layout);
        Spinner salv_company_spin = view.findViewById(R.id.salv_company_spin);
        Spinner salv_car_spin = view.findViewById(R.id.salv_car_spin);
        EditText salv_distance_et = view.findViewById(R.id.salv_distance_et);
        EditText salv_price_et = view.findViewById(R.id.salv_price_et);
        View insure_layout = view.findViewById(R.id.insure_layout);
        Spinner insure_spin = view.findViewById(R.id.insure_spin);
        EditText remark_et = view.findViewById(R.id.remark_et);
        View esti_layout = view.findViewById(R.id.esti_layout);
        TextView esti_price_tv = view.findViewById(R.id.esti_price_tv);
        TextView esti_fromate_tv = view.findViewById(R.id.esti_fromate_tv);
        TextView esti_remark_tv = view.findViewById(R.id.esti_remark_tv);
        View appr_layout = view.findViewById(R.id.appr_layout);
        TextView appr_price_tv = view.findViewById(R.id.appr_price_tv);
        TextView appr_formate_tv = view.findViewById(R.id.appr_formate_tv);
        TextView appr_remark_tv = view.findViewById(R.id.appr_remark_tv);

        salv_distance_et.setFilters(InputLimitUtil.inputFilters());
        salv_price_et.setFilters(InputLimitUtil.inputFilters());

        // Each spinner list starts with a placeholder whose ID is empty. saveSingleSalv treats
        // that empty ID as "nothing selected".
        ArrayList<TypeItem> roadItems = new ArrayList<>();
        roadItems.add(new TypeItem("", "请选择"));
        ArrayList<TypeItem> companyItems = new ArrayList<>();
        companyItems.add(new TypeItem("", "请选择"));
        ArrayList<TypeItem> carItems = new ArrayList<>();
        carItems.add(new TypeItem("", "请选择"));
        ArrayList<EvalSalvDict> resonList = new ArrayList<>();
        // Sorts the dictionary by category code in one pass and keeps dictionary order. Entries
        // with any other category are dropped. Reason entries are kept as whole EvalSalvDict
        // objects so their code and name can both be read back on save.
        if (dicts != null && dicts.size() > 0) {
            for (EvalSalvDict dict : dicts) {
                TypeItem item1 = new TypeItem(dict.getDictCode(), dict.getDictName());
                if ("D015".equals(dict.getCategoryCode())) {//事故车型
                    carItems.add(item1);
                } else if ("D016".equals(dict.getCategoryCode())) {//施救单位
                    companyItems.add(item1);
                } else if ("D014".equals(dict.getCategoryCode())) {//特殊因素代码
                    resonList.add(dict);
                } else if ("D013".equals(dict.getCategoryCode())) {//施救道路状况
                    roadItems.add(item1);
                }
            }
        }

        // If the adapter helper returns null, the spinner gets no adapter, but setSelection is
        // still called with the index found for the stored road code.
        ArrayAdapter<TypeItem> roadItemsAdapter = EvalTypeLists.getInstance()
                .createSpinnerAdapter(act, roadItems);
        if (roadItemsAdapter != null) {
            salv_road_spin.setAdapter(roadItemsAdapter);
        }
        salv_road_spin.setSelection(EvalTypeLists.getInstance()
                .getIndexById(roadItems, item.getSalvRoadCode()));

        ArrayAdapter<TypeItem> companyItemsAdapter = EvalTypeLists.getInstance()
                .createSpinnerAdapter(act, companyItems);
        if (companyItemsAdapter != null) {
            salv_company_spin.setAdapter(companyItemsAdapter);
        }
        salv_company_spin.setSelection(EvalTypeLists.getInstance()
                .getIndexById(companyItems, item.getSalvCompanyCode()));

        ArrayAdapter<TypeItem> carItemsAdapter = EvalTypeLists.getInstance()
                .createSpinnerAdapter(act, carItems);
        if (carItemsAdapter != null) {
            salv_car_spin.setAdapter(carItemsAdapter);
        }
        salv_car_spin.setSelection(EvalTypeLists.getInstance()
                .getIndexById(carItems, item.getSalvCarCode()));

        //险别
        if (insureItems != null && insureItems.size() > 0) {
            // The placeholder is inserted into the caller's own list, not a copy, and only when
            // that list is non-empty; a null or empty list gets no placeholder.
            insureItems.add(0, new TypeItem("", "请选择"));
        }
        ArrayAdapter<TypeItem> insureAdapter = EvalTypeLists.getInstance()
                .createSpinnerAdapter(act, insureItems);
        if (insureAdapter != null) {
            insure_spin.setAdapter(insureAdapter);
        }
        insure_spin.setSelection(EvalTypeLists.getInstance()
                .getIndexById(insureItems, item.getSalvItemCode()));
        // Stored reason codes are one comma-joined string, for example "A,B" splits to ["A","B"].
        // An empty or null value leaves the array null, so no box starts checked.
        String[] salvReasonCodeList = null;
        if (!TextUtils.isEmpty(item.getSalvReasonCode())) {
            salvReasonCodeList = item.getSalvReasonCode().split(",");
        }
        // checkboxList is filled in the same order as resonList, so index j in one matches index j
        // in the other; saveSingleSalv relies on this pairing when it reads the boxes back.
        List<CheckBox> checkboxList = new ArrayList<>();
        if (resonList.size() > 0) {
            for (int i = 0; i < resonList.size(); i++) {
                EvalSalvDict resonItem = resonList.get(i);
                CheckBox cb = (CheckBox) LayoutInflater.from(act)
                        .inflate(R.layout.eval_check_box_layout, null);
                cb.setText(resonItem.getDictName());
                checkboxList.add(cb);
                salv_reason_layout.addView(cb);
                // A box starts checked when any stored code equals its dictionary code.
                if (salvReasonCodeList != null && salvReasonCodeList.length > 0) {
                    for (int j = 0; j < salvReasonCodeList.length; j++) {
                        if (salvReasonCodeList[j].equals(resonItem.getDictCode())) {
                            cb.setChecked(true);
                        }
                    }
                }
            }
        }
        salv_distance_et.setText(String.valueOf(item.getSalvDistance()));
        salv_price_et.setText(String.valueOf(item.getEvalSalvPrice()));
        remark_et.setText(item.getEvalRemark());
        item.getSalvEstiCheckState();
        // A null estimate price counts as 0, so the estimate block is shown and filled only for a
        // non-zero estimate.
        if ((item.getEstiSalvPrice() == null ? 0 : item.getEstiSalvPrice()) != 0) {
            esti_layout.setVisibility(View.VISIBLE);
            esti_price_tv.setText(String.valueOf(item.getEstiSalvPrice()));
            esti_remark_tv.setText(item.getEstiRemark());
        }
        //有复核状态时显示复核信息
        if (!TextUtils.isEmpty(item.getSalvApprCheckState())) {
            // The review block is shown and filled only when the record has a review check state.
            appr_layout.setVisibility(View.VISIBLE);
            appr_price_tv.setText(String.valueOf(item.getApprSalvPrice()));
            appr_formate_tv.setText(item.getFormateSalvApprState());
            appr_remark_tv.setText(item.getApprRemark());
        }

        //是否显示险别字段
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig()
                .getInsuranceMode())) {
            // INVISIBLE keeps the row's space in the layout. Insurance mode "1" is also the mode
            // in which saveSingleSalv skips the insurance check.
            insure_layout.setVisibility(View.INVISIBLE);
        } else {
            insure_layout.setVisibility(View.VISIBLE);
        }
        // The title is the project name. The delete lambda removes the record. The confirm lambda
        // runs saveSingleSalv, which returns before dismissing when a check fails, so the dialog
        // stays open for correction.
        DialogUtil.dialogDeleteOrSure(act, view, item.getSalvProjectName(),
                R.string.core_dialog_delete, -1, dialogInterface -> deleteSalvRecord(item, editSalvDialog, dialogInterface),
                dialogInterface -> saveSingleSalv(salv_car_spin, resonList, checkboxList, salv_road_spin, salv_company_spin, insure_spin, salv_price_et, salv_distance_et, item, act, remark_et, editSalvDialog, dialogInterface));
    }

    /**
     * Dismisses, deletes the record through EvalSalvManager, then notifies so the caller can
     * reload; it asks for no further confirmation.
     */
    private static void deleteSalvRecord(EvalSalv salv, EditSalvDialog editSalvDialog, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        EvalSalvManager.getInstance().deleteEvalSalv(salv);
        //刷新页面
        if (editSalvDialog != null) {
            editSalvDialog.editSalvDialogFinished();
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast, leaving the
     * dialog open. Only when every check passes does it copy all fields into salv, save it and
     * close.
     */
    private static void saveSingleSalv(Spinner salvCarSpin, ArrayList<EvalSalvDict> resonList, List<CheckBox> checkboxList, Spinner salvRoadSpin, Spinner salvCompanySpin, Spinner insureSpin, EditText salvPriceEt, EditText salvDistanceEt, EvalSalv salv, Context act, EditText remarkEt, EditSalvDialog editSalvDialog, Dialog dialog) {
        TypeItem carItem = (TypeItem) salvCarSpin.getSelectedItem();
        StringBuilder codeCode = new StringBuilder();
        StringBuilder codeName = new StringBuilder();
        boolean check = false;
        // Collects the checked reasons as comma-terminated strings: with codes A and C checked,
        // codeCode becomes "A,C,", and the names are joined the same way. check records that at
        // least one box was chosen.
        if (resonList != null && resonList.size() > 0) {
            for (int j = 0; j < resonList.size(); j++) {
                if (checkboxList.get(j).isChecked()) {
                    check = true;
                    EvalSalvDict evalSalvDict = resonList.get(j);
                    codeCode.append(evalSalvDict.getDictCode()).append(",");
                    codeName.append(evalSalvDict.getDictName()).append(",");
                }
            }
        }
        TypeItem roadItem = (TypeItem) salvRoadSpin.getSelectedItem();
        TypeItem companyItem = (TypeItem) salvCompanySpin.getSelectedItem();
        TypeItem insureItem = (TypeItem) insureSpin.getSelectedItem();
        // Blank or non-numeric text leaves the value at 0, which the checks below reject as not
        // filled in.
        String priceStr = salvPriceEt.getText().toString().trim();
        double price = 0;
        try {
            price = Double.parseDouble(priceStr);
        } catch (NumberFormatException ignored) {
        }
        String distanceStr = salvDistanceEt.getText().toString().trim();
        double distance = 0;
        try {
            distance = Double.parseDouble(distanceStr);
        } catch (NumberFormatException ignored) {
        }
        // The car check is skipped for hand-added records. For the others, an empty ID means the
        // placeholder is still selected.
        if (!"1".equals(salv.getHandAddsalvFlag()) && TextUtils.isEmpty(carItem.getID())) {
            UtilManager.Toast.show(act, "请先选择故障事故车型");
            return;
        }
        if (TextUtils.isEmpty(roadItem.getID())) {
            UtilManager.Toast.show(act, "请先选择施救路况");
            return;
        }
        if (!check) {
            UtilManager.Toast.show(act, "请先选择特殊因素");
            return;
        }
        // A value of exactly 0, including text that could not be parsed, counts as missing.
        if (distance == 0) {
            UtilManager.Toast.show(act, "请填写往返距离");
            return;
        }
        if (price == 0) {
            UtilManager.Toast.show(act, "请填写施救费用");
            return;
        }
        if (TextUtils.isEmpty(companyItem.getID())) {
            UtilManager.Toast.show(act, "请先选择施救单位");
            return;
        }
        // Uses the same mode flag that hides the insurance row, so a hidden row never blocks
        // saving.
        if (!"1".equals(EvalConfigManager.getInstance().getEvalConfig().getInsuranceMode())
                && TextUtils.isEmpty(insureItem.getID())) {
            UtilManager.Toast.show(act, "请先选择险别");
            return;
        }
        // Fields are written only after every check has passed, so a rejected save leaves salv
        // unchanged. The insurance code and name are copied from whatever item the spinner holds,
        // even in the mode where the row is hidden.
        salv.setSalvRoadCode(roadItem.getID());
        salv.setSalvRoadName(roadItem.getValue());
        salv.setSalvCarCode(carItem.getID());
        salv.setSalvCarName(carItem.getValue());
        salv.setSalvCompanyCode(companyItem.getID());
        salv.setSalvCompanyName(companyItem.getValue());
        salv.setSalvItemCode(insureItem.getID());
        salv.setSalvItemName(insureItem.getValue());
        salv.setSalvDistance(distance);
        salv.setEvalRemark(remarkEt.getText().toString().trim());
        // Drops the trailing comma, so "A,C," becomes "A,C"; an empty builder is stored as "". The
        // name string is trimmed the same way.
        salv.setSalvReasonCode(TextUtils.isEmpty(codeCode.toString()) ? "" :
                codeCode.toString().substring(0, codeCode.toString().length() - 1));
        salv.setSalvReasonName(TextUtils.isEmpty(codeName.toString()) ? "" :
                codeName.toString().substring(0, codeName.toString().length() - 1));
        salv.setEvalSalvPrice(price);
        // Saved before the dialog closes and the callback runs, so the refreshed page reads the
        // new values.
        EvalSalvManager.getInstance().updateEvalSalv(salv);
        //刷新页面
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (editSalvDialog != null) {
            editSalvDialog.editSalvDialogFinished();
        }
    }

    /**
     * Free-text form for hand-added records. Road, reason, company and car are plain text fields
     * instead of dictionary choices, and insureItems is used as given, without a placeholder.
     */
    private static void showCustomEditDialog(Context act, EvalSalv item, ArrayList<TypeItem> insureItems,
                                             List<EvalSalvDict> dicts, EditSalvDialog editSalvDialog) {
        View view = LayoutInflater.from(act).inflate(
                R.layout.eval_salv_single_custom_edit_layout, null);
        ScrollView scrollView = view.findViewById(R.id.scroll_view);
        DisplayMetrics displayMetrics = UtilManager.System.getScreenSize(act);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels / 2));
        EditText salv_road_et = view.findViewById(R.id.salv_road_et);
        EditText salv_reason_et = view.findViewById(R.id.salv_reason_et);
        EditText salv_company_et = view.findViewById(R.id.salv_company_et);
        EditText salv_car_et = view.findViewById(R.id.salv_car_et);
        EditText salv_distance_et = view.findViewById(R.id.salv_distance_et);
        EditText salv_price_et = view.findViewById(R.id.salv_price_et);
        View insure_layout = view.findViewById(R.id.insure_layout);
        Spinner insure_spin = view.findViewById(R.id.insure_spin);
        EditText remark_et = view.findViewById(R.id.remark_et);
        View esti_layout = view.findViewById(R.id.esti_layout);
        TextView esti_price_tv = view.findViewById(R.id.esti_price_tv);
        TextView esti_fromate_tv = view.findViewById(R.id.esti_fromate_tv);
        TextView esti_remark_tv = view.findViewById(R.id.esti_remark_tv);
        View appr_layout = view.findViewById(R.id.appr_layout);
        TextView appr_price_tv = view.findViewById(R.id.appr_price_tv);
        TextView appr_formate_tv = view.findViewById(R.id.appr_formate_tv);
        TextView appr_remark_tv = view.findViewById(R.id.appr_remark_tv);
        //险别
        ArrayAdapter<TypeItem> insureAdapter = EvalTypeLists.getInstance()
                .createSpinnerAdapter(act, insureItems);
        if (insureAdapter != null) {
            insure_spin.setAdapter(insureAdapter);
        }
        insure_spin.setSelection(EvalTypeLists.getInstance()
                .getIndexById(insureItems, item.getSalvItemCode()));

        salv_distance_et.setFilters(InputLimitUtil.inputFilters());
        salv_price_et.setFilters(InputLimitUtil.inputFilters());

        salv_road_et.setText(item.getSalvRoadName());
        salv_reason_et.setText(item.getSalvReasonName());
        salv_company_et.setText(item.getSalvCompanyName());
        salv_car_et.setText(item.getSalvCarName());
        salv_distance_et.setText(String.valueOf(item.getSalvDistance()));
        salv_price_et.setText(String.valueOf(item.getEvalSalvPrice()));
        remark_et.setText(item.getEvalRemark());
        // Here the estimate block depends on a non-empty estimate state, not on a non-zero price
        // as in the dictionary form.
        if (!TextUtils.isEmpty(item.getEstiState())) {
            esti_layout.setVisibility(View.VISIBLE);
            esti_price_tv.setText(String.valueOf(item.getEstiSalvPrice()));
            esti_remark_tv.setText(item.getEstiRemark());
        }
        //有复核状态时显示复核信息
        if (!TextUtils.isEmpty(item.getSalvApprCheckState())) {
            appr_layout.setVisibility(View.VISIBLE);
            appr_price_tv.setText(String.valueOf(item.getApprSalvPrice()));
            appr_formate_tv.setText(item.getFormateSalvApprState());
            appr_remark_tv.setText(item.getApprRemark());
        }

        //是否显示险别字段
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig()
                .getInsuranceMode())) {
            insure_layout.setVisibility(View.INVISIBLE);
        } else {
            insure_layout.setVisibility(View.VISIBLE);
        }
        // Same dialog setup as the dictionary form, with deleteSalv and saveCustomSalv as the two
        // handlers.
        DialogUtil.dialogDeleteOrSure(act, view, item.getSalvProjectName(),
                R.string.core_dialog_delete, -1, dialogInterface -> deleteSalv(item, editSalvDialog, dialogInterface),
                dialogInterface -> saveCustomSalv(insure_spin, salv_car_et, salv_price_et, act, item, salv_road_et, salv_company_et, salv_distance_et, remark_et, salv_reason_et, editSalvDialog, dialogInterface));
    }

    /**
     * Same steps as deleteSalvRecord: dismiss, delete through EvalSalvManager, then notify.
     */
    private static void deleteSalv(EvalSalv salv, EditSalvDialog editSalvDialog, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        EvalSalvManager.getInstance().deleteEvalSalv(salv);
        //刷新页面
        if (editSalvDialog != null) {
            editSalvDialog.editSalvDialogFinished();
        }
    }

    /**
     * Requires only a car name and a non-zero price; road, company, reason, remark and distance
     * are optional. A failed check shows a toast and keeps the dialog open.
     */
    private static void saveCustomSalv(Spinner insure_spin, EditText salv_car_et, EditText salv_price_et, Context act, EvalSalv salv, EditText salv_road_et, EditText salv_company_et, EditText salv_distance_et, EditText remark_et, EditText salv_reason_et, EditSalvDialog editSalvDialog, Dialog dialog) {
        TypeItem insureItem = (TypeItem) insure_spin.getSelectedItem();
        String carStr = salv_car_et.getText().toString().trim();
        String priceStr = salv_price_et.getText().toString().trim();
        double price = 0;
        try {
            price = Double.parseDouble(priceStr);
        } catch (NumberFormatException ignored) {
        }
        if (TextUtils.isEmpty(carStr)) {
            UtilManager.Toast.show(act, "请先填写故障事故车型");
            return;
        }
        if (price == 0) {
            UtilManager.Toast.show(act, "请填写施救费用");
            return;
        }
        // Codes are set to null because free text has no dictionary code; only the name fields
        // carry what was typed.
        salv.setSalvRoadCode(null);
        salv.setSalvRoadName(salv_road_et.getText().toString().trim());
        salv.setSalvCarCode(null);
        salv.setSalvCarName(carStr);
        salv.setSalvCompanyCode(null);
        salv.setSalvCompanyName(salv_company_et.getText().toString().trim());
        // The insurance item is taken from the spinner with no check, whatever the insurance mode.
        salv.setSalvItemCode(insureItem.getID());
        salv.setSalvItemName(insureItem.getValue());
        String distanceStr = salv_distance_et.getText().toString().trim();
        double distance = 0;
        try {
            distance = Double.parseDouble(distanceStr);
        } catch (NumberFormatException ignored) {
        }
        // A blank or unparsable distance is stored as 0 here rather than rejected.
        salv.setSalvDistance(distance);
        salv.setEvalRemark(remark_et.getText().toString().trim());
        salv.setSalvReasonCode(null);
        salv.setSalvReasonName(salv_reason_et.getText().toString().trim());
        salv.setEvalSalvPrice(price);
        EvalSalvManager.getInstance().updateEvalSalv(salv);
        //刷新页面
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (editSalvDialog != null) {
            editSalvDialog.editSalvDialogFinished();
        }
    }

    /**
     * 筛选施救项目集合
     */
    public static IsContainSuggestDelete filterSalvs(List<EvalSalv> list) {
        // Keeps every record whose additional flag is not "1" and overwrites its price with the
        // review price, changing the objects in the input list itself. Records with review state
        // "03" go into both lists, so the suggest-delete list is part of the kept list. Example:
        // [A with flag "1", B with state "03", C] gives kept [B, C] and suggest-delete [B].
        IsContainSuggestDelete isContainSuggestDelete = new IsContainSuggestDelete();
        List<EvalSalv> evalSalvs = new ArrayList<>();
        List<EvalSalv> suggestDeleteList = new ArrayList<>();
        // Iterates the given list directly, so it must not be null.
        for (EvalSalv evalSalv : list) {
            if(!"1".equals(evalSalv.getAdditionalFlag())){
                evalSalv.setEvalSalvPrice(evalSalv.getApprSalvPrice());
                //记录核损建议剔除的项目
                if ("03".equals(evalSalv.getSalvApprCheckState())) {
                    suggestDeleteList.add(evalSalv);
                }
                evalSalvs.add(evalSalv);
            }
        }
        isContainSuggestDelete.setEvalItemList(evalSalvs);
        isContainSuggestDelete.setSuggestDeleteList(suggestDeleteList);
        return isContainSuggestDelete;
    }

    /**
     * 显示建议剔除提示框
     */
    public static void showSuggestDeleteConfirm(Context act, EditSalvDialog salvDialog, EditSalvDialog dialog) {
        // Shows a fixed message in a cancel-or-confirm dialog. Each handler only dismisses and
        // fires its own callback, so the two callbacks passed in decide what happens after each
        // choice.
        View view = LayoutInflater.from(act).inflate(R.layout.eval_textview_content_layout, null);
        TextView textView = view.findViewById(R.id.content_tv);
        textView.setText("\n要操作的施救费项目中存在核损建议剔除的，同步核损操作会删除建议剔除的项目，确认此操作吗？");
        DialogUtil.dialogCancleOrSure(act, view, "提示", dialogInterface -> confirmSuggestDelete(salvDialog, dialogInterface), dialogInterface -> skipSuggestDelete(dialog, dialogInterface));
    }

    /**
     * Dismisses without checking whether the dialog is showing; only the callback is null-checked.
     */
    private static void confirmSuggestDelete(EditSalvDialog salvDialog, Dialog dialog) {
        dialog.dismiss();
        if (salvDialog != null) {
            salvDialog.editSalvDialogFinished();
        }
    }

    /**
     * Same as confirmSuggestDelete except that it fires the other callback.
     */
    private static void skipSuggestDelete(EditSalvDialog dialog, Dialog dialogInterface) {
        dialogInterface.dismiss();
        if (dialog != null) dialog.editSalvDialogFinished();
    }

    /**
     * 施救费金额为0
     */
    public static void showPriceZeroWarning(Context context, EvalSalv evalSalv) {
        // The message includes the record's project name. The handler only dismisses, so nothing
        // on the record changes.
        DialogUtil.dialogSure(context, "施救费【" + evalSalv.getSalvProjectName() + "】，施救费用不能为0", dialogInterface -> dismissTypeWarning(dialogInterface));
    }

    private static void dismissTypeWarning(Dialog dialogInterface) {
        dialogInterface.dismiss();
    }

    /**
     * 提醒操作需要选择事故类型
     */
    public static void showAccidentTypeWarning(Context context, EvalSalv evalSalv) {
        // Same one-button pattern as the zero-price warning, naming the record whose car type is
        // empty.
        DialogUtil.dialogSure(context, "施救费【" + evalSalv.getSalvProjectName() + "】，故障事故车型不能为空", dialogInterface -> dismissPriceWarning(dialogInterface));
    }

    private static void dismissPriceWarning(Dialog dialogInterface) {
        dialogInterface.dismiss();
    }

    /**
     * Builds a new EvalSalv with only the project code and name set, taken from the DTO's
     * getSurveyor and getLossDate; every other field keeps its default. The DTO must not be null.
     */
    public static EvalSalv toEvalSalv(ClaimDetailDto claimDetailDto) {
        EvalSalv evalSalv = new EvalSalv();
        evalSalv.setSalvProjectCode(claimDetailDto.getSurveyor());
        evalSalv.setSalvProjectName(claimDetailDto.getLossDate());
        return evalSalv;
    }
}
