/*
 * Declares one asynchronous load of materials for a LossRequest, reported through a
 * BaseLoadListener together with a caller tag.
 */
package com.jy.eval.fasteval.addmaterial.model;

import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.model.EvalMaterial;

import app.request.LossRequest;

import java.util.List;

public interface MaterialModel2 {
    void loadMaterials(LossRequest request, String tag, BaseLoadListener<List<EvalMaterial>> listener);
}
