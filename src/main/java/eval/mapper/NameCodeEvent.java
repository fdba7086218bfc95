/*
 * BaseEvent carrying a code and a name, both set in the constructor and both replaceable.
 */
package eval.mapper;

import com.jy.eval.corelib.event.BaseEvent;

public class NameCodeEvent extends BaseEvent {
    private String code;
    private String name;

    /**
     * The code comes first in the argument order, while the getters list the name first.
     */
    public NameCodeEvent(String code, String name) {
        this.code = code;
        this.name = name;
    }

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
}
