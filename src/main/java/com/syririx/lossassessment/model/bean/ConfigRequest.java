/*
 * Adds a public type selector and a mainCode string to the inherited request fields; both start
 * null.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class ConfigRequest extends BaseInfoRequest implements Serializable {

    //type ：1=量化开始前提交检查、2=量化提交后确认前提交检查、3=风格设置（量化分享设置）,4=功能权限设置
    public String type;
    public String mainCode;  //配置mainCode

}
