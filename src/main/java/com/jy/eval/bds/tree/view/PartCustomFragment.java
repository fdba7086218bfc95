/*
 * Runs a form for entering a custom part (code, name, price, quantity, remark) and adding it to
 * the current loss record. initLayout inflates the binding and presets quantity 1; initData then
 * reads the order and vehicle from the session and the two claim numbers from the arguments, and
 * attaches the text watchers and voice listeners. addPart validates the form and, when
 * isRepairMode is true, checks only for local same-name items; otherwise it first asks the view
 * model whether a system part with that name exists. A part is built and stored by savePart only
 * when no conflict is found, after which the form is cleared.
 */
package com.jy.eval.bds.tree.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.CustomPartRequest;
import com.jy.eval.bds.tree.viewmodel.PartVM;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentPartReplaceCustomBinding;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import app.event.result.ResultLoadEvent;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>Description :手动添加自定义的项目fragment </p>
 */
public class PartCustomFragment extends BaseFragment implements EditTextWithIfly.FinishListener, EvalBdsMicWithIfly.ResultListener {

    /**
     * Used only by submitCustomPart, to look up system parts by the entered name.
     */
    @ViewModel private PartVM   partViewModel;
    /**
     * Both claim numbers come from the fragment arguments and stay null if none were supplied;
     * defLossNo keys every duplicate lookup and is written into each saved part.
     */
    private String         registNo;
    private String         defLossNo;
    /**
     * Remains null when the session has no order; submitCustomPart reads both this and orderInfo
     * without a null check, so that path needs an order with model info.
     */
    private VehicleInfo    vehicleInfo;
    private OrderInfo      orderInfo;
    private PartManager    partManager;
    private EvalBdsFragmentPartReplaceCustomBinding binding;
    /**
     * Set from the session in initData; when true, addPart skips the server lookup and goes
     * straight to the local duplicate checks.
     */
    boolean isRepairMode;

    @Override
    protected void initTitle(Object titleBar) {
        setupTitleBar((TitleBar) titleBar);
    }

    /**
     * The base title setup runs first, and only then is the bar flagged as hidden.
     */
    protected void setupTitleBar(TitleBar titleBar){
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_replace_custom, container, false);
        bindView = binding.getRoot();
        // Runs before initData attaches the watchers, so this preset does not trigger
        // updateAddButton.
        setDefaultAmount();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        //车辆基本信息
        orderInfo = EvalOrderSession.getInstance().getOrder();
        // With no order in the session, vehicleInfo keeps its previous value, which is null on
        // first use.
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        isRepairMode = EvalOrderSession.getInstance().isFourModel();

        //理赔编码信息
        Bundle arguments = getArguments();
        if (arguments != null) {
            registNo = arguments.getString("registNo");
            defLossNo = arguments.getString("defLossNo");
        }
        this.partManager = PartManager.getInstance();

        this.binding.setPartCustomFragment(this);
        this.binding.partName.setIconMode(false, true);
        // This fragment receives the name field's recognizer callbacks, including onSearch.
        this.binding.partName.setRecognizerFinishListener(this);

        // A transformation method changes only the displayed text, so the stored text keeps its
        // original case; savePart upper-cases the code itself.
        binding.partNo.setTransformationMethod(ValidateUtil.inputLowerToUpper);
        binding.vealBdsPartInfoVoice.setRecognizerListener(this);
        //给EditText添加TextWatcher
        binding.partNo.addTextChangedListener(new ButtonStateWatcher());
        binding.partName.addTextChangedListener(new ButtonStateWatcher());
        binding.partPrice.addTextChangedListener(new ButtonStateWatcher());
        binding.partAmount.addTextChangedListener(new ButtonStateWatcher());

        binding.partRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the remark length against 120, for example "35/120".
                binding.vealBdsPartInfoNum.setText(binding.partRemark.getText().length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The remark is not one of the button conditions, but editing it still refreshes
                // the button.
                updateAddButton();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setDefaultAmount() {
        binding.partAmount.setText("1");
    }

    /**
     * 自定义项目配件数量++
     */
    public void increaseAmount() {
        String amount = binding.partAmount.getText().toString();
        // isDigitsOnly is true for an empty string, so an empty field counts as 0 and becomes "1";
        // text such as "1.5" or "-1" fails the check and is left unchanged.
        if (TextUtils.isDigitsOnly(amount)) {
            int amountValue = Integer.parseInt(TextUtils.isEmpty(amount) ? "0" : amount);
            amountValue++;
            binding.partAmount.setText(String.valueOf(amountValue));
        }
    }

    /**
     * 自定义项目配件数量--
     */
    public void decreaseAmount() {
        String amount = binding.partAmount.getText().toString();
        // The result is floored at zero: "0" stays "0", "" becomes "0", and "3" becomes "2".
        if (TextUtils.isDigitsOnly(amount)) {
            int amountValue = Integer.parseInt(TextUtils.isEmpty(amount) ? "0" : amount);
            amountValue--;
            binding.partAmount.setText(String.valueOf(Math.max(amountValue, 0)));
        }
    }

    /**
     * 添加自定义项目
     */
    public void addPart() {
        // Every path that adds a part runs validateInput first; a failed check has already shown
        // its toast.
        if (validateInput()) {
            if (isRepairMode) {
                boolean result;
                String partName = binding.partName.getText().toString().trim();
                //自定义项目
                result = partManager.isCustomPartExist(defLossNo ,partName);//自定义项目存在就不允许添加,并给出提示信息
                //拆装项目
                RepairInfo findRepairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, partName);
                //外修项目
                OutRepairManager.getInstance().queryOutRepairByName(defLossNo, partName);
                // A same-name repair item blocks the add only when its repair group is neither G2
                // nor G3; a null lookup or either of those groups lets the part be saved.
                if (result) {
                    UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                }else if (findRepairInfo != null && !"G2".equals(findRepairInfo.getRepairGroup()) && !"G3".equals(findRepairInfo.getRepairGroup())) {
                    UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
                }else {
                    savePart();
                    UtilManager.Toast.show(getContext(), "添加成功");
                }
            } else {
                submitCustomPart();
            }
        }
    }

