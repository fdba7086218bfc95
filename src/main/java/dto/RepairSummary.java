/*
 * Pairs a paint count with a list of RepairItem entries.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class RepairSummary extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Set apart from items. Nothing here derives it from the list or keeps the two in step, so it
     * need not equal items.size().
     */
    private Integer paintCount;
    private List<RepairItem> items;

    public RepairSummary() {
    }

    public Integer getPaintCount() {
        return paintCount;
    }

    public void setPaintCount(Integer paintCount) {
        this.paintCount = paintCount;
    }

    public List<RepairItem> getItems() {
        return items;
    }

    public void setItems(List<RepairItem> items) {
        this.items = items;
    }

}
