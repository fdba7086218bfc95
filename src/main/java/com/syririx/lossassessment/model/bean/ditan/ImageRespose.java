/*
 * Plain holder for one image result: its URL, thumbnail URL, uid and type, all as strings.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;

public class ImageRespose implements Serializable {

    public String url;
    public String uid;
    public String thumbUrl;
    public String type;
}
