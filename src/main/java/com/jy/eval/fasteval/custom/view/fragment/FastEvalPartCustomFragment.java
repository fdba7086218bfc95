/*
 * Lets the user enter a custom part by hand and save it against the current evaluation. The form
 * is data-bound to the single evalPart object. onSureClick runs validateInput, which copies price,
 * quantity and salvage from the text fields into evalPart and returns an error message or an empty
 * string. A valid part then goes through three checks in order: already in the part table, sharing
 * its name with a repair item of this evaluation, or matching catalogue parts returned by
 * ReplaceVM. addPart runs only when all three come up empty; it saves the part, resets the form
 * and posts a refresh event.
 */
package com.jy.eval.fasteval.custom.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalFastPartCustomLayoutBinding;
import com.jy.eval.fasteval.replace.viewmodel.ReplaceVM;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;

import app.parts.listener.ActionViewListener;

import app.claim.EvalPartHelper;

import app.claim.EvalTotalCalculator;

import app.vehicle.message.ViewEvent;

import app.events.RepairItemsEvent;

import java.util.ArrayList;
import java.util.List;

public class FastEvalPartCustomFragment extends BaseFragment implements ActionViewListener {
    EvalFastPartCustomLayoutBinding binding;

    View rootView;
    private Context context;
    /**
     * Data-bound model of the part being entered. validateInput, preparePart and addPart all
     * change this same instance, so after a save it is reset in place rather than replaced.
     */
    public EvalPart evalPart = new EvalPart();
    /**
     * Read from EvalAppData once, at construction. preparePart and initData use it, while
     * onSureClick reads the evaluation id afresh each time.
     */
    private String evalId;
    @ViewModel
    ReplaceVM replaceVm;
    public FastEvalPartCustomFragment() {
        this.evalId = EvalAppData.getInstance().getEvalId();
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.eval_fast_part_custom_layout, container, false);
        binding = DataBindingUtil.bind(rootView);
        return rootView;
    }

    @Override
    public void initViewProperty() {
        // When the config's negative price flag is "1", the unit price field accepts a sign. A
        // negative price can then pass validateInput, which rejects only a price of exactly zero.
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getNegativePriceFlag())) {
            binding.partUnitPriceTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                    | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        binding.partUnitPriceTv.setFilters(InputLimitUtil.inputFilters());
        binding.partSalvageEt.setFilters(InputLimitUtil.inputFilters());
    }

    @Override
    public void initData() {
        context = getActivity();
        evalPart.setEvalId(evalId);
        binding.setEvalPart(evalPart);
        binding.setCustomFragment(this);
    }

    @Override
    public void loadStart(int flag) {
        showDialog(getResources().getString(R.string.core_loading_label));

    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String message) {
        dismissDialog();
        UtilManager.Toast.show(getContext(), message);

    }

    @Override
    public void loadSuccess(Object successData, String caller) {
        dismissDialog();
    }

    //通知自己处理刷新动作
    @Override
    public void onAction() {
        // Clears the visible fields. The quantity goes back to "1", the same default validateInput
        // uses when the quantity cannot be parsed.
        binding.partCodeEt.setText("");
        binding.partNameEt.setText("");
        binding.partUnitPriceTv.setText("");
        binding.partNumEt.setText("1");
        binding.partRemarkEt.setText("");
        binding.partSalvageEt.setText("");
    }

    public void onSureClick() {
        // An empty string means every check passed. In either case validateInput has already
        // copied the parsed numbers into evalPart.
        String errorMsg = validateInput();
        if(!TextUtils.isEmpty(errorMsg)){
            UtilManager.Toast.show(context,errorMsg);
        }else{
            //设置零件总额
            evalPart.setEvalPartSum(evalPart.getEvalPartAmount() * evalPart.getEvalPartPrice());
            // Three outcomes. An existing part is handed to EvalPartHelper with an "already added"
            // toast. A repair item with the same name in this evaluation triggers a warning.
            // Otherwise the catalogue is searched before anything is saved.
            if(!EvalPartManager.getInstance().checkIsExist(evalPart)){
            EvalRepair mutualRepair = EvalRepairManager.getInstance().getMutualEvalRepair(EvalAppData.getInstance().getEvalId(), evalPart.getPartName());
                if(mutualRepair==null){
                    // The catalogue result arrives asynchronously through observeOnce, so the save
                    // decision continues in checkExistingParts, not here.
                    replaceVm.partNameOEQuery(binding.partNameEt.getText().toString()).observeOnce(this, partInfo2s -> {
                        checkExistingParts(partInfo2s);
                    });
                }else{
                    ManHourUtil.showRepairExistsWarning(context, this.evalPart.getPartName(),mutualRepair);
                    EvalPartHelper.handleMutualRepair(evalPart,mutualRepair);
                }


            }else{
                EvalPartHelper.handleExistingPart(EvalAppData.getInstance().getEvalId(), evalPart);
                UtilManager.Toast.show(context, "已添加过");
            }

        }


    }
    /**
     * A non-empty catalogue result blocks the custom part: the user is told to pick the system
     * part and, on confirm, is sent back with those matches. A null or empty result saves the
     * custom part.
     */
    private void checkExistingParts(List partInfo2s){
        if(partInfo2s != null && partInfo2s.size() > 0){
            DialogUtil.dialogSure(context, "该配件在系统配件中已存在，请点选系统配件！", dialog -> {
                replaceExistingParts(partInfo2s,dialog);
            });
        }else{
            addPart();
        }

    }

    /**
     * Posts the entered name and the catalogue matches on the EventBus and closes the hosting
     * activity, so on this path the custom part is not saved.
     */
    private void replaceExistingParts(List items,Dialog dialog) {
        dialog.dismiss();
        RepairItemsEvent event = new RepairItemsEvent();
        event.setCode(binding.partNameEt.getText().toString());
        event.setItems((ArrayList) items);
        EventBus.post(event);
        getActivity().finish();
    }

    /**
     * Fills in everything the form does not collect. It marks the part as hand-entered, zeroes
     * every catalogue price field, defaults a missing quantity, price or salvage, and copies the
     * price scheme from the evaluation's car model.
     */
    public EvalPart preparePart() {
        EvalCarModel evalCarModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
        evalPart.setEvalId(evalId);
        //手工录入标识
        evalPart.setHandAddpartFlag("1");
        evalPart.setReferencePrice(0.0);
        //公允价
        evalPart.setGuidePrice(0.0);
        //市场价
        evalPart.setMarketPrice(0.0);
        //当地零售价
        evalPart.setLocalMarketPrice(0.0);
        //当地公允价
        evalPart.setLocalGuidePrice(0.0);
        //OEM 品牌价
        evalPart.setBrandPrice(0.0);
        //适宜价
        evalPart.setApplicablePrice(0.0);
        //市场原厂件价格
        evalPart.setManuPartsPrice(0.0);
        if (evalPart.getEvalPartAmount() == null) {
            evalPart.setEvalPartAmount(1);
        }
        if (evalPart.getEvalPartPrice() == null) {
            evalPart.setEvalPartPrice(0.0);
        }
        if (evalPart.getEvalRemainsPrice() == null) {
            evalPart.setEvalRemainsPrice(0.0);
        }
        evalPart.setPriceSchemeCode(evalCarModel.getPriceSchemeCode());
        evalPart.setPriceSchemeName(evalCarModel.getPriceSchemeName());

        return evalPart;
    }

    //保存页面的配件数据
    public String validateInput() {
        // Name and code come from the bound model, while the numeric fields are parsed from the
        // text views below.
        String factPartName = evalPart.getPartName();
        String factPartCode = evalPart.getFactPartCode();
        // Each parse falls back on failure: price 0, quantity 1, salvage 0. An empty price
        // therefore fails the zero-price check, but an empty quantity silently becomes 1.
        double factPartPrice = 0d;
        try {
            factPartPrice = Double.parseDouble(binding.partUnitPriceTv.getText().toString());
        } catch (NumberFormatException e) {
        }
        evalPart.setEvalPartPrice(factPartPrice);
        int factPartAmount = 1;
        try {
            factPartAmount = Integer.parseInt(binding.partNumEt.getText().toString());
        } catch (NumberFormatException e) {
        }
        evalPart.setEvalPartAmount(factPartAmount);
        double factSalvagePrice = 0;
        try {
            factSalvagePrice = Double.parseDouble(binding.partSalvageEt.getText().toString());
        } catch (NumberFormatException e) {
        }
        evalPart.setEvalRemainsPrice(factSalvagePrice);
        // The checks run in this order and the first failure is returned. Example: price 100,
        // quantity 2 and salvage 250 pass the first four checks but fail the last, since 250
        // exceeds the subtotal of 200.
        if (TextUtils.isEmpty(factPartCode)) {
            return context.getString(R.string.eval_part_code_isnull);
        } else if (TextUtils.isEmpty(factPartName)) {
            return context.getString(R.string.eval_part_name_isnull);
        } else if (factPartPrice == 0) {
            return context.getString(R.string.eval_part_unit_price_isnull);
        } else if (factPartAmount == 0) {
            return context.getString(R.string.eval_part_amount_isnull);
        } else if (factSalvagePrice > factPartAmount * factPartPrice) {
            return "残值不能大于小计";
        }
        return "";
    }


    //自定义配件确定 回调
    public void addPart() {
        // savePartItem returns a value above zero on success. Any other value leaves the form as
        // it is, with no message.
        EvalPart part = preparePart();
        long result = EvalPartManager.instance.savePartItem(part);
        if (result > 0) {
            // Resets the shared model for the next entry while keeping the evaluation id. onAction
            // then clears the visible fields.
            evalPart.setPartName(null);
            evalPart.setEvalPartPrice(0.0);
            evalPart.setEvalPartAmount(1);
            evalPart.setEvalPartSum(0.0);
            evalPart.setEvalRemark(null);
            evalPart.setFactPartCode(null);
            onAction();
            // After a save, the evaluation's part total is recalculated and a ViewEvent with 1 is
            // posted for listeners to refresh.
            EvalTotalCalculator.getInstance().calcPartTotal(evalId, null);
            EventBus.post(new ViewEvent(1));
            UtilManager.Toast.show(context,context.getResources().getString(R.string.eval_add_success));

        }
    }


}
