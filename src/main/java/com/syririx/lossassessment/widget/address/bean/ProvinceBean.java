/*
 * Holds one province's code, name and its cities. cityList starts as an empty ArrayList, so a bean
 * built with the no-arg constructor returns a non-null list, but the three-argument constructor
 * and setCityList store whatever list they are given, null included.
 */
package com.syririx.lossassessment.widget.address.bean;

import java.util.ArrayList;
import java.util.List;

/**
 *  省的实体类
 */
public class ProvinceBean {
	private String area_id;
	private String area_name;
	private List<CityBean> cityList = new ArrayList<>();

	public ProvinceBean() {
		super();
	}

	public ProvinceBean(String area_id, String area_name, List<CityBean> cityList) {
		super();
		this.area_id = area_id;
		this.area_name = area_name;
		this.cityList = cityList;
	}

	public String getName() {
		return area_name;
	}

	public void setName(String name) {
		this.area_name = name;
	}

	public List<CityBean> getCityList() {
		return cityList;
	}

	public void setCityList(List<CityBean> cityList) {
		this.cityList = cityList;
	}

	public String getArea_id() {
		return area_id;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
}
