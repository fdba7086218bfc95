/*
 * Fragment that sums up the current order's risk rules by type. It reads the order's risk data
 * from the EvalOrderSession singleton and counts the prompt, forced-prompt and tool risks. It then
 * shows either a count panel with a details link or a "no risk" view. openRiskAssessment passes
 * the same risk data on to RiskAssessmentActivity. initData depends on the binding created in
 * initLayout, and openRiskAssessment depends on the riskBean field set in initData.
 */
package com.jy.eval.bds.order.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.bds.order.bean.RiskCount;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.databinding.EvalBdsFragmentRiskBinding;
import eval.session.EvalOrderSession;

import java.util.List;

public class OrderRiskFragment extends BaseFragment {
    private EvalBdsFragmentRiskBinding bindingLayout;

    /**
     * Filled by initData and reused by openRiskAssessment; it is null when the order has no risk
     * info.
     */
    private RiskBean riskBean = null; // 风险


    @Override
    protected void initTitle(Object title) {
        applyTitle((TitleBar) title);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingLayout = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_risk, container, false);
        return bindingLayout.getRoot();
    }

    /**
     * 应用当前标题栏上去
     */
    protected void applyTitle(TitleBar title) {
        // The base title setup runs first, and then the title bar is turned off for this fragment.
        super.initTitle(title);
        title.hasTitleBar = false;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // Assumes the session already holds an order; only the risk info is checked for null.
        riskBean = EvalOrderSession.getInstance().getOrder().getRiskInfo();
        bindingLayout.setOrderRiskFragment(this);

        if (null != riskBean) {
            // 提示风险
            int promRiskNum = 0;
            // A null list counts as zero risks, the same as an empty one.
            if (riskBean.getPrompRiskRuleList() != null) {
                promRiskNum = riskBean.getPrompRiskRuleList().size(); // 提示风险
            }

            // 强提示风险
            int forceRiskNum = 0;
            if (riskBean.getForceRiskRuleList() != null) {
                forceRiskNum = riskBean.getForceRiskRuleList().size();
            }

            // 工具提示风险
            int toolRiskNum = 0;
            // Tool risks are counted by their inner rules, not by their entries. For example,
            // entries with 2 rules, 3 rules and a null rule list give 5.
            List<RiskCommonBean> toolRiskList = riskBean.getToolRiskRuleList();
            if (toolRiskList != null && toolRiskList.size() > 0) {
                for (int i = 0; i < toolRiskList.size(); i++) {
                    if (toolRiskList.get(i).getRuleList() != null && toolRiskList.get(i).getRuleList().size() > 0) {
                        toolRiskNum = toolRiskNum + toolRiskList.get(i).getRuleList().size();
                    }
                }
            }

            // Showing riskNone while hiding riskLevel and showDetails is the same as in the
            // null-riskBean branch below, so a present but empty result looks the same as no
            // result.
            if (promRiskNum + forceRiskNum + toolRiskNum == 0) {
                bindingLayout.riskLevel.setVisibility(View.GONE);
                bindingLayout.riskNone.setVisibility(View.VISIBLE);
                bindingLayout.showDetails.setVisibility(View.GONE);
            } else {
                bindingLayout.riskLevel.setVisibility(View.VISIBLE);
                bindingLayout.riskNone.setVisibility(View.GONE);
                bindingLayout.showDetails.setVisibility(View.VISIBLE);
                // The counts are passed as strings, so 1 prompt, 0 forced and 5 tool risks become
                // "1", "0" and "5".
                RiskCount riskCount = new RiskCount();
                riskCount.setPrompCount(promRiskNum == 0 ? "0" : String.valueOf(promRiskNum)); // 提示风险
                riskCount.setForceCount(forceRiskNum == 0 ? "0" : String.valueOf(forceRiskNum)); // 强提示风险
                riskCount.setToolCount(toolRiskNum == 0 ? "0" : String.valueOf(toolRiskNum)); // 工具风险
                bindingLayout.setRiskCount(riskCount);
            }
        } else {
            bindingLayout.riskLevel.setVisibility(View.GONE);
            bindingLayout.riskNone.setVisibility(View.VISIBLE);
            bindingLayout.showDetails.setVisibility(View.GONE);
        }
    }

    /**
     * 打开风险评估
     */
    public void openRiskAssessment() {
        // RiskAssessmentActivity gets the whole risk bean as a Serializable under "riskResult",
        // plus the int extra "riskCode" set to 1.
        Intent intent = new Intent(getContext(), RiskAssessmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("riskResult", riskBean);
        intent.putExtras(bundle);
        intent.putExtra("riskCode", 1);
        startActivity(intent);
        // Called right after startActivity so that the slide animation applies to this transition.
        getActivity().overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);  //右侧入场动画
    }
}
