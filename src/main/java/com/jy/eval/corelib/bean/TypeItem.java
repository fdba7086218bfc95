/*
 * A serializable item holding a string key, an int key, a display value, an optional remark, type
 * and code fields, and a checked flag; toString returns the value alone, so printing an item shows
 * only that text.
 */
package com.jy.eval.corelib.bean;

import java.io.Serializable;

public class TypeItem implements Serializable {

  /**
   * Every string field starts empty rather than null, so getters return "" unless a constructor or
   * setter passes null.
   */
  private String ID = "";
  private String Value = "";

  private String remark = "";

  private String TypeCode = "";

  private String TypeName = "";

  private String Code = "";
  /**
   * Kept apart from ID: only the int constructor derives ID from it, and setId and setID each
   * change one without the other; e.g. new TypeItem(7, v) gives id 7 and ID "7", while the String
   * constructors leave id at 0.
   */
  public int id;

  private boolean isChecked;

  public TypeItem(String id, String value) {
    this.ID = id;
    this.Value = value;
  }
  public TypeItem(int id, String value) {
    this.id = id;
    ID = String.valueOf(this.id);
    this.Value = value;
  }

  public TypeItem(String id, String typeCode,String code,
                  String value) {
    this.ID = id;
    this.TypeCode = typeCode;
    this.Code = code;
    this.Value = value;
  }

  public TypeItem(String id, String typeCode, String typeName,String code,
                  String value) {
    this.ID = id;
    this.TypeCode = typeCode;
    this.TypeName = typeName;
    this.Code = code;
    this.Value = value;
  }


  public TypeItem(String id, String value, String remark) {
    this(id, value);
    this.remark = remark;
  }

  /**
   * Marks an unset item with id -1, unlike the String constructors.
   */
  public TypeItem() {
    this.id = -1;
    this.ID = "";
    this.Value = "";
  }

  public String toString() {
    return this.Value;
  }

  public String getValue() {
    return Value;
  }

  public String getRemark() {
    return remark;
  }

  public String getID() {
    return ID;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public int getId(){
    return id;
  }

  public void setId(int id){
    this.id = id;
  }

  public void setID(String ID) {
    this.ID = ID;
  }

  public void setValue(String value) {
    Value = value;
  }

  public String getTypeCode() {
    return TypeCode;
  }

  public void setTypeCode(String typeCode) {
    TypeCode = typeCode;
  }

  public String getTypeName() {
    return TypeName;
  }

  public void setTypeName(String typeName) {
    TypeName = typeName;
  }

  public String getCode() {
    return Code;
  }

  public void setCode(String code) {
    Code = code;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }
}
