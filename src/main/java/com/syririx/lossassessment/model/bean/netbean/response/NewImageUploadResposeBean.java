/*
 * Exposes one public mutable url field, with no accessors or constructor.
 */
package com.syririx.lossassessment.model.bean.netbean.response;

/**
 *   返回图片的信息
 */

public class NewImageUploadResposeBean {

    public String url;

}
