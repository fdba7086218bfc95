/*
 * Mutable request holding a search value and two identifiers as strings, with plain accessors. Its
 * fields are package-private and start null; nothing here checks them before they are sent.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class BrandListRequest extends BaseDTO {

    String searchBrand;
    String defLossNo;
    String comCode;

    public String getSearchBrand() {
        return searchBrand;
    }

    public void setSearchBrand(String searchBrand) {
        this.searchBrand = searchBrand;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }
}
