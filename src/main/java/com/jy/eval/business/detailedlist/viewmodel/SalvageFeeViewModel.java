/*
 * Edits the vehicle-level salvage fee, its remark, the insurance item and the adjustment amount
 * for the current loss. Each constructor loads the config and the car model, then seeds two static
 * text observables that all instances and the static dialog share. saveBasicInfo reads the stored
 * record again and, when the config allows, copies in the parsed texts. It also copies the item
 * and remark held in this instance's car model, saves the record, and passes the stored salvage
 * sum to the total calculator. showSalvDialog edits the same fields in a dialog whose confirm
 * button saves straight to the store through saveSalvDialog.
 */
package com.jy.eval.business.detailedlist.viewmodel;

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

public class SalvageFeeViewModel extends BaseViewModel {

    public ObservableBoolean loading = new ObservableBoolean();

    public ObservableBoolean readOnly = new ObservableBoolean();

    /**
     * Static, so each new instance overwrites it and the dialog's confirm writes back into it; a
     * screen bound to it sees the latest value from any of them.
     */
    public static ObservableField<String> salvSumText = new ObservableField<>();

    public static ObservableField<String> adjustLossText = new ObservableField<>();

    public EvalCarModel carModel;

    public Context context;

    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();

    public SalvageFeeCallback view;

    /**
     * Holds the last dialog built by showSalvDialog.
     */
    private static Dialog dialog;

    public EvalConfig evalConfig;

    public SalvageFeeViewModel() {
        this.evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        // Loaded once here; ensureSalvItem and the screen edit this copy, and saveBasicInfo copies
        // its item and remark into a freshly read record.
        carModel = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);

