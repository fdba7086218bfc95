/*
 * Shows the risk report for the current evaluation: a case score and type, a tip count with its
 * list, and an evaluation score with its list. Before entry it requires the evaluation id, loss
 * number, vehicle model and repair facility. It then asks a RiskViewModel, with itself as
 * listener, to save the evaluation, and loadSuccess passes the EvalData to showReport. showReport
 * fills the texts, stores each shown summary in the eval preferences and hands the two groups to
 * the adapters.
 */
package com.jy.eval.business.risk.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.risk.adapter.RiskEvalAdapter;
import com.jy.eval.business.risk.adapter.RiskTipAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalRiskActivityBinding;

import app.eval.model.EvalItem;
import app.eval.model.EvalData;
import app.eval.model.EvalResult;
import app.eval.risk.RiskViewModel;

public class EvalRiskActivity extends BaseActivity implements RiskView {

    /**
     * Field initialisers run once the Activity object exists, so this is the activity itself, used
     * wherever a Context is needed.
     */
    private Context context = this;

    private EvalRiskActivityBinding binding;

    private RiskTipAdapter tipAdapter;
    private RiskEvalAdapter evalAdapter;

    private RiskViewModel presenter;

    private EvalRiskClick clickHandler;
    private String evalId;

    //界面元素
    TextView caseScoreText, caseTypeText, tipScoreText, evalScoreText;
    ImageView claimIcon, tipIcon, evalIcon;
    View caseTypeLayout;

    public EvalRiskActivity() {
        // The id is read once at construction and used for every preference key in showReport. A
        // later change in EvalAppData does not alter the keys this screen writes.
        evalId = EvalAppData.getInstance().getEvalId();
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        // Checks run in order, and the first empty value decides which message resource is
        // returned. Only when all four are present does the base class decide.
        if (TextUtils.isEmpty(EvalAppData.getInstance().getEvalId())) {
            return R.string.eval_eval_id_empty;
        }
        if (TextUtils.isEmpty(EvalAppData.getInstance().getLossNo())) {
            return R.string.eval_loss_no_empty;
        }
        if (TextUtils.isEmpty(EvalAppData.getInstance().getModelId())) {
            return R.string.eval_vehicle_please;
        }
        if (TextUtils.isEmpty(EvalAppData.getInstance().getRepairFacId())) {
            return R.string.eval_repair_fac_please;
        }
        return super.entryInterceptor(intent);
    }

    @Override
    protected void initTitle(Object o) {
        applyTitle((TitleBar) o);
    }

    @Override
    public void loadSuccess(Object result, String where) {
        showReport((EvalData) result, where);
    }

    protected void applyTitle(TitleBar title) {
        title.title = getResources().getString(R.string.eval_risk);
        title.rightBtnText = getResources().getString(R.string.eval_risk_again);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews reads fields of binding, so initLayout must already have set binding when this
        // line runs.
        bindViews();
        //设置ViewModel
        clickHandler = new EvalRiskClick();
        presenter = new RiskViewModel(context, this);
        // Asks the view model, which holds this activity as its listener, for the report. The
        // title bar's right button repeats the same call.
        presenter.saveEval();
        //设置风险评估
        evalAdapter = new RiskEvalAdapter(context);
        binding.riskEvalRv.setAdapter(evalAdapter);
        //设置风险提示
        tipAdapter = new RiskTipAdapter(context);
        // Tip rows bind this handler as evalRiskClick, which is how startDetail is reached from
        // the tip list.
        tipAdapter.setItemPresenter(clickHandler);
        binding.riskTipRv.setAdapter(tipAdapter);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_risk_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        binding.setEvalRiskActivity(this);
        return bindView;
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        caseScoreText = binding.riskCaseScoreTv;
        caseTypeLayout = binding.riskCaseTypeLayout;
        caseTypeText = binding.caseTypeTv;
        claimIcon = binding.riskClaimIv;
        //风险提示相关
        tipScoreText = binding.riskTipScoreTv;
        tipIcon = binding.riskTipIv;
        //风险评估相关
        evalScoreText = binding.riskEvalScoreTv;
        evalIcon = binding.riskEvalIv;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the right title button, labelled with eval_risk_again, is handled here, and it
        // reruns the request from onCreate.
        if (v.getId() == R.id.title_right_btn) {
            presenter.saveEval();
        }
    }

    /**
     * 出险类型
     */
    public void toggleCaseType() {
        // Each toggle switches one section between VISIBLE and GONE and sets the arrow to match:
        // up when hidden, down when shown. A section set to INVISIBLE counts as hidden and becomes
        // visible.
        if (binding.riskCaseTypeLayout.getVisibility() == View.VISIBLE) {
            binding.riskCaseTypeLayout.setVisibility(View.GONE);
            binding.riskClaimIv.setImageResource(R.mipmap.eval_icon_up);
        } else {
            binding.riskCaseTypeLayout.setVisibility(View.VISIBLE);
            binding.riskClaimIv.setImageResource(R.mipmap.eval_icon_down);
        }
    }

