/*
 * Retrofit service for browsing parts: a first-level tree, child trees below it, and part lists by
 * group, by name or from custom entries. Tree calls return tree nodes and list calls return
 * PartInfo rows, each wrapped in Response. Every call posts its request as the body to a full
 * address.
 */
package api;

import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.bean.CustomPartRequest;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.corelib.bean.Response;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PartApi {

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getChildPartTree")
    Call<Response<List<PartChildTree>>> getChildPartTree(@Body PartChildTreeRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getCustomParts")
    Call<Response<List<PartInfo>>> getCustomParts(@Body CustomPartRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getFirstPartTree")
    Call<Response<List<PartFirstTree>>> getFirstPartTree(@Body PartFirstTreeRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getPartsByGroup")
    Call<Response<List<PartInfo>>> getPartsByGroup(@Body PartGroupRequest request);

    /**
     * Takes the same PartGroupRequest as getPartsByGroup, so one request object can feed both
     * lookups.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/supData/getPartsByName")
    Call<Response<List<PartInfo>>> getPartsByName(@Body PartGroupRequest request);

}
