/*
 * Paged list reply made of a list of ExceptionHandlingBean entries and an int total. total
 * defaults to 0 and is set separately from the list, so it need not equal list.size(). The list is
 * null until set.
 */
package com.syririx.lossassessment.model.bean.exception.request;

import com.syririx.lossassessment.model.bean.exception.ExceptionHandlingBean;
import java.io.Serializable;
import java.util.List;

public class ExceptionHandlingListResponse implements Serializable {
    private List<ExceptionHandlingBean> list;
    private int total;

    public List<ExceptionHandlingBean> getList() {
        return list;
    }

    public void setList(List<ExceptionHandlingBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
