package com.syririx.lossassessment.model.bean.exception.request;

import java.io.Serializable;
import java.util.List;

public class ExceptionHandlingListResponse implements Serializable {
    private List<ExceptionHandlingBean> list;
    private String total;

    public List<ExceptionHandlingBean> getList() {
        return list;
    }

    public void setList(List<ExceptionHandlingBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
