/*
 * Mutable bean pairing a Long id and a name with a list of ClaimContact children; each accessor
 * reads or writes one field directly, with no checks.
 */
package app.claim.dto;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class PartGroup extends BaseDTO {

    private Long id;
    private String name;
    private List<ClaimContact> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ClaimContact> getChildren() {
        return children;
    }

    /**
     * Keeps the list passed in, not a copy.
     */
    public void setChildren(List<ClaimContact> children) {
        this.children = children;
    }
}
