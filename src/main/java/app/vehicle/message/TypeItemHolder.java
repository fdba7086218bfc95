/*
 * Generic holder that pairs a TypeItem with a name, a code, a remark and one payload of type T.
 */
package app.vehicle.message;

import com.jy.eval.bean.TypeItem;

public class TypeItemHolder<T> {

    private String name;

    private String code;

    private TypeItem typeItem;

    /**
     * The type parameter lets callers read the payload back without a cast; it is null until
     * setData is called.
     */
    private T data;

    private String remark;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TypeItem getTypeItem() {
        return typeItem;
    }

    public void setTypeItem(TypeItem typeItem) {
        this.typeItem = typeItem;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
