/*
 * Value holder for one dialog entry: a title, a boolean flag and an optional operation type.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;

public class DdialogBean implements Serializable {

    //"添加车主联系电话" , "添加车主收货地址" ,"是否是亲属本人或拒绝更换零件?"
    public boolean flag;
    public String title;

    //维修上传照片的操作类型
    public String operateType;

    /**
     * The two-argument form leaves operateType null.
     */
    public DdialogBean(String title, boolean flag) {
        this.title = title;
        this.flag = flag;
    }


    public DdialogBean(String title, boolean flag, String operateType) {
        this.title = title;
        this.flag = flag;
        this.operateType = operateType;
    }
}
