/*
 * Declares Retrofit calls for part data. Each is a POST with a @Body request to the same
 * "/defLoss" path and returns a Call that wraps a Response. Because the path is shared, the
 * declared return type fixes how each reply is parsed: a single RepairResultDto, a list of
 * EvalPart, or a list of RepairPartDto.
 */
package app.remote.loss;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalPart;

import app.dto.repairform.RepairDetailDto;

import java.util.List;

import app.dto.repairform.RepairOrderDto;
import app.dto.repairform.RepairPartDto;
import app.dto.repairform.RepairResultDto;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 配件 远程服务
 */

public interface PartLossService {

    /**
     * @param repairResultDto 查询VO
     */
    @POST("/defLoss")
    Call<Response<RepairResultDto>> queryPartInfo(@Body RepairOrderDto repairResultDto);

    /**
     * @param repairDetailResponse 查询VO
     * @return 配件列表
     */
    @POST("/defLoss")
    Call<Response<List<EvalPart>>> listParts(@Body RepairDetailDto repairDetailResponse);

    /**
     * Takes the same body type as the EvalPart list calls, but the reply is parsed as
     * RepairPartDto entries.
     */
    @POST("/defLoss")
    Call<Response<List<RepairPartDto>>> listPartCategories(@Body RepairDetailDto repairDetailResponse);

    /**
     * @param repairDetailResponse 查询VO
     * @return 配件列表
     */
    @POST("/defLoss")
    Call<Response<List<EvalPart>>> listPartsByModel(@Body RepairDetailDto repairDetailResponse);

    /**
     * @param repairDetailResponse 查询VO
     * @return 配件列表
     */
    @POST("/defLoss")
    Call<Response<List<EvalPart>>> listPartsByCode(@Body RepairDetailDto repairDetailResponse);

    /**
     * @param repairDetailResponse 查询VO
     * @return 配件列表
     */
    @POST("/defLoss")
    Call<Response<List<EvalPart>>> listPartsByType(@Body RepairDetailDto repairDetailResponse);
}
