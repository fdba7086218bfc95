package com.jy.eval.bds.fast.bean;

import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.bean.BaseDTO;
import java.util.List;

public class ResponseAdjoinPartInfo extends BaseDTO {

    private List<PartInfo> partList;

    public ResponseAdjoinPartInfo() {
    }

    public List<PartInfo> getPartList() {
        return partList;
    }

    public void setPartList(List<PartInfo> partList) {
        this.partList = partList;
    }

}
