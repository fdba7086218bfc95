/*
 * One row read from a loss sheet: the part line as recognized, with OE number, price, quantity,
 * name and order, plus any part records matched to it. Price, quantity and order are kept as text,
 * so callers must parse them and cope with null or non-numeric values.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class LossSheetInfo extends BaseDTO {
    //  OE号
    private String oe;
    //  配件单价
    private String price;
    //  配件数量
    private String num;
    //  配件名称
    private String stdPartName;
    /**
     * Row-level remark, stored separately from partRemark, and neither setter touches the other
     * field.
     */
    private String remark;
    private String partRemark;
    //  序号
    private String order;
    /**
     * Matched part records for this row, which stay null until a setter supplies a list and may
     * also arrive empty.
     */
    private List<OcrPartInfo> parts;

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStdPartName() {
        return stdPartName;
    }

    public void setStdPartName(String stdPartName) {
        this.stdPartName = stdPartName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPartRemark() {
        return partRemark;
    }

    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public List<OcrPartInfo> getParts() {
        return parts;
    }

    public void setParts(List<OcrPartInfo> parts) {
        this.parts = parts;
    }
}
