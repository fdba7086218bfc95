/*
 * Holds one collision record of an evaluation: its way and its degree, each as an id, a code and a
 * display name, tied to an evaluation by evalId. It extends data binding's BaseObservable so bound
 * views refresh when a name changes. Only the two name getters are @Bindable, and their setters
 * call notifyPropertyChanged with the generated BR ids. The other setters change fields without
 * notifying, so views bound to them do not update on their own.
 */
package com.jy.eval.table.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jy.eval.BR;

/**
 * 碰撞信息
 */
public class EvalCollision extends BaseObservable {
    private String id;
    private String evalId;
    /**
     * 碰撞方式id
     */
    private String collisionWay;
    /**
     * 碰撞程度id
     */
    private String collisionDegree;

    private String collisionDegreeCode;
    private String collisionWayCode;
    /**
     * 碰撞方式name
     */
    private String collisionWayName;
    /**
     * 碰撞程度name
     */
    private String collisionDegreeName;

    /**
     * Argument order is way id, code and name, then degree id, code and name, which differs from
     * the field order. Swapped strings still compile, so check the order at each call.
     */
    public EvalCollision(String id, String evalId, String collisionWay, String collisionWayCode, String collisionWayName, String collisionDegree, String collisionDegreeCode, String collisionDegreeName) {
        this.id = id;
        this.evalId = evalId;
        this.collisionWay = collisionWay;
        this.collisionWayCode = collisionWayCode;
        this.collisionWayName = collisionWayName;
        this.collisionDegree = collisionDegree;
        this.collisionDegreeCode = collisionDegreeCode;
        this.collisionDegreeName = collisionDegreeName;
    }

    /**
     * Leaves every field null; the setters fill it in afterwards.
     */
    public EvalCollision() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEvalId() {
        return this.evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getCollisionWay() {
        return this.collisionWay;
    }

    /**
     * Sets only the way id; the name and code are not changed and bound views are not notified, so
     * callers keep id, code and name in step.
     */
    public void setCollisionWay(String collisionWay) {
        this.collisionWay = collisionWay;
    }

    @Bindable
    public String getCollisionWayName() {
        return this.collisionWayName;
    }

    /**
     * Fires a change for BR.collisionWayName so layouts bound to getCollisionWayName read it
     * again.
     */
    public void setCollisionWayName(String collisionWayName) {
        this.collisionWayName = collisionWayName;
        notifyPropertyChanged(BR.collisionWayName);
    }

    public String getCollisionDegree() {
        return this.collisionDegree;
    }

    public void setCollisionDegree(String collisionDegree) {
        this.collisionDegree = collisionDegree;
    }


    @Bindable
    public String getCollisionDegreeName() {
        return this.collisionDegreeName;
    }

    /**
     * Fires a change for BR.collisionDegreeName; the degree id and code must be set separately.
     */
    public void setCollisionDegreeName(String collisionDegreeName) {
        this.collisionDegreeName = collisionDegreeName;
        notifyPropertyChanged(BR.collisionDegreeName);
    }

    public String getCollisionWayCode() {
        return collisionWayCode;
    }

    public void setCollisionWayCode(String collisionWayCode) {
        this.collisionWayCode = collisionWayCode;
    }

    public String getCollisionDegreeCode() {
        return collisionDegreeCode;
    }

    public void setCollisionDegreeCode(String collisionDegreeCode) {
        this.collisionDegreeCode = collisionDegreeCode;
    }
}
