/*
 * Shows a risk-check result in three expandable sections (prompt rules, force rules and scored
 * tool rules) and hands the user's choice back to the caller as an activity result. onCreate reads
 * a serialized RiskBean and riskCode from the intent and renders the bean through showRiskData.
 * The submit button is shown only for eval type "01" with a riskCode other than 1. againRisk asks
 * RiskVM for a fresh result for the session's loss number and renders it the same way. Choosing a
 * rule that has a detract item type finishes with code 222 and that type under "riskType";
 * forceSubmit finishes with code 333 only when there are no force rules.
 */
package com.jy.eval.bds.order.view;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jy.eval.R;
import com.jy.eval.bds.order.adapter.RiskAssessmentAdapter;
import com.jy.eval.bds.order.bean.LossItemBean;
import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.bds.order.bean.RiskCount;
import com.jy.eval.bds.order.bean.RiskNewBean;
import com.jy.eval.bds.order.bean.RiskRequest;
import com.jy.eval.bds.order.viewmodel.RiskVM;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsActivityRiskAssessmentBinding;

import eval.session.EvalOrderSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RiskAssessmentActivity extends CoreActivity {
    EvalBdsActivityRiskAssessmentBinding binding;

    @ViewModel
    RiskVM viewModel;

    /**
     * Defaults to 1 when the extra is missing, which keeps the submit button hidden.
     */
    private int riskCode;

    private final int riskResultCode = 222;
    private final int forceSubmitResultCode = 333;
    private final String riskTypeKey = "riskType";

    private RiskAssessmentAdapter adapter;

    /**
     * Set only in showRiskData; forceSubmit reads it, so it is null until some result has been
     * shown.
     */
    private RiskCount riskCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature has to run before any content is added (the base onCreate adds the page),
        // otherwise Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_risk_assessment);

        Intent intent = getIntent();
        RiskBean riskBean = (RiskBean) intent.getSerializableExtra("riskResult");
        riskCode = intent.getIntExtra("riskCode",1);

        adapter = new RiskAssessmentAdapter(this);
        adapter.setItemPresenter(this);
        binding.riskRecyclerView.setAdapter(adapter);

        // Tapping a section header flips that section's show flag and redraws, which expands or
        // collapses it.
        adapter.setRiskScoreClickListener(new RiskAssessmentAdapter.RiskScoreClickListener() {
            @Override
            public void onRiskScoreClick(List<RiskNewBean> list, int position) {
                list.get(position).setShow(!list.get(position).isShow());
                adapter.refresh();
            }
        });

        // Without a bean the list stays empty and riskCount stays null.
        if (riskBean != null) {
            showRiskData(riskBean);
        }

        if("01".equals(EvalOrderSession.getInstance().getEvalType())){
            if(riskCode ==1){
                binding.riskSubmit.setVisibility(View.GONE);
            }else{
                binding.riskSubmit.setVisibility(View.VISIBLE);
            }
        }else{
            binding.riskSubmit.setVisibility(View.GONE);
        }

    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return null;
    }

    protected void initTitle(Object bindTitle) {

    }

    public void loadRiskData() {
        String defLossNo = EvalOrderSession.getInstance().getLossNo();
        RiskRequest riskRequest = new RiskRequest();
        riskRequest.setDefLossNo(defLossNo);
        riskRequest.setBusinessType("01");
        // observeOnce delivers a single result; a null result leaves the screen unchanged.
        viewModel.getRiskData(riskRequest).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                handleRiskBean((RiskBean) data);
            }

            public void handleRiskBean(@Nullable RiskBean riskBean) {
                if (null == riskBean) {
                } else {
                    showRiskData(riskBean);
                }
            }
        });
    }

    public void showRiskData(RiskBean riskBean) {
        List<RiskNewBean> riskNewBeanList = new ArrayList<>();

        riskCount = new RiskCount();
        // Counts are stored as strings; a missing list counts as "0".
        riskCount.setPrompCount(riskBean.getPrompRiskRuleList() != null ? String.valueOf(riskBean.getPrompRiskRuleList().size()) : "0");
        riskCount.setForceCount(riskBean.getForceRiskRuleList() != null ? String.valueOf(riskBean.getForceRiskRuleList().size()) : "0");

        int toolCount = 0;
        BigDecimal riskSum = new BigDecimal(0);
        List<RiskCommonBean> riskCommonBeanList = riskBean.getToolRiskRuleList();
        // Each tool group gets its own score sum, while riskSum adds up all groups: scores 1.5 and
        // 2 in one group and 0.25 in another give 3.50 and 0.25, and a total of 3.75.
        if(riskCommonBeanList!=null&&riskCommonBeanList.size()>0){
            for(int i=0;i<riskCommonBeanList.size();i++){
                BigDecimal riskSum2 = new BigDecimal(0);
                List<LossItemBean> lossItemBeanList = riskCommonBeanList.get(i).getRuleList();
                if(lossItemBeanList!=null&&lossItemBeanList.size()>0){
                    // toolCount counts individual rule items across groups, not the groups
                    // themselves.
                    toolCount+=lossItemBeanList.size();
                    for(int j=0;j<lossItemBeanList.size();j++){
                        riskSum = riskSum.add(new BigDecimal(lossItemBeanList.get(j).getScore()));
                        riskSum2 = riskSum2.add(new BigDecimal(lossItemBeanList.get(j).getScore()));
                    }
                }
                // ROUND_UP rounds away from zero, so 1.231 is shown as 1.24, followed by the unit
                // character.
                riskCommonBeanList.get(i).setScoreSum(riskSum2.setScale(2, BigDecimal.ROUND_UP).toString()+"分");
            }
        }

        riskCount.setToolCount(String.valueOf(toolCount));

        binding.setRiskCount(riskCount);


        // Sections are added in the order prompt, force, tool, with types 1 to 3, all expanded at
        // first; only the tool section carries a score.
        RiskNewBean prompRiskRuleNewBean = new RiskNewBean();
        prompRiskRuleNewBean.setType(1);
        prompRiskRuleNewBean.setShow(true);
        prompRiskRuleNewBean.setScore("");
        prompRiskRuleNewBean.setTypeDes("提示风险");
        prompRiskRuleNewBean.setRiskNewList(riskBean.getPrompRiskRuleList());
        riskNewBeanList.add(prompRiskRuleNewBean);

        RiskNewBean forceRiskRuleNewBean = new RiskNewBean();
        forceRiskRuleNewBean.setType(2);
        forceRiskRuleNewBean.setShow(true);
        forceRiskRuleNewBean.setScore("");
        forceRiskRuleNewBean.setTypeDes("强制风险");
        forceRiskRuleNewBean.setRiskNewList(riskBean.getForceRiskRuleList());
        riskNewBeanList.add(forceRiskRuleNewBean);

        RiskNewBean toolRiskRuleNewBean = new RiskNewBean();
        toolRiskRuleNewBean.setType(3);
        toolRiskRuleNewBean.setShow(true);
        toolRiskRuleNewBean.setScore(riskSum.setScale(2, BigDecimal.ROUND_UP).toString()+"分");
        toolRiskRuleNewBean.setTypeDes("定损风险");
        toolRiskRuleNewBean.setRiskNewList(riskBean.getToolRiskRuleList());
        riskNewBeanList.add(toolRiskRuleNewBean);

        adapter.refreshData(riskNewBeanList);
    }

    public void againRisk(View view) {
        loadRiskData();
    }

    public void riskBack(View view) {
        finish();
        overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
    }

    public void forceSubmit(View view) {
        // Parses the stored force count; showRiskData must have run first, because riskCount is
        // null before that.
        if(Integer.valueOf(riskCount.getForceCount())>0){
            UtilManager.Toast.show(this, "存在强制风险，不能提交");
        }else {
            setResult(forceSubmitResultCode);
            finish();
            overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
        }
    }

    /**
     * Group-level choice; without a detract item type nothing happens and the screen stays open.
     */
    public void returnRiskType(RiskCommonBean riskCommonBean) {
        if(riskCommonBean!=null&&!TextUtils.isEmpty(riskCommonBean.getDetractItemType())){
            Intent intent = new Intent();
            intent.putExtra(riskTypeKey, riskCommonBean.getDetractItemType());
            setResult(riskResultCode, intent);
            finish();
            overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
        }
    }

    /**
     * Item-level counterpart of the overload above, returning the single item's detract type under
     * the same key and result code.
     */
    public void returnRiskType(LossItemBean lossItemBean) {
        if(lossItemBean!=null&&!TextUtils.isEmpty(lossItemBean.getDetractItemType())){
            Intent intent = new Intent();
            intent.putExtra(riskTypeKey, lossItemBean.getDetractItemType());
            setResult(riskResultCode, intent);
            finish();
            overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
        }
    }
}
