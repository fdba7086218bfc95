/*
 * Builds a form that adds a user-entered out-repair item to the current loss assessment, with
 * fields for name, assessed fee, part price, quantity and remark. initData reads the order,
 * vehicle and four-model flag from the session singleton and reads registNo and defLossNo from the
 * fragment arguments, then attaches text watchers that restyle the add button. On add,
 * validateInput runs first. In four-model mode the duplicate-name checks run at once against local
 * custom items, repair items and parts; otherwise a server lookup by name through the view model
 * runs first, and the same checks run in its callback. A successful save writes an OutRepairInfo
 * through OutRepairManager, posts ResultLoadEvent and resets the form, while voice results are
 * appended to the remark field.
 */
package com.jy.eval.bds.tree.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.CustomOutRepairRequest;
import com.jy.eval.bds.tree.viewmodel.OutRepairVM;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentOutrepairCustomBinding;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import app.event.result.ResultLoadEvent;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.List;

public class OutRepairCustomFragment extends BaseFragment<TitleBar> implements EditTextWithIfly.FinishListener, EvalBdsMicWithIfly.ResultListener {
    private EvalBdsFragmentOutrepairCustomBinding binding;
    private String registNo;
    private String defLossNo;
    /**
     * Read from the session in initData; it decides whether addCustomOutRepair checks duplicates
     * locally right away or first asks the server by name.
     */
    boolean fourModel;
    private OutRepairManager outRepairManager;
    /**
     * Null when the session holds no order; vehicle is only assigned when this is non-null.
     */
    private OrderInfo order;
    @ViewModel
    private OutRepairVM viewModel;
    private VehicleInfo vehicle;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_custom, container, false);
        // initData uses the binding, so it runs after this; the amount therefore starts at "1"
        // before any watcher is attached.
        initAmountField();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     *@Description: 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        order = EvalOrderSession.getInstance().getOrder();
        if (null != order) {
            vehicle = order.getModelInfo();
        }
        fourModel = EvalOrderSession.getInstance().isFourModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
        }
        outRepairManager = OutRepairManager.getInstance();
        // Hands this fragment to the layout binding so layout click handlers can reach the public
        // methods here, such as addOutRepair and the amount buttons.
        binding.setOnClick(this);//点击事件声明
        binding.outRepairNameEt.setIconMode(false, true);
        binding.outRepairNameEt.setRecognizerFinishListener(this);
        binding.utRepairInfoVoice.setRecognizerListener(this);
        //监听五个区域内容，控制添加按钮状态
        binding.outRepairNameEt.addTextChangedListener(new ButtonStateWatcher());
        binding.evalPriceEt.addTextChangedListener(new ButtonStateWatcher());
        binding.partPriceEt.addTextChangedListener(new ButtonStateWatcher());
        binding.fragOutRepairCustomAmount.addTextChangedListener(new ButtonStateWatcher());
        binding.outRemarkEt.addTextChangedListener(new ButtonStateWatcher());
        binding.outRemarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; for example, 35 characters shows "35/120".
                binding.vealBdsOutRepairInfoNum.setText(binding.outRemarkEt.getText().length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initAmountField() {
        binding.fragOutRepairCustomAmount.setText("1");
    }

    /**
     * Empty text passes isDigitsOnly and counts as 0, so "" becomes "1". Text with a sign or a
     * decimal point, such as "1.5", fails isDigitsOnly and leaves the field unchanged.
     */
    public void increaseAmount() {
        String current = binding.fragOutRepairCustomAmount.getText().toString();
        if (TextUtils.isDigitsOnly(current)) {
            int previous = Integer.parseInt(TextUtils.isEmpty(current) ? "0" : current);
            previous = previous + 1;
            binding.fragOutRepairCustomAmount.setText(String.valueOf(previous));
        }
    }

    public void decreaseAmount() {
        String current = binding.fragOutRepairCustomAmount.getText().toString();
        if (TextUtils.isDigitsOnly(current)) {
            int previous = Integer.parseInt(TextUtils.isEmpty(current) ? "0" : current);
            previous = previous - 1;
            // Clamps at zero, so "0" stays "0". validateInput later rejects a zero quantity.
            previous = Math.max(previous, 0);
            binding.fragOutRepairCustomAmount.setText(String.valueOf(previous));
        }
    }

    /**
     * The add button of the layout: adds the custom out-repair item.
     */
    public void addOutRepair() {
        addCustomOutRepair();
    }

    /**
     *@Description: 添加自定义项目
     */
    public void addCustomOutRepair() {
        if (validateInput()) {
            if (fourModel) {
                String name = binding.outRepairNameEt.getText().toString();
                // Local check for an existing custom out-repair item with the same name under this
                // defLossNo.
                boolean isExist = outRepairManager.isCustomOutExist(defLossNo, name);
                //低碳项目和保险项目里面不存在重名,含非拆装、喷漆工时

                RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, name);
                PartInfo partInfo =
                        PartManager.getInstance().queryPartInfoByName(defLossNo, name);
                if (isExist) {
                    UtilManager.Toast.show(getContext(), "已存在同名低碳项目");
                } else if (repairInfo != null && !"G2".equals(repairInfo.getRepairGroup()) && !"G3".equals(repairInfo.getRepairGroup())) {
                    UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
                } else if (partInfo != null) {
                    // The check compares the part's own counts only, and the new quantity is not
                    // added in. With singleQuantity 2, an assPartAmount of 2 blocks the add and 1
                    // allows it.
                    if (partInfo.getAssPartAmount() >= partInfo.getSingleQuantity()) {
                        UtilManager.Toast.show(getContext(), partInfo.getSupPartName() +
                                "配件:低碳+同名换件数量不得超过装车用量：" + partInfo.getSingleQuantity());

                    } else {
                        saveCustomOutRepair();
                        UtilManager.Toast.show(getContext(), "添加成功");
                    }
                } else {
                    saveCustomOutRepair();
                    UtilManager.Toast.show(getContext(), "添加成功");
                }
            } else {
                // This path does the same duplicate checks, but only after the server reply
                // arrives, so nothing is saved in this call.
                queryAndAddOutRepair();
            }
        }
    }

    /**
     * Checks run in the order name, part price, assessed fee, then quantity. The first failure
     * shows its toast and returns false, so the user sees one message at a time.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(binding.outRepairNameEt.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入低碳名称");
            return false;
        } else if (TextUtils.isEmpty(binding.outRepairNameEt.getText().toString().replaceAll(" ", ""))) {
            UtilManager.Toast.show(getContext(), "请输入正确的低碳名称");
            return false;
        } else if (TextUtils.isEmpty(binding.partPriceEt.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入配件价格");
            return false;
        } else {
            try {
                // A non-numeric value makes parseDouble throw, and the catch below turns that into
                // the "invalid input" toast.
                if (Double.parseDouble(binding.partPriceEt.getText().toString()) <= 0) {
                    UtilManager.Toast.show(getContext(), "配件价格需大于0");
                    return false;
                }
                // Limits the integer part to 8 digits: "12345678.99" passes, while "123456789.5"
                // splits to "123456789" (9 digits) and is rejected.
                String[] partPrices = binding.partPriceEt.getText().toString().split("\\.");
                if (partPrices.length > 0) {
                    if (partPrices[0].length() > 8) {
                        UtilManager.Toast.show(getContext(), "配件价格过高，请确认");
                        return false;
                    }
                } else {
                    if(binding.partPriceEt.getText().toString().length() > 8){
                        UtilManager.Toast.show(getContext(), "配件价格过高，请确认");
                        return false;
                    }
                }
            } catch (Exception e) {
                UtilManager.Toast.show(getContext(), "配件价格输入不合法");
                return false;
            }

        }

        if (TextUtils.isEmpty(binding.evalPriceEt.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入定损费用");
            return false;
        } else {
            try {
                if (Double.parseDouble(binding.evalPriceEt.getText().toString()) <= 0) {
                    UtilManager.Toast.show(getContext(), "定损费用需大于0");
                    return false;
                }
                String[] evalPrices = binding.evalPriceEt.getText().toString().split("\\.");
                if (evalPrices.length > 0) {
                    if (evalPrices[0].length() > 8) {
                        UtilManager.Toast.show(getContext(), "定损费用过高，请确认");
                        return false;
                    }
                } else {
                    if(binding.evalPriceEt.getText().toString().length() > 8){
                        UtilManager.Toast.show(getContext(), "定损费用过高，请确认");
                        return false;
                    }
                }
            } catch (Exception e) {
                UtilManager.Toast.show(getContext(), "定损费用输入不合法");
                return false;
            }

        }
        if (TextUtils.isEmpty(binding.fragOutRepairCustomAmount.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入配件数量");
            return false;
        } else {
            try {
                // Only an exact zero is rejected here. Text that is not an integer, such as "1.5",
                // fails parseInt and hits the catch.
                if (Integer.parseInt(binding.fragOutRepairCustomAmount.getText().toString()) == 0) {
                    UtilManager.Toast.show(getContext(), "配件数量不能为0");
                    return false;
                }
            } catch (NumberFormatException e) {
                UtilManager.Toast.show(getContext(), "配件数量输入不合法");
                return false;
            }
        }
        return true;
    }

    /**
     *@Description: 根据名称查询服务端项目，如果存在提示用户选择系统项
     */
    public void queryAndAddOutRepair() {
        //查找名称
        CustomOutRepairRequest customOutRepairRequest = new CustomOutRepairRequest();
        // The request carries the order's supplier code and VIN, the vehicle's model code and car
        // type, and the trimmed name.
        customOutRepairRequest.setSupCode(order.getSupCode());
        customOutRepairRequest.setDefLossNo(defLossNo);
        customOutRepairRequest.setSupModelCode(vehicle.getSupModelCode());
        customOutRepairRequest.setLowcarbonName(binding.outRepairNameEt.getText().toString().trim());
        customOutRepairRequest.setVin(order.getVinNo());
        customOutRepairRequest.setCarType(vehicle.getCarType());
        // observeOnce delivers a single result to this observer, so each tap of add triggers one
        // lookup and one decision.
        viewModel.getOutRepairSelfByName(customOutRepairRequest).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Unchecked cast; the callback assumes the view model emits a list of
                // OutRepairInfo or null.
                handleQueryResult((List<OutRepairInfo>) o);
            }

            public void handleQueryResult(@Nullable List<OutRepairInfo> data) {
                // Any server match stops the add and asks the user to pick the system item. A null
                // or empty list falls through to the same local checks as the four-model path.
                if (data != null && data.size() > 0) {
                    UtilManager.Toast.show(getContext(), "自定义项目存在系统项，请选择系统项");
                } else {
                    // The name is read again from the field when the reply arrives, untrimmed. If
                    // the user edited the field meanwhile, the local checks and the save use the
                    // new text rather than the name sent to the server.
                    String name = binding.outRepairNameEt.getText().toString();
                    boolean isExist = outRepairManager.isCustomOutExist(defLossNo, name);
                    //维修项目里面不存在和低碳项目同名的名称
                    RepairInfo repaitInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, name);
                    PartInfo partInfo =
                            PartManager.getInstance().queryPartInfoByName(defLossNo, name);
                    if (isExist) {
                        UtilManager.Toast.show(getContext(), "已存在同名低碳项目");
                    } else if (repaitInfo != null && !"G2".equals(repaitInfo.getRepairGroup()) && !"G3".equals(repaitInfo.getRepairGroup())) {
                        UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
                    } else if (partInfo != null) {
                        if (partInfo.getAssPartAmount() >= partInfo.getSingleQuantity()) {
                            UtilManager.Toast.show(getContext(), partInfo.getSupPartName() +
                                    "配件:低碳+同名换件数量不得超过装车用量：" + partInfo.getSingleQuantity());

                        } else {
                            saveCustomOutRepair();
                            UtilManager.Toast.show(getContext(), "添加成功");
                        }
                    } else {
                        saveCustomOutRepair();
                        UtilManager.Toast.show(getContext(), "添加成功");
                    }
                }
            }
        });
    }

    /**
     * 保存自定义项目
     */
    private void saveCustomOutRepair() {
        // Relies on validateInput having already confirmed that the price and amount fields parse.
        OutRepairInfo outRepairInfo = new OutRepairInfo();
        outRepairInfo.setRegistNo(registNo);
        outRepairInfo.setDefLossNo(defLossNo);
        // Both flags are set to "1" for every item created here.
        outRepairInfo.setHandAddFlag("1");
        outRepairInfo.setIsNewAdd("1");
        outRepairInfo.setSupLowCarbonName(binding.outRepairNameEt.getText().toString());
        outRepairInfo.setAssPrice(Double.parseDouble(binding.evalPriceEt.getText().toString()));
        outRepairInfo.setPartPrice(Double.parseDouble(binding.partPriceEt.getText().toString()));
        outRepairInfo.setLowCarbonRemark(binding.outRemarkEt.getText().toString());
        outRepairInfo.setAssLowCarbonAmount(Integer.parseInt(binding.fragOutRepairCustomAmount.getText().toString()));
        // The entered quantity fills both the assessed amount and singleQuantity.
        outRepairInfo.setSingleQuantity(Integer.parseInt(binding.fragOutRepairCustomAmount.getText().toString()));
        outRepairInfo.setGarageFlag("0");
        outRepairInfo.setAssMaterialType("M8");
        // These original-part fields are copied from the object's own sup getters, which nothing
        // in this method sets beforehand. Only the original part name comes from the form.
        outRepairInfo.setOriginalPartId(outRepairInfo.getSupOriginalId());
        outRepairInfo.setOriginalPartCode(outRepairInfo.getSupOriginalCode());
        outRepairInfo.setOriginalPartName(binding.outRepairNameEt.getText().toString());
        outRepairInfo.setOriginalPartShortCode(outRepairInfo.getSupOriginalShortCode());
        // The sum uses the assessed fee (assPrice), not the part price, rounded half-up to two
        // places. For example, 3 × 12.345 = 37.035, which becomes 37.04.
        outRepairInfo.setAssLowCarbonSum(new BigDecimal(outRepairInfo.getAssLowCarbonAmount()).multiply(BigDecimal.valueOf(outRepairInfo.getAssPrice())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        outRepairManager.saveOutRepairInfo(outRepairInfo);
        // Posted after the save so that listeners can reload results that include the new item.
        EventBus.post(new ResultLoadEvent());
        // Clearing the fields fires the button watchers again, which restores the unfilled button
        // style and resets the amount to "1".
        resetForm();
    }

    private void resetForm() {
        binding.outRepairNameEt.setText("");
        binding.evalPriceEt.setText("");
        binding.partPriceEt.setText("");
        binding.fragOutRepairCustomAmount.setText("1");
        binding.outRemarkEt.setText("");
    }

    @Override
    public void result(String result) {
        // Empty voice results are ignored. Otherwise the text is appended to any existing remark,
        // so several dictations build one remark.
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(binding.outRemarkEt.getText())) {
                //追加输入内容
                String textStr = binding.outRemarkEt.getText().toString().concat(result);
                binding.outRemarkEt.setText(textStr);

            } else {
                binding.outRemarkEt.setText(result);
            }

        }
    }


    @Override
    public void onSearch() {
        focusNameInput();
    }

    /**
     * @Description: 名称输入框聚焦并弹起软键盘
     */
    private void focusNameInput() {
        // Focusability is forced on before requestFocus so the name field can take focus and
        // receive the soft keyboard.
        binding.outRepairNameEt.setFocusable(true);
        binding.outRepairNameEt.setFocusableInTouchMode(true);
        binding.outRepairNameEt.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.outRepairNameEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.outRepairNameEt, 0);
    }

    /**
     * Reacts only after each edit is complete, so the button style always reflects the final text.
     */
    class ButtonStateWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateAddButtonState();
        }

    }

    /**
     * Only the button style changes: it uses the "sure" drawable when name, assessed fee, part
     * price and amount are all non-empty. The button stays clickable either way, and addOutRepair
     * still runs full validation.
     */
    private void updateAddButtonState() {
        if (!TextUtils.isEmpty(binding.outRepairNameEt.getText().toString()) &&
                !TextUtils.isEmpty(binding.evalPriceEt.getText().toString()) &&
                !TextUtils.isEmpty(binding.partPriceEt.getText().toString()) &&
                !TextUtils.isEmpty(binding.fragOutRepairCustomAmount.getText().toString())) {
            binding.outRepairAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_sure));
        } else {
            binding.outRepairAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_custom_select));
        }

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onResult3(String result) {

    }
}
