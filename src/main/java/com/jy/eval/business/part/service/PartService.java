/*
 * Sets the contract for asynchronous part loads. Each method takes a request DTO and a listener
 * that is told when a load starts, succeeds or fails, and completes. Where a method takes calcFlag
 * or isDefaultAddFlag, the implementation passes that value back with the result.
 */
package com.jy.eval.business.part.service;

import app.dto.repairform.RepairDetailDto;
import app.dto.repairform.RepairOrderDto;
import app.dto.repairform.RepairPartDto;
import app.parts.listener.PartsLoadListener;

import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.model.EvalPart;

import java.util.List;

public interface PartService {
    void loadParts(RepairDetailDto repairInfo, BaseLoadListener<List<EvalPart>> baseLoadListener);

    /**
     * PartServiceImpl passes calcFlag back unchanged with the results, so the listener can tell
     * which request they answer.
     */
    void loadRepairParts(String calcFlag,RepairDetailDto repairInfo, PartsLoadListener<List<RepairPartDto>> listener);

    void loadPartsByType(String calcFlag , RepairDetailDto repairInfo , PartsLoadListener<List<RepairPartDto>> listener);

    void loadPartsByDetail(RepairDetailDto repairInfo, BaseLoadListener<List<EvalPart>> listener);

    /**
     * PartServiceImpl writes isDefaultAddFlag into the result's summary before handing the result
     * to the listener.
     */
    void loadRepairResult(RepairOrderDto repairInfo,String isDefaultAddFlag, BaseLoadListener listener);

    void loadPartsWithQuantity(RepairDetailDto repairInfo, BaseLoadListener<List<EvalPart>> baseLoadListener);

}
