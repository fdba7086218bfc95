package app.eval.risk;

import android.content.Context;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.risk.model.RiskModel2;
import com.jy.eval.business.risk.model.RiskModelImpl;
import com.jy.eval.business.risk.view.RiskView;
import com.jy.eval.corelib.inter.BaseLoadListener;

/**
 * Presenter of the risk screens: loads the risk report of the current evaluation, or the rule
 * results of one risk item, and hands the replies to the view.
 */
public class RiskViewModel implements BaseLoadListener {

    private final Context context;
    private final RiskView view;
    private final RiskModel2 model;

    public RiskViewModel(Context context, RiskView view) {
        this.context = context;
        this.view = view;
        this.model = new RiskModelImpl();
    }

    public void saveEval() {
        model.loadRiskReport(EvalAppData.getInstance().getEvalId(), this);
    }

    public void submitRisk(String ruleCode, String riskItemName, String riskId, String comCode) {
        model.loadRiskDetails(ruleCode, riskItemName, riskId, comCode, this);
    }

    @Override
    public void loadStart() {
        view.loadStart(0);
    }

    @Override
    public void loadSuccess(Object result, String message) {
        view.loadSuccess(result, message);
    }

    @Override
    public void loadFailure(String message) {
        view.loadFailure(message);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }
}
