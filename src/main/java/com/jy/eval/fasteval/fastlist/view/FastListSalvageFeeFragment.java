/*
 * Shows the salvage-value entry of the current evaluation and keeps its total in step with the
 * unit price typed in. onCreate reads the query and edit flags and the request type, and creates
 * the actions and the text watcher. initLayout builds a SalvageFeeViewModel, fills a default
 * salvage item, and binds the view model, config, car model and flags into the layout. It then
 * sets up the watcher over that single view model, and the watcher is attached to the unit-price
 * field when the field gains focus. isValid lets the host save through the view model.
 */
package com.jy.eval.fasteval.fastlist.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.view.SalvSumWatcher;
import com.jy.eval.business.detailedlist.view.SalvageFeeCallback;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalFastListSalvagefeeLayoutBinding;
import com.jy.eval.fasteval.fastlist.viewmodel.SalvageFeeViewModel;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

import insurance.InsuranceTermViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：残值费用列表
 */
public class FastListSalvageFeeFragment extends BaseFragment implements SalvageFeeCallback {


    public EvalConfig evalConfig;
    private EvalFastListSalvagefeeLayoutBinding binding;
    // ViewModel
    private SalvageFeeViewModel viewModel;

    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String evalId = EvalAppData.getInstance().getEvalId();
    private SalvageFeeActions actions;

    /* 从arguments中传递过来的标识 */
    // 标记打开的残值列表是查询还是编辑
    // true为查看，false为编辑
    private boolean queryFlag;
    // 选择是否启用残值金额的编辑功能
    private boolean enableFlag;
    private boolean pendingFlag;
    private String requestType;

    private boolean rebackFlag;
    /**
     * Created in onCreate and configured in initLayout with a one-element list holding this
     * fragment's view model and the shared static salvSum.
     */
    private SalvSumWatcher unitPriceWatcher;

    private Context activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        actions = new SalvageFeeActions();
        unitPriceWatcher = new SalvSumWatcher<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments leave both flags false.
            queryFlag = bundle.getBoolean("QUERY_FLAG");
            enableFlag = bundle.getBoolean("ENABLE_FLAG");
        }
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 数据绑定
        binding = DataBindingUtil.inflate(inflater,
                R.layout.eval_fast_list_salvagefee_layout, container, false);

        rebackFlag = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
        viewModel = new SalvageFeeViewModel(activity, enableFlag, this);
        // The default item is filled before binding so the layout shows it from the start.
        viewModel.fillDefaultSalvItem();

        binding.setSalvageFeeVM(viewModel);
        binding.setEvalConfig(viewModel.evalConfig);
        binding.setEvalCarModel(viewModel.carModel);
        binding.setSalvageFeeClick(actions);
        binding.setIsReback(rebackFlag);
        // 设置标识
        binding.setQueryFlag(queryFlag);
        // The query flag and request type are bound into the layout as well as checked in
        // openDetailedList.
        binding.setRequestType(requestType);
        // 设置输入框获得焦点和失去焦点监听
        binding.salvagefeeUnitPriceEt.setOnFocusChangeListener((v, hasFocus) -> onUnitPriceFocusChanged(v, hasFocus));

        // 设置自动计算残值总额
        List<SalvageFeeViewModel> res = new ArrayList<>();
        res.add(viewModel);
        // The list holds only this fragment's view model, so the watcher computes the total from
        // this single entry.
        unitPriceWatcher.setup(true, res, SalvageFeeViewModel.salvSum, true);
        return binding.getRoot();
    }

    // 输入框获得焦点和失去焦点监听回调
    private void onUnitPriceFocusChanged(View v, boolean hasFocus) {
        // The watcher is removed before being added so that repeated focus gains do not attach it
        // twice; losing focus leaves it attached.
        if (hasFocus) {
            // 绑定监听
            binding.salvagefeeUnitPriceEt.removeTextChangedListener(unitPriceWatcher);
            binding.salvagefeeUnitPriceEt.addTextChangedListener(unitPriceWatcher);
        }
    }

    public class SalvageFeeActions {

        /**
         * 打开残值编辑
         *
         * @param carModelVM
         */
        public void openDetailedList(EvalCarModel carModelVM) {
            // Opening is refused while pendingFlag or queryFlag is set or for request type 003.
            if (pendingFlag || queryFlag || "003".equals(requestType)) {
                return;
            }
            ArrayList<TypeItem> terms = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            // The dialog helper is a different class with the same simple name, so the fully
            // qualified name is used; it receives this fragment, the car model and the loss's
            // insurance terms.
            com.jy.eval.business.detailedlist.viewmodel.SalvageFeeViewModel.showSalvDialog(FastListSalvageFeeFragment.this, carModelVM, terms);
        }

        public void onClose() {
        }

        public void onReset() {
        }

        public void onConfirm() {

        }
    }

    public boolean isValid() {
        // Before initLayout has built the view model this returns true; afterwards it returns the
        // result of viewModel.save().
        return viewModel != null ? viewModel.save() : true;
    }
}
