package com.jy.eval.bds.fast.bean;

import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.bean.BaseDTO;
import java.util.List;

public class ResponsePartAndRepairByStandardList extends BaseDTO {

    private List<PartInfo> partList;
    private boolean showMore;

    public ResponsePartAndRepairByStandardList() {
    }

    public List<PartInfo> getPartList() {
        return partList;
    }

    public void setPartList(List<PartInfo> partList) {
        this.partList = partList;
    }

    public boolean getShowMore() {
        return showMore;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

}
