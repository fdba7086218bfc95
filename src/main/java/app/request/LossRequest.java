/*
 * Request body for the material and repair lookups, carrying an evaluation id, loss number,
 * keyword, category and insurance code on top of BaseDTO. Every field starts null, and the
 * presenters fill only lossNo, keyword and category, leaving evalId and insCode null.
 */
package app.request;

import com.jy.eval.corelib.bean.BaseDTO;

public class LossRequest extends BaseDTO {
    private String evalId;

    private String lossNo;

    private String keyword;

    private String category;

    private String insCode;

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getInsCode() {
        return insCode;
    }

    public void setInsCode(String insCode) {
        this.insCode = insCode;
    }
}
