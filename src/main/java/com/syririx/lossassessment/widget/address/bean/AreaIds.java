package com.syririx.lossassessment.widget.address.bean;

/**
 * One entry of the address wheels: a province, city or district code and its name. The wheels
 * show the name.
 */
public class AreaIds {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name == null ? "" : name;
	}
}
