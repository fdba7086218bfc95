/*
 * Describes one damage item as a bean: code, part, level, type, area, source, unit, status,
 * remark, an amount and sixteen numbered free-text notes, with one getter and setter per field.
 * Nothing links the fields, and no method computes, validates or defaults any of them, so every
 * value reads back null until it is set.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

public class DamageRecord extends BaseDTO {

	/**
	 * Plain string code; two records with the same damageCode are neither merged nor rejected by
	 * this class, so duplicates must be handled by the code that builds the list.
	 */
	private String damageCode;
	private String damagePart;
	private String damageLevel;
	private String damageType;
	private String damageArea;
	private String damageDesc;
	private String damageSource;
	private String damageUnit;
	/**
	 * Free text with no set of allowed values enforced here; whatever the caller passes, including
	 * an empty string, is stored unchanged.
	 */
	private String damageStatus;
	private String damageRemark;
	/**
	 * The only numeric field, boxed so that an unknown amount stays null. Summing amounts across
	 * records must skip or default nulls, because auto-unboxing a null Double throws
	 * NullPointerException.
	 */
	private Double damageAmount;

	public String getDamageCode() {
		return damageCode;
	}

	public void setDamageCode(String damageCode) {
		this.damageCode = damageCode;
	}

	public String getDamagePart() {
		return damagePart;
	}

	public void setDamagePart(String damagePart) {
		this.damagePart = damagePart;
	}

	public String getDamageLevel() {
		return damageLevel;
	}

	public void setDamageLevel(String damageLevel) {
		this.damageLevel = damageLevel;
	}

	public String getDamageType() {
		return damageType;
	}

	public void setDamageType(String damageType) {
		this.damageType = damageType;
	}

	public String getDamageArea() {
		return damageArea;
	}

	public void setDamageArea(String damageArea) {
		this.damageArea = damageArea;
	}

	public String getDamageDesc() {
		return damageDesc;
	}

	public void setDamageDesc(String damageDesc) {
		this.damageDesc = damageDesc;
	}

	public String getDamageSource() {
		return damageSource;
	}

	public void setDamageSource(String damageSource) {
		this.damageSource = damageSource;
	}

	public String getDamageUnit() {
		return damageUnit;
	}

	public void setDamageUnit(String damageUnit) {
		this.damageUnit = damageUnit;
	}

	public String getDamageStatus() {
		return damageStatus;
	}

	public void setDamageStatus(String damageStatus) {
		this.damageStatus = damageStatus;
	}

	public String getDamageRemark() {
		return damageRemark;
	}

	public void setDamageRemark(String damageRemark) {
		this.damageRemark = damageRemark;
	}

	/**
	 * Returns the stored Double object itself, so a caller can receive null and must not assume
	 * zero for a record with no amount.
	 */
	public Double getDamageAmount() {
		return damageAmount;
	}

	public void setDamageAmount(Double damageAmount) {
		this.damageAmount = damageAmount;
	}

	/**
	 * The numbered note accessors all follow one pattern, each reading or writing only its own
	 * field; note N never falls back to another note when it is empty.
	 */
	public String getDamageNote1() {
		return damageNote1;
	}

	public void setDamageNote1(String damageNote1) {
		this.damageNote1 = damageNote1;
	}

	public String getDamageNote2() {
		return damageNote2;
	}

	public void setDamageNote2(String damageNote2) {
		this.damageNote2 = damageNote2;
	}

	public String getDamageNote3() {
		return damageNote3;
	}

	public void setDamageNote3(String damageNote3) {
		this.damageNote3 = damageNote3;
	}

	public String getDamageNote4() {
		return damageNote4;
	}

	public void setDamageNote4(String damageNote4) {
		this.damageNote4 = damageNote4;
	}

	public String getDamageNote5() {
		return damageNote5;
	}

	public void setDamageNote5(String damageNote5) {
		this.damageNote5 = damageNote5;
	}

	public String getDamageNote6() {
		return damageNote6;
	}

	public void setDamageNote6(String damageNote6) {
		this.damageNote6 = damageNote6;
	}

	public String getDamageNote7() {
		return damageNote7;
	}

	public void setDamageNote7(String damageNote7) {
		this.damageNote7 = damageNote7;
	}

	public String getDamageNote8() {
		return damageNote8;
	}

	public void setDamageNote8(String damageNote8) {
		this.damageNote8 = damageNote8;
	}

	public String getDamageNote9() {
		return damageNote9;
	}

	public void setDamageNote9(String damageNote9) {
		this.damageNote9 = damageNote9;
	}

	public String getDamageNote10() {
		return damageNote10;
	}

	public void setDamageNote10(String damageNote10) {
		this.damageNote10 = damageNote10;
	}

	public String getDamageNote11() {
		return damageNote11;
	}

	public void setDamageNote11(String damageNote11) {
		this.damageNote11 = damageNote11;
	}

	public String getDamageNote12() {
		return damageNote12;
	}

	public void setDamageNote12(String damageNote12) {
		this.damageNote12 = damageNote12;
	}

	public String getDamageNote13() {
		return damageNote13;
	}

	public void setDamageNote13(String damageNote13) {
		this.damageNote13 = damageNote13;
	}

	public String getDamageNote14() {
		return damageNote14;
	}

	public void setDamageNote14(String damageNote14) {
		this.damageNote14 = damageNote14;
	}

	public String getDamageNote15() {
		return damageNote15;
	}

	public void setDamageNote15(String damageNote15) {
		this.damageNote15 = damageNote15;
	}

	public String getDamageNote16() {
		return damageNote16;
	}

	public void setDamageNote16(String damageNote16) {
		this.damageNote16 = damageNote16;
	}

	/**
	 * These fields are declared after the methods that use them, which Java allows for instance
	 * fields, and damageNote16 sits ahead of damageNote1. Neither placement changes how the
	 * accessors behave.
	 */
	private String damageNote16;
	private String damageNote1;
	private String damageNote2;
	private String damageNote3;
	private String damageNote4;
	private String damageNote5;
	private String damageNote6;
	private String damageNote7;
	private String damageNote8;
	private String damageNote9;
	private String damageNote10;
	private String damageNote11;
	private String damageNote12;
	private String damageNote13;
	private String damageNote14;
	private String damageNote15;
}
