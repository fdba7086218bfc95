/*
 * Collects a user-defined outside repair item from a form and hands it to `OutsideRepairPresenter`
 * for saving. The presenter is built in `onCreate` with this fragment as its view and starts
 * `loadData` at once. Its progress and error callbacks land in `loadStart`, `loadComplete` and
 * `loadFailure`, and it can also reach `closePage` and `clearForm`. On the confirm click,
 * `collectInput` copies the fields into one reused `EvalOutsideRepair` and passes it to
 * `saveRepair`.
 */
package com.jy.eval.business.outer.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.databinding.EvalOutsideCustomFragmentBinding;
import com.jy.eval.table.model.EvalOutsideRepair;

import app.dravidor.result.OutsideRepairPresenter;

/**
 * <pre>
 * desc   : 外修自定义项目视图层
 * </pre>
 */
public class EvalOutsideRepairCustomFragment extends BaseFragment implements TextWatcher, View.OnClickListener,
                                                                             EvalOutsideCustomView {
    
    private EvalOutsideCustomFragmentBinding binding;
    
    private OutsideRepairPresenter presenter;
    
    private Context context;
    
    private EvalOutsideRepair repair;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The presenter receives this fragment as its view, so its loading callbacks and the
        // `closePage` and `clearForm` calls come back here.
        this.presenter = new OutsideRepairPresenter(context, this);
        presenter.loadData();
        // One instance serves every save: each confirm overwrites its fields in `collectInput` and
        // passes the same object again.
        repair = new EvalOutsideRepair();
    }
    
    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        // Inflating only once keeps the first binding and its entered text when the view is
        // requested again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                                                                                            R.layout.eval_outside_custom_fragment,
                                                                                            container, false);
            binding.setTextClickListener(this);
            // Every remark edit reaches `afterTextChanged`, which refreshes the character counter.
            binding.outerRemarkEt.addTextChangedListener(this);
        }
        return binding.getRoot();
    }
    
    @Override
    public void initViewProperty() {
        super.initViewProperty();
        //设置文字输入过滤器
        binding.outerReferencePriceEt.setFilters(InputLimitUtil.inputFilters());
        binding.outerPartPriceEt.setFilters(InputLimitUtil.inputFilters());
    }
    
    /**
     * 收集页面输入信息实体化
     */
    private void collectInput() {
        String repairName = binding.outerNameEt.getText().toString().trim();// 项目名
        repair.setRepairName(repairName);
        String referencePrice = binding.outerReferencePriceEt.getText().toString().trim();// 参考价
        // Empty or non-numeric text leaves the price at 0. For example, "" or "abc" gives 0.0,
        // while "12.5" gives 12.5.
        double price = 0f;
        try {
            price = Double.parseDouble(referencePrice);
        } catch (NumberFormatException e) {
        }
        repair.setReferencePrice(price);
        // The reference price is also stored as the repair sum, so both fields always carry the
        // same number.
        repair.setEvalRepairSum(price);
        String partPrice = binding.outerPartPriceEt.getText().toString().trim();// 配件价
        // The part price gets the same fallback: a text that does not parse as a double is saved
        // as 0.0.
        double p = 0f;
        try {
            p = Double.parseDouble(partPrice);
        } catch (NumberFormatException e) {
        }
        repair.setEvalPartPrice(p);
        // Unlike the name and prices, the remark is stored untrimmed.
        repair.setEvalRemark(binding.outerRemarkEt.getText().toString());
    }
    
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the confirm button collects and saves. Every other click goes only to the base
        // class.
        if (v.getId() == R.id.outer_sure_add_tv) {
            collectInput();
            presenter.saveRepair(repair);
        }
    }
    
    
    @Override
    public void loadStart(int taskNo) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }
    
    @Override
    public void loadComplete() {
        dismissDialog();
    }
    
    @Override
    public void loadFailure(String errorMsg) {
        dismissDialog();
        UtilManager.Toast.show(context, errorMsg);
    }
    
    /*********
     * 监听输入变化
     ******/
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        int num = s.length();
        // The counter shows the current length against 120; for example, 35 characters give
        // "35/120". The length itself is not limited here.
        binding.outerRemarkNumTv.setText(num + "/120");
    }
    
    @Override
    public void closePage() {
        // This finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }
    
    @Override
    public void clearForm() {
        binding.outerNameEt.setText("");
        binding.outerReferencePriceEt.setText("");
        binding.outerPartPriceEt.setText("");
        binding.outerRemarkEt.setText("");
    }
    
    @Override
    public void loadSuccess(Object obj, String flag) {
        dismissDialog();
    }
}
