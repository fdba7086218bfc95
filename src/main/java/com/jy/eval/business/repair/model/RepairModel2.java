/*
 * Declares asynchronous loaders for repair items: each method takes a query DTO and reports its
 * progress and result through a BaseLoadListener instead of returning a value, so callers act
 * inside the listener callbacks.
 */
package com.jy.eval.business.repair.model;

import app.fastadd.repair.RepairViewHolder;
import app.dto.lossdetail.CaseInfoDto;
import app.dto.lossdetail.CaseSearchDto;
import app.dto.lossdetail.LossAccidentDto;
import app.dto.lossdetail.LossQueryDto;

import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.model.EvalRepair;

import java.util.ArrayList;
import java.util.List;

public interface RepairModel2 {

    void loadChildren(String requestType, LossQueryDto lossQueryDto, BaseLoadListener<List<EvalRepair>> loadListener);

    void loadGroups(CaseInfoDto caseInfoDto, BaseLoadListener<List<EvalRepair>> loadListener);

    /**
     * The listener here is typed on RepairViewHolder, not on a list, so the success value is a
     * view holder rather than a list of repair items.
     */
    void loadRelated(RepairViewHolder repairViewHolder, LossAccidentDto lossAccidentDto, BaseLoadListener<RepairViewHolder> loadListener);

    void loadRepairList(CaseSearchDto caseSearchDto, BaseLoadListener<ArrayList<EvalRepair>> loadListener);

    void loadRepairSubList(CaseSearchDto caseSearchDto, BaseLoadListener<ArrayList<EvalRepair>> loadListener);

}
