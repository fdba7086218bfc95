/*
 * Holds one part-history entry: a part code, a part name and a flag, filled either by the
 * three-argument constructor or by the empty constructor plus setters.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.corelib.bean.BaseDTO;

public class SearchHistoryBean extends BaseDTO {
    /**
     * @Expression 配件代码
     * @Description 配件代码
     */
    private String supPartCode;

    /**
     * @Expression 配件名称
     * @Description 配件名称
     */
    private String  supPartName;

    /**
     * @Expression 是否是新增项目
     * @Description 是否是新增项目 false=历史搜索, true=加项历史
     */
    private boolean isAdd;

    /**
     * isAdd() with setAdd and getIsAdd with setIsAdd read and write the same field, so a bean tool
     * sees two properties, add and isAdd, that always hold the same value.
     */
    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
    /**
     * @Description: 有参构造
     */
    public SearchHistoryBean(String supPartCode, String supPartName,boolean isAdd) {
        this.supPartCode = supPartCode;
        this.supPartName = supPartName;
        this.isAdd = isAdd;
    }
    public SearchHistoryBean() {
    }
    public String getSupPartCode() {
        return supPartCode;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public String getSupPartName() {
        return supPartName;
    }

    public void setSupPartName(String supPartName) {
        this.supPartName = supPartName;
    }

    public boolean getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

}
