/*
 * Form for adding a custom auxiliary material to the current loss: name, unit price, quantity and
 * an optional remark up to 120 characters. Text watchers on the three required fields switch the
 * add button's background whenever one is filled or cleared. On add, validateInput checks the
 * fields in order and stops at the first error, MaterialManager rejects a duplicate name for the
 * loss number, and saveCustomMaterial stores a MaterialInfo with its rounded total. It then posts
 * a ResultLoadEvent, which EvalTreeActivity handles by refreshing its loss counter, and clears the
 * form. Speech recognition results are appended to the remark.
 */
package com.jy.eval.bds.tree.view;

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
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalBdsFragmentMaterialCustomBinding;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import app.event.result.ResultLoadEvent;
import eval.session.EvalOrderSession;

import java.math.BigDecimal;

public class MaterialCustomFragment extends BaseFragment implements EditTextWithIfly.FinishListener, EvalBdsMicWithIfly.ResultListener {

    private EvalBdsFragmentMaterialCustomBinding binding;
    private String registNo;
    private String defLossNo;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private MaterialManager materialManager;

    @Override
    protected void initTitle(Object title) {
        TitleBar titleBar = (TitleBar) title;
        hideTitleBar(titleBar);
    }

    protected void hideTitleBar(TitleBar title) {
        super.initTitle(title);
        title.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_bds_fragment_material_custom,
                container,
                false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        // The layout calls back into this fragment through the binding, for example addMaterial
        // from the add button.
        binding.setOnClick(this);
        // The name field is set up for voice input; its finish callbacks arrive in onSearch.
        binding.materialNameEt.setIconMode(false, true);
        binding.materialInfoVoice.setRecognizerListener(this);
        binding.materialNameEt.setRecognizerFinishListener(this);
        // One ButtonStateWatcher per required field; each calls the shared updateAddButton.
        binding.materialNameEt.addTextChangedListener(new ButtonStateWatcher());
        binding.materialUnitPriceEt.addTextChangedListener(new ButtonStateWatcher());
        binding.mateAmountEt.addTextChangedListener(new ButtonStateWatcher());
        binding.materialRemarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remark length against the 120 limit, e.g. "15/120" for 15 characters;
                // the watcher also refreshes the button although the remark is optional.
                binding.materialInfoNum.setText(binding.materialRemarkEt.getText().length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateAddButton();
            }
        });

        Bundle args = getArguments();
        // Without arguments registNo and defLossNo stay null and are saved that way on the
        // material.
        if (args != null) {
            registNo = args.getString("registNo");
            defLossNo = args.getString("defLossNo");
        }
        materialManager = MaterialManager.getInstance();
    }


    /**
     * The add button of the layout: adds the custom material.
     */
    public void addMaterial() {
        addCustomMaterial();
    }

    public void addCustomMaterial() {
        // Nothing is saved and the form is left as typed when any check fails; validateInput has
        // already shown the reason.
        if (!validateInput()) {
            return;
        }

        // The duplicate check uses the trimmed name, the same value that saveCustomMaterial
        // stores.
        if (materialManager.isCustomMaterialExist(defLossNo,
                binding.materialNameEt.getText().toString().trim())) {
            UtilManager.Toast.show(getContext(), "已存在同名的自定义辅料");
        } else {
            saveCustomMaterial();
            UtilManager.Toast.show(getContext(), "添加成功");
        }

    }

    private boolean validateInput() {
        if (TextUtils.isEmpty(binding.materialNameEt.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入辅料名称");
            return false;
        }

        // Only space characters are removed, so a name of nothing but spaces fails here after
        // passing the empty check above.
        if (TextUtils.isEmpty(binding.materialNameEt.getText().toString().replaceAll(" ", ""))) {
            UtilManager.Toast.show(getContext(), "请输入正确的辅料名称");
            return false;
        }

        if (TextUtils.isEmpty(binding.materialUnitPriceEt.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入辅料单价");
            return false;
        }

        try {
            // A non-numeric price throws NumberFormatException, which the catch below turns into a
            // toast.
            double price = Double.parseDouble(binding.materialUnitPriceEt.getText().toString());
            if (price <= 0) {
                UtilManager.Toast.show(getContext(), "辅料单价需大于0");
                return false;
            }

            // Limits the integer part to 8 digits: "12345678.99" passes, while "123456789.5"
            // splits into "123456789", which has 9 digits and is rejected.
            String[] strings = binding.materialUnitPriceEt.getText().toString().split("\\.");
            if (strings.length > 0) {
                if (strings[0].length() > 8) {
                    UtilManager.Toast.show(getContext(), "价格过高，请确认");
                    return false;
                }
            } else {
                if (binding.materialUnitPriceEt.getText().toString().length() > 8) {
                    UtilManager.Toast.show(getContext(), "价格过高，请确认");
                    return false;
                }
            }
        } catch (Exception e) {
            UtilManager.Toast.show(getContext(), "辅料单价输入不合法");
            return false;
        }

        if (TextUtils.isEmpty(binding.mateAmountEt.getText().toString())) {
            UtilManager.Toast.show(getContext(), "请输入辅料数量");
            return false;
        }

        try {
            // The quantity must parse and be positive, and unlike the price it has no digit limit.
            double amount = Double.parseDouble(binding.mateAmountEt.getText().toString());
            if (amount <= 0) {
                UtilManager.Toast.show(getContext(), "辅料数量需大于0");
                return false;
            }
        } catch (Exception e) {
            UtilManager.Toast.show(getContext(), "辅料数量输入不合法");
            return false;
        }

        return true;
    }

    private void saveCustomMaterial() {

        MaterialInfo info = new MaterialInfo();

        info.setRegistNo(registNo);
        //定损编号
        info.setDefLossNo(defLossNo);
        //手动添加标志
        info.setHandAddFlag("1");
        info.setAssMateAmount(1.0);
        //标识 因为是自己添加的 所以给固定值
        info.setIsNewAdd("1");
        info.setSupMaterialName(binding.materialNameEt.getText().toString().trim());
        // Parsing cannot fail here because validateInput has already parsed both values.
        info.setAssPrice(Double.parseDouble(binding.materialUnitPriceEt.getText().toString()));
        info.setAssMateAmount(Double.parseDouble(binding.mateAmountEt.getText().toString()));
        //备注
        info.setMaterialRemark(binding.materialRemarkEt.getText().toString());

        // 设置总价
        info.setAssMateSum(new BigDecimal(info.getAssMateAmount()).multiply(new BigDecimal(info.getAssPrice())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

        materialManager.saveMaterialInfo(info);

        //发送刷新界面的事件
        EventBus.post(new ResultLoadEvent());

        // Clearing the fields fires the text watchers, which switch the add button back to its
        // unfilled background.
        clearInputs();
    }

    private void clearInputs() {
        binding.materialNameEt.setText("");
        binding.materialUnitPriceEt.setText("");
        binding.mateAmountEt.setText("");
        binding.materialRemarkEt.setText("");
    }

    @Override
    public void result(String result) {
        // Empty recognition results are ignored; otherwise the text is appended to any existing
        // remark without a separator.
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(binding.materialRemarkEt.getText())) {
                String remark = binding.materialRemarkEt.getText().toString().concat(result);
                binding.materialRemarkEt.setText(remark);
            } else {
                binding.materialRemarkEt.setText(result);
            }
        }
    }

    @Override
    public void onResult3(String result) {
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onSearch() {
        // When the name field's voice input finishes, focus returns to it and the keyboard opens.
        focusMaterialName();
    }

    private void updateAddButton() {
        // Only name, price and quantity count; this changes the button's look only, and
        // addCustomMaterial still validates on its own.
        if (!TextUtils.isEmpty(binding.materialNameEt.getText().toString())
                && !TextUtils.isEmpty(binding.materialUnitPriceEt.getText().toString())
                && !TextUtils.isEmpty(binding.mateAmountEt.getText().toString())) {
            binding.materialAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_sure));
        } else {
            binding.materialAdd.setBackground(getResources().getDrawable(R.drawable.eval_bds_custom_select));
        }
    }

    private void focusMaterialName() {
        // The view is made focusable before requestFocus, because requestFocus does nothing for a
        // view that cannot take focus.
        binding.materialNameEt.setFocusable(true);
        binding.materialNameEt.setFocusableInTouchMode(true);
        binding.materialNameEt.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) binding.materialNameEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(binding.materialNameEt, 0);
    }

    class ButtonStateWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateAddButton();
        }
    }

}
