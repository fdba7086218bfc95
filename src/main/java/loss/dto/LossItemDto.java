/*
 * Request body of LossApi.queryLossItems, whose answer is a LossReportDto: an id, a sequence and a
 * name.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class LossItemDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long ids stay null until set, so unboxing an unset one into a long throws
     * NullPointerException.
     */
    private Long itemId;
    private Long itemSeq;
    private String itemName;

    public LossItemDto() {
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemSeq() {
        return itemSeq;
    }

    public void setItemSeq(Long itemSeq) {
        this.itemSeq = itemSeq;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

}
