/*
 * Holds one page of inspection records together with its page number, page size and total count as
 * longs. Setters store values as given; only getData guards against null.
 */
package com.syririx.lossassessment.model.bean.inspection.response;

import com.syririx.lossassessment.model.bean.inspection.InspectRecordBean;

import java.util.ArrayList;
import java.util.List;

public class QueryInspectRecordsResponse {

    private long pageNo;
    private long perPage;
    private long totalCount;
    private List<InspectRecordBean> data;

    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public void setPerPage(long perPage) {
        this.perPage = perPage;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setData(List<InspectRecordBean> data) {
        this.data = data;
    }

    public long getPageNo() {
        return pageNo;
    }

    public long getPerPage() {
        return perPage;
    }

    public long getTotalCount() {
        return totalCount;
    }

    /**
     * Returns a new empty list when data is null, so callers can loop or call size() without a
     * null check; items added to that list are not stored back into this response.
     */
    public List<InspectRecordBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }
}
