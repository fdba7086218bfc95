/*
 * Declares Retrofit endpoints that each POST their request object as the body to the same /defLoss
 * path. They differ only in the response type Retrofit parses: a list of EvalPart, a list of
 * RepairPartDto or a single RepairResultDto. A returned Call does nothing until it is executed or
 * enqueued.
 */
package com.jy.eval.business.part.service;

import app.dto.repairform.RepairDetailDto;
import app.dto.repairform.RepairOrderDto;
import app.dto.repairform.RepairPartDto;
import app.dto.repairform.RepairResultDto;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalPart;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PartApi {
    @POST("/defLoss")
    Call<Response<List<EvalPart>>> fetchParts(@Body RepairDetailDto repairInfo);

    @POST("/defLoss")
    Call<Response<List<RepairPartDto>>> fetchRepairParts(@Body RepairDetailDto repairInfo);


    @POST("/defLoss")
    Call<Response<List<EvalPart>>> fetchPartsByType(@Body RepairDetailDto repairInfo);

    @POST("/defLoss")
    Call<Response<List<EvalPart>>> fetchPartsByDetail(@Body RepairDetailDto repairInfo);

    /**
     * This is the only endpoint that takes a RepairOrderDto and returns one result rather than a
     * list.
     */
    @POST("/defLoss")
    Call<Response<RepairResultDto>> fetchRepairResult(@Body RepairOrderDto repairInfo);

    @POST("/defLoss")
    Call<Response<List<EvalPart>>> fetchPartsWithQuantity(@Body RepairDetailDto repairInfo);
}
