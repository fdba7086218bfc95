package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class OrderDeleteInfo extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String defLossNo;
    private String registNo;
    private String businessType;
    private Long id;
    private DefLossRemarkHistoryVo remarkHistory;

    public OrderDeleteInfo() {
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public DefLossRemarkHistoryVo getRemarkHistory() {
        return remarkHistory;
    }

    public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
        this.remarkHistory = remarkHistory;
    }

}
