package com.syririx.lossassessment.model.bean.response;

import java.io.Serializable;

public class PartByNameResponse implements Serializable {
    public String oeId;
    public String partRemark;
    public String oe;
    public String stdPartName;
}
