/*
 * Declares one asynchronous load of repairs for a LossRequest, reported through a BaseLoadListener
 * together with a caller tag.
 */
package com.jy.eval.fasteval.addmaterial.model;

import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.model.EvalRepair;

import app.request.LossRequest;

import java.util.List;

public interface RepairModel2 {

    void loadRepairs(LossRequest request, String tag, BaseLoadListener<List<EvalRepair>> listener);

}
