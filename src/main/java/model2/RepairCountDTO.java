/*
 * Pairs an int count with a PartInfo2 detail and an optional name, all mutable through accessors.
 */
package model2;

import com.jy.eval.corelib.bean.BaseDTO;

import app.claim.dto.PartInfo2;

public class RepairCountDTO extends BaseDTO {
    /**
     * Not set by the constructor, so it stays null until setName is called.
     */
    private String name;
    private int count;
    private PartInfo2 detail;

    public RepairCountDTO(int count, PartInfo2 detail) {
        this.count = count;
        this.detail = detail;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PartInfo2 getDetail() {
        return detail;
    }

    public void setDetail(PartInfo2 detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
