/*
 * Code and name pair. AskCarResponse uses it as the type of its askCarItem field.
 */
package app.picker;

import com.jy.eval.corelib.bean.BaseDTO;

public class ProductInfo extends BaseDTO {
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
