/*
 * Shows a form for entering a part by hand, bound to a PartAddViewModel that starts from a freshly
 * built part. initViewProperty sets the input rules on the price fields. The view model reports
 * back through the load callbacks, and through onAction, which clears the main fields of the form.
 */
package com.jy.eval.business.part.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.databinding.EvalPartCustomLayoutBinding;
import com.jy.eval.table.manager.EvalConfigManager;

import app.parts.listener.ActionViewListener;
import com.jy.eval.business.part.viewmodel.PartAddViewModel;

/**
 * <p>
 * 零件方式选择自定义Fragment
 * </p>
 */
public class EvalPartCustomFragment extends BaseFragment implements ActionViewListener {
    EvalPartCustomLayoutBinding binding;

    View rootView;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eval_part_custom_layout, container, false);
        binding = DataBindingUtil.bind(view);
        // Kept for initData, which hands the root view to PartAddViewModel.
        rootView = view;
        return view;

    }


    @Override
    public void initViewProperty() {
        //允许负数时，单价输入支持正负号及小数
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getNegativePriceFlag())) {
            // Only a config flag of exactly "1" enables signed decimal input; any other value
            // keeps the layout's own input type.
            binding.partUnitPriceTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        //限制输入
        binding.partUnitPriceTv.setFilters(InputLimitUtil.inputFilters());
        binding.partSalvageEt.setFilters(InputLimitUtil.inputFilters());
    }

    @Override
    public void initData() {
        // A new view model and a new part are built on each initData call and replace the bound
        // ones.
        PartAddViewModel viewModel = new PartAddViewModel(getContext(), this, rootView);
        viewModel.partItem = viewModel.buildPart();
        binding.setEvalPartCustomVM(viewModel);
    }

    @Override
    public void loadStart(int requestCode) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
        UtilManager.Toast.show(getContext(), msg);
    }

    @Override
    public void loadSuccess(Object model, String flag) {
        // A successful load only hides the loading dialog.
        dismissDialog();
    }

    @Override
    public void onAction() {
        binding.partCodeEt.setText("");
        binding.partNameEt.setText("");
        binding.partUnitPriceTv.setText("");
        // Quantity resets to 1 rather than to empty, and the salvage field keeps what was entered.
        binding.partNumEt.setText("1");
        binding.partRemarkEt.setText("");
    }


}
