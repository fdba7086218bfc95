package app.remote.loss;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalMaterial;

import java.util.List;

import material.request.MaterialQueryRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 辅料 远程服务
 */

public interface MaterialLossService {

    /**
     * 根据条件查询辅料列表
     */
    @POST("/defLoss")
    Call<Response<List<EvalMaterial>>> listMaterialsByRequest(@Body MaterialQueryRequest request);

    /**
     * 根据modelId和辅料名称查询辅料列表
     */
    @FormUrlEncoded
    @POST("/defLoss")
    Call<Response<List<EvalMaterial>>> listMaterialsByModelAndName(@Field("modelId") String vehicleModelNo, @Field("mateName") String queryStr);
}
