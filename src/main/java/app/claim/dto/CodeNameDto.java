/*
 * Plain code and name pair built on BaseDTO, used as the element type of the code-list query
 * reply.
 */
package app.claim.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class CodeNameDto extends BaseDTO {

    private String code;
    private String name;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
