/*
 * Fetches material lists from the server through MaterialLossService and reports them on a
 * BaseLoadListener. Each of the three loaders calls loadStart and enqueues its Retrofit call via
 * ApiManager.asyncNetWork, using className as tag. On a reply it passes the result list to
 * loadSuccess when the code is "0", or the server message to loadFailure otherwise, and then calls
 * loadComplete. The loaders differ only in the service method and the request code they use.
 */
package eval.model.impl;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.model.EvalMaterial;

import com.jy.eval.business.material.model.EvalMaterialModel;
import material.request.MaterialQueryRequest;
import app.remote.loss.MaterialLossService;

import java.util.List;

import retrofit2.Call;

/**
 * @desc:材料列表获取
 */
public class MaterialModelImpl implements EvalMaterialModel {

    /**
     * Created once in the constructor and shared by all three loaders.
     */
    MaterialLossService service = null;
    /**
     * The fully qualified class name, used as the tag for every request this class sends.
     */
    public final String className = getClass().getName();

    public MaterialModelImpl() {
        service = ApiManager.getInstance().getApiService(MaterialLossService.class);
    }


    @Override
    public void loadMaterialsByQuery(MaterialQueryRequest query, final BaseLoadListener<List<EvalMaterial>> listener) {
        listener.loadStart();
        Call<Response<List<EvalMaterial>>> call = service.listMaterialsByRequest(query);
        // Request code 1 marks the query-based load; the keyword loads use 3 and 2.
        ApiManager.getInstance().asyncNetWork(className, 1, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                // The entity is cast unchecked to the list response type this call was built for.
                Response<List<EvalMaterial>> response = (Response<List<EvalMaterial>>) entity;
                handleMaterialResponse(response);
            }

            void handleMaterialResponse(Response<List<EvalMaterial>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalMaterial> materialList = response.getResult();
                    listener.loadSuccess(materialList, null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                // loadComplete runs after either branch of a server reply.
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                // A transport failure delivers the message to loadFailure only; loadComplete is
                // not called on this path.
                listener.loadFailure(message);
            }
        });
    }

    @Override
    public void loadMaterialsByKeyword(String keyword, final BaseLoadListener<List<EvalMaterial>> listener) {
        listener.loadStart();
        // Passing null as the second argument searches by keyword with no part type;
        // loadMaterialsByKeywordAndType sends the same call with a part type filled in.
        Call<Response<List<EvalMaterial>>> call = service.listMaterialsByModelAndName(keyword, null);
        ApiManager.getInstance().asyncNetWork(className, 3, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<List<EvalMaterial>> response = (Response<List<EvalMaterial>>) entity;
                handleMaterialResponse(response);
            }

            void handleMaterialResponse(Response<List<EvalMaterial>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalMaterial> materialList = response.getResult();
                    listener.loadSuccess(materialList, null);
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
    public void loadMaterialsByKeywordAndType(String keyword, String partType, final BaseLoadListener<List<EvalMaterial>> listener) {
        listener.loadStart();
        // Uses the same service method as the keyword-only load, with partType supplied and
        // request code 2.
        Call<Response<List<EvalMaterial>>> call = service.listMaterialsByModelAndName(keyword, partType);
        ApiManager.getInstance().asyncNetWork(className, 2, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<List<EvalMaterial>> response = (Response<List<EvalMaterial>>) entity;
                handleMaterialResponse(response);
            }

            void handleMaterialResponse(Response<List<EvalMaterial>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalMaterial> materialList = response.getResult();
                    listener.loadSuccess(materialList, null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                // As in the other loaders, onDataError ends with loadFailure and no loadComplete.
                listener.loadFailure(message);
            }
        });
    }
}
