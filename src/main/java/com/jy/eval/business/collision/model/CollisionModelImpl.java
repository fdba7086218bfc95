/*
 * Implements the collision model. Local reads and writes go to the EvalCollisionManager singleton,
 * and the loss request goes to a DefLossService from ApiManager; both are fetched once in the
 * constructor. loadRelatedLoss sends the request asynchronously and turns the response code into
 * listener callbacks.
 */
package com.jy.eval.business.collision.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.model.EvalCollision;

import app.collision.api.DefLossService;
import app.collision.dto.DefLossRequest;
import app.collision.dto.DefLossResult;
import app.collision.holder.CollisionLoadResult;

import java.util.List;

import retrofit2.Call;

public class CollisionModelImpl implements CollisionModel {
    /**
     * Class name used to tag network requests made here.
     */
    public final String tag = getClass().getName();
    EvalCollisionManager collisionManager = null;
    DefLossService apiService = null;


    public CollisionModelImpl() {
        collisionManager = EvalCollisionManager.getInstance();
        apiService = (DefLossService) ApiManager.getInstance().getApiService(DefLossService.class);
    }

    @Override
    public List<EvalCollision> getCollisionsByEvalId(String evalId) {
        return collisionManager.getEvalCollisionList(evalId);
    }

    @Override
    public EvalCollision getCollisionByEvalIdAndWay(String evalId, String collisionWay) {
        return collisionManager.getEvalCollisionByEvalIdAndCollisionWay(evalId, collisionWay);
    }

    @Override
    public void saveCollision(EvalCollision collision) {
        collisionManager.saveEvalCollision(collision);
    }

    @Override
    public void deleteCollision(EvalCollision collision) {
        collisionManager.deleteCollision(collision);
    }

    @Override
    public void loadRelatedLoss(DefLossRequest defLossRequest, CollisionLoadResult collisionRelatedLoss,
                                BaseLoadListener<CollisionLoadResult> baseLoadListener) {
        // loadStart fires before the request is built, so listeners can show progress right away.
        baseLoadListener.loadStart();
        Call call = apiService.requestDefLoss(defLossRequest);
        ApiManager.getInstance().asyncNetWork(tag, 1, call, new NetworkResponse<Response<DefLossResult>>() {
            @Override
            public void onDataReady(Response<DefLossResult> response) {
                // Code "0" means success: the result is stored in the caller's holder, and that
                // same holder goes to loadSuccess. Any other code passes the server message to
                // loadFailure.
                if ("0".equals(response.getCode())){
                    collisionRelatedLoss.setResult(response.getResult());
                    baseLoadListener.loadSuccess(collisionRelatedLoss, null);
                }else {
                    baseLoadListener.loadFailure(response.getMessage());
                }
                // Follows both branches, so a delivered response always ends with loadComplete.
                baseLoadListener.loadComplete();
            }

            @Override
            public void onDataError(int reqId, int statusCode, String msg) {
                // A transport error reports only loadFailure with its message; loadComplete is
                // called from onDataReady alone.
                baseLoadListener.loadFailure(msg);
            }
        });
    }
}
