/*
 * Event carrying a page index and a page size, both set by setters after construction.
 */
package app.event.result;

import com.jy.eval.corelib.event.BaseEvent;

public class ResultPageEvent extends BaseEvent {
    /**
     * Both values start at 0, and the setters accept any int, including negatives.
     */
    private int pageIndex;
    private int pageSize;

    /**
     * 空构造函数
     */
    public ResultPageEvent() {
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
