/*
 * Serializable reply body holding the salvage dictionary lists and a list of claim details. Both
 * fields stay null until set, and the getters return the stored objects themselves.
 */
package salv.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class ClaimDataDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private DictListDto dicts;
    private List<ClaimDetailDto> details;

    public ClaimDataDto() {
    }

    public DictListDto getDicts() {
        return dicts;
    }

    public void setDicts(DictListDto dicts) {
        this.dicts = dicts;
    }

    public List<ClaimDetailDto> getDetails() {
        return details;
    }

    public void setDetails(List<ClaimDetailDto> details) {
        this.details = details;
    }

}
