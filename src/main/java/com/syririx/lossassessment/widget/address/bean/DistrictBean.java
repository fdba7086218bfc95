/*
 * Holds one district's code and name. getName and setName read and write area_name, so the name
 * accessors and the area_id accessors map to two separate fields.
 */
package com.syririx.lossassessment.widget.address.bean;

/**
 *  区的实体类
 */
public class DistrictBean {
	private String area_id;
	private String area_name;

	public DistrictBean() {
		super();
	}

	public DistrictBean(String area_id, String area_name) {
		super();
		this.area_id = area_id;
		this.area_name = area_name;
	}

	public String getName() {
		return area_name;
	}

	public void setName(String name) {
		this.area_name = name;
	}

	public String getArea_id() {
		return area_id;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
}
