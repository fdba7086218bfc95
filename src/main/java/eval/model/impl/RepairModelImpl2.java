/*
 * Loads repair items, repair groups and related repair bundles from the server through
 * RepairLossService. Every method signals loadStart and enqueues its Retrofit call with
 * ApiManager.asyncNetWork under the fully qualified class name. On a reply with code "0" it passes
 * the result to loadSuccess, otherwise the server message to loadFailure, and in both cases it
 * then calls loadComplete. Transport errors reach the listener only as loadFailure. loadChildren
 * is the only method whose request code is chosen at run time, from a CacheRepository constant.
 */
package eval.model.impl;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.CacheRepository;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.model.EvalRepair;

import app.dto.lossdetail.CaseInfoDto;
import app.dto.lossdetail.CaseSearchDto;
import app.dto.lossdetail.LossAccidentDto;
import app.dto.lossdetail.LossQueryDto;
import app.dto.lossdetail.RepairBundleDto;
import app.fastadd.repair.RepairViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import com.jy.eval.business.repair.model.RepairModel2;
import app.remote.loss.RepairLossService;

public class RepairModelImpl2 implements RepairModel2 {
    /**
     * Obtained from ApiManager in the constructor and reused for every request.
     */
    RepairLossService service = null;

    /**
     * Fully qualified class name, used as the tag of every request sent here.
     */
    public final String tag = getClass().getName();


    public RepairModelImpl2() {
        service = ApiManager.getInstance().getApiService(RepairLossService.class);
    }

    @Override
    public void loadChildren(final String parentId, LossQueryDto queryDto, final BaseLoadListener<List<EvalRepair>> listener) {
        listener.loadStart();
        Call<Response<List<EvalRepair>>> call = service.listRepairsByRequest(queryDto);
        // The value passed to asyncNetWork is a CacheRepository constant. A phone field of "0"
        // selects the group-level code, and any other value, including null, selects the
        // child-level code. For example, phone "0" gives CACHE_CODE_REPAIR_GROUP and phone "1"
        // gives CACHE_CODE_REPAIR_GROUP_CHILD.
        int cacheCode = 0;
        if ("0".equals(queryDto.getPhone())) {//加载组级
            cacheCode = CacheRepository.CACHE_CODE_REPAIR_GROUP;
        } else {//加载项级
            cacheCode = CacheRepository.CACHE_CODE_REPAIR_GROUP_CHILD;
        }
        ApiManager.getInstance().asyncNetWork(tag, cacheCode, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                // The entity is cast unchecked to the response type this call declares.
                Response<List<EvalRepair>> response = (Response<List<EvalRepair>>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<List<EvalRepair>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalRepair> list = response.getResult();
                    // parentId is handed back unchanged as the second argument, so the listener
                    // receives the children together with the parent id the caller supplied.
                    listener.loadSuccess(list, parentId);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                // Only loadFailure is called on a transport error; no loadComplete follows, unlike
                // the server-failure branch.
                listener.loadFailure(message);
            }
        });
    }

    @Override
    public void loadGroups(CaseInfoDto cp, final BaseLoadListener<List<EvalRepair>> listener) {
        listener.loadStart();
        Call<Response<List<EvalRepair>>> call = service.listRepairsByCode(cp);
        // Fixed request code 1, with 2, 3 and 4 used by the later loaders.
        ApiManager.getInstance().asyncNetWork(tag, 1, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<List<EvalRepair>> response = (Response<List<EvalRepair>>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<List<EvalRepair>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalRepair> list = response.getResult();
                    // Groups are delivered with a null second argument, whereas loadChildren
                    // passes parentId.
                    listener.loadSuccess(list, null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                listener.loadFailure(message);
            }
        });
    }

    @Override
    public void loadRelated(final RepairViewHolder holder, LossAccidentDto accidentDto, final BaseLoadListener<RepairViewHolder> listener) {
        listener.loadStart();
        Call<Response<RepairBundleDto>> call = service.queryRepairInfo(accidentDto);
        ApiManager.getInstance().asyncNetWork(tag, 2, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<RepairBundleDto> response = (Response<RepairBundleDto>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<RepairBundleDto> response) {
                if ("0".equals(response.getCode())) {
                    // The bundle is stored on the holder passed in, and that same holder, not the
                    // bundle, is what loadSuccess receives; on a non-"0" code the holder is left
                    // unchanged.
                    holder.setBundle(response.getResult());
                    listener.loadSuccess(holder, null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                // loadComplete is signalled after the holder update, whether or not the code was
                // "0".
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                listener.loadFailure(message);
            }
        });
    }

    /**
     * 加载维修项目列表
     */
    @Override
    public void loadRepairList(CaseSearchDto caseSearchDto, final BaseLoadListener<ArrayList<EvalRepair>> listener) {
        listener.loadStart();
        Call<Response<ArrayList<EvalRepair>>> call = service.listRepairsByModel(caseSearchDto);
        ApiManager.getInstance().asyncNetWork(tag, 3, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                // Unchecked cast to the ArrayList response type this call was built with.
                Response<ArrayList<EvalRepair>> response = (Response<ArrayList<EvalRepair>>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<ArrayList<EvalRepair>> response) {
                if ("0".equals(response.getCode())) {
                    // listRepairsByModel already yields an ArrayList, so the result is passed to
                    // the listener directly.
                    ArrayList<EvalRepair> list = response.getResult();
                    listener.loadSuccess(list, null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                // As in the other loaders, a transport error ends with loadFailure alone.
                listener.loadFailure(message);
            }
        });
    }

    /**
     * 加载维修项目子列表
     */
    @Override
    public void loadRepairSubList(CaseSearchDto caseSearchDto, final BaseLoadListener<ArrayList<EvalRepair>> listener) {
        listener.loadStart();
        // The sub-list comes from listRepairHistory; apart from the service method and request
        // code 4, the handling is identical to loadRepairList.
        Call<Response<ArrayList<EvalRepair>>> call = service.listRepairHistory(caseSearchDto);
        ApiManager.getInstance().asyncNetWork(tag, 4, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<ArrayList<EvalRepair>> response = (Response<ArrayList<EvalRepair>>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<ArrayList<EvalRepair>> response) {
                if ("0".equals(response.getCode())) {
                    ArrayList<EvalRepair> list = response.getResult();
                    listener.loadSuccess(list, null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                listener.loadFailure(message);
            }
        });
    }
}
