package event7;

import com.syririx.lossassessment.model.bean.creatcase.CaseItem;

/**
 * A case item event: a title (a kind or a step), and for a changed item the item and its position.
 */
public class CaseItemHolder {

    private String title;
    private CaseItem item;
    private int index;

    public CaseItemHolder(String title) {
        this.title = title;
    }

    public CaseItemHolder(String title, CaseItem item, int index) {
        this.title = title;
        this.item = item;
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public CaseItem getItem() {
        return item;
    }

    public int getIndex() {
        return index;
    }
}
