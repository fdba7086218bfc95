/*
 * Edits a single fee held by SalvageFeeViewModel and keeps the shared total current while its unit
 * price is typed. initLayout creates the view model, ensures its item exists and binds it with the
 * config, car model and mode flags. It then attaches SalvSumWatcher to the price field once the
 * field gains focus. isInputValid lets the host run the view model's save before leaving. Of the
 * click presenter, only singleDataItemClick does anything: it opens the edit dialog unless the
 * screen is read-only.
 */
package com.jy.eval.business.detailedlist.view;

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
import com.jy.eval.business.detailedlist.viewmodel.SalvageFeeViewModel;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalDetailedListSalvagefeeLayoutBinding;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

import insurance.InsuranceTermViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * define:施救费
 */
public class ListSalvageFeeFragment extends BaseFragment implements SalvageFeeCallback {
    private EvalDetailedListSalvagefeeLayoutBinding binding;
    private SalvageFeeViewModel viewModel;
    private ListSalvageFeeClick salvageFeeClick;
    private Context context;
    public EvalConfig evalConfig;
    private boolean enableFlag;
    private boolean queryFlag;
    private boolean adjustable;
    private boolean isReback;
    private String requestType;
    /**
     * Set up in initLayout with a one-item list holding the view model, so afterTextChanged takes
     * its fee branch and reads SalvageFeeViewModel.salvSumText.
     */
    private SalvSumWatcher textWatcher;
    /**
     * Both ids are read once when the fragment instance is constructed.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String evalId = EvalAppData.getInstance().getEvalId();

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        context = getActivity();
        salvageFeeClick = new ListSalvageFeeClick();
        textWatcher = new SalvSumWatcher();
        Bundle arguments = getArguments();
        if (arguments != null) {
            queryFlag = arguments.getBoolean("QUERY_FLAG");
            enableFlag = arguments.getBoolean("ENABLE_FLAG");
        }
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_salvagefee_layout, container, false);
        isReback = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG",false);
        viewModel = new SalvageFeeViewModel(context, enableFlag, this);
        // Called before the view model is bound to the layout.
        viewModel.ensureSalvItem();
        binding.setSalvageFeeVM(viewModel);
        binding.setEvalConfig(viewModel.evalConfig);
        binding.setEvalCarModel(viewModel.carModel);
        binding.setSalvageFeeClick(salvageFeeClick);
        binding.setIsReback(isReback);
        binding.setQueryFlag(queryFlag);
        binding.setRequestType(requestType);
        // Only the config value "1" touches the adjust-loss layout; any other value leaves it as
        // inflated.
        if ("1".equals(viewModel.evalConfig.getIsShowAdjustLoss())) {
            binding.adjustLossLayout.setVisibility(View.VISIBLE);
        }
        binding.salvagefeeUnitPriceEt.setOnFocusChangeListener((v, hasFocus) -> onPriceFocusChanged(v, hasFocus));
        List<SalvageFeeViewModel> views = new ArrayList<>();
        views.add(viewModel);
        // isRemote is false, so the watcher treats its item as the detailed view model class.
        textWatcher.setup(true, views, SalvageFeeViewModel.salvSumText, false);
        return binding.getRoot();
    }

    /**
     * 焦点变化监听事件
     */
    private void onPriceFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // Removing before adding keeps repeated focus gains from stacking duplicate watchers;
            // text set before the first focus never triggers a recalculation.
            binding.salvagefeeUnitPriceEt.removeTextChangedListener(textWatcher);
            binding.salvagefeeUnitPriceEt.addTextChangedListener(textWatcher);
        }
    }

    public boolean isInputValid() {
        // Returns true before initLayout has run, when there is no view model to validate.
        return viewModel != null ? viewModel.saveBasicInfo() : true;
    }

    public class ListSalvageFeeClick {
        public void allSelectedChecked() {

        }

        public void agreeApprBatch() {

        }

        public void selectInsureBatch() {

        }

        public void singleDataItemClick(EvalCarModel carModel) {
            // No dialog while adjustable is set, in query mode or when the request type is "003".
            if (adjustable || queryFlag || "003".equals(requestType)) {
                return;
            }
            ArrayList<TypeItem> insurances = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
            SalvageFeeViewModel.showSalvDialog(ListSalvageFeeFragment.this, carModel, insurances);
        }
    }
}
