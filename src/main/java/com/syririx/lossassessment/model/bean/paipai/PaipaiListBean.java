/*
 * Holds ten public string fields for one operation record. It has no methods, so each value is set
 * and read directly and may be null.
 */
package com.syririx.lossassessment.model.bean.paipai;

import java.io.Serializable;

public class PaipaiListBean implements Serializable {
    public String operate_type;
    public String operate_desc_html;
    public String url;
    public String date;
    public String change;
    public String status;
    public String operate_time;
    public String car;
    public String carno;
    public String channel;
}