    /**
     * 风险提示
     */
    public void toggleTip() {
        if (binding.riskTipRv.getVisibility() == View.VISIBLE) {
            binding.riskTipRv.setVisibility(View.GONE);
            binding.riskTipIv.setImageResource(R.mipmap.eval_icon_up);
        } else {
            binding.riskTipRv.setVisibility(View.VISIBLE);
            binding.riskTipIv.setImageResource(R.mipmap.eval_icon_down);
        }
    }

    /**
     * 风险评估
     */
    public void toggleEval() {
        if (binding.riskEvalRv.getVisibility() == View.VISIBLE) {
            binding.riskEvalRv.setVisibility(View.GONE);
            binding.riskEvalIv.setImageResource(R.mipmap.eval_icon_up);
        } else {
            binding.riskEvalRv.setVisibility(View.VISIBLE);
            binding.riskEvalIv.setImageResource(R.mipmap.eval_icon_down);
        }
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

    public void showReport(EvalData result, String where) {
        if (result == null) {
            return;
        }
        EvalResult eval = result.getEvalResult();
        // Without an EvalResult, neither the screen nor the preferences change, so the previous
        // report stays on screen.
        if (eval == null) return;
        //界面展示
        //出险分数
        Double score = eval.getRiskScore() == null ? 0 : eval.getRiskScore();
        // A missing score counts as zero, which shows the no-risk text in green and hides the case
        // type panel. Other values show the rounded score in green below 60 and in the theme
        // colour from 60 to 100; for example 72.4 becomes "72分". A score above 100 keeps its
        // previous colour, and that branch leaves the panel's visibility unchanged.
        if (score == 0) {
            caseScoreText.setText("无风险");
            caseScoreText.setTextColor(context.getResources().getColor(R.color.eval_risk_green));
            caseTypeLayout.setVisibility(View.GONE);
        } else {
            caseScoreText.setText(String.format("%.0f分", score));
            if (score < 60) {
                caseScoreText.setTextColor(context.getResources().getColor(R.color.eval_risk_green));
            } else if (score >= 60 && score <= 100) {
                caseScoreText.setTextColor(context.getResources().getColor(R.color.core_theme_color));
            }
        }
        //本地暂存
        UtilManager.SP.eval().put(evalId + "_RISK_REPORT_RISK", caseScoreText.getText().toString());
        //出险类型
        caseTypeText.setText(eval.getMemo());
        //本地暂存
        UtilManager.SP.eval().put(evalId + "_RISK_REPORT_TYPE", caseTypeText.getText().toString());
        //风险提示
        Double subRiskItemWeight = eval.getMinScore() == null ? 0 : eval.getMinScore();
        // The tip count is the rounded minimum score, so 3.0 shows "3项". As with the other
        // summaries, the shown text is saved under evalId plus a fixed suffix.
        tipScoreText.setText(String.format("%.0f项", subRiskItemWeight));
        //本地暂存
        UtilManager.SP.eval().put(evalId + "_RISK_TIP_RISK", tipScoreText.getText().toString());
        tipAdapter.refreshData(eval.getGroupsB());
        //风险评估
        Double totalScore = eval.getTotalScore() == null ? 0 : eval.getTotalScore();
        Double totalNum = eval.getMaxScore() == null ? 0 : eval.getMaxScore();
        // Total and maximum scores share one line, so 85.0 and 4.0 give "85分,4项". A missing value
        // shows as 0.
        evalScoreText.setText(String.format("%.0f分,", totalScore)
                + String.format("%.0f项", totalNum));
        //本地暂存
        UtilManager.SP.eval().put(evalId + "_RISK_EVAL_RISK", evalScoreText.getText().toString());
        evalAdapter.refreshData(eval.getGroupsA());
    }


    public class EvalRiskClick {
        public void startDetail(EvalItem item) {

            // Only items whose update time is the string "1" open details, and other items ignore
            // the tap. The bundle keys must match what RiskDetailActivity reads. The rule code is
            // the weight truncated to an int, so 12.9 becomes "12".
            if ("1".equals(item.getUpdateTime())) {
                Bundle bundle = new Bundle();
                bundle.putString("ruleCode", String.valueOf(item.getWeight().intValue()));
                bundle.putString("riskItemName", item.getUpdatedBy());
                bundle.putString("riskId", item.getItemName());
                startActivity(RiskDetailActivity.class, bundle);
            }
        }
    }
}
