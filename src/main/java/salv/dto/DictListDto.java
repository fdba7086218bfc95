/*
 * Serializable holder for four lists of EvalSalvDict entries, named primary through quaternary.
 * Each list is stored by reference and stays null until set.
 */
package salv.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalSalvDict;
import java.io.Serializable;
import java.util.List;

public class DictListDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The declaration order differs from the level order, so code should pick a list through its
     * named accessor rather than by position.
     */
    private List<EvalSalvDict> tertiaryDicts;
    private List<EvalSalvDict> quaternaryDicts;
    private List<EvalSalvDict> secondaryDicts;
    /**
     * The four lists are independent; nothing here links an entry to an entry at another level.
     */
    private List<EvalSalvDict> primaryDicts;

    public DictListDto() {
    }

    public List<EvalSalvDict> getTertiaryDicts() {
        return tertiaryDicts;
    }

    public void setTertiaryDicts(List<EvalSalvDict> tertiaryDicts) {
        this.tertiaryDicts = tertiaryDicts;
    }

    public List<EvalSalvDict> getQuaternaryDicts() {
        return quaternaryDicts;
    }

    public void setQuaternaryDicts(List<EvalSalvDict> quaternaryDicts) {
        this.quaternaryDicts = quaternaryDicts;
    }

    public List<EvalSalvDict> getSecondaryDicts() {
        return secondaryDicts;
    }

    public void setSecondaryDicts(List<EvalSalvDict> secondaryDicts) {
        this.secondaryDicts = secondaryDicts;
    }

    public List<EvalSalvDict> getPrimaryDicts() {
        return primaryDicts;
    }

    public void setPrimaryDicts(List<EvalSalvDict> primaryDicts) {
        this.primaryDicts = primaryDicts;
    }

}
