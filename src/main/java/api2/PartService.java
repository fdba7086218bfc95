/*
 * Retrofit service for loss-assessment part data: each method posts a request bean as the JSON
 * body and returns an unexecuted Call whose result is wrapped in the shared Response envelope. The
 * tree endpoints supply top-level part groups and then child groups. The part-and-repair lookups
 * search by standard list, group, name, adjoining part or detail request; nine endpoints share the
 * same path prefix, and the last one saves an OrderInfo. Nothing is sent until the caller runs
 * execute() or enqueue(), and a Call can run only once; use clone() to retry.
 */
package api2;

import com.jy.eval.bds.fast.bean.PartAndRepairByNameRequest;
import com.jy.eval.bds.fast.bean.PartAndRepairByStandardListRequest;
import com.jy.eval.bds.fast.bean.PartItemCommonRequest;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.RequestPartItemDetails;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.corelib.bean.Response;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PartService {

    /**
     * 采集树接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://203.0.113.1:8090/api/defLoss/defLoss/supData/getPartGroupTree")
    Call <Response<List<PartFirstTree>>> getPartGroupTree(@Body PartFirstTreeRequest request);


    /**
     * 获子层数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://203.0.113.1:8090/api/defLoss/defLoss/supData/getPartChildGroup")
    Call <Response<List<PartChildTree>>> getPartChildGroup(@Body PartChildTreeRequest request);

    /**
     * 部件及维修项目多条件精准采集
     */
    @POST("http://203.0.113.1:8090/api/defLoss/defLoss/supData/getPartAndRepairByStandardList")
    Call <Response<List<ResponsePartAndRepairByStandardList>>> getPartAndRepairByStandardList(@Body
                                                                                              PartAndRepairByStandardListRequest request);

    /**
     * 查询相邻部件及维修项目
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://203.0.113.1:8090/api/defLoss/defLoss/supData/getPartAndRepairByAdjoin")
    Call <Response<ResponsePartAndRepairByAdjoin>> getPartAndRepairByAdjoin(@Body
                                                                                    RequestPartAndRepairByAdjoin request);

    /**
     * 按分组采集
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://203.0.113.1:8090/api/defLoss/defLoss/supData/getPartAndRepairByGroup")
    Call <Response<List<ResponsePartAndRepairByStandardList>>> getPartAndRepairByGroup(@Body
                                                                                               PartGroupRequest request);

    /**
     * 模糊查询采集
     */
    @POST("http://203.0.113.1:8090/api/defLoss/defLoss/supData/getPartAndRepairByName")
    Call <Response<List<ResponsePartAndRepairByStandardList>>> getPartAndRepairByName(@Body
                                                                                             PartAndRepairByNameRequest request);

    /**
     * 部件目录常用组件同步
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://203.0.113.1:8090/api/defLoss/defLoss/supData/getPartItemCommon")
    Call <Response<List<SearchHistoryBean>>> getPartItemCommon(@Body PartItemCommonRequest request);

    /**
     * 查询部件及维修项目信息
     */
    @POST("http://203.0.113.1:8090/api/defLoss/defLoss/supData/getPartAndRepairInfo")
    Call <Response<List<ResponsePartAndRepairInfo>>> getPartAndRepairInfo(@Body
                                                                                  RequestPartAndRepairInfo request);


    /**
     * 查询部件项目详情
     */
    @POST("http://203.0.113.1:8090/api/defLoss/defLoss/supData/getPartItemDetails")
    Call <Response<List<PartInfo>>> getPartItemDetails(@Body RequestPartItemDetails request);

    /**
     * 暂存信息接口
     */
    @POST("http://203.0.113.1:8090/api/defLoss/lossAssessment/lossAssessmentTemporaryStorage")
    Call <Response<OrderInfo>> lossAssessmentTemporaryStorage(@Body OrderInfo request);

}
