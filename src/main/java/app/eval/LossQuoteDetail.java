/*
 * Holds a loss quote as a flat bean: claim, report and policy identifiers, vehicle, owner,
 * customer and agent details, money fields and one list of insurance items. Every scalar is kept
 * as a String, so amounts, counts and dates reach callers exactly as set, with no parsing, range
 * check or format rule. Each accessor pair reads or writes a single field and none depends on
 * another, so fields can be filled in any order and unset ones stay null.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.InsuranceItem;

import java.util.List;

/**
 * 定损报价单
 */
public class LossQuoteDetail extends BaseDTO {
    /**
     * Claim number; no link to reportNo or policyNo is enforced here, so each is set and read on
     * its own.
     */
    private String claimNo;
    /**
     * The one non-string field; the setter stores the list reference it is given and the getter
     * returns that same reference, so a change made through either side shows up in this object.
     */
    private List<InsuranceItem> insuranceItems;
    private String quoteId;
    /**
     * premium and deductible are text, not numbers; a caller doing arithmetic must parse them and
     * handle null or non-numeric input itself.
     */
    private String premium;
    private String deductible;
    private String extraInfo;
    private String license;
    /**
     * Customer fields are separate from the owner and agent fields below; nothing copies one group
     * into another.
     */
    private String customerId;
    private String customerName;
    private String customerPhone;

    /**
     * Report, vehicle and policy details follow; seatCount is also a string, so a value such as
     * "5" must be parsed before it can be used as a number.
     */
    private String reportNo;
    private String plateNo;
    private String frameNo;
    private String color;
    private String seatCount;
    private String insurer;
    private String policyNo;
    private String agentName;
    private String agentPhone;
    private String remark;
    /**
     * vin and frameNo are distinct fields, and nothing checks that they agree.
     */
    private String vin;
    private String engineNo;
    private String carModel;
    private String carBrand;

    /**
     * lossDate and quoteTime keep whatever text was set; no date format is imposed, so ordering or
     * comparing them requires the caller to parse them.
     */
    private String lossDate;
    private String quoteTime;

    private String ownerName;
    private String ownerPhone;
    
    /**
     * damageArea, repairShop and contact are free text with no length or content limit applied
     * here.
     */
    private String damageArea;
    private String repairShop;
    private String contact;
    
    public String getReportNo() {
		return reportNo;
	}

	public void setReportNo(String reportNo) {
		this.reportNo = reportNo;
	}

	public String getCarModel() {
		return carModel;
	}

	public void setCarModel(String carModel) {
		this.carModel = carModel;
	}

	public String getCarBrand() {
		return carBrand;
	}

	public void setCarBrand(String carBrand) {
		this.carBrand = carBrand;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}

	public String getPlateNo() {
		return plateNo;
	}

	public void setPlateNo(String plateNo) {
		this.plateNo = plateNo;
	}

	public String getFrameNo() {
		return frameNo;
	}

	public void setFrameNo(String frameNo) {
		this.frameNo = frameNo;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getSeatCount() {
		return seatCount;
	}

	public void setSeatCount(String seatCount) {
		this.seatCount = seatCount;
	}

	public String getInsurer() {
		return insurer;
	}

	public void setInsurer(String insurer) {
		this.insurer = insurer;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getAgentPhone() {
		return agentPhone;
	}

	public void setAgentPhone(String agentPhone) {
		this.agentPhone = agentPhone;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getLossDate() {
		return lossDate;
	}

	public void setLossDate(String lossDate) {
		this.lossDate = lossDate;
	}

	public String getQuoteTime() {
		return quoteTime;
	}

	public void setQuoteTime(String quoteTime) {
		this.quoteTime = quoteTime;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerPhone() {
		return ownerPhone;
	}

	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}

	public String getDamageArea() {
		return damageArea;
	}

	public void setDamageArea(String damageArea) {
		this.damageArea = damageArea;
	}

	public String getRepairShop() {
		return repairShop;
	}

	public void setRepairShop(String repairShop) {
		this.repairShop = repairShop;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    /**
     * Returns null, not an empty list, until setInsuranceItems is called, so callers that iterate
     * it must check for null.
     */
    public List<InsuranceItem> getInsuranceItems() {
        return insuranceItems;
    }

    /**
     * Passing null clears the list; passing a list shares it rather than copying it.
     */
    public void setInsuranceItems(List<InsuranceItem> insuranceItems) {
        this.insuranceItems = insuranceItems;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getDeductible() {
        return deductible;
    }

    public void setDeductible(String deductible) {
        this.deductible = deductible;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }
}