        // A null stored sum is shown as zero; the adjustment text follows the same rule.
        salvSumText.set(String.valueOf(carModel.getEvalSalvSum() == null ? 0 : carModel.getEvalSalvSum()));
        adjustLossText.set(String.valueOf(carModel.getEvalAdjustLossSum() != null ? carModel.getEvalAdjustLossSum() : 0));
    }

    /**
     * Same setup as the no-argument constructor, plus the context, the read-only flag and the
     * screen callback.
     */
    public SalvageFeeViewModel(Context context, boolean readOnly, SalvageFeeCallback view) {
        this.context = context;
        this.readOnly.set(readOnly);
        this.view = view;
        this.evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        carModel = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);

        salvSumText.set(String.valueOf(carModel.getEvalSalvSum() == null ? 0 : carModel.getEvalSalvSum()));
        adjustLossText.set(String.valueOf(carModel.getEvalAdjustLossSum() != null ? carModel.getEvalAdjustLossSum() : 0));
    }

    /**
     * Fills a default insurance item only when the code is empty, and only on the in-memory car
     * model; it reaches the store when saveBasicInfo copies the code and name.
     */
    public void ensureSalvItem() {
        if (TextUtils.isEmpty(carModel.getSalvItemCode())) {
            TypeItem insureItem = MainUtil.getInsureTermItem();
            carModel.setSalvItemCode(insureItem.getID());
            carModel.setSalvItemName(insureItem.getValue());
        }
    }

    public boolean saveBasicInfo() {
        boolean success = false;
        // A fresh read that shadows the field, so on save only the fields set below change.
        EvalCarModel carModel = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);

        //施救费录入开启
        if ("1".equals(evalConfig.getSalvSumSelfFlag())) {
            Double salvSum = 0.0;
            // Text that does not parse leaves the stored salvage sum and all-loss salvage sum
            // unchanged.
            try {
                String salvSumStr = salvSumText.get();
                salvSum = Double.valueOf(salvSumStr);
                carModel.setEvalSalvSum(salvSum);
            } catch (NumberFormatException e) {
                salvSum = null;
            }
            // For example, text "150.5" sets both the salvage sum and the all-loss salvage sum to
            // 150.5 when this car model's evaluation type code is not "01"; with code "01" only
            // the salvage sum changes.
            if (salvSum != null && !"01".equals(this.carModel.getEvalTypeCode())) {
                carModel.setEvalAllLoseSalvSum(salvSum);
            }
        }
        //显示调整费用
        if ("1".equals(evalConfig.getIsShowAdjustLoss())) {
            // Unparseable text leaves the stored adjustment amount unchanged.
            double adjustLossSum = 0;
            try {
                String adjustLossStr = adjustLossText.get();
                adjustLossSum = Double.valueOf(adjustLossStr);
                carModel.setEvalAdjustLossSum(adjustLossSum);
            } catch (NumberFormatException e) {
            }
        }


        // These three always come from the field copy, whatever the config flags.
        carModel.setSalvItemCode(this.carModel.getSalvItemCode());
        carModel.setSalvItemName(this.carModel.getSalvItemName());
        carModel.setEvalSalvageFeeRemark(this.carModel.getEvalSalvageFeeRemark());

        EvalCarModelManager.getInstance().saveEvalBasicInfo(carModel);

        // The calculator receives the record's salvage sum, which is still the stored value when
        // input is off or the text did not parse.
        EvalTotalCalculator.getInstance().setSalvSum(carModel.getEvalSalvSum());
        success = true;

        return success;
    }

    public static void showSalvDialog(Fragment fragment, EvalCarModel carModel, ArrayList<TypeItem> items) {
        // A call flagged as a fast double click returns at once and opens no dialog.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        FragmentActivity context = fragment.getActivity();
        View inflate = LayoutInflater.from(context).inflate(R.layout.eval_salvage_single_edit_layout, null);

        ScrollView scrollView = inflate.findViewById(R.id.scroll_view);
        DisplayMetrics screenSize = SystemUtil.getScreenSize(context);
        // The scroll area is a third of the screen height, for example 640 px on a 1920 px screen.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenSize.heightPixels / 3);
        scrollView.setLayoutParams(params);

        EditText priceView = inflate.findViewById(R.id.salvagefee_price_tv);
        View insureParent = inflate.findViewById(R.id.insure_layout);
        Spinner insureSpin = inflate.findViewById(R.id.salvagefee_insure_spin);
        EditTextWithIfly remarkEt = inflate.findViewById(R.id.eval_salvage_remark_et);

        View estiParent = inflate.findViewById(R.id.esti_layout);
        TextView estiPriceTv = inflate.findViewById(R.id.esti_salvage_fee_tv);
        TextView estiRemarkTv = inflate.findViewById(R.id.esti_salvage_remark_et);

        View apprParent = inflate.findViewById(R.id.appr_layout);
        TextView apprPriceTv = inflate.findViewById(R.id.appr_salvage_fee_tv);
        TextView apprRemarkTv = inflate.findViewById(R.id.appr_salvage_remark_et);

        priceView.setFilters(InputLimitUtil.inputFilters());
        estiPriceTv.setFilters(InputLimitUtil.inputFilters());
        apprPriceTv.setFilters(InputLimitUtil.inputFilters());

        remarkEt.setText(carModel.getEvalSalvageFeeRemark());
        // The price starts from the shared text, not from the car model passed in.
        priceView.setText(salvSumText.get());

        // The estimate and approval sections appear only when their handler code is set, with a
        // null sum shown as 0.
        if (!TextUtils.isEmpty(carModel.getEstiHandlerCode())) {
            estiParent.setVisibility(View.VISIBLE);
            double estiSalvSum = carModel.getEstiSalvSum() == null ? 0 : carModel.getEstiSalvSum();
            estiPriceTv.setText(String.valueOf(estiSalvSum));
            estiRemarkTv.setText(carModel.getEstiSalvageFeeRemark());
        }

        if (!TextUtils.isEmpty(carModel.getApprHandlerCode())) {
            apprParent.setVisibility(View.VISIBLE);
            double apprSalvSum = carModel.getApprSalvSum() == null ? 0 : carModel.getApprSalvSum();
            apprPriceTv.setText(String.valueOf(apprSalvSum));
            apprRemarkTv.setText(carModel.getApprSalvageFeeRemark());
        }

        String insuranceMode = EvalConfigManager.getInstance().getEvalConfig().getInsuranceMode();
        boolean isJoinCure = "1".equals(insuranceMode);
        if (isJoinCure) {
            insureParent.setVisibility(View.GONE);
        } else {
            insureParent.setVisibility(View.VISIBLE);
        }
        // A null item list makes the insurance section invisible even when the mode check above
        // showed it; otherwise the spinner starts at the index of the car model's current item
        // code.
        if (items == null) {
            insureParent.setVisibility(View.INVISIBLE);
        } else {
            ArrayAdapter<TypeItem> insureAda = EvalTypeLists.getInstance().
                    createSpinnerAdapter(context, items);
            if (insureAda != null) {
                insureSpin.setAdapter(insureAda);
            }
            insureSpin.setSelection(EvalTypeLists.getInstance().
                    getIndexById(items, carModel.getSalvItemCode()));
        }
        // Cancel closes the dialog; confirm runs saveSalvDialog with the views and the car model
        // captured here.
        dialog = DialogUtil.dialogLocation(context, inflate, "施救费信息", "取消", "确定", "",
                dialog -> dismissDialog(dialog), dialog -> saveSalvDialog(priceView, carModel, remarkEt, insureSpin, dialog));
    }

    /**
     * Closes the dialog held in the static field if it is showing.
     */
    private static void dismissDialog(Dialog d) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Text that does not parse saves a price of 0. The shared text is rewritten from the parsed
     * number, so "80" comes back as "80.0". The item fields change only when the spinner has a
     * selection, and the sum goes to the calculator with the evaluation id read at this moment.
     */
    private static void saveSalvDialog(EditText priceView, EvalCarModel carModel, EditTextWithIfly remarkEt, Spinner insureSpin, Dialog dialog) {
        String salvSum = priceView.getText().toString();
        double salvPrice = 0;
        try {
            salvPrice = Double.valueOf(salvSum);
        } catch (NumberFormatException e) {
        }
        carModel.setEvalSalvSum(salvPrice);
        salvSumText.set(salvPrice + "");

        carModel.setEvalSalvageFeeRemark(remarkEt.getText().toString());

        TypeItem insureItem = (TypeItem) insureSpin.getSelectedItem();
        if (insureItem != null) {
            carModel.setSalvItemCode(insureItem.getID());
            carModel.setSalvItemName(insureItem.getValue());
        }

        EvalCarModelManager.getInstance().saveEvalBasicInfo(carModel);
        EvalTotalCalculator.getInstance().applySalvSum(EvalAppData.getInstance().getEvalId(), salvPrice);
        dialog.dismiss();
    }

    public void setSelected(boolean selected) {
    }

}
