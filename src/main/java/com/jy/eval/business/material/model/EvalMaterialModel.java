/*
 * Contract for fetching material lists by a full query request, by keyword, or by keyword narrowed
 * to a type. Each method reports through a BaseLoadListener rather than returning a value.
 */
package com.jy.eval.business.material.model;

import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.model.EvalMaterial;

import java.util.List;

import material.request.MaterialQueryRequest;

public interface EvalMaterialModel {
    void loadMaterialsByQuery(MaterialQueryRequest materialQueryRequest, BaseLoadListener<List<EvalMaterial>> baseLoadListener);

    void loadMaterialsByKeyword(String keyword, BaseLoadListener<List<EvalMaterial>> baseLoadListener);

    void loadMaterialsByKeywordAndType(String keyword, String type, BaseLoadListener<List<EvalMaterial>> baseLoadListener);
}
