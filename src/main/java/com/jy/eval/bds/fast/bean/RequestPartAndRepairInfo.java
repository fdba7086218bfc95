/*
 * Serializable request DTO that names a loss case and vehicle and carries a list of per-part
 * items. Each Item pairs a part's supplier and original-part identifiers with an operation and a
 * repair damage level, all held as Strings.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;

public class RequestPartAndRepairInfo extends BaseDTO implements Serializable 
{
	/**
	 * These fields and those in Item are package-private, so code in the same package may set them
	 * directly as well as through the setters.
	 */
	String defLossNo;
	
	//供应商标识
	String supCode;
	
	//供应商车型编码
	String supModelCode;
	
	// 车架号
    String vin;
	
	// 车辆车型标识
    String carType;

    /**
     * Null until setItems is called. The setter keeps the list it is given, so later changes the
     * caller makes to that list show up in this request.
     */
    List<Item> items;
    
    /**
     * A static nested class, so an Item can be created on its own, e.g. new
     * RequestPartAndRepairInfo.Item(), and then added to items.
     */
    public static class Item {
    	//供应商部位编码
    	String supPartId;
    	
    	// 供应商零件代码
        String supPartCode;
		//供应商原厂件标识
    	String supOriginalId;

		//供应商原厂件代码
    	String supOriginalCode;
        
        // 操作
    	String operation;
    	
    	//修复损伤程度
        String repairDamageLevel;

        
		public String getSupPartId() {
			return supPartId;
		}

		public void setSupPartId(String supPartId) {
			this.supPartId = supPartId;
		}

		public String getSupPartCode() {
			return supPartCode;
		}

		public void setSupPartCode(String supPartCode) {
			this.supPartCode = supPartCode;
		}

		public String getSupOriginalId() {
			return supOriginalId;
		}

		public void setSupOriginalId(String supOriginalId) {
			this.supOriginalId = supOriginalId;
		}

		public String getSupOriginalCode() {
			return supOriginalCode;
		}

		public void setSupOriginalCode(String supOriginalCode) {
			this.supOriginalCode = supOriginalCode;
		}

		public String getOperation() {
			return operation;
		}

		public void setOperation(String operation) {
			this.operation = operation;
		}

		public String getRepairDamageLevel() {
			return repairDamageLevel;
		}

		/**
		 * Stored as a plain String, with no list of allowed codes checked here.
		 */
		public void setRepairDamageLevel(String repairDamageLevel) {
			this.repairDamageLevel = repairDamageLevel;
		}

    }
    public String getDefLossNo() {
		return defLossNo;
	}

	public void setDefLossNo(String defLossNo) {
		this.defLossNo = defLossNo;
	}
    
    public String getSupCode() {
        return supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

   
    public String getSupModelCode() {
        return supModelCode;
    }

    public void setSupModelCode(String supModelCode) {
        this.supModelCode = supModelCode;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public List<Item> getItems() {
		return items;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}
	

}
