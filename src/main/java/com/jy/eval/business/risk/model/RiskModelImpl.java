/*
 * Fetches risk data through the DefLossApi service and turns each reply into BaseLoadListener
 * callbacks. Both loads follow the same sequence: loadStart before the call is queued, then
 * loadSuccess with the result or loadFailure with a message, then loadComplete. A reply counts as
 * success only when its code is the string "0". Any other code, including null, goes to
 * loadFailure with the server message.
 */
package com.jy.eval.business.risk.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;

import app.eval.api.DefLossApi;
import app.eval.model.EvalData;
import app.eval.model.RuleResult;

import java.util.List;

import retrofit2.Call;

public class RiskModelImpl implements RiskModel2 {

    /**
     * Request tag passed to ApiManager with each call. The numbers 0 and 1 next to it tell the
     * report request apart from the details request.
     */
    public final String tag = getClass().getName();

    private DefLossApi api = null;

    public RiskModelImpl() {
        // The service is taken from the ApiManager singleton once per instance and reused for both
        // loads.
        api = (DefLossApi) ApiManager.getInstance()
                .getApiService(DefLossApi.class);
    }

    @Override
    public void loadRiskReport(String evalId, final BaseLoadListener<EvalData> loadListener) {
        loadListener.loadStart();
        Call<Response<EvalData>> call = api.fetchDefLoss(evalId);
        ApiManager.getInstance()
                .asyncNetWork(tag, 0, call, new NetworkResponse<Response<EvalData>>() {
                    @Override
                    public void onDataReady(Response<EvalData> response) {
                        if ("0".equals(response.getCode())) {
                            loadListener.loadSuccess(response.getResult(), null);
                        } else {
                            loadListener.loadFailure(response.getMessage());
                        }
                        // loadComplete follows both the success branch and the failure branch, so
                        // a listener can close its loading state here whatever the outcome.
                        loadListener.loadComplete();
                    }

                    @Override
                    public void onDataError(int source, int what, String msg) {
                        loadListener.loadFailure(msg);
                        loadListener.loadComplete();
                    }
                });
    }

    @Override
    public void loadRiskDetails(String ruleCode, String riskItemName, String riskId, String comCode,
                                final BaseLoadListener<List<RuleResult>> loadListener) {
        loadListener.loadStart();
        Call<Response<List<RuleResult>>> call =
                api.submitDefLoss(ruleCode, riskItemName, riskId,comCode);
        ApiManager.getInstance()
                .asyncNetWork(tag, 1, call, new NetworkResponse<Response<List<RuleResult>>>() {
                    @Override
                    public void onDataReady(Response<List<RuleResult>> response) {
                        if ("0".equals(response.getCode())) {
                            loadListener.loadSuccess(response.getResult(), null);
                        } else {
                            loadListener.loadFailure(response.getMessage());
                        }
                        loadListener.loadComplete();
                    }

                    @Override
                    public void onDataError(int source, int what, String msg) {
                        loadListener.loadFailure(msg);
                        // A network error also ends with loadComplete, after loadFailure has
                        // passed on the error text.
                        loadListener.loadComplete();
                    }
                });
    }
}
