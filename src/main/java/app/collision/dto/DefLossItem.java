/*
 * Plain data object holding a name, a type and a code as strings, each with a getter and setter;
 * nothing here checks or derives any value.
 */
package app.collision.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class DefLossItem extends BaseDTO {

    private String name;

    private String type;

    private String code;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


}
