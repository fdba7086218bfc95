/*
 * Code, name and remark for one type entry, stored as plain strings with no lookup or check
 * between code and name.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

public class LossTypeInfo extends BaseDTO { //引用类型信息
	private String typeCode;
	private String typeName;
	private String typeRemark;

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

	public String getTypeRemark() {
		return typeRemark;
	}

	public void setTypeRemark(String typeRemark) {
		this.typeRemark = typeRemark;
	}
}
