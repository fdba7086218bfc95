/*
 * Request body for a material search that holds one keyword, set at construction and changeable
 * later; MaterialApi sends it as the body of the /defLoss call.
 */
package material.request;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * @Description: 材料查询请求
 */

@SuppressWarnings("unused")
public class MaterialQueryRequest extends BaseDTO {

    private String keyword;

    public MaterialQueryRequest(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
