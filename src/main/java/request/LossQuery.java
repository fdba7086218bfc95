/*
 * Query body carrying a loss number and a numeric loss id whose setter parses text with
 * Long.valueOf, so "88" becomes 88 while null or non-numeric text throws NumberFormatException.
 */
package request;

import com.jy.eval.corelib.bean.BaseDTO;

public class LossQuery extends BaseDTO {

    private long lossId;

    private String lossNo;

    public long getLossId() {
        return lossId;
    }

    public void setLossId(String lossId) {
        this.lossId = Long.valueOf(lossId);
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }
}
