/*
 * Data holder for the labour-hour summary of a repair evaluation: calculation mode, item count,
 * reference price, discount, discounted fee and total. It only stores values, and nothing here
 * derives the discounted fee or the total from the other fields, so whoever fills it must keep
 * them consistent.
 */
package com.jy.eval.client.response;

public class EvalRepairSumInfoBackSurvey {
	private String workTypeCode;// 点、面修复工时计算方式
	private Integer itemCount;	// 维修工时评估项目项
	private Double referencePrice;	// 此项目评估工时参考价
	private Double hourDiscount;	// 维修工时折扣
	private Double discountRefPrice;	// 折扣后工时费
	/**
	 * All numeric fields are boxed and stay null until set, so unboxing an unset one into a
	 * primitive throws NullPointerException.
	 */
	private Double evalRepairSum;	// 维修工时总评估价
	
	/**
	 * 评估项目项数量
	 */
	public Integer getItemCount() {
		return itemCount;
	}
	public void setItemCount(Integer itemCount) {
		this.itemCount = itemCount;
	}
	/**
	 * 此项目评估工时参考价
	 */
	public Double getReferencePrice() {
		return referencePrice;
	}
	public void setReferencePrice(Double referencePrice) {
		this.referencePrice = referencePrice;
	}
	/**
	 * 点、面修复工时计算方式
	 */
	public String getWorkTypeCode() {
		return workTypeCode;
	}
	
	/**
	 * 点、面修复工时计算方式
	 */	
	public void setWorkTypeCode(String workTypeCode) {
		this.workTypeCode = workTypeCode;
	}
	/**
	 * 获得折扣
	 * */
	public Double getHourDiscount() {
		return hourDiscount;
	}
	public void setHourDiscount(Double hourDiscount) {
		this.hourDiscount = hourDiscount;
	}
	/**
	 * 折扣后工时费
	 */
	public Double getDiscountRefPrice() {
		return discountRefPrice;
	}
	public void setDiscountRefPrice(Double discountRefPrice) {
		this.discountRefPrice = discountRefPrice;
	}
	/**
	 * 维修工时总评估价
	 */
	public Double getEvalRepairSum() {
		return evalRepairSum;
	}
	public void setEvalRepairSum(Double evalRepairSum) {
		this.evalRepairSum = evalRepairSum;
	}
	
}
