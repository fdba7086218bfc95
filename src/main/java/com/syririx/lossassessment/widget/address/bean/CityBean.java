/*
 * Holds one city parsed from the area JSON: its area_id, its display name and the districts under
 * it, which BaseDialog later flattens into AreaIds lists.
 */
package com.syririx.lossassessment.widget.address.bean;

import java.util.ArrayList;
import java.util.List;

/**
 *  地址的实体类
 */
public class CityBean {

	private String area_id;
	private String area_name;
	/**
	 * Starts as an empty list, so a default-constructed bean returns a non-null list until a
	 * setter stores something else.
	 */
	private List<DistrictBean> districtList = new ArrayList<>();

	public CityBean() {
		super();
	}

	public CityBean(String area_id,String area_name, List<DistrictBean> districtList) {
		super();
		this.area_id = area_id;
		this.area_name = area_name;
		this.districtList = districtList;
	}

	public String getName() {
		return area_name;
	}

	public void setName(String name) {
		this.area_name = name;
	}

	public List<DistrictBean> getDistrictList() {
		return districtList;
	}

	public void setDistrictList(List<DistrictBean> districtList) {
		this.districtList = districtList;
	}

	public String getArea_id() {
		return area_id;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
}
