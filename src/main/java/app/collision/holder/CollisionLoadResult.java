/*
 * Pairs a def-loss result with the collision it was requested for, so the load callback gets both
 * back in one object.
 */
package app.collision.holder;

import com.jy.eval.table.model.EvalCollision;

import app.collision.dto.DefLossResult;

public class CollisionLoadResult {

    private DefLossResult result;

    private EvalCollision collision;

    /**
     * The no-argument form lets the presenter set only the collision before the load starts;
     * loadSuccess later reads the result from the same object.
     */
    public CollisionLoadResult() {
    }

    public CollisionLoadResult(DefLossResult result, EvalCollision collision) {
        this.result = result;
        this.collision = collision;
    }

    public DefLossResult getResult() {
        return result;
    }

    public void setResult(DefLossResult result) {
        this.result = result;
    }

    public EvalCollision getCollision() {
        return collision;
    }

    public void setCollision(EvalCollision collision) {
        this.collision = collision;
    }
}
