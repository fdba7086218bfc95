/*
 * Pair of boxed Long ids marking a range; both stay null until set, so unboxing an unset id throws
 * NullPointerException.
 */
package dto2;

import com.jy.eval.corelib.bean.BaseDTO;

public class IdRange extends BaseDTO {

    private Long startId;
    private Long endId;

    public Long getStartId() {
        return startId;
    }

    public void setStartId(Long startId) {
        this.startId = startId;
    }

    public Long getEndId() {
        return endId;
    }

    public void setEndId(Long endId) {
        this.endId = endId;
    }
}
