/*
 * Lists the rule results for one risk item chosen on the report screen. onCreate takes ruleCode,
 * riskItemName and riskId from the intent extras and the company code from the eval preferences.
 * It then asks a RiskViewModel, with this activity as listener, to submit them. loadSuccess passes
 * the returned list to showDetails, which fills the adapter.
 */
package com.jy.eval.business.risk.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jy.eval.R;
import com.jy.eval.business.risk.adapter.RiskDetailAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalRiskDetailActivityBinding;

import app.eval.model.RuleResult;
import app.eval.risk.RiskViewModel;

import java.util.List;

public class RiskDetailActivity extends BaseActivity implements RiskView {


    private Context context;
    private EvalRiskDetailActivityBinding binding;
    private RiskDetailAdapter adapter;
    private RiskViewModel presenter;

    private String ruleCode, riskItemName, riskId;

    @Override
    protected void initTitle(Object title) {
        applyTitle((TitleBar) title);
    }

    @Override
    public void loadSuccess(Object result, String where) {
        showDetails((List<RuleResult>) result, where);
    }

    protected void applyTitle(TitleBar title) {
        title.title = "提示风险";
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_risk_detail_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras is null when the intent has no extras, so this screen must be started with the
        // bundle built in EvalRiskClick.
        Bundle dep = getIntent().getExtras();
        ruleCode = dep.getString("ruleCode");
        riskItemName = dep.getString("riskItemName");
        riskId = dep.getString("riskId");
        // If COM_CODE is missing, an empty string is sent.
        String comCode = UtilManager.SP.eval().getString("COM_CODE", "");
        // context is set before the adapter and view model are built, and loadFailure uses it for
        // the toast.
        context = this;
        adapter = new RiskDetailAdapter(context);
        binding.riskDetailRv.setAdapter(adapter);
        presenter = new RiskViewModel(context, this);
        presenter.submitRisk(ruleCode, riskItemName, riskId, comCode);
    }

    @Override
    public void loadStart(int what) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String errMsg) {
        dismissDialog();
        UtilManager.Toast.show(context, errMsg);
    }

    public void showDetails(List<RuleResult> ruleResults, String where) {
        // The dialog is closed here as well, so a result hides it even if loadComplete does not
        // follow.
        dismissDialog();
        adapter.refreshData(ruleResults);
    }
}
