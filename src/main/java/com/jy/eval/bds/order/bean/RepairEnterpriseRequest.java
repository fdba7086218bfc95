/*
 * Carries two String codes, comCode and factoryCode, for a repair enterprise request; both are
 * stored as set and stay null until assigned.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairEnterpriseRequest extends BaseDTO {
    private String comCode;//登录账号
    private String factoryCode;

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }
}
