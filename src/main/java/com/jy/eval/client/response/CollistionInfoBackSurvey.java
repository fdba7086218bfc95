/*
 * Plain holder for one collision entry: two strings with paired getters and setters, no checks,
 * and both stay null until a setter runs.
 */
package com.jy.eval.client.response;

/**
 * 碰撞部位回传信息，以 Gson 序列化回传给调用方
 */
public class CollistionInfoBackSurvey {
	private String collisionWay;	// 碰撞部位
	private String collisionDegree;	// 碰撞程度

	public String getCollisionWay() {
		return collisionWay;
	}
	public void setCollisionWay(String collisionWay) {
		this.collisionWay = collisionWay;
	}

	public String getCollisionDegree() {
		return collisionDegree;
	}
	public void setCollisionDegree(String collisionDegree) {
		this.collisionDegree = collisionDegree;
	}
}
