/*
 * Generic page of results: records holds the items of one page, while pageNum, pageSize and total
 * place that page within the full result.
 */
package app.claim.dto;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class PagedResult<T> extends BaseDTO {
    private int pageNum;
    private int total;
    /**
     * Defaults to 10 when no size is set; pageNum and total start at 0 and records at null.
     */
    private int pageSize = 10;
    private List<T> records;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
