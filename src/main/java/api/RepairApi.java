/*
 * Retrofit service for repair items: first-level and child repair trees, and repair lists by
 * group, by name, from custom entries and from a machine query. Every call posts its request as
 * the body to a full address and returns an unstarted Call with a Response-wrapped result.
 */
package api;

import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.CustomRepairRequest;
import com.jy.eval.bds.tree.bean.RepairChildTree;
import com.jy.eval.bds.tree.bean.RepairChildTreeRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairFirstTreeRequest;
import com.jy.eval.bds.tree.bean.RepairNameRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.corelib.bean.Response;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RepairApi {

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getChildRepairTree")
    Call<Response<List<RepairChildTree>>> getChildRepairTree(@Body RepairChildTreeRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getCustomRepairs")
    Call<Response<List<RepairInfo>>> getCustomRepairs(@Body CustomRepairRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getFirstRepairTree")
    Call<Response<List<RepairFirstTree>>> getFirstRepairTree(@Body RepairFirstTreeRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getRepairsByGroup")
    Call<Response<List<RepairInfo>>> getRepairsByGroup(@Body RepairRequest request);

    /**
     * Name lookups take their own RepairNameRequest, unlike the group lookup.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/supData/getRepairsByName")
    Call<Response<List<RepairInfo>>> getRepairsByName(@Body RepairNameRequest request);

    /**
     * Shares RepairRequest with getRepairsByGroup, so one request object can feed either lookup.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/supData/queryRepairsByMachine")
    Call<Response<List<RepairInfo>>> queryRepairsByMachine(@Body RepairRequest request);

}
