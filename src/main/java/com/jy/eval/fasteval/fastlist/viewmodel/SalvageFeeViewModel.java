/*
 * Edits and stores the salvage fee, adjust-loss sum, insurance term and remark of the current
 * evaluation's car model record. The constructors load the record through EvalCarModelManager and
 * copy its sums as text into static observables, so every instance and the static dialog share one
 * salvage value and one adjust-loss value. save() parses that text back onto a freshly read
 * record, gated by config flags, persists it and passes the salvage sum to EvalTotalCalculator.
 * showSalvageEditDialog is a separate static path: it fills a dialog from a given record and the
 * shared text, and its confirm button parses, persists and applies the new sum itself.
 */
package com.jy.eval.fasteval.fastlist.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.view.SalvageFeeCallback;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

import app.claim.EvalTotalCalculator;
import app.claim.EvalTypeLists;

import java.util.ArrayList;

/**
 * 施救费信息的编辑与保存
 */
public class SalvageFeeViewModel extends BaseViewModel {
    /**
     * Static, so each new instance overwrites it from the stored record, and the edit dialog both
     * reads and writes it.
     */
    public static ObservableField<String> salvSum = new ObservableField<>();
    /**
     * The salvage layout reads the total under this name: the same observable as salvSum.
     */
    public static final ObservableField<String> salvageFeeTotal = salvSum;
    /**
     * Static like salvSum; the constructors fill it, and save() reads it only when the adjust-loss
     * flag is "1".
     */
    public static ObservableField<String> adjustLossSum = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableBoolean enabled = new ObservableBoolean();
    public EvalCarModel carModel;
    public EvalConfig evalConfig;
    public Context context;
    public SalvageFeeCallback listView;
    /**
     * Taken from app data when the instance is created; the constructors and save() both look up
     * the record by this id.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    /**
     * Tracks the dialog opened by showSalvageEditDialog so the cancel handler can close it; cancel
     * and confirm both reset it to null.
     */
    private static Dialog currentDialog;


    public SalvageFeeViewModel() {
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        carModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
        if (carModel != null) {
            // The conditional unboxes to double, so a null sum becomes "0.0" and a stored 120
            // becomes "120.0", which matches the "0.0" used when no record exists.
            salvSum.set(String.valueOf(carModel.getEvalSalvSum() == null ? 0 : carModel.getEvalSalvSum()));
            adjustLossSum.set(String.valueOf(carModel.getEvalAdjustLossSum() == null ? 0 : carModel.getEvalAdjustLossSum()));
        } else {
            salvSum.set("0.0");
            adjustLossSum.set("0.0");
        }
    }

    /**
     * Same loading as the no-argument constructor, plus the context, the enabled flag and the
     * callback.
     */
    public SalvageFeeViewModel(Context context, boolean enabled, SalvageFeeCallback listView) {
        this.context = context;
        this.enabled.set(enabled);
        this.listView = listView;
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        carModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
        if (carModel != null) {
            salvSum.set(String.valueOf(carModel.getEvalSalvSum() == null ? 0 : carModel.getEvalSalvSum()));
            adjustLossSum.set(String.valueOf(carModel.getEvalAdjustLossSum() == null ? 0 : carModel.getEvalAdjustLossSum()));
        } else {
            salvSum.set("0.0");
            adjustLossSum.set("0.0");
        }
    }

    /**
     * Only fills an empty term code, so a term already chosen is kept; the change is made only on
     * the in-memory carModel until save() copies it onto the stored record.
     */
    public void fillDefaultSalvItem() {
        if (carModel == null) {
            return;
        }
        if (TextUtils.isEmpty(carModel.getSalvItemCode())) {
            // 默认选中条款名称
            TypeItem typeItem = MainUtil.getInsureTermItem();
            carModel.setSalvItemCode(typeItem.getID());
            carModel.setSalvItemName(typeItem.getValue());
        }
    }

