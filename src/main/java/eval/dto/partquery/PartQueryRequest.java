/*
 * Request body for EvalPartApi.queryEvalParts. It carries one evaluation id and the part names to
 * match.
 */
package eval.dto.partquery;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class PartQueryRequest extends BaseDTO {

    /**
     * Boxed Long, so a null id can be sent.
     */
    private Long evalId;

    // 要匹配的名字列表
    private List<String> partNames;

    /**
     * Stores the given list reference without copying it, so later changes by the caller are seen
     * in the request.
     */
    public PartQueryRequest(Long evalId, List<String> partNames) {
        this.evalId = evalId;
        this.partNames = partNames;
    }

    // getters / setters
    public Long getEvalId() {
        return evalId;
    }

    public void setEvalId(Long evalId) {
        this.evalId = evalId;
    }

    public List<String> getPartNames() {
        return partNames;
    }

    public void setPartNames(List<String> partNames) {
        this.partNames = partNames;
    }
}
