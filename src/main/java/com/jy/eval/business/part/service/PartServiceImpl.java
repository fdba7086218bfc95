/*
 * Implements PartService by sending each load as a PartApi call through ApiManager.asyncNetWork,
 * tagged with this class's name and a request number from 0 to 5. Every method calls loadStart
 * before dispatch. A response with code "0" goes to loadSuccess, or to onPartsLoaded for
 * loadPartsByType; any other code sends the message to loadFailure. The order of loadComplete
 * differs between methods, and the repair-result and quantity loads never call it on a non-"0"
 * code. The listener and flag parameters are used inside the anonymous callbacks, so they run
 * after the method has returned.
 */
package com.jy.eval.business.part.service;

import app.dto.repairform.RepairDetailDto;
import app.dto.repairform.RepairOrderDto;
import app.dto.repairform.RepairPartDto;
import app.dto.repairform.RepairResultDto;
import app.parts.listener.PartsLoadListener;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.model.EvalPart;

import java.util.List;

import retrofit2.Call;

public class PartServiceImpl implements PartService {
    /**
     * Holds the simple class name of the runtime class, "PartServiceImpl" here, and is passed with
     * every request.
     */
    public String tag = getClass().getSimpleName();
    PartApi api = null;

    public PartServiceImpl() {
        // The API proxy is fetched once per instance and reused by every load method.
        api = (PartApi) ApiManager.getInstance().getApiService(PartApi.class);
    }

    @Override
    public void loadParts(RepairDetailDto repairInfo, BaseLoadListener<List<EvalPart>> baseLoadListener) {
        Call call = api.fetchParts(repairInfo);
        baseLoadListener.loadStart();
        // Sends the call with this tag and request number 0. onDataReady gets the parsed response
        // and onDataError gets the error message.
        ApiManager.getInstance().asyncNetWork(tag, 0, call, new NetworkResponse<Response<List<EvalPart>>>() {
            @Override
            public void onDataReady(Response<List<EvalPart>> response) {
                // The code is compared as a string, and any value other than "0", including null,
                // takes the failure branch.
                if ("0".equals(response.getCode())) {
                    baseLoadListener.loadSuccess(response.getResult(),null);
                } else {
                    baseLoadListener.loadFailure(response.getMessage());
                }
                // Completion comes after success or failure, so the listener has its result before
                // it is told the load is done.
                baseLoadListener.loadComplete();
            }

            @Override
            public void onDataError(int i, int i1, String msg) {
                baseLoadListener.loadFailure(msg);
                baseLoadListener.loadComplete();
            }
        });
    }

    @Override
    public void loadRepairParts(String calcFlag, RepairDetailDto repairInfo, PartsLoadListener<List<RepairPartDto>> listener) {
        Call call = api.fetchRepairParts(repairInfo);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, 1, call, new NetworkResponse<Response<List<RepairPartDto>>>() {
            @Override
            public void onDataReady(Response<List<RepairPartDto>> response) {
                if ("0".equals(response.getCode())) {
                    // Echoes calcFlag back, so the listener can match the results to the request
                    // that asked for them.
                    listener.loadSuccess(response.getResult(), calcFlag);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int i, int i1, String msg) {
                // On a network error, completion is reported before failure, which is the reverse
                // of the response path above.
                listener.loadComplete();
                listener.loadFailure(msg);
            }
        });
    }


    @Override
    public void loadPartsByType(String calcFlag , RepairDetailDto repairInfo, PartsLoadListener<List<RepairPartDto>> listener) {
        Call call = api.fetchPartsByType(repairInfo);
        listener.loadStart();
        // This endpoint returns EvalPart objects, not RepairPartDto, so they are passed to
        // onPartsLoaded instead of loadSuccess.
        ApiManager.getInstance().asyncNetWork(tag, 2, call, new NetworkResponse<Response<List<EvalPart>>>() {
            @Override
            public void onDataReady(Response<List<EvalPart>> response) {
                if ("0".equals(response.getCode())) {
                    listener.onPartsLoaded(response.getResult(),calcFlag);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int i, int i1, String msg) {
                listener.loadComplete();
                listener.loadFailure(msg);
            }
        });
    }

    @Override
    public void loadPartsByDetail(RepairDetailDto repairInfo, BaseLoadListener<List<EvalPart>> listener) {
        Call call = api.fetchPartsByDetail(repairInfo);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, 3, call, new NetworkResponse<Response<List<EvalPart>>>() {
            @Override
            public void onDataReady(Response<List<EvalPart>> response) {

                if ("0".equals(response.getCode())) {
                    listener.loadSuccess(response.getResult(),null);
                } else {
                    listener.loadFailure(response.getMessage());

                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int i, int i1, String msg) {
                listener.loadFailure(msg);
                listener.loadComplete();
            }
        });
    }


    @Override
    public void loadRepairResult(RepairOrderDto repairInfo,String isDefaultAddFlag, BaseLoadListener listener) {
        Call call = api.fetchRepairResult(repairInfo);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, 4, call, new NetworkResponse<Response<RepairResultDto>>() {
            @Override
            public void onDataReady(Response<RepairResultDto> response) {

                if ("0".equals(response.getCode())) {
                    // Here completion is reported before success; on a non-"0" code only
                    // loadFailure runs.
                    listener.loadComplete();
                    RepairResultDto repairResultDto =response.getResult();
                    if (repairResultDto != null) {
                        // The caller's isDefaultAddFlag is stored in summary; a null result skips
                        // this step and is still passed on as null.
                        repairResultDto.setSummary(isDefaultAddFlag);
                    }
                    // The fixed flag "4" is passed together with the result.
                    listener.loadSuccess(repairResultDto, "4");
                } else {
                    listener.loadFailure(response.getMessage());

                }
            }

            @Override
            public void onDataError(int i, int i1, String msg) {
                listener.loadComplete();
                listener.loadFailure(msg);
            }
        });
    }

    @Override
    public void loadPartsWithQuantity(RepairDetailDto repairInfo, BaseLoadListener<List<EvalPart>> listener) {
        Call call = api.fetchPartsWithQuantity(repairInfo);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, 5, call, new NetworkResponse<Response<List<EvalPart>>>() {
            @Override
            public void onDataReady(Response<List<EvalPart>> response) {

                if ("0".equals(response.getCode())) {
                    // Completion is reported before the amounts are set and before success; on a
                    // non-"0" code only loadFailure runs.
                    listener.loadComplete();
                    // 每个配件的数量统一置为 1
                    if (response.getResult() != null && response.getResult().size() > 0) {
                        for (int i = 0; i < response.getResult().size(); i++) {
                            response.getResult().get(i).setEvalPartAmount(1);
                        }
                    }
                    // The fixed flag "5" is passed with the adjusted list.
                    listener.loadSuccess(response.getResult(), "5");
                } else {
                    listener.loadFailure(response.getMessage());

                }
            }

            @Override
            public void onDataError(int i, int i1, String msg) {
                listener.loadComplete();
                listener.loadFailure(msg);
            }
        });
    }
}