    /**
     * Reads the record again by evalId and writes the edited values onto that copy, not onto
     * carModel; the method always returns true.
     */
    public boolean save() {
        EvalCarModel evalCarModelByEvalId = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
        // If the text does not parse, the stored salvage sum and all-loss salvage sum are kept.
        if ("1".equals(evalConfig.getSalvSumSelfFlag())) {
            String trim = salvSum.get();
            Double sum = 0.0;
            try {
                sum = Double.valueOf(trim);
                evalCarModelByEvalId.setEvalSalvSum(sum);
            } catch (NumberFormatException e) {
                sum = null;
            }
            // For evaluation type "01" the whole-loss salvage sum is left alone; for other types
            // it follows the parsed sum, e.g. text "150" sets both fields to 150.0.
            if (sum != null && !"01".equals(carModel.getEvalTypeCode())) {
                evalCarModelByEvalId.setEvalAllLoseSalvSum(sum);// 施救费对应全损施救费
            }
        }
        // Adjust-loss text is written back only when the config shows that field; text that does
        // not parse leaves the stored value as it is.
        if ("1".equals(evalConfig.getIsShowAdjustLoss())) {
            String trim = adjustLossSum.get();
            try {
                evalCarModelByEvalId.setEvalAdjustLossSum(Double.valueOf(trim));
            } catch (NumberFormatException e) {
            }
        }
        // Term and remark are copied from carModel whatever the flags are, so edits made through
        // fillDefaultSalvItem or the bound views reach storage here.
        evalCarModelByEvalId.setSalvItemCode(carModel.getSalvItemCode());
        evalCarModelByEvalId.setSalvItemName(carModel.getSalvItemName());
        evalCarModelByEvalId.setEvalSalvageFeeRemark(carModel.getEvalSalvageFeeRemark());
        EvalCarModelManager.getInstance().saveEvalBasicInfo(evalCarModelByEvalId);
        // The calculator receives the sum as stored on the record, which is still the earlier
        // value if the text did not parse.
        EvalTotalCalculator.getInstance().setSalvSum(evalCarModelByEvalId.getEvalSalvSum());
        return true;
    }

