/*
 * One page of LossReport results: items holds the reports and pages a page count. Both are null
 * until set, and no setter checks that they agree.
 */
package app.eval.payload;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class PagedResult extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer pages;
    private List<LossReport> items;

    public PagedResult() {
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public List<LossReport> getItems() {
        return items;
    }

    public void setItems(List<LossReport> items) {
        this.items = items;
    }

}
