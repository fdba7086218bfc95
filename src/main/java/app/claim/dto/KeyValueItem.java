/*
 * Serializable item that holds a code, a title and a note as plain nullable Strings, with
 * accessors and no checks.
 */
package app.claim.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class KeyValueItem extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Nothing here keeps codes unique across items.
     */
    private String code;
    private String title;
    private String note;

    public KeyValueItem() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
