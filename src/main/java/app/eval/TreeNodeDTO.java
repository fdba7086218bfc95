/*
 * Models a tree node with a name, a code and child nodes of the same type, so a whole tree nests
 * from one root. A leaf has a null or empty children list.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class TreeNodeDTO extends BaseDTO {
    private String name;
    private String code;
    private List<TreeNodeDTO> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<TreeNodeDTO> getChildren() {
        return children;
    }

    public void setChildren(List<TreeNodeDTO> children) {
        this.children = children;
    }
}
