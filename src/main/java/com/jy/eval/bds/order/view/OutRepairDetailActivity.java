/*
 * Lets the user view or edit one low-carbon repair item taken from EvalItemSession, with the order
 * session's eval type picking the fields: "01" reads and writes the Ass* fields of the
 * OutRepairInfo, and "02" uses its Eval* fields. onCreate fills the form from the item and only
 * then attaches the quantity and price watchers, which keep the shown total equal to quantity ×
 * price. Popup pickers report back through popupWindowResponse, which stores the chosen codes in
 * materialType, repairTypeCode and factoryCode while the text views show the names. submit
 * validates, writes the form back into the same session object and posts an editable event; back
 * instead restores the "02" values captured on entry.
 */
package com.jy.eval.bds.order.view;

import android.arch.lifecycle.Observer;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.adapter.LossItemHistoryAdapter;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.RepairBean;
import com.jy.eval.bds.order.bean.RepairEnterpriseRequest;
import com.jy.eval.bds.order.viewmodel.OrderVM;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalBdsActivityOutRepairDetailLayoutBinding;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import app.dictionary.EvalDictionary;
import app.event.misc.EvalEditableEvent;
import eval.session.BdsUserData;
import eval.session.EvalItemSession;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class OutRepairDetailActivity extends CoreActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EvalBdsMicWithIfly.ResultListener {

    /**
     * Generated binding for the layout; set in onCreate and used by every method that reads or
     * writes form fields.
     */
    private EvalBdsActivityOutRepairDetailLayoutBinding binding;
    /**
     * The session's item itself, so the saves and restores below change what the rest of the order
     * sees.
     */
    private OutRepairInfo outRepairInfo;
    /**
     * Popup currently shown by a picker; dismissPopupWindow clears it again.
     */
    private PopupWindow popupWindow;

    /**
     * Codes of the current selections; the matching TextViews hold only the display names, and the
     * save methods write these codes.
     */
    private String materialType;
    private String repairTypeCode;
    private String factoryCode;
    // 与流程相关的字段
    private String evalMaterialType, lowCarbonFactoryCode, lowCarbonFactoryName, garageFlag;
    private double evalPrice;
    private int evalLowCarbonAmount;

    private String evalType;
    /**
     * Last state of the history switch, read in loadHistorySuggest.
     */
    private boolean evalHistoryChecked;
    private LossItemHistoryAdapter historyAdapter;

    /**
     * Category keys handed to the popup and compared in popupWindowResponse to tell which picker
     * answered.
     */
    private final String materialTypeKey = "material_type";
    private final String repairTypeKey = "repair_type";
    private final String repairFactoryKey = "repair_factory";

    private boolean readOnly = false;


    protected void initTitle(Object titleValue) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.eval_bds_open_bottom, 0);
        // The binding must exist before the session check below, because finish() is called on an
        // activity that already has its layout.
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_out_repair_detail_layout);
        binding.setOutRepairDetailActivity(this);
        outRepairInfo = EvalItemSession.getInstance().getOutRepair();
        // With no item in the session there is nothing to edit, so the screen closes at once and
        // none of the setup below runs.
        if(outRepairInfo == null) {
            finish();
            return;
        }
        readOnly = getIntent().getBooleanExtra("READ_ONLY_FLAG", false);
        // Read-only mode hides the edit container, the save button and the remark label, and marks
        // the parent layout as read-only.
        if(readOnly) {
            binding.parentLayout.setOnlyRead(true);
            binding.outRepairEditContainer.setVisibility(View.GONE);
            binding.outRepairSave.setVisibility(View.GONE);
            binding.outRepairTvRemark.setVisibility(View.GONE);
        } else {
            binding.parentLayout.setOnlyRead(false);
        }
        evalType = EvalOrderSession.getInstance().getEvalType();
        // bindViews fills the fields before bindListeners attaches the text watchers, so the
        // setText calls made while filling do not fire the watchers.
        bindViews();
        bindListeners();
        refreshHistoryVisibility();
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.eval_bds_close_top);
    }

    @Override
    public void onBackPressed() {
        // Back does not save; it goes through commitEvalChanges, which in "02" mode undoes changes
        // made to the session item and then closes.
        commitEvalChanges();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 更新类型为"0"时隐藏历史备注开关
     */
    private void refreshHistoryVisibility() {
        if("0".equals(outRepairInfo.getUpdateType())) {
            binding.evalHistory.setVisibility(View.GONE);
        } else {
            binding.evalHistory.setVisibility(View.VISIBLE);
        }
    }

    private void bindListeners() {
        binding.lowCarNum.addTextChangedListener(new LowCarTextWatcher());
        binding.lowCarPrice.addTextChangedListener(new LowCarTextWatcher());
        binding.lowCarVoice.setRecognizerListener(this);
    }

    /**
     * Sets the item on the binding, then fills the inputs for the current eval type.
     */
    private void bindViews() {
        binding.setOutRepairInfo(outRepairInfo);
        binding.setOutRepairDetailActivity(this);
        fillFormByType();
    }

    /**
     * 根据评估类型填充表单
     */
    private void fillFormByType() {
        // Eval types other than "01" and "02" fill neither form, but the repair type and the
        // computed total are still set.
        if ("01".equals(evalType)) {
            fillAssForm();
        } else if ("02".equals(evalType)) {
            fillEvalForm();
        }
        // Runs after either fill so the total shown is recomputed from the quantity and price
        // fields, replacing the stored sum that the fill wrote there.
        fillRepairTypeAndPrice();
    }

    /**
     * 评估类型为01时填充表单
     */
    private void fillAssForm() {
        binding.supLowCarbonName.setText(outRepairInfo.getSupLowCarbonName());
        binding.supOriginalCode.setText(outRepairInfo.getOriginalPartCode());
        // A long press copies the original part code to the clipboard; returning false lets other
        // long-click handling still run.
        binding.supOriginalCode.setOnLongClickListener(v -> {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(((TextView) v).getText().toString());
            UtilManager.Toast.showCenter(this, "已复制到剪切板", null);
            return false;
        });
        materialType = outRepairInfo.getAssMaterialType();
        if (!TextUtils.isEmpty(outRepairInfo.getAssMaterialType())) {
            String mtValue = EvalDictionary.getMaterialName(outRepairInfo.getAssMaterialType());
            binding.lowCarMaterialType.setText(mtValue);
        }
        binding.lowCarNum.setText(String.valueOf(outRepairInfo.getAssLowCarbonAmount()));
        // The price is shown with two decimals, HALF_UP, so a stored 12.345 appears as 12.35, and
        // that text is what later totals and saves parse.
        binding.lowCarPrice.setText(BigDecimal.valueOf(outRepairInfo.getAssPrice()).setScale(2, RoundingMode.HALF_UP).toString());

        factoryCode = outRepairInfo.getLowCarbonFactoryCode();
        binding.lowCarRepairFactory.setText(outRepairInfo.getLowCarbonFactoryName());
        binding.outRepairPriceSum.setText(new BigDecimal(outRepairInfo.getAssLowCarbonSum()).setScale(2, RoundingMode.HALF_UP).toString());
        binding.lowCarRemarkEt.setText(outRepairInfo.getAssRemark());
    }

    /**
     * 定损评估
     */
    private void fillEvalForm() {
        binding.supLowCarbonName.setText(outRepairInfo.getSupLowCarbonName());
        binding.supOriginalCode.setText(outRepairInfo.getOriginalPartCode());
        binding.supOriginalCode.setOnLongClickListener(v -> {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(((TextView) v).getText().toString());
            UtilManager.Toast.showCenter(this, "已复制到剪切板", null);
            return false;
        });
        materialType = outRepairInfo.getEvalMaterialType();
        // Captures the entry value for commitEvalChanges, because picking a material in this mode
        // writes it into the session item before anything is submitted.
        evalMaterialType = outRepairInfo.getEvalMaterialType();
        if (!TextUtils.isEmpty(outRepairInfo.getEvalMaterialType())) {
            String mtValue = EvalDictionary.getMaterialName(outRepairInfo.getEvalMaterialType());
            binding.lowCarMaterialType.setText(mtValue);
        }
        evalLowCarbonAmount = outRepairInfo.getEvalLowCarbonAmount();
        binding.lowCarNum.setText(String.valueOf(outRepairInfo.getEvalLowCarbonAmount()));
        evalPrice = outRepairInfo.getEvalPrice();
        binding.lowCarPrice.setText(BigDecimal.valueOf(outRepairInfo.getEvalPrice()).setScale(2, RoundingMode.HALF_UP).toString());

        factoryCode = outRepairInfo.getLowCarbonFactoryCode();
        lowCarbonFactoryCode = outRepairInfo.getLowCarbonFactoryCode();
        lowCarbonFactoryName = outRepairInfo.getLowCarbonFactoryName();
        binding.lowCarRepairFactory.setText(outRepairInfo.getLowCarbonFactoryName());
        binding.outRepairPriceSum.setText(new BigDecimal(outRepairInfo.getEvalLowCarbonSum()).setScale(2, RoundingMode.HALF_UP).toString());
        binding.lowCarRemarkEt.setText(outRepairInfo.getEvalRemark());

        garageFlag = outRepairInfo.getGarageFlag();
        binding.lowCarPriceTag.setText("定损报价");
    }

    private void fillRepairTypeAndPrice() {
        // The garage flag doubles as the repair type code; only "0" and "1" get a label, and any
        // other non-empty value keeps the code but leaves the label as it was.
        repairTypeCode = outRepairInfo.getGarageFlag();
        if (!TextUtils.isEmpty(outRepairInfo.getGarageFlag())) {
            switch (outRepairInfo.getGarageFlag()) {
                case "0" :
                    binding.lowCarRepairType.setText("自修");
                    break;
                case "1" :
                    binding.lowCarRepairType.setText("外修");
                    break;
                default:
                    break;
            }
        }
        double sumPrice = calculateTotalPrice();
        binding.outRepairPriceSum.setText(new BigDecimal(sumPrice).setScale(2, RoundingMode.HALF_UP).toString());
    }

    public void onMaterialType(View view) {
        // 材质类型
        hideSoftInput();
        // Shows the material dictionary in the height-limited popup, after hiding the keyboard so
        // it does not cover the list.
        showPopupListWithHeight(EvalDictionary.getMaterialTypes(), materialTypeKey, "材质", view, 60);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so the keyboard is hidden whichever field has
            // focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void decrementLowCarNum() {
        String num = binding.lowCarNum.getText().toString();
        // isDigitsOnly is true for an empty string, so an empty field is read as 0 and
        // decrementing gives 0; text with a sign or dot is left as it is.
        if (TextUtils.isDigitsOnly(num)) {
            int tempNum = Integer.parseInt(TextUtils.isEmpty(num) ? "0" : num);
            --tempNum;
            // Clamped at zero, so decrementing "0" keeps "0".
            tempNum = Math.max(tempNum, 0);
            binding.lowCarNum.setText(String.valueOf(tempNum));
        }
        // The total is refreshed here even when the text did not change, such as a clamped "0".
        double sumPrice = calculateTotalPrice();
        binding.outRepairPriceSum.setText(new BigDecimal(sumPrice).setScale(2, RoundingMode.HALF_UP).toString());
    }

    public void incrementLowCarNum() {
        String num = binding.lowCarNum.getText().toString();
        if (TextUtils.isDigitsOnly(num)) {
            int tempNum = Integer.parseInt(TextUtils.isEmpty(num) ? "0" : num);
            ++tempNum;
            // A positive single quantity is the upper limit: with it at 4 and the field at "4",
            // the next press gives 5, shows a toast and returns before any change or total
            // refresh; 0 or less means no limit.
            if (outRepairInfo.getSingleQuantity() > 0 && tempNum > outRepairInfo.getSingleQuantity()) {
                UtilManager.Toast.show(this, "低碳数量不能大于装车用量：" + outRepairInfo.getSingleQuantity());
                return;
            }
            binding.lowCarNum.setText(String.valueOf(tempNum));
        }
        double sumPrice = calculateTotalPrice();
        binding.outRepairPriceSum.setText(new BigDecimal(sumPrice).setScale(2, RoundingMode.HALF_UP).toString());
    }

    public void onRepairType(View view) {
        hideSoftInput();
        showPopupList(EvalDictionary.getRepairTypes(), repairTypeKey, "维修方式", view);
    }

    public void onRepairFactory(View view) {
        // Asks the view model for repair enterprises for the user's company and factory codes, and
        // shows a loading dialog until the answer arrives.
        RepairEnterpriseRequest request = new RepairEnterpriseRequest();
        request.setComCode(BdsUserData.getInstance().getComCode());
        request.setFactoryCode(BdsUserData.getInstance().getFactoryCode());
        OrderVM orderVM = new OrderVM();
        showLoadingDialog();
        orderVM.getRepairFactory(request).observeOnce(this, new Observer<List<RepairBean>>() {
            @Override
            public void onChanged(@Nullable List<RepairBean> repairBeans) {
                handleRepairFactories(repairBeans);
            }

            public void handleRepairFactories(@Nullable List<RepairBean> repairBeans) {
                dismissLoadingDialog();
                // A null or empty answer only closes the loading dialog, with no popup and no
                // message.
                if (repairBeans != null && repairBeans.size() > 0) {
                    List<TypeItem> rfItems = new ArrayList<>();
                    for (int i = 0; i < repairBeans.size(); i++) {
                        // Each enterprise becomes a code/value pair so the shared popup can show
                        // names and hand the code back to popupWindowResponse.
                        TypeItem temp = new TypeItem();
                        temp.setCode(repairBeans.get(i).getFactoryCode());
                        temp.setValue(repairBeans.get(i).getFactoryName());
                        rfItems.add(temp);
                    }
                    hideSoftInput();
                    // The view captured here is the one clicked, so the popup is anchored to the
                    // repair enterprise field.
                    showPopupListWithHeight(rfItems, repairFactoryKey, "维修企业", view, 60);
                }
            }
        });
    }

    /**
     * 加载历史备注信息
     */
    public void loadHistorySuggest() {
        evalHistoryChecked = binding.evalHistory.isChecked();
        // Switching on fetches the remark history for this loss number and item id; switching off
        // only empties an adapter that already exists.
        if (evalHistoryChecked) {
            OrderVM orderVM = new OrderVM();
            DefLossRemarkHistoryVo request = new DefLossRemarkHistoryVo();
            request.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
            request.setMainId(outRepairInfo.getId());
            request.setRemarkType("04");
            showLoadingDialog();
            orderVM.getOrderHistorySuggest(request).observeOnce(this, new Observer<List<DefLossRemarkHistoryVo>>() {
                @Override
                public void onChanged(@Nullable List<DefLossRemarkHistoryVo> list) {
                    handleHistorySuggest(list);
                }

                public void handleHistorySuggest(@Nullable List<DefLossRemarkHistoryVo> list) {
                    dismissLoadingDialog();
                    if (list != null && list.size() > 0) {
                        binding.lowCarRv.setVisibility(View.VISIBLE);
                        // A fresh adapter is built on each successful load, so the list always
                        // shows just the latest answer.
                        historyAdapter = new LossItemHistoryAdapter(OutRepairDetailActivity.this);
                        binding.lowCarRv.setAdapter(historyAdapter);
                        historyAdapter.refreshData(list);
                    } else {
                        UtilManager.Toast.show(OutRepairDetailActivity.this, "暂无低碳备注信息");
                    }
                }
            });
        } else {
            if (historyAdapter != null) {
                historyAdapter.clearData();
                historyAdapter.refresh();
            }
        }
    }

    public void commitEvalChanges() {
        // Only "02" mode has a snapshot; in "01" mode leaving this way just closes, and the
        // session item keeps whatever the Ass* fields held.
        if ("02".equals(evalType)) {
            // 恢复进入页面时的定损数据
            outRepairInfo.setEvalMaterialType(evalMaterialType);
            outRepairInfo.setEvalLowCarbonAmount(evalLowCarbonAmount);
            outRepairInfo.setEvalPrice(evalPrice);
            outRepairInfo.setLowCarbonFactoryCode(lowCarbonFactoryCode);
            outRepairInfo.setLowCarbonFactoryName(lowCarbonFactoryName);
            outRepairInfo.setGarageFlag(garageFlag);
        }

        finish();
    }

    public void submit() {
        // Saving happens only after every check in validateForm passes, which the save methods
        // rely on to parse the quantity without a guard.
        if (validateForm()) {
            saveFormByType();
            EvalEditableEvent evalEditableEvent = new EvalEditableEvent();
            evalEditableEvent.setEditable(true);
            // Posts an editable event with true so listeners elsewhere learn that the order was
            // edited.
            EventBus.post(evalEditableEvent);
            finish();
        }
    }

    /**
     * 根据类型保存表单
     */
    private void saveFormByType() {
        if ("01".equals(evalType)) {
            saveAssForm();
        } else if ("02".equals(evalType)) {
            saveEvalForm();
        }
    }

    /**
     * 评估类型为01时保存表单
     */
    private void saveAssForm() {
        // The quantity text was already checked as a positive integer by validateForm; an empty
        // price is saved as 0.
        outRepairInfo.setAssLowCarbonAmount(Integer.parseInt(binding.lowCarNum.getText().toString()));
        outRepairInfo.setAssPrice(Double.parseDouble(TextUtils.isEmpty(binding.lowCarPrice.getText().toString()) ? "0" : binding.lowCarPrice.getText().toString()));
        // Code and name are saved from different sources: the code from the last picker or fill,
        // the name from the label text.
        outRepairInfo.setLowCarbonFactoryCode(factoryCode);
        outRepairInfo.setLowCarbonFactoryName(binding.lowCarRepairFactory.getText().toString());
        outRepairInfo.setAssRemark(binding.lowCarRemarkEt.getText().toString());
        outRepairInfo.setGarageFlag(repairTypeCode);
        outRepairInfo.setAssMaterialType(materialType);
        // The stored sum is recomputed from the fields, not read from the total label.
        outRepairInfo.setAssLowCarbonSum(calculateTotalPrice());
    }

    /**
     * 保存定损评估表单
     */
    private void saveEvalForm() {
        outRepairInfo.setEvalLowCarbonAmount(Integer.parseInt(binding.lowCarNum.getText().toString()));
        outRepairInfo.setEvalPrice(Double.parseDouble(TextUtils.isEmpty(binding.lowCarPrice.getText().toString()) ? "0" : binding.lowCarPrice.getText().toString()));
        outRepairInfo.setLowCarbonFactoryCode(factoryCode);
        outRepairInfo.setLowCarbonFactoryName(binding.lowCarRepairFactory.getText().toString());
        outRepairInfo.setEvalRemark(binding.lowCarRemarkEt.getText().toString());
        outRepairInfo.setGarageFlag(repairTypeCode);
        outRepairInfo.setEvalMaterialType(materialType);
        outRepairInfo.setEvalLowCarbonSum(calculateTotalPrice());
    }

    private boolean validateForm() {
        // Checks run in this order and stop at the first failure, each showing its own toast:
        // material, quantity present, quantity a positive integer within the single quantity,
        // price parsable, "02" price ceiling, repair type.
        if (TextUtils.isEmpty(materialType)) {
            UtilManager.Toast.show(this, "请选择材质");
            return false;
        }
        if (TextUtils.isEmpty(binding.lowCarNum.getText().toString())) {
            UtilManager.Toast.show(this, "请填写低碳数量");
            return false;
        }
        try {
            // A value like "2.5" or "abc" throws here and falls into the "not valid" message
            // rather than the "must be more than 0" one.
            int temp = Integer.parseInt(binding.lowCarNum.getText().toString());
            if (temp <= 0) {
                UtilManager.Toast.show(this, "低碳数量需大于0");
                return false;
            }
            if (outRepairInfo.getSingleQuantity() > 0 && temp > outRepairInfo.getSingleQuantity()) {
                UtilManager.Toast.show(this, "低碳数量不能大于装车用量：" + outRepairInfo.getSingleQuantity());
                return false;
            }
        } catch (Exception e) {
            UtilManager.Toast.show(this, "低碳数量不合法");
            return false;
        }
        // An empty price is allowed and counts as 0 when saved; only non-empty text must parse as
        // a double.
        if (!TextUtils.isEmpty(binding.lowCarPrice.getText().toString())) {
            try {
                double temp = Double.parseDouble(binding.lowCarPrice.getText().toString());
            } catch (Exception e) {
                UtilManager.Toast.show(this, "低碳价格不合法");
                return false;
            }
        }
        if (evalType.equals("02")) {
            // The ceiling applies only when it is positive and a price was entered: with ceiling
            // 100 and price "120" the form is refused.
            if (outRepairInfo.getPriceCeiling() > 0 && !TextUtils.isEmpty(binding.lowCarPrice.getText().toString()) && Double.parseDouble(binding.lowCarPrice.getText().toString()) > outRepairInfo.getPriceCeiling()) {
                UtilManager.Toast.show(this, "定损价格不能高于最高限价：" + outRepairInfo.getPriceCeiling());
                return false;
            }
        }
        if (TextUtils.isEmpty(repairTypeCode)) {
            UtilManager.Toast.show(this, "请选择维修方式");
            return false;
        }
        return true;
    }

    @Override
    public void popupWindowCancle() {
        dismissPopupWindow();
    }

    @Override
    public void popupWindowResponse(TypeItem responsedItem, String categoryName, List<?> recordItems) {
        String itemValue = responsedItem.getCode();
        String itemName = responsedItem.getValue();
        // In "02" mode a chosen material is not shown at once; the label and materialType change
        // only when the price lookup answers, so on a null or empty answer the old choice stays on
        // screen.
        if (categoryName.equals(materialTypeKey)) {
            // 材质
            if (evalType.equals("02")) {
                loadLowCarbonPrice(itemValue);
            } else  {
                binding.lowCarMaterialType.setText(itemName);
                materialType = itemValue;
            }
        } else if (categoryName.equals(repairTypeKey)) {
            // 维修方式
            binding.lowCarRepairType.setText(itemName);
            repairTypeCode = itemValue;
        } else if (categoryName.equals(repairFactoryKey)) {
            // 维修企业
            binding.lowCarRepairFactory.setText(itemName);
            factoryCode = itemValue;
        }
        // Runs for every category, including one that matches none of the keys.
        dismissPopupWindow();
    }

    private void loadLowCarbonPrice(String materialType) {
        // 刷新低碳信息
        OrderInfo orderInfo = EvalOrderSession.getInstance().loadSubmitData();
        // Writes the new material into the session item before the request; this is the change
        // commitEvalChanges reverts if the user backs out.
        outRepairInfo.setEvalMaterialType(materialType);
        List<OutRepairInfo> outRepairList = new ArrayList<>();
        outRepairList.add(outRepairInfo);
        orderInfo.setPartList(null);
        orderInfo.setRepairList(null);
        orderInfo.setMaterialList(null);
        orderInfo.setLowCarbonList(outRepairList);
        OrderVM orderVM = new OrderVM();
        // No loading dialog is shown for this request, and the answer goes to
        // onLowCarbonPriceLoaded.
        orderVM.getLowCarbonLocPrice(orderInfo).observeOnce(this, this::onLowCarbonPriceLoaded);
    }

    private void onLowCarbonPriceLoaded(OrderInfo orderInfo) {
        if (null == orderInfo) {
            return;
        }
        // Only the first returned item is used; a null order or an empty list leaves the form
        // unchanged.
        List<OutRepairInfo> outRepairList = orderInfo.getLowCarbonList();
        if (null == outRepairList || outRepairList.size() == 0) {
            return;
        }
        applyLowCarbonInfo(outRepairList.get(0));
    }

    /**
     * The parameter hides the field of the same name, so every value here comes from the returned
     * item; the session item is changed only on submit, and the remark field is not touched.
     */
    private void applyLowCarbonInfo(OutRepairInfo outRepairInfo) {
        materialType = outRepairInfo.getEvalMaterialType();
        if (!TextUtils.isEmpty(outRepairInfo.getEvalMaterialType())) {
            String mtValue = EvalDictionary.getMaterialName(outRepairInfo.getEvalMaterialType());
            binding.lowCarMaterialType.setText(mtValue);
        }
        // Setting quantity and price fires LowCarTextWatcher, which already refreshes the total
        // before the explicit refresh at the end.
        binding.lowCarNum.setText(String.valueOf(outRepairInfo.getEvalLowCarbonAmount()));
        binding.lowCarPrice.setText(BigDecimal.valueOf(outRepairInfo.getEvalPrice()).setScale(2, RoundingMode.HALF_UP).toString());

        factoryCode = outRepairInfo.getLowCarbonFactoryCode();
        binding.lowCarRepairFactory.setText(outRepairInfo.getLowCarbonFactoryName());

        repairTypeCode = outRepairInfo.getGarageFlag();
        if (!TextUtils.isEmpty(outRepairInfo.getGarageFlag())) {
            switch (outRepairInfo.getGarageFlag()) {
                case "0" :
                    binding.lowCarRepairType.setText("自修");
                    break;
                case "1" :
                    binding.lowCarRepairType.setText("外修");
                    break;
                default:
                    break;
            }
        }

        double sumPrice = calculateTotalPrice();

        binding.outRepairPriceSum.setText(new BigDecimal(sumPrice).setScale(2, RoundingMode.HALF_UP).toString());
    }

    private void dismissPopupWindow() {
        // The reference is cleared only when the popup was showing, so a popup already dismissed
        // some other way keeps its stale reference until the next picker replaces it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void showPopupList(List<TypeItem> items, String categoryName, String catalogName, View targetView) {
        // An empty list shows a toast and opens nothing, so popupWindow keeps its old value.
        if (items.size() <= 0) {
            UtilManager.Toast.show(this, "字典数据为空");
            return;
        }
        View popupView = LayoutInflater.from(OutRepairDetailActivity.this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(OutRepairDetailActivity.this, popupView, catalogName, R.id.pop_title,
                R.id.recycle_view, R.id.pop_window_cancel_btn, items, categoryName, null, this);
        // The popup is shown anchored to the tapped view, and its cancel button is wired to
        // popupWindowCancle through the callback bound above.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(targetView, popupView, R.id.pop_window_cancel_btn);
    }

    /**
     * Same as showPopupList except that it passes popupHeight on to the popup helper to limit the
     * popup's height.
     */
    private void showPopupListWithHeight(List<TypeItem> items, String categoryName, String catalogName, View targetView, int popupHeight) {
        if (items.size() <= 0) {
            UtilManager.Toast.show(this, "字典数据为空");
            return;
        }
        View pop = LayoutInflater.from(OutRepairDetailActivity.this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(OutRepairDetailActivity.this, pop, catalogName, R.id.pop_title,
                R.id.recycle_view, R.id.pop_window_cancel_btn, items, categoryName, null, this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtnWithCustomHeight(
                OutRepairDetailActivity.this, targetView, pop, popupHeight, R.id.pop_window_cancel_btn);
    }

    // ifly callback
    @Override
    public void result(String text) {
        // Recognized speech is appended to any existing remark text rather than replacing it;
        // empty results are ignored.
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(binding.lowCarRemarkEt.getText())) {
                String tempText = binding.lowCarRemarkEt.getText().toString();
                tempText = tempText.concat(text);
                binding.lowCarRemarkEt.setText(tempText);
            } else {
                binding.lowCarRemarkEt.setText(text);
            }
        }
    }

    /**
     * Total is quantity × price, rounded HALF_UP to 2 decimals, for example 3 × 0.125 = 0.375,
     * shown as 0.38. An empty field counts as 0, and unparsable text makes the whole total 0. The
     * price is taken by its decimal form, so a half rounds up.
     */
    private double calculateTotalPrice() {
        double sumPrice = 0;
        try {
            int temp1 = Integer.parseInt(TextUtils.isEmpty(binding.lowCarNum.getText().toString()) ? "0" : binding.lowCarNum.getText().toString());
            double temp2 = Double.parseDouble(TextUtils.isEmpty(binding.lowCarPrice.getText().toString()) ? "0" : binding.lowCarPrice.getText().toString());
            // Built as exact decimals: the count as an integer BigDecimal and the price by its
            // decimal string form.
            BigDecimal sumDecimal = new BigDecimal(0);
            BigDecimal tempDecimal = new BigDecimal(temp1);
            BigDecimal tempDecimal2 = BigDecimal.valueOf(temp2);
            sumPrice = tempDecimal.multiply(tempDecimal2).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sumPrice;
    }

    /**
     * One instance is attached to each of the quantity and price fields, so editing either one
     * recomputes the total from both.
     */
    private class LowCarTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            double sumPrice = calculateTotalPrice();
            // The total label is rewritten after every edit, even a partial one such as "1." in
            // the price, which parses as 1.0.
            binding.outRepairPriceSum.setText(new BigDecimal(sumPrice).setScale(2, RoundingMode.HALF_UP).toString());
        }
    }
}
