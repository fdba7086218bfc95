/*
 * Query parameters: a page size and a keyword, both nullable and unchecked.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalQueryParam extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long; null, zero or negative values are not rejected here, so consumers must handle
     * them.
     */
    private Long pageSize;
    private String keyword;

    public EvalQueryParam() {
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