    /**
     * 提交表单数据前的输入合法校验
     *
     * @return 校验是否通过
     */
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast, so
        // the user sees one problem at a time.
        if (TextUtils.isEmpty(binding.partNo.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入配件编码");
            return false;
        } else if (TextUtils.isEmpty(binding.partName.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入配件名称");
            return false;
        } else if (TextUtils.isEmpty(binding.partName.getText().toString().replaceAll(" ", ""))) {
            UtilManager.Toast.show(getContext(), "请输入正确的配件名称");
            return false;
        } else if (TextUtils.isEmpty(binding.partPrice.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入配件价格");
            return false;
        } else {
            try{
                // Any parse failure lands in the catch below; zero and negative prices are
                // rejected next.
                double price = Double.parseDouble(binding.partPrice.getText().toString());
                if (price <= 0) {
                    UtilManager.Toast.show(getContext(), "配件价格需大于0");
                    return false;
                }else{

                    // Only the integer part is limited to 8 digits: "12345678.99" passes, while
                    // "123456789.5" has a 9-digit prefix and is rejected.
                    String[] priceStrings=binding.partPrice.getText().toString().split("\\.");
                    if(priceStrings.length>0){
                        int pricePrefix = priceStrings[0].length();
                        //配件单价大于8位数提示
                        if (pricePrefix > 8) {
                            UtilManager.Toast.show(getContext(), "价格过高，请确认");
                            return false;
                        }
                    }else{

                        int priceLength = binding.partPrice.getText().toString().length();
                        //配件单价大于8位数提示
                        if (priceLength > 8) {
                            UtilManager.Toast.show(getContext(), "价格过高，请确认");
                            return false;
                        }
                    }

                }
            }catch(Exception e){

                UtilManager.Toast.show(getContext(), "配件价格输入不合法");
                return false;
            }

        }
        if (TextUtils.isEmpty(binding.partAmount.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入配件数量");
            return false;
        } else {
            try {
                // A quantity of zero is rejected, and non-numeric text is caught as invalid.
                if (Integer.parseInt(binding.partAmount.getText().toString()) == 0) {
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
     * 提交自定义配件的表单数据
     */
    public void submitCustomPart() {
        // The request carries the supplier code, VIN and claim number from the order, plus the
        // model code and car type from the vehicle; this needs orderInfo and vehicleInfo to be
        // non-null.
        CustomPartRequest request = new CustomPartRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setPartName(binding.partName.getText().toString().trim());
        // The code is sent exactly as typed, without the upper-casing that savePart applies.
        request.setOe(binding.partNo.getText().toString());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        // The lookup is asynchronous; all later checks and the save run only inside the callback.
        partViewModel.getPartBySelfName(request)
                .observeOnce(this, new Observer<List<PartInfo>>() {
                    @Override
                    public void onChanged(@Nullable List<PartInfo> partInfoList) {
                        onPartsLoaded(partInfoList);
                    }

                    public void onPartsLoaded(@Nullable List<PartInfo> partInfoList) {
                        // Any returned system part blocks the add, so the user must pick the
                        // system item; a null or empty list moves on to the same local checks used
                        // in repair mode.
                        if (partInfoList != null && partInfoList.size() > 0){
                            UtilManager.Toast.show(getContext(),"自定义项目存在系统项，请选择系统项");
                        }else{
                            boolean result;
                            // The name is read again when the callback fires, so edits made while
                            // waiting are the ones checked and saved.
                            String partName = binding.partName.getText().toString().trim();
                            //自定义项目
                            result = partManager.isCustomPartExist(defLossNo ,partName);//自定义项目存在就不允许添加,并给出提示信息
                            //拆装项目
                            RepairInfo findRepairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, partName);
                            //外修项目
                            OutRepairManager.getInstance().queryOutRepairByName(defLossNo, partName);
                            if (result) {
                                UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                            }else if (findRepairInfo != null && !"G2".equals(findRepairInfo.getRepairGroup()) && !"G3".equals(findRepairInfo.getRepairGroup())) {
                                UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
                            }else {
                                savePart();
                                UtilManager.Toast.show(getContext(), "添加成功");
                            }
                        }
                    }
                });
    }

    /**
     * 添加配件
     */
    private void savePart() {
        // Every code-type field gets the upper-cased part code, and every name-type field gets the
        // trimmed name.
        PartInfo partInfo = new PartInfo();
        partInfo.setRegistNo(registNo);
        partInfo.setDefLossNo(defLossNo);
        partInfo.setHandAddFlag("1");
        partInfo.setSupPartId(binding.partNo.getText().toString().toUpperCase());
        partInfo.setSupPartCode(binding.partNo.getText().toString().toUpperCase());
        partInfo.setSupPartName(binding.partName.getText().toString().trim());
        partInfo.setSupOriginalId(binding.partNo.getText().toString().toUpperCase());
        partInfo.setSupOriginalCode(binding.partNo.getText().toString().toUpperCase());
        partInfo.setSupOriginalShortCode(binding.partNo.getText().toString().toUpperCase());
        partInfo.setSupOriginalName(binding.partName.getText().toString().trim());
        partInfo.setOriginalPartId(binding.partNo.getText().toString().toUpperCase());
        partInfo.setOriginalPartCode(binding.partNo.getText().toString().toUpperCase());
        partInfo.setOriginalPartName(binding.partName.getText().toString().trim());
        partInfo.setOriginalPartShortCode(binding.partNo.getText().toString().toUpperCase());
        partInfo.setPartGroupName(binding.partName.getText().toString().trim());
        partInfo.setPartGroupCode(binding.partNo.getText().toString().toUpperCase());
        // validateInput has already confirmed that price and quantity parse, so these conversions
        // succeed for input that passed it.
        partInfo.setAssPrice(Double.parseDouble(binding.partPrice.getText().toString()));
        partInfo.setAssPartAmount(Integer.parseInt(binding.partAmount.getText().toString()));
        partInfo.setPartRemark(binding.partRemark.getText().toString());
        partInfo.setSingleQuantity(Integer.parseInt(binding.partAmount.getText().toString()));
        partInfo.setIsNewAdd("1");
        // The line total is quantity times price, rounded half-up to two decimals: 3 × 19.99 gives
        // 59.97.
        partInfo.setAssPartSum(new BigDecimal(partInfo.getAssPartAmount())
                .multiply(new BigDecimal(partInfo.getAssPrice()))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue());

        // The save comes first, then the event so listeners can reload results, and only then is
        // the form cleared.
        partManager.savePartInfo(partInfo);
        EventBus.post(new ResultLoadEvent());
        clearForm();
    }

    /**
     * 创建新项目后清空表单
     */
    private void clearForm() {
        // Each setText fires the watchers, so the button returns to its inactive background while
        // the quantity goes back to its default of 1.
        binding.partNo.setText("");
        binding.partName.setText("");
        binding.partPrice.setText("");
        binding.partAmount.setText("1");
        binding.partRemark.setText("");
    }

    @Override
    public void onResult3(String result) {

    }

    @Override
    public void result(String result) {
        // Recognized speech is appended to the remark with no separator, so "左前" followed by "门"
        // gives "左前门"; empty results are ignored.
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(binding.partRemark.getText())) {
                result = binding.partRemark.getText().toString().concat(result);
                binding.partRemark.setText(result);
            } else {
                binding.partRemark.setText(result);
            }
        }
    }

    @Override
    public void onSearch() {
        focusNameInput();
    }

    /**
     * Makes the name field focusable and focused before asking for the keyboard, because
     * showSoftInput acts on the focused view.
     */
    private void focusNameInput() {
        binding.partName.setFocusable(true);
        binding.partName.setFocusableInTouchMode(true);
        binding.partName.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.partName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.partName, 0);
    }

    /**
     * The active background appears only when code, name, price and quantity are all non-empty,
     * with the remark ignored; this changes the look only and does not disable the button, so
     * addPart still relies on validateInput.
     */
    private void updateAddButton(){
        if (TextUtils.isEmpty(binding.partNo.getText().toString())) {
            binding.partAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_custom_select));
        } else if(TextUtils.isEmpty(binding.partName.getText().toString())) {
            binding.partAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_custom_select));
        } else if(TextUtils.isEmpty(binding.partPrice.getText().toString())) {
            binding.partAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_custom_select));
        } else if(TextUtils.isEmpty(binding.partAmount.getText().toString())) {
            binding.partAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_custom_select));
        } else {
            binding.partAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_sure));
        }
    }

    /**
     * 输入框监听，输入变化时更新添加按钮背景
     */
    class ButtonStateWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateAddButton();
        }
    }

    /**
     * Back presses get no handling of their own here.
     */
    @Override
    public void onBack() { }
}
