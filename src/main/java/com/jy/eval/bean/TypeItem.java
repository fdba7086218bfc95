/*
 * Selectable option item for data-bound lists, pairing a string ID and display value with an
 * optional remark, type code, type name, code and a checked flag, plus a separate int id. It is
 * observable for data binding and Serializable. Only setValue and setChecked notify bound views;
 * the other setters change their field silently. toString returns value, so widgets that render
 * items by toString show the display text.
 */
package com.jy.eval.bean;

import android.databinding.Bindable;
import android.databinding.BaseObservable;

import com.jy.eval.BR;

import java.io.Serializable;

public class TypeItem extends BaseObservable implements Serializable {

    private String ID = "";

    private String value = "";

    private String remark = "";
    private String typeCode = "";
    private String typeName = "";
    private String code = "";
    private boolean isChecked;

    /**
     * Independent of the string ID: only the int constructor keeps the two in step, the string
     * constructors leave it at 0 and the no-arg one sets -1.
     */
    public int id;

    public TypeItem() {
        id = -1;

        ID = "";

        value = "";


    }

    public TypeItem(int id, String value) {

        this.id = id;

        // Mirrors the int id into the string ID, so new TypeItem(3, "Front") gives ID "3".
        this.ID = String.valueOf(this.id);

        this.value = value;

    }

    public TypeItem(String ID, String value) {

        this.ID = ID;

        this.value = value;

    }

    public TypeItem(String ID, String typeCode, String code, String value) {

        this.ID = ID;

        this.typeCode = typeCode;

        this.code = code;

        this.value = value;

    }


    public TypeItem(String ID, String typeCode, String typeName, String code, String value) {

        this.ID = ID;

        this.typeCode = typeCode;

        this.typeName = typeName;

        this.code = code;

        this.value = value;
    }

    public TypeItem(String ID, String value, String remark) {

        // Delegates ID and value to the two-argument constructor, then adds the remark.
        this(ID, value);

        this.remark = remark;

    }


    public String getID() {

        return ID;

    }

    public void setID(String ID) {

        this.ID = ID;

    }

    @Bindable
    public String getValue() {

        return value;

    }


    public void setValue(String value) {

        this.value = value;

        // Needed for views bound through the @Bindable getter to refresh; the other setters, apart
        // from setChecked, make no such call.
        notifyPropertyChanged(BR.value);
    }

    public String getRemark() {

        return remark;

    }

    public void setRemark(String remark) {

        this.remark = remark;

    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        // Refreshes views bound to isChecked, such as a checkbox showing the selection.
        notifyPropertyChanged(BR.checked);
    }

    @Override
    public String toString() {

        return value;

    }

}
