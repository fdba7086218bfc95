/*
 * Adds a showMore flag to the part list of ResponseQueryBase; getShowMore and isShowMore read the
 * same field.
 */
package com.jy.eval.bds.fast.bean;

public class ResponsePartAndRepairByStandardList extends ResponseQueryBase {

    private boolean showMore;

    public ResponsePartAndRepairByStandardList() {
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
