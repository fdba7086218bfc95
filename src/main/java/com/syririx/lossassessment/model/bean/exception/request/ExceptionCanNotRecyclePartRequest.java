/*
 * Request body naming a recycle task by its task number and one of its parts; callers set only
 * those two values, since the damage code is filled in when the object is built.
 */
package com.syririx.lossassessment.model.bean.exception.request;

import com.syririx.lossassessment.app.AppApplication;

import io.PrefsHelper;

import java.io.Serializable;

public class ExceptionCanNotRecyclePartRequest implements Serializable {
    /**
     * Read from PrefsHelper under the key "damageCode" once per construction; the class has no
     * accessor for it.
     */
    private String damageCode= PrefsHelper.get(AppApplication.getInstance(),"damageCode","");
    private String recycleTaskPartId;
    private String recyclerTaskNo;
    public String getRecyclerTaskNo() {
        return recyclerTaskNo;
    }

    public void setRecyclerTaskNo(String recyclerTaskNo) {
        this.recyclerTaskNo = recyclerTaskNo;
    }


    public String getRecycleTaskPartId() {
        return recycleTaskPartId;
    }

    public void setRecycleTaskPartId(String recycleTaskPartId) {
        this.recycleTaskPartId = recycleTaskPartId;
    }
}
