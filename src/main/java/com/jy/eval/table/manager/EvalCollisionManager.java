/*
 * Reads and writes the collision rows of one evaluation, identified by its eval id, either singly
 * or in batches. A lazily created shared instance holds one EvalCollision DAO taken from the
 * helper's session.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.EvalCollisionDao;
import com.jy.eval.table.model.EvalCollision;

import java.util.List;

public class EvalCollisionManager {

    private static EvalCollisionManager instance;

    public static EvalCollisionManager getInstance() {
        if (instance == null) {
            instance = new EvalCollisionManager(CoreApplication.get());
        }
        return instance;
    }

    private EvalCollisionDao collisionDao;

    public EvalCollisionManager(Context context) {
        this.collisionDao = GreenDaoHelper.getInstance()
                .getDaoSession(context).getEvalCollisionDao();
    }

    public List<EvalCollision> getEvalCollisionList(String evalId) {

        // A null or empty id returns null, not an empty list, and runs no query.
        if (TextUtils.isEmpty(evalId)) {
            return null;
        }
        return collisionDao.queryBuilder()
                .where(EvalCollisionDao.Properties.EvalId.eq(evalId))
                .list();
    }

    public EvalCollision getEvalCollisionByEvalIdAndCollisionWay(String evalId,String Collision_Way) {
        // queryRaw appends this text to the DAO's own SELECT, so the names here are table column
        // names, not entity properties. Only the first match is returned, or null.
        List<EvalCollision> otherPartyList = collisionDao.queryRaw("where eval_id=? and collision_Way=?", evalId, Collision_Way);

        if (otherPartyList != null && otherPartyList.size() > 0) {
            return otherPartyList.get(0);
        }
        return null;
    }

    public void saveEvalCollision(EvalCollision dlgCollision) {
        collisionDao.insertOrReplace(dlgCollision);
    }

    public void saveEvalCollisionBatch(List<EvalCollision> collisionList){
        if(collisionList != null && collisionList.size() > 0){
            // This is a plain insert, not insert-or-replace, so batch rows must not already exist
            // by key. A null or empty list does nothing.
            collisionDao.insertInTx(collisionList);
        }
    }

    public void deleteCollision(EvalCollision collision){
        collisionDao.delete(collision);
    }

    public void deleteCollisionBatch(List<EvalCollision> collisionList){
        if(collisionList != null && collisionList.size() > 0){
            collisionDao.deleteInTx(collisionList);
        }
    }

}
