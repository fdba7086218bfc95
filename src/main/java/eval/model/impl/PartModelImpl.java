/*
 * Loads parts, part groups and repair results from the server through PartLossService for the
 * parts screens. Each method builds a Retrofit call, signals loadStart, and enqueues the call with
 * ApiManager.asyncNetWork under the simple class name and its own request code from 0 to 5. A
 * reply with code "0" reaches the listener as data, and any other code reaches it as a failure
 * message. The methods differ in the service call they use and in whether they pass back a summary
 * or a marker string. They also differ in the order in which loadComplete and loadFailure or
 * loadSuccess are called.
 */
package eval.model.impl;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.model.EvalPart;

import app.parts.listener.PartsLoadListener;

import java.util.List;

import retrofit2.Call;

import com.jy.eval.business.part.service.PartService;
import app.remote.loss.PartLossService;
import app.dto.repairform.RepairDetailDto;
import app.dto.repairform.RepairOrderDto;
import app.dto.repairform.RepairPartDto;
import app.dto.repairform.RepairResultDto;

public class PartModelImpl implements PartService {

    /**
     * Simple class name, shared as the request tag by all six loaders.
     */
    public String tag = getClass().getSimpleName();
    PartLossService service = null;

    public PartModelImpl() {
        service = ApiManager.getInstance().getApiService(PartLossService.class);
    }

    /**
     * 加载配件
     */
    @Override
    public void loadParts(final RepairDetailDto repairDetailDto, final BaseLoadListener<List<EvalPart>> listener) {
        // The call is built before loadStart is signalled, then enqueued with request code 0.
        Call<Response<List<EvalPart>>> call = service.listParts(repairDetailDto);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                // The entity is cast unchecked to the response type of this call; every loader in
                // this class follows the same pattern.
                Response<List<EvalPart>> response = (Response<List<EvalPart>>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<List<EvalPart>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalPart> list = response.getResult();
                    listener.loadSuccess(list, null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                // loadComplete follows both the success branch and the server-failure branch.
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                // A transport error here reports loadFailure and then loadComplete, so every path
                // of this load ends with loadComplete.
                listener.loadFailure(message);
                listener.loadComplete();
            }
        });
    }

    /**
     * 加载组
     */
    @Override
    public void loadRepairParts(final String summary, RepairDetailDto detailDto, final PartsLoadListener<List<RepairPartDto>> listener) {
        // Groups come from listPartCategories with request code 1.
        Call<Response<List<RepairPartDto>>> call = service.listPartCategories(detailDto);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, 1, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<List<RepairPartDto>> response = (Response<List<RepairPartDto>>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<List<RepairPartDto>> response) {
                if ("0".equals(response.getCode())) {
                    List<RepairPartDto> list = response.getResult();
                    // The caller's summary is passed back unchanged as the second argument of
                    // loadSuccess.
                    listener.loadSuccess(list, summary);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                // On a transport error loadComplete is signalled before loadFailure, the reverse
                // of the order used in loadParts.
                listener.loadComplete();
                listener.loadFailure(message);
            }
        });
    }

    /**
     * 加载组及配件
     */
    @Override
    public void loadPartsByType(final String summary, RepairDetailDto detailDto, final PartsLoadListener<List<RepairPartDto>> listener) {
        // The listener is typed for RepairPartDto lists, but this call returns EvalPart items,
        // which go to onPartsLoaded instead of loadSuccess.
        Call<Response<List<EvalPart>>> call = service.listPartsByModel(detailDto);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, 2, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<List<EvalPart>> response = (Response<List<EvalPart>>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<List<EvalPart>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalPart> list = response.getResult();
                    listener.onPartsLoaded(list, summary);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                // Uses the same error order as loadRepairParts: loadComplete first, then
                // loadFailure.
                listener.loadComplete();
                listener.loadFailure(message);
            }
        });
    }


    /**
     * 加载配件组
     */
    @Override
    public void loadPartsByDetail(RepairDetailDto repairDetailDto, final BaseLoadListener<List<EvalPart>> listener) {
        // Request code 3; reply handling matches loadParts, including loadComplete after a
        // transport error.
        Call<Response<List<EvalPart>>> call = service.listPartsByCode(repairDetailDto);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, 3, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<List<EvalPart>> response = (Response<List<EvalPart>>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<List<EvalPart>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalPart> list = response.getResult();
                    listener.loadSuccess(list, null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                listener.loadFailure(message);
                listener.loadComplete();
            }
        });
    }

    /**
     * 加载配件详情
     */
    @Override
    public void loadRepairResult(RepairOrderDto repairOrderDto, final String summary, final BaseLoadListener listener) {
        Call<Response<RepairResultDto>> call = service.queryPartInfo(repairOrderDto);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, 4, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<RepairResultDto> response = (Response<RepairResultDto>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<RepairResultDto> response) {
                if ("0".equals(response.getCode())) {
                    // On success loadComplete is signalled first. The result then receives the
                    // caller's summary and is passed on with "4", the same value as this call's
                    // request code. A reply with any other code reports loadFailure without
                    // loadComplete.
                    listener.loadComplete();
                    RepairResultDto dto = response.getResult();
                    dto.setSummary(summary);
                    listener.loadSuccess(dto, "4");
                } else {
                    listener.loadFailure(response.getMessage());
                }
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                listener.loadComplete();
                listener.loadFailure(message);
            }
        });
    }

    /**
     * 加载配件组及配件（带默认数量）
     */
    @Override
    public void loadPartsWithQuantity(RepairDetailDto detailDto, final BaseLoadListener<List<EvalPart>> listener) {
        // listPartsByType, with request code 5, supplies the parts that get a default amount
        // below.
        Call<Response<List<EvalPart>>> call = service.listPartsByType(detailDto);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, 5, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<List<EvalPart>> response = (Response<List<EvalPart>>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<List<EvalPart>> response) {
                if ("0".equals(response.getCode())) {
                    // As in loadRepairResult, loadComplete comes before loadSuccess, and the
                    // non-"0" branch reports loadFailure with no loadComplete.
                    listener.loadComplete();
                    // Every returned part gets an amount of 1 before delivery, while a null or
                    // empty result is passed on as is. For example, three returned parts reach the
                    // listener with an amount of 1 each.
                    if (response.getResult() != null && response.getResult().size() > 0) {
                        for (int i = 0; i < response.getResult().size(); i++) {
                            response.getResult().get(i).setEvalPartAmount(1);
                        }
                    }

                    // The marker "5" matches this call's request code, just as "4" does in
                    // loadRepairResult.
                    listener.loadSuccess(response.getResult(), "5");

                } else {
                    listener.loadFailure(response.getMessage());
                }
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                // A transport error signals loadComplete and then loadFailure.
                listener.loadComplete();
                listener.loadFailure(message);
            }
        });
    }
}