    /**
     * Static entry point that works from the record and term list it is given; a second tap within
     * the fast-click window opens nothing.
     */
    public static void showSalvageEditDialog(final Fragment fragment, final EvalCarModel evalCarModel, ArrayList<TypeItem> termItemList) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        View rootView = LayoutInflater.from(activity).inflate(R.layout.eval_salvage_single_edit_layout, null);
        ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
        DisplayMetrics metrics = SystemUtil.getScreenSize(activity);
        int screenHeight = metrics.heightPixels;
        // The scroll area is a third of the screen height, e.g. 1920 px high gives 640 px.
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 3));
        final EditText salvageFee = (EditText) rootView.findViewById(R.id.salvagefee_price_tv);
        final View insureLayout = rootView.findViewById(R.id.insure_layout);
        final Spinner salvageInsure = (Spinner) rootView.findViewById(R.id.salvagefee_insure_spin);
        final EditTextWithIfly salvageRemark = (EditTextWithIfly) rootView.findViewById(R.id.eval_salvage_remark_et);
        final View estiLayout = rootView.findViewById(R.id.esti_layout);
        final TextView estiSalvageFee = (TextView) rootView.findViewById(R.id.esti_salvage_fee_tv);
        final TextView estiSalvageRemark = (TextView) rootView.findViewById(R.id.esti_salvage_remark_et);
        final View apprLayout = rootView.findViewById(R.id.appr_layout);
        final TextView apprSalvageFee = (TextView) rootView.findViewById(R.id.appr_salvage_fee_tv);
        final TextView apprSalvageRemark = (TextView) rootView.findViewById(R.id.appr_salvage_remark_et);
        salvageFee.setFilters(InputLimitUtil.inputFilters());
        estiSalvageFee.setFilters(InputLimitUtil.inputFilters());
        apprSalvageFee.setFilters(InputLimitUtil.inputFilters());

        salvageRemark.setText(evalCarModel.getEvalSalvageFeeRemark());
        // The fee field starts from the shared salvSum text, not from evalCarModel, so it shows
        // what the last loaded or saved instance set.
        salvageFee.setText(salvSum.get());
        // The estimate and approval sections show only when their handler code is set, and a null
        // amount shows as "0.0".
        if (!TextUtils.isEmpty(evalCarModel.getEstiHandlerCode())) {
            estiLayout.setVisibility(View.VISIBLE);
            estiSalvageFee.setText(String.valueOf((evalCarModel.getEstiSalvSum() == null) ? 0 : evalCarModel.getEstiSalvSum()));
            estiSalvageRemark.setText(evalCarModel.getEstiSalvageFeeRemark());
        }
        if (!TextUtils.isEmpty(evalCarModel.getApprHandlerCode())) {
            apprLayout.setVisibility(View.VISIBLE);
            apprSalvageFee.setText(String.valueOf((evalCarModel.getApprSalvSum() == null) ? 0 : evalCarModel.getApprSalvSum()));
            apprSalvageRemark.setText(evalCarModel.getApprSalvageFeeRemark());
        }
        String conf = EvalConfigManager.getInstance().getEvalConfig().getInsuranceMode();
        if ("1".equals(conf)) {
            insureLayout.setVisibility(View.GONE);
        } else {
            insureLayout.setVisibility(View.VISIBLE);
        }
        // A null term list overrides the insurance-mode choice above and hides the term row as
        // INVISIBLE, so it still takes up its space.
        if (termItemList == null) {
            insureLayout.setVisibility(View.INVISIBLE);
        } else {
            ArrayAdapter<TypeItem> arrayAdapter = EvalTypeLists.getInstance().createSpinnerAdapter(activity, termItemList);
            if (arrayAdapter != null) {
                salvageInsure.setAdapter(arrayAdapter);
            }
            // Preselects the term whose id matches the record's stored term code.
            int index = EvalTypeLists.getInstance().getIndexById(termItemList, evalCarModel.getSalvItemCode());
            salvageInsure.setSelection(index);
        }
        // The left button runs the cancel handler and the right button saves; the returned dialog
        // is kept so dismissDialog can close it.
        currentDialog = DialogUtil.dialogLocation(activity, rootView, "施救费信息", "取消", "确定", "",
                dialog -> dismissDialog(dialog),
                dialog -> saveSalvageInput(salvageFee, evalCarModel, salvageRemark, salvageInsure, dialog));
    }

    /**
     * Closes the tracked dialog, not the argument; if nothing is tracked it only clears the field.
     */
    private static void dismissDialog(Dialog dialog) {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    /**
     * Empty or unparsable text saves 0.0, e.g. "" or "abc" both store 0.0, whereas save() keeps
     * the old value in that case.
     */
    private static void saveSalvageInput(EditText salvageFee, EvalCarModel evalCarModel, EditTextWithIfly salvageRemark, Spinner salvageInsure, Dialog dialog) {
        String trim = salvageFee.getText().toString();
        Double val = 0.0;
        try {
            val = Double.valueOf(trim);
        } catch (NumberFormatException e) {
        }
        evalCarModel.setEvalSalvSum(val);
        // Updating the shared text lets the bound total and a later save() see the new value, e.g.
        // 88 becomes "88.0".
        salvSum.set(val + "");
        evalCarModel.setEvalSalvageFeeRemark(salvageRemark.getText().toString());
        // The term changes only when the spinner has a selected item; with no adapter set it
        // returns null and the stored term stays.
        TypeItem typeItem = (TypeItem) salvageInsure.getSelectedItem();
        if (typeItem != null) {
            evalCarModel.setSalvItemCode(typeItem.getID());
            evalCarModel.setSalvItemName(typeItem.getValue());
        }
        EvalCarModelManager.getInstance().saveEvalBasicInfo(evalCarModel);
        // The sum is applied under the eval id currently in app data, not one read from
        // evalCarModel.
        EvalTotalCalculator.getInstance().applySalvSum(EvalAppData.getInstance().getEvalId(), val);
        // Closes the dialog passed to the handler and then clears the tracker so a later cancel
        // finds nothing open.
        dialog.dismiss();
        currentDialog = null;
    }

    public void setChecked(boolean isChecked) {

    }
}
