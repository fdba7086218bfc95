/*
 * Sends loss-assessment and report requests through a Retrofit service obtained from ApiManager,
 * and reports each outcome asynchronously. Most methods follow one sequence: loadStart, build a
 * Call, hand it to ApiManager.asyncNetWork, then in the callback send a Response code of "0" to
 * loadSuccess and anything else to loadFailure, followed by loadComplete. saveEvalInfo and
 * queryInsureTerm pick their endpoint from values in the shared eval preferences
 * (REQUEST_SOURCE_CODE, INS_CODE), so those keys must be written before the call. loadInjuryDetail
 * instead publishes to a CoreLiveData and shows errors through the inherited showMessage.
 */
package com.jy.eval.business.main.model;

import com.google.gson.Gson;
import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.network.retrofit.NetworkResponseJsonString;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import app.eval.EvalPairHolder;
import app.eval.EvalTaskNode;
import app.eval.LossAssessment;
import app.remote.EvalApi;
import app.report.OperatorReport;

import app.claim.RequestLogger;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EvalMainModelImpl extends CoreModel implements EvalMainModel {

    /**
     * Created once per model in the constructor from the ApiManager singleton, and reused by every
     * request method to build its Call.
     */
    EvalApi apiService = null;

    public EvalMainModelImpl() {
        apiService = ApiManager.getInstance().getApiService(EvalApi.class);
    }

    @Override
    public void queryEvalInfo(final String requestType, EvalPairHolder request, final BaseLoadListener<LossAssessment> baseLoadListener) {
        // loadStart fires before the request is queued. A transport error reaches the listener
        // only as loadFailure. loadComplete is called on the onDataReady path alone, after either
        // a success or a non-zero code.
        baseLoadListener.loadStart();
        Call<Response<LossAssessment>> call = apiService.submitLossRequest(request);
        ApiManager.getInstance().asyncNetWork(TAG, 0, call, new NetworkResponse<Response<LossAssessment>>() {
            @Override
            public void onDataReady(Response<LossAssessment> retVo) {
                //成功获取到结果
                if ("0".equals(retVo.getCode())) {
                    baseLoadListener.loadSuccess(retVo.getResult(), requestType);
                } else {
                    baseLoadListener.loadFailure(retVo.getMessage());
                }
                baseLoadListener.loadComplete();
            }
            @Override
            public void onDataError(int errorCode, int apiType, String errorInf) {
                baseLoadListener.loadFailure(errorInf);
            }
        });
    }

    @Override
    public void queryEvalInfoBySource(final String requestType, EvalPairHolder request, final BaseLoadListener<LossAssessment> baseLoadListener) {
        baseLoadListener.loadStart();
        // Same flow and callback handling as queryEvalInfo; only the endpoint differs
        // (postLossRequest instead of submitLossRequest).
        Call<Response<LossAssessment>> call = apiService.postLossRequest(request);
        ApiManager.getInstance().asyncNetWork(TAG, 0, call, new NetworkResponse<Response<LossAssessment>>() {
            @Override
            public void onDataReady(Response<LossAssessment> retVo) {
                //成功获取到结果
                if ("0".equals(retVo.getCode())) {
                    baseLoadListener.loadSuccess(retVo.getResult(), requestType);
                } else {
                    baseLoadListener.loadFailure(retVo.getMessage());
                }
                baseLoadListener.loadComplete();
            }
            @Override
            public void onDataError(int errorCode, int apiType, String errorInf) {
                baseLoadListener.loadFailure(errorInf);
            }
        });
    }

    @Override
    public void saveEvalInfo(final String requestType, LossAssessment lossAssessment, final BaseLoadListener<LossAssessment> baseLoadListener) {
        baseLoadListener.loadStart();
        // 获取案件来源编码：RSBX 走 submitDefLossWithSource，其余走 submitDefLoss
        String caseSourceCode = UtilManager.SP.eval().getString(
                "REQUEST_SOURCE_CODE", "");
        Call<Response<LossAssessment>> call;
        // The preference defaults to an empty string, so a missing key selects submitDefLoss. The
        // comparison is exact and case-sensitive.
        if ("RSBX".equals(caseSourceCode)) {
            call = apiService.submitDefLossWithSource(lossAssessment);
        } else {
            call = apiService.submitDefLoss(lossAssessment);
        }
        // 记录请求日志
        final String logInfo = new Gson().toJson(lossAssessment, LossAssessment.class);
        // The whole assessment is serialized with Gson and logged under its loss number before the
        // request is dispatched, so a log entry exists even if the call later fails.
        RequestLogger.logRequest(lossAssessment.getLossNo(), logInfo, null);
        ApiManager.getInstance().asyncNetWork(TAG, 1, call, new NetworkResponse<Response<LossAssessment>>() {
            @Override
            public void onDataReady(Response<LossAssessment> retVo) {
                //成功获取到结果
                if ("0".equals(retVo.getCode())) {
                    baseLoadListener.loadSuccess(retVo.getResult(), requestType);
                } else {
                    baseLoadListener.loadFailure(retVo.getMessage());
                }
                baseLoadListener.loadComplete();
            }
            @Override
            public void onDataError(int errorCode, int apiType, String errorInf) {
                baseLoadListener.loadFailure(errorInf);
            }
        });
    }

    /**
     * The listener parameter is a raw BaseLoadListener, which lets the "2008" branch pass a String
     * where the other branches pass a LossAssessment. Unlike saveEvalInfo, this method uses
     * submitDefLoss whatever REQUEST_SOURCE_CODE holds.
     */
    @Override
    public void submitEvalInfo(final String requestType, LossAssessment lossAssessment, final BaseLoadListener baseLoadListener) {
        baseLoadListener.loadStart();
        Call<Response<LossAssessment>> call = apiService.submitDefLoss(lossAssessment);
        // 记录请求日志
        final String logInfo = new Gson().toJson(lossAssessment, LossAssessment.class);
        RequestLogger.logRequest(lossAssessment.getLossNo(), logInfo, null);
        ApiManager.getInstance().asyncNetWork(TAG, 4, call, new NetworkResponse<Response<LossAssessment>>() {
            @Override
            public void onDataReady(Response<LossAssessment> retVo) {
                //成功获取到结果
                if ("0".equals(retVo.getCode())) {
                    baseLoadListener.loadSuccess(retVo.getResult(), requestType);
                } else if("2008".equals(retVo.getCode())) {
                    // Code "2008" counts as success, but the payload is the server message text,
                    // not the result, so a listener must check the type it receives. Example: code
                    // "0" delivers getResult(), "2008" delivers getMessage(), and any other code
                    // goes to loadFailure.
                    baseLoadListener.loadSuccess(retVo.getMessage(), requestType);
                } else {
                    baseLoadListener.loadFailure(retVo.getMessage());
                }
                baseLoadListener.loadComplete();
            }
            @Override
            public void onDataError(int errorCode, int apiType, String errorInf) {
                baseLoadListener.loadFailure(errorInf);
            }
        });
    }

    @Override
    public void resubmitEvalInfo(final String requestType, LossAssessment lossAssessment, final BaseLoadListener<LossAssessment> baseLoadListener) {
        baseLoadListener.loadStart();
        // Same callback handling as saveEvalInfo, but no request log entry is written and no
        // source-based endpoint choice is made.
        Call<Response<LossAssessment>> call = apiService.resubmitDefLoss(lossAssessment);
        ApiManager.getInstance().asyncNetWork(TAG, 1, call, new NetworkResponse<Response<LossAssessment>>() {
            @Override
            public void onDataReady(Response<LossAssessment> retVo) {
                //成功获取到结果
                if ("0".equals(retVo.getCode())) {
                    baseLoadListener.loadSuccess(retVo.getResult(), requestType);
                } else {
                    baseLoadListener.loadFailure(retVo.getMessage());
                }
                baseLoadListener.loadComplete();
            }
            @Override
            public void onDataError(int errorCode, int apiType, String errorInf) {
                baseLoadListener.loadFailure(errorInf);
            }
        });
    }


    @Override
    public void queryJsonData(final String requestType, OperatorReport report, final BaseLoadListener<String> baseLoadListener) {
        baseLoadListener.loadStart();
        Call<ResponseBody> call = apiService.submitReport(report);
        // Uses asyncNetWorkJson with a raw ResponseBody, so there is no Response code check: any
        // body the network layer delivers is treated as success.
        ApiManager.getInstance().asyncNetWorkJson(TAG, 2, call, new NetworkResponseJsonString() {
            @Override
            public void onDataReady(ResponseBody data) {
                try {
                    // ResponseBody.string() reads the whole body into memory and can be consumed
                    // only once. Because loadSuccess and loadComplete run inside the try, an
                    // exception thrown by the listener itself is also reported as loadFailure,
                    // prefixed with TAG and "2".
                    String retString = data.string();
                    baseLoadListener.loadSuccess(retString, requestType);
                    baseLoadListener.loadComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    baseLoadListener.loadFailure(TAG + "2" + e.getMessage());
                }
            }
            @Override
            public void onDataError(int errorCode, int apiType, String errorInf) {
                baseLoadListener.loadFailure(errorInf);
            }
        });
    }

    @Override
    public void queryInsureTerm(final String requestType, EvalTaskNode taskNode, final BaseLoadListener<String> baseLoadListener) {
        baseLoadListener.loadStart();
        Call<Response<String>> call = null;
        // INS_CODE defaults to null, which "HAIC".equals treats as a mismatch, so a missing key
        // selects postLossItem.
        String insCode = UtilManager.SP.eval().getString("INS_CODE", null);
        if ("HAIC".equals(insCode)) {
            call = apiService.submitLossItem(taskNode);
        } else {
            call = apiService.postLossItem(taskNode);
        }
        ApiManager.getInstance().asyncNetWork(TAG, 1, call, new NetworkResponse<Response<String>>() {
            @Override
            public void onDataReady(Response<String> retVo) {
                //成功获取到结果
                if ("0".equals(retVo.getCode())) {
                    // On success the listener receives the message field of the Response, not its
                    // result.
                    baseLoadListener.loadSuccess(retVo.getMessage(),requestType);
                } else {
                    baseLoadListener.loadFailure(retVo.getMessage());
                }
                baseLoadListener.loadComplete();
            }
            @Override
            public void onDataError(int errorCode, int apiType, String errorInf) {
                baseLoadListener.loadFailure(errorInf);
            }
        });
    }

    /**
     * Not part of EvalMainModel. Parses the JSON into a MobileRequest; if that throws
     * ClassCastException, the exception is logged and the request is still sent with a null body.
     * The call goes through the inherited asyncNetWork rather than ApiManager's.
     */
    public void loadInjuryDetail(String requestJson, final CoreLiveData<LossAssessment> injuryDetailData) {
        MobileRequest mobileRequest = null;
        try {
            Gson jsonParser = new Gson();
            mobileRequest = jsonParser.fromJson(requestJson, MobileRequest.class);
        } catch (ClassCastException e) {
            UtilManager.Log.d(TAG, e.getMessage());
        }
        Call<Response<LossAssessment>> call = apiService.queryTaskDetail(mobileRequest);

        asyncNetWork(TAG, 3, call, new NetworkResponse<Response<LossAssessment>>() {
            @Override
            public void onDataReady(Response<LossAssessment> retVo) {
                // Only a successful code posts to injuryDetailData. Every failure, including a
                // null response, is shown as a message and leaves the live data unchanged, so
                // observers get no new value.
                if (retVo != null) {
                    //成功获取到结果
                    if ("0".equals(retVo.getCode())) {
                        injuryDetailData.postValue(retVo.getResult());
                    } else {
                        showMessage(retVo.getMessage());
                    }
                } else {
                    showMessage("查询失败");
                }
            }

            @Override
            public void onDataError(int errorCode, int apiType, String errorInf) {
                showMessage(errorInf);
            }
        });
    }



}
