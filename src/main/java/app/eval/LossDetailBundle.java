/*
 * Groups the parts of one loss detail: policy, claim, configuration items, type codes, damage
 * records, a repair estimate, vehicles and status. They are held as references set and read
 * through accessors, with no logic joining them.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class LossDetailBundle extends BaseDTO {
	private EvalAddressInfo policyInfo;//保单信息
	private LossQuoteDetail claimInfo;//报案信息
	/**
	 * List fields start null and are returned as the same list object that was set, so adding to a
	 * returned list changes this bundle.
	 */
	private List<EvalItemInfo> partItems;//配置信息
	private List<LossTypeInfo> typeCodes;//引用类型
	private List<DamageRecord> damageRecords;//车损信息
	/**
	 * A single RepairEstimate, whereas damage records and vehicles are lists, so one bundle
	 * carries one estimate for all of them.
	 */
	private RepairEstimate repairEstimate;//定损单信息
	private List<InsuredVehicle> vehicleInfos;//车辆信息
	private EvalReportInfo lossStatus;

	public LossQuoteDetail getClaimInfo() {
		return claimInfo;
	}

	public void setClaimInfo(LossQuoteDetail claimInfo) {
		this.claimInfo = claimInfo;
	}

	public List<EvalItemInfo> getPartItems() {
		return partItems;
	}

	public void setPartItems(List<EvalItemInfo> partItems) {
		this.partItems = partItems;
	}

	public EvalAddressInfo getPolicyInfo() {
		return policyInfo;
	}

	public void setPolicyInfo(EvalAddressInfo policyInfo) {
		this.policyInfo = policyInfo;
	}

	public List<LossTypeInfo> getTypeCodes() {
		return typeCodes;
	}

	public void setTypeCodes(List<LossTypeInfo> typeCodes) {
		this.typeCodes = typeCodes;
	}

	public List<DamageRecord> getDamageRecords() {
		return damageRecords;
	}

	public void setDamageRecords(List<DamageRecord> damageRecords) {
		this.damageRecords = damageRecords;
	}

	public RepairEstimate getRepairEstimate() {
		return repairEstimate;
	}

	public void setRepairEstimate(RepairEstimate repairEstimate) {
		this.repairEstimate = repairEstimate;
	}

	public List<InsuredVehicle> getVehicleInfos() {
		return vehicleInfos;
	}

	public void setVehicleInfos(List<InsuredVehicle> vehicleInfos) {
		this.vehicleInfos = vehicleInfos;
	}

	public EvalReportInfo getLossStatus() {
		return lossStatus;
	}

	public void setLossStatus(EvalReportInfo lossStatus) {
		this.lossStatus = lossStatus;
	}
}
