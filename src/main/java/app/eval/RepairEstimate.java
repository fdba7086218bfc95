/*
 * One repair estimate line, with cost figures and name, code, unit and remark groups for repair,
 * part, material, paint and other items, each field behind a plain accessor. The class stores the
 * costs and a total side by side but never computes one from the others, so any arithmetic and
 * rounding happen in the caller.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairEstimate extends BaseDTO {
	private String repairCode;
	/**
	 * The costs are boxed Doubles that read null until set. Adding laborCost, partCost and
	 * paintCost directly would unbox them and throw NullPointerException if any is missing, so
	 * summing them needs each null replaced first.
	 */
	private Double laborCost;
	private Double partCost;//配件费用
	private Double paintCost;

	private String repairItemName;//项目名称
	private String repairItemType;
	private String repairUnit;
	private String repairRemark;
	private String repairSource;
	private String repairStatus;
	/**
	 * Boxed Long count, null until set. It is not multiplied into any cost here: quantity 2 with
	 * partCost 50.0 leaves total unchanged unless the caller sets it.
	 */
	private Long quantity;

	private String partName;//配件名称
	private String partCode;
	private String partUnit;
	private String partRemark;
	/**
	 * Stored, not derived. Setting laborCost 100.0 and partCost 50.0 leaves total null until
	 * setTotal is called, and setTotal(120.0) is kept even though the two costs add to 150.0.
	 */
	private Double total;//合计

	private String materialName;
	private String materialCode;
	private String materialUnit;
	private String materialRemark;

	/**
	 * The paint group mirrors the part and material groups, with no lookup from paintCode to
	 * paintName; each value is whatever was last set.
	 */
	private String paintName;
	private String paintCode;
	private String paintUnit;
	private String paintRemark;

	/**
	 * The other group has only a name and a remark, unlike the name, code, unit and remark groups
	 * for part, material and paint.
	 */
	private String otherName;
	private String otherRemark;

	public String getRepairCode() {
		return repairCode;
	}

	public void setRepairCode(String repairCode) {
		this.repairCode = repairCode;
	}

	public String getRepairItemName() {
		return repairItemName;
	}

	public void setRepairItemName(String repairItemName) {
		this.repairItemName = repairItemName;
	}

	public String getRepairItemType() {
		return repairItemType;
	}

	public void setRepairItemType(String repairItemType) {
		this.repairItemType = repairItemType;
	}

	public String getRepairUnit() {
		return repairUnit;
	}

	public void setRepairUnit(String repairUnit) {
		this.repairUnit = repairUnit;
	}

	public String getRepairRemark() {
		return repairRemark;
	}

	public void setRepairRemark(String repairRemark) {
		this.repairRemark = repairRemark;
	}

	public String getRepairSource() {
		return repairSource;
	}

	public void setRepairSource(String repairSource) {
		this.repairSource = repairSource;
	}

	public String getRepairStatus() {
		return repairStatus;
	}

	public void setRepairStatus(String repairStatus) {
		this.repairStatus = repairStatus;
	}

	public String getPartName() {
		return partName;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public String getPartCode() {
		return partCode;
	}

	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}

	public String getPartUnit() {
		return partUnit;
	}

	public void setPartUnit(String partUnit) {
		this.partUnit = partUnit;
	}

	public String getPartRemark() {
		return partRemark;
	}

	public void setPartRemark(String partRemark) {
		this.partRemark = partRemark;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getMaterialUnit() {
		return materialUnit;
	}

	public void setMaterialUnit(String materialUnit) {
		this.materialUnit = materialUnit;
	}

	public String getMaterialRemark() {
		return materialRemark;
	}

	public void setMaterialRemark(String materialRemark) {
		this.materialRemark = materialRemark;
	}

	public String getPaintName() {
		return paintName;
	}

	public void setPaintName(String paintName) {
		this.paintName = paintName;
	}

	public String getPaintCode() {
		return paintCode;
	}

	public void setPaintCode(String paintCode) {
		this.paintCode = paintCode;
	}

	public String getPaintUnit() {
		return paintUnit;
	}

	public void setPaintUnit(String paintUnit) {
		this.paintUnit = paintUnit;
	}

	public String getPaintRemark() {
		return paintRemark;
	}

	public void setPaintRemark(String paintRemark) {
		this.paintRemark = paintRemark;
	}

	public String getOtherName() {
		return otherName;
	}

	public void setOtherName(String otherName) {
		this.otherName = otherName;
	}

	public String getOtherRemark() {
		return otherRemark;
	}

	public void setOtherRemark(String otherRemark) {
		this.otherRemark = otherRemark;
	}

	/**
	 * The cost accessors sit after the text accessors but read and write only their own fields;
	 * none of them touches total.
	 */
	public Double getLaborCost() {
		return laborCost;
	}

	public void setLaborCost(Double laborCost) {
		this.laborCost = laborCost;
	}

	public Double getPartCost() {
		return partCost;
	}

	public void setPartCost(Double partCost) {
		this.partCost = partCost;
	}

	public Long getQuantity() {
		return quantity;
	}

	public void setQuantity(Long quantity) {
		this.quantity = quantity;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public Double getPaintCost() {
		return paintCost;
	}

	public void setPaintCost(Double paintCost) {
		this.paintCost = paintCost;
	}
}
