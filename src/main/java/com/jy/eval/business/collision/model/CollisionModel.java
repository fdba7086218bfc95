/*
 * Declares collision-trace data access: local lookups by evaluation id or by id and collision way,
 * save and delete, and a remote loss request reported through a listener.
 */
package com.jy.eval.business.collision.model;

import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.model.EvalCollision;

import app.collision.dto.DefLossRequest;
import app.collision.holder.CollisionLoadResult;

import java.util.List;

/**
 * 碰撞痕迹Model
 */
public interface CollisionModel {

    List<EvalCollision> getCollisionsByEvalId(String evalId);

    EvalCollision getCollisionByEvalIdAndWay(String evalId, String collisionWay);

    void saveCollision(EvalCollision collision);

    void deleteCollision(EvalCollision collision);

    /**
     * The caller supplies the result holder, which an implementation fills before passing it back
     * through the listener.
     */
    void loadRelatedLoss(DefLossRequest defLossRequest, CollisionLoadResult collisionRelatedLoss,
                         BaseLoadListener<CollisionLoadResult> baseLoadListener);


}
